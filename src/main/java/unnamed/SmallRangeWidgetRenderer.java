/*
 * Builds the display tree for one widget. The widget's appearance is bound to the given element
 * map, its scaling is turned off and it is attached. A centered 16 by 16 textured sprite is then
 * placed at 90, 299 under it and registered in the map by name. Attribute callbacks follow each
 * attachment, and the appearance's children callback runs last, after the sprite's.
 */
package unnamed;

import java.util.Stack;

public class SmallRangeWidgetRenderer implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    public SmallRangeWidgetRenderer() {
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
        ((ScalableAppearance)appearance).setScaled(false);
        widget2.addElement(appearance);
        appearance.onAttributesInitialized();
        final String elementName = "pmSmallRange2";
        final Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(currentElementMap);
        // Without an element map the sprite is not registered, but it is still configured and
        // attached.
        if (currentElementMap != null && elementName != null) {
            currentElementMap.register(elementName, checkOut);
        }
        checkOut.setHeight(16);
        checkOut.setPosition(Anchor.CENTER);
        checkOut.setTexture(this.resources.loadTexture("default_1.tga"));
        checkOut.setWidth(16);
        checkOut.setX(90);
        checkOut.setY(299);
        appearance.addElement(checkOut);
        checkOut.onAttributesInitialized();
        checkOut.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
