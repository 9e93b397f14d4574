/*
 * Builds the theme element tree of a scrollbar widget: its root appearance and, for each
 * horizontal or vertical scrollbar sub-widget found by theme element name, appearances for the two
 * buttons, the slider, its button and the track. Button appearances carry a state (default,
 * mouseHover or pressed) and hold sprites from two textures in groups, padding and scaled
 * containers. initialize builds the horizontal part inline, then hands the root appearance to
 * paintVerticalScrollbar; add* helpers build repeated pieces. All read the loader and element map
 * initialize stores, so it must run first. Each element is configured, attached, then begun and
 * ended inside its parent's pair.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer by building, inside initialize, a fixed tree of appearances and
 * sprites under the widget it is given. The two fields carry state from initialize into
 * paintVerticalScrollbar and the add* helpers, which take only the container to attach to.
 */
public class ScrollBarThemeRenderer implements ElementInitializer {
    /**
     * Set from the loader argument at the start of every initialize call and used for every
     * loadTexture call, including those in the helpers. Like any object field it holds null until
     * initialize has run once.
     */
    private TextureLoader textures;
    /**
     * initialize pushes its map here and every other method reads it back with peek, so all
     * elements of one build share the most recently pushed map. peek on an empty java.util.Stack
     * throws EmptyStackException, so the helpers and paintVerticalScrollbar need at least one
     * earlier initialize call.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    
    /**
     * Builds the whole tree under widget: the root appearance, the horizontal scrollbar subtree
     * when a horizontalScrollbar element exists, then the vertical subtree through
     * paintVerticalScrollbar. Nothing is returned; the result is the set of children added to the
     * widget and its sub-widgets. A missing sub-widget skips only its own branch, so a widget with
     * neither scrollbar still gets its root appearance attached, opened and closed.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Stored first because the helpers and every sprite below load textures through this field
        // rather than through the parameter.
        textures = textureLoader;
        // Pushed before anything is built so that the helpers, which peek the stack, see this
        // call's map.
        elementMapStack.push(elementMap);
        // Reads back the map just pushed, so the local and every later peek during this build
        // refer to the same object.
        elementMap = elementMapStack.peek();
        
        // The root appearance of the widget being themed; it is the starting point for both
        // scrollbar lookups.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        // Added to the widget before the lookup below, because the lookup climbs from the
        // appearance to its PlacedWidget ancestor.
        widget.addChild(appearance);
        // Opened here and closed only at the very end of this method, after the vertical
        // scrollbar, so both scrollbar subtrees are built while the root is open.
        appearance.beginElement();

        // Looks for the horizontal scrollbar from the PlacedWidget above the root appearance. When
        // the lookup returns null the whole horizontal block is skipped, yet the vertical
        // scrollbar is still painted afterwards.
        Widget widgetByThemeElementName58 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
        if (widgetByThemeElementName58 != null) {
            // The cast requires the found widget to be a PlacedWidget; any other Widget type would
            // throw ClassCastException here. The same cast is made for every widget found further
            // down.
            Appearance appearance202 = ((PlacedWidget)widgetByThemeElementName58).getAppearance();
            appearance202.setElementMap(elementMap);
            // Attached before the button, slider and track lookups below, since those lookups
            // climb from this appearance just as the first lookup climbs from the root appearance.
            widgetByThemeElementName58.addChild(appearance202);
            // Stays open until the increase button, decrease button and slider have all been
            // built, so their begin/end pairs nest inside it.
            appearance202.beginElement();

            // Searched from the PlacedWidget above appearance202, the horizontal scrollbar widget
            // it was just added to, so the search starts there rather than at the outer widget. If
            // the button is absent, its padding and three states are skipped and the
            // decrease-button lookup still runs.
            Widget widgetByThemeElementName73 = appearance202.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
            if (widgetByThemeElementName73 != null) {
                // A padding element with a 1-pixel inset on every side (java.awt.Insets takes top,
                // left, bottom, right) becomes the button's first child, ahead of the state
                // appearances. PaddingElement is built with new and init(), unlike Sprite and
                // ScaledElement, which come from checkOut().
                PaddingElement paddingLayout = new PaddingElement();
                paddingLayout.init();
                paddingLayout.setElementMap(elementMap);
                paddingLayout.setInsets(new Insets(1, 1, 1, 1));
                widgetByThemeElementName73.addChild(paddingLayout);
                // It has no children, so its end follows its begin directly, closing it before the
                // first state appearance opens.
                paddingLayout.beginElement();
                
                paddingLayout.endElement();

                // Three appearances follow, one per state, each taken from the same button's
                // getAppearance() and each holding one centred 10x12 sprite from default_1.tga.
                // Only the sprite's X and Y differ: default (839, 698), mouseHover (201, 676) and
                // pressed (839, 713), so default and pressed share X and differ by 15 in Y.
                Appearance appearance851 = ((PlacedWidget)widgetByThemeElementName73).getAppearance();
                appearance851.setElementMap(elementMap);
                // The state tag is set before addChild, as the element map is, so the appearance
                // is fully configured when it is attached.
                appearance851.setState("default");
                widgetByThemeElementName73.addChild(appearance851);
                appearance851.beginElement();
                
                // Each Sprite is taken from Sprite.checkOut() rather than constructed, and gets no
                // init() call here; all of its setters run before it is attached.
                Sprite sprite852 = Sprite.checkOut();
                sprite852.setElementMap(elementMap);
                sprite852.setHeight(12);
                sprite852.setPosition(Anchor.CENTER);
                sprite852.setTexture(textures.loadTexture("default_1.tga"));
                sprite852.setWidth(10);
                sprite852.setX(839);
                sprite852.setY(698);
                // Attached to the state appearance, not to the button, so this sprite belongs only
                // to the default state.
                appearance851.addChild(sprite852);
                sprite852.beginElement();

                sprite852.endElement();

                // Closing the default appearance before the hover appearance begins keeps the
                // three state appearances siblings under the button instead of nesting one inside
                // another.
                appearance851.endElement();

                // The hover state repeats the default one with only the sprite's X and Y changed.
                Appearance appearance1707 = ((PlacedWidget)widgetByThemeElementName73).getAppearance();
                appearance1707.setElementMap(elementMap);
                appearance1707.setState("mouseHover");
                widgetByThemeElementName73.addChild(appearance1707);
                appearance1707.beginElement();
                
                Sprite sprite1708 = Sprite.checkOut();
                sprite1708.setElementMap(elementMap);
                sprite1708.setHeight(12);
                sprite1708.setPosition(Anchor.CENTER);
                sprite1708.setTexture(textures.loadTexture("default_1.tga"));
                sprite1708.setWidth(10);
                sprite1708.setX(201);
                sprite1708.setY(676);
                appearance1707.addChild(sprite1708);
                sprite1708.beginElement();

                sprite1708.endElement();

                appearance1707.endElement();

                // The pressed state goes back to the default X of 839 and uses Y 713 instead of
                // 698.
                Appearance appearance1929 = ((PlacedWidget)widgetByThemeElementName73).getAppearance();
                appearance1929.setElementMap(elementMap);
                appearance1929.setState("pressed");
                widgetByThemeElementName73.addChild(appearance1929);
                appearance1929.beginElement();
                
                Sprite sprite1930 = Sprite.checkOut();
                sprite1930.setElementMap(elementMap);
                sprite1930.setHeight(12);
                sprite1930.setPosition(Anchor.CENTER);
                sprite1930.setTexture(textures.loadTexture("default_1.tga"));
                sprite1930.setWidth(10);
                sprite1930.setX(839);
                sprite1930.setY(713);
                appearance1929.addChild(sprite1930);
                sprite1930.beginElement();

                sprite1930.endElement();

                appearance1929.endElement();
                
            }
            // Runs whether or not the increase button was found, again starting from the
            // horizontal scrollbar widget.
            Widget widgetByThemeElementName210 = appearance202.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
            if (widgetByThemeElementName210 != null) {
                // Same build as the increase button: a 1-pixel padding element, then default,
                // mouseHover and pressed appearances each holding one centred 10x12 default_1.tga
                // sprite. Only the positions change: default (42, 677), mouseHover (42, 662),
                // pressed (201, 661).
                PaddingElement paddingLayout2 = new PaddingElement();
                paddingLayout2.init();
                paddingLayout2.setElementMap(elementMap);
                paddingLayout2.setInsets(new Insets(1, 1, 1, 1));
                widgetByThemeElementName210.addChild(paddingLayout2);
                paddingLayout2.beginElement();
                
                paddingLayout2.endElement();

                // As with the increase button, each state appearance is closed before the next
                // opens, so the three stay siblings under the decrease button.
                Appearance appearance988 = ((PlacedWidget)widgetByThemeElementName210).getAppearance();
                appearance988.setElementMap(elementMap);
                appearance988.setState("default");
                widgetByThemeElementName210.addChild(appearance988);
                appearance988.beginElement();
                
                Sprite sprite989 = Sprite.checkOut();
                sprite989.setElementMap(elementMap);
                sprite989.setHeight(12);
                sprite989.setPosition(Anchor.CENTER);
                sprite989.setTexture(textures.loadTexture("default_1.tga"));
                sprite989.setWidth(10);
                sprite989.setX(42);
                sprite989.setY(677);
                appearance988.addChild(sprite989);
                sprite989.beginElement();

                sprite989.endElement();

                appearance988.endElement();

                // Hover keeps the default X of 42 and changes only Y, from 677 to 662.
                Appearance appearance1844 = ((PlacedWidget)widgetByThemeElementName210).getAppearance();
                appearance1844.setElementMap(elementMap);
                appearance1844.setState("mouseHover");
                widgetByThemeElementName210.addChild(appearance1844);
                appearance1844.beginElement();
                
                Sprite sprite1845 = Sprite.checkOut();
                sprite1845.setElementMap(elementMap);
                sprite1845.setHeight(12);
                sprite1845.setPosition(Anchor.CENTER);
                sprite1845.setTexture(textures.loadTexture("default_1.tga"));
                sprite1845.setWidth(10);
                sprite1845.setX(42);
                sprite1845.setY(662);
                appearance1844.addChild(sprite1845);
                sprite1845.beginElement();

                sprite1845.endElement();

                appearance1844.endElement();

                // Pressed changes both coordinates, to X 201 and Y 661.
                Appearance appearance2066 = ((PlacedWidget)widgetByThemeElementName210).getAppearance();
                appearance2066.setElementMap(elementMap);
                appearance2066.setState("pressed");
                widgetByThemeElementName210.addChild(appearance2066);
                appearance2066.beginElement();
                
                Sprite sprite2067 = Sprite.checkOut();
                sprite2067.setElementMap(elementMap);
                sprite2067.setHeight(12);
                sprite2067.setPosition(Anchor.CENTER);
                sprite2067.setTexture(textures.loadTexture("default_1.tga"));
                sprite2067.setWidth(10);
                sprite2067.setX(201);
                sprite2067.setY(661);
                appearance2066.addChild(sprite2067);
                sprite2067.beginElement();

                sprite2067.endElement();

                appearance2066.endElement();
                
            }
            // The slider is looked up from the scrollbar widget too, independently of both
            // buttons; if it is absent, neither the slider button nor the track is built.
            Widget widgetByThemeElementName347 = appearance202.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
            if (widgetByThemeElementName347 != null) {
                // Unlike the button appearances, the slider appearance gets no setState call. It
                // stays open while the slider button and the track are built, and the track
                // becomes its child.
                Appearance appearance320 = ((PlacedWidget)widgetByThemeElementName347).getAppearance();
                appearance320.setElementMap(elementMap);
                widgetByThemeElementName347.addChild(appearance320);
                appearance320.beginElement();

                // This lookup climbs from the slider appearance, so the slider button is searched
                // from the slider widget rather than from the scrollbar.
                Widget widgetByThemeElementName435 = appearance320.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
                if (widgetByThemeElementName435 != null) {
                    // Each slider-button state has the same three-part shape: a Group of eight
                    // edge sprites, a ScaledElement holding one centre sprite, and a centred arrow
                    // sprite rotated a quarter turn clockwise, added to the appearance in that
                    // order.
                    Appearance appearance1113 = ((PlacedWidget)widgetByThemeElementName435).getAppearance();
                    appearance1113.setElementMap(elementMap);
                    appearance1113.setState("default");
                    widgetByThemeElementName435.addChild(appearance1113);
                    appearance1113.beginElement();

                    // Group is constructed with new and init(), like PaddingElement. Its eight
                    // sprites cover the eight compass anchors in the order NW, N, NE, E, SE, S,
                    // SW, W, and the same order is kept in all three states.
                    Group group1114 = new Group();
                    group1114.init();
                    group1114.setElementMap(elementMap);
                    appearance1113.addChild(group1114);
                    group1114.beginElement();
                    
                    // Corner sprites are 4x4 throughout; the top and bottom pieces are 5 wide and
                    // 4 high, and the left and right pieces are 4 wide and 13 high.
                    Sprite sprite1115 = Sprite.checkOut();
                    sprite1115.setElementMap(elementMap);
                    sprite1115.setHeight(4);
                    sprite1115.setPosition(Anchor.NORTH_WEST);
                    sprite1115.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1115.setWidth(4);
                    sprite1115.setX(763);
                    sprite1115.setY(385);
                    group1114.addChild(sprite1115);
                    sprite1115.beginElement();

                    sprite1115.endElement();

                    Sprite sprite1148 = Sprite.checkOut();
                    sprite1148.setElementMap(elementMap);
                    sprite1148.setHeight(4);
                    sprite1148.setPosition(Anchor.NORTH);
                    sprite1148.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1148.setWidth(5);
                    sprite1148.setX(456);
                    sprite1148.setY(485);
                    group1114.addChild(sprite1148);
                    sprite1148.beginElement();

                    sprite1148.endElement();

                    Sprite sprite1181 = Sprite.checkOut();
                    sprite1181.setElementMap(elementMap);
                    sprite1181.setHeight(4);
                    sprite1181.setPosition(Anchor.NORTH_EAST);
                    sprite1181.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1181.setWidth(4);
                    sprite1181.setX(392);
                    sprite1181.setY(408);
                    group1114.addChild(sprite1181);
                    sprite1181.beginElement();

                    sprite1181.endElement();

                    // The east and west pieces are the only frame sprites of this state taken from
                    // default_0.tga; they share X 1016 and differ in Y, 66 for east and 34 for
                    // west.
                    Sprite sprite1214 = Sprite.checkOut();
                    sprite1214.setElementMap(elementMap);
                    sprite1214.setHeight(13);
                    sprite1214.setPosition(Anchor.EAST);
                    sprite1214.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1214.setWidth(4);
                    sprite1214.setX(1016);
                    sprite1214.setY(66);
                    group1114.addChild(sprite1214);
                    sprite1214.beginElement();

                    sprite1214.endElement();

                    Sprite sprite1247 = Sprite.checkOut();
                    sprite1247.setElementMap(elementMap);
                    sprite1247.setHeight(4);
                    sprite1247.setPosition(Anchor.SOUTH_EAST);
                    sprite1247.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1247.setWidth(4);
                    sprite1247.setX(425);
                    sprite1247.setY(422);
                    group1114.addChild(sprite1247);
                    sprite1247.beginElement();

                    sprite1247.endElement();

                    Sprite sprite1280 = Sprite.checkOut();
                    sprite1280.setElementMap(elementMap);
                    sprite1280.setHeight(4);
                    sprite1280.setPosition(Anchor.SOUTH);
                    sprite1280.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1280.setWidth(5);
                    sprite1280.setX(359);
                    sprite1280.setY(422);
                    group1114.addChild(sprite1280);
                    sprite1280.beginElement();

                    sprite1280.endElement();

                    Sprite sprite1313 = Sprite.checkOut();
                    sprite1313.setElementMap(elementMap);
                    sprite1313.setHeight(4);
                    sprite1313.setPosition(Anchor.SOUTH_WEST);
                    sprite1313.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1313.setWidth(4);
                    sprite1313.setX(392);
                    sprite1313.setY(415);
                    group1114.addChild(sprite1313);
                    sprite1313.beginElement();

                    sprite1313.endElement();

                    Sprite sprite1346 = Sprite.checkOut();
                    sprite1346.setElementMap(elementMap);
                    sprite1346.setHeight(13);
                    sprite1346.setPosition(Anchor.WEST);
                    sprite1346.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1346.setWidth(4);
                    sprite1346.setX(1016);
                    sprite1346.setY(34);
                    group1114.addChild(sprite1346);
                    sprite1346.beginElement();

                    sprite1346.endElement();

                    // The group is closed before the ScaledElement is added, so the scaled element
                    // and the arrow sit beside the group under the appearance rather than inside
                    // it.
                    group1114.endElement();

                    // Both enabled and scaled are set to true before it is attached. It wraps a
                    // single centred 4x1 sprite, its only child.
                    ScaledElement scaledElement1383 = ScaledElement.checkOut();
                    scaledElement1383.setElementMap(elementMap);
                    scaledElement1383.setEnabled(true);
                    scaledElement1383.setScaled(true);
                    appearance1113.addChild(scaledElement1383);
                    scaledElement1383.beginElement();
                    
                    Sprite sprite1384 = Sprite.checkOut();
                    sprite1384.setElementMap(elementMap);
                    sprite1384.setHeight(1);
                    sprite1384.setPosition(Anchor.CENTER);
                    sprite1384.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1384.setWidth(4);
                    sprite1384.setX(49);
                    sprite1384.setY(548);
                    scaledElement1383.addChild(sprite1384);
                    sprite1384.beginElement();

                    sprite1384.endElement();

                    scaledElement1383.endElement();

                    // The arrow is added directly to the appearance after the scaled element has
                    // closed. Its Y of 554 is the first of three values 9 apart used for this
                    // arrow: 554 here, 563 in the pressed state through addHorizontalArrow, and
                    // 572 in the hover state.
                    Sprite sprite1417 = Sprite.checkOut();
                    sprite1417.setElementMap(elementMap);
                    sprite1417.setHeight(6);
                    sprite1417.setPosition(Anchor.CENTER);
                    sprite1417.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite1417.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1417.setWidth(4);
                    sprite1417.setX(122);
                    sprite1417.setY(554);
                    appearance1113.addChild(sprite1417);
                    sprite1417.beginElement();

                    sprite1417.endElement();

                    appearance1113.endElement();

                    // The hover state keeps the default layout and frame sizes but changes
                    // positions and some textures: the north edge and the centre sprite now come
                    // from default_0.tga, and the centre sprite is 4x2 instead of 4x1.
                    Appearance appearance1450 = ((PlacedWidget)widgetByThemeElementName435).getAppearance();
                    appearance1450.setElementMap(elementMap);
                    appearance1450.setState("mouseHover");
                    widgetByThemeElementName435.addChild(appearance1450);
                    appearance1450.beginElement();

                    Group group1451 = new Group();
                    group1451.init();
                    group1451.setElementMap(elementMap);
                    appearance1450.addChild(group1451);
                    group1451.beginElement();
                    
                    Sprite sprite1452 = Sprite.checkOut();
                    sprite1452.setElementMap(elementMap);
                    sprite1452.setHeight(4);
                    sprite1452.setPosition(Anchor.NORTH_WEST);
                    sprite1452.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1452.setWidth(4);
                    sprite1452.setX(1017);
                    sprite1452.setY(463);
                    group1451.addChild(sprite1452);
                    sprite1452.beginElement();

                    sprite1452.endElement();

                    Sprite sprite1485 = Sprite.checkOut();
                    sprite1485.setElementMap(elementMap);
                    sprite1485.setHeight(4);
                    sprite1485.setPosition(Anchor.NORTH);
                    sprite1485.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1485.setWidth(5);
                    sprite1485.setX(223);
                    sprite1485.setY(104);
                    group1451.addChild(sprite1485);
                    sprite1485.beginElement();

                    sprite1485.endElement();

                    Sprite sprite1518 = Sprite.checkOut();
                    sprite1518.setElementMap(elementMap);
                    sprite1518.setHeight(4);
                    sprite1518.setPosition(Anchor.NORTH_EAST);
                    sprite1518.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1518.setWidth(4);
                    sprite1518.setX(763);
                    sprite1518.setY(399);
                    group1451.addChild(sprite1518);
                    sprite1518.beginElement();

                    sprite1518.endElement();

                    Sprite sprite1551 = Sprite.checkOut();
                    sprite1551.setElementMap(elementMap);
                    sprite1551.setHeight(13);
                    sprite1551.setPosition(Anchor.EAST);
                    sprite1551.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1551.setWidth(4);
                    sprite1551.setX(1016);
                    sprite1551.setY(50);
                    group1451.addChild(sprite1551);
                    sprite1551.beginElement();

                    sprite1551.endElement();

                    Sprite sprite1584 = Sprite.checkOut();
                    sprite1584.setElementMap(elementMap);
                    sprite1584.setHeight(4);
                    sprite1584.setPosition(Anchor.SOUTH_EAST);
                    sprite1584.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1584.setWidth(4);
                    sprite1584.setX(118);
                    sprite1584.setY(410);
                    group1451.addChild(sprite1584);
                    sprite1584.beginElement();

                    sprite1584.endElement();

                    Sprite sprite1617 = Sprite.checkOut();
                    sprite1617.setElementMap(elementMap);
                    sprite1617.setHeight(4);
                    sprite1617.setPosition(Anchor.SOUTH);
                    sprite1617.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1617.setWidth(5);
                    sprite1617.setX(590);
                    sprite1617.setY(776);
                    group1451.addChild(sprite1617);
                    sprite1617.beginElement();

                    sprite1617.endElement();

                    Sprite sprite1650 = Sprite.checkOut();
                    sprite1650.setElementMap(elementMap);
                    sprite1650.setHeight(4);
                    sprite1650.setPosition(Anchor.SOUTH_WEST);
                    sprite1650.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1650.setWidth(4);
                    sprite1650.setX(392);
                    sprite1650.setY(422);
                    group1451.addChild(sprite1650);
                    sprite1650.beginElement();

                    sprite1650.endElement();

                    Sprite sprite1683 = Sprite.checkOut();
                    sprite1683.setElementMap(elementMap);
                    sprite1683.setHeight(13);
                    sprite1683.setPosition(Anchor.WEST);
                    sprite1683.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1683.setWidth(4);
                    sprite1683.setX(485);
                    sprite1683.setY(42);
                    group1451.addChild(sprite1683);
                    sprite1683.beginElement();

                    sprite1683.endElement();

                    group1451.endElement();

                    ScaledElement scaledElement1720 = ScaledElement.checkOut();
                    scaledElement1720.setElementMap(elementMap);
                    scaledElement1720.setEnabled(true);
                    scaledElement1720.setScaled(true);
                    appearance1450.addChild(scaledElement1720);
                    scaledElement1720.beginElement();
                    
                    Sprite sprite1721 = Sprite.checkOut();
                    sprite1721.setElementMap(elementMap);
                    sprite1721.setHeight(2);
                    sprite1721.setPosition(Anchor.CENTER);
                    sprite1721.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1721.setWidth(4);
                    sprite1721.setX(485);
                    sprite1721.setY(295);
                    scaledElement1720.addChild(sprite1721);
                    sprite1721.beginElement();

                    sprite1721.endElement();

                    scaledElement1720.endElement();

                    Sprite sprite1754 = Sprite.checkOut();
                    sprite1754.setElementMap(elementMap);
                    sprite1754.setHeight(6);
                    sprite1754.setPosition(Anchor.CENTER);
                    sprite1754.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite1754.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1754.setWidth(4);
                    sprite1754.setX(122);
                    sprite1754.setY(572);
                    appearance1450.addChild(sprite1754);
                    sprite1754.beginElement();

                    sprite1754.endElement();

                    appearance1450.endElement();

                    // The pressed state builds the same three parts, but only the first seven
                    // frame sprites are written inline; the west edge, the centre mark and the
                    // arrow come from the helper methods.
                    Appearance appearance1787 = ((PlacedWidget)widgetByThemeElementName435).getAppearance();
                    appearance1787.setElementMap(elementMap);
                    appearance1787.setState("pressed");
                    widgetByThemeElementName435.addChild(appearance1787);
                    appearance1787.beginElement();

                    Group group1788 = new Group();
                    group1788.init();
                    group1788.setElementMap(elementMap);
                    appearance1787.addChild(group1788);
                    group1788.beginElement();
                    
                    // In this state the north-west corner, rather than the north edge, is taken
                    // from default_0.tga.
                    Sprite sprite1789 = Sprite.checkOut();
                    sprite1789.setElementMap(elementMap);
                    sprite1789.setHeight(4);
                    sprite1789.setPosition(Anchor.NORTH_WEST);
                    sprite1789.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1789.setWidth(4);
                    sprite1789.setX(1013);
                    sprite1789.setY(305);
                    group1788.addChild(sprite1789);
                    sprite1789.beginElement();

                    sprite1789.endElement();

                    Sprite sprite1822 = Sprite.checkOut();
                    sprite1822.setElementMap(elementMap);
                    sprite1822.setHeight(4);
                    sprite1822.setPosition(Anchor.NORTH);
                    sprite1822.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1822.setWidth(5);
                    sprite1822.setX(207);
                    sprite1822.setY(616);
                    group1788.addChild(sprite1822);
                    sprite1822.beginElement();

                    sprite1822.endElement();

                    Sprite sprite1855 = Sprite.checkOut();
                    sprite1855.setElementMap(elementMap);
                    sprite1855.setHeight(4);
                    sprite1855.setPosition(Anchor.NORTH_EAST);
                    sprite1855.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1855.setWidth(4);
                    sprite1855.setX(425);
                    sprite1855.setY(408);
                    group1788.addChild(sprite1855);
                    sprite1855.beginElement();

                    sprite1855.endElement();

                    Sprite sprite1888 = Sprite.checkOut();
                    sprite1888.setElementMap(elementMap);
                    sprite1888.setHeight(13);
                    sprite1888.setPosition(Anchor.EAST);
                    sprite1888.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1888.setWidth(4);
                    sprite1888.setX(44);
                    sprite1888.setY(28);
                    group1788.addChild(sprite1888);
                    sprite1888.beginElement();

                    sprite1888.endElement();

                    Sprite sprite1921 = Sprite.checkOut();
                    sprite1921.setElementMap(elementMap);
                    sprite1921.setHeight(4);
                    sprite1921.setPosition(Anchor.SOUTH_EAST);
                    sprite1921.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1921.setWidth(4);
                    sprite1921.setX(677);
                    sprite1921.setY(385);
                    group1788.addChild(sprite1921);
                    sprite1921.beginElement();

                    sprite1921.endElement();

                    Sprite sprite1954 = Sprite.checkOut();
                    sprite1954.setElementMap(elementMap);
                    sprite1954.setHeight(4);
                    sprite1954.setPosition(Anchor.SOUTH);
                    sprite1954.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1954.setWidth(5);
                    sprite1954.setX(890);
                    sprite1954.setY(485);
                    group1788.addChild(sprite1954);
                    sprite1954.beginElement();

                    sprite1954.endElement();

                    Sprite sprite1987 = Sprite.checkOut();
                    sprite1987.setElementMap(elementMap);
                    sprite1987.setHeight(4);
                    sprite1987.setPosition(Anchor.SOUTH_WEST);
                    sprite1987.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1987.setWidth(4);
                    sprite1987.setX(31);
                    sprite1987.setY(375);
                    group1788.addChild(sprite1987);
                    sprite1987.beginElement();

                    sprite1987.endElement();

                    // Called before the group is closed, so the west sprite becomes the group's
                    // eighth child and the NW-to-W order of the other states is kept. Moving the
                    // call after endElement would put its begin/end pair outside the group's.
                    addLeftEdge(group1788);

                    group1788.endElement();

                    // Added after the group has closed, so the scaled centre mark sits beside the
                    // group under the pressed appearance, as in the other two states.
                    addHorizontalCenterMark(appearance1787);

                    // Comes last, matching the group, scaled element, arrow order of the default
                    // and hover states.
                    addHorizontalArrow(appearance1787);

                    appearance1787.endElement();

                }
                // Added after the slider-button block whether or not that button was found, so
                // whenever the slider exists the track is a child of the slider appearance. In
                // build order it follows the button subtree.
                addHorizontalTrack(appearance320);

                // Closed only after the track, so the track's begin/end nests inside the slider
                // appearance's.
                appearance320.endElement();

            }

            // Closes the horizontal scrollbar appearance once both buttons and the slider are
            // done.
            appearance202.endElement();

        }

        // Paint overall vertical scrollbar

        paintVerticalScrollbar(appearance);

        // The root appearance closes last, after paintVerticalScrollbar has attached and closed
        // its own subtree while the root was still open.
        appearance.endElement();
    }

    /**
     * Adds a single 4x13 WEST-anchored sprite from default_0.tga at X 852, Y 692 to container2,
     * opening and closing it at once, and returns that sprite. The pressed horizontal slider
     * button calls it while its Group is open, so the sprite lands inside the group; the vertical
     * pressed state builds an identical sprite inline instead.
     */
    public UiElement addLeftEdge(UiElement container2) {
        Sprite sprite1020 = null;
        // The map comes from the top of the stack, so this helper uses whatever map the latest
        // initialize pushed.
        ElementMap elementMap = elementMapStack.peek();
        sprite1020 = Sprite.checkOut();
        sprite1020.setElementMap(elementMap);
        sprite1020.setHeight(13);
        sprite1020.setPosition(Anchor.WEST);
        sprite1020.setTexture(textures.loadTexture("default_0.tga"));
        sprite1020.setWidth(4);
        sprite1020.setX(852);
        sprite1020.setY(692);
        // Attached before beginElement, the same order used for every element in this class.
        container2.addChild(sprite1020);
        sprite1020.beginElement();
        sprite1020.endElement();
        return sprite1020;
    }

    /**
     * Adds a ScaledElement, enabled and scaled, holding one centred 4x2 sprite from default_0.tga
     * at (483, 58), and returns the ScaledElement rather than the sprite. addVerticalCenterMark
     * produces the same values. The pressed horizontal slider button calls it right after closing
     * its frame group.
     */
    public UiElement addHorizontalCenterMark(UiElement container2) {
        ScaledElement scaledElement53 = null;
        ElementMap elementMap = elementMapStack.peek();
        scaledElement53 = ScaledElement.checkOut();
        scaledElement53.setElementMap(elementMap);
        scaledElement53.setEnabled(true);
        scaledElement53.setScaled(true);
        container2.addChild(scaledElement53);
        // The scaled element is opened before its sprite is added, so the sprite's begin/end falls
        // inside the scaled element's.
        scaledElement53.beginElement();
        
        Sprite sprite86 = Sprite.checkOut();
        sprite86.setElementMap(elementMap);
        sprite86.setHeight(2);
        sprite86.setPosition(Anchor.CENTER);
        sprite86.setTexture(textures.loadTexture("default_0.tga"));
        sprite86.setWidth(4);
        sprite86.setX(483);
        sprite86.setY(58);
        scaledElement53.addChild(sprite86);
        sprite86.beginElement();

        sprite86.endElement();

        // Closed only after its child sprite has closed.
        scaledElement53.endElement();
        return scaledElement53;
    }

    /**
     * Adds one centred 4x6 sprite from default_1.tga, rotated a quarter turn clockwise, at (122,
     * 563), and returns it. The same rotated arrow appears inline in the default state at Y 554
     * and in the hover state at Y 572, so this pressed-state Y sits midway: 554 + 9 = 563 = 572 -
     * 9.
     */
    public UiElement addHorizontalArrow(UiElement container2) {
        Sprite sprite119 = null;
        ElementMap elementMap = elementMapStack.peek();
        sprite119 = Sprite.checkOut();
        sprite119.setElementMap(elementMap);
        sprite119.setHeight(6);
        sprite119.setPosition(Anchor.CENTER);
        sprite119.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite119.setTexture(textures.loadTexture("default_1.tga"));
        sprite119.setWidth(4);
        sprite119.setX(122);
        sprite119.setY(563);
        container2.addChild(sprite119);
        sprite119.beginElement();
        sprite119.endElement();
        return sprite119;
    }

    /**
     * Adds one ScaledElement, enabled and scaled, with nine sprites anchored NW, N, NE, W, CENTER,
     * E, SW, S, SE, and returns the ScaledElement. The side pieces are 4 wide and the middle ones
     * 2; the top and bottom pieces are 3 high and the middle row 1, so widths across a row sum to
     * 4 + 2 + 4 = 10 and heights down a column to 3 + 1 + 3 = 7.
     */
    public UiElement addHorizontalTrack(UiElement container2) {
        ScaledElement scaledElement152 = null;
        ElementMap elementMap = elementMapStack.peek();
        scaledElement152 = ScaledElement.checkOut();
        scaledElement152.setElementMap(elementMap);
        scaledElement152.setEnabled(true);
        scaledElement152.setScaled(true);
        container2.addChild(scaledElement152);
        // Opened before the nine sprites are added and closed after the last one, so all nine nest
        // inside it.
        scaledElement152.beginElement();
        
        Sprite sprite185 = Sprite.checkOut();
        sprite185.setElementMap(elementMap);
        sprite185.setHeight(3);
        sprite185.setPosition(Anchor.NORTH_WEST);
        sprite185.setTexture(textures.loadTexture("default_1.tga"));
        sprite185.setWidth(4);
        sprite185.setX(1014);
        sprite185.setY(614);
        scaledElement152.addChild(sprite185);
        sprite185.beginElement();

        sprite185.endElement();

        // Only this north piece is taken from default_0.tga; the other eight track sprites use
        // default_1.tga.
        Sprite sprite218 = Sprite.checkOut();
        sprite218.setElementMap(elementMap);
        sprite218.setHeight(3);
        sprite218.setPosition(Anchor.NORTH);
        sprite218.setTexture(textures.loadTexture("default_0.tga"));
        sprite218.setWidth(2);
        sprite218.setX(231);
        sprite218.setY(348);
        scaledElement152.addChild(sprite218);
        sprite218.beginElement();

        sprite218.endElement();

        Sprite sprite251 = Sprite.checkOut();
        sprite251.setElementMap(elementMap);
        sprite251.setHeight(3);
        sprite251.setPosition(Anchor.NORTH_EAST);
        sprite251.setTexture(textures.loadTexture("default_1.tga"));
        sprite251.setWidth(4);
        sprite251.setX(943);
        sprite251.setY(485);
        scaledElement152.addChild(sprite251);
        sprite251.beginElement();

        sprite251.endElement();

        Sprite sprite284 = Sprite.checkOut();
        sprite284.setElementMap(elementMap);
        sprite284.setHeight(1);
        sprite284.setPosition(Anchor.WEST);
        sprite284.setTexture(textures.loadTexture("default_1.tga"));
        sprite284.setWidth(4);
        sprite284.setX(393);
        sprite284.setY(371);
        scaledElement152.addChild(sprite284);
        sprite284.beginElement();

        sprite284.endElement();

        Sprite sprite317 = Sprite.checkOut();
        sprite317.setElementMap(elementMap);
        sprite317.setHeight(1);
        sprite317.setPosition(Anchor.CENTER);
        sprite317.setTexture(textures.loadTexture("default_1.tga"));
        sprite317.setWidth(2);
        sprite317.setX(681);
        sprite317.setY(453);
        scaledElement152.addChild(sprite317);
        sprite317.beginElement();

        sprite317.endElement();

        Sprite sprite350 = Sprite.checkOut();
        sprite350.setElementMap(elementMap);
        sprite350.setHeight(1);
        sprite350.setPosition(Anchor.EAST);
        sprite350.setTexture(textures.loadTexture("default_1.tga"));
        sprite350.setWidth(4);
        sprite350.setX(1017);
        sprite350.setY(368);
        scaledElement152.addChild(sprite350);
        sprite350.beginElement();

        sprite350.endElement();

        // The south-west and south-east corners share Y 614 with the north-west corner, and all
        // three are 4x3.
        Sprite sprite383 = Sprite.checkOut();
        sprite383.setElementMap(elementMap);
        sprite383.setHeight(3);
        sprite383.setPosition(Anchor.SOUTH_WEST);
        sprite383.setTexture(textures.loadTexture("default_1.tga"));
        sprite383.setWidth(4);
        sprite383.setX(1000);
        sprite383.setY(614);
        scaledElement152.addChild(sprite383);
        sprite383.beginElement();

        sprite383.endElement();

        Sprite sprite416 = Sprite.checkOut();
        sprite416.setElementMap(elementMap);
        sprite416.setHeight(3);
        sprite416.setPosition(Anchor.SOUTH);
        sprite416.setTexture(textures.loadTexture("default_1.tga"));
        sprite416.setWidth(2);
        sprite416.setX(593);
        sprite416.setY(653);
        scaledElement152.addChild(sprite416);
        sprite416.beginElement();

        sprite416.endElement();

        Sprite sprite449 = Sprite.checkOut();
        sprite449.setElementMap(elementMap);
        sprite449.setHeight(3);
        sprite449.setPosition(Anchor.SOUTH_EAST);
        sprite449.setTexture(textures.loadTexture("default_1.tga"));
        sprite449.setWidth(4);
        sprite449.setX(993);
        sprite449.setY(614);
        scaledElement152.addChild(sprite449);
        sprite449.beginElement();

        sprite449.endElement();

        // Closes the scaled element after its ninth sprite has closed.
        scaledElement152.endElement();
        return scaledElement152;
    }

    /**
     * Builds the vertical scrollbar the same way initialize builds the horizontal one. The search
     * starts from the PlacedWidget ancestor of container2, so container2 must already be attached under
     * the widget whose theme elements are wanted. Returns the "verticalScrollbar" widget, or null
     * when there is none, in which case nothing is added.
     */
    public UiElement paintVerticalScrollbar(UiElement container2) {
        // paintVerticalScrollbar pushes nothing; it reuses the map initialize pushed, so calling
        // it before any initialize would fail in peek.
        ElementMap elementMap = elementMapStack.peek();

        // initialize passes the root appearance here, so the vertical scrollbar is searched from
        // the themed widget itself, just as the horizontal one was.
        Widget widgetByThemeElementName456 = container2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
        if (widgetByThemeElementName456 != null) {
            // Added to the scrollbar widget before the button lookups below, because they climb
            // from this appearance to its PlacedWidget ancestor.
            Appearance appearance569 = ((PlacedWidget)widgetByThemeElementName456).getAppearance();
            appearance569.setElementMap(elementMap);
            widgetByThemeElementName456.addChild(appearance569);
            // Stays open until the vertical buttons, slider and track have all been built.
            appearance569.beginElement();

            // Searched from the vertical scrollbar widget; when absent, its padding and states are
            // skipped and the decrease-button lookup still runs.
            Widget widgetByThemeElementName592 = appearance569.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (widgetByThemeElementName592 != null) {

                // The same 1-pixel padding on every side as the horizontal buttons, added as the
                // first child before the state appearances.
                PaddingElement paddingLayout = new PaddingElement();
                paddingLayout.init();
                paddingLayout.setElementMap(elementMap);
                paddingLayout.setInsets(new Insets(1, 1, 1, 1));
                widgetByThemeElementName592.addChild(paddingLayout);
                paddingLayout.beginElement();

                paddingLayout.endElement();

                // Three state appearances follow, each holding one 10x8 sprite from default_1.tga
                // with no setPosition call, unlike the centred 10x12 sprites of the horizontal
                // buttons. Positions: default (889, 688), mouseHover (467, 650), pressed (480,
                // 650), so hover and pressed share Y and differ by 13 in X.
                Appearance appearance670 = ((PlacedWidget)widgetByThemeElementName592).getAppearance();
                appearance670.setElementMap(elementMap);
                appearance670.setState("default");
                widgetByThemeElementName592.addChild(appearance670);
                appearance670.beginElement();
                
                Sprite sprite671 = Sprite.checkOut();
                sprite671.setElementMap(elementMap);
                sprite671.setHeight(8);
                sprite671.setTexture(textures.loadTexture("default_1.tga"));
                sprite671.setWidth(10);
                sprite671.setX(889);
                sprite671.setY(688);
                appearance670.addChild(sprite671);
                sprite671.beginElement();

                sprite671.endElement();

                // Each state appearance is closed before the next opens, keeping the three
                // siblings under the increase button.
                appearance670.endElement();

                Appearance appearance705 = ((PlacedWidget)widgetByThemeElementName592).getAppearance();
                appearance705.setElementMap(elementMap);
                appearance705.setState("mouseHover");
                widgetByThemeElementName592.addChild(appearance705);
                appearance705.beginElement();
                
                Sprite sprite706 = Sprite.checkOut();
                sprite706.setElementMap(elementMap);
                sprite706.setHeight(8);
                sprite706.setTexture(textures.loadTexture("default_1.tga"));
                sprite706.setWidth(10);
                sprite706.setX(467);
                sprite706.setY(650);
                appearance705.addChild(sprite706);
                sprite706.beginElement();

                sprite706.endElement();

                appearance705.endElement();

                Appearance appearance740 = ((PlacedWidget)widgetByThemeElementName592).getAppearance();
                appearance740.setElementMap(elementMap);
                appearance740.setState("pressed");
                widgetByThemeElementName592.addChild(appearance740);
                appearance740.beginElement();
                
                Sprite sprite741 = Sprite.checkOut();
                sprite741.setElementMap(elementMap);
                sprite741.setHeight(8);
                sprite741.setTexture(textures.loadTexture("default_1.tga"));
                sprite741.setWidth(10);
                sprite741.setX(480);
                sprite741.setY(650);
                appearance740.addChild(sprite741);
                sprite741.beginElement();

                sprite741.endElement();

                appearance740.endElement();
            }

            // Runs whether or not the increase button exists, again starting from the vertical
            // scrollbar widget.
            Widget widgetByThemeElementName775 = appearance569.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
            if (widgetByThemeElementName775 != null) {

                PaddingElement paddingLayout2 = new PaddingElement();
                paddingLayout2.init();
                paddingLayout2.setElementMap(elementMap);
                paddingLayout2.setInsets(new Insets(1, 1, 1, 1));
                widgetByThemeElementName775.addChild(paddingLayout2);
                paddingLayout2.beginElement();

                paddingLayout2.endElement();

                // Each decrease state reuses the increase button's size and X/Y for the same
                // state, (889, 688), (467, 650) and (480, 650), and adds setFlipVerticaly(true)
                // and a CENTER anchor, so the two buttons get the same sprite values apart from
                // the flip and the anchor.
                Appearance appearance853 = ((PlacedWidget)widgetByThemeElementName775).getAppearance();
                appearance853.setElementMap(elementMap);
                appearance853.setState("default");
                widgetByThemeElementName775.addChild(appearance853);
                appearance853.beginElement();
                
                Sprite sprite854 = Sprite.checkOut();
                sprite854.setElementMap(elementMap);
                sprite854.setFlipVerticaly(true);
                sprite854.setHeight(8);
                sprite854.setPosition(Anchor.CENTER);
                sprite854.setTexture(textures.loadTexture("default_1.tga"));
                sprite854.setWidth(10);
                sprite854.setX(889);
                sprite854.setY(688);
                appearance853.addChild(sprite854);
                sprite854.beginElement();

                sprite854.endElement();

                appearance853.endElement();

                Appearance appearance888 = ((PlacedWidget)widgetByThemeElementName775).getAppearance();
                appearance888.setElementMap(elementMap);
                appearance888.setState("mouseHover");
                widgetByThemeElementName775.addChild(appearance888);
                appearance888.beginElement();
                
                Sprite sprite889 = Sprite.checkOut();
                sprite889.setElementMap(elementMap);
                sprite889.setFlipVerticaly(true);
                sprite889.setHeight(8);
                sprite889.setPosition(Anchor.CENTER);
                sprite889.setTexture(textures.loadTexture("default_1.tga"));
                sprite889.setWidth(10);
                sprite889.setX(467);
                sprite889.setY(650);
                appearance888.addChild(sprite889);
                sprite889.beginElement();

                sprite889.endElement();

                appearance888.endElement();

                Appearance appearance923 = ((PlacedWidget)widgetByThemeElementName775).getAppearance();
                appearance923.setElementMap(elementMap);
                appearance923.setState("pressed");
                widgetByThemeElementName775.addChild(appearance923);
                appearance923.beginElement();
                
                Sprite sprite924 = Sprite.checkOut();
                sprite924.setElementMap(elementMap);
                sprite924.setFlipVerticaly(true);
                sprite924.setHeight(8);
                sprite924.setPosition(Anchor.CENTER);
                sprite924.setTexture(textures.loadTexture("default_1.tga"));
                sprite924.setWidth(10);
                sprite924.setX(480);
                sprite924.setY(650);
                appearance923.addChild(sprite924);
                sprite924.beginElement();

                sprite924.endElement();

                appearance923.endElement();
            }

            // Looked up independently of both buttons; if absent, neither the vertical slider
            // button nor the vertical track is built.
            Widget widgetByThemeElementName958 = appearance569.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
            if (widgetByThemeElementName958 != null) {
                // Like its horizontal counterpart, this appearance gets no state and stays open
                // until the track has been added.
                Appearance appearance1031 = ((PlacedWidget)widgetByThemeElementName958).getAppearance();
                appearance1031.setElementMap(elementMap);
                widgetByThemeElementName958.addChild(appearance1031);
                appearance1031.beginElement();

                // Searched from the slider widget, through the slider appearance that was just
                // attached to it.
                Widget widgetByThemeElementName1066 = appearance1031.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                if (widgetByThemeElementName1066 != null) {
                    // The three states repeat the horizontal slider button's sprite values
                    // exactly, frame group, centre sprite and arrow alike; the only differences
                    // are that no arrow here gets setRotation and the pressed frame is written
                    // entirely inline.
                    Appearance appearance1358 = ((PlacedWidget)widgetByThemeElementName1066).getAppearance();
                    appearance1358.setElementMap(elementMap);
                    appearance1358.setState("default");
                    widgetByThemeElementName1066.addChild(appearance1358);
                    appearance1358.beginElement();

                    Group group1359 = new Group();
                    group1359.init();
                    group1359.setElementMap(elementMap);
                    appearance1358.addChild(group1359);
                    group1359.beginElement();
                    
                    Sprite sprite1360 = Sprite.checkOut();
                    sprite1360.setElementMap(elementMap);
                    sprite1360.setHeight(4);
                    sprite1360.setPosition(Anchor.NORTH_WEST);
                    sprite1360.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1360.setWidth(4);
                    sprite1360.setX(763);
                    sprite1360.setY(385);
                    group1359.addChild(sprite1360);
                    sprite1360.beginElement();

                    sprite1360.endElement();

                    Sprite sprite1393 = Sprite.checkOut();
                    sprite1393.setElementMap(elementMap);
                    sprite1393.setHeight(4);
                    sprite1393.setPosition(Anchor.NORTH);
                    sprite1393.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1393.setWidth(5);
                    sprite1393.setX(456);
                    sprite1393.setY(485);
                    group1359.addChild(sprite1393);
                    sprite1393.beginElement();

                    sprite1393.endElement();

                    Sprite sprite1426 = Sprite.checkOut();
                    sprite1426.setElementMap(elementMap);
                    sprite1426.setHeight(4);
                    sprite1426.setPosition(Anchor.NORTH_EAST);
                    sprite1426.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1426.setWidth(4);
                    sprite1426.setX(392);
                    sprite1426.setY(408);
                    group1359.addChild(sprite1426);
                    sprite1426.beginElement();

                    sprite1426.endElement();

                    Sprite sprite1459 = Sprite.checkOut();
                    sprite1459.setElementMap(elementMap);
                    sprite1459.setHeight(13);
                    sprite1459.setPosition(Anchor.EAST);
                    sprite1459.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1459.setWidth(4);
                    sprite1459.setX(1016);
                    sprite1459.setY(66);
                    group1359.addChild(sprite1459);
                    sprite1459.beginElement();

                    sprite1459.endElement();

                    Sprite sprite1492 = Sprite.checkOut();
                    sprite1492.setElementMap(elementMap);
                    sprite1492.setHeight(4);
                    sprite1492.setPosition(Anchor.SOUTH_EAST);
                    sprite1492.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1492.setWidth(4);
                    sprite1492.setX(425);
                    sprite1492.setY(422);
                    group1359.addChild(sprite1492);
                    sprite1492.beginElement();

                    sprite1492.endElement();

                    Sprite sprite1525 = Sprite.checkOut();
                    sprite1525.setElementMap(elementMap);
                    sprite1525.setHeight(4);
                    sprite1525.setPosition(Anchor.SOUTH);
                    sprite1525.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1525.setWidth(5);
                    sprite1525.setX(359);
                    sprite1525.setY(422);
                    group1359.addChild(sprite1525);
                    sprite1525.beginElement();

                    sprite1525.endElement();

                    Sprite sprite1558 = Sprite.checkOut();
                    sprite1558.setElementMap(elementMap);
                    sprite1558.setHeight(4);
                    sprite1558.setPosition(Anchor.SOUTH_WEST);
                    sprite1558.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1558.setWidth(4);
                    sprite1558.setX(392);
                    sprite1558.setY(415);
                    group1359.addChild(sprite1558);
                    sprite1558.beginElement();

                    sprite1558.endElement();

                    Sprite sprite1591 = Sprite.checkOut();
                    sprite1591.setElementMap(elementMap);
                    sprite1591.setHeight(13);
                    sprite1591.setPosition(Anchor.WEST);
                    sprite1591.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1591.setWidth(4);
                    sprite1591.setX(1016);
                    sprite1591.setY(34);
                    group1359.addChild(sprite1591);
                    sprite1591.beginElement();

                    sprite1591.endElement();

                    // As in the horizontal version, the group closes before the scaled centre
                    // sprite is added, keeping the two as siblings.
                    group1359.endElement();

                    ScaledElement scaledElement1628 = ScaledElement.checkOut();
                    scaledElement1628.setElementMap(elementMap);
                    scaledElement1628.setEnabled(true);
                    scaledElement1628.setScaled(true);
                    appearance1358.addChild(scaledElement1628);
                    scaledElement1628.beginElement();
                    
                    Sprite sprite1629 = Sprite.checkOut();
                    sprite1629.setElementMap(elementMap);
                    sprite1629.setHeight(1);
                    sprite1629.setPosition(Anchor.CENTER);
                    sprite1629.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1629.setWidth(4);
                    sprite1629.setX(49);
                    sprite1629.setY(548);
                    scaledElement1628.addChild(sprite1629);
                    sprite1629.beginElement();

                    sprite1629.endElement();

                    scaledElement1628.endElement();

                    // No rotation is set on this arrow, unlike the quarter-turn arrow of the
                    // horizontal slider button; its size and position match the horizontal default
                    // state.
                    Sprite sprite1662 = Sprite.checkOut();
                    sprite1662.setElementMap(elementMap);
                    sprite1662.setHeight(6);
                    sprite1662.setPosition(Anchor.CENTER);
                    sprite1662.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1662.setWidth(4);
                    sprite1662.setX(122);
                    sprite1662.setY(554);
                    appearance1358.addChild(sprite1662);
                    sprite1662.beginElement();

                    sprite1662.endElement();

                    appearance1358.endElement();

                    // Hover uses the same values as the horizontal hover state, including the 4x2
                    // default_0.tga centre sprite, again without rotating the arrow.
                    Appearance appearance1695 = ((PlacedWidget)widgetByThemeElementName1066).getAppearance();
                    appearance1695.setElementMap(elementMap);
                    appearance1695.setState("mouseHover");
                    widgetByThemeElementName1066.addChild(appearance1695);
                    appearance1695.beginElement();

                    Group group1696 = new Group();
                    group1696.init();
                    group1696.setElementMap(elementMap);
                    appearance1695.addChild(group1696);
                    group1696.beginElement();
                    
                    Sprite sprite1697 = Sprite.checkOut();
                    sprite1697.setElementMap(elementMap);
                    sprite1697.setHeight(4);
                    sprite1697.setPosition(Anchor.NORTH_WEST);
                    sprite1697.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1697.setWidth(4);
                    sprite1697.setX(1017);
                    sprite1697.setY(463);
                    group1696.addChild(sprite1697);
                    sprite1697.beginElement();

                    sprite1697.endElement();

                    Sprite sprite1730 = Sprite.checkOut();
                    sprite1730.setElementMap(elementMap);
                    sprite1730.setHeight(4);
                    sprite1730.setPosition(Anchor.NORTH);
                    sprite1730.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1730.setWidth(5);
                    sprite1730.setX(223);
                    sprite1730.setY(104);
                    group1696.addChild(sprite1730);
                    sprite1730.beginElement();

                    sprite1730.endElement();

                    Sprite sprite1763 = Sprite.checkOut();
                    sprite1763.setElementMap(elementMap);
                    sprite1763.setHeight(4);
                    sprite1763.setPosition(Anchor.NORTH_EAST);
                    sprite1763.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1763.setWidth(4);
                    sprite1763.setX(763);
                    sprite1763.setY(399);
                    group1696.addChild(sprite1763);
                    sprite1763.beginElement();

                    sprite1763.endElement();

                    Sprite sprite1796 = Sprite.checkOut();
                    sprite1796.setElementMap(elementMap);
                    sprite1796.setHeight(13);
                    sprite1796.setPosition(Anchor.EAST);
                    sprite1796.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1796.setWidth(4);
                    sprite1796.setX(1016);
                    sprite1796.setY(50);
                    group1696.addChild(sprite1796);
                    sprite1796.beginElement();

                    sprite1796.endElement();

                    Sprite sprite1829 = Sprite.checkOut();
                    sprite1829.setElementMap(elementMap);
                    sprite1829.setHeight(4);
                    sprite1829.setPosition(Anchor.SOUTH_EAST);
                    sprite1829.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1829.setWidth(4);
                    sprite1829.setX(118);
                    sprite1829.setY(410);
                    group1696.addChild(sprite1829);
                    sprite1829.beginElement();

                    sprite1829.endElement();

                    Sprite sprite1862 = Sprite.checkOut();
                    sprite1862.setElementMap(elementMap);
                    sprite1862.setHeight(4);
                    sprite1862.setPosition(Anchor.SOUTH);
                    sprite1862.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1862.setWidth(5);
                    sprite1862.setX(590);
                    sprite1862.setY(776);
                    group1696.addChild(sprite1862);
                    sprite1862.beginElement();

                    sprite1862.endElement();

                    Sprite sprite1895 = Sprite.checkOut();
                    sprite1895.setElementMap(elementMap);
                    sprite1895.setHeight(4);
                    sprite1895.setPosition(Anchor.SOUTH_WEST);
                    sprite1895.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1895.setWidth(4);
                    sprite1895.setX(392);
                    sprite1895.setY(422);
                    group1696.addChild(sprite1895);
                    sprite1895.beginElement();

                    sprite1895.endElement();

                    Sprite sprite1928 = Sprite.checkOut();
                    sprite1928.setElementMap(elementMap);
                    sprite1928.setHeight(13);
                    sprite1928.setPosition(Anchor.WEST);
                    sprite1928.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1928.setWidth(4);
                    sprite1928.setX(485);
                    sprite1928.setY(42);
                    group1696.addChild(sprite1928);
                    sprite1928.beginElement();

                    sprite1928.endElement();

                    group1696.endElement();

                    ScaledElement scaledElement1965 = ScaledElement.checkOut();
                    scaledElement1965.setElementMap(elementMap);
                    scaledElement1965.setEnabled(true);
                    scaledElement1965.setScaled(true);
                    appearance1695.addChild(scaledElement1965);
                    scaledElement1965.beginElement();
                    
                    Sprite sprite1966 = Sprite.checkOut();
                    sprite1966.setElementMap(elementMap);
                    sprite1966.setHeight(2);
                    sprite1966.setPosition(Anchor.CENTER);
                    sprite1966.setTexture(textures.loadTexture("default_0.tga"));
                    sprite1966.setWidth(4);
                    sprite1966.setX(485);
                    sprite1966.setY(295);
                    scaledElement1965.addChild(sprite1966);
                    sprite1966.beginElement();

                    sprite1966.endElement();

                    scaledElement1965.endElement();

                    Sprite sprite1999 = Sprite.checkOut();
                    sprite1999.setElementMap(elementMap);
                    sprite1999.setHeight(6);
                    sprite1999.setPosition(Anchor.CENTER);
                    sprite1999.setTexture(textures.loadTexture("default_1.tga"));
                    sprite1999.setWidth(4);
                    sprite1999.setX(122);
                    sprite1999.setY(572);
                    appearance1695.addChild(sprite1999);
                    sprite1999.beginElement();

                    sprite1999.endElement();

                    appearance1695.endElement();

                    // Pressed builds all eight frame sprites inline, including the west piece that
                    // the horizontal pressed state gets from addLeftEdge; the centre mark and
                    // arrow still come from helpers.
                    Appearance appearance2032 = ((PlacedWidget)widgetByThemeElementName1066).getAppearance();
                    appearance2032.setElementMap(elementMap);
                    appearance2032.setState("pressed");
                    widgetByThemeElementName1066.addChild(appearance2032);
                    appearance2032.beginElement();

                    Group group2033 = new Group();
                    group2033.init();
                    group2033.setElementMap(elementMap);
                    appearance2032.addChild(group2033);
                    group2033.beginElement();
                    
                    Sprite sprite2034 = Sprite.checkOut();
                    sprite2034.setElementMap(elementMap);
                    sprite2034.setHeight(4);
                    sprite2034.setPosition(Anchor.NORTH_WEST);
                    sprite2034.setTexture(textures.loadTexture("default_0.tga"));
                    sprite2034.setWidth(4);
                    sprite2034.setX(1013);
                    sprite2034.setY(305);
                    group2033.addChild(sprite2034);
                    sprite2034.beginElement();

                    sprite2034.endElement();

                    Sprite sprite2067 = Sprite.checkOut();
                    sprite2067.setElementMap(elementMap);
                    sprite2067.setHeight(4);
                    sprite2067.setPosition(Anchor.NORTH);
                    sprite2067.setTexture(textures.loadTexture("default_1.tga"));
                    sprite2067.setWidth(5);
                    sprite2067.setX(207);
                    sprite2067.setY(616);
                    group2033.addChild(sprite2067);
                    sprite2067.beginElement();

                    sprite2067.endElement();

                    Sprite sprite2100 = Sprite.checkOut();
                    sprite2100.setElementMap(elementMap);
                    sprite2100.setHeight(4);
                    sprite2100.setPosition(Anchor.NORTH_EAST);
                    sprite2100.setTexture(textures.loadTexture("default_1.tga"));
                    sprite2100.setWidth(4);
                    sprite2100.setX(425);
                    sprite2100.setY(408);
                    group2033.addChild(sprite2100);
                    sprite2100.beginElement();

                    sprite2100.endElement();

                    Sprite sprite2133 = Sprite.checkOut();
                    sprite2133.setElementMap(elementMap);
                    sprite2133.setHeight(13);
                    sprite2133.setPosition(Anchor.EAST);
                    sprite2133.setTexture(textures.loadTexture("default_0.tga"));
                    sprite2133.setWidth(4);
                    sprite2133.setX(44);
                    sprite2133.setY(28);
                    group2033.addChild(sprite2133);
                    sprite2133.beginElement();

                    sprite2133.endElement();

                    Sprite sprite2166 = Sprite.checkOut();
                    sprite2166.setElementMap(elementMap);
                    sprite2166.setHeight(4);
                    sprite2166.setPosition(Anchor.SOUTH_EAST);
                    sprite2166.setTexture(textures.loadTexture("default_1.tga"));
                    sprite2166.setWidth(4);
                    sprite2166.setX(677);
                    sprite2166.setY(385);
                    group2033.addChild(sprite2166);
                    sprite2166.beginElement();

                    sprite2166.endElement();

                    Sprite sprite2199 = Sprite.checkOut();
                    sprite2199.setElementMap(elementMap);
                    sprite2199.setHeight(4);
                    sprite2199.setPosition(Anchor.SOUTH);
                    sprite2199.setTexture(textures.loadTexture("default_1.tga"));
                    sprite2199.setWidth(5);
                    sprite2199.setX(890);
                    sprite2199.setY(485);
                    group2033.addChild(sprite2199);
                    sprite2199.beginElement();

                    sprite2199.endElement();

                    Sprite sprite2232 = Sprite.checkOut();
                    sprite2232.setElementMap(elementMap);
                    sprite2232.setHeight(4);
                    sprite2232.setPosition(Anchor.SOUTH_WEST);
                    sprite2232.setTexture(textures.loadTexture("default_1.tga"));
                    sprite2232.setWidth(4);
                    sprite2232.setX(31);
                    sprite2232.setY(375);
                    group2033.addChild(sprite2232);
                    sprite2232.beginElement();

                    sprite2232.endElement();

                    // Same size, texture, anchor and position as the sprite addLeftEdge creates,
                    // added here directly while the group is open.
                    Sprite sprite2265 = Sprite.checkOut();
                    sprite2265.setElementMap(elementMap);
                    sprite2265.setHeight(13);
                    sprite2265.setPosition(Anchor.WEST);
                    sprite2265.setTexture(textures.loadTexture("default_0.tga"));
                    sprite2265.setWidth(4);
                    sprite2265.setX(852);
                    sprite2265.setY(692);
                    group2033.addChild(sprite2265);
                    sprite2265.beginElement();

                    sprite2265.endElement();

                    group2033.endElement();

                    // Added after the group has closed, beside it under the pressed appearance.
                    addVerticalCenterMark(appearance2032);

                    // Last child of the pressed appearance, as the arrow is in the other two
                    // states.
                    addVerticalArrow(appearance2032);

                    appearance2032.endElement();

                }

                // Runs whenever the slider exists, whether or not its button was found, and
                // becomes the last child of the slider appearance.
                addVerticalTrack(appearance1031);

                appearance1031.endElement();

            }

            // Closes the vertical scrollbar appearance after the slider appearance has closed,
            // keeping the nesting balanced.
            appearance569.endElement();

        }
        // initialize discards this value.
        return widgetByThemeElementName456;
    }

    /**
     * Builds the same ScaledElement, enabled and scaled, with one centred 4x2 sprite from
     * default_0.tga at (483, 58) as addHorizontalCenterMark, and returns the ScaledElement. It
     * reads the map from the stack top, so it depends on an earlier initialize.
     */
    public UiElement addVerticalCenterMark(UiElement container2) {
        ScaledElement scaledElement53 = null;
        ElementMap elementMap = elementMapStack.peek();
        scaledElement53 = ScaledElement.checkOut();
        scaledElement53.setElementMap(elementMap);
        scaledElement53.setEnabled(true);
        scaledElement53.setScaled(true);
        container2.addChild(scaledElement53);
        scaledElement53.beginElement();
        
        Sprite sprite86 = Sprite.checkOut();
        sprite86.setElementMap(elementMap);
        sprite86.setHeight(2);
        sprite86.setPosition(Anchor.CENTER);
        sprite86.setTexture(textures.loadTexture("default_0.tga"));
        sprite86.setWidth(4);
        sprite86.setX(483);
        sprite86.setY(58);
        scaledElement53.addChild(sprite86);
        sprite86.beginElement();

        sprite86.endElement();

        scaledElement53.endElement();

        return scaledElement53;
    }

    /**
     * Same 4x6 centred default_1.tga sprite at (122, 563) as addHorizontalArrow, but with no
     * setRotation call. Its Y again lies between the vertical slider button's default Y 554 and
     * hover Y 572, 9 from each.
     */
    public UiElement addVerticalArrow(UiElement container2) {
        Sprite sprite119 = null;
        ElementMap elementMap = elementMapStack.peek();
        sprite119 = Sprite.checkOut();
        sprite119.setElementMap(elementMap);
        sprite119.setHeight(6);
        sprite119.setPosition(Anchor.CENTER);
        sprite119.setTexture(textures.loadTexture("default_1.tga"));
        sprite119.setWidth(4);
        sprite119.setX(122);
        sprite119.setY(563);
        container2.addChild(sprite119);
        sprite119.beginElement();
        sprite119.endElement();
        return sprite119;
    }

    /**
     * Builds the same nine-sprite ScaledElement as addHorizontalTrack, with identical anchors,
     * sizes, textures and positions, and returns it. The vertical slider appearance calls it after
     * its button block, whether or not the button was found.
     */
    public UiElement addVerticalTrack(UiElement container2) {
        ElementMap elementMap = elementMapStack.peek();
        ScaledElement scaledElement152 = ScaledElement.checkOut();
        scaledElement152.setElementMap(elementMap);
        scaledElement152.setEnabled(true);
        scaledElement152.setScaled(true);
        container2.addChild(scaledElement152);
        // Opened before its children and closed after the ninth, so every track sprite nests
        // inside it.
        scaledElement152.beginElement();
        
        Sprite sprite185 = Sprite.checkOut();
        sprite185.setElementMap(elementMap);
        sprite185.setHeight(3);
        sprite185.setPosition(Anchor.NORTH_WEST);
        sprite185.setTexture(textures.loadTexture("default_1.tga"));
        sprite185.setWidth(4);
        sprite185.setX(1014);
        sprite185.setY(614);
        scaledElement152.addChild(sprite185);
        sprite185.beginElement();

        sprite185.endElement();

        // As in the horizontal track, only this north piece comes from default_0.tga.
        Sprite sprite218 = Sprite.checkOut();
        sprite218.setElementMap(elementMap);
        sprite218.setHeight(3);
        sprite218.setPosition(Anchor.NORTH);
        sprite218.setTexture(textures.loadTexture("default_0.tga"));
        sprite218.setWidth(2);
        sprite218.setX(231);
        sprite218.setY(348);
        scaledElement152.addChild(sprite218);
        sprite218.beginElement();

        sprite218.endElement();

        Sprite sprite251 = Sprite.checkOut();
        sprite251.setElementMap(elementMap);
        sprite251.setHeight(3);
        sprite251.setPosition(Anchor.NORTH_EAST);
        sprite251.setTexture(textures.loadTexture("default_1.tga"));
        sprite251.setWidth(4);
        sprite251.setX(943);
        sprite251.setY(485);
        scaledElement152.addChild(sprite251);
        sprite251.beginElement();

        sprite251.endElement();

        Sprite sprite284 = Sprite.checkOut();
        sprite284.setElementMap(elementMap);
        sprite284.setHeight(1);
        sprite284.setPosition(Anchor.WEST);
        sprite284.setTexture(textures.loadTexture("default_1.tga"));
        sprite284.setWidth(4);
        sprite284.setX(393);
        sprite284.setY(371);
        scaledElement152.addChild(sprite284);
        sprite284.beginElement();

        sprite284.endElement();

        Sprite sprite317 = Sprite.checkOut();
        sprite317.setElementMap(elementMap);
        sprite317.setHeight(1);
        sprite317.setPosition(Anchor.CENTER);
        sprite317.setTexture(textures.loadTexture("default_1.tga"));
        sprite317.setWidth(2);
        sprite317.setX(681);
        sprite317.setY(453);
        scaledElement152.addChild(sprite317);
        sprite317.beginElement();

        sprite317.endElement();

        Sprite sprite350 = Sprite.checkOut();
        sprite350.setElementMap(elementMap);
        sprite350.setHeight(1);
        sprite350.setPosition(Anchor.EAST);
        sprite350.setTexture(textures.loadTexture("default_1.tga"));
        sprite350.setWidth(4);
        sprite350.setX(1017);
        sprite350.setY(368);
        scaledElement152.addChild(sprite350);
        sprite350.beginElement();

        sprite350.endElement();

        Sprite sprite383 = Sprite.checkOut();
        sprite383.setElementMap(elementMap);
        sprite383.setHeight(3);
        sprite383.setPosition(Anchor.SOUTH_WEST);
        sprite383.setTexture(textures.loadTexture("default_1.tga"));
        sprite383.setWidth(4);
        sprite383.setX(1000);
        sprite383.setY(614);
        scaledElement152.addChild(sprite383);
        sprite383.beginElement();

        sprite383.endElement();

        Sprite sprite416 = Sprite.checkOut();
        sprite416.setElementMap(elementMap);
        sprite416.setHeight(3);
        sprite416.setPosition(Anchor.SOUTH);
        sprite416.setTexture(textures.loadTexture("default_1.tga"));
        sprite416.setWidth(2);
        sprite416.setX(593);
        sprite416.setY(653);
        scaledElement152.addChild(sprite416);
        sprite416.beginElement();

        sprite416.endElement();

        Sprite sprite449 = Sprite.checkOut();
        sprite449.setElementMap(elementMap);
        sprite449.setHeight(3);
        sprite449.setPosition(Anchor.SOUTH_EAST);
        sprite449.setTexture(textures.loadTexture("default_1.tga"));
        sprite449.setWidth(4);
        sprite449.setX(993);
        sprite449.setY(614);
        scaledElement152.addChild(sprite449);
        sprite449.beginElement();

        sprite449.endElement();

        // Closing here, after the last sprite, keeps all nine sprites nested inside the scaled
        // element.
        scaledElement152.endElement();
        return scaledElement152;
    }
}
