/*
 * Puts one centered 65 by 65 sprite from jail_0.tga, at x 2 and y 61, directly under the widget's
 * appearance, with no image container between them. onChildrenAdded then runs for the sprite
 * before the appearance.
 */
package unnamed;

import java.util.Stack;

public class JailIconLayout implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> stack;
    
    public JailIconLayout() {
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
        checkOut2.setHeight(65);
        checkOut2.setPosition(Anchor.CENTER);
        checkOut2.setTexture(this.resources.getTexture("jail_0.tga"));
        checkOut2.setWidth(65);
        checkOut2.setX(2);
        checkOut2.setY(61);
        checkOut.addChild(checkOut2);
        checkOut2.onAttributesInitialized();
        checkOut2.onChildrenAdded();
        checkOut.onChildrenAdded();
    }
}
