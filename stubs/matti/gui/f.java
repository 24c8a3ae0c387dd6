/* Stand-in for the matti toolkit, written from its callers: a shape that a component draws. */
package matti.gui;

public abstract class f
{
  public abstract void draw(Painter painter);
}
