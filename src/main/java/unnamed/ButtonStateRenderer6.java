/*
 * Builds the element tree for a placed widget. The owner's appearance gets a nine-sprite backdrop.
 * When a widget is found under the theme element name "verticalButton", that widget also gets
 * three appearances, for the states "default", "mouseHover" and "pressed". Each element goes
 * through the same lifecycle: obtain it, set its element map and attributes, attach it to its
 * parent, call onAttributesInitialized, build its own children, then call onChildrenAdded. Every
 * size, position and texture name is a fixed literal, and every sprite reads its texture through
 * the loader kept in a field.
 */
package unnamed;

import java.util.Stack;

/**
 * Has a single entry point, initialize. Its two fields carry state from one call to the next, so a
 * reused instance keeps the loader and the maps from earlier calls.
 */
public class ButtonStateRenderer6 implements ElementInitializer {
   /**
    * Assigned at the start of initialize and read by every loadTexture call below. It holds the
    * loader from the most recent call.
    */
   private TextureLoader textures;
   /**
    * Each initialize call pushes one map, so after three calls on one instance the stack holds
    * three maps with the latest on top.
    */
   private Stack<ElementMap> themeStack = new Stack();

   /**
    * Order matters here. appearance2 must be attached before the verticalButton lookup, and
    * appearance2.onChildrenAdded runs only at the very end, after its backdrop and all of that
    * backdrop's sprites are in place.
    */
   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget owner) {
      // Stored before any sprite is built, because each loadTexture call below reads this field
      // rather than the parameter.
      this.textures = loader;
      // Pushing and then peeking hands back this same map, so every element built below shares
      // one element map.
      this.themeStack.push(map);
      ElementMap elementMap = this.themeStack.peek();
      // appearance2 gets no state name, unlike the three appearances built for verticalButton. Its
      // only child added in this method is the backdrop at the end.
      Appearance appearance2 = owner.getAppearance();
      appearance2.setElementMap(elementMap);
      owner.addChild(appearance2);
      // Called right after attachment and before any child is added, following the lifecycle every
      // element below uses.
      appearance2.onAttributesInitialized();
      // Looks up the owning PlacedWidget from the freshly attached appearance, which is why this lookup
      // must come after addChild. The false argument is passed as it stands.
      Widget verticalButton = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
      // The verticalButton states are optional: when the lookup returns null, none of them is
      // built and control goes straight to the owner's backdrop.
      if(verticalButton != null) {
         // The found widget is cast to PlacedWidget to reach getAppearance, so a widget of another
         // type under that name makes the cast throw ClassCastException.
         Appearance defaultAppearance = ((PlacedWidget)verticalButton).getAppearance();
         defaultAppearance.setElementMap(elementMap);
         // The state name is what sets this appearance apart from the hover and pressed ones built
         // later through the same getAppearance call. All three are added to verticalButton in the
         // order default, mouseHover, pressed.
         defaultAppearance.setState("default");
         verticalButton.addChild(defaultAppearance);
         defaultAppearance.onAttributesInitialized();
         // The frame group is made with new and then gets onCheckOut called by hand, whereas
         // Sprite and Backdrop come from their static checkOut(). The group is attached and
         // initialized before its eight sprites are added.
         ElementGroup defaultFrame = new ElementGroup();
         defaultFrame.onCheckOut();
         defaultFrame.setElementMap(elementMap);
         defaultAppearance.addChild(defaultFrame);
         defaultFrame.onAttributesInitialized();
         // The eight frame sprites go clockwise: NORTH_WEST, NORTH, NORTH_EAST, EAST, SOUTH_EAST,
         // SOUTH, SOUTH_WEST, WEST. Corners are 4 by 4, the NORTH and SOUTH edges 5 wide by 4
         // high, and the EAST and WEST edges 4 wide by 13 high, and the same sizes recur in the
         // other two states.
         Sprite sprite12 = Sprite.checkOut();
         sprite12.setElementMap(elementMap);
         sprite12.setHeight(4);
         sprite12.setPosition(Anchor.NORTH_WEST);
         sprite12.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite12.setWidth(4);
         sprite12.setX(763);
         sprite12.setY(385);
         // A sprite is attached only after all its attributes are set. It then gets
         // onAttributesInitialized and onChildrenAdded back to back, since it has no children of
         // its own.
         defaultFrame.addChild(sprite12);
         sprite12.onAttributesInitialized();
         sprite12.onChildrenAdded();
         Sprite sprite13 = Sprite.checkOut();
         sprite13.setElementMap(elementMap);
         sprite13.setHeight(4);
         sprite13.setPosition(Anchor.NORTH);
         sprite13.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite13.setWidth(5);
         sprite13.setX(456);
         sprite13.setY(485);
         defaultFrame.addChild(sprite13);
         sprite13.onAttributesInitialized();
         sprite13.onChildrenAdded();
         Sprite sprite14 = Sprite.checkOut();
         sprite14.setElementMap(elementMap);
         sprite14.setHeight(4);
         sprite14.setPosition(Anchor.NORTH_EAST);
         sprite14.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite14.setWidth(4);
         sprite14.setX(392);
         sprite14.setY(408);
         defaultFrame.addChild(sprite14);
         sprite14.onAttributesInitialized();
         sprite14.onChildrenAdded();
         Sprite sprite15 = Sprite.checkOut();
         sprite15.setElementMap(elementMap);
         sprite15.setHeight(13);
         sprite15.setPosition(Anchor.EAST);
         // In the default frame only the EAST and WEST edges load default_0.tga; the other six
         // sprites load default_1.tga.
         sprite15.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite15.setWidth(4);
         sprite15.setX(1016);
         sprite15.setY(66);
         defaultFrame.addChild(sprite15);
         sprite15.onAttributesInitialized();
         sprite15.onChildrenAdded();
         Sprite sprite16 = Sprite.checkOut();
         sprite16.setElementMap(elementMap);
         sprite16.setHeight(4);
         sprite16.setPosition(Anchor.SOUTH_EAST);
         sprite16.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite16.setWidth(4);
         sprite16.setX(425);
         sprite16.setY(422);
         defaultFrame.addChild(sprite16);
         sprite16.onAttributesInitialized();
         sprite16.onChildrenAdded();
         Sprite sprite17 = Sprite.checkOut();
         sprite17.setElementMap(elementMap);
         sprite17.setHeight(4);
         sprite17.setPosition(Anchor.SOUTH);
         sprite17.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite17.setWidth(5);
         sprite17.setX(359);
         sprite17.setY(422);
         defaultFrame.addChild(sprite17);
         sprite17.onAttributesInitialized();
         sprite17.onChildrenAdded();
         Sprite sprite18 = Sprite.checkOut();
         sprite18.setElementMap(elementMap);
         sprite18.setHeight(4);
         sprite18.setPosition(Anchor.SOUTH_WEST);
         sprite18.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite18.setWidth(4);
         sprite18.setX(392);
         sprite18.setY(415);
         defaultFrame.addChild(sprite18);
         sprite18.onAttributesInitialized();
         sprite18.onChildrenAdded();
         Sprite sprite19 = Sprite.checkOut();
         sprite19.setElementMap(elementMap);
         sprite19.setHeight(13);
         sprite19.setPosition(Anchor.WEST);
         sprite19.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite19.setWidth(4);
         sprite19.setX(1016);
         sprite19.setY(34);
         defaultFrame.addChild(sprite19);
         sprite19.onAttributesInitialized();
         sprite19.onChildrenAdded();
         // Called only after all eight sprites are attached and have finished their own lifecycle,
         // so the group sees its complete child list.
         defaultFrame.onChildrenAdded();
         // This enabled, scaled backdrop is the second child of defaultAppearance, after the
         // frame. It holds a single CENTER sprite, 4 wide by 1 high in this state.
         Backdrop backdrop20 = Backdrop.checkOut();
         backdrop20.setElementMap(elementMap);
         backdrop20.setEnabled(true);
         backdrop20.setScaled(true);
         defaultAppearance.addChild(backdrop20);
         backdrop20.onAttributesInitialized();
         Sprite sprite21 = Sprite.checkOut();
         sprite21.setElementMap(elementMap);
         sprite21.setHeight(1);
         sprite21.setPosition(Anchor.CENTER);
         sprite21.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite21.setWidth(4);
         sprite21.setX(49);
         sprite21.setY(548);
         backdrop20.addChild(sprite21);
         sprite21.onAttributesInitialized();
         sprite21.onChildrenAdded();
         // Closes the backdrop once its only sprite is done, before the next appearance-level
         // child is added.
         backdrop20.onChildrenAdded();
         // This 4 by 6 CENTER sprite is attached straight to the appearance, not to the backdrop,
         // making it the appearance's third and last child. All three states have it at x 122, and
         // only y differs: 554 here, 572 for hover, 563 for pressed.
         Sprite sprite22 = Sprite.checkOut();
         sprite22.setElementMap(elementMap);
         sprite22.setHeight(6);
         sprite22.setPosition(Anchor.CENTER);
         sprite22.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite22.setWidth(4);
         sprite22.setX(122);
         sprite22.setY(554);
         defaultAppearance.addChild(sprite22);
         sprite22.onAttributesInitialized();
         sprite22.onChildrenAdded();
         // Must follow sprite22, the last child; nothing is added to this appearance afterwards.
         defaultAppearance.onChildrenAdded();
         // The hover state repeats the default layout of frame, backdrop and loose center sprite.
         // Only the state name, the texture choices and the x and y values differ.
         Appearance hoverAppearance = ((PlacedWidget)verticalButton).getAppearance();
         hoverAppearance.setElementMap(elementMap);
         hoverAppearance.setState("mouseHover");
         verticalButton.addChild(hoverAppearance);
         hoverAppearance.onAttributesInitialized();
         ElementGroup hoverFrame = new ElementGroup();
         hoverFrame.onCheckOut();
         hoverFrame.setElementMap(elementMap);
         hoverAppearance.addChild(hoverFrame);
         hoverFrame.onAttributesInitialized();
         Sprite sprite23 = Sprite.checkOut();
         sprite23.setElementMap(elementMap);
         sprite23.setHeight(4);
         sprite23.setPosition(Anchor.NORTH_WEST);
         sprite23.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite23.setWidth(4);
         sprite23.setX(1017);
         sprite23.setY(463);
         hoverFrame.addChild(sprite23);
         sprite23.onAttributesInitialized();
         sprite23.onChildrenAdded();
         Sprite sprite24 = Sprite.checkOut();
         sprite24.setElementMap(elementMap);
         sprite24.setHeight(4);
         sprite24.setPosition(Anchor.NORTH);
         // Unlike the default frame, the NORTH edge here loads default_0.tga, alongside the EAST
         // and WEST edges.
         sprite24.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite24.setWidth(5);
         sprite24.setX(223);
         sprite24.setY(104);
         hoverFrame.addChild(sprite24);
         sprite24.onAttributesInitialized();
         sprite24.onChildrenAdded();
         Sprite sprite25 = Sprite.checkOut();
         sprite25.setElementMap(elementMap);
         sprite25.setHeight(4);
         sprite25.setPosition(Anchor.NORTH_EAST);
         sprite25.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite25.setWidth(4);
         sprite25.setX(763);
         sprite25.setY(399);
         hoverFrame.addChild(sprite25);
         sprite25.onAttributesInitialized();
         sprite25.onChildrenAdded();
         Sprite sprite26 = Sprite.checkOut();
         sprite26.setElementMap(elementMap);
         sprite26.setHeight(13);
         sprite26.setPosition(Anchor.EAST);
         sprite26.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite26.setWidth(4);
         sprite26.setX(1016);
         sprite26.setY(50);
         hoverFrame.addChild(sprite26);
         sprite26.onAttributesInitialized();
         sprite26.onChildrenAdded();
         Sprite sprite27 = Sprite.checkOut();
         sprite27.setElementMap(elementMap);
         sprite27.setHeight(4);
         sprite27.setPosition(Anchor.SOUTH_EAST);
         sprite27.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite27.setWidth(4);
         sprite27.setX(118);
         sprite27.setY(410);
         hoverFrame.addChild(sprite27);
         sprite27.onAttributesInitialized();
         sprite27.onChildrenAdded();
         Sprite sprite28 = Sprite.checkOut();
         sprite28.setElementMap(elementMap);
         sprite28.setHeight(4);
         sprite28.setPosition(Anchor.SOUTH);
         sprite28.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite28.setWidth(5);
         sprite28.setX(590);
         sprite28.setY(776);
         hoverFrame.addChild(sprite28);
         sprite28.onAttributesInitialized();
         sprite28.onChildrenAdded();
         Sprite sprite29 = Sprite.checkOut();
         sprite29.setElementMap(elementMap);
         sprite29.setHeight(4);
         sprite29.setPosition(Anchor.SOUTH_WEST);
         sprite29.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite29.setWidth(4);
         sprite29.setX(392);
         sprite29.setY(422);
         hoverFrame.addChild(sprite29);
         sprite29.onAttributesInitialized();
         sprite29.onChildrenAdded();
         Sprite sprite30 = Sprite.checkOut();
         sprite30.setElementMap(elementMap);
         sprite30.setHeight(13);
         sprite30.setPosition(Anchor.WEST);
         sprite30.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite30.setWidth(4);
         sprite30.setX(485);
         sprite30.setY(42);
         hoverFrame.addChild(sprite30);
         sprite30.onAttributesInitialized();
         sprite30.onChildrenAdded();
         hoverFrame.onChildrenAdded();
         Backdrop backdrop31 = Backdrop.checkOut();
         backdrop31.setElementMap(elementMap);
         backdrop31.setEnabled(true);
         backdrop31.setScaled(true);
         hoverAppearance.addChild(backdrop31);
         backdrop31.onAttributesInitialized();
         // The backdrop's CENTER sprite is 2 high here, against 1 in the default state, and it
         // loads default_0.tga instead of default_1.tga.
         Sprite sprite32 = Sprite.checkOut();
         sprite32.setElementMap(elementMap);
         sprite32.setHeight(2);
         sprite32.setPosition(Anchor.CENTER);
         sprite32.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite32.setWidth(4);
         sprite32.setX(485);
         sprite32.setY(295);
         backdrop31.addChild(sprite32);
         sprite32.onAttributesInitialized();
         sprite32.onChildrenAdded();
         backdrop31.onChildrenAdded();
         Sprite sprite33 = Sprite.checkOut();
         sprite33.setElementMap(elementMap);
         sprite33.setHeight(6);
         sprite33.setPosition(Anchor.CENTER);
         sprite33.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite33.setWidth(4);
         sprite33.setX(122);
         sprite33.setY(572);
         hoverAppearance.addChild(sprite33);
         sprite33.onAttributesInitialized();
         sprite33.onChildrenAdded();
         // Closes the hover state after its frame, backdrop and loose sprite are all attached,
         // before the pressed state is started.
         hoverAppearance.onChildrenAdded();
         // The pressed state repeats the hover layout: frame, then a backdrop holding a 4 by 2
         // CENTER sprite from default_0.tga, then the loose 4 by 6 CENTER sprite.
         Appearance pressedAppearance = ((PlacedWidget)verticalButton).getAppearance();
         pressedAppearance.setElementMap(elementMap);
         pressedAppearance.setState("pressed");
         verticalButton.addChild(pressedAppearance);
         pressedAppearance.onAttributesInitialized();
         ElementGroup pressedFrame = new ElementGroup();
         pressedFrame.onCheckOut();
         pressedFrame.setElementMap(elementMap);
         pressedAppearance.addChild(pressedFrame);
         pressedFrame.onAttributesInitialized();
         Sprite sprite34 = Sprite.checkOut();
         sprite34.setElementMap(elementMap);
         sprite34.setHeight(4);
         sprite34.setPosition(Anchor.NORTH_WEST);
         // In the pressed frame the NORTH_WEST corner loads default_0.tga, while the NORTH edge
         // goes back to default_1.tga.
         sprite34.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite34.setWidth(4);
         sprite34.setX(1013);
         sprite34.setY(305);
         pressedFrame.addChild(sprite34);
         sprite34.onAttributesInitialized();
         sprite34.onChildrenAdded();
         Sprite sprite35 = Sprite.checkOut();
         sprite35.setElementMap(elementMap);
         sprite35.setHeight(4);
         sprite35.setPosition(Anchor.NORTH);
         sprite35.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite35.setWidth(5);
         sprite35.setX(207);
         sprite35.setY(616);
         pressedFrame.addChild(sprite35);
         sprite35.onAttributesInitialized();
         sprite35.onChildrenAdded();
         Sprite sprite36 = Sprite.checkOut();
         sprite36.setElementMap(elementMap);
         sprite36.setHeight(4);
         sprite36.setPosition(Anchor.NORTH_EAST);
         sprite36.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite36.setWidth(4);
         sprite36.setX(425);
         sprite36.setY(408);
         pressedFrame.addChild(sprite36);
         sprite36.onAttributesInitialized();
         sprite36.onChildrenAdded();
         Sprite sprite37 = Sprite.checkOut();
         sprite37.setElementMap(elementMap);
         sprite37.setHeight(13);
         sprite37.setPosition(Anchor.EAST);
         sprite37.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite37.setWidth(4);
         sprite37.setX(44);
         sprite37.setY(28);
         pressedFrame.addChild(sprite37);
         sprite37.onAttributesInitialized();
         sprite37.onChildrenAdded();
         Sprite sprite38 = Sprite.checkOut();
         sprite38.setElementMap(elementMap);
         sprite38.setHeight(4);
         sprite38.setPosition(Anchor.SOUTH_EAST);
         sprite38.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite38.setWidth(4);
         sprite38.setX(677);
         sprite38.setY(385);
         pressedFrame.addChild(sprite38);
         sprite38.onAttributesInitialized();
         sprite38.onChildrenAdded();
         Sprite sprite39 = Sprite.checkOut();
         sprite39.setElementMap(elementMap);
         sprite39.setHeight(4);
         sprite39.setPosition(Anchor.SOUTH);
         sprite39.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite39.setWidth(5);
         sprite39.setX(890);
         sprite39.setY(485);
         pressedFrame.addChild(sprite39);
         sprite39.onAttributesInitialized();
         sprite39.onChildrenAdded();
         Sprite sprite40 = Sprite.checkOut();
         sprite40.setElementMap(elementMap);
         sprite40.setHeight(4);
         sprite40.setPosition(Anchor.SOUTH_WEST);
         sprite40.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite40.setWidth(4);
         sprite40.setX(31);
         sprite40.setY(375);
         pressedFrame.addChild(sprite40);
         sprite40.onAttributesInitialized();
         sprite40.onChildrenAdded();
         Sprite sprite41 = Sprite.checkOut();
         sprite41.setElementMap(elementMap);
         sprite41.setHeight(13);
         sprite41.setPosition(Anchor.WEST);
         sprite41.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite41.setWidth(4);
         sprite41.setX(852);
         sprite41.setY(692);
         pressedFrame.addChild(sprite41);
         sprite41.onAttributesInitialized();
         sprite41.onChildrenAdded();
         pressedFrame.onChildrenAdded();
         Backdrop backdrop42 = Backdrop.checkOut();
         backdrop42.setElementMap(elementMap);
         backdrop42.setEnabled(true);
         backdrop42.setScaled(true);
         pressedAppearance.addChild(backdrop42);
         backdrop42.onAttributesInitialized();
         Sprite sprite43 = Sprite.checkOut();
         sprite43.setElementMap(elementMap);
         // Same 4 by 2 size and default_0.tga texture as the hover backdrop's center; only x and y
         // differ, 483 and 58 against 485 and 295.
         sprite43.setHeight(2);
         sprite43.setPosition(Anchor.CENTER);
         sprite43.setTexture(this.textures.loadTexture("default_0.tga"));
         sprite43.setWidth(4);
         sprite43.setX(483);
         sprite43.setY(58);
         backdrop42.addChild(sprite43);
         sprite43.onAttributesInitialized();
         sprite43.onChildrenAdded();
         backdrop42.onChildrenAdded();
         Sprite sprite44 = Sprite.checkOut();
         sprite44.setElementMap(elementMap);
         sprite44.setHeight(6);
         sprite44.setPosition(Anchor.CENTER);
         sprite44.setTexture(this.textures.loadTexture("default_1.tga"));
         sprite44.setWidth(4);
         sprite44.setX(122);
         sprite44.setY(563);
         pressedAppearance.addChild(sprite44);
         sprite44.onAttributesInitialized();
         sprite44.onChildrenAdded();
         // Last step of the branch; after it verticalButton holds its three state appearances.
         pressedAppearance.onChildrenAdded();
      }

      // Built whether or not verticalButton was found, this backdrop is the only child added to
      // appearance2 here. Its nine sprites go in rows rather than clockwise: NORTH_WEST, NORTH,
      // NORTH_EAST, then WEST, CENTER, EAST, then SOUTH_WEST, SOUTH, SOUTH_EAST.
      Backdrop backdrop45 = Backdrop.checkOut();
      backdrop45.setElementMap(elementMap);
      backdrop45.setEnabled(true);
      backdrop45.setScaled(true);
      appearance2.addChild(backdrop45);
      backdrop45.onAttributesInitialized();
      Sprite sprite46 = Sprite.checkOut();
      sprite46.setElementMap(elementMap);
      // The top and bottom rows are 3 high and the middle row 1 high. The corner and side columns
      // are 4 wide and the middle column 2 wide, so the CENTER sprite, for example, is 2 by 1.
      sprite46.setHeight(3);
      sprite46.setPosition(Anchor.NORTH_WEST);
      sprite46.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite46.setWidth(4);
      sprite46.setX(1014);
      sprite46.setY(614);
      backdrop45.addChild(sprite46);
      sprite46.onAttributesInitialized();
      sprite46.onChildrenAdded();
      Sprite sprite47 = Sprite.checkOut();
      sprite47.setElementMap(elementMap);
      sprite47.setHeight(3);
      sprite47.setPosition(Anchor.NORTH);
      // NORTH is the only sprite in this backdrop that loads default_0.tga; the other eight load
      // default_1.tga.
      sprite47.setTexture(this.textures.loadTexture("default_0.tga"));
      sprite47.setWidth(2);
      sprite47.setX(231);
      sprite47.setY(348);
      backdrop45.addChild(sprite47);
      sprite47.onAttributesInitialized();
      sprite47.onChildrenAdded();
      Sprite sprite48 = Sprite.checkOut();
      sprite48.setElementMap(elementMap);
      sprite48.setHeight(3);
      sprite48.setPosition(Anchor.NORTH_EAST);
      sprite48.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite48.setWidth(4);
      sprite48.setX(943);
      sprite48.setY(485);
      backdrop45.addChild(sprite48);
      sprite48.onAttributesInitialized();
      sprite48.onChildrenAdded();
      Sprite sprite49 = Sprite.checkOut();
      sprite49.setElementMap(elementMap);
      sprite49.setHeight(1);
      sprite49.setPosition(Anchor.WEST);
      sprite49.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite49.setWidth(4);
      sprite49.setX(393);
      sprite49.setY(371);
      backdrop45.addChild(sprite49);
      sprite49.onAttributesInitialized();
      sprite49.onChildrenAdded();
      Sprite sprite50 = Sprite.checkOut();
      sprite50.setElementMap(elementMap);
      // The middle row (WEST, CENTER, EAST) is 1 high, against 3 for the rows above and below.
      sprite50.setHeight(1);
      sprite50.setPosition(Anchor.CENTER);
      sprite50.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite50.setWidth(2);
      sprite50.setX(681);
      sprite50.setY(453);
      backdrop45.addChild(sprite50);
      sprite50.onAttributesInitialized();
      sprite50.onChildrenAdded();
      Sprite sprite51 = Sprite.checkOut();
      sprite51.setElementMap(elementMap);
      sprite51.setHeight(1);
      sprite51.setPosition(Anchor.EAST);
      sprite51.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite51.setWidth(4);
      sprite51.setX(1017);
      sprite51.setY(368);
      backdrop45.addChild(sprite51);
      sprite51.onAttributesInitialized();
      sprite51.onChildrenAdded();
      Sprite sprite52 = Sprite.checkOut();
      sprite52.setElementMap(elementMap);
      sprite52.setHeight(3);
      sprite52.setPosition(Anchor.SOUTH_WEST);
      sprite52.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite52.setWidth(4);
      sprite52.setX(1000);
      sprite52.setY(614);
      backdrop45.addChild(sprite52);
      sprite52.onAttributesInitialized();
      sprite52.onChildrenAdded();
      Sprite sprite53 = Sprite.checkOut();
      sprite53.setElementMap(elementMap);
      sprite53.setHeight(3);
      sprite53.setPosition(Anchor.SOUTH);
      sprite53.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite53.setWidth(2);
      sprite53.setX(593);
      sprite53.setY(653);
      backdrop45.addChild(sprite53);
      sprite53.onAttributesInitialized();
      sprite53.onChildrenAdded();
      Sprite sprite54 = Sprite.checkOut();
      sprite54.setElementMap(elementMap);
      sprite54.setHeight(3);
      sprite54.setPosition(Anchor.SOUTH_EAST);
      sprite54.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite54.setWidth(4);
      sprite54.setX(993);
      sprite54.setY(614);
      backdrop45.addChild(sprite54);
      sprite54.onAttributesInitialized();
      sprite54.onChildrenAdded();
      // Runs after the ninth sprite, SOUTH_EAST, so the backdrop is complete before appearance2 is
      // closed.
      backdrop45.onChildrenAdded();
      // The final lifecycle call: appearance2 is closed only after the verticalButton states, if
      // any, and its own backdrop exist.
      appearance2.onChildrenAdded();
   }
}
