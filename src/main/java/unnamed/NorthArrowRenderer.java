/*
 * Gives a widget one appearance with a single centred 31 by 23 sprite from default_1.tga at
 * 594,430. The sprite is stored in the element map under the key northArrow.
 */
package unnamed;

import java.util.Stack;

public class NorthArrowRenderer implements ElementInitializer {
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementMaps = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
		this.textureLoader = loader;
		this.elementMaps.push(elementMap);
		ElementMap currentMap = this.elementMaps.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(currentMap);
		widget.attach(appearance);
		appearance.finish();
		String name = "northArrow";
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		// When the map is null, the sprite is still configured and added but is not stored under
		// its key; name is a constant, so its check always holds.
		if (currentMap != null && name != null) {
			currentMap.put(name, sprite);
		}

		sprite.setHeight(23);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.load("default_1.tga"));
		sprite.setWidth(31);
		sprite.setX(594);
		sprite.setY(430);
		appearance.add(sprite);
		sprite.finish();
		// Sprite and appearance are checked in after being added, which marks their children added;
		// both stay attached.
		sprite.checkIn();
		appearance.checkIn();
	}
}
