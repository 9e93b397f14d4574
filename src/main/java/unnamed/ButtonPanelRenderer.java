/*
 * Builds a widget's appearance from an element map and gives it one textured sprite as a child.
 * The appearance is attached before its child is added. The sprite's attach and children-added
 * calls run before the appearance's own children-added call.
 */
package unnamed;

import java.util.Stack;

public class ButtonPanelRenderer implements ElementInitializer {

    private TextureLoader resources;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap e, TextureLoader textureLoader, PlacedWidget w) {
        this.resources = textureLoader;

        elementStack.push(e);
        // Peek returns the map just pushed, so curMap is e.
        ElementMap curMap = elementStack.peek();

        Appearance a = w.getAppearance();

        a.setElementMap(curMap);

        w.setAppearance(a);

        a.onAttached();
        // BEGIN centered icon
        Sprite sprite = Sprite.checkOut();

        sprite.setElementMap(curMap);
        sprite.setHeight(21);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.resources.getTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(770);
        sprite.setY(382);

        a.addChild(sprite);

        sprite.onAttached();

        sprite.onChildrenAdded();
        // END centered icon

        a.onChildrenAdded();
    }
}
