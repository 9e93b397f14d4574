/*
 * Builds a widget's display tree from the given element map: the widget's appearance is attached
 * to the widget, and one horizontally flipped, centered sprite is nested inside it. Each node is
 * attached before its attribute hook runs, and its children hook runs after its own children are
 * added.
 */
package unnamed;

import java.util.Stack;

public class BoardBackgroundRenderer implements ElementInitializer {

	private TextureLoader resources;
	private Stack<ElementMap> history = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap element, TextureLoader resources,
			PlacedWidget widget) {
		this.resources = resources;
		// history gains one entry per call and is never popped, so peek always returns the map
		// just pushed.
		history.push(element);
		ElementMap map = history.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(map);

		widget.addChild(appearance);

		appearance.onAttributesInitialized();
		Sprite s = Sprite.checkOut();
		s.setElementMap(map);
		s.setFlipHorizontaly(true);
		s.setHeight(34);
		s.setPosition(Anchor.CENTER);
		s.setTexture(resources.getTexture("default_1.tga"));
		s.setWidth(43);
		s.setX(531);
		s.setY(616);

		appearance.addChild(s);

		s.onAttributesInitialized();
		s.onChildrenAdded();

		appearance.onChildrenAdded();
	}

}
