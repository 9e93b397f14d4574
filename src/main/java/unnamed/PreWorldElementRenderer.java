/*
 * Builds a widget's display tree. The widget's appearance is bound to the given element map and
 * attached under the widget. A 200-wide, 285-high centered sprite with texture preWorld_0.tga at
 * offset (713, 737) is then added under the appearance. The sprite is not registered in the
 * element map.
 */
package unnamed;

import java.util.Stack;

/**
 * Pre world display.
 */
public class PreWorldElementRenderer implements ElementInitializer {
    /** Cache of the output element map. */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /** The raw elements and texture source. */
    private TextureLoader textureBank;

    /** {@inheritDoc} */
    @Override
    public void initialize(final ElementMap elementMap,
            final TextureLoader renderer, final PlacedWidget widget) {
        textureBank = renderer;

        // build the style
        elementStack.push(elementMap);

        // peek returns the map pushed just above, so elementMap0 is always the argument map.
        ElementMap elementMap0 = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap0);
        widget.addChild(appearance);
        appearance.onAttach();

        Sprite sprite=Sprite.checkOut();
        sprite.setElementMap(elementMap0);
		sprite.setHeight(285);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureBank.loadTexture("preWorld_0.tga"));
		sprite.setWidth(200);
		sprite.setX(713);
		sprite.setY(737);
		appearance.addChild(sprite);
		sprite.onAttach();
		
		// The sprite is notified before the appearance, the reverse of the attach order.
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
    }
}
