/*
 * Builds the visual subtree of a widget from an element map: it attaches the widget's Appearance,
 * then adds one Sprite to it with fixed size, position and texture. Each node gets
 * onAttributesInitialized after it is attached and onChildrenAdded after its children are in
 * place, so the sprite completes before the appearance does. The texture comes from the
 * TextureLoader passed to initialize.
 */
package unnamed;

import java.util.Stack;

public class ElementAppearanceInitializer2 implements ElementInitializer
{
	private TextureLoader textureSource;
	
	private Stack<ElementMap> elementStack;
	
	public ElementAppearanceInitializer2()
	{
		this.elementStack = new Stack<ElementMap>();
	}
	
	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureSource, final PlacedWidget widget)
	{
		this.textureSource = textureSource;
		// peek returns the map just pushed, so eltMap is always the elementMap argument of this
		// call.
		this.elementStack.push(elementMap);
		final ElementMap eltMap = this.elementStack.peek();
		
		final Appearance appearance = widget.getAppearance();
		appearance.setElementMap(eltMap);
		widget.addChild(appearance);
		appearance.onAttributesInitialized();
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(eltMap);
		sprite.setHeight(19);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureSource.getTexture("default_1.tga"));
		sprite.setWidth(18);
		sprite.setX(35);
		sprite.setY(526);
		appearance.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
