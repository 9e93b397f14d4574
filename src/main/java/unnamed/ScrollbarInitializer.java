/*
 * Builds the scrollbar's look on a placed widget as a tree of elements. It attaches the widget's
 * root appearance first. It then looks up the vertical increase and decrease buttons, the vertical
 * slider and the slider's button by theme element name, and fills each with appearances made of
 * sprites cut from two textures; for the buttons there is one appearance per state ("default",
 * "mouseHover", "pressed"). A lookup that returns null skips that part. Every padding element,
 * group, scaled element and sprite is obtained, given the element map, configured, added to its
 * parent, attached, and closed with onChildrenAdded once its own children are in.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * State lives in fields between calls: assets holds the loader from the latest initialize call,
 * and elementStack gains one entry per call, so the public build helpers only work after
 * initialize has run at least once.
 */
public class ScrollbarInitializer
implements ElementInitializer {

    /**
     * Set at the start of initialize; the build helpers load textures through it, so calling a
     * helper before any initialize call would dereference null.
     */
    private TextureLoader assets;
    /**
     * The helpers read the element map with peek rather than taking it as a parameter; on an empty
     * java.util.Stack, peek throws EmptyStackException, so initialize must have pushed first.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        // Stored before any sprite is built because buildGripLine, buildArrowTip and
        // buildSliderFrame load their textures through this field, not through the parameter.
        assets = textureLoader;
        // Pushing makes this map the top of the stack, which is where the helpers called later in
        // this method read it from.
        elementStack.push(elementMap);
        // peek returns the map pushed on the line above, so the local keeps the same value it came
        // in with.
        elementMap = elementStack.peek();

        final Appearance appearance1 = widget.getAppearance();
        // The root appearance is attached first, and its onChildrenAdded is called only at the
        // very end of this method. Every sub-widget lookup below goes through this appearance's
        // PlacedWidget parent, so the appearance must already be added to the widget before those
        // lookups run.
        appearance1.setElementMap(elementMap);
        widget.addChild(appearance1);
        // The root appearance is attached here but not closed; its onChildrenAdded runs last,
        // after every nested section below has been built and closed.
        appearance1.onAttached();

        // Declared outside the blocks and reassigned in each section; each only holds the element
        // currently being configured, and the same variable is reused across the increase-button,
        // decrease-button and slider-button states.
        Appearance appearance2;
        Sprite sprite;
        Appearance appearance23;
        Sprite sprite23;
        Appearance appearance232;
        Sprite sprite232;

        {
            // The false second argument is passed to every lookup in this method; the result is
            // cast to PlacedWidget further down, so a found widget of another type would throw
            // ClassCastException there.
            final Widget regionPrototype = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            // A null result means the theme has no such element, and the whole increase-button
            // section is skipped, padding included.
            if(regionPrototype != null) {
                {
                    // Padding of 1 on all four sides is added to the button before any of its
                    // appearances; it has no children of its own, so it is closed right after
                    // being attached.
                    final PaddingElement paddingElement = new PaddingElement();
                    paddingElement.onCheckOut();
                    paddingElement.setElementMap(elementMap);
                    paddingElement.setInsets(new Insets(1, 1, 1, 1));
                    regionPrototype.addChild(paddingElement);
                    paddingElement.onAttached();
                    paddingElement.onChildrenAdded();

                    // default state
                    final Appearance appearance3 = ((PlacedWidget) regionPrototype).getAppearance();
                    appearance3.setElementMap(elementMap);
                    appearance3.setState("default");
                    regionPrototype.addChild(appearance3);
                    appearance3.onAttached();

                    {
                        // All three increase-button states use a 10 by 8 sprite from default_1.tga
                        // and differ only in X and Y: default (889, 688), mouseHover (467, 650),
                        // pressed (480, 650). None of them sets a position anchor.
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(8);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(10);
                        sprite.setX(889);
                        sprite.setY(688);
                        appearance3.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    // Closes the default appearance after its single sprite; the next state is
                    // only started after this call.
                    appearance3.onChildrenAdded();

                    // mouseHover state
                    appearance2 = ((PlacedWidget) regionPrototype).getAppearance();
                    appearance2.setElementMap(elementMap);
                    appearance2.setState("mouseHover");
                    regionPrototype.addChild(appearance2);
                    appearance2.onAttached();

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(8);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(10);
                        sprite.setX(467);
                        sprite.setY(650);
                        appearance2.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    appearance2.onChildrenAdded();

                    // pressed state
                    appearance23 = ((PlacedWidget) regionPrototype).getAppearance();
                    appearance23.setElementMap(elementMap);
                    appearance23.setState("pressed");
                    regionPrototype.addChild(appearance23);
                    appearance23.onAttached();

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(8);
                        sprite23.setTexture(assets.loadTexture("default_1.tga"));
                        sprite23.setWidth(10);
                        sprite23.setX(480);
                        sprite23.setY(650);
                        appearance23.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    // Closing the last state finishes this button; nothing else is added to it
                    // afterwards.
                    appearance23.onChildrenAdded();
                }
            }
        }

        {
            // Same steps as the increase button, looked up under "verticalDecreaseButton" and
            // skipped on its own if not found.
            final Widget regionPrototype = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
            if(regionPrototype != null) {
                {
                    final PaddingElement paddingElement = new PaddingElement();
                    paddingElement.onCheckOut();
                    paddingElement.setElementMap(elementMap);
                    paddingElement.setInsets(new Insets(1, 1, 1, 1));
                    regionPrototype.addChild(paddingElement);
                    paddingElement.onAttached();
                    paddingElement.onChildrenAdded();

                    // default state
                    final Appearance appearance3 = ((PlacedWidget) regionPrototype).getAppearance();
                    appearance3.setElementMap(elementMap);
                    appearance3.setState("default");
                    regionPrototype.addChild(appearance3);
                    appearance3.onAttached();

                    {
                        // Each decrease-button state reuses the increase button's size, texture
                        // and X/Y values (889, 688 / 467, 650 / 480, 650) but adds
                        // setFlipVerticaly(true) and Anchor.CENTER, so a change to one button's
                        // coordinates will not carry over to the other.
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setFlipVerticaly(true);
                        sprite.setHeight(8);
                        sprite.setPosition(Anchor.CENTER);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(10);
                        sprite.setX(889);
                        sprite.setY(688);
                        appearance3.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    appearance3.onChildrenAdded();

                    // mouseHover state
                    appearance2 = ((PlacedWidget) regionPrototype).getAppearance();
                    appearance2.setElementMap(elementMap);
                    appearance2.setState("mouseHover");
                    regionPrototype.addChild(appearance2);
                    appearance2.onAttached();

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setFlipVerticaly(true);
                        sprite.setHeight(8);
                        sprite.setPosition(Anchor.CENTER);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(10);
                        sprite.setX(467);
                        sprite.setY(650);
                        appearance2.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    appearance2.onChildrenAdded();

                    // pressed state
                    appearance23 = ((PlacedWidget) regionPrototype).getAppearance();
                    appearance23.setElementMap(elementMap);
                    appearance23.setState("pressed");
                    regionPrototype.addChild(appearance23);
                    appearance23.onAttached();

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setFlipVerticaly(true);
                        sprite23.setHeight(8);
                        sprite23.setPosition(Anchor.CENTER);
                        sprite23.setTexture(assets.loadTexture("default_1.tga"));
                        sprite23.setWidth(10);
                        sprite23.setX(480);
                        sprite23.setY(650);
                        appearance23.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    appearance23.onChildrenAdded();
                }
            }
        }

        // This section has no enclosing block; appearance3 here is the slider's appearance and
        // stays open while the slider button's three states are built, and is closed only after
        // the slider frame is added.
        final Widget verticalSlider = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
        if(verticalSlider != null) {
            // Unlike the button appearances, the slider's appearance gets no setState call.
            final Appearance appearance3 = ((PlacedWidget) verticalSlider).getAppearance();
            appearance3.setElementMap(elementMap);
            verticalSlider.addChild(appearance3);
            // The slider appearance must be added and attached before the next lookup, which
            // starts from this appearance's PlacedWidget parent rather than from the root
            // appearance's.
            appearance3.onAttached();

            final Widget verticalButton = appearance3.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
            // If the slider has no button element, all three button states are skipped, but the
            // slider frame below is still built.
            if(verticalButton != null) {
                // default state
                appearance2 = ((PlacedWidget) verticalButton).getAppearance();
                appearance2.setElementMap(elementMap);
                appearance2.setState("default");
                verticalButton.addChild(appearance2);
                appearance2.onAttached();

                {
                    // The eight sprites are anchored NORTH_WEST, NORTH, NORTH_EAST, EAST,
                    // SOUTH_EAST, SOUTH, SOUTH_WEST, WEST: corners are 4 by 4, the north and south
                    // pieces 5 by 4, and the east and west pieces 4 by 13 from default_0.tga; the
                    // rest use default_1.tga.
                    final Group renderer = new Group();
                    renderer.onCheckOut();
                    renderer.setElementMap(elementMap);
                    appearance2.addChild(renderer);
                    renderer.onAttached();

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(4);
                        sprite.setPosition(Anchor.NORTH_WEST);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(4);
                        sprite.setX(763);
                        sprite.setY(385);
                        renderer.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(4);
                        sprite.setPosition(Anchor.NORTH);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(5);
                        sprite.setX(456);
                        sprite.setY(485);
                        renderer.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(4);
                        sprite.setPosition(Anchor.NORTH_EAST);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(4);
                        sprite.setX(392);
                        sprite.setY(408);
                        renderer.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(13);
                        sprite.setPosition(Anchor.EAST);
                        sprite.setTexture(assets.loadTexture("default_0.tga"));
                        sprite.setWidth(4);
                        sprite.setX(1016);
                        sprite.setY(66);
                        renderer.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(4);
                        sprite.setPosition(Anchor.SOUTH_EAST);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(4);
                        sprite.setX(425);
                        sprite.setY(422);
                        renderer.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(4);
                        sprite.setPosition(Anchor.SOUTH);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(5);
                        sprite.setX(359);
                        sprite.setY(422);
                        renderer.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(4);
                        sprite.setPosition(Anchor.SOUTH_WEST);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(4);
                        sprite.setX(392);
                        sprite.setY(415);
                        renderer.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(13);
                        sprite.setPosition(Anchor.WEST);
                        sprite.setTexture(assets.loadTexture("default_0.tga"));
                        sprite.setWidth(4);
                        sprite.setX(1016);
                        sprite.setY(34);
                        renderer.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    // The group is closed only after all eight border sprites are in it.
                    renderer.onChildrenAdded();
                }

                {
                    // Enabled and scaled; in this state it wraps a single centered 4 by 1 sprite
                    // from default_1.tga.
                    final ScaledElement scaledElement = ScaledElement.checkOut();
                    scaledElement.setElementMap(elementMap);
                    scaledElement.setEnabled(true);
                    scaledElement.setScaled(true);
                    appearance2.addChild(scaledElement);
                    scaledElement.onAttached();

                    {
                        sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(1);
                        sprite.setPosition(Anchor.CENTER);
                        sprite.setTexture(assets.loadTexture("default_1.tga"));
                        sprite.setWidth(4);
                        sprite.setX(49);
                        sprite.setY(548);
                        scaledElement.addChild(sprite);
                        sprite.onAttached();
                        sprite.onChildrenAdded();
                    }

                    scaledElement.onChildrenAdded();
                }

                {
                    // Added after the scaled element, so it is the appearance's last child.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(assets.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(554);
                    appearance2.addChild(sprite);
                    sprite.onAttached();
                    sprite.onChildrenAdded();
                }

                // Closes the default state before the mouseHover state is started.
                appearance2.onChildrenAdded();

                // mouseHover state
                appearance23 = ((PlacedWidget) verticalButton).getAppearance();
                appearance23.setElementMap(elementMap);
                appearance23.setState("mouseHover");
                verticalButton.addChild(appearance23);
                appearance23.onAttached();

                {
                    // Same eight anchors and sizes as the default state's group; only the textures
                    // and X/Y values differ.
                    final Group renderer = new Group();
                    renderer.onCheckOut();
                    renderer.setElementMap(elementMap);
                    appearance23.addChild(renderer);
                    renderer.onAttached();

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(4);
                        sprite23.setPosition(Anchor.NORTH_WEST);
                        sprite23.setTexture(assets.loadTexture("default_1.tga"));
                        sprite23.setWidth(4);
                        sprite23.setX(1017);
                        sprite23.setY(463);
                        renderer.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(4);
                        sprite23.setPosition(Anchor.NORTH);
                        sprite23.setTexture(assets.loadTexture("default_0.tga"));
                        sprite23.setWidth(5);
                        sprite23.setX(223);
                        sprite23.setY(104);
                        renderer.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(4);
                        sprite23.setPosition(Anchor.NORTH_EAST);
                        sprite23.setTexture(assets.loadTexture("default_1.tga"));
                        sprite23.setWidth(4);
                        sprite23.setX(763);
                        sprite23.setY(399);
                        renderer.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(13);
                        sprite23.setPosition(Anchor.EAST);
                        sprite23.setTexture(assets.loadTexture("default_0.tga"));
                        sprite23.setWidth(4);
                        sprite23.setX(1016);
                        sprite23.setY(50);
                        renderer.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(4);
                        sprite23.setPosition(Anchor.SOUTH_EAST);
                        sprite23.setTexture(assets.loadTexture("default_1.tga"));
                        sprite23.setWidth(4);
                        sprite23.setX(118);
                        sprite23.setY(410);
                        renderer.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(4);
                        sprite23.setPosition(Anchor.SOUTH);
                        sprite23.setTexture(assets.loadTexture("default_1.tga"));
                        sprite23.setWidth(5);
                        sprite23.setX(590);
                        sprite23.setY(776);
                        renderer.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(4);
                        sprite23.setPosition(Anchor.SOUTH_WEST);
                        sprite23.setTexture(assets.loadTexture("default_1.tga"));
                        sprite23.setWidth(4);
                        sprite23.setX(392);
                        sprite23.setY(422);
                        renderer.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(13);
                        sprite23.setPosition(Anchor.WEST);
                        sprite23.setTexture(assets.loadTexture("default_0.tga"));
                        sprite23.setWidth(4);
                        sprite23.setX(485);
                        sprite23.setY(42);
                        renderer.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    renderer.onChildrenAdded();
                }

                {
                    // Enabled and scaled like the default state's, holding the 4 by 2 center
                    // sprite.
                    final ScaledElement scaledElement = ScaledElement.checkOut();
                    scaledElement.setElementMap(elementMap);
                    scaledElement.setEnabled(true);
                    scaledElement.setScaled(true);
                    appearance23.addChild(scaledElement);
                    scaledElement.onAttached();

                    {
                        sprite23 = Sprite.checkOut();
                        sprite23.setElementMap(elementMap);
                        sprite23.setHeight(2);
                        sprite23.setPosition(Anchor.CENTER);
                        sprite23.setTexture(assets.loadTexture("default_0.tga"));
                        sprite23.setWidth(4);
                        sprite23.setX(485);
                        sprite23.setY(295);
                        scaledElement.addChild(sprite23);
                        sprite23.onAttached();
                        sprite23.onChildrenAdded();
                    }

                    scaledElement.onChildrenAdded();
                }

                {
                    // Last child of the mouseHover appearance, mirroring the default state's arrow
                    // sprite.
                    sprite23 = Sprite.checkOut();
                    sprite23.setElementMap(elementMap);
                    sprite23.setHeight(6);
                    sprite23.setPosition(Anchor.CENTER);
                    sprite23.setTexture(assets.loadTexture("default_1.tga"));
                    sprite23.setWidth(4);
                    sprite23.setX(122);
                    sprite23.setY(572);
                    appearance23.addChild(sprite23);
                    sprite23.onAttached();
                    sprite23.onChildrenAdded();
                }

                // Closes the mouseHover state before the pressed state is started.
                appearance23.onChildrenAdded();

                // pressed state
                appearance232 = ((PlacedWidget) verticalButton).getAppearance();
                appearance232.setElementMap(elementMap);
                appearance232.setState("pressed");
                verticalButton.addChild(appearance232);
                appearance232.onAttached();

                {
                    // Here the NORTH_WEST corner comes from default_0.tga, while the NORTH piece
                    // comes from default_1.tga, the reverse of the mouseHover group.
                    final Group renderer = new Group();
                    renderer.onCheckOut();
                    renderer.setElementMap(elementMap);
                    appearance232.addChild(renderer);
                    renderer.onAttached();

                    {
                        sprite232 = Sprite.checkOut();
                        sprite232.setElementMap(elementMap);
                        sprite232.setHeight(4);
                        sprite232.setPosition(Anchor.NORTH_WEST);
                        sprite232.setTexture(assets.loadTexture("default_0.tga"));
                        sprite232.setWidth(4);
                        sprite232.setX(1013);
                        sprite232.setY(305);
                        renderer.addChild(sprite232);
                        sprite232.onAttached();
                        sprite232.onChildrenAdded();
                    }

                    {
                        sprite232 = Sprite.checkOut();
                        sprite232.setElementMap(elementMap);
                        sprite232.setHeight(4);
                        sprite232.setPosition(Anchor.NORTH);
                        sprite232.setTexture(assets.loadTexture("default_1.tga"));
                        sprite232.setWidth(5);
                        sprite232.setX(207);
                        sprite232.setY(616);
                        renderer.addChild(sprite232);
                        sprite232.onAttached();
                        sprite232.onChildrenAdded();
                    }

                    {
                        sprite232 = Sprite.checkOut();
                        sprite232.setElementMap(elementMap);
                        sprite232.setHeight(4);
                        sprite232.setPosition(Anchor.NORTH_EAST);
                        sprite232.setTexture(assets.loadTexture("default_1.tga"));
                        sprite232.setWidth(4);
                        sprite232.setX(425);
                        sprite232.setY(408);
                        renderer.addChild(sprite232);
                        sprite232.onAttached();
                        sprite232.onChildrenAdded();
                    }

                    {
                        sprite232 = Sprite.checkOut();
                        sprite232.setElementMap(elementMap);
                        sprite232.setHeight(13);
                        sprite232.setPosition(Anchor.EAST);
                        sprite232.setTexture(assets.loadTexture("default_0.tga"));
                        sprite232.setWidth(4);
                        sprite232.setX(44);
                        sprite232.setY(28);
                        renderer.addChild(sprite232);
                        sprite232.onAttached();
                        sprite232.onChildrenAdded();
                    }

                    {
                        sprite232 = Sprite.checkOut();
                        sprite232.setElementMap(elementMap);
                        sprite232.setHeight(4);
                        sprite232.setPosition(Anchor.SOUTH_EAST);
                        sprite232.setTexture(assets.loadTexture("default_1.tga"));
                        sprite232.setWidth(4);
                        sprite232.setX(677);
                        sprite232.setY(385);
                        renderer.addChild(sprite232);
                        sprite232.onAttached();
                        sprite232.onChildrenAdded();
                    }

                    {
                        sprite232 = Sprite.checkOut();
                        sprite232.setElementMap(elementMap);
                        sprite232.setHeight(4);
                        sprite232.setPosition(Anchor.SOUTH);
                        sprite232.setTexture(assets.loadTexture("default_1.tga"));
                        sprite232.setWidth(5);
                        sprite232.setX(890);
                        sprite232.setY(485);
                        renderer.addChild(sprite232);
                        sprite232.onAttached();
                        sprite232.onChildrenAdded();
                    }

                    {
                        sprite232 = Sprite.checkOut();
                        sprite232.setElementMap(elementMap);
                        sprite232.setHeight(4);
                        sprite232.setPosition(Anchor.SOUTH_WEST);
                        sprite232.setTexture(assets.loadTexture("default_1.tga"));
                        sprite232.setWidth(4);
                        sprite232.setX(31);
                        sprite232.setY(375);
                        renderer.addChild(sprite232);
                        sprite232.onAttached();
                        sprite232.onChildrenAdded();
                    }

                    {
                        sprite232 = Sprite.checkOut();
                        sprite232.setElementMap(elementMap);
                        sprite232.setHeight(13);
                        sprite232.setPosition(Anchor.WEST);
                        sprite232.setTexture(assets.loadTexture("default_0.tga"));
                        sprite232.setWidth(4);
                        sprite232.setX(852);
                        sprite232.setY(692);
                        renderer.addChild(sprite232);
                        sprite232.onAttached();
                        sprite232.onChildrenAdded();
                    }

                    renderer.onChildrenAdded();
                }

                // Both helpers add their element to appearance232 and return it, so the returned
                // values are not needed here; calling the grip first keeps the child order (group,
                // scaled element, arrow) the same as in the other two states.
                buildGripLine(appearance232);
                buildArrowTip(appearance232);

                // Closed after the helpers return, since they add children to this appearance.
                appearance232.onChildrenAdded();
            }

            // Outside the verticalButton check, so the frame is added to the slider appearance
            // whether or not the button was found, always after any button states.
            buildSliderFrame(appearance3);

            // Closes the slider appearance only after both the button and the frame are done.
            appearance3.onChildrenAdded();
        }

        // Closed last, after every nested element, matching the open-then-close order used for
        // every element in this method.
        appearance1.onChildrenAdded();
    }

    /**
     * Reads the element map from the top of elementStack and loads through assets, so initialize
     * must have run first; it wraps one centered 4 by 2 sprite from default_0.tga at (483, 58) in
     * an enabled, scaled ScaledElement, adds that to container2, and returns it already attached
     * and closed.
     */
    public UiElement buildGripLine(final UiElement container2)
    {
        final ElementMap elementMap = elementStack.peek();

        final ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        // The scaled element is added and attached before the sprite is created, keeping the
        // parent-before-child order used throughout.
        container2.addChild(scaledElement);
        scaledElement.onAttached();

        final Sprite grip = Sprite.checkOut();
        grip.setElementMap(elementMap);
        grip.setHeight(2);
        grip.setPosition(Anchor.CENTER);
        grip.setTexture(assets.loadTexture("default_0.tga"));
        grip.setWidth(4);
        grip.setX(483);
        grip.setY(58);
        scaledElement.addChild(grip);
        grip.onAttached();
        grip.onChildrenAdded();

        // Closed only after its single sprite has been attached and closed.
        scaledElement.onChildrenAdded();

        return scaledElement;
    }

    /**
     * Adds one centered 4 by 6 sprite from default_1.tga at (122, 563) directly to container2 with
     * no wrapper, and returns that sprite already attached and closed; it needs the same earlier
     * initialize call as the other helpers.
     */
    public UiElement buildArrowTip(final UiElement container2)
    {
        final ElementMap elementMap = elementStack.peek();

        final Sprite tip = Sprite.checkOut();
        tip.setElementMap(elementMap);
        tip.setHeight(6);
        tip.setPosition(Anchor.CENTER);
        tip.setTexture(assets.loadTexture("default_1.tga"));
        tip.setWidth(4);
        tip.setX(122);
        tip.setY(563);
        container2.addChild(tip);
        tip.onAttached();
        tip.onChildrenAdded();

        return tip;
    }

    /**
     * Adds to container2 an enabled, scaled ScaledElement holding nine sprites anchored
     * NORTH_WEST, NORTH, NORTH_EAST, WEST, CENTER, EAST, SOUTH_WEST, SOUTH and SOUTH_EAST in that
     * order, and returns the scaled element already closed.
     */
    public UiElement buildSliderFrame(final UiElement container2)
    {
        final ElementMap elementMap = elementStack.peek();

        final ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        container2.addChild(scaledElement);
        scaledElement.onAttached();

        // Corner pieces are 4 by 3, the north and south pieces 2 by 3, the west and east pieces 4
        // by 1, and the center piece 2 by 1; only the NORTH piece comes from default_0.tga.
        final Sprite top = Sprite.checkOut();
        top.setElementMap(elementMap);
        top.setHeight(3);
        top.setPosition(Anchor.NORTH_WEST);
        top.setTexture(assets.loadTexture("default_1.tga"));
        top.setWidth(4);
        top.setX(1014);
        top.setY(614);
        scaledElement.addChild(top);
        top.onAttached();
        top.onChildrenAdded();

        // The sole piece in this frame loaded from default_0.tga.
        final Sprite topRepeat = Sprite.checkOut();
        topRepeat.setElementMap(elementMap);
        topRepeat.setHeight(3);
        topRepeat.setPosition(Anchor.NORTH);
        topRepeat.setTexture(assets.loadTexture("default_0.tga"));
        topRepeat.setWidth(2);
        topRepeat.setX(231);
        topRepeat.setY(348);
        scaledElement.addChild(topRepeat);
        topRepeat.onAttached();
        topRepeat.onChildrenAdded();

        final Sprite topRight = Sprite.checkOut();
        topRight.setElementMap(elementMap);
        topRight.setHeight(3);
        topRight.setPosition(Anchor.NORTH_EAST);
        topRight.setTexture(assets.loadTexture("default_1.tga"));
        topRight.setWidth(4);
        topRight.setX(943);
        topRight.setY(485);
        scaledElement.addChild(topRight);
        topRight.onAttached();
        topRight.onChildrenAdded();

        // The side pieces are 1 high, as is the center piece.
        final Sprite left = Sprite.checkOut();
        left.setElementMap(elementMap);
        left.setHeight(1);
        left.setPosition(Anchor.WEST);
        left.setTexture(assets.loadTexture("default_1.tga"));
        left.setWidth(4);
        left.setX(393);
        left.setY(371);
        scaledElement.addChild(left);
        left.onAttached();
        left.onChildrenAdded();

        final Sprite center = Sprite.checkOut();
        center.setElementMap(elementMap);
        center.setHeight(1);
        center.setPosition(Anchor.CENTER);
        center.setTexture(assets.loadTexture("default_1.tga"));
        center.setWidth(2);
        center.setX(681);
        center.setY(453);
        scaledElement.addChild(center);
        center.onAttached();
        center.onChildrenAdded();

        final Sprite right = Sprite.checkOut();
        right.setElementMap(elementMap);
        right.setHeight(1);
        right.setPosition(Anchor.EAST);
        right.setTexture(assets.loadTexture("default_1.tga"));
        right.setWidth(4);
        right.setX(1017);
        right.setY(368);
        scaledElement.addChild(right);
        right.onAttached();
        right.onChildrenAdded();

        final Sprite bottomLeft = Sprite.checkOut();
        bottomLeft.setElementMap(elementMap);
        bottomLeft.setHeight(3);
        bottomLeft.setPosition(Anchor.SOUTH_WEST);
        bottomLeft.setTexture(assets.loadTexture("default_1.tga"));
        bottomLeft.setWidth(4);
        bottomLeft.setX(1000);
        bottomLeft.setY(614);
        scaledElement.addChild(bottomLeft);
        bottomLeft.onAttached();
        bottomLeft.onChildrenAdded();

        final Sprite bottom = Sprite.checkOut();
        bottom.setElementMap(elementMap);
        bottom.setHeight(3);
        bottom.setPosition(Anchor.SOUTH);
        bottom.setTexture(assets.loadTexture("default_1.tga"));
        bottom.setWidth(2);
        bottom.setX(593);
        bottom.setY(653);
        scaledElement.addChild(bottom);
        bottom.onAttached();
        bottom.onChildrenAdded();

        final Sprite bottomRight = Sprite.checkOut();
        bottomRight.setElementMap(elementMap);
        bottomRight.setHeight(3);
        bottomRight.setPosition(Anchor.SOUTH_EAST);
        bottomRight.setTexture(assets.loadTexture("default_1.tga"));
        bottomRight.setWidth(4);
        bottomRight.setX(993);
        bottomRight.setY(614);
        scaledElement.addChild(bottomRight);
        bottomRight.onAttached();
        bottomRight.onChildrenAdded();

        // Closed only after all nine sprites have been attached and closed.
        scaledElement.onChildrenAdded();

        return scaledElement;
    }
}
