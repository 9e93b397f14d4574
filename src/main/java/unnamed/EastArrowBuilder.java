/*
 * Fills a widget's appearance with a single sprite, registered as "eastArrow". The sprite is
 * centred, rotated a quarter turn clockwise, and textured from the supplied atlas. The appearance
 * is attached and initialized before the sprite and completed after it.
 */
package unnamed;

import java.util.Stack;

public class EastArrowBuilder implements ElementInitializer {
	private TextureLoader atlas;
	private Stack<ElementMap> elementStack = new Stack<>();
	
	@Override
	public void initialize(ElementMap elementMaps, TextureLoader atlas, PlacedWidget widget) {
		this.atlas = atlas;
		elementStack.push(elementMaps);
		final ElementMap elementMap = elementStack.peek();
		
		
	Appearance appearance = widget.getAppearance();
	appearance.setElementMap(elementMap);
	widget.addChild(appearance);
	appearance.onAttributesInitialized();
	String elementPath = "eastArrow";
	Sprite element = Sprite.checkOut();
	element.setElementMap(elementMap);
	// If the map is null, the sprite is still drawn but cannot be found by path.
	if(elementMap != null && elementPath != null) {
		elementMap.add(elementPath, element);
	}
	element.setHeight(23);
	element.setPosition(Anchor.CENTER);
	element.setRotation(Rotation.QUARTER_CLOCKWISE);
	element.setTexture(atlas.getTexture("default_1.tga"));
	element.setWidth(31);
	element.setX(594);
	element.setY(430);
	appearance.addChild(element);
	element.onAttributesInitialized();
	element.onChildrenAdded();
	appearance.onChildrenAdded();
		
	}
}
