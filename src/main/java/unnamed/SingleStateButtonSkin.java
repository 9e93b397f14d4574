/*
 * Skins a button with a single appearance that holds one centered 11 by 11 sprite from
 * default_1.tga, positioned with X 378 and Y 637.
 */
package unnamed;

import java.util.Stack;

public class SingleStateButtonSkin implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    public SingleStateButtonSkin() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader resources, final PlacedWidget button) {
        this.resources = resources;
        // The map is pushed and then read back with peek, so currentMap is exactly the map passed
        // in.
        this.elementStack.push(elementMap);
        final ElementMap currentMap = this.elementStack.peek();
        final Appearance appearance = button.getAppearance();
        appearance.setElementMap(currentMap);
        button.add(appearance);
        // Each element is added to its parent before onAttributesInitialized is called.
        // onChildrenAdded runs innermost first: the sprite, then the appearance.
        appearance.onAttributesInitialized();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.resources.getTexture("default_1.tga"));
        sprite.setWidth(11);
        sprite.setX(378);
        sprite.setY(637);
        appearance.add(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
