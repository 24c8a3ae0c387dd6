/* Stand-in for the matti toolkit, written from its callers: a button that a press selects. */
package matti.gui.c;

import matti.geom.Location;
import matti.gui.BaseComponent;

public class g
  extends b
{
  private h listener;


  public g(BaseComponent parent, String label)
  {
    super(parent, label);
  }


  public void a(h listener)
  {
    this.listener = listener;
  }


  protected void pressed(Location where)
  {
    aW(true);
    listener.a(this);
  }
}
