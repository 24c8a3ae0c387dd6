/* Stand-in for the matti toolkit, written from its callers: a push button on the applet. */
package matti.gui.c;

import matti.gui.MApplet;

public class j
  extends c
{
  public j(MApplet applet, String label)
  {
    super(applet, label);
  }
}
