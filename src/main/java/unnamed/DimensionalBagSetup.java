/*
 * Builds a widget's display tree: the widget's appearance gets an unscaled container, which holds
 * one centered sprite drawn from the "dimensionalBag_0.tga" texture. Each element is given the
 * element map, added to its parent, attached and then checked in, in that order. The map is pushed
 * onto a stack on every call and is not popped here, so the stack grows by one each time
 * initialize runs.
 */
package unnamed;

import java.util.Stack;

public class DimensionalBagSetup implements ElementInitializer {
    private TextureLoader resources;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        resources = textureLoader;
        elementStack.push(elementMap);
        ElementMap currentMap = elementStack.peek();
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            widget.addChild(appearance);
            appearance.attach();
            {
                ScalableContainer scalable = ScalableContainer.checkOut();
                scalable.setElementMap(currentMap);
                scalable.setScaled(false);
                appearance.addChild(scalable);
                scalable.attach();
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(currentMap);
                    sprite.setHeight(106);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(resources.getTexture("dimensionalBag_0.tga"));
                    sprite.setWidth(186);
                    sprite.setX(2);
                    sprite.setY(148);
                    scalable.addChild(sprite);
                    sprite.attach();
                    // Each checkOut is matched by a checkIn once its element is attached,
                    // innermost first: sprite, then container, then appearance.
                    sprite.checkIn();
                }
                scalable.checkIn();
            }
            appearance.checkIn();
        }
    }
}
