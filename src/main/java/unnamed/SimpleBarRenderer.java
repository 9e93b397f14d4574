/*
 * Attaches the widget's appearance and adds one centre-anchored 79x113 sprite textured from
 * default_0.tga. Each element goes through addChild, onAttached and onChildrenAdded in turn, and
 * the appearance's onChildrenAdded runs after the sprite's.
 */
package unnamed;

import java.util.Stack;

public class SimpleBarRenderer
implements ElementInitializer {
    private TextureLoader textures;
    /**
     * One map is pushed per initialize call and none is popped here; peek returns the map just
     * pushed.
     */
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.addChild(appearance);
        appearance.onAttached();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(113);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(79);
        sprite.setX(203);
        sprite.setY(739);
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
