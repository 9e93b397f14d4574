/*
 * Builds the look of a vertical scroll bar by filling in the root widget's appearance and then
 * three widgets found under it by theme element name: the increase arrow, the decrease arrow and
 * the slider, whose slider button is looked up in turn. When a lookup returns null its whole block
 * is skipped, so a theme missing one part still gets the others. Every element follows one order:
 * set the map, configure it, add it to its parent, call afterAdd, add any children, then end. The
 * four public helpers build parts of the slider button's pressed state and read the loader and top
 * map that initialize stores.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class VerticalScrollBarSkin implements ElementInitializer
{
	/**
	 * Set on each initialize call and read by the public helper methods, so they need initialize
	 * to have run first.
	 */
	private TextureLoader loader;
	/**
	 * initialize pushes the map it is given, and every build step, including the helpers, reads
	 * the top with peek; nothing here pops it, and peek on an empty stack throws
	 * EmptyStackException if a helper runs before initialize.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget rootWidget)
	{
		// Stored before anything is built, because every build step and helper reads the loader
		// field and the map at the top of the stack.
		loader = textureLoader;
		elementStack.push(elementMap);
		ElementMap map = elementStack.peek();
		// The root appearance is added and given afterAdd before any child widget is looked up,
		// and it is ended only at the very end of this method, after all nested blocks.
		Appearance rootAppearance = rootWidget.getAppearance();
		rootAppearance.setElementMap(map);
		rootWidget.add(rootAppearance);
		rootAppearance.afterAdd();
		// The lookup goes through the PlacedWidget that owns the root appearance, which is only
		// reachable after the add call above. The false argument is passed through unchanged; a
		// null result means the theme has no such button, and that block is skipped.
		Widget increaseButton = rootAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
		if (increaseButton != null)
		{
			// The padding is added straight to the button widget ahead of its appearances;
			// java.awt.Insets takes top, left, bottom, right, so (3, 0, 3, 0) pads 3 above and 3
			// below with nothing at the sides.
			PaddingElement paddingElement = new PaddingElement();
			paddingElement.init();
			paddingElement.setElementMap(map);
			paddingElement.setInsets(new Insets(3, 0, 3, 0));
			increaseButton.add(paddingElement);
			paddingElement.afterAdd();
			paddingElement.end();
			// The found widget is cast to PlacedWidget to reach its appearance, and the appearance
			// to AlignableAppearance to centre it; either cast throws ClassCastException if the
			// theme returns another type.
			Appearance appearance = ((PlacedWidget) increaseButton).getAppearance();
			appearance.setElementMap(map);
			((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
			appearance.setState("default");
			increaseButton.add(appearance);
			appearance.afterAdd();
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(18);
			sprite.setPosition(Anchor.CENTER);
			// The increase arrow turns its sprite a quarter clockwise; the decrease block below
			// uses the same texture, size (16 wide, 18 high) and coordinates for each state but
			// turns a quarter counter-clockwise, so the two arrows differ only in rotation.
			sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
			sprite.setTexture(loader.load("default_1.tga"));
			sprite.setWidth(16);
			sprite.setX(335);
			sprite.setY(670);
			appearance.add(sprite);
			sprite.afterAdd();
			sprite.end();
			appearance.end();
			// Each state gets a fresh appearance from getAppearance and is set up and ended before
			// the next one starts; the arrows get default, mouseHover and pressed states only.
			appearance = ((PlacedWidget) increaseButton).getAppearance();
			appearance.setElementMap(map);
			((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
			appearance.setState("mouseHover");
			increaseButton.add(appearance);
			appearance.afterAdd();
			sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(18);
			sprite.setPosition(Anchor.CENTER);
			sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
			sprite.setTexture(loader.load("default_1.tga"));
			sprite.setWidth(16);
			sprite.setX(372);
			sprite.setY(593);
			appearance.add(sprite);
			sprite.afterAdd();
			sprite.end();
			appearance.end();
			appearance = ((PlacedWidget) increaseButton).getAppearance();
			appearance.setElementMap(map);
			((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
			appearance.setState("pressed");
			increaseButton.add(appearance);
			appearance.afterAdd();
			sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(18);
			sprite.setPosition(Anchor.CENTER);
			sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
			sprite.setTexture(loader.load("default_1.tga"));
			sprite.setWidth(16);
			sprite.setX(280);
			sprite.setY(751);
			appearance.add(sprite);
			sprite.afterAdd();
			sprite.end();
			appearance.end();
		}
		// Looked up again from the root appearance rather than from the increase button, so it is
		// found whether or not the increase button exists.
		Widget decreaseButton = rootAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
		if (decreaseButton != null)
		{
			PaddingElement paddingElement = new PaddingElement();
			paddingElement.init();
			paddingElement.setElementMap(map);
			paddingElement.setInsets(new Insets(3, 0, 3, 0));
			decreaseButton.add(paddingElement);
			paddingElement.afterAdd();
			paddingElement.end();
			Appearance appearance = ((PlacedWidget) decreaseButton).getAppearance();
			appearance.setElementMap(map);
			((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
			appearance.setState("default");
			decreaseButton.add(appearance);
			appearance.afterAdd();
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(18);
			sprite.setPosition(Anchor.CENTER);
			sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite.setTexture(loader.load("default_1.tga"));
			sprite.setWidth(16);
			sprite.setX(335);
			sprite.setY(670);
			appearance.add(sprite);
			sprite.afterAdd();
			sprite.end();
			appearance.end();
			appearance = ((PlacedWidget) decreaseButton).getAppearance();
			appearance.setElementMap(map);
			((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
			appearance.setState("mouseHover");
			decreaseButton.add(appearance);
			appearance.afterAdd();
			sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(18);
			sprite.setPosition(Anchor.CENTER);
			sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite.setTexture(loader.load("default_1.tga"));
			sprite.setWidth(16);
			sprite.setX(372);
			sprite.setY(593);
			appearance.add(sprite);
			sprite.afterAdd();
			sprite.end();
			appearance.end();
			appearance = ((PlacedWidget) decreaseButton).getAppearance();
			appearance.setElementMap(map);
			((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
			appearance.setState("pressed");
			decreaseButton.add(appearance);
			appearance.afterAdd();
			sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(18);
			sprite.setPosition(Anchor.CENTER);
			sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite.setTexture(loader.load("default_1.tga"));
			sprite.setWidth(16);
			sprite.setX(280);
			sprite.setY(751);
			appearance.add(sprite);
			sprite.afterAdd();
			sprite.end();
			appearance.end();
		}
		// The slider gets an appearance with no state or alignment set, and the slider button is
		// then looked up from inside that appearance.
		Widget slider = rootAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
		if (slider != null)
		{
			Appearance sliderAppearance = ((PlacedWidget) slider).getAppearance();
			sliderAppearance.setElementMap(map);
			slider.add(sliderAppearance);
			sliderAppearance.afterAdd();
			PaddingElement paddingElement = new PaddingElement();
			paddingElement.init();
			paddingElement.setElementMap(map);
			// Unlike the arrows, the padding goes into the slider's appearance rather than onto
			// the widget, and (0, 4, 0, 4) pads 4 on the left and right with nothing above or
			// below.
			paddingElement.setInsets(new Insets(0, 4, 0, 4));
			sliderAppearance.add(paddingElement);
			paddingElement.afterAdd();
			paddingElement.end();
			// Searched from the slider appearance's own PlacedWidget, not from the root, and only
			// when the slider exists; if it returns null, the slider appearance is still ended
			// below.
			Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
			if (sliderButton != null)
			{
				// The slider button's appearances set a state but no alignment, so no
				// AlignableAppearance cast is made here.
				Appearance appearance = ((PlacedWidget) sliderButton).getAppearance();
				appearance.setElementMap(map);
				appearance.setState("default");
				sliderButton.add(appearance);
				appearance.afterAdd();
				// Each state's group holds eight sprites, one per compass anchor, forming a frame:
				// corners 1 wide and 4 high, top and bottom edges 11 wide and 4 high, sides 1 wide
				// and 13 high, so the top row spans 1 + 11 + 1 = 13.
				Group group = new Group();
				group.init();
				group.setElementMap(map);
				appearance.add(group);
				group.afterAdd();
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(681);
				sprite.setY(479);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(26);
				sprite.setY(384);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(950);
				sprite.setY(478);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				// The side pieces use default_0.tga, while the corners and the top and bottom
				// edges use default_1.tga.
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(loader.load("default_0.tga"));
				sprite.setWidth(1);
				sprite.setX(70);
				sprite.setY(160);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(490);
				sprite.setY(730);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(457);
				sprite.setY(382);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(950);
				sprite.setY(478);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(loader.load("default_0.tga"));
				sprite.setWidth(1);
				sprite.setX(70);
				sprite.setY(160);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				group.end();
				// After the frame group ends, a scaled element is added with setScaled(true) and
				// holds one 11 by 2 sprite; in this default state both it and the group are left
				// enabled.
				ScaledElement scaledElement = ScaledElement.checkOut();
				scaledElement.setElementMap(map);
				scaledElement.setEnabled(true);
				scaledElement.setScaled(true);
				appearance.add(scaledElement);
				scaledElement.afterAdd();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(2);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(455);
				sprite.setY(338);
				scaledElement.add(sprite);
				sprite.afterAdd();
				sprite.end();
				scaledElement.end();
				// A second centred sprite, 11 by 5, goes straight into the appearance after the
				// scaled element, outside both the group and the scaled element.
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(5);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(loader.load("default_0.tga"));
				sprite.setWidth(11);
				sprite.setX(78);
				sprite.setY(541);
				appearance.add(sprite);
				sprite.afterAdd();
				sprite.end();
				appearance.end();
				appearance = ((PlacedWidget) sliderButton).getAppearance();
				appearance.setElementMap(map);
				appearance.setState("mouseHover");
				sliderButton.add(appearance);
				appearance.afterAdd();
				group = new Group();
				group.init();
				group.setElementMap(map);
				// In the mouseHover and pressed states the frame group and the scaled element are
				// both added with setEnabled(false), unlike the default state.
				group.setEnabled(false);
				appearance.add(group);
				group.afterAdd();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(86);
				sprite.setY(485);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(487);
				sprite.setY(250);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(950);
				sprite.setY(478);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(loader.load("default_0.tga"));
				sprite.setWidth(1);
				sprite.setX(1020);
				sprite.setY(157);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(248);
				sprite.setY(485);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(261);
				sprite.setY(251);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(950);
				sprite.setY(478);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(loader.load("default_0.tga"));
				sprite.setWidth(1);
				sprite.setX(1020);
				sprite.setY(157);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				group.end();
				scaledElement = ScaledElement.checkOut();
				scaledElement.setElementMap(map);
				scaledElement.setEnabled(false);
				scaledElement.setScaled(true);
				appearance.add(scaledElement);
				scaledElement.afterAdd();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(2);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(32);
				sprite.setY(485);
				scaledElement.add(sprite);
				sprite.afterAdd();
				sprite.end();
				scaledElement.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(5);
				sprite.setPosition(Anchor.CENTER);
				// This mouseHover centre sprite uses default_1.tga, where the default state's
				// centre sprite uses default_0.tga.
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(39);
				sprite.setY(692);
				appearance.add(sprite);
				sprite.afterAdd();
				sprite.end();
				appearance.end();
				// The pressed state builds its first six frame sprites inline and hands the rest
				// of its content to the helper methods below.
				appearance = ((PlacedWidget) sliderButton).getAppearance();
				appearance.setElementMap(map);
				appearance.setState("pressed");
				sliderButton.add(appearance);
				appearance.afterAdd();
				group = new Group();
				group.init();
				group.setElementMap(map);
				group.setEnabled(false);
				appearance.add(group);
				group.afterAdd();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(160);
				sprite.setY(487);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(776);
				sprite.setY(250);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(950);
				sprite.setY(478);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(loader.load("default_0.tga"));
				sprite.setWidth(1);
				sprite.setX(1020);
				sprite.setY(141);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(1);
				sprite.setX(296);
				sprite.setY(490);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				sprite = Sprite.checkOut();
				sprite.setElementMap(map);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(loader.load("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(816);
				sprite.setY(338);
				group.add(sprite);
				sprite.afterAdd();
				sprite.end();
				// The helpers add to the container they are given and read the same top map and
				// loader as the inline sprites, so the last two frame pieces land in this group
				// before it is ended.
				addSouthWestEdge(group);
				addWestEdge(group);
				group.end();
				// Called after group.end, so the disabled scaled element and the centre mark are
				// added to the appearance after the frame, in the same order as in the other
				// states.
				addDisabledIndicator(appearance);
				addCenterMark(appearance);
				appearance.end();
			}
			// Ends the slider appearance whether or not the slider button was found.
			sliderAppearance.end();
		}
		// Ended last, after every nested block, pairing with the root appearance's afterAdd near
		// the start.
		rootAppearance.end();
	}

	/**
	 * Adds a south-west corner sprite, 1 wide and 4 high, to the given container with the same
	 * texture and coordinates as the inline south-west corners, and returns that sprite; the
	 * caller in this class ignores the result.
	 */
	public UiElement addSouthWestEdge(UiElement container)
	{
		ElementMap map = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(loader.load("default_1.tga"));
		sprite.setWidth(1);
		sprite.setX(950);
		sprite.setY(478);
		container.add(sprite);
		sprite.afterAdd();
		sprite.end();
		return sprite;
	}

	/**
	 * Adds a west side sprite, 1 wide and 13 high from default_0.tga, using the coordinates (1020,
	 * 141) that the pressed state's east side also uses, and returns it.
	 */
	public UiElement addWestEdge(UiElement container)
	{
		ElementMap map = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(loader.load("default_0.tga"));
		sprite.setWidth(1);
		sprite.setX(1020);
		sprite.setY(141);
		container.add(sprite);
		sprite.afterAdd();
		sprite.end();
		return sprite;
	}

	/**
	 * Adds a scaled element with setEnabled(false) and setScaled(true) to the container, puts one
	 * centred 11 by 2 sprite inside it, ends the scaled element last and returns it rather than
	 * the sprite.
	 */
	public UiElement addDisabledIndicator(UiElement container)
	{
		ElementMap map = elementStack.peek();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(map);
		scaledElement.setEnabled(false);
		scaledElement.setScaled(true);
		container.add(scaledElement);
		scaledElement.afterAdd();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(loader.load("default_1.tga"));
		sprite.setWidth(11);
		sprite.setX(286);
		sprite.setY(548);
		scaledElement.add(sprite);
		sprite.afterAdd();
		sprite.end();
		scaledElement.end();
		return scaledElement;
	}

	/**
	 * Adds one centred 11 by 5 sprite from default_1.tga directly to the container and returns it;
	 * it relies on initialize having set the loader and pushed a map.
	 */
	public UiElement addCenterMark(UiElement container)
	{
		ElementMap map = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(5);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(loader.load("default_1.tga"));
		sprite.setWidth(11);
		sprite.setX(1007);
		sprite.setY(731);
		container.add(sprite);
		sprite.afterAdd();
		sprite.end();
		return sprite;
	}
}
