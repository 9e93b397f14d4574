/*
 * Fills a widget's appearance with one centred sprite, 37 wide and 65 high, from webShop_0.tga,
 * bound to the element map just pushed on elementStack. Elements follow a fixed order: bind the
 * map and set attributes, attach to the parent, onAttributesInitialized, then onChildrenAdded once
 * their children are in.
 */
package unnamed;

import java.util.Stack;

public class WebShopSkin implements ElementInitializer
{
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.textureLoader = textureLoader;

		elementStack.push(elementMap);
		ElementMap $elementMap = elementStack.peek();

		Appearance unnamed = widget.getAppearance();
		unnamed.setElementMap($elementMap);
		widget.addBasicElement(unnamed);
		unnamed.onAttributesInitialized();

			Sprite unnamed2 = Sprite.checkOut();
			unnamed2.setElementMap($elementMap);
			unnamed2.setHeight(65);
			unnamed2.setPosition(Anchor.CENTER);
			unnamed2.setTexture(textureLoader.getTexture("webShop_0.tga"));
			unnamed2.setWidth(37);
			unnamed2.setX(2);
			unnamed2.setY(61);
			unnamed.addBasicElement(unnamed2);
			unnamed2.onAttributesInitialized();
			unnamed2.onChildrenAdded();

		// The appearance is closed only after its single sprite is attached.
		unnamed.onChildrenAdded();
	}
}
