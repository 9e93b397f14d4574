/*
 * Builds a flea history page button in the same way. The widget's appearance gets the element map
 * and one centered 19 by 19 sprite textured with "default_1.tga" at (794, 338).
 */
package unnamed;

import java.util.Stack;

public class FleaHistoryPageButtonBuilder implements ElementInitializer {

    private TextureLoader m_textureLoader;
    private Stack<ElementMap> elementMaps = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        m_textureLoader = textureLoader;
        elementMaps.push(elementMap);
        ElementMap elmap = elementMaps.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elmap);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        String id = "pmGroup";
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elmap);
        // The sprite is registered in the map under "pmGroup" so it can be looked up by that id;
        // when there is no map, registration is skipped.
        if (elmap != null && id != null) {
            elmap.add(id, sprite);
        }
        sprite.setHeight(19);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(m_textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(19);
        sprite.setX(794);
        sprite.setY(338);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
