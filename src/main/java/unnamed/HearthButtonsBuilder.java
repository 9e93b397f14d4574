/*
 * Builds a button widget's look: first a padding element, then three centred appearances for the
 * states "default", "mouseHover" and "pressed". Each state holds one 16x18 sprite, rotated a
 * quarter turn counter-clockwise, from the same texture. Every element takes the element map from
 * the top of the stack. Each element is added to its parent before its onAttributesSet runs, its
 * children are built next, and its onChildrenAdded comes last, so a parent is completed only after
 * its child.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the default, mouse-hover and pressed appearances of a button.
 */
public class HearthButtonsBuilder
implements ElementInitializer {

	/**
	 * Texture bank the sprite textures are taken from
	 */
	private TextureLoader textureBank;
	/**
	 * Stack of the element maps being built
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	/**
	 * Builds the appearances of the given widget
	 * @param elementMap The element map the built elements belong to
	 * @param textureBank The texture bank
	 * @param widget The widget to build
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureBank, PlacedWidget widget) {
		this.textureBank = textureBank;
		// The map is pushed and at once peeked back, so updatedElementMap is the given elementMap;
		// nothing pops the stack here, so it grows by one entry per call.
		this.elementStack.push(elementMap);
		ElementMap updatedElementMap = this.elementStack.peek();
		Padding padd = new Padding();
		padd.init();
		padd.setElementMap(updatedElementMap);
		// Insets are top, left, bottom, right: 3 above and 3 below, none at the sides.
		padd.setInsets(new Insets(3, 0, 3, 0));
		widget.addChild(padd);

		// The padding gets no children, so its two lifecycle callbacks run back to back.
		padd.onAttributesSet();
		padd.onChildrenAdded();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(updatedElementMap);
		((AlignableAppearance)appearance).setAlignment(Alignment.CENTER);
		appearance.setState("default");
		widget.addChild(appearance);

		appearance.onAttributesSet();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(updatedElementMap);
		sprite.setHeight(18);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.textureBank.getTexture("default_1.tga"));
		sprite.setWidth(16);
		// The three state sprites differ only in position: (335, 670) for default, (372, 593) for
		// hover and (280, 751) for pressed. Size, rotation and texture are the same.
		sprite.setX(335);
		sprite.setY(670);
		appearance.addChild(sprite);

		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		// The appearance is completed only after its sprite has been fully set up, keeping the
		// child-first order.
		appearance.onChildrenAdded();
		Appearance appearance2 = widget.getAppearance();
		appearance2.setElementMap(updatedElementMap);
		((AlignableAppearance)appearance2).setAlignment(Alignment.CENTER);
		// Same steps as the default state, with only the state name and sprite position changed.
		appearance2.setState("mouseHover");
		widget.addChild(appearance2);

		appearance2.onAttributesSet();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(updatedElementMap);
		sprite2.setHeight(18);
		sprite2.setPosition(Anchor.CENTER);
		sprite2.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite2.setTexture(this.textureBank.getTexture("default_1.tga"));
		sprite2.setWidth(16);
		sprite2.setX(372);
		sprite2.setY(593);
		appearance2.addChild(sprite2);

		sprite2.onAttributesSet();
		sprite2.onChildrenAdded();
		appearance2.onChildrenAdded();
		Appearance appearance3 = widget.getAppearance();
		appearance3.setElementMap(updatedElementMap);
		((AlignableAppearance)appearance3).setAlignment(Alignment.CENTER);
		// Same steps again, for the pressed state.
		appearance3.setState("pressed");
		widget.addChild(appearance3);

		appearance3.onAttributesSet();
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(updatedElementMap);
		sprite3.setHeight(18);
		sprite3.setPosition(Anchor.CENTER);
		sprite3.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite3.setTexture(this.textureBank.getTexture("default_1.tga"));
		sprite3.setWidth(16);
		sprite3.setX(280);
		sprite3.setY(751);
		appearance3.addChild(sprite3);

		sprite3.onAttributesSet();
		sprite3.onChildrenAdded();
		appearance3.onChildrenAdded();
	}
}
