// Stand-in for the runtime library's class of this name: a tank whose bottom centre is (x, y),
// sizeX wide and sizeY high, filled from its bottom up to level. Not the library itself.
package org.opensourcephysics.automaticcontrol;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class Tank extends Element {
  public double level;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(fillColor);
    g.fill(panel.rect(x - sizeX / 2, y, sizeX, level));
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(stroke));
    g.draw(panel.rect(x - sizeX / 2, y, sizeX, sizeY));
  }
}
