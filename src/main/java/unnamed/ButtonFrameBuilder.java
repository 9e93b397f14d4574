/*
 * Builds a resizable button frame for three widget states (default, mouseHover and pressed), each
 * as an appearance attached to the widget. Every appearance has the same three parts. First comes
 * a group of eight thin border sprites anchored at the four corners and four edges. Next is a
 * scaled element wrapping one centered 11 by 2 sprite, and last is a centered 11 by 5 sprite
 * attached straight to the appearance. The states differ only in the sprites' X and Y values, the
 * last sprite's texture, and the enabled flags on the group and scaled element. Each element gets
 * the element map, is attached to its parent, then runs beginInit and endInit, with children
 * finishing before parents.
 */
package unnamed;

import java.util.Stack;

public class ButtonFrameBuilder implements ElementInitializer
{
  /**
   * Texture loader from the most recent initialize call; every sprite asks it for a texture by
   * file name.
   */
  private TextureLoader textures;
  /**
   * Each initialize call pushes its element map and peeks it straight back, so one entry is added
   * per call.
   */
  private Stack<ElementMap> elementStack;

  public ButtonFrameBuilder() {
    this.elementStack = new Stack<ElementMap>();
  }

  @Override
  public void initialize(final ElementMap elementMap, final TextureLoader textures, final PlacedWidget widget) {
    this.textures = textures;
    this.elementStack.push(elementMap);
    // Same object as the elementMap argument, since peek returns what push just added; every
    // element built below is given it.
    final ElementMap elementMap2 = this.elementStack.peek();
    final PlacedWidget widget2 = widget;
    // The same getAppearance call is made again for each of the three states, and each result gets
    // its own state name and children.
    final Appearance appearance = widget.getAppearance();
    appearance.setElementMap(elementMap2);
    appearance.setState("default");
    widget2.addChild(appearance);
    appearance.beginInit();
    // Sprites and scaled elements come from checkOut, but the border group is made with new and
    // has prepare called before it is configured.
    final Group element = new Group();
    element.prepare();
    // This default group gets no setEnabled call, so it keeps the enabled value Group starts with,
    // while the hover and pressed groups set it false.
    element.setElementMap(elementMap2);
    appearance.addChild(element);
    element.beginInit();
    // Corner pieces are 1 wide and 4 high, the top and bottom edges 11 by 4, and the side edges 1
    // by 13, with the same sizes in all three states.
    final Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap2);
    sprite.setHeight(4);
    // The eight border sprites are added clockwise from NORTH_WEST round to WEST, one per anchor.
    sprite.setPosition(Anchor.NORTH_WEST);
    sprite.setTexture(this.textures.getTexture("default_1.tga"));
    sprite.setWidth(1);
    sprite.setX(681);
    sprite.setY(479);
    element.addChild(sprite);
    sprite.beginInit();
    sprite.endInit();
    final Sprite sprite2 = Sprite.checkOut();
    sprite2.setElementMap(elementMap2);
    sprite2.setHeight(4);
    sprite2.setPosition(Anchor.NORTH);
    sprite2.setTexture(this.textures.getTexture("default_1.tga"));
    sprite2.setWidth(11);
    sprite2.setX(26);
    sprite2.setY(384);
    element.addChild(sprite2);
    sprite2.beginInit();
    sprite2.endInit();
    final Sprite sprite3 = Sprite.checkOut();
    sprite3.setElementMap(elementMap2);
    sprite3.setHeight(4);
    // NORTH_EAST here and SOUTH_WEST below get the same X and Y, 950 and 478, in every state of
    // this builder.
    sprite3.setPosition(Anchor.NORTH_EAST);
    sprite3.setTexture(this.textures.getTexture("default_1.tga"));
    sprite3.setWidth(1);
    sprite3.setX(950);
    sprite3.setY(478);
    element.addChild(sprite3);
    sprite3.beginInit();
    sprite3.endInit();
    final Sprite sprite4 = Sprite.checkOut();
    sprite4.setElementMap(elementMap2);
    sprite4.setHeight(13);
    sprite4.setPosition(Anchor.EAST);
    // The side edges are the only border pieces that take default_0.tga. EAST and WEST share X and
    // Y within each state, here 70 and 160.
    sprite4.setTexture(this.textures.getTexture("default_0.tga"));
    sprite4.setWidth(1);
    sprite4.setX(70);
    sprite4.setY(160);
    element.addChild(sprite4);
    sprite4.beginInit();
    sprite4.endInit();
    final Sprite sprite5 = Sprite.checkOut();
    sprite5.setElementMap(elementMap2);
    sprite5.setHeight(4);
    sprite5.setPosition(Anchor.SOUTH_EAST);
    sprite5.setTexture(this.textures.getTexture("default_1.tga"));
    sprite5.setWidth(1);
    sprite5.setX(490);
    sprite5.setY(730);
    element.addChild(sprite5);
    sprite5.beginInit();
    sprite5.endInit();
    final Sprite sprite6 = Sprite.checkOut();
    sprite6.setElementMap(elementMap2);
    sprite6.setHeight(4);
    sprite6.setPosition(Anchor.SOUTH);
    sprite6.setTexture(this.textures.getTexture("default_1.tga"));
    sprite6.setWidth(11);
    sprite6.setX(457);
    sprite6.setY(382);
    element.addChild(sprite6);
    sprite6.beginInit();
    sprite6.endInit();
    final Sprite sprite7 = Sprite.checkOut();
    sprite7.setElementMap(elementMap2);
    sprite7.setHeight(4);
    sprite7.setPosition(Anchor.SOUTH_WEST);
    sprite7.setTexture(this.textures.getTexture("default_1.tga"));
    sprite7.setWidth(1);
    sprite7.setX(950);
    sprite7.setY(478);
    element.addChild(sprite7);
    sprite7.beginInit();
    sprite7.endInit();
    final Sprite sprite8 = Sprite.checkOut();
    sprite8.setElementMap(elementMap2);
    sprite8.setHeight(13);
    sprite8.setPosition(Anchor.WEST);
    sprite8.setTexture(this.textures.getTexture("default_0.tga"));
    sprite8.setWidth(1);
    sprite8.setX(70);
    sprite8.setY(160);
    element.addChild(sprite8);
    sprite8.beginInit();
    sprite8.endInit();
    // The group closes only after all eight border sprites have finished their own init.
    element.endInit();
    // Wraps the middle fill with setScaled(true), as all three scaled elements do; only this
    // default one is set enabled.
    final ScaledElement element2 = ScaledElement.checkOut();
    element2.setElementMap(elementMap2);
    element2.setEnabled(true);
    element2.setScaled(true);
    appearance.addChild(element2);
    element2.beginInit();
    // The fill sprite is 11 wide, matching the top and bottom edges, and 2 high.
    final Sprite sprite9 = Sprite.checkOut();
    sprite9.setElementMap(elementMap2);
    sprite9.setHeight(2);
    sprite9.setPosition(Anchor.CENTER);
    sprite9.setTexture(this.textures.getTexture("default_1.tga"));
    sprite9.setWidth(11);
    sprite9.setX(455);
    sprite9.setY(338);
    element2.addChild(sprite9);
    sprite9.beginInit();
    sprite9.endInit();
    element2.endInit();
    // Attached directly to the appearance, after and outside both the group and the scaled
    // element. In this state it uses default_0.tga, while the hover and pressed versions use
    // default_1.tga.
    final Sprite sprite10 = Sprite.checkOut();
    sprite10.setElementMap(elementMap2);
    sprite10.setHeight(5);
    sprite10.setPosition(Anchor.CENTER);
    sprite10.setTexture(this.textures.getTexture("default_0.tga"));
    sprite10.setWidth(11);
    sprite10.setX(78);
    sprite10.setY(541);
    appearance.addChild(sprite10);
    sprite10.beginInit();
    sprite10.endInit();
    // The default appearance ends only after its group, scaled element and last sprite have each
    // called endInit.
    appearance.endInit();
    // The hover state repeats the default layout with its own X and Y values, and both its group
    // and its scaled element are set disabled.
    final Appearance appearance2 = widget.getAppearance();
    appearance2.setElementMap(elementMap2);
    appearance2.setState("mouseHover");
    widget2.addChild(appearance2);
    appearance2.beginInit();
    final Group element3 = new Group();
    element3.prepare();
    element3.setElementMap(elementMap2);
    // Set false here and in the pressed state, unlike the default group, whose flag is never set.
    element3.setEnabled(false);
    appearance2.addChild(element3);
    element3.beginInit();
    // Hover border pieces keep the default sizes, anchors and textures, and only X and Y change.
    final Sprite sprite11 = Sprite.checkOut();
    sprite11.setElementMap(elementMap2);
    sprite11.setHeight(4);
    sprite11.setPosition(Anchor.NORTH_WEST);
    sprite11.setTexture(this.textures.getTexture("default_1.tga"));
    sprite11.setWidth(1);
    sprite11.setX(86);
    sprite11.setY(485);
    element3.addChild(sprite11);
    sprite11.beginInit();
    sprite11.endInit();
    final Sprite sprite12 = Sprite.checkOut();
    sprite12.setElementMap(elementMap2);
    sprite12.setHeight(4);
    sprite12.setPosition(Anchor.NORTH);
    sprite12.setTexture(this.textures.getTexture("default_1.tga"));
    sprite12.setWidth(11);
    sprite12.setX(487);
    sprite12.setY(250);
    element3.addChild(sprite12);
    sprite12.beginInit();
    sprite12.endInit();
    final Sprite sprite13 = Sprite.checkOut();
    sprite13.setElementMap(elementMap2);
    sprite13.setHeight(4);
    sprite13.setPosition(Anchor.NORTH_EAST);
    sprite13.setTexture(this.textures.getTexture("default_1.tga"));
    sprite13.setWidth(1);
    sprite13.setX(950);
    sprite13.setY(478);
    element3.addChild(sprite13);
    sprite13.beginInit();
    sprite13.endInit();
    final Sprite sprite14 = Sprite.checkOut();
    sprite14.setElementMap(elementMap2);
    sprite14.setHeight(13);
    sprite14.setPosition(Anchor.EAST);
    sprite14.setTexture(this.textures.getTexture("default_0.tga"));
    sprite14.setWidth(1);
    // Side edges sit at 1020 and 157 for hover; pressed uses 1020 and 141.
    sprite14.setX(1020);
    sprite14.setY(157);
    element3.addChild(sprite14);
    sprite14.beginInit();
    sprite14.endInit();
    final Sprite sprite15 = Sprite.checkOut();
    sprite15.setElementMap(elementMap2);
    sprite15.setHeight(4);
    sprite15.setPosition(Anchor.SOUTH_EAST);
    sprite15.setTexture(this.textures.getTexture("default_1.tga"));
    sprite15.setWidth(1);
    sprite15.setX(248);
    sprite15.setY(485);
    element3.addChild(sprite15);
    sprite15.beginInit();
    sprite15.endInit();
    final Sprite sprite16 = Sprite.checkOut();
    sprite16.setElementMap(elementMap2);
    sprite16.setHeight(4);
    sprite16.setPosition(Anchor.SOUTH);
    sprite16.setTexture(this.textures.getTexture("default_1.tga"));
    sprite16.setWidth(11);
    sprite16.setX(261);
    sprite16.setY(251);
    element3.addChild(sprite16);
    sprite16.beginInit();
    sprite16.endInit();
    final Sprite sprite17 = Sprite.checkOut();
    sprite17.setElementMap(elementMap2);
    sprite17.setHeight(4);
    sprite17.setPosition(Anchor.SOUTH_WEST);
    sprite17.setTexture(this.textures.getTexture("default_1.tga"));
    sprite17.setWidth(1);
    sprite17.setX(950);
    sprite17.setY(478);
    element3.addChild(sprite17);
    sprite17.beginInit();
    sprite17.endInit();
    final Sprite sprite18 = Sprite.checkOut();
    sprite18.setElementMap(elementMap2);
    sprite18.setHeight(13);
    sprite18.setPosition(Anchor.WEST);
    sprite18.setTexture(this.textures.getTexture("default_0.tga"));
    sprite18.setWidth(1);
    sprite18.setX(1020);
    sprite18.setY(157);
    element3.addChild(sprite18);
    sprite18.beginInit();
    sprite18.endInit();
    element3.endInit();
    final ScaledElement element4 = ScaledElement.checkOut();
    element4.setElementMap(elementMap2);
    // Disabled, unlike the default scaled element, but still marked scaled on the next line.
    element4.setEnabled(false);
    element4.setScaled(true);
    appearance2.addChild(element4);
    element4.beginInit();
    final Sprite sprite19 = Sprite.checkOut();
    sprite19.setElementMap(elementMap2);
    sprite19.setHeight(2);
    sprite19.setPosition(Anchor.CENTER);
    sprite19.setTexture(this.textures.getTexture("default_1.tga"));
    sprite19.setWidth(11);
    sprite19.setX(32);
    sprite19.setY(485);
    element4.addChild(sprite19);
    sprite19.beginInit();
    sprite19.endInit();
    element4.endInit();
    // The hover center sprite uses default_1.tga, where the default state's used default_0.tga.
    final Sprite sprite20 = Sprite.checkOut();
    sprite20.setElementMap(elementMap2);
    sprite20.setHeight(5);
    sprite20.setPosition(Anchor.CENTER);
    sprite20.setTexture(this.textures.getTexture("default_1.tga"));
    sprite20.setWidth(11);
    sprite20.setX(39);
    sprite20.setY(692);
    appearance2.addChild(sprite20);
    sprite20.beginInit();
    sprite20.endInit();
    appearance2.endInit();
    // The pressed state follows the hover pattern, with its group and scaled element disabled, its
    // last sprite on default_1.tga, and its own X and Y values.
    final Appearance appearance3 = widget.getAppearance();
    appearance3.setElementMap(elementMap2);
    appearance3.setState("pressed");
    widget2.addChild(appearance3);
    appearance3.beginInit();
    final Group element5 = new Group();
    element5.prepare();
    element5.setElementMap(elementMap2);
    element5.setEnabled(false);
    appearance3.addChild(element5);
    element5.beginInit();
    final Sprite sprite21 = Sprite.checkOut();
    sprite21.setElementMap(elementMap2);
    sprite21.setHeight(4);
    sprite21.setPosition(Anchor.NORTH_WEST);
    sprite21.setTexture(this.textures.getTexture("default_1.tga"));
    sprite21.setWidth(1);
    sprite21.setX(160);
    sprite21.setY(487);
    element5.addChild(sprite21);
    sprite21.beginInit();
    sprite21.endInit();
    final Sprite sprite22 = Sprite.checkOut();
    sprite22.setElementMap(elementMap2);
    sprite22.setHeight(4);
    sprite22.setPosition(Anchor.NORTH);
    sprite22.setTexture(this.textures.getTexture("default_1.tga"));
    sprite22.setWidth(11);
    sprite22.setX(776);
    sprite22.setY(250);
    element5.addChild(sprite22);
    sprite22.beginInit();
    sprite22.endInit();
    final Sprite sprite23 = Sprite.checkOut();
    sprite23.setElementMap(elementMap2);
    sprite23.setHeight(4);
    sprite23.setPosition(Anchor.NORTH_EAST);
    sprite23.setTexture(this.textures.getTexture("default_1.tga"));
    sprite23.setWidth(1);
    sprite23.setX(950);
    sprite23.setY(478);
    element5.addChild(sprite23);
    sprite23.beginInit();
    sprite23.endInit();
    final Sprite sprite24 = Sprite.checkOut();
    sprite24.setElementMap(elementMap2);
    sprite24.setHeight(13);
    sprite24.setPosition(Anchor.EAST);
    sprite24.setTexture(this.textures.getTexture("default_0.tga"));
    sprite24.setWidth(1);
    sprite24.setX(1020);
    // Compared with hover, the side edges keep X at 1020 but move Y from 157 to 141.
    sprite24.setY(141);
    element5.addChild(sprite24);
    sprite24.beginInit();
    sprite24.endInit();
    final Sprite sprite25 = Sprite.checkOut();
    sprite25.setElementMap(elementMap2);
    sprite25.setHeight(4);
    sprite25.setPosition(Anchor.SOUTH_EAST);
    sprite25.setTexture(this.textures.getTexture("default_1.tga"));
    sprite25.setWidth(1);
    sprite25.setX(296);
    sprite25.setY(490);
    element5.addChild(sprite25);
    sprite25.beginInit();
    sprite25.endInit();
    final Sprite sprite26 = Sprite.checkOut();
    sprite26.setElementMap(elementMap2);
    sprite26.setHeight(4);
    sprite26.setPosition(Anchor.SOUTH);
    sprite26.setTexture(this.textures.getTexture("default_1.tga"));
    sprite26.setWidth(11);
    sprite26.setX(816);
    sprite26.setY(338);
    element5.addChild(sprite26);
    sprite26.beginInit();
    sprite26.endInit();
    final Sprite sprite27 = Sprite.checkOut();
    sprite27.setElementMap(elementMap2);
    sprite27.setHeight(4);
    sprite27.setPosition(Anchor.SOUTH_WEST);
    sprite27.setTexture(this.textures.getTexture("default_1.tga"));
    sprite27.setWidth(1);
    sprite27.setX(950);
    sprite27.setY(478);
    element5.addChild(sprite27);
    sprite27.beginInit();
    sprite27.endInit();
    final Sprite sprite28 = Sprite.checkOut();
    sprite28.setElementMap(elementMap2);
    sprite28.setHeight(13);
    sprite28.setPosition(Anchor.WEST);
    sprite28.setTexture(this.textures.getTexture("default_0.tga"));
    sprite28.setWidth(1);
    sprite28.setX(1020);
    sprite28.setY(141);
    element5.addChild(sprite28);
    sprite28.beginInit();
    sprite28.endInit();
    element5.endInit();
    final ScaledElement element6 = ScaledElement.checkOut();
    element6.setElementMap(elementMap2);
    element6.setEnabled(false);
    element6.setScaled(true);
    appearance3.addChild(element6);
    element6.beginInit();
    final Sprite sprite29 = Sprite.checkOut();
    sprite29.setElementMap(elementMap2);
    sprite29.setHeight(2);
    sprite29.setPosition(Anchor.CENTER);
    sprite29.setTexture(this.textures.getTexture("default_1.tga"));
    sprite29.setWidth(11);
    sprite29.setX(286);
    sprite29.setY(548);
    element6.addChild(sprite29);
    sprite29.beginInit();
    sprite29.endInit();
    element6.endInit();
    final Sprite sprite30 = Sprite.checkOut();
    sprite30.setElementMap(elementMap2);
    sprite30.setHeight(5);
    sprite30.setPosition(Anchor.CENTER);
    sprite30.setTexture(this.textures.getTexture("default_1.tga"));
    sprite30.setWidth(11);
    sprite30.setX(1007);
    sprite30.setY(731);
    appearance3.addChild(sprite30);
    sprite30.beginInit();
    sprite30.endInit();
    // Ends the pressed appearance, the last of the three states this builder sets up.
    appearance3.endInit();
  }
}
