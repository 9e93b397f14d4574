/*
 * Builds a themed horizontal slider tree of appearances, padding, groups, scalable containers and
 * sprites under a widget, using the element map and texture loader handed to initialize.
 * initialize first attaches an appearance to the widget. It then looks up the horizontal increase
 * button, decrease button and slider by theme element name from that appearance, and gives each
 * one it finds default, mouseHover and pressed states. Every element goes through the same steps:
 * obtain it, set its element map and attributes, add it to its parent, call
 * onAttributesInitialized, add its children, then call onChildrenAdded. The four public helpers
 * build parts of the pressed slider button and the track. They read the texture loader and element
 * map that initialize stored, so they depend on initialize having run first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The only entry point from ElementInitializer is initialize; the add methods below are public but
 * rely on state that initialize sets.
 */
public class SliderThemeDecorator implements ElementInitializer {

    /**
     * Null until the first initialize call. It is kept in a field so the add helpers, which
     * receive only a container, can still fetch textures.
     */
    private TextureLoader textureSource;
    /**
     * Holds the element maps passed to initialize. Each call pushes one more and nothing in this
     * class pops, so peek always returns the map from the most recent initialize call.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the whole slider tree under the given widget. Each sub-widget is looked up by theme
     * element name and skipped when the lookup returns null, so a theme with only some parts still
     * builds. Each found sub-widget is cast to PlacedWidget, and a non-PlacedWidget result throws
     * ClassCastException.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Stored before any element is built, because the add helpers called further down read
        // this field and not the parameter.
        this.textureSource = textureLoader;
        // Pushing comes before every peek, so the peek just below and the ones in the helpers all
        // see this same map during this call.
        this.elementMapStack.push(elementMap);

        // Every element created in this call, including those made by the helpers, gets this one
        // map through setElementMap.
        ElementMap currentElementMap = this.elementMapStack.peek();
        // The appearance is added to the widget before any lookup, because each lookup climbs from
        // this appearance with getParentOfType to reach a PlacedWidget.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentElementMap);
        widget.addElement(appearance);
        // onAttributesInitialized runs now, but the matching onChildrenAdded waits until the very
        // end of the method, after all three sub-widget branches have added their children.
        appearance.onAttributesInitialized();

        // HORIZONTALINCREASEBUTTON
        PlacedWidget increaseButton = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("horizontalIncreaseButton", false);
        // When the theme has no increase button, the whole branch is skipped and nothing is added
        // for it; the other branches still run.
        if (increaseButton != null) {
            // PaddingElement is built with new, not a static checkOut like Sprite, so onCheckOut
            // is called by hand before any attribute is set.
            PaddingElement padding = new PaddingElement();
            padding.onCheckOut();
            padding.setElementMap(currentElementMap);
            // java.awt.Insets takes top, left, bottom, right in that order, so this is a one-unit
            // margin on every side.
            padding.setInsets(new Insets(1, 1, 1, 1));
            // The padding has no children, so onChildrenAdded follows straight after
            // onAttributesInitialized.
            increaseButton.addElement(padding);
            padding.onAttributesInitialized();
            padding.onChildrenAdded();
            // getAppearance is called once per state. Each result gets its own state string
            // ("default", "mouseHover", "pressed") before it is added to the button.
            Appearance defaultAppearance = increaseButton.getAppearance();
            defaultAppearance.setElementMap(currentElementMap);
            defaultAppearance.setState("default");
            increaseButton.addElement(defaultAppearance);
            defaultAppearance.onAttributesInitialized();
            // Sprites come from the static Sprite.checkOut, and every attribute is set before
            // addElement, matching the order used for every element in this class.
            Sprite defaultSprite = Sprite.checkOut();
            defaultSprite.setElementMap(currentElementMap);
            defaultSprite.setHeight(12);
            defaultSprite.setPosition(Anchor.CENTER);
            defaultSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            defaultSprite.setWidth(10);
            // Within this button, the three state sprites share texture, size (10 wide, 12 high)
            // and CENTER anchor; only the values passed to setX and setY differ between states.
            defaultSprite.setX(839);
            defaultSprite.setY(698);
            defaultAppearance.addElement(defaultSprite);
            defaultSprite.onAttributesInitialized();
            defaultSprite.onChildrenAdded();
            // The appearance's onChildrenAdded is called only after its single sprite has had its
            // own onChildrenAdded, so children always finish before their parent.
            defaultAppearance.onChildrenAdded();
            // Same steps as the default state, with state "mouseHover" and different setX/setY
            // values.
            Appearance hoverAppearance = increaseButton.getAppearance();
            hoverAppearance.setElementMap(currentElementMap);
            hoverAppearance.setState("mouseHover");
            increaseButton.addElement(hoverAppearance);
            hoverAppearance.onAttributesInitialized();
            Sprite hoverSprite = Sprite.checkOut();
            hoverSprite.setElementMap(currentElementMap);
            hoverSprite.setHeight(12);
            hoverSprite.setPosition(Anchor.CENTER);
            hoverSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            hoverSprite.setWidth(10);
            hoverSprite.setX(201);
            hoverSprite.setY(676);
            hoverAppearance.addElement(hoverSprite);
            hoverSprite.onAttributesInitialized();
            hoverSprite.onChildrenAdded();
            hoverAppearance.onChildrenAdded();
            // Same steps again with state "pressed"; this closes the three-state set for the
            // increase button.
            Appearance pressedAppearance = increaseButton.getAppearance();
            pressedAppearance.setElementMap(currentElementMap);
            pressedAppearance.setState("pressed");
            increaseButton.addElement(pressedAppearance);
            pressedAppearance.onAttributesInitialized();
            Sprite pressedSprite = Sprite.checkOut();
            pressedSprite.setElementMap(currentElementMap);
            pressedSprite.setHeight(12);
            pressedSprite.setPosition(Anchor.CENTER);
            pressedSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            pressedSprite.setWidth(10);
            pressedSprite.setX(839);
            pressedSprite.setY(713);
            pressedAppearance.addElement(pressedSprite);
            pressedSprite.onAttributesInitialized();
            pressedSprite.onChildrenAdded();
            pressedAppearance.onChildrenAdded();
        }

        // HORIZONTALDECREASEBUTTON
        PlacedWidget decreaseButton = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("horizontalDecreaseButton", false);
        // The decrease button branch repeats the increase button branch step for step: padding of
        // 1 on each side, then three states with one 10 by 12 centered sprite each. Only the
        // setX/setY values differ.
        if (decreaseButton != null) {
            PaddingElement padding = new PaddingElement();
            padding.onCheckOut();
            padding.setElementMap(currentElementMap);
            padding.setInsets(new Insets(1, 1, 1, 1));
            decreaseButton.addElement(padding);
            padding.onAttributesInitialized();
            padding.onChildrenAdded();
            // The default state sprite is added before the hover and pressed states, as in the
            // increase button branch.
            Appearance defaultAppearance = decreaseButton.getAppearance();
            defaultAppearance.setElementMap(currentElementMap);
            defaultAppearance.setState("default");
            decreaseButton.addElement(defaultAppearance);
            defaultAppearance.onAttributesInitialized();
            Sprite defaultSprite = Sprite.checkOut();
            defaultSprite.setElementMap(currentElementMap);
            defaultSprite.setHeight(12);
            defaultSprite.setPosition(Anchor.CENTER);
            defaultSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            defaultSprite.setWidth(10);
            defaultSprite.setX(42);
            defaultSprite.setY(677);
            defaultAppearance.addElement(defaultSprite);
            defaultSprite.onAttributesInitialized();
            defaultSprite.onChildrenAdded();
            defaultAppearance.onChildrenAdded();
            // Hover state for the decrease button; only the sprite Y differs from the default
            // state here (662 against 677), while X stays 42.
            Appearance hoverAppearance = decreaseButton.getAppearance();
            hoverAppearance.setElementMap(currentElementMap);
            hoverAppearance.setState("mouseHover");
            decreaseButton.addElement(hoverAppearance);
            hoverAppearance.onAttributesInitialized();
            Sprite hoverSprite = Sprite.checkOut();
            hoverSprite.setElementMap(currentElementMap);
            hoverSprite.setHeight(12);
            hoverSprite.setPosition(Anchor.CENTER);
            hoverSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            hoverSprite.setWidth(10);
            hoverSprite.setX(42);
            hoverSprite.setY(662);
            hoverAppearance.addElement(hoverSprite);
            hoverSprite.onAttributesInitialized();
            hoverSprite.onChildrenAdded();
            hoverAppearance.onChildrenAdded();
            // Pressed state for the decrease button, built the same way as the other two states.
            Appearance pressedAppearance = decreaseButton.getAppearance();
            pressedAppearance.setElementMap(currentElementMap);
            pressedAppearance.setState("pressed");
            decreaseButton.addElement(pressedAppearance);
            pressedAppearance.onAttributesInitialized();
            Sprite pressedSprite = Sprite.checkOut();
            pressedSprite.setElementMap(currentElementMap);
            pressedSprite.setHeight(12);
            pressedSprite.setPosition(Anchor.CENTER);
            pressedSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
            pressedSprite.setWidth(10);
            pressedSprite.setX(201);
            pressedSprite.setY(661);
            pressedAppearance.addElement(pressedSprite);
            pressedSprite.onAttributesInitialized();
            pressedSprite.onChildrenAdded();
            pressedAppearance.onChildrenAdded();
        }

        // HORIZONTALSLIDER
        PlacedWidget slider = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("horizontalSlider", false);
        // The slider branch holds the nested button lookup and the track. When the slider is
        // missing, neither is built.
        if (slider != null) {
            // Unlike the two buttons, the slider's own appearance gets no state string and no
            // padding.
            Appearance sliderAppearance = slider.getAppearance();
            sliderAppearance.setElementMap(currentElementMap);
            slider.addElement(sliderAppearance);
            // Its onChildrenAdded is held back until after the slider button branch and
            // addSliderTrack have both added children, near the end of this branch.
            sliderAppearance.onAttributesInitialized();

            // HORIZONTALBUTTON
            PlacedWidget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("horizontalButton", false);
            // The slider button lookup starts from sliderAppearance instead of the outer
            // appearance. If the slider button is not found, only the track is added to the
            // slider.
            if (sliderButton != null) {
                Appearance defaultAppearance = sliderButton.getAppearance();
                defaultAppearance.setElementMap(currentElementMap);
                defaultAppearance.setState("default");
                sliderButton.addElement(defaultAppearance);
                defaultAppearance.onAttributesInitialized();

                // Group is built with new like PaddingElement, so onCheckOut is called directly
                // before its element map is set.
                Group group = new Group();
                group.onCheckOut();
                group.setElementMap(currentElementMap);
                defaultAppearance.addElement(group);
                group.onAttributesInitialized();

                // The eight group sprites go round the edge in the order NORTH_WEST, NORTH,
                // NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. The corners are 4 by 4,
                // NORTH and SOUTH are 5 wide and 4 high, and EAST and WEST are 4 wide and 13 high.
                Sprite sprite1 = Sprite.checkOut();
                sprite1.setElementMap(currentElementMap);
                sprite1.setHeight(4);
                sprite1.setPosition(Anchor.NORTH_WEST);
                sprite1.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite1.setWidth(4);
                sprite1.setX(763);
                sprite1.setY(385);
                group.addElement(sprite1);
                sprite1.onAttributesInitialized();
                sprite1.onChildrenAdded();
                Sprite sprite2 = Sprite.checkOut();
                sprite2.setElementMap(currentElementMap);
                sprite2.setHeight(4);
                sprite2.setPosition(Anchor.NORTH);
                sprite2.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite2.setWidth(5);
                sprite2.setX(456);
                sprite2.setY(485);
                group.addElement(sprite2);
                sprite2.onAttributesInitialized();
                sprite2.onChildrenAdded();
                Sprite sprite3 = Sprite.checkOut();
                sprite3.setElementMap(currentElementMap);
                sprite3.setHeight(4);
                sprite3.setPosition(Anchor.NORTH_EAST);
                sprite3.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite3.setWidth(4);
                sprite3.setX(392);
                sprite3.setY(408);
                group.addElement(sprite3);
                sprite3.onAttributesInitialized();
                sprite3.onChildrenAdded();
                Sprite sprite4 = Sprite.checkOut();
                sprite4.setElementMap(currentElementMap);
                sprite4.setHeight(13);
                sprite4.setPosition(Anchor.EAST);
                // The EAST and WEST edge sprites use default_0.tga while the corners and the top
                // and bottom edges use default_1.tga.
                sprite4.setTexture(this.textureSource.getTexture("default_0.tga"));
                sprite4.setWidth(4);
                sprite4.setX(1016);
                sprite4.setY(66);
                group.addElement(sprite4);
                sprite4.onAttributesInitialized();
                sprite4.onChildrenAdded();
                Sprite sprite5 = Sprite.checkOut();
                sprite5.setElementMap(currentElementMap);
                sprite5.setHeight(4);
                sprite5.setPosition(Anchor.SOUTH_EAST);
                sprite5.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite5.setWidth(4);
                sprite5.setX(425);
                sprite5.setY(422);
                group.addElement(sprite5);
                sprite5.onAttributesInitialized();
                sprite5.onChildrenAdded();
                Sprite sprite6 = Sprite.checkOut();
                sprite6.setElementMap(currentElementMap);
                sprite6.setHeight(4);
                sprite6.setPosition(Anchor.SOUTH);
                sprite6.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite6.setWidth(5);
                sprite6.setX(359);
                sprite6.setY(422);
                group.addElement(sprite6);
                sprite6.onAttributesInitialized();
                sprite6.onChildrenAdded();
                Sprite sprite7 = Sprite.checkOut();
                sprite7.setElementMap(currentElementMap);
                sprite7.setHeight(4);
                sprite7.setPosition(Anchor.SOUTH_WEST);
                sprite7.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite7.setWidth(4);
                sprite7.setX(392);
                sprite7.setY(415);
                group.addElement(sprite7);
                sprite7.onAttributesInitialized();
                sprite7.onChildrenAdded();
                Sprite sprite8 = Sprite.checkOut();
                sprite8.setElementMap(currentElementMap);
                sprite8.setHeight(13);
                sprite8.setPosition(Anchor.WEST);
                sprite8.setTexture(this.textureSource.getTexture("default_0.tga"));
                sprite8.setWidth(4);
                sprite8.setX(1016);
                sprite8.setY(34);
                group.addElement(sprite8);
                sprite8.onAttributesInitialized();
                sprite8.onChildrenAdded();
                // The group finishes only after all eight edge sprites have finished, which keeps
                // the child-before-parent order.
                group.onChildrenAdded();

                // ScalableContainer uses a static checkOut like Sprite, so unlike Group no
                // separate onCheckOut call is made here.
                ScalableContainer scalable = ScalableContainer.checkOut();
                scalable.setElementMap(currentElementMap);
                // Both flags are set to true before the container is added, and the same pair is
                // set on every ScalableContainer in this class.
                scalable.setEnabled(true);
                scalable.setScaled(true);
                defaultAppearance.addElement(scalable);
                scalable.onAttributesInitialized();
                // The scalable container holds a single centered sprite, 4 wide and 1 high, in the
                // default state.
                Sprite sprite9 = Sprite.checkOut();
                sprite9.setElementMap(currentElementMap);
                sprite9.setHeight(1);
                sprite9.setPosition(Anchor.CENTER);
                sprite9.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite9.setWidth(4);
                sprite9.setX(49);
                sprite9.setY(548);
                scalable.addElement(sprite9);
                sprite9.onAttributesInitialized();
                sprite9.onChildrenAdded();
                // The container finishes after its one sprite, then control goes back to adding
                // directly to defaultAppearance.
                scalable.onChildrenAdded();

                // This sprite goes straight onto defaultAppearance, outside both the group and the
                // scalable container, and it is the only one here with a rotation
                // (QUARTER_CLOCKWISE).
                Sprite sprite10 = Sprite.checkOut();
                sprite10.setElementMap(currentElementMap);
                sprite10.setHeight(6);
                sprite10.setPosition(Anchor.CENTER);
                sprite10.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite10.setTexture(this.textureSource.getTexture("default_1.tga"));
                sprite10.setWidth(4);
                sprite10.setX(122);
                sprite10.setY(554);
                defaultAppearance.addElement(sprite10);
                sprite10.onAttributesInitialized();
                sprite10.onChildrenAdded();
                // defaultAppearance now holds three children in this order: the edge group, the
                // scalable container and the rotated sprite.
                defaultAppearance.onChildrenAdded();

                // The hover state rebuilds the same three-part layout. Its differences are mostly
                // setX/setY values, plus default_0.tga on the NORTH edge and center sprites and a
                // center height of 2 instead of 1.
                Appearance hoverAppearance = sliderButton.getAppearance();
                hoverAppearance.setElementMap(currentElementMap);
                hoverAppearance.setState("mouseHover");
                sliderButton.addElement(hoverAppearance);
                hoverAppearance.onAttributesInitialized();

                // The group is again created with new and checked out by hand before use.
                Group hoverGroup = new Group();
                hoverGroup.onCheckOut();
                hoverGroup.setElementMap(currentElementMap);
                hoverAppearance.addElement(hoverGroup);
                hoverGroup.onAttributesInitialized();

                Sprite hoverSprite1 = Sprite.checkOut();
                hoverSprite1.setElementMap(currentElementMap);
                hoverSprite1.setHeight(4);
                hoverSprite1.setPosition(Anchor.NORTH_WEST);
                hoverSprite1.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverSprite1.setWidth(4);
                hoverSprite1.setX(1017);
                hoverSprite1.setY(463);
                hoverGroup.addElement(hoverSprite1);
                hoverSprite1.onAttributesInitialized();
                hoverSprite1.onChildrenAdded();
                Sprite hoverSprite2 = Sprite.checkOut();
                hoverSprite2.setElementMap(currentElementMap);
                hoverSprite2.setHeight(4);
                hoverSprite2.setPosition(Anchor.NORTH);
                // Unlike the default state, the NORTH edge sprite in the hover state uses
                // default_0.tga.
                hoverSprite2.setTexture(this.textureSource.getTexture("default_0.tga"));
                hoverSprite2.setWidth(5);
                hoverSprite2.setX(223);
                hoverSprite2.setY(104);
                hoverGroup.addElement(hoverSprite2);
                hoverSprite2.onAttributesInitialized();
                hoverSprite2.onChildrenAdded();
                Sprite hoverSprite3 = Sprite.checkOut();
                hoverSprite3.setElementMap(currentElementMap);
                hoverSprite3.setHeight(4);
                hoverSprite3.setPosition(Anchor.NORTH_EAST);
                hoverSprite3.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverSprite3.setWidth(4);
                hoverSprite3.setX(763);
                hoverSprite3.setY(399);
                hoverGroup.addElement(hoverSprite3);
                hoverSprite3.onAttributesInitialized();
                hoverSprite3.onChildrenAdded();
                Sprite hoverSprite4 = Sprite.checkOut();
                hoverSprite4.setElementMap(currentElementMap);
                hoverSprite4.setHeight(13);
                hoverSprite4.setPosition(Anchor.EAST);
                hoverSprite4.setTexture(this.textureSource.getTexture("default_0.tga"));
                hoverSprite4.setWidth(4);
                hoverSprite4.setX(1016);
                hoverSprite4.setY(50);
                hoverGroup.addElement(hoverSprite4);
                hoverSprite4.onAttributesInitialized();
                hoverSprite4.onChildrenAdded();
                Sprite hoverSprite5 = Sprite.checkOut();
                hoverSprite5.setElementMap(currentElementMap);
                hoverSprite5.setHeight(4);
                hoverSprite5.setPosition(Anchor.SOUTH_EAST);
                hoverSprite5.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverSprite5.setWidth(4);
                hoverSprite5.setX(118);
                hoverSprite5.setY(410);
                hoverGroup.addElement(hoverSprite5);
                hoverSprite5.onAttributesInitialized();
                hoverSprite5.onChildrenAdded();
                Sprite hoverSprite6 = Sprite.checkOut();
                hoverSprite6.setElementMap(currentElementMap);
                hoverSprite6.setHeight(4);
                hoverSprite6.setPosition(Anchor.SOUTH);
                hoverSprite6.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverSprite6.setWidth(5);
                hoverSprite6.setX(590);
                hoverSprite6.setY(776);
                hoverGroup.addElement(hoverSprite6);
                hoverSprite6.onAttributesInitialized();
                hoverSprite6.onChildrenAdded();
                Sprite hoverSprite7 = Sprite.checkOut();
                hoverSprite7.setElementMap(currentElementMap);
                hoverSprite7.setHeight(4);
                hoverSprite7.setPosition(Anchor.SOUTH_WEST);
                hoverSprite7.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverSprite7.setWidth(4);
                hoverSprite7.setX(392);
                hoverSprite7.setY(422);
                hoverGroup.addElement(hoverSprite7);
                hoverSprite7.onAttributesInitialized();
                hoverSprite7.onChildrenAdded();
                Sprite hoverSprite8 = Sprite.checkOut();
                hoverSprite8.setElementMap(currentElementMap);
                hoverSprite8.setHeight(13);
                hoverSprite8.setPosition(Anchor.WEST);
                hoverSprite8.setTexture(this.textureSource.getTexture("default_0.tga"));
                hoverSprite8.setWidth(4);
                hoverSprite8.setX(485);
                hoverSprite8.setY(42);
                hoverGroup.addElement(hoverSprite8);
                hoverSprite8.onAttributesInitialized();
                hoverSprite8.onChildrenAdded();
                // The hover group finishes only after its eight edge sprites, as in the default
                // state.
                hoverGroup.onChildrenAdded();

                ScalableContainer hoverScalable = ScalableContainer.checkOut();
                hoverScalable.setElementMap(currentElementMap);
                hoverScalable.setEnabled(true);
                hoverScalable.setScaled(true);
                hoverAppearance.addElement(hoverScalable);
                hoverScalable.onAttributesInitialized();
                Sprite hoverSprite9 = Sprite.checkOut();
                hoverSprite9.setElementMap(currentElementMap);
                // The center sprite is 2 high here, against 1 in the default state.
                hoverSprite9.setHeight(2);
                hoverSprite9.setPosition(Anchor.CENTER);
                hoverSprite9.setTexture(this.textureSource.getTexture("default_0.tga"));
                hoverSprite9.setWidth(4);
                hoverSprite9.setX(485);
                hoverSprite9.setY(295);
                hoverScalable.addElement(hoverSprite9);
                hoverSprite9.onAttributesInitialized();
                hoverSprite9.onChildrenAdded();
                hoverScalable.onChildrenAdded();

                // The rotated sprite matches the default state's one except for setY (572 against
                // 554).
                Sprite hoverSprite10 = Sprite.checkOut();
                hoverSprite10.setElementMap(currentElementMap);
                hoverSprite10.setHeight(6);
                hoverSprite10.setPosition(Anchor.CENTER);
                hoverSprite10.setRotation(Rotation.QUARTER_CLOCKWISE);
                hoverSprite10.setTexture(this.textureSource.getTexture("default_1.tga"));
                hoverSprite10.setWidth(4);
                hoverSprite10.setX(122);
                hoverSprite10.setY(572);
                hoverAppearance.addElement(hoverSprite10);
                hoverSprite10.onAttributesInitialized();
                hoverSprite10.onChildrenAdded();
                // hoverAppearance finishes after the group, the scalable container and the rotated
                // sprite, matching the default state's order.
                hoverAppearance.onChildrenAdded();

                // The pressed state builds its first seven edge sprites inline. Its WEST edge
                // sprite, center container and rotated sprite come from the helper methods below,
                // which give the same tree shape as the inline code in the other states.
                Appearance pressedAppearance = sliderButton.getAppearance();
                pressedAppearance.setElementMap(currentElementMap);
                pressedAppearance.setState("pressed");
                sliderButton.addElement(pressedAppearance);
                pressedAppearance.onAttributesInitialized();

                Group pressedGroup = new Group();
                pressedGroup.onCheckOut();
                pressedGroup.setElementMap(currentElementMap);
                pressedAppearance.addElement(pressedGroup);
                pressedGroup.onAttributesInitialized();

                // The NORTH_WEST corner in the pressed state uses default_0.tga, while the other
                // two states use default_1.tga for this corner.
                Sprite pressedSprite1 = Sprite.checkOut();
                pressedSprite1.setElementMap(currentElementMap);
                pressedSprite1.setHeight(4);
                pressedSprite1.setPosition(Anchor.NORTH_WEST);
                pressedSprite1.setTexture(this.textureSource.getTexture("default_0.tga"));
                pressedSprite1.setWidth(4);
                pressedSprite1.setX(1013);
                pressedSprite1.setY(305);
                pressedGroup.addElement(pressedSprite1);
                pressedSprite1.onAttributesInitialized();
                pressedSprite1.onChildrenAdded();
                Sprite pressedSprite2 = Sprite.checkOut();
                pressedSprite2.setElementMap(currentElementMap);
                pressedSprite2.setHeight(4);
                pressedSprite2.setPosition(Anchor.NORTH);
                pressedSprite2.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedSprite2.setWidth(5);
                pressedSprite2.setX(207);
                pressedSprite2.setY(616);
                pressedGroup.addElement(pressedSprite2);
                pressedSprite2.onAttributesInitialized();
                pressedSprite2.onChildrenAdded();
                Sprite pressedSprite3 = Sprite.checkOut();
                pressedSprite3.setElementMap(currentElementMap);
                pressedSprite3.setHeight(4);
                pressedSprite3.setPosition(Anchor.NORTH_EAST);
                pressedSprite3.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedSprite3.setWidth(4);
                pressedSprite3.setX(425);
                pressedSprite3.setY(408);
                pressedGroup.addElement(pressedSprite3);
                pressedSprite3.onAttributesInitialized();
                pressedSprite3.onChildrenAdded();
                Sprite pressedSprite4 = Sprite.checkOut();
                pressedSprite4.setElementMap(currentElementMap);
                pressedSprite4.setHeight(13);
                pressedSprite4.setPosition(Anchor.EAST);
                pressedSprite4.setTexture(this.textureSource.getTexture("default_0.tga"));
                pressedSprite4.setWidth(4);
                pressedSprite4.setX(44);
                pressedSprite4.setY(28);
                pressedGroup.addElement(pressedSprite4);
                pressedSprite4.onAttributesInitialized();
                pressedSprite4.onChildrenAdded();
                Sprite pressedSprite5 = Sprite.checkOut();
                pressedSprite5.setElementMap(currentElementMap);
                pressedSprite5.setHeight(4);
                pressedSprite5.setPosition(Anchor.SOUTH_EAST);
                pressedSprite5.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedSprite5.setWidth(4);
                pressedSprite5.setX(677);
                pressedSprite5.setY(385);
                pressedGroup.addElement(pressedSprite5);
                pressedSprite5.onAttributesInitialized();
                pressedSprite5.onChildrenAdded();
                Sprite pressedSprite6 = Sprite.checkOut();
                pressedSprite6.setElementMap(currentElementMap);
                pressedSprite6.setHeight(4);
                pressedSprite6.setPosition(Anchor.SOUTH);
                pressedSprite6.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedSprite6.setWidth(5);
                pressedSprite6.setX(890);
                pressedSprite6.setY(485);
                pressedGroup.addElement(pressedSprite6);
                pressedSprite6.onAttributesInitialized();
                pressedSprite6.onChildrenAdded();
                Sprite pressedSprite7 = Sprite.checkOut();
                pressedSprite7.setElementMap(currentElementMap);
                pressedSprite7.setHeight(4);
                pressedSprite7.setPosition(Anchor.SOUTH_WEST);
                pressedSprite7.setTexture(this.textureSource.getTexture("default_1.tga"));
                pressedSprite7.setWidth(4);
                pressedSprite7.setX(31);
                pressedSprite7.setY(375);
                pressedGroup.addElement(pressedSprite7);
                pressedSprite7.onAttributesInitialized();
                pressedSprite7.onChildrenAdded();
                // addLeftEdgeIcon supplies the eighth edge sprite (WEST, 4 by 13). It runs before
                // pressedGroup.onChildrenAdded so the group finishes after all eight sprites, and
                // its return value is not needed because the helper adds the sprite itself.
                addLeftEdgeIcon(pressedGroup);
                pressedGroup.onChildrenAdded();
                // The center container and then the rotated sprite are added in that order,
                // keeping the same child order as the default and hover states.
                addCenterMarker(pressedAppearance);
                addRotatedArrow(pressedAppearance);
                // The pressed appearance finishes last, after the helpers have completed their own
                // elements.
                pressedAppearance.onChildrenAdded();
            }
            // The track is added to sliderAppearance after the slider button branch and whether or
            // not the slider button was found, so it is always the slider's last child.
            addSliderTrack(sliderAppearance);
            sliderAppearance.onChildrenAdded();
        }
        // The outer appearance finishes even when all three lookups return null, in which case it
        // finishes with no children added by this method.
        appearance.onChildrenAdded();
    }

    /**
     * Adds one WEST-anchored sprite, 4 wide and 13 high with default_0.tga, to the given container
     * and returns it already attached. peek throws EmptyStackException if no initialize call has
     * pushed a map. If the stack was filled but textureSource is still null, getTexture throws
     * NullPointerException.
     */
    public UiElement addLeftEdgeIcon(UiElement container) {
        ElementMap currentElementMap = this.elementMapStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.textureSource.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        // The sprite is attached before onAttributesInitialized, keeping the same order as the
        // inline sprites in initialize.
        container.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // The returned sprite is already a child of container; a caller that added it again would
        // attach it twice.
        return sprite;
    }

    /**
     * Adds a scaled ScalableContainer holding one centered sprite, 4 wide and 2 high with
     * default_0.tga, and returns the container, not the sprite. It has the same preconditions on
     * initialize as addLeftEdgeIcon.
     */
    public UiElement addCenterMarker(UiElement container) {
        ElementMap currentElementMap = this.elementMapStack.peek();

        ScalableContainer scalable = ScalableContainer.checkOut();
        scalable.setElementMap(currentElementMap);
        scalable.setEnabled(true);
        scalable.setScaled(true);
        // The container is attached to the given parent before its own sprite is created, so the
        // sprite's addElement targets an element that is already in the tree.
        container.addElement(scalable);
        scalable.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureSource.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scalable.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // The container finishes after its single sprite has called onChildrenAdded.
        scalable.onChildrenAdded();

        // Returning the container lets a caller reach the sprite through it; the sprite itself is
        // not returned.
        return scalable;
    }

    /**
     * Adds one centered sprite, 4 wide and 6 high, rotated QUARTER_CLOCKWISE, with default_1.tga,
     * to the given container and returns it already attached.
     */
    public UiElement addRotatedArrow(UiElement container) {
        ElementMap currentElementMap = this.elementMapStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        // The rotation is set with the other attributes, before the sprite is attached and before
        // onAttributesInitialized.
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        container.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        return sprite;
    }

    /**
     * Builds the slider track as one scaled ScalableContainer with nine sprites laid out in three
     * rows: NORTH_WEST, NORTH, NORTH_EAST; then WEST, CENTER, EAST; then SOUTH_WEST, SOUTH,
     * SOUTH_EAST. It returns the container already attached to the given parent.
     */
    public UiElement addSliderTrack(UiElement container) {
        ElementMap currentElementMap = this.elementMapStack.peek();

        ScalableContainer scalable = ScalableContainer.checkOut();
        scalable.setElementMap(currentElementMap);
        scalable.setEnabled(true);
        scalable.setScaled(true);
        container.addElement(scalable);
        scalable.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        // The top and bottom rows are 3 high and the middle row is 1 high; the outer columns are 4
        // wide and the middle column is 2 wide. Added up, that is 4+2+4 = 10 across and 3+1+3 = 7
        // down at the values set.
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scalable.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentElementMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH);
        // The NORTH sprite is the only one of the nine that uses default_0.tga; the other eight
        // use default_1.tga.
        sprite2.setTexture(this.textureSource.getTexture("default_0.tga"));
        sprite2.setWidth(2);
        sprite2.setX(231);
        sprite2.setY(348);
        scalable.addElement(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentElementMap);
        sprite3.setHeight(3);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(943);
        sprite3.setY(485);
        scalable.addElement(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentElementMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.WEST);
        sprite4.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite4.setWidth(4);
        sprite4.setX(393);
        sprite4.setY(371);
        scalable.addElement(sprite4);
        sprite4.onAttributesInitialized();
        sprite4.onChildrenAdded();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentElementMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite5.setWidth(2);
        sprite5.setX(681);
        sprite5.setY(453);
        scalable.addElement(sprite5);
        sprite5.onAttributesInitialized();
        sprite5.onChildrenAdded();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentElementMap);
        sprite6.setHeight(1);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1017);
        sprite6.setY(368);
        scalable.addElement(sprite6);
        sprite6.onAttributesInitialized();
        sprite6.onChildrenAdded();

        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentElementMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite7.setWidth(4);
        sprite7.setX(1000);
        sprite7.setY(614);
        scalable.addElement(sprite7);
        sprite7.onAttributesInitialized();
        sprite7.onChildrenAdded();

        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(currentElementMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite8.setWidth(2);
        sprite8.setX(593);
        sprite8.setY(653);
        scalable.addElement(sprite8);
        sprite8.onAttributesInitialized();
        sprite8.onChildrenAdded();

        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(currentElementMap);
        sprite9.setHeight(3);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite9.setWidth(4);
        sprite9.setX(993);
        sprite9.setY(614);
        scalable.addElement(sprite9);
        sprite9.onAttributesInitialized();
        sprite9.onChildrenAdded();
        // The container finishes only after all nine sprites have finished, and only then is it
        // returned to addSliderTrack's caller.
        scalable.onChildrenAdded();

        return scalable;
    }
}
