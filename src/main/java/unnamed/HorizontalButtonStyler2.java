/*
 * Builds the element tree for a widget from a fixed layout of sprites. initialize stores the
 * texture loader, pushes the given element map onto a stack and passes the top map, together with
 * the widget, to initializeForAppearance, which binds the map to the widget's appearance. If
 * getWidgetByThemeElementName finds "horizontalButton" through that appearance's PlacedWidget
 * parent, the found widget receives three state appearances: default, mouseHover and pressed. Each
 * holds a ring group of eight sprites, a scaled container with one center sprite, and a rotated
 * sprite. The root appearance always receives a scaled container holding a 3×3 grid of sprites,
 * and the last of these comes from addFrameCorner. Each element is given the element map and its
 * properties, attached to its parent, prepared, and disposed once its children are in place.
 */
package unnamed;

import java.util.Stack;

// 水平按钮样式
public class HorizontalButtonStyler2 implements ElementInitializer {
    /**
     * Replaced on every initialize call and used by addFrameCorner, which therefore depends on
     * initialize having run first.
     */
    private TextureLoader assets;

    /**
     * Each initialize pushes its map here, and the top is always the latest one, read through peek
     * in initialize and in addFrameCorner; peek on an empty stack throws EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap new_elementMap, TextureLoader new_assets, PlacedWidget new_widget) {
        // The loader is stored before anything is built, so addFrameCorner, called near the end of
        // the build, loads through the same loader.
        assets = new_assets;
        elementStack.push(new_elementMap);
        // Peeking straight after the push yields new_elementMap itself, so current is always the
        // map passed to this call.
        ElementMap current = elementStack.peek();

        initializeForAppearance(current, new_widget);
    }

    /**
     * Works in three stages: it binds and prepares the widget's own appearance, dresses the found
     * widget's states if one exists, then builds the frame that is attached in every case. The
     * root appearance is disposed only after all of that has been attached.
     */
    private void initializeForAppearance(ElementMap current, PlacedWidget initializableWidget) {
        Appearance appearance = initializableWidget.getAppearance();

        // The map is set before attach, and prepare is called only after attach; every element
        // built below keeps this same order of set map, attach, prepare.
        appearance.setElementMap(current);

        initializableWidget.attach(appearance);

        appearance.prepare();

        // The search starts from whatever getParentOfType returns for the appearance, not from
        // initializableWidget. On null, all three state blocks are skipped and only the frame
        // further down is built.
        final Widget widget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
        // When the widget exists, its state appearances are built one after another as default,
        // mouseHover, pressed, and each is disposed before the next begins.
        if (widget != null) {
            // 默认状态外观 (default)
            {
                // The found widget must be a PlacedWidget; any other type throws ClassCastException
                // here.
                Appearance container = ((PlacedWidget) widget).getAppearance();

                container.setElementMap(current);

                // The state name is set before the appearance is attached and prepared, so the
                // children attached below go to an appearance that already carries "default".
                container.setState("default");

                // The state appearance is attached to the found widget, not to
                // initializableWidget.
                widget.attach(container);

                container.prepare();

                {
                    // The group is built with new and then reset, whereas sprites and scaled
                    // containers are taken from checkOut.
                    ElementGroup group = new ElementGroup();
                    group.reset();
                    group.setElementMap(current);

                    container.attach(group);

                    group.prepare();

                    {
                        {
                            // The ring goes clockwise from NORTH_WEST through NORTH, NORTH_EAST,
                            // EAST, SOUTH_EAST, SOUTH and SOUTH_WEST to WEST. Corners are 4 wide
                            // and 4 high, NORTH and SOUTH are 5 wide and 4 high, and EAST and WEST
                            // are 4 wide and 13 high. All three states reuse these anchors and
                            // sizes and change only X, Y and texture.
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_WEST);
                            // loadTexture is called once per sprite, so the same file name is
                            // requested again for every piece that uses it.
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(763);
                            sprite.setY(385);

                            group.attach(sprite);

                            sprite.prepare();

                            // A sprite is disposed right after prepare, while groups, containers
                            // and appearances are disposed only after their last child is
                            // attached.
                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            // The top and bottom edge pieces are 5 wide, one more than the 4-wide
                            // corners beside them.
                            sprite.setPosition(Anchor.NORTH);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(456);
                            sprite.setY(485);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_EAST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(392);
                            sprite.setY(408);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.EAST);
                            // EAST and WEST load default_0.tga in every state, while the other six
                            // ring pieces of this default state all load default_1.tga.
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1016);
                            // EAST here and WEST below share X 1016 and differ only in Y, 66
                            // against 34.
                            sprite.setY(66);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(425);
                            sprite.setY(422);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(359);
                            sprite.setY(422);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(392);
                            sprite.setY(415);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.WEST);
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1016);
                            sprite.setY(34);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }
                    }

                    // Disposed only after all eight ring sprites have been attached and prepared.
                    group.dispose();
                }

                {
                    // Enabled and scaled before attach. It holds one CENTER sprite, 4 wide and 1
                    // high here but 2 high in mouseHover and pressed.
                    ScaledContainer element = ScaledContainer.checkOut();
                    element.setElementMap(current);

                    // Both flags are set before attach, so the container is already enabled and
                    // scaled when prepare runs.
                    element.setEnabled(true);
                    element.setScaled(true);

                    container.attach(element);

                    element.prepare();

                    {
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(1);
                            sprite.setPosition(Anchor.CENTER);
                            // This center loads default_1.tga, unlike the mouseHover and pressed
                            // centers, which load default_0.tga.
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(49);
                            sprite.setY(548);

                            // The center sprite goes into the scaled container, not into the ring
                            // group, and is disposed before the container is.
                            element.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }
                    }

                    element.dispose();
                }

                {
                    // Attached straight to the state appearance, not to a group. It is a sprite 4
                    // wide and 6 high, turned a quarter clockwise, at X 122 in every state, with Y
                    // 554 here, 572 in mouseHover and 563 in pressed.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(554);

                    container.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                // Closes the default state once its group, scaled container and rotated sprite are
                // attached; the next block starts over from getAppearance.
                container.dispose();
            }

            // 鼠标悬挂外观 (mouseHover)
            {
                // Repeats the default build with the same anchors and sizes, while positions and
                // some textures differ.
                Appearance container = ((PlacedWidget) widget).getAppearance();

                container.setElementMap(current);

                container.setState("mouseHover");

                widget.attach(container);

                container.prepare();

                {
                    // A fresh group is created for this state, so no group is shared between
                    // states.
                    ElementGroup group = new ElementGroup();
                    group.reset();
                    group.setElementMap(current);

                    container.attach(group);

                    group.prepare();

                    {
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_WEST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            // NORTH_WEST moves to X 1017, Y 463 from the default 763, 385, and
                            // keeps its 4×4 size and default_1.tga.
                            sprite.setX(1017);
                            sprite.setY(463);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH);
                            // NORTH loads default_0.tga in this state, whereas the default state's
                            // NORTH used default_1.tga.
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(5);
                            sprite.setX(223);
                            sprite.setY(104);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_EAST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(763);
                            sprite.setY(399);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.EAST);
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1016);
                            // EAST keeps the default state's X 1016, with Y 50 instead of 66.
                            sprite.setY(50);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(118);
                            sprite.setY(410);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(590);
                            sprite.setY(776);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(392);
                            sprite.setY(422);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.WEST);
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(485);
                            // WEST and EAST no longer share an X here: WEST sits at 485 and EAST
                            // at 1016.
                            sprite.setY(42);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }
                    }

                    group.dispose();
                }

                {
                    // As in default, the container is enabled and scaled before attach and holds
                    // one CENTER sprite.
                    ScaledContainer element = ScaledContainer.checkOut();
                    element.setElementMap(current);

                    element.setEnabled(true);
                    element.setScaled(true);

                    container.attach(element);

                    element.prepare();

                    {
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(2);
                            sprite.setPosition(Anchor.CENTER);
                            // This center is 2 high and loads default_0.tga, against the 1-high
                            // default_1.tga center of the default state.
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(485);
                            sprite.setY(295);

                            element.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }
                    }

                    element.dispose();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    // The rotated 4×6 sprite is the same as in default, with Y changed from 554 to
                    // 572.
                    sprite.setY(572);

                    container.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                // Ends the mouseHover state; pressed follows with the same structure.
                container.dispose();
            }

            // 按下外观 (pressed)
            {
                // This is the third and last state built on the found widget, following the same
                // steps under the name "pressed".
                Appearance container = ((PlacedWidget) widget).getAppearance();

                container.setElementMap(current);

                container.setState("pressed");

                widget.attach(container);

                container.prepare();

                {
                    ElementGroup group = new ElementGroup();
                    group.reset();
                    group.setElementMap(current);

                    container.attach(group);

                    group.prepare();

                    {
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_WEST);
                            // The pressed NORTH_WEST corner is the only ring corner in any state
                            // that loads default_0.tga; the other eleven corners use
                            // default_1.tga.
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1013);
                            sprite.setY(305);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH);
                            // NORTH returns to default_1.tga in this state, matching default
                            // rather than mouseHover.
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(207);
                            sprite.setY(616);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_EAST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(425);
                            sprite.setY(408);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.EAST);
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(4);
                            // EAST keeps its 4×13 size and default_0.tga but moves to X 44, Y 28,
                            // against X 1016 in both other states.
                            sprite.setX(44);
                            sprite.setY(28);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(677);
                            sprite.setY(385);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(890);
                            sprite.setY(485);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(assets.loadTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(31);
                            sprite.setY(375);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }

                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.WEST);
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(852);
                            sprite.setY(692);

                            group.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }
                    }

                    group.dispose();
                }

                {
                    ScaledContainer element = ScaledContainer.checkOut();
                    element.setElementMap(current);

                    element.setEnabled(true);
                    element.setScaled(true);

                    container.attach(element);

                    element.prepare();

                    {
                        {
                            // The center is the same 2-high default_0.tga piece as in mouseHover,
                            // placed at X 483, Y 58 instead of 485, 295.
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(current);

                            sprite.setHeight(2);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(assets.loadTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(483);
                            sprite.setY(58);

                            element.attach(sprite);

                            sprite.prepare();

                            sprite.dispose();
                        }
                    }

                    element.dispose();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    // This is the same quarter-clockwise 4×6 sprite as in the other states, here
                    // with Y 563.
                    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(563);

                    container.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                // Pressed is the last state, so after this the found widget's three appearances
                // are complete.
                container.dispose();
            }
        }

        {
            // Built whether or not the themed widget was found, and attached to
            // initializableWidget's own appearance rather than to a state appearance.
            ScaledContainer element = ScaledContainer.checkOut();
            element.setElementMap(current);

            // Set up like the state containers: enabled and scaled before attach.
            element.setEnabled(true);
            element.setScaled(true);

            appearance.attach(element);

            element.prepare();

            {
                {
                    // The container receives a 3×3 grid, row by row. The top row, NORTH_WEST,
                    // NORTH and NORTH_EAST, is 3 high with widths 4, 2 and 4. In every row the
                    // side columns are 4 wide and the middle column 2 wide.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(3);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1014);
                    sprite.setY(614);

                    element.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(3);
                    sprite.setPosition(Anchor.NORTH);
                    // This is the only grid piece that loads default_0.tga; the other eight,
                    // including the one added by addFrameCorner, load default_1.tga.
                    sprite.setTexture(assets.loadTexture("default_0.tga"));
                    sprite.setWidth(2);
                    sprite.setX(231);
                    sprite.setY(348);

                    element.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(3);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(943);
                    sprite.setY(485);

                    element.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(1);
                    // The middle row, WEST, CENTER and EAST, is only 1 high, against 3 for the top
                    // and bottom rows.
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(393);
                    sprite.setY(371);

                    element.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(2);
                    sprite.setX(681);
                    sprite.setY(453);

                    element.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(368);

                    element.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(3);
                    // The bottom row is 3 high like the top. SOUTH_WEST and SOUTH are built here,
                    // and SOUTH_EAST comes from addFrameCorner.
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1000);
                    sprite.setY(614);

                    element.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(current);

                    sprite.setHeight(3);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(2);
                    sprite.setX(593);
                    sprite.setY(653);

                    element.attach(sprite);

                    sprite.prepare();

                    sprite.dispose();
                }
            }

            // Adds the ninth piece before element.dispose, keeping the attach-before-dispose order
            // of the other eight.
            addFrameCorner(element);
            element.dispose();
        }

        // Disposed last, after both the optional state appearances and the frame container.
        appearance.dispose();
    }

    /**
     * Attaches one SOUTH_EAST sprite, 4 wide and 3 high with default_1.tga at X 993, Y 614, to the
     * given element. It uses the map on top of elementStack rather than one passed in, so it
     * follows the latest initialize. initialize must have run first: peek on an empty stack throws
     * EmptyStackException, and assets would still be null.
     */
    public UiElement addFrameCorner(UiElement cellStacked) {
        ElementMap current = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);

        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));

        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);

        cellStacked.attach(sprite);
        sprite.prepare();
        sprite.dispose();
        // The returned sprite has already been attached, prepared and disposed.
        return sprite;
    }
}
