package unnamed;

import java.util.Stack;

/**
 * Builds the button skin: one appearance for each of the states "default", "mouseHover" and
 * "pressed", each with the same layout.
 */
public class TextViewWhiteBorderedHorizontalSliderButton
implements ElementInitializer {
    /**
     * Kept from the latest initialize call and used for every texture load within it.
     */
    private TextureLoader resources;
    /**
     * Grows by one on every initialize call because nothing pops it; only the top entry is read.
     */
    private Stack<ElementMap> elementStack = new Stack();

    /**
     * Each call adds three appearances to the widget. Each one holds, in order, a group of eight
     * frame sprites, a scaled element with one center sprite, and one rotated sprite.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Stored before the first loadTexture call below, which reads it through this field.
        this.resources = textureLoader;
        this.elementStack.push(elementMap);
        // The map just pushed; every element created below is bound to it.
        ElementMap elementMap2 = this.elementStack.peek();
        // Each state asks the widget for a new appearance, so this reference is replaced at the
        // start of every state block.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        appearance.setState("default");
        widget.addChild(appearance);
        // Every element follows the same order: set attributes, attach to the parent, call
        // onAttributesInitialized, add its children, then call onChildrenAdded. Moving one of
        // these calls breaks that order.
        appearance.onAttributesInitialized();
        // Group is built with new and then given onCheckOut by hand, while Sprite and
        // ScaledElement come from their own checkOut.
        Group group = new Group();
        group.onCheckOut();
        group.setElementMap(elementMap2);
        appearance.addChild(group);
        // Called once the group is attached but before any frame piece is added to it.
        group.onAttributesInitialized();
        // Frame pieces: four corners 4 by 4, top and bottom edges 5 wide and 4 high, and left and
        // right sides 4 wide and 13 high, anchored around the group.
        Sprite sprite = Sprite.checkOut();
        // At their set sizes the top row spans 4 + 5 + 4 = 13 units across and the left column 4 +
        // 13 + 4 = 21 down.
        sprite.setElementMap(elementMap2);
        // X and Y below give the sprite's place in its texture, so width 4 at X 763 covers texels
        // 763 to 766.
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        // The texture is fetched by name for every piece. In the default state only the two
        // 13-high sides use default_0.tga; every other piece uses default_1.tga.
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(385);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // The sprite variable is reused for every piece; each checkOut returns a separate
        // instance, which is added to its parent before the variable is reassigned.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(456);
        sprite.setY(485);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(408);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        // Height 13 from Y 66 covers rows 66 to 78. The west side below starts at Y 34 (rows 34 to
        // 46), so both sides share X 1016 without overlapping.
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(66);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(422);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(359);
        sprite.setY(422);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // Shares X 392 with the north-east corner; Y 415 is 7 below that corner's 408.
        sprite.setX(392);
        sprite.setY(415);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(34);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Called only after all eight frame pieces are attached, so the group sees the full set.
        group.onChildrenAdded();
        // The center fill sits in a scaled container so it stretches to the button size while the
        // frame pieces keep their size.
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap2);
        // Both flags are set to true in every state.
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        appearance.addChild(scaledElement);
        // Called after the scaled element is attached and before its center sprite is added.
        scaledElement.onAttributesInitialized();
        // Only this state's center is 1 high; the other two states use a 2-high region.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(49);
        sprite.setY(548);
        scaledElement.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Closed after its single child and before the rotated sprite is added to the appearance.
        scaledElement.onChildrenAdded();
        // Added directly to the appearance, not to the group, so it is not part of the frame. It
        // is turned a quarter clockwise, so its 4 by 6 region is shown as 6 by 4.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // The rotated sprite keeps X 122 in all three states; only Y changes (554, 572, 563).
        sprite.setX(122);
        sprite.setY(554);
        // Added after the scaled element, so it is the appearance's third and last child.
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Closes the default state. Its children must all be attached before this call, because
        // each state block that follows starts a new appearance.
        appearance.onChildrenAdded();
        // Hover state: same pieces, anchors and sizes as default, but taken from different places
        // in the textures.
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        appearance.setState("mouseHover");
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        // A new Group is made for each state. The default state's group stays under the first
        // appearance.
        group = new Group();
        group.onCheckOut();
        group.setElementMap(elementMap2);
        appearance.addChild(group);
        group.onAttributesInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(463);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(5);
        sprite.setX(223);
        sprite.setY(104);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // Same X 763 as the default north-west corner, 14 lower (399 against 385).
        sprite.setX(763);
        sprite.setY(399);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(50);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(118);
        sprite.setY(410);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(590);
        sprite.setY(776);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(422);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(42);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        group.onChildrenAdded();
        scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap2);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        appearance.addChild(scaledElement);
        scaledElement.onAttributesInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        // The hover and pressed centers come from default_0.tga, while the default center comes
        // from default_1.tga.
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(295);
        scaledElement.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        scaledElement.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(572);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
        // Pressed state: same layout again, with its own texture regions.
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        appearance.setState("pressed");
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        group = new Group();
        group.onCheckOut();
        group.setElementMap(elementMap2);
        appearance.addChild(group);
        group.onAttributesInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        // Pressed is the only state whose north-west corner comes from default_0.tga.
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1013);
        sprite.setY(305);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(207);
        sprite.setY(616);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // Same X 425 as the default south-east corner, 14 higher (408 against 422).
        sprite.setX(425);
        sprite.setY(408);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(44);
        sprite.setY(28);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(677);
        sprite.setY(385);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(890);
        sprite.setY(485);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(31);
        sprite.setY(375);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        group.onChildrenAdded();
        scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap2);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        appearance.addChild(scaledElement);
        scaledElement.onAttributesInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledElement.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        scaledElement.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // The last state is finished here; the widget now holds all three appearances in the order
        // default, hover, pressed.
        appearance.onChildrenAdded();
    }
}
