package unnamed;

import java.util.Stack;

/**
 * Builds three appearance states on the root widget: "default", then "mouseHover", then "pressed".
 */
public class TextViewStyled14VerticalSlider implements ElementInitializer {

    /**
     * Overwritten on every call, so all sprites built in a call load through that call's loader,
     * and the field keeps the last loader afterwards.
     */
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget root) {
        textures = textureLoader;
        // Each call pushes one more map and never pops, so the stack grows by one per call; the
        // peek always returns the map just pushed.
        elementStack.push(elementMap);
        // Every element in all three states gets this one map, which is always the elementMap
        // argument of the current call.
        ElementMap map = elementStack.peek();
        // All three appearances are fetched from this one widget and added back to it.
        PlacedWidget widget = root;
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        // The state must be set before the appearance is added to the widget, so the widget can
        // tell this state apart from the other two.
        appearance.setState("default");
        widget.add(appearance);
        // Every element follows the same order: check out or create, set the map and properties,
        // add to the parent, init, and check in last. Checking in before init would hand the
        // parent an element that is not yet set up.
        appearance.init();

        {
            // Nine-slice frame. Four 4x4 corners, 5-wide north and south edges and 13-high east
            // and west edges are anchored around the widget, with x and y giving each sprite's
            // texture origin.
            Group group = new Group();
            // A Group gets setup right after construction and before its map is set. Sprites and
            // scalers have no such step because they come from checkOut.
            group.setup();
            group.setElementMap(map);
            appearance.add(group);
            group.init();

            {
                // These pieces add up to 4 + 5 + 4 = 13 pixels across the top and 4 + 13 + 4 = 21
                // pixels down a side. In every state the eight pieces are added in the same order,
                // clockwise from the north-west corner.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_WEST);
                // load runs once per sprite: 30 times per call, with default_0.tga and
                // default_1.tga as the only names.
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                // Read as a texture origin, this 4x4 corner covers x 763 to 766 and y 385 to 388
                // of default_1.tga.
                sprite.setX(763);
                sprite.setY(385);
                group.add(sprite);
                sprite.init();
                // Nothing touches this sprite after checkIn. Each block declares its own sprite
                // variable, so a checked-in instance is never reached again from this method.
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(5);
                sprite.setX(456);
                sprite.setY(485);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                // This corner shares column x 392 with the south-west corner below. At rows 408 to
                // 411 and 415 to 418, the two 4-high pieces stay apart.
                sprite.setX(392);
                sprite.setY(408);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.EAST);
                // The east and west edges in this state take their 4x13 pieces from default_0.tga,
                // while most other pieces come from default_1.tga.
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(4);
                // East and west both read column x 1016 of default_0.tga: east at rows 66 to 78,
                // west at rows 34 to 46, and the hover east edge at rows 50 to 62. None of the
                // three 13-high pieces overlap.
                sprite.setX(1016);
                sprite.setY(66);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_EAST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(425);
                sprite.setY(422);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(5);
                sprite.setX(359);
                sprite.setY(422);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_WEST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(392);
                sprite.setY(415);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(4);
                sprite.setX(1016);
                sprite.setY(34);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            // A Group is built with new and setup rather than checkOut, yet it is still checked in
            // once its eight sprites are added.
            group.checkIn();
        }

        {
            // Enabled and scaled, so the single 4x1 center piece is stretched to fill the inside
            // of the frame.
            Scaler scaler1 = Scaler.checkOut();
            scaler1.setElementMap(map);
            scaler1.setEnabled(true);
            scaler1.setScaled(true);
            appearance.add(scaler1);
            scaler1.init();

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(1);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(49);
                sprite.setY(548);
                scaler1.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            // The scaler's sprite is checked in before the scaler itself. The same child-first
            // order holds for every group and appearance in this method.
            scaler1.checkIn();
        }

        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(6);
            sprite.setPosition(Anchor.CENTER);
            // Quarter-turn rotation on a 4-wide, 6-high piece. The same overlay is drawn in all
            // three states, differing only in texture y: 554 here, 572 on hover and 563 when
            // pressed.
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(4);
            // x 122 is the same in all three states. Only y moves: by 18 on hover (554 to 572) and
            // by 9 when pressed (554 to 563).
            sprite.setX(122);
            sprite.setY(554);
            // Added to the appearance itself rather than to scaler1, and last. Each appearance
            // therefore ends with three children: the frame group, the center scaler and this
            // sprite.
            appearance.add(sprite);
            sprite.init();
            sprite.checkIn();
        }

        // The default appearance is finished before the widget hands out the next appearance for
        // the hover state.
        appearance.checkIn();
        // getAppearance is called once per state. Each result gets its own state name and its own
        // children, so each state is expected to be a separate instance.
        Appearance appearance1 = widget.getAppearance();
        // Uses the same map as the default state; only one map is pushed per call.
        appearance1.setElementMap(map);
        appearance1.setState("mouseHover");
        widget.add(appearance1);
        appearance1.init();

        {
            // Hover frame. It has the same layout and sizes as the default frame, but takes its
            // pieces from different texture positions.
            Group group = new Group();
            group.setup();
            group.setElementMap(map);
            appearance1.add(group);
            group.init();

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(1017);
                sprite.setY(463);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH);
                // The hover north edge comes from default_0.tga, unlike the default one. (223,
                // 104) is a position in that file, so changing the file name alone would read a
                // different region.
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(5);
                sprite.setX(223);
                sprite.setY(104);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(763);
                sprite.setY(399);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(4);
                sprite.setX(1016);
                sprite.setY(50);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_EAST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(118);
                sprite.setY(410);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(5);
                sprite.setX(590);
                sprite.setY(776);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_WEST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(392);
                sprite.setY(422);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(4);
                // The hover west edge and the hover center both read column x 485 of
                // default_0.tga, at rows 42 to 54 and 295 to 296.
                sprite.setX(485);
                sprite.setY(42);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            group.checkIn();
        }

        {
            // Hover center piece. It is 2 pixels high instead of 1 and comes from default_0.tga.
            Scaler scaler2 = Scaler.checkOut();
            scaler2.setElementMap(map);
            scaler2.setEnabled(true);
            scaler2.setScaled(true);
            appearance1.add(scaler2);
            scaler2.init();

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(2);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(4);
                sprite.setX(485);
                sprite.setY(295);
                scaler2.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            scaler2.checkIn();
        }

        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(6);
            sprite.setPosition(Anchor.CENTER);
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(122);
            sprite.setY(572);
            appearance1.add(sprite);
            sprite.init();
            sprite.checkIn();
        }

        appearance1.checkIn();
        // Pressed state. It is built like the other two, only with its own texture offsets.
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(map);
        appearance2.setState("pressed");
        widget.add(appearance2);
        appearance2.init();

        {
            Group group = new Group();
            group.setup();
            group.setElementMap(map);
            appearance2.add(group);
            group.init();

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_WEST);
                // This is the only corner in any state taken from default_0.tga. Its origin (1013,
                // 305) is a position in that file.
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(4);
                sprite.setX(1013);
                sprite.setY(305);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(5);
                sprite.setX(207);
                sprite.setY(616);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(425);
                sprite.setY(408);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(4);
                // As on hover, east and west read different columns in this state: x 44 here and x
                // 852 for the west edge.
                sprite.setX(44);
                sprite.setY(28);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_EAST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(677);
                sprite.setY(385);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(5);
                sprite.setX(890);
                sprite.setY(485);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_WEST);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(31);
                sprite.setY(375);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(4);
                sprite.setX(852);
                sprite.setY(692);
                group.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            group.checkIn();
        }

        {
            Scaler scaler3 = Scaler.checkOut();
            scaler3.setElementMap(map);
            scaler3.setEnabled(true);
            scaler3.setScaled(true);
            appearance2.add(scaler3);
            scaler3.init();

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(map);
                sprite.setHeight(2);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.load("default_0.tga"));
                sprite.setWidth(4);
                // Same 4x2 size and file as the hover center, but from (483, 58) instead of (485,
                // 295).
                sprite.setX(483);
                sprite.setY(58);
                scaler3.add(sprite);
                sprite.init();
                sprite.checkIn();
            }

            scaler3.checkIn();
        }

        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(6);
            sprite.setPosition(Anchor.CENTER);
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(122);
            sprite.setY(563);
            appearance2.add(sprite);
            sprite.init();
            sprite.checkIn();
        }

        // Checks in the last appearance; all three states are now attached to the widget.
        appearance2.checkIn();
    }

}
