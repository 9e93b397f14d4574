/*
 * Attaches a fixed tree of padding, appearance, group, bevel and sprite elements to a placed
 * widget's appearance and to sub-widgets found by theme element name: verticalIncreaseButton,
 * verticalDecreaseButton and verticalSlider, with a nested verticalButton inside the slider. Each
 * element receives the current element map and has its attributes set. It is then added to its
 * parent and notified with onAttributesInitialized. After its own children are finished, it is
 * notified with onChildrenAdded. initialize stores the texture loader and pushes the map. The
 * three add helpers read both back, so they depend on an earlier initialize call on the same
 * instance.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Instances keep state between calls: the loader from the latest initialize and every map pushed
 * so far. Nothing in this class pops the stack, so peek returns the map of the most recent
 * initialize.
 */
public class ScrollBarPainter5 implements ElementInitializer {
  /**
   * Replaced on each initialize call. Every sprite in this class fetches its texture through it by
   * file name. It stays null until the first initialize.
   */
  private TextureLoader textures;

  /**
   * The helpers take their map from peek(). On an instance where initialize has not run, the stack
   * is empty and java.util.Stack.peek throws EmptyStackException.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  /**
   * Builds in a fixed order: the target's appearance first, then the increase button, the decrease
   * button and the slider. The root appearance is closed only after all three. A lookup that
   * returns null skips its own block and leaves the later blocks untouched.
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget target) {
    textures = textureLoader;

    // Pushed before anything is built, so the peek on the next line and the peeks inside the
    // helpers called later in this method all return this call's map.
    elementStack.push(elementMap);

    // Setup variables.
    ElementMap map = elementStack.peek();

    // Paint theme element.
    PlacedWidget widget = target;

    // Paint Appearance element.
    Appearance appearance = widget.getAppearance();
    // This map is the one given to every element below, nested ones included.
    appearance.setElementMap(map);

    // The sub-widget lookups below climb from this appearance with getParentOfType, and each of
    // them runs only after this add and the notification that follows it.
    widget.add(appearance);

    // Each element is added to its parent, then notified once its attributes
    // are set and once all of its children have been added.
    appearance.onAttributesInitialized();

    // Paint widget elements.
    {
      // The lookup goes up from the appearance to the nearest enclosing PlacedWidget rather than using
      // the target directly. The false flag is passed as it stands, and a null result skips the
      // whole button.
      Widget widget2 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
          "verticalIncreaseButton", false);
      // Only a missing button is tolerated here; the cast to PlacedWidget below throws if the named
      // widget is some other Widget type.
      if (widget2 != null) {

        // Paint PaddingElement element.
        {
          // PaddingElement and Group are constructed directly and then receive onCheckOut().
          // Sprites and bevels come from their static checkOut() factories. In both cases the map
          // is set after check-out.
          PaddingElement padding = new PaddingElement();
          padding.onCheckOut();
          padding.setElementMap(map);

          // Setup variables.
          padding.setInsets(new Insets(1, 1, 1, 1));

          // The insets are 1 on every side, so the top, left, bottom, right argument order of
          // java.awt.Insets makes no difference here. The padding goes onto the button widget
          // itself, beside its appearances rather than inside one.
          widget2.add(padding);
          padding.onAttributesInitialized();
          // Padding has no children, so onChildrenAdded follows immediately after
          // onAttributesInitialized.
          padding.onChildrenAdded();
        }

        // Paint widget elements.
        {
          // getAppearance() is called once in each of the three state blocks. Each result gets its
          // own state and is added to the button in that block.
          Appearance appearance2 = ((PlacedWidget) widget2).getAppearance();

          // Setup variables.
          appearance2.setElementMap(map);

          // The state is set before the appearance is added and notified, in keeping with the rule
          // that attributes come before onAttributesInitialized.
          appearance2.setState("default");

          widget2.add(appearance2);
          appearance2.onAttributesInitialized();

          // Paint Sprite element.
          {
            // Each increase-button state holds a single 10 by 8 sprite from default_1.tga with no
            // position set. The three states differ only in their setX and setY values.
            Sprite sprite = Sprite.checkOut();

            // Setup variables.
            sprite.setElementMap(map);

            sprite.setHeight(8);
            // The texture is looked up again by name for every sprite rather than stored once.
            sprite.setTexture(textures.getTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(889);
            sprite.setY(688);
            appearance2.add(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
          }

          // Comes after the sprite's own onChildrenAdded, so a child is fully finished before its
          // parent is closed.
          appearance2.onChildrenAdded();
        }

        // Paint widget elements.
        {
          // The mouseHover state has the same size and texture as default. Only X and Y change:
          // 467 and 650 here, against 889 and 688 for default.
          Appearance appearance2 = ((PlacedWidget) widget2).getAppearance();

          // Setup variables.
          appearance2.setElementMap(map);

          appearance2.setState("mouseHover");

          widget2.add(appearance2);
          appearance2.onAttributesInitialized();

          // Paint Sprite element.
          {
            Sprite sprite = Sprite.checkOut();

            // Setup variables.
            sprite.setElementMap(map);

            sprite.setHeight(8);
            sprite.setTexture(textures.getTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(467);
            sprite.setY(650);
            appearance2.add(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
          }

          appearance2.onChildrenAdded();
        }

        // Paint widget elements.
        {
          Appearance appearance2 = ((PlacedWidget) widget2).getAppearance();

          // Setup variables.
          appearance2.setElementMap(map);

          // The pressed sprite differs from the hover sprite only in X, 480 against 467, with the
          // same Y of 650.
          appearance2.setState("pressed");

          widget2.add(appearance2);
          appearance2.onAttributesInitialized();

          // Paint Sprite element.
          {
            Sprite sprite = Sprite.checkOut();

            // Setup variables.
            sprite.setElementMap(map);

            sprite.setHeight(8);
            sprite.setTexture(textures.getTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(480);
            sprite.setY(650);
            appearance2.add(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
          }

          appearance2.onChildrenAdded();
        }
      }
    }

    // Paint widget elements.
    {
      // Same structure as the increase button: padding, then default, mouseHover and pressed
      // appearances. This lookup again starts from the root appearance, not from the increase
      // button.
      Widget widget2 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
          "verticalDecreaseButton", false);
      // A missing decrease button skips only this block; the slider is still looked up afterwards.
      if (widget2 != null) {

        // Paint PaddingElement element.
        {
          PaddingElement padding = new PaddingElement();
          padding.onCheckOut();
          padding.setElementMap(map);

          // Setup variables.
          padding.setInsets(new Insets(1, 1, 1, 1));

          widget2.add(padding);
          padding.onAttributesInitialized();
          padding.onChildrenAdded();
        }

        // Paint widget elements.
        {
          Appearance appearance2 = ((PlacedWidget) widget2).getAppearance();

          // Setup variables.
          appearance2.setElementMap(map);

          appearance2.setState("default");

          widget2.add(appearance2);
          appearance2.onAttributesInitialized();

          // Paint Sprite element.
          {
            Sprite sprite = Sprite.checkOut();

            // Setup variables.
            sprite.setElementMap(map);

            // Each decrease-button sprite repeats the increase button's size, texture and X/Y
            // values for its state, and adds a vertical flip and a CENTER position. For example,
            // default uses 889 and 688 in both buttons.
            sprite.setFlipVerticaly(true);
            sprite.setHeight(8);
            // The increase button's sprites never call setPosition, so CENTER is one of two
            // settings that separate the two buttons, the other being the flip.
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.getTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(889);
            sprite.setY(688);
            appearance2.add(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
          }

          appearance2.onChildrenAdded();
        }

        // Paint widget elements.
        {
          Appearance appearance2 = ((PlacedWidget) widget2).getAppearance();

          // Setup variables.
          appearance2.setElementMap(map);

          appearance2.setState("mouseHover");

          widget2.add(appearance2);
          appearance2.onAttributesInitialized();

          // Paint Sprite element.
          {
            Sprite sprite = Sprite.checkOut();

            // Setup variables.
            sprite.setElementMap(map);

            // Hover sprite with the same flip and centering as default, and the hover values 467
            // and 650 already used by the increase button.
            sprite.setFlipVerticaly(true);
            sprite.setHeight(8);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.getTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(467);
            sprite.setY(650);
            appearance2.add(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
          }

          appearance2.onChildrenAdded();
        }

        // Paint widget elements.
        {
          Appearance appearance2 = ((PlacedWidget) widget2).getAppearance();

          // Setup variables.
          appearance2.setElementMap(map);

          appearance2.setState("pressed");

          widget2.add(appearance2);
          appearance2.onAttributesInitialized();

          // Paint Sprite element.
          {
            Sprite sprite = Sprite.checkOut();

            // Setup variables.
            sprite.setElementMap(map);

            // Pressed sprite: flip and centering as above, with the increase button's pressed
            // values 480 and 650.
            sprite.setFlipVerticaly(true);
            sprite.setHeight(8);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.getTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(480);
            sprite.setY(650);
            appearance2.add(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
          }

          appearance2.onChildrenAdded();
        }
      }
    }

    // Paint widget elements.
    {
      // Unlike the buttons, the slider gets no padding element, and its appearance below gets no
      // state.
      Widget widget2 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
      if (widget2 != null) {

        // Paint widget elements.
        {
          // The slider's single appearance. Its only direct child added in this method is the
          // bottom frame from addBottomFrame; the nested button's appearances are added to that
          // button widget instead.
          Appearance appearance2 = ((PlacedWidget) widget2).getAppearance();

          // Setup variables.
          appearance2.setElementMap(map);

          widget2.add(appearance2);
          // Added and notified before the nested lookup, which starts from this appearance rather
          // than from the root one.
          appearance2.onAttributesInitialized();

          // Paint widget elements.
          {
            // Searched from the slider's own appearance, so the nearest PlacedWidget found here is the
            // slider and not the outer target.
            Widget widget3 = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
                "verticalButton", false);
            // Without a nested button, its three states are skipped, but the slider still receives
            // its bottom frame and is closed normally.
            if (widget3 != null) {

              // Paint widget elements.
              {
                // Each nested-button state follows the same order: a Group of eight edge and
                // corner sprites, then an enabled scaled bevel, then a centered 4 by 6 sprite,
                // then onChildrenAdded on the state.
                Appearance appearance3 = ((PlacedWidget) widget3).getAppearance();

                // Setup variables.
                appearance3.setElementMap(map);

                appearance3.setState("default");

                widget3.add(appearance3);
                appearance3.onAttributesInitialized();

                // Paint Group element.
                {
                  Group group = new Group();
                  // Group is constructed and checked out the same way as the padding. Its sprites
                  // are added in the order NW, N, NE, E, SE, S, SW, W, and there is no CENTER
                  // sprite.
                  group.onCheckOut();
                  group.setElementMap(map);

                  appearance3.add(group);
                  group.onAttributesInitialized();

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    // In all three states the corners are 4 by 4, the north and south edges 5 by
                    // 4, and the east and west edges 4 by 13.
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(385);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(456);
                    sprite.setY(485);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(408);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    // In the default state only the east and west edges use default_0.tga; the
                    // corners and horizontal edges use default_1.tga.
                    sprite.setTexture(textures.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(66);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(422);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(359);
                    sprite.setY(422);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(415);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textures.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(34);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // The group is closed after all eight sprites have been added and notified, and
                  // before the bevel is added beside it.
                  group.onChildrenAdded();
                }

                // Paint Bevel element.
                {
                  ScaledElement bevel = ScaledElement.checkOut();

                  // Setup variables.
                  bevel.setElementMap(map);

                  bevel.setEnabled(true);
                  // Enabled and scaled are both set before the bevel is added. In the default
                  // state it holds one 4 by 1 centered sprite from default_1.tga.
                  bevel.setScaled(true);

                  appearance3.add(bevel);
                  bevel.onAttributesInitialized();

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(49);
                    sprite.setY(548);
                    bevel.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  bevel.onChildrenAdded();
                }

                // Paint Sprite element.
                {
                  // Added straight to the state appearance after the bevel, so it is the last
                  // child. The grip sprites are 4 by 6 and centered in every state; their Y values
                  // are 554 here, 572 in hover and 563 from addHandleGrip in pressed.
                  Sprite sprite = Sprite.checkOut();

                  // Setup variables.
                  sprite.setElementMap(map);

                  sprite.setHeight(6);
                  sprite.setPosition(Anchor.CENTER);
                  sprite.setTexture(textures.getTexture("default_1.tga"));
                  sprite.setWidth(4);
                  sprite.setX(122);
                  sprite.setY(554);
                  appearance3.add(sprite);
                  sprite.onAttributesInitialized();
                  sprite.onChildrenAdded();
                }

                // Closes the default state only after the group, the bevel and the grip are
                // finished.
                appearance3.onChildrenAdded();
              }

              // Paint widget elements.
              {
                Appearance appearance3 = ((PlacedWidget) widget3).getAppearance();

                // Setup variables.
                appearance3.setElementMap(map);

                // The hover state keeps the default layout but changes several textures and X/Y
                // values, and its bevel sprite is 4 by 2 from default_0.tga instead of 4 by 1 from
                // default_1.tga.
                appearance3.setState("mouseHover");

                widget3.add(appearance3);
                appearance3.onAttributesInitialized();

                // Paint Group element.
                {
                  Group group = new Group();
                  group.onCheckOut();
                  group.setElementMap(map);

                  appearance3.add(group);
                  group.onAttributesInitialized();

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(463);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    // Unlike the default state, the hover north edge is taken from default_0.tga.
                    sprite.setTexture(textures.getTexture("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textures.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(50);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textures.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    // The west edge's X differs from the east edge's 1016 here, while in the
                    // default state both edges share X 1016.
                    sprite.setX(485);
                    sprite.setY(42);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  group.onChildrenAdded();
                }

                // Paint Bevel element.
                {
                  ScaledElement bevel = ScaledElement.checkOut();

                  // Setup variables.
                  bevel.setElementMap(map);

                  bevel.setEnabled(true);
                  bevel.setScaled(true);

                  appearance3.add(bevel);
                  bevel.onAttributesInitialized();

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    // Same size and texture as the sprite in addTopGroove, but with X 485 and Y
                    // 295 instead of 483 and 58.
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);
                    bevel.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  bevel.onChildrenAdded();
                }

                // Paint Sprite element.
                {
                  Sprite sprite = Sprite.checkOut();

                  // Setup variables.
                  sprite.setElementMap(map);

                  sprite.setHeight(6);
                  sprite.setPosition(Anchor.CENTER);
                  sprite.setTexture(textures.getTexture("default_1.tga"));
                  sprite.setWidth(4);
                  sprite.setX(122);
                  // Y of 572, against 554 for the default grip, with X 122 in both.
                  sprite.setY(572);
                  appearance3.add(sprite);
                  sprite.onAttributesInitialized();
                  sprite.onChildrenAdded();
                }

                appearance3.onChildrenAdded();
              }

              // Paint widget elements.
              {
                Appearance appearance3 = ((PlacedWidget) widget3).getAppearance();

                // Setup variables.
                appearance3.setElementMap(map);

                // The pressed state builds its group inline, but takes its bevel and grip from
                // addTopGroove and addHandleGrip. Those helpers attach to appearance3 in the same
                // order as the inline blocks of the other two states.
                appearance3.setState("pressed");

                widget3.add(appearance3);
                appearance3.onAttributesInitialized();

                // Paint Group element.
                {
                  Group group = new Group();
                  group.onCheckOut();
                  group.setElementMap(map);

                  appearance3.add(group);
                  group.onAttributesInitialized();

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    // In the pressed state the north-west corner switches to default_0.tga, while
                    // the north edge goes back to default_1.tga.
                    sprite.setTexture(textures.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textures.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    // The pressed east and west edges use unrelated X/Y pairs, unlike the default
                    // state where both share X 1016.
                    sprite.setX(44);
                    sprite.setY(28);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(31);
                    sprite.setY(375);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Paint Sprite element.
                  {
                    Sprite sprite = Sprite.checkOut();

                    // Setup variables.
                    sprite.setElementMap(map);

                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textures.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(852);
                    sprite.setY(692);
                    group.add(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                  }

                  // Closed before the helpers run, so the bevel and grip follow the group among
                  // appearance3's children.
                  group.onChildrenAdded();
                }

                // Run add top groove routine.
                addTopGroove(appearance3);

                // Run add handle grip routine.
                addHandleGrip(appearance3);

                // addTopGroove and addHandleGrip, called just above, use the same map through
                // peek() and attach to appearance3 before it is closed here.
                appearance3.onChildrenAdded();
              }
            }
          }

          // Run add bottom frame routine.
          addBottomFrame(appearance2);

          // Closed after addBottomFrame, called just above, has attached its bevel to this
          // appearance. That call runs whether or not the nested button was found.
          appearance2.onChildrenAdded();
        }
      }
    }

    // The root is closed last, after all three optional blocks. Its onChildrenAdded therefore
    // fires once per initialize call, even when every lookup returns null.
    appearance.onChildrenAdded();
  }

  /**
   * Attaches to target an enabled, scaled bevel holding one centered 4 by 2 sprite from
   * default_0.tga, and returns that bevel; initialize ignores the return value. The map comes from
   * peek() and the texture from the stored loader, so initialize must have run first.
   */
  public UiElement addTopGroove(UiElement target) {
    ElementMap map = elementStack.peek();

    ScaledElement bevel = ScaledElement.checkOut();

    // Setup variables.
    bevel.setElementMap(map);

    bevel.setEnabled(true);
    bevel.setScaled(true);

    // The bevel is added and notified before its sprite is created, and closed only after the
    // sprite's own notifications, matching the order of the inline blocks.
    target.add(bevel);
    bevel.onAttributesInitialized();

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(2);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textures.getTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(483);
      sprite.setY(58);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    bevel.onChildrenAdded();

    return bevel;
  }

  /**
   * Attaches one centered 4 by 6 sprite from default_1.tga straight to target, with no bevel
   * around it, and returns the sprite. It has the same size, texture and X as the inline grips,
   * with a Y of 563, between their 554 and 572.
   */
  public UiElement addHandleGrip(UiElement target) {
    ElementMap map = elementStack.peek();

    Sprite sprite = Sprite.checkOut();

    // Setup variables.
    sprite.setElementMap(map);

    sprite.setHeight(6);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textures.getTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(122);
    sprite.setY(563);
    target.add(sprite);
    sprite.onAttributesInitialized();
    // The sprite has no children, so it is closed right after onAttributesInitialized and before
    // it is returned.
    sprite.onChildrenAdded();

    return sprite;
  }

  /**
   * Builds an enabled, scaled bevel with nine sprites in three rows and returns it. NW, N and NE
   * are 3 tall; W, CENTER and E are 1 tall; SW, S and SE are 3 tall. The corners and sides are 4
   * wide, and the middle column is 2 wide.
   */
  public UiElement addBottomFrame(UiElement target) {
    ElementMap map = elementStack.peek();

    ScaledElement bevel = ScaledElement.checkOut();

    // Setup variables.
    bevel.setElementMap(map);

    bevel.setEnabled(true);
    bevel.setScaled(true);

    target.add(bevel);
    // Notified before any of the nine sprites exists; they are attached one by one afterwards, top
    // row first.
    bevel.onAttributesInitialized();

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(3);
      sprite.setPosition(Anchor.NORTH_WEST);
      sprite.setTexture(textures.getTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(1014);
      sprite.setY(614);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(3);
      sprite.setPosition(Anchor.NORTH);
      // The north edge is the only sprite in this frame taken from default_0.tga.
      sprite.setTexture(textures.getTexture("default_0.tga"));
      sprite.setWidth(2);
      sprite.setX(231);
      sprite.setY(348);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(3);
      sprite.setPosition(Anchor.NORTH_EAST);
      sprite.setTexture(textures.getTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(943);
      sprite.setY(485);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(1);
      sprite.setPosition(Anchor.WEST);
      sprite.setTexture(textures.getTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(393);
      sprite.setY(371);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(1);
      // Unlike the button groups, this frame has a CENTER piece, a single 2 by 1 sprite.
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textures.getTexture("default_1.tga"));
      sprite.setWidth(2);
      sprite.setX(681);
      sprite.setY(453);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(1);
      sprite.setPosition(Anchor.EAST);
      sprite.setTexture(textures.getTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(1017);
      sprite.setY(368);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(3);
      sprite.setPosition(Anchor.SOUTH_WEST);
      sprite.setTexture(textures.getTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(1000);
      // The SW and SE corners share Y 614 with the NW corner, and differ from it and from each
      // other only in X: 1000, 993 and 1014.
      sprite.setY(614);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(3);
      sprite.setPosition(Anchor.SOUTH);
      sprite.setTexture(textures.getTexture("default_1.tga"));
      sprite.setWidth(2);
      sprite.setX(593);
      sprite.setY(653);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    // Paint Sprite element.
    {
      Sprite sprite = Sprite.checkOut();

      // Setup variables.
      sprite.setElementMap(map);

      sprite.setHeight(3);
      sprite.setPosition(Anchor.SOUTH_EAST);
      sprite.setTexture(textures.getTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(993);
      sprite.setY(614);
      bevel.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
    }

    // Closed only after all nine sprites have been added and notified.
    bevel.onChildrenAdded();

    return bevel;
  }
}
