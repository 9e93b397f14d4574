/*
 * Attaches the given element map to the parent widget's appearance, then applies it and
 * invalidates the appearance.
 */
package unnamed;

import java.util.Stack;

public class ElementMapAppearanceUpdater implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap e, TextureLoader textureLoader, PlacedWidget parent) {
		textures = textureLoader;
		// The map is pushed and then peeked, so element is the map passed to this call.
		elementStack.push(e);

        ElementMap element = elementStack.peek();
		PlacedWidget elementMap = parent;
        Appearance app = elementMap.getAppearance();
        app.setElementMap(element);
        elementMap.attachAppearance(app);
        app.applyElementMap();
        app.invalidate();
    }

}
