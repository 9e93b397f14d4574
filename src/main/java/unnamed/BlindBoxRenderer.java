/*
 * Builds a widget's visual tree. It attaches the widget's Appearance, then adds a pooled Sprite
 * child that shows a fixed texture. Each element is added first, then gets
 * onAttributesInitialized, and gets onChildrenAdded last, once its own children are in place.
 */
package unnamed;

import java.util.Stack;

public class BlindBoxRenderer implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
                textures = loader;
                // Every call pushes another map, so the stack grows by one per initialization; the
                // peek returns the map just pushed.
                elementStack.push(elementMap);
                ElementMap elementMap2 = (elementStack.peek());
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        // The sprite is taken from a pool via checkOut rather than constructed. It is centred, 271
        // by 81, and offset by (2, 45).
        Sprite s = Sprite.checkOut();
        s.setElementMap(elementMap2);
        s.setHeight(81);
        s.setPosition(Anchor.CENTER);
        s.setTexture(textures.loadTexture("blindBox_0.tga"));
        s.setWidth(271);
        s.setX(2);
        s.setY(45);
        appearance.addBasicElement(s);
        s.onAttributesInitialized();
        s.onChildrenAdded();
        // The appearance is finished only after the sprite, its sole child here, has completed its
        // own callbacks.
        appearance.onChildrenAdded();
    }
}
