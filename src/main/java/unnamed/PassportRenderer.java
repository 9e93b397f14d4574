/*
 * Builds a widget's single appearance holding a scaled container with one sprite, a 276-by-1 strip
 * of passport_0.tga at (2, 56). The nesting is appearance, then scaled element, then sprite. Each
 * is bound to the element map, added to its parent and initialised, and each parent is finished
 * only after its child.
 */
package unnamed;

import java.util.Stack;

public class PassportRenderer implements ElementInitializer
{
	private TextureLoader resources;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	public PassportRenderer() {}

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget widget)
	{
		resources = textureLoader;
		elementStack.push(elementMap);
		ElementMap current = elementStack.peek();

		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(current);
		widget.addElement(appearance);
		appearance.init();
		{
			ScaledElement scaledElement = ScaledElement.checkOut();
			scaledElement.setElementMap(current);
			scaledElement.setScaled(true);
			appearance.addElement(scaledElement);
			scaledElement.init();
			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(1);
				sprite.setTexture(resources.getTexture("passport_0.tga"));
				sprite.setWidth(276);
				sprite.setX(2);
				sprite.setY(56);
				scaledElement.addElement(sprite);
				sprite.init();
				sprite.finish();
			}
			scaledElement.finish();
		}
		appearance.finish();
	}
}
