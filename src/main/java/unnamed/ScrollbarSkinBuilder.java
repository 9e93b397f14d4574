/*
 * Builds the visual skin of a scrollbar widget. For each theme element it finds under a placed
 * widget, it attaches an Appearance and fills it with sprites cut from two texture files,
 * default_0.tga and default_1.tga. initialize is the entry point: it stores the texture loader,
 * pushes the element map, attaches the root appearance, builds the horizontal scrollbar inline,
 * and then passes that same appearance to buildVerticalScrollbar. The add helpers read the shared
 * texture loader and the top of the map stack, so they work only after initialize has run on the
 * same instance. Each element goes through the same sequence: element map and attributes set,
 * addChild into its parent, onAttributesInitialized, its own children, then onChildrenAdded. Any
 * theme element the lookup does not find is skipped together with its whole subtree.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The instance keeps state between calls in its two fields. Its helper methods therefore depend on
 * an earlier initialize call on the same object and take no map or loader as parameters.
 */
public class ScrollbarSkinBuilder implements ElementInitializer {
    /**
     * Set by initialize and read by every sprite setup in this class, including the helpers. It
     * stays null until initialize runs, and each later initialize replaces it.
     */
    private TextureLoader textures;
    /**
     * Each initialize call pushes its map here, and every builder reads the top with peek. This
     * class only pushes and peeks, so the map passed to the most recent initialize is the one in
     * use. A helper called before any initialize makes peek throw EmptyStackException, because
     * java.util.Stack.peek throws on an empty stack.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    @Override
    public void initialize(ElementMap maps, TextureLoader textures, PlacedWidget widget)
    {
        // Stored on the instance rather than passed along, because the helper methods look up
        // every texture through this field.
        this.textures = textures;
        // Pushed before anything is built. The helpers called further down read the map through
        // peek and would otherwise find nothing, or a map from an earlier call.
        this.elementMapStack.push(maps);

        // Right after the push, peek returns the same object as maps. So map and maps are one
        // reference for the rest of this method, and every element built here shares it with the
        // elements the helpers build.
        ElementMap map = this.elementMapStack.peek();
        // The root appearance gets an element map but no setState call, unlike the button
        // appearances further down, which each get one of the state names default, mouseHover or
        // pressed.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        // The appearance must be attached before the lookup below. That lookup starts at this
        // appearance and walks up to its PlacedWidget ancestor.
        widget.addChild(appearance);
        // Its onChildrenAdded is held back until the very end of the method. It runs only after
        // both the horizontal and the vertical scrollbars have been attached under it.
        appearance.onAttributesInitialized();

        // Searches from the root PlacedWidget for the theme element named horizontalScrollbar. A
        // null result skips the whole horizontal branch: both buttons, the slider, the slider
        // button and the track. The vertical scrollbar is still built afterwards.
        Widget widget1 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);

        if (widget1 != null)
        {
            // Throws ClassCastException if the theme gives this name to a widget that is not a
            // PlacedWidget.
            PlacedWidget widget21 = (PlacedWidget)widget1;
            // The scrollbar's own appearance gets the shared map and no state. It is attached to
            // the scrollbar widget and then stays open until appearance1.onChildrenAdded at the
            // end of this branch.
            Appearance appearance1 = widget21.getAppearance();
            appearance1.setElementMap(map);
            widget1.addChild(appearance1);
            appearance1.onAttributesInitialized();

            // Looked up from appearance1's PlacedWidget ancestor, which is the horizontal scrollbar
            // attached just above, not the root widget.
            Widget widget5 = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);

            if (widget5 != null)
            {
                // Each horizontal button first gets a padding element with an inset of 1 on every
                // side (AWT Insets order is top, left, bottom, right). It is added and closed
                // before any of the button's state appearances.
                PaddingElement w5Edge = new PaddingElement();
                // PaddingElement is built with new and then given onCheckOut, while sprites and
                // scaled elements come from their static checkOut. Here onCheckOut is called
                // before any setter.
                w5Edge.onCheckOut();
                w5Edge.setElementMap(map);
                w5Edge.setInsets(new Insets(1, 1, 1, 1));
                widget5.addChild(w5Edge);
                w5Edge.onAttributesInitialized();
                w5Edge.onChildrenAdded();
                // getAppearance is called once per state on the same widget. Each result is given
                // a state name and a sprite, and is added to the button, so the button takes a
                // default, a mouseHover and a pressed appearance in that order.
                PlacedWidget increaseDefaultWidget = (PlacedWidget)widget5;
                Appearance appearance2 = increaseDefaultWidget.getAppearance();
                appearance2.setElementMap(map);
                // State names are plain strings. The same three spellings, default, mouseHover and
                // pressed, are used by every button in this class, so a typo in one of them would
                // only affect that button.
                appearance2.setState("default");
                widget5.addChild(appearance2);
                appearance2.onAttributesInitialized();
                // Each state's icon is one 10 x 12 sprite from default_1.tga, anchored at the
                // centre. The three states differ only in X and Y; the default state uses X 839, Y
                // 698.
                Sprite alignmentV = Sprite.checkOut();
                alignmentV.setElementMap(map);
                alignmentV.setHeight(12);
                alignmentV.setPosition(Anchor.CENTER);
                alignmentV.setTexture(this.textures.getTexture("default_1.tga"));
                alignmentV.setWidth(10);
                alignmentV.setX(839);
                alignmentV.setY(698);
                appearance2.addChild(alignmentV);
                alignmentV.onAttributesInitialized();
                // The sprite is closed before its appearance. Each appearance's onChildrenAdded
                // therefore comes after all of its children have had theirs, which is the
                // child-first order kept throughout.
                alignmentV.onChildrenAdded();
                appearance2.onChildrenAdded();
                PlacedWidget increaseHoverWidget = (PlacedWidget)widget5;
                Appearance increaseHoverAppearance = increaseHoverWidget.getAppearance();
                increaseHoverAppearance.setElementMap(map);
                increaseHoverAppearance.setState("mouseHover");
                widget5.addChild(increaseHoverAppearance);
                increaseHoverAppearance.onAttributesInitialized();
                // Hover keeps the size, anchor and texture of the default icon but takes X 201, Y
                // 676.
                Sprite alignmentV1 = Sprite.checkOut();
                alignmentV1.setElementMap(map);
                alignmentV1.setHeight(12);
                alignmentV1.setPosition(Anchor.CENTER);
                alignmentV1.setTexture(this.textures.getTexture("default_1.tga"));
                alignmentV1.setWidth(10);
                alignmentV1.setX(201);
                alignmentV1.setY(676);
                increaseHoverAppearance.addChild(alignmentV1);
                alignmentV1.onAttributesInitialized();
                alignmentV1.onChildrenAdded();
                increaseHoverAppearance.onChildrenAdded();
                PlacedWidget increasePressedWidget = (PlacedWidget)widget5;
                Appearance increasePressedAppearance = increasePressedWidget.getAppearance();
                increasePressedAppearance.setElementMap(map);
                increasePressedAppearance.setState("pressed");
                widget5.addChild(increasePressedAppearance);
                increasePressedAppearance.onAttributesInitialized();
                // Pressed shares X 839 with the default icon and differs only in Y, 713 against
                // 698.
                Sprite alignmentV2 = Sprite.checkOut();
                alignmentV2.setElementMap(map);
                alignmentV2.setHeight(12);
                alignmentV2.setPosition(Anchor.CENTER);
                alignmentV2.setTexture(this.textures.getTexture("default_1.tga"));
                alignmentV2.setWidth(10);
                alignmentV2.setX(839);
                alignmentV2.setY(713);
                increasePressedAppearance.addChild(alignmentV2);
                alignmentV2.onAttributesInitialized();
                alignmentV2.onChildrenAdded();
                increasePressedAppearance.onChildrenAdded();
            }

            // Searched from the same horizontal scrollbar widget as the increase button. A null
            // result skips only this button; the increase button and the slider are unaffected.
            Widget widget6 = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);

            if (widget6 != null)
            {
                // Same layout as the increase button: padding of 1 on every side first, then three
                // state appearances, each holding one centred 10 x 12 sprite.
                PaddingElement w6Edge = new PaddingElement();
                w6Edge.onCheckOut();
                w6Edge.setElementMap(map);
                w6Edge.setInsets(new Insets(1, 1, 1, 1));
                widget6.addChild(w6Edge);
                w6Edge.onAttributesInitialized();
                w6Edge.onChildrenAdded();
                PlacedWidget decreaseDefaultWidget = (PlacedWidget)widget6;
                Appearance decreaseDefaultAppearance = decreaseDefaultWidget.getAppearance();
                decreaseDefaultAppearance.setElementMap(map);
                decreaseDefaultAppearance.setState("default");
                widget6.addChild(decreaseDefaultAppearance);
                decreaseDefaultAppearance.onAttributesInitialized();
                // The decrease icons take their own X and Y values and no flip: default X 42, Y
                // 677; hover X 42, Y 662; pressed X 201, Y 661. The vertical decrease button below
                // instead reuses the increase positions and flips them.
                Sprite decreaseDefaultSprite = Sprite.checkOut();
                decreaseDefaultSprite.setElementMap(map);
                decreaseDefaultSprite.setHeight(12);
                decreaseDefaultSprite.setPosition(Anchor.CENTER);
                decreaseDefaultSprite.setTexture(this.textures.getTexture("default_1.tga"));
                decreaseDefaultSprite.setWidth(10);
                decreaseDefaultSprite.setX(42);
                decreaseDefaultSprite.setY(677);
                decreaseDefaultAppearance.addChild(decreaseDefaultSprite);
                decreaseDefaultSprite.onAttributesInitialized();
                decreaseDefaultSprite.onChildrenAdded();
                decreaseDefaultAppearance.onChildrenAdded();
                PlacedWidget decreaseHoverWidget = (PlacedWidget)widget6;
                Appearance decreaseHoverAppearance = decreaseHoverWidget.getAppearance();
                decreaseHoverAppearance.setElementMap(map);
                decreaseHoverAppearance.setState("mouseHover");
                widget6.addChild(decreaseHoverAppearance);
                decreaseHoverAppearance.onAttributesInitialized();
                Sprite decreaseHoverSprite = Sprite.checkOut();
                decreaseHoverSprite.setElementMap(map);
                decreaseHoverSprite.setHeight(12);
                decreaseHoverSprite.setPosition(Anchor.CENTER);
                decreaseHoverSprite.setTexture(this.textures.getTexture("default_1.tga"));
                decreaseHoverSprite.setWidth(10);
                decreaseHoverSprite.setX(42);
                decreaseHoverSprite.setY(662);
                decreaseHoverAppearance.addChild(decreaseHoverSprite);
                decreaseHoverSprite.onAttributesInitialized();
                decreaseHoverSprite.onChildrenAdded();
                decreaseHoverAppearance.onChildrenAdded();
                PlacedWidget decreasePressedWidget = (PlacedWidget)widget6;
                Appearance decreasePressedAppearance = decreasePressedWidget.getAppearance();
                decreasePressedAppearance.setElementMap(map);
                decreasePressedAppearance.setState("pressed");
                widget6.addChild(decreasePressedAppearance);
                decreasePressedAppearance.onAttributesInitialized();
                Sprite decreasePressedSprite = Sprite.checkOut();
                decreasePressedSprite.setElementMap(map);
                decreasePressedSprite.setHeight(12);
                decreasePressedSprite.setPosition(Anchor.CENTER);
                decreasePressedSprite.setTexture(this.textures.getTexture("default_1.tga"));
                decreasePressedSprite.setWidth(10);
                decreasePressedSprite.setX(201);
                decreasePressedSprite.setY(661);
                decreasePressedAppearance.addChild(decreasePressedSprite);
                decreasePressedSprite.onAttributesInitialized();
                decreasePressedSprite.onChildrenAdded();
                decreasePressedAppearance.onChildrenAdded();
            }

            // A null slider skips both the slider button and the track. The scrollbar appearance
            // is still closed at the end of the branch.
            Widget widget7 = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);

            if (widget7 != null)
            {
                // The slider's appearance has no state. It stays open while the slider button is
                // built and the track is added, and is closed only after the track.
                PlacedWidget sliderWidget = (PlacedWidget)widget7;
                Appearance sliderAppearance = sliderWidget.getAppearance();
                sliderAppearance.setElementMap(map);
                widget7.addChild(sliderAppearance);
                sliderAppearance.onAttributesInitialized();
                // Looked up under the slider, not under the scrollbar, because the search starts
                // at sliderAppearance's PlacedWidget ancestor.
                Widget widget8 = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);

                if (widget8 != null)
                {
                    // The slider button gets no padding element, unlike the increase and decrease
                    // buttons. Each of its three state appearances holds a frame Group, a scaled
                    // grip and an arrow, added in that order.
                    PlacedWidget buttonDefaultWidget = (PlacedWidget)widget8;
                    Appearance button = buttonDefaultWidget.getAppearance();
                    button.setElementMap(map);
                    button.setState("default");
                    widget8.addChild(button);
                    button.onAttributesInitialized();
                    // alignmentH is the default state's frame: a Group of eight edge pieces placed
                    // by anchor, with no centre piece. Corners are 4 x 4, the north and south
                    // edges 5 x 4, and the east and west edges 4 x 13.
                    Group alignmentH = new Group();
                    alignmentH.onCheckOut();
                    alignmentH.setElementMap(map);
                    button.addChild(alignmentH);
                    alignmentH.onAttributesInitialized();
                    // The Anchor value sets where each piece sits inside the Group. The Group
                    // itself is closed with onChildrenAdded only after all eight pieces are in.
                    Sprite color = Sprite.checkOut();
                    color.setElementMap(map);
                    color.setHeight(4);
                    color.setPosition(Anchor.NORTH_WEST);
                    color.setTexture(this.textures.getTexture("default_1.tga"));
                    color.setWidth(4);
                    color.setX(763);
                    color.setY(385);
                    alignmentH.addChild(color);
                    color.onAttributesInitialized();
                    color.onChildrenAdded();
                    Sprite padding = Sprite.checkOut();
                    padding.setElementMap(map);
                    padding.setHeight(4);
                    padding.setPosition(Anchor.NORTH);
                    padding.setTexture(this.textures.getTexture("default_1.tga"));
                    padding.setWidth(5);
                    padding.setX(456);
                    padding.setY(485);
                    alignmentH.addChild(padding);
                    padding.onAttributesInitialized();
                    padding.onChildrenAdded();
                    Sprite padding0 = Sprite.checkOut();
                    padding0.setElementMap(map);
                    padding0.setHeight(4);
                    padding0.setPosition(Anchor.NORTH_EAST);
                    padding0.setTexture(this.textures.getTexture("default_1.tga"));
                    padding0.setWidth(4);
                    padding0.setX(392);
                    padding0.setY(408);
                    alignmentH.addChild(padding0);
                    padding0.onAttributesInitialized();
                    padding0.onChildrenAdded();
                    Sprite padding1 = Sprite.checkOut();
                    padding1.setElementMap(map);
                    padding1.setHeight(13);
                    padding1.setPosition(Anchor.EAST);
                    // In the default frame only the east and west edges come from default_0.tga.
                    // The other six pieces use default_1.tga.
                    padding1.setTexture(this.textures.getTexture("default_0.tga"));
                    padding1.setWidth(4);
                    padding1.setX(1016);
                    padding1.setY(66);
                    alignmentH.addChild(padding1);
                    padding1.onAttributesInitialized();
                    padding1.onChildrenAdded();
                    Sprite southEastSprite = Sprite.checkOut();
                    southEastSprite.setElementMap(map);
                    southEastSprite.setHeight(4);
                    southEastSprite.setPosition(Anchor.SOUTH_EAST);
                    southEastSprite.setTexture(this.textures.getTexture("default_1.tga"));
                    southEastSprite.setWidth(4);
                    southEastSprite.setX(425);
                    southEastSprite.setY(422);
                    alignmentH.addChild(southEastSprite);
                    southEastSprite.onAttributesInitialized();
                    southEastSprite.onChildrenAdded();
                    Sprite southSprite = Sprite.checkOut();
                    southSprite.setElementMap(map);
                    southSprite.setHeight(4);
                    southSprite.setPosition(Anchor.SOUTH);
                    southSprite.setTexture(this.textures.getTexture("default_1.tga"));
                    southSprite.setWidth(5);
                    southSprite.setX(359);
                    southSprite.setY(422);
                    alignmentH.addChild(southSprite);
                    southSprite.onAttributesInitialized();
                    southSprite.onChildrenAdded();
                    Sprite southWestSprite = Sprite.checkOut();
                    southWestSprite.setElementMap(map);
                    southWestSprite.setHeight(4);
                    southWestSprite.setPosition(Anchor.SOUTH_WEST);
                    southWestSprite.setTexture(this.textures.getTexture("default_1.tga"));
                    southWestSprite.setWidth(4);
                    southWestSprite.setX(392);
                    southWestSprite.setY(415);
                    alignmentH.addChild(southWestSprite);
                    southWestSprite.onAttributesInitialized();
                    southWestSprite.onChildrenAdded();
                    Sprite westSprite = Sprite.checkOut();
                    westSprite.setElementMap(map);
                    westSprite.setHeight(13);
                    westSprite.setPosition(Anchor.WEST);
                    // The west piece shares size, texture and X 1016 with the east piece; only Y
                    // differs, 34 against 66.
                    westSprite.setTexture(this.textures.getTexture("default_0.tga"));
                    westSprite.setWidth(4);
                    westSprite.setX(1016);
                    westSprite.setY(34);
                    alignmentH.addChild(westSprite);
                    westSprite.onAttributesInitialized();
                    westSprite.onChildrenAdded();
                    // The frame is closed before the grip is added, so the appearance holds a
                    // finished frame as its first child.
                    alignmentH.onChildrenAdded();
                    // The grip sits in a ScaledElement with both enabled and scaled set to true.
                    // It is a separate child of the appearance, after the frame; the default grip
                    // inside it is a 4 x 1 piece from default_1.tga.
                    ScaledElement gripScaled = ScaledElement.checkOut();
                    gripScaled.setElementMap(map);
                    gripScaled.setEnabled(true);
                    gripScaled.setScaled(true);
                    button.addChild(gripScaled);
                    gripScaled.onAttributesInitialized();
                    Sprite gripSprite = Sprite.checkOut();
                    gripSprite.setElementMap(map);
                    gripSprite.setHeight(1);
                    gripSprite.setPosition(Anchor.CENTER);
                    gripSprite.setTexture(this.textures.getTexture("default_1.tga"));
                    gripSprite.setWidth(4);
                    gripSprite.setX(49);
                    gripSprite.setY(548);
                    gripScaled.addChild(gripSprite);
                    gripSprite.onAttributesInitialized();
                    gripSprite.onChildrenAdded();
                    // The wrapper is closed after its sprite, keeping the child-first closing
                    // order.
                    gripScaled.onChildrenAdded();
                    // The arrow is a 4 x 6 piece rotated a quarter turn clockwise. In all three
                    // states it uses X 122 and differs only in Y: 554 here, 572 for hover and 563
                    // for pressed.
                    Sprite arrowSprite = Sprite.checkOut();
                    arrowSprite.setElementMap(map);
                    arrowSprite.setHeight(6);
                    arrowSprite.setPosition(Anchor.CENTER);
                    arrowSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    arrowSprite.setTexture(this.textures.getTexture("default_1.tga"));
                    arrowSprite.setWidth(4);
                    arrowSprite.setX(122);
                    arrowSprite.setY(554);
                    button.addChild(arrowSprite);
                    arrowSprite.onAttributesInitialized();
                    arrowSprite.onChildrenAdded();
                    // The default appearance is closed after its three children: frame, grip and
                    // arrow.
                    button.onChildrenAdded();
                    // The hover state repeats the default structure with different pieces. In its
                    // frame, the north, east and west edges come from default_0.tga and the rest
                    // from default_1.tga.
                    PlacedWidget buttonHoverWidget = (PlacedWidget)widget8;
                    Appearance hoverAppearance = buttonHoverWidget.getAppearance();
                    hoverAppearance.setElementMap(map);
                    hoverAppearance.setState("mouseHover");
                    widget8.addChild(hoverAppearance);
                    hoverAppearance.onAttributesInitialized();
                    Group hoverFrame = new Group();
                    hoverFrame.onCheckOut();
                    hoverFrame.setElementMap(map);
                    hoverAppearance.addChild(hoverFrame);
                    hoverFrame.onAttributesInitialized();
                    Sprite hoverNorthWest = Sprite.checkOut();
                    hoverNorthWest.setElementMap(map);
                    hoverNorthWest.setHeight(4);
                    hoverNorthWest.setPosition(Anchor.NORTH_WEST);
                    hoverNorthWest.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverNorthWest.setWidth(4);
                    hoverNorthWest.setX(1017);
                    hoverNorthWest.setY(463);
                    hoverFrame.addChild(hoverNorthWest);
                    hoverNorthWest.onAttributesInitialized();
                    hoverNorthWest.onChildrenAdded();
                    Sprite hoverNorth = Sprite.checkOut();
                    hoverNorth.setElementMap(map);
                    hoverNorth.setHeight(4);
                    hoverNorth.setPosition(Anchor.NORTH);
                    hoverNorth.setTexture(this.textures.getTexture("default_0.tga"));
                    hoverNorth.setWidth(5);
                    hoverNorth.setX(223);
                    hoverNorth.setY(104);
                    hoverFrame.addChild(hoverNorth);
                    hoverNorth.onAttributesInitialized();
                    hoverNorth.onChildrenAdded();
                    Sprite hoverNorthEast = Sprite.checkOut();
                    hoverNorthEast.setElementMap(map);
                    hoverNorthEast.setHeight(4);
                    hoverNorthEast.setPosition(Anchor.NORTH_EAST);
                    hoverNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverNorthEast.setWidth(4);
                    hoverNorthEast.setX(763);
                    hoverNorthEast.setY(399);
                    hoverFrame.addChild(hoverNorthEast);
                    hoverNorthEast.onAttributesInitialized();
                    hoverNorthEast.onChildrenAdded();
                    // The hover east edge keeps the default east's X 1016 but takes Y 50. The
                    // hover west edge moves to X 485, Y 42.
                    Sprite hoverEast = Sprite.checkOut();
                    hoverEast.setElementMap(map);
                    hoverEast.setHeight(13);
                    hoverEast.setPosition(Anchor.EAST);
                    hoverEast.setTexture(this.textures.getTexture("default_0.tga"));
                    hoverEast.setWidth(4);
                    hoverEast.setX(1016);
                    hoverEast.setY(50);
                    hoverFrame.addChild(hoverEast);
                    hoverEast.onAttributesInitialized();
                    hoverEast.onChildrenAdded();
                    Sprite hoverSouthEast = Sprite.checkOut();
                    hoverSouthEast.setElementMap(map);
                    hoverSouthEast.setHeight(4);
                    hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
                    hoverSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverSouthEast.setWidth(4);
                    hoverSouthEast.setX(118);
                    hoverSouthEast.setY(410);
                    hoverFrame.addChild(hoverSouthEast);
                    hoverSouthEast.onAttributesInitialized();
                    hoverSouthEast.onChildrenAdded();
                    Sprite hoverSouth = Sprite.checkOut();
                    hoverSouth.setElementMap(map);
                    hoverSouth.setHeight(4);
                    hoverSouth.setPosition(Anchor.SOUTH);
                    hoverSouth.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverSouth.setWidth(5);
                    hoverSouth.setX(590);
                    hoverSouth.setY(776);
                    hoverFrame.addChild(hoverSouth);
                    hoverSouth.onAttributesInitialized();
                    hoverSouth.onChildrenAdded();
                    Sprite hoverSouthWest = Sprite.checkOut();
                    hoverSouthWest.setElementMap(map);
                    hoverSouthWest.setHeight(4);
                    hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
                    hoverSouthWest.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverSouthWest.setWidth(4);
                    hoverSouthWest.setX(392);
                    hoverSouthWest.setY(422);
                    hoverFrame.addChild(hoverSouthWest);
                    hoverSouthWest.onAttributesInitialized();
                    hoverSouthWest.onChildrenAdded();
                    Sprite hoverWest = Sprite.checkOut();
                    hoverWest.setElementMap(map);
                    hoverWest.setHeight(13);
                    hoverWest.setPosition(Anchor.WEST);
                    hoverWest.setTexture(this.textures.getTexture("default_0.tga"));
                    hoverWest.setWidth(4);
                    hoverWest.setX(485);
                    hoverWest.setY(42);
                    hoverFrame.addChild(hoverWest);
                    hoverWest.onAttributesInitialized();
                    hoverWest.onChildrenAdded();
                    hoverFrame.onChildrenAdded();
                    // The hover grip is 4 x 2 from default_0.tga, one unit taller than the default
                    // grip's 4 x 1.
                    ScaledElement hoverGripScaled = ScaledElement.checkOut();
                    hoverGripScaled.setElementMap(map);
                    hoverGripScaled.setEnabled(true);
                    hoverGripScaled.setScaled(true);
                    hoverAppearance.addChild(hoverGripScaled);
                    hoverGripScaled.onAttributesInitialized();
                    Sprite hoverGripSprite = Sprite.checkOut();
                    hoverGripSprite.setElementMap(map);
                    hoverGripSprite.setHeight(2);
                    hoverGripSprite.setPosition(Anchor.CENTER);
                    hoverGripSprite.setTexture(this.textures.getTexture("default_0.tga"));
                    hoverGripSprite.setWidth(4);
                    hoverGripSprite.setX(485);
                    hoverGripSprite.setY(295);
                    hoverGripScaled.addChild(hoverGripSprite);
                    hoverGripSprite.onAttributesInitialized();
                    hoverGripSprite.onChildrenAdded();
                    hoverGripScaled.onChildrenAdded();
                    // The same rotated 4 x 6 arrow as the default state, at X 122 but Y 572.
                    Sprite hoverArrowSprite = Sprite.checkOut();
                    hoverArrowSprite.setElementMap(map);
                    hoverArrowSprite.setHeight(6);
                    hoverArrowSprite.setPosition(Anchor.CENTER);
                    hoverArrowSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    hoverArrowSprite.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverArrowSprite.setWidth(4);
                    hoverArrowSprite.setX(122);
                    hoverArrowSprite.setY(572);
                    hoverAppearance.addChild(hoverArrowSprite);
                    hoverArrowSprite.onAttributesInitialized();
                    hoverArrowSprite.onChildrenAdded();
                    // The hover appearance closes after frame, grip and arrow, just as the default
                    // one does.
                    hoverAppearance.onChildrenAdded();
                    // The pressed state builds seven frame pieces inline and takes the west edge,
                    // the grip and the arrow from helper methods. Those helpers read the map from
                    // the stack top rather than this local map. The two are the same object here
                    // because nothing pushes in between.
                    PlacedWidget buttonPressedWidget = (PlacedWidget)widget8;
                    Appearance pressedAppearance = buttonPressedWidget.getAppearance();
                    pressedAppearance.setElementMap(map);
                    pressedAppearance.setState("pressed");
                    widget8.addChild(pressedAppearance);
                    pressedAppearance.onAttributesInitialized();
                    Group pressedFrame = new Group();
                    pressedFrame.onCheckOut();
                    pressedFrame.setElementMap(map);
                    pressedAppearance.addChild(pressedFrame);
                    pressedFrame.onAttributesInitialized();
                    Sprite pressedNorthWest = Sprite.checkOut();
                    pressedNorthWest.setElementMap(map);
                    pressedNorthWest.setHeight(4);
                    pressedNorthWest.setPosition(Anchor.NORTH_WEST);
                    // The pressed north-west corner comes from default_0.tga, while the north-west
                    // corners of the default and hover frames use default_1.tga.
                    pressedNorthWest.setTexture(this.textures.getTexture("default_0.tga"));
                    pressedNorthWest.setWidth(4);
                    pressedNorthWest.setX(1013);
                    pressedNorthWest.setY(305);
                    pressedFrame.addChild(pressedNorthWest);
                    pressedNorthWest.onAttributesInitialized();
                    pressedNorthWest.onChildrenAdded();
                    Sprite pressedNorth = Sprite.checkOut();
                    pressedNorth.setElementMap(map);
                    pressedNorth.setHeight(4);
                    pressedNorth.setPosition(Anchor.NORTH);
                    pressedNorth.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedNorth.setWidth(5);
                    pressedNorth.setX(207);
                    pressedNorth.setY(616);
                    pressedFrame.addChild(pressedNorth);
                    pressedNorth.onAttributesInitialized();
                    pressedNorth.onChildrenAdded();
                    Sprite pressedNorthEast = Sprite.checkOut();
                    pressedNorthEast.setElementMap(map);
                    pressedNorthEast.setHeight(4);
                    pressedNorthEast.setPosition(Anchor.NORTH_EAST);
                    pressedNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedNorthEast.setWidth(4);
                    pressedNorthEast.setX(425);
                    pressedNorthEast.setY(408);
                    pressedFrame.addChild(pressedNorthEast);
                    pressedNorthEast.onAttributesInitialized();
                    pressedNorthEast.onChildrenAdded();
                    Sprite pressedEast = Sprite.checkOut();
                    pressedEast.setElementMap(map);
                    pressedEast.setHeight(13);
                    pressedEast.setPosition(Anchor.EAST);
                    pressedEast.setTexture(this.textures.getTexture("default_0.tga"));
                    pressedEast.setWidth(4);
                    pressedEast.setX(44);
                    pressedEast.setY(28);
                    pressedFrame.addChild(pressedEast);
                    pressedEast.onAttributesInitialized();
                    pressedEast.onChildrenAdded();
                    Sprite pressedSouthEast = Sprite.checkOut();
                    pressedSouthEast.setElementMap(map);
                    pressedSouthEast.setHeight(4);
                    pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
                    pressedSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedSouthEast.setWidth(4);
                    pressedSouthEast.setX(677);
                    pressedSouthEast.setY(385);
                    pressedFrame.addChild(pressedSouthEast);
                    pressedSouthEast.onAttributesInitialized();
                    pressedSouthEast.onChildrenAdded();
                    Sprite pressedSouth = Sprite.checkOut();
                    pressedSouth.setElementMap(map);
                    pressedSouth.setHeight(4);
                    pressedSouth.setPosition(Anchor.SOUTH);
                    pressedSouth.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedSouth.setWidth(5);
                    pressedSouth.setX(890);
                    pressedSouth.setY(485);
                    pressedFrame.addChild(pressedSouth);
                    pressedSouth.onAttributesInitialized();
                    pressedSouth.onChildrenAdded();
                    Sprite pressedSouthWest = Sprite.checkOut();
                    pressedSouthWest.setElementMap(map);
                    pressedSouthWest.setHeight(4);
                    pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
                    pressedSouthWest.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedSouthWest.setWidth(4);
                    pressedSouthWest.setX(31);
                    pressedSouthWest.setY(375);
                    pressedFrame.addChild(pressedSouthWest);
                    pressedSouthWest.onAttributesInitialized();
                    pressedSouthWest.onChildrenAdded();
                    // addLeftArrow supplies the eighth frame piece, the west edge, so pressedFrame
                    // must stay open until it returns. Its X 852, Y 692 match the west piece the
                    // vertical pressed frame builds inline.
                    this.addLeftArrow(pressedFrame);
                    pressedFrame.onChildrenAdded();
                    // The grip and arrow are added to the appearance, not to the frame, so they
                    // sit beside the frame as in the other two states. The returned elements are
                    // not used here.
                    this.addHorizontalGripMarker(pressedAppearance);
                    // This helper rotates its arrow a quarter turn clockwise, matching the default
                    // and hover arrows of this horizontal button.
                    this.addHorizontalArrowTriangle(pressedAppearance);
                    pressedAppearance.onChildrenAdded();
                }

                // The track goes into the slider appearance after the button subtree. The
                // appearance is closed only once the track is in.
                this.addHorizontalSliderTrack(sliderAppearance);
                sliderAppearance.onChildrenAdded();
            }

            // Closed after the increase button, decrease button and slider have been handled,
            // whether or not each was found.
            appearance1.onChildrenAdded();
        }

        // Passes the root appearance, already attached under widget, so the vertical lookup starts
        // from the same PlacedWidget as the horizontal one. The returned widget, or null, is
        // ignored here.
        this.buildVerticalScrollbar(appearance);
        // Closed last, after both scrollbars have been attached under it.
        appearance.onChildrenAdded();
    }

    /**
     * Adds a 4 x 13 west edge piece from default_0.tga to parent and returns that sprite. It needs
     * initialize to have run first, because it uses both the map stack and the texture loader.
     */
    public UiElement addLeftArrow(UiElement parent)
    {
        // Reads the map of the latest initialize from the stack top. Calling this before any
        // initialize makes peek throw EmptyStackException.
        ElementMap maps = this.elementMapStack.peek();
        Sprite alignmentH = Sprite.checkOut();
        alignmentH.setElementMap(maps);
        alignmentH.setHeight(13);
        alignmentH.setPosition(Anchor.WEST);
        alignmentH.setTexture(this.textures.getTexture("default_0.tga"));
        alignmentH.setWidth(4);
        alignmentH.setX(852);
        alignmentH.setY(692);
        // The sprite is added and closed before it is returned, so the caller needs no further
        // lifecycle call on it; it only has to keep the parent open until this returns.
        parent.addChild(alignmentH);
        alignmentH.onAttributesInitialized();
        alignmentH.onChildrenAdded();
        return alignmentH;
    }

    /**
     * Adds a scaled 4 x 2 centred grip piece to parent and returns the ScaledElement wrapper, not
     * the sprite inside it.
     */
    public UiElement addHorizontalGripMarker(UiElement parent)
    {
        // Uses the same X 483, Y 58 piece as addVerticalGripMarker. The hover grip built inline in
        // initialize uses X 485, Y 295 instead.
        ElementMap scaled = this.elementMapStack.peek();
        ScaledElement gripScaled = ScaledElement.checkOut();
        gripScaled.setElementMap(scaled);
        gripScaled.setEnabled(true);
        gripScaled.setScaled(true);
        // The wrapper is added to parent before its sprite is created, so the sprite joins a
        // wrapper that is already in the tree.
        parent.addChild(gripScaled);
        gripScaled.onAttributesInitialized();
        Sprite gripSprite = Sprite.checkOut();
        gripSprite.setElementMap(scaled);
        gripSprite.setHeight(2);
        gripSprite.setPosition(Anchor.CENTER);
        gripSprite.setTexture(this.textures.getTexture("default_0.tga"));
        gripSprite.setWidth(4);
        gripSprite.setX(483);
        gripSprite.setY(58);
        gripScaled.addChild(gripSprite);
        gripSprite.onAttributesInitialized();
        gripSprite.onChildrenAdded();
        // The wrapper's onChildrenAdded runs after the sprite's, keeping the child-first closing
        // order.
        gripScaled.onChildrenAdded();
        return gripScaled;
    }

    /**
     * Adds a centred 4 x 6 arrow from default_1.tga, rotated a quarter turn clockwise, at X 122, Y
     * 563, and returns the sprite. It differs from addVerticalArrowTriangle only by that rotation.
     */
    public UiElement addHorizontalArrowTriangle(UiElement parent)
    {
        // Same map source as the other helpers: the top of the stack, with no parameter to
        // override it.
        ElementMap triangle = this.elementMapStack.peek();
        Sprite arrowSprite = Sprite.checkOut();
        arrowSprite.setElementMap(triangle);
        arrowSprite.setHeight(6);
        arrowSprite.setPosition(Anchor.CENTER);
        arrowSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        arrowSprite.setTexture(this.textures.getTexture("default_1.tga"));
        arrowSprite.setWidth(4);
        arrowSprite.setX(122);
        arrowSprite.setY(563);
        parent.addChild(arrowSprite);
        arrowSprite.onAttributesInitialized();
        arrowSprite.onChildrenAdded();
        return arrowSprite;
    }

    /**
     * Adds a nine-piece scaled track to parent and returns the ScaledElement. The corners are 4 x
     * 3, the top and bottom edges are 2 x 3, the side edges are 4 x 1, and the centre is 2 x 1.
     */
    public UiElement addHorizontalSliderTrack(UiElement parent)
    {
        // Every piece here has the same size, anchor, texture and X and Y as in
        // addVerticalSliderTrack, so both scrollbars get identical tracks.
        ElementMap mapHorizontal = this.elementMapStack.peek();
        ScaledElement track = ScaledElement.checkOut();
        track.setElementMap(mapHorizontal);
        track.setEnabled(true);
        track.setScaled(true);
        // The wrapper is attached and initialized before any piece, and each piece is closed
        // before the next is created.
        parent.addChild(track);
        track.onAttributesInitialized();
        // Pieces are added row by row: the north row, then the middle row, then the south row.
        Sprite trackNorthWest = Sprite.checkOut();
        trackNorthWest.setElementMap(mapHorizontal);
        trackNorthWest.setHeight(3);
        trackNorthWest.setPosition(Anchor.NORTH_WEST);
        trackNorthWest.setTexture(this.textures.getTexture("default_1.tga"));
        trackNorthWest.setWidth(4);
        trackNorthWest.setX(1014);
        trackNorthWest.setY(614);
        track.addChild(trackNorthWest);
        trackNorthWest.onAttributesInitialized();
        trackNorthWest.onChildrenAdded();
        Sprite trackNorth = Sprite.checkOut();
        trackNorth.setElementMap(mapHorizontal);
        trackNorth.setHeight(3);
        trackNorth.setPosition(Anchor.NORTH);
        // Only the north edge comes from default_0.tga; the other eight pieces use default_1.tga.
        trackNorth.setTexture(this.textures.getTexture("default_0.tga"));
        trackNorth.setWidth(2);
        trackNorth.setX(231);
        trackNorth.setY(348);
        track.addChild(trackNorth);
        trackNorth.onAttributesInitialized();
        trackNorth.onChildrenAdded();
        Sprite trackNorthEast = Sprite.checkOut();
        trackNorthEast.setElementMap(mapHorizontal);
        trackNorthEast.setHeight(3);
        trackNorthEast.setPosition(Anchor.NORTH_EAST);
        trackNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
        trackNorthEast.setWidth(4);
        trackNorthEast.setX(943);
        trackNorthEast.setY(485);
        track.addChild(trackNorthEast);
        trackNorthEast.onAttributesInitialized();
        trackNorthEast.onChildrenAdded();
        Sprite trackWest = Sprite.checkOut();
        trackWest.setElementMap(mapHorizontal);
        trackWest.setHeight(1);
        trackWest.setPosition(Anchor.WEST);
        trackWest.setTexture(this.textures.getTexture("default_1.tga"));
        trackWest.setWidth(4);
        trackWest.setX(393);
        trackWest.setY(371);
        track.addChild(trackWest);
        trackWest.onAttributesInitialized();
        trackWest.onChildrenAdded();
        // The centre piece, 2 x 1, is the only piece anchored at CENTER. It lies between the west
        // and east edges, which are both 4 x 1.
        Sprite trackCenter = Sprite.checkOut();
        trackCenter.setElementMap(mapHorizontal);
        trackCenter.setHeight(1);
        trackCenter.setPosition(Anchor.CENTER);
        trackCenter.setTexture(this.textures.getTexture("default_1.tga"));
        trackCenter.setWidth(2);
        trackCenter.setX(681);
        trackCenter.setY(453);
        track.addChild(trackCenter);
        trackCenter.onAttributesInitialized();
        trackCenter.onChildrenAdded();
        Sprite trackEast = Sprite.checkOut();
        trackEast.setElementMap(mapHorizontal);
        trackEast.setHeight(1);
        trackEast.setPosition(Anchor.EAST);
        trackEast.setTexture(this.textures.getTexture("default_1.tga"));
        trackEast.setWidth(4);
        trackEast.setX(1017);
        trackEast.setY(368);
        track.addChild(trackEast);
        trackEast.onAttributesInitialized();
        trackEast.onChildrenAdded();
        // The north-west and both south corners share Y 614 and differ only in X: 1014, 1000 and
        // 993. The north-east corner uses X 943, Y 485.
        Sprite trackSouthWest = Sprite.checkOut();
        trackSouthWest.setElementMap(mapHorizontal);
        trackSouthWest.setHeight(3);
        trackSouthWest.setPosition(Anchor.SOUTH_WEST);
        trackSouthWest.setTexture(this.textures.getTexture("default_1.tga"));
        trackSouthWest.setWidth(4);
        trackSouthWest.setX(1000);
        trackSouthWest.setY(614);
        track.addChild(trackSouthWest);
        trackSouthWest.onAttributesInitialized();
        trackSouthWest.onChildrenAdded();
        Sprite trackSouth = Sprite.checkOut();
        trackSouth.setElementMap(mapHorizontal);
        trackSouth.setHeight(3);
        trackSouth.setPosition(Anchor.SOUTH);
        trackSouth.setTexture(this.textures.getTexture("default_1.tga"));
        trackSouth.setWidth(2);
        trackSouth.setX(593);
        trackSouth.setY(653);
        track.addChild(trackSouth);
        trackSouth.onAttributesInitialized();
        trackSouth.onChildrenAdded();
        Sprite trackSouthEast = Sprite.checkOut();
        trackSouthEast.setElementMap(mapHorizontal);
        trackSouthEast.setHeight(3);
        trackSouthEast.setPosition(Anchor.SOUTH_EAST);
        trackSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
        trackSouthEast.setWidth(4);
        trackSouthEast.setX(993);
        trackSouthEast.setY(614);
        track.addChild(trackSouthEast);
        trackSouthEast.onAttributesInitialized();
        trackSouthEast.onChildrenAdded();
        // The track is closed after all nine pieces, so the caller receives a finished
        // ScaledElement.
        track.onChildrenAdded();
        return track;
    }

    /**
     * Builds the vertical scrollbar under parent and returns the widget found for
     * "verticalScrollbar", or null when the theme has none. The lookup starts from parent's PlacedWidget
     * ancestor, so parent must already be attached.
     */
    public UiElement buildVerticalScrollbar(UiElement parent)
    {
        // The map is read from the stack top, not from parent, so the vertical parts use whatever
        // map the last initialize pushed.
        ElementMap vertical = this.elementMapStack.peek();
        // A null result makes the method return null without adding anything to parent. parent is
        // not closed here in either case; the caller does that.
        Widget scrollbar = parent.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);

        if (scrollbar != null)
        {
            // Throws ClassCastException if the found widget is not a PlacedWidget.
            Appearance scrollbarAppearance = ((PlacedWidget)scrollbar).getAppearance();
            scrollbarAppearance.setElementMap(vertical);
            scrollbar.addChild(scrollbarAppearance);
            scrollbarAppearance.onAttributesInitialized();
            // Buttons and slider are looked up from the vertical scrollbar's PlacedWidget, reached
            // through its newly attached appearance, as on the horizontal side.
            Widget increaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);

            if (increaseButton != null)
            {
                // The same padding of 1 on every side as the horizontal buttons, added first and
                // closed before the state appearances.
                PaddingElement increasePadding = new PaddingElement();
                increasePadding.onCheckOut();
                increasePadding.setElementMap(vertical);
                increasePadding.setInsets(new Insets(1, 1, 1, 1));
                increaseButton.addChild(increasePadding);
                increasePadding.onAttributesInitialized();
                increasePadding.onChildrenAdded();
                Appearance increaseDefault = ((PlacedWidget)increaseButton).getAppearance();
                increaseDefault.setElementMap(vertical);
                increaseDefault.setState("default");
                increaseButton.addChild(increaseDefault);
                increaseDefault.onAttributesInitialized();
                // The vertical increase sprites have no setPosition call, unlike the other sprites
                // in this class. They are 10 x 8 from default_1.tga, and the default state uses X
                // 889, Y 688.
                Sprite increaseDefaultSprite = Sprite.checkOut();
                increaseDefaultSprite.setElementMap(vertical);
                increaseDefaultSprite.setHeight(8);
                increaseDefaultSprite.setTexture(this.textures.getTexture("default_1.tga"));
                increaseDefaultSprite.setWidth(10);
                increaseDefaultSprite.setX(889);
                increaseDefaultSprite.setY(688);
                increaseDefault.addChild(increaseDefaultSprite);
                increaseDefaultSprite.onAttributesInitialized();
                increaseDefaultSprite.onChildrenAdded();
                increaseDefault.onChildrenAdded();
                Appearance increaseHover = ((PlacedWidget)increaseButton).getAppearance();
                increaseHover.setElementMap(vertical);
                increaseHover.setState("mouseHover");
                increaseButton.addChild(increaseHover);
                increaseHover.onAttributesInitialized();
                // Hover keeps size and texture and moves to X 467, Y 650.
                Sprite increaseHoverSprite = Sprite.checkOut();
                increaseHoverSprite.setElementMap(vertical);
                increaseHoverSprite.setHeight(8);
                increaseHoverSprite.setTexture(this.textures.getTexture("default_1.tga"));
                increaseHoverSprite.setWidth(10);
                increaseHoverSprite.setX(467);
                increaseHoverSprite.setY(650);
                increaseHover.addChild(increaseHoverSprite);
                increaseHoverSprite.onAttributesInitialized();
                increaseHoverSprite.onChildrenAdded();
                increaseHover.onChildrenAdded();
                Appearance increasePressed = ((PlacedWidget)increaseButton).getAppearance();
                increasePressed.setElementMap(vertical);
                increasePressed.setState("pressed");
                increaseButton.addChild(increasePressed);
                increasePressed.onAttributesInitialized();
                // Pressed differs from hover only in X, 480 against 467.
                Sprite increasePressedSprite = Sprite.checkOut();
                increasePressedSprite.setElementMap(vertical);
                increasePressedSprite.setHeight(8);
                increasePressedSprite.setTexture(this.textures.getTexture("default_1.tga"));
                increasePressedSprite.setWidth(10);
                increasePressedSprite.setX(480);
                increasePressedSprite.setY(650);
                increasePressed.addChild(increasePressedSprite);
                increasePressedSprite.onAttributesInitialized();
                increasePressedSprite.onChildrenAdded();
                increasePressed.onChildrenAdded();
            }

            Widget decreaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);

            if (decreaseButton != null)
            {
                PaddingElement decreasePadding = new PaddingElement();
                decreasePadding.onCheckOut();
                decreasePadding.setElementMap(vertical);
                decreasePadding.setInsets(new Insets(1, 1, 1, 1));
                decreaseButton.addChild(decreasePadding);
                decreasePadding.onAttributesInitialized();
                decreasePadding.onChildrenAdded();
                Appearance decreaseDefault = ((PlacedWidget)decreaseButton).getAppearance();
                decreaseDefault.setElementMap(vertical);
                decreaseDefault.setState("default");
                decreaseButton.addChild(decreaseDefault);
                decreaseDefault.onAttributesInitialized();
                Sprite decreaseDefaultSprite = Sprite.checkOut();
                decreaseDefaultSprite.setElementMap(vertical);
                // The decrease sprites reuse the increase sprites' X and Y in every state
                // (889/688, 467/650 and 480/650) and set setFlipVerticaly(true). One source piece
                // therefore serves both buttons, drawn upside down for decrease. Unlike the
                // increase sprites, they also set a CENTER anchor.
                decreaseDefaultSprite.setFlipVerticaly(true);
                decreaseDefaultSprite.setHeight(8);
                decreaseDefaultSprite.setPosition(Anchor.CENTER);
                decreaseDefaultSprite.setTexture(this.textures.getTexture("default_1.tga"));
                decreaseDefaultSprite.setWidth(10);
                decreaseDefaultSprite.setX(889);
                decreaseDefaultSprite.setY(688);
                decreaseDefault.addChild(decreaseDefaultSprite);
                decreaseDefaultSprite.onAttributesInitialized();
                decreaseDefaultSprite.onChildrenAdded();
                decreaseDefault.onChildrenAdded();
                Appearance decreaseHover = ((PlacedWidget)decreaseButton).getAppearance();
                decreaseHover.setElementMap(vertical);
                decreaseHover.setState("mouseHover");
                decreaseButton.addChild(decreaseHover);
                decreaseHover.onAttributesInitialized();
                Sprite decreaseHoverSprite = Sprite.checkOut();
                decreaseHoverSprite.setElementMap(vertical);
                // The hover decrease sprite flips the hover increase piece at X 467, Y 650.
                decreaseHoverSprite.setFlipVerticaly(true);
                decreaseHoverSprite.setHeight(8);
                decreaseHoverSprite.setPosition(Anchor.CENTER);
                decreaseHoverSprite.setTexture(this.textures.getTexture("default_1.tga"));
                decreaseHoverSprite.setWidth(10);
                decreaseHoverSprite.setX(467);
                decreaseHoverSprite.setY(650);
                decreaseHover.addChild(decreaseHoverSprite);
                decreaseHoverSprite.onAttributesInitialized();
                decreaseHoverSprite.onChildrenAdded();
                decreaseHover.onChildrenAdded();
                Appearance decreasePressed = ((PlacedWidget)decreaseButton).getAppearance();
                decreasePressed.setElementMap(vertical);
                decreasePressed.setState("pressed");
                decreaseButton.addChild(decreasePressed);
                decreasePressed.onAttributesInitialized();
                Sprite decreasePressedSprite = Sprite.checkOut();
                decreasePressedSprite.setElementMap(vertical);
                // The pressed decrease sprite flips the pressed increase piece at X 480, Y 650.
                decreasePressedSprite.setFlipVerticaly(true);
                decreasePressedSprite.setHeight(8);
                decreasePressedSprite.setPosition(Anchor.CENTER);
                decreasePressedSprite.setTexture(this.textures.getTexture("default_1.tga"));
                decreasePressedSprite.setWidth(10);
                decreasePressedSprite.setX(480);
                decreasePressedSprite.setY(650);
                decreasePressed.addChild(decreasePressedSprite);
                decreasePressedSprite.onAttributesInitialized();
                decreasePressedSprite.onChildrenAdded();
                decreasePressed.onChildrenAdded();
            }

            // A null slider skips the slider button and the track. The scrollbar appearance is
            // still closed afterwards.
            Widget slider = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);

            if (slider != null)
            {
                Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
                sliderAppearance.setElementMap(vertical);
                slider.addChild(sliderAppearance);
                sliderAppearance.onAttributesInitialized();
                // Looked up under the slider's PlacedWidget, because the search starts from the
                // slider appearance just attached.
                Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);

                if (sliderButton != null)
                {
                    // From here the vertical slider button uses the same frame pieces, grip pieces
                    // and arrow positions as the horizontal one. The one difference is that its
                    // arrows carry no rotation.
                    Appearance buttonDefault = ((PlacedWidget)sliderButton).getAppearance();
                    buttonDefault.setElementMap(vertical);
                    buttonDefault.setState("default");
                    sliderButton.addChild(buttonDefault);
                    buttonDefault.onAttributesInitialized();
                    // The default frame matches the horizontal default frame piece for piece: the
                    // same eight anchors, sizes, textures and X and Y values.
                    Group defaultFrame = new Group();
                    defaultFrame.onCheckOut();
                    defaultFrame.setElementMap(vertical);
                    buttonDefault.addChild(defaultFrame);
                    defaultFrame.onAttributesInitialized();
                    Sprite defaultNorthWest = Sprite.checkOut();
                    defaultNorthWest.setElementMap(vertical);
                    defaultNorthWest.setHeight(4);
                    defaultNorthWest.setPosition(Anchor.NORTH_WEST);
                    defaultNorthWest.setTexture(this.textures.getTexture("default_1.tga"));
                    defaultNorthWest.setWidth(4);
                    defaultNorthWest.setX(763);
                    defaultNorthWest.setY(385);
                    defaultFrame.addChild(defaultNorthWest);
                    defaultNorthWest.onAttributesInitialized();
                    defaultNorthWest.onChildrenAdded();
                    Sprite defaultNorth = Sprite.checkOut();
                    defaultNorth.setElementMap(vertical);
                    defaultNorth.setHeight(4);
                    defaultNorth.setPosition(Anchor.NORTH);
                    defaultNorth.setTexture(this.textures.getTexture("default_1.tga"));
                    defaultNorth.setWidth(5);
                    defaultNorth.setX(456);
                    defaultNorth.setY(485);
                    defaultFrame.addChild(defaultNorth);
                    defaultNorth.onAttributesInitialized();
                    defaultNorth.onChildrenAdded();
                    Sprite defaultNorthEast = Sprite.checkOut();
                    defaultNorthEast.setElementMap(vertical);
                    defaultNorthEast.setHeight(4);
                    defaultNorthEast.setPosition(Anchor.NORTH_EAST);
                    defaultNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    defaultNorthEast.setWidth(4);
                    defaultNorthEast.setX(392);
                    defaultNorthEast.setY(408);
                    defaultFrame.addChild(defaultNorthEast);
                    defaultNorthEast.onAttributesInitialized();
                    defaultNorthEast.onChildrenAdded();
                    Sprite defaultEast = Sprite.checkOut();
                    defaultEast.setElementMap(vertical);
                    defaultEast.setHeight(13);
                    defaultEast.setPosition(Anchor.EAST);
                    defaultEast.setTexture(this.textures.getTexture("default_0.tga"));
                    defaultEast.setWidth(4);
                    defaultEast.setX(1016);
                    defaultEast.setY(66);
                    defaultFrame.addChild(defaultEast);
                    defaultEast.onAttributesInitialized();
                    defaultEast.onChildrenAdded();
                    Sprite defaultSouthEast = Sprite.checkOut();
                    defaultSouthEast.setElementMap(vertical);
                    defaultSouthEast.setHeight(4);
                    defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
                    defaultSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    defaultSouthEast.setWidth(4);
                    defaultSouthEast.setX(425);
                    defaultSouthEast.setY(422);
                    defaultFrame.addChild(defaultSouthEast);
                    defaultSouthEast.onAttributesInitialized();
                    defaultSouthEast.onChildrenAdded();
                    Sprite defaultSouth = Sprite.checkOut();
                    defaultSouth.setElementMap(vertical);
                    defaultSouth.setHeight(4);
                    defaultSouth.setPosition(Anchor.SOUTH);
                    defaultSouth.setTexture(this.textures.getTexture("default_1.tga"));
                    defaultSouth.setWidth(5);
                    defaultSouth.setX(359);
                    defaultSouth.setY(422);
                    defaultFrame.addChild(defaultSouth);
                    defaultSouth.onAttributesInitialized();
                    defaultSouth.onChildrenAdded();
                    Sprite defaultSouthWest = Sprite.checkOut();
                    defaultSouthWest.setElementMap(vertical);
                    defaultSouthWest.setHeight(4);
                    defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
                    defaultSouthWest.setTexture(this.textures.getTexture("default_1.tga"));
                    defaultSouthWest.setWidth(4);
                    defaultSouthWest.setX(392);
                    defaultSouthWest.setY(415);
                    defaultFrame.addChild(defaultSouthWest);
                    defaultSouthWest.onAttributesInitialized();
                    defaultSouthWest.onChildrenAdded();
                    Sprite defaultWest = Sprite.checkOut();
                    defaultWest.setElementMap(vertical);
                    defaultWest.setHeight(13);
                    defaultWest.setPosition(Anchor.WEST);
                    defaultWest.setTexture(this.textures.getTexture("default_0.tga"));
                    defaultWest.setWidth(4);
                    defaultWest.setX(1016);
                    defaultWest.setY(34);
                    defaultFrame.addChild(defaultWest);
                    defaultWest.onAttributesInitialized();
                    defaultWest.onChildrenAdded();
                    defaultFrame.onChildrenAdded();
                    // The default grip is 4 x 1 from default_1.tga at X 49, Y 548, the same piece
                    // as the horizontal default grip.
                    ScaledElement defaultGripScaled = ScaledElement.checkOut();
                    defaultGripScaled.setElementMap(vertical);
                    defaultGripScaled.setEnabled(true);
                    defaultGripScaled.setScaled(true);
                    buttonDefault.addChild(defaultGripScaled);
                    defaultGripScaled.onAttributesInitialized();
                    Sprite defaultGripSprite = Sprite.checkOut();
                    defaultGripSprite.setElementMap(vertical);
                    defaultGripSprite.setHeight(1);
                    defaultGripSprite.setPosition(Anchor.CENTER);
                    defaultGripSprite.setTexture(this.textures.getTexture("default_1.tga"));
                    defaultGripSprite.setWidth(4);
                    defaultGripSprite.setX(49);
                    defaultGripSprite.setY(548);
                    defaultGripScaled.addChild(defaultGripSprite);
                    defaultGripSprite.onAttributesInitialized();
                    defaultGripSprite.onChildrenAdded();
                    defaultGripScaled.onChildrenAdded();
                    // No setRotation, unlike the horizontal default arrow at the same X 122, Y
                    // 554.
                    Sprite defaultArrowSprite = Sprite.checkOut();
                    defaultArrowSprite.setElementMap(vertical);
                    defaultArrowSprite.setHeight(6);
                    defaultArrowSprite.setPosition(Anchor.CENTER);
                    defaultArrowSprite.setTexture(this.textures.getTexture("default_1.tga"));
                    defaultArrowSprite.setWidth(4);
                    defaultArrowSprite.setX(122);
                    defaultArrowSprite.setY(554);
                    buttonDefault.addChild(defaultArrowSprite);
                    defaultArrowSprite.onAttributesInitialized();
                    defaultArrowSprite.onChildrenAdded();
                    // Closed after frame, grip and arrow, in the same order as the horizontal
                    // button.
                    buttonDefault.onChildrenAdded();
                    // The hover frame repeats the horizontal hover values. Its north, east and
                    // west edges come from default_0.tga.
                    Appearance buttonHover = ((PlacedWidget)sliderButton).getAppearance();
                    buttonHover.setElementMap(vertical);
                    buttonHover.setState("mouseHover");
                    sliderButton.addChild(buttonHover);
                    buttonHover.onAttributesInitialized();
                    Group hoverFrame = new Group();
                    hoverFrame.onCheckOut();
                    hoverFrame.setElementMap(vertical);
                    buttonHover.addChild(hoverFrame);
                    hoverFrame.onAttributesInitialized();
                    Sprite hoverNorthWest = Sprite.checkOut();
                    hoverNorthWest.setElementMap(vertical);
                    hoverNorthWest.setHeight(4);
                    hoverNorthWest.setPosition(Anchor.NORTH_WEST);
                    hoverNorthWest.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverNorthWest.setWidth(4);
                    hoverNorthWest.setX(1017);
                    hoverNorthWest.setY(463);
                    hoverFrame.addChild(hoverNorthWest);
                    hoverNorthWest.onAttributesInitialized();
                    hoverNorthWest.onChildrenAdded();
                    Sprite hoverNorth = Sprite.checkOut();
                    hoverNorth.setElementMap(vertical);
                    hoverNorth.setHeight(4);
                    hoverNorth.setPosition(Anchor.NORTH);
                    hoverNorth.setTexture(this.textures.getTexture("default_0.tga"));
                    hoverNorth.setWidth(5);
                    hoverNorth.setX(223);
                    hoverNorth.setY(104);
                    hoverFrame.addChild(hoverNorth);
                    hoverNorth.onAttributesInitialized();
                    hoverNorth.onChildrenAdded();
                    Sprite hoverNorthEast = Sprite.checkOut();
                    hoverNorthEast.setElementMap(vertical);
                    hoverNorthEast.setHeight(4);
                    hoverNorthEast.setPosition(Anchor.NORTH_EAST);
                    hoverNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverNorthEast.setWidth(4);
                    hoverNorthEast.setX(763);
                    hoverNorthEast.setY(399);
                    hoverFrame.addChild(hoverNorthEast);
                    hoverNorthEast.onAttributesInitialized();
                    hoverNorthEast.onChildrenAdded();
                    Sprite hoverEast = Sprite.checkOut();
                    hoverEast.setElementMap(vertical);
                    hoverEast.setHeight(13);
                    hoverEast.setPosition(Anchor.EAST);
                    hoverEast.setTexture(this.textures.getTexture("default_0.tga"));
                    hoverEast.setWidth(4);
                    hoverEast.setX(1016);
                    hoverEast.setY(50);
                    hoverFrame.addChild(hoverEast);
                    hoverEast.onAttributesInitialized();
                    hoverEast.onChildrenAdded();
                    Sprite hoverSouthEast = Sprite.checkOut();
                    hoverSouthEast.setElementMap(vertical);
                    hoverSouthEast.setHeight(4);
                    hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
                    hoverSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverSouthEast.setWidth(4);
                    hoverSouthEast.setX(118);
                    hoverSouthEast.setY(410);
                    hoverFrame.addChild(hoverSouthEast);
                    hoverSouthEast.onAttributesInitialized();
                    hoverSouthEast.onChildrenAdded();
                    Sprite hoverSouth = Sprite.checkOut();
                    hoverSouth.setElementMap(vertical);
                    hoverSouth.setHeight(4);
                    hoverSouth.setPosition(Anchor.SOUTH);
                    hoverSouth.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverSouth.setWidth(5);
                    hoverSouth.setX(590);
                    hoverSouth.setY(776);
                    hoverFrame.addChild(hoverSouth);
                    hoverSouth.onAttributesInitialized();
                    hoverSouth.onChildrenAdded();
                    Sprite hoverSouthWest = Sprite.checkOut();
                    hoverSouthWest.setElementMap(vertical);
                    hoverSouthWest.setHeight(4);
                    hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
                    hoverSouthWest.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverSouthWest.setWidth(4);
                    hoverSouthWest.setX(392);
                    hoverSouthWest.setY(422);
                    hoverFrame.addChild(hoverSouthWest);
                    hoverSouthWest.onAttributesInitialized();
                    hoverSouthWest.onChildrenAdded();
                    Sprite hoverWest = Sprite.checkOut();
                    hoverWest.setElementMap(vertical);
                    hoverWest.setHeight(13);
                    hoverWest.setPosition(Anchor.WEST);
                    hoverWest.setTexture(this.textures.getTexture("default_0.tga"));
                    hoverWest.setWidth(4);
                    hoverWest.setX(485);
                    hoverWest.setY(42);
                    hoverFrame.addChild(hoverWest);
                    hoverWest.onAttributesInitialized();
                    hoverWest.onChildrenAdded();
                    hoverFrame.onChildrenAdded();
                    ScaledElement hoverGripScaled = ScaledElement.checkOut();
                    hoverGripScaled.setElementMap(vertical);
                    hoverGripScaled.setEnabled(true);
                    hoverGripScaled.setScaled(true);
                    buttonHover.addChild(hoverGripScaled);
                    hoverGripScaled.onAttributesInitialized();
                    // The hover grip is 4 x 2 from default_0.tga at X 485, Y 295, the same as on
                    // the horizontal side.
                    Sprite hoverGripSprite = Sprite.checkOut();
                    hoverGripSprite.setElementMap(vertical);
                    hoverGripSprite.setHeight(2);
                    hoverGripSprite.setPosition(Anchor.CENTER);
                    hoverGripSprite.setTexture(this.textures.getTexture("default_0.tga"));
                    hoverGripSprite.setWidth(4);
                    hoverGripSprite.setX(485);
                    hoverGripSprite.setY(295);
                    hoverGripScaled.addChild(hoverGripSprite);
                    hoverGripSprite.onAttributesInitialized();
                    hoverGripSprite.onChildrenAdded();
                    hoverGripScaled.onChildrenAdded();
                    // Unrotated hover arrow at X 122, Y 572.
                    Sprite hoverArrowSprite = Sprite.checkOut();
                    hoverArrowSprite.setElementMap(vertical);
                    hoverArrowSprite.setHeight(6);
                    hoverArrowSprite.setPosition(Anchor.CENTER);
                    hoverArrowSprite.setTexture(this.textures.getTexture("default_1.tga"));
                    hoverArrowSprite.setWidth(4);
                    hoverArrowSprite.setX(122);
                    hoverArrowSprite.setY(572);
                    buttonHover.addChild(hoverArrowSprite);
                    hoverArrowSprite.onAttributesInitialized();
                    hoverArrowSprite.onChildrenAdded();
                    buttonHover.onChildrenAdded();
                    Appearance buttonPressed = ((PlacedWidget)sliderButton).getAppearance();
                    buttonPressed.setElementMap(vertical);
                    buttonPressed.setState("pressed");
                    sliderButton.addChild(buttonPressed);
                    buttonPressed.onAttributesInitialized();
                    // The vertical pressed frame builds all eight pieces inline, including the
                    // west edge that addLeftArrow supplies on the horizontal side.
                    Group pressedFrame = new Group();
                    pressedFrame.onCheckOut();
                    pressedFrame.setElementMap(vertical);
                    buttonPressed.addChild(pressedFrame);
                    pressedFrame.onAttributesInitialized();
                    Sprite pressedNorthWest = Sprite.checkOut();
                    pressedNorthWest.setElementMap(vertical);
                    pressedNorthWest.setHeight(4);
                    pressedNorthWest.setPosition(Anchor.NORTH_WEST);
                    pressedNorthWest.setTexture(this.textures.getTexture("default_0.tga"));
                    pressedNorthWest.setWidth(4);
                    pressedNorthWest.setX(1013);
                    pressedNorthWest.setY(305);
                    pressedFrame.addChild(pressedNorthWest);
                    pressedNorthWest.onAttributesInitialized();
                    pressedNorthWest.onChildrenAdded();
                    Sprite pressedNorth = Sprite.checkOut();
                    pressedNorth.setElementMap(vertical);
                    pressedNorth.setHeight(4);
                    pressedNorth.setPosition(Anchor.NORTH);
                    pressedNorth.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedNorth.setWidth(5);
                    pressedNorth.setX(207);
                    pressedNorth.setY(616);
                    pressedFrame.addChild(pressedNorth);
                    pressedNorth.onAttributesInitialized();
                    pressedNorth.onChildrenAdded();
                    Sprite pressedNorthEast = Sprite.checkOut();
                    pressedNorthEast.setElementMap(vertical);
                    pressedNorthEast.setHeight(4);
                    pressedNorthEast.setPosition(Anchor.NORTH_EAST);
                    pressedNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedNorthEast.setWidth(4);
                    pressedNorthEast.setX(425);
                    pressedNorthEast.setY(408);
                    pressedFrame.addChild(pressedNorthEast);
                    pressedNorthEast.onAttributesInitialized();
                    pressedNorthEast.onChildrenAdded();
                    Sprite pressedEast = Sprite.checkOut();
                    pressedEast.setElementMap(vertical);
                    pressedEast.setHeight(13);
                    pressedEast.setPosition(Anchor.EAST);
                    pressedEast.setTexture(this.textures.getTexture("default_0.tga"));
                    pressedEast.setWidth(4);
                    pressedEast.setX(44);
                    pressedEast.setY(28);
                    pressedFrame.addChild(pressedEast);
                    pressedEast.onAttributesInitialized();
                    pressedEast.onChildrenAdded();
                    Sprite pressedSouthEast = Sprite.checkOut();
                    pressedSouthEast.setElementMap(vertical);
                    pressedSouthEast.setHeight(4);
                    pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
                    pressedSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedSouthEast.setWidth(4);
                    pressedSouthEast.setX(677);
                    pressedSouthEast.setY(385);
                    pressedFrame.addChild(pressedSouthEast);
                    pressedSouthEast.onAttributesInitialized();
                    pressedSouthEast.onChildrenAdded();
                    Sprite pressedSouth = Sprite.checkOut();
                    pressedSouth.setElementMap(vertical);
                    pressedSouth.setHeight(4);
                    pressedSouth.setPosition(Anchor.SOUTH);
                    pressedSouth.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedSouth.setWidth(5);
                    pressedSouth.setX(890);
                    pressedSouth.setY(485);
                    pressedFrame.addChild(pressedSouth);
                    pressedSouth.onAttributesInitialized();
                    pressedSouth.onChildrenAdded();
                    Sprite pressedSouthWest = Sprite.checkOut();
                    pressedSouthWest.setElementMap(vertical);
                    pressedSouthWest.setHeight(4);
                    pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
                    pressedSouthWest.setTexture(this.textures.getTexture("default_1.tga"));
                    pressedSouthWest.setWidth(4);
                    pressedSouthWest.setX(31);
                    pressedSouthWest.setY(375);
                    pressedFrame.addChild(pressedSouthWest);
                    pressedSouthWest.onAttributesInitialized();
                    pressedSouthWest.onChildrenAdded();
                    // Same values as addLeftArrow: 4 x 13 from default_0.tga at X 852, Y 692.
                    Sprite pressedWest = Sprite.checkOut();
                    pressedWest.setElementMap(vertical);
                    pressedWest.setHeight(13);
                    pressedWest.setPosition(Anchor.WEST);
                    pressedWest.setTexture(this.textures.getTexture("default_0.tga"));
                    pressedWest.setWidth(4);
                    pressedWest.setX(852);
                    pressedWest.setY(692);
                    pressedFrame.addChild(pressedWest);
                    pressedWest.onAttributesInitialized();
                    pressedWest.onChildrenAdded();
                    // The frame is closed before the helpers run, because they add to
                    // buttonPressed, not to the frame.
                    pressedFrame.onChildrenAdded();
                    // The returned wrappers are not used. Both helpers read the same stack-top map
                    // as the local vertical here.
                    this.addVerticalGripMarker(buttonPressed);
                    // Unlike addHorizontalArrowTriangle, this helper sets no rotation, matching
                    // the other vertical arrows.
                    this.addVerticalArrowTriangle(buttonPressed);
                    buttonPressed.onChildrenAdded();
                }

                // Added after the slider button, as on the horizontal side, and before the slider
                // appearance is closed.
                this.addVerticalSliderTrack(sliderAppearance);
                sliderAppearance.onChildrenAdded();
            }

            // Closed after buttons and slider, whether or not each of them was found.
            scrollbarAppearance.onChildrenAdded();
        }

        // Returns the scrollbar widget found, not its appearance. It is null when the theme has no
        // verticalScrollbar.
        return scrollbar;
    }

    /**
     * Adds a scaled 4 x 2 grip piece to parent and returns the wrapper. It uses the same source
     * piece as addHorizontalGripMarker.
     */
    public UiElement addVerticalGripMarker(UiElement parent)
    {
        // Built exactly like addHorizontalGripMarker: a wrapper set enabled and scaled, one
        // centred sprite inside it, and the child closed before the wrapper.
        ElementMap verticalTrack = this.elementMapStack.peek();
        ScaledElement verticalElement = ScaledElement.checkOut();
        verticalElement.setElementMap(verticalTrack);
        verticalElement.setEnabled(true);
        verticalElement.setScaled(true);
        parent.addChild(verticalElement);
        verticalElement.onAttributesInitialized();
        Sprite horizontalTrack = Sprite.checkOut();
        horizontalTrack.setElementMap(verticalTrack);
        horizontalTrack.setHeight(2);
        horizontalTrack.setPosition(Anchor.CENTER);
        horizontalTrack.setTexture(this.textures.getTexture("default_0.tga"));
        horizontalTrack.setWidth(4);
        horizontalTrack.setX(483);
        horizontalTrack.setY(58);
        verticalElement.addChild(horizontalTrack);
        horizontalTrack.onAttributesInitialized();
        horizontalTrack.onChildrenAdded();
        verticalElement.onChildrenAdded();
        return verticalElement;
    }

    /**
     * Adds a centred 4 x 6 arrow from default_1.tga at X 122, Y 563 with no rotation and returns
     * the sprite. Only the vertical pressed button uses it.
     */
    public UiElement addVerticalArrowTriangle(UiElement parent)
    {
        ElementMap verticalArrowTriangle = this.elementMapStack.peek();
        Sprite vAT = Sprite.checkOut();
        vAT.setElementMap(verticalArrowTriangle);
        vAT.setHeight(6);
        vAT.setPosition(Anchor.CENTER);
        vAT.setTexture(this.textures.getTexture("default_1.tga"));
        vAT.setWidth(4);
        vAT.setX(122);
        vAT.setY(563);
        parent.addChild(vAT);
        vAT.onAttributesInitialized();
        vAT.onChildrenAdded();
        return vAT;
    }

    /**
     * Adds the same nine-piece scaled track as addHorizontalSliderTrack, with identical sizes,
     * anchors, textures and X and Y values, and returns the ScaledElement.
     */
    public UiElement addVerticalSliderTrack(UiElement parent)
    {
        ElementMap verticalSliderTrack = this.elementMapStack.peek();
        ScaledElement vST = ScaledElement.checkOut();
        vST.setElementMap(verticalSliderTrack);
        vST.setEnabled(true);
        vST.setScaled(true);
        // The wrapper is attached and initialized before the pieces are added, and closed only
        // after the ninth piece.
        parent.addChild(vST);
        vST.onAttributesInitialized();
        Sprite trackNorthWest = Sprite.checkOut();
        trackNorthWest.setElementMap(verticalSliderTrack);
        trackNorthWest.setHeight(3);
        trackNorthWest.setPosition(Anchor.NORTH_WEST);
        trackNorthWest.setTexture(this.textures.getTexture("default_1.tga"));
        trackNorthWest.setWidth(4);
        trackNorthWest.setX(1014);
        trackNorthWest.setY(614);
        vST.addChild(trackNorthWest);
        trackNorthWest.onAttributesInitialized();
        trackNorthWest.onChildrenAdded();
        Sprite trackNorth = Sprite.checkOut();
        trackNorth.setElementMap(verticalSliderTrack);
        trackNorth.setHeight(3);
        trackNorth.setPosition(Anchor.NORTH);
        // As on the horizontal track, only the north edge comes from default_0.tga.
        trackNorth.setTexture(this.textures.getTexture("default_0.tga"));
        trackNorth.setWidth(2);
        trackNorth.setX(231);
        trackNorth.setY(348);
        vST.addChild(trackNorth);
        trackNorth.onAttributesInitialized();
        trackNorth.onChildrenAdded();
        Sprite trackNorthEast = Sprite.checkOut();
        trackNorthEast.setElementMap(verticalSliderTrack);
        trackNorthEast.setHeight(3);
        trackNorthEast.setPosition(Anchor.NORTH_EAST);
        trackNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
        trackNorthEast.setWidth(4);
        trackNorthEast.setX(943);
        trackNorthEast.setY(485);
        vST.addChild(trackNorthEast);
        trackNorthEast.onAttributesInitialized();
        trackNorthEast.onChildrenAdded();
        Sprite trackWest = Sprite.checkOut();
        trackWest.setElementMap(verticalSliderTrack);
        trackWest.setHeight(1);
        trackWest.setPosition(Anchor.WEST);
        trackWest.setTexture(this.textures.getTexture("default_1.tga"));
        trackWest.setWidth(4);
        trackWest.setX(393);
        trackWest.setY(371);
        vST.addChild(trackWest);
        trackWest.onAttributesInitialized();
        trackWest.onChildrenAdded();
        // The centre piece, 2 x 1, is the only piece anchored at CENTER.
        Sprite trackCenter = Sprite.checkOut();
        trackCenter.setElementMap(verticalSliderTrack);
        trackCenter.setHeight(1);
        trackCenter.setPosition(Anchor.CENTER);
        trackCenter.setTexture(this.textures.getTexture("default_1.tga"));
        trackCenter.setWidth(2);
        trackCenter.setX(681);
        trackCenter.setY(453);
        vST.addChild(trackCenter);
        trackCenter.onAttributesInitialized();
        trackCenter.onChildrenAdded();
        Sprite trackEast = Sprite.checkOut();
        trackEast.setElementMap(verticalSliderTrack);
        trackEast.setHeight(1);
        trackEast.setPosition(Anchor.EAST);
        trackEast.setTexture(this.textures.getTexture("default_1.tga"));
        trackEast.setWidth(4);
        trackEast.setX(1017);
        trackEast.setY(368);
        vST.addChild(trackEast);
        trackEast.onAttributesInitialized();
        trackEast.onChildrenAdded();
        Sprite trackSouthWest = Sprite.checkOut();
        trackSouthWest.setElementMap(verticalSliderTrack);
        trackSouthWest.setHeight(3);
        trackSouthWest.setPosition(Anchor.SOUTH_WEST);
        trackSouthWest.setTexture(this.textures.getTexture("default_1.tga"));
        trackSouthWest.setWidth(4);
        trackSouthWest.setX(1000);
        trackSouthWest.setY(614);
        vST.addChild(trackSouthWest);
        trackSouthWest.onAttributesInitialized();
        trackSouthWest.onChildrenAdded();
        Sprite trackSouth = Sprite.checkOut();
        trackSouth.setElementMap(verticalSliderTrack);
        trackSouth.setHeight(3);
        trackSouth.setPosition(Anchor.SOUTH);
        trackSouth.setTexture(this.textures.getTexture("default_1.tga"));
        trackSouth.setWidth(2);
        trackSouth.setX(593);
        trackSouth.setY(653);
        vST.addChild(trackSouth);
        trackSouth.onAttributesInitialized();
        trackSouth.onChildrenAdded();
        Sprite trackSouthEast = Sprite.checkOut();
        trackSouthEast.setElementMap(verticalSliderTrack);
        trackSouthEast.setHeight(3);
        trackSouthEast.setPosition(Anchor.SOUTH_EAST);
        trackSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
        trackSouthEast.setWidth(4);
        trackSouthEast.setX(993);
        trackSouthEast.setY(614);
        vST.addChild(trackSouthEast);
        trackSouthEast.onAttributesInitialized();
        trackSouthEast.onChildrenAdded();
        // Closed last, so the caller gets a finished track and needs no further lifecycle call on
        // it.
        vST.onChildrenAdded();
        return vST;
    }
}
