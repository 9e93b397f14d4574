/*
 * Puts one centered sprite, 41 wide and 47 high, from webShop_0.tga at x 100 and y 79, directly
 * under the widget's appearance. onChildrenAdded then runs for the sprite before the appearance.
 */
package unnamed;

import java.util.Stack;

public class WebShopIconLayout implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> stack;
    
    public WebShopIconLayout() {
        super();
        this.stack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap map, final TextureLoader resource, final PlacedWidget widget) {
        this.resources = resource;
        this.stack.push(map);
        // The map is pushed and peeked straight back, so elementMap is always the map passed to
        // this call.
        final ElementMap elementMap = this.stack.peek();
        final Appearance checkOut = widget.getAppearance();
        checkOut.setElementMap(elementMap);
        widget.addChild(checkOut);
        checkOut.onAttributesInitialized();
        final Sprite checkOut2 = Sprite.checkOut();
        checkOut2.setElementMap(elementMap);
        checkOut2.setHeight(47);
        checkOut2.setPosition(Anchor.CENTER);
        checkOut2.setTexture(this.resources.getTexture("webShop_0.tga"));
        checkOut2.setWidth(41);
        checkOut2.setX(100);
        checkOut2.setY(79);
        checkOut.addChild(checkOut2);
        checkOut2.onAttributesInitialized();
        checkOut2.onChildrenAdded();
        checkOut.onChildrenAdded();
    }
}
