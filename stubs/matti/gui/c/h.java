/* Stand-in for the matti toolkit, written from its callers: told when a toggle button is pressed. */
package matti.gui.c;

public interface h
{
  void a(g button);
}
