/*
 * Gives a widget's appearance a single colour element named progressBar, with RGBA (0.15, 0.71,
 * 0.55, 1.0), so fully opaque. Each element gets the element map, is attached to its parent and
 * then gets onAttributesSet. onChildrenAdded runs on the colour element first, then on the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class ProgressBarRenderer implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget widget) {
        this.assets = assets;
        this.elementStack.push(elementMap);
        ElementMap map = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        widget.addElement(appearance);
        appearance.onAttributesSet();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(map);
        colorElement.setColor(new Color2(0.15f, 0.71f, 0.55f, 1.0f));
        colorElement.setName("progressBar");
        appearance.addElement(colorElement);
        colorElement.onAttributesSet();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
