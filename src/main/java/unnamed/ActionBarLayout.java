/*
 * Dresses a widget with one image: its appearance is bound to the given element map, set back on
 * the widget and attached, then given a single centered 46 by 46 sprite from default_1.tga.
 */
package unnamed;

import java.util.Stack;

public class ActionBarLayout implements ElementInitializer {

	private TextureLoader textures;
	private Stack<ElementMap> elementStack;

	public ActionBarLayout() {
		super();
		elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(ElementMap p_elementMap, TextureLoader textureLoader, PlacedWidget p_widget) {
		textures = textureLoader;
		elementStack.push(p_elementMap);
		// peek yields the map pushed just above, so every element here is bound to the
		// p_elementMap argument.
		ElementMap map = elementStack.peek();

		Appearance appearance;
		Sprite sprite;

		appearance = p_widget.getAppearance();
		appearance.setElementMap(map);
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(46);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(46);
		sprite.setX(2);
		sprite.setY(821);
		appearance.addChild(sprite);
		sprite.onAttached();
		sprite.recycle();
		appearance.recycle();
	}
}
