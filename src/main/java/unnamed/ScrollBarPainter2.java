/*
 * Builds a skin for a placed widget by finding named sub-widgets and hanging appearances, padding,
 * groups, scaled elements and sprites beneath them. initialize stores the texture loader in a
 * field and pushes the element map onto a stack. Every builder reads the map from the top of that
 * stack, including the helpers addTopHighlight, addMarker and addFrame, so the helpers work only
 * after initialize has pushed at least one map. Each element is built in the same order: obtain
 * it, set its map and properties, add it to its parent, attach it, build its children, then check
 * it in. A sub-widget that is not found by its theme element name only skips its own branch.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer. The instance keeps the loader and the map stack between calls, so
 * the helper methods always see whatever the latest initialize call left in these two fields.
 */
public class ScrollBarPainter2 implements ElementInitializer {
    /**
     * Assigned at the start of initialize and read by every loadTexture call, in the helpers as
     * well. It stays null until the first initialize.
     */
    private TextureLoader theme;
    /**
     * Each initialize call pushes one map, and the builders only peek, so the top of the stack is
     * always the map from the most recent call. On an empty stack, peek in any helper throws
     * EmptyStackException before anything is built.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    // Builds the vertical scroll bar skin: the two arrow buttons and the slider with its thumb.
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Stored before any element is built, because the three helper methods reach the loader
        // only through this field and take no loader parameter.
        theme = textureLoader;
        // Pushed so that addTopHighlight, addMarker and addFrame, which receive only a parent
        // element, find the same map by peek that this method uses directly.
        elementStack.push(elementMap);

        // Read once into a final local. Every element built inline below gets this same map, and
        // the helpers get it again through their own peek.
        final ElementMap currentMap = elementStack.peek();

                // The widget's appearance goes on first; the sub-widget lookups below start from
                // this appearance's enclosing PlacedWidget.
                PlacedWidget rootWidget = widget;
                Appearance appearance = widget.getAppearance();
                // The map is set before addChild and attach, in the same order used for every
                // element in this class, so an element carries its map by the time it joins the
                // tree.
                appearance.setElementMap(currentMap);
                rootWidget.addChild(appearance);
                // addChild has already made rootWidget the appearance's parent at this point, so
                // the getParentOfType calls that follow have a parent chain to walk.
                appearance.attach();
                    // The lookup passes false as its second argument. A null result skips the
                    // whole increase-button branch, so that button gets no padding and no state
                    // appearances from this method, and the later lookups still run.
                    Widget increaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
                    if( increaseButton != null ) {
                        // Padding is made with new and init, not checkOut. It is added to the
                        // button before any appearance, so within this method it is the button's
                        // first child.
                        PaddingElement increasePadding = new PaddingElement();
                            increasePadding.init();
                            increasePadding.setElementMap(currentMap);
                            // Insets takes top, left, bottom and right, so this gives one unit of
                            // padding on every side of the button.
                            increasePadding.setInsets(new Insets(1, 1, 1, 1));
                            increaseButton.addChild(increasePadding);
                            increasePadding.attach();
                        // checkIn comes straight after attach because the padding gets no children
                        // here.
                        increasePadding.checkIn();
                            // The cast assumes the found widget is a PlacedWidget. Any other Widget
                            // type throws ClassCastException here.
                            Appearance increaseDefault = ((PlacedWidget)increaseButton).getAppearance();
                            increaseDefault.setElementMap(currentMap);
                            // The button gets three appearances, one for each state string:
                            // default, mouseHover and pressed. Each state holds a single sprite 10
                            // wide and 8 high from default_1.tga; in this file sizes are given as
                            // width by height.
                            increaseDefault.setState("default");
                            increaseButton.addChild(increaseDefault);
                            increaseDefault.attach();
                                // Sprite set-up runs map, height, texture, width, X and Y, then
                                // addChild and attach. checkIn comes only after attach, and the
                                // parent appearance is checked in after its sprite.
                                Sprite sprite_4 = Sprite.checkOut();
                                    sprite_4.setElementMap(currentMap);
                                    sprite_4.setHeight(8);
                                    // loadTexture is called afresh for every sprite with the file
                                    // name, even where several sprites name the same file.
                                    sprite_4.setTexture(theme.loadTexture("default_1.tga"));
                                    sprite_4.setWidth(10);
                                    // X and Y go to the sprite exactly as written. The three
                                    // increase states share size and texture and differ only in
                                    // these two values: 889/688, 467/650 and 480/650.
                                    sprite_4.setX(889);
                                    sprite_4.setY(688);
                                    increaseDefault.addChild(sprite_4);
                                    sprite_4.attach();
                                sprite_4.checkIn();
                            increaseDefault.checkIn();
                            // The hover state repeats the default steps, with its own
                            // getAppearance result cast in the same way and only the state string
                            // and the sprite's X and Y changed.
                            Appearance increaseHover = ((PlacedWidget)increaseButton).getAppearance();
                            increaseHover.setElementMap(currentMap);
                            increaseHover.setState("mouseHover");
                            increaseButton.addChild(increaseHover);
                            increaseHover.attach();
                                Sprite sprite_6 = Sprite.checkOut();
                                    sprite_6.setElementMap(currentMap);
                                    sprite_6.setHeight(8);
                                    sprite_6.setTexture(theme.loadTexture("default_1.tga"));
                                    sprite_6.setWidth(10);
                                    sprite_6.setX(467);
                                    sprite_6.setY(650);
                                    increaseHover.addChild(sprite_6);
                                    sprite_6.attach();
                                sprite_6.checkIn();
                            increaseHover.checkIn();
                            // The pressed state follows the same pattern, and its sprite differs
                            // from the hover sprite only in X, which is 480 instead of 467.
                            Appearance increasePressed = ((PlacedWidget)increaseButton).getAppearance();
                            increasePressed.setElementMap(currentMap);
                            increasePressed.setState("pressed");
                            increaseButton.addChild(increasePressed);
                            increasePressed.attach();
                                Sprite sprite_8 = Sprite.checkOut();
                                    sprite_8.setElementMap(currentMap);
                                    sprite_8.setHeight(8);
                                    sprite_8.setTexture(theme.loadTexture("default_1.tga"));
                                    sprite_8.setWidth(10);
                                    sprite_8.setX(480);
                                    sprite_8.setY(650);
                                    increasePressed.addChild(sprite_8);
                                    sprite_8.attach();
                                sprite_8.checkIn();
                            increasePressed.checkIn();
                    }
                    // This lookup does not depend on the increase button: either button branch can
                    // run without the other, and both start from the root appearance's enclosing
                    // PlacedWidget.
                    Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
                    if( decreaseButton != null ) {
                        // This padding matches the increase button's: one unit on each side, added
                        // first and checked in at once.
                        PaddingElement decreasePadding = new PaddingElement();
                            decreasePadding.init();
                            decreasePadding.setElementMap(currentMap);
                            decreasePadding.setInsets(new Insets(1, 1, 1, 1));
                            decreaseButton.addChild(decreasePadding);
                            decreasePadding.attach();
                        decreasePadding.checkIn();
                            Appearance decreaseDefault = ((PlacedWidget)decreaseButton).getAppearance();
                            decreaseDefault.setElementMap(currentMap);
                            decreaseDefault.setState("default");
                            decreaseButton.addChild(decreaseDefault);
                            decreaseDefault.attach();
                                Sprite sprite_11 = Sprite.checkOut();
                                    sprite_11.setElementMap(currentMap);
                                    // The decrease sprites differ from the increase sprites only
                                    // in being flipped vertically and anchored at CENTER. State
                                    // for state, their texture, their 10 by 8 size and their X and
                                    // Y values (889/688, 467/650, 480/650) match the increase
                                    // button's.
                                    sprite_11.setFlipVerticaly(true);
                                    sprite_11.setHeight(8);
                                    sprite_11.setPosition(Anchor.CENTER);
                                    sprite_11.setTexture(theme.loadTexture("default_1.tga"));
                                    sprite_11.setWidth(10);
                                    sprite_11.setX(889);
                                    sprite_11.setY(688);
                                    decreaseDefault.addChild(sprite_11);
                                    sprite_11.attach();
                                sprite_11.checkIn();
                            decreaseDefault.checkIn();
                            // The hover state is built like the decrease default state, flipped
                            // and centered, with X 467 and Y 650.
                            Appearance decreaseHover = ((PlacedWidget)decreaseButton).getAppearance();
                            decreaseHover.setElementMap(currentMap);
                            decreaseHover.setState("mouseHover");
                            decreaseButton.addChild(decreaseHover);
                            decreaseHover.attach();
                                Sprite sprite_13 = Sprite.checkOut();
                                    sprite_13.setElementMap(currentMap);
                                    sprite_13.setFlipVerticaly(true);
                                    sprite_13.setHeight(8);
                                    sprite_13.setPosition(Anchor.CENTER);
                                    sprite_13.setTexture(theme.loadTexture("default_1.tga"));
                                    sprite_13.setWidth(10);
                                    sprite_13.setX(467);
                                    sprite_13.setY(650);
                                    decreaseHover.addChild(sprite_13);
                                    sprite_13.attach();
                                sprite_13.checkIn();
                            decreaseHover.checkIn();
                            // The pressed state is the last of the three decrease appearances,
                            // flipped and centered, with X 480 and Y 650.
                            Appearance decreasePressed = ((PlacedWidget)decreaseButton).getAppearance();
                            decreasePressed.setElementMap(currentMap);
                            decreasePressed.setState("pressed");
                            decreaseButton.addChild(decreasePressed);
                            decreasePressed.attach();
                                Sprite sprite_15 = Sprite.checkOut();
                                    sprite_15.setElementMap(currentMap);
                                    sprite_15.setFlipVerticaly(true);
                                    sprite_15.setHeight(8);
                                    sprite_15.setPosition(Anchor.CENTER);
                                    sprite_15.setTexture(theme.loadTexture("default_1.tga"));
                                    sprite_15.setWidth(10);
                                    sprite_15.setX(480);
                                    sprite_15.setY(650);
                                    decreasePressed.addChild(sprite_15);
                                    sprite_15.attach();
                                sprite_15.checkIn();
                            decreasePressed.checkIn();
                    }
                    // The slider is looked up from the root appearance, outside both button
                    // branches, so it is found whether or not either button exists.
                    Widget slider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
                    if( slider != null ) {
                        // The slider gets one appearance with no setState call, while each button
                        // gets three state appearances.
                        Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
                        sliderAppearance.setElementMap(currentMap);
                        slider.addChild(sliderAppearance);
                        sliderAppearance.attach();
                            // The lookup starts from sliderAppearance. It was just added to the
                            // slider, so the search goes through the slider rather than through
                            // the root widget.
                            Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                            // If no verticalButton is found, the three thumb states are skipped,
                            // but addFrame still runs on the slider appearance.
                            if( sliderButton != null ) {
                                // Each thumb state is built in three layers under its appearance:
                                // a Group of eight border sprites, an enabled scaled element with
                                // one centered sprite, and a centered 4 by 6 sprite. The order of
                                // the addChild calls fixes their order among the appearance's
                                // children.
                                Appearance buttonDefault = ((PlacedWidget)sliderButton).getAppearance();
                                buttonDefault.setElementMap(currentMap);
                                buttonDefault.setState("default");
                                sliderButton.addChild(buttonDefault);
                                buttonDefault.attach();
                                    // Group is made with new and init, like PaddingElement. Its
                                    // eight sprites are added in the anchor order NORTH_WEST,
                                    // NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST,
                                    // WEST, and all three states use the same order.
                                    Group group_20 = new Group();
                                        group_20.init();
                                        group_20.setElementMap(currentMap);
                                        buttonDefault.addChild(group_20);
                                        group_20.attach();
                                            // Corners are 4 by 4, the NORTH and SOUTH edges 5 by
                                            // 4, and the EAST and WEST edges 4 by 13. All three
                                            // thumb states repeat these sizes and change only
                                            // textures, X and Y.
                                            Sprite sprite_21 = Sprite.checkOut();
                                                sprite_21.setElementMap(currentMap);
                                                sprite_21.setHeight(4);
                                                sprite_21.setPosition(Anchor.NORTH_WEST);
                                                sprite_21.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_21.setWidth(4);
                                                sprite_21.setX(763);
                                                sprite_21.setY(385);
                                                group_20.addChild(sprite_21);
                                                sprite_21.attach();
                                            sprite_21.checkIn();
                                            Sprite sprite_22 = Sprite.checkOut();
                                                sprite_22.setElementMap(currentMap);
                                                sprite_22.setHeight(4);
                                                sprite_22.setPosition(Anchor.NORTH);
                                                sprite_22.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_22.setWidth(5);
                                                sprite_22.setX(456);
                                                sprite_22.setY(485);
                                                group_20.addChild(sprite_22);
                                                sprite_22.attach();
                                            sprite_22.checkIn();
                                            Sprite sprite_23 = Sprite.checkOut();
                                                sprite_23.setElementMap(currentMap);
                                                sprite_23.setHeight(4);
                                                sprite_23.setPosition(Anchor.NORTH_EAST);
                                                sprite_23.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_23.setWidth(4);
                                                sprite_23.setX(392);
                                                sprite_23.setY(408);
                                                group_20.addChild(sprite_23);
                                                sprite_23.attach();
                                            sprite_23.checkIn();
                                            Sprite sprite_24 = Sprite.checkOut();
                                                sprite_24.setElementMap(currentMap);
                                                sprite_24.setHeight(13);
                                                sprite_24.setPosition(Anchor.EAST);
                                                // In this state the EAST and WEST sprites load
                                                // default_0.tga while the corners and the NORTH and
                                                // SOUTH edges load default_1.tga. The texture is
                                                // chosen per sprite, not per group.
                                                sprite_24.setTexture(theme.loadTexture("default_0.tga"));
                                                sprite_24.setWidth(4);
                                                sprite_24.setX(1016);
                                                sprite_24.setY(66);
                                                group_20.addChild(sprite_24);
                                                sprite_24.attach();
                                            sprite_24.checkIn();
                                            Sprite sprite_25 = Sprite.checkOut();
                                                sprite_25.setElementMap(currentMap);
                                                sprite_25.setHeight(4);
                                                sprite_25.setPosition(Anchor.SOUTH_EAST);
                                                sprite_25.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_25.setWidth(4);
                                                sprite_25.setX(425);
                                                sprite_25.setY(422);
                                                group_20.addChild(sprite_25);
                                                sprite_25.attach();
                                            sprite_25.checkIn();
                                            Sprite sprite_26 = Sprite.checkOut();
                                                sprite_26.setElementMap(currentMap);
                                                sprite_26.setHeight(4);
                                                sprite_26.setPosition(Anchor.SOUTH);
                                                sprite_26.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_26.setWidth(5);
                                                sprite_26.setX(359);
                                                sprite_26.setY(422);
                                                group_20.addChild(sprite_26);
                                                sprite_26.attach();
                                            sprite_26.checkIn();
                                            Sprite sprite_27 = Sprite.checkOut();
                                                sprite_27.setElementMap(currentMap);
                                                sprite_27.setHeight(4);
                                                sprite_27.setPosition(Anchor.SOUTH_WEST);
                                                sprite_27.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_27.setWidth(4);
                                                sprite_27.setX(392);
                                                sprite_27.setY(415);
                                                group_20.addChild(sprite_27);
                                                sprite_27.attach();
                                            sprite_27.checkIn();
                                            Sprite sprite_28 = Sprite.checkOut();
                                                sprite_28.setElementMap(currentMap);
                                                sprite_28.setHeight(13);
                                                sprite_28.setPosition(Anchor.WEST);
                                                sprite_28.setTexture(theme.loadTexture("default_0.tga"));
                                                sprite_28.setWidth(4);
                                                sprite_28.setX(1016);
                                                sprite_28.setY(34);
                                                group_20.addChild(sprite_28);
                                                sprite_28.attach();
                                            sprite_28.checkIn();
                                    // The group is checked in only after all eight of its sprites
                                    // have been attached and checked in.
                                    group_20.checkIn();
                                    // Taken from checkOut, enabled and set to scaled before
                                    // attach. Its only child here is a 4 by 1 CENTER sprite from
                                    // default_1.tga.
                                    ScaledElement _element_29 = ScaledElement.checkOut();
                                        _element_29.setElementMap(currentMap);
                                        _element_29.setEnabled(true);
                                        _element_29.setScaled(true);
                                        buttonDefault.addChild(_element_29);
                                        _element_29.attach();
                                            Sprite sprite_30 = Sprite.checkOut();
                                                sprite_30.setElementMap(currentMap);
                                                sprite_30.setHeight(1);
                                                sprite_30.setPosition(Anchor.CENTER);
                                                sprite_30.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_30.setWidth(4);
                                                sprite_30.setX(49);
                                                sprite_30.setY(548);
                                                _element_29.addChild(sprite_30);
                                                sprite_30.attach();
                                            sprite_30.checkIn();
                                    _element_29.checkIn();
                                    // Added after the scaled element, so it comes after it among
                                    // buttonDefault's children. It is 4 by 6, anchored at CENTER,
                                    // with X 122 and Y 554.
                                    Sprite sprite_31 = Sprite.checkOut();
                                        sprite_31.setElementMap(currentMap);
                                        sprite_31.setHeight(6);
                                        sprite_31.setPosition(Anchor.CENTER);
                                        sprite_31.setTexture(theme.loadTexture("default_1.tga"));
                                        sprite_31.setWidth(4);
                                        sprite_31.setX(122);
                                        sprite_31.setY(554);
                                        buttonDefault.addChild(sprite_31);
                                        sprite_31.attach();
                                    sprite_31.checkIn();
                                // Checked in last, after the group, the scaled element and the
                                // sprite are all attached.
                                buttonDefault.checkIn();
                                // The hover state has the same three-layer layout as the default
                                // state. Its scaled center is 4 by 2 from default_0.tga instead of
                                // 4 by 1 from default_1.tga, and the other sprites change only in
                                // texture, X and Y.
                                Appearance buttonHover = ((PlacedWidget)sliderButton).getAppearance();
                                buttonHover.setElementMap(currentMap);
                                buttonHover.setState("mouseHover");
                                sliderButton.addChild(buttonHover);
                                buttonHover.attach();
                                    Group group_33 = new Group();
                                        group_33.init();
                                        group_33.setElementMap(currentMap);
                                        buttonHover.addChild(group_33);
                                        group_33.attach();
                                            Sprite sprite_34 = Sprite.checkOut();
                                                sprite_34.setElementMap(currentMap);
                                                sprite_34.setHeight(4);
                                                sprite_34.setPosition(Anchor.NORTH_WEST);
                                                sprite_34.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_34.setWidth(4);
                                                sprite_34.setX(1017);
                                                sprite_34.setY(463);
                                                group_33.addChild(sprite_34);
                                                sprite_34.attach();
                                            sprite_34.checkIn();
                                            Sprite sprite_35 = Sprite.checkOut();
                                                sprite_35.setElementMap(currentMap);
                                                sprite_35.setHeight(4);
                                                sprite_35.setPosition(Anchor.NORTH);
                                                // Here the NORTH edge loads default_0.tga, while the
                                                // default state's NORTH edge loads default_1.tga.
                                                sprite_35.setTexture(theme.loadTexture("default_0.tga"));
                                                sprite_35.setWidth(5);
                                                sprite_35.setX(223);
                                                sprite_35.setY(104);
                                                group_33.addChild(sprite_35);
                                                sprite_35.attach();
                                            sprite_35.checkIn();
                                            Sprite sprite_36 = Sprite.checkOut();
                                                sprite_36.setElementMap(currentMap);
                                                sprite_36.setHeight(4);
                                                sprite_36.setPosition(Anchor.NORTH_EAST);
                                                sprite_36.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_36.setWidth(4);
                                                sprite_36.setX(763);
                                                sprite_36.setY(399);
                                                group_33.addChild(sprite_36);
                                                sprite_36.attach();
                                            sprite_36.checkIn();
                                            Sprite sprite_37 = Sprite.checkOut();
                                                sprite_37.setElementMap(currentMap);
                                                sprite_37.setHeight(13);
                                                sprite_37.setPosition(Anchor.EAST);
                                                sprite_37.setTexture(theme.loadTexture("default_0.tga"));
                                                sprite_37.setWidth(4);
                                                sprite_37.setX(1016);
                                                sprite_37.setY(50);
                                                group_33.addChild(sprite_37);
                                                sprite_37.attach();
                                            sprite_37.checkIn();
                                            Sprite sprite_38 = Sprite.checkOut();
                                                sprite_38.setElementMap(currentMap);
                                                sprite_38.setHeight(4);
                                                sprite_38.setPosition(Anchor.SOUTH_EAST);
                                                sprite_38.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_38.setWidth(4);
                                                sprite_38.setX(118);
                                                sprite_38.setY(410);
                                                group_33.addChild(sprite_38);
                                                sprite_38.attach();
                                            sprite_38.checkIn();
                                            Sprite sprite_39 = Sprite.checkOut();
                                                sprite_39.setElementMap(currentMap);
                                                sprite_39.setHeight(4);
                                                sprite_39.setPosition(Anchor.SOUTH);
                                                sprite_39.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_39.setWidth(5);
                                                sprite_39.setX(590);
                                                sprite_39.setY(776);
                                                group_33.addChild(sprite_39);
                                                sprite_39.attach();
                                            sprite_39.checkIn();
                                            Sprite sprite_40 = Sprite.checkOut();
                                                sprite_40.setElementMap(currentMap);
                                                sprite_40.setHeight(4);
                                                sprite_40.setPosition(Anchor.SOUTH_WEST);
                                                sprite_40.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_40.setWidth(4);
                                                sprite_40.setX(392);
                                                sprite_40.setY(422);
                                                group_33.addChild(sprite_40);
                                                sprite_40.attach();
                                            sprite_40.checkIn();
                                            Sprite sprite_41 = Sprite.checkOut();
                                                sprite_41.setElementMap(currentMap);
                                                sprite_41.setHeight(13);
                                                sprite_41.setPosition(Anchor.WEST);
                                                sprite_41.setTexture(theme.loadTexture("default_0.tga"));
                                                sprite_41.setWidth(4);
                                                sprite_41.setX(485);
                                                sprite_41.setY(42);
                                                group_33.addChild(sprite_41);
                                                sprite_41.attach();
                                            sprite_41.checkIn();
                                    group_33.checkIn();
                                    // This scaled element is set up like the default state's, but
                                    // its single sprite has the same size, anchor and texture as
                                    // the one addTopHighlight builds; only X and Y differ (485/295
                                    // versus 483/58).
                                    ScaledElement _element_42 = ScaledElement.checkOut();
                                        _element_42.setElementMap(currentMap);
                                        _element_42.setEnabled(true);
                                        _element_42.setScaled(true);
                                        buttonHover.addChild(_element_42);
                                        _element_42.attach();
                                            Sprite sprite_43 = Sprite.checkOut();
                                                sprite_43.setElementMap(currentMap);
                                                sprite_43.setHeight(2);
                                                sprite_43.setPosition(Anchor.CENTER);
                                                sprite_43.setTexture(theme.loadTexture("default_0.tga"));
                                                sprite_43.setWidth(4);
                                                sprite_43.setX(485);
                                                sprite_43.setY(295);
                                                _element_42.addChild(sprite_43);
                                                sprite_43.attach();
                                            sprite_43.checkIn();
                                    _element_42.checkIn();
                                    // Same size, anchor and texture as the default marker. Only Y
                                    // differs: 572 here, 554 in the default state.
                                    Sprite sprite_44 = Sprite.checkOut();
                                        sprite_44.setElementMap(currentMap);
                                        sprite_44.setHeight(6);
                                        sprite_44.setPosition(Anchor.CENTER);
                                        sprite_44.setTexture(theme.loadTexture("default_1.tga"));
                                        sprite_44.setWidth(4);
                                        sprite_44.setX(122);
                                        sprite_44.setY(572);
                                        buttonHover.addChild(sprite_44);
                                        sprite_44.attach();
                                    sprite_44.checkIn();
                                buttonHover.checkIn();
                                // The pressed state builds its border group inline, but its scaled
                                // center and marker come from addTopHighlight and addMarker
                                // instead of inline code.
                                Appearance buttonPressed = ((PlacedWidget)sliderButton).getAppearance();
                                buttonPressed.setElementMap(currentMap);
                                buttonPressed.setState("pressed");
                                sliderButton.addChild(buttonPressed);
                                buttonPressed.attach();
                                    Group group_46 = new Group();
                                        group_46.init();
                                        group_46.setElementMap(currentMap);
                                        buttonPressed.addChild(group_46);
                                        group_46.attach();
                                            Sprite sprite_47 = Sprite.checkOut();
                                                sprite_47.setElementMap(currentMap);
                                                sprite_47.setHeight(4);
                                                sprite_47.setPosition(Anchor.NORTH_WEST);
                                                // In the pressed state the NORTH_WEST corner loads
                                                // default_0.tga, while both other states load
                                                // default_1.tga for that corner.
                                                sprite_47.setTexture(theme.loadTexture("default_0.tga"));
                                                sprite_47.setWidth(4);
                                                sprite_47.setX(1013);
                                                sprite_47.setY(305);
                                                group_46.addChild(sprite_47);
                                                sprite_47.attach();
                                            sprite_47.checkIn();
                                            Sprite sprite_48 = Sprite.checkOut();
                                                sprite_48.setElementMap(currentMap);
                                                sprite_48.setHeight(4);
                                                sprite_48.setPosition(Anchor.NORTH);
                                                sprite_48.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_48.setWidth(5);
                                                sprite_48.setX(207);
                                                sprite_48.setY(616);
                                                group_46.addChild(sprite_48);
                                                sprite_48.attach();
                                            sprite_48.checkIn();
                                            Sprite sprite_49 = Sprite.checkOut();
                                                sprite_49.setElementMap(currentMap);
                                                sprite_49.setHeight(4);
                                                sprite_49.setPosition(Anchor.NORTH_EAST);
                                                sprite_49.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_49.setWidth(4);
                                                sprite_49.setX(425);
                                                sprite_49.setY(408);
                                                group_46.addChild(sprite_49);
                                                sprite_49.attach();
                                            sprite_49.checkIn();
                                            Sprite sprite_50 = Sprite.checkOut();
                                                sprite_50.setElementMap(currentMap);
                                                sprite_50.setHeight(13);
                                                sprite_50.setPosition(Anchor.EAST);
                                                sprite_50.setTexture(theme.loadTexture("default_0.tga"));
                                                sprite_50.setWidth(4);
                                                sprite_50.setX(44);
                                                sprite_50.setY(28);
                                                group_46.addChild(sprite_50);
                                                sprite_50.attach();
                                            sprite_50.checkIn();
                                            Sprite sprite_51 = Sprite.checkOut();
                                                sprite_51.setElementMap(currentMap);
                                                sprite_51.setHeight(4);
                                                sprite_51.setPosition(Anchor.SOUTH_EAST);
                                                sprite_51.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_51.setWidth(4);
                                                sprite_51.setX(677);
                                                sprite_51.setY(385);
                                                group_46.addChild(sprite_51);
                                                sprite_51.attach();
                                            sprite_51.checkIn();
                                            Sprite sprite_52 = Sprite.checkOut();
                                                sprite_52.setElementMap(currentMap);
                                                sprite_52.setHeight(4);
                                                sprite_52.setPosition(Anchor.SOUTH);
                                                sprite_52.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_52.setWidth(5);
                                                sprite_52.setX(890);
                                                sprite_52.setY(485);
                                                group_46.addChild(sprite_52);
                                                sprite_52.attach();
                                            sprite_52.checkIn();
                                            Sprite sprite_53 = Sprite.checkOut();
                                                sprite_53.setElementMap(currentMap);
                                                sprite_53.setHeight(4);
                                                sprite_53.setPosition(Anchor.SOUTH_WEST);
                                                sprite_53.setTexture(theme.loadTexture("default_1.tga"));
                                                sprite_53.setWidth(4);
                                                sprite_53.setX(31);
                                                sprite_53.setY(375);
                                                group_46.addChild(sprite_53);
                                                sprite_53.attach();
                                            sprite_53.checkIn();
                                            Sprite sprite_54 = Sprite.checkOut();
                                                sprite_54.setElementMap(currentMap);
                                                sprite_54.setHeight(13);
                                                sprite_54.setPosition(Anchor.WEST);
                                                sprite_54.setTexture(theme.loadTexture("default_0.tga"));
                                                sprite_54.setWidth(4);
                                                sprite_54.setX(852);
                                                sprite_54.setY(692);
                                                group_46.addChild(sprite_54);
                                                sprite_54.attach();
                                            sprite_54.checkIn();
                                    group_46.checkIn();
                                    // Both helpers peek elementStack, whose top is currentMap
                                    // because initialize pushed it at the start. The call order
                                    // puts the scaled element before the marker among
                                    // buttonPressed's children, as in the inline default and hover
                                    // states.
                                    addTopHighlight(buttonPressed);
                                    addMarker(buttonPressed);
                                buttonPressed.checkIn();
                            }
                            // addFrame runs after the thumb branch, so the frame comes after the
                            // thumb among sliderAppearance's children, and it runs even when
                            // verticalButton is missing.
                            addFrame(sliderAppearance);
                        // The slider appearance is checked in only after the lookup that started
                        // from it and the frame it holds are done.
                        sliderAppearance.checkIn();
                    }
                // The root appearance is checked in last, after all three lookups that started
                // from it have finished.
                appearance.checkIn();
    }

    /**
     * Adds one enabled, scaled element holding a single 4 by 2 CENTER sprite from default_0.tga to
     * parent, and returns that element after checkIn; initialize ignores the return value. The map
     * comes from the top of elementStack, so at least one initialize call must come first.
     */
    public UiElement addTopHighlight( UiElement parent ) {
        final ElementMap currentMap = elementStack.peek();
        // Taken from checkOut and set up like the inline scaled elements: map, enabled, scaled,
        // then added to parent and attached before its child.
        ScaledElement _element_0 = ScaledElement.checkOut();
            _element_0.setElementMap(currentMap);
            _element_0.setEnabled(true);
            _element_0.setScaled(true);
            parent.addChild(_element_0);
            _element_0.attach();
                Sprite sprite_1 = Sprite.checkOut();
                    sprite_1.setElementMap(currentMap);
                    sprite_1.setHeight(2);
                    sprite_1.setPosition(Anchor.CENTER);
                    sprite_1.setTexture(theme.loadTexture("default_0.tga"));
                    sprite_1.setWidth(4);
                    sprite_1.setX(483);
                    sprite_1.setY(58);
                    _element_0.addChild(sprite_1);
                    sprite_1.attach();
                sprite_1.checkIn();
        // The wrapper is checked in only after its one child sprite has been attached and checked
        // in.
        _element_0.checkIn();
        return _element_0;

    }

    /**
     * Adds one 4 by 6 CENTER sprite from default_1.tga straight to parent, with no wrapper
     * element, and returns it after checkIn. It matches the inline markers of the default and
     * hover thumb states except for Y: 563 here, 554 and 572 there.
     */
    public UiElement addMarker( UiElement parent ) {
        // Peeked, not popped, so repeated helper calls inside one initialize all see the same map.
        final ElementMap currentMap = elementStack.peek();
        Sprite sprite_0 = Sprite.checkOut();
            sprite_0.setElementMap(currentMap);
            sprite_0.setHeight(6);
            sprite_0.setPosition(Anchor.CENTER);
            sprite_0.setTexture(theme.loadTexture("default_1.tga"));
            sprite_0.setWidth(4);
            sprite_0.setX(122);
            sprite_0.setY(563);
            parent.addChild(sprite_0);
            sprite_0.attach();
        sprite_0.checkIn();
        return sprite_0;
    }

    /**
     * Adds a scaled element holding nine sprites to parent and returns it after checkIn. The
     * corners are 4 by 3, the NORTH and SOUTH edges 2 by 3, the WEST and EAST edges 4 by 1, and
     * the CENTER 2 by 1. Only the NORTH sprite loads default_0.tga. Like the other helpers, it
     * reads the map from the top of elementStack.
     */
    public UiElement addFrame( UiElement parent ) {
        final ElementMap currentMap = elementStack.peek();
        // Enabled and scaled like the thumb centers, but here the whole nine-sprite set sits
        // inside the scaled element instead of in a Group.
        ScaledElement _element_0 = ScaledElement.checkOut();
            _element_0.setElementMap(currentMap);
            _element_0.setEnabled(true);
            _element_0.setScaled(true);
            parent.addChild(_element_0);
            _element_0.attach();
                Sprite sprite_1 = Sprite.checkOut();
                    sprite_1.setElementMap(currentMap);
                    sprite_1.setHeight(3);
                    // Sprites are added row by row: NORTH_WEST, NORTH, NORTH_EAST, then WEST,
                    // CENTER, EAST, then SOUTH_WEST, SOUTH, SOUTH_EAST. The add order sets their
                    // order among the element's children.
                    sprite_1.setPosition(Anchor.NORTH_WEST);
                    sprite_1.setTexture(theme.loadTexture("default_1.tga"));
                    sprite_1.setWidth(4);
                    sprite_1.setX(1014);
                    sprite_1.setY(614);
                    _element_0.addChild(sprite_1);
                    sprite_1.attach();
                sprite_1.checkIn();
                Sprite sprite_2 = Sprite.checkOut();
                    sprite_2.setElementMap(currentMap);
                    sprite_2.setHeight(3);
                    sprite_2.setPosition(Anchor.NORTH);
                    sprite_2.setTexture(theme.loadTexture("default_0.tga"));
                    sprite_2.setWidth(2);
                    sprite_2.setX(231);
                    sprite_2.setY(348);
                    _element_0.addChild(sprite_2);
                    sprite_2.attach();
                sprite_2.checkIn();
                Sprite sprite_3 = Sprite.checkOut();
                    sprite_3.setElementMap(currentMap);
                    sprite_3.setHeight(3);
                    sprite_3.setPosition(Anchor.NORTH_EAST);
                    sprite_3.setTexture(theme.loadTexture("default_1.tga"));
                    sprite_3.setWidth(4);
                    sprite_3.setX(943);
                    sprite_3.setY(485);
                    _element_0.addChild(sprite_3);
                    sprite_3.attach();
                sprite_3.checkIn();
                Sprite sprite_4 = Sprite.checkOut();
                    sprite_4.setElementMap(currentMap);
                    // The middle row's three sprites are each 1 high, against 3 for the top and
                    // bottom rows.
                    sprite_4.setHeight(1);
                    sprite_4.setPosition(Anchor.WEST);
                    sprite_4.setTexture(theme.loadTexture("default_1.tga"));
                    sprite_4.setWidth(4);
                    sprite_4.setX(393);
                    sprite_4.setY(371);
                    _element_0.addChild(sprite_4);
                    sprite_4.attach();
                sprite_4.checkIn();
                Sprite sprite_5 = Sprite.checkOut();
                    sprite_5.setElementMap(currentMap);
                    sprite_5.setHeight(1);
                    sprite_5.setPosition(Anchor.CENTER);
                    sprite_5.setTexture(theme.loadTexture("default_1.tga"));
                    sprite_5.setWidth(2);
                    sprite_5.setX(681);
                    sprite_5.setY(453);
                    _element_0.addChild(sprite_5);
                    sprite_5.attach();
                sprite_5.checkIn();
                Sprite sprite_6 = Sprite.checkOut();
                    sprite_6.setElementMap(currentMap);
                    sprite_6.setHeight(1);
                    sprite_6.setPosition(Anchor.EAST);
                    sprite_6.setTexture(theme.loadTexture("default_1.tga"));
                    sprite_6.setWidth(4);
                    sprite_6.setX(1017);
                    sprite_6.setY(368);
                    _element_0.addChild(sprite_6);
                    sprite_6.attach();
                sprite_6.checkIn();
                Sprite sprite_7 = Sprite.checkOut();
                    sprite_7.setElementMap(currentMap);
                    sprite_7.setHeight(3);
                    sprite_7.setPosition(Anchor.SOUTH_WEST);
                    sprite_7.setTexture(theme.loadTexture("default_1.tga"));
                    sprite_7.setWidth(4);
                    sprite_7.setX(1000);
                    sprite_7.setY(614);
                    _element_0.addChild(sprite_7);
                    sprite_7.attach();
                sprite_7.checkIn();
                Sprite sprite_8 = Sprite.checkOut();
                    sprite_8.setElementMap(currentMap);
                    sprite_8.setHeight(3);
                    sprite_8.setPosition(Anchor.SOUTH);
                    sprite_8.setTexture(theme.loadTexture("default_1.tga"));
                    sprite_8.setWidth(2);
                    sprite_8.setX(593);
                    sprite_8.setY(653);
                    _element_0.addChild(sprite_8);
                    sprite_8.attach();
                sprite_8.checkIn();
                Sprite sprite_9 = Sprite.checkOut();
                    sprite_9.setElementMap(currentMap);
                    sprite_9.setHeight(3);
                    sprite_9.setPosition(Anchor.SOUTH_EAST);
                    sprite_9.setTexture(theme.loadTexture("default_1.tga"));
                    sprite_9.setWidth(4);
                    sprite_9.setX(993);
                    sprite_9.setY(614);
                    _element_0.addChild(sprite_9);
                    sprite_9.attach();
                sprite_9.checkIn();
        // Checked in after all nine sprites are attached, then returned. initialize calls this
        // helper without using the returned element.
        _element_0.checkIn();
        return _element_0;
    }
}
