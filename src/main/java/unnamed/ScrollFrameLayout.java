/*
 * Builds a frame from a single appearance with no state set. The appearance holds a scaled node,
 * and that node holds one centered 450 by 310 sprite from scroll_0.tga.
 */
package unnamed;

import java.util.Stack;

public class ScrollFrameLayout implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public ScrollFrameLayout() {
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
        this.textures = textures;
        this.elementStack.push(elementMap);
        // Because of the push and peek, elementMap2 is the map passed in.
        ElementMap elementMap2 = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        ScaledNode appearance2 = ScaledNode.checkOut();
        appearance2.setElementMap(elementMap2);
        // Scaling is enabled on the node that wraps the sprite.
        appearance2.setScaled(true);
        appearance.addChild(appearance2);
        appearance2.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(310);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("scroll_0.tga"));
        sprite.setWidth(450);
        sprite.setX(2);
        sprite.setY(200);
        appearance2.addChild(sprite);
        sprite.onAttributesInitialized();
        // Completion runs innermost first: the sprite, then the scaled node, then the appearance.
        // Each element is finished only after all of its children have been added.
        sprite.onChildrenAdded();
        appearance2.onChildrenAdded();
        appearance.onChildrenAdded();
    }

}
