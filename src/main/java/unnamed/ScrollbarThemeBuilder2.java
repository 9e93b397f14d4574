/*
 * Dresses a scrollbar widget tree with theme elements. initialize receives the element map, the
 * texture loader and the top widget, and wraps that widget in an Appearance. It then looks up the
 * horizontal scrollbar by theme element name, and beneath it the increase button, decrease button
 * and slider thumb, before handing off to buildVerticalScrollbar for the vertical counterpart. A
 * sub-widget the lookup does not find is skipped together with everything nested under it. Buttons
 * and thumbs get one Appearance per state ("default", "mouseHover", "pressed"), each holding
 * sprites with fixed sizes and X/Y values whose textures come from "default_0.tga" or
 * "default_1.tga". The helpers read the theme field and the top of elementStack, so initialize
 * must store both first; every element created here is configured, attached, prepared, given its
 * children, then finished, and a parent finishes only after its children.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer through its one overridden method, initialize, which is the entry
 * point; the public helpers are called from initialize and buildVerticalScrollbar, and they share
 * state with it through the two fields below rather than through parameters.
 */
public class ScrollbarThemeBuilder2 implements ElementInitializer {

    /**
     * Texture loader stored by initialize on each call. Each helper runs elementStack.peek before
     * it reaches this field, so a helper called before any initialize call fails there with
     * EmptyStackException before theme is dereferenced.
     */
    private TextureLoader theme;
    /**
     * Element maps passed to initialize. The helpers only read the top entry with peek and never
     * push or pop, so they work with the map from the most recent initialize call;
     * java.util.Stack.peek throws EmptyStackException while the stack is empty.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Entry point. Stores theme and map, wraps the given widget in its Appearance, builds the
     * horizontal subtree when a "horizontalScrollbar" element exists, then calls
     * buildVerticalScrollbar whether or not it did. The top appearance is finished last, after
     * both subtrees. A null widget fails at the getAppearance call below with
     * NullPointerException.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader theme, PlacedWidget widget) {
        // Stored before any helper runs, because addHorizontalEndCap, addThumbCenterMark,
        // addThumbArrowMark, addHorizontalBorderFrame and buildVerticalScrollbar load their
        // textures through this field, not through a parameter.
        this.theme = theme;
        // Pushed before the peek below, so pMap is this call's map; helpers invoked later in this
        // call peek the same entry and attach their sprites with the same map.
        elementStack.push(map);

        // Final local used by every element this method creates; the helpers take their own copy
        // with peek, which yields the same object because nothing pushes between here and their
        // calls.
        final ElementMap pMap = elementStack.peek();

        // Alias for the incoming widget; it is the parent the top appearance is attached to, and
        // the PlacedWidget cast target for the first lookup is reached through that appearance.
        PlacedWidget mapHolder = widget;
        Appearance appearance = mapHolder.getAppearance();
        // The element map is set before attach and prepare, the configure, attach, prepare order
        // this file keeps for every element; this appearance's finish call waits until the very
        // end of initialize, after the horizontal and vertical subtrees are complete.
        appearance.setElementMap(pMap);
        mapHolder.attach(appearance);
        appearance.prepare();

        // The lookup starts from the PlacedWidget that getParentOfType returns for the appearance,
        // and it runs after the attach above. A null result means no "horizontalScrollbar" element
        // was found, and the whole horizontal block, buttons and slider included, is skipped.
        Widget childWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
        if (childWidget != null) {
            // The lookup returns a Widget. The cast throws ClassCastException if the element named
            // "horizontalScrollbar" is not a PlacedWidget.
            Appearance scrollbarAppearance = ((PlacedWidget) childWidget).getAppearance();
            // The scrollbar's appearance gets the same element map and, like the top appearance,
            // stays open (prepared, not finished) until its buttons and slider are built; its
            // finish call sits at the end of this if block.
            scrollbarAppearance.setElementMap(pMap);
            childWidget.attach(scrollbarAppearance);
            scrollbarAppearance.prepare();

            // The lookups for the increase button, decrease button and slider all start from the
            // scrollbar's appearance, not the top one, so they search beneath the horizontal
            // scrollbar; childWidget1 is reused for all three results.
            Widget childWidget1 = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
            // When the increase button is missing, only this block is skipped; the decrease button
            // and slider lookups below still run.
            if (childWidget1 != null) {
                // Padding is attached to the button widget before its state appearances. It gets
                // no children, so finish follows prepare directly.
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.reset();
                paddingElement.setElementMap(pMap);
                // java.awt.Insets takes top, left, bottom and right, so Insets(1, 1, 1, 1) adds 1
                // on every side, 2 in total across each dimension.
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                childWidget1.attach(paddingElement);
                paddingElement.prepare();
                paddingElement.finish();

                // First of three state appearances for this button: "default", "mouseHover" and
                // "pressed". Each block fetches an appearance from the widget, names its state,
                // attaches it to the widget, adds one background sprite and finishes before the
                // next state starts.
                Appearance stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                // The state name is set before attach, so the appearance carries its state when it
                // joins the widget.
                stateAppearance.setState("default");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                // Background sprite from Sprite.checkOut, fully configured before it is attached.
                // The three state sprites of this button share height 12, width 10, Anchor.CENTER
                // and "default_1.tga"; only X and Y change: 839/698 for default, 201/676 for
                // hover, 839/713 for pressed.
                Sprite buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setHeight(12);
                buttonBgImage.setPosition(Anchor.CENTER);
                // theme here is the method parameter, the same object just stored in the field, so
                // sprites built inline and those built by the helpers load through the same
                // loader.
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(839);
                buttonBgImage.setY(698);
                // The sprite is a child of the state appearance, not of the widget; prepare and
                // finish follow attach, as with every leaf sprite in this file.
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                // Finishing here closes the default state before the hover state is opened, so
                // only one state appearance of this button is open at a time.
                stateAppearance.finish();

                // stateAppearance is reassigned to the getAppearance result for the hover state;
                // the default state's appearance is already finished and stays attached to the
                // widget.
                stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("mouseHover");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                // Same size, anchor and texture as the default sprite; only X and Y differ.
                buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setHeight(12);
                buttonBgImage.setPosition(Anchor.CENTER);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(201);
                buttonBgImage.setY(676);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();

                // Pressed state: the same X of 839 as the default state and a Y of 713, which is
                // 15 greater than the default's 698.
                stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("pressed");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                // The buttonBgImage variable is reused; the hover sprite it held is already
                // attached and finished, so the reassignment does not detach it.
                buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setHeight(12);
                buttonBgImage.setPosition(Anchor.CENTER);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(839);
                buttonBgImage.setY(713);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();
            }
            // childWidget1 is reused for the decrease button; the lookup again starts from
            // scrollbarAppearance, so this button is found whether or not the increase button
            // existed.
            childWidget1 = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
            if (childWidget1 != null) {
                // Same padding as the increase button: 1 on every side, finished at once because
                // nothing is attached to it.
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.reset();
                paddingElement.setElementMap(pMap);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                childWidget1.attach(paddingElement);
                paddingElement.prepare();
                paddingElement.finish();

                // Default state of the decrease button. Its three sprites repeat the increase
                // button's height 12, width 10, center anchor and texture; X/Y are 42/677, 42/662
                // and 201/661 for default, hover and pressed.
                Appearance stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("default");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                Sprite buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setHeight(12);
                buttonBgImage.setPosition(Anchor.CENTER);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(42);
                buttonBgImage.setY(677);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();

                // Hover state; X stays at 42 and Y drops by 15, from the default's 677 to 662.
                stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("mouseHover");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setHeight(12);
                buttonBgImage.setPosition(Anchor.CENTER);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(42);
                buttonBgImage.setY(662);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();

                // Pressed state, finished before the slider lookup below.
                stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("pressed");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setHeight(12);
                buttonBgImage.setPosition(Anchor.CENTER);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(201);
                buttonBgImage.setY(661);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();
            }
            // Slider lookup, again from the scrollbar's appearance. When no "horizontalSlider" is
            // found, neither the thumb nor the border frame from addHorizontalBorderFrame is
            // built.
            childWidget1 = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
            if (childWidget1 != null) {
                // The slider's appearance stays open until its thumb states and the border frame
                // are attached; addHorizontalBorderFrame is called on it after the thumb block, so
                // the frame is added after the thumb widget's states.
                Appearance sliderAppearance = ((PlacedWidget) childWidget1).getAppearance();
                sliderAppearance.setElementMap(pMap);
                childWidget1.attach(sliderAppearance);
                sliderAppearance.prepare();

                // The thumb is looked up beneath the slider's appearance under "horizontalButton";
                // childWidget2 holds it for its three state appearances.
                Widget childWidget2 = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
                if (childWidget2 != null) {
                    // Default thumb state. It gets three children in order: a Group of eight edge
                    // sprites, a ScaledElement holding one centre sprite, and a rotated centre
                    // sprite attached directly to the state.
                    Appearance stateAppearance = ((PlacedWidget) childWidget2).getAppearance();
                    stateAppearance.setElementMap(pMap);
                    stateAppearance.setState("default");
                    childWidget2.attach(stateAppearance);
                    stateAppearance.prepare();

                    // The Group is created with new and reset rather than checked out, then
                    // attached and prepared; it collects the eight edge sprites and is finished
                    // once all eight are attached.
                    Group g = new Group();
                    g.reset();
                    g.setElementMap(pMap);
                    stateAppearance.attach(g);
                    g.prepare();

                    // The eight sprites anchor at NORTH_WEST, NORTH, NORTH_EAST, EAST, SOUTH_EAST,
                    // SOUTH, SOUTH_WEST and WEST, with no CENTER piece. Corners are 4 by 4, NORTH
                    // and SOUTH 5 wide by 4 tall, EAST and WEST 4 wide by 13 tall, adding up to 4
                    // + 5 + 4 = 13 across and 4 + 13 + 4 = 21 down.
                    Sprite m9RegionSprite = Sprite.checkOut();
                    m9RegionSprite.setElementMap(pMap);
                    m9RegionSprite.setHeight(4);
                    m9RegionSprite.setPosition(Anchor.NORTH_WEST);
                    m9RegionSprite.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite.setWidth(4);
                    m9RegionSprite.setX(763);
                    m9RegionSprite.setY(385);
                    g.attach(m9RegionSprite);
                    m9RegionSprite.prepare();
                    m9RegionSprite.finish();

                    // Top edge, 5 wide, between the two 4-wide corners.
                    Sprite m9RegionSprite2 = Sprite.checkOut();
                    m9RegionSprite2.setElementMap(pMap);
                    m9RegionSprite2.setHeight(4);
                    m9RegionSprite2.setPosition(Anchor.NORTH);
                    m9RegionSprite2.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite2.setWidth(5);
                    m9RegionSprite2.setX(456);
                    m9RegionSprite2.setY(485);
                    g.attach(m9RegionSprite2);
                    m9RegionSprite2.prepare();
                    m9RegionSprite2.finish();

                    Sprite m9RegionSprite3 = Sprite.checkOut();
                    m9RegionSprite3.setElementMap(pMap);
                    m9RegionSprite3.setHeight(4);
                    m9RegionSprite3.setPosition(Anchor.NORTH_EAST);
                    m9RegionSprite3.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite3.setWidth(4);
                    m9RegionSprite3.setX(392);
                    m9RegionSprite3.setY(408);
                    g.attach(m9RegionSprite3);
                    m9RegionSprite3.prepare();
                    m9RegionSprite3.finish();

                    // The right edge loads "default_0.tga" while the corners load "default_1.tga";
                    // the two textures are mixed within one Group, so each sprite's texture has to
                    // be read from its own setTexture call.
                    Sprite m9RegionSprite4 = Sprite.checkOut();
                    m9RegionSprite4.setElementMap(pMap);
                    m9RegionSprite4.setHeight(13);
                    m9RegionSprite4.setPosition(Anchor.EAST);
                    m9RegionSprite4.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite4.setWidth(4);
                    m9RegionSprite4.setX(1016);
                    m9RegionSprite4.setY(66);
                    g.attach(m9RegionSprite4);
                    m9RegionSprite4.prepare();
                    m9RegionSprite4.finish();

                    Sprite m9RegionSprite5 = Sprite.checkOut();
                    m9RegionSprite5.setElementMap(pMap);
                    m9RegionSprite5.setHeight(4);
                    m9RegionSprite5.setPosition(Anchor.SOUTH_EAST);
                    m9RegionSprite5.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite5.setWidth(4);
                    m9RegionSprite5.setX(425);
                    m9RegionSprite5.setY(422);
                    g.attach(m9RegionSprite5);
                    m9RegionSprite5.prepare();
                    m9RegionSprite5.finish();

                    Sprite m9RegionSprite6 = Sprite.checkOut();
                    m9RegionSprite6.setElementMap(pMap);
                    m9RegionSprite6.setHeight(4);
                    m9RegionSprite6.setPosition(Anchor.SOUTH);
                    m9RegionSprite6.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite6.setWidth(5);
                    m9RegionSprite6.setX(359);
                    m9RegionSprite6.setY(422);
                    g.attach(m9RegionSprite6);
                    m9RegionSprite6.prepare();
                    m9RegionSprite6.finish();

                    Sprite m9RegionSprite7 = Sprite.checkOut();
                    m9RegionSprite7.setElementMap(pMap);
                    m9RegionSprite7.setHeight(4);
                    m9RegionSprite7.setPosition(Anchor.SOUTH_WEST);
                    m9RegionSprite7.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite7.setWidth(4);
                    m9RegionSprite7.setX(392);
                    m9RegionSprite7.setY(415);
                    g.attach(m9RegionSprite7);
                    m9RegionSprite7.prepare();
                    m9RegionSprite7.finish();

                    // Left edge: same size and texture as the right edge above, same X of 1016,
                    // with Y 34 against 66.
                    Sprite m9RegionSprite8 = Sprite.checkOut();
                    m9RegionSprite8.setElementMap(pMap);
                    m9RegionSprite8.setHeight(13);
                    m9RegionSprite8.setPosition(Anchor.WEST);
                    m9RegionSprite8.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite8.setWidth(4);
                    m9RegionSprite8.setX(1016);
                    m9RegionSprite8.setY(34);
                    g.attach(m9RegionSprite8);
                    m9RegionSprite8.prepare();
                    m9RegionSprite8.finish();
                    // The Group finishes after its eighth sprite and before the ScaledElement is
                    // attached, so the state's children arrive in the order Group, ScaledElement,
                    // rotated sprite.
                    g.finish();

                    // ScaledElement from checkOut, enabled and set to scaled, then attached to the
                    // state appearance; it wraps only the single centre sprite below and is
                    // finished right after it.
                    ScaledElement scaledElement = ScaledElement.checkOut();
                    scaledElement.setElementMap(pMap);
                    scaledElement.setEnabled(true);
                    scaledElement.setScaled(true);
                    stateAppearance.attach(scaledElement);
                    scaledElement.prepare();

                    // Child of the ScaledElement rather than of the state appearance.
                    Sprite buttonLabelImage = Sprite.checkOut();
                    buttonLabelImage.setElementMap(pMap);
                    // The default state's centre sprite is 4 wide by 1 tall; the hover and pressed
                    // states use 4 by 2.
                    buttonLabelImage.setHeight(1);
                    buttonLabelImage.setPosition(Anchor.CENTER);
                    buttonLabelImage.setTexture(theme.load("default_1.tga"));
                    buttonLabelImage.setWidth(4);
                    buttonLabelImage.setX(49);
                    buttonLabelImage.setY(548);
                    scaledElement.attach(buttonLabelImage);
                    buttonLabelImage.prepare();
                    buttonLabelImage.finish();
                    // Finished after its only child and before the next sprite is checked out.
                    scaledElement.finish();

                    // buttonLabelImage is reused for a second, separate sprite that is attached
                    // straight to the state appearance rather than to the ScaledElement.
                    buttonLabelImage = Sprite.checkOut();
                    buttonLabelImage.setElementMap(pMap);
                    buttonLabelImage.setHeight(6);
                    buttonLabelImage.setPosition(Anchor.CENTER);
                    // QUARTER_CLOCKWISE rotation is set on this sprite; the matching sprites in
                    // the vertical thumb set no rotation and otherwise carry the same values.
                    buttonLabelImage.setRotation(Rotation.QUARTER_CLOCKWISE);
                    buttonLabelImage.setTexture(theme.load("default_1.tga"));
                    buttonLabelImage.setWidth(4);
                    buttonLabelImage.setX(122);
                    buttonLabelImage.setY(554);
                    stateAppearance.attach(buttonLabelImage);
                    buttonLabelImage.prepare();
                    buttonLabelImage.finish();
                    // Ends the default thumb state after its third child; the hover state starts
                    // from a new getAppearance call on the same thumb widget.
                    stateAppearance.finish();

                    // Hover thumb state, with the same three-part structure. It differs from
                    // default in the edge sprites' X/Y and textures, the centre sprite's height,
                    // texture and X/Y, and the rotated sprite's Y of 572 instead of 554.
                    stateAppearance = ((PlacedWidget) childWidget2).getAppearance();
                    stateAppearance.setElementMap(pMap);
                    stateAppearance.setState("mouseHover");
                    childWidget2.attach(stateAppearance);
                    stateAppearance.prepare();

                    // A new Group is created for this state; the previous one is finished and
                    // stays attached to the default state.
                    g = new Group();
                    g.reset();
                    g.setElementMap(pMap);
                    stateAppearance.attach(g);
                    g.prepare();

                    m9RegionSprite = Sprite.checkOut();
                    m9RegionSprite.setElementMap(pMap);
                    m9RegionSprite.setHeight(4);
                    m9RegionSprite.setPosition(Anchor.NORTH_WEST);
                    m9RegionSprite.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite.setWidth(4);
                    m9RegionSprite.setX(1017);
                    m9RegionSprite.setY(463);
                    g.attach(m9RegionSprite);
                    m9RegionSprite.prepare();
                    m9RegionSprite.finish();

                    m9RegionSprite2 = Sprite.checkOut();
                    m9RegionSprite2.setElementMap(pMap);
                    m9RegionSprite2.setHeight(4);
                    m9RegionSprite2.setPosition(Anchor.NORTH);
                    // This top edge loads "default_0.tga", whereas the default state's top edge
                    // loads "default_1.tga"; width and height stay 5 by 4.
                    m9RegionSprite2.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite2.setWidth(5);
                    m9RegionSprite2.setX(223);
                    m9RegionSprite2.setY(104);
                    g.attach(m9RegionSprite2);
                    m9RegionSprite2.prepare();
                    m9RegionSprite2.finish();

                    m9RegionSprite3 = Sprite.checkOut();
                    m9RegionSprite3.setElementMap(pMap);
                    m9RegionSprite3.setHeight(4);
                    m9RegionSprite3.setPosition(Anchor.NORTH_EAST);
                    m9RegionSprite3.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite3.setWidth(4);
                    m9RegionSprite3.setX(763);
                    m9RegionSprite3.setY(399);
                    g.attach(m9RegionSprite3);
                    m9RegionSprite3.prepare();
                    m9RegionSprite3.finish();

                    m9RegionSprite4 = Sprite.checkOut();
                    m9RegionSprite4.setElementMap(pMap);
                    m9RegionSprite4.setHeight(13);
                    m9RegionSprite4.setPosition(Anchor.EAST);
                    m9RegionSprite4.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite4.setWidth(4);
                    m9RegionSprite4.setX(1016);
                    m9RegionSprite4.setY(50);
                    g.attach(m9RegionSprite4);
                    m9RegionSprite4.prepare();
                    m9RegionSprite4.finish();

                    m9RegionSprite5 = Sprite.checkOut();
                    m9RegionSprite5.setElementMap(pMap);
                    m9RegionSprite5.setHeight(4);
                    m9RegionSprite5.setPosition(Anchor.SOUTH_EAST);
                    m9RegionSprite5.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite5.setWidth(4);
                    m9RegionSprite5.setX(118);
                    m9RegionSprite5.setY(410);
                    g.attach(m9RegionSprite5);
                    m9RegionSprite5.prepare();
                    m9RegionSprite5.finish();

                    m9RegionSprite6 = Sprite.checkOut();
                    m9RegionSprite6.setElementMap(pMap);
                    m9RegionSprite6.setHeight(4);
                    m9RegionSprite6.setPosition(Anchor.SOUTH);
                    m9RegionSprite6.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite6.setWidth(5);
                    m9RegionSprite6.setX(590);
                    m9RegionSprite6.setY(776);
                    g.attach(m9RegionSprite6);
                    m9RegionSprite6.prepare();
                    m9RegionSprite6.finish();

                    m9RegionSprite7 = Sprite.checkOut();
                    m9RegionSprite7.setElementMap(pMap);
                    m9RegionSprite7.setHeight(4);
                    m9RegionSprite7.setPosition(Anchor.SOUTH_WEST);
                    m9RegionSprite7.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite7.setWidth(4);
                    m9RegionSprite7.setX(392);
                    m9RegionSprite7.setY(422);
                    g.attach(m9RegionSprite7);
                    m9RegionSprite7.prepare();
                    m9RegionSprite7.finish();

                    // Left edge at 485/42; in the default state it shared X 1016 with the right
                    // edge, here it does not.
                    m9RegionSprite8 = Sprite.checkOut();
                    m9RegionSprite8.setElementMap(pMap);
                    m9RegionSprite8.setHeight(13);
                    m9RegionSprite8.setPosition(Anchor.WEST);
                    m9RegionSprite8.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite8.setWidth(4);
                    m9RegionSprite8.setX(485);
                    m9RegionSprite8.setY(42);
                    g.attach(m9RegionSprite8);
                    m9RegionSprite8.prepare();
                    m9RegionSprite8.finish();
                    // Closes the hover Group after all eight edge sprites.
                    g.finish();

                    // Second ScaledElement for the hover state, configured like the default one:
                    // enabled and scaled.
                    scaledElement = ScaledElement.checkOut();
                    scaledElement.setElementMap(pMap);
                    scaledElement.setEnabled(true);
                    scaledElement.setScaled(true);
                    stateAppearance.attach(scaledElement);
                    scaledElement.prepare();

                    // The centre sprite is now 4 by 2 and from "default_0.tga"; addThumbCenterMark
                    // builds the same shape from the same texture at 483/58 for the pressed state.
                    buttonLabelImage = Sprite.checkOut();
                    buttonLabelImage.setElementMap(pMap);
                    buttonLabelImage.setHeight(2);
                    buttonLabelImage.setPosition(Anchor.CENTER);
                    buttonLabelImage.setTexture(theme.load("default_0.tga"));
                    buttonLabelImage.setWidth(4);
                    buttonLabelImage.setX(485);
                    buttonLabelImage.setY(295);
                    scaledElement.attach(buttonLabelImage);
                    buttonLabelImage.prepare();
                    buttonLabelImage.finish();
                    scaledElement.finish();

                    // Rotated sprite for hover, matching the default one except for Y, 572 against
                    // 554; addThumbArrowMark uses 563 for pressed.
                    buttonLabelImage = Sprite.checkOut();
                    buttonLabelImage.setElementMap(pMap);
                    buttonLabelImage.setHeight(6);
                    buttonLabelImage.setPosition(Anchor.CENTER);
                    buttonLabelImage.setRotation(Rotation.QUARTER_CLOCKWISE);
                    buttonLabelImage.setTexture(theme.load("default_1.tga"));
                    buttonLabelImage.setWidth(4);
                    buttonLabelImage.setX(122);
                    buttonLabelImage.setY(572);
                    stateAppearance.attach(buttonLabelImage);
                    buttonLabelImage.prepare();
                    buttonLabelImage.finish();
                    // Ends the hover state; the pressed state follows.
                    stateAppearance.finish();

                    // Pressed thumb state. Its Group receives seven sprites inline and its eighth,
                    // the WEST edge, from addHorizontalEndCap; its centre and rotated sprites come
                    // from addThumbCenterMark and addThumbArrowMark instead of inline code.
                    stateAppearance = ((PlacedWidget) childWidget2).getAppearance();
                    stateAppearance.setElementMap(pMap);
                    stateAppearance.setState("pressed");
                    childWidget2.attach(stateAppearance);
                    stateAppearance.prepare();

                    // Group for the pressed state; it is finished only after addHorizontalEndCap
                    // has attached its sprite to it.
                    g = new Group();
                    g.reset();
                    g.setElementMap(pMap);
                    stateAppearance.attach(g);
                    g.prepare();

                    // The top-left corner loads "default_0.tga" here, while the default and hover
                    // states load "default_1.tga" for this corner.
                    m9RegionSprite = Sprite.checkOut();
                    m9RegionSprite.setElementMap(pMap);
                    m9RegionSprite.setHeight(4);
                    m9RegionSprite.setPosition(Anchor.NORTH_WEST);
                    m9RegionSprite.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite.setWidth(4);
                    m9RegionSprite.setX(1013);
                    m9RegionSprite.setY(305);
                    g.attach(m9RegionSprite);
                    m9RegionSprite.prepare();
                    m9RegionSprite.finish();

                    m9RegionSprite2 = Sprite.checkOut();
                    m9RegionSprite2.setElementMap(pMap);
                    m9RegionSprite2.setHeight(4);
                    m9RegionSprite2.setPosition(Anchor.NORTH);
                    m9RegionSprite2.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite2.setWidth(5);
                    m9RegionSprite2.setX(207);
                    m9RegionSprite2.setY(616);
                    g.attach(m9RegionSprite2);
                    m9RegionSprite2.prepare();
                    m9RegionSprite2.finish();

                    m9RegionSprite3 = Sprite.checkOut();
                    m9RegionSprite3.setElementMap(pMap);
                    m9RegionSprite3.setHeight(4);
                    m9RegionSprite3.setPosition(Anchor.NORTH_EAST);
                    m9RegionSprite3.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite3.setWidth(4);
                    m9RegionSprite3.setX(425);
                    m9RegionSprite3.setY(408);
                    g.attach(m9RegionSprite3);
                    m9RegionSprite3.prepare();
                    m9RegionSprite3.finish();

                    m9RegionSprite4 = Sprite.checkOut();
                    m9RegionSprite4.setElementMap(pMap);
                    m9RegionSprite4.setHeight(13);
                    m9RegionSprite4.setPosition(Anchor.EAST);
                    m9RegionSprite4.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite4.setWidth(4);
                    m9RegionSprite4.setX(44);
                    m9RegionSprite4.setY(28);
                    g.attach(m9RegionSprite4);
                    m9RegionSprite4.prepare();
                    m9RegionSprite4.finish();

                    m9RegionSprite5 = Sprite.checkOut();
                    m9RegionSprite5.setElementMap(pMap);
                    m9RegionSprite5.setHeight(4);
                    m9RegionSprite5.setPosition(Anchor.SOUTH_EAST);
                    m9RegionSprite5.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite5.setWidth(4);
                    m9RegionSprite5.setX(677);
                    m9RegionSprite5.setY(385);
                    g.attach(m9RegionSprite5);
                    m9RegionSprite5.prepare();
                    m9RegionSprite5.finish();

                    m9RegionSprite6 = Sprite.checkOut();
                    m9RegionSprite6.setElementMap(pMap);
                    m9RegionSprite6.setHeight(4);
                    m9RegionSprite6.setPosition(Anchor.SOUTH);
                    m9RegionSprite6.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite6.setWidth(5);
                    m9RegionSprite6.setX(890);
                    m9RegionSprite6.setY(485);
                    g.attach(m9RegionSprite6);
                    m9RegionSprite6.prepare();
                    m9RegionSprite6.finish();

                    // Seventh inline sprite; the WEST position is left to addHorizontalEndCap
                    // below.
                    m9RegionSprite7 = Sprite.checkOut();
                    m9RegionSprite7.setElementMap(pMap);
                    m9RegionSprite7.setHeight(4);
                    m9RegionSprite7.setPosition(Anchor.SOUTH_WEST);
                    m9RegionSprite7.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite7.setWidth(4);
                    m9RegionSprite7.setX(31);
                    m9RegionSprite7.setY(375);
                    g.attach(m9RegionSprite7);
                    m9RegionSprite7.prepare();
                    m9RegionSprite7.finish();

                    // Attaches the 4-wide, 13-tall WEST sprite to g. The helper takes a UiElement,
                    // so the Group is passed through that type; the returned sprite is not used.
                    addHorizontalEndCap(g);
                    // Finished after the helper's sprite is attached, so this Group ends with
                    // eight sprites like the other two states.
                    g.finish();
                    // Adds the ScaledElement with its centre sprite to the state; the returned
                    // element is not used.
                    addThumbCenterMark(stateAppearance);
                    // Adds the rotated sprite last, keeping the child order of the other two
                    // states: Group, ScaledElement, rotated sprite.
                    addThumbArrowMark(stateAppearance);
                    // Closes the pressed state, the last of the thumb's three.
                    stateAppearance.finish();
                }
                // The border frame goes on the slider's appearance, not on the thumb; it sits
                // outside the childWidget2 check, so it is built even when no "horizontalButton"
                // was found.
                addHorizontalBorderFrame(sliderAppearance);
                // The slider appearance closes after the frame, its last child.
                sliderAppearance.finish();
            }
            // Closes the horizontal scrollbar's appearance after all three child lookups have run.
            scrollbarAppearance.finish();
        }
        // Runs even when no horizontal scrollbar was found; it receives the top appearance, from
        // which it looks up "verticalScrollbar". The returned widget, or null, is discarded.
        buildVerticalScrollbar(appearance);
        // The top appearance is finished last, after the vertical subtree built by the call above.
        appearance.finish();
    }

    /**
     * Attaches one WEST-anchored sprite, 4 wide by 13 tall, from "default_0.tga" at X 852 and Y
     * 692 to the given element and returns it. initialize calls it on the pressed thumb's Group to
     * supply that Group's eighth sprite; the callers pass an element that is prepared and not yet
     * finished.
     */
    public UiElement addHorizontalEndCap(UiElement group) {
        // Takes the map from the top of elementStack; peek throws EmptyStackException if
        // initialize has not pushed one.
        final ElementMap pMap = elementStack.peek();

        Sprite sliderEndcapImage = Sprite.checkOut();
        sliderEndcapImage.setElementMap(pMap);
        sliderEndcapImage.setHeight(13);
        sliderEndcapImage.setPosition(Anchor.WEST);
        sliderEndcapImage.setTexture(theme.load("default_0.tga"));
        sliderEndcapImage.setWidth(4);
        sliderEndcapImage.setX(852);
        sliderEndcapImage.setY(692);
        // attach comes before prepare and finish, the same order the inline sprites follow.
        group.attach(sliderEndcapImage);
        sliderEndcapImage.prepare();
        sliderEndcapImage.finish();
        // Sprite is returned through a UiElement return type, so Sprite is a UiElement.
        return sliderEndcapImage;
    }

    /**
     * Attaches a ScaledElement, enabled and scaled, holding one CENTER sprite 4 wide by 2 tall
     * from "default_0.tga" at X 483, Y 58, and returns the ScaledElement. It is the pressed-state
     * counterpart of the inline centre sprites of the default and hover states, which are 1 and 2
     * tall.
     */
    public UiElement addThumbCenterMark(UiElement appearance) {
        final ElementMap pMap = elementStack.peek();

        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(pMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        // The ScaledElement is attached to the given element and prepared before its sprite is
        // attached to it.
        appearance.attach(scaledElement);
        scaledElement.prepare();

        // The sprite's parent is the ScaledElement, not the element passed in.
        Sprite buttonLabelImage = Sprite.checkOut();
        buttonLabelImage.setElementMap(pMap);
        buttonLabelImage.setHeight(2);
        buttonLabelImage.setPosition(Anchor.CENTER);
        buttonLabelImage.setTexture(theme.load("default_0.tga"));
        buttonLabelImage.setWidth(4);
        buttonLabelImage.setX(483);
        buttonLabelImage.setY(58);
        scaledElement.attach(buttonLabelImage);
        buttonLabelImage.prepare();
        buttonLabelImage.finish();
        // Closed after its single child, so the caller receives it already finished.
        scaledElement.finish();
        return scaledElement;
    }

    /**
     * Attaches one CENTER sprite, 4 wide by 6 tall and rotated QUARTER_CLOCKWISE, from
     * "default_1.tga" at X 122, Y 563, straight to the given element and returns it. Its Y sits
     * between the default state's 554 and the hover state's 572.
     */
    public UiElement addThumbArrowMark(UiElement appearance) {
        final ElementMap pMap = elementStack.peek();

        Sprite buttonLabelImage = Sprite.checkOut();
        buttonLabelImage.setElementMap(pMap);
        buttonLabelImage.setHeight(6);
        buttonLabelImage.setPosition(Anchor.CENTER);
        // Rotation is set before attach, like every other property of the sprite.
        buttonLabelImage.setRotation(Rotation.QUARTER_CLOCKWISE);
        buttonLabelImage.setTexture(theme.load("default_1.tga"));
        buttonLabelImage.setWidth(4);
        buttonLabelImage.setX(122);
        buttonLabelImage.setY(563);
        // No container here: the sprite is a direct child of the state appearance, as are the
        // rotated sprites built inline.
        appearance.attach(buttonLabelImage);
        buttonLabelImage.prepare();
        buttonLabelImage.finish();
        // Returned finished; initialize does not use the value.
        return buttonLabelImage;
    }

    /**
     * Attaches a ScaledElement holding nine sprites, eight around the edges plus a CENTER piece,
     * and returns it. Top and bottom rows are 3 tall and the middle row 1 tall; corners and side
     * pieces are 4 wide and the middle column 2 wide, so the sizes add up to 4 + 2 + 4 = 10 across
     * and 3 + 1 + 3 = 7 down. initialize applies it to the slider's appearance.
     */
    public UiElement addHorizontalBorderFrame(UiElement appearance) {
        final ElementMap pMap = elementStack.peek();

        // Unlike the thumb's Group, which is created with new, the frame's container is a
        // ScaledElement obtained from checkOut.
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(pMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        appearance.attach(scaledElement);
        scaledElement.prepare();

        // Top-left corner, 4 by 3. Three corners (NORTH_WEST, SOUTH_WEST, SOUTH_EAST) share Y 614
        // and differ in X: 1014, 1000 and 993; NORTH_EAST uses 943/485.
        Sprite mRegionSprite = Sprite.checkOut();
        mRegionSprite.setElementMap(pMap);
        mRegionSprite.setHeight(3);
        mRegionSprite.setPosition(Anchor.NORTH_WEST);
        mRegionSprite.setTexture(theme.load("default_1.tga"));
        mRegionSprite.setWidth(4);
        mRegionSprite.setX(1014);
        mRegionSprite.setY(614);
        scaledElement.attach(mRegionSprite);
        mRegionSprite.prepare();
        mRegionSprite.finish();

        // The top edge is the one frame sprite that loads "default_0.tga"; the other eight load
        // "default_1.tga".
        Sprite mRegionSprite2 = Sprite.checkOut();
        mRegionSprite2.setElementMap(pMap);
        mRegionSprite2.setHeight(3);
        mRegionSprite2.setPosition(Anchor.NORTH);
        mRegionSprite2.setTexture(theme.load("default_0.tga"));
        mRegionSprite2.setWidth(2);
        mRegionSprite2.setX(231);
        mRegionSprite2.setY(348);
        scaledElement.attach(mRegionSprite2);
        mRegionSprite2.prepare();
        mRegionSprite2.finish();

        Sprite mRegionSprite3 = Sprite.checkOut();
        mRegionSprite3.setElementMap(pMap);
        mRegionSprite3.setHeight(3);
        mRegionSprite3.setPosition(Anchor.NORTH_EAST);
        mRegionSprite3.setTexture(theme.load("default_1.tga"));
        mRegionSprite3.setWidth(4);
        mRegionSprite3.setX(943);
        mRegionSprite3.setY(485);
        scaledElement.attach(mRegionSprite3);
        mRegionSprite3.prepare();
        mRegionSprite3.finish();

        // Middle row: the WEST, CENTER and EAST pieces are each 1 tall.
        Sprite mRegionSprite4 = Sprite.checkOut();
        mRegionSprite4.setElementMap(pMap);
        mRegionSprite4.setHeight(1);
        mRegionSprite4.setPosition(Anchor.WEST);
        mRegionSprite4.setTexture(theme.load("default_1.tga"));
        mRegionSprite4.setWidth(4);
        mRegionSprite4.setX(393);
        mRegionSprite4.setY(371);
        scaledElement.attach(mRegionSprite4);
        mRegionSprite4.prepare();
        mRegionSprite4.finish();

        // CENTER piece, 2 by 1, the one sprite of the nine not anchored to an edge or corner.
        Sprite mRegionSprite5 = Sprite.checkOut();
        mRegionSprite5.setElementMap(pMap);
        mRegionSprite5.setHeight(1);
        mRegionSprite5.setPosition(Anchor.CENTER);
        mRegionSprite5.setTexture(theme.load("default_1.tga"));
        mRegionSprite5.setWidth(2);
        mRegionSprite5.setX(681);
        mRegionSprite5.setY(453);
        scaledElement.attach(mRegionSprite5);
        mRegionSprite5.prepare();
        mRegionSprite5.finish();

        Sprite mRegionSprite6 = Sprite.checkOut();
        mRegionSprite6.setElementMap(pMap);
        mRegionSprite6.setHeight(1);
        mRegionSprite6.setPosition(Anchor.EAST);
        mRegionSprite6.setTexture(theme.load("default_1.tga"));
        mRegionSprite6.setWidth(4);
        mRegionSprite6.setX(1017);
        mRegionSprite6.setY(368);
        scaledElement.attach(mRegionSprite6);
        mRegionSprite6.prepare();
        mRegionSprite6.finish();

        // Bottom row starts here; its three pieces repeat the top row's heights of 3 and widths of
        // 4, 2 and 4.
        Sprite mRegionSprite7 = Sprite.checkOut();
        mRegionSprite7.setElementMap(pMap);
        mRegionSprite7.setHeight(3);
        mRegionSprite7.setPosition(Anchor.SOUTH_WEST);
        mRegionSprite7.setTexture(theme.load("default_1.tga"));
        mRegionSprite7.setWidth(4);
        mRegionSprite7.setX(1000);
        mRegionSprite7.setY(614);
        scaledElement.attach(mRegionSprite7);
        mRegionSprite7.prepare();
        mRegionSprite7.finish();

        Sprite mRegionSprite8 = Sprite.checkOut();
        mRegionSprite8.setElementMap(pMap);
        mRegionSprite8.setHeight(3);
        mRegionSprite8.setPosition(Anchor.SOUTH);
        mRegionSprite8.setTexture(theme.load("default_1.tga"));
        mRegionSprite8.setWidth(2);
        mRegionSprite8.setX(593);
        mRegionSprite8.setY(653);
        scaledElement.attach(mRegionSprite8);
        mRegionSprite8.prepare();
        mRegionSprite8.finish();

        Sprite mRegionSprite9 = Sprite.checkOut();
        mRegionSprite9.setElementMap(pMap);
        mRegionSprite9.setHeight(3);
        mRegionSprite9.setPosition(Anchor.SOUTH_EAST);
        mRegionSprite9.setTexture(theme.load("default_1.tga"));
        mRegionSprite9.setWidth(4);
        mRegionSprite9.setX(993);
        mRegionSprite9.setY(614);
        scaledElement.attach(mRegionSprite9);
        mRegionSprite9.prepare();
        mRegionSprite9.finish();
        // Closed after the ninth sprite, then returned finished.
        scaledElement.finish();
        // The return value is not used by initialize.
        return scaledElement;
    }

    /**
     * Builds the vertical scrollbar subtree the way initialize builds the horizontal one, looking
     * up "verticalScrollbar" and beneath it "verticalIncreaseButton", "verticalDecreaseButton",
     * "verticalSlider" and "verticalButton". A missing element skips only its own block. binding
     * serves only as the starting point of the first lookup; initialize passes its top appearance.
     */
    public UiElement buildVerticalScrollbar(UiElement binding) {
        // The same map initialize pushed, since initialize calls this method without pushing
        // again.
        final ElementMap pMap = elementStack.peek();

        Widget childWidget = binding.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
        // A null result skips everything below, and the method returns null.
        if (childWidget != null) {
            // This appearance belongs to the vertical scrollbar widget; it stays open through all
            // three child lookups and is finished at the end of this if block.
            Appearance appearance = ((PlacedWidget) childWidget).getAppearance();
            appearance.setElementMap(pMap);
            childWidget.attach(appearance);
            appearance.prepare();

            // The lookups for the two buttons and the slider start from this scrollbar's
            // appearance.
            Widget childWidget1 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (childWidget1 != null) {
                // The same 1-unit padding on every side as the horizontal buttons, finished at
                // once.
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.reset();
                paddingElement.setElementMap(pMap);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                childWidget1.attach(paddingElement);
                paddingElement.prepare();
                paddingElement.finish();

                // Default state of the vertical increase button; the three states follow the same
                // fetch, name, attach, sprite, finish pattern as the horizontal buttons.
                Appearance stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("default");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                // These sprites are 10 wide by 8 tall, against 10 by 12 for the horizontal
                // buttons, and no setPosition call is made on them. X/Y are 889/688, 467/650 and
                // 480/650 for default, hover and pressed.
                Sprite buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setHeight(8);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(889);
                buttonBgImage.setY(688);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();

                // Hover state; its Y of 650 is shared with the pressed state, which differs only
                // in X, 467 against 480.
                stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("mouseHover");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setHeight(8);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(467);
                buttonBgImage.setY(650);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();

                // Pressed state, the last of the increase button's three.
                stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("pressed");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setHeight(8);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(480);
                buttonBgImage.setY(650);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();
            }
            // Decrease-button lookup, made whether or not the increase button was found.
            childWidget1 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
            if (childWidget1 != null) {
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.reset();
                paddingElement.setElementMap(pMap);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                childWidget1.attach(paddingElement);
                paddingElement.prepare();
                paddingElement.finish();

                Appearance stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("default");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                // The decrease button's sprites reuse the increase button's X/Y for each state
                // (889/688, 467/650, 480/650) and its 10 by 8 size, but set vertical flipping and
                // Anchor.CENTER.
                Sprite buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                // Besides the CENTER anchor, vertical flipping is the only setting separating
                // these sprites from the increase button's.
                buttonBgImage.setFlipVerticaly(true);
                buttonBgImage.setHeight(8);
                buttonBgImage.setPosition(Anchor.CENTER);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(889);
                buttonBgImage.setY(688);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();

                stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("mouseHover");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setFlipVerticaly(true);
                buttonBgImage.setHeight(8);
                buttonBgImage.setPosition(Anchor.CENTER);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(467);
                buttonBgImage.setY(650);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();

                stateAppearance = ((PlacedWidget) childWidget1).getAppearance();
                stateAppearance.setElementMap(pMap);
                stateAppearance.setState("pressed");
                childWidget1.attach(stateAppearance);
                stateAppearance.prepare();

                buttonBgImage = Sprite.checkOut();
                buttonBgImage.setElementMap(pMap);
                buttonBgImage.setFlipVerticaly(true);
                buttonBgImage.setHeight(8);
                buttonBgImage.setPosition(Anchor.CENTER);
                buttonBgImage.setTexture(theme.load("default_1.tga"));
                buttonBgImage.setWidth(10);
                buttonBgImage.setX(480);
                buttonBgImage.setY(650);
                stateAppearance.attach(buttonBgImage);
                buttonBgImage.prepare();
                buttonBgImage.finish();
                stateAppearance.finish();
            }
            // Slider lookup; when "verticalSlider" is missing, addVerticalBorderFrame is not
            // called.
            childWidget1 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
            if (childWidget1 != null) {
                // The slider appearance stays open through the thumb block and the border frame.
                Appearance sliderAppearance = ((PlacedWidget) childWidget1).getAppearance();
                sliderAppearance.setElementMap(pMap);
                childWidget1.attach(sliderAppearance);
                sliderAppearance.prepare();

                // Thumb lookup under "verticalButton", starting from the slider's appearance.
                Widget childWidget2 = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                if (childWidget2 != null) {
                    // Default vertical thumb state: a Group of eight edge sprites, a ScaledElement
                    // with one centre sprite, then a centre sprite attached directly. Every value
                    // matches the horizontal default state, except that the last sprite sets no
                    // rotation.
                    Appearance stateAppearance = ((PlacedWidget) childWidget2).getAppearance();
                    stateAppearance.setElementMap(pMap);
                    stateAppearance.setState("default");
                    childWidget2.attach(stateAppearance);
                    stateAppearance.prepare();

                    // The Group's eight edge sprites have the same sizes as the horizontal
                    // thumb's, adding up to 13 across and 21 down.
                    Group g = new Group();
                    g.reset();
                    g.setElementMap(pMap);
                    stateAppearance.attach(g);
                    g.prepare();

                    Sprite m9RegionSprite = Sprite.checkOut();
                    m9RegionSprite.setElementMap(pMap);
                    m9RegionSprite.setHeight(4);
                    m9RegionSprite.setPosition(Anchor.NORTH_WEST);
                    m9RegionSprite.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite.setWidth(4);
                    m9RegionSprite.setX(763);
                    m9RegionSprite.setY(385);
                    g.attach(m9RegionSprite);
                    m9RegionSprite.prepare();
                    m9RegionSprite.finish();

                    Sprite m9RegionSprite2 = Sprite.checkOut();
                    m9RegionSprite2.setElementMap(pMap);
                    m9RegionSprite2.setHeight(4);
                    m9RegionSprite2.setPosition(Anchor.NORTH);
                    m9RegionSprite2.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite2.setWidth(5);
                    m9RegionSprite2.setX(456);
                    m9RegionSprite2.setY(485);
                    g.attach(m9RegionSprite2);
                    m9RegionSprite2.prepare();
                    m9RegionSprite2.finish();

                    Sprite m9RegionSprite3 = Sprite.checkOut();
                    m9RegionSprite3.setElementMap(pMap);
                    m9RegionSprite3.setHeight(4);
                    m9RegionSprite3.setPosition(Anchor.NORTH_EAST);
                    m9RegionSprite3.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite3.setWidth(4);
                    m9RegionSprite3.setX(392);
                    m9RegionSprite3.setY(408);
                    g.attach(m9RegionSprite3);
                    m9RegionSprite3.prepare();
                    m9RegionSprite3.finish();

                    Sprite m9RegionSprite4 = Sprite.checkOut();
                    m9RegionSprite4.setElementMap(pMap);
                    m9RegionSprite4.setHeight(13);
                    m9RegionSprite4.setPosition(Anchor.EAST);
                    m9RegionSprite4.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite4.setWidth(4);
                    m9RegionSprite4.setX(1016);
                    m9RegionSprite4.setY(66);
                    g.attach(m9RegionSprite4);
                    m9RegionSprite4.prepare();
                    m9RegionSprite4.finish();

                    Sprite m9RegionSprite5 = Sprite.checkOut();
                    m9RegionSprite5.setElementMap(pMap);
                    m9RegionSprite5.setHeight(4);
                    m9RegionSprite5.setPosition(Anchor.SOUTH_EAST);
                    m9RegionSprite5.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite5.setWidth(4);
                    m9RegionSprite5.setX(425);
                    m9RegionSprite5.setY(422);
                    g.attach(m9RegionSprite5);
                    m9RegionSprite5.prepare();
                    m9RegionSprite5.finish();

                    Sprite m9RegionSprite6 = Sprite.checkOut();
                    m9RegionSprite6.setElementMap(pMap);
                    m9RegionSprite6.setHeight(4);
                    m9RegionSprite6.setPosition(Anchor.SOUTH);
                    m9RegionSprite6.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite6.setWidth(5);
                    m9RegionSprite6.setX(359);
                    m9RegionSprite6.setY(422);
                    g.attach(m9RegionSprite6);
                    m9RegionSprite6.prepare();
                    m9RegionSprite6.finish();

                    Sprite m9RegionSprite7 = Sprite.checkOut();
                    m9RegionSprite7.setElementMap(pMap);
                    m9RegionSprite7.setHeight(4);
                    m9RegionSprite7.setPosition(Anchor.SOUTH_WEST);
                    m9RegionSprite7.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite7.setWidth(4);
                    m9RegionSprite7.setX(392);
                    m9RegionSprite7.setY(415);
                    g.attach(m9RegionSprite7);
                    m9RegionSprite7.prepare();
                    m9RegionSprite7.finish();

                    Sprite m9RegionSprite8 = Sprite.checkOut();
                    m9RegionSprite8.setElementMap(pMap);
                    m9RegionSprite8.setHeight(13);
                    m9RegionSprite8.setPosition(Anchor.WEST);
                    m9RegionSprite8.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite8.setWidth(4);
                    m9RegionSprite8.setX(1016);
                    m9RegionSprite8.setY(34);
                    g.attach(m9RegionSprite8);
                    m9RegionSprite8.prepare();
                    m9RegionSprite8.finish();
                    g.finish();

                    // Same ScaledElement setup as the horizontal default state.
                    ScaledElement scaledElement = ScaledElement.checkOut();
                    scaledElement.setElementMap(pMap);
                    scaledElement.setEnabled(true);
                    scaledElement.setScaled(true);
                    stateAppearance.attach(scaledElement);
                    scaledElement.prepare();

                    // Centre sprite 4 by 1 at 49/548, as in the horizontal default state.
                    Sprite buttonLabelImage = Sprite.checkOut();
                    buttonLabelImage.setElementMap(pMap);
                    buttonLabelImage.setHeight(1);
                    buttonLabelImage.setPosition(Anchor.CENTER);
                    buttonLabelImage.setTexture(theme.load("default_1.tga"));
                    buttonLabelImage.setWidth(4);
                    buttonLabelImage.setX(49);
                    buttonLabelImage.setY(548);
                    scaledElement.attach(buttonLabelImage);
                    buttonLabelImage.prepare();
                    buttonLabelImage.finish();
                    scaledElement.finish();

                    // Attached directly to the state with no rotation set; the horizontal
                    // counterpart adds QUARTER_CLOCKWISE.
                    buttonLabelImage = Sprite.checkOut();
                    buttonLabelImage.setElementMap(pMap);
                    buttonLabelImage.setHeight(6);
                    buttonLabelImage.setPosition(Anchor.CENTER);
                    buttonLabelImage.setTexture(theme.load("default_1.tga"));
                    buttonLabelImage.setWidth(4);
                    buttonLabelImage.setX(122);
                    buttonLabelImage.setY(554);
                    stateAppearance.attach(buttonLabelImage);
                    buttonLabelImage.prepare();
                    buttonLabelImage.finish();
                    // Closes the default vertical thumb state.
                    stateAppearance.finish();

                    // Hover vertical thumb state; its edge sprites, centre sprite and direct
                    // sprite match the horizontal hover state, except that the direct sprite sets
                    // no rotation.
                    stateAppearance = ((PlacedWidget) childWidget2).getAppearance();
                    stateAppearance.setElementMap(pMap);
                    stateAppearance.setState("mouseHover");
                    childWidget2.attach(stateAppearance);
                    stateAppearance.prepare();

                    g = new Group();
                    g.reset();
                    g.setElementMap(pMap);
                    stateAppearance.attach(g);
                    g.prepare();

                    // The edge sprites start again from a new Group; the default state's Group is
                    // finished and stays attached there.
                    m9RegionSprite = Sprite.checkOut();
                    m9RegionSprite.setElementMap(pMap);
                    m9RegionSprite.setHeight(4);
                    m9RegionSprite.setPosition(Anchor.NORTH_WEST);
                    m9RegionSprite.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite.setWidth(4);
                    m9RegionSprite.setX(1017);
                    m9RegionSprite.setY(463);
                    g.attach(m9RegionSprite);
                    m9RegionSprite.prepare();
                    m9RegionSprite.finish();

                    m9RegionSprite2 = Sprite.checkOut();
                    m9RegionSprite2.setElementMap(pMap);
                    m9RegionSprite2.setHeight(4);
                    m9RegionSprite2.setPosition(Anchor.NORTH);
                    m9RegionSprite2.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite2.setWidth(5);
                    m9RegionSprite2.setX(223);
                    m9RegionSprite2.setY(104);
                    g.attach(m9RegionSprite2);
                    m9RegionSprite2.prepare();
                    m9RegionSprite2.finish();

                    m9RegionSprite3 = Sprite.checkOut();
                    m9RegionSprite3.setElementMap(pMap);
                    m9RegionSprite3.setHeight(4);
                    m9RegionSprite3.setPosition(Anchor.NORTH_EAST);
                    m9RegionSprite3.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite3.setWidth(4);
                    m9RegionSprite3.setX(763);
                    m9RegionSprite3.setY(399);
                    g.attach(m9RegionSprite3);
                    m9RegionSprite3.prepare();
                    m9RegionSprite3.finish();

                    m9RegionSprite4 = Sprite.checkOut();
                    m9RegionSprite4.setElementMap(pMap);
                    m9RegionSprite4.setHeight(13);
                    m9RegionSprite4.setPosition(Anchor.EAST);
                    m9RegionSprite4.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite4.setWidth(4);
                    m9RegionSprite4.setX(1016);
                    m9RegionSprite4.setY(50);
                    g.attach(m9RegionSprite4);
                    m9RegionSprite4.prepare();
                    m9RegionSprite4.finish();

                    m9RegionSprite5 = Sprite.checkOut();
                    m9RegionSprite5.setElementMap(pMap);
                    m9RegionSprite5.setHeight(4);
                    m9RegionSprite5.setPosition(Anchor.SOUTH_EAST);
                    m9RegionSprite5.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite5.setWidth(4);
                    m9RegionSprite5.setX(118);
                    m9RegionSprite5.setY(410);
                    g.attach(m9RegionSprite5);
                    m9RegionSprite5.prepare();
                    m9RegionSprite5.finish();

                    m9RegionSprite6 = Sprite.checkOut();
                    m9RegionSprite6.setElementMap(pMap);
                    m9RegionSprite6.setHeight(4);
                    m9RegionSprite6.setPosition(Anchor.SOUTH);
                    m9RegionSprite6.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite6.setWidth(5);
                    m9RegionSprite6.setX(590);
                    m9RegionSprite6.setY(776);
                    g.attach(m9RegionSprite6);
                    m9RegionSprite6.prepare();
                    m9RegionSprite6.finish();

                    m9RegionSprite7 = Sprite.checkOut();
                    m9RegionSprite7.setElementMap(pMap);
                    m9RegionSprite7.setHeight(4);
                    m9RegionSprite7.setPosition(Anchor.SOUTH_WEST);
                    m9RegionSprite7.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite7.setWidth(4);
                    m9RegionSprite7.setX(392);
                    m9RegionSprite7.setY(422);
                    g.attach(m9RegionSprite7);
                    m9RegionSprite7.prepare();
                    m9RegionSprite7.finish();

                    m9RegionSprite8 = Sprite.checkOut();
                    m9RegionSprite8.setElementMap(pMap);
                    m9RegionSprite8.setHeight(13);
                    m9RegionSprite8.setPosition(Anchor.WEST);
                    m9RegionSprite8.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite8.setWidth(4);
                    m9RegionSprite8.setX(485);
                    m9RegionSprite8.setY(42);
                    g.attach(m9RegionSprite8);
                    m9RegionSprite8.prepare();
                    m9RegionSprite8.finish();
                    g.finish();

                    // ScaledElement for hover, wrapping a 4 by 2 centre sprite from
                    // "default_0.tga".
                    scaledElement = ScaledElement.checkOut();
                    scaledElement.setElementMap(pMap);
                    scaledElement.setEnabled(true);
                    scaledElement.setScaled(true);
                    stateAppearance.attach(scaledElement);
                    scaledElement.prepare();

                    buttonLabelImage = Sprite.checkOut();
                    buttonLabelImage.setElementMap(pMap);
                    buttonLabelImage.setHeight(2);
                    buttonLabelImage.setPosition(Anchor.CENTER);
                    buttonLabelImage.setTexture(theme.load("default_0.tga"));
                    buttonLabelImage.setWidth(4);
                    buttonLabelImage.setX(485);
                    buttonLabelImage.setY(295);
                    scaledElement.attach(buttonLabelImage);
                    buttonLabelImage.prepare();
                    buttonLabelImage.finish();
                    scaledElement.finish();

                    // Y 572, as in the horizontal hover state.
                    buttonLabelImage = Sprite.checkOut();
                    buttonLabelImage.setElementMap(pMap);
                    buttonLabelImage.setHeight(6);
                    buttonLabelImage.setPosition(Anchor.CENTER);
                    buttonLabelImage.setTexture(theme.load("default_1.tga"));
                    buttonLabelImage.setWidth(4);
                    buttonLabelImage.setX(122);
                    buttonLabelImage.setY(572);
                    stateAppearance.attach(buttonLabelImage);
                    buttonLabelImage.prepare();
                    buttonLabelImage.finish();
                    stateAppearance.finish();

                    // Pressed vertical thumb state. All eight edge sprites are built inline here,
                    // including the WEST one the horizontal path takes from addHorizontalEndCap;
                    // the centre and direct sprites come from addVerticalCenterMark and
                    // addVerticalArrowMark.
                    stateAppearance = ((PlacedWidget) childWidget2).getAppearance();
                    stateAppearance.setElementMap(pMap);
                    stateAppearance.setState("pressed");
                    childWidget2.attach(stateAppearance);
                    stateAppearance.prepare();

                    g = new Group();
                    g.reset();
                    g.setElementMap(pMap);
                    stateAppearance.attach(g);
                    g.prepare();

                    // The first seven edge sprites repeat the horizontal pressed state's sizes,
                    // textures and X/Y.
                    m9RegionSprite = Sprite.checkOut();
                    m9RegionSprite.setElementMap(pMap);
                    m9RegionSprite.setHeight(4);
                    m9RegionSprite.setPosition(Anchor.NORTH_WEST);
                    m9RegionSprite.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite.setWidth(4);
                    m9RegionSprite.setX(1013);
                    m9RegionSprite.setY(305);
                    g.attach(m9RegionSprite);
                    m9RegionSprite.prepare();
                    m9RegionSprite.finish();

                    m9RegionSprite2 = Sprite.checkOut();
                    m9RegionSprite2.setElementMap(pMap);
                    m9RegionSprite2.setHeight(4);
                    m9RegionSprite2.setPosition(Anchor.NORTH);
                    m9RegionSprite2.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite2.setWidth(5);
                    m9RegionSprite2.setX(207);
                    m9RegionSprite2.setY(616);
                    g.attach(m9RegionSprite2);
                    m9RegionSprite2.prepare();
                    m9RegionSprite2.finish();

                    m9RegionSprite3 = Sprite.checkOut();
                    m9RegionSprite3.setElementMap(pMap);
                    m9RegionSprite3.setHeight(4);
                    m9RegionSprite3.setPosition(Anchor.NORTH_EAST);
                    m9RegionSprite3.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite3.setWidth(4);
                    m9RegionSprite3.setX(425);
                    m9RegionSprite3.setY(408);
                    g.attach(m9RegionSprite3);
                    m9RegionSprite3.prepare();
                    m9RegionSprite3.finish();

                    m9RegionSprite4 = Sprite.checkOut();
                    m9RegionSprite4.setElementMap(pMap);
                    m9RegionSprite4.setHeight(13);
                    m9RegionSprite4.setPosition(Anchor.EAST);
                    m9RegionSprite4.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite4.setWidth(4);
                    m9RegionSprite4.setX(44);
                    m9RegionSprite4.setY(28);
                    g.attach(m9RegionSprite4);
                    m9RegionSprite4.prepare();
                    m9RegionSprite4.finish();

                    m9RegionSprite5 = Sprite.checkOut();
                    m9RegionSprite5.setElementMap(pMap);
                    m9RegionSprite5.setHeight(4);
                    m9RegionSprite5.setPosition(Anchor.SOUTH_EAST);
                    m9RegionSprite5.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite5.setWidth(4);
                    m9RegionSprite5.setX(677);
                    m9RegionSprite5.setY(385);
                    g.attach(m9RegionSprite5);
                    m9RegionSprite5.prepare();
                    m9RegionSprite5.finish();

                    m9RegionSprite6 = Sprite.checkOut();
                    m9RegionSprite6.setElementMap(pMap);
                    m9RegionSprite6.setHeight(4);
                    m9RegionSprite6.setPosition(Anchor.SOUTH);
                    m9RegionSprite6.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite6.setWidth(5);
                    m9RegionSprite6.setX(890);
                    m9RegionSprite6.setY(485);
                    g.attach(m9RegionSprite6);
                    m9RegionSprite6.prepare();
                    m9RegionSprite6.finish();

                    m9RegionSprite7 = Sprite.checkOut();
                    m9RegionSprite7.setElementMap(pMap);
                    m9RegionSprite7.setHeight(4);
                    m9RegionSprite7.setPosition(Anchor.SOUTH_WEST);
                    m9RegionSprite7.setTexture(theme.load("default_1.tga"));
                    m9RegionSprite7.setWidth(4);
                    m9RegionSprite7.setX(31);
                    m9RegionSprite7.setY(375);
                    g.attach(m9RegionSprite7);
                    m9RegionSprite7.prepare();
                    m9RegionSprite7.finish();

                    // WEST edge with the same size, texture and X/Y (852/692) as the sprite
                    // addHorizontalEndCap builds.
                    m9RegionSprite8 = Sprite.checkOut();
                    m9RegionSprite8.setElementMap(pMap);
                    m9RegionSprite8.setHeight(13);
                    m9RegionSprite8.setPosition(Anchor.WEST);
                    m9RegionSprite8.setTexture(theme.load("default_0.tga"));
                    m9RegionSprite8.setWidth(4);
                    m9RegionSprite8.setX(852);
                    m9RegionSprite8.setY(692);
                    g.attach(m9RegionSprite8);
                    m9RegionSprite8.prepare();
                    m9RegionSprite8.finish();
                    // The Group is finished after its eighth sprite, before the helpers add the
                    // state's other two children.
                    g.finish();
                    // Adds the ScaledElement and its 4 by 2 centre sprite; the return value is
                    // unused.
                    addVerticalCenterMark(stateAppearance);
                    // Adds the unrotated direct sprite at Y 563.
                    addVerticalArrowMark(stateAppearance);
                    // Last thumb state closed.
                    stateAppearance.finish();
                }
                // The frame is added to the slider's appearance outside the thumb check, so it is
                // built even without a thumb.
                addVerticalBorderFrame(sliderAppearance);
                sliderAppearance.finish();
            }
            // Closes the vertical scrollbar's appearance; the return below hands back the
            // scrollbar widget.
            appearance.finish();
        }
        // Widget is returned through a UiElement return type, so Widget is a UiElement. The
        // result is null when no vertical scrollbar was found.
        return childWidget;
    }

    /**
     * Attaches and returns a finished ScaledElement holding one CENTER sprite 4 wide by 2 tall
     * from "default_0.tga" at X 483, Y 58, the same values addThumbCenterMark uses.
     * buildVerticalScrollbar calls it for the pressed thumb state.
     */
    public UiElement addVerticalCenterMark(UiElement appearance) {
        // The map comes from the top of elementStack, as in the other helpers; there is no map
        // parameter.
        final ElementMap pMap = elementStack.peek();

        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(pMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        appearance.attach(scaledElement);
        scaledElement.prepare();

        Sprite buttonLabelImage = Sprite.checkOut();
        buttonLabelImage.setElementMap(pMap);
        buttonLabelImage.setHeight(2);
        buttonLabelImage.setPosition(Anchor.CENTER);
        buttonLabelImage.setTexture(theme.load("default_0.tga"));
        buttonLabelImage.setWidth(4);
        buttonLabelImage.setX(483);
        buttonLabelImage.setY(58);
        scaledElement.attach(buttonLabelImage);
        buttonLabelImage.prepare();
        buttonLabelImage.finish();
        scaledElement.finish();
        // Returned already finished; the caller does not use the value.
        return scaledElement;
    }

    /**
     * Attaches and returns one CENTER sprite, 4 wide by 6 tall, from "default_1.tga" at X 122, Y
     * 563. It matches addThumbArrowMark except that no rotation is set.
     */
    public UiElement addVerticalArrowMark(UiElement appearance) {
        final ElementMap pMap = elementStack.peek();

        // The sprite is configured fully before attach, then prepared and finished.
        Sprite buttonLabelImage = Sprite.checkOut();
        buttonLabelImage.setElementMap(pMap);
        buttonLabelImage.setHeight(6);
        buttonLabelImage.setPosition(Anchor.CENTER);
        buttonLabelImage.setTexture(theme.load("default_1.tga"));
        buttonLabelImage.setWidth(4);
        buttonLabelImage.setX(122);
        buttonLabelImage.setY(563);
        // Attached directly to the given element, with no container around it.
        appearance.attach(buttonLabelImage);
        buttonLabelImage.prepare();
        buttonLabelImage.finish();
        return buttonLabelImage;
    }

    /**
     * Builds the same nine-piece frame as addHorizontalBorderFrame, with sizes adding up to 10
     * across and 7 down, eight pieces from "default_1.tga" and a top edge from "default_0.tga".
     * buildVerticalScrollbar applies it to the vertical slider's appearance.
     */
    public UiElement addVerticalBorderFrame(UiElement appearance) {
        final ElementMap pMap = elementStack.peek();

        // The ScaledElement is attached to the given element and prepared before the nine sprites
        // are attached to it.
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(pMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        appearance.attach(scaledElement);
        scaledElement.prepare();

        // Top-left corner, 4 by 3 at 1014/614, matching the horizontal frame's first piece.
        Sprite mRegionSprite = Sprite.checkOut();
        mRegionSprite.setElementMap(pMap);
        mRegionSprite.setHeight(3);
        mRegionSprite.setPosition(Anchor.NORTH_WEST);
        mRegionSprite.setTexture(theme.load("default_1.tga"));
        mRegionSprite.setWidth(4);
        mRegionSprite.setX(1014);
        mRegionSprite.setY(614);
        scaledElement.attach(mRegionSprite);
        mRegionSprite.prepare();
        mRegionSprite.finish();

        Sprite mRegionSprite2 = Sprite.checkOut();
        mRegionSprite2.setElementMap(pMap);
        mRegionSprite2.setHeight(3);
        mRegionSprite2.setPosition(Anchor.NORTH);
        mRegionSprite2.setTexture(theme.load("default_0.tga"));
        mRegionSprite2.setWidth(2);
        mRegionSprite2.setX(231);
        mRegionSprite2.setY(348);
        scaledElement.attach(mRegionSprite2);
        mRegionSprite2.prepare();
        mRegionSprite2.finish();

        Sprite mRegionSprite3 = Sprite.checkOut();
        mRegionSprite3.setElementMap(pMap);
        mRegionSprite3.setHeight(3);
        mRegionSprite3.setPosition(Anchor.NORTH_EAST);
        mRegionSprite3.setTexture(theme.load("default_1.tga"));
        mRegionSprite3.setWidth(4);
        mRegionSprite3.setX(943);
        mRegionSprite3.setY(485);
        scaledElement.attach(mRegionSprite3);
        mRegionSprite3.prepare();
        mRegionSprite3.finish();

        Sprite mRegionSprite4 = Sprite.checkOut();
        mRegionSprite4.setElementMap(pMap);
        mRegionSprite4.setHeight(1);
        mRegionSprite4.setPosition(Anchor.WEST);
        mRegionSprite4.setTexture(theme.load("default_1.tga"));
        mRegionSprite4.setWidth(4);
        mRegionSprite4.setX(393);
        mRegionSprite4.setY(371);
        scaledElement.attach(mRegionSprite4);
        mRegionSprite4.prepare();
        mRegionSprite4.finish();

        Sprite mRegionSprite5 = Sprite.checkOut();
        mRegionSprite5.setElementMap(pMap);
        mRegionSprite5.setHeight(1);
        mRegionSprite5.setPosition(Anchor.CENTER);
        mRegionSprite5.setTexture(theme.load("default_1.tga"));
        mRegionSprite5.setWidth(2);
        mRegionSprite5.setX(681);
        mRegionSprite5.setY(453);
        scaledElement.attach(mRegionSprite5);
        mRegionSprite5.prepare();
        mRegionSprite5.finish();

        Sprite mRegionSprite6 = Sprite.checkOut();
        mRegionSprite6.setElementMap(pMap);
        mRegionSprite6.setHeight(1);
        mRegionSprite6.setPosition(Anchor.EAST);
        mRegionSprite6.setTexture(theme.load("default_1.tga"));
        mRegionSprite6.setWidth(4);
        mRegionSprite6.setX(1017);
        mRegionSprite6.setY(368);
        scaledElement.attach(mRegionSprite6);
        mRegionSprite6.prepare();
        mRegionSprite6.finish();

        Sprite mRegionSprite7 = Sprite.checkOut();
        mRegionSprite7.setElementMap(pMap);
        mRegionSprite7.setHeight(3);
        mRegionSprite7.setPosition(Anchor.SOUTH_WEST);
        mRegionSprite7.setTexture(theme.load("default_1.tga"));
        mRegionSprite7.setWidth(4);
        mRegionSprite7.setX(1000);
        mRegionSprite7.setY(614);
        scaledElement.attach(mRegionSprite7);
        mRegionSprite7.prepare();
        mRegionSprite7.finish();

        Sprite mRegionSprite8 = Sprite.checkOut();
        mRegionSprite8.setElementMap(pMap);
        mRegionSprite8.setHeight(3);
        mRegionSprite8.setPosition(Anchor.SOUTH);
        mRegionSprite8.setTexture(theme.load("default_1.tga"));
        mRegionSprite8.setWidth(2);
        mRegionSprite8.setX(593);
        mRegionSprite8.setY(653);
        scaledElement.attach(mRegionSprite8);
        mRegionSprite8.prepare();
        mRegionSprite8.finish();

        Sprite mRegionSprite9 = Sprite.checkOut();
        mRegionSprite9.setElementMap(pMap);
        mRegionSprite9.setHeight(3);
        mRegionSprite9.setPosition(Anchor.SOUTH_EAST);
        mRegionSprite9.setTexture(theme.load("default_1.tga"));
        mRegionSprite9.setWidth(4);
        mRegionSprite9.setX(993);
        mRegionSprite9.setY(614);
        scaledElement.attach(mRegionSprite9);
        mRegionSprite9.prepare();
        mRegionSprite9.finish();
        // Finished after all nine sprites, so the caller receives a closed container.
        scaledElement.finish();
        // buildVerticalScrollbar ignores the returned element.
        return scaledElement;
    }
}
