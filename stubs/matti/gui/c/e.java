/*
 * Stand-in for the matti toolkit, written from its callers: a row of push buttons of which one
 * is selected. A press selects the pressed one, then reports it to the listeners.
 */
package matti.gui.c;

import matti.gui.BaseComponent;
import matti.gui.MApplet;
import matti.util.ObjectList;

public class e
  extends BaseComponent
  implements o
{
  protected final ObjectList items = new ObjectList();
  private final ObjectList listeners = new ObjectList();
  private int itemWidth;
  private int itemHeight;


  public e(MApplet applet)
  {
    super(applet);
  }


  public void new_(o listener)
  {
    listeners.add(listener);
  }


  /** Sets the size of each item. */
  public void O(int width, int height)
  {
    itemWidth = width;
    itemHeight = height;
  }


  /** Lays the items out in a row. */
  public void vp()
  {
    for (int i = 0; i < items.size(); i++)
    {
      ((BaseComponent)items.get(i)).setBounds(i * itemWidth, 0, itemWidth, itemHeight);
    }
  }


  /** Shows item n selected or not, and every other item not. */
  public void if_(boolean flag, int n)
  {
    for (int i = 0; i < items.size(); i++)
    {
      ((b)items.get(i)).aW(flag && i == n);
    }
  }


  public void buttonPressed(c button)
  {
    if_(true, items.indexOf(button));

    for (Object listener : listeners.toArray())
    {
      ((o)listener).buttonPressed(button);
    }
  }


  public void buttonReleased(c button)
  {
    for (Object listener : listeners.toArray())
    {
      ((o)listener).buttonReleased(button);
    }
  }
}
