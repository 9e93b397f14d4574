/*
 * Builds a button's element tree: a padding element with 1-pixel insets on every side, then three
 * appearances for the "default", "mouseHover" and "pressed" states. Each appearance holds one
 * centered, vertically flipped 10x8 sprite from default_1.tga, and the three sprites differ only
 * in X and Y. Every element gets the element map and its attributes, is added to its parent, then
 * receives onAttributesInitialized. Its onChildrenAdded runs only after its children have finished
 * their own hooks.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonRenderer4 implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        textures = textureLoader;
        elementStack.push(elementMap);
        // Peeking right after the push returns the map just passed in, so every element below
        // shares it.
        ElementMap element = elementStack.peek();
        PaddingElement paddingElement0 = new PaddingElement();
        // The padding element is readied through onCheckOut on a new instance, whereas sprites
        // come from the static Sprite.checkOut.
        paddingElement0.onCheckOut();
        paddingElement0.setElementMap(element);
        paddingElement0.setInsets(new Insets(1, 1, 1, 1));
        widget.addChild(paddingElement0);
        paddingElement0.onAttributesInitialized();
        paddingElement0.onChildrenAdded();

        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(element);
        appearance1.setState("default");
        widget.addChild(appearance1);
        appearance1.onAttributesInitialized();

        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(element);
        sprite1.setFlipVerticaly(true);
        sprite1.setHeight(8);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(textures.getTexture("default_1.tga"));
        sprite1.setWidth(10);
        sprite1.setX(889);
        sprite1.setY(688);
        appearance1.addChild(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();
        // Closed only after sprite1 has run both hooks, so children complete before their parent.
        appearance1.onChildrenAdded();

        // Repeats the default block with state "mouseHover"; sprite2 differs only in X 467 and Y
        // 650.
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(element);
        appearance2.setState("mouseHover");
        widget.addChild(appearance2);
        appearance2.onAttributesInitialized();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(element);
        sprite2.setFlipVerticaly(true);
        sprite2.setHeight(8);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textures.getTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(467);
        sprite2.setY(650);
        appearance2.addChild(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();

        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(element);
        appearance3.setState("pressed");
        widget.addChild(appearance3);
        appearance3.onAttributesInitialized();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(element);
        sprite3.setFlipVerticaly(true);
        sprite3.setHeight(8);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(textures.getTexture("default_1.tga"));
        sprite3.setWidth(10);
        sprite3.setX(480);
        sprite3.setY(650);
        appearance3.addChild(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();
        appearance3.onChildrenAdded();
    }

}
