/*
 * Builds a fixed widget tree. The parent's appearance takes the element map, turns scaling off and
 * is attached. Then one sprite named pmBalanceIcon is registered, sized, textured and placed under
 * it, and both are finished.
 */
package unnamed;

import java.util.Stack;

public class PmBalanceIconRenderer implements ElementInitializer {
	private Stack<ElementMap> elementStack;
	private TextureLoader textureLoader;

	public PmBalanceIconRenderer() {
		elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(ElementMap map, TextureLoader loader, PlacedWidget parent) {
		this.textureLoader = loader;
		// The map is pushed and then peeked back, so map stays the same; the stack keeps every map
		// passed in.
		elementStack.push(map);
		map = elementStack.peek();
		Appearance appearance = parent.getAppearance();
		appearance.setElementMap(map);
		((ScalableAppearance)appearance).setScaled(false);
		parent.addChild(appearance);
		appearance.onAttached();
		Sprite sprite0_Sprite = Sprite.checkOut();
		sprite0_Sprite.setElementMap(map);
		String name  = "pmBalanceIcon";
		// The name is a literal, so only a null map skips registration.
		if (map != null && name != null) {
			map.register(name, sprite0_Sprite);
		}
		sprite0_Sprite.setHeight(21);
		sprite0_Sprite.setPosition(Anchor.CENTER);
		sprite0_Sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite0_Sprite.setWidth(25);
		sprite0_Sprite.setX(41);
		sprite0_Sprite.setY(406);
		appearance.addChild(sprite0_Sprite);
		sprite0_Sprite.onAttached();
		sprite0_Sprite.finishInit();
		appearance.finishInit();
	}
}
