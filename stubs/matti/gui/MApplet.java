/*
 * Stand-in for the matti toolkit, written from its callers: the applet that holds the
 * components. init() takes the applet's size, calls initialize(), then sets up each component;
 * stop() and destroy() shut them down. It draws them, hands them the mouse presses, and keeps
 * the XML loader and saver of the workspace.
 */
package matti.gui;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import matti.util.ObjectList;
import matti.xml.XmlAppletLoader;
import matti.xml.XmlAppletSaver;

public class MApplet
  extends Applet
{
  protected int width;
  protected int height;
  private final ObjectList components = new ObjectList();
  private BaseComponent pressed;
  private XmlAppletLoader loader;
  private XmlAppletSaver saver;


  void addComponent(BaseComponent component)
  {
    components.add(component);
  }


  public void init()
  {
    width = getSize().width;
    height = getSize().height;
    setLayout(null);
    initialize();
    visitAll(BaseComponent::setupComponent);

    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent event)
      {
        for (int i = components.size() - 1; i >= 0 && pressed == null; i--)
        {
          pressed = ((BaseComponent)components.get(i)).press(event.getX(), event.getY());
        }
      }


      public void mouseReleased(MouseEvent event)
      {
        if (pressed != null)
        {
          pressed.released();
          pressed = null;
        }
      }
    });
  }


  /** Makes the applet's components. */
  protected void initialize()
  {
  }


  public void stop()
  {
    visitAll(BaseComponent::shutdown);
  }


  public void destroy()
  {
    visitAll(BaseComponent::shutdown);
  }


  private void visitAll(Consumer<BaseComponent> action)
  {
    for (Object component : components.toArray())
    {
      ((BaseComponent)component).visit(action);
    }
  }


  public void update(Graphics g)
  {
    paint(g);
  }


  public void paint(Graphics screen)
  {
    Image buffer = createImage(width, height);
    Graphics g = buffer.getGraphics();
    g.setColor(getBackground());
    g.fillRect(0, 0, width, height);

    for (Object component : components)
    {
      ((BaseComponent)component).paint(g);
    }

    g.dispose();
    screen.drawImage(buffer, 0, 0, this);
  }


  protected void setLoader(XmlAppletLoader loader)
  {
    this.loader = loader;
  }


  protected void setSaver(XmlAppletSaver saver)
  {
    this.saver = saver;
  }


  /** Replaces the workspace with the one the file holds. */
  public void load(File file) throws Exception
  {
    loader.load(file);
  }


  public void save(File file) throws IOException
  {
    saver.save(file);
  }
}
