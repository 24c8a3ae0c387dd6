/*
 * Stand-in for the matti toolkit, written from its callers: loads an applet's workspace from
 * XML. load parses the file with the JDK, then calls reset() and parse().
 */
package matti.xml;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import matti.gui.MApplet;

public abstract class XmlAppletLoader
{
  private Element root;


  public XmlAppletLoader(MApplet applet)
  {
  }


  public void load(File file) throws Exception
  {
    root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
    reset();
    parse();
  }


  /** Clears the workspace before the file is read into it. */
  public abstract void reset();


  /** Reads the workspace from the document. */
  protected abstract void parse();


  /** The document's root element when it has that name, else null. */
  protected XmlElement getRoot(String name)
  {
    return name.equals(root.getNodeName()) ? new XmlElement(root) : null;
  }
}
