// Stand-in for the runtime library's class of this name: the control of an ElementShape, and the
// base of the other drawing elements' controls. Not the library itself.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  protected final Element element;

  public ControlShape2D() {
    this(new ElementShape());
  }

  protected ControlShape2D(Element element) {
    this.element = element;
  }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = dbl(value); break;
      case "y": element.y = dbl(value); break;
      case "sizeX": case "width": element.sizeX = dbl(value); break;
      case "sizeY": case "height": element.sizeY = dbl(value); break;
      case "lineColor": element.lineColor = color(value); break;
      case "fillColor": element.fillColor = color(value); break;
      case "stroke": element.stroke = (float) dbl(value); break;
      default: // style: only RECTANGLE is drawn, the one style the view sets
    }
  }
}
