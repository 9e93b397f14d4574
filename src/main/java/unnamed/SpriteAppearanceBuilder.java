/*
 * Fills a widget with three state appearances built from one template. Each has a Group of eight
 * border sprites anchored at the compass points, an ImageElement holding one centered sprite, and
 * a centered sprite added straight to the appearance. Every element follows one order: create or
 * check out, set the element map and properties, add to its parent, call onAttached, build its own
 * children, then call onChildrenAdded. The map passed in is pushed on elementStack and every
 * element takes it from the top. Textures come from the TextureLoader held in texturePack.
 */
package unnamed;

import java.util.Stack;

public class SpriteAppearanceBuilder implements ElementInitializer
{
    /**
     * Set at the start of each initialize call and used for every loadTexture call in it.
     */
    private TextureLoader texturePack;
    /**
     * Each initialize call pushes its map; the elements it builds read that map back with peek.
     */
    private Stack<ElementMap> elementStack;

    public SpriteAppearanceBuilder() {
        this.elementStack = new Stack<ElementMap>();
    }

    // Builds the "default", "mouseHover" and "pressed" appearances of the widget.
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader texturePack, final PlacedWidget widget) {
        // Must come before the first loadTexture below, which reads the field.
        this.texturePack = texturePack;
        // Pushed, then peeked, so currentMap is the map just passed in for the rest of this call.
        this.elementStack.push(elementMap);
        final ElementMap currentMap = this.elementStack.peek();
        // The appearance comes from the widget and is added to it before its children are built,
        // so it is attached first and finished last by onChildrenAdded.
        final Appearance defaultAppearance = widget.getAppearance();
        defaultAppearance.setElementMap(currentMap);
        defaultAppearance.setState("default");
        widget.addChild(defaultAppearance);
        defaultAppearance.onAttached();
        // Made with new rather than a static checkOut, with onCheckOut called before any setter;
        // unlike the hover and pressed groups, it is left at its default enabled state.
        final Group defaultGroup = new Group();
        defaultGroup.onCheckOut();
        defaultGroup.setElementMap(currentMap);
        defaultAppearance.addChild(defaultGroup);
        defaultGroup.onAttached();
        // Border sizes: corners and the north and south edges are 4 high, east and west are 13
        // high; corners, east and west are 1 wide, north and south 11 wide.
        final Sprite defaultNorthWest = Sprite.checkOut();
        defaultNorthWest.setElementMap(currentMap);
        defaultNorthWest.setHeight(4);
        defaultNorthWest.setPosition(Anchor.NORTH_WEST);
        // Corners and edges use default_1.tga, except east and west, which use default_0.tga; this
        // split repeats in all three states.
        defaultNorthWest.setTexture(this.texturePack.loadTexture("default_1.tga"));
        defaultNorthWest.setWidth(1);
        defaultNorthWest.setX(681);
        defaultNorthWest.setY(479);
        // Added to the group before onAttached; onChildrenAdded follows at once because sprites
        // get no children here.
        defaultGroup.addChild(defaultNorthWest);
        defaultNorthWest.onAttached();
        defaultNorthWest.onChildrenAdded();
        // The north edge sits at X 26, Y 384 and the south edge at 457, 382; both pairs change in
        // every state.
        final Sprite defaultNorth = Sprite.checkOut();
        defaultNorth.setElementMap(currentMap);
        defaultNorth.setHeight(4);
        defaultNorth.setPosition(Anchor.NORTH);
        defaultNorth.setTexture(this.texturePack.loadTexture("default_1.tga"));
        defaultNorth.setWidth(11);
        defaultNorth.setX(26);
        defaultNorth.setY(384);
        defaultGroup.addChild(defaultNorth);
        defaultNorth.onAttached();
        defaultNorth.onChildrenAdded();
        final Sprite defaultNorthEast = Sprite.checkOut();
        defaultNorthEast.setElementMap(currentMap);
        defaultNorthEast.setHeight(4);
        defaultNorthEast.setPosition(Anchor.NORTH_EAST);
        defaultNorthEast.setTexture(this.texturePack.loadTexture("default_1.tga"));
        defaultNorthEast.setWidth(1);
        // North-east and south-west share X 950 and Y 478 here and in the other two states.
        defaultNorthEast.setX(950);
        defaultNorthEast.setY(478);
        defaultGroup.addChild(defaultNorthEast);
        defaultNorthEast.onAttached();
        defaultNorthEast.onChildrenAdded();
        final Sprite defaultEast = Sprite.checkOut();
        defaultEast.setElementMap(currentMap);
        defaultEast.setHeight(13);
        defaultEast.setPosition(Anchor.EAST);
        defaultEast.setTexture(this.texturePack.loadTexture("default_0.tga"));
        defaultEast.setWidth(1);
        // East and west share X 70 and Y 160 in this state; hover uses 1020 and 157, pressed 1020
        // and 141.
        defaultEast.setX(70);
        defaultEast.setY(160);
        defaultGroup.addChild(defaultEast);
        defaultEast.onAttached();
        defaultEast.onChildrenAdded();
        final Sprite defaultSouthEast = Sprite.checkOut();
        defaultSouthEast.setElementMap(currentMap);
        defaultSouthEast.setHeight(4);
        defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
        defaultSouthEast.setTexture(this.texturePack.loadTexture("default_1.tga"));
        defaultSouthEast.setWidth(1);
        defaultSouthEast.setX(490);
        // The south-east corner is at X 490, Y 730; this corner and north-west are the corners
        // whose X and Y change between states.
        defaultSouthEast.setY(730);
        defaultGroup.addChild(defaultSouthEast);
        defaultSouthEast.onAttached();
        defaultSouthEast.onChildrenAdded();
        final Sprite defaultSouth = Sprite.checkOut();
        defaultSouth.setElementMap(currentMap);
        defaultSouth.setHeight(4);
        defaultSouth.setPosition(Anchor.SOUTH);
        defaultSouth.setTexture(this.texturePack.loadTexture("default_1.tga"));
        defaultSouth.setWidth(11);
        defaultSouth.setX(457);
        defaultSouth.setY(382);
        defaultGroup.addChild(defaultSouth);
        defaultSouth.onAttached();
        defaultSouth.onChildrenAdded();
        final Sprite defaultSouthWest = Sprite.checkOut();
        defaultSouthWest.setElementMap(currentMap);
        defaultSouthWest.setHeight(4);
        defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
        defaultSouthWest.setTexture(this.texturePack.loadTexture("default_1.tga"));
        defaultSouthWest.setWidth(1);
        defaultSouthWest.setX(950);
        defaultSouthWest.setY(478);
        defaultGroup.addChild(defaultSouthWest);
        defaultSouthWest.onAttached();
        defaultSouthWest.onChildrenAdded();
        final Sprite defaultWest = Sprite.checkOut();
        defaultWest.setElementMap(currentMap);
        defaultWest.setHeight(13);
        defaultWest.setPosition(Anchor.WEST);
        defaultWest.setTexture(this.texturePack.loadTexture("default_0.tga"));
        defaultWest.setWidth(1);
        defaultWest.setX(70);
        defaultWest.setY(160);
        defaultGroup.addChild(defaultWest);
        defaultWest.onAttached();
        defaultWest.onChildrenAdded();
        // Called only after all eight border sprites are attached, closing the group.
        defaultGroup.onChildrenAdded();
        // Wraps one centered sprite 11 wide and 2 high; it is enabled here and disabled in the
        // other states.
        final ImageElement defaultImage = ImageElement.checkOut();
        defaultImage.setElementMap(currentMap);
        defaultImage.setEnabled(true);
        defaultImage.setScaled(true);
        defaultAppearance.addChild(defaultImage);
        defaultImage.onAttached();
        // The default image sprite is at X 455, Y 338; each state places its image sprite
        // elsewhere.
        final Sprite defaultImageSprite = Sprite.checkOut();
        defaultImageSprite.setElementMap(currentMap);
        defaultImageSprite.setHeight(2);
        defaultImageSprite.setPosition(Anchor.CENTER);
        // The image sprite uses default_1.tga in all three states.
        defaultImageSprite.setTexture(this.texturePack.loadTexture("default_1.tga"));
        defaultImageSprite.setWidth(11);
        defaultImageSprite.setX(455);
        defaultImageSprite.setY(338);
        // Goes under the image element, not the appearance, so the image element's onChildrenAdded
        // comes after it.
        defaultImage.addChild(defaultImageSprite);
        defaultImageSprite.onAttached();
        defaultImageSprite.onChildrenAdded();
        // Closes the image element after its single sprite.
        defaultImage.onChildrenAdded();
        // Centered sprite 11 wide and 5 high, added straight to the appearance; only the default
        // state loads it from default_0.tga, the others use default_1.tga.
        final Sprite defaultCenter = Sprite.checkOut();
        defaultCenter.setElementMap(currentMap);
        defaultCenter.setHeight(5);
        defaultCenter.setPosition(Anchor.CENTER);
        defaultCenter.setTexture(this.texturePack.loadTexture("default_0.tga"));
        defaultCenter.setWidth(11);
        defaultCenter.setX(78);
        defaultCenter.setY(541);
        defaultAppearance.addChild(defaultCenter);
        defaultCenter.onAttached();
        defaultCenter.onChildrenAdded();
        // Ends the default appearance once its group, image element and center sprite are all
        // attached.
        defaultAppearance.onChildrenAdded();
        // Same template with the mouseHover state; the group and image element are disabled, and
        // the sprites take their own X and Y.
        final Appearance hoverAppearance = widget.getAppearance();
        hoverAppearance.setElementMap(currentMap);
        hoverAppearance.setState("mouseHover");
        widget.addChild(hoverAppearance);
        hoverAppearance.onAttached();
        final Group hoverGroup = new Group();
        // onCheckOut runs before configuration, as for the default group; within this group only
        // the north-east and south-west sprites keep the default state's X and Y.
        hoverGroup.onCheckOut();
        hoverGroup.setElementMap(currentMap);
        // Disabled before being added to the appearance, so it is attached already disabled.
        hoverGroup.setEnabled(false);
        hoverAppearance.addChild(hoverGroup);
        hoverGroup.onAttached();
        // Hover north-west at X 86, Y 485 shares its Y with the hover south-east corner and the
        // hover image sprite.
        final Sprite hoverNorthWest = Sprite.checkOut();
        hoverNorthWest.setElementMap(currentMap);
        hoverNorthWest.setHeight(4);
        hoverNorthWest.setPosition(Anchor.NORTH_WEST);
        hoverNorthWest.setTexture(this.texturePack.loadTexture("default_1.tga"));
        hoverNorthWest.setWidth(1);
        hoverNorthWest.setX(86);
        hoverNorthWest.setY(485);
        hoverGroup.addChild(hoverNorthWest);
        hoverNorthWest.onAttached();
        hoverNorthWest.onChildrenAdded();
        final Sprite hoverNorth = Sprite.checkOut();
        hoverNorth.setElementMap(currentMap);
        hoverNorth.setHeight(4);
        hoverNorth.setPosition(Anchor.NORTH);
        hoverNorth.setTexture(this.texturePack.loadTexture("default_1.tga"));
        hoverNorth.setWidth(11);
        hoverNorth.setX(487);
        hoverNorth.setY(250);
        hoverGroup.addChild(hoverNorth);
        hoverNorth.onAttached();
        hoverNorth.onChildrenAdded();
        final Sprite hoverNorthEast = Sprite.checkOut();
        hoverNorthEast.setElementMap(currentMap);
        hoverNorthEast.setHeight(4);
        hoverNorthEast.setPosition(Anchor.NORTH_EAST);
        hoverNorthEast.setTexture(this.texturePack.loadTexture("default_1.tga"));
        hoverNorthEast.setWidth(1);
        hoverNorthEast.setX(950);
        hoverNorthEast.setY(478);
        hoverGroup.addChild(hoverNorthEast);
        hoverNorthEast.onAttached();
        hoverNorthEast.onChildrenAdded();
        final Sprite hoverEast = Sprite.checkOut();
        hoverEast.setElementMap(currentMap);
        hoverEast.setHeight(13);
        hoverEast.setPosition(Anchor.EAST);
        hoverEast.setTexture(this.texturePack.loadTexture("default_0.tga"));
        hoverEast.setWidth(1);
        hoverEast.setX(1020);
        hoverEast.setY(157);
        hoverGroup.addChild(hoverEast);
        hoverEast.onAttached();
        hoverEast.onChildrenAdded();
        final Sprite hoverSouthEast = Sprite.checkOut();
        hoverSouthEast.setElementMap(currentMap);
        hoverSouthEast.setHeight(4);
        hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
        hoverSouthEast.setTexture(this.texturePack.loadTexture("default_1.tga"));
        hoverSouthEast.setWidth(1);
        hoverSouthEast.setX(248);
        hoverSouthEast.setY(485);
        hoverGroup.addChild(hoverSouthEast);
        hoverSouthEast.onAttached();
        hoverSouthEast.onChildrenAdded();
        final Sprite hoverSouth = Sprite.checkOut();
        hoverSouth.setElementMap(currentMap);
        hoverSouth.setHeight(4);
        hoverSouth.setPosition(Anchor.SOUTH);
        hoverSouth.setTexture(this.texturePack.loadTexture("default_1.tga"));
        hoverSouth.setWidth(11);
        hoverSouth.setX(261);
        hoverSouth.setY(251);
        hoverGroup.addChild(hoverSouth);
        hoverSouth.onAttached();
        hoverSouth.onChildrenAdded();
        final Sprite hoverSouthWest = Sprite.checkOut();
        hoverSouthWest.setElementMap(currentMap);
        hoverSouthWest.setHeight(4);
        hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
        hoverSouthWest.setTexture(this.texturePack.loadTexture("default_1.tga"));
        hoverSouthWest.setWidth(1);
        hoverSouthWest.setX(950);
        hoverSouthWest.setY(478);
        hoverGroup.addChild(hoverSouthWest);
        hoverSouthWest.onAttached();
        hoverSouthWest.onChildrenAdded();
        final Sprite hoverWest = Sprite.checkOut();
        hoverWest.setElementMap(currentMap);
        hoverWest.setHeight(13);
        hoverWest.setPosition(Anchor.WEST);
        hoverWest.setTexture(this.texturePack.loadTexture("default_0.tga"));
        hoverWest.setWidth(1);
        hoverWest.setX(1020);
        hoverWest.setY(157);
        hoverGroup.addChild(hoverWest);
        hoverWest.onAttached();
        hoverWest.onChildrenAdded();
        // Closes the hover group after its eight sprites.
        hoverGroup.onChildrenAdded();
        final ImageElement hoverImage = ImageElement.checkOut();
        hoverImage.setElementMap(currentMap);
        // Disabled like the hover group, while the default image element is enabled;
        // setScaled(true) is the same in all three states.
        hoverImage.setEnabled(false);
        hoverImage.setScaled(true);
        hoverAppearance.addChild(hoverImage);
        hoverImage.onAttached();
        final Sprite hoverImageSprite = Sprite.checkOut();
        hoverImageSprite.setElementMap(currentMap);
        hoverImageSprite.setHeight(2);
        hoverImageSprite.setPosition(Anchor.CENTER);
        hoverImageSprite.setTexture(this.texturePack.loadTexture("default_1.tga"));
        hoverImageSprite.setWidth(11);
        hoverImageSprite.setX(32);
        hoverImageSprite.setY(485);
        hoverImage.addChild(hoverImageSprite);
        hoverImageSprite.onAttached();
        hoverImageSprite.onChildrenAdded();
        hoverImage.onChildrenAdded();
        final Sprite hoverCenter = Sprite.checkOut();
        hoverCenter.setElementMap(currentMap);
        hoverCenter.setHeight(5);
        hoverCenter.setPosition(Anchor.CENTER);
        hoverCenter.setTexture(this.texturePack.loadTexture("default_1.tga"));
        hoverCenter.setWidth(11);
        hoverCenter.setX(39);
        hoverCenter.setY(692);
        // Added to the appearance after the image element, the same child order as in the default
        // state.
        hoverAppearance.addChild(hoverCenter);
        hoverCenter.onAttached();
        hoverCenter.onChildrenAdded();
        // Closes the hover appearance; the pressed appearance is built next from the same
        // template.
        hoverAppearance.onChildrenAdded();
        // Pressed state: same structure as hover, with a disabled group and image element, and its
        // own X and Y for every sprite except the north-east and south-west corners.
        final Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(currentMap);
        pressedAppearance.setState("pressed");
        widget.addChild(pressedAppearance);
        pressedAppearance.onAttached();
        // Built with new and onCheckOut like the other two groups.
        final Group pressedGroup = new Group();
        pressedGroup.onCheckOut();
        pressedGroup.setElementMap(currentMap);
        // Disabled before attachment, as in the hover state.
        pressedGroup.setEnabled(false);
        pressedAppearance.addChild(pressedGroup);
        pressedGroup.onAttached();
        // Pressed north-west is at X 160, Y 487; pressed north and hover north share Y 250.
        final Sprite pressedNorthWest = Sprite.checkOut();
        pressedNorthWest.setElementMap(currentMap);
        pressedNorthWest.setHeight(4);
        pressedNorthWest.setPosition(Anchor.NORTH_WEST);
        pressedNorthWest.setTexture(this.texturePack.loadTexture("default_1.tga"));
        pressedNorthWest.setWidth(1);
        pressedNorthWest.setX(160);
        pressedNorthWest.setY(487);
        pressedGroup.addChild(pressedNorthWest);
        pressedNorthWest.onAttached();
        pressedNorthWest.onChildrenAdded();
        final Sprite pressedNorth = Sprite.checkOut();
        pressedNorth.setElementMap(currentMap);
        pressedNorth.setHeight(4);
        pressedNorth.setPosition(Anchor.NORTH);
        pressedNorth.setTexture(this.texturePack.loadTexture("default_1.tga"));
        pressedNorth.setWidth(11);
        pressedNorth.setX(776);
        pressedNorth.setY(250);
        pressedGroup.addChild(pressedNorth);
        pressedNorth.onAttached();
        pressedNorth.onChildrenAdded();
        final Sprite pressedNorthEast = Sprite.checkOut();
        pressedNorthEast.setElementMap(currentMap);
        pressedNorthEast.setHeight(4);
        pressedNorthEast.setPosition(Anchor.NORTH_EAST);
        pressedNorthEast.setTexture(this.texturePack.loadTexture("default_1.tga"));
        pressedNorthEast.setWidth(1);
        pressedNorthEast.setX(950);
        pressedNorthEast.setY(478);
        pressedGroup.addChild(pressedNorthEast);
        pressedNorthEast.onAttached();
        pressedNorthEast.onChildrenAdded();
        final Sprite pressedEast = Sprite.checkOut();
        pressedEast.setElementMap(currentMap);
        pressedEast.setHeight(13);
        pressedEast.setPosition(Anchor.EAST);
        pressedEast.setTexture(this.texturePack.loadTexture("default_0.tga"));
        pressedEast.setWidth(1);
        // East and west share X 1020 with hover but use Y 141 instead of 157.
        pressedEast.setX(1020);
        pressedEast.setY(141);
        pressedGroup.addChild(pressedEast);
        pressedEast.onAttached();
        pressedEast.onChildrenAdded();
        final Sprite pressedSouthEast = Sprite.checkOut();
        pressedSouthEast.setElementMap(currentMap);
        pressedSouthEast.setHeight(4);
        pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
        pressedSouthEast.setTexture(this.texturePack.loadTexture("default_1.tga"));
        pressedSouthEast.setWidth(1);
        pressedSouthEast.setX(296);
        pressedSouthEast.setY(490);
        pressedGroup.addChild(pressedSouthEast);
        pressedSouthEast.onAttached();
        pressedSouthEast.onChildrenAdded();
        final Sprite pressedSouth = Sprite.checkOut();
        pressedSouth.setElementMap(currentMap);
        pressedSouth.setHeight(4);
        pressedSouth.setPosition(Anchor.SOUTH);
        pressedSouth.setTexture(this.texturePack.loadTexture("default_1.tga"));
        pressedSouth.setWidth(11);
        pressedSouth.setX(816);
        pressedSouth.setY(338);
        pressedGroup.addChild(pressedSouth);
        pressedSouth.onAttached();
        pressedSouth.onChildrenAdded();
        // South-west repeats the north-east values, as in both earlier states.
        final Sprite pressedSouthWest = Sprite.checkOut();
        pressedSouthWest.setElementMap(currentMap);
        pressedSouthWest.setHeight(4);
        pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
        pressedSouthWest.setTexture(this.texturePack.loadTexture("default_1.tga"));
        pressedSouthWest.setWidth(1);
        pressedSouthWest.setX(950);
        pressedSouthWest.setY(478);
        pressedGroup.addChild(pressedSouthWest);
        pressedSouthWest.onAttached();
        pressedSouthWest.onChildrenAdded();
        // West mirrors east in every state: same size, texture, X and Y, differing only in anchor.
        final Sprite pressedWest = Sprite.checkOut();
        pressedWest.setElementMap(currentMap);
        pressedWest.setHeight(13);
        pressedWest.setPosition(Anchor.WEST);
        pressedWest.setTexture(this.texturePack.loadTexture("default_0.tga"));
        pressedWest.setWidth(1);
        pressedWest.setX(1020);
        pressedWest.setY(141);
        pressedGroup.addChild(pressedWest);
        pressedWest.onAttached();
        pressedWest.onChildrenAdded();
        pressedGroup.onChildrenAdded();
        // The pressed image sprite sits at X 286, Y 548, with the same 11 by 2 size as in the
        // other states.
        final ImageElement pressedImage = ImageElement.checkOut();
        pressedImage.setElementMap(currentMap);
        pressedImage.setEnabled(false);
        pressedImage.setScaled(true);
        pressedAppearance.addChild(pressedImage);
        pressedImage.onAttached();
        final Sprite pressedImageSprite = Sprite.checkOut();
        pressedImageSprite.setElementMap(currentMap);
        pressedImageSprite.setHeight(2);
        pressedImageSprite.setPosition(Anchor.CENTER);
        pressedImageSprite.setTexture(this.texturePack.loadTexture("default_1.tga"));
        pressedImageSprite.setWidth(11);
        pressedImageSprite.setX(286);
        pressedImageSprite.setY(548);
        pressedImage.addChild(pressedImageSprite);
        pressedImageSprite.onAttached();
        pressedImageSprite.onChildrenAdded();
        // Closes the pressed image element; the center sprite follows as the appearance's third
        // child.
        pressedImage.onChildrenAdded();
        // Center sprite at X 1007, Y 731, keeping the 11 by 5 size and the default_1.tga texture
        // used by the hover center.
        final Sprite pressedCenter = Sprite.checkOut();
        pressedCenter.setElementMap(currentMap);
        pressedCenter.setHeight(5);
        pressedCenter.setPosition(Anchor.CENTER);
        pressedCenter.setTexture(this.texturePack.loadTexture("default_1.tga"));
        pressedCenter.setWidth(11);
        pressedCenter.setX(1007);
        pressedCenter.setY(731);
        pressedAppearance.addChild(pressedCenter);
        pressedCenter.onAttached();
        pressedCenter.onChildrenAdded();
        // Last step; the widget's appearances were added in default, hover, pressed order.
        pressedAppearance.onChildrenAdded();
    }
}
