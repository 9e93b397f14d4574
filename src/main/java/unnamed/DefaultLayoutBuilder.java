/*
 * Builds a nine-part frame for a widget. The widget's appearance receives a scaled container, and
 * the container receives nine sprites anchored to the four corners, the four edges and the center.
 * Each node gets the element map, is attached to its parent, and is then told its children are
 * added, working from the leaves upward so the container and the appearance are finished last.
 * Textures come from the loader passed in. The left and right columns share textures and x/y
 * values, with the right-hand pieces flipped horizontally.
 */
package unnamed;

import java.util.Stack;

/**
 * <p/>
 * DefaultLayoutBuilder - Construit l'apparence par défaut d'un élément : un cadre en neuf parties.
 */
public class DefaultLayoutBuilder implements ElementInitializer {
    /**
     * Texture for informations to construct the element.
     */
    private TextureLoader textures;
    
    /**
     * Stack of the element maps given to this builder.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget) {
        // Préparer les données
        this.textures = textures;
        // The map is pushed and then read back with peek, so elementMap is the same map that was
        // passed in. The stack lives across calls and grows by one entry per initialize.
        elementStack.push(map);

        // Récupérer les éléments par défaut
        ElementMap elementMap = elementStack.peek();
        // The widget's own appearance is reused: it gets the map and is attached before anything
        // is built under it.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        widget.addChild(appearance);
        appearance.onAttach();

        // Initialiser les composants (remplir l'arbre)
        ScaledElement container  = ScaledElement.checkOut();
        // The container sits between the appearance and the sprites and holds all nine pieces.
        container.setElementMap(elementMap);
        
        appearance.addChild(container);
        container.onAttach();
        // Coin haut gauche
        Sprite westEdge = Sprite.checkOut();
        westEdge.setElementMap(elementMap);
        // Sizes follow the rows and columns. The top row is 17 high, the side row 1 and the bottom
        // row 18. Corner and side pieces are 88 wide, and the middle column is 1 wide.
        westEdge.setHeight(17);
        westEdge.setPosition(Anchor.NORTH_WEST);
        westEdge.setTexture(this.textures.getTexture("default_1.tga"));
        westEdge.setWidth(88);
        westEdge.setX(41);
        westEdge.setY(318);
        
        container.addChild(westEdge);
        westEdge.onAttach();
        // Each sprite is added, attached and closed with onChildrenAdded before the next one is
        // built, since it has no children of its own.
        westEdge.onChildrenAdded();

        // top middle
        Sprite northEdge = Sprite.checkOut();
        northEdge.setElementMap(elementMap);
        northEdge.setHeight(17);
        northEdge.setPosition(Anchor.NORTH);
        // Only the top and bottom middles use default_0.tga; the other seven pieces use
        // default_1.tga.
        northEdge.setTexture(this.textures.getTexture("default_0.tga"));
        northEdge.setWidth(1);
        northEdge.setX(852);
        northEdge.setY(378);
        container.addChild(northEdge);
        northEdge.onAttach();
        northEdge.onChildrenAdded();

        // Coin haut droit
        Sprite eastEdge = Sprite.checkOut();
        eastEdge.setElementMap(elementMap);
        // Uses the same texture, height, width and x/y as the top-left corner, mirrored by the
        // flip so one image serves both corners.
        eastEdge.setFlipHorizontaly(true);
        eastEdge.setHeight(17);
        eastEdge.setPosition(Anchor.NORTH_EAST);
        eastEdge.setTexture(this.textures.getTexture("default_1.tga"));
        eastEdge.setWidth(88);
        eastEdge.setX(41);
        eastEdge.setY(318);
        container.addChild(eastEdge);
        eastEdge.onAttach();
        eastEdge.onChildrenAdded();

        // Bord gauche
        Sprite westedge = Sprite.checkOut();
        westedge.setElementMap(elementMap);
        westedge.setHeight(1);
        westedge.setPosition(Anchor.WEST);
        westedge.setTexture(this.textures.getTexture("default_1.tga"));
        westedge.setWidth(88);
        westedge.setX(33);
        westedge.setY(241);
        container.addChild(westedge);
        westedge.onAttach();
        westedge.onChildrenAdded();

        //middle
        Sprite middle = Sprite.checkOut();
        middle.setElementMap(elementMap);
        middle.setHeight(1);
        middle.setPosition(Anchor.CENTER);
        middle.setTexture(this.textures.getTexture("default_1.tga"));
        middle.setWidth(1);
        middle.setX(681);
        middle.setY(437);
        container.addChild(middle);
        middle.onAttach();
        middle.onChildrenAdded();


        // Right edge, a mirrored copy of the left edge with the same x/y.
        Sprite eastedge = Sprite.checkOut();
        eastedge.setElementMap(elementMap);
        eastedge.setFlipHorizontaly(true);
        eastedge.setHeight(1);
        eastedge.setPosition(Anchor.EAST);
        eastedge.setTexture(this.textures.getTexture("default_1.tga"));
        eastedge.setWidth(88);
        eastedge.setX(33);
        eastedge.setY(241);
        container.addChild(eastedge);
        eastedge.onAttach();
        eastedge.onChildrenAdded();

        //bottom left corner
        Sprite southedge = Sprite.checkOut();
        southedge.setElementMap(elementMap);
        southedge.setHeight(18);
        southedge.setPosition(Anchor.SOUTH_WEST);
        southedge.setTexture(this.textures.getTexture("default_1.tga"));
        southedge.setWidth(88);
        southedge.setX(219);
        southedge.setY(339);
        container.addChild(southedge);
        southedge.onAttach();
        southedge.onChildrenAdded();

        //bottom middle
        Sprite southmiddle = Sprite.checkOut();
        southmiddle.setElementMap(elementMap);
        southmiddle.setHeight(18);
        southmiddle.setPosition(Anchor.SOUTH);
        southmiddle.setTexture(this.textures.getTexture("default_0.tga"));
        southmiddle.setWidth(1);
        southmiddle.setX(1013);
        southmiddle.setY(385);
        container.addChild(southmiddle);
        southmiddle.onAttach();
        southmiddle.onChildrenAdded();


        // bottom right corner
        Sprite oursoutheast = Sprite.checkOut();
        // Bottom-right corner, a mirrored copy of the bottom-left corner with the same x/y.
        oursoutheast.setElementMap(elementMap);
        oursoutheast.setFlipHorizontaly(true);
        oursoutheast.setHeight(18);
        oursoutheast.setPosition(Anchor.SOUTH_EAST);
        oursoutheast.setTexture(this.textures.getTexture("default_1.tga"));
        oursoutheast.setWidth(88);
        oursoutheast.setX(219);
        oursoutheast.setY(339);
        container.addChild(oursoutheast);
        oursoutheast.onAttach();
        oursoutheast.onChildrenAdded();

        // Terminer le conteneur et l'apparence
        container.onChildrenAdded();
        // Closing the container before the appearance keeps the child-before-parent order used for
        // every sprite.
        appearance.onChildrenAdded();
    }
}
