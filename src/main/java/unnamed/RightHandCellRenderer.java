/*
 * Builds a widget's appearance with scaling turned off, plus one horizontally flipped 31 by 31
 * sprite at 897, 581 registered under a pixmap id, then fires the attribute and children callbacks
 * for the sprite and the appearance.
 */
package unnamed;

import java.util.Stack;

/**
 * Sets up the right hand cell appearance.
 */
public class RightHandCellRenderer implements ElementInitializer {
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
        ((ScalableAppearance)appearance).setScaled(false);
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        ElementMap dynamicElements = elementMap2;
        String pixmapId = "pmRightHandCell";

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        // With a null element map the sprite is built but not registered.
        if (dynamicElements != null && pixmapId != null) {
            dynamicElements.add(pixmapId, sprite);
        }

        // Flipped so the shared texture faces the other way.
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(31);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(31);
        sprite.setX(897);
        sprite.setY(581);
        appearance.addBasicElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
