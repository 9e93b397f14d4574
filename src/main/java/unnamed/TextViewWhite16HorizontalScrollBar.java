package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Adds per-state skins to parts found by theme name under the host widget: verticalIncreaseButton,
 * verticalDecreaseButton, and verticalSlider with its verticalButton. Sprites come from two
 * textures, default_0.tga and default_1.tga.
 */
public class TextViewWhite16HorizontalScrollBar
implements ElementInitializer {
    /**
     * Overwritten on each initialize call, so buildSliderCap, buildSliderNotch and
     * buildSliderFrame load from the loader given to the most recent call.
     */
    private TextureLoader textureLoader;
    /**
     * Starts empty and is shared by all calls on one instance. After two initialize calls both
     * maps are on it, and the helpers read only the newer one.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    // Skins the vertical increase/decrease buttons and the vertical slider with its button, per state.
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader2, PlacedWidget widget) {
        // The helper methods take no loader parameter and read this field, so it must be assigned
        // before any of them runs.
        this.textureLoader = textureLoader2;
        // Every apply call pushes one more map, and the helper methods read whatever map is on
        // top. Any code that pushes between this push and the helper calls changes which map they
        // use.
        this.elementStack.push(elementMap);
        // Right after the push this is the same object as elementMap, so elementMap2 and the map
        // the helpers read are the same map for the whole call.
        ElementMap elementMap2 = this.elementStack.peek();
        // The host widget's own appearance is given no state and no sprites; everything built
        // below is added to the widgets the lookups return.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        // The theme-name lookups below start from appearance.getParentOfType, so appearance must
        // already be attached to the widget before them. Moving this call later would leave the
        // lookups without a parent to search from.
        widget.addChild(appearance);
        // Each element follows the same order: set attributes, add to the parent,
        // onAttributesInitialized, build its own children, then onChildrenLoaded. A parent's
        // onChildrenLoaded always comes after every child's, so reordering these calls changes
        // what each callback can see.
        appearance.onAttributesInitialized();
        // With false, a missing theme element is returned as null and not raised as an error, so
        // each block below is skipped when the theme has no such element.
        Widget increaseDecreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
        // Every element built in this block, including those added to the found button, is bound
        // to elementMap2.
        if (increaseDecreaseButton != null) {
            // The padding is added before the state appearances, so it is the first child of the
            // button.
            PaddingElement paddingElement = new PaddingElement();
            // init() runs before any setter. Elements made with new (PaddingElement, Group) are
            // initialized this way, while Sprite and ScaledBox come from checkOut and get no
            // init() call here.
            paddingElement.init();
            paddingElement.setElementMap(elementMap2);
            // One pixel of inset on every side of the button.
            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            increaseDecreaseButton.addChild(paddingElement);
            // The padding has no children, so its onChildrenLoaded follows straight after
            // onAttributesInitialized.
            paddingElement.onAttributesInitialized();
            paddingElement.onChildrenLoaded();
            // The cast assumes the named element is a PlacedWidget; any other Widget type makes this
            // throw ClassCastException.
            Appearance appearance2 = ((PlacedWidget)increaseDecreaseButton).getAppearance();
            appearance2.setElementMap(elementMap2);
            appearance2.setState("default");
            increaseDecreaseButton.addChild(appearance2);
            appearance2.onAttributesInitialized();
            // Sprites are taken with checkOut, not constructed. Every sprite below goes through
            // the same set-attributes, addChild, onAttributesInitialized, onChildrenLoaded order.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            // All three increase-button states use a 10x8 region and differ only in X/Y. Default
            // reads from (889, 688), hover from (467, 650) and pressed from (480, 650).
            sprite.setHeight(8);
            // loadTexture is called again for every sprite, even when the file name is the same.
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            // The default cell spans x 889 to 898 and y 688 to 695.
            sprite.setX(889);
            sprite.setY(688);
            appearance2.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenLoaded();
            appearance2.onChildrenLoaded();
            // getAppearance is called again for each state and each result is added to the button,
            // so the button's children run padding, default, mouseHover, pressed.
            Appearance appearance3 = ((PlacedWidget)increaseDecreaseButton).getAppearance();
            appearance3.setElementMap(elementMap2);
            appearance3.setState("mouseHover");
            increaseDecreaseButton.addChild(appearance3);
            appearance3.onAttributesInitialized();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap2);
            sprite2.setHeight(8);
            sprite2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite2.setWidth(10);
            // Hover at x 467 and pressed at x 480 share row 650. Each is 10 wide, so they span 467
            // to 476 and 480 to 489, leaving a 3-pixel gap.
            sprite2.setX(467);
            sprite2.setY(650);
            appearance3.addChild(sprite2);
            sprite2.onAttributesInitialized();
            sprite2.onChildrenLoaded();
            appearance3.onChildrenLoaded();
            Appearance appearance4 = ((PlacedWidget)increaseDecreaseButton).getAppearance();
            appearance4.setElementMap(elementMap2);
            appearance4.setState("pressed");
            increaseDecreaseButton.addChild(appearance4);
            appearance4.onAttributesInitialized();
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap2);
            sprite3.setHeight(8);
            sprite3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite3.setWidth(10);
            sprite3.setX(480);
            sprite3.setY(650);
            appearance4.addChild(sprite3);
            sprite3.onAttributesInitialized();
            sprite3.onChildrenLoaded();
            appearance4.onChildrenLoaded();
        }
        // The decrease button repeats the increase button's three states with the same regions.
        Widget increaseDecreaseButton2 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
        // Runs even when the increase button was not found; the two lookups are independent of
        // each other.
        if (increaseDecreaseButton2 != null) {
            PaddingElement paddingElement = new PaddingElement();
            paddingElement.init();
            paddingElement.setElementMap(elementMap2);
            // Same 1-pixel inset as the increase button, but the two paddings are separate
            // objects.
            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            increaseDecreaseButton2.addChild(paddingElement);
            paddingElement.onAttributesInitialized();
            paddingElement.onChildrenLoaded();
            Appearance appearance5 = ((PlacedWidget)increaseDecreaseButton2).getAppearance();
            appearance5.setElementMap(elementMap2);
            appearance5.setState("default");
            increaseDecreaseButton2.addChild(appearance5);
            appearance5.onAttributesInitialized();
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            // Same 10x8 regions as the increase button, but flipped vertically and anchored at
            // CENTER. The increase-button sprites set no position at all.
            sprite.setFlipVerticaly(true);
            sprite.setHeight(8);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            // With the flip set, the source region is still the increase button's x 889 to 898, y
            // 688 to 695. Editing one button's coordinates does not move the other's.
            sprite.setX(889);
            sprite.setY(688);
            appearance5.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenLoaded();
            appearance5.onChildrenLoaded();
            Appearance appearance6 = ((PlacedWidget)increaseDecreaseButton2).getAppearance();
            appearance6.setElementMap(elementMap2);
            appearance6.setState("mouseHover");
            increaseDecreaseButton2.addChild(appearance6);
            appearance6.onAttributesInitialized();
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap2);
            sprite4.setFlipVerticaly(true);
            sprite4.setHeight(8);
            sprite4.setPosition(Anchor.CENTER);
            sprite4.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite4.setWidth(10);
            sprite4.setX(467);
            sprite4.setY(650);
            appearance6.addChild(sprite4);
            sprite4.onAttributesInitialized();
            sprite4.onChildrenLoaded();
            appearance6.onChildrenLoaded();
            Appearance appearance7 = ((PlacedWidget)increaseDecreaseButton2).getAppearance();
            appearance7.setElementMap(elementMap2);
            appearance7.setState("pressed");
            increaseDecreaseButton2.addChild(appearance7);
            appearance7.onAttributesInitialized();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap2);
            sprite5.setFlipVerticaly(true);
            sprite5.setHeight(8);
            sprite5.setPosition(Anchor.CENTER);
            sprite5.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite5.setWidth(10);
            sprite5.setX(480);
            sprite5.setY(650);
            appearance7.addChild(sprite5);
            sprite5.onAttributesInitialized();
            sprite5.onChildrenLoaded();
            appearance7.onChildrenLoaded();
        }
        // The slider gets its own appearance. The button inside it is found from that appearance,
        // and the slider frame is added after the button has been built.
        Widget widget3 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
        // Skipping the slider also skips its verticalButton lookup, since that lookup starts from
        // the slider appearance.
        if (widget3 != null) {
            // Unlike every button appearance in this method, the slider appearance gets no
            // setState call and no padding.
            Appearance appearance8 = ((PlacedWidget)widget3).getAppearance();
            appearance8.setElementMap(elementMap2);
            // appearance8 must be attached to widget3 before the verticalButton lookup below,
            // because that lookup starts from appearance8.getParentOfType.
            widget3.addChild(appearance8);
            appearance8.onAttributesInitialized();
            // A null result skips all three button states, but the slider frame is still built
            // below.
            Widget widget5 = appearance8.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
            if (widget5 != null) {
                Appearance appearance10 = ((PlacedWidget)widget5).getAppearance();
                appearance10.setElementMap(elementMap2);
                appearance10.setState("default");
                widget5.addChild(appearance10);
                appearance10.onAttributesInitialized();
                // The group holds eight sprites, one per anchor. Corners are 4x4, north and south
                // are 5x4, and east and west are 4x13, so the top row covers 4 + 5 + 4 = 13 pixels
                // and each side is 13 pixels tall.
                Group group = new Group();
                // The group is created with new and init(), not checkOut, and is attached to
                // appearance10 before any of its eight sprites.
                group.init();
                group.setElementMap(elementMap2);
                appearance10.addChild(group);
                group.onAttributesInitialized();
                // The eight sprites are added clockwise from the top-left: NW, N, NE, E, SE, S,
                // SW, W. The hover and pressed groups keep the same order.
                Sprite sprite6 = Sprite.checkOut();
                sprite6.setElementMap(elementMap2);
                sprite6.setHeight(4);
                sprite6.setPosition(Anchor.NORTH_WEST);
                sprite6.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite6.setWidth(4);
                // Default NW spans x 763 to 766, y 385 to 388; the hover NE reuses column 763 at
                // row 399, 14 rows lower.
                sprite6.setX(763);
                sprite6.setY(385);
                group.addChild(sprite6);
                sprite6.onAttributesInitialized();
                sprite6.onChildrenLoaded();
                Sprite sprite7 = Sprite.checkOut();
                sprite7.setElementMap(elementMap2);
                sprite7.setHeight(4);
                sprite7.setPosition(Anchor.NORTH);
                sprite7.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite7.setWidth(5);
                sprite7.setX(456);
                sprite7.setY(485);
                group.addChild(sprite7);
                sprite7.onAttributesInitialized();
                sprite7.onChildrenLoaded();
                Sprite sprite8 = Sprite.checkOut();
                sprite8.setElementMap(elementMap2);
                sprite8.setHeight(4);
                sprite8.setPosition(Anchor.NORTH_EAST);
                sprite8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite8.setWidth(4);
                // Column 392 of default_1.tga holds three 4x4 corners, 7 rows apart: default NE at
                // row 408, default SW at 415 and hover SW at 422.
                sprite8.setX(392);
                sprite8.setY(408);
                group.addChild(sprite8);
                sprite8.onAttributesInitialized();
                sprite8.onChildrenLoaded();
                Sprite sprite9 = Sprite.checkOut();
                sprite9.setElementMap(elementMap2);
                sprite9.setHeight(13);
                sprite9.setPosition(Anchor.EAST);
                // Unlike the corner sprites, the east and west edges of the default state read
                // from default_0.tga.
                sprite9.setTexture(this.textureLoader.loadTexture("default_0.tga"));
                sprite9.setWidth(4);
                // East and west share column 1016 of default_0.tga and are 4 wide, so they reach x
                // 1019. East covers rows 66 to 78 and west rows 34 to 46.
                sprite9.setX(1016);
                sprite9.setY(66);
                group.addChild(sprite9);
                sprite9.onAttributesInitialized();
                sprite9.onChildrenLoaded();
                Sprite sprite10 = Sprite.checkOut();
                sprite10.setElementMap(elementMap2);
                sprite10.setHeight(4);
                sprite10.setPosition(Anchor.SOUTH_EAST);
                sprite10.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite10.setWidth(4);
                // Default SE and S share row 422, at x 425 and 359; the pressed NE reuses column
                // 425 at row 408.
                sprite10.setX(425);
                sprite10.setY(422);
                group.addChild(sprite10);
                sprite10.onAttributesInitialized();
                sprite10.onChildrenLoaded();
                Sprite sprite11 = Sprite.checkOut();
                sprite11.setElementMap(elementMap2);
                sprite11.setHeight(4);
                sprite11.setPosition(Anchor.SOUTH);
                sprite11.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite11.setWidth(5);
                sprite11.setX(359);
                sprite11.setY(422);
                group.addChild(sprite11);
                sprite11.onAttributesInitialized();
                sprite11.onChildrenLoaded();
                Sprite sprite12 = Sprite.checkOut();
                sprite12.setElementMap(elementMap2);
                sprite12.setHeight(4);
                sprite12.setPosition(Anchor.SOUTH_WEST);
                sprite12.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite12.setWidth(4);
                sprite12.setX(392);
                sprite12.setY(415);
                group.addChild(sprite12);
                sprite12.onAttributesInitialized();
                sprite12.onChildrenLoaded();
                Sprite sprite13 = Sprite.checkOut();
                sprite13.setElementMap(elementMap2);
                sprite13.setHeight(13);
                sprite13.setPosition(Anchor.WEST);
                sprite13.setTexture(this.textureLoader.loadTexture("default_0.tga"));
                sprite13.setWidth(4);
                sprite13.setX(1016);
                sprite13.setY(34);
                group.addChild(sprite13);
                sprite13.onAttributesInitialized();
                sprite13.onChildrenLoaded();
                // Closes the group only after all eight sprites are attached and before the scaled
                // box is created.
                group.onChildrenLoaded();
                // After the group, the same appearance gets a scaled box holding a 4x1 centre
                // strip, then a 4x6 centred sprite. Children are added in that order: frame group,
                // scaled strip, centre sprite.
                ScaledBox scaledBox = ScaledBox.checkOut();
                scaledBox.setElementMap(elementMap2);
                // setEnabled(true) and setScaled(true) are set on every scaled box in this class.
                scaledBox.setEnabled(true);
                scaledBox.setScaled(true);
                appearance10.addChild(scaledBox);
                scaledBox.onAttributesInitialized();
                Sprite sprite14 = Sprite.checkOut();
                sprite14.setElementMap(elementMap2);
                sprite14.setHeight(1);
                sprite14.setPosition(Anchor.CENTER);
                sprite14.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite14.setWidth(4);
                // The default strip is a single row, x 49 to 52 at y 548.
                sprite14.setX(49);
                sprite14.setY(548);
                scaledBox.addChild(sprite14);
                sprite14.onAttributesInitialized();
                sprite14.onChildrenLoaded();
                // The scaled box closes after its single strip sprite and before the centre sprite
                // is added beside it.
                scaledBox.onChildrenLoaded();
                Sprite sprite15 = Sprite.checkOut();
                sprite15.setElementMap(elementMap2);
                sprite15.setHeight(6);
                sprite15.setPosition(Anchor.CENTER);
                sprite15.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite15.setWidth(4);
                // The default, hover and pressed centre sprites all use X 122 with Y 554, 572 and
                // 563, so the three states differ only by row.
                sprite15.setX(122);
                sprite15.setY(554);
                appearance10.addChild(sprite15);
                sprite15.onAttributesInitialized();
                sprite15.onChildrenLoaded();
                // Closes the default state; the hover appearance is requested only after this.
                appearance10.onChildrenLoaded();
                // Added to widget5 after the default appearance, so the button's children run
                // default, mouseHover, pressed. Unlike the increase and decrease buttons, this
                // button gets no padding.
                Appearance appearance11 = ((PlacedWidget)widget5).getAppearance();
                appearance11.setElementMap(elementMap2);
                appearance11.setState("mouseHover");
                widget5.addChild(appearance11);
                appearance11.onAttributesInitialized();
                // The hover state has the same layout as the default state (group of eight, scaled
                // strip, 4x6 centre sprite) but different texture regions. Its scaled strip is 4x2
                // from default_0.tga, where the default state uses 4x1 from default_1.tga.
                Group group2 = new Group();
                group2.init();
                group2.setElementMap(elementMap2);
                appearance11.addChild(group2);
                group2.onAttributesInitialized();
                Sprite sprite16 = Sprite.checkOut();
                sprite16.setElementMap(elementMap2);
                sprite16.setHeight(4);
                sprite16.setPosition(Anchor.NORTH_WEST);
                sprite16.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite16.setWidth(4);
                sprite16.setX(1017);
                sprite16.setY(463);
                group2.addChild(sprite16);
                sprite16.onAttributesInitialized();
                sprite16.onChildrenLoaded();
                Sprite sprite17 = Sprite.checkOut();
                sprite17.setElementMap(elementMap2);
                sprite17.setHeight(4);
                sprite17.setPosition(Anchor.NORTH);
                // In the hover frame, north, east and west come from default_0.tga, while the four
                // corners and south come from default_1.tga.
                sprite17.setTexture(this.textureLoader.loadTexture("default_0.tga"));
                sprite17.setWidth(5);
                sprite17.setX(223);
                sprite17.setY(104);
                group2.addChild(sprite17);
                sprite17.onAttributesInitialized();
                sprite17.onChildrenLoaded();
                Sprite sprite18 = Sprite.checkOut();
                sprite18.setElementMap(elementMap2);
                sprite18.setHeight(4);
                sprite18.setPosition(Anchor.NORTH_EAST);
                sprite18.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite18.setWidth(4);
                sprite18.setX(763);
                sprite18.setY(399);
                group2.addChild(sprite18);
                sprite18.onAttributesInitialized();
                sprite18.onChildrenLoaded();
                Sprite sprite19 = Sprite.checkOut();
                sprite19.setElementMap(elementMap2);
                sprite19.setHeight(13);
                sprite19.setPosition(Anchor.EAST);
                sprite19.setTexture(this.textureLoader.loadTexture("default_0.tga"));
                sprite19.setWidth(4);
                // Column 1016 of default_0.tga holds three 13-tall edges, each 3 rows apart:
                // default west 34 to 46, hover east 50 to 62 and default east 66 to 78.
                sprite19.setX(1016);
                sprite19.setY(50);
                group2.addChild(sprite19);
                sprite19.onAttributesInitialized();
                sprite19.onChildrenLoaded();
                Sprite sprite20 = Sprite.checkOut();
                sprite20.setElementMap(elementMap2);
                sprite20.setHeight(4);
                sprite20.setPosition(Anchor.SOUTH_EAST);
                sprite20.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite20.setWidth(4);
                sprite20.setX(118);
                sprite20.setY(410);
                group2.addChild(sprite20);
                sprite20.onAttributesInitialized();
                sprite20.onChildrenLoaded();
                Sprite sprite21 = Sprite.checkOut();
                sprite21.setElementMap(elementMap2);
                sprite21.setHeight(4);
                sprite21.setPosition(Anchor.SOUTH);
                sprite21.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite21.setWidth(5);
                sprite21.setX(590);
                // Hover south reads rows 776 to 779, the largest y any sprite in this class reads
                // from default_1.tga, so that texture must be at least 780 tall.
                sprite21.setY(776);
                group2.addChild(sprite21);
                sprite21.onAttributesInitialized();
                sprite21.onChildrenLoaded();
                Sprite sprite22 = Sprite.checkOut();
                sprite22.setElementMap(elementMap2);
                sprite22.setHeight(4);
                sprite22.setPosition(Anchor.SOUTH_WEST);
                sprite22.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite22.setWidth(4);
                sprite22.setX(392);
                sprite22.setY(422);
                group2.addChild(sprite22);
                sprite22.onAttributesInitialized();
                sprite22.onChildrenLoaded();
                Sprite sprite23 = Sprite.checkOut();
                sprite23.setElementMap(elementMap2);
                sprite23.setHeight(13);
                sprite23.setPosition(Anchor.WEST);
                sprite23.setTexture(this.textureLoader.loadTexture("default_0.tga"));
                sprite23.setWidth(4);
                sprite23.setX(485);
                sprite23.setY(42);
                group2.addChild(sprite23);
                sprite23.onAttributesInitialized();
                sprite23.onChildrenLoaded();
                group2.onChildrenLoaded();
                ScaledBox scaledBox2 = ScaledBox.checkOut();
                scaledBox2.setElementMap(elementMap2);
                scaledBox2.setEnabled(true);
                scaledBox2.setScaled(true);
                appearance11.addChild(scaledBox2);
                scaledBox2.onAttributesInitialized();
                Sprite sprite24 = Sprite.checkOut();
                sprite24.setElementMap(elementMap2);
                sprite24.setHeight(2);
                sprite24.setPosition(Anchor.CENTER);
                sprite24.setTexture(this.textureLoader.loadTexture("default_0.tga"));
                sprite24.setWidth(4);
                // The hover strip covers x 485 to 488 and y 295 to 296 of default_0.tga, in the
                // same column as the hover west edge at row 42.
                sprite24.setX(485);
                sprite24.setY(295);
                scaledBox2.addChild(sprite24);
                sprite24.onAttributesInitialized();
                sprite24.onChildrenLoaded();
                scaledBox2.onChildrenLoaded();
                Sprite sprite25 = Sprite.checkOut();
                sprite25.setElementMap(elementMap2);
                sprite25.setHeight(6);
                sprite25.setPosition(Anchor.CENTER);
                sprite25.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite25.setWidth(4);
                sprite25.setX(122);
                sprite25.setY(572);
                appearance11.addChild(sprite25);
                sprite25.onAttributesInitialized();
                sprite25.onChildrenLoaded();
                appearance11.onChildrenLoaded();
                Appearance appearance12 = ((PlacedWidget)widget5).getAppearance();
                appearance12.setElementMap(elementMap2);
                appearance12.setState("pressed");
                widget5.addChild(appearance12);
                appearance12.onAttributesInitialized();
                // The pressed state builds its frame group inline. Its scaled strip and centre
                // sprite come from buildSliderCap and buildSliderNotch, so editing those helpers
                // changes only the pressed state.
                Group group3 = new Group();
                group3.init();
                group3.setElementMap(elementMap2);
                appearance12.addChild(group3);
                group3.onAttributesInitialized();
                Sprite sprite26 = Sprite.checkOut();
                sprite26.setElementMap(elementMap2);
                sprite26.setHeight(4);
                sprite26.setPosition(Anchor.NORTH_WEST);
                // This is the only corner in this class, buildSliderFrame included, that reads
                // from default_0.tga; every other corner uses default_1.tga.
                sprite26.setTexture(this.textureLoader.loadTexture("default_0.tga"));
                sprite26.setWidth(4);
                // Spans x 1013 to 1016 and y 305 to 308 of default_0.tga.
                sprite26.setX(1013);
                sprite26.setY(305);
                group3.addChild(sprite26);
                sprite26.onAttributesInitialized();
                sprite26.onChildrenLoaded();
                Sprite sprite27 = Sprite.checkOut();
                sprite27.setElementMap(elementMap2);
                sprite27.setHeight(4);
                sprite27.setPosition(Anchor.NORTH);
                sprite27.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite27.setWidth(5);
                sprite27.setX(207);
                sprite27.setY(616);
                group3.addChild(sprite27);
                sprite27.onAttributesInitialized();
                sprite27.onChildrenLoaded();
                Sprite sprite28 = Sprite.checkOut();
                sprite28.setElementMap(elementMap2);
                sprite28.setHeight(4);
                sprite28.setPosition(Anchor.NORTH_EAST);
                sprite28.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite28.setWidth(4);
                sprite28.setX(425);
                sprite28.setY(408);
                group3.addChild(sprite28);
                sprite28.onAttributesInitialized();
                sprite28.onChildrenLoaded();
                Sprite sprite29 = Sprite.checkOut();
                sprite29.setElementMap(elementMap2);
                sprite29.setHeight(13);
                sprite29.setPosition(Anchor.EAST);
                sprite29.setTexture(this.textureLoader.loadTexture("default_0.tga"));
                sprite29.setWidth(4);
                // Pressed east and west come from unrelated cells, (44, 28) and (852, 692),
                // whereas the default state keeps both edges in column 1016.
                sprite29.setX(44);
                sprite29.setY(28);
                group3.addChild(sprite29);
                sprite29.onAttributesInitialized();
                sprite29.onChildrenLoaded();
                Sprite sprite30 = Sprite.checkOut();
                sprite30.setElementMap(elementMap2);
                sprite30.setHeight(4);
                sprite30.setPosition(Anchor.SOUTH_EAST);
                sprite30.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite30.setWidth(4);
                sprite30.setX(677);
                sprite30.setY(385);
                group3.addChild(sprite30);
                sprite30.onAttributesInitialized();
                sprite30.onChildrenLoaded();
                Sprite sprite31 = Sprite.checkOut();
                sprite31.setElementMap(elementMap2);
                sprite31.setHeight(4);
                sprite31.setPosition(Anchor.SOUTH);
                sprite31.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite31.setWidth(5);
                // Pressed south shares row 485 with the default north at x 456 and the frame's NE
                // at x 943.
                sprite31.setX(890);
                sprite31.setY(485);
                group3.addChild(sprite31);
                sprite31.onAttributesInitialized();
                sprite31.onChildrenLoaded();
                Sprite sprite32 = Sprite.checkOut();
                sprite32.setElementMap(elementMap2);
                sprite32.setHeight(4);
                sprite32.setPosition(Anchor.SOUTH_WEST);
                sprite32.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite32.setWidth(4);
                sprite32.setX(31);
                sprite32.setY(375);
                group3.addChild(sprite32);
                sprite32.onAttributesInitialized();
                sprite32.onChildrenLoaded();
                Sprite sprite33 = Sprite.checkOut();
                sprite33.setElementMap(elementMap2);
                sprite33.setHeight(13);
                sprite33.setPosition(Anchor.WEST);
                sprite33.setTexture(this.textureLoader.loadTexture("default_0.tga"));
                sprite33.setWidth(4);
                sprite33.setX(852);
                // With height 13 this reads rows 692 to 704, so default_0.tga must be at least 705
                // pixels tall.
                sprite33.setY(692);
                group3.addChild(sprite33);
                sprite33.onAttributesInitialized();
                sprite33.onChildrenLoaded();
                group3.onChildrenLoaded();
                // The cap must be added before the notch, to match the strip-then-sprite child
                // order of the default and hover states. The returned element is not used here.
                this.buildSliderCap(appearance12);
                this.buildSliderNotch(appearance12);
                // Runs only after the group, cap and notch are all attached.
                appearance12.onChildrenLoaded();
            }
            // Added after the verticalButton block, so the frame is always the last child of the
            // slider appearance, whether or not the button was found.
            this.buildSliderFrame(appearance8);
            // Closes the slider appearance after its last child, the frame, is attached.
            appearance8.onChildrenLoaded();
        }
        // Closes the outer appearance only after all three optional blocks have finished, whether
        // they ran or were skipped.
        appearance.onChildrenLoaded();
    }

    /**
     * Reads the top of elementStack and the textureLoader field, so it must only be called from
     * apply after both are set; called earlier, peek() on an empty stack throws
     * EmptyStackException.
     */
    public UiElement buildSliderCap(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();
        // A 4x2 centred sprite from default_0.tga inside a scaled box. It matches the hover
        // strip's size, but reads from (483, 58).
        ScaledBox scaledBox = ScaledBox.checkOut();
        scaledBox.setElementMap(elementMap);
        scaledBox.setEnabled(true);
        scaledBox.setScaled(true);
        container.addChild(scaledBox);
        scaledBox.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        // Spans x 483 to 486 and y 58 to 59 of default_0.tga.
        sprite.setX(483);
        sprite.setY(58);
        scaledBox.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenLoaded();
        scaledBox.onChildrenLoaded();
        // Returns the scaled box, not the sprite inside it.
        return scaledBox;
    }

    /**
     * Same precondition as buildSliderCap: relies on apply having pushed a map and stored a
     * texture loader first.
     */
    public UiElement buildSliderNotch(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();
        // A 4x6 centred sprite added straight to the container, with no scaled box. It reads from
        // row 563, between the default row 554 and the hover row 572.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // Column 122 holds three 6-tall cells, each 3 rows apart: default 554 to 559, this one 563
        // to 568 and hover 572 to 577.
        sprite.setX(122);
        sprite.setY(563);
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        // The container is not closed here; initialize calls appearance12.onChildrenLoaded after
        // this returns.
        sprite.onChildrenLoaded();
        // Returns the sprite itself, which is already attached to the container.
        return sprite;
    }

    /**
     * Same precondition as buildSliderCap: relies on apply having pushed a map and stored a
     * texture loader first.
     */
    public UiElement buildSliderFrame(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();
        // Builds a nine-part frame in one scaled box. The top and bottom rows are 4 + 2 + 4 = 10
        // pixels wide from 3-pixel-tall pieces, the middle row is 1 pixel tall, and the centre
        // piece is 2x1.
        ScaledBox scaledBox = ScaledBox.checkOut();
        scaledBox.setElementMap(elementMap);
        scaledBox.setEnabled(true);
        scaledBox.setScaled(true);
        // The box joins the container before its pieces, so each piece's callbacks run with the
        // box already attached.
        container.addChild(scaledBox);
        scaledBox.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        // The pieces are added in reading order: NW, N, NE, W, CENTER, E, SW, S, SE.
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // NW, SW and SE all read row 614, at x 1014 to 1017, 1000 to 1003 and 993 to 996. NE alone
        // sits elsewhere, at (943, 485).
        sprite.setX(1014);
        sprite.setY(614);
        scaledBox.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenLoaded();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH);
        // Only the north edge reads from default_0.tga; the other eight pieces use default_1.tga.
        sprite2.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        // With 2-wide edges and 4-wide corners, each row is 10 wide, the same width as the 10x8
        // increase and decrease button sprites.
        sprite2.setWidth(2);
        sprite2.setX(231);
        sprite2.setY(348);
        scaledBox.addChild(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenLoaded();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        sprite3.setHeight(3);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(943);
        sprite3.setY(485);
        scaledBox.addChild(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenLoaded();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.WEST);
        sprite4.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite4.setWidth(4);
        // West (393, 371) and east (1017, 368) are each 4x1, matching the 1-pixel middle row and
        // the 4-pixel width of the corners.
        sprite4.setX(393);
        sprite4.setY(371);
        scaledBox.addChild(sprite4);
        sprite4.onAttributesInitialized();
        sprite4.onChildrenLoaded();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite5.setWidth(2);
        // The 2x1 centre matches the 2-wide north and south pieces and the 1-tall west and east
        // pieces.
        sprite5.setX(681);
        sprite5.setY(453);
        scaledBox.addChild(sprite5);
        sprite5.onAttributesInitialized();
        sprite5.onChildrenLoaded();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        sprite6.setHeight(1);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite6.setWidth(4);
        // The east piece starts at X 1017 and is 4 wide, so it spans texture columns 1017 to 1020.
        sprite6.setX(1017);
        sprite6.setY(368);
        scaledBox.addChild(sprite6);
        sprite6.onAttributesInitialized();
        sprite6.onChildrenLoaded();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite7.setWidth(4);
        sprite7.setX(1000);
        sprite7.setY(614);
        scaledBox.addChild(sprite7);
        sprite7.onAttributesInitialized();
        sprite7.onChildrenLoaded();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite8.setWidth(2);
        // South spans x 593 to 594 and y 653 to 655.
        sprite8.setX(593);
        sprite8.setY(653);
        scaledBox.addChild(sprite8);
        sprite8.onAttributesInitialized();
        sprite8.onChildrenLoaded();
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(elementMap);
        sprite9.setHeight(3);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite9.setWidth(4);
        sprite9.setX(993);
        sprite9.setY(614);
        scaledBox.addChild(sprite9);
        sprite9.onAttributesInitialized();
        sprite9.onChildrenLoaded();
        // Closes the box after all nine pieces. The container itself is not closed here; that is
        // left to the caller.
        scaledBox.onChildrenLoaded();
        // Returns the scaled box holding all nine pieces; apply ignores the returned value.
        return scaledBox;
    }
}
