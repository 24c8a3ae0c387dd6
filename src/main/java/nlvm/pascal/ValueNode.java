/*
 * Represents one drawable node linked to a parent, left and right children and prev and next
 * neighbours, painting its shape with an optional number or an "error!" label. setColor and
 * setValue clear valid on this node and on every ancestor through markInvalid, while reset
 * restores valid on this node alone. Whenever the shape or value changes, the text position is
 * recomputed from the canvas scale and font metrics, so canvas must be set before
 * computeTextPosition runs, as both constructors do. A value above -1 is drawn only while
 * showValue is true.
 */
package nlvm.pascal;

import matti.gui.f;
import matti.gui.PaletteColor;
import matti.gui.Painter;
import matti.gui.WorldComponent;

public class ValueNode extends f
{

    static int nodeCount = 0;
    private WorldComponent canvas = null;
    private PaletteColor color = PaletteColor.NONE;
    private PaletteColor outlineColor = PaletteColor.PLAIN_TEXT;
    private PaletteColor valueColor = PaletteColor.PLAIN_TEXT;
    /**
     * Read by draw and computeTextPosition without a null check, so it must be non-null.
     */
    private matti.geom.VectorShape shape;
    private boolean showValue;
    private boolean error = false;
    private matti.geom.Point textPosition = null;
    /**
     * Decides in reset whether value survives or reverts to -1.
     */
    private boolean hasValue = true;
    private boolean valid = true;
    /**
     * -1 marks "no value"; draw shows any value above it, including 0.
     */
    private long value = -1L;
    private int position;
    private int depth;
    /**
     * Set only by the constructors, since setParent is never called in this class.
     */
    private ValueNode parent = null;
    private ValueNode left = null;
    private ValueNode next = null;
    private ValueNode prev = null;
    private ValueNode right = null;

    // invalidates this node and every ancestor
    private final void markInvalid()
    {
        valid = false;
        if(parent != null)
            parent.markInvalid();
    }

    public void reset()
    {
        color = PaletteColor.NONE;
        valueColor = PaletteColor.PLAIN_TEXT;
        // Example: after setValue(0), hasValue is false, so the "0" shown by draw becomes -1 and
        // disappears on the next reset.
        if(!hasValue)
            value = -1L;
        valid = true;
    }

    /**
     * In the error branch the node's own colour and value are ignored.
     */
    public void draw(Painter graphics)
    {
        if(error)
        {
            graphics.setColor(PaletteColor.NONE);
            // Filling before outlining keeps the outline visible on top.
            graphics.fillShape(shape);
            graphics.setColor(PaletteColor.PURPLE);
            graphics.drawShape(shape);
            graphics.setColor(PaletteColor.RED);
            // The error text is shifted left by a quarter of its measured width, scaled by getScale().
            double offset = graphics.getScale() * (graphics.getTextWidth("error!") / 4D);
            graphics.drawString("error!", textPosition.plus(new matti.geom.Point(-offset, 0.0D)));
        } else
        {
            graphics.setColor(color);
            graphics.fillShape(shape);
            graphics.setColor(outlineColor);
            graphics.drawShape(shape);
            if(value > -1L && showValue)
            {
                graphics.setColor(valueColor);
                graphics.drawString(String.valueOf(value), textPosition);
            }
        }
    }

    public int getDepth()
    {
        return depth;
    }

    public PaletteColor getColor()
    {
        return color;
    }

    public ValueNode getLeft()
    {
        return left;
    }

    public ValueNode getRight()
    {
        return right;
    }

    public matti.geom.VectorShape getShape()
    {
        return shape;
    }

    public ValueNode getParent()
    {
        return parent;
    }

    public ValueNode getNext()
    {
        return next;
    }

    public int getPosition()
    {
        return position;
    }

    public ValueNode getPrev()
    {
        return prev;
    }

    public long getValue()
    {
        return value;
    }

    public boolean isValid()
    {
        return valid;
    }

    public void setColor(PaletteColor newColor)
    {
        color = newColor;
        markInvalid();
    }

    /**
     * These link setters change no validity or text state.
     */
    public void setLeft(ValueNode node)
    {
        left = node;
    }

    public void setRight(ValueNode node)
    {
        right = node;
    }

    public void setShape(matti.geom.VectorShape newShape)
    {
        shape = newShape;
        // Keeps the number centred on the new shape.
        computeTextPosition();
    }

    private final void setParent(ValueNode node)
    {
        parent = node;
    }

    public void setNext(ValueNode node)
    {
        next = node;
    }

    public void setPrev(ValueNode node)
    {
        prev = node;
    }

    private final void computeTextPosition()
    {
        matti.geom.Point center = shape.getCenter();
        // Shifts the text origin up by a quarter of the scaled font height. Example: scale 1, font
        // height 12, text width 20, centre (50, 50) gives (40, 47).
        double halfTextHeight = canvas.getScale() * canvas.getFontHeight() / 4D;
        // Measures the current value, so a node without a value measures "-1".
        double halfTextWidth = canvas.getScale() * canvas.getTextWidth(String.valueOf(value)) / 2D;
        textPosition = new matti.geom.Point(center.x - halfTextWidth, center.y - halfTextHeight);
    }

    public void setValueColor(PaletteColor newColor)
    {
        valueColor = newColor;
    }

    public void setValue(long newValue)
    {
        value = newValue;
        // Only positive values count as present, so 0 and negatives revert to -1 on reset.
        if(newValue > 0L)
            hasValue = true;
        else
            hasValue = false;
        // Setting any value also clears an earlier error state.
        error = false;
        computeTextPosition();
        markInvalid();
    }

    public void setError(boolean flag)
    {
        // Unlike setColor and setValue, this leaves the valid flags unchanged.
        error = flag;
    }

    public void setShowValue(boolean flag)
    {
        showValue = flag;
    }

    public ValueNode(WorldComponent nodeCanvas, ValueNode parentNode, matti.geom.VectorShape nodeShape, int nodeDepth, int nodePosition, long nodeValue, boolean show)
    {
        canvas = nodeCanvas;
        parent = parentNode;
        shape = nodeShape;
        showValue = show;
        depth = nodeDepth;
        position = nodePosition;
        value = nodeValue;
        // Marks the value present even when nodeValue is zero or negative.
        hasValue = true;
        computeTextPosition();
    }

    public ValueNode(WorldComponent nodeCanvas, ValueNode parentNode, matti.geom.VectorShape nodeShape, int nodeDepth, int nodePosition, boolean show)
    {
        canvas = nodeCanvas;
        parent = parentNode;
        shape = nodeShape;
        showValue = show;
        depth = nodeDepth;
        position = nodePosition;
        // value keeps its -1 default, so nothing is drawn until setValue.
        hasValue = false;
        computeTextPosition();
    }
}
