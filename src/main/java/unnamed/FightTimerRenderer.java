/*
 * Builds a widget's appearance and one centered 60 by 59 sprite at 377, 233, and registers the
 * sprite in the element map under a pixmap id. It then fires the initialization callbacks in
 * order: the appearance's attributes, the sprite's attributes and children, and last the
 * appearance's children.
 */
package unnamed;

import java.util.Stack;

/**
 * Sets up the fight control center timer background.
 */
public class FightTimerRenderer implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // Each call pushes the given map and peeks it straight back, so the map used is always the
        // one passed in, while the stack keeps growing.
        this.elementMaps.push(elementMap);

        ElementMap elementMap2 = elementMaps.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        ElementMap dynamicElements = elementMap2;
        String pixmapId = "fightControlCenterTimerBackgroundPixmap";

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        // With a null element map the sprite is still built but is not registered.
        if (dynamicElements != null && pixmapId != null) {
            dynamicElements.add(pixmapId, sprite);
        }
        sprite.setHeight(59);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_0.tga"));
        sprite.setWidth(60);
        sprite.setX(377);
        sprite.setY(233);
        // The appearance is attached to the widget before the sprite is attached to the
        // appearance.
        appearance.addBasicElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
