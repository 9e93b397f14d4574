/*
 * Builds the visual for an icon widget: the given element map is pushed, peeked and set on both
 * the widget's appearance and a new sprite, the appearance is added to the widget, then a centred
 * sprite textured from "default_1.tga" is added under it. Lifecycle calls run child first, with
 * the sprite's onAdded and onInitialized before the appearance's onInitialized.
 */
package unnamed;

import java.util.Stack;

public class DefaultIconAppearance implements ElementInitializer
{
	private TextureLoader textureProvider;
	private Stack<ElementMap> elementStack;

	public DefaultIconAppearance() 
	{
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureProvider, final PlacedWidget w)
	{
		this.textureProvider = textureProvider;
		this.elementStack.push(elementMap);

		final ElementMap currentElementMap = this.elementStack.peek();

		final Appearance appearance = w.getAppearance();
		appearance.setElementMap(currentElementMap);
		w.addChild(appearance);
		appearance.onAdded();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(currentElementMap);
		sprite.setHeight(21);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
		sprite.setWidth(20);
		sprite.setX(931);
		sprite.setY(566);

		appearance.addChild(sprite);

		sprite.onAdded();
		sprite.onInitialized();
		appearance.onInitialized();
	}
}
