/*
 * Sets up a progress bar inside a window. It gives the window's appearance the element map and
 * attaches it, then adds a purple colour element named "progressBar" beneath it. Each element is
 * attached before onInitialized, and the children's onChildrenAdded runs before the parent's.
 */
package unnamed;

import java.util.Stack;

public class ProgressBarSetup implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack;

    public ProgressBarSetup() {
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget window) {
        assets = loader;
        // Each call pushes another map and never pops it, so peek returns the map just pushed.
        elementStack.push(elementMap);
        final ElementMap map = elementStack.peek();

        // Background
        final Appearance generic1 = window.getAppearance();

        generic1.setElementMap(map);
        window.addChild(generic1);
        generic1.onInitialized();

        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(map);
        // Opaque purple in RGBA, with each channel between 0 and 1.
        colorElement.setColor(new Color2(0.383f, 0.0f, 0.465f, 1.0f));
        colorElement.setName("progressBar");
        generic1.addChild(colorElement);
        colorElement.onInitialized();
        colorElement.onChildrenAdded();
        generic1.onChildrenAdded();
    }
}
