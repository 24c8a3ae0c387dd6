/*
 * Stand-in for the matti toolkit, written from its callers: a text field for numbers, wrapping a
 * java.awt.TextField. Its callers place it in the applet's pixels, so it lives on the applet
 * whatever its parent. Enter reports checkAnswer to the listeners.
 */
package matti.input;

import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import matti.gui.BaseComponent;
import matti.gui.MApplet;
import matti.util.ObjectList;

public class NumberField
  extends BaseComponent
{
  private final TextField text = new TextField();
  private final ObjectList listeners = new ObjectList();
  private boolean numericOnly;
  private int maxLength;


  public NumberField(MApplet applet)
  {
    super(applet);

    text.addActionListener(event ->
    {
      for (Object listener : listeners.toArray())
      {
        ((NumberFieldListener)listener).checkAnswer(this);
      }
    });

    text.addKeyListener(new KeyAdapter()
    {
      public void keyTyped(KeyEvent event)
      {
        char typed = event.getKeyChar();
        String kept = text.getText().substring(0, text.getSelectionStart()) + text.getText().substring(text.getSelectionEnd());

        if (!Character.isISOControl(typed) && !accepts(typed, kept))
        {
          event.consume();
        }
      }
    });
  }


  public NumberField(BaseComponent parent)
  {
    this(parent.getApplet());
  }


  /** Puts the text field on the applet. */
  public void initialize()
  {
    if (text.getParent() == null)
    {
      getApplet().add(text);
    }
  }


  public void setupComponent()
  {
    initialize();
  }


  public void setBounds(int x, int y, int width, int height)
  {
    super.setBounds(x, y, width, height);
    text.setBounds(x, y, width, height);
  }


  public void setVisible(boolean visible)
  {
    super.setVisible(visible);
    text.setVisible(visible);
  }


  public void addListener(NumberFieldListener listener)
  {
    listeners.add(listener);
  }


  public void setNumericOnly()
  {
    numericOnly = true;
  }


  public void setMaxLength(int length)
  {
    maxLength = length;
  }


  /**
   * Whether a typed character may join the text that stays of the field. Subclasses add their
   * own limits.
   */
  protected boolean accepts(char typed, String kept)
  {
    return (maxLength == 0 || kept.length() < maxLength) && (!numericOnly || Character.isDigit(typed));
  }


  public void setText(String value)
  {
    text.setText(value);
  }


  /** The whole number the field holds, or null when it holds none. */
  public Integer getIntValue()
  {
    try
    {
      return Integer.valueOf(text.getText().trim());
    }
    catch (NumberFormatException notWhole)
    {
      return null;
    }
  }


  public void focus()
  {
    text.requestFocus();
  }


  public void loseFocus()
  {
    getApplet().requestFocus();
  }
}
