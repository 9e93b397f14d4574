package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the element tree for a vertical scroll bar: an outer appearance, the increase and
 * decrease buttons, and the slider with its thumb button. Each build step runs in the same order:
 * set the element map, attach the element to its parent, call beginElement, add children, then
 * call endElement. Children are therefore added only between their parent's begin and end calls.
 */
public class LabelWhite10BorderedVerticalScrollBar implements ElementInitializer {

    /**
     * Set by every initialize call and read by the three helper methods. It is null until the
     * first call, and each later call replaces it, so the helpers always use the loader from the
     * most recent call.
     */
    private TextureLoader textureSource;
    /**
     * Every element built here takes the map at the top of this stack. Entries are pushed on each
     * initialize call and never popped, so the stack grows by one map for each call.
     */
    private Stack<ElementMap> elementStack;

    /**
     * The stack starts empty. A helper method called before any initialize call therefore has its
     * peek throw EmptyStackException.
     */
    public LabelWhite10BorderedVerticalScrollBar() {
        this.elementStack = new Stack<>();
    }

    /**
     * Each named part is looked up under the widget that owns the outer appearance. If a part is
     * absent, its branch is skipped with no error, and the later parts are still built. The method
     * expects a non-null widget whose getAppearance result is non-null; it dereferences both
     * without a check.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // This is stored before any getTexture call below and before the helper methods run,
        // because the helpers read the field rather than taking the loader as a parameter.
        this.textureSource = textureLoader;
        // The map is pushed before any element is built. The helper methods peek at the stack
        // instead of taking the map as a parameter, so they see the same map as the inline code.
        this.elementStack.push(elementMap);
        // peek returns the map that was just pushed, so currentMap is always the elementMap
        // argument of this call.
        ElementMap currentMap = this.elementStack.peek();
        PlacedWidget sameWidget = widget;

        // The outer appearance gets its map before it is attached to the widget. Every element
        // below follows the same order: set the map, attach, then begin.
        Appearance appearance = sameWidget.getAppearance();
        appearance.setElementMap(currentMap);
        sameWidget.addChild(appearance);
        // The outer appearance stays open until the last line of the method. All three button and
        // slider branches nest inside it, and their lookups go through its parent widget.
        appearance.beginElement();
        // The second argument, false, is passed through as given. A null result, meaning no such
        // part, skips the whole branch.
        Widget increaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
        if (increaseButton != null) {
            // The padding is added as a child of the button before any of its state appearances.
            // Each inset is 1, so the padding adds 1 unit on every side.
            PaddingElement paddingElement = new PaddingElement();
            // Elements made with new, the padding here and the groups below, get init right after
            // construction and before any setter. Sprites and scaled elements come from checkOut
            // and get no init call here.
            paddingElement.init();
            paddingElement.setElementMap(currentMap);
            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            increaseButton.addChild(paddingElement);
            paddingElement.beginElement();
            // Ending the padding straight away leaves it without children. The state appearances
            // that follow therefore become its siblings under the button rather than its children.
            paddingElement.endElement();
            // getAppearance is called once for each state. Each result is tagged with its state
            // and added to the button separately, so the button receives one appearance per state:
            // default, mouseHover and pressed.
            Appearance sameAppearance2 = ((PlacedWidget) increaseButton).getAppearance();
            sameAppearance2.setElementMap(currentMap);
            sameAppearance2.setState("default");
            increaseButton.addChild(sameAppearance2);
            sameAppearance2.beginElement();
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(currentMap);
            // The sprite is 10 wide by 8 high, taken from default_1.tga at (889, 688). The hover
            // and pressed states use the same size but different source coordinates.
            sprite4.setHeight(8);
            sprite4.setTexture(this.textureSource.getTexture("default_1.tga"));
            sprite4.setWidth(10);
            sprite4.setX(889);
            sprite4.setY(688);
            sameAppearance2.addChild(sprite4);
            sprite4.beginElement();
            sprite4.endElement();
            sameAppearance2.endElement();
            Appearance sameAppearance3 = ((PlacedWidget) increaseButton).getAppearance();
            sameAppearance3.setElementMap(currentMap);
            sameAppearance3.setState("mouseHover");
            increaseButton.addChild(sameAppearance3);
            sameAppearance3.beginElement();
            Sprite hoverSprite = Sprite.checkOut();
            hoverSprite.setElementMap(currentMap);
            hoverSprite.setHeight(8);
            hoverSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            hoverSprite.setWidth(10);
            // The hover and pressed regions share y 650 and sit 13 apart in x (480 − 467 = 13).
            // The default region lies elsewhere, at (889, 688).
            hoverSprite.setX(467);
            hoverSprite.setY(650);
            sameAppearance3.addChild(hoverSprite);
            hoverSprite.beginElement();
            hoverSprite.endElement();
            sameAppearance3.endElement();
            Appearance sameAppearance4 = ((PlacedWidget) increaseButton).getAppearance();
            sameAppearance4.setElementMap(currentMap);
            sameAppearance4.setState("pressed");
            increaseButton.addChild(sameAppearance4);
            sameAppearance4.beginElement();
            Sprite pressedSprite = Sprite.checkOut();
            pressedSprite.setElementMap(currentMap);
            pressedSprite.setHeight(8);
            pressedSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            pressedSprite.setWidth(10);
            pressedSprite.setX(480);
            pressedSprite.setY(650);
            sameAppearance4.addChild(pressedSprite);
            pressedSprite.beginElement();
            pressedSprite.endElement();
            sameAppearance4.endElement();
        }

        // This lookup runs whether or not the increase button was found. A theme with only one of
        // the two buttons still gets that button built.
        Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
        if (decreaseButton != null) {
            PaddingElement paddingElement2 = new PaddingElement();
            paddingElement2.init();
            paddingElement2.setElementMap(currentMap);
            paddingElement2.setInsets(new Insets(1, 1, 1, 1));
            decreaseButton.addChild(paddingElement2);
            paddingElement2.beginElement();
            paddingElement2.endElement();
            // Apart from the flip and the anchor on each sprite, this branch repeats the increase
            // branch: the same padding of 1 on every side, the same three states in the same
            // order, and the same sizes and source coordinates.
            Appearance sameAppearance2 = ((PlacedWidget) decreaseButton).getAppearance();
            sameAppearance2.setElementMap(currentMap);
            sameAppearance2.setState("default");
            decreaseButton.addChild(sameAppearance2);
            sameAppearance2.beginElement();
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(currentMap);
            // The decrease button uses the same texture regions as the increase button, but
            // flipped vertically and anchored at the centre. The increase sprites set no anchor
            // and no flip.
            sprite4.setFlipVerticaly(true);
            sprite4.setHeight(8);
            sprite4.setPosition(Anchor.CENTER);
            sprite4.setTexture(this.textureSource.getTexture("default_1.tga"));
            sprite4.setWidth(10);
            sprite4.setX(889);
            sprite4.setY(688);
            sameAppearance2.addChild(sprite4);
            sprite4.beginElement();
            sprite4.endElement();
            sameAppearance2.endElement();
            Appearance sameAppearance3 = ((PlacedWidget) decreaseButton).getAppearance();
            sameAppearance3.setElementMap(currentMap);
            sameAppearance3.setState("mouseHover");
            decreaseButton.addChild(sameAppearance3);
            sameAppearance3.beginElement();
            Sprite hoverSprite = Sprite.checkOut();
            hoverSprite.setElementMap(currentMap);
            hoverSprite.setFlipVerticaly(true);
            hoverSprite.setHeight(8);
            hoverSprite.setPosition(Anchor.CENTER);
            hoverSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            hoverSprite.setWidth(10);
            hoverSprite.setX(467);
            hoverSprite.setY(650);
            sameAppearance3.addChild(hoverSprite);
            hoverSprite.beginElement();
            hoverSprite.endElement();
            sameAppearance3.endElement();
            Appearance sameAppearance4 = ((PlacedWidget) decreaseButton).getAppearance();
            sameAppearance4.setElementMap(currentMap);
            sameAppearance4.setState("pressed");
            decreaseButton.addChild(sameAppearance4);
            sameAppearance4.beginElement();
            Sprite pressedSprite = Sprite.checkOut();
            pressedSprite.setElementMap(currentMap);
            pressedSprite.setFlipVerticaly(true);
            pressedSprite.setHeight(8);
            pressedSprite.setPosition(Anchor.CENTER);
            pressedSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            pressedSprite.setWidth(10);
            pressedSprite.setX(480);
            pressedSprite.setY(650);
            sameAppearance4.addChild(pressedSprite);
            pressedSprite.beginElement();
            pressedSprite.endElement();
            sameAppearance4.endElement();
        }

        Widget verticalSlider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
        if (verticalSlider != null) {
            // The slider's appearance stays open while the thumb button is built, and the arrow
            // markers are added to it after the button branch ends. If there is no thumb button,
            // the slider still gets its arrow markers.
            Appearance sameAppearance2 = ((PlacedWidget) verticalSlider).getAppearance();
            // The slider appearance gets no state. Every button appearance here is tagged default,
            // mouseHover or pressed.
            sameAppearance2.setElementMap(currentMap);
            verticalSlider.addChild(sameAppearance2);
            sameAppearance2.beginElement();

            // The thumb button is looked up under the owner of the slider appearance, not under
            // the outer appearance.
            Widget verticalButton = sameAppearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
            if (verticalButton != null) {
                Appearance sameAppearance3 = ((PlacedWidget) verticalButton).getAppearance();
                sameAppearance3.setElementMap(currentMap);

                sameAppearance3.setState("default");
                verticalButton.addChild(sameAppearance3);
                sameAppearance3.beginElement();
                // The group holds a nine-slice frame without its middle piece. It has corners of 4
                // by 4, north and south edges of 5 by 4, and east and west edges of 4 by 13. Most
                // pieces come from default_1.tga, but the east and west edges come from
                // default_0.tga. The group must be ended before the scaled element is added, so
                // that the scaled element becomes a sibling in the appearance rather than a child
                // of the group.
                Group group5 = new Group();
                group5.init();
                group5.setElementMap(currentMap);
                sameAppearance3.addChild(group5);
                group5.beginElement();

                // Along the top row the natural widths add to 4 + 5 + 4 = 13, and down each side
                // the heights add to 4 + 13 + 4 = 21. The pieces are added clockwise, starting at
                // the north-west corner and ending with the west edge.
                Sprite sprite5 = Sprite.checkOut();
                sprite5.setElementMap(currentMap);
                sprite5.setHeight(4);
                sprite5.setPosition(Anchor.NORTH_WEST);
                sprite5.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite5.setWidth(4);
                sprite5.setX(763);
                sprite5.setY(385);
                group5.addChild(sprite5);
                sprite5.beginElement();
                sprite5.endElement();
                Sprite sprite6 = Sprite.checkOut();
                sprite6.setElementMap(currentMap);
                sprite6.setHeight(4);
                sprite6.setPosition(Anchor.NORTH);
                sprite6.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite6.setWidth(5);
                sprite6.setX(456);
                sprite6.setY(485);
                group5.addChild(sprite6);
                sprite6.beginElement();
                sprite6.endElement();
                Sprite sprite7 = Sprite.checkOut();
                sprite7.setElementMap(currentMap);
                sprite7.setHeight(4);
                sprite7.setPosition(Anchor.NORTH_EAST);
                sprite7.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite7.setWidth(4);
                sprite7.setX(392);
                sprite7.setY(408);
                group5.addChild(sprite7);
                sprite7.beginElement();
                sprite7.endElement();
                Sprite sprite8 = Sprite.checkOut();
                sprite8.setElementMap(currentMap);
                sprite8.setHeight(13);
                sprite8.setPosition(Anchor.EAST);
                sprite8.setTexture(this.textureSource.getTexture("default_0.tga"));
                sprite8.setWidth(4);
                // The east edge and the west edge below share x 1016 in default_0.tga. They differ
                // only in y: 66 here against 34.
                sprite8.setX(1016);
                sprite8.setY(66);
                group5.addChild(sprite8);
                sprite8.beginElement();
                sprite8.endElement();
                Sprite sprite9 = Sprite.checkOut();
                sprite9.setElementMap(currentMap);
                sprite9.setHeight(4);
                sprite9.setPosition(Anchor.SOUTH_EAST);
                sprite9.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite9.setWidth(4);
                sprite9.setX(425);
                sprite9.setY(422);
                group5.addChild(sprite9);
                sprite9.beginElement();
                sprite9.endElement();
                Sprite sprite10 = Sprite.checkOut();
                sprite10.setElementMap(currentMap);
                sprite10.setHeight(4);
                sprite10.setPosition(Anchor.SOUTH);
                sprite10.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite10.setWidth(5);
                sprite10.setX(359);
                sprite10.setY(422);
                group5.addChild(sprite10);
                sprite10.beginElement();
                sprite10.endElement();
                Sprite sprite11 = Sprite.checkOut();
                sprite11.setElementMap(currentMap);
                sprite11.setHeight(4);
                sprite11.setPosition(Anchor.SOUTH_WEST);
                sprite11.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite11.setWidth(4);
                sprite11.setX(392);
                sprite11.setY(415);
                group5.addChild(sprite11);
                sprite11.beginElement();
                sprite11.endElement();
                Sprite sprite12 = Sprite.checkOut();
                sprite12.setElementMap(currentMap);
                sprite12.setHeight(13);
                sprite12.setPosition(Anchor.WEST);
                sprite12.setTexture(this.textureSource.getTexture("default_0.tga"));
                sprite12.setWidth(4);
                sprite12.setX(1016);
                sprite12.setY(34);
                group5.addChild(sprite12);
                sprite12.beginElement();
                sprite12.endElement();

                group5.endElement();
                // A stretchable fill, enabled and scaled, that holds a 4 by 1 strip.
                ScaledElement scaledElement2 = ScaledElement.checkOut();
                scaledElement2.setElementMap(currentMap);
                scaledElement2.setEnabled(true);
                scaledElement2.setScaled(true);
                sameAppearance3.addChild(scaledElement2);
                scaledElement2.beginElement();

                Sprite sprite3 = Sprite.checkOut();
                sprite3.setElementMap(currentMap);
                // The strip is 4 wide, the same as the corners and the east and west edges, but
                // only 1 high, so the scaled element stretches a single row.
                sprite3.setHeight(1);
                sprite3.setPosition(Anchor.CENTER);
                sprite3.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite3.setWidth(4);
                sprite3.setX(49);
                sprite3.setY(548);
                scaledElement2.addChild(sprite3);
                sprite3.beginElement();
                sprite3.endElement();
                scaledElement2.endElement();

                // A fixed 4 by 6 sprite is added last, so it comes after the frame and the fill in
                // child order.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(6);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(122);
                sprite.setY(554);
                sameAppearance3.addChild(sprite);
                sprite.beginElement();
                sprite.endElement();
                // The default appearance is closed before the next getAppearance call, so no two
                // states are ever open at the same time.
                sameAppearance3.endElement();
                Appearance sameAppearance4 = ((PlacedWidget) verticalButton).getAppearance();
                sameAppearance4.setElementMap(currentMap);
                sameAppearance4.setState("mouseHover");
                verticalButton.addChild(sameAppearance4);
                sameAppearance4.beginElement();
                // This has the same structure as the default state, with different source regions.
                // The north edge here is taken from default_0.tga.
                Group hoverGroup = new Group();
                hoverGroup.init();
                hoverGroup.setElementMap(currentMap);
                sameAppearance4.addChild(hoverGroup);
                hoverGroup.beginElement();
                Sprite hoverNorthWest = Sprite.checkOut();
                hoverNorthWest.setElementMap(currentMap);
                hoverNorthWest.setHeight(4);
                hoverNorthWest.setPosition(Anchor.NORTH_WEST);
                hoverNorthWest.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverNorthWest.setWidth(4);
                hoverNorthWest.setX(1017);
                hoverNorthWest.setY(463);
                hoverGroup.addChild(hoverNorthWest);
                hoverNorthWest.beginElement();
                hoverNorthWest.endElement();
                Sprite hoverNorth = Sprite.checkOut();
                hoverNorth.setElementMap(currentMap);
                hoverNorth.setHeight(4);
                hoverNorth.setPosition(Anchor.NORTH);
                hoverNorth.setTexture(this.textureSource.getTexture("default_0.tga"));
                hoverNorth.setWidth(5);
                hoverNorth.setX(223);
                hoverNorth.setY(104);
                hoverGroup.addChild(hoverNorth);
                hoverNorth.beginElement();
                hoverNorth.endElement();
                Sprite hoverNorthEast = Sprite.checkOut();
                hoverNorthEast.setElementMap(currentMap);
                hoverNorthEast.setHeight(4);
                hoverNorthEast.setPosition(Anchor.NORTH_EAST);
                hoverNorthEast.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverNorthEast.setWidth(4);
                hoverNorthEast.setX(763);
                hoverNorthEast.setY(399);
                hoverGroup.addChild(hoverNorthEast);
                hoverNorthEast.beginElement();
                hoverNorthEast.endElement();
                Sprite hoverEast = Sprite.checkOut();
                hoverEast.setElementMap(currentMap);
                hoverEast.setHeight(13);
                hoverEast.setPosition(Anchor.EAST);
                hoverEast.setTexture(this.textureSource.getTexture("default_0.tga"));
                hoverEast.setWidth(4);
                hoverEast.setX(1016);
                hoverEast.setY(50);
                hoverGroup.addChild(hoverEast);
                hoverEast.beginElement();
                hoverEast.endElement();
                Sprite hoverSouthEast = Sprite.checkOut();
                hoverSouthEast.setElementMap(currentMap);
                hoverSouthEast.setHeight(4);
                hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
                hoverSouthEast.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverSouthEast.setWidth(4);
                hoverSouthEast.setX(118);
                hoverSouthEast.setY(410);
                hoverGroup.addChild(hoverSouthEast);
                hoverSouthEast.beginElement();
                hoverSouthEast.endElement();
                Sprite hoverSouth = Sprite.checkOut();
                hoverSouth.setElementMap(currentMap);
                hoverSouth.setHeight(4);
                hoverSouth.setPosition(Anchor.SOUTH);
                hoverSouth.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverSouth.setWidth(5);
                hoverSouth.setX(590);
                hoverSouth.setY(776);
                hoverGroup.addChild(hoverSouth);
                hoverSouth.beginElement();
                hoverSouth.endElement();
                Sprite hoverSouthWest = Sprite.checkOut();
                hoverSouthWest.setElementMap(currentMap);
                hoverSouthWest.setHeight(4);
                hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
                hoverSouthWest.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverSouthWest.setWidth(4);
                hoverSouthWest.setX(392);
                hoverSouthWest.setY(422);
                hoverGroup.addChild(hoverSouthWest);
                hoverSouthWest.beginElement();
                hoverSouthWest.endElement();
                Sprite hoverWest = Sprite.checkOut();
                hoverWest.setElementMap(currentMap);
                hoverWest.setHeight(13);
                hoverWest.setPosition(Anchor.WEST);
                hoverWest.setTexture(this.textureSource.getTexture("default_0.tga"));
                hoverWest.setWidth(4);
                hoverWest.setX(485);
                hoverWest.setY(42);
                hoverGroup.addChild(hoverWest);
                hoverWest.beginElement();
                hoverWest.endElement();
                // The hover frame is closed before its fill is added, so the fill becomes a
                // sibling of the group, as in the default state.
                hoverGroup.endElement();
                // The default state uses a 4 by 1 strip from default_1.tga. This hover fill is 4
                // by 2 and comes from default_0.tga at (485, 295), the same x as the hover west
                // edge.
                ScaledElement hoverScale = ScaledElement.checkOut();
                hoverScale.setElementMap(currentMap);
                hoverScale.setEnabled(true);
                hoverScale.setScaled(true);
                sameAppearance4.addChild(hoverScale);
                hoverScale.beginElement();
                Sprite hoverScaleSprite = Sprite.checkOut();
                hoverScaleSprite.setElementMap(currentMap);
                hoverScaleSprite.setHeight(2);
                hoverScaleSprite.setPosition(Anchor.CENTER);
                hoverScaleSprite.setTexture(this.textureSource.getTexture("default_0.tga"));
                hoverScaleSprite.setWidth(4);
                hoverScaleSprite.setX(485);
                hoverScaleSprite.setY(295);
                hoverScale.addChild(hoverScaleSprite);
                hoverScaleSprite.beginElement();
                hoverScaleSprite.endElement();
                // The fill is closed before the centre sprite is created, so the sprite lands in
                // the hover appearance and not inside the scaled element.
                hoverScale.endElement();

                // Its y value is 572, while the default state uses 554 and addTrackMarker uses
                // 563; the other values match.
                Sprite hoverCenterSprite = Sprite.checkOut();
                hoverCenterSprite.setElementMap(currentMap);
                hoverCenterSprite.setHeight(6);
                hoverCenterSprite.setPosition(Anchor.CENTER);
                hoverCenterSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverCenterSprite.setWidth(4);
                hoverCenterSprite.setX(122);
                hoverCenterSprite.setY(572);
                sameAppearance4.addChild(hoverCenterSprite);
                hoverCenterSprite.beginElement();
                hoverCenterSprite.endElement();
                sameAppearance4.endElement();
                // As in the other two states, the pressed appearance gets its map and state before
                // it is attached and begun.
                Appearance sameAppearance5 = ((PlacedWidget) verticalButton).getAppearance();
                sameAppearance5.setElementMap(currentMap);
                sameAppearance5.setState("pressed");
                verticalButton.addChild(sameAppearance5);
                sameAppearance5.beginElement();
                // In the pressed state the fill and the centre sprite are added by addHoverGlow
                // and addTrackMarker, which must run while sameAppearance5 is still open.
                Group pressedGroup = new Group();
                pressedGroup.init();
                pressedGroup.setElementMap(currentMap);
                sameAppearance5.addChild(pressedGroup);
                pressedGroup.beginElement();
                Sprite pressedNorthWest = Sprite.checkOut();
                pressedNorthWest.setElementMap(currentMap);
                pressedNorthWest.setHeight(4);
                pressedNorthWest.setPosition(Anchor.NORTH_WEST);
                pressedNorthWest.setTexture(this.textureSource.getTexture("default_0.tga"));
                pressedNorthWest.setWidth(4);
                pressedNorthWest.setX(1013);
                pressedNorthWest.setY(305);
                pressedGroup.addChild(pressedNorthWest);
                pressedNorthWest.beginElement();
                pressedNorthWest.endElement();
                Sprite pressedNorth = Sprite.checkOut();
                pressedNorth.setElementMap(currentMap);
                pressedNorth.setHeight(4);
                pressedNorth.setPosition(Anchor.NORTH);
                pressedNorth.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedNorth.setWidth(5);
                pressedNorth.setX(207);
                pressedNorth.setY(616);
                pressedGroup.addChild(pressedNorth);
                pressedNorth.beginElement();
                pressedNorth.endElement();
                Sprite pressedNorthEast = Sprite.checkOut();
                pressedNorthEast.setElementMap(currentMap);
                pressedNorthEast.setHeight(4);
                pressedNorthEast.setPosition(Anchor.NORTH_EAST);
                pressedNorthEast.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedNorthEast.setWidth(4);
                pressedNorthEast.setX(425);
                pressedNorthEast.setY(408);
                pressedGroup.addChild(pressedNorthEast);
                pressedNorthEast.beginElement();
                pressedNorthEast.endElement();
                Sprite pressedEast = Sprite.checkOut();
                pressedEast.setElementMap(currentMap);
                pressedEast.setHeight(13);
                pressedEast.setPosition(Anchor.EAST);
                pressedEast.setTexture(this.textureSource.getTexture("default_0.tga"));
                pressedEast.setWidth(4);
                pressedEast.setX(44);
                pressedEast.setY(28);
                pressedGroup.addChild(pressedEast);
                pressedEast.beginElement();
                pressedEast.endElement();
                Sprite pressedSouthEast = Sprite.checkOut();
                pressedSouthEast.setElementMap(currentMap);
                pressedSouthEast.setHeight(4);
                pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
                pressedSouthEast.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedSouthEast.setWidth(4);
                pressedSouthEast.setX(677);
                pressedSouthEast.setY(385);
                pressedGroup.addChild(pressedSouthEast);
                pressedSouthEast.beginElement();
                pressedSouthEast.endElement();
                Sprite pressedSouth = Sprite.checkOut();
                pressedSouth.setElementMap(currentMap);
                pressedSouth.setHeight(4);
                pressedSouth.setPosition(Anchor.SOUTH);
                pressedSouth.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedSouth.setWidth(5);
                pressedSouth.setX(890);
                pressedSouth.setY(485);
                pressedGroup.addChild(pressedSouth);
                pressedSouth.beginElement();
                pressedSouth.endElement();
                Sprite pressedSouthWest = Sprite.checkOut();
                pressedSouthWest.setElementMap(currentMap);
                pressedSouthWest.setHeight(4);
                pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
                pressedSouthWest.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedSouthWest.setWidth(4);
                pressedSouthWest.setX(31);
                pressedSouthWest.setY(375);
                pressedGroup.addChild(pressedSouthWest);
                pressedSouthWest.beginElement();
                pressedSouthWest.endElement();
                Sprite pressedWest = Sprite.checkOut();
                pressedWest.setElementMap(currentMap);
                pressedWest.setHeight(13);
                pressedWest.setPosition(Anchor.WEST);
                pressedWest.setTexture(this.textureSource.getTexture("default_0.tga"));
                pressedWest.setWidth(4);
                pressedWest.setX(852);
                pressedWest.setY(692);
                pressedGroup.addChild(pressedWest);
                pressedWest.beginElement();
                pressedWest.endElement();
                pressedGroup.endElement();
                // The glow is added before the marker, so the child order matches the other two
                // states: frame, then fill, then centre sprite. Its 4 by 2 region at (483, 58)
                // differs from the hover fill at (485, 295).
                addHoverGlow(sameAppearance5);
                addTrackMarker(sameAppearance5);
                // This is closed only after both helpers return, since each helper adds its
                // element to this appearance.
                sameAppearance5.endElement();
            }
            // The call has to stay ahead of the endElement below, because addArrowMarkers needs
            // its target to be open. It targets the slider appearance, not the thumb button.
            addArrowMarkers(sameAppearance2);
            sameAppearance2.endElement();
        }

        // Every branch above has closed its own elements by this point, so this end call matches
        // the begin on the outer appearance.
        appearance.endElement();
    }

    /**
     * Adds an enabled, scaled element that holds one 4 by 2 sprite, centred, from default_0.tga at
     * (483, 58). It must be called while headAppearance is between its begin and end calls. It
     * uses the top of elementStack and textureSource, so initialize must have run first. The
     * returned element is already ended.
     */
    public UiElement addHoverGlow(UiElement headAppearance) {
        // This is the map from the most recent initialize call. The helper does not check that the
        // stack is non-empty.
        ElementMap currentMap = this.elementStack.peek();

        ScaledElement hoverScale = ScaledElement.checkOut();
        hoverScale.setElementMap(currentMap);
        hoverScale.setEnabled(true);
        hoverScale.setScaled(true);
        // The scaled element is attached before it is begun, and its sprite is attached between
        // its begin and end. The sprite is therefore a child of the scaled element, not of
        // headAppearance.
        headAppearance.addChild(hoverScale);
        hoverScale.beginElement();

        Sprite hoverHighlight = Sprite.checkOut();
        hoverHighlight.setElementMap(currentMap);
        hoverHighlight.setHeight(2);
        hoverHighlight.setPosition(Anchor.CENTER);
        hoverHighlight.setTexture(this.textureSource.getTexture("default_0.tga"));
        hoverHighlight.setWidth(4);
        hoverHighlight.setX(483);
        hoverHighlight.setY(58);
        hoverScale.addChild(hoverHighlight);
        hoverHighlight.beginElement();
        hoverHighlight.endElement();
        hoverScale.endElement();
        // The element is returned after endElement. Anything a caller adds to it afterwards is
        // added outside its begin and end calls.
        return hoverScale;
    }

    /**
     * Adds one 4 by 6 centred sprite from default_1.tga at (122, 563) to headAppearance, which
     * must be open. It requires initialize to have run first and returns the sprite.
     */
    public UiElement addTrackMarker(UiElement headAppearance) {
        ElementMap currentMap = this.elementStack.peek();

        // The setters run before the sprite is attached, as in initialize, so the sprite is
        // complete when addChild receives it.
        Sprite trackSprite = Sprite.checkOut();
        trackSprite.setElementMap(currentMap);
        trackSprite.setHeight(6);
        trackSprite.setPosition(Anchor.CENTER);
        trackSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
        trackSprite.setWidth(4);
        trackSprite.setX(122);
        trackSprite.setY(563);

        headAppearance.addChild(trackSprite);
        trackSprite.beginElement();
        trackSprite.endElement();
        // The sprite is returned already ended.
        return trackSprite;
    }

    /**
     * Adds an enabled, scaled element that holds a 3 by 3 grid of sprites. The corners are 4 by 3,
     * the north and south middles are 2 by 3, the east and west middles are 4 by 1, and the centre
     * is 2 by 1. headAppearance must be open, and initialize must have run first. The returned
     * element is already ended.
     */
    public UiElement addArrowMarkers(UiElement headAppearance) {
        ElementMap currentMap = this.elementStack.peek();

        ScaledElement arrowScale = ScaledElement.checkOut();
        arrowScale.setElementMap(currentMap);
        arrowScale.setEnabled(true);
        arrowScale.setScaled(true);
        headAppearance.addChild(arrowScale);
        arrowScale.beginElement();

        // The natural size is 4 + 2 + 4 = 10 wide and 3 + 1 + 3 = 7 high, the same 10 width as the
        // arrow button sprites. The pieces go row by row from north to south, and west to east
        // within each row.
        Sprite arrowLeftNorth = Sprite.checkOut();
        arrowLeftNorth.setElementMap(currentMap);
        arrowLeftNorth.setHeight(3);
        arrowLeftNorth.setPosition(Anchor.NORTH_WEST);
        arrowLeftNorth.setTexture(this.textureSource.getTexture("default_1.tga"));
        arrowLeftNorth.setWidth(4);
        // Three corners share y 614 in default_1.tga, at x 1014, 1000 and 993. Only the north-east
        // corner lies elsewhere, at (943, 485).
        arrowLeftNorth.setX(1014);
        arrowLeftNorth.setY(614);
        arrowScale.addChild(arrowLeftNorth);
        arrowLeftNorth.beginElement();
        arrowLeftNorth.endElement();

        Sprite arrowMidNorth = Sprite.checkOut();
        arrowMidNorth.setElementMap(currentMap);
        arrowMidNorth.setHeight(3);
        arrowMidNorth.setPosition(Anchor.NORTH);
        // The north middle is the only piece of this grid taken from default_0.tga.
        arrowMidNorth.setTexture(this.textureSource.getTexture("default_0.tga"));
        arrowMidNorth.setWidth(2);
        arrowMidNorth.setX(231);
        arrowMidNorth.setY(348);
        arrowScale.addChild(arrowMidNorth);
        arrowMidNorth.beginElement();
        arrowMidNorth.endElement();

        Sprite arrowRightNorth = Sprite.checkOut();
        arrowRightNorth.setElementMap(currentMap);
        arrowRightNorth.setHeight(3);
        arrowRightNorth.setPosition(Anchor.NORTH_EAST);
        arrowRightNorth.setTexture(this.textureSource.getTexture("default_1.tga"));
        arrowRightNorth.setWidth(4);
        arrowRightNorth.setX(943);
        arrowRightNorth.setY(485);
        arrowScale.addChild(arrowRightNorth);
        arrowRightNorth.beginElement();
        arrowRightNorth.endElement();

        Sprite arrowLeftMid = Sprite.checkOut();
        arrowLeftMid.setElementMap(currentMap);
        arrowLeftMid.setHeight(1);
        arrowLeftMid.setPosition(Anchor.WEST);
        arrowLeftMid.setTexture(this.textureSource.getTexture("default_1.tga"));
        arrowLeftMid.setWidth(4);
        arrowLeftMid.setX(393);
        arrowLeftMid.setY(371);
        arrowScale.addChild(arrowLeftMid);
        arrowLeftMid.beginElement();
        arrowLeftMid.endElement();
        // The centre piece fills the gap between the 4-wide east and west middles in a 10-wide
        // row: 10 − 4 − 4 = 2.
        Sprite arrowMidMid = Sprite.checkOut();
        arrowMidMid.setElementMap(currentMap);
        arrowMidMid.setHeight(1);
        arrowMidMid.setPosition(Anchor.CENTER);
        arrowMidMid.setTexture(this.textureSource.getTexture("default_1.tga"));
        arrowMidMid.setWidth(2);
        arrowMidMid.setX(681);
        arrowMidMid.setY(453);
        arrowScale.addChild(arrowMidMid);
        arrowMidMid.beginElement();
        arrowMidMid.endElement();

        Sprite arrowRightMid = Sprite.checkOut();
        arrowRightMid.setElementMap(currentMap);
        arrowRightMid.setHeight(1);
        arrowRightMid.setPosition(Anchor.EAST);
        arrowRightMid.setTexture(this.textureSource.getTexture("default_1.tga"));
        arrowRightMid.setWidth(4);
        arrowRightMid.setX(1017);
        arrowRightMid.setY(368);
        arrowScale.addChild(arrowRightMid);
        arrowRightMid.beginElement();
        arrowRightMid.endElement();

        Sprite arrowLeftSouth = Sprite.checkOut();
        arrowLeftSouth.setElementMap(currentMap);
        arrowLeftSouth.setHeight(3);
        arrowLeftSouth.setPosition(Anchor.SOUTH_WEST);
        arrowLeftSouth.setTexture(this.textureSource.getTexture("default_1.tga"));
        arrowLeftSouth.setWidth(4);
        arrowLeftSouth.setX(1000);
        arrowLeftSouth.setY(614);
        arrowScale.addChild(arrowLeftSouth);
        arrowLeftSouth.beginElement();
        arrowLeftSouth.endElement();

        Sprite arrowMidSouth = Sprite.checkOut();
        arrowMidSouth.setElementMap(currentMap);
        arrowMidSouth.setHeight(3);
        arrowMidSouth.setPosition(Anchor.SOUTH);
        arrowMidSouth.setTexture(this.textureSource.getTexture("default_1.tga"));
        arrowMidSouth.setWidth(2);
        arrowMidSouth.setX(593);
        arrowMidSouth.setY(653);
        arrowScale.addChild(arrowMidSouth);
        arrowMidSouth.beginElement();
        arrowMidSouth.endElement();

        Sprite arrowRightSouth = Sprite.checkOut();
        arrowRightSouth.setElementMap(currentMap);
        arrowRightSouth.setHeight(3);
        arrowRightSouth.setPosition(Anchor.SOUTH_EAST);
        arrowRightSouth.setTexture(this.textureSource.getTexture("default_1.tga"));
        arrowRightSouth.setWidth(4);
        arrowRightSouth.setX(993);
        arrowRightSouth.setY(614);
        arrowScale.addChild(arrowRightSouth);
        arrowRightSouth.beginElement();
        arrowRightSouth.endElement();
        // This is ended only after all nine sprites are added, so each sprite is a child of
        // arrowScale.
        arrowScale.endElement();
        return arrowScale;
    }
}
