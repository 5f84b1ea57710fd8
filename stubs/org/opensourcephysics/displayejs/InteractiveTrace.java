// Stand-in for the runtime library's class of this name: the points of a trace, at most maxpoints,
// the oldest dropped. Not the library itself.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.util.ArrayDeque;

public class InteractiveTrace {
  public final ArrayDeque<double[]> points = new ArrayDeque<>();
  public int maxpoints = Integer.MAX_VALUE;
  /** A point equal to the last one is skipped. */
  public boolean norepeat;
  public boolean connected;
  public Color color = Color.BLACK;
  public float stroke = 1;

  public void addPoint(double x, double y) {
    double[] last = points.peekLast();
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] {x, y});
    while (points.size() > maxpoints) points.removeFirst();
  }

  public void clear() { points.clear(); }
}
