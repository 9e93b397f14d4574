/*
 * Builds a scrollbar skin under a placed widget from fixed values. initialize stores the texture
 * source, pushes the element map and attaches the widget's appearance. It then looks up
 * horizontalScrollbar and its increase button, decrease button and slider by theme element name,
 * and hangs padding, per-state appearances, border groups and sprites under each one it finds.
 * buildVerticalScrollbar does the same for the vertical parts. Every element gets the map on top
 * of elementStack and every sprite texture comes from textureSource, so each public helper depends
 * on initialize having run. A named widget that is not found is skipped together with everything
 * below it.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * An instance keeps textureSource and elementStack between calls. initialize is the entry point.
 * The public add and build methods can also be called from outside, but they read the same two
 * fields, so they work only after initialize has set them.
 */
public class ScrollbarSkinBuilder4 implements ElementInitializer {

    /**
     * Assigned at the start of every initialize call and read by every sprite below, including
     * those built in the helpers. It is null until the first initialize, so a helper called before
     * then throws NullPointerException at getTexture.
     */
    private TextureLoader textureSource;
    /**
     * Starts empty. initialize pushes its map, and every method reads the top with peek, so a
     * helper called before any initialize throws EmptyStackException. No method of this class pops
     * it, so after two initialize calls the stack holds two maps and peek returns the second.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * initialize builds the horizontal scrollbar inline, then delegates the vertical one to
     * buildVerticalScrollbar, and closes the widget's appearance last. The appearance is added to
     * the widget before any lookup, because every lookup starts from an appearance and climbs with
     * getParentOfType. The vertical build runs before appearance.onChildrenAdded, so the outer
     * appearance closes only after all of its descendants.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textureSource, PlacedWidget widget) {

        // The value is stored in the field instead of being passed along, because the helper
        // methods take only a parent element and read textureSource directly.
        this.textureSource = textureSource;
        // The map must be pushed before anything peeks. This call makes the stack non-empty for
        // the rest of this call and for every helper it reaches.
        elementStack.push(map);
        // peek returns the map just pushed. Every element built below gets this same map.
        ElementMap elementMap = elementStack.peek();

        // The widget's own appearance is the root of this skin. Both the horizontal and the
        // vertical lookups start from it, and it is the element initialize closes last.
        Appearance appearance = widget.getAppearance();
        // Each element in the class gets its element map before it is attached to a parent, and
        // before onAttributesInitialized is called on it.
        appearance.setElementMap(elementMap);
        // Attaching here gives the appearance a parent chain. Without it, the getParentOfType call
        // just below would have no PlacedWidget to find.
        widget.addChild(appearance);
        // Every element in the class follows this order: set attributes, addChild,
        // onAttributesInitialized, add and close its own children, then onChildrenAdded. For this
        // appearance the final step waits until after buildVerticalScrollbar.
        appearance.onAttributesInitialized();

        // The PlacedWidget found above the appearance is the scope searched for
        // horizontalScrollbar. The vertical build later searches the same scope for
        // verticalScrollbar.
        PlacedWidget widget2a = appearance.getParentOfType(PlacedWidget.class);
        // A null result means the horizontal scrollbar is absent under this widget. The whole
        // horizontal block is then skipped, including its buttons, slider and thumb, and only the
        // vertical build runs.
        Widget widget2b = widget2a.getWidgetByThemeElementName("horizontalScrollbar", false);
        if (widget2b != null) {
            // horizontalScrollbar
            Widget widget3 = widget2b;
            // The cast throws ClassCastException if the element found under this name is not a
            // PlacedWidget. Every lookup in this class carries the same cast.
            Appearance appearance3 = ((PlacedWidget) widget3).getAppearance();
            // appearance3 is the horizontal scrollbar's own appearance. It stays open through the
            // button and slider builds and is closed only at the end of this block, after all
            // three lookups below.
            appearance3.setElementMap(elementMap);
            widget3.addChild(appearance3);
            appearance3.onAttributesInitialized();

            // The scope is taken from the scrollbar's appearance, so the increase button is
            // searched inside the scrollbar and not in the outer widget.
            PlacedWidget widget3a = appearance3.getParentOfType(PlacedWidget.class);
            // A missing increase button skips only this button. The decrease button and slider
            // lookups further down still run.
            Widget widget3b = widget3a.getWidgetByThemeElementName("horizontalIncreaseButton", false);
            if (widget3b != null) {
                // horizontalIncreaseButton
                Widget widget4 = widget3b;
                // PaddingElement is built with new and initialize(), while Sprite and ScaledGroup
                // come from static checkOut calls. The padding is a direct child of the button,
                // added ahead of the three state appearances.
                PaddingElement vue5 = new PaddingElement();
                vue5.initialize();
                vue5.setElementMap(elementMap);
                // java.awt.Insets takes top, left, bottom, right, so this gives one unit on every
                // side. Each of the four buttons in the class gets the same padding.
                vue5.setInsets(new Insets(1, 1, 1, 1));
                widget4.addChild(vue5);
                vue5.onAttributesInitialized();
                // The padding is closed at once because it gets no children.
                vue5.onChildrenAdded();

                // The three states default, mouseHover and pressed follow the same steps. For each
                // one: fetch with getAppearance, set the map and state, add it to the button, add
                // one sprite, and close it before the next state starts.
                Appearance appearance4 = ((PlacedWidget) widget4).getAppearance();
                appearance4.setElementMap(elementMap);
                // Only the state string tells these three appearances apart. The same three
                // spellings are used for every button and both thumbs in the class.
                appearance4.setState("default");
                widget4.addChild(appearance4);
                appearance4.onAttributesInitialized();

                // Each sprite is checked out fresh; none is shared between states or buttons.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                // All three horizontal button sprites are 10 wide by 12 high, CENTER-anchored and
                // drawn from default_1.tga. Only X and Y change from state to state.
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                // default and pressed share X 839 and differ only in Y (698 against 713).
                // mouseHover moves to X 201, Y 676.
                sprite.setX(839);
                sprite.setY(698);
                // The sprite is added under the state appearance and not under the button, so it
                // belongs to the default state only.
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                // The default appearance is closed before the mouseHover appearance is fetched. No
                // state appearance here is left open while the next is built.
                appearance4.onChildrenAdded();

                // default end
                appearance4 = ((PlacedWidget) widget4).getAppearance();
                appearance4.setElementMap(elementMap);
                // The hover state repeats the default steps with its own sprite at X 201, Y 676.
                appearance4.setState("mouseHover");
                widget4.addChild(appearance4);
                appearance4.onAttributesInitialized();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                // This X matches the pressed sprite of the decrease button. Both use X 201, with Y
                // 676 here and 661 there.
                sprite.setX(201);
                sprite.setY(676);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

                // mouseHover end
                appearance4 = ((PlacedWidget) widget4).getAppearance();
                appearance4.setElementMap(elementMap);
                // The pressed state is the last thing added to the increase button. Nothing else
                // is attached to widget4 after it.
                appearance4.setState("pressed");
                widget4.addChild(appearance4);
                appearance4.onAttributesInitialized();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(839);
                // Pressed differs from default only by Y, 713 against 698, so the two sprites
                // share size, anchor, texture and X.
                sprite.setY(713);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                // Closing pressed ends the increase button. The decrease button lookup below does
                // not depend on whether this block ran.
                appearance4.onChildrenAdded();

            }
            // horizontalIncreaseButton end

            Widget widget3c = appearance3.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
            // Missing means the decrease button alone is skipped. When present, it is built
            // exactly like the increase button: padding, then three state appearances, each
            // holding one 10x12 CENTER sprite.
            if (widget3c != null) {
                // horizontalDecreaseButton
                Widget widget4 = widget3c;
                PaddingElement vue5 = new PaddingElement();
                vue5.initialize();
                vue5.setElementMap(elementMap);
                // The padding is the same one unit per side as on the increase button.
                vue5.setInsets(new Insets(1, 1, 1, 1));
                widget4.addChild(vue5);
                vue5.onAttributesInitialized();
                vue5.onChildrenAdded();

                Appearance appearance4 = ((PlacedWidget) widget4).getAppearance();
                appearance4.setElementMap(elementMap);
                appearance4.setState("default");
                widget4.addChild(appearance4);
                appearance4.onAttributesInitialized();

                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                // default and mouseHover share X 42 and differ in Y (677 against 662). pressed
                // moves to X 201, Y 661.
                sprite.setX(42);
                sprite.setY(677);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

                // default end
                appearance4 = ((PlacedWidget) widget4).getAppearance();
                appearance4.setElementMap(elementMap);
                // Only X and Y separate this sprite from the default one. Size, anchor and texture
                // repeat unchanged.
                appearance4.setState("mouseHover");
                widget4.addChild(appearance4);
                appearance4.onAttributesInitialized();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(42);
                sprite.setY(662);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

                // mouseHover end
                appearance4 = ((PlacedWidget) widget4).getAppearance();
                appearance4.setElementMap(elementMap);
                // The pressed state closes the decrease button. Its sprite is the only one of the
                // six horizontal button sprites outside X 839 and X 42, apart from the increase
                // hover.
                appearance4.setState("pressed");
                widget4.addChild(appearance4);
                appearance4.onAttributesInitialized();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(201);
                sprite.setY(661);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

            }
            // horizontalDecreaseButton end

            Widget widget3d = appearance3.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
            if (widget3d != null) {
                //horizontalSlider
                Widget widget4 = widget3d;
                // Unlike the buttons, the slider gets no padding, and its appearance is given no
                // state.
                Appearance appearance4 = ((PlacedWidget) widget4).getAppearance();
                appearance4.setElementMap(elementMap);
                widget4.addChild(appearance4);
                appearance4.onAttributesInitialized();

                // The thumb is searched from the slider's appearance, so horizontalButton has to
                // sit inside the slider to be found.
                PlacedWidget widget4a = appearance4.getParentOfType(PlacedWidget.class);
                Widget widget4b = widget4a.getWidgetByThemeElementName("horizontalButton", false);
                // Without horizontalButton only the thumb is skipped. The frame below is added to
                // the slider either way.
                if (widget4b != null) {
                    // horizontalButton
                    Widget widget5 = widget4b;
                    // Each of the thumb's three state appearances holds three things in a fixed
                    // order: a border Group, a ScaledGroup center piece, then an arrow sprite
                    // attached directly to the appearance.
                    Appearance appearance5 = ((PlacedWidget) widget5).getAppearance();
                    appearance5.setElementMap(elementMap);
                    appearance5.setState("default");
                    widget5.addChild(appearance5);
                    appearance5.onAttributesInitialized();

                    // The Group holds eight border sprites, one per anchor from NORTH_WEST round
                    // to WEST, with no CENTER. It is closed only after the eighth is added.
                    Group vue6 = new Group();
                    vue6.initialize();
                    vue6.setElementMap(elementMap);
                    appearance5.addChild(vue6);
                    vue6.onAttributesInitialized();

                    // Corners are 4x4, north and south are 5x4, and east and west are 4x13. Along
                    // the top the widths add to 4+5+4=13, and down either side the heights add to
                    // 4+13+4=21.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(385);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    // NORTH is the one border sprite 5 wide. Its counterpart SOUTH below has the
                    // same width.
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(456);
                    sprite.setY(485);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(408);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    // The two side pieces use default_0.tga, while every corner and the north and
                    // south pieces in this state use default_1.tga.
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    // EAST and WEST in the default state share X 1016 and differ in Y (66 against
                    // 34).
                    sprite.setX(1016);
                    sprite.setY(66);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(422);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(359);
                    sprite.setY(422);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(415);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(34);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // The border Group is closed before its ScaledGroup sibling is started, so it
                    // is complete by the time the center piece is attached.
                    vue6.onChildrenAdded();

                    // Every ScaledGroup in the class is set enabled and scaled, both true, before
                    // it is attached to its parent.
                    ScaledGroup vue7 = ScaledGroup.checkOut();
                    vue7.setElementMap(elementMap);
                    vue7.setEnabled(true);
                    vue7.setScaled(true);
                    appearance5.addChild(vue7);
                    vue7.onAttributesInitialized();

                    // The default center piece is 4 wide by 1 high from default_1.tga at X 49, Y
                    // 548. mouseHover uses a 4x2 piece from default_0.tga, and pressed uses
                    // addHorizontalCenterMark.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(49);
                    sprite.setY(548);
                    vue7.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // The group is closed right after its single sprite. The arrow that follows is
                    // a child of appearance5, not of this group.
                    vue7.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    // This quarter-turn rotation is what sets the horizontal thumb's arrows apart
                    // from the vertical thumb's. Those share the 4x6 size and X/Y but are not
                    // rotated.
                    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    // The arrow's Y changes with the state, all at X 122: 554 here, 572 in
                    // mouseHover, and 563 through addHorizontalArrow in pressed.
                    sprite.setX(122);
                    sprite.setY(554);
                    appearance5.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // The default thumb state now holds its Group, ScaledGroup and arrow, and is
                    // closed before mouseHover begins.
                    appearance5.onChildrenAdded();

                    // default end
                    appearance5 = ((PlacedWidget) widget5).getAppearance();
                    appearance5.setElementMap(elementMap);
                    appearance5.setState("mouseHover");
                    widget5.addChild(appearance5);
                    appearance5.onAttributesInitialized();

                    // Reassigning vue6 leaves the default Group attached to its own appearance.
                    // This is a separate Group for the hover appearance.
                    vue6 = new Group();
                    vue6.initialize();
                    vue6.setElementMap(elementMap);
                    appearance5.addChild(vue6);
                    vue6.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    // Sizes and anchors match the default state, but each border piece gets new
                    // X/Y values. SOUTH_WEST keeps X 392 and changes only Y, from 415 to 422.
                    sprite.setX(1017);
                    sprite.setY(463);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    // In mouseHover the NORTH piece switches to default_0.tga. In the default
                    // state it came from default_1.tga.
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    // EAST keeps X 1016 as in default, with Y 50 in place of 66.
                    sprite.setY(50);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    // WEST leaves X 1016 for X 485, Y 42, so in this state EAST and WEST no longer
                    // share an X.
                    sprite.setX(485);
                    sprite.setY(42);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    vue6.onChildrenAdded();

                    vue7 = ScaledGroup.checkOut();
                    vue7.setElementMap(elementMap);
                    vue7.setEnabled(true);
                    vue7.setScaled(true);
                    appearance5.addChild(vue7);
                    vue7.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    // The hover center piece is 4x2 from default_0.tga at X 485, Y 295. It
                    // replaces the default state's 4x1 default_1.tga piece.
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);
                    vue7.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    vue7.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    // The hover arrow keeps the quarter-turn rotation and X 122 and moves to Y
                    // 572.
                    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(572);
                    appearance5.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // Closing the hover appearance completes two of the thumb's three states.
                    appearance5.onChildrenAdded();

                    // mouseHover end
                    appearance5 = ((PlacedWidget) widget5).getAppearance();
                    appearance5.setElementMap(elementMap);
                    appearance5.setState("pressed");
                    widget5.addChild(appearance5);
                    appearance5.onAttributesInitialized();

                    vue6 = new Group();
                    vue6.initialize();
                    vue6.setElementMap(elementMap);
                    appearance5.addChild(vue6);
                    vue6.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    // In pressed the NORTH_WEST corner comes from default_0.tga, while the other
                    // two states take it from default_1.tga.
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    // In pressed, EAST sits at X 44, Y 28. In both other states it was at X 1016.
                    sprite.setX(44);
                    sprite.setY(28);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    // SOUTH_WEST is the seventh and last inline border sprite here. WEST, the
                    // eighth anchor, is supplied by the helper call below.
                    sprite.setX(31);
                    sprite.setY(375);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // vue6 must still be open when this is called, so the WEST piece joins the
                    // Group as its eighth child. Only after that is the Group closed.
                    addHorizontalEndCap(vue6);
                    vue6.onChildrenAdded();

                    // The center mark and arrow are attached to appearance5 after the Group
                    // closes. This keeps the Group, ScaledGroup, arrow order used by the other two
                    // states.
                    addHorizontalCenterMark(appearance5);
                    addHorizontalArrow(appearance5);

                    // appearance5 is closed only after both helper calls have attached and closed
                    // their elements.
                    appearance5.onChildrenAdded();

                }
                // This call sits outside the horizontalButton check, so the frame is added to the
                // slider even when no thumb was found. When the thumb exists, the frame is added
                // after it.
                addHorizontalSliderFrame(appearance4);

                // The slider appearance is closed once the thumb and frame are in place. The
                // scrollbar appearance appearance3 is still open at this point.
                appearance4.onChildrenAdded();
            }
            // horizontalSlider end

            appearance3.onChildrenAdded();
        }
        // horizontalScrollbar end

        buildVerticalScrollbar(appearance);
        // Reached whether or not either scrollbar was found. initialize ignores
        // buildVerticalScrollbar's return value and closes the widget's appearance last.
        appearance.onChildrenAdded();
    }

    /**
     * Adds one 4x13 WEST sprite (default_0.tga, X 852, Y 692) to parent and returns that sprite. It
     * uses the element map on top of the stack and textureSource, so initialize must have run
     * first. The sprite is closed here; parent is not, and its onChildrenAdded remains the caller's
     * job.
     */
    public UiElement addHorizontalEndCap(UiElement parent) {
        // The map is read from the stack top at call time, so after another initialize call with a
        // different map, the next sprite from this helper gets that newer map.
        ElementMap elementMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        // Inside the horizontal thumb, this is the only WEST piece in the pressed state. Its
        // values match the inline WEST sprite of the vertical pressed state.
        sprite.setTexture(textureSource.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        parent.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;        
    }

    /**
     * Adds a ScaledGroup holding one 4x2 CENTER sprite (default_0.tga, X 483, Y 58) to parent and
     * returns the group, already closed with onChildrenAdded. Its content is identical to
     * addVerticalCenterMark; a change to one does not carry over to the other.
     */
    public UiElement addHorizontalCenterMark(UiElement parent) {
        // Only the pressed state of horizontalButton uses this helper. The default and mouseHover
        // states build their own center pieces inline, with other sizes, textures and X/Y.
        ElementMap elementMap = elementStack.peek();
        ScaledGroup vue2 = ScaledGroup.checkOut();
        vue2.setElementMap(elementMap);
        vue2.setEnabled(true);
        vue2.setScaled(true);
        // The group is attached to parent before its sprite is added, and its own onChildrenAdded
        // comes only after the sprite is closed.
        parent.addChild(vue2);
        vue2.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureSource.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        vue2.onChildrenAdded();
        return vue2;
    }

    /**
     * Adds the 4x6 CENTER arrow rotated QUARTER_CLOCKWISE to parent and returns the sprite. It
     * differs from addVerticalArrow only in that rotation.
     */
    public UiElement addHorizontalArrow(UiElement parent) {
        // Only the pressed state calls this. Its Y 563 lies between the inline default arrow (554)
        // and the mouseHover arrow (572), all at X 122.
        ElementMap elementMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        parent.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }

    /**
     * Adds a ScaledGroup of nine sprites, one per anchor from NORTH_WEST to SOUTH_EAST including
     * CENTER, to parent, and returns it closed. Corners are 4x3, north and south 2x3, west and
     * east 4x1, and the center 2x1, so each row adds to 4+2+4=10 wide and each column to 3+1+3=7
     * high. Needs initialize for the map and texture source, and leaves parent open.
     */
    public UiElement addHorizontalSliderFrame(UiElement parent) {
        ElementMap elementMap = elementStack.peek();
        ScaledGroup vue2 = ScaledGroup.checkOut();
        vue2.setElementMap(elementMap);
        vue2.setEnabled(true);
        vue2.setScaled(true);
        parent.addChild(vue2);
        vue2.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        // Three corners share Y 614: NORTH_WEST at X 1014, SOUTH_WEST at X 1000 and SOUTH_EAST at
        // X 993. NORTH_EAST is the exception, at X 943, Y 485.
        sprite.setX(1014);
        sprite.setY(614);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        // NORTH is the only sprite in the frame taken from default_0.tga. The other eight use
        // default_1.tga.
        sprite.setTexture(textureSource.getTexture("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        // The middle row, WEST, CENTER and EAST, is 1 high, between the 3-high top and bottom
        // rows.
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // The group is closed only after all nine sprites are closed. The caller still has to
        // close parent.
        vue2.onChildrenAdded();
        return vue2;
    }

    /**
     * Builds the vertical scrollbar, following the same structure as the horizontal block in
     * initialize. The lookup starts from the PlacedWidget above container. Returns the
     * verticalScrollbar widget, or null when the tree has none; in that case nothing is built.
     * Does not call container.onChildrenAdded; the caller does that afterwards.
     */
    public UiElement buildVerticalScrollbar(UiElement container) {
        // The map is read once and handed to every element built below, the same way initialize
        // does it.
        ElementMap elementMap = elementStack.peek();
        // container has to be attached under a PlacedWidget already. initialize meets this by passing
        // its appearance only after adding that appearance to the widget.
        PlacedWidget widget2a = container.getParentOfType(PlacedWidget.class);
        // The same name-based lookup as for horizontalScrollbar. A null result skips the whole
        // vertical block, and the method returns that null.
        Widget widget2b = widget2a.getWidgetByThemeElementName("verticalScrollbar", false);
        if (widget2b != null) {
            // verticalScrollbar
            Widget widget3 = widget2b;
            Appearance appearance3 = ((PlacedWidget) widget3).getAppearance();
            appearance3.setElementMap(elementMap);
            widget3.addChild(appearance3);
            // appearance3 is the vertical scrollbar's appearance. It stays open through the three
            // child lookups and is closed just before the block ends.
            appearance3.onAttributesInitialized();

            // Despite its name, widget4 here is the scrollbar's PlacedWidget, not a button.
            PlacedWidget widget4 = appearance3.getParentOfType(PlacedWidget.class);
            // All three child lookups start from appearance3, so the buttons and slider are
            // searched inside the vertical scrollbar.
            Widget widget4b = widget4.getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (widget4b != null) {
                // verticalIncreaseButton
                Widget widget5 = widget4b;
                PaddingElement vue5 = new PaddingElement();
                vue5.initialize();
                vue5.setElementMap(elementMap);
                // The padding is one unit on each side, the same as on the horizontal buttons.
                vue5.setInsets(new Insets(1, 1, 1, 1));
                widget5.addChild(vue5);
                vue5.onAttributesInitialized();
                vue5.onChildrenAdded();

                Appearance appearance4 = ((PlacedWidget) widget5).getAppearance();
                appearance4.setElementMap(elementMap);
                appearance4.setState("default");
                widget5.addChild(appearance4);
                appearance4.onAttributesInitialized();

                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                // Vertical button sprites are 10 wide by 8 high, against 10x12 on the horizontal
                // buttons. This increase button sets no anchor, so its sprites keep Sprite's
                // default position; the decrease button below sets CENTER.
                sprite.setHeight(8);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                // The increase sprites use default 889/688, mouseHover 467/650 and pressed
                // 480/650. The decrease button repeats these three X/Y pairs.
                sprite.setX(889);
                sprite.setY(688);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

                // default end
                appearance4 = ((PlacedWidget) widget5).getAppearance();
                appearance4.setElementMap(elementMap);
                // Hover differs from default only in X/Y, here X 467, Y 650.
                appearance4.setState("mouseHover");
                widget5.addChild(appearance4);
                appearance4.onAttributesInitialized();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(8);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(467);
                sprite.setY(650);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

                // mouseHover end
                appearance4 = ((PlacedWidget) widget5).getAppearance();
                appearance4.setElementMap(elementMap);
                // Pressed shares Y 650 with mouseHover and differs only by X, 480 against 467.
                appearance4.setState("pressed");
                widget5.addChild(appearance4);
                appearance4.onAttributesInitialized();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(8);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(480);
                sprite.setY(650);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

            }
            // verticalIncreaseButton end

            Widget widget4c = appearance3.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
            if (widget4c != null) {
                // verticalDecreaseButton
                Widget widget5 = widget4c;
                // Missing means only the decrease button is skipped. When present, it gets the
                // same padding followed by three state appearances.
                PaddingElement vue5 = new PaddingElement();
                vue5.initialize();
                vue5.setElementMap(elementMap);
                vue5.setInsets(new Insets(1, 1, 1, 1));
                widget5.addChild(vue5);
                vue5.onAttributesInitialized();
                vue5.onChildrenAdded();

                Appearance appearance4 = ((PlacedWidget) widget5).getAppearance();
                appearance4.setElementMap(elementMap);
                appearance4.setState("default");
                widget5.addChild(appearance4);
                appearance4.onAttributesInitialized();

                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                // The decrease sprites carry the same X/Y pairs as the increase sprites. They
                // differ by setFlipVerticaly(true) and the CENTER anchor, both set on all three of
                // their sprites.
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(889);
                sprite.setY(688);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

                // default end
                appearance4 = ((PlacedWidget) widget5).getAppearance();
                appearance4.setElementMap(elementMap);
                appearance4.setState("mouseHover");
                widget5.addChild(appearance4);
                appearance4.onAttributesInitialized();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(467);
                // Same values as the increase hover sprite (467/650), flipped.
                sprite.setY(650);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

                // mouseHover end
                appearance4 = ((PlacedWidget) widget5).getAppearance();
                appearance4.setElementMap(elementMap);
                appearance4.setState("pressed");
                widget5.addChild(appearance4);
                appearance4.onAttributesInitialized();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureSource.getTexture("default_1.tga"));
                sprite.setWidth(10);
                // Same values as the increase pressed sprite (480/650), flipped.
                sprite.setX(480);
                sprite.setY(650);
                appearance4.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();

                appearance4.onChildrenAdded();

            }
            // verticalDecreaseButton end

            Widget widget4d = appearance3.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
            if (widget4d != null) {
                //verticalSlider
                Widget widget5 = widget4d;
                // As with the horizontal slider, no padding and no state are set on this
                // appearance.
                Appearance appearance4 = ((PlacedWidget) widget5).getAppearance();
                appearance4.setElementMap(elementMap);
                widget5.addChild(appearance4);
                appearance4.onAttributesInitialized();

                PlacedWidget widget5a = appearance4.getParentOfType(PlacedWidget.class);
                // verticalButton is searched inside the slider. Without it the thumb is skipped,
                // but the frame is still added.
                Widget widget5b = widget5a.getWidgetByThemeElementName("verticalButton", false);
                if (widget5b != null) {
                    // verticalButton
                    Widget widget6 = widget5b;
                    Appearance appearance5 = ((PlacedWidget) widget6).getAppearance();
                    appearance5.setElementMap(elementMap);
                    appearance5.setState("default");
                    widget6.addChild(appearance5);
                    appearance5.onAttributesInitialized();

                    // The eight border sprites of each thumb state match the horizontal thumb's in
                    // size, anchor, texture and X/Y. A change to one thumb does not reach the
                    // other.
                    Group vue6 = new Group();
                    vue6.initialize();
                    vue6.setElementMap(elementMap);
                    appearance5.addChild(vue6);
                    vue6.onAttributesInitialized();

                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(385);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(456);
                    sprite.setY(485);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(408);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    // EAST and WEST share X 1016 here, with Y 66 and 34, the same as in the
                    // horizontal default state.
                    sprite.setY(66);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(422);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(359);
                    sprite.setY(422);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(415);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(34);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    vue6.onChildrenAdded();

                    ScaledGroup vue7 = ScaledGroup.checkOut();
                    vue7.setElementMap(elementMap);
                    vue7.setEnabled(true);
                    vue7.setScaled(true);
                    appearance5.addChild(vue7);
                    vue7.onAttributesInitialized();

                    // The default center piece is 4x1 at X 49, Y 548, the same as the horizontal
                    // default.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(49);
                    sprite.setY(548);
                    vue7.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    vue7.onChildrenAdded();

                    // The default arrow is not rotated. Apart from that it has the same 4x6 size
                    // and X 122, Y 554 as the horizontal default arrow.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(554);
                    appearance5.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    appearance5.onChildrenAdded();

                    // default end
                    appearance5 = ((PlacedWidget) widget6).getAppearance();
                    appearance5.setElementMap(elementMap);
                    appearance5.setState("mouseHover");
                    widget6.addChild(appearance5);
                    appearance5.onAttributesInitialized();

                    vue6 = new Group();
                    vue6.initialize();
                    vue6.setElementMap(elementMap);
                    appearance5.addChild(vue6);
                    vue6.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(463);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    // As in the horizontal hover state, the NORTH piece switches to default_0.tga
                    // here.
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(50);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(42);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    vue6.onChildrenAdded();

                    vue7 = ScaledGroup.checkOut();
                    vue7.setElementMap(elementMap);
                    vue7.setEnabled(true);
                    vue7.setScaled(true);
                    appearance5.addChild(vue7);
                    vue7.onAttributesInitialized();

                    // The hover center piece is 4x2 from default_0.tga at X 485, Y 295, matching
                    // the horizontal hover piece.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);
                    vue7.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    vue7.onChildrenAdded();

                    // The hover arrow is unrotated at X 122, Y 572. Its horizontal counterpart has
                    // the same numbers plus the quarter-turn.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(572);
                    appearance5.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    appearance5.onChildrenAdded();

                    // mouseHover end
                    appearance5 = ((PlacedWidget) widget6).getAppearance();
                    appearance5.setElementMap(elementMap);
                    appearance5.setState("pressed");
                    widget6.addChild(appearance5);
                    appearance5.onAttributesInitialized();

                    vue6 = new Group();
                    vue6.initialize();
                    vue6.setElementMap(elementMap);
                    appearance5.addChild(vue6);
                    vue6.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    // NORTH_WEST switches to default_0.tga in pressed, as in the horizontal thumb.
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    // EAST moves to X 44, Y 28, the same as in the horizontal pressed state.
                    sprite.setX(44);
                    sprite.setY(28);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(31);
                    sprite.setY(375);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // Written inline here, this WEST piece has exactly the values
                    // addHorizontalEndCap gives the horizontal pressed state. Editing that helper
                    // does not change this copy.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureSource.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(852);
                    sprite.setY(692);
                    vue6.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // The Group is closed with all eight anchors before the helpers attach their
                    // elements to appearance5.
                    vue6.onChildrenAdded();

                    // Both helpers attach to appearance5 while it is still open, center mark first
                    // and arrow second, before appearance5 is closed.
                    addVerticalCenterMark(appearance5);
                    addVerticalArrow(appearance5);

                    appearance5.onChildrenAdded();

                }
                // This call sits outside the verticalButton check, so the frame is added to the
                // slider whether or not the thumb exists.
                addVerticalSliderFrame(appearance4);

                // Closing the slider appearance ends the slider block. appearance3 is still open
                // until the block below ends.
                appearance4.onChildrenAdded();
            }
            // verticalSlider end

            appearance3.onChildrenAdded();
        }
        // verticalScrollbar end

        return widget2b;
    }

    /**
     * Adds a ScaledGroup holding one 4x2 CENTER sprite (default_0.tga, X 483, Y 58) to parent and
     * returns the group, already closed. Its content matches addHorizontalCenterMark.
     */
    public UiElement addVerticalCenterMark(UiElement parent) {
        // Only the pressed state of verticalButton calls this. The other two states build their
        // center pieces inline.
        ElementMap elementMap = elementStack.peek();
        ScaledGroup vue2 = ScaledGroup.checkOut();
        vue2.setElementMap(elementMap);
        vue2.setEnabled(true);
        vue2.setScaled(true);
        parent.addChild(vue2);
        vue2.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        // The sprite takes its texture from textureSource at call time, so it follows whatever
        // source the most recent initialize stored.
        sprite.setTexture(textureSource.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        vue2.onChildrenAdded();
        return vue2;
    }

    /**
     * Adds the unrotated 4x6 CENTER arrow (X 122, Y 563) to parent and returns the sprite. It needs
     * initialize to have run for the element map and textureSource.
     */
    public UiElement addVerticalArrow(UiElement parent) {
        // Only the pressed state uses this. default and mouseHover build their own unrotated
        // arrows inline at Y 554 and 572, both with X 122.
        ElementMap elementMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        // Y 563 sits between the inline default (554) and mouseHover (572) arrows, the same spread
        // as in the horizontal thumb.
        sprite.setY(563);
        parent.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }

    /**
     * Adds the nine-sprite frame ScaledGroup to parent and returns it closed. The sizes, textures and
     * X/Y match addHorizontalSliderFrame.
     */
    public UiElement addVerticalSliderFrame(UiElement parent) {
        // Called with the verticalSlider appearance, after the thumb, whether or not
        // verticalButton was found.
        ElementMap elementMap = elementStack.peek();
        ScaledGroup vue2 = ScaledGroup.checkOut();
        vue2.setElementMap(elementMap);
        vue2.setEnabled(true);
        vue2.setScaled(true);
        parent.addChild(vue2);
        vue2.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        // As in the horizontal frame, only this NORTH piece uses default_0.tga.
        sprite.setTexture(textureSource.getTexture("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        // The single CENTER sprite is 2x1, the smallest piece of the frame's 10-by-7 grid of
        // widths and heights.
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        vue2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // The group is closed after its nine sprites. parent stays open for the caller to close.
        vue2.onChildrenAdded();
        return vue2;
    }
}
