/*
 * On each initialize call, sets up the widget's appearance and one sprite inside it. The sprite
 * has a fixed size, position and texture.
 */
package unnamed;

import java.util.Stack;

public class TexturedElementPainter implements ElementInitializer {

    private TextureLoader atlas;

    private Stack<ElementMap> elementStack;

    public TexturedElementPainter() {
        elementStack = new Stack<>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        atlas = textureLoader;

        // The given map is pushed onto the stack, and peek then returns that same map.
        elementStack.push(elementMap);
        ElementMap currentElementMap = elementStack.peek();

        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentElementMap);
        widget.addElement(appearance);
        appearance.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(21);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(atlas.loadTexture("default_1.tga"));
        sprite.setWidth(19);
        sprite.setX(369);
        sprite.setY(491);

        // The order is fixed: the sprite's attribute and children callbacks run before the
        // appearance's children callback, which comes last.
        appearance.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();

    }
}
