/*
 * Fills a widget with one appearance holding a single 13 by 13 centred sprite textured from
 * default_1.tga. The incoming element map is pushed onto a stack that persists across calls, and
 * its top is given to both children; nothing here pops it. Each child gets its attributes, is
 * attached, runs onAttributesSet, then gets its children and runs onChildrenAdded. Unlike the
 * button renderer, the appearance is given no state name.
 */
package unnamed;

import java.util.Stack;

public class ElementRendererImpl implements ElementInitializer
{
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private TextureLoader textures;
    
    public ElementRendererImpl()
    {
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {        
        textures = textureLoader;
        elementStack.push(elementMap);
        ElementMap element = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(element);
        widget.addChild(appearance);
        appearance.onAttributesSet();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(13);
        sprite.setX(978);
        sprite.setY(302);
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
