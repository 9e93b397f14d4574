/*
 * Builds the element tree that skins a widget. It binds the widget's appearance to the given
 * element map and gives it horizontal padding. If a verticalButton widget is found, it then builds
 * three state appearances for that button: default, mouseHover and pressed. Each state has three
 * parts: an eight-sprite frame in a Group, one centered sprite in a ScaledGroup, and one centered
 * sprite attached directly to the state's appearance. Every element goes through the same steps in
 * the same order: bind to the current element map, configure, add to its parent, call
 * onAttributesSet, add its own children, then call onChildrenAdded. The element map is the top of
 * a stack that initialize pushes onto, and textures come from the loader stored on the instance.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * initialize is the only member it implements, and the tree it builds comes entirely from the
 * element map, texture loader and widget passed in.
 */
public class ArcadeDungeonRenderer implements ElementInitializer
{
    /**
     * Replaced on every initialize call. All loadTexture calls below go through this field rather
     * than the parameter, so it has to be assigned before the first sprite is configured.
     */
    private TextureLoader textureProvider;
    /**
     * initialize pushes its element map here and then reads the top with peek. The map bound to
     * every element built in a call is therefore the one passed to that call.
     */
    private Stack<ElementMap> elementMapStack;
    
    /**
     * Only the stack is created here; textureProvider stays null until initialize runs.
     */
    public ArcadeDungeonRenderer() {
        super();
        this.elementMapStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureProvider, final PlacedWidget widget2) {
        // Assigned first because every sprite built later loads its texture through the field.
        this.textureProvider = textureProvider;
        // Each initialize call adds one entry, so the stack holds one map per call made so far.
        this.elementMapStack.push(elementMap);
        // peek returns the map pushed just above, so current equals elementMap and every element
        // in this call is bound to it.
        final ElementMap current = this.elementMapStack.peek();
        final PlacedWidget widget3 = widget2;
        // The root appearance stays open until the method's last line. Its onChildrenAdded runs
        // only after the optional button states are built.
        final Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(current);
        widget3.addElement(appearance);
        // onAttributesSet follows addElement, so the appearance is already attached to widget2
        // when it is told its attributes are set.
        appearance.onAttributesSet();
        // Created with new and then given onCheckOut, the same start Group uses below. Sprites and
        // scaled groups come from their static checkOut instead.
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(current);
        // java.awt.Insets takes top, left, bottom, right, so this pads 4 on the left and right and
        // nothing above or below.
        paddingElement.setInsets(new Insets(0, 4, 0, 4));
        appearance.addElement(paddingElement);
        paddingElement.onAttributesSet();
        // The padding element gets no children, so onChildrenAdded follows straight after
        // onAttributesSet.
        paddingElement.onChildrenAdded();
        // The lookup walks up to the enclosing PlacedWidget and searches it by theme element name with
        // the flag false; a null result skips every state below.
        final PlacedWidget widget5 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
        // Builds the default, mouseHover and pressed appearances of the vertical button
        if (widget5 != null) {
            // Default state: its frame group never receives setEnabled and its scaled group is set
            // enabled, while the other two states disable both.
            final Appearance appearance2 = widget5.getAppearance();
            appearance2.setElementMap(current);
            // The same widget5 receives three appearances in a row, given the states default,
            // mouseHover and pressed in that order.
            appearance2.setState("default");
            widget5.addElement(appearance2);
            appearance2.onAttributesSet();
            // Holds eight sprites, one per edge anchor: north-west, north, north-east, east,
            // south-east, south, south-west, west. The other two states repeat the same order,
            // sizes, anchors and textures, with only X and Y changing.
            final Group group = new Group();
            group.onCheckOut();
            group.setElementMap(current);
            appearance2.addElement(group);
            group.onAttributesSet();
            // sprite and sprite2 are the same reference, so settings made through either apply to
            // one sprite; this pairing repeats for every sprite below.
            final Sprite sprite = Sprite.checkOut();
            final Sprite sprite2 = sprite;
            sprite.setElementMap(current);
            // Corner sprites are 1 wide and 4 high, north and south edges 11 by 4, and east and
            // west edges 1 by 13. All of them use default_1.tga except the east and west edges,
            // which use default_0.tga.
            sprite2.setHeight(4);
            sprite2.setPosition(Anchor.NORTH_WEST);
            // loadTexture is called once per sprite, even when the file name repeats.
            sprite2.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite2.setWidth(1);
            sprite2.setX(681);
            sprite2.setY(479);
            group.addElement(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
            final Sprite sprite3 = Sprite.checkOut();
            final Sprite sprite4 = sprite3;
            sprite3.setElementMap(current);
            sprite4.setHeight(4);
            sprite4.setPosition(Anchor.NORTH);
            sprite4.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite4.setWidth(11);
            sprite4.setX(26);
            sprite4.setY(384);
            group.addElement(sprite3);
            sprite3.onAttributesSet();
            sprite3.onChildrenAdded();
            final Sprite sprite5 = Sprite.checkOut();
            final Sprite sprite6 = sprite5;
            sprite5.setElementMap(current);
            sprite6.setHeight(4);
            sprite6.setPosition(Anchor.NORTH_EAST);
            sprite6.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite6.setWidth(1);
            // The north-east and south-west sprites share X 950 and Y 478 in all three states.
            sprite6.setX(950);
            sprite6.setY(478);
            group.addElement(sprite5);
            sprite5.onAttributesSet();
            sprite5.onChildrenAdded();
            final Sprite sprite7 = Sprite.checkOut();
            final Sprite sprite8 = sprite7;
            sprite7.setElementMap(current);
            // East edge: 13 high against 4 for the corners, and textured from default_0.tga like
            // the west edge.
            sprite8.setHeight(13);
            sprite8.setPosition(Anchor.EAST);
            sprite8.setTexture(this.textureProvider.loadTexture("default_0.tga"));
            sprite8.setWidth(1);
            sprite8.setX(70);
            // In this state the east and west sprites share X 70 and Y 160.
            sprite8.setY(160);
            group.addElement(sprite7);
            sprite7.onAttributesSet();
            sprite7.onChildrenAdded();
            final Sprite sprite9 = Sprite.checkOut();
            final Sprite sprite10 = sprite9;
            sprite9.setElementMap(current);
            sprite10.setHeight(4);
            sprite10.setPosition(Anchor.SOUTH_EAST);
            sprite10.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite10.setWidth(1);
            sprite10.setX(490);
            sprite10.setY(730);
            group.addElement(sprite9);
            sprite9.onAttributesSet();
            sprite9.onChildrenAdded();
            final Sprite sprite11 = Sprite.checkOut();
            final Sprite sprite12 = sprite11;
            sprite11.setElementMap(current);
            sprite12.setHeight(4);
            sprite12.setPosition(Anchor.SOUTH);
            sprite12.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite12.setWidth(11);
            sprite12.setX(457);
            sprite12.setY(382);
            group.addElement(sprite11);
            sprite11.onAttributesSet();
            sprite11.onChildrenAdded();
            final Sprite sprite13 = Sprite.checkOut();
            final Sprite sprite14 = sprite13;
            sprite13.setElementMap(current);
            sprite14.setHeight(4);
            sprite14.setPosition(Anchor.SOUTH_WEST);
            sprite14.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite14.setWidth(1);
            sprite14.setX(950);
            sprite14.setY(478);
            group.addElement(sprite13);
            sprite13.onAttributesSet();
            sprite13.onChildrenAdded();
            final Sprite sprite15 = Sprite.checkOut();
            final Sprite sprite16 = sprite15;
            sprite15.setElementMap(current);
            sprite16.setHeight(13);
            sprite16.setPosition(Anchor.WEST);
            sprite16.setTexture(this.textureProvider.loadTexture("default_0.tga"));
            sprite16.setWidth(1);
            sprite16.setX(70);
            sprite16.setY(160);
            group.addElement(sprite15);
            sprite15.onAttributesSet();
            sprite15.onChildrenAdded();
            // Called only after all eight frame sprites have been added, the same order used for
            // every other container here.
            group.onChildrenAdded();
            // The scaled group has setScaled(true) in all three states and holds one centered
            // sprite, 11 by 2, from default_1.tga. Only its enabled flag and that sprite's X and Y
            // vary by state.
            final ScaledGroup scaledGroup = ScaledGroup.checkOut();
            scaledGroup.setElementMap(current);
            scaledGroup.setEnabled(true);
            scaledGroup.setScaled(true);
            appearance2.addElement(scaledGroup);
            scaledGroup.onAttributesSet();
            final Sprite sprite17 = Sprite.checkOut();
            final Sprite sprite18 = sprite17;
            sprite17.setElementMap(current);
            sprite18.setHeight(2);
            sprite18.setPosition(Anchor.CENTER);
            sprite18.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite18.setWidth(11);
            sprite18.setX(455);
            sprite18.setY(338);
            scaledGroup.addElement(sprite17);
            sprite17.onAttributesSet();
            sprite17.onChildrenAdded();
            // Closed before the next sprite is built, because that sprite goes straight onto the
            // appearance rather than into this group.
            scaledGroup.onChildrenAdded();
            // Third part of the state: a centered 11 by 5 sprite added directly to the appearance,
            // outside both groups. The code sets no enabled flag on it in any state.
            final Sprite sprite19 = Sprite.checkOut();
            final Sprite sprite20 = sprite19;
            sprite19.setElementMap(current);
            sprite20.setHeight(5);
            sprite20.setPosition(Anchor.CENTER);
            // This centered sprite loads default_0.tga; its counterparts in the hover and pressed
            // states load default_1.tga.
            sprite20.setTexture(this.textureProvider.loadTexture("default_0.tga"));
            sprite20.setWidth(11);
            sprite20.setX(78);
            sprite20.setY(541);
            appearance2.addElement(sprite19);
            sprite19.onAttributesSet();
            sprite19.onChildrenAdded();
            // Completes the default appearance; the next appearance is requested from widget5
            // again and given its own state.
            appearance2.onChildrenAdded();
            // mouseHover state: the element structure matches the default state, but both its
            // frame group and its scaled group are set disabled.
            final Appearance appearance3 = widget5.getAppearance();
            appearance3.setElementMap(current);
            appearance3.setState("mouseHover");
            widget5.addElement(appearance3);
            appearance3.onAttributesSet();
            final Group group2 = new Group();
            group2.onCheckOut();
            group2.setElementMap(current);
            // This is the difference from the default frame group, which never receives a
            // setEnabled call.
            group2.setEnabled(false);
            appearance3.addElement(group2);
            group2.onAttributesSet();
            final Sprite sprite21 = Sprite.checkOut();
            final Sprite sprite22 = sprite21;
            sprite21.setElementMap(current);
            sprite22.setHeight(4);
            sprite22.setPosition(Anchor.NORTH_WEST);
            sprite22.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite22.setWidth(1);
            sprite22.setX(86);
            sprite22.setY(485);
            group2.addElement(sprite21);
            sprite21.onAttributesSet();
            sprite21.onChildrenAdded();
            final Sprite sprite23 = Sprite.checkOut();
            final Sprite sprite24 = sprite23;
            sprite23.setElementMap(current);
            sprite24.setHeight(4);
            sprite24.setPosition(Anchor.NORTH);
            sprite24.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite24.setWidth(11);
            sprite24.setX(487);
            sprite24.setY(250);
            group2.addElement(sprite23);
            sprite23.onAttributesSet();
            sprite23.onChildrenAdded();
            final Sprite sprite25 = Sprite.checkOut();
            final Sprite sprite26 = sprite25;
            sprite25.setElementMap(current);
            sprite26.setHeight(4);
            sprite26.setPosition(Anchor.NORTH_EAST);
            sprite26.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite26.setWidth(1);
            sprite26.setX(950);
            sprite26.setY(478);
            group2.addElement(sprite25);
            sprite25.onAttributesSet();
            sprite25.onChildrenAdded();
            final Sprite sprite27 = Sprite.checkOut();
            final Sprite sprite28 = sprite27;
            sprite27.setElementMap(current);
            sprite28.setHeight(13);
            sprite28.setPosition(Anchor.EAST);
            sprite28.setTexture(this.textureProvider.loadTexture("default_0.tga"));
            sprite28.setWidth(1);
            // In this state the east and west sprites both use X 1020 and Y 157, against 70 and
            // 160 in the default state.
            sprite28.setX(1020);
            sprite28.setY(157);
            group2.addElement(sprite27);
            sprite27.onAttributesSet();
            sprite27.onChildrenAdded();
            final Sprite sprite29 = Sprite.checkOut();
            final Sprite sprite30 = sprite29;
            sprite29.setElementMap(current);
            sprite30.setHeight(4);
            sprite30.setPosition(Anchor.SOUTH_EAST);
            sprite30.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite30.setWidth(1);
            sprite30.setX(248);
            sprite30.setY(485);
            group2.addElement(sprite29);
            sprite29.onAttributesSet();
            sprite29.onChildrenAdded();
            final Sprite sprite31 = Sprite.checkOut();
            final Sprite sprite32 = sprite31;
            sprite31.setElementMap(current);
            sprite32.setHeight(4);
            sprite32.setPosition(Anchor.SOUTH);
            sprite32.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite32.setWidth(11);
            sprite32.setX(261);
            sprite32.setY(251);
            group2.addElement(sprite31);
            sprite31.onAttributesSet();
            sprite31.onChildrenAdded();
            final Sprite sprite33 = Sprite.checkOut();
            final Sprite sprite34 = sprite33;
            sprite33.setElementMap(current);
            sprite34.setHeight(4);
            sprite34.setPosition(Anchor.SOUTH_WEST);
            sprite34.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite34.setWidth(1);
            sprite34.setX(950);
            sprite34.setY(478);
            group2.addElement(sprite33);
            sprite33.onAttributesSet();
            sprite33.onChildrenAdded();
            final Sprite sprite35 = Sprite.checkOut();
            final Sprite sprite36 = sprite35;
            sprite35.setElementMap(current);
            sprite36.setHeight(13);
            sprite36.setPosition(Anchor.WEST);
            sprite36.setTexture(this.textureProvider.loadTexture("default_0.tga"));
            sprite36.setWidth(1);
            sprite36.setX(1020);
            sprite36.setY(157);
            group2.addElement(sprite35);
            sprite35.onAttributesSet();
            sprite35.onChildrenAdded();
            group2.onChildrenAdded();
            final ScaledGroup scaledGroup2 = ScaledGroup.checkOut();
            scaledGroup2.setElementMap(current);
            // Disabled here, whereas the default scaled group is set enabled.
            scaledGroup2.setEnabled(false);
            scaledGroup2.setScaled(true);
            appearance3.addElement(scaledGroup2);
            scaledGroup2.onAttributesSet();
            final Sprite sprite37 = Sprite.checkOut();
            final Sprite sprite38 = sprite37;
            sprite37.setElementMap(current);
            sprite38.setHeight(2);
            sprite38.setPosition(Anchor.CENTER);
            sprite38.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite38.setWidth(11);
            sprite38.setX(32);
            sprite38.setY(485);
            scaledGroup2.addElement(sprite37);
            sprite37.onAttributesSet();
            sprite37.onChildrenAdded();
            scaledGroup2.onChildrenAdded();
            final Sprite sprite39 = Sprite.checkOut();
            final Sprite sprite40 = sprite39;
            sprite39.setElementMap(current);
            sprite40.setHeight(5);
            sprite40.setPosition(Anchor.CENTER);
            // default_1.tga here, where the default state loaded default_0.tga for the same 11 by
            // 5 sprite.
            sprite40.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite40.setWidth(11);
            sprite40.setX(39);
            sprite40.setY(692);
            appearance3.addElement(sprite39);
            sprite39.onAttributesSet();
            sprite39.onChildrenAdded();
            appearance3.onChildrenAdded();
            // pressed state: the same structure and disabled groups as mouseHover, differing only
            // in the sprites' X and Y values.
            final Appearance appearance4 = widget5.getAppearance();
            appearance4.setElementMap(current);
            appearance4.setState("pressed");
            widget5.addElement(appearance4);
            appearance4.onAttributesSet();
            final Group group3 = new Group();
            group3.onCheckOut();
            group3.setElementMap(current);
            // Disabled, like the hover frame group.
            group3.setEnabled(false);
            appearance4.addElement(group3);
            group3.onAttributesSet();
            final Sprite sprite41 = Sprite.checkOut();
            final Sprite sprite42 = sprite41;
            sprite41.setElementMap(current);
            sprite42.setHeight(4);
            sprite42.setPosition(Anchor.NORTH_WEST);
            sprite42.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite42.setWidth(1);
            sprite42.setX(160);
            sprite42.setY(487);
            group3.addElement(sprite41);
            sprite41.onAttributesSet();
            sprite41.onChildrenAdded();
            final Sprite sprite43 = Sprite.checkOut();
            final Sprite sprite44 = sprite43;
            sprite43.setElementMap(current);
            sprite44.setHeight(4);
            sprite44.setPosition(Anchor.NORTH);
            sprite44.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite44.setWidth(11);
            sprite44.setX(776);
            sprite44.setY(250);
            group3.addElement(sprite43);
            sprite43.onAttributesSet();
            sprite43.onChildrenAdded();
            final Sprite sprite45 = Sprite.checkOut();
            final Sprite sprite46 = sprite45;
            sprite45.setElementMap(current);
            sprite46.setHeight(4);
            sprite46.setPosition(Anchor.NORTH_EAST);
            sprite46.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite46.setWidth(1);
            sprite46.setX(950);
            sprite46.setY(478);
            group3.addElement(sprite45);
            sprite45.onAttributesSet();
            sprite45.onChildrenAdded();
            final Sprite sprite47 = Sprite.checkOut();
            final Sprite sprite48 = sprite47;
            sprite47.setElementMap(current);
            sprite48.setHeight(13);
            sprite48.setPosition(Anchor.EAST);
            sprite48.setTexture(this.textureProvider.loadTexture("default_0.tga"));
            sprite48.setWidth(1);
            // The east and west sprites move to Y 141 here, against 157 in the hover state, while
            // X stays 1020.
            sprite48.setX(1020);
            sprite48.setY(141);
            group3.addElement(sprite47);
            sprite47.onAttributesSet();
            sprite47.onChildrenAdded();
            final Sprite sprite49 = Sprite.checkOut();
            final Sprite sprite50 = sprite49;
            sprite49.setElementMap(current);
            sprite50.setHeight(4);
            sprite50.setPosition(Anchor.SOUTH_EAST);
            sprite50.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite50.setWidth(1);
            sprite50.setX(296);
            sprite50.setY(490);
            group3.addElement(sprite49);
            sprite49.onAttributesSet();
            sprite49.onChildrenAdded();
            final Sprite sprite51 = Sprite.checkOut();
            final Sprite sprite52 = sprite51;
            sprite51.setElementMap(current);
            sprite52.setHeight(4);
            sprite52.setPosition(Anchor.SOUTH);
            sprite52.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite52.setWidth(11);
            sprite52.setX(816);
            sprite52.setY(338);
            group3.addElement(sprite51);
            sprite51.onAttributesSet();
            sprite51.onChildrenAdded();
            final Sprite sprite53 = Sprite.checkOut();
            final Sprite sprite54 = sprite53;
            sprite53.setElementMap(current);
            sprite54.setHeight(4);
            sprite54.setPosition(Anchor.SOUTH_WEST);
            sprite54.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite54.setWidth(1);
            sprite54.setX(950);
            sprite54.setY(478);
            group3.addElement(sprite53);
            sprite53.onAttributesSet();
            sprite53.onChildrenAdded();
            final Sprite sprite55 = Sprite.checkOut();
            final Sprite sprite56 = sprite55;
            sprite55.setElementMap(current);
            sprite56.setHeight(13);
            sprite56.setPosition(Anchor.WEST);
            sprite56.setTexture(this.textureProvider.loadTexture("default_0.tga"));
            sprite56.setWidth(1);
            sprite56.setX(1020);
            sprite56.setY(141);
            group3.addElement(sprite55);
            sprite55.onAttributesSet();
            sprite55.onChildrenAdded();
            group3.onChildrenAdded();
            final ScaledGroup scaledGroup3 = ScaledGroup.checkOut();
            scaledGroup3.setElementMap(current);
            // Also disabled, as in the hover state.
            scaledGroup3.setEnabled(false);
            scaledGroup3.setScaled(true);
            appearance4.addElement(scaledGroup3);
            scaledGroup3.onAttributesSet();
            final Sprite sprite57 = Sprite.checkOut();
            final Sprite sprite58 = sprite57;
            sprite57.setElementMap(current);
            sprite58.setHeight(2);
            sprite58.setPosition(Anchor.CENTER);
            sprite58.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite58.setWidth(11);
            sprite58.setX(286);
            sprite58.setY(548);
            scaledGroup3.addElement(sprite57);
            sprite57.onAttributesSet();
            sprite57.onChildrenAdded();
            scaledGroup3.onChildrenAdded();
            final Sprite sprite59 = Sprite.checkOut();
            final Sprite sprite60 = sprite59;
            sprite59.setElementMap(current);
            sprite60.setHeight(5);
            sprite60.setPosition(Anchor.CENTER);
            // Same texture as the hover state's matching sprite.
            sprite60.setTexture(this.textureProvider.loadTexture("default_1.tga"));
            sprite60.setWidth(11);
            sprite60.setX(1007);
            sprite60.setY(731);
            appearance4.addElement(sprite59);
            sprite59.onAttributesSet();
            sprite59.onChildrenAdded();
            // Completes the pressed appearance, the last of the three button states.
            appearance4.onChildrenAdded();
        }
        // Runs on both paths of the button lookup, so the root appearance is completed even when
        // no verticalButton is found.
        appearance.onChildrenAdded();
    }
}
