/*
 * For events from its own component, sets a text cursor when the text builder is editable and
 * otherwise leaves the cursor unchanged. It always returns false.
 */
package unnamed;

class TextCursorListener implements ElementFilterListener
{
  final TextComponent component;

  TextCursorListener(TextComponent component)
  {
    this.component = component;
  }

  @Override
  public boolean accepts(ActionEvent event)
  {
    if(event.getSource() == this.component)
    {
      if(component.getTextBuilder().isEditable())
      {
        component.setCursorType(component.getTextBuilder().isEditable()
          ? CursorType.TEXT : CursorType.DEFAULT);
      }
    }

    return false;
  }
}
