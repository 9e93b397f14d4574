/*
 * Builds a fixed widget tree for a bordered component: the component's appearance gets a scaled
 * Scaler child, which gets nine sprites anchored at the corners, edges and centre. Each node is
 * bound to the element map, configured, attached to its parent and then told its attributes are
 * initialised. Each sprite is also told at once that its children were added, while the scaler and
 * appearance get that call only after all their children are attached.
 */
package unnamed;

import java.util.Stack;

public class BorderRenderer2 implements ElementInitializer {
	private TextureLoader assets;

	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader assets, final PlacedWidget component) {
		final ElementMap rootElement;

		this.assets = assets;

		// The stack is pushed and peeked straight away, so rootElement is always the elementMap
		// passed in.
		this.elementStack.push(elementMap);
		rootElement = this.elementStack.peek();

		// The appearance is not checked out from a pool; it comes from the component and is added
		// as a child of that same component before its attributes are reported as initialised.
		final Appearance tempAppearance0x01 = component.getAppearance();
		tempAppearance0x01.setElementMap(rootElement);
		component.addChild(tempAppearance0x01);
		tempAppearance0x01.onAttributesInitialized();

		final Scaler tempScaler0x01 = Scaler.checkOut();
		tempScaler0x01.setElementMap(rootElement);
		tempScaler0x01.setScaled(true);
		tempAppearance0x01.addChild(tempScaler0x01);
		tempScaler0x01.onAttributesInitialized();

		// Sprites come from a pool via checkOut, and every one is configured fully before addChild
		// and the two notifications.
		final Sprite northWest = Sprite.checkOut();
		northWest.setElementMap(rootElement);
		northWest.setHeight(31);
		northWest.setPosition(Anchor.NORTH_WEST);
		northWest.setTexture(BorderRenderer2.this.assets.getTexture("default_0.tga"));
		northWest.setWidth(20);
		northWest.setX(999);
		northWest.setY(658);
		tempScaler0x01.addChild(northWest);
		northWest.onAttributesInitialized();
		northWest.onChildrenAdded();

		final Sprite north = Sprite.checkOut();
		north.setElementMap(rootElement);
		north.setHeight(31);
		north.setPosition(Anchor.NORTH);
		north.setTexture(BorderRenderer2.this.assets.getTexture("default_0.tga"));
		north.setWidth(1);
		north.setX(694);
		north.setY(693);
		tempScaler0x01.addChild(north);
		north.onAttributesInitialized();
		north.onChildrenAdded();

		final Sprite northEast = Sprite.checkOut();
		northEast.setElementMap(rootElement);
		// The north-east corner uses the same texture, size and x/y as the north-west corner and
		// is flipped horizontally.
		northEast.setFlipHorizontaly(true);
		northEast.setHeight(31);
		northEast.setPosition(Anchor.NORTH_EAST);
		northEast.setTexture(BorderRenderer2.this.assets.getTexture("default_0.tga"));
		northEast.setWidth(20);
		northEast.setX(999);
		northEast.setY(658);
		tempScaler0x01.addChild(northEast);
		northEast.onAttributesInitialized();
		northEast.onChildrenAdded();

		// The west, east and whole south row get no texture and a width and height of zero.
		final Sprite west = Sprite.checkOut();
		west.setElementMap(rootElement);
		west.setHeight(0);
		west.setPosition(Anchor.WEST);
		west.setWidth(0);
		west.setX(528);
		west.setY(474);
		tempScaler0x01.addChild(west);
		west.onAttributesInitialized();
		west.onChildrenAdded();

		final Sprite center = Sprite.checkOut();
		center.setElementMap(rootElement);
		center.setHeight(1);
		center.setPosition(Anchor.CENTER);
		// Only the centre sprite uses the second texture, with a width and height of 1.
		center.setTexture(BorderRenderer2.this.assets.getTexture("default_1.tga"));
		center.setWidth(1);
		center.setX(950);
		center.setY(444);
		tempScaler0x01.addChild(center);
		center.onAttributesInitialized();
		center.onChildrenAdded();

		final Sprite east = Sprite.checkOut();
		east.setElementMap(rootElement);
		// Takes the same zero size and x/y as the west sprite and is flipped horizontally.
		east.setFlipHorizontaly(true);
		east.setHeight(0);
		east.setPosition(Anchor.EAST);
		east.setWidth(0);
		east.setX(528);
		east.setY(474);
		tempScaler0x01.addChild(east);
		east.onAttributesInitialized();
		east.onChildrenAdded();

		final Sprite southWest = Sprite.checkOut();
		southWest.setElementMap(rootElement);
		southWest.setHeight(0);
		southWest.setPosition(Anchor.SOUTH_WEST);
		southWest.setWidth(0);
		southWest.setX(528);
		southWest.setY(493);
		tempScaler0x01.addChild(southWest);
		southWest.onAttributesInitialized();
		southWest.onChildrenAdded();

		final Sprite south = Sprite.checkOut();
		south.setElementMap(rootElement);
		south.setHeight(0);
		south.setPosition(Anchor.SOUTH);
		south.setWidth(0);
		south.setX(552);
		south.setY(493);
		tempScaler0x01.addChild(south);
		south.onAttributesInitialized();
		south.onChildrenAdded();

		final Sprite southEast = Sprite.checkOut();
		southEast.setElementMap(rootElement);
		// Takes the same zero size and x/y as the south-west sprite and is flipped horizontally.
		southEast.setFlipHorizontaly(true);
		southEast.setHeight(0);
		southEast.setPosition(Anchor.SOUTH_EAST);
		southEast.setWidth(0);
		southEast.setX(528);
		southEast.setY(493);
		tempScaler0x01.addChild(southEast);
		southEast.onAttributesInitialized();
		southEast.onChildrenAdded();

		// Notifications run bottom-up: the scaler hears only after all nine sprites are attached,
		// and the appearance last, after the scaler.
		tempScaler0x01.onChildrenAdded();
		tempAppearance0x01.onChildrenAdded();
	}

};
