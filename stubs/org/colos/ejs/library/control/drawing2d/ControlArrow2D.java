// Stand-in for the runtime library's class of this name: the control of an ElementArrow. Not the
// library itself.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlShape2D {
  public ControlArrow2D() {
    super(new ElementArrow());
  }
}
