/*
 * Builds the visual tree of a scroll container. Given a placed widget, it attaches an appearance
 * to it, finds the horizontal and vertical scrollbar parts by theme element name, and hangs
 * textured sprites, frames, groups and padding under each part that exists. initialize is the
 * entry point: it stores the texture loader and pushes the element map onto a stack, and every
 * helper method reads both back, so the helpers only work after initialize has run. Elements go
 * through one sequence: set the element map and attributes, add to the parent, call
 * onAttributesInitialized, add children, then call onChildrenAdded. The horizontal branch is
 * written inline in initialize, the vertical one in buildVerticalScrollbar, and each ends with a
 * nine-piece border frame around its slider.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Keeps state between calls in two fields: the loader from the last initialize call and a stack of
 * element maps. The public helper methods depend on that state, so calling any of them on a fresh
 * instance, before initialize, fails.
 */
public class TextViewStyled14ScrollContainer implements ElementInitializer {

    /**
     * Assigned at the start of initialize and read by every helper to fetch textures. It is null
     * until initialize has run.
     */
    private TextureLoader textureLoader;
    /**
     * initialize pushes one map per call, and no member of this class pops. Every helper takes its
     * element map from peek(), so on a fresh instance peek() throws EmptyStackException before any
     * texture is loaded.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Builds the root appearance, then the horizontal scrollbar inline, then the vertical
     * scrollbar through buildVerticalScrollbar. Only after both does it close the root appearance
     * with onChildrenAdded, so the root sees its whole subtree before that call.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Must be stored before the helpers run. addWestEdge, addHorizontalCap, addArrowIcon,
        // addHorizontalBorderFrame and buildVerticalScrollbar are all reached from this method and
        // read the field rather than the parameter.
        this.textureLoader = textureLoader;
        // After the push, peek() returns the map just pushed. The local therefore refers to the
        // same object that the helpers will later obtain through peek(), which keeps inline code
        // and helper code on one element map.
        elementStack.push(elementMap);
        elementMap = elementStack.peek();
        // The root appearance is taken from the incoming widget. The horizontal lookup below walks
        // up from it, so it must be attached to the widget before that lookup runs.
        Appearance appearance = widget.getAppearance();

        // The element map is set before addChild and before onAttributesInitialized, which is the
        // order used for every element in this class. onChildrenAdded for this appearance is left
        // until the end of the method.
        appearance.setElementMap(elementMap);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();

        // Both locals start as null. sAppearance is only assigned, and only used, when the
        // horizontal scrollbar widget is found.
        Widget sWidget = null;
        Appearance sAppearance = null;

        // The lookup starts from the PlacedWidget that owns the appearance. A null result means this
        // theme has no horizontal scrollbar, and that whole branch is skipped.
        sWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
        // Even when this branch is skipped, buildVerticalScrollbar still runs afterwards. A theme
        // with only a vertical scrollbar therefore still gets one built.
        if (sWidget != null) {
            // Throws ClassCastException if the widget found under this name is not a PlacedWidget.
            sAppearance = ((PlacedWidget) sWidget).getAppearance();

            // The scrollbar appearance must be attached to its widget at this point. The three
            // lookups that follow start from sAppearance's nearest PlacedWidget ancestor, so
            // without this addChild they would start somewhere else.
            sAppearance.setElementMap(elementMap);
            sWidget.addChild(sAppearance);
            sAppearance.onAttributesInitialized();

            // Searches for the increase button from the scrollbar appearance's PlacedWidget
            // ancestor. A null result skips the padding and all three state appearances for this
            // button, and the decrease button and slider are still handled.
            Widget increaseButtonWidget = sAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);

            // Everything up to the end of this block targets the one widget found above, and the
            // PlacedWidget casts below depend on it being a PlacedWidget.
            if (increaseButtonWidget != null) {
                // Add padding
                PaddingElement paddingElement = new PaddingElement();
                // PaddingElement is built with new, so onCheckOut is called on it by hand before
                // any attribute is set. Sprites and frames get the same treatment through their
                // static checkOut.
                paddingElement.onCheckOut();
                paddingElement.setElementMap(elementMap);
                // One unit of padding on each of the four sides, so two units in total across the
                // width and two across the height.
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                Widget parentWidget = increaseButtonWidget;
                // The padding goes onto the button widget before any of its state appearances. Of
                // the children this method adds to the button, it is the first.
                parentWidget.addChild(paddingElement);
                paddingElement.onAttributesInitialized();
                // The padding has no children of its own, so onChildrenAdded follows
                // onAttributesInitialized directly.
                paddingElement.onChildrenAdded();

                // HORIZONTAL INCREASE - DEFAULT
                PlacedWidget hIDefaultWidget = (PlacedWidget) increaseButtonWidget;
                // The appearance is fetched fresh from the widget for each of the three states,
                // and each fetch is given its own state name before it is attached. Whether the
                // fetches return one object or several is decided by getAppearance, not by this
                // method.
                Appearance hIDefaultAppearance = hIDefaultWidget.getAppearance();

                hIDefaultAppearance.setElementMap(elementMap);
                // Every button in this class uses exactly these three state strings, "default",
                // "mouseHover" and "pressed". Any new button or state should use the same spelling
                // so that it matches the others.
                hIDefaultAppearance.setState("default");
                hIDefaultWidget.addChild(hIDefaultAppearance);
                hIDefaultAppearance.onAttributesInitialized();

                // The button face is a single 10 by 12 sprite centered in the appearance. The
                // three states use the same size and anchor and differ only in the source position
                // inside default_1.tga.
                Sprite hIDefaultSprite = Sprite.checkOut();
                hIDefaultSprite.setElementMap(elementMap);
                hIDefaultSprite.setHeight(12);
                hIDefaultSprite.setPosition(Anchor.CENTER);
                hIDefaultSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                hIDefaultSprite.setWidth(10);
                hIDefaultSprite.setX(839);
                hIDefaultSprite.setY(698);

                // The sprite is attached to the appearance before its own onAttributesInitialized.
                // The appearance's onChildrenAdded waits until the sprite has finished both of its
                // calls.
                hIDefaultAppearance.addChild(hIDefaultSprite);
                hIDefaultSprite.onAttributesInitialized();
                hIDefaultSprite.onChildrenAdded();
                hIDefaultAppearance.onChildrenAdded();

                // HORIZONTAL INCREASE - MOUSE HOVER
                PlacedWidget hIMouseWidget = (PlacedWidget) increaseButtonWidget;
                // The hover state follows the same steps as the default state, with the same
                // sprite size and texture.
                Appearance hIMouseAppearance = hIMouseWidget.getAppearance();

                hIMouseAppearance.setElementMap(elementMap);
                hIMouseAppearance.setState("mouseHover");
                hIMouseWidget.addChild(hIMouseAppearance);
                hIMouseAppearance.onAttributesInitialized();

                Sprite hIMouseSprite = Sprite.checkOut();
                hIMouseSprite.setElementMap(elementMap);
                hIMouseSprite.setHeight(12);
                hIMouseSprite.setPosition(Anchor.CENTER);
                hIMouseSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                hIMouseSprite.setWidth(10);
                // The hover face is read from (201,676), away from the default face at (839,698).
                hIMouseSprite.setX(201);
                hIMouseSprite.setY(676);

                hIMouseAppearance.addChild(hIMouseSprite);
                hIMouseSprite.onAttributesInitialized();
                hIMouseSprite.onChildrenAdded();
                hIMouseAppearance.onChildrenAdded();

                // HORIZONTAL INCREASE - PRESSED
                PlacedWidget hIPressedWidget = (PlacedWidget) increaseButtonWidget;
                // The pressed appearance is the third one fetched from the same increase button
                // widget.
                Appearance hIPressedAppearance = hIPressedWidget.getAppearance();

                hIPressedAppearance.setElementMap(elementMap);
                hIPressedAppearance.setState("pressed");
                hIPressedWidget.addChild(hIPressedAppearance);
                hIPressedAppearance.onAttributesInitialized();

                Sprite hIPressedSprite = Sprite.checkOut();
                hIPressedSprite.setElementMap(elementMap);
                hIPressedSprite.setHeight(12);
                hIPressedSprite.setPosition(Anchor.CENTER);
                hIPressedSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                hIPressedSprite.setWidth(10);
                // The pressed face shares x 839 with the default face and sits 15 lower: 698 + 15
                // = 713.
                hIPressedSprite.setX(839);
                hIPressedSprite.setY(713);

                hIPressedAppearance.addChild(hIPressedSprite);
                hIPressedSprite.onAttributesInitialized();
                hIPressedSprite.onChildrenAdded();
                hIPressedAppearance.onChildrenAdded();
            }

            Widget decreaseButtonWidget = null;
            // The lookup again starts from the scrollbar appearance's PlacedWidget ancestor, so it
            // does not depend on whether the increase button was found.
            decreaseButtonWidget = sAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);

            // This block mirrors the increase block: one-unit padding, then three centered 10 by
            // 12 faces from default_1.tga.
            if (decreaseButtonWidget != null) {
                // Add padding
                PaddingElement paddingElement = new PaddingElement();
                // The padding object is constructed, checked out and configured in the same order
                // as the increase button's padding.
                paddingElement.onCheckOut();
                paddingElement.setElementMap(elementMap);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                Widget parentWidget = decreaseButtonWidget;
                parentWidget.addChild(paddingElement);
                paddingElement.onAttributesInitialized();
                paddingElement.onChildrenAdded();

                // HORIZONTAL DECREASE - DEFAULT
                PlacedWidget hDDefaultWidget = (PlacedWidget) decreaseButtonWidget;
                // The default decrease appearance, which like the increase one gets its state set
                // before it is attached.
                Appearance hDDefaultAppearance = hDDefaultWidget.getAppearance();

                hDDefaultAppearance.setElementMap(elementMap);
                hDDefaultAppearance.setState("default");
                hDDefaultWidget.addChild(hDDefaultAppearance);
                hDDefaultAppearance.onAttributesInitialized();

                Sprite hDDefaultSprite = Sprite.checkOut();
                hDDefaultSprite.setElementMap(elementMap);
                hDDefaultSprite.setHeight(12);
                hDDefaultSprite.setPosition(Anchor.CENTER);
                hDDefaultSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                hDDefaultSprite.setWidth(10);
                // Default decrease face at (42,677).
                hDDefaultSprite.setX(42);
                hDDefaultSprite.setY(677);

                hDDefaultAppearance.addChild(hDDefaultSprite);
                hDDefaultSprite.onAttributesInitialized();
                hDDefaultSprite.onChildrenAdded();
                hDDefaultAppearance.onChildrenAdded();

                // HORIZONTAL DECREASE - MOUSE HOVER
                PlacedWidget hDMouseWidget = (PlacedWidget) decreaseButtonWidget;
                // The hover appearance for the decrease button.
                Appearance hDMouseAppearance = hDMouseWidget.getAppearance();

                hDMouseAppearance.setElementMap(elementMap);
                hDMouseAppearance.setState("mouseHover");
                hDMouseWidget.addChild(hDMouseAppearance);
                hDMouseAppearance.onAttributesInitialized();

                Sprite hDMouseSprite = Sprite.checkOut();
                hDMouseSprite.setElementMap(elementMap);
                hDMouseSprite.setHeight(12);
                hDMouseSprite.setPosition(Anchor.CENTER);
                hDMouseSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                hDMouseSprite.setWidth(10);
                hDMouseSprite.setX(42);
                // The hover face shares x 42 with the default and sits 15 higher: 677 - 15 = 662.
                hDMouseSprite.setY(662);

                hDMouseAppearance.addChild(hDMouseSprite);
                hDMouseSprite.onAttributesInitialized();
                hDMouseSprite.onChildrenAdded();
                hDMouseAppearance.onChildrenAdded();

                // HORIZONTAL DECREASE - PRESSED
                PlacedWidget hDPressedWidget = (PlacedWidget) decreaseButtonWidget;
                // The pressed appearance for the decrease button.
                Appearance hDPressedAppearance = hDPressedWidget.getAppearance();

                hDPressedAppearance.setElementMap(elementMap);
                hDPressedAppearance.setState("pressed");
                hDPressedWidget.addChild(hDPressedAppearance);
                hDPressedAppearance.onAttributesInitialized();

                Sprite hDPressedSprite = Sprite.checkOut();
                hDPressedSprite.setElementMap(elementMap);
                hDPressedSprite.setHeight(12);
                hDPressedSprite.setPosition(Anchor.CENTER);
                hDPressedSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                hDPressedSprite.setWidth(10);
                // The pressed face is taken from (201,661). That is 15 above the increase hover
                // face at (201,676).
                hDPressedSprite.setX(201);
                hDPressedSprite.setY(661);

                hDPressedAppearance.addChild(hDPressedSprite);
                hDPressedSprite.onAttributesInitialized();
                hDPressedSprite.onChildrenAdded();
                hDPressedAppearance.onChildrenAdded();
            }

            Widget sliderWidget = null;
            // The slider lookup, from the same starting ancestor as the two button lookups.
            sliderWidget = sAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);

            // Without a slider widget, neither the thumb nor the slider's border frame is built.
            // The scrollbar appearance is still closed at the end of the branch.
            if (sliderWidget != null) {
                PlacedWidget sliderHorizontal = (PlacedWidget) sliderWidget;
                // The slider gets a single appearance with no setState call, unlike the buttons,
                // which get one appearance per state.
                Appearance sliderHorizontalAppearance = sliderHorizontal.getAppearance();

                sliderHorizontalAppearance.setElementMap(elementMap);
                sliderHorizontal.addChild(sliderHorizontalAppearance);
                sliderHorizontalAppearance.onAttributesInitialized();

                Widget buttonWidget = null;
                // The thumb is searched for from the slider appearance's PlacedWidget ancestor,
                // not from the scrollbar's. That is why the slider appearance has to be attached
                // first.
                buttonWidget = sliderHorizontalAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);

                // A missing thumb skips only this block. addHorizontalBorderFrame still adds the
                // border frame to the slider appearance afterwards.
                if (buttonWidget != null) {
                    // DEFAULT - Button
                    PlacedWidget buttonDefaultWidget = (PlacedWidget) buttonWidget;
                    // The thumb's default appearance is fetched through the cast reference and
                    // attached through the uncast buttonWidget, and both names refer to the same
                    // widget.
                    Appearance buttonDefaultAppearance = buttonDefaultWidget.getAppearance();

                    buttonDefaultAppearance.setElementMap(elementMap);
                    buttonDefaultAppearance.setState("default");
                    buttonWidget.addChild(buttonDefaultAppearance);
                    buttonDefaultAppearance.onAttributesInitialized();

                    // The group holds the eight outline pieces of the thumb, four corners and four
                    // sides. It is a sibling of the middle frame and the arrow, which are added to
                    // the appearance directly.
                    Group buttonDefaultGroup = new Group();
                    // Like PaddingElement, Group is constructed with new and checked out by hand
                    // before its element map is set.
                    buttonDefaultGroup.onCheckOut();
                    buttonDefaultGroup.setElementMap(elementMap);

                    buttonDefaultAppearance.addChild(buttonDefaultGroup);
                    buttonDefaultGroup.onAttributesInitialized();

                    Sprite sprite;
                    // One sprite variable is reused for each piece. Every piece starts with a new
                    // checkOut, so reassigning the variable does not touch pieces already
                    // attached.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    // Corners are 4 by 4 and the top and bottom pieces are 5 by 4. The top row is
                    // therefore 4 + 5 + 4 = 13 units wide, which matches the 13-unit height of the
                    // side pieces.
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(385);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // The top edge piece, anchored NORTH.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(456);
                    sprite.setY(485);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(408);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    // The side pieces are the only ones in the default outline taken from
                    // default_0.tga. They share x 1016 and are 32 apart in y, since 66 - 34 = 32.
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(66);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(422);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(359);
                    sprite.setY(422);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(415);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // The west side, anchored WEST.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(34);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // The group is closed only after all eight pieces have finished their own
                    // onChildrenAdded.
                    buttonDefaultGroup.onChildrenAdded();

                    // Middle Frame
                    Frame frame;
                    // The middle frame is enabled and scaled and holds a single 4 by 1 sprite from
                    // default_1.tga at (49,548). It is added to the appearance after the outline
                    // group, so it comes second among the appearance's children.
                    frame = Frame.checkOut();
                    frame.setElementMap(elementMap);
                    frame.setEnabled(true);
                    frame.setScaled(true);
                    buttonDefaultAppearance.addChild(frame);
                    frame.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(49);
                    sprite.setY(548);

                    frame.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // The frame is closed before the arrow sprite is checked out, so the arrow
                    // does not become part of the frame.
                    frame.onChildrenAdded();

                    // The arrow is a 4 by 6 region rotated a quarter turn clockwise. The three
                    // thumb states read it at y 554, 572 and 563, so each state uses a different
                    // region 9 units from another.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    // The rotation is what separates the horizontal arrows from the vertical
                    // thumb's arrows, which use the same regions but set no rotation.
                    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(554);

                    buttonDefaultAppearance.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // The default thumb appearance is closed after its group, its frame and its
                    // arrow.
                    buttonDefaultAppearance.onChildrenAdded();

                    // MOUSE HOVER - Button
                    PlacedWidget buttonMouseWidget = (PlacedWidget) buttonWidget;
                    // The hover thumb has the same structure as the default one: an eight-piece
                    // group, a middle frame, and the arrow at (122,572).
                    Appearance buttonMouseAppearance = buttonMouseWidget.getAppearance();

                    buttonMouseAppearance.setElementMap(elementMap);
                    buttonMouseAppearance.setState("mouseHover");
                    buttonWidget.addChild(buttonMouseAppearance);
                    buttonMouseAppearance.onAttributesInitialized();

                    // A separate group is created for this state, so no outline piece is shared
                    // between states.
                    Group buttonMouseGroup = new Group();
                    buttonMouseGroup.onCheckOut();
                    buttonMouseGroup.setElementMap(elementMap);

                    buttonMouseAppearance.addChild(buttonMouseGroup);
                    buttonMouseGroup.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(463);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    // In the hover outline, the top edge as well as both sides come from
                    // default_0.tga. The corners, bottom edge and arrow stay on default_1.tga.
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(50);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(42);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // Closes the hover group before its middle frame is added.
                    buttonMouseGroup.onChildrenAdded();

                    // Middle Frame
                    frame = Frame.checkOut();
                    frame.setElementMap(elementMap);
                    frame.setEnabled(true);
                    frame.setScaled(true);
                    buttonMouseAppearance.addChild(frame);
                    frame.onAttributesInitialized();

                    // The hover middle piece is 4 by 2 from default_0.tga at (485,295), where the
                    // default state used a 4 by 1 piece from default_1.tga.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);

                    frame.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    frame.onChildrenAdded();

                    // The hover arrow, read 18 rows below the default arrow: 554 + 18 = 572.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(572);

                    buttonMouseAppearance.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // Closes the hover thumb appearance.
                    buttonMouseAppearance.onChildrenAdded();

                    // PRESSED - Button
                    PlacedWidget buttonPressedWidget = (PlacedWidget) buttonWidget;
                    // The pressed thumb builds seven outline pieces inline and then uses the three
                    // helper methods for the west edge, the middle cap and the arrow.
                    Appearance buttonPressedAppearance = buttonPressedWidget.getAppearance();

                    buttonPressedAppearance.setElementMap(elementMap);
                    buttonPressedAppearance.setState("pressed");
                    buttonWidget.addChild(buttonPressedAppearance);
                    buttonPressedAppearance.onAttributesInitialized();

                    Group buttonPressedGroup = new Group();
                    buttonPressedGroup.onCheckOut();
                    buttonPressedGroup.setElementMap(elementMap);

                    buttonPressedAppearance.addChild(buttonPressedGroup);
                    buttonPressedGroup.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    // The pressed outline takes its top-left corner from default_0.tga, unlike the
                    // other two states, which take theirs from default_1.tga.
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(44);
                    sprite.setY(28);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(31);
                    sprite.setY(375);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // addWestEdge attaches to the group before the group's onChildrenAdded. That
                    // makes it the eighth outline piece, just as the inline west pieces are for
                    // the other states.
                    addWestEdge(buttonPressedGroup);

                    // Closes the pressed group once the helper's sprite has finished both of its
                    // calls.
                    buttonPressedGroup.onChildrenAdded();

                    // The cap frame is added before the arrow, which keeps the same child order as
                    // the other two states. The returned elements are already attached, so both
                    // return values are ignored.
                    addHorizontalCap(buttonPressedAppearance);
                    addArrowIcon(buttonPressedAppearance);

                    // Closes the pressed thumb appearance after the helper-built children.
                    buttonPressedAppearance.onChildrenAdded();
                }

                // The border frame goes onto the slider appearance after the thumb block, whether
                // or not a thumb was found.
                addHorizontalBorderFrame(sliderHorizontalAppearance);

                // Closes the slider appearance once its thumb, if any, and its border frame are
                // attached.
                sliderHorizontalAppearance.onChildrenAdded();
            }
            // The scrollbar appearance is closed last in the branch, after both buttons and the
            // slider.
            sAppearance.onChildrenAdded();
        }

        // Runs whether or not a horizontal scrollbar exists. Its return value is not used here.
        buildVerticalScrollbar(appearance);
        // The root appearance is closed only after both scrollbars are built, which completes the
        // order begun at its onAttributesInitialized.
        appearance.onChildrenAdded();
    }

    /**
     * Adds the 4 by 13 west edge piece from the texture region at (852,692) to parent and returns that
     * sprite. The vertical pressed thumb uses the same region inline.
     */
    public UiElement addWestEdge(UiElement parent) {
        // The element map comes from the stack rather than a parameter, so this helper uses
        // whatever map the latest initialize pushed.
        ElementMap elementMap = elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);

        parent.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // The sprite is returned after both lifecycle calls, so the caller gets an element that is
        // fully attached.
        return sprite;
    }

    /**
     * Adds an enabled, scaled frame holding one centered 4 by 2 piece from default_0.tga at
     * (483,58) and returns the frame. addVerticalCap builds exactly the same structure.
     */
    public UiElement addHorizontalCap(UiElement parent) {

        ElementMap elementMap = elementStack.peek();

        Frame frame;
        frame = Frame.checkOut();
        frame.setElementMap(elementMap);
        frame.setEnabled(true);
        frame.setScaled(true);
        // The frame is attached to the parent before its child sprite is created, following the
        // parent-first order used throughout.
        parent.addChild(frame);
        frame.onAttributesInitialized();

        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // The frame's onChildrenAdded runs only after its single sprite has completed both calls.
        frame.onChildrenAdded();

        return frame;
    }

    /**
     * Adds a 4 by 6 arrow centered on parent from default_1.tga at (122,563), rotated a quarter
     * turn clockwise, and returns it. addVerticalArrowIcon reads the same region but sets no
     * rotation.
     */
    public UiElement addArrowIcon(UiElement parent) {
        ElementMap elementMap = elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);

        parent.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // Returns the arrow already attached to parent.
        return sprite;
    }

    /**
     * Adds a scaled nine-piece frame to parent and returns it. The corners are 4 by 3, the top and
     * bottom edges are 2 by 3, the side edges are 4 by 1 and the center is 2 by 1.
     * addVerticalBorderFrame uses the same regions.
     */
    public UiElement addHorizontalBorderFrame(UiElement parent) {
        // Like the other helpers, this reads the element map from the stack top.
        ElementMap elementMap = elementStack.peek();

        Frame frame;
        frame = Frame.checkOut();
        frame.setElementMap(elementMap);
        frame.setEnabled(true);
        frame.setScaled(true);
        // The frame is attached before its nine pieces are added.
        parent.addChild(frame);
        frame.onAttributesInitialized();

        Sprite sprite;
        // Top row: 4-wide corners on both sides of a 2-wide edge, so 4 + 2 + 4 = 10 units across
        // and 3 units tall. Both corners come from default_1.tga, and the edge comes from
        // default_0.tga.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // Middle row: 1-unit-tall sides, which with the 3-unit top and bottom rows give a height
        // of 3 + 1 + 3 = 7 units.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // The center piece is the only CENTER-anchored sprite in this frame.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // Bottom row: all three pieces come from default_1.tga.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);

        frame.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // Closes the frame after all nine pieces have finished both of their calls.
        frame.onChildrenAdded();

        // Returns the frame already attached to parent.
        return frame;
    }

    /**
     * Builds the vertical scrollbar under the PlacedWidget that owns paneAppearance. Returns the scrollbar widget,
     * or null when the theme has none, in which case nothing is added.
     */
    public UiElement buildVerticalScrollbar(UiElement paneAppearance) {
        // The element map comes from the stack, so this method needs initialize to have pushed one
        // first.
        ElementMap elementMap = elementStack.peek();

        // The search starts from paneAppearance's PlacedWidget ancestor. When called from
        // initialize, that is the ancestor of the root appearance attached there.
        Widget sWidget = paneAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
        // All building happens inside this block, so a null lookup leaves paneAppearance's widget
        // unchanged.
        if (sWidget != null) {
            PlacedWidget scrollbarWidget = (PlacedWidget) sWidget;
            // Fetched through the cast widget, which throws ClassCastException if the named
            // element is not a PlacedWidget.
            Appearance sAppearance = scrollbarWidget.getAppearance();

            sAppearance.setElementMap(elementMap);
            // Attached before the button and slider lookups, which start from this appearance's
            // PlacedWidget ancestor.
            scrollbarWidget.addChild(sAppearance);
            sAppearance.onAttributesInitialized();

            Widget increaseButtonWidget = null;

            // The increase button lookup. A null result skips its padding and state appearances
            // only.
            increaseButtonWidget = sAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (increaseButtonWidget != null) {
                // Add padding
                PaddingElement paddingElement = new PaddingElement();
                // One-unit padding on all sides, built in the same order as the horizontal
                // buttons' padding.
                paddingElement.onCheckOut();
                paddingElement.setElementMap(elementMap);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                Widget parentWidget = increaseButtonWidget;
                parentWidget.addChild(paddingElement);
                paddingElement.onAttributesInitialized();
                paddingElement.onChildrenAdded();

                // INCREASE - DEFAULT
                PlacedWidget iWidget = (PlacedWidget) increaseButtonWidget;
                // The default increase appearance, with its state set before it is attached.
                Appearance iAppearance = iWidget.getAppearance();

                iAppearance.setElementMap(elementMap);
                iAppearance.setState("default");
                iWidget.addChild(iAppearance);
                iAppearance.onAttributesInitialized();

                Sprite iSprite = Sprite.checkOut();
                iSprite.setElementMap(elementMap);
                // The vertical increase faces are 10 by 8, and they are the only button sprites in
                // this class that set no anchor, so their placement is whatever Sprite uses by
                // default.
                iSprite.setHeight(8);
                iSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                iSprite.setWidth(10);
                iSprite.setX(889);
                iSprite.setY(688);

                iAppearance.addChild(iSprite);
                iSprite.onAttributesInitialized();
                iSprite.onChildrenAdded();

                iAppearance.onChildrenAdded();

                // INCREASE - MOUSE HOVER
                iWidget = (PlacedWidget) increaseButtonWidget;
                // The same widget reference is reused, and the appearance is fetched again for the
                // hover state.
                iAppearance = iWidget.getAppearance();

                iAppearance.setElementMap(elementMap);
                iAppearance.setState("mouseHover");
                iWidget.addChild(iAppearance);
                iAppearance.onAttributesInitialized();

                iSprite = Sprite.checkOut();
                iSprite.setElementMap(elementMap);
                iSprite.setHeight(8);
                iSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                iSprite.setWidth(10);
                // The hover face is at (467,650), and the pressed face is 13 to the right of it at
                // (480,650).
                iSprite.setX(467);
                iSprite.setY(650);

                iAppearance.addChild(iSprite);
                iSprite.onAttributesInitialized();
                iSprite.onChildrenAdded();

                iAppearance.onChildrenAdded();

                // PRESSED
                iWidget = (PlacedWidget) increaseButtonWidget;
                // Fetches the appearance for the pressed state.
                iAppearance = iWidget.getAppearance();

                iAppearance.setElementMap(elementMap);
                iAppearance.setState("pressed");
                iWidget.addChild(iAppearance);
                iAppearance.onAttributesInitialized();

                iSprite = Sprite.checkOut();
                iSprite.setElementMap(elementMap);
                iSprite.setHeight(8);
                iSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                iSprite.setWidth(10);
                iSprite.setX(480);
                iSprite.setY(650);

                iAppearance.addChild(iSprite);
                iSprite.onAttributesInitialized();
                iSprite.onChildrenAdded();

                iAppearance.onChildrenAdded();
            }

            Widget decreaseButtonWidget = null;
            // The decrease lookup starts from the same ancestor as the increase lookup.
            decreaseButtonWidget = sAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);

            // The decrease button uses padding and three states like the increase button, with its
            // faces flipped.
            if (decreaseButtonWidget != null) {
                // PADDING
                PaddingElement paddingElement = new PaddingElement();
                paddingElement.onCheckOut();
                paddingElement.setElementMap(elementMap);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                Widget parentWidget = decreaseButtonWidget;
                parentWidget.addChild(paddingElement);
                paddingElement.onAttributesInitialized();
                paddingElement.onChildrenAdded();

                // DEFAULT
                PlacedWidget dWidget = (PlacedWidget) decreaseButtonWidget;
                // The default decrease appearance.
                Appearance dAppearance = dWidget.getAppearance();

                dAppearance.setElementMap(elementMap);
                dAppearance.setState("default");
                dWidget.addChild(dAppearance);
                dAppearance.onAttributesInitialized();

                Sprite dSprite = Sprite.checkOut();
                dSprite.setElementMap(elementMap);
                // Each decrease face reuses the increase face's region for the same state,
                // (889,688), (467,650) and (480,650), and flips it top to bottom. The decrease
                // faces also anchor CENTER, which the increase faces do not.
                dSprite.setFlipVerticaly(true);
                dSprite.setHeight(8);
                dSprite.setPosition(Anchor.CENTER);
                dSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                dSprite.setWidth(10);
                dSprite.setX(889);
                dSprite.setY(688);

                dAppearance.addChild(dSprite);
                dSprite.onAttributesInitialized();
                dSprite.onChildrenAdded();

                dAppearance.onChildrenAdded();

                // DECREASE - MOUSE HOVER
                PlacedWidget dmWidget = (PlacedWidget) decreaseButtonWidget;
                Appearance dmAppearance = dmWidget.getAppearance();

                dmAppearance.setElementMap(elementMap);
                dmAppearance.setState("mouseHover");
                dmWidget.addChild(dmAppearance);
                dmAppearance.onAttributesInitialized();

                Sprite dmSprite = Sprite.checkOut();
                dmSprite.setElementMap(elementMap);
                dmSprite.setFlipVerticaly(true);
                dmSprite.setHeight(8);
                dmSprite.setPosition(Anchor.CENTER);
                dmSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                dmSprite.setWidth(10);
                // The hover region is shared with the increase hover face.
                dmSprite.setX(467);
                dmSprite.setY(650);

                dmAppearance.addChild(dmSprite);
                dmSprite.onAttributesInitialized();
                dmSprite.onChildrenAdded();

                dmAppearance.onChildrenAdded();

                // DECREASE - PRESSED
                PlacedWidget dpWidget = (PlacedWidget) decreaseButtonWidget;
                Appearance dpAppearance = dpWidget.getAppearance();

                dpAppearance.setElementMap(elementMap);
                dpAppearance.setState("pressed");
                dpWidget.addChild(dpAppearance);
                dpAppearance.onAttributesInitialized();

                Sprite dpSprite = Sprite.checkOut();
                dpSprite.setElementMap(elementMap);
                dpSprite.setFlipVerticaly(true);
                dpSprite.setHeight(8);
                dpSprite.setPosition(Anchor.CENTER);
                dpSprite.setTexture(textureLoader.getTexture("default_1.tga"));
                dpSprite.setWidth(10);
                // The pressed region is shared with the increase pressed face.
                dpSprite.setX(480);
                dpSprite.setY(650);

                dpAppearance.addChild(dpSprite);
                dpSprite.onAttributesInitialized();
                dpSprite.onChildrenAdded();

                dpAppearance.onChildrenAdded();
            }

            Widget sliderWidget = null;
            // The slider lookup, from the scrollbar appearance's ancestor.
            sliderWidget = sAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);

            // Without a slider, neither the thumb nor the border frame is built. sAppearance is
            // still closed below.
            if (sliderWidget != null) {
                PlacedWidget sliderVertical = (PlacedWidget) sliderWidget;
                // The single stateless appearance for the slider.
                Appearance sliderVerticalAppearance = sliderVertical.getAppearance();

                sliderVerticalAppearance.setElementMap(elementMap);
                sliderVertical.addChild(sliderVerticalAppearance);
                sliderVerticalAppearance.onAttributesInitialized();

                Widget buttonWidget = null;
                // The thumb lookup starts from the slider appearance's ancestor, so the slider
                // appearance must be attached before it.
                buttonWidget = sliderVerticalAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);

                // A missing thumb still leaves the border frame to be added below.
                if (buttonWidget != null) {
                    // DEFAULT - Button
                    PlacedWidget buttonDefaultWidget = (PlacedWidget) buttonWidget;
                    // Every outline and middle region in this thumb matches the horizontal thumb
                    // for the same state.
                    Appearance buttonDefaultAppearance = buttonDefaultWidget.getAppearance();

                    buttonDefaultAppearance.setElementMap(elementMap);
                    buttonDefaultAppearance.setState("default");
                    buttonWidget.addChild(buttonDefaultAppearance);
                    buttonDefaultAppearance.onAttributesInitialized();

                    // Group built with new and checked out by hand, as in the horizontal thumb.
                    Group buttonDefaultGroup = new Group();
                    buttonDefaultGroup.onCheckOut();
                    buttonDefaultGroup.setElementMap(elementMap);

                    buttonDefaultAppearance.addChild(buttonDefaultGroup);
                    buttonDefaultGroup.onAttributesInitialized();

                    Sprite sprite;
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(385);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(456);
                    sprite.setY(485);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(408);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(66);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(422);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(359);
                    sprite.setY(422);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(415);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(34);

                    buttonDefaultGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    buttonDefaultGroup.onChildrenAdded();

                    // Middle Frame
                    Frame frame;
                    frame = Frame.checkOut();
                    frame.setElementMap(elementMap);
                    frame.setEnabled(true);
                    frame.setScaled(true);
                    buttonDefaultAppearance.addChild(frame);
                    frame.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(49);
                    sprite.setY(548);

                    frame.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    frame.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    // Same region as the horizontal default arrow (122,554), but without
                    // setRotation.
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(554);

                    buttonDefaultAppearance.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    buttonDefaultAppearance.onChildrenAdded();

                    // MOUSE HOVER - Button
                    PlacedWidget buttonMouseWidget = (PlacedWidget) buttonWidget;
                    // The hover state, using the same regions as the horizontal hover thumb.
                    Appearance buttonMouseAppearance = buttonMouseWidget.getAppearance();

                    buttonMouseAppearance.setElementMap(elementMap);
                    buttonMouseAppearance.setState("mouseHover");
                    buttonWidget.addChild(buttonMouseAppearance);
                    buttonMouseAppearance.onAttributesInitialized();

                    Group buttonMouseGroup = new Group();
                    buttonMouseGroup.onCheckOut();
                    buttonMouseGroup.setElementMap(elementMap);

                    buttonMouseAppearance.addChild(buttonMouseGroup);
                    buttonMouseGroup.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(463);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(50);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(42);

                    buttonMouseGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    buttonMouseGroup.onChildrenAdded();

                    // Middle Frame
                    frame = Frame.checkOut();
                    frame.setElementMap(elementMap);
                    frame.setEnabled(true);
                    frame.setScaled(true);
                    buttonMouseAppearance.addChild(frame);
                    frame.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);

                    frame.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    frame.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(572);

                    buttonMouseAppearance.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    buttonMouseAppearance.onChildrenAdded();

                    // PRESSED - Button
                    PlacedWidget buttonPressedWidget = (PlacedWidget) buttonWidget;
                    // The pressed state, with the west edge inline and the cap and arrow from
                    // helpers.
                    Appearance buttonPressedAppearance = buttonPressedWidget.getAppearance();

                    buttonPressedAppearance.setElementMap(elementMap);
                    buttonPressedAppearance.setState("pressed");
                    buttonWidget.addChild(buttonPressedAppearance);
                    buttonPressedAppearance.onAttributesInitialized();

                    Group buttonPressedGroup = new Group();
                    buttonPressedGroup.onCheckOut();
                    buttonPressedGroup.setElementMap(elementMap);

                    buttonPressedAppearance.addChild(buttonPressedGroup);
                    buttonPressedGroup.onAttributesInitialized();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(44);
                    sprite.setY(28);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(31);
                    sprite.setY(375);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // This inline west edge uses the same size, anchor, texture and region as the
                    // sprite addWestEdge creates.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(852);
                    sprite.setY(692);

                    buttonPressedGroup.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();

                    // Closed after the eighth piece, as in the other states.
                    buttonPressedGroup.onChildrenAdded();

                    // The cap goes before the arrow, matching the child order of the other thumb
                    // states.
                    addVerticalCap(buttonPressedAppearance);
                    addVerticalArrowIcon(buttonPressedAppearance);

                    buttonPressedAppearance.onChildrenAdded();
                }

                // Added after the thumb block whether or not a thumb exists, like the horizontal
                // border frame.
                addVerticalBorderFrame(sliderVerticalAppearance);

                // Closes the slider appearance after its thumb and frame.
                sliderVerticalAppearance.onChildrenAdded();
            }
            // Closes the scrollbar appearance after both buttons and the slider.
            sAppearance.onChildrenAdded();
        }
        // Returns the uncast widget from the lookup, so callers receive the same reference that
        // the theme lookup found.
        return sWidget;
    }

    /**
     * Adds the same single-piece cap frame as addHorizontalCap and returns it. The element map
     * comes from the stack top.
     */
    public UiElement addVerticalCap(UiElement parent) {
        ElementMap elementMap = elementStack.peek();

        Frame f;
        f = Frame.checkOut();
        f.setElementMap(elementMap);
        f.setEnabled(true);
        f.setScaled(true);
        parent.addChild(f);
        f.onAttributesInitialized();

        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        f.onChildrenAdded();

        return f;
    }

    /**
     * Adds the unrotated 4 by 6 arrow from (122,563) to parent and returns it. That is the same
     * region addArrowIcon rotates.
     */
    public UiElement addVerticalArrowIcon(UiElement parent) {
        ElementMap elementMap = elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);

        parent.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        return sprite;
    }

    /**
     * Adds the same nine-piece frame as addHorizontalBorderFrame to parent and returns it.
     */
    public UiElement addVerticalBorderFrame(UiElement parent) {
        // The element map is read from the stack top.
        ElementMap elementMap = elementStack.peek();

        Frame f;
        // An enabled, scaled frame, attached to parent before any of its nine pieces.
        f = Frame.checkOut();
        f.setElementMap(elementMap);
        f.setEnabled(true);
        f.setScaled(true);
        parent.addChild(f);
        f.onAttributesInitialized();

        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);

        f.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Closed after the last of the nine pieces, as in addHorizontalBorderFrame.
        f.onChildrenAdded();


        // Returns the frame already attached to parent.
        return f;
    }
}
