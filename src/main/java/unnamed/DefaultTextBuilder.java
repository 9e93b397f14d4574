/*
 * Gives a container an appearance holding a colour element with all four components at 1.0,
 * followed by a text element using the defaultBorderedFont renderer. Each element is added,
 * attached and closed in turn, and the appearance is closed last.
 */
package unnamed;

import java.util.Stack;

public class DefaultTextBuilder implements ElementInitializer {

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
		String name = "defaultLightColor";
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(activeElements);
		// The colour is also registered in the element map under defaultLightColor so it can be
		// found by that name; the check skips registration when no map was passed.
		if ((activeElements != null) && (name != null)) {
			activeElements.add(name, colorElement);
		}
		colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
		appearance.addElement(colorElement);
		colorElement.onAttach();
		colorElement.onChildrenAdded();
		TextRendererElement textElement = TextRendererElement.checkOut();
		textElement.setRenderer(Translator.getInstance().getRendererManager().getRenderer("defaultBorderedFont"));
		textElement.setElementMap(activeElements);
		appearance.addElement(textElement);
		textElement.onAttach();
		textElement.onChildrenAdded();
		appearance.onChildrenAdded();
	}

}
