/*
 * Builds a button's visual tree on a widget: first a padding element, then three appearance
 * states, default, mouseHover and pressed, each holding one centered 10×12 sprite cut from
 * default_1.tga. Every element goes through the same order: set its attributes, add it to its
 * parent, call onAttributesInitialized, attach its children, then call onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStateLayer 
implements ElementInitializer
{
private TextureLoader textureLoader;
private Stack<ElementMap> emlist = new Stack<ElementMap>();


@Override
public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
    this.textureLoader = loader;
    // Pushing and then peeking means map is always the elementMap passed to this call.
    this.emlist.push(elementMap);
    ElementMap map = this.emlist.peek();
{
PaddingElement padding = new PaddingElement();
{
// The padding is checked out and given an inset of 1 on every side before it joins the widget.
padding.onCheckOut();
padding.setElementMap( map );
padding.setInsets( new Insets( 1,1,1,1 ) );
}
{
widget.addElement(padding);
padding.onAttributesInitialized();
padding.onChildrenAdded();
}
Appearance appearance = widget.getAppearance();
{
appearance.setElementMap( map );
String state = "default";
appearance.setState(state);
}
{
// The appearance gets its sprite only after it has been added and initialized, and its
// onChildrenAdded runs once that sprite is attached.
widget.addElement(appearance);
appearance.onAttributesInitialized();
Sprite sprite;
{
sprite = Sprite.checkOut();
sprite.setElementMap( map );
sprite.setHeight( 12 );
sprite.setPosition( Anchor.CENTER );
sprite.setTexture( this.textureLoader.loadTexture( "default_1.tga" ) );
sprite.setWidth( 10 );
// The three states share size, anchor and texture, and differ only in X and Y.
sprite.setX( 839 );
sprite.setY( 698 );
}
{
appearance.addElement(sprite);
sprite.onAttributesInitialized();
sprite.onChildrenAdded();
}
appearance.onChildrenAdded();
}
Appearance appearance2 = widget.getAppearance();
{
appearance2.setElementMap( map );
String state2 = "mouseHover";
appearance2.setState(state2);
}
{
widget.addElement(appearance2);
appearance2.onAttributesInitialized();
Sprite sprite;
{
sprite = Sprite.checkOut();
sprite.setElementMap( map );
sprite.setHeight( 12 );
sprite.setPosition( Anchor.CENTER );
sprite.setTexture( this.textureLoader.loadTexture( "default_1.tga" ) );
sprite.setWidth( 10 );
sprite.setX( 201 );
sprite.setY( 676 );
}
{
appearance2.addElement(sprite);
sprite.onAttributesInitialized();
sprite.onChildrenAdded();
}
appearance2.onChildrenAdded();
}
Appearance appearance3 = widget.getAppearance();
{
appearance3.setElementMap( map );
String state3 = "pressed";
appearance3.setState(state3);
}
{
widget.addElement(appearance3);
appearance3.onAttributesInitialized();
Sprite sprite;
{
sprite = Sprite.checkOut();
sprite.setElementMap( map );
sprite.setHeight( 12 );
sprite.setPosition( Anchor.CENTER );
sprite.setTexture( this.textureLoader.loadTexture( "default_1.tga" ) );
sprite.setWidth( 10 );
sprite.setX( 839 );
sprite.setY( 713 );
}
{
appearance3.addElement(sprite);
sprite.onAttributesInitialized();
sprite.onChildrenAdded();
}
appearance3.onChildrenAdded();
}
}

}
}
