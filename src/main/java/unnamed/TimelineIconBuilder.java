/*
 * Builds a fixed widget tree: the widget's appearance is bound to the given element map and holds
 * one centred 14x14 sprite at (33, 142), textured from the loader. Each element first gets its
 * attributes and is attached to its parent. It then receives onAttributesInitialized, and
 * onChildrenAdded once its children are in.
 */
package unnamed;

import java.util.Stack;

public class TimelineIconBuilder implements ElementInitializer {
	
	private Stack<ElementMap> elements = new Stack<ElementMap>();
	private TextureLoader resources;
	
	public TimelineIconBuilder() {
		super();
	}
	
	@Override
	public void initialize(ElementMap root, TextureLoader textureLoader, PlacedWidget w) {
		resources = textureLoader;
		elements.push(root);
		ElementMap element = elements.peek();

		Appearance appearance = w.getAppearance();
		appearance.setElementMap(element);
		
		w.addBasicElement(appearance);
		appearance.onAttributesInitialized();

		Sprite sprite;
		
		sprite=Sprite.checkOut();
		sprite.setElementMap(element);
		sprite.setHeight(14);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(resources.loadTexture("timeline_0.tga"));
		sprite.setWidth(14);
		sprite.setX(33);
		sprite.setY(142);
		appearance.addBasicElement(sprite);
		sprite.onAttributesInitialized();

		sprite.onChildrenAdded();

		appearance.onChildrenAdded();
	}
	
}
