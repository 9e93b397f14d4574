/*
 * Turns a themed scrollbar widget into a tree of drawable elements. initialize wraps the widget's
 * appearance, builds the horizontal scrollbar inline, and then hands the same appearance to
 * paintVerticalScrollbar for the vertical one. Parts are found by theme element name below the
 * enclosing widget, and a part that is not found gets no visuals. Each button and slider button
 * gets one appearance per state, filled with sprites that each name one of two texture files plus
 * a size, an anchor and an X/Y. The element map pushed by initialize and the texture loader field
 * are the only shared state, and every public helper reads both.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the themed look of a scrollbar widget and its parts in one pass: the horizontal
 * scrollbar, the vertical scrollbar, their increase and decrease buttons, their sliders and the
 * slider buttons. Every element follows the same steps: set the element map, add the element to
 * its parent, then call begin and end. Children are added between the parent's begin and end, so
 * the indentation of the calls matches the element tree.
 */
public class ScrollbarPainter implements ElementInitializer {

    /**
     * Set by initialize and read by every helper below, so no helper may run before initialize has
     * been called at least once.
     */
    private TextureLoader textures;
    /**
     * The helpers take their element map from the top of this stack with peek. The stack only
     * grows here, because initialize pushes and nothing pops, so the top is always the map from
     * the most recent initialize call. A helper called before any push gets EmptyStackException
     * from java.util.Stack.
     */
    private Stack<ElementMap> elementStack;

    /**
     * Starts with an empty stack and no texture loader; initialize supplies both.
     */
    public ScrollbarPainter() {
        // Only this constructor creates the stack, so it starts empty. Each initialize call then
        // pushes one more map and nothing in this class ever pops one. A painter reused for
        // several widgets therefore keeps every map it was given, with the latest one on top, and
        // that top entry is what all the helpers see.
        this.elementStack = new Stack<ElementMap>();
    }

    /**
     * Pushes the given map and uses it for every element built in this call, including those built
     * by the helpers, which read it back through peek. Each part is looked up by its theme element
     * name. A part that is not found (null) is skipped along with everything nested inside it, so
     * a theme with no horizontal scrollbar still gets its vertical one.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget scrollbarWidget) {
        // Inside this method the name textures means the parameter, which hides the field. Copying
        // it into the field here lets the helpers, which can reach only the field, use the same
        // loader as the inline sprites below. A later call replaces the field, so the helpers
        // always use the loader from the most recent initialize call.
        this.textures = textures;
        // Must come before the peek below and before any helper call, because all of them read the
        // top of the stack.
        elementStack.push(elementMap);
        // Straight after the push, peek returns the very map passed in, so currentElementMap is
        // simply elementMap. Every element built inline below is given this local rather than
        // peeking again, while the helper methods peek for themselves and get the same object.
        ElementMap currentElementMap = elementStack.peek();
        // The appearance comes from the widget being painted. It becomes the root that the
        // horizontal scrollbar block and the vertical scrollbar call both run under.
        Appearance appearance = scrollbarWidget.getAppearance();
        // The appearance must get its map and be added to the widget before the lookup below,
        // because that lookup starts from the appearance and goes up to its PlacedWidget parent.
        appearance.setElementMap(currentElementMap);
        scrollbarWidget.add(appearance);
        // From here to the final end the outer appearance stays open. The horizontal block and the
        // paintVerticalScrollbar call both sit inside this span, and that is what places their
        // lookups under this appearance's parent widget.
        appearance.begin();

            // The search starts from this appearance's enclosing PlacedWidget, which is the widget it
            // was just added to. The second argument, false, is passed the same way in every
            // lookup in this class.
            Widget horizontalScrollbar = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
            // When there is no horizontal scrollbar, this block is skipped and the code goes on to
            // the vertical scrollbar.
            if (horizontalScrollbar != null) {
                // getWidgetByThemeElementName returns a plain Widget, so the cast is needed to
                // reach getAppearance. If the widget found were not a PlacedWidget, the cast would
                // throw ClassCastException and stop the whole build partway, with the outer
                // appearance still open.
                Appearance horizScrollbarAppearance = ((PlacedWidget)horizontalScrollbar).getAppearance();
                // The scrollbar's appearance gets the same map as the outer one, as does every
                // element created in this method.
                horizScrollbarAppearance.setElementMap(currentElementMap);
                // The appearance is added to the scrollbar widget it came from, not to the outer
                // appearance, so the scrollbar's visuals hang off its own widget.
                horizontalScrollbar.add(horizScrollbarAppearance);
                // The buttons and the slider below are searched for from this appearance's parent,
                // so they are found only inside the horizontal scrollbar widget.
                horizScrollbarAppearance.begin();

                    // This is assumed to be inside horizontal scrollbar
                    Widget increaseButton = horizScrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
                    // Each button gets one padding element and then three appearances, for the
                    // "default", "mouseHover" and "pressed" states. The three blocks differ only
                    // in their sprite's X and Y.
                    if (increaseButton != null) {
                        // These are declared up front, and each is assigned exactly once below,
                        // just before its state block. None is read before it is assigned, which
                        // Java's definite-assignment rule would reject anyway.
                        Appearance increaseDefaultAppearance;
                        Appearance increasePressedAppearance;
                        Appearance increaseHoverAppearance;

                        // This padding element is created with new and init, not checkOut like the
                        // sprites and scaled elements, so init must run before its setters.
                        PaddingElement paddingElement = new PaddingElement();
                        paddingElement.init();
                        paddingElement.setElementMap(currentElementMap);
                        // One unit of inset on every side, the same for all four scrollbar buttons
                        // in this class.
                        paddingElement.setInsets(new Insets(1, 1, 1, 1));
                        // Added to the button before its state appearances, so it comes first
                        // among the button's children.
                        increaseButton.add(paddingElement);
                        // begin followed at once by end leaves the padding element with no
                        // children, so it carries only the insets set above. Every begin in this
                        // class is paired with an end in the same way.
                        paddingElement.begin();
                        paddingElement.end();

                        // getAppearance is called once per state, and each result is given its own
                        // state name and added to the button separately.
                        increaseDefaultAppearance = ((PlacedWidget)increaseButton).getAppearance();
                        increaseDefaultAppearance.setElementMap(currentElementMap);
                        // The state names used in this class are "default", "mouseHover" and
                        // "pressed", set in that order on every button and slider button. A
                        // different spelling here would give this appearance a state name that
                        // none of the other blocks use.
                        increaseDefaultAppearance.setState("default");
                        increaseButton.add(increaseDefaultAppearance);
                        // Opening the appearance here makes the sprite added below its only child.
                        // The matching end after the sprite closes it before the next state
                        // starts.
                        increaseDefaultAppearance.begin();

                            // A 10 by 12 sprite, centred in the button. Only X and Y change
                            // between the three states.
                            Sprite sprite3 = Sprite.checkOut();
                            // Most sprites here are set up in one order: map, height, anchor,
                            // texture, width, then X and Y, and only after that added and opened.
                            // Rotated and flipped sprites insert one extra setter, so any new
                            // piece can be modelled on an existing one.
                            sprite3.setElementMap(currentElementMap);
                            sprite3.setHeight(12);
                            sprite3.setPosition(Anchor.CENTER);
                            // getTexture is called again for each sprite with the file name. The
                            // result goes straight to the sprite and is not kept in a variable, so
                            // each sprite holds whatever that lookup returns.
                            sprite3.setTexture(textures.getTexture("default_1.tga"));
                            sprite3.setWidth(10);
                            // The default and pressed states share X 839 and differ only in Y (698
                            // against 713). The hover state uses different values (201, 676).
                            sprite3.setX(839);
                            sprite3.setY(698);
                            // The sprite is attached to the state appearance before begin, the
                            // same add-then-begin order the class uses for every element it
                            // builds.
                            increaseDefaultAppearance.add(sprite3);
                            // A sprite has no children here, so begin and end come back to back.
                            // Dropping either one would break the begin/end pairing that every
                            // other element in this class keeps.
                            sprite3.begin();
                            sprite3.end();

                        // Closing the default appearance ends its subtree. The hover appearance
                        // that follows becomes a sibling under the button, not a child of this
                        // one.
                        increaseDefaultAppearance.end();

                        // The hover appearance is built after the default one has been closed with
                        // end, so the two appearance trees never overlap.
                        increaseHoverAppearance = ((PlacedWidget)increaseButton).getAppearance();
                        // Map, state, add, begin: the same four steps as the default appearance.
                        // The three states differ only in the state name and in the sprite placed
                        // inside.
                        increaseHoverAppearance.setElementMap(currentElementMap);
                        increaseHoverAppearance.setState("mouseHover");
                        increaseButton.add(increaseHoverAppearance);
                        increaseHoverAppearance.begin();

                            // A separate checkOut call is made for each state, so the hover
                            // appearance gets its own sprite object to configure.
                            Sprite sprite2 = Sprite.checkOut();
                            sprite2.setElementMap(currentElementMap);
                            sprite2.setHeight(12);
                            sprite2.setPosition(Anchor.CENTER);
                            sprite2.setTexture(textures.getTexture("default_1.tga"));
                            sprite2.setWidth(10);
                            // Hover changes X and Y from 839, 698 to 201, 676. The width of 10,
                            // the height of 12 and the centre anchor stay as in the default state.
                            sprite2.setX(201);
                            sprite2.setY(676);
                            increaseHoverAppearance.add(sprite2);
                            sprite2.begin();
                            sprite2.end();

                        // The hover appearance is closed before the pressed one is opened, which
                        // keeps all three states as siblings under the button.
                        increaseHoverAppearance.end();

                        // This is the third getAppearance call on the same widget. Each result
                        // gets its own map and state and is added to the button on its own.
                        increasePressedAppearance = ((PlacedWidget)increaseButton).getAppearance();
                        increasePressedAppearance.setElementMap(currentElementMap);
                        increasePressedAppearance.setState("pressed");
                        increaseButton.add(increasePressedAppearance);
                        increasePressedAppearance.begin();

                            Sprite sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(currentElementMap);
                            sprite4.setHeight(12);
                            sprite4.setPosition(Anchor.CENTER);
                            sprite4.setTexture(textures.getTexture("default_1.tga"));
                            sprite4.setWidth(10);
                            sprite4.setX(839);
                            // Y 713 is 15 more than the default sprite's 698, with X unchanged at
                            // 839.
                            sprite4.setY(713);
                            increasePressedAppearance.add(sprite4);
                            sprite4.begin();
                            sprite4.end();

                        // After this end the increase button holds, in order, the padding element
                        // and the default, mouseHover and pressed appearances.
                        increasePressedAppearance.end();
                    }



                    // Looked up from the horizontal scrollbar's appearance, like the increase
                    // button. A missing decrease button skips only this block.
                    Widget decreaseButton = horizScrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
                    if (decreaseButton != null) {
                        // Same three-state layout as the increase button. Only the theme element
                        // name and the sprite X and Y values differ.
                        Appearance decreaseDefaultAppearance;
                        Appearance decreasePressedAppearance;
                        Appearance decreaseHoverAppearance;

                        // A separate padding element with the same one-unit insets as the increase
                        // button's.
                        PaddingElement paddingElement = new PaddingElement();
                        // A new padding element is created here instead of reusing the increase
                        // button's, so each button gets a child of its own.
                        paddingElement.init();
                        paddingElement.setElementMap(currentElementMap);
                        paddingElement.setInsets(new Insets(1, 1, 1, 1));
                        // Added to the decrease button before its state appearances, matching the
                        // order used on the increase button.
                        decreaseButton.add(paddingElement);
                        paddingElement.begin();
                        paddingElement.end();

                        // The decrease button's appearances are fetched from the decrease widget
                        // itself, so they attach there and not to the scrollbar appearance that is
                        // still open.
                        decreaseDefaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
                        decreaseDefaultAppearance.setElementMap(currentElementMap);
                        decreaseDefaultAppearance.setState("default");
                        decreaseButton.add(decreaseDefaultAppearance);
                        decreaseDefaultAppearance.begin();

                            // The default and hover states share X 42 and differ in Y (677 against
                            // 662). The pressed state uses X 201, Y 661.
                            Sprite sprite7 = Sprite.checkOut();
                            sprite7.setElementMap(currentElementMap);
                            sprite7.setHeight(12);
                            sprite7.setPosition(Anchor.CENTER);
                            sprite7.setTexture(textures.getTexture("default_1.tga"));
                            sprite7.setWidth(10);
                            sprite7.setX(42);
                            sprite7.setY(677);
                            decreaseDefaultAppearance.add(sprite7);
                            sprite7.begin();
                            sprite7.end();

                        // Closes the decrease button's default state before its hover state is
                        // built.
                        decreaseDefaultAppearance.end();

                        // Hover follows the same map, state, add, begin steps as every other state
                        // appearance in this class.
                        decreaseHoverAppearance = ((PlacedWidget)decreaseButton).getAppearance();
                        decreaseHoverAppearance.setElementMap(currentElementMap);
                        decreaseHoverAppearance.setState("mouseHover");
                        decreaseButton.add(decreaseHoverAppearance);
                        decreaseHoverAppearance.begin();

                            Sprite sprite6 = Sprite.checkOut();
                            sprite6.setElementMap(currentElementMap);
                            sprite6.setHeight(12);
                            sprite6.setPosition(Anchor.CENTER);
                            sprite6.setTexture(textures.getTexture("default_1.tga"));
                            sprite6.setWidth(10);
                            sprite6.setX(42);
                            sprite6.setY(662);
                            decreaseHoverAppearance.add(sprite6);
                            sprite6.begin();
                            sprite6.end();

                        // Ends the hover state. Its single sprite is the only child of this
                        // appearance.
                        decreaseHoverAppearance.end();

                        decreasePressedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
                        decreasePressedAppearance.setElementMap(currentElementMap);
                        decreasePressedAppearance.setState("pressed");
                        decreaseButton.add(decreasePressedAppearance);
                        decreasePressedAppearance.begin();

                            Sprite sprite5 = Sprite.checkOut();
                            sprite5.setElementMap(currentElementMap);
                            sprite5.setHeight(12);
                            sprite5.setPosition(Anchor.CENTER);
                            sprite5.setTexture(textures.getTexture("default_1.tga"));
                            sprite5.setWidth(10);
                            // Pressed leaves the X 42 used by default and hover. Its Y of 661 is
                            // 15 less than the increase button's hover sprite at 201, 676, which
                            // shares this X of 201.
                            sprite5.setX(201);
                            sprite5.setY(661);
                            decreasePressedAppearance.add(sprite5);
                            sprite5.begin();
                            sprite5.end();

                        // After this end the decrease button holds its padding element and three
                        // state appearances, the same shape as the increase button.
                        decreasePressedAppearance.end();
                    }



                    // The slider is looked up the same way as the buttons. Its appearance is the
                    // parent that the slider button and the frame are searched from and attached
                    // to.
                    Widget horizontalSliderWidget = horizScrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
                    if (horizontalSliderWidget != null) {
                        // Cast as for the scrollbar. A slider widget that is not a PlacedWidget
                        // would throw ClassCastException here.
                        Appearance horizontalSliderAppearance = ((PlacedWidget)horizontalSliderWidget).getAppearance();
                        horizontalSliderAppearance.setElementMap(currentElementMap);
                        // The slider appearance is added to the slider widget itself, keeping the
                        // slider's visuals on their own widget.
                        horizontalSliderWidget.add(horizontalSliderAppearance);
                        // Opening the slider appearance now puts the slider button lookup and the
                        // frame below inside its span, up to the end further down.
                        horizontalSliderAppearance.begin();

                            // This is assumed to be inside horizontal slider
                            Widget horizontalSliderButtonWidget = horizontalSliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
                            // When the slider button is missing, its three state appearances are
                            // skipped, but the frame after this block is still added to the
                            // slider.
                            if (horizontalSliderButtonWidget != null) {
                                // Each of these three is assigned once inside this block and used
                                // only there.
                                Appearance horizontalSliderButtonDefaultAppearance;
                                Appearance horizontalSliderButtonPressedAppearance;
                                Appearance horizontalSliderButtonHoverAppearance;

                                // Each of the three state appearances has the same layout: a group
                                // of eight background pieces, then a scaled notch, then an arrow
                                // sprite.
                                horizontalSliderButtonDefaultAppearance = ((PlacedWidget)horizontalSliderButtonWidget).getAppearance();
                                // The slider button's appearances get the same map as everything
                                // else built in this call.
                                horizontalSliderButtonDefaultAppearance.setElementMap(currentElementMap);
                                horizontalSliderButtonDefaultAppearance.setState("default");
                                horizontalSliderButtonWidget.add(horizontalSliderButtonDefaultAppearance);
                                horizontalSliderButtonDefaultAppearance.begin();

                                    // The group is created with new and init, like the padding
                                    // element, so init must come before setElementMap.
                                    Group bgGroup = new Group();
                                    bgGroup.init();
                                    bgGroup.setElementMap(currentElementMap);
                                    // The group is the first child of the default appearance, so
                                    // the eight background pieces come before the notch and arrow
                                    // that are added after the group closes.
                                    horizontalSliderButtonDefaultAppearance.add(bgGroup);
                                    bgGroup.begin();

                                        // BACKGROUND TOP - left corner
                                        Sprite sprite25 = Sprite.checkOut();
                                        sprite25.setElementMap(currentElementMap);
                                        // Every corner here is 4 wide and 4 high. The top and
                                        // bottom middles are 5 wide and 4 high, and the left and
                                        // right sides are 4 wide and 13 high. In this state only
                                        // the two sides take default_0.tga, and the other six
                                        // pieces take default_1.tga.
                                        sprite25.setHeight(4);
                                        sprite25.setPosition(Anchor.NORTH_WEST);
                                        sprite25.setTexture(textures.getTexture("default_1.tga"));
                                        sprite25.setWidth(4);
                                        sprite25.setX(763);
                                        sprite25.setY(385);
                                        bgGroup.add(sprite25);
                                        sprite25.begin();
                                        sprite25.end();
                                        // BACKGROUND TOP - middle
                                        Sprite sprite24 = Sprite.checkOut();
                                        sprite24.setElementMap(currentElementMap);
                                        sprite24.setHeight(4);
                                        // The middle pieces use edge anchors while the corners use
                                        // diagonal ones, so each of the eight pieces is anchored
                                        // to a different side or corner.
                                        sprite24.setPosition(Anchor.NORTH);
                                        sprite24.setTexture(textures.getTexture("default_1.tga"));
                                        sprite24.setWidth(5);
                                        sprite24.setX(456);
                                        sprite24.setY(485);
                                        bgGroup.add(sprite24);
                                        sprite24.begin();
                                        sprite24.end();
                                        // BACKGROUND TOP - right corner
                                        Sprite sprite23 = Sprite.checkOut();
                                        sprite23.setElementMap(currentElementMap);
                                        sprite23.setHeight(4);
                                        sprite23.setPosition(Anchor.NORTH_EAST);
                                        sprite23.setTexture(textures.getTexture("default_1.tga"));
                                        sprite23.setWidth(4);
                                        sprite23.setX(392);
                                        sprite23.setY(408);
                                        bgGroup.add(sprite23);
                                        sprite23.begin();
                                        sprite23.end();
                                        // BACKGROUND RIGHT
                                        Sprite sprite18 = Sprite.checkOut();
                                        sprite18.setElementMap(currentElementMap);
                                        sprite18.setHeight(13);
                                        sprite18.setPosition(Anchor.EAST);
                                        sprite18.setTexture(textures.getTexture("default_0.tga"));
                                        sprite18.setWidth(4);
                                        sprite18.setX(1016);
                                        sprite18.setY(66);
                                        bgGroup.add(sprite18);
                                        sprite18.begin();
                                        sprite18.end();
                                        // BACKGROUND BOTTOM - right corner
                                        Sprite sprite22 = Sprite.checkOut();
                                        sprite22.setElementMap(currentElementMap);
                                        sprite22.setHeight(4);
                                        sprite22.setPosition(Anchor.SOUTH_EAST);
                                        sprite22.setTexture(textures.getTexture("default_1.tga"));
                                        sprite22.setWidth(4);
                                        sprite22.setX(425);
                                        // The bottom right corner uses Y 422, the same Y as the
                                        // bottom middle at 359, 422, while their X values differ.
                                        sprite22.setY(422);
                                        bgGroup.add(sprite22);
                                        sprite22.begin();
                                        sprite22.end();
                                        // BACKGROUND BOTTOM - middle
                                        Sprite sprite21 = Sprite.checkOut();
                                        sprite21.setElementMap(currentElementMap);
                                        sprite21.setHeight(4);
                                        sprite21.setPosition(Anchor.SOUTH);
                                        sprite21.setTexture(textures.getTexture("default_1.tga"));
                                        sprite21.setWidth(5);
                                        sprite21.setX(359);
                                        sprite21.setY(422);
                                        bgGroup.add(sprite21);
                                        sprite21.begin();
                                        sprite21.end();
                                        // BACKGROUND BOTTOM - left corner
                                        Sprite sprite20 = Sprite.checkOut();
                                        sprite20.setElementMap(currentElementMap);
                                        sprite20.setHeight(4);
                                        sprite20.setPosition(Anchor.SOUTH_WEST);
                                        sprite20.setTexture(textures.getTexture("default_1.tga"));
                                        sprite20.setWidth(4);
                                        // The bottom left corner shares X 392 with the top right
                                        // corner at 392, 408, and its Y of 415 is 7 more.
                                        sprite20.setX(392);
                                        sprite20.setY(415);
                                        bgGroup.add(sprite20);
                                        sprite20.begin();
                                        sprite20.end();
                                        // BACKGROUND LEFT
                                        Sprite sprite19 = Sprite.checkOut();
                                        sprite19.setElementMap(currentElementMap);
                                        sprite19.setHeight(13);
                                        sprite19.setPosition(Anchor.WEST);
                                        sprite19.setTexture(textures.getTexture("default_0.tga"));
                                        sprite19.setWidth(4);
                                        // The left side uses the same X, 1016, as the right side,
                                        // but Y 34 instead of 66, a difference of 32.
                                        sprite19.setX(1016);
                                        sprite19.setY(34);
                                        bgGroup.add(sprite19);
                                        sprite19.begin();
                                        sprite19.end();
                                    // Ending the group before the notch is added makes the notch a
                                    // sibling of the group under the appearance, rather than a
                                    // ninth background piece.
                                    bgGroup.end();

                                    // This scaled element wraps a single 4 by 1 centred sprite,
                                    // with both enabled and scaled turned on.
                                    ScaledElement horizSliderButtonDefaultNotch = ScaledElement.checkOut();
                                    horizSliderButtonDefaultNotch.setElementMap(currentElementMap);
                                    // Both flags are set to true on every scaled element in this
                                    // class, and neither is left at its default.
                                    horizSliderButtonDefaultNotch.setEnabled(true);
                                    horizSliderButtonDefaultNotch.setScaled(true);
                                    horizontalSliderButtonDefaultAppearance.add(horizSliderButtonDefaultNotch);
                                    horizSliderButtonDefaultNotch.begin();

                                        Sprite sprite17 = Sprite.checkOut();
                                        sprite17.setElementMap(currentElementMap);
                                        // Only 1 high, against 2 for the hover and pressed
                                        // notches. It is the scaled element's sole child.
                                        sprite17.setHeight(1);
                                        sprite17.setPosition(Anchor.CENTER);
                                        sprite17.setTexture(textures.getTexture("default_1.tga"));
                                        sprite17.setWidth(4);
                                        sprite17.setX(49);
                                        sprite17.setY(548);
                                        horizSliderButtonDefaultNotch.add(sprite17);
                                        sprite17.begin();
                                        sprite17.end();

                                    // Closing the scaled element before the arrow keeps the arrow
                                    // directly under the appearance and outside the scaled
                                    // wrapper.
                                    horizSliderButtonDefaultNotch.end();

                                    // The arrow is rotated a quarter turn clockwise for the
                                    // horizontal slider. The vertical slider's matching arrow has
                                    // no rotation.
                                    Sprite sprite16 = Sprite.checkOut();
                                    sprite16.setElementMap(currentElementMap);
                                    // Height 6 and width 4 are given before the rotation is set.
                                    // Every slider arrow in this class uses this same 4-wide,
                                    // 6-high size.
                                    sprite16.setHeight(6);
                                    sprite16.setPosition(Anchor.CENTER);
                                    sprite16.setRotation(Rotation.QUARTER_CLOCKWISE);
                                    sprite16.setTexture(textures.getTexture("default_1.tga"));
                                    sprite16.setWidth(4);
                                    sprite16.setX(122);
                                    sprite16.setY(554);
                                    // Added straight to the appearance as its third child, after
                                    // the group and the notch.
                                    horizontalSliderButtonDefaultAppearance.add(sprite16);
                                    sprite16.begin();
                                    sprite16.end();

                                // The default slider button state now holds the group, the notch
                                // and the arrow, in that order.
                                horizontalSliderButtonDefaultAppearance.end();


                                // The hover state uses the same piece sizes and anchors as the
                                // default state but different X and Y values, and its top middle
                                // comes from default_0.tga.
                                horizontalSliderButtonHoverAppearance = ((PlacedWidget)horizontalSliderButtonWidget).getAppearance();
                                horizontalSliderButtonHoverAppearance.setElementMap(currentElementMap);
                                // Same state name as the scrollbar buttons' hover states, so all
                                // hover appearances in the class share one name.
                                horizontalSliderButtonHoverAppearance.setState("mouseHover");
                                horizontalSliderButtonWidget.add(horizontalSliderButtonHoverAppearance);
                                horizontalSliderButtonHoverAppearance.begin();

                                    // A separate group for the hover state. Like the default one,
                                    // it is created with new and init before its map is set.
                                    Group bgHoverGroup = new Group();
                                    bgHoverGroup.init();
                                    bgHoverGroup.setElementMap(currentElementMap);
                                    horizontalSliderButtonHoverAppearance.add(bgHoverGroup);
                                    bgHoverGroup.begin();

                                        // BACKGROUND TOP - left corner
                                        Sprite sprite33 = Sprite.checkOut();
                                        sprite33.setElementMap(currentElementMap);
                                        sprite33.setHeight(4);
                                        sprite33.setPosition(Anchor.NORTH_WEST);
                                        sprite33.setTexture(textures.getTexture("default_1.tga"));
                                        sprite33.setWidth(4);
                                        // The top left corner moves to 1017, 463 from the default
                                        // state's 763, 385, with its size and anchor unchanged.
                                        sprite33.setX(1017);
                                        sprite33.setY(463);
                                        bgHoverGroup.add(sprite33);
                                        sprite33.begin();
                                        sprite33.end();
                                        // BACKGROUND TOP - middle
                                        Sprite sprite32 = Sprite.checkOut();
                                        sprite32.setElementMap(currentElementMap);
                                        sprite32.setHeight(4);
                                        sprite32.setPosition(Anchor.NORTH);
                                        sprite32.setTexture(textures.getTexture("default_0.tga"));
                                        sprite32.setWidth(5);
                                        sprite32.setX(223);
                                        sprite32.setY(104);
                                        bgHoverGroup.add(sprite32);
                                        sprite32.begin();
                                        sprite32.end();
                                        // BACKGROUND TOP - right corner
                                        Sprite sprite31 = Sprite.checkOut();
                                        sprite31.setElementMap(currentElementMap);
                                        sprite31.setHeight(4);
                                        sprite31.setPosition(Anchor.NORTH_EAST);
                                        sprite31.setTexture(textures.getTexture("default_1.tga"));
                                        sprite31.setWidth(4);
                                        // X 763 matches the default state's top left corner X. Its
                                        // Y of 399 is 14 more than that corner's 385.
                                        sprite31.setX(763);
                                        sprite31.setY(399);
                                        bgHoverGroup.add(sprite31);
                                        sprite31.begin();
                                        sprite31.end();
                                        // BACKGROUND RIGHT
                                        Sprite sprite26 = Sprite.checkOut();
                                        sprite26.setElementMap(currentElementMap);
                                        sprite26.setHeight(13);
                                        sprite26.setPosition(Anchor.EAST);
                                        sprite26.setTexture(textures.getTexture("default_0.tga"));
                                        sprite26.setWidth(4);
                                        sprite26.setX(1016);
                                        // Y 50 lies exactly halfway between the default state's
                                        // right side Y of 66 and its left side Y of 34, at the
                                        // same X of 1016.
                                        sprite26.setY(50);
                                        bgHoverGroup.add(sprite26);
                                        sprite26.begin();
                                        sprite26.end();
                                        // BACKGROUND BOTTOM - right corner
                                        Sprite sprite30 = Sprite.checkOut();
                                        sprite30.setElementMap(currentElementMap);
                                        sprite30.setHeight(4);
                                        sprite30.setPosition(Anchor.SOUTH_EAST);
                                        sprite30.setTexture(textures.getTexture("default_1.tga"));
                                        sprite30.setWidth(4);
                                        sprite30.setX(118);
                                        sprite30.setY(410);
                                        bgHoverGroup.add(sprite30);
                                        sprite30.begin();
                                        sprite30.end();
                                        // BACKGROUND BOTTOM - middle
                                        Sprite sprite29 = Sprite.checkOut();
                                        sprite29.setElementMap(currentElementMap);
                                        sprite29.setHeight(4);
                                        sprite29.setPosition(Anchor.SOUTH);
                                        sprite29.setTexture(textures.getTexture("default_1.tga"));
                                        sprite29.setWidth(5);
                                        // The bottom middle at 590, 776 keeps the 5-wide, 4-high
                                        // size of the default state's bottom middle.
                                        sprite29.setX(590);
                                        sprite29.setY(776);
                                        bgHoverGroup.add(sprite29);
                                        sprite29.begin();
                                        sprite29.end();
                                        // BACKGROUND BOTTOM - left corner
                                        Sprite sprite28 = Sprite.checkOut();
                                        sprite28.setElementMap(currentElementMap);
                                        sprite28.setHeight(4);
                                        sprite28.setPosition(Anchor.SOUTH_WEST);
                                        sprite28.setTexture(textures.getTexture("default_1.tga"));
                                        sprite28.setWidth(4);
                                        sprite28.setX(392);
                                        // Y 422 equals the Y of the default state's bottom right
                                        // and bottom middle, while this piece keeps X 392 from the
                                        // default bottom left.
                                        sprite28.setY(422);
                                        bgHoverGroup.add(sprite28);
                                        sprite28.begin();
                                        sprite28.end();
                                        // BACKGROUND LEFT
                                        Sprite sprite27 = Sprite.checkOut();
                                        sprite27.setElementMap(currentElementMap);
                                        sprite27.setHeight(13);
                                        sprite27.setPosition(Anchor.WEST);
                                        sprite27.setTexture(textures.getTexture("default_0.tga"));
                                        sprite27.setWidth(4);
                                        // The left side moves off X 1016 to 485, while the hover
                                        // right side above stays at 1016.
                                        sprite27.setX(485);
                                        sprite27.setY(42);
                                        bgHoverGroup.add(sprite27);
                                        sprite27.begin();
                                        sprite27.end();
                                    // Closing the hover group here makes the hover notch below a
                                    // sibling of it, as in the default state.
                                    bgHoverGroup.end();

                                    // The hover notch is 4 by 2, against 4 by 1 in the default
                                    // state, and its sprite comes from default_0.tga.
                                    ScaledElement horizSliderButtonHoverNotch = ScaledElement.checkOut();
                                    horizSliderButtonHoverNotch.setElementMap(currentElementMap);
                                    horizSliderButtonHoverNotch.setEnabled(true);
                                    horizSliderButtonHoverNotch.setScaled(true);
                                    horizontalSliderButtonHoverAppearance.add(horizSliderButtonHoverNotch);
                                    horizSliderButtonHoverNotch.begin();

                                        Sprite sprite15 = Sprite.checkOut();
                                        sprite15.setElementMap(currentElementMap);
                                        // Height 2 doubles the default notch's height of 1. X 485
                                        // is the same as the hover left side's X.
                                        sprite15.setHeight(2);
                                        sprite15.setPosition(Anchor.CENTER);
                                        sprite15.setTexture(textures.getTexture("default_0.tga"));
                                        sprite15.setWidth(4);
                                        sprite15.setX(485);
                                        sprite15.setY(295);
                                        horizSliderButtonHoverNotch.add(sprite15);
                                        sprite15.begin();
                                        sprite15.end();

                                    // Ends the hover notch after its one sprite, before the arrow
                                    // is added to the appearance.
                                    horizSliderButtonHoverNotch.end();

                                    // Same size and rotation as the default arrow. Only Y changes,
                                    // from 554 to 572.
                                    Sprite sprite14 = Sprite.checkOut();
                                    sprite14.setElementMap(currentElementMap);
                                    sprite14.setHeight(6);
                                    sprite14.setPosition(Anchor.CENTER);
                                    sprite14.setRotation(Rotation.QUARTER_CLOCKWISE);
                                    sprite14.setTexture(textures.getTexture("default_1.tga"));
                                    sprite14.setWidth(4);
                                    sprite14.setX(122);
                                    sprite14.setY(572);
                                    horizontalSliderButtonHoverAppearance.add(sprite14);
                                    sprite14.begin();
                                    sprite14.end();

                                // The hover state ends up with the same three children as the
                                // default state: group, notch and arrow.
                                horizontalSliderButtonHoverAppearance.end();


                                // The pressed state builds seven background pieces inline and
                                // takes the left side, the notch and the arrow from the helper
                                // methods below.
                                horizontalSliderButtonPressedAppearance = ((PlacedWidget)horizontalSliderButtonWidget).getAppearance();
                                horizontalSliderButtonPressedAppearance.setElementMap(currentElementMap);
                                // The pressed state is the last of the three, matching the order
                                // used on the scrollbar buttons.
                                horizontalSliderButtonPressedAppearance.setState("pressed");
                                horizontalSliderButtonWidget.add(horizontalSliderButtonPressedAppearance);
                                horizontalSliderButtonPressedAppearance.begin();

                                    // A third background group, built the same way. Only seven of
                                    // its eight pieces are configured inline.
                                    Group bgPressedGroup = new Group();
                                    bgPressedGroup.init();
                                    bgPressedGroup.setElementMap(currentElementMap);
                                    horizontalSliderButtonPressedAppearance.add(bgPressedGroup);
                                    bgPressedGroup.begin();

                                        // BACKGROUND TOP - left corner
                                        Sprite sprite41 = Sprite.checkOut();
                                        sprite41.setElementMap(currentElementMap);
                                        sprite41.setHeight(4);
                                        sprite41.setPosition(Anchor.NORTH_WEST);
                                        // The pressed top left corner takes default_0.tga, while
                                        // the top left corners of the default and hover states use
                                        // default_1.tga.
                                        sprite41.setTexture(textures.getTexture("default_0.tga"));
                                        sprite41.setWidth(4);
                                        sprite41.setX(1013);
                                        sprite41.setY(305);
                                        bgPressedGroup.add(sprite41);
                                        sprite41.begin();
                                        sprite41.end();
                                        // BACKGROUND TOP - middle
                                        Sprite sprite40 = Sprite.checkOut();
                                        sprite40.setElementMap(currentElementMap);
                                        sprite40.setHeight(4);
                                        sprite40.setPosition(Anchor.NORTH);
                                        // The top middle is default_1.tga again, whereas the hover
                                        // state took its top middle from default_0.tga.
                                        sprite40.setTexture(textures.getTexture("default_1.tga"));
                                        sprite40.setWidth(5);
                                        sprite40.setX(207);
                                        sprite40.setY(616);
                                        bgPressedGroup.add(sprite40);
                                        sprite40.begin();
                                        sprite40.end();
                                        // BACKGROUND TOP - right corner
                                        Sprite sprite39 = Sprite.checkOut();
                                        sprite39.setElementMap(currentElementMap);
                                        sprite39.setHeight(4);
                                        sprite39.setPosition(Anchor.NORTH_EAST);
                                        sprite39.setTexture(textures.getTexture("default_1.tga"));
                                        sprite39.setWidth(4);
                                        // At 425, 408, the X matches the default state's bottom
                                        // right corner (425, 422) and the Y matches the default
                                        // top right corner (392, 408).
                                        sprite39.setX(425);
                                        sprite39.setY(408);
                                        bgPressedGroup.add(sprite39);
                                        sprite39.begin();
                                        sprite39.end();
                                        // BACKGROUND RIGHT
                                        Sprite sprite34 = Sprite.checkOut();
                                        sprite34.setElementMap(currentElementMap);
                                        sprite34.setHeight(13);
                                        sprite34.setPosition(Anchor.EAST);
                                        sprite34.setTexture(textures.getTexture("default_0.tga"));
                                        sprite34.setWidth(4);
                                        // The right side leaves the X of 1016 used by the default
                                        // and hover right sides and takes 44, 28.
                                        sprite34.setX(44);
                                        sprite34.setY(28);
                                        bgPressedGroup.add(sprite34);
                                        sprite34.begin();
                                        sprite34.end();
                                        // BACKGROUND BOTTOM - right corner
                                        Sprite sprite38 = Sprite.checkOut();
                                        sprite38.setElementMap(currentElementMap);
                                        sprite38.setHeight(4);
                                        sprite38.setPosition(Anchor.SOUTH_EAST);
                                        sprite38.setTexture(textures.getTexture("default_1.tga"));
                                        sprite38.setWidth(4);
                                        // The bottom right corner at 677, 385 shares Y 385 with
                                        // the default state's top left corner.
                                        sprite38.setX(677);
                                        sprite38.setY(385);
                                        bgPressedGroup.add(sprite38);
                                        sprite38.begin();
                                        sprite38.end();
                                        // BACKGROUND BOTTOM - middle
                                        Sprite sprite37 = Sprite.checkOut();
                                        sprite37.setElementMap(currentElementMap);
                                        sprite37.setHeight(4);
                                        sprite37.setPosition(Anchor.SOUTH);
                                        sprite37.setTexture(textures.getTexture("default_1.tga"));
                                        sprite37.setWidth(5);
                                        sprite37.setX(890);
                                        sprite37.setY(485);
                                        bgPressedGroup.add(sprite37);
                                        sprite37.begin();
                                        sprite37.end();
                                        // BACKGROUND BOTTOM - left corner
                                        Sprite sprite36 = Sprite.checkOut();
                                        sprite36.setElementMap(currentElementMap);
                                        sprite36.setHeight(4);
                                        sprite36.setPosition(Anchor.SOUTH_WEST);
                                        sprite36.setTexture(textures.getTexture("default_1.tga"));
                                        sprite36.setWidth(4);
                                        // The bottom left corner is at 31, 375. All seven inline
                                        // pieces in this group keep the sizes and anchors of the
                                        // matching default pieces.
                                        sprite36.setX(31);
                                        sprite36.setY(375);
                                        bgPressedGroup.add(sprite36);
                                        sprite36.begin();
                                        sprite36.end();
                                        // BACKGROUND LEFT
                                        addLeftCap(bgPressedGroup);
                                    // Closed after addLeftCap returns, since addLeftCap adds,
                                    // begins and ends its sprite while the group is still open.
                                    bgPressedGroup.end();

                                    // Both are added directly to the pressed appearance after the
                                    // group has been closed, which matches where the default and
                                    // hover states place their notch and arrow.
                                    addHorizontalNotch(horizontalSliderButtonPressedAppearance);
                                    // Each helper peeks the stack and gets the map that initialize
                                    // pushed, the same object held in currentElementMap, so these
                                    // elements carry the same map as the inline ones. Their return
                                    // values are discarded.
                                    addHorizontalArrow(horizontalSliderButtonPressedAppearance);

                                // Closes the pressed appearance, the last of the slider button's
                                // three states.
                                horizontalSliderButtonPressedAppearance.end();
                            }

                            // Added to the slider's appearance whether or not a slider button was
                            // found.
                            addHorizontalFrame(horizontalSliderAppearance);

                        // Closed only after addHorizontalFrame has returned. The frame is the one
                        // child this method adds directly to the slider appearance, since the
                        // button states go onto the button widget.
                        horizontalSliderAppearance.end();
                    }

                // Ends the horizontal scrollbar appearance after its two buttons and its slider
                // have each been built, or skipped when missing.
                horizScrollbarAppearance.end();
            }

            // Runs after the horizontal scrollbar's appearance has been closed and while the outer
            // appearance is still open, so the vertical scrollbar lookup starts from the same
            // PlacedWidget as the horizontal one. Its return value is not used here.
            paintVerticalScrollbar(appearance);

        // Closes the outer appearance last, after both scrollbars have been built inside it.
        appearance.end();
    }

    /**
     * Adds the 4 by 13, west-anchored side piece used in the slider button's pressed background,
     * and returns it. It reads the map from the top of the stack and uses the textures field, so
     * initialize must have run first.
     */
    public UiElement addLeftCap(UiElement buttonPressedAppearance) {
        // Throws EmptyStackException if nothing has been pushed.
        ElementMap elementMap = elementStack.peek();
        // A new sprite is checked out on each call, so calling addLeftCap twice adds two separate
        // pieces.
        Sprite sprite13 = Sprite.checkOut();
        sprite13.setElementMap(elementMap);
        // 4 wide, 13 high, west-anchored and from default_0.tga: the same size, anchor and texture
        // as the inline left sides of the default and hover states.
        sprite13.setHeight(13);
        sprite13.setPosition(Anchor.WEST);
        sprite13.setTexture(textures.getTexture("default_0.tga"));
        sprite13.setWidth(4);
        // The vertical pressed background inlines a sprite with these same values (852, 692).
        sprite13.setX(852);
        sprite13.setY(692);
        // Added to whatever container the caller passes, so the piece lands in the group or
        // appearance the caller chooses. A null container would throw NullPointerException here.
        buttonPressedAppearance.add(sprite13);
        // The sprite is opened and closed at once, with no children, so it is complete when
        // returned.
        sprite13.begin();
        sprite13.end();
        // Returns the sprite just added, typed as UiElement, so callers can reach it without
        // another lookup.
        return sprite13;
    }

    /**
     * Adds a scaled element holding one 4 by 2 centred sprite and returns the scaled element.
     * addVerticalNotch builds exactly the same thing.
     */
    public UiElement addHorizontalNotch(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        // The scaled element is attached to the container before begin, and its sprite is added
        // between begin and end, the same nesting as the inline notches.
        ScaledElement sliderButtonPressedNotch = ScaledElement.checkOut();
        sliderButtonPressedNotch.setElementMap(elementMap);
        sliderButtonPressedNotch.setEnabled(true);
        sliderButtonPressedNotch.setScaled(true);
        // Attached before it is opened, following the add-then-begin order used throughout the
        // class.
        container.add(sliderButtonPressedNotch);
        sliderButtonPressedNotch.begin();

            Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(elementMap);
            // 2 high and 4 wide from default_0.tga, like the hover notch, but at X 483, Y 58
            // instead of 485, 295.
            sprite13.setHeight(2);
            sprite13.setPosition(Anchor.CENTER);
            sprite13.setTexture(textures.getTexture("default_0.tga"));
            sprite13.setWidth(4);
            sprite13.setX(483);
            sprite13.setY(58);
            sliderButtonPressedNotch.add(sprite13);
            sprite13.begin();
            sprite13.end();

        // Ended after its one sprite has been opened and closed, so the wrapper is fully built by
        // the time it is returned.
        sliderButtonPressedNotch.end();
        return sliderButtonPressedNotch;
    }

    /**
     * Adds a 6 by 4 centred arrow rotated a quarter turn clockwise. This rotation is the only
     * difference from addVerticalArrow. Y 563 falls between the default arrow's 554 and the hover
     * arrow's 572.
     */
    public UiElement addHorizontalArrow(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        Sprite sprite10 = Sprite.checkOut();
        sprite10.setElementMap(elementMap);
        // 4 wide and 6 high, the same as the inline arrows in the default and hover states.
        sprite10.setHeight(6);
        sprite10.setPosition(Anchor.CENTER);
        sprite10.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite10.setTexture(textures.getTexture("default_1.tga"));
        sprite10.setWidth(4);
        sprite10.setX(122);
        sprite10.setY(563);
        // The arrow goes straight into the container with no scaled wrapper, like the inline
        // arrows.
        container.add(sprite10);
        sprite10.begin();
        sprite10.end();
        // Returned as UiElement, so a caller that needs Sprite methods on it would have to cast.
        return sprite10;
    }

    /**
     * Adds the slider's frame as one scaled element that holds nine pieces: 4 by 3 corners, 2 by 3
     * top and bottom edges, 4 by 1 sides, and a 2 by 1 centre. It returns the scaled element.
     * addVerticalFrame builds exactly the same thing.
     */
    public UiElement addHorizontalFrame(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        // One scaled element wraps all nine frame sprites, and they are added between its begin
        // and end.
        ScaledElement horizontalSliderFrame = ScaledElement.checkOut();
        horizontalSliderFrame.setElementMap(elementMap);
        horizontalSliderFrame.setEnabled(true);
        horizontalSliderFrame.setScaled(true);
        container.add(horizontalSliderFrame);
        horizontalSliderFrame.begin();

            // FRAME NORTH WEST
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            sprite5.setHeight(3);
            sprite5.setPosition(Anchor.NORTH_WEST);
            sprite5.setTexture(textures.getTexture("default_1.tga"));
            sprite5.setWidth(4);
            // Three corners share Y 614: the north west at X 1014, the south west at 1000 and the
            // south east at 993. Only the north east corner sits elsewhere, at 943, 485.
            sprite5.setX(1014);
            sprite5.setY(614);
            horizontalSliderFrame.add(sprite5);
            sprite5.begin();
            sprite5.end();
            // FRAME NORTH
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap);
            sprite4.setHeight(3);
            sprite4.setPosition(Anchor.NORTH);
            // The top edge is the only piece in the frame taken from default_0.tga.
            sprite4.setTexture(textures.getTexture("default_0.tga"));
            sprite4.setWidth(2);
            sprite4.setX(231);
            sprite4.setY(348);
            horizontalSliderFrame.add(sprite4);
            sprite4.begin();
            sprite4.end();
            // FRAME NORTH EAST
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap);
            sprite3.setHeight(3);
            sprite3.setPosition(Anchor.NORTH_EAST);
            sprite3.setTexture(textures.getTexture("default_1.tga"));
            sprite3.setWidth(4);
            sprite3.setX(943);
            sprite3.setY(485);
            horizontalSliderFrame.add(sprite3);
            sprite3.begin();
            sprite3.end();
            // FRAME WEST
            Sprite sprite1 = Sprite.checkOut();
            // Pieces are added row by row: the three north pieces, then west, centre and east,
            // then the three south pieces. The centre comes between west and east, not last.
            sprite1.setElementMap(elementMap);
            sprite1.setHeight(1);
            sprite1.setPosition(Anchor.WEST);
            sprite1.setTexture(textures.getTexture("default_1.tga"));
            sprite1.setWidth(4);
            sprite1.setX(393);
            sprite1.setY(371);
            horizontalSliderFrame.add(sprite1);
            sprite1.begin();
            sprite1.end();
            // FRAME CENTER
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);
            sprite.setHeight(1);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.getTexture("default_1.tga"));
            sprite.setWidth(2);
            sprite.setX(681);
            sprite.setY(453);
            horizontalSliderFrame.add(sprite);
            sprite.begin();
            sprite.end();
            // FRAME EAST
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap);
            sprite2.setHeight(1);
            sprite2.setPosition(Anchor.EAST);
            sprite2.setTexture(textures.getTexture("default_1.tga"));
            sprite2.setWidth(4);
            sprite2.setX(1017);
            // Y 368 is 3 less than the west piece's 371, and X 1017 is the largest X among the
            // frame pieces.
            sprite2.setY(368);
            horizontalSliderFrame.add(sprite2);
            sprite2.begin();
            sprite2.end();
            // FRAME SOUTH WEST
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap);
            sprite9.setHeight(3);
            sprite9.setPosition(Anchor.SOUTH_WEST);
            sprite9.setTexture(textures.getTexture("default_1.tga"));
            sprite9.setWidth(4);
            sprite9.setX(1000);
            sprite9.setY(614);
            horizontalSliderFrame.add(sprite9);
            sprite9.begin();
            sprite9.end();
            // FRAME SOUTH
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap);
            sprite8.setHeight(3);
            sprite8.setPosition(Anchor.SOUTH);
            sprite8.setTexture(textures.getTexture("default_1.tga"));
            sprite8.setWidth(2);
            // 2 wide like the north edge and the centre, but from default_1.tga at X 593, Y 653.
            sprite8.setX(593);
            sprite8.setY(653);
            horizontalSliderFrame.add(sprite8);
            sprite8.begin();
            sprite8.end();
            // FRAME SOUTH EAST
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap);
            sprite7.setHeight(3);
            sprite7.setPosition(Anchor.SOUTH_EAST);
            sprite7.setTexture(textures.getTexture("default_1.tga"));
            sprite7.setWidth(4);
            sprite7.setX(993);
            sprite7.setY(614);
            horizontalSliderFrame.add(sprite7);
            sprite7.begin();
            sprite7.end();

        // The frame is ended after all nine sprites and then returned. Its caller in initialize
        // ignores the returned value.
        horizontalSliderFrame.end();
        return horizontalSliderFrame;
    }

    /**
     * Builds the vertical scrollbar inside the widget that encloses the given container, using the
     * same element tree as the horizontal one. It returns the scrollbar widget it found, or null
     * if there is none, in which case it adds nothing.
     */
    public UiElement paintVerticalScrollbar(UiElement appearance) {
        // Read from the top of the stack, so this method must run after initialize has pushed a
        // map.
        ElementMap elementMap = elementStack.peek();

            // Despite the indentation, this is declared without an enclosing block, so the
            // variable is still in scope at the return at the end of the method. When the lookup
            // finds nothing, the method skips straight to that return.
            Widget verticalScrollbarWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
            if (verticalScrollbarWidget != null) {
                // Cast as in initialize. The vertical scrollbar's appearance gets the map read at
                // the top of this method, the same one that initialize pushed.
                Appearance verticalScrollbarAppearance = ((PlacedWidget)verticalScrollbarWidget).getAppearance();
                verticalScrollbarAppearance.setElementMap(elementMap);
                verticalScrollbarWidget.add(verticalScrollbarAppearance);
                // Both buttons and the slider are looked up while this appearance is open,
                // starting from its parent widget.
                verticalScrollbarAppearance.begin();

                    // This is assumed to be inside vertical scrollbar
                    Widget verticalIncreaseButtonWidget = verticalScrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
                    // The increase button gets a padding element and three state appearances, like
                    // the horizontal buttons, but its sprites are 10 by 8.
                    if (verticalIncreaseButtonWidget != null) {
                        Appearance increaseDefaultAppearance;
                        Appearance increasePressedAppearance;
                        Appearance increaseHoverAppearance;

                        // The class creates four padding elements in total, all with insets of 1
                        // on every side. This one belongs to the vertical increase button.
                        PaddingElement paddingElement = new PaddingElement();
                        paddingElement.init();
                        paddingElement.setElementMap(elementMap);
                        paddingElement.setInsets(new Insets(1, 1, 1, 1));
                        verticalIncreaseButtonWidget.add(paddingElement);
                        paddingElement.begin();
                        paddingElement.end();

                        increaseDefaultAppearance = ((PlacedWidget)verticalIncreaseButtonWidget).getAppearance();
                        increaseDefaultAppearance.setElementMap(elementMap);
                        increaseDefaultAppearance.setState("default");
                        verticalIncreaseButtonWidget.add(increaseDefaultAppearance);
                        increaseDefaultAppearance.begin();

                            // No anchor is set on the increase sprites, while the decrease sprites
                            // below are centred. So these sprites keep whatever position Sprite
                            // gives by default.
                            Sprite sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(elementMap);
                            // 8 high and 10 wide: the same width as the horizontal button sprites,
                            // but 4 less in height than their 12.
                            sprite3.setHeight(8);
                            sprite3.setTexture(textures.getTexture("default_1.tga"));
                            sprite3.setWidth(10);
                            // The decrease button's default state uses these same X and Y values,
                            // drawn flipped vertically.
                            sprite3.setX(889);
                            sprite3.setY(688);
                            increaseDefaultAppearance.add(sprite3);
                            sprite3.begin();
                            sprite3.end();

                        increaseDefaultAppearance.end();

                        increaseHoverAppearance = ((PlacedWidget)verticalIncreaseButtonWidget).getAppearance();
                        increaseHoverAppearance.setElementMap(elementMap);
                        increaseHoverAppearance.setState("mouseHover");
                        verticalIncreaseButtonWidget.add(increaseHoverAppearance);
                        increaseHoverAppearance.begin();

                            Sprite sprite2 = Sprite.checkOut();
                            sprite2.setElementMap(elementMap);
                            sprite2.setHeight(8);
                            sprite2.setTexture(textures.getTexture("default_1.tga"));
                            sprite2.setWidth(10);
                            sprite2.setX(467);
                            sprite2.setY(650);
                            increaseHoverAppearance.add(sprite2);
                            sprite2.begin();
                            sprite2.end();

                        increaseHoverAppearance.end();

                        increasePressedAppearance = ((PlacedWidget)verticalIncreaseButtonWidget).getAppearance();
                        increasePressedAppearance.setElementMap(elementMap);
                        increasePressedAppearance.setState("pressed");
                        verticalIncreaseButtonWidget.add(increasePressedAppearance);
                        increasePressedAppearance.begin();

                            Sprite sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(elementMap);
                            sprite4.setHeight(8);
                            sprite4.setTexture(textures.getTexture("default_1.tga"));
                            sprite4.setWidth(10);
                            // The pressed sprite is 13 to the right of the hover sprite (480
                            // against 467), at the same Y of 650.
                            sprite4.setX(480);
                            sprite4.setY(650);
                            increasePressedAppearance.add(sprite4);
                            sprite4.begin();
                            sprite4.end();

                        // The vertical increase button now has a padding element plus three
                        // appearances, the same shape as the horizontal buttons.
                        increasePressedAppearance.end();
                    }



                    // Found from the vertical scrollbar's appearance. A missing decrease button
                    // skips only this block.
                    Widget verticalDecreaseButtonWidget = verticalScrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
                    if (verticalDecreaseButtonWidget != null) {
                        Appearance verticalDecreaseDefaultAppearance;
                        Appearance verticalDecreasePressedAppearance;
                        Appearance verticalDecreaseHoverAppearance;

                        // A separate padding element for the decrease button, with the same insets
                        // as the other three buttons.
                        PaddingElement paddingElement = new PaddingElement();
                        paddingElement.init();
                        paddingElement.setElementMap(elementMap);
                        paddingElement.setInsets(new Insets(1, 1, 1, 1));
                        verticalDecreaseButtonWidget.add(paddingElement);
                        paddingElement.begin();
                        paddingElement.end();

                        verticalDecreaseDefaultAppearance = ((PlacedWidget)verticalDecreaseButtonWidget).getAppearance();
                        verticalDecreaseDefaultAppearance.setElementMap(elementMap);
                        verticalDecreaseDefaultAppearance.setState("default");
                        verticalDecreaseButtonWidget.add(verticalDecreaseDefaultAppearance);
                        verticalDecreaseDefaultAppearance.begin();

                            Sprite sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(elementMap);
                            // Each decrease sprite reuses its matching increase sprite's X and Y.
                            // The vertical flip is the only other difference, apart from the
                            // anchor.
                            sprite3.setFlipVerticaly(true);
                            sprite3.setHeight(8);
                            sprite3.setPosition(Anchor.CENTER);
                            sprite3.setTexture(textures.getTexture("default_1.tga"));
                            sprite3.setWidth(10);
                            sprite3.setX(889);
                            sprite3.setY(688);
                            verticalDecreaseDefaultAppearance.add(sprite3);
                            sprite3.begin();
                            sprite3.end();

                        verticalDecreaseDefaultAppearance.end();

                        verticalDecreaseHoverAppearance = ((PlacedWidget)verticalDecreaseButtonWidget).getAppearance();
                        verticalDecreaseHoverAppearance.setElementMap(elementMap);
                        verticalDecreaseHoverAppearance.setState("mouseHover");
                        verticalDecreaseButtonWidget.add(verticalDecreaseHoverAppearance);
                        verticalDecreaseHoverAppearance.begin();

                            Sprite sprite2 = Sprite.checkOut();
                            sprite2.setElementMap(elementMap);
                            // The flip is set right after the map and before the size, on all
                            // three decrease sprites.
                            sprite2.setFlipVerticaly(true);
                            sprite2.setHeight(8);
                            sprite2.setPosition(Anchor.CENTER);
                            sprite2.setTexture(textures.getTexture("default_1.tga"));
                            sprite2.setWidth(10);
                            sprite2.setX(467);
                            sprite2.setY(650);
                            verticalDecreaseHoverAppearance.add(sprite2);
                            sprite2.begin();
                            sprite2.end();

                        verticalDecreaseHoverAppearance.end();

                        verticalDecreasePressedAppearance = ((PlacedWidget)verticalDecreaseButtonWidget).getAppearance();
                        verticalDecreasePressedAppearance.setElementMap(elementMap);
                        verticalDecreasePressedAppearance.setState("pressed");
                        verticalDecreaseButtonWidget.add(verticalDecreasePressedAppearance);
                        verticalDecreasePressedAppearance.begin();

                            Sprite sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(elementMap);
                            sprite4.setFlipVerticaly(true);
                            sprite4.setHeight(8);
                            sprite4.setPosition(Anchor.CENTER);
                            sprite4.setTexture(textures.getTexture("default_1.tga"));
                            sprite4.setWidth(10);
                            sprite4.setX(480);
                            sprite4.setY(650);
                            verticalDecreasePressedAppearance.add(sprite4);
                            sprite4.begin();
                            sprite4.end();

                        // Closes the last decrease state. The button now has a padding element and
                        // three appearances, like the other three scrollbar buttons.
                        verticalDecreasePressedAppearance.end();
                    }

                    // The slider's appearance is the parent that the slider button and the frame
                    // are searched from and attached to.
                    Widget verticalSliderWidget = verticalScrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
                    if (verticalSliderWidget != null) {
                        // Cast to PlacedWidget to reach getAppearance, as for the horizontal
                        // slider.
                        Appearance verticalSliderAppearance = ((PlacedWidget)verticalSliderWidget).getAppearance();
                        verticalSliderAppearance.setElementMap(elementMap);
                        verticalSliderWidget.add(verticalSliderAppearance);
                        // From here to the matching end, the slider button lookup and the frame
                        // are inside this appearance's span.
                        verticalSliderAppearance.begin();

                            // Declared outside the null check, but assigned and used only inside
                            // it.
                            Appearance verticalSliderButtonDefaultAppearance;
                            Appearance verticalSliderButtonPressedAppearance;
                            Appearance verticalSliderButtonHoverAppearance;

                            // This is assumed to be inside vertical slider
                            Widget verticalSliderButtonWidget = verticalSliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                            // When the slider button is missing, the frame below is still added.
                            if (verticalSliderButtonWidget != null) {
                                // The three slider button states are built in the same order as on
                                // the horizontal slider: default, hover, pressed.
                                verticalSliderButtonDefaultAppearance = ((PlacedWidget)verticalSliderButtonWidget).getAppearance();
                                verticalSliderButtonDefaultAppearance.setElementMap(elementMap);
                                verticalSliderButtonDefaultAppearance.setState("default");
                                verticalSliderButtonWidget.add(verticalSliderButtonDefaultAppearance);
                                verticalSliderButtonDefaultAppearance.begin();

                                    // The same eight background pieces, with the same values, as
                                    // the horizontal default state.
                                    Group bgGroup = new Group();
                                    bgGroup.init();
                                    bgGroup.setElementMap(elementMap);
                                    verticalSliderButtonDefaultAppearance.add(bgGroup);
                                    bgGroup.begin();

                                        // BACKGROUND TOP - left corner
                                        Sprite sprite25 = Sprite.checkOut();
                                        sprite25.setElementMap(elementMap);
                                        sprite25.setHeight(4);
                                        sprite25.setPosition(Anchor.NORTH_WEST);
                                        sprite25.setTexture(textures.getTexture("default_1.tga"));
                                        sprite25.setWidth(4);
                                        sprite25.setX(763);
                                        sprite25.setY(385);
                                        bgGroup.add(sprite25);
                                        sprite25.begin();
                                        sprite25.end();
                                        // BACKGROUND TOP - middle
                                        Sprite sprite24 = Sprite.checkOut();
                                        sprite24.setElementMap(elementMap);
                                        sprite24.setHeight(4);
                                        sprite24.setPosition(Anchor.NORTH);
                                        sprite24.setTexture(textures.getTexture("default_1.tga"));
                                        sprite24.setWidth(5);
                                        sprite24.setX(456);
                                        sprite24.setY(485);
                                        bgGroup.add(sprite24);
                                        sprite24.begin();
                                        sprite24.end();
                                        // BACKGROUND TOP - right corner
                                        Sprite sprite23 = Sprite.checkOut();
                                        sprite23.setElementMap(elementMap);
                                        sprite23.setHeight(4);
                                        sprite23.setPosition(Anchor.NORTH_EAST);
                                        sprite23.setTexture(textures.getTexture("default_1.tga"));
                                        sprite23.setWidth(4);
                                        sprite23.setX(392);
                                        sprite23.setY(408);
                                        bgGroup.add(sprite23);
                                        sprite23.begin();
                                        sprite23.end();
                                        // BACKGROUND RIGHT
                                        Sprite sprite18 = Sprite.checkOut();
                                        sprite18.setElementMap(elementMap);
                                        sprite18.setHeight(13);
                                        sprite18.setPosition(Anchor.EAST);
                                        // The side pieces again take default_0.tga, and the other
                                        // six pieces take default_1.tga.
                                        sprite18.setTexture(textures.getTexture("default_0.tga"));
                                        sprite18.setWidth(4);
                                        sprite18.setX(1016);
                                        sprite18.setY(66);
                                        bgGroup.add(sprite18);
                                        sprite18.begin();
                                        sprite18.end();
                                        // BACKGROUND BOTTOM - right corner
                                        Sprite sprite22 = Sprite.checkOut();
                                        sprite22.setElementMap(elementMap);
                                        sprite22.setHeight(4);
                                        sprite22.setPosition(Anchor.SOUTH_EAST);
                                        sprite22.setTexture(textures.getTexture("default_1.tga"));
                                        sprite22.setWidth(4);
                                        sprite22.setX(425);
                                        sprite22.setY(422);
                                        bgGroup.add(sprite22);
                                        sprite22.begin();
                                        sprite22.end();
                                        // BACKGROUND BOTTOM - middle
                                        Sprite sprite21 = Sprite.checkOut();
                                        sprite21.setElementMap(elementMap);
                                        sprite21.setHeight(4);
                                        sprite21.setPosition(Anchor.SOUTH);
                                        sprite21.setTexture(textures.getTexture("default_1.tga"));
                                        sprite21.setWidth(5);
                                        sprite21.setX(359);
                                        sprite21.setY(422);
                                        bgGroup.add(sprite21);
                                        sprite21.begin();
                                        sprite21.end();
                                        // BACKGROUND BOTTOM - left corner
                                        Sprite sprite20 = Sprite.checkOut();
                                        sprite20.setElementMap(elementMap);
                                        sprite20.setHeight(4);
                                        sprite20.setPosition(Anchor.SOUTH_WEST);
                                        sprite20.setTexture(textures.getTexture("default_1.tga"));
                                        sprite20.setWidth(4);
                                        sprite20.setX(392);
                                        sprite20.setY(415);
                                        bgGroup.add(sprite20);
                                        sprite20.begin();
                                        sprite20.end();
                                        // BACKGROUND LEFT
                                        Sprite sprite19 = Sprite.checkOut();
                                        sprite19.setElementMap(elementMap);
                                        sprite19.setHeight(13);
                                        sprite19.setPosition(Anchor.WEST);
                                        sprite19.setTexture(textures.getTexture("default_0.tga"));
                                        sprite19.setWidth(4);
                                        sprite19.setX(1016);
                                        sprite19.setY(34);
                                        bgGroup.add(sprite19);
                                        sprite19.begin();
                                        sprite19.end();
                                    // Closing the group before the notch, as in the horizontal
                                    // state, keeps the notch and arrow as siblings of the group.
                                    bgGroup.end();

                                    // A 4-wide, 1-high sprite at 49, 548 inside an enabled, scaled
                                    // wrapper, identical to the horizontal default notch.
                                    ScaledElement verticalSliderButtonDefaultNotch = ScaledElement.checkOut();
                                    verticalSliderButtonDefaultNotch.setElementMap(elementMap);
                                    verticalSliderButtonDefaultNotch.setEnabled(true);
                                    verticalSliderButtonDefaultNotch.setScaled(true);
                                    verticalSliderButtonDefaultAppearance.add(verticalSliderButtonDefaultNotch);
                                    verticalSliderButtonDefaultNotch.begin();

                                        Sprite sprite17 = Sprite.checkOut();
                                        sprite17.setElementMap(elementMap);
                                        sprite17.setHeight(1);
                                        sprite17.setPosition(Anchor.CENTER);
                                        sprite17.setTexture(textures.getTexture("default_1.tga"));
                                        sprite17.setWidth(4);
                                        sprite17.setX(49);
                                        sprite17.setY(548);
                                        verticalSliderButtonDefaultNotch.add(sprite17);
                                        sprite17.begin();
                                        sprite17.end();

                                    verticalSliderButtonDefaultNotch.end();

                                    // Unlike the horizontal arrow, this one has no rotation.
                                    Sprite sprite16 = Sprite.checkOut();
                                    sprite16.setElementMap(elementMap);
                                    sprite16.setHeight(6);
                                    sprite16.setPosition(Anchor.CENTER);
                                    sprite16.setTexture(textures.getTexture("default_1.tga"));
                                    sprite16.setWidth(4);
                                    sprite16.setX(122);
                                    sprite16.setY(554);
                                    verticalSliderButtonDefaultAppearance.add(sprite16);
                                    sprite16.begin();
                                    sprite16.end();

                                // The default state holds the group, the notch and an unrotated
                                // arrow.
                                verticalSliderButtonDefaultAppearance.end();

                                verticalSliderButtonHoverAppearance = ((PlacedWidget)verticalSliderButtonWidget).getAppearance();
                                verticalSliderButtonHoverAppearance.setElementMap(elementMap);
                                verticalSliderButtonHoverAppearance.setState("mouseHover");
                                verticalSliderButtonWidget.add(verticalSliderButtonHoverAppearance);
                                verticalSliderButtonHoverAppearance.begin();

                                    // The hover background repeats the horizontal hover values
                                    // piece for piece, including the top middle taken from
                                    // default_0.tga.
                                    Group bgHoverGroup = new Group();
                                    bgHoverGroup.init();
                                    bgHoverGroup.setElementMap(elementMap);
                                    verticalSliderButtonHoverAppearance.add(bgHoverGroup);
                                    bgHoverGroup.begin();

                                        // BACKGROUND TOP - left corner
                                        Sprite sprite33 = Sprite.checkOut();
                                        sprite33.setElementMap(elementMap);
                                        sprite33.setHeight(4);
                                        sprite33.setPosition(Anchor.NORTH_WEST);
                                        sprite33.setTexture(textures.getTexture("default_1.tga"));
                                        sprite33.setWidth(4);
                                        sprite33.setX(1017);
                                        sprite33.setY(463);
                                        bgHoverGroup.add(sprite33);
                                        sprite33.begin();
                                        sprite33.end();
                                        // BACKGROUND TOP - middle
                                        Sprite sprite32 = Sprite.checkOut();
                                        sprite32.setElementMap(elementMap);
                                        sprite32.setHeight(4);
                                        sprite32.setPosition(Anchor.NORTH);
                                        sprite32.setTexture(textures.getTexture("default_0.tga"));
                                        sprite32.setWidth(5);
                                        sprite32.setX(223);
                                        sprite32.setY(104);
                                        bgHoverGroup.add(sprite32);
                                        sprite32.begin();
                                        sprite32.end();
                                        // BACKGROUND TOP - right corner
                                        Sprite sprite31 = Sprite.checkOut();
                                        sprite31.setElementMap(elementMap);
                                        sprite31.setHeight(4);
                                        sprite31.setPosition(Anchor.NORTH_EAST);
                                        sprite31.setTexture(textures.getTexture("default_1.tga"));
                                        sprite31.setWidth(4);
                                        sprite31.setX(763);
                                        sprite31.setY(399);
                                        bgHoverGroup.add(sprite31);
                                        sprite31.begin();
                                        sprite31.end();
                                        // BACKGROUND RIGHT
                                        Sprite sprite26 = Sprite.checkOut();
                                        sprite26.setElementMap(elementMap);
                                        sprite26.setHeight(13);
                                        sprite26.setPosition(Anchor.EAST);
                                        sprite26.setTexture(textures.getTexture("default_0.tga"));
                                        sprite26.setWidth(4);
                                        sprite26.setX(1016);
                                        sprite26.setY(50);
                                        bgHoverGroup.add(sprite26);
                                        sprite26.begin();
                                        sprite26.end();
                                        // BACKGROUND BOTTOM - right corner
                                        Sprite sprite30 = Sprite.checkOut();
                                        sprite30.setElementMap(elementMap);
                                        sprite30.setHeight(4);
                                        sprite30.setPosition(Anchor.SOUTH_EAST);
                                        sprite30.setTexture(textures.getTexture("default_1.tga"));
                                        sprite30.setWidth(4);
                                        sprite30.setX(118);
                                        sprite30.setY(410);
                                        bgHoverGroup.add(sprite30);
                                        sprite30.begin();
                                        sprite30.end();
                                        // BACKGROUND BOTTOM - middle
                                        Sprite sprite29 = Sprite.checkOut();
                                        sprite29.setElementMap(elementMap);
                                        sprite29.setHeight(4);
                                        sprite29.setPosition(Anchor.SOUTH);
                                        sprite29.setTexture(textures.getTexture("default_1.tga"));
                                        sprite29.setWidth(5);
                                        sprite29.setX(590);
                                        sprite29.setY(776);
                                        bgHoverGroup.add(sprite29);
                                        sprite29.begin();
                                        sprite29.end();
                                        // BACKGROUND BOTTOM - left corner
                                        Sprite sprite28 = Sprite.checkOut();
                                        sprite28.setElementMap(elementMap);
                                        sprite28.setHeight(4);
                                        sprite28.setPosition(Anchor.SOUTH_WEST);
                                        sprite28.setTexture(textures.getTexture("default_1.tga"));
                                        sprite28.setWidth(4);
                                        sprite28.setX(392);
                                        sprite28.setY(422);
                                        bgHoverGroup.add(sprite28);
                                        sprite28.begin();
                                        sprite28.end();
                                        // BACKGROUND LEFT
                                        Sprite sprite27 = Sprite.checkOut();
                                        sprite27.setElementMap(elementMap);
                                        sprite27.setHeight(13);
                                        sprite27.setPosition(Anchor.WEST);
                                        sprite27.setTexture(textures.getTexture("default_0.tga"));
                                        sprite27.setWidth(4);
                                        // The left side in hover is at 485, 42, against 1016, 34
                                        // in the default state.
                                        sprite27.setX(485);
                                        sprite27.setY(42);
                                        bgHoverGroup.add(sprite27);
                                        sprite27.begin();
                                        sprite27.end();
                                    bgHoverGroup.end();

                                    // The hover notch is 4 wide and 2 high, from default_0.tga at
                                    // 485, 295, as in the horizontal hover state.
                                    ScaledElement verticalSliderButtonHoverNotch = ScaledElement.checkOut();
                                    verticalSliderButtonHoverNotch.setElementMap(elementMap);
                                    verticalSliderButtonHoverNotch.setEnabled(true);
                                    verticalSliderButtonHoverNotch.setScaled(true);
                                    verticalSliderButtonHoverAppearance.add(verticalSliderButtonHoverNotch);
                                    verticalSliderButtonHoverNotch.begin();

                                        Sprite sprite15 = Sprite.checkOut();
                                        sprite15.setElementMap(elementMap);
                                        sprite15.setHeight(2);
                                        sprite15.setPosition(Anchor.CENTER);
                                        sprite15.setTexture(textures.getTexture("default_0.tga"));
                                        sprite15.setWidth(4);
                                        sprite15.setX(485);
                                        sprite15.setY(295);
                                        verticalSliderButtonHoverNotch.add(sprite15);
                                        sprite15.begin();
                                        sprite15.end();

                                    verticalSliderButtonHoverNotch.end();

                                    // Has no rotation, like the default vertical arrow.
                                    Sprite sprite14 = Sprite.checkOut();
                                    sprite14.setElementMap(elementMap);
                                    sprite14.setHeight(6);
                                    sprite14.setPosition(Anchor.CENTER);
                                    sprite14.setTexture(textures.getTexture("default_1.tga"));
                                    sprite14.setWidth(4);
                                    sprite14.setX(122);
                                    // Y 572 is 18 more than the default arrow's 554, the same step
                                    // as on the horizontal slider.
                                    sprite14.setY(572);
                                    verticalSliderButtonHoverAppearance.add(sprite14);
                                    sprite14.begin();
                                    sprite14.end();

                                verticalSliderButtonHoverAppearance.end();

                                verticalSliderButtonPressedAppearance = ((PlacedWidget)verticalSliderButtonWidget).getAppearance();
                                verticalSliderButtonPressedAppearance.setElementMap(elementMap);
                                verticalSliderButtonPressedAppearance.setState("pressed");
                                verticalSliderButtonWidget.add(verticalSliderButtonPressedAppearance);
                                verticalSliderButtonPressedAppearance.begin();

                                    // Unlike the horizontal pressed group, all eight pieces here
                                    // are built inline, including the left side.
                                    Group bgPressedGroup = new Group();
                                    bgPressedGroup.init();
                                    bgPressedGroup.setElementMap(elementMap);
                                    verticalSliderButtonPressedAppearance.add(bgPressedGroup);
                                    bgPressedGroup.begin();

                                        // BACKGROUND TOP - left corner
                                        Sprite sprite41 = Sprite.checkOut();
                                        sprite41.setElementMap(elementMap);
                                        sprite41.setHeight(4);
                                        sprite41.setPosition(Anchor.NORTH_WEST);
                                        sprite41.setTexture(textures.getTexture("default_0.tga"));
                                        sprite41.setWidth(4);
                                        sprite41.setX(1013);
                                        sprite41.setY(305);
                                        bgPressedGroup.add(sprite41);
                                        sprite41.begin();
                                        sprite41.end();
                                        // BACKGROUND TOP - middle
                                        Sprite sprite40 = Sprite.checkOut();
                                        sprite40.setElementMap(elementMap);
                                        sprite40.setHeight(4);
                                        sprite40.setPosition(Anchor.NORTH);
                                        sprite40.setTexture(textures.getTexture("default_1.tga"));
                                        sprite40.setWidth(5);
                                        sprite40.setX(207);
                                        sprite40.setY(616);
                                        bgPressedGroup.add(sprite40);
                                        sprite40.begin();
                                        sprite40.end();
                                        // BACKGROUND TOP - right corner
                                        Sprite sprite39 = Sprite.checkOut();
                                        sprite39.setElementMap(elementMap);
                                        sprite39.setHeight(4);
                                        sprite39.setPosition(Anchor.NORTH_EAST);
                                        sprite39.setTexture(textures.getTexture("default_1.tga"));
                                        sprite39.setWidth(4);
                                        sprite39.setX(425);
                                        sprite39.setY(408);
                                        bgPressedGroup.add(sprite39);
                                        sprite39.begin();
                                        sprite39.end();
                                        // BACKGROUND RIGHT
                                        Sprite sprite34 = Sprite.checkOut();
                                        sprite34.setElementMap(elementMap);
                                        sprite34.setHeight(13);
                                        sprite34.setPosition(Anchor.EAST);
                                        sprite34.setTexture(textures.getTexture("default_0.tga"));
                                        sprite34.setWidth(4);
                                        sprite34.setX(44);
                                        sprite34.setY(28);
                                        bgPressedGroup.add(sprite34);
                                        sprite34.begin();
                                        sprite34.end();
                                        // BACKGROUND BOTTOM - right corner
                                        Sprite sprite38 = Sprite.checkOut();
                                        sprite38.setElementMap(elementMap);
                                        sprite38.setHeight(4);
                                        sprite38.setPosition(Anchor.SOUTH_EAST);
                                        sprite38.setTexture(textures.getTexture("default_1.tga"));
                                        sprite38.setWidth(4);
                                        sprite38.setX(677);
                                        sprite38.setY(385);
                                        bgPressedGroup.add(sprite38);
                                        sprite38.begin();
                                        sprite38.end();
                                        // BACKGROUND BOTTOM - middle
                                        Sprite sprite37 = Sprite.checkOut();
                                        sprite37.setElementMap(elementMap);
                                        sprite37.setHeight(4);
                                        sprite37.setPosition(Anchor.SOUTH);
                                        sprite37.setTexture(textures.getTexture("default_1.tga"));
                                        sprite37.setWidth(5);
                                        sprite37.setX(890);
                                        sprite37.setY(485);
                                        bgPressedGroup.add(sprite37);
                                        sprite37.begin();
                                        sprite37.end();
                                        // BACKGROUND BOTTOM - left corner
                                        Sprite sprite36 = Sprite.checkOut();
                                        sprite36.setElementMap(elementMap);
                                        sprite36.setHeight(4);
                                        sprite36.setPosition(Anchor.SOUTH_WEST);
                                        sprite36.setTexture(textures.getTexture("default_1.tga"));
                                        sprite36.setWidth(4);
                                        sprite36.setX(31);
                                        sprite36.setY(375);
                                        bgPressedGroup.add(sprite36);
                                        sprite36.begin();
                                        sprite36.end();
                                        // BACKGROUND LEFT
                                        Sprite sprite35 = Sprite.checkOut();
                                        sprite35.setElementMap(elementMap);
                                        // This inline left side has the same settings as the
                                        // sprite addLeftCap builds for the horizontal pressed
                                        // group, so a change to one must be copied to the other to
                                        // keep the two sliders matching.
                                        sprite35.setHeight(13);
                                        sprite35.setPosition(Anchor.WEST);
                                        sprite35.setTexture(textures.getTexture("default_0.tga"));
                                        sprite35.setWidth(4);
                                        sprite35.setX(852);
                                        sprite35.setY(692);
                                        bgPressedGroup.add(sprite35);
                                        sprite35.begin();
                                        sprite35.end();
                                    bgPressedGroup.end();

                                    // Added after the background group has been closed, directly
                                    // to the pressed appearance.
                                    addVerticalNotch(verticalSliderButtonPressedAppearance);
                                    // The return values of both helpers are unused, and the
                                    // elements remain attached to the pressed appearance they were
                                    // added to.
                                    addVerticalArrow(verticalSliderButtonPressedAppearance);

                                verticalSliderButtonPressedAppearance.end();
                            }

                            // Added to the vertical slider's appearance whether or not a slider
                            // button was found.
                            addVerticalFrame(verticalSliderAppearance);

                        // Closed after the frame, in the same order as the horizontal slider.
                        verticalSliderAppearance.end();
                    }

                // Ends the vertical scrollbar appearance after its buttons and slider have each
                // been built or skipped.
                verticalScrollbarAppearance.end();
            }

        // Can be null when the theme has no vertical scrollbar.
        return verticalScrollbarWidget;
    }

    /**
     * Builds the same notch as addHorizontalNotch: one 4 by 2 sprite at X 483, Y 58, inside an
     * enabled, scaled element.
     */
    public UiElement addVerticalNotch(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ScaledElement sliderButtonPressedNotch = ScaledElement.checkOut();
        sliderButtonPressedNotch.setElementMap(elementMap);
        sliderButtonPressedNotch.setEnabled(true);
        sliderButtonPressedNotch.setScaled(true);
        // If container is null, this throws NullPointerException before the wrapper is opened,
        // leaving the checked-out wrapper unattached.
        container.add(sliderButtonPressedNotch);
        sliderButtonPressedNotch.begin();

            Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(elementMap);
            sprite13.setHeight(2);
            sprite13.setPosition(Anchor.CENTER);
            sprite13.setTexture(textures.getTexture("default_0.tga"));
            sprite13.setWidth(4);
            sprite13.setX(483);
            sprite13.setY(58);
            sliderButtonPressedNotch.add(sprite13);
            sprite13.begin();
            sprite13.end();

        // Closed after its single sprite, so it is fully built when returned.
        sliderButtonPressedNotch.end();
        return sliderButtonPressedNotch;
    }

    /**
     * The same arrow as addHorizontalArrow, but with no rotation.
     */
    public UiElement addVerticalArrow(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        Sprite sprite10 = Sprite.checkOut();
        sprite10.setElementMap(elementMap);
        // 4 wide, 6 high, centred and from default_1.tga at 122, 563. setRotation is never called,
        // so the sprite keeps whatever rotation Sprite starts with.
        sprite10.setHeight(6);
        sprite10.setPosition(Anchor.CENTER);
        sprite10.setTexture(textures.getTexture("default_1.tga"));
        sprite10.setWidth(4);
        sprite10.setX(122);
        sprite10.setY(563);
        // The arrow is added straight to the container with no scaled wrapper, as in
        // addHorizontalArrow.
        container.add(sprite10);
        sprite10.begin();
        sprite10.end();
        // Returned as UiElement. The one caller, in paintVerticalScrollbar, ignores it.
        return sprite10;
    }

    /**
     * Builds the same nine-piece frame as addHorizontalFrame and returns it.
     */
    public UiElement addVerticalFrame(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        // One scaled element holds the nine pieces, and each is added between its begin and end.
        ScaledElement verticalSliderFrame = ScaledElement.checkOut();
        verticalSliderFrame.setElementMap(elementMap);
        verticalSliderFrame.setEnabled(true);
        verticalSliderFrame.setScaled(true);
        container.add(verticalSliderFrame);
        verticalSliderFrame.begin();

            // FRAME NORTH WEST
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            sprite5.setHeight(3);
            sprite5.setPosition(Anchor.NORTH_WEST);
            sprite5.setTexture(textures.getTexture("default_1.tga"));
            sprite5.setWidth(4);
            // Every value below matches addHorizontalFrame piece for piece, including the north
            // edge taken from default_0.tga.
            sprite5.setX(1014);
            sprite5.setY(614);
            verticalSliderFrame.add(sprite5);
            sprite5.begin();
            sprite5.end();
            // FRAME NORTH
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap);
            sprite4.setHeight(3);
            sprite4.setPosition(Anchor.NORTH);
            sprite4.setTexture(textures.getTexture("default_0.tga"));
            sprite4.setWidth(2);
            sprite4.setX(231);
            sprite4.setY(348);
            verticalSliderFrame.add(sprite4);
            sprite4.begin();
            sprite4.end();
            // FRAME NORTH EAST
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap);
            sprite3.setHeight(3);
            sprite3.setPosition(Anchor.NORTH_EAST);
            sprite3.setTexture(textures.getTexture("default_1.tga"));
            sprite3.setWidth(4);
            sprite3.setX(943);
            sprite3.setY(485);
            verticalSliderFrame.add(sprite3);
            sprite3.begin();
            sprite3.end();
            // FRAME WEST
            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(elementMap);
            sprite1.setHeight(1);
            sprite1.setPosition(Anchor.WEST);
            sprite1.setTexture(textures.getTexture("default_1.tga"));
            sprite1.setWidth(4);
            sprite1.setX(393);
            sprite1.setY(371);
            verticalSliderFrame.add(sprite1);
            sprite1.begin();
            sprite1.end();
            // FRAME CENTER
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);
            sprite.setHeight(1);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.getTexture("default_1.tga"));
            sprite.setWidth(2);
            sprite.setX(681);
            sprite.setY(453);
            verticalSliderFrame.add(sprite);
            sprite.begin();
            sprite.end();
            // FRAME EAST
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap);
            sprite2.setHeight(1);
            sprite2.setPosition(Anchor.EAST);
            sprite2.setTexture(textures.getTexture("default_1.tga"));
            sprite2.setWidth(4);
            sprite2.setX(1017);
            sprite2.setY(368);
            verticalSliderFrame.add(sprite2);
            sprite2.begin();
            sprite2.end();
            // FRAME SOUTH WEST
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap);
            sprite9.setHeight(3);
            sprite9.setPosition(Anchor.SOUTH_WEST);
            sprite9.setTexture(textures.getTexture("default_1.tga"));
            sprite9.setWidth(4);
            sprite9.setX(1000);
            sprite9.setY(614);
            verticalSliderFrame.add(sprite9);
            sprite9.begin();
            sprite9.end();
            // FRAME SOUTH
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap);
            sprite8.setHeight(3);
            sprite8.setPosition(Anchor.SOUTH);
            sprite8.setTexture(textures.getTexture("default_1.tga"));
            sprite8.setWidth(2);
            sprite8.setX(593);
            sprite8.setY(653);
            verticalSliderFrame.add(sprite8);
            sprite8.begin();
            sprite8.end();
            // FRAME SOUTH EAST
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap);
            sprite7.setHeight(3);
            sprite7.setPosition(Anchor.SOUTH_EAST);
            sprite7.setTexture(textures.getTexture("default_1.tga"));
            sprite7.setWidth(4);
            sprite7.setX(993);
            sprite7.setY(614);
            verticalSliderFrame.add(sprite7);
            sprite7.begin();
            sprite7.end();

        // Returned to paintVerticalScrollbar, which does not use the value.
        verticalSliderFrame.end();
        return verticalSliderFrame;
    }
}
