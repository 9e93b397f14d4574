/*
 * Attaches the widget's appearance, places a scaled tint element on it, and hangs one centred
 * textured sprite inside the tint, so the sprite sits two levels below the appearance. The element
 * map passed in is set on all three elements. Each element is configured, added to its parent and
 * then finishes setup. finishChildren then runs innermost first: sprite, then tint, then
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class TintedIconBuilder implements ElementInitializer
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
			widget.addElement(appearance);

			// Widget done
			appearance.finishSetup();
			
			TintElement tint = TintElement.checkOut();
			{
				// Widget setup

				// ElementMap
				tint.setElementMap(_ElementMap);
				
				// The modulation colour takes four float components; here the fourth is 1f.
				tint.setModulationColor(new Color2(0.9f, 0.855f, 0.81f, 1f));
				tint.setScaled(true);

				appearance.addElement(tint);

				// Widget done
				tint.finishSetup();
				
				Sprite sprite = Sprite.checkOut();
				{
					// Widget setup

					// ElementMap
					sprite.setElementMap(_ElementMap);
					
					sprite.setHeight(12);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(resources.loadTexture("default_1.tga"));
					sprite.setWidth(16);
					sprite.setX(294);
					sprite.setY(267);

					// The sprite's parent is the tint, so tint.finishChildren comes only after the
					// sprite's own finish calls.
					tint.addElement(sprite);

					// Widget done
					sprite.finishSetup();
					sprite.finishChildren();
				}
				tint.finishChildren();
			}
			appearance.finishChildren();
		}
	}

}
