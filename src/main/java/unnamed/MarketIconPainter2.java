/*
 * Builds a widget's look: each call pushes the given element map, attaches the widget's appearance
 * to it, then nests one textured sprite inside that appearance.
 */
package unnamed;

import java.util.Stack;

public class MarketIconPainter2 implements ElementInitializer
{
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget) {
        this.assets = loader;
        this.elementStack.push(elementMap);
        final ElementMap top = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(top);
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();
        // The sprite is 91 by 66, centre-anchored at (92, 60), and is added to its parent only
        // after its attributes are set.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(66);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.loadTexture("market_0.tga"));
        sprite.setWidth(91);
        sprite.setX(92);
        sprite.setY(60);
        appearance.addBasicElement(sprite);
        sprite.onAttributesInitialized();
        // Children-added callbacks run innermost first: the sprite's before the appearance's.
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
