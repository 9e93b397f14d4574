/*
 * Builds a fixed widget tree under a placed widget: its appearance, modulated by (0.8, 0.8, 0.9,
 * 1.0), holds a scaled container, which holds one centered 49 by 49 sprite textured from
 * default_1.tga at (494, 921). Each element gets the map, is attached to its parent, then gets
 * onAttributesInitialized; onChildrenAdded then runs innermost first: sprite, container,
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class BlueFrameRenderer implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap,TextureLoader provider,PlacedWidget widget) 
    {
        this.textureProvider = provider;
        // The map is pushed and read straight back with peek, so map is the elementMap passed to
        // this call.
        this.elementStack.push(elementMap);
        ElementMap map = this.elementStack.peek();
        Appearance  app  = widget.getAppearance();
        
        app.setElementMap(map);
        app.setModulationColor(new Color2(0.8F, 0.8F, 0.9F, 1.0F));
        widget.addChild(app);
        app.onAttributesInitialized();
        
        ScalableContainer crystalBkg = ScalableContainer.checkOut();
        
        crystalBkg.setElementMap(map);
        crystalBkg.setScaled(true);
        app.addChild(crystalBkg);
        
        crystalBkg.onAttributesInitialized();
        
        Sprite sprite = Sprite.checkOut();
        
        sprite.setElementMap(map);
        sprite.setHeight(49);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite.setWidth(49);
        sprite.setX(494);
        sprite.setY(921);
        crystalBkg.addChild(sprite);
        
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        crystalBkg.onChildrenAdded();
        app.onChildrenAdded();
    }
}
