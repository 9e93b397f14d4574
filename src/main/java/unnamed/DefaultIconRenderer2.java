/*
 * Builds a widget's default icon. The given element map is pushed and handed to the widget's
 * appearance, which is scaled, attached and prepared. One centered 38x38 sprite textured
 * default_1.tga at (598, 687) is then attached and prepared, and both objects are released.
 */
package unnamed;

import java.util.Stack;

public class DefaultIconRenderer2 implements ElementInitializer {

    private TextureLoader textureLoader;

    private Stack<ElementMap> elementStack = new Stack<>();

    public DefaultIconRenderer2() {
        super();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // The stack is only pushed, never popped, so it grows by one per call; peek right after
        // push returns this call's map.
        this.elementStack.push(elementMap);
        ElementMap currentElementMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((ScalableAppearance) appearance).setScaled(true);
        widget.attach(appearance);
        appearance.prepare();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(38);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(38);
        sprite.setX(598);
        sprite.setY(687);
        appearance.attach(sprite);
        sprite.prepare();
        sprite.release();
        appearance.release();
    }
}
