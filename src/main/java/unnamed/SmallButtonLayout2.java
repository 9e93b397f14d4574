/*
 * Sets up a small button widget: a padding element with one-pixel insets on every side, then three
 * state appearances, default, mouseHover and pressed, each holding one 10 by 8 sprite from
 * default_1.tga. Each element gets the shared element map and is added to its parent before it
 * receives onAttributesSet and onChildrenAdded, with a sprite's callbacks running before its
 * appearance's onChildrenAdded. No disabled state is built here.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class SmallButtonLayout2 implements ElementInitializer {
	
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
		
		this.resources = resources;
		
		// push the default ElementMap as the first element in the stack
		this.elementStack.push(map);
		
		PlacedWidget widgetElement = widget;
		ElementMap elementMap = this.elementStack.peek();
		
		// Built with new, so onCheckOut is called by hand before any setter, whereas the sprites
		// below come from Sprite.checkOut.
		PaddingElement padding = new PaddingElement();
		padding.onCheckOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(1, 1, 1, 1));
		// Added before the appearances, and having no children it receives both callbacks back to
		// back.
		widgetElement.addElement(padding);
		
		  padding.onAttributesSet();
		  padding.onChildrenAdded();
		
		Appearance defaultAppearance = widgetElement.getAppearance();
		defaultAppearance.setElementMap(elementMap);
		defaultAppearance.setState("default");
		widgetElement.addElement(defaultAppearance);
		
		  defaultAppearance.onAttributesSet();
		  
		  // Unlike the padding, these sprites get no setPosition call, only size, texture and X
		  // and Y.
		  Sprite defaultSprite = Sprite.checkOut();
		  defaultSprite.setElementMap(elementMap);
		  defaultSprite.setHeight(8);
		  defaultSprite.setTexture(this.resources.getTexture("default_1.tga"));
		  defaultSprite.setWidth(10);
		  defaultSprite.setX(889);
		  defaultSprite.setY(688);
		  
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
		  hoverSprite.setHeight(8);
		  hoverSprite.setTexture(this.resources.getTexture("default_1.tga"));
		  hoverSprite.setWidth(10);
		  // Hover and pressed sprites share Y 650 and sit 13 apart in X (467 and 480), while the
		  // default sprite is at 889, 688.
		  hoverSprite.setX(467);
		  hoverSprite.setY(650);
		  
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
		  pressedSprite.setHeight(8);
		  pressedSprite.setTexture(this.resources.getTexture("default_1.tga"));
		  pressedSprite.setWidth(10);
		  pressedSprite.setX(480);
		  pressedSprite.setY(650);
		  
		  pressedAppearance.addElement(pressedSprite);
		  
		  pressedSprite.onAttributesSet();
		  pressedSprite.onChildrenAdded();
		
		pressedAppearance.onChildrenAdded();
	}
}
