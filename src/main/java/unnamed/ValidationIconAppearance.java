/*
 * Builds a widget's appearance holding one centered 21x21 sprite textured from default_1.tga. The
 * sprite is also stored in the element map under "validPixmap", so it can be looked up by that
 * key. The sprite is attached, initialized and given onChildrenAdded before the appearance is.
 */
package unnamed;

import java.util.Stack;

public class ValidationIconAppearance implements ElementInitializer {

    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget widget) {
        this.assets = assets;

        elementStack.push(elementMap);

        ElementMap currentElementMap = this.elementStack.peek();

        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(currentElementMap);
        widget.addChild(appearance1);
        appearance1.onAttributesInitialized();

        String key = "validPixmap";
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentElementMap);
        // A null element map only skips the registration; the sprite is still built and attached.
        if (currentElementMap != null && key != null) {
            currentElementMap.put(key, sprite1);
        }
        sprite1.setHeight(21);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(assets.loadTexture("default_1.tga"));
        sprite1.setWidth(21);
        sprite1.setX(594);
        sprite1.setY(382);
        appearance1.addChild(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();

        appearance1.onChildrenAdded();

    }
}
