/*
 * Builds an image appearance on the parent widget. It attaches the parent's appearance, then adds
 * one centered 12-by-20 sprite textured with default_0.tga from the given loader and placed at x
 * 765, y 185. The appearance gets onChildrenAdded only after the sprite is attached.
 */
package unnamed;

import java.util.Stack;

public class ImageAppearanceBuilder implements ElementInitializer {
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;

    public ImageAppearanceBuilder() {
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget parent) {
        // The loader is stored first because the texture lookup below reads this field.
        this.resources = resources;
        elementStack.push(elementMap);
        final ElementMap peek = elementStack.peek();
        Appearance appearance = parent.getAppearance();
        appearance.setElementMap(peek);
        parent.addChild(appearance);
        appearance.onAttach();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(peek);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(12);
        sprite.setX(765);
        sprite.setY(185);
        appearance.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        // Closes the build after the sprite has been attached and finished.
        appearance.onChildrenAdded();
    }
}
