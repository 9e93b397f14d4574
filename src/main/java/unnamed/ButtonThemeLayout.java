/*
 * Builds a tree of appearance elements under the given widget on each initialize call. That tree
 * holds a scaled layer with nine sprites placed as corners, edges and center, three state
 * appearances for each of two button children when they are found, and one more centered sprite.
 * Every element gets the same element map, read from the top of the stack after the incoming map
 * is pushed. Each element follows one order: set map and attributes, attach to its parent, call
 * onAttributesInitialized, add its own children, then call onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the themed appearance of a widget: a nine-part scaled frame, the states of its
 * horizontal and vertical buttons, and a centered sprite.
 */
public class ButtonThemeLayout implements ElementInitializer {
	/**
	 * Loader kept from the latest initialize call; every texture lookup in that call goes through
	 * it.
	 */
	private TextureLoader textures;
	/**
	 * Each initialize call pushes its map here and reads it straight back with peek, so top is the
	 * map just passed in.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		textures = textureLoader;
		elementStack.push(elementMap);
		ElementMap top = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(top);
		// Attachment comes before onAttributesInitialized, the order repeated for every element
		// below; the button lookups further down start from this appearance and reach the widget
		// through its parent chain.
		widget.addChild(appearance);
		// The matching onChildrenAdded for this appearance is held back to the very end, after the
		// scaled layer, the button states and the last sprite.
		appearance.onAttributesInitialized();
			// The layer is enabled and scaled and holds nine sprites sharing one texture: corners
			// 3 wide and 2 high, north and south edges 1 by 2, west and east edges 3 by 1, and a 1
			// by 1 center.
			ScaledLayer scaledLayer = ScaledLayer.checkOut();
			scaledLayer.setElementMap(top);
			scaledLayer.setEnabled(true);
			scaledLayer.setScaled(true);
			appearance.addChild(scaledLayer);
			scaledLayer.onAttributesInitialized();
				// North-west corner; the other three corners copy its size, X and Y and differ
				// only in anchor and flip flags.
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(top);
				sprite.setHeight(2);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(textures.getTexture("default_1.tga"));
				sprite.setWidth(3);
				sprite.setX(1018);
				sprite.setY(976);
				scaledLayer.addChild(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				Sprite sprite1 = Sprite.checkOut();
				sprite1.setElementMap(top);
				sprite1.setHeight(2);
				sprite1.setPosition(Anchor.NORTH);
				sprite1.setTexture(textures.getTexture("default_1.tga"));
				sprite1.setWidth(1);
				sprite1.setX(296);
				sprite1.setY(485);
				scaledLayer.addChild(sprite1);
				sprite1.onAttributesInitialized();
				sprite1.onChildrenAdded();
				Sprite sprite2 = Sprite.checkOut();
				sprite2.setElementMap(top);
				// North-east is the north-west corner mirrored horizontally.
				sprite2.setFlipHorizontaly(true);
				sprite2.setHeight(2);
				sprite2.setPosition(Anchor.NORTH_EAST);
				sprite2.setTexture(textures.getTexture("default_1.tga"));
				sprite2.setWidth(3);
				sprite2.setX(1018);
				sprite2.setY(976);
				scaledLayer.addChild(sprite2);
				sprite2.onAttributesInitialized();
				sprite2.onChildrenAdded();
				Sprite sprite3 = Sprite.checkOut();
				sprite3.setElementMap(top);
				sprite3.setHeight(1);
				sprite3.setPosition(Anchor.WEST);
				sprite3.setTexture(textures.getTexture("default_1.tga"));
				sprite3.setWidth(3);
				sprite3.setX(855);
				sprite3.setY(391);
				scaledLayer.addChild(sprite3);
				sprite3.onAttributesInitialized();
				sprite3.onChildrenAdded();
				Sprite sprite4 = Sprite.checkOut();
				sprite4.setElementMap(top);
				sprite4.setHeight(1);
				sprite4.setPosition(Anchor.CENTER);
				sprite4.setTexture(textures.getTexture("default_1.tga"));
				sprite4.setWidth(1);
				sprite4.setX(827);
				sprite4.setY(437);
				scaledLayer.addChild(sprite4);
				sprite4.onAttributesInitialized();
				sprite4.onChildrenAdded();
				Sprite sprite5 = Sprite.checkOut();
				sprite5.setElementMap(top);
				// The east edge repeats the west edge's size, X and Y, mirrored horizontally.
				sprite5.setFlipHorizontaly(true);
				sprite5.setHeight(1);
				sprite5.setPosition(Anchor.EAST);
				sprite5.setTexture(textures.getTexture("default_1.tga"));
				sprite5.setWidth(3);
				sprite5.setX(855);
				sprite5.setY(391);
				scaledLayer.addChild(sprite5);
				sprite5.onAttributesInitialized();
				sprite5.onChildrenAdded();
				Sprite sprite6 = Sprite.checkOut();
				sprite6.setElementMap(top);
				// The south-west corner mirrors the north-west one vertically, and the south edge
				// below likewise repeats the north edge with a vertical flip.
				sprite6.setFlipVerticaly(true);
				sprite6.setHeight(2);
				sprite6.setPosition(Anchor.SOUTH_WEST);
				sprite6.setTexture(textures.getTexture("default_1.tga"));
				sprite6.setWidth(3);
				sprite6.setX(1018);
				sprite6.setY(976);
				scaledLayer.addChild(sprite6);
				sprite6.onAttributesInitialized();
				sprite6.onChildrenAdded();
				Sprite sprite7 = Sprite.checkOut();
				sprite7.setElementMap(top);
				sprite7.setFlipVerticaly(true);
				sprite7.setHeight(2);
				sprite7.setPosition(Anchor.SOUTH);
				sprite7.setTexture(textures.getTexture("default_1.tga"));
				sprite7.setWidth(1);
				sprite7.setX(296);
				sprite7.setY(485);
				scaledLayer.addChild(sprite7);
				sprite7.onAttributesInitialized();
				sprite7.onChildrenAdded();
				Sprite sprite8 = Sprite.checkOut();
				sprite8.setElementMap(top);
				// The south-east corner is the north-west one with both flips set.
				sprite8.setFlipHorizontaly(true);
				sprite8.setFlipVerticaly(true);
				sprite8.setHeight(2);
				sprite8.setPosition(Anchor.SOUTH_EAST);
				sprite8.setTexture(textures.getTexture("default_1.tga"));
				sprite8.setWidth(3);
				sprite8.setX(1018);
				sprite8.setY(976);
				scaledLayer.addChild(sprite8);
				sprite8.onAttributesInitialized();
				sprite8.onChildrenAdded();
			// Runs only after all nine sprites have been attached and initialized.
			scaledLayer.onChildrenAdded();
			// Searches from the enclosing PlacedWidget for a child themed "horizontalButton"; when none
			// exists, its states are skipped without error.
			Widget horizontalButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
			if (horizontalButton != null) {
				// The cast assumes any widget found by that theme name is a PlacedWidget.
				Appearance appearance1 = ((PlacedWidget) horizontalButton).getAppearance();
				appearance1.setElementMap(top);
				// The three appearances given to this button carry the states default, mouseHover
				// and pressed, each with one 20 by 20 centered sprite; only the sprite's X and Y
				// change between states, for example 794 and 383 here against 374 and 382 for
				// mouseHover.
				appearance1.setState("default");
				horizontalButton.addChild(appearance1);
				appearance1.onAttributesInitialized();
					Sprite sprite9 = Sprite.checkOut();
					sprite9.setElementMap(top);
					sprite9.setHeight(20);
					sprite9.setPosition(Anchor.CENTER);
					sprite9.setTexture(textures.getTexture("default_1.tga"));
					sprite9.setWidth(20);
					sprite9.setX(794);
					sprite9.setY(383);
					appearance1.addChild(sprite9);
					sprite9.onAttributesInitialized();
					sprite9.onChildrenAdded();
				appearance1.onChildrenAdded();
				// getAppearance is called again for each state, and each result gets its own state
				// name and sprite before being added to the button.
				Appearance appearance2 = ((PlacedWidget) horizontalButton).getAppearance();
				appearance2.setElementMap(top);
				appearance2.setState("mouseHover");
				horizontalButton.addChild(appearance2);
				appearance2.onAttributesInitialized();
					Sprite sprite10 = Sprite.checkOut();
					sprite10.setElementMap(top);
					sprite10.setHeight(20);
					sprite10.setPosition(Anchor.CENTER);
					sprite10.setTexture(textures.getTexture("default_1.tga"));
					sprite10.setWidth(20);
					sprite10.setX(374);
					sprite10.setY(382);
					appearance2.addChild(sprite10);
					sprite10.onAttributesInitialized();
					sprite10.onChildrenAdded();
				appearance2.onChildrenAdded();
				Appearance appearance3 = ((PlacedWidget) horizontalButton).getAppearance();
				appearance3.setElementMap(top);
				appearance3.setState("pressed");
				horizontalButton.addChild(appearance3);
				appearance3.onAttributesInitialized();
					Sprite sprite11 = Sprite.checkOut();
					sprite11.setElementMap(top);
					sprite11.setHeight(20);
					sprite11.setPosition(Anchor.CENTER);
					sprite11.setTexture(textures.getTexture("default_1.tga"));
					sprite11.setWidth(20);
					sprite11.setX(544);
					sprite11.setY(407);
					appearance3.addChild(sprite11);
					sprite11.onAttributesInitialized();
					sprite11.onChildrenAdded();
				appearance3.onChildrenAdded();
			}
			// Looked up and filled exactly like the horizontal button, with the same three state
			// names and the same sprite sizes and coordinates; when no such widget is found this
			// block is skipped.
			Widget verticalButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
			if (verticalButton != null) {
				Appearance appearance1 = ((PlacedWidget) verticalButton).getAppearance();
				appearance1.setElementMap(top);
				appearance1.setState("default");
				verticalButton.addChild(appearance1);
				appearance1.onAttributesInitialized();
					Sprite sprite9 = Sprite.checkOut();
					sprite9.setElementMap(top);
					sprite9.setHeight(20);
					sprite9.setPosition(Anchor.CENTER);
					sprite9.setTexture(textures.getTexture("default_1.tga"));
					sprite9.setWidth(20);
					sprite9.setX(794);
					sprite9.setY(383);
					appearance1.addChild(sprite9);
					sprite9.onAttributesInitialized();
					sprite9.onChildrenAdded();
				appearance1.onChildrenAdded();
				Appearance appearance2 = ((PlacedWidget) verticalButton).getAppearance();
				appearance2.setElementMap(top);
				appearance2.setState("mouseHover");
				verticalButton.addChild(appearance2);
				appearance2.onAttributesInitialized();
					Sprite sprite10 = Sprite.checkOut();
					sprite10.setElementMap(top);
					sprite10.setHeight(20);
					sprite10.setPosition(Anchor.CENTER);
					sprite10.setTexture(textures.getTexture("default_1.tga"));
					sprite10.setWidth(20);
					sprite10.setX(374);
					sprite10.setY(382);
					appearance2.addChild(sprite10);
					sprite10.onAttributesInitialized();
					sprite10.onChildrenAdded();
				appearance2.onChildrenAdded();
				Appearance appearance3 = ((PlacedWidget) verticalButton).getAppearance();
				appearance3.setElementMap(top);
				appearance3.setState("pressed");
				verticalButton.addChild(appearance3);
				appearance3.onAttributesInitialized();
					Sprite sprite11 = Sprite.checkOut();
					sprite11.setElementMap(top);
					sprite11.setHeight(20);
					sprite11.setPosition(Anchor.CENTER);
					sprite11.setTexture(textures.getTexture("default_1.tga"));
					sprite11.setWidth(20);
					sprite11.setX(544);
					sprite11.setY(407);
					appearance3.addChild(sprite11);
					sprite11.onAttributesInitialized();
					sprite11.onChildrenAdded();
				appearance3.onChildrenAdded();
			}
			// Uses a different texture from the frame and button sprites, is 1 wide and 12 high,
			// and is added to the widget's appearance after the scaled layer, so it follows the
			// layer in that appearance's child order.
			Sprite sprite9 = Sprite.checkOut();
			sprite9.setElementMap(top);
			sprite9.setHeight(12);
			sprite9.setPosition(Anchor.CENTER);
			sprite9.setTexture(textures.getTexture("default_0.tga"));
			sprite9.setWidth(1);
			sprite9.setX(1020);
			sprite9.setY(126);
			appearance.addChild(sprite9);
			sprite9.onAttributesInitialized();
			sprite9.onChildrenAdded();
		// Closes the outer appearance last, so its onChildrenAdded follows every nested element's
		// own onChildrenAdded.
		appearance.onChildrenAdded();
	}
}
