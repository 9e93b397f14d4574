package unnamed;

import java.util.Stack;

public class ImageLayout implements ElementInitializer {
	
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
		
		// Every call pushes onto elementStack and nothing pops it, so repeated use grows the stack
		// by one entry each time.
		this.resources = resources;
		
		// push the default ElementMap as the first element in the stack
		this.elementStack.push(map);
		
		PlacedWidget widgetElement = widget;
		ElementMap elementMap = this.elementStack.peek();
		
		Appearance appearance = widgetElement.getAppearance();
		appearance.setElementMap(elementMap);
		
		  // Here the appearance has no state name, so it is the widget's single stateless look.
		  widgetElement.addElement(appearance);
		  appearance.onAttributesSet();
		  
		  Sprite sprite = Sprite.checkOut();
		  sprite.setElementMap(elementMap);
		  // One 37x51 sprite centred on the widget, taken from default_0.tga at 336,571.
		  sprite.setHeight(51);
		  sprite.setPosition(Anchor.CENTER);
		  sprite.setTexture(this.resources.getTexture("default_0.tga"));
		  sprite.setWidth(37);
		  sprite.setX(336);
		  sprite.setY(571);
		  
		  appearance.addElement(sprite);
		  
		  sprite.onAttributesSet();
		  sprite.onChildrenAdded();
		
		appearance.onChildrenAdded();
	}
}
