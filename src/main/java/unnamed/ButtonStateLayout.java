/*
 * Fills a button widget with four state appearances, default, mouseHover, pressed and disabled,
 * each holding one 12 by 12 sprite centered via Anchor.CENTER and taken from default_1.tga. Each
 * block gives the appearance the element map and state, adds it to the widget, fires
 * onAttributesSet, then checks out, configures and attaches a sprite, fires the sprite's two
 * callbacks, and ends with the appearance's onChildrenAdded. The sprites differ only in X: 400 for
 * default, 686 for hover and pressed, 947 for disabled, all at Y 266.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateLayout implements ElementInitializer {
	
	// resources that will be used by this layout
	private TextureLoader resources;
	
	// stack used to store the inherited ElementMap objects
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	/**
	 * Applies the layout to the widget.
	 * @param map the default ElementMap
	 * @param resources object that stores all the layout's resources
	 * @param widget the widget to be intialized
	 */
	@Override
	public void initialize(ElementMap map, TextureLoader resources, PlacedWidget widget) {
		
		// Kept in a field so the texture lookups below go through the loader passed to this call.
		this.resources = resources;
		
		// push the default ElementMap as the first element in the stack
		this.elementStack.push(map);
		
		PlacedWidget widgetElement = widget;
		// The peek returns the map just pushed, so every appearance and sprite below shares the
		// caller's map.
		ElementMap elementMap = this.elementStack.peek();
		
		Appearance defaultAppearance = widgetElement.getAppearance();
		defaultAppearance.setElementMap(elementMap);
		defaultAppearance.setState("default");
		widgetElement.addElement(defaultAppearance);
		
		  // Fired after the appearance is attached to the widget and before any child is added,
		  // the same order used for each state below.
		  defaultAppearance.onAttributesSet();
		  
		  // Sprites come from Sprite.checkOut rather than a constructor; the setters run first,
		  // then the sprite is attached before its own callbacks fire.
		  Sprite defaultSprite = Sprite.checkOut();
		  defaultSprite.setElementMap(elementMap);
		  defaultSprite.setHeight(12);
		  defaultSprite.setPosition(Anchor.CENTER);
		  defaultSprite.setTexture(this.resources.getTexture("default_1.tga"));
		  defaultSprite.setWidth(12);
		  defaultSprite.setX(400);
		  defaultSprite.setY(266);
		  
		  defaultAppearance.addElement(defaultSprite);
		  
		  defaultSprite.onAttributesSet();
		  defaultSprite.onChildrenAdded();
		
		defaultAppearance.onChildrenAdded();
		
		Appearance hoverAppearance = widgetElement.getAppearance();
		hoverAppearance.setElementMap(elementMap);
		hoverAppearance.setState("mouseHover");
		widgetElement.addElement(hoverAppearance);
		
		  hoverAppearance.onAttributesSet();
		  
		  Sprite hoverSprite = Sprite.checkOut();
		  hoverSprite.setElementMap(elementMap);
		  hoverSprite.setHeight(12);
		  hoverSprite.setPosition(Anchor.CENTER);
		  hoverSprite.setTexture(this.resources.getTexture("default_1.tga"));
		  hoverSprite.setWidth(12);
		  hoverSprite.setX(686);
		  hoverSprite.setY(266);
		  
		  hoverAppearance.addElement(hoverSprite);
		  
		  hoverSprite.onAttributesSet();
		  hoverSprite.onChildrenAdded();
		
		hoverAppearance.onChildrenAdded();
		
		Appearance pressedAppearance = widgetElement.getAppearance();
		pressedAppearance.setElementMap(elementMap);
		pressedAppearance.setState("pressed");
		widgetElement.addElement(pressedAppearance);
		
		  pressedAppearance.onAttributesSet();
		  
		  Sprite pressedSprite = Sprite.checkOut();
		  pressedSprite.setElementMap(elementMap);
		  pressedSprite.setHeight(12);
		  pressedSprite.setPosition(Anchor.CENTER);
		  pressedSprite.setTexture(this.resources.getTexture("default_1.tga"));
		  pressedSprite.setWidth(12);
		  // Same X and Y as the hover sprite, so pressed and hover differ only in their state
		  // name.
		  pressedSprite.setX(686);
		  pressedSprite.setY(266);
		  
		  pressedAppearance.addElement(pressedSprite);
		  
		  pressedSprite.onAttributesSet();
		  pressedSprite.onChildrenAdded();
		
		pressedAppearance.onChildrenAdded();
		
		Appearance disabledAppearance = widgetElement.getAppearance();
		disabledAppearance.setElementMap(elementMap);
		disabledAppearance.setState("disabled");
		widgetElement.addElement(disabledAppearance);
		
		  disabledAppearance.onAttributesSet();
		  
		  Sprite disabledSprite = Sprite.checkOut();
		  disabledSprite.setElementMap(elementMap);
		  disabledSprite.setHeight(12);
		  disabledSprite.setPosition(Anchor.CENTER);
		  disabledSprite.setTexture(this.resources.getTexture("default_1.tga"));
		  disabledSprite.setWidth(12);
		  disabledSprite.setX(947);
		  disabledSprite.setY(266);
		  
		  disabledAppearance.addElement(disabledSprite);
		  
		  disabledSprite.onAttributesSet();
		  disabledSprite.onChildrenAdded();
		
		disabledAppearance.onChildrenAdded();
	}
}
