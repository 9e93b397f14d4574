/*
 * Attaches the widget's appearance under the supplied map with one centered sprite from
 * passport_0.tga at 336,358, 112 wide and 152 high.
 */
package unnamed;

import java.util.Stack;

public class PassportLayoutC implements ElementInitializer {

    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.assets = textureLoader;
        elementStack.push(elementMap);
        // The map just pushed is the map used for both elements below.
        ElementMap current = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        widget.addElement(appearance);
        // Attributes are finalized once the element is placed, and before any child is added.
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(152);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(assets.loadTexture("passport_0.tga"));
        sprite.setWidth(112);
        sprite.setX(336);
        sprite.setY(358);
        appearance.addElement(sprite);
        sprite.onAttributesInitialized();
        // onChildrenAdded runs on the sprite first, then on the appearance that contains it.
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
