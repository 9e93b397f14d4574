package unnamed;

import java.util.Stack;

public class LevelImageLayout implements ElementInitializer {
	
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
		
		Appearance appearance = widgetElement.getAppearance();
		appearance.setElementMap(elementMap);
		
		  widgetElement.addElement(appearance);
		  appearance.onAttributesSet();
		  
		  // Unlike a pooled Sprite, the image is built with new and then onCheckOut is called by
		  // hand.
		  FileImage image = new FileImage();
		  image.onCheckOut();
		  image.setElementMap(elementMap);
		  image.setAlignment(CompassAnchor.CENTER);
		  // The image loads from a file path rather than from the TextureLoader; the level is
		  // fixed at 1.
		  image.setFile("6001054.xps");
		  image.setLevel(1);
		  
		  appearance.addElement(image);
		  
		  image.onAttributesSet();
		  image.onChildrenAdded();
		
		appearance.onChildrenAdded();
	}
}
