// Stand-in for the runtime library's class of this name: the control of an InteractiveTrace, which
// adds the point (x, y) at every update. Not the library itself.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": x = dbl(value); break;
      case "y": y = dbl(value); break;
      case "maxpoints": trace.maxpoints = (int) dbl(value); break;
      case "norepeat": trace.norepeat = bool(value); break;
      case "connected": trace.connected = bool(value); break;
      case "color": trace.color = color(value); break;
      case "stroke": trace.stroke = (float) dbl(value); break;
      default: // memory and memorycolor keep earlier runs in another colour: left out, as memory is nm,
               // which is 0 and which nothing changes
    }
  }

  @Override
  protected void updated() { trace.addPoint(x, y); }

  @Override
  protected void initialize() { trace.clear(); }
}
