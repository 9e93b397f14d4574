/*
 * Builds a fixed appearance for a placed widget: a root appearance plus one centred textured
 * sprite. The call order matters: the element map is set first, then the node is attached, then
 * prepared, and the sprite is handled the same way under the root.
 */
package unnamed;

import java.util.Stack;

public class DefaultAppearanceBuilder implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    public DefaultAppearanceBuilder() {
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget target) {
        assets = textureLoader;
        // The pushed map is read back with peek and used for both the root and the sprite.
        elementStack.push(elementMap);

        ElementMap map = this.elementStack.peek();
        Appearance root = target.getAppearance();

        root.setElementMap(map);
        target.attach(root);
        root.prepare();

        // Sprites come from checkOut and are handed back with release once they are attached and
        // prepared.
        Sprite sprite0_0 = Sprite.checkOut();
        sprite0_0.setElementMap(map);
        sprite0_0.setHeight(54);
        sprite0_0.setPosition(Anchor.CENTER);
        sprite0_0.setTexture(assets.load("default_0.tga"));
        sprite0_0.setWidth(52);
        sprite0_0.setX(237);
        sprite0_0.setY(105);

        root.attach(sprite0_0);
        sprite0_0.prepare();

        sprite0_0.release();

        root.release();
    }
}
