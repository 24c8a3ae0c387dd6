package nlvm.pascal;

import matti.d.k;
import matti.gui.MApplet;
import matti.gui.c.f;
import matti.gui.c.j;
import matti.gui.c.o;
import matti.gui.c_2;
import matti.gui.g;
import matti.gui.i;
import matti.gui.m;

/**
 * Applet holding a pattern grid, a three-colour selector, Zoom Out/Zoom In/Clear buttons, an x/y
 * coordinate pair and a mode panel along the bottom.
 */
public class PascalApplet extends MApplet implements o, matti.g.c {

    j clearButton;
    j zoomInButton;
    j zoomOutButton;
    i[] colors = {i.S, new i(10, 200, 50), new i(10, 90, 250)};
    f selector;
    matti.g.b yInput;
    matti.g.b xInput;
    matti.gui.e coordLabel;
    PatternGrid grid;
    ModePanel modePanel;

    public void do_(matti.g.a field, int value)
    {
    }

    /**
     * Any button other than the three named ones is treated as the colour selector, so the grid's
     * on-colour is re-read from it.
     */
    public void buttonPressed(matti.gui.c.c button)
    {
        if(button == clearButton)
        {
            grid.clearAll();
            // Clearing also deselects every mode button, so no pattern mode looks active over an
            // empty grid.
            modePanel.clearSelection();
        } else
        if(button == zoomOutButton)
            grid.increaseLevel();
        else
        if(button == zoomInButton)
            grid.decreaseLevel();
        else
            grid.setOnColor(selector.vs());
    }

    public void buttonReleased(matti.gui.c.c button)
    {
    }

    public void a(matti.g.a field, char typed)
    {
    }

    private final void resetCellSize()
    {
        grid.setStepCount(24);
        grid.setCellSize(24);
    }

    /**
     * Either input finishing triggers this, and both values are always read together, so the grid
     * selects the cell at (x, y).
     */
    public void a(matti.g.a field)
    {
        int x = ((matti.g.a) (xInput)).cv();
        int y = ((matti.g.a) (yInput)).cv();
        ((matti.g.a) (xInput)).loseFocus();
        ((matti.g.a) (yInput)).loseFocus();
        grid.selectCell(x, y);
    }

    public String dH(int index)
    {
        return null;
    }

    public PatternGrid getGrid()
    {
        return grid;
    }

    protected void initialize()
    {
        zoomOutButton = new j(this, "Zoom Out");
        zoomOutButton.int_(this);
        zoomInButton = new j(this, "Zoom In");
        zoomInButton.int_(this);
        clearButton = new j(this, "Clear");
        clearButton.int_(this);
        selector = new f(this, colors);
        selector.if_(true, 0);
        ((matti.gui.c.e) (selector)).new_(this);
        xInput = new matti.g.b(this);
        xInput.K(false);
        xInput.L(false);
        xInput.a(2L);
        ((matti.g.a) (xInput)).q(2);
        ((matti.g.a) (xInput)).a(this);
        ((matti.g.a) (xInput)).loseFocus();
        coordLabel = new matti.gui.e(this, "C");
        ((c_2) (coordLabel)).setFont(new matti.gui.a("TimesRoman", 1, 18));
        yInput = new matti.g.b(this);
        yInput.K(false);
        yInput.L(false);
        yInput.a(2L);
        ((matti.g.a) (yInput)).q(2);
        ((matti.g.a) (yInput)).a(this);
        ((matti.g.a) (yInput)).loseFocus();
        // The grid gets its own array holding the same three colour objects as the selector.
        i gridColors[] = new i[3];
        gridColors[0] = colors[0];
        gridColors[1] = colors[1];
        gridColors[2] = colors[2];
        // The last argument, 3, matches the number of entries in gridColors.
        grid = new PatternGrid(this, 26, 26, gridColors, 3);
        grid.setOnColor(selector.vs());
        modePanel = new ModePanel(this);
        ((c_2) (modePanel)).a(g.char_);
        // Layout runs last because it positions every component created above.
        layoutComponents();
    }

    protected void layoutComponents()
    {
        int margin = 2;
        int rowHeight = 30;
        int panelHeight = 60;
        // With height 600 the mode panel starts at 540 and the control row at 540 - 30 - 2 = 508.
        int panelTop = super.height - panelHeight;
        ((c_2) (modePanel)).a(margin, panelTop, super.width - margin - margin, panelHeight);
        int rowTop = (panelTop - rowHeight) - margin;
        int colorCount = 3;
        int swatchSize = rowHeight;
        // Three 30-pixel swatches plus 15 give a selector 105 wide.
        int selectorWidth = 15 + swatchSize * colorCount;
        ((c_2) (selector)).a(margin, rowTop, selectorWidth, swatchSize);
        ((matti.gui.c.e) (selector)).O(swatchSize, swatchSize);
        ((matti.gui.c.e) (selector)).vp();
        int buttonGap = 10;
        int buttonWidth = 95;
        int buttonHeight = 30;
        int buttonCount = 3;
        // The three buttons are right-aligned; with width 700 they start at 700 - 285 - 20 - 4 =
        // 391 and end at 696.
        int buttonsLeft = (super.width - buttonCount * buttonWidth - (buttonCount - 1) * buttonGap) - margin - margin;
        ((c_2) (zoomOutButton)).a(buttonsLeft, rowTop, buttonWidth, buttonHeight);
        int buttonX = buttonsLeft + buttonWidth + buttonGap;
        ((c_2) (zoomInButton)).a(buttonX, rowTop, buttonWidth, buttonHeight);
        buttonX = buttonX + buttonWidth + buttonGap;
        ((c_2) (clearButton)).a(buttonX, rowTop, buttonWidth, buttonHeight);
        int labelWidth = 20;
        int inputWidth = 30;
        int inputHeight = 28;
        // centre the coordinate inputs between the colour selector and the buttons
        int inputX = margin + margin + selectorWidth + (buttonsLeft - (margin + margin + selectorWidth) - (inputWidth + inputWidth + labelWidth)) / 2;
        ((c_2) (xInput)).a(inputX, rowTop, inputWidth, inputHeight);
        // With width 700 the inputs start at 210, the label at 240 and yInput at 260.
        int labelX = inputX + inputWidth;
        ((c_2) (coordLabel)).a(labelX, rowTop, labelWidth, rowHeight);
        ((c_2) (yInput)).a(labelX + labelWidth, rowTop, inputWidth, inputHeight);
        // The grid fills the space above the control row; with height 600 it is 504 high, ending
        // at 506 just above the row at 508.
        int gridHeight = super.height - 3 * margin - (panelHeight + rowHeight);
        int gridWidth = super.width - margin - margin;
        ((m) (grid)).a(margin, margin, gridWidth, gridHeight);
        ((c_2) (grid)).a(1400, 1200);
        ((c_2) (grid)).int_(new k(700, 0));
    }

    /**
     * Takes y first, then x.
     */
    public void setInputValues(int yValue, int xValue)
    {
        ((matti.g.a) (yInput)).i((new StringBuffer("")).append(yValue).toString());
        ((c_2) (yInput)).O();
        ((matti.g.a) (xInput)).i((new StringBuffer("")).append(xValue).toString());
        ((c_2) (xInput)).O();
    }
}
