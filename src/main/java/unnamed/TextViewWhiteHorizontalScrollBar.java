package unnamed;

import java.awt.Insets;
import java.util.Stack;

/** ElementInitializer for creating default layout of ScrollBar */
public class TextViewWhiteHorizontalScrollBar implements ElementInitializer {
    private TextureLoader textureSource;
    /**
     * Nothing in this class pops the stack, so each initialize call leaves one more map on it and
     * the helpers always read the last one pushed.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // The texture loader is kept in a field because buildCenterGlyph, buildGripMark and
        // buildArrowCorners load textures through it. If one of them is called before initialize
        // has run, textureSource is still null and the loadTexture call throws a
        // NullPointerException.
        textureSource = textureLoader;
        // The helper methods read the element map with elementStack.peek() instead of taking it as
        // a parameter. They only see this map while they are called from inside initialize, after
        // this push.
        elementStack.push(elementMap);
        // The same map is given to every element built below, including those the helper methods
        // make through peek.
        ElementMap currentMap = elementStack.peek();
        // This outer appearance gets no state; the three child lookups below start from it.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.addChild(appearance);
        // Every element follows the same order: set its properties, add it to its parent, call
        // begin(), add its own children, then call end(). Children are added between their
        // parent's begin() and end(), so the end() calls close in reverse order of the begin()
        // calls. This outer appearance is closed last, at the bottom of the method.
        appearance.begin();
        // This lookup runs only after appearance has been added to widget at the line above.
        // getParentOfType then starts from an appearance that already has a parent. Moving
        // addChild below this line would change where the search begins.
        Widget increaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
        // The theme may have no child of this name; then the whole increase block is skipped and
        // the decrease and slider lookups still run.
        if (increaseButton != null) {
            PaddingElement padding = new PaddingElement();
            // init() is called before any setter on the padding, here and in the decrease block.
            padding.init();
            padding.setElementMap(currentMap);
            // One unit of padding is added on every side, so the 10 by 8 arrow needs at least 12
            // by 10 inside the button.
            padding.setInsets(new Insets(1, 1, 1, 1));
            // Padding is attached to the button before any of its appearances, so it is the
            // button's first child.
            increaseButton.addChild(padding);
            // The padding has no children, so end() follows begin() at once.
            padding.begin();
            padding.end();

            // The cast assumes the found widget is a PlacedWidget. Any other Widget type throws a
            // ClassCastException here.
            Appearance appearance1 = ((PlacedWidget) increaseButton).getAppearance();
            appearance1.setElementMap(currentMap);
            appearance1.setState("default");
            increaseButton.addChild(appearance1);
            appearance1.begin();
            // All three states of this button use a 10 by 8 sprite from the same texture. Only the
            // X and Y values differ, with hover at 467,650 and pressed at 480,650. Changing the
            // size of one state means changing all three to keep them consistent.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentMap);
            sprite.setHeight(8);
            // Every sprite calls loadTexture again with the file name; this class holds no texture
            // of its own.
            sprite.setTexture(textureSource.loadTexture("default_1.tga"));
            // These increase sprites set no position anchor, unlike the decrease sprites, which
            // use Anchor.CENTER.
            sprite.setWidth(10);
            sprite.setX(889);
            sprite.setY(688);
            appearance1.addChild(sprite);
            sprite.begin();
            sprite.end();
            appearance1.end();
            // getAppearance is called once per state, and each result gets its own state name
            // before it is added.
            Appearance appearance2 = ((PlacedWidget) increaseButton).getAppearance();
            appearance2.setElementMap(currentMap);
            appearance2.setState("mouseHover");
            increaseButton.addChild(appearance2);
            appearance2.begin();
            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(currentMap);
            sprite1.setHeight(8);
            sprite1.setTexture(textureSource.loadTexture("default_1.tga"));
            sprite1.setWidth(10);
            sprite1.setX(467);
            sprite1.setY(650);
            appearance2.addChild(sprite1);
            sprite1.begin();
            sprite1.end();
            appearance2.end();
            Appearance appearance3 = ((PlacedWidget) increaseButton).getAppearance();
            appearance3.setElementMap(currentMap);
            appearance3.setState("pressed");
            increaseButton.addChild(appearance3);
            appearance3.begin();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(currentMap);
            sprite2.setHeight(8);
            sprite2.setTexture(textureSource.loadTexture("default_1.tga"));
            sprite2.setWidth(10);
            sprite2.setX(480);
            sprite2.setY(650);
            appearance3.addChild(sprite2);
            sprite2.begin();
            sprite2.end();
            appearance3.end();
        }
        // This lookup starts from the outer appearance again, so it runs whether or not the
        // increase button was found.
        Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
        if (decreaseButton != null) {
            // This block repeats the increase button's padding and three states with the same
            // sizes and X and Y values. Each sprite is also flipped vertically and anchored at the
            // center, so both arrows draw from the same image regions.
            PaddingElement padding = new PaddingElement();
            padding.init();
            padding.setElementMap(currentMap);
            padding.setInsets(new Insets(1, 1, 1, 1));
            decreaseButton.addChild(padding);
            padding.begin();
            padding.end();

            Appearance appearance1 = ((PlacedWidget) decreaseButton).getAppearance();
            appearance1.setElementMap(currentMap);
            appearance1.setState("default");
            decreaseButton.addChild(appearance1);
            appearance1.begin();
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentMap);
            // Because the flip is the only thing that sets the two arrows apart, leaving it out
            // makes both buttons show the same arrow.
            sprite.setFlipVerticaly(true);
            sprite.setHeight(8);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textureSource.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(889);
            sprite.setY(688);
            appearance1.addChild(sprite);
            sprite.begin();
            sprite.end();
            appearance1.end();
            Appearance appearance2 = ((PlacedWidget) decreaseButton).getAppearance();
            appearance2.setElementMap(currentMap);
            appearance2.setState("mouseHover");
            decreaseButton.addChild(appearance2);
            appearance2.begin();
            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(currentMap);
            sprite1.setFlipVerticaly(true);
            sprite1.setHeight(8);
            sprite1.setPosition(Anchor.CENTER);
            sprite1.setTexture(textureSource.loadTexture("default_1.tga"));
            sprite1.setWidth(10);
            sprite1.setX(467);
            sprite1.setY(650);
            appearance2.addChild(sprite1);
            sprite1.begin();
            sprite1.end();
            appearance2.end();
            Appearance appearance3 = ((PlacedWidget) decreaseButton).getAppearance();
            appearance3.setElementMap(currentMap);
            appearance3.setState("pressed");
            decreaseButton.addChild(appearance3);
            appearance3.begin();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(currentMap);
            sprite2.setFlipVerticaly(true);
            sprite2.setHeight(8);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(textureSource.loadTexture("default_1.tga"));
            sprite2.setWidth(10);
            sprite2.setX(480);
            sprite2.setY(650);
            appearance3.addChild(sprite2);
            sprite2.begin();
            sprite2.end();
            appearance3.end();
        }
        Widget slider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
        if (slider != null) {
            // The slider appearance gets no state, unlike the button appearances, so it is not
            // tied to default, mouseHover or pressed.
            Appearance appearance1 = ((PlacedWidget) slider).getAppearance();
            appearance1.setElementMap(currentMap);
            slider.addChild(appearance1);
            // The slider appearance stays open through the thumb block and the arrow corners and
            // is closed only near the end of initialize.
            appearance1.begin();
            // The thumb button is searched for starting from the PlacedWidget that holds the slider's
            // appearance, not from the outer widget used for the arrow buttons.
            Widget button = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
            // Without a thumb button the slider still gets its appearance and arrow corners; only
            // the three thumb states are skipped.
            if (button != null) {
                Appearance appearance2 = ((PlacedWidget) button).getAppearance();
                appearance2.setElementMap(currentMap);
                appearance2.setState("default");
                button.addChild(appearance2);
                appearance2.begin();
                // This group draws an eight-piece frame around the thumb. The corners are 4 by 4,
                // the north and south edges are 5 wide and 4 high, and the east and west edges are
                // 4 wide and 13 high. The mouseHover and pressed states repeat these sizes and
                // differ only in texture and in X and Y, so a size change here should be made in
                // all three groups.
                Group group = new Group();
                // Group and PaddingElement are made with new and then init(), while Sprite and
                // ScaledGroup come from checkOut() with no init() call.
                group.init();
                group.setElementMap(currentMap);
                appearance2.addChild(group);
                group.begin();
                // Every frame group adds its pieces clockwise from the top left: NW, N, NE, E, SE,
                // S, SW, W.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(763);
                sprite.setY(385);
                group.addChild(sprite);
                sprite.begin();
                sprite.end();
                Sprite sprite1 = Sprite.checkOut();
                sprite1.setElementMap(currentMap);
                sprite1.setHeight(4);
                sprite1.setPosition(Anchor.NORTH);
                sprite1.setTexture(textureSource.loadTexture("default_1.tga"));
                // The top row adds up to 4 + 5 + 4 = 13 wide, the same number as the height of the
                // side edges.
                sprite1.setWidth(5);
                sprite1.setX(456);
                sprite1.setY(485);
                group.addChild(sprite1);
                sprite1.begin();
                sprite1.end();
                Sprite sprite2 = Sprite.checkOut();
                sprite2.setElementMap(currentMap);
                sprite2.setHeight(4);
                sprite2.setPosition(Anchor.NORTH_EAST);
                sprite2.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite2.setWidth(4);
                sprite2.setX(392);
                sprite2.setY(408);
                group.addChild(sprite2);
                sprite2.begin();
                sprite2.end();
                Sprite sprite3 = Sprite.checkOut();
                sprite3.setElementMap(currentMap);
                sprite3.setHeight(13);
                sprite3.setPosition(Anchor.EAST);
                // The side edges load default_0.tga while most other pieces load default_1.tga.
                // The texture and the X and Y are set together for each sprite.
                sprite3.setTexture(textureSource.loadTexture("default_0.tga"));
                sprite3.setWidth(4);
                sprite3.setX(1016);
                sprite3.setY(66);
                group.addChild(sprite3);
                sprite3.begin();
                sprite3.end();
                Sprite sprite4 = Sprite.checkOut();
                sprite4.setElementMap(currentMap);
                sprite4.setHeight(4);
                sprite4.setPosition(Anchor.SOUTH_EAST);
                sprite4.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite4.setWidth(4);
                sprite4.setX(425);
                sprite4.setY(422);
                group.addChild(sprite4);
                sprite4.begin();
                sprite4.end();
                Sprite sprite5 = Sprite.checkOut();
                sprite5.setElementMap(currentMap);
                sprite5.setHeight(4);
                sprite5.setPosition(Anchor.SOUTH);
                sprite5.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite5.setWidth(5);
                sprite5.setX(359);
                sprite5.setY(422);
                group.addChild(sprite5);
                sprite5.begin();
                sprite5.end();
                Sprite sprite6 = Sprite.checkOut();
                sprite6.setElementMap(currentMap);
                sprite6.setHeight(4);
                sprite6.setPosition(Anchor.SOUTH_WEST);
                sprite6.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite6.setWidth(4);
                sprite6.setX(392);
                sprite6.setY(415);
                group.addChild(sprite6);
                sprite6.begin();
                sprite6.end();
                Sprite sprite7 = Sprite.checkOut();
                sprite7.setElementMap(currentMap);
                sprite7.setHeight(13);
                sprite7.setPosition(Anchor.WEST);
                sprite7.setTexture(textureSource.loadTexture("default_0.tga"));
                sprite7.setWidth(4);
                // The default east and west edges share column X 1016 in default_0.tga, 32 rows
                // apart at Y 66 and 34.
                sprite7.setX(1016);
                sprite7.setY(34);
                group.addChild(sprite7);
                sprite7.begin();
                sprite7.end();
                group.end();
                // The thumb's middle is a ScaledGroup that is both enabled and scaled and holds a
                // 4 by 1 sprite. The fixed 4 by 6 sprite at the center is added after it, outside
                // the scaled group, so the center sprite is added after the scaled one.
                ScaledGroup scaled = ScaledGroup.checkOut();
                scaled.setElementMap(currentMap);
                scaled.setEnabled(true);
                scaled.setScaled(true);
                // The scaled group goes to appearance2, not into the frame group, because
                // group.end() has already run.
                appearance2.addChild(scaled);
                scaled.begin();
                Sprite sprite8 = Sprite.checkOut();
                sprite8.setElementMap(currentMap);
                sprite8.setHeight(1);
                // The scaled middle is 4 by 1 here, while hover and pressed use a 4 by 2 middle.
                sprite8.setPosition(Anchor.CENTER);
                sprite8.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite8.setWidth(4);
                sprite8.setX(49);
                sprite8.setY(548);
                scaled.addChild(sprite8);
                sprite8.begin();
                sprite8.end();
                scaled.end();
                Sprite sprite9 = Sprite.checkOut();
                sprite9.setElementMap(currentMap);
                sprite9.setHeight(6);
                sprite9.setPosition(Anchor.CENTER);
                sprite9.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite9.setWidth(4);
                sprite9.setX(122);
                sprite9.setY(554);
                appearance2.addChild(sprite9);
                sprite9.begin();
                sprite9.end();
                appearance2.end();
                // The hover state has the same layout as the default one: frame group, scaled
                // middle, then a 4 by 6 center sprite. Its scaled middle is 4 by 2 instead of 4 by
                // 1.
                Appearance appearance3 = ((PlacedWidget) button).getAppearance();
                appearance3.setElementMap(currentMap);
                appearance3.setState("mouseHover");
                button.addChild(appearance3);
                appearance3.begin();
                Group group1 = new Group();
                group1.init();
                group1.setElementMap(currentMap);
                appearance3.addChild(group1);
                group1.begin();
                Sprite sprite10 = Sprite.checkOut();
                sprite10.setElementMap(currentMap);
                sprite10.setHeight(4);
                sprite10.setPosition(Anchor.NORTH_WEST);
                sprite10.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite10.setWidth(4);
                sprite10.setX(1017);
                sprite10.setY(463);
                group1.addChild(sprite10);
                sprite10.begin();
                sprite10.end();
                Sprite sprite11 = Sprite.checkOut();
                sprite11.setElementMap(currentMap);
                sprite11.setHeight(4);
                sprite11.setPosition(Anchor.NORTH);
                // In hover the north edge also comes from default_0.tga, so which texture a piece
                // uses differs by state as well as by position.
                sprite11.setTexture(textureSource.loadTexture("default_0.tga"));
                sprite11.setWidth(5);
                sprite11.setX(223);
                sprite11.setY(104);
                group1.addChild(sprite11);
                sprite11.begin();
                sprite11.end();
                Sprite sprite12 = Sprite.checkOut();
                sprite12.setElementMap(currentMap);
                sprite12.setHeight(4);
                sprite12.setPosition(Anchor.NORTH_EAST);
                sprite12.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite12.setWidth(4);
                sprite12.setX(763);
                sprite12.setY(399);
                group1.addChild(sprite12);
                sprite12.begin();
                sprite12.end();
                Sprite sprite13 = Sprite.checkOut();
                sprite13.setElementMap(currentMap);
                sprite13.setHeight(13);
                sprite13.setPosition(Anchor.EAST);
                sprite13.setTexture(textureSource.loadTexture("default_0.tga"));
                sprite13.setWidth(4);
                sprite13.setX(1016);
                // The hover east edge sits at Y 50 in the same column, halfway between the default
                // east (66) and west (34) edges.
                sprite13.setY(50);
                group1.addChild(sprite13);
                sprite13.begin();
                sprite13.end();
                Sprite sprite14 = Sprite.checkOut();
                sprite14.setElementMap(currentMap);
                sprite14.setHeight(4);
                sprite14.setPosition(Anchor.SOUTH_EAST);
                sprite14.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite14.setWidth(4);
                sprite14.setX(118);
                sprite14.setY(410);
                group1.addChild(sprite14);
                sprite14.begin();
                sprite14.end();
                Sprite sprite15 = Sprite.checkOut();
                sprite15.setElementMap(currentMap);
                sprite15.setHeight(4);
                sprite15.setPosition(Anchor.SOUTH);
                sprite15.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite15.setWidth(5);
                sprite15.setX(590);
                sprite15.setY(776);
                group1.addChild(sprite15);
                sprite15.begin();
                sprite15.end();
                Sprite sprite16 = Sprite.checkOut();
                sprite16.setElementMap(currentMap);
                sprite16.setHeight(4);
                sprite16.setPosition(Anchor.SOUTH_WEST);
                sprite16.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite16.setWidth(4);
                sprite16.setX(392);
                sprite16.setY(422);
                group1.addChild(sprite16);
                sprite16.begin();
                sprite16.end();
                Sprite sprite17 = Sprite.checkOut();
                sprite17.setElementMap(currentMap);
                sprite17.setHeight(13);
                sprite17.setPosition(Anchor.WEST);
                sprite17.setTexture(textureSource.loadTexture("default_0.tga"));
                sprite17.setWidth(4);
                sprite17.setX(485);
                sprite17.setY(42);
                group1.addChild(sprite17);
                sprite17.begin();
                sprite17.end();
                group1.end();
                ScaledGroup scaled2 = ScaledGroup.checkOut();
                scaled2.setElementMap(currentMap);
                scaled2.setEnabled(true);
                scaled2.setScaled(true);
                appearance3.addChild(scaled2);
                scaled2.begin();
                Sprite sprite18 = Sprite.checkOut();
                sprite18.setElementMap(currentMap);
                sprite18.setHeight(2);
                sprite18.setPosition(Anchor.CENTER);
                // The hover middle comes from default_0.tga at 485,295, while the default middle
                // comes from default_1.tga at 49,548.
                sprite18.setTexture(textureSource.loadTexture("default_0.tga"));
                sprite18.setWidth(4);
                sprite18.setX(485);
                sprite18.setY(295);
                scaled2.addChild(sprite18);
                sprite18.begin();
                sprite18.end();
                scaled2.end();
                Sprite sprite19 = Sprite.checkOut();
                sprite19.setElementMap(currentMap);
                sprite19.setHeight(6);
                sprite19.setPosition(Anchor.CENTER);
                sprite19.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite19.setWidth(4);
                sprite19.setX(122);
                // The center sprite keeps column X 122 in all states: Y 554 for default, 563 for
                // pressed in buildGripMark and 572 for hover, 9 rows apart.
                sprite19.setY(572);
                appearance3.addChild(sprite19);
                sprite19.begin();
                sprite19.end();
                appearance3.end();
                Appearance appearance4 = ((PlacedWidget) button).getAppearance();
                appearance4.setElementMap(currentMap);
                appearance4.setState("pressed");
                button.addChild(appearance4);
                appearance4.begin();
                Group group2 = new Group();
                group2.init();
                group2.setElementMap(currentMap);
                appearance4.addChild(group2);
                group2.begin();
                Sprite sprite20 = Sprite.checkOut();
                sprite20.setElementMap(currentMap);
                sprite20.setHeight(4);
                sprite20.setPosition(Anchor.NORTH_WEST);
                // In pressed the top left corner is taken from default_0.tga, unlike the other two
                // states.
                sprite20.setTexture(textureSource.loadTexture("default_0.tga"));
                sprite20.setWidth(4);
                sprite20.setX(1013);
                sprite20.setY(305);
                group2.addChild(sprite20);
                sprite20.begin();
                sprite20.end();
                Sprite sprite21 = Sprite.checkOut();
                sprite21.setElementMap(currentMap);
                sprite21.setHeight(4);
                sprite21.setPosition(Anchor.NORTH);
                sprite21.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite21.setWidth(5);
                sprite21.setX(207);
                sprite21.setY(616);
                group2.addChild(sprite21);
                sprite21.begin();
                sprite21.end();
                Sprite sprite22 = Sprite.checkOut();
                sprite22.setElementMap(currentMap);
                sprite22.setHeight(4);
                sprite22.setPosition(Anchor.NORTH_EAST);
                sprite22.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite22.setWidth(4);
                sprite22.setX(425);
                sprite22.setY(408);
                group2.addChild(sprite22);
                sprite22.begin();
                sprite22.end();
                Sprite sprite23 = Sprite.checkOut();
                sprite23.setElementMap(currentMap);
                sprite23.setHeight(13);
                sprite23.setPosition(Anchor.EAST);
                sprite23.setTexture(textureSource.loadTexture("default_0.tga"));
                sprite23.setWidth(4);
                sprite23.setX(44);
                sprite23.setY(28);
                group2.addChild(sprite23);
                sprite23.begin();
                sprite23.end();
                Sprite sprite24 = Sprite.checkOut();
                sprite24.setElementMap(currentMap);
                sprite24.setHeight(4);
                sprite24.setPosition(Anchor.SOUTH_EAST);
                sprite24.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite24.setWidth(4);
                sprite24.setX(677);
                sprite24.setY(385);
                group2.addChild(sprite24);
                sprite24.begin();
                sprite24.end();
                Sprite sprite25 = Sprite.checkOut();
                sprite25.setElementMap(currentMap);
                sprite25.setHeight(4);
                sprite25.setPosition(Anchor.SOUTH);
                sprite25.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite25.setWidth(5);
                sprite25.setX(890);
                sprite25.setY(485);
                group2.addChild(sprite25);
                sprite25.begin();
                sprite25.end();
                Sprite sprite26 = Sprite.checkOut();
                sprite26.setElementMap(currentMap);
                sprite26.setHeight(4);
                sprite26.setPosition(Anchor.SOUTH_WEST);
                sprite26.setTexture(textureSource.loadTexture("default_1.tga"));
                sprite26.setWidth(4);
                sprite26.setX(31);
                sprite26.setY(375);
                group2.addChild(sprite26);
                sprite26.begin();
                sprite26.end();
                Sprite sprite27 = Sprite.checkOut();
                sprite27.setElementMap(currentMap);
                sprite27.setHeight(13);
                sprite27.setPosition(Anchor.WEST);
                sprite27.setTexture(textureSource.loadTexture("default_0.tga"));
                sprite27.setWidth(4);
                sprite27.setX(852);
                sprite27.setY(692);
                group2.addChild(sprite27);
                sprite27.begin();
                sprite27.end();
                group2.end();
                // The pressed state builds its middle through the helper methods instead of
                // inline. It gets the same pieces in the same order as the other two states: a 4
                // by 2 scaled sprite, then a 4 by 6 center sprite. Both helpers must be called
                // after group2.end() and before appearance4.end().
                this.buildCenterGlyph(appearance4);
                // Neither helper's return value is used here; each one adds its element to
                // appearance4 itself.
                this.buildGripMark(appearance4);
                appearance4.end();
            }
            // The arrow corners are added to the slider appearance after the button block has
            // ended. They are built even when no thumb button is found.
            this.buildArrowCorners(appearance1);
            // The arrow corners are the slider appearance's last child because they are added just
            // before this end().
            appearance1.end();
        }
        appearance.end();
    }

    /**
     * This method adds a scaled group holding one 4 by 2 sprite anchored at the center to
     * container and returns that group. It depends on initialize having set textureSource and
     * pushed a map first.
     */
    public UiElement buildCenterGlyph(UiElement container) {
        // Stack.peek throws EmptyStackException when nothing has been pushed, so a call before any
        // initialize fails here, before the texture load is reached.
        ElementMap elementMap = elementStack.peek();
        ScaledGroup scaled = ScaledGroup.checkOut();
        scaled.setElementMap(elementMap);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        // The group is added to container before begin(), following the same order initialize uses
        // for every element.
        container.addChild(scaled);

        scaled.begin();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureSource.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaled.addChild(sprite);
        sprite.begin();
        sprite.end();
        scaled.end();
        // The group is returned, not the sprite inside it; buildGripMark returns its sprite
        // instead.
        return scaled;
    }

    /**
     * This method adds one 4 by 6 sprite anchored at the center directly to container, with no
     * group around it. The sprite itself is returned as the UiElement.
     */
    public UiElement buildGripMark(UiElement container) {
        // The same peek rule as in buildCenterGlyph applies: an empty stack throws
        // EmptyStackException.
        ElementMap elementMap = elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        // The 4 by 6 size and default_1.tga match the center sprites built inline for the default
        // and hover states.
        sprite.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        container.addChild(sprite);
        sprite.begin();
        sprite.end();
        return sprite;
    }

    /**
     * This method lays out a three-by-three set of pieces inside one scaled group. The outer
     * columns are 4 wide and the middle column is 2 wide. The outer rows are 3 high and the middle
     * row is 1 high. The full block is therefore 4 + 2 + 4 = 10 wide and 3 + 1 + 3 = 7 high at its
     * smallest.
     */
    public UiElement buildArrowCorners(UiElement container) {
        // The same peek rule as in the other helpers applies; the map read is the last one pushed
        // by initialize.
        ElementMap elementMap = elementStack.peek();
        ScaledGroup scaled = ScaledGroup.checkOut();
        scaled.setElementMap(elementMap);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        // The group is attached before begin() and before any of its nine sprites are added.
        container.addChild(scaled);

        scaled.begin();
        // The nine pieces are added row by row, top then middle then bottom, each from left to
        // right, unlike the clockwise order of the thumb frames.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaled.addChild(sprite);
        sprite.begin();
        sprite.end();
        // The top middle piece is the only one here taken from default_0.tga. Its neighbours use
        // default_1.tga.
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(3);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(textureSource.loadTexture("default_0.tga"));
        sprite1.setWidth(2);
        sprite1.setX(231);
        sprite1.setY(348);
        scaled.addChild(sprite1);
        sprite1.begin();
        sprite1.end();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(943);
        sprite2.setY(485);
        scaled.addChild(sprite2);
        sprite2.begin();
        sprite2.end();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        sprite3.setHeight(1);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(393);
        sprite3.setY(371);
        scaled.addChild(sprite3);
        sprite3.begin();
        sprite3.end();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite4.setWidth(2);
        // The center piece is 2 by 1, the width of the middle column and the height of the middle
        // row.
        sprite4.setX(681);
        sprite4.setY(453);
        scaled.addChild(sprite4);
        sprite4.begin();
        sprite4.end();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite5.setWidth(4);
        sprite5.setX(1017);
        sprite5.setY(368);
        scaled.addChild(sprite5);
        sprite5.begin();
        sprite5.end();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        sprite6.setHeight(3);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite6.setWidth(4);
        // The bottom corners and the top left corner share Y 614 and sit at X values 1014, 1000
        // and 993. The three pieces are offset in X only.
        sprite6.setX(1000);
        sprite6.setY(614);
        scaled.addChild(sprite6);
        sprite6.begin();
        sprite6.end();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite7.setWidth(2);
        sprite7.setX(593);
        sprite7.setY(653);
        scaled.addChild(sprite7);
        sprite7.begin();
        sprite7.end();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH_EAST);
        sprite8.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite8.setWidth(4);
        sprite8.setX(993);
        sprite8.setY(614);
        scaled.addChild(sprite8);
        sprite8.begin();
        sprite8.end();
        scaled.end();
        return scaled;
    }
}
