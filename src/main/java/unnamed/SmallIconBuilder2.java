/*
 * Attaches the widget's appearance with the given element map, then hangs one centred sprite on
 * it, using the default texture loaded through the passed TextureLoader. Each element is
 * configured, added to its parent and then finishes setup. The appearance finishes its children
 * only after the sprite is complete.
 */
package unnamed;

import java.util.Stack;

public class SmallIconBuilder2 implements ElementInitializer
{
	private TextureLoader resources;
	
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	

	@Override
	public void initialize(ElementMap map, TextureLoader res, PlacedWidget widget)
	{
		// Resources
		resources = res;
		elementStack.push(map);
		ElementMap _ElementMap = elementStack.peek();
		 
		Appearance appearance = widget.getAppearance();
		{
			// Widget setup

			// ElementMap
			appearance.setElementMap(_ElementMap);
			// The appearance is added to its own widget before finishSetup, so the sprite below
			// attaches to an appearance already in the tree.
			widget.addElement(appearance);

			// Widget done
			appearance.finishSetup();
			
			Sprite sprite = Sprite.checkOut();
			{
				// Widget setup

				// ElementMap
				sprite.setElementMap(_ElementMap);
				
				sprite.setHeight(34);
				sprite.setPosition(Anchor.CENTER);
				// The texture comes from the TextureLoader passed to initialize, which each call
				// stores in resources.
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(39);
				sprite.setX(165);
				sprite.setY(616);

				appearance.addElement(sprite);

				// Widget done
				sprite.finishSetup();
				sprite.finishChildren();
			}
			appearance.finishChildren();
		}
	}

}
