/*
 * Builds a fixed widget layout. It attaches the widget's appearance and then a single centered
 * sprite, registering the sprite in the parent element map.
 */
package unnamed;

import java.util.Stack;

public class PmSpellLineLayout implements ElementInitializer {

	private TextureLoader resources;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	

	
	@Override
	public void initialize(ElementMap parentMap, TextureLoader loader, PlacedWidget widget) {
		resources = loader;
		ElementMap em = parentMap;
		// The map pushed here is the one peek returns, so em still refers to parentMap.
		elementStack.push(em);
		em = elementStack.peek(); //Change em reference to top element
		
		
		{
			final PlacedWidget l = widget;
				
		{
			Appearance oi;
			oi = l.getAppearance();
			oi.setElementMap(em);
			((ScalableAppearance)oi).setScaled(false);
			l.addChild(oi); 
			// Each element is added to its parent before onAttach, and onChildrenAdded runs only
			// after all of its children are attached.
			oi.onAttach();
				
		
		{
			String lc = "pmSpellInLine";
			
			{
				Sprite sprite = Sprite.checkOut();
				// The sprite is registered under the key pmSpellInLine so it can be looked up from
				// the element map.
				sprite.setElementMap(em);	if (em != null && lc != null) em.add(lc, sprite);
			sprite.setHeight(18);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(resources.loadTexture("default_0.tga"));
			sprite.setWidth(13);
			sprite.setX(360);
			sprite.setY(140);
			oi.addChild(sprite); 
			sprite.onAttach();
			
			sprite.onChildrenAdded();
			}
		
		}
	
			oi.onChildrenAdded();
		}
			
		
		
		}
	}

}
