/*
 * Builds a widget's appearance from an element map: the map is pushed on a stack and read back,
 * the widget's appearance is attached, and one centered 19 by 23 sprite textured with
 * default_0.tga is placed at (141, 129). Each node gets its attributes-initialized call after it
 * is attached, then the children-added calls run from the sprite outward to the appearance.
 */
package unnamed;

import java.util.Stack;

public class DefaultIconAppearance4 implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> stack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        // Each call pushes one map without popping, so peek returns the map passed to this call.
        this.stack.push(elementMap);
        ElementMap map = stack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(23);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("default_0.tga"));
        sprite.setWidth(19);
        sprite.setX(141);
        sprite.setY(129);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
