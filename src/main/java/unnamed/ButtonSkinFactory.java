/*
 * Builds a button's look by attaching one appearance tree to the given widget for each of three
 * states: "default", "mouseHover" and "pressed". Every tree has the same shape. A group holds
 * eight sprites on the eight compass anchors, a scaled filter wraps one centred sprite, and a last
 * centred sprite is turned a quarter clockwise. Only textures, X/Y values and the filtered
 * sprite's height change between states. Each node is configured, added to its parent, told
 * onAdded, given its children, and told onChildrenAdded last, so a parent hears about completion
 * only after all its children exist.
 */
package unnamed;

import java.util.Stack;

/**
 * Keeps the loader and the maps as instance fields, so what one initialize call stores is still
 * held when the same instance is called again.
 */
public class ButtonSkinFactory implements ElementInitializer
{

    /**
     * Overwritten on every initialize call. Inside initialize, the parameter of the same name
     * shadows this field, so the texture lookups there read the argument rather than this field.
     */
    private TextureLoader textureLoader;
    /**
     * Grows by one map per initialize call. Each state block reads the map with peek, and it gets
     * the map pushed at the start of the same call because nothing in between changes the stack.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Runs three state blocks in a fixed order: default, then mouseHover, then pressed. Each block
     * adds one appearance to widget. Widget and textureLoader are dereferenced without checks, so
     * null for either throws on first use; map is only passed on to setElementMap.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textureLoader = textureLoader;
        // Pushed before any block runs, so every block can take the same map from peek.
        elementStack.push(map);

        {
            // Each state block reuses these local names inside its own braces, so the three blocks
            // are independent copies; elem is just widget under another name.
            ElementMap elemMap = elementStack.peek();
            PlacedWidget elem = widget;
            // getAppearance is called again for every state rather than reusing one result, and
            // each result is configured and added to the widget on its own.
            Appearance composite = elem.getAppearance();
            composite.setElementMap(elemMap);
            // The state is set before the appearance reaches the widget, so it is already in place
            // when addElement and onAdded run.
            composite.setState("default");

            // The appearance is attached before its children are built. The same order holds for
            // every node below: configure it, add it to the parent, call onAdded, build its
            // children, then call onChildrenAdded.
            elem.addElement(composite);
            composite.onAdded();

            {
                // Only the group is created with new followed by prepare(); sprites and the filter
                // come from static checkOut calls. Its eight sprites go clockwise from NORTH_WEST:
                // NW, N, NE, E, SE, S, SW, W.
                Group group = new Group();
                group.prepare();
                group.setElementMap(elemMap);

                composite.addElement(group);
                group.onAdded();

                {
                    // Each sprite gets its map, size, anchor, texture and X/Y before it is added
                    // to the group. Corner sprites are 4 by 4, north and south ones 5 wide by 4
                    // high, and east and west ones 4 wide by 13 high, in all three states.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    // Every sprite looks up its texture by one of two file names, default_0.tga or
                    // default_1.tga; this class keeps no texture object between lookups.
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    // X and Y are literal values that differ per sprite and per state; nothing
                    // here computes them.
                    sprite.setX(763);
                    sprite.setY(385);

                    // A sprite gets no children, so its onChildrenAdded follows onAdded straight
                    // away.
                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(456);
                    sprite.setY(485);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(408);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    // The east and west edges use default_0.tga in all three states; the other
                    // group sprites here use default_1.tga.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(66);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(422);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(359);
                    sprite.setY(422);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(415);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(34);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                // Called only after all eight sprites are in place, so the group is notified once
                // its child list is complete.
                group.onChildrenAdded();
            }

            {
                // Second child of the appearance: a filter with both enabled and scaled set to
                // true, wrapping a single centred sprite. In this state that sprite is 4 wide, 1
                // high and uses default_1.tga; the other two states make it 2 high on
                // default_0.tga.
                ScaledFilter scaledFilter = ScaledFilter.checkOut();
                scaledFilter.setElementMap(elemMap);
                scaledFilter.setEnabled(true);
                scaledFilter.setScaled(true);

                composite.addElement(scaledFilter);
                scaledFilter.onAdded();

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(49);
                    sprite.setY(548);

                    scaledFilter.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                scaledFilter.onChildrenAdded();
            }

            {
                // Third and last child, added straight to the appearance rather than to a
                // container. It is a 4 by 6 centred sprite on default_1.tga, with X fixed at 122
                // in every state while only Y changes (554, 572, 563).
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elemMap);
                sprite.setHeight(6);
                sprite.setPosition(Anchor.CENTER);
                // This is the only rotation set in the file; no other sprite has setRotation
                // called.
                sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(122);
                sprite.setY(554);

                composite.addElement(sprite);
                sprite.onAdded();
                sprite.onChildrenAdded();
            }

            // Closes the default appearance once its three children are in place: the group, then
            // the filter, then the rotated sprite.
            composite.onChildrenAdded();
        }

        {
            ElementMap elemMap = elementStack.peek();
            PlacedWidget elem = widget;
            Appearance composite = elem.getAppearance();
            composite.setElementMap(elemMap);
            // The hover tree has the same structure as the default one. Apart from X/Y, the north
            // edge here uses default_0.tga, and the filtered sprite is 2 high on default_0.tga.
            composite.setState("mouseHover");

            elem.addElement(composite);
            composite.onAdded();

            {
                Group group = new Group();
                group.prepare();
                group.setElementMap(elemMap);

                composite.addElement(group);
                group.onAdded();

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(463);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    // In the default and pressed states this north sprite uses default_1.tga
                    // instead.
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(50);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(42);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                group.onChildrenAdded();
            }

            {
                ScaledFilter scaledFilter = ScaledFilter.checkOut();
                scaledFilter.setElementMap(elemMap);
                scaledFilter.setEnabled(true);
                scaledFilter.setScaled(true);

                composite.addElement(scaledFilter);
                scaledFilter.onAdded();

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    // Both the texture and the height of 2 differ from the default state's 1-high
                    // default_1.tga sprite.
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);

                    scaledFilter.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                scaledFilter.onChildrenAdded();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elemMap);
                sprite.setHeight(6);
                sprite.setPosition(Anchor.CENTER);
                sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(122);
                sprite.setY(572);

                composite.addElement(sprite);
                sprite.onAdded();
                sprite.onChildrenAdded();
            }

            composite.onChildrenAdded();
        }

        {
            ElementMap elemMap = elementStack.peek();
            PlacedWidget elem = widget;
            Appearance composite = elem.getAppearance();
            composite.setElementMap(elemMap);
            // The pressed tree repeats the shape once more. Here the north-west corner switches to
            // default_0.tga, and the north edge goes back to default_1.tga.
            composite.setState("pressed");

            elem.addElement(composite);
            composite.onAdded();

            {
                Group group = new Group();
                group.prepare();
                group.setElementMap(elemMap);

                composite.addElement(group);
                group.onAdded();

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    // This is the only state in which the north-west corner uses default_0.tga.
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(44);
                    sprite.setY(28);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(31);
                    sprite.setY(375);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(852);
                    sprite.setY(692);

                    group.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                group.onChildrenAdded();
            }

            {
                ScaledFilter scaledFilter = ScaledFilter.checkOut();
                scaledFilter.setElementMap(elemMap);
                scaledFilter.setEnabled(true);
                scaledFilter.setScaled(true);

                composite.addElement(scaledFilter);
                scaledFilter.onAdded();

                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elemMap);
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.getTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(483);
                    sprite.setY(58);

                    scaledFilter.addElement(sprite);
                    sprite.onAdded();
                    sprite.onChildrenAdded();
                }

                scaledFilter.onChildrenAdded();
            }

            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elemMap);
                sprite.setHeight(6);
                sprite.setPosition(Anchor.CENTER);
                sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite.setTexture(textureLoader.getTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(122);
                sprite.setY(563);

                composite.addElement(sprite);
                sprite.onAdded();
                sprite.onChildrenAdded();
            }

            // Last step of initialize. By now addElement has been called on the widget once for
            // each of the three states, and map remains on top of the stack.
            composite.onChildrenAdded();
        }
    }

}
