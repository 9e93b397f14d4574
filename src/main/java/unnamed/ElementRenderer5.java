/*
 * Sets up a parent widget's appearance as a scaled container and adds one centred 198 by 198
 * background sprite to it. The container and the sprite are both bound to the element map that was
 * just pushed and then read back from the stack.
 */
package unnamed;

import java.util.Stack;

public class ElementRenderer5 implements ElementInitializer {

    private TextureLoader textureBank;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget parent) {
        textureBank = textureLoader;
        elementStack.push(elementMap);
        ElementMap topElementStack = elementStack.peek();

        Appearance container = parent.getAppearance();
        container.setElementMap(topElementStack);

        ((ScalableAppearance) container).setScaled(true);

        // The container is attached before the sprite is added. The sprite is attached and
        // notified about its children before the container gets onChildrenAdded, so the container
        // sees a finished child.
        parent.addElement(container);
        container.onAttached();
        Sprite background = Sprite.checkOut();
        background.setElementMap(topElementStack);
        background.setHeight(198);
        background.setPosition(Anchor.CENTER);
        background.setTexture(textureBank.loadTexture("default_0.tga"));
        background.setWidth(198);
        background.setX(2);
        background.setY(824);
        container.addElement(background);
        background.onAttached();
        background.onChildrenAdded();
        container.onChildrenAdded();
    }
}
