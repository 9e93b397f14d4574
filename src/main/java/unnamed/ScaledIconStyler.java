/*
 * Builds an unscaled appearance for a widget holding a single 15 by 15 sprite from default_1.tga,
 * centered in the appearance and taken at texture position 621, 596. The map passed in is pushed
 * onto the initializer stack and read back for every element, and each element is attached before
 * its children are reported.
 */
package unnamed;

import java.util.Stack;

public class ScaledIconStyler implements ElementInitializer
{
    private TextureLoader m_resourceProvider;

    private Stack<ElementMap> m_initializerStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader resourceProvider, PlacedWidget widget) {
        this.m_resourceProvider = resourceProvider;
        this.m_initializerStack.push(map);
        ElementMap elementMap = this.m_initializerStack.peek();

        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        ScalableAppearance derived2 = (ScalableAppearance)appearance;
        // Scaling is set before the appearance is added to the widget and attached.
        derived2.setScaled(false);
        widget.addChild(appearance);
        appearance.onAttached();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(15);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.m_resourceProvider.getTexture("default_1.tga"));
        sprite.setWidth(15);
        sprite.setX(621);
        sprite.setY(596);
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
