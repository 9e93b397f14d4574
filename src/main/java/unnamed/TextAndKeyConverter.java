/*
 * Turns a text-and-key element into a keyed widget made by the bubble manager, and disposes
 * widgets on release.
 */
package unnamed;

class TextAndKeyConverter implements ElementSource<TextAndKey> {
  final MessageBubbleManager manager;

  TextAndKeyConverter( MessageBubbleManager manager ) {
    this.manager = manager;
  }

  @Override
  public PlacedWidget resolve( TextAndKey textAndKey ) {
    if( textAndKey == null )
      return null;

    // A null text or key yields null instead of a widget, as a null element does.
    if( textAndKey.getText() == null || textAndKey.getKey() == null )
      return null;
    else
      return manager.createKeyedWidget( textAndKey.getKey(), textAndKey.getText() );
  }

  @Override
  public void release( PlacedWidget widget ) {
    // widget must be non-null.
    widget.dispose();
  }
}
