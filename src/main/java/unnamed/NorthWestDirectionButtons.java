/*
 * Builds the four appearance states of the other direction button, default, mouseHover, pressed
 * and disabled, each with one centered 32×29 sprite from default_1.tga. Each sprite is registered
 * in the element map under an id such as "pmChangeDirectionNWDefault". Every element is
 * configured, added to its parent, initialized with onAttributesInitialized, given its children,
 * and closed with onChildrenAdded, in that order.
 */
package unnamed;

import java.util.Stack;

public class NorthWestDirectionButtons 
implements ElementInitializer
{
private TextureLoader textureLoader;
private Stack<ElementMap> emlist = new Stack<ElementMap>();


@Override
public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
    this.textureLoader = loader;
    this.emlist.push(elementMap);
    // map is the elementMap just pushed, so it is always this call's argument.
    ElementMap map = this.emlist.peek();
{
Appearance appearance = widget.getAppearance();
{
appearance.setElementMap( map );
String state = "default";
appearance.setState(state);
}
{
widget.addElement(appearance);
appearance.onAttributesInitialized();
Sprite sprite;
{
String id = "pmChangeDirectionNWDefault";
sprite = Sprite.checkOut();
sprite.setElementMap( map );
// A null map skips registration only, and the sprite is still configured and attached.
if (map != null && id != null)
{
map.add(id, sprite);
}
sprite.setHeight( 29 );
sprite.setPosition( Anchor.CENTER );
sprite.setTexture( this.textureLoader.loadTexture( "default_1.tga" ) );
sprite.setWidth( 32 );
sprite.setX( 339 );
sprite.setY( 515 );
}
{
// The appearance is added and initialized before the sprite joins it, and its onChildrenAdded
// follows the sprite's own callbacks.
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
String id = "pmChangeDirectionNWOver";
sprite = Sprite.checkOut();
sprite.setElementMap( map );
if (map != null && id != null)
{
map.add(id, sprite);
}
sprite.setHeight( 29 );
sprite.setPosition( Anchor.CENTER );
sprite.setTexture( this.textureLoader.loadTexture( "default_1.tga" ) );
sprite.setWidth( 32 );
// The states share size, anchor and texture and differ only in their X and Y values.
sprite.setX( 686 );
sprite.setY( 516 );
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
String id = "pmChangeDirectionNWPressed";
sprite = Sprite.checkOut();
sprite.setElementMap( map );
if (map != null && id != null)
{
map.add(id, sprite);
}
sprite.setHeight( 29 );
sprite.setPosition( Anchor.CENTER );
sprite.setTexture( this.textureLoader.loadTexture( "default_1.tga" ) );
sprite.setWidth( 32 );
sprite.setX( 756 );
sprite.setY( 516 );
}
{
appearance3.addElement(sprite);
sprite.onAttributesInitialized();
sprite.onChildrenAdded();
}
appearance3.onChildrenAdded();
}
Appearance appearance4 = widget.getAppearance();
{
appearance4.setElementMap( map );
String state4 = "disabled";
appearance4.setState(state4);
}
{
widget.addElement(appearance4);
appearance4.onAttributesInitialized();
Sprite sprite;
{
// The ids of the four states differ only in their suffix: Default, Over, Pressed and Disabled.
String id = "pmChangeDirectionNWDisabled";
sprite = Sprite.checkOut();
sprite.setElementMap( map );
if (map != null && id != null)
{
map.add(id, sprite);
}
sprite.setHeight( 29 );
sprite.setPosition( Anchor.CENTER );
sprite.setTexture( this.textureLoader.loadTexture( "default_1.tga" ) );
sprite.setWidth( 32 );
sprite.setX( 988 );
sprite.setY( 516 );
}
{
appearance4.addElement(sprite);
sprite.onAttributesInitialized();
sprite.onChildrenAdded();
}
appearance4.onChildrenAdded();
}
}

}
}
