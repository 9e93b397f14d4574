package unnamed;

class TextOnlyConverter implements ElementSource<TextElement> {
  final MessageBubbleManager converter;

  TextOnlyConverter( MessageBubbleManager converter ) {
    this.converter = converter;
  }

  @Override
  public Widget2 resolve( TextElement element ) {
    if( element == null )
      return null;

    if( element.getText() == null )
      return null;
    else
      return converter.createTextWidget( element.getText() );
  }

  @Override
  public void release( Widget2 widget ) {
    // widget must be non-null.
    widget.dispose();
  }
}
