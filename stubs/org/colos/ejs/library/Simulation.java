// Stand-in for the runtime library's class of this name: holds the model and the view and runs
// the model on the Swing event thread, about 20 steps a second. Not the library itself.
package org.colos.ejs.library;

import javax.swing.Timer;

public abstract class Simulation {
  private Model model;
  private View view;
  private final Timer timer = new Timer(50, e -> step());

  protected void setModel(Model model) {
    this.model = model;
    model._simulation = this;
  }

  public Model getModel() { return model; }

  protected void setView(View view) { this.view = view; }

  /** No translations ship, so every text is its default. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }

  private void step() {
    model._evolution();
    model._fixedRelations();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initialization();
    model._fixedRelations();
    view.reset();
  }

  public void initialize() {
    model._initialization();
    model._fixedRelations();
    view.initialize();
    view.update();
  }

  public void updateAfterModelAction() {
    model._fixedRelations();
    view.update();
  }
}
