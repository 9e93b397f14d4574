package unnamed;

import java.util.Stack;

/**
 * Builds the widget's appearance, then the appearance of its nearest PlacedWidget parent, and hangs one
 * centered sprite on that parent appearance.
 */
public class ScaledSceneIconBuilder implements ElementInitializer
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
			
			// Parent widget appearance
			Appearance appearance2 = appearance.getParentOfType(PlacedWidget.class).getAppearance();
			{
				// Widget setup
	
				// ElementMap
				appearance2.setElementMap(_ElementMap);
				((ScalableAppearance)appearance2).setScaled(true);
				
				// Widget done
				appearance2.finishSetup();
				
				Sprite sprite = Sprite.checkOut();
				{
					// Widget setup
	
					// ElementMap
					sprite.setElementMap(_ElementMap);
					
					sprite.setHeight(6);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(resources.loadTexture("default_1.tga"));
					sprite.setWidth(13);
					sprite.setX(458);
					sprite.setY(248);
	
					appearance2.addElement(sprite);
	
					// Widget done
					sprite.finishSetup();
					// Children are finished innermost first: sprite, then the parent appearance,
					// then the widget's own appearance.
					sprite.finishChildren();
				}
				
				appearance2.finishChildren();
			}
			appearance.finishChildren();
		}
	}

}
