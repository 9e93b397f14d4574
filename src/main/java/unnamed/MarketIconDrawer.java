/*
 * Sets up a market icon: one Appearance on the widget holding a single centered 87x67 sprite from
 * market_0.tga. The element map is pushed and peeked, so the appearance and the sprite share it.
 * The sprite is added, onAdded runs, and its finishInit completes before the appearance's own
 * finishInit.
 */
package unnamed;

import java.util.Stack;

public class MarketIconDrawer implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> stack;
    
    public MarketIconDrawer()
    {
        this.stack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget) {
        this.textureLoader = loader;
        final Stack<ElementMap> mapStack = this.stack;
        final ElementMap pushed = elementMap;
        mapStack.push(pushed);
        final ElementMap peek = this.stack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(pushed);
        widget.addElement(appearance);
        appearance.onAdded();
        final Sprite spriteRef;
        final Sprite sprite = spriteRef = Sprite.checkOut();
        spriteRef.setElementMap(peek);
        sprite.setHeight(67);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("market_0.tga"));
        sprite.setWidth(87);
        // At 2 and 59, the X and Y are the only placement values besides the size and the center
        // anchor.
        sprite.setX(2);
        sprite.setY(59);
        appearance.addElement(spriteRef);
        sprite.onAdded();
        sprite.finishInit();
        appearance.finishInit();
    }
}
