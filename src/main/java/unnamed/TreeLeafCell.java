package unnamed;

import java.util.Stack;

/**
 * Builds the default flat button look: a scaled background plus a nine-piece border, all inside
 * the widget's appearance.
 */
public class TreeLeafCell implements ElementInitializer {

    /**
     * Replaced on every initialize call, so it holds the loader from the latest call.
     */
    private TextureLoader assets;
    /**
     * Maps are pushed and never popped in this class, so the stack grows by one per initialize
     * call and peek gives the latest map.
     */
    private Stack<ElementMap> elements = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader assets,
                  PlacedWidget widget) {
        this.assets = assets;
        // The map is pushed and read through peek so every element below registers in the same
        // map.
        elements.push(elementMap);

        final Appearance appearance = widget.getAppearance();

        appearance.setElementMap(elements.peek());
        appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));

        widget.addChild(appearance);
        // Each element gets onAttributesSet after its properties are set and after it is attached
        // to its parent.
        appearance.onAttributesSet();

        // background element
        final ScaledElement button_backgroundDefault1 = ScaledElement
                .checkOut();
        // setElementMap runs even when the map is null. Only the register call below is guarded.
        button_backgroundDefault1.setElementMap(elements.peek());
        // Registration is skipped when no map was given, so elements are still built but cannot be
        // looked up by name.
        if (elements.peek() != null) {
            elements.peek().register("buttonFlatBackgroundDefault", button_backgroundDefault1);
        }
        // Scaling is turned on before the element is attached and before onAttributesSet, so both
        // steps see the final flag.
        button_backgroundDefault1.setScaled(true);

        appearance.addChild(button_backgroundDefault1);
        button_backgroundDefault1.onAttributesSet();

        // Checked out from a factory, while the border Group below is made with new.
        Sprite buttonFlatBGDefault1 = Sprite.checkOut();
        buttonFlatBGDefault1.setElementMap(elements.peek());
        buttonFlatBGDefault1.setHeight(7);
        buttonFlatBGDefault1.setPosition(Anchor.CENTER);
        buttonFlatBGDefault1.setTexture(assets.loadTexture("default_1.tga"));
        buttonFlatBGDefault1.setWidth(1);
        // This 1 by 7 piece reads "default_1.tga" at 490,897 and sits centered in the background.
        buttonFlatBGDefault1.setX(490);
        buttonFlatBGDefault1.setY(897);
        button_backgroundDefault1.addChild(buttonFlatBGDefault1);
        buttonFlatBGDefault1.onAttributesSet();

        // onChildrenAdded runs bottom-up: each sprite first, then its parent, then the appearance
        // last.
        buttonFlatBGDefault1.onChildrenAdded();

        // Closes the background only after its single sprite has been closed.
        button_backgroundDefault1.onChildrenAdded();

        // border element made of nine images
        Group group = new Group();
        // A Group made with new is reset before use, while the sprites come from checkOut instead.
        group.reset();
        group.setElementMap(elements.peek());
        // Only the background and the border group get names. None of the nine border sprites is
        // registered here.
        if (elements.peek() != null) {
            elements.peek().register("buttonFlatBorderDefault", group);
        }
        // Added after the background, so the appearance holds the background first and the border
        // second.
        appearance.addChild(group);
        group.onAttributesSet();

        Sprite buttonFlatBGDefault2 = Sprite.checkOut();
        buttonFlatBGDefault2.setElementMap(elements.peek());
        // Corner pieces are 3 by 3; top and bottom edges are 1 wide, side edges 7 high, so the
        // edges stretch between the corners.
        buttonFlatBGDefault2.setHeight(3);
        buttonFlatBGDefault2.setPosition(Anchor.NORTH_WEST);
        buttonFlatBGDefault2.setTexture(assets.loadTexture("default_1.tga"));
        buttonFlatBGDefault2.setWidth(3);
        buttonFlatBGDefault2.setX(680);
        buttonFlatBGDefault2.setY(419);
        group.addChild(buttonFlatBGDefault2);
        buttonFlatBGDefault2.onAttributesSet();

        // A sprite has no children, so each is closed as soon as its attributes are set.
        buttonFlatBGDefault2.onChildrenAdded();

        Sprite buttonFlatBGDefault3 = Sprite.checkOut();
        buttonFlatBGDefault3.setElementMap(elements.peek());
        buttonFlatBGDefault3.setHeight(3);
        // The 1 wide top edge sits between two 3 wide corners, so the top row spans 3 + 1 + 3 = 7.
        // The side columns span 3 + 7 + 3 = 13.
        buttonFlatBGDefault3.setPosition(Anchor.NORTH);
        buttonFlatBGDefault3.setTexture(assets.loadTexture("default_1.tga"));
        buttonFlatBGDefault3.setWidth(1);
        buttonFlatBGDefault3.setX(950);
        buttonFlatBGDefault3.setY(485);
        group.addChild(buttonFlatBGDefault3);
        buttonFlatBGDefault3.onAttributesSet();

        buttonFlatBGDefault3.onChildrenAdded();

        Sprite buttonFlatBGDefault4 = Sprite.checkOut();
        buttonFlatBGDefault4.setElementMap(elements.peek());
        buttonFlatBGDefault4.setHeight(3);
        buttonFlatBGDefault4.setPosition(Anchor.NORTH_EAST);
        buttonFlatBGDefault4.setTexture(assets.loadTexture("default_1.tga"));
        buttonFlatBGDefault4.setWidth(3);
        buttonFlatBGDefault4.setX(636);
        buttonFlatBGDefault4.setY(456);
        group.addChild(buttonFlatBGDefault4);
        buttonFlatBGDefault4.onAttributesSet();

        buttonFlatBGDefault4.onChildrenAdded();

        Sprite buttonFlatBGDefault5 = Sprite.checkOut();
        buttonFlatBGDefault5.setElementMap(elements.peek());
        buttonFlatBGDefault5.setHeight(7);
        buttonFlatBGDefault5.setPosition(Anchor.WEST);
        buttonFlatBGDefault5.setTexture(assets.loadTexture("default_1.tga"));
        buttonFlatBGDefault5.setWidth(3);
        buttonFlatBGDefault5.setX(538);
        buttonFlatBGDefault5.setY(780);
        group.addChild(buttonFlatBGDefault5);
        buttonFlatBGDefault5.onAttributesSet();

        buttonFlatBGDefault5.onChildrenAdded();

        Sprite buttonFlatBGDefault6 = Sprite.checkOut();
        buttonFlatBGDefault6.setElementMap(elements.peek());
        buttonFlatBGDefault6.setHeight(7);
        buttonFlatBGDefault6.setPosition(Anchor.EAST);
        // This piece and the south edge use a different texture from the other border pieces.
        buttonFlatBGDefault6.setTexture(assets.loadTexture("default_0.tga"));
        buttonFlatBGDefault6.setWidth(3);
        buttonFlatBGDefault6.setX(231);
        buttonFlatBGDefault6.setY(104);
        group.addChild(buttonFlatBGDefault6);
        buttonFlatBGDefault6.onAttributesSet();

        buttonFlatBGDefault6.onChildrenAdded();

        Sprite buttonFlatBGDefault7 = Sprite.checkOut();
        buttonFlatBGDefault7.setElementMap(elements.peek());
        buttonFlatBGDefault7.setHeight(3);
        buttonFlatBGDefault7.setPosition(Anchor.SOUTH_WEST);
        buttonFlatBGDefault7.setTexture(assets.loadTexture("default_1.tga"));
        buttonFlatBGDefault7.setWidth(3);
        buttonFlatBGDefault7.setX(159);
        buttonFlatBGDefault7.setY(467);
        group.addChild(buttonFlatBGDefault7);
        buttonFlatBGDefault7.onAttributesSet();

        buttonFlatBGDefault7.onChildrenAdded();

        Sprite buttonFlatBGDefault8 = Sprite.checkOut();
        buttonFlatBGDefault8.setElementMap(elements.peek());
        buttonFlatBGDefault8.setHeight(3);
        buttonFlatBGDefault8.setPosition(Anchor.SOUTH);
        buttonFlatBGDefault8.setTexture(assets.loadTexture("default_0.tga"));
        buttonFlatBGDefault8.setWidth(1);
        buttonFlatBGDefault8.setX(369);
        buttonFlatBGDefault8.setY(348);
        group.addChild(buttonFlatBGDefault8);
        buttonFlatBGDefault8.onAttributesSet();

        buttonFlatBGDefault8.onChildrenAdded();

        Sprite buttonFlatBGDefault9 = Sprite.checkOut();
        buttonFlatBGDefault9.setElementMap(elements.peek());
        buttonFlatBGDefault9.setHeight(3);
        buttonFlatBGDefault9.setPosition(Anchor.SOUTH_EAST);
        buttonFlatBGDefault9.setTexture(assets.loadTexture("default_1.tga"));
        buttonFlatBGDefault9.setWidth(3);
        buttonFlatBGDefault9.setX(109);
        buttonFlatBGDefault9.setY(776);
        group.addChild(buttonFlatBGDefault9);
        buttonFlatBGDefault9.onAttributesSet();

        buttonFlatBGDefault9.onChildrenAdded();

        // Closed only after all nine pieces have been added, in the order NW, N, NE, W, E, SW, S,
        // SE.
        group.onChildrenAdded();

        // Closed last, after the background and the border group are both closed.
        appearance.onChildrenAdded();
    }
}
