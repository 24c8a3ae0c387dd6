/* Stand-in for the matti toolkit, written from its callers: how a component's edge is drawn. */
package matti.gui;

public enum FrameStyle
{
  PLAIN,
  BORDERED
}
