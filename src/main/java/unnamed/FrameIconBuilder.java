/*
 * Builds a fixed widget tree: the widget's appearance is bound to the given element map and holds
 * one centred 41x50 sprite at (445, 385), textured from the loader. Each element first gets its
 * attributes and is attached to its parent. It then receives onAttributesInitialized, and
 * onChildrenAdded once its children are in.
 */
package unnamed;

import java.util.Stack;

public class FrameIconBuilder implements ElementInitializer {
	
	private Stack<ElementMap> elements = new Stack<ElementMap>();
	private TextureLoader resources;
	
	public FrameIconBuilder() {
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
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(resources.loadTexture("default_0.tga"));
		sprite.setWidth(41);
		sprite.setX(445);
		sprite.setY(385);
		appearance.addBasicElement(sprite);
		sprite.onAttributesInitialized();

		sprite.onChildrenAdded();

		appearance.onChildrenAdded();
	}
	
}
