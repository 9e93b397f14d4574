/*
 * Builds a button skin's element tree from fixed sprite settings when the widget is initialized.
 * initialize stores the texture loader and element map and attaches the widget's appearance. If a
 * child themed "verticalButton" is found, it gives that child three appearances, for the default,
 * mouseHover and pressed states, each with an eight-sprite border group, a scaled background and a
 * text sprite. It then adds a nine-sprite scaled background under the main appearance. Every
 * element follows one order: set its element map and properties, add it to its parent, call
 * onAttached, then call onChildrenAdded once its own children are in place. The four addBorder
 * helpers build single edge sprites under a caller's parent and depend on state left by
 * initialize.
 */
package unnamed;

import java.util.Stack;

public class ButtonSkinBuilder implements ElementInitializer {
    /**
     * Set by initialize and read by every addBorder helper, so it stays null until initialize has
     * run at least once; a helper called before that fails when it asks for a texture.
     */
    private TextureLoader textures;
    /**
     * Each initialize call pushes its map here and the addBorder helpers read the top with peek.
     * On an empty stack, peek throws EmptyStackException, so initialize must run before any
     * helper.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elements, TextureLoader textures, PlacedWidget widget) {
        this.textures = textures;
        this.elementStack.push(elements);
        // Peek returns the map pushed on the line above, so map is the same object as elements;
        // every element built below gets this one map.
        ElementMap map = this.elementStack.peek();

        PlacedWidget button = widget;
        // This appearance is the parent of the nine-sprite background built after the optional
        // block, so that background is added whether or not the vertical child exists.
        Appearance buttonCura = button.getAppearance();
        // The map is set before the appearance is added and attached, the same order used for
        // every element below.
        buttonCura.setElementMap(map);
        button.addChild(buttonCura);
        buttonCura.onAttached();
        // The search starts from the appearance's nearest PlacedWidget ancestor, which is only
        // found because buttonCura was added to the widget above; false is passed as the second
        // argument of the lookup.
        Widget button2 = buttonCura.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
        if (null != button2) {// optional child: gets its own default, mouseHover and pressed appearances
        // First of three state appearances for the child; this one carries the state name
        // "default", while the later two use "mouseHover" and "pressed".
        Appearance button2Cura = ((PlacedWidget) button2).getAppearance();
        button2Cura.setElementMap(map);
        // The state is set before addChild and onAttached, so the appearance already has its state
        // when it joins the child widget.
        button2Cura.setState("default");
        button2.addChild(button2Cura);
        button2Cura.onAttached();
        // Unlike the sprites and scaled elements, the border group is made with new and reset
        // rather than checkOut; it holds eight sprites, one per compass anchor.
        Group border = new Group();
        border.reset();
        border.setElementMap(map);
        button2Cura.addChild(border);
        border.onAttached();
        // Sizes follow one pattern in each border: corners are 4 wide by 4 high, top and bottom
        // edges are 5 by 4, and left and right edges are 4 by 13.
        Sprite topLeft = Sprite.checkOut();
        topLeft.setElementMap(map);
        topLeft.setHeight(4);
        topLeft.setPosition(Anchor.NORTH_WEST);
        // Textures are fetched by name for each sprite through getTexture; this file uses only the
        // names default_0.tga and default_1.tga.
        topLeft.setTexture(this.textures.getTexture("default_1.tga"));
        topLeft.setWidth(4);
        topLeft.setX(763);
        topLeft.setY(385);
        // Each sprite is added to the group before onAttached, and onChildrenAdded is still called
        // even though a sprite gets no children here, which keeps the lifecycle order the same for
        // every element.
        border.addChild(topLeft);
        topLeft.onAttached();
        topLeft.onChildrenAdded();
        Sprite top = Sprite.checkOut();
        top.setElementMap(map);
        top.setHeight(4);
        top.setPosition(Anchor.NORTH);
        top.setTexture(this.textures.getTexture("default_1.tga"));
        top.setWidth(5);
        top.setX(456);
        top.setY(485);
        border.addChild(top);
        top.onAttached();
        top.onChildrenAdded();
        Sprite topRight = Sprite.checkOut();
        topRight.setElementMap(map);
        topRight.setHeight(4);
        topRight.setPosition(Anchor.NORTH_EAST);
        topRight.setTexture(this.textures.getTexture("default_1.tga"));
        topRight.setWidth(4);
        topRight.setX(392);
        topRight.setY(408);
        border.addChild(topRight);
        topRight.onAttached();
        topRight.onChildrenAdded();
        Sprite right = Sprite.checkOut();
        right.setElementMap(map);
        right.setHeight(13);
        right.setPosition(Anchor.EAST);
        // The two side edges of this border use default_0.tga, while its corners and top and
        // bottom edges use default_1.tga.
        right.setTexture(this.textures.getTexture("default_0.tga"));
        right.setWidth(4);
        right.setX(1016);
        right.setY(66);
        border.addChild(right);
        right.onAttached();
        right.onChildrenAdded();
        Sprite bottomRight = Sprite.checkOut();
        bottomRight.setElementMap(map);
        bottomRight.setHeight(4);
        bottomRight.setPosition(Anchor.SOUTH_EAST);
        bottomRight.setTexture(this.textures.getTexture("default_1.tga"));
        bottomRight.setWidth(4);
        bottomRight.setX(425);
        bottomRight.setY(422);
        border.addChild(bottomRight);
        bottomRight.onAttached();
        bottomRight.onChildrenAdded();
        Sprite bottom = Sprite.checkOut();
        bottom.setElementMap(map);
        bottom.setHeight(4);
        bottom.setPosition(Anchor.SOUTH);
        bottom.setTexture(this.textures.getTexture("default_1.tga"));
        bottom.setWidth(5);
        bottom.setX(359);
        bottom.setY(422);
        border.addChild(bottom);
        bottom.onAttached();
        bottom.onChildrenAdded();
        Sprite bottomLeft = Sprite.checkOut();
        bottomLeft.setElementMap(map);
        bottomLeft.setHeight(4);
        bottomLeft.setPosition(Anchor.SOUTH_WEST);
        bottomLeft.setTexture(this.textures.getTexture("default_1.tga"));
        bottomLeft.setWidth(4);
        bottomLeft.setX(392);
        bottomLeft.setY(415);
        border.addChild(bottomLeft);
        bottomLeft.onAttached();
        bottomLeft.onChildrenAdded();
        Sprite left = Sprite.checkOut();
        left.setElementMap(map);
        left.setHeight(13);
        left.setPosition(Anchor.WEST);
        left.setTexture(this.textures.getTexture("default_0.tga"));
        left.setWidth(4);
        left.setX(1016);
        left.setY(34);
        border.addChild(left);
        left.onAttached();
        left.onChildrenAdded();
        // The group's onChildrenAdded runs only after all eight sprites have been added and
        // attached, so it sees the complete border.
        border.onChildrenAdded();
        // The background is a separate child of the appearance, placed after the border, and is
        // enabled and scaled before it is attached.
        ScaledElement background = ScaledElement.checkOut();
        background.setElementMap(map);
        background.setEnabled(true);
        background.setScaled(true);
        button2Cura.addChild(background);
        background.onAttached();
        Sprite backgroundSprite = Sprite.checkOut();
        backgroundSprite.setElementMap(map);
        // A single centred sprite, 4 wide by 1 high, fills the scaled background in the default
        // state.
        backgroundSprite.setHeight(1);
        backgroundSprite.setPosition(Anchor.CENTER);
        backgroundSprite.setTexture(this.textures.getTexture("default_1.tga"));
        backgroundSprite.setWidth(4);
        backgroundSprite.setX(49);
        backgroundSprite.setY(548);
        background.addChild(backgroundSprite);
        backgroundSprite.onAttached();
        backgroundSprite.onChildrenAdded();
        background.onChildrenAdded();
        // The text sprite, 4 wide by 6 high, hangs directly under the appearance rather than under
        // the background.
        Sprite text = Sprite.checkOut();
        text.setElementMap(map);
        text.setHeight(6);
        text.setPosition(Anchor.CENTER);
        text.setTexture(this.textures.getTexture("default_1.tga"));
        text.setWidth(4);
        text.setX(122);
        text.setY(554);
        button2Cura.addChild(text);
        text.onAttached();
        text.onChildrenAdded();
        // Called last, after border, background and text have all been attached, which closes the
        // default appearance.
        button2Cura.onChildrenAdded();
        // The mouseHover appearance repeats the default layout with its own X and Y values for
        // each sprite.
        Appearance button2Cura2 = ((PlacedWidget) button2).getAppearance();
        button2Cura2.setElementMap(map);
        button2Cura2.setState("mouseHover");
        button2.addChild(button2Cura2);
        button2Cura2.onAttached();
        Group border2 = new Group();
        border2.reset();
        border2.setElementMap(map);
        button2Cura2.addChild(border2);
        border2.onAttached();
        Sprite topLeft2 = Sprite.checkOut();
        topLeft2.setElementMap(map);
        topLeft2.setHeight(4);
        topLeft2.setPosition(Anchor.NORTH_WEST);
        topLeft2.setTexture(this.textures.getTexture("default_1.tga"));
        topLeft2.setWidth(4);
        topLeft2.setX(1017);
        topLeft2.setY(463);
        border2.addChild(topLeft2);
        topLeft2.onAttached();
        topLeft2.onChildrenAdded();
        Sprite top2 = Sprite.checkOut();
        top2.setElementMap(map);
        top2.setHeight(4);
        top2.setPosition(Anchor.NORTH);
        // Unlike the default border, the top edge in this state uses default_0.tga.
        top2.setTexture(this.textures.getTexture("default_0.tga"));
        top2.setWidth(5);
        top2.setX(223);
        top2.setY(104);
        border2.addChild(top2);
        top2.onAttached();
        top2.onChildrenAdded();
        Sprite topRight2 = Sprite.checkOut();
        topRight2.setElementMap(map);
        topRight2.setHeight(4);
        topRight2.setPosition(Anchor.NORTH_EAST);
        topRight2.setTexture(this.textures.getTexture("default_1.tga"));
        topRight2.setWidth(4);
        topRight2.setX(763);
        topRight2.setY(399);
        border2.addChild(topRight2);
        topRight2.onAttached();
        topRight2.onChildrenAdded();
        Sprite right2 = Sprite.checkOut();
        right2.setElementMap(map);
        right2.setHeight(13);
        right2.setPosition(Anchor.EAST);
        right2.setTexture(this.textures.getTexture("default_0.tga"));
        right2.setWidth(4);
        right2.setX(1016);
        right2.setY(50);
        border2.addChild(right2);
        right2.onAttached();
        right2.onChildrenAdded();
        Sprite bottomRight2 = Sprite.checkOut();
        bottomRight2.setElementMap(map);
        bottomRight2.setHeight(4);
        bottomRight2.setPosition(Anchor.SOUTH_EAST);
        bottomRight2.setTexture(this.textures.getTexture("default_1.tga"));
        bottomRight2.setWidth(4);
        bottomRight2.setX(118);
        bottomRight2.setY(410);
        border2.addChild(bottomRight2);
        bottomRight2.onAttached();
        bottomRight2.onChildrenAdded();
        Sprite bottom2 = Sprite.checkOut();
        bottom2.setElementMap(map);
        bottom2.setHeight(4);
        bottom2.setPosition(Anchor.SOUTH);
        bottom2.setTexture(this.textures.getTexture("default_1.tga"));
        bottom2.setWidth(5);
        bottom2.setX(590);
        bottom2.setY(776);
        border2.addChild(bottom2);
        bottom2.onAttached();
        bottom2.onChildrenAdded();
        Sprite bottomLeft2 = Sprite.checkOut();
        bottomLeft2.setElementMap(map);
        bottomLeft2.setHeight(4);
        bottomLeft2.setPosition(Anchor.SOUTH_WEST);
        bottomLeft2.setTexture(this.textures.getTexture("default_1.tga"));
        bottomLeft2.setWidth(4);
        bottomLeft2.setX(392);
        bottomLeft2.setY(422);
        border2.addChild(bottomLeft2);
        bottomLeft2.onAttached();
        bottomLeft2.onChildrenAdded();
        Sprite left2 = Sprite.checkOut();
        left2.setElementMap(map);
        left2.setHeight(13);
        left2.setPosition(Anchor.WEST);
        left2.setTexture(this.textures.getTexture("default_0.tga"));
        left2.setWidth(4);
        left2.setX(485);
        left2.setY(42);
        border2.addChild(left2);
        left2.onAttached();
        left2.onChildrenAdded();
        border2.onChildrenAdded();
        ScaledElement background2 = ScaledElement.checkOut();
        background2.setElementMap(map);
        background2.setEnabled(true);
        background2.setScaled(true);
        button2Cura2.addChild(background2);
        background2.onAttached();
        Sprite background2Sprite = Sprite.checkOut();
        background2Sprite.setElementMap(map);
        // Here the centre sprite is 2 high and uses default_0.tga, where the default state's is 1
        // high and uses default_1.tga.
        background2Sprite.setHeight(2);
        background2Sprite.setPosition(Anchor.CENTER);
        background2Sprite.setTexture(this.textures.getTexture("default_0.tga"));
        background2Sprite.setWidth(4);
        background2Sprite.setX(485);
        background2Sprite.setY(295);
        background2.addChild(background2Sprite);
        background2Sprite.onAttached();
        background2Sprite.onChildrenAdded();
        background2.onChildrenAdded();
        Sprite text2 = Sprite.checkOut();
        text2.setElementMap(map);
        text2.setHeight(6);
        text2.setPosition(Anchor.CENTER);
        text2.setTexture(this.textures.getTexture("default_1.tga"));
        text2.setWidth(4);
        text2.setX(122);
        // The text sprite keeps the same size and X as in the default state, and only its Y
        // changes, 572 here against 554.
        text2.setY(572);
        button2Cura2.addChild(text2);
        text2.onAttached();
        text2.onChildrenAdded();
        // Closes the mouseHover appearance after its three direct children: border2, background2
        // and text2.
        button2Cura2.onChildrenAdded();
        // The pressed appearance is the third block built from the same pattern; it is added to
        // the child widget after the other two.
        Appearance button2Cura3 = ((PlacedWidget) button2).getAppearance();
        button2Cura3.setElementMap(map);
        button2Cura3.setState("pressed");
        button2.addChild(button2Cura3);
        button2Cura3.onAttached();
        Group border3 = new Group();
        border3.reset();
        border3.setElementMap(map);
        button2Cura3.addChild(border3);
        border3.onAttached();
        Sprite topLeft3 = Sprite.checkOut();
        topLeft3.setElementMap(map);
        topLeft3.setHeight(4);
        topLeft3.setPosition(Anchor.NORTH_WEST);
        // In the pressed border the top-left corner uses default_0.tga, while the other corners
        // use default_1.tga.
        topLeft3.setTexture(this.textures.getTexture("default_0.tga"));
        topLeft3.setWidth(4);
        topLeft3.setX(1013);
        topLeft3.setY(305);
        border3.addChild(topLeft3);
        topLeft3.onAttached();
        topLeft3.onChildrenAdded();
        Sprite top3 = Sprite.checkOut();
        top3.setElementMap(map);
        top3.setHeight(4);
        top3.setPosition(Anchor.NORTH);
        top3.setTexture(this.textures.getTexture("default_1.tga"));
        top3.setWidth(5);
        top3.setX(207);
        top3.setY(616);
        border3.addChild(top3);
        top3.onAttached();
        top3.onChildrenAdded();
        Sprite topRight3 = Sprite.checkOut();
        topRight3.setElementMap(map);
        topRight3.setHeight(4);
        topRight3.setPosition(Anchor.NORTH_EAST);
        topRight3.setTexture(this.textures.getTexture("default_1.tga"));
        topRight3.setWidth(4);
        topRight3.setX(425);
        topRight3.setY(408);
        border3.addChild(topRight3);
        topRight3.onAttached();
        topRight3.onChildrenAdded();
        Sprite right3 = Sprite.checkOut();
        right3.setElementMap(map);
        right3.setHeight(13);
        right3.setPosition(Anchor.EAST);
        right3.setTexture(this.textures.getTexture("default_0.tga"));
        right3.setWidth(4);
        right3.setX(44);
        right3.setY(28);
        border3.addChild(right3);
        right3.onAttached();
        right3.onChildrenAdded();
        Sprite bottomRight3 = Sprite.checkOut();
        bottomRight3.setElementMap(map);
        bottomRight3.setHeight(4);
        bottomRight3.setPosition(Anchor.SOUTH_EAST);
        bottomRight3.setTexture(this.textures.getTexture("default_1.tga"));
        bottomRight3.setWidth(4);
        bottomRight3.setX(677);
        bottomRight3.setY(385);
        border3.addChild(bottomRight3);
        bottomRight3.onAttached();
        bottomRight3.onChildrenAdded();
        Sprite bottom3 = Sprite.checkOut();
        bottom3.setElementMap(map);
        bottom3.setHeight(4);
        bottom3.setPosition(Anchor.SOUTH);
        bottom3.setTexture(this.textures.getTexture("default_1.tga"));
        bottom3.setWidth(5);
        bottom3.setX(890);
        bottom3.setY(485);
        border3.addChild(bottom3);
        bottom3.onAttached();
        bottom3.onChildrenAdded();
        Sprite bottomLeft3 = Sprite.checkOut();
        bottomLeft3.setElementMap(map);
        bottomLeft3.setHeight(4);
        bottomLeft3.setPosition(Anchor.SOUTH_WEST);
        bottomLeft3.setTexture(this.textures.getTexture("default_1.tga"));
        bottomLeft3.setWidth(4);
        bottomLeft3.setX(31);
        bottomLeft3.setY(375);
        border3.addChild(bottomLeft3);
        bottomLeft3.onAttached();
        bottomLeft3.onChildrenAdded();
        Sprite left3 = Sprite.checkOut();
        left3.setElementMap(map);
        left3.setHeight(13);
        left3.setPosition(Anchor.WEST);
        left3.setTexture(this.textures.getTexture("default_0.tga"));
        left3.setWidth(4);
        left3.setX(852);
        left3.setY(692);
        border3.addChild(left3);
        left3.onAttached();
        left3.onChildrenAdded();
        border3.onChildrenAdded();
        ScaledElement background3 = ScaledElement.checkOut();
        background3.setElementMap(map);
        background3.setEnabled(true);
        background3.setScaled(true);
        button2Cura3.addChild(background3);
        background3.onAttached();
        Sprite background3Sprite = Sprite.checkOut();
        background3Sprite.setElementMap(map);
        // The pressed background sprite matches the mouseHover one in size, 4 by 2, and texture,
        // default_0.tga, but has its own X and Y.
        background3Sprite.setHeight(2);
        background3Sprite.setPosition(Anchor.CENTER);
        background3Sprite.setTexture(this.textures.getTexture("default_0.tga"));
        background3Sprite.setWidth(4);
        background3Sprite.setX(483);
        background3Sprite.setY(58);
        background3.addChild(background3Sprite);
        background3Sprite.onAttached();
        background3Sprite.onChildrenAdded();
        background3.onChildrenAdded();
        Sprite text3 = Sprite.checkOut();
        text3.setElementMap(map);
        text3.setHeight(6);
        text3.setPosition(Anchor.CENTER);
        text3.setTexture(this.textures.getTexture("default_1.tga"));
        text3.setWidth(4);
        text3.setX(122);
        text3.setY(563);
        button2Cura3.addChild(text3);
        text3.onAttached();
        text3.onChildrenAdded();
        // After this the child widget holds all three state appearances; the block closes and the
        // main appearance's background is built next.
        button2Cura3.onChildrenAdded();
    }
        // Runs after the optional block whether or not the vertical child was found, and is added
        // straight to the main appearance with no border group.
        ScaledElement background4 = ScaledElement.checkOut();
        background4.setElementMap(map);
        background4.setEnabled(true);
        background4.setScaled(true);
        buttonCura.addChild(background4);
        background4.onAttached();
        // The nine sprites form a three-by-three layout: corners are 4 by 3, top and bottom are 2
        // by 3, left and right are 4 by 1, and the centre is 2 by 1.
        Sprite topleft4 = Sprite.checkOut();
        topleft4.setElementMap(map);
        topleft4.setHeight(3);
        topleft4.setPosition(Anchor.NORTH_WEST);
        topleft4.setTexture(this.textures.getTexture("default_1.tga"));
        topleft4.setWidth(4);
        topleft4.setX(1014);
        topleft4.setY(614);
        background4.addChild(topleft4);
        topleft4.onAttached();
        topleft4.onChildrenAdded();
        Sprite top4 = Sprite.checkOut();
        top4.setElementMap(map);
        top4.setHeight(3);
        top4.setPosition(Anchor.NORTH);
        // Only the top edge of this background uses default_0.tga; the other eight sprites use
        // default_1.tga.
        top4.setTexture(this.textures.getTexture("default_0.tga"));
        top4.setWidth(2);
        top4.setX(231);
        top4.setY(348);
        background4.addChild(top4);
        top4.onAttached();
        top4.onChildrenAdded();
        Sprite topright4 = Sprite.checkOut();
        topright4.setElementMap(map);
        topright4.setHeight(3);
        topright4.setPosition(Anchor.NORTH_EAST);
        topright4.setTexture(this.textures.getTexture("default_1.tga"));
        topright4.setWidth(4);
        topright4.setX(943);
        topright4.setY(485);
        background4.addChild(topright4);
        topright4.onAttached();
        topright4.onChildrenAdded();
        Sprite left4 = Sprite.checkOut();
        left4.setElementMap(map);
        left4.setHeight(1);
        left4.setPosition(Anchor.WEST);
        left4.setTexture(this.textures.getTexture("default_1.tga"));
        left4.setWidth(4);
        left4.setX(393);
        left4.setY(371);
        background4.addChild(left4);
        left4.onAttached();
        left4.onChildrenAdded();
        // The centre sprite is anchored CENTER and is the only sprite in this grid with neither a
        // side nor a corner anchor.
        Sprite center4 = Sprite.checkOut();
        center4.setElementMap(map);
        center4.setHeight(1);
        center4.setPosition(Anchor.CENTER);
        center4.setTexture(this.textures.getTexture("default_1.tga"));
        center4.setWidth(2);
        center4.setX(681);
        center4.setY(453);
        background4.addChild(center4);
        center4.onAttached();
        center4.onChildrenAdded();
        Sprite right4 = Sprite.checkOut();
        right4.setElementMap(map);
        right4.setHeight(1);
        right4.setPosition(Anchor.EAST);
        right4.setTexture(this.textures.getTexture("default_1.tga"));
        right4.setWidth(4);
        right4.setX(1017);
        right4.setY(368);
        background4.addChild(right4);
        right4.onAttached();
        right4.onChildrenAdded();
        Sprite bottomleft4 = Sprite.checkOut();
        bottomleft4.setElementMap(map);
        bottomleft4.setHeight(3);
        bottomleft4.setPosition(Anchor.SOUTH_WEST);
        bottomleft4.setTexture(this.textures.getTexture("default_1.tga"));
        bottomleft4.setWidth(4);
        bottomleft4.setX(1000);
        bottomleft4.setY(614);
        background4.addChild(bottomleft4);
        bottomleft4.onAttached();
        bottomleft4.onChildrenAdded();
        Sprite bottom4 = Sprite.checkOut();
        bottom4.setElementMap(map);
        bottom4.setHeight(3);
        bottom4.setPosition(Anchor.SOUTH);
        bottom4.setTexture(this.textures.getTexture("default_1.tga"));
        bottom4.setWidth(2);
        bottom4.setX(593);
        bottom4.setY(653);
        background4.addChild(bottom4);
        bottom4.onAttached();
        bottom4.onChildrenAdded();
        Sprite bottomright4 = Sprite.checkOut();
        bottomright4.setElementMap(map);
        bottomright4.setHeight(3);
        bottomright4.setPosition(Anchor.SOUTH_EAST);
        bottomright4.setTexture(this.textures.getTexture("default_1.tga"));
        bottomright4.setWidth(4);
        bottomright4.setX(993);
        bottomright4.setY(614);
        background4.addChild(bottomright4);
        bottomright4.onAttached();
        bottomright4.onChildrenAdded();
        // The background's onChildrenAdded comes after all nine sprites, and the main appearance's
        // onChildrenAdded comes last of all, closing initialize.
        background4.onChildrenAdded();
        buttonCura.onChildrenAdded();
    }

    /**
     * Adds one 5-by-5 south-east corner sprite under parent, using the map on top of the stack,
     * and returns it to the caller. Unlike initialize, it uses parent.add, onAttach and
     * textures.loadTexture.
     */
    public UiElement addBorderSouthEast(final UiElement parent){
        final ElementMap elementMap = this.elementStack.peek();
        final Sprite sprite_8 = Sprite.checkOut();
        sprite_8.setElementMap(elementMap);
        sprite_8.setHeight(5);
        sprite_8.setPosition(Anchor.SOUTH_EAST);
        sprite_8.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite_8.setWidth(5);
        sprite_8.setX(121);
        sprite_8.setY(468);
        parent.add(sprite_8);
        sprite_8.onAttach();
        sprite_8.onChildrenAdded();

        return sprite_8;
    }

    /**
     * Same steps as the south-east helper but anchored SOUTH, with a wider sprite: 20 wide by 5
     * high.
     */
    public UiElement addBorderSouth(final UiElement parent){
        final ElementMap elementMap = this.elementStack.peek();
        final Sprite sprite_8 = Sprite.checkOut();
        sprite_8.setElementMap(elementMap);
        sprite_8.setHeight(5);
        sprite_8.setPosition(Anchor.SOUTH);
        sprite_8.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite_8.setWidth(20);
        sprite_8.setX(470);
        sprite_8.setY(581);
        parent.add(sprite_8);
        sprite_8.onAttach();
        sprite_8.onChildrenAdded();

        return sprite_8;
    }

    /**
     * Anchored SOUTH_WEST, 4 wide by 5 high; like the other helpers it needs initialize to have
     * run first.
     */
    public UiElement addBorderSouthWest(final UiElement parent){
        final ElementMap elementMap = this.elementStack.peek();
        final Sprite sprite_8 = Sprite.checkOut();
        sprite_8.setElementMap(elementMap);
        sprite_8.setHeight(5);
        sprite_8.setPosition(Anchor.SOUTH_WEST);
        sprite_8.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite_8.setWidth(4);
        sprite_8.setX(84);
        sprite_8.setY(477);
        parent.add(sprite_8);
        sprite_8.onAttach();
        sprite_8.onChildrenAdded();

        return sprite_8;
    }

    /**
     * The tallest helper sprite, 4 wide by 14 high, anchored WEST; it is the only helper that
     * loads default_0.tga.
     */
    public UiElement addBorderWest(final UiElement parent){
        final ElementMap elementMap = this.elementStack.peek();
        final Sprite sprite_8 = Sprite.checkOut();
        sprite_8.setElementMap(elementMap);
        sprite_8.setHeight(14);
        sprite_8.setPosition(Anchor.WEST);
        sprite_8.setTexture(this.textures.loadTexture("default_0.tga"));
        sprite_8.setWidth(4);
        sprite_8.setX(1016);
        sprite_8.setY(98);
        parent.add(sprite_8);
        sprite_8.onAttach();
        sprite_8.onChildrenAdded();

        return sprite_8;
    }
}
