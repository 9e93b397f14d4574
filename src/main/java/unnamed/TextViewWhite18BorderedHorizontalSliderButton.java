package unnamed;

import java.util.Stack;

/**
 * Builds three appearance states on the delegate, "default", "mouseHover" and "pressed", each with
 * the same element layout: an eight-piece outer frame group, a scaled center and a fixed center
 * sprite.
 */
public class TextViewWhite18BorderedHorizontalSliderButton implements ElementInitializer {

    public TextViewWhite18BorderedHorizontalSliderButton() {
    }

    /**
     * The stack only ever receives the map passed to initialize; pushing then peeking yields that
     * same map, so each call grows the stack by one entry.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /**
     * Overwritten on every initialize call. The method body reads the parameter, which holds the
     * same loader once this field is set.
     */
    private TextureLoader textureLoader;

    /**
     * Each call adds three more appearances to the delegate. They are built from 30 pooled
     * sprites, 3 pooled scaled elements and 3 new groups. Nothing here returns them to a pool, so
     * each one stays with the parent it was added to.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget delegate) {
        // Kept in a field so the last loader passed in stays reachable from this instance after
        // initialize returns.
        this.textureLoader = textureLoader;
        elementStack.push(map);
        // Reassigning the parameter from the stack leaves map pointing at the object that came in,
        // so every later setElementMap call receives that same map.
        map = elementStack.peek();

        // "default" state
        PlacedWidget widget = delegate;
        // Every state asks the widget for a fresh appearance and then adds it back, so each state
        // becomes its own child of the widget; the state name must be set before add.
        Appearance alignableAppearance = widget.getAppearance();
        alignableAppearance.setElementMap(map);
        alignableAppearance.setState("default");

        // delegate and widget are the same object, so this add and the widget.add calls in the
        // later states all reach the same parent.
        delegate.add(alignableAppearance);
        // init runs once the appearance has a parent and before any child is added. finish comes
        // only after all its children are in place.
        alignableAppearance.init();

        // Outer frame
        Group group = new Group();
        // Reset before the map is attached so the group starts each state without flags left from
        // earlier use.
        group.resetState();
        group.setElementMap(map);

        alignableAppearance.add(group);
        group.init();
        // Sprites come from a pool via checkOut; each is added to its parent, then init, then
        // finish, and that order repeats for every piece below.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        // Corner pieces are 4 by 4; the top and bottom edges are 5 wide and the side edges 13
        // high, so edges and corners differ only in their anchor and size.
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        // getTexture is called once per sprite, always with one of two file names. Any reuse of an
        // already loaded texture depends on the loader.
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        // X and Y select the region of the texture, not a screen position; the anchor alone
        // decides where the piece sits in the frame.
        sprite.setX(763);
        sprite.setY(385);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        // The same local is reused for the next pooled sprite; the previous one is already
        // finished and owned by the group.
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(456);
        sprite.setY(485);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(408);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        // In all three states both side edges use default_0.tga. The corners and the top and
        // bottom edges mostly use default_1.tga.
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(66);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(422);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(359);
        sprite.setY(422);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(415);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(34);

        group.add(sprite);
        sprite.init();
        sprite.finish();

        // The group must be finished before the scaled element is added, so the frame is closed
        // before the center content starts.
        group.finish();
        // The scaled element stretches its single child to fill the center, unlike the fixed-size
        // sprite added after it.
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(map);
        // All three states set both flags to true before adding the scaled element to its
        // appearance.
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);

        alignableAppearance.add(scaledElement);
        scaledElement.init();
        // This 4 by 1 piece is the stretched fill; in the hover and pressed states the same slot
        // uses a 4 by 2 piece from the other texture.
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(49);
        sprite.setY(548);

        scaledElement.add(sprite);
        sprite.init();
        sprite.finish();
        // Finishing the scaled element here closes it before the next sprite is checked out. That
        // sprite then goes to the appearance instead of being nested under the stretched fill.
        scaledElement.finish();
        // Added straight to the appearance rather than the scaled element, so this 4 by 6 sprite
        // keeps its own size at the center.
        sprite = Sprite.checkOut();
        // The fixed center piece uses X 122 in every state, and only Y changes: 554 here, 572 for
        // hover and 563 for pressed.
        sprite.setElementMap(map);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(554);

        alignableAppearance.add(sprite);
        sprite.init();
        sprite.finish();
        // The appearance is finished only after its three children are finished, in this order:
        // the frame group, the scaled element, then the fixed sprite.
        alignableAppearance.finish();

        // "mouseHover" state
        alignableAppearance = widget.getAppearance();
        // Every state and every element in it receive the one map taken from the stack.
        alignableAppearance.setElementMap(map);
        alignableAppearance.setState("mouseHover");
        widget.add(alignableAppearance);
        alignableAppearance.init();

        // Outer frame
        group = new Group();
        // A new group is created for each state; the frame group from the previous state is never
        // reused.
        group.resetState();
        group.setElementMap(map);

        alignableAppearance.add(group);
        group.init();
        // Hover corners take other regions than the default ones. The hover top-right uses X 763
        // with Y 399, next to the default top-left at X 763 with Y 385.
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(463);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        // Unlike the default state, the hover top edge takes its region from default_0.tga.
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(5);
        sprite.setX(223);
        sprite.setY(104);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(399);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(50);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(118);
        sprite.setY(410);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(590);
        sprite.setY(776);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        // This hover bottom-left sits at Y 422, seven rows below the default bottom-left at X 392,
        // Y 415.
        sprite.setY(422);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        // Unlike both default side edges at X 1016, the hover left edge reads from X 485.
        sprite.setX(485);
        sprite.setY(42);

        group.add(sprite);
        sprite.init();
        sprite.finish();

        // As in the default state, the frame group is finished before the center content begins.
        group.finish();
        // Another pooled scaled element is checked out; the one from the previous state stays with
        // that state's appearance.
        scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(map);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);

        alignableAppearance.add(scaledElement);
        scaledElement.init();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(295);

        scaledElement.add(sprite);
        sprite.init();
        sprite.finish();
        scaledElement.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(572);

        alignableAppearance.add(sprite);
        sprite.init();
        sprite.finish();
        alignableAppearance.finish();

        // "pressed" state
        alignableAppearance = widget.getAppearance();
        alignableAppearance.setElementMap(map);
        alignableAppearance.setState("pressed");

        widget.add(alignableAppearance);
        alignableAppearance.init();

        // Outer frame
        group = new Group();
        group.resetState();
        group.setElementMap(map);

        alignableAppearance.add(group);
        group.init();
        // In the pressed state the top-left corner comes from default_0.tga, while every other
        // corner uses default_1.tga.
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1013);
        sprite.setY(305);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(207);
        sprite.setY(616);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(408);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(44);
        sprite.setY(28);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(677);
        sprite.setY(385);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(890);
        sprite.setY(485);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(31);
        sprite.setY(375);

        group.add(sprite);
        sprite.init();
        sprite.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);

        group.add(sprite);
        sprite.init();
        sprite.finish();

        group.finish();
        // This is the third scaled element checked out in this call; each state keeps its own.
        scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(map);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);

        alignableAppearance.add(scaledElement);
        scaledElement.init();
        // Same size and texture as the hover fill; only the source region differs.
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);

        scaledElement.add(sprite);
        sprite.init();
        sprite.finish();
        scaledElement.finish();
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);

        alignableAppearance.add(sprite);
        sprite.init();
        sprite.finish();
        alignableAppearance.finish();
    }
}
