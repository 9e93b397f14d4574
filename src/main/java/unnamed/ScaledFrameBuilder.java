package unnamed;

import java.util.Stack;

/**
 * Builds a scaled appearance with a single sprite for a widget.
 */
public class ScaledFrameBuilder
implements ElementInitializer {

	/**
	 * Texture bank the sprite texture is taken from
	 */
	private TextureLoader textureBank;
	/**
	 * Stack of the element maps being built
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	/**
	 * Builds the scaled appearance of the given widget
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
		((ScalableAppearance)appearance).setScaled(true);
		widget.addChild(appearance);

		appearance.onAttributesSet();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(updatedElementMap);
		sprite.setHeight(43);
		sprite.setPosition(Anchor.CENTER);
		// The sprite is 1 wide and 43 high and rotated a quarter turn clockwise.
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(this.textureBank.getTexture("default_0.tga"));
		sprite.setWidth(1);
		sprite.setX(848);
		sprite.setY(703);
		appearance.addChild(sprite);

		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		// The appearance is told its children are added only after the sprite has finished both
		// callbacks.
		appearance.onChildrenAdded();
	}
}
