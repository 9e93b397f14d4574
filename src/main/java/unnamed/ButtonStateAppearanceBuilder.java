/*
 * Builds three visual states for a button, named "default", "mouseHover" and "pressed", and passes
 * each to the button as its own Appearance. Every state has the same shape: an ElementGroup of
 * eight border sprites, one per corner and edge anchor, then a ScaledGroup holding one centred
 * sprite, then one more centred sprite added straight to the appearance. The states differ only in
 * which texture file each sprite loads and in their fixed X and Y values. Every element goes
 * through the same steps in order: set the element map, configure, add to its parent, initialize,
 * then check in.
 */
package unnamed;

import java.util.Stack;

/**
 * Its only state is the texture loader and the stack of element maps, and each initialize call
 * sets both.
 */
public class ButtonStateAppearanceBuilder implements ElementInitializer {
    /**
     * Loader from the latest initialize call; every sprite texture in this class is fetched
     * through it.
     */
    private TextureLoader textures;
    /**
     * Grows by one map on each initialize call; nothing in this class pops it.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    public ButtonStateAppearanceBuilder() {
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget button) {
        this.textures = textureLoader;
        // Pushing and then peeking returns the map just passed in, so every element built below is
        // bound to this call's map.
        this.elementStack.push(elementMap);
        ElementMap it = this.elementStack.peek();
        // getAppearance is called once for each state, and each result gets its own state name
        // before it is added.
        Appearance appearance = button.getAppearance();
        appearance.setElementMap(it);
        appearance.setState("default");
        // The appearance is attached to the button before its initialize, and each child is
        // attached to its parent before its own initialize, so every initialize runs on an element
        // that already has a parent.
        button.add(appearance);
        appearance.initialize();
        // The border group comes from new plus setup instead of a pool checkOut, and it is still
        // checked in once all its sprites are added.
        ElementGroup group = new ElementGroup();
        group.setup();
        group.setElementMap(it);
        appearance.add(group);
        group.initialize();
        // Corner sprites are 4 by 4, top and bottom edges are 5 by 4, and left and right edges are
        // 4 by 13; all three states repeat these sizes.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(it);
        sprite.setHeight(4);
        // Anchors go clockwise from NORTH_WEST to WEST, one per border sprite, and the same order
        // is used in every state.
        sprite.setPosition(Anchor.NORTH_WEST);
        // textures.load runs once for each sprite, even when the file name repeats.
        sprite.setTexture(this.textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(385);
        group.add(sprite);
        sprite.initialize();
        // Each sprite is checked in only after it has been added to its group and initialized.
        sprite.checkIn();
        Sprite sprite1a = Sprite.checkOut();
        sprite1a.setElementMap(it);
        sprite1a.setHeight(4);
        sprite1a.setPosition(Anchor.NORTH);
        sprite1a.setTexture(this.textures.load("default_1.tga"));
        sprite1a.setWidth(5);
        sprite1a.setX(456);
        sprite1a.setY(485);
        group.add(sprite1a);
        sprite1a.initialize();
        sprite1a.checkIn();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(it);
        sprite2.setHeight(4);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(this.textures.load("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(392);
        sprite2.setY(408);
        group.add(sprite2);
        sprite2.initialize();
        sprite2.checkIn();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(it);
        sprite3.setHeight(13);
        sprite3.setPosition(Anchor.EAST);
        // The east and west edges load default_0.tga in all three states.
        sprite3.setTexture(this.textures.load("default_0.tga"));
        sprite3.setWidth(4);
        sprite3.setX(1016);
        sprite3.setY(66);
        group.add(sprite3);
        sprite3.initialize();
        sprite3.checkIn();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(it);
        sprite4.setHeight(4);
        sprite4.setPosition(Anchor.SOUTH_EAST);
        sprite4.setTexture(this.textures.load("default_1.tga"));
        sprite4.setWidth(4);
        sprite4.setX(425);
        sprite4.setY(422);
        group.add(sprite4);
        sprite4.initialize();
        sprite4.checkIn();
        Sprite sprite5a = Sprite.checkOut();
        sprite5a.setElementMap(it);
        sprite5a.setHeight(4);
        sprite5a.setPosition(Anchor.SOUTH);
        sprite5a.setTexture(this.textures.load("default_1.tga"));
        sprite5a.setWidth(5);
        sprite5a.setX(359);
        sprite5a.setY(422);
        group.add(sprite5a);
        sprite5a.initialize();
        sprite5a.checkIn();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(it);
        sprite6.setHeight(4);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(this.textures.load("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(392);
        sprite6.setY(415);
        group.add(sprite6);
        sprite6.initialize();
        sprite6.checkIn();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(it);
        sprite7.setHeight(13);
        sprite7.setPosition(Anchor.WEST);
        sprite7.setTexture(this.textures.load("default_0.tga"));
        sprite7.setWidth(4);
        sprite7.setX(1016);
        sprite7.setY(34);
        group.add(sprite7);
        sprite7.initialize();
        sprite7.checkIn();
        // Checked in only after all eight border sprites have been added to it.
        group.checkIn();
        // Enabled and marked as scaled before it is attached, and it holds only the one centred
        // sprite added next.
        ScaledGroup scaledGroup1 = ScaledGroup.checkOut();
        scaledGroup1.setElementMap(it);
        scaledGroup1.setEnabled(true);
        scaledGroup1.setScaled(true);
        appearance.add(scaledGroup1);
        scaledGroup1.initialize();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(it);
        // Height 1 in this state, while the matching centred sprite in the other two states is 2
        // tall.
        sprite8.setHeight(1);
        sprite8.setPosition(Anchor.CENTER);
        sprite8.setTexture(this.textures.load("default_1.tga"));
        sprite8.setWidth(4);
        sprite8.setX(49);
        sprite8.setY(548);
        scaledGroup1.add(sprite8);
        sprite8.initialize();
        sprite8.checkIn();
        scaledGroup1.checkIn();
        // Added straight to the appearance, outside both groups, and it is 4 by 6 in all three
        // states.
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(it);
        sprite9.setHeight(6);
        sprite9.setPosition(Anchor.CENTER);
        sprite9.setTexture(this.textures.load("default_1.tga"));
        sprite9.setWidth(4);
        sprite9.setX(122);
        sprite9.setY(554);
        appearance.add(sprite9);
        sprite9.initialize();
        sprite9.checkIn();
        // Checked in last, after both groups and the loose sprite are attached.
        appearance.checkIn();
        // The hover state repeats the default layout with other X, Y and texture choices.
        Appearance appearance10 = button.getAppearance();
        appearance10.setElementMap(it);
        appearance10.setState("mouseHover");
        button.add(appearance10);
        appearance10.initialize();
        ElementGroup group11 = new ElementGroup();
        group11.setup();
        group11.setElementMap(it);
        appearance10.add(group11);
        group11.initialize();
        Sprite sprite12 = Sprite.checkOut();
        sprite12.setElementMap(it);
        sprite12.setHeight(4);
        sprite12.setPosition(Anchor.NORTH_WEST);
        sprite12.setTexture(this.textures.load("default_1.tga"));
        sprite12.setWidth(4);
        sprite12.setX(1017);
        sprite12.setY(463);
        group11.add(sprite12);
        sprite12.initialize();
        sprite12.checkIn();
        Sprite sprite13 = Sprite.checkOut();
        sprite13.setElementMap(it);
        sprite13.setHeight(4);
        sprite13.setPosition(Anchor.NORTH);
        // In this state the top edge loads default_0.tga, where the default state loads
        // default_1.tga.
        sprite13.setTexture(this.textures.load("default_0.tga"));
        sprite13.setWidth(5);
        sprite13.setX(223);
        sprite13.setY(104);
        group11.add(sprite13);
        sprite13.initialize();
        sprite13.checkIn();
        Sprite sprite14 = Sprite.checkOut();
        sprite14.setElementMap(it);
        sprite14.setHeight(4);
        sprite14.setPosition(Anchor.NORTH_EAST);
        sprite14.setTexture(this.textures.load("default_1.tga"));
        sprite14.setWidth(4);
        sprite14.setX(763);
        sprite14.setY(399);
        group11.add(sprite14);
        sprite14.initialize();
        sprite14.checkIn();
        Sprite sprite15 = Sprite.checkOut();
        sprite15.setElementMap(it);
        sprite15.setHeight(13);
        sprite15.setPosition(Anchor.EAST);
        sprite15.setTexture(this.textures.load("default_0.tga"));
        sprite15.setWidth(4);
        sprite15.setX(1016);
        sprite15.setY(50);
        group11.add(sprite15);
        sprite15.initialize();
        sprite15.checkIn();
        Sprite sprite16 = Sprite.checkOut();
        sprite16.setElementMap(it);
        sprite16.setHeight(4);
        sprite16.setPosition(Anchor.SOUTH_EAST);
        sprite16.setTexture(this.textures.load("default_1.tga"));
        sprite16.setWidth(4);
        sprite16.setX(118);
        sprite16.setY(410);
        group11.add(sprite16);
        sprite16.initialize();
        sprite16.checkIn();
        Sprite sprite17 = Sprite.checkOut();
        sprite17.setElementMap(it);
        sprite17.setHeight(4);
        sprite17.setPosition(Anchor.SOUTH);
        sprite17.setTexture(this.textures.load("default_1.tga"));
        sprite17.setWidth(5);
        sprite17.setX(590);
        sprite17.setY(776);
        group11.add(sprite17);
        sprite17.initialize();
        sprite17.checkIn();
        Sprite sprite18 = Sprite.checkOut();
        sprite18.setElementMap(it);
        sprite18.setHeight(4);
        sprite18.setPosition(Anchor.SOUTH_WEST);
        sprite18.setTexture(this.textures.load("default_1.tga"));
        sprite18.setWidth(4);
        sprite18.setX(392);
        sprite18.setY(422);
        group11.add(sprite18);
        sprite18.initialize();
        sprite18.checkIn();
        Sprite sprite19 = Sprite.checkOut();
        sprite19.setElementMap(it);
        sprite19.setHeight(13);
        sprite19.setPosition(Anchor.WEST);
        sprite19.setTexture(this.textures.load("default_0.tga"));
        sprite19.setWidth(4);
        sprite19.setX(485);
        sprite19.setY(42);
        group11.add(sprite19);
        sprite19.initialize();
        sprite19.checkIn();
        group11.checkIn();
        ScaledGroup scaledGroup20 = ScaledGroup.checkOut();
        scaledGroup20.setElementMap(it);
        scaledGroup20.setEnabled(true);
        scaledGroup20.setScaled(true);
        appearance10.add(scaledGroup20);
        scaledGroup20.initialize();
        Sprite sprite21 = Sprite.checkOut();
        sprite21.setElementMap(it);
        sprite21.setHeight(2);
        sprite21.setPosition(Anchor.CENTER);
        // The centre sprite loads default_0.tga here and in pressed, while default loads
        // default_1.tga.
        sprite21.setTexture(this.textures.load("default_0.tga"));
        sprite21.setWidth(4);
        sprite21.setX(485);
        sprite21.setY(295);
        scaledGroup20.add(sprite21);
        sprite21.initialize();
        sprite21.checkIn();
        scaledGroup20.checkIn();
        Sprite sprite22 = Sprite.checkOut();
        sprite22.setElementMap(it);
        sprite22.setHeight(6);
        sprite22.setPosition(Anchor.CENTER);
        sprite22.setTexture(this.textures.load("default_1.tga"));
        sprite22.setWidth(4);
        sprite22.setX(122);
        sprite22.setY(572);
        appearance10.add(sprite22);
        sprite22.initialize();
        sprite22.checkIn();
        appearance10.checkIn();
        // The pressed state uses the same structure a third time.
        Appearance appearance23 = button.getAppearance();
        appearance23.setElementMap(it);
        appearance23.setState("pressed");
        button.add(appearance23);
        appearance23.initialize();
        ElementGroup group24 = new ElementGroup();
        group24.setup();
        group24.setElementMap(it);
        appearance23.add(group24);
        group24.initialize();
        Sprite sprite25 = Sprite.checkOut();
        sprite25.setElementMap(it);
        sprite25.setHeight(4);
        sprite25.setPosition(Anchor.NORTH_WEST);
        // Only in this state does the top-left corner load default_0.tga.
        sprite25.setTexture(this.textures.load("default_0.tga"));
        sprite25.setWidth(4);
        sprite25.setX(1013);
        sprite25.setY(305);
        group24.add(sprite25);
        sprite25.initialize();
        sprite25.checkIn();
        Sprite sprite26 = Sprite.checkOut();
        sprite26.setElementMap(it);
        sprite26.setHeight(4);
        sprite26.setPosition(Anchor.NORTH);
        sprite26.setTexture(this.textures.load("default_1.tga"));
        sprite26.setWidth(5);
        sprite26.setX(207);
        sprite26.setY(616);
        group24.add(sprite26);
        sprite26.initialize();
        sprite26.checkIn();
        Sprite sprite27 = Sprite.checkOut();
        sprite27.setElementMap(it);
        sprite27.setHeight(4);
        sprite27.setPosition(Anchor.NORTH_EAST);
        sprite27.setTexture(this.textures.load("default_1.tga"));
        sprite27.setWidth(4);
        sprite27.setX(425);
        sprite27.setY(408);
        group24.add(sprite27);
        sprite27.initialize();
        sprite27.checkIn();
        Sprite sprite28 = Sprite.checkOut();
        sprite28.setElementMap(it);
        sprite28.setHeight(13);
        sprite28.setPosition(Anchor.EAST);
        sprite28.setTexture(this.textures.load("default_0.tga"));
        sprite28.setWidth(4);
        sprite28.setX(44);
        sprite28.setY(28);
        group24.add(sprite28);
        sprite28.initialize();
        sprite28.checkIn();
        Sprite sprite29 = Sprite.checkOut();
        sprite29.setElementMap(it);
        sprite29.setHeight(4);
        sprite29.setPosition(Anchor.SOUTH_EAST);
        sprite29.setTexture(this.textures.load("default_1.tga"));
        sprite29.setWidth(4);
        sprite29.setX(677);
        sprite29.setY(385);
        group24.add(sprite29);
        sprite29.initialize();
        sprite29.checkIn();
        Sprite sprite30 = Sprite.checkOut();
        sprite30.setElementMap(it);
        sprite30.setHeight(4);
        sprite30.setPosition(Anchor.SOUTH);
        sprite30.setTexture(this.textures.load("default_1.tga"));
        sprite30.setWidth(5);
        sprite30.setX(890);
        sprite30.setY(485);
        group24.add(sprite30);
        sprite30.initialize();
        sprite30.checkIn();
        Sprite sprite31 = Sprite.checkOut();
        sprite31.setElementMap(it);
        sprite31.setHeight(4);
        sprite31.setPosition(Anchor.SOUTH_WEST);
        sprite31.setTexture(this.textures.load("default_1.tga"));
        sprite31.setWidth(4);
        sprite31.setX(31);
        sprite31.setY(375);
        group24.add(sprite31);
        sprite31.initialize();
        sprite31.checkIn();
        Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(it);
        sprite32.setHeight(13);
        sprite32.setPosition(Anchor.WEST);
        sprite32.setTexture(this.textures.load("default_0.tga"));
        sprite32.setWidth(4);
        sprite32.setX(852);
        sprite32.setY(692);
        group24.add(sprite32);
        sprite32.initialize();
        sprite32.checkIn();
        group24.checkIn();
        ScaledGroup scaledGroup33 = ScaledGroup.checkOut();
        scaledGroup33.setElementMap(it);
        scaledGroup33.setEnabled(true);
        scaledGroup33.setScaled(true);
        appearance23.add(scaledGroup33);
        scaledGroup33.initialize();
        Sprite sprite34 = Sprite.checkOut();
        sprite34.setElementMap(it);
        sprite34.setHeight(2);
        sprite34.setPosition(Anchor.CENTER);
        sprite34.setTexture(this.textures.load("default_0.tga"));
        sprite34.setWidth(4);
        sprite34.setX(483);
        sprite34.setY(58);
        scaledGroup33.add(sprite34);
        sprite34.initialize();
        sprite34.checkIn();
        scaledGroup33.checkIn();
        Sprite sprite35 = Sprite.checkOut();
        sprite35.setElementMap(it);
        sprite35.setHeight(6);
        sprite35.setPosition(Anchor.CENTER);
        sprite35.setTexture(this.textures.load("default_1.tga"));
        sprite35.setWidth(4);
        sprite35.setX(122);
        sprite35.setY(563);
        appearance23.add(sprite35);
        sprite35.initialize();
        sprite35.checkIn();
        // Ends the third state; by now button.add has received all three appearances.
        appearance23.checkIn();
    }
}
