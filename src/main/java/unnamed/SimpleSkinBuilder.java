/*
 * Assigns the root element map to the widget's appearance, sets that appearance back on the
 * widget, then initializes and completes it with no state name and no children.
 */
package unnamed;

import java.util.Stack;

public class SimpleSkinBuilder implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(ElementMap root, TextureLoader textureLoader, PlacedWidget widget) {
        textures = textureLoader;
        // The root is pushed and immediately peeked, so elementMap is the root passed in.
        elementMaps.push(root);

        ElementMap elementMap = elementMaps.peek();
        PlacedWidget target = widget;
        Appearance skin_ = target.getAppearance();
        ElementMap element_ = elementMap;
        skin_.setElementMap(element_);
        target.setAppearance(skin_);
        skin_.initialize();

        skin_.complete();




    }
}
