/* Stand-in for the matti toolkit, written from its callers: a pixel position in a component. */
package matti.geom;

public class ScreenPoint
  extends Location
{
  public ScreenPoint(int x, int y)
  {
    super(x, y);
  }


  public ScreenPoint translate(Location by)
  {
    return new ScreenPoint(x + by.x, y + by.y);
  }
}
