// Stand-in for the runtime library's drawing elements: a position, a size, colours and a way to
// paint itself on a DrawingPanel2D. Not the library itself.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float stroke = 1;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
