/*
 * Builds a widget's web shop icon. The widget's appearance is given the element map, added to the
 * widget and attached. A 59 by 32 sprite with the webShop_0 texture is then placed at 42, 33 with
 * a center anchor inside it.
 */
package unnamed;

import java.util.Stack;

public class WebShopIconRenderer implements ElementInitializer
{
    private TextureLoader atlas;
    private Stack<ElementMap> elementStack;

    public WebShopIconRenderer() {
        this.elementStack = new Stack<>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.atlas = textureLoader;
        // The stack is never popped here, so peek returns the map just pushed.
        this.elementStack.push(elementMap);
        final ElementMap sprite = this.elementStack.peek();
        final Appearance format = widget.getAppearance();
        format.setElementMap(sprite);
        widget.addChild(format);
        format.onAttach();
        final Sprite shopIcon = Sprite.checkOut();
        shopIcon.setElementMap(sprite);
        shopIcon.setHeight(32);
        shopIcon.setPosition(Anchor.CENTER);
        shopIcon.setTexture(this.atlas.getTexture("webShop_0.tga"));
        shopIcon.setWidth(59);
        shopIcon.setX(42);
        shopIcon.setY(33);
        format.addChild(shopIcon);
        // Each child is attached and completed before its parent's onChildrenAdded, sprite first,
        // then appearance.
        shopIcon.onAttach();
        shopIcon.onChildrenAdded();
        format.onChildrenAdded();
    }
}
