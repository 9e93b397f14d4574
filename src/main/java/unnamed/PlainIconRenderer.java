/*
 * Builds a widget's appearance with one centred sprite, 16 wide and 12 high at (90, 267), using
 * the default texture. Unlike the knowledge icon, it registers the sprite under no id.
 */
package unnamed;

import java.util.Stack;

public class PlainIconRenderer implements ElementInitializer {

	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
		this.textureLoader = loader;
		this.elementStack.push(elementMap);
		// Peek returns the map just pushed, so current is the elementMap argument.
		ElementMap current = this.elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(current);
		((ScalableAppearance)appearance).setScaled(false);
		widget.addElement(appearance);
		appearance.onChildrenAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(16);
		sprite.setX(90);
		sprite.setY(267);
		appearance.addSprite(sprite);
		sprite.onChildrenAdded();
		sprite.onAttributesInitialized();
		appearance.onAttributesInitialized();
	}
}
