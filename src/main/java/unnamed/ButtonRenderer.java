/*
 * Builds a button's visual tree under the widget: an appearance with plain white modulation, a
 * scaler in scaled mode, and one centered 49-by-49 sprite from default_1.tga. Each node gets the
 * element map, is attached to its parent, then gets onAttributesInitialized; onChildrenAdded runs
 * from the innermost sprite outward.
 */
package unnamed;

import java.util.Stack;

public class ButtonRenderer implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
        textures = loader;
        elementStack.push(map);
        {
            ElementMap elementMap = elementStack.peek();

            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            appearance.setModulationColor(new Color2(1F, 1F, 1F, 1F));
            // The appearance is attached to the widget before its attributes are finalized, and
            // every node below follows the same order.
            widget.addChild(appearance);
            appearance.onAttributesInitialized();

            Scaler scaler = Scaler.checkOut();
            {
                scaler.setElementMap(elementMap);
                scaler.setScaled(true);
                appearance.addChild(scaler);
                scaler.onAttributesInitialized();

                Sprite sprite = Sprite.checkOut();
                {
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(49);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(49);
                    sprite.setX(765);
                    sprite.setY(921);
                    scaler.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                }
                scaler.onChildrenAdded();
            }
            appearance.onChildrenAdded();
        }
    }
}
