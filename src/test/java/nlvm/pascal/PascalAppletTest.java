/*
 * Exercises PascalApplet through AppletHost.open and the applet's own event dispatch. Each test
 * gets a fresh applet and sends presses either at fixed applet pixels or at cell centres mapped
 * from world to applet coordinates. It then checks cell values and colours, the two number fields,
 * and pixels of an offscreen paint. Every step that touches the applet runs through onScreen on
 * the AWT event thread, except the Robot typing, which must stay off it. The cell list is rebuilt
 * on every lookup because pattern buttons replace the grid's cells.
 */
package nlvm.pascal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

import host.AppletHost;
import matti.geom.ScreenPoint;
import matti.gui.PaletteColor;

/**
 * Drives the applet as the host starts it, on the AWT event thread, by mouse presses at its
 * pixels (swatches at y 522: red 17, green 47, blue 77; Zoom Out 437, Zoom In 543, Clear 648;
 * pattern buttons at x 20, 260, 500 and y 557, 582).
 */
class PascalAppletTest
{
  private PascalApplet applet;
  private Frame frame;


  /**
   * A new applet and window per test keeps colour, zoom and pattern state from carrying over; the
   * null workspace means no file is loaded at start or saved at close.
   */
  @BeforeEach
  void start() throws Exception
  {
    applet = new PascalApplet();
    onScreen(() -> frame = AppletHost.open(applet, null));
  }


  @AfterEach
  void close() throws Exception
  {
    // Dispatching WINDOW_CLOSING, rather than disposing the frame, lets the frame's window
    // listeners react as they would to a user closing it.
    onScreen(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }


  static void onScreen(Executable step) throws Exception
  {
    // invokeAndWait blocks until the step has run, so assertions inside it finish before the test
    // method returns; a failure reaches the caller wrapped in an InvocationTargetException.
    EventQueue.invokeAndWait(() ->
    {
      try
      {
        step.execute();
      }
      catch (Throwable failed)
      {
        // Runnable cannot throw the checked Throwable that Executable.execute declares, so any
        // failure is rethrown unchecked.
        throw new AssertionError(failed);
      }
    });
  }


  private List<ValueNode> cells()
  {
    List<ValueNode> cells = new ArrayList<>();
    // The grid hands out a raw Enumeration, so each element is cast to ValueNode; a shape of
    // another type would throw ClassCastException here.
    Enumeration e = applet.getGrid().getShapes();

    while (e.hasMoreElements())
    {
      cells.add((ValueNode)e.nextElement());
    }

    return cells;
  }


  private ValueNode cell(int row, int col)
  {
    // getPosition is matched as the row and getDepth as the column; get() throws
    // NoSuchElementException when no such cell exists, for example column 5 of row 4.
    return cells().stream().filter(c -> c.getPosition() == row && c.getDepth() == col).findFirst().get();
  }


  private ScreenPoint onApplet(ValueNode cell)
  {
    PatternGrid grid = applet.getGrid();
    // toScreen gives pixels inside the grid's own area; adding the grid's location moves them into
    // the applet coordinates that click expects.
    return grid.toScreen(cell.getShape().getCenter()).translate(grid.getLocation());
  }


  private void click(int x, int y)
  {
    // Each press is followed by its release, so a click is complete before the next one is sent.
    for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
    {
      applet.dispatchEvent(new MouseEvent(applet, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }
  }


  private void clickCell(int row, int col)
  {
    ScreenPoint at = onApplet(cell(row, col));
    click(at.x, at.y);
  }


  private BufferedImage screenshot()
  {
    // 700 by 600 matches the size AppletHost gives the applet, so paint covers the whole image
    // without a display.
    BufferedImage shot = new BufferedImage(700, 600, BufferedImage.TYPE_INT_RGB);
    applet.paint(shot.getGraphics());
    return shot;
  }


  /** Whether the highlight's level line crosses the cell right of (row, col). */
  private boolean highlighted(int row, int col)
  {
    ScreenPoint at = onApplet(cell(row, col + 1));
    // The sample point is 13 pixels right of the centre of the cell right of (row, col); for
    // highlighted(4, 1) that is cell (4, 2).
    return screenshot().getRGB(at.x + 13, at.y) == PaletteColor.BACKGROUND.getRGB();
  }


  @Test
  void startShowsTwentySixRowsOfPascalsTriangle() throws Exception
  {
    onScreen(() ->
    {
      // 351 = 26 * 27 / 2, the cell count of rows 0 to 25.
      assertEquals(351, cells().size());
      long[] row = new long[5];

      for (int col = 0; col < 5; col++)
      {
        row[col] = cell(4, col).getValue();
      }

      assertArrayEquals(new long[] {1, 4, 6, 4, 1}, row);
    });
  }


  @Test
  void clickingCellsColoursThemAndFillsTheInputs() throws Exception
  {
    onScreen(() ->
    {
      // The first cell takes the starting colour, red; after the green swatch, (4, 2) turns green,
      // and pressing (0, 0) again clears it and moves the inputs back to 0 and 0.
      clickCell(0, 0);
      click(47, 522);
      clickCell(4, 2);
      assertEquals(PaletteColor.RED, cell(0, 0).getColor());
      assertEquals(new PaletteColor(10, 200, 50), cell(4, 2).getColor());
      assertEquals("4 C 2", applet.xInput.getIntValue() + " C " + applet.yInput.getIntValue());
      clickCell(0, 0);
      assertEquals(PaletteColor.NONE, cell(0, 0).getColor());
      assertEquals("0 C 0", applet.xInput.getIntValue() + " C " + applet.yInput.getIntValue());
    });
  }


  @Test
  void clearUncoloursCellsAndRemovesHighlightAndSelection() throws Exception
  {
    onScreen(() ->
    {
      click(20, 582);
      clickCell(4, 1);
      assertTrue(highlighted(4, 1));
      click(648, 522);
      assertTrue(cells().stream().allMatch(c -> c.getColor() == PaletteColor.NONE));
      assertEquals(6, cell(4, 2).getValue());
      assertFalse(highlighted(4, 1));
      // x 8 lies in the edge band of the pattern button at (20, 582): black while it is shown
      // selected, face grey 0xe1e1e1 once Clear deselects it.
      assertEquals(0xe1e1e1, screenshot().getRGB(8, 582) & 0xffffff);
    });
  }


  @Test
  void patternButtonColoursItsPatternOnFiftyRows() throws Exception
  {
    onScreen(() ->
    {
      click(20, 582);
      // 1275 = 50 * 51 / 2, so the pattern button rebuilt the grid with rows 0 to 49.
      assertEquals(1275, cells().size());
      // Comparing the two booleans requires every even value to be navy and every odd value to be
      // any other colour.
      assertTrue(cells().stream().allMatch(c -> (c.getValue() % 2 == 0) == (c.getColor() == PaletteColor.NAVY)));
      assertEquals(0, screenshot().getRGB(8, 582) & 0xffffff);
      click(20, 557);
      assertEquals(0xe1e1e1, screenshot().getRGB(8, 582) & 0xffffff);
    });
  }


  /**
   * Only the listed values are checked: each listed coloured value must never be NONE, and each
   * plain value must always be NONE; other values may take either state.
   */
  private void assertColours(int buttonX, int buttonY, List<Long> coloured, List<Long> plain)
  {
    click(buttonX, buttonY);

    for (ValueNode c : cells())
    {
      assertFalse(coloured.contains(c.getValue()) && c.getColor() == PaletteColor.NONE, "uncoloured " + c.getValue());
      assertFalse(plain.contains(c.getValue()) && c.getColor() != PaletteColor.NONE, "coloured " + c.getValue());
    }
  }


  @Test
  void patternsColourTheirRuleCases() throws Exception
  {
    onScreen(() ->
    {
      assertColours(260, 557, List.of(3L, 6L, 15L), List.of(1L, 4L, 10L));
      assertColours(260, 582, List.of(4L, 20L, 56L), List.of(2L, 6L, 10L));
      assertColours(500, 557, List.of(2L, 3L, 5L, 7L, 11L), List.of(1L, 4L, 9L, 15L, 25L));
      assertColours(500, 582, List.of(1L, 4L, 7L, 10L), List.of(2L, 3L, 6L, 9L));
      // counting numbers: row 1 and the second diagonals
      click(20, 557);
      // These cells are picked by position, not by value, because value 1 is expected coloured at
      // (1, 0) yet uncoloured at (0, 0) and (4, 0).
      assertTrue(List.of(cell(1, 0), cell(4, 1), cell(4, 3)).stream().allMatch(c -> c.getColor() != PaletteColor.NONE));
      assertTrue(List.of(cell(0, 0), cell(4, 0), cell(4, 2)).stream().allMatch(c -> c.getColor() == PaletteColor.NONE));
    });
  }


  /** Whether the apex shows its number. */
  private boolean numbersShown()
  {
    BufferedImage shot = screenshot();
    ScreenPoint at = onApplet(cell(0, 0));

    // The 7 by 7 box around the apex centre counts any pure black pixel as a drawn digit.
    for (int x = at.x - 3; x <= at.x + 3; x++)
    {
      for (int y = at.y - 4; y <= at.y + 2; y++)
      {
        if ((shot.getRGB(x, y) & 0xffffff) == 0)
        {
          return true;
        }
      }
    }

    return false;
  }


  @Test
  void zoomResizesCellsBetweenLevelsOneAndSix() throws Exception
  {
    onScreen(() ->
    {
      clickCell(4, 2);
      click(543, 522);
      // Sequence: one Zoom In gives width 52, two Zoom Out give 50 / 3 with digits hidden, two
      // Zoom In bring the digits back, and six Zoom Out end at 50 / 6.
      assertEquals(52.0, cell(0, 0).getShape().getBounds().getWidth(), 0.01);
      assertTrue(numbersShown());
      click(437, 522);
      click(437, 522);
      assertEquals(50.0 / 3, cell(0, 0).getShape().getBounds().getWidth(), 0.01);
      assertFalse(numbersShown());
      // y 506 is above the control row at 522, so when zoomed out the bottom-right cell of row 25
      // stays clear of the buttons.
      assertTrue(onApplet(cell(25, 25)).y < 506);
      click(543, 522);
      click(543, 522);
      assertTrue(numbersShown());

      for (int i = 0; i < 6; i++)
      {
        click(437, 522);
      }

      assertEquals(50.0 / 6, cell(0, 0).getShape().getBounds().getWidth(), 0.01);
      // Zooming must keep each cell's colour and value.
      assertEquals(PaletteColor.RED, cell(4, 2).getColor());
      assertEquals(6, cell(4, 2).getValue());
    });
  }


  /** Clicks into text field n of the applet and types the keys, as a user would. */
  private void type(Robot robot, int field, String keys)
  {
    // Component indices 0 and 1 are the applet's first two AWT children, taken as the row and
    // position fields.
    Point at = applet.getComponent(field).getLocationOnScreen();
    robot.mouseMove(at.x + 5, at.y + 5);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);

    for (char key : keys.toCharArray())
    {
      // keyPress takes a key code; digits map directly to VK_0 to VK_9, '\n' to VK_ENTER and '\b'
      // to VK_BACK_SPACE, while lowercase letters would not work this way.
      robot.keyPress(key);
      robot.keyRelease(key);
    }
  }


  @Test
  void typedRowAndPositionHighlightTheirCell() throws Exception
  {
    Robot robot = new Robot();
    // Auto wait for idle makes each Robot event wait until the event queue is idle; Robot refuses
    // to wait on the event thread, so typing runs outside onScreen.
    robot.setAutoWaitForIdle(true);
    type(robot, 0, "4");
    type(robot, 1, "2\n");
    onScreen(() -> assertTrue(highlighted(4, 2)));
    // Row 7 has no position 9, so the highlight is expected to stay on (4, 2).
    type(robot, 0, "\b7");
    type(robot, 1, "\b9\n");
    onScreen(() -> assertTrue(highlighted(4, 2)));
  }


  private String coloured()
  {
    // The snapshot follows cells() order, so comparing two snapshots also requires that order to
    // be the same after a load.
    return cells().stream().filter(c -> c.getColor() != PaletteColor.NONE)
      .map(c -> c.getPosition() + "," + c.getDepth() + " " + c.getColor().getRGB()).collect(Collectors.joining("; "));
  }


  @Test
  void savedCellsComeBackAfterClearAndLoad(@TempDir Path dir) throws Exception
  {
    File file = dir.resolve("cells.xml").toFile();
    onScreen(() ->
    {
      clickCell(0, 0);
      click(47, 522);
      clickCell(4, 2);
      click(77, 522);
      clickCell(5, 1);
      String before = coloured();
      // The three entries are (0, 0) in the starting red, (4, 2) in green and (5, 1) in blue.
      assertEquals(3, before.split("; ").length);
      applet.save(file);
      click(648, 522);
      applet.load(file);
      assertEquals(before, coloured());
    });
  }


  @Test
  void loaderColoursNothingWithoutItsRootWorkspaceOrCells(@TempDir Path dir) throws Exception
  {
    File file = dir.resolve("cells.xml").toFile();
    onScreen(() ->
    {
      for (String xml : List.of("<Other><PascalWorkspace><Cell row='0' col='0' color='red'/></PascalWorkspace></Other>",
        "<PascalApplet><Other/></PascalApplet>", "<PascalApplet><PascalWorkspace/></PascalApplet>"))
      {
        // The apex is coloured before every load, so the empty result requires each load to remove
        // existing colours even when the file yields no usable cell.
        clickCell(0, 0);
        Files.writeString(file.toPath(), xml);
        applet.load(file);
        assertEquals("", coloured());
      }
    });
  }
}
