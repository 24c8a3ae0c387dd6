package nlvm.pascal;

import matti.gui.MApplet;
import matti.gui.c.g;
import matti.gui.c.h;
import matti.gui.c_2;
import matti.gui.i;

/**
 * Panel of six mutually exclusive buttons, each loading one number pattern into the grid and
 * starting it.
 */
public class ModePanel extends c_2
    implements h
{

    private final int buttonCount;
    g buttons[];

    public void clearSelection()
    {
        for(int index = 0; index < 6; index++)
            ((matti.gui.c.b) (buttons[index])).aW(false);

    }

    /**
     * Deselects every other button; if the button is not found, selected stays 0 and the counting
     * pattern is used.
     */
    public void a(g button)
    {
        int selected = 0;
        for(int index = 0; index < 6; index++)
            if(buttons[index] != button)
                ((matti.gui.c.b) (buttons[index])).aW(false);
            else
                selected = index;

        matti.f.h patternColors = new matti.f.h();
        // The owner must be a PascalApplet or this cast throws ClassCastException.
        PatternGrid patternGrid = ((PascalApplet)((c_2)this).F()).getGrid();
        switch(selected)
        {
        case 0:
            patternGrid.setPattern("counting", 0, 0);
            patternColors.add(i.aW);
            break;

        case 1:
            patternGrid.setPattern("multiples", 2, 0);
            patternColors.add(i.aj);
            break;

        case 2:
            patternGrid.setPattern("multiples", 3, 0);
            patternColors.add(i.W);
            break;

        case 3:
            patternGrid.setPattern("multiples", 4, 0);
            patternColors.add(i.S);
            break;

        case 4:
            patternGrid.setPattern("prime", 0, 0);
            patternColors.add(i.B);
            break;

        case 5:
            patternGrid.setPattern("remainders", 3, 1);
            patternColors.add(i.q);
            break;
        }
        // Each mode starts the grid with a single highlight colour.
        patternGrid.start(patternColors);
    }

    public void setupComponent()
    {
        matti.gui.a font = new matti.gui.a("TimesRoman", 1, 14);
        // Array index fixes which pattern a button selects in a(g), so order here must match that
        // switch.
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
        layoutButtons();
    }

    public void layoutButtons()
    {
        // With ax 696 each button is 231 wide and the columns start at 5, 241 and 477.
        int buttonWidth = super.ax / 3 - 1;
        int secondColumn = 5 + buttonWidth + 5;
        int thirdColumn = secondColumn + buttonWidth + 5;
        ((c_2) (buttons[0])).a(5, 5, buttonWidth, 25);
        ((c_2) (buttons[1])).a(5, 30, buttonWidth, 25);
        ((c_2) (buttons[2])).a(secondColumn, 5, buttonWidth, 25);
        ((c_2) (buttons[3])).a(secondColumn, 30, buttonWidth, 25);
        ((c_2) (buttons[4])).a(thirdColumn, 5, buttonWidth, 25);
        ((c_2) (buttons[5])).a(thirdColumn, 30, buttonWidth, 25);
    }

    public ModePanel(MApplet applet)
    {
        super(applet);
        buttonCount = 6;
        buttons = new g[6];
    }

    public ModePanel(c_2 parent)
    {
        super(parent);
        buttonCount = 6;
        buttons = new g[6];
    }
}
