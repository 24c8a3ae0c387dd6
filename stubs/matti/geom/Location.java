/* Stand-in for the matti toolkit, written from its callers: a pixel position. */
package matti.geom;

public class Location
{
  public final int x;
  public final int y;


  public Location(int x, int y)
  {
    this.x = x;
    this.y = y;
  }
}
