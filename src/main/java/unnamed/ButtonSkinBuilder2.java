/*
 * Builds three skins for a widget, one for each of the states default, mouseHover and pressed, by
 * filling an Appearance with child elements. Each skin holds a Group of eight edge and corner
 * sprites placed by Anchor, a ScalableContainer wrapping one center sprite, and a second center
 * sprite set directly on the Appearance. Textures come from the TextureLoader stored at the start
 * of initialize, and every element shares the one ElementMap read from the top of elementStack.
 * Each element is configured, added to its parent and sent onAttached, and gets onChildrenAdded
 * only after all of its own children are in place.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the default, mouse-hover and pressed appearances of a widget.
 */
public class ButtonSkinBuilder2 implements ElementInitializer{

	/**
	 * Set on each initialize call and used for every texture lookup in that call, so it holds the
	 * loader from the latest call.
	 */
	private TextureLoader textureLoader;
	/**
	 * Element maps pushed by initialize; each call pushes one and reads it back with peek, so
	 * elementMap2 is the map just passed in.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  /**
   * Fills widget with its three state appearances; the three blocks below differ only in the state
   * string and in sprite textures, sizes and coordinates.
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget)
  {
    // Stored before any sprite is built, since each sprite's texture is fetched through this
    // field.
    textureLoader = loader;
    
    // Appearance @default
    
    elementStack.push(elementMap);
    // peek returns the map pushed on the line above, the same object as elementMap, and all three
    // appearances reuse it.
    ElementMap elementMap2 = elementStack.peek();
    PlacedWidget widget2 = widget;
    // The Appearance comes from the widget itself and is given its state name below; each of the
    // three blocks calls getAppearance again for its own state.
    Appearance appearance3 = widget2.getAppearance();
    appearance3.setElementMap(elementMap2);
    appearance3.setState("default");
    // The appearance is added to the widget and attached before any of its children are built, the
    // same order every element below follows.
    widget.addChild(appearance3);
    appearance3.onAttached();
    
	// Groups are built with new and then prepare(), while sprites and containers come from a
	// static checkOut call.
	Group group6 = new Group();
    group6.prepare();
    group6.setElementMap(elementMap2);
    appearance3.addChild(group6);
    group6.onAttached();

    // North West
	Sprite sprite10 = Sprite.checkOut();
    // Every sprite gets its element map, height, anchor, texture, width and then X and Y, in the
    // same setter order for all sprites in this method.
    sprite10.setElementMap(elementMap2);
    sprite10.setHeight(4);
    sprite10.setPosition(Anchor.NORTH_WEST);
    // The texture is looked up by file name for every sprite rather than fetched once and reused.
    sprite10.setTexture(textureLoader.getTexture("default_1.tga"));
    // Corner sprites are 4 by 4; the north and south edges are 5 wide and 4 high, and the east and
    // west edges are 4 wide and 13 high.
    sprite10.setWidth(4);
    sprite10.setX(763);
    sprite10.setY(385);
    // Added to the group first, then onAttached, then onChildrenAdded, even though the sprite gets
    // no children of its own.
    group6.addChild(sprite10);
    sprite10.onAttached();
    sprite10.onChildrenAdded();

    // north
	Sprite sprite11 = Sprite.checkOut();
    sprite11.setElementMap(elementMap2);
    sprite11.setHeight(4);
    sprite11.setPosition(Anchor.NORTH);
    sprite11.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite11.setWidth(5);
    sprite11.setX(456);
    sprite11.setY(485);
    group6.addChild(sprite11);
    sprite11.onAttached();
    sprite11.onChildrenAdded();

    // north east
	Sprite sprite12 = Sprite.checkOut();
    sprite12.setElementMap(elementMap2);
    sprite12.setHeight(4);
    sprite12.setPosition(Anchor.NORTH_EAST);
    sprite12.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite12.setWidth(4);
    sprite12.setX(392);
    sprite12.setY(408);
    group6.addChild(sprite12);
    sprite12.onAttached();
    sprite12.onChildrenAdded();

    // east
	Sprite sprite13 = Sprite.checkOut();
    sprite13.setElementMap(elementMap2);
    sprite13.setHeight(13);
    sprite13.setPosition(Anchor.EAST);
    sprite13.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite13.setWidth(4);
    sprite13.setX(1016);
    sprite13.setY(66);
    group6.addChild(sprite13);
    sprite13.onAttached();
    sprite13.onChildrenAdded();

    // south east
	Sprite sprite14 = Sprite.checkOut();
    sprite14.setElementMap(elementMap2);
    sprite14.setHeight(4);
    sprite14.setPosition(Anchor.SOUTH_EAST);
    sprite14.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite14.setWidth(4);
    sprite14.setX(425);
    sprite14.setY(422);
    group6.addChild(sprite14);
    sprite14.onAttached();
    sprite14.onChildrenAdded();

    // south
	Sprite sprite15 = Sprite.checkOut();
    sprite15.setElementMap(elementMap2);
    sprite15.setHeight(4);
    sprite15.setPosition(Anchor.SOUTH);
    sprite15.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite15.setWidth(5);
    sprite15.setX(359);
    sprite15.setY(422);
    group6.addChild(sprite15);
    sprite15.onAttached();
    sprite15.onChildrenAdded();

    // south west
	Sprite sprite16 = Sprite.checkOut();
    sprite16.setElementMap(elementMap2);
    sprite16.setHeight(4);
    sprite16.setPosition(Anchor.SOUTH_WEST);
    sprite16.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite16.setWidth(4);
    sprite16.setX(392);
    sprite16.setY(415);
    group6.addChild(sprite16);
    sprite16.onAttached();
    sprite16.onChildrenAdded();

    // west
	Sprite sprite17 = Sprite.checkOut();
    sprite17.setElementMap(elementMap2);
    sprite17.setHeight(13);
    sprite17.setPosition(Anchor.WEST);
    sprite17.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite17.setWidth(4);
    sprite17.setX(1016);
    sprite17.setY(34);
    group6.addChild(sprite17);
    sprite17.onAttached();
    sprite17.onChildrenAdded();
    // Sent only after all eight edge sprites have been added and have finished their own
    // onAttached and onChildrenAdded calls.
    group6.onChildrenAdded();

	// The container sits beside the group as a second child of the appearance, with enabled and
	// scaled both set to true.
	ScalableContainer container5 = ScalableContainer.checkOut();
    container5.setElementMap(elementMap2);
    container5.setEnabled(true);
    container5.setScaled(true);
    appearance3.addChild(container5);
    container5.onAttached();

    // center
	Sprite sprite8 = Sprite.checkOut();
    sprite8.setElementMap(elementMap2);
    // Inside the container this center sprite is 4 wide and 1 high, while the mouseHover and
    // pressed skins use 4 by 2.
    sprite8.setHeight(1);
    sprite8.setPosition(Anchor.CENTER);
    sprite8.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite8.setWidth(4);
    sprite8.setX(49);
    sprite8.setY(548);
    container5.addChild(sprite8);
    sprite8.onAttached();
    sprite8.onChildrenAdded();
    // Closes the container once its single sprite is in.
    container5.onChildrenAdded();

    // center
	Sprite sprite9 = Sprite.checkOut();
    sprite9.setElementMap(elementMap2);
    // A second center sprite, 4 by 6, goes straight onto the appearance rather than into the
    // container, making it a sibling of the group and the container.
    sprite9.setHeight(6);
    sprite9.setPosition(Anchor.CENTER);
    sprite9.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite9.setWidth(4);
    sprite9.setX(122);
    sprite9.setY(554);
    appearance3.addChild(sprite9);
    sprite9.onAttached();
    sprite9.onChildrenAdded();
    // Finishes the default appearance after its three children: the group, the container and the
    // outer center sprite.
    appearance3.onChildrenAdded();
    
    // Appearance @mouseHover
    
    Appearance appearance6 = widget.getAppearance();
    // elementMap2 still refers to the map peeked at the top of the method; nothing new is pushed
    // for this state.
    appearance6.setElementMap(elementMap2);
    appearance6.setState("mouseHover");
    widget.addChild(appearance6);
    appearance6.onAttached();

	// Each state gets its own group instance, so no sprite or group is shared between appearances.
	Group group5 = new Group();
    group5.prepare();
    group5.setElementMap(elementMap2);
    appearance6.addChild(group5);
    group5.onAttached();

    // North West
	Sprite sprite26 = Sprite.checkOut();
    sprite26.setElementMap(elementMap2);
    sprite26.setHeight(4);
    sprite26.setPosition(Anchor.NORTH_WEST);
    sprite26.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite26.setWidth(4);
    sprite26.setX(1017);
    sprite26.setY(463);
    group5.addChild(sprite26);
    sprite26.onAttached();
    sprite26.onChildrenAdded();

    // north
	Sprite sprite25 = Sprite.checkOut();
    sprite25.setElementMap(elementMap2);
    sprite25.setHeight(4);
    sprite25.setPosition(Anchor.NORTH);
    // Here the north edge uses default_0.tga, where the default skin used default_1.tga.
    sprite25.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite25.setWidth(5);
    sprite25.setX(223);
    sprite25.setY(104);
    group5.addChild(sprite25);
    sprite25.onAttached();
    sprite25.onChildrenAdded();

    // north east
	Sprite sprite24 = Sprite.checkOut();
    sprite24.setElementMap(elementMap2);
    sprite24.setHeight(4);
    sprite24.setPosition(Anchor.NORTH_EAST);
    sprite24.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite24.setWidth(4);
    sprite24.setX(763);
    sprite24.setY(399);
    group5.addChild(sprite24);
    sprite24.onAttached();
    sprite24.onChildrenAdded();

    // east
	Sprite sprite23 = Sprite.checkOut();
    sprite23.setElementMap(elementMap2);
    sprite23.setHeight(13);
    sprite23.setPosition(Anchor.EAST);
    sprite23.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite23.setWidth(4);
    sprite23.setX(1016);
    sprite23.setY(50);
    group5.addChild(sprite23);
    sprite23.onAttached();
    sprite23.onChildrenAdded();

    // south east
	Sprite sprite22 = Sprite.checkOut();
    sprite22.setElementMap(elementMap2);
    sprite22.setHeight(4);
    sprite22.setPosition(Anchor.SOUTH_EAST);
    sprite22.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite22.setWidth(4);
    sprite22.setX(118);
    sprite22.setY(410);
    group5.addChild(sprite22);
    sprite22.onAttached();
    sprite22.onChildrenAdded();

    // south
	Sprite sprite21 = Sprite.checkOut();
    sprite21.setElementMap(elementMap2);
    sprite21.setHeight(4);
    sprite21.setPosition(Anchor.SOUTH);
    sprite21.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite21.setWidth(5);
    sprite21.setX(590);
    sprite21.setY(776);
    group5.addChild(sprite21);
    sprite21.onAttached();
    sprite21.onChildrenAdded();

    // south west
	Sprite sprite20 = Sprite.checkOut();
    sprite20.setElementMap(elementMap2);
    sprite20.setHeight(4);
    sprite20.setPosition(Anchor.SOUTH_WEST);
    sprite20.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite20.setWidth(4);
    sprite20.setX(392);
    sprite20.setY(422);
    group5.addChild(sprite20);
    sprite20.onAttached();
    sprite20.onChildrenAdded();

    // west
	Sprite sprite19 = Sprite.checkOut();
    sprite19.setElementMap(elementMap2);
    sprite19.setHeight(13);
    sprite19.setPosition(Anchor.WEST);
    sprite19.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite19.setWidth(4);
    sprite19.setX(485);
    sprite19.setY(42);
    group5.addChild(sprite19);
    sprite19.onAttached();
    sprite19.onChildrenAdded();
    // Completes the mouseHover border group after its eight sprites, matching the default block.
    group5.onChildrenAdded();

	// A fresh container for this state, set up exactly like the default skin's container.
	ScalableContainer container7 = ScalableContainer.checkOut();
    container7.setElementMap(elementMap2);
    container7.setEnabled(true);
    container7.setScaled(true);
    appearance6.addChild(container7);
    container7.onAttached();

    // center
	Sprite sprite18 = Sprite.checkOut();
    sprite18.setElementMap(elementMap2);
    sprite18.setHeight(2);
    sprite18.setPosition(Anchor.CENTER);
    // The inner center sprite here uses default_0.tga and height 2, where the default skin used
    // default_1.tga and height 1.
    sprite18.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite18.setWidth(4);
    sprite18.setX(485);
    sprite18.setY(295);
    container7.addChild(sprite18);
    sprite18.onAttached();
    sprite18.onChildrenAdded();
    container7.onChildrenAdded();

    // center
	Sprite sprite31 = Sprite.checkOut();
    sprite31.setElementMap(elementMap2);
    sprite31.setHeight(6);
    sprite31.setPosition(Anchor.CENTER);
    sprite31.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite31.setWidth(4);
    sprite31.setX(122);
    sprite31.setY(572);
    // As in the default skin, this 4 by 6 center sprite is a direct child of the appearance.
    appearance6.addChild(sprite31);
    sprite31.onAttached();
    sprite31.onChildrenAdded();
    appearance6.onChildrenAdded();
    
    // Appearance @pressed
    
    Appearance appearance9 = widget.getAppearance();
    appearance9.setElementMap(elementMap2);
    appearance9.setState("pressed");
    widget.addChild(appearance9);
    appearance9.onAttached();

    Group group3 = new Group();
    group3.prepare();
    group3.setElementMap(elementMap2);
    appearance9.addChild(group3);
    group3.onAttached();

    // North West
	Sprite sprite30 = Sprite.checkOut();
    sprite30.setElementMap(elementMap2);
    sprite30.setHeight(4);
    sprite30.setPosition(Anchor.NORTH_WEST);
    // The pressed north-west corner uses default_0.tga, while the other two skins use
    // default_1.tga for this corner.
    sprite30.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite30.setWidth(4);
    sprite30.setX(1013);
    sprite30.setY(305);
    group3.addChild(sprite30);
    sprite30.onAttached();
    sprite30.onChildrenAdded();

    // north
	Sprite sprite29 = Sprite.checkOut();
    sprite29.setElementMap(elementMap2);
    sprite29.setHeight(4);
    sprite29.setPosition(Anchor.NORTH);
    sprite29.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite29.setWidth(5);
    sprite29.setX(207);
    sprite29.setY(616);
    group3.addChild(sprite29);
    sprite29.onAttached();
    sprite29.onChildrenAdded();

    // north east
	Sprite sprite28 = Sprite.checkOut();
    sprite28.setElementMap(elementMap2);
    sprite28.setHeight(4);
    sprite28.setPosition(Anchor.NORTH_EAST);
    sprite28.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite28.setWidth(4);
    sprite28.setX(425);
    sprite28.setY(408);
    group3.addChild(sprite28);
    sprite28.onAttached();
    sprite28.onChildrenAdded();

    // east
	Sprite sprite27 = Sprite.checkOut();
    sprite27.setElementMap(elementMap2);
    sprite27.setHeight(13);
    sprite27.setPosition(Anchor.EAST);
    sprite27.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite27.setWidth(4);
    sprite27.setX(44);
    sprite27.setY(28);
    group3.addChild(sprite27);
    sprite27.onAttached();
    sprite27.onChildrenAdded();

    // south east
	Sprite sprite32 = Sprite.checkOut();
    sprite32.setElementMap(elementMap2);
    sprite32.setHeight(4);
    sprite32.setPosition(Anchor.SOUTH_EAST);
    sprite32.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite32.setWidth(4);
    sprite32.setX(677);
    sprite32.setY(385);
    group3.addChild(sprite32);
    sprite32.onAttached();
    sprite32.onChildrenAdded();

    // south
	Sprite sprite33 = Sprite.checkOut();
    sprite33.setElementMap(elementMap2);
    sprite33.setHeight(4);
    sprite33.setPosition(Anchor.SOUTH);
    sprite33.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite33.setWidth(5);
    sprite33.setX(890);
    sprite33.setY(485);
    group3.addChild(sprite33);
    sprite33.onAttached();
    sprite33.onChildrenAdded();

    // south west
	Sprite sprite34 = Sprite.checkOut();
    sprite34.setElementMap(elementMap2);
    sprite34.setHeight(4);
    sprite34.setPosition(Anchor.SOUTH_WEST);
    sprite34.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite34.setWidth(4);
    sprite34.setX(31);
    sprite34.setY(375);
    group3.addChild(sprite34);
    sprite34.onAttached();
    sprite34.onChildrenAdded();

    // west
	Sprite sprite35 = Sprite.checkOut();
    sprite35.setElementMap(elementMap2);
    sprite35.setHeight(13);
    sprite35.setPosition(Anchor.WEST);
    sprite35.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite35.setWidth(4);
    sprite35.setX(852);
    sprite35.setY(692);
    group3.addChild(sprite35);
    sprite35.onAttached();
    sprite35.onChildrenAdded();
    // Closes the pressed border group after all eight sprites are attached.
    group3.onChildrenAdded();

   	// The third container, again enabled and scaled, added after the group so the appearance's
   	// children keep the same order in every state.
   	ScalableContainer container9 = ScalableContainer.checkOut();
    container9.setElementMap(elementMap2);
    container9.setEnabled(true);
    container9.setScaled(true);
    appearance9.addChild(container9);
    container9.onAttached();

    // center
	Sprite sprite36 = Sprite.checkOut();
    sprite36.setElementMap(elementMap2);
    // Height 2 here matches the mouseHover inner center sprite.
    sprite36.setHeight(2);
    sprite36.setPosition(Anchor.CENTER);
    sprite36.setTexture(textureLoader.getTexture("default_0.tga"));
    sprite36.setWidth(4);
    sprite36.setX(483);
    sprite36.setY(58);
    container9.addChild(sprite36);
    sprite36.onAttached();
    sprite36.onChildrenAdded();
    container9.onChildrenAdded();

    // center
	Sprite sprite37 = Sprite.checkOut();
    sprite37.setElementMap(elementMap2);
    sprite37.setHeight(6);
    sprite37.setPosition(Anchor.CENTER);
    sprite37.setTexture(textureLoader.getTexture("default_1.tga"));
    sprite37.setWidth(4);
    sprite37.setX(122);
    sprite37.setY(563);
    // The outer center sprite is added last, after the container has already received its
    // onChildrenAdded.
    appearance9.addChild(sprite37);
    sprite37.onAttached();
    sprite37.onChildrenAdded();
    // The final call of initialize; after it the widget has been given three appearances, default,
    // mouseHover and pressed, in that order.
    appearance9.onChildrenAdded();
  }
}
