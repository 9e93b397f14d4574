/*
 * Turns a text element into a text widget made by the bubble manager, and disposes widgets on
 * release.
 */
package unnamed;

class TextOnlyConverter implements ElementSource<TextElement> {
  final MessageBubbleManager manager;

  TextOnlyConverter( MessageBubbleManager manager ) {
    this.manager = manager;
  }

  @Override
  public PlacedWidget resolve( TextElement element ) {
    if( element == null )
      return null;

    // A null element or null text yields null instead of a widget.
    if( element.getText() == null )
      return null;
    else
      return manager.createTextWidget( element.getText() );
  }

  @Override
  public void release( PlacedWidget widget ) {
    // widget must be non-null.
    widget.dispose();
  }
}
