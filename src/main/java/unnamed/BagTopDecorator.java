/*
 * Builds one widget's look by attaching its appearance, nesting an unscaled container inside it
 * and placing one textured sprite in that container, which is also registered in the element map
 * under a fixed key. Each element is configured and attached before its beginInit, and the inits
 * close innermost first.
 */
package unnamed;

import java.util.Stack;

public class BagTopDecorator implements ElementInitializer {
	
	private TextureLoader textures;
	/**
	 * One map is pushed per initialize call and none is ever popped, so peek always returns the
	 * map just passed in.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		textures = textureLoader;
		elementStack.push(elementMap);
		
		ElementMap currentMap = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(currentMap);
		widget.addChild(appearance);
		appearance.beginInit();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(currentMap);
		// False keeps the sprite's size and offsets as given, unlike the scaled container in the
		// other decorators.
		scaledElement.setScaled(false);
		appearance.addChild(scaledElement);
		scaledElement.beginInit();
		String key = "dimensionalBagTopDecorator";
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		// register the element under its key so it can be looked up later
		if (currentMap != null && key != null) {
			currentMap.putElement(key, sprite);
		}
		sprite.setHeight(40);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("dimensionalBag_0.tga"));
		sprite.setWidth(233);
		sprite.setX(2);
		sprite.setY(18);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		// The sprite's endInit comes first, then the container's, then the appearance's, matching
		// the order in which their inits began.
		sprite.endInit();
		scaledElement.endInit();
		appearance.endInit();
	}
}
