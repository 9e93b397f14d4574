/*
 * Builds six visual states for a button-like widget, each as an appearance added to the given
 * container. The states are "default", "mouseHover", "pressed", "selected", "mouseHoverSelected"
 * and "pressedSelected". Every appearance gets the same four children in the same order: a text
 * renderer, a color element, a scaled background holding one sprite, and a group of eight border
 * sprites placed at the compass anchors. initialize stores the texture loader, pushes the element
 * map, builds the first four states inline and then calls the two public state builders for the
 * last two. Those builders and the five edge helpers read the loader and the top of the map stack,
 * so they depend on initialize having run first.
 */
package unnamed;

import java.util.Stack;

/**
 * The two fields are all the state the class keeps between calls. On a fresh instance, any public
 * add method fails at its first elementMaps.peek(), which throws EmptyStackException on the empty
 * stack. In the edge helpers a Sprite has already been checked out by that point. After initialize
 * has run, later calls to these methods use the latest loader and map.
 */
public class ChatTabSkin implements ElementInitializer {

    /**
     * Replaced, not merged, on each initialize call. Every texture lookup in the class goes
     * through this field, and only two names are requested. "default_0.tga" is used for every
     * north edge and for the east edge of the two combined selected borders; "default_1.tga" is
     * used for everything else.
     */
    private TextureLoader textures;

    /**
     * initialize pushes one map per call and this class only pushes and peeks, so the top is
     * always the map from the most recent initialize call and older maps stay referenced below it.
     * The public add methods read the top with peek() each time, so a map pushed by a later
     * initialize call is the one they use from then on.
     */
    private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

    /**
     * Runs in a fixed order: store the loader, push the map, build the "default", "mouseHover",
     * "pressed" and "selected" appearances, then delegate the two combined selected states to the
     * public builders. The container gets six appearance children per call, in that order. A null
     * elementMap is pushed like any other value, since Stack accepts null; every element then
     * receives a null map and no name is registered, but all elements are still built and
     * attached. A null container throws NullPointerException at the first getAppearance() call.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureCache, PlacedWidget container) {

        // Must come before the first getTexture call in the blocks below. If it ran later, the
        // first lookups would use the previous call's loader, or fail with NullPointerException on
        // a first call while the field is still null.
        textures = textureCache;

        // Pushed before any block runs because every block, edge helper and state builder reads
        // the map back with peek(). On a first call, without this push the first peek would throw
        // EmptyStackException.
        elementMaps.push(elementMap);

        {
            // Local copy of the stack top for this block. It is the same reference the edge
            // helpers and state builders later get from peek(), because nothing in this method
            // pushes or pops after the push above.
            final ElementMap elementMap2 = elementMaps.peek();

            // The returned appearance must implement both AlignableAppearance and
            // ButtonAppearance, or one of the next two casts throws ClassCastException.
            final Appearance defaultAppearance = container.getAppearance();
            // The map is set before the appearance is added to the container. Every element in
            // this class gets its map before its addChild call.
            defaultAppearance.setElementMap(elementMap2);
            ((AlignableAppearance) defaultAppearance).setAlignment(CompassAnchor.CENTER);
            ((ButtonAppearance) defaultAppearance).setClickSoundId(-2);
            // Each of the six appearances also gets CENTER alignment and click sound id -2. That
            // leaves the state string, the registered names and the sprite values as the only
            // differences between them.
            defaultAppearance.setState("default");

            // Attached to the container before any of its own children exist. Its onChildrenAdded
            // is called only at the end of the block, after the text, color, background and border
            // children are in place.
            container.addChild(defaultAppearance);
            defaultAppearance.onAttach();

            // Each state checks out its own text element. Only the renderer and the map are set;
            // no text is assigned anywhere in this class.
            final TextRendererElement textElement = TextRendererElement.checkOut();
            // Looked up through the Translator singleton once per state, six times per initialize
            // call, always with the same font name.
            textElement.setRenderer(Translator.getInstance().getFontManager().getFont("styledLightFont"));
            textElement.setElementMap(elementMap2);

            // A leaf with no children, so onChildrenAdded follows onAttach directly. Every leaf in
            // this class, including each sprite, uses this addChild, onAttach, onChildrenAdded
            // sequence.
            defaultAppearance.addChild(textElement);
            textElement.onAttach();
            textElement.onChildrenAdded();

                        // The same key is used in all six states, so one initialize call adds
                        // "defaultDarkColor" to the same map six times, once for each color
                        // element. Which element the map keeps under it depends on how
                        // ElementMap.add handles a repeated key.
                        final String colorName = "defaultDarkColor";

                        // A separate color element per state, even though all six hold the same
                        // value.
                        final ColorElement colorElement = ColorElement.checkOut();

                        colorElement.setElementMap(elementMap2);

                        // Registration is skipped only when the map is null, because the literal
                        // name is never null. The element is configured and attached either way,
                        // so with a null map it is built without being registered.
                        if (elementMap2 != null && colorName != null) {
                                elementMap2.add(colorName, colorElement);
                        }

                        // A new Color2 is created for each state, with the same four components
                        // every time.
                        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

            defaultAppearance.addChild(colorElement);
            colorElement.onAttach();
            colorElement.onChildrenAdded();

                        // Background names follow one pattern: "radioButtonTabChatBackground" plus
                        // Default, Over, Pressed, DefaultSelected, OverSelected or
                        // PressedSelected. The border names use the same suffixes on
                        // "radioButtonTabChatBorder". Unlike the color key, none of these repeats
                        // within one initialize call.
                        final String backgroundName = "radioButtonTabChatBackgroundDefault";

                        // Holds the single background sprite. It is registered under the
                        // background name, so a lookup by that name reaches the container and not
                        // the sprite.
                        final ScaledElement scaledElement = ScaledElement.checkOut();

                        scaledElement.setElementMap(elementMap2);

                        if (elementMap2 != null && backgroundName != null) {
                                elementMap2.add(backgroundName, scaledElement);
                        }
                        // Set before the element is attached, the same as in all six states.
                        scaledElement.setScaled(true);

            // Attached now but closed later. Its onChildrenAdded waits until its one sprite has
            // been added and closed.
            defaultAppearance.addChild(scaledElement);
            scaledElement.onAttach();

                        // A 1-by-1 sprite anchored at CENTER from "default_1.tga". Its x and y are
                        // 711,425 for default, hover and pressed; 124,445 for selected; and
                        // 271,893 for both combined selected states.
                        final Sprite backgroundSprite = Sprite.checkOut();

                        backgroundSprite.setElementMap(elementMap2);
                        backgroundSprite.setHeight(1);
                        backgroundSprite.setPosition(Anchor.CENTER);
                        backgroundSprite.setTexture(textures.getTexture("default_1.tga"));
                        backgroundSprite.setWidth(1);
                        backgroundSprite.setX(711);
                        backgroundSprite.setY(425);

            // The sprite is a child of the scaled element, not of the appearance, so the
            // appearance sees the background as a single child.
            scaledElement.addChild(backgroundSprite);
            backgroundSprite.onAttach();
            backgroundSprite.onChildrenAdded();

            // Closes the scaled element after its only child. Every container here follows this
            // rule: its onChildrenAdded comes after the last child's own onChildrenAdded.
            scaledElement.onChildrenAdded();

                        // Only the group is registered under the border name. The eight sprites
                        // inside it are never registered individually, so a lookup by name reaches
                        // the border as a whole.
                        final String borderName = "radioButtonTabChatBorderDefault";

                        // Group is the only element built with new and then given onCheckOut() by
                        // hand. Every other element comes from its class's static checkOut().
                        final Group group = new Group();

                        group.onCheckOut();
                        group.setElementMap(elementMap2);

                        if (elementMap2 != null && borderName != null) {
                                elementMap2.add(borderName, group);
                        }

            // Attached before its sprites are added, like the scaled element. It is closed with
            // onChildrenAdded after the eighth sprite.
            defaultAppearance.addChild(group);
            group.onAttach();

                        // The eight border sprites go clockwise from the top-left: NORTH_WEST,
                        // NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. Sizes are
                        // the same in all six states. Corners are 6 wide, the top row is 10 tall,
                        // the bottom row is 6 tall, the north and south edges are 1 wide, and the
                        // east and west edges are 6 by 3.
                        final Sprite northWestSprite = Sprite.checkOut();

                        northWestSprite.setElementMap(elementMap2);
                        northWestSprite.setHeight(10);
                        northWestSprite.setPosition(Anchor.NORTH_WEST);
                        northWestSprite.setTexture(textures.getTexture("default_1.tga"));
                        northWestSprite.setWidth(6);
                        // In this default group only the three north sprites differ from the hover
                        // and pressed groups. Here the north-west corner is at 263,880; there it
                        // is at 704,857.
                        northWestSprite.setX(263);
                        northWestSprite.setY(880);

            group.addChild(northWestSprite);
            northWestSprite.onAttach();
            northWestSprite.onChildrenAdded();

                        // The north edge is the only sprite in this group drawn from
                        // "default_0.tga". Its 690,286 differs from the 488,855 used in the hover
                        // and pressed groups.
                        final Sprite northSprite = Sprite.checkOut();

                        northSprite.setElementMap(elementMap2);
                        northSprite.setHeight(10);
                        northSprite.setPosition(Anchor.NORTH);
                        northSprite.setTexture(textures.getTexture("default_0.tga"));
                        northSprite.setWidth(1);
                        northSprite.setX(690);
                        northSprite.setY(286);

            group.addChild(northSprite);
            northSprite.onAttach();
            northSprite.onChildrenAdded();

                        // Shares x 1013 with the hover and pressed north-east corners; only y
                        // differs, 878 here and 865 there.
                        final Sprite northEastSprite = Sprite.checkOut();

                        northEastSprite.setElementMap(elementMap2);
                        northEastSprite.setHeight(10);
                        northEastSprite.setPosition(Anchor.NORTH_EAST);
                        northEastSprite.setTexture(textures.getTexture("default_1.tga"));
                        northEastSprite.setWidth(6);
                        northEastSprite.setX(1013);
                        northEastSprite.setY(878);

            group.addChild(northEastSprite);
            northEastSprite.onAttach();
            northEastSprite.onChildrenAdded();

                        // From the east edge down to the west edge, the default, hover and pressed
                        // groups use identical values: east 567,653, south-east 156,430, south
                        // 334,549, south-west 330,506 and west 346,691.
                        final Sprite eastSprite = Sprite.checkOut();

                        eastSprite.setElementMap(elementMap2);
                        eastSprite.setHeight(3);
                        eastSprite.setPosition(Anchor.EAST);
                        eastSprite.setTexture(textures.getTexture("default_1.tga"));
                        eastSprite.setWidth(6);
                        eastSprite.setX(567);
                        eastSprite.setY(653);

            group.addChild(eastSprite);
            eastSprite.onAttach();
            eastSprite.onChildrenAdded();

                        // Same 6-by-6 size as the south-west corner. The south-east corner is the
                        // only one of the four corners that is 6 tall rather than 10 on the north
                        // side.
                        final Sprite southEastSprite = Sprite.checkOut();

                        southEastSprite.setElementMap(elementMap2);
                        southEastSprite.setHeight(6);
                        southEastSprite.setPosition(Anchor.SOUTH_EAST);
                        southEastSprite.setTexture(textures.getTexture("default_1.tga"));
                        southEastSprite.setWidth(6);
                        southEastSprite.setX(156);
                        southEastSprite.setY(430);

            group.addChild(southEastSprite);
            southEastSprite.onAttach();
            southEastSprite.onChildrenAdded();

                        // The 1-wide bottom edge, 6 tall to match the two bottom corners beside
                        // it.
                        final Sprite southSprite = Sprite.checkOut();

                        southSprite.setElementMap(elementMap2);
                        southSprite.setHeight(6);
                        southSprite.setPosition(Anchor.SOUTH);
                        southSprite.setTexture(textures.getTexture("default_1.tga"));
                        southSprite.setWidth(1);
                        southSprite.setX(334);
                        southSprite.setY(549);

            group.addChild(southSprite);
            southSprite.onAttach();
            southSprite.onChildrenAdded();

                        final Sprite southWestSprite = Sprite.checkOut();

                        southWestSprite.setElementMap(elementMap2);
                        southWestSprite.setHeight(6);
                        southWestSprite.setPosition(Anchor.SOUTH_WEST);
                        southWestSprite.setTexture(textures.getTexture("default_1.tga"));
                        southWestSprite.setWidth(6);
                        southWestSprite.setX(330);
                        southWestSprite.setY(506);

            group.addChild(southWestSprite);
            southWestSprite.onAttach();
            southWestSprite.onChildrenAdded();

                        // The last sprite in the clockwise order. The group's child order follows
                        // the order of these addChild calls.
                        final Sprite westSprite = Sprite.checkOut();

                        westSprite.setElementMap(elementMap2);
                        westSprite.setHeight(3);
                        westSprite.setPosition(Anchor.WEST);
                        westSprite.setTexture(textures.getTexture("default_1.tga"));
                        westSprite.setWidth(6);
                        westSprite.setX(346);
                        westSprite.setY(691);

            group.addChild(westSprite);
            westSprite.onAttach();
            westSprite.onChildrenAdded();

            // Closes the group only after all eight sprites have been attached and closed.
            group.onChildrenAdded();

            // Closes the appearance last, after its four children were added in this order: text,
            // color, background, border.
            defaultAppearance.onChildrenAdded();
        }
        {
            // Repeats the default block with state "mouseHover" and the "Over" names. Apart from
            // those, only the three north border sprites have different coordinates.
            final ElementMap elementMap2 = elementMaps.peek();

            // Second getAppearance() call on the same container. The result is configured and
            // added the same way as in the default block, with its own state.
            final Appearance hoverAppearance = container.getAppearance();
            hoverAppearance.setElementMap(elementMap2);
            ((AlignableAppearance) hoverAppearance).setAlignment(CompassAnchor.CENTER);
            ((ButtonAppearance) hoverAppearance).setClickSoundId(-2);
            // The container now holds a "default" and a "mouseHover" appearance, in that order.
            hoverAppearance.setState("mouseHover");

            container.addChild(hoverAppearance);
            hoverAppearance.onAttach();

            final TextRendererElement textElement = TextRendererElement.checkOut();
            textElement.setRenderer(Translator.getInstance().getFontManager().getFont("styledLightFont"));
            textElement.setElementMap(elementMap2);

            hoverAppearance.addChild(textElement);
            textElement.onAttach();
            textElement.onChildrenAdded();

                        // Second registration of this key in the current initialize call.
                        final String colorName = "defaultDarkColor";

                        final ColorElement colorElement = ColorElement.checkOut();

                        colorElement.setElementMap(elementMap2);

                        if (elementMap2 != null && colorName != null) {
                                elementMap2.add(colorName, colorElement);
                        }

                        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

            hoverAppearance.addChild(colorElement);
            colorElement.onAttach();
            colorElement.onChildrenAdded();

                        // Distinct from the default block's name, so both backgrounds are
                        // registered under different keys.
                        final String backgroundName = "radioButtonTabChatBackgroundOver";

                        final ScaledElement scaledElement = ScaledElement.checkOut();

                        scaledElement.setElementMap(elementMap2);

                        if (elementMap2 != null && backgroundName != null) {
                                elementMap2.add(backgroundName, scaledElement);
                        }
                        scaledElement.setScaled(true);

            hoverAppearance.addChild(scaledElement);
            scaledElement.onAttach();

                        final Sprite backgroundSprite = Sprite.checkOut();

                        backgroundSprite.setElementMap(elementMap2);
                        backgroundSprite.setHeight(1);
                        backgroundSprite.setPosition(Anchor.CENTER);
                        backgroundSprite.setTexture(textures.getTexture("default_1.tga"));
                        backgroundSprite.setWidth(1);
                        // Same 711,425 as the default background.
                        backgroundSprite.setX(711);
                        backgroundSprite.setY(425);

            scaledElement.addChild(backgroundSprite);
            backgroundSprite.onAttach();
            backgroundSprite.onChildrenAdded();

            scaledElement.onChildrenAdded();

                        // Border name with the "Over" suffix, registered the same way as the
                        // default border.
                        final String borderName = "radioButtonTabChatBorderOver";

                        final Group group = new Group();

                        group.onCheckOut();
                        group.setElementMap(elementMap2);

                        if (elementMap2 != null && borderName != null) {
                                elementMap2.add(borderName, group);
                        }

            hoverAppearance.addChild(group);
            group.onAttach();

                        final Sprite northWestSprite = Sprite.checkOut();

                        northWestSprite.setElementMap(elementMap2);
                        northWestSprite.setHeight(10);
                        northWestSprite.setPosition(Anchor.NORTH_WEST);
                        northWestSprite.setTexture(textures.getTexture("default_1.tga"));
                        northWestSprite.setWidth(6);
                        // North-west corner at 704,857. The pressed group uses the same values.
                        northWestSprite.setX(704);
                        northWestSprite.setY(857);

            group.addChild(northWestSprite);
            northWestSprite.onAttach();
            northWestSprite.onChildrenAdded();

                        final Sprite northSprite = Sprite.checkOut();

                        northSprite.setElementMap(elementMap2);
                        northSprite.setHeight(10);
                        northSprite.setPosition(Anchor.NORTH);
                        northSprite.setTexture(textures.getTexture("default_0.tga"));
                        northSprite.setWidth(1);
                        northSprite.setX(488);
                        // North edge at 488,855, still from "default_0.tga" as in every state.
                        northSprite.setY(855);

            group.addChild(northSprite);
            northSprite.onAttach();
            northSprite.onChildrenAdded();

                        final Sprite northEastSprite = Sprite.checkOut();

                        northEastSprite.setElementMap(elementMap2);
                        northEastSprite.setHeight(10);
                        northEastSprite.setPosition(Anchor.NORTH_EAST);
                        northEastSprite.setTexture(textures.getTexture("default_1.tga"));
                        northEastSprite.setWidth(6);
                        northEastSprite.setX(1013);
                        // Same x 1013 as the default group, with y 865 instead of 878.
                        northEastSprite.setY(865);

            group.addChild(northEastSprite);
            northEastSprite.onAttach();
            northEastSprite.onChildrenAdded();

                        final Sprite eastSprite = Sprite.checkOut();

                        eastSprite.setElementMap(elementMap2);
                        eastSprite.setHeight(3);
                        eastSprite.setPosition(Anchor.EAST);
                        eastSprite.setTexture(textures.getTexture("default_1.tga"));
                        eastSprite.setWidth(6);
                        eastSprite.setX(567);
                        // East edge and the four sprites after it are unchanged from the default
                        // group.
                        eastSprite.setY(653);

            group.addChild(eastSprite);
            eastSprite.onAttach();
            eastSprite.onChildrenAdded();

                        final Sprite southEastSprite = Sprite.checkOut();

                        southEastSprite.setElementMap(elementMap2);
                        southEastSprite.setHeight(6);
                        southEastSprite.setPosition(Anchor.SOUTH_EAST);
                        southEastSprite.setTexture(textures.getTexture("default_1.tga"));
                        southEastSprite.setWidth(6);
                        southEastSprite.setX(156);
                        southEastSprite.setY(430);

            group.addChild(southEastSprite);
            southEastSprite.onAttach();
            southEastSprite.onChildrenAdded();

                        final Sprite southSprite = Sprite.checkOut();

                        southSprite.setElementMap(elementMap2);
                        southSprite.setHeight(6);
                        southSprite.setPosition(Anchor.SOUTH);
                        southSprite.setTexture(textures.getTexture("default_1.tga"));
                        southSprite.setWidth(1);
                        southSprite.setX(334);
                        southSprite.setY(549);

            group.addChild(southSprite);
            southSprite.onAttach();
            southSprite.onChildrenAdded();

                        final Sprite southWestSprite = Sprite.checkOut();

                        southWestSprite.setElementMap(elementMap2);
                        southWestSprite.setHeight(6);
                        southWestSprite.setPosition(Anchor.SOUTH_WEST);
                        southWestSprite.setTexture(textures.getTexture("default_1.tga"));
                        southWestSprite.setWidth(6);
                        southWestSprite.setX(330);
                        southWestSprite.setY(506);

            group.addChild(southWestSprite);
            southWestSprite.onAttach();
            southWestSprite.onChildrenAdded();

                        final Sprite westSprite = Sprite.checkOut();

                        westSprite.setElementMap(elementMap2);
                        westSprite.setHeight(3);
                        westSprite.setPosition(Anchor.WEST);
                        westSprite.setTexture(textures.getTexture("default_1.tga"));
                        westSprite.setWidth(6);
                        westSprite.setX(346);
                        westSprite.setY(691);

            group.addChild(westSprite);
            westSprite.onAttach();
            westSprite.onChildrenAdded();

            // The hover group is closed only after its eighth sprite, following the same rule as
            // every container here.
            group.onChildrenAdded();

            // Closing the hover appearance finishes its four children, the same set the default
            // appearance has.
            hoverAppearance.onChildrenAdded();
        }
        {
            // Copies the hover block in every size, texture and coordinate. Only the state
            // "pressed" and the "Pressed" names change, so a visual edit made to one of the two
            // blocks is not picked up by the other.
            final ElementMap elementMap2 = elementMaps.peek();

            final Appearance pressedAppearance = container.getAppearance();
            pressedAppearance.setElementMap(elementMap2);
            ((AlignableAppearance) pressedAppearance).setAlignment(CompassAnchor.CENTER);
            ((ButtonAppearance) pressedAppearance).setClickSoundId(-2);
            // Third of the six states added to the container.
            pressedAppearance.setState("pressed");

            container.addChild(pressedAppearance);
            pressedAppearance.onAttach();

            final TextRendererElement textElement = TextRendererElement.checkOut();
            textElement.setRenderer(Translator.getInstance().getFontManager().getFont("styledLightFont"));
            textElement.setElementMap(elementMap2);

            pressedAppearance.addChild(textElement);
            textElement.onAttach();
            textElement.onChildrenAdded();

                        // Third registration of "defaultDarkColor" in this call.
                        final String colorName = "defaultDarkColor";

                        final ColorElement colorElement = ColorElement.checkOut();

                        colorElement.setElementMap(elementMap2);

                        if (elementMap2 != null && colorName != null) {
                                elementMap2.add(colorName, colorElement);
                        }

                        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

            pressedAppearance.addChild(colorElement);
            colorElement.onAttach();
            colorElement.onChildrenAdded();

                        // Background name with the "Pressed" suffix.
                        final String backgroundName = "radioButtonTabChatBackgroundPressed";

                        final ScaledElement scaledElement = ScaledElement.checkOut();

                        scaledElement.setElementMap(elementMap2);

                        if (elementMap2 != null && backgroundName != null) {
                                elementMap2.add(backgroundName, scaledElement);
                        }
                        scaledElement.setScaled(true);

            pressedAppearance.addChild(scaledElement);
            scaledElement.onAttach();

                        final Sprite backgroundSprite = Sprite.checkOut();

                        backgroundSprite.setElementMap(elementMap2);
                        backgroundSprite.setHeight(1);
                        backgroundSprite.setPosition(Anchor.CENTER);
                        backgroundSprite.setTexture(textures.getTexture("default_1.tga"));
                        backgroundSprite.setWidth(1);
                        // Same 711,425 as the default and hover backgrounds.
                        backgroundSprite.setX(711);
                        backgroundSprite.setY(425);

            scaledElement.addChild(backgroundSprite);
            backgroundSprite.onAttach();
            backgroundSprite.onChildrenAdded();

            scaledElement.onChildrenAdded();

                        // Border name with the "Pressed" suffix.
                        final String borderName = "radioButtonTabChatBorderPressed";

                        final Group group = new Group();

                        group.onCheckOut();
                        group.setElementMap(elementMap2);

                        if (elementMap2 != null && borderName != null) {
                                elementMap2.add(borderName, group);
                        }

            pressedAppearance.addChild(group);
            group.onAttach();

                        final Sprite northWestSprite = Sprite.checkOut();

                        northWestSprite.setElementMap(elementMap2);
                        northWestSprite.setHeight(10);
                        northWestSprite.setPosition(Anchor.NORTH_WEST);
                        northWestSprite.setTexture(textures.getTexture("default_1.tga"));
                        northWestSprite.setWidth(6);
                        // Same north-west values as the hover group, 704,857.
                        northWestSprite.setX(704);
                        northWestSprite.setY(857);

            group.addChild(northWestSprite);
            northWestSprite.onAttach();
            northWestSprite.onChildrenAdded();

                        final Sprite northSprite = Sprite.checkOut();

                        northSprite.setElementMap(elementMap2);
                        northSprite.setHeight(10);
                        northSprite.setPosition(Anchor.NORTH);
                        northSprite.setTexture(textures.getTexture("default_0.tga"));
                        northSprite.setWidth(1);
                        // Same north edge as the hover group, 488,855.
                        northSprite.setX(488);
                        northSprite.setY(855);

            group.addChild(northSprite);
            northSprite.onAttach();
            northSprite.onChildrenAdded();

                        final Sprite northEastSprite = Sprite.checkOut();

                        northEastSprite.setElementMap(elementMap2);
                        northEastSprite.setHeight(10);
                        northEastSprite.setPosition(Anchor.NORTH_EAST);
                        northEastSprite.setTexture(textures.getTexture("default_1.tga"));
                        northEastSprite.setWidth(6);
                        northEastSprite.setX(1013);
                        northEastSprite.setY(865);

            group.addChild(northEastSprite);
            northEastSprite.onAttach();
            northEastSprite.onChildrenAdded();

                        final Sprite eastSprite = Sprite.checkOut();

                        eastSprite.setElementMap(elementMap2);
                        eastSprite.setHeight(3);
                        eastSprite.setPosition(Anchor.EAST);
                        eastSprite.setTexture(textures.getTexture("default_1.tga"));
                        eastSprite.setWidth(6);
                        eastSprite.setX(567);
                        eastSprite.setY(653);

            group.addChild(eastSprite);
            eastSprite.onAttach();
            eastSprite.onChildrenAdded();

                        final Sprite southEastSprite = Sprite.checkOut();

                        southEastSprite.setElementMap(elementMap2);
                        southEastSprite.setHeight(6);
                        southEastSprite.setPosition(Anchor.SOUTH_EAST);
                        southEastSprite.setTexture(textures.getTexture("default_1.tga"));
                        southEastSprite.setWidth(6);
                        southEastSprite.setX(156);
                        southEastSprite.setY(430);

            group.addChild(southEastSprite);
            southEastSprite.onAttach();
            southEastSprite.onChildrenAdded();

                        final Sprite southSprite = Sprite.checkOut();

                        southSprite.setElementMap(elementMap2);
                        southSprite.setHeight(6);
                        southSprite.setPosition(Anchor.SOUTH);
                        southSprite.setTexture(textures.getTexture("default_1.tga"));
                        southSprite.setWidth(1);
                        southSprite.setX(334);
                        southSprite.setY(549);

            group.addChild(southSprite);
            southSprite.onAttach();
            southSprite.onChildrenAdded();

                        final Sprite southWestSprite = Sprite.checkOut();

                        southWestSprite.setElementMap(elementMap2);
                        southWestSprite.setHeight(6);
                        southWestSprite.setPosition(Anchor.SOUTH_WEST);
                        southWestSprite.setTexture(textures.getTexture("default_1.tga"));
                        southWestSprite.setWidth(6);
                        southWestSprite.setX(330);
                        southWestSprite.setY(506);

            group.addChild(southWestSprite);
            southWestSprite.onAttach();
            southWestSprite.onChildrenAdded();

                        final Sprite westSprite = Sprite.checkOut();

                        westSprite.setElementMap(elementMap2);
                        westSprite.setHeight(3);
                        westSprite.setPosition(Anchor.WEST);
                        westSprite.setTexture(textures.getTexture("default_1.tga"));
                        westSprite.setWidth(6);
                        westSprite.setX(346);
                        westSprite.setY(691);

            group.addChild(westSprite);
            westSprite.onAttach();
            westSprite.onChildrenAdded();

            // Closes the pressed border after its eight sprites.
            group.onChildrenAdded();

            // After this, three of the six appearances exist on the container.
            pressedAppearance.onChildrenAdded();
        }
        {
            // Builds the first three border sprites inline and the other five through the edge
            // helper methods. All other steps match the default block.
            final ElementMap elementMap2 = elementMaps.peek();

            final Appearance selectedAppearance = container.getAppearance();
            selectedAppearance.setElementMap(elementMap2);
            ((AlignableAppearance) selectedAppearance).setAlignment(CompassAnchor.CENTER);
            ((ButtonAppearance) selectedAppearance).setClickSoundId(-2);
            // Fourth appearance on the container; the two combined selected states follow through
            // the public builders.
            selectedAppearance.setState("selected");

            container.addChild(selectedAppearance);
            selectedAppearance.onAttach();

            final TextRendererElement textElement = TextRendererElement.checkOut();
            textElement.setRenderer(Translator.getInstance().getFontManager().getFont("styledLightFont"));
            textElement.setElementMap(elementMap2);

            selectedAppearance.addChild(textElement);
            textElement.onAttach();
            textElement.onChildrenAdded();

                        // Fourth registration of "defaultDarkColor" in this call.
                        final String colorName = "defaultDarkColor";

                        final ColorElement colorElement = ColorElement.checkOut();

                        colorElement.setElementMap(elementMap2);

                        if (elementMap2 != null && colorName != null) {
                                elementMap2.add(colorName, colorElement);
                        }

                        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

            selectedAppearance.addChild(colorElement);
            colorElement.onAttach();
            colorElement.onChildrenAdded();

                        // Names for this state use the "DefaultSelected" suffix, not "Selected".
                        final String backgroundName = "radioButtonTabChatBackgroundDefaultSelected";

                        final ScaledElement scaledElement = ScaledElement.checkOut();

                        scaledElement.setElementMap(elementMap2);

                        if (elementMap2 != null && backgroundName != null) {
                                elementMap2.add(backgroundName, scaledElement);
                        }
                        scaledElement.setScaled(true);

            selectedAppearance.addChild(scaledElement);
            scaledElement.onAttach();

                        final Sprite backgroundSprite = Sprite.checkOut();

                        backgroundSprite.setElementMap(elementMap2);
                        backgroundSprite.setHeight(1);
                        backgroundSprite.setPosition(Anchor.CENTER);
                        backgroundSprite.setTexture(textures.getTexture("default_1.tga"));
                        backgroundSprite.setWidth(1);
                        // Background at 124,445, a value no other state uses.
                        backgroundSprite.setX(124);
                        backgroundSprite.setY(445);

            scaledElement.addChild(backgroundSprite);
            backgroundSprite.onAttach();
            backgroundSprite.onChildrenAdded();

            scaledElement.onChildrenAdded();

                        final String borderName = "radioButtonTabChatBorderDefaultSelected";

                        final Group group = new Group();

                        group.onCheckOut();
                        group.setElementMap(elementMap2);

                        if (elementMap2 != null && borderName != null) {
                                elementMap2.add(borderName, group);
                        }

            selectedAppearance.addChild(group);
            group.onAttach();

                        final Sprite northWestSprite = Sprite.checkOut();

                        northWestSprite.setElementMap(elementMap2);
                        northWestSprite.setHeight(10);
                        northWestSprite.setPosition(Anchor.NORTH_WEST);
                        northWestSprite.setTexture(textures.getTexture("default_1.tga"));
                        northWestSprite.setWidth(6);
                        // The north-west and north-east corners here share x 920, with y 881 and
                        // 894. In every other state the two north corners have different x values.
                        northWestSprite.setX(920);
                        northWestSprite.setY(881);

            group.addChild(northWestSprite);
            northWestSprite.onAttach();
            northWestSprite.onChildrenAdded();

                        final Sprite northSprite = Sprite.checkOut();

                        northSprite.setElementMap(elementMap2);
                        northSprite.setHeight(10);
                        northSprite.setPosition(Anchor.NORTH);
                        northSprite.setTexture(textures.getTexture("default_0.tga"));
                        northSprite.setWidth(1);
                        // North edge at 694,286, four more in x than the default group's 690,286.
                        northSprite.setX(694);
                        northSprite.setY(286);

            group.addChild(northSprite);
            northSprite.onAttach();
            northSprite.onChildrenAdded();

                        final Sprite northEastSprite = Sprite.checkOut();

                        northEastSprite.setElementMap(elementMap2);
                        northEastSprite.setHeight(10);
                        northEastSprite.setPosition(Anchor.NORTH_EAST);
                        northEastSprite.setTexture(textures.getTexture("default_1.tga"));
                        northEastSprite.setWidth(6);
                        // North-east corner at 920,894, the same x as the north-west corner above.
                        northEastSprite.setX(920);
                        northEastSprite.setY(894);

            group.addChild(northEastSprite);
            northEastSprite.onAttach();
            northEastSprite.onChildrenAdded();

            // These five helpers add the remaining sprites straight to the group, each already
            // attached and closed. Their values differ from the default block's inline ones: for
            // example, the east edge is at 576,653 here and 567,653 there, and the south edge is
            // at 122,527 instead of 334,549. Their return values are not used.
            addEastEdge(group);
            addSouthEastCorner(group);
            addSouthEdge(group);
            addSouthWestCorner(group);
            addWestEdge(group);

            // Closes the group after the five sprites added by the helpers.
            group.onChildrenAdded();

            // Closes the selected appearance after its border group is complete.
            selectedAppearance.onChildrenAdded();
        }
        // The container is a PlacedWidget widened to UiElement, so the PlacedWidget cast inside
        // the builder always succeeds for this call. The builder uses the same loader and stack
        // top as the blocks above.
        addHoverSelectedState(container);
        // Runs after the hover-selected builder, so "pressedSelected" is the sixth and last
        // appearance on the container. Both returned appearances are discarded here.
        addPressedSelectedState(container);
    }

        /**
         * Adds one 6-by-3 EAST sprite from "default_1.tga" at 576,653 to the given container and
         * returns it, already attached and closed. The sprite gets the top map but is not
         * registered by name. Any UiElement works as the container; the only call in this class
         * passes the selected state's border group. It needs initialize to have run, since it
         * peeks the stack and uses the loader.
         */
        public UiElement addEastEdge(UiElement container) {

                            final Sprite sprite = Sprite.checkOut();

                            // The map comes from peek(), not from a parameter, so a later
                            // initialize call changes which map the sprites from later calls
                            // receive.
                            sprite.setElementMap(elementMaps.peek());
                            sprite.setHeight(3);
                            sprite.setPosition(Anchor.EAST);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(6);
                            sprite.setX(576);
                            sprite.setY(653);

                // The sprite is closed before it is returned, so the caller only has to close its
                // own container after all the helpers have run.
                container.addChild(sprite);
                sprite.onAttach();
                sprite.onChildrenAdded();

                return sprite;

        }
        /**
         * Adds a 6-by-6 SOUTH_EAST sprite at 156,448 and returns it, with the same preconditions
         * and sequence as addEastEdge. Its x matches the default group's south-east corner, but
         * its y is 448 instead of 430.
         */
        public UiElement addSouthEastCorner(UiElement container) {

                            final Sprite sprite = Sprite.checkOut();

                            sprite.setElementMap(elementMaps.peek());
                            sprite.setHeight(6);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(6);
                            sprite.setX(156);
                            sprite.setY(448);

                container.addChild(sprite);
                sprite.onAttach();
                sprite.onChildrenAdded();

                return sprite;

        }
        /**
         * Adds a 1-wide, 6-tall SOUTH sprite at 122,527 and returns it. The two combined selected
         * groups share x 122 for their south edge but use y 545.
         */
        public UiElement addSouthEdge(UiElement container) {

                            final Sprite sprite = Sprite.checkOut();

                            sprite.setElementMap(elementMaps.peek());
                            sprite.setHeight(6);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(1);
                            sprite.setX(122);
                            sprite.setY(527);

                container.addChild(sprite);
                sprite.onAttach();
                sprite.onChildrenAdded();

                return sprite;

        }
        /**
         * Adds a 6-by-6 SOUTH_WEST sprite at 791,521 and returns it. No other state uses these
         * coordinates.
         */
        public UiElement addSouthWestCorner(UiElement container) {

                            final Sprite sprite = Sprite.checkOut();

                            sprite.setElementMap(elementMaps.peek());
                            sprite.setHeight(6);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(6);
                            sprite.setX(791);
                            sprite.setY(521);

                container.addChild(sprite);
                sprite.onAttach();
                sprite.onChildrenAdded();

                return sprite;

        }
        /**
         * Adds a 6-by-3 WEST sprite at 100,776 and returns it. It is the last of the five helpers
         * initialize calls in clockwise order. Calling them in another order would change the
         * order of the group's children, but not their values.
         */
        public UiElement addWestEdge(UiElement container) {

                            final Sprite sprite = Sprite.checkOut();

                            sprite.setElementMap(elementMaps.peek());
                            sprite.setHeight(3);
                            sprite.setPosition(Anchor.WEST);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(6);
                            sprite.setX(100);
                            sprite.setY(776);

                container.addChild(sprite);
                sprite.onAttach();
                sprite.onChildrenAdded();

                return sprite;

        }
        /**
         * Builds the "mouseHoverSelected" appearance on the given container and returns that
         * appearance. The container must be a PlacedWidget, or the cast below throws
         * ClassCastException. It also relies on initialize() having set the texture loader and
         * pushed a map.
         */
        public UiElement addHoverSelectedState(UiElement container) {

            // The parameter type is UiElement, so it is cast to PlacedWidget to reach
            // getAppearance(). The later addChild call goes through the UiElement reference.
            final Appearance hoverSelectedAppearance = ((PlacedWidget) container).getAppearance();
            // Unlike the blocks in initialize, this method calls elementMaps.peek() each time
            // instead of keeping a local copy. Every call returns the same map, because nothing in
            // this method pushes or pops.
            hoverSelectedAppearance.setElementMap(elementMaps.peek());
            ((AlignableAppearance) hoverSelectedAppearance).setAlignment(CompassAnchor.CENTER);
            ((ButtonAppearance) hoverSelectedAppearance).setClickSoundId(-2);
            // Fifth state name. It is distinct from all the others, so it adds a new appearance
            // rather than reconfiguring one.
            hoverSelectedAppearance.setState("mouseHoverSelected");

            container.addChild(hoverSelectedAppearance);
            // Attached to the container before its children exist. It is closed just before the
            // method returns.
            hoverSelectedAppearance.onAttach();

            {
                // Same text element setup as in the other states, with the same font and no text.
                final TextRendererElement textElement = TextRendererElement.checkOut();
                textElement.setRenderer(Translator.getInstance().getFontManager().getFont("styledLightFont"));
                textElement.setElementMap(elementMaps.peek());

                hoverSelectedAppearance.addChild(textElement);
                textElement.onAttach();
                textElement.onChildrenAdded();

                            final String colorName = "defaultDarkColor";

                            final ColorElement colorElement = ColorElement.checkOut();

                            colorElement.setElementMap(elementMaps.peek());

                            // During initialize this is the fifth registration of
                            // "defaultDarkColor". Each separate call of this method adds it once
                            // more.
                            if (elementMaps.peek() != null && colorName != null) {
                                    elementMaps.peek().add(colorName, colorElement);
                            }

                            colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

                hoverSelectedAppearance.addChild(colorElement);
                colorElement.onAttach();
                colorElement.onChildrenAdded();

                            // Background name with the "OverSelected" suffix.
                            final String backgroundName = "radioButtonTabChatBackgroundOverSelected";

                            final ScaledElement scaledElement = ScaledElement.checkOut();

                            scaledElement.setElementMap(elementMaps.peek());

                            if (elementMaps.peek() != null && backgroundName != null) {
                                    elementMaps.peek().add(backgroundName, scaledElement);
                            }
                            scaledElement.setScaled(true);

                hoverSelectedAppearance.addChild(scaledElement);
                scaledElement.onAttach();

                            final Sprite backgroundSprite = Sprite.checkOut();

                            backgroundSprite.setElementMap(elementMaps.peek());
                            backgroundSprite.setHeight(1);
                            backgroundSprite.setPosition(Anchor.CENTER);
                            backgroundSprite.setTexture(textures.getTexture("default_1.tga"));
                            backgroundSprite.setWidth(1);
                            // Background at 271,893, shared only with the pressed-selected state.
                            backgroundSprite.setX(271);
                            backgroundSprite.setY(893);

                scaledElement.addChild(backgroundSprite);
                backgroundSprite.onAttach();
                backgroundSprite.onChildrenAdded();

                scaledElement.onChildrenAdded();

                            final String borderName = "radioButtonTabChatBorderOverSelected";

                            // Built with new and onCheckOut(), like every border group here.
                            final Group group = new Group();

                            group.onCheckOut();
                            group.setElementMap(elementMaps.peek());

                            // Border name with the "OverSelected" suffix.
                            if (elementMaps.peek() != null && borderName != null) {
                                    elementMaps.peek().add(borderName, group);
                            }

                hoverSelectedAppearance.addChild(group);
                group.onAttach();

                            final Sprite northWestSprite = Sprite.checkOut();

                            northWestSprite.setElementMap(elementMaps.peek());
                            northWestSprite.setHeight(10);
                            northWestSprite.setPosition(Anchor.NORTH_WEST);
                            northWestSprite.setTexture(textures.getTexture("default_1.tga"));
                            northWestSprite.setWidth(6);
                            // North-west corner at 701,881. The pressed-selected group uses the
                            // same values.
                            northWestSprite.setX(701);
                            northWestSprite.setY(881);

                group.addChild(northWestSprite);
                northWestSprite.onAttach();
                northWestSprite.onChildrenAdded();

                            final Sprite northSprite = Sprite.checkOut();

                            northSprite.setElementMap(elementMaps.peek());
                            northSprite.setHeight(10);
                            northSprite.setPosition(Anchor.NORTH);
                            northSprite.setTexture(textures.getTexture("default_0.tga"));
                            northSprite.setWidth(1);
                            // North edge at 942,370 from "default_0.tga".
                            northSprite.setX(942);
                            northSprite.setY(370);

                group.addChild(northSprite);
                northSprite.onAttach();
                northSprite.onChildrenAdded();

                            final Sprite northEastSprite = Sprite.checkOut();

                            northEastSprite.setElementMap(elementMaps.peek());
                            northEastSprite.setHeight(10);
                            northEastSprite.setPosition(Anchor.NORTH_EAST);
                            northEastSprite.setTexture(textures.getTexture("default_1.tga"));
                            northEastSprite.setWidth(6);
                            // North-east corner at 482,880. In this state its x is lower than the
                            // north-west corner's 701.
                            northEastSprite.setX(482);
                            northEastSprite.setY(880);

                group.addChild(northEastSprite);
                northEastSprite.onAttach();
                northEastSprite.onChildrenAdded();

                            final Sprite eastSprite = Sprite.checkOut();

                            eastSprite.setElementMap(elementMaps.peek());
                            eastSprite.setHeight(3);
                            eastSprite.setPosition(Anchor.EAST);
                            // In this group and the pressed-selected group, the east edge is drawn
                            // from "default_0.tga" at 152,98. Every other east edge uses
                            // "default_1.tga".
                            eastSprite.setTexture(textures.getTexture("default_0.tga"));
                            eastSprite.setWidth(6);
                            eastSprite.setX(152);
                            eastSprite.setY(98);

                group.addChild(eastSprite);
                eastSprite.onAttach();
                eastSprite.onChildrenAdded();

                            final Sprite southEastSprite = Sprite.checkOut();

                            southEastSprite.setElementMap(elementMaps.peek());
                            southEastSprite.setHeight(6);
                            southEastSprite.setPosition(Anchor.SOUTH_EAST);
                            southEastSprite.setTexture(textures.getTexture("default_1.tga"));
                            southEastSprite.setWidth(6);
                            // South-east corner at 330,488, the same x as this group's south-west
                            // corner.
                            southEastSprite.setX(330);
                            southEastSprite.setY(488);

                group.addChild(southEastSprite);
                southEastSprite.onAttach();
                southEastSprite.onChildrenAdded();

                            final Sprite southSprite = Sprite.checkOut();

                            southSprite.setElementMap(elementMaps.peek());
                            southSprite.setHeight(6);
                            southSprite.setPosition(Anchor.SOUTH);
                            southSprite.setTexture(textures.getTexture("default_1.tga"));
                            southSprite.setWidth(1);
                            // South edge at 122,545, the same x as the selected state's helper
                            // (122,527) but with a different y.
                            southSprite.setX(122);
                            southSprite.setY(545);

                group.addChild(southSprite);
                southSprite.onAttach();
                southSprite.onChildrenAdded();

                            final Sprite southWestSprite = Sprite.checkOut();

                            southWestSprite.setElementMap(elementMaps.peek());
                            southWestSprite.setHeight(6);
                            southWestSprite.setPosition(Anchor.SOUTH_WEST);
                            southWestSprite.setTexture(textures.getTexture("default_1.tga"));
                            southWestSprite.setWidth(6);
                            // South-west corner at 330,497; only its y separates it from the
                            // south-east corner.
                            southWestSprite.setX(330);
                            southWestSprite.setY(497);

                group.addChild(southWestSprite);
                southWestSprite.onAttach();
                southWestSprite.onChildrenAdded();

                            final Sprite westSprite = Sprite.checkOut();

                            westSprite.setElementMap(elementMaps.peek());
                            westSprite.setHeight(3);
                            westSprite.setPosition(Anchor.WEST);
                            westSprite.setTexture(textures.getTexture("default_1.tga"));
                            westSprite.setWidth(6);
                            // West edge at 337,691. The y matches the default group's west edge;
                            // the x is 337 instead of 346.
                            westSprite.setX(337);
                            westSprite.setY(691);

                group.addChild(westSprite);
                westSprite.onAttach();
                westSprite.onChildrenAdded();

                // Closes the border group after all eight sprites are attached.
                group.onChildrenAdded();

                // Closes the appearance after its four children, with the same order and rule as
                // the blocks in initialize.
                hoverSelectedAppearance.onChildrenAdded();
            }

            // Returned after being closed, so callers get a fully built appearance. initialize
            // does not use the returned value.
            return hoverSelectedAppearance;

        }
        /**
         * Builds the "pressedSelected" appearance on the given container and returns it. It has
         * the same PlacedWidget cast and the same preconditions as addHoverSelectedState. Its sprite
         * coordinates match the hover-selected state, and only the registered names differ.
         */
        public UiElement addPressedSelectedState(UiElement container) {

            // Same cast as in addHoverSelectedState. It always succeeds when called from
            // initialize, which passes its PlacedWidget.
            final Appearance pressedSelectedAppearance = ((PlacedWidget) container).getAppearance();
            pressedSelectedAppearance.setElementMap(elementMaps.peek());
            ((AlignableAppearance) pressedSelectedAppearance).setAlignment(CompassAnchor.CENTER);
            ((ButtonAppearance) pressedSelectedAppearance).setClickSoundId(-2);
            // Sixth and last state name. It is distinct from all the others.
            pressedSelectedAppearance.setState("pressedSelected");

            container.addChild(pressedSelectedAppearance);
            pressedSelectedAppearance.onAttach();

            {
                final TextRendererElement textElement = TextRendererElement.checkOut();
                textElement.setRenderer(Translator.getInstance().getFontManager().getFont("styledLightFont"));
                textElement.setElementMap(elementMaps.peek());

                pressedSelectedAppearance.addChild(textElement);
                textElement.onAttach();
                textElement.onChildrenAdded();

                            // During initialize this is the sixth registration of
                            // "defaultDarkColor".
                            final String colorName = "defaultDarkColor";

                            final ColorElement colorElement = ColorElement.checkOut();

                            colorElement.setElementMap(elementMaps.peek());

                            if (elementMaps.peek() != null && colorName != null) {
                                    elementMaps.peek().add(colorName, colorElement);
                            }

                            colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

                pressedSelectedAppearance.addChild(colorElement);
                colorElement.onAttach();
                colorElement.onChildrenAdded();

                            // Background name with the "PressedSelected" suffix.
                            final String backgroundName = "radioButtonTabChatBackgroundPressedSelected";

                            final ScaledElement scaledElement = ScaledElement.checkOut();

                            scaledElement.setElementMap(elementMaps.peek());

                            if (elementMaps.peek() != null && backgroundName != null) {
                                    elementMaps.peek().add(backgroundName, scaledElement);
                            }
                            scaledElement.setScaled(true);

                pressedSelectedAppearance.addChild(scaledElement);
                scaledElement.onAttach();

                            final Sprite backgroundSprite = Sprite.checkOut();

                            backgroundSprite.setElementMap(elementMaps.peek());
                            backgroundSprite.setHeight(1);
                            backgroundSprite.setPosition(Anchor.CENTER);
                            backgroundSprite.setTexture(textures.getTexture("default_1.tga"));
                            backgroundSprite.setWidth(1);
                            // Same 271,893 as the hover-selected background.
                            backgroundSprite.setX(271);
                            backgroundSprite.setY(893);

                scaledElement.addChild(backgroundSprite);
                backgroundSprite.onAttach();
                backgroundSprite.onChildrenAdded();

                scaledElement.onChildrenAdded();

                            // Border name with the "PressedSelected" suffix.
                            final String borderName = "radioButtonTabChatBorderPressedSelected";

                            final Group group = new Group();

                            group.onCheckOut();
                            group.setElementMap(elementMaps.peek());

                            if (elementMaps.peek() != null && borderName != null) {
                                    elementMaps.peek().add(borderName, group);
                            }

                pressedSelectedAppearance.addChild(group);
                group.onAttach();

                            final Sprite northWestSprite = Sprite.checkOut();

                            northWestSprite.setElementMap(elementMaps.peek());
                            northWestSprite.setHeight(10);
                            northWestSprite.setPosition(Anchor.NORTH_WEST);
                            northWestSprite.setTexture(textures.getTexture("default_1.tga"));
                            northWestSprite.setWidth(6);
                            // North-west corner at 701,881, the same as the hover-selected state.
                            northWestSprite.setX(701);
                            northWestSprite.setY(881);

                group.addChild(northWestSprite);
                northWestSprite.onAttach();
                northWestSprite.onChildrenAdded();

                            final Sprite northSprite = Sprite.checkOut();

                            northSprite.setElementMap(elementMaps.peek());
                            northSprite.setHeight(10);
                            northSprite.setPosition(Anchor.NORTH);
                            northSprite.setTexture(textures.getTexture("default_0.tga"));
                            northSprite.setWidth(1);
                            northSprite.setX(942);
                            northSprite.setY(370);

                group.addChild(northSprite);
                northSprite.onAttach();
                northSprite.onChildrenAdded();

                            final Sprite northEastSprite = Sprite.checkOut();

                            northEastSprite.setElementMap(elementMaps.peek());
                            northEastSprite.setHeight(10);
                            northEastSprite.setPosition(Anchor.NORTH_EAST);
                            northEastSprite.setTexture(textures.getTexture("default_1.tga"));
                            northEastSprite.setWidth(6);
                            northEastSprite.setX(482);
                            northEastSprite.setY(880);

                group.addChild(northEastSprite);
                northEastSprite.onAttach();
                northEastSprite.onChildrenAdded();

                            final Sprite eastSprite = Sprite.checkOut();

                            eastSprite.setElementMap(elementMaps.peek());
                            eastSprite.setHeight(3);
                            eastSprite.setPosition(Anchor.EAST);
                            // East edge from "default_0.tga" at 152,98, matching only the
                            // hover-selected group.
                            eastSprite.setTexture(textures.getTexture("default_0.tga"));
                            eastSprite.setWidth(6);
                            eastSprite.setX(152);
                            eastSprite.setY(98);

                group.addChild(eastSprite);
                eastSprite.onAttach();
                eastSprite.onChildrenAdded();

                            final Sprite southEastSprite = Sprite.checkOut();

                            southEastSprite.setElementMap(elementMaps.peek());
                            southEastSprite.setHeight(6);
                            southEastSprite.setPosition(Anchor.SOUTH_EAST);
                            southEastSprite.setTexture(textures.getTexture("default_1.tga"));
                            southEastSprite.setWidth(6);
                            southEastSprite.setX(330);
                            southEastSprite.setY(488);

                group.addChild(southEastSprite);
                southEastSprite.onAttach();
                southEastSprite.onChildrenAdded();

                            final Sprite southSprite = Sprite.checkOut();

                            southSprite.setElementMap(elementMaps.peek());
                            southSprite.setHeight(6);
                            southSprite.setPosition(Anchor.SOUTH);
                            southSprite.setTexture(textures.getTexture("default_1.tga"));
                            southSprite.setWidth(1);
                            southSprite.setX(122);
                            southSprite.setY(545);

                group.addChild(southSprite);
                southSprite.onAttach();
                southSprite.onChildrenAdded();

                            final Sprite southWestSprite = Sprite.checkOut();

                            southWestSprite.setElementMap(elementMaps.peek());
                            southWestSprite.setHeight(6);
                            southWestSprite.setPosition(Anchor.SOUTH_WEST);
                            southWestSprite.setTexture(textures.getTexture("default_1.tga"));
                            southWestSprite.setWidth(6);
                            southWestSprite.setX(330);
                            southWestSprite.setY(497);

                group.addChild(southWestSprite);
                southWestSprite.onAttach();
                southWestSprite.onChildrenAdded();

                            final Sprite westSprite = Sprite.checkOut();

                            westSprite.setElementMap(elementMaps.peek());
                            westSprite.setHeight(3);
                            westSprite.setPosition(Anchor.WEST);
                            westSprite.setTexture(textures.getTexture("default_1.tga"));
                            westSprite.setWidth(6);
                            westSprite.setX(337);
                            westSprite.setY(691);

                group.addChild(westSprite);
                westSprite.onAttach();
                westSprite.onChildrenAdded();

                // Closes the border group after all eight sprites are attached.
                group.onChildrenAdded();

                // Closes the appearance after its four children.
                pressedSelectedAppearance.onChildrenAdded();
            }

            // Returned already closed. initialize discards it.
            return pressedSelectedAppearance;

        }

}
