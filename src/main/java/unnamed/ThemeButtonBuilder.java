/*
 * Builds the look of a widget from sprites, groups and borders: initialize attaches the widget's
 * default appearance, then gives a child named horizontalButton, when one is found, three state
 * appearances, and finally gives the widget's own appearance a nine-tile border. Every element
 * goes through the same steps in order: set its element map and attributes, attach it to its
 * parent, call onAttributesSet, build its children, call afterChildrenAdded. All elements share
 * one element map, pushed onto elementStack by initialize and read from the top, and one texture
 * loader kept in a field, so addSouthEastTile needs initialize to have stored both first.
 */
package unnamed;

import java.util.Stack;

public class ThemeButtonBuilder implements ElementInitializer
{
	/**
	 * Element maps pushed by initialize; the top entry is the map every built element receives,
	 * read once into a local by initialize and again by addSouthEastTile. peek leaves the entry in
	 * place.
	 */
	private Stack<ElementMap> elementStack = new Stack();
	/**
	 * Texture loader from the latest initialize call; it is null until then, and any getTexture
	 * call made through it before that throws NullPointerException.
	 */
	private TextureLoader resources;
	
	/**
	 * Populates the appearance of the given widget and of its "horizontalButton" child.
	 * @param elementMap Element map given to every created element.
	 * @param resources Loader of the textures used by the tiles.
	 * @param widget Widget whose appearance is built.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget)
	{
		// Both fields are set before any tile is built because addSouthEastTile, called near the
		// end, reads them instead of taking them as arguments.
		this.resources = resources;
		elementStack.push(elementMap);
		
		// Build default appearance.
		Appearance defaultState = widget.getAppearance();
		// One map for the whole call, so the tiles built here and in addSouthEastTile all get the
		// same one.
		ElementMap currentElementMap = elementStack.peek();
		// The map goes on before the appearance is attached, and onAttributesSet comes only after
		// addChild; afterChildrenAdded for this appearance waits until the last line, since its
		// border is the final child added.
		defaultState.setElementMap(currentElementMap);
		widget.addChild(defaultState);
		defaultState.onAttributesSet();
		// The child lookup runs only after defaultState is attached to widget, so getParentOfType
		// can walk up from the appearance to the widget. With false passed, the lookup may return
		// null, and then only the outer border below gets built.
		PlacedWidget element = defaultState.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
		// From here to the closing brace the child gets three appearances, for the states default,
		// mouseHover and pressed, each in the same shape: a group of eight edge and corner tiles
		// with no center, a scaled border holding one center tile, and a rotated center tile
		// attached straight to the appearance.
		if (element != null)
		{
			Appearance elementAppearance = element.getAppearance();
			elementAppearance.setElementMap(currentElementMap);
			// The state name is set while the appearance is still detached, so it is in place by
			// the time onAttributesSet runs.
			elementAppearance.setState("default");
			element.addChild(elementAppearance);
			elementAppearance.onAttributesSet();
			
			// Element container
			Group elementContainer = new Group();
			// Group is made with its constructor rather than a static checkOut like Sprite and
			// Border, and onCheckOut is called on it directly, before the map is set.
			elementContainer.onCheckOut();
			elementContainer.setElementMap(currentElementMap);
			elementAppearance.addChild(elementContainer);
			elementContainer.onAttributesSet();
			
			// Tile: northWest
			Sprite tile = Sprite.checkOut();
			tile.setElementMap(currentElementMap);
			// Sizes in this group: corners 4 by 4, north and south 5 wide by 4 high, east and west
			// 4 wide by 13 high. The mouseHover and pressed groups repeat these sizes and anchors
			// exactly and differ only in X, Y and texture.
			tile.setHeight(4);
			tile.setPosition(Anchor.NORTH_WEST);
			// getTexture is called afresh for each tile; default_1.tga and default_0.tga are the
			// only two names used anywhere in this builder.
			tile.setTexture(this.resources.getTexture("default_1.tga"));
			tile.setWidth(4);
			tile.setX(763);
			tile.setY(385);
			elementContainer.addChild(tile);
			tile.onAttributesSet();
			tile.afterChildrenAdded();
			
			// Tile: north
			Sprite tile1 = Sprite.checkOut();
			tile1.setElementMap(currentElementMap);
			tile1.setHeight(4);
			tile1.setPosition(Anchor.NORTH);
			tile1.setTexture(this.resources.getTexture("default_1.tga"));
			tile1.setWidth(5);
			tile1.setX(456);
			tile1.setY(485);
			elementContainer.addChild(tile1);
			tile1.onAttributesSet();
			tile1.afterChildrenAdded();
			
			// Tile: northEast
			Sprite tile2 = Sprite.checkOut();
			tile2.setElementMap(currentElementMap);
			tile2.setHeight(4);
			tile2.setPosition(Anchor.NORTH_EAST);
			tile2.setTexture(this.resources.getTexture("default_1.tga"));
			tile2.setWidth(4);
			tile2.setX(392);
			tile2.setY(408);
			elementContainer.addChild(tile2);
			tile2.onAttributesSet();
			tile2.afterChildrenAdded();
			
			// Tile: east
			Sprite tile3 = Sprite.checkOut();
			tile3.setElementMap(currentElementMap);
			tile3.setHeight(13);
			tile3.setPosition(Anchor.EAST);
			// In this group only the east and west tiles use default_0.tga; the other six use
			// default_1.tga.
			tile3.setTexture(this.resources.getTexture("default_0.tga"));
			tile3.setWidth(4);
			tile3.setX(1016);
			tile3.setY(66);
			elementContainer.addChild(tile3);
			tile3.onAttributesSet();
			tile3.afterChildrenAdded();
			
			// Tile: southEast
			Sprite tile4 = Sprite.checkOut();
			tile4.setElementMap(currentElementMap);
			tile4.setHeight(4);
			tile4.setPosition(Anchor.SOUTH_EAST);
			tile4.setTexture(this.resources.getTexture("default_1.tga"));
			tile4.setWidth(4);
			tile4.setX(425);
			tile4.setY(422);
			elementContainer.addChild(tile4);
			tile4.onAttributesSet();
			tile4.afterChildrenAdded();
			
			// Tile: south
			Sprite tile5 = Sprite.checkOut();
			tile5.setElementMap(currentElementMap);
			tile5.setHeight(4);
			tile5.setPosition(Anchor.SOUTH);
			tile5.setTexture(this.resources.getTexture("default_1.tga"));
			tile5.setWidth(5);
			tile5.setX(359);
			tile5.setY(422);
			elementContainer.addChild(tile5);
			tile5.onAttributesSet();
			tile5.afterChildrenAdded();
			
			// Tile: southWest
			Sprite tile6 = Sprite.checkOut();
			tile6.setElementMap(currentElementMap);
			tile6.setHeight(4);
			tile6.setPosition(Anchor.SOUTH_WEST);
			tile6.setTexture(this.resources.getTexture("default_1.tga"));
			tile6.setWidth(4);
			tile6.setX(392);
			tile6.setY(415);
			elementContainer.addChild(tile6);
			tile6.onAttributesSet();
			tile6.afterChildrenAdded();
			
			// Tile: west
			Sprite tile7 = Sprite.checkOut();
			tile7.setElementMap(currentElementMap);
			tile7.setHeight(13);
			tile7.setPosition(Anchor.WEST);
			tile7.setTexture(this.resources.getTexture("default_0.tga"));
			tile7.setWidth(4);
			tile7.setX(1016);
			tile7.setY(34);
			elementContainer.addChild(tile7);
			tile7.onAttributesSet();
			tile7.afterChildrenAdded();
			
			// End elementContainer
			elementContainer.afterChildrenAdded();
			
			// Element border
			Border elementBorder = Border.checkOut();
			// The group is closed before this border is made, so the appearance gets its children
			// one after another, each finished before the next is attached.
			elementBorder.setElementMap(currentElementMap);
			// Each of the four borders here is enabled and scaled. The three inside the child's
			// states hold only a center tile, 4 wide and 1 high here, 2 high in mouseHover and
			// pressed.
			elementBorder.setEnabled(true);
			elementBorder.setScaled(true);
			elementAppearance.addChild(elementBorder);
			elementBorder.onAttributesSet();
			
			// Border tile: center
			Sprite tile8 = Sprite.checkOut();
			tile8.setElementMap(currentElementMap);
			tile8.setHeight(1);
			tile8.setPosition(Anchor.CENTER);
			tile8.setTexture(this.resources.getTexture("default_1.tga"));
			tile8.setWidth(4);
			tile8.setX(49);
			tile8.setY(548);
			elementBorder.addChild(tile8);
			tile8.onAttributesSet();
			tile8.afterChildrenAdded();
			
			// The border is closed right after its one tile, before the rotated tile joins the
			// appearance as a sibling.
			elementBorder.afterChildrenAdded();
			
			// Rotated center tile
			Sprite tile9 = Sprite.checkOut();
			tile9.setElementMap(currentElementMap);
			tile9.setHeight(6);
			tile9.setPosition(Anchor.CENTER);
			// The only tiles given a rotation are this one and its matches tile19 and tile29: all
			// 4 wide by 6 high, X 122, default_1.tga, with Y 554, 572 and 563 in turn.
			tile9.setRotation(Rotation.QUARTER_CLOCKWISE);
			tile9.setTexture(this.resources.getTexture("default_1.tga"));
			tile9.setWidth(4);
			tile9.setX(122);
			tile9.setY(554);
			elementAppearance.addChild(tile9);
			tile9.onAttributesSet();
			tile9.afterChildrenAdded();
			
			// Closes the child's default state before the next state's appearance is fetched, so
			// each state is complete before another starts.
			elementAppearance.afterChildrenAdded();
			
			// Build appearance for state mouseHover.
			Appearance mouseHoverState = element.getAppearance();
			mouseHoverState.setElementMap(currentElementMap);
			// As with default above, mouseHover is set while the appearance is still detached.
			mouseHoverState.setState("mouseHover");
			element.addChild(mouseHoverState);
			mouseHoverState.onAttributesSet();
			
				// Group for textured portions
				Group elementContainer1 = new Group();
				elementContainer1.onCheckOut();
				elementContainer1.setElementMap(currentElementMap);
				mouseHoverState.addChild(elementContainer1);
				elementContainer1.onAttributesSet();
				
				// Texture tile: north.West
				Sprite tile10 = Sprite.checkOut();
				tile10.setElementMap(currentElementMap);
				tile10.setHeight(4);
				tile10.setPosition(Anchor.NORTH_WEST);
				tile10.setTexture(this.resources.getTexture("default_1.tga"));
				tile10.setWidth(4);
				tile10.setX(1017);
				tile10.setY(463);
				elementContainer1.addChild(tile10);
				tile10.onAttributesSet();
				tile10.afterChildrenAdded();
				
				// Texture tile: north
				Sprite tile11 = Sprite.checkOut();
				tile11.setElementMap(currentElementMap);
				tile11.setHeight(4);
				tile11.setPosition(Anchor.NORTH);
				tile11.setTexture(this.resources.getTexture("default_0.tga"));
				tile11.setWidth(5);
				tile11.setX(223);
				tile11.setY(104);
				elementContainer1.addChild(tile11);
				tile11.onAttributesSet();
				tile11.afterChildrenAdded();
				
				// Texture tile: north.East
				Sprite tile12 = Sprite.checkOut();
				tile12.setElementMap(currentElementMap);
				tile12.setHeight(4);
				tile12.setPosition(Anchor.NORTH_EAST);
				tile12.setTexture(this.resources.getTexture("default_1.tga"));
				tile12.setWidth(4);
				tile12.setX(763);
				tile12.setY(399);
				elementContainer1.addChild(tile12);
				tile12.onAttributesSet();
				tile12.afterChildrenAdded();
				
				// Texture tile: east
				Sprite tile13 = Sprite.checkOut();
				tile13.setElementMap(currentElementMap);
				tile13.setHeight(13);
				tile13.setPosition(Anchor.EAST);
				tile13.setTexture(this.resources.getTexture("default_0.tga"));
				tile13.setWidth(4);
				tile13.setX(1016);
				tile13.setY(50);
				elementContainer1.addChild(tile13);
				tile13.onAttributesSet();
				tile13.afterChildrenAdded();
				
				// Texture tile: south.East
				Sprite tile14 = Sprite.checkOut();
				tile14.setElementMap(currentElementMap);
				tile14.setHeight(4);
				tile14.setPosition(Anchor.SOUTH_EAST);
				tile14.setTexture(this.resources.getTexture("default_1.tga"));
				tile14.setWidth(4);
				tile14.setX(118);
				tile14.setY(410);
				elementContainer1.addChild(tile14);
				tile14.onAttributesSet();
				tile14.afterChildrenAdded();
				
				// Texture tile: south
				Sprite tile15 = Sprite.checkOut();
				tile15.setElementMap(currentElementMap);
				tile15.setHeight(4);
				tile15.setPosition(Anchor.SOUTH);
				tile15.setTexture(this.resources.getTexture("default_1.tga"));
				tile15.setWidth(5);
				tile15.setX(590);
				tile15.setY(776);
				elementContainer1.addChild(tile15);
				tile15.onAttributesSet();
				tile15.afterChildrenAdded();
				
				// Texture tile: south.West
				Sprite tile16 = Sprite.checkOut();
				tile16.setElementMap(currentElementMap);
				tile16.setHeight(4);
				tile16.setPosition(Anchor.SOUTH_WEST);
				tile16.setTexture(this.resources.getTexture("default_1.tga"));
				tile16.setWidth(4);
				tile16.setX(392);
				tile16.setY(422);
				elementContainer1.addChild(tile16);
				tile16.onAttributesSet();
				tile16.afterChildrenAdded();
				
				// Texture tile: west
				Sprite tile17 = Sprite.checkOut();
				tile17.setElementMap(currentElementMap);
				tile17.setHeight(13);
				tile17.setPosition(Anchor.WEST);
				tile17.setTexture(this.resources.getTexture("default_0.tga"));
				tile17.setWidth(4);
				tile17.setX(485);
				tile17.setY(42);
				elementContainer1.addChild(tile17);
				tile17.onAttributesSet();
				tile17.afterChildrenAdded();
				
				// End elementContainer1
				elementContainer1.afterChildrenAdded();
				
			// Element border
			Border elementBorder1 = Border.checkOut();
			elementBorder1.setElementMap(currentElementMap);
			elementBorder1.setEnabled(true);
			elementBorder1.setScaled(true);
			// As in the default state, the border is added only after the tile group has been
			// closed with afterChildrenAdded.
			mouseHoverState.addChild(elementBorder1);
			elementBorder1.onAttributesSet();
			
			// Border tile: center
			Sprite tile18 = Sprite.checkOut();
			tile18.setElementMap(currentElementMap);
			tile18.setHeight(2);
			tile18.setPosition(Anchor.CENTER);
			tile18.setTexture(this.resources.getTexture("default_0.tga"));
			tile18.setWidth(4);
			tile18.setX(485);
			tile18.setY(295);
			elementBorder1.addChild(tile18);
			tile18.onAttributesSet();
			tile18.afterChildrenAdded();
			
			// End elementBorder1
			elementBorder1.afterChildrenAdded();
			
			// Rotated center tile
			Sprite tile19 = Sprite.checkOut();
			tile19.setElementMap(currentElementMap);
			tile19.setHeight(6);
			tile19.setPosition(Anchor.CENTER);
			tile19.setRotation(Rotation.QUARTER_CLOCKWISE);
			tile19.setTexture(this.resources.getTexture("default_1.tga"));
			tile19.setWidth(4);
			tile19.setX(122);
			tile19.setY(572);
			// Attached to mouseHoverState itself after the border is closed, keeping the same
			// child order as the default state: group, border, rotated tile.
			mouseHoverState.addChild(tile19);
			tile19.onAttributesSet();
			tile19.afterChildrenAdded();
			
			mouseHoverState.afterChildrenAdded();
			
			// Build appearance for state pressed.
			Appearance pressedState = element.getAppearance();
			pressedState.setElementMap(currentElementMap);
			pressedState.setState("pressed");
			element.addChild(pressedState);
			pressedState.onAttributesSet();
			
				// Group for textured portions
				Group elementContainer2 = new Group();
				elementContainer2.onCheckOut();
				elementContainer2.setElementMap(currentElementMap);
				pressedState.addChild(elementContainer2);
				elementContainer2.onAttributesSet();
				
				// Texture tile: north.West
				Sprite tile20 = Sprite.checkOut();
				tile20.setElementMap(currentElementMap);
				tile20.setHeight(4);
				tile20.setPosition(Anchor.NORTH_WEST);
				tile20.setTexture(this.resources.getTexture("default_0.tga"));
				tile20.setWidth(4);
				tile20.setX(1013);
				tile20.setY(305);
				elementContainer2.addChild(tile20);
				tile20.onAttributesSet();
				tile20.afterChildrenAdded();
				
				// Texture tile: north
				Sprite tile21 = Sprite.checkOut();
				tile21.setElementMap(currentElementMap);
				tile21.setHeight(4);
				tile21.setPosition(Anchor.NORTH);
				tile21.setTexture(this.resources.getTexture("default_1.tga"));
				tile21.setWidth(5);
				tile21.setX(207);
				tile21.setY(616);
				elementContainer2.addChild(tile21);
				tile21.onAttributesSet();
				tile21.afterChildrenAdded();
				
				// Texture tile: north.East
				Sprite tile22 = Sprite.checkOut();
				tile22.setElementMap(currentElementMap);
				tile22.setHeight(4);
				tile22.setPosition(Anchor.NORTH_EAST);
				tile22.setTexture(this.resources.getTexture("default_1.tga"));
				tile22.setWidth(4);
				tile22.setX(425);
				tile22.setY(408);
				elementContainer2.addChild(tile22);
				tile22.onAttributesSet();
				tile22.afterChildrenAdded();
				
				// Texture tile: east
				Sprite tile23 = Sprite.checkOut();
				tile23.setElementMap(currentElementMap);
				tile23.setHeight(13);
				tile23.setPosition(Anchor.EAST);
				tile23.setTexture(this.resources.getTexture("default_0.tga"));
				tile23.setWidth(4);
				tile23.setX(44);
				tile23.setY(28);
				elementContainer2.addChild(tile23);
				tile23.onAttributesSet();
				tile23.afterChildrenAdded();
				
				// Texture tile: south.East
				Sprite tile24 = Sprite.checkOut();
				tile24.setElementMap(currentElementMap);
				tile24.setHeight(4);
				tile24.setPosition(Anchor.SOUTH_EAST);
				tile24.setTexture(this.resources.getTexture("default_1.tga"));
				tile24.setWidth(4);
				tile24.setX(677);
				tile24.setY(385);
				elementContainer2.addChild(tile24);
				tile24.onAttributesSet();
				tile24.afterChildrenAdded();
				
				// Texture tile: south
				Sprite tile25 = Sprite.checkOut();
				tile25.setElementMap(currentElementMap);
				tile25.setHeight(4);
				tile25.setPosition(Anchor.SOUTH);
				tile25.setTexture(this.resources.getTexture("default_1.tga"));
				tile25.setWidth(5);
				tile25.setX(890);
				tile25.setY(485);
				elementContainer2.addChild(tile25);
				tile25.onAttributesSet();
				tile25.afterChildrenAdded();
				
				// Texture tile: south.West
				Sprite tile26 = Sprite.checkOut();
				tile26.setElementMap(currentElementMap);
				tile26.setHeight(4);
				tile26.setPosition(Anchor.SOUTH_WEST);
				tile26.setTexture(this.resources.getTexture("default_1.tga"));
				tile26.setWidth(4);
				tile26.setX(31);
				tile26.setY(375);
				elementContainer2.addChild(tile26);
				tile26.onAttributesSet();
				tile26.afterChildrenAdded();
				
				// Texture tile: west
				Sprite tile27 = Sprite.checkOut();
				tile27.setElementMap(currentElementMap);
				tile27.setHeight(13);
				tile27.setPosition(Anchor.WEST);
				tile27.setTexture(this.resources.getTexture("default_0.tga"));
				tile27.setWidth(4);
				tile27.setX(852);
				tile27.setY(692);
				elementContainer2.addChild(tile27);
				tile27.onAttributesSet();
				tile27.afterChildrenAdded();
				
				// End elementContainer2
				elementContainer2.afterChildrenAdded();
				
			// Element border
			Border elementBorder2 = Border.checkOut();
			elementBorder2.setElementMap(currentElementMap);
			elementBorder2.setEnabled(true);
			elementBorder2.setScaled(true);
			pressedState.addChild(elementBorder2);
			elementBorder2.onAttributesSet();
			
			// Border tile: center
			Sprite tile28 = Sprite.checkOut();
			tile28.setElementMap(currentElementMap);
			tile28.setHeight(2);
			tile28.setPosition(Anchor.CENTER);
			tile28.setTexture(this.resources.getTexture("default_0.tga"));
			tile28.setWidth(4);
			tile28.setX(483);
			tile28.setY(58);
			elementBorder2.addChild(tile28);
			tile28.onAttributesSet();
			tile28.afterChildrenAdded();
			
			// End elementBorder2
			elementBorder2.afterChildrenAdded();
			
			// Rotated center tile
			Sprite tile29 = Sprite.checkOut();
			tile29.setElementMap(currentElementMap);
			tile29.setHeight(6);
			tile29.setPosition(Anchor.CENTER);
			tile29.setRotation(Rotation.QUARTER_CLOCKWISE);
			tile29.setTexture(this.resources.getTexture("default_1.tga"));
			tile29.setWidth(4);
			tile29.setX(122);
			tile29.setY(563);
			pressedState.addChild(tile29);
			tile29.onAttributesSet();
			tile29.afterChildrenAdded();
			
			// After this the child holds three appearances, one per state name, all sharing
			// currentElementMap.
			pressedState.afterChildrenAdded();
		}
		
		// Border of the default appearance.
		Border defaultState1 = Border.checkOut();
		// This border is the only child this method adds to the widget's default appearance;
		// unlike the child's borders, it fills all nine anchors.
		defaultState1.setElementMap(currentElementMap);
		defaultState1.setEnabled(true);
		defaultState1.setScaled(true);
		defaultState.addChild(defaultState1);
		defaultState1.onAttributesSet();
		
			// Border tile: north.West
			Sprite tile30 = Sprite.checkOut();
			tile30.setElementMap(currentElementMap);
			// Sizes form a grid: corners 4 wide by 3 high, north and south 2 by 3, west and east 4
			// by 1, center 2 by 1, so the columns are 4, 2 and 4 wide and the rows 3, 1 and 3
			// high.
			tile30.setHeight(3);
			tile30.setPosition(Anchor.NORTH_WEST);
			tile30.setTexture(this.resources.getTexture("default_1.tga"));
			tile30.setWidth(4);
			tile30.setX(1014);
			tile30.setY(614);
			// Tiles are added row by row, north-west through south-east, with the center placed
			// between west and east.
			defaultState1.addChild(tile30);
			tile30.onAttributesSet();
			tile30.afterChildrenAdded();
			
			// Border tile: north
			Sprite tile31 = Sprite.checkOut();
			tile31.setElementMap(currentElementMap);
			tile31.setHeight(3);
			tile31.setPosition(Anchor.NORTH);
			// North is the one tile of this border on default_0.tga; the other eight use
			// default_1.tga.
			tile31.setTexture(this.resources.getTexture("default_0.tga"));
			tile31.setWidth(2);
			tile31.setX(231);
			tile31.setY(348);
			defaultState1.addChild(tile31);
			tile31.onAttributesSet();
			tile31.afterChildrenAdded();
			
			// Border tile: north.East
			Sprite tile32 = Sprite.checkOut();
			tile32.setElementMap(currentElementMap);
			tile32.setHeight(3);
			tile32.setPosition(Anchor.NORTH_EAST);
			tile32.setTexture(this.resources.getTexture("default_1.tga"));
			tile32.setWidth(4);
			tile32.setX(943);
			tile32.setY(485);
			defaultState1.addChild(tile32);
			tile32.onAttributesSet();
			tile32.afterChildrenAdded();
			
			// Border tile: west
			Sprite tile33 = Sprite.checkOut();
			tile33.setElementMap(currentElementMap);
			tile33.setHeight(1);
			tile33.setPosition(Anchor.WEST);
			tile33.setTexture(this.resources.getTexture("default_1.tga"));
			tile33.setWidth(4);
			tile33.setX(393);
			tile33.setY(371);
			defaultState1.addChild(tile33);
			tile33.onAttributesSet();
			tile33.afterChildrenAdded();
			
			// Border tile: center
			Sprite tile34 = Sprite.checkOut();
			tile34.setElementMap(currentElementMap);
			tile34.setHeight(1);
			tile34.setPosition(Anchor.CENTER);
			tile34.setTexture(this.resources.getTexture("default_1.tga"));
			tile34.setWidth(2);
			tile34.setX(681);
			tile34.setY(453);
			defaultState1.addChild(tile34);
			tile34.onAttributesSet();
			tile34.afterChildrenAdded();
			
			// Border tile: east
			Sprite tile35 = Sprite.checkOut();
			tile35.setElementMap(currentElementMap);
			tile35.setHeight(1);
			tile35.setPosition(Anchor.EAST);
			tile35.setTexture(this.resources.getTexture("default_1.tga"));
			tile35.setWidth(4);
			tile35.setX(1017);
			tile35.setY(368);
			defaultState1.addChild(tile35);
			tile35.onAttributesSet();
			tile35.afterChildrenAdded();
			
			// Border tile: southWest
			Sprite tile36 = Sprite.checkOut();
			tile36.setElementMap(currentElementMap);
			tile36.setHeight(3);
			tile36.setPosition(Anchor.SOUTH_WEST);
			tile36.setTexture(this.resources.getTexture("default_1.tga"));
			tile36.setWidth(4);
			tile36.setX(1000);
			tile36.setY(614);
			defaultState1.addChild(tile36);
			tile36.onAttributesSet();
			tile36.afterChildrenAdded();
			
			// Border tile: south
			Sprite tile37 = Sprite.checkOut();
			tile37.setElementMap(currentElementMap);
			tile37.setHeight(3);
			tile37.setPosition(Anchor.SOUTH);
			tile37.setTexture(this.resources.getTexture("default_1.tga"));
			tile37.setWidth(2);
			tile37.setX(593);
			tile37.setY(653);
			defaultState1.addChild(tile37);
			tile37.onAttributesSet();
			tile37.afterChildrenAdded();
			
			// Border tile: southEast
			addSouthEastTile(defaultState1);
			
		// End defaultState1
		defaultState1.afterChildrenAdded();
		
		// The widget's default appearance is closed last, after the south-east tile from
		// addSouthEastTile and defaultState1's own afterChildrenAdded; the sprite that helper
		// returns is not kept.
		defaultState.afterChildrenAdded();
	}
	
	/**
	 * Builds the outer border's south-east tile, 4 wide by 3 high from default_1.tga at X 993, Y
	 * 614, attaches it to container and returns it. It takes the map from the top of elementStack,
	 * so on an empty stack peek throws EmptyStackException, and it needs resources to be set.
	 * initialize calls it between the border's onAttributesSet and afterChildrenAdded, the same
	 * point at which every other tile of that border is added.
	 */
	public UiElement addSouthEastTile(UiElement container)
	{
		// Read from the stack rather than passed in, so it matches initialize's local only while
		// the same entry is on top.
		ElementMap currentElementMap = elementStack.peek();
		Sprite tile38 = Sprite.checkOut();
		tile38.setElementMap(currentElementMap);
		tile38.setHeight(3);
		tile38.setPosition(Anchor.SOUTH_EAST);
		tile38.setTexture(this.resources.getTexture("default_1.tga"));
		tile38.setWidth(4);
		tile38.setX(993);
		tile38.setY(614);
		container.addChild(tile38);
		// Like every tile here, the sprite is attached before onAttributesSet and closed right
		// away, since no children are added to it.
		tile38.onAttributesSet();
		tile38.afterChildrenAdded();
		// Returning the sprite lets a caller reach it; initialize does not use it.
		return tile38;
	}
}
