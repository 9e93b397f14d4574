/*
 * Builds the visual tree for a horizontal button from a theme ElementMap. initialize attaches the
 * widget's appearance and looks for a descendant themed "horizontalButton". When that descendant
 * exists, it gets three state appearances: default, mouseHover and pressed. Each state holds an
 * eight-sprite edge Group, a ScaledGroup with one centered sprite, and a rotated centered sprite.
 * initialize then fills the outer appearance with a ScaledGroup of nine sprites; the last of these
 * comes from addCornerSprite, which reads the ElementMap and texture loader that initialize stores
 * in fields. Every element follows the same order: set map and attributes, add to parent, call
 * onAttributesInitialized, add children, then call onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

/**
 * Implements ElementInitializer, so it is handed an ElementMap, a TextureLoader and a
 * PlacedWidget. It keeps state in fields between initialize and addCornerSprite.
 */
public class HorizontalButtonBuilder
implements ElementInitializer {
    /**
     * Set by initialize and read by addCornerSprite. It is null until initialize has run, so
     * calling addCornerSprite first fails when getTexture is called on it.
     */
    private TextureLoader textures;
    /**
     * Each initialize call pushes its map here, and this class only reads it back with peek, so
     * the top is the map from the latest initialize call. On a fresh instance, peek throws
     * EmptyStackException because the stack is empty.
     */
    private Stack<ElementMap> themeStack = new Stack<>();

    /**
     * Expects widget to be a PlacedWidget that already has an appearance. The themed sub-widget
     * may be missing; in that case only the outer appearance and its ScaledGroup are built.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Stored first because addCornerSprite, reached near the end of this method, takes the
        // loader from this field rather than from a parameter.
        this.textures = textureLoader;
        this.themeStack.push(elementMap);
        // Reading the map back from the stack makes initialize and addCornerSprite use the same
        // ElementMap.
        ElementMap elementMap2 = this.themeStack.peek();
        // widget2 is the same reference as widget, so addChild through it attaches the appearance
        // to the widget that was passed in.
        PlacedWidget widget2 = widget;
        // The widget's appearance is attached and initialized before the child lookup below,
        // because that lookup starts from the appearance's PlacedWidget parent and needs the link set
        // by addChild.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget2.addChild(appearance);
        appearance.onAttributesInitialized();
        // A null result skips all three state skins, but the outer ScaledGroup below is still
        // built.
        Widget widget3 = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("horizontalButton", false);
        // Skins for the button's default, mouseHover and pressed states
        if (widget3 != null) {
            Appearance appearance2;
            // The cast assumes the found widget is a PlacedWidget; any other Widget subtype raises
            // ClassCastException here.
            appearance2 = ((PlacedWidget) widget3).getAppearance();
            appearance2.setElementMap(elementMap2);
            // The state label is set before addChild and onAttributesInitialized, so the
            // appearance carries it when it is attached and initialized. The mouseHover and
            // pressed blocks below repeat this with their own labels.
            appearance2.setState("default");
            widget3.addChild(appearance2);
            appearance2.onAttributesInitialized();
            // The edge Group is made with new and then onCheckOut, unlike Sprite and ScaledGroup,
            // which use static checkOut. onCheckOut is called before the element map is set.
            Group group = new Group();
            group.onCheckOut();
            group.setElementMap(elementMap2);
            appearance2.addChild(group);
            group.onAttributesInitialized();
            // The eight sprites that follow go clockwise from NORTH_WEST. Corners are 4 by 4,
            // NORTH and SOUTH pieces are 5 wide and 4 high, and EAST and WEST pieces are 4 wide
            // and 13 high. Each sprite is added to the group and then gets onAttributesInitialized
            // and onChildrenAdded straight away, since no children are added to it.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(763);
            sprite.setY(385);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            // The sprite variable is reused for each newly checked-out sprite. The previous sprite
            // stays in the tree because it was already added to the group.
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(456);
            sprite.setY(485);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(392);
            sprite.setY(408);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(1016);
            sprite.setY(66);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(425);
            sprite.setY(422);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(359);
            sprite.setY(422);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(392);
            sprite.setY(415);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(1016);
            sprite.setY(34);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            // Called only after all eight edge sprites are added, so the group is notified with
            // its full child list.
            group.onChildrenAdded();
            // The ScaledGroup is enabled and marked scaled before it is attached. In this state it
            // holds only one centered sprite, 4 wide and 1 high.
            ScaledGroup container2 = ScaledGroup.checkOut();
            container2.setElementMap(elementMap2);
            container2.setEnabled(true);
            container2.setScaled(true);
            appearance2.addChild(container2);
            container2.onAttributesInitialized();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(1);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(49);
            sprite.setY(548);
            container2.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            container2.onChildrenAdded();
            // This centered 4 by 6 sprite, turned a quarter clockwise, goes straight onto the
            // state appearance, outside both groups. Its x is 122 in all three states, while y is
            // 554, 572 and 563.
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(6);
            sprite.setPosition(Anchor.CENTER);
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(122);
            sprite.setY(554);
            appearance2.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            // Closes the default state after its three children: edge group, scaled group and
            // rotated sprite.
            appearance2.onChildrenAdded();
            // getAppearance is called again for the next state. The default block is then repeated
            // with state mouseHover and its own x, y and texture values.
            appearance2 = ((PlacedWidget) widget3).getAppearance();
            appearance2.setElementMap(elementMap2);
            appearance2.setState("mouseHover");
            widget3.addChild(appearance2);
            appearance2.onAttributesInitialized();
            // A new Group rather than the default state's group, so each state has its own edge
            // sprites.
            group = new Group();
            group.onCheckOut();
            group.setElementMap(elementMap2);
            appearance2.addChild(group);
            group.onAttributesInitialized();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(1017);
            sprite.setY(463);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(5);
            sprite.setX(223);
            sprite.setY(104);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(763);
            sprite.setY(399);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(1016);
            sprite.setY(50);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(118);
            sprite.setY(410);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(590);
            sprite.setY(776);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(392);
            sprite.setY(422);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(485);
            sprite.setY(42);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            // As in the default state, the group is notified only after its eighth, WEST sprite is
            // added.
            group.onChildrenAdded();
            // Assigning a new ScaledGroup to container2 leaves the default state's ScaledGroup
            // attached to its own appearance.
            container2 = ScaledGroup.checkOut();
            container2.setElementMap(elementMap2);
            container2.setEnabled(true);
            container2.setScaled(true);
            appearance2.addChild(container2);
            container2.onAttributesInitialized();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            // In mouseHover and pressed, the centered scaled sprite is 2 high instead of 1.
            sprite.setHeight(2);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(485);
            sprite.setY(295);
            container2.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            container2.onChildrenAdded();
            // As in the default state, the rotated 4 by 6 sprite is added straight to the
            // appearance after the ScaledGroup, here at y 572.
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(6);
            sprite.setPosition(Anchor.CENTER);
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(122);
            sprite.setY(572);
            appearance2.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            appearance2.onChildrenAdded();
            // The third and last state, pressed, uses the same layout as the two before it.
            appearance2 = ((PlacedWidget) widget3).getAppearance();
            appearance2.setElementMap(elementMap2);
            appearance2.setState("pressed");
            widget3.addChild(appearance2);
            appearance2.onAttributesInitialized();
            group = new Group();
            group.onCheckOut();
            group.setElementMap(elementMap2);
            appearance2.addChild(group);
            group.onAttributesInitialized();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(1013);
            sprite.setY(305);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(207);
            sprite.setY(616);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(425);
            sprite.setY(408);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(44);
            sprite.setY(28);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(677);
            sprite.setY(385);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(890);
            sprite.setY(485);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(31);
            sprite.setY(375);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(852);
            sprite.setY(692);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            group.onChildrenAdded();
            container2 = ScaledGroup.checkOut();
            container2.setElementMap(elementMap2);
            container2.setEnabled(true);
            container2.setScaled(true);
            appearance2.addChild(container2);
            container2.onAttributesInitialized();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(2);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textures.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(483);
            sprite.setY(58);
            container2.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            container2.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap2);
            sprite.setHeight(6);
            sprite.setPosition(Anchor.CENTER);
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite.setTexture(this.textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(122);
            sprite.setY(563);
            appearance2.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            // Ends the pressed state. The outer appearance still has no children until the block
            // below adds them.
            appearance2.onChildrenAdded();
        }
        // Runs whether or not the horizontalButton widget was found, and fills the outer
        // appearance attached at the start of initialize.
        ScaledGroup scaledGroup = ScaledGroup.checkOut();
        scaledGroup.setElementMap(elementMap2);
        scaledGroup.setEnabled(true);
        scaledGroup.setScaled(true);
        appearance.addChild(scaledGroup);
        scaledGroup.onAttributesInitialized();
        // These sprites form a 3 by 3 layout in the order NORTH_WEST, NORTH, NORTH_EAST, WEST,
        // CENTER, EAST, SOUTH_WEST, SOUTH. Corners are 4 wide and 3 high, top and bottom pieces
        // are 2 wide, side pieces are 1 high, and the center is 2 by 1. SOUTH_EAST is left to
        // addCornerSprite.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // addCornerSprite adds the ninth sprite, at SOUTH_EAST, using the map and loader stored at
        // the top of initialize. It must run before scaledGroup.onChildrenAdded so the group is
        // complete when notified. The returned sprite is not used here.
        this.addCornerSprite(scaledGroup);
        scaledGroup.onChildrenAdded();
        // Last step: the outer appearance is notified only after its ScaledGroup is complete.
        appearance.onChildrenAdded();
    }

    /**
     * Adds one SOUTH_EAST sprite, 4 wide and 3 high, to the given container and returns it.
     * initialize must have run first, since the ElementMap comes from the top of themeStack and
     * the texture from the stored loader.
     */
    public UiElement addCornerSprite(UiElement container2) {
        ElementMap elementMap = this.themeStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        // As with every sprite in initialize, it is attached before onAttributesInitialized and
        // onChildrenAdded are called.
        container2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Returned as a UiElement; initialize ignores the value.
        return sprite;
    }
}
