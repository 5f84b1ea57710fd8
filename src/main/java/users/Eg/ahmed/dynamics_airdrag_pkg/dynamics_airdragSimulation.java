package users.Eg.ahmed.dynamics_airdrag_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

class dynamics_airdragSimulation extends Simulation {

  /**
   * Sets the model first: the view's constructor reads it back with getModel().
   */
  public dynamics_airdragSimulation(dynamics_airdrag _model, String _replaceName, Frame _replaceOwnerFrame) {
    setModel(_model);
    setView(new dynamics_airdragView(this, _replaceName, _replaceOwnerFrame));
    reset();
  }

}
