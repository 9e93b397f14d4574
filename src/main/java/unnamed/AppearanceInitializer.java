package unnamed;

import java.util.Stack;

public class AppearanceInitializer
implements ElementInitializer {
	private TextureLoader textureProvider;
	private Stack<ElementMap> elementStack = new Stack();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.textureProvider = textureLoader;
		// Each call pushes its own map, so peek returns the map for this call.
		this.elementStack.push(elementMap);
		ElementMap c = this.elementStack.peek();
		Appearance app = widget.getAppearance();
		app.setElementMap(c);
		widget.setAppearance(app);
		app.initialize();
		Sprite s = Sprite.checkOut();
		s.setElementMap(c);
		s.setHeight(55);
		s.setPosition(Anchor.CENTER);
		s.setTexture(this.textureProvider.getTexture("worldEditor_0.tga"));
		s.setWidth(44);
		s.setX(99);
		s.setY(71);
		app.addSprite(s);
		s.initialize();
		s.checkIn();
		app.checkIn();
	}
}
