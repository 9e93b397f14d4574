/*
 * Builds a fixed appearance tree for the given widget. The widget's appearance gets one scaled
 * element, registered in the element map under a fixed key, and that element holds nine sprites
 * anchored at the nine compass positions from north-west to south-east. Each node follows the same
 * order: take it from checkOut or the widget, give it the element map, set its properties, attach
 * it to its parent and initialize it. A node is finished only after all its children are finished.
 */
package unnamed;

import java.util.Stack;

public class ChallengeZoneBuilder2 implements ElementInitializer {
	/**
	 * Set on each initialize call; the north sprite's texture is the only one loaded through it.
	 */
	private TextureLoader resourceLoader;
	/**
	 * Each call pushes the given map and reads the top back with peek, so currentMap is always the
	 * map just passed in.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
		resourceLoader = loader;
		elementStack.push(elementMap);
		ElementMap currentMap = elementStack.peek();
		PlacedWidget targetWidget = widget;
		Appearance appearance = targetWidget.getAppearance();
		appearance.setElementMap(currentMap);
		targetWidget.addChild(appearance);
		appearance.initialize();
		String defaultStr = "challengeZoneCenterBackground";
		ScaledElement scaledelement = ScaledElement.checkOut();
		scaledelement.setElementMap(currentMap);
		// The key is registered only when a map was given; with a null map the element is still
		// built and attached, just not named.
		if ((currentMap != null) && (defaultStr != null))
			currentMap.put(defaultStr, scaledelement);
		scaledelement.setScaled(true);
		appearance.addChild(scaledelement);
		scaledelement.initialize();
		// Only the top row has a height, 56, and of the nine sprites only north has a nonzero
		// width, 1, and only north gets a texture.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(currentMap);
		sprite.setHeight(56);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setWidth(0);
		sprite.setX(969);
		sprite.setY(1483);
		scaledelement.addChild(sprite);
		sprite.initialize();
		sprite.finish();
		Sprite north = Sprite.checkOut();
		north.setElementMap(currentMap);
		north.setHeight(56);
		north.setPosition(Anchor.NORTH);
		north.setTexture(resourceLoader.loadTexture("default_0.tga"));
		north.setWidth(1);
		north.setX(1019);
		north.setY(880);
		scaledelement.addChild(north);
		north.initialize();
		north.finish();
		Sprite northEast = Sprite.checkOut();
		northEast.setElementMap(currentMap);
		northEast.setHeight(56);
		northEast.setPosition(Anchor.NORTH_EAST);
		northEast.setWidth(0);
		northEast.setX(1249);
		northEast.setY(1483);
		scaledelement.addChild(northEast);
		northEast.initialize();
		northEast.finish();
		Sprite west = Sprite.checkOut();
		west.setElementMap(currentMap);
		west.setHeight(0);
		west.setPosition(Anchor.WEST);
		west.setWidth(0);
		west.setX(6);
		west.setY(811);
		scaledelement.addChild(west);
		west.initialize();
		west.finish();
		Sprite center = Sprite.checkOut();
		center.setElementMap(currentMap);
		center.setHeight(0);
		center.setPosition(Anchor.CENTER);
		center.setWidth(0);
		center.setX(14);
		center.setY(811);
		scaledelement.addChild(center);
		center.initialize();
		center.finish();
		Sprite east = Sprite.checkOut();
		east.setElementMap(currentMap);
		east.setHeight(0);
		east.setPosition(Anchor.EAST);
		east.setWidth(0);
		east.setX(19);
		east.setY(811);
		scaledelement.addChild(east);
		east.initialize();
		east.finish();
		Sprite southWest = Sprite.checkOut();
		southWest.setElementMap(currentMap);
		southWest.setHeight(0);
		southWest.setPosition(Anchor.SOUTH_WEST);
		southWest.setWidth(0);
		southWest.setX(6);
		southWest.setY(816);
		scaledelement.addChild(southWest);
		southWest.initialize();
		southWest.finish();
		Sprite south = Sprite.checkOut();
		south.setElementMap(currentMap);
		south.setHeight(0);
		south.setPosition(Anchor.SOUTH);
		south.setWidth(0);
		south.setX(14);
		south.setY(816);
		scaledelement.addChild(south);
		south.initialize();
		south.finish();
		Sprite southEast = Sprite.checkOut();
		southEast.setElementMap(currentMap);
		southEast.setHeight(0);
		southEast.setPosition(Anchor.SOUTH_EAST);
		southEast.setWidth(0);
		southEast.setX(19);
		southEast.setY(816);
		scaledelement.addChild(southEast);
		southEast.initialize();
		southEast.finish();
		// The scaled element is closed first and the appearance last, the reverse of the order in
		// which they were opened.
		scaledelement.finish();
		appearance.finish();
	}
	
}
