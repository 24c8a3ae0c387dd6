/*
 * Stand-in for the matti toolkit, written from its callers: a component that shows a plane in
 * world coordinates, with y running upward. setView puts a world point at the view's top-left
 * corner; the origin, a point of the content area (pixels, y down), lies at world (0, 0).
 * getScale() is world units per pixel. A press reaches selectAt in world coordinates.
 */
package matti.gui;

import java.awt.Graphics2D;
import java.util.Enumeration;

import matti.geom.Bounds;
import matti.geom.Location;
import matti.geom.Point;
import matti.geom.ScreenPoint;

public class WorldComponent
  extends BaseComponent
{
  private double viewX;
  private double viewY;
  private double scale = 1.0;


  public WorldComponent(MApplet applet)
  {
    super(applet);
  }


  /**
   * Shows the world point (x, y) at the view's top-left corner, at 2 to the power zoom pixels a
   * world unit.
   */
  public void setView(double x, double y, double zoom)
  {
    viewX = x;
    viewY = y;
    scale = Math.pow(2.0, -zoom);
  }


  public double getScale()
  {
    return scale;
  }


  private Point viewToWorld(double px, double py)
  {
    return new Point(viewX + px * scale, viewY - py * scale);
  }


  /** The world rectangle under a rectangle of the view's pixels. */
  public Bounds toWorld(Bounds view)
  {
    Point low = viewToWorld(view.x, view.y + view.height);
    return new Bounds(low.x, low.y, view.width * scale, view.height * scale);
  }


  /** The world point of a point of the content area. */
  public Point toWorldPoint(Location content)
  {
    return new Point((content.x - getOrigin().x) * scale, (getOrigin().y - content.y) * scale);
  }


  /** The view's pixel at a world point. */
  public ScreenPoint toScreen(Point world)
  {
    return new ScreenPoint((int)Math.round((world.x - viewX) / scale), (int)Math.round((viewY - world.y) / scale));
  }


  protected void pressed(Location where)
  {
    selectAt(viewToWorld(where.x, where.y));
  }


  /** A press at a world point; the base form hands it to mousePressed. */
  public void selectAt(Point where)
  {
    mousePressed(where);
  }


  public void mousePressed(Point where)
  {
  }


  protected void paintContent(Graphics2D g)
  {
    draw(new Painter(g, this));
  }


  /** Draws the added shapes. */
  public void draw(Painter painter)
  {
    Enumeration e = getShapes();

    while (e.hasMoreElements())
    {
      ((f)e.nextElement()).draw(painter);
    }
  }
}
