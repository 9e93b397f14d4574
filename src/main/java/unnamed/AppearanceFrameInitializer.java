/*
 * Builds one frame on the widget: the widget's Appearance gets the parent element map, is attached
 * and prepared, then a fixed-size textured sprite is placed inside it.
 */
package unnamed;

import java.util.Stack;

public class AppearanceFrameInitializer implements ElementInitializer {
	private TextureLoader resources;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap parent, TextureLoader res, PlacedWidget widget) {
		this.resources = res;
		this.elementStack.push(parent);
		// peek returns the parent just pushed; nothing here pops, so each call leaves the stack
		// one deeper.
		ElementMap currentMap = this.elementStack.peek();

		Appearance AppearanceView = widget.getAppearance();
		AppearanceView.setElementMap(currentMap);
		widget.addChild(AppearanceView);
		AppearanceView.prepare();

		Sprite AppearanceBar = Sprite.checkOut();
		AppearanceBar.setElementMap(currentMap);
		AppearanceBar.setHeight(40);
		AppearanceBar.setPosition(Anchor.CENTER);
		AppearanceBar.setTexture(resources.getTexture("default_1.tga"));
		AppearanceBar.setWidth(67);
		AppearanceBar.setX(494);
		AppearanceBar.setY(733);
		AppearanceView.addChild(AppearanceBar);
		AppearanceBar.prepare();

		AppearanceBar.release();
		AppearanceView.release();
	}

}
