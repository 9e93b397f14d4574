/*
 * Fills the target widget with three appearances, for the states "default", "mouseHover" and
 * "pressed". All elements in one call share the single element map the caller passes in. Each
 * appearance holds a group of eight edge and corner sprites, then a scale group with one centered
 * sprite, then a centered sprite turned a quarter clockwise. Only sizes, texture names and x/y
 * values differ between states. Every element is configured, added to its parent, then given
 * begin() and end(), and each child's begin/end pair sits inside its parent's, so the calls form a
 * strictly nested tree.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the "default", "mouseHover" and "pressed" appearances of a widget,
 * each made of a bordered sprite group, a scaled center sprite and a rotated sprite.
 */
public class ButtonSkinBuilder7 implements ElementInitializer {
	/**
	 * Holds the element maps handed to initialize; its top entry is the map that every element
	 * built in the current call receives.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();
	/**
	 * Set from the latest initialize call, but inside that method the parameter of the same name
	 * shadows it, so the parameter is what serves the texture lookups.
	 */
	private TextureLoader textureLoader;

	/**
	 * Builds all three states in one pass and calls target.add three times, once per appearance,
	 * in the order default, mouseHover, pressed.
	 */
	@Override
	public void initialize(ElementMap peek, TextureLoader textureLoader, PlacedWidget target) {
		this.textureLoader = textureLoader;
		elementStack.push(peek);
		// Peeking right after the push returns the same map that was passed in, so peek is
		// unchanged and is the map given to every element below.
		peek = elementStack.peek();

		// Each appearance is configured and added to target before begin() opens it for children,
		// and end() closes it only after its last child has ended.
		Appearance appearance2 = target.getAppearance();
		appearance2.setElementMap(peek);
		appearance2.setState("default");
		target.add(appearance2);
		appearance2.begin();

		Group group4 = new Group();
		// Groups are made with new and reset(), while sprites and scale groups are obtained
		// through checkOut().
		group4.reset();
		group4.setElementMap(peek);
		appearance2.add(group4);
		group4.begin();

		// First of eight border pieces, one per anchor going clockwise from NORTH_WEST. Corners
		// are 4 by 4, the NORTH and SOUTH edges are 5 wide by 4 tall, and the EAST and WEST edges
		// are 4 wide by 13 tall.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(peek);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.NORTH_WEST);
		// Textures are fetched by name again for every sprite rather than kept in a local. In the
		// default state only the EAST and WEST edges use default_0.tga.
		sprite.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(763);
		sprite.setY(385);
		group4.add(sprite);
		sprite.begin();
		sprite.end();

		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(peek);
		sprite2.setHeight(4);
		sprite2.setPosition(Anchor.NORTH);
		sprite2.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite2.setWidth(5);
		sprite2.setX(456);
		sprite2.setY(485);
		group4.add(sprite2);
		sprite2.begin();
		sprite2.end();

		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(peek);
		sprite3.setHeight(4);
		sprite3.setPosition(Anchor.NORTH_EAST);
		sprite3.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite3.setWidth(4);
		sprite3.setX(392);
		sprite3.setY(408);
		group4.add(sprite3);
		sprite3.begin();
		sprite3.end();

		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(peek);
		sprite4.setHeight(13);
		sprite4.setPosition(Anchor.EAST);
		sprite4.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite4.setWidth(4);
		sprite4.setX(1016);
		sprite4.setY(66);
		group4.add(sprite4);
		sprite4.begin();
		sprite4.end();

		Sprite sprite5 = Sprite.checkOut();
		sprite5.setElementMap(peek);
		sprite5.setHeight(4);
		sprite5.setPosition(Anchor.SOUTH_EAST);
		sprite5.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite5.setWidth(4);
		sprite5.setX(425);
		sprite5.setY(422);
		group4.add(sprite5);
		sprite5.begin();
		sprite5.end();

		Sprite sprite6 = Sprite.checkOut();
		sprite6.setElementMap(peek);
		sprite6.setHeight(4);
		sprite6.setPosition(Anchor.SOUTH);
		sprite6.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite6.setWidth(5);
		sprite6.setX(359);
		sprite6.setY(422);
		group4.add(sprite6);
		sprite6.begin();
		sprite6.end();

		Sprite sprite7 = Sprite.checkOut();
		sprite7.setElementMap(peek);
		sprite7.setHeight(4);
		sprite7.setPosition(Anchor.SOUTH_WEST);
		sprite7.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite7.setWidth(4);
		sprite7.setX(392);
		sprite7.setY(415);
		group4.add(sprite7);
		sprite7.begin();
		sprite7.end();

		Sprite sprite8 = Sprite.checkOut();
		sprite8.setElementMap(peek);
		sprite8.setHeight(13);
		sprite8.setPosition(Anchor.WEST);
		sprite8.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite8.setWidth(4);
		sprite8.setX(1016);
		sprite8.setY(34);
		group4.add(sprite8);
		sprite8.begin();
		sprite8.end();

		// Closing the border group after its eighth child means the scale group that follows is
		// added beside it in the appearance, not inside it.
		group4.end();

		ScaleGroup scaleGroup2 = ScaleGroup.checkOut();
		scaleGroup2.setElementMap(peek);
		// Both flags are switched on for every scale group here. Its single child is a centered
		// sprite 4 wide and 1 tall in this state, against 2 tall in the other two states.
		scaleGroup2.setEnabled(true);
		scaleGroup2.setScaled(true);
		appearance2.add(scaleGroup2);
		scaleGroup2.begin();

		Sprite sprite9 = Sprite.checkOut();
		sprite9.setElementMap(peek);
		sprite9.setHeight(1);
		sprite9.setPosition(Anchor.CENTER);
		sprite9.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite9.setWidth(4);
		sprite9.setX(49);
		sprite9.setY(548);
		scaleGroup2.add(sprite9);
		sprite9.begin();
		sprite9.end();

		scaleGroup2.end();

		// Added straight to the appearance after the scale group ends, so it is a sibling of both
		// groups. In all three states this piece is 4 by 6 at x 122 and rotated a quarter
		// clockwise; only y changes, 554, 572 and 563.
		Sprite sprite10 = Sprite.checkOut();
		sprite10.setElementMap(peek);
		sprite10.setHeight(6);
		sprite10.setPosition(Anchor.CENTER);
		sprite10.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite10.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite10.setWidth(4);
		sprite10.setX(122);
		sprite10.setY(554);
		appearance2.add(sprite10);
		sprite10.begin();
		sprite10.end();

		// Ends the default state. The same sequence of appearance, border group, scale group and
		// rotated sprite repeats below for the other two states.
		appearance2.end();

		Appearance appearance3 = target.getAppearance();
		appearance3.setElementMap(peek);
		// Hover uses the default layout, except that the NORTH edge and the centered scaled sprite
		// take default_0.tga and the center sprite is 2 tall.
		appearance3.setState("mouseHover");
		target.add(appearance3);
		appearance3.begin();

		Group group5 = new Group();
		group5.reset();
		group5.setElementMap(peek);
		appearance3.add(group5);
		group5.begin();

		Sprite sprite11 = Sprite.checkOut();
		sprite11.setElementMap(peek);
		sprite11.setHeight(4);
		sprite11.setPosition(Anchor.NORTH_WEST);
		sprite11.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite11.setWidth(4);
		sprite11.setX(1017);
		sprite11.setY(463);
		group5.add(sprite11);
		sprite11.begin();
		sprite11.end();

		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(peek);
		sprite12.setHeight(4);
		sprite12.setPosition(Anchor.NORTH);
		sprite12.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite12.setWidth(5);
		sprite12.setX(223);
		sprite12.setY(104);
		group5.add(sprite12);
		sprite12.begin();
		sprite12.end();

		Sprite sprite13 = Sprite.checkOut();
		sprite13.setElementMap(peek);
		sprite13.setHeight(4);
		sprite13.setPosition(Anchor.NORTH_EAST);
		sprite13.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite13.setWidth(4);
		sprite13.setX(763);
		sprite13.setY(399);
		group5.add(sprite13);
		sprite13.begin();
		sprite13.end();

		Sprite sprite14 = Sprite.checkOut();
		sprite14.setElementMap(peek);
		sprite14.setHeight(13);
		sprite14.setPosition(Anchor.EAST);
		sprite14.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite14.setWidth(4);
		sprite14.setX(1016);
		sprite14.setY(50);
		group5.add(sprite14);
		sprite14.begin();
		sprite14.end();

		Sprite sprite15 = Sprite.checkOut();
		sprite15.setElementMap(peek);
		sprite15.setHeight(4);
		sprite15.setPosition(Anchor.SOUTH_EAST);
		sprite15.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite15.setWidth(4);
		sprite15.setX(118);
		sprite15.setY(410);
		group5.add(sprite15);
		sprite15.begin();
		sprite15.end();

		Sprite sprite16 = Sprite.checkOut();
		sprite16.setElementMap(peek);
		sprite16.setHeight(4);
		sprite16.setPosition(Anchor.SOUTH);
		sprite16.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite16.setWidth(5);
		sprite16.setX(590);
		sprite16.setY(776);
		group5.add(sprite16);
		sprite16.begin();
		sprite16.end();

		Sprite sprite17 = Sprite.checkOut();
		sprite17.setElementMap(peek);
		sprite17.setHeight(4);
		sprite17.setPosition(Anchor.SOUTH_WEST);
		sprite17.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite17.setWidth(4);
		sprite17.setX(392);
		sprite17.setY(422);
		group5.add(sprite17);
		sprite17.begin();
		sprite17.end();

		Sprite sprite18 = Sprite.checkOut();
		sprite18.setElementMap(peek);
		sprite18.setHeight(13);
		sprite18.setPosition(Anchor.WEST);
		sprite18.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite18.setWidth(4);
		sprite18.setX(485);
		sprite18.setY(42);
		group5.add(sprite18);
		sprite18.begin();
		sprite18.end();

		group5.end();

		// Mirrors the default scale group; its one child is the taller 4 by 2 center piece using
		// default_0.tga.
		ScaleGroup scaleGroup4 = ScaleGroup.checkOut();
		scaleGroup4.setElementMap(peek);
		scaleGroup4.setEnabled(true);
		scaleGroup4.setScaled(true);
		appearance3.add(scaleGroup4);
		scaleGroup4.begin();

		Sprite sprite19 = Sprite.checkOut();
		sprite19.setElementMap(peek);
		sprite19.setHeight(2);
		sprite19.setPosition(Anchor.CENTER);
		sprite19.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite19.setWidth(4);
		sprite19.setX(485);
		sprite19.setY(295);
		scaleGroup4.add(sprite19);
		sprite19.begin();
		sprite19.end();

		scaleGroup4.end();

		Sprite sprite20 = Sprite.checkOut();
		sprite20.setElementMap(peek);
		sprite20.setHeight(6);
		sprite20.setPosition(Anchor.CENTER);
		sprite20.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite20.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite20.setWidth(4);
		sprite20.setX(122);
		sprite20.setY(572);
		appearance3.add(sprite20);
		sprite20.begin();
		sprite20.end();

		appearance3.end();

		Appearance appearance4 = target.getAppearance();
		appearance4.setElementMap(peek);
		// In the pressed state the NORTH_WEST corner, both side edges and the centered scaled
		// sprite use default_0.tga; every other piece uses default_1.tga.
		appearance4.setState("pressed");
		target.add(appearance4);
		appearance4.begin();

		Group group6 = new Group();
		group6.reset();
		group6.setElementMap(peek);
		appearance4.add(group6);
		group6.begin();

		Sprite sprite21 = Sprite.checkOut();
		sprite21.setElementMap(peek);
		sprite21.setHeight(4);
		sprite21.setPosition(Anchor.NORTH_WEST);
		sprite21.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite21.setWidth(4);
		sprite21.setX(1013);
		sprite21.setY(305);
		group6.add(sprite21);
		sprite21.begin();
		sprite21.end();

		Sprite sprite22 = Sprite.checkOut();
		sprite22.setElementMap(peek);
		sprite22.setHeight(4);
		sprite22.setPosition(Anchor.NORTH);
		sprite22.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite22.setWidth(5);
		sprite22.setX(207);
		sprite22.setY(616);
		group6.add(sprite22);
		sprite22.begin();
		sprite22.end();

		Sprite sprite23 = Sprite.checkOut();
		sprite23.setElementMap(peek);
		sprite23.setHeight(4);
		sprite23.setPosition(Anchor.NORTH_EAST);
		sprite23.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite23.setWidth(4);
		sprite23.setX(425);
		sprite23.setY(408);
		group6.add(sprite23);
		sprite23.begin();
		sprite23.end();

		Sprite sprite24 = Sprite.checkOut();
		sprite24.setElementMap(peek);
		sprite24.setHeight(13);
		sprite24.setPosition(Anchor.EAST);
		sprite24.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite24.setWidth(4);
		sprite24.setX(44);
		sprite24.setY(28);
		group6.add(sprite24);
		sprite24.begin();
		sprite24.end();

		Sprite sprite25 = Sprite.checkOut();
		sprite25.setElementMap(peek);
		sprite25.setHeight(4);
		sprite25.setPosition(Anchor.SOUTH_EAST);
		sprite25.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite25.setWidth(4);
		sprite25.setX(677);
		sprite25.setY(385);
		group6.add(sprite25);
		sprite25.begin();
		sprite25.end();

		Sprite sprite26 = Sprite.checkOut();
		sprite26.setElementMap(peek);
		sprite26.setHeight(4);
		sprite26.setPosition(Anchor.SOUTH);
		sprite26.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite26.setWidth(5);
		sprite26.setX(890);
		sprite26.setY(485);
		group6.add(sprite26);
		sprite26.begin();
		sprite26.end();

		Sprite sprite27 = Sprite.checkOut();
		sprite27.setElementMap(peek);
		sprite27.setHeight(4);
		sprite27.setPosition(Anchor.SOUTH_WEST);
		sprite27.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite27.setWidth(4);
		sprite27.setX(31);
		sprite27.setY(375);
		group6.add(sprite27);
		sprite27.begin();
		sprite27.end();

		Sprite sprite28 = Sprite.checkOut();
		sprite28.setElementMap(peek);
		sprite28.setHeight(13);
		sprite28.setPosition(Anchor.WEST);
		sprite28.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite28.setWidth(4);
		sprite28.setX(852);
		sprite28.setY(692);
		group6.add(sprite28);
		sprite28.begin();
		sprite28.end();

		group6.end();

		ScaleGroup scaleGroup6 = ScaleGroup.checkOut();
		scaleGroup6.setElementMap(peek);
		scaleGroup6.setEnabled(true);
		scaleGroup6.setScaled(true);
		appearance4.add(scaleGroup6);
		scaleGroup6.begin();

		Sprite sprite29 = Sprite.checkOut();
		sprite29.setElementMap(peek);
		sprite29.setHeight(2);
		sprite29.setPosition(Anchor.CENTER);
		sprite29.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite29.setWidth(4);
		sprite29.setX(483);
		sprite29.setY(58);
		scaleGroup6.add(sprite29);
		sprite29.begin();
		sprite29.end();

		scaleGroup6.end();

		Sprite sprite30 = Sprite.checkOut();
		sprite30.setElementMap(peek);
		sprite30.setHeight(6);
		sprite30.setPosition(Anchor.CENTER);
		sprite30.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite30.setTexture(textureLoader.getTexture("default_1.tga"));
		sprite30.setWidth(4);
		sprite30.setX(122);
		sprite30.setY(563);
		appearance4.add(sprite30);
		sprite30.begin();
		sprite30.end();

		// Closes the third and last appearance; by now every begin() opened in this method has its
		// matching end().
		appearance4.end();
	}
}
