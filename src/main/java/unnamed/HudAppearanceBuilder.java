/*
 * Builds a fixed widget tree: the widget's own appearance as root, one scaled container under it,
 * and nine sprites inside that container forming a framed panel. Each node is bound to the shared
 * element map, configured, attached to its parent and then told its attributes are ready.
 * Children-initialized callbacks fire child-first, so the container and the root close only after
 * every sprite is done. Textures come from the loader passed into initialize.
 */
package unnamed;

import java.util.Stack;

public class HudAppearanceBuilder implements ElementInitializer {

    /**
     * Kept from the last initialize call so the sprite setup can load textures through it.
     */
    private TextureLoader textureSource;
    /**
     * Every node built here is bound to the map on top of this stack; initialize pushes the root
     * map and reads it straight back.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap root, TextureLoader textureSource, PlacedWidget widget1) {
        this.textureSource = textureSource;
        elementStack.push(root);

        // peek returns the map pushed just above, so all nodes share the root element map.
        ElementMap element = elementStack.peek();
        //root Element
        Appearance root_1 = widget1.getAppearance();
        // The root is the widget's own appearance rather than one checked out like the other
        // nodes, and it is added to the widget before its attributes are marked ready.
        root_1.setElementMap(element);
        widget1.addChild(root_1);
        root_1.onAttributesInitialized();

        //root_0 Element
        ScaledElement root_0 = ScaledElement.checkOut();
        root_0.setElementMap(element);
        // The scaled container holds every sprite, so the scaling applies to the whole frame.
        root_0.setScaled(true);
        root_1.addChild(root_0);
        root_0.onAttributesInitialized();

        //fond_top_left_3 Element
        Sprite fond_top_left_3 = Sprite.checkOut();
        // Corner pieces are 13 by 13 and use default_1.tga. The other three corners reuse that
        // texture with horizontal and/or vertical flips to mirror it.
        fond_top_left_3.setElementMap(element);
        fond_top_left_3.setHeight(13);
        fond_top_left_3.setPosition(Anchor.NORTH_WEST);
        fond_top_left_3.setTexture(this.textureSource.loadTexture("default_1.tga"));
        fond_top_left_3.setWidth(13);
        fond_top_left_3.setX(497);
        fond_top_left_3.setY(390);
        root_0.addChild(fond_top_left_3);
        fond_top_left_3.onAttributesInitialized();

        fond_top_left_3.onChildrenInitialized();

        //fond_top_5 Element
        Sprite fond_top_5 = Sprite.checkOut();
        fond_top_5.setElementMap(element);
        fond_top_5.setHeight(13);
        fond_top_5.setPosition(Anchor.NORTH);
        fond_top_5.setTexture(this.textureSource.loadTexture("default_0.tga"));
        // Edge pieces use default_0.tga and are 1 unit along the axis they run and 13 across it:
        // top and bottom are 1 wide, left and right are 1 high.
        fond_top_5.setWidth(1);
        fond_top_5.setX(70);
        fond_top_5.setY(176);
        root_0.addChild(fond_top_5);
        fond_top_5.onAttributesInitialized();

        fond_top_5.onChildrenInitialized();

        //fond_top_right_7 Element
        Sprite fond_top_right_7 = Sprite.checkOut();
        fond_top_right_7.setElementMap(element);
        // The horizontal flip mirrors the top-left corner texture so it faces the right-hand side.
        fond_top_right_7.setFlipHorizontaly(true);
        fond_top_right_7.setHeight(13);
        fond_top_right_7.setPosition(Anchor.NORTH_EAST);
        fond_top_right_7.setTexture(this.textureSource.loadTexture("default_1.tga"));
        fond_top_right_7.setWidth(13);
        fond_top_right_7.setX(497);
        fond_top_right_7.setY(390);
        root_0.addChild(fond_top_right_7);
        fond_top_right_7.onAttributesInitialized();

        fond_top_right_7.onChildrenInitialized();

        //fond_left_9 Element
        Sprite fond_left_9 = Sprite.checkOut();
        fond_left_9.setElementMap(element);
        fond_left_9.setHeight(1);
        fond_left_9.setPosition(Anchor.WEST);
        fond_left_9.setTexture(this.textureSource.loadTexture("default_0.tga"));
        fond_left_9.setWidth(13);
        fond_left_9.setX(940);
        fond_left_9.setY(3);
        root_0.addChild(fond_left_9);
        fond_left_9.onAttributesInitialized();

        fond_left_9.onChildrenInitialized();

        //middle_11 Element
        Sprite middle_11 = Sprite.checkOut();
        middle_11.setElementMap(element);
        middle_11.setHeight(1);
        // The centre piece is 1 by 1 and uses the corner texture default_1.tga, unflipped.
        middle_11.setPosition(Anchor.CENTER);
        middle_11.setTexture(this.textureSource.loadTexture("default_1.tga"));
        middle_11.setWidth(1);
        middle_11.setX(711);
        middle_11.setY(417);
        root_0.addChild(middle_11);
        middle_11.onAttributesInitialized();

        middle_11.onChildrenInitialized();

        //fond_right_13 Element
        Sprite fond_right_13 = Sprite.checkOut();
        fond_right_13.setElementMap(element);
        fond_right_13.setFlipHorizontaly(true);
        fond_right_13.setHeight(1);
        fond_right_13.setPosition(Anchor.EAST);
        fond_right_13.setTexture(this.textureSource.loadTexture("default_0.tga"));
        fond_right_13.setWidth(13);
        fond_right_13.setX(940);
        fond_right_13.setY(3);
        root_0.addChild(fond_right_13);
        fond_right_13.onAttributesInitialized();

        fond_right_13.onChildrenInitialized();

        //fond_bottom_left_15 Element
        Sprite fond_bottom_left_15 = Sprite.checkOut();
        fond_bottom_left_15.setElementMap(element);
        fond_bottom_left_15.setFlipVerticaly(true);
        fond_bottom_left_15.setHeight(13);
        fond_bottom_left_15.setPosition(Anchor.SOUTH_WEST);
        fond_bottom_left_15.setTexture(this.textureSource.loadTexture("default_1.tga"));
        fond_bottom_left_15.setWidth(13);
        fond_bottom_left_15.setX(497);
        fond_bottom_left_15.setY(390);
        root_0.addChild(fond_bottom_left_15);
        fond_bottom_left_15.onAttributesInitialized();

        fond_bottom_left_15.onChildrenInitialized();

        //fond_bottom_17 Element
        Sprite fond_bottom_17 = Sprite.checkOut();
        fond_bottom_17.setElementMap(element);
        fond_bottom_17.setFlipVerticaly(true);
        fond_bottom_17.setHeight(13);
        fond_bottom_17.setPosition(Anchor.SOUTH);
        fond_bottom_17.setTexture(this.textureSource.loadTexture("default_0.tga"));
        fond_bottom_17.setWidth(1);
        fond_bottom_17.setX(70);
        fond_bottom_17.setY(176);
        root_0.addChild(fond_bottom_17);
        fond_bottom_17.onAttributesInitialized();

        fond_bottom_17.onChildrenInitialized();

        //fond_bottom_right_19 Element
        Sprite fond_bottom_right_19 = Sprite.checkOut();
        fond_bottom_right_19.setElementMap(element);
        fond_bottom_right_19.setFlipHorizontaly(true);
        // Both flips together turn the top-left corner image into the bottom-right one.
        fond_bottom_right_19.setFlipVerticaly(true);
        fond_bottom_right_19.setHeight(13);
        fond_bottom_right_19.setPosition(Anchor.SOUTH_EAST);
        fond_bottom_right_19.setTexture(this.textureSource.loadTexture("default_1.tga"));
        fond_bottom_right_19.setWidth(13);
        fond_bottom_right_19.setX(497);
        fond_bottom_right_19.setY(390);
        root_0.addChild(fond_bottom_right_19);
        fond_bottom_right_19.onAttributesInitialized();

        fond_bottom_right_19.onChildrenInitialized();
        
        // Closing order matters: the container finishes only after all nine sprites, and the root
        // only after the container.
        root_0.onChildrenInitialized();
        root_1.onChildrenInitialized();
    }

}
