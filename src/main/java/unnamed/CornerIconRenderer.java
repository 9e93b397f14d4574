/*
 * Attaches the placed widget's appearance without setting a modulation color, then gives it one
 * centered 21 by 21 sprite textured from default_1.tga at (891, 383). The sprite is a direct child
 * of the appearance, with no container between them, and onChildrenAdded runs for the sprite
 * before the appearance.
 */
package unnamed;

import java.util.Stack;

public class CornerIconRenderer implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap,TextureLoader provider,PlacedWidget widget) 
    {
        this.textureProvider = provider;
        this.elementStack.push(elementMap);
        // The map is pushed and read straight back, so map is the elementMap argument.
        ElementMap map = this.elementStack.peek();
        Appearance  app  = widget.getAppearance();
        
        app.setElementMap(map);
        
        widget.addChild(app);
        app.onAttributesInitialized();
        
        Sprite sprite = Sprite.checkOut();
        
        sprite.setElementMap(map);
        sprite.setHeight(21);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(891);
        sprite.setY(383);
        app.addChild(sprite);
        
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        app.onChildrenAdded();
    }
}
