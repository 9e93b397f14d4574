/*
 * Points a widget's appearance at the element map, turns off its scaling and attaches it. It then
 * adds a 27 by 21 centred sprite at 981, 406 with the default texture. Attach and children-added
 * calls run on the child first, then on the parent.
 */
package unnamed;

import java.util.Stack;

public class PanelDecorator implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
        this.textures = textures;
        // Each call pushes its map and none pops one, so the stack grows by one per call; the map
        // just pushed is the one used.
        elementStack.push(elementMap);
        ElementMap current = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        ((ScalableAppearance) appearance).setScaled(false);
        widget.addChild(appearance);
        appearance.onAttached();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(21);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(27);
        sprite.setX(981);
        sprite.setY(406);
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
