/*
 * Builds a widget's visual tree: one appearance holding a centred 30 by 24 sprite from
 * default_1.tga, with X 91 and Y 431. Each element gets the element map, is added to its parent,
 * then receives onAttributesInitialized, and onChildrenAdded runs for the sprite before the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class HudFrameBuilder
implements ElementInitializer
{
    private TextureLoader textureSource;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    @Override
	public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget widget)
    {
        this.textureSource = textureSource;
        // Only pushes happen, so peek returns the elementMap just passed in.
        elementStack.push(elementMap);

        ElementMap map = elementStack.peek();
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(map);
        widget.add(appearance1);
        appearance1.onAttributesInitialized();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(24);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite2.setWidth(30);
        sprite2.setX(91);
        sprite2.setY(431);
        appearance1.add(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        appearance1.onChildrenAdded();
    }
}
