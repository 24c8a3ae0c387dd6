/* Stand-in for the matti toolkit, written from its callers: a point in world coordinates. */
package matti.geom;

public class Point
{
  public final double x;
  public final double y;


  public Point(double x, double y)
  {
    this.x = x;
    this.y = y;
  }


  public Point plus(Point other)
  {
    return new Point(x + other.x, y + other.y);
  }
}
