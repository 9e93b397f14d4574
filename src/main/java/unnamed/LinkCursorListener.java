/*
 * For events from its own component, shows a hand over a focused text segment whose parent has an
 * id. Otherwise it shows a text cursor when the builder is editable, or the default cursor. It
 * always returns false.
 */
package unnamed;

class LinkCursorListener implements ElementFilterListener
{
  final TextComponent component;

  LinkCursorListener(TextComponent component)
  {
    this.component = component;
  }

  @Override
  public boolean accepts(ActionEvent event)
  {
    if(event.getSource() != this.component)
    {
      return false;
    }
    AbstractSpan focusedSpan = component.focusedSpan;
    if((focusedSpan != null) && (focusedSpan
      .getMode() == ElementType.TEXT) && ((TextSegment) focusedSpan)
      .getParent() != null && ((TextSegment) focusedSpan)
      .getParent().getId() != null)
    {
      component.setCursorType(CursorType.HAND);
    }
    else
    {
      component.setCursorType(component.getTextBuilder()
        .isEditable() ? CursorType.TEXT : CursorType.DEFAULT);
    }
    return false;
  }
}
