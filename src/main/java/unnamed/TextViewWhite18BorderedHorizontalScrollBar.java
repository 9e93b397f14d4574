package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the horizontal scroll bar look into a given widget: padded increase and decrease buttons,
 * a slider whose thumb has three states, and a scaled frame behind the thumb.
 */
public class TextViewWhite18BorderedHorizontalScrollBar implements ElementInitializer {
	/**
	 * Null until initialize runs. The helpers peek the stack before reading this field, so before
	 * any initialize call they throw EmptyStackException first.
	 */
	private TextureLoader textures;

	/**
	 * Builds a root appearance into widget2, then the parts the theme provides:
	 * horizontalIncreaseButton, horizontalDecreaseButton and horizontalSlider. Each part is looked
	 * up on its own, so a missing one leaves the others built. The root appearance's
	 * onChildrenAdded is the final call.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget2) {
		// Stored so the add helpers, which take only a container, can load textures. They are
		// therefore valid only after initialize has set this field.
		this.textures = textures;
		// Pushes the caller's map and never pops it, so each call to initialize leaves one more
		// entry on the stack. The peek below, and the peek in every add helper, returns this map
		// for the rest of this call.
		elementStack.push(elementMap);
		// Every element built in this method is bound to this one map, including those built by
		// the add helpers, which read it back through elementStack.peek().
		ElementMap elementMap0 = elementStack.peek();
		// Same reference as widget2. It is used only to attach the root appearance.
		PlacedWidget outerContainer = widget2;
		// The appearance is attached to the passed widget itself, and every lookup below starts
		// from it. It therefore has to be a child of a PlacedWidget before getParentOfType is called.
		Appearance container1 = widget2.getAppearance();
		container1.setElementMap(elementMap0);
		outerContainer.addChild(container1);
		// Each element follows the same lifecycle: set its attributes, add it to its parent, call
		// onAttributesInitialized, add its children, then call onChildrenAdded. Moving a setter
		// after onAttributesInitialized may keep the setter from taking effect.
		container1.onAttributesInitialized();
		// The false argument is passed through as it stands. A null result means the theme has no
		// element of this name, and that part is skipped with nothing else changed.
		Widget widget = container1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
		if (null != widget) {
			// A PaddingElement is created with new, so onCheckOut is called by hand, unlike Sprite
			// and ScaledElement, which come from checkOut().
			PaddingElement container2 = new PaddingElement();
			container2.onCheckOut();
			container2.setElementMap(elementMap0);
			// A 1-pixel inset on every side, added to the button before its state appearances.
			container2.setInsets(new Insets(1, 1, 1, 1));
			widget.addChild(container2);
			container2.onAttributesInitialized();
			container2.onChildrenAdded();
			// getAppearance is called again for each state, and each result is added to the widget
			// as its own child under a different state name. The states are default, mouseHover
			// and pressed.
			Appearance container3 = ((PlacedWidget) widget).getAppearance();
			container3.setElementMap(elementMap0);
			container3.setState("default");
			widget.addChild(container3);
			container3.onAttributesInitialized();
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap0);
			// Each arrow is a 10x12 cell cut from the texture at the given X and Y and centered in
			// the button. Only the source X and Y differ between states.
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(839);
			sprite.setY(698);
			container3.addChild(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
			container3.onChildrenAdded();
			// The variable is reused for the next state. The earlier appearance is already
			// parented, so only the local reference changes.
			container3 = ((PlacedWidget) widget).getAppearance();
			container3.setElementMap(elementMap0);
			container3.setState("mouseHover");
			widget.addChild(container3);
			container3.onAttributesInitialized();
			sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap0);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(201);
			sprite.setY(676);
			container3.addChild(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
			container3.onChildrenAdded();
			container3 = ((PlacedWidget) widget).getAppearance();
			container3.setElementMap(elementMap0);
			container3.setState("pressed");
			widget.addChild(container3);
			container3.onAttributesInitialized();
			sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap0);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(839);
			sprite.setY(713);
			container3.addChild(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
			container3.onChildrenAdded();
		}
		// The decrease button repeats the increase button's layout, using its own texture cells
		// for each state.
		widget = container1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
		if (null != widget) {
			PaddingElement container2 = new PaddingElement();
			container2.onCheckOut();
			container2.setElementMap(elementMap0);
			container2.setInsets(new Insets(1, 1, 1, 1));
			widget.addChild(container2);
			container2.onAttributesInitialized();
			container2.onChildrenAdded();
			Appearance container3 = ((PlacedWidget) widget).getAppearance();
			container3.setElementMap(elementMap0);
			container3.setState("default");
			widget.addChild(container3);
			container3.onAttributesInitialized();
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap0);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(42);
			sprite.setY(677);
			container3.addChild(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
			container3.onChildrenAdded();
			container3 = ((PlacedWidget) widget).getAppearance();
			container3.setElementMap(elementMap0);
			container3.setState("mouseHover");
			widget.addChild(container3);
			container3.onAttributesInitialized();
			sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap0);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(42);
			sprite.setY(662);
			container3.addChild(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
			container3.onChildrenAdded();
			container3 = ((PlacedWidget) widget).getAppearance();
			container3.setElementMap(elementMap0);
			container3.setState("pressed");
			widget.addChild(container3);
			container3.onAttributesInitialized();
			sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap0);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(201);
			sprite.setY(661);
			container3.addChild(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
			container3.onChildrenAdded();
		}
		// A missing slider skips both the thumb and the frame. The buttons above are built either
		// way.
		widget = container1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
		if (null != widget) {
			// The slider appearance stays open while the thumb is built. Its onChildrenAdded runs
			// only after addFrame, so the frame is its last child.
			Appearance container2 = ((PlacedWidget) widget).getAppearance();
			container2.setElementMap(elementMap0);
			widget.addChild(container2);
			container2.onAttributesInitialized();
			// The thumb is looked up from the slider's own PlacedWidget ancestor, so a missing thumb
			// still leaves the slider's frame to be built.
			Widget widget1 = container2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
			if (null != widget1) {
				Appearance container3 = ((PlacedWidget) widget1).getAppearance();
				container3.setElementMap(elementMap0);
				container3.setState("default");
				widget1.addChild(container3);
				container3.onAttributesInitialized();
				// Each state draws a nine-slice border in a Group. Corners are 4x4 sprites, the
				// top and bottom edges are 5 wide, and the side edges are 4x13, placed by anchor
				// in the order NW, N, NE, E, SE, S, SW, W.
				Group container4 = new Group();
				container4.onCheckOut();
				container4.setElementMap(elementMap0);
				container3.addChild(container4);
				container4.onAttributesInitialized();
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				// The thumb's cells in each state are the same as the matching state in
				// TextViewWhite18BorderedHorizontalIncreaseButton. Only the glyph differs, because
				// here it is rotated.
				sprite.setX(763);
				sprite.setY(385);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(456);
				sprite.setY(485);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(392);
				sprite.setY(408);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				// The side edges come from default_0.tga in every state, while most other border
				// pieces use default_1.tga.
				sprite.setTexture(textures.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1016);
				sprite.setY(66);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(425);
				sprite.setY(422);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(359);
				sprite.setY(422);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(392);
				sprite.setY(415);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(textures.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1016);
				sprite.setY(34);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				container4.onChildrenAdded();
				// Enabled and scaled, so the 4x1 center sprite is stretched to fill the thumb
				// rather than drawn at its cell size.
				ScaledElement scaled = ScaledElement.checkOut();
				scaled.setElementMap(elementMap0);
				scaled.setEnabled(true);
				scaled.setScaled(true);
				container3.addChild(scaled);
				scaled.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(1);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(49);
				sprite.setY(548);
				scaled.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				scaled.onChildrenAdded();
				// The grip glyph is a 4x6 cell rotated a quarter turn, so it shows as 6 wide and 4
				// high. It is added to the appearance after the group and the scaled fill, so it
				// is drawn as the last layer.
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(6);
				sprite.setPosition(Anchor.CENTER);
				sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(122);
				sprite.setY(554);
				container3.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				container3.onChildrenAdded();
				// The local is reused as for the buttons. The default appearance is already
				// attached, so only the reference changes.
				container3 = ((PlacedWidget) widget1).getAppearance();
				container3.setElementMap(elementMap0);
				container3.setState("mouseHover");
				widget1.addChild(container3);
				container3.onAttributesInitialized();
				// A new Group for this state. The group from the default state is already
				// attached, so it is not reused.
				container4 = new Group();
				container4.onCheckOut();
				container4.setElementMap(elementMap0);
				container3.addChild(container4);
				container4.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(1017);
				sprite.setY(463);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				// In mouseHover the north edge also comes from default_0.tga, unlike the default
				// and pressed states.
				sprite.setTexture(textures.loadTexture("default_0.tga"));
				sprite.setWidth(5);
				sprite.setX(223);
				sprite.setY(104);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(763);
				sprite.setY(399);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(textures.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1016);
				sprite.setY(50);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(118);
				sprite.setY(410);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(590);
				sprite.setY(776);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(392);
				sprite.setY(422);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(textures.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(485);
				sprite.setY(42);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				container4.onChildrenAdded();
				// In hover state the center fill is a 4x2 cell from default_0.tga, not the 4x1
				// cell from default_1.tga used in the default state.
				scaled = ScaledElement.checkOut();
				scaled.setElementMap(elementMap0);
				scaled.setEnabled(true);
				scaled.setScaled(true);
				container3.addChild(scaled);
				scaled.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(2);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(textures.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(485);
				sprite.setY(295);
				scaled.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				scaled.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(6);
				sprite.setPosition(Anchor.CENTER);
				sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(122);
				sprite.setY(572);
				container3.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				container3.onChildrenAdded();
				container3 = ((PlacedWidget) widget1).getAppearance();
				container3.setElementMap(elementMap0);
				container3.setState("pressed");
				widget1.addChild(container3);
				container3.onAttributesInitialized();
				container4 = new Group();
				container4.onCheckOut();
				container4.setElementMap(elementMap0);
				container3.addChild(container4);
				container4.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				// In pressed the north-west corner comes from default_0.tga.
				sprite.setTexture(textures.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1013);
				sprite.setY(305);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(207);
				sprite.setY(616);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(425);
				sprite.setY(408);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(textures.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(44);
				sprite.setY(28);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(677);
				sprite.setY(385);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(890);
				sprite.setY(485);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap0);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(textures.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(31);
				sprite.setY(375);
				container4.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				// Adds the eighth border piece, the west edge, with the same anchor and size as
				// the inline WEST sprites. It goes in before the group's onChildrenAdded.
				this.addWestCap(container4);
				// The group is closed only after all eight border pieces are in, the last one
				// added by addWestCap.
				container4.onChildrenAdded();
				// The pressed state builds its center fill and glyph through the helpers instead
				// of inline. Their order is kept the same so the glyph is still drawn over the
				// fill.
				this.addCenterGroove(container3);
				this.addRotatedGlyph(container3);
				container3.onChildrenAdded();
			}
			// The frame is added to the slider after the optional thumb, so it is present even
			// when horizontalButton is missing.
			this.addFrame(container2);
			container2.onChildrenAdded();
		}
		// This closes the root appearance last, after every nested element has been closed.
		container1.onChildrenAdded();
	}

	/**
	 * Adds the 4x13 west edge sprite to the given container and completes its lifecycle. Needs
	 * initialize to have run, because it reads textures and peeks the map stack. An empty stack
	 * makes peek throw EmptyStackException.
	 */
	public UiElement addWestCap(UiElement container)
	{
		// Reads the map pushed by the latest initialize call, not one passed in. A call from
		// anywhere else uses whatever map is on top.
		ElementMap elementMap = elementStack.peek();
		Sprite container1 = Sprite.checkOut();
        container1.setElementMap(elementMap);
        container1.setHeight(13);
        container1.setPosition(Anchor.WEST);
        container1.setTexture(textures.loadTexture("default_0.tga"));
        container1.setWidth(4);
        // Texture cell offsets in hex, here 0x354 = 852 and 0x2b4 = 692.
        container1.setX(0x354);
        container1.setY(0x2b4);
        container.addChild(container1);
        container1.onAttributesInitialized();
        container1.onChildrenAdded();
        // The returned sprite is already attached and has had both lifecycle calls. The caller
        // still has to call onChildrenAdded on the container.
        return container1;
	}
	/**
	 * Adds a scaled 4x2 center fill to the given container and returns the ScaledElement, not the
	 * inner sprite. It has the same preconditions as addWestCap.
	 */
	public UiElement addCenterGroove(UiElement container)
	{
		ElementMap elementMap = elementStack.peek();
		ScaledElement container1 = ScaledElement.checkOut();
        container1.setElementMap(elementMap);
        container1.setEnabled(true);
        container1.setScaled(true);
        container.addChild(container1);
        container1.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        // 0x1e3 = 483 and 0x3a = 58.
        sprite.setX(0x1e3);
        sprite.setY(0x3a);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        container1.onChildrenAdded();
		// The ScaledElement comes back with its single sprite child already complete.
		return container1;
	}
	/**
	 * Adds the 4x6 grip glyph rotated a quarter clockwise. Call it after any fill so that it is
	 * drawn on top. It has the same preconditions as addWestCap.
	 */
	public UiElement addRotatedGlyph(UiElement container)
	{
		ElementMap elementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // 0x7a = 122 and 0x233 = 563, the same cell as the inline pressed glyph in
        // TextViewWhite18BorderedHorizontalIncreaseButton. The default and mouseHover glyphs use Y
        // 554 and 572.
        sprite.setX(0x7a);
        sprite.setY(0x233);
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
		return sprite;
	}
	/**
	 * Adds a scaled nine-slice frame to the given container. The corners are 4x3, the top and
	 * bottom edges 2x3, and the sides and center are 1 high. Pieces are added row by row from the
	 * north-west, and the ScaledElement is returned.
	 */
	public UiElement addFrame(UiElement container)
	{
		ElementMap elementMap = elementStack.peek();
		// In the thumb only the centre fill is scaled, but here all nine frame pieces sit under
		// this one ScaledElement. The pieces form a cell 4 + 2 + 4 = 10 wide and 3 + 1 + 3 = 7
		// high.
		ScaledElement container1 = ScaledElement.checkOut();
        container1.setElementMap(elementMap);
        container1.setEnabled(true);
        container1.setScaled(true);
        container.addChild(container1);
        container1.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // 0x3f6 = 1014 and 0x266 = 614. The south-west and south-east corners share this Y.
        sprite.setX(0x3f6);
        sprite.setY(0x266);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        // The north edge is the only frame piece taken from default_0.tga.
        sprite.setTexture(textures.loadTexture("default_0.tga"));
        sprite.setWidth(2);
        // 0xe7 = 231 and 0x15c = 348.
        sprite.setX(0xe7);
        sprite.setY(0x15c);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // 0x3af = 943 and 0x1e5 = 485.
        sprite.setX(0x3af);
        sprite.setY(0x1e5);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // 0x189 = 393 and 0x173 = 371.
        sprite.setX(0x189);
        sprite.setY(0x173);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(2);
        // The 2 by 1 centre matches the 2-wide top and bottom edges and the 1-high sides. 0x2a9 =
        // 681 and 0x1c5 = 453.
        sprite.setX(0x2a9);
        sprite.setY(0x1c5);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // 0x3f9 = 1017 and 0x170 = 368.
        sprite.setX(0x3f9);
        sprite.setY(0x170);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // 0x3e8 = 1000.
        sprite.setX(0x3e8);
        sprite.setY(0x266);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(2);
        // 0x251 = 593 and 0x28d = 653.
        sprite.setX(0x251);
        sprite.setY(0x28d);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // 0x3e1 = 993.
        sprite.setX(0x3e1);
        sprite.setY(0x266);
        container1.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // The frame is closed only after all nine pieces are added, the same order as the thumb's
        // border group.
        container1.onChildrenAdded();
		return container1;
	}
	/**
	 * Only ever pushed and peeked, never popped.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

}
