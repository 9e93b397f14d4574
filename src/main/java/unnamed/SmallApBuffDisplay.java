/*
 * Builds a small appearance-point buff widget. It attaches an unscaled appearance to the widget,
 * then a 28 by 28 centered sprite at a fixed position inside it, and registers the sprite in the
 * element map.
 */
package unnamed;

import java.util.Stack;

public class SmallApBuffDisplay implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
        this.textureLoader = loader;
        // Pushes the map and peeks straight back, so currentMap is always the map passed in;
        // nothing pops the stack.
        elementStack.push(map);
        ElementMap currentMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        ((ScalableAppearance) appearance).setScaled(false);
        widget.addElement(appearance);
        appearance.onAttributesInitialized();
        String elemId = "pmSmallApBuff";
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        if ((currentMap != null) && (elemId != null)) {
            // Registers the sprite under a fixed id so other code can find it in the map.
            currentMap.putElement(elemId, sprite);
        }
        sprite.setHeight(28);
        sprite.setPosition(Alignment.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(28);
        sprite.setX(91);
        sprite.setY(516);
        appearance.addElement(sprite);
        // Runs the lifecycle callbacks child first, then the appearance, once every attribute is
        // set.
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
