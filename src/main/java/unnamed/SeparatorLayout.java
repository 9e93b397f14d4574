/*
 * Gives a widget one appearance containing a single centre-anchored sprite, 21 wide and 40 high,
 * from default_0.tga at x 665 and y 587.
 */
package unnamed;

import java.util.Stack;

public class SeparatorLayout implements ElementInitializer {

	private TextureLoader textures;

	private Stack<ElementMap> stack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
		this.textures = textures;
		stack.push(elementMap);

		final ElementMap map = stack.peek();
		final Appearance appearance = widget.getAppearance();
		appearance.setElementMap(map);
		widget.addAppearance(appearance);
		appearance.onAttach();
		final Sprite sprite;
		final String elementId;
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		elementId = "controlCenterSeparatorIcon";

		// The sprite is registered as controlCenterSeparatorIcon only when map is non-null;
		// otherwise it is still attached.
		if (map != null && elementId != null)
			map.add(elementId, sprite);

		sprite.setHeight(40);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(21);
		sprite.setX(665);
		sprite.setY(587);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
