/*
 * Builds a fixed icon under a widget: the widget's appearance receives the element map and becomes
 * its child, then a pooled sprite of 70 by 45, centered at (932, 821), is configured and attached
 * to that appearance.
 */
package unnamed;

import java.util.Stack;

public class IconPlacer implements ElementInitializer {
	
	private TextureLoader textureSource;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
		this.textureSource = textureLoader;
		
		elementStack.push(map);
		ElementMap elementMap = elementStack.peek();

		Appearance app = widget.getAppearance();
		app.setElementMap(elementMap);
		
		widget.addChild(app);
		app.onAttributesSet();
		
		Sprite sprite = Sprite.checkOut();
		{
			sprite.setElementMap(elementMap);
			sprite.setHeight(45);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textureSource.loadTexture("default_1.tga"));
			sprite.setWidth(70);
			sprite.setX(932);
			sprite.setY(821);
			
		}
		
		app.addChild(sprite);
		
		// Callbacks run only after attachment, sprite before appearance, so children-added fires
		// innermost first.
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		app.onChildrenAdded();
	}
}
