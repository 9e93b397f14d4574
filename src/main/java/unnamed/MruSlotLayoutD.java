/*
 * Registers four centre-aligned appearances on a widget, for default, mouseHover, pressed and
 * disabled, each with one centred 27 by 27 sprite from mru_0.tga. Each block takes an appearance
 * from the widget, casts it to AlignableAppearance to set alignment and sets the state. It adds
 * the appearance to the widget, then places a single sprite between beginLayout and endLayout.
 * Only x and y change between blocks.
 */
package unnamed;

import java.util.Stack;

public class MruSlotLayoutD implements ElementInitializer  {

	private TextureLoader atlas;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap map, TextureLoader atlas, PlacedWidget widget) {
		this.atlas = atlas;

		// Because the map is pushed just before peek, menu is always this call's map argument.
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
		s.setX(632);
		s.setY(483);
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
		s.setX(392);
		s.setY(333);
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
		// Pressed uses default's x 632 and y 483, so the two states set identical sprite values.
		s.setX(632);
		s.setY(483);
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
		// Disabled uses x 33 and y 420, unlike the 632 shared by default and pressed.
		s.setX(33);
		s.setY(420);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();


	}

}
