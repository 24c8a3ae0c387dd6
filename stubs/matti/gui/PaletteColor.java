/* Stand-in for the matti toolkit, written from its callers: the applet's named colours. */
package matti.gui;

import java.awt.Color;

public class PaletteColor
  extends Color
{
  /** An uncoloured cell, and the numbers on dark colours. */
  public static final PaletteColor NONE = new PaletteColor(255, 255, 255);
  /** Cell outlines, and the numbers on uncoloured cells. */
  public static final PaletteColor PLAIN_TEXT = new PaletteColor(0, 0, 0);
  /** The numbers on cells coloured by hand. */
  public static final PaletteColor VALUE_TEXT = new PaletteColor(255, 255, 255);
  /** The numbers on light colours. */
  public static final PaletteColor ALT_VALUE_TEXT = new PaletteColor(0, 0, 0);
  /** A grid's ground and its highlight lines. */
  public static final PaletteColor BACKGROUND = new PaletteColor(120, 130, 160);
  public static final PaletteColor RED = new PaletteColor(220, 20, 20);
  public static final PaletteColor NAVY = new PaletteColor(20, 30, 130);
  public static final PaletteColor PURPLE = new PaletteColor(120, 30, 150);
  public static final PaletteColor YELLOW = new PaletteColor(255, 225, 60);
  public static final PaletteColor CYAN = new PaletteColor(110, 220, 240);
  public static final PaletteColor ORANGE = new PaletteColor(255, 160, 60);


  public PaletteColor(int red, int green, int blue)
  {
    super(red, green, blue);
  }


  public boolean matches(PaletteColor other)
  {
    return getRGB() == other.getRGB();
  }
}
