package unnamed;

class TextAndKeyConverter implements ElementSource<TextAndKey> {
  final MessageBubbleManager converter;

  TextAndKeyConverter( MessageBubbleManager converter ) {
    this.converter = converter;
  }

  @Override
  public Widget2 resolve( TextAndKey textAndKey ) {
    if( textAndKey == null )
      return null;

    if( textAndKey.getText() == null || textAndKey.getKey() == null )
      return null;
    else
      return converter.createKeyedWidget( textAndKey.getKey(), textAndKey.getText() );
  }

  @Override
  public void release( Widget2 widget ) {
    // widget must be non-null.
    widget.dispose();
  }
}
