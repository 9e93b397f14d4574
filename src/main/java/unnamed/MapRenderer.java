/*
 * Sets up a widget's appearance with a centered 20x20 "default_1.tga" sprite at (64, 383). The
 * sprite is registered in the element map as "pmMap" so other code can find it.
 */
package unnamed;

import java.util.Stack;

public class MapRenderer implements ElementInitializer
{
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.textureLoader = textureLoader;

		elementStack.push(elementMap);
		ElementMap element = elementStack.peek();

		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(element);

		widget.addElement(appearance);

		appearance.onAttached();

		String elementId = "pmMap";
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(element);

		// With a null map, registration is skipped, but the sprite is still sized, placed and
		// attached.
		if (element != null && elementId != null)
		{
			element.registerElement(elementId, sprite);
		}

		sprite.setHeight(20);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(20);
		sprite.setX(64);
		sprite.setY(383);

		appearance.addElement(sprite);

		sprite.onAttached();
		sprite.onSetupComplete();
		appearance.onSetupComplete();
	}
}
