/*
 * Binds the widget's appearance to the given element map, attaches it to the widget, refreshes it
 * and recycles it, adding no sprites.
 */
package unnamed;

import java.util.Stack;

public class EmptyIconBuilder implements ElementInitializer {

    private TextureLoader loader;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        loader = textureLoader;
        // Peeking right after the push returns the map just pushed; maps from earlier calls stay
        // below it on the stack.
        elementStack.push(elementMap);
        ElementMap element = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(element);
        widget.add(appearance);
        appearance.update();
        appearance.recycle();
    }
}
