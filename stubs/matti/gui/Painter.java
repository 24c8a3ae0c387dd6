/* Stand-in for the matti toolkit, written from its callers: draws on a WorldComponent in world coordinates. */
package matti.gui;

import java.awt.Graphics2D;
import java.awt.Polygon;

import matti.geom.Point;
import matti.geom.ScreenPoint;
import matti.geom.VectorShape;

public class Painter
{
  private final Graphics2D graphics;
  private final WorldComponent view;


  Painter(Graphics2D graphics, WorldComponent view)
  {
    this.graphics = graphics;
    this.view = view;
  }


  public void setColor(PaletteColor color)
  {
    graphics.setColor(color);
  }


  public void fillShape(VectorShape shape)
  {
    graphics.fillPolygon(toScreen(shape));
  }


  public void drawShape(VectorShape shape)
  {
    graphics.drawPolygon(toScreen(shape));
  }


  private Polygon toScreen(VectorShape shape)
  {
    Polygon outline = new Polygon();

    for (Point corner : shape.points)
    {
      ScreenPoint at = view.toScreen(corner);
      outline.addPoint(at.x, at.y);
    }

    return outline;
  }


  public void drawLine(Point from, Point to)
  {
    ScreenPoint a = view.toScreen(from);
    ScreenPoint b = view.toScreen(to);
    graphics.drawLine(a.x, a.y, b.x, b.y);
  }


  public void drawString(String text, Point baseline)
  {
    ScreenPoint at = view.toScreen(baseline);
    graphics.drawString(text, at.x, at.y);
  }


  public double getScale()
  {
    return view.getScale();
  }


  public int getTextWidth(String text)
  {
    return graphics.getFontMetrics().stringWidth(text);
  }
}
