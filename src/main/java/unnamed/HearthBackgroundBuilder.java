package unnamed;

import java.util.Stack;

/**
 * Builds the appearance of a widget with the "hearthBackground" sprite.
 */
public class HearthBackgroundBuilder
implements ElementInitializer {

	/**
	 * The texture loader representing the texture bank
	 */
	private TextureLoader textureBank;
	/**
	 * Stack of the element maps being built
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	/**
	 * Builds the appearance of the given widget and registers its sprite in the element map.
	 * @param elementMap The element map the built elements belong to
	 * @param textureBank The texture bank
	 * @param widget The widget to build
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureBank, PlacedWidget widget) {
		this.textureBank = textureBank;
		// Every call pushes and nothing pops, so the stack grows by one map per build.
		this.elementStack.push(elementMap);
		ElementMap updatedElementMap = this.elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(updatedElementMap);
		widget.addChild(appearance);

		appearance.onAttributesSet();
		String elementKey = "hearthBackground";
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(updatedElementMap);
		// Registering the sprite under "hearthBackground" lets it be looked up by that key; a null
		// map skips registration.
		if (updatedElementMap != null && elementKey != null) {
			// Registration happens before the sprite's attributes are set, so the map holds the
			// sprite object itself, which is filled in afterwards.
			updatedElementMap.add(elementKey, sprite);
		}
		sprite.setHeight(55);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureBank.getTexture("default_0.tga"));
		sprite.setWidth(60);
		sprite.setX(377);
		sprite.setY(115);
		appearance.addChild(sprite);

		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		// The appearance is told its children are added only after its sprite has finished both
		// callbacks.
		appearance.onChildrenAdded();
	}
}
