/* Stand-in for the matti toolkit, written from its callers: a polygon in world coordinates. */
package matti.geom;

import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

public class VectorShape
{
  public final Point[] points;


  public VectorShape(Point[] points)
  {
    this.points = points;
  }


  public VectorShape translate(Point by)
  {
    Point[] moved = new Point[points.length];

    for (int i = 0; i < points.length; i++)
    {
      moved[i] = points[i].plus(by);
    }

    return new VectorShape(moved);
  }


  public Bounds getBounds()
  {
    Rectangle2D box = outline().getBounds2D();
    return new Bounds(box.getX(), box.getY(), box.getWidth(), box.getHeight());
  }


  public Point getCenter()
  {
    return getBounds().getCenter();
  }


  public boolean contains(Point where)
  {
    return outline().contains(where.x, where.y);
  }


  private Path2D outline()
  {
    Path2D.Double outline = new Path2D.Double();
    outline.moveTo(points[0].x, points[0].y);

    for (Point corner : points)
    {
      outline.lineTo(corner.x, corner.y);
    }

    outline.closePath();
    return outline;
  }
}
