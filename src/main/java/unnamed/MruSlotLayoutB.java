/*
 * Registers four centre-aligned appearances on a widget, for default, mouseHover, pressed and
 * disabled, each with one centred 27 by 27 sprite from mru_0.tga. Each block takes an appearance
 * from the widget and casts it to AlignableAppearance to set alignment. It then sets the state,
 * adds the appearance to the widget and places a single sprite between beginLayout and endLayout.
 * The blocks differ only in sprite x and y.
 */
package unnamed;

import java.util.Stack;

public class MruSlotLayoutB implements ElementInitializer  {

	private TextureLoader atlas;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap map, TextureLoader atlas, PlacedWidget widget) {
		this.atlas = atlas;

		// The stack's top is the map just pushed, so menu equals the map argument.
		elementStack.push(map);

		ElementMap menu = elementStack.peek();

		Appearance app = widget.getAppearance();
		app.setElementMap(menu);
		((AlignableAppearance) app).setAlignment(CompassAnchor.CENTER);
		app.setState("default");
		widget.addAppearance(app);
		app.beginLayout();

		Sprite s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(27);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("mru_0.tga"));
		s.setWidth(27);
		s.setX(782);
		s.setY(453);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		((AlignableAppearance) app).setAlignment(CompassAnchor.CENTER);
		app.setState("mouseHover");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(27);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("mru_0.tga"));
		s.setWidth(27);
		s.setX(992);
		s.setY(363);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		((AlignableAppearance) app).setAlignment(CompassAnchor.CENTER);
		app.setState("pressed");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(27);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("mru_0.tga"));
		s.setWidth(27);
		// Pressed copies default's x 782 and y 453, while hover (992, 363) and disabled (812, 393)
		// each get their own.
		s.setX(782);
		s.setY(453);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();
		
		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		((AlignableAppearance) app).setAlignment(CompassAnchor.CENTER);
		app.setState("disabled");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(27);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("mru_0.tga"));
		s.setWidth(27);
		s.setX(812);
		s.setY(393);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();


	}

}
