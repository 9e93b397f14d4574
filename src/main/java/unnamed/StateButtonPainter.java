/*
 * Builds the element tree of a three-state button on the given widget. For each of the states
 * default, mouseHover and pressed, it takes an appearance from the widget, fills it and attaches
 * it. Each appearance holds a Group of eight corner and edge sprites, a Scaler with one centre
 * sprite, and a rotated centre sprite. Every element keeps one order: set attributes, add to its
 * parent, call onAttributesSet, then call onChildrenAdded once its own children are in.
 */
package unnamed;

import java.util.Stack;

public class StateButtonPainter implements ElementInitializer {
	/**
	 * Replaced by the loader passed to each initialize call; every texture lookup below goes
	 * through it.
	 */
	private TextureLoader textures;
	/**
	 * initialize pushes its map here and peeks it right back, so top is always the map passed to
	 * that call.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(final ElementMap elementMap, TextureLoader textureLoader, PlacedWidget currentWidget) {
		textures = textureLoader;
		Appearance appearance;
		Group group;
		Sprite sprite;
		Scaler scaler;
		elementStack.push(elementMap);
		ElementMap top = elementStack.peek();
		currentWidget = currentWidget;
		// First state: the appearance is attached to the widget before onAttributesSet. Its
		// onChildrenAdded runs only after its group, scaler and rotated sprite are all attached.
		appearance = currentWidget.getAppearance();
		appearance.setElementMap(top);
		appearance.setState("default");
		currentWidget.addChild(appearance);
		appearance.onAttributesSet();
		// The group is made with new and init, not a checkOut call like the sprites and scaler. It
		// holds eight sprites anchored at the corners and edges.
		group = new Group();
		group.init();
		group.setElementMap(top);
		appearance.addChild(group);
		group.onAttributesSet();
		// Corner sprites such as NORTH_WEST are 4 by 4. Each sprite is checked out, configured,
		// added to the group, then given onAttributesSet and onChildrenAdded even though it has no
		// children.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(763);
		sprite.setY(385);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		// The NORTH and SOUTH edge sprites are 5 wide and 4 high, one unit wider than the corners.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(456);
		sprite.setY(485);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(392);
		sprite.setY(408);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		// The EAST and WEST side sprites are 4 wide and 13 high. In this state they use
		// default_0.tga, while the other six pieces use default_1.tga.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(1016);
		sprite.setY(66);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(425);
		sprite.setY(422);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(359);
		sprite.setY(422);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(392);
		sprite.setY(415);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		// WEST shares width, height, texture and X 1016 with EAST and differs only in Y, 34
		// against 66.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(1016);
		sprite.setY(34);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		group.onChildrenAdded();
		// The scaler is enabled and marked scaled before it is attached. The centre sprite is its
		// only child, while the group and the rotated sprite are its siblings under the
		// appearance.
		scaler = Scaler.checkOut();
		scaler.setElementMap(top);
		scaler.setEnabled(true);
		scaler.setScaled(true);
		appearance.addChild(scaler);
		scaler.onAttributesSet();
		// In the default state the centre sprite is 4 wide and 1 high. The other two states make
		// it 2 high and switch it to default_0.tga.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(49);
		sprite.setY(548);
		scaler.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		// Closed right after its single child, before the rotated sprite is added to the
		// appearance.
		scaler.onChildrenAdded();
		// Added straight to the appearance after the scaler, so it is the appearance's last child.
		// It is 4 by 6 with a quarter clockwise turn and stays the same in all three states except
		// Y (554, 572, 563).
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(554);
		appearance.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		// Finishes the default appearance. The appearance variable is reassigned next, so nothing
		// below touches this one again.
		appearance.onChildrenAdded();
		// Second state, mouseHover, repeats the default layout step for step with another
		// getAppearance call and a new group. Only textures and X/Y values change.
		appearance = currentWidget.getAppearance();
		appearance.setElementMap(top);
		appearance.setState("mouseHover");
		currentWidget.addChild(appearance);
		appearance.onAttributesSet();
		group = new Group();
		group.init();
		group.setElementMap(top);
		appearance.addChild(group);
		group.onAttributesSet();
		// Here NORTH_WEST keeps default_1.tga but NORTH switches to default_0.tga, while sizes and
		// anchors match the default state.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1017);
		sprite.setY(463);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(5);
		sprite.setX(223);
		sprite.setY(104);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(763);
		sprite.setY(399);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(1016);
		sprite.setY(50);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(118);
		sprite.setY(410);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(590);
		sprite.setY(776);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(392);
		sprite.setY(422);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		// Unlike the default state, WEST here has its own X (485) rather than sharing EAST's 1016.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(485);
		sprite.setY(42);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		group.onChildrenAdded();
		scaler = Scaler.checkOut();
		scaler.setElementMap(top);
		scaler.setEnabled(true);
		scaler.setScaled(true);
		appearance.addChild(scaler);
		scaler.onAttributesSet();
		// The hover centre sprite doubles the default height to 2 and takes default_0.tga.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(485);
		sprite.setY(295);
		scaler.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		scaler.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(572);
		appearance.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		// Third state, pressed, builds the same tree once more. The widget receives the
		// appearances in the order default, mouseHover, pressed.
		appearance = currentWidget.getAppearance();
		appearance.setElementMap(top);
		appearance.setState("pressed");
		currentWidget.addChild(appearance);
		appearance.onAttributesSet();
		group = new Group();
		group.init();
		group.setElementMap(top);
		appearance.addChild(group);
		group.onAttributesSet();
		// Here the NORTH_WEST corner uses default_0.tga. That makes NORTH_WEST, EAST and WEST the
		// default_0 pieces in this state, whereas in hover NORTH takes NORTH_WEST's place.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(1013);
		sprite.setY(305);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(207);
		sprite.setY(616);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(425);
		sprite.setY(408);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(44);
		sprite.setY(28);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(677);
		sprite.setY(385);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(890);
		sprite.setY(485);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(31);
		sprite.setY(375);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(852);
		sprite.setY(692);
		group.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		group.onChildrenAdded();
		scaler = Scaler.checkOut();
		scaler.setElementMap(top);
		scaler.setEnabled(true);
		scaler.setScaled(true);
		appearance.addChild(scaler);
		scaler.onAttributesSet();
		// This centre sprite matches the hover one in size and texture (4 by 2, default_0.tga) and
		// differs only in X and Y.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(483);
		sprite.setY(58);
		scaler.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		scaler.onChildrenAdded();
		// Last element built. After it the pressed appearance is closed and initialize returns
		// without touching the widget again.
		sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(563);
		appearance.addChild(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
