/*
 * Builds a banner background in three steps. It binds the owner's appearance to the element map
 * and attaches it to the owner. It then checks out a pooled sprite, sizes and places it with a
 * texture from the loader, and adds it under the appearance. The sprite's callbacks fire before
 * the appearance's children-added call.
 */
package unnamed;

import java.util.Stack;

public class BannerBackground implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget owner) {
        this.textures = textureLoader;

        this.elementStack.push(map);
        ElementMap elementMap = this.elementStack.peek();

        Appearance appearance = owner.getAppearance();
        appearance.setElementMap(elementMap);
        owner.addElement(appearance);
        appearance.onAttributesInitialized();

        // The sprite comes from a pool rather than a constructor, and it shares the same element
        // map as the appearance.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setFlipVerticaly(true);
        sprite.setHeight(74);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_0.tga"));
        sprite.setWidth(234);
        sprite.setX(99);
        sprite.setY(548);
        appearance.addElement(sprite);

        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        // Runs last, so the appearance learns of its children only after the sprite is added and
        // initialized.
        appearance.onChildrenAdded();
    }
}
