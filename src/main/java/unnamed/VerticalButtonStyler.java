/*
 * Builds the themed element tree for a placed widget: it pads the widget's own appearance and,
 * when a widget themed "verticalButton" is found, adds that button's "default", "mouseHover" and
 * "pressed" states. Each state is an Appearance holding a border Group of eight sprites, a
 * ScaledGroup with one centre sprite, and one more centre sprite. Every element goes through the
 * same sequence: obtain it, set its element map and attributes, add it to its parent, call
 * onChildrenAdded, build its children, then call onAttributesInitialized. All elements share the
 * element map passed in, and every texture is loaded through the given TextureLoader.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The loader and the element-map stack are kept in fields, so one instance carries them from one
 * initialize call to the next.
 */
public class VerticalButtonStyler implements ElementInitializer {
    private TextureLoader textures;
    /**
     * Each initialize pushes its map here, and the builder reads it back with peek.
     */
    private Stack<ElementMap> stack = new Stack<ElementMap>();

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textures, final PlacedWidget widget) {
        // Kept in a field because every loadTexture call below goes through this.textures.
        this.textures = textures;

        stack.push(elementMap);
        // peek returns the map just pushed, so elementMap2 is the caller's elementMap and every
        // element built here is bound to it.
        final ElementMap elementMap2 = stack.peek();
        final PlacedWidget widget2 = widget;

        final Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(elementMap2);
        // The appearance is attached to the widget before its children are built. Its
        // onAttributesInitialized is deferred to the very end of the method, after the whole
        // button subtree.
        widget.addChild(appearance);
        appearance.onChildrenAdded();

        final PaddingElement paddingElement = new PaddingElement();
        // PaddingElement and Group are created with new and then get onCheckOut called directly,
        // whereas Sprite and ScaledGroup come from their static checkOut.
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap2);
        // java.awt.Insets takes top, left, bottom, right, so this pads 4 on the left and right and
        // nothing above or below.
        paddingElement.setInsets(new Insets(0, 4, 0, 4));
        appearance.addChild(paddingElement);
        paddingElement.onChildrenAdded();
        // The padding has no children, so onChildrenAdded and onAttributesInitialized run back to
        // back.
        paddingElement.onAttributesInitialized();

        // The lookup starts from appearance only after it has been added to widget. The result is
        // cast to PlacedWidget below, so whatever is found under "verticalButton" must be one.
        final Widget verticalButton = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("verticalButton", false);
        // If no such widget is found, only the padding is added and the method goes straight to
        // finishing the root appearance.
        if (verticalButton != null) {
            // "default" state
            final Appearance defaultAppearance = ((PlacedWidget) verticalButton).getAppearance();
            defaultAppearance.setElementMap(elementMap2);
            // The state string is what distinguishes the three appearances added to
            // verticalButton; each one is set before addChild.
            defaultAppearance.setState("default");
            verticalButton.addChild(defaultAppearance);
            defaultAppearance.onChildrenAdded();

            // The default border Group gets no setEnabled call, unlike the hover and pressed
            // borders, which are explicitly disabled.
            final Group defaultBorder = new Group();
            defaultBorder.onCheckOut();
            defaultBorder.setElementMap(elementMap2);
            defaultAppearance.addChild(defaultBorder);
            defaultBorder.onChildrenAdded();

            // Corner sprites are 1 wide and 4 high, the top and bottom edges are 11 by 4, and the
            // side edges are 1 by 13, all under the same border Group.
            final Sprite sprite0 = Sprite.checkOut();
            sprite0.setElementMap(elementMap2);
            sprite0.setHeight(4);
            sprite0.setPosition(Anchor.NORTH_WEST);
            // loadTexture is called once per sprite, 30 times in all across the three states,
            // whether or not a file name repeats.
            sprite0.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite0.setWidth(1);
            sprite0.setX(681);
            sprite0.setY(479);
            defaultBorder.addChild(sprite0);
            sprite0.onChildrenAdded();
            // Each sprite is a leaf, so onAttributesInitialized follows onChildrenAdded directly
            // once its attributes are set.
            sprite0.onAttributesInitialized();

            // The top edge sprite is anchored NORTH and is 11 wide, matching the bottom edge at
            // SOUTH.
            final Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(elementMap2);
            sprite1.setHeight(4);
            sprite1.setPosition(Anchor.NORTH);
            sprite1.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite1.setWidth(11);
            sprite1.setX(26);
            sprite1.setY(384);
            defaultBorder.addChild(sprite1);
            sprite1.onChildrenAdded();
            sprite1.onAttributesInitialized();

            final Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap2);
            sprite2.setHeight(4);
            sprite2.setPosition(Anchor.NORTH_EAST);
            sprite2.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite2.setWidth(1);
            sprite2.setX(950);
            sprite2.setY(478);
            defaultBorder.addChild(sprite2);
            sprite2.onChildrenAdded();
            sprite2.onAttributesInitialized();

            // The side edges use default_0.tga, while the corners and the top and bottom edges use
            // default_1.tga. The EAST and WEST sides share the same X and Y.
            final Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap2);
            sprite3.setHeight(13);
            sprite3.setPosition(Anchor.EAST);
            sprite3.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite3.setWidth(1);
            sprite3.setX(70);
            sprite3.setY(160);
            defaultBorder.addChild(sprite3);
            sprite3.onChildrenAdded();
            sprite3.onAttributesInitialized();

            // Border sprites are added clockwise from NORTH_WEST to WEST, and the hover and
            // pressed borders use the same order.
            final Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap2);
            sprite4.setHeight(4);
            sprite4.setPosition(Anchor.SOUTH_EAST);
            sprite4.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite4.setWidth(1);
            sprite4.setX(490);
            sprite4.setY(730);
            defaultBorder.addChild(sprite4);
            sprite4.onChildrenAdded();
            sprite4.onAttributesInitialized();

            final Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap2);
            sprite5.setHeight(4);
            sprite5.setPosition(Anchor.SOUTH);
            sprite5.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite5.setWidth(11);
            sprite5.setX(457);
            sprite5.setY(382);
            defaultBorder.addChild(sprite5);
            sprite5.onChildrenAdded();
            sprite5.onAttributesInitialized();

            // The SOUTH_WEST corner repeats the X and Y of the NORTH_EAST corner (950, 478). The
            // same pair recurs for both corners in the hover and pressed borders.
            final Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(elementMap2);
            sprite6.setHeight(4);
            sprite6.setPosition(Anchor.SOUTH_WEST);
            sprite6.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite6.setWidth(1);
            sprite6.setX(950);
            sprite6.setY(478);
            defaultBorder.addChild(sprite6);
            sprite6.onChildrenAdded();
            sprite6.onAttributesInitialized();

            final Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap2);
            sprite7.setHeight(13);
            sprite7.setPosition(Anchor.WEST);
            sprite7.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite7.setWidth(1);
            sprite7.setX(70);
            sprite7.setY(160);
            defaultBorder.addChild(sprite7);
            sprite7.onChildrenAdded();
            sprite7.onAttributesInitialized();

            // The border Group's onAttributesInitialized waits until all eight sprites have been
            // added.
            defaultBorder.onAttributesInitialized();

            final ScaledGroup defaultScaled = ScaledGroup.checkOut();
            // ScaledGroup comes from checkOut, so unlike the border Group it gets no separate
            // onCheckOut call.
            defaultScaled.setElementMap(elementMap2);
            // The default ScaledGroup is explicitly enabled, while the hover and pressed ones are
            // disabled; all three get setScaled(true).
            defaultScaled.setEnabled(true);
            defaultScaled.setScaled(true);
            defaultAppearance.addChild(defaultScaled);
            defaultScaled.onChildrenAdded();

            final Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap2);
            // The scaled centre sprite is 11 by 2, the only sprite size that is 2 high.
            sprite8.setHeight(2);
            sprite8.setPosition(Anchor.CENTER);
            sprite8.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite8.setWidth(11);
            sprite8.setX(455);
            sprite8.setY(338);
            defaultScaled.addChild(sprite8);
            sprite8.onChildrenAdded();
            sprite8.onAttributesInitialized();

            defaultScaled.onAttributesInitialized();

            // This 11 by 5 centre sprite is added to the appearance itself, beside the two groups
            // rather than inside either.
            final Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap2);
            sprite9.setHeight(5);
            sprite9.setPosition(Anchor.CENTER);
            sprite9.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite9.setWidth(11);
            sprite9.setX(78);
            sprite9.setY(541);
            defaultAppearance.addChild(sprite9);
            sprite9.onChildrenAdded();
            sprite9.onAttributesInitialized();

            // The default appearance is finished only after its border, scaled group and centre
            // sprite are all in place.
            defaultAppearance.onAttributesInitialized();

            // "mouseHover" state
            final Appearance hoverAppearance = ((PlacedWidget) verticalButton).getAppearance();
            // getAppearance is called again for each state, and each result gets its own setState
            // and addChild on verticalButton.
            hoverAppearance.setElementMap(elementMap2);
            hoverAppearance.setState("mouseHover");
            verticalButton.addChild(hoverAppearance);
            hoverAppearance.onChildrenAdded();

            final Group hoverBorder = new Group();
            hoverBorder.onCheckOut();
            hoverBorder.setElementMap(elementMap2);
            // Disabled at creation. The hover border otherwise mirrors the default one in sprite
            // sizes, anchors and textures, with different X and Y values.
            hoverBorder.setEnabled(false);
            hoverAppearance.addChild(hoverBorder);
            hoverBorder.onChildrenAdded();

            final Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(elementMap2);
            sprite10.setHeight(4);
            sprite10.setPosition(Anchor.NORTH_WEST);
            sprite10.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite10.setWidth(1);
            sprite10.setX(86);
            sprite10.setY(485);
            hoverBorder.addChild(sprite10);
            sprite10.onChildrenAdded();
            sprite10.onAttributesInitialized();

            final Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(elementMap2);
            sprite11.setHeight(4);
            sprite11.setPosition(Anchor.NORTH);
            sprite11.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite11.setWidth(11);
            sprite11.setX(487);
            sprite11.setY(250);
            hoverBorder.addChild(sprite11);
            sprite11.onChildrenAdded();
            sprite11.onAttributesInitialized();

            final Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(elementMap2);
            sprite12.setHeight(4);
            sprite12.setPosition(Anchor.NORTH_EAST);
            sprite12.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite12.setWidth(1);
            sprite12.setX(950);
            sprite12.setY(478);
            hoverBorder.addChild(sprite12);
            sprite12.onChildrenAdded();
            sprite12.onAttributesInitialized();

            // The hover side edges take X 1020 and Y 157 for both EAST and WEST.
            final Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(elementMap2);
            sprite13.setHeight(13);
            sprite13.setPosition(Anchor.EAST);
            sprite13.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite13.setWidth(1);
            sprite13.setX(1020);
            sprite13.setY(157);
            hoverBorder.addChild(sprite13);
            sprite13.onChildrenAdded();
            sprite13.onAttributesInitialized();

            final Sprite sprite14 = Sprite.checkOut();
            sprite14.setElementMap(elementMap2);
            sprite14.setHeight(4);
            sprite14.setPosition(Anchor.SOUTH_EAST);
            sprite14.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite14.setWidth(1);
            sprite14.setX(248);
            sprite14.setY(485);
            hoverBorder.addChild(sprite14);
            sprite14.onChildrenAdded();
            sprite14.onAttributesInitialized();

            final Sprite sprite15 = Sprite.checkOut();
            sprite15.setElementMap(elementMap2);
            sprite15.setHeight(4);
            sprite15.setPosition(Anchor.SOUTH);
            sprite15.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite15.setWidth(11);
            sprite15.setX(261);
            sprite15.setY(251);
            hoverBorder.addChild(sprite15);
            sprite15.onChildrenAdded();
            sprite15.onAttributesInitialized();

            final Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(elementMap2);
            sprite16.setHeight(4);
            sprite16.setPosition(Anchor.SOUTH_WEST);
            sprite16.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite16.setWidth(1);
            sprite16.setX(950);
            sprite16.setY(478);
            hoverBorder.addChild(sprite16);
            sprite16.onChildrenAdded();
            sprite16.onAttributesInitialized();

            final Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(elementMap2);
            sprite17.setHeight(13);
            sprite17.setPosition(Anchor.WEST);
            sprite17.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite17.setWidth(1);
            sprite17.setX(1020);
            sprite17.setY(157);
            hoverBorder.addChild(sprite17);
            sprite17.onChildrenAdded();
            sprite17.onAttributesInitialized();

            hoverBorder.onAttributesInitialized();

            final ScaledGroup hoverScaled = ScaledGroup.checkOut();
            hoverScaled.setElementMap(elementMap2);
            // Disabled like the hover border; setScaled(true) is still applied.
            hoverScaled.setEnabled(false);
            hoverScaled.setScaled(true);
            hoverAppearance.addChild(hoverScaled);
            hoverScaled.onChildrenAdded();

            final Sprite sprite18 = Sprite.checkOut();
            sprite18.setElementMap(elementMap2);
            sprite18.setHeight(2);
            sprite18.setPosition(Anchor.CENTER);
            sprite18.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite18.setWidth(11);
            sprite18.setX(32);
            sprite18.setY(485);
            hoverScaled.addChild(sprite18);
            sprite18.onChildrenAdded();
            sprite18.onAttributesInitialized();

            hoverScaled.onAttributesInitialized();

            final Sprite sprite19 = Sprite.checkOut();
            sprite19.setElementMap(elementMap2);
            sprite19.setHeight(5);
            sprite19.setPosition(Anchor.CENTER);
            // Unlike the default state's centre sprite, this one loads default_1.tga.
            sprite19.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite19.setWidth(11);
            sprite19.setX(39);
            sprite19.setY(692);
            hoverAppearance.addChild(sprite19);
            sprite19.onChildrenAdded();
            sprite19.onAttributesInitialized();

            // Finishing the hover appearance closes its subtree before the pressed state is
            // started.
            hoverAppearance.onAttributesInitialized();

            // "pressed" state
            final Appearance pressedAppearance = ((PlacedWidget) verticalButton).getAppearance();
            // The pressed state repeats the hover layout, with its border and scaled group both
            // disabled and only the X and Y values changed.
            pressedAppearance.setElementMap(elementMap2);
            pressedAppearance.setState("pressed");
            verticalButton.addChild(pressedAppearance);
            pressedAppearance.onChildrenAdded();

            final Group pressedBorder = new Group();
            pressedBorder.onCheckOut();
            pressedBorder.setElementMap(elementMap2);
            pressedBorder.setEnabled(false);
            pressedAppearance.addChild(pressedBorder);
            pressedBorder.onChildrenAdded();

            // Pressed border corners keep the 1 by 4 size and default_1.tga texture of the other
            // states; only their X and Y differ.
            final Sprite sprite20 = Sprite.checkOut();
            sprite20.setElementMap(elementMap2);
            sprite20.setHeight(4);
            sprite20.setPosition(Anchor.NORTH_WEST);
            sprite20.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite20.setWidth(1);
            sprite20.setX(160);
            sprite20.setY(487);
            pressedBorder.addChild(sprite20);
            sprite20.onChildrenAdded();
            sprite20.onAttributesInitialized();

            final Sprite sprite21 = Sprite.checkOut();
            sprite21.setElementMap(elementMap2);
            sprite21.setHeight(4);
            sprite21.setPosition(Anchor.NORTH);
            sprite21.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite21.setWidth(11);
            sprite21.setX(776);
            sprite21.setY(250);
            pressedBorder.addChild(sprite21);
            sprite21.onChildrenAdded();
            sprite21.onAttributesInitialized();

            final Sprite sprite22 = Sprite.checkOut();
            sprite22.setElementMap(elementMap2);
            sprite22.setHeight(4);
            sprite22.setPosition(Anchor.NORTH_EAST);
            sprite22.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite22.setWidth(1);
            sprite22.setX(950);
            sprite22.setY(478);
            pressedBorder.addChild(sprite22);
            sprite22.onChildrenAdded();
            sprite22.onAttributesInitialized();

            // The pressed side edges sit at Y 141 rather than the hover state's 157, with the same
            // X of 1020.
            final Sprite sprite23 = Sprite.checkOut();
            sprite23.setElementMap(elementMap2);
            sprite23.setHeight(13);
            sprite23.setPosition(Anchor.EAST);
            sprite23.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite23.setWidth(1);
            sprite23.setX(1020);
            sprite23.setY(141);
            pressedBorder.addChild(sprite23);
            sprite23.onChildrenAdded();
            sprite23.onAttributesInitialized();

            final Sprite sprite24 = Sprite.checkOut();
            sprite24.setElementMap(elementMap2);
            sprite24.setHeight(4);
            sprite24.setPosition(Anchor.SOUTH_EAST);
            sprite24.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite24.setWidth(1);
            sprite24.setX(296);
            sprite24.setY(490);
            pressedBorder.addChild(sprite24);
            sprite24.onChildrenAdded();
            sprite24.onAttributesInitialized();

            final Sprite sprite25 = Sprite.checkOut();
            sprite25.setElementMap(elementMap2);
            sprite25.setHeight(4);
            sprite25.setPosition(Anchor.SOUTH);
            sprite25.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite25.setWidth(11);
            sprite25.setX(816);
            sprite25.setY(338);
            pressedBorder.addChild(sprite25);
            sprite25.onChildrenAdded();
            sprite25.onAttributesInitialized();

            final Sprite sprite26 = Sprite.checkOut();
            sprite26.setElementMap(elementMap2);
            sprite26.setHeight(4);
            sprite26.setPosition(Anchor.SOUTH_WEST);
            sprite26.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite26.setWidth(1);
            sprite26.setX(950);
            sprite26.setY(478);
            pressedBorder.addChild(sprite26);
            sprite26.onChildrenAdded();
            sprite26.onAttributesInitialized();

            final Sprite sprite27 = Sprite.checkOut();
            sprite27.setElementMap(elementMap2);
            sprite27.setHeight(13);
            sprite27.setPosition(Anchor.WEST);
            sprite27.setTexture(this.textures.loadTexture("default_0.tga"));
            sprite27.setWidth(1);
            sprite27.setX(1020);
            sprite27.setY(141);
            pressedBorder.addChild(sprite27);
            sprite27.onChildrenAdded();
            sprite27.onAttributesInitialized();

            // As in the other states, the border is finished after its last sprite.
            pressedBorder.onAttributesInitialized();

            final ScaledGroup pressedScaled = ScaledGroup.checkOut();
            pressedScaled.setElementMap(elementMap2);
            pressedScaled.setEnabled(false);
            pressedScaled.setScaled(true);
            pressedAppearance.addChild(pressedScaled);
            pressedScaled.onChildrenAdded();

            final Sprite sprite28 = Sprite.checkOut();
            sprite28.setElementMap(elementMap2);
            sprite28.setHeight(2);
            sprite28.setPosition(Anchor.CENTER);
            sprite28.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite28.setWidth(11);
            sprite28.setX(286);
            sprite28.setY(548);
            pressedScaled.addChild(sprite28);
            sprite28.onChildrenAdded();
            sprite28.onAttributesInitialized();

            pressedScaled.onAttributesInitialized();

            // This is the last element of the pressed state: the 11 by 5 centre sprite on the
            // appearance itself, loading default_1.tga as in the hover state.
            final Sprite sprite29 = Sprite.checkOut();
            sprite29.setElementMap(elementMap2);
            sprite29.setHeight(5);
            sprite29.setPosition(Anchor.CENTER);
            sprite29.setTexture(this.textures.loadTexture("default_1.tga"));
            sprite29.setWidth(11);
            sprite29.setX(1007);
            sprite29.setY(731);
            pressedAppearance.addChild(sprite29);
            sprite29.onChildrenAdded();
            sprite29.onAttributesInitialized();

            // Closes the pressed appearance, the last of the three states.
            pressedAppearance.onAttributesInitialized();
        }
        // The root appearance is finished last, whether or not verticalButton was found. Its
        // onAttributesInitialized therefore always follows the padding and, when present, every
        // state subtree.
        appearance.onAttributesInitialized();
    }
}
