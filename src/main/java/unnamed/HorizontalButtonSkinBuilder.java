/*
 * Builds, in code, the element tree that skins a horizontal button. The widget's own appearance
 * gets a nine-piece scaled background, and a child widget found under the theme name
 * "horizontalButton" gets three appearances, for the default, mouseHover and pressed states. Each
 * state appearance holds an eight-sprite border group, a scaled center with one sprite, and a
 * sprite turned a quarter clockwise. initialize stores the texture loader and pushes the element
 * map onto a stack, and addCorner reads both back, so it works only after initialize. Every
 * element is attached before its onAttributesInitialized hook and closed with onChildrenAdded
 * after its last child.
 */
package unnamed;

import java.util.Stack;

public class HorizontalButtonSkinBuilder implements ElementInitializer {

    /**
     * Set by initialize and read later by addCorner. It stays null until initialize has run, and
     * each call overwrites it, so addCorner uses the loader given last.
     */
    private TextureLoader textures;
    /**
     * Each initialize call pushes its element map here. addCorner uses whatever map is on top, so
     * it builds against the map from the most recent initialize.
     */
    private Stack<ElementMap> stack = new Stack<ElementMap>();

    @Override
    public void initialize(final ElementMap elements, final TextureLoader textures, final PlacedWidget widget) {
        this.textures = textures;
        stack.push(elements);
        // Peeking right after the push returns the map just passed in. That same map is handed to
        // every element created below.
        ElementMap elementMap = stack.peek();
        // The widget's own appearance is attached before the child lookup, since the lookup walks
        // up from it to the enclosing PlacedWidget.
        final Appearance a0 = widget.getAppearance();
        a0.setElementMap(elementMap);
        widget.addElement(a0);
        a0.onAttributesInitialized();
        // If no widget is found under this theme name, the whole state block is skipped and only
        // the background is built on a0.
        final Widget button = a0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
        // horizontalButton (widget)
        if (button != null) {
            // default appearance
            {
                // The cast assumes the found button is a PlacedWidget, the only type here that supplies
                // an appearance.
                final Appearance a1 = ((PlacedWidget) button).getAppearance();
                a1.setElementMap(elementMap);
                // The state string marks which of the three appearances this is. The mouseHover
                // and pressed blocks below repeat this setup, each with its own string.
                a1.setState("default");
                button.addElement(a1);
                a1.onAttributesInitialized();
                // border
                {
                    // Unlike the sprites and scaled elements, the group is made with new rather
                    // than a static checkOut. onCheckOut is then called on it by hand, as its
                    // first step.
                    final ElementGroup eg2 = new ElementGroup();
                    {
                        eg2.onCheckOut();
                        eg2.setElementMap(elementMap);
                        a1.addElement(eg2);
                        eg2.onAttributesInitialized();
                        // topLeft
                        {
                            // The eight border sprites are added clockwise from topLeft. Corners
                            // are 4 by 4, the top and bottom edges are 5 wide and 4 high, and the
                            // left and right edges are 4 wide and 13 high.
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.NORTH_WEST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            // X and Y values are passed through unchanged and differ per piece and
                            // per state; nothing here computes them.
                            s3.setX(763);
                            s3.setY(385);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            // A sprite gets no children, so onChildrenAdded follows straight after
                            // onAttributesInitialized.
                            s3.onChildrenAdded();
                        }
                        // top
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.NORTH);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(5);
                            s3.setX(456);
                            s3.setY(485);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // topRight
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.NORTH_EAST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(392);
                            s3.setY(408);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // right
                        {
                            // In the default state the two side edges use default_0.tga, while the
                            // other six border pieces use default_1.tga.
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(13);
                            s3.setPosition(Anchor.EAST);
                            s3.setTexture(textures.loadTexture("default_0.tga"));
                            s3.setWidth(4);
                            s3.setX(1016);
                            s3.setY(66);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // bottomRight
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.SOUTH_EAST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(425);
                            s3.setY(422);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // bottom
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.SOUTH);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(5);
                            s3.setX(359);
                            s3.setY(422);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // bottomLeft
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.SOUTH_WEST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(392);
                            s3.setY(415);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // left
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(13);
                            s3.setPosition(Anchor.WEST);
                            s3.setTexture(textures.loadTexture("default_0.tga"));
                            s3.setWidth(4);
                            // The left edge shares its X value of 1016 with the right edge and
                            // differs only in Y (34 against 66).
                            s3.setX(1016);
                            s3.setY(34);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                    }
                    // Called once, after the eighth sprite, closing the border group before the
                    // center is built.
                    eg2.onChildrenAdded();
                }
                // center
                {
                    // Unlike the border group, the center comes from ScaledElement.checkOut. It is
                    // enabled and marked scaled before being attached, and its single child is a 4
                    // by 1 sprite in the default state.
                    final ScaledElement se2 = ScaledElement.checkOut();
                    se2.setElementMap(elementMap);
                    se2.setEnabled(true);
                    se2.setScaled(true);
                    a1.addElement(se2);
                    se2.onAttributesInitialized();
                    {
                        final Sprite s3 = Sprite.checkOut();
                        s3.setElementMap(elementMap);
                        s3.setHeight(1);
                        s3.setPosition(Anchor.CENTER);
                        s3.setTexture(textures.loadTexture("default_1.tga"));
                        s3.setWidth(4);
                        s3.setX(49);
                        s3.setY(548);
                        // The center sprite is added to the ScaledElement, not to the appearance,
                        // so it sits one level deeper than the rotated sprite.
                        se2.addElement(s3);
                        s3.onAttributesInitialized();
                        s3.onChildrenAdded();
                    }
                    // se2 is closed after its one child and before the rotated sprite begins, so
                    // each element is finished before its next sibling starts.
                    se2.onChildrenAdded();
                }
                // rotated sprite
                {
                    // Added directly to the appearance after the border and center, as a 4 by 6
                    // sprite. Only its Y value changes between states: 554 here, 572 for
                    // mouseHover and 563 for pressed.
                    final Sprite s2 = Sprite.checkOut();
                    s2.setElementMap(elementMap);
                    s2.setHeight(6);
                    s2.setPosition(Anchor.CENTER);
                    s2.setRotation(Rotation.QUARTER_CLOCKWISE);
                    s2.setTexture(textures.loadTexture("default_1.tga"));
                    s2.setWidth(4);
                    s2.setX(122);
                    s2.setY(554);
                    a1.addElement(s2);
                    s2.onAttributesInitialized();
                    s2.onChildrenAdded();
                }
                // Closes the default appearance after its three children: the border group, the
                // center and the rotated sprite.
                a1.onChildrenAdded();
            }
            // mouseHover appearance
            {
                // Same construction as the default block. This state differs in textures, in the
                // sprites' X and Y values, and in a taller center sprite.
                final Appearance a1 = ((PlacedWidget) button).getAppearance();
                a1.setElementMap(elementMap);
                a1.setState("mouseHover");
                button.addElement(a1);
                a1.onAttributesInitialized();
                // border
                {
                    // A new group is made for this state too; the default state's group is not
                    // shared.
                    final ElementGroup eg2 = new ElementGroup();
                    {
                        eg2.onCheckOut();
                        eg2.setElementMap(elementMap);
                        a1.addElement(eg2);
                        eg2.onAttributesInitialized();
                        // topLeft
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.NORTH_WEST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(1017);
                            s3.setY(463);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // top
                        {
                            // In mouseHover the top edge is drawn from default_0.tga, whereas the
                            // default state uses default_1.tga for it.
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.NORTH);
                            s3.setTexture(textures.loadTexture("default_0.tga"));
                            s3.setWidth(5);
                            s3.setX(223);
                            s3.setY(104);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // topRight
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.NORTH_EAST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(763);
                            s3.setY(399);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // right
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(13);
                            s3.setPosition(Anchor.EAST);
                            s3.setTexture(textures.loadTexture("default_0.tga"));
                            s3.setWidth(4);
                            s3.setX(1016);
                            s3.setY(50);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // bottomRight
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.SOUTH_EAST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(118);
                            s3.setY(410);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // bottom
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.SOUTH);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(5);
                            s3.setX(590);
                            s3.setY(776);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // bottomLeft
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.SOUTH_WEST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(392);
                            s3.setY(422);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // left
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(13);
                            s3.setPosition(Anchor.WEST);
                            s3.setTexture(textures.loadTexture("default_0.tga"));
                            s3.setWidth(4);
                            // Here the left edge no longer shares the right edge's X value (485
                            // against 1016).
                            s3.setX(485);
                            s3.setY(42);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                    }
                    eg2.onChildrenAdded();
                }
                // center
                {
                    final ScaledElement se2 = ScaledElement.checkOut();
                    se2.setElementMap(elementMap);
                    se2.setEnabled(true);
                    se2.setScaled(true);
                    a1.addElement(se2);
                    se2.onAttributesInitialized();
                    {
                        final Sprite s3 = Sprite.checkOut();
                        s3.setElementMap(elementMap);
                        // The center sprite is 2 high in mouseHover and pressed but 1 high in the
                        // default state. It also takes default_0.tga instead of default_1.tga.
                        s3.setHeight(2);
                        s3.setPosition(Anchor.CENTER);
                        s3.setTexture(textures.loadTexture("default_0.tga"));
                        s3.setWidth(4);
                        s3.setX(485);
                        s3.setY(295);
                        se2.addElement(s3);
                        s3.onAttributesInitialized();
                        s3.onChildrenAdded();
                    }
                    se2.onChildrenAdded();
                }
                // rotated sprite
                {
                    final Sprite s2 = Sprite.checkOut();
                    s2.setElementMap(elementMap);
                    s2.setHeight(6);
                    s2.setPosition(Anchor.CENTER);
                    s2.setRotation(Rotation.QUARTER_CLOCKWISE);
                    s2.setTexture(textures.loadTexture("default_1.tga"));
                    s2.setWidth(4);
                    s2.setX(122);
                    s2.setY(572);
                    a1.addElement(s2);
                    s2.onAttributesInitialized();
                    s2.onChildrenAdded();
                }
                // Closes the mouseHover appearance; the pressed block below follows the same
                // order.
                a1.onChildrenAdded();
            }
            // pressed appearance
            {
                // The pressed block repeats the same tree once more, under the state string
                // pressed.
                final Appearance a1 = ((PlacedWidget) button).getAppearance();
                a1.setElementMap(elementMap);
                a1.setState("pressed");
                button.addElement(a1);
                a1.onAttributesInitialized();
                // border
                {
                    final ElementGroup eg2 = new ElementGroup();
                    {
                        eg2.onCheckOut();
                        eg2.setElementMap(elementMap);
                        a1.addElement(eg2);
                        eg2.onAttributesInitialized();
                        // topLeft
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.NORTH_WEST);
                            // In pressed the top-left corner switches to default_0.tga while the
                            // top edge goes back to default_1.tga. The border's texture mix
                            // therefore differs in each of the three states, though the side edges
                            // keep default_0.tga throughout.
                            s3.setTexture(textures.loadTexture("default_0.tga"));
                            s3.setWidth(4);
                            s3.setX(1013);
                            s3.setY(305);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // top
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.NORTH);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(5);
                            s3.setX(207);
                            s3.setY(616);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // topRight
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.NORTH_EAST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(425);
                            s3.setY(408);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // right
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(13);
                            s3.setPosition(Anchor.EAST);
                            s3.setTexture(textures.loadTexture("default_0.tga"));
                            s3.setWidth(4);
                            s3.setX(44);
                            s3.setY(28);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // bottomRight
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.SOUTH_EAST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(677);
                            s3.setY(385);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // bottom
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.SOUTH);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(5);
                            s3.setX(890);
                            s3.setY(485);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // bottomLeft
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(4);
                            s3.setPosition(Anchor.SOUTH_WEST);
                            s3.setTexture(textures.loadTexture("default_1.tga"));
                            s3.setWidth(4);
                            s3.setX(31);
                            s3.setY(375);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                        // left
                        {
                            final Sprite s3 = Sprite.checkOut();
                            s3.setElementMap(elementMap);
                            s3.setHeight(13);
                            s3.setPosition(Anchor.WEST);
                            s3.setTexture(textures.loadTexture("default_0.tga"));
                            s3.setWidth(4);
                            s3.setX(852);
                            s3.setY(692);
                            eg2.addElement(s3);
                            s3.onAttributesInitialized();
                            s3.onChildrenAdded();
                        }
                    }
                    eg2.onChildrenAdded();
                }
                // center
                {
                    final ScaledElement se2 = ScaledElement.checkOut();
                    se2.setElementMap(elementMap);
                    se2.setEnabled(true);
                    se2.setScaled(true);
                    a1.addElement(se2);
                    se2.onAttributesInitialized();
                    {
                        // The pressed center sprite matches the mouseHover one in size and
                        // texture. Only its X and Y differ (483, 58 against 485, 295).
                        final Sprite s3 = Sprite.checkOut();
                        s3.setElementMap(elementMap);
                        s3.setHeight(2);
                        s3.setPosition(Anchor.CENTER);
                        s3.setTexture(textures.loadTexture("default_0.tga"));
                        s3.setWidth(4);
                        s3.setX(483);
                        s3.setY(58);
                        se2.addElement(s3);
                        s3.onAttributesInitialized();
                        s3.onChildrenAdded();
                    }
                    se2.onChildrenAdded();
                }
                // rotated sprite
                {
                    final Sprite s2 = Sprite.checkOut();
                    s2.setElementMap(elementMap);
                    s2.setHeight(6);
                    s2.setPosition(Anchor.CENTER);
                    s2.setRotation(Rotation.QUARTER_CLOCKWISE);
                    s2.setTexture(textures.loadTexture("default_1.tga"));
                    s2.setWidth(4);
                    s2.setX(122);
                    s2.setY(563);
                    a1.addElement(s2);
                    s2.onAttributesInitialized();
                    s2.onChildrenAdded();
                }
                // Last step inside the null check. Everything after this runs whether or not the
                // button was found.
                a1.onChildrenAdded();
            }
        }
        // button background
        {
            // The background is nine sprites anchored in a three-by-three layout inside one scaled
            // element. That element is attached to the widget's own appearance a0, not to the
            // button.
            final ScaledElement se0 = ScaledElement.checkOut();
            se0.setElementMap(elementMap);
            se0.setEnabled(true);
            // Enabled and scaled the same way as the center elements of the state appearances.
            se0.setScaled(true);
            a0.addElement(se0);
            se0.onAttributesInitialized();
            // corner: TOP_LEFT
            {
                // Background pieces are smaller than the border ones. Corners are 4 wide and 3
                // high, the top and bottom edges 2 wide and 3 high, the side edges 4 wide and 1
                // high, and the center 2 by 1.
                final Sprite s1 = Sprite.checkOut();
                s1.setElementMap(elementMap);
                s1.setHeight(3);
                s1.setPosition(Anchor.NORTH_WEST);
                s1.setTexture(textures.loadTexture("default_1.tga"));
                s1.setWidth(4);
                s1.setX(1014);
                s1.setY(614);
                se0.addElement(s1);
                s1.onAttributesInitialized();
                s1.onChildrenAdded();
            }
            // top
            {
                final Sprite s1 = Sprite.checkOut();
                s1.setElementMap(elementMap);
                s1.setHeight(3);
                s1.setPosition(Anchor.NORTH);
                // The top edge is the only background piece drawn from default_0.tga; the other
                // eight, including the corner from addCorner, use default_1.tga.
                s1.setTexture(textures.loadTexture("default_0.tga"));
                s1.setWidth(2);
                s1.setX(231);
                s1.setY(348);
                se0.addElement(s1);
                s1.onAttributesInitialized();
                s1.onChildrenAdded();
            }
            // corner: TOP_RIGHT
            {
                final Sprite s1 = Sprite.checkOut();
                s1.setElementMap(elementMap);
                s1.setHeight(3);
                s1.setPosition(Anchor.NORTH_EAST);
                s1.setTexture(textures.loadTexture("default_1.tga"));
                s1.setWidth(4);
                s1.setX(943);
                s1.setY(485);
                se0.addElement(s1);
                s1.onAttributesInitialized();
                s1.onChildrenAdded();
            }
            // left
            {
                final Sprite s1 = Sprite.checkOut();
                s1.setElementMap(elementMap);
                s1.setHeight(1);
                s1.setPosition(Anchor.WEST);
                s1.setTexture(textures.loadTexture("default_1.tga"));
                s1.setWidth(4);
                s1.setX(393);
                s1.setY(371);
                se0.addElement(s1);
                s1.onAttributesInitialized();
                s1.onChildrenAdded();
            }
            // center
            {
                final Sprite s1 = Sprite.checkOut();
                s1.setElementMap(elementMap);
                s1.setHeight(1);
                s1.setPosition(Anchor.CENTER);
                s1.setTexture(textures.loadTexture("default_1.tga"));
                s1.setWidth(2);
                s1.setX(681);
                s1.setY(453);
                se0.addElement(s1);
                s1.onAttributesInitialized();
                s1.onChildrenAdded();
            }
            // right
            {
                final Sprite s1 = Sprite.checkOut();
                s1.setElementMap(elementMap);
                s1.setHeight(1);
                s1.setPosition(Anchor.EAST);
                s1.setTexture(textures.loadTexture("default_1.tga"));
                s1.setWidth(4);
                s1.setX(1017);
                s1.setY(368);
                se0.addElement(s1);
                s1.onAttributesInitialized();
                s1.onChildrenAdded();
            }
            // corner: BOTTOM_LEFT
            {
                // This corner and the bottom-right one from addCorner share Y 614 with the
                // top-left corner, so those three differ only in X (1014, 1000, 993).
                final Sprite s1 = Sprite.checkOut();
                s1.setElementMap(elementMap);
                s1.setHeight(3);
                s1.setPosition(Anchor.SOUTH_WEST);
                s1.setTexture(textures.loadTexture("default_1.tga"));
                s1.setWidth(4);
                s1.setX(1000);
                s1.setY(614);
                se0.addElement(s1);
                s1.onAttributesInitialized();
                s1.onChildrenAdded();
            }
            // bottom
            {
                final Sprite s1 = Sprite.checkOut();
                s1.setElementMap(elementMap);
                s1.setHeight(3);
                s1.setPosition(Anchor.SOUTH);
                s1.setTexture(textures.loadTexture("default_1.tga"));
                s1.setWidth(2);
                s1.setX(593);
                s1.setY(653);
                se0.addElement(s1);
                s1.onAttributesInitialized();
                s1.onChildrenAdded();
            }
            // The ninth piece, the bottom-right corner, comes from addCorner, which reads the map
            // and loader stored above; its return value is not used here. It runs before
            // se0.onChildrenAdded, so that call follows all nine pieces.
            addCorner(se0);
            se0.onChildrenAdded();
        }
        // The root appearance is closed only after the button's states and the background are
        // complete.
        a0.onChildrenAdded();
    }

    /**
     * Adds the bottom-right background corner to the given container and returns the new sprite.
     * It depends on state left by initialize: with the stack still empty, Stack.peek throws
     * EmptyStackException, and the texture loader comes from that same call.
     */
    public UiElement addCorner(UiElement container) {
        ElementMap elementMap = stack.peek();
        {
            // corner: BOTTOM_RIGHT
            {
                final Sprite s1 = Sprite.checkOut();
                s1.setElementMap(elementMap);
                s1.setHeight(3);
                s1.setPosition(Anchor.SOUTH_EAST);
                s1.setTexture(textures.loadTexture("default_1.tga"));
                s1.setWidth(4);
                s1.setX(993);
                s1.setY(614);
                // The sprite goes to the container passed in, not to one looked up from the map,
                // so the caller decides where the corner lands.
                container.addElement(s1);
                s1.onAttributesInitialized();
                s1.onChildrenAdded();
                // The return sits inside the nested blocks and ends the method after the one
                // sprite.
                return s1;
            }
        }
    }

}
