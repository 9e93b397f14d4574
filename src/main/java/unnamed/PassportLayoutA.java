/*
 * Attaches the widget's appearance under the given map and gives it one centered sprite textured
 * from passport_0.tga, placed at 336,222 and sized 108 by 133.
 */
package unnamed;

import java.util.Stack;

public class PassportLayoutA implements ElementInitializer {

    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap parent, TextureLoader textureLoader, PlacedWidget widget) {
        this.assets = textureLoader;
        // peek returns the parent just pushed; nothing pops it.
        elementStack.push(parent);
        ElementMap current = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        widget.addElement(appearance);
        // Each element is initialized after being added, then onChildrenAdded runs child first,
        // parent last.
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(133);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(assets.loadTexture("passport_0.tga"));
        sprite.setWidth(108);
        sprite.setX(336);
        sprite.setY(222);
        appearance.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
