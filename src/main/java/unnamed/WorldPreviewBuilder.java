/*
 * Attaches a widget's appearance and adds one centred sprite, 183 by 250, textured with
 * preWorld_0.tga. There is no scaled layer, so the sprite sits directly under the appearance.
 */
package unnamed;

import java.util.Stack;

public class WorldPreviewBuilder implements ElementInitializer {

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
		this.textureSource = textureLoader;

		this.elementStack.push(elementMap);
		final ElementMap elementMap2 = this.elementStack.peek();

		final Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap2);
		widget.addChild(appearance);
		appearance.initialize();

		// The sprite is released right after initialize, and the appearance is released once it
		// has its child.
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(250);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureSource.loadTexture("preWorld_0.tga"));
		sprite.setWidth(183);
		sprite.setX(324);
		sprite.setY(22);
		appearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		appearance.release();
	}

	private TextureLoader textureSource;

	private Stack<ElementMap> elementStack = new Stack<>();

}
