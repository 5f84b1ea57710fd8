// Stand-in for the runtime library's class of this name: a JPanel that plots its traces, scaled to
// all their points, in a frame with the lowest and highest value of each axis and a title. Not the
// library itself.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends JPanel {
  public String title = "";
  public Color interior = Color.WHITE;
  public final List<InteractiveTrace> traces = new ArrayList<>();

  public PlottingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    double x0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y0 = Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
    for (InteractiveTrace trace : traces) {
      for (double[] p : trace.points) {
        x0 = Math.min(x0, p[0]);
        x1 = Math.max(x1, p[0]);
        y0 = Math.min(y0, p[1]);
        y1 = Math.max(y1, p[1]);
      }
    }
    if (x0 > x1) x0 = x1 = y0 = y1 = 0;
    if (x1 == x0) x1 = x0 + 1;
    if (y1 == y0) y1 = y0 + 1;
    int left = 50, top = 25, w = getWidth() - left - 15, h = getHeight() - top - 30;
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(interior);
    g.fillRect(left, top, w, h);
    for (InteractiveTrace trace : traces) {
      Path2D path = new Path2D.Double();
      for (double[] p : trace.points) {
        double px = left + (p[0] - x0) / (x1 - x0) * w, py = top + h - (p[1] - y0) / (y1 - y0) * h;
        if (!trace.connected || path.getCurrentPoint() == null) path.moveTo(px, py);
        path.lineTo(px, py);
      }
      g.setColor(trace.color);
      g.setStroke(new BasicStroke(trace.stroke, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
      g.draw(path);
    }
    g.setStroke(new BasicStroke());
    g.setColor(getForeground());
    g.drawRect(left, top, w, h);
    FontMetrics fm = g.getFontMetrics();
    g.drawString(title, left + (w - fm.stringWidth(title)) / 2, top - 8);
    g.drawString(label(x0), left, top + h + 15);
    g.drawString(label(x1), left + w - fm.stringWidth(label(x1)), top + h + 15);
    g.drawString(label(y0), left - 4 - fm.stringWidth(label(y0)), top + h);
    g.drawString(label(y1), left - 4 - fm.stringWidth(label(y1)), top + fm.getAscent());
    g.dispose();
  }

  private static String label(double value) { return String.format("%.3g", value); }
}
