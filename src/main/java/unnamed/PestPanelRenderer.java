/*
 * Builds a fixed widget tree: it pushes the given element map, attaches the widget's appearance,
 * then adds one centered 203x146 sprite textured from default_0.tga at (492, 727). Each element's
 * attribute callback fires once it is attached, and the children-added callbacks fire innermost
 * first.
 */
package unnamed;

import java.util.Stack;

public class PestPanelRenderer implements ElementInitializer {
	private TextureLoader resources;
	private Stack<ElementMap> elementStack;
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {
		this.resources = resources;
		elementStack.push(elementMap);
 
		ElementMap top = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(top);
		widget.addChild(appearance);
		appearance.onAttributesSet();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(146);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.resources.loadTexture("default_0.tga"));
		sprite.setWidth(203);
		sprite.setX(492);
		sprite.setY(727);
		appearance.addChild(sprite);
		sprite.onAttributesSet();

		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}
	
	{
		this.elementStack = new Stack<>();
	}
}
