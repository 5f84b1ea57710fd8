// Stand-in for the runtime library's class of this name: a JPanel that shows the world box
// xmin..xmax by ymin..ymax, centred, and paints its elements in the order they were added. Not the
// library itself.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  /** One unit the same length on both axes. */
  public boolean square;
  public final List<Element> elements = new ArrayList<>();

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
  }

  /** Pixels per unit on x and y, then the pixel of x = 0 and of y = 0. */
  private double[] transform() {
    double sx = getWidth() / (xmax - xmin), sy = getHeight() / (ymax - ymin);
    if (square) sx = sy = Math.min(sx, sy);
    return new double[] {sx, sy, (getWidth() - sx * (xmax + xmin)) / 2, (getHeight() + sy * (ymax + ymin)) / 2};
  }

  public double pixelsPerUnit() { return transform()[1]; }
  public double toPixX(double x) { double[] t = transform(); return t[2] + t[0] * x; }
  public double toPixY(double y) { double[] t = transform(); return t[3] - t[1] * y; }
  public double worldX(int px) { double[] t = transform(); return (px - t[2]) / t[0]; }
  public double worldY(int py) { double[] t = transform(); return (t[3] - py) / t[1]; }

  /** The pixels of the world rectangle whose lower left corner is (x, y). */
  public Rectangle2D rect(double x, double y, double width, double height) {
    double left = toPixX(x), top = toPixY(y + height);
    return new Rectangle2D.Double(left, top, toPixX(x + width) - left, toPixY(y) - top);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(this, g);
    g.dispose();
  }
}
