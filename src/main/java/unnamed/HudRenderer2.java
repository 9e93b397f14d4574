/*
 * Builds a fixed HUD layout: the widget's appearance becomes an unscaled root bound to the given
 * element map, and one centred 16x15 sprite textured from default_1.tga goes under it.
 */
package unnamed;

import java.util.Stack;

public class HudRenderer2 implements ElementInitializer {
    private TextureLoader resources;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {

        this.resources = resources;
        // Maps pile up on the stack across calls, and peek returns the one just pushed.
        this.elementStack.push(elementMap);
        ElementMap actual = this.elementStack.peek();

        Appearance root = widget.getAppearance();
        root.setElementMap(actual);
        ((ScalableAppearance) root).setScaled(false);
        widget.addChild(root);
        root.onPropertiesSet();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(actual);
        sprite.setHeight(15);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(16);
        sprite.setX(275);
        sprite.setY(281);
        root.addChild(sprite);

        // Properties are finalised child first, then each node is told its children are in.
        sprite.onPropertiesSet();
        sprite.onChildrenAdded();
        root.onChildrenAdded();
    }
}
