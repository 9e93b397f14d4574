/*
 * Builds the flea history close button. It gives the widget's appearance the element map, then
 * adds one centered 64 by 64 sprite textured with "default_0.tga" at (859, 427).
 */
package unnamed;

import java.util.Stack;

public class FleaHistoryCloseButtonBuilder implements ElementInitializer {

    private TextureLoader m_textureLoader;
    private Stack<ElementMap> elementMaps = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        m_textureLoader = textureLoader;
        // Each call pushes its map, so the peek below returns the map just passed in.
        elementMaps.push(elementMap);
        ElementMap elmap = elementMaps.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elmap);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elmap);
        sprite.setHeight(64);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(m_textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(64);
        sprite.setX(859);
        sprite.setY(427);
        appearance.addChild(sprite);
        // Attribute callbacks run before children callbacks, and the sprite finishes before its
        // parent appearance does.
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
