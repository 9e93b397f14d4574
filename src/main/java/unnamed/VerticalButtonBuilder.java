/*
 * Builds the theme tree for a vertical button. The widget's own appearance is set up first. Then,
 * only if a widget named verticalButton is found from that appearance's placed-widget parent,
 * three state appearances are attached to it: default, mouseHover and pressed. Each state is made
 * of a group of eight border sprites, a scaled element holding one fill sprite, and a center
 * sprite attached directly to the state. Whether or not the button is found, the root appearance
 * then gets a scaled background of nine anchored sprites. Every node is given the current element
 * map, configured, attached, initialized, and finished only after its children.
 */
package unnamed;

import java.util.Stack;

public class VerticalButtonBuilder implements ElementInitializer {
	/**
	 * Set on each initialize call; every texture in the tree is loaded through it by file name,
	 * either default_0.tga or default_1.tga.
	 */
	private TextureLoader resourceLoader;
	/**
	 * Each call pushes its map and reads the top back with peek, so currentMap is the map just
	 * passed in, and every node below receives it.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
		resourceLoader = loader;
		elementStack.push(elementMap);
		ElementMap currentMap = elementStack.peek();
		PlacedWidget rootWidget = widget;
		// The root appearance is attached and initialized before the lookup below, because that
		// lookup starts from this appearance's parent.
		Appearance rootAppearance = rootWidget.getAppearance();
		rootAppearance.setElementMap(currentMap);
		rootWidget.addChild(rootAppearance);
		rootAppearance.initialize();
		// Only an alias of rootAppearance, used for the lookup.
		Appearance appearance
			= rootAppearance;
		// The false argument is passed as given. If the result is null, the whole three-state
		// block is skipped and only the background below is built.
		Widget verticalButton
			= appearance.getParentOfType(PlacedWidget.class)
				  .getWidgetByThemeElementName
				  ("verticalButton", false);
		if (verticalButton != null) {
			// The cast requires the found widget to be a PlacedWidget; any other type would throw
			// ClassCastException here.
			Appearance defaultAppearance
				= ((PlacedWidget) verticalButton).getAppearance();
			defaultAppearance.setElementMap(currentMap);
			// Tagged with the state name default. The two later appearances are tagged mouseHover
			// and pressed, and each is built with the same layout.
			defaultAppearance.setState("default");
			verticalButton.addChild(defaultAppearance);
			defaultAppearance.initialize();
			// Groups are constructed directly and prepared before use, unlike sprites and scaled
			// elements, which come from checkOut.
			Group group = new Group();
			group.prepare();
			group.setElementMap(currentMap);
			defaultAppearance.addChild(group);
			group.initialize();
			// Eight border pieces go into the group clockwise from the north-west corner. Corners
			// are 4 by 4, the north and south edges are 5 wide and 4 high, and the east and west
			// edges are 4 wide and 13 high. The group has no center piece.
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(currentMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_WEST);
			sprite.setTexture(resourceLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(763);
			sprite.setY(385);
			group.addChild(sprite);
			sprite.initialize();
			sprite.finish();
			Sprite defaultNorth = Sprite.checkOut();
			defaultNorth.setElementMap(currentMap);
			defaultNorth.setHeight(4);
			defaultNorth.setPosition(Anchor.NORTH);
			defaultNorth.setTexture(resourceLoader.loadTexture("default_1.tga"));
			defaultNorth.setWidth(5);
			defaultNorth.setX(456);
			defaultNorth.setY(485);
			group.addChild(defaultNorth);
			defaultNorth.initialize();
			defaultNorth.finish();
			Sprite defaultNorthEast = Sprite.checkOut();
			defaultNorthEast.setElementMap(currentMap);
			defaultNorthEast.setHeight(4);
			defaultNorthEast.setPosition(Anchor.NORTH_EAST);
			defaultNorthEast.setTexture(resourceLoader.loadTexture("default_1.tga"));
			defaultNorthEast.setWidth(4);
			defaultNorthEast.setX(392);
			defaultNorthEast.setY(408);
			group.addChild(defaultNorthEast);
			defaultNorthEast.initialize();
			defaultNorthEast.finish();
			// In the default border only the east and west edges use default_0.tga; the other six
			// pieces use default_1.tga.
			Sprite defaultEast = Sprite.checkOut();
			defaultEast.setElementMap(currentMap);
			defaultEast.setHeight(13);
			defaultEast.setPosition(Anchor.EAST);
			defaultEast.setTexture(resourceLoader.loadTexture("default_0.tga"));
			defaultEast.setWidth(4);
			defaultEast.setX(1016);
			defaultEast.setY(66);
			group.addChild(defaultEast);
			defaultEast.initialize();
			defaultEast.finish();
			Sprite defaultSouthEast = Sprite.checkOut();
			defaultSouthEast.setElementMap(currentMap);
			defaultSouthEast.setHeight(4);
			defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
			defaultSouthEast.setTexture(resourceLoader.loadTexture("default_1.tga"));
			defaultSouthEast.setWidth(4);
			defaultSouthEast.setX(425);
			defaultSouthEast.setY(422);
			group.addChild(defaultSouthEast);
			defaultSouthEast.initialize();
			defaultSouthEast.finish();
			Sprite defaultSouth = Sprite.checkOut();
			defaultSouth.setElementMap(currentMap);
			defaultSouth.setHeight(4);
			defaultSouth.setPosition(Anchor.SOUTH);
			defaultSouth.setTexture(resourceLoader.loadTexture("default_1.tga"));
			defaultSouth.setWidth(5);
			defaultSouth.setX(359);
			defaultSouth.setY(422);
			group.addChild(defaultSouth);
			defaultSouth.initialize();
			defaultSouth.finish();
			// The last two pieces close the clockwise ring: the south-west corner, then the west
			// edge.
			Sprite defaultSouthWest = Sprite.checkOut();
			defaultSouthWest.setElementMap(currentMap);
			defaultSouthWest.setHeight(4);
			defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
			defaultSouthWest.setTexture(resourceLoader.loadTexture("default_1.tga"));
			defaultSouthWest.setWidth(4);
			defaultSouthWest.setX(392);
			defaultSouthWest.setY(415);
			group.addChild(defaultSouthWest);
			defaultSouthWest.initialize();
			defaultSouthWest.finish();
			Sprite defaultWest = Sprite.checkOut();
			defaultWest.setElementMap(currentMap);
			defaultWest.setHeight(13);
			defaultWest.setPosition(Anchor.WEST);
			defaultWest.setTexture(resourceLoader.loadTexture("default_0.tga"));
			defaultWest.setWidth(4);
			defaultWest.setX(1016);
			defaultWest.setY(34);
			group.addChild(defaultWest);
			defaultWest.initialize();
			defaultWest.finish();
			// The group is finished once all eight border sprites are finished, before the scaled
			// element is opened.
			group.finish();
			// Unlike the group, this element is enabled and scaled, and it holds only the centered
			// fill sprite, which is 4 wide and 1 high in this state.
			ScaledElement scaledelement = ScaledElement.checkOut();
			scaledelement.setElementMap(currentMap);
			scaledelement.setEnabled(true);
			scaledelement.setScaled(true);
			defaultAppearance.addChild(scaledelement);
			scaledelement.initialize();
			Sprite defaultFill = Sprite.checkOut();
			defaultFill.setElementMap(currentMap);
			defaultFill.setHeight(1);
			defaultFill.setPosition(Anchor.CENTER);
			defaultFill.setTexture(resourceLoader.loadTexture("default_1.tga"));
			defaultFill.setWidth(4);
			defaultFill.setX(49);
			defaultFill.setY(548);
			scaledelement.addChild(defaultFill);
			defaultFill.initialize();
			defaultFill.finish();
			scaledelement.finish();
			// Attached straight to the appearance rather than to the group or the scaled element,
			// so it is a sibling of both.
			Sprite defaultCenter = Sprite.checkOut();
			defaultCenter.setElementMap(currentMap);
			defaultCenter.setHeight(6);
			defaultCenter.setPosition(Anchor.CENTER);
			defaultCenter.setTexture(resourceLoader.loadTexture("default_1.tga"));
			defaultCenter.setWidth(4);
			defaultCenter.setX(122);
			defaultCenter.setY(554);
			defaultAppearance.addChild(defaultCenter);
			defaultCenter.initialize();
			defaultCenter.finish();
			// The appearance is finished only after its group, its scaled element and its center
			// sprite are all finished.
			defaultAppearance.finish();
			// The hover state repeats the default layout with the same piece sizes, except that
			// its fill is 2 high instead of 1; only the coordinates and texture choices differ.
			Appearance hoverAppearance
				= ((PlacedWidget) verticalButton).getAppearance();
			hoverAppearance.setElementMap(currentMap);
			hoverAppearance.setState("mouseHover");
			verticalButton.addChild(hoverAppearance);
			hoverAppearance.initialize();
			// A separate group is created and prepared for this state, so the hover border pieces
			// do not share a parent with the default ones.
			Group hoverGroup = new Group();
			hoverGroup.prepare();
			hoverGroup.setElementMap(currentMap);
			hoverAppearance.addChild(hoverGroup);
			hoverGroup.initialize();
			Sprite hoverNorthWest = Sprite.checkOut();
			hoverNorthWest.setElementMap(currentMap);
			hoverNorthWest.setHeight(4);
			hoverNorthWest.setPosition(Anchor.NORTH_WEST);
			hoverNorthWest.setTexture(resourceLoader.loadTexture("default_1.tga"));
			hoverNorthWest.setWidth(4);
			hoverNorthWest.setX(1017);
			hoverNorthWest.setY(463);
			hoverGroup.addChild(hoverNorthWest);
			hoverNorthWest.initialize();
			hoverNorthWest.finish();
			// In the hover border the north, east and west edges use default_0.tga, while the
			// corners and the south edge use default_1.tga.
			Sprite hoverNorth = Sprite.checkOut();
			hoverNorth.setElementMap(currentMap);
			hoverNorth.setHeight(4);
			hoverNorth.setPosition(Anchor.NORTH);
			hoverNorth.setTexture(resourceLoader.loadTexture("default_0.tga"));
			hoverNorth.setWidth(5);
			hoverNorth.setX(223);
			hoverNorth.setY(104);
			hoverGroup.addChild(hoverNorth);
			hoverNorth.initialize();
			hoverNorth.finish();
			Sprite hoverNorthEast = Sprite.checkOut();
			hoverNorthEast.setElementMap(currentMap);
			hoverNorthEast.setHeight(4);
			hoverNorthEast.setPosition(Anchor.NORTH_EAST);
			hoverNorthEast.setTexture(resourceLoader.loadTexture("default_1.tga"));
			hoverNorthEast.setWidth(4);
			hoverNorthEast.setX(763);
			hoverNorthEast.setY(399);
			hoverGroup.addChild(hoverNorthEast);
			hoverNorthEast.initialize();
			hoverNorthEast.finish();
			Sprite hoverEast = Sprite.checkOut();
			hoverEast.setElementMap(currentMap);
			hoverEast.setHeight(13);
			hoverEast.setPosition(Anchor.EAST);
			hoverEast.setTexture(resourceLoader.loadTexture("default_0.tga"));
			hoverEast.setWidth(4);
			hoverEast.setX(1016);
			hoverEast.setY(50);
			hoverGroup.addChild(hoverEast);
			hoverEast.initialize();
			hoverEast.finish();
			Sprite hoverSouthEast = Sprite.checkOut();
			hoverSouthEast.setElementMap(currentMap);
			hoverSouthEast.setHeight(4);
			hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
			hoverSouthEast.setTexture(resourceLoader.loadTexture("default_1.tga"));
			hoverSouthEast.setWidth(4);
			hoverSouthEast.setX(118);
			hoverSouthEast.setY(410);
			hoverGroup.addChild(hoverSouthEast);
			hoverSouthEast.initialize();
			hoverSouthEast.finish();
			Sprite hoverSouth = Sprite.checkOut();
			hoverSouth.setElementMap(currentMap);
			hoverSouth.setHeight(4);
			hoverSouth.setPosition(Anchor.SOUTH);
			hoverSouth.setTexture(resourceLoader.loadTexture("default_1.tga"));
			hoverSouth.setWidth(5);
			hoverSouth.setX(590);
			hoverSouth.setY(776);
			hoverGroup.addChild(hoverSouth);
			hoverSouth.initialize();
			hoverSouth.finish();
			Sprite hoverSouthWest = Sprite.checkOut();
			hoverSouthWest.setElementMap(currentMap);
			hoverSouthWest.setHeight(4);
			hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
			hoverSouthWest.setTexture(resourceLoader.loadTexture("default_1.tga"));
			hoverSouthWest.setWidth(4);
			hoverSouthWest.setX(392);
			hoverSouthWest.setY(422);
			hoverGroup.addChild(hoverSouthWest);
			hoverSouthWest.initialize();
			hoverSouthWest.finish();
			Sprite hoverWest = Sprite.checkOut();
			hoverWest.setElementMap(currentMap);
			hoverWest.setHeight(13);
			hoverWest.setPosition(Anchor.WEST);
			hoverWest.setTexture(resourceLoader.loadTexture("default_0.tga"));
			hoverWest.setWidth(4);
			hoverWest.setX(485);
			hoverWest.setY(42);
			hoverGroup.addChild(hoverWest);
			hoverWest.initialize();
			hoverWest.finish();
			hoverGroup.finish();
			// Enabled and scaled like the default state's element. The hover fill inside it is
			// loaded from default_0.tga, whereas the default fill used default_1.tga.
			ScaledElement hoverScaled = ScaledElement.checkOut();
			hoverScaled.setElementMap(currentMap);
			hoverScaled.setEnabled(true);
			hoverScaled.setScaled(true);
			hoverAppearance.addChild(hoverScaled);
			hoverScaled.initialize();
			Sprite hoverFill = Sprite.checkOut();
			hoverFill.setElementMap(currentMap);
			hoverFill.setHeight(2);
			hoverFill.setPosition(Anchor.CENTER);
			hoverFill.setTexture(resourceLoader.loadTexture("default_0.tga"));
			hoverFill.setWidth(4);
			hoverFill.setX(485);
			hoverFill.setY(295);
			hoverScaled.addChild(hoverFill);
			hoverFill.initialize();
			hoverFill.finish();
			hoverScaled.finish();
			// The three center sprites all share x 122 and a size of 4 wide by 6 high; only y
			// changes per state: 554, 572 and 563.
			Sprite hoverCenter = Sprite.checkOut();
			hoverCenter.setElementMap(currentMap);
			hoverCenter.setHeight(6);
			hoverCenter.setPosition(Anchor.CENTER);
			hoverCenter.setTexture(resourceLoader.loadTexture("default_1.tga"));
			hoverCenter.setWidth(4);
			hoverCenter.setX(122);
			hoverCenter.setY(572);
			hoverAppearance.addChild(hoverCenter);
			hoverCenter.initialize();
			hoverCenter.finish();
			hoverAppearance.finish();
			// The pressed state uses the same sizes as hover, including the 2-high fill, and
			// differs only in coordinates and texture choices.
			Appearance pressedAppearance
				= ((PlacedWidget) verticalButton).getAppearance();
			pressedAppearance.setElementMap(currentMap);
			pressedAppearance.setState("pressed");
			verticalButton.addChild(pressedAppearance);
			pressedAppearance.initialize();
			Group pressedGroup = new Group();
			pressedGroup.prepare();
			pressedGroup.setElementMap(currentMap);
			pressedAppearance.addChild(pressedGroup);
			pressedGroup.initialize();
			// Pressed is the only state whose north-west corner uses default_0.tga. Its east and
			// west edges also use default_0.tga, and the other five pieces use default_1.tga.
			Sprite pressedNorthWest = Sprite.checkOut();
			pressedNorthWest.setElementMap(currentMap);
			pressedNorthWest.setHeight(4);
			pressedNorthWest.setPosition(Anchor.NORTH_WEST);
			pressedNorthWest.setTexture(resourceLoader.loadTexture("default_0.tga"));
			pressedNorthWest.setWidth(4);
			pressedNorthWest.setX(1013);
			pressedNorthWest.setY(305);
			pressedGroup.addChild(pressedNorthWest);
			pressedNorthWest.initialize();
			pressedNorthWest.finish();
			Sprite pressedNorth = Sprite.checkOut();
			pressedNorth.setElementMap(currentMap);
			pressedNorth.setHeight(4);
			pressedNorth.setPosition(Anchor.NORTH);
			pressedNorth.setTexture(resourceLoader.loadTexture("default_1.tga"));
			pressedNorth.setWidth(5);
			pressedNorth.setX(207);
			pressedNorth.setY(616);
			pressedGroup.addChild(pressedNorth);
			pressedNorth.initialize();
			pressedNorth.finish();
			Sprite pressedNorthEast = Sprite.checkOut();
			pressedNorthEast.setElementMap(currentMap);
			pressedNorthEast.setHeight(4);
			pressedNorthEast.setPosition(Anchor.NORTH_EAST);
			pressedNorthEast.setTexture(resourceLoader.loadTexture("default_1.tga"));
			pressedNorthEast.setWidth(4);
			pressedNorthEast.setX(425);
			pressedNorthEast.setY(408);
			pressedGroup.addChild(pressedNorthEast);
			pressedNorthEast.initialize();
			pressedNorthEast.finish();
			Sprite pressedEast = Sprite.checkOut();
			pressedEast.setElementMap(currentMap);
			pressedEast.setHeight(13);
			pressedEast.setPosition(Anchor.EAST);
			pressedEast.setTexture(resourceLoader.loadTexture("default_0.tga"));
			pressedEast.setWidth(4);
			pressedEast.setX(44);
			pressedEast.setY(28);
			pressedGroup.addChild(pressedEast);
			pressedEast.initialize();
			pressedEast.finish();
			Sprite pressedSouthEast = Sprite.checkOut();
			pressedSouthEast.setElementMap(currentMap);
			pressedSouthEast.setHeight(4);
			pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
			pressedSouthEast.setTexture(resourceLoader.loadTexture("default_1.tga"));
			pressedSouthEast.setWidth(4);
			pressedSouthEast.setX(677);
			pressedSouthEast.setY(385);
			pressedGroup.addChild(pressedSouthEast);
			pressedSouthEast.initialize();
			pressedSouthEast.finish();
			Sprite pressedSouth = Sprite.checkOut();
			pressedSouth.setElementMap(currentMap);
			pressedSouth.setHeight(4);
			pressedSouth.setPosition(Anchor.SOUTH);
			pressedSouth.setTexture(resourceLoader.loadTexture("default_1.tga"));
			pressedSouth.setWidth(5);
			pressedSouth.setX(890);
			pressedSouth.setY(485);
			pressedGroup.addChild(pressedSouth);
			pressedSouth.initialize();
			pressedSouth.finish();
			Sprite pressedSouthWest = Sprite.checkOut();
			pressedSouthWest.setElementMap(currentMap);
			pressedSouthWest.setHeight(4);
			pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
			pressedSouthWest.setTexture(resourceLoader.loadTexture("default_1.tga"));
			pressedSouthWest.setWidth(4);
			pressedSouthWest.setX(31);
			pressedSouthWest.setY(375);
			pressedGroup.addChild(pressedSouthWest);
			pressedSouthWest.initialize();
			pressedSouthWest.finish();
			Sprite pressedWest = Sprite.checkOut();
			pressedWest.setElementMap(currentMap);
			pressedWest.setHeight(13);
			pressedWest.setPosition(Anchor.WEST);
			pressedWest.setTexture(resourceLoader.loadTexture("default_0.tga"));
			pressedWest.setWidth(4);
			pressedWest.setX(852);
			pressedWest.setY(692);
			pressedGroup.addChild(pressedWest);
			pressedWest.initialize();
			pressedWest.finish();
			// The pressed group closes after its eight border sprites, as in the other two states.
			pressedGroup.finish();
			ScaledElement pressedScaled = ScaledElement.checkOut();
			pressedScaled.setElementMap(currentMap);
			pressedScaled.setEnabled(true);
			pressedScaled.setScaled(true);
			pressedAppearance.addChild(pressedScaled);
			pressedScaled.initialize();
			// As in hover, the pressed fill is 2 high and loaded from default_0.tga.
			Sprite pressedFill = Sprite.checkOut();
			pressedFill.setElementMap(currentMap);
			pressedFill.setHeight(2);
			pressedFill.setPosition(Anchor.CENTER);
			pressedFill.setTexture(resourceLoader.loadTexture("default_0.tga"));
			pressedFill.setWidth(4);
			pressedFill.setX(483);
			pressedFill.setY(58);
			pressedScaled.addChild(pressedFill);
			pressedFill.initialize();
			pressedFill.finish();
			pressedScaled.finish();
			Sprite pressedCenter = Sprite.checkOut();
			pressedCenter.setElementMap(currentMap);
			pressedCenter.setHeight(6);
			pressedCenter.setPosition(Anchor.CENTER);
			pressedCenter.setTexture(resourceLoader.loadTexture("default_1.tga"));
			pressedCenter.setWidth(4);
			pressedCenter.setX(122);
			pressedCenter.setY(563);
			pressedAppearance.addChild(pressedCenter);
			pressedCenter.initialize();
			pressedCenter.finish();
			// This ends the three-state block. The background below is built even when no button
			// was found.
			pressedAppearance.finish();
		}
		// A second scaled element, attached to the root appearance rather than to the button. It
		// holds nine sprites placed row by row from north-west to south-east, center included.
		ScaledElement backgroundScaled = ScaledElement.checkOut();
		backgroundScaled.setElementMap(currentMap);
		backgroundScaled.setEnabled(true);
		backgroundScaled.setScaled(true);
		rootAppearance.addChild(backgroundScaled);
		backgroundScaled.initialize();
		// The background corners are 4 wide and 3 high, and the north and south edges are 2 wide
		// and 3 high.
		Sprite backgroundNorthWest = Sprite.checkOut();
		backgroundNorthWest.setElementMap(currentMap);
		backgroundNorthWest.setHeight(3);
		backgroundNorthWest.setPosition(Anchor.NORTH_WEST);
		backgroundNorthWest.setTexture(resourceLoader.loadTexture("default_1.tga"));
		backgroundNorthWest.setWidth(4);
		backgroundNorthWest.setX(1014);
		backgroundNorthWest.setY(614);
		backgroundScaled.addChild(backgroundNorthWest);
		backgroundNorthWest.initialize();
		backgroundNorthWest.finish();
		Sprite backgroundNorth = Sprite.checkOut();
		backgroundNorth.setElementMap(currentMap);
		backgroundNorth.setHeight(3);
		backgroundNorth.setPosition(Anchor.NORTH);
		// The north edge is the only background piece loaded from default_0.tga.
		backgroundNorth.setTexture(resourceLoader.loadTexture("default_0.tga"));
		backgroundNorth.setWidth(2);
		backgroundNorth.setX(231);
		backgroundNorth.setY(348);
		backgroundScaled.addChild(backgroundNorth);
		backgroundNorth.initialize();
		backgroundNorth.finish();
		Sprite backgroundNorthEast = Sprite.checkOut();
		backgroundNorthEast.setElementMap(currentMap);
		backgroundNorthEast.setHeight(3);
		backgroundNorthEast.setPosition(Anchor.NORTH_EAST);
		backgroundNorthEast.setTexture(resourceLoader.loadTexture("default_1.tga"));
		backgroundNorthEast.setWidth(4);
		backgroundNorthEast.setX(943);
		backgroundNorthEast.setY(485);
		backgroundScaled.addChild(backgroundNorthEast);
		backgroundNorthEast.initialize();
		backgroundNorthEast.finish();
		// The middle row, made of west, center and east, is 1 high. West and east are 4 wide, and
		// the center is 2 wide, the same as the north and south edges.
		Sprite backgroundWest = Sprite.checkOut();
		backgroundWest.setElementMap(currentMap);
		backgroundWest.setHeight(1);
		backgroundWest.setPosition(Anchor.WEST);
		backgroundWest.setTexture(resourceLoader.loadTexture("default_1.tga"));
		backgroundWest.setWidth(4);
		backgroundWest.setX(393);
		backgroundWest.setY(371);
		backgroundScaled.addChild(backgroundWest);
		backgroundWest.initialize();
		backgroundWest.finish();
		Sprite backgroundCenter = Sprite.checkOut();
		backgroundCenter.setElementMap(currentMap);
		backgroundCenter.setHeight(1);
		backgroundCenter.setPosition(Anchor.CENTER);
		backgroundCenter.setTexture(resourceLoader.loadTexture("default_1.tga"));
		backgroundCenter.setWidth(2);
		backgroundCenter.setX(681);
		backgroundCenter.setY(453);
		backgroundScaled.addChild(backgroundCenter);
		backgroundCenter.initialize();
		backgroundCenter.finish();
		Sprite backgroundEast = Sprite.checkOut();
		backgroundEast.setElementMap(currentMap);
		backgroundEast.setHeight(1);
		backgroundEast.setPosition(Anchor.EAST);
		backgroundEast.setTexture(resourceLoader.loadTexture("default_1.tga"));
		backgroundEast.setWidth(4);
		backgroundEast.setX(1017);
		backgroundEast.setY(368);
		backgroundScaled.addChild(backgroundEast);
		backgroundEast.initialize();
		backgroundEast.finish();
		// The bottom row repeats the top row's sizes: 4-wide corners and a 2-wide south edge, all
		// 3 high.
		Sprite backgroundSouthWest = Sprite.checkOut();
		backgroundSouthWest.setElementMap(currentMap);
		backgroundSouthWest.setHeight(3);
		backgroundSouthWest.setPosition(Anchor.SOUTH_WEST);
		backgroundSouthWest.setTexture(resourceLoader.loadTexture("default_1.tga"));
		backgroundSouthWest.setWidth(4);
		backgroundSouthWest.setX(1000);
		backgroundSouthWest.setY(614);
		backgroundScaled.addChild(backgroundSouthWest);
		backgroundSouthWest.initialize();
		backgroundSouthWest.finish();
		Sprite backgroundSouth = Sprite.checkOut();
		backgroundSouth.setElementMap(currentMap);
		backgroundSouth.setHeight(3);
		backgroundSouth.setPosition(Anchor.SOUTH);
		backgroundSouth.setTexture(resourceLoader.loadTexture("default_1.tga"));
		backgroundSouth.setWidth(2);
		backgroundSouth.setX(593);
		backgroundSouth.setY(653);
		backgroundScaled.addChild(backgroundSouth);
		backgroundSouth.initialize();
		backgroundSouth.finish();
		Sprite backgroundSouthEast = Sprite.checkOut();
		backgroundSouthEast.setElementMap(currentMap);
		backgroundSouthEast.setHeight(3);
		backgroundSouthEast.setPosition(Anchor.SOUTH_EAST);
		backgroundSouthEast.setTexture(resourceLoader.loadTexture("default_1.tga"));
		backgroundSouthEast.setWidth(4);
		backgroundSouthEast.setX(993);
		backgroundSouthEast.setY(614);
		backgroundScaled.addChild(backgroundSouthEast);
		backgroundSouthEast.initialize();
		backgroundSouthEast.finish();
		// The background element is finished first, then the root appearance, which is the final
		// call of initialize.
		backgroundScaled.finish();
		rootAppearance.finish();
	}
}
