/*
 * Builds a button skin with three states, "default", "mouseHover" and "pressed", on the widget's
 * one appearance object. Each state follows the same recipe. It fetches the appearance and sets
 * its element map and state name. It then adds a group of eight border sprites, a scaled layer
 * holding one center sprite, and a quarter-turn rotated sprite placed directly on the appearance.
 * Each element gets its map and properties, is attached to its parent, then initialized and
 * completed, and a parent completes only after its last child. The states differ in sprite
 * coordinates, in the texture of some sprites and in the center sprite's height.
 */
package unnamed;

import java.util.Stack;

public class ButtonSkinBuilder28 implements ElementInitializer {
    /**
     * Texture source kept from the last initialize call. Every sprite texture in the method is
     * looked up through it.
     */
    private TextureLoader environment;
    /**
     * Each call pushes the root map and nothing here pops it, so every peek in the method returns
     * that same root.
     */
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(ElementMap root, TextureLoader textureLoader, PlacedWidget widget) {
        environment = textureLoader;
        elementMaps.push(root);

        // "default" state: border group, scaled center and rotated icon
        ElementMap elementMap = elementMaps.peek();
        PlacedWidget target = widget;
        // The same appearance object is fetched again for each state. Only the state name set on
        // it changes between the three passes.
        Appearance skin_ = target.getAppearance();
        ElementMap element_ = elementMap;
        skin_.setElementMap(element_);
        skin_.setState("default");
        target.setAppearance(skin_);
        // Initialized after its element map and state are set and before any child is added to it.
        skin_.initialize();
        // Border container. It is created with new and reset to defaults, while the sprites and
        // scaled layers are obtained through checkOut.
        Group children2_ = new Group();

        children2_.resetDefaults();


        // The element map is set before the group is attached. The group is initialized only after
        // it has been added to the appearance.
        children2_.setElementMap(elementMap);
        skin_.addChild(children2_);
        children2_.initialize();
        // North-west corner sprite, 4 wide and 4 high with default_1.tga. All four corners in all
        // three states use this 4 by 4 size.
        Sprite children_ = Sprite.checkOut();

        children_.setElementMap(elementMap);

        children_.setHeight(4);


        children_.setPosition(Anchor.NORTH_WEST);

        children_.setTexture(environment.getTexture("default_1.tga"));



        children_.setWidth(4);


        children_.setX(763);


        children_.setY(385);
        // Each sprite is attached before initialize and complete are called on it, the same order
        // used for every element in this method.
        children2_.addChild(children_);


        children_.initialize();


        children_.complete();



        // North edge, 5 wide and 4 high. The south edge uses the same size in every state.
        Sprite children3_ = Sprite.checkOut();

        children3_.setElementMap(elementMap);

        children3_.setHeight(4);


        children3_.setPosition(Anchor.NORTH);

        children3_.setTexture(environment.getTexture("default_1.tga"));



        children3_.setWidth(5);


        children3_.setX(456);


        children3_.setY(485);
        children2_.addChild(children3_);


        children3_.initialize();


        children3_.complete();



        Sprite children4_ = Sprite.checkOut();

        children4_.setElementMap(elementMap);

        children4_.setHeight(4);


        children4_.setPosition(Anchor.NORTH_EAST);

        children4_.setTexture(environment.getTexture("default_1.tga"));



        children4_.setWidth(4);


        children4_.setX(392);


        children4_.setY(408);
        children2_.addChild(children4_);


        children4_.initialize();


        children4_.complete();



        // East edge, 4 wide and 13 high like the west edge. In the default state these two sides
        // are the only border sprites textured with default_0.tga.
        Sprite children5_ = Sprite.checkOut();

        children5_.setElementMap(elementMap);

        children5_.setHeight(13);


        children5_.setPosition(Anchor.EAST);

        children5_.setTexture(environment.getTexture("default_0.tga"));



        children5_.setWidth(4);


        children5_.setX(1016);


        children5_.setY(66);
        children2_.addChild(children5_);


        children5_.initialize();


        children5_.complete();



        Sprite children6_ = Sprite.checkOut();

        children6_.setElementMap(elementMap);

        children6_.setHeight(4);


        children6_.setPosition(Anchor.SOUTH_EAST);

        children6_.setTexture(environment.getTexture("default_1.tga"));



        children6_.setWidth(4);


        children6_.setX(425);


        children6_.setY(422);
        children2_.addChild(children6_);


        children6_.initialize();


        children6_.complete();



        Sprite children7_ = Sprite.checkOut();

        children7_.setElementMap(elementMap);

        children7_.setHeight(4);


        children7_.setPosition(Anchor.SOUTH);

        children7_.setTexture(environment.getTexture("default_1.tga"));



        children7_.setWidth(5);


        children7_.setX(359);


        children7_.setY(422);
        children2_.addChild(children7_);


        children7_.initialize();


        children7_.complete();



        Sprite children8_ = Sprite.checkOut();

        children8_.setElementMap(elementMap);

        children8_.setHeight(4);


        children8_.setPosition(Anchor.SOUTH_WEST);

        children8_.setTexture(environment.getTexture("default_1.tga"));



        children8_.setWidth(4);


        children8_.setX(392);


        children8_.setY(415);
        children2_.addChild(children8_);


        children8_.initialize();


        children8_.complete();



        Sprite children9_ = Sprite.checkOut();

        children9_.setElementMap(elementMap);

        children9_.setHeight(13);


        children9_.setPosition(Anchor.WEST);

        children9_.setTexture(environment.getTexture("default_0.tga"));



        children9_.setWidth(4);


        children9_.setX(1016);


        children9_.setY(34);
        children2_.addChild(children9_);


        children9_.initialize();


        children9_.complete();


        // The group is completed only after its eighth and last child, the west edge.
        children2_.complete();


        // Scaled layer, set enabled and scaled, holding only the center sprite.
        ScaledLayer scaledlayer_ = ScaledLayer.checkOut();

        scaledlayer_.setElementMap(elementMap);


        scaledlayer_.setEnabled(true);


        scaledlayer_.setScaled(true);
        skin_.addChild(scaledlayer_);


        scaledlayer_.initialize();



        // children_ is reused for the center sprite. The north-west corner it held before is
        // already attached and completed, so reassigning the variable does not detach it.
        children_ = Sprite.checkOut();

        children_.setElementMap(elementMap);

        // The center sprite is 1 high here, against 2 in the mouseHover and pressed states.
        children_.setHeight(1);


        children_.setPosition(Anchor.CENTER);

        children_.setTexture(environment.getTexture("default_1.tga"));



        children_.setWidth(4);


        children_.setX(49);


        children_.setY(548);
        scaledlayer_.addChild(children_);


        children_.initialize();


        children_.complete();


        // The layer is completed after its single child, before the rotated sprite is added to the
        // appearance.
        scaledlayer_.complete();



        // Sprite rotated a quarter turn clockwise, 4 wide and 6 high, added to the appearance
        // itself rather than to the group or layer. Its x is 122 in all three states, while y is
        // 554 here, 572 on hover and 563 when pressed.
        children_ = Sprite.checkOut();

        children_.setElementMap(elementMap);

        children_.setHeight(6);


        children_.setPosition(Anchor.CENTER);

        children_.setRotation(Rotation.QUARTER_CLOCKWISE);

        children_.setTexture(environment.getTexture("default_1.tga"));



        children_.setWidth(4);


        children_.setX(122);


        children_.setY(554);
        skin_.addChild(children_);


        children_.initialize();


        children_.complete();


        // Completing the appearance ends the default pass before the same object is given the
        // mouseHover state.
        skin_.complete();


        // "mouseHover" state
        elementMap = elementMaps.peek();
        target = widget;
        skin_ = target.getAppearance();
        element_ = elementMap;
        skin_.setElementMap(element_);
        skin_.setState("mouseHover");
        target.setAppearance(skin_);
        skin_.initialize();
        // A fresh group for this state. The reassigned variables leave the default pass's elements
        // attached where they were added.
        children2_ = new Group();

        children2_.resetDefaults();


        children2_.setElementMap(elementMap);
        skin_.addChild(children2_);
        children2_.initialize();
        children_ = Sprite.checkOut();

        children_.setElementMap(elementMap);

        children_.setHeight(4);


        children_.setPosition(Anchor.NORTH_WEST);

        children_.setTexture(environment.getTexture("default_1.tga"));



        children_.setWidth(4);


        children_.setX(1017);


        children_.setY(463);
        children2_.addChild(children_);


        children_.initialize();


        children_.complete();



        children3_ = Sprite.checkOut();

        children3_.setElementMap(elementMap);

        children3_.setHeight(4);


        children3_.setPosition(Anchor.NORTH);

        // In this state the north edge takes default_0.tga instead of default_1.tga.
        children3_.setTexture(environment.getTexture("default_0.tga"));



        children3_.setWidth(5);


        children3_.setX(223);


        children3_.setY(104);
        children2_.addChild(children3_);


        children3_.initialize();


        children3_.complete();



        children4_ = Sprite.checkOut();

        children4_.setElementMap(elementMap);

        children4_.setHeight(4);


        children4_.setPosition(Anchor.NORTH_EAST);

        children4_.setTexture(environment.getTexture("default_1.tga"));



        children4_.setWidth(4);


        children4_.setX(763);


        children4_.setY(399);
        children2_.addChild(children4_);


        children4_.initialize();


        children4_.complete();



        children5_ = Sprite.checkOut();

        children5_.setElementMap(elementMap);

        children5_.setHeight(13);


        children5_.setPosition(Anchor.EAST);

        children5_.setTexture(environment.getTexture("default_0.tga"));



        children5_.setWidth(4);


        children5_.setX(1016);


        children5_.setY(50);
        children2_.addChild(children5_);


        children5_.initialize();


        children5_.complete();



        children6_ = Sprite.checkOut();

        children6_.setElementMap(elementMap);

        children6_.setHeight(4);


        children6_.setPosition(Anchor.SOUTH_EAST);

        children6_.setTexture(environment.getTexture("default_1.tga"));



        children6_.setWidth(4);


        children6_.setX(118);


        children6_.setY(410);
        children2_.addChild(children6_);


        children6_.initialize();


        children6_.complete();



        children7_ = Sprite.checkOut();

        children7_.setElementMap(elementMap);

        children7_.setHeight(4);


        children7_.setPosition(Anchor.SOUTH);

        children7_.setTexture(environment.getTexture("default_1.tga"));



        children7_.setWidth(5);


        children7_.setX(590);


        children7_.setY(776);
        children2_.addChild(children7_);


        children7_.initialize();


        children7_.complete();



        children8_ = Sprite.checkOut();

        children8_.setElementMap(elementMap);

        children8_.setHeight(4);


        children8_.setPosition(Anchor.SOUTH_WEST);

        children8_.setTexture(environment.getTexture("default_1.tga"));



        children8_.setWidth(4);


        children8_.setX(392);


        children8_.setY(422);
        children2_.addChild(children8_);


        children8_.initialize();


        children8_.complete();



        children9_ = Sprite.checkOut();

        children9_.setElementMap(elementMap);

        children9_.setHeight(13);


        children9_.setPosition(Anchor.WEST);

        children9_.setTexture(environment.getTexture("default_0.tga"));



        children9_.setWidth(4);


        children9_.setX(485);


        children9_.setY(42);
        children2_.addChild(children9_);


        children9_.initialize();


        children9_.complete();


        children2_.complete();


        scaledlayer_ = ScaledLayer.checkOut();

        scaledlayer_.setElementMap(elementMap);


        scaledlayer_.setEnabled(true);


        scaledlayer_.setScaled(true);
        skin_.addChild(scaledlayer_);


        scaledlayer_.initialize();



        children_ = Sprite.checkOut();

        children_.setElementMap(elementMap);

        // The center sprite is 2 high and textured with default_0.tga, the same as in the pressed
        // state.
        children_.setHeight(2);


        children_.setPosition(Anchor.CENTER);

        children_.setTexture(environment.getTexture("default_0.tga"));



        children_.setWidth(4);


        children_.setX(485);


        children_.setY(295);
        scaledlayer_.addChild(children_);


        children_.initialize();


        children_.complete();


        scaledlayer_.complete();



        children_ = Sprite.checkOut();

        children_.setElementMap(elementMap);

        children_.setHeight(6);


        children_.setPosition(Anchor.CENTER);

        // Same size and rotation as the default icon. Only its y differs.
        children_.setRotation(Rotation.QUARTER_CLOCKWISE);

        children_.setTexture(environment.getTexture("default_1.tga"));



        children_.setWidth(4);


        children_.setX(122);


        children_.setY(572);
        skin_.addChild(children_);


        children_.initialize();


        children_.complete();


        // Ends the mouseHover pass on the shared appearance.
        skin_.complete();


        // "pressed" state
        elementMap = elementMaps.peek();
        target = widget;
        skin_ = target.getAppearance();
        element_ = elementMap;
        skin_.setElementMap(element_);
        skin_.setState("pressed");
        target.setAppearance(skin_);
        skin_.initialize();
        // The pressed pass repeats the recipe with a new group and new sprites from checkOut.
        children2_ = new Group();

        children2_.resetDefaults();


        children2_.setElementMap(elementMap);
        skin_.addChild(children2_);
        children2_.initialize();
        children_ = Sprite.checkOut();

        children_.setElementMap(elementMap);

        children_.setHeight(4);


        children_.setPosition(Anchor.NORTH_WEST);

        // The pressed state switches the north-west corner to default_0.tga, while the north edge
        // goes back to default_1.tga.
        children_.setTexture(environment.getTexture("default_0.tga"));



        children_.setWidth(4);


        children_.setX(1013);


        children_.setY(305);
        children2_.addChild(children_);


        children_.initialize();


        children_.complete();



        children3_ = Sprite.checkOut();

        children3_.setElementMap(elementMap);

        children3_.setHeight(4);


        children3_.setPosition(Anchor.NORTH);

        children3_.setTexture(environment.getTexture("default_1.tga"));



        children3_.setWidth(5);


        children3_.setX(207);


        children3_.setY(616);
        children2_.addChild(children3_);


        children3_.initialize();


        children3_.complete();



        children4_ = Sprite.checkOut();

        children4_.setElementMap(elementMap);

        children4_.setHeight(4);


        children4_.setPosition(Anchor.NORTH_EAST);

        children4_.setTexture(environment.getTexture("default_1.tga"));



        children4_.setWidth(4);


        children4_.setX(425);


        children4_.setY(408);
        children2_.addChild(children4_);


        children4_.initialize();


        children4_.complete();



        children5_ = Sprite.checkOut();

        children5_.setElementMap(elementMap);

        children5_.setHeight(13);


        children5_.setPosition(Anchor.EAST);

        children5_.setTexture(environment.getTexture("default_0.tga"));



        children5_.setWidth(4);


        children5_.setX(44);


        children5_.setY(28);
        children2_.addChild(children5_);


        children5_.initialize();


        children5_.complete();



        children6_ = Sprite.checkOut();

        children6_.setElementMap(elementMap);

        children6_.setHeight(4);


        children6_.setPosition(Anchor.SOUTH_EAST);

        children6_.setTexture(environment.getTexture("default_1.tga"));



        children6_.setWidth(4);


        children6_.setX(677);


        children6_.setY(385);
        children2_.addChild(children6_);


        children6_.initialize();


        children6_.complete();



        children7_ = Sprite.checkOut();

        children7_.setElementMap(elementMap);

        children7_.setHeight(4);


        children7_.setPosition(Anchor.SOUTH);

        children7_.setTexture(environment.getTexture("default_1.tga"));



        children7_.setWidth(5);


        children7_.setX(890);


        children7_.setY(485);
        children2_.addChild(children7_);


        children7_.initialize();


        children7_.complete();



        children8_ = Sprite.checkOut();

        children8_.setElementMap(elementMap);

        children8_.setHeight(4);


        children8_.setPosition(Anchor.SOUTH_WEST);

        children8_.setTexture(environment.getTexture("default_1.tga"));



        children8_.setWidth(4);


        children8_.setX(31);


        children8_.setY(375);
        children2_.addChild(children8_);


        children8_.initialize();


        children8_.complete();



        children9_ = Sprite.checkOut();

        children9_.setElementMap(elementMap);

        children9_.setHeight(13);


        children9_.setPosition(Anchor.WEST);

        children9_.setTexture(environment.getTexture("default_0.tga"));



        children9_.setWidth(4);


        children9_.setX(852);


        children9_.setY(692);
        children2_.addChild(children9_);


        children9_.initialize();


        children9_.complete();


        children2_.complete();


        scaledlayer_ = ScaledLayer.checkOut();

        scaledlayer_.setElementMap(elementMap);


        scaledlayer_.setEnabled(true);


        scaledlayer_.setScaled(true);
        skin_.addChild(scaledlayer_);


        scaledlayer_.initialize();



        children_ = Sprite.checkOut();

        children_.setElementMap(elementMap);

        // Center height and texture match the mouseHover state; only its position values differ.
        children_.setHeight(2);


        children_.setPosition(Anchor.CENTER);

        children_.setTexture(environment.getTexture("default_0.tga"));



        children_.setWidth(4);


        children_.setX(483);


        children_.setY(58);
        scaledlayer_.addChild(children_);


        children_.initialize();


        children_.complete();


        scaledlayer_.complete();



        children_ = Sprite.checkOut();

        children_.setElementMap(elementMap);

        children_.setHeight(6);


        children_.setPosition(Anchor.CENTER);

        // Rotated icon again, at the same x as the other states with its own y.
        children_.setRotation(Rotation.QUARTER_CLOCKWISE);

        children_.setTexture(environment.getTexture("default_1.tga"));



        children_.setWidth(4);


        children_.setX(122);


        children_.setY(563);
        skin_.addChild(children_);


        children_.initialize();


        children_.complete();


        // The appearance is completed a third time, ending the pressed state. The root map stays
        // on the stack when the method returns.
        skin_.complete();

    }


}
