/*
 * Reads a saved PascalApplet XML document and replays its Cell entries onto the applet's
 * PatternGrid. Each cell's row, col and color name become one step, and start(null) rebuilds the
 * grid so those steps color the matching cells. reset turns the pattern off and clears the grid.
 */
package nlvm.pascal;

import matti.gui.MApplet;
import matti.gui.PaletteColor;
import matti.xml.XmlAppletLoader;
import matti.xml.XmlElement;
import matti.xml.XmlElementIterator;

public class CellLoader
  extends XmlAppletLoader
{
  private PatternGrid grid;


  protected void parse()
  {
    XmlElement doc = getRoot("PascalApplet");

    if (doc == null)
    {
      return;
    }

    XmlElement pw = doc.getChild("PascalWorkspace");

    if (pw == null)
    {
      return;
    }

    XmlElementIterator it = pw.getChildren("Cell");

    if (! it.hasNext())
    {
      return;
    }
    
    // Reached only when at least one Cell exists, so the step list is never empty when rebuildGrid
    // reads its first step.
    grid.startSequence();
    
    PaletteColor green = new PaletteColor(10, 200, 50);
    PaletteColor blue = new PaletteColor(10, 90, 250);
    
    while (it.hasNext())
    {
      XmlElement cell = it.next();

      // CellSaver writes position as row and depth as col.
      int row = cell.getInt("row");
      int col = cell.getInt("col");
      
      String name = cell.getString("color");
      PaletteColor color = PaletteColor.NONE;

      // Unknown or missing names stay NONE.
      if ("red".equals(name)) color = PaletteColor.RED;
      
      if ("green".equals(name)) color = green;
      else if ("blue".equals(name)) color = blue;
      
      
      grid.addCell(row, col, color);
      
    }
    
    grid.start(null);
  }


  public void reset()
  {
    grid.clearPattern();
    grid.clearAll();
  }


  public CellLoader(MApplet applet)
  {
    super(applet);
    this.grid = ((PascalApplet)applet).getGrid();
  }
}
