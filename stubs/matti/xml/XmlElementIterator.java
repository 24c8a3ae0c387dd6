/* Stand-in for the matti toolkit, written from its callers: walks the child elements of one name. */
package matti.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlElementIterator
{
  private Node next;
  private final String name;


  XmlElementIterator(Element parent, String name)
  {
    this.name = name;
    next = find(parent.getFirstChild());
  }


  private Node find(Node from)
  {
    while (from != null && !(from instanceof Element && name.equals(from.getNodeName())))
    {
      from = from.getNextSibling();
    }

    return from;
  }


  public boolean hasNext()
  {
    return next != null;
  }


  public XmlElement next()
  {
    XmlElement element = new XmlElement((Element)next);
    next = find(next.getNextSibling());
    return element;
  }
}
