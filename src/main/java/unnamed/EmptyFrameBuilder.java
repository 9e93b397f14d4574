/*
 * Builds a widget's empty frame. It records the texture loader, pushes the given element map and
 * reads it back as the current one, and attaches the widget's appearance to that map. It then
 * fires the appearance's attributes-initialized and children-added callbacks, in that order.
 */
package unnamed;

import java.util.Stack;

public class EmptyFrameBuilder implements ElementInitializer {
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;

    public EmptyFrameBuilder() {
        this.elementStack = new Stack<>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.resources = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap current = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
    }
}
