/*
 * Gives an icon container one appearance that holds a single centered 32 by 32 sprite from
 * "default_1.tga" at fixed X and Y values.
 */
package unnamed;

import java.util.Stack;

public class LargeIconStyleApplier implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public LargeIconStyleApplier() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap rootMap, final TextureLoader textureLoader, final PlacedWidget iconContainer) {
        this.textureProvider = textureLoader;
        // Each call pushes a map and the shown code never pops it, so peek returns the map just
        // passed in.
        this.elementStack.push(rootMap);
        final ElementMap elementMap = this.elementStack.peek();
        final Appearance appearance = iconContainer.getAppearance();
        appearance.setElementMap(elementMap);
        iconContainer.addElement(appearance);
        appearance.attach();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(32);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureProvider.load("default_1.tga"));
        sprite.setWidth(32);
        sprite.setX(894);
        sprite.setY(615);
        appearance.addElement(sprite);
        sprite.attach();
        // The sprite is released before its parent appearance, the reverse of the order in which
        // the two were obtained.
        sprite.release();
        appearance.release();
    }
}
