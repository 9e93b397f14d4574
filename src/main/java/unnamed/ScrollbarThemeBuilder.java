/*
 * Builds the visual tree for a scrollbar theme. Starting from a parent widget, it finds the
 * horizontal and vertical scrollbar widgets by theme element name, along with their increase
 * buttons, decrease buttons, sliders and slider buttons, and attaches appearances, padding
 * elements, groups, scaled frames and sprites to each. initialize is the entry point: it stores
 * the texture loader and pushes the element map, and the public helper methods later read that map
 * back with peek, so they depend on initialize having run first. Every element goes through the
 * same sequence: set attributes, attach to the parent, call onAttributesInitialized, add its own
 * children, then call onChildrenInitialized. Any widget the lookup does not find is skipped
 * together with everything that would have been built beneath it.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer through its single initialize override. Each of the other public
 * methods builds one subtree, attaches it to the container passed in and returns the root of that
 * subtree. The helpers take no element map parameter and read shared state instead.
 */
public class ScrollbarThemeBuilder implements ElementInitializer {

  /**
   * Set on every initialize call and read by every helper to load textures, so the helpers always
   * use the loader from the most recent initialize call rather than one passed to them.
   */
  private TextureLoader textureLoader;

  /**
   * Holds the element maps passed to initialize. The helpers take the map from the top with peek
   * instead of receiving it as a parameter, so calling any helper before initialize has pushed a
   * map throws EmptyStackException from java.util.Stack.
   */
  private Stack<ElementMap> elementStack;
  {
    // Filled by an instance initializer, so the stack exists before any constructor body or
    // initialize call runs; it starts empty.
    elementStack = new Stack<ElementMap>();
  }

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget parentWidget) {
    // Stored before any texture is loaded, because both this method and the helpers it calls load
    // textures through the field rather than through the parameter.
    this.textureLoader = textureLoader;
    
    // Pushed before the helper calls further down, which read this same map with peek. Within one
    // call, the local elementMap and the stack top are the same object, so inline elements and
    // helper-built elements share a map.
    elementStack.push(elementMap);
    
    // These locals are only declared here and assigned inside the nested blocks below. Each is
    // assigned at most once per call, except horizontalScrollbarSliderButtonAppearance, which is
    // first the default appearance and is then pointed at the hover appearance and later the
    // pressed appearance.
    PaddingElement horizontalScrollbarIncreaseButtonPaddingElement;
    Sprite incButtonNormalIconSprite;
    Sprite incButtonHoverIconSprite;
    Sprite incButtonPressedIconSprite;
    
    PaddingElement horizontalScrollbarDecreaseButtonPaddingElement;
    Sprite decButtonNormalIconSprite;
    Sprite decButtonHoverIcon;
    Sprite decButtonPressedIcon;
    
    Appearance horizontalScrollbarSliderAppearanceholdMe;

    Appearance horizontalScrollbarSliderButtonAppearance;
    Group group135;
    Sprite tlCap288;
    Sprite topCap40;
    Sprite trCap289;
    Sprite rtCap32;
    Sprite rightCap290;
    Sprite cb_3;
    Sprite rcCap33;
    Sprite leftCap;
    Sprite tickMark;
    ScaledElement nearTickFrame;
    Sprite doubleDownArrow;
    Appearance horizontalScrollbarSliderButtonHoverAppearance;
    Group group173;
    Sprite tlCap292;
    Sprite topCap39;
    Sprite trCap293;
    Sprite rtCap38;
    Sprite rightCap294;
    Sprite cb_5;
    Sprite rcCap37;
    Sprite leftCap1;
    Sprite tickMark1;
    ScaledElement nearTickFrame1;
    Sprite centerDot;
    Appearance horizontalScrollbarSliderButtonPressedAppearance;
    Group group176;
    Sprite tlCap296;
    Sprite topCap43;
    Sprite trCap297;
    Sprite rtCap42;
    Sprite rightCap298;
    Sprite cb_7;
    Sprite rcCap41;

    // The parent widget's own appearance is the root of everything this method builds. Every
    // widget lookup below starts from it, either directly or through the PlacedWidget found above
    // a descendant appearance.
    Appearance horizontalScrollbarcenterAppearance = parentWidget.getAppearance();

    horizontalScrollbarcenterAppearance.setElementMap(elementMap);

    // It is attached before the lookup below, because that lookup starts from this appearance and
    // walks up to its PlacedWidget parent.
    parentWidget.addChild(horizontalScrollbarcenterAppearance);
    // onAttributesInitialized runs right after attachment, but onChildrenInitialized for this root
    // waits until the very last statement, after both scrollbars are built, so the two calls
    // bracket all child construction.
    horizontalScrollbarcenterAppearance.onAttributesInitialized();

    PlacedWidget horizontalScrollbarParentOfType474 = horizontalScrollbarcenterAppearance.getParentOfType(PlacedWidget.class);
    Widget horizontalScrollbar = horizontalScrollbarParentOfType474.getWidgetByThemeElementName("horizontalScrollbar", false);

    // A null result skips the whole horizontal subtree, including buttons, slider, slider button
    // and track frame. The vertical scrollbar is still built afterwards, because
    // buildVerticalScrollbar is called outside this if.
    if (horizontalScrollbar != null) {
      // This cast assumes every widget found by theme name is a PlacedWidget. Any other Widget type
      // would throw ClassCastException here, and the same applies to every similar cast below.
      Appearance horizontalScrollbarthirdAppearance = ((PlacedWidget) horizontalScrollbar).getAppearance();
      // The scrollbar appearance gets the same element map as every other element in this call. It
      // stays open for children until its onChildrenInitialized at the end of this block, after
      // the buttons and slider are complete.
      horizontalScrollbarthirdAppearance.setElementMap(elementMap);
      horizontalScrollbar.addChild(horizontalScrollbarthirdAppearance);
      horizontalScrollbarthirdAppearance.onAttributesInitialized();
      {
        // Each child lookup re-resolves the PlacedWidget above the scrollbar appearance instead of
        // searching horizontalScrollbar directly. The increase button, decrease button and slider
        // lookups all start from this same place, each with false as the second argument.
        PlacedWidget incButtonParent = horizontalScrollbarthirdAppearance.getParentOfType(PlacedWidget.class);
        Widget horizontalIncButton = incButtonParent
            .getWidgetByThemeElementName("horizontalIncreaseButton", false);

        // A missing increase button skips only its padding and its three state appearances. The
        // decrease button and slider lookups below still run, because they are outside this if.
        if (horizontalIncButton != null) {

          // Padding elements and groups are made with new followed by reset, while sprites and
          // scaled frames come from the static checkOut factories. The same pattern applies
          // wherever such elements are added.
          horizontalScrollbarIncreaseButtonPaddingElement = new PaddingElement();
          horizontalScrollbarIncreaseButtonPaddingElement.reset();

          horizontalScrollbarIncreaseButtonPaddingElement.setElementMap(elementMap);

          // java.awt.Insets takes top, left, bottom and right in that order, so this gives one
          // unit of inset on every side of the button.
          horizontalScrollbarIncreaseButtonPaddingElement.setInsets(new Insets(1, 1, 1, 1));

          horizontalIncButton.addChild(horizontalScrollbarIncreaseButtonPaddingElement);
          // The padding element has no children, so its two lifecycle calls run back to back. It
          // is complete before any state appearance is attached to the same button, which makes it
          // the button's first child from this method.
          horizontalScrollbarIncreaseButtonPaddingElement.onAttributesInitialized();

          horizontalScrollbarIncreaseButtonPaddingElement.onChildrenInitialized();

          {
            // The button gets three appearances in turn, one for each state string: default,
            // mouseHover and pressed. Each block calls getAppearance again, sets the state before
            // addChild, attaches one icon, and closes the appearance with onChildrenInitialized
            // before the next block starts.
            Appearance hiButton1Appearance = ((PlacedWidget) horizontalIncButton).getAppearance();
            hiButton1Appearance.setElementMap(elementMap);
            hiButton1Appearance.setState("default");
            horizontalIncButton.addChild(hiButton1Appearance);
            hiButton1Appearance.onAttributesInitialized();
            {
              // Each state holds one centered 10 by 12 icon from default_1.tga. The three states
              // differ only in X and Y: 839/698 here, 201/676 for hover and 839/713 for pressed.
              incButtonNormalIconSprite = Sprite.checkOut();

              incButtonNormalIconSprite.setElementMap(elementMap);
              incButtonNormalIconSprite.setHeight(12);
              incButtonNormalIconSprite.setPosition(Anchor.CENTER);
              // loadTexture is called separately for each sprite, even when the file name repeats
              // across sprites.
              incButtonNormalIconSprite.setTexture(textureLoader.loadTexture("default_1.tga"));
              incButtonNormalIconSprite.setWidth(10);
              incButtonNormalIconSprite.setX(839);
              incButtonNormalIconSprite.setY(698);
              // All attributes are set before addChild, and onAttributesInitialized follows it,
              // with onChildrenInitialized last. Every sprite in this class keeps that order, so a
              // new sprite should follow it too.
              hiButton1Appearance.addChild(incButtonNormalIconSprite);
              incButtonNormalIconSprite.onAttributesInitialized();
              incButtonNormalIconSprite.onChildrenInitialized();
            }
            hiButton1Appearance.onChildrenInitialized();
          }
          {
            Appearance hiButton1Appearance486 = ((PlacedWidget) horizontalIncButton).getAppearance();
            hiButton1Appearance486.setElementMap(elementMap);
            hiButton1Appearance486.setState("mouseHover");
            horizontalIncButton.addChild(hiButton1Appearance486);
            hiButton1Appearance486.onAttributesInitialized();
            {
              incButtonHoverIconSprite  = Sprite.checkOut();

              incButtonHoverIconSprite.setElementMap(elementMap);
              incButtonHoverIconSprite.setHeight(12);
              incButtonHoverIconSprite.setPosition(Anchor.CENTER);
              incButtonHoverIconSprite.setTexture(textureLoader.loadTexture("default_1.tga"));
              incButtonHoverIconSprite.setWidth(10);
              incButtonHoverIconSprite.setX(201);
              incButtonHoverIconSprite.setY(676);
              hiButton1Appearance486.addChild(incButtonHoverIconSprite);
              incButtonHoverIconSprite.onAttributesInitialized();
              incButtonHoverIconSprite.onChildrenInitialized();
            }
            hiButton1Appearance486.onChildrenInitialized();
          }
          {
            Appearance hiButton1Appearance487 = ((PlacedWidget) horizontalIncButton).getAppearance();
            hiButton1Appearance487.setElementMap(elementMap);
            hiButton1Appearance487.setState("pressed");
            horizontalIncButton.addChild(hiButton1Appearance487);
            hiButton1Appearance487.onAttributesInitialized();
            {
              incButtonPressedIconSprite = Sprite.checkOut();

              incButtonPressedIconSprite.setElementMap(elementMap);
              incButtonPressedIconSprite.setHeight(12);
              incButtonPressedIconSprite.setPosition(Anchor.CENTER);
              incButtonPressedIconSprite.setTexture(textureLoader.loadTexture("default_1.tga"));
              incButtonPressedIconSprite.setWidth(10);
              incButtonPressedIconSprite.setX(839);
              incButtonPressedIconSprite.setY(713);
              hiButton1Appearance487.addChild(incButtonPressedIconSprite);
              incButtonPressedIconSprite.onAttributesInitialized();
              incButtonPressedIconSprite.onChildrenInitialized();
            }
            hiButton1Appearance487.onChildrenInitialized();
          }
        }

        // The decrease button repeats the increase button layout: one unit of padding on each
        // side, then default, mouseHover and pressed appearances, each holding one centered 10 by
        // 12 icon from default_1.tga.
        PlacedWidget parent498 = horizontalScrollbarthirdAppearance.getParentOfType(PlacedWidget.class);
        Widget hDecButton = parent498
            .getWidgetByThemeElementName("horizontalDecreaseButton", false);
        if (hDecButton != null) {
          horizontalScrollbarDecreaseButtonPaddingElement = new PaddingElement();
          horizontalScrollbarDecreaseButtonPaddingElement.reset();
          horizontalScrollbarDecreaseButtonPaddingElement.setElementMap(elementMap);
          horizontalScrollbarDecreaseButtonPaddingElement.setInsets(new Insets(1, 1, 1, 1));
          hDecButton.addChild(horizontalScrollbarDecreaseButtonPaddingElement);
          horizontalScrollbarDecreaseButtonPaddingElement.onAttributesInitialized();
          horizontalScrollbarDecreaseButtonPaddingElement.onChildrenInitialized();
          {
            Appearance hDecButton1Appearance = ((PlacedWidget) hDecButton).getAppearance();
            hDecButton1Appearance.setElementMap(elementMap);
            hDecButton1Appearance.setState("default");
            hDecButton.addChild(hDecButton1Appearance);

            hDecButton1Appearance.onAttributesInitialized();
            {
              // These icons differ from the increase button icons only in X and Y: 42/677 for
              // default, 42/662 for hover and 201/661 for pressed.
              decButtonNormalIconSprite = Sprite.checkOut();
              decButtonNormalIconSprite.setElementMap(elementMap);
              decButtonNormalIconSprite.setHeight(12);
              decButtonNormalIconSprite.setPosition(Anchor.CENTER);
              decButtonNormalIconSprite.setTexture(textureLoader.loadTexture("default_1.tga"));
              decButtonNormalIconSprite.setWidth(10);
              decButtonNormalIconSprite.setX(42);
              decButtonNormalIconSprite.setY(677);
              hDecButton1Appearance.addChild(decButtonNormalIconSprite);
              decButtonNormalIconSprite.onAttributesInitialized();
              decButtonNormalIconSprite.onChildrenInitialized();
            }
            hDecButton1Appearance.onChildrenInitialized();
          }
          {
            Appearance hDecButton1Appearance508 = ((PlacedWidget) hDecButton).getAppearance();
            hDecButton1Appearance508.setElementMap(elementMap);
            hDecButton1Appearance508.setState("mouseHover");
            hDecButton.addChild(hDecButton1Appearance508);

            hDecButton1Appearance508.onAttributesInitialized();
            {
              decButtonHoverIcon = Sprite.checkOut();
              decButtonHoverIcon.setElementMap(elementMap);
              decButtonHoverIcon.setHeight(12);
              decButtonHoverIcon.setPosition(Anchor.CENTER);
              decButtonHoverIcon.setTexture(textureLoader.loadTexture("default_1.tga"));
              decButtonHoverIcon.setWidth(10);
              decButtonHoverIcon.setX(42);
              decButtonHoverIcon.setY(662);
              hDecButton1Appearance508.addChild(decButtonHoverIcon);
              decButtonHoverIcon.onAttributesInitialized();
              decButtonHoverIcon.onChildrenInitialized();
            }
            hDecButton1Appearance508.onChildrenInitialized();
          }
          {
            Appearance hDecButton1Appearance514 = ((PlacedWidget) hDecButton).getAppearance();
            hDecButton1Appearance514.setElementMap(elementMap);
            hDecButton1Appearance514.setState("pressed");
            hDecButton.addChild(hDecButton1Appearance514);

            hDecButton1Appearance514.onAttributesInitialized();
            {
              decButtonPressedIcon = Sprite.checkOut();
              decButtonPressedIcon.setElementMap(elementMap);
              decButtonPressedIcon.setHeight(12);
              decButtonPressedIcon.setPosition(Anchor.CENTER);
              decButtonPressedIcon.setTexture(textureLoader.loadTexture("default_1.tga"));
              decButtonPressedIcon.setWidth(10);
              decButtonPressedIcon.setX(201);
              decButtonPressedIcon.setY(661);
              hDecButton1Appearance514.addChild(decButtonPressedIcon);
              decButtonPressedIcon.onAttributesInitialized();
              decButtonPressedIcon.onChildrenInitialized();
            }
            hDecButton1Appearance514.onChildrenInitialized();
          }
        }
        // The slider is looked up from the scrollbar appearance's PlacedWidget, like the two
        // buttons. Its slider button, however, is looked up one level down, from the slider's own
        // appearance.
        PlacedWidget hScrollbarParent523 = horizontalScrollbarthirdAppearance.getParentOfType(PlacedWidget.class);
        Widget horizontalScrollbarSlider = hScrollbarParent523
            .getWidgetByThemeElementName("horizontalSlider", false);
        if (horizontalScrollbarSlider != null) {
          // Held in a method-level variable because it is used after the slider button blocks
          // close, first as the container for addHorizontalTrackFrame and then for its own
          // onChildrenInitialized.
          horizontalScrollbarSliderAppearanceholdMe = ((PlacedWidget) horizontalScrollbarSlider)
              .getAppearance();
          horizontalScrollbarSliderAppearanceholdMe.setElementMap(elementMap);
          horizontalScrollbarSlider.addChild(horizontalScrollbarSliderAppearanceholdMe);
          horizontalScrollbarSliderAppearanceholdMe.onAttributesInitialized();
          // Searching from the slider appearance means the slider button is found under the
          // PlacedWidget above the slider appearance, not under the scrollbar.
          PlacedWidget rptp_1 = horizontalScrollbarSliderAppearanceholdMe.getParentOfType(PlacedWidget.class);
          Widget hSlideButton = rptp_1.getWidgetByThemeElementName("horizontalButton", false);
          // Without a slider button, all three button states are skipped, but the slider still
          // gets its track frame, because that call sits after this if.
          if (hSlideButton != null) {
            {
              // The default button appearance gets three children in this order: an edge group, a
              // scaled frame holding a tick sprite, and a rotated centered sprite. The hover and
              // pressed states below repeat this order with different values.
              horizontalScrollbarSliderButtonAppearance = ((PlacedWidget) hSlideButton).getAppearance();
              horizontalScrollbarSliderButtonAppearance.setElementMap(elementMap);
              horizontalScrollbarSliderButtonAppearance.setState("default");
              hSlideButton.addChild(horizontalScrollbarSliderButtonAppearance);

              horizontalScrollbarSliderButtonAppearance.onAttributesInitialized();
              {
                {
                  {
                    // The group holds eight sprites, one per anchor: NORTH_WEST, NORTH,
                    // NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST and WEST, with none at
                    // CENTER. Corners are 4 by 4, the top and bottom pieces are 5 wide and 4 high,
                    // and the side pieces are 4 wide and 13 high.
                    group135 = new Group();

                    group135.reset();
                    group135.setElementMap(elementMap);
                    horizontalScrollbarSliderButtonAppearance.addChild(group135);

                    group135.onAttributesInitialized();
                    {
                      // Every value in this group matches the vertical default slider button group
                      // in buildVerticalScrollbar; for example, this north-west corner is 763/385
                      // in both. A change meant for both scrollbars must be made in both places.
                      tlCap288 = Sprite.checkOut();
                      tlCap288.setElementMap(elementMap);
                      tlCap288.setHeight(4);
                      tlCap288.setPosition(Anchor.NORTH_WEST);
                      tlCap288.setTexture(textureLoader.loadTexture("default_1.tga"));
                      tlCap288.setWidth(4);
                      tlCap288.setX(763);
                      tlCap288.setY(385);
                      group135.addChild(tlCap288);
                      tlCap288.onAttributesInitialized();
                      tlCap288.onChildrenInitialized();

                    }
                    {
                      topCap40 = Sprite.checkOut();
                      topCap40.setElementMap(elementMap);
                      topCap40.setHeight(4);
                      topCap40.setPosition(Anchor.NORTH);
                      topCap40.setTexture(textureLoader.loadTexture("default_1.tga"));
                      topCap40.setWidth(5);
                      topCap40.setX(456);
                      topCap40.setY(485);
                      group135.addChild(topCap40);
                      topCap40.onAttributesInitialized();
                      topCap40.onChildrenInitialized();

                    }
                    {
                      trCap289 = Sprite.checkOut();
                      trCap289.setElementMap(elementMap);
                      trCap289.setHeight(4);
                      trCap289.setPosition(Anchor.NORTH_EAST);
                      trCap289.setTexture(textureLoader.loadTexture("default_1.tga"));
                      trCap289.setWidth(4);
                      trCap289.setX(392);
                      trCap289.setY(408);
                      group135.addChild(trCap289);
                      trCap289.onAttributesInitialized();
                      trCap289.onChildrenInitialized();

                    }
                    {
                      // The EAST and WEST pieces of this group load default_0.tga, while the other
                      // six pieces load default_1.tga.
                      rtCap32 = Sprite.checkOut();
                      rtCap32.setElementMap(elementMap);
                      rtCap32.setHeight(13);
                      rtCap32.setPosition(Anchor.EAST);
                      rtCap32.setTexture(textureLoader.loadTexture("default_0.tga"));
                      rtCap32.setWidth(4);
                      rtCap32.setX(1016);
                      rtCap32.setY(66);
                      group135.addChild(rtCap32);
                      rtCap32.onAttributesInitialized();
                      rtCap32.onChildrenInitialized();

                    }
                    {
                      rightCap290 = Sprite.checkOut();
                      rightCap290.setElementMap(elementMap);
                      rightCap290.setHeight(4);
                      rightCap290.setPosition(Anchor.SOUTH_EAST);
                      rightCap290.setTexture(textureLoader.loadTexture("default_1.tga"));
                      rightCap290.setWidth(4);
                      rightCap290.setX(425);
                      rightCap290.setY(422);
                      group135.addChild(rightCap290);
                      rightCap290.onAttributesInitialized();
                      rightCap290.onChildrenInitialized();

                    }
                    {
                      cb_3 = Sprite.checkOut();
                      cb_3.setElementMap(elementMap);
                      cb_3.setHeight(4);
                      cb_3.setPosition(Anchor.SOUTH);
                      cb_3.setTexture(textureLoader.loadTexture("default_1.tga"));
                      cb_3.setWidth(5);
                      cb_3.setX(359);
                      cb_3.setY(422);
                      group135.addChild(cb_3);
                      cb_3.onAttributesInitialized();
                      cb_3.onChildrenInitialized();

                    }
                    {
                      rcCap33 = Sprite.checkOut();
                      rcCap33.setElementMap(elementMap);
                      rcCap33.setHeight(4);
                      rcCap33.setPosition(Anchor.SOUTH_WEST);
                      rcCap33.setTexture(textureLoader.loadTexture("default_1.tga"));
                      rcCap33.setWidth(4);
                      rcCap33.setX(392);
                      rcCap33.setY(415);
                      group135.addChild(rcCap33);
                      rcCap33.onAttributesInitialized();
                      rcCap33.onChildrenInitialized();

                    }
                    {
                      leftCap = Sprite.checkOut();
                      leftCap.setElementMap(elementMap);
                      leftCap.setHeight(13);
                      leftCap.setPosition(Anchor.WEST);
                      leftCap.setTexture(textureLoader.loadTexture("default_0.tga"));
                      leftCap.setWidth(4);
                      leftCap.setX(1016);
                      leftCap.setY(34);
                      group135.addChild(leftCap);
                      leftCap.onAttributesInitialized();
                      leftCap.onChildrenInitialized();
                    }
                  }
                  // Runs only after all eight sprites are attached, so the group's
                  // onChildrenInitialized sees its full set of children.
                  group135.onChildrenInitialized();
                }
                {

                  // The scaled frame is enabled and set to scaled before attachment, like every
                  // ScaledElement in this class. Here it wraps a single tick sprite.
                  nearTickFrame = ScaledElement.checkOut();

                  nearTickFrame.setElementMap(elementMap);
                  nearTickFrame.setEnabled(true);

                  nearTickFrame.setScaled(true);

                  horizontalScrollbarSliderButtonAppearance.addChild(nearTickFrame);

                  nearTickFrame.onAttributesInitialized();
                  {
                    // A 4 by 1 centered sprite at 49/548. The hover and pressed states use a 4 by
                    // 2 sprite from default_0.tga instead, at 485/295 and 483/58.
                    tickMark = Sprite.checkOut();

                    tickMark.setElementMap(elementMap);
                    tickMark.setHeight(1);
                    tickMark.setPosition(Anchor.CENTER);
                    tickMark.setTexture(textureLoader.loadTexture("default_1.tga"));
                    tickMark.setWidth(4);
                    tickMark.setX(49);
                    tickMark.setY(548);

                    nearTickFrame.addChild(tickMark);

                    tickMark.onAttributesInitialized();
                    tickMark.onChildrenInitialized();
                  }

                  nearTickFrame.onChildrenInitialized();
                }
                {
                  // Rotation.QUARTER_CLOCKWISE is the only difference between this sprite and
                  // centerDotVert in the vertical default state, which has the same 4 by 6 size,
                  // texture and X/Y of 122/554.
                  doubleDownArrow = Sprite.checkOut();
                  doubleDownArrow.setElementMap(elementMap);
                  doubleDownArrow.setHeight(6);
                  doubleDownArrow.setPosition(Anchor.CENTER);
                  doubleDownArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
                  doubleDownArrow.setTexture(textureLoader.loadTexture("default_1.tga"));
                  doubleDownArrow.setWidth(4);
                  doubleDownArrow.setX(122);
                  doubleDownArrow.setY(554);
                  horizontalScrollbarSliderButtonAppearance.addChild(doubleDownArrow);
                  doubleDownArrow.onAttributesInitialized();
                  doubleDownArrow.onChildrenInitialized();
                }
              }
              horizontalScrollbarSliderButtonAppearance.onChildrenInitialized();
            }
            {
              // The hover state follows the default state's structure (group, scaled tick frame,
              // rotated sprite) with different sprite values.
              horizontalScrollbarSliderButtonHoverAppearance = ((PlacedWidget) hSlideButton).getAppearance();

              horizontalScrollbarSliderButtonHoverAppearance.setElementMap(elementMap);

              horizontalScrollbarSliderButtonHoverAppearance.setState("mouseHover");
              hSlideButton.addChild(horizontalScrollbarSliderButtonHoverAppearance);

              horizontalScrollbarSliderButtonHoverAppearance.onAttributesInitialized();
              {

                // Reassigning the shared variable makes the code below add the hover group, frame
                // and sprite to the hover appearance. From here on, the default appearance is no
                // longer reachable through this variable.
                horizontalScrollbarSliderButtonAppearance = horizontalScrollbarSliderButtonHoverAppearance;
                {
                  {
                    group173 = new Group();

                    group173.reset();
                    group173.setElementMap(elementMap);
                    horizontalScrollbarSliderButtonAppearance.addChild(group173);

                    group173.onAttributesInitialized();
                    {
                      // The hover group matches the vertical hover group sprite for sprite, for
                      // example 1017/463 for this corner. Here the NORTH, EAST and WEST pieces
                      // load default_0.tga.
                      tlCap292 = Sprite.checkOut();
                      tlCap292.setElementMap(elementMap);
                      tlCap292.setHeight(4);
                      tlCap292.setPosition(Anchor.NORTH_WEST);
                      tlCap292.setTexture(textureLoader.loadTexture("default_1.tga"));
                      tlCap292.setWidth(4);
                      tlCap292.setX(1017);
                      tlCap292.setY(463);
                      group173.addChild(tlCap292);
                      tlCap292.onAttributesInitialized();
                      tlCap292.onChildrenInitialized();

                    }
                    {
                      topCap39 = Sprite.checkOut();
                      topCap39.setElementMap(elementMap);
                      topCap39.setHeight(4);
                      topCap39.setPosition(Anchor.NORTH);
                      topCap39.setTexture(textureLoader.loadTexture("default_0.tga"));
                      topCap39.setWidth(5);
                      topCap39.setX(223);
                      topCap39.setY(104);
                      group173.addChild(topCap39);
                      topCap39.onAttributesInitialized();
                      topCap39.onChildrenInitialized();

                    }
                    {
                      trCap293 = Sprite.checkOut();
                      trCap293.setElementMap(elementMap);
                      trCap293.setHeight(4);
                      trCap293.setPosition(Anchor.NORTH_EAST);
                      trCap293.setTexture(textureLoader.loadTexture("default_1.tga"));
                      trCap293.setWidth(4);
                      trCap293.setX(763);
                      trCap293.setY(399);
                      group173.addChild(trCap293);
                      trCap293.onAttributesInitialized();
                      trCap293.onChildrenInitialized();

                    }
                    {
                      rtCap38 = Sprite.checkOut();
                      rtCap38.setElementMap(elementMap);
                      rtCap38.setHeight(13);
                      rtCap38.setPosition(Anchor.EAST);
                      rtCap38.setTexture(textureLoader.loadTexture("default_0.tga"));
                      rtCap38.setWidth(4);
                      rtCap38.setX(1016);
                      rtCap38.setY(50);
                      group173.addChild(rtCap38);
                      rtCap38.onAttributesInitialized();
                      rtCap38.onChildrenInitialized();

                    }
                    {
                      rightCap294 = Sprite.checkOut();
                      rightCap294.setElementMap(elementMap);
                      rightCap294.setHeight(4);
                      rightCap294.setPosition(Anchor.SOUTH_EAST);
                      rightCap294.setTexture(textureLoader.loadTexture("default_1.tga"));
                      rightCap294.setWidth(4);
                      rightCap294.setX(118);
                      rightCap294.setY(410);
                      group173.addChild(rightCap294);
                      rightCap294.onAttributesInitialized();
                      rightCap294.onChildrenInitialized();

                    }
                    {
                      cb_5 = Sprite.checkOut();
                      cb_5.setElementMap(elementMap);
                      cb_5.setHeight(4);
                      cb_5.setPosition(Anchor.SOUTH);
                      cb_5.setTexture(textureLoader.loadTexture("default_1.tga"));
                      cb_5.setWidth(5);
                      cb_5.setX(590);
                      cb_5.setY(776);
                      group173.addChild(cb_5);
                      cb_5.onAttributesInitialized();
                      cb_5.onChildrenInitialized();

                    }
                    {
                      rcCap37 = Sprite.checkOut();
                      rcCap37.setElementMap(elementMap);
                      rcCap37.setHeight(4);
                      rcCap37.setPosition(Anchor.SOUTH_WEST);
                      rcCap37.setTexture(textureLoader.loadTexture("default_1.tga"));
                      rcCap37.setWidth(4);
                      rcCap37.setX(392);
                      rcCap37.setY(422);
                      group173.addChild(rcCap37);
                      rcCap37.onAttributesInitialized();
                      rcCap37.onChildrenInitialized();

                    }
                    {
                      leftCap1 = Sprite.checkOut();
                      leftCap1.setElementMap(elementMap);
                      leftCap1.setHeight(13);
                      leftCap1.setPosition(Anchor.WEST);
                      leftCap1.setTexture(textureLoader.loadTexture("default_0.tga"));
                      leftCap1.setWidth(4);
                      leftCap1.setX(485);
                      leftCap1.setY(42);
                      group173.addChild(leftCap1);
                      leftCap1.onAttributesInitialized();
                      leftCap1.onChildrenInitialized();
                    }
                  }
                  group173.onChildrenInitialized();
                }
                {

                  // Structured like the default state's tick frame, but the tick inside is 4 by 2
                  // rather than 4 by 1.
                  nearTickFrame1 = ScaledElement.checkOut();

                  nearTickFrame1.setElementMap(elementMap);

                  nearTickFrame1.setEnabled(true);

                  nearTickFrame1.setScaled(true);

                  horizontalScrollbarSliderButtonAppearance.addChild(nearTickFrame1);

                  nearTickFrame1.onAttributesInitialized();
                  {
                    // Same size and texture as the sprite addHorizontalTick draws, but at 485/295
                    // instead of 483/58.
                    tickMark1 = Sprite.checkOut();

                    tickMark1.setElementMap(elementMap);
                    tickMark1.setHeight(2);
                    tickMark1.setPosition(Anchor.CENTER);
                    tickMark1.setTexture(textureLoader.loadTexture("default_0.tga"));
                    tickMark1.setWidth(4);
                    tickMark1.setX(485);
                    tickMark1.setY(295);

                    nearTickFrame1.addChild(tickMark1);

                    tickMark1.onAttributesInitialized();
                    tickMark1.onChildrenInitialized();
                  }

                  nearTickFrame1.onChildrenInitialized();
                }
                {
                  // Like the default state's rotated sprite, but at Y 572 rather than 554.
                  // addHorizontalArrowIcon uses Y 563 for the pressed state, with the same X of
                  // 122.
                  centerDot = Sprite.checkOut();

                  centerDot.setElementMap(elementMap);
                  centerDot.setHeight(6);
                  centerDot.setPosition(Anchor.CENTER);
                  centerDot.setRotation(Rotation.QUARTER_CLOCKWISE);
                  centerDot.setTexture(textureLoader.loadTexture("default_1.tga"));
                  centerDot.setWidth(4);
                  centerDot.setX(122);
                  centerDot.setY(572);

                  horizontalScrollbarSliderButtonAppearance.addChild(centerDot);

                  centerDot.onAttributesInitialized();
                  centerDot.onChildrenInitialized();
                }

                // At this point the variable refers to the hover appearance, so this call closes
                // the hover state.
                horizontalScrollbarSliderButtonAppearance.onChildrenInitialized();
              }
            }
            {

              // The pressed state builds seven group pieces inline and hands the WEST piece, the
              // tick frame and the centered sprite to the helper methods, which read the element
              // map from the stack.
              horizontalScrollbarSliderButtonPressedAppearance = ((PlacedWidget) hSlideButton).getAppearance();

              horizontalScrollbarSliderButtonPressedAppearance.setElementMap(elementMap);

              horizontalScrollbarSliderButtonPressedAppearance.setState("pressed");

              hSlideButton.addChild(horizontalScrollbarSliderButtonPressedAppearance);

              horizontalScrollbarSliderButtonPressedAppearance.onAttributesInitialized();
              {

                // Reassigned again, so the helper calls and the final onChildrenInitialized below
                // act on the pressed appearance.
                horizontalScrollbarSliderButtonAppearance = horizontalScrollbarSliderButtonPressedAppearance;
                {
                  {

                    group176 = new Group();

                    group176.reset();

                    group176.setElementMap(elementMap);

                    horizontalScrollbarSliderButtonAppearance.addChild(group176);

                    group176.onAttributesInitialized();
                    {
                      // In the pressed group, this north-west corner and the EAST and WEST pieces
                      // load default_0.tga, while the other corners and edges load default_1.tga.
                      tlCap296 = Sprite.checkOut();

                      tlCap296.setElementMap(elementMap);
                      tlCap296.setHeight(4);
                      tlCap296.setPosition(Anchor.NORTH_WEST);
                      tlCap296.setTexture(textureLoader.loadTexture("default_0.tga"));
                      tlCap296.setWidth(4);
                      tlCap296.setX(1013);
                      tlCap296.setY(305);

                      group176.addChild(tlCap296);

                      tlCap296.onAttributesInitialized();
                      tlCap296.onChildrenInitialized();

                    }
                    {
                      topCap43 = Sprite.checkOut();

                      topCap43.setElementMap(elementMap);
                      topCap43.setHeight(4);
                      topCap43.setPosition(Anchor.NORTH);
                      topCap43.setTexture(textureLoader.loadTexture("default_1.tga"));
                      topCap43.setWidth(5);
                      topCap43.setX(207);
                      topCap43.setY(616);

                      group176.addChild(topCap43);

                      topCap43.onAttributesInitialized();
                      topCap43.onChildrenInitialized();

                    }
                    {
                      trCap297 = Sprite.checkOut();

                      trCap297.setElementMap(elementMap);
                      trCap297.setHeight(4);
                      trCap297.setPosition(Anchor.NORTH_EAST);
                      trCap297.setTexture(textureLoader.loadTexture("default_1.tga"));
                      trCap297.setWidth(4);
                      trCap297.setX(425);
                      trCap297.setY(408);

                      group176.addChild(trCap297);

                      trCap297.onAttributesInitialized();
                      trCap297.onChildrenInitialized();

                    }
                    {
                      rtCap42 = Sprite.checkOut();

                      rtCap42.setElementMap(elementMap);
                      rtCap42.setHeight(13);
                      rtCap42.setPosition(Anchor.EAST);
                      rtCap42.setTexture(textureLoader.loadTexture("default_0.tga"));
                      rtCap42.setWidth(4);
                      rtCap42.setX(44);
                      rtCap42.setY(28);

                      group176.addChild(rtCap42);

                      rtCap42.onAttributesInitialized();
                      rtCap42.onChildrenInitialized();

                    }
                    {
                      rightCap298 = Sprite.checkOut();

                      rightCap298.setElementMap(elementMap);
                      rightCap298.setHeight(4);
                      rightCap298.setPosition(Anchor.SOUTH_EAST);
                      rightCap298.setTexture(textureLoader.loadTexture("default_1.tga"));
                      rightCap298.setWidth(4);
                      rightCap298.setX(677);
                      rightCap298.setY(385);

                      group176.addChild(rightCap298);

                      rightCap298.onAttributesInitialized();
                      rightCap298.onChildrenInitialized();

                    }
                    {
                      cb_7 = Sprite.checkOut();

                      cb_7.setElementMap(elementMap);
                      cb_7.setHeight(4);
                      cb_7.setPosition(Anchor.SOUTH);
                      cb_7.setTexture(textureLoader.loadTexture("default_1.tga"));
                      cb_7.setWidth(5);
                      cb_7.setX(890);
                      cb_7.setY(485);

                      group176.addChild(cb_7);

                      cb_7.onAttributesInitialized();
                      cb_7.onChildrenInitialized();

                    }
                    {
                      rcCap41 = Sprite.checkOut();

                      rcCap41.setElementMap(elementMap);
                      rcCap41.setHeight(4);
                      rcCap41.setPosition(Anchor.SOUTH_WEST);
                      rcCap41.setTexture(textureLoader.loadTexture("default_1.tga"));
                      rcCap41.setWidth(4);
                      rcCap41.setX(31);
                      rcCap41.setY(375);

                      group176.addChild(rcCap41);

                      rcCap41.onAttributesInitialized();
                      rcCap41.onChildrenInitialized();

                    }
                    {
                      // addLeftCap reads the element map from the stack top, which is the map
                      // pushed at the start of initialize, and uses the texture loader field set
                      // there. The result is the same as building the WEST piece inline.
                      addLeftCap(group176);
                    }
                  }

                  // Runs after addLeftCap returns, so the helper's sprite is already attached and
                  // fully initialized when the group closes.
                  group176.onChildrenInitialized();

                }
                // Both helpers attach to the pressed appearance and finish their own lifecycle
                // calls before returning. Their return values are not used here.
                addHorizontalTick(horizontalScrollbarSliderButtonAppearance);
                addHorizontalArrowIcon(horizontalScrollbarSliderButtonAppearance);
              }
              // Comes after both helper calls, so the pressed appearance closes with its group,
              // tick frame and centered sprite all in place.
              horizontalScrollbarSliderButtonAppearance.onChildrenInitialized();
            }
          }
          // The track frame is attached to the slider appearance whether or not a slider button
          // was found, and after the button subtree, so it is the last child this method adds to
          // the slider appearance.
          addHorizontalTrackFrame(horizontalScrollbarSliderAppearanceholdMe);
          horizontalScrollbarSliderAppearanceholdMe.onChildrenInitialized();
        }
        // Closes the horizontal scrollbar appearance only after the increase button, decrease
        // button and slider blocks have all run.
        horizontalScrollbarthirdAppearance.onChildrenInitialized();
      }
    }

    // Built whether or not the horizontal scrollbar was found, starting from the same root
    // appearance. The widget it returns, which may be null, is not used here.
    buildVerticalScrollbar(horizontalScrollbarcenterAppearance);

    // This is the last step, so the root appearance closes only after both scrollbars have been
    // built beneath it.
    horizontalScrollbarcenterAppearance.onChildrenInitialized();
  }

  /**
   * Creates a 4 by 13 WEST-anchored sprite from default_0.tga at 852/692, attaches it to the
   * container, runs both lifecycle calls and returns the sprite. The element map comes from the
   * stack top, so initialize must have pushed one. Both the horizontal and the vertical pressed
   * slider button groups use this method, so changing it affects both.
   */
  public UiElement addLeftCap(UiElement container) {
    ElementMap elementMap = elementStack.peek();
    Sprite sprite = Sprite.checkOut();

    sprite.setElementMap(elementMap);
    sprite.setHeight(13);
    sprite.setPosition(Anchor.WEST);
    sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
    sprite.setWidth(4);
    sprite.setX(852);
    sprite.setY(692);

    container.addChild(sprite);

    sprite.onAttributesInitialized();
    sprite.onChildrenInitialized();
    return sprite;
  }

  /**
   * Builds a scaled frame holding one centered 4 by 2 sprite from default_0.tga at 483/58. It
   * attaches the frame to the container and returns the frame, not the sprite. The frame is
   * attached and has had onAttributesInitialized before the sprite is created, and it closes after
   * the sprite. addVerticalTick produces the same output value for value.
   */
  public UiElement addHorizontalTick(UiElement container) {
    ElementMap elementMap = elementStack.peek();
    ScaledElement horizontalScrollbarTickMarkframe = ScaledElement.checkOut();
    horizontalScrollbarTickMarkframe.setElementMap(elementMap);
    horizontalScrollbarTickMarkframe.setEnabled(true);
    horizontalScrollbarTickMarkframe.setScaled(true);
    container.addChild(horizontalScrollbarTickMarkframe);
    horizontalScrollbarTickMarkframe.onAttributesInitialized();
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    sprite.setHeight(2);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
    sprite.setWidth(4);
    sprite.setX(483);
    sprite.setY(58);
    horizontalScrollbarTickMarkframe.addChild(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenInitialized();
    horizontalScrollbarTickMarkframe.onChildrenInitialized();
    return horizontalScrollbarTickMarkframe;
  }

  /**
   * Adds one centered 4 by 6 sprite from default_1.tga at 122/563, rotated QUARTER_CLOCKWISE, and
   * returns it. addVerticalArrowIcon builds the same sprite without the rotation.
   */
  public UiElement addHorizontalArrowIcon(UiElement container) {
    ElementMap elementMap = elementStack.peek();
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    sprite.setHeight(6);
    sprite.setPosition(Anchor.CENTER);
    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
    sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(122);
    sprite.setY(563);
    container.addChild(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenInitialized();
    return sprite;
  }

  /**
   * Builds a scaled frame with nine sprites, one per anchor from NORTH_WEST through SOUTH_EAST
   * including CENTER, attaches it to the container and returns the frame. Corners are 4 by 3, the
   * top and bottom pieces are 2 by 3, the sides are 4 by 1 and the center is 2 by 1. All pieces
   * except NORTH load default_1.tga. addVerticalTrackFrame repeats every value.
   */
  public UiElement addHorizontalTrackFrame(UiElement container) {
    ElementMap elementMap = elementStack.peek();
    ScaledElement frame554 = ScaledElement.checkOut();
    frame554.setElementMap(elementMap);
    frame554.setEnabled(true);
    frame554.setScaled(true);
    container.addChild(frame554);
    frame554.onAttributesInitialized();
    {
      // Pieces are added row by row (north, middle, south), each row from west to east. Each piece
      // completes both lifecycle calls before the next is created.
      Sprite tlCap300 = Sprite.checkOut();
      tlCap300.setElementMap(elementMap);
      tlCap300.setHeight(3);
      tlCap300.setPosition(Anchor.NORTH_WEST);
      tlCap300.setTexture(textureLoader.loadTexture("default_1.tga"));
      tlCap300.setWidth(4);
      tlCap300.setX(1014);
      tlCap300.setY(614);
      frame554.addChild(tlCap300);
      tlCap300.onAttributesInitialized();
      tlCap300.onChildrenInitialized();

    }
    {
      Sprite topCap44 = Sprite.checkOut();
      topCap44.setElementMap(elementMap);
      topCap44.setHeight(3);
      topCap44.setPosition(Anchor.NORTH);
      topCap44.setTexture(textureLoader.loadTexture("default_0.tga"));
      topCap44.setWidth(2);
      topCap44.setX(231);
      topCap44.setY(348);
      frame554.addChild(topCap44);
      topCap44.onAttributesInitialized();
      topCap44.onChildrenInitialized();

    }
    {
      Sprite trCap301 = Sprite.checkOut();
      trCap301.setElementMap(elementMap);
      trCap301.setHeight(3);
      trCap301.setPosition(Anchor.NORTH_EAST);
      trCap301.setTexture(textureLoader.loadTexture("default_1.tga"));
      trCap301.setWidth(4);
      trCap301.setX(943);
      trCap301.setY(485);
      frame554.addChild(trCap301);
      trCap301.onAttributesInitialized();
      trCap301.onChildrenInitialized();

    }
    {
      Sprite lcCap47 = Sprite.checkOut();
      lcCap47.setElementMap(elementMap);
      lcCap47.setHeight(1);
      lcCap47.setPosition(Anchor.WEST);
      lcCap47.setTexture(textureLoader.loadTexture("default_1.tga"));
      lcCap47.setWidth(4);
      lcCap47.setX(393);
      lcCap47.setY(371);
      frame554.addChild(lcCap47);
      lcCap47.onAttributesInitialized();
      lcCap47.onChildrenInitialized();

    }
    {
      Sprite cb_6 = Sprite.checkOut();
      cb_6.setElementMap(elementMap);
      cb_6.setHeight(1);
      cb_6.setPosition(Anchor.CENTER);
      cb_6.setTexture(textureLoader.loadTexture("default_1.tga"));
      cb_6.setWidth(2);
      cb_6.setX(681);
      cb_6.setY(453);
      frame554.addChild(cb_6);
      cb_6.onAttributesInitialized();
      cb_6.onChildrenInitialized();

    }
    {
      Sprite rtCap46 = Sprite.checkOut();
      rtCap46.setElementMap(elementMap);
      rtCap46.setHeight(1);
      rtCap46.setPosition(Anchor.EAST);
      rtCap46.setTexture(textureLoader.loadTexture("default_1.tga"));
      rtCap46.setWidth(4);
      rtCap46.setX(1017);
      rtCap46.setY(368);
      frame554.addChild(rtCap46);
      rtCap46.onAttributesInitialized();
      rtCap46.onChildrenInitialized();

    }
    {
      Sprite blCap302 = Sprite.checkOut();
      blCap302.setElementMap(elementMap);
      blCap302.setHeight(3);
      blCap302.setPosition(Anchor.SOUTH_WEST);
      blCap302.setTexture(textureLoader.loadTexture("default_1.tga"));
      blCap302.setWidth(4);
      blCap302.setX(1000);
      blCap302.setY(614);
      frame554.addChild(blCap302);
      blCap302.onAttributesInitialized();
      blCap302.onChildrenInitialized();

    }
    {
      Sprite cb_8 = Sprite.checkOut();
      cb_8.setElementMap(elementMap);
      cb_8.setHeight(3);
      cb_8.setPosition(Anchor.SOUTH);
      cb_8.setTexture(textureLoader.loadTexture("default_1.tga"));
      cb_8.setWidth(2);
      cb_8.setX(593);
      cb_8.setY(653);
      frame554.addChild(cb_8);
      cb_8.onAttributesInitialized();
      cb_8.onChildrenInitialized();

    }
    {
      Sprite brCap303 = Sprite.checkOut();
      brCap303.setElementMap(elementMap);
      brCap303.setHeight(3);
      brCap303.setPosition(Anchor.SOUTH_EAST);
      brCap303.setTexture(textureLoader.loadTexture("default_1.tga"));
      brCap303.setWidth(4);
      brCap303.setX(993);
      brCap303.setY(614);
      frame554.addChild(brCap303);
      brCap303.onAttributesInitialized();
      brCap303.onChildrenInitialized();

    }

    // Closes the frame after all nine sprites are attached. The caller then closes the slider
    // appearance that holds this frame.
    frame554.onChildrenInitialized();
    return frame554;
  }

  /**
   * Does for the vertical scrollbar what the horizontal part of initialize does: it finds
   * verticalScrollbar above the container and fills in its increase button, decrease button,
   * slider and slider button. It takes the element map from the stack top instead of a parameter,
   * so it depends on initialize having pushed one. It returns the widget found, or null if there
   * is none, in which case nothing is attached.
   */
  public UiElement buildVerticalScrollbar(UiElement container) {
    // Read once and reused for every element in this method; the helpers called below peek the
    // same map again.
    ElementMap elementMap = elementStack.peek();
    // Unlike initialize, the state appearances of each button share one variable that each state
    // block reassigns, and a second variable is set to the same object to serve as the container
    // for the icon sprites.
    Appearance vScrollbarseventhAppearance;
    Appearance vIncButtonbottom1appearance;
    PaddingElement vIncButtonpadding571;
    Appearance vIncButtoniconContainer572;
    Sprite decButtonNormalIconSprite;
    Sprite decButtonHoverIconSprite;
    Sprite decButtonPressedIconSprite;
    PaddingElement vDecButtonpaddingElement489;
    Appearance vDecButtonbottom316appearance;
    Appearance vDecButtoniconContainer426;
    Sprite incButton4;
    Sprite incButton5;
    Sprite incButton6;
    Appearance vScrollbarSlider435;

    Appearance vertScrollbarCenter496;
    Appearance vSlidebutton1415;
    Appearance vSlideButtonNormal597;
    Group group1;
    Sprite tlCap310;
    Sprite topCap53;
    Sprite trCap311;
    Sprite rtCap52;
    Sprite rightCap312;
    Sprite cb_11;
    Sprite rcCap51;
    Sprite leftCapVert;
    Sprite tickMarkVert;
    ScaledElement nearTickVert;
    Sprite centerDotVert;

    Appearance vSlideButtonHover513;
    Group group2;
    Sprite tlCap314;
    Sprite topCap57;
    Sprite trCap315;
    Sprite rtCap56;
    Sprite rightCap316;
    Sprite cb_15;
    Sprite rcCap55;
    Sprite leftCapVert1;
    ScaledElement tFrame8;
    Sprite cmVert7;
    Sprite doubleArrowVert6;
    
    Appearance vSlidebutton1Pressed696;
    Group group5;
    Sprite tlCap318;
    Sprite topCap63;
    Sprite trCap319;
    Sprite rtCap62;
    Sprite rightCap320;
    Sprite cbPressed;
    Sprite rcCap61;
    // The lookup starts from the container's PlacedWidget parent, the same widget the horizontal lookup
    // used in initialize.
    PlacedWidget vertScrollbarParent613 = container.getParentOfType(PlacedWidget.class);
    Widget verticalScrollbar = vertScrollbarParent613.getWidgetByThemeElementName("verticalScrollbar", false);
    // With no vertical scrollbar, nothing below runs and the method returns null.
    if (verticalScrollbar != null) {
      vScrollbarseventhAppearance = ((PlacedWidget) verticalScrollbar).getAppearance();
      vScrollbarseventhAppearance.setElementMap(elementMap);
      verticalScrollbar.addChild(vScrollbarseventhAppearance);
      vScrollbarseventhAppearance.onAttributesInitialized();
      {
        // The three child lookups all start from the PlacedWidget above the vertical scrollbar
        // appearance, following the same pattern as the horizontal lookups.
        PlacedWidget vIncButtonParent558 = vScrollbarseventhAppearance.getParentOfType(PlacedWidget.class);
        Widget vIncButton = vIncButtonParent558.getWidgetByThemeElementName("verticalIncreaseButton", false);
        if (vIncButton != null) {
          {

            // The padding element is created just outside the nested block that resets and
            // configures it. The three state appearances below sit inside that same block.
            vIncButtonpadding571 = new PaddingElement();
            {

              vIncButtonpadding571.reset();
              vIncButtonpadding571.setElementMap(elementMap);
              vIncButtonpadding571.setInsets(new Insets(1, 1, 1, 1));
              vIncButton.addChild(vIncButtonpadding571);
              vIncButtonpadding571.onAttributesInitialized();
              vIncButtonpadding571.onChildrenInitialized();
              {
                // The default, mouseHover and pressed appearances follow, each reusing this
                // variable. Each block closes its appearance with onChildrenInitialized before the
                // next reassignment.
                vIncButtonbottom1appearance = ((PlacedWidget) vIncButton).getAppearance();
                vIncButtonbottom1appearance.setElementMap(elementMap);
                vIncButtonbottom1appearance.setState("default");
                vIncButton.addChild(vIncButtonbottom1appearance);
                vIncButtonbottom1appearance.onAttributesInitialized();
                {
                  // vIncButtoniconContainer572 is the same object as the appearance, so the sprite
                  // below becomes a direct child of the state appearance.
                  vIncButtoniconContainer572 = vIncButtonbottom1appearance;
                  {
                    {
                      // Unlike every other sprite in this class, these three icons have no
                      // setPosition call. They are 10 by 8 from default_1.tga, at 889/688, 467/650
                      // and 480/650 for the default, hover and pressed states.
                      decButtonNormalIconSprite = Sprite.checkOut();
                      decButtonNormalIconSprite.setElementMap(elementMap);
                      decButtonNormalIconSprite.setHeight(8);
                      decButtonNormalIconSprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                      decButtonNormalIconSprite.setWidth(10);
                      decButtonNormalIconSprite.setX(889);
                      decButtonNormalIconSprite.setY(688);
                      vIncButtoniconContainer572.addChild(decButtonNormalIconSprite);
                      decButtonNormalIconSprite.onAttributesInitialized();
                      decButtonNormalIconSprite.onChildrenInitialized();

                    }
                  }
                }
                vIncButtonbottom1appearance.onChildrenInitialized();
              }
              {
                vIncButtonbottom1appearance = ((PlacedWidget) vIncButton).getAppearance();
                vIncButtonbottom1appearance.setElementMap(elementMap);
                vIncButtonbottom1appearance.setState("mouseHover");
                vIncButton.addChild(vIncButtonbottom1appearance);
                vIncButtonbottom1appearance.onAttributesInitialized();
                {
                  vIncButtoniconContainer572 = vIncButtonbottom1appearance;
                  {
                    {

                      decButtonHoverIconSprite = Sprite.checkOut();
                      decButtonHoverIconSprite.setElementMap(elementMap);
                      decButtonHoverIconSprite.setHeight(8);
                      decButtonHoverIconSprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                      decButtonHoverIconSprite.setWidth(10);
                      decButtonHoverIconSprite.setX(467);
                      decButtonHoverIconSprite.setY(650);
                      vIncButtoniconContainer572.addChild(decButtonHoverIconSprite);
                      decButtonHoverIconSprite.onAttributesInitialized();
                      decButtonHoverIconSprite.onChildrenInitialized();

                    }
                  }
                }
                vIncButtonbottom1appearance.onChildrenInitialized();
              }
              {
                vIncButtonbottom1appearance = ((PlacedWidget) vIncButton).getAppearance();
                vIncButtonbottom1appearance.setElementMap(elementMap);
                vIncButtonbottom1appearance.setState("pressed");
                vIncButton.addChild(vIncButtonbottom1appearance);
                vIncButtonbottom1appearance.onAttributesInitialized();
                {
                  vIncButtoniconContainer572 = vIncButtonbottom1appearance;
                  {
                    {

                      decButtonPressedIconSprite = Sprite.checkOut();
                      decButtonPressedIconSprite.setElementMap(elementMap);
                      decButtonPressedIconSprite.setHeight(8);
                      decButtonPressedIconSprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                      decButtonPressedIconSprite.setWidth(10);
                      decButtonPressedIconSprite.setX(480);
                      decButtonPressedIconSprite.setY(650);
                      vIncButtoniconContainer572.addChild(decButtonPressedIconSprite);
                      decButtonPressedIconSprite.onAttributesInitialized();
                      decButtonPressedIconSprite.onChildrenInitialized();

                    }
                  }
                }
                vIncButtonbottom1appearance.onChildrenInitialized();
              }
            }
          }
        }

        // The decrease button gets the same one-unit padding and the same three state appearances
        // as the increase button.
        PlacedWidget vDecButtonParent455 = vScrollbarseventhAppearance.getParentOfType(PlacedWidget.class);
        Widget vDecButton = vDecButtonParent455.getWidgetByThemeElementName("verticalDecreaseButton", false);
        if (vDecButton != null) {
          {

            vDecButtonpaddingElement489 = new PaddingElement();
            vDecButtonpaddingElement489.reset();
            vDecButtonpaddingElement489.setElementMap(elementMap);
            vDecButtonpaddingElement489.setInsets(new Insets(1, 1, 1, 1));
            vDecButton.addChild(vDecButtonpaddingElement489);
            vDecButtonpaddingElement489.onAttributesInitialized();
            vDecButtonpaddingElement489.onChildrenInitialized();
            {
              vDecButtonbottom316appearance = ((PlacedWidget) vDecButton).getAppearance();
              vDecButtonbottom316appearance.setElementMap(elementMap);
              vDecButtonbottom316appearance.setState("default");
              vDecButton.addChild(vDecButtonbottom316appearance);
              vDecButtonbottom316appearance.onAttributesInitialized();
              {
                vDecButtoniconContainer426 = vDecButtonbottom316appearance;
                {
                  {
                    // Each decrease icon has the same size, texture and X/Y as the increase icon
                    // for the same state (889/688 for default), but adds setFlipVerticaly(true)
                    // and a CENTER position.
                    incButton4 = Sprite.checkOut();
                    incButton4.setElementMap(elementMap);
                    incButton4.setFlipVerticaly(true);
                    incButton4.setHeight(8);
                    incButton4.setPosition(Anchor.CENTER);
                    incButton4.setTexture(textureLoader.loadTexture("default_1.tga"));
                    incButton4.setWidth(10);
                    incButton4.setX(889);
                    incButton4.setY(688);
                    vDecButtoniconContainer426.addChild(incButton4);
                    incButton4.onAttributesInitialized();
                    incButton4.onChildrenInitialized();

                  }
                }
              }
              vDecButtonbottom316appearance.onChildrenInitialized();
            }
            {
              vDecButtonbottom316appearance = ((PlacedWidget) vDecButton).getAppearance();
              vDecButtonbottom316appearance.setElementMap(elementMap);
              vDecButtonbottom316appearance.setState("mouseHover");
              vDecButton.addChild(vDecButtonbottom316appearance);
              vDecButtonbottom316appearance.onAttributesInitialized();
              {
                vDecButtoniconContainer426 = vDecButtonbottom316appearance;
                {
                  {

                    incButton5 = Sprite.checkOut();
                    incButton5.setElementMap(elementMap);
                    incButton5.setFlipVerticaly(true);
                    incButton5.setHeight(8);
                    incButton5.setPosition(Anchor.CENTER);
                    incButton5.setTexture(textureLoader.loadTexture("default_1.tga"));
                    incButton5.setWidth(10);
                    incButton5.setX(467);
                    incButton5.setY(650);
                    vDecButtoniconContainer426.addChild(incButton5);
                    incButton5.onAttributesInitialized();
                    incButton5.onChildrenInitialized();
                  }
                }
              }
              vDecButtonbottom316appearance.onChildrenInitialized();
            }
            {
              vDecButtonbottom316appearance = ((PlacedWidget) vDecButton).getAppearance();
              vDecButtonbottom316appearance.setElementMap(elementMap);
              vDecButtonbottom316appearance.setState("pressed");
              vDecButton.addChild(vDecButtonbottom316appearance);
              vDecButtonbottom316appearance.onAttributesInitialized();
              {
                vDecButtoniconContainer426 = vDecButtonbottom316appearance;
                {
                  {

                    incButton6 = Sprite.checkOut();
                    incButton6.setElementMap(elementMap);
                    incButton6.setFlipVerticaly(true);
                    incButton6.setHeight(8);
                    incButton6.setPosition(Anchor.CENTER);
                    incButton6.setTexture(textureLoader.loadTexture("default_1.tga"));
                    incButton6.setWidth(10);
                    incButton6.setX(480);
                    incButton6.setY(650);
                    vDecButtoniconContainer426.addChild(incButton6);
                    incButton6.onAttributesInitialized();
                    incButton6.onChildrenInitialized();

                  }
                }
              }
              vDecButtonbottom316appearance.onChildrenInitialized();
            }
          }
        }
        PlacedWidget vScrollbarSliderParent505 = vScrollbarseventhAppearance.getParentOfType(PlacedWidget.class);
        Widget vScrollbarSlider = vScrollbarSliderParent505.getWidgetByThemeElementName("verticalSlider", false);
        if (vScrollbarSlider != null) {
          {

            // The slider appearance stays open until after the track frame is added at the end of
            // this block.
            vScrollbarSlider435 = ((PlacedWidget) vScrollbarSlider).getAppearance();
            vScrollbarSlider435.setElementMap(elementMap);
            vScrollbarSlider.addChild(vScrollbarSlider435);
            vScrollbarSlider435.onAttributesInitialized();
            {
              // This is only an alias. The lookup below searches from the PlacedWidget above the
              // slider appearance, so the slider button is found under the slider.
              vertScrollbarCenter496 = vScrollbarSlider435;
              PlacedWidget vSlidebutton1Parent487 = vertScrollbarCenter496.getParentOfType(PlacedWidget.class);
              Widget vSlidebutton1 = vSlidebutton1Parent487.getWidgetByThemeElementName("verticalButton", false);
              // Without a slider button, the three state blocks are skipped, but the track frame
              // is still added to the slider appearance.
              if (vSlidebutton1 != null) {
                {

                  // The default state's group, tick frame and centered sprite match the horizontal
                  // default state value for value, except that centerDotVert below has no
                  // rotation.
                  vSlidebutton1415 = ((PlacedWidget) vSlidebutton1).getAppearance();
                  vSlidebutton1415.setElementMap(elementMap);
                  vSlidebutton1415.setState("default");
                  vSlidebutton1.addChild(vSlidebutton1415);
                  vSlidebutton1415.onAttributesInitialized();
                  {
                    vSlideButtonNormal597 = vSlidebutton1415;
                    {
                      {
                        // Eight anchored sprites with no CENTER piece, with the same sizes as the
                        // horizontal group: 4 by 4 corners, 5 by 4 top and bottom pieces, and 4 by
                        // 13 sides.
                        group1 = new Group();

                        group1.reset();
                        group1.setElementMap(elementMap);
                        vSlideButtonNormal597.addChild(group1);
                        group1.onAttributesInitialized();
                        {
                          tlCap310 = Sprite.checkOut();
                          tlCap310.setElementMap(elementMap);
                          tlCap310.setHeight(4);
                          tlCap310.setPosition(Anchor.NORTH_WEST);
                          tlCap310.setTexture(textureLoader.loadTexture("default_1.tga"));
                          tlCap310.setWidth(4);
                          tlCap310.setX(763);
                          tlCap310.setY(385);
                          group1.addChild(tlCap310);
                          tlCap310.onAttributesInitialized();
                          tlCap310.onChildrenInitialized();

                        }
                        {
                          topCap53 = Sprite.checkOut();
                          topCap53.setElementMap(elementMap);
                          topCap53.setHeight(4);
                          topCap53.setPosition(Anchor.NORTH);
                          topCap53.setTexture(textureLoader.loadTexture("default_1.tga"));
                          topCap53.setWidth(5);
                          topCap53.setX(456);
                          topCap53.setY(485);
                          group1.addChild(topCap53);
                          topCap53.onAttributesInitialized();
                          topCap53.onChildrenInitialized();

                        }
                        {
                          trCap311 = Sprite.checkOut();
                          trCap311.setElementMap(elementMap);
                          trCap311.setHeight(4);
                          trCap311.setPosition(Anchor.NORTH_EAST);
                          trCap311.setTexture(textureLoader.loadTexture("default_1.tga"));
                          trCap311.setWidth(4);
                          trCap311.setX(392);
                          trCap311.setY(408);
                          group1.addChild(trCap311);
                          trCap311.onAttributesInitialized();
                          trCap311.onChildrenInitialized();

                        }
                        {
                          rtCap52 = Sprite.checkOut();
                          rtCap52.setElementMap(elementMap);
                          rtCap52.setHeight(13);
                          rtCap52.setPosition(Anchor.EAST);
                          rtCap52.setTexture(textureLoader.loadTexture("default_0.tga"));
                          rtCap52.setWidth(4);
                          rtCap52.setX(1016);
                          rtCap52.setY(66);
                          group1.addChild(rtCap52);
                          rtCap52.onAttributesInitialized();
                          rtCap52.onChildrenInitialized();

                        }
                        {
                          rightCap312 = Sprite.checkOut();
                          rightCap312.setElementMap(elementMap);
                          rightCap312.setHeight(4);
                          rightCap312.setPosition(Anchor.SOUTH_EAST);
                          rightCap312.setTexture(textureLoader.loadTexture("default_1.tga"));
                          rightCap312.setWidth(4);
                          rightCap312.setX(425);
                          rightCap312.setY(422);
                          group1.addChild(rightCap312);
                          rightCap312.onAttributesInitialized();
                          rightCap312.onChildrenInitialized();

                        }
                        {
                          cb_11 = Sprite.checkOut();
                          cb_11.setElementMap(elementMap);
                          cb_11.setHeight(4);
                          cb_11.setPosition(Anchor.SOUTH);
                          cb_11.setTexture(textureLoader.loadTexture("default_1.tga"));
                          cb_11.setWidth(5);
                          cb_11.setX(359);
                          cb_11.setY(422);
                          group1.addChild(cb_11);
                          cb_11.onAttributesInitialized();
                          cb_11.onChildrenInitialized();

                        }
                        {
                          rcCap51 = Sprite.checkOut();
                          rcCap51.setElementMap(elementMap);
                          rcCap51.setHeight(4);
                          rcCap51.setPosition(Anchor.SOUTH_WEST);
                          rcCap51.setTexture(textureLoader.loadTexture("default_1.tga"));
                          rcCap51.setWidth(4);
                          rcCap51.setX(392);
                          rcCap51.setY(415);
                          group1.addChild(rcCap51);
                          rcCap51.onAttributesInitialized();
                          rcCap51.onChildrenInitialized();

                        }
                        {
                          leftCapVert = Sprite.checkOut();
                          leftCapVert.setElementMap(elementMap);
                          leftCapVert.setHeight(13);
                          leftCapVert.setPosition(Anchor.WEST);
                          leftCapVert.setTexture(textureLoader.loadTexture("default_0.tga"));
                          leftCapVert.setWidth(4);
                          leftCapVert.setX(1016);
                          leftCapVert.setY(34);
                          group1.addChild(leftCapVert);
                          leftCapVert.onAttributesInitialized();
                          leftCapVert.onChildrenInitialized();
                        }
                      }

                      group1.onChildrenInitialized();

                    }
                    {

                      // A 4 by 1 tick sprite at 49/548 inside an enabled, scaled frame, as in the
                      // horizontal default state.
                      nearTickVert = ScaledElement.checkOut();

                      nearTickVert.setElementMap(elementMap);
                      nearTickVert.setEnabled(true);
                      nearTickVert.setScaled(true);
                      vSlideButtonNormal597.addChild(nearTickVert);
                      nearTickVert.onAttributesInitialized();
                      {
                        tickMarkVert = Sprite.checkOut();

                        tickMarkVert.setElementMap(elementMap);
                        tickMarkVert.setHeight(1);
                        tickMarkVert.setPosition(Anchor.CENTER);
                        tickMarkVert.setTexture(textureLoader.loadTexture("default_1.tga"));
                        tickMarkVert.setWidth(4);
                        tickMarkVert.setX(49);
                        tickMarkVert.setY(548);
                        nearTickVert.addChild(tickMarkVert);
                        tickMarkVert.onAttributesInitialized();
                        tickMarkVert.onChildrenInitialized();
                      }
                      nearTickVert.onChildrenInitialized();
                    }
                    {

                      centerDotVert = Sprite.checkOut();

                      centerDotVert.setElementMap(elementMap);
                      centerDotVert.setHeight(6);
                      centerDotVert.setPosition(Anchor.CENTER);
                      centerDotVert.setTexture(textureLoader.loadTexture("default_1.tga"));
                      centerDotVert.setWidth(4);
                      centerDotVert.setX(122);
                      centerDotVert.setY(554);
                      vSlideButtonNormal597.addChild(centerDotVert);
                      centerDotVert.onAttributesInitialized();
                      centerDotVert.onChildrenInitialized();
                    }
                  }
                }
                // Closes the default appearance before the variable is reassigned to the hover
                // appearance. After that, the default appearance is only reachable through
                // vSlideButtonNormal597.
                vSlidebutton1415.onChildrenInitialized();
                {

                  // The hover state matches the horizontal hover group, tick and sprite values,
                  // again without rotation on the last sprite.
                  vSlidebutton1415 = ((PlacedWidget) vSlidebutton1).getAppearance();
                  vSlidebutton1415.setElementMap(elementMap);
                  vSlidebutton1415.setState("mouseHover");
                  vSlidebutton1.addChild(vSlidebutton1415);
                  vSlidebutton1415.onAttributesInitialized();
                  {
                    vSlideButtonHover513 = vSlidebutton1415;
                    {
                      {
                        group2 = new Group();

                        group2.reset();
                        group2.setElementMap(elementMap);
                        vSlideButtonHover513.addChild(group2);
                        group2.onAttributesInitialized();
                        {
                          tlCap314 = Sprite.checkOut();
                          tlCap314.setElementMap(elementMap);
                          tlCap314.setHeight(4);
                          tlCap314.setPosition(Anchor.NORTH_WEST);
                          tlCap314.setTexture(textureLoader.loadTexture("default_1.tga"));
                          tlCap314.setWidth(4);
                          tlCap314.setX(1017);
                          tlCap314.setY(463);
                          group2.addChild(tlCap314);
                          tlCap314.onAttributesInitialized();
                          tlCap314.onChildrenInitialized();

                        }
                        {
                          topCap57 = Sprite.checkOut();
                          topCap57.setElementMap(elementMap);
                          topCap57.setHeight(4);
                          topCap57.setPosition(Anchor.NORTH);
                          topCap57.setTexture(textureLoader.loadTexture("default_0.tga"));
                          topCap57.setWidth(5);
                          topCap57.setX(223);
                          topCap57.setY(104);
                          group2.addChild(topCap57);
                          topCap57.onAttributesInitialized();
                          topCap57.onChildrenInitialized();

                        }
                        {
                          trCap315 = Sprite.checkOut();
                          trCap315.setElementMap(elementMap);
                          trCap315.setHeight(4);
                          trCap315.setPosition(Anchor.NORTH_EAST);
                          trCap315.setTexture(textureLoader.loadTexture("default_1.tga"));
                          trCap315.setWidth(4);
                          trCap315.setX(763);
                          trCap315.setY(399);
                          group2.addChild(trCap315);
                          trCap315.onAttributesInitialized();
                          trCap315.onChildrenInitialized();

                        }
                        {
                          rtCap56 = Sprite.checkOut();
                          rtCap56.setElementMap(elementMap);
                          rtCap56.setHeight(13);
                          rtCap56.setPosition(Anchor.EAST);
                          rtCap56.setTexture(textureLoader.loadTexture("default_0.tga"));
                          rtCap56.setWidth(4);
                          rtCap56.setX(1016);
                          rtCap56.setY(50);
                          group2.addChild(rtCap56);
                          rtCap56.onAttributesInitialized();
                          rtCap56.onChildrenInitialized();

                        }
                        {
                          rightCap316 = Sprite.checkOut();
                          rightCap316.setElementMap(elementMap);
                          rightCap316.setHeight(4);
                          rightCap316.setPosition(Anchor.SOUTH_EAST);
                          rightCap316.setTexture(textureLoader.loadTexture("default_1.tga"));
                          rightCap316.setWidth(4);
                          rightCap316.setX(118);
                          rightCap316.setY(410);
                          group2.addChild(rightCap316);
                          rightCap316.onAttributesInitialized();
                          rightCap316.onChildrenInitialized();

                        }
                        {
                          cb_15 = Sprite.checkOut();
                          cb_15.setElementMap(elementMap);
                          cb_15.setHeight(4);
                          cb_15.setPosition(Anchor.SOUTH);
                          cb_15.setTexture(textureLoader.loadTexture("default_1.tga"));
                          cb_15.setWidth(5);
                          cb_15.setX(590);
                          cb_15.setY(776);
                          group2.addChild(cb_15);
                          cb_15.onAttributesInitialized();
                          cb_15.onChildrenInitialized();

                        }
                        {
                          rcCap55 = Sprite.checkOut();
                          rcCap55.setElementMap(elementMap);
                          rcCap55.setHeight(4);
                          rcCap55.setPosition(Anchor.SOUTH_WEST);
                          rcCap55.setTexture(textureLoader.loadTexture("default_1.tga"));
                          rcCap55.setWidth(4);
                          rcCap55.setX(392);
                          rcCap55.setY(422);
                          group2.addChild(rcCap55);
                          rcCap55.onAttributesInitialized();
                          rcCap55.onChildrenInitialized();

                        }
                        {
                          leftCapVert1 = Sprite.checkOut();
                          leftCapVert1.setElementMap(elementMap);
                          leftCapVert1.setHeight(13);
                          leftCapVert1.setPosition(Anchor.WEST);
                          leftCapVert1.setTexture(textureLoader.loadTexture("default_0.tga"));
                          leftCapVert1.setWidth(4);
                          leftCapVert1.setX(485);
                          leftCapVert1.setY(42);
                          group2.addChild(leftCapVert1);
                          leftCapVert1.onAttributesInitialized();
                          leftCapVert1.onChildrenInitialized();
                        }
                      }

                      group2.onChildrenInitialized();

                    }
                    {

                      // tFrame8 wraps cmVert7, a 4 by 2 sprite from default_0.tga at 485/295, the
                      // same as the horizontal hover tick.
                      tFrame8 = ScaledElement.checkOut();

                      tFrame8.setElementMap(elementMap);
                      tFrame8.setEnabled(true);
                      tFrame8.setScaled(true);
                      vSlideButtonHover513.addChild(tFrame8);
                      tFrame8.onAttributesInitialized();
                      {
                        cmVert7 = Sprite.checkOut();
                        cmVert7.setElementMap(elementMap);
                        cmVert7.setHeight(2);
                        cmVert7.setPosition(Anchor.CENTER);
                        cmVert7.setTexture(textureLoader.loadTexture("default_0.tga"));
                        cmVert7.setWidth(4);
                        cmVert7.setX(485);
                        cmVert7.setY(295);
                        tFrame8.addChild(cmVert7);
                        cmVert7.onAttributesInitialized();
                        cmVert7.onChildrenInitialized();

                      }
                      tFrame8.onChildrenInitialized();

                    }
                    {
                      doubleArrowVert6 = Sprite.checkOut();
                      doubleArrowVert6.setElementMap(elementMap);
                      doubleArrowVert6.setHeight(6);
                      doubleArrowVert6.setPosition(Anchor.CENTER);
                      doubleArrowVert6.setTexture(textureLoader.loadTexture("default_1.tga"));
                      doubleArrowVert6.setWidth(4);
                      doubleArrowVert6.setX(122);
                      doubleArrowVert6.setY(572);
                      vSlideButtonHover513.addChild(doubleArrowVert6);
                      doubleArrowVert6.onAttributesInitialized();
                      doubleArrowVert6.onChildrenInitialized();

                    }
                  }
                }
                // Closes the hover appearance before the variable moves on to the pressed
                // appearance.
                vSlidebutton1415.onChildrenInitialized();
                {

                  // Pressed state: seven group pieces are built inline, then the WEST piece comes
                  // from addLeftCap, and the tick frame and centered sprite come from the vertical
                  // helpers.
                  vSlidebutton1415 = ((PlacedWidget) vSlidebutton1).getAppearance();
                  vSlidebutton1415.setElementMap(elementMap);
                  vSlidebutton1415.setState("pressed");
                  vSlidebutton1.addChild(vSlidebutton1415);
                  vSlidebutton1415.onAttributesInitialized();
                  {
                    vSlidebutton1Pressed696 = vSlidebutton1415;
                    {
                      {

                        group5 = new Group();

                        group5.reset();
                        group5.setElementMap(elementMap);
                        vSlidebutton1Pressed696.addChild(group5);
                        group5.onAttributesInitialized();
                        {
                          tlCap318 = Sprite.checkOut();
                          tlCap318.setElementMap(elementMap);
                          tlCap318.setHeight(4);
                          tlCap318.setPosition(Anchor.NORTH_WEST);
                          tlCap318.setTexture(textureLoader.loadTexture("default_0.tga"));
                          tlCap318.setWidth(4);
                          tlCap318.setX(1013);
                          tlCap318.setY(305);
                          group5.addChild(tlCap318);
                          tlCap318.onAttributesInitialized();
                          tlCap318.onChildrenInitialized();

                        }
                        {
                          topCap63 = Sprite.checkOut();
                          topCap63.setElementMap(elementMap);
                          topCap63.setHeight(4);
                          topCap63.setPosition(Anchor.NORTH);
                          topCap63.setTexture(textureLoader.loadTexture("default_1.tga"));
                          topCap63.setWidth(5);
                          topCap63.setX(207);
                          topCap63.setY(616);
                          group5.addChild(topCap63);
                          topCap63.onAttributesInitialized();
                          topCap63.onChildrenInitialized();

                        }
                        {
                          trCap319 = Sprite.checkOut();
                          trCap319.setElementMap(elementMap);
                          trCap319.setHeight(4);
                          trCap319.setPosition(Anchor.NORTH_EAST);
                          trCap319.setTexture(textureLoader.loadTexture("default_1.tga"));
                          trCap319.setWidth(4);
                          trCap319.setX(425);
                          trCap319.setY(408);
                          group5.addChild(trCap319);
                          trCap319.onAttributesInitialized();
                          trCap319.onChildrenInitialized();

                        }
                        {
                          rtCap62 = Sprite.checkOut();
                          rtCap62.setElementMap(elementMap);
                          rtCap62.setHeight(13);
                          rtCap62.setPosition(Anchor.EAST);
                          rtCap62.setTexture(textureLoader.loadTexture("default_0.tga"));
                          rtCap62.setWidth(4);
                          rtCap62.setX(44);
                          rtCap62.setY(28);
                          group5.addChild(rtCap62);
                          rtCap62.onAttributesInitialized();
                          rtCap62.onChildrenInitialized();

                        }
                        {
                          rightCap320 = Sprite.checkOut();
                          rightCap320.setElementMap(elementMap);
                          rightCap320.setHeight(4);
                          rightCap320.setPosition(Anchor.SOUTH_EAST);
                          rightCap320.setTexture(textureLoader.loadTexture("default_1.tga"));
                          rightCap320.setWidth(4);
                          rightCap320.setX(677);
                          rightCap320.setY(385);
                          group5.addChild(rightCap320);
                          rightCap320.onAttributesInitialized();
                          rightCap320.onChildrenInitialized();

                        }
                        {
                          cbPressed = Sprite.checkOut();
                          cbPressed.setElementMap(elementMap);
                          cbPressed.setHeight(4);
                          cbPressed.setPosition(Anchor.SOUTH);
                          cbPressed.setTexture(textureLoader.loadTexture("default_1.tga"));
                          cbPressed.setWidth(5);
                          cbPressed.setX(890);
                          cbPressed.setY(485);
                          group5.addChild(cbPressed);
                          cbPressed.onAttributesInitialized();
                          cbPressed.onChildrenInitialized();

                        }
                        {
                          rcCap61 = Sprite.checkOut();
                          rcCap61.setElementMap(elementMap);
                          rcCap61.setHeight(4);
                          rcCap61.setPosition(Anchor.SOUTH_WEST);
                          rcCap61.setTexture(textureLoader.loadTexture("default_1.tga"));
                          rcCap61.setWidth(4);
                          rcCap61.setX(31);
                          rcCap61.setY(375);
                          group5.addChild(rcCap61);
                          rcCap61.onAttributesInitialized();
                          rcCap61.onChildrenInitialized();

                        }
                        {
                          // Shares addLeftCap with the horizontal pressed state, so a change to
                          // that helper affects both scrollbars.
                          addLeftCap(group5);
                        }
                      }

                      group5.onChildrenInitialized();

                    }
                    // addVerticalTick and addVerticalArrowIcon both attach to the pressed
                    // appearance and finish their own lifecycle calls. Their return values are not
                    // used.
                    addVerticalTick(vSlidebutton1Pressed696);
                    addVerticalArrowIcon(vSlidebutton1Pressed696);
                  }
                }
                // vSlidebutton1Pressed696 and vSlidebutton1415 refer to the same appearance here,
                // so this call closes the pressed state.
                vSlidebutton1Pressed696.onChildrenInitialized();
              }
              // Added after the button subtree and before the slider closes, so this frame is the
              // last child this method adds to the slider appearance.
              addVerticalTrackFrame(vScrollbarSlider435);
            }
            vScrollbarSlider435.onChildrenInitialized();
          }
        }
        // Closes the vertical scrollbar appearance once the buttons and slider blocks have run.
        vScrollbarseventhAppearance.onChildrenInitialized();
      }
    }
    // Returns the widget, typed as UiElement, or null if the lookup found nothing.
    return verticalScrollbar;
  }

  /**
   * Creates a scaled frame, attaches it and runs onAttributesInitialized, then adds one centered 4
   * by 2 sprite from default_0.tga at 483/58 and closes the frame. It returns the frame, with the
   * same values as addHorizontalTick.
   */
  public UiElement addVerticalTick(UiElement container) {
    ElementMap elementMap = elementStack.peek();
    ScaledElement vTickFrame = ScaledElement.checkOut();
    vTickFrame.setElementMap(elementMap);
    vTickFrame.setEnabled(true);
    vTickFrame.setScaled(true);
    container.addChild(vTickFrame);
    vTickFrame.onAttributesInitialized();
    {
      Sprite tmVert6 = Sprite.checkOut();
      tmVert6.setElementMap(elementMap);
      tmVert6.setHeight(2);
      tmVert6.setPosition(Anchor.CENTER);
      tmVert6.setTexture(textureLoader.loadTexture("default_0.tga"));
      tmVert6.setWidth(4);
      tmVert6.setX(483);
      tmVert6.setY(58);
      vTickFrame.addChild(tmVert6);
      tmVert6.onAttributesInitialized();
      tmVert6.onChildrenInitialized();
    }
    vTickFrame.onChildrenInitialized();
    return vTickFrame;
  }
  
  /**
   * Adds one unrotated centered 4 by 6 sprite from default_1.tga at 122/563 and returns it. The
   * horizontal version differs only by its QUARTER_CLOCKWISE rotation.
   */
  public UiElement addVerticalArrowIcon(UiElement container) {
    ElementMap elementMap = elementStack.peek();
    Sprite tmPressedVert5 = Sprite.checkOut();
    tmPressedVert5.setElementMap(elementMap);
    tmPressedVert5.setHeight(6);
    tmPressedVert5.setPosition(Anchor.CENTER);
    tmPressedVert5.setTexture(textureLoader.loadTexture("default_1.tga"));
    tmPressedVert5.setWidth(4);
    tmPressedVert5.setX(122);
    tmPressedVert5.setY(563);
    container.addChild(tmPressedVert5);
    tmPressedVert5.onAttributesInitialized();
    tmPressedVert5.onChildrenInitialized();
    return tmPressedVert5;
  }

  /**
   * Builds the nine-piece scaled frame for the vertical slider. Every size, texture and X/Y value
   * is the same as in addHorizontalTrackFrame, for example 4 by 3 corners and a 2 by 1 center at
   * 681/453. It returns the frame after closing it.
   */
  public UiElement addVerticalTrackFrame(UiElement container) {
    ElementMap elementMap = elementStack.peek();
    ScaledElement vertFrame582 = ScaledElement.checkOut();
    vertFrame582.setElementMap(elementMap);
    vertFrame582.setEnabled(true);
    vertFrame582.setScaled(true);
    container.addChild(vertFrame582);
    vertFrame582.onAttributesInitialized();
    {
      Sprite tlCapvert7 = Sprite.checkOut();
      tlCapvert7.setElementMap(elementMap);
      tlCapvert7.setHeight(3);
      tlCapvert7.setPosition(Anchor.NORTH_WEST);
      tlCapvert7.setTexture(textureLoader.loadTexture("default_1.tga"));
      tlCapvert7.setWidth(4);
      tlCapvert7.setX(1014);
      tlCapvert7.setY(614);
      vertFrame582.addChild(tlCapvert7);
      tlCapvert7.onAttributesInitialized();
      tlCapvert7.onChildrenInitialized();
    }
    {
      Sprite tcVert7 = Sprite.checkOut();
      tcVert7.setElementMap(elementMap);
      tcVert7.setHeight(3);
      tcVert7.setPosition(Anchor.NORTH);
      tcVert7.setTexture(textureLoader.loadTexture("default_0.tga"));
      tcVert7.setWidth(2);
      tcVert7.setX(231);
      tcVert7.setY(348);
      vertFrame582.addChild(tcVert7);
      tcVert7.onAttributesInitialized();
      tcVert7.onChildrenInitialized();
    }
    {
      Sprite trCapvert7 = Sprite.checkOut();
      trCapvert7.setElementMap(elementMap);
      trCapvert7.setHeight(3);
      trCapvert7.setPosition(Anchor.NORTH_EAST);
      trCapvert7.setTexture(textureLoader.loadTexture("default_1.tga"));
      trCapvert7.setWidth(4);
      trCapvert7.setX(943);
      trCapvert7.setY(485);
      vertFrame582.addChild(trCapvert7);
      trCapvert7.onAttributesInitialized();
      trCapvert7.onChildrenInitialized();
    }
    {
      Sprite lcVert7 = Sprite.checkOut();
      lcVert7.setElementMap(elementMap);
      lcVert7.setHeight(1);
      lcVert7.setPosition(Anchor.WEST);
      lcVert7.setTexture(textureLoader.loadTexture("default_1.tga"));
      lcVert7.setWidth(4);
      lcVert7.setX(393);
      lcVert7.setY(371);
      vertFrame582.addChild(lcVert7);
      lcVert7.onAttributesInitialized();
      lcVert7.onChildrenInitialized();
    }
    {
      Sprite cmVert7 = Sprite.checkOut();
      cmVert7.setElementMap(elementMap);
      cmVert7.setHeight(1);
      cmVert7.setPosition(Anchor.CENTER);
      cmVert7.setTexture(textureLoader.loadTexture("default_1.tga"));
      cmVert7.setWidth(2);
      cmVert7.setX(681);
      cmVert7.setY(453);
      vertFrame582.addChild(cmVert7);
      cmVert7.onAttributesInitialized();
      cmVert7.onChildrenInitialized();
    }
    {
      Sprite rcVert7 = Sprite.checkOut();
      rcVert7.setElementMap(elementMap);
      rcVert7.setHeight(1);
      rcVert7.setPosition(Anchor.EAST);
      rcVert7.setTexture(textureLoader.loadTexture("default_1.tga"));
      rcVert7.setWidth(4);
      rcVert7.setX(1017);
      rcVert7.setY(368);
      vertFrame582.addChild(rcVert7);
      rcVert7.onAttributesInitialized();
      rcVert7.onChildrenInitialized();
    }
    {
      Sprite blCapVert7 = Sprite.checkOut();
      blCapVert7.setElementMap(elementMap);
      blCapVert7.setHeight(3);
      blCapVert7.setPosition(Anchor.SOUTH_WEST);
      blCapVert7.setTexture(textureLoader.loadTexture("default_1.tga"));
      blCapVert7.setWidth(4);
      blCapVert7.setX(1000);
      blCapVert7.setY(614);
      vertFrame582.addChild(blCapVert7);
      blCapVert7.onAttributesInitialized();
      blCapVert7.onChildrenInitialized();
    }
    {
      Sprite cbVert7 = Sprite.checkOut();
      cbVert7.setElementMap(elementMap);
      cbVert7.setHeight(3);
      cbVert7.setPosition(Anchor.SOUTH);
      cbVert7.setTexture(textureLoader.loadTexture("default_1.tga"));
      cbVert7.setWidth(2);
      cbVert7.setX(593);
      cbVert7.setY(653);
      vertFrame582.addChild(cbVert7);
      cbVert7.onAttributesInitialized();
      cbVert7.onChildrenInitialized();
    }
    {
      Sprite brCapVert7 = Sprite.checkOut();
      brCapVert7.setElementMap(elementMap);
      brCapVert7.setHeight(3);
      brCapVert7.setPosition(Anchor.SOUTH_EAST);
      brCapVert7.setTexture(textureLoader.loadTexture("default_1.tga"));
      brCapVert7.setWidth(4);
      brCapVert7.setX(993);
      brCapVert7.setY(614);
      vertFrame582.addChild(brCapVert7);
      brCapVert7.onAttributesInitialized();
      brCapVert7.onChildrenInitialized();
    }
    // Closes the frame only after all nine sprites are attached.
    vertFrame582.onChildrenInitialized();
    return vertFrame582;
  }

}
