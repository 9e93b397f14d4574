/*
 * Builds a button widget's look by attaching drawing elements to its appearance, all sharing the
 * element map passed to initialize. When a "verticalButton" widget is found, it gets three
 * appearances, with the states "default", "mouseHover" and "pressed". Each of these holds a group
 * of eight edge and corner sprites, a scaled fill with one centred sprite, and one more centred
 * sprite. The outer widget's own appearance then gets one scaled fill holding nine sprites, one
 * for each anchor from NORTH_WEST to SOUTH_EAST. Every element follows one order of calls: set the
 * element map, set its properties, attach it to its parent, apply it, add its own children, then
 * finish it.
 */
package unnamed;

import java.util.Stack;

/**
 * All work happens in initialize, which keeps the two fields below between calls.
 */
public class ButtonAppearanceRenderer implements ElementInitializer {
    /**
     * This field is the texture source for every loadTexture call in initialize. Each call to
     * initialize replaces it, so textures come from the provider passed most recently.
     */
    private TextureLoader resources;
    /**
     * Each call to initialize pushes one element map onto this stack, and this class never pops
     * it, so the stack holds one entry per call made so far.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementmap, TextureLoader resourceprovider, PlacedWidget widget) {
        // The provider is stored before any texture is needed, because every sprite below loads
        // its texture through this field rather than through the parameter.
        this.resources = resourceprovider;
        this.elementStack.push(elementmap);
        // peek returns the map pushed on the line above, so activeelementmap is the elementmap
        // argument itself, and every element built below is given that map.
        ElementMap activeelementmap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        // The appearance gets the element map before it is attached and applied. Each group, fill
        // and sprite below follows the same order.
        appearance.setElementMap(activeelementmap);
        widget.attach(appearance);
        // The outer appearance is applied here but finished only at the end of the method, after
        // the vertical button states and the outer fill are built.
        appearance.apply();
        // Passing false to the lookup, the optional vertical button is looked up by theme element
        // name from the nearest PlacedWidget ancestor. A null result skips all three of its state looks
        // and leaves only the outer fill.
        Widget widget1 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
        if(widget1 != null) {
            // The cast assumes the element found under this name is a PlacedWidget; any other widget
            // type throws ClassCastException here.
            Appearance appearance1 = ((PlacedWidget)widget1).getAppearance();
            appearance1.setElementMap(activeelementmap);
            // The state name picks which of the three looks this appearance describes. The two
            // blocks after this one repeat the same build for "mouseHover" and "pressed".
            appearance1.setState("default");
            // This appearance is attached to the vertical button, not to the outer widget, and is
            // applied only after it is attached.
            widget1.attach(appearance1);
            appearance1.apply();
            // The frame group is made with new and initialize(), unlike sprites and fills, which
            // come from the static checkOut.
            Group group = new Group();
            group.initialize();
            group.setElementMap(activeelementmap);
            // The group is attached to the state appearance and applied before any sprite is added
            // to it.
            appearance1.attach(group);
            group.apply();
            // Eight sprites follow, one per compass anchor, in the order NORTH_WEST, NORTH,
            // NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. Corners are 4 by 4, NORTH and
            // SOUTH are 5 wide by 4 high, and EAST and WEST are 4 wide by 13 high. These sizes are
            // the same in all three states.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(activeelementmap);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(resources.loadTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(763);
            sprite.setY(385);
            // Each sprite in this method is attached to its parent before apply and finished right
            // after apply, so none is changed once it has been applied.
            group.attach(sprite);
            sprite.apply();
            sprite.finish();
            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(activeelementmap);
            sprite1.setHeight(4);
            sprite1.setPosition(Anchor.NORTH);
            sprite1.setTexture(resources.loadTexture("default_1.tga"));
            sprite1.setWidth(5);
            sprite1.setX(456);
            sprite1.setY(485);
            group.attach(sprite1);
            sprite1.apply();
            sprite1.finish();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(activeelementmap);
            sprite2.setHeight(4);
            sprite2.setPosition(Anchor.NORTH_EAST);
            sprite2.setTexture(resources.loadTexture("default_1.tga"));
            sprite2.setWidth(4);
            sprite2.setX(392);
            sprite2.setY(408);
            group.attach(sprite2);
            sprite2.apply();
            sprite2.finish();
            // In the default look, the side sprites also differ in texture: EAST and WEST load
            // default_0.tga, while the corners and the NORTH and SOUTH sprites load default_1.tga.
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(activeelementmap);
            sprite3.setHeight(13);
            sprite3.setPosition(Anchor.EAST);
            sprite3.setTexture(resources.loadTexture("default_0.tga"));
            sprite3.setWidth(4);
            sprite3.setX(1016);
            sprite3.setY(66);
            group.attach(sprite3);
            sprite3.apply();
            sprite3.finish();
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(activeelementmap);
            sprite4.setHeight(4);
            sprite4.setPosition(Anchor.SOUTH_EAST);
            sprite4.setTexture(resources.loadTexture("default_1.tga"));
            sprite4.setWidth(4);
            sprite4.setX(425);
            sprite4.setY(422);
            group.attach(sprite4);
            sprite4.apply();
            sprite4.finish();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(activeelementmap);
            sprite5.setHeight(4);
            sprite5.setPosition(Anchor.SOUTH);
            sprite5.setTexture(resources.loadTexture("default_1.tga"));
            sprite5.setWidth(5);
            sprite5.setX(359);
            sprite5.setY(422);
            group.attach(sprite5);
            sprite5.apply();
            sprite5.finish();
            Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(activeelementmap);
            sprite6.setHeight(4);
            sprite6.setPosition(Anchor.SOUTH_WEST);
            sprite6.setTexture(resources.loadTexture("default_1.tga"));
            sprite6.setWidth(4);
            sprite6.setX(392);
            sprite6.setY(415);
            group.attach(sprite6);
            sprite6.apply();
            sprite6.finish();
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(activeelementmap);
            sprite7.setHeight(13);
            sprite7.setPosition(Anchor.WEST);
            sprite7.setTexture(resources.loadTexture("default_0.tga"));
            sprite7.setWidth(4);
            sprite7.setX(1016);
            sprite7.setY(34);
            group.attach(sprite7);
            sprite7.apply();
            sprite7.finish();
            // The group is finished only after all eight of its sprites have been attached,
            // applied and finished.
            group.finish();
            // The fill is enabled, scaled and attached directly to the state appearance, beside
            // the group rather than inside it.
            Fill fill = Fill.checkOut();
            fill.setElementMap(activeelementmap);
            fill.setEnabled(true);
            fill.setScaled(true);
            appearance1.attach(fill);
            fill.apply();
            // In the default look, the fill's single CENTER sprite is 4 wide by 1 high and loads
            // default_1.tga. The hover and pressed looks use height 2 and default_0.tga instead.
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(activeelementmap);
            sprite8.setHeight(1);
            sprite8.setPosition(Anchor.CENTER);
            sprite8.setTexture(resources.loadTexture("default_1.tga"));
            sprite8.setWidth(4);
            sprite8.setX(49);
            sprite8.setY(548);
            // This sprite goes into the fill, not the group, and is finished before fill.finish
            // below.
            fill.attach(sprite8);
            sprite8.apply();
            sprite8.finish();
            fill.finish();
            // This 4 by 6 CENTER sprite is attached straight to the state appearance, after the
            // fill. Its size, texture and X of 122 are the same in all three states, and only Y
            // changes: 554, 572 and 563.
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(activeelementmap);
            sprite9.setHeight(6);
            sprite9.setPosition(Anchor.CENTER);
            sprite9.setTexture(resources.loadTexture("default_1.tga"));
            sprite9.setWidth(4);
            sprite9.setX(122);
            sprite9.setY(554);
            appearance1.attach(sprite9);
            sprite9.apply();
            sprite9.finish();
            // The default appearance is finished before getAppearance is called for the next
            // state.
            appearance1.finish();
            // The hover look is built exactly like the default one, with state "mouseHover". Its
            // sprites differ only in texture choice and in their X and Y values.
            Appearance appearance2 = ((PlacedWidget)widget1).getAppearance();
            appearance2.setElementMap(activeelementmap);
            appearance2.setState("mouseHover");
            widget1.attach(appearance2);
            appearance2.apply();
            Group group1 = new Group();
            group1.initialize();
            group1.setElementMap(activeelementmap);
            appearance2.attach(group1);
            group1.apply();
            // In the hover frame, the NORTH sprite loads default_0.tga, so three frame sprites use
            // that texture (NORTH, EAST and WEST) instead of two.
            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(activeelementmap);
            sprite10.setHeight(4);
            sprite10.setPosition(Anchor.NORTH_WEST);
            sprite10.setTexture(resources.loadTexture("default_1.tga"));
            sprite10.setWidth(4);
            sprite10.setX(1017);
            sprite10.setY(463);
            group1.attach(sprite10);
            sprite10.apply();
            sprite10.finish();
            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(activeelementmap);
            sprite11.setHeight(4);
            sprite11.setPosition(Anchor.NORTH);
            sprite11.setTexture(resources.loadTexture("default_0.tga"));
            sprite11.setWidth(5);
            sprite11.setX(223);
            sprite11.setY(104);
            group1.attach(sprite11);
            sprite11.apply();
            sprite11.finish();
            Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(activeelementmap);
            sprite12.setHeight(4);
            sprite12.setPosition(Anchor.NORTH_EAST);
            sprite12.setTexture(resources.loadTexture("default_1.tga"));
            sprite12.setWidth(4);
            sprite12.setX(763);
            sprite12.setY(399);
            group1.attach(sprite12);
            sprite12.apply();
            sprite12.finish();
            Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(activeelementmap);
            sprite13.setHeight(13);
            sprite13.setPosition(Anchor.EAST);
            sprite13.setTexture(resources.loadTexture("default_0.tga"));
            sprite13.setWidth(4);
            sprite13.setX(1016);
            sprite13.setY(50);
            group1.attach(sprite13);
            sprite13.apply();
            sprite13.finish();
            Sprite sprite14 = Sprite.checkOut();
            sprite14.setElementMap(activeelementmap);
            sprite14.setHeight(4);
            sprite14.setPosition(Anchor.SOUTH_EAST);
            sprite14.setTexture(resources.loadTexture("default_1.tga"));
            sprite14.setWidth(4);
            sprite14.setX(118);
            sprite14.setY(410);
            group1.attach(sprite14);
            sprite14.apply();
            sprite14.finish();
            Sprite sprite15 = Sprite.checkOut();
            sprite15.setElementMap(activeelementmap);
            sprite15.setHeight(4);
            sprite15.setPosition(Anchor.SOUTH);
            sprite15.setTexture(resources.loadTexture("default_1.tga"));
            sprite15.setWidth(5);
            sprite15.setX(590);
            sprite15.setY(776);
            group1.attach(sprite15);
            sprite15.apply();
            sprite15.finish();
            Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(activeelementmap);
            sprite16.setHeight(4);
            sprite16.setPosition(Anchor.SOUTH_WEST);
            sprite16.setTexture(resources.loadTexture("default_1.tga"));
            sprite16.setWidth(4);
            sprite16.setX(392);
            sprite16.setY(422);
            group1.attach(sprite16);
            sprite16.apply();
            sprite16.finish();
            Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(activeelementmap);
            sprite17.setHeight(13);
            sprite17.setPosition(Anchor.WEST);
            sprite17.setTexture(resources.loadTexture("default_0.tga"));
            sprite17.setWidth(4);
            sprite17.setX(485);
            sprite17.setY(42);
            group1.attach(sprite17);
            sprite17.apply();
            sprite17.finish();
            group1.finish();
            Fill fill1 = Fill.checkOut();
            fill1.setElementMap(activeelementmap);
            fill1.setEnabled(true);
            fill1.setScaled(true);
            appearance2.attach(fill1);
            fill1.apply();
            // This sprite has height 2 and loads default_0.tga, compared with height 1 and
            // default_1.tga in the default look.
            Sprite sprite18 = Sprite.checkOut();
            sprite18.setElementMap(activeelementmap);
            sprite18.setHeight(2);
            sprite18.setPosition(Anchor.CENTER);
            sprite18.setTexture(resources.loadTexture("default_0.tga"));
            sprite18.setWidth(4);
            sprite18.setX(485);
            sprite18.setY(295);
            fill1.attach(sprite18);
            sprite18.apply();
            sprite18.finish();
            fill1.finish();
            Sprite sprite19 = Sprite.checkOut();
            sprite19.setElementMap(activeelementmap);
            sprite19.setHeight(6);
            sprite19.setPosition(Anchor.CENTER);
            sprite19.setTexture(resources.loadTexture("default_1.tga"));
            sprite19.setWidth(4);
            sprite19.setX(122);
            sprite19.setY(572);
            appearance2.attach(sprite19);
            sprite19.apply();
            sprite19.finish();
            // The hover appearance is closed here, after its group, fill and loose CENTER sprite
            // are all finished.
            appearance2.finish();
            // The pressed look repeats the same structure a third time, with state "pressed".
            Appearance appearance3 = ((PlacedWidget)widget1).getAppearance();
            appearance3.setElementMap(activeelementmap);
            appearance3.setState("pressed");
            widget1.attach(appearance3);
            appearance3.apply();
            Group group2 = new Group();
            group2.initialize();
            group2.setElementMap(activeelementmap);
            appearance3.attach(group2);
            group2.apply();
            // In the pressed frame, the NORTH_WEST corner loads default_0.tga, while NORTH goes
            // back to default_1.tga. EAST and WEST keep default_0.tga.
            Sprite sprite20 = Sprite.checkOut();
            sprite20.setElementMap(activeelementmap);
            sprite20.setHeight(4);
            sprite20.setPosition(Anchor.NORTH_WEST);
            sprite20.setTexture(resources.loadTexture("default_0.tga"));
            sprite20.setWidth(4);
            sprite20.setX(1013);
            sprite20.setY(305);
            group2.attach(sprite20);
            sprite20.apply();
            sprite20.finish();
            Sprite sprite21 = Sprite.checkOut();
            sprite21.setElementMap(activeelementmap);
            sprite21.setHeight(4);
            sprite21.setPosition(Anchor.NORTH);
            sprite21.setTexture(resources.loadTexture("default_1.tga"));
            sprite21.setWidth(5);
            sprite21.setX(207);
            sprite21.setY(616);
            group2.attach(sprite21);
            sprite21.apply();
            sprite21.finish();
            Sprite sprite22 = Sprite.checkOut();
            sprite22.setElementMap(activeelementmap);
            sprite22.setHeight(4);
            sprite22.setPosition(Anchor.NORTH_EAST);
            sprite22.setTexture(resources.loadTexture("default_1.tga"));
            sprite22.setWidth(4);
            sprite22.setX(425);
            sprite22.setY(408);
            group2.attach(sprite22);
            sprite22.apply();
            sprite22.finish();
            Sprite sprite23 = Sprite.checkOut();
            sprite23.setElementMap(activeelementmap);
            sprite23.setHeight(13);
            sprite23.setPosition(Anchor.EAST);
            sprite23.setTexture(resources.loadTexture("default_0.tga"));
            sprite23.setWidth(4);
            sprite23.setX(44);
            sprite23.setY(28);
            group2.attach(sprite23);
            sprite23.apply();
            sprite23.finish();
            Sprite sprite24 = Sprite.checkOut();
            sprite24.setElementMap(activeelementmap);
            sprite24.setHeight(4);
            sprite24.setPosition(Anchor.SOUTH_EAST);
            sprite24.setTexture(resources.loadTexture("default_1.tga"));
            sprite24.setWidth(4);
            sprite24.setX(677);
            sprite24.setY(385);
            group2.attach(sprite24);
            sprite24.apply();
            sprite24.finish();
            Sprite sprite25 = Sprite.checkOut();
            sprite25.setElementMap(activeelementmap);
            sprite25.setHeight(4);
            sprite25.setPosition(Anchor.SOUTH);
            sprite25.setTexture(resources.loadTexture("default_1.tga"));
            sprite25.setWidth(5);
            sprite25.setX(890);
            sprite25.setY(485);
            group2.attach(sprite25);
            sprite25.apply();
            sprite25.finish();
            Sprite sprite26 = Sprite.checkOut();
            sprite26.setElementMap(activeelementmap);
            sprite26.setHeight(4);
            sprite26.setPosition(Anchor.SOUTH_WEST);
            sprite26.setTexture(resources.loadTexture("default_1.tga"));
            sprite26.setWidth(4);
            sprite26.setX(31);
            sprite26.setY(375);
            group2.attach(sprite26);
            sprite26.apply();
            sprite26.finish();
            Sprite sprite27 = Sprite.checkOut();
            sprite27.setElementMap(activeelementmap);
            sprite27.setHeight(13);
            sprite27.setPosition(Anchor.WEST);
            sprite27.setTexture(resources.loadTexture("default_0.tga"));
            sprite27.setWidth(4);
            sprite27.setX(852);
            sprite27.setY(692);
            group2.attach(sprite27);
            sprite27.apply();
            sprite27.finish();
            group2.finish();
            Fill fill2 = Fill.checkOut();
            fill2.setElementMap(activeelementmap);
            fill2.setEnabled(true);
            fill2.setScaled(true);
            appearance3.attach(fill2);
            fill2.apply();
            // This centre sprite matches the hover look's centre sprite in size and texture, 4 by
            // 2 with default_0.tga; only its X and Y differ.
            Sprite sprite28 = Sprite.checkOut();
            sprite28.setElementMap(activeelementmap);
            sprite28.setHeight(2);
            sprite28.setPosition(Anchor.CENTER);
            sprite28.setTexture(resources.loadTexture("default_0.tga"));
            sprite28.setWidth(4);
            sprite28.setX(483);
            sprite28.setY(58);
            fill2.attach(sprite28);
            sprite28.apply();
            sprite28.finish();
            fill2.finish();
            Sprite sprite29 = Sprite.checkOut();
            sprite29.setElementMap(activeelementmap);
            sprite29.setHeight(6);
            sprite29.setPosition(Anchor.CENTER);
            sprite29.setTexture(resources.loadTexture("default_1.tga"));
            sprite29.setWidth(4);
            sprite29.setX(122);
            sprite29.setY(563);
            appearance3.attach(sprite29);
            sprite29.apply();
            sprite29.finish();
            // The pressed appearance is the last piece built for the vertical button. Execution
            // then continues to the outer fill whether or not the lookup found the button.
            appearance3.finish();
        }

        // This fill belongs to the outer widget's appearance and is always built, so it is
        // attached before appearance.finish on both paths.
        Fill fill3 = Fill.checkOut();
        fill3.setElementMap(activeelementmap);
        fill3.setEnabled(true);
        fill3.setScaled(true);
        appearance.attach(fill3);
        fill3.apply();
        // Nine sprites follow in a three-by-three layout, attached row by row. The top and bottom
        // rows are 3 high and the middle row (WEST, CENTER, EAST) is 1 high. The corner and side
        // columns are 4 wide and the middle column is 2 wide, so widths add up to 4 + 2 + 4 = 10
        // across and heights to 3 + 1 + 3 = 7 down.
        Sprite sprite30 = Sprite.checkOut();
        sprite30.setElementMap(activeelementmap);
        sprite30.setHeight(3);
        sprite30.setPosition(Anchor.NORTH_WEST);
        sprite30.setTexture(resources.loadTexture("default_1.tga"));
        sprite30.setWidth(4);
        sprite30.setX(1014);
        sprite30.setY(614);
        fill3.attach(sprite30);
        sprite30.apply();
        sprite30.finish();
        // NORTH is the only sprite in this fill that loads default_0.tga; the other eight load
        // default_1.tga.
        Sprite sprite31 = Sprite.checkOut();
        sprite31.setElementMap(activeelementmap);
        sprite31.setHeight(3);
        sprite31.setPosition(Anchor.NORTH);
        sprite31.setTexture(resources.loadTexture("default_0.tga"));
        sprite31.setWidth(2);
        sprite31.setX(231);
        sprite31.setY(348);
        fill3.attach(sprite31);
        sprite31.apply();
        sprite31.finish();
        Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(activeelementmap);
        sprite32.setHeight(3);
        sprite32.setPosition(Anchor.NORTH_EAST);
        sprite32.setTexture(resources.loadTexture("default_1.tga"));
        sprite32.setWidth(4);
        sprite32.setX(943);
        sprite32.setY(485);
        fill3.attach(sprite32);
        sprite32.apply();
        sprite32.finish();
        Sprite sprite33 = Sprite.checkOut();
        sprite33.setElementMap(activeelementmap);
        sprite33.setHeight(1);
        sprite33.setPosition(Anchor.WEST);
        sprite33.setTexture(resources.loadTexture("default_1.tga"));
        sprite33.setWidth(4);
        sprite33.setX(393);
        sprite33.setY(371);
        fill3.attach(sprite33);
        sprite33.apply();
        sprite33.finish();
        // The CENTER piece is the smallest sprite in this fill, 2 wide by 1 high.
        Sprite sprite34 = Sprite.checkOut();
        sprite34.setElementMap(activeelementmap);
        sprite34.setHeight(1);
        sprite34.setPosition(Anchor.CENTER);
        sprite34.setTexture(resources.loadTexture("default_1.tga"));
        sprite34.setWidth(2);
        sprite34.setX(681);
        sprite34.setY(453);
        fill3.attach(sprite34);
        sprite34.apply();
        sprite34.finish();
        Sprite sprite35 = Sprite.checkOut();
        sprite35.setElementMap(activeelementmap);
        sprite35.setHeight(1);
        sprite35.setPosition(Anchor.EAST);
        sprite35.setTexture(resources.loadTexture("default_1.tga"));
        sprite35.setWidth(4);
        sprite35.setX(1017);
        sprite35.setY(368);
        fill3.attach(sprite35);
        sprite35.apply();
        sprite35.finish();
        Sprite sprite36 = Sprite.checkOut();
        sprite36.setElementMap(activeelementmap);
        sprite36.setHeight(3);
        sprite36.setPosition(Anchor.SOUTH_WEST);
        sprite36.setTexture(resources.loadTexture("default_1.tga"));
        sprite36.setWidth(4);
        sprite36.setX(1000);
        sprite36.setY(614);
        fill3.attach(sprite36);
        sprite36.apply();
        sprite36.finish();
        Sprite sprite37 = Sprite.checkOut();
        sprite37.setElementMap(activeelementmap);
        sprite37.setHeight(3);
        sprite37.setPosition(Anchor.SOUTH);
        sprite37.setTexture(resources.loadTexture("default_1.tga"));
        sprite37.setWidth(2);
        sprite37.setX(593);
        sprite37.setY(653);
        fill3.attach(sprite37);
        sprite37.apply();
        sprite37.finish();
        Sprite sprite38 = Sprite.checkOut();
        sprite38.setElementMap(activeelementmap);
        sprite38.setHeight(3);
        sprite38.setPosition(Anchor.SOUTH_EAST);
        sprite38.setTexture(resources.loadTexture("default_1.tga"));
        sprite38.setWidth(4);
        sprite38.setX(993);
        sprite38.setY(614);
        fill3.attach(sprite38);
        sprite38.apply();
        sprite38.finish();
        // The fill is finished only after all nine of its sprites are finished.
        fill3.finish();
        // The outer appearance, applied near the start, is finished last, after the optional
        // vertical button states and this fill are built. The element map pushed at the start
        // stays on the stack.
        appearance.finish();
    }
}
