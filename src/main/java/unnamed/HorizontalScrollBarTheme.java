/*
 * Builds the look of a horizontal scroll bar by attaching appearances, padding, groups, scaled
 * elements and sprites to a placed widget and to child widgets found under it by theme element
 * name. initialize stores the texture loader, pushes the element map, and attaches the scroll
 * bar's own appearance. It then styles the increase button, the decrease button and the slider
 * with its thumb. Each button and the thumb get one appearance per state: "default", "mouseHover"
 * and "pressed". Most elements follow one order: obtain, set the element map and properties,
 * attach to the parent, close, attach children, recycle. The four public helpers read the loader
 * and the top of elementStack, so they depend on initialize having run first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the horizontal scroll bar theme.
 */
public class HorizontalScrollBarTheme implements ElementInitializer
{

  /**
   * Assigned on every initialize call and read by every sprite in this class, including those
   * built in the helper methods. It stays null until the first initialize call, so calling a
   * helper before then fails with a NullPointerException at loader.load.
   */
  private TextureLoader loader;
  /**
   * Every map lookup in this class uses peek(), so all elements receive the map passed to the most
   * recent initialize call. On an empty stack java.util.Stack.peek throws EmptyStackException, so
   * the public helpers fail if they are called before initialize.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  
  /**
   * sets scroll bars theme.
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    // Stored in a field rather than passed along, so the add* helpers can load textures without
    // taking the loader as a parameter.
    loader = textureLoader;
    // Pushed before any element is built, because the peek on the next line and in each helper
    // expects this map on top.
    elementStack.push(elementMap);

    // Appearance

    ElementMap map = elementStack.peek();
    // Alias for the incoming widget. The root appearance is attached to it before any child lookup
    // runs.
    PlacedWidget scrollBarWidget = widget;
    // The root appearance is the only element here not tied to a theme element name. It is
    // recycled only at the very end of the method, after every child block has finished with it.
    Appearance appearance0 = widget.getAppearance();
    {
      // Every element built in this method, at every depth, gets this same map.
      appearance0.setElementMap(map);
      // The scroll bar's own appearance is attached and closed first, because each child lookup
      // below starts from appearance0.getParentOfType(PlacedWidget.class), which depends on the
      // appearance already being attached to a widget.
      scrollBarWidget.attach(appearance0);
      appearance0.close();

      // Horizontal Increase Button

      Widget horizontalBlockIncrementButtonWidget = 
          appearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
      // A null result from the name lookup skips this whole block, padding included. A theme can
      // therefore lack this button without an error, and the decrease button and slider are still
      // styled.
      if (horizontalBlockIncrementButtonWidget != null)
      {
        {
          // Padding is created with new rather than taken from a pool with checkOut. It is still
          // recycled after it is closed.
          PaddingElement padding = new PaddingElement();
          {
            // Padding and groups call open() before any setter. Appearances, sprites and scaled
            // elements are never opened in this class.
            padding.open();
            padding.setElementMap(map);
            // Adds one unit on each of the four sides, two per axis in total. The decrease button
            // uses the same inset, so both buttons keep the same outer size.
            padding.setInsets(new Insets(1, 1, 1, 1));
            {
              // Padding is attached to the button widget directly, not to one of its appearances,
              // so it applies in all three states below.
              horizontalBlockIncrementButtonWidget.attach(padding);
            }
            padding.close();
          }
          // Recycled only after close(), following the same order as every pooled element in this
          // class.
          padding.recycle();
        }
        {
          // The cast throws ClassCastException if the widget found under this name is not a
          // PlacedWidget. getAppearance() is called once for each state block rather than reusing
          // one Appearance object.
          Appearance appearance = ((PlacedWidget) horizontalBlockIncrementButtonWidget).getAppearance();
          {
            appearance.setElementMap(map);
            // The state name is the only setting that separates the three appearance blocks of
            // this button. Apart from it, only the sprite's X and Y values differ.
            appearance.setState("default");
            // The appearance is attached to the widget and closed before its sprite is added.
            // Child sprites are attached after the parent's close() call, the same order used for
            // every container here.
            horizontalBlockIncrementButtonWidget.attach(appearance);
            appearance.close();
            {
              // Sprites come from Sprite.checkOut() and each one is paired with a recycle() call
              // once it has been attached and closed.
              Sprite sprite = Sprite.checkOut();
              {
                sprite.setElementMap(map);
                // All six button sprites, across both buttons and all three states, share a 10
                // wide by 12 high size and the CENTER anchor.
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(loader.load("default_1.tga"));
                sprite.setWidth(10);
                // Only X and Y change between states. Default uses (839, 698) and pressed uses
                // (839, 713), so they share X and differ by 15 in Y.
                sprite.setX(839);
                sprite.setY(698);
                // Unlike the appearance, the sprite is attached to its parent before close(),
                // since it receives no children.
                appearance.attach(sprite);
                sprite.close();
              }
              sprite.recycle();
            }
            // Recycled after its single sprite has been attached, closed and recycled.
            appearance.recycle();
          }
        }
        {
          // The hover state follows the same sequence as the default block above. Only the state
          // name and the sprite position change.
          Appearance appearance = ((PlacedWidget) horizontalBlockIncrementButtonWidget).getAppearance();
          {
            appearance.setElementMap(map);
            appearance.setState("mouseHover");
            horizontalBlockIncrementButtonWidget.attach(appearance);
            appearance.close();
            {
              Sprite sprite = Sprite.checkOut();
              {
                sprite.setElementMap(map);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(loader.load("default_1.tga"));
                sprite.setWidth(10);
                // Hover uses (201, 676), a different X from both the default and pressed sprites
                // of this button.
                sprite.setX(201);
                sprite.setY(676);
                appearance.attach(sprite);
                sprite.close();
              }
              sprite.recycle();
            }
            appearance.recycle();
          }
        }
        {
          // The pressed state is the third of the same three-block pattern used for each button.
          Appearance appearance = ((PlacedWidget) horizontalBlockIncrementButtonWidget).getAppearance();
          {
            appearance.setElementMap(map);
            appearance.setState("pressed");
            horizontalBlockIncrementButtonWidget.attach(appearance);
            appearance.close();
            {
              Sprite sprite = Sprite.checkOut();
              {
                sprite.setElementMap(map);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(loader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(839);
                sprite.setY(713);
                appearance.attach(sprite);
                sprite.close();
              }
              sprite.recycle();
            }
            appearance.recycle();
          }
        }
      }

      // Horizontal Decrease Button

      Widget horizontalBlockDecrementButtonWidget = 
          appearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
      // Mirrors the increase block: a missing decrease button is skipped silently and styling
      // continues with the slider.
      if (horizontalBlockDecrementButtonWidget != null)
      {
        {
          // The same 1-unit inset as the increase button.
          PaddingElement padding = new PaddingElement();
          {
            padding.open();
            padding.setElementMap(map);
            padding.setInsets(new Insets(1, 1, 1, 1));
            {
              horizontalBlockDecrementButtonWidget.attach(padding);
            }
            padding.close();
          }
          padding.recycle();
        }
        {
          // Default state for the decrease button. The order of attach, close, add sprite and
          // recycle matches the increase button.
          Appearance appearance = ((PlacedWidget) horizontalBlockDecrementButtonWidget).getAppearance();
          {
            appearance.setElementMap(map);
            appearance.setState("default");
            horizontalBlockDecrementButtonWidget.attach(appearance);
            appearance.close();
            {
              Sprite sprite = Sprite.checkOut();
              {
                sprite.setElementMap(map);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(loader.load("default_1.tga"));
                sprite.setWidth(10);
                // The decrease button's default (42, 677) and hover (42, 662) sprites share X and
                // are 15 apart in Y. The increase button's default and pressed pair have the same
                // gap.
                sprite.setX(42);
                sprite.setY(677);
                appearance.attach(sprite);
                sprite.close();
              }
              sprite.recycle();
            }
            appearance.recycle();
          }
        }
        {
          Appearance appearance = ((PlacedWidget) horizontalBlockDecrementButtonWidget).getAppearance();
          {
            appearance.setElementMap(map);
            appearance.setState("mouseHover");
            horizontalBlockDecrementButtonWidget.attach(appearance);
            appearance.close();
            {
              Sprite sprite = Sprite.checkOut();
              {
                sprite.setElementMap(map);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(loader.load("default_1.tga"));
                sprite.setWidth(10);
                // The hover position differs from default only in Y.
                sprite.setX(42);
                sprite.setY(662);
                appearance.attach(sprite);
                sprite.close();
              }
              sprite.recycle();
            }
            appearance.recycle();
          }
        }
        {
          Appearance appearance = ((PlacedWidget) horizontalBlockDecrementButtonWidget).getAppearance();
          {
            appearance.setElementMap(map);
            appearance.setState("pressed");
            horizontalBlockDecrementButtonWidget.attach(appearance);
            appearance.close();
            {
              Sprite sprite = Sprite.checkOut();
              {
                sprite.setElementMap(map);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(loader.load("default_1.tga"));
                sprite.setWidth(10);
                // Pressed uses (201, 661). This is the X of the increase button's hover sprite
                // with a Y 15 lower.
                sprite.setX(201);
                sprite.setY(661);
                appearance.attach(sprite);
                sprite.close();
              }
              sprite.recycle();
            }
            appearance.recycle();
          }
        }
      }

      // Horizontal Slider

      Widget blockScrollBarWidget = 
          appearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
      // If the slider is absent, both its thumb and its background are skipped, because the helper
      // call for the background is inside this block.
      if (blockScrollBarWidget != null)
      {
        // A single appearance with no state is set, unlike the buttons and thumb. The background
        // added at the end of this block is therefore not split by state.
        Appearance appearance = ((PlacedWidget) blockScrollBarWidget).getAppearance();
        {
          appearance.setElementMap(map);
          // Attached and closed before the thumb lookup, which starts from this appearance.
          blockScrollBarWidget.attach(appearance);
          appearance.close();

          // Thumb

          Widget blockScrollBarThumb = 
              appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
          // The thumb is looked up starting from the slider's appearance, not from appearance0 as
          // the buttons are. A missing thumb skips all three thumb states, but the slider
          // background below is still added.
          if (blockScrollBarThumb != null)
          {
            {
              // Each of the three thumb states builds a fresh appearance containing a group of
              // eight edge sprites, a scaled center and a rotated grip sprite.
              Appearance appearance2 = ((PlacedWidget) blockScrollBarThumb).getAppearance();
              {
                appearance2.setElementMap(map);
                // The same three state names as the buttons, so the thumb changes with the same
                // states.
                appearance2.setState("default");
                blockScrollBarThumb.attach(appearance2);
                appearance2.close();
                {

                  // group

                  {
                    // Groups are created with new and then recycled, like the padding.
                    Group group = new Group();
                    {
                      // open() comes before the map is set, matching the padding sequence.
                      group.open();
                      group.setElementMap(map);
                      {
                        // The group is attached to the state appearance between open() and
                        // close().
                        appearance2.attach(group);
                      }

                      // The eight edge sprites are attached after the group's close(), the same
                      // order used for appearances.
                      group.close();
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          // The four corner pieces are 4 by 4, the top and bottom pieces are 5
                          // wide and 4 high, and the side pieces are 4 wide and 13 high.
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.NORTH_WEST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(763);
                          sprite.setY(385);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          // The NORTH piece sits between the two 4-wide corners, giving a top row
                          // of 4 + 5 + 4 = 13 units.
                          sprite.setPosition(Anchor.NORTH);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(5);
                          sprite.setX(456);
                          sprite.setY(485);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.NORTH_EAST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(392);
                          sprite.setY(408);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          // The side pieces load default_0.tga while most other pieces here load
                          // default_1.tga. Textures are loaded per sprite through loader.load.
                          sprite.setHeight(13);
                          sprite.setPosition(Anchor.EAST);
                          sprite.setTexture(loader.load("default_0.tga"));
                          sprite.setWidth(4);
                          sprite.setX(1016);
                          sprite.setY(66);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.SOUTH_EAST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(425);
                          sprite.setY(422);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.SOUTH);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(5);
                          sprite.setX(359);
                          sprite.setY(422);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.SOUTH_WEST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(392);
                          sprite.setY(415);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(13);
                          // WEST is the last of the eight anchors in this group: NW, N, NE, E, SE,
                          // S, SW, W.
                          sprite.setPosition(Anchor.WEST);
                          sprite.setTexture(loader.load("default_0.tga"));
                          sprite.setWidth(4);
                          sprite.setX(1016);
                          sprite.setY(34);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                    }
                    // Recycled only after all eight sprites have been attached to it.
                    group.recycle();
                  }
                  {
                    // The center piece sits in its own scaled element, attached to the appearance
                    // after the group, not inside the group.
                    ScaledElement scaledElement = ScaledElement.checkOut();
                    {
                      scaledElement.setElementMap(map);
                      // Enabled and scaled are set to true for every scaled element in this class.
                      scaledElement.setEnabled(true);
                      scaledElement.setScaled(true);
                      appearance2.attach(scaledElement);

                      scaledElement.close();
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          // The default center sprite is 1 high. The hover and pressed centers are
                          // 2 high.
                          sprite.setHeight(1);
                          sprite.setPosition(Anchor.CENTER);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(49);
                          sprite.setY(548);
                          scaledElement.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      scaledElement.recycle();
                    }
                  }
                  {
                    // The grip sprite is attached straight to the appearance, after the group and
                    // the scaled element, so it comes last in each thumb state.
                    Sprite sprite = Sprite.checkOut();
                    {
                      sprite.setElementMap(map);
                      sprite.setHeight(6);
                      sprite.setPosition(Anchor.CENTER);
                      // A quarter-clockwise rotation is set only on the three grip sprites. The 4
                      // by 6 size is set on the same sprite.
                      sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                      sprite.setTexture(loader.load("default_1.tga"));
                      sprite.setWidth(4);
                      sprite.setX(122);
                      sprite.setY(554);
                      appearance2.attach(sprite);
                      sprite.close();
                    }
                    sprite.recycle();
                  }
                }
                // Recycled after the group, the scaled element and the grip have all been
                // attached.
                appearance2.recycle();
              }
            }
            {
              // The hover thumb repeats the default structure with different sprite positions and
              // a 2-high center.
              Appearance appearance2 = ((PlacedWidget) blockScrollBarThumb).getAppearance();
              {
                appearance2.setElementMap(map);
                appearance2.setState("mouseHover");
                blockScrollBarThumb.attach(appearance2);
                appearance2.close();
                {
                  {
                    // A separate Group instance is used for each state. No group is shared between
                    // states.
                    Group group = new Group();
                    {
                      group.open();
                      group.setElementMap(map);
                      {
                        appearance2.attach(group);
                      }

                      group.close();
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.NORTH_WEST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(1017);
                          sprite.setY(463);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.NORTH);
                          // The hover NORTH piece loads default_0.tga, whereas the default state's
                          // NORTH piece loads default_1.tga.
                          sprite.setTexture(loader.load("default_0.tga"));
                          sprite.setWidth(5);
                          sprite.setX(223);
                          sprite.setY(104);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.NORTH_EAST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(763);
                          sprite.setY(399);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(13);
                          sprite.setPosition(Anchor.EAST);
                          sprite.setTexture(loader.load("default_0.tga"));
                          sprite.setWidth(4);
                          sprite.setX(1016);
                          sprite.setY(50);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.SOUTH_EAST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(118);
                          sprite.setY(410);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.SOUTH);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(5);
                          sprite.setX(590);
                          sprite.setY(776);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.SOUTH_WEST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(392);
                          sprite.setY(422);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(13);
                          sprite.setPosition(Anchor.WEST);
                          sprite.setTexture(loader.load("default_0.tga"));
                          sprite.setWidth(4);
                          // The hover WEST piece uses X 485, unlike the default WEST piece at
                          // 1016.
                          sprite.setX(485);
                          sprite.setY(42);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                    }
                    group.recycle();
                  }
                  {
                    // The scaled center for hover is built inline. The pressed state builds the
                    // same structure through addPressedScaledCenter.
                    ScaledElement scaledElement = ScaledElement.checkOut();
                    {
                      scaledElement.setElementMap(map);
                      scaledElement.setEnabled(true);
                      scaledElement.setScaled(true);
                      appearance2.attach(scaledElement);

                      scaledElement.close();
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          // A height of 2 here, against 1 in the default state.
                          sprite.setHeight(2);
                          sprite.setPosition(Anchor.CENTER);
                          sprite.setTexture(loader.load("default_0.tga"));
                          sprite.setWidth(4);
                          sprite.setX(485);
                          sprite.setY(295);
                          scaledElement.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      scaledElement.recycle();
                    }
                  }
                  {
                    // The hover grip shares X 122 with the other states. Y is 554 for default, 572
                    // for hover and 563 for pressed.
                    Sprite sprite = Sprite.checkOut();
                    {
                      sprite.setElementMap(map);
                      sprite.setHeight(6);
                      sprite.setPosition(Anchor.CENTER);
                      sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                      sprite.setTexture(loader.load("default_1.tga"));
                      sprite.setWidth(4);
                      sprite.setX(122);
                      sprite.setY(572);
                      appearance2.attach(sprite);
                      sprite.close();
                    }
                    sprite.recycle();
                  }
                }
                appearance2.recycle();
              }
            }
            {
              // The pressed thumb builds its first seven edge pieces inline. The last edge, the
              // center and the grip are built by the helper methods below.
              Appearance appearance2 = ((PlacedWidget) blockScrollBarThumb).getAppearance();
              {
                appearance2.setElementMap(map);
                appearance2.setState("pressed");
                blockScrollBarThumb.attach(appearance2);
                appearance2.close();
                {
                  {
                    // This group receives seven sprites here, and the eighth comes from
                    // addPressedWestEdge.
                    Group group = new Group();
                    {
                      group.open();
                      group.setElementMap(map);
                      {
                        appearance2.attach(group);
                      }

                      group.close();
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.NORTH_WEST);
                          // The pressed NORTH_WEST corner loads default_0.tga, while the other two
                          // states load default_1.tga for this corner.
                          sprite.setTexture(loader.load("default_0.tga"));
                          sprite.setWidth(4);
                          sprite.setX(1013);
                          sprite.setY(305);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.NORTH);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(5);
                          sprite.setX(207);
                          sprite.setY(616);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.NORTH_EAST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(425);
                          sprite.setY(408);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(13);
                          sprite.setPosition(Anchor.EAST);
                          sprite.setTexture(loader.load("default_0.tga"));
                          sprite.setWidth(4);
                          sprite.setX(44);
                          sprite.setY(28);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.SOUTH_EAST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(677);
                          sprite.setY(385);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.SOUTH);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(5);
                          sprite.setX(890);
                          sprite.setY(485);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      {
                        Sprite sprite = Sprite.checkOut();
                        {
                          sprite.setElementMap(map);
                          sprite.setHeight(4);
                          sprite.setPosition(Anchor.SOUTH_WEST);
                          sprite.setTexture(loader.load("default_1.tga"));
                          sprite.setWidth(4);
                          sprite.setX(31);
                          sprite.setY(375);
                          group.attach(sprite);
                          sprite.close();
                        }
                        sprite.recycle();
                      }
                      
                      // Adds the WEST piece as the eighth sprite. It must run after the group's
                      // close() and before group.recycle() on the next line, to keep the order
                      // used for inline sprites.
                      addPressedWestEdge(group);
                    }
                    group.recycle();
                  }
                  // Called after the group, so the scaled center follows the edges just as in the
                  // other two states. The returned element is not used.
                  addPressedScaledCenter(appearance2);
                  
                  // Added last, after the center, so the grip keeps the same position in the child
                  // order as in the default and hover states.
                  addPressedGrip(appearance2);
                }
                // Recycled only after the three helper calls have attached their elements.
                appearance2.recycle();
              }
            }
          }
          
          // Runs after the thumb block whether or not a thumb was found, and before the slider
          // appearance is recycled.
          addSliderBackground(appearance);
        }
        // Recycled after both the thumb and the background have been attached beneath it.
        appearance.recycle();
      }
    }
    // The root appearance is recycled last, once every nested block has finished looking up
    // widgets from it.
    appearance0.recycle();
  }

  /**
   * Adds the WEST edge sprite (4 wide, 13 high) of the pressed thumb to the given element, using
   * the map on top of elementStack and the stored loader. The parameter is typed as UiElement, so
   * any element with attach() can receive it.
   */
  public UiElement addPressedWestEdge(UiElement group)
  {
    // Uses peek() rather than a parameter, so this method depends on initialize having pushed a
    // map first.
    ElementMap map = elementStack.peek();
    {
      Sprite sprite = Sprite.checkOut();
      {
        sprite.setElementMap(map);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(loader.load("default_0.tga"));
        sprite.setWidth(4);
        // Position (852, 692), distinct from the WEST pieces of the default and hover states.
        sprite.setX(852);
        sprite.setY(692);
        group.attach(sprite);
        sprite.close();
      }
      // Recycled after attach and close, following the same order as the inline sprites.
      sprite.recycle();
      return sprite;
    }
  }
  
  /**
   * Builds the pressed thumb's center as a scaled element holding one 4 by 2 CENTER sprite, and
   * attaches it to the given element. initialize ignores the value this returns.
   */
  public UiElement addPressedScaledCenter(UiElement appearance2)
  {
    ElementMap map = elementStack.peek();
    {
      // Taken from the pool with checkOut, like the inline scaled elements.
      ScaledElement scaledElement = ScaledElement.checkOut();
      {
        scaledElement.setElementMap(map);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        appearance2.attach(scaledElement);

        // Closed before its sprite is attached, matching the inline scaled centers.
        scaledElement.close();
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            // The same 2-high size as the hover center, with only the texture position differing:
            // (483, 58) against (485, 295).
            sprite.setHeight(2);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(loader.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(483);
            sprite.setY(58);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        scaledElement.recycle();
        return scaledElement;
      }
    }
  }
  
  /**
   * Adds the pressed thumb's grip: a CENTER sprite 4 wide and 6 high, rotated a quarter turn
   * clockwise, attached directly to the given element.
   */
  public UiElement addPressedGrip(UiElement appearance2)
  {
    ElementMap map = elementStack.peek();
    {
      Sprite sprite = Sprite.checkOut();
      {
        sprite.setElementMap(map);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        // Rotation is set the same way as on the default and hover grips. Only Y differs: 563
        // here.
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(loader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        appearance2.attach(sprite);
        sprite.close();
      }
      sprite.recycle();
      return sprite;
    }
  }
  
  /**
   * Builds the slider background as a scaled element of nine sprites arranged in a 3 by 3 grid of
   * anchors, attaches it to the given element, and returns it. It reads the map and loader from
   * shared state, so initialize must run first.
   */
  public UiElement addSliderBackground(UiElement appearance)
  { 
    ElementMap map = elementStack.peek();
    {
      // One scaled element holds all nine pieces, so they are scaled together as a single child of
      // the slider appearance.
      ScaledElement scaledElement = ScaledElement.checkOut();
      {
        scaledElement.setElementMap(map);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        appearance.attach(scaledElement);

        scaledElement.close();
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            sprite.setHeight(3);
            // The corner pieces are 4 wide and 3 high. The grid widths add up to 4 + 2 + 4 = 10
            // per row.
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(loader.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(1014);
            sprite.setY(614);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(loader.load("default_0.tga"));
            // The top and bottom middle pieces are 2 wide, the same width as the CENTER piece, so
            // the middle column stays 2 wide.
            sprite.setWidth(2);
            sprite.setX(231);
            sprite.setY(348);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(loader.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(943);
            sprite.setY(485);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            // The middle row is 1 high, so the column heights add up to 3 + 1 + 3 = 7.
            sprite.setHeight(1);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(loader.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(393);
            sprite.setY(371);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            sprite.setHeight(1);
            // The CENTER piece is 2 by 1, matching the middle column's width and the middle row's
            // height.
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(loader.load("default_1.tga"));
            sprite.setWidth(2);
            sprite.setX(681);
            sprite.setY(453);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            sprite.setHeight(1);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(loader.load("default_1.tga"));
            sprite.setWidth(4);
            // The EAST piece mirrors WEST at 4 by 1 but uses different X and Y values.
            sprite.setX(1017);
            sprite.setY(368);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(loader.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(1000);
            sprite.setY(614);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(loader.load("default_1.tga"));
            sprite.setWidth(2);
            sprite.setX(593);
            sprite.setY(653);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        {
          Sprite sprite = Sprite.checkOut();
          {
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(loader.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(993);
            sprite.setY(614);
            scaledElement.attach(sprite);
            sprite.close();
          }
          sprite.recycle();
        }
        // Recycled after all nine sprites have been attached, closed and recycled.
        scaledElement.recycle();
        return scaledElement;
      }
    }   
  }
}
