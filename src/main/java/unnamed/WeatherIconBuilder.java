/*
 * Attaches the widget's appearance, marked unscaled, with the given element map. It then hangs one
 * centred sprite on that appearance and registers the sprite in the map under "weatherIcon". Each
 * element is configured, added to its parent and then finishes setup. The appearance finishes its
 * children only after the sprite has.
 */
package unnamed;

import java.util.Stack;

public class WeatherIconBuilder implements ElementInitializer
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
		 
		// The appearance is cast to ScalableAppearance below, so a widget whose appearance is of
		// another type fails with a ClassCastException.
		Appearance appearance = widget.getAppearance();
		{
			// Widget setup

			// ElementMap
			appearance.setElementMap(_ElementMap);
			((ScalableAppearance)appearance).setScaled(false);

			widget.addElement(appearance);

			// Widget done
			appearance.finishSetup();
			String name = "weatherIcon";
			
			Sprite sprite = Sprite.checkOut();
			{
				// Widget setup

				// ElementMap
				sprite.setElementMap(_ElementMap);
				// Registration is skipped when the element map is null; name is a non-null literal
				// here.
				if(_ElementMap != null && name != null) _ElementMap.register(name, sprite);
				
				sprite.setHeight(14);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(14);
				sprite.setX(615);
				sprite.setY(284);

				appearance.addElement(sprite);

				// Widget done
				sprite.finishSetup();
				sprite.finishChildren();
			}
			appearance.finishChildren();
		}
	}

}
