/*
 * Builds the visual for an icon widget: the passed element map is pushed and peeked so the
 * appearance and a new sprite both use it, the appearance is added to the widget, then a 38 by 32
 * centred sprite textured from "preWorld_0.tga" is added under it.
 */
package unnamed;

import java.util.Stack;

public class PreWorldIconAppearance implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public PreWorldIconAppearance()
    {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureProvider, final PlacedWidget w)
    {
        this.textureProvider = textureProvider;
        this.elementStack.push(elementMap);
        final ElementMap currentElementMap = this.elementStack.peek();
        final Appearance appearance = w.getAppearance();
        appearance.setElementMap(currentElementMap);
        w.addChild(appearance);
        appearance.onAdded();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(32);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sprite.setWidth(38);
        sprite.setX(2);
        sprite.setY(18);
        appearance.addChild(sprite);
        // The sprite's onAdded and onInitialized run before the appearance's onInitialized, so the
        // child is ready first.
        sprite.onAdded();
        sprite.onInitialized();
        appearance.onInitialized();
    }
}
