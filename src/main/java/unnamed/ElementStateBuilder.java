/*
 * Builds a widget's visual tree for three states, "default", "mouseHover" and "pressed", from
 * fixed sprite attributes. initialize stores the texture loader in a field and pushes the element
 * map onto a stack, then reads that map back. For each state it takes an appearance from the
 * widget, gives it a group of eight edge and corner sprites, and gives it a scaled element holding
 * one centre sprite. The private constructSprite_ methods each build one sprite and read the
 * stored texture loader, so initialize must set that field before any of them runs.
 */
package unnamed;

import java.util.Stack;

public class ElementStateBuilder implements ElementInitializer
{
	/**
	 * Texture loader from the latest initialize call; every sprite builder that sets a texture
	 * reads it, and a null here would make those getTexture calls throw.
	 */
	private TextureLoader texturePack;
	/**
	 * Each initialize call pushes its element map here; the map on top is the one handed to every
	 * node built in that call.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Every node is built in the same order: obtain it, set its element map and attributes, attach
	 * it to its parent, call onAttributesInitialized, build its children, then call
	 * onChildrenAdded. A parent's onChildrenAdded runs only after all of its children have
	 * finished theirs.
	 */
	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader texturePack, final PlacedWidget widget) {
		this.texturePack = texturePack;
		this.elementStack.push(elementMap);

		ElementMap localStack;
		Appearance app;
		PlacedWidget widg = widget;

		// peek returns the map pushed just above, so localStack is this call's elementMap
		// argument.
		localStack = this.elementStack.peek();


		//Init state "default"
		app = widg.getAppearance();
		// The appearance gets the shared map and its state name before it is attached to the
		// widget.
		app.setElementMap(localStack);
		app.setState("default");
		widg.addChild(app);
		// This runs after addChild, so the appearance is already attached to the widget when it is
		// told its attributes are set.
		app.onAttributesInitialized();

		//Construct the sprite group
		Group group_1 = new Group();
		// Group is made with new followed by onCheckOut, whereas ScaledElement and Sprite come
		// from their static checkOut methods.
		group_1.onCheckOut();
		group_1.setElementMap(localStack);
		// The group is attached to the appearance before its own onAttributesInitialized, keeping
		// the same order as every other node.
		app.addChild(group_1);
		group_1.onAttributesInitialized();
		{
			// Eight sprites in the order south-west, west, north-west, north, north-east, east,
			// south-east, south. Corners are 11 wide and 28 high, west and east edges are 1 by 28,
			// and north and south edges are 11 by 1.
			constructSprite_2(localStack, group_1);
			constructSprite_3(localStack, group_1);
			constructSprite_4(localStack, group_1);
			constructSprite_5(localStack, group_1);
			constructSprite_6(localStack, group_1);
			constructSprite_7(localStack, group_1);
			constructSprite_8(localStack, group_1);
			constructSprite_9(localStack, group_1);
		}
		// Called only after all eight sprites have completed their own onChildrenAdded.
		group_1.onChildrenAdded();

		//Construct the scaled element
		ScaledElement scaledElement_15 = ScaledElement.checkOut();
		scaledElement_15.setElementMap(localStack);
		// Enabled and scaled are both set true before the element is attached and initialized.
		scaledElement_15.setEnabled(true);
		scaledElement_15.setScaled(true);
		app.addChild(scaledElement_15);
		scaledElement_15.onAttributesInitialized();
		{
			// One centre sprite, 1 by 1 with texture default_1.tga, for the default state.
			constructSprite_16(localStack, scaledElement_15);
		}
		scaledElement_15.onChildrenAdded();
		// The appearance closes only after both its group and its scaled element have closed.
		app.onChildrenAdded();

		//Init state "mouseHover"
		Appearance appearance_19 = widg.getAppearance();
		// Same layout as the default state, with a further appearance taken from the widget and
		// named "mouseHover".
		appearance_19.setElementMap(localStack);
		appearance_19.setState("mouseHover");
		widg.addChild(appearance_19);
		appearance_19.onAttributesInitialized();

		//Construct the sprite group
		Group group_20 = new Group();
		group_20.onCheckOut();
		group_20.setElementMap(localStack);
		appearance_19.addChild(group_20);
		group_20.onAttributesInitialized();
		{
			// In this state the west and east sprites get width 0 and no texture, while the
			// corners and north and south edges keep the default sizes.
			constructSprite_21(localStack, group_20);
			constructSprite_22(localStack, group_20);
			constructSprite_23(localStack, group_20);
			constructSprite_24(localStack, group_20);
			constructSprite_25(localStack, group_20);
			constructSprite_26(localStack, group_20);
			constructSprite_27(localStack, group_20);
			constructSprite_28(localStack, group_20);
		}
		group_20.onChildrenAdded();

		//Construct the scaled element
		ScaledElement scaledElement_34 = ScaledElement.checkOut();
		scaledElement_34.setElementMap(localStack);
		scaledElement_34.setEnabled(true);
		scaledElement_34.setScaled(true);
		appearance_19.addChild(scaledElement_34);
		scaledElement_34.onAttributesInitialized();
		{
			// The centre sprite of this state has width 0, height 1 and no texture.
			constructSprite_35(localStack, scaledElement_34);
		}
		scaledElement_34.onChildrenAdded();
		appearance_19.onChildrenAdded();

		//Init state "pressed"
		Appearance appearance_38 = widg.getAppearance();
		// Third and last state block, named "pressed", following the same order as the two before
		// it.
		appearance_38.setElementMap(localStack);
		appearance_38.setState("pressed");
		widg.addChild(appearance_38);
		appearance_38.onAttributesInitialized();

		//Construct the sprite group
		Group group_39 = new Group();
		group_39.onCheckOut();
		group_39.setElementMap(localStack);
		appearance_38.addChild(group_39);
		group_39.onAttributesInitialized();
		{
			// As in mouseHover, the west and east sprites here have width 0 and no texture.
			constructSprite_40(localStack, group_39);
			constructSprite_41(localStack, group_39);
			constructSprite_42(localStack, group_39);
			constructSprite_43(localStack, group_39);
			constructSprite_44(localStack, group_39);
			constructSprite_45(localStack, group_39);
			constructSprite_46(localStack, group_39);
			constructSprite_47(localStack, group_39);
		}
		group_39.onChildrenAdded();

		//Construct the scaled element
		ScaledElement scaledElement_53 = ScaledElement.checkOut();
		scaledElement_53.setElementMap(localStack);
		scaledElement_53.setEnabled(true);
		scaledElement_53.setScaled(true);
		appearance_38.addChild(scaledElement_53);
		scaledElement_53.onAttributesInitialized();
		{
			// Centre sprite with width 0, height 1 and no texture, the same values as in
			// mouseHover.
			constructSprite_54(localStack, scaledElement_53);
		}
		scaledElement_53.onChildrenAdded();
		appearance_38.onChildrenAdded();
	}

	//Construct a sprite of state "default"
	private void constructSprite_2(final ElementMap es_default_0_text, final Group eg_default_0) {
		// South-west corner, 11 by 28 with default_0.tga at (926, 370). Like every sprite in this
		// class it is rotated a quarter turn counter-clockwise.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_default_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(926);
		sprite.setY(370);
		eg_default_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "default"
	private void constructSprite_3(final ElementMap es_default_0_text, final Group eg_default_0) {
		// West edge, 1 wide and 28 high with default_0.tga at (693, 599).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_default_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.WEST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(1);
		sprite.setX(693);
		sprite.setY(599);
		eg_default_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "default"
	private void constructSprite_4(final ElementMap es_default_0_text, final Group eg_default_0) {
		// North-west corner, 11 by 28 with default_0.tga at (766, 406).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_default_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(766);
		sprite.setY(406);
		eg_default_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "default"
	private void constructSprite_5(final ElementMap es_default_0_text, final Group eg_default_0) {
		// North edge, 11 wide and 1 high with default_1.tga at (1010, 249).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_default_0_text);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.NORTH);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_1.tga"));
		sprite.setWidth(11);
		sprite.setX(1010);
		sprite.setY(249);
		eg_default_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "default"
	private void constructSprite_6(final ElementMap es_default_0_text, final Group eg_default_0) {
		// North-east corner, 11 by 28 with default_0.tga at (926, 401).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_default_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(926);
		sprite.setY(401);
		eg_default_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "default"
	private void constructSprite_7(final ElementMap es_default_0_text, final Group eg_default_0) {
		// East edge, 1 by 28 with default_0.tga at (93, 585).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_default_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.EAST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(1);
		sprite.setX(93);
		sprite.setY(585);
		eg_default_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "default"
	private void constructSprite_8(final ElementMap es_default_0_text, final Group eg_default_0) {
		// South-east corner, 11 by 28 with default_0.tga at (926, 432).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_default_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(926);
		sprite.setY(432);
		eg_default_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "default"
	private void constructSprite_9(final ElementMap es_default_0_text, final Group eg_default_0) {
		// South edge, 11 by 1 with default_1.tga at (1002, 3).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_default_0_text);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_1.tga"));
		sprite.setWidth(11);
		sprite.setX(1002);
		sprite.setY(3);
		eg_default_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "default"
	private void constructSprite_16(final ElementMap es_default_0_text, final ScaledElement eg_default_0) {
		// Centre sprite, 1 by 1 with default_1.tga at (827, 445); its parent is the scaled
		// element, not the group.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_default_0_text);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_1.tga"));
		sprite.setWidth(1);
		sprite.setX(827);
		sprite.setY(445);
		eg_default_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "mouseHover"
	private void constructSprite_21(final ElementMap es_mouseHover_0_text, final Group eg_mouseHover_0) {
		// South-west corner, 11 by 28 with default_0.tga at (363, 317).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_mouseHover_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(363);
		sprite.setY(317);
		eg_mouseHover_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "mouseHover"
	private void constructSprite_22(final ElementMap es_mouseHover_0_text, final Group eg_mouseHover_0) {
		// West edge with height 28, width 0 and no texture, at (214, 405).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_mouseHover_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.WEST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setWidth(0);
		sprite.setX(214);
		sprite.setY(405);
		eg_mouseHover_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "mouseHover"
	private void constructSprite_23(final ElementMap es_mouseHover_0_text, final Group eg_mouseHover_0) {
		// North-west corner, 11 by 28 with default_0.tga at (926, 463).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_mouseHover_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(926);
		sprite.setY(463);
		eg_mouseHover_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "mouseHover"
	private void constructSprite_24(final ElementMap es_mouseHover_0_text, final Group eg_mouseHover_0) {
		// North edge, 11 by 1 with default_1.tga at (1010, 245).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_mouseHover_0_text);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.NORTH);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_1.tga"));
		sprite.setWidth(11);
		sprite.setX(1010);
		sprite.setY(245);
		eg_mouseHover_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "mouseHover"
	private void constructSprite_25(final ElementMap es_mouseHover_0_text, final Group eg_mouseHover_0) {
		// North-east corner, 11 by 28 with default_0.tga at (766, 344).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_mouseHover_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(766);
		sprite.setY(344);
		eg_mouseHover_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "mouseHover"
	private void constructSprite_26(final ElementMap es_mouseHover_0_text, final Group eg_mouseHover_0) {
		// East edge with height 28, width 0 and no texture, at (214, 434).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_mouseHover_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.EAST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setWidth(0);
		sprite.setX(214);
		sprite.setY(434);
		eg_mouseHover_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "mouseHover"
	private void constructSprite_27(final ElementMap es_mouseHover_0_text, final Group eg_mouseHover_0) {
		// South-east corner, 11 by 28 with default_0.tga at (766, 375).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_mouseHover_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(766);
		sprite.setY(375);
		eg_mouseHover_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "mouseHover"
	private void constructSprite_28(final ElementMap es_mouseHover_0_text, final Group eg_mouseHover_0) {
		// South edge, 11 by 1 with default_1.tga at (354, 251).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_mouseHover_0_text);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_1.tga"));
		sprite.setWidth(11);
		sprite.setX(354);
		sprite.setY(251);
		eg_mouseHover_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "mouseHover"
	private void constructSprite_35(final ElementMap es_mouseHover_0_text, final ScaledElement eg_mouseHover_0) {
		// Centre sprite under the scaled element, height 1, width 0, no texture, at (214, 433).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_mouseHover_0_text);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setWidth(0);
		sprite.setX(214);
		sprite.setY(433);
		eg_mouseHover_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "pressed"
	private void constructSprite_40(final ElementMap es_pressed_0_text, final Group eg_pressed_0) {
		// South-west corner, 11 by 28 with default_0.tga at (926, 339).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_pressed_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(926);
		sprite.setY(339);
		eg_pressed_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "pressed"
	private void constructSprite_41(final ElementMap es_pressed_0_text, final Group eg_pressed_0) {
		// West edge with height 28, width 0 and no texture, at (214, 405).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_pressed_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.WEST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setWidth(0);
		sprite.setX(214);
		sprite.setY(405);
		eg_pressed_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "pressed"
	private void constructSprite_42(final ElementMap es_pressed_0_text, final Group eg_pressed_0) {
		// North-west corner, 11 by 28 with default_0.tga at (766, 313).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_pressed_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(766);
		sprite.setY(313);
		eg_pressed_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "pressed"
	private void constructSprite_43(final ElementMap es_pressed_0_text, final Group eg_pressed_0) {
		// North edge, 11 by 1 with default_1.tga at (817, 360).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_pressed_0_text);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.NORTH);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_1.tga"));
		sprite.setWidth(11);
		sprite.setX(817);
		sprite.setY(360);
		eg_pressed_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "pressed"
	private void constructSprite_44(final ElementMap es_pressed_0_text, final Group eg_pressed_0) {
		// North-east corner, 11 by 28 with default_0.tga at (766, 468).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_pressed_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(766);
		sprite.setY(468);
		eg_pressed_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "pressed"
	private void constructSprite_45(final ElementMap es_pressed_0_text, final Group eg_pressed_0) {
		// East edge with height 28, width 0 and no texture, at (214, 434).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_pressed_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.EAST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setWidth(0);
		sprite.setX(214);
		sprite.setY(434);
		eg_pressed_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "pressed"
	private void constructSprite_46(final ElementMap es_pressed_0_text, final Group eg_pressed_0) {
		// South-east corner, 11 by 28 with default_0.tga at (766, 437).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_pressed_0_text);
		sprite.setHeight(28);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_0.tga"));
		sprite.setWidth(11);
		sprite.setX(766);
		sprite.setY(437);
		eg_pressed_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "pressed"
	private void constructSprite_47(final ElementMap es_pressed_0_text, final Group eg_pressed_0) {
		// South edge, 11 by 1 with default_1.tga at (244, 248).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_pressed_0_text);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setTexture(this.texturePack.getTexture("default_1.tga"));
		sprite.setWidth(11);
		sprite.setX(244);
		sprite.setY(248);
		eg_pressed_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

	//Construct a sprite of state "pressed"
	private void constructSprite_54(final ElementMap es_pressed_0_text, final ScaledElement eg_pressed_0) {
		// Centre sprite under the scaled element, height 1, width 0, no texture, at (214, 433).
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(es_pressed_0_text);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
		sprite.setWidth(0);
		sprite.setX(214);
		sprite.setY(433);
		eg_pressed_0.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
	}

}
