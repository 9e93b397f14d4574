/*
 * Builds the look of a flat button inside a widget holder as four appearances, for the states
 * default, mouseHover, pressed and disabled. For each state it asks the holder for an appearance,
 * gives it the element map and the state name, and adds it to the holder. It then attaches child
 * elements between the appearance's begin() and end() calls, nesting the same begin, addChild, end
 * pattern for backgrounds and border groups. Named pieces are registered in the element map when
 * the map is not null, so other code can find them by name. initialize pushes the map onto a stack
 * and keeps the textures in a field, and the two public helpers read both, so initialize must run
 * before either helper is called.
 */
package unnamed;

import java.util.Stack;

public class FlatButtonStyle 
implements ElementInitializer
{
	/**
	 * Texture source saved by initialize so the helper methods can load textures without a
	 * parameter; it is null until initialize has run once.
	 */
	private TextureLoader textures;
	/**
	 * initialize pushes each map it receives here, and the helpers read the top entry with peek;
	 * on an empty stack peek throws EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	/**
	 * Wires every state of the button into widgetHolder in a fixed order. Each element gets the
	 * element map before it is registered or added, and each container gets its children only
	 * between its own begin() and end().
	 */
	@Override
	public void initialize(ElementMap elements, TextureLoader textures, PlacedWidget widgetHolder) 
	{
		this.textures = textures;
		
		// Pushed so addSouthEdge and addSouthEastCorner, which receive only the parent element,
		// can still reach the current map.
		this.elementStack.push(elements);
		
		// peek returns the map just pushed, so e is the same object as elements; it may be null,
		// which is why every register call below checks for it.
		ElementMap e = this.elementStack.peek();
		
		PlacedWidget h = widgetHolder;
		Appearance ap;
		TextRendererElement text_0;
		ColorElement color_2;
		Sprite spr_3;
		Group g;
		ScaledBackground b;
		
		// Default state: the only appearance that carries a text renderer, a color and an icon
		// besides the background and the border.
		ap = h.getAppearance();
		ap.setElementMap(e);
			ap.setState("default");
			
			// The appearance is added to the holder before begin(), and its children are added
			// after begin() and before the matching end().
			h.addChild(ap);
			
			ap.begin();
				text_0 = TextRendererElement.checkOut();
				// The text renderer draws with the font named defaultBoldFont, looked up in the
				// font set of the Translator singleton.
				text_0.setRenderer(Translator.getInstance().getFonts().getFont("defaultBoldFont"));
				text_0.setElementMap(e);
					ap.addChild(text_0);
					
					// No children are added, so begin() is followed directly by end(); the same
					// empty pair closes each leaf element below.
					text_0.begin();
					
					text_0.end();
				
				color_2 = ColorElement.checkOut();
					color_2.setElementMap(e);
						// Registration is skipped when the map is null, but the element is still
						// added to the appearance either way.
						if (e != null) e.register("defaultLightColor", color_2);
					// Opaque white: red, green, blue and alpha are all 1.
					color_2.setColor(new Color2(1F, 1F, 1F, 1F)); // defaultLightColor
					ap.addChild(color_2);
					
					color_2.begin();
					
					color_2.end();
				
				// Icon sprite 12 wide and 10 high, anchored at CENTER and taken from
				// default_0.tga, with its X and Y set below.
				spr_3 = Sprite.checkOut();
				spr_3.setElementMap(e);
					if (e != null) e.register("downArrowIcon", spr_3);
					spr_3.setHeight(10);
					spr_3.setPosition(Anchor.CENTER);
					spr_3.setTexture(textures.getTexture("default_0.tga"));
					spr_3.setWidth(12);
					spr_3.setX(748);
					spr_3.setY(233);
					ap.addChild(spr_3);
					
					spr_3.begin();
					
					spr_3.end();
				
				// Background with scaling switched on; its only child is a CENTER-anchored sprite
				// 1 wide and 7 high.
				b = ScaledBackground.checkOut();
					b.setElementMap(e);
						if (e != null) e.register("buttonFlatBackgroundDefault", b);
					b.setScaled(true);
					ap.addChild(b);
					
					b.begin();
					
					// The local spr_3 is reused for each new sprite; the previous one has already
					// been handed to its parent through addChild.
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.CENTER);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(1);
						spr_3.setX(490);
						spr_3.setY(897);
						b.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					b.end();
				
				// The border group is built with new and init() instead of checkOut, and init()
				// runs before the element map is set on it.
				g = new Group();
					g.init();
					g.setElementMap(e);
						if (e != null) e.register("buttonFlatBorderDefault", g);
					ap.addChild(g);
					
					// Eight sprites follow, one per anchor: 3 by 3 at the four corners, 1 wide by
					// 3 high at NORTH and SOUTH, and 3 wide by 7 high at WEST and EAST. Across the
					// four states these border pieces differ only in texture and in X and Y.
					g.begin();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH_WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(680);
						spr_3.setY(419);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(1);
						spr_3.setX(950);
						spr_3.setY(485);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH_EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(636);
						spr_3.setY(456);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(538);
						spr_3.setY(780);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.EAST);
						// In this state the EAST and SOUTH edges take default_0.tga, and the other
						// six border pieces take default_1.tga.
						spr_3.setTexture(textures.getTexture("default_0.tga"));
						spr_3.setWidth(3);
						spr_3.setX(231);
						spr_3.setY(104);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH_WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(159);
						spr_3.setY(467);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH);
						spr_3.setTexture(textures.getTexture("default_0.tga"));
						spr_3.setWidth(1);
						spr_3.setX(369);
						spr_3.setY(348);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH_EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(109);
						spr_3.setY(776);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					// g.end() and then ap.end() close the nested begin() calls in the reverse
					// order of opening.
					g.end();
				
				ap.end();
			
		// Hover state: the same background and border layout as default, but without the text,
		// color or icon.
		ap = h.getAppearance();
		ap.setElementMap(e);
			ap.setState("mouseHover");
			h.addChild(ap);
			ap.begin();
				b = ScaledBackground.checkOut();
					b.setElementMap(e);
						if (e != null) e.register("buttonFlatBackgroundOver", b);
					b.setScaled(true);
					ap.addChild(b);
					
					b.begin();
					
					// Same size, anchor, texture, X and Y as the default background sprite; only
					// the registered name of the background differs.
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.CENTER);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(1);
						spr_3.setX(490);
						spr_3.setY(897);
						b.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					b.end();
				
				g = new Group();
					g.init();
					g.setElementMap(e);
						if (e != null) e.register("buttonFlatBorderOver", g);
					ap.addChild(g);
					
					g.begin();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH_WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(630);
						spr_3.setY(456);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(1);
						spr_3.setX(681);
						spr_3.setY(467);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH_EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(680);
						spr_3.setY(425);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(1018);
						spr_3.setY(981);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(809);
						spr_3.setY(773);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH_WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(855);
						spr_3.setY(395);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH);
						spr_3.setTexture(textures.getTexture("default_0.tga"));
						spr_3.setWidth(1);
						spr_3.setX(161);
						spr_3.setY(98);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH_EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(680);
						spr_3.setY(407);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					g.end();
				
				ap.end();
			
		// Pressed state: the same layout as hover, but its background sprite has a different X and
		// Y, and its WEST edge takes default_0.tga.
		ap = h.getAppearance();
		ap.setElementMap(e);
			ap.setState("pressed");
			h.addChild(ap);
			ap.begin();
				b = ScaledBackground.checkOut();
					b.setElementMap(e);
						if (e != null) e.register("buttonFlatBackgroundPressed", b);
					b.setScaled(true);
					ap.addChild(b);
					
					b.begin();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.CENTER);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(1);
						spr_3.setX(1020);
						spr_3.setY(781);
						b.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					b.end();
				
				g = new Group();
					g.init();
					g.setElementMap(e);
						if (e != null) e.register("buttonFlatBorderPressed", g);
					ap.addChild(g);
					
					g.begin();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH_WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(630);
						spr_3.setY(456);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(1);
						spr_3.setX(335);
						spr_3.setY(515);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH_EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(680);
						spr_3.setY(425);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.WEST);
						spr_3.setTexture(textures.getTexture("default_0.tga"));
						spr_3.setWidth(3);
						spr_3.setX(371);
						spr_3.setY(161);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(633);
						spr_3.setY(639);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH_WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(855);
						spr_3.setY(395);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(1);
						spr_3.setX(893);
						spr_3.setY(548);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH_EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(680);
						spr_3.setY(407);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					g.end();
				
				ap.end();
			
		// Disabled state: the same layout, but its last two border pieces are added through
		// addSouthEdge and addSouthEastCorner instead of inline.
		ap = h.getAppearance();
		ap.setElementMap(e);
			ap.setState("disabled");
			h.addChild(ap);
			ap.begin();
				b = ScaledBackground.checkOut();
					b.setElementMap(e);
						if (e != null) e.register("buttonFlatBackgroundDisabled", b);
					b.setScaled(true);
					ap.addChild(b);
					
					b.begin();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.CENTER);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(1);
						spr_3.setX(294);
						spr_3.setY(585);
						b.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					b.end();
				
				g = new Group();
					g.init();
					g.setElementMap(e);
						if (e != null) e.register("buttonFlatBorderDisabled", g);
					ap.addChild(g);
					
					g.begin();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH_WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(885);
						spr_3.setY(401);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(1);
						spr_3.setX(950);
						spr_3.setY(466);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.NORTH_EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(855);
						spr_3.setY(401);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(207);
						spr_3.setY(643);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(7);
						spr_3.setPosition(Anchor.EAST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(755);
						spr_3.setY(774);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					spr_3 = Sprite.checkOut();
					spr_3.setElementMap(e);
						spr_3.setHeight(3);
						spr_3.setPosition(Anchor.SOUTH_WEST);
						spr_3.setTexture(textures.getTexture("default_1.tga"));
						spr_3.setWidth(3);
						spr_3.setX(1017);
						spr_3.setY(457);
						g.addChild(spr_3);
						
						spr_3.begin();
						
						spr_3.end();
					
					// The helpers read the map from the top of elementStack and the texture source
					// from the field, both set at the start of this call, so these pieces get the
					// same map as e. The sprites they return are not used here.
					this.addSouthEdge(g); // buttonFlatBorderDisabled
					this.addSouthEastCorner(g); // buttonFlatBorderDisabled
					
					g.end();
				
				ap.end();
			
	}
	
	/**
	 * Adds to g a SOUTH-anchored sprite 1 wide and 3 high from default_0.tga and ends it at once;
	 * unlike the inline pieces it is never registered by name.
	 */
	public UiElement addSouthEdge(UiElement g)
	{
		// peek throws EmptyStackException if initialize has never pushed a map; a null map on top
		// is passed on to the sprite unchanged.
		ElementMap e = this.elementStack.peek();
		
		Sprite spr_3 = Sprite.checkOut();
		spr_3.setElementMap(e);
			spr_3.setHeight(3);
			spr_3.setPosition(Anchor.SOUTH);
			spr_3.setTexture(this.textures.getTexture("default_0.tga"));
			spr_3.setWidth(1);
			spr_3.setX(161);
			spr_3.setY(276);
			g.addChild(spr_3);
			
			spr_3.begin();
			
			spr_3.end();
		
		// Returns the sprite as a UiElement, so the caller can keep adding to or adjusting the
		// piece it just added.
		return spr_3;
	}
	
	/**
	 * Adds to g a SOUTH_EAST-anchored 3 by 3 sprite from default_1.tga, built and closed the same
	 * way as in addSouthEdge.
	 */
	public UiElement addSouthEastCorner(UiElement g)
	{
		ElementMap e = this.elementStack.peek();
		
		Sprite spr_3 = Sprite.checkOut();
		spr_3.setElementMap(e);
			spr_3.setHeight(3);
			spr_3.setPosition(Anchor.SOUTH_EAST);
			spr_3.setTexture(this.textures.getTexture("default_1.tga"));
			spr_3.setWidth(3);
			spr_3.setX(680);
			spr_3.setY(413);
			g.addChild(spr_3);
			
			spr_3.begin();
			
			spr_3.end();
		
		return spr_3;
	}
}
