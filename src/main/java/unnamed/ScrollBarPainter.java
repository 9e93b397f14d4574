/*
 * Builds the element tree that skins a vertical scroll bar, hanging appearances and sprites under
 * a placed widget when initialize runs. The increase button, decrease button, slider and slider
 * button are each found by theme element name, and any part not found is skipped together with
 * everything nested inside it. Every element goes through the same sequence: receive the element
 * map, be added to its parent, begin, receive its own children, then end. initialize stores the
 * texture loader in a field and pushes the map onto a stack. The three public draw helpers read
 * both, so they depend on initialize having run first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer through a single long initialize method plus three helpers that
 * build repeated sub-trees. The helpers share the texture loader and the element-map stack with
 * initialize instead of taking them as arguments.
 */
public class ScrollBarPainter implements ElementInitializer {

    /**
     * Holds the loader passed to the most recent initialize call. It stays null until then, and
     * every getTexture call in the helpers goes through it.
     */
    private TextureLoader textures;
    /**
     * Each initialize call pushes its map here, and the helpers read the top entry with peek.
     * Nothing shown pops the stack, so a second initialize on the same painter leaves both maps
     * stacked and the helpers then use the newer one. Calling a helper before any initialize makes
     * Stack.peek throw EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * No setup happens here. Both fields take their state from initialize, and elementStack is
     * already created by its field initializer.
     */
    public ScrollBarPainter() {
    }

    /**
     * Builds the whole skin under the given widget in one pass. The outer appearance comes first,
     * then the increase button, the decrease button and the slider with its button, and the slider
     * frame last. Each nested brace block scopes its locals, which lets names such as appearance1
     * and sprite10 be reused from one block to the next. Nothing is returned; all results live as
     * children added to the widget tree.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget) {
        // Stored before any helper runs, because drawTopGrip, drawCenterGrip and drawSliderFrame
        // read textures from this field rather than from the argument.
        this.textures = textures;

        // Pushing first and then peeking gives map1 the same reference as map. The push is still
        // needed because the helpers have no other way to reach the map.
        elementStack.push(map);
        ElementMap map1 = elementStack.peek();

        // This appearance is the root of everything built below. It gets no state name, unlike the
        // button appearances further down.
        Appearance appearance = widget.getAppearance();
        // The outer appearance gets its map before it is added and begun, like every element
        // below. All later lookups start from this appearance's PlacedWidget parent.
        appearance.setElementMap(map1);
        // Adding the appearance to the widget gives it the PlacedWidget parent that the
        // getParentOfType lookups below depend on.
        widget.addChild(appearance);
        // begin opens the appearance, and its matching end is the last statement of the method.
        // Every part of the scroll bar is built between the two calls.
        appearance.begin();

        {
            // The lookup goes through the appearance's PlacedWidget parent rather than the widget
            // argument, so the appearance must already be added to the widget at line 25. The
            // second argument is false here, as in every lookup in this method. A null result
            // means the button has no skin in this theme and the whole block is skipped.
            Widget increaseButton =
                    appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            // A missing increase button skips its padding and all three state appearances. The
            // decrease button and slider are still processed.
            if (increaseButton != null) {
                // PaddingElement is built with new followed by init, while Sprite and
                // ScaledElement come from checkOut. The init call precedes every other setter
                // here, as it does for Group below.
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.init();
                paddingElement.setElementMap(map1);
                // java.awt.Insets takes top, left, bottom and right, so this sets a margin of 1 on
                // every side of the button.
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                // The padding is added to the button before any state appearance, so it comes
                // first among the button's children.
                increaseButton.addChild(paddingElement);
                // begin is followed directly by end because the padding gets no children of its
                // own.
                paddingElement.begin();
                paddingElement.end();

                {
                    // The cast assumes that a widget found by this name is a PlacedWidget. Any other
                    // Widget type fails here with ClassCastException. The same rule holds for
                    // every cast below.
                    Appearance appearance1 = ((PlacedWidget) increaseButton).getAppearance();
                    // The appearance is prepared with its map and state name before it is added to
                    // the button, the same order used for the other two states.
                    appearance1.setElementMap(map1);
                    // The state names default, mouseHover and pressed label the three appearances
                    // built for this button. Each of the three blocks differs only in this name
                    // and in the sprite's x and y.
                    appearance1.setState("default");
                    increaseButton.addChild(appearance1);
                    // The appearance stays open between begin and end while its single sprite is
                    // added.
                    appearance1.begin();

                    {
                        // Each of the three increase-button sprites is 10 wide and 8 high from
                        // default_1.tga. Only x and y change: 889/688 for default, 467/650 for
                        // mouseHover and 480/650 for pressed.
                        Sprite sprite10 = Sprite.checkOut();
                        sprite10.setElementMap(map1);
                        sprite10.setHeight(8);
                        // The texture is fetched again for every sprite, so each sprite looks it
                        // up by name through the stored loader.
                        sprite10.setTexture(textures.getTexture("default_1.tga"));
                        sprite10.setWidth(10);
                        // These x and y values are paired with default_1.tga. The decrease
                        // button's default sprite repeats the same pair.
                        sprite10.setX(889);
                        sprite10.setY(688);
                        appearance1.addChild(sprite10);
                        // A sprite has no children, so begin and end follow each other directly
                        // once it is attached.
                        sprite10.begin();
                        sprite10.end();
                    }

                    // Closing this appearance before the next state block starts keeps each
                    // state's sprite under its own appearance.
                    appearance1.end();
                }

                {
                    // getAppearance is called once per state block, and each result is given its
                    // own state name and added to the button separately.
                    Appearance appearance1 = ((PlacedWidget) increaseButton).getAppearance();
                    appearance1.setElementMap(map1);
                    // The hover sprite inside this appearance differs from the default only in its
                    // x and y.
                    appearance1.setState("mouseHover");
                    increaseButton.addChild(appearance1);
                    appearance1.begin();

                    {
                        // Same 10 by 8 size and texture as the default sprite, with x 467 and y
                        // 650.
                        Sprite sprite12 = Sprite.checkOut();
                        sprite12.setElementMap(map1);
                        sprite12.setHeight(8);
                        sprite12.setTexture(textures.getTexture("default_1.tga"));
                        sprite12.setWidth(10);
                        sprite12.setX(467);
                        sprite12.setY(650);
                        appearance1.addChild(sprite12);
                        sprite12.begin();
                        sprite12.end();
                    }

                    appearance1.end();
                }

                {
                    // The third state block for the increase button follows the same pattern as
                    // the other two.
                    Appearance appearance1 = ((PlacedWidget) increaseButton).getAppearance();
                    appearance1.setElementMap(map1);
                    // With this block the increase button has three state appearances in the order
                    // default, mouseHover, pressed.
                    appearance1.setState("pressed");
                    increaseButton.addChild(appearance1);
                    appearance1.begin();

                    {
                        // x 480 and y 650 differ from the hover sprite only in x, which is 13
                        // larger (480 − 467).
                        Sprite sprite14 = Sprite.checkOut();
                        sprite14.setElementMap(map1);
                        sprite14.setHeight(8);
                        sprite14.setTexture(textures.getTexture("default_1.tga"));
                        sprite14.setWidth(10);
                        sprite14.setX(480);
                        sprite14.setY(650);
                        appearance1.addChild(sprite14);
                        sprite14.begin();
                        sprite14.end();
                    }

                    // After this end the increase button holds the padding and three state
                    // appearances, four children in all.
                    appearance1.end();
                }

            }
        } // increase button end

        {
            // This lookup also starts from the outer appearance's parent, so it searches the same
            // PlacedWidget as the increase-button lookup.
            Widget decreaseButton =
                    appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
            // A missing decrease button skips only this block. The increase button above and the
            // slider below are unaffected.
            if (decreaseButton != null) {
                // Same 1-pixel insets on all sides as the increase button's padding.
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.init();
                paddingElement.setElementMap(map1);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                decreaseButton.addChild(paddingElement);
                paddingElement.begin();
                paddingElement.end();

                {
                    // The decrease button's state appearances mirror the increase button's: the
                    // same state names and the same texture coordinates per state.
                    Appearance appearance1 = ((PlacedWidget) decreaseButton).getAppearance();
                    appearance1.setElementMap(map1);
                    appearance1.setState("default");
                    decreaseButton.addChild(appearance1);
                    appearance1.begin();

                    {
                        // The default sprite uses the same size, texture and x/y (889/688) as the
                        // increase button's default sprite. Only the vertical flip and the CENTER
                        // anchor differ.
                        Sprite sprite10 = Sprite.checkOut();
                        sprite10.setElementMap(map1);
                        // setFlipVerticaly is spelled this way in the Sprite API. Setting it true
                        // for each decrease sprite is the only thing that sets them apart from the
                        // matching increase sprites apart from the anchor.
                        sprite10.setFlipVerticaly(true);
                        sprite10.setHeight(8);
                        // The increase sprites never call setPosition. Only the decrease sprites
                        // are anchored at CENTER.
                        sprite10.setPosition(Anchor.CENTER);
                        sprite10.setTexture(textures.getTexture("default_1.tga"));
                        sprite10.setWidth(10);
                        // These coordinates equal the increase button's default pair, so both
                        // buttons draw from the same region of default_1.tga.
                        sprite10.setX(889);
                        sprite10.setY(688);
                        appearance1.addChild(sprite10);
                        sprite10.begin();
                        sprite10.end();
                    }

                    appearance1.end();
                }

                {
                    // The mouseHover appearance for the decrease button follows the same order:
                    // map, state name, add, begin.
                    Appearance appearance1 = ((PlacedWidget) decreaseButton).getAppearance();
                    appearance1.setElementMap(map1);
                    appearance1.setState("mouseHover");
                    decreaseButton.addChild(appearance1);
                    appearance1.begin();

                    {
                        // Matches the increase hover sprite (467/650, 10 by 8) with the vertical
                        // flip and CENTER anchor added.
                        Sprite sprite12 = Sprite.checkOut();
                        sprite12.setElementMap(map1);
                        sprite12.setFlipVerticaly(true);
                        sprite12.setHeight(8);
                        sprite12.setPosition(Anchor.CENTER);
                        sprite12.setTexture(textures.getTexture("default_1.tga"));
                        sprite12.setWidth(10);
                        sprite12.setX(467);
                        sprite12.setY(650);
                        appearance1.addChild(sprite12);
                        sprite12.begin();
                        sprite12.end();
                    }

                    appearance1.end();
                }

                {
                    // The pressed state completes the decrease button's three appearances.
                    Appearance appearance1 = ((PlacedWidget) decreaseButton).getAppearance();
                    appearance1.setElementMap(map1);
                    appearance1.setState("pressed");
                    decreaseButton.addChild(appearance1);
                    appearance1.begin();

                    {
                        // Matches the increase pressed sprite (480/650) with the flip and CENTER
                        // anchor added.
                        Sprite sprite14 = Sprite.checkOut();
                        sprite14.setElementMap(map1);
                        sprite14.setFlipVerticaly(true);
                        sprite14.setHeight(8);
                        sprite14.setPosition(Anchor.CENTER);
                        sprite14.setTexture(textures.getTexture("default_1.tga"));
                        sprite14.setWidth(10);
                        sprite14.setX(480);
                        sprite14.setY(650);
                        appearance1.addChild(sprite14);
                        sprite14.begin();
                        sprite14.end();
                    }

                    // Once this closes, the decrease button has the same child layout as the
                    // increase button: padding first, then three state appearances.
                    appearance1.end();
                }

            }
        } // decrease button end

        {
            // The slider is searched for from the outer appearance's parent, the same starting
            // point as both button lookups.
            Widget slider =
                    appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
            // Without a slider, neither the slider button nor the slider frame is built, because
            // drawSliderFrame is called only inside this branch.
            if (slider != null) {
                // The slider's appearance gets no state name, unlike the button appearances. It
                // serves as the container for the slider frame.
                Appearance appearance1 = ((PlacedWidget) slider).getAppearance();
                appearance1.setElementMap(map1);
                slider.addChild(appearance1);
                // appearance1 stays open until after drawSliderFrame, so the frame becomes its
                // child.
                appearance1.begin();

                {
                    // The lookup starts from appearance1's PlacedWidget parent, found after appearance1
                    // was added to the slider at line 208.
                    Widget sliderButton =
                            appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                    // If the slider button is missing, the frame is still drawn, because
                    // drawSliderFrame is called after this if block closes.
                    if (sliderButton != null) {
                        {
                            // Each of the slider button's three state appearances holds a group of
                            // eight edge sprites and a scaled bar, plus a centre grip sprite. In
                            // the pressed state the scaled bar and grip come from the helpers.
                            Appearance appearance2 = ((PlacedWidget) sliderButton).getAppearance();
                            appearance2.setElementMap(map1);
                            // The slider button uses the same three state names as the arrow
                            // buttons.
                            appearance2.setState("default");
                            sliderButton.addChild(appearance2);
                            appearance2.begin();

                            {
                                // Group, like PaddingElement, is built with new and init rather
                                // than checkOut.
                                Group group28 = new Group();
                                // init runs before setElementMap, matching the order used for
                                // PaddingElement.
                                group28.init();
                                group28.setElementMap(map1);
                                appearance2.addChild(group28);
                                group28.begin();

                                {
                                    // The eight group sprites use the eight non-centre anchors.
                                    // The corners are 4 by 4, NORTH and SOUTH are 5 wide and 4
                                    // high, and EAST and WEST are 4 wide and 13 high.
                                    Sprite sprite30 = Sprite.checkOut();
                                    sprite30.setElementMap(map1);
                                    sprite30.setHeight(4);
                                    // The NORTH_WEST anchor places this 4 by 4 piece. The other
                                    // corners repeat the size with their own x and y.
                                    sprite30.setPosition(Anchor.NORTH_WEST);
                                    sprite30.setTexture(textures.getTexture("default_1.tga"));
                                    sprite30.setWidth(4);
                                    sprite30.setX(763);
                                    sprite30.setY(385);
                                    group28.addChild(sprite30);
                                    sprite30.begin();
                                    sprite30.end();
                                }

                                {
                                    Sprite sprite32 = Sprite.checkOut();
                                    sprite32.setElementMap(map1);
                                    sprite32.setHeight(4);
                                    sprite32.setPosition(Anchor.NORTH);
                                    sprite32.setTexture(textures.getTexture("default_1.tga"));
                                    sprite32.setWidth(5);
                                    sprite32.setX(456);
                                    sprite32.setY(485);
                                    group28.addChild(sprite32);
                                    sprite32.begin();
                                    sprite32.end();
                                }

                                {
                                    Sprite sprite34 = Sprite.checkOut();
                                    sprite34.setElementMap(map1);
                                    sprite34.setHeight(4);
                                    sprite34.setPosition(Anchor.NORTH_EAST);
                                    sprite34.setTexture(textures.getTexture("default_1.tga"));
                                    sprite34.setWidth(4);
                                    sprite34.setX(392);
                                    sprite34.setY(408);
                                    group28.addChild(sprite34);
                                    sprite34.begin();
                                    sprite34.end();
                                }

                                {
                                    // The EAST and WEST sides are the only group sprites taken
                                    // from default_0.tga in the default state. They are also the
                                    // tallest pieces, at 13 high.
                                    Sprite sprite36 = Sprite.checkOut();
                                    sprite36.setElementMap(map1);
                                    sprite36.setHeight(13);
                                    sprite36.setPosition(Anchor.EAST);
                                    // This is the first default_0.tga lookup in the default state.
                                    // The other six edge sprites use default_1.tga.
                                    sprite36.setTexture(textures.getTexture("default_0.tga"));
                                    sprite36.setWidth(4);
                                    sprite36.setX(1016);
                                    sprite36.setY(66);
                                    group28.addChild(sprite36);
                                    sprite36.begin();
                                    sprite36.end();
                                }

                                {
                                    // The SOUTH_EAST corner keeps the 4 by 4 size of the other
                                    // corners.
                                    Sprite sprite38 = Sprite.checkOut();
                                    sprite38.setElementMap(map1);
                                    sprite38.setHeight(4);
                                    sprite38.setPosition(Anchor.SOUTH_EAST);
                                    sprite38.setTexture(textures.getTexture("default_1.tga"));
                                    sprite38.setWidth(4);
                                    sprite38.setX(425);
                                    sprite38.setY(422);
                                    group28.addChild(sprite38);
                                    sprite38.begin();
                                    sprite38.end();
                                }

                                {
                                    Sprite sprite40 = Sprite.checkOut();
                                    sprite40.setElementMap(map1);
                                    sprite40.setHeight(4);
                                    sprite40.setPosition(Anchor.SOUTH);
                                    sprite40.setTexture(textures.getTexture("default_1.tga"));
                                    sprite40.setWidth(5);
                                    sprite40.setX(359);
                                    sprite40.setY(422);
                                    group28.addChild(sprite40);
                                    sprite40.begin();
                                    sprite40.end();
                                }

                                {
                                    Sprite sprite42 = Sprite.checkOut();
                                    sprite42.setElementMap(map1);
                                    sprite42.setHeight(4);
                                    sprite42.setPosition(Anchor.SOUTH_WEST);
                                    sprite42.setTexture(textures.getTexture("default_1.tga"));
                                    sprite42.setWidth(4);
                                    sprite42.setX(392);
                                    sprite42.setY(415);
                                    group28.addChild(sprite42);
                                    sprite42.begin();
                                    sprite42.end();
                                }

                                {
                                    // The WEST side shares x 1016 with the EAST side (y 66) but
                                    // uses y 34, a difference of 32 in y.
                                    Sprite sprite44 = Sprite.checkOut();
                                    sprite44.setElementMap(map1);
                                    sprite44.setHeight(13);
                                    sprite44.setPosition(Anchor.WEST);
                                    sprite44.setTexture(textures.getTexture("default_0.tga"));
                                    sprite44.setWidth(4);
                                    sprite44.setX(1016);
                                    sprite44.setY(34);
                                    group28.addChild(sprite44);
                                    sprite44.begin();
                                    sprite44.end();
                                }

                                // The group closes after all eight edge sprites, before the scaled
                                // bar and centre sprite are added to the same appearance.
                                group28.end();
                            }

                            {
                                // The scaled element wraps a single sprite. setEnabled and
                                // setScaled are both set true before it is added to the
                                // appearance.
                                ScaledElement scaledBars = ScaledElement.checkOut();
                                scaledBars.setElementMap(map1);
                                // Every ScaledElement in this class, including those the helpers
                                // build, gets the same two settings, enabled and scaled.
                                scaledBars.setEnabled(true);
                                // The hover state and drawTopGrip pair the same scaled flag with a
                                // 2-high sprite, while this default-state sprite is 1 high.
                                scaledBars.setScaled(true);
                                appearance2.addChild(scaledBars);
                                scaledBars.begin();

                                {
                                    // In the default state this bar sprite is 4 wide and 1 high
                                    // from default_1.tga at 49/548. The hover state uses 2 high
                                    // from default_0.tga.
                                    Sprite sprite48 = Sprite.checkOut();
                                    sprite48.setElementMap(map1);
                                    sprite48.setHeight(1);
                                    sprite48.setPosition(Anchor.CENTER);
                                    sprite48.setTexture(textures.getTexture("default_1.tga"));
                                    sprite48.setWidth(4);
                                    sprite48.setX(49);
                                    sprite48.setY(548);
                                    scaledBars.addChild(sprite48);
                                    sprite48.begin();
                                    sprite48.end();
                                }

                                scaledBars.end();
                            }

                            {
                                // The centre sprite is 4 wide and 6 high at x 122. Its y is 554
                                // here, 572 in the hover state and 563 in the drawCenterGrip used
                                // by the pressed state.
                                Sprite sprite52 = Sprite.checkOut();
                                sprite52.setElementMap(map1);
                                sprite52.setHeight(6);
                                sprite52.setPosition(Anchor.CENTER);
                                sprite52.setTexture(textures.getTexture("default_1.tga"));
                                sprite52.setWidth(4);
                                sprite52.setX(122);
                                sprite52.setY(554);
                                appearance2.addChild(sprite52);
                                sprite52.begin();
                                sprite52.end();
                            }

                            // After this end the default appearance holds three children in order:
                            // the group, the scaled bar and the centre sprite.
                            appearance2.end();
                        }

                        {
                            // The hover block repeats the default block's structure with different
                            // coordinates and, for some edge pieces, a different texture file.
                            Appearance appearance2 = ((PlacedWidget) sliderButton).getAppearance();
                            appearance2.setElementMap(map1);
                            appearance2.setState("mouseHover");
                            sliderButton.addChild(appearance2);
                            appearance2.begin();

                            {
                                // In hover, the NORTH piece and both side pieces come from
                                // default_0.tga. In the default state, only the sides do.
                                Group group56 = new Group();
                                group56.init();
                                group56.setElementMap(map1);
                                appearance2.addChild(group56);
                                group56.begin();

                                {
                                    Sprite sprite58 = Sprite.checkOut();
                                    sprite58.setElementMap(map1);
                                    sprite58.setHeight(4);
                                    sprite58.setPosition(Anchor.NORTH_WEST);
                                    sprite58.setTexture(textures.getTexture("default_1.tga"));
                                    sprite58.setWidth(4);
                                    sprite58.setX(1017);
                                    sprite58.setY(463);
                                    group56.addChild(sprite58);
                                    sprite58.begin();
                                    sprite58.end();
                                }

                                {
                                    // Unlike the default state, this NORTH edge comes from
                                    // default_0.tga, and its size stays 5 by 4.
                                    Sprite sprite60 = Sprite.checkOut();
                                    sprite60.setElementMap(map1);
                                    sprite60.setHeight(4);
                                    sprite60.setPosition(Anchor.NORTH);
                                    sprite60.setTexture(textures.getTexture("default_0.tga"));
                                    sprite60.setWidth(5);
                                    sprite60.setX(223);
                                    sprite60.setY(104);
                                    group56.addChild(sprite60);
                                    sprite60.begin();
                                    sprite60.end();
                                }

                                {
                                    Sprite sprite62 = Sprite.checkOut();
                                    sprite62.setElementMap(map1);
                                    sprite62.setHeight(4);
                                    sprite62.setPosition(Anchor.NORTH_EAST);
                                    sprite62.setTexture(textures.getTexture("default_1.tga"));
                                    sprite62.setWidth(4);
                                    sprite62.setX(763);
                                    sprite62.setY(399);
                                    group56.addChild(sprite62);
                                    sprite62.begin();
                                    sprite62.end();
                                }

                                {
                                    // The EAST side uses x 1016 and y 50, which lies between the
                                    // default state's EAST (66) and WEST (34) y values.
                                    Sprite sprite64 = Sprite.checkOut();
                                    sprite64.setElementMap(map1);
                                    sprite64.setHeight(13);
                                    sprite64.setPosition(Anchor.EAST);
                                    sprite64.setTexture(textures.getTexture("default_0.tga"));
                                    sprite64.setWidth(4);
                                    sprite64.setX(1016);
                                    sprite64.setY(50);
                                    group56.addChild(sprite64);
                                    sprite64.begin();
                                    sprite64.end();
                                }

                                {
                                    Sprite sprite66 = Sprite.checkOut();
                                    sprite66.setElementMap(map1);
                                    sprite66.setHeight(4);
                                    sprite66.setPosition(Anchor.SOUTH_EAST);
                                    sprite66.setTexture(textures.getTexture("default_1.tga"));
                                    sprite66.setWidth(4);
                                    sprite66.setX(118);
                                    sprite66.setY(410);
                                    group56.addChild(sprite66);
                                    sprite66.begin();
                                    sprite66.end();
                                }

                                {
                                    Sprite sprite68 = Sprite.checkOut();
                                    sprite68.setElementMap(map1);
                                    sprite68.setHeight(4);
                                    sprite68.setPosition(Anchor.SOUTH);
                                    sprite68.setTexture(textures.getTexture("default_1.tga"));
                                    sprite68.setWidth(5);
                                    sprite68.setX(590);
                                    sprite68.setY(776);
                                    group56.addChild(sprite68);
                                    sprite68.begin();
                                    sprite68.end();
                                }

                                {
                                    Sprite sprite70 = Sprite.checkOut();
                                    sprite70.setElementMap(map1);
                                    sprite70.setHeight(4);
                                    sprite70.setPosition(Anchor.SOUTH_WEST);
                                    sprite70.setTexture(textures.getTexture("default_1.tga"));
                                    sprite70.setWidth(4);
                                    sprite70.setX(392);
                                    sprite70.setY(422);
                                    group56.addChild(sprite70);
                                    sprite70.begin();
                                    sprite70.end();
                                }

                                {
                                    // The hover WEST side moves to x 485 and y 42 while keeping
                                    // the 4 by 13 size.
                                    Sprite sprite72 = Sprite.checkOut();
                                    sprite72.setElementMap(map1);
                                    sprite72.setHeight(13);
                                    sprite72.setPosition(Anchor.WEST);
                                    sprite72.setTexture(textures.getTexture("default_0.tga"));
                                    sprite72.setWidth(4);
                                    sprite72.setX(485);
                                    sprite72.setY(42);
                                    group56.addChild(sprite72);
                                    sprite72.begin();
                                    sprite72.end();
                                }

                                group56.end();
                            }

                            {
                                // This scaled bar matches what drawTopGrip builds, except for x
                                // and y (485/295 here, 483/58 there).
                                ScaledElement scaled_1 = ScaledElement.checkOut();
                                scaled_1.setElementMap(map1);
                                scaled_1.setEnabled(true);
                                scaled_1.setScaled(true);
                                appearance2.addChild(scaled_1);
                                scaled_1.begin();

                                {
                                    // A 4 by 2 sprite from default_0.tga, the same size and
                                    // texture drawTopGrip uses.
                                    Sprite sprite76 = Sprite.checkOut();
                                    sprite76.setElementMap(map1);
                                    sprite76.setHeight(2);
                                    sprite76.setPosition(Anchor.CENTER);
                                    sprite76.setTexture(textures.getTexture("default_0.tga"));
                                    sprite76.setWidth(4);
                                    sprite76.setX(485);
                                    sprite76.setY(295);
                                    scaled_1.addChild(sprite76);
                                    sprite76.begin();
                                    sprite76.end();
                                }

                                scaled_1.end();
                            }

                            {
                                // The hover centre sprite sits at y 572, 18 above the default
                                // state's 554, with the same 4 by 6 size.
                                Sprite sprite80 = Sprite.checkOut();
                                sprite80.setElementMap(map1);
                                sprite80.setHeight(6);
                                sprite80.setPosition(Anchor.CENTER);
                                sprite80.setTexture(textures.getTexture("default_1.tga"));
                                sprite80.setWidth(4);
                                sprite80.setX(122);
                                sprite80.setY(572);
                                appearance2.addChild(sprite80);
                                sprite80.begin();
                                sprite80.end();
                            }

                            // The hover appearance ends with the same three-child layout as the
                            // default one.
                            appearance2.end();
                        }

                        {
                            // The pressed state builds its edge group inline, but calls the
                            // helpers for the scaled bar and centre grip.
                            Appearance appearance2 = ((PlacedWidget) sliderButton).getAppearance();
                            appearance2.setElementMap(map1);
                            appearance2.setState("pressed");
                            sliderButton.addChild(appearance2);
                            appearance2.begin();

                            {
                                // In this group, the NORTH_WEST corner and both sides use
                                // default_0.tga, and the other five pieces use default_1.tga.
                                Group group84 = new Group();
                                group84.init();
                                group84.setElementMap(map1);
                                appearance2.addChild(group84);
                                group84.begin();

                                {
                                    // The pressed NORTH_WEST corner is the only corner in the
                                    // three states taken from default_0.tga.
                                    Sprite sprite86 = Sprite.checkOut();
                                    sprite86.setElementMap(map1);
                                    sprite86.setHeight(4);
                                    sprite86.setPosition(Anchor.NORTH_WEST);
                                    sprite86.setTexture(textures.getTexture("default_0.tga"));
                                    sprite86.setWidth(4);
                                    sprite86.setX(1013);
                                    sprite86.setY(305);
                                    group84.addChild(sprite86);
                                    sprite86.begin();
                                    sprite86.end();
                                }

                                {
                                    Sprite sprite88 = Sprite.checkOut();
                                    sprite88.setElementMap(map1);
                                    sprite88.setHeight(4);
                                    sprite88.setPosition(Anchor.NORTH);
                                    sprite88.setTexture(textures.getTexture("default_1.tga"));
                                    sprite88.setWidth(5);
                                    sprite88.setX(207);
                                    sprite88.setY(616);
                                    group84.addChild(sprite88);
                                    sprite88.begin();
                                    sprite88.end();
                                }

                                {
                                    Sprite sprite90 = Sprite.checkOut();
                                    sprite90.setElementMap(map1);
                                    sprite90.setHeight(4);
                                    sprite90.setPosition(Anchor.NORTH_EAST);
                                    sprite90.setTexture(textures.getTexture("default_1.tga"));
                                    sprite90.setWidth(4);
                                    sprite90.setX(425);
                                    sprite90.setY(408);
                                    group84.addChild(sprite90);
                                    sprite90.begin();
                                    sprite90.end();
                                }

                                {
                                    // The pressed EAST side keeps 4 by 13 from default_0.tga, but
                                    // at 44/28.
                                    Sprite sprite92 = Sprite.checkOut();
                                    sprite92.setElementMap(map1);
                                    sprite92.setHeight(13);
                                    sprite92.setPosition(Anchor.EAST);
                                    sprite92.setTexture(textures.getTexture("default_0.tga"));
                                    sprite92.setWidth(4);
                                    sprite92.setX(44);
                                    sprite92.setY(28);
                                    group84.addChild(sprite92);
                                    sprite92.begin();
                                    sprite92.end();
                                }

                                {
                                    Sprite sprite94 = Sprite.checkOut();
                                    sprite94.setElementMap(map1);
                                    sprite94.setHeight(4);
                                    sprite94.setPosition(Anchor.SOUTH_EAST);
                                    sprite94.setTexture(textures.getTexture("default_1.tga"));
                                    sprite94.setWidth(4);
                                    sprite94.setX(677);
                                    sprite94.setY(385);
                                    group84.addChild(sprite94);
                                    sprite94.begin();
                                    sprite94.end();
                                }

                                {
                                    Sprite sprite96 = Sprite.checkOut();
                                    sprite96.setElementMap(map1);
                                    sprite96.setHeight(4);
                                    sprite96.setPosition(Anchor.SOUTH);
                                    sprite96.setTexture(textures.getTexture("default_1.tga"));
                                    sprite96.setWidth(5);
                                    sprite96.setX(890);
                                    sprite96.setY(485);
                                    group84.addChild(sprite96);
                                    sprite96.begin();
                                    sprite96.end();
                                }

                                {
                                    Sprite sprite98 = Sprite.checkOut();
                                    sprite98.setElementMap(map1);
                                    sprite98.setHeight(4);
                                    sprite98.setPosition(Anchor.SOUTH_WEST);
                                    sprite98.setTexture(textures.getTexture("default_1.tga"));
                                    sprite98.setWidth(4);
                                    sprite98.setX(31);
                                    sprite98.setY(375);
                                    group84.addChild(sprite98);
                                    sprite98.begin();
                                    sprite98.end();
                                }

                                {
                                    // The pressed WEST side uses 852/692 and keeps the size shared
                                    // by every side piece.
                                    Sprite sprite100 = Sprite.checkOut();
                                    sprite100.setElementMap(map1);
                                    sprite100.setHeight(13);
                                    sprite100.setPosition(Anchor.WEST);
                                    sprite100.setTexture(textures.getTexture("default_0.tga"));
                                    sprite100.setWidth(4);
                                    sprite100.setX(852);
                                    sprite100.setY(692);
                                    group84.addChild(sprite100);
                                    sprite100.begin();
                                    sprite100.end();
                                }

                                // The group must close before the helpers run, so that their
                                // elements are added to appearance2 rather than nested inside the
                                // group.
                                group84.end();
                            }

                            // drawTopGrip reads the map and texture loader set up at the start of
                            // initialize, so appearance2 is its only argument. It adds a scaled 4
                            // by 2 sprite as the second child of this appearance.
                            drawTopGrip(appearance2);
                            // drawCenterGrip adds the 4 by 6 centre sprite third, after the scaled
                            // bar, the same order as the inline blocks use.
                            drawCenterGrip(appearance2);

                            // appearance2 can close only after both helper calls, because they add
                            // children to it.
                            appearance2.end();
                        }
                    }
                }

                // The frame is added after the slider button's appearances are built. It becomes a
                // child of the slider's appearance, not of the slider button.
                drawSliderFrame(appearance1);
                // Closing appearance1 here finishes the slider subtree; the outer appearance is
                // closed next.
                appearance1.end();
            }
        }

        // This end pairs with the begin on the outer appearance at the start of initialize and
        // closes the whole tree.
        appearance.end();
    }

    /*
    INNER PAINT METHODS
     */

    public UiElement drawTopGrip(UiElement container) {
        // The map is read from the stack top rather than passed in, so this runs only after
        // initialize has pushed one. An empty stack makes peek throw EmptyStackException.
        ElementMap map = elementStack.peek();

        // This builds the same shape as the inline hover bar: a scaled, enabled ScaledElement
        // holding one sprite.
        ScaledElement scaledBars = ScaledElement.checkOut();
        scaledBars.setElementMap(map);
        scaledBars.setEnabled(true);
        scaledBars.setScaled(true);
        // The scaled element is attached to the caller's container before begin, as in initialize.
        // The sprite is then attached to the scaled element.
        container.addChild(scaledBars);
        scaledBars.begin();

        // A 4 by 2 sprite from default_0.tga at 483/58, two less in x than the hover bar's 485.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledBars.addChild(sprite);
        sprite.begin();
        sprite.end();

        // The scaled element closes once its single sprite is in place.
        scaledBars.end();

        // The returned element is the ScaledElement itself, not the sprite inside it.
        return scaledBars;
    }

    /**
     * Adds one 4 by 6 sprite from default_1.tga at 122/563 directly to the container, with no
     * wrapper. It returns that sprite. Like the other helpers, it needs initialize to have pushed
     * a map and stored the texture loader.
     */
    public UiElement drawCenterGrip(UiElement container) {
        ElementMap map = elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        // The sprite goes straight into the container, so it becomes a sibling of whatever
        // drawTopGrip added before it.
        container.addChild(sprite);
        sprite.begin();
        sprite.end();

        // The returned element is the sprite itself, since no wrapper element is created.
        return sprite;
    }

    /**
     * Builds the slider frame: nine sprites inside one scaled, enabled ScaledElement, one for each
     * of the eight edge anchors plus CENTER. It returns the scaled element after closing it. The
     * map comes from the stack top, so initialize must have run first.
     */
    public UiElement drawSliderFrame(UiElement container) {
        // peek reads the same map that initialize pushed when this is called from initialize.
        ElementMap map = elementStack.peek();

        // Like the other ScaledElements in this class, this one is enabled and scaled before it is
        // added.
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(map);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        container.addChild(scaled);
        scaled.begin();

        {
            // The corners are 4 wide and 3 high. Along the top row the widths run 4, 2 and 4,
            // summing to 10.
            Sprite sprite116 = Sprite.checkOut();
            sprite116.setElementMap(map);
            sprite116.setHeight(3);
            sprite116.setPosition(Anchor.NORTH_WEST);
            sprite116.setTexture(textures.getTexture("default_1.tga"));
            sprite116.setWidth(4);
            sprite116.setX(1014);
            sprite116.setY(614);
            scaled.addChild(sprite116);
            sprite116.begin();
            sprite116.end();
        }

        {
            // NORTH is the only frame piece from default_0.tga; the other eight use default_1.tga.
            Sprite sprite118 = Sprite.checkOut();
            sprite118.setElementMap(map);
            sprite118.setHeight(3);
            sprite118.setPosition(Anchor.NORTH);
            sprite118.setTexture(textures.getTexture("default_0.tga"));
            sprite118.setWidth(2);
            sprite118.setX(231);
            sprite118.setY(348);
            scaled.addChild(sprite118);
            sprite118.begin();
            sprite118.end();
        }

        {
            Sprite sprite120 = Sprite.checkOut();
            sprite120.setElementMap(map);
            sprite120.setHeight(3);
            sprite120.setPosition(Anchor.NORTH_EAST);
            sprite120.setTexture(textures.getTexture("default_1.tga"));
            sprite120.setWidth(4);
            sprite120.setX(943);
            sprite120.setY(485);
            scaled.addChild(sprite120);
            sprite120.begin();
            sprite120.end();
        }

        {
            // The middle row is 1 high. Down the west side the heights run 3, 1 and 3, summing to
            // 7.
            Sprite sprite122 = Sprite.checkOut();
            sprite122.setElementMap(map);
            sprite122.setHeight(1);
            sprite122.setPosition(Anchor.WEST);
            sprite122.setTexture(textures.getTexture("default_1.tga"));
            sprite122.setWidth(4);
            sprite122.setX(393);
            sprite122.setY(371);
            scaled.addChild(sprite122);
            sprite122.begin();
            sprite122.end();
        }

        {
            // The CENTER piece is 2 by 1, matching the NORTH and SOUTH width and the WEST and EAST
            // height.
            Sprite sprite124 = Sprite.checkOut();
            sprite124.setElementMap(map);
            sprite124.setHeight(1);
            sprite124.setPosition(Anchor.CENTER);
            sprite124.setTexture(textures.getTexture("default_1.tga"));
            sprite124.setWidth(2);
            sprite124.setX(681);
            sprite124.setY(453);
            scaled.addChild(sprite124);
            sprite124.begin();
            sprite124.end();
        }

        {
            Sprite sprite126 = Sprite.checkOut();
            sprite126.setElementMap(map);
            sprite126.setHeight(1);
            sprite126.setPosition(Anchor.EAST);
            sprite126.setTexture(textures.getTexture("default_1.tga"));
            sprite126.setWidth(4);
            sprite126.setX(1017);
            sprite126.setY(368);
            scaled.addChild(sprite126);
            sprite126.begin();
            sprite126.end();
        }

        {
            // Three frame corners share y 614: NORTH_WEST at x 1014, SOUTH_WEST at x 1000 and
            // SOUTH_EAST at x 993.
            Sprite sprite128 = Sprite.checkOut();
            sprite128.setElementMap(map);
            sprite128.setHeight(3);
            sprite128.setPosition(Anchor.SOUTH_WEST);
            sprite128.setTexture(textures.getTexture("default_1.tga"));
            sprite128.setWidth(4);
            sprite128.setX(1000);
            sprite128.setY(614);
            scaled.addChild(sprite128);
            sprite128.begin();
            sprite128.end();
        }

        {
            Sprite sprite130 = Sprite.checkOut();
            sprite130.setElementMap(map);
            sprite130.setHeight(3);
            sprite130.setPosition(Anchor.SOUTH);
            sprite130.setTexture(textures.getTexture("default_1.tga"));
            sprite130.setWidth(2);
            sprite130.setX(593);
            sprite130.setY(653);
            scaled.addChild(sprite130);
            sprite130.begin();
            sprite130.end();
        }

        {
            Sprite sprite132 = Sprite.checkOut();
            sprite132.setElementMap(map);
            sprite132.setHeight(3);
            sprite132.setPosition(Anchor.SOUTH_EAST);
            sprite132.setTexture(textures.getTexture("default_1.tga"));
            sprite132.setWidth(4);
            sprite132.setX(993);
            sprite132.setY(614);
            scaled.addChild(sprite132);
            sprite132.begin();
            sprite132.end();
        }

        // The scaled element closes only after all nine sprites are attached.
        scaled.end();

        // Returns the ScaledElement, which is already attached to the container passed in.
        return scaled;
    }
}
