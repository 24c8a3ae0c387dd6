/* Stand-in for the matti toolkit, written from its callers: saves an applet's workspace as the lines write() makes. */
package matti.xml;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import matti.gui.MApplet;

public abstract class XmlAppletSaver
{
  private StringBuilder text;


  public XmlAppletSaver(MApplet applet)
  {
  }


  public void save(File file) throws IOException
  {
    text = new StringBuilder();
    write();
    Files.writeString(file.toPath(), text);
  }


  /** Writes the workspace through writeLine. */
  public abstract void write();


  protected void writeLine(String line)
  {
    text.append(line).append('\n');
  }
}
