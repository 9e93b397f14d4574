/*
 * Builds one button look on the widget it is given: a single appearance with no state name set,
 * holding one 19 by 19 sprite anchored at CENTER and textured from default_1.tga.
 */
package unnamed;

import java.util.Stack;

public class DefaultButtonBuilder implements ElementInitializer {
	private TextureLoader assets;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	public DefaultButtonBuilder() {
	}

	@Override
	public void initialize(ElementMap parent, TextureLoader assets, PlacedWidget attachTo) {
		this.assets = assets;
		this.elementStack.push(parent);
		// peek right after push returns parent, so every element below shares the caller's element
		// map.
		ElementMap map = this.elementStack.peek();
		{
			Appearance appearance = attachTo.getAppearance();
			appearance.setElementMap(map);
			attachTo.addChild(appearance);
			appearance.onAttached();
			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(19);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.assets.loadTexture("default_1.tga"));
				sprite.setWidth(19);
				sprite.setX(596);
				sprite.setY(360);
				appearance.addChild(sprite);
				sprite.onAttached();
				sprite.recycle();
			}
			appearance.recycle();
		}
	}
}
