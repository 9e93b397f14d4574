/*
 * Builds a nine-piece border inside a widget's appearance: the appearance gets a scaled
 * PatchElement holding nine sprites at the corners, edges and center. Every element follows the
 * same order: set its element map and attributes, add it to its parent, call
 * onAttributesInitialized, and call onChildrenAdded once its own children are in. The patch and
 * the appearance get onChildrenAdded last, after all nine sprites.
 */
package unnamed;

import java.util.Stack;

public class FrameBorderBuilder implements ElementInitializer {

	private TextureLoader textures;
	/**
	 * Each initialize call pushes its element map here; nothing in this class pops it.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget2) {

		textures = textureLoader;

		elementStack.push(elementMap);
		// peek returns the map just pushed, so elementMap keeps the value passed in.
		elementMap = elementStack.peek();

		Appearance appearance = widget2.getAppearance();
		appearance.setElementMap(elementMap);
		// The appearance is attached to the widget before onAttributesInitialized, the same order
		// used for every child below.
		widget2.addChild(appearance);
		appearance.onAttributesInitialized();

		PatchElement patchElement = PatchElement.checkOut();
		patchElement.setElementMap(elementMap);
		patchElement.setScaled(true);
		appearance.addChild(patchElement);
		patchElement.onAttributesInitialized();

		// The top row of sprites is 12 high and the bottom row 13; the west and east columns are
		// 20 wide and the middle column 1 wide.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(20);
		sprite.setX(745);
		sprite.setY(267);
		patchElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		// The sprite variable is reused; each checkOut yields the next sprite, while the previous
		// one stays attached to patchElement.
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(textures.loadTexture("default_0.tga"));
		sprite.setWidth(1);
		sprite.setX(299);
		sprite.setY(98);
		patchElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		// The north-east corner reuses the north-west corner's texture, size and X/Y, flipped
		// horizontally. East mirrors west and south-east mirrors south-west in the same way.
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(20);
		sprite.setX(745);
		sprite.setY(267);
		patchElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(20);
		sprite.setX(30);
		sprite.setY(457);
		patchElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(1);
		sprite.setX(827);
		sprite.setY(445);
		patchElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(20);
		sprite.setX(30);
		sprite.setY(457);
		patchElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(20);
		sprite.setX(238);
		sprite.setY(268);
		patchElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(textures.loadTexture("default_0.tga"));
		sprite.setWidth(1);
		sprite.setX(956);
		sprite.setY(157);
		patchElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(20);
		sprite.setX(238);
		sprite.setY(268);
		patchElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		// Closing the patch before the appearance keeps onChildrenAdded in innermost-first order.
		patchElement.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
