/*
 * Sets up a placed widget's appearance and a single sprite inside it, both bound to the given
 * element map. The map is pushed on a stack and the top is read back, which is the map just
 * pushed.
 */
package unnamed;

import java.util.Stack;

public class WidgetAppearanceBuilder implements ElementInitializer {

    private TextureLoader textureSource;

    private Stack<ElementMap> elementStack = new Stack<>();


    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, 
            PlacedWidget container) {
        this.textureSource = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap currentElement = this.elementStack.peek();
        Appearance appearance = container.getAppearance();
        appearance.setElementMap(currentElement);
        container.addChild(appearance);
        appearance.onAttached();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElement);
        sprite.setHeight(23);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureSource.loadTexture(
        		"default_1.tga"));
        sprite.setWidth(22);
        sprite.setX(406);
        sprite.setY(750);
        appearance.addChild(sprite);
        sprite.onAttached();
        // Each child's onAttached follows its addChild, and onChildrenAdded runs on the sprite
        // before the appearance, innermost first.
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
