/*
 * Stand-in for a browser's applet host, which this machine lacks: opens the applet named by the
 * first argument in a 700 x 600 window, gives it its size, calls init() and start(), and stop()
 * and destroy() when the window closes. With a workspace file as the second argument, it loads
 * the file after the start when it exists, and saves the workspace to it when the window closes.
 */
package host;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import matti.gui.MApplet;

public class AppletHost
  extends WindowAdapter
{
  private final MApplet applet;
  private final File workspace;


  private AppletHost(MApplet applet, File workspace)
  {
    this.applet = applet;
    this.workspace = workspace;
  }


  public static void main(String[] args) throws Exception
  {
    MApplet applet = (MApplet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
    File workspace = args.length > 1 ? new File(args[1]) : null;
    EventQueue.invokeAndWait(() -> open(applet, workspace));
  }


  /** Opens and starts the applet; call it on the AWT event thread. */
  public static Frame open(MApplet applet, File workspace)
  {
    Frame frame = new Frame(applet.getClass().getSimpleName());
    applet.setPreferredSize(new Dimension(700, 600));
    frame.add(applet);
    frame.pack();
    applet.init();
    applet.start();
    frame.addWindowListener(new AppletHost(applet, workspace));
    frame.setVisible(true);

    try
    {
      if (workspace != null && workspace.exists())
      {
        applet.load(workspace);
      }
    }
    catch (Exception unreadable)
    {
      unreadable.printStackTrace();
    }

    return frame;
  }


  public void windowClosing(WindowEvent event)
  {
    try
    {
      if (workspace != null)
      {
        applet.save(workspace);
      }
    }
    catch (IOException failed)
    {
      failed.printStackTrace();
    }

    applet.stop();
    applet.destroy();
    event.getWindow().dispose();
  }
}
