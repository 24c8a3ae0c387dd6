/* Stand-in for the matti toolkit, written from its callers: a growing list of objects. */
package matti.util;

import java.util.ArrayList;

public class ObjectList
  extends ArrayList<Object>
{
  public Object itemAt(int index)
  {
    return get(index);
  }


  public ListEnumerator listEnumerator()
  {
    return new ListEnumerator(this);
  }
}
