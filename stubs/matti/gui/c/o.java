/* Stand-in for the matti toolkit, written from its callers: told of presses and releases of push buttons. */
package matti.gui.c;

public interface o
{
  void buttonPressed(c button);

  void buttonReleased(c button);
}
