/*
 * Builds a horizontal button's skin in code as a tree of UI elements hung under a widget's
 * appearance. initialize attaches the widget's appearance. When a "horizontalButton" widget is
 * found, it gives that widget three state appearances (default, mouseHover, pressed), each with a
 * sprite group, a scaled panel and a rotated sprite. It ends by adding a nine-sprite scaled panel
 * to the outer appearance. Every element follows one lifecycle: obtain it, set its element map and
 * attributes, add it to its parent, call onAttributesInitialized, add its own children, then call
 * onChildrenAdded. The loader and element map are kept in fields so that addFrame can build one
 * more sprite, so initialize must run before addFrame.
 */
package unnamed;

import java.util.Stack;

public class HorizontalButtonAppearanceBuilder implements ElementInitializer {
    /**
     * Set only by initialize and read by every getTexture call, including the one in addFrame, so
     * using addFrame before initialize has run throws NullPointerException.
     */
    private TextureLoader	assets;
    /**
     * initialize pushes its map here, and addFrame reads the top with peek, so addFrame sees the
     * map from the most recent initialize call.
     */
    private Stack<ElementMap>	elementStack	= new Stack<ElementMap>();

    /**
     * Each call appends a new subtree to the given widget, and the call order below is the
     * lifecycle order that every element in it relies on.
     */
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader assetLoader, final PlacedWidget widget) {
        this.assets = assetLoader;
        this.elementStack.push(elementMap);
        // peek straight after push returns the map just pushed, so currentMap is the elementMap
        // argument and every element built below shares it.
        final ElementMap currentMap = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        // The map is set before addChild, and onAttributesInitialized is called only after the
        // element is attached, the same order used for every element below.
        appearance.setElementMap(currentMap);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        // The parent lookup runs after the appearance is attached to widget; before addChild it
        // would have no PlacedWidget ancestor. The false argument is passed as given.
        final Widget horizontalButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
        // When no such widget is found, all three state appearances are skipped, but panel4 is
        // still built on the outer appearance after this block.
        if (horizontalButton != null) {
            // one appearance per button state: default, mouseHover, pressed
            final Appearance appearance1 = ((PlacedWidget) horizontalButton).getAppearance();
            appearance1.setElementMap(currentMap);
            // The state name is set before the appearance is attached and initialized, just as
            // every other attribute here is set before addChild.
            appearance1.setState("default");
            horizontalButton.addChild(appearance1);
            appearance1.onAttributesInitialized();
            final Group group = new Group();
            // Group is made with its constructor plus an explicit onCheckOut, unlike Sprite and
            // ScaledElement, which come from their static checkOut methods.
            group.onCheckOut();
            group.setElementMap(currentMap);
            appearance1.addChild(group);
            group.onAttributesInitialized();
            // The group holds eight sprites, one per anchor, clockwise from NORTH_WEST: corners
            // are 4 by 4, NORTH and SOUTH edges 5 wide by 4 tall, EAST and WEST edges 4 wide by 13
            // tall.
            final Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentMap);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            // getTexture is called afresh for each sprite; the X and Y values passed to setX and
            // setY are used exactly as given.
            sprite.setTexture(this.assets.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(763);
            sprite.setY(385);
            group.addChild(sprite);
            sprite.onAttributesInitialized();
            // A sprite gets no children, so its onChildrenAdded follows onAttributesInitialized
            // directly.
            sprite.onChildrenAdded();
            final Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(currentMap);
            sprite1.setHeight(4);
            sprite1.setPosition(Anchor.NORTH);
            sprite1.setTexture(this.assets.getTexture("default_1.tga"));
            sprite1.setWidth(5);
            sprite1.setX(456);
            sprite1.setY(485);
            group.addChild(sprite1);
            sprite1.onAttributesInitialized();
            sprite1.onChildrenAdded();
            final Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(currentMap);
            sprite2.setHeight(4);
            sprite2.setPosition(Anchor.NORTH_EAST);
            sprite2.setTexture(this.assets.getTexture("default_1.tga"));
            sprite2.setWidth(4);
            sprite2.setX(392);
            sprite2.setY(408);
            group.addChild(sprite2);
            sprite2.onAttributesInitialized();
            sprite2.onChildrenAdded();
            final Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(currentMap);
            sprite3.setHeight(13);
            sprite3.setPosition(Anchor.EAST);
            // The EAST and WEST edges of this group use default_0.tga, while its corners and NORTH
            // and SOUTH edges use default_1.tga.
            sprite3.setTexture(this.assets.getTexture("default_0.tga"));
            sprite3.setWidth(4);
            sprite3.setX(1016);
            sprite3.setY(66);
            group.addChild(sprite3);
            sprite3.onAttributesInitialized();
            sprite3.onChildrenAdded();
            final Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(currentMap);
            sprite4.setHeight(4);
            sprite4.setPosition(Anchor.SOUTH_EAST);
            sprite4.setTexture(this.assets.getTexture("default_1.tga"));
            sprite4.setWidth(4);
            sprite4.setX(425);
            sprite4.setY(422);
            group.addChild(sprite4);
            sprite4.onAttributesInitialized();
            sprite4.onChildrenAdded();
            final Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(currentMap);
            sprite5.setHeight(4);
            sprite5.setPosition(Anchor.SOUTH);
            sprite5.setTexture(this.assets.getTexture("default_1.tga"));
            sprite5.setWidth(5);
            sprite5.setX(359);
            sprite5.setY(422);
            group.addChild(sprite5);
            sprite5.onAttributesInitialized();
            sprite5.onChildrenAdded();
            final Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(currentMap);
            sprite6.setHeight(4);
            sprite6.setPosition(Anchor.SOUTH_WEST);
            sprite6.setTexture(this.assets.getTexture("default_1.tga"));
            sprite6.setWidth(4);
            sprite6.setX(392);
            sprite6.setY(415);
            group.addChild(sprite6);
            sprite6.onAttributesInitialized();
            sprite6.onChildrenAdded();
            final Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(currentMap);
            sprite7.setHeight(13);
            sprite7.setPosition(Anchor.WEST);
            sprite7.setTexture(this.assets.getTexture("default_0.tga"));
            sprite7.setWidth(4);
            sprite7.setX(1016);
            sprite7.setY(34);
            group.addChild(sprite7);
            sprite7.onAttributesInitialized();
            sprite7.onChildrenAdded();
            // Called only after all eight sprites are attached; calling it earlier would run the
            // callback while the group holds fewer children.
            group.onChildrenAdded();
            // The panel is made enabled and scaled before it is attached, and it comes after the
            // group in appearance1's children.
            final ScaledElement panel1 = ScaledElement.checkOut();
            panel1.setElementMap(currentMap);
            panel1.setEnabled(true);
            panel1.setScaled(true);
            appearance1.addChild(panel1);
            panel1.onAttributesInitialized();
            // The panel's single CENTER sprite is 4 wide by 1 tall in the default state, while the
            // hover and pressed panels use 2 tall.
            final Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(currentMap);
            sprite8.setHeight(1);
            sprite8.setPosition(Anchor.CENTER);
            sprite8.setTexture(this.assets.getTexture("default_1.tga"));
            sprite8.setWidth(4);
            sprite8.setX(49);
            sprite8.setY(548);
            panel1.addChild(sprite8);
            sprite8.onAttributesInitialized();
            sprite8.onChildrenAdded();
            // The panel is closed before sprite9 is created, because sprite9 is attached to
            // appearance1 itself, not to the panel.
            panel1.onChildrenAdded();
            final Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(currentMap);
            sprite9.setHeight(6);
            sprite9.setPosition(Anchor.CENTER);
            // The rotated CENTER sprite is 4 wide by 6 tall and uses X 122 in all three states;
            // only its Y differs: 554 here, 572 for mouseHover, 563 for pressed.
            sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite9.setTexture(this.assets.getTexture("default_1.tga"));
            sprite9.setWidth(4);
            sprite9.setX(122);
            sprite9.setY(554);
            appearance1.addChild(sprite9);
            sprite9.onAttributesInitialized();
            sprite9.onChildrenAdded();
            // appearance1 is closed only after its three children (group, panel1, sprite9) are
            // attached.
            appearance1.onChildrenAdded();
            // mouseHover repeats the default structure with other values, for example its NORTH
            // edge sprite11 uses default_0.tga where the default state's sprite1 uses
            // default_1.tga.
            final Appearance appearance2 = ((PlacedWidget) horizontalButton).getAppearance();
            appearance2.setElementMap(currentMap);
            appearance2.setState("mouseHover");
            horizontalButton.addChild(appearance2);
            appearance2.onAttributesInitialized();
            // As in the default state, the group is attached and initialized before any of its
            // eight sprites are added.
            final Group group2 = new Group();
            group2.onCheckOut();
            group2.setElementMap(currentMap);
            appearance2.addChild(group2);
            group2.onAttributesInitialized();
            final Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(currentMap);
            sprite10.setHeight(4);
            sprite10.setPosition(Anchor.NORTH_WEST);
            sprite10.setTexture(this.assets.getTexture("default_1.tga"));
            sprite10.setWidth(4);
            sprite10.setX(1017);
            sprite10.setY(463);
            group2.addChild(sprite10);
            sprite10.onAttributesInitialized();
            sprite10.onChildrenAdded();
            final Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(currentMap);
            sprite11.setHeight(4);
            sprite11.setPosition(Anchor.NORTH);
            sprite11.setTexture(this.assets.getTexture("default_0.tga"));
            sprite11.setWidth(5);
            sprite11.setX(223);
            sprite11.setY(104);
            group2.addChild(sprite11);
            sprite11.onAttributesInitialized();
            sprite11.onChildrenAdded();
            final Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(currentMap);
            sprite12.setHeight(4);
            sprite12.setPosition(Anchor.NORTH_EAST);
            sprite12.setTexture(this.assets.getTexture("default_1.tga"));
            sprite12.setWidth(4);
            sprite12.setX(763);
            sprite12.setY(399);
            group2.addChild(sprite12);
            sprite12.onAttributesInitialized();
            sprite12.onChildrenAdded();
            final Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(currentMap);
            sprite13.setHeight(13);
            sprite13.setPosition(Anchor.EAST);
            sprite13.setTexture(this.assets.getTexture("default_0.tga"));
            sprite13.setWidth(4);
            sprite13.setX(1016);
            sprite13.setY(50);
            group2.addChild(sprite13);
            sprite13.onAttributesInitialized();
            sprite13.onChildrenAdded();
            final Sprite sprite14 = Sprite.checkOut();
            sprite14.setElementMap(currentMap);
            sprite14.setHeight(4);
            sprite14.setPosition(Anchor.SOUTH_EAST);
            sprite14.setTexture(this.assets.getTexture("default_1.tga"));
            sprite14.setWidth(4);
            sprite14.setX(118);
            sprite14.setY(410);
            group2.addChild(sprite14);
            sprite14.onAttributesInitialized();
            sprite14.onChildrenAdded();
            final Sprite sprite15 = Sprite.checkOut();
            sprite15.setElementMap(currentMap);
            sprite15.setHeight(4);
            sprite15.setPosition(Anchor.SOUTH);
            sprite15.setTexture(this.assets.getTexture("default_1.tga"));
            sprite15.setWidth(5);
            sprite15.setX(590);
            sprite15.setY(776);
            group2.addChild(sprite15);
            sprite15.onAttributesInitialized();
            sprite15.onChildrenAdded();
            final Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(currentMap);
            sprite16.setHeight(4);
            sprite16.setPosition(Anchor.SOUTH_WEST);
            sprite16.setTexture(this.assets.getTexture("default_1.tga"));
            sprite16.setWidth(4);
            sprite16.setX(392);
            sprite16.setY(422);
            group2.addChild(sprite16);
            sprite16.onAttributesInitialized();
            sprite16.onChildrenAdded();
            final Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(currentMap);
            sprite17.setHeight(13);
            sprite17.setPosition(Anchor.WEST);
            sprite17.setTexture(this.assets.getTexture("default_0.tga"));
            sprite17.setWidth(4);
            sprite17.setX(485);
            sprite17.setY(42);
            group2.addChild(sprite17);
            sprite17.onAttributesInitialized();
            sprite17.onChildrenAdded();
            // Closes group2 only after all eight of its sprites are attached, matching the default
            // state.
            group2.onChildrenAdded();
            final ScaledElement panel2 = ScaledElement.checkOut();
            panel2.setElementMap(currentMap);
            panel2.setEnabled(true);
            panel2.setScaled(true);
            appearance2.addChild(panel2);
            panel2.onAttributesInitialized();
            final Sprite sprite18 = Sprite.checkOut();
            sprite18.setElementMap(currentMap);
            // The hover panel's CENTER sprite is 2 tall, compared with 1 tall for sprite8 in the
            // default state.
            sprite18.setHeight(2);
            sprite18.setPosition(Anchor.CENTER);
            sprite18.setTexture(this.assets.getTexture("default_0.tga"));
            sprite18.setWidth(4);
            sprite18.setX(485);
            sprite18.setY(295);
            panel2.addChild(sprite18);
            sprite18.onAttributesInitialized();
            sprite18.onChildrenAdded();
            // panel2 is closed before sprite19, which goes directly onto appearance2.
            panel2.onChildrenAdded();
            final Sprite sprite19 = Sprite.checkOut();
            sprite19.setElementMap(currentMap);
            sprite19.setHeight(6);
            sprite19.setPosition(Anchor.CENTER);
            sprite19.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite19.setTexture(this.assets.getTexture("default_1.tga"));
            sprite19.setWidth(4);
            sprite19.setX(122);
            sprite19.setY(572);
            appearance2.addChild(sprite19);
            sprite19.onAttributesInitialized();
            sprite19.onChildrenAdded();
            // appearance2 is closed after group2, panel2 and sprite19 are attached.
            appearance2.onChildrenAdded();
            // pressed follows the same structure again; here the group's NORTH_WEST corner
            // sprite20 uses default_0.tga, where the other two states use default_1.tga.
            final Appearance appearance3 = ((PlacedWidget) horizontalButton).getAppearance();
            appearance3.setElementMap(currentMap);
            appearance3.setState("pressed");
            horizontalButton.addChild(appearance3);
            appearance3.onAttributesInitialized();
            // The group is obtained the same way as in the other states: constructor first, then
            // onCheckOut.
            final Group group3 = new Group();
            group3.onCheckOut();
            group3.setElementMap(currentMap);
            appearance3.addChild(group3);
            group3.onAttributesInitialized();
            final Sprite sprite20 = Sprite.checkOut();
            sprite20.setElementMap(currentMap);
            sprite20.setHeight(4);
            sprite20.setPosition(Anchor.NORTH_WEST);
            sprite20.setTexture(this.assets.getTexture("default_0.tga"));
            sprite20.setWidth(4);
            sprite20.setX(1013);
            sprite20.setY(305);
            group3.addChild(sprite20);
            sprite20.onAttributesInitialized();
            sprite20.onChildrenAdded();
            final Sprite sprite21 = Sprite.checkOut();
            sprite21.setElementMap(currentMap);
            sprite21.setHeight(4);
            sprite21.setPosition(Anchor.NORTH);
            sprite21.setTexture(this.assets.getTexture("default_1.tga"));
            sprite21.setWidth(5);
            sprite21.setX(207);
            sprite21.setY(616);
            group3.addChild(sprite21);
            sprite21.onAttributesInitialized();
            sprite21.onChildrenAdded();
            final Sprite sprite22 = Sprite.checkOut();
            sprite22.setElementMap(currentMap);
            sprite22.setHeight(4);
            sprite22.setPosition(Anchor.NORTH_EAST);
            sprite22.setTexture(this.assets.getTexture("default_1.tga"));
            sprite22.setWidth(4);
            sprite22.setX(425);
            sprite22.setY(408);
            group3.addChild(sprite22);
            sprite22.onAttributesInitialized();
            sprite22.onChildrenAdded();
            final Sprite sprite23 = Sprite.checkOut();
            sprite23.setElementMap(currentMap);
            sprite23.setHeight(13);
            sprite23.setPosition(Anchor.EAST);
            sprite23.setTexture(this.assets.getTexture("default_0.tga"));
            sprite23.setWidth(4);
            sprite23.setX(44);
            sprite23.setY(28);
            group3.addChild(sprite23);
            sprite23.onAttributesInitialized();
            sprite23.onChildrenAdded();
            final Sprite sprite24 = Sprite.checkOut();
            sprite24.setElementMap(currentMap);
            sprite24.setHeight(4);
            sprite24.setPosition(Anchor.SOUTH_EAST);
            sprite24.setTexture(this.assets.getTexture("default_1.tga"));
            sprite24.setWidth(4);
            sprite24.setX(677);
            sprite24.setY(385);
            group3.addChild(sprite24);
            sprite24.onAttributesInitialized();
            sprite24.onChildrenAdded();
            final Sprite sprite25 = Sprite.checkOut();
            sprite25.setElementMap(currentMap);
            sprite25.setHeight(4);
            sprite25.setPosition(Anchor.SOUTH);
            sprite25.setTexture(this.assets.getTexture("default_1.tga"));
            sprite25.setWidth(5);
            sprite25.setX(890);
            sprite25.setY(485);
            group3.addChild(sprite25);
            sprite25.onAttributesInitialized();
            sprite25.onChildrenAdded();
            final Sprite sprite26 = Sprite.checkOut();
            sprite26.setElementMap(currentMap);
            sprite26.setHeight(4);
            sprite26.setPosition(Anchor.SOUTH_WEST);
            sprite26.setTexture(this.assets.getTexture("default_1.tga"));
            sprite26.setWidth(4);
            sprite26.setX(31);
            sprite26.setY(375);
            group3.addChild(sprite26);
            sprite26.onAttributesInitialized();
            sprite26.onChildrenAdded();
            final Sprite sprite27 = Sprite.checkOut();
            sprite27.setElementMap(currentMap);
            sprite27.setHeight(13);
            sprite27.setPosition(Anchor.WEST);
            sprite27.setTexture(this.assets.getTexture("default_0.tga"));
            sprite27.setWidth(4);
            sprite27.setX(852);
            sprite27.setY(692);
            group3.addChild(sprite27);
            sprite27.onAttributesInitialized();
            sprite27.onChildrenAdded();
            // Closes group3 only after all eight of its sprites are attached.
            group3.onChildrenAdded();
            final ScaledElement panel3 = ScaledElement.checkOut();
            panel3.setElementMap(currentMap);
            panel3.setEnabled(true);
            panel3.setScaled(true);
            appearance3.addChild(panel3);
            panel3.onAttributesInitialized();
            final Sprite sprite28 = Sprite.checkOut();
            sprite28.setElementMap(currentMap);
            sprite28.setHeight(2);
            sprite28.setPosition(Anchor.CENTER);
            sprite28.setTexture(this.assets.getTexture("default_0.tga"));
            sprite28.setWidth(4);
            sprite28.setX(483);
            sprite28.setY(58);
            panel3.addChild(sprite28);
            sprite28.onAttributesInitialized();
            sprite28.onChildrenAdded();
            // panel3 holds only sprite28; sprite29 is attached to appearance3 instead.
            panel3.onChildrenAdded();
            final Sprite sprite29 = Sprite.checkOut();
            sprite29.setElementMap(currentMap);
            sprite29.setHeight(6);
            sprite29.setPosition(Anchor.CENTER);
            sprite29.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite29.setTexture(this.assets.getTexture("default_1.tga"));
            sprite29.setWidth(4);
            sprite29.setX(122);
            sprite29.setY(563);
            appearance3.addChild(sprite29);
            sprite29.onAttributesInitialized();
            sprite29.onChildrenAdded();
            // This is the last step inside the if block; after it, building resumes on the outer
            // appearance.
            appearance3.onChildrenAdded();
        }
        // Built whether or not the button was found, and attached to the outer appearance, not to
        // any state appearance.
        final ScaledElement panel4 = ScaledElement.checkOut();
        panel4.setElementMap(currentMap);
        panel4.setEnabled(true);
        panel4.setScaled(true);
        appearance.addChild(panel4);
        panel4.onAttributesInitialized();
        // panel4 forms a 3 by 3 grid: corners are 4 wide by 3 tall, NORTH and SOUTH edges 2 by 3,
        // WEST and EAST edges 4 by 1, CENTER 2 by 1. They are added here in the order NW, N, NE,
        // W, CENTER, E, SW, S.
        final Sprite sprite30 = Sprite.checkOut();
        sprite30.setElementMap(currentMap);
        sprite30.setHeight(3);
        sprite30.setPosition(Anchor.NORTH_WEST);
        sprite30.setTexture(this.assets.getTexture("default_1.tga"));
        sprite30.setWidth(4);
        sprite30.setX(1014);
        sprite30.setY(614);
        panel4.addChild(sprite30);
        sprite30.onAttributesInitialized();
        sprite30.onChildrenAdded();
        final Sprite sprite31 = Sprite.checkOut();
        sprite31.setElementMap(currentMap);
        sprite31.setHeight(3);
        sprite31.setPosition(Anchor.NORTH);
        // The NORTH edge is the only sprite in this panel that uses default_0.tga; the rest use
        // default_1.tga.
        sprite31.setTexture(this.assets.getTexture("default_0.tga"));
        sprite31.setWidth(2);
        sprite31.setX(231);
        sprite31.setY(348);
        panel4.addChild(sprite31);
        sprite31.onAttributesInitialized();
        sprite31.onChildrenAdded();
        final Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(currentMap);
        sprite32.setHeight(3);
        sprite32.setPosition(Anchor.NORTH_EAST);
        sprite32.setTexture(this.assets.getTexture("default_1.tga"));
        sprite32.setWidth(4);
        sprite32.setX(943);
        sprite32.setY(485);
        panel4.addChild(sprite32);
        sprite32.onAttributesInitialized();
        sprite32.onChildrenAdded();
        final Sprite sprite33 = Sprite.checkOut();
        sprite33.setElementMap(currentMap);
        sprite33.setHeight(1);
        sprite33.setPosition(Anchor.WEST);
        sprite33.setTexture(this.assets.getTexture("default_1.tga"));
        sprite33.setWidth(4);
        sprite33.setX(393);
        sprite33.setY(371);
        panel4.addChild(sprite33);
        sprite33.onAttributesInitialized();
        sprite33.onChildrenAdded();
        final Sprite sprite34 = Sprite.checkOut();
        sprite34.setElementMap(currentMap);
        sprite34.setHeight(1);
        sprite34.setPosition(Anchor.CENTER);
        sprite34.setTexture(this.assets.getTexture("default_1.tga"));
        sprite34.setWidth(2);
        sprite34.setX(681);
        sprite34.setY(453);
        panel4.addChild(sprite34);
        sprite34.onAttributesInitialized();
        sprite34.onChildrenAdded();
        final Sprite sprite35 = Sprite.checkOut();
        sprite35.setElementMap(currentMap);
        sprite35.setHeight(1);
        sprite35.setPosition(Anchor.EAST);
        sprite35.setTexture(this.assets.getTexture("default_1.tga"));
        sprite35.setWidth(4);
        sprite35.setX(1017);
        sprite35.setY(368);
        panel4.addChild(sprite35);
        sprite35.onAttributesInitialized();
        sprite35.onChildrenAdded();
        final Sprite sprite36 = Sprite.checkOut();
        sprite36.setElementMap(currentMap);
        sprite36.setHeight(3);
        // The SOUTH_WEST corner shares Y 614 and the 4 by 3 size with the NORTH_WEST corner
        // sprite30.
        sprite36.setPosition(Anchor.SOUTH_WEST);
        sprite36.setTexture(this.assets.getTexture("default_1.tga"));
        sprite36.setWidth(4);
        sprite36.setX(1000);
        sprite36.setY(614);
        panel4.addChild(sprite36);
        sprite36.onAttributesInitialized();
        sprite36.onChildrenAdded();
        final Sprite sprite37 = Sprite.checkOut();
        sprite37.setElementMap(currentMap);
        sprite37.setHeight(3);
        sprite37.setPosition(Anchor.SOUTH);
        sprite37.setTexture(this.assets.getTexture("default_1.tga"));
        sprite37.setWidth(2);
        sprite37.setX(593);
        sprite37.setY(653);
        panel4.addChild(sprite37);
        sprite37.onAttributesInitialized();
        sprite37.onChildrenAdded();
        // addFrame supplies the ninth, SOUTH_EAST sprite. It runs before panel4.onChildrenAdded so
        // the callback sees all nine children; moving it after would attach a child once the
        // callback had already run.
        this.addFrame(panel4);
        panel4.onChildrenAdded();
        // The outer appearance is closed last, after panel4 and after any state appearances were
        // added to the found button.
        appearance.onChildrenAdded();
    }

    /**
     * Appends a 4 by 3 SOUTH_EAST sprite to any container and returns that sprite. It uses the map
     * on top of elementStack and the loader in assets, so it needs a prior initialize call.
     */
    public UiElement addFrame(final UiElement container) {
        // On an empty stack, peek throws EmptyStackException, which happens when initialize has
        // never run on this instance.
        final ElementMap elementMap = this.elementStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        // The sprite is attached before onAttributesInitialized and gets no children, the same
        // lifecycle initialize uses for its sprites.
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }

}
