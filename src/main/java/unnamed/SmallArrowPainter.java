/*
 * Builds a small arrow: a padding element, then three state appearances (default, mouseHover,
 * pressed), each holding one 10 by 12 sprite from default_1.tga. initialize stores the loader,
 * pushes the map and binds every element to it. Each element is attached to its parent before it
 * runs onAttributesInitialized, and each appearance runs onChildrenAdded only after its sprite has
 * finished. The states differ only in the sprite's X and Y.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class SmallArrowPainter implements ElementInitializer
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
        // Created with new, then onCheckOut is called directly before its map and insets are set.
        PaddingElement _hoc_paddingelement_ = new PaddingElement();
        _hoc_paddingelement_.onCheckOut();
        _hoc_paddingelement_.setElementMap(current);
        // A 1-pixel inset on each side; the padding has no children, so it is closed right after
        // onAttributesInitialized.
        _hoc_paddingelement_.setInsets(new Insets(1, 1, 1, 1));
        widget.addElement(_hoc_paddingelement_);
        _hoc_paddingelement_.onAttributesInitialized();
        _hoc_paddingelement_.onChildrenAdded();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(current);
		appearance.setState("default");		
		widget.addElement(appearance);
		appearance.onAttributesInitialized();
		// Default takes offset (839, 698); the sprite is fully set up before it is added to the
		// appearance.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(10);
		sprite.setX(839);
		sprite.setY(698);		
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		Appearance appearance1 = widget.getAppearance();
		appearance1.setElementMap(current);
		appearance1.setState("mouseHover");		
		widget.addElement(appearance1);
		appearance1.onAttributesInitialized();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(current);
		sprite1.setHeight(12);
		sprite1.setPosition(Anchor.CENTER);
		sprite1.setTexture(textures.loadTexture("default_1.tga"));
		sprite1.setWidth(10);
		// MouseHover sits apart from the other two states, at x 201.
		sprite1.setX(201);
		sprite1.setY(676);		
		appearance1.addElement(sprite1);
		sprite1.onAttributesInitialized();
		sprite1.onChildrenAdded();
		appearance1.onChildrenAdded();
		Appearance appearance2 = widget.getAppearance();
		appearance2.setElementMap(current);
		appearance2.setState("pressed");		
		widget.addElement(appearance2);
		appearance2.onAttributesInitialized();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(current);
		sprite2.setHeight(12);
		sprite2.setPosition(Anchor.CENTER);
		sprite2.setTexture(textures.loadTexture("default_1.tga"));
		sprite2.setWidth(10);
		// Pressed shares default's x and lies 15 rows lower (713 - 698); that is 3 more than the
		// 12-pixel height, so the two regions don't overlap.
		sprite2.setX(839);
		sprite2.setY(713);		
		appearance2.addElement(sprite2);
		sprite2.onAttributesInitialized();
		sprite2.onChildrenAdded();
		appearance2.onChildrenAdded();
	}

    private TextureLoader textures;

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
