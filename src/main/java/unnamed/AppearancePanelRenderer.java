/*
 * Builds the widget tree for an appearance panel. The parent map is pushed on a stack, and the
 * widget's appearance is attached under it. A 19 by 19 sprite with the default_1.tga texture is
 * then centered at 400, 338 inside the appearance. Each element is added to its parent before its
 * onAttached call, and onChildrenAdded runs for the inner sprite before the appearance.
 */
package unnamed;

import java.util.Stack;

public class AppearancePanelRenderer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap parent, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        // The stack is only pushed, so it grows by one entry per initialize call.
        this.elementStack.push(parent);
        ElementMap peek = this.elementStack.peek();

        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(peek);
        widget.addElement(appearance);
        appearance.onAttached();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(peek);
        sprite.setHeight(19);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(19);
        sprite.setX(400);
        sprite.setY(338);
        appearance.addElement(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
