/*
 * Fills the widget's appearance with translucent gray: a ColorFill holds a ColorElement of RGB 0.3
 * at alpha 0.3. Each element is given the map, added to its parent and initialized, and
 * onChildrenAdded then runs from the innermost element outward.
 */
package unnamed;

import java.util.Stack;

public class GrayBackgroundLayout implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> stack;
    
    public GrayBackgroundLayout() {
        super();
        this.stack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap map, final TextureLoader resource, final PlacedWidget widget) {
        this.resources = resource;
        this.stack.push(map);
        // The map is pushed and peeked straight back, so elementMap is the map just passed in.
        final ElementMap elementMap = this.stack.peek();
        final Appearance checkOut = widget.getAppearance();
        checkOut.setElementMap(elementMap);
        widget.addChild(checkOut);
        checkOut.onAttributesInitialized();
        final ColorFill colorFill = new ColorFill();
        // Unlike the other elements, which come from checkOut, the fill is built with new, and
        // onCheckOut is then called on it directly before setup.
        colorFill.onCheckOut();
        colorFill.setElementMap(elementMap);
        checkOut.addChild(colorFill);
        colorFill.onAttributesInitialized();
        final ColorElement checkOut2 = ColorElement.checkOut();
        checkOut2.setElementMap(elementMap);
        checkOut2.setColor(new Color2(0.3f, 0.3f, 0.3f, 0.3f));
        colorFill.addChild(checkOut2);
        checkOut2.onAttributesInitialized();
        checkOut2.onChildrenAdded();
        colorFill.onChildrenAdded();
        checkOut.onChildrenAdded();
    }
}
