/*
 * Sets up a small-range icon: one unscaled Appearance holding a centered 22x23 sprite from
 * default_0.tga. Unlike the other drawers, it also registers the sprite in the element map under
 * "pmSmallRange" so it can be found by that name. Configuration, onAdded and finishInit run in the
 * same order as in the other drawers.
 */
package unnamed;

import java.util.Stack;

public class SmallRangeIconDrawer implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> stack;
    
    public SmallRangeIconDrawer()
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
        // getAppearance must return a ScalableAppearance here, or the cast throws. Scaling is
        // turned off before the appearance is added.
        appearance.setElementMap(pushed);
        ((ScalableAppearance)appearance).setScaled(false);
        widget.addElement(appearance);
        appearance.onAdded();
        final String string = "pmSmallRange";
        final Sprite key;
        final Sprite sprite = key = Sprite.checkOut();
        key.setElementMap(peek);
        // The sprite is registered only when the peeked map is not null. Otherwise it is still
        // added to the appearance, but it cannot be found by name.
        if (peek != null && string != null) {
            peek.putElement(string, key);
        }
        sprite.setHeight(23);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        sprite.setWidth(22);
        // 467 and 181 are this sprite's X and Y, set after the texture and width.
        sprite.setX(467);
        sprite.setY(181);
        appearance.addElement(key);
        sprite.onAdded();
        sprite.finishInit();
        appearance.finishInit();
    }
}
