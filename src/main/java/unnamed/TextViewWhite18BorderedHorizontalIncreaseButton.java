package unnamed;

import java.util.Stack;

/**
 * Builds a three-state button look: "default", "mouseHover" and "pressed". Each state gets the
 * same layout: a group of eight edge and corner sprites, one scaled centre sprite, and one
 * unscaled centre sprite on top.
 */
public class TextViewWhite18BorderedHorizontalIncreaseButton implements ElementInitializer {

  /**
   * Each initialize call pushes one map and nothing pops it, so the stack grows by one entry per
   * call. Only the top entry is ever read, through peek.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  /**
   * Set at the start of every initialize call and left in place afterwards, so it holds the loader
   * from the latest call.
   */
  private TextureLoader loader;

  /**
   * Adds three appearances to the widget in the order default, mouseHover, pressed. Each one is
   * closed with finish before the next is started. The border, fill and glyph cells match those of
   * the horizontalButton thumb in TextViewWhite18BorderedHorizontalScrollBar, state by state. The
   * two classes hold separate copies of these values, so editing one leaves the other as it is.
   */
  @Override
  public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
    // Kept in a field because every texture lookup in this method goes through this.loader, not
    // the parameter.
    this.loader = loader;
    elementStack.push(map);
    // peek returns the map pushed on the line above, so every element built below shares the map
    // passed into this call.
    ElementMap map0 = elementStack.peek();
    // getAppearance is called once per state. Each result gets its own state name and its own
    // widget.addChild call.
    Appearance appearance = widget.getAppearance();
    // Every element gets its map before it is attached with addChild. That way onAdded runs on an
    // element that already has its map.
    appearance.setElementMap(map0);
    // The state name picks when this appearance is used. The three names set in this method must
    // stay distinct.
    appearance.setState("default");
    widget.addChild(appearance);
    appearance.onAdded();
    // Built with new and prepare(), unlike the sprites and scaled elements, which come from
    // checkOut().
    ElementGroup elementGroup = new ElementGroup();
    // prepare() runs before the map is set and before the group is attached.
    elementGroup.prepare();
    elementGroup.setElementMap(map0);
    appearance.addChild(elementGroup);
    elementGroup.onAdded();
    // Each element is set up, attached, told onAdded, then finished, in that order. finish() comes
    // last, after the element has its parent.
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(map0);
    sprite.setHeight(4);
    // The eight group sprites run clockwise from NORTH_WEST to WEST. Corners are 4 by 4, the north
    // and south edges 5 by 4, and the east and west edges 4 by 13.
    sprite.setPosition(Anchor.NORTH_WEST);
    sprite.setTexture(this.loader.getTexture("default_1.tga"));
    sprite.setWidth(4);
    // X and Y differ per sprite and per state. Keep each pair with its own sprite when editing.
    sprite.setX(763);
    sprite.setY(385);
    elementGroup.addChild(sprite);
    sprite.onAdded();
    sprite.finish();
    Sprite sprite1 = Sprite.checkOut();
    sprite1.setElementMap(map0);
    sprite1.setHeight(4);
    sprite1.setPosition(Anchor.NORTH);
    sprite1.setTexture(this.loader.getTexture("default_1.tga"));
    sprite1.setWidth(5);
    sprite1.setX(456);
    sprite1.setY(485);
    elementGroup.addChild(sprite1);
    sprite1.onAdded();
    sprite1.finish();
    Sprite sprite2 = Sprite.checkOut();
    sprite2.setElementMap(map0);
    sprite2.setHeight(4);
    sprite2.setPosition(Anchor.NORTH_EAST);
    sprite2.setTexture(this.loader.getTexture("default_1.tga"));
    sprite2.setWidth(4);
    sprite2.setX(392);
    sprite2.setY(408);
    elementGroup.addChild(sprite2);
    sprite2.onAdded();
    sprite2.finish();
    Sprite sprite3 = Sprite.checkOut();
    sprite3.setElementMap(map0);
    sprite3.setHeight(13);
    sprite3.setPosition(Anchor.EAST);
    // The east and west edges use default_0.tga, while most other pieces here use default_1.tga.
    sprite3.setTexture(this.loader.getTexture("default_0.tga"));
    sprite3.setWidth(4);
    sprite3.setX(1016);
    sprite3.setY(66);
    elementGroup.addChild(sprite3);
    sprite3.onAdded();
    sprite3.finish();
    Sprite sprite4 = Sprite.checkOut();
    sprite4.setElementMap(map0);
    sprite4.setHeight(4);
    sprite4.setPosition(Anchor.SOUTH_EAST);
    sprite4.setTexture(this.loader.getTexture("default_1.tga"));
    sprite4.setWidth(4);
    sprite4.setX(425);
    sprite4.setY(422);
    elementGroup.addChild(sprite4);
    sprite4.onAdded();
    sprite4.finish();
    Sprite sprite5 = Sprite.checkOut();
    sprite5.setElementMap(map0);
    sprite5.setHeight(4);
    sprite5.setPosition(Anchor.SOUTH);
    sprite5.setTexture(this.loader.getTexture("default_1.tga"));
    sprite5.setWidth(5);
    sprite5.setX(359);
    sprite5.setY(422);
    elementGroup.addChild(sprite5);
    sprite5.onAdded();
    sprite5.finish();
    Sprite sprite6 = Sprite.checkOut();
    sprite6.setElementMap(map0);
    sprite6.setHeight(4);
    sprite6.setPosition(Anchor.SOUTH_WEST);
    sprite6.setTexture(this.loader.getTexture("default_1.tga"));
    sprite6.setWidth(4);
    sprite6.setX(392);
    sprite6.setY(415);
    elementGroup.addChild(sprite6);
    sprite6.onAdded();
    sprite6.finish();
    Sprite sprite7 = Sprite.checkOut();
    sprite7.setElementMap(map0);
    sprite7.setHeight(13);
    sprite7.setPosition(Anchor.WEST);
    sprite7.setTexture(this.loader.getTexture("default_0.tga"));
    sprite7.setWidth(4);
    sprite7.setX(1016);
    sprite7.setY(34);
    elementGroup.addChild(sprite7);
    sprite7.onAdded();
    sprite7.finish();
    // The group is finished only after all eight of its sprites are finished.
    elementGroup.finish();
    // Scaling is switched on here. Only the one sprite inside this element sits under it, so that
    // sprite is the only scaled piece.
    ScaledElement scaledElement = ScaledElement.checkOut();
    scaledElement.setElementMap(map0);
    scaledElement.setEnabled(true);
    // setScaled(true) is separate from setEnabled(true). Both are set to true for each of the
    // three states.
    scaledElement.setScaled(true);
    appearance.addChild(scaledElement);
    scaledElement.onAdded();
    Sprite sprite8 = Sprite.checkOut();
    sprite8.setElementMap(map0);
    sprite8.setHeight(1);
    sprite8.setPosition(Anchor.CENTER);
    sprite8.setTexture(this.loader.getTexture("default_1.tga"));
    sprite8.setWidth(4);
    sprite8.setX(49);
    sprite8.setY(548);
    scaledElement.addChild(sprite8);
    sprite8.onAdded();
    sprite8.finish();
    // The scaled element is finished before the next sprite is attached to the appearance.
    scaledElement.finish();
    // This centre sprite is a direct child of the appearance, not of the scaled element, so it is
    // not scaled. It is added last, so it is the appearance's last child.
    Sprite sprite9 = Sprite.checkOut();
    sprite9.setElementMap(map0);
    // The top centre sprite is a 4 by 6 cell from default_1.tga at X 122 in all three states. Only
    // Y changes: 554 for default, 572 for mouseHover and 563 for pressed.
    sprite9.setHeight(6);
    sprite9.setPosition(Anchor.CENTER);
    sprite9.setTexture(this.loader.getTexture("default_1.tga"));
    sprite9.setWidth(4);
    sprite9.setX(122);
    sprite9.setY(554);
    // No rotation is set, so the 4 by 6 cell is drawn upright. The scroll bar thumb draws the same
    // cells with Rotation.QUARTER_CLOCKWISE.
    appearance.addChild(sprite9);
    sprite9.onAdded();
    sprite9.finish();
    // The appearance is finished after all of its children, the same as for the group.
    appearance.finish();
    // The same calls as the default state are repeated, with the state name and sprite values
    // changed.
    Appearance appearance0 = widget.getAppearance();
    appearance0.setElementMap(map0);
    appearance0.setState("mouseHover");
    widget.addChild(appearance0);
    appearance0.onAdded();
    // Each state gets its own ElementGroup. The group from the default state is already attached
    // to the first appearance.
    ElementGroup elementGroup0 = new ElementGroup();
    elementGroup0.prepare();
    elementGroup0.setElementMap(map0);
    appearance0.addChild(elementGroup0);
    elementGroup0.onAdded();
    Sprite sprite10 = Sprite.checkOut();
    sprite10.setElementMap(map0);
    sprite10.setHeight(4);
    sprite10.setPosition(Anchor.NORTH_WEST);
    sprite10.setTexture(this.loader.getTexture("default_1.tga"));
    sprite10.setWidth(4);
    sprite10.setX(1017);
    sprite10.setY(463);
    elementGroup0.addChild(sprite10);
    sprite10.onAdded();
    sprite10.finish();
    Sprite sprite11 = Sprite.checkOut();
    sprite11.setElementMap(map0);
    sprite11.setHeight(4);
    sprite11.setPosition(Anchor.NORTH);
    // In the mouseHover state the NORTH edge comes from default_0.tga at 223, 104. The default and
    // pressed states take it from default_1.tga.
    sprite11.setTexture(this.loader.getTexture("default_0.tga"));
    sprite11.setWidth(5);
    sprite11.setX(223);
    sprite11.setY(104);
    elementGroup0.addChild(sprite11);
    sprite11.onAdded();
    sprite11.finish();
    Sprite sprite12 = Sprite.checkOut();
    sprite12.setElementMap(map0);
    sprite12.setHeight(4);
    sprite12.setPosition(Anchor.NORTH_EAST);
    sprite12.setTexture(this.loader.getTexture("default_1.tga"));
    sprite12.setWidth(4);
    sprite12.setX(763);
    sprite12.setY(399);
    elementGroup0.addChild(sprite12);
    sprite12.onAdded();
    sprite12.finish();
    Sprite sprite13 = Sprite.checkOut();
    sprite13.setElementMap(map0);
    sprite13.setHeight(13);
    sprite13.setPosition(Anchor.EAST);
    sprite13.setTexture(this.loader.getTexture("default_0.tga"));
    sprite13.setWidth(4);
    sprite13.setX(1016);
    sprite13.setY(50);
    elementGroup0.addChild(sprite13);
    sprite13.onAdded();
    sprite13.finish();
    Sprite sprite14 = Sprite.checkOut();
    sprite14.setElementMap(map0);
    sprite14.setHeight(4);
    sprite14.setPosition(Anchor.SOUTH_EAST);
    sprite14.setTexture(this.loader.getTexture("default_1.tga"));
    sprite14.setWidth(4);
    sprite14.setX(118);
    sprite14.setY(410);
    elementGroup0.addChild(sprite14);
    sprite14.onAdded();
    sprite14.finish();
    Sprite sprite15 = Sprite.checkOut();
    sprite15.setElementMap(map0);
    sprite15.setHeight(4);
    sprite15.setPosition(Anchor.SOUTH);
    sprite15.setTexture(this.loader.getTexture("default_1.tga"));
    sprite15.setWidth(5);
    sprite15.setX(590);
    sprite15.setY(776);
    elementGroup0.addChild(sprite15);
    sprite15.onAdded();
    sprite15.finish();
    Sprite sprite16 = Sprite.checkOut();
    sprite16.setElementMap(map0);
    sprite16.setHeight(4);
    sprite16.setPosition(Anchor.SOUTH_WEST);
    sprite16.setTexture(this.loader.getTexture("default_1.tga"));
    sprite16.setWidth(4);
    sprite16.setX(392);
    sprite16.setY(422);
    elementGroup0.addChild(sprite16);
    sprite16.onAdded();
    sprite16.finish();
    Sprite sprite17 = Sprite.checkOut();
    sprite17.setElementMap(map0);
    sprite17.setHeight(13);
    sprite17.setPosition(Anchor.WEST);
    sprite17.setTexture(this.loader.getTexture("default_0.tga"));
    sprite17.setWidth(4);
    sprite17.setX(485);
    sprite17.setY(42);
    elementGroup0.addChild(sprite17);
    sprite17.onAdded();
    sprite17.finish();
    elementGroup0.finish();
    ScaledElement scaledElement0 = ScaledElement.checkOut();
    scaledElement0.setElementMap(map0);
    scaledElement0.setEnabled(true);
    scaledElement0.setScaled(true);
    appearance0.addChild(scaledElement0);
    scaledElement0.onAdded();
    Sprite sprite18 = Sprite.checkOut();
    sprite18.setElementMap(map0);
    sprite18.setHeight(2);
    sprite18.setPosition(Anchor.CENTER);
    // In the hover and pressed states, the scaled centre sprite is 4 by 2 on default_0.tga. In the
    // default state it is 4 by 1 on default_1.tga.
    sprite18.setTexture(this.loader.getTexture("default_0.tga"));
    sprite18.setWidth(4);
    sprite18.setX(485);
    sprite18.setY(295);
    scaledElement0.addChild(sprite18);
    sprite18.onAdded();
    sprite18.finish();
    scaledElement0.finish();
    Sprite sprite19 = Sprite.checkOut();
    sprite19.setElementMap(map0);
    sprite19.setHeight(6);
    sprite19.setPosition(Anchor.CENTER);
    sprite19.setTexture(this.loader.getTexture("default_1.tga"));
    sprite19.setWidth(4);
    sprite19.setX(122);
    sprite19.setY(572);
    appearance0.addChild(sprite19);
    sprite19.onAdded();
    sprite19.finish();
    appearance0.finish();
    // This is the third and last state built here. It follows the same order as the first two.
    Appearance appearance1 = widget.getAppearance();
    appearance1.setElementMap(map0);
    appearance1.setState("pressed");
    widget.addChild(appearance1);
    appearance1.onAdded();
    ElementGroup elementGroup1 = new ElementGroup();
    elementGroup1.prepare();
    elementGroup1.setElementMap(map0);
    appearance1.addChild(elementGroup1);
    elementGroup1.onAdded();
    Sprite sprite20 = Sprite.checkOut();
    sprite20.setElementMap(map0);
    sprite20.setHeight(4);
    sprite20.setPosition(Anchor.NORTH_WEST);
    // In the pressed state, the NORTH_WEST corner uses default_0.tga, not default_1.tga.
    sprite20.setTexture(this.loader.getTexture("default_0.tga"));
    sprite20.setWidth(4);
    sprite20.setX(1013);
    sprite20.setY(305);
    elementGroup1.addChild(sprite20);
    sprite20.onAdded();
    sprite20.finish();
    Sprite sprite21 = Sprite.checkOut();
    sprite21.setElementMap(map0);
    sprite21.setHeight(4);
    sprite21.setPosition(Anchor.NORTH);
    sprite21.setTexture(this.loader.getTexture("default_1.tga"));
    sprite21.setWidth(5);
    sprite21.setX(207);
    sprite21.setY(616);
    elementGroup1.addChild(sprite21);
    sprite21.onAdded();
    sprite21.finish();
    Sprite sprite22 = Sprite.checkOut();
    sprite22.setElementMap(map0);
    sprite22.setHeight(4);
    sprite22.setPosition(Anchor.NORTH_EAST);
    sprite22.setTexture(this.loader.getTexture("default_1.tga"));
    sprite22.setWidth(4);
    sprite22.setX(425);
    sprite22.setY(408);
    elementGroup1.addChild(sprite22);
    sprite22.onAdded();
    sprite22.finish();
    Sprite sprite23 = Sprite.checkOut();
    sprite23.setElementMap(map0);
    sprite23.setHeight(13);
    sprite23.setPosition(Anchor.EAST);
    sprite23.setTexture(this.loader.getTexture("default_0.tga"));
    sprite23.setWidth(4);
    sprite23.setX(44);
    sprite23.setY(28);
    elementGroup1.addChild(sprite23);
    sprite23.onAdded();
    sprite23.finish();
    Sprite sprite24 = Sprite.checkOut();
    sprite24.setElementMap(map0);
    sprite24.setHeight(4);
    sprite24.setPosition(Anchor.SOUTH_EAST);
    sprite24.setTexture(this.loader.getTexture("default_1.tga"));
    sprite24.setWidth(4);
    sprite24.setX(677);
    sprite24.setY(385);
    elementGroup1.addChild(sprite24);
    sprite24.onAdded();
    sprite24.finish();
    Sprite sprite25 = Sprite.checkOut();
    sprite25.setElementMap(map0);
    sprite25.setHeight(4);
    sprite25.setPosition(Anchor.SOUTH);
    sprite25.setTexture(this.loader.getTexture("default_1.tga"));
    sprite25.setWidth(5);
    sprite25.setX(890);
    sprite25.setY(485);
    elementGroup1.addChild(sprite25);
    sprite25.onAdded();
    sprite25.finish();
    Sprite sprite26 = Sprite.checkOut();
    sprite26.setElementMap(map0);
    sprite26.setHeight(4);
    sprite26.setPosition(Anchor.SOUTH_WEST);
    sprite26.setTexture(this.loader.getTexture("default_1.tga"));
    sprite26.setWidth(4);
    sprite26.setX(31);
    sprite26.setY(375);
    elementGroup1.addChild(sprite26);
    sprite26.onAdded();
    sprite26.finish();
    Sprite sprite27 = Sprite.checkOut();
    sprite27.setElementMap(map0);
    sprite27.setHeight(13);
    sprite27.setPosition(Anchor.WEST);
    sprite27.setTexture(this.loader.getTexture("default_0.tga"));
    sprite27.setWidth(4);
    // This pressed WEST cell, 852 by 692, is the one the scroll bar's addWestCap writes as 0x354,
    // 0x2b4.
    sprite27.setX(852);
    sprite27.setY(692);
    elementGroup1.addChild(sprite27);
    sprite27.onAdded();
    sprite27.finish();
    elementGroup1.finish();
    ScaledElement scaledElement1 = ScaledElement.checkOut();
    scaledElement1.setElementMap(map0);
    scaledElement1.setEnabled(true);
    scaledElement1.setScaled(true);
    appearance1.addChild(scaledElement1);
    scaledElement1.onAdded();
    Sprite sprite28 = Sprite.checkOut();
    sprite28.setElementMap(map0);
    sprite28.setHeight(2);
    sprite28.setPosition(Anchor.CENTER);
    sprite28.setTexture(this.loader.getTexture("default_0.tga"));
    sprite28.setWidth(4);
    // This pressed scaled centre cell, 483 by 58, is the one addCenterGroove writes as 0x1e3,
    // 0x3a.
    sprite28.setX(483);
    sprite28.setY(58);
    scaledElement1.addChild(sprite28);
    sprite28.onAdded();
    sprite28.finish();
    scaledElement1.finish();
    Sprite sprite29 = Sprite.checkOut();
    sprite29.setElementMap(map0);
    sprite29.setHeight(6);
    sprite29.setPosition(Anchor.CENTER);
    sprite29.setTexture(this.loader.getTexture("default_1.tga"));
    sprite29.setWidth(4);
    sprite29.setX(122);
    sprite29.setY(563);
    appearance1.addChild(sprite29);
    sprite29.onAdded();
    sprite29.finish();
    // This is the last call. The map pushed at the start stays on elementStack.
    appearance1.finish();
  }
}
