/*
 * Builds a widget's visuals: it attaches the appearance, registers a colour element under a fixed
 * id, and adds a thin textured sprite straight to the widget. Each element gets onAttributesSet
 * after it is attached and onChildrenSet once its children are added.
 */
package unnamed;

import java.util.Stack;

public class ColoredCraftRenderer implements ElementInitializer {
    private Stack<ElementMap> elementStack;
    private TextureLoader textureLoader;

    public ColoredCraftRenderer() {
        this.elementStack = new Stack();
    }

    @Override
    public void initialize(final ElementMap em, final TextureLoader loader, final PlacedWidget component) {
        this.textureLoader = loader;
        // Peek returns the map just pushed, so current is em. The stack grows by one entry on
        // every call.
        this.elementStack.push(em);
        final ElementMap current = this.elementStack.peek();
        final Appearance appearance = component.getAppearance();
        appearance.setElementMap(current);
        component.addChild(appearance);
        appearance.onAttributesSet();
        final String elementId = "wakfuColor";
        final ColorElement colorEl = ColorElement.checkOut();
        colorEl.setElementMap(current);
        // The id is a non-null constant, so registration depends only on current being non-null.
        if (current != null && elementId != null) {
            current.add(elementId, colorEl);
        }

        colorEl.setColor(new Color2(0.28f, 0.86f, 0.83f, 1.0f));
        appearance.addChild(colorEl);
        colorEl.onAttributesSet();
        colorEl.onChildrenSet();
        appearance.onChildrenSet();
        // Unlike the colour element, this sprite goes onto the widget itself rather than the
        // appearance, so it sits beside the appearance.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);

        sprite.setHeight(12);

        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(1020);
        sprite.setY(126);
        component.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenSet();
    }
}
