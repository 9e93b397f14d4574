/*
 * Click handler that passes its stored index and the text field's contents to the listener's
 * onTextValidated; without a field it passes null.
 */
package unnamed;

final class TextInputAction
  extends ClickAction
{
  final TextInputListener owner;
  final int index;
  final TextInput textField;

  TextInputAction(TextInputListener listener, int index, TextInput textField)
  {
    this.owner = listener;
    this.index = index;
    this.textField = textField;
  }
  
  @Override
  public boolean onEvent(ActionEvent event)
  {
    // The text is read when the click happens, not when the action is built.
    owner.onTextValidated(index, textField != null ? textField.getText() : null);
    return false;
  }
}
