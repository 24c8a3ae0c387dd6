/* Stand-in for the matti toolkit, written from its callers: told of a NumberField's input. */
package matti.input;

public interface NumberFieldListener
{
  void onStep(NumberField field, int step);

  void onKey(NumberField field, char typed);

  /** The input is finished: Enter was pressed in the field. */
  void checkAnswer(NumberField field);
}
