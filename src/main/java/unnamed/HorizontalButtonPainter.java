/*
 * Builds the display tree for a horizontal button theme. initialize first attaches the widget's
 * appearance. If the enclosing widget has a "horizontalButton" element, it gives that element
 * three state appearances (default, mouseHover, pressed), each made of a ring of eight border
 * sprites, a scaled center background and one rotated sprite. Last, it adds a nine-sprite frame to
 * the widget's own appearance, and appendCornerTile supplies that frame's south-east corner. Both
 * methods read the element map from elementStack and textures from resources, which initialize
 * sets first. Every element follows one order: configure, attach to its parent,
 * onAttributesInitialized, add its own children, then onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class HorizontalButtonPainter implements ElementInitializer
{
  /**
   * Set on each initialize call and read again by appendCornerTile. It stays null until initialize
   * has run, so appendCornerTile depends on initialize having been called first.
   */
  private TextureLoader resources;
  /**
   * Holds the element maps given to initialize, and its top is the map that every element built
   * here is bound to. appendCornerTile reads it with peek, which on java.util.Stack throws
   * EmptyStackException while nothing has been pushed.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    // Stored before anything is built because appendCornerTile, called near the end of this
    // method, reads the loader from this field rather than from a parameter.
    resources = textureLoader;

    elementStack.push(elementMap);

    // Taken right after the push, so it is the same map as elementMap, and every element below is
    // bound to this one reference.
    ElementMap parentElementMap = elementStack.peek();

    // widget
    {
      // The widget's appearance is the root of this build. It is attached and initialized first,
      // but its onChildrenAdded is held back to the very end, after the state appearances and the
      // frame are built.
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(parentElementMap);
      widget.addChild(appearance);
      // Initialized right after it is attached and before it has any children, and every element
      // built below keeps that same order.
      appearance.onAttributesInitialized();

      // horizontal button of the enclosing widget
      {
        // Looked up by theme element name from the nearest enclosing PlacedWidget. When no such widget
        // is found, all three state appearances are skipped and only the frame below is built.
        PlacedWidget themed2 = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("horizontalButton", false);

        if (themed2 != null)
        {
          // button states
          {
            // The cast requires the found widget to be a PlacedWidget. Each state calls getAppearance
            // again and marks the result with setState. Apart from that, the three state subtrees
            // are built the same way.
            Appearance defaultAppearance = themed2.getAppearance();
            // Each state appearance is bound to the same element map as the root and is attached
            // to themed2, the widget that was found, not to this widget's appearance.
            defaultAppearance.setElementMap(parentElementMap);
            defaultAppearance.setState("default");

            themed2.addChild(defaultAppearance);
            // Initialized before its children are built, like the root. Its own onChildrenAdded
            // waits until its border group, center background and rotated sprite are all closed.
            defaultAppearance.onAttributesInitialized();
            // default
            {
              // default:border
              {
                // ElementGroup is made with new rather than a static checkOut like Sprite and
                // PixmapBackground, so onCheckOut is called by hand before any other setup of the
                // group.
                ElementGroup group = new ElementGroup();

                group.onCheckOut();
                group.setElementMap(parentElementMap);
                // The group is attached to the state appearance before any of its sprites exist,
                // so each sprite below is added to a parent that is already attached and
                // initialized.
                defaultAppearance.addChild(group);
                group.onAttributesInitialized();

                    {
                      // Eight sprites follow, one per anchor going clockwise from NORTH_WEST.
                      // Corners are 4 by 4, the NORTH and SOUTH edges 5 wide by 4 high, and the
                      // EAST and WEST edges 4 wide by 13 high. Only anchor, size, texture and X
                      // and Y differ between them.
                      Sprite sprite = Sprite.checkOut();
                      sprite.setElementMap(parentElementMap);
                      sprite.setHeight(4);
                      sprite.setPosition(Anchor.NORTH_WEST);
                      sprite.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite.setWidth(4);
                      sprite.setX(763);
                      sprite.setY(385);
                      group.addChild(sprite);
                      sprite.onAttributesInitialized();
                      // A sprite here never gets children, so onChildrenAdded follows
                      // onAttributesInitialized at once, keeping the same lifecycle order as the
                      // containers.
                      sprite.onChildrenAdded();
                    }

                    {
                      Sprite sprite2 = Sprite.checkOut();
                      sprite2.setElementMap(parentElementMap);
                      sprite2.setHeight(4);
                      sprite2.setPosition(Anchor.NORTH);
                      sprite2.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite2.setWidth(5);
                      sprite2.setX(456);
                      sprite2.setY(485);
                      group.addChild(sprite2);
                      sprite2.onAttributesInitialized();
                      sprite2.onChildrenAdded();
                    }

                    {
                      Sprite sprite3 = Sprite.checkOut();
                      sprite3.setElementMap(parentElementMap);
                      sprite3.setHeight(4);
                      sprite3.setPosition(Anchor.NORTH_EAST);
                      sprite3.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite3.setWidth(4);
                      sprite3.setX(392);
                      sprite3.setY(408);
                      group.addChild(sprite3);
                      sprite3.onAttributesInitialized();
                      sprite3.onChildrenAdded();
                    }

                    {
                      // The EAST edge takes its texture from default_0.tga, while the corners and
                      // the NORTH and SOUTH edges of this state use default_1.tga. The WEST edge
                      // below does the same as EAST.
                      Sprite sprite4 = Sprite.checkOut();
                      sprite4.setElementMap(parentElementMap);
                      sprite4.setHeight(13);
                      sprite4.setPosition(Anchor.EAST);
                      sprite4.setTexture(resources
                              .getTexture("default_0.tga"));
                      sprite4.setWidth(4);
                      sprite4.setX(1016);
                      sprite4.setY(66);
                      group.addChild(sprite4);
                      sprite4.onAttributesInitialized();
                      sprite4.onChildrenAdded();
                    }

                    {
                      Sprite sprite5 = Sprite.checkOut();
                      sprite5.setElementMap(parentElementMap);
                      sprite5.setHeight(4);
                      sprite5.setPosition(Anchor.SOUTH_EAST);
                      sprite5.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite5.setWidth(4);
                      sprite5.setX(425);
                      sprite5.setY(422);
                      group.addChild(sprite5);
                      sprite5.onAttributesInitialized();
                      sprite5.onChildrenAdded();
                    }

                    {
                      Sprite sprite6 = Sprite.checkOut();
                      sprite6.setElementMap(parentElementMap);
                      sprite6.setHeight(4);
                      sprite6.setPosition(Anchor.SOUTH);
                      sprite6.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite6.setWidth(5);
                      sprite6.setX(359);
                      sprite6.setY(422);
                      group.addChild(sprite6);
                      sprite6.onAttributesInitialized();
                      sprite6.onChildrenAdded();
                    }

                    {
                      Sprite sprite7 = Sprite.checkOut();
                      sprite7.setElementMap(parentElementMap);
                      sprite7.setHeight(4);
                      sprite7.setPosition(Anchor.SOUTH_WEST);
                      sprite7.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite7.setWidth(4);
                      sprite7.setX(392);
                      sprite7.setY(415);
                      group.addChild(sprite7);
                      sprite7.onAttributesInitialized();
                      sprite7.onChildrenAdded();
                    }

                    {
                      Sprite sprite8 = Sprite.checkOut();
                      sprite8.setElementMap(parentElementMap);
                      sprite8.setHeight(13);
                      sprite8.setPosition(Anchor.WEST);
                      sprite8.setTexture(resources
                              .getTexture("default_0.tga"));
                      sprite8.setWidth(4);
                      sprite8.setX(1016);
                      sprite8.setY(34);
                      group.addChild(sprite8);
                      sprite8.onAttributesInitialized();
                      sprite8.onChildrenAdded();
                    }

                // Called only after all eight sprites are attached, which closes the group. Its
                // parent, the state appearance, is closed later by its own onChildrenAdded.
                group.onChildrenAdded();
              }

              // default:center
              {
                // The center is a PixmapBackground holding a single CENTER sprite 4 wide by 1
                // high. In the hover and pressed states that sprite is 4 by 2 instead and comes
                // from default_0.tga.
                PixmapBackground background = PixmapBackground.checkOut();
                background.setElementMap(parentElementMap);
                background.setEnabled(true);
                // Enabled and scaled are both set to true on every PixmapBackground in this class:
                // the three state centers and the frame alike.
                background.setScaled(true);
                defaultAppearance.addChild(background);
                background.onAttributesInitialized();

                    {
                      Sprite sprite = Sprite.checkOut();
                      sprite.setElementMap(parentElementMap);
                      sprite.setHeight(1);
                      sprite.setPosition(Anchor.CENTER);
                      sprite.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite.setWidth(4);
                      sprite.setX(49);
                      sprite.setY(548);
                      background.addChild(sprite);
                      sprite.onAttributesInitialized();
                      sprite.onChildrenAdded();
                    }

                // Closed after its one sprite and before the rotated sprite is built. The state
                // appearance's children are therefore, in order: border group, center background,
                // rotated sprite.
                background.onChildrenAdded();
              }

              // default:rotated sprite
              {
                // Added straight to the state appearance rather than to a group: a 4 by 6 CENTER
                // sprite. The same sprite recurs in every state with the same X of 122 and only
                // its Y changed: 554, 572 and 563 for default, hover and pressed.
                Sprite sprite2 = Sprite.checkOut();
                sprite2.setElementMap(parentElementMap);
                sprite2.setHeight(6);
                sprite2.setPosition(Anchor.CENTER);
                // Rotation is set only on these center-anchored 4 by 6 sprites, one per state. No
                // border, center or frame sprite in this class is rotated.
                sprite2.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite2.setTexture(resources
                        .getTexture("default_1.tga"));
                sprite2.setWidth(4);
                sprite2.setX(122);
                sprite2.setY(554);
                defaultAppearance.addChild(sprite2);
                sprite2.onAttributesInitialized();
                sprite2.onChildrenAdded();
              }

            // Closes the default state only after its three child subtrees have each had
            // onChildrenAdded.
            defaultAppearance.onChildrenAdded();
            }

            // mouseHover
            {
              // Same build as the default state. Apart from the state string, it differs only in
              // textures and positions; for example, its NORTH edge is taken from default_0.tga.
              Appearance hoverAppearance = themed2.getAppearance();
              hoverAppearance.setElementMap(parentElementMap);
              hoverAppearance.setState("mouseHover");
              themed2.addChild(hoverAppearance);
              hoverAppearance.onAttributesInitialized();

              // mouseHover:border
              {
                // Built the same way as the default border: new, onCheckOut, bind to the map,
                // attach, initialize, then eight sprites clockwise from NORTH_WEST.
                ElementGroup group2 = new ElementGroup();

                group2.onCheckOut();
                group2.setElementMap(parentElementMap);
                hoverAppearance.addChild(group2);
                group2.onAttributesInitialized();

                {
                  Sprite sprite3 = Sprite.checkOut();
                  sprite3.setElementMap(parentElementMap);
                  sprite3.setHeight(4);
                  sprite3.setPosition(Anchor.NORTH_WEST);
                  sprite3.setTexture(resources
                          .getTexture("default_1.tga"));
                  sprite3.setWidth(4);
                  sprite3.setX(1017);
                  sprite3.setY(463);
                  group2.addChild(sprite3);
                  sprite3.onAttributesInitialized();
                  sprite3.onChildrenAdded();
                }

                {
                  Sprite sprite4 = Sprite.checkOut();
                  sprite4.setElementMap(parentElementMap);
                  sprite4.setHeight(4);
                  sprite4.setPosition(Anchor.NORTH);
                  sprite4.setTexture(resources
                          .getTexture("default_0.tga"));
                  sprite4.setWidth(5);
                  sprite4.setX(223);
                  sprite4.setY(104);
                  group2.addChild(sprite4);
                  sprite4.onAttributesInitialized();
                  sprite4.onChildrenAdded();
                }

                {
                  Sprite sprite5 = Sprite.checkOut();
                  sprite5.setElementMap(parentElementMap);
                  sprite5.setHeight(4);
                  sprite5.setPosition(Anchor.NORTH_EAST);
                  sprite5.setTexture(resources
                          .getTexture("default_1.tga"));
                  sprite5.setWidth(4);
                  sprite5.setX(763);
                  sprite5.setY(399);
                  group2.addChild(sprite5);
                  sprite5.onAttributesInitialized();
                  sprite5.onChildrenAdded();
                }

                {
                  Sprite sprite6 = Sprite.checkOut();
                  sprite6.setElementMap(parentElementMap);
                  sprite6.setHeight(13);
                  sprite6.setPosition(Anchor.EAST);
                  sprite6.setTexture(resources
                          .getTexture("default_0.tga"));
                  sprite6.setWidth(4);
                  sprite6.setX(1016);
                  sprite6.setY(50);
                  group2.addChild(sprite6);
                  sprite6.onAttributesInitialized();
                  sprite6.onChildrenAdded();
                }

                {
                  Sprite sprite7 = Sprite.checkOut();
                  sprite7.setElementMap(parentElementMap);
                  sprite7.setHeight(4);
                  sprite7.setPosition(Anchor.SOUTH_EAST);
                  sprite7.setTexture(resources
                          .getTexture("default_1.tga"));
                  sprite7.setWidth(4);
                  sprite7.setX(118);
                  sprite7.setY(410);
                  group2.addChild(sprite7);
                  sprite7.onAttributesInitialized();
                  sprite7.onChildrenAdded();
                }

                {
                  Sprite sprite8 = Sprite.checkOut();
                  sprite8.setElementMap(parentElementMap);
                  sprite8.setHeight(4);
                  sprite8.setPosition(Anchor.SOUTH);
                  sprite8.setTexture(resources
                          .getTexture("default_1.tga"));
                  sprite8.setWidth(5);
                  sprite8.setX(590);
                  sprite8.setY(776);
                  group2.addChild(sprite8);
                  sprite8.onAttributesInitialized();
                  sprite8.onChildrenAdded();
                }

                {
                  Sprite sprite9 = Sprite.checkOut();
                  sprite9.setElementMap(parentElementMap);
                  sprite9.setHeight(4);
                  sprite9.setPosition(Anchor.SOUTH_WEST);
                  sprite9.setTexture(resources
                          .getTexture("default_1.tga"));
                  sprite9.setWidth(4);
                  sprite9.setX(392);
                  sprite9.setY(422);
                  group2.addChild(sprite9);
                  sprite9.onAttributesInitialized();
                  sprite9.onChildrenAdded();
                }

                {
                  Sprite sprite10 = Sprite.checkOut();
                  sprite10.setElementMap(parentElementMap);
                  sprite10.setHeight(13);
                  sprite10.setPosition(Anchor.WEST);
                  sprite10.setTexture(resources
                          .getTexture("default_0.tga"));
                  sprite10.setWidth(4);
                  sprite10.setX(485);
                  sprite10.setY(42);
                  group2.addChild(sprite10);
                  sprite10.onAttributesInitialized();
                  sprite10.onChildrenAdded();
                }

              // Closes the hover border after its eight sprites, in the same order as in the
              // default state.
              group2.onChildrenAdded();
              }

              // mouseHover:center
              {
                PixmapBackground background2 = PixmapBackground.checkOut();
                background2.setElementMap(parentElementMap);
                background2.setEnabled(true);
                background2.setScaled(true);
                hoverAppearance.addChild(background2);
                background2.onAttributesInitialized();

                    {
                      Sprite sprite11 = Sprite.checkOut();
                      sprite11.setElementMap(parentElementMap);
                      sprite11.setHeight(2);
                      sprite11.setPosition(Anchor.CENTER);
                      sprite11.setTexture(resources
                              .getTexture("default_0.tga"));
                      sprite11.setWidth(4);
                      sprite11.setX(485);
                      sprite11.setY(295);
                      background2.addChild(sprite11);
                      sprite11.onAttributesInitialized();
                      sprite11.onChildrenAdded();
                    }

                background2.onChildrenAdded();
              }

              // mouseHover:rotated sprite
              {
                Sprite sprite12 = Sprite.checkOut();
                sprite12.setElementMap(parentElementMap);
                sprite12.setHeight(6);
                sprite12.setPosition(Anchor.CENTER);
                sprite12.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite12.setTexture(resources
                        .getTexture("default_1.tga"));
                sprite12.setWidth(4);
                sprite12.setX(122);
                sprite12.setY(572);
                hoverAppearance.addChild(sprite12);
                sprite12.onAttributesInitialized();
                sprite12.onChildrenAdded();
              }

            // Closes the hover state. The pressed state follows and is the last of the three
            // attached to themed2.
            hoverAppearance.onChildrenAdded();
            }

            // pressed
            {
              // The pressed state mainly differs in textures and positions. Its NORTH_WEST corner
              // comes from default_0.tga, and its edges sit at other X and Y values than in the
              // other two states.
              Appearance pressedAppearance = themed2.getAppearance();
              pressedAppearance.setElementMap(parentElementMap);
              pressedAppearance.setState("pressed");
              themed2.addChild(pressedAppearance);
              pressedAppearance.onAttributesInitialized();

              // pressed:border
              {
                ElementGroup group3 = new ElementGroup();

                group3.onCheckOut();
                group3.setElementMap(parentElementMap);
                pressedAppearance.addChild(group3);
                group3.onAttributesInitialized();

                    {
                      Sprite sprite13 = Sprite.checkOut();
                      sprite13.setElementMap(parentElementMap);
                      sprite13.setHeight(4);
                      sprite13.setPosition(Anchor.NORTH_WEST);
                      sprite13.setTexture(resources
                              .getTexture("default_0.tga"));
                      sprite13.setWidth(4);
                      sprite13.setX(1013);
                      sprite13.setY(305);
                      group3.addChild(sprite13);
                      sprite13.onAttributesInitialized();
                      sprite13.onChildrenAdded();
                    }

                    {
                      Sprite sprite14 = Sprite.checkOut();
                      sprite14.setElementMap(parentElementMap);
                      sprite14.setHeight(4);
                      sprite14.setPosition(Anchor.NORTH);
                      sprite14.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite14.setWidth(5);
                      sprite14.setX(207);
                      sprite14.setY(616);
                      group3.addChild(sprite14);
                      sprite14.onAttributesInitialized();
                      sprite14.onChildrenAdded();
                    }

                    {
                      Sprite sprite15 = Sprite.checkOut();
                      sprite15.setElementMap(parentElementMap);
                      sprite15.setHeight(4);
                      sprite15.setPosition(Anchor.NORTH_EAST);
                      sprite15.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite15.setWidth(4);
                      sprite15.setX(425);
                      sprite15.setY(408);
                      group3.addChild(sprite15);
                      sprite15.onAttributesInitialized();
                      sprite15.onChildrenAdded();
                    }

                    {
                      Sprite sprite16 = Sprite.checkOut();
                      sprite16.setElementMap(parentElementMap);
                      sprite16.setHeight(13);
                      sprite16.setPosition(Anchor.EAST);
                      sprite16.setTexture(resources
                              .getTexture("default_0.tga"));
                      sprite16.setWidth(4);
                      sprite16.setX(44);
                      sprite16.setY(28);
                      group3.addChild(sprite16);
                      sprite16.onAttributesInitialized();
                      sprite16.onChildrenAdded();
                    }

                    {
                      Sprite sprite17 = Sprite.checkOut();
                      sprite17.setElementMap(parentElementMap);
                      sprite17.setHeight(4);
                      sprite17.setPosition(Anchor.SOUTH_EAST);
                      sprite17.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite17.setWidth(4);
                      sprite17.setX(677);
                      sprite17.setY(385);
                      group3.addChild(sprite17);
                      sprite17.onAttributesInitialized();
                      sprite17.onChildrenAdded();
                    }

                    {
                      Sprite sprite18 = Sprite.checkOut();
                      sprite18.setElementMap(parentElementMap);
                      sprite18.setHeight(4);
                      sprite18.setPosition(Anchor.SOUTH);
                      sprite18.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite18.setWidth(5);
                      sprite18.setX(890);
                      sprite18.setY(485);
                      group3.addChild(sprite18);
                      sprite18.onAttributesInitialized();
                      sprite18.onChildrenAdded();
                    }

                    {
                      Sprite sprite19 = Sprite.checkOut();
                      sprite19.setElementMap(parentElementMap);
                      sprite19.setHeight(4);
                      sprite19.setPosition(Anchor.SOUTH_WEST);
                      sprite19.setTexture(resources
                              .getTexture("default_1.tga"));
                      sprite19.setWidth(4);
                      sprite19.setX(31);
                      sprite19.setY(375);
                      group3.addChild(sprite19);
                      sprite19.onAttributesInitialized();
                      sprite19.onChildrenAdded();
                    }

                    {
                      Sprite sprite20 = Sprite.checkOut();
                      sprite20.setElementMap(parentElementMap);
                      sprite20.setHeight(13);
                      sprite20.setPosition(Anchor.WEST);
                      sprite20.setTexture(resources
                              .getTexture("default_0.tga"));
                      sprite20.setWidth(4);
                      sprite20.setX(852);
                      sprite20.setY(692);
                      group3.addChild(sprite20);
                      sprite20.onAttributesInitialized();
                      sprite20.onChildrenAdded();
                    }

                group3.onChildrenAdded();
              }

              // pressed:center
              {
                PixmapBackground background3 = PixmapBackground.checkOut();
                background3.setElementMap(parentElementMap);
                background3.setEnabled(true);
                background3.setScaled(true);
                pressedAppearance.addChild(background3);
                background3.onAttributesInitialized();

                    {
                      Sprite sprite21 = Sprite.checkOut();
                      sprite21.setElementMap(parentElementMap);
                      sprite21.setHeight(2);
                      sprite21.setPosition(Anchor.CENTER);
                      sprite21.setTexture(resources
                              .getTexture("default_0.tga"));
                      sprite21.setWidth(4);
                      sprite21.setX(483);
                      sprite21.setY(58);
                      background3.addChild(sprite21);
                      sprite21.onAttributesInitialized();
                      sprite21.onChildrenAdded();
                    }

                background3.onChildrenAdded();
              }

              // pressed:rotated sprite
              {
                Sprite sprite22 = Sprite.checkOut();
                sprite22.setElementMap(parentElementMap);
                sprite22.setHeight(6);
                sprite22.setPosition(Anchor.CENTER);
                sprite22.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite22.setTexture(resources
                        .getTexture("default_1.tga"));
                sprite22.setWidth(4);
                sprite22.setX(122);
                sprite22.setY(563);
                pressedAppearance.addChild(sprite22);
                sprite22.onAttributesInitialized();
                sprite22.onChildrenAdded();
              }

            // With this, all three state appearances are closed. The frame below is built whether
            // or not themed2 was found.
            pressedAppearance.onChildrenAdded();
            }
          }
        }
      }

      // frame of the widget itself
      {
        // The widget's own frame is an enabled, scaled PixmapBackground attached to the root,
        // filled as a three-by-three grid. Corners are 4 wide by 3 high, the NORTH and SOUTH cells
        // 2 by 3, the WEST and EAST cells 4 by 1, and the CENTER cell 2 by 1.
        PixmapBackground background4 = PixmapBackground.checkOut();
        background4.setElementMap(parentElementMap);
        background4.setEnabled(true);
        background4.setScaled(true);
        appearance.addChild(background4);
        background4.onAttributesInitialized();

            {
              // Sprites go in row order: top row, middle row, then SOUTH_WEST and SOUTH. The
              // SOUTH_EAST cell is left to appendCornerTile.
              Sprite sprite23 = Sprite.checkOut();
              sprite23.setElementMap(parentElementMap);
              sprite23.setHeight(3);
              sprite23.setPosition(Anchor.NORTH_WEST);
              sprite23.setTexture(resources
                      .getTexture("default_1.tga"));
              sprite23.setWidth(4);
              sprite23.setX(1014);
              sprite23.setY(614);
              background4.addChild(sprite23);
              sprite23.onAttributesInitialized();
              sprite23.onChildrenAdded();
            }

            {
              Sprite sprite24 = Sprite.checkOut();
              sprite24.setElementMap(parentElementMap);
              sprite24.setHeight(3);
              sprite24.setPosition(Anchor.NORTH);
              // The NORTH cell is the only frame sprite that uses default_0.tga. Every other frame
              // sprite, including the corner from appendCornerTile, uses default_1.tga.
              sprite24.setTexture(resources
                      .getTexture("default_0.tga"));
              sprite24.setWidth(2);
              sprite24.setX(231);
              sprite24.setY(348);
              background4.addChild(sprite24);
              sprite24.onAttributesInitialized();
              sprite24.onChildrenAdded();
            }

            {
              Sprite sprite25 = Sprite.checkOut();
              sprite25.setElementMap(parentElementMap);
              sprite25.setHeight(3);
              sprite25.setPosition(Anchor.NORTH_EAST);
              sprite25.setTexture(resources
                      .getTexture("default_1.tga"));
              sprite25.setWidth(4);
              sprite25.setX(943);
              sprite25.setY(485);
              background4.addChild(sprite25);
              sprite25.onAttributesInitialized();
              sprite25.onChildrenAdded();
            }

            {
              Sprite sprite26 = Sprite.checkOut();
              sprite26.setElementMap(parentElementMap);
              sprite26.setHeight(1);
              sprite26.setPosition(Anchor.WEST);
              sprite26.setTexture(resources
                      .getTexture("default_1.tga"));
              sprite26.setWidth(4);
              sprite26.setX(393);
              sprite26.setY(371);
              background4.addChild(sprite26);
              sprite26.onAttributesInitialized();
              sprite26.onChildrenAdded();
            }

            {
              Sprite sprite27 = Sprite.checkOut();
              sprite27.setElementMap(parentElementMap);
              sprite27.setHeight(1);
              sprite27.setPosition(Anchor.CENTER);
              sprite27.setTexture(resources
                      .getTexture("default_1.tga"));
              sprite27.setWidth(2);
              sprite27.setX(681);
              sprite27.setY(453);
              background4.addChild(sprite27);
              sprite27.onAttributesInitialized();
              sprite27.onChildrenAdded();
            }

            {
              Sprite sprite28 = Sprite.checkOut();
              sprite28.setElementMap(parentElementMap);
              sprite28.setHeight(1);
              sprite28.setPosition(Anchor.EAST);
              sprite28.setTexture(resources
                      .getTexture("default_1.tga"));
              sprite28.setWidth(4);
              sprite28.setX(1017);
              sprite28.setY(368);
              background4.addChild(sprite28);
              sprite28.onAttributesInitialized();
              sprite28.onChildrenAdded();
            }

            {
              Sprite sprite29 = Sprite.checkOut();
              sprite29.setElementMap(parentElementMap);
              sprite29.setHeight(3);
              sprite29.setPosition(Anchor.SOUTH_WEST);
              sprite29.setTexture(resources
                      .getTexture("default_1.tga"));
              sprite29.setWidth(4);
              sprite29.setX(1000);
              sprite29.setY(614);
              background4.addChild(sprite29);
              sprite29.onAttributesInitialized();
              sprite29.onChildrenAdded();
            }

            {
              Sprite sprite30 = Sprite.checkOut();
              sprite30.setElementMap(parentElementMap);
              sprite30.setHeight(3);
              sprite30.setPosition(Anchor.SOUTH);
              sprite30.setTexture(resources
                      .getTexture("default_1.tga"));
              sprite30.setWidth(2);
              sprite30.setX(593);
              sprite30.setY(653);
              background4.addChild(sprite30);
              sprite30.onAttributesInitialized();
              sprite30.onChildrenAdded();
            }

            // Adds the ninth, SOUTH_EAST sprite to background4, and the returned sprite is not
            // kept. It runs before background4.onChildrenAdded so the corner is among the children
            // when the frame is closed.
            appendCornerTile(background4);

        background4.onChildrenAdded();
      }

    // Closes the root last, after the state appearances on themed2 and the frame. By this point
    // every element built here has had onAttributesInitialized called.
    appearance.onChildrenAdded();
    }
  }

  /**
   * Builds one 4 by 3 SOUTH_EAST sprite from default_1.tga, attaches it to parent and returns it.
   * It takes the map from the top of elementStack and the loader from resources, so it works only
   * after initialize has pushed a map and set the loader. Closing parent is left to the caller.
   */
  public BuildableElement appendCornerTile(final BuildableElement parent)
  {
    BuildableElement result;

    // peek, not pop: the map stays on the stack, and it is the same map initialize bound every
    // other element to.
    ElementMap parentElementMap = elementStack.peek();

    Sprite sprite0 = Sprite.checkOut();
    sprite0.setElementMap(parentElementMap);
    sprite0.setHeight(3);
    sprite0.setPosition(Anchor.SOUTH_EAST);
    sprite0.setTexture(resources.getTexture("default_1.tga"));
    sprite0.setWidth(4);
    sprite0.setX(993);
    sprite0.setY(614);
    parent.addChild(sprite0);
    sprite0.onAttributesInitialized();
    // Same order as the inline sprites: attach, onAttributesInitialized, then onChildrenAdded with
    // no children added.
    sprite0.onChildrenAdded();

    // result is the sprite itself. initialize ignores it, but another caller gets a reference to
    // the new corner sprite.
    result = sprite0;

    return result;
  }
}
