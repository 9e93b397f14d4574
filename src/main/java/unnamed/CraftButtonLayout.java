/*
 * Gives a widget a single appearance with no state name or alignment set. It holds one centred 26
 * by 20 sprite from craft_0.tga at x 212, y 169, added between beginLayout and endLayout.
 */
package unnamed;

import java.util.Stack;

public class CraftButtonLayout implements ElementInitializer {

	private TextureLoader atlas;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap map, TextureLoader atlas, PlacedWidget widget) {
		this.atlas = atlas;

		elementStack.push(map);

		ElementMap menu = elementStack.peek();

		Appearance app = widget.getAppearance();
		app.setElementMap(menu);

		widget.addAppearance(app);
		app.beginLayout();

		Sprite s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(20);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("craft_0.tga"));
		s.setWidth(26);
		s.setX(212);
		s.setY(169);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();


	}

}
