/*
 * Builds the widget tree for a horizontal button skin. It attaches the widget's own appearance
 * and, when a widget named horizontalButton is found from the nearest PlacedWidget ancestor, gives
 * that widget three appearances for the default, mouseHover and pressed states. Each state holds a
 * group of eight border sprites, a scaled group with one centered sprite, and a rotated centered
 * sprite. The outer appearance then gets a scaled group of nine sprites in a three by three
 * layout. Every element follows one order: set its element map and attributes, attach it to its
 * parent, call onAttributesInitialized, build its children, then call onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

/**
 * Keeps the theme and element map from the latest initialize call in fields so addSouthEastSprite
 * can reuse them. Calling that method before any initialize would peek an empty stack and throw
 * EmptyStackException.
 */
public class HorizontalButtonSkin implements ElementInitializer
{
    /**
     * Replaced on every initialize call; read by addSouthEastSprite to load its texture.
     */
    private TextureLoader theme;
    /**
     * Its top is the map from the most recent initialize call, and each call adds one entry.
     */
    private Stack<ElementMap> elementStack;

    public HorizontalButtonSkin() {
        this.elementStack = new Stack<>();
    }

    @Override
    public void initialize(final ElementMap currentElementMap, final TextureLoader theme, final PlacedWidget widgetToInitialize) {
        this.theme = theme;
        this.elementStack.push(currentElementMap);
        // Peeking right after the push returns currentElementMap itself, and every element built
        // below is tied to that map.
        final ElementMap elementMap = this.elementStack.peek();

        // The widget's own appearance is attached first but receives its children only at the end
        // of this method, after any button states are built.
        final Appearance appearance = widgetToInitialize.getAppearance();
        appearance.setElementMap(elementMap);
        widgetToInitialize.addChild(appearance);
        appearance.onAttributesInitialized();
        // The lookup starts from the nearest PlacedWidget ancestor of the appearance, which exists only
        // after the addChild above, so the attach step must come before this search.
        final Widget horizontalButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
        // When no horizontalButton widget is found, all three state appearances are skipped and
        // only the outer scaled group below is built.
        if (horizontalButton != null) {
            // The found widget is cast to PlacedWidget without a check, so a differently typed match
            // would throw ClassCastException here.
            final Appearance appearance2 = ((PlacedWidget)horizontalButton).getAppearance();
            // Each state appearance is set up the same way; this one carries the state name
            // "default", and the later two carry "mouseHover" and "pressed".
            appearance2.setElementMap(elementMap);
            appearance2.setState("default");
            horizontalButton.addChild(appearance2);
            appearance2.onAttributesInitialized();
            // Unlike Sprite and ScaledGroup, which come from their static checkOut, Group is built
            // with new, so onCheckOut is called explicitly right after construction and before any
            // attribute is set.
            final Group group = new Group();
            group.onCheckOut();
            group.setElementMap(elementMap);
            appearance2.addChild(group);
            group.onAttributesInitialized();
            // First of eight border sprites, added in anchor order NORTH_WEST, NORTH, NORTH_EAST,
            // EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. Corners are 4 by 4, the north and south
            // edges 5 wide and 4 high, the east and west edges 4 wide and 13 high, and all three
            // states repeat these sizes.
            final Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(theme.loadTexture("default_1.tga"));
            sprite.setWidth(4);
            // X and Y differ per sprite and per state even where size and anchor repeat, so each
            // set of values has to be edited in its own block.
            sprite.setX(763);
            sprite.setY(385);
            group.addChild(sprite);
            // No children are added to a sprite here, so onChildrenAdded follows straight after
            // onAttributesInitialized to close it.
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            final Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap);
            sprite2.setHeight(4);
            sprite2.setPosition(Anchor.NORTH);
            sprite2.setTexture(theme.loadTexture("default_1.tga"));
            sprite2.setWidth(5);
            sprite2.setX(456);
            sprite2.setY(485);
            group.addChild(sprite2);
            sprite2.onAttributesInitialized();
            sprite2.onChildrenAdded();
            final Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap);
            sprite3.setHeight(4);
            sprite3.setPosition(Anchor.NORTH_EAST);
            sprite3.setTexture(theme.loadTexture("default_1.tga"));
            sprite3.setWidth(4);
            sprite3.setX(392);
            sprite3.setY(408);
            group.addChild(sprite3);
            sprite3.onAttributesInitialized();
            sprite3.onChildrenAdded();
            // The east and west edges are the only border pieces 13 high; the other six are 4
            // high.
            final Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap);
            sprite4.setHeight(13);
            sprite4.setPosition(Anchor.EAST);
            sprite4.setTexture(theme.loadTexture("default_0.tga"));
            sprite4.setWidth(4);
            sprite4.setX(1016);
            sprite4.setY(66);
            group.addChild(sprite4);
            sprite4.onAttributesInitialized();
            sprite4.onChildrenAdded();
            final Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            sprite5.setHeight(4);
            sprite5.setPosition(Anchor.SOUTH_EAST);
            sprite5.setTexture(theme.loadTexture("default_1.tga"));
            sprite5.setWidth(4);
            sprite5.setX(425);
            sprite5.setY(422);
            group.addChild(sprite5);
            sprite5.onAttributesInitialized();
            sprite5.onChildrenAdded();
            final Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(elementMap);
            sprite6.setHeight(4);
            sprite6.setPosition(Anchor.SOUTH);
            sprite6.setTexture(theme.loadTexture("default_1.tga"));
            sprite6.setWidth(5);
            sprite6.setX(359);
            sprite6.setY(422);
            group.addChild(sprite6);
            sprite6.onAttributesInitialized();
            sprite6.onChildrenAdded();
            final Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap);
            sprite7.setHeight(4);
            sprite7.setPosition(Anchor.SOUTH_WEST);
            sprite7.setTexture(theme.loadTexture("default_1.tga"));
            sprite7.setWidth(4);
            sprite7.setX(392);
            sprite7.setY(415);
            group.addChild(sprite7);
            sprite7.onAttributesInitialized();
            sprite7.onChildrenAdded();
            final Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap);
            sprite8.setHeight(13);
            sprite8.setPosition(Anchor.WEST);
            sprite8.setTexture(theme.loadTexture("default_0.tga"));
            sprite8.setWidth(4);
            sprite8.setX(1016);
            sprite8.setY(34);
            group.addChild(sprite8);
            sprite8.onAttributesInitialized();
            sprite8.onChildrenAdded();
            // The border group is closed only after all eight of its sprites are attached.
            group.onChildrenAdded();
            // Second child of the state appearance: a scaled group holding a single centered
            // sprite. Enabled and scaled are both switched on for every scaled group in this
            // class.
            final ScaledGroup scaledGroup = ScaledGroup.checkOut();
            scaledGroup.setElementMap(elementMap);
            scaledGroup.setEnabled(true);
            scaledGroup.setScaled(true);
            appearance2.addChild(scaledGroup);
            scaledGroup.onAttributesInitialized();
            final Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap);
            // The centered fill is 4 wide and 1 high in the default state but 2 high in mouseHover
            // and pressed.
            sprite9.setHeight(1);
            sprite9.setPosition(Anchor.CENTER);
            sprite9.setTexture(theme.loadTexture("default_1.tga"));
            sprite9.setWidth(4);
            sprite9.setX(49);
            sprite9.setY(548);
            scaledGroup.addChild(sprite9);
            sprite9.onAttributesInitialized();
            sprite9.onChildrenAdded();
            // The scaled group is closed before the rotated sprite is built, because that sprite
            // goes to the appearance and not to the group.
            scaledGroup.onChildrenAdded();
            // Third child: a centered sprite 4 wide and 6 high, turned a quarter clockwise and
            // attached straight to the appearance, outside the scaled group. All three states
            // repeat it with X 122, and only Y changes.
            final Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(elementMap);
            sprite10.setHeight(6);
            sprite10.setPosition(Anchor.CENTER);
            sprite10.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite10.setTexture(theme.loadTexture("default_1.tga"));
            sprite10.setWidth(4);
            sprite10.setX(122);
            sprite10.setY(554);
            appearance2.addChild(sprite10);
            sprite10.onAttributesInitialized();
            sprite10.onChildrenAdded();
            // Closes the default state after its three children: the border group, the scaled
            // group and the rotated sprite.
            appearance2.onChildrenAdded();
            // Each state calls getAppearance again and gives the result its own element map, state
            // and children, through the same unchecked cast as above.
            final Appearance appearance3 = ((PlacedWidget)horizontalButton).getAppearance();
            appearance3.setElementMap(elementMap);
            // mouseHover differs from default only in X and Y values, a 2-high centered fill, and
            // default_0.tga on the NORTH edge and on the fill, where default uses default_1.tga.
            appearance3.setState("mouseHover");
            horizontalButton.addChild(appearance3);
            appearance3.onAttributesInitialized();
            // Each state builds its own Group, ScaledGroup and sprites, and no instance is shared
            // between states, so editing one state's block leaves the others untouched.
            final Group group2 = new Group();
            group2.onCheckOut();
            group2.setElementMap(elementMap);
            appearance3.addChild(group2);
            group2.onAttributesInitialized();
            final Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(elementMap);
            sprite11.setHeight(4);
            sprite11.setPosition(Anchor.NORTH_WEST);
            sprite11.setTexture(theme.loadTexture("default_1.tga"));
            sprite11.setWidth(4);
            sprite11.setX(1017);
            sprite11.setY(463);
            group2.addChild(sprite11);
            sprite11.onAttributesInitialized();
            sprite11.onChildrenAdded();
            final Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(elementMap);
            sprite12.setHeight(4);
            sprite12.setPosition(Anchor.NORTH);
            sprite12.setTexture(theme.loadTexture("default_0.tga"));
            sprite12.setWidth(5);
            sprite12.setX(223);
            sprite12.setY(104);
            group2.addChild(sprite12);
            sprite12.onAttributesInitialized();
            sprite12.onChildrenAdded();
            final Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(elementMap);
            sprite13.setHeight(4);
            sprite13.setPosition(Anchor.NORTH_EAST);
            sprite13.setTexture(theme.loadTexture("default_1.tga"));
            sprite13.setWidth(4);
            sprite13.setX(763);
            sprite13.setY(399);
            group2.addChild(sprite13);
            sprite13.onAttributesInitialized();
            sprite13.onChildrenAdded();
            final Sprite sprite14 = Sprite.checkOut();
            sprite14.setElementMap(elementMap);
            sprite14.setHeight(13);
            sprite14.setPosition(Anchor.EAST);
            sprite14.setTexture(theme.loadTexture("default_0.tga"));
            sprite14.setWidth(4);
            sprite14.setX(1016);
            sprite14.setY(50);
            group2.addChild(sprite14);
            sprite14.onAttributesInitialized();
            sprite14.onChildrenAdded();
            final Sprite sprite15 = Sprite.checkOut();
            sprite15.setElementMap(elementMap);
            sprite15.setHeight(4);
            sprite15.setPosition(Anchor.SOUTH_EAST);
            sprite15.setTexture(theme.loadTexture("default_1.tga"));
            sprite15.setWidth(4);
            sprite15.setX(118);
            sprite15.setY(410);
            group2.addChild(sprite15);
            sprite15.onAttributesInitialized();
            sprite15.onChildrenAdded();
            final Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(elementMap);
            sprite16.setHeight(4);
            sprite16.setPosition(Anchor.SOUTH);
            sprite16.setTexture(theme.loadTexture("default_1.tga"));
            sprite16.setWidth(5);
            sprite16.setX(590);
            sprite16.setY(776);
            group2.addChild(sprite16);
            sprite16.onAttributesInitialized();
            sprite16.onChildrenAdded();
            final Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(elementMap);
            sprite17.setHeight(4);
            sprite17.setPosition(Anchor.SOUTH_WEST);
            sprite17.setTexture(theme.loadTexture("default_1.tga"));
            sprite17.setWidth(4);
            sprite17.setX(392);
            sprite17.setY(422);
            group2.addChild(sprite17);
            sprite17.onAttributesInitialized();
            sprite17.onChildrenAdded();
            final Sprite sprite18 = Sprite.checkOut();
            sprite18.setElementMap(elementMap);
            sprite18.setHeight(13);
            sprite18.setPosition(Anchor.WEST);
            sprite18.setTexture(theme.loadTexture("default_0.tga"));
            sprite18.setWidth(4);
            sprite18.setX(485);
            sprite18.setY(42);
            group2.addChild(sprite18);
            sprite18.onAttributesInitialized();
            sprite18.onChildrenAdded();
            group2.onChildrenAdded();
            final ScaledGroup scaledGroup2 = ScaledGroup.checkOut();
            scaledGroup2.setElementMap(elementMap);
            scaledGroup2.setEnabled(true);
            scaledGroup2.setScaled(true);
            appearance3.addChild(scaledGroup2);
            scaledGroup2.onAttributesInitialized();
            final Sprite sprite19 = Sprite.checkOut();
            sprite19.setElementMap(elementMap);
            sprite19.setHeight(2);
            sprite19.setPosition(Anchor.CENTER);
            sprite19.setTexture(theme.loadTexture("default_0.tga"));
            sprite19.setWidth(4);
            sprite19.setX(485);
            sprite19.setY(295);
            scaledGroup2.addChild(sprite19);
            sprite19.onAttributesInitialized();
            sprite19.onChildrenAdded();
            scaledGroup2.onChildrenAdded();
            final Sprite sprite20 = Sprite.checkOut();
            sprite20.setElementMap(elementMap);
            sprite20.setHeight(6);
            sprite20.setPosition(Anchor.CENTER);
            sprite20.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite20.setTexture(theme.loadTexture("default_1.tga"));
            sprite20.setWidth(4);
            sprite20.setX(122);
            sprite20.setY(572);
            appearance3.addChild(sprite20);
            sprite20.onAttributesInitialized();
            sprite20.onChildrenAdded();
            // Closes the mouseHover state; the pressed state below has the same three-part
            // structure.
            appearance3.onChildrenAdded();
            final Appearance appearance4 = ((PlacedWidget)horizontalButton).getAppearance();
            appearance4.setElementMap(elementMap);
            // pressed differs from default only in X and Y values, a 2-high centered fill, and
            // default_0.tga on the NORTH_WEST corner and on the fill.
            appearance4.setState("pressed");
            horizontalButton.addChild(appearance4);
            appearance4.onAttributesInitialized();
            final Group group3 = new Group();
            group3.onCheckOut();
            group3.setElementMap(elementMap);
            appearance4.addChild(group3);
            group3.onAttributesInitialized();
            final Sprite sprite21 = Sprite.checkOut();
            sprite21.setElementMap(elementMap);
            sprite21.setHeight(4);
            sprite21.setPosition(Anchor.NORTH_WEST);
            sprite21.setTexture(theme.loadTexture("default_0.tga"));
            sprite21.setWidth(4);
            sprite21.setX(1013);
            sprite21.setY(305);
            group3.addChild(sprite21);
            sprite21.onAttributesInitialized();
            sprite21.onChildrenAdded();
            final Sprite sprite22 = Sprite.checkOut();
            sprite22.setElementMap(elementMap);
            sprite22.setHeight(4);
            sprite22.setPosition(Anchor.NORTH);
            sprite22.setTexture(theme.loadTexture("default_1.tga"));
            sprite22.setWidth(5);
            sprite22.setX(207);
            sprite22.setY(616);
            group3.addChild(sprite22);
            sprite22.onAttributesInitialized();
            sprite22.onChildrenAdded();
            final Sprite sprite23 = Sprite.checkOut();
            sprite23.setElementMap(elementMap);
            sprite23.setHeight(4);
            sprite23.setPosition(Anchor.NORTH_EAST);
            sprite23.setTexture(theme.loadTexture("default_1.tga"));
            sprite23.setWidth(4);
            sprite23.setX(425);
            sprite23.setY(408);
            group3.addChild(sprite23);
            sprite23.onAttributesInitialized();
            sprite23.onChildrenAdded();
            final Sprite sprite24 = Sprite.checkOut();
            sprite24.setElementMap(elementMap);
            sprite24.setHeight(13);
            sprite24.setPosition(Anchor.EAST);
            sprite24.setTexture(theme.loadTexture("default_0.tga"));
            sprite24.setWidth(4);
            sprite24.setX(44);
            sprite24.setY(28);
            group3.addChild(sprite24);
            sprite24.onAttributesInitialized();
            sprite24.onChildrenAdded();
            final Sprite sprite25 = Sprite.checkOut();
            sprite25.setElementMap(elementMap);
            sprite25.setHeight(4);
            sprite25.setPosition(Anchor.SOUTH_EAST);
            sprite25.setTexture(theme.loadTexture("default_1.tga"));
            sprite25.setWidth(4);
            sprite25.setX(677);
            sprite25.setY(385);
            group3.addChild(sprite25);
            sprite25.onAttributesInitialized();
            sprite25.onChildrenAdded();
            final Sprite sprite26 = Sprite.checkOut();
            sprite26.setElementMap(elementMap);
            sprite26.setHeight(4);
            sprite26.setPosition(Anchor.SOUTH);
            sprite26.setTexture(theme.loadTexture("default_1.tga"));
            sprite26.setWidth(5);
            sprite26.setX(890);
            sprite26.setY(485);
            group3.addChild(sprite26);
            sprite26.onAttributesInitialized();
            sprite26.onChildrenAdded();
            final Sprite sprite27 = Sprite.checkOut();
            sprite27.setElementMap(elementMap);
            sprite27.setHeight(4);
            sprite27.setPosition(Anchor.SOUTH_WEST);
            sprite27.setTexture(theme.loadTexture("default_1.tga"));
            sprite27.setWidth(4);
            sprite27.setX(31);
            sprite27.setY(375);
            group3.addChild(sprite27);
            sprite27.onAttributesInitialized();
            sprite27.onChildrenAdded();
            final Sprite sprite28 = Sprite.checkOut();
            sprite28.setElementMap(elementMap);
            sprite28.setHeight(13);
            sprite28.setPosition(Anchor.WEST);
            sprite28.setTexture(theme.loadTexture("default_0.tga"));
            sprite28.setWidth(4);
            sprite28.setX(852);
            sprite28.setY(692);
            group3.addChild(sprite28);
            sprite28.onAttributesInitialized();
            sprite28.onChildrenAdded();
            group3.onChildrenAdded();
            final ScaledGroup scaledGroup3 = ScaledGroup.checkOut();
            scaledGroup3.setElementMap(elementMap);
            scaledGroup3.setEnabled(true);
            scaledGroup3.setScaled(true);
            appearance4.addChild(scaledGroup3);
            scaledGroup3.onAttributesInitialized();
            final Sprite sprite29 = Sprite.checkOut();
            sprite29.setElementMap(elementMap);
            sprite29.setHeight(2);
            sprite29.setPosition(Anchor.CENTER);
            sprite29.setTexture(theme.loadTexture("default_0.tga"));
            sprite29.setWidth(4);
            sprite29.setX(483);
            sprite29.setY(58);
            scaledGroup3.addChild(sprite29);
            sprite29.onAttributesInitialized();
            sprite29.onChildrenAdded();
            scaledGroup3.onChildrenAdded();
            final Sprite sprite30 = Sprite.checkOut();
            sprite30.setElementMap(elementMap);
            sprite30.setHeight(6);
            sprite30.setPosition(Anchor.CENTER);
            sprite30.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite30.setTexture(theme.loadTexture("default_1.tga"));
            sprite30.setWidth(4);
            sprite30.setX(122);
            sprite30.setY(563);
            appearance4.addChild(sprite30);
            sprite30.onAttributesInitialized();
            sprite30.onChildrenAdded();
            appearance4.onChildrenAdded();
        }
        // Runs whether or not the button was found. The outer appearance gets a scaled group laid
        // out three by three: corners 4 wide and 3 high, top and bottom middles 2 by 3, side
        // middles 4 by 1, and a 2 by 1 center.
        final ScaledGroup scaledGroup4 = ScaledGroup.checkOut();
        scaledGroup4.setElementMap(elementMap);
        scaledGroup4.setEnabled(true);
        scaledGroup4.setScaled(true);
        appearance.addChild(scaledGroup4);
        scaledGroup4.onAttributesInitialized();
        // Sprites are added in row order: NORTH_WEST, NORTH, NORTH_EAST, then WEST, CENTER, EAST,
        // then SOUTH_WEST, SOUTH, with SOUTH_EAST added last by addSouthEastSprite.
        final Sprite sprite31 = Sprite.checkOut();
        sprite31.setElementMap(elementMap);
        sprite31.setHeight(3);
        sprite31.setPosition(Anchor.NORTH_WEST);
        sprite31.setTexture(theme.loadTexture("default_1.tga"));
        sprite31.setWidth(4);
        sprite31.setX(1014);
        sprite31.setY(614);
        scaledGroup4.addChild(sprite31);
        sprite31.onAttributesInitialized();
        sprite31.onChildrenAdded();
        final Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(elementMap);
        sprite32.setHeight(3);
        sprite32.setPosition(Anchor.NORTH);
        sprite32.setTexture(theme.loadTexture("default_0.tga"));
        sprite32.setWidth(2);
        sprite32.setX(231);
        sprite32.setY(348);
        scaledGroup4.addChild(sprite32);
        sprite32.onAttributesInitialized();
        sprite32.onChildrenAdded();
        final Sprite sprite33 = Sprite.checkOut();
        sprite33.setElementMap(elementMap);
        sprite33.setHeight(3);
        sprite33.setPosition(Anchor.NORTH_EAST);
        sprite33.setTexture(theme.loadTexture("default_1.tga"));
        sprite33.setWidth(4);
        sprite33.setX(943);
        sprite33.setY(485);
        scaledGroup4.addChild(sprite33);
        sprite33.onAttributesInitialized();
        sprite33.onChildrenAdded();
        final Sprite sprite34 = Sprite.checkOut();
        sprite34.setElementMap(elementMap);
        sprite34.setHeight(1);
        sprite34.setPosition(Anchor.WEST);
        sprite34.setTexture(theme.loadTexture("default_1.tga"));
        sprite34.setWidth(4);
        sprite34.setX(393);
        sprite34.setY(371);
        scaledGroup4.addChild(sprite34);
        sprite34.onAttributesInitialized();
        sprite34.onChildrenAdded();
        final Sprite sprite35 = Sprite.checkOut();
        sprite35.setElementMap(elementMap);
        sprite35.setHeight(1);
        sprite35.setPosition(Anchor.CENTER);
        sprite35.setTexture(theme.loadTexture("default_1.tga"));
        sprite35.setWidth(2);
        sprite35.setX(681);
        sprite35.setY(453);
        scaledGroup4.addChild(sprite35);
        sprite35.onAttributesInitialized();
        sprite35.onChildrenAdded();
        final Sprite sprite36 = Sprite.checkOut();
        sprite36.setElementMap(elementMap);
        sprite36.setHeight(1);
        sprite36.setPosition(Anchor.EAST);
        sprite36.setTexture(theme.loadTexture("default_1.tga"));
        sprite36.setWidth(4);
        sprite36.setX(1017);
        sprite36.setY(368);
        scaledGroup4.addChild(sprite36);
        sprite36.onAttributesInitialized();
        sprite36.onChildrenAdded();
        final Sprite sprite37 = Sprite.checkOut();
        sprite37.setElementMap(elementMap);
        sprite37.setHeight(3);
        sprite37.setPosition(Anchor.SOUTH_WEST);
        sprite37.setTexture(theme.loadTexture("default_1.tga"));
        sprite37.setWidth(4);
        sprite37.setX(1000);
        sprite37.setY(614);
        scaledGroup4.addChild(sprite37);
        sprite37.onAttributesInitialized();
        sprite37.onChildrenAdded();
        final Sprite sprite38 = Sprite.checkOut();
        sprite38.setElementMap(elementMap);
        sprite38.setHeight(3);
        sprite38.setPosition(Anchor.SOUTH);
        sprite38.setTexture(theme.loadTexture("default_1.tga"));
        sprite38.setWidth(2);
        sprite38.setX(593);
        sprite38.setY(653);
        scaledGroup4.addChild(sprite38);
        sprite38.onAttributesInitialized();
        sprite38.onChildrenAdded();
        // The ninth sprite comes from the helper, which reads the element map from the stack top
        // and the theme from the field. Both still hold what this call set, so the sprite matches
        // the other eight.
        this.addSouthEastSprite(scaledGroup4);
        // Called only after the helper returns, so all nine sprites are attached before the group
        // is closed.
        scaledGroup4.onChildrenAdded();
        // The outer appearance is closed last: after its scaled group and, when the button was
        // found, after all three state appearances.
        appearance.onChildrenAdded();
    }

    /**
     * Adds a SOUTH_EAST sprite, 4 wide and 3 high, to whatever container is passed and returns it
     * already attached, with both lifecycle calls made.
     */
    public UiElement addSouthEastSprite(final UiElement container2) {
        // Reads the map from the stack instead of taking it as a parameter, so it uses whatever
        // map the latest initialize pushed.
        final ElementMap elementMap = this.elementStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.theme.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        container2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }
}
