/*
 * Builds a widget's appearance tree. The appearance gets a scaled panel registered under
 * "challengeZoneLeftBackground", and that panel gets nine sprites, one per anchor from NORTH_WEST
 * to SOUTH_EAST. The passed element map is pushed on a stack, and the top of that stack is given
 * to every element created. Each element goes through checkOut, configuration, attachment to its
 * parent, init, then checkIn.
 */
package unnamed;

import java.util.Stack;

public class ChallengeZoneBuilder implements ElementInitializer {
	
	/**
	 * Texture source from the latest initialize call; only the three top-row sprites read it.
	 */
	private TextureLoader assets;
	/**
	 * Grows by one map per initialize call; the method reads the top, which is the map it just
	 * pushed.
	 */
	private Stack<ElementMap> elementStack;
	
	public ChallengeZoneBuilder() {
		this.elementStack = new Stack<ElementMap>();
	}
	
	@Override
	public void initialize (final ElementMap elementMap, final TextureLoader assets, final PlacedWidget widget) {

		this.assets = assets;
		this.elementStack.push (elementMap);

		final ElementMap lElementMap = this.elementStack.peek();
		Appearance appearance;
		Sprite sprite;
		ScaledElement panel;
		String s;
		
		appearance = widget.getAppearance();
		appearance.setElementMap (lElementMap);
		widget.attach(appearance);
		appearance.init();
		s = "challengeZoneLeftBackground";
		panel = ScaledElement.checkOut();
		panel.setElementMap (lElementMap);
		// The panel is registered only when the map is non-null; s is a literal here, so that half
		// of the test always holds.
		if ((lElementMap != null) && (s != null)) {

			lElementMap.put (s, panel);
		}
		panel.setScaled (true);
		appearance.addChild(panel);
		panel.init();
		 // Top row: the only sprites given a texture, each 56 high, with widths 124, 1 and 137.
		 sprite = Sprite.checkOut();
		 sprite.setElementMap (lElementMap);
		 sprite.setHeight (56);
		 sprite.setPosition (Anchor.NORTH_WEST);
		 sprite.setTexture (this.assets.getTexture ("default_0.tga"));
		 sprite.setWidth (124);
		 sprite.setX (492);
		 sprite.setY (106);
		panel.addChild(sprite);
		 sprite.init();
		 sprite.checkIn();
		 sprite = Sprite.checkOut();
		 sprite.setElementMap (lElementMap);
		 sprite.setHeight (56);
		 sprite.setPosition (Anchor.NORTH);
		 sprite.setTexture (this.assets.getTexture ("default_0.tga"));
		 sprite.setWidth (1);
		 sprite.setX (965);
		 sprite.setY (876);
		panel.addChild(sprite);
		 sprite.init();
		 sprite.checkIn();
		 sprite = Sprite.checkOut();
		 sprite.setElementMap (lElementMap);
		 sprite.setHeight (56);
		 sprite.setPosition (Anchor.NORTH_EAST);
		 sprite.setTexture (this.assets.getTexture ("default_0.tga"));
		 sprite.setWidth (137);
		 sprite.setX (782);
		 sprite.setY (114);
		panel.addChild(sprite);
		 sprite.init();
		 sprite.checkIn();
		 // The middle and bottom rows set no texture and a height of 0.
		 sprite = Sprite.checkOut();
		 sprite.setElementMap (lElementMap);
		 sprite.setHeight (0);
		 sprite.setPosition (Anchor.WEST);
		 sprite.setWidth (124);
		 sprite.setX (6);
		 sprite.setY (811);
		panel.addChild(sprite);
		 sprite.init();
		 sprite.checkIn();
		 sprite = Sprite.checkOut();
		 sprite.setElementMap (lElementMap);
		 sprite.setHeight (0);
		 sprite.setPosition (Anchor.CENTER);
		 sprite.setWidth (0);
		 sprite.setX (14);
		 sprite.setY (811);
		panel.addChild(sprite);
		 sprite.init();
		 sprite.checkIn();
		 sprite = Sprite.checkOut();
		 sprite.setElementMap (lElementMap);
		 sprite.setHeight (0);
		 sprite.setPosition (Anchor.EAST);
		 sprite.setWidth (137);
		 sprite.setX (19);
		 sprite.setY (811);
		panel.addChild(sprite);
		 sprite.init();
		 sprite.checkIn();
		 sprite = Sprite.checkOut();
		 sprite.setElementMap (lElementMap);
		 sprite.setHeight (0);
		 sprite.setPosition (Anchor.SOUTH_WEST);
		 sprite.setWidth (124);
		 sprite.setX (6);
		 sprite.setY (816);
		panel.addChild(sprite);
		 sprite.init();
		 sprite.checkIn();
		 sprite = Sprite.checkOut();
		 sprite.setElementMap (lElementMap);
		 sprite.setHeight (0);
		 sprite.setPosition (Anchor.SOUTH);
		 sprite.setWidth (0);
		 sprite.setX (14);
		 sprite.setY (816);
		panel.addChild(sprite);
		 sprite.init();
		 sprite.checkIn();
		 sprite = Sprite.checkOut();
		 sprite.setElementMap (lElementMap);
		 sprite.setHeight (0);
		 sprite.setPosition (Anchor.SOUTH_EAST);
		 sprite.setWidth (137);
		 sprite.setX (19);
		 sprite.setY (816);
		panel.addChild(sprite);
		 sprite.init();
		 sprite.checkIn();
		// The panel and then the appearance are checked in only after every child is attached and
		// initialised.
		panel.checkIn();
		
		appearance.checkIn();
	}
}
