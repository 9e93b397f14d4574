/*
 * Builds a widget's look for three states, default, mouseHover and pressed, by assembling one tree
 * of elements three times with different textures, sizes and coordinates. Each state gets an
 * Appearance from the widget holding a Group of eight sprites at the compass anchors, a scaled
 * ScaledContainer with one centred sprite, and one centred sprite turned a quarter clockwise.
 * Every element receives the shared ElementMap, is configured, attached to its parent, then told
 * onInitialized; a parent gets onChildrenAdded only after its last child. Textures are fetched by
 * file name from the TextureLoader stored at the start of initialize.
 */
package unnamed;

import java.util.Stack;

/**
 * All the work happens in the single initialize call; the two fields only carry the loader and the
 * map through it.
 */
public class AppearanceBuilder2 implements ElementInitializer
{
    /**
     * Assigned at the top of initialize; every getTexture call below reads it, so it must be set
     * before the first sprite is configured.
     */
    private TextureLoader textures;
    /**
     * Receives the caller's map on each initialize call; peek then hands that same map to the
     * build.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * The three state blocks below share one tree shape and differ only in state name, textures,
     * sprite sizes and coordinates.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        // Stored before any sprite needs a texture; a null loader fails at the first getTexture
        // call below.
        this.textures = textureLoader;
        elementStack.push(elementMap);
        ElementMap map;
        // Peek right after push yields the map just pushed, so map is simply the caller's
        // elementMap for every element built here.
        map = elementStack.peek();

        Appearance appearance;
        ScaledContainer container;
        Group group;
        Sprite sprite;
        // The same local is reused for all three states; each block ends with
        // appearance.onChildrenAdded before the next getAppearance reassigns it.
        appearance = widget.getAppearance();
        // The map is set before the state name and before attaching to the widget, the same order
        // every element below follows.
        appearance.setElementMap(map);

        // Names the widget state this tree draws; the later blocks use mouseHover and pressed.
        appearance.setState("default");
        // Attached first and then notified with onInitialized; children are added only after that
        // call, so each parent is initialized before its children.
        widget.addChild(appearance);
        appearance.onInitialized();
        // The Group is made with new and given onCheckOut directly, while sprites and containers
        // come from their static checkOut methods.
        group = new Group();
        group.onCheckOut();
        group.setElementMap(map);

        appearance.addChild(group);
        group.onInitialized();
        // The eight sprites that follow all go into the group, one per anchor, in the order
        // north-west, north, north-east, east, south-east, south, south-west, west.
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        // Corner sprites are 4 by 4, north and south are 5 wide by 4 high, east and west are 4
        // wide by 13 high; this pattern repeats in every state.
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        // Each sprite fetches its texture by file name on its own; only default_0.tga and
        // default_1.tga are used anywhere in this build.
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(385);

        // Each sprite is added, then initialized, then told its children are complete; a sprite
        // gets no children here, so the two callbacks come back to back.
        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(456);
        sprite.setY(485);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(408);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        // In the default state the east and west sides use default_0.tga, while the corners and
        // the north and south sprites use default_1.tga.
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(66);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(422);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(359);
        sprite.setY(422);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(415);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(34);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        // Closes the group only after its eighth child, so the group sees its full set of sprites
        // at this point.
        group.onChildrenAdded();
        // The second child of the appearance is a ScaledContainer, enabled and scaled, that holds
        // a single centred sprite.
        container = ScaledContainer.checkOut();
        container.setElementMap(map);

        container.setEnabled(true);
        container.setScaled(true);
        appearance.addChild(container);
        // The container is initialized before its sprite is added, keeping the parent-first order
        // used throughout.
        container.onInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        // In the default state this centred sprite is 4 wide and 1 high on default_1.tga; the
        // mouseHover and pressed states make it 2 high on default_0.tga.
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(49);
        sprite.setY(548);

        container.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        // The container is closed right after its single sprite and before the rotated sprite is
        // added beside it.
        container.onChildrenAdded();
        // The last child goes onto the appearance directly, not into the group or container; it is
        // 4 wide by 6 high with x 122 in all three states, and only y changes: 554, 572 and 563.
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(554);

        appearance.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        // Ends the default state; from here the appearance, group, container and sprite locals are
        // reused for the next state.
        appearance.onChildrenAdded();
        // A second getAppearance call starts the mouseHover tree, built in the same shape as the
        // default one.
        appearance = widget.getAppearance();
        appearance.setElementMap(map);

        appearance.setState("mouseHover");
        widget.addChild(appearance);
        appearance.onInitialized();
        group = new Group();
        group.onCheckOut();
        group.setElementMap(map);

        appearance.addChild(group);
        group.onInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(463);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        // In mouseHover the north sprite uses default_0.tga, where the default state's north
        // sprite uses default_1.tga.
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(5);
        sprite.setX(223);
        sprite.setY(104);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(399);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(50);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(118);
        sprite.setY(410);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(590);
        sprite.setY(776);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(422);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(42);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        // Closes the mouseHover group after its eight sprites, before the container is built.
        group.onChildrenAdded();
        container = ScaledContainer.checkOut();
        container.setElementMap(map);

        container.setEnabled(true);
        container.setScaled(true);
        appearance.addChild(container);
        container.onInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        // Same size and texture as the pressed state's centred sprite; only its coordinates
        // differ.
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(295);

        container.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        container.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(572);

        appearance.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
        // A third getAppearance call starts the pressed tree, again with the same shape.
        appearance = widget.getAppearance();
        appearance.setElementMap(map);

        appearance.setState("pressed");
        widget.addChild(appearance);
        appearance.onInitialized();
        group = new Group();
        group.onCheckOut();
        group.setElementMap(map);

        appearance.addChild(group);
        group.onInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        // The pressed state's north-west corner takes default_0.tga, where the other two states
        // use default_1.tga.
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1013);
        sprite.setY(305);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(207);
        sprite.setY(616);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(408);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(44);
        sprite.setY(28);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(677);
        sprite.setY(385);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(890);
        sprite.setY(485);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(31);
        sprite.setY(375);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);

        group.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        // Closes the pressed group after its eight sprites, before the container is built.
        group.onChildrenAdded();
        container = ScaledContainer.checkOut();
        container.setElementMap(map);

        container.setEnabled(true);
        container.setScaled(true);
        appearance.addChild(container);
        container.onInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        // Same 4 by 2 size and default_0.tga as in mouseHover; only x and y differ.
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);

        container.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        container.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);

        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);

        appearance.addChild(sprite);
        sprite.onInitialized();
        sprite.onChildrenAdded();
        // Closing the pressed appearance ends the build; nothing is returned, and the widget has
        // had three appearances passed to addChild.
        appearance.onChildrenAdded();
    }
}
