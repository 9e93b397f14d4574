/*
 * Builds a widget's skin from fixed settings. It binds the given element map to the parent
 * widget's appearance. If the widget has a child with the theme element name "verticalButton", it
 * gives that child three appearance states ("default", "mouseHover", "pressed"). Each state is
 * made of a group of eight border sprites, a scaled frame holding one center sprite, and one more
 * center sprite. It then attaches a nine-sprite scaled frame to the widget's own appearance. Every
 * element shares the one element map and gets its textures from the loader passed in. Each element
 * follows the same order: obtain it, set its map and properties, attach it to its parent,
 * initialize it, and close it once its own children are done.
 */
package unnamed;

import java.util.Stack;

public class ButtonSkinBuilder11 implements ElementInitializer {

    /**
     * Set at the start of every initialize call and read by each texture load below, so it must be
     * assigned before the first sprite is built.
     */
    private TextureLoader textureSource;
    /**
     * Each initialize call pushes the map it receives; nothing here pops it, so the map on top is
     * always the latest param.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap param, TextureLoader textureLoader, PlacedWidget parentWidget) {
        // Stored first because every textureSource.load call in this method depends on it.
        this.textureSource = textureLoader;
        elementStack.push(param);
        // peek returns the map just pushed, so elementmap is the same object as param for the rest
        // of the method.
        ElementMap elementmap = elementStack.peek();

        // The appearance has to be attached to the widget before initialize, and before the child
        // lookup below, which walks up from the appearance to find its PlacedWidget parent.
        Appearance appearance = parentWidget.getAppearance();
        appearance.setElementMap(elementmap);
        parentWidget.attach(appearance);
        appearance.initialize();

        // The optional vertical button gets its own skin for the default, hover and pressed states
        Widget verticalButton = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("verticalButton", false);
        // When no child has that theme element name the lookup gives null and the whole
        // three-state block is skipped; only the widget's own frame below is built.
        if (verticalButton != null) {
            // The found child is cast to PlacedWidget to reach its appearance; a child of another
            // type would throw ClassCastException here.
            Appearance appearance1 = ((PlacedWidget) verticalButton).getAppearance();
            appearance1.setElementMap(elementmap);
            // The state name is set before attach and initialize, like the element map, so both
            // are in place when those calls run.
            appearance1.setState("default");
            verticalButton.attach(appearance1);
            appearance1.initialize();

            // The group is created with new and prepare rather than checkOut, and prepare runs
            // before its element map is set.
            Group group = new Group();
            group.prepare();
            group.setElementMap(elementmap);
            appearance1.attach(group);
            group.initialize();

            // Eight border sprites follow in the order NW, N, NE, E, SE, S, SW, W; corners are 4
            // by 4, the north and south edges 5 wide by 4 tall, and the east and west edges 4 wide
            // by 13 tall.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementmap);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(763);
            sprite.setY(385);
            group.attach(sprite);
            sprite.initialize();
            // Each sprite is closed right after its initialize, while the group stays open until
            // all eight sprites are attached.
            sprite.close();
            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(elementmap);
            sprite1.setHeight(4);
            sprite1.setPosition(Anchor.NORTH);
            sprite1.setTexture(textureSource.load("default_1.tga"));
            sprite1.setWidth(5);
            sprite1.setX(456);
            sprite1.setY(485);
            group.attach(sprite1);
            sprite1.initialize();
            sprite1.close();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementmap);
            sprite2.setHeight(4);
            sprite2.setPosition(Anchor.NORTH_EAST);
            sprite2.setTexture(textureSource.load("default_1.tga"));
            sprite2.setWidth(4);
            sprite2.setX(392);
            sprite2.setY(408);
            group.attach(sprite2);
            sprite2.initialize();
            sprite2.close();
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementmap);
            sprite3.setHeight(13);
            sprite3.setPosition(Anchor.EAST);
            sprite3.setTexture(textureSource.load("default_0.tga"));
            sprite3.setWidth(4);
            sprite3.setX(1016);
            sprite3.setY(66);
            group.attach(sprite3);
            sprite3.initialize();
            sprite3.close();
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementmap);
            sprite4.setHeight(4);
            sprite4.setPosition(Anchor.SOUTH_EAST);
            sprite4.setTexture(textureSource.load("default_1.tga"));
            sprite4.setWidth(4);
            sprite4.setX(425);
            sprite4.setY(422);
            group.attach(sprite4);
            sprite4.initialize();
            sprite4.close();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementmap);
            sprite5.setHeight(4);
            sprite5.setPosition(Anchor.SOUTH);
            sprite5.setTexture(textureSource.load("default_1.tga"));
            sprite5.setWidth(5);
            sprite5.setX(359);
            sprite5.setY(422);
            group.attach(sprite5);
            sprite5.initialize();
            sprite5.close();
            Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(elementmap);
            sprite6.setHeight(4);
            sprite6.setPosition(Anchor.SOUTH_WEST);
            sprite6.setTexture(textureSource.load("default_1.tga"));
            sprite6.setWidth(4);
            sprite6.setX(392);
            sprite6.setY(415);
            group.attach(sprite6);
            sprite6.initialize();
            sprite6.close();
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementmap);
            sprite7.setHeight(13);
            sprite7.setPosition(Anchor.WEST);
            sprite7.setTexture(textureSource.load("default_0.tga"));
            sprite7.setWidth(4);
            sprite7.setX(1016);
            sprite7.setY(34);
            group.attach(sprite7);
            sprite7.initialize();
            sprite7.close();
            // Closed only after the eighth sprite, so every border piece is attached before the
            // group is finished.
            group.close();

            // An enabled, scaled frame that holds a single center sprite, 4 wide by 1 tall in this
            // state.
            Frame frame1 = Frame.checkOut();
            frame1.setElementMap(elementmap);
            frame1.setEnabled(true);
            frame1.setScaled(true);
            appearance1.attach(frame1);
            frame1.initialize();
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementmap);
            sprite8.setHeight(1);
            sprite8.setPosition(Anchor.CENTER);
            sprite8.setTexture(textureSource.load("default_1.tga"));
            sprite8.setWidth(4);
            sprite8.setX(49);
            sprite8.setY(548);
            frame1.attach(sprite8);
            sprite8.initialize();
            sprite8.close();
            // The frame is closed after its only sprite is attached.
            frame1.close();

            // This 4 by 6 center sprite is attached straight to the appearance, not to the frame,
            // and only after the frame is closed.
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementmap);
            sprite9.setHeight(6);
            sprite9.setPosition(Anchor.CENTER);
            sprite9.setTexture(textureSource.load("default_1.tga"));
            sprite9.setWidth(4);
            sprite9.setX(122);
            sprite9.setY(554);
            appearance1.attach(sprite9);
            sprite9.initialize();
            sprite9.close();
            // The default appearance is closed only once its group, frame and extra sprite are all
            // attached; the hover state is built next.
            appearance1.close();
            // The hover state has the same layout as the default one: eight border sprites, a
            // frame with one center sprite, and a 4 by 6 center sprite.
            Appearance appearance2 = ((PlacedWidget) verticalButton).getAppearance();
            appearance2.setElementMap(elementmap);
            appearance2.setState("mouseHover");
            verticalButton.attach(appearance2);
            appearance2.initialize();

            Group group1 = new Group();
            group1.prepare();
            group1.setElementMap(elementmap);
            appearance2.attach(group1);
            group1.initialize();

            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(elementmap);
            sprite10.setHeight(4);
            sprite10.setPosition(Anchor.NORTH_WEST);
            sprite10.setTexture(textureSource.load("default_1.tga"));
            sprite10.setWidth(4);
            sprite10.setX(1017);
            sprite10.setY(463);
            group1.attach(sprite10);
            sprite10.initialize();
            sprite10.close();
            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(elementmap);
            sprite11.setHeight(4);
            sprite11.setPosition(Anchor.NORTH);
            // Unlike the default state, the north edge here loads default_0.tga instead of
            // default_1.tga.
            sprite11.setTexture(textureSource.load("default_0.tga"));
            sprite11.setWidth(5);
            sprite11.setX(223);
            sprite11.setY(104);
            group1.attach(sprite11);
            sprite11.initialize();
            sprite11.close();
            Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(elementmap);
            sprite12.setHeight(4);
            sprite12.setPosition(Anchor.NORTH_EAST);
            sprite12.setTexture(textureSource.load("default_1.tga"));
            sprite12.setWidth(4);
            sprite12.setX(763);
            sprite12.setY(399);
            group1.attach(sprite12);
            sprite12.initialize();
            sprite12.close();
            Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(elementmap);
            sprite13.setHeight(13);
            sprite13.setPosition(Anchor.EAST);
            sprite13.setTexture(textureSource.load("default_0.tga"));
            sprite13.setWidth(4);
            sprite13.setX(1016);
            sprite13.setY(50);
            group1.attach(sprite13);
            sprite13.initialize();
            sprite13.close();
            Sprite sprite14 = Sprite.checkOut();
            sprite14.setElementMap(elementmap);
            sprite14.setHeight(4);
            sprite14.setPosition(Anchor.SOUTH_EAST);
            sprite14.setTexture(textureSource.load("default_1.tga"));
            sprite14.setWidth(4);
            sprite14.setX(118);
            sprite14.setY(410);
            group1.attach(sprite14);
            sprite14.initialize();
            sprite14.close();
            Sprite sprite15 = Sprite.checkOut();
            sprite15.setElementMap(elementmap);
            sprite15.setHeight(4);
            sprite15.setPosition(Anchor.SOUTH);
            sprite15.setTexture(textureSource.load("default_1.tga"));
            sprite15.setWidth(5);
            sprite15.setX(590);
            sprite15.setY(776);
            group1.attach(sprite15);
            sprite15.initialize();
            sprite15.close();
            Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(elementmap);
            sprite16.setHeight(4);
            sprite16.setPosition(Anchor.SOUTH_WEST);
            sprite16.setTexture(textureSource.load("default_1.tga"));
            sprite16.setWidth(4);
            sprite16.setX(392);
            sprite16.setY(422);
            group1.attach(sprite16);
            sprite16.initialize();
            sprite16.close();
            Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(elementmap);
            sprite17.setHeight(13);
            sprite17.setPosition(Anchor.WEST);
            sprite17.setTexture(textureSource.load("default_0.tga"));
            sprite17.setWidth(4);
            sprite17.setX(485);
            sprite17.setY(42);
            group1.attach(sprite17);
            sprite17.initialize();
            sprite17.close();
            group1.close();

            Frame frame2 = Frame.checkOut();
            frame2.setElementMap(elementmap);
            frame2.setEnabled(true);
            frame2.setScaled(true);
            appearance2.attach(frame2);
            // The frame in this state holds a center sprite 2 tall rather than the 1 used in the
            // default state.
            frame2.initialize();
            Sprite sprite18 = Sprite.checkOut();
            sprite18.setElementMap(elementmap);
            sprite18.setHeight(2);
            sprite18.setPosition(Anchor.CENTER);
            sprite18.setTexture(textureSource.load("default_0.tga"));
            sprite18.setWidth(4);
            sprite18.setX(485);
            sprite18.setY(295);
            frame2.attach(sprite18);
            sprite18.initialize();
            sprite18.close();
            frame2.close();

            Sprite sprite19 = Sprite.checkOut();
            sprite19.setElementMap(elementmap);
            sprite19.setHeight(6);
            sprite19.setPosition(Anchor.CENTER);
            sprite19.setTexture(textureSource.load("default_1.tga"));
            sprite19.setWidth(4);
            sprite19.setX(122);
            sprite19.setY(572);
            appearance2.attach(sprite19);
            sprite19.initialize();
            sprite19.close();
            // Closes the hover appearance before the pressed state is taken from the same button.
            appearance2.close();
            // The pressed state repeats the hover layout, including a center frame sprite 2 tall.
            Appearance appearance3 = ((PlacedWidget) verticalButton).getAppearance();
            appearance3.setElementMap(elementmap);
            appearance3.setState("pressed");
            verticalButton.attach(appearance3);
            appearance3.initialize();

            Group group2 = new Group();
            group2.prepare();
            group2.setElementMap(elementmap);
            appearance3.attach(group2);
            group2.initialize();

            Sprite sprite20 = Sprite.checkOut();
            sprite20.setElementMap(elementmap);
            sprite20.setHeight(4);
            sprite20.setPosition(Anchor.NORTH_WEST);
            // In this state the north-west corner, not the north edge, loads default_0.tga.
            sprite20.setTexture(textureSource.load("default_0.tga"));
            sprite20.setWidth(4);
            sprite20.setX(1013);
            sprite20.setY(305);
            group2.attach(sprite20);
            sprite20.initialize();
            sprite20.close();
            Sprite sprite21 = Sprite.checkOut();
            sprite21.setElementMap(elementmap);
            sprite21.setHeight(4);
            sprite21.setPosition(Anchor.NORTH);
            sprite21.setTexture(textureSource.load("default_1.tga"));
            sprite21.setWidth(5);
            sprite21.setX(207);
            sprite21.setY(616);
            group2.attach(sprite21);
            sprite21.initialize();
            sprite21.close();
            Sprite sprite22 = Sprite.checkOut();
            sprite22.setElementMap(elementmap);
            sprite22.setHeight(4);
            sprite22.setPosition(Anchor.NORTH_EAST);
            sprite22.setTexture(textureSource.load("default_1.tga"));
            sprite22.setWidth(4);
            sprite22.setX(425);
            sprite22.setY(408);
            group2.attach(sprite22);
            sprite22.initialize();
            sprite22.close();
            Sprite sprite23 = Sprite.checkOut();
            sprite23.setElementMap(elementmap);
            sprite23.setHeight(13);
            sprite23.setPosition(Anchor.EAST);
            sprite23.setTexture(textureSource.load("default_0.tga"));
            sprite23.setWidth(4);
            sprite23.setX(44);
            sprite23.setY(28);
            group2.attach(sprite23);
            sprite23.initialize();
            sprite23.close();
            Sprite sprite24 = Sprite.checkOut();
            sprite24.setElementMap(elementmap);
            sprite24.setHeight(4);
            sprite24.setPosition(Anchor.SOUTH_EAST);
            sprite24.setTexture(textureSource.load("default_1.tga"));
            sprite24.setWidth(4);
            sprite24.setX(677);
            sprite24.setY(385);
            group2.attach(sprite24);
            sprite24.initialize();
            sprite24.close();
            Sprite sprite25 = Sprite.checkOut();
            sprite25.setElementMap(elementmap);
            sprite25.setHeight(4);
            sprite25.setPosition(Anchor.SOUTH);
            sprite25.setTexture(textureSource.load("default_1.tga"));
            sprite25.setWidth(5);
            sprite25.setX(890);
            sprite25.setY(485);
            group2.attach(sprite25);
            sprite25.initialize();
            sprite25.close();
            Sprite sprite26 = Sprite.checkOut();
            sprite26.setElementMap(elementmap);
            sprite26.setHeight(4);
            sprite26.setPosition(Anchor.SOUTH_WEST);
            sprite26.setTexture(textureSource.load("default_1.tga"));
            sprite26.setWidth(4);
            sprite26.setX(31);
            sprite26.setY(375);
            group2.attach(sprite26);
            sprite26.initialize();
            sprite26.close();
            Sprite sprite27 = Sprite.checkOut();
            sprite27.setElementMap(elementmap);
            sprite27.setHeight(13);
            sprite27.setPosition(Anchor.WEST);
            sprite27.setTexture(textureSource.load("default_0.tga"));
            sprite27.setWidth(4);
            sprite27.setX(852);
            sprite27.setY(692);
            group2.attach(sprite27);
            sprite27.initialize();
            sprite27.close();
            group2.close();

            Frame frame3 = Frame.checkOut();
            frame3.setElementMap(elementmap);
            frame3.setEnabled(true);
            frame3.setScaled(true);
            appearance3.attach(frame3);
            // Scaled frame with one 4 by 2 center sprite that loads default_0.tga, as in the hover
            // state.
            frame3.initialize();
            Sprite sprite28 = Sprite.checkOut();
            sprite28.setElementMap(elementmap);
            sprite28.setHeight(2);
            sprite28.setPosition(Anchor.CENTER);
            sprite28.setTexture(textureSource.load("default_0.tga"));
            sprite28.setWidth(4);
            sprite28.setX(483);
            sprite28.setY(58);
            frame3.attach(sprite28);
            sprite28.initialize();
            sprite28.close();
            frame3.close();

            Sprite sprite29 = Sprite.checkOut();
            sprite29.setElementMap(elementmap);
            sprite29.setHeight(6);
            sprite29.setPosition(Anchor.CENTER);
            sprite29.setTexture(textureSource.load("default_1.tga"));
            sprite29.setWidth(4);
            sprite29.setX(122);
            sprite29.setY(563);
            appearance3.attach(sprite29);
            sprite29.initialize();
            sprite29.close();
            // Last of the three states; after this the optional block ends and control joins the
            // path taken when no vertical button exists.
            appearance3.close();
        }

        // Nine-part frame of the widget itself
        Frame frame1 = Frame.checkOut();
        // Built whether or not the vertical button exists, and attached to the main appearance,
        // which is still open from its initialize above.
        frame1.setElementMap(elementmap);
        frame1.setEnabled(true);
        frame1.setScaled(true);
        appearance.attach(frame1);
        frame1.initialize();
        // Nine sprites in row order NW, N, NE, W, CENTER, E, SW, S, SE: corners are 4 by 3, north
        // and south edges 2 by 3, west and east edges 4 by 1, and the center 2 by 1.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementmap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureSource.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        frame1.attach(sprite);
        sprite.initialize();
        sprite.close();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementmap);
        sprite1.setHeight(3);
        sprite1.setPosition(Anchor.NORTH);
        // The north edge is the only part of this frame that loads default_0.tga; the other eight
        // load default_1.tga.
        sprite1.setTexture(textureSource.load("default_0.tga"));
        sprite1.setWidth(2);
        sprite1.setX(231);
        sprite1.setY(348);
        frame1.attach(sprite1);
        sprite1.initialize();
        sprite1.close();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementmap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(textureSource.load("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(943);
        sprite2.setY(485);
        frame1.attach(sprite2);
        sprite2.initialize();
        sprite2.close();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementmap);
        sprite3.setHeight(1);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setTexture(textureSource.load("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(393);
        sprite3.setY(371);
        frame1.attach(sprite3);
        sprite3.initialize();
        sprite3.close();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementmap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(textureSource.load("default_1.tga"));
        sprite4.setWidth(2);
        sprite4.setX(681);
        sprite4.setY(453);
        frame1.attach(sprite4);
        sprite4.initialize();
        sprite4.close();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementmap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setTexture(textureSource.load("default_1.tga"));
        sprite5.setWidth(4);
        sprite5.setX(1017);
        sprite5.setY(368);
        frame1.attach(sprite5);
        sprite5.initialize();
        sprite5.close();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementmap);
        sprite6.setHeight(3);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(textureSource.load("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1000);
        sprite6.setY(614);
        frame1.attach(sprite6);
        sprite6.initialize();
        sprite6.close();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementmap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setTexture(textureSource.load("default_1.tga"));
        sprite7.setWidth(2);
        sprite7.setX(593);
        sprite7.setY(653);
        frame1.attach(sprite7);
        sprite7.initialize();
        sprite7.close();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementmap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH_EAST);
        sprite8.setTexture(textureSource.load("default_1.tga"));
        sprite8.setWidth(4);
        sprite8.setX(993);
        sprite8.setY(614);
        frame1.attach(sprite8);
        sprite8.initialize();
        sprite8.close();
        // The frame is closed after its ninth sprite, so all nine parts are attached before it is
        // finished.
        frame1.close();
        // The main appearance is closed last, after the vertical-button states that were built
        // between its initialize and this call.
        appearance.close();
    }
}
