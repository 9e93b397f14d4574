/*
 * Builds an image button's look as a three-level tree. The container's appearance holds a scaled
 * element, which holds one centred 49 by 49 sprite from default_1.tga at x 494, y 869. The element
 * map passed in is pushed, then read back and set on each of the three elements.
 */
package unnamed;

import java.util.Stack;

public class ImageButtonRenderer implements ElementInitializer {
	private TextureLoader textures;
	private Stack<ElementMap> elementStack;

	public ImageButtonRenderer() {
		super();
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap map, final TextureLoader loader, final PlacedWidget container) {
		this.textures = loader;
		this.elementStack.push(map);
		ElementMap root = this.elementStack.peek();
		Appearance appearance = container.getAppearance();
		appearance.setElementMap(root);
		container.addChild(appearance);
		appearance.onAdded();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(root);
		// Scaling is switched on for the wrapper, and the sprite is added under it rather than
		// directly under the appearance.
		scaledElement.setScaled(true);
		appearance.addChild(scaledElement);
		scaledElement.onAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(root);
		sprite.setHeight(49);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.loadTexture("default_1.tga"));
		sprite.setWidth(49);
		sprite.setX(494);
		sprite.setY(869);
		scaledElement.addChild(sprite);
		sprite.onAdded();
		// recycle marks each element's children added, innermost first, after the element has been
		// added to its parent; every element stays attached.
		sprite.recycle();
		scaledElement.recycle();
		appearance.recycle();
	}
}
