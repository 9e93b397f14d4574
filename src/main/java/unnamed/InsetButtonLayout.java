/*
 * Lays out a small button. The widget first gets a padding element with a 1 pixel inset on every
 * side. Then come three appearance states, default, mouseHover and pressed, and each holds a
 * vertically flipped, centered 10 by 8 sprite from default_1.tga. Only the X and Y values differ
 * between the states, and none of these sprites is registered in the element map by key.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class InsetButtonLayout implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public InsetButtonLayout() {
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
        this.textures = textures;
        this.elementStack.push(elementMap);
        ElementMap elementMap2 = this.elementStack.peek();
        // Unlike the sprites, the padding element is built with new and then has onCheckOut called
        // by hand.
        PaddingElement output = new PaddingElement();
        output.onCheckOut();
        output.setElementMap(elementMap2);
        // Insets takes top, left, bottom, right, and all four are 1 here.
        output.setInsets(new Insets(1, 1, 1, 1));
        widget.addChild(output);
        output.onAttributesInitialized();
        // The padding element has no children, so onChildrenAdded follows straight after its
        // attributes.
        output.onChildrenAdded();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        // Every state's sprite is flipped vertically.
        sprite.setFlipVerticaly(true);
        sprite.setHeight(8);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(889);
        sprite.setY(688);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // The appearance is finished only after its sprite, keeping the inner-first completion
        // order.
        appearance.onChildrenAdded();
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(elementMap2);
        appearance2.setState("mouseHover");
        widget.addChild(appearance2);
        appearance2.onAttributesInitialized();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap2);
        sprite2.setFlipVerticaly(true);
        sprite2.setHeight(8);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.textures.getTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(467);
        sprite2.setY(650);
        appearance2.addChild(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(elementMap2);
        appearance3.setState("pressed");
        widget.addChild(appearance3);
        appearance3.onAttributesInitialized();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap2);
        sprite3.setFlipVerticaly(true);
        sprite3.setHeight(8);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.textures.getTexture("default_1.tga"));
        sprite3.setWidth(10);
        sprite3.setX(480);
        sprite3.setY(650);
        appearance3.addChild(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();
        appearance3.onChildrenAdded();
    }

}
