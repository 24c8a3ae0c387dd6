/*
 * Lays out six selectable pattern entries and, when one is picked, configures the applet's
 * PatternGrid with a matching pattern and colour. setupComponent creates each entry, registers
 * this panel with it through a(this), then positions them. When a(g) is later called with one of
 * them, every other entry gets aW(false) and the chosen index selects the arguments for setPattern
 * before start is called. The constructors only allocate the array, so setupComponent must run
 * before layoutButtons, a(g) or clearSelection, which would otherwise hit null entries.
 */
package nlvm.pascal;

import matti.gui.MApplet;
import matti.gui.c.g;
import matti.gui.c.h;
import matti.gui.BaseComponent;
import matti.gui.PaletteColor;

public class ModePanel extends BaseComponent
    implements h
{

    private final int buttonCount;
    g buttons[];

    public void clearSelection()
    {
        for(int index = 0; index < buttonCount; index++)
            ((matti.gui.c.b) (buttons[index])).aW(false);

    }

    /**
     * Works only when the owning applet is a PascalApplet, because getApplet() is cast to one
     * below.
     */
    public void a(g button)
    {
        // Stays 0 when the given entry is not in the array, so an unknown caller falls through to
        // the "counting" pattern.
        int selected = 0;
        for(int index = 0; index < buttonCount; index++)
            if(buttons[index] != button)
                ((matti.gui.c.b) (buttons[index])).aW(false);
            else
                selected = index;

        // Since selected is always in 0..5 and each case adds one colour, start always receives a
        // single-colour list.
        matti.util.ObjectList patternColors = new matti.util.ObjectList();
        PatternGrid patternGrid = ((PascalApplet)getApplet()).getGrid();
        // Example: picking the sixth entry (index 5) runs setPattern("remainders", 3, 1) and
        // colours the result orange.
        switch(selected)
        {
        case 0:
            patternGrid.setPattern("counting", 0, 0);
            patternColors.add(PaletteColor.YELLOW);
            break;

        case 1:
            patternGrid.setPattern("multiples", 2, 0);
            patternColors.add(PaletteColor.NAVY);
            break;

        case 2:
            patternGrid.setPattern("multiples", 3, 0);
            patternColors.add(PaletteColor.CYAN);
            break;

        case 3:
            patternGrid.setPattern("multiples", 4, 0);
            patternColors.add(PaletteColor.RED);
            break;

        case 4:
            patternGrid.setPattern("prime", 0, 0);
            patternColors.add(PaletteColor.PURPLE);
            break;

        case 5:
            patternGrid.setPattern("remainders", 3, 1);
            patternColors.add(PaletteColor.ORANGE);
            break;
        }
        // Runs after setPattern so the grid starts with the pattern chosen above.
        patternGrid.start(patternColors);
    }

    public void setupComponent()
    {
        matti.gui.FontSpec font = new matti.gui.FontSpec("TimesRoman", 1, 14);
        buttons[0] = new g(this, "Counting Numbers");
        ((matti.gui.c.b) (buttons[0])).setFont(font);
        buttons[0].a(this);
        buttons[1] = new g(this, "Multiples of 2");
        ((matti.gui.c.b) (buttons[1])).setFont(font);
        buttons[1].a(this);
        buttons[2] = new g(this, "Multiples of 3");
        ((matti.gui.c.b) (buttons[2])).setFont(font);
        buttons[2].a(this);
        buttons[3] = new g(this, "Multiples of 4");
        ((matti.gui.c.b) (buttons[3])).setFont(font);
        buttons[3].a(this);
        buttons[4] = new g(this, "Prime Numbers");
        ((matti.gui.c.b) (buttons[4])).setFont(font);
        buttons[4].a(this);
        buttons[5] = new g(this, "1 mod 3");
        ((matti.gui.c.b) (buttons[5])).setFont(font);
        buttons[5].a(this);
        // Placed last because layoutButtons calls setBounds on every array slot filled above.
        layoutButtons();
    }

    public void layoutButtons()
    {
        // With width 696 each button is 231 wide and the columns start at 5, 241 and 477.
        int buttonWidth = super.width / 3 - 1;
        // Each column is separated from the previous one by a 5-pixel gap.
        int secondColumn = 5 + buttonWidth + 5;
        int thirdColumn = secondColumn + buttonWidth + 5;
        // The two rows sit at y 5 and 30 with height 25, so they touch with no gap.
        buttons[0].setBounds(5, 5, buttonWidth, 25);
        buttons[1].setBounds(5, 30, buttonWidth, 25);
        buttons[2].setBounds(secondColumn, 5, buttonWidth, 25);
        buttons[3].setBounds(secondColumn, 30, buttonWidth, 25);
        buttons[4].setBounds(thirdColumn, 5, buttonWidth, 25);
        buttons[5].setBounds(thirdColumn, 30, buttonWidth, 25);
    }

    public ModePanel(MApplet applet)
    {
        super(applet);
        // Six matches both the entries created in setupComponent and the cases handled in a(g).
        buttonCount = 6;
        buttons = new g[buttonCount];
    }

    public ModePanel(BaseComponent parent)
    {
        super(parent);
        buttonCount = 6;
        buttons = new g[buttonCount];
    }
}
