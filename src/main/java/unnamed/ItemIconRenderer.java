/*
 * Builds an item icon widget tree: the widget's appearance holds a scaled container, which holds
 * one centred 49 by 49 sprite from default_1.tga. Each node is attached right after it is added to
 * its parent. onChildrenAdded then runs from the innermost node outward, once each node's children
 * exist.
 */
package unnamed;

import java.util.Stack;

public class ItemIconRenderer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public ItemIconRenderer() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap map, final TextureLoader textures, final PlacedWidget widget2) {
        this.textures = textures;
        this.elementStack.push(map);
        // The peek returns the map pushed on the line above, so map2 is the caller's map.
        final ElementMap map2 = this.elementStack.peek();
        final Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(map2);
        widget2.addChild(appearance);
        appearance.onAttach();
        final ScalableContainer instance = ScalableContainer.checkOut();
        instance.setElementMap(map2);
        instance.setScaled(true);
        appearance.addChild(instance);
        instance.onAttach();
        final Sprite instance2 = Sprite.checkOut();
        instance2.setElementMap(map2);
        instance2.setHeight(49);
        instance2.setPosition(Anchor.CENTER);
        instance2.setTexture(this.textures.loadTexture("default_1.tga"));
        instance2.setWidth(49);
        instance2.setX(598);
        instance2.setY(921);
        instance.addChild(instance2);
        instance2.onAttach();
        // The sprite, then the container, then the appearance are closed, innermost first.
        instance2.onChildrenAdded();
        instance.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
