/*
 * Sets up a widget's display. The given element map is bound to the widget's appearance, and one
 * sprite is added under it with a fixed size, position and texture, flipped horizontally. Each
 * element gets onAttributesInitialized once it is attached. onChildrenAdded runs on the sprite
 * first and then on the appearance, so each parent is completed after its child.
 */
package unnamed;

import java.util.Stack;

public class ElementRenderer4
implements ElementInitializer {
    private Stack<ElementMap> elementStack_ = new Stack<>();
    private TextureLoader textureProvider_;

    @Override
    public void initialize(ElementMap map, TextureLoader textureProvider, PlacedWidget widget) {
        this.textureProvider_ = textureProvider;
        // The map is pushed and read back at once, so the appearance and the sprite both receive
        // the map passed to this call.
        this.elementStack_.push(map);
        ElementMap elementMap = this.elementStack_.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        widget.addElement(appearance);
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(39);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureProvider_.getTexture("default_1.tga"));
        sprite.setWidth(83);
        sprite.setX(494);
        sprite.setY(691);
        appearance.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
