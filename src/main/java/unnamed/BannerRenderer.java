/*
 * Sets up a widget's appearance with one centered 178x53 sprite textured from "default_0.tga" and
 * placed at (492, 50). The element map passed in goes onto a private stack and is shared by the
 * appearance and the sprite.
 */
package unnamed;

import java.util.Stack;

public class BannerRenderer implements ElementInitializer
{
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.textureLoader = textureLoader;

		// The map pushed here is read straight back by peek, so element is always the argument for
		// this call.
		elementStack.push(elementMap);
		ElementMap element = elementStack.peek();

		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(element);

		widget.addElement(appearance);

		appearance.onAttached();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(element);

		sprite.setHeight(53);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
		sprite.setWidth(178);
		sprite.setX(492);
		sprite.setY(50);

		appearance.addElement(sprite);

		// The sprite finishes setup before the appearance does, so the appearance completes with
		// its child already in place.
		sprite.onAttached();
		sprite.onSetupComplete();
		appearance.onSetupComplete();
	}
}
