/*
 * Sets up a world bar button with one block per state: each fetches the widget's appearance, names
 * the state, attaches and initializes it, then attaches a centered sprite that is also registered
 * in the element map under a per-state key. The given map is pushed on an internal stack and read
 * back with peek, so all four sprites go into that same map. The blocks differ only in state name,
 * map key and texture offset.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds each button state on the widget's one appearance: default, pressed, mouseHover and
 * disabled. Each has a 33x35 sprite cut from default_1.tga at its own offset.
 */
public class WorldBarDecorator implements ElementInitializer{

	
	/**
	 * Set at the start of each initialize call, before any getTexture call reads it.
	 */
	private TextureLoader assetLoader;
	/**
	 * Grows by one map per initialize call; this class never pops it.
	 */
	private Stack<ElementMap> elementStack;
	
	public WorldBarDecorator(){
		this.elementStack = new Stack<ElementMap>();
	}
	
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader,
			PlacedWidget widget) {
		this.assetLoader = loader;
		this.elementStack.push(elementMap);
		ElementMap locElementMap;
		Appearance locAppearance;
		String locSpriteElementMapKey;
		Sprite locSprite;
		locElementMap = this.elementStack.peek();
		// Each block asks the widget for its one appearance again and gives it the state name
		// before it is added; recycling only marks children added, so every sprite stays attached.
		locAppearance = widget.getAppearance();
		locAppearance.setElementMap(locElementMap);
		// The state is set before the appearance is added to the widget.
		locAppearance.setState("default");
		widget.addChild(locAppearance);
		locAppearance.initialize();
		// Map key under which this state's sprite can be found later.
		locSpriteElementMapKey = "worldBarButtonDefaultPixmap";
		locSprite = Sprite.checkOut();
		locSprite.setElementMap(locElementMap);
		// With a null map the sprite is not registered, but it is still attached below.
		if (locElementMap != null && locSpriteElementMapKey != null) {
			locElementMap.put(locSpriteElementMapKey, locSprite);
		}
		locSprite.setHeight(35);
		locSprite.setPosition(Anchor.CENTER);
		locSprite.setTexture(this.assetLoader.getTexture("default_1.tga"));
		locSprite.setWidth(33);
		// Default state reads from (531, 653); pressed uses (431, 650), mouseHover (392, 653) and
		// disabled (598, 649).
		locSprite.setX(531);
		locSprite.setY(653);
		locAppearance.addChild(locSprite);
		locSprite.initialize();
		// Sprite and appearance are recycled only after initialize, following the same order in
		// every block.
		locSprite.recycle();
		locAppearance.recycle();
		// Second block: the pressed state, registered under its own key.
		locAppearance = widget.getAppearance();
		locAppearance.setElementMap(locElementMap);
		locAppearance.setState("pressed");
		widget.addChild(locAppearance);
		locAppearance.initialize();
		locSpriteElementMapKey = "worldBarButtonPressedPixmap";
		locSprite = Sprite.checkOut();
		locSprite.setElementMap(locElementMap);
		if (locElementMap != null && locSpriteElementMapKey != null) {
			locElementMap.put(locSpriteElementMapKey, locSprite);
		}
		locSprite.setHeight(35);
		locSprite.setPosition(Anchor.CENTER);
		locSprite.setTexture(this.assetLoader.getTexture("default_1.tga"));
		locSprite.setWidth(33);
		locSprite.setX(431);
		locSprite.setY(650);
		locAppearance.addChild(locSprite);
		locSprite.initialize();
		locSprite.recycle();
		locAppearance.recycle();
		// Third block: the mouseHover state.
		locAppearance = widget.getAppearance();
		locAppearance.setElementMap(locElementMap);
		locAppearance.setState("mouseHover");
		widget.addChild(locAppearance);
		locAppearance.initialize();
		locSpriteElementMapKey = "worldBarButtonOverPixmap";
		locSprite = Sprite.checkOut();
		locSprite.setElementMap(locElementMap);
		if (locElementMap != null && locSpriteElementMapKey != null) {
			locElementMap.put(locSpriteElementMapKey, locSprite);
		}
		locSprite.setHeight(35);
		locSprite.setPosition(Anchor.CENTER);
		locSprite.setTexture(this.assetLoader.getTexture("default_1.tga"));
		locSprite.setWidth(33);
		locSprite.setX(392);
		locSprite.setY(653);
		locAppearance.addChild(locSprite);
		locSprite.initialize();
		locSprite.recycle();
		locAppearance.recycle();
		// Last block: the disabled state, after which nothing else touches the widget.
		locAppearance = widget.getAppearance();
		locAppearance.setElementMap(locElementMap);
		locAppearance.setState("disabled");
		widget.addChild(locAppearance);
		locAppearance.initialize();
		locSpriteElementMapKey = "worldBarButtonDisabledPixmap";
		locSprite = Sprite.checkOut();
		locSprite.setElementMap(locElementMap);
		if (locElementMap != null && locSpriteElementMapKey != null) {
			locElementMap.put(locSpriteElementMapKey, locSprite);
		}
		locSprite.setHeight(35);
		locSprite.setPosition(Anchor.CENTER);
		locSprite.setTexture(this.assetLoader.getTexture("default_1.tga"));
		locSprite.setWidth(33);
		locSprite.setX(598);
		locSprite.setY(649);
		locAppearance.addChild(locSprite);
		locSprite.initialize();
		locSprite.recycle();
		locAppearance.recycle();
	}

	
	
}
