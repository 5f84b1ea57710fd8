// Stand-in for the runtime library's class of this name: a filled, outlined rectangle centred on
// (x, y), the only style the view sets. Not the library itself.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Rectangle2D r = panel.rect(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY);
    g.setColor(fillColor);
    g.fill(r);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(stroke));
    g.draw(r);
  }
}
