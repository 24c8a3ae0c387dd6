/*
 * Builds and draws a triangle of hexagonal ValueNode cells: row position holds depths 0 to
 * position, and in rows that carry values each inner cell holds the sum of its two parent cells,
 * as in Pascal's triangle. rebuildGrid creates the tree row by row through layoutLevel and
 * layoutChildren, and colors each new cell through colorFor according to patternType. layoutGrid
 * and layoutTree only reposition existing cells when the zoom level changes. Selection goes
 * through selectAt, which either toggles a cell's color or, in fill mode, opens the NumberField so
 * checkAnswer can test a typed sum. Pattern settings show only after the next rebuild.
 */
package nlvm.pascal;

import java.util.Enumeration;

import matti.geom.Bounds;
import matti.geom.Location;
import matti.geom.Point;
import matti.geom.ScreenPoint;
import matti.geom.VectorShape;
import matti.gui.FontSpec;
import matti.gui.FrameStyle;
import matti.gui.MApplet;
import matti.gui.Painter;
import matti.gui.PaletteColor;
import matti.gui.WorldComponent;
import matti.input.NumberField;
import matti.input.NumberFieldListener;
import matti.util.ListEnumerator;
import matti.util.ObjectList;

public class PatternGrid
  extends WorldComponent
  implements NumberFieldListener
{
  /**
   * Number of rows built, counting the root row; with 3, rows 0, 1 and 2 exist.
   */
  private int stepCount;
  /**
   * Rows 0 to cellSize - 1 get values; later rows are built without one.
   */
  private int cellSize;
  /**
   * Zoom step from 1 to 6; cell width is the span divided by it, and values show only at 1.
   */
  private int level;
  private PaletteColor onColor;
  /**
   * Value text color given to cells that colorFor or a click colors.
   */
  private PaletteColor fillColor;
  private FontSpec font;
  /**
   * Selects the colorFor case: 0 none, 1 multiples, 2 remainders, 3 counting, 4 Fibonacci, 5
   * fill-in, 6 primes, 7 coordinate steps.
   */
  private int patternType;
  /**
   * Modulus for multiples and remainders; for Fibonacci, the exclusive limit on position + col.
   */
  private int divisor;
  private int offset;
  private PaletteColor[] colors;
  private int colorCount;
  /**
   * When true, selecting a blank cell opens the number field instead of toggling its color.
   */
  private boolean fillMode;
  private NumberField toggle;
  
  private ValueNode root = null;
  /**
   * Center of the selected cell; draw crosses two lines through it when set.
   */
  private Point highlight;

  public void shutdown()
  {
    if (toggle != null)
    {
      toggle.setVisible(false);
    }
    super.shutdown();
  }


  public void selectAt(Point where)
  {
    // Called here because mousePressed in this class does nothing.
    super.mousePressed(where);
    
    // A pending answer is checked before the selection moves.
    if (toggle != null && toggle.isVisible())
    {
      checkAnswer(toggle);
    }

    ValueNode target = null;

    Enumeration e = getShapes();
    while (e.hasMoreElements())
    {
      Object obj = e.nextElement();
      if (obj instanceof ValueNode)
      {
        VectorShape s = ((ValueNode)obj).getShape();

        // A later match replaces an earlier one, so the last shape in enumeration order that
        // contains the point wins.
        if (s.contains(where))
        {
          target = (ValueNode)obj;
        }
      }
    }
    
    if (target != null)
    {
      Point box = target.getShape().getCenter();
      
      this.highlight = box;
      PascalApplet pa = (PascalApplet)getApplet();
      // Depth is passed before position.
      pa.setInputValues(target.getDepth(), target.getPosition());
      
      // Outside fill mode the cell flips between onColor and NONE, with plain value text restored
      // when it is turned off.
      if (!fillMode)
      {
        if (target.getColor() == PaletteColor.NONE)
        {
          target.setColor(onColor);
          target.setValueColor(fillColor);
        }
        else
        {
          target.setColor(PaletteColor.NONE);
          target.setValueColor(PaletteColor.PLAIN_TEXT);
        }
      }
      
      else if (target.getValue() < 1)
      {
        // Fill mode opens the field only for cells whose value is below 1; a cell that holds a
        // value is just highlighted.
        Location origin = getLocation();

        // place the input field next to the empty cell
        ScreenPoint vc = toScreen(
          target.getShape().getBounds().relativePoint(-0.6, -0.5).plus(new Point(0.2, -0.5))).translate(origin);

        // The world point is turned into screen coordinates plus the component's location, the
        // offset that checkAnswer later removes.
        toggle.setLocation(new Location(vc.x, vc.y));
        toggle.setVisible(true);
        toggle.focus();
      }
      
      refresh();
    }
    else
    {
      // A miss clears the highlight without a refresh, so the old lines stay until the next
      // redraw.
      highlight = null;
    }
    
  }


  public void mousePressed(Point where)
  {
    // presses are handled by selectAt
  }


  public void selectCell(int position, int depth)
  {
    ValueNode target = null;
    
    Enumeration e = getShapes();
    while (e.hasMoreElements())
    {
      Object obj = e.nextElement();
      if (obj instanceof ValueNode)
      {
        if (((ValueNode)obj).getPosition() == position
            && ((ValueNode)obj).getDepth() == depth)
        {
          target = (ValueNode)obj;
        }
      }
    }
    
    // If no cell matches, the earlier highlight is kept, but the grid is still refreshed.
    if (target != null)
    {
      Point box = target.getShape().getCenter();
      
      this.highlight = box;
    }
    
    refresh();
  }


  public void addCell(int row, int col, PaletteColor color)
  {
    // Needs startSequence first, as sequence is null until then; steps must come in row-then-col
    // order to all be used.
    sequence.add(new Step(row, col, color));
  }


  public void setOnColor(PaletteColor color)
  {
    onColor = color;
  }


  public void setCellSize(int size)
  {
    cellSize = size;
  }


  private ObjectList sequence;
  private ListEnumerator sequenceEnumerator;
  private Step nextStep;
  
  
  public void startSequence()
  {
    // Type 7 makes colorFor take colors from these steps on the next rebuildGrid; a later
    // setPattern or clearPattern replaces it.
    sequence = new ObjectList();
    patternType = 7;
  }
  
  
  private class Step
  {
    int row;
    int col;
    PaletteColor color;
  
    
    public Step(int row, int col, PaletteColor color)
    {
      this.row = row;
      this.col = col;
      this.color = color;
    }
  }


  public void setPattern(String type, int div, int offset)
  {
    if (toggle != null)
    {
      toggle.setVisible(false);
    }
    
    this.fillMode = false;

    // A null type throws NullPointerException here.
    type = type.toLowerCase();
  
    if (type.equals("counting"))
    {
      patternType = 3;
      fillColor = PaletteColor.ALT_VALUE_TEXT;
    }
      
    else if (type.equals("fibonacci"))
    {
      patternType = 4;
      divisor = div;
      fillColor = PaletteColor.NONE;
    }
      
    else if (type.equals("fillin"))
    {
      patternType = 5;
      // fillColor keeps its previous value.
      fillMode = true;
    }
      
    else if (type.equals("multiples"))
    {
      patternType = 1;
      divisor = div;
      
      if (divisor == 3)
      {
        fillColor = PaletteColor.ALT_VALUE_TEXT;
      }
      else
      {
        fillColor = PaletteColor.NONE;
      }

    }
    
    else if (type.equals("remainders"))
    {
      patternType = 2;
      divisor = div;
      this.offset = offset;
      fillColor = PaletteColor.ALT_VALUE_TEXT;
    }
      
    else if (type.equals("prime"))
    {
      patternType = 6;
      fillColor = PaletteColor.NONE;
    }
      
    else
    {
      // Unknown types are reported on standard output and turn coloring off.
      System.out.println("Unknown pattern type: " + type);
      patternType = 0;
    }
    
  }


  public void clearPattern()
  {
    patternType = 0;
  }


  public void clearAll()
  {
    if (toggle != null)
    {
      toggle.setVisible(false);
    }

    // Needs a root, so this only works after setupComponent has built the tree.
    clearTree(root);
    highlight = null;
    refresh();
  }


  private final void clearTree(ValueNode node)
  {
    // nodes are shared between neighbours, so each one is cleared only once
    if (!node.isValid())
    {
      node.reset();

      if (node.getLeft() != null)
      {
        clearTree(node.getLeft());
      }

      if (node.getNext() != null)
      {
        clearTree(node.getNext());
      }
    }
  }


  public void setColors(ObjectList colors)
  {
    colorCount = colors.size();

    // An empty list leaves the previous array in place while colorCount becomes 0.
    if (colorCount > 0)
    {
      this.colors = new PaletteColor[colorCount];
      
      for (int i = 0; i < colorCount; i++)
      {
        this.colors[i] = (PaletteColor)colors.itemAt(i);
      }
    }
  }


  public void setStepCount(int steps)
  {
    this.stepCount = steps;
  }


  public void onStep(NumberField owner, int action)
  {

  }


  public void onKey(NumberField owner, char c)
  {

  }


  public void setupComponent()
  {
    toggle = new NumberField(this);
    toggle.setBounds(1, 1, 33, 20);

    toggle.addListener(this);
    toggle.setVisible(false);
    toggle.setNumericOnly();
    toggle.setMaxLength(6);
    toggle.initialize();

    setFont(font);

    // Building the root here makes isStarted true, so start does nothing before this call.
    rebuildGrid();
  }


  public void start(ObjectList colors)
  {
    if (isStarted())
    {
      if (colors != null)
      {
        setColors(colors);
      }
      // Both are forced to 50, so every row gets a value; fillMode is not recomputed.
      setStepCount(50);
      setCellSize(50);
      
      rebuildGrid();
      refresh();
    }
  }


  public boolean isStarted()
  {
    return root != null;
  }


  private void layoutChildren(ValueNode node, boolean odd, int level, boolean show)
  {
    // Creates a cell's two children in the next row: a left child at depth 0, built only when no
    // neighbour has already supplied one, and a next child at depth + 1. When odd is true, values
    // are filled in: the left child gets 1, and the next child gets this cell's value plus its
    // prev's value, or 1 at the row's end. Example: both row 1 cells hold 1, so cell (2,1) gets 1
    // + 1 = 2.
    ValueNode child = null;

    VectorShape shape = node.getShape();

    double sideLen = shape.getBounds().getWidth();
    double radius = sideLen / 2.0;
    
    if (node.getLeft() == null)
    {

      // Children sit one radius to either side and 1.7 radii along y; for a hexagon built with
      // width 10 the bounds are 20 wide, so offsets are (-10, -17) and (10, -17).
      VectorShape part = shape.translate(
        new Point(-radius, -1.7 * radius));

      if (odd)
      {
        child = new ValueNode(this, node, part, 0, level, 1, show);
      }
      else
      {
        child = new ValueNode(this, node, part, 0, level, show);
      }

      PaletteColor color = colorFor(child.getValue(), child.getPosition(), child.getDepth(), cellSize);

      if (color != PaletteColor.NONE)
      {
        child.setColor(color);
        child.setValueColor(fillColor);
      }

      node.setLeft(child);

      add(child);
    }


    if (node.getPrev() != null)
    {
      VectorShape part = shape.translate(new Point(radius, -1.7 * radius));

      int d = node.getDepth() + 1;
      if (odd)
      {
        child = new ValueNode(this, node, part, d, level, node.getValue() + node.getPrev().getValue(), show);
      }
      else
      {
        child = new ValueNode(this, node, part, d, level, show);
      }

      PaletteColor color = colorFor(child.getValue(), child.getPosition(), child.getDepth(), cellSize);

      if (color != PaletteColor.NONE)
      {
        child.setColor(color);
        child.setValueColor(fillColor);
      }

      node.setNext(child);
      // The next child is shared by also becoming prev's left child, which is why prev skips
      // creating its own left child.
      node.getPrev().setLeft(child);

      add(child);
    }
    else
    {
      VectorShape part = shape.translate(
        new Point( radius, -1.7 * radius));

      int d = node.getDepth() + 1;

      if (odd)
      {
        child = new ValueNode(this, node, part, d, level, 1, show);
      }
      else
      {
        child = new ValueNode(this, node, part, d, level, show);
      }

      PaletteColor color = colorFor(child.getValue(), child.getPosition(), child.getDepth(), cellSize);

      if (color != PaletteColor.NONE)
      {
        child.setColor(color);
        child.setValueColor(fillColor);
      }

      node.setNext(child);

      add(child);
    }

    // Within a row, prev points to the neighbour one depth higher and right to the one one depth
    // lower; the layout methods walk rows through prev.
    node.getLeft().setPrev(node.getNext());
    node.getNext().setRight(node.getLeft());
  }


  private void linkChildren(ValueNode node, boolean odd, int level, boolean show)
  { 
    // Moves existing children under a repositioned parent, using the same offsets as
    // layoutChildren, and updates whether their values show; values and colors stay as they were.
    VectorShape shape = node.getShape();

    double sideLen = shape.getBounds().getWidth();
    double radius = sideLen / 2.0;

    VectorShape part = shape.translate(
      new Point(-radius, -1.7 * radius));

    node.getLeft().setShape(part);
    node.getLeft().setShowValue(show);

    part = shape.translate(new Point(radius, -1.7 * radius));

    node.getNext().setShape(part);
    node.getNext().setShowValue(show);

    node.getLeft().setPrev(node.getNext());
    node.getNext().setRight(node.getLeft());
  }
  

  private final PaletteColor colorFor(long value, int position, int col, int grid)
  {
    PaletteColor color = PaletteColor.NONE;
    
    // Runs once per cell as it is created, in row-then-depth order; NONE leaves the cell
    // uncolored.
    switch (patternType)
    {
      case 1:
        // Multiples
        if (value % divisor == 0)
        {
          color = colors[0];
        }
        break;
      
      case 2:
        // Remainders
        if (value % divisor == offset)
        {
          color = colors[0];
        }
        break;
    
      case 3:
        // Counting
        if (position > 0)
        {
          if (position == 1 || col == 1 || col == position - 1)
          {
            color = colors[0];
          }
        }
        break;
    
      case 4:
        // Fibonacci
        if (position + col < divisor)
        {
          // Cells with equal position + col form one shallow diagonal, and diagonals cycle through
          // colors 0, 1 and 2, so three colors are needed; (2,1) gives 3 % 3 = 0, so colors[0].
          int sum = (position + col) % 3;
          
          if (sum == 0) color = colors[0];
          else if (sum == 1) color = colors[1];
          else color = colors[2];
        }
        break;
    
      case 5:
        // Fill-in
        if (position < grid)
        {
          color = colors[0];
        }
        break;
    
      case 6:
        // Primes
        if (isPrime(value))
        {
          color = colors[0];
        }
        break;
      
      case 7:
        // populated from coordinates
        color = nextColor(position, col);
    
      case 0:

      default:
    }
  
    return color;
  }


  private final PaletteColor nextColor(int row, int col)
  {
    PaletteColor color = PaletteColor.NONE;
    // Only the head step is compared, and it advances only on a match. With steps (2,1) then
    // (1,0), cell (1,0) is created before (2,1) matches, so (1,0) is never colored.
    if (nextStep != null)
    {
      if (nextStep.row == row && nextStep.col == col)
      {
        color = nextStep.color;
        
        if (sequenceEnumerator.hasMoreElements())
        {
          nextStep = (Step)sequenceEnumerator.nextElement();
        }
        else
        {
          nextStep = null;
        }
      }
    }
    
    return color;
  }
  
  
  private final boolean isPrime(long value)
  {
    // Values below 2 (1 and cells with no value) and even numbers above 2 are ruled out first.
    boolean notPrime = (value < 2) || (value > 2 && (value % 2) == 0);  
    
    // Trial division by odd numbers up to floor(sqrt) + 1: 9 gives size 4 and 3 divides it, so
    // false; for 2 the size is 2, the loop never runs, and 2 counts as prime.
    long size = (long)Math.sqrt(value) + 1;
    
    for (long i = 3; i <= size && ! notPrime; i += 2)
    {
      if (value % i == 0)
      {
        notPrime = true;
      }
    }

    return ! notPrime;
  }


  private final boolean matchesPattern(int value, int position, int col)
  {
    // Same tests as colorFor for multiples, remainders and counting, giving a flag; every other
    // pattern type gives false.
    boolean result = false;

    switch (patternType)
    {
      case 1:
        // Multiples
        if (value % divisor == 0)
        {
          result = true;
        }
        break;
    
      case 2:
        // Remainders
        if (value % divisor == offset)
        {
          result = true;
        }
        break;
        
      case 3:
        // Counting
        if (position > 0)
        {
          if (position == 1 || col == 1 || col == position - 1)
          {
            result = true;
          }
        }
        break;

      case 0:

      default:
    }

    return result;
  }


  private final void layoutTree(ValueNode node, int pass, int level, int count, boolean value)
  {
    // Walks one row from its depth-0 cell along prev, then recurses into the next row through that
    // cell's left child, stopping after row level - 1.
    for (ValueNode n = node; n != null; n = n.getPrev())
    {
      linkChildren(n, pass < count, pass, value);
    }

    if (pass + 1 < level)
    {
      layoutTree(node.getLeft(), pass + 1, level, count, value);
    }
  }


  private final void layoutLevel(ValueNode node, int pass, int level, int count, boolean value)
  {
    // Same row walk as layoutTree, but creates the children; pass is both the new row's position
    // and the pass < count test for values, so with level 3, passes 1 and 2 build rows 1 and 2.
    for (ValueNode n = node; n != null; n = n.getPrev())
    {
      layoutChildren(n, pass < count, pass, value);
    }

    if (pass + 1 < level)
    {
      layoutLevel(node.getLeft(), pass + 1, level, count, value);
    }
  }


  private final void layoutGrid(int steps, int count, boolean value)
  {
    // Recomputes only the root's hexagon for the current zoom level, then repositions the rows
    // below it; no cells are created, so values and colors survive a zoom.
    double span = 25.0 * getScale();

    double width = span / level;

    Bounds bounds = toWorld(getViewBounds());
    Point bg = bounds.getCenter();

    double height = toWorldPoint(getOrigin()).y;

    double x = bg.x - (width / 2.0);
    double y = height - 2.0;

    Point tl = new Point(x, y);

    // corners of the hexagon for the top cell
    Point[] pts = new Point[6];

    double step = Math.PI / 3.0;

    // Six corners at 60-degree steps, each at distance width from tl, so tl is the hexagon's
    // center and its bounds are 2 * width wide.
    for (int i = 0; i < 6; i++)
    {
      double angle = step * i + (Math.PI / 3.0);

      double dx = width * Math.cos(angle);
      double dy = width * Math.sin(angle);

      pts[i] = new Point(tl.x - dx, tl.y - dy);
    }

    VectorShape shape = new VectorShape(pts);

    root.setShape(shape);
    root.setShowValue(value);

    if (steps > 1)
    {
      layoutTree(root, 1, steps, count, value);
    }
  }


  public void rebuildGrid()
  {
    double span = 26.0 * getScale();

    double width = span / level;
    // Values are shown only at zoom level 1.
    boolean value = (level == 1);

    if (root != null)
    {
      // Existing cells are removed before the new tree is built.
      clear();
    }

    Bounds bounds = toWorld(getViewBounds());

    Point free = bounds.getCenter();

    double height = toWorldPoint(getOrigin()).y;

    double x = free.x - (width / 2.0);
    double y =  height - 2.5;

    Point tl = new Point(x, y);

    // corners of the hexagon for the top cell
    Point[] pts = new Point[6];

    double step = Math.PI / 3.0;

    for (int i = 0; i < 6; i++)
    {
      double angle = step * i + (Math.PI / 3.0);

      double dx = width * Math.cos(angle);
      double dy = width * Math.sin(angle);

      pts[i] = new Point(tl.x - dx, tl.y - dy);
    }

    VectorShape shape = new VectorShape(pts);

    if (sequence != null)
    {
      // Steps restart from the first on every rebuild; at least one step is needed, since
      // nextElement is called without a check.
      sequenceEnumerator = sequence.listEnumerator();
      nextStep = (Step)sequenceEnumerator.nextElement();
    }

    root = new ValueNode(this, null, shape, 0, 0, 1, value);

    // The root always holds 1 at position 0, depth 0, and is colored like any other cell.
    PaletteColor color = colorFor(1, 0, 0, cellSize);

    if (color != PaletteColor.NONE)
    {
      root.setColor(color);
      root.setValueColor(fillColor);
    }

    add(root);

    // With stepCount 1 only the root is built.
    if (stepCount > 1)
    {
      layoutLevel(root, 1, stepCount, cellSize, value);
    }
  }

  
  public void decreaseLevel()
  {
    // The highlight is dropped because the cells move; level stays within 1 to 6, and only a
    // return to 1 shows values again.
    this.highlight = null;
    
    if (level > 1)
    {
      level--;
      
      layoutGrid(this.stepCount, this.cellSize, level == 1);
    }
    
    refresh();
  }


  public void increaseLevel()
  {
    this.highlight = null;
    
    if (level < 6)
    {
      level++;
      
      // Zooming in always hides values.
      layoutGrid(this.stepCount, this.cellSize, false);
    }
    
    refresh();
  }
  

  public void draw(Painter ag)
  {
    super.draw(ag);

    if (highlight != null)
    {
      Bounds bounds = toWorld(getViewBounds());
      double w = bounds.getWidth();
      double h = bounds.getHeight();
      
      // Drawn in the background color on top of the cells, so the lines cut through them.
      ag.setColor(PaletteColor.BACKGROUND);

      // Horizontal line at the highlight's y, from x = 0 to past the right edge.
      Point start = new Point(0.0, highlight.y);
      Point finish = new Point(highlight.x + w, highlight.y);

      ag.drawLine(start, finish);

      // slanted line through the highlighted cell
      double x = highlight.x - ((highlight.y + h) * Math.tan(Math.PI / 6.0));
      // Both ends lie on the line through the highlight whose x changes by tan(30°) per unit of y,
      // so it crosses the cell at 30 degrees from the y axis.
      start = new Point(x, -h);
      finish = new Point(highlight.x + ((h - highlight.y) * Math.tan(Math.PI / 6.0)), h);

      ag.drawLine(start, finish);
    }
  }


  public void checkAnswer(NumberField field)
  {
    Location offset = getLocation();

    // The field's bounds are in the parent's coordinates, so the component's location is removed
    // before the conversion to world space; the last cell whose bounds meet them is the target.
    Bounds area = toWorld(
      field.getBounds().translate(new Location(-offset.x, -offset.y)));

    ValueNode target = null;

    Enumeration e = getShapes();
    while (e.hasMoreElements())
    {
      Object obj = e.nextElement();
      if (obj instanceof ValueNode)
      {
        VectorShape s = ((ValueNode)obj).getShape();

        if (s.getBounds().intersects(area))
        {
          target = (ValueNode)obj;
        }
      }
    }

    // With no target, the field keeps its text and stays visible.
    if (target != null)
    {
      long result = 0;
      long value = -1;

      Integer entered = field.getIntValue();
      if (entered != null)
      {
        value = entered.intValue();

        // The expected sum is the parent's value plus that of the parent's right or prev neighbour
        // that also has the target as a child. For (2,1): parent (1,0) has no right, and its prev
        // (1,1) has left (2,1), so 1 + 1 = 2. Edge cells have one parent and expect 1.
        ValueNode parent = target.getParent();
        
        if (parent != null) 
        {
          result = parent.getValue();
          
          ValueNode peer = parent.getRight();

          if (peer != null && (peer.getLeft() == target || peer.getNext() == target))
          {
            result += peer.getValue();
          }
          else
          {
            peer = parent.getPrev();
            
            if (peer != null && (peer.getLeft() == target || peer.getNext() == target))
            {
              result += peer.getValue();
            }
          }
        }
      }

      // An empty field leaves value at -1 and result at 0, so it fails without an error mark.
      if (result == value)
      {
        target.setValue(value);
        
        if (colors != null && colors[0] != null)
        {
          target.setColor(colors[0]);
          target.setValueColor(fillColor);
        }
        
      }
      else
      {
        toScreen(
          target.getShape().getBounds().relativePoint(0.8, -0.5).plus(new Point(0.2, -0.4))).translate(offset);

        if (value != -1)
        {
          // A wrong number sets the cell's value to -1 and flags it as an error.
          target.setValue(-1);
          target.setError(true);
        }
      }

      field.setText("");

      field.setVisible(false);
      refresh();
    }
  }


  public PatternGrid(MApplet applet, int steps, int size, PaletteColor[] colors, int count)
  {
    super(applet);
    this.level = 1;
    this.patternType = 0;
    this.stepCount = steps;
    this.cellSize = size;
    // Starts in fill mode whenever more rows are built than carry values.
    this.fillMode = (stepCount != cellSize);

    this.colors = colors;
    this.colorCount = count;
    
    this.onColor = PaletteColor.RED;
    this.fillColor = PaletteColor.VALUE_TEXT;
    
    this.font = new FontSpec("TimesRoman", 0, 12);
    
    setBackground(PaletteColor.BACKGROUND);
    setFrameStyle(FrameStyle.PLAIN);

    setView(0.0, 50.0, 0.0);
  }
}
