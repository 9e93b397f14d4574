/*
 * Attaches theme appearances to a widget and to child widgets it finds by theme element name: an
 * increase button, a decrease button, a slider and the slider's button. initialize stores the
 * texture loader and pushes the group element map onto a stack, and every element it creates uses
 * the map from the top of that stack. Each element is built in the same order: obtain it, set its
 * element map and attributes, add it to its parent, call onAttributesInitialized, build its
 * children, then call onChildrenAdded. The four public helper methods repeat this pattern for
 * parts of the slider's pressed state and frame, reading the loader and stack top that initialize
 * left behind.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The loader and the map stack are instance fields, so the helper methods only work on an instance
 * whose initialize has already run.
 */
public class SliderThemeRenderer implements ElementInitializer
{
    /**
     * Set by each initialize call and read by every getTexture call, including those inside the
     * helper methods; it is null until initialize runs.
     */
    private TextureLoader textureLoader;
    /**
     * Each initialize call pushes its group map and nothing in this class pops it, so peek in the
     * helpers returns the map from the most recent initialize call; peek on a still empty
     * java.util.Stack throws EmptyStackException, which is why the helpers need initialize to have
     * run first.
     */
    private Stack<ElementMap>
    elementMaps = new Stack<ElementMap>();

    /**
     * Does no setup: both the loader and the element map arrive through initialize.
     */
    public SliderThemeRenderer() {}

    // Builds the appearances of the horizontal increase/decrease buttons, the slider and its button
    @Override
    public void initialize(final ElementMap groupElementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        // Stored before anything is built because the helper methods called further down fetch
        // textures through this field, not through a parameter.
        this.textureLoader = textureLoader;
        // Pushed and then read back with peek, so elementMap here and the helpers' own peek calls
        // refer to the same map during this call.
        this.elementMaps.push(groupElementMap);
        final ElementMap elementMap = this.elementMaps.peek();
        // Plain reference assignment: widgetCopy is the same object as widget, not a copy.
        PlacedWidget widgetCopy = widget;
        // This top-level appearance gets no state, unlike the button appearances below, which each
        // get default, mouseHover or pressed.
        final Appearance appearance = widgetCopy.getAppearance();
        appearance.setElementMap(elementMap);
        widgetCopy.addElement(appearance);
        // Its onChildrenAdded is held back to the end of the method, so it runs only after all
        // three lookups below, whatever they find.
        appearance.onAttributesInitialized();

        // Looks up the PlacedWidget that getParentOfType returns for the appearance just added to
        // widget, then searches it for the increase button; that result is used without a null
        // check, so it has to be non-null here.
        final PlacedWidget parentOfType = appearance.getParentOfType(PlacedWidget.class);
        final PlacedWidget increaseButton = parentOfType.getWidgetByThemeElementName("horizontalIncreaseButton", false);
        // A null result skips the whole block, so a widget without this theme element gets no
        // padding and no state sprites for it.
        if (increaseButton != null) {
            // Padding and Group are built with new and then given onCheckOut, whereas Sprite and
            // ScaledElement come from their static checkOut methods.
            final PaddingElement paddingElement = new PaddingElement();
            paddingElement.onCheckOut();
            paddingElement.setElementMap(elementMap);
            // AWT Insets take top, left, bottom and right, so this gives one unit on every side.
            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            increaseButton.addElement(paddingElement);
            // The padding has no children, so onChildrenAdded follows onAttributesInitialized at
            // once.
            paddingElement.onAttributesInitialized();
            paddingElement.onChildrenAdded();
            // getAppearance is called once per state and addElement is called three times on the
            // button, once each for default, mouseHover and pressed.
            final Appearance appearance7 = increaseButton.getAppearance();
            appearance7.setElementMap(elementMap);
            appearance7.setState("default");
            increaseButton.addElement(appearance7);
            appearance7.onAttributesInitialized();
            // Each state holds one centred sprite 10 wide by 12 high; only X and Y differ between
            // the three states, and default and pressed share X 839, differing only in Y, 698
            // against 713.
            final Sprite checkOut = Sprite.checkOut();
            checkOut.setElementMap(elementMap);
            checkOut.setHeight(12);
            checkOut.setPosition(Anchor.CENTER);
            // getTexture is called again for every sprite with the texture name, and its result
            // goes straight to setTexture.
            checkOut.setTexture(this.textureLoader.getTexture("default_1.tga"));
            checkOut.setWidth(10);
            checkOut.setX(839);
            checkOut.setY(698);
            appearance7.addElement(checkOut);
            checkOut.onAttributesInitialized();
            checkOut.onChildrenAdded();
            // The default appearance is closed only after its single sprite has finished its own
            // onChildrenAdded.
            appearance7.onChildrenAdded();
            final Appearance appearance8 = increaseButton.getAppearance();
            appearance8.setElementMap(elementMap);
            appearance8.setState("mouseHover");
            increaseButton.addElement(appearance8);
            appearance8.onAttributesInitialized();
            final Sprite checkOut2 = Sprite.checkOut();
            checkOut2.setElementMap(elementMap);
            checkOut2.setHeight(12);
            checkOut2.setPosition(Anchor.CENTER);
            checkOut2.setTexture(this.textureLoader.getTexture("default_1.tga"));
            checkOut2.setWidth(10);
            checkOut2.setX(201);
            checkOut2.setY(676);
            appearance8.addElement(checkOut2);
            checkOut2.onAttributesInitialized();
            checkOut2.onChildrenAdded();
            appearance8.onChildrenAdded();
            final Appearance appearance9 = increaseButton.getAppearance();
            appearance9.setElementMap(elementMap);
            appearance9.setState("pressed");
            increaseButton.addElement(appearance9);
            appearance9.onAttributesInitialized();
            final Sprite checkOut3 = Sprite.checkOut();
            checkOut3.setElementMap(elementMap);
            checkOut3.setHeight(12);
            checkOut3.setPosition(Anchor.CENTER);
            checkOut3.setTexture(this.textureLoader.getTexture("default_1.tga"));
            checkOut3.setWidth(10);
            checkOut3.setX(839);
            checkOut3.setY(713);
            appearance9.addElement(checkOut3);
            checkOut3.onAttributesInitialized();
            checkOut3.onChildrenAdded();
            appearance9.onChildrenAdded();
        }
        // Repeats the parent lookup from appearance instead of reusing parentOfType; this block
        // runs whether or not the increase button was found.
        final PlacedWidget parentOfType2 = appearance.getParentOfType(PlacedWidget.class);
        final PlacedWidget decreaseButton = parentOfType2.getWidgetByThemeElementName("horizontalDecreaseButton", false);
        // Same structure as the increase button: one-unit padding, then default, mouseHover and
        // pressed appearances with one centred 10 by 12 sprite each; here default and mouseHover
        // share X 42 and differ only in Y, 677 against 662.
        if (decreaseButton != null) {
            final PaddingElement paddingElement2 = new PaddingElement();
            paddingElement2.onCheckOut();
            paddingElement2.setElementMap(elementMap);
            paddingElement2.setInsets(new Insets(1, 1, 1, 1));
            decreaseButton.addElement(paddingElement2);
            paddingElement2.onAttributesInitialized();
            paddingElement2.onChildrenAdded();
            final Appearance appearance10 = decreaseButton.getAppearance();
            appearance10.setElementMap(elementMap);
            appearance10.setState("default");
            decreaseButton.addElement(appearance10);
            appearance10.onAttributesInitialized();
            final Sprite checkOut4 = Sprite.checkOut();
            checkOut4.setElementMap(elementMap);
            checkOut4.setHeight(12);
            checkOut4.setPosition(Anchor.CENTER);
            checkOut4.setTexture(this.textureLoader.getTexture("default_1.tga"));
            checkOut4.setWidth(10);
            checkOut4.setX(42);
            checkOut4.setY(677);
            appearance10.addElement(checkOut4);
            checkOut4.onAttributesInitialized();
            checkOut4.onChildrenAdded();
            appearance10.onChildrenAdded();
            final Appearance appearance11 = decreaseButton.getAppearance();
            appearance11.setElementMap(elementMap);
            appearance11.setState("mouseHover");
            decreaseButton.addElement(appearance11);
            appearance11.onAttributesInitialized();
            final Sprite checkOut5 = Sprite.checkOut();
            checkOut5.setElementMap(elementMap);
            checkOut5.setHeight(12);
            checkOut5.setPosition(Anchor.CENTER);
            checkOut5.setTexture(this.textureLoader.getTexture("default_1.tga"));
            checkOut5.setWidth(10);
            checkOut5.setX(42);
            checkOut5.setY(662);
            appearance11.addElement(checkOut5);
            checkOut5.onAttributesInitialized();
            checkOut5.onChildrenAdded();
            appearance11.onChildrenAdded();
            final Appearance appearance12 = decreaseButton.getAppearance();
            appearance12.setElementMap(elementMap);
            appearance12.setState("pressed");
            decreaseButton.addElement(appearance12);
            appearance12.onAttributesInitialized();
            final Sprite checkOut6 = Sprite.checkOut();
            checkOut6.setElementMap(elementMap);
            checkOut6.setHeight(12);
            checkOut6.setPosition(Anchor.CENTER);
            checkOut6.setTexture(this.textureLoader.getTexture("default_1.tga"));
            checkOut6.setWidth(10);
            checkOut6.setX(201);
            checkOut6.setY(661);
            appearance12.addElement(checkOut6);
            checkOut6.onAttributesInitialized();
            checkOut6.onChildrenAdded();
            appearance12.onChildrenAdded();
        }
        // Third independent lookup; this block also contains the nested search for the slider
        // button and the frame added by addSliderFrame.
        final PlacedWidget parentOfType3 = appearance.getParentOfType(PlacedWidget.class);
        final PlacedWidget slider = parentOfType3.getWidgetByThemeElementName("horizontalSlider", false);
        if (slider != null) {
            // The slider's appearance gets no state and stays open, with no onChildrenAdded, until
            // the button block and the frame have both been added.
            final Appearance appearance13 = slider.getAppearance();
            appearance13.setElementMap(elementMap);
            slider.addElement(appearance13);
            appearance13.onAttributesInitialized();
            // The button is searched from the widget that getParentOfType returns for the slider's
            // appearance, not from the top-level appearance, and only when the slider itself was
            // found.
            final PlacedWidget parentOfType4 = appearance13.getParentOfType(PlacedWidget.class);
            final PlacedWidget sliderButton = parentOfType4.getWidgetByThemeElementName("horizontalButton", false);
            if (sliderButton != null) {
                // Default state of the slider button: a Group of eight anchored sprites, then a
                // ScaledElement holding one sprite, then a rotated sprite added directly to the
                // appearance.
                final Appearance appearance14 = sliderButton.getAppearance();
                appearance14.setElementMap(elementMap);
                appearance14.setState("default");
                sliderButton.addElement(appearance14);
                appearance14.onAttributesInitialized();
                // The group's onChildrenAdded waits until all eight sprites are in it.
                final Group group = new Group();
                group.onCheckOut();
                group.setElementMap(elementMap);
                appearance14.addElement(group);
                group.onAttributesInitialized();
                // Eight sprites, one per anchor, in the order NORTH_WEST, NORTH, NORTH_EAST, EAST,
                // SOUTH_EAST, SOUTH, SOUTH_WEST, WEST: corners are 4 by 4, NORTH and SOUTH are 5
                // wide by 4 high, EAST and WEST are 4 wide by 13 high.
                final Sprite checkOut7 = Sprite.checkOut();
                checkOut7.setElementMap(elementMap);
                checkOut7.setHeight(4);
                checkOut7.setPosition(Anchor.NORTH_WEST);
                checkOut7.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut7.setWidth(4);
                // X and Y are literal values, set the same way as on every other sprite in this
                // class.
                checkOut7.setX(763);
                checkOut7.setY(385);
                group.addElement(checkOut7);
                checkOut7.onAttributesInitialized();
                checkOut7.onChildrenAdded();
                final Sprite checkOut8 = Sprite.checkOut();
                checkOut8.setElementMap(elementMap);
                checkOut8.setHeight(4);
                checkOut8.setPosition(Anchor.NORTH);
                checkOut8.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut8.setWidth(5);
                checkOut8.setX(456);
                checkOut8.setY(485);
                group.addElement(checkOut8);
                checkOut8.onAttributesInitialized();
                checkOut8.onChildrenAdded();
                final Sprite checkOut9 = Sprite.checkOut();
                checkOut9.setElementMap(elementMap);
                checkOut9.setHeight(4);
                checkOut9.setPosition(Anchor.NORTH_EAST);
                checkOut9.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut9.setWidth(4);
                checkOut9.setX(392);
                checkOut9.setY(408);
                group.addElement(checkOut9);
                checkOut9.onAttributesInitialized();
                checkOut9.onChildrenAdded();
                final Sprite checkOut10 = Sprite.checkOut();
                checkOut10.setElementMap(elementMap);
                checkOut10.setHeight(13);
                checkOut10.setPosition(Anchor.EAST);
                // In this group the EAST and WEST sprites take default_0.tga, while the other six
                // take default_1.tga.
                checkOut10.setTexture(this.textureLoader.getTexture("default_0.tga"));
                checkOut10.setWidth(4);
                // EAST and WEST share X 1016 in this state and differ only in Y, 66 against 34.
                checkOut10.setX(1016);
                checkOut10.setY(66);
                group.addElement(checkOut10);
                checkOut10.onAttributesInitialized();
                checkOut10.onChildrenAdded();
                final Sprite checkOut11 = Sprite.checkOut();
                checkOut11.setElementMap(elementMap);
                checkOut11.setHeight(4);
                checkOut11.setPosition(Anchor.SOUTH_EAST);
                checkOut11.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut11.setWidth(4);
                checkOut11.setX(425);
                checkOut11.setY(422);
                group.addElement(checkOut11);
                checkOut11.onAttributesInitialized();
                checkOut11.onChildrenAdded();
                final Sprite checkOut12 = Sprite.checkOut();
                checkOut12.setElementMap(elementMap);
                checkOut12.setHeight(4);
                checkOut12.setPosition(Anchor.SOUTH);
                checkOut12.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut12.setWidth(5);
                checkOut12.setX(359);
                checkOut12.setY(422);
                group.addElement(checkOut12);
                checkOut12.onAttributesInitialized();
                checkOut12.onChildrenAdded();
                final Sprite checkOut13 = Sprite.checkOut();
                checkOut13.setElementMap(elementMap);
                checkOut13.setHeight(4);
                checkOut13.setPosition(Anchor.SOUTH_WEST);
                checkOut13.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut13.setWidth(4);
                checkOut13.setX(392);
                checkOut13.setY(415);
                group.addElement(checkOut13);
                checkOut13.onAttributesInitialized();
                checkOut13.onChildrenAdded();
                final Sprite checkOut14 = Sprite.checkOut();
                checkOut14.setElementMap(elementMap);
                checkOut14.setHeight(13);
                checkOut14.setPosition(Anchor.WEST);
                checkOut14.setTexture(this.textureLoader.getTexture("default_0.tga"));
                checkOut14.setWidth(4);
                checkOut14.setX(1016);
                checkOut14.setY(34);
                group.addElement(checkOut14);
                checkOut14.onAttributesInitialized();
                checkOut14.onChildrenAdded();
                // Closed before the ScaledElement is created, so the group is complete before its
                // next sibling is added to appearance14.
                group.onChildrenAdded();
                // Enabled and scaled are both set true before it is added, and its onChildrenAdded
                // follows its single child sprite.
                final ScaledElement scaledElement = ScaledElement.checkOut();
                scaledElement.setElementMap(elementMap);
                scaledElement.setEnabled(true);
                scaledElement.setScaled(true);
                appearance14.addElement(scaledElement);
                scaledElement.onAttributesInitialized();
                final Sprite checkOut15 = Sprite.checkOut();
                checkOut15.setElementMap(elementMap);
                // This scaled sprite is 4 wide by 1 high from default_1.tga; the mouseHover state
                // uses 2 high from default_0.tga, and so does the pressed state through
                // addSliderBody.
                checkOut15.setHeight(1);
                checkOut15.setPosition(Anchor.CENTER);
                checkOut15.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut15.setWidth(4);
                checkOut15.setX(49);
                checkOut15.setY(548);
                scaledElement.addElement(checkOut15);
                checkOut15.onAttributesInitialized();
                checkOut15.onChildrenAdded();
                scaledElement.onChildrenAdded();
                final Sprite checkOut16 = Sprite.checkOut();
                checkOut16.setElementMap(elementMap);
                checkOut16.setHeight(6);
                checkOut16.setPosition(Anchor.CENTER);
                // Rotated a quarter turn clockwise and added straight to the appearance, outside
                // both the group and the scaled element, as the last child before the appearance
                // is closed.
                checkOut16.setRotation(Rotation.QUARTER_CLOCKWISE);
                checkOut16.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut16.setWidth(4);
                checkOut16.setX(122);
                checkOut16.setY(554);
                appearance14.addElement(checkOut16);
                checkOut16.onAttributesInitialized();
                checkOut16.onChildrenAdded();
                appearance14.onChildrenAdded();
                // The mouseHover state repeats the default layout of eight anchored sprites in a
                // group, one scaled sprite and one rotated sprite; sizes and anchors match, while
                // texture names and X and Y differ for several sprites.
                final Appearance appearance15 = sliderButton.getAppearance();
                appearance15.setElementMap(elementMap);
                appearance15.setState("mouseHover");
                sliderButton.addElement(appearance15);
                appearance15.onAttributesInitialized();
                final Group group2 = new Group();
                group2.onCheckOut();
                group2.setElementMap(elementMap);
                appearance15.addElement(group2);
                group2.onAttributesInitialized();
                final Sprite checkOut17 = Sprite.checkOut();
                checkOut17.setElementMap(elementMap);
                checkOut17.setHeight(4);
                checkOut17.setPosition(Anchor.NORTH_WEST);
                checkOut17.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut17.setWidth(4);
                checkOut17.setX(1017);
                checkOut17.setY(463);
                group2.addElement(checkOut17);
                checkOut17.onAttributesInitialized();
                checkOut17.onChildrenAdded();
                final Sprite checkOut18 = Sprite.checkOut();
                checkOut18.setElementMap(elementMap);
                checkOut18.setHeight(4);
                checkOut18.setPosition(Anchor.NORTH);
                // NORTH uses default_0.tga in this state, unlike the NORTH sprite of the default
                // state.
                checkOut18.setTexture(this.textureLoader.getTexture("default_0.tga"));
                checkOut18.setWidth(5);
                checkOut18.setX(223);
                checkOut18.setY(104);
                group2.addElement(checkOut18);
                checkOut18.onAttributesInitialized();
                checkOut18.onChildrenAdded();
                final Sprite checkOut19 = Sprite.checkOut();
                checkOut19.setElementMap(elementMap);
                checkOut19.setHeight(4);
                checkOut19.setPosition(Anchor.NORTH_EAST);
                checkOut19.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut19.setWidth(4);
                checkOut19.setX(763);
                checkOut19.setY(399);
                group2.addElement(checkOut19);
                checkOut19.onAttributesInitialized();
                checkOut19.onChildrenAdded();
                final Sprite checkOut20 = Sprite.checkOut();
                checkOut20.setElementMap(elementMap);
                checkOut20.setHeight(13);
                checkOut20.setPosition(Anchor.EAST);
                checkOut20.setTexture(this.textureLoader.getTexture("default_0.tga"));
                checkOut20.setWidth(4);
                checkOut20.setX(1016);
                checkOut20.setY(50);
                group2.addElement(checkOut20);
                checkOut20.onAttributesInitialized();
                checkOut20.onChildrenAdded();
                final Sprite checkOut21 = Sprite.checkOut();
                checkOut21.setElementMap(elementMap);
                checkOut21.setHeight(4);
                checkOut21.setPosition(Anchor.SOUTH_EAST);
                checkOut21.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut21.setWidth(4);
                checkOut21.setX(118);
                checkOut21.setY(410);
                group2.addElement(checkOut21);
                checkOut21.onAttributesInitialized();
                checkOut21.onChildrenAdded();
                final Sprite checkOut22 = Sprite.checkOut();
                checkOut22.setElementMap(elementMap);
                checkOut22.setHeight(4);
                checkOut22.setPosition(Anchor.SOUTH);
                checkOut22.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut22.setWidth(5);
                checkOut22.setX(590);
                checkOut22.setY(776);
                group2.addElement(checkOut22);
                checkOut22.onAttributesInitialized();
                checkOut22.onChildrenAdded();
                final Sprite checkOut23 = Sprite.checkOut();
                checkOut23.setElementMap(elementMap);
                checkOut23.setHeight(4);
                checkOut23.setPosition(Anchor.SOUTH_WEST);
                checkOut23.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut23.setWidth(4);
                checkOut23.setX(392);
                checkOut23.setY(422);
                group2.addElement(checkOut23);
                checkOut23.onAttributesInitialized();
                checkOut23.onChildrenAdded();
                final Sprite checkOut24 = Sprite.checkOut();
                checkOut24.setElementMap(elementMap);
                checkOut24.setHeight(13);
                checkOut24.setPosition(Anchor.WEST);
                checkOut24.setTexture(this.textureLoader.getTexture("default_0.tga"));
                checkOut24.setWidth(4);
                checkOut24.setX(485);
                checkOut24.setY(42);
                group2.addElement(checkOut24);
                checkOut24.onAttributesInitialized();
                checkOut24.onChildrenAdded();
                group2.onChildrenAdded();
                // Same enabled and scaled settings as the default state's scaled element.
                final ScaledElement scaledElement2 = ScaledElement.checkOut();
                scaledElement2.setElementMap(elementMap);
                scaledElement2.setEnabled(true);
                scaledElement2.setScaled(true);
                appearance15.addElement(scaledElement2);
                scaledElement2.onAttributesInitialized();
                final Sprite checkOut25 = Sprite.checkOut();
                checkOut25.setElementMap(elementMap);
                checkOut25.setHeight(2);
                checkOut25.setPosition(Anchor.CENTER);
                checkOut25.setTexture(this.textureLoader.getTexture("default_0.tga"));
                checkOut25.setWidth(4);
                checkOut25.setX(485);
                checkOut25.setY(295);
                scaledElement2.addElement(checkOut25);
                checkOut25.onAttributesInitialized();
                checkOut25.onChildrenAdded();
                scaledElement2.onChildrenAdded();
                final Sprite checkOut26 = Sprite.checkOut();
                checkOut26.setElementMap(elementMap);
                checkOut26.setHeight(6);
                checkOut26.setPosition(Anchor.CENTER);
                // All three rotated sprites share X 122, size 4 by 6 and texture; only Y changes,
                // 554 in default, 572 here and 563 in pressed through addSliderNotch.
                checkOut26.setRotation(Rotation.QUARTER_CLOCKWISE);
                checkOut26.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut26.setWidth(4);
                checkOut26.setX(122);
                checkOut26.setY(572);
                appearance15.addElement(checkOut26);
                checkOut26.onAttributesInitialized();
                checkOut26.onChildrenAdded();
                appearance15.onChildrenAdded();
                // The pressed state builds its first seven group sprites inline and leaves the
                // rest to helpers: addSliderLeftCap supplies the eighth, WEST sprite of group3,
                // and addSliderBody and addSliderNotch add the scaled sprite and the rotated
                // sprite to appearance16.
                final Appearance appearance16 = sliderButton.getAppearance();
                appearance16.setElementMap(elementMap);
                appearance16.setState("pressed");
                sliderButton.addElement(appearance16);
                appearance16.onAttributesInitialized();
                final Group group3 = new Group();
                group3.onCheckOut();
                group3.setElementMap(elementMap);
                appearance16.addElement(group3);
                group3.onAttributesInitialized();
                final Sprite checkOut27 = Sprite.checkOut();
                checkOut27.setElementMap(elementMap);
                checkOut27.setHeight(4);
                checkOut27.setPosition(Anchor.NORTH_WEST);
                // NORTH_WEST uses default_0.tga in this state, whereas in the default and
                // mouseHover states it uses default_1.tga.
                checkOut27.setTexture(this.textureLoader.getTexture("default_0.tga"));
                checkOut27.setWidth(4);
                checkOut27.setX(1013);
                checkOut27.setY(305);
                group3.addElement(checkOut27);
                checkOut27.onAttributesInitialized();
                checkOut27.onChildrenAdded();
                final Sprite checkOut28 = Sprite.checkOut();
                checkOut28.setElementMap(elementMap);
                checkOut28.setHeight(4);
                checkOut28.setPosition(Anchor.NORTH);
                checkOut28.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut28.setWidth(5);
                checkOut28.setX(207);
                checkOut28.setY(616);
                group3.addElement(checkOut28);
                checkOut28.onAttributesInitialized();
                checkOut28.onChildrenAdded();
                final Sprite checkOut29 = Sprite.checkOut();
                checkOut29.setElementMap(elementMap);
                checkOut29.setHeight(4);
                checkOut29.setPosition(Anchor.NORTH_EAST);
                checkOut29.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut29.setWidth(4);
                checkOut29.setX(425);
                checkOut29.setY(408);
                group3.addElement(checkOut29);
                checkOut29.onAttributesInitialized();
                checkOut29.onChildrenAdded();
                final Sprite checkOut30 = Sprite.checkOut();
                checkOut30.setElementMap(elementMap);
                checkOut30.setHeight(13);
                checkOut30.setPosition(Anchor.EAST);
                checkOut30.setTexture(this.textureLoader.getTexture("default_0.tga"));
                checkOut30.setWidth(4);
                checkOut30.setX(44);
                checkOut30.setY(28);
                group3.addElement(checkOut30);
                checkOut30.onAttributesInitialized();
                checkOut30.onChildrenAdded();
                final Sprite checkOut31 = Sprite.checkOut();
                checkOut31.setElementMap(elementMap);
                checkOut31.setHeight(4);
                checkOut31.setPosition(Anchor.SOUTH_EAST);
                checkOut31.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut31.setWidth(4);
                checkOut31.setX(677);
                checkOut31.setY(385);
                group3.addElement(checkOut31);
                checkOut31.onAttributesInitialized();
                checkOut31.onChildrenAdded();
                final Sprite checkOut32 = Sprite.checkOut();
                checkOut32.setElementMap(elementMap);
                checkOut32.setHeight(4);
                checkOut32.setPosition(Anchor.SOUTH);
                checkOut32.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut32.setWidth(5);
                checkOut32.setX(890);
                checkOut32.setY(485);
                group3.addElement(checkOut32);
                checkOut32.onAttributesInitialized();
                checkOut32.onChildrenAdded();
                final Sprite checkOut33 = Sprite.checkOut();
                checkOut33.setElementMap(elementMap);
                checkOut33.setHeight(4);
                checkOut33.setPosition(Anchor.SOUTH_WEST);
                checkOut33.setTexture(this.textureLoader.getTexture("default_1.tga"));
                checkOut33.setWidth(4);
                checkOut33.setX(31);
                checkOut33.setY(375);
                group3.addElement(checkOut33);
                checkOut33.onAttributesInitialized();
                checkOut33.onChildrenAdded();
                // Called after SOUTH_WEST and before group3.onChildrenAdded, so the WEST sprite
                // joins the group while it is still open and the anchors keep the same order as in
                // the other two states.
                this.addSliderLeftCap(group3);
                group3.onChildrenAdded();
                // Both helpers add to appearance16 in the same order as the inline code of the
                // other states, scaled element first and rotated sprite second, before the
                // appearance is closed.
                this.addSliderBody(appearance16);
                this.addSliderNotch(appearance16);
                appearance16.onChildrenAdded();
            }
            // Added to the slider's appearance after the button block, and also when no slider
            // button was found, because it sits outside that null check.
            this.addSliderFrame(appearance13);
            appearance13.onChildrenAdded();
        }
        // Runs last, after all three lookups, including when none of them found a widget.
        appearance.onChildrenAdded();
    }

    /**
     * Adds a 4 wide by 13 high WEST-anchored sprite from default_0.tga to the given element and
     * returns it already attached; the caller still owns the parent and must call its
     * onChildrenAdded. Reads elementMaps.peek() and textureLoader, so initialize must have run.
     */
    public UiElement addSliderLeftCap(UiElement group) {
        final ElementMap peek = this.elementMaps.peek();
        final Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(peek);
        checkOut.setHeight(13);
        checkOut.setPosition(Anchor.WEST);
        checkOut.setTexture(this.textureLoader.getTexture("default_0.tga"));
        checkOut.setWidth(4);
        checkOut.setX(852);
        checkOut.setY(692);
        group.addElement(checkOut);
        checkOut.onAttributesInitialized();
        checkOut.onChildrenAdded();
        return checkOut;
    }

    /**
     * Creates an enabled, scaled ScaledElement, adds it to the given element and fills it with one
     * centred sprite 4 wide by 2 high from default_0.tga; the ScaledElement comes back already
     * closed with onChildrenAdded, while the parent is left open for the caller.
     */
    public UiElement addSliderBody(UiElement appearance) {
        final ElementMap peek = this.elementMaps.peek();
        final ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(peek);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        appearance.addElement(scaledElement);
        scaledElement.onAttributesInitialized();
        final Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(peek);
        checkOut.setHeight(2);
        checkOut.setPosition(Anchor.CENTER);
        checkOut.setTexture(this.textureLoader.getTexture("default_0.tga"));
        checkOut.setWidth(4);
        checkOut.setX(483);
        checkOut.setY(58);
        scaledElement.addElement(checkOut);
        checkOut.onAttributesInitialized();
        checkOut.onChildrenAdded();
        scaledElement.onChildrenAdded();
        return scaledElement;
    }

    /**
     * Adds a centred sprite 4 wide by 6 high, rotated a quarter turn clockwise, to the given
     * element and returns it already attached; the parent is left open.
     */
    public UiElement addSliderNotch(UiElement state) {
        final ElementMap peek = this.elementMaps.peek();
        final Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(peek);
        checkOut.setHeight(6);
        checkOut.setPosition(Anchor.CENTER);
        checkOut.setRotation(Rotation.QUARTER_CLOCKWISE);
        checkOut.setTexture(this.textureLoader.getTexture("default_1.tga"));
        checkOut.setWidth(4);
        checkOut.setX(122);
        checkOut.setY(563);
        state.addElement(checkOut);
        checkOut.onAttributesInitialized();
        checkOut.onChildrenAdded();
        return checkOut;
    }

    /**
     * Builds a scaled frame of nine sprites in rows NORTH_WEST, NORTH, NORTH_EAST, then WEST,
     * CENTER, EAST, then SOUTH_WEST, SOUTH, SOUTH_EAST, with the top and bottom rows 3 high, the
     * middle row 1 high, the outer columns 4 wide and the middle column 2 wide.
     */
    public UiElement addSliderFrame(UiElement container) {
        final ElementMap elementMap = this.elementMaps.peek();
        final ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        container.addElement(scaledElement);
        scaledElement.onAttributesInitialized();
        final Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(elementMap);
        checkOut.setHeight(3);
        checkOut.setPosition(Anchor.NORTH_WEST);
        checkOut.setTexture(this.textureLoader.getTexture("default_1.tga"));
        checkOut.setWidth(4);
        checkOut.setX(1014);
        checkOut.setY(614);
        scaledElement.addElement(checkOut);
        checkOut.onAttributesInitialized();
        checkOut.onChildrenAdded();
        final Sprite checkOut2 = Sprite.checkOut();
        checkOut2.setElementMap(elementMap);
        checkOut2.setHeight(3);
        checkOut2.setPosition(Anchor.NORTH);
        // Only this NORTH sprite of the frame uses default_0.tga; the other eight use
        // default_1.tga.
        checkOut2.setTexture(this.textureLoader.getTexture("default_0.tga"));
        checkOut2.setWidth(2);
        checkOut2.setX(231);
        checkOut2.setY(348);
        scaledElement.addElement(checkOut2);
        checkOut2.onAttributesInitialized();
        checkOut2.onChildrenAdded();
        final Sprite checkOut3 = Sprite.checkOut();
        checkOut3.setElementMap(elementMap);
        checkOut3.setHeight(3);
        checkOut3.setPosition(Anchor.NORTH_EAST);
        checkOut3.setTexture(this.textureLoader.getTexture("default_1.tga"));
        checkOut3.setWidth(4);
        checkOut3.setX(943);
        checkOut3.setY(485);
        scaledElement.addElement(checkOut3);
        checkOut3.onAttributesInitialized();
        checkOut3.onChildrenAdded();
        final Sprite checkOut4 = Sprite.checkOut();
        checkOut4.setElementMap(elementMap);
        // The middle row, WEST, CENTER and EAST, is 1 high, compared with 3 for the rows above and
        // below.
        checkOut4.setHeight(1);
        checkOut4.setPosition(Anchor.WEST);
        checkOut4.setTexture(this.textureLoader.getTexture("default_1.tga"));
        checkOut4.setWidth(4);
        checkOut4.setX(393);
        checkOut4.setY(371);
        scaledElement.addElement(checkOut4);
        checkOut4.onAttributesInitialized();
        checkOut4.onChildrenAdded();
        final Sprite checkOut5 = Sprite.checkOut();
        checkOut5.setElementMap(elementMap);
        checkOut5.setHeight(1);
        checkOut5.setPosition(Anchor.CENTER);
        checkOut5.setTexture(this.textureLoader.getTexture("default_1.tga"));
        checkOut5.setWidth(2);
        checkOut5.setX(681);
        checkOut5.setY(453);
        scaledElement.addElement(checkOut5);
        checkOut5.onAttributesInitialized();
        checkOut5.onChildrenAdded();
        final Sprite checkOut6 = Sprite.checkOut();
        checkOut6.setElementMap(elementMap);
        checkOut6.setHeight(1);
        checkOut6.setPosition(Anchor.EAST);
        checkOut6.setTexture(this.textureLoader.getTexture("default_1.tga"));
        checkOut6.setWidth(4);
        checkOut6.setX(1017);
        checkOut6.setY(368);
        scaledElement.addElement(checkOut6);
        checkOut6.onAttributesInitialized();
        checkOut6.onChildrenAdded();
        final Sprite checkOut7 = Sprite.checkOut();
        checkOut7.setElementMap(elementMap);
        checkOut7.setHeight(3);
        checkOut7.setPosition(Anchor.SOUTH_WEST);
        checkOut7.setTexture(this.textureLoader.getTexture("default_1.tga"));
        checkOut7.setWidth(4);
        checkOut7.setX(1000);
        checkOut7.setY(614);
        scaledElement.addElement(checkOut7);
        checkOut7.onAttributesInitialized();
        checkOut7.onChildrenAdded();
        final Sprite checkOut8 = Sprite.checkOut();
        checkOut8.setElementMap(elementMap);
        checkOut8.setHeight(3);
        checkOut8.setPosition(Anchor.SOUTH);
        checkOut8.setTexture(this.textureLoader.getTexture("default_1.tga"));
        checkOut8.setWidth(2);
        checkOut8.setX(593);
        checkOut8.setY(653);
        scaledElement.addElement(checkOut8);
        checkOut8.onAttributesInitialized();
        checkOut8.onChildrenAdded();
        final Sprite checkOut9 = Sprite.checkOut();
        checkOut9.setElementMap(elementMap);
        checkOut9.setHeight(3);
        checkOut9.setPosition(Anchor.SOUTH_EAST);
        checkOut9.setTexture(this.textureLoader.getTexture("default_1.tga"));
        checkOut9.setWidth(4);
        checkOut9.setX(993);
        checkOut9.setY(614);
        scaledElement.addElement(checkOut9);
        checkOut9.onAttributesInitialized();
        checkOut9.onChildrenAdded();
        // The ScaledElement is closed here, after all nine sprites, but container is left for the
        // caller to close, as initialize does with appearance13 right after calling this.
        scaledElement.onChildrenAdded();
        return scaledElement;
    }

}
