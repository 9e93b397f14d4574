/*
 * Builds a widget's display tree for an options icon. The widget's appearance is bound to the
 * given element map and attached. A 27×27 centered sprite using default_1.tga at offset (2, 485)
 * is then registered in the map under pmOptionsIconDefault and added under the appearance.
 * onChildrenAdded is signalled innermost first.
 */
package unnamed;

import java.util.Stack;

public class OptionsIconRenderer implements ElementInitializer {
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
		{
			String property= "pmOptionsIconDefault";
			// The property is a non-null literal, so only a null element map skips the
			// registration.
			if ((elementMap0!=null) && (property!=null))
			{
				elementMap0.register(property,sprite);
			}
		}
		sprite.setHeight(27);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureBank.loadTexture("default_1.tga"));
		sprite.setWidth(27);
		sprite.setX(2);
		sprite.setY(485);
		appearance.addChild(sprite);
		sprite.onAttach();
		
		// The sprite is notified before the appearance, the reverse of the attach order.
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
    }
}
