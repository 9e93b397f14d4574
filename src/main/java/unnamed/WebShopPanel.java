/*
 * Builds the web shop widget. The widget's appearance is bound to the given element map and
 * attached, then one 55-wide, 58-high sprite textured from webShop_0.tga is checked out, anchored
 * at centre at (42, 68), and added under it. Unlike DefaultShopPanel, the appearance is neither
 * cast nor marked scaled.
 */
package unnamed;

import java.util.Stack;

public class WebShopPanel implements ElementInitializer {
    private TextureLoader textureFactory;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureFactory, PlacedWidget widget) {
        this.textureFactory = textureFactory;
        // Each call pushes and nothing pops, so the stack grows by one per initialize; peek
        // returns the map just pushed.
        this.elementStack.push(elementMap);
        ElementMap newElementMap = this.elementStack.peek();

        {
            Appearance appearance = widget.getAppearance();
            {
                appearance.setElementMap(newElementMap);
                widget.addElement(appearance);
                appearance.onAttributesInitialized();
                {
                    Sprite sprite4 = Sprite.checkOut();
                    sprite4.setElementMap(newElementMap);
                    {
                        sprite4.setHeight(58);
                        sprite4.setPosition(Anchor.CENTER);
                        sprite4.setTexture(textureFactory.loadTexture("webShop_0.tga"));
                        sprite4.setWidth(55);
                        sprite4.setX(42);
                        sprite4.setY(68);
                        appearance.addElement(sprite4);
                        sprite4.onAttributesInitialized();
                        sprite4.onChildrenAdded();
                    }
                }
                // Called only after the sprite has been added and has received both of its
                // callbacks.
                appearance.onChildrenAdded();
            }
        }
    }
}
