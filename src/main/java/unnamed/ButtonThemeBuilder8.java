/*
 * Builds the widget's themed look as a tree of elements. It attaches the widget's own appearance,
 * then searches from the nearest PlacedWidget ancestor for a widget with theme element name
 * "verticalButton". If that button is found, it receives three state appearances: "default",
 * "mouseHover" and "pressed". Last, a nine-sprite scaled background is added to the widget's
 * appearance. Every element goes through one fixed order: obtain it, set its element map and
 * attributes, add it to its parent, call onAttributesInitialized, add its own children, then call
 * onChildrenAdded. All elements share one ElementMap and take their textures from the
 * TextureLoader passed to initialize.
 */
package unnamed;

import java.util.Stack;

/**
 * Holds a single fixed layout. Every sprite size, offset and texture name is a literal inside
 * initialize, so changing the look means editing those values directly.
 */
public class ButtonThemeBuilder8 implements ElementInitializer {
	/**
	 * Replaced on every initialize call and read by each loadTexture call in that run, so it
	 * always refers to the loader of the most recent call.
	 */
	private TextureLoader textures;
	/**
	 * Each initialize call pushes its map here and only the top entry is ever read; nothing in
	 * this class removes entries.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		// The loader has to be stored before any sprite is built, because every texture below is
		// fetched through this field rather than through the parameter.
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		// peek returns the map pushed on the line above, so elements is the elementMap argument,
		// and that one map is handed to every element created in this call.
		ElementMap elements = this.elementStack.peek();

		PlacedWidget target = widget;
		// The widget's appearance gets its element map before it is added to the widget, and it is
		// initialized only after being added; the search below relies on it already being
		// attached.
		Appearance appearance = target.getAppearance();
		appearance.setElementMap(elements);
		target.addChild(appearance);
		appearance.onAttributesInitialized();

		// The lookup starts from the appearance's PlacedWidget ancestor, so it only works after the
		// appearance has been added to the widget above.
		Widget button = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
		// When no widget with that name is found, all three state appearances are skipped, and
		// execution continues with the background that is built for the widget's own appearance
		// further down.
		if (button != null) {
			// The cast assumes the found widget is a PlacedWidget; any other Widget type throws
			// ClassCastException here.
			Appearance defaultAppearance = ((PlacedWidget) button).getAppearance();
			// The state appearance is configured before it joins the button: element map first,
			// then the state name. After addChild, onAttributesInitialized runs, and only then are
			// the frame, background and center sprite placed beneath it.
			defaultAppearance.setElementMap(elements);
			defaultAppearance.setState("default");
			button.addChild(defaultAppearance);
			defaultAppearance.onAttributesInitialized();

			// Group is made with new and then has onCheckOut called before any other setup. This
			// gives it the same first step that Sprite.checkOut and ScaledGroup.checkOut give the
			// other element types.
			Group defaultFrame = new Group();
			defaultFrame.onCheckOut();
			defaultFrame.setElementMap(elements);
			defaultAppearance.addChild(defaultFrame);
			defaultFrame.onAttributesInitialized();

			// The frame receives eight sprites, one per compass anchor, added in the order NW, N,
			// NE, E, SE, S, SW, W. In the default state, only the east and west sprites load
			// default_0.tga; the rest use default_1.tga.
			Sprite defaultNorthWest = Sprite.checkOut();
			defaultNorthWest.setElementMap(elements);
			// In all three state frames the corners are 4 by 4, the north and south edges are 5
			// wide by 4 high, and the east and west edges are 4 wide by 13 high. From state to
			// state only X, Y and textures change.
			defaultNorthWest.setHeight(4);
			defaultNorthWest.setPosition(Anchor.NORTH_WEST);
			defaultNorthWest.setTexture(this.textures.loadTexture("default_1.tga"));
			defaultNorthWest.setWidth(4);
			// X and Y are per-sprite literals that differ between states, while width, height and
			// anchor stay the same for matching positions.
			defaultNorthWest.setX(763);
			defaultNorthWest.setY(385);
			defaultFrame.addChild(defaultNorthWest);
			defaultNorthWest.onAttributesInitialized();

			// No sprite here is given children, so each one's onChildrenAdded follows right after
			// its own initialization, keeping the obtain, configure, add, initialize, finish
			// order.
			defaultNorthWest.onChildrenAdded();

			Sprite defaultNorth = Sprite.checkOut();
			defaultNorth.setElementMap(elements);
			defaultNorth.setHeight(4);
			defaultNorth.setPosition(Anchor.NORTH);
			defaultNorth.setTexture(this.textures.loadTexture("default_1.tga"));
			defaultNorth.setWidth(5);
			defaultNorth.setX(456);
			defaultNorth.setY(485);
			defaultFrame.addChild(defaultNorth);
			defaultNorth.onAttributesInitialized();

			defaultNorth.onChildrenAdded();

			Sprite defaultNorthEast = Sprite.checkOut();
			defaultNorthEast.setElementMap(elements);
			defaultNorthEast.setHeight(4);
			defaultNorthEast.setPosition(Anchor.NORTH_EAST);
			defaultNorthEast.setTexture(this.textures.loadTexture("default_1.tga"));
			defaultNorthEast.setWidth(4);
			defaultNorthEast.setX(392);
			defaultNorthEast.setY(408);
			defaultFrame.addChild(defaultNorthEast);
			defaultNorthEast.onAttributesInitialized();

			defaultNorthEast.onChildrenAdded();

			Sprite defaultEast = Sprite.checkOut();
			defaultEast.setElementMap(elements);
			defaultEast.setHeight(13);
			defaultEast.setPosition(Anchor.EAST);
			defaultEast.setTexture(this.textures.loadTexture("default_0.tga"));
			defaultEast.setWidth(4);
			defaultEast.setX(1016);
			defaultEast.setY(66);
			defaultFrame.addChild(defaultEast);
			defaultEast.onAttributesInitialized();

			defaultEast.onChildrenAdded();

			Sprite defaultSouthEast = Sprite.checkOut();
			defaultSouthEast.setElementMap(elements);
			defaultSouthEast.setHeight(4);
			defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
			defaultSouthEast.setTexture(this.textures.loadTexture("default_1.tga"));
			defaultSouthEast.setWidth(4);
			defaultSouthEast.setX(425);
			defaultSouthEast.setY(422);
			defaultFrame.addChild(defaultSouthEast);
			defaultSouthEast.onAttributesInitialized();

			defaultSouthEast.onChildrenAdded();

			Sprite defaultSouth = Sprite.checkOut();
			defaultSouth.setElementMap(elements);
			defaultSouth.setHeight(4);
			defaultSouth.setPosition(Anchor.SOUTH);
			defaultSouth.setTexture(this.textures.loadTexture("default_1.tga"));
			defaultSouth.setWidth(5);
			defaultSouth.setX(359);
			defaultSouth.setY(422);
			defaultFrame.addChild(defaultSouth);
			defaultSouth.onAttributesInitialized();

			defaultSouth.onChildrenAdded();

			Sprite defaultSouthWest = Sprite.checkOut();
			defaultSouthWest.setElementMap(elements);
			defaultSouthWest.setHeight(4);
			defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
			defaultSouthWest.setTexture(this.textures.loadTexture("default_1.tga"));
			defaultSouthWest.setWidth(4);
			defaultSouthWest.setX(392);
			defaultSouthWest.setY(415);
			defaultFrame.addChild(defaultSouthWest);
			defaultSouthWest.onAttributesInitialized();

			defaultSouthWest.onChildrenAdded();

			Sprite defaultWest = Sprite.checkOut();
			defaultWest.setElementMap(elements);
			defaultWest.setHeight(13);
			defaultWest.setPosition(Anchor.WEST);
			defaultWest.setTexture(this.textures.loadTexture("default_0.tga"));
			defaultWest.setWidth(4);
			defaultWest.setX(1016);
			defaultWest.setY(34);
			defaultFrame.addChild(defaultWest);
			defaultWest.onAttributesInitialized();

			defaultWest.onChildrenAdded();

			// The frame is finished only after all eight of its sprites have been added and
			// finished, so a child's onChildrenAdded always comes before its parent's.
			defaultFrame.onChildrenAdded();

			// The background is added to the appearance after the frame, so it comes second among
			// the appearance's three children: frame, background, center sprite.
			ScaledGroup defaultBackground = ScaledGroup.checkOut();
			defaultBackground.setElementMap(elements);
			// Both flags are set before addChild, matching the rule that attributes are in place
			// before an element joins its parent and is initialized.
			defaultBackground.setEnabled(true);
			defaultBackground.setScaled(true);
			defaultAppearance.addChild(defaultBackground);
			defaultBackground.onAttributesInitialized();

			// The background has just one child, a center-anchored fill sprite 4 wide. Its height
			// is 1 in the default state and 2 in the hover and pressed states.
			Sprite defaultFill = Sprite.checkOut();
			defaultFill.setElementMap(elements);
			defaultFill.setHeight(1);
			defaultFill.setPosition(Anchor.CENTER);
			defaultFill.setTexture(this.textures.loadTexture("default_1.tga"));
			defaultFill.setWidth(4);
			defaultFill.setX(49);
			defaultFill.setY(548);
			defaultBackground.addChild(defaultFill);
			defaultFill.onAttributesInitialized();

			defaultFill.onChildrenAdded();

			// The background is finished before the center sprite is even created, which again
			// keeps children finishing ahead of the appearance itself.
			defaultBackground.onChildrenAdded();

			// The center sprite is a direct child of the appearance, not of the background. It is
			// 4 wide by 6 high in every state, and the three center sprites share X 122, differing
			// only in Y: 554, 563 and 572.
			Sprite defaultCenter = Sprite.checkOut();
			defaultCenter.setElementMap(elements);
			defaultCenter.setHeight(6);
			defaultCenter.setPosition(Anchor.CENTER);
			defaultCenter.setTexture(this.textures.loadTexture("default_1.tga"));
			defaultCenter.setWidth(4);
			defaultCenter.setX(122);
			defaultCenter.setY(554);
			defaultAppearance.addChild(defaultCenter);
			defaultCenter.onAttributesInitialized();

			defaultCenter.onChildrenAdded();

			// This finishes the default state. The hover and pressed blocks below repeat the same
			// sequence, each on an appearance fetched from the button again.
			defaultAppearance.onChildrenAdded();

			// getAppearance is called on the button once per state. Each call is followed by its
			// own setState and addChild, so the button receives three addChild calls in total.
			Appearance hoverAppearance = ((PlacedWidget) button).getAppearance();
			hoverAppearance.setElementMap(elements);
			hoverAppearance.setState("mouseHover");
			button.addChild(hoverAppearance);
			hoverAppearance.onAttributesInitialized();

			// The hover frame loads default_0.tga for its north, east and west sprites and
			// default_1.tga for the other five.
			Group hoverFrame = new Group();
			hoverFrame.onCheckOut();
			hoverFrame.setElementMap(elements);
			hoverAppearance.addChild(hoverFrame);
			hoverFrame.onAttributesInitialized();

			Sprite hoverNorthWest = Sprite.checkOut();
			hoverNorthWest.setElementMap(elements);
			hoverNorthWest.setHeight(4);
			hoverNorthWest.setPosition(Anchor.NORTH_WEST);
			hoverNorthWest.setTexture(this.textures.loadTexture("default_1.tga"));
			hoverNorthWest.setWidth(4);
			hoverNorthWest.setX(1017);
			hoverNorthWest.setY(463);
			hoverFrame.addChild(hoverNorthWest);
			hoverNorthWest.onAttributesInitialized();

			hoverNorthWest.onChildrenAdded();

			Sprite hoverNorth = Sprite.checkOut();
			hoverNorth.setElementMap(elements);
			hoverNorth.setHeight(4);
			hoverNorth.setPosition(Anchor.NORTH);
			hoverNorth.setTexture(this.textures.loadTexture("default_0.tga"));
			hoverNorth.setWidth(5);
			hoverNorth.setX(223);
			hoverNorth.setY(104);
			hoverFrame.addChild(hoverNorth);
			hoverNorth.onAttributesInitialized();

			hoverNorth.onChildrenAdded();

			Sprite hoverNorthEast = Sprite.checkOut();
			hoverNorthEast.setElementMap(elements);
			hoverNorthEast.setHeight(4);
			hoverNorthEast.setPosition(Anchor.NORTH_EAST);
			hoverNorthEast.setTexture(this.textures.loadTexture("default_1.tga"));
			hoverNorthEast.setWidth(4);
			hoverNorthEast.setX(763);
			hoverNorthEast.setY(399);
			hoverFrame.addChild(hoverNorthEast);
			hoverNorthEast.onAttributesInitialized();

			hoverNorthEast.onChildrenAdded();

			Sprite hoverEast = Sprite.checkOut();
			hoverEast.setElementMap(elements);
			hoverEast.setHeight(13);
			hoverEast.setPosition(Anchor.EAST);
			hoverEast.setTexture(this.textures.loadTexture("default_0.tga"));
			hoverEast.setWidth(4);
			hoverEast.setX(1016);
			hoverEast.setY(50);
			hoverFrame.addChild(hoverEast);
			hoverEast.onAttributesInitialized();

			hoverEast.onChildrenAdded();

			Sprite hoverSouthEast = Sprite.checkOut();
			hoverSouthEast.setElementMap(elements);
			hoverSouthEast.setHeight(4);
			hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
			hoverSouthEast.setTexture(this.textures.loadTexture("default_1.tga"));
			hoverSouthEast.setWidth(4);
			hoverSouthEast.setX(118);
			hoverSouthEast.setY(410);
			hoverFrame.addChild(hoverSouthEast);
			hoverSouthEast.onAttributesInitialized();

			hoverSouthEast.onChildrenAdded();

			Sprite hoverSouth = Sprite.checkOut();
			hoverSouth.setElementMap(elements);
			hoverSouth.setHeight(4);
			hoverSouth.setPosition(Anchor.SOUTH);
			hoverSouth.setTexture(this.textures.loadTexture("default_1.tga"));
			hoverSouth.setWidth(5);
			hoverSouth.setX(590);
			hoverSouth.setY(776);
			hoverFrame.addChild(hoverSouth);
			hoverSouth.onAttributesInitialized();

			hoverSouth.onChildrenAdded();

			Sprite hoverSouthWest = Sprite.checkOut();
			hoverSouthWest.setElementMap(elements);
			hoverSouthWest.setHeight(4);
			hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
			hoverSouthWest.setTexture(this.textures.loadTexture("default_1.tga"));
			hoverSouthWest.setWidth(4);
			hoverSouthWest.setX(392);
			hoverSouthWest.setY(422);
			hoverFrame.addChild(hoverSouthWest);
			hoverSouthWest.onAttributesInitialized();

			hoverSouthWest.onChildrenAdded();

			Sprite hoverWest = Sprite.checkOut();
			hoverWest.setElementMap(elements);
			hoverWest.setHeight(13);
			hoverWest.setPosition(Anchor.WEST);
			hoverWest.setTexture(this.textures.loadTexture("default_0.tga"));
			hoverWest.setWidth(4);
			hoverWest.setX(485);
			hoverWest.setY(42);
			hoverFrame.addChild(hoverWest);
			hoverWest.onAttributesInitialized();

			hoverWest.onChildrenAdded();

			hoverFrame.onChildrenAdded();

			// The hover background's fill switches to default_0.tga with height 2, where the
			// default fill used default_1.tga with height 1.
			ScaledGroup hoverBackground = ScaledGroup.checkOut();
			hoverBackground.setElementMap(elements);
			hoverBackground.setEnabled(true);
			hoverBackground.setScaled(true);
			hoverAppearance.addChild(hoverBackground);
			hoverBackground.onAttributesInitialized();

			Sprite hoverFill = Sprite.checkOut();
			hoverFill.setElementMap(elements);
			hoverFill.setHeight(2);
			hoverFill.setPosition(Anchor.CENTER);
			hoverFill.setTexture(this.textures.loadTexture("default_0.tga"));
			hoverFill.setWidth(4);
			hoverFill.setX(485);
			hoverFill.setY(295);
			hoverBackground.addChild(hoverFill);
			hoverFill.onAttributesInitialized();

			hoverFill.onChildrenAdded();

			hoverBackground.onChildrenAdded();

			Sprite hoverCenter = Sprite.checkOut();
			hoverCenter.setElementMap(elements);
			hoverCenter.setHeight(6);
			hoverCenter.setPosition(Anchor.CENTER);
			hoverCenter.setTexture(this.textures.loadTexture("default_1.tga"));
			hoverCenter.setWidth(4);
			hoverCenter.setX(122);
			hoverCenter.setY(572);
			hoverAppearance.addChild(hoverCenter);
			hoverCenter.onAttributesInitialized();

			hoverCenter.onChildrenAdded();

			hoverAppearance.onChildrenAdded();

			// The pressed state goes through the same steps again and is the last block that runs
			// only when the button was found.
			Appearance pressedAppearance = ((PlacedWidget) button).getAppearance();
			pressedAppearance.setElementMap(elements);
			pressedAppearance.setState("pressed");
			button.addChild(pressedAppearance);
			pressedAppearance.onAttributesInitialized();

			// The pressed frame loads default_0.tga for its north-west, east and west sprites and
			// default_1.tga for the remaining five.
			Group pressedFrame = new Group();
			pressedFrame.onCheckOut();
			pressedFrame.setElementMap(elements);
			pressedAppearance.addChild(pressedFrame);
			pressedFrame.onAttributesInitialized();

			Sprite pressedNorthWest = Sprite.checkOut();
			pressedNorthWest.setElementMap(elements);
			pressedNorthWest.setHeight(4);
			pressedNorthWest.setPosition(Anchor.NORTH_WEST);
			pressedNorthWest.setTexture(this.textures.loadTexture("default_0.tga"));
			pressedNorthWest.setWidth(4);
			pressedNorthWest.setX(1013);
			pressedNorthWest.setY(305);
			pressedFrame.addChild(pressedNorthWest);
			pressedNorthWest.onAttributesInitialized();

			pressedNorthWest.onChildrenAdded();

			Sprite pressedNorth = Sprite.checkOut();
			pressedNorth.setElementMap(elements);
			pressedNorth.setHeight(4);
			pressedNorth.setPosition(Anchor.NORTH);
			pressedNorth.setTexture(this.textures.loadTexture("default_1.tga"));
			pressedNorth.setWidth(5);
			pressedNorth.setX(207);
			pressedNorth.setY(616);
			pressedFrame.addChild(pressedNorth);
			pressedNorth.onAttributesInitialized();

			pressedNorth.onChildrenAdded();

			Sprite pressedNorthEast = Sprite.checkOut();
			pressedNorthEast.setElementMap(elements);
			pressedNorthEast.setHeight(4);
			pressedNorthEast.setPosition(Anchor.NORTH_EAST);
			pressedNorthEast.setTexture(this.textures.loadTexture("default_1.tga"));
			pressedNorthEast.setWidth(4);
			pressedNorthEast.setX(425);
			pressedNorthEast.setY(408);
			pressedFrame.addChild(pressedNorthEast);
			pressedNorthEast.onAttributesInitialized();

			pressedNorthEast.onChildrenAdded();

			Sprite pressedEast = Sprite.checkOut();
			pressedEast.setElementMap(elements);
			pressedEast.setHeight(13);
			pressedEast.setPosition(Anchor.EAST);
			pressedEast.setTexture(this.textures.loadTexture("default_0.tga"));
			pressedEast.setWidth(4);
			pressedEast.setX(44);
			pressedEast.setY(28);
			pressedFrame.addChild(pressedEast);
			pressedEast.onAttributesInitialized();

			pressedEast.onChildrenAdded();

			Sprite pressedSouthEast = Sprite.checkOut();
			pressedSouthEast.setElementMap(elements);
			pressedSouthEast.setHeight(4);
			pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
			pressedSouthEast.setTexture(this.textures.loadTexture("default_1.tga"));
			pressedSouthEast.setWidth(4);
			pressedSouthEast.setX(677);
			pressedSouthEast.setY(385);
			pressedFrame.addChild(pressedSouthEast);
			pressedSouthEast.onAttributesInitialized();

			pressedSouthEast.onChildrenAdded();

			Sprite pressedSouth = Sprite.checkOut();
			pressedSouth.setElementMap(elements);
			pressedSouth.setHeight(4);
			pressedSouth.setPosition(Anchor.SOUTH);
			pressedSouth.setTexture(this.textures.loadTexture("default_1.tga"));
			pressedSouth.setWidth(5);
			pressedSouth.setX(890);
			pressedSouth.setY(485);
			pressedFrame.addChild(pressedSouth);
			pressedSouth.onAttributesInitialized();

			pressedSouth.onChildrenAdded();

			Sprite pressedSouthWest = Sprite.checkOut();
			pressedSouthWest.setElementMap(elements);
			pressedSouthWest.setHeight(4);
			pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
			pressedSouthWest.setTexture(this.textures.loadTexture("default_1.tga"));
			pressedSouthWest.setWidth(4);
			pressedSouthWest.setX(31);
			pressedSouthWest.setY(375);
			pressedFrame.addChild(pressedSouthWest);
			pressedSouthWest.onAttributesInitialized();

			pressedSouthWest.onChildrenAdded();

			Sprite pressedWest = Sprite.checkOut();
			pressedWest.setElementMap(elements);
			pressedWest.setHeight(13);
			pressedWest.setPosition(Anchor.WEST);
			pressedWest.setTexture(this.textures.loadTexture("default_0.tga"));
			pressedWest.setWidth(4);
			pressedWest.setX(852);
			pressedWest.setY(692);
			pressedFrame.addChild(pressedWest);
			pressedWest.onAttributesInitialized();

			pressedWest.onChildrenAdded();

			pressedFrame.onChildrenAdded();

			ScaledGroup pressedBackground = ScaledGroup.checkOut();
			pressedBackground.setElementMap(elements);
			pressedBackground.setEnabled(true);
			pressedBackground.setScaled(true);
			pressedAppearance.addChild(pressedBackground);
			pressedBackground.onAttributesInitialized();

			// The pressed fill matches the hover fill in texture and size, 4 by 2 on
			// default_0.tga, and differs only in position.
			Sprite pressedFill = Sprite.checkOut();
			pressedFill.setElementMap(elements);
			pressedFill.setHeight(2);
			pressedFill.setPosition(Anchor.CENTER);
			pressedFill.setTexture(this.textures.loadTexture("default_0.tga"));
			pressedFill.setWidth(4);
			pressedFill.setX(483);
			pressedFill.setY(58);
			pressedBackground.addChild(pressedFill);
			pressedFill.onAttributesInitialized();

			pressedFill.onChildrenAdded();

			pressedBackground.onChildrenAdded();

			Sprite pressedCenter = Sprite.checkOut();
			pressedCenter.setElementMap(elements);
			pressedCenter.setHeight(6);
			pressedCenter.setPosition(Anchor.CENTER);
			pressedCenter.setTexture(this.textures.loadTexture("default_1.tga"));
			pressedCenter.setWidth(4);
			pressedCenter.setX(122);
			pressedCenter.setY(563);
			pressedAppearance.addChild(pressedCenter);
			pressedCenter.onAttributesInitialized();

			pressedCenter.onChildrenAdded();

			// From here on, the button holds three state appearances, each with a frame of eight
			// sprites, a background with one fill sprite, and a center sprite.
			pressedAppearance.onChildrenAdded();
		}

		// This background is built whether or not the button was found. It is attached to the
		// widget's own appearance from the top of the method, not to any state appearance.
		ScaledGroup background = ScaledGroup.checkOut();
		background.setElementMap(elements);
		background.setEnabled(true);
		background.setScaled(true);
		appearance.addChild(background);
		background.onAttributesInitialized();

		// Nine sprites fill this background in row order: NW, N, NE, W, CENTER, E, SW, S, SE. That
		// differs from the clockwise order used in the state frames.
		Sprite northWest = Sprite.checkOut();
		northWest.setElementMap(elements);
		// The corners here are 4 wide by 3 high, north and south are 2 by 3, west and east are 4
		// by 1, and the center is 2 by 1.
		northWest.setHeight(3);
		northWest.setPosition(Anchor.NORTH_WEST);
		northWest.setTexture(this.textures.loadTexture("default_1.tga"));
		northWest.setWidth(4);
		northWest.setX(1014);
		northWest.setY(614);
		background.addChild(northWest);
		northWest.onAttributesInitialized();

		northWest.onChildrenAdded();

		Sprite north = Sprite.checkOut();
		north.setElementMap(elements);
		north.setHeight(3);
		north.setPosition(Anchor.NORTH);
		// The north sprite is the only one of these nine that loads default_0.tga; the other eight
		// use default_1.tga.
		north.setTexture(this.textures.loadTexture("default_0.tga"));
		north.setWidth(2);
		north.setX(231);
		north.setY(348);
		background.addChild(north);
		north.onAttributesInitialized();

		north.onChildrenAdded();

		Sprite northEast = Sprite.checkOut();
		northEast.setElementMap(elements);
		northEast.setHeight(3);
		northEast.setPosition(Anchor.NORTH_EAST);
		northEast.setTexture(this.textures.loadTexture("default_1.tga"));
		northEast.setWidth(4);
		northEast.setX(943);
		northEast.setY(485);
		background.addChild(northEast);
		northEast.onAttributesInitialized();

		northEast.onChildrenAdded();

		Sprite west = Sprite.checkOut();
		west.setElementMap(elements);
		west.setHeight(1);
		west.setPosition(Anchor.WEST);
		west.setTexture(this.textures.loadTexture("default_1.tga"));
		west.setWidth(4);
		west.setX(393);
		west.setY(371);
		background.addChild(west);
		west.onAttributesInitialized();

		west.onChildrenAdded();

		Sprite center = Sprite.checkOut();
		center.setElementMap(elements);
		center.setHeight(1);
		center.setPosition(Anchor.CENTER);
		center.setTexture(this.textures.loadTexture("default_1.tga"));
		center.setWidth(2);
		center.setX(681);
		center.setY(453);
		background.addChild(center);
		center.onAttributesInitialized();

		center.onChildrenAdded();

		Sprite east = Sprite.checkOut();
		east.setElementMap(elements);
		east.setHeight(1);
		east.setPosition(Anchor.EAST);
		east.setTexture(this.textures.loadTexture("default_1.tga"));
		east.setWidth(4);
		east.setX(1017);
		east.setY(368);
		background.addChild(east);
		east.onAttributesInitialized();

		east.onChildrenAdded();

		Sprite southWest = Sprite.checkOut();
		southWest.setElementMap(elements);
		southWest.setHeight(3);
		southWest.setPosition(Anchor.SOUTH_WEST);
		southWest.setTexture(this.textures.loadTexture("default_1.tga"));
		southWest.setWidth(4);
		southWest.setX(1000);
		southWest.setY(614);
		background.addChild(southWest);
		southWest.onAttributesInitialized();

		southWest.onChildrenAdded();

		Sprite south = Sprite.checkOut();
		south.setElementMap(elements);
		south.setHeight(3);
		south.setPosition(Anchor.SOUTH);
		south.setTexture(this.textures.loadTexture("default_1.tga"));
		south.setWidth(2);
		south.setX(593);
		south.setY(653);
		background.addChild(south);
		south.onAttributesInitialized();

		south.onChildrenAdded();

		Sprite southEast = Sprite.checkOut();
		southEast.setElementMap(elements);
		southEast.setHeight(3);
		southEast.setPosition(Anchor.SOUTH_EAST);
		southEast.setTexture(this.textures.loadTexture("default_1.tga"));
		southEast.setWidth(4);
		southEast.setX(993);
		southEast.setY(614);
		background.addChild(southEast);
		southEast.onAttributesInitialized();

		southEast.onChildrenAdded();

		// The background finishes after all nine sprites, and then the widget's appearance
		// finishes last. That completes the tree whose root was added at the top of the method.
		background.onChildrenAdded();

		appearance.onChildrenAdded();
	}
}
