/*
 * Builds one widget's look as a scaled container holding nine sprites, one for each anchor of a
 * three by three grid. Each sprite is checked out, configured, attached and then has its init
 * opened and closed before the next one starts. The sprite variable is reused throughout, and each
 * earlier sprite stays held by the container it was added to.
 */
package unnamed;

import java.util.Stack;

public class PreWorldDecorator2 implements ElementInitializer {
	
	private TextureLoader textures;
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
		// True lets the container scale its children, where the bag top decorator passes false.
		scaledElement.setScaled(true);
		appearance.addChild(scaledElement);
		scaledElement.beginInit();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		// The top corner sprites are mirrored, and the top middle one is not.
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(51);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite.setWidth(111);
		sprite.setX(876);
		sprite.setY(177);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		sprite.endInit();
		sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setHeight(51);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(textures.loadTexture("preWorld_0.tga"));
		// Widths follow the grid column: the west column uses 238, the middle column 1 and the
		// east column 111, as in 238, 1 and 111 for north west, north and north east.
		sprite.setWidth(1);
		sprite.setX(1008);
		sprite.setY(971);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		sprite.endInit();
		sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(51);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textures.loadTexture("preWorld_1.tga"));
		sprite.setWidth(238);
		sprite.setX(2);
		sprite.setY(11);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		sprite.endInit();
		// This sprite and every one after it sets no texture and a height of 0. They all share X
		// 1585 and Y 5, so only the anchor and width differ between them.
		sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.WEST);
		sprite.setWidth(238);
		sprite.setX(1585);
		sprite.setY(5);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		sprite.endInit();
		sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.CENTER);
		sprite.setWidth(1);
		sprite.setX(1585);
		sprite.setY(5);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		sprite.endInit();
		sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.EAST);
		sprite.setWidth(111);
		sprite.setX(1585);
		sprite.setY(5);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		sprite.endInit();
		sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setWidth(238);
		sprite.setX(1585);
		sprite.setY(5);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		sprite.endInit();
		sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setWidth(1);
		sprite.setX(1585);
		sprite.setY(5);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		sprite.endInit();
		sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setWidth(111);
		sprite.setX(1585);
		sprite.setY(5);
		scaledElement.addChild(sprite);
		sprite.beginInit();
		sprite.endInit();
		// The container's init closes only after all nine sprites have finished, and the
		// appearance's init closes last.
		scaledElement.endInit();
		appearance.endInit();
	}
}
