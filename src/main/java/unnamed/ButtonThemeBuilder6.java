/*
 * Builds themed sprite layouts for a placed widget. The widget's own appearance gets a scalable
 * nine-part frame of sprites. A child found under the theme element name "horizontalButton" gets
 * three state appearances: "default", "mouseHover" and "pressed". Each state holds a group of
 * eight border sprites, a scalable group around one center sprite, and one sprite turned a quarter
 * clockwise. initialize pushes its element map on a stack and stores the texture loader in a
 * field, and addCornerFrame reads both back, so initialize must run before addCornerFrame.
 */
package unnamed;

import java.util.Stack;

/**
 * Every element is built in the same order: obtain it, set its element map and its size, anchor,
 * texture and coordinates, add it to its parent, call onAdded, then add its own children. finish
 * is called only after all of its children are finished.
 */
public class ButtonThemeBuilder6 implements ElementInitializer {

    /**
     * Set on each initialize call and read by addCornerFrame. It stays null until initialize has
     * run, so an earlier addCornerFrame call fails with a NullPointerException at getTexture.
     */
    private TextureLoader textures;

    /**
     * Receives the element map of every initialize call, and only its top is read. Nothing in this
     * class pops it, so after three calls it holds three maps and the top is the map of the latest
     * call. On an empty stack, peek throws EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
        // Stored before any sprite is built, because addCornerFrame, called at the end of this
        // method, reads the field rather than this parameter.
        this.textures = textures;
        elementStack.push(elementMap);
        // Right after the push, peek returns the same elementMap that was passed in, and every
        // element below is given this one map.
        ElementMap currentMap = elementStack.peek();
        // The appearance is added to the widget and announced with onAdded before the lookup
        // below, because that lookup starts from the appearance with getParentOfType.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.add(appearance);
        appearance.onAdded();
        // The second argument is false. A null result skips all three button states, but the outer
        // frame below is still built. If getParentOfType returns null, this line throws a
        // NullPointerException.
        Widget widgetByThemeElementName = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
        // Appearances of the horizontal button for its default, mouseHover and pressed states
        if (widgetByThemeElementName != null) {
            // The same getAppearance call is made for each state, and each result is added to the
            // child widget again with its own state string. Whether the three calls give separate
            // objects depends on PlacedWidget.
            Appearance appearance1 = ((PlacedWidget) widgetByThemeElementName).getAppearance();
            // The cast to PlacedWidget above throws ClassCastException if the found widget is of
            // another type. This state string marks the appearance for the default state, and the
            // hover and pressed blocks repeat the same shape with other coordinates.
            appearance1.setElementMap(currentMap);
            appearance1.setState("default");
            widgetByThemeElementName.add(appearance1);
            appearance1.onAdded();
            // The border group is a plain Group built with new and then init(), while sprites and
            // scalable groups come from their static checkOut methods. Its eight sprites are added
            // clockwise from the north-west corner. Corners are 4 by 4, the north and south edges
            // are 5 wide and 4 high, and the east and west edges are 4 wide and 13 high.
            Group group = new Group();
            group.init();
            group.setElementMap(currentMap);
            appearance1.add(group);
            group.onAdded();
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentMap);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            // Each sprite looks its texture up again by name through the loader. Only
            // "default_0.tga" and "default_1.tga" are used, and which one an edge gets differs
            // from state to state.
            sprite.setTexture(textures.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(763);
            sprite.setY(385);
            group.add(sprite);
            sprite.onAdded();
            // Each sprite is finished right after it is added and announced. group.finish waits
            // until all eight are done, so no parent is finished before its children.
            sprite.finish();
            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(currentMap);
            sprite1.setHeight(4);
            sprite1.setPosition(Anchor.NORTH);
            sprite1.setTexture(textures.getTexture("default_1.tga"));
            sprite1.setWidth(5);
            sprite1.setX(456);
            sprite1.setY(485);
            group.add(sprite1);
            sprite1.onAdded();
            sprite1.finish();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(currentMap);
            sprite2.setHeight(4);
            sprite2.setPosition(Anchor.NORTH_EAST);
            sprite2.setTexture(textures.getTexture("default_1.tga"));
            sprite2.setWidth(4);
            sprite2.setX(392);
            sprite2.setY(408);
            group.add(sprite2);
            sprite2.onAdded();
            sprite2.finish();
            // The east and west edges are the tall pieces, 13 high against 4 for the corners, so
            // they span the side between the corner sprites.
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(currentMap);
            sprite3.setHeight(13);
            sprite3.setPosition(Anchor.EAST);
            sprite3.setTexture(textures.getTexture("default_0.tga"));
            sprite3.setWidth(4);
            sprite3.setX(1016);
            sprite3.setY(66);
            group.add(sprite3);
            sprite3.onAdded();
            sprite3.finish();
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(currentMap);
            sprite4.setHeight(4);
            sprite4.setPosition(Anchor.SOUTH_EAST);
            sprite4.setTexture(textures.getTexture("default_1.tga"));
            sprite4.setWidth(4);
            sprite4.setX(425);
            sprite4.setY(422);
            group.add(sprite4);
            sprite4.onAdded();
            sprite4.finish();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(currentMap);
            sprite5.setHeight(4);
            sprite5.setPosition(Anchor.SOUTH);
            sprite5.setTexture(textures.getTexture("default_1.tga"));
            sprite5.setWidth(5);
            sprite5.setX(359);
            sprite5.setY(422);
            group.add(sprite5);
            sprite5.onAdded();
            sprite5.finish();
            Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(currentMap);
            sprite6.setHeight(4);
            sprite6.setPosition(Anchor.SOUTH_WEST);
            sprite6.setTexture(textures.getTexture("default_1.tga"));
            sprite6.setWidth(4);
            sprite6.setX(392);
            sprite6.setY(415);
            group.add(sprite6);
            sprite6.onAdded();
            sprite6.finish();
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(currentMap);
            sprite7.setHeight(13);
            sprite7.setPosition(Anchor.WEST);
            sprite7.setTexture(textures.getTexture("default_0.tga"));
            sprite7.setWidth(4);
            sprite7.setX(1016);
            sprite7.setY(34);
            group.add(sprite7);
            sprite7.onAdded();
            sprite7.finish();
            // Finishing the border group here, before the scalable group is obtained, keeps the
            // two containers of this appearance from being open at the same time.
            group.finish();
            // The scalable group is enabled and marked scaled. It holds only the center sprite,
            // which is 4 wide and 1 high in this state, while the hover and pressed states use a 4
            // by 2 center.
            ScalableGroup scaledGroup1 = ScalableGroup.checkOut();
            scaledGroup1.setElementMap(currentMap);
            scaledGroup1.setEnabled(true);
            scaledGroup1.setScaled(true);
            appearance1.add(scaledGroup1);
            scaledGroup1.onAdded();
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(currentMap);
            sprite8.setHeight(1);
            sprite8.setPosition(Anchor.CENTER);
            sprite8.setTexture(textures.getTexture("default_1.tga"));
            sprite8.setWidth(4);
            sprite8.setX(49);
            sprite8.setY(548);
            scaledGroup1.add(sprite8);
            sprite8.onAdded();
            sprite8.finish();
            scaledGroup1.finish();
            // This sprite goes straight into the appearance, not into either group, after the
            // scalable group has been finished.
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(currentMap);
            sprite9.setHeight(6);
            sprite9.setPosition(Anchor.CENTER);
            // Only the three state sprites of this kind set a rotation. All three are 4 wide, 6
            // high and at x 122, and they differ only in y: 554 here, 572 for hover and 563 for
            // pressed.
            sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite9.setTexture(textures.getTexture("default_1.tga"));
            sprite9.setWidth(4);
            sprite9.setX(122);
            sprite9.setY(554);
            appearance1.add(sprite9);
            sprite9.onAdded();
            sprite9.finish();
            // The default appearance is finished before getAppearance is called for the hover
            // state, so the three state trees are built one after another and never interleave.
            appearance1.finish();
            Appearance appearance2 = ((PlacedWidget) widgetByThemeElementName).getAppearance();
            appearance2.setElementMap(currentMap);
            // Same layout as the default state: eight border sprites, a scaled center and a
            // rotated sprite. Only textures, coordinates and the center height change.
            appearance2.setState("mouseHover");
            widgetByThemeElementName.add(appearance2);
            appearance2.onAdded();
            // A new plain Group again, so the hover border sprites do not share a container with
            // the default state's group.
            Group group1 = new Group();
            group1.init();
            group1.setElementMap(currentMap);
            appearance2.add(group1);
            group1.onAdded();
            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(currentMap);
            sprite10.setHeight(4);
            sprite10.setPosition(Anchor.NORTH_WEST);
            sprite10.setTexture(textures.getTexture("default_1.tga"));
            sprite10.setWidth(4);
            sprite10.setX(1017);
            sprite10.setY(463);
            group1.add(sprite10);
            sprite10.onAdded();
            sprite10.finish();
            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(currentMap);
            sprite11.setHeight(4);
            sprite11.setPosition(Anchor.NORTH);
            sprite11.setTexture(textures.getTexture("default_0.tga"));
            sprite11.setWidth(5);
            sprite11.setX(223);
            sprite11.setY(104);
            group1.add(sprite11);
            sprite11.onAdded();
            sprite11.finish();
            Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(currentMap);
            sprite12.setHeight(4);
            sprite12.setPosition(Anchor.NORTH_EAST);
            sprite12.setTexture(textures.getTexture("default_1.tga"));
            sprite12.setWidth(4);
            sprite12.setX(763);
            sprite12.setY(399);
            group1.add(sprite12);
            sprite12.onAdded();
            sprite12.finish();
            Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(currentMap);
            sprite13.setHeight(13);
            sprite13.setPosition(Anchor.EAST);
            sprite13.setTexture(textures.getTexture("default_0.tga"));
            sprite13.setWidth(4);
            sprite13.setX(1016);
            sprite13.setY(50);
            group1.add(sprite13);
            sprite13.onAdded();
            sprite13.finish();
            Sprite sprite14 = Sprite.checkOut();
            sprite14.setElementMap(currentMap);
            sprite14.setHeight(4);
            sprite14.setPosition(Anchor.SOUTH_EAST);
            sprite14.setTexture(textures.getTexture("default_1.tga"));
            sprite14.setWidth(4);
            sprite14.setX(118);
            sprite14.setY(410);
            group1.add(sprite14);
            sprite14.onAdded();
            sprite14.finish();
            Sprite sprite15 = Sprite.checkOut();
            sprite15.setElementMap(currentMap);
            sprite15.setHeight(4);
            sprite15.setPosition(Anchor.SOUTH);
            sprite15.setTexture(textures.getTexture("default_1.tga"));
            sprite15.setWidth(5);
            sprite15.setX(590);
            sprite15.setY(776);
            group1.add(sprite15);
            sprite15.onAdded();
            sprite15.finish();
            Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(currentMap);
            sprite16.setHeight(4);
            sprite16.setPosition(Anchor.SOUTH_WEST);
            sprite16.setTexture(textures.getTexture("default_1.tga"));
            sprite16.setWidth(4);
            sprite16.setX(392);
            sprite16.setY(422);
            group1.add(sprite16);
            sprite16.onAdded();
            sprite16.finish();
            Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(currentMap);
            sprite17.setHeight(13);
            sprite17.setPosition(Anchor.WEST);
            sprite17.setTexture(textures.getTexture("default_0.tga"));
            sprite17.setWidth(4);
            sprite17.setX(485);
            sprite17.setY(42);
            group1.add(sprite17);
            sprite17.onAdded();
            sprite17.finish();
            // All eight hover border sprites are in place before this group is finished, matching
            // the default state.
            group1.finish();
            ScalableGroup scaledGroup2 = ScalableGroup.checkOut();
            scaledGroup2.setElementMap(currentMap);
            scaledGroup2.setEnabled(true);
            scaledGroup2.setScaled(true);
            appearance2.add(scaledGroup2);
            scaledGroup2.onAdded();
            Sprite sprite18 = Sprite.checkOut();
            sprite18.setElementMap(currentMap);
            // The hover center is 2 high, where the default center added as sprite8 is 1 high.
            // Both are 4 wide and anchored to CENTER.
            sprite18.setHeight(2);
            sprite18.setPosition(Anchor.CENTER);
            sprite18.setTexture(textures.getTexture("default_0.tga"));
            sprite18.setWidth(4);
            sprite18.setX(485);
            sprite18.setY(295);
            scaledGroup2.add(sprite18);
            sprite18.onAdded();
            sprite18.finish();
            scaledGroup2.finish();
            // As in the default state, the rotated sprite is added to the appearance itself after
            // the scaled center group is finished.
            Sprite sprite19 = Sprite.checkOut();
            sprite19.setElementMap(currentMap);
            sprite19.setHeight(6);
            sprite19.setPosition(Anchor.CENTER);
            sprite19.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite19.setTexture(textures.getTexture("default_1.tga"));
            sprite19.setWidth(4);
            sprite19.setX(122);
            sprite19.setY(572);
            appearance2.add(sprite19);
            sprite19.onAdded();
            sprite19.finish();
            // After this, two of the three state appearances are complete, each attached to the
            // child widget with its own state string.
            appearance2.finish();
            Appearance appearance3 = ((PlacedWidget) widgetByThemeElementName).getAppearance();
            appearance3.setElementMap(currentMap);
            // The pressed state repeats the hover layout, including the 4 by 2 center, with its
            // own texture choices and coordinates.
            appearance3.setState("pressed");
            widgetByThemeElementName.add(appearance3);
            appearance3.onAdded();
            Group group2 = new Group();
            group2.init();
            group2.setElementMap(currentMap);
            appearance3.add(group2);
            group2.onAdded();
            Sprite sprite20 = Sprite.checkOut();
            sprite20.setElementMap(currentMap);
            sprite20.setHeight(4);
            sprite20.setPosition(Anchor.NORTH_WEST);
            sprite20.setTexture(textures.getTexture("default_0.tga"));
            sprite20.setWidth(4);
            sprite20.setX(1013);
            sprite20.setY(305);
            group2.add(sprite20);
            sprite20.onAdded();
            sprite20.finish();
            Sprite sprite21 = Sprite.checkOut();
            sprite21.setElementMap(currentMap);
            sprite21.setHeight(4);
            sprite21.setPosition(Anchor.NORTH);
            sprite21.setTexture(textures.getTexture("default_1.tga"));
            sprite21.setWidth(5);
            sprite21.setX(207);
            sprite21.setY(616);
            group2.add(sprite21);
            sprite21.onAdded();
            sprite21.finish();
            Sprite sprite22 = Sprite.checkOut();
            sprite22.setElementMap(currentMap);
            sprite22.setHeight(4);
            sprite22.setPosition(Anchor.NORTH_EAST);
            sprite22.setTexture(textures.getTexture("default_1.tga"));
            sprite22.setWidth(4);
            sprite22.setX(425);
            sprite22.setY(408);
            group2.add(sprite22);
            sprite22.onAdded();
            sprite22.finish();
            Sprite sprite23 = Sprite.checkOut();
            sprite23.setElementMap(currentMap);
            sprite23.setHeight(13);
            sprite23.setPosition(Anchor.EAST);
            sprite23.setTexture(textures.getTexture("default_0.tga"));
            sprite23.setWidth(4);
            sprite23.setX(44);
            sprite23.setY(28);
            group2.add(sprite23);
            sprite23.onAdded();
            sprite23.finish();
            Sprite sprite24 = Sprite.checkOut();
            sprite24.setElementMap(currentMap);
            sprite24.setHeight(4);
            sprite24.setPosition(Anchor.SOUTH_EAST);
            sprite24.setTexture(textures.getTexture("default_1.tga"));
            sprite24.setWidth(4);
            sprite24.setX(677);
            sprite24.setY(385);
            group2.add(sprite24);
            sprite24.onAdded();
            sprite24.finish();
            Sprite sprite25 = Sprite.checkOut();
            sprite25.setElementMap(currentMap);
            sprite25.setHeight(4);
            sprite25.setPosition(Anchor.SOUTH);
            sprite25.setTexture(textures.getTexture("default_1.tga"));
            sprite25.setWidth(5);
            sprite25.setX(890);
            sprite25.setY(485);
            group2.add(sprite25);
            sprite25.onAdded();
            sprite25.finish();
            Sprite sprite26 = Sprite.checkOut();
            sprite26.setElementMap(currentMap);
            sprite26.setHeight(4);
            sprite26.setPosition(Anchor.SOUTH_WEST);
            sprite26.setTexture(textures.getTexture("default_1.tga"));
            sprite26.setWidth(4);
            sprite26.setX(31);
            sprite26.setY(375);
            group2.add(sprite26);
            sprite26.onAdded();
            sprite26.finish();
            Sprite sprite27 = Sprite.checkOut();
            sprite27.setElementMap(currentMap);
            sprite27.setHeight(13);
            sprite27.setPosition(Anchor.WEST);
            sprite27.setTexture(textures.getTexture("default_0.tga"));
            sprite27.setWidth(4);
            sprite27.setX(852);
            sprite27.setY(692);
            group2.add(sprite27);
            sprite27.onAdded();
            sprite27.finish();
            // The pressed border group closes after its eighth sprite, the west edge, as in the
            // other two states.
            group2.finish();
            ScalableGroup scaledGroup3 = ScalableGroup.checkOut();
            scaledGroup3.setElementMap(currentMap);
            scaledGroup3.setEnabled(true);
            scaledGroup3.setScaled(true);
            appearance3.add(scaledGroup3);
            scaledGroup3.onAdded();
            // Same 4 by 2 scaled center as the hover state, using "default_0.tga" like the hover
            // center, where the default state's center uses "default_1.tga".
            Sprite sprite28 = Sprite.checkOut();
            sprite28.setElementMap(currentMap);
            sprite28.setHeight(2);
            sprite28.setPosition(Anchor.CENTER);
            sprite28.setTexture(textures.getTexture("default_0.tga"));
            sprite28.setWidth(4);
            sprite28.setX(483);
            sprite28.setY(58);
            scaledGroup3.add(sprite28);
            sprite28.onAdded();
            sprite28.finish();
            scaledGroup3.finish();
            // Last of the three rotated sprites, 4 by 6 at x 122 and y 563.
            Sprite sprite29 = Sprite.checkOut();
            sprite29.setElementMap(currentMap);
            sprite29.setHeight(6);
            sprite29.setPosition(Anchor.CENTER);
            sprite29.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite29.setTexture(textures.getTexture("default_1.tga"));
            sprite29.setWidth(4);
            sprite29.setX(122);
            sprite29.setY(563);
            appearance3.add(sprite29);
            sprite29.onAdded();
            sprite29.finish();
            // After this, all three state appearances have been added to the child widget and
            // finished. The code below runs whether or not the child was found.
            appearance3.finish();
        }
        // The outer frame is one scalable group on the widget's own appearance, holding nine
        // sprites in a 3 by 3 layout. Corners are 4 wide and 3 high, north and south edges are 2
        // by 3, west and east edges are 4 by 1, and the center is 2 by 1. Unlike the button
        // states, its edges and corners sit inside the scaled group rather than in a separate
        // plain group.
        ScalableGroup scaledGroup = ScalableGroup.checkOut();
        scaledGroup.setElementMap(currentMap);
        scaledGroup.setEnabled(true);
        scaledGroup.setScaled(true);
        appearance.add(scaledGroup);
        scaledGroup.onAdded();
        // The names sprite to sprite7 can be reused because the earlier ones were declared inside
        // the if block and are out of scope here.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaledGroup.add(sprite);
        sprite.onAdded();
        sprite.finish();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(3);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(2);
        sprite1.setX(231);
        sprite1.setY(348);
        scaledGroup.add(sprite1);
        sprite1.onAdded();
        sprite1.finish();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(textures.getTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(943);
        sprite2.setY(485);
        scaledGroup.add(sprite2);
        sprite2.onAdded();
        sprite2.finish();
        // Order here is the north row, then the middle row west, center and east, then south-west
        // and south. The south-east corner is left to addCornerFrame.
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(1);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setTexture(textures.getTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(393);
        sprite3.setY(371);
        scaledGroup.add(sprite3);
        sprite3.onAdded();
        sprite3.finish();
        // The outer center is 2 wide and 1 high, the same width as the north and south edges, so
        // the middle column stays 2 wide.
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(textures.getTexture("default_1.tga"));
        sprite4.setWidth(2);
        sprite4.setX(681);
        sprite4.setY(453);
        scaledGroup.add(sprite4);
        sprite4.onAdded();
        sprite4.finish();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setTexture(textures.getTexture("default_1.tga"));
        sprite5.setWidth(4);
        sprite5.setX(1017);
        sprite5.setY(368);
        scaledGroup.add(sprite5);
        sprite5.onAdded();
        sprite5.finish();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentMap);
        sprite6.setHeight(3);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(textures.getTexture("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1000);
        sprite6.setY(614);
        scaledGroup.add(sprite6);
        sprite6.onAdded();
        sprite6.finish();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setTexture(textures.getTexture("default_1.tga"));
        sprite7.setWidth(2);
        sprite7.setX(593);
        sprite7.setY(653);
        scaledGroup.add(sprite7);
        sprite7.onAdded();
        sprite7.finish();
        // addCornerFrame reads the element map from the stack top, which at this point is
        // currentMap, and the textures field set at the start, so the ninth sprite matches the
        // other eight. Its return value is not used.
        addCornerFrame(scaledGroup);
        // The scaled group is finished only after the ninth sprite from addCornerFrame has been
        // added.
        scaledGroup.finish();
        // The outer appearance is finished last, after its scaled group. The button state
        // appearances were already finished inside the if block.
        appearance.finish();
    }

    // Adds the south-east corner sprite to the given container and returns it
    public UiElement addCornerFrame(UiElement container) {
        // Takes the map from the stack instead of a parameter, so it uses the map of the most
        // recent initialize call. With nothing pushed yet, peek throws EmptyStackException.
        ElementMap elementMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        // The container may be any UiElement. The sprite is added and announced here, but
        // finishing the container is left to the caller, as initialize does with
        // scaledGroup.finish.
        container.add(sprite);
        sprite.onAdded();
        // The sprite is finished before it is returned, so the caller receives a completed element
        // and must not set it up again.
        sprite.finish();
        // Returns the sprite as a UiElement, not the container that was passed in.
        return sprite;
    }

}
