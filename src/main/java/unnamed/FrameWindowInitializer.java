/*
 * Builds a widget's appearance as a framed background: a BackgroundFrame registered as
 * whiteFrameContainerBackground holds nine sprites anchored to its corners, edges and center, all
 * textured from default_1.tga. Each element gets the current element map, is configured, is added
 * to its parent and is then told its attributes are set. A parent's onChildrenAdded fires only
 * after all of its children have fired theirs, so that notification runs bottom-up. The map passed
 * in is pushed on a stack and read back with peek.
 */
package unnamed;

import java.util.Stack;

public class FrameWindowInitializer implements ElementInitializer {
    private TextureLoader textureLoader;
    /**
     * Each initialize call pushes its map here before peeking, so peek returns the map of the
     * current call.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget component) {
        this.textureLoader = textureLoader;

        this.elementStack.push(map);

        ElementMap currentElementMap = elementStack.peek();

        // The appearance is attached and its attributes are reported before any child is built;
        // its onChildrenAdded waits until the whole subtree exists.
        Appearance appearance = component.getAppearance();
        appearance.setElementMap(currentElementMap);
        component.addElement(appearance);
        appearance.onAttributesInitialized();

        // These alias whichever element is being configured; sprite is reassigned in every block
        // below.
        BackgroundFrame container;
        Sprite sprite;
        String elementId;

        {
            // Only the frame gets an id, so the nine sprites can be reached only through the
            // frame.
            elementId = "whiteFrameContainerBackground";

            BackgroundFrame subElement = BackgroundFrame.checkOut();
            subElement.setElementMap(currentElementMap);

            // A null map skips registration; elementId is a literal here, so only the map check
            // can fail.
            if ((currentElementMap != null) && (elementId != null)) {
                currentElementMap.register(elementId, subElement);
            }

            container = subElement;

            // The scaled flag is set before the frame joins the appearance and before its
            // attributes are reported.
            container.setScaled(true);
            appearance.addElement(subElement);
            subElement.onAttributesInitialized();

            {
                // This is the first of nine sprites, one per anchor; each has no children, so
                // onAttributesInitialized and onChildrenAdded are fired back to back.
                Sprite subElement1 = Sprite.checkOut();
                subElement1.setElementMap(currentElementMap);

                sprite = subElement1;

                // Corner pieces are 7 by 7, and all four take X 46 and Y 791, differing only by
                // flip or rotation.
                sprite.setHeight(7);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                sprite.setWidth(7);
                sprite.setX(46);
                sprite.setY(791);

                subElement.addElement(subElement1);
                subElement1.onAttributesInitialized();
                subElement1.onChildrenAdded();
            }

            {
                Sprite subElement1 = Sprite.checkOut();
                subElement1.setElementMap(currentElementMap);

                sprite = subElement1;

                // The top edge is 1 wide and 7 high at 211, 633; the bottom edge reuses these
                // values flipped vertically.
                sprite.setHeight(7);
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(211);
                sprite.setY(633);

                subElement.addElement(subElement1);
                subElement1.onAttributesInitialized();
                subElement1.onChildrenAdded();
            }

            {
                Sprite subElement1 = Sprite.checkOut();
                subElement1.setElementMap(currentElementMap);

                sprite = subElement1;

                // The top-right corner is the top-left piece mirrored horizontally.
                sprite.setFlipHorizontaly(true);
                sprite.setHeight(7);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                sprite.setWidth(7);
                sprite.setX(46);
                sprite.setY(791);

                subElement.addElement(subElement1);
                subElement1.onAttributesInitialized();
                subElement1.onChildrenAdded();
            }

            {
                Sprite subElement1 = Sprite.checkOut();
                subElement1.setElementMap(currentElementMap);

                sprite = subElement1;

                // The left edge is 7 wide and 1 high at 31, 371; the right edge mirrors it.
                sprite.setHeight(1);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                sprite.setWidth(7);
                sprite.setX(31);
                sprite.setY(371);

                subElement.addElement(subElement1);
                subElement1.onAttributesInitialized();
                subElement1.onChildrenAdded();
            }

            {
                Sprite subElement1 = Sprite.checkOut();
                subElement1.setElementMap(currentElementMap);

                sprite = subElement1;

                // The center is a single 1 by 1 piece at 124, 437.
                sprite.setHeight(1);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(124);
                sprite.setY(437);

                subElement.addElement(subElement1);
                subElement1.onAttributesInitialized();
                subElement1.onChildrenAdded();
            }

            {
                Sprite subElement1 = Sprite.checkOut();
                subElement1.setElementMap(currentElementMap);

                sprite = subElement1;

                // This mirrors the west edge horizontally, with the same size and coordinates.
                sprite.setFlipHorizontaly(true);
                sprite.setHeight(1);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                sprite.setWidth(7);
                sprite.setX(31);
                sprite.setY(371);

                subElement.addElement(subElement1);
                subElement1.onAttributesInitialized();
                subElement1.onChildrenAdded();
            }

            {
                Sprite subElement1 = Sprite.checkOut();
                subElement1.setElementMap(currentElementMap);

                sprite = subElement1;

                sprite.setHeight(7);
                sprite.setPosition(Anchor.SOUTH_WEST);
                // The bottom-left corner reuses the corner piece turned a quarter
                // counter-clockwise instead of flipped.
                sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                sprite.setWidth(7);
                sprite.setX(46);
                sprite.setY(791);

                subElement.addElement(subElement1);
                subElement1.onAttributesInitialized();
                subElement1.onChildrenAdded();
            }

            {
                Sprite subElement1 = Sprite.checkOut();
                subElement1.setElementMap(currentElementMap);

                sprite = subElement1;

                // This is the top edge's piece flipped vertically.
                sprite.setFlipVerticaly(true);
                sprite.setHeight(7);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(211);
                sprite.setY(633);

                subElement.addElement(subElement1);
                subElement1.onAttributesInitialized();
                subElement1.onChildrenAdded();
            }

            {
                Sprite subElement1 = Sprite.checkOut();
                subElement1.setElementMap(currentElementMap);

                sprite = subElement1;

                sprite.setHeight(7);
                sprite.setPosition(Anchor.SOUTH_EAST);
                // The bottom-right corner is the corner piece turned a half turn.
                sprite.setRotation(Rotation.HALF);
                sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
                sprite.setWidth(7);
                sprite.setX(46);
                sprite.setY(791);

                subElement.addElement(subElement1);
                subElement1.onAttributesInitialized();
                subElement1.onChildrenAdded();
            }

            // The frame is notified only after all nine sprites are attached.
            subElement.onChildrenAdded();
        }

        // The appearance is notified last, once its full subtree is complete.
        appearance.onChildrenAdded();
    }
}
