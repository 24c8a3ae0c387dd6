/*
 * Writes the PascalApplet XML that CellLoader reads: one Cell element per colored grid node,
 * giving its position as row, its depth as col and a color name. Nodes whose color is NONE are
 * skipped.
 */
package nlvm.pascal;

import java.util.Enumeration;

import matti.gui.MApplet;
import matti.gui.PaletteColor;
import matti.xml.XmlAppletSaver;

public class CellSaver
  extends XmlAppletSaver
{
  private PatternGrid grid;
  
  
  public void write()
  {
    writeLine("<?xml version='1.0'?>");
    writeLine("<PascalApplet>");
    writeLine("<PascalWorkspace>");
    
    String name = "red";
    
    PaletteColor green = new PaletteColor(10, 200, 50);
    PaletteColor blue = new PaletteColor(10, 90, 250);

    Enumeration e = grid.getShapes();

    while (e.hasMoreElements())
    {
      ValueNode node = (ValueNode)e.nextElement();

      PaletteColor color = node.getColor();

      if (! color.matches(PaletteColor.NONE))
      {
        // Any color other than these two RGB values, including onColor and pattern colors, is
        // saved as red.
        if (color.matches(green)) name = "green";
        else if (color.matches(blue)) name = "blue";
        else name = "red";
        
        writeLine(" <Cell row='" + node.getPosition() + "' col='" + node.getDepth() + "' color='" + name + "' />");
      }
    }

    writeLine("</PascalWorkspace>");
    writeLine("</PascalApplet>");
  }


  public CellSaver(MApplet applet)
  {
    super(applet);
    this.grid = ((PascalApplet)applet).getGrid();
  }
}
