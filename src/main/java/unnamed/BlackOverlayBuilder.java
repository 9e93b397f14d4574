/*
 * Builds a container's look from one appearance that holds a single colour fill. The appearance is
 * bound to the given element map and attached, then the fill is added and attached, and the
 * appearance's onChildrenAdded runs last, after the fill's.
 */
package unnamed;

import java.util.Stack;

public class BlackOverlayBuilder implements ElementInitializer {

	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<>();


	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget container) {
	
		this.textureLoader = textureLoader;
		this.elementStack.push(elementMap);
		ElementMap activeElements = elementStack.peek();
		Appearance appearance = container.getAppearance();
		appearance.setElementMap(activeElements);
		container.addElement(appearance);
		appearance.onAttach();
		ColorFill colorFill = new ColorFill();
		colorFill.init();
		colorFill.setElementMap(activeElements);
		// All three colour channels are zero and the fourth value is 0.8.
		colorFill.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.8F));
		appearance.addElement(colorFill);
		colorFill.onAttach();
		colorFill.onChildrenAdded();
		appearance.onChildrenAdded();
		
	}

}
