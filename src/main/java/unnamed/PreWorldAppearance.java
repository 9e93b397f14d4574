/*
 * Builds a widget's appearance from an element map: the map is pushed on a stack and read back,
 * the widget's appearance is attached, and one centered 320 by 172 sprite textured with
 * preWorld_2.tga is placed at (680, 671). Each node gets its attributes-initialized call after it
 * is attached, then the children-added calls run from the sprite outward to the appearance.
 */
package unnamed;

import java.util.Stack;

public class PreWorldAppearance implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> stack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        // Each call pushes one map without popping, so peek returns the map passed to this call.
        stack.push(elementMap);
        ElementMap map = stack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(172);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("preWorld_2.tga"));
        sprite.setWidth(320);
        sprite.setX(680);
        sprite.setY(671);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
