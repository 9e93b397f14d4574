/*
 * Builds the visual tree of a button-like widget. It adds a padding element with an inset of 1 on
 * every side, then three appearance states, "default", "mouseHover" and "pressed". Each state
 * holds one centered 10 by 12 sprite from the same texture, and only the sprites' X/Y offsets
 * differ. Every element follows the same order: attach the element map, set attributes, add it to
 * its parent, call onAttributesInitialized, add its children, then call onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class AppearanceButtonsBuilder implements ElementInitializer
{
	/**
	 * Loader from the latest initialize call; it supplies the texture for all three sprites.
	 */
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack;
	
	public AppearanceButtonsBuilder()
	{
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader dialogue_textureLoader, final PlacedWidget widget) {
		this.textureLoader = dialogue_textureLoader;
		// The map is pushed and then peeked right away, so elementMap_1 is the caller's map and is
		// attached to every element below.
		this.elementStack.push(elementMap);
		final ElementMap elementMap_1 = this.elementStack.peek();
		PaddingElement paddingElement_1 = new PaddingElement();
		paddingElement_1.initialize();
		paddingElement_1.setElementMap(elementMap_1);
		paddingElement_1.setInsets(new Insets(1, 1, 1, 1));
		widget.add(paddingElement_1);
		// Lifecycle callbacks run only after the element has been added to the widget; the padding
		// has no children, so onChildrenAdded follows at once.
		paddingElement_1.onAttributesInitialized();
		paddingElement_1.onChildrenAdded();
		Appearance appearance_2 = widget.getAppearance();
		appearance_2.setElementMap(elementMap_1);
		appearance_2.setState("default");
		widget.add(appearance_2);
		appearance_2.onAttributesInitialized();
		Sprite sprite_1 = Sprite.checkOut();
		sprite_1.setElementMap(elementMap_1);
		sprite_1.setHeight(12);
		sprite_1.setPosition(Anchor.CENTER);
		sprite_1.setTexture(this.textureLoader.getTexture("default_1.tga"));
		sprite_1.setWidth(10);
		sprite_1.setX(839);
		sprite_1.setY(698);
		// The appearance's onChildrenAdded is called only after its sprite has been added and has
		// run its own callbacks.
		appearance_2.add(sprite_1);
		sprite_1.onAttributesInitialized();
		sprite_1.onChildrenAdded();
		appearance_2.onChildrenAdded();
		Appearance appearance_3 = widget.getAppearance();
		appearance_3.setElementMap(elementMap_1);
		appearance_3.setState("mouseHover");
		widget.add(appearance_3);
		appearance_3.onAttributesInitialized();
		Sprite sprite_2 = Sprite.checkOut();
		sprite_2.setElementMap(elementMap_1);
		sprite_2.setHeight(12);
		sprite_2.setPosition(Anchor.CENTER);
		sprite_2.setTexture(this.textureLoader.getTexture("default_1.tga"));
		sprite_2.setWidth(10);
		sprite_2.setX(201);
		sprite_2.setY(676);
		appearance_3.add(sprite_2);
		sprite_2.onAttributesInitialized();
		sprite_2.onChildrenAdded();
		appearance_3.onChildrenAdded();
		Appearance appearance_4 = widget.getAppearance();
		appearance_4.setElementMap(elementMap_1);
		appearance_4.setState("pressed");
		widget.add(appearance_4);
		appearance_4.onAttributesInitialized();
		Sprite sprite_3 = Sprite.checkOut();
		sprite_3.setElementMap(elementMap_1);
		sprite_3.setHeight(12);
		sprite_3.setPosition(Anchor.CENTER);
		sprite_3.setTexture(this.textureLoader.getTexture("default_1.tga"));
		sprite_3.setWidth(10);
		sprite_3.setX(839);
		sprite_3.setY(713);
		appearance_4.add(sprite_3);
		sprite_3.onAttributesInitialized();
		sprite_3.onChildrenAdded();
		appearance_4.onChildrenAdded();
	}
}
