/*
 * Builds a widget's look in code. The widget's own appearance is attached to it, a group
 * registered as "OrangeArrowBackground" is placed in that appearance, and nine sprites fill the
 * group, one per compass anchor from the corners and edges to the center. Every element gets the
 * element map before its properties, is added to its parent before onAdded, and receives onBuilt
 * only after its children. Only the north, north-east and center sprites get a texture, all from
 * the same file.
 */
package unnamed;

import java.util.Stack;

public class OrangeArrowAppearanceBuilder
	implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> stack = new Stack<ElementMap>();
	 
	@Override
	public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
		this.textures = textureLoader;
		stack.push(map);
	 
		// The peek returns the map just pushed, so localMap is the map passed in.
		ElementMap localMap = stack.peek();
	 
		Appearance staticAppearance = widget.getAppearance();
		staticAppearance.setElementMap(localMap);
		widget.addChild(staticAppearance);
		staticAppearance.onAdded();
	 
		// Group named OrangeArrowBackground
		ElementMap elementMap3 = localMap;
		String name = "OrangeArrowBackground";
		Group group3 = new Group();
		group3.onCreate();
		group3.setElementMap(elementMap3);
		// Registration is skipped when no map was given; the group is still added.
		if (elementMap3 != null && name != null) {
			elementMap3.register(name, group3);
		}
		staticAppearance.addChild(group3);
		group3.onAdded();
	 
		// Each sprite follows the same order: map, size, anchor, optional texture, offsets, then
		// addChild, onAdded and onBuilt.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(43);
		sprite.setPosition(CompassAnchor.NORTH_WEST);
		sprite.setWidth(0);
		sprite.setX(0);
		sprite.setY(0);
		group3.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(43);
		sprite.setPosition(CompassAnchor.NORTH);
		sprite.setTexture(textureLoader.loadTexture("guild_0.tga"));
		sprite.setWidth(1);
		sprite.setX(235);
		sprite.setY(211);
		group3.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		// This north-east piece is mirrored horizontally, unlike the other textured sprites.
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(43);
		sprite.setPosition(CompassAnchor.NORTH_EAST);
		sprite.setTexture(textureLoader.loadTexture("guild_0.tga"));
		sprite.setWidth(40);
		sprite.setX(135);
		sprite.setY(151);
		group3.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(0);
		sprite.setPosition(CompassAnchor.EAST);
		sprite.setWidth(40);
		sprite.setX(0);
		sprite.setY(0);
		group3.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(0);
		sprite.setPosition(CompassAnchor.SOUTH_EAST);
		sprite.setWidth(40);
		sprite.setX(0);
		sprite.setY(0);
		group3.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(0);
		sprite.setPosition(CompassAnchor.SOUTH);
		sprite.setWidth(1);
		sprite.setX(0);
		sprite.setY(0);
		group3.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(0);
		sprite.setPosition(CompassAnchor.SOUTH_WEST);
		sprite.setWidth(0);
		sprite.setX(0);
		sprite.setY(0);
		group3.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(0);
		sprite.setPosition(CompassAnchor.WEST);
		sprite.setWidth(0);
		sprite.setX(0);
		sprite.setY(0);
		group3.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(43);
		sprite.setPosition(CompassAnchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("guild_0.tga"));
		sprite.setWidth(1);
		sprite.setX(239);
		sprite.setY(211);
		group3.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		// The group and then the appearance finish last, after all nine sprites are built.
		group3.onBuilt();
		staticAppearance.onBuilt();
	}
}
