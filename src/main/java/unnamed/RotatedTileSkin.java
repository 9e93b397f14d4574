/*
 * Fills a widget's appearance with one sprite sharing the given element map. The sprite takes
 * texture "default_1.tga", an 11 by 9 size, position (873, 256), a center anchor and a
 * quarter-clockwise rotation. All sprite attributes are set before it is attached. The
 * appearance's children-added call comes only after the sprite's own lifecycle calls.
 */
package unnamed;

import java.util.Stack;

public class RotatedTileSkin implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textureLoader = textureLoader;
        elementStack.push(elementMap);
        ElementMap map = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(11);
        sprite.setX(873);
        sprite.setY(256);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
