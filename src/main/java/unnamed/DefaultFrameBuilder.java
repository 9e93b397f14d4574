/*
 * Fills a container's appearance with one sprite taken from the default_0.tga texture. The
 * appearance is bound to the passed element map and attached, then the sprite is configured, added
 * and attached. The appearance's onChildrenAdded is called only after the sprite has finished its
 * own.
 */
package unnamed;

import java.util.Stack;

public class DefaultFrameBuilder implements ElementInitializer {

	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<>();


	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget container) {
		
		this.textureLoader = textureLoader;
		this.elementStack.push(elementMap);
		ElementMap activeElements = elementStack.peek();
		Appearance appearance = container.getAppearance();
		appearance.setElementMap(activeElements);
		container.addElement(appearance);
		appearance.onAttach();
		Sprite scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		// The sprite is flipped vertically and anchored at the centre; its 86 by 54 size and its X
		// and Y are set separately below.
		scSprite.setFlipVerticaly(true);
		scSprite.setHeight(54);
		scSprite.setPosition(Anchor.CENTER);
		scSprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
		scSprite.setWidth(86);
		scSprite.setX(377);
		scSprite.setY(58);
		appearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}

}
