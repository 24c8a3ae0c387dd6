/* Stand-in for the matti toolkit, written from its callers: a font by name, style and size. */
package matti.gui;

import java.awt.Font;

public class FontSpec
  extends Font
{
  public FontSpec(String name, int style, int size)
  {
    super(name, style, size);
  }
}
