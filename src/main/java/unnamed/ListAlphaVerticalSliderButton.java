package unnamed;

import java.util.Stack;

/**
 * Builds three appearances for one widget, in the order "default", "mouseHover" and "pressed",
 * each from the same element map and the same two textures.
 */
public class ListAlphaVerticalSliderButton implements ElementInitializer
{
    /**
     * Reassigned on every initialize call, so it always refers to the loader passed to the most
     * recent call.
     */
    private TextureLoader assets;
    
    /**
     * Each initialize call pushes onto this stack and nothing here pops it, so it grows by one map
     * per call.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    /**
     * Builds the thumb on the given widget itself. Unlike ListAlphaVerticalScrollBar it looks up
     * no child widgets, so no null checks are needed anywhere in this method.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget)
    {
        // Must be set before any sprite, because every setTexture call below reads assets.
        assets = textures;
        
        // The map just pushed is read straight back by peek, so this call always builds from the
        // map it was given.
        this.elementStack.push(elementMap);
        
        ElementMap elements = this.elementStack.peek();
        
        // These three locals are reused for each state. Each reassignment happens only after
        // checkIn has run on the previous object.
        Appearance appearance;
        Group group;
        Sprite element;
        
        // Each state starts from a fresh getAppearance call, and its setState must run before the
        // appearance is attached to the widget.
        appearance = widget.getAppearance();
        appearance.setElementMap(elements);
        appearance.setState("default");
        widget.addChild(appearance);
        // attach runs after addChild here and for every element below, so each element is attached
        // only once it has a parent.
        appearance.attach();
        // The eight sprites below form a frame in the order north-west, north, north-east, east,
        // south-east, south, south-west, west, and each one carries the anchor of its own
        // position.
        group = new Group();
        // The group is created with new and init, unlike the pooled sprites, yet it is still
        // checked in once its children are added.
        group.init();
        group.setElementMap(elements);
        appearance.addChild(group);
        group.attach();
        // Every sprite follows one fixed sequence: check out, set the map and fields, add to a
        // parent, attach, then check in.
        element = Sprite.checkOut();
        element.setElementMap(elements);
        // Corner pieces are 4 by 4 and the north and south pieces are 5 wide, while the east and
        // west pieces are 4 wide and 13 high.
        element.setHeight(4);
        // Laid out by anchor, each frame row comes to 4+5+4 = 13 pixels wide and each column to
        // 4+13+4 = 21 high.
        element.setPosition(Anchor.NORTH_WEST);
        // A fresh loadTexture call is made for every sprite, even when the file name repeats.
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        // X and Y are set separately for each sprite and differ even between pieces that share the
        // same anchor.
        element.setX(763);
        element.setY(385);
        group.addChild(element);
        element.attach();
        // The sprite is checked in after attach, so it is returned only once it already has a
        // parent.
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.NORTH);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(5);
        element.setX(456);
        element.setY(485);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.NORTH_EAST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(392);
        element.setY(408);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        // Here the east edge switches to the other texture file and takes the taller 13-pixel
        // height.
        element.setHeight(13);
        element.setPosition(Anchor.EAST);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(4);
        element.setX(1016);
        // In default_0.tga the 13-high edges at X 1016 start at Y 34, 50 and 66. They are 16
        // apart, so none of them overlap.
        element.setY(66);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.SOUTH_EAST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(425);
        element.setY(422);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.SOUTH);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(5);
        element.setX(359);
        element.setY(422);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.SOUTH_WEST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(392);
        element.setY(415);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(13);
        element.setPosition(Anchor.WEST);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(4);
        element.setX(1016);
        element.setY(34);
        group.addChild(element);
        element.attach();
        element.checkIn();
        // The group is checked in only after all eight frame pieces have been added to it.
        group.checkIn();
        
        ScaledContainer scaled;
        
        // Only this container, and the single sprite added to it, is marked as scaled, with both
        // enabled and scaled set to true.
        scaled = ScaledContainer.checkOut();
        scaled.setElementMap(elements);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.attach();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        // In the default state this sprite is 1 high, but in the other two states it is 2 high and
        // uses the other texture.
        element.setHeight(1);
        element.setPosition(Anchor.CENTER);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(49);
        element.setY(548);
        scaled.addChild(element);
        element.attach();
        element.checkIn();
        // The container is checked in right after its only child is attached.
        scaled.checkIn();
        // This last sprite goes straight on the appearance rather than into the group or the
        // scaled container, so it is added after both of them.
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(6);
        element.setPosition(Anchor.CENTER);
        // It is the only rotated sprite, turned a quarter clockwise, and it is 6 high by 4 wide in
        // all three states.
        element.setRotation(Rotation.QUARTER_CLOCKWISE);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(122);
        // The grip's Y is 554 here, 572 in hover and 563 in pressed. X stays 122 in all three
        // states.
        element.setY(554);
        appearance.addChild(element);
        element.attach();
        element.checkIn();
        // The appearance is checked in last, after all its children are attached, and the next
        // state begins with a new getAppearance call.
        appearance.checkIn();
        // The hover state repeats the default layout, changing only some coordinates and texture
        // files.
        appearance = widget.getAppearance();
        appearance.setElementMap(elements);
        appearance.setState("mouseHover");
        widget.addChild(appearance);
        appearance.attach();
        group = new Group();
        group.init();
        group.setElementMap(elements);
        appearance.addChild(group);
        group.attach();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.NORTH_WEST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        // The hover coordinates match ListAlphaVerticalScrollBar's hover thumb one for one, so an
        // edit to either class does not carry over to the other.
        element.setX(1017);
        element.setY(463);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.NORTH);
        // Unlike the default state, the north edge here uses default_0.
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(5);
        element.setX(223);
        element.setY(104);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.NORTH_EAST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(763);
        element.setY(399);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(13);
        element.setPosition(Anchor.EAST);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(4);
        element.setX(1016);
        element.setY(50);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.SOUTH_EAST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(118);
        element.setY(410);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.SOUTH);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(5);
        element.setX(590);
        element.setY(776);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.SOUTH_WEST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(392);
        element.setY(422);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(13);
        element.setPosition(Anchor.WEST);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(4);
        // The hover west edge moves to X 485, away from the 1016 column used by the default edges
        // and the hover east edge.
        element.setX(485);
        element.setY(42);
        group.addChild(element);
        element.attach();
        element.checkIn();
        group.checkIn();
        scaled = ScaledContainer.checkOut();
        scaled.setElementMap(elements);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.attach();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(2);
        element.setPosition(Anchor.CENTER);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(4);
        element.setX(485);
        element.setY(295);
        scaled.addChild(element);
        element.attach();
        element.checkIn();
        scaled.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(6);
        element.setPosition(Anchor.CENTER);
        element.setRotation(Rotation.QUARTER_CLOCKWISE);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(122);
        element.setY(572);
        appearance.addChild(element);
        element.attach();
        element.checkIn();
        appearance.checkIn();
        // The pressed state repeats the same structure, and its north-west corner also switches to
        // default_0.
        appearance = widget.getAppearance();
        appearance.setElementMap(elements);
        appearance.setState("pressed");
        widget.addChild(appearance);
        appearance.attach();
        group = new Group();
        group.init();
        group.setElementMap(elements);
        appearance.addChild(group);
        group.attach();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.NORTH_WEST);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(4);
        element.setX(1013);
        element.setY(305);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.NORTH);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(5);
        element.setX(207);
        element.setY(616);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.NORTH_EAST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(425);
        element.setY(408);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(13);
        element.setPosition(Anchor.EAST);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(4);
        element.setX(44);
        element.setY(28);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.SOUTH_EAST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(677);
        element.setY(385);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.SOUTH);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(5);
        element.setX(890);
        element.setY(485);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(4);
        element.setPosition(Anchor.SOUTH_WEST);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(31);
        element.setY(375);
        group.addChild(element);
        element.attach();
        element.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(13);
        element.setPosition(Anchor.WEST);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(4);
        // Same region (852, 692) as ListAlphaVerticalScrollBar.addLeftCap. The pressed middle
        // (483, 58) and grip (122, 563) likewise match that class's helpers.
        element.setX(852);
        element.setY(692);
        group.addChild(element);
        element.attach();
        element.checkIn();
        group.checkIn();
        scaled = ScaledContainer.checkOut();
        scaled.setElementMap(elements);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.attach();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(2);
        element.setPosition(Anchor.CENTER);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(4);
        element.setX(483);
        element.setY(58);
        scaled.addChild(element);
        element.attach();
        element.checkIn();
        scaled.checkIn();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(6);
        element.setPosition(Anchor.CENTER);
        // Rotation is set on the grip in every state here. The scroll bar builder builds the same
        // grip regions without setRotation.
        element.setRotation(Rotation.QUARTER_CLOCKWISE);
        element.setTexture(assets.loadTexture("default_1.tga"));
        element.setWidth(4);
        element.setX(122);
        element.setY(563);
        appearance.addChild(element);
        element.attach();
        element.checkIn();
        // Last checkIn of the call. The widget ends with three appearances added, one per state.
        appearance.checkIn();
    }
    
}
