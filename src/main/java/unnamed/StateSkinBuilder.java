/*
 * Builds a widget's skin in one initialize call by assembling three state appearances in turn,
 * each added to the widget and each laid out the same way: a Group of eight sprites anchored at
 * the four corners and four edges, a scaled element wrapping one centered sprite, and one more
 * centered sprite added directly. Every element gets the same element map, and each is added to
 * its parent, then told onAttach, then has its own children built, and last gets onChildrenAdded.
 * The three states differ only in the textures, heights and X and Y values of their sprites.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the "default", "mouseHover" and "pressed" appearances of a widget.
 */
public class StateSkinBuilder implements ElementInitializer {

    /**
     * Texture loader from the latest initialize call; it is replaced on each call and used for
     * every getTexture lookup in that call.
     */
    private TextureLoader textures;
    /**
     * Each initialize call pushes its map here and reads it straight back with peek; no method in
     * this class pops it.
     */
    private Stack<ElementMap> elementStack;

    /**
     * Only the map stack is created here; textures stays null until initialize assigns it.
     */
    public StateSkinBuilder() {
        this.elementStack = new Stack<>();
    }

    /**
     * Builds the states in a fixed order, default, mouseHover, then pressed, and closes each one
     * with onChildrenAdded before the next begins. A null widget throws NullPointerException at
     * getAppearance, and a null loader throws at the first getTexture call.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget) {
        this.textures = textures;
        this.elementStack.push(map);

        // peek returns the map pushed on the line above, so elementMap is always the argument map,
        // and it is the one map given to every element below.
        ElementMap elementMap = this.elementStack.peek();

        // Default state: the appearance is added to the widget and told onAttach before any child
        // is added, the same order used for every element in this method.
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttach();

        // Border group, whose eight sprites are added clockwise from the top-left corner,
        // NORTH_WEST through WEST.
        final Group mainGroup = new Group();
        // setup runs before the map is set or the group is attached, and the other two groups
        // follow the same order.
        mainGroup.setup();
        mainGroup.setElementMap(elementMap);
        appearance.addChild(mainGroup);
        mainGroup.onAttach();

        // Each sprite is taken from Sprite.checkOut and fully configured before being added to its
        // parent.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        // Corner pieces in every state are 4 by 4, while top and bottom edge pieces are 5 wide and
        // 4 high.
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        // X and Y are literal values per sprite with no shared base, so moving one piece means
        // editing its own pair.
        sprite.setX(763);
        sprite.setY(385);
        mainGroup.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();

        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        sprite2.setHeight(4);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(this.textures.getTexture("default_1.tga"));
        sprite2.setWidth(5);
        sprite2.setX(456);
        sprite2.setY(485);
        mainGroup.addChild(sprite2);
        sprite2.onAttach();
        sprite2.onChildrenAdded();

        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        sprite3.setHeight(4);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(this.textures.getTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(392);
        sprite3.setY(408);
        mainGroup.addChild(sprite3);
        sprite3.onAttach();
        sprite3.onChildrenAdded();

        // Side pieces at EAST and WEST are taller, 13 high and 4 wide, and in all three states
        // they take default_0.tga.
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        sprite4.setHeight(13);
        sprite4.setPosition(Anchor.EAST);
        sprite4.setTexture(this.textures.getTexture("default_0.tga"));
        sprite4.setWidth(4);
        sprite4.setX(1016);
        sprite4.setY(66);
        mainGroup.addChild(sprite4);
        sprite4.onAttach();
        sprite4.onChildrenAdded();

        final Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap);
        sprite5.setHeight(4);
        sprite5.setPosition(Anchor.SOUTH_EAST);
        sprite5.setTexture(this.textures.getTexture("default_1.tga"));
        sprite5.setWidth(4);
        sprite5.setX(425);
        sprite5.setY(422);
        mainGroup.addChild(sprite5);
        sprite5.onAttach();
        sprite5.onChildrenAdded();

        final Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        sprite6.setHeight(4);
        sprite6.setPosition(Anchor.SOUTH);
        sprite6.setTexture(this.textures.getTexture("default_1.tga"));
        sprite6.setWidth(5);
        sprite6.setX(359);
        sprite6.setY(422);
        mainGroup.addChild(sprite6);
        sprite6.onAttach();
        sprite6.onChildrenAdded();

        final Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap);
        sprite7.setHeight(4);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(this.textures.getTexture("default_1.tga"));
        sprite7.setWidth(4);
        sprite7.setX(392);
        sprite7.setY(415);
        mainGroup.addChild(sprite7);
        sprite7.onAttach();
        sprite7.onChildrenAdded();

        final Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap);
        sprite8.setHeight(13);
        sprite8.setPosition(Anchor.WEST);
        sprite8.setTexture(this.textures.getTexture("default_0.tga"));
        sprite8.setWidth(4);
        sprite8.setX(1016);
        sprite8.setY(34);
        mainGroup.addChild(sprite8);
        sprite8.onAttach();
        sprite8.onChildrenAdded();

        // The group is closed only after all eight sprites have finished their own onAttach and
        // onChildrenAdded calls.
        mainGroup.onChildrenAdded();

        // A ScaledElement, also taken from checkOut, enabled and set to scale, is added directly
        // to the appearance next to the group and wraps one centered sprite.
        final ScaledElement sprite9 = ScaledElement.checkOut();
        sprite9.setElementMap(elementMap);
        sprite9.setEnabled(true);
        sprite9.setScaled(true);
        appearance.addChild(sprite9);
        sprite9.onAttach();

        // In the default state this centered sprite is 1 high with default_1.tga, while the other
        // two states use 2 high with default_0.tga.
        final Sprite sprite10 = Sprite.checkOut();
        sprite10.setElementMap(elementMap);
        sprite10.setHeight(1);
        sprite10.setPosition(Anchor.CENTER);
        sprite10.setTexture(this.textures.getTexture("default_1.tga"));
        sprite10.setWidth(4);
        sprite10.setX(49);
        sprite10.setY(548);
        sprite9.addChild(sprite10);
        sprite10.onAttach();
        sprite10.onChildrenAdded();

        // The scaled element is closed only after its single child.
        sprite9.onChildrenAdded();

        // A centered 4 by 6 sprite added directly to the appearance, outside the scaled element;
        // all three states have one at X 122, differing only in Y: 554, 572 and 563.
        final Sprite sprite11 = Sprite.checkOut();
        sprite11.setElementMap(elementMap);
        sprite11.setHeight(6);
        sprite11.setPosition(Anchor.CENTER);
        sprite11.setTexture(this.textures.getTexture("default_1.tga"));
        sprite11.setWidth(4);
        sprite11.setX(122);
        sprite11.setY(554);
        appearance.addChild(sprite11);
        sprite11.onAttach();
        sprite11.onChildrenAdded();

        // Closing the appearance last means it gets onChildrenAdded after its group, scaled
        // element and loose sprite have all been closed.
        appearance.onChildrenAdded();

        // The mouseHover state is built with the same layout and call order; getAppearance is
        // called again here rather than the default state's variable being reused.
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(elementMap);
        appearance2.setState("mouseHover");
        widget.addChild(appearance2);
        appearance2.onAttach();

        final Group mainGroup2 = new Group();
        mainGroup2.setup();
        mainGroup2.setElementMap(elementMap);
        appearance2.addChild(mainGroup2);
        mainGroup2.onAttach();

        final Sprite sprite12 = Sprite.checkOut();
        sprite12.setElementMap(elementMap);
        sprite12.setHeight(4);
        sprite12.setPosition(Anchor.NORTH_WEST);
        sprite12.setTexture(this.textures.getTexture("default_1.tga"));
        sprite12.setWidth(4);
        sprite12.setX(1017);
        sprite12.setY(463);
        mainGroup2.addChild(sprite12);
        sprite12.onAttach();
        sprite12.onChildrenAdded();

        // In the hover border this NORTH piece takes default_0.tga, while the NORTH pieces of the
        // other two states use default_1.tga.
        final Sprite sprite13 = Sprite.checkOut();
        sprite13.setElementMap(elementMap);
        sprite13.setHeight(4);
        sprite13.setPosition(Anchor.NORTH);
        sprite13.setTexture(this.textures.getTexture("default_0.tga"));
        sprite13.setWidth(5);
        sprite13.setX(223);
        sprite13.setY(104);
        mainGroup2.addChild(sprite13);
        sprite13.onAttach();
        sprite13.onChildrenAdded();

        final Sprite sprite14 = Sprite.checkOut();
        sprite14.setElementMap(elementMap);
        sprite14.setHeight(4);
        sprite14.setPosition(Anchor.NORTH_EAST);
        sprite14.setTexture(this.textures.getTexture("default_1.tga"));
        sprite14.setWidth(4);
        sprite14.setX(763);
        sprite14.setY(399);
        mainGroup2.addChild(sprite14);
        sprite14.onAttach();
        sprite14.onChildrenAdded();

        final Sprite sprite15 = Sprite.checkOut();
        sprite15.setElementMap(elementMap);
        sprite15.setHeight(13);
        sprite15.setPosition(Anchor.EAST);
        sprite15.setTexture(this.textures.getTexture("default_0.tga"));
        sprite15.setWidth(4);
        sprite15.setX(1016);
        sprite15.setY(50);
        mainGroup2.addChild(sprite15);
        sprite15.onAttach();
        sprite15.onChildrenAdded();

        final Sprite sprite16 = Sprite.checkOut();
        sprite16.setElementMap(elementMap);
        sprite16.setHeight(4);
        sprite16.setPosition(Anchor.SOUTH_EAST);
        sprite16.setTexture(this.textures.getTexture("default_1.tga"));
        sprite16.setWidth(4);
        sprite16.setX(118);
        sprite16.setY(410);
        mainGroup2.addChild(sprite16);
        sprite16.onAttach();
        sprite16.onChildrenAdded();

        final Sprite sprite17 = Sprite.checkOut();
        sprite17.setElementMap(elementMap);
        sprite17.setHeight(4);
        sprite17.setPosition(Anchor.SOUTH);
        sprite17.setTexture(this.textures.getTexture("default_1.tga"));
        sprite17.setWidth(5);
        sprite17.setX(590);
        sprite17.setY(776);
        mainGroup2.addChild(sprite17);
        sprite17.onAttach();
        sprite17.onChildrenAdded();

        final Sprite sprite18 = Sprite.checkOut();
        sprite18.setElementMap(elementMap);
        sprite18.setHeight(4);
        sprite18.setPosition(Anchor.SOUTH_WEST);
        sprite18.setTexture(this.textures.getTexture("default_1.tga"));
        sprite18.setWidth(4);
        sprite18.setX(392);
        sprite18.setY(422);
        mainGroup2.addChild(sprite18);
        sprite18.onAttach();
        sprite18.onChildrenAdded();

        final Sprite sprite19 = Sprite.checkOut();
        sprite19.setElementMap(elementMap);
        sprite19.setHeight(13);
        sprite19.setPosition(Anchor.WEST);
        sprite19.setTexture(this.textures.getTexture("default_0.tga"));
        sprite19.setWidth(4);
        sprite19.setX(485);
        sprite19.setY(42);
        mainGroup2.addChild(sprite19);
        sprite19.onAttach();
        sprite19.onChildrenAdded();

        // The hover group is closed after its eight sprites, matching the default state.
        mainGroup2.onChildrenAdded();

        // Scaled element for hover; its centered child is 2 high with default_0.tga, whereas the
        // default state's child is 1 high with default_1.tga.
        final ScaledElement sprite20 = ScaledElement.checkOut();
        sprite20.setElementMap(elementMap);
        sprite20.setEnabled(true);
        sprite20.setScaled(true);
        appearance2.addChild(sprite20);
        sprite20.onAttach();

        final Sprite sprite21 = Sprite.checkOut();
        sprite21.setElementMap(elementMap);
        sprite21.setHeight(2);
        sprite21.setPosition(Anchor.CENTER);
        sprite21.setTexture(this.textures.getTexture("default_0.tga"));
        sprite21.setWidth(4);
        sprite21.setX(485);
        sprite21.setY(295);
        sprite20.addChild(sprite21);
        sprite21.onAttach();
        sprite21.onChildrenAdded();

        sprite20.onChildrenAdded();

        // The hover state's loose centered sprite matches the default one in size and texture and
        // sits at Y 572.
        final Sprite sprite22 = Sprite.checkOut();
        sprite22.setElementMap(elementMap);
        sprite22.setHeight(6);
        sprite22.setPosition(Anchor.CENTER);
        sprite22.setTexture(this.textures.getTexture("default_1.tga"));
        sprite22.setWidth(4);
        sprite22.setX(122);
        sprite22.setY(572);
        appearance2.addChild(sprite22);
        sprite22.onAttach();
        sprite22.onChildrenAdded();

        // Closes the hover appearance after all its children, before the pressed state starts.
        appearance2.onChildrenAdded();

        // The pressed state, last of the three, is built with the same layout and call order.
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(elementMap);
        appearance3.setState("pressed");
        widget.addChild(appearance3);
        appearance3.onAttach();

        final Group mainGroup3 = new Group();
        mainGroup3.setup();
        mainGroup3.setElementMap(elementMap);
        appearance3.addChild(mainGroup3);
        mainGroup3.onAttach();

        // Here the NORTH_WEST corner takes default_0.tga, unlike every other corner in the three
        // borders, each of which uses default_1.tga.
        final Sprite sprite23 = Sprite.checkOut();
        sprite23.setElementMap(elementMap);
        sprite23.setHeight(4);
        sprite23.setPosition(Anchor.NORTH_WEST);
        sprite23.setTexture(this.textures.getTexture("default_0.tga"));
        sprite23.setWidth(4);
        sprite23.setX(1013);
        sprite23.setY(305);
        mainGroup3.addChild(sprite23);
        sprite23.onAttach();
        sprite23.onChildrenAdded();

        final Sprite sprite24 = Sprite.checkOut();
        sprite24.setElementMap(elementMap);
        sprite24.setHeight(4);
        sprite24.setPosition(Anchor.NORTH);
        sprite24.setTexture(this.textures.getTexture("default_1.tga"));
        sprite24.setWidth(5);
        sprite24.setX(207);
        sprite24.setY(616);
        mainGroup3.addChild(sprite24);
        sprite24.onAttach();
        sprite24.onChildrenAdded();

        final Sprite sprite25 = Sprite.checkOut();
        sprite25.setElementMap(elementMap);
        sprite25.setHeight(4);
        sprite25.setPosition(Anchor.NORTH_EAST);
        sprite25.setTexture(this.textures.getTexture("default_1.tga"));
        sprite25.setWidth(4);
        sprite25.setX(425);
        sprite25.setY(408);
        mainGroup3.addChild(sprite25);
        sprite25.onAttach();
        sprite25.onChildrenAdded();

        final Sprite sprite26 = Sprite.checkOut();
        sprite26.setElementMap(elementMap);
        sprite26.setHeight(13);
        sprite26.setPosition(Anchor.EAST);
        sprite26.setTexture(this.textures.getTexture("default_0.tga"));
        sprite26.setWidth(4);
        sprite26.setX(44);
        sprite26.setY(28);
        mainGroup3.addChild(sprite26);
        sprite26.onAttach();
        sprite26.onChildrenAdded();

        final Sprite sprite27 = Sprite.checkOut();
        sprite27.setElementMap(elementMap);
        sprite27.setHeight(4);
        sprite27.setPosition(Anchor.SOUTH_EAST);
        sprite27.setTexture(this.textures.getTexture("default_1.tga"));
        sprite27.setWidth(4);
        sprite27.setX(677);
        sprite27.setY(385);
        mainGroup3.addChild(sprite27);
        sprite27.onAttach();
        sprite27.onChildrenAdded();

        final Sprite sprite28 = Sprite.checkOut();
        sprite28.setElementMap(elementMap);
        sprite28.setHeight(4);
        sprite28.setPosition(Anchor.SOUTH);
        sprite28.setTexture(this.textures.getTexture("default_1.tga"));
        sprite28.setWidth(5);
        sprite28.setX(890);
        sprite28.setY(485);
        mainGroup3.addChild(sprite28);
        sprite28.onAttach();
        sprite28.onChildrenAdded();

        final Sprite sprite29 = Sprite.checkOut();
        sprite29.setElementMap(elementMap);
        sprite29.setHeight(4);
        sprite29.setPosition(Anchor.SOUTH_WEST);
        sprite29.setTexture(this.textures.getTexture("default_1.tga"));
        sprite29.setWidth(4);
        sprite29.setX(31);
        sprite29.setY(375);
        mainGroup3.addChild(sprite29);
        sprite29.onAttach();
        sprite29.onChildrenAdded();

        final Sprite sprite30 = Sprite.checkOut();
        sprite30.setElementMap(elementMap);
        sprite30.setHeight(13);
        sprite30.setPosition(Anchor.WEST);
        sprite30.setTexture(this.textures.getTexture("default_0.tga"));
        sprite30.setWidth(4);
        sprite30.setX(852);
        sprite30.setY(692);
        mainGroup3.addChild(sprite30);
        sprite30.onAttach();
        sprite30.onChildrenAdded();

        // The pressed group is closed only after its eight sprites, as in the other states.
        mainGroup3.onChildrenAdded();

        // Pressed scaled element; its child matches the hover child in size and texture, 4 by 2
        // with default_0.tga, and differs only in X and Y.
        final ScaledElement sprite31 = ScaledElement.checkOut();
        sprite31.setElementMap(elementMap);
        sprite31.setEnabled(true);
        sprite31.setScaled(true);
        appearance3.addChild(sprite31);
        sprite31.onAttach();

        final Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(elementMap);
        sprite32.setHeight(2);
        sprite32.setPosition(Anchor.CENTER);
        sprite32.setTexture(this.textures.getTexture("default_0.tga"));
        sprite32.setWidth(4);
        sprite32.setX(483);
        sprite32.setY(58);
        sprite31.addChild(sprite32);
        sprite32.onAttach();
        sprite32.onChildrenAdded();

        sprite31.onChildrenAdded();

        // The pressed state's loose centered sprite sits at Y 563, between the default and hover
        // values.
        final Sprite sprite33 = Sprite.checkOut();
        sprite33.setElementMap(elementMap);
        sprite33.setHeight(6);
        sprite33.setPosition(Anchor.CENTER);
        sprite33.setTexture(this.textures.getTexture("default_1.tga"));
        sprite33.setWidth(4);
        sprite33.setX(122);
        sprite33.setY(563);
        appearance3.addChild(sprite33);
        sprite33.onAttach();
        sprite33.onChildrenAdded();

        // After this call all three appearances are attached and closed; nothing is returned, and
        // the pushed map stays on the stack.
        appearance3.onChildrenAdded();

    }
}
