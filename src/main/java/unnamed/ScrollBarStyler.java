/*
 * Builds the visual element tree for a vertical scroll bar's theme inside an already placed
 * widget. initialize first attaches the widget's appearance. It then looks up the increase button,
 * decrease button, track and knob by theme element name and, for each one found, adds padding,
 * per-state appearances and sprites taken from the loaded textures. Every element follows one
 * order: element map, attributes, addChild, onAttributesSet, its own children, then
 * onChildrenAdded. The four public add methods build parts of the knob's pressed state from the
 * loader and element map stored by initialize, so they depend on it having run first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ScrollBarStyler implements ElementInitializer {
    /**
     * Replaced on each initialize call; the add methods use whichever loader was passed most
     * recently and see null before any initialize.
     */
    private TextureLoader		 	 textureAtlas;
    /**
     * Each initialize pushes its map, and the add methods read the top with peek. While the stack
     * is still empty, peek throws java.util.EmptyStackException, so an add method called before
     * initialize fails before reaching any texture lookup.
     */
    private Stack<ElementMap>		 elementStack		   = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        textureAtlas = textureLoader;
        elementStack.push(elementMap);
        // Pushing and then peeking gives back elementMap itself; this single map is handed to
        // every element built below, and the add methods reach the same one through their own
        // peek.
        ElementMap map = elementStack.peek();
        // The widget's appearance is attached and given onAttributesSet before any lookup, but its
        // onChildrenAdded is held back until the end of this method, after all four sub-widget
        // blocks have run.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        widget.addChild(appearance);
        appearance.onAttributesSet();
        // The lookup goes through the nearest PlacedWidget ancestor of the appearance just added. The
        // appearance must therefore already be a child of the widget when this runs, or the search
        // has no ancestor to start from.
        Widget widget3 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
        // A missing increase button only skips this block; the decrease button, track and knob are
        // still looked up afterwards.
        if (widget3 != null) {
            // The padding is built before the state appearances and attached straight to the
            // button widget. java.awt.Insets takes top, left, bottom, right, so this reserves 3 on
            // top and bottom and nothing on the sides.
            PaddingElement paddingElm = new PaddingElement();
            paddingElm.initialize();
            paddingElm.setElementMap(map);
            paddingElm.setInsets(new Insets(3,0,3,0));
            widget3.addChild(paddingElm);
            paddingElm.onAttributesSet();
            paddingElm.onChildrenAdded();
            // The cast requires the found widget to be a PlacedWidget, and the AlignableAppearance
            // cast that follows requires its appearance to be that subtype; either mismatch throws
            // ClassCastException here.
            Appearance normalAppearance = ((PlacedWidget)widget3).getAppearance();
            normalAppearance.setElementMap(map);
            ((AlignableAppearance)normalAppearance).setAlignment(Alignment.CENTER);
            // getAppearance is called once per state, and each result is tagged with its own state
            // string: default, mouseHover, pressed. The three blocks differ only in that string
            // and in the sprite's X and Y: 335/670, 372/593 and 280/751.
            normalAppearance.setState("default");
            widget3.addChild(normalAppearance);
            normalAppearance.onAttributesSet();
            // Each sprite gets its map, size, anchor, rotation and texture before being attached.
            // onAttributesSet and onChildrenAdded then run back to back with nothing added between
            // them, and the appearance's onChildrenAdded follows once its sprite is in.
            Sprite normalSprite = Sprite.checkOut();
            normalSprite.setElementMap(map);
            normalSprite.setHeight(18);
            normalSprite.setPosition(Anchor.CENTER);
            // Increase-button sprites turn a quarter clockwise. The decrease block repeats this
            // setup with the same sizes and X/Y values, so the two buttons only stay alike if both
            // blocks are edited together.
            normalSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            normalSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
            normalSprite.setWidth(16);
            normalSprite.setX(335);
            normalSprite.setY(670);
            normalAppearance.addChild(normalSprite);
            normalSprite.onAttributesSet();
            normalSprite.onChildrenAdded();
            normalAppearance.onChildrenAdded();
            Appearance hoverAppearance = ((PlacedWidget)widget3).getAppearance();
            hoverAppearance.setElementMap(map);
            ((AlignableAppearance)hoverAppearance).setAlignment(Alignment.CENTER);
            hoverAppearance.setState("mouseHover");
            widget3.addChild(hoverAppearance);
            hoverAppearance.onAttributesSet();
            Sprite hoverSprite = Sprite.checkOut();
            hoverSprite.setElementMap(map);
            hoverSprite.setHeight(18);
            hoverSprite.setPosition(Anchor.CENTER);
            hoverSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            hoverSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
            hoverSprite.setWidth(16);
            hoverSprite.setX(372);
            hoverSprite.setY(593);
            hoverAppearance.addChild(hoverSprite);
            hoverSprite.onAttributesSet();
            hoverSprite.onChildrenAdded();
            hoverAppearance.onChildrenAdded();
            Appearance pressedAppearance = ((PlacedWidget)widget3).getAppearance();
            pressedAppearance.setElementMap(map);
            ((AlignableAppearance)pressedAppearance).setAlignment(Alignment.CENTER);
            pressedAppearance.setState("pressed");
            widget3.addChild(pressedAppearance);
            pressedAppearance.onAttributesSet();
            Sprite pressedSprite = Sprite.checkOut();
            pressedSprite.setElementMap(map);
            pressedSprite.setHeight(18);
            pressedSprite.setPosition(Anchor.CENTER);
            pressedSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            pressedSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
            pressedSprite.setWidth(16);
            pressedSprite.setX(280);
            pressedSprite.setY(751);
            pressedAppearance.addChild(pressedSprite);
            pressedSprite.onAttributesSet();
            pressedSprite.onChildrenAdded();
            pressedAppearance.onChildrenAdded();
        }
        // Same build as the increase button: padding 3 on top and bottom, then default, mouseHover
        // and pressed appearances, each with a centered 16 by 18 sprite at the same per-state X/Y.
        // Only the rotation is reversed, to QUARTER_COUNTER_CLOCKWISE.
        Widget widget4 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
        if (widget4 != null) {
            PaddingElement paddingElm = new PaddingElement();
            paddingElm.initialize();
            paddingElm.setElementMap(map);
            paddingElm.setInsets(new Insets(3,0,3,0));
            widget4.addChild(paddingElm);
            paddingElm.onAttributesSet();
            paddingElm.onChildrenAdded();
            Appearance normalAppearance = ((PlacedWidget)widget4).getAppearance();
            normalAppearance.setElementMap(map);
            ((AlignableAppearance)normalAppearance).setAlignment(Alignment.CENTER);
            normalAppearance.setState("default");
            widget4.addChild(normalAppearance);
            normalAppearance.onAttributesSet();
            Sprite normalSprite = Sprite.checkOut();
            normalSprite.setElementMap(map);
            normalSprite.setHeight(18);
            normalSprite.setPosition(Anchor.CENTER);
            normalSprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
            normalSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
            normalSprite.setWidth(16);
            normalSprite.setX(335);
            normalSprite.setY(670);
            normalAppearance.addChild(normalSprite);
            normalSprite.onAttributesSet();
            normalSprite.onChildrenAdded();
            normalAppearance.onChildrenAdded();
            Appearance hoverAppearance = ((PlacedWidget)widget4).getAppearance();
            hoverAppearance.setElementMap(map);
            ((AlignableAppearance)hoverAppearance).setAlignment(Alignment.CENTER);
            hoverAppearance.setState("mouseHover");
            widget4.addChild(hoverAppearance);
            hoverAppearance.onAttributesSet();
            Sprite hoverSprite = Sprite.checkOut();
            hoverSprite.setElementMap(map);
            hoverSprite.setHeight(18);
            hoverSprite.setPosition(Anchor.CENTER);
            hoverSprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
            hoverSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
            hoverSprite.setWidth(16);
            hoverSprite.setX(372);
            hoverSprite.setY(593);
            hoverAppearance.addChild(hoverSprite);
            hoverSprite.onAttributesSet();
            hoverSprite.onChildrenAdded();
            hoverAppearance.onChildrenAdded();
            Appearance pressedAppearance = ((PlacedWidget)widget4).getAppearance();
            pressedAppearance.setElementMap(map);
            ((AlignableAppearance)pressedAppearance).setAlignment(Alignment.CENTER);
            pressedAppearance.setState("pressed");
            widget4.addChild(pressedAppearance);
            pressedAppearance.onAttributesSet();
            Sprite pressedSprite = Sprite.checkOut();
            pressedSprite.setElementMap(map);
            pressedSprite.setHeight(18);
            pressedSprite.setPosition(Anchor.CENTER);
            pressedSprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
            pressedSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
            pressedSprite.setWidth(16);
            pressedSprite.setX(280);
            pressedSprite.setY(751);
            pressedAppearance.addChild(pressedSprite);
            pressedSprite.onAttributesSet();
            pressedSprite.onChildrenAdded();
            pressedAppearance.onChildrenAdded();
        }
        // The track differs from the buttons: it gets one appearance with no state set, and its
        // padding goes inside that appearance rather than on the widget. Insets(0,4,0,4) gives 4
        // on the left and right and none on top and bottom.
        Widget widget5 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
        if (widget5 != null) {
            Appearance sliderDefaultAppearance = ((PlacedWidget)widget5).getAppearance();
            sliderDefaultAppearance.setElementMap(map);
            widget5.addChild(sliderDefaultAppearance);
            sliderDefaultAppearance.onAttributesSet();
            PaddingElement paddingElm = new PaddingElement();
            paddingElm.initialize();
            paddingElm.setElementMap(map);
            paddingElm.setInsets(new Insets(0,4,0,4));
            sliderDefaultAppearance.addChild(paddingElm);
            paddingElm.onAttributesSet();
            paddingElm.onChildrenAdded();
            // The knob is searched for from the track appearance's PlacedWidget ancestor. This search
            // only runs when the track was found.
            Widget widget6 = sliderDefaultAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
            // A missing knob leaves the track with padding only.
            // sliderDefaultAppearance.onChildrenAdded still runs after this block, so the track's
            // appearance is closed whether or not the knob was found.
            if (widget6 != null) {
                // Each of the knob's three state appearances has the same layout: an ElementGroup
                // of eight border sprites, then a ScaledElement holding one sprite, then one more
                // centered 11 by 5 sprite added straight to the appearance. The child order is
                // group, scaled element, sprite in every state.
                Appearance buttonDefaultAppearance = ((PlacedWidget)widget6).getAppearance();
                buttonDefaultAppearance.setElementMap(map);
                buttonDefaultAppearance.setState("default");
                widget6.addChild(buttonDefaultAppearance);
                buttonDefaultAppearance.onAttributesSet();
                // ElementGroup comes from new plus initialize(), like the padding elements, while
                // sprites and scaled elements come from checkOut; initialize runs before
                // setElementMap. This default-state group is never given setEnabled, whereas the
                // hover and pressed groups are set to false.
                ElementGroup elementGroup = new ElementGroup();
                elementGroup.initialize();
                elementGroup.setElementMap(map);
                buttonDefaultAppearance.addChild(elementGroup);
                elementGroup.onAttributesSet();
                // Border sprites go in compass order NW, N, NE, E, SE, S, SW, W. Corners are 1
                // wide by 4 high, top and bottom edges 11 by 4, and side edges 1 by 13. Side edges
                // use default_0.tga and the rest default_1.tga. Sizes, anchors and textures repeat
                // in all three states; only X and Y change.
                Sprite currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.NORTH_WEST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(681);
                currentSprite.setY(479);
                elementGroup.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.NORTH);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(11);
                currentSprite.setX(26);
                currentSprite.setY(384);
                elementGroup.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                // This NE corner and the SW corner further down carry the same size and X/Y (950,
                // 478). The hover group, the pressed group and addSouthWestCorner reuse exactly
                // these values for both corners.
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.NORTH_EAST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(950);
                currentSprite.setY(478);
                elementGroup.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                // East and west edges share X/Y within each state: 70,160 here, 1020,157 for hover
                // and 1020,141 for pressed, where the west value comes from addWestEdge.
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(13);
                currentSprite.setPosition(Anchor.EAST);
                currentSprite.setTexture(textureAtlas.getTexture("default_0.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(70);
                currentSprite.setY(160);
                elementGroup.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.SOUTH_EAST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(490);
                currentSprite.setY(730);
                elementGroup.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.SOUTH);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(11);
                currentSprite.setX(457);
                currentSprite.setY(382);
                elementGroup.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.SOUTH_WEST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(950);
                currentSprite.setY(478);
                elementGroup.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(13);
                currentSprite.setPosition(Anchor.WEST);
                currentSprite.setTexture(textureAtlas.getTexture("default_0.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(70);
                currentSprite.setY(160);
                elementGroup.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                // The group's onChildrenAdded comes only after all eight border sprites have been
                // attached and closed.
                elementGroup.onChildrenAdded();
                // For the default state the scaled element is enabled and marked scaled, and it
                // holds one 11 by 2 sprite. The 11 by 5 sprite that follows is added to the
                // appearance itself, and in this state it alone uses default_0.tga apart from the
                // side edges.
                ScaledElement scaledElementElm = ScaledElement.checkOut();
                scaledElementElm.setElementMap(map);
                scaledElementElm.setEnabled(true);
                scaledElementElm.setScaled(true);
                buttonDefaultAppearance.addChild(scaledElementElm);
                scaledElementElm.onAttributesSet();
                Sprite scaledElementSprite = Sprite.checkOut();
                scaledElementSprite.setElementMap(map);
                scaledElementSprite.setHeight(2);
                scaledElementSprite.setPosition(Anchor.CENTER);
                scaledElementSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                scaledElementSprite.setWidth(11);
                scaledElementSprite.setX(455);
                scaledElementSprite.setY(338);
                scaledElementElm.addChild(scaledElementSprite);
                scaledElementSprite.onAttributesSet();
                scaledElementSprite.onChildrenAdded();
                scaledElementElm.onChildrenAdded();
                // scaledElementSprite is reused for a second sprite. This one goes to
                // buttonDefaultAppearance, after scaledElementElm has already been closed, so it
                // sits beside the scaled element rather than inside it.
                scaledElementSprite = Sprite.checkOut();
                scaledElementSprite.setElementMap(map);
                scaledElementSprite.setHeight(5);
                scaledElementSprite.setPosition(Anchor.CENTER);
                scaledElementSprite.setTexture(textureAtlas.getTexture("default_0.tga"));
                scaledElementSprite.setWidth(11);
                scaledElementSprite.setX(78);
                scaledElementSprite.setY(541);
                buttonDefaultAppearance.addChild(scaledElementSprite);
                scaledElementSprite.onAttributesSet();
                scaledElementSprite.onChildrenAdded();
                buttonDefaultAppearance.onChildrenAdded();
                // The mouseHover state has the same structure as the default one, but both its
                // ElementGroup and its ScaledElement are given setEnabled(false).
                Appearance buttonDefaultAppearance2 = ((PlacedWidget)widget6).getAppearance();
                buttonDefaultAppearance2.setElementMap(map);
                buttonDefaultAppearance2.setState("mouseHover");
                widget6.addChild(buttonDefaultAppearance2);
                buttonDefaultAppearance2.onAttributesSet();
                ElementGroup elementGroup2 = new ElementGroup();
                elementGroup2.initialize();
                elementGroup2.setElementMap(map);
                elementGroup2.setEnabled(false);
                buttonDefaultAppearance2.addChild(elementGroup2);
                elementGroup2.onAttributesSet();
                // currentSprite now refers to whatever checkOut returns for this state; the
                // earlier references were already added to the default-state group before the
                // variable was reassigned.
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.NORTH_WEST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(86);
                currentSprite.setY(485);
                elementGroup2.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.NORTH);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(11);
                currentSprite.setX(487);
                currentSprite.setY(250);
                elementGroup2.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.NORTH_EAST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(950);
                currentSprite.setY(478);
                elementGroup2.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(13);
                currentSprite.setPosition(Anchor.EAST);
                currentSprite.setTexture(textureAtlas.getTexture("default_0.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(1020);
                currentSprite.setY(157);
                elementGroup2.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.SOUTH_EAST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(248);
                currentSprite.setY(485);
                elementGroup2.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.SOUTH);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(11);
                currentSprite.setX(261);
                currentSprite.setY(251);
                elementGroup2.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.SOUTH_WEST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(950);
                currentSprite.setY(478);
                elementGroup2.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(13);
                currentSprite.setPosition(Anchor.WEST);
                currentSprite.setTexture(textureAtlas.getTexture("default_0.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(1020);
                currentSprite.setY(157);
                elementGroup2.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                elementGroup2.onChildrenAdded();
                // This mouseHover ScaledElement is disabled, while the default one was enabled.
                // The 11 by 5 center sprite below uses default_1.tga instead of default_0 as in
                // the default state.
                scaledElementElm = ScaledElement.checkOut();
                scaledElementElm.setElementMap(map);
                scaledElementElm.setEnabled(false);
                scaledElementElm.setScaled(true);
                buttonDefaultAppearance2.addChild(scaledElementElm);
                scaledElementElm.onAttributesSet();
                scaledElementSprite = Sprite.checkOut();
                scaledElementSprite.setElementMap(map);
                scaledElementSprite.setHeight(2);
                scaledElementSprite.setPosition(Anchor.CENTER);
                scaledElementSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                scaledElementSprite.setWidth(11);
                scaledElementSprite.setX(32);
                scaledElementSprite.setY(485);
                scaledElementElm.addChild(scaledElementSprite);
                scaledElementSprite.onAttributesSet();
                scaledElementSprite.onChildrenAdded();
                scaledElementElm.onChildrenAdded();
                scaledElementSprite = Sprite.checkOut();
                scaledElementSprite.setElementMap(map);
                scaledElementSprite.setHeight(5);
                scaledElementSprite.setPosition(Anchor.CENTER);
                scaledElementSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                scaledElementSprite.setWidth(11);
                scaledElementSprite.setX(39);
                scaledElementSprite.setY(692);
                buttonDefaultAppearance2.addChild(scaledElementSprite);
                scaledElementSprite.onAttributesSet();
                scaledElementSprite.onChildrenAdded();
                buttonDefaultAppearance2.onChildrenAdded();
                // The pressed state is built like mouseHover up to the south edge. The southwest
                // corner, west edge, disabled scaled grip and center sprite then come from the
                // four add methods, which read the same map through elementStack.peek().
                Appearance buttonDefaultAppearance3 = ((PlacedWidget)widget6).getAppearance();
                buttonDefaultAppearance3.setElementMap(map);
                buttonDefaultAppearance3.setState("pressed");
                widget6.addChild(buttonDefaultAppearance3);
                buttonDefaultAppearance3.onAttributesSet();
                ElementGroup elementGroup3 = new ElementGroup();
                elementGroup3.initialize();
                elementGroup3.setElementMap(map);
                elementGroup3.setEnabled(false);
                buttonDefaultAppearance3.addChild(elementGroup3);
                elementGroup3.onAttributesSet();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.NORTH_WEST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(160);
                currentSprite.setY(487);
                elementGroup3.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.NORTH);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(11);
                currentSprite.setX(776);
                currentSprite.setY(250);
                elementGroup3.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.NORTH_EAST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(950);
                currentSprite.setY(478);
                elementGroup3.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(13);
                currentSprite.setPosition(Anchor.EAST);
                currentSprite.setTexture(textureAtlas.getTexture("default_0.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(1020);
                currentSprite.setY(141);
                elementGroup3.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.SOUTH_EAST);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(1);
                currentSprite.setX(296);
                currentSprite.setY(490);
                elementGroup3.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                currentSprite = Sprite.checkOut();
                currentSprite.setElementMap(map);
                currentSprite.setHeight(4);
                currentSprite.setPosition(Anchor.SOUTH);
                currentSprite.setTexture(textureAtlas.getTexture("default_1.tga"));
                currentSprite.setWidth(11);
                currentSprite.setX(816);
                currentSprite.setY(338);
                elementGroup3.addChild(currentSprite);
                currentSprite.onAttributesSet();
                currentSprite.onChildrenAdded();
                // The helpers append SW and then W after S, so the group keeps the same compass
                // order of children as the inline groups. Their return values are not used.
                addSouthWestCorner(elementGroup3);
                addWestEdge(elementGroup3);
                // The group is closed only after both helper sprites are in, as with the other two
                // groups.
                elementGroup3.onChildrenAdded();
                // addDisabledGrip closes its own ScaledElement and inner sprite. addCenterMarker
                // then adds the 11 by 5 sprite directly to the appearance after the grip, matching
                // the child order of the other two states.
                addDisabledGrip(buttonDefaultAppearance3);
                addCenterMarker(buttonDefaultAppearance3);
                buttonDefaultAppearance3.onChildrenAdded();
            }
            // Runs after the knob block whether the knob was found or skipped, closing the track
            // appearance that holds the padding.
            sliderDefaultAppearance.onChildrenAdded();
        }
        // Runs once, after all four lookups and whichever of their builds took place.
        appearance.onChildrenAdded();
    }
    
    /**
     * Adds the 1 by 4 south-west corner sprite to container2 and returns it. The sprite is fully
     * closed with onAttributesSet and onChildrenAdded before returning, but the caller still has
     * to call onChildrenAdded on container2 itself.
     */
    public UiElement addSouthWestCorner(UiElement container2) {
        ElementMap map = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureAtlas.getTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(950);
        sprite.setY(478);
        container2.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        return sprite;
    }
    
    /**
     * Adds the 1 by 13 west edge from default_0.tga, the texture every side edge uses. It takes
     * the X/Y 1020,141 that the pressed state's inline east edge also uses, and returns the
     * sprite.
     */
    public UiElement addWestEdge(UiElement container2) {
        ElementMap map = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureAtlas.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(1020);
        sprite.setY(141);
        container2.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        return sprite;
    }
    
    /**
     * Builds a disabled, scaled ScaledElement under container2 with one 11 by 2 sprite inside it,
     * and returns the ScaledElement, not the sprite. Its onChildrenAdded follows the sprite's,
     * mirroring the inline scaled elements of the default and hover states.
     */
    public UiElement addDisabledGrip(UiElement container2) {
        ElementMap map = elementStack.peek();
        ScaledElement scaledElementElm  = ScaledElement.checkOut();
        scaledElementElm.setElementMap(map);
        scaledElementElm.setEnabled(false);
        scaledElementElm.setScaled(true);
        container2.addChild(scaledElementElm);
        scaledElementElm.onAttributesSet();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureAtlas.getTexture("default_1.tga"));
        sprite.setWidth(11);
        sprite.setX(286);
        sprite.setY(548);
        scaledElementElm.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        scaledElementElm.onChildrenAdded();
        return scaledElementElm;
    }
    
    /**
     * Adds an 11 by 5 centered sprite from default_1.tga directly to container2 and returns it.
     * initialize calls it after addDisabledGrip, so the pressed appearance ends with the grip
     * followed by this sprite, as in the other states.
     */
    public UiElement addCenterMarker(UiElement container2) {
        ElementMap map = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(5);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureAtlas.getTexture("default_1.tga"));
        sprite.setWidth(11);
        sprite.setX(1007);
        sprite.setY(731);
        container2.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        return sprite;
    }
}
