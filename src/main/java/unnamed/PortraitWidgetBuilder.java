/*
 * Decorates a given widget with its appearance and one 48 by 48 sprite anchored CENTER at (160,
 * 870), textured from default_1.tga through the supplied loader. The appearance is attached and
 * initialized before the sprite is added. Each is released after its children are in place.
 */
package unnamed;

import java.util.Stack;

public class PortraitWidgetBuilder implements ElementInitializer {
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
		textureLoader = loader;
		elementStack.push(map);
		ElementMap current = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(current);
		widget.addChild(appearance);
		appearance.initialize();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(48);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(48);
		sprite.setX(160);
		sprite.setY(870);
		appearance.addChild(sprite);
		sprite.initialize();
		sprite.release();
		appearance.release();
	}
}
