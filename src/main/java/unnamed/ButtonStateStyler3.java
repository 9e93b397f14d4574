/*
 * Builds eight state appearances on a widget: default, mouseHover, disabled and pressed, plus the
 * same four with a Selected suffix. Each appearance is bound to the given element map, aligned
 * WEST, tagged with its state name and attached to the widget. Each then gets one 18 by 18 sprite,
 * anchored CENTER and textured from default_1.tga. The four plain states place the sprite at x
 * 891, y 318 and the four selected states at x 165, y 338, so only selection changes the result.
 * The sprite's begin and end calls come between its appearance's begin and end.
 */
package unnamed;

import java.util.Stack;

/**
 * Adds an appearance with a sprite to the widget for each button state,
 * selected and not selected.
 */
public class ButtonStateStyler3 implements ElementInitializer {
	/**
	 * Set from the loader passed to the latest initialize call and used there to load every
	 * sprite's texture.
	 */
	private TextureLoader assets;
	/**
	 * Each initialize call pushes its element map here and reads it straight back from the top.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.assets = textureLoader;
		elementStack.push(elementMap);
		// peek returns the map pushed just above, so map is the elementMap argument.
		ElementMap map = elementStack.peek();
		
		//default
		Appearance a = widget.getAppearance();
		a.setElementMap(map);
		// The cast throws ClassCastException if the widget's appearance is not an
		// AlignableAppearance.
		AlignableAppearance.class.cast(a).setAlignment(CompassAnchor.WEST);
		a.setState("default");
		widget.addChild(a);
		a.begin();
				
		Sprite s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(18);
		s.setPosition(Anchor.CENTER);
		s.setTexture(assets.loadTexture("default_1.tga"));
		s.setWidth(18);
		// Every plain state uses x 891, y 318; the selected blocks below switch to 165, 338 and
		// keep all other settings.
		s.setX(891);
		s.setY(318);
		// The sprite is attached before its own begin and end, and both of those come before the
		// appearance's end.
		a.addChild(s);
		s.begin();
		s.end();		
		a.end();
		
		//mouseHover
		a = widget.getAppearance();
		a.setElementMap(map);
		AlignableAppearance.class.cast(a).setAlignment(CompassAnchor.WEST);
		a.setState("mouseHover");
		widget.addChild(a);
		a.begin();
				
		s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(18);
		s.setPosition(Anchor.CENTER);
		s.setTexture(assets.loadTexture("default_1.tga"));
		s.setWidth(18);
		s.setX(891);
		s.setY(318);
		a.addChild(s);
		s.begin();
		s.end();		
		a.end();
		
		//disabled
		a = widget.getAppearance();
		a.setElementMap(map);
		AlignableAppearance.class.cast(a).setAlignment(CompassAnchor.WEST);
		a.setState("disabled");
		widget.addChild(a);
		a.begin();
				
		s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(18);
		s.setPosition(Anchor.CENTER);
		s.setTexture(assets.loadTexture("default_1.tga"));
		s.setWidth(18);
		s.setX(891);
		s.setY(318);
		a.addChild(s);
		s.begin();
		s.end();		
		a.end();
		
		//pressed
		a = widget.getAppearance();
		a.setElementMap(map);
		AlignableAppearance.class.cast(a).setAlignment(CompassAnchor.WEST);
		a.setState("pressed");
		widget.addChild(a);
		a.begin();
				
		s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(18);
		s.setPosition(Anchor.CENTER);
		s.setTexture(assets.loadTexture("default_1.tga"));
		s.setWidth(18);
		s.setX(891);
		s.setY(318);
		a.addChild(s);
		s.begin();
		s.end();		
		a.end();
		
		//selected
		a = widget.getAppearance();
		a.setElementMap(map);
		AlignableAppearance.class.cast(a).setAlignment(CompassAnchor.WEST);
		a.setState("selected");
		widget.addChild(a);
		a.begin();
				
		s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(18);
		s.setPosition(Anchor.CENTER);
		s.setTexture(assets.loadTexture("default_1.tga"));
		s.setWidth(18);
		// The only change from the plain states is these coordinates; size, anchor and texture
		// stay the same.
		s.setX(165);
		s.setY(338);
		a.addChild(s);
		s.begin();
		s.end();		
		a.end();
		
		//mouseHoverSelected
		a = widget.getAppearance();
		a.setElementMap(map);
		AlignableAppearance.class.cast(a).setAlignment(CompassAnchor.WEST);
		a.setState("mouseHoverSelected");
		widget.addChild(a);
		a.begin();
				
		s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(18);
		s.setPosition(Anchor.CENTER);
		s.setTexture(assets.loadTexture("default_1.tga"));
		s.setWidth(18);
		s.setX(165);
		s.setY(338);
		a.addChild(s);
		s.begin();
		s.end();		
		a.end();
		
		//disabledSelected
		a = widget.getAppearance();
		a.setElementMap(map);
		AlignableAppearance.class.cast(a).setAlignment(CompassAnchor.WEST);
		a.setState("disabledSelected");
		widget.addChild(a);
		a.begin();
				
		s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(18);
		s.setPosition(Anchor.CENTER);
		s.setTexture(assets.loadTexture("default_1.tga"));
		s.setWidth(18);
		s.setX(165);
		s.setY(338);
		a.addChild(s);
		s.begin();
		s.end();		
		a.end();
		
		//pressedSelected
		a = widget.getAppearance();
		a.setElementMap(map);
		AlignableAppearance.class.cast(a).setAlignment(CompassAnchor.WEST);
		a.setState("pressedSelected");
		widget.addChild(a);
		a.begin();
				
		s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(18);
		s.setPosition(Anchor.CENTER);
		s.setTexture(assets.loadTexture("default_1.tga"));
		s.setWidth(18);
		s.setX(165);
		s.setY(338);
		a.addChild(s);
		s.begin();
		s.end();		
		a.end();
	}
}
