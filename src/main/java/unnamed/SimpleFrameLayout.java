/*
 * Builds a frame from a single appearance with no state set, holding one centered 10 by 18 sprite
 * from default_0.tga.
 */
package unnamed;

import java.util.Stack;

public class SimpleFrameLayout implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public SimpleFrameLayout() {
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
        this.textures = textures;
        this.elementStack.push(elementMap);
        // Because of the push and peek, elementMap2 is the map passed in, and the stack keeps
        // every map from earlier calls.
        ElementMap elementMap2 = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(10);
        sprite.setX(290);
        sprite.setY(201);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        // The sprite is finished before the appearance, which completes last.
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }

}
