package unnamed;

import java.util.Stack;

/**
 * Builds three appearances for the states default, mouseHover and pressed, each with an
 * eight-sprite border group, a scaled centre and one loose centre sprite.
 */
public class Tree2ScrollBarVerticalSliderVerticalButton implements ElementInitializer
{
	/**
	 * Set at each initialize and read only within it; a later call replaces it.
	 */
	private TextureLoader resources;
	/**
	 * An instance field, so every map pushed stays referenced for the builder's lifetime.
	 */
	private Stack<ElementMap> elementMaps = new Stack<>();
	
	@Override
	public void initialize(ElementMap newElementMap, TextureLoader textureLoader, PlacedWidget parent)
	{
		this.resources = textureLoader;
		// As in the other builders, the map is pushed and never popped.
		elementMaps.push(newElementMap);
		
		// peek returns the map just pushed, so this is newElementMap; every element below takes
		// it.
		final ElementMap elementMap = this.elementMaps.peek();
		
		// The same parent supplies all three appearances, and each goes back to it as a child.
		Appearance appearance = parent.getAppearance();
		appearance.setElementMap(elementMap);
		// The state name chooses which appearance is active; the three names must match what the
		// parent expects.
		appearance.setState("default");
		parent.addChild(appearance);
		// Order kept for every element below: setters, addChild to its parent, init, then its
		// children, then finish.
		appearance.init();
		
		// Group is created directly and set up, while sprites and scaled elements come from
		// checkOut.
		Group group = new Group();
		group.setup();
		// Every child shares the same map taken from the top of the stack.
		group.setElementMap(elementMap);
		appearance.addChild(group);
		group.init();
		
		// Corner sprites are 1 wide and 4 high, the top and bottom edges 11 wide, and the side
		// edges 1 wide and 13 high.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(resources.load("default_1.tga"));
		// With the 11-wide top edge, a border row spans 1 + 11 + 1 = 13 units.
		sprite.setWidth(1);
		sprite.setX(681);
		sprite.setY(479);
		group.addChild(sprite);
		sprite.init();
		// Each sprite is finished before the next is checked out, so at most one is open at a
		// time.
		sprite.finish();
		
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(elementMap);
		sprite2.setHeight(4);
		sprite2.setPosition(Anchor.NORTH);
		sprite2.setTexture(resources.load("default_1.tga"));
		sprite2.setWidth(11);
		sprite2.setX(26);
		sprite2.setY(384);
		group.addChild(sprite2);
		sprite2.init();
		sprite2.finish();
		
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(elementMap);
		sprite3.setHeight(4);
		sprite3.setPosition(Anchor.NORTH_EAST);
		sprite3.setTexture(resources.load("default_1.tga"));
		sprite3.setWidth(1);
		sprite3.setX(950);
		sprite3.setY(478);
		group.addChild(sprite3);
		sprite3.init();
		sprite3.finish();
		
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(elementMap);
		// With 4-high corners above and below, a side column spans 4 + 13 + 4 = 21 units.
		sprite4.setHeight(13);
		sprite4.setPosition(Anchor.EAST);
		// The side edges load default_0.tga while corners and the top and bottom edges load
		// default_1.tga.
		sprite4.setTexture(resources.load("default_0.tga"));
		sprite4.setWidth(1);
		sprite4.setX(70);
		sprite4.setY(160);
		group.addChild(sprite4);
		sprite4.init();
		sprite4.finish();
		
		Sprite sprite5 = Sprite.checkOut();
		sprite5.setElementMap(elementMap);
		sprite5.setHeight(4);
		sprite5.setPosition(Anchor.SOUTH_EAST);
		sprite5.setTexture(resources.load("default_1.tga"));
		sprite5.setWidth(1);
		sprite5.setX(490);
		sprite5.setY(730);
		group.addChild(sprite5);
		sprite5.init();
		sprite5.finish();
		
		Sprite sprite6 = Sprite.checkOut();
		sprite6.setElementMap(elementMap);
		sprite6.setHeight(4);
		sprite6.setPosition(Anchor.SOUTH);
		sprite6.setTexture(resources.load("default_1.tga"));
		sprite6.setWidth(11);
		sprite6.setX(457);
		sprite6.setY(382);
		group.addChild(sprite6);
		sprite6.init();
		sprite6.finish();
		
		Sprite sprite7 = Sprite.checkOut();
		sprite7.setElementMap(elementMap);
		sprite7.setHeight(4);
		sprite7.setPosition(Anchor.SOUTH_WEST);
		sprite7.setTexture(resources.load("default_1.tga"));
		sprite7.setWidth(1);
		sprite7.setX(950);
		sprite7.setY(478);
		group.addChild(sprite7);
		sprite7.init();
		sprite7.finish();
		
		Sprite sprite8 = Sprite.checkOut();
		sprite8.setElementMap(elementMap);
		sprite8.setHeight(13);
		sprite8.setPosition(Anchor.WEST);
		sprite8.setTexture(resources.load("default_0.tga"));
		sprite8.setWidth(1);
		sprite8.setX(70);
		sprite8.setY(160);
		group.addChild(sprite8);
		sprite8.init();
		sprite8.finish();
		
		// The group must be finished before the scaled centre is added to the same appearance.
		group.finish();
		
		ScaledElement scaled = ScaledElement.checkOut();
		scaled.setElementMap(elementMap);
		// Only the default state enables its border group and scaled centre; the other two states
		// disable them.
		scaled.setEnabled(true);
		// Scaled in all three states; only setEnabled differs between their scaled elements.
		scaled.setScaled(true);
		appearance.addChild(scaled);
		scaled.init();
		
		// The stretched centre is 11 by 2 and sits inside the scaled element.
		Sprite sprite9 = Sprite.checkOut();
		sprite9.setElementMap(elementMap);
		sprite9.setHeight(2);
		sprite9.setPosition(Anchor.CENTER);
		sprite9.setTexture(resources.load("default_1.tga"));
		// 11 wide, the width of the top and bottom edges; the loose sprite below is 11 wide too.
		sprite9.setWidth(11);
		sprite9.setX(455);
		sprite9.setY(338);
		scaled.addChild(sprite9);
		sprite9.init();
		sprite9.finish();
		
		// Finishing the scaled element closes it before the unscaled sprite is added directly to
		// the appearance.
		scaled.finish();
		
		// This sprite is 11 by 5 and is not scaled, unlike the centre above.
		Sprite sprite10 = Sprite.checkOut();
		sprite10.setElementMap(elementMap);
		sprite10.setHeight(5);
		sprite10.setPosition(Anchor.CENTER);
		sprite10.setTexture(resources.load("default_0.tga"));
		sprite10.setWidth(11);
		sprite10.setX(78);
		sprite10.setY(541);
		appearance.addChild(sprite10);
		sprite10.init();
		sprite10.finish();
		
		// Each state appearance is finished before the next is requested from the parent.
		appearance.finish();
		
		// mouseHover
		
		
		Appearance appearance2 = parent.getAppearance();
		appearance2.setElementMap(elementMap);
		appearance2.setState("mouseHover");
		parent.addChild(appearance2);
		appearance2.init();
		
		Group group2 = new Group();
		group2.setup();
		group2.setElementMap(elementMap);
		// Disabled at build time; the border is only drawn once this state enables it.
		group2.setEnabled(false);
		appearance2.addChild(group2);
		group2.init();
		
		Sprite sprite11 = Sprite.checkOut();
		sprite11.setElementMap(elementMap);
		sprite11.setHeight(4);
		sprite11.setPosition(Anchor.NORTH_WEST);
		sprite11.setTexture(resources.load("default_1.tga"));
		sprite11.setWidth(1);
		sprite11.setX(86);
		sprite11.setY(485);
		group2.addChild(sprite11);
		sprite11.init();
		sprite11.finish();
		
		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(elementMap);
		sprite12.setHeight(4);
		sprite12.setPosition(Anchor.NORTH);
		sprite12.setTexture(resources.load("default_1.tga"));
		sprite12.setWidth(11);
		sprite12.setX(487);
		sprite12.setY(250);
		group2.addChild(sprite12);
		sprite12.init();
		sprite12.finish();
		
		Sprite sprite13 = Sprite.checkOut();
		sprite13.setElementMap(elementMap);
		sprite13.setHeight(4);
		sprite13.setPosition(Anchor.NORTH_EAST);
		sprite13.setTexture(resources.load("default_1.tga"));
		sprite13.setWidth(1);
		sprite13.setX(950);
		sprite13.setY(478);
		group2.addChild(sprite13);
		sprite13.init();
		sprite13.finish();
		
		Sprite sprite14 = Sprite.checkOut();
		sprite14.setElementMap(elementMap);
		sprite14.setHeight(13);
		sprite14.setPosition(Anchor.EAST);
		sprite14.setTexture(resources.load("default_0.tga"));
		sprite14.setWidth(1);
		sprite14.setX(1020);
		sprite14.setY(157);
		group2.addChild(sprite14);
		sprite14.init();
		sprite14.finish();
		
		Sprite sprite15 = Sprite.checkOut();
		sprite15.setElementMap(elementMap);
		sprite15.setHeight(4);
		sprite15.setPosition(Anchor.SOUTH_EAST);
		sprite15.setTexture(resources.load("default_1.tga"));
		sprite15.setWidth(1);
		sprite15.setX(248);
		sprite15.setY(485);
		group2.addChild(sprite15);
		sprite15.init();
		sprite15.finish();
		
		Sprite sprite16 = Sprite.checkOut();
		sprite16.setElementMap(elementMap);
		sprite16.setHeight(4);
		sprite16.setPosition(Anchor.SOUTH);
		sprite16.setTexture(resources.load("default_1.tga"));
		sprite16.setWidth(11);
		sprite16.setX(261);
		sprite16.setY(251);
		group2.addChild(sprite16);
		sprite16.init();
		sprite16.finish();
		
		Sprite sprite17 = Sprite.checkOut();
		sprite17.setElementMap(elementMap);
		sprite17.setHeight(4);
		sprite17.setPosition(Anchor.SOUTH_WEST);
		sprite17.setTexture(resources.load("default_1.tga"));
		sprite17.setWidth(1);
		sprite17.setX(950);
		sprite17.setY(478);
		group2.addChild(sprite17);
		sprite17.init();
		sprite17.finish();
		
		Sprite sprite18 = Sprite.checkOut();
		sprite18.setElementMap(elementMap);
		sprite18.setHeight(13);
		sprite18.setPosition(Anchor.WEST);
		sprite18.setTexture(resources.load("default_0.tga"));
		sprite18.setWidth(1);
		sprite18.setX(1020);
		sprite18.setY(157);
		group2.addChild(sprite18);
		sprite18.init();
		sprite18.finish();
		
		group2.finish();
		
		ScaledElement scaled2 = ScaledElement.checkOut();
		scaled2.setElementMap(elementMap);
		// The scaled centre of the hover state also starts disabled.
		scaled2.setEnabled(false);
		scaled2.setScaled(true);
		appearance2.addChild(scaled2);
		scaled2.init();
		
		Sprite sprite19 = Sprite.checkOut();
		sprite19.setElementMap(elementMap);
		sprite19.setHeight(2);
		sprite19.setPosition(Anchor.CENTER);
		sprite19.setTexture(resources.load("default_1.tga"));
		sprite19.setWidth(11);
		sprite19.setX(32);
		sprite19.setY(485);
		scaled2.addChild(sprite19);
		sprite19.init();
		sprite19.finish();
		
		scaled2.finish();
		
		Sprite sprite20 = Sprite.checkOut();
		sprite20.setElementMap(elementMap);
		sprite20.setHeight(5);
		sprite20.setPosition(Anchor.CENTER);
		// Unlike the default state, this loose centre sprite loads default_1.tga.
		sprite20.setTexture(resources.load("default_1.tga"));
		sprite20.setWidth(11);
		sprite20.setX(39);
		sprite20.setY(692);
		appearance2.addChild(sprite20);
		sprite20.init();
		sprite20.finish();
		
		appearance2.finish();
		
		
		// Appearance pressed
		
		
		Appearance appearanceOfAny = parent.getAppearance();
		// The pressed state repeats the hover build: disabled group and scaled centre, loose
		// sprite on default_1.tga.
		appearanceOfAny.setElementMap(elementMap);
		appearanceOfAny.setState("pressed");
		parent.addChild(appearanceOfAny);
		appearanceOfAny.init();
		
		Group group3 = new Group();
		group3.setup();
		group3.setElementMap(elementMap);
		// The pressed state's border group starts disabled, like the hover state's.
		group3.setEnabled(false);
		appearanceOfAny.addChild(group3);
		group3.init();
		
		Sprite sprite21 = Sprite.checkOut();
		sprite21.setElementMap(elementMap);
		sprite21.setHeight(4);
		sprite21.setPosition(Anchor.NORTH_WEST);
		sprite21.setTexture(resources.load("default_1.tga"));
		sprite21.setWidth(1);
		sprite21.setX(160);
		sprite21.setY(487);
		group3.addChild(sprite21);
		sprite21.init();
		sprite21.finish();
		
		Sprite sprite22 = Sprite.checkOut();
		sprite22.setElementMap(elementMap);
		sprite22.setHeight(4);
		sprite22.setPosition(Anchor.NORTH);
		sprite22.setTexture(resources.load("default_1.tga"));
		sprite22.setWidth(11);
		sprite22.setX(776);
		sprite22.setY(250);
		group3.addChild(sprite22);
		sprite22.init();
		sprite22.finish();
		
		Sprite sprite23 = Sprite.checkOut();
		sprite23.setElementMap(elementMap);
		sprite23.setHeight(4);
		sprite23.setPosition(Anchor.NORTH_EAST);
		sprite23.setTexture(resources.load("default_1.tga"));
		sprite23.setWidth(1);
		sprite23.setX(950);
		sprite23.setY(478);
		group3.addChild(sprite23);
		sprite23.init();
		sprite23.finish();
		
		Sprite sprite24 = Sprite.checkOut();
		sprite24.setElementMap(elementMap);
		sprite24.setHeight(13);
		sprite24.setPosition(Anchor.EAST);
		sprite24.setTexture(resources.load("default_0.tga"));
		sprite24.setWidth(1);
		sprite24.setX(1020);
		sprite24.setY(141);
		group3.addChild(sprite24);
		sprite24.init();
		sprite24.finish();
		
		Sprite sprite25 = Sprite.checkOut();
		sprite25.setElementMap(elementMap);
		sprite25.setHeight(4);
		sprite25.setPosition(Anchor.SOUTH_EAST);
		sprite25.setTexture(resources.load("default_1.tga"));
		sprite25.setWidth(1);
		sprite25.setX(296);
		sprite25.setY(490);
		group3.addChild(sprite25);
		sprite25.init();
		sprite25.finish();
		
		Sprite sprite26 = Sprite.checkOut();
		sprite26.setElementMap(elementMap);
		sprite26.setHeight(4);
		sprite26.setPosition(Anchor.SOUTH);
		sprite26.setTexture(resources.load("default_1.tga"));
		sprite26.setWidth(11);
		sprite26.setX(816);
		sprite26.setY(338);
		group3.addChild(sprite26);
		sprite26.init();
		sprite26.finish();
		
		Sprite sprite27 = Sprite.checkOut();
		sprite27.setElementMap(elementMap);
		sprite27.setHeight(4);
		sprite27.setPosition(Anchor.SOUTH_WEST);
		sprite27.setTexture(resources.load("default_1.tga"));
		sprite27.setWidth(1);
		sprite27.setX(950);
		sprite27.setY(478);
		group3.addChild(sprite27);
		sprite27.init();
		sprite27.finish();
		
		Sprite sprite28 = Sprite.checkOut();
		sprite28.setElementMap(elementMap);
		sprite28.setHeight(13);
		sprite28.setPosition(Anchor.WEST);
		sprite28.setTexture(resources.load("default_0.tga"));
		sprite28.setWidth(1);
		sprite28.setX(1020);
		sprite28.setY(141);
		group3.addChild(sprite28);
		sprite28.init();
		sprite28.finish();
		
		group3.finish();
		
		ScaledElement scaled3 = ScaledElement.checkOut();
		scaled3.setElementMap(elementMap);
		// The pressed state's scaled centre also starts disabled.
		scaled3.setEnabled(false);
		scaled3.setScaled(true);
		appearanceOfAny.addChild(scaled3);
		scaled3.init();
		
		Sprite sprite29 = Sprite.checkOut();
		sprite29.setElementMap(elementMap);
		sprite29.setHeight(2);
		sprite29.setPosition(Anchor.CENTER);
		sprite29.setTexture(resources.load("default_1.tga"));
		sprite29.setWidth(11);
		sprite29.setX(286);
		sprite29.setY(548);
		scaled3.addChild(sprite29);
		sprite29.init();
		sprite29.finish();
		
		scaled3.finish();
		
		Sprite sprite30 = Sprite.checkOut();
		sprite30.setElementMap(elementMap);
		sprite30.setHeight(5);
		sprite30.setPosition(Anchor.CENTER);
		sprite30.setTexture(resources.load("default_1.tga"));
		sprite30.setWidth(11);
		sprite30.setX(1007);
		sprite30.setY(731);
		appearanceOfAny.addChild(sprite30);
		sprite30.init();
		sprite30.finish();
		
		// After this, resources and the stack still hold this call's loader and map.
		appearanceOfAny.finish();
	}
}
