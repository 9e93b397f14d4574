/*
 * Decorates a widget at initialization by adding an Appearance to it, then looking up three child
 * widgets by theme element name: horizontalIncreaseButton, horizontalDecreaseButton and
 * horizontalSlider. Each child that is found is decorated, and a missing one is skipped. Each
 * button gets padding and three state appearances, each holding one centered sprite. The slider
 * gets an appearance of its own and a nine-piece scaled border, and the slider's button gets
 * framed, filled and gripped appearances for the same three states. initialize stores the texture
 * loader and pushes the element map that every added element is given, including those made by the
 * four public helpers. Every element it adds follows the same sequence: configure, add to parent,
 * attach, then release.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ScrollBarThemeBuilder implements ElementInitializer {
   /**
    * Assigned at the start of every initialize call and read by the body and by all four helpers.
    * It stays null until initialize has run once, so a helper called earlier throws a
    * NullPointerException at textures.getTexture.
    */
   private TextureLoader textures;
   /**
    * initialize pushes one map per call and nothing shown here pops it, so the top that the
    * helpers read with peek is the map from the most recent initialize call. Before any call the
    * stack is empty, and java.util.Stack.peek then throws EmptyStackException.
    */
   private Stack<ElementMap> elementStack = new Stack<>();

   /**
    * Precondition: getParentOfType(PlacedWidget.class) on the attached appearance must return
    * non-null, since its result is dereferenced without a check before each named lookup. The
    * three named lookups can each fail independently; a null result skips only that part, so a
    * theme with just a slider still gets its slider decorated.
    */
   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      textures = textureLoader;

      // The helper methods below read the current element map from the top of this stack.
      elementStack.push(elementMap);

      // Nothing is pushed between this peek and the helper calls further down, so currentMap is
      // the same map the helpers get from elementStack.peek(). Elements built inline and by the
      // helpers therefore share one map.
      ElementMap currentMap = elementStack.peek();

      // The root appearance is added and attached before any lookup and stays unreleased until the
      // very end of the method. Every nested element follows the same rule: it is released only
      // after its own children have been attached and released.
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      widget.addChild(appearance);
      appearance.attach();
      // Every named lookup starts from getParentOfType on this same appearance rather than from
      // widget directly. The result is fetched again before each of the three lookups, but with
      // the identical call and argument.
      PlacedWidget intermediateWidget = appearance.getParentOfType(PlacedWidget.class);
      PlacedWidget subWidget = intermediateWidget.getWidgetByThemeElementName("horizontalIncreaseButton", false);

      // A null result means the element was not found, and the whole increase-button block,
      // padding and all three state appearances, is skipped before moving on to the decrease
      // button.
      if (subWidget != null) {
         // Padding is built with new plus init before any setter, unlike the sprites, which come
         // from Sprite.checkOut. The java.awt.Insets are 1 on each of top, left, bottom and right.
         PaddingElement padding = new PaddingElement();
         padding.init();
         padding.setElementMap(currentMap);
         padding.setInsets(new Insets(1, 1, 1, 1));
         subWidget.addChild(padding);
         padding.attach();
         padding.release();

         // Three appearances follow, tagged default, mouseHover and pressed. Each holds one
         // centered 10 wide by 12 high sprite from default_1.tga, and they differ only in X and Y,
         // so resizing this sprite means editing all three here and all three in the decrease
         // block.
         Appearance defaultAppearance = subWidget.getAppearance();
         defaultAppearance.setElementMap(currentMap);
         // setState is called before addChild and attach, so each appearance joins subWidget
         // already tagged with its state.
         defaultAppearance.setState("default");
         subWidget.addChild(defaultAppearance);
         defaultAppearance.attach();
         Sprite defaultArrow = Sprite.checkOut();
         defaultArrow.setElementMap(currentMap);
         defaultArrow.setHeight(12);
         defaultArrow.setPosition(Anchor.CENTER);
         defaultArrow.setTexture(textures.getTexture("default_1.tga"));
         defaultArrow.setWidth(10);
         // For this button the default and pressed sprites share X 839 and differ only in Y (698
         // against 713), while the hover sprite uses a different X and Y pair.
         defaultArrow.setX(839);
         defaultArrow.setY(698);
         defaultAppearance.addChild(defaultArrow);
         defaultArrow.attach();
         defaultArrow.release();
         defaultAppearance.release();

         Appearance hoverAppearance = subWidget.getAppearance();
         hoverAppearance.setElementMap(currentMap);
         hoverAppearance.setState("mouseHover");
         subWidget.addChild(hoverAppearance);
         hoverAppearance.attach();
         Sprite hoverArrow = Sprite.checkOut();
         hoverArrow.setElementMap(currentMap);
         hoverArrow.setHeight(12);
         hoverArrow.setPosition(Anchor.CENTER);
         hoverArrow.setTexture(textures.getTexture("default_1.tga"));
         hoverArrow.setWidth(10);
         hoverArrow.setX(201);
         hoverArrow.setY(676);
         hoverAppearance.addChild(hoverArrow);
         hoverArrow.attach();
         hoverArrow.release();
         hoverAppearance.release();

         Appearance pressedAppearance = subWidget.getAppearance();
         pressedAppearance.setElementMap(currentMap);
         pressedAppearance.setState("pressed");
         subWidget.addChild(pressedAppearance);
         pressedAppearance.attach();
         Sprite pressedArrow = Sprite.checkOut();
         pressedArrow.setElementMap(currentMap);
         pressedArrow.setHeight(12);
         pressedArrow.setPosition(Anchor.CENTER);
         pressedArrow.setTexture(textures.getTexture("default_1.tga"));
         pressedArrow.setWidth(10);
         pressedArrow.setX(839);
         pressedArrow.setY(713);
         pressedAppearance.addChild(pressedArrow);
         pressedArrow.attach();
         pressedArrow.release();
         pressedAppearance.release();
      }

      intermediateWidget = appearance.getParentOfType(PlacedWidget.class);
      subWidget = intermediateWidget.getWidgetByThemeElementName("horizontalDecreaseButton", false);

      // Same structure as the increase block, with the same 1-unit padding and three 10 by 12
      // centered sprites from default_1.tga; only the sprites' X and Y values differ.
      if (subWidget != null) {
         PaddingElement padding = new PaddingElement();
         padding.init();
         padding.setElementMap(currentMap);
         padding.setInsets(new Insets(1, 1, 1, 1));
         subWidget.addChild(padding);
         padding.attach();
         padding.release();

         Appearance defaultAppearance = subWidget.getAppearance();
         defaultAppearance.setElementMap(currentMap);
         defaultAppearance.setState("default");
         subWidget.addChild(defaultAppearance);
         defaultAppearance.attach();
         Sprite defaultArrow = Sprite.checkOut();
         defaultArrow.setElementMap(currentMap);
         defaultArrow.setHeight(12);
         defaultArrow.setPosition(Anchor.CENTER);
         defaultArrow.setTexture(textures.getTexture("default_1.tga"));
         defaultArrow.setWidth(10);
         // Here the default and hover sprites share X 42 (Y 677 and 662), and the pressed sprite
         // reuses X 201, the X of the increase button's hover sprite.
         defaultArrow.setX(42);
         defaultArrow.setY(677);
         defaultAppearance.addChild(defaultArrow);
         defaultArrow.attach();
         defaultArrow.release();
         defaultAppearance.release();

         Appearance hoverAppearance = subWidget.getAppearance();
         hoverAppearance.setElementMap(currentMap);
         hoverAppearance.setState("mouseHover");
         subWidget.addChild(hoverAppearance);
         hoverAppearance.attach();
         Sprite hoverArrow = Sprite.checkOut();
         hoverArrow.setElementMap(currentMap);
         hoverArrow.setHeight(12);
         hoverArrow.setPosition(Anchor.CENTER);
         hoverArrow.setTexture(textures.getTexture("default_1.tga"));
         hoverArrow.setWidth(10);
         hoverArrow.setX(42);
         hoverArrow.setY(662);
         hoverAppearance.addChild(hoverArrow);
         hoverArrow.attach();
         hoverArrow.release();
         hoverAppearance.release();

         Appearance pressedAppearance = subWidget.getAppearance();
         pressedAppearance.setElementMap(currentMap);
         pressedAppearance.setState("pressed");
         subWidget.addChild(pressedAppearance);
         pressedAppearance.attach();
         Sprite pressedArrow = Sprite.checkOut();
         pressedArrow.setElementMap(currentMap);
         pressedArrow.setHeight(12);
         pressedArrow.setPosition(Anchor.CENTER);
         pressedArrow.setTexture(textures.getTexture("default_1.tga"));
         pressedArrow.setWidth(10);
         pressedArrow.setX(201);
         pressedArrow.setY(661);
         pressedAppearance.addChild(pressedArrow);
         pressedArrow.attach();
         pressedArrow.release();
         pressedAppearance.release();
      }

      intermediateWidget = appearance.getParentOfType(PlacedWidget.class);
      subWidget = intermediateWidget.getWidgetByThemeElementName("horizontalSlider", false);

      if (subWidget != null) {
         // Unlike the button blocks, the slider gets no padding, and this appearance has no
         // setState call, making it the only appearance in the method added without a state tag.
         Appearance sliderAppearance = subWidget.getAppearance();
         sliderAppearance.setElementMap(currentMap);
         subWidget.addChild(sliderAppearance);
         sliderAppearance.attach();

         // The button lookup starts from getParentOfType on sliderAppearance, not on the root
         // appearance used by the three outer lookups.
         PlacedWidget sliderWidget = sliderAppearance.getParentOfType(PlacedWidget.class);
         PlacedWidget sliderButton = sliderWidget.getWidgetByThemeElementName("horizontalButton", false);
         // When no button is found, only its three state appearances are skipped. addBorderPieces
         // further down sits outside this check, so the slider gets its border whenever the slider
         // itself is found.
         if (sliderButton != null) {
            // Each of the button's three state appearances has the same layout, added in this
            // order: a Group frame of eight edge and corner sprites, a scaled fill, and a centered
            // grip sprite.
            Appearance defaultAppearance = sliderButton.getAppearance();
            defaultAppearance.setElementMap(currentMap);
            defaultAppearance.setState("default");
            sliderButton.addChild(defaultAppearance);
            defaultAppearance.attach();

            // The frame is a Group built with new plus init, not checkOut. Its eight sprites go
            // clockwise from NORTH_WEST to WEST: corners are 4 by 4, the north and south edges are
            // 5 wide by 4 high, and the east and west edges are 4 wide by 13 high.
            Group defaultFrame = new Group();
            defaultFrame.init();
            defaultFrame.setElementMap(currentMap);
            defaultAppearance.addChild(defaultFrame);
            defaultFrame.attach();

            Sprite defaultNorthWest = Sprite.checkOut();
            defaultNorthWest.setElementMap(currentMap);
            defaultNorthWest.setHeight(4);
            defaultNorthWest.setPosition(Anchor.NORTH_WEST);
            defaultNorthWest.setTexture(textures.getTexture("default_1.tga"));
            defaultNorthWest.setWidth(4);
            defaultNorthWest.setX(763);
            defaultNorthWest.setY(385);
            defaultFrame.addChild(defaultNorthWest);
            defaultNorthWest.attach();
            defaultNorthWest.release();

            Sprite defaultNorth = Sprite.checkOut();
            defaultNorth.setElementMap(currentMap);
            defaultNorth.setHeight(4);
            defaultNorth.setPosition(Anchor.NORTH);
            defaultNorth.setTexture(textures.getTexture("default_1.tga"));
            defaultNorth.setWidth(5);
            defaultNorth.setX(456);
            defaultNorth.setY(485);
            defaultFrame.addChild(defaultNorth);
            defaultNorth.attach();
            defaultNorth.release();

            Sprite defaultNorthEast = Sprite.checkOut();
            defaultNorthEast.setElementMap(currentMap);
            defaultNorthEast.setHeight(4);
            defaultNorthEast.setPosition(Anchor.NORTH_EAST);
            defaultNorthEast.setTexture(textures.getTexture("default_1.tga"));
            defaultNorthEast.setWidth(4);
            defaultNorthEast.setX(392);
            defaultNorthEast.setY(408);
            defaultFrame.addChild(defaultNorthEast);
            defaultNorthEast.attach();
            defaultNorthEast.release();

            Sprite defaultEast = Sprite.checkOut();
            defaultEast.setElementMap(currentMap);
            defaultEast.setHeight(13);
            defaultEast.setPosition(Anchor.EAST);
            // In this default frame only the east and west sprites read default_0.tga and the
            // other six read default_1.tga, so textures have to be checked sprite by sprite when
            // editing.
            defaultEast.setTexture(textures.getTexture("default_0.tga"));
            defaultEast.setWidth(4);
            defaultEast.setX(1016);
            defaultEast.setY(66);
            defaultFrame.addChild(defaultEast);
            defaultEast.attach();
            defaultEast.release();

            Sprite defaultSouthEast = Sprite.checkOut();
            defaultSouthEast.setElementMap(currentMap);
            defaultSouthEast.setHeight(4);
            defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
            defaultSouthEast.setTexture(textures.getTexture("default_1.tga"));
            defaultSouthEast.setWidth(4);
            defaultSouthEast.setX(425);
            defaultSouthEast.setY(422);
            defaultFrame.addChild(defaultSouthEast);
            defaultSouthEast.attach();
            defaultSouthEast.release();

            Sprite defaultSouth = Sprite.checkOut();
            defaultSouth.setElementMap(currentMap);
            defaultSouth.setHeight(4);
            defaultSouth.setPosition(Anchor.SOUTH);
            defaultSouth.setTexture(textures.getTexture("default_1.tga"));
            defaultSouth.setWidth(5);
            defaultSouth.setX(359);
            defaultSouth.setY(422);
            defaultFrame.addChild(defaultSouth);
            defaultSouth.attach();
            defaultSouth.release();

            Sprite defaultSouthWest = Sprite.checkOut();
            defaultSouthWest.setElementMap(currentMap);
            defaultSouthWest.setHeight(4);
            defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
            defaultSouthWest.setTexture(textures.getTexture("default_1.tga"));
            defaultSouthWest.setWidth(4);
            defaultSouthWest.setX(392);
            defaultSouthWest.setY(415);
            defaultFrame.addChild(defaultSouthWest);
            defaultSouthWest.attach();
            defaultSouthWest.release();

            Sprite defaultWest = Sprite.checkOut();
            defaultWest.setElementMap(currentMap);
            defaultWest.setHeight(13);
            defaultWest.setPosition(Anchor.WEST);
            defaultWest.setTexture(textures.getTexture("default_0.tga"));
            defaultWest.setWidth(4);
            defaultWest.setX(1016);
            defaultWest.setY(34);
            defaultFrame.addChild(defaultWest);
            defaultWest.attach();
            defaultWest.release();

            defaultFrame.release();

            // The fill is an enabled, scaled ScaledElement holding one sprite. Here that sprite is
            // 4 wide by 1 high from default_1.tga, whereas the hover fill sprite and the one
            // addCenterTick makes for pressed are 4 by 2 from default_0.tga.
            ScaledElement defaultFill = ScaledElement.checkOut();
            defaultFill.setElementMap(currentMap);
            defaultFill.setEnabled(true);
            defaultFill.setScaled(true);
            defaultAppearance.addChild(defaultFill);
            defaultFill.attach();
            Sprite defaultFillSprite = Sprite.checkOut();
            defaultFillSprite.setElementMap(currentMap);
            defaultFillSprite.setHeight(1);
            defaultFillSprite.setPosition(Anchor.CENTER);
            defaultFillSprite.setTexture(textures.getTexture("default_1.tga"));
            defaultFillSprite.setWidth(4);
            defaultFillSprite.setX(49);
            defaultFillSprite.setY(548);
            defaultFill.addChild(defaultFillSprite);
            defaultFillSprite.attach();
            defaultFillSprite.release();
            defaultFill.release();

            // The grip is a 4 wide by 6 high sprite turned a quarter clockwise, with X 122. The
            // hover grip and the pressed grip from addRotatedArrow match it except for Y: 554
            // here, 572 for hover and 563 for pressed.
            Sprite defaultGrip = Sprite.checkOut();
            defaultGrip.setElementMap(currentMap);
            defaultGrip.setHeight(6);
            defaultGrip.setPosition(Anchor.CENTER);
            defaultGrip.setRotation(Rotation.QUARTER_CLOCKWISE);
            defaultGrip.setTexture(textures.getTexture("default_1.tga"));
            defaultGrip.setWidth(4);
            defaultGrip.setX(122);
            defaultGrip.setY(554);
            defaultAppearance.addChild(defaultGrip);
            defaultGrip.attach();
            defaultGrip.release();

            defaultAppearance.release();

            // Hover repeats the default layout sprite for sprite. Besides X and Y values, it
            // differs in three ways: the north sprite reads default_0.tga, the fill sprite reads
            // default_0.tga, and the fill sprite is 2 high.
            Appearance hoverAppearance = sliderButton.getAppearance();
            hoverAppearance.setElementMap(currentMap);
            hoverAppearance.setState("mouseHover");
            sliderButton.addChild(hoverAppearance);
            hoverAppearance.attach();

            Group hoverFrame = new Group();
            hoverFrame.init();
            hoverFrame.setElementMap(currentMap);
            hoverAppearance.addChild(hoverFrame);
            hoverFrame.attach();

            Sprite hoverNorthWest = Sprite.checkOut();
            hoverNorthWest.setElementMap(currentMap);
            hoverNorthWest.setHeight(4);
            hoverNorthWest.setPosition(Anchor.NORTH_WEST);
            hoverNorthWest.setTexture(textures.getTexture("default_1.tga"));
            hoverNorthWest.setWidth(4);
            hoverNorthWest.setX(1017);
            hoverNorthWest.setY(463);
            hoverFrame.addChild(hoverNorthWest);
            hoverNorthWest.attach();
            hoverNorthWest.release();

            Sprite hoverNorth = Sprite.checkOut();
            hoverNorth.setElementMap(currentMap);
            hoverNorth.setHeight(4);
            hoverNorth.setPosition(Anchor.NORTH);
            hoverNorth.setTexture(textures.getTexture("default_0.tga"));
            hoverNorth.setWidth(5);
            hoverNorth.setX(223);
            hoverNorth.setY(104);
            hoverFrame.addChild(hoverNorth);
            hoverNorth.attach();
            hoverNorth.release();

            Sprite hoverNorthEast = Sprite.checkOut();
            hoverNorthEast.setElementMap(currentMap);
            hoverNorthEast.setHeight(4);
            hoverNorthEast.setPosition(Anchor.NORTH_EAST);
            hoverNorthEast.setTexture(textures.getTexture("default_1.tga"));
            hoverNorthEast.setWidth(4);
            hoverNorthEast.setX(763);
            hoverNorthEast.setY(399);
            hoverFrame.addChild(hoverNorthEast);
            hoverNorthEast.attach();
            hoverNorthEast.release();

            Sprite hoverEast = Sprite.checkOut();
            hoverEast.setElementMap(currentMap);
            hoverEast.setHeight(13);
            hoverEast.setPosition(Anchor.EAST);
            hoverEast.setTexture(textures.getTexture("default_0.tga"));
            hoverEast.setWidth(4);
            hoverEast.setX(1016);
            hoverEast.setY(50);
            hoverFrame.addChild(hoverEast);
            hoverEast.attach();
            hoverEast.release();

            Sprite hoverSouthEast = Sprite.checkOut();
            hoverSouthEast.setElementMap(currentMap);
            hoverSouthEast.setHeight(4);
            hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
            hoverSouthEast.setTexture(textures.getTexture("default_1.tga"));
            hoverSouthEast.setWidth(4);
            hoverSouthEast.setX(118);
            hoverSouthEast.setY(410);
            hoverFrame.addChild(hoverSouthEast);
            hoverSouthEast.attach();
            hoverSouthEast.release();

            Sprite hoverSouth = Sprite.checkOut();
            hoverSouth.setElementMap(currentMap);
            hoverSouth.setHeight(4);
            hoverSouth.setPosition(Anchor.SOUTH);
            hoverSouth.setTexture(textures.getTexture("default_1.tga"));
            hoverSouth.setWidth(5);
            hoverSouth.setX(590);
            hoverSouth.setY(776);
            hoverFrame.addChild(hoverSouth);
            hoverSouth.attach();
            hoverSouth.release();

            Sprite hoverSouthWest = Sprite.checkOut();
            hoverSouthWest.setElementMap(currentMap);
            hoverSouthWest.setHeight(4);
            hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
            hoverSouthWest.setTexture(textures.getTexture("default_1.tga"));
            hoverSouthWest.setWidth(4);
            hoverSouthWest.setX(392);
            hoverSouthWest.setY(422);
            hoverFrame.addChild(hoverSouthWest);
            hoverSouthWest.attach();
            hoverSouthWest.release();

            Sprite hoverWest = Sprite.checkOut();
            hoverWest.setElementMap(currentMap);
            hoverWest.setHeight(13);
            hoverWest.setPosition(Anchor.WEST);
            hoverWest.setTexture(textures.getTexture("default_0.tga"));
            hoverWest.setWidth(4);
            hoverWest.setX(485);
            hoverWest.setY(42);
            hoverFrame.addChild(hoverWest);
            hoverWest.attach();
            hoverWest.release();

            hoverFrame.release();

            ScaledElement hoverFill = ScaledElement.checkOut();
            hoverFill.setElementMap(currentMap);
            hoverFill.setEnabled(true);
            hoverFill.setScaled(true);
            hoverAppearance.addChild(hoverFill);
            hoverFill.attach();
            Sprite hoverFillSprite = Sprite.checkOut();
            hoverFillSprite.setElementMap(currentMap);
            hoverFillSprite.setHeight(2);
            hoverFillSprite.setPosition(Anchor.CENTER);
            hoverFillSprite.setTexture(textures.getTexture("default_0.tga"));
            hoverFillSprite.setWidth(4);
            hoverFillSprite.setX(485);
            hoverFillSprite.setY(295);
            hoverFill.addChild(hoverFillSprite);
            hoverFillSprite.attach();
            hoverFillSprite.release();
            hoverFill.release();

            Sprite hoverGrip = Sprite.checkOut();
            hoverGrip.setElementMap(currentMap);
            hoverGrip.setHeight(6);
            hoverGrip.setPosition(Anchor.CENTER);
            hoverGrip.setRotation(Rotation.QUARTER_CLOCKWISE);
            hoverGrip.setTexture(textures.getTexture("default_1.tga"));
            hoverGrip.setWidth(4);
            hoverGrip.setX(122);
            hoverGrip.setY(572);
            hoverAppearance.addChild(hoverGrip);
            hoverGrip.attach();
            hoverGrip.release();

            hoverAppearance.release();

            // Pressed builds seven frame sprites inline and gets the west edge, the fill and the
            // grip from addWestEdge, addCenterTick and addRotatedArrow. Those helpers read
            // elementStack.peek(), which is the same map as currentMap here.
            Appearance pressedAppearance = sliderButton.getAppearance();
            pressedAppearance.setElementMap(currentMap);
            pressedAppearance.setState("pressed");
            sliderButton.addChild(pressedAppearance);
            pressedAppearance.attach();

            Group pressedFrame = new Group();
            pressedFrame.init();
            pressedFrame.setElementMap(currentMap);
            pressedAppearance.addChild(pressedFrame);
            pressedFrame.attach();

            // In this frame the north-west corner reads default_0.tga, whereas the default and
            // hover frames read default_1.tga for that corner.
            Sprite pressedNorthWest = Sprite.checkOut();
            pressedNorthWest.setElementMap(currentMap);
            pressedNorthWest.setHeight(4);
            pressedNorthWest.setPosition(Anchor.NORTH_WEST);
            pressedNorthWest.setTexture(textures.getTexture("default_0.tga"));
            pressedNorthWest.setWidth(4);
            pressedNorthWest.setX(1013);
            pressedNorthWest.setY(305);
            pressedFrame.addChild(pressedNorthWest);
            pressedNorthWest.attach();
            pressedNorthWest.release();

            Sprite pressedNorth = Sprite.checkOut();
            pressedNorth.setElementMap(currentMap);
            pressedNorth.setHeight(4);
            pressedNorth.setPosition(Anchor.NORTH);
            pressedNorth.setTexture(textures.getTexture("default_1.tga"));
            pressedNorth.setWidth(5);
            pressedNorth.setX(207);
            pressedNorth.setY(616);
            pressedFrame.addChild(pressedNorth);
            pressedNorth.attach();
            pressedNorth.release();

            Sprite pressedNorthEast = Sprite.checkOut();
            pressedNorthEast.setElementMap(currentMap);
            pressedNorthEast.setHeight(4);
            pressedNorthEast.setPosition(Anchor.NORTH_EAST);
            pressedNorthEast.setTexture(textures.getTexture("default_1.tga"));
            pressedNorthEast.setWidth(4);
            pressedNorthEast.setX(425);
            pressedNorthEast.setY(408);
            pressedFrame.addChild(pressedNorthEast);
            pressedNorthEast.attach();
            pressedNorthEast.release();

            Sprite pressedEast = Sprite.checkOut();
            pressedEast.setElementMap(currentMap);
            pressedEast.setHeight(13);
            pressedEast.setPosition(Anchor.EAST);
            pressedEast.setTexture(textures.getTexture("default_0.tga"));
            pressedEast.setWidth(4);
            pressedEast.setX(44);
            pressedEast.setY(28);
            pressedFrame.addChild(pressedEast);
            pressedEast.attach();
            pressedEast.release();

            Sprite pressedSouthEast = Sprite.checkOut();
            pressedSouthEast.setElementMap(currentMap);
            pressedSouthEast.setHeight(4);
            pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
            pressedSouthEast.setTexture(textures.getTexture("default_1.tga"));
            pressedSouthEast.setWidth(4);
            pressedSouthEast.setX(677);
            pressedSouthEast.setY(385);
            pressedFrame.addChild(pressedSouthEast);
            pressedSouthEast.attach();
            pressedSouthEast.release();

            Sprite pressedSouth = Sprite.checkOut();
            pressedSouth.setElementMap(currentMap);
            pressedSouth.setHeight(4);
            pressedSouth.setPosition(Anchor.SOUTH);
            pressedSouth.setTexture(textures.getTexture("default_1.tga"));
            pressedSouth.setWidth(5);
            pressedSouth.setX(890);
            pressedSouth.setY(485);
            pressedFrame.addChild(pressedSouth);
            pressedSouth.attach();
            pressedSouth.release();

            Sprite pressedSouthWest = Sprite.checkOut();
            pressedSouthWest.setElementMap(currentMap);
            pressedSouthWest.setHeight(4);
            pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
            pressedSouthWest.setTexture(textures.getTexture("default_1.tga"));
            pressedSouthWest.setWidth(4);
            pressedSouthWest.setX(31);
            pressedSouthWest.setY(375);
            pressedFrame.addChild(pressedSouthWest);
            pressedSouthWest.attach();
            pressedSouthWest.release();

            // The west sprite goes straight into pressedFrame, so this frame ends with the same
            // eight anchors in the same order as the other two. It is called before
            // pressedFrame.release(), keeping the pattern of releasing a parent after its
            // children.
            addWestEdge(pressedFrame);
            pressedFrame.release();

            // Fill then grip, the same child order as in the default and hover appearances; the
            // elements the two helpers return are not used here.
            addCenterTick(pressedAppearance);
            addRotatedArrow(pressedAppearance);
            pressedAppearance.release();
         }

         // The border ScaledElement is the only child this method adds directly to
         // sliderAppearance; the button's appearances go to sliderButton instead.
         addBorderPieces(sliderAppearance);
         sliderAppearance.release();
      }

      // Last release in the method, coming after every nested element, including those from the
      // helpers, has been released.
      appearance.release();
   }

   /**
    * Adds one WEST-anchored sprite, 4 wide by 13 high from default_0.tga, to parent and returns it
    * after release. It matches the default and hover frames' west sprites in size and texture but
    * has its own X and Y. It needs initialize to have run, since it reads textures and
    * elementStack.peek().
    */
   public UiElement addWestEdge(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Sprite westEdge = Sprite.checkOut();
      westEdge.setElementMap(elementMap);
      westEdge.setHeight(13);
      westEdge.setPosition(Anchor.WEST);
      westEdge.setTexture(textures.getTexture("default_0.tga"));
      westEdge.setWidth(4);
      westEdge.setX(852);
      westEdge.setY(692);
      parent.addChild(westEdge);
      westEdge.attach();
      westEdge.release();
      return westEdge;
   }

   /**
    * Adds an enabled, scaled ScaledElement holding one centered 4 by 2 sprite from default_0.tga,
    * and returns the ScaledElement, not the sprite. It has the same shape as the hover fill, with
    * its own X and Y.
    */
   public UiElement addCenterTick(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ScaledElement fill = ScaledElement.checkOut();
      fill.setElementMap(elementMap);
      fill.setEnabled(true);
      fill.setScaled(true);
      parent.addChild(fill);
      fill.attach();
      Sprite fillSprite = Sprite.checkOut();
      fillSprite.setElementMap(elementMap);
      fillSprite.setHeight(2);
      fillSprite.setPosition(Anchor.CENTER);
      fillSprite.setTexture(textures.getTexture("default_0.tga"));
      fillSprite.setWidth(4);
      fillSprite.setX(483);
      fillSprite.setY(58);
      fill.addChild(fillSprite);
      fillSprite.attach();
      fillSprite.release();
      fill.release();
      return fill;
   }

   /**
    * Adds one centered 4 wide by 6 high sprite from default_1.tga, turned a quarter clockwise, and
    * returns it. It differs from the inline default and hover grips only in Y.
    */
   public UiElement addRotatedArrow(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Sprite grip = Sprite.checkOut();
      grip.setElementMap(elementMap);
      grip.setHeight(6);
      grip.setPosition(Anchor.CENTER);
      grip.setRotation(Rotation.QUARTER_CLOCKWISE);
      grip.setTexture(textures.getTexture("default_1.tga"));
      grip.setWidth(4);
      grip.setX(122);
      grip.setY(563);
      parent.addChild(grip);
      grip.attach();
      grip.release();
      return grip;
   }

   /**
    * Builds a nine-piece arrangement inside one enabled, scaled ScaledElement and returns that
    * container. Its three rows of sprites have top and bottom rows 3 high and a middle row 1 high;
    * corners and sides are 4 wide, and north, south and center are 2 wide. Like the other helpers,
    * it depends on initialize having set the texture loader and pushed a map.
    */
   public UiElement addBorderPieces(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ScaledElement border = ScaledElement.checkOut();
      border.setElementMap(elementMap);
      border.setEnabled(true);
      border.setScaled(true);
      parent.addChild(border);
      border.attach();
      Sprite northWest = Sprite.checkOut();
      northWest.setElementMap(elementMap);
      northWest.setHeight(3);
      northWest.setPosition(Anchor.NORTH_WEST);
      northWest.setTexture(textures.getTexture("default_1.tga"));
      northWest.setWidth(4);
      northWest.setX(1014);
      northWest.setY(614);
      border.addChild(northWest);
      northWest.attach();
      northWest.release();

      Sprite north = Sprite.checkOut();
      north.setElementMap(elementMap);
      north.setHeight(3);
      north.setPosition(Anchor.NORTH);
      // The north piece is the only one of the nine read from default_0.tga; the other eight read
      // default_1.tga.
      north.setTexture(textures.getTexture("default_0.tga"));
      north.setWidth(2);
      north.setX(231);
      north.setY(348);
      border.addChild(north);
      north.attach();
      north.release();

      Sprite northEast = Sprite.checkOut();
      northEast.setElementMap(elementMap);
      northEast.setHeight(3);
      northEast.setPosition(Anchor.NORTH_EAST);
      northEast.setTexture(textures.getTexture("default_1.tga"));
      northEast.setWidth(4);
      northEast.setX(943);
      northEast.setY(485);
      border.addChild(northEast);
      northEast.attach();
      northEast.release();

      // Sprites here are added row by row, left to right, unlike the clockwise order used for the
      // button frames.
      Sprite west = Sprite.checkOut();
      west.setElementMap(elementMap);
      west.setHeight(1);
      west.setPosition(Anchor.WEST);
      west.setTexture(textures.getTexture("default_1.tga"));
      west.setWidth(4);
      west.setX(393);
      west.setY(371);
      border.addChild(west);
      west.attach();
      west.release();

      Sprite center = Sprite.checkOut();
      center.setElementMap(elementMap);
      center.setHeight(1);
      center.setPosition(Anchor.CENTER);
      center.setTexture(textures.getTexture("default_1.tga"));
      center.setWidth(2);
      center.setX(681);
      center.setY(453);
      border.addChild(center);
      center.attach();
      center.release();

      Sprite east = Sprite.checkOut();
      east.setElementMap(elementMap);
      east.setHeight(1);
      east.setPosition(Anchor.EAST);
      east.setTexture(textures.getTexture("default_1.tga"));
      east.setWidth(4);
      east.setX(1017);
      east.setY(368);
      border.addChild(east);
      east.attach();
      east.release();

      Sprite southWest = Sprite.checkOut();
      southWest.setElementMap(elementMap);
      southWest.setHeight(3);
      southWest.setPosition(Anchor.SOUTH_WEST);
      southWest.setTexture(textures.getTexture("default_1.tga"));
      southWest.setWidth(4);
      southWest.setX(1000);
      southWest.setY(614);
      border.addChild(southWest);
      southWest.attach();
      southWest.release();

      Sprite south = Sprite.checkOut();
      south.setElementMap(elementMap);
      south.setHeight(3);
      south.setPosition(Anchor.SOUTH);
      south.setTexture(textures.getTexture("default_1.tga"));
      south.setWidth(2);
      south.setX(593);
      south.setY(653);
      border.addChild(south);
      south.attach();
      south.release();

      Sprite southEast = Sprite.checkOut();
      southEast.setElementMap(elementMap);
      southEast.setHeight(3);
      southEast.setPosition(Anchor.SOUTH_EAST);
      southEast.setTexture(textures.getTexture("default_1.tga"));
      southEast.setWidth(4);
      southEast.setX(993);
      southEast.setY(614);
      border.addChild(southEast);
      southEast.attach();
      southEast.release();

      // The container is released only after all nine sprites have been attached and released, and
      // is then returned to the caller.
      border.release();
      return border;
   }
}
