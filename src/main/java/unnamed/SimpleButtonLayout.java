package unnamed;

import java.util.Stack;

public class SimpleButtonLayout implements ElementInitializer {
	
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
		
		// The appearance has no state and no children, so the widget gets an empty look for its
		// ElementMap.
		Appearance appearance = widgetElement.getAppearance();
		appearance.setElementMap(elementMap);
		// onChildrenAdded runs straight after onAttributesSet because no children are added.
		widgetElement.addElement(appearance);
		
		  appearance.onAttributesSet();
		
		appearance.onChildrenAdded();
	}
}
