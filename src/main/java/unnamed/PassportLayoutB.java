/*
 * Attaches the widget's appearance under the given map and gives it one small centered sprite from
 * passport_0.tga at 451,391, 33 wide and 29 high.
 */
package unnamed;

import java.util.Stack;

public class PassportLayoutB implements ElementInitializer {

    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap parent, TextureLoader textureLoader, PlacedWidget widget) {
        this.assets = textureLoader;
        elementStack.push(parent);
        ElementMap current = elementStack.peek();
        Appearance copyId = widget.getAppearance();
        copyId.setElementMap(current);
        // The appearance is added to the widget before its attributes are initialized and before
        // the sprite is attached.
        widget.addElement(copyId);
        copyId.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(29);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(assets.loadTexture("passport_0.tga"));
        sprite.setWidth(33);
        sprite.setX(451);
        sprite.setY(391);
        copyId.addElement(sprite);
        sprite.onAttributesInitialized();
        // Child completes before parent.
        sprite.onChildrenAdded();
        copyId.onChildrenAdded();
    }
}
