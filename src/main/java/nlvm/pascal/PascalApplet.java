/*
 * Builds and wires the Pascal pattern workspace: zoom and clear buttons, a colour selector, two
 * two-character number inputs, a PatternGrid and a ModePanel. initialize creates every control,
 * registers this applet as their listener and ends with layoutComponents, which needs all of them
 * to exist. buttonPressed routes presses to the grid, and the clear button also clears the panel's
 * selection. checkAnswer copies the typed coordinates into grid.selectCell, while setInputValues
 * pushes values the other way into the fields. getGrid hands the one grid to ModePanel, and
 * CellLoader and CellSaver are built with this applet.
 */
package nlvm.pascal;

import matti.geom.Location;
import matti.gui.MApplet;
import matti.gui.c.f;
import matti.gui.c.j;
import matti.gui.c.o;
import matti.gui.FrameStyle;
import matti.gui.PaletteColor;

public class PascalApplet extends MApplet implements o, matti.input.NumberFieldListener {

    j clearButton;
    j zoomInButton;
    j zoomOutButton;
    /**
     * The same three colours feed both the selector and the grid.
     */
    PaletteColor[] colors = {PaletteColor.RED, new PaletteColor(10, 200, 50), new PaletteColor(10, 90, 250)};
    f selector;
    matti.g.b yInput;
    matti.g.b xInput;
    matti.gui.e coordLabel;
    PatternGrid grid;
    ModePanel modePanel;

    public void onStep(matti.input.NumberField field, int value)
    {
    }

    /**
     * Any source other than the three buttons lands in the final branch, which copies the
     * selector's current colour to the grid.
     */
    public void buttonPressed(matti.gui.c.c button)
    {
        if(button == clearButton)
        {
            grid.clearAll();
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

    public void onKey(matti.input.NumberField field, char typed)
    {
    }

    private final void resetCellSize()
    {
        // Step count and cell size are both set to 24.
        grid.setStepCount(24);
        grid.setCellSize(24);
    }

    /**
     * Reads both fields whichever one triggered the call, so one field's edit selects a cell with
     * the other field's current value.
     */
    public void checkAnswer(matti.input.NumberField field)
    {
        int x = xInput.getIntValue();
        int y = yInput.getIntValue();
        xInput.loseFocus();
        yInput.loseFocus();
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
        // Built from the colours array, so selector and grid start with the same choices.
        selector = new f(this, colors);
        selector.if_(true, 0);
        selector.new_(this);
        xInput = new matti.g.b(this);
        xInput.K(false);
        xInput.L(false);
        xInput.a(2L);
        // Limits each coordinate field to two characters.
        xInput.setMaxLength(2);
        xInput.addListener(this);
        xInput.loseFocus();
        coordLabel = new matti.gui.e(this, "C");
        coordLabel.setFont(new matti.gui.FontSpec("TimesRoman", 1, 18));
        yInput = new matti.g.b(this);
        yInput.K(false);
        yInput.L(false);
        yInput.a(2L);
        yInput.setMaxLength(2);
        yInput.addListener(this);
        yInput.loseFocus();
        // A separate array holding the same colour references as colours.
        PaletteColor gridColors[] = new PaletteColor[3];
        gridColors[0] = colors[0];
        gridColors[1] = colors[1];
        gridColors[2] = colors[2];
        grid = new PatternGrid(this, 26, 26, gridColors, 3);
        // Starts the grid on the selector's initial colour so the two agree before any press.
        grid.setOnColor(selector.vs());
        // The toolkit loads and saves the workspace through these; both read the grid.
        setLoader(new CellLoader(this));
        setSaver(new CellSaver(this));
        modePanel = new ModePanel(this);
        modePanel.setFrameStyle(FrameStyle.BORDERED);
        layoutComponents();
    }

    protected void layoutComponents()
    {
        int margin = 2;
        int rowHeight = 30;
        int panelHeight = 60;
        // Example with a 700x500 applet: panelTop 440, rowTop 408, selectorWidth 105, buttonsLeft
        // 391, so zoom in starts at 496, clear at 601 and ends at 696; the grid gets 696x404 from
        // (2, 2).
        int panelTop = super.height - panelHeight;
        modePanel.setBounds(margin, panelTop, super.width - margin - margin, panelHeight);
        int rowTop = (panelTop - rowHeight) - margin;
        int colorCount = 3;
        int swatchSize = rowHeight;
        int selectorWidth = 15 + swatchSize * colorCount;
        selector.setBounds(margin, rowTop, selectorWidth, swatchSize);
        selector.O(swatchSize, swatchSize);
        selector.vp();
        int buttonGap = 10;
        int buttonWidth = 95;
        int buttonHeight = 30;
        int buttonCount = 3;
        // Right-aligns the three buttons, leaving two margins on the right.
        int buttonsLeft = (super.width - buttonCount * buttonWidth - (buttonCount - 1) * buttonGap) - margin - margin;
        zoomOutButton.setBounds(buttonsLeft, rowTop, buttonWidth, buttonHeight);
        int buttonX = buttonsLeft + buttonWidth + buttonGap;
        zoomInButton.setBounds(buttonX, rowTop, buttonWidth, buttonHeight);
        buttonX = buttonX + buttonWidth + buttonGap;
        clearButton.setBounds(buttonX, rowTop, buttonWidth, buttonHeight);
        int labelWidth = 20;
        int inputWidth = 30;
        int inputHeight = 28;
        // centre the coordinate inputs between the colour selector and the buttons
        int inputX = margin + margin + selectorWidth + (buttonsLeft - (margin + margin + selectorWidth) - (inputWidth + inputWidth + labelWidth)) / 2;
        xInput.setBounds(inputX, rowTop, inputWidth, inputHeight);
        int labelX = inputX + inputWidth;
        coordLabel.setBounds(labelX, rowTop, labelWidth, rowHeight);
        yInput.setBounds(labelX + labelWidth, rowTop, inputWidth, inputHeight);
        int gridHeight = super.height - 3 * margin - (panelHeight + rowHeight);
        int gridWidth = super.width - margin - margin;
        grid.setBounds(margin, margin, gridWidth, gridHeight);
        // The content size is fixed regardless of the applet size.
        grid.setContentSize(1400, 1200);
        // The origin's x of 700 is half the 1400 content width.
        grid.setOrigin(new Location(700, 0));
    }

    /**
     * Takes the y value first, the reverse of the x, y order used in checkAnswer.
     */
    public void setInputValues(int yValue, int xValue)
    {
        yInput.setText(String.valueOf(yValue));
        yInput.refresh();
        xInput.setText(String.valueOf(xValue));
        xInput.refresh();
    }
}
