/*
 * Sets up an icon widget: the widget's appearance is bound unscaled to the given element map, and
 * one 14 by 14 centered sprite cut from a texture is added under a fixed id. Each element gets its
 * attributes, is attached, then gets onAttributesInitialized; onChildrenAdded follows once its
 * children are in.
 */
package unnamed;

import java.util.Stack;

public class IntelligenceIconSkin
implements ElementInitializer {

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private TextureLoader textures;
    
    @Override
    public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget)
    {
        this.textures = textures;
        //Root appearance ElementMap
        
        
        this.elementStack.push(element);
        
        /* Root Appearance */
        
        ElementMap pElementMap= elementStack.peek();
        
        
        Appearance p = widget.getAppearance();
        p.setElementMap(pElementMap);
        ((ScalableAppearance) p).setScaled(false);
        widget.addChild(p);
        p.onAttributesInitialized();
        
        String id = "pmSmallIntelligence";
        Sprite default1 = Sprite.checkOut();
        default1.setElementMap(pElementMap);
        // The sprite is registered under the id only when an element map was given.
        if (pElementMap != null && id != null) {
            pElementMap.register(id, default1);
        }
        default1.setHeight(14);
        default1.setPosition(Anchor.CENTER);
        default1.setTexture(this.textures.loadTexture("default_1.tga"));
        default1.setWidth(14);
        default1.setX(1007);
        default1.setY(756);
        p.addChild(default1);
        default1.onAttributesInitialized();
        
        // The child is finalized before its parent appearance.
        default1.onChildrenAdded();
        
        p.onChildrenAdded();
        
    }

}
