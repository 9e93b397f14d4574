/*
 * Fills a widget with four centre-aligned appearances, one each for the states default,
 * mouseHover, pressed and disabled, all drawn from default_1.tga. Each block takes an appearance
 * from the widget, casts it to AlignableAppearance to set its alignment, names its state and adds
 * it to the widget. It then adds one centred 17 by 17 sprite, checked out from Sprite, between
 * beginLayout and endLayout. The blocks differ only in state name and in the sprite's x and y.
 */
package unnamed;

import java.util.Stack;

public class ArrowButtonLayout implements ElementInitializer {

	private TextureLoader atlas;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap map, TextureLoader atlas, PlacedWidget widget) {
		this.atlas = atlas;

		// Pushing and then peeking means menu is always the map passed to this call.
		elementStack.push(map);

		ElementMap menu = elementStack.peek();

		Appearance app = widget.getAppearance();
		// This cast throws ClassCastException if the widget's appearance is not an
		// AlignableAppearance.
		app.setElementMap(menu);
		((AlignableAppearance) app).setAlign(CompassAnchor.CENTER);
		app.setState("default");
		widget.addAppearance(app);
		app.beginLayout();

		Sprite s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(17);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(17);
		s.setX(453);
		s.setY(318);
		app.addSprite(s);
		// The sprite is added to the appearance before its begin and end calls run, inside the
		// appearance's open layout.
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		((AlignableAppearance) app).setAlign(CompassAnchor.CENTER);
		app.setState("mouseHover");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(17);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(17);
		s.setX(493);
		s.setY(318);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		((AlignableAppearance) app).setAlign(CompassAnchor.CENTER);
		app.setState("pressed");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(17);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(17);
		// Pressed and disabled share x 633 and differ only in y, 340 against 300.
		s.setX(633);
		s.setY(340);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		((AlignableAppearance) app).setAlign(CompassAnchor.CENTER);
		app.setState("disabled");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(17);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(17);
		s.setX(633);
		s.setY(300);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();


	}

}
