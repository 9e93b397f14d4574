/*
 * Builds the widget's appearance tree: an unscaled ImageContainer holding one 196 by 68 sprite
 * from default_0.tga, with x 492 and y 484. Each element is given the map, added to its parent and
 * then initialized. onChildrenAdded then runs from the innermost element outward.
 */
package unnamed;

import java.util.Stack;

public class DefaultTextureLayout implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> stack;
    
    public DefaultTextureLayout() {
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
        final ImageContainer checkOut2 = ImageContainer.checkOut();
        checkOut2.setElementMap(elementMap);
        checkOut2.setScaled(false);
        checkOut.addChild(checkOut2);
        checkOut2.onAttributesInitialized();
        final Sprite checkOut3 = Sprite.checkOut();
        checkOut3.setElementMap(elementMap);
        checkOut3.setHeight(68);
        checkOut3.setTexture(this.resources.getTexture("default_0.tga"));
        checkOut3.setWidth(196);
        checkOut3.setX(492);
        checkOut3.setY(484);
        checkOut2.addChild(checkOut3);
        checkOut3.onAttributesInitialized();
        // Sprite, then container, then appearance are closed in that order, so a parent finishes
        // only after all its children exist.
        checkOut3.onChildrenAdded();
        checkOut2.onChildrenAdded();
        checkOut.onChildrenAdded();
    }
}
