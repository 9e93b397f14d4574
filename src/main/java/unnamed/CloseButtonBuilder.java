/*
 * Attaches to a widget one appearance, with no state name set, holding a single centred 62 by 62
 * sprite whose texture and x/y are fixed values. The sprite is not registered in the element map;
 * the map is only set on the appearance and the sprite.
 */
package unnamed;

import java.util.Stack;

public class CloseButtonBuilder implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public CloseButtonBuilder() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap map, final TextureLoader textureProvider, final PlacedWidget widget) {
        this.textureProvider = textureProvider;
        this.elementStack.push(map);
        final ElementMap elementMap = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(62);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
        sprite.setWidth(62);
        sprite.setX(947);
        sprite.setY(240);
        appearance.addBasicElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Fired after the sprite's own callbacks, so the child is complete before its parent is
        // told.
        appearance.onChildrenAdded();
    }
}
