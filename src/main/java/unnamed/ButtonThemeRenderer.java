/*
 * Builds the look of a container and, if one can be found, of its horizontal button, as a tree of
 * appearance elements made from sprites. initialize stores the loader and pushes the element map
 * onto a stack. It builds the container's appearance, then looks up a widget with the theme
 * element name "horizontalButton". If that widget exists, it gets three state appearances,
 * "default", "mouseHover" and "pressed", each holding a border group of eight edge and corner
 * sprites, a scaled element with a center sprite, and a rotated arrow. Last, a scaled nine-cell
 * frame is added to the container's appearance, and addCornerDecor supplies its south-east cell.
 */
package unnamed;

import java.util.Stack;

public class ButtonThemeRenderer implements ElementInitializer
{
	
	/**
	 * Set on each initialize call and read by every texture load, including those in
	 * addCornerDecor, so addCornerDecor depends on initialize having run first.
	 */
	private TextureLoader textureLoader;

	/**
	 * Each initialize call pushes its map and nothing in this class pops it, so the top is always
	 * the map from the latest initialize call; addCornerDecor reads that top instead of taking a
	 * map parameter.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget container)
	{
		// Assigned before any sprite is made, because every setTexture call below loads through
		// this field.
		this.textureLoader = loader;
		elementStack.push(elementMap);
		// peek returns the map pushed on the line above, so elementMap keeps the same value; that
		// one map is then set on every element this method creates.
		elementMap = elementStack.peek();
		PlacedWidget appearanceContainer = container;
		Appearance appearance = appearanceContainer.getAppearance();
		appearance.setElementMap(elementMap);
		// The appearance is attached and built before the button lookup below, because that lookup
		// starts from the appearance's place in the widget tree.
		appearanceContainer.addChild(appearance);
		appearance.build();
		// The button is looked up from the first ancestor of type PlacedWidget above the built
		// appearance, not from the container passed in.
		PlacedWidget muiContainer = appearance.getParentOfType(PlacedWidget.class);
		// The lookup can return null; then none of the three button states are built, and only the
		// frame further down is added.
		PlacedWidget horizontalButton = muiContainer
				.getWidgetByThemeElementName("horizontalButton", false);
		if (horizontalButton != null) {
			// "default" state of the horizontal button
			Appearance defaultAppearance = horizontalButton.getAppearance();
			defaultAppearance.setElementMap(elementMap);
			defaultAppearance.setState("default");
			horizontalButton.addChild(defaultAppearance);
			defaultAppearance.build();
			// Unlike the sprites and scaled elements, the border group is made with new and
			// initialize rather than checked out; its eight sprites are added clockwise from
			// north-west.
			ElementGroup defaultBorder = new ElementGroup();
			defaultBorder.initialize();
			defaultBorder.setElementMap(elementMap);
			defaultAppearance.addChild(defaultBorder);
			defaultBorder.build();
			// Every sprite goes through the same steps: checkOut, set the element map, size,
			// anchor, texture, X and Y, attach to its parent, build, then release. Release comes
			// only after build.
			Sprite defaultNorthWest = Sprite.checkOut();
			defaultNorthWest.setElementMap(elementMap);
			// Border sizes are the same in all three states: corners are 4 by 4, north and south
			// edges are 5 wide and 4 high, and east and west edges are 4 wide and 13 high.
			defaultNorthWest.setHeight(4);
			defaultNorthWest.setPosition(Anchor.NORTH_WEST);
			defaultNorthWest.setTexture(textureLoader.load("default_1.tga"));
			defaultNorthWest.setWidth(4);
			defaultNorthWest.setX(763);
			defaultNorthWest.setY(385);
			defaultBorder.addChild(defaultNorthWest);
			defaultNorthWest.build();
			defaultNorthWest.release();
			Sprite defaultNorth = Sprite.checkOut();
			defaultNorth.setElementMap(elementMap);
			defaultNorth.setHeight(4);
			defaultNorth.setPosition(Anchor.NORTH);
			defaultNorth.setTexture(textureLoader.load("default_1.tga"));
			defaultNorth.setWidth(5);
			defaultNorth.setX(456);
			defaultNorth.setY(485);
			defaultBorder.addChild(defaultNorth);
			defaultNorth.build();
			defaultNorth.release();
			Sprite defaultNorthEast = Sprite.checkOut();
			defaultNorthEast.setElementMap(elementMap);
			defaultNorthEast.setHeight(4);
			defaultNorthEast.setPosition(Anchor.NORTH_EAST);
			defaultNorthEast.setTexture(textureLoader.load("default_1.tga"));
			defaultNorthEast.setWidth(4);
			defaultNorthEast.setX(392);
			defaultNorthEast.setY(408);
			defaultBorder.addChild(defaultNorthEast);
			defaultNorthEast.build();
			defaultNorthEast.release();
			Sprite defaultEast = Sprite.checkOut();
			defaultEast.setElementMap(elementMap);
			// East and west edges are the only default-state border sprites that load
			// default_0.tga; the rest use default_1.tga.
			defaultEast.setHeight(13);
			defaultEast.setPosition(Anchor.EAST);
			defaultEast.setTexture(textureLoader.load("default_0.tga"));
			defaultEast.setWidth(4);
			defaultEast.setX(1016);
			defaultEast.setY(66);
			defaultBorder.addChild(defaultEast);
			defaultEast.build();
			defaultEast.release();
			Sprite defaultSouthEast = Sprite.checkOut();
			defaultSouthEast.setElementMap(elementMap);
			defaultSouthEast.setHeight(4);
			defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
			defaultSouthEast.setTexture(textureLoader.load("default_1.tga"));
			defaultSouthEast.setWidth(4);
			defaultSouthEast.setX(425);
			defaultSouthEast.setY(422);
			defaultBorder.addChild(defaultSouthEast);
			defaultSouthEast.build();
			defaultSouthEast.release();
			Sprite defaultSouth = Sprite.checkOut();
			defaultSouth.setElementMap(elementMap);
			defaultSouth.setHeight(4);
			defaultSouth.setPosition(Anchor.SOUTH);
			defaultSouth.setTexture(textureLoader.load("default_1.tga"));
			defaultSouth.setWidth(5);
			defaultSouth.setX(359);
			defaultSouth.setY(422);
			defaultBorder.addChild(defaultSouth);
			defaultSouth.build();
			defaultSouth.release();
			Sprite defaultSouthWest = Sprite.checkOut();
			defaultSouthWest.setElementMap(elementMap);
			defaultSouthWest.setHeight(4);
			defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
			defaultSouthWest.setTexture(textureLoader.load("default_1.tga"));
			defaultSouthWest.setWidth(4);
			defaultSouthWest.setX(392);
			defaultSouthWest.setY(415);
			defaultBorder.addChild(defaultSouthWest);
			defaultSouthWest.build();
			defaultSouthWest.release();
			Sprite defaultWest = Sprite.checkOut();
			defaultWest.setElementMap(elementMap);
			defaultWest.setHeight(13);
			defaultWest.setPosition(Anchor.WEST);
			defaultWest.setTexture(textureLoader.load("default_0.tga"));
			defaultWest.setWidth(4);
			defaultWest.setX(1016);
			defaultWest.setY(34);
			defaultBorder.addChild(defaultWest);
			defaultWest.build();
			defaultWest.release();
			// The group is released only after all eight of its sprites have been attached, built
			// and released.
			defaultBorder.release();
			// The scaled element is enabled and scaled, and it holds only the center sprite. That
			// sprite is 1 high in this state and 2 high in the other two.
			ScaledElement defaultScaled = ScaledElement.checkOut();
			defaultScaled.setElementMap(elementMap);
			defaultScaled.setEnabled(true);
			defaultScaled.setScaled(true);
			defaultAppearance.addChild(defaultScaled);
			defaultScaled.build();
			Sprite defaultCenter = Sprite.checkOut();
			defaultCenter.setElementMap(elementMap);
			defaultCenter.setHeight(1);
			defaultCenter.setPosition(Anchor.CENTER);
			defaultCenter.setTexture(textureLoader.load("default_1.tga"));
			defaultCenter.setWidth(4);
			defaultCenter.setX(49);
			defaultCenter.setY(548);
			defaultScaled.addChild(defaultCenter);
			defaultCenter.build();
			defaultCenter.release();
			defaultScaled.release();
			// The arrow is attached straight to the appearance, beside the border group and the
			// scaled element rather than inside them. It is 4 wide and 6 high and is turned a
			// quarter clockwise.
			Sprite defaultArrow = Sprite.checkOut();
			defaultArrow.setElementMap(elementMap);
			defaultArrow.setHeight(6);
			defaultArrow.setPosition(Anchor.CENTER);
			defaultArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
			defaultArrow.setTexture(textureLoader.load("default_1.tga"));
			defaultArrow.setWidth(4);
			defaultArrow.setX(122);
			defaultArrow.setY(554);
			defaultAppearance.addChild(defaultArrow);
			defaultArrow.build();
			defaultArrow.release();
			// Released after its border, scaled element and arrow have all been added and built.
			defaultAppearance.release();
			// "mouseHover" state of the horizontal button
			Appearance hoverAppearance = horizontalButton.getAppearance();
			hoverAppearance.setElementMap(elementMap);
			hoverAppearance.setState("mouseHover");
			horizontalButton.addChild(hoverAppearance);
			hoverAppearance.build();
			ElementGroup hoverBorder = new ElementGroup();
			hoverBorder.initialize();
			hoverBorder.setElementMap(elementMap);
			hoverAppearance.addChild(hoverBorder);
			hoverBorder.build();
			Sprite hoverNorthWest = Sprite.checkOut();
			hoverNorthWest.setElementMap(elementMap);
			hoverNorthWest.setHeight(4);
			hoverNorthWest.setPosition(Anchor.NORTH_WEST);
			hoverNorthWest.setTexture(textureLoader.load("default_1.tga"));
			hoverNorthWest.setWidth(4);
			hoverNorthWest.setX(1017);
			hoverNorthWest.setY(463);
			hoverBorder.addChild(hoverNorthWest);
			hoverNorthWest.build();
			hoverNorthWest.release();
			Sprite hoverNorth = Sprite.checkOut();
			hoverNorth.setElementMap(elementMap);
			hoverNorth.setHeight(4);
			hoverNorth.setPosition(Anchor.NORTH);
			hoverNorth.setTexture(textureLoader.load("default_0.tga"));
			hoverNorth.setWidth(5);
			hoverNorth.setX(223);
			hoverNorth.setY(104);
			hoverBorder.addChild(hoverNorth);
			hoverNorth.build();
			hoverNorth.release();
			Sprite hoverNorthEast = Sprite.checkOut();
			hoverNorthEast.setElementMap(elementMap);
			hoverNorthEast.setHeight(4);
			hoverNorthEast.setPosition(Anchor.NORTH_EAST);
			hoverNorthEast.setTexture(textureLoader.load("default_1.tga"));
			hoverNorthEast.setWidth(4);
			hoverNorthEast.setX(763);
			hoverNorthEast.setY(399);
			hoverBorder.addChild(hoverNorthEast);
			hoverNorthEast.build();
			hoverNorthEast.release();
			Sprite hoverEast = Sprite.checkOut();
			hoverEast.setElementMap(elementMap);
			hoverEast.setHeight(13);
			hoverEast.setPosition(Anchor.EAST);
			hoverEast.setTexture(textureLoader.load("default_0.tga"));
			hoverEast.setWidth(4);
			hoverEast.setX(1016);
			hoverEast.setY(50);
			hoverBorder.addChild(hoverEast);
			hoverEast.build();
			hoverEast.release();
			Sprite hoverSouthEast = Sprite.checkOut();
			hoverSouthEast.setElementMap(elementMap);
			hoverSouthEast.setHeight(4);
			hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
			hoverSouthEast.setTexture(textureLoader.load("default_1.tga"));
			hoverSouthEast.setWidth(4);
			hoverSouthEast.setX(118);
			hoverSouthEast.setY(410);
			hoverBorder.addChild(hoverSouthEast);
			hoverSouthEast.build();
			hoverSouthEast.release();
			Sprite hoverSouth = Sprite.checkOut();
			hoverSouth.setElementMap(elementMap);
			hoverSouth.setHeight(4);
			hoverSouth.setPosition(Anchor.SOUTH);
			hoverSouth.setTexture(textureLoader.load("default_1.tga"));
			hoverSouth.setWidth(5);
			hoverSouth.setX(590);
			hoverSouth.setY(776);
			hoverBorder.addChild(hoverSouth);
			hoverSouth.build();
			hoverSouth.release();
			Sprite hoverSouthWest = Sprite.checkOut();
			hoverSouthWest.setElementMap(elementMap);
			hoverSouthWest.setHeight(4);
			hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
			hoverSouthWest.setTexture(textureLoader.load("default_1.tga"));
			hoverSouthWest.setWidth(4);
			hoverSouthWest.setX(392);
			hoverSouthWest.setY(422);
			hoverBorder.addChild(hoverSouthWest);
			hoverSouthWest.build();
			hoverSouthWest.release();
			Sprite hoverWest = Sprite.checkOut();
			hoverWest.setElementMap(elementMap);
			hoverWest.setHeight(13);
			hoverWest.setPosition(Anchor.WEST);
			hoverWest.setTexture(textureLoader.load("default_0.tga"));
			hoverWest.setWidth(4);
			hoverWest.setX(485);
			hoverWest.setY(42);
			hoverBorder.addChild(hoverWest);
			hoverWest.build();
			hoverWest.release();
			// The hover border is released after its last sprite, the west edge, as in the default
			// state.
			hoverBorder.release();
			ScaledElement hoverScaled = ScaledElement.checkOut();
			hoverScaled.setElementMap(elementMap);
			hoverScaled.setEnabled(true);
			hoverScaled.setScaled(true);
			hoverAppearance.addChild(hoverScaled);
			hoverScaled.build();
			Sprite hoverCenter = Sprite.checkOut();
			hoverCenter.setElementMap(elementMap);
			hoverCenter.setHeight(2);
			hoverCenter.setPosition(Anchor.CENTER);
			hoverCenter.setTexture(textureLoader.load("default_0.tga"));
			hoverCenter.setWidth(4);
			hoverCenter.setX(485);
			hoverCenter.setY(295);
			hoverScaled.addChild(hoverCenter);
			hoverCenter.build();
			hoverCenter.release();
			hoverScaled.release();
			Sprite hoverArrow = Sprite.checkOut();
			hoverArrow.setElementMap(elementMap);
			hoverArrow.setHeight(6);
			hoverArrow.setPosition(Anchor.CENTER);
			hoverArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
			hoverArrow.setTexture(textureLoader.load("default_1.tga"));
			hoverArrow.setWidth(4);
			hoverArrow.setX(122);
			hoverArrow.setY(572);
			hoverAppearance.addChild(hoverArrow);
			hoverArrow.build();
			hoverArrow.release();
			hoverAppearance.release();
			// "pressed" state of the horizontal button
			Appearance pressedAppearance = horizontalButton.getAppearance();
			pressedAppearance.setElementMap(elementMap);
			pressedAppearance.setState("pressed");
			horizontalButton.addChild(pressedAppearance);
			pressedAppearance.build();
			ElementGroup pressedBorder = new ElementGroup();
			pressedBorder.initialize();
			pressedBorder.setElementMap(elementMap);
			pressedAppearance.addChild(pressedBorder);
			pressedBorder.build();
			Sprite pressedNorthWest = Sprite.checkOut();
			pressedNorthWest.setElementMap(elementMap);
			pressedNorthWest.setHeight(4);
			pressedNorthWest.setPosition(Anchor.NORTH_WEST);
			pressedNorthWest.setTexture(textureLoader.load("default_0.tga"));
			pressedNorthWest.setWidth(4);
			pressedNorthWest.setX(1013);
			pressedNorthWest.setY(305);
			pressedBorder.addChild(pressedNorthWest);
			pressedNorthWest.build();
			pressedNorthWest.release();
			Sprite pressedNorth = Sprite.checkOut();
			pressedNorth.setElementMap(elementMap);
			pressedNorth.setHeight(4);
			pressedNorth.setPosition(Anchor.NORTH);
			pressedNorth.setTexture(textureLoader.load("default_1.tga"));
			pressedNorth.setWidth(5);
			pressedNorth.setX(207);
			pressedNorth.setY(616);
			pressedBorder.addChild(pressedNorth);
			pressedNorth.build();
			pressedNorth.release();
			Sprite pressedNorthEast = Sprite.checkOut();
			pressedNorthEast.setElementMap(elementMap);
			pressedNorthEast.setHeight(4);
			pressedNorthEast.setPosition(Anchor.NORTH_EAST);
			pressedNorthEast.setTexture(textureLoader.load("default_1.tga"));
			pressedNorthEast.setWidth(4);
			pressedNorthEast.setX(425);
			pressedNorthEast.setY(408);
			pressedBorder.addChild(pressedNorthEast);
			pressedNorthEast.build();
			pressedNorthEast.release();
			Sprite pressedEast = Sprite.checkOut();
			pressedEast.setElementMap(elementMap);
			pressedEast.setHeight(13);
			pressedEast.setPosition(Anchor.EAST);
			pressedEast.setTexture(textureLoader.load("default_0.tga"));
			pressedEast.setWidth(4);
			pressedEast.setX(44);
			pressedEast.setY(28);
			pressedBorder.addChild(pressedEast);
			pressedEast.build();
			pressedEast.release();
			Sprite pressedSouthEast = Sprite.checkOut();
			pressedSouthEast.setElementMap(elementMap);
			pressedSouthEast.setHeight(4);
			pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
			pressedSouthEast.setTexture(textureLoader.load("default_1.tga"));
			pressedSouthEast.setWidth(4);
			pressedSouthEast.setX(677);
			pressedSouthEast.setY(385);
			pressedBorder.addChild(pressedSouthEast);
			pressedSouthEast.build();
			pressedSouthEast.release();
			Sprite pressedSouth = Sprite.checkOut();
			pressedSouth.setElementMap(elementMap);
			pressedSouth.setHeight(4);
			pressedSouth.setPosition(Anchor.SOUTH);
			pressedSouth.setTexture(textureLoader.load("default_1.tga"));
			pressedSouth.setWidth(5);
			pressedSouth.setX(890);
			pressedSouth.setY(485);
			pressedBorder.addChild(pressedSouth);
			pressedSouth.build();
			pressedSouth.release();
			Sprite pressedSouthWest = Sprite.checkOut();
			pressedSouthWest.setElementMap(elementMap);
			pressedSouthWest.setHeight(4);
			pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
			pressedSouthWest.setTexture(textureLoader.load("default_1.tga"));
			pressedSouthWest.setWidth(4);
			pressedSouthWest.setX(31);
			pressedSouthWest.setY(375);
			pressedBorder.addChild(pressedSouthWest);
			pressedSouthWest.build();
			pressedSouthWest.release();
			Sprite pressedWest = Sprite.checkOut();
			pressedWest.setElementMap(elementMap);
			pressedWest.setHeight(13);
			pressedWest.setPosition(Anchor.WEST);
			pressedWest.setTexture(textureLoader.load("default_0.tga"));
			pressedWest.setWidth(4);
			pressedWest.setX(852);
			pressedWest.setY(692);
			pressedBorder.addChild(pressedWest);
			pressedWest.build();
			pressedWest.release();
			// The pressed border is released once all eight of its sprites are built.
			pressedBorder.release();
			ScaledElement pressedScaled = ScaledElement.checkOut();
			pressedScaled.setElementMap(elementMap);
			pressedScaled.setEnabled(true);
			pressedScaled.setScaled(true);
			pressedAppearance.addChild(pressedScaled);
			pressedScaled.build();
			Sprite pressedCenter = Sprite.checkOut();
			pressedCenter.setElementMap(elementMap);
			pressedCenter.setHeight(2);
			pressedCenter.setPosition(Anchor.CENTER);
			pressedCenter.setTexture(textureLoader.load("default_0.tga"));
			pressedCenter.setWidth(4);
			pressedCenter.setX(483);
			pressedCenter.setY(58);
			pressedScaled.addChild(pressedCenter);
			pressedCenter.build();
			pressedCenter.release();
			pressedScaled.release();
			Sprite pressedArrow = Sprite.checkOut();
			pressedArrow.setElementMap(elementMap);
			pressedArrow.setHeight(6);
			pressedArrow.setPosition(Anchor.CENTER);
			pressedArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
			pressedArrow.setTexture(textureLoader.load("default_1.tga"));
			pressedArrow.setWidth(4);
			pressedArrow.setX(122);
			pressedArrow.setY(563);
			pressedAppearance.addChild(pressedArrow);
			pressedArrow.build();
			pressedArrow.release();
			// This is the last button element released; the frame below is built whether or not
			// the button was found.
			pressedAppearance.release();
		}
		// scaled frame of the container itself
		ScaledElement frameScaled = ScaledElement.checkOut();
		frameScaled.setElementMap(elementMap);
		frameScaled.setEnabled(true);
		frameScaled.setScaled(true);
		appearance.addChild(frameScaled);
		frameScaled.build();
		Sprite frameNorthWest = Sprite.checkOut();
		frameNorthWest.setElementMap(elementMap);
		// Frame sizes: corners are 4 wide and 3 high, north and south edges are 2 wide and 3 high,
		// west and east edges are 4 wide and 1 high, and the center is 2 by 1.
		frameNorthWest.setHeight(3);
		frameNorthWest.setPosition(Anchor.NORTH_WEST);
		frameNorthWest.setTexture(textureLoader.load("default_1.tga"));
		frameNorthWest.setWidth(4);
		frameNorthWest.setX(1014);
		frameNorthWest.setY(614);
		frameScaled.addChild(frameNorthWest);
		frameNorthWest.build();
		frameNorthWest.release();
		Sprite frameNorth = Sprite.checkOut();
		frameNorth.setElementMap(elementMap);
		frameNorth.setHeight(3);
		frameNorth.setPosition(Anchor.NORTH);
		frameNorth.setTexture(textureLoader.load("default_0.tga"));
		frameNorth.setWidth(2);
		frameNorth.setX(231);
		frameNorth.setY(348);
		frameScaled.addChild(frameNorth);
		frameNorth.build();
		frameNorth.release();
		Sprite frameNorthEast = Sprite.checkOut();
		frameNorthEast.setElementMap(elementMap);
		frameNorthEast.setHeight(3);
		frameNorthEast.setPosition(Anchor.NORTH_EAST);
		frameNorthEast.setTexture(textureLoader.load("default_1.tga"));
		frameNorthEast.setWidth(4);
		frameNorthEast.setX(943);
		frameNorthEast.setY(485);
		frameScaled.addChild(frameNorthEast);
		frameNorthEast.build();
		frameNorthEast.release();
		// Cells are added in rows: north row, then west, center and east, then south-west and
		// south. The south-east cell is left to addCornerDecor.
		Sprite frameWest = Sprite.checkOut();
		frameWest.setElementMap(elementMap);
		frameWest.setHeight(1);
		frameWest.setPosition(Anchor.WEST);
		frameWest.setTexture(textureLoader.load("default_1.tga"));
		frameWest.setWidth(4);
		frameWest.setX(393);
		frameWest.setY(371);
		frameScaled.addChild(frameWest);
		frameWest.build();
		frameWest.release();
		Sprite frameCenter = Sprite.checkOut();
		frameCenter.setElementMap(elementMap);
		frameCenter.setHeight(1);
		frameCenter.setPosition(Anchor.CENTER);
		frameCenter.setTexture(textureLoader.load("default_1.tga"));
		frameCenter.setWidth(2);
		frameCenter.setX(681);
		frameCenter.setY(453);
		frameScaled.addChild(frameCenter);
		frameCenter.build();
		frameCenter.release();
		Sprite frameEast = Sprite.checkOut();
		frameEast.setElementMap(elementMap);
		frameEast.setHeight(1);
		frameEast.setPosition(Anchor.EAST);
		frameEast.setTexture(textureLoader.load("default_1.tga"));
		frameEast.setWidth(4);
		frameEast.setX(1017);
		frameEast.setY(368);
		frameScaled.addChild(frameEast);
		frameEast.build();
		frameEast.release();
		Sprite frameSouthWest = Sprite.checkOut();
		frameSouthWest.setElementMap(elementMap);
		frameSouthWest.setHeight(3);
		frameSouthWest.setPosition(Anchor.SOUTH_WEST);
		frameSouthWest.setTexture(textureLoader.load("default_1.tga"));
		frameSouthWest.setWidth(4);
		frameSouthWest.setX(1000);
		frameSouthWest.setY(614);
		frameScaled.addChild(frameSouthWest);
		frameSouthWest.build();
		frameSouthWest.release();
		Sprite frameSouth = Sprite.checkOut();
		frameSouth.setElementMap(elementMap);
		frameSouth.setHeight(3);
		frameSouth.setPosition(Anchor.SOUTH);
		frameSouth.setTexture(textureLoader.load("default_1.tga"));
		frameSouth.setWidth(2);
		frameSouth.setX(593);
		frameSouth.setY(653);
		frameScaled.addChild(frameSouth);
		frameSouth.build();
		frameSouth.release();
		// Adds the ninth cell, the south-east corner, 4 wide and 3 high. Its map is peeked from
		// the stack, which still holds the map pushed at the start of this call.
		this.addCornerDecor(frameScaled);
		// Released after addCornerDecor so that the corner sprite is attached and built before its
		// parent is released; the appearance goes last.
		frameScaled.release();
		appearance.release();
	}
	
	/**
	 * Adds the south-east corner sprite to the given container.
	 *
	 * @param	p_OwnerContainer
	 * 			 			  The owner container. Also known as the parent.
	 * @return the added sprite
	 */
	public UiElement addCornerDecor(UiElement p_OwnerContainer) 
	{
		// Stack.peek throws EmptyStackException on an empty stack, so at least one initialize call
		// must have pushed a map before this runs.
		ElementMap elementMap = elementStack.peek();
		Sprite cornerSprite = Sprite.checkOut();
		cornerSprite.setElementMap(elementMap);
		cornerSprite.setHeight(3);
		cornerSprite.setPosition(Anchor.SOUTH_EAST);
		cornerSprite.setTexture(textureLoader.load("default_1.tga"));
		cornerSprite.setWidth(4);
		cornerSprite.setX(993);
		cornerSprite.setY(614);
		// Attached before build, matching the order used for every sprite in initialize.
		p_OwnerContainer.addChild(cornerSprite);
		cornerSprite.build();
		cornerSprite.release();
		return cornerSprite;
	}

}
