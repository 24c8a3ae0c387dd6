/*
 * Stand-in for the matti toolkit, written from its callers: a component drawn on its applet.
 * It is placed by setBounds relative to its parent, draws itself and its children in the
 * applet's paint, takes the presses that fall on it, and holds the shapes added to it.
 */
package matti.gui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Enumeration;
import java.util.function.Consumer;

import matti.geom.Bounds;
import matti.geom.Location;
import matti.util.ObjectList;

public class BaseComponent
{
  private final MApplet applet;
  private final ObjectList children = new ObjectList();
  private final ObjectList shapes = new ObjectList();
  private int x;
  private int y;
  protected int width;
  protected int height;
  private boolean visible = true;
  private FontSpec font = new FontSpec("SansSerif", 0, 12);
  private PaletteColor background;
  private FrameStyle frameStyle = FrameStyle.PLAIN;
  private Location origin = new Location(0, 0);
  // the size of the area the contents span; this stand-in does not scroll, so only keeps it
  private int contentWidth;
  private int contentHeight;


  public BaseComponent(MApplet applet)
  {
    this.applet = applet;
    applet.addComponent(this);
  }


  public BaseComponent(BaseComponent parent)
  {
    this.applet = parent.applet;
    parent.children.add(this);
  }


  public MApplet getApplet()
  {
    return applet;
  }


  /** Called once the applet's initialize() has made every component. */
  public void setupComponent()
  {
  }


  /** Called when the applet stops. */
  public void shutdown()
  {
  }


  public void setBounds(int x, int y, int width, int height)
  {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }


  public Bounds getBounds()
  {
    return new Bounds(x, y, width, height);
  }


  public Location getLocation()
  {
    return new Location(x, y);
  }


  public void setLocation(Location where)
  {
    setBounds(where.x, where.y, width, height);
  }


  /** The component's own area, in its own pixels. */
  public Bounds getViewBounds()
  {
    return new Bounds(0, 0, width, height);
  }


  public Location getOrigin()
  {
    return origin;
  }


  public void setOrigin(Location origin)
  {
    this.origin = origin;
  }


  public void setContentSize(int width, int height)
  {
    contentWidth = width;
    contentHeight = height;
  }


  public boolean isVisible()
  {
    return visible;
  }


  public void setVisible(boolean visible)
  {
    this.visible = visible;
  }


  public void setFont(FontSpec font)
  {
    this.font = font;
  }


  public void setBackground(PaletteColor background)
  {
    this.background = background;
  }


  public void setFrameStyle(FrameStyle style)
  {
    frameStyle = style;
  }


  public int getFontHeight()
  {
    return metrics().getHeight();
  }


  public int getTextWidth(String text)
  {
    return metrics().stringWidth(text);
  }


  private FontMetrics metrics()
  {
    return applet.getFontMetrics(font);
  }


  public void refresh()
  {
    applet.repaint();
  }


  public void add(f shape)
  {
    shapes.add(shape);
  }


  public void clear()
  {
    shapes.clear();
  }


  public Enumeration getShapes()
  {
    return shapes.listEnumerator();
  }


  /** Runs the action on this component, then on each child and theirs. */
  void visit(Consumer<BaseComponent> action)
  {
    action.accept(this);

    for (Object child : children.toArray())
    {
      ((BaseComponent)child).visit(action);
    }
  }


  /** Draws the component and its children; g is in the parent's pixels. */
  void paint(Graphics g)
  {
    if (!visible)
    {
      return;
    }

    Graphics2D own = (Graphics2D)g.create(x, y, width, height);
    own.setFont(font);

    if (background != null)
    {
      own.setColor(background);
      own.fillRect(0, 0, width, height);
    }

    paintContent(own);

    if (frameStyle == FrameStyle.BORDERED)
    {
      own.setColor(Color.BLACK);
      own.drawRect(0, 0, width - 1, height - 1);
    }

    for (Object child : children)
    {
      ((BaseComponent)child).paint(own);
    }

    own.dispose();
  }


  /** What the component itself shows, in its own pixels. */
  protected void paintContent(Graphics2D g)
  {
  }


  protected void drawCentred(Graphics2D g, String text)
  {
    FontMetrics fm = g.getFontMetrics();
    g.drawString(text, (width - fm.stringWidth(text)) / 2, (height + fm.getAscent() - fm.getDescent()) / 2);
  }


  /**
   * Hands a press at (px, py), in the parent's pixels, to the topmost visible component under it.
   * Returns the one that took it, or null.
   */
  BaseComponent press(int px, int py)
  {
    if (!visible || px < x || py < y || px >= x + width || py >= y + height)
    {
      return null;
    }

    for (int i = children.size() - 1; i >= 0; i--)
    {
      BaseComponent hit = ((BaseComponent)children.get(i)).press(px - x, py - y);

      if (hit != null)
      {
        return hit;
      }
    }

    pressed(new Location(px - x, py - y));
    return this;
  }


  /** A press on this component, in its own pixels. */
  protected void pressed(Location where)
  {
  }


  /** The release of a press that this component took. */
  protected void released()
  {
  }
}
