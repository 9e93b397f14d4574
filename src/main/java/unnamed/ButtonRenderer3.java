/*
 * Builds a panel's display tree. initialize attaches the panel's appearance, then, if the panel's
 * tree holds a widget named "horizontalButton", gives that widget three state appearances
 * ("default", "mouseHover", "pressed"). Each state holds a group of eight frame sprites, one
 * scaled center sprite and one rotated sprite. Last it fills the panel appearance with a
 * nine-sprite scaled frame, whose south-east corner comes from addCornerSprite. Every element is
 * given its element map and properties, added to its parent, then begun and ended, and a parent
 * ends only after all its children.
 */
package unnamed;

import java.util.Stack;

/**
 * Its work happens in initialize; the instance keeps its texture loader and element maps between
 * calls, and addCornerSprite reads both.
 */
public class ButtonRenderer3 implements ElementInitializer {
    
    /**
     * Replaced on each initialize call; addCornerSprite loads its texture through whichever loader
     * was stored last.
     */
    private TextureLoader textures;

    /**
     * Each initialize pushes its map and no method here pops, so the stack grows by one per call
     * and its top is the map from the most recent initialize.
     */
    private Stack <ElementMap> elementStack = new Stack <ElementMap> ();
    /**
     * Builds the whole tree in one pass; on return every element created here has been begun and
     * ended.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget panel) {
        // Stored so that sprite creation here and in addCornerSprite loads textures from the
        // caller's loader.
        this.textures = textures;
        this.elementStack.push(elementMap);
        // peek returns the map just pushed, so elementMap1 is the same object as elementMap, and
        // every element below is given it.
        ElementMap elementMap1 = this.elementStack.peek();
        PlacedWidget component1 = panel;
        // The panel's appearance is the root for the panel frame built at the end of this method.
        Appearance appearance = component1.getAppearance();
        // The map is set before the appearance is added and begun, the order every element here
        // follows.
        appearance.setElementMap(elementMap1);
        component1.addChild(appearance);
        appearance.begin();
        // The lookup climbs from the appearance to its nearest PlacedWidget parent, so the appearance
        // must already be attached to the panel at this point.
        PlacedWidget component2 = appearance
            .getParentOfType(PlacedWidget.class)
            .getWidgetByThemeElementName("horizontalButton", false);
        // With no matching widget the three button states are skipped, but the panel frame below
        // is still built.
        if (component2 != null) {
            // The cast assumes the element named "horizontalButton" is a PlacedWidget; any other
            // PlacedWidget type fails here with ClassCastException.
            Appearance appearance1 = component2.getAppearance();
            appearance1.setElementMap(elementMap1);
            // The first state appearance on the button widget, tagged "default", is configured
            // before it is added and begun.
            appearance1.setState("default");
            component2.addChild(appearance1);
            appearance1.begin();
            // Group is made with new and init(), unlike Sprite and ScaledElement, which come from
            // the static checkOut factory.
            Group group1 = new Group();
            group1.init();
            group1.setElementMap(elementMap1);
            appearance1.addChild(group1);
            group1.begin();
            // Eight frame sprites follow in the anchor order NW, N, NE, E, SE, S, SW, W. Corners
            // are 4 by 4, the north and south edges 5 wide by 4 high, and the east and west edges
            // 4 wide by 13 high. The other two states repeat these sizes unchanged, while X, Y and
            // texture vary.
            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(elementMap1);
            sprite1.setHeight(4);
            sprite1.setPosition(Anchor.NORTH_WEST);
            // Each sprite calls loadTexture itself, so the loader is asked once per sprite, even
            // for the same file name.
            sprite1.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite1.setWidth(4);
            sprite1.setX(763);
            sprite1.setY(385);
            // The sprite is added to the group before begin, and end follows begin at once with no
            // children added between them.
            group1.addChild(sprite1);
            sprite1.begin();
            sprite1.end();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap1);
            sprite2.setHeight(4);
            sprite2.setPosition(Anchor.NORTH);
            sprite2.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite2.setWidth(5);
            sprite2.setX(456);
            sprite2.setY(485);
            group1.addChild(sprite2);
            sprite2.begin();
            sprite2.end();
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap1);
            sprite3.setHeight(4);
            sprite3.setPosition(Anchor.NORTH_EAST);
            sprite3.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite3.setWidth(4);
            sprite3.setX(392);
            sprite3.setY(408);
            group1.addChild(sprite3);
            sprite3.begin();
            sprite3.end();
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap1);
            sprite4.setHeight(13);
            sprite4.setPosition(Anchor.EAST);
            sprite4.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite4.setWidth(4);
            sprite4.setX(1016);
            sprite4.setY(66);
            group1.addChild(sprite4);
            sprite4.begin();
            sprite4.end();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap1);
            sprite5.setHeight(4);
            sprite5.setPosition(Anchor.SOUTH_EAST);
            sprite5.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite5.setWidth(4);
            sprite5.setX(425);
            sprite5.setY(422);
            group1.addChild(sprite5);
            sprite5.begin();
            sprite5.end();
            Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(elementMap1);
            sprite6.setHeight(4);
            sprite6.setPosition(Anchor.SOUTH);
            sprite6.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite6.setWidth(5);
            sprite6.setX(359);
            sprite6.setY(422);
            group1.addChild(sprite6);
            sprite6.begin();
            sprite6.end();
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap1);
            sprite7.setHeight(4);
            sprite7.setPosition(Anchor.SOUTH_WEST);
            sprite7.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite7.setWidth(4);
            sprite7.setX(392);
            sprite7.setY(415);
            group1.addChild(sprite7);
            sprite7.begin();
            sprite7.end();
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap1);
            sprite8.setHeight(13);
            sprite8.setPosition(Anchor.WEST);
            sprite8.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite8.setWidth(4);
            sprite8.setX(1016);
            sprite8.setY(34);
            group1.addChild(sprite8);
            sprite8.begin();
            sprite8.end();
            // The group ends only after all eight sprites have been added and ended.
            group1.end();
            // The scaled element holds only the center sprite, enabled and with scaling on; in
            // this state that sprite is 4 wide and 1 high, against 2 high in the other two states.
            ScaledElement component3 = ScaledElement.checkOut();
            component3.setElementMap(elementMap1);
            component3.setEnabled(true);
            component3.setScaled(true);
            appearance1.addChild(component3);
            component3.begin();
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap1);
            sprite9.setHeight(1);
            sprite9.setPosition(Anchor.CENTER);
            sprite9.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite9.setWidth(4);
            sprite9.setX(49);
            sprite9.setY(548);
            component3.addChild(sprite9);
            sprite9.begin();
            sprite9.end();
            component3.end();
            // Added straight to the appearance after the group and the scaled element, this 4 by 6
            // sprite is turned a quarter clockwise. Only its Y differs across states: 554 here,
            // 572 for hover and 563 for pressed.
            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(elementMap1);
            sprite10.setHeight(6);
            sprite10.setPosition(Anchor.CENTER);
            sprite10.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite10.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite10.setWidth(4);
            sprite10.setX(122);
            sprite10.setY(554);
            appearance1.addChild(sprite10);
            sprite10.begin();
            sprite10.end();
            // Closes the default state after its three children: the frame group, the scaled
            // element and the rotated sprite.
            appearance1.end();
            // A second getAppearance call on the same widget supplies the "mouseHover" state,
            // built with the same structure as the default one.
            Appearance appearance2 = component2.getAppearance();
            appearance2.setElementMap(elementMap1);
            appearance2.setState("mouseHover");
            component2.addChild(appearance2);
            appearance2.begin();
            Group group2 = new Group();
            group2.init();
            group2.setElementMap(elementMap1);
            appearance2.addChild(group2);
            group2.begin();
            // The hover frame keeps the default sizes and anchors, but sprites move and some
            // switch texture; for example, the north edge takes default_0 here.
            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(elementMap1);
            sprite11.setHeight(4);
            sprite11.setPosition(Anchor.NORTH_WEST);
            sprite11.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite11.setWidth(4);
            sprite11.setX(1017);
            sprite11.setY(463);
            group2.addChild(sprite11);
            sprite11.begin();
            sprite11.end();
            Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(elementMap1);
            sprite12.setHeight(4);
            sprite12.setPosition(Anchor.NORTH);
            sprite12.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite12.setWidth(5);
            sprite12.setX(223);
            sprite12.setY(104);
            group2.addChild(sprite12);
            sprite12.begin();
            sprite12.end();
            Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(elementMap1);
            sprite13.setHeight(4);
            sprite13.setPosition(Anchor.NORTH_EAST);
            sprite13.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite13.setWidth(4);
            sprite13.setX(763);
            sprite13.setY(399);
            group2.addChild(sprite13);
            sprite13.begin();
            sprite13.end();
            Sprite sprite14 = Sprite.checkOut();
            sprite14.setElementMap(elementMap1);
            sprite14.setHeight(13);
            sprite14.setPosition(Anchor.EAST);
            sprite14.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite14.setWidth(4);
            sprite14.setX(1016);
            sprite14.setY(50);
            group2.addChild(sprite14);
            sprite14.begin();
            sprite14.end();
            Sprite sprite15 = Sprite.checkOut();
            sprite15.setElementMap(elementMap1);
            sprite15.setHeight(4);
            sprite15.setPosition(Anchor.SOUTH_EAST);
            sprite15.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite15.setWidth(4);
            sprite15.setX(118);
            sprite15.setY(410);
            group2.addChild(sprite15);
            sprite15.begin();
            sprite15.end();
            Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(elementMap1);
            sprite16.setHeight(4);
            sprite16.setPosition(Anchor.SOUTH);
            sprite16.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite16.setWidth(5);
            sprite16.setX(590);
            sprite16.setY(776);
            group2.addChild(sprite16);
            sprite16.begin();
            sprite16.end();
            Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(elementMap1);
            sprite17.setHeight(4);
            sprite17.setPosition(Anchor.SOUTH_WEST);
            sprite17.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite17.setWidth(4);
            sprite17.setX(392);
            sprite17.setY(422);
            group2.addChild(sprite17);
            sprite17.begin();
            sprite17.end();
            Sprite sprite18 = Sprite.checkOut();
            sprite18.setElementMap(elementMap1);
            sprite18.setHeight(13);
            sprite18.setPosition(Anchor.WEST);
            sprite18.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite18.setWidth(4);
            sprite18.setX(485);
            sprite18.setY(42);
            group2.addChild(sprite18);
            sprite18.begin();
            sprite18.end();
            group2.end();
            // Hover's scaled center sprite is 2 high rather than 1 and uses default_0.
            ScaledElement component4 = ScaledElement.checkOut();
            component4.setElementMap(elementMap1);
            component4.setEnabled(true);
            component4.setScaled(true);
            appearance2.addChild(component4);
            component4.begin();
            Sprite sprite19 = Sprite.checkOut();
            sprite19.setElementMap(elementMap1);
            sprite19.setHeight(2);
            sprite19.setPosition(Anchor.CENTER);
            sprite19.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite19.setWidth(4);
            sprite19.setX(485);
            sprite19.setY(295);
            component4.addChild(sprite19);
            sprite19.begin();
            sprite19.end();
            component4.end();
            Sprite sprite20 = Sprite.checkOut();
            sprite20.setElementMap(elementMap1);
            sprite20.setHeight(6);
            sprite20.setPosition(Anchor.CENTER);
            sprite20.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite20.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite20.setWidth(4);
            sprite20.setX(122);
            sprite20.setY(572);
            appearance2.addChild(sprite20);
            sprite20.begin();
            sprite20.end();
            appearance2.end();
            // The third state, "pressed", again repeats the tree of group, scaled element and
            // rotated sprite.
            Appearance appearance3 = component2.getAppearance();
            appearance3.setElementMap(elementMap1);
            appearance3.setState("pressed");
            component2.addChild(appearance3);
            appearance3.begin();
            Group group3 = new Group();
            group3.init();
            group3.setElementMap(elementMap1);
            appearance3.addChild(group3);
            group3.begin();
            // In the pressed frame the north-west corner uses default_0, while the other two
            // states use default_1 for it.
            Sprite sprite21 = Sprite.checkOut();
            sprite21.setElementMap(elementMap1);
            sprite21.setHeight(4);
            sprite21.setPosition(Anchor.NORTH_WEST);
            sprite21.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite21.setWidth(4);
            sprite21.setX(1013);
            sprite21.setY(305);
            group3.addChild(sprite21);
            sprite21.begin();
            sprite21.end();
            Sprite sprite22 = Sprite.checkOut();
            sprite22.setElementMap(elementMap1);
            sprite22.setHeight(4);
            sprite22.setPosition(Anchor.NORTH);
            sprite22.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite22.setWidth(5);
            sprite22.setX(207);
            sprite22.setY(616);
            group3.addChild(sprite22);
            sprite22.begin();
            sprite22.end();
            Sprite sprite23 = Sprite.checkOut();
            sprite23.setElementMap(elementMap1);
            sprite23.setHeight(4);
            sprite23.setPosition(Anchor.NORTH_EAST);
            sprite23.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite23.setWidth(4);
            sprite23.setX(425);
            sprite23.setY(408);
            group3.addChild(sprite23);
            sprite23.begin();
            sprite23.end();
            Sprite sprite24 = Sprite.checkOut();
            sprite24.setElementMap(elementMap1);
            sprite24.setHeight(13);
            sprite24.setPosition(Anchor.EAST);
            sprite24.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite24.setWidth(4);
            sprite24.setX(44);
            sprite24.setY(28);
            group3.addChild(sprite24);
            sprite24.begin();
            sprite24.end();
            Sprite sprite25 = Sprite.checkOut();
            sprite25.setElementMap(elementMap1);
            sprite25.setHeight(4);
            sprite25.setPosition(Anchor.SOUTH_EAST);
            sprite25.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite25.setWidth(4);
            sprite25.setX(677);
            sprite25.setY(385);
            group3.addChild(sprite25);
            sprite25.begin();
            sprite25.end();
            Sprite sprite26 = Sprite.checkOut();
            sprite26.setElementMap(elementMap1);
            sprite26.setHeight(4);
            sprite26.setPosition(Anchor.SOUTH);
            sprite26.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite26.setWidth(5);
            sprite26.setX(890);
            sprite26.setY(485);
            group3.addChild(sprite26);
            sprite26.begin();
            sprite26.end();
            Sprite sprite27 = Sprite.checkOut();
            sprite27.setElementMap(elementMap1);
            sprite27.setHeight(4);
            sprite27.setPosition(Anchor.SOUTH_WEST);
            sprite27.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite27.setWidth(4);
            sprite27.setX(31);
            sprite27.setY(375);
            group3.addChild(sprite27);
            sprite27.begin();
            sprite27.end();
            Sprite sprite28 = Sprite.checkOut();
            sprite28.setElementMap(elementMap1);
            sprite28.setHeight(13);
            sprite28.setPosition(Anchor.WEST);
            sprite28.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite28.setWidth(4);
            sprite28.setX(852);
            sprite28.setY(692);
            group3.addChild(sprite28);
            sprite28.begin();
            sprite28.end();
            group3.end();
            // Holds the same 4 by 2 default_0 center sprite as the hover state, at a different
            // position.
            ScaledElement component5 = ScaledElement.checkOut();
            component5.setElementMap(elementMap1);
            component5.setEnabled(true);
            component5.setScaled(true);
            appearance3.addChild(component5);
            component5.begin();
            Sprite sprite29 = Sprite.checkOut();
            sprite29.setElementMap(elementMap1);
            sprite29.setHeight(2);
            sprite29.setPosition(Anchor.CENTER);
            sprite29.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite29.setWidth(4);
            sprite29.setX(483);
            sprite29.setY(58);
            component5.addChild(sprite29);
            sprite29.begin();
            sprite29.end();
            component5.end();
            Sprite sprite30 = Sprite.checkOut();
            sprite30.setElementMap(elementMap1);
            sprite30.setHeight(6);
            sprite30.setPosition(Anchor.CENTER);
            sprite30.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite30.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite30.setWidth(4);
            sprite30.setX(122);
            sprite30.setY(563);
            appearance3.addChild(sprite30);
            sprite30.begin();
            sprite30.end();
            // Ends the last state, so all three states are begun and ended on the button widget
            // before the panel frame is built.
            appearance3.end();
        }
        // Built whether or not the button was found. This scaled element holds the panel's own
        // nine-sprite frame and is added to the outer appearance after any button states.
        ScaledElement component6 = ScaledElement.checkOut();
        component6.setElementMap(elementMap1);
        component6.setEnabled(true);
        component6.setScaled(true);
        appearance.addChild(component6);
        component6.begin();
        // Unlike the button frame, this grid uses all nine anchors. The top row is 3 high (corners
        // 4 wide, north 2 wide), the middle row 1 high (west and east 4 wide, center 2 wide), and
        // the bottom row matches the top.
        Sprite sprite31 = Sprite.checkOut();
        sprite31.setElementMap(elementMap1);
        sprite31.setHeight(3);
        sprite31.setPosition(Anchor.NORTH_WEST);
        sprite31.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite31.setWidth(4);
        sprite31.setX(1014);
        sprite31.setY(614);
        component6.addChild(sprite31);
        sprite31.begin();
        sprite31.end();
        Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(elementMap1);
        sprite32.setHeight(3);
        sprite32.setPosition(Anchor.NORTH);
        // Only the north edge of this frame uses default_0; the other eight sprites, the corner
        // from addCornerSprite included, use default_1.
        sprite32.setTexture(this.textures.loadTexture("default_0.tga"));
        sprite32.setWidth(2);
        sprite32.setX(231);
        sprite32.setY(348);
        component6.addChild(sprite32);
        sprite32.begin();
        sprite32.end();
        Sprite sprite33 = Sprite.checkOut();
        sprite33.setElementMap(elementMap1);
        sprite33.setHeight(3);
        sprite33.setPosition(Anchor.NORTH_EAST);
        sprite33.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite33.setWidth(4);
        sprite33.setX(943);
        sprite33.setY(485);
        component6.addChild(sprite33);
        sprite33.begin();
        sprite33.end();
        Sprite sprite34 = Sprite.checkOut();
        sprite34.setElementMap(elementMap1);
        sprite34.setHeight(1);
        sprite34.setPosition(Anchor.WEST);
        sprite34.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite34.setWidth(4);
        sprite34.setX(393);
        sprite34.setY(371);
        component6.addChild(sprite34);
        sprite34.begin();
        sprite34.end();
        Sprite sprite35 = Sprite.checkOut();
        sprite35.setElementMap(elementMap1);
        sprite35.setHeight(1);
        sprite35.setPosition(Anchor.CENTER);
        sprite35.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite35.setWidth(2);
        sprite35.setX(681);
        sprite35.setY(453);
        component6.addChild(sprite35);
        sprite35.begin();
        sprite35.end();
        Sprite sprite36 = Sprite.checkOut();
        sprite36.setElementMap(elementMap1);
        sprite36.setHeight(1);
        sprite36.setPosition(Anchor.EAST);
        sprite36.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite36.setWidth(4);
        sprite36.setX(1017);
        sprite36.setY(368);
        component6.addChild(sprite36);
        sprite36.begin();
        sprite36.end();
        Sprite sprite37 = Sprite.checkOut();
        sprite37.setElementMap(elementMap1);
        sprite37.setHeight(3);
        sprite37.setPosition(Anchor.SOUTH_WEST);
        sprite37.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite37.setWidth(4);
        sprite37.setX(1000);
        sprite37.setY(614);
        component6.addChild(sprite37);
        sprite37.begin();
        sprite37.end();
        Sprite sprite38 = Sprite.checkOut();
        sprite38.setElementMap(elementMap1);
        sprite38.setHeight(3);
        sprite38.setPosition(Anchor.SOUTH);
        sprite38.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite38.setWidth(2);
        sprite38.setX(593);
        sprite38.setY(653);
        component6.addChild(sprite38);
        sprite38.begin();
        sprite38.end();
        // Called before component6.end(), so the corner is added, like the other eight sprites,
        // while the scaled element is still open; the returned sprite is not needed here.
        addCornerSprite(component6);
        component6.end();
        // Ends the panel appearance last, after its scaled frame has ended.
        appearance.end();
    }

    /**
     * Adds one 4 by 3 south-east sprite at (993, 614), textured with default_1, to the given
     * parent, begins and ends it, and returns it. It needs initialize to have run first, since
     * peek on an empty stack throws EmptyStackException.
     */
    public UiElement addCornerSprite(UiElement buttonNotifier) {
        ElementMap elementMap1 = this.elementStack.peek();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap1);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH_EAST);
        sprite2.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(993);
        sprite2.setY(614);
        // The parent receives the sprite but is not ended here; ending it stays with the caller.
        buttonNotifier.addChild(sprite2);
        sprite2.begin();
        sprite2.end();
        return sprite2;
    }

}
