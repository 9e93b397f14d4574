package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a button with a 1-pixel padding and three appearance states, each a 10 by 12 centred
 * sprite.
 */
public class TextViewDarkGreyHorizontalIncreaseButton implements ElementInitializer {

	/**
	 * Holds the loader from the latest call, and every sprite below loads default_1.tga through
	 * it.
	 */
	private TextureLoader textures;
	/**
	 * Maps are only pushed here and never popped, so each initialize call leaves one more entry
	 * behind.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {

		textures = textureLoader;

		elementStack.push(elementMap);
		elementMap = elementStack.peek();

		PlacedWidget widget2 = widget;
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.onCheckOut();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(1, 1, 1, 1));
		widget2.addChild(paddingElement);
		paddingElement.onAttributesInitialized();
		paddingElement.onChildrenAdded();
		Appearance appearance = widget2.getAppearance();
		appearance.setElementMap(elementMap);
		appearance.setState("default");
		widget2.addChild(appearance);
		appearance.onAttributesInitialized();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.CENTER);
		// All three states use the same texture file and the same 10 by 12 size; only x and y
		// change.
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(10);
		sprite.setX(839);
		sprite.setY(698);
		appearance.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		appearance.onChildrenAdded();
		// Each state takes the appearance again from the widget and sets a new state name; the
		// sprites for each state come from different regions of the same texture.
		appearance = widget2.getAppearance();
		appearance.setElementMap(elementMap);
		appearance.setState("mouseHover");
		widget2.addChild(appearance);
		appearance.onAttributesInitialized();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(10);
		// The hover sprite reads from x 201, y 676, while the default and pressed sprites share x
		// 839 and sit 15 pixels apart in y.
		sprite.setX(201);
		sprite.setY(676);
		appearance.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		appearance.onChildrenAdded();
		appearance = widget2.getAppearance();
		appearance.setElementMap(elementMap);
		// The pressed state shares x 839 with the default state but reads from y 713 instead of
		// 698.
		appearance.setState("pressed");
		widget2.addChild(appearance);
		appearance.onAttributesInitialized();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(10);
		sprite.setX(839);
		sprite.setY(713);
		appearance.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		appearance.onChildrenAdded();
	}
}
