/*
 * Builds a widget's look. It pushes the given element map, attaches the container's appearance,
 * then places one centred 32 by 32 sprite from default_1.tga at x 215, y 616 inside that
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class IconRenderer4 implements ElementInitializer {
	private TextureLoader textures;
	private Stack<ElementMap> elementStack;

	public IconRenderer4() {
		super();
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap map, final TextureLoader loader, final PlacedWidget container) {
		this.textures = loader;
		// The stack keeps every map passed in, but only the map just pushed is read back and used.
		this.elementStack.push(map);
		ElementMap root = this.elementStack.peek();
		Appearance appearance = container.getAppearance();
		appearance.setElementMap(root);
		container.addChild(appearance);
		appearance.onAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(root);
		sprite.setHeight(32);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.loadTexture("default_1.tga"));
		sprite.setWidth(32);
		sprite.setX(215);
		sprite.setY(616);
		appearance.addChild(sprite);
		sprite.onAdded();
		// Each element is recycled only after it has been added to its parent, the sprite before
		// the appearance.
		sprite.recycle();
		appearance.recycle();
	}
}
