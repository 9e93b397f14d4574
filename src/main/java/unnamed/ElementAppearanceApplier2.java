/*
 * Keeps the texture loader and pushes each element map onto a stack, then applies the map on top
 * to the widget's appearance and invalidates that appearance.
 */
package unnamed;

import java.util.Stack;

public class ElementAppearanceApplier2 implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map pushed just above, and maps from earlier calls stay on the stack.
        ElementMap el = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(el);
        widget.setAppearance(appearance);
        appearance.applyElementMap();
        appearance.invalidate();
    }
}
