package nlvm.pascal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import host.AppletHost;

/** Drives the applet as the host starts it, on the AWT event thread. */
class PascalAppletTest
{
  private PascalApplet applet;
  private Frame frame;


  @BeforeEach
  void start() throws Exception
  {
    applet = new PascalApplet();
    onScreen(() -> frame = AppletHost.open(applet, null));
  }


  @AfterEach
  void close() throws Exception
  {
    onScreen(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }


  static void onScreen(Executable step) throws Exception
  {
    EventQueue.invokeAndWait(() ->
    {
      try
      {
        step.execute();
      }
      catch (Throwable failed)
      {
        throw new AssertionError(failed);
      }
    });
  }


  private List<ValueNode> cells()
  {
    List<ValueNode> cells = new ArrayList<>();
    Enumeration e = applet.getGrid().getShapes();

    while (e.hasMoreElements())
    {
      cells.add((ValueNode)e.nextElement());
    }

    return cells;
  }


  private ValueNode cell(int row, int col)
  {
    return cells().stream().filter(c -> c.getPosition() == row && c.getDepth() == col).findFirst().get();
  }


  @Test
  void startShowsTwentySixRowsOfPascalsTriangle() throws Exception
  {
    onScreen(() ->
    {
      assertEquals(351, cells().size());
      long[] row = new long[5];

      for (int col = 0; col < 5; col++)
      {
        row[col] = cell(4, col).getValue();
      }

      assertArrayEquals(new long[] {1, 4, 6, 4, 1}, row);
    });
  }
}
