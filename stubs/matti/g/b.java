/* Stand-in for the matti toolkit, written from its callers: a NumberField for whole numbers, with its own limits. */
package matti.g;

import matti.gui.MApplet;
import matti.input.NumberField;

public class b
  extends NumberField
{
  private boolean signAllowed = true;
  private boolean pointAllowed = true;
  private long digits;


  public b(MApplet applet)
  {
    super(applet);
    setNumericOnly();
  }


  /** Whether a leading minus sign may be typed. */
  public void K(boolean allowed)
  {
    signAllowed = allowed;
  }


  /** Whether a decimal point may be typed. */
  public void L(boolean allowed)
  {
    pointAllowed = allowed;
  }


  /** How many digits the field takes at most. */
  public void a(long count)
  {
    digits = count;
  }


  protected boolean accepts(char typed, String kept)
  {
    if (typed == '-')
    {
      return signAllowed && kept.isEmpty();
    }

    if (typed == '.')
    {
      return pointAllowed && kept.indexOf('.') < 0;
    }

    return super.accepts(typed, kept) && (digits == 0 || kept.replaceAll("[^0-9]", "").length() < digits);
  }
}
