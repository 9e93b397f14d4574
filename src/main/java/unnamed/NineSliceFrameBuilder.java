/*
 * Builds a nine-part frame under a parent widget. The parent's appearance gets the element map and
 * is attached, then a scaled element is placed inside it, and nine sprites are added to that
 * scaled element. The sprites sit at the corner, edge and center anchors, in three rows of three.
 * Every widget follows the same order: set the element map and layout values, add it to its
 * container, call init, and later call finish.
 */
package unnamed;

import java.util.Stack;

public class NineSliceFrameBuilder implements ElementInitializer
{
	private TextureLoader resources;
	
	private Stack<ElementMap> elementMaps = new Stack<>();
	
	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader resourceProvider, final PlacedWidget parent)
	{
		// Kept in a field because the middle-row sprites load their texture through it.
		this.resources = resourceProvider;
		
		this.elementMaps.push(elementMap);
		
		// peek returns the map that was just pushed, so every widget below shares the caller's
		// element map.
		final ElementMap thatElementMap = elementMaps.peek();
		
		Appearance appearance = parent.getAppearance();
		appearance.setElementMap(thatElementMap);
		parent.addChild(appearance);
		appearance.init();
		
		// ScaledElement and Sprite come from checkOut rather than a constructor, and each is
		// configured before being attached.
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(thatElementMap);
		scaledElement.setScaled(true);
		appearance.addChild(scaledElement);
		scaledElement.init();
		
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(thatElementMap);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setWidth(37);
		sprite.setX(75);
		sprite.setY(647);
		scaledElement.addChild(sprite);
		sprite.init();
		sprite.finish();
		
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(thatElementMap);
		sprite2.setHeight(0);
		sprite2.setPosition(Anchor.NORTH);
		sprite2.setWidth(10);
		sprite2.setX(115);
		sprite2.setY(647);
		scaledElement.addChild(sprite2);
		sprite2.init();
		sprite2.finish();
		
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(thatElementMap);
		sprite3.setHeight(0);
		sprite3.setPosition(Anchor.NORTH_EAST);
		sprite3.setWidth(37);
		sprite3.setX(136);
		sprite3.setY(647);
		scaledElement.addChild(sprite3);
		sprite3.init();
		sprite3.finish();
		
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(thatElementMap);
		sprite4.setHeight(7);
		sprite4.setPosition(Anchor.WEST);
		// Only the middle row (west, center and east) gets a texture and a height of 7. The top
		// and bottom rows have height 0 and no texture.
		sprite4.setTexture(resources.load("default_1.tga"));
		sprite4.setWidth(37);
		sprite4.setX(666);
		sprite4.setY(256);
		scaledElement.addChild(sprite4);
		sprite4.init();
		sprite4.finish();
		
		Sprite sprite5 = Sprite.checkOut();
		sprite5.setElementMap(thatElementMap);
		sprite5.setHeight(7);
		sprite5.setPosition(Anchor.CENTER);
		sprite5.setTexture(resources.load("default_1.tga"));
		sprite5.setWidth(10);
		sprite5.setX(589);
		sprite5.setY(257);
		scaledElement.addChild(sprite5);
		sprite5.init();
		sprite5.finish();
		
		Sprite sprite6 = Sprite.checkOut();
		sprite6.setElementMap(thatElementMap);
		sprite6.setHeight(7);
		sprite6.setPosition(Anchor.EAST);
		sprite6.setTexture(resources.load("default_1.tga"));
		sprite6.setWidth(37);
		sprite6.setX(372);
		sprite6.setY(256);
		scaledElement.addChild(sprite6);
		sprite6.init();
		sprite6.finish();
		
		// The bottom row reuses the top row's widths and x, y values, for example width 37 at 75,
		// 647, and changes only the anchors to southern ones.
		Sprite sprite7 = Sprite.checkOut();
		sprite7.setElementMap(thatElementMap);
		sprite7.setHeight(0);
		sprite7.setPosition(Anchor.SOUTH_WEST);
		sprite7.setWidth(37);
		sprite7.setX(75);
		sprite7.setY(647);
		scaledElement.addChild(sprite7);
		sprite7.init();
		sprite7.finish();
		
		Sprite sprite8 = Sprite.checkOut();
		sprite8.setElementMap(thatElementMap);
		sprite8.setHeight(0);
		sprite8.setPosition(Anchor.SOUTH);
		sprite8.setWidth(10);
		sprite8.setX(115);
		sprite8.setY(647);
		scaledElement.addChild(sprite8);
		sprite8.init();
		sprite8.finish();
		
		Sprite sprite9 = Sprite.checkOut();
		sprite9.setElementMap(thatElementMap);
		sprite9.setHeight(0);
		sprite9.setPosition(Anchor.SOUTH_EAST);
		sprite9.setWidth(37);
		sprite9.setX(136);
		sprite9.setY(647);
		scaledElement.addChild(sprite9);
		sprite9.init();
		sprite9.finish();
		
		// Containers finish only after all their children, so the scaled element finishes before
		// the appearance, the reverse of their init order.
		scaledElement.finish();
		
		appearance.finish();
	}
	
}
