/*
 * Builds the look of a scrollbar widget by hanging appearances, padding, groups, scaled elements
 * and textured sprites under its parts. initialize attaches a root appearance to the widget. It
 * then looks up the horizontal scrollbar, its increase and decrease buttons, its slider and the
 * slider's thumb button by theme element name, and finally hands the root appearance to
 * decorateVerticalScrollbar, which walks the vertical parts the same way. The add* helpers each
 * build one fixed set of sprites under a parent they are given. Every method reads the element map
 * from the top of elementStack and loads textures through the textureLoader field, and initialize
 * sets both, so it must run before any helper is called on its own. A part whose lookup returns
 * null is skipped together with everything nested under it.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Holds two pieces of state, the last texture loader and a stack of element maps, so that helpers
 * taking only a parent element can still build sprites. Every element built here goes through the
 * same steps: set its element map, add it to its parent, call onAttached, add any children, then
 * release it.
 */
public class ScrollbarDecorator implements ElementInitializer
{
    /**
     * Overwritten by each initialize call. Every helper and every sprite in this class loads its
     * texture through this field, so a helper called before initialize would use a null loader.
     */
    private TextureLoader textureLoader;
    /**
     * initialize pushes onto this stack, and every method reads the map with peek.
     * java.util.Stack.peek throws EmptyStackException when the stack is empty, so calling a helper
     * before initialize fails at its first line.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Attaches the root appearance to widget, decorates the horizontal scrollbar inline, then
     * calls decorateVerticalScrollbar with the root appearance. The root appearance is released
     * only after that call, because the vertical lookup starts from it. The horizontal and
     * vertical branches do not depend on each other: a missing horizontal scrollbar still lets the
     * vertical one be decorated.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        // Stored before anything else so that the helpers called further down, such as
        // addSliderCap and decorateVerticalScrollbar, which take no loader argument, load textures
        // through the same loader as the inline code.
        this.textureLoader = textureLoader;

        // peek right after push returns the map just pushed, so elementMap1 is the map passed in.
        // That same map is given to every element built during this call, including those built
        // inside the helpers, which peek the same top entry.
        elementStack.push(elementMap);
        ElementMap elementMap1 = elementStack.peek();

        // setElementMap comes before addChild and onAttached comes after it. Every block in this
        // class keeps that order for appearances, groups, padding and sprites.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap1);
        widget.addChild(appearance);
        appearance.onAttached();

        // The lookup starts at the nearest PlacedWidget ancestor of the appearance just attached,
        // not at widget directly. The returned Widget is null when no element has the name, and
        // that case skips the whole horizontal block below.
        PlacedWidget scrollbar = appearance.getParentOfType(PlacedWidget.class);
        Widget hScrollbar = scrollbar.getWidgetByThemeElementName("horizontalScrollbar", false);

        // horizontal scrollbar
        if (hScrollbar != null) {
            // The cast throws ClassCastException if the found widget is not a PlacedWidget, because
            // getAppearance is only called on PlacedWidget.
            PlacedWidget hScrollbar2 = (PlacedWidget) hScrollbar;
            // The scrollbar's own appearance gets no setState call, unlike the button appearances
            // below. It stays held until the end of this block because all three lookups below
            // start from its PlacedWidget ancestor.
            Appearance hScrollbar2Appearance = hScrollbar2.getAppearance();
            hScrollbar2Appearance.setElementMap(elementMap1);
            hScrollbar2.addChild(hScrollbar2Appearance);
            hScrollbar2Appearance.onAttached();

            // horizontal increase button
            Widget hiButton = hScrollbar2Appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
            // The increase button is searched from the PlacedWidget ancestor of the horizontal
            // scrollbar's appearance, not from the root widget. A null result skips the padding
            // and all three state appearances for this button.
            if (hiButton != null) {
                // add padding to button
                PaddingElement paddingElement = new PaddingElement();
                // Padding is built with new and init rather than a checkOut call, but it is still
                // released once attached. java.awt.Insets takes top, left, bottom, right, so this
                // sets 1 on every side.
                paddingElement.init();
                paddingElement.setElementMap(elementMap1);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                // The padding is added through the plain Widget reference before the cast below.
                // If the found widget is not a PlacedWidget, the padding is already attached when
                // the ClassCastException is thrown.
                hiButton.addChild(paddingElement);
                paddingElement.onAttached();
                paddingElement.release();

                // default
                PlacedWidget hiButton2 = (PlacedWidget) hiButton;
                Appearance hiButton2Appearance = hiButton2.getAppearance();
                hiButton2Appearance.setElementMap(elementMap1);
                // The button gets three appearances, tagged "default", "mouseHover" and "pressed".
                // Each holds a single 10 by 12 sprite anchored CENTER from the same texture file,
                // and only X and Y differ between them: (839, 698), (201, 676) and (839, 713).
                hiButton2Appearance.setState("default");
                hiButton2.addChild(hiButton2Appearance);
                hiButton2Appearance.onAttached();

                // Each sprite is configured with its element map, size, anchor, texture and X and
                // Y before it is added to its parent. It is released right after onAttached, and
                // its parent appearance is released only after that.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(839);
                sprite.setY(698);
                hiButton2Appearance.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                // Released after its single sprite is attached. The next state calls getAppearance
                // again on the same button widget instead of reusing this reference.
                hiButton2Appearance.release();

                // mouseHover
                Appearance appearance5 = hiButton2.getAppearance();
                appearance5.setElementMap(elementMap1);
                appearance5.setState("mouseHover");
                hiButton2.addChild(appearance5);
                appearance5.onAttached();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(201);
                sprite.setY(676);
                appearance5.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                appearance5.release();

                // pressed
                Appearance appearance6 = hiButton2.getAppearance();
                appearance6.setElementMap(elementMap1);
                appearance6.setState("pressed");
                hiButton2.addChild(appearance6);
                appearance6.onAttached();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(839);
                sprite.setY(713);
                appearance6.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                appearance6.release();
            }

            // horizontal decrease button
            Widget hdButton = hScrollbar2Appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
            // Mirrors the increase button block: one-unit padding, then three state appearances
            // with one 10 by 12 CENTER sprite each. A null lookup skips it without affecting the
            // slider lookup below.
            if (hdButton != null) {
                // add padding to button
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.init();
                paddingElement.setElementMap(elementMap1);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                hdButton.addChild(paddingElement);
                paddingElement.onAttached();
                paddingElement.release();

                // default
                PlacedWidget hdButton2 = (PlacedWidget) hdButton;
                Appearance hdButton2Appearance = hdButton2.getAppearance();
                hdButton2Appearance.setElementMap(elementMap1);
                hdButton2Appearance.setState("default");
                hdButton2.addChild(hdButton2Appearance);
                hdButton2Appearance.onAttached();

                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                // Default and mouseHover share X 42. Their Y values are 677 and 662, 15 apart,
                // while pressed moves to (201, 661).
                sprite.setX(42);
                sprite.setY(677);
                hdButton2Appearance.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                hdButton2Appearance.release();

                // mouseHover
                Appearance appearance9 = hdButton2.getAppearance();
                appearance9.setElementMap(elementMap1);
                appearance9.setState("mouseHover");
                hdButton2.addChild(appearance9);
                appearance9.onAttached();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(42);
                sprite.setY(662);
                appearance9.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                appearance9.release();

                // pressed
                Appearance appearance10 = hdButton2.getAppearance();
                appearance10.setElementMap(elementMap1);
                appearance10.setState("pressed");
                hdButton2.addChild(appearance10);
                appearance10.onAttached();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(201);
                sprite.setY(661);
                appearance10.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                appearance10.release();
            }

            // horizontal slider
            Widget hSlider = hScrollbar2Appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
            // Like the scrollbar, the slider appearance gets no state. It is kept until its frame
            // has been added after the thumb button block, and it is the starting point for the
            // thumb button lookup.
            if (hSlider != null) {
                PlacedWidget hSlider2 = (PlacedWidget) hSlider;
                Appearance sliderAppearance = hSlider2.getAppearance();
                sliderAppearance.setElementMap(elementMap1);
                hSlider2.addChild(sliderAppearance);
                sliderAppearance.onAttached();

                // horizontalButton
                Widget hButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
                // Searched from the slider appearance's PlacedWidget ancestor. When absent, the
                // frame from addHorizontalFrame is still added to the slider below.
                if (hButton != null) {
                    // default
                    PlacedWidget hButton2 = (PlacedWidget) hButton;
                    Appearance hButton2Appearance = hButton2.getAppearance();
                    hButton2Appearance.setElementMap(elementMap1);
                    // Each of the three thumb states is made of a Group of eight edge and corner
                    // sprites, one ScaledElement holding a small CENTER sprite, and a rotated 4 by
                    // 6 CENTER sprite added last to the appearance itself.
                    hButton2Appearance.setState("default");
                    hButton2.addChild(hButton2Appearance);
                    hButton2Appearance.onAttached();

                    // The group is attached to the appearance before its sprites are added, and
                    // released only after the eighth sprite. Its children therefore join a group
                    // that is already attached.
                    Group group = new Group();
                    group.init();
                    group.setElementMap(elementMap1);
                    hButton2Appearance.addChild(group);
                    group.onAttached();

                    // The eight sprites go clockwise from NORTH_WEST to WEST. Corners are 4 by 4,
                    // NORTH and SOUTH are 5 wide and 4 high, and EAST and WEST are 4 wide and 13
                    // high.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(385);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(456);
                    sprite.setY(485);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(408);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    // In this state, only the EAST and WEST sprites load default_0.tga. The six
                    // corner and top and bottom sprites load default_1.tga.
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(66);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(422);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(359);
                    sprite.setY(422);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(415);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(34);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    group.release();

                    // Obtained from ScaledElement.checkOut rather than built with new. It is
                    // enabled and has scaled set to true before it is attached, and it holds a
                    // single 4 by 1 CENTER sprite.
                    ScaledElement scaledElement = ScaledElement.checkOut();
                    scaledElement.setElementMap(elementMap1);
                    scaledElement.setEnabled(true);
                    scaledElement.setScaled(true);
                    hButton2Appearance.addChild(scaledElement);
                    scaledElement.onAttached();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(49);
                    sprite.setY(548);
                    scaledElement.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    // Released after its only child sprite has been attached. The arrow sprite
                    // below is added to the appearance, not to this scaled element.
                    scaledElement.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    // QUARTER_CLOCKWISE is set only on the horizontal thumb's arrow sprites. The
                    // vertical thumb uses the same values without it. The three horizontal states
                    // place this sprite at Y 554, 572 and 563, all at X 122.
                    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(554);
                    hButton2Appearance.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    // Released last, after the group, the scaled element and the arrow sprite have
                    // all been attached under it.
                    hButton2Appearance.release();

                    // mouseHover state
                    PlacedWidget hButton3 = (PlacedWidget) hButton;
                    // hButton3 refers to the same object as hButton and hButton2. The cast is
                    // repeated for the mouseHover state.
                    Appearance hButton3Appearance = hButton3.getAppearance();
                    hButton3Appearance.setElementMap(elementMap1);
                    hButton3Appearance.setState("mouseHover");
                    hButton3.addChild(hButton3Appearance);
                    hButton3Appearance.onAttached();

                    // Same eight anchors and sizes as the default group, but with its own X and Y
                    // values. Here the NORTH sprite also loads default_0.tga.
                    Group group2 = new Group();
                    group2.init();
                    group2.setElementMap(elementMap1);
                    hButton3Appearance.addChild(group2);
                    group2.onAttached();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(463);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(50);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(42);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    group2.release();

                    // In this state, the scaled centre sprite is 4 by 2 and loads default_0.tga at
                    // (485, 295). In the default state it is 4 by 1 from default_1.tga.
                    ScaledElement scaledElement2 = ScaledElement.checkOut();
                    scaledElement2.setElementMap(elementMap1);
                    scaledElement2.setEnabled(true);
                    scaledElement2.setScaled(true);
                    hButton3Appearance.addChild(scaledElement2);
                    scaledElement2.onAttached();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);
                    scaledElement2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    scaledElement2.release();

                    // The hover arrow differs from the default arrow only in Y, 572 instead of
                    // 554.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(572);
                    hButton3Appearance.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    hButton3Appearance.release();

                    // pressed
                    PlacedWidget hButton4 = (PlacedWidget) hButton;
                    // Third cast of the same thumb widget, now for the "pressed" state. This state
                    // inlines seven group sprites and builds its remaining pieces through helper
                    // methods.
                    Appearance hButton4Appearance = hButton4.getAppearance();
                    hButton4Appearance.setElementMap(elementMap1);
                    hButton4Appearance.setState("pressed");
                    hButton4.addChild(hButton4Appearance);
                    hButton4Appearance.onAttached();

                    // Only seven sprites are written out here. The WEST edge comes from
                    // addSliderCap, called just before the group is released, so it still joins
                    // the group while the group is held.
                    Group group3 = new Group();
                    group3.init();
                    group3.setElementMap(elementMap1);
                    hButton4Appearance.addChild(group3);
                    group3.onAttached();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    // In the pressed state, the NORTH_WEST corner loads default_0.tga, whereas the
                    // default and hover groups use default_1.tga for that corner.
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(44);
                    sprite.setY(28);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(31);
                    sprite.setY(375);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    // addSliderCap adds a 4 by 13 WEST sprite from default_0.tga, the same size
                    // the other two states use for their WEST edge. It reads the element map from
                    // the stack top pushed at the start of initialize, so it gets the same map as
                    // elementMap1.
                    addSliderCap(group3);
                    group3.release();

                    // Both helpers add to the appearance itself, not to group3, matching the other
                    // states, where the scaled element and the arrow sit beside the group. The
                    // grip's centre sprite is 4 by 2 at (483, 58).
                    addHorizontalThumbGrip(hButton4Appearance);
                    addHorizontalArrowIcon(hButton4Appearance);
                    hButton4Appearance.release();
                }

                // Runs whether or not the thumb button was found, so the slider always gets its
                // frame once the slider itself exists.
                addHorizontalFrame(sliderAppearance);
                sliderAppearance.release();
            }
            // Released only after the increase button, decrease button and slider lookups, since
            // each one starts from this appearance's PlacedWidget ancestor.
            hScrollbar2Appearance.release();
        }

        // Passes the root appearance, not the widget. decorateVerticalScrollbar looks up from its
        // PlacedWidget ancestor, and its return value is not used here.
        decorateVerticalScrollbar(appearance);

        appearance.release();
    }

    /**
     * Adds one 4 by 13 WEST sprite from default_0.tga at (852, 692) under parent and returns it.
     * It depends on initialize having set textureLoader and pushed an element map, because it
     * takes neither as an argument.
     */
    public UiElement addSliderCap(UiElement parent)
    {
        // Reads the stack top without removing it, so repeated helper calls within one initialize
        // all see the same map.
        ElementMap elementMap1 = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        parent.addChild(sprite);
        sprite.onAttached();
        sprite.release();
        // The return value is the sprite, typed as UiElement.
        return sprite;
    }

    /**
     * Adds an enabled, scaled ScaledElement holding one 4 by 2 CENTER sprite at (483, 58) from
     * default_0.tga, and returns the ScaledElement after releasing it. addVerticalThumbGrip uses
     * identical values.
     */
    public UiElement addHorizontalThumbGrip(UiElement parent)
    {
        ElementMap elementMap1 = elementStack.peek();

        // The ScaledElement is attached to parent before its sprite is added, and released after
        // the sprite, the same order initialize uses for its inline scaled elements.
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap1);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        parent.addChild(scaledElement);
        scaledElement.onAttached();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();
        scaledElement.release();
        return scaledElement;
    }

    /**
     * Adds one 4 by 6 CENTER sprite rotated QUARTER_CLOCKWISE at (122, 563) and returns it. The
     * only difference from addVerticalArrowIcon is the rotation.
     */
    public UiElement addHorizontalArrowIcon(UiElement parent)
    {
        ElementMap elementMap1 = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        parent.addChild(sprite);
        sprite.onAttached();
        sprite.release();
        return sprite;
    }

    /**
     * Wraps nine sprites in one enabled, scaled ScaledElement attached to parent, and returns that
     * element. addVerticalFrame builds exactly the same set.
     */
    public UiElement addHorizontalFrame(UiElement parent)
    {
        ElementMap elementMap1 = elementStack.peek();
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap1);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        parent.addChild(scaledElement);
        scaledElement.onAttached();

        // The sprites are added row by row: NORTH_WEST, NORTH, NORTH_EAST, then WEST, CENTER,
        // EAST, then SOUTH_WEST, SOUTH, SOUTH_EAST. Widths run 4, 2, 4 across each row, so a row
        // adds up to 4 + 2 + 4 = 10.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        // The NORTH sprite is the only one of the nine that loads default_0.tga. The other eight
        // load default_1.tga.
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        // The middle row's three sprites are 1 high, against 3 for the top and bottom rows, so the
        // heights down a column add up to 3 + 1 + 3 = 7.
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        // The bottom row repeats the top row's sizes: 4 by 3 corners and a 2 by 3 SOUTH sprite,
        // with Y 614 shared by the SOUTH_WEST and SOUTH_EAST corners.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();
        // The ScaledElement is released only after all nine sprites have been added and attached,
        // and the released reference is what the method returns.
        scaledElement.release();
        return scaledElement;
    }

    /**
     * Decorates the vertical scrollbar found under frame's PlacedWidget parent. It returns that
     * scrollbar widget, or null when there is no "verticalScrollbar" element, in which case
     * nothing is added.
     */
    public UiElement decorateVerticalScrollbar(UiElement frame)
    {
        // Reads the map pushed by initialize. When initialize calls this method, it is the same
        // map initialize used, so vertical and horizontal parts share one element map.
        ElementMap elementMap1 = elementStack.peek();
        // frame is expected to be the root appearance from apply. Its PlacedWidget parent is where the
        // lookup starts.
        Widget scrollbar = frame.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);

        // vertical scrollbar
        if (scrollbar != null) {
            // The cast throws ClassCastException if the found widget is not a PlacedWidget.
            PlacedWidget scrollbar2 = (PlacedWidget) scrollbar;
            // Attached with no setState, like the horizontal scrollbar's appearance, and held
            // until the end of this block because the three lookups below start from it.
            Appearance appearance = scrollbar2.getAppearance();
            appearance.setElementMap(elementMap1);
            scrollbar2.addChild(appearance);
            appearance.onAttached();

            // vertical increase button
            Widget hiButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            // hiButton here holds the vertical increase button, found from the vertical scrollbar
            // appearance's PlacedWidget ancestor. A null result skips its padding and its three
            // states.
            if (hiButton != null) {
                // add padding to button
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.init();
                paddingElement.setElementMap(elementMap1);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                hiButton.addChild(paddingElement);
                paddingElement.onAttached();
                paddingElement.release();

                // default
                PlacedWidget hiButton2 = (PlacedWidget) hiButton;
                Appearance hiButton2Appearance = hiButton2.getAppearance();
                hiButton2Appearance.setElementMap(elementMap1);
                hiButton2Appearance.setState("default");
                hiButton2.addChild(hiButton2Appearance);
                hiButton2Appearance.onAttached();

                // The vertical increase sprites are 10 by 8 and have no setPosition call, unlike
                // every horizontal button sprite. Their X and Y values are (889, 688), (467, 650)
                // and (480, 650) for default, mouseHover and pressed.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setHeight(8);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(889);
                sprite.setY(688);
                hiButton2Appearance.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                hiButton2Appearance.release();

                // mouseHover
                Appearance appearance5 = hiButton2.getAppearance();
                appearance5.setElementMap(elementMap1);
                appearance5.setState("mouseHover");
                hiButton2.addChild(appearance5);
                appearance5.onAttached();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setHeight(8);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(467);
                sprite.setY(650);
                appearance5.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                appearance5.release();

                // pressed
                Appearance appearance6 = hiButton2.getAppearance();
                appearance6.setElementMap(elementMap1);
                appearance6.setState("pressed");
                hiButton2.addChild(appearance6);
                appearance6.onAttached();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setHeight(8);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(480);
                sprite.setY(650);
                appearance6.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                appearance6.release();
            }

            // vertical decrease button
            Widget hdButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
            // hdButton holds the vertical decrease button. Its blocks reuse the increase button's
            // size and per-state X and Y exactly, and add setFlipVerticaly(true) and a CENTER
            // anchor.
            if (hdButton != null) {
                // add padding to button
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.init();
                paddingElement.setElementMap(elementMap1);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                hdButton.addChild(paddingElement);
                paddingElement.onAttached();
                paddingElement.release();

                // default
                PlacedWidget hdButton2 = (PlacedWidget) hdButton;
                Appearance hdButton2Appearance = hdButton2.getAppearance();
                hdButton2Appearance.setElementMap(elementMap1);
                hdButton2Appearance.setState("default");
                hdButton2.addChild(hdButton2Appearance);
                hdButton2Appearance.onAttached();

                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                // setFlipVerticaly is called before the other setters here. Only these three
                // decrease button sprites set it in this class.
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(889);
                sprite.setY(688);
                hdButton2Appearance.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                hdButton2Appearance.release();

                // mouseHover
                Appearance appearance9 = hdButton2.getAppearance();
                appearance9.setElementMap(elementMap1);
                appearance9.setState("mouseHover");
                hdButton2.addChild(appearance9);
                appearance9.onAttached();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(467);
                sprite.setY(650);
                appearance9.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                appearance9.release();

                // pressed
                Appearance appearance10 = hdButton2.getAppearance();
                appearance10.setElementMap(elementMap1);
                appearance10.setState("pressed");
                hdButton2.addChild(appearance10);
                appearance10.onAttached();

                sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap1);
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(480);
                sprite.setY(650);
                appearance10.addChild(sprite);
                sprite.onAttached();
                sprite.release();
                appearance10.release();
            }

            // vertical slider
            Widget hSlider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
            // hSlider holds the vertical slider. Its appearance carries no state and is kept until
            // addVerticalFrame has run on it below.
            if (hSlider != null) {
                PlacedWidget hSlider2 = (PlacedWidget) hSlider;
                Appearance sliderAppearance = hSlider2.getAppearance();
                sliderAppearance.setElementMap(elementMap1);
                hSlider2.addChild(sliderAppearance);
                sliderAppearance.onAttached();

                // verticalButton
                Widget hButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                // The vertical thumb's three states use the same anchors, sizes, textures and X
                // and Y values as the horizontal thumb's. The arrow sprites are the only
                // difference, since they get no rotation here.
                if (hButton != null) {
                    // default
                    PlacedWidget hButton2 = (PlacedWidget) hButton;
                    Appearance hButton2Appearance = hButton2.getAppearance();
                    hButton2Appearance.setElementMap(elementMap1);
                    hButton2Appearance.setState("default");
                    hButton2.addChild(hButton2Appearance);
                    hButton2Appearance.onAttached();

                    // The default state group again has eight sprites going clockwise from
                    // NORTH_WEST: 4 by 4 corners, 5 by 4 NORTH and SOUTH, and 4 by 13 EAST and
                    // WEST.
                    Group group = new Group();
                    group.init();
                    group.setElementMap(elementMap1);
                    hButton2Appearance.addChild(group);
                    group.onAttached();

                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(385);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(456);
                    sprite.setY(485);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(408);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(66);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(422);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(359);
                    sprite.setY(422);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(415);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(34);
                    group.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    group.release();

                    // Enabled, scaled container for a single 4 by 1 CENTER sprite, matching the
                    // horizontal default state.
                    ScaledElement scaledElement = ScaledElement.checkOut();
                    scaledElement.setElementMap(elementMap1);
                    scaledElement.setEnabled(true);
                    scaledElement.setScaled(true);
                    hButton2Appearance.addChild(scaledElement);
                    scaledElement.onAttached();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(49);
                    sprite.setY(548);
                    scaledElement.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    scaledElement.release();

                    // Same 4 by 6 CENTER arrow at (122, 554) as the horizontal default state, but
                    // with no setRotation call.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(554);
                    hButton2Appearance.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    hButton2Appearance.release();

                    // mouseHover state
                    PlacedWidget hButton3 = (PlacedWidget) hButton;
                    Appearance hButton3Appearance = hButton3.getAppearance();
                    hButton3Appearance.setElementMap(elementMap1);
                    hButton3Appearance.setState("mouseHover");
                    hButton3.addChild(hButton3Appearance);
                    hButton3Appearance.onAttached();

                    // Matches the horizontal hover group sprite for sprite, including
                    // default_0.tga for NORTH, EAST and WEST.
                    Group group2 = new Group();
                    group2.init();
                    group2.setElementMap(elementMap1);
                    hButton3Appearance.addChild(group2);
                    group2.onAttached();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(463);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(50);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(42);
                    group2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    group2.release();

                    // Holds the 4 by 2 default_0.tga sprite at (485, 295), as in the horizontal
                    // hover state.
                    ScaledElement scaledElement2 = ScaledElement.checkOut();
                    scaledElement2.setElementMap(elementMap1);
                    scaledElement2.setEnabled(true);
                    scaledElement2.setScaled(true);
                    hButton3Appearance.addChild(scaledElement2);
                    scaledElement2.onAttached();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);
                    scaledElement2.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    scaledElement2.release();

                    // Hover arrow at (122, 572), unrotated, 18 below the default arrow's Y of 554.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(572);
                    hButton3Appearance.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    hButton3Appearance.release();

                    // pressed
                    PlacedWidget hButton4 = (PlacedWidget) hButton;
                    Appearance hButton4Appearance = hButton4.getAppearance();
                    hButton4Appearance.setElementMap(elementMap1);
                    hButton4Appearance.setState("pressed");
                    hButton4.addChild(hButton4Appearance);
                    hButton4Appearance.onAttached();

                    // Unlike the horizontal pressed state, all eight group sprites are written out
                    // here, WEST included.
                    Group group3 = new Group();
                    group3.init();
                    group3.setElementMap(elementMap1);
                    hButton4Appearance.addChild(group3);
                    group3.onAttached();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(44);
                    sprite.setY(28);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(31);
                    sprite.setY(375);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();

                    // This WEST sprite has the same size, anchor, texture and X and Y that
                    // addSliderCap uses: 4 by 13, WEST, default_0.tga, (852, 692). Here it is
                    // inlined rather than created through that helper.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap1);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(852);
                    sprite.setY(692);
                    group3.addChild(sprite);
                    sprite.onAttached();
                    sprite.release();
                    group3.release();

                    // Added to the appearance directly, after the group is released. The grip is a
                    // scaled 4 by 2 sprite at (483, 58), and the arrow is an unrotated 4 by 6
                    // sprite at (122, 563).
                    addVerticalThumbGrip(hButton4Appearance);
                    addVerticalArrowIcon(hButton4Appearance);
                    hButton4Appearance.release();
                }

                // Added to the slider appearance even when verticalButton was not found, then the
                // slider appearance is released.
                addVerticalFrame(sliderAppearance);
                sliderAppearance.release();
            }
            // Released once the increase button, decrease button and slider lookups that start
            // from it are done.
            appearance.release();
        }
        // Returns the scrollbar lookup result whether or not anything was decorated, and null when
        // no "verticalScrollbar" exists. initialize discards this value.
        return scrollbar;
    }

    /**
     * Builds the same enabled, scaled ScaledElement with one 4 by 2 CENTER sprite at (483, 58) as
     * addHorizontalThumbGrip. It reads textureLoader and the stack top, so initialize must have
     * run first.
     */
    public UiElement addVerticalThumbGrip(UiElement parent)
    {
        ElementMap elementMap1 = elementStack.peek();

        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap1);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        parent.addChild(scaledElement);
        scaledElement.onAttached();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();
        scaledElement.release();
        return scaledElement;
    }

    /**
     * Adds a single 4 by 6 CENTER sprite at (122, 563) to parent and returns it. Unlike
     * addHorizontalArrowIcon, it sets no rotation.
     */
    public UiElement addVerticalArrowIcon(UiElement parent)
    {
        ElementMap elementMap1 = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        parent.addChild(sprite);
        sprite.onAttached();
        sprite.release();
        return sprite;
    }

    /**
     * Builds the same nine-sprite frame as addHorizontalFrame, in the same row order: widths 4, 2,
     * 4 per row and heights 3, 1, 3 per column, all inside one enabled, scaled ScaledElement
     * attached to parent.
     */
    public UiElement addVerticalFrame(UiElement parent)
    {
        ElementMap elementMap1 = elementStack.peek();
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap1);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        parent.addChild(scaledElement);
        scaledElement.onAttached();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        // As in the horizontal frame, only the NORTH sprite loads default_0.tga and the other
        // eight load default_1.tga.
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        // Middle row, 1 high: WEST at (393, 371), a 2 wide CENTER at (681, 453), and EAST at
        // (1017, 368).
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        scaledElement.addChild(sprite);
        sprite.onAttached();
        sprite.release();
        // Released after all nine sprites are attached, and returned like the other helpers, typed
        // as UiElement.
        scaledElement.release();
        return scaledElement;
    }
}
