/*
 * Builds a fixed widget tree. It attaches the component's appearance, then adds a pooled sprite
 * with a timeline texture at a hard-coded size and position.
 */
package unnamed;

import java.util.Stack;

public class TimelineDrawer2 implements ElementInitializer {
	
	private TextureLoader                             textures;
	/**
	 * Each initialize call pushes a map and nothing pops it, so the stack grows with every call.
	 * peek returns the map just pushed.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	public TimelineDrawer2() {
		super();
	}
	
	@Override
	public void initialize(final ElementMap map, final TextureLoader textureLoader, final PlacedWidget component) {
		textures = textureLoader;
		elementStack.push(map);
		ElementMap left = elementStack.peek();
		Appearance c = component.getAppearance();
		c.setElementMap(left);
		component.addElement(c);
		c.onAttributesSet();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(left);
		sprite.setHeight(95);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("timeline_0.tga"));
		sprite.setWidth(55);
		sprite.setX(2);
		sprite.setY(159);
		c.addElement(sprite);
		// The callbacks run in order: attributes are reported after they are set, and children are
		// reported with the innermost sprite before its parent appearance.
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		c.onChildrenAdded();
	}
}
