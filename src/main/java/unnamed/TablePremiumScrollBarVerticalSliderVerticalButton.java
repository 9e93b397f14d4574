package unnamed;

import java.util.Stack;

/**
 * Builds one widget's appearances for the "default", "mouseHover" and "pressed" states. Each is a
 * nine-sprite frame group, a scaled group holding one centre sprite, and a final centre sprite.
 */
public class TablePremiumScrollBarVerticalSliderVerticalButton implements ElementInitializer {
   /**
    * Set from the argument on every call. All getTexture lookups below read this field, so a
    * second call switches every later lookup to the newer loader.
    */
   private TextureLoader assetLoader;
   /**
    * Keeps every map passed in on this instance, in call order. Only the top entry is ever read.
    */
   private Stack<ElementMap> elementStack = new Stack<>();

   /**
    * Each state gets eight frame sprites, one scaled-group sprite and one loose centre sprite. One
    * call therefore checks out 3 x 10 = 30 sprites and 3 scaled groups.
    */
   @Override
   public void initialize(ElementMap elementMap, TextureLoader assetLoader, PlacedWidget widget) {
      this.assetLoader = assetLoader;
      // The map is pushed on every call and never popped here, so the stack grows by one entry per
      // initialize call. Every element below takes the map from the top of the stack, which is the
      // one just pushed.
      this.elementStack.push(elementMap);
      ElementMap elementMap1 = this.elementStack.peek();
      // getAppearance is called once per state, and the result is added to the widget as a
      // separate child each time. The three states depend on each call returning a fresh object;
      // if it returned the same one, the later setState calls would overwrite "default".
      Appearance appearance = widget.getAppearance();
      // All elements across the three states share this one map, and nothing here assigns a
      // different one.
      appearance.setElementMap(elementMap1);
      // The state is set before the appearance is added to the widget, so the child already
      // carries its state name when attached.
      appearance.setState("default");
      // The appearance is attached to the widget before beginElement is called on it. Each child
      // below is likewise added to its parent before its own begin/end pair, so the order of steps
      // is always add, begin, then end.
      widget.addChild(appearance);
      // Each beginElement must be matched by its endElement, closing the innermost element first.
      // The appearance closes only after its groups and last sprite are done, so nesting follows
      // the addChild tree.
      appearance.beginElement();
      // Group is created with new and init, while Sprite and ScaledGroup come from checkOut. Keep
      // each type on its own way of being created.
      Group group = new Group();
      // init runs first, before any setter, so the map set next is applied after it.
      group.init();
      group.setElementMap(elementMap1);
      appearance.addChild(group);
      // The group opens only after it is attached to the appearance. Its eight sprites are
      // attached between this call and group.endElement.
      group.beginElement();
      // The eight sprites in this group follow the compass anchors: north-west, north, north-east,
      // east, south-east, south, south-west, west. Corners are width 1 and height 4, the top and
      // bottom edges are width 11 and height 4, and the sides are width 1 and height 13, all using
      // "default_0.tga" or "default_1.tga".
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap1);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH_WEST);
      // A texture is looked up by file name for each sprite instead of once and reused, so a
      // renamed file must be changed in every setTexture call.
      sprite.setTexture(this.assetLoader.getTexture("default_1.tga"));
      // The set sizes sum to 1 + 11 + 1 = 13 across the top row and 4 + 13 + 4 = 21 down each
      // side.
      sprite.setWidth(1);
      // X and Y are set after width and height but before addChild and beginElement, so layout
      // values are complete when the element opens.
      sprite.setX(681);
      sprite.setY(479);
      group.addChild(sprite);
      // A sprite has no children, so its begin and end calls come back to back right after it is
      // attached.
      sprite.beginElement();
      sprite.endElement();
      Sprite sprite1 = Sprite.checkOut();
      sprite1.setElementMap(elementMap1);
      sprite1.setHeight(4);
      sprite1.setPosition(Anchor.NORTH);
      sprite1.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite1.setWidth(11);
      sprite1.setX(26);
      sprite1.setY(384);
      group.addChild(sprite1);
      sprite1.beginElement();
      sprite1.endElement();
      Sprite sprite2 = Sprite.checkOut();
      sprite2.setElementMap(elementMap1);
      sprite2.setHeight(4);
      sprite2.setPosition(Anchor.NORTH_EAST);
      sprite2.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite2.setWidth(1);
      sprite2.setX(950);
      sprite2.setY(478);
      group.addChild(sprite2);
      sprite2.beginElement();
      sprite2.endElement();
      Sprite sprite3 = Sprite.checkOut();
      sprite3.setElementMap(elementMap1);
      sprite3.setHeight(13);
      // East and west side pieces use "default_0.tga" and height 13, while the corners and the top
      // and bottom edges use "default_1.tga" and height 4.
      sprite3.setPosition(Anchor.EAST);
      sprite3.setTexture(this.assetLoader.getTexture("default_0.tga"));
      sprite3.setWidth(1);
      sprite3.setX(70);
      sprite3.setY(160);
      group.addChild(sprite3);
      sprite3.beginElement();
      sprite3.endElement();
      Sprite sprite4 = Sprite.checkOut();
      sprite4.setElementMap(elementMap1);
      sprite4.setHeight(4);
      sprite4.setPosition(Anchor.SOUTH_EAST);
      sprite4.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite4.setWidth(1);
      sprite4.setX(490);
      sprite4.setY(730);
      group.addChild(sprite4);
      sprite4.beginElement();
      sprite4.endElement();
      Sprite sprite5 = Sprite.checkOut();
      sprite5.setElementMap(elementMap1);
      sprite5.setHeight(4);
      sprite5.setPosition(Anchor.SOUTH);
      sprite5.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite5.setWidth(11);
      sprite5.setX(457);
      sprite5.setY(382);
      group.addChild(sprite5);
      sprite5.beginElement();
      sprite5.endElement();
      Sprite sprite6 = Sprite.checkOut();
      sprite6.setElementMap(elementMap1);
      sprite6.setHeight(4);
      sprite6.setPosition(Anchor.SOUTH_WEST);
      sprite6.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite6.setWidth(1);
      // This south-west piece has the same X and Y (950, 478) as the north-east piece. The same
      // pairing appears in the other two states.
      sprite6.setX(950);
      sprite6.setY(478);
      group.addChild(sprite6);
      sprite6.beginElement();
      sprite6.endElement();
      Sprite sprite7 = Sprite.checkOut();
      sprite7.setElementMap(elementMap1);
      sprite7.setHeight(13);
      sprite7.setPosition(Anchor.WEST);
      sprite7.setTexture(this.assetLoader.getTexture("default_0.tga"));
      sprite7.setWidth(1);
      sprite7.setX(70);
      sprite7.setY(160);
      group.addChild(sprite7);
      sprite7.beginElement();
      sprite7.endElement();
      // Closing the frame group here makes the scaled group below its sibling under the
      // appearance, not its child.
      group.endElement();
      // ScaledGroup comes from checkOut and, unlike Group, gets no init call before its setters.
      ScaledGroup scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(elementMap1);
      // In "default", this scaled group is enabled, and its frame group was never disabled. The
      // "mouseHover" and "pressed" states turn both their groups off with setEnabled(false).
      scaledGroup.setEnabled(true);
      // setScaled(true) is set on all three scaled groups. Only the centre sprite inside this
      // group is affected; the sprite added straight to the appearance after it is not.
      scaledGroup.setScaled(true);
      appearance.addChild(scaledGroup);
      scaledGroup.beginElement();
      Sprite sprite8 = Sprite.checkOut();
      sprite8.setElementMap(elementMap1);
      // This centre piece is 11 by 2, while the loose centre sprite added later is 11 by 5.
      sprite8.setHeight(2);
      sprite8.setPosition(Anchor.CENTER);
      sprite8.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite8.setWidth(11);
      sprite8.setX(455);
      sprite8.setY(338);
      scaledGroup.addChild(sprite8);
      sprite8.beginElement();
      sprite8.endElement();
      // The scaled group closes before sprite9 is created, so sprite9 lands on the appearance and
      // not inside this group.
      scaledGroup.endElement();
      // This sprite is added to the appearance itself, outside both groups. It is not switched off
      // when the groups in the later states are disabled.
      Sprite sprite9 = Sprite.checkOut();
      sprite9.setElementMap(elementMap1);
      sprite9.setHeight(5);
      sprite9.setPosition(Anchor.CENTER);
      // In "default", the last centre sprite uses "default_0.tga", while the matching sprite in
      // the other two states uses "default_1.tga".
      sprite9.setTexture(this.assetLoader.getTexture("default_0.tga"));
      sprite9.setWidth(11);
      sprite9.setX(78);
      sprite9.setY(541);
      appearance.addChild(sprite9);
      sprite9.beginElement();
      sprite9.endElement();
      // The appearance now holds three children in order: the frame group, the scaled group, then
      // the centre sprite.
      appearance.endElement();
      // Start of the "mouseHover" state. It has the same shape as "default", but both groups are
      // disabled and the X and Y values differ.
      Appearance appearance1 = widget.getAppearance();
      // The same elementMap1 is reused for all three states, and the stack is not peeked again.
      appearance1.setElementMap(elementMap1);
      appearance1.setState("mouseHover");
      // Each state's appearance is attached straight to the widget, so the three appearances are
      // siblings, not nested.
      widget.addChild(appearance1);
      appearance1.beginElement();
      // Created with new and init, like the default frame group.
      Group group1 = new Group();
      group1.init();
      group1.setElementMap(elementMap1);
      // Disabled right after init and before addChild. Only the centre sprite added straight to
      // appearance1 is left outside a disabled group.
      group1.setEnabled(false);
      appearance1.addChild(group1);
      group1.beginElement();
      Sprite sprite10 = Sprite.checkOut();
      sprite10.setElementMap(elementMap1);
      sprite10.setHeight(4);
      sprite10.setPosition(Anchor.NORTH_WEST);
      sprite10.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite10.setWidth(1);
      // Only texture coordinates change between states. Every width, height, anchor and file name
      // in this frame matches the default frame.
      sprite10.setX(86);
      sprite10.setY(485);
      group1.addChild(sprite10);
      sprite10.beginElement();
      sprite10.endElement();
      Sprite sprite11 = Sprite.checkOut();
      sprite11.setElementMap(elementMap1);
      sprite11.setHeight(4);
      sprite11.setPosition(Anchor.NORTH);
      sprite11.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite11.setWidth(11);
      sprite11.setX(487);
      sprite11.setY(250);
      group1.addChild(sprite11);
      sprite11.beginElement();
      sprite11.endElement();
      Sprite sprite12 = Sprite.checkOut();
      sprite12.setElementMap(elementMap1);
      sprite12.setHeight(4);
      sprite12.setPosition(Anchor.NORTH_EAST);
      sprite12.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite12.setWidth(1);
      // The north-east and south-west corners stay at (950, 478) in all three states, unlike the
      // other corners.
      sprite12.setX(950);
      sprite12.setY(478);
      group1.addChild(sprite12);
      sprite12.beginElement();
      sprite12.endElement();
      Sprite sprite13 = Sprite.checkOut();
      sprite13.setElementMap(elementMap1);
      sprite13.setHeight(13);
      sprite13.setPosition(Anchor.EAST);
      sprite13.setTexture(this.assetLoader.getTexture("default_0.tga"));
      sprite13.setWidth(1);
      // In hover, the east and west sides move to X 1020 and Y 157. Their width 1 and height 13
      // are the same as in "default".
      sprite13.setX(1020);
      sprite13.setY(157);
      group1.addChild(sprite13);
      sprite13.beginElement();
      sprite13.endElement();
      Sprite sprite14 = Sprite.checkOut();
      sprite14.setElementMap(elementMap1);
      sprite14.setHeight(4);
      sprite14.setPosition(Anchor.SOUTH_EAST);
      sprite14.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite14.setWidth(1);
      sprite14.setX(248);
      sprite14.setY(485);
      group1.addChild(sprite14);
      sprite14.beginElement();
      sprite14.endElement();
      Sprite sprite15 = Sprite.checkOut();
      sprite15.setElementMap(elementMap1);
      sprite15.setHeight(4);
      sprite15.setPosition(Anchor.SOUTH);
      sprite15.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite15.setWidth(11);
      sprite15.setX(261);
      sprite15.setY(251);
      group1.addChild(sprite15);
      sprite15.beginElement();
      sprite15.endElement();
      Sprite sprite16 = Sprite.checkOut();
      sprite16.setElementMap(elementMap1);
      sprite16.setHeight(4);
      sprite16.setPosition(Anchor.SOUTH_WEST);
      sprite16.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite16.setWidth(1);
      sprite16.setX(950);
      sprite16.setY(478);
      group1.addChild(sprite16);
      sprite16.beginElement();
      sprite16.endElement();
      Sprite sprite17 = Sprite.checkOut();
      sprite17.setElementMap(elementMap1);
      sprite17.setHeight(13);
      sprite17.setPosition(Anchor.WEST);
      sprite17.setTexture(this.assetLoader.getTexture("default_0.tga"));
      sprite17.setWidth(1);
      sprite17.setX(1020);
      sprite17.setY(157);
      group1.addChild(sprite17);
      sprite17.beginElement();
      sprite17.endElement();
      group1.endElement();
      ScaledGroup scaledGroup1 = ScaledGroup.checkOut();
      scaledGroup1.setElementMap(elementMap1);
      // Disabled but still marked scaled, so it matches the default scaled group in every setting
      // except enabled.
      scaledGroup1.setEnabled(false);
      scaledGroup1.setScaled(true);
      appearance1.addChild(scaledGroup1);
      scaledGroup1.beginElement();
      Sprite sprite18 = Sprite.checkOut();
      sprite18.setElementMap(elementMap1);
      sprite18.setHeight(2);
      sprite18.setPosition(Anchor.CENTER);
      sprite18.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite18.setWidth(11);
      sprite18.setX(32);
      sprite18.setY(485);
      scaledGroup1.addChild(sprite18);
      sprite18.beginElement();
      sprite18.endElement();
      scaledGroup1.endElement();
      Sprite sprite19 = Sprite.checkOut();
      sprite19.setElementMap(elementMap1);
      sprite19.setHeight(5);
      sprite19.setPosition(Anchor.CENTER);
      sprite19.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite19.setWidth(11);
      sprite19.setX(39);
      sprite19.setY(692);
      appearance1.addChild(sprite19);
      sprite19.beginElement();
      sprite19.endElement();
      // Closing appearance1 before appearance2 opens keeps the begin/end pairs balanced across
      // states.
      appearance1.endElement();
      // Start of the "pressed" state. It has the same layout as hover, with its own coordinates;
      // for example, the side pieces sit at Y 141 instead of 157.
      Appearance appearance2 = widget.getAppearance();
      appearance2.setElementMap(elementMap1);
      // "pressed" is the third and last appearance added to the widget, after "default" and
      // "mouseHover".
      appearance2.setState("pressed");
      widget.addChild(appearance2);
      appearance2.beginElement();
      Group group2 = new Group();
      // init is again called right after new, before the map or the enabled flag is set.
      group2.init();
      group2.setElementMap(elementMap1);
      // Disabled like the hover group. Any code that turns a state on has to enable this group and
      // scaledGroup2 itself.
      group2.setEnabled(false);
      appearance2.addChild(group2);
      group2.beginElement();
      Sprite sprite20 = Sprite.checkOut();
      sprite20.setElementMap(elementMap1);
      sprite20.setHeight(4);
      sprite20.setPosition(Anchor.NORTH_WEST);
      sprite20.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite20.setWidth(1);
      sprite20.setX(160);
      sprite20.setY(487);
      group2.addChild(sprite20);
      sprite20.beginElement();
      sprite20.endElement();
      Sprite sprite21 = Sprite.checkOut();
      sprite21.setElementMap(elementMap1);
      sprite21.setHeight(4);
      sprite21.setPosition(Anchor.NORTH);
      sprite21.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite21.setWidth(11);
      sprite21.setX(776);
      sprite21.setY(250);
      group2.addChild(sprite21);
      sprite21.beginElement();
      sprite21.endElement();
      Sprite sprite22 = Sprite.checkOut();
      sprite22.setElementMap(elementMap1);
      sprite22.setHeight(4);
      sprite22.setPosition(Anchor.NORTH_EAST);
      sprite22.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite22.setWidth(1);
      sprite22.setX(950);
      sprite22.setY(478);
      group2.addChild(sprite22);
      sprite22.beginElement();
      sprite22.endElement();
      Sprite sprite23 = Sprite.checkOut();
      sprite23.setElementMap(elementMap1);
      sprite23.setHeight(13);
      sprite23.setPosition(Anchor.EAST);
      sprite23.setTexture(this.assetLoader.getTexture("default_0.tga"));
      sprite23.setWidth(1);
      sprite23.setX(1020);
      sprite23.setY(141);
      group2.addChild(sprite23);
      sprite23.beginElement();
      sprite23.endElement();
      Sprite sprite24 = Sprite.checkOut();
      sprite24.setElementMap(elementMap1);
      sprite24.setHeight(4);
      sprite24.setPosition(Anchor.SOUTH_EAST);
      sprite24.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite24.setWidth(1);
      sprite24.setX(296);
      // The pressed corners differ from hover: south-east moves from (248, 485) to (296, 490).
      sprite24.setY(490);
      group2.addChild(sprite24);
      sprite24.beginElement();
      sprite24.endElement();
      Sprite sprite25 = Sprite.checkOut();
      sprite25.setElementMap(elementMap1);
      sprite25.setHeight(4);
      sprite25.setPosition(Anchor.SOUTH);
      sprite25.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite25.setWidth(11);
      sprite25.setX(816);
      sprite25.setY(338);
      group2.addChild(sprite25);
      sprite25.beginElement();
      sprite25.endElement();
      Sprite sprite26 = Sprite.checkOut();
      sprite26.setElementMap(elementMap1);
      sprite26.setHeight(4);
      sprite26.setPosition(Anchor.SOUTH_WEST);
      sprite26.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite26.setWidth(1);
      sprite26.setX(950);
      sprite26.setY(478);
      group2.addChild(sprite26);
      sprite26.beginElement();
      sprite26.endElement();
      Sprite sprite27 = Sprite.checkOut();
      sprite27.setElementMap(elementMap1);
      sprite27.setHeight(13);
      sprite27.setPosition(Anchor.WEST);
      sprite27.setTexture(this.assetLoader.getTexture("default_0.tga"));
      sprite27.setWidth(1);
      sprite27.setX(1020);
      sprite27.setY(141);
      group2.addChild(sprite27);
      sprite27.beginElement();
      sprite27.endElement();
      group2.endElement();
      ScaledGroup scaledGroup2 = ScaledGroup.checkOut();
      scaledGroup2.setElementMap(elementMap1);
      scaledGroup2.setEnabled(false);
      scaledGroup2.setScaled(true);
      appearance2.addChild(scaledGroup2);
      scaledGroup2.beginElement();
      Sprite sprite28 = Sprite.checkOut();
      sprite28.setElementMap(elementMap1);
      sprite28.setHeight(2);
      sprite28.setPosition(Anchor.CENTER);
      sprite28.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite28.setWidth(11);
      sprite28.setX(286);
      // The pressed scaled-group sprite sits at (286, 548), against (455, 338) in default and (32,
      // 485) in hover.
      sprite28.setY(548);
      scaledGroup2.addChild(sprite28);
      sprite28.beginElement();
      sprite28.endElement();
      scaledGroup2.endElement();
      Sprite sprite29 = Sprite.checkOut();
      sprite29.setElementMap(elementMap1);
      sprite29.setHeight(5);
      sprite29.setPosition(Anchor.CENTER);
      sprite29.setTexture(this.assetLoader.getTexture("default_1.tga"));
      sprite29.setWidth(11);
      // The loose centre sprite keeps width 11 and height 5 in every state. Only its texture file
      // and coordinates change.
      sprite29.setX(1007);
      sprite29.setY(731);
      appearance2.addChild(sprite29);
      sprite29.beginElement();
      sprite29.endElement();
      // All three states are closed at this point, and none of the elements are checked back in
      // here.
      appearance2.endElement();
   }
}
