package unnamed;

import java.util.Stack;

/**
 * Cette classe initialise les apparences (default, mouseHover, pressed) d'un widget.
 */
public class TextViewWhite16VerticalIncreaseButton implements ElementInitializer {

    /**
     * Kept as a field; initialize replaces it on each call.
     */
    private TextureLoader textureLibrary;

    /**
     * Pile des ElementMap reçues ; la carte utilisée pour l'initialisation est celle du sommet.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget processedWidget) {
        // The sprites below fetch textures through the parameter, not this field, so both refer to
        // the same loader for the rest of the call.
        textureLibrary = textureLoader;
        // Every call pushes and never pops, so the stack grows by one map per initialized widget.
        elementStack.push(elementMap);
        // peek returns the map just pushed.
        final ElementMap top = elementStack.peek();

        // State: default
        Appearance appearance = processedWidget.getAppearance();
        // Every node built in this call receives this same map. Stack accepts null, so a null
        // elementMap is pushed, returned by peek and handed to every node.
        appearance.setElementMap(top);
        appearance.setState("default");
        // Each node is added to its parent before onAttach, and onChildrenAdded runs only after
        // all of its children are attached.
        processedWidget.addChild(appearance);
        appearance.onAttach();

        // The Group is created with new and then given onCheckOut by hand, unlike the sprites and
        // scale layer, which come from checkOut.
        Group regionLayer = new Group();
        regionLayer.onCheckOut();
        regionLayer.setElementMap(top);
        appearance.addChild(regionLayer);
        regionLayer.onAttach();

        // The eight border sprites go clockwise from the north-west corner; corners are 4x4, north
        // and south edges 5 wide, east and west edges 13 high.
        Sprite spriteLayer = Sprite.checkOut();
        // Each call checks out 30 sprites and 3 scale layers and creates 3 groups with new, ten
        // sprites, one group and one scale layer per state.
        spriteLayer.setElementMap(top);
        spriteLayer.setHeight(4);
        spriteLayer.setPosition(Anchor.NORTH_WEST);
        // Textures are looked up again for every sprite, even when the file name repeats, which
        // gives 30 getTexture calls per initialize over two file names.
        spriteLayer.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer.setWidth(4);
        spriteLayer.setX(763);
        spriteLayer.setY(385);
        regionLayer.addChild(spriteLayer);
        spriteLayer.onAttach();
        // Nothing is added under a sprite here, so onChildrenAdded follows onAttach at once. The
        // pair is still called so every node passes through both steps.
        spriteLayer.onChildrenAdded();

        Sprite spriteLayer$2 = Sprite.checkOut();
        spriteLayer$2.setElementMap(top);
        spriteLayer$2.setHeight(4);
        spriteLayer$2.setPosition(Anchor.NORTH);
        spriteLayer$2.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$2.setWidth(5);
        spriteLayer$2.setX(456);
        spriteLayer$2.setY(485);
        regionLayer.addChild(spriteLayer$2);
        spriteLayer$2.onAttach();
        spriteLayer$2.onChildrenAdded();

        Sprite spriteLayer$3 = Sprite.checkOut();
        spriteLayer$3.setElementMap(top);
        spriteLayer$3.setHeight(4);
        spriteLayer$3.setPosition(Anchor.NORTH_EAST);
        spriteLayer$3.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$3.setWidth(4);
        spriteLayer$3.setX(392);
        spriteLayer$3.setY(408);
        regionLayer.addChild(spriteLayer$3);
        spriteLayer$3.onAttach();
        spriteLayer$3.onChildrenAdded();

        Sprite spriteLayer$4 = Sprite.checkOut();
        spriteLayer$4.setElementMap(top);
        spriteLayer$4.setHeight(13);
        spriteLayer$4.setPosition(Anchor.EAST);
        // East and west edges use default_0 in every state, while most corners and the north and
        // south edges use default_1.
        spriteLayer$4.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$4.setWidth(4);
        spriteLayer$4.setX(1016);
        spriteLayer$4.setY(66);
        regionLayer.addChild(spriteLayer$4);
        spriteLayer$4.onAttach();
        spriteLayer$4.onChildrenAdded();

        Sprite spriteLayer$5 = Sprite.checkOut();
        spriteLayer$5.setElementMap(top);
        spriteLayer$5.setHeight(4);
        spriteLayer$5.setPosition(Anchor.SOUTH_EAST);
        spriteLayer$5.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$5.setWidth(4);
        spriteLayer$5.setX(425);
        spriteLayer$5.setY(422);
        regionLayer.addChild(spriteLayer$5);
        spriteLayer$5.onAttach();
        spriteLayer$5.onChildrenAdded();

        Sprite spriteLayer$6 = Sprite.checkOut();
        spriteLayer$6.setElementMap(top);
        spriteLayer$6.setHeight(4);
        spriteLayer$6.setPosition(Anchor.SOUTH);
        spriteLayer$6.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$6.setWidth(5);
        spriteLayer$6.setX(359);
        spriteLayer$6.setY(422);
        regionLayer.addChild(spriteLayer$6);
        spriteLayer$6.onAttach();
        spriteLayer$6.onChildrenAdded();

        Sprite spriteLayer$7 = Sprite.checkOut();
        spriteLayer$7.setElementMap(top);
        spriteLayer$7.setHeight(4);
        spriteLayer$7.setPosition(Anchor.SOUTH_WEST);
        spriteLayer$7.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$7.setWidth(4);
        spriteLayer$7.setX(392);
        spriteLayer$7.setY(415);
        regionLayer.addChild(spriteLayer$7);
        spriteLayer$7.onAttach();
        spriteLayer$7.onChildrenAdded();

        Sprite spriteLayer$8 = Sprite.checkOut();
        spriteLayer$8.setElementMap(top);
        spriteLayer$8.setHeight(13);
        spriteLayer$8.setPosition(Anchor.WEST);
        spriteLayer$8.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$8.setWidth(4);
        spriteLayer$8.setX(1016);
        spriteLayer$8.setY(34);
        regionLayer.addChild(spriteLayer$8);
        spriteLayer$8.onAttach();
        spriteLayer$8.onChildrenAdded();

        // All eight borders are attached before the group is closed. Across the top the row
        // measures 4 + 5 + 4 = 13 units, and down the left side 4 + 13 + 4 = 21; the totals are
        // the same in all three states.
        regionLayer.onChildrenAdded();

        // Enabled and scaled, so its single child stretches to fill the centre between the
        // borders.
        ScaleLayer scaleLayer = ScaleLayer.checkOut();
        scaleLayer.setElementMap(top);
        scaleLayer.setEnabled(true);
        scaleLayer.setScaled(true);
        appearance.addChild(scaleLayer);
        scaleLayer.onAttach();

        // The centre is 4 by 1 in the default state, against 4 by 2 on hover and when pressed.
        // Apart from that, every size and anchor matches across the three states.
        Sprite spriteLayer$9 = Sprite.checkOut();
        spriteLayer$9.setElementMap(top);
        spriteLayer$9.setHeight(1);
        spriteLayer$9.setPosition(Anchor.CENTER);
        spriteLayer$9.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$9.setWidth(4);
        spriteLayer$9.setX(49);
        spriteLayer$9.setY(548);
        // The centre sprite is the scale layer's only child, so the layer is closed right after
        // it.
        scaleLayer.addChild(spriteLayer$9);
        spriteLayer$9.onAttach();
        spriteLayer$9.onChildrenAdded();

        scaleLayer.onChildrenAdded();

        // Attached straight to the appearance, outside the scale layer, and turned a quarter
        // clockwise.
        Sprite spriteLayer$10 = Sprite.checkOut();
        // Between states only Y changes for this sprite: 554 here, 572 on hover, 563 when pressed.
        // X stays 122 and the size stays 4 by 6.
        spriteLayer$10.setElementMap(top);
        spriteLayer$10.setHeight(6);
        spriteLayer$10.setPosition(Anchor.CENTER);
        spriteLayer$10.setRotation(Rotation.QUARTER_CLOCKWISE);
        spriteLayer$10.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$10.setWidth(4);
        spriteLayer$10.setX(122);
        spriteLayer$10.setY(554);
        appearance.addChild(spriteLayer$10);
        spriteLayer$10.onAttach();
        spriteLayer$10.onChildrenAdded();

        // Moving this call above the rotated sprite would close the default appearance with only
        // two children, the group and the scale layer. The hover and pressed blocks end the same
        // way at their own closing calls.
        appearance.onChildrenAdded();

        // State: mouseHover
        Appearance appearance$2 = processedWidget.getAppearance();
        appearance$2.setElementMap(top);
        appearance$2.setState("mouseHover");
        // Each state adds its appearance to the widget in turn: three addChild calls per
        // initialize, in the order default, mouseHover, pressed.
        processedWidget.addChild(appearance$2);
        appearance$2.onAttach();

        Group regionLayer$2 = new Group();
        regionLayer$2.onCheckOut();
        regionLayer$2.setElementMap(top);
        appearance$2.addChild(regionLayer$2);
        regionLayer$2.onAttach();

        Sprite spriteLayer$11 = Sprite.checkOut();
        spriteLayer$11.setElementMap(top);
        spriteLayer$11.setHeight(4);
        spriteLayer$11.setPosition(Anchor.NORTH_WEST);
        spriteLayer$11.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$11.setWidth(4);
        spriteLayer$11.setX(1017);
        spriteLayer$11.setY(463);
        regionLayer$2.addChild(spriteLayer$11);
        spriteLayer$11.onAttach();
        spriteLayer$11.onChildrenAdded();

        Sprite spriteLayer$12 = Sprite.checkOut();
        spriteLayer$12.setElementMap(top);
        spriteLayer$12.setHeight(4);
        spriteLayer$12.setPosition(Anchor.NORTH);
        spriteLayer$12.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$12.setWidth(5);
        spriteLayer$12.setX(223);
        spriteLayer$12.setY(104);
        regionLayer$2.addChild(spriteLayer$12);
        spriteLayer$12.onAttach();
        spriteLayer$12.onChildrenAdded();

        Sprite spriteLayer$13 = Sprite.checkOut();
        spriteLayer$13.setElementMap(top);
        spriteLayer$13.setHeight(4);
        spriteLayer$13.setPosition(Anchor.NORTH_EAST);
        spriteLayer$13.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$13.setWidth(4);
        spriteLayer$13.setX(763);
        spriteLayer$13.setY(399);
        regionLayer$2.addChild(spriteLayer$13);
        spriteLayer$13.onAttach();
        spriteLayer$13.onChildrenAdded();

        Sprite spriteLayer$14 = Sprite.checkOut();
        spriteLayer$14.setElementMap(top);
        spriteLayer$14.setHeight(13);
        spriteLayer$14.setPosition(Anchor.EAST);
        spriteLayer$14.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$14.setWidth(4);
        spriteLayer$14.setX(1016);
        spriteLayer$14.setY(50);
        regionLayer$2.addChild(spriteLayer$14);
        spriteLayer$14.onAttach();
        spriteLayer$14.onChildrenAdded();

        Sprite spriteLayer$15 = Sprite.checkOut();
        spriteLayer$15.setElementMap(top);
        spriteLayer$15.setHeight(4);
        spriteLayer$15.setPosition(Anchor.SOUTH_EAST);
        spriteLayer$15.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$15.setWidth(4);
        spriteLayer$15.setX(118);
        spriteLayer$15.setY(410);
        regionLayer$2.addChild(spriteLayer$15);
        spriteLayer$15.onAttach();
        spriteLayer$15.onChildrenAdded();

        Sprite spriteLayer$16 = Sprite.checkOut();
        spriteLayer$16.setElementMap(top);
        spriteLayer$16.setHeight(4);
        spriteLayer$16.setPosition(Anchor.SOUTH);
        spriteLayer$16.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$16.setWidth(5);
        spriteLayer$16.setX(590);
        spriteLayer$16.setY(776);
        regionLayer$2.addChild(spriteLayer$16);
        spriteLayer$16.onAttach();
        spriteLayer$16.onChildrenAdded();

        Sprite spriteLayer$17 = Sprite.checkOut();
        spriteLayer$17.setElementMap(top);
        spriteLayer$17.setHeight(4);
        spriteLayer$17.setPosition(Anchor.SOUTH_WEST);
        spriteLayer$17.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$17.setWidth(4);
        spriteLayer$17.setX(392);
        spriteLayer$17.setY(422);
        regionLayer$2.addChild(spriteLayer$17);
        spriteLayer$17.onAttach();
        spriteLayer$17.onChildrenAdded();

        Sprite spriteLayer$18 = Sprite.checkOut();
        spriteLayer$18.setElementMap(top);
        spriteLayer$18.setHeight(13);
        spriteLayer$18.setPosition(Anchor.WEST);
        spriteLayer$18.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$18.setWidth(4);
        spriteLayer$18.setX(485);
        spriteLayer$18.setY(42);
        regionLayer$2.addChild(spriteLayer$18);
        spriteLayer$18.onAttach();
        spriteLayer$18.onChildrenAdded();

        regionLayer$2.onChildrenAdded();

        ScaleLayer scaleLayer$2 = ScaleLayer.checkOut();
        scaleLayer$2.setElementMap(top);
        scaleLayer$2.setEnabled(true);
        scaleLayer$2.setScaled(true);
        appearance$2.addChild(scaleLayer$2);
        scaleLayer$2.onAttach();

        Sprite spriteLayer$19 = Sprite.checkOut();
        spriteLayer$19.setElementMap(top);
        spriteLayer$19.setHeight(2);
        spriteLayer$19.setPosition(Anchor.CENTER);
        spriteLayer$19.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$19.setWidth(4);
        spriteLayer$19.setX(485);
        spriteLayer$19.setY(295);
        scaleLayer$2.addChild(spriteLayer$19);
        spriteLayer$19.onAttach();
        spriteLayer$19.onChildrenAdded();

        scaleLayer$2.onChildrenAdded();

        Sprite spriteLayer$20 = Sprite.checkOut();
        spriteLayer$20.setElementMap(top);
        spriteLayer$20.setHeight(6);
        spriteLayer$20.setPosition(Anchor.CENTER);
        spriteLayer$20.setRotation(Rotation.QUARTER_CLOCKWISE);
        spriteLayer$20.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$20.setWidth(4);
        spriteLayer$20.setX(122);
        spriteLayer$20.setY(572);
        appearance$2.addChild(spriteLayer$20);
        spriteLayer$20.onAttach();
        spriteLayer$20.onChildrenAdded();

        appearance$2.onChildrenAdded();

        // State: pressed
        Appearance appearance$3 = processedWidget.getAppearance();
        appearance$3.setElementMap(top);
        appearance$3.setState("pressed");
        processedWidget.addChild(appearance$3);
        appearance$3.onAttach();

        Group regionLayer$3 = new Group();
        regionLayer$3.onCheckOut();
        regionLayer$3.setElementMap(top);
        appearance$3.addChild(regionLayer$3);
        regionLayer$3.onAttach();

        Sprite spriteLayer$21 = Sprite.checkOut();
        spriteLayer$21.setElementMap(top);
        spriteLayer$21.setHeight(4);
        spriteLayer$21.setPosition(Anchor.NORTH_WEST);
        spriteLayer$21.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$21.setWidth(4);
        spriteLayer$21.setX(1013);
        spriteLayer$21.setY(305);
        regionLayer$3.addChild(spriteLayer$21);
        spriteLayer$21.onAttach();
        spriteLayer$21.onChildrenAdded();

        Sprite spriteLayer$22 = Sprite.checkOut();
        spriteLayer$22.setElementMap(top);
        spriteLayer$22.setHeight(4);
        spriteLayer$22.setPosition(Anchor.NORTH);
        spriteLayer$22.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$22.setWidth(5);
        spriteLayer$22.setX(207);
        spriteLayer$22.setY(616);
        regionLayer$3.addChild(spriteLayer$22);
        spriteLayer$22.onAttach();
        spriteLayer$22.onChildrenAdded();

        Sprite spriteLayer$23 = Sprite.checkOut();
        spriteLayer$23.setElementMap(top);
        spriteLayer$23.setHeight(4);
        spriteLayer$23.setPosition(Anchor.NORTH_EAST);
        spriteLayer$23.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$23.setWidth(4);
        spriteLayer$23.setX(425);
        spriteLayer$23.setY(408);
        regionLayer$3.addChild(spriteLayer$23);
        spriteLayer$23.onAttach();
        spriteLayer$23.onChildrenAdded();

        Sprite spriteLayer$24 = Sprite.checkOut();
        spriteLayer$24.setElementMap(top);
        spriteLayer$24.setHeight(13);
        spriteLayer$24.setPosition(Anchor.EAST);
        spriteLayer$24.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$24.setWidth(4);
        spriteLayer$24.setX(44);
        spriteLayer$24.setY(28);
        regionLayer$3.addChild(spriteLayer$24);
        spriteLayer$24.onAttach();
        spriteLayer$24.onChildrenAdded();

        Sprite spriteLayer$25 = Sprite.checkOut();
        spriteLayer$25.setElementMap(top);
        spriteLayer$25.setHeight(4);
        spriteLayer$25.setPosition(Anchor.SOUTH_EAST);
        spriteLayer$25.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$25.setWidth(4);
        spriteLayer$25.setX(677);
        spriteLayer$25.setY(385);
        regionLayer$3.addChild(spriteLayer$25);
        spriteLayer$25.onAttach();
        spriteLayer$25.onChildrenAdded();

        Sprite spriteLayer$26 = Sprite.checkOut();
        spriteLayer$26.setElementMap(top);
        spriteLayer$26.setHeight(4);
        spriteLayer$26.setPosition(Anchor.SOUTH);
        spriteLayer$26.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$26.setWidth(5);
        spriteLayer$26.setX(890);
        spriteLayer$26.setY(485);
        regionLayer$3.addChild(spriteLayer$26);
        spriteLayer$26.onAttach();
        spriteLayer$26.onChildrenAdded();

        Sprite spriteLayer$27 = Sprite.checkOut();
        spriteLayer$27.setElementMap(top);
        spriteLayer$27.setHeight(4);
        spriteLayer$27.setPosition(Anchor.SOUTH_WEST);
        spriteLayer$27.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$27.setWidth(4);
        spriteLayer$27.setX(31);
        spriteLayer$27.setY(375);
        regionLayer$3.addChild(spriteLayer$27);
        spriteLayer$27.onAttach();
        spriteLayer$27.onChildrenAdded();

        Sprite spriteLayer$28 = Sprite.checkOut();
        spriteLayer$28.setElementMap(top);
        spriteLayer$28.setHeight(13);
        spriteLayer$28.setPosition(Anchor.WEST);
        spriteLayer$28.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$28.setWidth(4);
        spriteLayer$28.setX(852);
        spriteLayer$28.setY(692);
        regionLayer$3.addChild(spriteLayer$28);
        spriteLayer$28.onAttach();
        spriteLayer$28.onChildrenAdded();

        regionLayer$3.onChildrenAdded();

        ScaleLayer scaleLayer$3 = ScaleLayer.checkOut();
        scaleLayer$3.setElementMap(top);
        scaleLayer$3.setEnabled(true);
        scaleLayer$3.setScaled(true);
        appearance$3.addChild(scaleLayer$3);
        scaleLayer$3.onAttach();

        Sprite spriteLayer$29 = Sprite.checkOut();
        spriteLayer$29.setElementMap(top);
        spriteLayer$29.setHeight(2);
        spriteLayer$29.setPosition(Anchor.CENTER);
        spriteLayer$29.setTexture(textureLoader.getTexture("default_0.tga"));
        spriteLayer$29.setWidth(4);
        spriteLayer$29.setX(483);
        spriteLayer$29.setY(58);
        scaleLayer$3.addChild(spriteLayer$29);
        spriteLayer$29.onAttach();
        spriteLayer$29.onChildrenAdded();

        scaleLayer$3.onChildrenAdded();

        Sprite spriteLayer$30 = Sprite.checkOut();
        spriteLayer$30.setElementMap(top);
        spriteLayer$30.setHeight(6);
        spriteLayer$30.setPosition(Anchor.CENTER);
        spriteLayer$30.setRotation(Rotation.QUARTER_CLOCKWISE);
        spriteLayer$30.setTexture(textureLoader.getTexture("default_1.tga"));
        spriteLayer$30.setWidth(4);
        spriteLayer$30.setX(122);
        spriteLayer$30.setY(563);
        appearance$3.addChild(spriteLayer$30);
        spriteLayer$30.onAttach();
        spriteLayer$30.onChildrenAdded();

        appearance$3.onChildrenAdded();

    }
}
