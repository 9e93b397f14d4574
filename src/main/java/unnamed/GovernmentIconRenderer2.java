/*
 * Sets up a widget's government icon. The element map is pushed and peeked back, and the widget's
 * appearance receives it along with scaling. The appearance is attached to the widget and
 * prepared, then carries one sprite textured government_0.tga.
 */
package unnamed;

import java.util.Stack;

public class GovernmentIconRenderer2 implements ElementInitializer {

    private TextureLoader textureLoader;

    private Stack<ElementMap> elementStack = new Stack<>();

    public GovernmentIconRenderer2() {
        super();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // The stack is only pushed, so it gains one entry per initialize call.
        this.elementStack.push(elementMap);
        ElementMap currentElementMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((ScalableAppearance) appearance).setScaled(true);
        widget.attach(appearance);
        appearance.prepare();
        // The sprite is checked out new and released after attach and prepare, which marks its
        // children added; it stays attached. It is 27x24 at (477, 230).
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(24);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.getTexture("government_0.tga"));
        sprite.setWidth(27);
        sprite.setX(477);
        sprite.setY(230);
        appearance.attach(sprite);
        sprite.prepare();
        sprite.release();
        appearance.release();
    }
}
