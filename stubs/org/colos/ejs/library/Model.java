// Stand-in for the runtime library's class of this name: the base of a model, handing its
// controls on to the simulation. Not the library itself.
package org.colos.ejs.library;

public abstract class Model {
  Simulation _simulation;

  public void _play() { _simulation.play(); }
  public void _pause() { _simulation.pause(); }
  public void _reset() { _simulation.reset(); }
  public void _initialize() { _simulation.initialize(); }
  public boolean _isPaused() { return _simulation.isPaused(); }
  public void _onExit() { _pause(); }

  /** Gives every variable its start value. */
  public abstract void _resetModel();
  /** The initialization, run at every reset and every "initialize again". */
  public abstract void _initialization();
  /** One step of the evolution. */
  public abstract void _evolution();
  /** The fixed relations, run after the initialization, every step and every user action. */
  public abstract void _fixedRelations();
}
