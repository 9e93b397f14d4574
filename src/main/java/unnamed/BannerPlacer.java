/*
 * Builds a fixed banner under a widget: the widget's appearance receives the element map and
 * becomes its child, then a pooled sprite of 175 by 58, centered at (492, 225), is configured and
 * attached to that appearance.
 */
package unnamed;

import java.util.Stack;

public class BannerPlacer implements ElementInitializer {
	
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
			sprite.setHeight(58);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textureSource.loadTexture("default_0.tga"));
			sprite.setWidth(175);
			sprite.setX(492);
			sprite.setY(225);
			
		}
		
		app.addChild(sprite);
		
		// Callbacks run only after attachment, sprite before appearance, so children-added fires
		// innermost first.
		sprite.onAttributesSet();
		sprite.onChildrenAdded();
		app.onChildrenAdded();
	}
}
