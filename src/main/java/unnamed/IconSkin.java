/*
 * Builds a small widget tree. The owner's Appearance is attached to the owner. A 27 by 27 centred
 * Sprite with a loaded texture goes under it at 392, 485, and is registered in the element map
 * under a fixed key.
 */
package unnamed;

import java.util.Stack;

public class IconSkin implements ElementInitializer {

    private TextureLoader textureLoader;
    
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, PlacedWidget owner) {
    	this.textureLoader = textureLoader;
    	// The stack only grows here, so peek returns the map pushed on the line before.
    	this.elementStack.push(elementMap);
    	final ElementMap elements = elementStack.peek();
    	{
			final Appearance element = owner.getAppearance();
			element.setElementMap(elements);
			owner.addChild(element);
			element.finish();
			final Appearance holder = element;
			{
				final Sprite element1 = Sprite.checkOut();
				element1.setElementMap(elements);				
				if (elements != null && "pmSingleCharacterIconDefault" != null) {
					elements.register("pmSingleCharacterIconDefault", element1);
				}
				element1.setHeight(27);
				element1.setPosition(Anchor.CENTER);
				element1.setTexture(this.textureLoader.load("default_1.tga"));
				element1.setWidth(27);
				element1.setX(392);
				element1.setY(485);
				holder.addChild(element1);
				element1.finish();
				element1.recycle();
			}
			element.recycle();
		}
    }
}
