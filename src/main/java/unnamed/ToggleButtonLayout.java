/*
 * Registers eight appearances on a widget: default, mouseHover, pressed and disabled, plus a
 * Selected variant of each, all with centred 22 by 21 sprites from default_1.tga. Each block takes
 * an appearance from the widget and sets the element map and state. It adds the appearance to the
 * widget, then places one sprite between beginLayout and endLayout. No alignment is set, so no
 * block casts the appearance and any Appearance type is accepted.
 */
package unnamed;

import java.util.Stack;

public class ToggleButtonLayout implements ElementInitializer  {

	private TextureLoader atlas;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap map, TextureLoader atlas, PlacedWidget widget) {
		this.atlas = atlas;

		// Peek returns the map pushed here, so menu is the map passed to this call.
		elementStack.push(map);

		ElementMap menu = elementStack.peek();

		Appearance app = widget.getAppearance();
		app.setElementMap(menu);
		app.setState("default");
		widget.addAppearance(app);
		app.beginLayout();

		Sprite s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(21);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(22);
		// Every sprite here uses y 405 except the disabledSelected one, so x alone separates seven
		// of the eight states.
		s.setX(400);
		s.setY(405);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		app.setState("mouseHover");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(21);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(22);
		s.setX(334);
		s.setY(405);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		app.setState("pressed");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(21);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(22);
		s.setX(686);
		s.setY(405);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();
		
		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		app.setState("disabled");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(21);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(22);
		s.setX(567);
		s.setY(405);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		app.setState("selected");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(21);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(22);
		// The plain selected state gets its own x, 367, which no unselected state uses.
		s.setX(367);
		s.setY(405);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		app.setState("mouseHoverSelected");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(21);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(22);
		// mouseHoverSelected repeats mouseHover's values, x 334 and y 405, so both states set
		// identical sprite values.
		s.setX(334);
		s.setY(405);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		app.setState("pressedSelected");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(21);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(22);
		// pressedSelected likewise repeats pressed at x 686, y 405.
		s.setX(686);
		s.setY(405);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();

		app = widget.getAppearance();
		app.setElementMap(menu);
		app.setState("disabledSelected");
		widget.addAppearance(app);
		app.beginLayout();

		s = Sprite.checkOut();
		s.setElementMap(menu);
		s.setHeight(21);
		s.setPosition(Anchor.CENTER);
		s.setTexture(atlas.loadTexture("default_1.tga"));
		s.setWidth(22);
		// disabledSelected is the only state with a different y, 432, and uses x 628 rather than
		// disabled's 567.
		s.setX(628);
		s.setY(432);
		app.addSprite(s);
		s.beginSprite();
		s.endSprite();

		app.endLayout();
	}

}
