/*
 * Builds the visual skin of a widget's scrollbars by attaching a tree of appearance, padding,
 * group, frame and sprite elements under child widgets that are found by theme element name.
 * initialize stores the texture loader and pushes the element map onto a stack. It then skins the
 * horizontal scrollbar inline and passes its still-open root appearance to addVerticalScrollbar,
 * which builds the same kind of tree for the vertical scrollbar. Every helper reads its element
 * map from the top of that stack and its textures from the stored loader, so each helper depends
 * on initialize having run first on the same instance. A part whose lookup returns null is skipped
 * without error, and the parts found around it are still skinned.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The class has one override, initialize; the public add methods are building blocks that
 * initialize calls. Each add method attaches what it builds to the element it is given and returns
 * the element it created, except addVerticalScrollbar, which returns the scrollbar widget it
 * looked up.
 */
public class ScrollBarSkinBuilder3 implements ElementInitializer {

   /** The texture source. */
   private TextureLoader textureSource;

   /** The element stack. */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();

   /**
    * Skins the horizontal scrollbar of the widget, then its vertical scrollbar.
    */
   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      // The loader is stored before anything is built because the helpers called later, such as
      // addWestArrow and addVerticalScrollbar, take only a parent element as a parameter and read
      // the loader from this field.
      this.textureSource = textureLoader;
      // The peek on the next line returns the same object that was just pushed. The local copy
      // goes to every element built inline here, and the helpers peek again and receive that same
      // map, because nothing between here and the end of the method pushes anything else.
      this.elementStack.push(elementMap);
      ElementMap localElementMap = this.elementStack.peek();
      // The widget's own appearance becomes the root of the whole skin. It receives the element
      // map, becomes a child of the widget, and stays open from its begin here until its end on
      // the last line of the method, so both scrollbars are built while it is open.
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(localElementMap);
      widget.addChild(appearance);
      // Every element in this class is built in the same order: set its element map and
      // properties, attach it to its parent with addChild, call begin, attach its own children,
      // then call end. Leaf sprites and padding call begin and end back to back because nothing is
      // added to them.
      appearance.begin();
      // The root appearance, now attached, is asked for its enclosing Widget through
      // getParentOfType, and that Widget is searched for a child under the name
      // "horizontalScrollbar". A null result skips the whole horizontal block, and execution goes
      // straight to the vertical scrollbar, which is still skinned.
      PlacedWidget horizontalScrollbar = appearance.getParentOfType(Widget.class)
            .getWidgetByThemeElementName("horizontalScrollbar", false);
      if (horizontalScrollbar != null) {
         // The cast assumes that whatever the lookup returns for this name is a Widget. The same
         // assumption is made for every button and slider below. A PlacedWidget that is not a Widget
         // fails here with a ClassCastException.
         Appearance scrollbarAppearance = ((Widget) horizontalScrollbar).getAppearance();
         // The scrollbar's appearance gets no state string, unlike the button appearances below.
         // The three lookups that follow each start from this appearance rather than from the root
         // one, so they search whichever Widget getParentOfType returns for it.
         scrollbarAppearance.setElementMap(localElementMap);
         horizontalScrollbar.addChild(scrollbarAppearance);
         scrollbarAppearance.begin();
         // The increase button, the decrease button and the slider are each looked up on their own
         // and guarded by their own null check. Any of them may be missing while the others are
         // still skinned.
         PlacedWidget increaseButton = scrollbarAppearance.getParentOfType(Widget.class)
               .getWidgetByThemeElementName("horizontalIncreaseButton", false);
         if (increaseButton != null) {
            // The padding is attached to the button before any state appearance, so it comes first
            // among the button's children. It is created with new and init(), as Group is later,
            // whereas sprites and frames come from the static checkOut factories.
            PaddingElement incPadding = new PaddingElement();
            incPadding.init();
            incPadding.setElementMap(localElementMap);
            // java.awt.Insets takes top, left, bottom and right in that order, so this sets an
            // inset of 1 on every side. The same 1,1,1,1 padding is used for all four scrollbar
            // buttons in this class.
            incPadding.setInsets(new Insets(1, 1, 1, 1));
            increaseButton.addChild(incPadding);
            incPadding.begin();
            incPadding.end();
            // getAppearance is called once for each of the three states on the same button. Each
            // result is given its state string ("default" here, then "mouseHover" and "pressed")
            // before it is attached and begun, and each is ended before the next is requested.
            Appearance incDefaultAppearance = ((Widget) increaseButton).getAppearance();
            incDefaultAppearance.setElementMap(localElementMap);
            incDefaultAppearance.setState("default");
            increaseButton.addChild(incDefaultAppearance);
            incDefaultAppearance.begin();
            // All three state sprites of this button are 10 wide, 12 high, anchored CENTER and
            // drawn from "default_1.tga"; only the values passed to setX and setY change. Default
            // uses 839 and 698, hover 201 and 676, and pressed 839 and 713, so default and pressed
            // share an X and differ in Y by 15.
            Sprite incDefaultSprite = Sprite.checkOut();
            incDefaultSprite.setElementMap(localElementMap);
            incDefaultSprite.setHeight(12);
            incDefaultSprite.setPosition(Anchor.CENTER);
            // loadTexture is called anew for every sprite with a literal file name. Across the
            // whole class only two names are used, "default_0.tga" and "default_1.tga".
            incDefaultSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
            incDefaultSprite.setWidth(10);
            incDefaultSprite.setX(839);
            incDefaultSprite.setY(698);
            // The sprite is attached to the state appearance, not to the button, so it belongs to
            // that state alone. The appearance is ended right after the sprite's own begin and
            // end.
            incDefaultAppearance.addChild(incDefaultSprite);
            incDefaultSprite.begin();
            incDefaultSprite.end();
            incDefaultAppearance.end();
            // The hover state is built exactly like the default state, differing only in its state
            // string and in the sprite's X and Y values.
            Appearance incHoverAppearance = ((Widget) increaseButton).getAppearance();
            incHoverAppearance.setElementMap(localElementMap);
            incHoverAppearance.setState("mouseHover");
            increaseButton.addChild(incHoverAppearance);
            incHoverAppearance.begin();
            Sprite incHoverSprite = Sprite.checkOut();
            incHoverSprite.setElementMap(localElementMap);
            incHoverSprite.setHeight(12);
            incHoverSprite.setPosition(Anchor.CENTER);
            incHoverSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
            incHoverSprite.setWidth(10);
            incHoverSprite.setX(201);
            incHoverSprite.setY(676);
            incHoverAppearance.addChild(incHoverSprite);
            incHoverSprite.begin();
            incHoverSprite.end();
            incHoverAppearance.end();
            // The pressed state reuses the default state's X value of 839 and differs only in Y,
            // 713 instead of 698.
            Appearance incPressedAppearance = ((Widget) increaseButton).getAppearance();
            incPressedAppearance.setElementMap(localElementMap);
            incPressedAppearance.setState("pressed");
            increaseButton.addChild(incPressedAppearance);
            incPressedAppearance.begin();
            Sprite incPressedSprite = Sprite.checkOut();
            incPressedSprite.setElementMap(localElementMap);
            incPressedSprite.setHeight(12);
            incPressedSprite.setPosition(Anchor.CENTER);
            incPressedSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
            incPressedSprite.setWidth(10);
            incPressedSprite.setX(839);
            incPressedSprite.setY(713);
            incPressedAppearance.addChild(incPressedSprite);
            incPressedSprite.begin();
            incPressedSprite.end();
            incPressedAppearance.end();
         }
         // Looked up from the same scrollbar appearance as the increase button. It runs whether or
         // not the increase button was found, because the two blocks are not nested.
         PlacedWidget decreaseButton = scrollbarAppearance.getParentOfType(Widget.class)
               .getWidgetByThemeElementName("horizontalDecreaseButton", false);
         // The decrease button gets the same padding and the same three-state structure as the
         // increase button, with its own X and Y pairs: default 42 and 677, hover 42 and 662,
         // pressed 201 and 661.
         if (decreaseButton != null) {
            // Each button gets its own new PaddingElement. One instance is never shared between
            // buttons, since each is attached with addChild to a single button.
            PaddingElement decPadding = new PaddingElement();
            decPadding.init();
            decPadding.setElementMap(localElementMap);
            decPadding.setInsets(new Insets(1, 1, 1, 1));
            decreaseButton.addChild(decPadding);
            decPadding.begin();
            decPadding.end();
            Appearance decDefaultAppearance = ((Widget) decreaseButton).getAppearance();
            decDefaultAppearance.setElementMap(localElementMap);
            decDefaultAppearance.setState("default");
            decreaseButton.addChild(decDefaultAppearance);
            decDefaultAppearance.begin();
            // Sizes, anchor and texture repeat those of the increase button's sprites: 10 wide, 12
            // high, CENTER, "default_1.tga".
            Sprite decDefaultSprite = Sprite.checkOut();
            decDefaultSprite.setElementMap(localElementMap);
            decDefaultSprite.setHeight(12);
            decDefaultSprite.setPosition(Anchor.CENTER);
            decDefaultSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
            decDefaultSprite.setWidth(10);
            decDefaultSprite.setX(42);
            decDefaultSprite.setY(677);
            decDefaultAppearance.addChild(decDefaultSprite);
            decDefaultSprite.begin();
            decDefaultSprite.end();
            decDefaultAppearance.end();
            // The default and hover sprites of this button share an X of 42 and differ in Y by 15,
            // 677 against 662.
            Appearance decHoverAppearance = ((Widget) decreaseButton).getAppearance();
            decHoverAppearance.setElementMap(localElementMap);
            decHoverAppearance.setState("mouseHover");
            decreaseButton.addChild(decHoverAppearance);
            decHoverAppearance.begin();
            Sprite decHoverSprite = Sprite.checkOut();
            decHoverSprite.setElementMap(localElementMap);
            decHoverSprite.setHeight(12);
            decHoverSprite.setPosition(Anchor.CENTER);
            decHoverSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
            decHoverSprite.setWidth(10);
            decHoverSprite.setX(42);
            decHoverSprite.setY(662);
            decHoverAppearance.addChild(decHoverSprite);
            decHoverSprite.begin();
            decHoverSprite.end();
            decHoverAppearance.end();
            // In the pressed state both coordinates change: X moves from 42 to 201 and Y to 661.
            Appearance decPressedAppearance = ((Widget) decreaseButton).getAppearance();
            decPressedAppearance.setElementMap(localElementMap);
            decPressedAppearance.setState("pressed");
            decreaseButton.addChild(decPressedAppearance);
            decPressedAppearance.begin();
            Sprite decPressedSprite = Sprite.checkOut();
            decPressedSprite.setElementMap(localElementMap);
            decPressedSprite.setHeight(12);
            decPressedSprite.setPosition(Anchor.CENTER);
            decPressedSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
            decPressedSprite.setWidth(10);
            decPressedSprite.setX(201);
            decPressedSprite.setY(661);
            decPressedAppearance.addChild(decPressedSprite);
            decPressedSprite.begin();
            decPressedSprite.end();
            decPressedAppearance.end();
         }
         // The slider is looked up after both buttons and, like them, only if the horizontal
         // scrollbar itself was found. Inside it the slider button is skinned first, and the frame
         // from addHorizontalSliderFrame is added afterwards.
         PlacedWidget slider = scrollbarAppearance.getParentOfType(Widget.class)
               .getWidgetByThemeElementName("horizontalSlider", false);
         if (slider != null) {
            // As with the scrollbar, the slider's appearance carries no state string. It stays
            // open until after addHorizontalSliderFrame has attached its frame, so that frame
            // becomes a child of this appearance.
            Appearance sliderAppearance = ((Widget) slider).getAppearance();
            sliderAppearance.setElementMap(localElementMap);
            slider.addChild(sliderAppearance);
            sliderAppearance.begin();
            // The lookup starts from the slider's appearance, so the "horizontalButton" search
            // runs on the Widget that getParentOfType returns for it, not on the scrollbar or the
            // root widget.
            PlacedWidget sliderButton = sliderAppearance.getParentOfType(Widget.class)
                  .getWidgetByThemeElementName("horizontalButton", false);
            if (sliderButton != null) {
               // The slider button gets three state appearances with the same layout: a Group of
               // eight border sprites, one per compass anchor; then a scaled Frame holding one
               // centered sprite; then an arrow sprite turned a quarter turn clockwise. The states
               // differ in the sprites' texture names and X and Y values, and the hover frame's
               // sprite is taller.
               Appearance defaultAppearance = ((Widget) sliderButton).getAppearance();
               defaultAppearance.setElementMap(localElementMap);
               defaultAppearance.setState("default");
               sliderButton.addChild(defaultAppearance);
               defaultAppearance.begin();
               // The group is begun before its sprites are attached and ended only after the
               // eighth, so all eight border sprites are children of the group rather than of the
               // appearance.
               Group defaultGroup = new Group();
               defaultGroup.init();
               defaultGroup.setElementMap(localElementMap);
               defaultAppearance.addChild(defaultGroup);
               defaultGroup.begin();
               // Corner sprites in these groups are 4 by 4. The north and south edges are 5 wide
               // and 4 high, and the east and west edges are 4 wide and 13 high.
               Sprite defaultNorthWest = Sprite.checkOut();
               defaultNorthWest.setElementMap(localElementMap);
               defaultNorthWest.setHeight(4);
               defaultNorthWest.setPosition(Anchor.NORTH_WEST);
               defaultNorthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultNorthWest.setWidth(4);
               defaultNorthWest.setX(763);
               defaultNorthWest.setY(385);
               defaultGroup.addChild(defaultNorthWest);
               defaultNorthWest.begin();
               defaultNorthWest.end();
               Sprite defaultNorth = Sprite.checkOut();
               defaultNorth.setElementMap(localElementMap);
               defaultNorth.setHeight(4);
               defaultNorth.setPosition(Anchor.NORTH);
               defaultNorth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultNorth.setWidth(5);
               defaultNorth.setX(456);
               defaultNorth.setY(485);
               defaultGroup.addChild(defaultNorth);
               defaultNorth.begin();
               defaultNorth.end();
               Sprite defaultNorthEast = Sprite.checkOut();
               defaultNorthEast.setElementMap(localElementMap);
               defaultNorthEast.setHeight(4);
               defaultNorthEast.setPosition(Anchor.NORTH_EAST);
               defaultNorthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultNorthEast.setWidth(4);
               defaultNorthEast.setX(392);
               defaultNorthEast.setY(408);
               defaultGroup.addChild(defaultNorthEast);
               defaultNorthEast.begin();
               defaultNorthEast.end();
               // In the default group only the east and west edges come from "default_0.tga"; the
               // other six sprites use "default_1.tga". Both edges pass 1016 to setX and differ
               // only in Y, 66 for east and 34 for west.
               Sprite defaultEast = Sprite.checkOut();
               defaultEast.setElementMap(localElementMap);
               defaultEast.setHeight(13);
               defaultEast.setPosition(Anchor.EAST);
               defaultEast.setTexture(this.textureSource.loadTexture("default_0.tga"));
               defaultEast.setWidth(4);
               defaultEast.setX(1016);
               defaultEast.setY(66);
               defaultGroup.addChild(defaultEast);
               defaultEast.begin();
               defaultEast.end();
               Sprite defaultSouthEast = Sprite.checkOut();
               defaultSouthEast.setElementMap(localElementMap);
               defaultSouthEast.setHeight(4);
               defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
               defaultSouthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultSouthEast.setWidth(4);
               defaultSouthEast.setX(425);
               defaultSouthEast.setY(422);
               defaultGroup.addChild(defaultSouthEast);
               defaultSouthEast.begin();
               defaultSouthEast.end();
               Sprite defaultSouth = Sprite.checkOut();
               defaultSouth.setElementMap(localElementMap);
               defaultSouth.setHeight(4);
               defaultSouth.setPosition(Anchor.SOUTH);
               defaultSouth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultSouth.setWidth(5);
               defaultSouth.setX(359);
               defaultSouth.setY(422);
               defaultGroup.addChild(defaultSouth);
               defaultSouth.begin();
               defaultSouth.end();
               Sprite defaultSouthWest = Sprite.checkOut();
               defaultSouthWest.setElementMap(localElementMap);
               defaultSouthWest.setHeight(4);
               defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
               defaultSouthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultSouthWest.setWidth(4);
               defaultSouthWest.setX(392);
               defaultSouthWest.setY(415);
               defaultGroup.addChild(defaultSouthWest);
               defaultSouthWest.begin();
               defaultSouthWest.end();
               Sprite defaultWest = Sprite.checkOut();
               defaultWest.setElementMap(localElementMap);
               defaultWest.setHeight(13);
               defaultWest.setPosition(Anchor.WEST);
               defaultWest.setTexture(this.textureSource.loadTexture("default_0.tga"));
               defaultWest.setWidth(4);
               defaultWest.setX(1016);
               defaultWest.setY(34);
               defaultGroup.addChild(defaultWest);
               defaultWest.begin();
               defaultWest.end();
               // The group is closed before the frame is created, so the frame becomes a sibling
               // of the group under the appearance. The children of the appearance are therefore,
               // in order, the group, the frame and the arrow.
               defaultGroup.end();
               // The frame is enabled and scaled, and it holds a single centered sprite 4 wide and
               // 1 high. In the hover state the matching sprite is 2 high, and in the pressed
               // state addCenterNotch builds it 2 high as well.
               Frame defaultFrame = Frame.checkOut();
               defaultFrame.setElementMap(localElementMap);
               defaultFrame.setEnabled(true);
               defaultFrame.setScaled(true);
               defaultAppearance.addChild(defaultFrame);
               defaultFrame.begin();
               Sprite defaultFrameCenter = Sprite.checkOut();
               defaultFrameCenter.setElementMap(localElementMap);
               defaultFrameCenter.setHeight(1);
               defaultFrameCenter.setPosition(Anchor.CENTER);
               defaultFrameCenter.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultFrameCenter.setWidth(4);
               defaultFrameCenter.setX(49);
               defaultFrameCenter.setY(548);
               defaultFrame.addChild(defaultFrameCenter);
               defaultFrameCenter.begin();
               defaultFrameCenter.end();
               defaultFrame.end();
               // The arrow is 4 wide and 6 high, anchored CENTER and rotated with
               // Rotation.QUARTER_CLOCKWISE. The three states use the same X of 122 and differ
               // only in Y: 554 for default, 572 for hover and 563 for pressed through
               // addRotatedArrow.
               Sprite defaultArrow = Sprite.checkOut();
               defaultArrow.setElementMap(localElementMap);
               defaultArrow.setHeight(6);
               defaultArrow.setPosition(Anchor.CENTER);
               // The vertical slider's button arrows pass the same X and Y values but never call
               // setRotation. This call is the only difference between the two scrollbars' default
               // arrows.
               defaultArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
               defaultArrow.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultArrow.setWidth(4);
               defaultArrow.setX(122);
               defaultArrow.setY(554);
               defaultAppearance.addChild(defaultArrow);
               defaultArrow.begin();
               defaultArrow.end();
               defaultAppearance.end();
               // The hover state has the same layout as the default state but draws more of its
               // sprites from "default_0.tga": the north, east and west edges and the frame's
               // center sprite. It also uses different X and Y values for most sprites.
               Appearance hoverAppearance = ((Widget) sliderButton).getAppearance();
               hoverAppearance.setElementMap(localElementMap);
               hoverAppearance.setState("mouseHover");
               sliderButton.addChild(hoverAppearance);
               hoverAppearance.begin();
               Group hoverGroup = new Group();
               hoverGroup.init();
               hoverGroup.setElementMap(localElementMap);
               hoverAppearance.addChild(hoverGroup);
               hoverGroup.begin();
               Sprite hoverNorthWest = Sprite.checkOut();
               hoverNorthWest.setElementMap(localElementMap);
               hoverNorthWest.setHeight(4);
               hoverNorthWest.setPosition(Anchor.NORTH_WEST);
               hoverNorthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverNorthWest.setWidth(4);
               hoverNorthWest.setX(1017);
               hoverNorthWest.setY(463);
               hoverGroup.addChild(hoverNorthWest);
               hoverNorthWest.begin();
               hoverNorthWest.end();
               Sprite hoverNorth = Sprite.checkOut();
               hoverNorth.setElementMap(localElementMap);
               hoverNorth.setHeight(4);
               hoverNorth.setPosition(Anchor.NORTH);
               hoverNorth.setTexture(this.textureSource.loadTexture("default_0.tga"));
               hoverNorth.setWidth(5);
               hoverNorth.setX(223);
               hoverNorth.setY(104);
               hoverGroup.addChild(hoverNorth);
               hoverNorth.begin();
               hoverNorth.end();
               Sprite hoverNorthEast = Sprite.checkOut();
               hoverNorthEast.setElementMap(localElementMap);
               hoverNorthEast.setHeight(4);
               hoverNorthEast.setPosition(Anchor.NORTH_EAST);
               hoverNorthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverNorthEast.setWidth(4);
               hoverNorthEast.setX(763);
               hoverNorthEast.setY(399);
               hoverGroup.addChild(hoverNorthEast);
               hoverNorthEast.begin();
               hoverNorthEast.end();
               Sprite hoverEast = Sprite.checkOut();
               hoverEast.setElementMap(localElementMap);
               hoverEast.setHeight(13);
               hoverEast.setPosition(Anchor.EAST);
               hoverEast.setTexture(this.textureSource.loadTexture("default_0.tga"));
               hoverEast.setWidth(4);
               hoverEast.setX(1016);
               hoverEast.setY(50);
               hoverGroup.addChild(hoverEast);
               hoverEast.begin();
               hoverEast.end();
               Sprite hoverSouthEast = Sprite.checkOut();
               hoverSouthEast.setElementMap(localElementMap);
               hoverSouthEast.setHeight(4);
               hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
               hoverSouthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverSouthEast.setWidth(4);
               hoverSouthEast.setX(118);
               hoverSouthEast.setY(410);
               hoverGroup.addChild(hoverSouthEast);
               hoverSouthEast.begin();
               hoverSouthEast.end();
               Sprite hoverSouth = Sprite.checkOut();
               hoverSouth.setElementMap(localElementMap);
               hoverSouth.setHeight(4);
               hoverSouth.setPosition(Anchor.SOUTH);
               hoverSouth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverSouth.setWidth(5);
               hoverSouth.setX(590);
               hoverSouth.setY(776);
               hoverGroup.addChild(hoverSouth);
               hoverSouth.begin();
               hoverSouth.end();
               Sprite hoverSouthWest = Sprite.checkOut();
               hoverSouthWest.setElementMap(localElementMap);
               hoverSouthWest.setHeight(4);
               hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
               hoverSouthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverSouthWest.setWidth(4);
               hoverSouthWest.setX(392);
               hoverSouthWest.setY(422);
               hoverGroup.addChild(hoverSouthWest);
               hoverSouthWest.begin();
               hoverSouthWest.end();
               Sprite hoverWest = Sprite.checkOut();
               hoverWest.setElementMap(localElementMap);
               hoverWest.setHeight(13);
               hoverWest.setPosition(Anchor.WEST);
               hoverWest.setTexture(this.textureSource.loadTexture("default_0.tga"));
               hoverWest.setWidth(4);
               hoverWest.setX(485);
               hoverWest.setY(42);
               hoverGroup.addChild(hoverWest);
               hoverWest.begin();
               hoverWest.end();
               hoverGroup.end();
               // This frame is configured like the default one, but its centered sprite is 2 high
               // instead of 1 and comes from "default_0.tga" at 485 and 295.
               Frame hoverFrame = Frame.checkOut();
               hoverFrame.setElementMap(localElementMap);
               hoverFrame.setEnabled(true);
               hoverFrame.setScaled(true);
               hoverAppearance.addChild(hoverFrame);
               hoverFrame.begin();
               Sprite hoverFrameCenter = Sprite.checkOut();
               hoverFrameCenter.setElementMap(localElementMap);
               hoverFrameCenter.setHeight(2);
               hoverFrameCenter.setPosition(Anchor.CENTER);
               hoverFrameCenter.setTexture(this.textureSource.loadTexture("default_0.tga"));
               hoverFrameCenter.setWidth(4);
               hoverFrameCenter.setX(485);
               hoverFrameCenter.setY(295);
               hoverFrame.addChild(hoverFrameCenter);
               hoverFrameCenter.begin();
               hoverFrameCenter.end();
               hoverFrame.end();
               Sprite hoverArrow = Sprite.checkOut();
               hoverArrow.setElementMap(localElementMap);
               hoverArrow.setHeight(6);
               hoverArrow.setPosition(Anchor.CENTER);
               hoverArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
               hoverArrow.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverArrow.setWidth(4);
               hoverArrow.setX(122);
               hoverArrow.setY(572);
               hoverAppearance.addChild(hoverArrow);
               hoverArrow.begin();
               hoverArrow.end();
               hoverAppearance.end();
               // The pressed state builds six of its border sprites inline. The west sprite comes
               // from addWestArrow, the frame from addCenterNotch and the arrow from
               // addRotatedArrow, and the three helpers produce the same kinds of elements the
               // other states build inline.
               Appearance pressedAppearance = ((Widget) sliderButton).getAppearance();
               pressedAppearance.setElementMap(localElementMap);
               pressedAppearance.setState("pressed");
               sliderButton.addChild(pressedAppearance);
               pressedAppearance.begin();
               Group pressedGroup = new Group();
               pressedGroup.init();
               pressedGroup.setElementMap(localElementMap);
               pressedAppearance.addChild(pressedGroup);
               pressedGroup.begin();
               // In the pressed group the north-west corner is drawn from "default_0.tga", unlike
               // the default and hover corners, which use "default_1.tga".
               Sprite pressedNorthWest = Sprite.checkOut();
               pressedNorthWest.setElementMap(localElementMap);
               pressedNorthWest.setHeight(4);
               pressedNorthWest.setPosition(Anchor.NORTH_WEST);
               pressedNorthWest.setTexture(this.textureSource.loadTexture("default_0.tga"));
               pressedNorthWest.setWidth(4);
               pressedNorthWest.setX(1013);
               pressedNorthWest.setY(305);
               pressedGroup.addChild(pressedNorthWest);
               pressedNorthWest.begin();
               pressedNorthWest.end();
               Sprite pressedNorth = Sprite.checkOut();
               pressedNorth.setElementMap(localElementMap);
               pressedNorth.setHeight(4);
               pressedNorth.setPosition(Anchor.NORTH);
               pressedNorth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedNorth.setWidth(5);
               pressedNorth.setX(207);
               pressedNorth.setY(616);
               pressedGroup.addChild(pressedNorth);
               pressedNorth.begin();
               pressedNorth.end();
               Sprite pressedNorthEast = Sprite.checkOut();
               pressedNorthEast.setElementMap(localElementMap);
               pressedNorthEast.setHeight(4);
               pressedNorthEast.setPosition(Anchor.NORTH_EAST);
               pressedNorthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedNorthEast.setWidth(4);
               pressedNorthEast.setX(425);
               pressedNorthEast.setY(408);
               pressedGroup.addChild(pressedNorthEast);
               pressedNorthEast.begin();
               pressedNorthEast.end();
               Sprite pressedEast = Sprite.checkOut();
               pressedEast.setElementMap(localElementMap);
               pressedEast.setHeight(13);
               pressedEast.setPosition(Anchor.EAST);
               pressedEast.setTexture(this.textureSource.loadTexture("default_0.tga"));
               pressedEast.setWidth(4);
               pressedEast.setX(44);
               pressedEast.setY(28);
               pressedGroup.addChild(pressedEast);
               pressedEast.begin();
               pressedEast.end();
               Sprite pressedSouthEast = Sprite.checkOut();
               pressedSouthEast.setElementMap(localElementMap);
               pressedSouthEast.setHeight(4);
               pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
               pressedSouthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedSouthEast.setWidth(4);
               pressedSouthEast.setX(677);
               pressedSouthEast.setY(385);
               pressedGroup.addChild(pressedSouthEast);
               pressedSouthEast.begin();
               pressedSouthEast.end();
               Sprite pressedSouth = Sprite.checkOut();
               pressedSouth.setElementMap(localElementMap);
               pressedSouth.setHeight(4);
               pressedSouth.setPosition(Anchor.SOUTH);
               pressedSouth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedSouth.setWidth(5);
               pressedSouth.setX(890);
               pressedSouth.setY(485);
               pressedGroup.addChild(pressedSouth);
               pressedSouth.begin();
               pressedSouth.end();
               Sprite pressedSouthWest = Sprite.checkOut();
               pressedSouthWest.setElementMap(localElementMap);
               pressedSouthWest.setHeight(4);
               pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
               pressedSouthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedSouthWest.setWidth(4);
               pressedSouthWest.setX(31);
               pressedSouthWest.setY(375);
               pressedGroup.addChild(pressedSouthWest);
               pressedSouthWest.begin();
               pressedSouthWest.end();
               // pressedGroup is passed as the parent while it is still open, so the west sprite
               // becomes the group's eighth border sprite, as the inline west sprites are in the
               // other two states. The helper neither begins nor ends the parent; the group is
               // closed on the next line.
               addWestArrow(pressedGroup);
               pressedGroup.end();
               // These two calls come after the group has been closed, so the frame and the arrow
               // attach to pressedAppearance as siblings of the group. The elements the helpers
               // return are not used here.
               addCenterNotch(pressedAppearance);
               addRotatedArrow(pressedAppearance);
               pressedAppearance.end();
            }
            // The call sits outside the slider button's null check, so the slider frame is added
            // even when no "horizontalButton" was found. The frame is the last child of the slider
            // appearance.
            addHorizontalSliderFrame(sliderAppearance);
            sliderAppearance.end();
         }
         // The scrollbar appearance is closed only after the button and slider blocks, so
         // everything built for those parts sits inside it.
         scrollbarAppearance.end();
      }
      // The vertical scrollbar is searched from the root appearance while it is still open, using
      // the same root lookup as the horizontal one. It runs whether or not a horizontal scrollbar
      // was found, and the widget it returns is not used here.
      addVerticalScrollbar(appearance);
      // The root appearance is ended last, after both scrollbars' subtrees have been attached
      // under it.
      appearance.end();
   }

   /**
    * Adds the west arrow.
    *
    * @param appearance the appearance
    * @return the added sprite
    */
   public UiElement addWestArrow(UiElement appearance) {
      // Builds one sprite 4 wide and 13 high, anchored WEST, drawn from "default_0.tga" at 852 and
      // 692, and attaches it to the given parent. The caller has to have begun the parent and is
      // left to end it. addVerticalScrollbar builds a sprite with the same values inline for its
      // pressed state.
      ElementMap elementMap = this.elementStack.peek();
      Sprite spriteElement1 = Sprite.checkOut();
      spriteElement1.setElementMap(elementMap);
      spriteElement1.setHeight(13);
      spriteElement1.setPosition(Anchor.WEST);
      spriteElement1.setTexture(this.textureSource.loadTexture("default_0.tga"));
      spriteElement1.setWidth(4);
      spriteElement1.setX(852);
      spriteElement1.setY(692);
      // The sprite is attached before its begin and end, following the attach-then-begin order
      // used throughout this class.
      appearance.addChild(spriteElement1);
      spriteElement1.begin();
      spriteElement1.end();
      return spriteElement1;
   }

   /**
    * Adds the center notch.
    *
    * @param appearance the appearance
    * @return the added frame
    */
   public UiElement addCenterNotch(UiElement appearance) {
      // Builds an enabled, scaled frame holding one centered sprite 4 wide and 2 high from
      // "default_0.tga" at 483 and 58. addVerticalCenterNotch builds an element with exactly the
      // same values.
      ElementMap elementMap = this.elementStack.peek();
      Frame frameElement = Frame.checkOut();
      frameElement.setElementMap(elementMap);
      frameElement.setEnabled(true);
      frameElement.setScaled(true);
      // The frame is attached to the parent and begun before its sprite is added, then ended after
      // the sprite, so the sprite is a child of the frame.
      appearance.addChild(frameElement);
      frameElement.begin();
      Sprite spriteElement1 = Sprite.checkOut();
      spriteElement1.setElementMap(elementMap);
      spriteElement1.setHeight(2);
      spriteElement1.setPosition(Anchor.CENTER);
      spriteElement1.setTexture(this.textureSource.loadTexture("default_0.tga"));
      spriteElement1.setWidth(4);
      spriteElement1.setX(483);
      spriteElement1.setY(58);
      frameElement.addChild(spriteElement1);
      spriteElement1.begin();
      spriteElement1.end();
      frameElement.end();
      return frameElement;
   }

   /**
    * Adds the rotated arrow.
    *
    * @param appearance the appearance
    * @return the added sprite
    */
   public UiElement addRotatedArrow(UiElement appearance) {
      // Builds the pressed state's arrow: 4 wide, 6 high, anchored CENTER, turned with
      // Rotation.QUARTER_CLOCKWISE, drawn from "default_1.tga" at 122 and 563. addVerticalArrow
      // differs from this method only in that it sets no rotation.
      ElementMap elementMap = this.elementStack.peek();
      Sprite spriteElement1 = Sprite.checkOut();
      spriteElement1.setElementMap(elementMap);
      spriteElement1.setHeight(6);
      spriteElement1.setPosition(Anchor.CENTER);
      spriteElement1.setRotation(Rotation.QUARTER_CLOCKWISE);
      spriteElement1.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement1.setWidth(4);
      spriteElement1.setX(122);
      spriteElement1.setY(563);
      appearance.addChild(spriteElement1);
      spriteElement1.begin();
      spriteElement1.end();
      return spriteElement1;
   }

   /**
    * Adds the horizontal slider frame.
    *
    * @param appearance the appearance
    * @return the added frame
    */
   public UiElement addHorizontalSliderFrame(UiElement appearance) {
      // Builds an enabled, scaled frame holding nine sprites, one for each anchor from NORTH_WEST
      // through SOUTH_EAST. The corners are 4 wide and 3 high, north and south are 2 by 3, west
      // and east are 4 by 1, and the center is 2 by 1. Only the north sprite comes from
      // "default_0.tga". addVerticalSliderFrame repeats every value here.
      ElementMap elementMap = this.elementStack.peek();
      Frame frameElement = Frame.checkOut();
      frameElement.setElementMap(elementMap);
      frameElement.setEnabled(true);
      frameElement.setScaled(true);
      appearance.addChild(frameElement);
      // All nine sprites are attached between this begin and the end at the bottom of the method,
      // so the frame is their parent. The frame is returned after it has been closed.
      frameElement.begin();
      Sprite spriteElement1 = Sprite.checkOut();
      spriteElement1.setElementMap(elementMap);
      spriteElement1.setHeight(3);
      spriteElement1.setPosition(Anchor.NORTH_WEST);
      spriteElement1.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement1.setWidth(4);
      spriteElement1.setX(1014);
      spriteElement1.setY(614);
      frameElement.addChild(spriteElement1);
      spriteElement1.begin();
      spriteElement1.end();
      // The sprite variable names skip numbers, going 1, 5, 9 and so on up to 33, but there are
      // exactly nine sprites, created and attached in the order given by the anchors.
      Sprite spriteElement5 = Sprite.checkOut();
      spriteElement5.setElementMap(elementMap);
      spriteElement5.setHeight(3);
      spriteElement5.setPosition(Anchor.NORTH);
      spriteElement5.setTexture(this.textureSource.loadTexture("default_0.tga"));
      spriteElement5.setWidth(2);
      spriteElement5.setX(231);
      spriteElement5.setY(348);
      frameElement.addChild(spriteElement5);
      spriteElement5.begin();
      spriteElement5.end();
      Sprite spriteElement9 = Sprite.checkOut();
      spriteElement9.setElementMap(elementMap);
      spriteElement9.setHeight(3);
      spriteElement9.setPosition(Anchor.NORTH_EAST);
      spriteElement9.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement9.setWidth(4);
      spriteElement9.setX(943);
      spriteElement9.setY(485);
      frameElement.addChild(spriteElement9);
      spriteElement9.begin();
      spriteElement9.end();
      Sprite spriteElement13 = Sprite.checkOut();
      spriteElement13.setElementMap(elementMap);
      spriteElement13.setHeight(1);
      spriteElement13.setPosition(Anchor.WEST);
      spriteElement13.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement13.setWidth(4);
      spriteElement13.setX(393);
      spriteElement13.setY(371);
      frameElement.addChild(spriteElement13);
      spriteElement13.begin();
      spriteElement13.end();
      Sprite spriteElement17 = Sprite.checkOut();
      spriteElement17.setElementMap(elementMap);
      spriteElement17.setHeight(1);
      spriteElement17.setPosition(Anchor.CENTER);
      spriteElement17.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement17.setWidth(2);
      spriteElement17.setX(681);
      spriteElement17.setY(453);
      frameElement.addChild(spriteElement17);
      spriteElement17.begin();
      spriteElement17.end();
      Sprite spriteElement21 = Sprite.checkOut();
      spriteElement21.setElementMap(elementMap);
      spriteElement21.setHeight(1);
      spriteElement21.setPosition(Anchor.EAST);
      spriteElement21.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement21.setWidth(4);
      spriteElement21.setX(1017);
      spriteElement21.setY(368);
      frameElement.addChild(spriteElement21);
      spriteElement21.begin();
      spriteElement21.end();
      Sprite spriteElement25 = Sprite.checkOut();
      spriteElement25.setElementMap(elementMap);
      spriteElement25.setHeight(3);
      spriteElement25.setPosition(Anchor.SOUTH_WEST);
      spriteElement25.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement25.setWidth(4);
      spriteElement25.setX(1000);
      spriteElement25.setY(614);
      frameElement.addChild(spriteElement25);
      spriteElement25.begin();
      spriteElement25.end();
      Sprite spriteElement29 = Sprite.checkOut();
      spriteElement29.setElementMap(elementMap);
      spriteElement29.setHeight(3);
      spriteElement29.setPosition(Anchor.SOUTH);
      spriteElement29.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement29.setWidth(2);
      spriteElement29.setX(593);
      spriteElement29.setY(653);
      frameElement.addChild(spriteElement29);
      spriteElement29.begin();
      spriteElement29.end();
      Sprite spriteElement33 = Sprite.checkOut();
      spriteElement33.setElementMap(elementMap);
      spriteElement33.setHeight(3);
      spriteElement33.setPosition(Anchor.SOUTH_EAST);
      spriteElement33.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement33.setWidth(4);
      spriteElement33.setX(993);
      spriteElement33.setY(614);
      frameElement.addChild(spriteElement33);
      spriteElement33.begin();
      spriteElement33.end();
      frameElement.end();
      return frameElement;
   }

   /**
    * Adds the vertical scrollbar.
    *
    * @param appearance the appearance
    * @return the vertical scrollbar widget, or null if there is none
    */
   public UiElement addVerticalScrollbar(UiElement appearance) {
      // Looks up "verticalScrollbar" from the Widget enclosing the given appearance and, if it is
      // found, skins its increase button, decrease button and slider in the same way initialize
      // skins the horizontal ones. It returns the lookup result, which is null when the scrollbar
      // is absent, and in that case nothing is added.
      ElementMap elementMap = this.elementStack.peek();
      PlacedWidget scrollbar = appearance.getParentOfType(Widget.class).getWidgetByThemeElementName("verticalScrollbar", false);
      if (scrollbar != null) {
         Appearance verticalScrollbarAppearance = ((Widget) scrollbar).getAppearance();
         verticalScrollbarAppearance.setElementMap(elementMap);
         scrollbar.addChild(verticalScrollbarAppearance);
         verticalScrollbarAppearance.begin();
         // Looked up from the vertical scrollbar's appearance, as the horizontal buttons are
         // looked up from theirs. A null result skips only this button.
         PlacedWidget incButton = verticalScrollbarAppearance.getParentOfType(Widget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
         if (incButton != null) {
            PaddingElement paddingElement9 = new PaddingElement();
            paddingElement9.init();
            paddingElement9.setElementMap(elementMap);
            paddingElement9.setInsets(new Insets(1, 1, 1, 1));
            incButton.addChild(paddingElement9);
            paddingElement9.begin();
            paddingElement9.end();
            Appearance incButtonAppearance = ((Widget) incButton).getAppearance();
            incButtonAppearance.setElementMap(elementMap);
            incButtonAppearance.setState("default");
            incButton.addChild(incButtonAppearance);
            incButtonAppearance.begin();
            // The vertical increase button's sprites are 10 wide and 8 high, and none of them
            // calls setPosition or setFlipVerticaly, unlike the decrease button's sprites below.
            // Their X and Y values are 889 and 688 for default, 467 and 650 for hover, and 480 and
            // 650 for pressed.
            Sprite spriteElement13 = Sprite.checkOut();
            spriteElement13.setElementMap(elementMap);
            spriteElement13.setHeight(8);
            spriteElement13.setTexture(this.textureSource.loadTexture("default_1.tga"));
            spriteElement13.setWidth(10);
            spriteElement13.setX(889);
            spriteElement13.setY(688);
            incButtonAppearance.addChild(spriteElement13);
            spriteElement13.begin();
            spriteElement13.end();
            incButtonAppearance.end();
            Appearance incButtonAppearance3 = ((Widget) incButton).getAppearance();
            incButtonAppearance3.setElementMap(elementMap);
            incButtonAppearance3.setState("mouseHover");
            incButton.addChild(incButtonAppearance3);
            incButtonAppearance3.begin();
            // Hover and pressed share a Y of 650 and differ in X by 13, 467 against 480.
            Sprite spriteElement40 = Sprite.checkOut();
            spriteElement40.setElementMap(elementMap);
            spriteElement40.setHeight(8);
            spriteElement40.setTexture(this.textureSource.loadTexture("default_1.tga"));
            spriteElement40.setWidth(10);
            spriteElement40.setX(467);
            spriteElement40.setY(650);
            incButtonAppearance3.addChild(spriteElement40);
            spriteElement40.begin();
            spriteElement40.end();
            incButtonAppearance3.end();
            Appearance incButtonAppearance5 = ((Widget) incButton).getAppearance();
            incButtonAppearance5.setElementMap(elementMap);
            incButtonAppearance5.setState("pressed");
            incButton.addChild(incButtonAppearance5);
            incButtonAppearance5.begin();
            Sprite spriteElement66 = Sprite.checkOut();
            spriteElement66.setElementMap(elementMap);
            spriteElement66.setHeight(8);
            spriteElement66.setTexture(this.textureSource.loadTexture("default_1.tga"));
            spriteElement66.setWidth(10);
            spriteElement66.setX(480);
            spriteElement66.setY(650);
            incButtonAppearance5.addChild(spriteElement66);
            spriteElement66.begin();
            spriteElement66.end();
            incButtonAppearance5.end();
         }
         // Looked up independently of the increase button, so it is skinned even when the increase
         // button is missing.
         PlacedWidget decButton = verticalScrollbarAppearance.getParentOfType(Widget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
         if (decButton != null) {
            PaddingElement decPadding = new PaddingElement();
            decPadding.init();
            decPadding.setElementMap(elementMap);
            decPadding.setInsets(new Insets(1, 1, 1, 1));
            decButton.addChild(decPadding);
            decPadding.begin();
            decPadding.end();
            // The three decrease-button states pass exactly the same X, Y, width, height and
            // texture values as the increase button's states. They also call
            // setFlipVerticaly(true) and anchor the sprite at CENTER, which the increase sprites
            // do not.
            Appearance decDefaultAppearance = ((Widget) decButton).getAppearance();
            decDefaultAppearance.setElementMap(elementMap);
            decDefaultAppearance.setState("default");
            decButton.addChild(decDefaultAppearance);
            decDefaultAppearance.begin();
            Sprite decDefaultSprite = Sprite.checkOut();
            decDefaultSprite.setElementMap(elementMap);
            // The flip is set on each of the three state sprites of this button, not only on the
            // default one.
            decDefaultSprite.setFlipVerticaly(true);
            decDefaultSprite.setHeight(8);
            decDefaultSprite.setPosition(Anchor.CENTER);
            decDefaultSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
            decDefaultSprite.setWidth(10);
            decDefaultSprite.setX(889);
            decDefaultSprite.setY(688);
            decDefaultAppearance.addChild(decDefaultSprite);
            decDefaultSprite.begin();
            decDefaultSprite.end();
            decDefaultAppearance.end();
            Appearance decHoverAppearance = ((Widget) decButton).getAppearance();
            decHoverAppearance.setElementMap(elementMap);
            decHoverAppearance.setState("mouseHover");
            decButton.addChild(decHoverAppearance);
            decHoverAppearance.begin();
            Sprite decHoverSprite = Sprite.checkOut();
            decHoverSprite.setElementMap(elementMap);
            decHoverSprite.setFlipVerticaly(true);
            decHoverSprite.setHeight(8);
            decHoverSprite.setPosition(Anchor.CENTER);
            decHoverSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
            decHoverSprite.setWidth(10);
            decHoverSprite.setX(467);
            decHoverSprite.setY(650);
            decHoverAppearance.addChild(decHoverSprite);
            decHoverSprite.begin();
            decHoverSprite.end();
            decHoverAppearance.end();
            Appearance decPressedAppearance = ((Widget) decButton).getAppearance();
            decPressedAppearance.setElementMap(elementMap);
            decPressedAppearance.setState("pressed");
            decButton.addChild(decPressedAppearance);
            decPressedAppearance.begin();
            Sprite decPressedSprite = Sprite.checkOut();
            decPressedSprite.setElementMap(elementMap);
            decPressedSprite.setFlipVerticaly(true);
            decPressedSprite.setHeight(8);
            decPressedSprite.setPosition(Anchor.CENTER);
            decPressedSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
            decPressedSprite.setWidth(10);
            decPressedSprite.setX(480);
            decPressedSprite.setY(650);
            decPressedAppearance.addChild(decPressedSprite);
            decPressedSprite.begin();
            decPressedSprite.end();
            decPressedAppearance.end();
         }
         // The vertical slider is built with the same structure as the horizontal one: the
         // button's three states come first, then a nine-sprite frame from addVerticalSliderFrame,
         // all inside the slider's stateless appearance.
         PlacedWidget slider = verticalScrollbarAppearance.getParentOfType(Widget.class).getWidgetByThemeElementName("verticalSlider", false);
         if (slider != null) {
            Appearance sliderAppearance = ((Widget) slider).getAppearance();
            sliderAppearance.setElementMap(elementMap);
            slider.addChild(sliderAppearance);
            sliderAppearance.begin();
            PlacedWidget sliderButton = sliderAppearance.getParentOfType(Widget.class).getWidgetByThemeElementName("verticalButton", false);
            if (sliderButton != null) {
               // The default state repeats every value of the horizontal slider button's default
               // state. The only difference is that its arrow sprite at the end sets no rotation.
               Appearance defaultAppearance = ((Widget) sliderButton).getAppearance();
               defaultAppearance.setElementMap(elementMap);
               defaultAppearance.setState("default");
               sliderButton.addChild(defaultAppearance);
               defaultAppearance.begin();
               Group defaultGroup = new Group();
               defaultGroup.init();
               defaultGroup.setElementMap(elementMap);
               defaultAppearance.addChild(defaultGroup);
               defaultGroup.begin();
               Sprite defaultNorthWest = Sprite.checkOut();
               defaultNorthWest.setElementMap(elementMap);
               defaultNorthWest.setHeight(4);
               defaultNorthWest.setPosition(Anchor.NORTH_WEST);
               defaultNorthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultNorthWest.setWidth(4);
               defaultNorthWest.setX(763);
               defaultNorthWest.setY(385);
               defaultGroup.addChild(defaultNorthWest);
               defaultNorthWest.begin();
               defaultNorthWest.end();
               Sprite defaultNorth = Sprite.checkOut();
               defaultNorth.setElementMap(elementMap);
               defaultNorth.setHeight(4);
               defaultNorth.setPosition(Anchor.NORTH);
               defaultNorth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultNorth.setWidth(5);
               defaultNorth.setX(456);
               defaultNorth.setY(485);
               defaultGroup.addChild(defaultNorth);
               defaultNorth.begin();
               defaultNorth.end();
               Sprite defaultNorthEast = Sprite.checkOut();
               defaultNorthEast.setElementMap(elementMap);
               defaultNorthEast.setHeight(4);
               defaultNorthEast.setPosition(Anchor.NORTH_EAST);
               defaultNorthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultNorthEast.setWidth(4);
               defaultNorthEast.setX(392);
               defaultNorthEast.setY(408);
               defaultGroup.addChild(defaultNorthEast);
               defaultNorthEast.begin();
               defaultNorthEast.end();
               Sprite defaultEast = Sprite.checkOut();
               defaultEast.setElementMap(elementMap);
               defaultEast.setHeight(13);
               defaultEast.setPosition(Anchor.EAST);
               defaultEast.setTexture(this.textureSource.loadTexture("default_0.tga"));
               defaultEast.setWidth(4);
               defaultEast.setX(1016);
               defaultEast.setY(66);
               defaultGroup.addChild(defaultEast);
               defaultEast.begin();
               defaultEast.end();
               Sprite defaultSouthEast = Sprite.checkOut();
               defaultSouthEast.setElementMap(elementMap);
               defaultSouthEast.setHeight(4);
               defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
               defaultSouthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultSouthEast.setWidth(4);
               defaultSouthEast.setX(425);
               defaultSouthEast.setY(422);
               defaultGroup.addChild(defaultSouthEast);
               defaultSouthEast.begin();
               defaultSouthEast.end();
               Sprite defaultSouth = Sprite.checkOut();
               defaultSouth.setElementMap(elementMap);
               defaultSouth.setHeight(4);
               defaultSouth.setPosition(Anchor.SOUTH);
               defaultSouth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultSouth.setWidth(5);
               defaultSouth.setX(359);
               defaultSouth.setY(422);
               defaultGroup.addChild(defaultSouth);
               defaultSouth.begin();
               defaultSouth.end();
               Sprite defaultSouthWest = Sprite.checkOut();
               defaultSouthWest.setElementMap(elementMap);
               defaultSouthWest.setHeight(4);
               defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
               defaultSouthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultSouthWest.setWidth(4);
               defaultSouthWest.setX(392);
               defaultSouthWest.setY(415);
               defaultGroup.addChild(defaultSouthWest);
               defaultSouthWest.begin();
               defaultSouthWest.end();
               Sprite defaultWest = Sprite.checkOut();
               defaultWest.setElementMap(elementMap);
               defaultWest.setHeight(13);
               defaultWest.setPosition(Anchor.WEST);
               defaultWest.setTexture(this.textureSource.loadTexture("default_0.tga"));
               defaultWest.setWidth(4);
               defaultWest.setX(1016);
               defaultWest.setY(34);
               defaultGroup.addChild(defaultWest);
               defaultWest.begin();
               defaultWest.end();
               defaultGroup.end();
               Frame defaultFrame = Frame.checkOut();
               defaultFrame.setElementMap(elementMap);
               defaultFrame.setEnabled(true);
               defaultFrame.setScaled(true);
               defaultAppearance.addChild(defaultFrame);
               defaultFrame.begin();
               Sprite defaultFrameCenter = Sprite.checkOut();
               defaultFrameCenter.setElementMap(elementMap);
               defaultFrameCenter.setHeight(1);
               defaultFrameCenter.setPosition(Anchor.CENTER);
               defaultFrameCenter.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultFrameCenter.setWidth(4);
               defaultFrameCenter.setX(49);
               defaultFrameCenter.setY(548);
               defaultFrame.addChild(defaultFrameCenter);
               defaultFrameCenter.begin();
               defaultFrameCenter.end();
               defaultFrame.end();
               // Same size, texture and X and Y values as the horizontal default arrow, 122 and
               // 554, but with no setRotation call.
               Sprite defaultArrow = Sprite.checkOut();
               defaultArrow.setElementMap(elementMap);
               defaultArrow.setHeight(6);
               defaultArrow.setPosition(Anchor.CENTER);
               defaultArrow.setTexture(this.textureSource.loadTexture("default_1.tga"));
               defaultArrow.setWidth(4);
               defaultArrow.setX(122);
               defaultArrow.setY(554);
               defaultAppearance.addChild(defaultArrow);
               defaultArrow.begin();
               defaultArrow.end();
               defaultAppearance.end();
               Appearance hoverAppearance = ((Widget) sliderButton).getAppearance();
               hoverAppearance.setElementMap(elementMap);
               hoverAppearance.setState("mouseHover");
               sliderButton.addChild(hoverAppearance);
               hoverAppearance.begin();
               Group hoverGroup = new Group();
               hoverGroup.init();
               hoverGroup.setElementMap(elementMap);
               hoverAppearance.addChild(hoverGroup);
               hoverGroup.begin();
               Sprite hoverNorthWest = Sprite.checkOut();
               hoverNorthWest.setElementMap(elementMap);
               hoverNorthWest.setHeight(4);
               hoverNorthWest.setPosition(Anchor.NORTH_WEST);
               hoverNorthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverNorthWest.setWidth(4);
               hoverNorthWest.setX(1017);
               hoverNorthWest.setY(463);
               hoverGroup.addChild(hoverNorthWest);
               hoverNorthWest.begin();
               hoverNorthWest.end();
               Sprite hoverNorth = Sprite.checkOut();
               hoverNorth.setElementMap(elementMap);
               hoverNorth.setHeight(4);
               hoverNorth.setPosition(Anchor.NORTH);
               hoverNorth.setTexture(this.textureSource.loadTexture("default_0.tga"));
               hoverNorth.setWidth(5);
               hoverNorth.setX(223);
               hoverNorth.setY(104);
               hoverGroup.addChild(hoverNorth);
               hoverNorth.begin();
               hoverNorth.end();
               Sprite hoverNorthEast = Sprite.checkOut();
               hoverNorthEast.setElementMap(elementMap);
               hoverNorthEast.setHeight(4);
               hoverNorthEast.setPosition(Anchor.NORTH_EAST);
               hoverNorthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverNorthEast.setWidth(4);
               hoverNorthEast.setX(763);
               hoverNorthEast.setY(399);
               hoverGroup.addChild(hoverNorthEast);
               hoverNorthEast.begin();
               hoverNorthEast.end();
               Sprite hoverEast = Sprite.checkOut();
               hoverEast.setElementMap(elementMap);
               hoverEast.setHeight(13);
               hoverEast.setPosition(Anchor.EAST);
               hoverEast.setTexture(this.textureSource.loadTexture("default_0.tga"));
               hoverEast.setWidth(4);
               hoverEast.setX(1016);
               hoverEast.setY(50);
               hoverGroup.addChild(hoverEast);
               hoverEast.begin();
               hoverEast.end();
               Sprite hoverSouthEast = Sprite.checkOut();
               hoverSouthEast.setElementMap(elementMap);
               hoverSouthEast.setHeight(4);
               hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
               hoverSouthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverSouthEast.setWidth(4);
               hoverSouthEast.setX(118);
               hoverSouthEast.setY(410);
               hoverGroup.addChild(hoverSouthEast);
               hoverSouthEast.begin();
               hoverSouthEast.end();
               Sprite hoverSouth = Sprite.checkOut();
               hoverSouth.setElementMap(elementMap);
               hoverSouth.setHeight(4);
               hoverSouth.setPosition(Anchor.SOUTH);
               hoverSouth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverSouth.setWidth(5);
               hoverSouth.setX(590);
               hoverSouth.setY(776);
               hoverGroup.addChild(hoverSouth);
               hoverSouth.begin();
               hoverSouth.end();
               Sprite hoverSouthWest = Sprite.checkOut();
               hoverSouthWest.setElementMap(elementMap);
               hoverSouthWest.setHeight(4);
               hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
               hoverSouthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverSouthWest.setWidth(4);
               hoverSouthWest.setX(392);
               hoverSouthWest.setY(422);
               hoverGroup.addChild(hoverSouthWest);
               hoverSouthWest.begin();
               hoverSouthWest.end();
               Sprite hoverWest = Sprite.checkOut();
               hoverWest.setElementMap(elementMap);
               hoverWest.setHeight(13);
               hoverWest.setPosition(Anchor.WEST);
               hoverWest.setTexture(this.textureSource.loadTexture("default_0.tga"));
               hoverWest.setWidth(4);
               hoverWest.setX(485);
               hoverWest.setY(42);
               hoverGroup.addChild(hoverWest);
               hoverWest.begin();
               hoverWest.end();
               hoverGroup.end();
               Frame hoverFrame = Frame.checkOut();
               hoverFrame.setElementMap(elementMap);
               hoverFrame.setEnabled(true);
               hoverFrame.setScaled(true);
               hoverAppearance.addChild(hoverFrame);
               hoverFrame.begin();
               Sprite hoverFrameCenter = Sprite.checkOut();
               hoverFrameCenter.setElementMap(elementMap);
               hoverFrameCenter.setHeight(2);
               hoverFrameCenter.setPosition(Anchor.CENTER);
               hoverFrameCenter.setTexture(this.textureSource.loadTexture("default_0.tga"));
               hoverFrameCenter.setWidth(4);
               hoverFrameCenter.setX(485);
               hoverFrameCenter.setY(295);
               hoverFrame.addChild(hoverFrameCenter);
               hoverFrameCenter.begin();
               hoverFrameCenter.end();
               hoverFrame.end();
               // Same Y of 572 as the horizontal hover arrow, and again without a rotation.
               Sprite hoverArrow = Sprite.checkOut();
               hoverArrow.setElementMap(elementMap);
               hoverArrow.setHeight(6);
               hoverArrow.setPosition(Anchor.CENTER);
               hoverArrow.setTexture(this.textureSource.loadTexture("default_1.tga"));
               hoverArrow.setWidth(4);
               hoverArrow.setX(122);
               hoverArrow.setY(572);
               hoverAppearance.addChild(hoverArrow);
               hoverArrow.begin();
               hoverArrow.end();
               hoverAppearance.end();
               Appearance pressedAppearance = ((Widget) sliderButton).getAppearance();
               pressedAppearance.setElementMap(elementMap);
               pressedAppearance.setState("pressed");
               sliderButton.addChild(pressedAppearance);
               pressedAppearance.begin();
               Group pressedGroup = new Group();
               pressedGroup.init();
               pressedGroup.setElementMap(elementMap);
               pressedAppearance.addChild(pressedGroup);
               pressedGroup.begin();
               Sprite pressedNorthWest = Sprite.checkOut();
               pressedNorthWest.setElementMap(elementMap);
               pressedNorthWest.setHeight(4);
               pressedNorthWest.setPosition(Anchor.NORTH_WEST);
               pressedNorthWest.setTexture(this.textureSource.loadTexture("default_0.tga"));
               pressedNorthWest.setWidth(4);
               pressedNorthWest.setX(1013);
               pressedNorthWest.setY(305);
               pressedGroup.addChild(pressedNorthWest);
               pressedNorthWest.begin();
               pressedNorthWest.end();
               Sprite pressedNorth = Sprite.checkOut();
               pressedNorth.setElementMap(elementMap);
               pressedNorth.setHeight(4);
               pressedNorth.setPosition(Anchor.NORTH);
               pressedNorth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedNorth.setWidth(5);
               pressedNorth.setX(207);
               pressedNorth.setY(616);
               pressedGroup.addChild(pressedNorth);
               pressedNorth.begin();
               pressedNorth.end();
               Sprite pressedNorthEast = Sprite.checkOut();
               pressedNorthEast.setElementMap(elementMap);
               pressedNorthEast.setHeight(4);
               pressedNorthEast.setPosition(Anchor.NORTH_EAST);
               pressedNorthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedNorthEast.setWidth(4);
               pressedNorthEast.setX(425);
               pressedNorthEast.setY(408);
               pressedGroup.addChild(pressedNorthEast);
               pressedNorthEast.begin();
               pressedNorthEast.end();
               Sprite pressedEast = Sprite.checkOut();
               pressedEast.setElementMap(elementMap);
               pressedEast.setHeight(13);
               pressedEast.setPosition(Anchor.EAST);
               pressedEast.setTexture(this.textureSource.loadTexture("default_0.tga"));
               pressedEast.setWidth(4);
               pressedEast.setX(44);
               pressedEast.setY(28);
               pressedGroup.addChild(pressedEast);
               pressedEast.begin();
               pressedEast.end();
               Sprite pressedSouthEast = Sprite.checkOut();
               pressedSouthEast.setElementMap(elementMap);
               pressedSouthEast.setHeight(4);
               pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
               pressedSouthEast.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedSouthEast.setWidth(4);
               pressedSouthEast.setX(677);
               pressedSouthEast.setY(385);
               pressedGroup.addChild(pressedSouthEast);
               pressedSouthEast.begin();
               pressedSouthEast.end();
               Sprite pressedSouth = Sprite.checkOut();
               pressedSouth.setElementMap(elementMap);
               pressedSouth.setHeight(4);
               pressedSouth.setPosition(Anchor.SOUTH);
               pressedSouth.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedSouth.setWidth(5);
               pressedSouth.setX(890);
               pressedSouth.setY(485);
               pressedGroup.addChild(pressedSouth);
               pressedSouth.begin();
               pressedSouth.end();
               Sprite pressedSouthWest = Sprite.checkOut();
               pressedSouthWest.setElementMap(elementMap);
               pressedSouthWest.setHeight(4);
               pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
               pressedSouthWest.setTexture(this.textureSource.loadTexture("default_1.tga"));
               pressedSouthWest.setWidth(4);
               pressedSouthWest.setX(31);
               pressedSouthWest.setY(375);
               pressedGroup.addChild(pressedSouthWest);
               pressedSouthWest.begin();
               pressedSouthWest.end();
               // The pressed state's west sprite is built inline here with the same values
               // addWestArrow uses, 852 and 692, and is attached to the still-open pressedGroup
               // before that group is closed.
               Sprite pressedWest = Sprite.checkOut();
               pressedWest.setElementMap(elementMap);
               pressedWest.setHeight(13);
               pressedWest.setPosition(Anchor.WEST);
               pressedWest.setTexture(this.textureSource.loadTexture("default_0.tga"));
               pressedWest.setWidth(4);
               pressedWest.setX(852);
               pressedWest.setY(692);
               pressedGroup.addChild(pressedWest);
               pressedWest.begin();
               pressedWest.end();
               pressedGroup.end();
               // Both helpers are called after the group has been ended, so the notch frame and
               // the unrotated arrow attach directly to pressedAppearance, giving the same child
               // order as the other states.
               this.addVerticalCenterNotch(pressedAppearance);
               this.addVerticalArrow(pressedAppearance);
               pressedAppearance.end();
            }
            // Like the horizontal slider frame, this call is outside the slider button's null
            // check, so the frame is added whenever the slider itself was found.
            this.addVerticalSliderFrame(sliderAppearance);
            sliderAppearance.end();
         }
         // The vertical scrollbar appearance closes after all three of its child blocks; the
         // caller then closes the root appearance.
         verticalScrollbarAppearance.end();
      }
      // The returned value is the looked-up widget, which may be null, not an element created
      // here; initialize discards it.
      return scrollbar;
   }

   /**
    * Adds the vertical center notch.
    *
    * @param appearance the appearance
    * @return the added frame
    */
   public UiElement addVerticalCenterNotch(UiElement appearance) {
      // Builds the same structure as addCenterNotch with the same values: an enabled, scaled frame
      // containing one centered sprite 4 wide and 2 high from "default_0.tga" at 483 and 58.
      ElementMap elementMap = this.elementStack.peek();
      Frame frameElement = Frame.checkOut();
      frameElement.setElementMap(elementMap);
      frameElement.setEnabled(true);
      frameElement.setScaled(true);
      appearance.addChild(frameElement);
      frameElement.begin();
      Sprite spriteElement1 = Sprite.checkOut();
      spriteElement1.setElementMap(elementMap);
      spriteElement1.setHeight(2);
      spriteElement1.setPosition(Anchor.CENTER);
      spriteElement1.setTexture(this.textureSource.loadTexture("default_0.tga"));
      spriteElement1.setWidth(4);
      spriteElement1.setX(483);
      spriteElement1.setY(58);
      frameElement.addChild(spriteElement1);
      spriteElement1.begin();
      spriteElement1.end();
      frameElement.end();
      return frameElement;
   }

   /**
    * Adds the vertical arrow.
    *
    * @param appearance the appearance
    * @return the added sprite
    */
   public UiElement addVerticalArrow(UiElement appearance) {
      // Builds a centered sprite 4 wide and 6 high from "default_1.tga" at 122 and 563, the same
      // as addRotatedArrow except that it never calls setRotation.
      ElementMap elementMap = this.elementStack.peek();
      Sprite spriteElement1 = Sprite.checkOut();
      spriteElement1.setElementMap(elementMap);
      spriteElement1.setHeight(6);
      spriteElement1.setPosition(Anchor.CENTER);
      spriteElement1.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement1.setWidth(4);
      spriteElement1.setX(122);
      spriteElement1.setY(563);
      appearance.addChild(spriteElement1);
      spriteElement1.begin();
      spriteElement1.end();
      return spriteElement1;
   }

   /**
    * Adds the vertical slider frame.
    *
    * @param appearance the appearance
    * @return the added frame
    */
   public UiElement addVerticalSliderFrame(UiElement appearance) {
      // Builds a frame identical to the one from addHorizontalSliderFrame: the same nine anchors,
      // sizes, textures and X and Y values, attached in the same order between the frame's begin
      // and end.
      ElementMap elementMap = this.elementStack.peek();
      Frame frameElement = Frame.checkOut();
      frameElement.setElementMap(elementMap);
      frameElement.setEnabled(true);
      frameElement.setScaled(true);
      appearance.addChild(frameElement);
      frameElement.begin();
      Sprite spriteElement1 = Sprite.checkOut();
      spriteElement1.setElementMap(elementMap);
      spriteElement1.setHeight(3);
      // The corners again are 4 wide and 3 high, and all four corner sprites are drawn from
      // "default_1.tga".
      spriteElement1.setPosition(Anchor.NORTH_WEST);
      spriteElement1.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement1.setWidth(4);
      spriteElement1.setX(1014);
      spriteElement1.setY(614);
      frameElement.addChild(spriteElement1);
      spriteElement1.begin();
      spriteElement1.end();
      Sprite spriteElement5 = Sprite.checkOut();
      spriteElement5.setElementMap(elementMap);
      spriteElement5.setHeight(3);
      spriteElement5.setPosition(Anchor.NORTH);
      // As in the horizontal frame, this north sprite is the only one of the nine drawn from
      // "default_0.tga".
      spriteElement5.setTexture(this.textureSource.loadTexture("default_0.tga"));
      spriteElement5.setWidth(2);
      spriteElement5.setX(231);
      spriteElement5.setY(348);
      frameElement.addChild(spriteElement5);
      spriteElement5.begin();
      spriteElement5.end();
      Sprite spriteElement9 = Sprite.checkOut();
      spriteElement9.setElementMap(elementMap);
      spriteElement9.setHeight(3);
      spriteElement9.setPosition(Anchor.NORTH_EAST);
      spriteElement9.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement9.setWidth(4);
      spriteElement9.setX(943);
      spriteElement9.setY(485);
      frameElement.addChild(spriteElement9);
      spriteElement9.begin();
      spriteElement9.end();
      Sprite spriteElement13 = Sprite.checkOut();
      spriteElement13.setElementMap(elementMap);
      spriteElement13.setHeight(1);
      spriteElement13.setPosition(Anchor.WEST);
      spriteElement13.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement13.setWidth(4);
      spriteElement13.setX(393);
      spriteElement13.setY(371);
      frameElement.addChild(spriteElement13);
      spriteElement13.begin();
      spriteElement13.end();
      Sprite spriteElement17 = Sprite.checkOut();
      spriteElement17.setElementMap(elementMap);
      spriteElement17.setHeight(1);
      // The center sprite is 2 wide and 1 high, the smallest of the nine.
      spriteElement17.setPosition(Anchor.CENTER);
      spriteElement17.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement17.setWidth(2);
      spriteElement17.setX(681);
      spriteElement17.setY(453);
      frameElement.addChild(spriteElement17);
      spriteElement17.begin();
      spriteElement17.end();
      Sprite spriteElement21 = Sprite.checkOut();
      spriteElement21.setElementMap(elementMap);
      spriteElement21.setHeight(1);
      spriteElement21.setPosition(Anchor.EAST);
      spriteElement21.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement21.setWidth(4);
      spriteElement21.setX(1017);
      spriteElement21.setY(368);
      frameElement.addChild(spriteElement21);
      spriteElement21.begin();
      spriteElement21.end();
      Sprite spriteElement25 = Sprite.checkOut();
      spriteElement25.setElementMap(elementMap);
      spriteElement25.setHeight(3);
      spriteElement25.setPosition(Anchor.SOUTH_WEST);
      spriteElement25.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement25.setWidth(4);
      spriteElement25.setX(1000);
      spriteElement25.setY(614);
      frameElement.addChild(spriteElement25);
      spriteElement25.begin();
      spriteElement25.end();
      Sprite spriteElement29 = Sprite.checkOut();
      spriteElement29.setElementMap(elementMap);
      spriteElement29.setHeight(3);
      spriteElement29.setPosition(Anchor.SOUTH);
      spriteElement29.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement29.setWidth(2);
      spriteElement29.setX(593);
      spriteElement29.setY(653);
      frameElement.addChild(spriteElement29);
      spriteElement29.begin();
      spriteElement29.end();
      Sprite spriteElement33 = Sprite.checkOut();
      spriteElement33.setElementMap(elementMap);
      spriteElement33.setHeight(3);
      spriteElement33.setPosition(Anchor.SOUTH_EAST);
      spriteElement33.setTexture(this.textureSource.loadTexture("default_1.tga"));
      spriteElement33.setWidth(4);
      spriteElement33.setX(993);
      spriteElement33.setY(614);
      frameElement.addChild(spriteElement33);
      spriteElement33.begin();
      spriteElement33.end();
      // The frame is ended after its ninth sprite and then returned; the caller ends the slider
      // appearance right after this call.
      frameElement.end();
      return frameElement;
   }

}
