/*
 * Builds a widget's appearance holding a single sprite. The sprite is 41 by 41, placed at x 2 and
 * y 777 with a centered anchor, and textured from the given loader. The sprite is configured and
 * initialized before the appearance receives onChildrenAdded. Each call pushes the map onto the
 * stack and reads it straight back.
 */
package unnamed;

import java.util.Stack;

public class IconAppearanceBuilder2 implements ElementInitializer {

	private TextureLoader resources;

	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {
		this.resources = resources;
		elementStack.push(elementMap);
		ElementMap e = elementStack.peek();

		Appearance a = widget.getAppearance();
		a.setElementMap(e);
		widget.addBasicElement(a);
		a.onAttributesInitialized();
		{
			Sprite s = Sprite.checkOut();
			s.setElementMap(e);
			s.setHeight(41);
			s.setPosition(Anchor.CENTER);
			s.setTexture(resources.getTexture("default_1.tga"));
			s.setWidth(41);
			s.setX(2);
			s.setY(777);
			a.addBasicElement(s);
			s.onAttributesInitialized();
			s.onChildrenAdded();
		}
		a.onChildrenAdded();
	}

}
