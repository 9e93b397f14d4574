/*
 * Builds a tree of appearance, group, scaled, color, padding and sprite elements under one widget
 * and under child widgets found by theme element name, all in one initialize call. initialize
 * pushes the given element map onto a stack and keeps the texture loader in a field. Every build
 * helper reads both back, so the helpers work only after initialize has run. Control descends from
 * the root appearance into the list, its two scrollbars, their arrow buttons, sliders and thumb
 * buttons, and any lookup that returns null skips its whole branch. Each element is attached to
 * its parent and opened with begin before its own children are added, then closed with end. The
 * helpers follow the same bracket for whatever parent they are handed, but leave opening and
 * closing that parent to the caller.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Applies the blue skin's appearances, borders and scrollbar sprites to a themed widget tree.
 */
public class SkinBuilder implements ElementInitializer {

    /**
     * Set on each initialize call and read by every build helper through loadTexture; until
     * initialize has run it is null. Each sprite calls loadTexture again with its file name, so
     * one pass makes as many loadTexture calls as it builds sprites.
     */
    private TextureLoader resources;
    /**
     * initialize pushes its map here and each helper takes the top with peek as its first step, so
     * a helper uses the map from the most recent initialize call. Before any push, peek throws
     * EmptyStackException, and in every helper that happens before resources is touched. A null
     * map can be pushed; peek then returns null and the registration guards skip registerElement.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Builds the whole skin under the widget's appearance in one pass. Every element follows the
     * same order: set its map, attach it to its parent, call begin, add its children, then call
     * end. The children go between begin and end, so moving an addChild after its parent's end can
     * leave that child out of the parent.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {
        // Stored before any element is built, so the helpers called further down, such as
        // buildFrame and buildVerticalScrollbar, load their textures through the same loader as
        // the inline sprites.
        this.resources = resources;
        // Each call pushes one more map and the helpers read the top, so for the rest of this pass
        // they work with the map passed to this call.
        this.elementStack.push(elementMap);
        // peek returns the map just pushed, so currentMap is the same object as elementMap; every
        // element built in this pass, including those built inside helpers, is given this one map.
        ElementMap currentMap = elementStack.peek();

        // The root appearance comes from the widget passed in. Every later lookup for a child
        // widget climbs from this appearance or from an appearance nested under one of the widgets
        // it leads to.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        // The appearance is attached to the widget before begin. The lookups for child widgets
        // further down climb from this appearance to its PlacedWidget parent, so the attachment must
        // happen first.
        widget.addChild(appearance);
        // Once begun, the root appearance stays open through the background, the border and every
        // child-widget branch below, and is closed only at the very end of the method.
        appearance.begin();
        // The background is a scaled element holding one centred sprite. setElementMap runs before
        // registerElement, so the element the map receives already has currentMap set.
        String propId = "blueRadioDefaultBackground";
        ScaledElement background = ScaledElement.checkOut();
        background.setElementMap(currentMap);
        // Registration happens only when currentMap is not null; with a null map the background is
        // still built, attached, opened and closed, just not registered under its id.
        if (currentMap != null && propId != null) {
            currentMap.registerElement(propId, background);
        }
        // Only setScaled is called on this background; the scaled elements built by the helpers
        // and by the thumb button blocks also call setEnabled(true).
        background.setScaled(true);
        appearance.addChild(background);
        background.begin();
        // This sprite sets height 7, width 1, anchor CENTER, x 427 and y 831 on default_1.tga; the
        // list background further down repeats exactly these values on its own sprite.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(427);
        sprite.setY(831);
        background.addChild(sprite);
        sprite.begin();
        // end follows begin directly because no sprite in this class receives children; every
        // sprite here is closed by the same empty begin and end pair.
        sprite.end();

        // Closing the background after its single sprite keeps that sprite inside it; the border
        // group that follows is added to the appearance, not to the background.
        background.end();

        // Groups are made with new and init rather than checkOut, and init runs before
        // setElementMap for every Group and PaddingElement in this class.
        String propId1 = "blueRadioDefaultBorder";
        Group border = new Group();
        border.init();
        border.setElementMap(currentMap);
        if (currentMap != null && propId1 != null) {
            // As with the background, the border is registered only when currentMap is not null,
            // and is built and attached either way.
            currentMap.registerElement(propId1, border);
        }
        appearance.addChild(border);
        border.begin();
        // The eight border sprites go round the anchors in the order NORTH_WEST, NORTH,
        // NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST, with no CENTER piece; the list
        // border below repeats all eight with identical values.
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        // The four corner pieces and the EAST and WEST pieces set width 5, NORTH and SOUTH set
        // width 1; heights are 5 on the top row, 8 for EAST and WEST, and 7 on the bottom row.
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(resources.loadTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(495);
        sprite1.setY(508);
        border.addChild(sprite1);
        sprite1.begin();
        sprite1.end();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setHeight(5);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(resources.loadTexture("default_1.tga"));
        sprite2.setWidth(1);
        sprite2.setX(160);
        sprite2.setY(502);
        border.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(5);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(resources.loadTexture("default_1.tga"));
        sprite3.setWidth(5);
        sprite3.setX(890);
        sprite3.setY(492);
        border.addChild(sprite3);
        sprite3.begin();
        sprite3.end();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentMap);
        sprite4.setHeight(8);
        sprite4.setPosition(Anchor.EAST);
        sprite4.setTexture(resources.loadTexture("default_1.tga"));
        sprite4.setWidth(5);
        sprite4.setX(755);
        sprite4.setY(846);
        border.addChild(sprite4);
        sprite4.begin();
        sprite4.end();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(7);
        sprite5.setPosition(Anchor.SOUTH_EAST);
        sprite5.setTexture(resources.loadTexture("default_1.tga"));
        sprite5.setWidth(5);
        sprite5.setX(590);
        sprite5.setY(813);
        border.addChild(sprite5);
        sprite5.begin();
        sprite5.end();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentMap);
        sprite6.setHeight(7);
        sprite6.setPosition(Anchor.SOUTH);
        sprite6.setTexture(resources.loadTexture("default_1.tga"));
        sprite6.setWidth(1);
        sprite6.setX(675);
        sprite6.setY(677);
        border.addChild(sprite6);
        sprite6.begin();
        sprite6.end();

        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(7);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(resources.loadTexture("default_1.tga"));
        sprite7.setWidth(5);
        sprite7.setX(809);
        sprite7.setY(803);
        border.addChild(sprite7);
        sprite7.begin();
        sprite7.end();

        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(currentMap);
        sprite8.setHeight(8);
        sprite8.setPosition(Anchor.WEST);
        sprite8.setTexture(resources.loadTexture("default_1.tga"));
        sprite8.setWidth(5);
        sprite8.setX(1013);
        sprite8.setY(831);
        border.addChild(sprite8);
        sprite8.begin();
        sprite8.end();

        // The border is closed after all eight sprites and before the child-widget lookups, so
        // nothing found by name ends up inside it.
        border.end();

        // The search climbs to the nearest PlacedWidget above the appearance and asks it for a named
        // child. The false argument is passed through unchanged, and a null result skips that
        // whole section.
        Widget renderableWidget = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("renderable", false);
        // When found, renderable gets an appearance with no state and no children; it is still
        // given currentMap, attached, opened and closed.
        if (renderableWidget != null) {
            // The cast throws ClassCastException if the widget found by name is not a
            // PlacedWidget; the same holds for every cast on a looked-up widget in this class.
            Appearance appearance1 = ((PlacedWidget) renderableWidget).getAppearance();
            appearance1.setElementMap(currentMap);
            renderableWidget.addChild(appearance1);
            appearance1.begin();
            appearance1.end();

        }

        // This lookup climbs again from the root appearance, so the button is searched for under
        // the same PlacedWidget as renderable, whether or not renderable was found.
        Widget buttonWidget = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("button", false);
        if (buttonWidget != null) {
            // Four states are built in turn: default, mouseHover, pressed and disabled. Each calls
            // getAppearance afresh, sets its state before addChild, and is closed before the next
            // one is opened, so the state brackets follow each other rather than nesting.
            Appearance appearance1 = ((PlacedWidget) buttonWidget).getAppearance();
            appearance1.setElementMap(currentMap);
            appearance1.setState("default");
            buttonWidget.addChild(appearance1);
            appearance1.begin();
            // The four button sprites share height 9, width 11 and anchor CENTER and differ only
            // in source: default 615,256, mouseHover 282,485, pressed 683,165 on default_0.tga,
            // disabled 294,255; the other three use default_1.tga.
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(currentMap);
            sprite9.setHeight(9);
            sprite9.setPosition(Anchor.CENTER);
            sprite9.setTexture(resources.loadTexture("default_1.tga"));
            sprite9.setWidth(11);
            sprite9.setX(615);
            sprite9.setY(256);
            appearance1.addChild(sprite9);
            sprite9.begin();
            sprite9.end();

            appearance1.end();

            Appearance appearance2 = ((PlacedWidget) buttonWidget).getAppearance();
            appearance2.setElementMap(currentMap);
            appearance2.setState("mouseHover");
            buttonWidget.addChild(appearance2);
            appearance2.begin();
            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(currentMap);
            sprite10.setHeight(9);
            sprite10.setPosition(Anchor.CENTER);
            sprite10.setTexture(resources.loadTexture("default_1.tga"));
            sprite10.setWidth(11);
            sprite10.setX(282);
            sprite10.setY(485);
            appearance2.addChild(sprite10);
            sprite10.begin();
            sprite10.end();

            appearance2.end();

            Appearance appearance3 = ((PlacedWidget) buttonWidget).getAppearance();
            appearance3.setElementMap(currentMap);
            appearance3.setState("pressed");
            buttonWidget.addChild(appearance3);
            appearance3.begin();
            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(currentMap);
            sprite11.setHeight(9);
            sprite11.setPosition(Anchor.CENTER);
            sprite11.setTexture(resources.loadTexture("default_0.tga"));
            sprite11.setWidth(11);
            sprite11.setX(683);
            sprite11.setY(165);
            appearance3.addChild(sprite11);
            sprite11.begin();
            sprite11.end();

            appearance3.end();

            // disabled appears only on this top-level button; the arrow and thumb buttons of both
            // scrollbars get default, mouseHover and pressed only.
            Appearance appearance4 = ((PlacedWidget) buttonWidget).getAppearance();
            appearance4.setElementMap(currentMap);
            appearance4.setState("disabled");
            buttonWidget.addChild(appearance4);
            appearance4.begin();
            Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(currentMap);
            sprite12.setHeight(9);
            sprite12.setPosition(Anchor.CENTER);
            sprite12.setTexture(resources.loadTexture("default_1.tga"));
            sprite12.setWidth(11);
            sprite12.setX(294);
            sprite12.setY(255);
            appearance4.addChild(sprite12);
            sprite12.begin();
            sprite12.end();

            appearance4.end();

        }

        // The list branch rebuilds the background and border under the list's own appearance, adds
        // a color, then descends into both scrollbars. appearance1 stays open until
        // buildVerticalScrollbar has returned, so both scrollbar branches run inside its bracket.
        Widget listWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("list", false);
        if (listWidget != null) {
            Appearance appearance1 = ((PlacedWidget) listWidget).getAppearance();
            appearance1.setElementMap(currentMap);
            listWidget.addChild(appearance1);
            appearance1.begin();
            // The same id as the root background is used here, now with background1, so within one
            // pass the map is handed two different elements under blueRadioDefaultBackground when
            // both the root and the list are built.
            String propId2 = "blueRadioDefaultBackground";
            ScaledElement background1 = ScaledElement.checkOut();
            background1.setElementMap(currentMap);
            if (currentMap != null && propId2 != null) {
                currentMap.registerElement(propId2, background1);
            }
            background1.setScaled(true);
            appearance1.addChild(background1);
            background1.begin();
            // Same sprite values as the root background's sprite: height 7, width 1, CENTER,
            // 427,831 on default_1.tga. The two copies are separate, so editing one leaves the
            // other unchanged.
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(currentMap);
            sprite9.setHeight(7);
            sprite9.setPosition(Anchor.CENTER);
            sprite9.setTexture(resources.loadTexture("default_1.tga"));
            sprite9.setWidth(1);
            sprite9.setX(427);
            sprite9.setY(831);
            background1.addChild(sprite9);
            sprite9.begin();
            sprite9.end();

            background1.end();

            // blueRadioDefaultBorder is likewise passed a second time in this pass, now with
            // border1.
            String propId3 = "blueRadioDefaultBorder";
            Group border1 = new Group();
            border1.init();
            border1.setElementMap(currentMap);
            if (currentMap != null && propId3 != null) {
                currentMap.registerElement(propId3, border1);
            }
            appearance1.addChild(border1);
            border1.begin();
            // These eight sprites match the root border piece for piece, in the same anchor order;
            // a change to one copy of the border does not reach the other.
            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(currentMap);
            sprite10.setHeight(5);
            sprite10.setPosition(Anchor.NORTH_WEST);
            sprite10.setTexture(resources.loadTexture("default_1.tga"));
            sprite10.setWidth(5);
            sprite10.setX(495);
            sprite10.setY(508);
            border1.addChild(sprite10);
            sprite10.begin();
            sprite10.end();

            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(currentMap);
            sprite11.setHeight(5);
            sprite11.setPosition(Anchor.NORTH);
            sprite11.setTexture(resources.loadTexture("default_1.tga"));
            sprite11.setWidth(1);
            sprite11.setX(160);
            sprite11.setY(502);
            border1.addChild(sprite11);
            sprite11.begin();
            sprite11.end();

            Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(currentMap);
            sprite12.setHeight(5);
            sprite12.setPosition(Anchor.NORTH_EAST);
            sprite12.setTexture(resources.loadTexture("default_1.tga"));
            sprite12.setWidth(5);
            sprite12.setX(890);
            sprite12.setY(492);
            border1.addChild(sprite12);
            sprite12.begin();
            sprite12.end();

            Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(currentMap);
            sprite13.setHeight(8);
            sprite13.setPosition(Anchor.EAST);
            sprite13.setTexture(resources.loadTexture("default_1.tga"));
            sprite13.setWidth(5);
            sprite13.setX(755);
            sprite13.setY(846);
            border1.addChild(sprite13);
            sprite13.begin();
            sprite13.end();

            Sprite sprite14 = Sprite.checkOut();
            sprite14.setElementMap(currentMap);
            sprite14.setHeight(7);
            sprite14.setPosition(Anchor.SOUTH_EAST);
            sprite14.setTexture(resources.loadTexture("default_1.tga"));
            sprite14.setWidth(5);
            sprite14.setX(590);
            sprite14.setY(813);
            border1.addChild(sprite14);
            sprite14.begin();
            sprite14.end();

            Sprite sprite15 = Sprite.checkOut();
            sprite15.setElementMap(currentMap);
            sprite15.setHeight(7);
            sprite15.setPosition(Anchor.SOUTH);
            sprite15.setTexture(resources.loadTexture("default_1.tga"));
            sprite15.setWidth(1);
            sprite15.setX(675);
            sprite15.setY(677);
            border1.addChild(sprite15);
            sprite15.begin();
            sprite15.end();

            Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(currentMap);
            sprite16.setHeight(7);
            sprite16.setPosition(Anchor.SOUTH_WEST);
            sprite16.setTexture(resources.loadTexture("default_1.tga"));
            sprite16.setWidth(5);
            sprite16.setX(809);
            sprite16.setY(803);
            border1.addChild(sprite16);
            sprite16.begin();
            sprite16.end();

            Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(currentMap);
            sprite17.setHeight(8);
            sprite17.setPosition(Anchor.WEST);
            sprite17.setTexture(resources.loadTexture("default_1.tga"));
            sprite17.setWidth(5);
            sprite17.setX(1013);
            sprite17.setY(831);
            border1.addChild(sprite17);
            sprite17.begin();
            sprite17.end();

            border1.end();

            // The only ColorElement in this class, registered under mecanicBlueColor when
            // currentMap is not null. Its Color2 is built from four float literals and the element
            // is added to the list appearance after the background and the border.
            String propId4 = "mecanicBlueColor";
            ColorElement color = ColorElement.checkOut();
            color.setElementMap(currentMap);
            if (currentMap != null && propId4 != null) {
                currentMap.registerElement(propId4, color);
            }
            color.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
            appearance1.addChild(color);
            color.begin();
            // The color has no children, so it is closed at once; the list appearance itself stays
            // open for the scrollbar branches.
            color.end();

            // This lookup climbs from appearance1 rather than the root appearance, so it starts at
            // the list's PlacedWidget and searches under the list.
            Widget horizontalScrollbar = appearance1.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("horizontalScrollbar", false);
            if (horizontalScrollbar != null) {
                Appearance appearance2 = ((PlacedWidget) horizontalScrollbar).getAppearance();
                // The scrollbar appearance gets no state and stays open while both arrow buttons
                // and the slider are built; it is closed only after the slider block.
                appearance2.setElementMap(currentMap);
                horizontalScrollbar.addChild(appearance2);
                appearance2.begin();
                // Both arrow-button lookups climb from appearance2, the scrollbar's appearance, so
                // the buttons are searched for under the scrollbar.
                Widget increaseButton = appearance2.getParentOfType(PlacedWidget.class)
                        .getWidgetByThemeElementName("horizontalIncreaseButton", false);
                if (increaseButton != null) {
                    // Each arrow button first receives a PaddingElement with java.awt.Insets(1, 1,
                    // 1, 1), one unit each on top, left, bottom and right, added before its state
                    // appearances. It has no children, so begin and end come back to back.
                    PaddingElement padding = new PaddingElement();
                    padding.init();
                    padding.setElementMap(currentMap);
                    padding.setInsets(new Insets(1, 1, 1, 1));
                    increaseButton.addChild(padding);
                    padding.begin();
                    padding.end();

                    Appearance appearance3 = ((PlacedWidget) increaseButton).getAppearance();
                    appearance3.setElementMap(currentMap);
                    appearance3.setState("default");
                    increaseButton.addChild(appearance3);
                    appearance3.begin();
                    // The three increase-button sprites share height 12, width 10, CENTER and
                    // default_1.tga; default is 839,698, mouseHover 201,676 and pressed 839,713,
                    // so default and pressed differ only in y.
                    Sprite sprite18 = Sprite.checkOut();
                    sprite18.setElementMap(currentMap);
                    sprite18.setHeight(12);
                    sprite18.setPosition(Anchor.CENTER);
                    sprite18.setTexture(resources.loadTexture("default_1.tga"));
                    sprite18.setWidth(10);
                    sprite18.setX(839);
                    sprite18.setY(698);
                    appearance3.addChild(sprite18);
                    sprite18.begin();
                    sprite18.end();

                    appearance3.end();

                    Appearance appearance4 = ((PlacedWidget) increaseButton).getAppearance();
                    appearance4.setElementMap(currentMap);
                    appearance4.setState("mouseHover");
                    increaseButton.addChild(appearance4);
                    appearance4.begin();
                    Sprite sprite19 = Sprite.checkOut();
                    sprite19.setElementMap(currentMap);
                    sprite19.setHeight(12);
                    sprite19.setPosition(Anchor.CENTER);
                    sprite19.setTexture(resources.loadTexture("default_1.tga"));
                    sprite19.setWidth(10);
                    sprite19.setX(201);
                    sprite19.setY(676);
                    appearance4.addChild(sprite19);
                    sprite19.begin();
                    sprite19.end();

                    appearance4.end();

                    Appearance appearance5 = ((PlacedWidget) increaseButton).getAppearance();
                    appearance5.setElementMap(currentMap);
                    appearance5.setState("pressed");
                    increaseButton.addChild(appearance5);
                    appearance5.begin();
                    Sprite sprite20 = Sprite.checkOut();
                    sprite20.setElementMap(currentMap);
                    sprite20.setHeight(12);
                    sprite20.setPosition(Anchor.CENTER);
                    sprite20.setTexture(resources.loadTexture("default_1.tga"));
                    sprite20.setWidth(10);
                    sprite20.setX(839);
                    sprite20.setY(713);
                    appearance5.addChild(sprite20);
                    sprite20.begin();
                    sprite20.end();

                    appearance5.end();

                }

                Widget decreaseButton = appearance2.getParentOfType(PlacedWidget.class)
                        .getWidgetByThemeElementName("horizontalDecreaseButton", false);
                if (decreaseButton != null) {
                    PaddingElement padding = new PaddingElement();
                    padding.init();
                    padding.setElementMap(currentMap);
                    padding.setInsets(new Insets(1, 1, 1, 1));
                    decreaseButton.addChild(padding);
                    padding.begin();
                    padding.end();

                    Appearance appearance3 = ((PlacedWidget) decreaseButton).getAppearance();
                    appearance3.setElementMap(currentMap);
                    appearance3.setState("default");
                    decreaseButton.addChild(appearance3);
                    appearance3.begin();
                    // Decrease-button values: default 42,677, mouseHover 42,662, pressed 201,661,
                    // with the same size, anchor and texture as the increase button.
                    Sprite sprite18 = Sprite.checkOut();
                    sprite18.setElementMap(currentMap);
                    sprite18.setHeight(12);
                    sprite18.setPosition(Anchor.CENTER);
                    sprite18.setTexture(resources.loadTexture("default_1.tga"));
                    sprite18.setWidth(10);
                    sprite18.setX(42);
                    sprite18.setY(677);
                    appearance3.addChild(sprite18);
                    sprite18.begin();
                    sprite18.end();

                    appearance3.end();

                    Appearance appearance4 = ((PlacedWidget) decreaseButton).getAppearance();
                    appearance4.setElementMap(currentMap);
                    appearance4.setState("mouseHover");
                    decreaseButton.addChild(appearance4);
                    appearance4.begin();
                    Sprite sprite19 = Sprite.checkOut();
                    sprite19.setElementMap(currentMap);
                    sprite19.setHeight(12);
                    sprite19.setPosition(Anchor.CENTER);
                    sprite19.setTexture(resources.loadTexture("default_1.tga"));
                    sprite19.setWidth(10);
                    sprite19.setX(42);
                    sprite19.setY(662);
                    appearance4.addChild(sprite19);
                    sprite19.begin();
                    sprite19.end();

                    appearance4.end();

                    Appearance appearance5 = ((PlacedWidget) decreaseButton).getAppearance();
                    appearance5.setElementMap(currentMap);
                    appearance5.setState("pressed");
                    decreaseButton.addChild(appearance5);
                    appearance5.begin();
                    Sprite sprite20 = Sprite.checkOut();
                    sprite20.setElementMap(currentMap);
                    sprite20.setHeight(12);
                    sprite20.setPosition(Anchor.CENTER);
                    sprite20.setTexture(resources.loadTexture("default_1.tga"));
                    sprite20.setWidth(10);
                    sprite20.setX(201);
                    sprite20.setY(661);
                    appearance5.addChild(sprite20);
                    sprite20.begin();
                    sprite20.end();

                    appearance5.end();

                }

                // The slider lookup also starts from appearance2; the slider's appearance is left
                // open across the thumb button block and buildFrameCorners.
                Widget horizontalSlider = appearance2.getParentOfType(PlacedWidget.class)
                        .getWidgetByThemeElementName("horizontalSlider", false);
                if (horizontalSlider != null) {
                    Appearance appearance3 = ((PlacedWidget) horizontalSlider).getAppearance();
                    appearance3.setElementMap(currentMap);
                    horizontalSlider.addChild(appearance3);
                    appearance3.begin();
                    // The thumb lookup climbs from appearance3, the slider's appearance, so it
                    // searches under the slider.
                    Widget horizontalButton = appearance3.getParentOfType(PlacedWidget.class)
                            .getWidgetByThemeElementName("horizontalButton", false);
                    if (horizontalButton != null) {
                        // Only the default state is opened here. The three helpers that follow
                        // each add to appearance4 and close their own element before returning, so
                        // all three land inside this appearance, in the order frame, arrow icon,
                        // rotated arrow.
                        Appearance appearance4 = ((PlacedWidget) horizontalButton).getAppearance();
                        appearance4.setElementMap(currentMap);
                        appearance4.setState("default");
                        horizontalButton.addChild(appearance4);
                        appearance4.begin();
                        buildFrame(appearance4);
                        buildArrowIcon(appearance4);
                        buildRotatedArrow(appearance4);
                        // appearance4 is closed before the hover and pressed helpers run, because
                        // each of those opens and closes a new appearance on horizontalButton;
                        // this keeps the three state brackets one after another.
                        appearance4.end();

                        // Both helpers receive the widget, not an appearance, because they cast it
                        // to PlacedWidget to get their own appearance; passing appearance4 would
                        // make that cast throw.
                        buildHoverState(horizontalButton);
                        buildPressedState(horizontalButton);
                    }

                    // buildFrameCorners adds to the slider's appearance after the thumb block, so
                    // it runs whenever the slider was found, whether or not horizontalButton was.
                    buildFrameCorners(appearance3);
                    appearance3.end();

                }

                // appearance2 closes after the buttons and the slider; when none of them is found
                // it is still attached, opened and closed with no children.
                appearance2.end();

            }

            // The vertical scrollbar is handled by a helper that climbs from appearance1, called
            // before appearance1 closes just as the horizontal scrollbar block is; its return
            // value is not used.
            buildVerticalScrollbar(appearance1);
            appearance1.end();

        }

        // The root appearance closes last; by this point every element opened in this method,
        // directly or through a helper, has been closed.
        appearance.end();
    }

    /**
     * Adds to theme a Group of eight sprites, anchors NORTH_WEST through WEST with no CENTER, and
     * returns that group already closed. Corners set width 4 and height 4, NORTH and SOUTH width 5
     * and height 4, EAST and WEST width 4 and height 13 from default_0.tga; the other six use
     * default_1.tga. The verticalButton default state in buildVerticalScrollbar builds a group
     * with these same values inline, so editing this method changes only the horizontal thumb.
     */
    public UiElement buildFrame(UiElement theme) {
        // Like every helper, this reads the top of elementStack and the resources field, both set
        // by initialize. The group is added to theme, but theme is neither opened nor closed here,
        // so bracketing theme stays with the caller.
        ElementMap currentMap = elementStack.peek();
        Group group = new Group();
        group.init();
        group.setElementMap(currentMap);
        theme.addChild(group);
        group.begin();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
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
        sprite1.setTexture(resources.loadTexture("default_1.tga"));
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
        sprite2.setTexture(resources.loadTexture("default_1.tga"));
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
        sprite3.setTexture(resources.loadTexture("default_0.tga"));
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
        sprite4.setTexture(resources.loadTexture("default_1.tga"));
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
        sprite5.setTexture(resources.loadTexture("default_1.tga"));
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
        sprite6.setTexture(resources.loadTexture("default_1.tga"));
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
        sprite7.setTexture(resources.loadTexture("default_0.tga"));
        sprite7.setWidth(4);
        sprite7.setX(1016);
        sprite7.setY(34);
        group.addChild(sprite7);
        sprite7.begin();
        sprite7.end();

        // The group is closed after its eight sprites; the caller in this class ignores the
        // returned group.
        group.end();

        return group;
    }

    /**
     * Adds one enabled, scaled element holding a single CENTER sprite, width 4 and height 1 at
     * 49,548 on default_1.tga, and returns the scaled element closed. The vertical thumb's default
     * state builds an identical scaled element inline rather than calling this.
     */
    public UiElement buildArrowIcon(UiElement theme) {
        ElementMap currentMap = elementStack.peek();
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(currentMap);
        // setEnabled(true) and setScaled(true) are both set before the element is attached, the
        // same order every helper-built scaled element uses.
        scaled.setEnabled(true);
        scaled.setScaled(true);
        theme.addChild(scaled);
        scaled.begin();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(49);
        sprite.setY(548);
        scaled.addChild(sprite);
        sprite.begin();
        sprite.end();

        scaled.end();

        return scaled;
    }

    /**
     * Adds a single sprite straight to theme, width 4 and height 6 at 122,554 on default_1.tga,
     * turned with Rotation.QUARTER_CLOCKWISE, and returns it closed. The vertical thumb's default
     * state uses the same values inline but makes no setRotation call.
     */
    public UiElement buildRotatedArrow(UiElement theme) {
        ElementMap currentMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        // The rotation is the only setting that differs from the sprite the vertical thumb adds in
        // its default state.
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(554);
        theme.addChild(sprite);
        sprite.begin();
        sprite.end();

        return sprite;
    }

    /**
     * Builds a whole mouseHover appearance for the given widget: a frame group, a scaled 4x2 fill
     * from default_0.tga, and a rotated 4x6 arrow. Theme must be a PlacedWidget or the cast throws
     * ClassCastException. The appearance is opened and closed here, so the caller must not have
     * another appearance on theme still open.
     */
    public UiElement buildHoverState(UiElement theme) {
        ElementMap currentMap = elementStack.peek();
        // The cast happens before anything is attached, so a theme that is not a PlacedWidget
        // fails with nothing added to it.
        Appearance appearance = ((PlacedWidget) theme).getAppearance();
        appearance.setElementMap(currentMap);
        // setState runs before addChild and begin, the same order as the state blocks in
        // initialize.
        appearance.setState("mouseHover");
        theme.addChild(appearance);
        appearance.begin();
        // The frame group uses the same anchors and sizes as buildFrame but different sources:
        // NORTH, EAST and WEST come from default_0.tga and the other five from default_1.tga. The
        // vertical thumb's mouseHover state builds this same group inline.
        Group group = new Group();
        group.init();
        group.setElementMap(currentMap);
        appearance.addChild(group);
        group.begin();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(463);
        group.addChild(sprite);
        sprite.begin();
        sprite.end();

        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(resources.loadTexture("default_0.tga"));
        sprite1.setWidth(5);
        sprite1.setX(223);
        sprite1.setY(104);
        group.addChild(sprite1);
        sprite1.begin();
        sprite1.end();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setHeight(4);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(resources.loadTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(763);
        sprite2.setY(399);
        group.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(13);
        sprite3.setPosition(Anchor.EAST);
        sprite3.setTexture(resources.loadTexture("default_0.tga"));
        sprite3.setWidth(4);
        sprite3.setX(1016);
        sprite3.setY(50);
        group.addChild(sprite3);
        sprite3.begin();
        sprite3.end();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentMap);
        sprite4.setHeight(4);
        sprite4.setPosition(Anchor.SOUTH_EAST);
        sprite4.setTexture(resources.loadTexture("default_1.tga"));
        sprite4.setWidth(4);
        sprite4.setX(118);
        sprite4.setY(410);
        group.addChild(sprite4);
        sprite4.begin();
        sprite4.end();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(4);
        sprite5.setPosition(Anchor.SOUTH);
        sprite5.setTexture(resources.loadTexture("default_1.tga"));
        sprite5.setWidth(5);
        sprite5.setX(590);
        sprite5.setY(776);
        group.addChild(sprite5);
        sprite5.begin();
        sprite5.end();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentMap);
        sprite6.setHeight(4);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(resources.loadTexture("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(392);
        sprite6.setY(422);
        group.addChild(sprite6);
        sprite6.begin();
        sprite6.end();

        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(13);
        sprite7.setPosition(Anchor.WEST);
        sprite7.setTexture(resources.loadTexture("default_0.tga"));
        sprite7.setWidth(4);
        sprite7.setX(485);
        sprite7.setY(42);
        group.addChild(sprite7);
        sprite7.begin();
        sprite7.end();

        // The group is closed before the scaled fill is added, so the fill and the arrow become
        // siblings of the group inside the appearance rather than its children.
        group.end();

        // The fill and the group here are repeated value for value in the vertical thumb's
        // mouseHover state.
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(currentMap);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.begin();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(currentMap);
        sprite8.setHeight(2);
        sprite8.setPosition(Anchor.CENTER);
        sprite8.setTexture(resources.loadTexture("default_0.tga"));
        sprite8.setWidth(4);
        sprite8.setX(485);
        sprite8.setY(295);
        scaled.addChild(sprite8);
        sprite8.begin();
        sprite8.end();

        scaled.end();

        // The arrow goes straight into the appearance, after the scaled fill, not inside it.
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(currentMap);
        sprite9.setHeight(6);
        sprite9.setPosition(Anchor.CENTER);
        sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite9.setTexture(resources.loadTexture("default_1.tga"));
        sprite9.setWidth(4);
        sprite9.setX(122);
        sprite9.setY(572);
        appearance.addChild(sprite9);
        sprite9.begin();
        sprite9.end();

        // Closes its own appearance; the caller receives it already closed and must not end it
        // again.
        appearance.end();

        return appearance;
    }

    /**
     * Same layout as buildHoverState but for the pressed state. The fill is at 483,58 and the
     * arrow at 122,563, and the frame corner pieces come from both textures. It carries the same
     * PlacedWidget cast requirement and opens and closes its own appearance.
     */
    public UiElement buildPressedState(UiElement theme) {
        ElementMap currentMap = elementStack.peek();
        Appearance appearance = ((PlacedWidget) theme).getAppearance();
        appearance.setElementMap(currentMap);
        appearance.setState("pressed");
        theme.addChild(appearance);
        appearance.begin();
        // The pressed frame takes NORTH_WEST, EAST and WEST from default_0.tga and the rest from
        // default_1.tga; the vertical thumb's pressed state builds this same group inline.
        Group group = new Group();
        group.init();
        group.setElementMap(currentMap);
        appearance.addChild(group);
        group.begin();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1013);
        sprite.setY(305);
        group.addChild(sprite);
        sprite.begin();
        sprite.end();

        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(resources.loadTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(207);
        sprite1.setY(616);
        group.addChild(sprite1);
        sprite1.begin();
        sprite1.end();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setHeight(4);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(resources.loadTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(425);
        sprite2.setY(408);
        group.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(13);
        sprite3.setPosition(Anchor.EAST);
        sprite3.setTexture(resources.loadTexture("default_0.tga"));
        sprite3.setWidth(4);
        sprite3.setX(44);
        sprite3.setY(28);
        group.addChild(sprite3);
        sprite3.begin();
        sprite3.end();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentMap);
        sprite4.setHeight(4);
        sprite4.setPosition(Anchor.SOUTH_EAST);
        sprite4.setTexture(resources.loadTexture("default_1.tga"));
        sprite4.setWidth(4);
        sprite4.setX(677);
        sprite4.setY(385);
        group.addChild(sprite4);
        sprite4.begin();
        sprite4.end();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(4);
        sprite5.setPosition(Anchor.SOUTH);
        sprite5.setTexture(resources.loadTexture("default_1.tga"));
        sprite5.setWidth(5);
        sprite5.setX(890);
        sprite5.setY(485);
        group.addChild(sprite5);
        sprite5.begin();
        sprite5.end();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentMap);
        sprite6.setHeight(4);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(resources.loadTexture("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(31);
        sprite6.setY(375);
        group.addChild(sprite6);
        sprite6.begin();
        sprite6.end();

        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(13);
        sprite7.setPosition(Anchor.WEST);
        sprite7.setTexture(resources.loadTexture("default_0.tga"));
        sprite7.setWidth(4);
        sprite7.setX(852);
        sprite7.setY(692);
        group.addChild(sprite7);
        sprite7.begin();
        sprite7.end();

        group.end();

        // buildHighlight builds an identical scaled fill, and the vertical thumb's pressed state
        // uses that helper in place of an inline copy.
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(currentMap);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.begin();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(currentMap);
        sprite8.setHeight(2);
        sprite8.setPosition(Anchor.CENTER);
        sprite8.setTexture(resources.loadTexture("default_0.tga"));
        sprite8.setWidth(4);
        sprite8.setX(483);
        sprite8.setY(58);
        scaled.addChild(sprite8);
        sprite8.begin();
        sprite8.end();

        scaled.end();

        // buildRotatedIcon uses these same values for the vertical thumb, but this copy is the one
        // that sets Rotation.QUARTER_CLOCKWISE.
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(currentMap);
        sprite9.setHeight(6);
        sprite9.setPosition(Anchor.CENTER);
        sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite9.setTexture(resources.loadTexture("default_1.tga"));
        sprite9.setWidth(4);
        sprite9.setX(122);
        sprite9.setY(563);
        appearance.addChild(sprite9);
        sprite9.begin();
        sprite9.end();

        appearance.end();

        return appearance;
    }

    /**
     * Adds one enabled, scaled element holding nine sprites, the eight edge anchors plus CENTER,
     * and returns it closed. The top and bottom rows set height 3 and the middle row height 1; the
     * left and right columns set width 4 and the middle column width 2. Only the NORTH piece comes
     * from default_0.tga. buildBottomFrame builds the same nine sprites with the same values, for
     * the vertical slider.
     */
    public UiElement buildFrameCorners(UiElement theme) {
        ElementMap currentMap = elementStack.peek();
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(currentMap);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        // Unlike the border groups, which go round the ring, these pieces are added row by row:
        // top, middle, bottom, each from left to right.
        theme.addChild(scaled);
        scaled.begin();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaled.addChild(sprite);
        sprite.begin();
        sprite.end();

        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(3);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(resources.loadTexture("default_0.tga"));
        sprite1.setWidth(2);
        sprite1.setX(231);
        sprite1.setY(348);
        scaled.addChild(sprite1);
        sprite1.begin();
        sprite1.end();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(resources.loadTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(943);
        sprite2.setY(485);
        scaled.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(1);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setTexture(resources.loadTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(393);
        sprite3.setY(371);
        scaled.addChild(sprite3);
        sprite3.begin();
        sprite3.end();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(resources.loadTexture("default_1.tga"));
        sprite4.setWidth(2);
        sprite4.setX(681);
        sprite4.setY(453);
        scaled.addChild(sprite4);
        sprite4.begin();
        sprite4.end();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setTexture(resources.loadTexture("default_1.tga"));
        sprite5.setWidth(4);
        sprite5.setX(1017);
        sprite5.setY(368);
        scaled.addChild(sprite5);
        sprite5.begin();
        sprite5.end();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentMap);
        sprite6.setHeight(3);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(resources.loadTexture("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1000);
        sprite6.setY(614);
        scaled.addChild(sprite6);
        sprite6.begin();
        sprite6.end();

        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setTexture(resources.loadTexture("default_1.tga"));
        sprite7.setWidth(2);
        sprite7.setX(593);
        sprite7.setY(653);
        scaled.addChild(sprite7);
        sprite7.begin();
        sprite7.end();

        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(currentMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH_EAST);
        sprite8.setTexture(resources.loadTexture("default_1.tga"));
        sprite8.setWidth(4);
        sprite8.setX(993);
        sprite8.setY(614);
        scaled.addChild(sprite8);
        sprite8.begin();
        sprite8.end();

        // The scaled element is closed after its ninth sprite; the slider appearance it was added
        // to is closed by the caller.
        scaled.end();

        return scaled;
    }

    /**
     * Looks up verticalScrollbar from theme and, if found, builds its appearance, its two arrow
     * buttons with padding and three states each, and its slider with a thumb button and bottom
     * frame. It returns the scrollbar widget, or null when the lookup fails, in which case nothing
     * is attached. The shape follows the horizontal scrollbar in initialize, but here most of the
     * thumb is built inline, and only the pressed fill and icon and the slider frame come from
     * helpers.
     */
    public UiElement buildVerticalScrollbar(UiElement theme) {
        ElementMap currentMap = elementStack.peek();
        // Theme is an appearance here, so this climbs to its PlacedWidget owner, which is the list when
        // called from initialize.
        Widget verticalScrollbar = theme.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("verticalScrollbar", false);
        if (verticalScrollbar != null) {
            // The scrollbar's appearance gets no state and stays open across both buttons and the
            // slider, closing just before the return.
            Appearance appearance = ((PlacedWidget) verticalScrollbar).getAppearance();
            appearance.setElementMap(currentMap);
            verticalScrollbar.addChild(appearance);
            appearance.begin();
            // Button and slider lookups climb from appearance, the scrollbar's own appearance, so
            // they search under the scrollbar.
            Widget increaseButton = appearance.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (increaseButton != null) {
                // Same padding as the horizontal arrow buttons, Insets(1, 1, 1, 1), added before
                // the state appearances.
                PaddingElement padding = new PaddingElement();
                padding.init();
                padding.setElementMap(currentMap);
                padding.setInsets(new Insets(1, 1, 1, 1));
                increaseButton.addChild(padding);
                padding.begin();
                padding.end();

                Appearance appearance1 = ((PlacedWidget) increaseButton).getAppearance();
                appearance1.setElementMap(currentMap);
                appearance1.setState("default");
                increaseButton.addChild(appearance1);
                appearance1.begin();
                // The increase-button sprites make no setPosition call, unlike the decrease-button
                // sprites below. All three set width 10 and height 8 on default_1.tga, at 889,688,
                // 467,650 and 480,650.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(8);
                sprite.setTexture(resources.loadTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(889);
                sprite.setY(688);
                appearance1.addChild(sprite);
                sprite.begin();
                sprite.end();

                appearance1.end();

                Appearance appearance2 = ((PlacedWidget) increaseButton).getAppearance();
                appearance2.setElementMap(currentMap);
                appearance2.setState("mouseHover");
                increaseButton.addChild(appearance2);
                appearance2.begin();
                Sprite sprite1 = Sprite.checkOut();
                sprite1.setElementMap(currentMap);
                sprite1.setHeight(8);
                sprite1.setTexture(resources.loadTexture("default_1.tga"));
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
                sprite2.setTexture(resources.loadTexture("default_1.tga"));
                sprite2.setWidth(10);
                sprite2.setX(480);
                sprite2.setY(650);
                appearance3.addChild(sprite2);
                sprite2.begin();
                sprite2.end();

                appearance3.end();

            }

            Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("verticalDecreaseButton", false);
            if (decreaseButton != null) {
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
                // The decrease button reuses the increase button's three x, y pairs and sizes,
                // adding setFlipVerticaly(true) and anchor CENTER, so only the flip and the anchor
                // tell the two buttons' sprites apart.
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(resources.loadTexture("default_1.tga"));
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
                sprite1.setTexture(resources.loadTexture("default_1.tga"));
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
                sprite2.setTexture(resources.loadTexture("default_1.tga"));
                sprite2.setWidth(10);
                sprite2.setX(480);
                sprite2.setY(650);
                appearance3.addChild(sprite2);
                sprite2.begin();
                sprite2.end();

                appearance3.end();

            }

            // The slider lookup also starts from appearance; the slider's appearance stays open
            // across the thumb block and buildBottomFrame.
            Widget verticalSlider = appearance.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("verticalSlider", false);
            if (verticalSlider != null) {
                Appearance appearance1 = ((PlacedWidget) verticalSlider).getAppearance();
                appearance1.setElementMap(currentMap);
                verticalSlider.addChild(appearance1);
                appearance1.begin();
                // The thumb lookup climbs from the slider's appearance, as horizontalButton's does
                // in initialize.
                Widget verticalButton = appearance1.getParentOfType(PlacedWidget.class)
                        .getWidgetByThemeElementName("verticalButton", false);
                if (verticalButton != null) {
                    Appearance appearance2 = ((PlacedWidget) verticalButton).getAppearance();
                    appearance2.setElementMap(currentMap);
                    appearance2.setState("default");
                    verticalButton.addChild(appearance2);
                    appearance2.begin();
                    // The default state is built inline: a group identical to what buildFrame
                    // makes, a scaled element identical to buildArrowIcon's, and a sprite like
                    // buildRotatedArrow's without the setRotation call. Editing buildFrame or
                    // buildArrowIcon therefore changes only the horizontal thumb, not this one.
                    Group group = new Group();
                    group.init();
                    group.setElementMap(currentMap);
                    appearance2.addChild(group);
                    group.begin();
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(currentMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite1.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite2.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite3.setTexture(resources.loadTexture("default_0.tga"));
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
                    sprite4.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite5.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite6.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite7.setTexture(resources.loadTexture("default_0.tga"));
                    sprite7.setWidth(4);
                    sprite7.setX(1016);
                    sprite7.setY(34);
                    group.addChild(sprite7);
                    sprite7.begin();
                    sprite7.end();

                    group.end();

                    ScaledElement scaled = ScaledElement.checkOut();
                    scaled.setElementMap(currentMap);
                    scaled.setEnabled(true);
                    scaled.setScaled(true);
                    appearance2.addChild(scaled);
                    scaled.begin();
                    Sprite sprite8 = Sprite.checkOut();
                    sprite8.setElementMap(currentMap);
                    sprite8.setHeight(1);
                    sprite8.setPosition(Anchor.CENTER);
                    sprite8.setTexture(resources.loadTexture("default_1.tga"));
                    sprite8.setWidth(4);
                    sprite8.setX(49);
                    sprite8.setY(548);
                    scaled.addChild(sprite8);
                    sprite8.begin();
                    sprite8.end();

                    scaled.end();

                    // Same values as buildRotatedArrow's sprite, 122,554 on default_1.tga, added
                    // directly to appearance2 with no rotation set.
                    Sprite sprite9 = Sprite.checkOut();
                    sprite9.setElementMap(currentMap);
                    sprite9.setHeight(6);
                    sprite9.setPosition(Anchor.CENTER);
                    sprite9.setTexture(resources.loadTexture("default_1.tga"));
                    sprite9.setWidth(4);
                    sprite9.setX(122);
                    sprite9.setY(554);
                    appearance2.addChild(sprite9);
                    sprite9.begin();
                    sprite9.end();

                    appearance2.end();

                    // The mouseHover state repeats buildHoverState's group and fill inline on
                    // verticalButton; it is not produced by calling buildHoverState, so changes
                    // there do not reach this copy.
                    Appearance appearance3 = ((PlacedWidget) verticalButton).getAppearance();
                    appearance3.setElementMap(currentMap);
                    appearance3.setState("mouseHover");
                    verticalButton.addChild(appearance3);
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
                    sprite10.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite11.setTexture(resources.loadTexture("default_0.tga"));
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
                    sprite12.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite13.setTexture(resources.loadTexture("default_0.tga"));
                    sprite13.setWidth(4);
                    sprite13.setX(1016);
                    sprite13.setY(50);
                    group1.addChild(sprite13);
                    sprite13.begin();
                    sprite13.end();

                    Sprite sprite14 = Sprite.checkOut();
                    sprite14.setElementMap(currentMap);
                    sprite14.setHeight(4);
                    sprite14.setPosition(Anchor.SOUTH_EAST);
                    sprite14.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite15.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite16.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite17.setTexture(resources.loadTexture("default_0.tga"));
                    sprite17.setWidth(4);
                    sprite17.setX(485);
                    sprite17.setY(42);
                    group1.addChild(sprite17);
                    sprite17.begin();
                    sprite17.end();

                    group1.end();

                    ScaledElement scaled1 = ScaledElement.checkOut();
                    scaled1.setElementMap(currentMap);
                    scaled1.setEnabled(true);
                    scaled1.setScaled(true);
                    appearance3.addChild(scaled1);
                    scaled1.begin();
                    Sprite sprite18 = Sprite.checkOut();
                    sprite18.setElementMap(currentMap);
                    sprite18.setHeight(2);
                    sprite18.setPosition(Anchor.CENTER);
                    sprite18.setTexture(resources.loadTexture("default_0.tga"));
                    sprite18.setWidth(4);
                    sprite18.setX(485);
                    sprite18.setY(295);
                    scaled1.addChild(sprite18);
                    sprite18.begin();
                    sprite18.end();

                    scaled1.end();

                    // Same x, y as buildHoverState's arrow, 122,572, but this copy has no
                    // setRotation call.
                    Sprite sprite19 = Sprite.checkOut();
                    sprite19.setElementMap(currentMap);
                    sprite19.setHeight(6);
                    sprite19.setPosition(Anchor.CENTER);
                    sprite19.setTexture(resources.loadTexture("default_1.tga"));
                    sprite19.setWidth(4);
                    sprite19.setX(122);
                    sprite19.setY(572);
                    appearance3.addChild(sprite19);
                    sprite19.begin();
                    sprite19.end();

                    appearance3.end();

                    // The pressed state builds its frame group inline with buildPressedState's
                    // values, then takes its fill and arrow from buildHighlight and
                    // buildRotatedIcon while appearance4 is still open.
                    Appearance appearance4 = ((PlacedWidget) verticalButton).getAppearance();
                    appearance4.setElementMap(currentMap);
                    appearance4.setState("pressed");
                    verticalButton.addChild(appearance4);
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
                    sprite20.setTexture(resources.loadTexture("default_0.tga"));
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
                    sprite21.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite22.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite23.setTexture(resources.loadTexture("default_0.tga"));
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
                    sprite24.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite25.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite26.setTexture(resources.loadTexture("default_1.tga"));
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
                    sprite27.setTexture(resources.loadTexture("default_0.tga"));
                    sprite27.setWidth(4);
                    sprite27.setX(852);
                    sprite27.setY(692);
                    group2.addChild(sprite27);
                    sprite27.begin();
                    sprite27.end();

                    group2.end();

                    // Both helpers add to appearance4, so they run between its begin and end; the
                    // fill goes in before the icon, matching the order in buildPressedState.
                    buildHighlight(appearance4);
                    buildRotatedIcon(appearance4);
                    appearance4.end();

                }

                // buildBottomFrame adds to the slider's appearance after the thumb block, so it
                // runs whenever verticalSlider is found, even when verticalButton is not.
                buildBottomFrame(appearance1);
                appearance1.end();

            }

            // The scrollbar's appearance is closed only inside the found branch; a null lookup
            // leaves nothing opened and nothing to close.
            appearance.end();

        }

        // Returns the looked-up widget, not the appearance built for it, and null when the lookup
        // failed.
        return verticalScrollbar;
    }

    /**
     * Adds an enabled, scaled element with one CENTER sprite, width 4 and height 2 at 483,58 on
     * default_0.tga, and returns it closed. buildPressedState adds the same fill inline, so the
     * horizontal and vertical pressed thumbs share values but not code.
     */
    public UiElement buildHighlight(UiElement theme) {
        ElementMap currentMap = elementStack.peek();
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(currentMap);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        theme.addChild(scaled);
        scaled.begin();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaled.addChild(sprite);
        sprite.begin();
        sprite.end();

        // Closed here after its single sprite; the appearance it was added to stays open for
        // buildRotatedIcon.
        scaled.end();

        return scaled;
    }

    /**
     * Adds one CENTER sprite, width 4 and height 6 at 122,563 on default_1.tga, straight to theme
     * and returns it closed. Unlike buildRotatedArrow, no setRotation call is made here, while the
     * arrow in buildPressedState with the same values is rotated QUARTER_CLOCKWISE.
     */
    public UiElement buildRotatedIcon(UiElement theme) {
        ElementMap currentMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        theme.addChild(sprite);
        sprite.begin();
        sprite.end();

        return sprite;
    }

    /**
     * Builds the same nine-sprite scaled element as buildFrameCorners, value for value, and
     * returns it closed. buildVerticalScrollbar uses this one for the vertical slider and
     * initialize uses buildFrameCorners for the horizontal slider, so changing one method leaves
     * the other scrollbar unchanged.
     */
    public UiElement buildBottomFrame(UiElement theme) {
        ElementMap currentMap = elementStack.peek();
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(currentMap);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        // theme receives the scaled element but is neither opened nor closed here; the caller
        // closes the slider's appearance afterwards.
        theme.addChild(scaled);
        scaled.begin();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaled.addChild(sprite);
        sprite.begin();
        sprite.end();

        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(3);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(resources.loadTexture("default_0.tga"));
        sprite1.setWidth(2);
        sprite1.setX(231);
        sprite1.setY(348);
        scaled.addChild(sprite1);
        sprite1.begin();
        sprite1.end();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(resources.loadTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(943);
        sprite2.setY(485);
        scaled.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(1);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setTexture(resources.loadTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(393);
        sprite3.setY(371);
        scaled.addChild(sprite3);
        sprite3.begin();
        sprite3.end();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(resources.loadTexture("default_1.tga"));
        sprite4.setWidth(2);
        sprite4.setX(681);
        sprite4.setY(453);
        scaled.addChild(sprite4);
        sprite4.begin();
        sprite4.end();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setTexture(resources.loadTexture("default_1.tga"));
        sprite5.setWidth(4);
        sprite5.setX(1017);
        sprite5.setY(368);
        scaled.addChild(sprite5);
        sprite5.begin();
        sprite5.end();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentMap);
        sprite6.setHeight(3);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(resources.loadTexture("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1000);
        sprite6.setY(614);
        scaled.addChild(sprite6);
        sprite6.begin();
        sprite6.end();

        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setTexture(resources.loadTexture("default_1.tga"));
        sprite7.setWidth(2);
        sprite7.setX(593);
        sprite7.setY(653);
        scaled.addChild(sprite7);
        sprite7.begin();
        sprite7.end();

        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(currentMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH_EAST);
        sprite8.setTexture(resources.loadTexture("default_1.tga"));
        sprite8.setWidth(4);
        sprite8.setX(993);
        sprite8.setY(614);
        scaled.addChild(sprite8);
        sprite8.begin();
        sprite8.end();

        // Closed after all nine sprites, in the same row-by-row order as buildFrameCorners.
        scaled.end();

        return scaled;
    }

}
