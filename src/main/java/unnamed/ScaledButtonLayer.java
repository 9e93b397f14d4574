/*
 * Gives a widget one appearance, marked unscaled, that holds a single centered 30×33 sprite from
 * default_0.tga at X 749, Y 24.
 */
package unnamed;

import java.util.Stack;

public class ScaledButtonLayer 
implements ElementInitializer
{
private TextureLoader textureLoader;
private Stack<ElementMap> emlist = new Stack<ElementMap>();


@Override
public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
    this.textureLoader = loader;
    this.emlist.push(elementMap);
    ElementMap map = this.emlist.peek();
{
Appearance appearance = widget.getAppearance();
{
appearance.setElementMap( map );
((ScalableAppearance)appearance).setScaled( false );
}
{
// The appearance must be a ScalableAppearance, or the cast above throws ClassCastException. Its
// sprite is attached only after onAttributesInitialized.
widget.addElement(appearance);
appearance.onAttributesInitialized();
Sprite sprite;
{
sprite = Sprite.checkOut();
sprite.setElementMap( map );
sprite.setHeight( 33 );
sprite.setPosition( Anchor.CENTER );
sprite.setTexture( this.textureLoader.loadTexture( "default_0.tga" ) );
sprite.setWidth( 30 );
sprite.setX( 749 );
sprite.setY( 24 );
}
{
appearance.addElement(sprite);
sprite.onAttributesInitialized();
sprite.onChildrenAdded();
}
appearance.onChildrenAdded();
}
}

}
}
