/*
 * Attaches a widget's appearance to the given element map and adds one 48 by 48 centered
 * background sprite at (212, 870) with a loaded texture.
 */
package unnamed;

import java.util.Stack;

public class HudRenderer3 implements ElementInitializer {

	private TextureLoader assets;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget widget) {
		this.assets = assets;

		// Each call pushes the map and never pops it, so peek returns the map just pushed.
		elementStack.push(elementMap);
		ElementMap currentElementMap = elementStack.peek();
		Appearance appearance = widget.getAppearance();

		appearance.setElementMap(currentElementMap);
		widget.addElement(appearance);
		appearance.applyAttributes();

		Sprite background = Sprite.checkOut();
		background.setElementMap(currentElementMap);
		background.setHeight(48);
		background.setPosition(Anchor.CENTER);
		background.setTexture(assets.loadTexture("default_1.tga"));
		background.setWidth(48);
		background.setX(212);
		background.setY(870);

		appearance.addElement(background);
		background.applyAttributes();
		// The sprite is finished before its parent appearance.
		background.finishInitialization();

		appearance.finishInitialization();
	}

}
