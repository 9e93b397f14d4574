/*
 * Builds the theme element tree for a horizontal scrollbar in code. The root widget's appearance
 * is attached first. Then the increase button, decrease button and slider are looked up by theme
 * element name, and each part that is found gets appearances with sprites for the "default",
 * "mouseHover" and "pressed" states. Every element goes through the same sequence: set its element
 * map and attributes, add it to its parent, call onAttributesInitialized, build its children, then
 * call onChildrenAdded. initialize stores the texture loader and pushes the element map onto a
 * stack, and the four public add helpers read both back, so they depend on initialize having run.
 * A part whose lookup returns null is skipped, and the remaining parts are still built.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the theme elements of a horizontal scrollbar: the increase and decrease buttons
 * and the slider with its button, for the default, mouseHover and pressed states.
 */
public class ScrollbarPainter2 implements ElementInitializer {
    /**
     * Loader from the latest initialize call. The add helpers take only a container, so this field
     * is how they reach loadTexture for every sprite they create.
     */
    private TextureLoader textures;
    /**
     * The helpers read only the top of this stack through peek, so they always use the map pushed
     * by the most recent initialize call. On an empty stack, java.util.Stack.peek throws
     * EmptyStackException, which is what each helper does if it is called before any initialize.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Builds the whole scrollbar tree in one pass and returns nothing. Work runs top-down: root
     * appearance, increase button, decrease button, slider with its thumb, then closing the root.
     * elementMap1 is handed to every element created here, either directly or through the helpers.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Must be assigned before any helper runs, because addWestEdge, addCenterMark,
        // addRotatedMark and addCornerFrame each call textures.loadTexture.
        textures = textureLoader;
        // The push makes this map visible to the helpers through elementStack.peek.
        elementStack.push(elementMap);
        // Peeking right after the push gives back the same reference as elementMap, so inline
        // elements and helper-built elements share one map.
        ElementMap elementMap1 = elementStack.peek();
        // The root appearance is attached and initialized before the part lookups, because those
        // lookups start from its PlacedWidget parent via getParentOfType. Its onChildrenAdded call
        // waits until the very end, after all parts are built.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap1);
        widget.addElement(appearance);
        appearance.onAttributesInitialized();
        // A null result means the widget has no such part, and the check below skips the whole
        // increase-button block. The variables declared next are reused by the later blocks, so
        // each block overwrites what the previous one left in them.
        Widget subWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
        PaddingElement paddingelement;
        Appearance appearance1;
        Sprite sprite;
        Appearance appearance2;
        Sprite sprite1;
        Appearance appearance3;
        Sprite sprite2;
        // Inside this block the button gets, in order: a padding element, then one appearance per
        // state, each holding one sprite.
        if(subWidget != null) {
            // PaddingElement and Group are created with new and then reset, while sprites and
            // scaled elements come from checkOut; keep each kind's creation pattern when adding
            // elements.
            paddingelement = new PaddingElement();
            paddingelement.reset();
            paddingelement.setElementMap(elementMap1);
            // java.awt.Insets takes top, left, bottom, right, so this is a one-pixel inset on
            // every side.
            paddingelement.setInsets(new Insets(1, 1, 1, 1));
            subWidget.addElement(paddingelement);
            // The padding element has no children, so its two lifecycle calls follow each other
            // directly.
            paddingelement.onAttributesInitialized();
            paddingelement.onChildrenAdded();
            // The cast assumes the found widget is a PlacedWidget. Any other Widget type throws
            // ClassCastException here. The same cast is used for each part below.
            appearance1 = ((PlacedWidget)subWidget).getAppearance();
            appearance1.setElementMap(elementMap1);
            // These three state strings are the only states this class sets. Each button and the
            // slider thumb get exactly one appearance per state.
            appearance1.setState("default");
            subWidget.addElement(appearance1);
            appearance1.onAttributesInitialized();
            // The sprite gets all its attributes before it is added to appearance1, and
            // onAttributesInitialized runs only after the addElement, matching the order used for
            // every element in this class.
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap1);
            // Every button sprite is 10 wide by 12 high and CENTER-anchored; only X and Y change
            // between states. For example, this button's default and pressed sprites share X 839
            // and differ only in Y, 698 against 713.
            sprite.setHeight(12);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(839);
            sprite.setY(698);
            appearance1.addElement(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            // Called only after the sprite has finished both of its lifecycle calls, so the
            // appearance is closed with its single child complete.
            appearance1.onChildrenAdded();
            // Same steps as the default appearance. Only the state name and the sprite's X and Y
            // (201, 676) differ.
            appearance2 = ((PlacedWidget)subWidget).getAppearance();
            appearance2.setElementMap(elementMap1);
            appearance2.setState("mouseHover");
            subWidget.addElement(appearance2);
            appearance2.onAttributesInitialized();
            sprite1 = Sprite.checkOut();
            sprite1.setElementMap(elementMap1);
            sprite1.setHeight(12);
            sprite1.setPosition(Anchor.CENTER);
            sprite1.setTexture(textures.loadTexture("default_1.tga"));
            sprite1.setWidth(10);
            sprite1.setX(201);
            sprite1.setY(676);
            appearance2.addElement(sprite1);
            sprite1.onAttributesInitialized();
            sprite1.onChildrenAdded();
            appearance2.onChildrenAdded();
            // Pressed appearance for the increase button, built the same way. Its sprite is at X
            // 839, Y 713.
            appearance3 = ((PlacedWidget)subWidget).getAppearance();
            appearance3.setElementMap(elementMap1);
            appearance3.setState("pressed");
            subWidget.addElement(appearance3);
            appearance3.onAttributesInitialized();
            sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap1);
            sprite2.setHeight(12);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(textures.loadTexture("default_1.tga"));
            sprite2.setWidth(10);
            sprite2.setX(839);
            sprite2.setY(713);
            appearance3.addElement(sprite2);
            sprite2.onAttributesInitialized();
            sprite2.onChildrenAdded();
            appearance3.onChildrenAdded();
        }
        // Looked up against the root again, not against the increase button. The previous
        // subWidget value is dropped here.
        subWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
        // Mirrors the increase-button block: one-pixel padding, then three state appearances, each
        // with one 10 by 12 CENTER sprite. Only the coordinates differ: 42/677 for default, 42/662
        // for mouseHover and 201/661 for pressed.
        if(subWidget != null) {
            paddingelement = new PaddingElement();
            paddingelement.reset();
            paddingelement.setElementMap(elementMap1);
            paddingelement.setInsets(new Insets(1, 1, 1, 1));
            subWidget.addElement(paddingelement);
            paddingelement.onAttributesInitialized();
            paddingelement.onChildrenAdded();
            appearance1 = ((PlacedWidget)subWidget).getAppearance();
            appearance1.setElementMap(elementMap1);
            appearance1.setState("default");
            subWidget.addElement(appearance1);
            appearance1.onAttributesInitialized();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap1);
            sprite.setHeight(12);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(42);
            sprite.setY(677);
            appearance1.addElement(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            appearance1.onChildrenAdded();
            appearance2 = ((PlacedWidget)subWidget).getAppearance();
            appearance2.setElementMap(elementMap1);
            appearance2.setState("mouseHover");
            subWidget.addElement(appearance2);
            appearance2.onAttributesInitialized();
            sprite1 = Sprite.checkOut();
            sprite1.setElementMap(elementMap1);
            sprite1.setHeight(12);
            sprite1.setPosition(Anchor.CENTER);
            sprite1.setTexture(textures.loadTexture("default_1.tga"));
            sprite1.setWidth(10);
            sprite1.setX(42);
            sprite1.setY(662);
            appearance2.addElement(sprite1);
            sprite1.onAttributesInitialized();
            sprite1.onChildrenAdded();
            appearance2.onChildrenAdded();
            appearance3 = ((PlacedWidget)subWidget).getAppearance();
            appearance3.setElementMap(elementMap1);
            appearance3.setState("pressed");
            subWidget.addElement(appearance3);
            appearance3.onAttributesInitialized();
            sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap1);
            sprite2.setHeight(12);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(textures.loadTexture("default_1.tga"));
            sprite2.setWidth(10);
            sprite2.setX(201);
            sprite2.setY(661);
            appearance3.addElement(sprite2);
            sprite2.onAttributesInitialized();
            sprite2.onChildrenAdded();
            appearance3.onChildrenAdded();
        }
        // The slider is handled differently from the buttons: it gets no PaddingElement, and it
        // gets a single appearance instead of one per state.
        subWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
        if(subWidget != null) {
            // Unlike every other appearance here, this one receives no setState call.
            appearance1 = ((PlacedWidget)subWidget).getAppearance();
            appearance1.setElementMap(elementMap1);
            subWidget.addElement(appearance1);
            // appearance1 stays open through the whole thumb block. Its onChildrenAdded runs only
            // after addCornerFrame at the end of the slider block.
            appearance1.onAttributesInitialized();
            // The thumb button is looked up from the slider appearance's PlacedWidget parent, not from
            // the outer widget. It is therefore found relative to the slider.
            Widget sliderButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
            // If the thumb is missing, only its three appearances are skipped. The slider still
            // gets its corner frame and is closed below.
            if(sliderButton != null) {
                // Each thumb state has the same shape: a Group of eight anchored edge sprites, a
                // ScaledElement holding one CENTER sprite, and one rotated sprite placed directly
                // in the appearance, added in that order.
                Appearance appearance4 = ((PlacedWidget)sliderButton).getAppearance();
                appearance4.setElementMap(elementMap1);
                appearance4.setState("default");
                sliderButton.addElement(appearance4);
                appearance4.onAttributesInitialized();
                // The group's eight sprites are added with anchors NORTH_WEST, NORTH, NORTH_EAST,
                // EAST, SOUTH_EAST, SOUTH, SOUTH_WEST and WEST, in that order.
                Group group = new Group();
                group.reset();
                group.setElementMap(elementMap1);
                appearance4.addElement(group);
                group.onAttributesInitialized();
                Sprite sprite3 = Sprite.checkOut();
                sprite3.setElementMap(elementMap1);
                // Sizes in this group: corners are 4 by 4, north and south pieces are 5 wide by 4
                // high, and east and west pieces are 4 wide by 13 high. The texture file changes
                // from sprite to sprite, so check each loadTexture call rather than assuming one
                // file per anchor.
                sprite3.setHeight(4);
                sprite3.setPosition(Anchor.NORTH_WEST);
                sprite3.setTexture(textures.loadTexture("default_1.tga"));
                sprite3.setWidth(4);
                sprite3.setX(763);
                sprite3.setY(385);
                group.addElement(sprite3);
                sprite3.onAttributesInitialized();
                sprite3.onChildrenAdded();
                Sprite sprite6 = Sprite.checkOut();
                sprite6.setElementMap(elementMap1);
                sprite6.setHeight(4);
                sprite6.setPosition(Anchor.NORTH);
                sprite6.setTexture(textures.loadTexture("default_1.tga"));
                sprite6.setWidth(5);
                sprite6.setX(456);
                sprite6.setY(485);
                group.addElement(sprite6);
                sprite6.onAttributesInitialized();
                sprite6.onChildrenAdded();
                Sprite sprite7 = Sprite.checkOut();
                sprite7.setElementMap(elementMap1);
                sprite7.setHeight(4);
                sprite7.setPosition(Anchor.NORTH_EAST);
                sprite7.setTexture(textures.loadTexture("default_1.tga"));
                sprite7.setWidth(4);
                sprite7.setX(392);
                sprite7.setY(408);
                group.addElement(sprite7);
                sprite7.onAttributesInitialized();
                sprite7.onChildrenAdded();
                // The east piece loads default_0.tga, while the corners and the north and south
                // pieces of this state load default_1.tga.
                Sprite sprite9 = Sprite.checkOut();
                sprite9.setElementMap(elementMap1);
                sprite9.setHeight(13);
                sprite9.setPosition(Anchor.EAST);
                sprite9.setTexture(textures.loadTexture("default_0.tga"));
                sprite9.setWidth(4);
                sprite9.setX(1016);
                sprite9.setY(66);
                group.addElement(sprite9);
                sprite9.onAttributesInitialized();
                sprite9.onChildrenAdded();
                Sprite sprite10 = Sprite.checkOut();
                sprite10.setElementMap(elementMap1);
                sprite10.setHeight(4);
                sprite10.setPosition(Anchor.SOUTH_EAST);
                sprite10.setTexture(textures.loadTexture("default_1.tga"));
                sprite10.setWidth(4);
                sprite10.setX(425);
                sprite10.setY(422);
                group.addElement(sprite10);
                sprite10.onAttributesInitialized();
                sprite10.onChildrenAdded();
                Sprite sprite11 = Sprite.checkOut();
                sprite11.setElementMap(elementMap1);
                sprite11.setHeight(4);
                sprite11.setPosition(Anchor.SOUTH);
                sprite11.setTexture(textures.loadTexture("default_1.tga"));
                sprite11.setWidth(5);
                sprite11.setX(359);
                sprite11.setY(422);
                group.addElement(sprite11);
                sprite11.onAttributesInitialized();
                sprite11.onChildrenAdded();
                Sprite sprite12 = Sprite.checkOut();
                sprite12.setElementMap(elementMap1);
                sprite12.setHeight(4);
                sprite12.setPosition(Anchor.SOUTH_WEST);
                sprite12.setTexture(textures.loadTexture("default_1.tga"));
                sprite12.setWidth(4);
                sprite12.setX(392);
                sprite12.setY(415);
                group.addElement(sprite12);
                sprite12.onAttributesInitialized();
                sprite12.onChildrenAdded();
                Sprite sprite13 = Sprite.checkOut();
                sprite13.setElementMap(elementMap1);
                sprite13.setHeight(13);
                sprite13.setPosition(Anchor.WEST);
                sprite13.setTexture(textures.loadTexture("default_0.tga"));
                sprite13.setWidth(4);
                sprite13.setX(1016);
                sprite13.setY(34);
                group.addElement(sprite13);
                sprite13.onAttributesInitialized();
                sprite13.onChildrenAdded();
                // The group is closed after its eighth sprite, before the next sibling is added to
                // appearance4.
                group.onChildrenAdded();
                // Both flags are set to true before the element is added. In every thumb state
                // this element holds exactly one CENTER sprite, 4 wide. Its height is 1 in the
                // default state and 2 in the other two states.
                ScaledElement scaledelement1 = ScaledElement.checkOut();
                scaledelement1.setElementMap(elementMap1);
                scaledelement1.setEnabled(true);
                scaledelement1.setScaled(true);
                appearance4.addElement(scaledelement1);
                scaledelement1.onAttributesInitialized();
                Sprite sprite14 = Sprite.checkOut();
                sprite14.setElementMap(elementMap1);
                sprite14.setHeight(1);
                sprite14.setPosition(Anchor.CENTER);
                sprite14.setTexture(textures.loadTexture("default_1.tga"));
                sprite14.setWidth(4);
                sprite14.setX(49);
                sprite14.setY(548);
                scaledelement1.addElement(sprite14);
                sprite14.onAttributesInitialized();
                sprite14.onChildrenAdded();
                // The scaled element is closed right after its only child, so it is complete
                // before the rotated sprite joins appearance4.
                scaledelement1.onChildrenAdded();
                Sprite sprite15 = Sprite.checkOut();
                sprite15.setElementMap(elementMap1);
                sprite15.setHeight(6);
                sprite15.setPosition(Anchor.CENTER);
                // The quarter-turn rotation is set like any other attribute, before addElement.
                // This sprite is the third child of appearance4 and is added directly, not inside
                // the group. Across the three states it stays 4 by 6 at X 122, and only Y changes:
                // 554, 572 and 563.
                sprite15.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite15.setTexture(textures.loadTexture("default_1.tga"));
                sprite15.setWidth(4);
                sprite15.setX(122);
                sprite15.setY(554);
                appearance4.addElement(sprite15);
                sprite15.onAttributesInitialized();
                sprite15.onChildrenAdded();
                // The default thumb appearance is closed only after all three of its children are
                // complete.
                appearance4.onChildrenAdded();
                // The mouseHover state repeats the default structure with its own coordinates. For
                // example, its north piece loads default_0.tga at 223/104, where the default state
                // used default_1.tga.
                Appearance appearance5 = ((PlacedWidget)sliderButton).getAppearance();
                appearance5.setElementMap(elementMap1);
                appearance5.setState("mouseHover");
                sliderButton.addElement(appearance5);
                appearance5.onAttributesInitialized();
                // A separate Group instance per state; groups are never shared between
                // appearances.
                Group group1 = new Group();
                group1.reset();
                group1.setElementMap(elementMap1);
                appearance5.addElement(group1);
                group1.onAttributesInitialized();
                Sprite sprite16 = Sprite.checkOut();
                sprite16.setElementMap(elementMap1);
                sprite16.setHeight(4);
                sprite16.setPosition(Anchor.NORTH_WEST);
                sprite16.setTexture(textures.loadTexture("default_1.tga"));
                sprite16.setWidth(4);
                sprite16.setX(1017);
                sprite16.setY(463);
                group1.addElement(sprite16);
                sprite16.onAttributesInitialized();
                sprite16.onChildrenAdded();
                Sprite sprite19 = Sprite.checkOut();
                sprite19.setElementMap(elementMap1);
                sprite19.setHeight(4);
                sprite19.setPosition(Anchor.NORTH);
                sprite19.setTexture(textures.loadTexture("default_0.tga"));
                sprite19.setWidth(5);
                sprite19.setX(223);
                sprite19.setY(104);
                group1.addElement(sprite19);
                sprite19.onAttributesInitialized();
                sprite19.onChildrenAdded();
                Sprite sprite20 = Sprite.checkOut();
                sprite20.setElementMap(elementMap1);
                sprite20.setHeight(4);
                sprite20.setPosition(Anchor.NORTH_EAST);
                sprite20.setTexture(textures.loadTexture("default_1.tga"));
                sprite20.setWidth(4);
                sprite20.setX(763);
                sprite20.setY(399);
                group1.addElement(sprite20);
                sprite20.onAttributesInitialized();
                sprite20.onChildrenAdded();
                Sprite sprite21 = Sprite.checkOut();
                sprite21.setElementMap(elementMap1);
                sprite21.setHeight(13);
                sprite21.setPosition(Anchor.EAST);
                sprite21.setTexture(textures.loadTexture("default_0.tga"));
                sprite21.setWidth(4);
                sprite21.setX(1016);
                sprite21.setY(50);
                group1.addElement(sprite21);
                sprite21.onAttributesInitialized();
                sprite21.onChildrenAdded();
                Sprite sprite24 = Sprite.checkOut();
                sprite24.setElementMap(elementMap1);
                sprite24.setHeight(4);
                sprite24.setPosition(Anchor.SOUTH_EAST);
                sprite24.setTexture(textures.loadTexture("default_1.tga"));
                sprite24.setWidth(4);
                sprite24.setX(118);
                sprite24.setY(410);
                group1.addElement(sprite24);
                sprite24.onAttributesInitialized();
                sprite24.onChildrenAdded();
                Sprite sprite25 = Sprite.checkOut();
                sprite25.setElementMap(elementMap1);
                sprite25.setHeight(4);
                sprite25.setPosition(Anchor.SOUTH);
                sprite25.setTexture(textures.loadTexture("default_1.tga"));
                sprite25.setWidth(5);
                sprite25.setX(590);
                sprite25.setY(776);
                group1.addElement(sprite25);
                sprite25.onAttributesInitialized();
                sprite25.onChildrenAdded();
                Sprite sprite26 = Sprite.checkOut();
                sprite26.setElementMap(elementMap1);
                sprite26.setHeight(4);
                sprite26.setPosition(Anchor.SOUTH_WEST);
                sprite26.setTexture(textures.loadTexture("default_1.tga"));
                sprite26.setWidth(4);
                sprite26.setX(392);
                sprite26.setY(422);
                group1.addElement(sprite26);
                sprite26.onAttributesInitialized();
                sprite26.onChildrenAdded();
                Sprite sprite27 = Sprite.checkOut();
                sprite27.setElementMap(elementMap1);
                sprite27.setHeight(13);
                sprite27.setPosition(Anchor.WEST);
                sprite27.setTexture(textures.loadTexture("default_0.tga"));
                sprite27.setWidth(4);
                sprite27.setX(485);
                sprite27.setY(42);
                group1.addElement(sprite27);
                sprite27.onAttributesInitialized();
                sprite27.onChildrenAdded();
                group1.onChildrenAdded();
                // Same flags and a single child as in the default state, but the child sprite is 2
                // high instead of 1.
                ScaledElement scaledelement2 = ScaledElement.checkOut();
                scaledelement2.setElementMap(elementMap1);
                scaledelement2.setEnabled(true);
                scaledelement2.setScaled(true);
                appearance5.addElement(scaledelement2);
                scaledelement2.onAttributesInitialized();
                Sprite sprite30 = Sprite.checkOut();
                sprite30.setElementMap(elementMap1);
                sprite30.setHeight(2);
                sprite30.setPosition(Anchor.CENTER);
                sprite30.setTexture(textures.loadTexture("default_0.tga"));
                sprite30.setWidth(4);
                sprite30.setX(485);
                sprite30.setY(295);
                scaledelement2.addElement(sprite30);
                sprite30.onAttributesInitialized();
                sprite30.onChildrenAdded();
                scaledelement2.onChildrenAdded();
                // Rotated sprite for mouseHover, at Y 572.
                Sprite sprite31 = Sprite.checkOut();
                sprite31.setElementMap(elementMap1);
                sprite31.setHeight(6);
                sprite31.setPosition(Anchor.CENTER);
                sprite31.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite31.setTexture(textures.loadTexture("default_1.tga"));
                sprite31.setWidth(4);
                sprite31.setX(122);
                sprite31.setY(572);
                appearance5.addElement(sprite31);
                sprite31.onAttributesInitialized();
                sprite31.onChildrenAdded();
                // Closing the hover appearance before building the pressed one keeps each state's
                // subtree finished before the next begins.
                appearance5.onChildrenAdded();
                // The pressed state is built partly inline and partly with helpers. Seven edge
                // sprites are built inline, the west edge comes from addWestEdge, the scaled
                // center from addCenterMark and the rotated mark from addRotatedMark. The helpers
                // read elementStack.peek, which is elementMap1 at this point, so their elements
                // carry the same map as the inline ones.
                Appearance appearance6 = ((PlacedWidget)sliderButton).getAppearance();
                appearance6.setElementMap(elementMap1);
                appearance6.setState("pressed");
                sliderButton.addElement(appearance6);
                appearance6.onAttributesInitialized();
                // Seven sprites are added inline from here: NORTH_WEST through SOUTH_WEST. The
                // eighth, WEST, is added by addWestEdge.
                Group group2 = new Group();
                group2.reset();
                group2.setElementMap(elementMap1);
                appearance6.addElement(group2);
                group2.onAttributesInitialized();
                // Unlike the other states, this NORTH_WEST corner loads default_0.tga.
                Sprite sprite32 = Sprite.checkOut();
                sprite32.setElementMap(elementMap1);
                sprite32.setHeight(4);
                sprite32.setPosition(Anchor.NORTH_WEST);
                sprite32.setTexture(textures.loadTexture("default_0.tga"));
                sprite32.setWidth(4);
                sprite32.setX(1013);
                sprite32.setY(305);
                group2.addElement(sprite32);
                sprite32.onAttributesInitialized();
                sprite32.onChildrenAdded();
                Sprite sprite35 = Sprite.checkOut();
                sprite35.setElementMap(elementMap1);
                sprite35.setHeight(4);
                sprite35.setPosition(Anchor.NORTH);
                sprite35.setTexture(textures.loadTexture("default_1.tga"));
                sprite35.setWidth(5);
                sprite35.setX(207);
                sprite35.setY(616);
                group2.addElement(sprite35);
                sprite35.onAttributesInitialized();
                sprite35.onChildrenAdded();
                Sprite sprite36 = Sprite.checkOut();
                sprite36.setElementMap(elementMap1);
                sprite36.setHeight(4);
                sprite36.setPosition(Anchor.NORTH_EAST);
                sprite36.setTexture(textures.loadTexture("default_1.tga"));
                sprite36.setWidth(4);
                sprite36.setX(425);
                sprite36.setY(408);
                group2.addElement(sprite36);
                sprite36.onAttributesInitialized();
                sprite36.onChildrenAdded();
                Sprite sprite37 = Sprite.checkOut();
                sprite37.setElementMap(elementMap1);
                sprite37.setHeight(13);
                sprite37.setPosition(Anchor.EAST);
                sprite37.setTexture(textures.loadTexture("default_0.tga"));
                sprite37.setWidth(4);
                sprite37.setX(44);
                sprite37.setY(28);
                group2.addElement(sprite37);
                sprite37.onAttributesInitialized();
                sprite37.onChildrenAdded();
                Sprite sprite40 = Sprite.checkOut();
                sprite40.setElementMap(elementMap1);
                sprite40.setHeight(4);
                sprite40.setPosition(Anchor.SOUTH_EAST);
                sprite40.setTexture(textures.loadTexture("default_1.tga"));
                sprite40.setWidth(4);
                sprite40.setX(677);
                sprite40.setY(385);
                group2.addElement(sprite40);
                sprite40.onAttributesInitialized();
                sprite40.onChildrenAdded();
                Sprite sprite41 = Sprite.checkOut();
                sprite41.setElementMap(elementMap1);
                sprite41.setHeight(4);
                sprite41.setPosition(Anchor.SOUTH);
                sprite41.setTexture(textures.loadTexture("default_1.tga"));
                sprite41.setWidth(5);
                sprite41.setX(890);
                sprite41.setY(485);
                group2.addElement(sprite41);
                sprite41.onAttributesInitialized();
                sprite41.onChildrenAdded();
                Sprite sprite42 = Sprite.checkOut();
                sprite42.setElementMap(elementMap1);
                sprite42.setHeight(4);
                sprite42.setPosition(Anchor.SOUTH_WEST);
                sprite42.setTexture(textures.loadTexture("default_1.tga"));
                sprite42.setWidth(4);
                sprite42.setX(31);
                sprite42.setY(375);
                group2.addElement(sprite42);
                sprite42.onAttributesInitialized();
                sprite42.onChildrenAdded();
                // Must come before group2.onChildrenAdded so the group is closed with all eight
                // edge sprites. The returned sprite is not used.
                addWestEdge(group2);
                group2.onChildrenAdded();
                // The scaled element is added before the rotated sprite, the same child order the
                // default and hover states build inline.
                addCenterMark(appearance6);
                addRotatedMark(appearance6);
                // The pressed appearance is closed after both helper-added children.
                appearance6.onChildrenAdded();
            }
            // Runs whether or not the thumb was found. The frame becomes the slider appearance's
            // last child, after any thumb work.
            addCornerFrame(appearance1);
            appearance1.onChildrenAdded();
        }
        // Reached even if all three lookups returned null, so the root appearance is closed on
        // every call that returns normally.
        appearance.onChildrenAdded();
    }

    /**
     * Adds one WEST-anchored sprite, 4 wide by 13 high, to container and returns it. The sprite
     * finishes both lifecycle calls here, but closing the container is left to the caller. The map
     * comes from the top of elementStack, so this method needs a prior initialize.
     */
    public UiElement addWestEdge(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        // Added to the container before onAttributesInitialized, matching the order used
        // everywhere in this class.
        container.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }

    /**
     * Adds a ScaledElement holding one CENTER sprite, 4 wide by 2 high, and returns the
     * ScaledElement rather than the sprite. Both the scaled element and its sprite are fully
     * closed, but the container is not.
     */
    public UiElement addCenterMark(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ScaledElement scaledelement = ScaledElement.checkOut();
        scaledelement.setElementMap(elementMap);
        scaledelement.setEnabled(true);
        scaledelement.setScaled(true);
        container.addElement(scaledelement);
        // The scaled element is attached and initialized before its sprite is created, the same
        // parent-before-child order the inline code uses.
        scaledelement.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledelement.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Closed after its single child, so the caller receives a complete subtree.
        scaledelement.onChildrenAdded();
        return scaledelement;
    }

    /**
     * Adds a single CENTER-anchored sprite, 4 wide by 6 high, rotated a quarter turn clockwise,
     * and returns it. It uses the stored textures and the top element map, so initialize must have
     * run first.
     */
    public UiElement addRotatedMark(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        // The rotation and all other attributes are set before the sprite is attached to the
        // container.
        container.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }

    /**
     * Adds a ScaledElement holding nine sprites and returns the ScaledElement. Corners are 4 by 3,
     * north and south pieces are 2 by 3, west and east pieces are 4 by 1, and the center is 2 by
     * 1. In this class it is used only for the slider appearance.
     */
    public UiElement addCornerFrame(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ScaledElement scaledelement = ScaledElement.checkOut();
        scaledelement.setElementMap(elementMap);
        scaledelement.setEnabled(true);
        scaledelement.setScaled(true);
        container.addElement(scaledelement);
        // Initialized before any of its nine children are created, and closed only after the
        // ninth.
        scaledelement.onAttributesInitialized();
        // Sprites are added with anchors NORTH_WEST, NORTH, NORTH_EAST, WEST, CENTER, EAST,
        // SOUTH_WEST, SOUTH and SOUTH_EAST, in that order.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaledelement.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(3);
        sprite1.setPosition(Anchor.NORTH);
        // The north piece is the only sprite in this frame that loads default_0.tga.
        sprite1.setTexture(textures.loadTexture("default_0.tga"));
        sprite1.setWidth(2);
        sprite1.setX(231);
        sprite1.setY(348);
        scaledelement.addElement(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(textures.loadTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(943);
        sprite2.setY(485);
        scaledelement.addElement(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        sprite3.setHeight(1);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setTexture(textures.loadTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(393);
        sprite3.setY(371);
        scaledelement.addElement(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        sprite4.setHeight(1);
        // The single CENTER piece sits between the WEST and EAST pieces in the add order, so all
        // three middle-row pieces are added consecutively.
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(textures.loadTexture("default_1.tga"));
        sprite4.setWidth(2);
        sprite4.setX(681);
        sprite4.setY(453);
        scaledelement.addElement(sprite4);
        sprite4.onAttributesInitialized();
        sprite4.onChildrenAdded();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setTexture(textures.loadTexture("default_1.tga"));
        sprite5.setWidth(4);
        sprite5.setX(1017);
        sprite5.setY(368);
        scaledelement.addElement(sprite5);
        sprite5.onAttributesInitialized();
        sprite5.onChildrenAdded();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        sprite6.setHeight(3);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(textures.loadTexture("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1000);
        sprite6.setY(614);
        scaledelement.addElement(sprite6);
        sprite6.onAttributesInitialized();
        sprite6.onChildrenAdded();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setTexture(textures.loadTexture("default_1.tga"));
        sprite7.setWidth(2);
        sprite7.setX(593);
        sprite7.setY(653);
        scaledelement.addElement(sprite7);
        sprite7.onAttributesInitialized();
        sprite7.onChildrenAdded();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH_EAST);
        sprite8.setTexture(textures.loadTexture("default_1.tga"));
        sprite8.setWidth(4);
        sprite8.setX(993);
        sprite8.setY(614);
        scaledelement.addElement(sprite8);
        sprite8.onAttributesInitialized();
        sprite8.onChildrenAdded();
        // The scaled element is closed after its ninth sprite. The caller still has to call
        // onChildrenAdded on the container, as the slider block does right after this method
        // returns.
        scaledelement.onChildrenAdded();
        return scaledelement;
    }
}
