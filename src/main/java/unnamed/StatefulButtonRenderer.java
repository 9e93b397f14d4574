/*
 * Builds a stateful button's look. It first adds a padding element with 1-pixel insets on every
 * side, then three appearances from the container for the states default, mouseHover and pressed.
 * Each appearance holds one 10 by 8 sprite from default_1.tga, and the three differ only in the
 * sprite's x and y.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class StatefulButtonRenderer implements ElementInitializer {
	private TextureLoader textures;
	private Stack<ElementMap> elementStack;

	public StatefulButtonRenderer() {
		super();
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap map, final TextureLoader loader, final PlacedWidget container) {
		this.textures = loader;
		this.elementStack.push(map);
		ElementMap root = this.elementStack.peek();
		// Unlike the sprites, the padding element is constructed directly and initialized rather
		// than checked out.
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.initialize();
		paddingElement.setElementMap(root);
		paddingElement.setInsets(new Insets(1, 1, 1, 1));
		container.addChild(paddingElement);
		paddingElement.onAdded();
		// The padding element is recycled as soon as it is added, before any appearance is built.
		paddingElement.recycle();
		// Each state gets its own appearance from the container, named before it is added, with
		// its own sprite. The blocks differ only in state name and sprite position: default at
		// 889, 688, mouseHover at 467, 650, and pressed at 480, 650.
		Appearance appearance = container.getAppearance();
		appearance.setElementMap(root);
		appearance.setState("default");
		container.addChild(appearance);
		appearance.onAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(root);
		sprite.setHeight(8);
		sprite.setTexture(this.textures.loadTexture("default_1.tga"));
		sprite.setWidth(10);
		sprite.setX(889);
		sprite.setY(688);
		appearance.addChild(sprite);
		sprite.onAdded();
		sprite.recycle();
		appearance.recycle();
		Appearance appearance2 = container.getAppearance();
		appearance2.setElementMap(root);
		appearance2.setState("mouseHover");
		container.addChild(appearance2);
		appearance2.onAdded();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(root);
		sprite2.setHeight(8);
		sprite2.setTexture(this.textures.loadTexture("default_1.tga"));
		sprite2.setWidth(10);
		sprite2.setX(467);
		sprite2.setY(650);
		appearance2.addChild(sprite2);
		sprite2.onAdded();
		sprite2.recycle();
		appearance2.recycle();
		Appearance appearance3 = container.getAppearance();
		appearance3.setElementMap(root);
		appearance3.setState("pressed");
		container.addChild(appearance3);
		appearance3.onAdded();
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(root);
		sprite3.setHeight(8);
		sprite3.setTexture(this.textures.loadTexture("default_1.tga"));
		sprite3.setWidth(10);
		sprite3.setX(480);
		sprite3.setY(650);
		appearance3.addChild(sprite3);
		sprite3.onAdded();
		sprite3.recycle();
		appearance3.recycle();
	}
}
