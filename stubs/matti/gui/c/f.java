/* Stand-in for the matti toolkit, written from its callers: a row of colour swatches, one selected. */
package matti.gui.c;

import matti.gui.MApplet;
import matti.gui.PaletteColor;

public class f
  extends e
{
  private final PaletteColor[] colors;


  public f(MApplet applet, PaletteColor[] colors)
  {
    super(applet);
    this.colors = colors;

    for (PaletteColor color : colors)
    {
      c swatch = new c(this, "");
      swatch.setBackground(color);
      swatch.int_(this);
      items.add(swatch);
    }
  }


  /** The colour of the selected swatch, or null. */
  public PaletteColor vs()
  {
    for (int i = 0; i < colors.length; i++)
    {
      if (((b)items.get(i)).selected)
      {
        return colors[i];
      }
    }

    return null;
  }
}
