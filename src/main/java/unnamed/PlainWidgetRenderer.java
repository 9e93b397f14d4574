/*
 * Builds one widget's display tree. The widget's appearance is bound to the given element map and
 * attached, then a single centered 31 by 23 textured sprite at 267, 429 is added beneath it. The
 * sprite is not registered in the map, and the appearance's scaling is left as is. The
 * appearance's children callback comes last.
 */
package unnamed;

import java.util.Stack;

public class PlainWidgetRenderer implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    public PlainWidgetRenderer() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader resources, final PlacedWidget widget2) {
        this.resources = resources;
        this.elementStack.push(elementMap);
        final ElementMap currentElementMap = this.elementStack.peek();
        final Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(currentElementMap);
        widget2.addElement(appearance);
        appearance.onAttributesInitialized();
        final Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(currentElementMap);
        checkOut.setHeight(23);
        checkOut.setPosition(Anchor.CENTER);
        checkOut.setTexture(this.resources.loadTexture("default_1.tga"));
        checkOut.setWidth(31);
        checkOut.setX(267);
        checkOut.setY(429);
        appearance.addElement(checkOut);
        checkOut.onAttributesInitialized();
        checkOut.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
