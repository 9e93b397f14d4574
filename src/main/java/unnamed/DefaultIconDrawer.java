/*
 * Sets up a plain icon: one Appearance on the widget holding a single centered 46x46 sprite from
 * default_1.tga. The element map is pushed onto the stack and then peeked, so the appearance and
 * the sprite share the same map. The sprite is configured and finished inside the appearance
 * before the appearance's own finishInit runs.
 */
package unnamed;

import java.util.Stack;

public class DefaultIconDrawer implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> stack;
    
    public DefaultIconDrawer() {
        super();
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
        sprite.setHeight(46);
        // The CENTER anchor is set before the texture and the size.
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(46);
        // These X and Y values, 765 and 823, are this icon's only values that differ from the
        // other drawers' sprites.
        sprite.setX(765);
        sprite.setY(823);
        appearance.addElement(spriteRef);
        sprite.onAdded();
        sprite.finishInit();
        appearance.finishInit();
    }
}
