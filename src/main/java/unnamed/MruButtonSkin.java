/*
 * Skins one button widget with four centred state appearances, default, mouseHover, pressed and
 * disabled, each holding one 27 by 27 sprite from mru_0.tga. initialize takes every appearance
 * through the same steps: set the element map, set the state, add it to the widget, call afterAdd,
 * attach the sprite, then end it.
 */
package unnamed;

import java.util.Stack;

public class MruButtonSkin implements ElementInitializer
{
	private TextureLoader loader;
	/**
	 * Each initialize call pushes its map here and reads it straight back with peek; nothing in
	 * this class pops it.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		loader = textureLoader;
		elementStack.push(elementMap);
		ElementMap map = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(map);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
		appearance.setState("default");
		widget.add(appearance);
		appearance.afterAdd();
		// The sprite is fully set up, added to the appearance, then given afterAdd and end, the
		// same order used for the appearance around it.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(27);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(loader.load("mru_0.tga"));
		sprite.setWidth(27);
		sprite.setX(812);
		sprite.setY(453);
		appearance.add(sprite);
		sprite.afterAdd();
		sprite.end();
		appearance.end();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
		appearance.setState("mouseHover");
		widget.add(appearance);
		appearance.afterAdd();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(27);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(loader.load("mru_0.tga"));
		sprite.setWidth(27);
		sprite.setX(126);
		sprite.setY(360);
		appearance.add(sprite);
		sprite.afterAdd();
		sprite.end();
		appearance.end();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
		appearance.setState("pressed");
		widget.add(appearance);
		appearance.afterAdd();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(27);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(loader.load("mru_0.tga"));
		sprite.setWidth(27);
		// The pressed sprite reuses the default state's values (812, 453), so these two states are
		// built alike; only mouseHover and disabled take other values.
		sprite.setX(812);
		sprite.setY(453);
		appearance.add(sprite);
		sprite.afterAdd();
		sprite.end();
		appearance.end();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
		appearance.setState("disabled");
		widget.add(appearance);
		appearance.afterAdd();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(27);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(loader.load("mru_0.tga"));
		sprite.setWidth(27);
		sprite.setX(962);
		sprite.setY(363);
		appearance.add(sprite);
		sprite.afterAdd();
		sprite.end();
		appearance.end();
	}
}
