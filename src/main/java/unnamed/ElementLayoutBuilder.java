/*
 * Builds a widget's look as an Appearance holding a scaled layer with nine sprites: four corners,
 * four edges and a centre. Each node follows the same order: set the element map, add it to its
 * parent, call onAttached, and call completeInit last. Children are completed before their
 * parents. Every node uses the element map passed to initialize.
 */
package unnamed;

import java.util.Stack;

public class ElementLayoutBuilder implements ElementInitializer {
    /**
     * Holds the loader from the latest initialize call and is used for every texture lookup below.
     */
    private TextureLoader textures;
    /**
     * Grows by one map on each initialize call and is never popped here.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        
        // This is the map just pushed, so it equals the elementMap argument.
        ElementMap current = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        widget.addChild(appearance);
        // onAttached comes after addChild, so the appearance already has its parent when it is
        // notified.
        appearance.onAttached();
        
        // The layer and the sprites come from checkOut rather than a constructor.
        ScaledLayer scaledLayer = ScaledLayer.checkOut();
        scaledLayer.setElementMap(current);
        scaledLayer.setScaled(true);
        appearance.addChild(scaledLayer);
        scaledLayer.onAttached();
        
        // Corner pieces are 21 wide and use default_1.tga. The top and bottom rows are 18 high and
        // the middle row is 16 high.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(994);
        sprite.setY(339);
        scaledLayer.addChild(sprite);
        sprite.onAttached();
        sprite.completeInit();
        
        // The north, centre and south pieces are 1 wide and use default_0.tga.
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(373);
        sprite.setY(393);
        scaledLayer.addChild(sprite);
        sprite.onAttached();
        sprite.completeInit();
        
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        // The north-east corner repeats the north-west values (994, 339) with a horizontal flip,
        // so it is that corner mirrored.
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(994);
        sprite.setY(339);
        scaledLayer.addChild(sprite);
        sprite.onAttached();
        sprite.completeInit();
        
        // The west and east pieces share x 740 and y 299, and the east one is flipped.
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(16);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(740);
        sprite.setY(299);
        scaledLayer.addChild(sprite);
        sprite.onAttached();
        sprite.completeInit();
        
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(16);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(231);
        sprite.setY(373);
        scaledLayer.addChild(sprite);
        sprite.onAttached();
        sprite.completeInit();
        
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(16);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(740);
        sprite.setY(299);
        scaledLayer.addChild(sprite);
        sprite.onAttached();
        sprite.completeInit();
        
        // The south-west and south-east corners share x 403 and y 820, and the south-east one is
        // flipped.
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(403);
        sprite.setY(820);
        scaledLayer.addChild(sprite);
        sprite.onAttached();
        sprite.completeInit();
        
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(1017);
        sprite.setY(385);
        scaledLayer.addChild(sprite);
        sprite.onAttached();
        sprite.completeInit();
        
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(403);
        sprite.setY(820);
        scaledLayer.addChild(sprite);
        sprite.onAttached();
        sprite.completeInit();
        
        // The layer is completed only after all nine sprites are added, and the appearance after
        // its layer.
        scaledLayer.completeInit();
        appearance.completeInit();
    }
}
