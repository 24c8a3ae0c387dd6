/* Stand-in for the matti toolkit, written from its callers: a push button, reported to its listeners. */
package matti.gui.c;

import matti.geom.Location;
import matti.gui.BaseComponent;
import matti.gui.MApplet;
import matti.util.ObjectList;

public class c
  extends b
{
  private final ObjectList listeners = new ObjectList();


  public c(MApplet applet, String label)
  {
    super(applet, label);
  }


  public c(BaseComponent parent, String label)
  {
    super(parent, label);
  }


  public void int_(o listener)
  {
    listeners.add(listener);
  }


  protected void pressed(Location where)
  {
    for (Object listener : listeners.toArray())
    {
      ((o)listener).buttonPressed(this);
    }
  }


  protected void released()
  {
    for (Object listener : listeners.toArray())
    {
      ((o)listener).buttonReleased(this);
    }
  }
}
