/*
 * Builds a widget's look. Each call pushes the given element map on a stack and binds the widget's
 * appearance to the map on top, which is the one just pushed. It then adds a centred 22 by 22
 * sprite at 468, 705 with the default_1.tga texture. Maps are never popped, and the texture loader
 * is kept in a field.
 */
package unnamed;

import java.util.Stack;

public class HudButtonBuilder implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public HudButtonBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget2) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap peek = this.elementStack.peek();
        final Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(peek);
        widget2.addBasicElement(appearance);
        appearance.onAttributesInitialized();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(peek);
        sprite.setHeight(22);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(22);
        sprite.setX(468);
        sprite.setY(705);
        appearance.addBasicElement(sprite);
        sprite.onAttributesInitialized();
        // Each element gets onAttributesInitialized after its attributes are set, and
        // onChildrenAdded runs on the sprite before its parent appearance.
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
