/*
 * Builds a widget's appearance with scaling turned off and a single 20 by 20 sprite from
 * default_1.tga; no state name is set. The appearance is attached and its onAttributesSet fired
 * before the sprite is added, and its onChildrenAdded runs after.
 */
package unnamed;

import java.util.Stack;

/**
 * This class defines the unscaled Appearance of a widget
 */
public class ScaledIconLayout implements ElementInitializer {

	private TextureLoader	textureProvider;	//will be used to load Textures
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureProvider, PlacedWidget widget) {
		this.textureProvider = textureProvider;
		elementStack.push(elementMap);

		{
			ElementMap localRootElement = elementStack.peek();
			//create "default" appearance of widget
			{
				Appearance appearance = widget.getAppearance();
				// The cast below needs a ScalableAppearance; any other appearance type throws
				// ClassCastException before anything is attached.
				appearance.setElementMap(localRootElement);
				((ScalableAppearance) appearance).setScaled(false);
				widget.addElement(appearance);
				appearance.onAttributesSet();
				
				
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localRootElement);
					
					sprite.setHeight(20);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
					sprite.setWidth(20);
					sprite.setX(536);
					sprite.setY(360);
					
					
					appearance.addElement(sprite);
					sprite.onAttributesSet();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
			}
		}
	}


}
