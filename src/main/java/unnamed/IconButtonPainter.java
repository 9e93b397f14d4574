package unnamed;

import java.util.Stack;

/**
 * Single appearance with no state set. It shows one 42 by 46 region at (876, 821) of
 * default_1.tga.
 */
public class IconButtonPainter implements ElementInitializer
{
	/**
	 * Load the element mapping into the widget.
	 *
	 * @param elementMap
	 *            Element map
	 * @param textureLoader
	 *            Texture loader
	 * @param widget
	 *            The widget to be constructed
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		ElementMap current = this.elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(current);
		// Attach to the widget first, then initialize, then add the sprite, then notify the parent
		// of its children.
		widget.addElement(appearance);
		appearance.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(46);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(42);
		sprite.setX(876);
		sprite.setY(821);		
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}

    private TextureLoader textures;

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
