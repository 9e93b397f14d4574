/*
 * Builds a button's look for eight named states, each an appearance taken from the widget holding
 * one 51 by 50 centre-anchored sprite from a texture sheet. Every state block runs the same
 * sequence: bind the element map, set the state name, register with the widget, attach, then
 * create, configure, add and attach the sprite, and finally signal that the appearance's children
 * are in place. The states differ only in texture file and x and y values, and several share the
 * same values.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateLayout2 implements ElementInitializer {

	private TextureLoader textures;
	/**
	 * Each call pushes its map here and reads it straight back with peek, so map is always the
	 * elementMap argument; nothing pops, so the stack grows by one per call.
	 */
	private Stack<ElementMap> stack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
		this.textures = textures;
		stack.push(elementMap);

		final ElementMap map = stack.peek();
		Appearance appearance;

		appearance = widget.getAppearance();
		// The map is set before setState and addAppearance, and onAttach follows registration;
		// every later block repeats this order.
		appearance.setElementMap(map);
		appearance.setState("default");
		widget.addAppearance(appearance);
		appearance.onAttach();
		Sprite sprite;
		// Sprites come from Sprite.checkOut rather than a constructor, and each is configured
		// fully before addChild and onAttach.
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(51);
		sprite.setX(782);
		sprite.setY(4);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		// Called only after the sprite's own onAttach and onChildrenAdded, closing this state's
		// setup before the next state begins.
		appearance.onChildrenAdded();

		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("mouseHover");
		widget.addAppearance(appearance);
		appearance.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(51);
		sprite.setX(431);
		sprite.setY(5);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();

		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("pressed");
		widget.addAppearance(appearance);
		appearance.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		// The pressed state is the only one using default_1.tga, at x 2 and y 972; every other
		// state uses default_0.tga.
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(51);
		sprite.setX(2);
		sprite.setY(972);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();

		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("disabled");
		widget.addAppearance(appearance);
		appearance.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		// Disabled reuses the default state's values, 782 and 4, so its sprite is set up exactly
		// like the default one.
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(51);
		sprite.setX(782);
		sprite.setY(4);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();

		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("selected");
		widget.addAppearance(appearance);
		appearance.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(51);
		// Selected, pressedSelected and disabledSelected all use 377 and 5, so pressing or
		// disabling a selected button leaves its sprite settings unchanged.
		sprite.setX(377);
		sprite.setY(5);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();

		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("mouseHoverSelected");
		widget.addAppearance(appearance);
		appearance.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(51);
		sprite.setX(836);
		sprite.setY(4);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();

		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("pressedSelected");
		widget.addAppearance(appearance);
		appearance.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(51);
		sprite.setX(377);
		sprite.setY(5);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();

		appearance = widget.getAppearance();

		appearance.setElementMap(map);
		appearance.setState("disabledSelected");
		widget.addAppearance(appearance);
		appearance.onAttach();
		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(51);
		sprite.setX(377);
		sprite.setY(5);
		appearance.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
