/*
 * Initializes a widget by pushing the element map on a stack, attaching the widget's appearance,
 * and adding one 11 by 11 sprite centered at (286, 567) with the default_1.tga texture.
 */
package unnamed;

import java.util.Stack;

public class StackedElementDrawer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public StackedElementDrawer() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget element) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map pushed on the line above, so the appearance and sprite use the
        // caller's map.
        final ElementMap pushedElementMap = this.elementStack.peek();
        final Appearance appearance = element.getAppearance();
        appearance.setElementMap(pushedElementMap);
        element.addElement(appearance);
        appearance.onAttributesInitialized();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(pushedElementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(11);
        sprite.setX(286);
        sprite.setY(567);
        appearance.addElement(sprite);
        // The sprite finishes its attribute and children callbacks before the appearance gets
        // onChildrenAdded, innermost first.
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
