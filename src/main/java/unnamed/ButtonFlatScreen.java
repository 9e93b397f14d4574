/*
 * Builds the "over" look of a flat button under a parent widget. It takes the parent's Appearance
 * and attaches it, then adds two children to it: a scaled background image holding one centered
 * sprite, and a border group holding eight sprites anchored to the corners and edges. Every
 * element receives the same element map, and the background and border are registered in it under
 * string ids. Each element follows one order: set the map and attributes, add it to its parent,
 * call onAttributesSet, add its children, then call onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class ButtonFlatScreen implements ElementInitializer {

    /**
     * Set on each initialize call and read by every sprite block below to load its texture.
     */
    private TextureLoader textureLoader;
    /**
     * Each initialize call pushes the map it receives, and the method then works with the top
     * entry.
     */
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget parent) {
        this.textureLoader = textureLoader;

        elementMaps.push(elementMap);
        // The peeked entry is the map pushed just above, so it may be null; the register calls
        // check for that.
        ElementMap map = elementMaps.peek();

        // The Appearance comes from the parent and is added back to it as a child before any
        // content is built.
        Appearance appearance = parent.getAppearance();
        appearance.setElementMap(map);
        parent.addChild(appearance);
        appearance.onAttributesSet();

        String backgroundId = "buttonFlatBackgroundOver";
        // Images and sprites come from checkOut, while the border Group below is created with new
        // and init().
        ScalableImage background = ScalableImage.checkOut();
        background.setElementMap(map);
        // When the map is null, the background is not registered, but it is still built and
        // attached.
        if (map != null && backgroundId != null) {
            map.register(backgroundId, background);
        }
        background.setScaled(true);

        appearance.addChild(background);
        // onAttributesSet runs after the image joins the appearance and before its own child is
        // added.
        background.onAttributesSet();

        {

            // A single centered sprite, 1 wide and 7 high, fills the background.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(1);
            sprite.setX(490);
            sprite.setY(897);

            background.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        // Runs only after the child sprite has finished both of its callbacks.
        background.onChildrenAdded();

        String borderId = "buttonFlatBorderOver";
        // The group holds the border pieces and has no scaling flag, unlike the background.
        Group border = new Group();
        border.init();
        border.setElementMap(map);
        if (map != null && borderId != null) {
            map.register(borderId, border);
        }

        appearance.addChild(border);
        border.onAttributesSet();

        {

            // The eight border sprites follow the order NW, N, NE, W, E, SW, S, SE. Corners are 3
            // by 3, the north and south edges are 1 wide and 3 high, and the west and east edges
            // are 3 wide and 7 high, matching the center sprite's height.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(3);
            sprite.setX(630);
            sprite.setY(456);

            border.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        {

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(1);
            sprite.setX(681);
            sprite.setY(467);

            border.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        {

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(3);
            sprite.setX(680);
            sprite.setY(425);

            border.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        {

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(3);
            sprite.setX(1018);
            sprite.setY(981);

            border.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        {

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(3);
            sprite.setX(809);
            sprite.setY(773);

            border.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        {

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(3);
            sprite.setX(855);
            sprite.setY(395);

            border.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        {

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.SOUTH);
            // The south edge is the only sprite that loads default_0.tga instead of default_1.tga.
            sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
            sprite.setWidth(1);
            sprite.setX(161);
            sprite.setY(98);

            border.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        {

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(3);
            sprite.setX(680);
            sprite.setY(407);

            border.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        // Closes the border after all eight sprites have been added.
        border.onChildrenAdded();

        // Runs last, after both the background and the border have completed their own
        // onChildrenAdded calls.
        appearance.onChildrenAdded();
    }
}
