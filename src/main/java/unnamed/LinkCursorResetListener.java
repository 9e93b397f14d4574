/*
 * For events from its own component, shows a hand when the focused span is a text segment whose
 * parent has an id. Otherwise it shows the default cursor, whatever the editable setting. It
 * always returns false.
 */
package unnamed;

class LinkCursorResetListener implements ElementFilterListener
{
  final TextComponent component;

  LinkCursorResetListener(TextComponent component)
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
      component.setCursorType(CursorType.DEFAULT);
    }
    return false;
  }
}
