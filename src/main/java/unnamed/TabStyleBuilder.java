/*
 * Builds the visual states of a tab widget by attaching a tree of elements to a PlacedWidget: a
 * right-side padding, then six appearances named by state. Each appearance holds a text renderer,
 * a text color, a scaled background sprite and a group of eight border sprites. initialize is the
 * entry point: it stores the texture loader and pushes the element map onto a stack, and the
 * helper and style methods read that map back with peek. Each element is configured, attached to
 * its parent, then bracketed by beginInit and endInit, and a container's endInit comes after all
 * of its children's. Colors, backgrounds and border groups are registered in the map under
 * per-state keys.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The state kept between calls is the texture loader and a stack of element maps. Each initialize
 * call pushes one map, and every method below attaches whichever map is on top to the elements it
 * creates.
 */
public class TabStyleBuilder implements ElementInitializer {

    /**
     * Set at the start of initialize and read by every later texture load, including the loads in
     * addTopRightCorner, addRightEdge and addLeftEdge; it is null until the first initialize.
     */
    private TextureLoader resources;

    //Common elements
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Builds four states in order: default, mouseHover, pressed and selected. It then passes
     * element to the two style methods, which add mouseHoverSelected and pressedSelected. The
     * padding is attached first, so it precedes every appearance among the widget's children.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget element) {

        // Stored before any texture is loaded, because the helper methods called near the end read
        // this field instead of taking the loader as a parameter.
        resources = textureLoader;

        //Elements common to all states
        elementStack.push(elementMap);
        // Peeking right after the push returns the map just passed in. Stack accepts null, so this
        // may be null. For the rest of this call, elementMap1 and every peek in the helpers and
        // style methods refer to the same map.
        ElementMap elementMap1 = elementStack.peek();

        //Tab padding
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap1);
        // java.awt.Insets takes top, left, bottom, right, so this is 2 on the right side only and
        // 0 on the other three.
        padding.setInsets(new Insets(0, 0, 0, 2));
        element.addChild(padding);
        // Padding has no children, so its beginInit and endInit run back to back; the containers
        // below keep their endInit pending until their children are attached.
        padding.beginInit();
        padding.endInit();

        //Create defaultAppearance (not In Focus) Tab element
        Appearance appearance = element.getAppearance();
        // The appearance gets the map, CENTER alignment and a state name before addChild. The cast
        // to AlignableAppearance throws ClassCastException if getAppearance returns anything else.
        appearance.setElementMap(elementMap1);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        // Each of the six appearances gets a different state string here: default, mouseHover,
        // pressed, selected, mouseHoverSelected and pressedSelected.
        appearance.setState("default");
        element.addChild(appearance);
        // beginInit opens the appearance. Its endInit waits until text, color, background and
        // border have been attached, in that order.
        appearance.beginInit();

        //Tab text
        TextRendererElement textElement = TextRendererElement.checkOut();
        // The font is fetched by the name defaultFont from the Translator singleton's font
        // provider; each state repeats this lookup with the same name.
        textElement.setRenderer(Translator.getInstance().getFontProvider().getFont("defaultFont"));
        textElement.setElementMap(elementMap1);
        appearance.addChild(textElement);
        textElement.beginInit();
        textElement.endInit();

        //Tab text Font color
        String colorKey = "defaultBlackColor";
        // The key defaultBlackColor is registered once per state, six times in all, each time with
        // the ColorElement that checkOut returned for that state.
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(elementMap1);
        // When the map is null, registration is skipped but the element is still built and
        // attached. The key is a string literal, so only the map check can fail.
        if (elementMap1 != null && colorKey != null) {
            elementMap1.register(colorKey, color);
        }
        // All six states pass the same four float values here. A change to the text color has to
        // be repeated in each state.
        color.setColor(new Color2(0.1F, 0.1F, 0.1F, 1.0F));
        appearance.addChild(color);
        color.beginInit();
        color.endInit();

        //Tab background
        String backgroundKey = "radioButtonTabBackgroundDefault";
        // The background is a ScaledElement with scaling switched on, holding one CENTER-anchored
        // sprite. Its key ends in Default here; the other states register Over, Pressed,
        // DefaultSelected, OverSelected and PressedSelected variants.
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap1);
        if (elementMap1 != null && backgroundKey != null) {
            elementMap1.register(backgroundKey, scaledElement);
        }
        scaledElement.setScaled(true);
        appearance.addChild(scaledElement);
        // The scaled element stays open while its single sprite runs its own beginInit and
        // endInit, which is why scaledElement.endInit follows the sprite's.
        scaledElement.beginInit();

        // The pressed state's background uses these same values: default_0.tga at X 299, Y 94.
        // mouseHover uses default_1.tga at 125, 420, and the three selected states share
        // default_1.tga at 681, 449.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.loadTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(299);
        sprite.setY(94);
        scaledElement.addChild(sprite);
        sprite.beginInit();
        sprite.endInit();
        scaledElement.endInit();

        //Tab border
        String borderKey = "radioButtonTabBorderDefault";
        // Unlike every other element here, the border group is created with new and init() instead
        // of checkOut. init runs before setElementMap and registration.
        Group group = new Group();
        group.init();
        group.setElementMap(elementMap1);
        if (elementMap1 != null && borderKey != null) {
            elementMap1.register(borderKey, group);
        }
        appearance.addChild(group);
        // Border sprites are added in a fixed ring order: NORTH_WEST, NORTH, NORTH_EAST, EAST,
        // SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. Each state keeps this order, including selected,
        // whose last six sprites come from the add helper methods.
        group.beginInit();


        // Corner sprites get width 2 and height 2. Top and side edge sprites get width 1 and
        // height 2. In the default state, corners use default_1.tga at 387, 547.
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap1);
        sprite2.setHeight(2);
        sprite2.setPosition(Anchor.NORTH_WEST);
        sprite2.setTexture(resources.loadTexture("default_1.tga"));
        sprite2.setWidth(2);
        sprite2.setX(387);
        sprite2.setY(547);
        group.addChild(sprite2);
        sprite2.beginInit();
        sprite2.endInit();


        // Default and pressed edges use default_1.tga at 542, 820.
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap1);
        sprite3.setHeight(2);
        sprite3.setPosition(Anchor.NORTH);
        sprite3.setTexture(resources.loadTexture("default_1.tga"));
        sprite3.setWidth(1);
        sprite3.setX(542);
        sprite3.setY(820);
        group.addChild(sprite3);
        sprite3.beginInit();
        sprite3.endInit();


        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap1);
        // The top-right corner repeats the top-left corner's texture, size and X, Y, and adds a
        // horizontal flip, so both corners come from the same settings drawn mirrored.
        sprite4.setFlipHorizontaly(true);
        sprite4.setHeight(2);
        sprite4.setPosition(Anchor.NORTH_EAST);
        sprite4.setTexture(resources.loadTexture("default_1.tga"));
        sprite4.setWidth(2);
        sprite4.setX(387);
        sprite4.setY(547);
        group.addChild(sprite4);
        sprite4.beginInit();
        sprite4.endInit();


        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap1);
        sprite5.setHeight(2);
        sprite5.setPosition(Anchor.EAST);
        // The east edge takes the north edge's texture and X, Y and adds a quarter clockwise
        // rotation; the west edge below uses the counter-clockwise rotation instead.
        sprite5.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite5.setTexture(resources.loadTexture("default_1.tga"));
        sprite5.setWidth(1);
        sprite5.setX(542);
        sprite5.setY(820);
        group.addChild(sprite5);
        sprite5.beginInit();
        sprite5.endInit();


        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap1);
        // All three bottom sprites get height 0 and no setTexture call, unlike the other five in
        // the group. Every state repeats this, with X 27 for the corners, X 31 for the edge, and Y
        // 622 for all three.
        sprite6.setHeight(0);
        sprite6.setPosition(Anchor.SOUTH_EAST);
        sprite6.setWidth(2);
        sprite6.setX(27);
        sprite6.setY(622);
        group.addChild(sprite6);
        sprite6.beginInit();
        sprite6.endInit();


        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap1);
        sprite7.setHeight(0);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setWidth(1);
        sprite7.setX(31);
        sprite7.setY(622);
        group.addChild(sprite7);
        sprite7.beginInit();
        sprite7.endInit();


        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap1);
        sprite8.setHeight(0);
        sprite8.setPosition(Anchor.SOUTH_WEST);
        sprite8.setWidth(2);
        sprite8.setX(27);
        sprite8.setY(622);
        group.addChild(sprite8);
        sprite8.beginInit();
        sprite8.endInit();


        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(elementMap1);
        sprite9.setHeight(2);
        sprite9.setPosition(Anchor.WEST);
        sprite9.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite9.setTexture(resources.loadTexture("default_1.tga"));
        sprite9.setWidth(1);
        sprite9.setX(542);
        sprite9.setY(820);
        group.addChild(sprite9);
        sprite9.beginInit();
        sprite9.endInit();
        // The group closes after its last sprite and the appearance after the group, so the calls
        // nest like brackets: appearance, group, sprite.
        group.endInit();
        appearance.endInit();

        //Create mouseOverAppearance (mouse over no selection tab) Tab element
        Appearance appearance2 = element.getAppearance();
        // mouseHover repeats the default state's structure. Only its keys and the background and
        // border sprite values differ.
        appearance2.setElementMap(elementMap1);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);
        // getAppearance is called again for this state. The result gets its own state name and is
        // attached with addChild only after the previous appearance's endInit.
        appearance2.setState("mouseHover");
        element.addChild(appearance2);
        appearance2.beginInit();

        //Tab text
        TextRendererElement textElement4 = TextRendererElement.checkOut();
        textElement4.setRenderer(Translator.getInstance().getFontProvider().getFont("defaultFont"));
        textElement4.setElementMap(elementMap1);
        appearance2.addChild(textElement4);
        textElement4.beginInit();
        textElement4.endInit();

        //Tab text Font color
        String colorKey2 = "defaultBlackColor";
        ColorElement color2 = ColorElement.checkOut();
        color2.setElementMap(elementMap1);
        if (elementMap1 != null && colorKey2 != null) {
            elementMap1.register(colorKey2, color2);
        }
        color2.setColor(new Color2(0.1F, 0.1F, 0.1F, 1.0F));
        appearance2.addChild(color2);
        color2.beginInit();
        color2.endInit();

        //Tab background
        String backgroundKey2 = "radioButtonTabBackgroundOver";
        ScaledElement scaledElement6 = ScaledElement.checkOut();
        scaledElement6.setElementMap(elementMap1);
        if (elementMap1 != null && backgroundKey2 != null) {
            elementMap1.register(backgroundKey2, scaledElement6);
        }
        scaledElement6.setScaled(true);
        appearance2.addChild(scaledElement6);
        scaledElement6.beginInit();


        Sprite sprite15 = Sprite.checkOut();
        sprite15.setElementMap(elementMap1);
        sprite15.setHeight(1);
        sprite15.setPosition(Anchor.CENTER);
        // mouseHover is the only state whose background uses default_1.tga at 125, 420.
        sprite15.setTexture(resources.loadTexture("default_1.tga"));
        sprite15.setWidth(1);
        sprite15.setX(125);
        sprite15.setY(420);
        scaledElement6.addChild(sprite15);
        sprite15.beginInit();
        sprite15.endInit();
        scaledElement6.endInit();

        //Tab border
        String borderKey2 = "radioButtonTabBorderOver";
        Group group2 = new Group();
        group2.init();
        group2.setElementMap(elementMap1);
        if (elementMap1 != null && borderKey2 != null) {
            elementMap1.register(borderKey2, group2);
        }
        appearance2.addChild(group2);
        group2.beginInit();


        Sprite sprite17 = Sprite.checkOut();
        sprite17.setElementMap(elementMap1);
        sprite17.setHeight(2);
        sprite17.setPosition(Anchor.NORTH_WEST);
        sprite17.setTexture(resources.loadTexture("default_1.tga"));
        sprite17.setWidth(2);
        // Hover corners use default_1.tga at 537, 820, and hover top and side edges use
        // default_1.tga at 950, 461.
        sprite17.setX(537);
        sprite17.setY(820);
        group2.addChild(sprite17);
        sprite17.beginInit();
        sprite17.endInit();


        Sprite sprite18 = Sprite.checkOut();
        sprite18.setElementMap(elementMap1);
        sprite18.setHeight(2);
        sprite18.setPosition(Anchor.NORTH);
        sprite18.setTexture(resources.loadTexture("default_1.tga"));
        sprite18.setWidth(1);
        sprite18.setX(950);
        sprite18.setY(461);
        group2.addChild(sprite18);
        sprite18.beginInit();
        sprite18.endInit();


        Sprite sprite19 = Sprite.checkOut();
        sprite19.setElementMap(elementMap1);
        sprite19.setFlipHorizontaly(true);
        sprite19.setHeight(2);
        sprite19.setPosition(Anchor.NORTH_EAST);
        sprite19.setTexture(resources.loadTexture("default_1.tga"));
        sprite19.setWidth(2);
        sprite19.setX(537);
        sprite19.setY(820);
        group2.addChild(sprite19);
        sprite19.beginInit();
        sprite19.endInit();


        Sprite sprite20 = Sprite.checkOut();
        sprite20.setElementMap(elementMap1);
        sprite20.setHeight(2);
        sprite20.setPosition(Anchor.EAST);
        sprite20.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite20.setTexture(resources.loadTexture("default_1.tga"));
        sprite20.setWidth(1);
        sprite20.setX(950);
        sprite20.setY(461);
        group2.addChild(sprite20);
        sprite20.beginInit();
        sprite20.endInit();


        Sprite sprite21 = Sprite.checkOut();
        sprite21.setElementMap(elementMap1);
        sprite21.setHeight(0);
        sprite21.setPosition(Anchor.SOUTH_EAST);
        sprite21.setWidth(2);
        sprite21.setX(27);
        sprite21.setY(622);
        group2.addChild(sprite21);
        sprite21.beginInit();
        sprite21.endInit();


        Sprite sprite22 = Sprite.checkOut();
        sprite22.setElementMap(elementMap1);
        sprite22.setHeight(0);
        sprite22.setPosition(Anchor.SOUTH);
        sprite22.setWidth(1);
        sprite22.setX(31);
        sprite22.setY(622);
        group2.addChild(sprite22);
        sprite22.beginInit();
        sprite22.endInit();


        Sprite sprite23 = Sprite.checkOut();
        sprite23.setElementMap(elementMap1);
        sprite23.setHeight(0);
        sprite23.setPosition(Anchor.SOUTH_WEST);
        sprite23.setWidth(2);
        sprite23.setX(27);
        sprite23.setY(622);
        group2.addChild(sprite23);
        sprite23.beginInit();
        sprite23.endInit();


        Sprite sprite24 = Sprite.checkOut();
        sprite24.setElementMap(elementMap1);
        sprite24.setHeight(2);
        sprite24.setPosition(Anchor.WEST);
        sprite24.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite24.setTexture(resources.loadTexture("default_1.tga"));
        sprite24.setWidth(1);
        sprite24.setX(950);
        sprite24.setY(461);
        group2.addChild(sprite24);
        sprite24.beginInit();
        sprite24.endInit();
        group2.endInit();
        appearance2.endInit();


        //Create pressedAppearance (pressed, no selection) Tab element
        Appearance appearance3 = element.getAppearance();
        // pressed has the same sprite textures and X, Y values as default throughout. It differs
        // only in its state name and the Pressed keys it registers.
        appearance3.setElementMap(elementMap1);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.CENTER);
        appearance3.setState("pressed");
        element.addChild(appearance3);
        appearance3.beginInit();

        //Tab text
        TextRendererElement textElement7 = TextRendererElement.checkOut();
        textElement7.setRenderer(Translator.getInstance().getFontProvider().getFont("defaultFont"));
        textElement7.setElementMap(elementMap1);
        appearance3.addChild(textElement7);
        textElement7.beginInit();
        textElement7.endInit();

        //Tab text Font color
        String colorKey3 = "defaultBlackColor";
        ColorElement color3 = ColorElement.checkOut();
        color3.setElementMap(elementMap1);
        if (elementMap1 != null && colorKey3 != null) {
            elementMap1.register(colorKey3, color3);
        }
        color3.setColor(new Color2(0.1F, 0.1F, 0.1F, 1.0F));
        appearance3.addChild(color3);
        color3.beginInit();
        color3.endInit();

        //Tab background
        String backgroundKey3 = "radioButtonTabBackgroundPressed";
        ScaledElement scaledElement9 = ScaledElement.checkOut();
        scaledElement9.setElementMap(elementMap1);
        if (elementMap1 != null && backgroundKey3 != null) {
            elementMap1.register(backgroundKey3, scaledElement9);
        }
        scaledElement9.setScaled(true);
        appearance3.addChild(scaledElement9);
        scaledElement9.beginInit();


        Sprite sprite30 = Sprite.checkOut();
        sprite30.setElementMap(elementMap1);
        sprite30.setHeight(1);
        sprite30.setPosition(Anchor.CENTER);
        sprite30.setTexture(resources.loadTexture("default_0.tga"));
        sprite30.setWidth(1);
        sprite30.setX(299);
        sprite30.setY(94);
        scaledElement9.addChild(sprite30);
        sprite30.beginInit();
        sprite30.endInit();
        scaledElement9.endInit();

        //Tab border
        String borderKey3 = "radioButtonTabBorderPressed";
        Group group3 = new Group();
        group3.init();
        group3.setElementMap(elementMap1);
        if (elementMap1 != null && borderKey3 != null) {
            elementMap1.register(borderKey3, group3);
        }
        appearance3.addChild(group3);
        group3.beginInit();


        Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(elementMap1);
        sprite32.setHeight(2);
        sprite32.setPosition(Anchor.NORTH_WEST);
        sprite32.setTexture(resources.loadTexture("default_1.tga"));
        sprite32.setWidth(2);
        sprite32.setX(387);
        sprite32.setY(547);
        group3.addChild(sprite32);
        sprite32.beginInit();
        sprite32.endInit();


        Sprite sprite33 = Sprite.checkOut();
        sprite33.setElementMap(elementMap1);
        sprite33.setHeight(2);
        sprite33.setPosition(Anchor.NORTH);
        sprite33.setTexture(resources.loadTexture("default_1.tga"));
        sprite33.setWidth(1);
        sprite33.setX(542);
        sprite33.setY(820);
        group3.addChild(sprite33);
        sprite33.beginInit();
        sprite33.endInit();


        Sprite sprite34 = Sprite.checkOut();
        sprite34.setElementMap(elementMap1);
        sprite34.setFlipHorizontaly(true);
        sprite34.setHeight(2);
        sprite34.setPosition(Anchor.NORTH_EAST);
        sprite34.setTexture(resources.loadTexture("default_1.tga"));
        sprite34.setWidth(2);
        sprite34.setX(387);
        sprite34.setY(547);
        group3.addChild(sprite34);
        sprite34.beginInit();
        sprite34.endInit();


        Sprite sprite35 = Sprite.checkOut();
        sprite35.setElementMap(elementMap1);
        sprite35.setHeight(2);
        sprite35.setPosition(Anchor.EAST);
        sprite35.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite35.setTexture(resources.loadTexture("default_1.tga"));
        sprite35.setWidth(1);
        sprite35.setX(542);
        sprite35.setY(820);
        group3.addChild(sprite35);
        sprite35.beginInit();
        sprite35.endInit();


        Sprite sprite36 = Sprite.checkOut();
        sprite36.setElementMap(elementMap1);
        sprite36.setHeight(0);
        sprite36.setPosition(Anchor.SOUTH_EAST);
        sprite36.setWidth(2);
        sprite36.setX(27);
        sprite36.setY(622);
        group3.addChild(sprite36);
        sprite36.beginInit();
        sprite36.endInit();


        Sprite sprite37 = Sprite.checkOut();
        sprite37.setElementMap(elementMap1);
        sprite37.setHeight(0);
        sprite37.setPosition(Anchor.SOUTH);
        sprite37.setWidth(1);
        sprite37.setX(31);
        sprite37.setY(622);
        group3.addChild(sprite37);
        sprite37.beginInit();
        sprite37.endInit();


        Sprite sprite38 = Sprite.checkOut();
        sprite38.setElementMap(elementMap1);
        sprite38.setHeight(0);
        sprite38.setPosition(Anchor.SOUTH_WEST);
        sprite38.setWidth(2);
        sprite38.setX(27);
        sprite38.setY(622);
        group3.addChild(sprite38);
        sprite38.beginInit();
        sprite38.endInit();


        Sprite sprite39 = Sprite.checkOut();
        sprite39.setElementMap(elementMap1);
        sprite39.setHeight(2);
        sprite39.setPosition(Anchor.WEST);
        sprite39.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite39.setTexture(resources.loadTexture("default_1.tga"));
        sprite39.setWidth(1);
        sprite39.setX(542);
        sprite39.setY(820);
        group3.addChild(sprite39);
        sprite39.beginInit();
        sprite39.endInit();
        group3.endInit();
        appearance3.endInit();

        //Create selectedAppearance (selected tab) Tab element
        Appearance appearance4 = element.getAppearance();
        // In the selected state, the top two border sprites are written inline and the remaining
        // six come from the add helper methods.
        appearance4.setElementMap(elementMap1);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.CENTER);
        appearance4.setState("selected");
        element.addChild(appearance4);
        appearance4.beginInit();

        //Tab text
        TextRendererElement textElement10 = TextRendererElement.checkOut();
        textElement10.setRenderer(Translator.getInstance().getFontProvider().getFont("defaultFont"));
        textElement10.setElementMap(elementMap1);
        appearance4.addChild(textElement10);
        textElement10.beginInit();
        textElement10.endInit();

        //Tab text Font color
        String colorKey4 = "defaultBlackColor";
        ColorElement color4 = ColorElement.checkOut();
        color4.setElementMap(elementMap1);
        if (elementMap1 != null && colorKey4 != null) {
            elementMap1.register(colorKey4, color4);
        }
        color4.setColor(new Color2(0.1F, 0.1F, 0.1F, 1.0F));
        appearance4.addChild(color4);
        color4.beginInit();
        color4.endInit();

        //Tab background
        String backgroundKey4 = "radioButtonTabBackgroundDefaultSelected";
        ScaledElement scaledElement12 = ScaledElement.checkOut();
        scaledElement12.setElementMap(elementMap1);
        if (elementMap1 != null && backgroundKey4 != null) {
            elementMap1.register(backgroundKey4, scaledElement12);
        }
        scaledElement12.setScaled(true);
        appearance4.addChild(scaledElement12);
        scaledElement12.beginInit();


        Sprite sprite45 = Sprite.checkOut();
        sprite45.setElementMap(elementMap1);
        sprite45.setHeight(1);
        sprite45.setPosition(Anchor.CENTER);
        // The three selected states share this background: default_1.tga at 681, 449.
        sprite45.setTexture(resources.loadTexture("default_1.tga"));
        sprite45.setWidth(1);
        sprite45.setX(681);
        sprite45.setY(449);
        scaledElement12.addChild(sprite45);
        sprite45.beginInit();
        sprite45.endInit();
        scaledElement12.endInit();

        //Tab border
        String borderKey4 = "radioButtonTabBorderDefaultSelected";
        Group group4 = new Group();
        group4.init();
        group4.setElementMap(elementMap1);
        if (elementMap1 != null && borderKey4 != null) {
            elementMap1.register(borderKey4, group4);
        }
        appearance4.addChild(group4);
        group4.beginInit();


        Sprite sprite47 = Sprite.checkOut();
        sprite47.setElementMap(elementMap1);
        sprite47.setHeight(2);
        sprite47.setPosition(Anchor.NORTH_WEST);
        // Selected corners use default_1.tga at 648, 457, while the selected top and side edges
        // switch to default_0.tga at 233, 3.
        sprite47.setTexture(resources.loadTexture("default_1.tga"));
        sprite47.setWidth(2);
        sprite47.setX(648);
        sprite47.setY(457);
        group4.addChild(sprite47);
        sprite47.beginInit();
        sprite47.endInit();


        Sprite sprite48 = Sprite.checkOut();
        sprite48.setElementMap(elementMap1);
        sprite48.setHeight(2);
        sprite48.setPosition(Anchor.NORTH);
        sprite48.setTexture(resources.loadTexture("default_0.tga"));
        sprite48.setWidth(1);
        sprite48.setX(233);
        sprite48.setY(3);
        group4.addChild(sprite48);
        sprite48.beginInit();
        sprite48.endInit();

        //Remaining border sprites
        addTopRightCorner(group4);
        addRightEdge(group4);
        addBottomRightCorner(group4);
        addBottomEdge(group4);
        addBottomLeftCorner(group4);
        addLeftEdge(group4);
        group4.endInit();
        appearance4.endInit();

        // element is a PlacedWidget passed as a UiElement, so the casts back to PlacedWidget
        // inside these methods succeed. Both methods peek the map pushed at the start of this
        // call.
        styleMouseHoverSelected(element);
        stylePressedSelected(element);
    }

    //Methods adding border sprites of the selected state
    public UiElement addTopRightCorner(UiElement group) {

        // Peeks instead of taking a map parameter, so the sprite gets whichever map the latest
        // initialize pushed. On an empty stack, peek throws EmptyStackException.
        ElementMap elementMap = elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        // Same texture, size and X, Y as the selected state's NORTH_WEST sprite, plus a horizontal
        // flip, matching how every other state pairs its top corners.
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(648);
        sprite.setY(457);
        group.addChild(sprite);
        sprite.beginInit();
        sprite.endInit();
        // The returned sprite is already attached to group and initialized.
        return sprite;
    }

    /**
     * Adds the EAST edge: the selected NORTH edge's texture and X, Y (default_0.tga, 233, 3)
     * turned a quarter clockwise. It loads a texture, so resources must already be set by
     * initialize.
     */
    public UiElement addRightEdge(UiElement group) {

        ElementMap elementMap = elementStack.peek();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        sprite2.setHeight(2);
        sprite2.setPosition(Anchor.EAST);
        sprite2.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite2.setTexture(resources.loadTexture("default_0.tga"));
        sprite2.setWidth(1);
        sprite2.setX(233);
        sprite2.setY(3);
        group.addChild(sprite2);
        sprite2.beginInit();
        sprite2.endInit();
        return sprite2;
    }

    /**
     * Adds the SOUTH_EAST corner with height 0 and no texture, like every bottom sprite in this
     * class. No texture is loaded here, so the peek is the only step that depends on initialize.
     */
    public UiElement addBottomRightCorner(UiElement group) {
        ElementMap elementMap = elementStack.peek();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        sprite3.setHeight(0);
        sprite3.setPosition(Anchor.SOUTH_EAST);
        sprite3.setWidth(2);
        sprite3.setX(27);
        sprite3.setY(622);
        group.addChild(sprite3);
        sprite3.beginInit();
        sprite3.endInit();
        return sprite3;
    }

    /**
     * Adds the SOUTH edge, width 1 and height 0 at 31, 622, which sits between the two bottom
     * corners at 27, 622.
     */
    public UiElement addBottomEdge(UiElement group) {

        ElementMap elementMap = elementStack.peek();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        sprite4.setHeight(0);
        sprite4.setPosition(Anchor.SOUTH);
        sprite4.setWidth(1);
        sprite4.setX(31);
        sprite4.setY(622);
        group.addChild(sprite4);
        sprite4.beginInit();
        sprite4.endInit();
        return sprite4;
    }

    /**
     * Adds the SOUTH_WEST corner with the same size and X, Y as addBottomRightCorner; only the
     * anchor differs.
     */
    public UiElement addBottomLeftCorner(UiElement group) {

        ElementMap elementMap = elementStack.peek();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap);
        sprite5.setHeight(0);
        sprite5.setPosition(Anchor.SOUTH_WEST);
        sprite5.setWidth(2);
        sprite5.setX(27);
        sprite5.setY(622);
        group.addChild(sprite5);
        sprite5.beginInit();
        sprite5.endInit();
        return sprite5;
    }

    /**
     * Adds the WEST edge with the same texture, size and X, Y as addRightEdge but a quarter
     * counter-clockwise rotation.
     */
    public UiElement addLeftEdge(UiElement group) {

        ElementMap elementMap = elementStack.peek();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        sprite6.setHeight(2);
        sprite6.setPosition(Anchor.WEST);
        sprite6.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite6.setTexture(resources.loadTexture("default_0.tga"));
        sprite6.setWidth(1);
        sprite6.setX(233);
        sprite6.setY(3);
        group.addChild(sprite6);
        sprite6.beginInit();
        sprite6.endInit();
        return sprite6;
    }

    /**
     * Adds the "mouseHoverSelected" state to element and returns that appearance. element must be
     * a PlacedWidget, or the cast throws ClassCastException. It reads the map from the stack, so it
     * needs a prior initialize.
     */
    public UiElement styleMouseHoverSelected(UiElement element) {

        // When called from initialize, this is the same map as that call's elementMap1. When
        // called separately later, it is the map of the latest initialize.
        ElementMap elementMap1 = elementStack.peek();

        Appearance appearance = ((PlacedWidget) element).getAppearance();
        appearance.setElementMap(elementMap1);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        // The layout below copies the selected state exactly, with OverSelected keys in place of
        // DefaultSelected.
        appearance.setState("mouseHoverSelected");
        element.addChild(appearance);
        appearance.beginInit();

        // Text and color are built as in the other states, and the section order text, color,
        // background, border is unchanged.
        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getFontProvider().getFont("defaultFont"));
        textElement.setElementMap(elementMap1);
        appearance.addChild(textElement);
        textElement.beginInit();
        textElement.endInit();

        //Tab text Font color
        String colorKey = "defaultBlackColor";
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(elementMap1);
        if (elementMap1 != null && colorKey != null) {
            elementMap1.register(colorKey, color);
        }
        color.setColor(new Color2(0.1F, 0.1F, 0.1F, 1.0F));
        appearance.addChild(color);
        color.beginInit();
        color.endInit();

        //Tab background
        String backgroundKey = "radioButtonTabBackgroundOverSelected";
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap1);
        if (elementMap1 != null && backgroundKey != null) {
            elementMap1.register(backgroundKey, scaledElement);
        }
        scaledElement.setScaled(true);
        appearance.addChild(scaledElement);
        scaledElement.beginInit();


        // Same background values as selected and pressedSelected.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(681);
        sprite.setY(449);
        scaledElement.addChild(sprite);
        sprite.beginInit();
        sprite.endInit();
        scaledElement.endInit();

        //Tab border
        String borderKey = "radioButtonTabBorderOverSelected";
        // This border is written inline with the same values that selected gets from its inline
        // sprites plus the helpers. A change to the selected border therefore has to be made in
        // initialize, the helpers, this method and stylePressedSelected.
        Group group = new Group();
        group.init();
        group.setElementMap(elementMap1);
        if (elementMap1 != null && borderKey != null) {
            elementMap1.register(borderKey, group);
        }
        appearance.addChild(group);
        group.beginInit();


        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap1);
        sprite2.setHeight(2);
        sprite2.setPosition(Anchor.NORTH_WEST);
        sprite2.setTexture(resources.loadTexture("default_1.tga"));
        sprite2.setWidth(2);
        sprite2.setX(648);
        sprite2.setY(457);
        group.addChild(sprite2);
        sprite2.beginInit();
        sprite2.endInit();


        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap1);
        sprite3.setHeight(2);
        sprite3.setPosition(Anchor.NORTH);
        sprite3.setTexture(resources.loadTexture("default_0.tga"));
        sprite3.setWidth(1);
        sprite3.setX(233);
        sprite3.setY(3);
        group.addChild(sprite3);
        sprite3.beginInit();
        sprite3.endInit();


        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap1);
        sprite4.setFlipHorizontaly(true);
        sprite4.setHeight(2);
        sprite4.setPosition(Anchor.NORTH_EAST);
        sprite4.setTexture(resources.loadTexture("default_1.tga"));
        sprite4.setWidth(2);
        sprite4.setX(648);
        sprite4.setY(457);
        group.addChild(sprite4);
        sprite4.beginInit();
        sprite4.endInit();


        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap1);
        sprite5.setHeight(2);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite5.setTexture(resources.loadTexture("default_0.tga"));
        sprite5.setWidth(1);
        sprite5.setX(233);
        sprite5.setY(3);
        group.addChild(sprite5);
        sprite5.beginInit();
        sprite5.endInit();


        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap1);
        sprite6.setHeight(0);
        sprite6.setPosition(Anchor.SOUTH_EAST);
        sprite6.setWidth(2);
        sprite6.setX(27);
        sprite6.setY(622);
        group.addChild(sprite6);
        sprite6.beginInit();
        sprite6.endInit();


        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap1);
        sprite7.setHeight(0);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setWidth(1);
        sprite7.setX(31);
        sprite7.setY(622);
        group.addChild(sprite7);
        sprite7.beginInit();
        sprite7.endInit();


        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap1);
        sprite8.setHeight(0);
        sprite8.setPosition(Anchor.SOUTH_WEST);
        sprite8.setWidth(2);
        sprite8.setX(27);
        sprite8.setY(622);
        group.addChild(sprite8);
        sprite8.beginInit();
        sprite8.endInit();


        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(elementMap1);
        sprite9.setHeight(2);
        sprite9.setPosition(Anchor.WEST);
        sprite9.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite9.setTexture(resources.loadTexture("default_0.tga"));
        sprite9.setWidth(1);
        sprite9.setX(233);
        sprite9.setY(3);
        group.addChild(sprite9);
        sprite9.beginInit();
        sprite9.endInit();
        // The group closes before the appearance, keeping the same bracket nesting as initialize.
        group.endInit();

        appearance.endInit();

        // The appearance is returned after its endInit, so the caller receives a finished subtree;
        // initialize does not use it.
        return appearance;
    }

    /**
     * Adds the "pressedSelected" state. It has the same preconditions and return value as
     * styleMouseHoverSelected: element must be a PlacedWidget, and initialize must have pushed a map.
     */
    public UiElement stylePressedSelected(UiElement element) {

        // Same map lookup as styleMouseHoverSelected. When both run from initialize, this one runs
        // second, so its appearance is attached after mouseHoverSelected's.
        ElementMap elementMap1 = elementStack.peek();

        // The cast throws ClassCastException if element is not a PlacedWidget.
        Appearance appearance = ((PlacedWidget) element).getAppearance();
        appearance.setElementMap(elementMap1);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        // Every sprite value below matches mouseHoverSelected, so the two selected variants differ
        // only in the state name and the PressedSelected keys.
        appearance.setState("pressedSelected");
        element.addChild(appearance);
        appearance.beginInit();

        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getFontProvider().getFont("defaultFont"));
        textElement.setElementMap(elementMap1);
        appearance.addChild(textElement);
        textElement.beginInit();
        textElement.endInit();

        //Tab text Font color
        String colorKey = "defaultBlackColor";
        // The text color repeats the defaultBlackColor registration and the four values used in
        // every other state.
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(elementMap1);
        if (elementMap1 != null && colorKey != null) {
            elementMap1.register(colorKey, color);
        }
        color.setColor(new Color2(0.1F, 0.1F, 0.1F, 1.0F));
        appearance.addChild(color);
        color.beginInit();
        color.endInit();

        //Tab background
        String backgroundKey = "radioButtonTabBackgroundPressedSelected";
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap1);
        if (elementMap1 != null && backgroundKey != null) {
            elementMap1.register(backgroundKey, scaledElement);
        }
        scaledElement.setScaled(true);
        appearance.addChild(scaledElement);
        scaledElement.beginInit();


        // Background matches both other selected states: default_1.tga at 681, 449.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.loadTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(681);
        sprite.setY(449);
        scaledElement.addChild(sprite);
        sprite.beginInit();
        sprite.endInit();
        scaledElement.endInit();

        //Tab border
        String borderKey = "radioButtonTabBorderPressedSelected";
        // The group is created with new and init() like the other borders and registered under the
        // PressedSelected border key when the map is non-null.
        Group group = new Group();
        group.init();
        group.setElementMap(elementMap1);
        if (elementMap1 != null && borderKey != null) {
            elementMap1.register(borderKey, group);
        }
        appearance.addChild(group);
        group.beginInit();


        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap1);
        sprite2.setHeight(2);
        sprite2.setPosition(Anchor.NORTH_WEST);
        sprite2.setTexture(resources.loadTexture("default_1.tga"));
        sprite2.setWidth(2);
        sprite2.setX(648);
        sprite2.setY(457);
        group.addChild(sprite2);
        sprite2.beginInit();
        sprite2.endInit();


        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap1);
        sprite3.setHeight(2);
        sprite3.setPosition(Anchor.NORTH);
        sprite3.setTexture(resources.loadTexture("default_0.tga"));
        sprite3.setWidth(1);
        sprite3.setX(233);
        sprite3.setY(3);
        group.addChild(sprite3);
        sprite3.beginInit();
        sprite3.endInit();


        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap1);
        sprite4.setFlipHorizontaly(true);
        sprite4.setHeight(2);
        sprite4.setPosition(Anchor.NORTH_EAST);
        sprite4.setTexture(resources.loadTexture("default_1.tga"));
        sprite4.setWidth(2);
        sprite4.setX(648);
        sprite4.setY(457);
        group.addChild(sprite4);
        sprite4.beginInit();
        sprite4.endInit();


        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap1);
        sprite5.setHeight(2);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite5.setTexture(resources.loadTexture("default_0.tga"));
        sprite5.setWidth(1);
        sprite5.setX(233);
        sprite5.setY(3);
        group.addChild(sprite5);
        sprite5.beginInit();
        sprite5.endInit();


        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap1);
        sprite6.setHeight(0);
        sprite6.setPosition(Anchor.SOUTH_EAST);
        sprite6.setWidth(2);
        sprite6.setX(27);
        sprite6.setY(622);
        group.addChild(sprite6);
        sprite6.beginInit();
        sprite6.endInit();


        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap1);
        sprite7.setHeight(0);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setWidth(1);
        sprite7.setX(31);
        sprite7.setY(622);
        group.addChild(sprite7);
        sprite7.beginInit();
        sprite7.endInit();


        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap1);
        sprite8.setHeight(0);
        sprite8.setPosition(Anchor.SOUTH_WEST);
        sprite8.setWidth(2);
        sprite8.setX(27);
        sprite8.setY(622);
        group.addChild(sprite8);
        sprite8.beginInit();
        sprite8.endInit();


        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(elementMap1);
        sprite9.setHeight(2);
        sprite9.setPosition(Anchor.WEST);
        sprite9.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite9.setTexture(resources.loadTexture("default_0.tga"));
        sprite9.setWidth(1);
        sprite9.setX(233);
        sprite9.setY(3);
        group.addChild(sprite9);
        sprite9.beginInit();
        sprite9.endInit();
        // The group closes after the WEST sprite and the appearance after the group, so this state
        // keeps the same nested beginInit and endInit pairing as initialize.
        group.endInit();

        appearance.endInit();

        // Returns the finished appearance; initialize ignores it, like the one from
        // styleMouseHoverSelected.
        return appearance;
    }
}
