/*
 * Builds one 27-by-27 textured sprite into a widget's appearance and registers it in the element
 * map under a fixed name. The appearance gets the map and is attached to the widget before it
 * receives the sprite, and the attach and children-added calls run on the child before the parent.
 */
package unnamed;

import java.util.Stack;

public class CharacterBookIconInitializer implements ElementInitializer
{
	private TextureLoader assets;
	
	private Stack<ElementMap> elementStack;
	
	public CharacterBookIconInitializer()
	{
	    elementStack = new Stack<ElementMap>();
	}
	@Override
	public void initialize(ElementMap elements, TextureLoader loader, PlacedWidget target)
	{
		assets = loader;
		
		// Each call pushes its map and nothing pops it, so the stack grows by one per initialize;
		// peek just returns the map pushed here.
		elementStack.push(elements);
		ElementMap elementMap = elementStack.peek();
		
		Appearance currentAppearamce;
		currentAppearamce = target.getAppearance();
		currentAppearamce.setElementMap(elementMap);
        target.addChild(currentAppearamce);
	    currentAppearamce.onAttach();
	    
      String elementName = "pmCharacterBookIconDefault";

      Sprite element = Sprite.checkOut();
      element.setElementMap(elementMap);
          
      // Registration happens only for a non-null map; the sprite is still built and attached
      // either way.
      if (elementMap != null)
      {
          if (elementName != null)
          {
              elementMap.put(elementName,element);
          }
      }
      
      element.setHeight(27);
      element.setPosition(Anchor.CENTER);
      element.setTexture(assets.loadTexture("default_1.tga"));
      element.setWidth(27);
      element.setX(653);
      element.setY(486);
      currentAppearamce.addChild(element);		  	
	  element.onAttach();
      element.onChildrenAdded();

	  currentAppearamce.onChildrenAdded();
	}
}
