/*
 * Gives a widget one appearance made of a color fill and a border, each colored by a child
 * ColorElement. The fill gets Color2 with four 1f components. The border's color differs only in
 * its first three components being 0f. Each element is given the element map, added to its parent
 * and initialized, and is completed once its own color child is in.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class OutlinedFrameBuilder implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<>();
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        elementStack.push(elementMap);
        final ElementMap elemMap = this.elementStack.peek();
        final Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(elemMap);
        widget.addChild(appearance1);
        appearance1.onAttributesInitialized();
        // ColorFill and Border are built with new followed by onCheckOut, while ColorElement and
        // the sprites elsewhere come from a static checkOut.
        final ColorFill colorFill1 = new ColorFill();
        colorFill1.onCheckOut();
        colorFill1.setElementMap(elemMap);
        appearance1.addChild(colorFill1);
        colorFill1.onAttributesInitialized();
        final ColorElement color1 = ColorElement.checkOut();
        color1.setElementMap(elemMap);
        color1.setColor(new Color2(1f, 1f, 1f, 1f));
        colorFill1.addChild(color1);
        color1.onAttributesInitialized();
        color1.onChildrenAdded();
        colorFill1.onChildrenAdded();
        final Border border1 = new Border();
        border1.onCheckOut();
        border1.setElementMap(elemMap);
        // Insets take top, left, bottom and right, so only the right side gets a value, 2.
        border1.setInsets(new Insets(0, 0, 0, 2));
        appearance1.addChild(border1);
        border1.onAttributesInitialized();
        final ColorElement color2 = ColorElement.checkOut();
        color2.setElementMap(elemMap);
        color2.setColor(new Color2(0f, 0f, 0f, 1f));
        border1.addChild(color2);
        color2.onAttributesInitialized();
        color2.onChildrenAdded();
        border1.onChildrenAdded();
        // The appearance completes only after both the fill and the border have finished adding
        // their colors.
        appearance1.onChildrenAdded();
    }
}
