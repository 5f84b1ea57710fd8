// Stand-in for the runtime library's class of this name: an arrow from (x, y) to
// (x + sizeX, y + sizeY). Not the library itself.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x1 = panel.toPixX(x), y1 = panel.toPixY(y), x2 = panel.toPixX(x + sizeX), y2 = panel.toPixY(y + sizeY);
    double length = Math.hypot(x2 - x1, y2 - y1);
    if (length < 1) return;
    double ux = (x2 - x1) / length, uy = (y2 - y1) / length, head = Math.min(10, length / 2);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(stroke));
    g.draw(new Line2D.Double(x1, y1, x2 - ux * head, y2 - uy * head));
    Path2D tip = new Path2D.Double();
    tip.moveTo(x2, y2);
    tip.lineTo(x2 - head * ux + head / 2 * uy, y2 - head * uy - head / 2 * ux);
    tip.lineTo(x2 - head * ux - head / 2 * uy, y2 - head * uy + head / 2 * ux);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
