package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the scrollbar skin by attaching appearances and sprites to widgets already present under
 * the root widget. Each theme element is looked up by name, and any that is missing is skipped
 * along with everything nested under it.
 */
public class LabelWhite10BorderedScrollContainer implements ElementInitializer {

	/**
	 * Set on every call to initialize. The helper methods read it, so calling them before
	 * initialize throws a NullPointerException on loadTexture.
	 */
	private TextureLoader textures;
	/**
	 * The helpers read the top of this stack instead of taking a map parameter. Calling them
	 * before initialize has pushed anything makes Stack.peek throw EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	/**
	 * Builds the root appearance, then the horizontal scrollbar if the theme has one, then the
	 * vertical one. The pushed map is never popped, so each call leaves one more entry and later
	 * helper calls read the newest map.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget2) {
		// This is replaced on every call, so a second initialize with another loader switches the
		// source that every helper loads textures from.
		textures = textureLoader;
		// This must happen before any helper runs, because the helpers fetch the map with peek
		// rather than receiving it.
		elementStack.push(elementMap);
		// Right after the push, peek returns elementMap itself. Every element below is tagged with
		// this one map, even when it is null.
		ElementMap currentMap = elementStack.peek();
		PlacedWidget rootWidget = widget2;
		// Throws ClassCastException if the root's appearance holder is not a PlacedWidget. The same
		// applies to every cast on a looked-up widget below.
		Appearance appearance = rootWidget.getAppearance();
		// Every element here follows one order: set its map and fields, attach it with addChild,
		// call init, add its own children, then finish. Children are always finished before their
		// parent.
		appearance.setElementMap(currentMap);
		// The lookup on the next lines starts from this appearance and goes up to its PlacedWidget
		// parent. That is why it has to run after addChild.
		rootWidget.addChild(appearance);
		// This stays open until the very end of initialize, so the vertical scrollbar built near
		// the bottom is still nested inside it.
		appearance.init();
		// A null result means the theme has no horizontal scrollbar, so the whole horizontal block
		// is skipped. The vertical part is still built below.
		Widget horizontalScrollbar = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
		if (horizontalScrollbar != null) {
			// All three horizontal child lookups start from this appearance. It is finished only
			// after the increase button, decrease button and slider have all been handled.
			Appearance scrollbarAppearance = ((PlacedWidget)horizontalScrollbar).getAppearance();
			scrollbarAppearance.setElementMap(currentMap);
			horizontalScrollbar.addChild(scrollbarAppearance);
			scrollbarAppearance.init();
				// The same lookup pattern is used for each child: start at the appearance just
				// attached, go up to its owning widget, then search by theme element name.
				Widget horizontalIncreaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
				// When the button is absent, its padding and all three state visuals are skipped.
				// The decrease button and the slider are still looked up.
				if(horizontalIncreaseButton != null) {
					// Unlike Sprite and ScaledContainer, PaddingElement and Group are made with
					// new and then need create() before they are configured.
					PaddingElement paddingElement = new PaddingElement();
					paddingElement.create();
					paddingElement.setElementMap(currentMap);
					// AWT Insets take top, left, bottom, right, so this adds one unit on every
					// side. It is added before the state appearances so it is the button's first
					// child.
					paddingElement.setInsets(new Insets(1, 1, 1, 1));
					horizontalIncreaseButton.addChild(paddingElement);
					paddingElement.init();
					// This is finished straight after init because the padding element gets no
					// children.
					paddingElement.finish();
					// getAppearance is called once per state. The instance it returns is tagged
					// with its own state string before it is attached.
					Appearance defaultAppearance = ((PlacedWidget)horizontalIncreaseButton).getAppearance();
					defaultAppearance.setElementMap(currentMap);
					// The state strings "default", "mouseHover" and "pressed" must match the names
					// the widget uses when it picks an appearance. A typo would just leave that
					// state without a visual.
					defaultAppearance.setState("default");
					// Each state appearance becomes a separate child of the button, added in the
					// order default, mouseHover, pressed. The padding added earlier stays the
					// first child.
					horizontalIncreaseButton.addChild(defaultAppearance);
					defaultAppearance.init();
						// Every sprite is checked out on its own, so no Sprite instance is shared
						// between states or buttons.
						Sprite defaultSprite = Sprite.checkOut();
						defaultSprite.setElementMap(currentMap);
						// All three states of this button draw a 10x12 region of default_1.tga
						// centred in the button. Only the X/Y source offset changes between
						// states.
						defaultSprite.setHeight(12);
						defaultSprite.setPosition(Anchor.CENTER);
						defaultSprite.setTexture(textures.loadTexture("default_1.tga"));
						defaultSprite.setWidth(10);
						// Source coordinates inside the texture. The default and pressed states
						// share X 839 and differ only in Y (698 vs 713).
						defaultSprite.setX(839);
						defaultSprite.setY(698);
						defaultAppearance.addChild(defaultSprite);
						// init comes after addChild, and finish comes before the parent appearance
						// is finished on the next line.
						defaultSprite.init();
						defaultSprite.finish();
					defaultAppearance.finish();
					Appearance hoverAppearance = ((PlacedWidget)horizontalIncreaseButton).getAppearance();
					hoverAppearance.setElementMap(currentMap);
					hoverAppearance.setState("mouseHover");
					horizontalIncreaseButton.addChild(hoverAppearance);
					hoverAppearance.init();
						Sprite hoverSprite = Sprite.checkOut();
						hoverSprite.setElementMap(currentMap);
						hoverSprite.setHeight(12);
						hoverSprite.setPosition(Anchor.CENTER);
						// The hover state uses the same texture and size but a different source
						// region (201,676).
						hoverSprite.setTexture(textures.loadTexture("default_1.tga"));
						hoverSprite.setWidth(10);
						hoverSprite.setX(201);
						hoverSprite.setY(676);
						hoverAppearance.addChild(hoverSprite);
						hoverSprite.init();
						hoverSprite.finish();
					hoverAppearance.finish();
					Appearance pressedAppearance = ((PlacedWidget)horizontalIncreaseButton).getAppearance();
					pressedAppearance.setElementMap(currentMap);
					pressedAppearance.setState("pressed");
					horizontalIncreaseButton.addChild(pressedAppearance);
					pressedAppearance.init();
						Sprite pressedSprite = Sprite.checkOut();
						pressedSprite.setElementMap(currentMap);
						pressedSprite.setHeight(12);
						pressedSprite.setPosition(Anchor.CENTER);
						pressedSprite.setTexture(textures.loadTexture("default_1.tga"));
						pressedSprite.setWidth(10);
						pressedSprite.setX(839);
						// The default region covers Y 698 to 709. The pressed one starts at 713,
						// which is a 15-unit step for a region 12 units tall.
						pressedSprite.setY(713);
						pressedAppearance.addChild(pressedSprite);
						pressedSprite.init();
						pressedSprite.finish();
					pressedAppearance.finish();
				}
				// This is the same shape as the increase button: padding, then three 10x12 centred
				// states. Only the source offsets differ.
				Widget horizontalDecreaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
				// A missing decrease button skips only its own padding and states. The slider is
				// still looked up afterwards.
				if(horizontalDecreaseButton != null) {
					PaddingElement paddingElement = new PaddingElement();
					paddingElement.create();
					paddingElement.setElementMap(currentMap);
					paddingElement.setInsets(new Insets(1, 1, 1, 1));
					horizontalDecreaseButton.addChild(paddingElement);
					paddingElement.init();
					paddingElement.finish();
					Appearance defaultAppearance = ((PlacedWidget)horizontalDecreaseButton).getAppearance();
					defaultAppearance.setElementMap(currentMap);
					defaultAppearance.setState("default");
					horizontalDecreaseButton.addChild(defaultAppearance);
					defaultAppearance.init();
						Sprite defaultSprite = Sprite.checkOut();
						defaultSprite.setElementMap(currentMap);
						defaultSprite.setHeight(12);
						defaultSprite.setPosition(Anchor.CENTER);
						defaultSprite.setTexture(textures.loadTexture("default_1.tga"));
						defaultSprite.setWidth(10);
						// The default and hover states of the decrease button share X 42. Their Y
						// values are 677 and 662.
						defaultSprite.setX(42);
						defaultSprite.setY(677);
						defaultAppearance.addChild(defaultSprite);
						defaultSprite.init();
						defaultSprite.finish();
					defaultAppearance.finish();
					Appearance hoverAppearance = ((PlacedWidget)horizontalDecreaseButton).getAppearance();
					hoverAppearance.setElementMap(currentMap);
					hoverAppearance.setState("mouseHover");
					horizontalDecreaseButton.addChild(hoverAppearance);
					hoverAppearance.init();
						Sprite hoverSprite = Sprite.checkOut();
						hoverSprite.setElementMap(currentMap);
						hoverSprite.setHeight(12);
						hoverSprite.setPosition(Anchor.CENTER);
						hoverSprite.setTexture(textures.loadTexture("default_1.tga"));
						hoverSprite.setWidth(10);
						hoverSprite.setX(42);
						hoverSprite.setY(662);
						hoverAppearance.addChild(hoverSprite);
						hoverSprite.init();
						hoverSprite.finish();
					hoverAppearance.finish();
					Appearance pressedAppearance = ((PlacedWidget)horizontalDecreaseButton).getAppearance();
					pressedAppearance.setElementMap(currentMap);
					pressedAppearance.setState("pressed");
					horizontalDecreaseButton.addChild(pressedAppearance);
					pressedAppearance.init();
						Sprite pressedSprite = Sprite.checkOut();
						pressedSprite.setElementMap(currentMap);
						pressedSprite.setHeight(12);
						pressedSprite.setPosition(Anchor.CENTER);
						pressedSprite.setTexture(textures.loadTexture("default_1.tga"));
						pressedSprite.setWidth(10);
						// The pressed region (201,661) sits 15 units above the increase button's
						// hover region (201,676) in the same texture.
						pressedSprite.setX(201);
						pressedSprite.setY(661);
						pressedAppearance.addChild(pressedSprite);
						pressedSprite.init();
						pressedSprite.finish();
					pressedAppearance.finish();
				}
				// The slider's appearance is attached before its thumb is looked up, because the
				// thumb lookup starts from that appearance.
				Widget horizontalSlider = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
				// When the slider is absent, neither its thumb nor the track decoration is built,
				// because both calls sit inside this block.
				if(horizontalSlider != null) {
					Appearance sliderAppearance = ((PlacedWidget)horizontalSlider).getAppearance();
					sliderAppearance.setElementMap(currentMap);
					horizontalSlider.addChild(sliderAppearance);
					// The slider appearance stays open across the thumb block and the track
					// decoration, and it is finished only after both.
					sliderAppearance.init();
						// The thumb ("horizontalButton") is optional. When it is absent, the track
						// decoration below is still added to the slider.
						Widget horizontalButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
						if(horizontalButton != null) {
							Appearance defaultAppearance = ((PlacedWidget)horizontalButton).getAppearance();
							defaultAppearance.setElementMap(currentMap);
							defaultAppearance.setState("default");
							horizontalButton.addChild(defaultAppearance);
							defaultAppearance.init();
								// The Group holds the eight frame pieces: four corners plus four
								// edges. The stretched centre goes into a separate ScaledContainer
								// added after it.
								Group group = new Group();
								// Like the padding element, the Group is built with new and
								// create() before its map is set.
								group.create();
								group.setElementMap(currentMap);
								defaultAppearance.addChild(group);
								group.init();
									Sprite defaultNorthWest = Sprite.checkOut();
									defaultNorthWest.setElementMap(currentMap);
									// Corners are 4x4. The north and south edges are 5x4, and the
									// east and west edges are 4x13. Every piece is anchored to its
									// own side.
									defaultNorthWest.setHeight(4);
									defaultNorthWest.setPosition(Anchor.NORTH_WEST);
									defaultNorthWest.setTexture(textures.loadTexture("default_1.tga"));
									defaultNorthWest.setWidth(4);
									defaultNorthWest.setX(763);
									defaultNorthWest.setY(385);
									group.addChild(defaultNorthWest);
									defaultNorthWest.init();
									defaultNorthWest.finish();
									Sprite defaultNorth = Sprite.checkOut();
									defaultNorth.setElementMap(currentMap);
									defaultNorth.setHeight(4);
									defaultNorth.setPosition(Anchor.NORTH);
									defaultNorth.setTexture(textures.loadTexture("default_1.tga"));
									defaultNorth.setWidth(5);
									defaultNorth.setX(456);
									defaultNorth.setY(485);
									group.addChild(defaultNorth);
									defaultNorth.init();
									defaultNorth.finish();
									Sprite defaultNorthEast = Sprite.checkOut();
									defaultNorthEast.setElementMap(currentMap);
									defaultNorthEast.setHeight(4);
									defaultNorthEast.setPosition(Anchor.NORTH_EAST);
									defaultNorthEast.setTexture(textures.loadTexture("default_1.tga"));
									defaultNorthEast.setWidth(4);
									// The north-east corner (392,408) and the south-west corner
									// (392,415) share X 392 and sit 7 units apart in Y.
									defaultNorthEast.setX(392);
									defaultNorthEast.setY(408);
									group.addChild(defaultNorthEast);
									defaultNorthEast.init();
									defaultNorthEast.finish();
									Sprite defaultEast = Sprite.checkOut();
									defaultEast.setElementMap(currentMap);
									defaultEast.setHeight(13);
									defaultEast.setPosition(Anchor.EAST);
									// The east and west edges come from default_0.tga, while the
									// corners come from default_1.tga. Pieces of one frame can mix
									// textures.
									defaultEast.setTexture(textures.loadTexture("default_0.tga"));
									defaultEast.setWidth(4);
									defaultEast.setX(1016);
									defaultEast.setY(66);
									group.addChild(defaultEast);
									defaultEast.init();
									defaultEast.finish();
									Sprite defaultSouthEast = Sprite.checkOut();
									defaultSouthEast.setElementMap(currentMap);
									defaultSouthEast.setHeight(4);
									defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
									defaultSouthEast.setTexture(textures.loadTexture("default_1.tga"));
									defaultSouthEast.setWidth(4);
									// The south-east corner (425,422) and the south edge (359,422)
									// share Y 422. The south edge is 5 wide, one unit more than
									// the 4-wide corners.
									defaultSouthEast.setX(425);
									defaultSouthEast.setY(422);
									group.addChild(defaultSouthEast);
									defaultSouthEast.init();
									defaultSouthEast.finish();
									Sprite defaultSouth = Sprite.checkOut();
									defaultSouth.setElementMap(currentMap);
									defaultSouth.setHeight(4);
									defaultSouth.setPosition(Anchor.SOUTH);
									defaultSouth.setTexture(textures.loadTexture("default_1.tga"));
									defaultSouth.setWidth(5);
									defaultSouth.setX(359);
									defaultSouth.setY(422);
									group.addChild(defaultSouth);
									defaultSouth.init();
									defaultSouth.finish();
									Sprite defaultSouthWest = Sprite.checkOut();
									defaultSouthWest.setElementMap(currentMap);
									defaultSouthWest.setHeight(4);
									defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
									defaultSouthWest.setTexture(textures.loadTexture("default_1.tga"));
									defaultSouthWest.setWidth(4);
									defaultSouthWest.setX(392);
									defaultSouthWest.setY(415);
									group.addChild(defaultSouthWest);
									defaultSouthWest.init();
									defaultSouthWest.finish();
									Sprite defaultWest = Sprite.checkOut();
									defaultWest.setElementMap(currentMap);
									defaultWest.setHeight(13);
									defaultWest.setPosition(Anchor.WEST);
									defaultWest.setTexture(textures.loadTexture("default_0.tga"));
									defaultWest.setWidth(4);
									// The west edge at Y 34 and the east edge at Y 66 share column
									// X 1016 of default_0.tga, 32 units apart.
									defaultWest.setX(1016);
									defaultWest.setY(34);
									group.addChild(defaultWest);
									defaultWest.init();
									defaultWest.finish();
								// The group is finished before the centre container is created, so
								// the container becomes the appearance's second child, after the
								// frame.
								group.finish();
								// Both the enabled and scaled flags are set to true, so the single
								// centre sprite inside is stretched by the container. It is not
								// tiled.
								ScaledContainer scaledContainer = ScaledContainer.checkOut();
								scaledContainer.setElementMap(currentMap);
								scaledContainer.setEnabled(true);
								scaledContainer.setScaled(true);
								defaultAppearance.addChild(scaledContainer);
								// The container is initialised before its centre sprite is
								// attached, and it is finished only once that sprite is finished.
								scaledContainer.init();
									Sprite defaultCenter = Sprite.checkOut();
									defaultCenter.setElementMap(currentMap);
									// The centre source region is only 4x1. The container scales
									// it to fill whatever the frame leaves open.
									defaultCenter.setHeight(1);
									defaultCenter.setPosition(Anchor.CENTER);
									defaultCenter.setTexture(textures.loadTexture("default_1.tga"));
									defaultCenter.setWidth(4);
									defaultCenter.setX(49);
									defaultCenter.setY(548);
									scaledContainer.addChild(defaultCenter);
									defaultCenter.init();
									defaultCenter.finish();
								scaledContainer.finish();
								// The arrow is added straight to the appearance after the frame
								// and centre, so it is added last among the appearance's children.
								Sprite defaultArrow = Sprite.checkOut();
								defaultArrow.setElementMap(currentMap);
								// Before rotation the region is 4 wide and 6 tall. After the
								// quarter turn it spans 6 across and 4 down.
								defaultArrow.setHeight(6);
								defaultArrow.setPosition(Anchor.CENTER);
								// A quarter turn clockwise makes the 4x6 arrow region lie across
								// the horizontal thumb. The vertical thumb uses the same region
								// with no rotation.
								defaultArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
								defaultArrow.setTexture(textures.loadTexture("default_1.tga"));
								defaultArrow.setWidth(4);
								defaultArrow.setX(122);
								defaultArrow.setY(554);
								defaultAppearance.addChild(defaultArrow);
								defaultArrow.init();
								defaultArrow.finish();
							// This is finished after its three children, which were added in the
							// order group, centre container, arrow.
							defaultAppearance.finish();
							Appearance hoverAppearance = ((PlacedWidget)horizontalButton).getAppearance();
							hoverAppearance.setElementMap(currentMap);
							hoverAppearance.setState("mouseHover");
							horizontalButton.addChild(hoverAppearance);
							hoverAppearance.init();
								// The hover frame has the same layout and sizes as the default
								// frame. Only the source regions and some textures differ; for
								// example, north comes from default_0.tga here.
								Group hoverGroup = new Group();
								hoverGroup.create();
								hoverGroup.setElementMap(currentMap);
								hoverAppearance.addChild(hoverGroup);
								hoverGroup.init();
									Sprite hoverNorthWest = Sprite.checkOut();
									hoverNorthWest.setElementMap(currentMap);
									hoverNorthWest.setHeight(4);
									hoverNorthWest.setPosition(Anchor.NORTH_WEST);
									hoverNorthWest.setTexture(textures.loadTexture("default_1.tga"));
									hoverNorthWest.setWidth(4);
									hoverNorthWest.setX(1017);
									hoverNorthWest.setY(463);
									hoverGroup.addChild(hoverNorthWest);
									hoverNorthWest.init();
									hoverNorthWest.finish();
									Sprite hoverNorth = Sprite.checkOut();
									hoverNorth.setElementMap(currentMap);
									hoverNorth.setHeight(4);
									hoverNorth.setPosition(Anchor.NORTH);
									hoverNorth.setTexture(textures.loadTexture("default_0.tga"));
									hoverNorth.setWidth(5);
									hoverNorth.setX(223);
									hoverNorth.setY(104);
									hoverGroup.addChild(hoverNorth);
									hoverNorth.init();
									hoverNorth.finish();
									Sprite hoverNorthEast = Sprite.checkOut();
									hoverNorthEast.setElementMap(currentMap);
									hoverNorthEast.setHeight(4);
									hoverNorthEast.setPosition(Anchor.NORTH_EAST);
									hoverNorthEast.setTexture(textures.loadTexture("default_1.tga"));
									hoverNorthEast.setWidth(4);
									// The hover north-east corner (763,399) is 14 units below the
									// default north-west corner (763,385) in default_1.tga.
									hoverNorthEast.setX(763);
									hoverNorthEast.setY(399);
									hoverGroup.addChild(hoverNorthEast);
									hoverNorthEast.init();
									hoverNorthEast.finish();
									Sprite hoverEast = Sprite.checkOut();
									hoverEast.setElementMap(currentMap);
									hoverEast.setHeight(13);
									hoverEast.setPosition(Anchor.EAST);
									hoverEast.setTexture(textures.loadTexture("default_0.tga"));
									hoverEast.setWidth(4);
									hoverEast.setX(1016);
									hoverEast.setY(50);
									hoverGroup.addChild(hoverEast);
									hoverEast.init();
									hoverEast.finish();
									Sprite hoverSouthEast = Sprite.checkOut();
									hoverSouthEast.setElementMap(currentMap);
									hoverSouthEast.setHeight(4);
									hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
									hoverSouthEast.setTexture(textures.loadTexture("default_1.tga"));
									hoverSouthEast.setWidth(4);
									hoverSouthEast.setX(118);
									hoverSouthEast.setY(410);
									hoverGroup.addChild(hoverSouthEast);
									hoverSouthEast.init();
									hoverSouthEast.finish();
									Sprite hoverSouth = Sprite.checkOut();
									hoverSouth.setElementMap(currentMap);
									hoverSouth.setHeight(4);
									hoverSouth.setPosition(Anchor.SOUTH);
									hoverSouth.setTexture(textures.loadTexture("default_1.tga"));
									hoverSouth.setWidth(5);
									hoverSouth.setX(590);
									hoverSouth.setY(776);
									hoverGroup.addChild(hoverSouth);
									hoverSouth.init();
									hoverSouth.finish();
									Sprite hoverSouthWest = Sprite.checkOut();
									hoverSouthWest.setElementMap(currentMap);
									hoverSouthWest.setHeight(4);
									hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
									hoverSouthWest.setTexture(textures.loadTexture("default_1.tga"));
									hoverSouthWest.setWidth(4);
									// The hover south-west corner (392,422) is 7 units below the
									// default south-west corner (392,415).
									hoverSouthWest.setX(392);
									hoverSouthWest.setY(422);
									hoverGroup.addChild(hoverSouthWest);
									hoverSouthWest.init();
									hoverSouthWest.finish();
									Sprite hoverWest = Sprite.checkOut();
									hoverWest.setElementMap(currentMap);
									hoverWest.setHeight(13);
									hoverWest.setPosition(Anchor.WEST);
									hoverWest.setTexture(textures.loadTexture("default_0.tga"));
									hoverWest.setWidth(4);
									// The hover west edge shares X 485 with the hover centre
									// (485,295) in default_0.tga, while the hover east edge stays
									// in column 1016.
									hoverWest.setX(485);
									hoverWest.setY(42);
									hoverGroup.addChild(hoverWest);
									hoverWest.init();
									hoverWest.finish();
								// As in the default state, the group is finished before the centre
								// container, which keeps the frame, centre, arrow order.
								hoverGroup.finish();
								ScaledContainer hoverScaledContainer = ScaledContainer.checkOut();
								hoverScaledContainer.setElementMap(currentMap);
								hoverScaledContainer.setEnabled(true);
								hoverScaledContainer.setScaled(true);
								hoverAppearance.addChild(hoverScaledContainer);
								hoverScaledContainer.init();
									Sprite hoverCenter = Sprite.checkOut();
									hoverCenter.setElementMap(currentMap);
									// The hover centre is 4x2 from default_0.tga, where the
									// default centre is 4x1 from default_1.tga.
									hoverCenter.setHeight(2);
									hoverCenter.setPosition(Anchor.CENTER);
									hoverCenter.setTexture(textures.loadTexture("default_0.tga"));
									hoverCenter.setWidth(4);
									hoverCenter.setX(485);
									hoverCenter.setY(295);
									hoverScaledContainer.addChild(hoverCenter);
									hoverCenter.init();
									hoverCenter.finish();
								hoverScaledContainer.finish();
								Sprite hoverArrow = Sprite.checkOut();
								hoverArrow.setElementMap(currentMap);
								hoverArrow.setHeight(6);
								hoverArrow.setPosition(Anchor.CENTER);
								// This is the same quarter turn as the default arrow, so the
								// thumb's arrow keeps its orientation between default and hover.
								hoverArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
								hoverArrow.setTexture(textures.loadTexture("default_1.tga"));
								hoverArrow.setWidth(4);
								hoverArrow.setX(122);
								// The hover arrow is 18 units below the default arrow's source
								// (572 vs 554), at the same X 122.
								hoverArrow.setY(572);
								hoverAppearance.addChild(hoverArrow);
								hoverArrow.init();
								hoverArrow.finish();
							hoverAppearance.finish();
							Appearance pressedAppearance = ((PlacedWidget)horizontalButton).getAppearance();
							pressedAppearance.setElementMap(currentMap);
							pressedAppearance.setState("pressed");
							horizontalButton.addChild(pressedAppearance);
							pressedAppearance.init();
								// The pressed frame lists seven pieces inline. The west edge is
								// added by addWestCap, so it comes last in the group, as it does
								// in the other frames.
								Group pressedGroup = new Group();
								pressedGroup.create();
								pressedGroup.setElementMap(currentMap);
								pressedAppearance.addChild(pressedGroup);
								pressedGroup.init();
									Sprite pressedNorthWest = Sprite.checkOut();
									pressedNorthWest.setElementMap(currentMap);
									pressedNorthWest.setHeight(4);
									pressedNorthWest.setPosition(Anchor.NORTH_WEST);
									// Only the pressed state takes its north-west corner from
									// default_0.tga.
									pressedNorthWest.setTexture(textures.loadTexture("default_0.tga"));
									pressedNorthWest.setWidth(4);
									pressedNorthWest.setX(1013);
									pressedNorthWest.setY(305);
									pressedGroup.addChild(pressedNorthWest);
									pressedNorthWest.init();
									pressedNorthWest.finish();
									Sprite pressedNorth = Sprite.checkOut();
									pressedNorth.setElementMap(currentMap);
									pressedNorth.setHeight(4);
									pressedNorth.setPosition(Anchor.NORTH);
									pressedNorth.setTexture(textures.loadTexture("default_1.tga"));
									pressedNorth.setWidth(5);
									pressedNorth.setX(207);
									pressedNorth.setY(616);
									pressedGroup.addChild(pressedNorth);
									pressedNorth.init();
									pressedNorth.finish();
									Sprite pressedNorthEast = Sprite.checkOut();
									pressedNorthEast.setElementMap(currentMap);
									pressedNorthEast.setHeight(4);
									pressedNorthEast.setPosition(Anchor.NORTH_EAST);
									pressedNorthEast.setTexture(textures.loadTexture("default_1.tga"));
									pressedNorthEast.setWidth(4);
									// The pressed north-east corner (425,408) uses the same X as
									// the default south-east corner (425,422), 14 units higher.
									pressedNorthEast.setX(425);
									pressedNorthEast.setY(408);
									pressedGroup.addChild(pressedNorthEast);
									pressedNorthEast.init();
									pressedNorthEast.finish();
									Sprite pressedEast = Sprite.checkOut();
									pressedEast.setElementMap(currentMap);
									pressedEast.setHeight(13);
									pressedEast.setPosition(Anchor.EAST);
									pressedEast.setTexture(textures.loadTexture("default_0.tga"));
									pressedEast.setWidth(4);
									// The pressed east edge (44,28) in default_0.tga is 4x13 like
									// the other side edges. Only the offset is specific to this
									// state.
									pressedEast.setX(44);
									pressedEast.setY(28);
									pressedGroup.addChild(pressedEast);
									pressedEast.init();
									pressedEast.finish();
									Sprite pressedSouthEast = Sprite.checkOut();
									pressedSouthEast.setElementMap(currentMap);
									pressedSouthEast.setHeight(4);
									pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
									pressedSouthEast.setTexture(textures.loadTexture("default_1.tga"));
									pressedSouthEast.setWidth(4);
									pressedSouthEast.setX(677);
									pressedSouthEast.setY(385);
									pressedGroup.addChild(pressedSouthEast);
									pressedSouthEast.init();
									pressedSouthEast.finish();
									Sprite pressedSouth = Sprite.checkOut();
									pressedSouth.setElementMap(currentMap);
									pressedSouth.setHeight(4);
									pressedSouth.setPosition(Anchor.SOUTH);
									pressedSouth.setTexture(textures.loadTexture("default_1.tga"));
									pressedSouth.setWidth(5);
									pressedSouth.setX(890);
									pressedSouth.setY(485);
									pressedGroup.addChild(pressedSouth);
									pressedSouth.init();
									pressedSouth.finish();
									Sprite pressedSouthWest = Sprite.checkOut();
									pressedSouthWest.setElementMap(currentMap);
									pressedSouthWest.setHeight(4);
									pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
									pressedSouthWest.setTexture(textures.loadTexture("default_1.tga"));
									pressedSouthWest.setWidth(4);
									pressedSouthWest.setX(31);
									pressedSouthWest.setY(375);
									pressedGroup.addChild(pressedSouthWest);
									pressedSouthWest.init();
									pressedSouthWest.finish();
									// This has to run before pressedGroup.finish(), because the
									// sprite is added as a child of the group.
									addWestCap(pressedGroup);
								// This is finished only after addWestCap returns, so the group
								// holds all eight pieces with the west edge last.
								pressedGroup.finish();
								// These are added after the group is finished so they sit on the
								// appearance next to the frame, not inside it. This matches the
								// default and hover states.
								addCenterMark(pressedAppearance);
								addRotatedArrow(pressedAppearance);
							// This is finished after the two helper-built children, keeping the
							// frame, centre, arrow order of the other states.
							pressedAppearance.finish();
						}
						// The track decoration is added after the thumb handling, so it is added
						// after the thumb lookup whether or not a thumb exists.
						addHorizontalTrackDecor(sliderAppearance);
					sliderAppearance.finish();
				}
			// This is finished only after all three horizontal children, each of which was looked
			// up from this appearance.
			scrollbarAppearance.finish();
		}
		// This runs even when there is no horizontal scrollbar. It searches from the root
		// appearance, which is still open here and is finished only afterwards.
		buildVerticalScrollbar(appearance);
		// The root appearance is finished last, after both scrollbars and everything nested in
		// them.
		appearance.finish();
	}
	
	/**
	 * Adds the 4x13 west edge (default_0.tga, source 852,692) to the given container and returns
	 * the sprite. The vertical pressed frame builds the same sprite inline.
	 */
	public UiElement addWestCap(UiElement parent)
    {
        // This depends on initialize having pushed a map first. See elementStack.
        ElementMap currentMap = elementStack.peek();
        // A fresh sprite is checked out on each call, so calling the method twice adds two
        // separate sprites.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        // The sprite is attached before init, following the same order as every inline sprite.
        parent.addChild(sprite);
        sprite.init();
        sprite.finish();
        // The sprite is returned already finished. The only call, inside initialize, ignores the
        // return value.
        return sprite;
    }

    /**
     * Adds a scaled, enabled container holding one 4x2 centre sprite (default_0.tga, 483,58) and
     * returns the container. It produces the same output as addBottomCenterMark.
     */
    public UiElement addCenterMark(UiElement parent)
    {
        ElementMap currentMap = elementStack.peek();
        ScaledContainer scaledContainer = ScaledContainer.checkOut();
        scaledContainer.setElementMap(currentMap);
        scaledContainer.setEnabled(true);
        scaledContainer.setScaled(true);
        // The container is attached and initialised before its sprite is added, and it is finished
        // only after the sprite is finished.
        parent.addChild(scaledContainer);
        scaledContainer.init();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledContainer.addChild(sprite);
        sprite.init();
        sprite.finish();
        scaledContainer.finish();
        // This returns the container, not the sprite. The caller in initialize discards it.
        return scaledContainer;
    }

    /**
     * Adds the 4x6 arrow rotated a quarter turn clockwise, from source (122,563), which lies
     * between the default Y 554 and the hover Y 572. It differs from addRotatedArrowLow only in
     * the rotation.
     */
    public UiElement addRotatedArrow(UiElement parent)
    {
        ElementMap currentMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        // Y 563 is 9 below the default arrow (554) and 9 above the hover arrow (572).
        sprite.setY(563);
        parent.addChild(sprite);
        sprite.init();
        sprite.finish();
        // The sprite is returned already finished. initialize ignores the returned value.
        return sprite;
    }

    /**
     * Draws the slider track as a nine-slice: 4x3 corners, 2x3 top and bottom edges, 4x1 side
     * edges, and a 2x1 centre. Everything sits inside one scaled container, so the whole set
     * stretches with the track. It produces the same output as addVerticalTrackDecor.
     */
    public UiElement addHorizontalTrackDecor(UiElement parent)
    {
        ElementMap currentMap = elementStack.peek();
        ScaledContainer scaledContainer = ScaledContainer.checkOut();
        scaledContainer.setElementMap(currentMap);
        scaledContainer.setEnabled(true);
        scaledContainer.setScaled(true);
        // The container is attached before the eight pieces, so each piece is placed inside it
        // rather than directly on the slider appearance.
        parent.addChild(scaledContainer);
        scaledContainer.init();
        Sprite northWest = Sprite.checkOut();
        northWest.setElementMap(currentMap);
        northWest.setHeight(3);
        northWest.setPosition(Anchor.NORTH_WEST);
        northWest.setTexture(textures.loadTexture("default_1.tga"));
        northWest.setWidth(4);
        // The north-west (1014,614), south-west (1000,614) and south-east (993,614) corners share
        // Y 614, at X steps of 14 and 7.
        northWest.setX(1014);
        northWest.setY(614);
        scaledContainer.addChild(northWest);
        northWest.init();
        northWest.finish();
        Sprite north = Sprite.checkOut();
        north.setElementMap(currentMap);
        north.setHeight(3);
        north.setPosition(Anchor.NORTH);
        // The top edge is the only track piece taken from default_0.tga.
        north.setTexture(textures.loadTexture("default_0.tga"));
        north.setWidth(2);
        north.setX(231);
        north.setY(348);
        scaledContainer.addChild(north);
        north.init();
        north.finish();
        Sprite northEast = Sprite.checkOut();
        northEast.setElementMap(currentMap);
        northEast.setHeight(3);
        northEast.setPosition(Anchor.NORTH_EAST);
        northEast.setTexture(textures.loadTexture("default_1.tga"));
        northEast.setWidth(4);
        // The north-east corner is the only corner off row 614, at (943,485).
        northEast.setX(943);
        northEast.setY(485);
        scaledContainer.addChild(northEast);
        northEast.init();
        northEast.finish();
        // The side and centre pieces are 1 unit tall, so the scaling container supplies all of the
        // track's height between the 3-unit caps.
        Sprite west = Sprite.checkOut();
        west.setElementMap(currentMap);
        west.setHeight(1);
        west.setPosition(Anchor.WEST);
        west.setTexture(textures.loadTexture("default_1.tga"));
        west.setWidth(4);
        west.setX(393);
        west.setY(371);
        scaledContainer.addChild(west);
        west.init();
        west.finish();
        Sprite center = Sprite.checkOut();
        center.setElementMap(currentMap);
        center.setHeight(1);
        center.setPosition(Anchor.CENTER);
        center.setTexture(textures.loadTexture("default_1.tga"));
        // The source sizes add up to 4 + 2 + 4 = 10 units across and 3 + 1 + 3 = 7 units down
        // before the container scales them.
        center.setWidth(2);
        center.setX(681);
        center.setY(453);
        scaledContainer.addChild(center);
        center.init();
        center.finish();
        Sprite east = Sprite.checkOut();
        east.setElementMap(currentMap);
        east.setHeight(1);
        east.setPosition(Anchor.EAST);
        east.setTexture(textures.loadTexture("default_1.tga"));
        east.setWidth(4);
        east.setX(1017);
        east.setY(368);
        scaledContainer.addChild(east);
        east.init();
        east.finish();
        Sprite southWest = Sprite.checkOut();
        southWest.setElementMap(currentMap);
        southWest.setHeight(3);
        southWest.setPosition(Anchor.SOUTH_WEST);
        southWest.setTexture(textures.loadTexture("default_1.tga"));
        southWest.setWidth(4);
        southWest.setX(1000);
        southWest.setY(614);
        scaledContainer.addChild(southWest);
        southWest.init();
        southWest.finish();
        Sprite south = Sprite.checkOut();
        south.setElementMap(currentMap);
        south.setHeight(3);
        south.setPosition(Anchor.SOUTH);
        south.setTexture(textures.loadTexture("default_1.tga"));
        south.setWidth(2);
        south.setX(593);
        south.setY(653);
        scaledContainer.addChild(south);
        south.init();
        south.finish();
        Sprite southEast = Sprite.checkOut();
        southEast.setElementMap(currentMap);
        southEast.setHeight(3);
        southEast.setPosition(Anchor.SOUTH_EAST);
        southEast.setTexture(textures.loadTexture("default_1.tga"));
        southEast.setWidth(4);
        southEast.setX(993);
        southEast.setY(614);
        scaledContainer.addChild(southEast);
        southEast.init();
        southEast.finish();
        // The container is finished only after all eight sprites and then returned. initialize
        // discards the result.
        scaledContainer.finish();
        return scaledContainer;
    }

    /**
     * Builds the vertical scrollbar found above the given container. It returns the scrollbar
     * widget, or null when the theme has none, in which case nothing is added.
     */
    public UiElement buildVerticalScrollbar(UiElement parent)
    {
        // The map is read at call time, so when this is called from initialize it gets the map
        // that call just pushed.
        ElementMap currentMap = elementStack.peek();
        // The lookup goes up from parent to its PlacedWidget owner. Because of this, parent must
        // already be attached to the widget tree.
        Widget verticalScrollbar = parent.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
        // When this is null, nothing is added. initialize ignores the return value whether or not
        // a scrollbar was found.
        if (verticalScrollbar != null)
        {
            // The scrollbar appearance stays open until every child lookup below is done, because
            // all three searches start from it.
            Appearance appearance = ((PlacedWidget)verticalScrollbar).getAppearance();
            appearance.setElementMap(currentMap);
            verticalScrollbar.addChild(appearance);
            appearance.init();
            // A null result skips this button only. The decrease button and the slider are still
            // checked.
            Widget vincrbutton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (vincrbutton != null)
            {
				PaddingElement paddingElement = new PaddingElement();
				paddingElement.create();
				paddingElement.setElementMap(currentMap);
				// This is the same one-unit padding on every side that the horizontal buttons get.
				paddingElement.setInsets(new Insets(1, 1, 1, 1));
				vincrbutton.addChild(paddingElement);
				paddingElement.init();
				paddingElement.finish();
                Appearance defaultAppearance = ((PlacedWidget)vincrbutton).getAppearance();
                defaultAppearance.setElementMap(currentMap);
                defaultAppearance.setState("default");
                vincrbutton.addChild(defaultAppearance);
                defaultAppearance.init();
                // These three increase-button sprites set no anchor, while the decrease-button
                // sprites are centred. Any layout difference between the two buttons comes from
                // that missing setPosition call.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                // The vertical buttons use 10x8 regions, where the horizontal ones use 10x12.
                sprite.setHeight(8);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(10);
                // The increase-button sources are default (889,688), hover (467,650) and pressed
                // (480,650). The hover and pressed regions are each 10 wide and sit 13 apart in X.
                sprite.setX(889);
                sprite.setY(688);
                defaultAppearance.addChild(sprite);
                sprite.init();
                sprite.finish();
                defaultAppearance.finish();
                Appearance hoverAppearance = ((PlacedWidget)vincrbutton).getAppearance();
                hoverAppearance.setElementMap(currentMap);
                hoverAppearance.setState("mouseHover");
                vincrbutton.addChild(hoverAppearance);
                hoverAppearance.init();
                Sprite hoverSprite = Sprite.checkOut();
                hoverSprite.setElementMap(currentMap);
                hoverSprite.setHeight(8);
                hoverSprite.setTexture(textures.loadTexture("default_1.tga"));
                hoverSprite.setWidth(10);
                hoverSprite.setX(467);
                hoverSprite.setY(650);
                hoverAppearance.addChild(hoverSprite);
                hoverSprite.init();
                hoverSprite.finish();
                hoverAppearance.finish();
                Appearance pressedAppearance = ((PlacedWidget)vincrbutton).getAppearance();
                pressedAppearance.setElementMap(currentMap);
                pressedAppearance.setState("pressed");
                vincrbutton.addChild(pressedAppearance);
                pressedAppearance.init();
                Sprite pressedSprite = Sprite.checkOut();
                pressedSprite.setElementMap(currentMap);
                pressedSprite.setHeight(8);
                pressedSprite.setTexture(textures.loadTexture("default_1.tga"));
                pressedSprite.setWidth(10);
                pressedSprite.setX(480);
                pressedSprite.setY(650);
                pressedAppearance.addChild(pressedSprite);
                pressedSprite.init();
                pressedSprite.finish();
                pressedAppearance.finish();
            }
            // This is searched from the scrollbar appearance, not from the increase button, so its
            // result does not depend on the earlier lookup.
            Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
            if (decreaseButton != null)
            {
				PaddingElement paddingElement = new PaddingElement();
				paddingElement.create();
				paddingElement.setElementMap(currentMap);
				paddingElement.setInsets(new Insets(1, 1, 1, 1));
				decreaseButton.addChild(paddingElement);
				paddingElement.init();
				paddingElement.finish();
				
                Appearance defaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
                defaultAppearance.setElementMap(currentMap);
                defaultAppearance.setState("default");
                decreaseButton.addChild(defaultAppearance);
                defaultAppearance.init();
                Sprite defaultSprite = Sprite.checkOut();
                defaultSprite.setElementMap(currentMap);
                // The decrease button reuses the increase button's source regions (889,688 /
                // 467,650 / 480,650) flipped vertically, so one arrow image serves both
                // directions.
                defaultSprite.setFlipVerticaly(true);
                defaultSprite.setHeight(8);
                defaultSprite.setPosition(Anchor.CENTER);
                defaultSprite.setTexture(textures.loadTexture("default_1.tga"));
                defaultSprite.setWidth(10);
                defaultSprite.setX(889);
                defaultSprite.setY(688);
                defaultAppearance.addChild(defaultSprite);
                defaultSprite.init();
                defaultSprite.finish();
                defaultAppearance.finish();
                Appearance hoverAppearance = ((PlacedWidget)decreaseButton).getAppearance();
                hoverAppearance.setElementMap(currentMap);
                hoverAppearance.setState("mouseHover");
                decreaseButton.addChild(hoverAppearance);
                hoverAppearance.init();
                
                Sprite hoverSprite = Sprite.checkOut();
                hoverSprite.setElementMap(currentMap);
                hoverSprite.setFlipVerticaly(true);
                hoverSprite.setHeight(8);
                hoverSprite.setPosition(Anchor.CENTER);
                hoverSprite.setTexture(textures.loadTexture("default_1.tga"));
                hoverSprite.setWidth(10);
                hoverSprite.setX(467);
                hoverSprite.setY(650);
                hoverAppearance.addChild(hoverSprite);
                hoverSprite.init();
                hoverSprite.finish();
                hoverAppearance.finish();
                Appearance pressedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
                pressedAppearance.setElementMap(currentMap);
                pressedAppearance.setState("pressed");
                decreaseButton.addChild(pressedAppearance);
                pressedAppearance.init();
                
                Sprite pressedSprite = Sprite.checkOut();
                pressedSprite.setElementMap(currentMap);
                pressedSprite.setFlipVerticaly(true);
                pressedSprite.setHeight(8);
                pressedSprite.setPosition(Anchor.CENTER);
                pressedSprite.setTexture(textures.loadTexture("default_1.tga"));
                pressedSprite.setWidth(10);
                pressedSprite.setX(480);
                pressedSprite.setY(650);
                pressedAppearance.addChild(pressedSprite);
                pressedSprite.init();
                pressedSprite.finish();
                pressedAppearance.finish();
            }
            Widget slider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
            // A missing slider skips both the vertical thumb and the vertical track decoration.
            if (slider != null)
            {
                Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
                sliderAppearance.setElementMap(currentMap);
                slider.addChild(sliderAppearance);
                // This stays open until the thumb block and addVerticalTrackDecor are both done.
                sliderAppearance.init();
                // The vertical thumb builds the same frame, centre and arrow as the horizontal
                // thumb, with identical sizes and source regions.
                Widget button = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                if (button != null)
                {
                    Appearance defaultAppearance = ((PlacedWidget)button).getAppearance();
                    defaultAppearance.setElementMap(currentMap);
                    defaultAppearance.setState("default");
                    button.addChild(defaultAppearance);
                    defaultAppearance.init();
                    Group group = new Group();
                    // create() runs before setElementMap, as it does for every Group and
                    // PaddingElement in this class.
                    group.create();
                    group.setElementMap(currentMap);
                    defaultAppearance.addChild(group);
                    group.init();
                    Sprite defaultNorthWest = Sprite.checkOut();
                    defaultNorthWest.setElementMap(currentMap);
                    defaultNorthWest.setHeight(4);
                    defaultNorthWest.setPosition(Anchor.NORTH_WEST);
                    defaultNorthWest.setTexture(textures.loadTexture("default_1.tga"));
                    defaultNorthWest.setWidth(4);
                    defaultNorthWest.setX(763);
                    defaultNorthWest.setY(385);
                    group.addChild(defaultNorthWest);
                    defaultNorthWest.init();
                    defaultNorthWest.finish();
                    Sprite defaultNorth = Sprite.checkOut();
                    defaultNorth.setElementMap(currentMap);
                    defaultNorth.setHeight(4);
                    defaultNorth.setPosition(Anchor.NORTH);
                    defaultNorth.setTexture(textures.loadTexture("default_1.tga"));
                    defaultNorth.setWidth(5);
                    defaultNorth.setX(456);
                    defaultNorth.setY(485);
                    group.addChild(defaultNorth);
                    defaultNorth.init();
                    defaultNorth.finish();
                    Sprite defaultNorthEast = Sprite.checkOut();
                    defaultNorthEast.setElementMap(currentMap);
                    defaultNorthEast.setHeight(4);
                    defaultNorthEast.setPosition(Anchor.NORTH_EAST);
                    defaultNorthEast.setTexture(textures.loadTexture("default_1.tga"));
                    defaultNorthEast.setWidth(4);
                    defaultNorthEast.setX(392);
                    defaultNorthEast.setY(408);
                    group.addChild(defaultNorthEast);
                    defaultNorthEast.init();
                    defaultNorthEast.finish();
                    Sprite defaultEast = Sprite.checkOut();
                    defaultEast.setElementMap(currentMap);
                    defaultEast.setHeight(13);
                    defaultEast.setPosition(Anchor.EAST);
                    defaultEast.setTexture(textures.loadTexture("default_0.tga"));
                    defaultEast.setWidth(4);
                    defaultEast.setX(1016);
                    defaultEast.setY(66);
                    group.addChild(defaultEast);
                    defaultEast.init();
                    defaultEast.finish();
                    Sprite defaultSouthEast = Sprite.checkOut();
                    defaultSouthEast.setElementMap(currentMap);
                    defaultSouthEast.setHeight(4);
                    defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
                    defaultSouthEast.setTexture(textures.loadTexture("default_1.tga"));
                    defaultSouthEast.setWidth(4);
                    defaultSouthEast.setX(425);
                    defaultSouthEast.setY(422);
                    group.addChild(defaultSouthEast);
                    defaultSouthEast.init();
                    defaultSouthEast.finish();
                    Sprite defaultSouth = Sprite.checkOut();
                    defaultSouth.setElementMap(currentMap);
                    defaultSouth.setHeight(4);
                    defaultSouth.setPosition(Anchor.SOUTH);
                    defaultSouth.setTexture(textures.loadTexture("default_1.tga"));
                    defaultSouth.setWidth(5);
                    defaultSouth.setX(359);
                    defaultSouth.setY(422);
                    group.addChild(defaultSouth);
                    defaultSouth.init();
                    defaultSouth.finish();
                    Sprite defaultSouthWest = Sprite.checkOut();
                    defaultSouthWest.setElementMap(currentMap);
                    defaultSouthWest.setHeight(4);
                    defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
                    defaultSouthWest.setTexture(textures.loadTexture("default_1.tga"));
                    defaultSouthWest.setWidth(4);
                    defaultSouthWest.setX(392);
                    defaultSouthWest.setY(415);
                    group.addChild(defaultSouthWest);
                    defaultSouthWest.init();
                    defaultSouthWest.finish();
                    Sprite defaultWest = Sprite.checkOut();
                    defaultWest.setElementMap(currentMap);
                    defaultWest.setHeight(13);
                    defaultWest.setPosition(Anchor.WEST);
                    defaultWest.setTexture(textures.loadTexture("default_0.tga"));
                    defaultWest.setWidth(4);
                    defaultWest.setX(1016);
                    defaultWest.setY(34);
                    group.addChild(defaultWest);
                    defaultWest.init();
                    defaultWest.finish();
                    // The group is finished before the centre container is made, so the
                    // appearance's children run group, centre container, arrow.
                    group.finish();
                    ScaledContainer scaledContainer = ScaledContainer.checkOut();
                    scaledContainer.setElementMap(currentMap);
                    scaledContainer.setEnabled(true);
                    scaledContainer.setScaled(true);
                    defaultAppearance.addChild(scaledContainer);
                    scaledContainer.init();
                    Sprite defaultCenter = Sprite.checkOut();
                    defaultCenter.setElementMap(currentMap);
                    defaultCenter.setHeight(1);
                    defaultCenter.setPosition(Anchor.CENTER);
                    defaultCenter.setTexture(textures.loadTexture("default_1.tga"));
                    defaultCenter.setWidth(4);
                    defaultCenter.setX(49);
                    defaultCenter.setY(548);
                    scaledContainer.addChild(defaultCenter);
                    defaultCenter.init();
                    defaultCenter.finish();
                    scaledContainer.finish();
                    Sprite defaultArrow = Sprite.checkOut();
                    defaultArrow.setElementMap(currentMap);
                    defaultArrow.setHeight(6);
                    // Unlike the horizontal thumb's arrow, no rotation is set here, so the 4x6
                    // region is drawn as stored.
                    defaultArrow.setPosition(Anchor.CENTER);
                    defaultArrow.setTexture(textures.loadTexture("default_1.tga"));
                    defaultArrow.setWidth(4);
                    defaultArrow.setX(122);
                    defaultArrow.setY(554);
                    defaultAppearance.addChild(defaultArrow);
                    defaultArrow.init();
                    defaultArrow.finish();
                    defaultAppearance.finish();
                    Appearance hoverAppearance = ((PlacedWidget)button).getAppearance();
                    hoverAppearance.setElementMap(currentMap);
                    hoverAppearance.setState("mouseHover");
                    button.addChild(hoverAppearance);
                    hoverAppearance.init();
                    // The hover frame repeats the horizontal hover offsets, including the north
                    // and west edges taken from default_0.tga.
                    Group hoverGroup = new Group();
                    hoverGroup.create();
                    hoverGroup.setElementMap(currentMap);
                    hoverAppearance.addChild(hoverGroup);
                    hoverGroup.init();
                    Sprite hoverNorthWest = Sprite.checkOut();
                    hoverNorthWest.setElementMap(currentMap);
                    hoverNorthWest.setHeight(4);
                    hoverNorthWest.setPosition(Anchor.NORTH_WEST);
                    hoverNorthWest.setTexture(textures.loadTexture("default_1.tga"));
                    hoverNorthWest.setWidth(4);
                    hoverNorthWest.setX(1017);
                    hoverNorthWest.setY(463);
                    hoverGroup.addChild(hoverNorthWest);
                    hoverNorthWest.init();
                    hoverNorthWest.finish();
                    Sprite hoverNorth = Sprite.checkOut();
                    hoverNorth.setElementMap(currentMap);
                    hoverNorth.setHeight(4);
                    hoverNorth.setPosition(Anchor.NORTH);
                    hoverNorth.setTexture(textures.loadTexture("default_0.tga"));
                    hoverNorth.setWidth(5);
                    hoverNorth.setX(223);
                    hoverNorth.setY(104);
                    hoverGroup.addChild(hoverNorth);
                    hoverNorth.init();
                    hoverNorth.finish();
                    Sprite hoverNorthEast = Sprite.checkOut();
                    hoverNorthEast.setElementMap(currentMap);
                    hoverNorthEast.setHeight(4);
                    hoverNorthEast.setPosition(Anchor.NORTH_EAST);
                    hoverNorthEast.setTexture(textures.loadTexture("default_1.tga"));
                    hoverNorthEast.setWidth(4);
                    hoverNorthEast.setX(763);
                    hoverNorthEast.setY(399);
                    hoverGroup.addChild(hoverNorthEast);
                    hoverNorthEast.init();
                    hoverNorthEast.finish();
                    Sprite hoverEast = Sprite.checkOut();
                    hoverEast.setElementMap(currentMap);
                    hoverEast.setHeight(13);
                    hoverEast.setPosition(Anchor.EAST);
                    hoverEast.setTexture(textures.loadTexture("default_0.tga"));
                    hoverEast.setWidth(4);
                    hoverEast.setX(1016);
                    hoverEast.setY(50);
                    hoverGroup.addChild(hoverEast);
                    hoverEast.init();
                    hoverEast.finish();
                    Sprite hoverSouthEast = Sprite.checkOut();
                    hoverSouthEast.setElementMap(currentMap);
                    hoverSouthEast.setHeight(4);
                    hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
                    hoverSouthEast.setTexture(textures.loadTexture("default_1.tga"));
                    hoverSouthEast.setWidth(4);
                    hoverSouthEast.setX(118);
                    hoverSouthEast.setY(410);
                    hoverGroup.addChild(hoverSouthEast);
                    hoverSouthEast.init();
                    hoverSouthEast.finish();
                    Sprite hoverSouth = Sprite.checkOut();
                    hoverSouth.setElementMap(currentMap);
                    hoverSouth.setHeight(4);
                    hoverSouth.setPosition(Anchor.SOUTH);
                    hoverSouth.setTexture(textures.loadTexture("default_1.tga"));
                    hoverSouth.setWidth(5);
                    hoverSouth.setX(590);
                    hoverSouth.setY(776);
                    hoverGroup.addChild(hoverSouth);
                    hoverSouth.init();
                    hoverSouth.finish();
                    Sprite hoverSouthWest = Sprite.checkOut();
                    hoverSouthWest.setElementMap(currentMap);
                    hoverSouthWest.setHeight(4);
                    hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
                    hoverSouthWest.setTexture(textures.loadTexture("default_1.tga"));
                    hoverSouthWest.setWidth(4);
                    hoverSouthWest.setX(392);
                    hoverSouthWest.setY(422);
                    hoverGroup.addChild(hoverSouthWest);
                    hoverSouthWest.init();
                    hoverSouthWest.finish();
                    Sprite hoverWest = Sprite.checkOut();
                    hoverWest.setElementMap(currentMap);
                    hoverWest.setHeight(13);
                    hoverWest.setPosition(Anchor.WEST);
                    hoverWest.setTexture(textures.loadTexture("default_0.tga"));
                    hoverWest.setWidth(4);
                    hoverWest.setX(485);
                    hoverWest.setY(42);
                    hoverGroup.addChild(hoverWest);
                    hoverWest.init();
                    hoverWest.finish();
                    hoverGroup.finish();
                    ScaledContainer hoverScaledContainer = ScaledContainer.checkOut();
                    hoverScaledContainer.setElementMap(currentMap);
                    hoverScaledContainer.setEnabled(true);
                    hoverScaledContainer.setScaled(true);
                    hoverAppearance.addChild(hoverScaledContainer);
                    hoverScaledContainer.init();
                    Sprite hoverCenter = Sprite.checkOut();
                    hoverCenter.setElementMap(currentMap);
                    hoverCenter.setHeight(2);
                    hoverCenter.setPosition(Anchor.CENTER);
                    hoverCenter.setTexture(textures.loadTexture("default_0.tga"));
                    hoverCenter.setWidth(4);
                    hoverCenter.setX(485);
                    hoverCenter.setY(295);
                    hoverScaledContainer.addChild(hoverCenter);
                    hoverCenter.init();
                    hoverCenter.finish();
                    hoverScaledContainer.finish();
                    Sprite hoverArrow = Sprite.checkOut();
                    hoverArrow.setElementMap(currentMap);
                    hoverArrow.setHeight(6);
                    // This arrow is also unrotated, unlike the horizontal hover arrow, which is
                    // turned a quarter clockwise.
                    hoverArrow.setPosition(Anchor.CENTER);
                    hoverArrow.setTexture(textures.loadTexture("default_1.tga"));
                    hoverArrow.setWidth(4);
                    hoverArrow.setX(122);
                    hoverArrow.setY(572);
                    hoverAppearance.addChild(hoverArrow);
                    hoverArrow.init();
                    hoverArrow.finish();
                    hoverAppearance.finish();
                    Appearance pressedAppearance = ((PlacedWidget)button).getAppearance();
                    pressedAppearance.setElementMap(currentMap);
                    pressedAppearance.setState("pressed");
                    button.addChild(pressedAppearance);
                    pressedAppearance.init();
                    // All eight pressed pieces are built inline here, with the west edge last. The
                    // horizontal pressed frame calls addWestCap for its west edge instead.
                    Group pressedGroup = new Group();
                    pressedGroup.create();
                    pressedGroup.setElementMap(currentMap);
                    pressedAppearance.addChild(pressedGroup);
                    pressedGroup.init();
                    Sprite pressedNorthWest = Sprite.checkOut();
                    pressedNorthWest.setElementMap(currentMap);
                    pressedNorthWest.setHeight(4);
                    pressedNorthWest.setPosition(Anchor.NORTH_WEST);
                    // The north-west corner again comes from default_0.tga, matching the
                    // horizontal pressed state.
                    pressedNorthWest.setTexture(textures.loadTexture("default_0.tga"));
                    pressedNorthWest.setWidth(4);
                    pressedNorthWest.setX(1013);
                    pressedNorthWest.setY(305);
                    pressedGroup.addChild(pressedNorthWest);
                    pressedNorthWest.init();
                    pressedNorthWest.finish();
                    Sprite pressedNorth = Sprite.checkOut();
                    pressedNorth.setElementMap(currentMap);
                    pressedNorth.setHeight(4);
                    pressedNorth.setPosition(Anchor.NORTH);
                    pressedNorth.setTexture(textures.loadTexture("default_1.tga"));
                    pressedNorth.setWidth(5);
                    pressedNorth.setX(207);
                    pressedNorth.setY(616);
                    pressedGroup.addChild(pressedNorth);
                    pressedNorth.init();
                    pressedNorth.finish();
                    Sprite pressedNorthEast = Sprite.checkOut();
                    pressedNorthEast.setElementMap(currentMap);
                    pressedNorthEast.setHeight(4);
                    pressedNorthEast.setPosition(Anchor.NORTH_EAST);
                    pressedNorthEast.setTexture(textures.loadTexture("default_1.tga"));
                    pressedNorthEast.setWidth(4);
                    pressedNorthEast.setX(425);
                    pressedNorthEast.setY(408);
                    pressedGroup.addChild(pressedNorthEast);
                    pressedNorthEast.init();
                    pressedNorthEast.finish();
                    Sprite pressedEast = Sprite.checkOut();
                    pressedEast.setElementMap(currentMap);
                    pressedEast.setHeight(13);
                    pressedEast.setPosition(Anchor.EAST);
                    pressedEast.setTexture(textures.loadTexture("default_0.tga"));
                    pressedEast.setWidth(4);
                    pressedEast.setX(44);
                    pressedEast.setY(28);
                    pressedGroup.addChild(pressedEast);
                    pressedEast.init();
                    pressedEast.finish();
                    Sprite pressedSouthEast = Sprite.checkOut();
                    pressedSouthEast.setElementMap(currentMap);
                    pressedSouthEast.setHeight(4);
                    pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
                    pressedSouthEast.setTexture(textures.loadTexture("default_1.tga"));
                    pressedSouthEast.setWidth(4);
                    pressedSouthEast.setX(677);
                    pressedSouthEast.setY(385);
                    pressedGroup.addChild(pressedSouthEast);
                    pressedSouthEast.init();
                    pressedSouthEast.finish();
                    Sprite pressedSouth = Sprite.checkOut();
                    pressedSouth.setElementMap(currentMap);
                    pressedSouth.setHeight(4);
                    pressedSouth.setPosition(Anchor.SOUTH);
                    pressedSouth.setTexture(textures.loadTexture("default_1.tga"));
                    pressedSouth.setWidth(5);
                    pressedSouth.setX(890);
                    pressedSouth.setY(485);
                    pressedGroup.addChild(pressedSouth);
                    pressedSouth.init();
                    pressedSouth.finish();
                    Sprite pressedSouthWest = Sprite.checkOut();
                    pressedSouthWest.setElementMap(currentMap);
                    pressedSouthWest.setHeight(4);
                    pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
                    pressedSouthWest.setTexture(textures.loadTexture("default_1.tga"));
                    pressedSouthWest.setWidth(4);
                    pressedSouthWest.setX(31);
                    pressedSouthWest.setY(375);
                    pressedGroup.addChild(pressedSouthWest);
                    pressedSouthWest.init();
                    pressedSouthWest.finish();
                    // This is built inline with the same values that addWestCap uses for the
                    // horizontal pressed frame.
                    Sprite pressedWest = Sprite.checkOut();
                    pressedWest.setElementMap(currentMap);
                    pressedWest.setHeight(13);
                    pressedWest.setPosition(Anchor.WEST);
                    pressedWest.setTexture(textures.loadTexture("default_0.tga"));
                    pressedWest.setWidth(4);
                    pressedWest.setX(852);
                    pressedWest.setY(692);
                    pressedGroup.addChild(pressedWest);
                    pressedWest.init();
                    pressedWest.finish();
                    // The group is finished after the west edge so that it holds all eight pieces.
                    pressedGroup.finish();
                    // These are added after the group is finished, so they are children of the
                    // appearance and sit next to the frame, matching the horizontal pressed
                    // state's order.
                    addBottomCenterMark(pressedAppearance);
                    addRotatedArrowLow(pressedAppearance);
                    // This is finished after the centre mark and the arrow, its last two children.
                    pressedAppearance.finish();
                }
                // The track decoration is added to the slider appearance whether or not a thumb
                // was found.
                addVerticalTrackDecor(sliderAppearance);
                sliderAppearance.finish();
            }
            // This is finished only after both buttons and the slider, all of which were looked up
            // from this appearance.
            appearance.finish();
        }
        // This returns the widget looked up above (null if absent), not the appearance built on
        // it.
        return verticalScrollbar;
    }

    /**
     * Same centre mark as addCenterMark: a scaled 4x2 sprite from default_0.tga at (483,58),
     * returned as its container.
     */
    public UiElement addBottomCenterMark(UiElement parent)
    {
        ElementMap currentMap = elementStack.peek();
        // A new container is checked out on each call, so the vertical pressed state gets its own
        // container, separate from the one addCenterMark made.
        ScaledContainer scaledContainer = ScaledContainer.checkOut();
        scaledContainer.setElementMap(currentMap);
        scaledContainer.setEnabled(true);
        scaledContainer.setScaled(true);
        parent.addChild(scaledContainer);
        scaledContainer.init();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledContainer.addChild(sprite);
        sprite.init();
        sprite.finish();
        scaledContainer.finish();
        // The container is returned, but buildVerticalScrollbar ignores it.
        return scaledContainer;
    }

    /**
     * The unrotated counterpart of addRotatedArrow, with the same 4x6 region at (122,563). It
     * suits the vertical thumb, whose other arrows are also unrotated.
     */
    public UiElement addRotatedArrowLow(UiElement parent)
    {
        ElementMap currentMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(6);
        // No setRotation call follows, so the 4x6 region keeps its stored orientation.
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        parent.addChild(sprite);
        sprite.init();
        sprite.finish();
        // The sprite is returned already finished. The caller ignores the returned value.
        return sprite;
    }

    /**
     * The vertical track nine-slice, with the same pieces and source regions as
     * addHorizontalTrackDecor. Changing one without the other makes the two tracks look different.
     */
    public UiElement addVerticalTrackDecor(UiElement parent)
    {
        ElementMap currentMap = elementStack.peek();
        ScaledContainer scaledContainer = ScaledContainer.checkOut();
        scaledContainer.setElementMap(currentMap);
        scaledContainer.setEnabled(true);
        scaledContainer.setScaled(true);
        // The container is attached and initialised before its eight sprites are added, and it is
        // finished only after all of them are finished.
        parent.addChild(scaledContainer);
        scaledContainer.init();
        Sprite northWest = Sprite.checkOut();
        northWest.setElementMap(currentMap);
        northWest.setHeight(3);
        northWest.setPosition(Anchor.NORTH_WEST);
        northWest.setTexture(textures.loadTexture("default_1.tga"));
        northWest.setWidth(4);
        northWest.setX(1014);
        northWest.setY(614);
        scaledContainer.addChild(northWest);
        northWest.init();
        northWest.finish();
        Sprite north = Sprite.checkOut();
        north.setElementMap(currentMap);
        north.setHeight(3);
        north.setPosition(Anchor.NORTH);
        north.setTexture(textures.loadTexture("default_0.tga"));
        north.setWidth(2);
        north.setX(231);
        north.setY(348);
        scaledContainer.addChild(north);
        north.init();
        north.finish();
        Sprite northEast = Sprite.checkOut();
        northEast.setElementMap(currentMap);
        northEast.setHeight(3);
        northEast.setPosition(Anchor.NORTH_EAST);
        northEast.setTexture(textures.loadTexture("default_1.tga"));
        northEast.setWidth(4);
        northEast.setX(943);
        northEast.setY(485);
        scaledContainer.addChild(northEast);
        northEast.init();
        northEast.finish();
        Sprite west = Sprite.checkOut();
        west.setElementMap(currentMap);
        west.setHeight(1);
        west.setPosition(Anchor.WEST);
        west.setTexture(textures.loadTexture("default_1.tga"));
        west.setWidth(4);
        west.setX(393);
        west.setY(371);
        scaledContainer.addChild(west);
        west.init();
        west.finish();
        Sprite center = Sprite.checkOut();
        center.setElementMap(currentMap);
        center.setHeight(1);
        center.setPosition(Anchor.CENTER);
        center.setTexture(textures.loadTexture("default_1.tga"));
        center.setWidth(2);
        center.setX(681);
        center.setY(453);
        scaledContainer.addChild(center);
        center.init();
        center.finish();
        Sprite east = Sprite.checkOut();
        east.setElementMap(currentMap);
        east.setHeight(1);
        east.setPosition(Anchor.EAST);
        east.setTexture(textures.loadTexture("default_1.tga"));
        east.setWidth(4);
        east.setX(1017);
        east.setY(368);
        scaledContainer.addChild(east);
        east.init();
        east.finish();
        Sprite southWest = Sprite.checkOut();
        southWest.setElementMap(currentMap);
        southWest.setHeight(3);
        southWest.setPosition(Anchor.SOUTH_WEST);
        southWest.setTexture(textures.loadTexture("default_1.tga"));
        southWest.setWidth(4);
        southWest.setX(1000);
        southWest.setY(614);
        scaledContainer.addChild(southWest);
        southWest.init();
        southWest.finish();
        Sprite south = Sprite.checkOut();
        south.setElementMap(currentMap);
        south.setHeight(3);
        south.setPosition(Anchor.SOUTH);
        south.setTexture(textures.loadTexture("default_1.tga"));
        south.setWidth(2);
        south.setX(593);
        south.setY(653);
        scaledContainer.addChild(south);
        south.init();
        south.finish();
        Sprite southEast = Sprite.checkOut();
        southEast.setElementMap(currentMap);
        southEast.setHeight(3);
        southEast.setPosition(Anchor.SOUTH_EAST);
        southEast.setTexture(textures.loadTexture("default_1.tga"));
        southEast.setWidth(4);
        southEast.setX(993);
        southEast.setY(614);
        scaledContainer.addChild(southEast);
        southEast.init();
        southEast.finish();
        // The container is finished only after all eight pieces. buildVerticalScrollbar ignores
        // the returned value.
        scaledContainer.finish();
        return scaledContainer;
    }
}
