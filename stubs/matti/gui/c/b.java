/* Stand-in for the matti toolkit, written from its callers: a labelled button that can show itself selected. */
package matti.gui.c;

import java.awt.Color;
import java.awt.Graphics2D;

import matti.gui.BaseComponent;
import matti.gui.MApplet;
import matti.gui.PaletteColor;

public class b
  extends BaseComponent
{
  private static final PaletteColor FACE = new PaletteColor(225, 225, 225);
  private final String label;
  boolean selected;


  public b(MApplet applet, String label)
  {
    super(applet);
    this.label = label;
    setBackground(FACE);
  }


  public b(BaseComponent parent, String label)
  {
    super(parent);
    this.label = label;
    setBackground(FACE);
  }


  /** Shows the button selected or not. */
  public void aW(boolean flag)
  {
    selected = flag;
    refresh();
  }


  protected void paintContent(Graphics2D g)
  {
    g.setColor(Color.BLACK);
    drawCentred(g, label);
    g.drawRect(0, 0, width - 1, height - 1);

    // a selected button has a thick edge
    for (int edge = 1; selected && edge < 3; edge++)
    {
      g.drawRect(edge, edge, width - 1 - 2 * edge, height - 1 - 2 * edge);
    }
  }
}
