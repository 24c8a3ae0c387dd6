/* Stand-in for the matti toolkit, written from its callers: an element of a parsed XML document. */
package matti.xml;

import org.w3c.dom.Element;

public class XmlElement
{
  private final Element element;


  XmlElement(Element element)
  {
    this.element = element;
  }


  /** The first child element of that name, or null. */
  public XmlElement getChild(String name)
  {
    XmlElementIterator children = getChildren(name);
    return children.hasNext() ? children.next() : null;
  }


  public XmlElementIterator getChildren(String name)
  {
    return new XmlElementIterator(element, name);
  }


  public int getInt(String attribute)
  {
    return Integer.parseInt(getString(attribute).trim());
  }


  public String getString(String attribute)
  {
    return element.getAttribute(attribute);
  }
}
