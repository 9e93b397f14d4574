/*
 * Builds eight visual states for a widget, one appearance per state name, each holding a single 28
 * by 19 sprite cut from preWorld_0.tga at a different x, y. Every block follows the same order:
 * take an appearance from the widget, bind the element map, align it west, name its state,
 * register it, prepare it, then attach a prepared sprite and release both. The states differ only
 * in the sprite's x and y; selected, mouseHoverSelected and pressedSelected share one position.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateBuilder3 implements ElementInitializer {

	/**
	 * Set on each initialize call and used for every texture load that follows.
	 */
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	public ButtonStateBuilder3() {}

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader,
			PlacedWidget widget) {
		this.textures = textureLoader;
		// Pushing and then peeking returns the map just passed in, so m2 is elementMap itself.
		elementStack.push(elementMap);
		ElementMap m2 = elementStack.peek();
		// Appearance
		Appearance a = widget.getAppearance();
		a.setElementMap(m2);
		((AlignableAppearance) a).setAlignment(CompassAnchor.WEST);
		a.setState("default");
		// The appearance is registered with the widget before prepare, and each sprite is added to
		// its appearance before its own prepare; every later block repeats this order.
		widget.addAppearance(a);
		a.prepare();
		// Taken with checkOut and given back with release once it has been attached and prepared,
		// matching the appearance's own release below.
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(m2);
		sprite1.setHeight(19);
		sprite1.setPosition(Anchor.CENTER);
		// Each state loads the same texture file again; only the source x and y differ.
		sprite1.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite1.setWidth(28);
		sprite1.setX(983);
		sprite1.setY(892);
		a.addAppearance(sprite1);
		sprite1.prepare();
		sprite1.release();
		a.release();
		// Appearance
		Appearance a2 = widget.getAppearance();
		a2.setElementMap(m2);
		((AlignableAppearance) a2).setAlignment(CompassAnchor.WEST);
		a2.setState("mouseHover");
		widget.addAppearance(a2);
		a2.prepare();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(m2);
		sprite2.setHeight(19);
		sprite2.setPosition(Anchor.CENTER);
		sprite2.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite2.setWidth(28);
		// Same source position as the pressed state, so hovering and pressing use identical sprite
		// settings.
		sprite2.setX(978);
		sprite2.setY(739);
		a2.addAppearance(sprite2);
		sprite2.prepare();
		sprite2.release();
		a2.release();
		// Appearance
		Appearance a3 = widget.getAppearance();
		a3.setElementMap(m2);
		((AlignableAppearance) a3).setAlignment(CompassAnchor.WEST);
		a3.setState("disabled");
		widget.addAppearance(a3);
		a3.prepare();
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(m2);
		sprite3.setHeight(19);
		sprite3.setPosition(Anchor.CENTER);
		sprite3.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite3.setWidth(28);
		sprite3.setX(673);
		sprite3.setY(148);
		a3.addAppearance(sprite3);
		sprite3.prepare();
		sprite3.release();
		a3.release();
		// Appearance
		Appearance a4 = widget.getAppearance();
		a4.setElementMap(m2);
		((AlignableAppearance) a4).setAlignment(CompassAnchor.WEST);
		a4.setState("pressed");
		widget.addAppearance(a4);
		a4.prepare();
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(m2);
		sprite4.setHeight(19);
		sprite4.setPosition(Anchor.CENTER);
		sprite4.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite4.setWidth(28);
		sprite4.setX(978);
		sprite4.setY(739);
		a4.addAppearance(sprite4);
		sprite4.prepare();
		sprite4.release();
		a4.release();
		// Appearance
		Appearance a5 = widget.getAppearance();
		a5.setElementMap(m2);
		((AlignableAppearance) a5).setAlignment(CompassAnchor.WEST);
		a5.setState("selected");
		widget.addAppearance(a5);
		a5.prepare();
		Sprite sprite5 = Sprite.checkOut();
		sprite5.setElementMap(m2);
		sprite5.setHeight(19);
		sprite5.setPosition(Anchor.CENTER);
		sprite5.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite5.setWidth(28);
		sprite5.setX(947);
		sprite5.setY(739);
		a5.addAppearance(sprite5);
		sprite5.prepare();
		sprite5.release();
		a5.release();
		// Appearance
		Appearance a6 = widget.getAppearance();
		a6.setElementMap(m2);
		((AlignableAppearance) a6).setAlignment(CompassAnchor.WEST);
		a6.setState("mouseHoverSelected");
		widget.addAppearance(a6);
		a6.prepare();
		Sprite sprite6 = Sprite.checkOut();
		sprite6.setElementMap(m2);
		sprite6.setHeight(19);
		sprite6.setPosition(Anchor.CENTER);
		sprite6.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite6.setWidth(28);
		sprite6.setX(947);
		sprite6.setY(739);
		a6.addAppearance(sprite6);
		sprite6.prepare();
		sprite6.release();
		a6.release();
		// Appearance
		Appearance a7 = widget.getAppearance();
		a7.setElementMap(m2);
		((AlignableAppearance) a7).setAlignment(CompassAnchor.WEST);
		a7.setState("disabledSelected");
		widget.addAppearance(a7);
		a7.prepare();
		Sprite sprite7 = Sprite.checkOut();
		sprite7.setElementMap(m2);
		sprite7.setHeight(19);
		sprite7.setPosition(Anchor.CENTER);
		sprite7.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite7.setWidth(28);
		// disabledSelected is the only selected state with its own source x, 916.
		sprite7.setX(916);
		sprite7.setY(739);
		a7.addAppearance(sprite7);
		sprite7.prepare();
		sprite7.release();
		a7.release();
		// Appearance
		Appearance a8 = widget.getAppearance();
		a8.setElementMap(m2);
		((AlignableAppearance) a8).setAlignment(CompassAnchor.WEST);
		a8.setState("pressedSelected");
		widget.addAppearance(a8);
		a8.prepare();
		Sprite sprite8 = Sprite.checkOut();
		sprite8.setElementMap(m2);
		sprite8.setHeight(19);
		sprite8.setPosition(Anchor.CENTER);
		sprite8.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite8.setWidth(28);
		sprite8.setX(947);
		sprite8.setY(739);
		a8.addAppearance(sprite8);
		sprite8.prepare();
		sprite8.release();
		a8.release();
	}

}
