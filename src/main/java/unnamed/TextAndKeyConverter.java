package unnamed;

class TextAndKeyConverter implements ElementSource<TextAndKey> {
  final MessageBubbleManager converter;

  TextAndKeyConverter( MessageBubbleManager converter ) {
    this.converter = converter;
  }

  @Override
  public Widget2 resolve( TextAndKey obj ) {
    if( obj == null )
      return null;

    if( obj.getText() == null || obj.getKey() == null )
      return null;
    else
      return converter.createKeyedWidget( obj.getKey(), obj.getText() );
  }

  @Override
  public void release( Widget2 widget ) {
    // widget must be non-null.
    widget.dispose();
  }
}
