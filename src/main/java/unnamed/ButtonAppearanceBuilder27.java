/*
 * Sets up a widget's look by attaching the widget's appearance to the given element map and
 * placing one centred 13 by 13 textured sprite under it. Each element gets its map, is added to
 * its parent, gets its attributes and then its onAttributesInitialized call. The sprite's
 * onChildrenAdded runs before the appearance's.
 */
package unnamed;

import java.util.Stack;

public class ButtonAppearanceBuilder27 implements ElementInitializer {
	private TextureLoader	textureLoader		= null;
	private Stack<ElementMap>	elementMapStack		= new Stack<ElementMap>();

	public ButtonAppearanceBuilder27() {
		super();
	}

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.textureLoader = textureLoader;
		// Each call pushes its map and reads it straight back with peek, so the map used is always
		// the one just passed in; nothing here pops it.
		this.elementMapStack.push(elementMap);
		ElementMap currentElementMap = this.elementMapStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(currentElementMap);
		widget.addChild(appearance);
		appearance.onAttributesInitialized(); // appearance : init params
		Sprite sprite_0 = Sprite.checkOut();
		sprite_0.setElementMap(currentElementMap);
		sprite_0.setHeight(13);
		sprite_0.setPosition(Anchor.CENTER);
		sprite_0.setTexture(this.textureLoader.getTexture("default_1.tga"));
		sprite_0.setWidth(13);
		sprite_0.setX(873);
		sprite_0.setY(268);
		appearance.addChild(sprite_0);
		sprite_0.onAttributesInitialized(); // sprite : init params
		sprite_0.onChildrenAdded();
		appearance.onChildrenAdded();
	}

}
