/*
 * Sets up a widget's appearance unscaled, with a centered 20x15 "default_1.tga" sprite at (686,
 * 281) registered as "pmSmallNextArrow".
 */
package unnamed;

import java.util.Stack;

public class NextArrowRenderer implements ElementInitializer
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
		// The appearance must be a ScalableAppearance, or the cast below throws
		// ClassCastException. Scaling is turned off before the appearance is added to the widget.
		appearance.setElementMap(element);

		((ScalableAppearance) appearance).setScaled(false);

		widget.addElement(appearance);

		appearance.onAttached();

		String elementId = "pmSmallNextArrow";
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(element);

		// Registration happens only when a map was supplied. Without one, the sprite is still
		// added.
		if (element != null && elementId != null)
		{
			element.registerElement(elementId, sprite);
		}

		sprite.setHeight(15);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(20);
		sprite.setX(686);
		sprite.setY(281);

		appearance.addElement(sprite);

		sprite.onAttached();
		sprite.onSetupComplete();
		appearance.onSetupComplete();
	}
}
