/*
 * Builds a fixed widget skin as a tree of display elements by calling their setters directly.
 * ButtonSkinBuilder9 takes the widget's appearance three times, once each for the states
 * "default", "mouseHover" and "pressed", and fills each one with the same layout. That layout is a
 * Group of eight edge and corner sprites, a scaled group holding one centre sprite, and a further
 * centre sprite. Every element takes the same ElementMap and loads its textures through the
 * TextureLoader passed to initialize. Each element is added to its parent, then started, and ended
 * only after its own children.
 */
package unnamed;

import java.util.Stack;

public class ButtonSkinBuilder9 implements ElementInitializer {
	/**
	 * Holds the loader passed to the latest initialize call, and every loadTexture call in this
	 * class reads it. It is null until initialize runs.
	 */
	private TextureLoader textureSource;
	
	/**
	 * Receives the caller's ElementMap at the start of each initialize call, and the map is read
	 * back with peek at once.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	// Builds the "default", "mouseHover" and "pressed" appearances of the widget.
	@Override
	public void initialize(ElementMap originalElementMap, TextureLoader overrideTextureLoader, PlacedWidget widget)
	{
		// This must be stored before the first loadTexture call below, because every texture in
		// the tree comes from this field.
		textureSource = overrideTextureLoader;
			
		// Pushing and then peeking returns the map just pushed, so currentMap is
		// originalElementMap, and every appearance, group and sprite below gets that one map.
		elementStack.push(originalElementMap);
		ElementMap currentMap = elementStack.peek();
		// The state name is set before the appearance is added to the widget and started. The same
		// three steps repeat for "mouseHover" and "pressed" further down.
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(currentMap);
		appearance.setState("default");
		widget.addChild(appearance);
		appearance.startElement();
		// Group is the one container built with new plus init(). Sprite and ScaledGroup instances
		// come from their static checkOut().
		Group group = new Group();
		group.init();
		group.setElementMap(currentMap);
		appearance.addChild(group);
		group.startElement();
		// The first of eight sprites placed around the edge, one per anchor going clockwise from
		// NORTH_WEST to WEST. Corners are 4 by 4, the NORTH and SOUTH pieces are 5 wide by 4 high,
		// and the EAST and WEST pieces are 4 wide by 13 high.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(763);
		sprite.setY(385);
		group.addChild(sprite);
		sprite.startElement();
		sprite.endElement();
		// The top edge piece is one unit wider than the corners: width 5 against 4.
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(currentMap);
		sprite1.setHeight(4);
		sprite1.setPosition(Anchor.NORTH);
		sprite1.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite1.setWidth(5);
		sprite1.setX(456);
		sprite1.setY(485);
		group.addChild(sprite1);
		sprite1.startElement();
		sprite1.endElement();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(currentMap);
		sprite2.setHeight(4);
		sprite2.setPosition(Anchor.NORTH_EAST);
		sprite2.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite2.setWidth(4);
		sprite2.setX(392);
		sprite2.setY(408);
		group.addChild(sprite2);
		sprite2.startElement();
		sprite2.endElement();
		// The side pieces are the tall ones, with height 13. In all three states they load
		// default_0.tga, while most other pieces here load default_1.tga.
		Sprite sprite3= Sprite.checkOut();
		sprite3.setElementMap(currentMap);
		sprite3.setHeight(13);
		sprite3.setPosition(Anchor.EAST);
		sprite3.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite3.setWidth(4);
		sprite3.setX(1016);
		sprite3.setY(66);
		group.addChild(sprite3);
		sprite3.startElement();
		sprite3.endElement();
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(currentMap);
		sprite4.setHeight(4);
		sprite4.setPosition(Anchor.SOUTH_EAST);
		sprite4.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite4.setWidth(4);
		sprite4.setX(425);
		sprite4.setY(422);
		group.addChild(sprite4);
		sprite4.startElement();
		sprite4.endElement();
		Sprite sprite5 = Sprite.checkOut();
		sprite5.setElementMap(currentMap);
		sprite5.setHeight(4);
		sprite5.setPosition(Anchor.SOUTH);
		sprite5.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite5.setWidth(5);
		sprite5.setX(359);
		sprite5.setY(422);
		group.addChild(sprite5);
		sprite5.startElement();
		sprite5.endElement();
		Sprite sprite6 = Sprite.checkOut();
		sprite6.setElementMap(currentMap);
		sprite6.setHeight(4);
		sprite6.setPosition(Anchor.SOUTH_WEST);
		sprite6.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite6.setWidth(4);
		sprite6.setX(392);
		sprite6.setY(415);
		group.addChild(sprite6);
		sprite6.startElement();
		sprite6.endElement();
		Sprite sprite7 = Sprite.checkOut();
		sprite7.setElementMap(currentMap);
		sprite7.setHeight(13);
		sprite7.setPosition(Anchor.WEST);
		sprite7.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite7.setWidth(4);
		sprite7.setX(1016);
		sprite7.setY(34);
		group.addChild(sprite7);
		sprite7.startElement();
		sprite7.endElement();
		// The group is ended only after all eight children have been started and ended, so the end
		// calls close elements in the reverse order of their starts.
		group.endElement();
		// The second child of the appearance is enabled and marked scaled, and it wraps just one
		// CENTER sprite.
		ScaledGroup scaled = ScaledGroup.checkOut();
		scaled.setElementMap(currentMap);
		scaled.setEnabled(true);
		scaled.setScaled(true);
		appearance.addChild(scaled);
		scaled.startElement();
		// The centre sprite inside the scaled group is 4 wide by 1 high here. The matching sprites
		// in the hover and pressed states are 2 high and load default_0.tga.
		Sprite sprite8 = Sprite.checkOut();
		sprite8.setElementMap(currentMap);
		sprite8.setHeight(1);
		sprite8.setPosition(Anchor.CENTER);
		sprite8.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite8.setWidth(4);
		sprite8.setX(49);
		sprite8.setY(548);
		scaled.addChild(sprite8);
		sprite8.startElement();
		sprite8.endElement();
		scaled.endElement();
		// Added straight to the appearance, so it is a sibling of the group and the scaled group,
		// not inside either. In all three states it is a 4 by 6 CENTER sprite at X 122. Only Y
		// changes: 554 here, 572 on hover and 563 when pressed.
		Sprite sprite9 = Sprite.checkOut();
		sprite9.setElementMap(currentMap);
		sprite9.setHeight(6);
		sprite9.setPosition(Anchor.CENTER);
		sprite9.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite9.setWidth(4);
		sprite9.setX(122);
		sprite9.setY(554);
		appearance.addChild(sprite9);
		sprite9.startElement();
		sprite9.endElement();
		// Closes the default appearance after its three children: the edge group, the scaled group
		// and the loose centre sprite.
		appearance.endElement();
		// The hover appearance repeats the default tree exactly: the same anchors, sizes and
		// element order. Only the textures and the X and Y values differ, so a change to the
		// layout has to be made in all three blocks.
		Appearance appearance1 = widget.getAppearance();
		appearance1.setElementMap(currentMap);
		appearance1.setState("mouseHover");
		widget.addChild(appearance1);
		appearance1.startElement();
		// Built the same way as the default state's group, with new, init and the shared map,
		// before any sprite is added to it.
		Group group1 = new Group();
		group1.init();
		group1.setElementMap(currentMap);
		appearance1.addChild(group1);
		group1.startElement();
		Sprite sprite10 = Sprite.checkOut();
		sprite10.setElementMap(currentMap);
		sprite10.setHeight(4);
		sprite10.setPosition(Anchor.NORTH_WEST);
		sprite10.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite10.setWidth(4);
		sprite10.setX(1017);
		sprite10.setY(463);
		group1.addChild(sprite10);
		sprite10.startElement();
		sprite10.endElement();
		// Unlike the default state's top edge, which loads default_1.tga, the hover state's NORTH
		// piece loads default_0.tga.
		Sprite sprite11 = Sprite.checkOut();
		sprite11.setElementMap(currentMap);
		sprite11.setHeight(4);
		sprite11.setPosition(Anchor.NORTH);
		sprite11.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite11.setWidth(5);
		sprite11.setX(223);
		sprite11.setY(104);
		group1.addChild(sprite11);
		sprite11.startElement();
		sprite11.endElement();
		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(currentMap);
		sprite12.setHeight(4);
		sprite12.setPosition(Anchor.NORTH_EAST);
		sprite12.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite12.setWidth(4);
		sprite12.setX(763);
		sprite12.setY(399);
		group1.addChild(sprite12);
		sprite12.startElement();
		sprite12.endElement();
		Sprite sprite13= Sprite.checkOut();
		sprite13.setElementMap(currentMap);
		sprite13.setHeight(13);
		sprite13.setPosition(Anchor.EAST);
		sprite13.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite13.setWidth(4);
		sprite13.setX(1016);
		sprite13.setY(50);
		group1.addChild(sprite13);
		sprite13.startElement();
		sprite13.endElement();
		Sprite sprite14 = Sprite.checkOut();
		sprite14.setElementMap(currentMap);
		sprite14.setHeight(4);
		sprite14.setPosition(Anchor.SOUTH_EAST);
		sprite14.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite14.setWidth(4);
		sprite14.setX(118);
		sprite14.setY(410);
		group1.addChild(sprite14);
		sprite14.startElement();
		sprite14.endElement();
		Sprite sprite15 = Sprite.checkOut();
		sprite15.setElementMap(currentMap);
		sprite15.setHeight(4);
		sprite15.setPosition(Anchor.SOUTH);
		sprite15.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite15.setWidth(5);
		sprite15.setX(590);
		sprite15.setY(776);
		group1.addChild(sprite15);
		sprite15.startElement();
		sprite15.endElement();
		Sprite sprite16 = Sprite.checkOut();
		sprite16.setElementMap(currentMap);
		sprite16.setHeight(4);
		sprite16.setPosition(Anchor.SOUTH_WEST);
		sprite16.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite16.setWidth(4);
		sprite16.setX(392);
		sprite16.setY(422);
		group1.addChild(sprite16);
		sprite16.startElement();
		sprite16.endElement();
		Sprite sprite17 = Sprite.checkOut();
		sprite17.setElementMap(currentMap);
		sprite17.setHeight(13);
		sprite17.setPosition(Anchor.WEST);
		sprite17.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite17.setWidth(4);
		sprite17.setX(485);
		sprite17.setY(42);
		group1.addChild(sprite17);
		sprite17.startElement();
		sprite17.endElement();
		group1.endElement();
		// Same settings as the default state's scaled group: enabled, scaled, and one centre
		// sprite inside.
		ScaledGroup scaled1 = ScaledGroup.checkOut();
		scaled1.setElementMap(currentMap);
		scaled1.setEnabled(true);
		scaled1.setScaled(true);
		appearance1.addChild(scaled1);
		scaled1.startElement();
		// The centre piece here is 2 high with default_0.tga, against 1 high with default_1.tga in
		// the default state.
		Sprite sprite18 = Sprite.checkOut();
		sprite18.setElementMap(currentMap);
		sprite18.setHeight(2);
		sprite18.setPosition(Anchor.CENTER);
		sprite18.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite18.setWidth(4);
		sprite18.setX(485);
		sprite18.setY(295);
		scaled1.addChild(sprite18);
		sprite18.startElement();
		sprite18.endElement();
		// The scaled group has to be ended before the next sprite is added, otherwise sprite19
		// would fall inside it rather than directly under appearance1.
		scaled1.endElement();
		Sprite sprite19 = Sprite.checkOut();
		sprite19.setElementMap(currentMap);
		sprite19.setHeight(6);
		sprite19.setPosition(Anchor.CENTER);
		sprite19.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite19.setWidth(4);
		sprite19.setX(122);
		sprite19.setY(572);
		appearance1.addChild(sprite19);
		sprite19.startElement();
		sprite19.endElement();
		appearance1.endElement();
		// The third appearance is for the pressed state. It follows the same build order, so its
		// children come in the same order as in the other two states.
		Appearance appearance2 = widget.getAppearance();
		appearance2.setElementMap(currentMap);
		appearance2.setState("pressed");
		widget.addChild(appearance2);
		appearance2.startElement();
		Group group2 = new Group();
		group2.init();
		group2.setElementMap(currentMap);
		appearance2.addChild(group2);
		group2.startElement();
		// The pressed state's NORTH_WEST corner loads default_0.tga, while the other two states
		// load default_1.tga for this corner.
		Sprite sprite20 = Sprite.checkOut();
		sprite20.setElementMap(currentMap);
		sprite20.setHeight(4);
		sprite20.setPosition(Anchor.NORTH_WEST);
		sprite20.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite20.setWidth(4);
		sprite20.setX(1013);
		sprite20.setY(305);
		group2.addChild(sprite20);
		sprite20.startElement();
		sprite20.endElement();
		Sprite sprite21 = Sprite.checkOut();
		sprite21.setElementMap(currentMap);
		sprite21.setHeight(4);
		sprite21.setPosition(Anchor.NORTH);
		sprite21.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite21.setWidth(5);
		sprite21.setX(207);
		sprite21.setY(616);
		group2.addChild(sprite21);
		sprite21.startElement();
		sprite21.endElement();
		Sprite sprite22 = Sprite.checkOut();
		sprite22.setElementMap(currentMap);
		sprite22.setHeight(4);
		sprite22.setPosition(Anchor.NORTH_EAST);
		sprite22.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite22.setWidth(4);
		sprite22.setX(425);
		sprite22.setY(408);
		group2.addChild(sprite22);
		sprite22.startElement();
		sprite22.endElement();
		Sprite sprite23= Sprite.checkOut();
		sprite23.setElementMap(currentMap);
		sprite23.setHeight(13);
		// As in every state, the EAST piece is 4 by 13 and loads default_0.tga. Only its X and Y,
		// 44 and 28, differ from the other states.
		sprite23.setPosition(Anchor.EAST);
		sprite23.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite23.setWidth(4);
		sprite23.setX(44);
		sprite23.setY(28);
		group2.addChild(sprite23);
		sprite23.startElement();
		sprite23.endElement();
		Sprite sprite24 = Sprite.checkOut();
		sprite24.setElementMap(currentMap);
		sprite24.setHeight(4);
		sprite24.setPosition(Anchor.SOUTH_EAST);
		sprite24.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite24.setWidth(4);
		sprite24.setX(677);
		sprite24.setY(385);
		group2.addChild(sprite24);
		sprite24.startElement();
		sprite24.endElement();
		Sprite sprite25 = Sprite.checkOut();
		sprite25.setElementMap(currentMap);
		sprite25.setHeight(4);
		sprite25.setPosition(Anchor.SOUTH);
		sprite25.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite25.setWidth(5);
		sprite25.setX(890);
		sprite25.setY(485);
		group2.addChild(sprite25);
		sprite25.startElement();
		sprite25.endElement();
		Sprite sprite26 = Sprite.checkOut();
		sprite26.setElementMap(currentMap);
		sprite26.setHeight(4);
		sprite26.setPosition(Anchor.SOUTH_WEST);
		sprite26.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite26.setWidth(4);
		sprite26.setX(31);
		sprite26.setY(375);
		group2.addChild(sprite26);
		sprite26.startElement();
		sprite26.endElement();
		Sprite sprite27 = Sprite.checkOut();
		sprite27.setElementMap(currentMap);
		sprite27.setHeight(13);
		sprite27.setPosition(Anchor.WEST);
		sprite27.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite27.setWidth(4);
		sprite27.setX(852);
		sprite27.setY(692);
		group2.addChild(sprite27);
		sprite27.startElement();
		sprite27.endElement();
		group2.endElement();
		// Configured like scaled and scaled1, and again it holds a single CENTER sprite that is 4
		// by 2.
		ScaledGroup scaled2 = ScaledGroup.checkOut();
		scaled2.setElementMap(currentMap);
		scaled2.setEnabled(true);
		scaled2.setScaled(true);
		appearance2.addChild(scaled2);
		scaled2.startElement();
		Sprite sprite28 = Sprite.checkOut();
		sprite28.setElementMap(currentMap);
		sprite28.setHeight(2);
		sprite28.setPosition(Anchor.CENTER);
		sprite28.setTexture(textureSource.loadTexture("default_0.tga"));
		sprite28.setWidth(4);
		sprite28.setX(483);
		sprite28.setY(58);
		scaled2.addChild(sprite28);
		sprite28.startElement();
		sprite28.endElement();
		scaled2.endElement();
		// This centre sprite sits directly under appearance2, after scaled2 has been ended, which
		// mirrors sprite9 and sprite19.
		Sprite sprite29 = Sprite.checkOut();
		sprite29.setElementMap(currentMap);
		sprite29.setHeight(6);
		sprite29.setPosition(Anchor.CENTER);
		sprite29.setTexture(textureSource.loadTexture("default_1.tga"));
		sprite29.setWidth(4);
		sprite29.setX(122);
		sprite29.setY(563);
		appearance2.addChild(sprite29);
		sprite29.startElement();
		sprite29.endElement();
		// Closes the pressed appearance, and this is the last call the method makes. All three
		// appearances are now ended, and each holds the same three-child structure.
		appearance2.endElement();
	}
	
}
