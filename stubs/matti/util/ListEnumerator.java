/* Stand-in for the matti toolkit, written from its callers: walks an ObjectList from its start. */
package matti.util;

import java.util.Enumeration;
import java.util.Iterator;

public class ListEnumerator
  implements Enumeration<Object>
{
  private final Iterator<Object> items;


  public ListEnumerator(ObjectList list)
  {
    items = list.iterator();
  }


  public boolean hasMoreElements()
  {
    return items.hasNext();
  }


  public Object nextElement()
  {
    return items.next();
  }
}
