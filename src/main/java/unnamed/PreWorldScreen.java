/*
 * Attaches the parent's Appearance and fills it with one centered sprite, 43 wide and 48 high,
 * textured from preWorld_1.tga. The element map is pushed and peeked the same way as in the other
 * initializers. Each element calls onAttributesSet once it is added, and calls onChildrenAdded
 * after its children are done.
 */
package unnamed;

import java.util.Stack;

public class PreWorldScreen implements ElementInitializer {

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget parent) {
        this.textureLoader = textureLoader;

        elementMaps.push(elementMap);
        ElementMap map = elementMaps.peek();

        Appearance appearance = parent.getAppearance();
        appearance.setElementMap(map);
        parent.addChild(appearance);
        appearance.onAttributesSet();

        {

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(map);
            sprite.setHeight(48);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.loadTexture("preWorld_1.tga"));
            sprite.setWidth(43);
            sprite.setX(953);
            sprite.setY(762);

            appearance.addChild(sprite);
            sprite.onAttributesSet();
            sprite.onChildrenAdded();
        }

        // Runs after the single sprite has finished both of its callbacks.
        appearance.onChildrenAdded();
    }
}
