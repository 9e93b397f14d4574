/*
 * Builds the widget tree for one button skin on a placed widget. It makes three Appearance nodes,
 * for the default, mouseHover and pressed states. Each holds a Group of eight edge and corner
 * sprites, a ScaledDecorator with one centred sprite, and one quarter-turn rotated centred sprite.
 * Every node gets the same element map, is configured, is attached to its parent and is then told
 * its attributes are initialized. A container is told its children were added only after its last
 * child is attached. All textures come from the loader passed to initialize, looked up by file
 * name.
 */
package unnamed;

import java.util.Stack;

/**
 * Keeps state only in the two fields below; the whole tree for a widget is built inside one
 * initialize call.
 */
public class ButtonSkinBuilder29 implements ElementInitializer
{
  /**
   * Each initialize call pushes its map here and reads the top back, so the nodes built in that
   * call use the caller's map.
   */
  private Stack<ElementMap> elementMaps=new Stack<>();
  /**
   * Set from the most recent initialize call; every getTexture lookup during the build goes
   * through it.
   */
  private TextureLoader textures;

  /**
   * Builds the three state appearances in the order default, mouseHover, pressed, and attaches
   * each to element before filling it. The call order per node is fixed: setElementMap, attribute
   * setters, addChild on the parent, onAttributesInitialized, children, then onChildrenAdded.
   * Moving onChildrenAdded ahead of a child's addChild would notify the parent before that child
   * is attached.
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget element)
  {
    this.textures=loader;
    elementMaps.push(elementMap);
    // peek returns the map pushed on the line above, so elementMap1 is the same object as the
    // elementMap argument.
    final ElementMap elementMap1=elementMaps.peek();

    // ---- Appearance ----
    final Appearance appearance=element.getAppearance();
    // The appearance is obtained from element, configured, and then added back to element as a
    // child; the state string is the only attribute that differs between the three appearance
    // blocks.
    appearance.setElementMap(elementMap1);
    appearance.setState("default");
    element.addChild(appearance);
    // Called before any child is attached; this appearance's onChildrenAdded comes only after its
    // last child, the rotated sprite, is added.
    appearance.onAttributesInitialized();

    // ---- Group ----
    final Group group=new Group();
    // Group is constructed with new and onCheckOut is invoked by hand, while Sprite and
    // ScaledDecorator instances come from static checkOut calls.
    group.onCheckOut();
    group.setElementMap(elementMap1);
    appearance.addChild(group);
    group.onAttributesInitialized();

    // ---- Sprite ----
    final Sprite sprite=Sprite.checkOut();
    // The eight group sprites follow a fixed anchor order: NORTH_WEST, NORTH, NORTH_EAST, EAST,
    // SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. Corner sprites are 4 by 4, NORTH and SOUTH are 5 wide
    // by 4 high, and EAST and WEST are 4 wide by 13 high; the same sizes repeat in all three
    // states.
    sprite.setElementMap(elementMap1);
    sprite.setHeight(4);
    sprite.setPosition(Anchor.NORTH_WEST);
    // Each sprite does its own getTexture lookup. The whole skin uses two texture names,
    // default_0.tga and default_1.tga, and the one a given anchor gets can change between states,
    // for example NORTH uses default_1 here but default_0 in mouseHover.
    sprite.setTexture(textures.getTexture("default_1.tga"));
    sprite.setWidth(4);
    // X and Y are passed to the sprite as literal values that differ per sprite and per state, so
    // each must be edited in the block it belongs to.
    sprite.setX(763);
    sprite.setY(385);
    group.addChild(sprite);
    // The sprite is attached to the group before onAttributesInitialized, and since it has no
    // children of its own, onChildrenAdded follows straight away.
    sprite.onAttributesInitialized();
    sprite.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite1=Sprite.checkOut();
    sprite1.setElementMap(elementMap1);
    sprite1.setHeight(4);
    sprite1.setPosition(Anchor.NORTH);
    sprite1.setTexture(textures.getTexture("default_1.tga"));
    sprite1.setWidth(5);
    sprite1.setX(456);
    sprite1.setY(485);
    group.addChild(sprite1);
    sprite1.onAttributesInitialized();
    sprite1.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite2=Sprite.checkOut();
    sprite2.setElementMap(elementMap1);
    sprite2.setHeight(4);
    sprite2.setPosition(Anchor.NORTH_EAST);
    sprite2.setTexture(textures.getTexture("default_1.tga"));
    sprite2.setWidth(4);
    sprite2.setX(392);
    sprite2.setY(408);
    group.addChild(sprite2);
    sprite2.onAttributesInitialized();
    sprite2.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite3=Sprite.checkOut();
    sprite3.setElementMap(elementMap1);
    sprite3.setHeight(13);
    sprite3.setPosition(Anchor.EAST);
    sprite3.setTexture(textures.getTexture("default_0.tga"));
    sprite3.setWidth(4);
    sprite3.setX(1016);
    sprite3.setY(66);
    group.addChild(sprite3);
    sprite3.onAttributesInitialized();
    sprite3.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite4=Sprite.checkOut();
    sprite4.setElementMap(elementMap1);
    sprite4.setHeight(4);
    sprite4.setPosition(Anchor.SOUTH_EAST);
    sprite4.setTexture(textures.getTexture("default_1.tga"));
    sprite4.setWidth(4);
    sprite4.setX(425);
    sprite4.setY(422);
    group.addChild(sprite4);
    sprite4.onAttributesInitialized();
    sprite4.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite5=Sprite.checkOut();
    sprite5.setElementMap(elementMap1);
    sprite5.setHeight(4);
    sprite5.setPosition(Anchor.SOUTH);
    sprite5.setTexture(textures.getTexture("default_1.tga"));
    sprite5.setWidth(5);
    sprite5.setX(359);
    sprite5.setY(422);
    group.addChild(sprite5);
    sprite5.onAttributesInitialized();
    sprite5.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite6=Sprite.checkOut();
    sprite6.setElementMap(elementMap1);
    sprite6.setHeight(4);
    sprite6.setPosition(Anchor.SOUTH_WEST);
    sprite6.setTexture(textures.getTexture("default_1.tga"));
    sprite6.setWidth(4);
    sprite6.setX(392);
    sprite6.setY(415);
    group.addChild(sprite6);
    sprite6.onAttributesInitialized();
    sprite6.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite7=Sprite.checkOut();
    sprite7.setElementMap(elementMap1);
    sprite7.setHeight(13);
    sprite7.setPosition(Anchor.WEST);
    sprite7.setTexture(textures.getTexture("default_0.tga"));
    sprite7.setWidth(4);
    sprite7.setX(1016);
    sprite7.setY(34);
    group.addChild(sprite7);
    sprite7.onAttributesInitialized();
    sprite7.onChildrenAdded();
    // Closes the group only after all eight sprites are attached.
    group.onChildrenAdded();

    // ---- ScaledDecorator ----
    final ScaledDecorator scaledDecorator=ScaledDecorator.checkOut();
    scaledDecorator.setElementMap(elementMap1);
    // The decorator is enabled and marked scaled; its only child is the centred sprite below, and
    // its onChildrenAdded waits for that sprite.
    scaledDecorator.setEnabled(true);
    scaledDecorator.setScaled(true);
    appearance.addChild(scaledDecorator);
    scaledDecorator.onAttributesInitialized();

    // ---- Sprite ----
    final Sprite sprite8=Sprite.checkOut();
    sprite8.setElementMap(elementMap1);
    // The scaled centre sprite is 4 wide and 1 high in the default state, but 2 high in the
    // mouseHover and pressed states.
    sprite8.setHeight(1);
    sprite8.setPosition(Anchor.CENTER);
    sprite8.setTexture(textures.getTexture("default_1.tga"));
    sprite8.setWidth(4);
    sprite8.setX(49);
    sprite8.setY(548);
    scaledDecorator.addChild(sprite8);
    sprite8.onAttributesInitialized();
    sprite8.onChildrenAdded();
    scaledDecorator.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite9=Sprite.checkOut();
    sprite9.setElementMap(elementMap1);
    sprite9.setHeight(6);
    sprite9.setPosition(Anchor.CENTER);
    // The rotated centre sprite is 4 by 6 and is attached directly to the appearance, not to the
    // group or the decorator. Its X of 122 is the same in all three states, while Y differs: 554
    // here, 572 for mouseHover, 563 for pressed.
    sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
    sprite9.setTexture(textures.getTexture("default_1.tga"));
    sprite9.setWidth(4);
    sprite9.setX(122);
    sprite9.setY(554);
    appearance.addChild(sprite9);
    sprite9.onAttributesInitialized();
    sprite9.onChildrenAdded();
    // The appearance is closed last, after its group, decorator and rotated sprite are all
    // attached.
    appearance.onChildrenAdded();

    // ---- Appearance ----
    final Appearance appearance1=element.getAppearance();
    // The second state repeats the default block's structure with state mouseHover. Only textures,
    // X/Y values and the scaled sprite's height differ.
    appearance1.setElementMap(elementMap1);
    appearance1.setState("mouseHover");
    element.addChild(appearance1);
    appearance1.onAttributesInitialized();

    // ---- Group ----
    final Group group1=new Group();
    group1.onCheckOut();
    group1.setElementMap(elementMap1);
    // group1, not group, receives this state's sprites; when copying a block, each state's sprites
    // must go into that state's own group variable.
    appearance1.addChild(group1);
    group1.onAttributesInitialized();

    // ---- Sprite ----
    final Sprite sprite10=Sprite.checkOut();
    sprite10.setElementMap(elementMap1);
    sprite10.setHeight(4);
    sprite10.setPosition(Anchor.NORTH_WEST);
    sprite10.setTexture(textures.getTexture("default_1.tga"));
    sprite10.setWidth(4);
    sprite10.setX(1017);
    sprite10.setY(463);
    group1.addChild(sprite10);
    sprite10.onAttributesInitialized();
    sprite10.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite11=Sprite.checkOut();
    sprite11.setElementMap(elementMap1);
    sprite11.setHeight(4);
    sprite11.setPosition(Anchor.NORTH);
    sprite11.setTexture(textures.getTexture("default_0.tga"));
    sprite11.setWidth(5);
    sprite11.setX(223);
    sprite11.setY(104);
    group1.addChild(sprite11);
    sprite11.onAttributesInitialized();
    sprite11.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite12=Sprite.checkOut();
    sprite12.setElementMap(elementMap1);
    sprite12.setHeight(4);
    sprite12.setPosition(Anchor.NORTH_EAST);
    sprite12.setTexture(textures.getTexture("default_1.tga"));
    sprite12.setWidth(4);
    sprite12.setX(763);
    sprite12.setY(399);
    group1.addChild(sprite12);
    sprite12.onAttributesInitialized();
    sprite12.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite13=Sprite.checkOut();
    sprite13.setElementMap(elementMap1);
    sprite13.setHeight(13);
    sprite13.setPosition(Anchor.EAST);
    sprite13.setTexture(textures.getTexture("default_0.tga"));
    sprite13.setWidth(4);
    sprite13.setX(1016);
    sprite13.setY(50);
    group1.addChild(sprite13);
    sprite13.onAttributesInitialized();
    sprite13.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite14=Sprite.checkOut();
    sprite14.setElementMap(elementMap1);
    sprite14.setHeight(4);
    sprite14.setPosition(Anchor.SOUTH_EAST);
    sprite14.setTexture(textures.getTexture("default_1.tga"));
    sprite14.setWidth(4);
    sprite14.setX(118);
    sprite14.setY(410);
    group1.addChild(sprite14);
    sprite14.onAttributesInitialized();
    sprite14.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite15=Sprite.checkOut();
    sprite15.setElementMap(elementMap1);
    sprite15.setHeight(4);
    sprite15.setPosition(Anchor.SOUTH);
    sprite15.setTexture(textures.getTexture("default_1.tga"));
    sprite15.setWidth(5);
    sprite15.setX(590);
    sprite15.setY(776);
    group1.addChild(sprite15);
    sprite15.onAttributesInitialized();
    sprite15.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite16=Sprite.checkOut();
    sprite16.setElementMap(elementMap1);
    sprite16.setHeight(4);
    sprite16.setPosition(Anchor.SOUTH_WEST);
    sprite16.setTexture(textures.getTexture("default_1.tga"));
    sprite16.setWidth(4);
    sprite16.setX(392);
    sprite16.setY(422);
    group1.addChild(sprite16);
    sprite16.onAttributesInitialized();
    sprite16.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite17=Sprite.checkOut();
    sprite17.setElementMap(elementMap1);
    sprite17.setHeight(13);
    sprite17.setPosition(Anchor.WEST);
    sprite17.setTexture(textures.getTexture("default_0.tga"));
    sprite17.setWidth(4);
    sprite17.setX(485);
    sprite17.setY(42);
    group1.addChild(sprite17);
    sprite17.onAttributesInitialized();
    sprite17.onChildrenAdded();
    // After this group closes, the mouseHover appearance still needs its decorator and rotated
    // sprite before it can be closed.
    group1.onChildrenAdded();

    // ---- ScaledDecorator ----
    final ScaledDecorator scaledDecorator1=ScaledDecorator.checkOut();
    scaledDecorator1.setElementMap(elementMap1);
    scaledDecorator1.setEnabled(true);
    scaledDecorator1.setScaled(true);
    appearance1.addChild(scaledDecorator1);
    scaledDecorator1.onAttributesInitialized();

    // ---- Sprite ----
    final Sprite sprite18=Sprite.checkOut();
    sprite18.setElementMap(elementMap1);
    sprite18.setHeight(2);
    sprite18.setPosition(Anchor.CENTER);
    sprite18.setTexture(textures.getTexture("default_0.tga"));
    sprite18.setWidth(4);
    sprite18.setX(485);
    sprite18.setY(295);
    scaledDecorator1.addChild(sprite18);
    sprite18.onAttributesInitialized();
    sprite18.onChildrenAdded();
    scaledDecorator1.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite19=Sprite.checkOut();
    sprite19.setElementMap(elementMap1);
    sprite19.setHeight(6);
    sprite19.setPosition(Anchor.CENTER);
    sprite19.setRotation(Rotation.QUARTER_CLOCKWISE);
    sprite19.setTexture(textures.getTexture("default_1.tga"));
    sprite19.setWidth(4);
    sprite19.setX(122);
    sprite19.setY(572);
    appearance1.addChild(sprite19);
    sprite19.onAttributesInitialized();
    sprite19.onChildrenAdded();
    appearance1.onChildrenAdded();

    // ---- Appearance ----
    final Appearance appearance2=element.getAppearance();
    appearance2.setElementMap(elementMap1);
    // The third state, pressed, repeats the mouseHover layout, including the 2-high scaled sprite;
    // again only textures and X/Y values change.
    appearance2.setState("pressed");
    element.addChild(appearance2);
    appearance2.onAttributesInitialized();

    // ---- Group ----
    final Group group2=new Group();
    group2.onCheckOut();
    group2.setElementMap(elementMap1);
    appearance2.addChild(group2);
    group2.onAttributesInitialized();

    // ---- Sprite ----
    final Sprite sprite20=Sprite.checkOut();
    sprite20.setElementMap(elementMap1);
    sprite20.setHeight(4);
    sprite20.setPosition(Anchor.NORTH_WEST);
    sprite20.setTexture(textures.getTexture("default_0.tga"));
    sprite20.setWidth(4);
    sprite20.setX(1013);
    sprite20.setY(305);
    group2.addChild(sprite20);
    sprite20.onAttributesInitialized();
    sprite20.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite21=Sprite.checkOut();
    sprite21.setElementMap(elementMap1);
    sprite21.setHeight(4);
    sprite21.setPosition(Anchor.NORTH);
    sprite21.setTexture(textures.getTexture("default_1.tga"));
    sprite21.setWidth(5);
    sprite21.setX(207);
    sprite21.setY(616);
    group2.addChild(sprite21);
    sprite21.onAttributesInitialized();
    sprite21.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite22=Sprite.checkOut();
    sprite22.setElementMap(elementMap1);
    sprite22.setHeight(4);
    sprite22.setPosition(Anchor.NORTH_EAST);
    sprite22.setTexture(textures.getTexture("default_1.tga"));
    sprite22.setWidth(4);
    sprite22.setX(425);
    sprite22.setY(408);
    group2.addChild(sprite22);
    sprite22.onAttributesInitialized();
    sprite22.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite23=Sprite.checkOut();
    sprite23.setElementMap(elementMap1);
    sprite23.setHeight(13);
    sprite23.setPosition(Anchor.EAST);
    sprite23.setTexture(textures.getTexture("default_0.tga"));
    sprite23.setWidth(4);
    sprite23.setX(44);
    sprite23.setY(28);
    group2.addChild(sprite23);
    sprite23.onAttributesInitialized();
    sprite23.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite24=Sprite.checkOut();
    sprite24.setElementMap(elementMap1);
    sprite24.setHeight(4);
    sprite24.setPosition(Anchor.SOUTH_EAST);
    sprite24.setTexture(textures.getTexture("default_1.tga"));
    sprite24.setWidth(4);
    sprite24.setX(677);
    sprite24.setY(385);
    group2.addChild(sprite24);
    sprite24.onAttributesInitialized();
    sprite24.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite25=Sprite.checkOut();
    sprite25.setElementMap(elementMap1);
    sprite25.setHeight(4);
    sprite25.setPosition(Anchor.SOUTH);
    sprite25.setTexture(textures.getTexture("default_1.tga"));
    sprite25.setWidth(5);
    sprite25.setX(890);
    sprite25.setY(485);
    group2.addChild(sprite25);
    sprite25.onAttributesInitialized();
    sprite25.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite26=Sprite.checkOut();
    sprite26.setElementMap(elementMap1);
    sprite26.setHeight(4);
    sprite26.setPosition(Anchor.SOUTH_WEST);
    sprite26.setTexture(textures.getTexture("default_1.tga"));
    sprite26.setWidth(4);
    sprite26.setX(31);
    sprite26.setY(375);
    group2.addChild(sprite26);
    sprite26.onAttributesInitialized();
    sprite26.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite27=Sprite.checkOut();
    sprite27.setElementMap(elementMap1);
    sprite27.setHeight(13);
    sprite27.setPosition(Anchor.WEST);
    sprite27.setTexture(textures.getTexture("default_0.tga"));
    sprite27.setWidth(4);
    sprite27.setX(852);
    sprite27.setY(692);
    group2.addChild(sprite27);
    sprite27.onAttributesInitialized();
    sprite27.onChildrenAdded();
    // The last group close; after this only the pressed state's decorator and rotated sprite
    // remain.
    group2.onChildrenAdded();

    // ---- ScaledDecorator ----
    final ScaledDecorator scaledDecorator2=ScaledDecorator.checkOut();
    scaledDecorator2.setElementMap(elementMap1);
    scaledDecorator2.setEnabled(true);
    scaledDecorator2.setScaled(true);
    appearance2.addChild(scaledDecorator2);
    scaledDecorator2.onAttributesInitialized();

    // ---- Sprite ----
    final Sprite sprite28=Sprite.checkOut();
    sprite28.setElementMap(elementMap1);
    sprite28.setHeight(2);
    sprite28.setPosition(Anchor.CENTER);
    sprite28.setTexture(textures.getTexture("default_0.tga"));
    sprite28.setWidth(4);
    sprite28.setX(483);
    sprite28.setY(58);
    scaledDecorator2.addChild(sprite28);
    sprite28.onAttributesInitialized();
    sprite28.onChildrenAdded();
    scaledDecorator2.onChildrenAdded();

    // ---- Sprite ----
    final Sprite sprite29=Sprite.checkOut();
    sprite29.setElementMap(elementMap1);
    sprite29.setHeight(6);
    sprite29.setPosition(Anchor.CENTER);
    sprite29.setRotation(Rotation.QUARTER_CLOCKWISE);
    sprite29.setTexture(textures.getTexture("default_1.tga"));
    sprite29.setWidth(4);
    sprite29.setX(122);
    sprite29.setY(563);
    appearance2.addChild(sprite29);
    sprite29.onAttributesInitialized();
    sprite29.onChildrenAdded();
    // Closes the final appearance; initialize returns nothing and leaves the built tree attached
    // under element.
    appearance2.onChildrenAdded();
  }
}
