/* Stand-in for the matti toolkit, written from its callers: a line of text. */
package matti.gui;

import java.awt.Color;
import java.awt.Graphics2D;

public class e
  extends BaseComponent
{
  private final String text;


  public e(MApplet applet, String text)
  {
    super(applet);
    this.text = text;
  }


  protected void paintContent(Graphics2D g)
  {
    g.setColor(Color.BLACK);
    drawCentred(g, text);
  }
}
