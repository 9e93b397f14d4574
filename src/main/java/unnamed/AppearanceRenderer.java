/*
 * Builds a fixed widget tree under the container: its appearance gets the element map and is added
 * to it, then one pooled sprite with fixed size, position and texture is placed inside the
 * appearance. Attribute callbacks run outer to inner, and children callbacks run inner to outer.
 */
package unnamed;

import java.util.Stack;

public class AppearanceRenderer implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget container) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map pushed on the line above, so map is always elementMap itself.
        ElementMap map = this.elementStack.peek();

        Appearance appearance = container.getAppearance();
        appearance.setElementMap(map);
        container.add(appearance);

        // Attributes are initialized before children are added; the sprite closes its children
        // before its appearance container does.
        appearance.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(96);
        sprite.setX(91);
        sprite.setY(359);

        appearance.add(sprite);
        sprite.onAttributesInitialized();

        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
