/*
 * Builds a widget's appearance and one centered 16 by 20 timeline sprite at 2, 136. Unlike the
 * other renderers, the sprite is not registered in the element map under any id. The attribute and
 * children callbacks then run for the sprite and the appearance.
 */
package unnamed;

import java.util.Stack;

/**
 * Sets up the timeline appearance.
 */
public class TimelineRenderer2 implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // The map just pushed is peeked straight back, so the map used is always the one passed
        // in.
        this.elementMaps.push(elementMap);

        ElementMap elementMap2 = elementMaps.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("timeline_0.tga"));
        sprite.setWidth(16);
        sprite.setX(2);
        sprite.setY(136);
        appearance.addBasicElement(sprite);
        // The sprite's callbacks run before the appearance's children callback.
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
