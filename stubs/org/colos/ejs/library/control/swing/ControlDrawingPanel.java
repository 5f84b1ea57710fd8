// Stand-in for the runtime library's class of this name: a DrawingPanel2D that shows the world box
// minimumX..maximumX by minimumY..maximumY and paints its elements. Not the library itself.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.xmin = dbl(value); break;
      case "maximumX": panel.xmax = dbl(value); break;
      case "minimumY": panel.ymin = dbl(value); break;
      case "maximumY": panel.ymax = dbl(value); break;
      case "square": panel.square = bool(value); break;
      default: super.set(property, value); // the box is always fixed, as autoscale is false here
    }
  }

  @Override
  protected void add(Object child, String position) { panel.elements.add((Element) child); }

  @Override
  protected void updated() { panel.repaint(); }
}
