/*
 * Builds a fixed widget layout. The widget's appearance is bound to the given element map, marked
 * scaled and attached, then one 38-by-38 sprite textured from default_0.tga is checked out,
 * anchored at centre at (110, 3), and added under it. Each element gets its attributes-initialized
 * callback after its setup and its children-added callback after its children, so the appearance's
 * children-added call comes last.
 */
package unnamed;

import java.util.Stack;

public class DefaultShopPanel implements ElementInitializer {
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
                ((ScalableAppearance) appearance).setScaled(true);
                widget.addElement(appearance);
                appearance.onAttributesInitialized();
                {
                    Sprite sprite4 = Sprite.checkOut();
                    sprite4.setElementMap(newElementMap);
                    {
                        sprite4.setHeight(38);
                        sprite4.setPosition(Anchor.CENTER);
                        sprite4.setTexture(textureFactory.loadTexture("default_0.tga"));
                        sprite4.setWidth(38);
                        sprite4.setX(110);
                        sprite4.setY(3);
                        appearance.addElement(sprite4);
                        sprite4.onAttributesInitialized();
                        sprite4.onChildrenAdded();
                    }
                }
                // Called only after the sprite has been added and fully notified.
                appearance.onChildrenAdded();
            }
        }
    }
}
