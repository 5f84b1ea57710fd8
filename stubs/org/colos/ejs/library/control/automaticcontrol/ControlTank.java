// Stand-in for the runtime library's class of this name: the control of a Tank, which the user can
// move by its body and resize by its top edge. Not the library itself.
package org.colos.ejs.library.control.automaticcontrol;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.opensourcephysics.automaticcontrol.Tank;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlTank extends ControlShape2D {
  private boolean movable, resizable;

  public ControlTank() {
    super(new Tank());
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "level": ((Tank) element).level = dbl(value); break;
      case "movable": movable = bool(value); break;
      case "resizable": resizable = bool(value); break;
      default: super.set(property, value);
    }
  }

  /** Dragging the body changes y; dragging the top edge, within 5 pixels, changes the height. */
  @Override
  protected void addedTo(Object parent) {
    DrawingPanel2D panel = (DrawingPanel2D) parent;
    MouseAdapter mouse = new MouseAdapter() {
      private String property;
      private double offset;

      @Override
      public void mousePressed(MouseEvent e) {
        double x = panel.worldX(e.getX()), y = panel.worldY(e.getY()), top = element.y + element.sizeY;
        double near = 5 / panel.pixelsPerUnit();
        property = null;
        if (Math.abs(x - element.x) > element.sizeX / 2 + near) return;
        if (resizable && Math.abs(y - top) <= near) {
          property = "height";
          offset = element.y;
        } else if (movable && y >= element.y && y <= top) {
          property = "y";
          offset = y - element.y;
        }
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (property != null) userChanged(property, panel.worldY(e.getY()) - offset, null);
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }
}
