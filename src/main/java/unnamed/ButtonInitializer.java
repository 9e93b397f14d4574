/*
 * Builds a button's look in code from three appearances, one each for the states "default",
 * "mouseHover" and "pressed". Each comes from button.getAppearance() and is added to the button.
 * Each appearance holds an eight-sprite border Group, a scaled background group with one sprite,
 * and a center sprite; every sprite gets a fixed size, anchor, texture and x/y here. Every node
 * follows one order: set its element map, add it to its parent, call onAttributesInitialized, add
 * and initialize its children, then call onChildrenAdded. All nodes share the map passed to
 * initialize, and textures load by file name through the loader passed in.
 */
package unnamed;

import java.util.Stack;

public class ButtonInitializer
    implements ElementInitializer
{

    /**
     * Set on each initialize call. The loadTexture calls inside initialize use the parameter of
     * the same name, which hides this field.
     */
    private TextureLoader textures;
    /**
     * Holds the maps passed to initialize, with the most recent on top.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    public ButtonInitializer()
    {
    }

    /**
     * Builds the whole tree in one pass. The button's getAppearance() must supply each of the
     * three appearance nodes that are configured and attached below.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textures, PlacedWidget button)
    {
        this.textures = textures;
        elementStack.push(map);
        // peek() right after push returns the map just pushed, so dummy is the map argument. Every
        // node below gets it as its element map.
        ElementMap dummy = elementStack.peek();
        Appearance defaultAppearance = button.getAppearance();
        defaultAppearance.setElementMap(dummy);
        // The state string and element map are set before addChild, the same set-then-attach order
        // used for every node in this method.
        defaultAppearance.setState("default");
        button.addChild(defaultAppearance);
        // onAttributesInitialized runs after addChild and before any child is added. This
        // appearance's onChildrenAdded waits until its border, background and center are all in
        // place.
        defaultAppearance.onAttributesInitialized();
        // Sprites and scaled groups come from their static checkOut(). The border Group, by
        // contrast, is built with new and then gets onCheckOut() by hand before anything is set on
        // it.
        Group defaultBorder = new Group();
        defaultBorder.onCheckOut();
        defaultBorder.setElementMap(dummy);
        defaultAppearance.addChild(defaultBorder);
        defaultBorder.onAttributesInitialized();
        // Border sprites are added clockwise from the top-left corner: north-west, north,
        // north-east, east, south-east, south, south-west, west. Each is a leaf, so its
        // onChildrenAdded follows right after onAttributesInitialized.
        Sprite defaultNorthWest = Sprite.checkOut();
        defaultNorthWest.setElementMap(dummy);
        defaultNorthWest.setHeight(4);
        defaultNorthWest.setPosition(Anchor.NORTH_WEST);
        // loadTexture is called again for every sprite, even when the same file name was already
        // loaded for an earlier one.
        defaultNorthWest.setTexture(textures.loadTexture("default_1.tga"));
        defaultNorthWest.setWidth(4);
        defaultNorthWest.setX(763);
        defaultNorthWest.setY(385);
        defaultBorder.addChild(defaultNorthWest);
        defaultNorthWest.onAttributesInitialized();
        defaultNorthWest.onChildrenAdded();
        // The top and bottom edge pieces are 5 wide and 4 high; the corners are 4 by 4.
        Sprite defaultNorth = Sprite.checkOut();
        defaultNorth.setElementMap(dummy);
        defaultNorth.setHeight(4);
        defaultNorth.setPosition(Anchor.NORTH);
        defaultNorth.setTexture(textures.loadTexture("default_1.tga"));
        defaultNorth.setWidth(5);
        defaultNorth.setX(456);
        defaultNorth.setY(485);
        defaultBorder.addChild(defaultNorth);
        defaultNorth.onAttributesInitialized();
        defaultNorth.onChildrenAdded();
        Sprite defaultNorthEast = Sprite.checkOut();
        defaultNorthEast.setElementMap(dummy);
        defaultNorthEast.setHeight(4);
        defaultNorthEast.setPosition(Anchor.NORTH_EAST);
        defaultNorthEast.setTexture(textures.loadTexture("default_1.tga"));
        defaultNorthEast.setWidth(4);
        defaultNorthEast.setX(392);
        defaultNorthEast.setY(408);
        defaultBorder.addChild(defaultNorthEast);
        defaultNorthEast.onAttributesInitialized();
        defaultNorthEast.onChildrenAdded();
        // The side edge pieces are 13 high and 4 wide, and load default_0.tga, while this state's
        // corners load default_1.tga.
        Sprite defaultEast = Sprite.checkOut();
        defaultEast.setElementMap(dummy);
        defaultEast.setHeight(13);
        defaultEast.setPosition(Anchor.EAST);
        defaultEast.setTexture(textures.loadTexture("default_0.tga"));
        defaultEast.setWidth(4);
        defaultEast.setX(1016);
        defaultEast.setY(66);
        defaultBorder.addChild(defaultEast);
        defaultEast.onAttributesInitialized();
        defaultEast.onChildrenAdded();
        Sprite defaultSouthEast = Sprite.checkOut();
        defaultSouthEast.setElementMap(dummy);
        defaultSouthEast.setHeight(4);
        defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
        defaultSouthEast.setTexture(textures.loadTexture("default_1.tga"));
        defaultSouthEast.setWidth(4);
        defaultSouthEast.setX(425);
        defaultSouthEast.setY(422);
        defaultBorder.addChild(defaultSouthEast);
        defaultSouthEast.onAttributesInitialized();
        defaultSouthEast.onChildrenAdded();
        Sprite defaultSouth = Sprite.checkOut();
        defaultSouth.setElementMap(dummy);
        defaultSouth.setHeight(4);
        defaultSouth.setPosition(Anchor.SOUTH);
        defaultSouth.setTexture(textures.loadTexture("default_1.tga"));
        defaultSouth.setWidth(5);
        defaultSouth.setX(359);
        defaultSouth.setY(422);
        defaultBorder.addChild(defaultSouth);
        defaultSouth.onAttributesInitialized();
        defaultSouth.onChildrenAdded();
        Sprite defaultSouthWest = Sprite.checkOut();
        defaultSouthWest.setElementMap(dummy);
        defaultSouthWest.setHeight(4);
        defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
        defaultSouthWest.setTexture(textures.loadTexture("default_1.tga"));
        defaultSouthWest.setWidth(4);
        defaultSouthWest.setX(392);
        defaultSouthWest.setY(415);
        defaultBorder.addChild(defaultSouthWest);
        defaultSouthWest.onAttributesInitialized();
        defaultSouthWest.onChildrenAdded();
        // The last border piece; once it is initialized, the border group can be closed.
        Sprite defaultWest = Sprite.checkOut();
        defaultWest.setElementMap(dummy);
        defaultWest.setHeight(13);
        defaultWest.setPosition(Anchor.WEST);
        defaultWest.setTexture(textures.loadTexture("default_0.tga"));
        defaultWest.setWidth(4);
        defaultWest.setX(1016);
        defaultWest.setY(34);
        defaultBorder.addChild(defaultWest);
        defaultWest.onAttributesInitialized();
        defaultWest.onChildrenAdded();
        // Called only after all eight border sprites have been added and initialized.
        defaultBorder.onChildrenAdded();
        // The background group is enabled and scaled, and holds a single sprite. It is attached to
        // the appearance after the border group.
        ScaledGroup defaultBackground = ScaledGroup.checkOut();
        defaultBackground.setElementMap(dummy);
        defaultBackground.setEnabled(true);
        defaultBackground.setScaled(true);
        defaultAppearance.addChild(defaultBackground);
        defaultBackground.onAttributesInitialized();
        Sprite defaultBackgroundSprite = Sprite.checkOut();
        defaultBackgroundSprite.setElementMap(dummy);
        // The default background sprite is 1 high, while the hover and pressed background sprites
        // are 2 high.
        defaultBackgroundSprite.setHeight(1);
        defaultBackgroundSprite.setPosition(Anchor.CENTER);
        defaultBackgroundSprite.setTexture(textures.loadTexture("default_1.tga"));
        defaultBackgroundSprite.setWidth(4);
        defaultBackgroundSprite.setX(49);
        defaultBackgroundSprite.setY(548);
        defaultBackground.addChild(defaultBackgroundSprite);
        defaultBackgroundSprite.onAttributesInitialized();
        defaultBackgroundSprite.onChildrenAdded();
        // The background group is closed once its one sprite is in.
        defaultBackground.onChildrenAdded();
        // The center sprite, 4 wide and 6 high, goes directly on the appearance after the
        // background, not inside a group.
        Sprite defaultCenter = Sprite.checkOut();
        defaultCenter.setElementMap(dummy);
        defaultCenter.setHeight(6);
        defaultCenter.setPosition(Anchor.CENTER);
        defaultCenter.setTexture(textures.loadTexture("default_1.tga"));
        defaultCenter.setWidth(4);
        defaultCenter.setX(122);
        defaultCenter.setY(554);
        defaultAppearance.addChild(defaultCenter);
        defaultCenter.onAttributesInitialized();
        defaultCenter.onChildrenAdded();
        // Closes the default appearance; the hover appearance is started only after this.
        defaultAppearance.onChildrenAdded();
        // The hover state repeats the default structure with the same node order, anchors and
        // sizes, but with its own texture choices and x/y values.
        Appearance hoverAppearance = button.getAppearance();
        hoverAppearance.setElementMap(dummy);
        hoverAppearance.setState("mouseHover");
        button.addChild(hoverAppearance);
        hoverAppearance.onAttributesInitialized();
        // Like the default border, this group is built with new and then onCheckOut(), not with a
        // static checkOut.
        Group hoverBorder = new Group();
        hoverBorder.onCheckOut();
        hoverBorder.setElementMap(dummy);
        hoverAppearance.addChild(hoverBorder);
        hoverBorder.onAttributesInitialized();
        Sprite hoverNorthWest = Sprite.checkOut();
        hoverNorthWest.setElementMap(dummy);
        hoverNorthWest.setHeight(4);
        hoverNorthWest.setPosition(Anchor.NORTH_WEST);
        hoverNorthWest.setTexture(textures.loadTexture("default_1.tga"));
        hoverNorthWest.setWidth(4);
        hoverNorthWest.setX(1017);
        hoverNorthWest.setY(463);
        hoverBorder.addChild(hoverNorthWest);
        hoverNorthWest.onAttributesInitialized();
        hoverNorthWest.onChildrenAdded();
        // Unlike the default north piece, this one loads default_0.tga.
        Sprite hoverNorth = Sprite.checkOut();
        hoverNorth.setElementMap(dummy);
        hoverNorth.setHeight(4);
        hoverNorth.setPosition(Anchor.NORTH);
        hoverNorth.setTexture(textures.loadTexture("default_0.tga"));
        hoverNorth.setWidth(5);
        hoverNorth.setX(223);
        hoverNorth.setY(104);
        hoverBorder.addChild(hoverNorth);
        hoverNorth.onAttributesInitialized();
        hoverNorth.onChildrenAdded();
        Sprite hoverNorthEast = Sprite.checkOut();
        hoverNorthEast.setElementMap(dummy);
        hoverNorthEast.setHeight(4);
        hoverNorthEast.setPosition(Anchor.NORTH_EAST);
        hoverNorthEast.setTexture(textures.loadTexture("default_1.tga"));
        hoverNorthEast.setWidth(4);
        hoverNorthEast.setX(763);
        hoverNorthEast.setY(399);
        hoverBorder.addChild(hoverNorthEast);
        hoverNorthEast.onAttributesInitialized();
        hoverNorthEast.onChildrenAdded();
        Sprite hoverEast = Sprite.checkOut();
        hoverEast.setElementMap(dummy);
        hoverEast.setHeight(13);
        hoverEast.setPosition(Anchor.EAST);
        hoverEast.setTexture(textures.loadTexture("default_0.tga"));
        hoverEast.setWidth(4);
        hoverEast.setX(1016);
        hoverEast.setY(50);
        hoverBorder.addChild(hoverEast);
        hoverEast.onAttributesInitialized();
        hoverEast.onChildrenAdded();
        Sprite hoverSouthEast = Sprite.checkOut();
        hoverSouthEast.setElementMap(dummy);
        hoverSouthEast.setHeight(4);
        hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
        hoverSouthEast.setTexture(textures.loadTexture("default_1.tga"));
        hoverSouthEast.setWidth(4);
        hoverSouthEast.setX(118);
        hoverSouthEast.setY(410);
        hoverBorder.addChild(hoverSouthEast);
        hoverSouthEast.onAttributesInitialized();
        hoverSouthEast.onChildrenAdded();
        Sprite hoverSouth = Sprite.checkOut();
        hoverSouth.setElementMap(dummy);
        hoverSouth.setHeight(4);
        hoverSouth.setPosition(Anchor.SOUTH);
        hoverSouth.setTexture(textures.loadTexture("default_1.tga"));
        hoverSouth.setWidth(5);
        hoverSouth.setX(590);
        hoverSouth.setY(776);
        hoverBorder.addChild(hoverSouth);
        hoverSouth.onAttributesInitialized();
        hoverSouth.onChildrenAdded();
        Sprite hoverSouthWest = Sprite.checkOut();
        hoverSouthWest.setElementMap(dummy);
        hoverSouthWest.setHeight(4);
        hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
        hoverSouthWest.setTexture(textures.loadTexture("default_1.tga"));
        hoverSouthWest.setWidth(4);
        hoverSouthWest.setX(392);
        hoverSouthWest.setY(422);
        hoverBorder.addChild(hoverSouthWest);
        hoverSouthWest.onAttributesInitialized();
        hoverSouthWest.onChildrenAdded();
        // The last hover border piece; after it, the hover border group is closed.
        Sprite hoverWest = Sprite.checkOut();
        hoverWest.setElementMap(dummy);
        hoverWest.setHeight(13);
        hoverWest.setPosition(Anchor.WEST);
        hoverWest.setTexture(textures.loadTexture("default_0.tga"));
        hoverWest.setWidth(4);
        hoverWest.setX(485);
        hoverWest.setY(42);
        hoverBorder.addChild(hoverWest);
        hoverWest.onAttributesInitialized();
        hoverWest.onChildrenAdded();
        hoverBorder.onChildrenAdded();
        // The hover background group, enabled and scaled like the default one.
        ScaledGroup hoverBackground = ScaledGroup.checkOut();
        hoverBackground.setElementMap(dummy);
        hoverBackground.setEnabled(true);
        hoverBackground.setScaled(true);
        hoverAppearance.addChild(hoverBackground);
        hoverBackground.onAttributesInitialized();
        Sprite hoverBackgroundSprite = Sprite.checkOut();
        hoverBackgroundSprite.setElementMap(dummy);
        // 2 high, against 1 in the default state, and textured from default_0.tga rather than
        // default_1.tga.
        hoverBackgroundSprite.setHeight(2);
        hoverBackgroundSprite.setPosition(Anchor.CENTER);
        hoverBackgroundSprite.setTexture(textures.loadTexture("default_0.tga"));
        hoverBackgroundSprite.setWidth(4);
        hoverBackgroundSprite.setX(485);
        hoverBackgroundSprite.setY(295);
        hoverBackground.addChild(hoverBackgroundSprite);
        hoverBackgroundSprite.onAttributesInitialized();
        hoverBackgroundSprite.onChildrenAdded();
        hoverBackground.onChildrenAdded();
        // The hover center sprite has the same size and anchor as the default one but a different
        // y.
        Sprite hoverCenter = Sprite.checkOut();
        hoverCenter.setElementMap(dummy);
        hoverCenter.setHeight(6);
        hoverCenter.setPosition(Anchor.CENTER);
        hoverCenter.setTexture(textures.loadTexture("default_1.tga"));
        hoverCenter.setWidth(4);
        hoverCenter.setX(122);
        hoverCenter.setY(572);
        hoverAppearance.addChild(hoverCenter);
        hoverCenter.onAttributesInitialized();
        hoverCenter.onChildrenAdded();
        // Closes the hover appearance before the pressed one is built.
        hoverAppearance.onChildrenAdded();
        // The pressed state follows the same layout again. Its north-west corner loads
        // default_0.tga, where the other two states use default_1.tga.
        Appearance pressedAppearance = button.getAppearance();
        pressedAppearance.setElementMap(dummy);
        pressedAppearance.setState("pressed");
        button.addChild(pressedAppearance);
        pressedAppearance.onAttributesInitialized();
        // The pressed border group, created with new and onCheckOut() like the other two.
        Group pressedBorder = new Group();
        pressedBorder.onCheckOut();
        pressedBorder.setElementMap(dummy);
        pressedAppearance.addChild(pressedBorder);
        pressedBorder.onAttributesInitialized();
        Sprite pressedNorthWest = Sprite.checkOut();
        pressedNorthWest.setElementMap(dummy);
        pressedNorthWest.setHeight(4);
        pressedNorthWest.setPosition(Anchor.NORTH_WEST);
        pressedNorthWest.setTexture(textures.loadTexture("default_0.tga"));
        pressedNorthWest.setWidth(4);
        pressedNorthWest.setX(1013);
        pressedNorthWest.setY(305);
        pressedBorder.addChild(pressedNorthWest);
        pressedNorthWest.onAttributesInitialized();
        pressedNorthWest.onChildrenAdded();
        Sprite pressedNorth = Sprite.checkOut();
        pressedNorth.setElementMap(dummy);
        pressedNorth.setHeight(4);
        pressedNorth.setPosition(Anchor.NORTH);
        pressedNorth.setTexture(textures.loadTexture("default_1.tga"));
        pressedNorth.setWidth(5);
        pressedNorth.setX(207);
        pressedNorth.setY(616);
        pressedBorder.addChild(pressedNorth);
        pressedNorth.onAttributesInitialized();
        pressedNorth.onChildrenAdded();
        Sprite pressedNorthEast = Sprite.checkOut();
        pressedNorthEast.setElementMap(dummy);
        pressedNorthEast.setHeight(4);
        pressedNorthEast.setPosition(Anchor.NORTH_EAST);
        pressedNorthEast.setTexture(textures.loadTexture("default_1.tga"));
        pressedNorthEast.setWidth(4);
        pressedNorthEast.setX(425);
        pressedNorthEast.setY(408);
        pressedBorder.addChild(pressedNorthEast);
        pressedNorthEast.onAttributesInitialized();
        pressedNorthEast.onChildrenAdded();
        // The pressed east piece keeps the 4-by-13 side size used in every state.
        Sprite pressedEast = Sprite.checkOut();
        pressedEast.setElementMap(dummy);
        pressedEast.setHeight(13);
        pressedEast.setPosition(Anchor.EAST);
        pressedEast.setTexture(textures.loadTexture("default_0.tga"));
        pressedEast.setWidth(4);
        pressedEast.setX(44);
        pressedEast.setY(28);
        pressedBorder.addChild(pressedEast);
        pressedEast.onAttributesInitialized();
        pressedEast.onChildrenAdded();
        Sprite pressedSouthEast = Sprite.checkOut();
        pressedSouthEast.setElementMap(dummy);
        pressedSouthEast.setHeight(4);
        pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
        pressedSouthEast.setTexture(textures.loadTexture("default_1.tga"));
        pressedSouthEast.setWidth(4);
        pressedSouthEast.setX(677);
        pressedSouthEast.setY(385);
        pressedBorder.addChild(pressedSouthEast);
        pressedSouthEast.onAttributesInitialized();
        pressedSouthEast.onChildrenAdded();
        Sprite pressedSouth = Sprite.checkOut();
        pressedSouth.setElementMap(dummy);
        pressedSouth.setHeight(4);
        pressedSouth.setPosition(Anchor.SOUTH);
        pressedSouth.setTexture(textures.loadTexture("default_1.tga"));
        pressedSouth.setWidth(5);
        pressedSouth.setX(890);
        pressedSouth.setY(485);
        pressedBorder.addChild(pressedSouth);
        pressedSouth.onAttributesInitialized();
        pressedSouth.onChildrenAdded();
        Sprite pressedSouthWest = Sprite.checkOut();
        pressedSouthWest.setElementMap(dummy);
        pressedSouthWest.setHeight(4);
        pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
        pressedSouthWest.setTexture(textures.loadTexture("default_1.tga"));
        pressedSouthWest.setWidth(4);
        pressedSouthWest.setX(31);
        pressedSouthWest.setY(375);
        pressedBorder.addChild(pressedSouthWest);
        pressedSouthWest.onAttributesInitialized();
        pressedSouthWest.onChildrenAdded();
        Sprite pressedWest = Sprite.checkOut();
        pressedWest.setElementMap(dummy);
        pressedWest.setHeight(13);
        pressedWest.setPosition(Anchor.WEST);
        pressedWest.setTexture(textures.loadTexture("default_0.tga"));
        pressedWest.setWidth(4);
        pressedWest.setX(852);
        pressedWest.setY(692);
        pressedBorder.addChild(pressedWest);
        pressedWest.onAttributesInitialized();
        pressedWest.onChildrenAdded();
        // Closes the pressed border after its eight pieces.
        pressedBorder.onChildrenAdded();
        // The pressed background group, enabled and scaled, holding one sprite.
        ScaledGroup pressedBackground = ScaledGroup.checkOut();
        pressedBackground.setElementMap(dummy);
        pressedBackground.setEnabled(true);
        pressedBackground.setScaled(true);
        pressedAppearance.addChild(pressedBackground);
        pressedBackground.onAttributesInitialized();
        Sprite pressedBackgroundSprite = Sprite.checkOut();
        pressedBackgroundSprite.setElementMap(dummy);
        // 2 high like the hover background sprite, and also textured from default_0.tga.
        pressedBackgroundSprite.setHeight(2);
        pressedBackgroundSprite.setPosition(Anchor.CENTER);
        pressedBackgroundSprite.setTexture(textures.loadTexture("default_0.tga"));
        pressedBackgroundSprite.setWidth(4);
        pressedBackgroundSprite.setX(483);
        pressedBackgroundSprite.setY(58);
        pressedBackground.addChild(pressedBackgroundSprite);
        pressedBackgroundSprite.onAttributesInitialized();
        pressedBackgroundSprite.onChildrenAdded();
        pressedBackground.onChildrenAdded();
        // The pressed center sprite goes directly on the appearance after the background, as in
        // the other states.
        Sprite pressedCenter = Sprite.checkOut();
        pressedCenter.setElementMap(dummy);
        pressedCenter.setHeight(6);
        pressedCenter.setPosition(Anchor.CENTER);
        pressedCenter.setTexture(textures.loadTexture("default_1.tga"));
        pressedCenter.setWidth(4);
        pressedCenter.setX(122);
        pressedCenter.setY(563);
        pressedAppearance.addChild(pressedCenter);
        pressedCenter.onAttributesInitialized();
        pressedCenter.onChildrenAdded();
        // The last call of initialize: it closes the pressed appearance, after which all three
        // appearances are complete.
        pressedAppearance.onChildrenAdded();
    }
}
