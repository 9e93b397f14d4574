/*
 * Same build steps as the large button, but the sprite is 35 wide and 42 high and placed at 818,
 * 647, so one shared texture serves both sizes.
 */
package unnamed;

import java.util.Stack;

public class SmallButtonBuilder implements ElementInitializer
{
    private TextureLoader assets;
    
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget)
    {
        assets = textures;
        
        this.elementStack.push(elementMap);
        
        // Peek returns the map pushed just above, so elements equals elementMap.
        ElementMap elements = this.elementStack.peek();
        
        Appearance appearance;
        Sprite element;
        
        appearance = widget.getAppearance();
        appearance.setElementMap(elements);
        widget.addChild(appearance);
        appearance.attach();
        element = Sprite.checkOut();
        element.setElementMap(elements);
        element.setHeight(42);
        element.setPosition(Anchor.CENTER);
        element.setTexture(assets.loadTexture("default_0.tga"));
        element.setWidth(35);
        element.setX(818);
        element.setY(647);
        appearance.addChild(element);
        element.attach();
        // Check-ins run only after every setter and attach call.
        element.checkIn();
        appearance.checkIn();
    }
    
}
