/*
 * Builds a widget's scrollbar skin as a tree of appearance, padding, group, scaled and sprite
 * elements, placed under the widget and under child widgets found by theme element name.
 * initialize pushes the element map onto a stack and builds the horizontal scrollbar inline. It
 * then hands the vertical scrollbar to addVerticalScrollbar and pops the map at the end. Every
 * helper reads the map with peek and loads textures through the field initialize sets, so helpers
 * work only while an initialize call is running. Each element gets its element map and properties,
 * is added to its parent, gets onAttach, receives its own children and is then finished, so every
 * child is finished before its parent. A theme name the lookup returns null for is skipped, and
 * nothing is built beneath it.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the themed appearance of a widget's horizontal and vertical scrollbars
 * (increase/decrease buttons, slider track and slider button states).
 */
public class ScrollbarThemer implements ElementInitializer
{
    /**
     * Set from the textureLoader argument at the start of each initialize call and read by every
     * helper method, since the helpers take no loader parameter. It is null until the first
     * initialize call and afterwards keeps the most recent loader, so a helper called before any
     * initialize would dereference null when it loads a texture.
     */
    private TextureLoader textures;
    /**
     * Nothing needs setting up here: the stack is created by its field initializer, and the
     * texture loader and element map arrive with each initialize call.
     */
    public ScrollbarThemer() { }
    /**
     * Holds the element map of the running initialize call, which pushes it on entry and pops it
     * on exit. Each helper reads the top with peek rather than taking the map as a parameter. With
     * an empty stack, which is the state before and after any initialize call,
     * java.util.Stack.peek throws EmptyStackException.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

    /**
     * Entry point of the build. It attaches the widget's own appearance, then themes the
     * horizontal scrollbar's increase button, decrease button and slider button. Next it calls
     * addVerticalScrollbar on the root appearance and finishes that appearance last. The result is
     * the element tree left under the widget and its child widgets; the method returns nothing.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Stored before any helper runs, because addWestEdge, addHorizontalCenterMarker and the
        // other helpers load textures through this field instead of the parameter. Within one call
        // the field and the parameter hold the same loader.
        this.textures = textureLoader;
        // Pushing first makes the map visible to the helpers through peek for the rest of this
        // call.
        this.elementMapStack.push(elementMap);
        // Right after a push, peek returns the object just pushed, so elementMap still refers to
        // the map that was passed in. Every element built below gets this same map.
        elementMap = this.elementMapStack.peek();
        // The root appearance is attached to the widget before any scrollbar part is looked up,
        // because each later lookup starts from an appearance and climbs to a PlacedWidget
        // ancestor.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        widget.addChild(appearance);
        appearance.onAttach();
        // The lookup starts from the appearance, not from the widget argument, so it depends on
        // the addChild at line 25 having linked the appearance into the widget. Moving the
        // addChild below this line would change which PlacedWidget is found.
        PlacedWidget widgetRef1 = appearance.getParentOfType(PlacedWidget.class);
        // Finds the horizontal scrollbar child by theme element name. A null result skips the
        // whole horizontal part, including its buttons and slider, and control goes straight to
        // the vertical scrollbar.
        Widget ref2 = widgetRef1.getWidgetByThemeElementName("horizontalScrollbar", false);
        // The cast to PlacedWidget below assumes every element found by theme name is a PlacedWidget. A
        // plain Widget here would throw ClassCastException.
        if (ref2 != null) {
            // The scrollbar's own appearance is added under the scrollbar widget, so the lookups
            // that start from ref3 begin their climb at the scrollbar widget rather than at the
            // outer widget.
            Appearance ref3 = ((PlacedWidget)ref2).getAppearance();
            ref3.setElementMap(elementMap);
            ref2.addChild(ref3);
            ref3.onAttach();
            // The increase button is searched for from the scrollbar's appearance. The decrease
            // button and slider lookups below also start from ref3, each rerunning getParentOfType
            // instead of reusing widgetRef4.
            PlacedWidget widgetRef4 = ref3.getParentOfType(PlacedWidget.class);
            Widget ref5 = widgetRef4.getWidgetByThemeElementName("horizontalIncreaseButton", false);
            if (ref5 != null) {
                // A PaddingElement with a one-pixel inset on every side is added to the button
                // before its appearances, so it is the button's first child. It has no children of
                // its own and is finished straight after onAttach.
                PaddingElement ref6 = new PaddingElement();
                ref6.initialize();
                ref6.setElementMap(elementMap);
                ref6.setInsets(new Insets(1, 1, 1, 1));
                ref5.addChild(ref6);
                ref6.onAttach();
                ref6.finish();
                // getAppearance is called once per state, and each result gets its own state name,
                // sprite and finish call before the next state starts. The three states share a 10
                // by 12 size, a CENTER anchor and default_1.tga; they differ only in the X and Y
                // given to the sprite.
                Appearance appearance1 = ((PlacedWidget)ref5).getAppearance();
                appearance1.setElementMap(elementMap);
                appearance1.setState("default");
                ref5.addChild(appearance1);
                appearance1.onAttach();
                // Sprites come from Sprite.checkOut instead of a constructor, and get no
                // initialize call, unlike PaddingElement and Group. Each sprite is added, attached
                // and finished before the appearance holding it is finished.
                Sprite sprite1 = Sprite.checkOut();
                sprite1.setElementMap(elementMap);
                sprite1.setHeight(12);
                sprite1.setPosition(Anchor.CENTER);
                sprite1.setTexture(textureLoader.load("default_1.tga"));
                sprite1.setWidth(10);
                // The default and pressed sprites share X 839 and differ only in Y, 698 against
                // 713. The hover sprite uses 201, 676.
                sprite1.setX(839);
                sprite1.setY(698);
                appearance1.addChild(sprite1);
                sprite1.onAttach();
                sprite1.finish();
                appearance1.finish();
                // The mouseHover appearance is built exactly like the default one; only the state
                // name and the sprite's X and Y change.
                Appearance appearance2 = ((PlacedWidget)ref5).getAppearance();
                appearance2.setElementMap(elementMap);
                appearance2.setState("mouseHover");
                ref5.addChild(appearance2);
                appearance2.onAttach();
                Sprite sprite2 = Sprite.checkOut();
                sprite2.setElementMap(elementMap);
                sprite2.setHeight(12);
                sprite2.setPosition(Anchor.CENTER);
                sprite2.setTexture(textureLoader.load("default_1.tga"));
                sprite2.setWidth(10);
                sprite2.setX(201);
                sprite2.setY(676);
                appearance2.addChild(sprite2);
                sprite2.onAttach();
                sprite2.finish();
                appearance2.finish();
                // The pressed appearance completes the set of three state names, default,
                // mouseHover and pressed. Every button and slider button in this class uses these
                // same strings.
                Appearance appearance3 = ((PlacedWidget)ref5).getAppearance();
                appearance3.setElementMap(elementMap);
                appearance3.setState("pressed");
                ref5.addChild(appearance3);
                appearance3.onAttach();
                Sprite sprite3 = Sprite.checkOut();
                sprite3.setElementMap(elementMap);
                sprite3.setHeight(12);
                sprite3.setPosition(Anchor.CENTER);
                sprite3.setTexture(textureLoader.load("default_1.tga"));
                sprite3.setWidth(10);
                sprite3.setX(839);
                sprite3.setY(713);
                appearance3.addChild(sprite3);
                sprite3.onAttach();
                sprite3.finish();
                appearance3.finish();
            }
            // Looked up again from ref3 and not from the increase button, so a missing increase
            // button does not affect whether the decrease button is found.
            PlacedWidget widgetRef7 = ref3.getParentOfType(PlacedWidget.class);
            Widget ref8 = widgetRef7.getWidgetByThemeElementName("horizontalDecreaseButton", false);
            if (ref8 != null) {
                PaddingElement ref9 = new PaddingElement();
                ref9.initialize();
                ref9.setElementMap(elementMap);
                ref9.setInsets(new Insets(1, 1, 1, 1));
                ref8.addChild(ref9);
                ref9.onAttach();
                ref9.finish();
                // Same three-state layout as the increase button, 10 by 12, centred and unflipped,
                // but with its own coordinates. Default and hover share X 42 with Y 677 and 662,
                // while pressed uses 201, 661.
                Appearance appearance4 = ((PlacedWidget)ref8).getAppearance();
                appearance4.setElementMap(elementMap);
                appearance4.setState("default");
                ref8.addChild(appearance4);
                appearance4.onAttach();
                Sprite sprite4 = Sprite.checkOut();
                sprite4.setElementMap(elementMap);
                sprite4.setHeight(12);
                sprite4.setPosition(Anchor.CENTER);
                sprite4.setTexture(textureLoader.load("default_1.tga"));
                sprite4.setWidth(10);
                sprite4.setX(42);
                sprite4.setY(677);
                appearance4.addChild(sprite4);
                sprite4.onAttach();
                sprite4.finish();
                appearance4.finish();
                Appearance appearance5 = ((PlacedWidget)ref8).getAppearance();
                appearance5.setElementMap(elementMap);
                appearance5.setState("mouseHover");
                ref8.addChild(appearance5);
                appearance5.onAttach();
                Sprite sprite5 = Sprite.checkOut();
                sprite5.setElementMap(elementMap);
                sprite5.setHeight(12);
                sprite5.setPosition(Anchor.CENTER);
                sprite5.setTexture(textureLoader.load("default_1.tga"));
                sprite5.setWidth(10);
                sprite5.setX(42);
                sprite5.setY(662);
                appearance5.addChild(sprite5);
                sprite5.onAttach();
                sprite5.finish();
                appearance5.finish();
                Appearance appearance6 = ((PlacedWidget)ref8).getAppearance();
                appearance6.setElementMap(elementMap);
                appearance6.setState("pressed");
                ref8.addChild(appearance6);
                appearance6.onAttach();
                Sprite sprite6 = Sprite.checkOut();
                sprite6.setElementMap(elementMap);
                sprite6.setHeight(12);
                sprite6.setPosition(Anchor.CENTER);
                sprite6.setTexture(textureLoader.load("default_1.tga"));
                sprite6.setWidth(10);
                sprite6.setX(201);
                sprite6.setY(661);
                appearance6.addChild(sprite6);
                sprite6.onAttach();
                sprite6.finish();
                appearance6.finish();
            }
            PlacedWidget widgetRef10 = ref3.getParentOfType(PlacedWidget.class);
            // The slider is found the same way as the buttons. If it is absent, neither the slider
            // button nor the decor group is built, but the scrollbar appearance is still finished.
            Widget ref11 = widgetRef10.getWidgetByThemeElementName("horizontalSlider", false);
            if (ref11 != null) {
                // The slider appearance gets no setState call, unlike the button appearances. It
                // stays open until the slider button has been themed and the decor group has been
                // added to it.
                Appearance appearance7 = ((PlacedWidget)ref11).getAppearance();
                appearance7.setElementMap(elementMap);
                ref11.addChild(appearance7);
                appearance7.onAttach();
                // This lookup starts from the slider's appearance, so the slider button is
                // searched for from the slider widget rather than from the scrollbar.
                PlacedWidget widgetRef12 = appearance7.getParentOfType(PlacedWidget.class);
                Widget ref13 = widgetRef12.getWidgetByThemeElementName("horizontalButton", false);
                if (ref13 != null) {
                    // All three states of the slider button are built from the same pieces. Each
                    // has a Group holding an eight-sprite border, then an enabled, scaling
                    // ScaledElement holding one centred sprite. Each ends with a 4 by 6 centred
                    // grip sprite rotated a quarter turn clockwise.
                    Appearance appearance8 = ((PlacedWidget)ref13).getAppearance();
                    appearance8.setElementMap(elementMap);
                    appearance8.setState("default");
                    ref13.addChild(appearance8);
                    appearance8.onAttach();
                    // Group is made with new and gets initialize before its element map is set,
                    // the same sequence PaddingElement follows. ScaledElement and Sprite instances
                    // come from checkOut without an initialize call.
                    Group ref14 = new Group();
                    ref14.initialize();
                    ref14.setElementMap(elementMap);
                    appearance8.addChild(ref14);
                    ref14.onAttach();
                    // The eight border sprites are added in the order NORTH_WEST, NORTH,
                    // NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. The corners are 4 by
                    // 4, the north and south pieces are 5 by 4, and the east and west pieces are 4
                    // by 13.
                    Sprite sprite7 = Sprite.checkOut();
                    sprite7.setElementMap(elementMap);
                    sprite7.setHeight(4);
                    sprite7.setPosition(Anchor.NORTH_WEST);
                    sprite7.setTexture(textureLoader.load("default_1.tga"));
                    sprite7.setWidth(4);
                    sprite7.setX(763);
                    sprite7.setY(385);
                    ref14.addChild(sprite7);
                    sprite7.onAttach();
                    sprite7.finish();
                    Sprite sprite8 = Sprite.checkOut();
                    sprite8.setElementMap(elementMap);
                    sprite8.setHeight(4);
                    sprite8.setPosition(Anchor.NORTH);
                    sprite8.setTexture(textureLoader.load("default_1.tga"));
                    sprite8.setWidth(5);
                    sprite8.setX(456);
                    sprite8.setY(485);
                    ref14.addChild(sprite8);
                    sprite8.onAttach();
                    sprite8.finish();
                    Sprite sprite9 = Sprite.checkOut();
                    sprite9.setElementMap(elementMap);
                    sprite9.setHeight(4);
                    sprite9.setPosition(Anchor.NORTH_EAST);
                    sprite9.setTexture(textureLoader.load("default_1.tga"));
                    sprite9.setWidth(4);
                    sprite9.setX(392);
                    sprite9.setY(408);
                    ref14.addChild(sprite9);
                    sprite9.onAttach();
                    sprite9.finish();
                    // In the default state only the east and west edges load default_0.tga. The
                    // four corners and the north and south pieces load default_1.tga.
                    Sprite sprite10 = Sprite.checkOut();
                    sprite10.setElementMap(elementMap);
                    sprite10.setHeight(13);
                    sprite10.setPosition(Anchor.EAST);
                    sprite10.setTexture(textureLoader.load("default_0.tga"));
                    sprite10.setWidth(4);
                    sprite10.setX(1016);
                    sprite10.setY(66);
                    ref14.addChild(sprite10);
                    sprite10.onAttach();
                    sprite10.finish();
                    Sprite sprite11 = Sprite.checkOut();
                    sprite11.setElementMap(elementMap);
                    sprite11.setHeight(4);
                    sprite11.setPosition(Anchor.SOUTH_EAST);
                    sprite11.setTexture(textureLoader.load("default_1.tga"));
                    sprite11.setWidth(4);
                    sprite11.setX(425);
                    sprite11.setY(422);
                    ref14.addChild(sprite11);
                    sprite11.onAttach();
                    sprite11.finish();
                    Sprite sprite12 = Sprite.checkOut();
                    sprite12.setElementMap(elementMap);
                    sprite12.setHeight(4);
                    sprite12.setPosition(Anchor.SOUTH);
                    sprite12.setTexture(textureLoader.load("default_1.tga"));
                    sprite12.setWidth(5);
                    sprite12.setX(359);
                    sprite12.setY(422);
                    ref14.addChild(sprite12);
                    sprite12.onAttach();
                    sprite12.finish();
                    Sprite sprite13 = Sprite.checkOut();
                    sprite13.setElementMap(elementMap);
                    sprite13.setHeight(4);
                    sprite13.setPosition(Anchor.SOUTH_WEST);
                    sprite13.setTexture(textureLoader.load("default_1.tga"));
                    sprite13.setWidth(4);
                    sprite13.setX(392);
                    sprite13.setY(415);
                    ref14.addChild(sprite13);
                    sprite13.onAttach();
                    sprite13.finish();
                    Sprite sprite14 = Sprite.checkOut();
                    sprite14.setElementMap(elementMap);
                    sprite14.setHeight(13);
                    sprite14.setPosition(Anchor.WEST);
                    sprite14.setTexture(textureLoader.load("default_0.tga"));
                    sprite14.setWidth(4);
                    sprite14.setX(1016);
                    sprite14.setY(34);
                    ref14.addChild(sprite14);
                    sprite14.onAttach();
                    sprite14.finish();
                    // The Group is finished before the ScaledElement is added, so the border's
                    // eight sprites are complete before the appearance gets its next child.
                    ref14.finish();
                    // Enabled and set to scale, this ScaledElement holds a single centred sprite.
                    // In the default state that sprite is 4 by 1 from default_1.tga at 49, 548.
                    ScaledElement specialItem1 = ScaledElement.checkOut();
                    specialItem1.setElementMap(elementMap);
                    specialItem1.setEnabled(true);
                    specialItem1.setScaled(true);
                    appearance8.addChild(specialItem1);
                    specialItem1.onAttach();
                    Sprite sprite15 = Sprite.checkOut();
                    sprite15.setElementMap(elementMap);
                    sprite15.setHeight(1);
                    sprite15.setPosition(Anchor.CENTER);
                    sprite15.setTexture(textureLoader.load("default_1.tga"));
                    sprite15.setWidth(4);
                    sprite15.setX(49);
                    sprite15.setY(548);
                    specialItem1.addChild(sprite15);
                    sprite15.onAttach();
                    sprite15.finish();
                    specialItem1.finish();
                    Sprite sprite16 = Sprite.checkOut();
                    sprite16.setElementMap(elementMap);
                    sprite16.setHeight(6);
                    sprite16.setPosition(Anchor.CENTER);
                    // Only the horizontal grips get this rotation. The vertical slider button uses
                    // 4 by 6 grips with no setRotation call.
                    sprite16.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite16.setTexture(textureLoader.load("default_1.tga"));
                    sprite16.setWidth(4);
                    // The three horizontal grips differ only in Y: 554 for default, 572 for hover,
                    // and 563 for pressed through addHorizontalGrip.
                    sprite16.setX(122);
                    sprite16.setY(554);
                    appearance8.addChild(sprite16);
                    sprite16.onAttach();
                    sprite16.finish();
                    appearance8.finish();
                    // The mouseHover state repeats the default layout with different coordinates.
                    // Its north border piece loads default_0.tga instead of default_1.tga.
                    Appearance appearance9 = ((PlacedWidget)ref13).getAppearance();
                    appearance9.setElementMap(elementMap);
                    appearance9.setState("mouseHover");
                    ref13.addChild(appearance9);
                    appearance9.onAttach();
                    Group ref15 = new Group();
                    ref15.initialize();
                    ref15.setElementMap(elementMap);
                    appearance9.addChild(ref15);
                    ref15.onAttach();
                    Sprite sprite17 = Sprite.checkOut();
                    sprite17.setElementMap(elementMap);
                    sprite17.setHeight(4);
                    sprite17.setPosition(Anchor.NORTH_WEST);
                    sprite17.setTexture(textureLoader.load("default_1.tga"));
                    sprite17.setWidth(4);
                    sprite17.setX(1017);
                    sprite17.setY(463);
                    ref15.addChild(sprite17);
                    sprite17.onAttach();
                    sprite17.finish();
                    Sprite sprite18 = Sprite.checkOut();
                    sprite18.setElementMap(elementMap);
                    sprite18.setHeight(4);
                    sprite18.setPosition(Anchor.NORTH);
                    sprite18.setTexture(textureLoader.load("default_0.tga"));
                    sprite18.setWidth(5);
                    sprite18.setX(223);
                    sprite18.setY(104);
                    ref15.addChild(sprite18);
                    sprite18.onAttach();
                    sprite18.finish();
                    Sprite sprite19 = Sprite.checkOut();
                    sprite19.setElementMap(elementMap);
                    sprite19.setHeight(4);
                    sprite19.setPosition(Anchor.NORTH_EAST);
                    sprite19.setTexture(textureLoader.load("default_1.tga"));
                    sprite19.setWidth(4);
                    sprite19.setX(763);
                    sprite19.setY(399);
                    ref15.addChild(sprite19);
                    sprite19.onAttach();
                    sprite19.finish();
                    Sprite sprite20 = Sprite.checkOut();
                    sprite20.setElementMap(elementMap);
                    sprite20.setHeight(13);
                    sprite20.setPosition(Anchor.EAST);
                    sprite20.setTexture(textureLoader.load("default_0.tga"));
                    sprite20.setWidth(4);
                    sprite20.setX(1016);
                    sprite20.setY(50);
                    ref15.addChild(sprite20);
                    sprite20.onAttach();
                    sprite20.finish();
                    Sprite sprite21 = Sprite.checkOut();
                    sprite21.setElementMap(elementMap);
                    sprite21.setHeight(4);
                    sprite21.setPosition(Anchor.SOUTH_EAST);
                    sprite21.setTexture(textureLoader.load("default_1.tga"));
                    sprite21.setWidth(4);
                    sprite21.setX(118);
                    sprite21.setY(410);
                    ref15.addChild(sprite21);
                    sprite21.onAttach();
                    sprite21.finish();
                    Sprite sprite22 = Sprite.checkOut();
                    sprite22.setElementMap(elementMap);
                    sprite22.setHeight(4);
                    sprite22.setPosition(Anchor.SOUTH);
                    sprite22.setTexture(textureLoader.load("default_1.tga"));
                    sprite22.setWidth(5);
                    sprite22.setX(590);
                    sprite22.setY(776);
                    ref15.addChild(sprite22);
                    sprite22.onAttach();
                    sprite22.finish();
                    Sprite sprite23 = Sprite.checkOut();
                    sprite23.setElementMap(elementMap);
                    sprite23.setHeight(4);
                    sprite23.setPosition(Anchor.SOUTH_WEST);
                    sprite23.setTexture(textureLoader.load("default_1.tga"));
                    sprite23.setWidth(4);
                    sprite23.setX(392);
                    sprite23.setY(422);
                    ref15.addChild(sprite23);
                    sprite23.onAttach();
                    sprite23.finish();
                    Sprite sprite24 = Sprite.checkOut();
                    sprite24.setElementMap(elementMap);
                    sprite24.setHeight(13);
                    sprite24.setPosition(Anchor.WEST);
                    sprite24.setTexture(textureLoader.load("default_0.tga"));
                    sprite24.setWidth(4);
                    sprite24.setX(485);
                    sprite24.setY(42);
                    ref15.addChild(sprite24);
                    sprite24.onAttach();
                    sprite24.finish();
                    ref15.finish();
                    // The hover centre sprite is 4 by 2 from default_0.tga at 485, 295, against 4
                    // by 1 from default_1.tga in the default state.
                    ScaledElement specialItem2 = ScaledElement.checkOut();
                    specialItem2.setElementMap(elementMap);
                    specialItem2.setEnabled(true);
                    specialItem2.setScaled(true);
                    appearance9.addChild(specialItem2);
                    specialItem2.onAttach();
                    Sprite sprite25 = Sprite.checkOut();
                    sprite25.setElementMap(elementMap);
                    sprite25.setHeight(2);
                    sprite25.setPosition(Anchor.CENTER);
                    sprite25.setTexture(textureLoader.load("default_0.tga"));
                    sprite25.setWidth(4);
                    sprite25.setX(485);
                    sprite25.setY(295);
                    specialItem2.addChild(sprite25);
                    sprite25.onAttach();
                    sprite25.finish();
                    specialItem2.finish();
                    Sprite sprite26 = Sprite.checkOut();
                    sprite26.setElementMap(elementMap);
                    sprite26.setHeight(6);
                    sprite26.setPosition(Anchor.CENTER);
                    sprite26.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite26.setTexture(textureLoader.load("default_1.tga"));
                    sprite26.setWidth(4);
                    sprite26.setX(122);
                    sprite26.setY(572);
                    appearance9.addChild(sprite26);
                    sprite26.onAttach();
                    sprite26.finish();
                    appearance9.finish();
                    // The pressed state builds its first seven border sprites inline, and its
                    // north-west corner loads default_0.tga here. The west edge, centre marker and
                    // grip come from helpers, which read the same element map and loader through
                    // the stack and the field.
                    Appearance appearance10 = ((PlacedWidget)ref13).getAppearance();
                    appearance10.setElementMap(elementMap);
                    appearance10.setState("pressed");
                    ref13.addChild(appearance10);
                    appearance10.onAttach();
                    Group ref16 = new Group();
                    ref16.initialize();
                    ref16.setElementMap(elementMap);
                    appearance10.addChild(ref16);
                    ref16.onAttach();
                    Sprite sprite27 = Sprite.checkOut();
                    sprite27.setElementMap(elementMap);
                    sprite27.setHeight(4);
                    sprite27.setPosition(Anchor.NORTH_WEST);
                    sprite27.setTexture(textureLoader.load("default_0.tga"));
                    sprite27.setWidth(4);
                    sprite27.setX(1013);
                    sprite27.setY(305);
                    ref16.addChild(sprite27);
                    sprite27.onAttach();
                    sprite27.finish();
                    Sprite sprite28 = Sprite.checkOut();
                    sprite28.setElementMap(elementMap);
                    sprite28.setHeight(4);
                    sprite28.setPosition(Anchor.NORTH);
                    sprite28.setTexture(textureLoader.load("default_1.tga"));
                    sprite28.setWidth(5);
                    sprite28.setX(207);
                    sprite28.setY(616);
                    ref16.addChild(sprite28);
                    sprite28.onAttach();
                    sprite28.finish();
                    Sprite sprite29 = Sprite.checkOut();
                    sprite29.setElementMap(elementMap);
                    sprite29.setHeight(4);
                    sprite29.setPosition(Anchor.NORTH_EAST);
                    sprite29.setTexture(textureLoader.load("default_1.tga"));
                    sprite29.setWidth(4);
                    sprite29.setX(425);
                    sprite29.setY(408);
                    ref16.addChild(sprite29);
                    sprite29.onAttach();
                    sprite29.finish();
                    Sprite sprite30 = Sprite.checkOut();
                    sprite30.setElementMap(elementMap);
                    sprite30.setHeight(13);
                    sprite30.setPosition(Anchor.EAST);
                    sprite30.setTexture(textureLoader.load("default_0.tga"));
                    sprite30.setWidth(4);
                    sprite30.setX(44);
                    sprite30.setY(28);
                    ref16.addChild(sprite30);
                    sprite30.onAttach();
                    sprite30.finish();
                    Sprite sprite31 = Sprite.checkOut();
                    sprite31.setElementMap(elementMap);
                    sprite31.setHeight(4);
                    sprite31.setPosition(Anchor.SOUTH_EAST);
                    sprite31.setTexture(textureLoader.load("default_1.tga"));
                    sprite31.setWidth(4);
                    sprite31.setX(677);
                    sprite31.setY(385);
                    ref16.addChild(sprite31);
                    sprite31.onAttach();
                    sprite31.finish();
                    Sprite sprite32 = Sprite.checkOut();
                    sprite32.setElementMap(elementMap);
                    sprite32.setHeight(4);
                    sprite32.setPosition(Anchor.SOUTH);
                    sprite32.setTexture(textureLoader.load("default_1.tga"));
                    sprite32.setWidth(5);
                    sprite32.setX(890);
                    sprite32.setY(485);
                    ref16.addChild(sprite32);
                    sprite32.onAttach();
                    sprite32.finish();
                    Sprite sprite33 = Sprite.checkOut();
                    sprite33.setElementMap(elementMap);
                    sprite33.setHeight(4);
                    sprite33.setPosition(Anchor.SOUTH_WEST);
                    sprite33.setTexture(textureLoader.load("default_1.tga"));
                    sprite33.setWidth(4);
                    sprite33.setX(31);
                    sprite33.setY(375);
                    ref16.addChild(sprite33);
                    sprite33.onAttach();
                    sprite33.finish();
                    // Called before ref16.finish, so the returned sprite joins the Group as its
                    // eighth border piece while the Group is still open. The return value is not
                    // needed because the sprite is already linked in.
                    this.addWestEdge(ref16);
                    ref16.finish();
                    // The centre marker and grip are added to the appearance, not the Group, in
                    // the same order the default and hover states use: the scaled element first,
                    // then the grip.
                    this.addHorizontalCenterMarker(appearance10);
                    this.addHorizontalGrip(appearance10);
                    appearance10.finish();
                }
                // This sits outside the horizontalButton null check, so the decor group is added
                // even when the slider has no button. It is the last child added to the slider
                // appearance before that appearance is finished.
                this.addHorizontalDecorGroup(appearance7);
                appearance7.finish();
            }
            // The scrollbar appearance is finished only after its increase button, decrease button
            // and slider have each been built or skipped.
            ref3.finish();
        }
        // The vertical scrollbar is built from the root appearance, so its lookup starts at the
        // outer widget. This runs whether or not a horizontal scrollbar was found, and its
        // returned widget is not used here.
        this.addVerticalScrollbar(appearance);
        // The root appearance is finished after the vertical scrollbar, which keeps the
        // child-before-parent order across the whole tree.
        appearance.finish();
        // Popping returns the stack to the depth it had before this call. From here on, a helper
        // called outside another initialize call has no map to peek.
        this.elementMapStack.pop();
    }

    /**
     * Adds the 4x13 west edge of the pressed horizontal slider button border to the given
     * container, which must already be attached and not yet finished. It returns the sprite; this
     * compiles only because Sprite is a UiElement. apply ignores the return value.
     */
    public UiElement addWestEdge(UiElement container2) {
        // Reads the map pushed by the running initialize call, which is the same map the inline
        // sprites of the pressed state use.
        ElementMap elementMap = this.elementMapStack.peek();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(13);
        sprite1.setPosition(Anchor.WEST);
        sprite1.setTexture(this.textures.load("default_0.tga"));
        sprite1.setWidth(4);
        // These values match the inline west edge of the vertical pressed slider button: 4 by 13,
        // WEST anchor, default_0.tga, X 852 and Y 692. The pressed states of both slider buttons
        // therefore get an identical west edge.
        sprite1.setX(852);
        sprite1.setY(692);
        container2.addChild(sprite1);
        sprite1.onAttach();
        sprite1.finish();
        return sprite1;
    }

    /**
     * Adds an enabled, scaling ScaledElement holding one centred 4 by 2 sprite from default_0.tga
     * to container2, and returns the ScaledElement rather than the sprite. initialize calls it on
     * the pressed appearance while that appearance is open and ignores the result. Its body
     * matches addVerticalCenterMarker line for line.
     */
    public UiElement addHorizontalCenterMarker(UiElement container2) {
        // Peeks the map of the running initialize call. Without one, peek throws
        // EmptyStackException before anything is added to container2.
        ElementMap elementMap = this.elementMapStack.peek();
        ScaledElement specialItem1 = ScaledElement.checkOut();
        specialItem1.setElementMap(elementMap);
        specialItem1.setEnabled(true);
        specialItem1.setScaled(true);
        // The ScaledElement is linked to container2 and attached before its sprite is added, and
        // finished after it. Every container in this class follows this order.
        container2.addChild(specialItem1);
        specialItem1.onAttach();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(2);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(this.textures.load("default_0.tga"));
        sprite1.setWidth(4);
        sprite1.setX(483);
        sprite1.setY(58);
        specialItem1.addChild(sprite1);
        sprite1.onAttach();
        sprite1.finish();
        specialItem1.finish();
        return specialItem1;
    }

    /**
     * Adds a 4 by 6 centred grip sprite, rotated a quarter turn clockwise, to container2 and
     * returns it. Its Y of 563 lies between the default grip's 554 and the hover grip's 572.
     * addVerticalGrip is the same except that it sets no rotation.
     */
    public UiElement addHorizontalGrip(UiElement container2) {
        ElementMap elementMap = this.elementMapStack.peek();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(6);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite1.setTexture(this.textures.load("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(122);
        sprite1.setY(563);
        container2.addChild(sprite1);
        sprite1.onAttach();
        sprite1.finish();
        return sprite1;
    }

    /**
     * Adds to container2 a ScaledElement holding nine sprites, one per anchor, and returns the
     * ScaledElement. The corners are 4 by 3, the north and south pieces 2 by 3, the west and east
     * pieces 4 by 1 and the centre 2 by 1. Only the north piece loads default_0.tga.
     * addVerticalDecorGroup has the same body.
     */
    public UiElement addHorizontalDecorGroup(UiElement container2) {
        ElementMap elementMap = this.elementMapStack.peek();
        ScaledElement specialItem1 = ScaledElement.checkOut();
        specialItem1.setElementMap(elementMap);
        specialItem1.setEnabled(true);
        specialItem1.setScaled(true);
        container2.addChild(specialItem1);
        specialItem1.onAttach();
        // The sprites are added row by row, top row first and west to east within each row, so the
        // centre sprite ends up as the fifth child.
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(3);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(this.textures.load("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(1014);
        sprite1.setY(614);
        specialItem1.addChild(sprite1);
        sprite1.onAttach();
        sprite1.finish();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(this.textures.load("default_0.tga"));
        sprite2.setWidth(2);
        sprite2.setX(231);
        sprite2.setY(348);
        specialItem1.addChild(sprite2);
        sprite2.onAttach();
        sprite2.finish();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        sprite3.setHeight(3);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(this.textures.load("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(943);
        sprite3.setY(485);
        specialItem1.addChild(sprite3);
        sprite3.onAttach();
        sprite3.finish();
        // The middle row is 1 pixel high in all three of its sprites, against 3 pixels for the top
        // and bottom rows.
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.WEST);
        sprite4.setTexture(this.textures.load("default_1.tga"));
        sprite4.setWidth(4);
        sprite4.setX(393);
        sprite4.setY(371);
        specialItem1.addChild(sprite4);
        sprite4.onAttach();
        sprite4.finish();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(this.textures.load("default_1.tga"));
        sprite5.setWidth(2);
        sprite5.setX(681);
        sprite5.setY(453);
        specialItem1.addChild(sprite5);
        sprite5.onAttach();
        sprite5.finish();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        sprite6.setHeight(1);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setTexture(this.textures.load("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1017);
        sprite6.setY(368);
        specialItem1.addChild(sprite6);
        sprite6.onAttach();
        sprite6.finish();
        // The south-west and south-east corners share Y 614 with the north-west corner, and differ
        // from it only in X: 1000 and 993 against 1014.
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(this.textures.load("default_1.tga"));
        sprite7.setWidth(4);
        sprite7.setX(1000);
        sprite7.setY(614);
        specialItem1.addChild(sprite7);
        sprite7.onAttach();
        sprite7.finish();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setTexture(this.textures.load("default_1.tga"));
        sprite8.setWidth(2);
        sprite8.setX(593);
        sprite8.setY(653);
        specialItem1.addChild(sprite8);
        sprite8.onAttach();
        sprite8.finish();
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(elementMap);
        sprite9.setHeight(3);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setTexture(this.textures.load("default_1.tga"));
        sprite9.setWidth(4);
        sprite9.setX(993);
        sprite9.setY(614);
        specialItem1.addChild(sprite9);
        sprite9.onAttach();
        sprite9.finish();
        // The ScaledElement is finished only after all nine sprites have been attached and
        // finished; the caller then finishes the slider appearance.
        specialItem1.finish();
        return specialItem1;
    }

    /**
     * Builds the vertical scrollbar beneath the widget that owns container2. It returns the
     * verticalScrollbar widget, or null when the theme has none, in which case nothing is added.
     * container2 must already be attached so that getParentOfType can find a PlacedWidget.
     */
    public UiElement addVerticalScrollbar(UiElement container2) {
        // Reads the map pushed by initialize. Calling this method with no initialize running makes
        // peek throw EmptyStackException before any lookup happens.
        ElementMap elementMap = this.elementMapStack.peek();
        // If container2 has no PlacedWidget ancestor, this lookup result is dereferenced on the next
        // line without a check.
        PlacedWidget widgetRef = container2.getParentOfType(PlacedWidget.class);
        // A null result skips the whole vertical part, so the method adds nothing and returns
        // null.
        Widget ref1 = widgetRef.getWidgetByThemeElementName("verticalScrollbar", false);
        if (ref1 != null) {
            // The structure follows the horizontal branch of initialize. The scrollbar appearance
            // is attached first, then the increase button, decrease button and slider are each
            // looked up again from this appearance.
            Appearance appearance = ((PlacedWidget)ref1).getAppearance();
            appearance.setElementMap(elementMap);
            ref1.addChild(appearance);
            appearance.onAttach();
            PlacedWidget widgetRef2 = appearance.getParentOfType(PlacedWidget.class);
            Widget ref3 = widgetRef2.getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (ref3 != null) {
                PaddingElement ref4 = new PaddingElement();
                ref4.initialize();
                ref4.setElementMap(elementMap);
                ref4.setInsets(new Insets(1, 1, 1, 1));
                ref3.addChild(ref4);
                ref4.onAttach();
                ref4.finish();
                Appearance appearance1 = ((PlacedWidget)ref3).getAppearance();
                appearance1.setElementMap(elementMap);
                appearance1.setState("default");
                ref3.addChild(appearance1);
                appearance1.onAttach();
                // The increase button's three sprites are 10 by 8 and get no setPosition call,
                // unlike every other button sprite in this class. They keep whatever anchor a
                // Sprite from checkOut starts with.
                Sprite sprite1 = Sprite.checkOut();
                sprite1.setElementMap(elementMap);
                sprite1.setHeight(8);
                sprite1.setTexture(this.textures.load("default_1.tga"));
                sprite1.setWidth(10);
                sprite1.setX(889);
                sprite1.setY(688);
                appearance1.addChild(sprite1);
                sprite1.onAttach();
                sprite1.finish();
                appearance1.finish();
                Appearance appearance2 = ((PlacedWidget)ref3).getAppearance();
                appearance2.setElementMap(elementMap);
                appearance2.setState("mouseHover");
                ref3.addChild(appearance2);
                appearance2.onAttach();
                Sprite sprite2 = Sprite.checkOut();
                sprite2.setElementMap(elementMap);
                sprite2.setHeight(8);
                sprite2.setTexture(this.textures.load("default_1.tga"));
                sprite2.setWidth(10);
                sprite2.setX(467);
                sprite2.setY(650);
                appearance2.addChild(sprite2);
                sprite2.onAttach();
                sprite2.finish();
                appearance2.finish();
                Appearance appearance3 = ((PlacedWidget)ref3).getAppearance();
                appearance3.setElementMap(elementMap);
                appearance3.setState("pressed");
                ref3.addChild(appearance3);
                appearance3.onAttach();
                Sprite sprite3 = Sprite.checkOut();
                sprite3.setElementMap(elementMap);
                sprite3.setHeight(8);
                sprite3.setTexture(this.textures.load("default_1.tga"));
                sprite3.setWidth(10);
                sprite3.setX(480);
                sprite3.setY(650);
                appearance3.addChild(sprite3);
                sprite3.onAttach();
                sprite3.finish();
                appearance3.finish();
            }
            PlacedWidget widgetRef5 = appearance.getParentOfType(PlacedWidget.class);
            Widget ref6 = widgetRef5.getWidgetByThemeElementName("verticalDecreaseButton", false);
            if (ref6 != null) {
                // Like the increase button, the decrease button gets a one-pixel PaddingElement as
                // its first child before any appearance is added.
                PaddingElement ref7 = new PaddingElement();
                ref7.initialize();
                ref7.setElementMap(elementMap);
                ref7.setInsets(new Insets(1, 1, 1, 1));
                ref6.addChild(ref7);
                ref7.onAttach();
                ref7.finish();
                Appearance appearance4 = ((PlacedWidget)ref6).getAppearance();
                appearance4.setElementMap(elementMap);
                appearance4.setState("default");
                ref6.addChild(appearance4);
                appearance4.onAttach();
                Sprite sprite4 = Sprite.checkOut();
                sprite4.setElementMap(elementMap);
                // The decrease sprites reuse the increase sprites' coordinates, 889, 688 for
                // default, 467, 650 for hover and 480, 650 for pressed, with the vertical flip
                // flag set. Unlike the increase sprites, they are also anchored at CENTER.
                sprite4.setFlipVerticaly(true);
                sprite4.setHeight(8);
                sprite4.setPosition(Anchor.CENTER);
                sprite4.setTexture(this.textures.load("default_1.tga"));
                sprite4.setWidth(10);
                sprite4.setX(889);
                sprite4.setY(688);
                appearance4.addChild(sprite4);
                sprite4.onAttach();
                sprite4.finish();
                appearance4.finish();
                Appearance appearance5 = ((PlacedWidget)ref6).getAppearance();
                appearance5.setElementMap(elementMap);
                appearance5.setState("mouseHover");
                ref6.addChild(appearance5);
                appearance5.onAttach();
                Sprite sprite5 = Sprite.checkOut();
                sprite5.setElementMap(elementMap);
                sprite5.setFlipVerticaly(true);
                sprite5.setHeight(8);
                sprite5.setPosition(Anchor.CENTER);
                sprite5.setTexture(this.textures.load("default_1.tga"));
                sprite5.setWidth(10);
                sprite5.setX(467);
                sprite5.setY(650);
                appearance5.addChild(sprite5);
                sprite5.onAttach();
                sprite5.finish();
                appearance5.finish();
                Appearance appearance6 = ((PlacedWidget)ref6).getAppearance();
                appearance6.setElementMap(elementMap);
                appearance6.setState("pressed");
                ref6.addChild(appearance6);
                appearance6.onAttach();
                Sprite sprite6 = Sprite.checkOut();
                sprite6.setElementMap(elementMap);
                sprite6.setFlipVerticaly(true);
                sprite6.setHeight(8);
                sprite6.setPosition(Anchor.CENTER);
                sprite6.setTexture(this.textures.load("default_1.tga"));
                sprite6.setWidth(10);
                sprite6.setX(480);
                sprite6.setY(650);
                appearance6.addChild(sprite6);
                sprite6.onAttach();
                sprite6.finish();
                appearance6.finish();
            }
            PlacedWidget widgetRef8 = appearance.getParentOfType(PlacedWidget.class);
            Widget ref9 = widgetRef8.getWidgetByThemeElementName("verticalSlider", false);
            if (ref9 != null) {
                // As in the horizontal branch, the slider appearance gets no state name. The decor
                // group added after the button block becomes its last child.
                Appearance appearance7 = ((PlacedWidget)ref9).getAppearance();
                appearance7.setElementMap(elementMap);
                ref9.addChild(appearance7);
                appearance7.onAttach();
                PlacedWidget widgetRef10 = appearance7.getParentOfType(PlacedWidget.class);
                Widget ref11 = widgetRef10.getWidgetByThemeElementName("verticalButton", false);
                if (ref11 != null) {
                    // The three states copy the horizontal slider button's sizes, anchors,
                    // textures and coordinates, including the eight-sprite border and the scaled
                    // centre sprite. The grips are the only part that differs.
                    Appearance appearance8 = ((PlacedWidget)ref11).getAppearance();
                    appearance8.setElementMap(elementMap);
                    appearance8.setState("default");
                    ref11.addChild(appearance8);
                    appearance8.onAttach();
                    Group ref12 = new Group();
                    ref12.initialize();
                    ref12.setElementMap(elementMap);
                    appearance8.addChild(ref12);
                    ref12.onAttach();
                    Sprite sprite7 = Sprite.checkOut();
                    sprite7.setElementMap(elementMap);
                    sprite7.setHeight(4);
                    sprite7.setPosition(Anchor.NORTH_WEST);
                    sprite7.setTexture(this.textures.load("default_1.tga"));
                    sprite7.setWidth(4);
                    sprite7.setX(763);
                    sprite7.setY(385);
                    ref12.addChild(sprite7);
                    sprite7.onAttach();
                    sprite7.finish();
                    Sprite sprite8 = Sprite.checkOut();
                    sprite8.setElementMap(elementMap);
                    sprite8.setHeight(4);
                    sprite8.setPosition(Anchor.NORTH);
                    sprite8.setTexture(this.textures.load("default_1.tga"));
                    sprite8.setWidth(5);
                    sprite8.setX(456);
                    sprite8.setY(485);
                    ref12.addChild(sprite8);
                    sprite8.onAttach();
                    sprite8.finish();
                    Sprite sprite9 = Sprite.checkOut();
                    sprite9.setElementMap(elementMap);
                    sprite9.setHeight(4);
                    sprite9.setPosition(Anchor.NORTH_EAST);
                    sprite9.setTexture(this.textures.load("default_1.tga"));
                    sprite9.setWidth(4);
                    sprite9.setX(392);
                    sprite9.setY(408);
                    ref12.addChild(sprite9);
                    sprite9.onAttach();
                    sprite9.finish();
                    Sprite sprite10 = Sprite.checkOut();
                    sprite10.setElementMap(elementMap);
                    sprite10.setHeight(13);
                    sprite10.setPosition(Anchor.EAST);
                    sprite10.setTexture(this.textures.load("default_0.tga"));
                    sprite10.setWidth(4);
                    sprite10.setX(1016);
                    sprite10.setY(66);
                    ref12.addChild(sprite10);
                    sprite10.onAttach();
                    sprite10.finish();
                    Sprite sprite11 = Sprite.checkOut();
                    sprite11.setElementMap(elementMap);
                    sprite11.setHeight(4);
                    sprite11.setPosition(Anchor.SOUTH_EAST);
                    sprite11.setTexture(this.textures.load("default_1.tga"));
                    sprite11.setWidth(4);
                    sprite11.setX(425);
                    sprite11.setY(422);
                    ref12.addChild(sprite11);
                    sprite11.onAttach();
                    sprite11.finish();
                    Sprite sprite12 = Sprite.checkOut();
                    sprite12.setElementMap(elementMap);
                    sprite12.setHeight(4);
                    sprite12.setPosition(Anchor.SOUTH);
                    sprite12.setTexture(this.textures.load("default_1.tga"));
                    sprite12.setWidth(5);
                    sprite12.setX(359);
                    sprite12.setY(422);
                    ref12.addChild(sprite12);
                    sprite12.onAttach();
                    sprite12.finish();
                    Sprite sprite13 = Sprite.checkOut();
                    sprite13.setElementMap(elementMap);
                    sprite13.setHeight(4);
                    sprite13.setPosition(Anchor.SOUTH_WEST);
                    sprite13.setTexture(this.textures.load("default_1.tga"));
                    sprite13.setWidth(4);
                    sprite13.setX(392);
                    sprite13.setY(415);
                    ref12.addChild(sprite13);
                    sprite13.onAttach();
                    sprite13.finish();
                    Sprite sprite14 = Sprite.checkOut();
                    sprite14.setElementMap(elementMap);
                    sprite14.setHeight(13);
                    sprite14.setPosition(Anchor.WEST);
                    sprite14.setTexture(this.textures.load("default_0.tga"));
                    sprite14.setWidth(4);
                    sprite14.setX(1016);
                    sprite14.setY(34);
                    ref12.addChild(sprite14);
                    sprite14.onAttach();
                    sprite14.finish();
                    ref12.finish();
                    ScaledElement specialItem1 = ScaledElement.checkOut();
                    specialItem1.setElementMap(elementMap);
                    specialItem1.setEnabled(true);
                    specialItem1.setScaled(true);
                    appearance8.addChild(specialItem1);
                    specialItem1.onAttach();
                    Sprite sprite15 = Sprite.checkOut();
                    sprite15.setElementMap(elementMap);
                    sprite15.setHeight(1);
                    sprite15.setPosition(Anchor.CENTER);
                    sprite15.setTexture(this.textures.load("default_1.tga"));
                    sprite15.setWidth(4);
                    sprite15.setX(49);
                    sprite15.setY(548);
                    specialItem1.addChild(sprite15);
                    sprite15.onAttach();
                    sprite15.finish();
                    specialItem1.finish();
                    // This grip has the horizontal default grip's size and coordinates, 4 by 6 at
                    // 122, 554, but no setRotation call.
                    Sprite sprite16 = Sprite.checkOut();
                    sprite16.setElementMap(elementMap);
                    sprite16.setHeight(6);
                    sprite16.setPosition(Anchor.CENTER);
                    sprite16.setTexture(this.textures.load("default_1.tga"));
                    sprite16.setWidth(4);
                    sprite16.setX(122);
                    sprite16.setY(554);
                    appearance8.addChild(sprite16);
                    sprite16.onAttach();
                    sprite16.finish();
                    appearance8.finish();
                    Appearance appearance9 = ((PlacedWidget)ref11).getAppearance();
                    appearance9.setElementMap(elementMap);
                    appearance9.setState("mouseHover");
                    ref11.addChild(appearance9);
                    appearance9.onAttach();
                    Group ref13 = new Group();
                    ref13.initialize();
                    ref13.setElementMap(elementMap);
                    appearance9.addChild(ref13);
                    ref13.onAttach();
                    Sprite sprite17 = Sprite.checkOut();
                    sprite17.setElementMap(elementMap);
                    sprite17.setHeight(4);
                    sprite17.setPosition(Anchor.NORTH_WEST);
                    sprite17.setTexture(this.textures.load("default_1.tga"));
                    sprite17.setWidth(4);
                    sprite17.setX(1017);
                    sprite17.setY(463);
                    ref13.addChild(sprite17);
                    sprite17.onAttach();
                    sprite17.finish();
                    Sprite sprite18 = Sprite.checkOut();
                    sprite18.setElementMap(elementMap);
                    sprite18.setHeight(4);
                    sprite18.setPosition(Anchor.NORTH);
                    sprite18.setTexture(this.textures.load("default_0.tga"));
                    sprite18.setWidth(5);
                    sprite18.setX(223);
                    sprite18.setY(104);
                    ref13.addChild(sprite18);
                    sprite18.onAttach();
                    sprite18.finish();
                    Sprite sprite19 = Sprite.checkOut();
                    sprite19.setElementMap(elementMap);
                    sprite19.setHeight(4);
                    sprite19.setPosition(Anchor.NORTH_EAST);
                    sprite19.setTexture(this.textures.load("default_1.tga"));
                    sprite19.setWidth(4);
                    sprite19.setX(763);
                    sprite19.setY(399);
                    ref13.addChild(sprite19);
                    sprite19.onAttach();
                    sprite19.finish();
                    Sprite sprite20 = Sprite.checkOut();
                    sprite20.setElementMap(elementMap);
                    sprite20.setHeight(13);
                    sprite20.setPosition(Anchor.EAST);
                    sprite20.setTexture(this.textures.load("default_0.tga"));
                    sprite20.setWidth(4);
                    sprite20.setX(1016);
                    sprite20.setY(50);
                    ref13.addChild(sprite20);
                    sprite20.onAttach();
                    sprite20.finish();
                    Sprite sprite21 = Sprite.checkOut();
                    sprite21.setElementMap(elementMap);
                    sprite21.setHeight(4);
                    sprite21.setPosition(Anchor.SOUTH_EAST);
                    sprite21.setTexture(this.textures.load("default_1.tga"));
                    sprite21.setWidth(4);
                    sprite21.setX(118);
                    sprite21.setY(410);
                    ref13.addChild(sprite21);
                    sprite21.onAttach();
                    sprite21.finish();
                    Sprite sprite22 = Sprite.checkOut();
                    sprite22.setElementMap(elementMap);
                    sprite22.setHeight(4);
                    sprite22.setPosition(Anchor.SOUTH);
                    sprite22.setTexture(this.textures.load("default_1.tga"));
                    sprite22.setWidth(5);
                    sprite22.setX(590);
                    sprite22.setY(776);
                    ref13.addChild(sprite22);
                    sprite22.onAttach();
                    sprite22.finish();
                    Sprite sprite23 = Sprite.checkOut();
                    sprite23.setElementMap(elementMap);
                    sprite23.setHeight(4);
                    sprite23.setPosition(Anchor.SOUTH_WEST);
                    sprite23.setTexture(this.textures.load("default_1.tga"));
                    sprite23.setWidth(4);
                    sprite23.setX(392);
                    sprite23.setY(422);
                    ref13.addChild(sprite23);
                    sprite23.onAttach();
                    sprite23.finish();
                    Sprite sprite24 = Sprite.checkOut();
                    sprite24.setElementMap(elementMap);
                    sprite24.setHeight(13);
                    sprite24.setPosition(Anchor.WEST);
                    sprite24.setTexture(this.textures.load("default_0.tga"));
                    sprite24.setWidth(4);
                    sprite24.setX(485);
                    sprite24.setY(42);
                    ref13.addChild(sprite24);
                    sprite24.onAttach();
                    sprite24.finish();
                    ref13.finish();
                    ScaledElement specialItem2 = ScaledElement.checkOut();
                    specialItem2.setElementMap(elementMap);
                    specialItem2.setEnabled(true);
                    specialItem2.setScaled(true);
                    appearance9.addChild(specialItem2);
                    specialItem2.onAttach();
                    Sprite sprite25 = Sprite.checkOut();
                    sprite25.setElementMap(elementMap);
                    sprite25.setHeight(2);
                    sprite25.setPosition(Anchor.CENTER);
                    sprite25.setTexture(this.textures.load("default_0.tga"));
                    sprite25.setWidth(4);
                    sprite25.setX(485);
                    sprite25.setY(295);
                    specialItem2.addChild(sprite25);
                    sprite25.onAttach();
                    sprite25.finish();
                    specialItem2.finish();
                    // The hover grip likewise matches the horizontal one at 122, 572, again
                    // without rotation.
                    Sprite sprite26 = Sprite.checkOut();
                    sprite26.setElementMap(elementMap);
                    sprite26.setHeight(6);
                    sprite26.setPosition(Anchor.CENTER);
                    sprite26.setTexture(this.textures.load("default_1.tga"));
                    sprite26.setWidth(4);
                    sprite26.setX(122);
                    sprite26.setY(572);
                    appearance9.addChild(sprite26);
                    sprite26.onAttach();
                    sprite26.finish();
                    appearance9.finish();
                    // The pressed state builds all eight border sprites inline instead of calling
                    // addWestEdge. It then calls the vertical helpers for the centre marker and
                    // the grip.
                    Appearance appearance10 = ((PlacedWidget)ref11).getAppearance();
                    appearance10.setElementMap(elementMap);
                    appearance10.setState("pressed");
                    ref11.addChild(appearance10);
                    appearance10.onAttach();
                    Group ref14 = new Group();
                    ref14.initialize();
                    ref14.setElementMap(elementMap);
                    appearance10.addChild(ref14);
                    ref14.onAttach();
                    Sprite sprite27 = Sprite.checkOut();
                    sprite27.setElementMap(elementMap);
                    sprite27.setHeight(4);
                    sprite27.setPosition(Anchor.NORTH_WEST);
                    sprite27.setTexture(this.textures.load("default_0.tga"));
                    sprite27.setWidth(4);
                    sprite27.setX(1013);
                    sprite27.setY(305);
                    ref14.addChild(sprite27);
                    sprite27.onAttach();
                    sprite27.finish();
                    Sprite sprite28 = Sprite.checkOut();
                    sprite28.setElementMap(elementMap);
                    sprite28.setHeight(4);
                    sprite28.setPosition(Anchor.NORTH);
                    sprite28.setTexture(this.textures.load("default_1.tga"));
                    sprite28.setWidth(5);
                    sprite28.setX(207);
                    sprite28.setY(616);
                    ref14.addChild(sprite28);
                    sprite28.onAttach();
                    sprite28.finish();
                    Sprite sprite29 = Sprite.checkOut();
                    sprite29.setElementMap(elementMap);
                    sprite29.setHeight(4);
                    sprite29.setPosition(Anchor.NORTH_EAST);
                    sprite29.setTexture(this.textures.load("default_1.tga"));
                    sprite29.setWidth(4);
                    sprite29.setX(425);
                    sprite29.setY(408);
                    ref14.addChild(sprite29);
                    sprite29.onAttach();
                    sprite29.finish();
                    Sprite sprite30 = Sprite.checkOut();
                    sprite30.setElementMap(elementMap);
                    sprite30.setHeight(13);
                    sprite30.setPosition(Anchor.EAST);
                    sprite30.setTexture(this.textures.load("default_0.tga"));
                    sprite30.setWidth(4);
                    sprite30.setX(44);
                    sprite30.setY(28);
                    ref14.addChild(sprite30);
                    sprite30.onAttach();
                    sprite30.finish();
                    Sprite sprite31 = Sprite.checkOut();
                    sprite31.setElementMap(elementMap);
                    sprite31.setHeight(4);
                    sprite31.setPosition(Anchor.SOUTH_EAST);
                    sprite31.setTexture(this.textures.load("default_1.tga"));
                    sprite31.setWidth(4);
                    sprite31.setX(677);
                    sprite31.setY(385);
                    ref14.addChild(sprite31);
                    sprite31.onAttach();
                    sprite31.finish();
                    Sprite sprite32 = Sprite.checkOut();
                    sprite32.setElementMap(elementMap);
                    sprite32.setHeight(4);
                    sprite32.setPosition(Anchor.SOUTH);
                    sprite32.setTexture(this.textures.load("default_1.tga"));
                    sprite32.setWidth(5);
                    sprite32.setX(890);
                    sprite32.setY(485);
                    ref14.addChild(sprite32);
                    sprite32.onAttach();
                    sprite32.finish();
                    Sprite sprite33 = Sprite.checkOut();
                    sprite33.setElementMap(elementMap);
                    sprite33.setHeight(4);
                    sprite33.setPosition(Anchor.SOUTH_WEST);
                    sprite33.setTexture(this.textures.load("default_1.tga"));
                    sprite33.setWidth(4);
                    sprite33.setX(31);
                    sprite33.setY(375);
                    ref14.addChild(sprite33);
                    sprite33.onAttach();
                    sprite33.finish();
                    // Same size, anchor, texture and coordinates as the sprite addWestEdge builds,
                    // so this inline west edge and the horizontal one look the same.
                    Sprite sprite34 = Sprite.checkOut();
                    sprite34.setElementMap(elementMap);
                    sprite34.setHeight(13);
                    sprite34.setPosition(Anchor.WEST);
                    sprite34.setTexture(this.textures.load("default_0.tga"));
                    sprite34.setWidth(4);
                    sprite34.setX(852);
                    sprite34.setY(692);
                    ref14.addChild(sprite34);
                    sprite34.onAttach();
                    sprite34.finish();
                    ref14.finish();
                    // Both helpers read the map and loader set up by initialize. Each adds its
                    // element to appearance10 while it is still open, before the finish call that
                    // follows.
                    this.addVerticalCenterMarker(appearance10);
                    this.addVerticalGrip(appearance10);
                    appearance10.finish();
                }
                // This sits outside the verticalButton null check, so the decor group is added
                // even when the slider has no button.
                this.addVerticalDecorGroup(appearance7);
                appearance7.finish();
            }
            // The vertical scrollbar appearance is finished after all three of its parts, the same
            // point at which ref3 is finished in initialize.
            appearance.finish();
        }
        // Returns the scrollbar widget found by name, or null when the theme has none. A Widget
        // can be returned here because it is a UiElement, and initialize ignores the value.
        return ref1;
    }

    /**
     * Same body as addHorizontalCenterMarker: an enabled, scaling ScaledElement holding one
     * centred 4 by 2 sprite from default_0.tga at 483, 58. It is added to container2 and returned,
     * and addVerticalScrollbar ignores the result.
     */
    public UiElement addVerticalCenterMarker(UiElement container2) {
        ElementMap elementMap = this.elementMapStack.peek();
        ScaledElement specialItem1 = ScaledElement.checkOut();
        specialItem1.setElementMap(elementMap);
        specialItem1.setEnabled(true);
        specialItem1.setScaled(true);
        container2.addChild(specialItem1);
        specialItem1.onAttach();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(2);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(this.textures.load("default_0.tga"));
        sprite1.setWidth(4);
        sprite1.setX(483);
        sprite1.setY(58);
        specialItem1.addChild(sprite1);
        sprite1.onAttach();
        sprite1.finish();
        specialItem1.finish();
        return specialItem1;
    }

    /**
     * Adds the 4 by 6 centred grip at 122, 563 to container2 and returns it. It matches
     * addHorizontalGrip except that it sets no rotation, which is the only difference between the
     * two pressed-state grips.
     */
    public UiElement addVerticalGrip(UiElement container2) {
        ElementMap elementMap = this.elementMapStack.peek();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(6);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(this.textures.load("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(122);
        sprite1.setY(563);
        container2.addChild(sprite1);
        sprite1.onAttach();
        sprite1.finish();
        return sprite1;
    }

    /**
     * Same nine sprites, sizes, anchors, textures and coordinates as addHorizontalDecorGroup, here
     * added to the vertical slider appearance. It needs the map and loader of a running initialize
     * call, and the ScaledElement it returns is not used by its caller.
     */
    public UiElement addVerticalDecorGroup(UiElement container2) {
        ElementMap elementMap = this.elementMapStack.peek();
        ScaledElement specialItem1 = ScaledElement.checkOut();
        specialItem1.setElementMap(elementMap);
        specialItem1.setEnabled(true);
        specialItem1.setScaled(true);
        container2.addChild(specialItem1);
        specialItem1.onAttach();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(3);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(this.textures.load("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(1014);
        sprite1.setY(614);
        specialItem1.addChild(sprite1);
        sprite1.onAttach();
        sprite1.finish();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(this.textures.load("default_0.tga"));
        sprite2.setWidth(2);
        sprite2.setX(231);
        sprite2.setY(348);
        specialItem1.addChild(sprite2);
        sprite2.onAttach();
        sprite2.finish();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        sprite3.setHeight(3);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(this.textures.load("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(943);
        sprite3.setY(485);
        specialItem1.addChild(sprite3);
        sprite3.onAttach();
        sprite3.finish();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.WEST);
        sprite4.setTexture(this.textures.load("default_1.tga"));
        sprite4.setWidth(4);
        sprite4.setX(393);
        sprite4.setY(371);
        specialItem1.addChild(sprite4);
        sprite4.onAttach();
        sprite4.finish();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(this.textures.load("default_1.tga"));
        sprite5.setWidth(2);
        sprite5.setX(681);
        sprite5.setY(453);
        specialItem1.addChild(sprite5);
        sprite5.onAttach();
        sprite5.finish();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        sprite6.setHeight(1);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setTexture(this.textures.load("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1017);
        sprite6.setY(368);
        specialItem1.addChild(sprite6);
        sprite6.onAttach();
        sprite6.finish();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(this.textures.load("default_1.tga"));
        sprite7.setWidth(4);
        sprite7.setX(1000);
        sprite7.setY(614);
        specialItem1.addChild(sprite7);
        sprite7.onAttach();
        sprite7.finish();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setTexture(this.textures.load("default_1.tga"));
        sprite8.setWidth(2);
        sprite8.setX(593);
        sprite8.setY(653);
        specialItem1.addChild(sprite8);
        sprite8.onAttach();
        sprite8.finish();
        // The last sprite fills the south-east anchor; the ScaledElement is finished only after
        // it, so all nine sprites are in place before container2 is finished by the caller.
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(elementMap);
        sprite9.setHeight(3);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setTexture(this.textures.load("default_1.tga"));
        sprite9.setWidth(4);
        sprite9.setX(993);
        sprite9.setY(614);
        specialItem1.addChild(sprite9);
        sprite9.onAttach();
        sprite9.finish();
        specialItem1.finish();
        return specialItem1;
    }

}
