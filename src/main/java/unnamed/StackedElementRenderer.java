/*
 * Initialises a widget by pushing the given element map onto a stack that it keeps across calls.
 * It attaches the widget's appearance, with scaling turned off, and adds one fixed-size textured
 * sprite to that appearance. It then fires the attach and children-added callbacks, the sprite's
 * before the appearance's.
 */
package unnamed;

import java.util.Stack;

public class StackedElementRenderer implements ElementInitializer
{
	private TextureLoader textureSource;
	
	private Stack<ElementMap> elementStack;
	
	public StackedElementRenderer()
	{
		elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget)
	{
		this.textureSource = textures;

		// Push the element map and work with the top of the stack
		elementStack.push(elementMap);
		elementMap = elementStack.peek();

		// Use a custom Appearance
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap);
		((ScalableAppearance)appearance).setScaled(false);
		widget.addElement(appearance);
		appearance.onAttach();
	
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(11);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite.setWidth(19);
		sprite.setX(532);
		sprite.setY(267);
		appearance.addElement(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
