/*
 * Attaches a widget's appearance to the given root element map, turns off its scaling, and adds
 * one centered 9-by-16 sprite textured from the loader.
 */
package unnamed;

import java.util.Stack;

public class UiBuilder implements ElementInitializer {
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap root, TextureLoader textures, PlacedWidget root2d) {
		this.textures = textures;

		elementStack.push(root);

		// peek yields the root just pushed, so parent is that root.
		ElementMap parent = elementStack.peek();
		Appearance appearance = root2d.getAppearance();
		appearance.setElementMap(parent);

		((ScalableAppearance) appearance).setScaled(false);

		root2d.setAppearance(appearance);
		appearance.init();

		Sprite sprite = Sprite.checkOut();

		sprite.setElementMap(parent);
		sprite.setHeight(16);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(9);
		sprite.setX(1012);
		sprite.setY(286);

		appearance.addSprite(sprite);

		// Both objects are initialized before they are checked in.
		sprite.init();
		sprite.checkIn();
		appearance.checkIn();
	}
}
