/*
 * Builds three visual states, "default", "mouseHover" and "pressed", under a widget when
 * initialize is called. For each state it takes an Appearance from the widget and fills it with a
 * Group of eight border sprites anchored at the compass points, a ScaledElement holding one
 * centered sprite, and one centered quarter-turn sprite. Every element is configured, added to its
 * parent, sent onAttach, and then recycled before the next is built, so one local variable serves
 * every sprite. Textures come from the loader saved on the instance.
 */
package unnamed;

import java.util.Stack;

public class StateAppearanceBuilder implements ElementInitializer {
	/**
	 * Loader saved from the latest initialize call; every sprite texture in that call is loaded
	 * through it by file name.
	 */
	private TextureLoader textures;
	/**
	 * Receives each map given to initialize; its top is the map used by the current call.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	/**
	 * The three states are built in a fixed order with the same pattern, so a layout change to one
	 * state usually needs the matching lines in the other two changed as well.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		textures = textureLoader;
		elementStack.push(elementMap);

		// peek returns the map pushed just above, so elementMap2 is the argument map, and every
		// element below is given it.
		ElementMap elementMap2 = elementStack.peek();
		PlacedWidget widget2 = widget;
		// getAppearance is called once per state, and each result gets its own state name before
		// being added to the widget as a child.
		Appearance appearance = widget2.getAppearance();
		appearance.setElementMap(elementMap2);
		appearance.setState("default");
		widget2.addChild(appearance);
		// Here and for every element below, onAttach comes after addChild, so each child already
		// has a parent when its onAttach runs.
		appearance.onAttach();
		// Unlike sprites and scaled elements, the group is made with new and init rather than
		// checkOut, yet it is still recycled once its eight sprites are in.
		Group group = new Group();
		group.init();
		group.setElementMap(elementMap2);
		appearance.addChild(group);
		group.onAttach();
		// First of eight border sprites: corners are 4 by 4, north and south are 5 wide and 4
		// high, east and west are 4 wide and 13 high.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(763);
		sprite.setY(385);
		group.addChild(sprite);
		sprite.onAttach();
		// The sprite is recycled right after attaching, and the variable is then pointed at a
		// freshly checked-out sprite, so no setter below touches an already attached sprite
		// through it.
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(456);
		sprite.setY(485);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(392);
		sprite.setY(408);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.EAST);
		// East and west edges use default_0.tga in all three states, while most corners and the
		// north and south edges use default_1.tga.
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(1016);
		sprite.setY(66);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(425);
		sprite.setY(422);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(359);
		sprite.setY(422);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(392);
		sprite.setY(415);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(1016);
		sprite.setY(34);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		// Recycling the group closes the border set; the following elements go to the scaled
		// element or straight to the appearance.
		group.recycle();
		// Enabled and scaled are both set to true; it holds one centered sprite, 4 wide and 1 high
		// in this state and 2 high in the other two states.
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(elementMap2);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		appearance.addChild(scaledElement);
		scaledElement.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(49);
		sprite.setY(548);
		scaledElement.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		// Recycled only after its single child is attached and recycled, keeping
		// parent-before-child order for onAttach and child-before-parent order for recycle.
		scaledElement.recycle();
		// Last element of each state: a 4 by 6 centered sprite turned a quarter clockwise,
		// attached to the appearance itself; across the three states only its y differs (554, 572,
		// 563).
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(554);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		// Recycling the appearance ends the default state; the local is then reassigned to a new
		// appearance from the widget.
		appearance.recycle();
		appearance = widget2.getAppearance();
		appearance.setElementMap(elementMap2);
		// The hover state repeats the default layout with different x and y values, and its north
		// edge uses default_0.tga instead of default_1.tga.
		appearance.setState("mouseHover");
		widget2.addChild(appearance);
		appearance.onAttach();
		// Each state builds its own Group rather than reusing the one recycled at the end of the
		// state before.
		group = new Group();
		group.init();
		group.setElementMap(elementMap2);
		appearance.addChild(group);
		group.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1017);
		sprite.setY(463);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(5);
		sprite.setX(223);
		sprite.setY(104);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(763);
		sprite.setY(399);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(1016);
		sprite.setY(50);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(118);
		sprite.setY(410);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(590);
		sprite.setY(776);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(392);
		sprite.setY(422);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(485);
		sprite.setY(42);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		group.recycle();
		scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(elementMap2);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		appearance.addChild(scaledElement);
		scaledElement.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		// Twice the height of the default state's scaled sprite, and using default_0.tga where
		// that one used default_1.tga.
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(485);
		sprite.setY(295);
		scaledElement.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		scaledElement.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(572);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		// Ends the hover state; the pressed state below is built the same way.
		appearance.recycle();
		appearance = widget2.getAppearance();
		appearance.setElementMap(elementMap2);
		appearance.setState("pressed");
		widget2.addChild(appearance);
		appearance.onAttach();
		group = new Group();
		group.init();
		group.setElementMap(elementMap2);
		appearance.addChild(group);
		group.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_WEST);
		// The pressed state's north-west corner takes default_0.tga, the only corner in the three
		// states that does.
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(1013);
		sprite.setY(305);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(207);
		sprite.setY(616);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(425);
		sprite.setY(408);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(44);
		sprite.setY(28);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(677);
		sprite.setY(385);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(5);
		sprite.setX(890);
		sprite.setY(485);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(31);
		sprite.setY(375);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(852);
		sprite.setY(692);
		group.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		// As in the other states, the group is recycled after all eight border sprites have been
		// attached and recycled.
		group.recycle();
		scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(elementMap2);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		appearance.addChild(scaledElement);
		scaledElement.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		// Same size and texture as the hover state's scaled sprite; only x and y differ (483, 58
		// against 485, 295).
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.load("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(483);
		sprite.setY(58);
		scaledElement.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		scaledElement.recycle();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(textures.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(563);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.recycle();
		// After this, the widget has received three appearances, and the builder keeps only the
		// loader and the pushed map.
		appearance.recycle();
	}
}
