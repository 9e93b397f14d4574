/*
 * Builds a widget's appearance holding one horizontally flipped, centered sprite textured from
 * preWorld_1.tga, laid out against the element map passed to initialize.
 */
package unnamed;

import java.util.Stack;

public class PreWorldButton implements ElementInitializer {
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(final ElementMap p_map, final TextureLoader p_textureLoader, final PlacedWidget widget) {
		textureLoader = p_textureLoader;
		// Each call pushes one map and nothing here pops it, so the peek below returns this call's
		// map.
		elementStack.push(p_map);

		final ElementMap map = elementStack.peek();

		// Construit l'apparence du widget.
		final Appearance appearance = widget.getAppearance();
		appearance.setElementMap(map);
		widget.addChild(appearance);
		appearance.onAdded();
		Sprite sprite;
		// Construit le sprite de l'apparence.
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(48);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("preWorld_1.tga"));
		sprite.setWidth(43);
		sprite.setX(953);
		sprite.setY(762);
		appearance.addChild(sprite);
		sprite.onAdded();
		// The sprite is completed before its parent appearance is.
		sprite.complete();
		appearance.complete();
	}
}
