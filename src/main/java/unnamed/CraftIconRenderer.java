/*
 * Gives a widget a 24 by 24 craft icon inside its appearance. It attaches the appearance, then a
 * centred sprite, and calls the lifecycle hooks in order.
 */
package unnamed;

import java.util.Stack;

public class CraftIconRenderer implements ElementInitializer {
    private Stack<ElementMap> elementStack;
    private TextureLoader textureLoader;

    public CraftIconRenderer() {
        this.elementStack = new Stack();
    }

    @Override
    public void initialize(final ElementMap em, final TextureLoader loader, final PlacedWidget widget) {
        this.textureLoader = loader;
        // Peek yields em, which was just pushed, and the stack keeps every em passed in.
        this.elementStack.push(em);
        final ElementMap current = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        widget.addChild(appearance);
        appearance.onAttributesSet();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);

        sprite.setHeight(24);

        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.getTexture("craft_0.tga"));
        sprite.setWidth(24);
        sprite.setX(212);
        sprite.setY(192);
        // The sprite hangs under the appearance, whose onChildrenSet runs last, after the sprite
        // is complete.
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenSet();
        appearance.onChildrenSet();
    }
}
