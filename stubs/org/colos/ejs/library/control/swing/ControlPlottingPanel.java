// Stand-in for the runtime library's class of this name: a PlottingPanel2D that scales itself to
// its traces. Not the library itself.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": panel.title = value.toString(); break;
      case "interiorBackground": panel.interior = color(value); break;
      default: super.set(property, value); // it always autoscales, as autoscale is true here
    }
  }

  @Override
  protected void add(Object child, String position) { panel.traces.add((InteractiveTrace) child); }

  @Override
  protected void updated() { panel.repaint(); }
}
