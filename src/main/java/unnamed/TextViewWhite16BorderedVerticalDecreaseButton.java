package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the horizontal scroll bar skin: two arrow buttons with one sprite per state, then a
 * slider with a framed button and a scaled track. Every element follows the same order: set the
 * element map, add it to its parent, call onAttach, add its own children, then call
 * onChildrenAdded.
 */
public class TextViewWhite16BorderedVerticalDecreaseButton implements ElementInitializer {
	/**
	 * Overwritten on every initialize; addPressedWestBorder, addPressedFill, addPressedGrip and
	 * addSliderTrack load their textures through it, so they use the loader from the latest call.
	 */
	private TextureLoader textureLoader;
	/**
	 * The helper methods read the element map from the top of this stack rather than taking it as
	 * a parameter. They only work after initialize has pushed a map, because Stack.peek throws
	 * EmptyStackException on an empty stack.
	 */
	private Stack<ElementMap> stack = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		// This is stored before any texture is loaded, because the helper methods reach the loader
		// only through this field.
		this.textureLoader = textureLoader;
		// Nothing pops this stack, so each call adds one entry and the helpers always see the map
		// from the most recent call.
		this.stack.push(elementMap);
		// The value peeked here is the map that was just pushed, and every element built below
		// uses it.
		ElementMap current = this.stack.peek();
		Appearance appearance = widget.getAppearance();
		// The root appearance is attached first so that getParentOfType can walk up from it to
		// find the named child widgets.
		appearance.setElementMap(current);
		widget.addChild(appearance);
		// onAttach always follows addChild, here and for every element below, so each element has
		// a parent when it is notified.
		appearance.onAttach();
		PaddingElement padding;
		// A null result means the widget has no child with this theme name, so its skin is
		// skipped. The three later lookups follow the same rule, so any subset of the parts can be
		// present.
		Widget button = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
		Appearance stateAppearance;
		Sprite sprite;
		if((button != null)) {
			padding = new PaddingElement();
			// PaddingElement is built with new, not a checkOut factory, so onCheckOut is called by
			// hand to match the state of pooled elements.
			padding.onCheckOut();
			padding.setElementMap(current);
			// The padding adds one unit on every side, and it is added to the button before the
			// state appearances.
			padding.setInsets(new Insets(1, 1, 1, 1));
			button.addChild(padding);
			padding.onAttach();
			padding.onChildrenAdded();
			
			// default
			stateAppearance = ((PlacedWidget)button).getAppearance();
			stateAppearance.setElementMap(current);
			// Each state block differs only in the state name and the sprite's X and Y. The sprite
			// is always 10 wide by 12 high and centered.
			stateAppearance.setState("default");
			button.addChild(stateAppearance);
			stateAppearance.onAttach();
			sprite = Sprite.checkOut();
			sprite.setElementMap(current);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			// Increase button sources: default (839, 698), pressed (839, 713), 15 rows lower, and
			// mouseHover (201, 676) in another column.
			sprite.setX(839);
			sprite.setY(698);
			stateAppearance.addChild(sprite);
			sprite.onAttach();
			sprite.onChildrenAdded();
			// This is called only after the sprite is complete, so the appearance sees its full
			// child list.
			stateAppearance.onChildrenAdded();
			
			// mouseHover
			stateAppearance = ((PlacedWidget)button).getAppearance();
			stateAppearance.setElementMap(current);
			stateAppearance.setState("mouseHover");
			button.addChild(stateAppearance);
			stateAppearance.onAttach();
			sprite = Sprite.checkOut();
			sprite.setElementMap(current);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(201);
			sprite.setY(676);
			stateAppearance.addChild(sprite);
			sprite.onAttach();
			sprite.onChildrenAdded();
			stateAppearance.onChildrenAdded();
			
			// pressed
			stateAppearance = ((PlacedWidget)button).getAppearance();
			stateAppearance.setElementMap(current);
			stateAppearance.setState("pressed");
			button.addChild(stateAppearance);
			stateAppearance.onAttach();
			sprite = Sprite.checkOut();
			sprite.setElementMap(current);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(839);
			sprite.setY(713);
			stateAppearance.addChild(sprite);
			sprite.onAttach();
			sprite.onChildrenAdded();
			stateAppearance.onChildrenAdded();
		}

		// The decrease button repeats the increase button's padding and three states, with its own
		// sprite X and Y values.
		button = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
		// The same null rule applies as for the increase button: without a decrease button this
		// block is skipped and the slider is still built.
		if((button != null)) {
			padding = new PaddingElement();
			padding.onCheckOut();
			padding.setElementMap(current);
			padding.setInsets(new Insets(1, 1, 1, 1));
			button.addChild(padding);
			padding.onAttach();
			padding.onChildrenAdded();
			
			// default
			stateAppearance = ((PlacedWidget)button).getAppearance();
			stateAppearance.setElementMap(current);
			stateAppearance.setState("default");
			button.addChild(stateAppearance);
			stateAppearance.onAttach();
			sprite = Sprite.checkOut();
			sprite.setElementMap(current);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			// Decrease button sources: default (42, 677), mouseHover (42, 662), pressed (201,
			// 661). These are the same three positions the slider button initializer uses.
			sprite.setX(42);
			sprite.setY(677);
			stateAppearance.addChild(sprite);
			sprite.onAttach();
			sprite.onChildrenAdded();
			stateAppearance.onChildrenAdded();
			
			// mouseHover
			stateAppearance = ((PlacedWidget)button).getAppearance();
			stateAppearance.setElementMap(current);
			stateAppearance.setState("mouseHover");
			button.addChild(stateAppearance);
			stateAppearance.onAttach();
			sprite = Sprite.checkOut();
			sprite.setElementMap(current);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(42);
			sprite.setY(662);
			stateAppearance.addChild(sprite);
			sprite.onAttach();
			sprite.onChildrenAdded();
			stateAppearance.onChildrenAdded();
			
			// pressed
			stateAppearance = ((PlacedWidget)button).getAppearance();
			stateAppearance.setElementMap(current);
			stateAppearance.setState("pressed");
			button.addChild(stateAppearance);
			stateAppearance.onAttach();
			sprite = Sprite.checkOut();
			sprite.setElementMap(current);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(201);
			sprite.setY(661);
			stateAppearance.addChild(sprite);
			sprite.onAttach();
			sprite.onChildrenAdded();
			stateAppearance.onChildrenAdded();
		}
	
		// The button variable is reused for the slider; from here on it holds the slider widget,
		// not an arrow button.
		button = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
		if((button != null)) {
			// The slider's appearance is attached before the lookup below, because the lookup
			// starts from it.
			Appearance sliderAppearance = ((PlacedWidget)button).getAppearance();
			sliderAppearance.setElementMap(current);
			button.addChild(sliderAppearance);
			sliderAppearance.onAttach();
			// group and scaled are declared once and reassigned in each state, so each state gets
			// a new Group and ScaledElement.
			Group group;
			ScaledElement scaled;
			// The button is searched for inside the slider, not from the root appearance.
			Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
			if((sliderButton != null)) {
				// default
				Appearance buttonAppearance = ((PlacedWidget)sliderButton).getAppearance();
				buttonAppearance.setElementMap(current);
				buttonAppearance.setState("default");
				sliderButton.addChild(buttonAppearance);
				buttonAppearance.onAttach();
	
				// Eight sprites are anchored at the compass points to form a frame. The corners
				// are 4 by 4, the north and south edges are 5 wide by 4 high, and the east and
				// west edges are 4 wide by 13 high. The mouseHover and pressed states repeat this
				// layout with different X and Y values.
				group = new Group();
				// Group is also built with new, so onCheckOut is called by hand for the same
				// reason as the padding.
				group.onCheckOut();
				group.setElementMap(current);
				buttonAppearance.addChild(group);
				group.onAttach();
				// The frame pieces go in the order north-west, north, north-east, east,
				// south-east, south, south-west, west, clockwise from the top-left, and all three
				// states keep this order.
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(763);
				sprite.setY(385);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(456);
				sprite.setY(485);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(392);
				sprite.setY(408);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				// The east and west edges load default_0.tga, while most other pieces load
				// default_1.tga.
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				// In the default state the east and west edges share column 1016, at rows 66 and
				// 34.
				sprite.setX(1016);
				sprite.setY(66);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(425);
				sprite.setY(422);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(359);
				sprite.setY(422);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(392);
				sprite.setY(415);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1016);
				sprite.setY(34);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				// The group is closed only after all eight frame pieces are in it.
				group.onChildrenAdded();
				
				// This is a scaled fill added after the frame, so it is a later child of the
				// appearance than the group.
				scaled = ScaledElement.checkOut();
				scaled.setElementMap(current);
				// Each fill sets both enabled and scaled to true before it is added;
				// addPressedFill and addSliderTrack do the same.
				scaled.setEnabled(true);
				scaled.setScaled(true);
				buttonAppearance.addChild(scaled);
				scaled.onAttach();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				// The default fill source is 4 by 1 at (49, 548) in default_1.tga; the other two
				// states use 4 by 2 from default_0.tga.
				sprite.setHeight(1);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(49);
				sprite.setY(548);
				scaled.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				scaled.onChildrenAdded();
				
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				// The grip source is 4 wide by 6 high before the quarter rotation; all three
				// states keep column 122.
				sprite.setHeight(6);
				sprite.setPosition(Anchor.CENTER);
				// The grip sprite is quarter-rotated and added straight to the appearance, not
				// into the group or the scaled fill.
				sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(122);
				sprite.setY(554);
				buttonAppearance.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				// The default state is finished only after the frame, the fill and the grip have
				// all been added.
				buttonAppearance.onChildrenAdded();
	
				// mouseHover
				buttonAppearance = ((PlacedWidget)sliderButton).getAppearance();
				buttonAppearance.setElementMap(current);
				buttonAppearance.setState("mouseHover");
				sliderButton.addChild(buttonAppearance);
				buttonAppearance.onAttach();
				group = new Group();
				group.onCheckOut();
				group.setElementMap(current);
				buttonAppearance.addChild(group);
				group.onAttach();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(1017);
				sprite.setY(463);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				// In this state the north edge also loads default_0.tga, along with the east and
				// west edges and the fill.
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(5);
				sprite.setX(223);
				sprite.setY(104);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(763);
				sprite.setY(399);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1016);
				sprite.setY(50);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(118);
				sprite.setY(410);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(590);
				sprite.setY(776);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(392);
				sprite.setY(422);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(485);
				sprite.setY(42);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				// Here the group is closed right after its eighth sprite; the pressed state adds
				// its eighth sprite through addPressedWestBorder instead.
				group.onChildrenAdded();
				// This fill is 2 high, while the default state's fill is 1 high.
				scaled = ScaledElement.checkOut();
				scaled.setElementMap(current);
				scaled.setEnabled(true);
				scaled.setScaled(true);
				buttonAppearance.addChild(scaled);
				scaled.onAttach();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(2);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(485);
				sprite.setY(295);
				scaled.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				scaled.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(6);
				sprite.setPosition(Anchor.CENTER);
				sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(122);
				sprite.setY(572);
				buttonAppearance.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				buttonAppearance.onChildrenAdded();
	
				// pressed
				buttonAppearance = ((PlacedWidget)sliderButton).getAppearance();
				buttonAppearance.setElementMap(current);
				buttonAppearance.setState("pressed");
				sliderButton.addChild(buttonAppearance);
				buttonAppearance.onAttach();
				group = new Group();
				group.onCheckOut();
				group.setElementMap(current);
				buttonAppearance.addChild(group);
				group.onAttach();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				// In the pressed state the north-west corner also loads default_0.tga, unlike in
				// the other two states.
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1013);
				sprite.setY(305);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(207);
				sprite.setY(616);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(425);
				sprite.setY(408);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(44);
				sprite.setY(28);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(677);
				sprite.setY(385);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(890);
				sprite.setY(485);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				sprite = Sprite.checkOut();
				sprite.setElementMap(current);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(31);
				sprite.setY(375);
				group.addChild(sprite);
				sprite.onAttach();
				sprite.onChildrenAdded();
				// The pressed state builds its west border, fill and grip through helpers. These
				// still use the element map on top of the stack, which is the same map as current
				// here.
				this.addPressedWestBorder(group);
				// This is called after addPressedWestBorder, so the group holds all eight pieces
				// when it is closed.
				group.onChildrenAdded();
				// The fill goes in before the grip, keeping the child order group, fill, grip that
				// the other two states use.
				this.addPressedFill(buttonAppearance);
				// Both helpers attach what they build to the parent passed in, so the calls need
				// no return value here.
				this.addPressedGrip(buttonAppearance);
				buttonAppearance.onChildrenAdded();
			}
			// The track is added after the slider button block, and it is added even when no
			// slider button was found.
			this.addSliderTrack(sliderAppearance);
			// The slider appearance is closed after its button states and its track.
			sliderAppearance.onChildrenAdded();
		}

		// The root appearance is closed last, after every part that was found has been built.
		appearance.onChildrenAdded();
	}

	// West border piece of the pressed slider button frame.
	public UiElement addPressedWestBorder(UiElement parent) {
		// The map is taken from the stack top, so this must only be called after initialize has
		// pushed one.
		ElementMap current = this.stack.peek();
		// The parent must be the pressed state's group. This sprite is its eighth piece, so
		// group.onChildrenAdded must come after this call.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(852);
		sprite.setY(692);
		parent.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		// The sprite is returned already attached to parent, with onChildrenAdded already called.
		return sprite;
	}

	// Scaled center fill of the pressed slider button.
	public UiElement addPressedFill(UiElement parent) {
		// This reads the stack top, as addPressedWestBorder does, so it has the same precondition.
		ElementMap current = this.stack.peek();
		ScaledElement scaled = ScaledElement.checkOut();
		scaled.setElementMap(current);
		scaled.setEnabled(true);
		scaled.setScaled(true);
		parent.addChild(scaled);
		// The fill is attached to the parent before its sprite is added, in the same way as the
		// inline fills.
		scaled.onAttach();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
		sprite.setWidth(4);
		// The pressed fill source is (483, 58), two columns left of the mouseHover fill's (485,
		// 295) and in another row.
		sprite.setX(483);
		sprite.setY(58);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		scaled.onChildrenAdded();
		// The wrapper is returned rather than the sprite inside it.
		return scaled;
	}

	// Rotated grip mark of the pressed slider button.
	public UiElement addPressedGrip(UiElement parent) {
		// This has the same stack-top precondition as the other helpers.
		ElementMap current = this.stack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		// Only Y differs from the default and mouseHover grips, which use 554 and 572.
		sprite.setY(563);
		parent.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		return sprite;
	}

	// Nine-piece scaled track behind the slider.
	public UiElement addSliderTrack(UiElement parent) {
		// The nine pieces form a 3 by 3 layout: the corners are 4 by 3, the north and south edges
		// 2 by 3, the east and west edges 4 by 1, and the centre 2 by 1.
		ElementMap current = this.stack.peek();
		ScaledElement scaled = ScaledElement.checkOut();
		scaled.setElementMap(current);
		scaled.setEnabled(true);
		scaled.setScaled(true);
		parent.addChild(scaled);
		scaled.onAttach();
		// The pieces are added row by row (north-west, north, north-east, west, centre, east,
		// south-west, south, south-east), unlike the clockwise button frame.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1014);
		// The north-west, south-west and south-east pieces all share row 614, at columns 1014,
		// 1000 and 993.
		sprite.setY(614);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
		sprite.setWidth(2);
		sprite.setX(231);
		sprite.setY(348);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(943);
		sprite.setY(485);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(393);
		sprite.setY(371);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(2);
		sprite.setX(681);
		sprite.setY(453);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1017);
		sprite.setY(368);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1000);
		sprite.setY(614);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(2);
		sprite.setX(593);
		sprite.setY(653);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(993);
		sprite.setY(614);
		scaled.addChild(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		// The scaled element is closed only after all nine pieces have been added.
		scaled.onChildrenAdded();
		// As in addPressedFill, the wrapper is returned rather than any of its sprites.
		return scaled;
	}
}
