package unnamed;

import java.util.Stack;

/**
 * 构建按钮各状态（默认、悬停、按下、禁用及其选中状态）的外观元素。
 */
public class RadioButtonRegular implements ElementInitializer {
    /**
     * Filled on each initialize call and read by the helper methods, which take textures from it.
     */
    private TextureLoader textures;
    /**
     * The helper and apply methods read the top entry with peek(), so initialize must push before
     * any of them runs. On an empty stack, peek() throws EmptyStackException.
     */
    private Stack<ElementMap> mapStack = new Stack<ElementMap>();

    /**
     * Builds eight appearances on the widget: the four plain states first, then their four
     * selected forms. All of them go into the one map pushed here.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {

        // Kept in a field because the helper and apply methods fetch their textures from it. It
        // must be set before any of them runs.
        textures = textureLoader;

        // 构建 Children.
        mapStack.push(map);
        ElementMap currentMap;

        // This is the map just pushed. Nothing pops it, so each call leaves one more map on the
        // stack and the helpers always see the latest one.
        currentMap = mapStack.peek();

        //// 外观
        Appearance appearance;
        // A separate Appearance is fetched for every state. Only the state string set below tells
        // them apart.
        appearance = widget.getAppearance();
        // The map is set before the appearance joins the widget. Every element below gets this
        // same map, even when it is null.
        appearance.setElementMap(currentMap);
        // The plain states are default, mouseHover, pressed and disabled. Their selected forms are
        // selected, mouseHoverSelected, pressedSelected and disabledSelected.
        appearance.setState("default");
        widget.addChild(appearance);

        // init comes after addChild, so the element is already in the widget's tree when it
        // initialises.
        appearance.init();


        //// 文字元素.
        TextRendererElement textElement;
        // Every element in this class follows one order: checked out, configured, attached to its
        // parent, initialised, then released.
        textElement = TextRendererElement.checkOut();
        // The renderer is looked up by the name defaultFont on every initialize call.
        textElement.setRenderer(Translator.getInstance().getRenderers().getRenderer("defaultFont"));
        textElement.setElementMap(currentMap);
        appearance.addChild(textElement);
        textElement.init();
        // The text element is added only to the default state. No other appearance gets one.
        textElement.release();

        // Each appearance adds its children in the same order: colour, backdrop, then border
        // group. Only the default state puts a text element before them.
        ColorElement colorElement = null;
        {
            // Later states put their own colour under this key again. The last put of it comes
            // from applyPressedSelectedSkin.
            String tMapName = "defaultDarkColor";
            colorElement = ColorElement.checkOut();
            colorElement.setElementMap(currentMap);
            // The null checks mean a null map still builds the element but registers no name. The
            // same key "defaultDarkColor" is reused by every state except the two disabled ones.
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, colorElement);
        }
        // RGBA in the 0 to 1 range, with alpha 1.0 for full opacity. The same dark value is
        // repeated in each non-disabled state.
        colorElement.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        appearance.addChild(colorElement);
        // init runs after the colour is set and after the element is attached.
        colorElement.init();
        colorElement.release();

        //// 背景
        Backdrop backdrop = null;
        {
            // Only the default state uses this name; the other states register backgrounds under
            // their own names.
            String tMapName = "buttonBackgroundDefault";
            backdrop = Backdrop.checkOut();
            backdrop.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, backdrop);
        }
        // Scaling is enabled on every backdrop in this class.
        backdrop.setScaled(true);
        appearance.addChild(backdrop);

        // The backdrop is initialised before its centre sprite is added. It is released only after
        // that sprite has been attached and released.
        backdrop.init();

        //// Child Sprite
        Sprite sprite = null;
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        // The 20 by 14 size matches the centre sprites of every state. X and Y are the offsets
        // used with the texture.
        sprite.setHeight(14);
        sprite.setPosition(Anchor.CENTER);
        // Only two texture files are used in this class, default_0.tga and default_1.tga. Each
        // sprite fetches its texture by name.
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(468);
        sprite.setY(688);
        backdrop.addChild(sprite);


        sprite.init();
        sprite.release();
        //// End Child Sprite

        backdrop.release();
        //// End Backdrop
        //// 边框
        Group group = null;
        {
            // Only the default state uses this name, as with buttonBackgroundDefault.
            String tMapName = "buttonBorderDefault";
            // Groups are built with new plus setUp(), not taken with checkOut() like the other
            // elements.
            group = new Group();
            // setUp runs before the map is set, and before the group is registered or attached.
            group.setUp();
            group.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, group);
        }
        appearance.addChild(group);

        // The group is initialised before its eight pieces are added, just as the backdrop was
        // before its sprite.
        group.init();

        // The eight border pieces run clockwise from NORTH_WEST to WEST. Corners are 4 or 5 wide,
        // top and bottom edges are 20 wide, and side edges are 14 high, matching the 20 by 14
        // centre.
        Sprite sprite1;
        // One variable holds all eight pieces in turn. Each piece is released before the variable
        // takes the next checkOut.
        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        // The corner and edge sizes add up to a 29 by 23 frame: 4 + 20 + 5 across and 4 + 14 + 5
        // down. A new centre size needs matching edge lengths.
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(425);
        sprite1.setY(394);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(20);
        sprite1.setX(503);
        sprite1.setY(248);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(534);
        sprite1.setY(485);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(14);
        sprite1.setPosition(Anchor.EAST);
        // The side edges take their region from default_0.tga, while most other pieces use
        // default_1.tga.
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(5);
        sprite1.setX(619);
        sprite1.setY(148);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(83);
        sprite1.setY(433);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(20);
        sprite1.setX(329);
        sprite1.setY(249);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH_WEST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(1017);
        sprite1.setY(478);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(14);
        sprite1.setPosition(Anchor.WEST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(4);
        sprite1.setX(292);
        sprite1.setY(111);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        // The group is released after all eight children are attached.
        group.release();
        //// End Group
        appearance.release();
        //// 外观结束

        //// 外观
        Appearance appearance1;
        // A second Appearance on the same widget, for the mouseHover state. It has no text
        // element.
        appearance1 = widget.getAppearance();
        appearance1.setElementMap(currentMap);
        appearance1.setState("mouseHover");
        widget.addChild(appearance1);

        appearance1.init();


        ColorElement colorElement1 = null;
        {
            String tMapName = "defaultDarkColor";
            colorElement1 = ColorElement.checkOut();
            colorElement1.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, colorElement1);
        }
        colorElement1.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        appearance1.addChild(colorElement1);
        colorElement1.init();
        colorElement1.release();

        //// 背景
        Backdrop backdrop1 = null;
        {
            // Only this state uses this name.
            String tMapName = "buttonBackgroundOver";
            backdrop1 = Backdrop.checkOut();
            backdrop1.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, backdrop1);
        }
        // Only the default state's backdrop and border stay enabled. Every other state disables
        // both of them here.
        backdrop1.setEnabled(false);
        backdrop1.setScaled(true);
        appearance1.addChild(backdrop1);

        backdrop1.init();

        //// Child Sprite
        Sprite sprite2 = null;
        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setHeight(14);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textures.getTexture("default_1.tga"));
        sprite2.setWidth(20);
        // Same size and anchor as the default centre sprite; only X and Y differ.
        sprite2.setX(717);
        sprite2.setY(282);
        backdrop1.addChild(sprite2);


        sprite2.init();
        sprite2.release();
        //// End Child Sprite

        backdrop1.release();
        //// End Backdrop
        //// 边框
        Group group1 = null;
        {
            // Only this state uses this name.
            String tMapName = "buttonBorderOver";
            group1 = new Group();
            group1.setUp();
            group1.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, group1);
        }
        group1.setEnabled(false);
        appearance1.addChild(group1);

        group1.init();

        Sprite sprite3;
        sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(4);
        sprite3.setPosition(Anchor.NORTH_WEST);
        // The hover border differs from the default border only in texture choice and offsets.
        // Sizes and anchors are the same.
        sprite3.setTexture(textures.getTexture("default_0.tga"));
        sprite3.setWidth(4);
        sprite3.setX(775);
        sprite3.setY(3);
        group1.addChild(sprite3);


        sprite3.init();
        sprite3.release();

        sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(4);
        sprite3.setPosition(Anchor.NORTH);
        sprite3.setTexture(textures.getTexture("default_1.tga"));
        sprite3.setWidth(20);
        sprite3.setX(928);
        sprite3.setY(248);
        group1.addChild(sprite3);


        sprite3.init();
        sprite3.release();

        sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(4);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(textures.getTexture("default_1.tga"));
        sprite3.setWidth(5);
        sprite3.setX(324);
        sprite3.setY(422);
        group1.addChild(sprite3);


        sprite3.init();
        sprite3.release();

        sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(14);
        sprite3.setPosition(Anchor.EAST);
        sprite3.setTexture(textures.getTexture("default_0.tga"));
        sprite3.setWidth(5);
        sprite3.setX(1015);
        sprite3.setY(216);
        group1.addChild(sprite3);


        sprite3.init();
        sprite3.release();

        sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(5);
        sprite3.setPosition(Anchor.SOUTH_EAST);
        sprite3.setTexture(textures.getTexture("default_1.tga"));
        sprite3.setWidth(5);
        sprite3.setX(485);
        sprite3.setY(773);
        group1.addChild(sprite3);


        sprite3.init();
        sprite3.release();

        sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(5);
        sprite3.setPosition(Anchor.SOUTH);
        sprite3.setTexture(textures.getTexture("default_1.tga"));
        sprite3.setWidth(20);
        sprite3.setX(589);
        sprite3.setY(249);
        group1.addChild(sprite3);


        sprite3.init();
        sprite3.release();

        sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(5);
        sprite3.setPosition(Anchor.SOUTH_WEST);
        sprite3.setTexture(textures.getTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(122);
        sprite3.setY(519);
        group1.addChild(sprite3);


        sprite3.init();
        sprite3.release();

        sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(14);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setTexture(textures.getTexture("default_0.tga"));
        sprite3.setWidth(4);
        sprite3.setX(292);
        sprite3.setY(94);
        group1.addChild(sprite3);


        sprite3.init();
        sprite3.release();

        group1.release();
        //// End Group
        appearance1.release();
        //// 外观结束

        //// Appearance
        Appearance appearance2;
        // Selected, mouseHoverSelected and pressedSelected repeat this state's values exactly, so
        // a change here must be made in all three as well.
        appearance2 = widget.getAppearance();
        appearance2.setElementMap(currentMap);
        appearance2.setState("pressed");
        widget.addChild(appearance2);

        appearance2.init();


        ColorElement colorElement2 = null;
        {
            // The pressed state registers under the same key names ("buttonBackgroundPressed",
            // "buttonBorderPressed") that the selected states reuse later.
            String tMapName = "defaultDarkColor";
            colorElement2 = ColorElement.checkOut();
            colorElement2.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, colorElement2);
        }
        colorElement2.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        appearance2.addChild(colorElement2);
        colorElement2.init();
        colorElement2.release();

        //// Backdrop
        Backdrop backdrop2 = null;
        {
            // Put again under this name by the three selected states that copy this one. The last
            // put comes from applyPressedSelectedSkin.
            String tMapName = "buttonBackgroundPressed";
            backdrop2 = Backdrop.checkOut();
            backdrop2.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, backdrop2);
        }
        backdrop2.setEnabled(false);
        backdrop2.setScaled(true);
        appearance2.addChild(backdrop2);

        backdrop2.init();

        //// Child Sprite
        Sprite sprite4 = null;
        sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentMap);
        sprite4.setHeight(14);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(textures.getTexture("default_1.tga"));
        sprite4.setWidth(20);
        sprite4.setX(836);
        sprite4.setY(548);
        backdrop2.addChild(sprite4);


        sprite4.init();
        sprite4.release();
        //// End Child Sprite

        backdrop2.release();
        //// End Backdrop
        //// Group
        Group group2 = null;
        {
            // Also put again by the three copying selected states; applyPressedSelectedSkin makes
            // the last put.
            String tMapName = "buttonBorderPressed";
            group2 = new Group();
            group2.setUp();
            group2.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, group2);
        }
        group2.setEnabled(false);
        appearance2.addChild(group2);

        group2.init();

        Sprite sprite5;
        sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(4);
        sprite5.setPosition(Anchor.NORTH_WEST);
        sprite5.setTexture(textures.getTexture("default_1.tga"));
        sprite5.setWidth(4);
        sprite5.setX(763);
        sprite5.setY(392);
        group2.addChild(sprite5);


        sprite5.init();
        sprite5.release();

        sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(4);
        sprite5.setPosition(Anchor.NORTH);
        sprite5.setTexture(textures.getTexture("default_1.tga"));
        sprite5.setWidth(20);
        sprite5.setX(294);
        sprite5.setY(248);
        group2.addChild(sprite5);


        sprite5.init();
        sprite5.release();

        sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(4);
        sprite5.setPosition(Anchor.NORTH_EAST);
        sprite5.setTexture(textures.getTexture("default_1.tga"));
        sprite5.setWidth(5);
        sprite5.setX(482);
        sprite5.setY(730);
        group2.addChild(sprite5);


        sprite5.init();
        sprite5.release();

        sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(14);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setTexture(textures.getTexture("default_0.tga"));
        sprite5.setWidth(5);
        sprite5.setX(1015);
        sprite5.setY(199);
        group2.addChild(sprite5);


        sprite5.init();
        sprite5.release();

        sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(5);
        sprite5.setPosition(Anchor.SOUTH_EAST);
        sprite5.setTexture(textures.getTexture("default_1.tga"));
        sprite5.setWidth(5);
        sprite5.setX(890);
        sprite5.setY(508);
        group2.addChild(sprite5);


        sprite5.init();
        sprite5.release();

        sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(5);
        sprite5.setPosition(Anchor.SOUTH);
        // In the pressed border, the south, south-west and west pieces all use default_0.tga.
        sprite5.setTexture(textures.getTexture("default_0.tga"));
        sprite5.setWidth(20);
        sprite5.setX(467);
        sprite5.setY(173);
        group2.addChild(sprite5);


        sprite5.init();
        sprite5.release();

        sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(5);
        sprite5.setPosition(Anchor.SOUTH_WEST);
        sprite5.setTexture(textures.getTexture("default_0.tga"));
        sprite5.setWidth(4);
        sprite5.setX(92);
        sprite5.setY(541);
        group2.addChild(sprite5);


        sprite5.init();
        sprite5.release();

        sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(14);
        sprite5.setPosition(Anchor.WEST);
        sprite5.setTexture(textures.getTexture("default_0.tga"));
        sprite5.setWidth(4);
        sprite5.setX(485);
        sprite5.setY(300);
        group2.addChild(sprite5);


        sprite5.init();
        sprite5.release();

        group2.release();
        //// End Group
        appearance2.release();
        //// 外观 End

        //// Appearance
        Appearance appearance3;
        // applyDisabledSelectedSkin repeats this state with the same values. Both take their last
        // three border pieces from the helpers.
        appearance3 = widget.getAppearance();
        appearance3.setElementMap(currentMap);
        appearance3.setState("disabled");
        widget.addChild(appearance3);

        appearance3.init();


        // The disabled colour is registered under no name, so this element is reachable only as a
        // child of appearance3.
        ColorElement colorElement3 = null;
        colorElement3 = ColorElement.checkOut();
        colorElement3.setElementMap(currentMap);
        // A mid grey (0.6 on each channel, opaque) instead of the dark colour used by the other
        // states.
        colorElement3.setColor(new Color2(0.6F, 0.6F, 0.6F, 1.0F));
        appearance3.addChild(colorElement3);
        colorElement3.init();
        colorElement3.release();

        //// 背景
        Backdrop backdrop3 = null;
        {
            // Put again under this name by applyDisabledSelectedSkin, after this one.
            String tMapName = "buttonBackgroundDisabled";
            backdrop3 = Backdrop.checkOut();
            backdrop3.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, backdrop3);
        }
        backdrop3.setEnabled(false);
        backdrop3.setScaled(true);
        appearance3.addChild(backdrop3);

        backdrop3.init();

        //// 图片元素
        Sprite sprite6 = null;
        sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentMap);
        sprite6.setHeight(14);
        sprite6.setPosition(Anchor.CENTER);
        sprite6.setTexture(textures.getTexture("default_1.tga"));
        sprite6.setWidth(20);
        sprite6.setX(831);
        sprite6.setY(282);
        backdrop3.addChild(sprite6);


        sprite6.init();
        sprite6.release();

        //// End Child Sprite

        backdrop3.release();
        //// 背景结束

        //// 边框
        Group group3 = null;
        {
            // Put again under this name by applyDisabledSelectedSkin, after this one.
            String tMapName = "buttonBorderDisabled";
            group3 = new Group();
            group3.setUp();
            group3.setElementMap(currentMap);
            if (currentMap != null && tMapName != null) currentMap.put(tMapName, group3);
        }
        group3.setEnabled(false);
        appearance3.addChild(group3);


        group3.init();

        Sprite sprite7;
        sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(4);
        sprite7.setPosition(Anchor.NORTH_WEST);
        sprite7.setTexture(textures.getTexture("default_1.tga"));
        sprite7.setWidth(4);
        sprite7.setX(763);
        sprite7.setY(371);
        group3.addChild(sprite7);

        sprite7.init();
        sprite7.release();

        sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(4);
        sprite7.setPosition(Anchor.NORTH);
        sprite7.setTexture(textures.getTexture("default_1.tga"));
        sprite7.setWidth(20);
        sprite7.setX(532);
        sprite7.setY(248);
        group3.addChild(sprite7);

        sprite7.init();
        sprite7.release();

        sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(4);
        sprite7.setPosition(Anchor.NORTH_EAST);
        sprite7.setTexture(textures.getTexture("default_1.tga"));
        sprite7.setWidth(5);
        sprite7.setX(118);
        sprite7.setY(424);
        group3.addChild(sprite7);


        sprite7.init();
        sprite7.release();

        sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(14);
        sprite7.setPosition(Anchor.EAST);
        sprite7.setTexture(textures.getTexture("default_0.tga"));
        sprite7.setWidth(5);
        sprite7.setX(688);
        sprite7.setY(148);
        group3.addChild(sprite7);

        sprite7.init();
        sprite7.release();

        sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(5);
        sprite7.setPosition(Anchor.SOUTH_EAST);
        sprite7.setTexture(textures.getTexture("default_1.tga"));
        sprite7.setWidth(5);
        sprite7.setX(121);
        sprite7.setY(468);
        group3.addChild(sprite7);

        sprite7.init();
        sprite7.release();

        // The last three pieces of the disabled border come from the helper methods. They read the
        // same top-of-stack map that this method pushed. The results are identical to the ones
        // produced by applyDisabledSelectedSkin.
        addSouthBorder(group3);
        addSouthWestCorner(group3);
        addWestEdge(group3);

        group3.release();
        //// 边框结束
        appearance3.release();
        //// 外观结束


        // 选中状态的外观.
        applySelectedSkin(widget);
        // Like applySelectedSkin, these build on the same widget, from the map pushed at the start
        // of this call.
        applyMouseHoverSelectedSkin(widget);
        applyPressedSelectedSkin(widget);
        applyDisabledSelectedSkin(widget);
    }


    // Children methods.
    /**
     * 创建南边框
     *
     * @param container 容器以附加子级.
     */
    public UiElement addSouthBorder(final UiElement container) {

        // Throws EmptyStackException unless initialize has already pushed a map.
        ElementMap currentMap = mapStack.peek();

        // Each call checks out a fresh sprite, so calling this twice adds two south pieces to the
        // container.
        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(5);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        // Differs from the default border's south piece only in X and Y.
        sprite.setX(470);
        sprite.setY(581);
        container.addChild(sprite);


        sprite.init();
        sprite.release();
        //// End Child Sprite


        return sprite;
    }

    /**
     * Adds the south-west corner piece (4 by 5) used by both disabled borders. It needs a pushed
     * map, like the other helpers.
     */
    public UiElement addSouthWestCorner(final UiElement container) {

        ElementMap currentMap = mapStack.peek();

        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(5);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        // Differs from the default border's south-west corner only in X and Y.
        sprite.setX(84);
        sprite.setY(477);
        container.addChild(sprite);


        sprite.init();
        sprite.release();

        //// End Child Sprite


        return sprite;
    }

    /**
     * Adds the west edge piece (4 by 14, from default_0.tga) used by both disabled borders. It
     * needs a pushed map.
     */
    public UiElement addWestEdge(final UiElement container) {

        ElementMap currentMap = mapStack.peek();

        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        // Differs from the default border's west edge only in X and Y.
        sprite.setX(1016);
        sprite.setY(98);
        container.addChild(sprite);


        sprite.init();
        sprite.release();

        //// End Child Sprite


        return sprite;
    }

    /**
     * 根据正在使用的选定状态应用子级。
     *
     * @param container 父容器.
     */
    public UiElement applySelectedSkin(final UiElement container) {
        // Throws EmptyStackException unless initialize has already pushed a map. The map comes
        // from the stack, not from the container.
        ElementMap currentMap = mapStack.peek();

        final ElementMap currentSelectedMap;
        // The selected map is the same object as the current map, so names registered here share
        // one map with the plain states.
        currentSelectedMap = currentMap;

        Appearance appearance;
        // The cast throws ClassCastException unless container is a PlacedWidget. The appearance is
        // still added through container.
        appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(currentSelectedMap);
        appearance.setState("selected");
        container.addChild(appearance);

        appearance.init();


        ColorElement colorElement = null;
        {
            String tMapName = "defaultDarkColor";
            colorElement = ColorElement.checkOut();
            colorElement.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, colorElement);
        }
        colorElement.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        appearance.addChild(colorElement);
        colorElement.init();
        colorElement.release();

        //// Backdrop
        Backdrop backdrop = null;
        {
            // The selected state reuses the pressed background and border key names, and registers
            // again under them.
            String tMapName = "buttonBackgroundPressed";
            backdrop = Backdrop.checkOut();
            backdrop.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, backdrop);
        }
        backdrop.setEnabled(false);
        backdrop.setScaled(true);
        appearance.addChild(backdrop);

        backdrop.init();

        //// 子精灵
        Sprite sprite = null;
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentSelectedMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        // Same centre offsets as the pressed state. This whole appearance copies the pressed state
        // value for value.
        sprite.setX(836);
        sprite.setY(548);
        backdrop.addChild(sprite);


        sprite.init();
        sprite.release();
        //// End Child Sprite

        backdrop.release();
        //// 子背景结束

        //// Group
        Group group = null;
        {
            // Registered again under the pressed border's name, after the pressed state's own
            // group.
            String tMapName = "buttonBorderPressed";
            group = new Group();
            group.setUp();
            group.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, group);
        }
        group.setEnabled(false);
        appearance.addChild(group);

        group.init();

        Sprite sprite1;
        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(763);
        sprite1.setY(392);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(20);
        sprite1.setX(294);
        sprite1.setY(248);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(482);
        sprite1.setY(730);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(14);
        sprite1.setPosition(Anchor.EAST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(5);
        sprite1.setX(1015);
        sprite1.setY(199);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(890);
        sprite1.setY(508);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(20);
        sprite1.setX(467);
        sprite1.setY(173);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH_WEST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(4);
        sprite1.setX(92);
        sprite1.setY(541);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(14);
        sprite1.setPosition(Anchor.WEST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(4);
        sprite1.setX(485);
        sprite1.setY(300);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        group.release();
        //// End Group
        appearance.release();
        //// 选择外观结束

        return appearance;
    }

    /**
     * Builds the "mouseHoverSelected" appearance. Its content matches the pressed state element
     * for element. container must be a PlacedWidget.
     */
    public UiElement applyMouseHoverSelectedSkin(UiElement container) {
        ElementMap currentMap = mapStack.peek();

        final ElementMap currentSelectedMap;
        currentSelectedMap = currentMap;

        //// 外观
        Appearance appearance;
        // As in applySelectedSkin, container must be a PlacedWidget or the cast throws.
        appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(currentSelectedMap);
        appearance.setState("mouseHoverSelected");
        container.addChild(appearance);

        appearance.init();


        ColorElement colorElement = null;
        {
            String tMapName = "defaultDarkColor";
            colorElement = ColorElement.checkOut();
            colorElement.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, colorElement);
        }
        colorElement.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        appearance.addChild(colorElement);
        colorElement.init();
        colorElement.release();

        //// 背景
        Backdrop backdrop = null;
        {
            // Another put under the pressed background name; applyPressedSelectedSkin puts it once
            // more afterwards.
            String tMapName = "buttonBackgroundPressed";
            backdrop = Backdrop.checkOut();
            backdrop.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, backdrop);
        }
        backdrop.setEnabled(false);
        backdrop.setScaled(true);
        appearance.addChild(backdrop);

        backdrop.init();

        //// 图片元素
        Sprite sprite = null;
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentSelectedMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(836);
        sprite.setY(548);
        backdrop.addChild(sprite);


        sprite.init();
        sprite.release();

        backdrop.release();
        //// 背景 结束

        //// 边框
        Group group = null;
        {
            // Another put under the pressed border name; applyPressedSelectedSkin puts it once
            // more afterwards.
            String tMapName = "buttonBorderPressed";
            group = new Group();
            group.setUp();
            group.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, group);
        }
        group.setEnabled(false);
        appearance.addChild(group);

        group.init();

        Sprite sprite1;
        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(763);
        sprite1.setY(392);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(20);
        sprite1.setX(294);
        sprite1.setY(248);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(482);
        sprite1.setY(730);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(14);
        sprite1.setPosition(Anchor.EAST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(5);
        sprite1.setX(1015);
        sprite1.setY(199);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(890);
        sprite1.setY(508);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(20);
        sprite1.setX(467);
        sprite1.setY(173);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH_WEST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(4);
        sprite1.setX(92);
        sprite1.setY(541);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(14);
        sprite1.setPosition(Anchor.WEST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(4);
        sprite1.setX(485);
        sprite1.setY(300);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        group.release();
        //// 边框 Ends
        appearance.release();
        //// 外观结束

        return appearance;
    }

    /**
     * Builds the "pressedSelected" appearance, again with the same values as the pressed state.
     * container must be a PlacedWidget.
     */
    public UiElement applyPressedSelectedSkin(UiElement container) {
        ElementMap currentMap = mapStack.peek();

        final ElementMap currentSelectedMap;
        currentSelectedMap = currentMap;

        //// 外观
        Appearance appearance;
        appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(currentSelectedMap);
        appearance.setState("pressedSelected");
        container.addChild(appearance);

        appearance.init();


        ColorElement colorElement = null;
        {
            // Among initialize's calls, this is the last put under defaultDarkColor, because
            // disabledSelected registers no colour.
            String tMapName = "defaultDarkColor";
            colorElement = ColorElement.checkOut();
            colorElement.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, colorElement);
        }
        colorElement.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        appearance.addChild(colorElement);
        colorElement.init();
        colorElement.release();

        //// 背景
        Backdrop backdrop = null;
        {
            // Among initialize's calls, this is the last put under buttonBackgroundPressed.
            String tMapName = "buttonBackgroundPressed";
            backdrop = Backdrop.checkOut();
            backdrop.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, backdrop);
        }
        backdrop.setEnabled(false);
        backdrop.setScaled(true);
        appearance.addChild(backdrop);

        backdrop.init();

        //// 图片元素
        Sprite sprite = null;
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentSelectedMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(836);
        sprite.setY(548);
        backdrop.addChild(sprite);


        sprite.init();
        sprite.release();

        backdrop.release();
        //// 背景结束

        //// 边框
        Group group = null;
        {
            // Among initialize's calls, this is the last put under buttonBorderPressed.
            String tMapName = "buttonBorderPressed";
            group = new Group();
            group.setUp();
            group.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, group);
        }
        group.setEnabled(false);
        appearance.addChild(group);

        group.init();

        Sprite sprite1;
        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(763);
        sprite1.setY(392);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(20);
        sprite1.setX(294);
        sprite1.setY(248);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(482);
        sprite1.setY(730);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(14);
        sprite1.setPosition(Anchor.EAST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(5);
        sprite1.setX(1015);
        sprite1.setY(199);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(890);
        sprite1.setY(508);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(20);
        sprite1.setX(467);
        sprite1.setY(173);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH_WEST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(4);
        sprite1.setX(92);
        sprite1.setY(541);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(14);
        sprite1.setPosition(Anchor.WEST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(4);
        sprite1.setX(485);
        sprite1.setY(300);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        group.release();
        //// 边框 结束
        appearance.release();
        //// 外观结束

        return appearance;
    }

    /**
     * Builds the "disabledSelected" appearance with the grey colour and the disabled background
     * and border. container must be a PlacedWidget.
     */
    public UiElement applyDisabledSelectedSkin(UiElement container) {
        // The map comes from the top of the stack, as in the other apply methods, and the
        // container must be a PlacedWidget.
        ElementMap currentMap = mapStack.peek();

        final ElementMap currentSelectedMap;
        currentSelectedMap = currentMap;

        //// 外观
        Appearance appearance;
        appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(currentSelectedMap);
        appearance.setState("disabledSelected");
        container.addChild(appearance);

        appearance.init();


        // Like the plain disabled state, this colour is not registered under any name.
        ColorElement colorElement = null;
        colorElement = ColorElement.checkOut();
        colorElement.setElementMap(currentSelectedMap);
        colorElement.setColor(new Color2(0.6F, 0.6F, 0.6F, 1.0F));
        appearance.addChild(colorElement);
        colorElement.init();
        colorElement.release();

        //// 背景
        Backdrop backdrop = null;
        {
            // Comes after the plain disabled state's put under this name.
            String tMapName = "buttonBackgroundDisabled";
            backdrop = Backdrop.checkOut();
            backdrop.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, backdrop);
        }
        backdrop.setEnabled(false);
        backdrop.setScaled(true);
        appearance.addChild(backdrop);

        backdrop.init();

        //// childSprite
        Sprite sprite = null;
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentSelectedMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        // Same centre offsets as the plain disabled state; the rest of this appearance matches it
        // as well.
        sprite.setX(831);
        sprite.setY(282);
        backdrop.addChild(sprite);


        sprite.init();
        sprite.release();

        backdrop.release();
        //// 背景结束

        //// 边框
        Group group = null;
        {
            // Comes after the plain disabled state's put under this name.
            String tMapName = "buttonBorderDisabled";
            group = new Group();
            group.setUp();
            group.setElementMap(currentSelectedMap);
            if (currentSelectedMap != null && tMapName != null) currentSelectedMap.put(tMapName, group);
        }
        group.setEnabled(false);
        appearance.addChild(group);

        group.init();

        Sprite sprite1;
        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(4);
        sprite1.setX(763);
        sprite1.setY(371);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(20);
        sprite1.setX(532);
        sprite1.setY(248);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(118);
        sprite1.setY(424);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(14);
        sprite1.setPosition(Anchor.EAST);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(5);
        sprite1.setX(688);
        sprite1.setY(148);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentSelectedMap);
        sprite1.setHeight(5);
        sprite1.setPosition(Anchor.SOUTH_EAST);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(121);
        sprite1.setY(468);
        group.addChild(sprite1);


        sprite1.init();
        sprite1.release();

        // The remaining border pieces come from the same helpers as the plain disabled state, so
        // the two borders are identical.
        addSouthBorder(group);
        addSouthWestCorner(group);
        addWestEdge(group);

        group.release();
        //// 边框结束
        appearance.release();
        //// 外观结束

        return appearance;
    }
}
