/* Stand-in for the matti toolkit, written from its callers: a rectangle from its lowest corner. */
package matti.geom;

public class Bounds
{
  public final double x;
  public final double y;
  public final double width;
  public final double height;


  public Bounds(double x, double y, double width, double height)
  {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }


  public double getWidth()
  {
    return width;
  }


  public double getHeight()
  {
    return height;
  }


  public Point getCenter()
  {
    return new Point(x + width / 2.0, y + height / 2.0);
  }


  /**
   * The point that lies the given fractions of the width and height away from the centre.
   */
  public Point relativePoint(double across, double up)
  {
    return getCenter().plus(new Point(across * width, up * height));
  }


  public boolean intersects(Bounds other)
  {
    return x < other.x + other.width && other.x < x + width
      && y < other.y + other.height && other.y < y + height;
  }


  public Bounds translate(Location by)
  {
    return new Bounds(x + by.x, y + by.y, width, height);
  }
}
