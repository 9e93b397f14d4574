package unnamed;

import java.util.Stack;

/**
 * Builds a four-state skin (default, mouseHover, pressed, disabled) into a widget, registering the
 * named elements in the element map on top of the stack.
 */
public class TableDarkDirectSortButton implements ElementInitializer
{
    /**
     * This is null until initialize runs and is replaced on every call. The helpers always load
     * through the loader from the latest initialize, even when they serve a map pushed earlier.
     */
    private TextureLoader texturePack;
    /**
     * Each instance has its own stack. Since initialize only pushes, the top is always the map
     * from the latest initialize call on this instance.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * The four state blocks run in a fixed order. Each block adds one appearance to the widget, so
     * after a call the widget has four more children than before. Calling it again adds four more.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Kept in a field because addSouthPiece and addSouthEastPiece load textures through it
        // after init hands over control.
        this.texturePack = textureLoader;
        // The map is pushed, not stored, and every state block and helper reads it back with peek,
        // so each of them sees the same map. Nothing here pops it, so every call to init leaves
        // one more entry on the stack.
        elementStack.push(elementMap);

        // State: default
        {
            // Peeking again shadows the parameter, so every element in this block registers
            // against whatever map is on top of the stack.
            elementMap = elementStack.peek();
            // Each state asks the widget for an appearance, then names it with setState before
            // adding it as a child. Each block adds its own child, so the widget ends up with four
            // of them.
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            // The state string must match the key the widget looks up for that state. A misspelt
            // key leaves that state with no visual.
            appearance.setState("default");
            widget.addChild(appearance);
            // Every element follows the same order: element map, properties, addChild, activate,
            // then release. The appearance is activated before its children are added, so each
            // child joins a parent that is already active.
            appearance.activate();
            TextRendererElement textElement = TextRendererElement.checkOut();
            // The font is fetched by registry key. If no font is registered under that name, the
            // text element receives whatever the registry returns for a missing key.
            textElement.setRenderer(Translator.getInstance().getFontRegistry().getFont("defaultBoldFont"));
            // The renderer is set before the element map here, whereas sprites get their map
            // first. None of the shown calls makes one order depend on the other.
            textElement.setElementMap(elementMap);
            appearance.addChild(textElement);
            textElement.activate();
            // Each pooled element is released straight after it is added and activated. The
            // pattern implies the parent keeps its own hold, so this release gives back only the
            // builder's checkout. Keep the release after addChild, or the element may return to
            // the pool while still unattached.
            textElement.release();
            // This id lets other skin parts look the colour up by name. Reusing an id in the same
            // map replaces the earlier entry for the same key.
            String idToReference = "defaultLightColor";
            ColorElement colorElement = ColorElement.checkOut();
            colorElement.setElementMap(elementMap);
            // Both checks are redundant for these literal ids, and the null test on the map only
            // matters if the stack held null. Without them, registration would fail with a
            // NullPointerException on a null map.
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, colorElement);
            }
            // Opaque white, with all four components at 1.
            colorElement.setColor(new Color2(1f, 1f, 1f, 1f));
            appearance.addChild(colorElement);
            colorElement.activate();
            colorElement.release();
            // Reassigning the id before the checkout means the next put is keyed by the new name.
            // If the put moved above this line, the arrow would replace the colour under
            // "defaultLightColor".
            idToReference = "upArrowIcon";
            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(elementMap);
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, sprite1);
            }
            sprite1.setHeight(10);
            sprite1.setPosition(Anchor.CENTER);
            sprite1.setTexture(texturePack.loadTexture("default_0.tga"));
            // The arrow is 12 wide and 10 high and centred on the appearance. It takes no scaling
            // container, so it draws at that size.
            sprite1.setWidth(12);
            // X and Y select the sub-rectangle of the texture atlas. The 12 by 10 size sets how
            // much of the atlas is sampled from that point.
            sprite1.setX(763);
            sprite1.setY(233);
            appearance.addChild(sprite1);
            sprite1.activate();
            sprite1.release();
            // The id is reassigned before the container is checked out. The put below therefore
            // registers the ScaledElement, not the arrow sprite that went before it.
            idToReference = "buttonFlatBackgroundDefault";
            // The background sits in a scaled container, so a 1-pixel-wide, 7-high slice is
            // stretched to fill the button.
            ScaledElement scaledElement1 = ScaledElement.checkOut();
            scaledElement1.setElementMap(elementMap);
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, scaledElement1);
            }
            // Without scaling, the slice would draw at its native 1 by 7 size.
            scaledElement1.setScaled(true);
            appearance.addChild(scaledElement1);
            scaledElement1.activate();
            Sprite sprite2 = Sprite.checkOut();
            // The inner sprite is never put in the map. A lookup of "buttonFlatBackgroundDefault"
            // returns the ScaledElement container, not this sprite.
            sprite2.setElementMap(elementMap);
            sprite2.setHeight(7);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite2.setWidth(1);
            sprite2.setX(490);
            sprite2.setY(897);
            scaledElement1.addChild(sprite2);
            sprite2.activate();
            sprite2.release();
            // The container is released only after its child is added and released, so the child
            // is attached to a live parent.
            scaledElement1.release();
            idToReference = "buttonFlatBorderDefault";
            // Groups come from new and initialize, not from the pool, yet they are still released
            // like pooled elements. Call initialize before setElementMap, because initialize may
            // reset state.
            Group group1 = new Group();
            group1.initialize();
            group1.setElementMap(elementMap);
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, group1);
            }
            // The border group is added after the background, so the border is presumably drawn on
            // top of it.
            appearance.addChild(group1);
            group1.activate();
            // The nine-slice border uses 3 by 3 corners, 1-wide top and bottom edges that stretch
            // horizontally, and 3-wide, 7-high sides that stretch vertically. The centre is left
            // to the background element.
            Sprite sprite3 = Sprite.checkOut();
            // None of the eight border sprites is registered. Only the group is reachable by its
            // id, so a lookup cannot reach a single edge or corner by name.
            sprite3.setElementMap(elementMap);
            // This corner is 3 by 3. The west and east sides below are 3 wide and 7 high, which
            // matches the 7-high background slice, so the sides line up with the background along
            // its height.
            sprite3.setHeight(3);
            sprite3.setPosition(Anchor.NORTH_WEST);
            sprite3.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite3.setWidth(3);
            sprite3.setX(680);
            sprite3.setY(419);
            group1.addChild(sprite3);
            sprite3.activate();
            sprite3.release();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            sprite5.setHeight(3);
            sprite5.setPosition(Anchor.NORTH);
            sprite5.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite5.setWidth(1);
            sprite5.setX(950);
            sprite5.setY(485);
            group1.addChild(sprite5);
            sprite5.activate();
            sprite5.release();
            Sprite sprite6_1 = Sprite.checkOut();
            sprite6_1.setElementMap(elementMap);
            sprite6_1.setHeight(3);
            sprite6_1.setPosition(Anchor.NORTH_EAST);
            sprite6_1.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite6_1.setWidth(3);
            sprite6_1.setX(636);
            sprite6_1.setY(456);
            group1.addChild(sprite6_1);
            sprite6_1.activate();
            sprite6_1.release();
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap);
            sprite7.setHeight(7);
            sprite7.setPosition(Anchor.WEST);
            sprite7.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite7.setWidth(3);
            sprite7.setX(538);
            sprite7.setY(780);
            group1.addChild(sprite7);
            sprite7.activate();
            sprite7.release();
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap);
            sprite8.setHeight(7);
            sprite8.setPosition(Anchor.EAST);
            // This east edge samples default_0.tga while its neighbours use default_1.tga. Each
            // X/Y pair only means something against the texture set on the same sprite. Changing
            // the file without changing the coordinates samples a different region.
            sprite8.setTexture(texturePack.loadTexture("default_0.tga"));
            sprite8.setWidth(3);
            sprite8.setX(231);
            sprite8.setY(104);
            group1.addChild(sprite8);
            sprite8.activate();
            sprite8.release();
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap);
            sprite9.setHeight(3);
            sprite9.setPosition(Anchor.SOUTH_WEST);
            sprite9.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite9.setWidth(3);
            sprite9.setX(159);
            sprite9.setY(467);
            group1.addChild(sprite9);
            sprite9.activate();
            sprite9.release();
            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(elementMap);
            sprite10.setHeight(3);
            sprite10.setPosition(Anchor.SOUTH);
            sprite10.setTexture(texturePack.loadTexture("default_0.tga"));
            sprite10.setWidth(1);
            sprite10.setX(369);
            sprite10.setY(348);
            group1.addChild(sprite10);
            sprite10.activate();
            sprite10.release();
            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(elementMap);
            sprite11.setHeight(3);
            sprite11.setPosition(Anchor.SOUTH_EAST);
            sprite11.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite11.setWidth(3);
            sprite11.setX(109);
            sprite11.setY(776);
            group1.addChild(sprite11);
            sprite11.activate();
            sprite11.release();
            // The group holds eight pieces: four corners and four edges. It is released only after
            // the last one is added, activated and released.
            group1.release();
            // The appearance is released last in the block, after every child under it has been
            // attached and released. Moving it earlier breaks the child-before-parent order the
            // block keeps throughout.
            appearance.release();
        }
        // State: mouseHover
        {
            // This block has no text, colour or arrow elements. Those belong to the default
            // appearance only.
            elementMap = elementStack.peek();
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            appearance.setState("mouseHover");
            widget.addChild(appearance);
            appearance.activate();
            // Ids differ per state ("Over", "Pressed", "Disabled"), so all four backgrounds and
            // borders can live in one map without overwriting each other.
            String idToReference = "buttonFlatBackgroundOver";
            ScaledElement scaledElement1 = ScaledElement.checkOut();
            scaledElement1.setElementMap(elementMap);
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, scaledElement1);
            }
            scaledElement1.setScaled(true);
            appearance.addChild(scaledElement1);
            scaledElement1.activate();
            // Same atlas slice as the default background. Only the registration id differs.
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap);
            sprite2.setHeight(7);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite2.setWidth(1);
            sprite2.setX(490);
            sprite2.setY(897);
            scaledElement1.addChild(sprite2);
            sprite2.activate();
            sprite2.release();
            scaledElement1.release();
            idToReference = "buttonFlatBorderOver";
            Group group1 = new Group();
            group1.initialize();
            group1.setElementMap(elementMap);
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, group1);
            }
            appearance.addChild(group1);
            group1.activate();
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap);
            sprite3.setHeight(3);
            sprite3.setPosition(Anchor.NORTH_WEST);
            sprite3.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite3.setWidth(3);
            // This corner and the north-east, south-west and south-east corners use the same
            // coordinates as the pressed state. They are separate literals, so editing one state
            // does not change the other.
            sprite3.setX(630);
            sprite3.setY(456);
            group1.addChild(sprite3);
            sprite3.activate();
            sprite3.release();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            sprite5.setHeight(3);
            sprite5.setPosition(Anchor.NORTH);
            sprite5.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite5.setWidth(1);
            sprite5.setX(681);
            sprite5.setY(467);
            group1.addChild(sprite5);
            sprite5.activate();
            sprite5.release();
            Sprite sprite6_1 = Sprite.checkOut();
            sprite6_1.setElementMap(elementMap);
            sprite6_1.setHeight(3);
            sprite6_1.setPosition(Anchor.NORTH_EAST);
            sprite6_1.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite6_1.setWidth(3);
            sprite6_1.setX(680);
            sprite6_1.setY(425);
            group1.addChild(sprite6_1);
            sprite6_1.activate();
            sprite6_1.release();
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap);
            sprite7.setHeight(7);
            sprite7.setPosition(Anchor.WEST);
            sprite7.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite7.setWidth(3);
            sprite7.setX(1018);
            sprite7.setY(981);
            group1.addChild(sprite7);
            sprite7.activate();
            sprite7.release();
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap);
            sprite8.setHeight(7);
            sprite8.setPosition(Anchor.EAST);
            sprite8.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite8.setWidth(3);
            sprite8.setX(809);
            sprite8.setY(773);
            group1.addChild(sprite8);
            sprite8.activate();
            sprite8.release();
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap);
            sprite9.setHeight(3);
            sprite9.setPosition(Anchor.SOUTH_WEST);
            sprite9.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite9.setWidth(3);
            sprite9.setX(855);
            sprite9.setY(395);
            group1.addChild(sprite9);
            sprite9.activate();
            sprite9.release();
            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(elementMap);
            sprite10.setHeight(3);
            sprite10.setPosition(Anchor.SOUTH);
            // The hover south edge comes from default_0.tga while the rest of the hover border
            // uses default_1.tga. Keep the file and coordinates together when editing.
            sprite10.setTexture(texturePack.loadTexture("default_0.tga"));
            sprite10.setWidth(1);
            sprite10.setX(161);
            sprite10.setY(98);
            group1.addChild(sprite10);
            sprite10.activate();
            sprite10.release();
            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(elementMap);
            sprite11.setHeight(3);
            sprite11.setPosition(Anchor.SOUTH_EAST);
            sprite11.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite11.setWidth(3);
            sprite11.setX(680);
            sprite11.setY(407);
            group1.addChild(sprite11);
            sprite11.activate();
            sprite11.release();
            group1.release();
            appearance.release();
        }
        // State: pressed
        {
            elementMap = elementStack.peek();
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            appearance.setState("pressed");
            widget.addChild(appearance);
            appearance.activate();
            // The pressed ids end in "Pressed". Together with the per-state suffixes they keep the
            // four backgrounds apart in the single shared map.
            String idToReference = "buttonFlatBackgroundPressed";
            ScaledElement scaledElement1 = ScaledElement.checkOut();
            scaledElement1.setElementMap(elementMap);
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, scaledElement1);
            }
            scaledElement1.setScaled(true);
            appearance.addChild(scaledElement1);
            scaledElement1.activate();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap);
            sprite2.setHeight(7);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite2.setWidth(1);
            // The pressed background samples a different slice from default and hover. It keeps
            // the same 1 by 7 size, so it stretches the same way.
            sprite2.setX(1020);
            sprite2.setY(781);
            scaledElement1.addChild(sprite2);
            sprite2.activate();
            sprite2.release();
            scaledElement1.release();
            idToReference = "buttonFlatBorderPressed";
            Group group1 = new Group();
            group1.initialize();
            group1.setElementMap(elementMap);
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, group1);
            }
            appearance.addChild(group1);
            group1.activate();
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap);
            sprite3.setHeight(3);
            sprite3.setPosition(Anchor.NORTH_WEST);
            sprite3.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite3.setWidth(3);
            sprite3.setX(630);
            sprite3.setY(456);
            group1.addChild(sprite3);
            sprite3.activate();
            sprite3.release();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            sprite5.setHeight(3);
            sprite5.setPosition(Anchor.NORTH);
            sprite5.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite5.setWidth(1);
            sprite5.setX(335);
            sprite5.setY(515);
            group1.addChild(sprite5);
            sprite5.activate();
            sprite5.release();
            Sprite sprite6_1 = Sprite.checkOut();
            sprite6_1.setElementMap(elementMap);
            sprite6_1.setHeight(3);
            sprite6_1.setPosition(Anchor.NORTH_EAST);
            sprite6_1.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite6_1.setWidth(3);
            sprite6_1.setX(680);
            sprite6_1.setY(425);
            group1.addChild(sprite6_1);
            sprite6_1.activate();
            sprite6_1.release();
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap);
            sprite7.setHeight(7);
            sprite7.setPosition(Anchor.WEST);
            // The pressed west edge alone uses default_0.tga in this border. The coordinates
            // 371,161 only apply to that texture.
            sprite7.setTexture(texturePack.loadTexture("default_0.tga"));
            sprite7.setWidth(3);
            sprite7.setX(371);
            sprite7.setY(161);
            group1.addChild(sprite7);
            sprite7.activate();
            sprite7.release();
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap);
            sprite8.setHeight(7);
            sprite8.setPosition(Anchor.EAST);
            sprite8.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite8.setWidth(3);
            sprite8.setX(633);
            sprite8.setY(639);
            group1.addChild(sprite8);
            sprite8.activate();
            sprite8.release();
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap);
            sprite9.setHeight(3);
            sprite9.setPosition(Anchor.SOUTH_WEST);
            sprite9.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite9.setWidth(3);
            sprite9.setX(855);
            sprite9.setY(395);
            group1.addChild(sprite9);
            sprite9.activate();
            sprite9.release();
            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(elementMap);
            sprite10.setHeight(3);
            sprite10.setPosition(Anchor.SOUTH);
            sprite10.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite10.setWidth(1);
            sprite10.setX(893);
            sprite10.setY(548);
            group1.addChild(sprite10);
            sprite10.activate();
            sprite10.release();
            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(elementMap);
            sprite11.setHeight(3);
            sprite11.setPosition(Anchor.SOUTH_EAST);
            sprite11.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite11.setWidth(3);
            sprite11.setX(680);
            sprite11.setY(407);
            group1.addChild(sprite11);
            sprite11.activate();
            sprite11.release();
            group1.release();
            appearance.release();
        }
        // State: disabled
        {
            // Same structure as the other states, but the south and south-east border pieces come
            // from the helper methods.
            elementMap = elementStack.peek();
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            // The disabled block registers "buttonFlatBackgroundDisabled" and
            // "buttonFlatBorderDisabled". Other skin parts that look up disabled visuals by id
            // depend on these exact strings.
            appearance.setState("disabled");
            widget.addChild(appearance);
            appearance.activate();
            String idToReference = "buttonFlatBackgroundDisabled";
            ScaledElement scaledElement1 = ScaledElement.checkOut();
            scaledElement1.setElementMap(elementMap);
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, scaledElement1);
            }
            scaledElement1.setScaled(true);
            appearance.addChild(scaledElement1);
            scaledElement1.activate();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap);
            sprite2.setHeight(7);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite2.setWidth(1);
            // The disabled background uses its own slice, unlike default and hover, which share
            // 490,897.
            sprite2.setX(294);
            sprite2.setY(585);
            scaledElement1.addChild(sprite2);
            sprite2.activate();
            sprite2.release();
            scaledElement1.release();
            idToReference = "buttonFlatBorderDisabled";
            Group group1 = new Group();
            group1.initialize();
            group1.setElementMap(elementMap);
            if (elementMap != null && idToReference != null)
            {
                elementMap.put(idToReference, group1);
            }
            appearance.addChild(group1);
            group1.activate();
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap);
            sprite3.setHeight(3);
            sprite3.setPosition(Anchor.NORTH_WEST);
            sprite3.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite3.setWidth(3);
            sprite3.setX(885);
            sprite3.setY(401);
            group1.addChild(sprite3);
            sprite3.activate();
            sprite3.release();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            sprite5.setHeight(3);
            sprite5.setPosition(Anchor.NORTH);
            sprite5.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite5.setWidth(1);
            sprite5.setX(950);
            sprite5.setY(466);
            group1.addChild(sprite5);
            sprite5.activate();
            sprite5.release();
            Sprite sprite6_1 = Sprite.checkOut();
            sprite6_1.setElementMap(elementMap);
            sprite6_1.setHeight(3);
            sprite6_1.setPosition(Anchor.NORTH_EAST);
            sprite6_1.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite6_1.setWidth(3);
            sprite6_1.setX(855);
            sprite6_1.setY(401);
            group1.addChild(sprite6_1);
            sprite6_1.activate();
            sprite6_1.release();
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap);
            sprite7.setHeight(7);
            sprite7.setPosition(Anchor.WEST);
            sprite7.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite7.setWidth(3);
            sprite7.setX(207);
            sprite7.setY(643);
            group1.addChild(sprite7);
            sprite7.activate();
            sprite7.release();
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap);
            sprite8.setHeight(7);
            sprite8.setPosition(Anchor.EAST);
            sprite8.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite8.setWidth(3);
            sprite8.setX(755);
            sprite8.setY(774);
            group1.addChild(sprite8);
            sprite8.activate();
            sprite8.release();
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap);
            sprite9.setHeight(3);
            sprite9.setPosition(Anchor.SOUTH_WEST);
            sprite9.setTexture(texturePack.loadTexture("default_1.tga"));
            sprite9.setWidth(3);
            sprite9.setX(1017);
            sprite9.setY(457);
            group1.addChild(sprite9);
            sprite9.activate();
            sprite9.release();
            // The helpers peek the stack themselves. They must run while the same map is still on
            // top, or the pieces register against a different map.
            addSouthPiece(group1);
            // South comes before south-east, which matches the child order the other three states
            // use for their last two border pieces.
            addSouthEastPiece(group1);
            group1.release();
            appearance.release();
        }
    }

    /**
     * Adds one pooled, 1-pixel-wide bottom edge slice to the container and returns it. The
     * returned sprite has already been released, so callers should not keep using it as if they
     * owned it.
     */
    public UiElement addSouthPiece(UiElement container) {
        // java.util.Stack.peek throws EmptyStackException on an empty stack, so calling this
        // public helper before any initialize call fails here before any sprite is checked out.
        // After several initialize calls it registers against the most recently pushed map.
        ElementMap elementMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(texturePack.loadTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(161);
        sprite.setY(276);
        // Adding to the container before activate and release follows the same order as the inline
        // pieces, so a helper piece is no different from one built in place.
        container.addChild(sprite);
        sprite.activate();
        sprite.release();
        // The caller gets a reference that the builder no longer holds. The container still has it
        // as a child.
        return sprite;
    }
    /**
     * Adds the 3 by 3 bottom-right corner slice. Ownership follows addSouthPiece: the sprite is
     * released before it is returned.
     */
    public UiElement addSouthEastPiece(UiElement container) {
        // This peek has the same rule as addSouthPiece. An empty stack throws, and otherwise the
        // newest pushed map is used, whatever map the caller's group was built with.
        ElementMap elementMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(texturePack.loadTexture("default_1.tga"));
        sprite.setWidth(3);
        // The disabled south-east corner uses 680,413. Hover and pressed use 680,407 for the same
        // corner, so these values are not interchangeable between states.
        sprite.setX(680);
        sprite.setY(413);
        container.addChild(sprite);
        sprite.activate();
        sprite.release();
        return sprite;
    }
} //end of class
