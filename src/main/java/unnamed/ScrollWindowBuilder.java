/*
 * Builds a fixed scroll-window widget tree under a given parent: the parent's appearance, a
 * vertical layout container inside it, and inside that a 450 by 310 sprite showing the
 * scroll_0.tga texture. Each element gets the element map, is attached to its parent, then
 * receives onAttributesInitialized.
 */
package unnamed;

import java.util.Stack;

public class ScrollWindowBuilder implements ElementInitializer
{
    private TextureLoader assets;
    private Stack<ElementMap> elementStack;
    
    public ScrollWindowBuilder()
    {
        elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget parent)
    {
        this.assets = assets;
        elementStack.push(elementMap);
        
        // peek returns the map pushed just above, so every element in this tree shares the
        // caller's map.
        final ElementMap map = elementStack.peek();
        final Appearance appearance = parent.getAppearance();
        appearance.setElementMap(map);
        parent.addElement(appearance);
        appearance.onAttributesInitialized();
        
        final LayoutContainer display = LayoutContainer.checkOut();
        display.setElementMap(map);
        display.setHorizontal(false);
        appearance.addElement(display);
        display.onAttributesInitialized();
        
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(310);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.getTexture("scroll_0.tga"));
        sprite.setWidth(450);
        sprite.setX(2);
        sprite.setY(200);
        display.addElement(sprite);
        sprite.onAttributesInitialized();
        
        // The children-added notifications run from the innermost element outward, and only after
        // the whole tree is attached.
        sprite.onChildrenAdded();
        display.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
