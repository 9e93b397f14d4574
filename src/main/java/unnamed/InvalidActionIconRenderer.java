/*
 * Gives a widget the look of an invalid-action icon. The widget's appearance is bound to the given
 * element map, made unscaled and added back to the widget. A 17-by-17 sprite with a loaded texture
 * is then attached to it. The attach and attributes-initialized callbacks run after each part is
 * added, the sprite's before the appearance's.
 */
package unnamed;

import java.util.Stack;

public  class InvalidActionIconRenderer implements ElementInitializer

{
	private TextureLoader resources;
	private Stack<ElementMap> elementStack =new Stack<>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget widget)
	{
		resources=textureLoader;
		elementStack.push(elementMap);
		// Peek returns the map pushed on this same call, so both the appearance and the sprite use
		// the map passed in.
		ElementMap currentMap=elementStack.peek();
		Appearance appearance=widget.getAppearance();
		appearance.setElementMap(currentMap);
		((ScalableAppearance)appearance).setScaled(false);
		widget.addAppearance(appearance);
		appearance.onAttached();
		String iconName="pmInvalidActionIcon";
		final Sprite sprite=Sprite.checkOut();
		sprite.setElementMap(currentMap);
		// The sprite is registered under the icon name only when a map was given.
		if(currentMap!=null&&iconName!=null)
			currentMap.add(iconName,sprite);
		sprite.setHeight(17);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(resources.loadTexture("default_1.tga"));
		sprite.setWidth(17);
		sprite.setX(36);
		sprite.setY(561);
		appearance.addElement(sprite);
		sprite.onAttached();
		sprite.onAttributesInitialized();
		appearance.onAttributesInitialized();
		
	}
	
}
