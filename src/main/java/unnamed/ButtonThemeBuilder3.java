/*
 * Builds the widget tree for a themed button: it attaches the widget's appearance, then, if a
 * "horizontalButton" element is found, gives that inner widget three state appearances ("default",
 * "mouseHover", "pressed"), and finally fills the outer appearance with a scaled container of nine
 * sprites. Every node follows the same order: configure it, addChild to its parent, onAttached,
 * add its own children, then onChildrenAdded. Sprites and scaled containers come from checkOut
 * pools, while groups are built with new and init. The theme and element map are kept in fields so
 * addSouthEastCorner can reuse them after initialize has set them.
 */
package unnamed;

import java.util.Stack;

/**
 * Keeps state between calls so that helper methods see the theme and element map of the latest
 * initialize.
 */
public class ButtonThemeBuilder3 implements ElementInitializer {

    /**
     * Set by initialize and read by addSouthEastCorner to load its texture; null until initialize
     * has run.
     */
    private TextureLoader theme;
    /**
     * peek returns the map pushed by the most recent initialize; before any initialize the stack
     * is empty and peek throws EmptyStackException, so addSouthEastCorner needs initialize to have
     * run first.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Fills the widget's appearance tree from the theme; every node created here shares the
     * element map passed in, and every texture goes through theme.loadTexture.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader theme, PlacedWidget widget) {
        // Stored before any building so that addSouthEastCorner, called near the end, loads from
        // this same theme.
        this.theme = theme;
        elementStack.push(elementMap);

        // Pushing and then peeking yields the map just passed in, which every node below uses.
        ElementMap currentElementMap = elementStack.peek();
        Appearance appearance = null;
        {
            PlacedWidget defaultWidget = widget;

            appearance = defaultWidget.getAppearance();
            appearance.setElementMap(currentElementMap);
            // The outer appearance is attached before the inner widget is looked up, because that
            // lookup starts from this appearance.
            defaultWidget.addChild(appearance);
            appearance.onAttached();

            // Finds a PlacedWidget ancestor of the appearance and asks it for the
            // "horizontalButton" element; this works only because addChild above put the
            // appearance under the widget.
            Widget internalWidget = appearance
                    .getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("horizontalButton", false);
            // Without that element the three state blocks are skipped and only the outer scaled
            // container below is built.
            if (internalWidget != null) {
                // "default" state of the inner button
                {
                    Appearance appearance2 = null;
                    // The cast assumes the found widget is a PlacedWidget; any other Widget type
                    // throws ClassCastException here.
                    PlacedWidget internalWidget2 = (PlacedWidget) internalWidget;

                    appearance2 = internalWidget2.getAppearance();
                    appearance2.setElementMap(currentElementMap);
                    // The state name selects when this appearance applies; the next two blocks
                    // repeat the same build with "mouseHover" and "pressed" and their own sprite
                    // values.
                    appearance2.setState("default");
                    internalWidget2.addChild(appearance2);
                    appearance2.onAttached();

                    // The group holds eight edge and corner sprites, one per anchor, going
                    // clockwise from NORTH_WEST to WEST.
                    Group group = new Group();
{ group.init();
group.setElementMap(currentElementMap);
appearance2.addChild(group);
group.onAttached();

Sprite sprite;
// Sprites come from a pool; the local is reassigned for each sprite only after addChild has handed
// the previous one to the group.
sprite = Sprite.checkOut();
// Every sprite gets the same element map as its parent before it is attached.
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.NORTH_WEST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(763);
sprite.setY(385);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.NORTH);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(5);
sprite.setX(456);
sprite.setY(485);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.NORTH_EAST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(392);
sprite.setY(408);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
// EAST and WEST sprites are 13 high and 4 wide, the corners 4 by 4, and NORTH and SOUTH 4 high and
// 5 wide.
sprite.setHeight(13);
sprite.setPosition(Anchor.EAST);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(4);
sprite.setX(1016);
sprite.setY(66);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.SOUTH_EAST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(425);
sprite.setY(422);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.SOUTH);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(5);
sprite.setX(359);
sprite.setY(422);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.SOUTH_WEST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(392);
sprite.setY(415);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(13);
sprite.setPosition(Anchor.WEST);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(4);
sprite.setX(1016);
sprite.setY(34);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
// Called only after all eight sprites have been added, which closes the group.
group.onChildrenAdded();

// A second child of the state appearance, holding one centered sprite; enabled and scaled are set
// before it is attached.
ScaledContainer scaledContainer;
scaledContainer = ScaledContainer.checkOut();
scaledContainer.setElementMap(currentElementMap);
scaledContainer.setEnabled(true);
scaledContainer.setScaled(true);
appearance2.addChild(scaledContainer);
scaledContainer.onAttached();
// The centered sprite is 4 wide and 1 high in this state.
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(1);
sprite.setPosition(Anchor.CENTER);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(49);
sprite.setY(548);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
// The container is closed before the next sprite is created, so that sprite becomes its sibling,
// not its child.
scaledContainer.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(6);
sprite.setPosition(Anchor.CENTER);
// This sprite goes directly onto appearance2 and is given a quarter-clockwise rotation, with width
// 4 and height 6.
sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(122);
sprite.setY(554);
appearance2.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
}
// Closes the default state once its group, scaled container and rotated sprite are all in place.
appearance2.onChildrenAdded();
                }
                    // "mouseHover" state of the inner button
                    {
                        Appearance appearance3 = null;
                        // Each state block casts the same internalWidget again and asks it for an
                        // appearance.
                        PlacedWidget internalWidget3 = (PlacedWidget) internalWidget;

                        appearance3 = internalWidget3.getAppearance();
                        appearance3.setElementMap(currentElementMap);
                        // Same structure as the default state; for example, the NORTH sprite here
                        // loads default_0.tga where the default state loads default_1.tga.
                        appearance3.setState("mouseHover");
                        internalWidget3.addChild(appearance3);
                        appearance3.onAttached();

                        Group group = new Group();
{ group.init();
group.setElementMap(currentElementMap);
appearance3.addChild(group);
group.onAttached();

Sprite sprite;
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.NORTH_WEST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(1017);
sprite.setY(463);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.NORTH);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(5);
sprite.setX(223);
sprite.setY(104);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.NORTH_EAST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(763);
sprite.setY(399);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(13);
sprite.setPosition(Anchor.EAST);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(4);
sprite.setX(1016);
sprite.setY(50);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.SOUTH_EAST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(118);
sprite.setY(410);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.SOUTH);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(5);
sprite.setX(590);
sprite.setY(776);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.SOUTH_WEST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(392);
sprite.setY(422);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(13);
sprite.setPosition(Anchor.WEST);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(4);
sprite.setX(485);
sprite.setY(42);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
group.onChildrenAdded();

ScaledContainer scaledContainer;
scaledContainer = ScaledContainer.checkOut();
scaledContainer.setElementMap(currentElementMap);
scaledContainer.setEnabled(true);
scaledContainer.setScaled(true);
appearance3.addChild(scaledContainer);
scaledContainer.onAttached();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
// The centered sprite is 2 high here, against 1 in the default state.
sprite.setHeight(2);
sprite.setPosition(Anchor.CENTER);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(4);
sprite.setX(485);
sprite.setY(295);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
scaledContainer.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(6);
sprite.setPosition(Anchor.CENTER);
sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(122);
sprite.setY(572);
appearance3.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
}
// Closes the mouseHover state after all its children are added.
appearance3.onChildrenAdded();
                    }
                    // "pressed" state of the inner button
                    {
                        Appearance appearance4 = null;
                        PlacedWidget internalWidget4 = (PlacedWidget) internalWidget;

                        appearance4 = internalWidget4.getAppearance();
                        appearance4.setElementMap(currentElementMap);
                        // Same structure again; here the NORTH_WEST corner loads default_0.tga,
                        // where the other two states load default_1.tga.
                        appearance4.setState("pressed");
                        internalWidget4.addChild(appearance4);
                        appearance4.onAttached();

                        Group group = new Group();
{ group.init();
group.setElementMap(currentElementMap);
appearance4.addChild(group);
group.onAttached();

Sprite sprite;
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.NORTH_WEST);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(4);
sprite.setX(1013);
sprite.setY(305);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.NORTH);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(5);
sprite.setX(207);
sprite.setY(616);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.NORTH_EAST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(425);
sprite.setY(408);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(13);
sprite.setPosition(Anchor.EAST);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(4);
sprite.setX(44);
sprite.setY(28);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.SOUTH_EAST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(677);
sprite.setY(385);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.SOUTH);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(5);
sprite.setX(890);
sprite.setY(485);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(4);
sprite.setPosition(Anchor.SOUTH_WEST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(31);
sprite.setY(375);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(13);
sprite.setPosition(Anchor.WEST);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(4);
sprite.setX(852);
sprite.setY(692);
group.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
group.onChildrenAdded();

ScaledContainer scaledContainer;
scaledContainer = ScaledContainer.checkOut();
scaledContainer.setElementMap(currentElementMap);
scaledContainer.setEnabled(true);
scaledContainer.setScaled(true);
appearance4.addChild(scaledContainer);
scaledContainer.onAttached();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
// As in the mouseHover state, the centered sprite is 2 high and loads default_0.tga.
sprite.setHeight(2);
sprite.setPosition(Anchor.CENTER);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(4);
sprite.setX(483);
sprite.setY(58);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
scaledContainer.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(6);
sprite.setPosition(Anchor.CENTER);
sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(122);
sprite.setY(563);
appearance4.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
}
// Closes the pressed state after all its children are added.
appearance4.onChildrenAdded();
                    }
            }

            // Outside the if, so the outer appearance gets this container whether or not the inner
            // button was found.
            ScaledContainer scaledContainer;
scaledContainer = ScaledContainer.checkOut();
scaledContainer.setElementMap(currentElementMap);
scaledContainer.setEnabled(true);
scaledContainer.setScaled(true);
appearance.addChild(scaledContainer);
scaledContainer.onAttached();

// Nine sprites fill a 3 by 3 grid: the top row NORTH_WEST, NORTH, NORTH_EAST and the bottom row
// SOUTH_WEST, SOUTH, SOUTH_EAST are 3 high, and the middle row WEST, CENTER, EAST is 1 high; the
// NORTH, CENTER and SOUTH sprites are 2 wide and the rest are 4 wide.
Sprite sprite;
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(3);
sprite.setPosition(Anchor.NORTH_WEST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(1014);
sprite.setY(614);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(3);
sprite.setPosition(Anchor.NORTH);
sprite.setTexture(theme.loadTexture("default_0.tga"));
sprite.setWidth(2);
sprite.setX(231);
sprite.setY(348);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(3);
sprite.setPosition(Anchor.NORTH_EAST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(943);
sprite.setY(485);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(1);
sprite.setPosition(Anchor.WEST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(393);
sprite.setY(371);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(1);
sprite.setPosition(Anchor.CENTER);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(2);
sprite.setX(681);
sprite.setY(453);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(1);
sprite.setPosition(Anchor.EAST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(1017);
sprite.setY(368);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(3);
sprite.setPosition(Anchor.SOUTH_WEST);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(4);
sprite.setX(1000);
sprite.setY(614);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
sprite = Sprite.checkOut();
sprite.setElementMap(currentElementMap);
sprite.setHeight(3);
sprite.setPosition(Anchor.SOUTH);
sprite.setTexture(theme.loadTexture("default_1.tga"));
sprite.setWidth(2);
sprite.setX(593);
sprite.setY(653);
scaledContainer.addChild(sprite);
sprite.onAttached();
sprite.onChildrenAdded();
// The ninth sprite comes from the helper, which reads the map through elementStack.peek and the
// texture through the theme field; both were set at the start of this call, so it matches the
// other eight.
addSouthEastCorner(scaledContainer);
// Closed only after the helper's sprite has been added, so that sprite is included.
scaledContainer.onChildrenAdded();
        }
        // The outer appearance is closed last, after the inner states and the scaled container.
        appearance.onChildrenAdded();
    }

    /**
     * Adds one SOUTH_EAST sprite, 4 wide and 3 high, to the given container and returns it; it
     * attaches and closes the sprite, but the caller must still call onChildrenAdded on the
     * container.
     */
    public UiElement addSouthEastCorner(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(theme.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        container.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        return sprite;
    }

}
