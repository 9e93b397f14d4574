package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the scroll bar skin by attaching appearances, colors, paddings and sprites to the widget
 * tree. It relies on the textureLoader field and the top of elementStack set in initElements, so
 * the public add methods only work after initElements has run at least once.
 */
public class TableMarket implements ElementInitializer {

	/** Texture loader. */
	private TextureLoader textureLoader;

	/** Stack of element maps; the top one is assigned to the elements created here. */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Elements are built in a fixed pattern: check out or create, set the element map, set
	 * properties, add to the parent, activate, then check in. The helpers below follow the same
	 * order.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader,
			PlacedWidget widget) {
		// Kept in a field because the helper methods load textures through it rather than through
		// a parameter.
		this.textureLoader = textureLoader;

		// Each call pushes the incoming map and never pops it, so the stack grows by one per call,
		// and the helper methods read whatever map is on top when they run.
		elementStack.push(elementMap);

		//---------- appearance ----------

		elementMap = elementStack.peek();
		// The widget's own appearance is the root container for the colors and the lookups of
		// child widgets below.
		Appearance appearance = widget.getAppearance();
		// The map is the top of elementStack, the one just pushed, so every element below shares
		// it.
		appearance.setElementMap(elementMap);
		// Added before activate: the order every element here follows is map, properties, add,
		// activate, check in.
		widget.addElement(appearance);
		appearance.activate();

		//---------- colors ----------

		ColorElement color;

		// The four named colors share one pattern; the name is the key, so two colors with the
		// same name would both be added to the appearance. Their last component is 0 in all four.
		color = ColorElement.checkOut();
		color.setElementMap(elementMap);
		// Differs from the other three colors only in its third component, 0.46 instead of 0.36.
		color.setColor(new Color2(0.46F, 0.43F, 0.46F, 0));
		color.setName("mouseOverCell");
		appearance.addElement(color);
		// Activated only once it is attached to the appearance.
		color.activate();
		// Checked in straight after activation; the same variable is then reused for the next
		// checked-out color.
		color.checkIn();

		color = ColorElement.checkOut();
		color.setElementMap(elementMap);
		// The selected, evenCell and oddCell colors carry identical components, so they look alike
		// unless one is changed.
		color.setColor(new Color2(0.46F, 0.43F, 0.36F, 0));
		color.setName("selected");
		appearance.addElement(color);
		color.activate();
		color.checkIn();

		color = ColorElement.checkOut();
		color.setElementMap(elementMap);
		color.setColor(new Color2(0.46F, 0.43F, 0.36F, 0));
		color.setName("evenCell");
		appearance.addElement(color);
		color.activate();
		color.checkIn();

		color = ColorElement.checkOut();
		color.setElementMap(elementMap);
		color.setColor(new Color2(0.46F, 0.43F, 0.36F, 0));
		color.setName("oddCell");
		appearance.addElement(color);
		color.activate();
		color.checkIn();

		//---------- elements for widget "scrollBar" ----------

		PlacedWidget scrollBar = appearance.getParentOfType(PlacedWidget.class)
				.getWidgetByThemeElementName(
						"scrollBar", false);
		// Each themed child is looked up by name and skipped when absent, so a widget without a
		// scroll bar gets only the colors; the nested lookups are likewise optional.
		if (scrollBar != null) {

			// The cast assumes any element found under the "scrollBar" theme name is a PlacedWidget;
			// another PlacedWidget type would throw ClassCastException.
			Appearance scrollBarAppearance = scrollBar.getAppearance();
			// The scroll bar's appearance gets the same map as the root, not a map of its own.
			scrollBarAppearance.setElementMap(elementMap);
			scrollBar.addElement(scrollBarAppearance);
			scrollBarAppearance.activate();

			//---------- elements for widget "verticalIncreaseButton" ----------

			PlacedWidget increaseButton = scrollBarAppearance.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName(
							"verticalIncreaseButton", false);
			// A missing increase button skips only its own block; the decrease button and slider
			// are still looked up.
			if (increaseButton != null) {

				// Insets take top, left, bottom, right, so this adds 3 above and 3 below and
				// nothing at the sides.
				PaddingElement padding = new PaddingElement();
				// PaddingElement is made with new rather than checked out, so initialize runs
				// before any property is set.
				padding.initialize();
				padding.setElementMap(elementMap);
				padding.setInsets(new Insets(3, 0, 3, 0));
				increaseButton.addElement(padding);
				padding.activate();
				// Checked in right after activation, since the padding has no children to wait
				// for.
				padding.checkIn();

				// getAppearance is called once per state; each result is given a state name and
				// added to the button, and the three states differ only in the sprite source
				// position.
				Appearance stateAppearance = increaseButton.getAppearance();
				stateAppearance.setElementMap(elementMap);
				((AlignableAppearance) stateAppearance).setAlignment(CompassAnchor.CENTER);
				// The state names "default", "mouseHover" and "pressed" must match what the button
				// looks up when its state changes.
				stateAppearance.setState("default");
				increaseButton.addElement(stateAppearance);
				// Activated before its sprite is added, so the sprite is attached under an already
				// active appearance.
				stateAppearance.activate();

				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap);
				sprite.setHeight(18);
				sprite.setPosition(Anchor.CENTER);
				// The increase button turns the shared arrow sprite a quarter clockwise; the
				// decrease button below uses the same sprite sizes and positions but turns it
				// counter-clockwise.
				sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
				// Every arrow sprite, in both buttons and all three states, calls loadTexture for
				// default_1.tga itself.
				sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
				// The sprite is 16 wide and 18 high; X and Y select its place in the texture, and
				// the same X, Y pairs repeat across the two buttons' states.
				sprite.setWidth(16);
				sprite.setX(335);
				sprite.setY(670);
				stateAppearance.addElement(sprite);
				sprite.activate();
				sprite.checkIn();

				// Checked in only after its sprite has been added and activated.
				stateAppearance.checkIn();

				// A fresh appearance is fetched for the hover state; the previous one was already
				// checked in.
				stateAppearance = increaseButton.getAppearance();
				stateAppearance.setElementMap(elementMap);
				((AlignableAppearance) stateAppearance).setAlignment(CompassAnchor.CENTER);
				stateAppearance.setState("mouseHover");
				increaseButton.addElement(stateAppearance);
				stateAppearance.activate();

				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap);
				sprite.setHeight(18);
				sprite.setPosition(Anchor.CENTER);
				sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
				sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(16);
				// Hover offset 372, 593; default uses 335, 670 and pressed 280, 751.
				sprite.setX(372);
				sprite.setY(593);
				stateAppearance.addElement(sprite);
				sprite.activate();
				sprite.checkIn();

				stateAppearance.checkIn();

				stateAppearance = increaseButton.getAppearance();
				stateAppearance.setElementMap(elementMap);
				((AlignableAppearance) stateAppearance).setAlignment(CompassAnchor.CENTER);
				stateAppearance.setState("pressed");
				increaseButton.addElement(stateAppearance);
				stateAppearance.activate();

				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap);
				sprite.setHeight(18);
				sprite.setPosition(Anchor.CENTER);
				sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
				sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(16);
				sprite.setX(280);
				sprite.setY(751);
				stateAppearance.addElement(sprite);
				sprite.activate();
				sprite.checkIn();

				stateAppearance.checkIn();
			}

			//---------- elements for widget "verticalDecreaseButton" ----------

			PlacedWidget decreaseButton = scrollBarAppearance.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName(
							"verticalDecreaseButton", false);
			// Built independently of the increase button, so either may be absent.
			if (decreaseButton != null) {

				// Same 3 above and 3 below as the increase button, keeping both arrows the same
				// size.
				PaddingElement padding = new PaddingElement();
				padding.initialize();
				padding.setElementMap(elementMap);
				padding.setInsets(new Insets(3, 0, 3, 0));
				decreaseButton.addElement(padding);
				padding.activate();
				padding.checkIn();

				Appearance stateAppearance = decreaseButton.getAppearance();
				stateAppearance.setElementMap(elementMap);
				((AlignableAppearance) stateAppearance).setAlignment(CompassAnchor.CENTER);
				stateAppearance.setState("default");
				decreaseButton.addElement(stateAppearance);
				stateAppearance.activate();

				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap);
				sprite.setHeight(18);
				sprite.setPosition(Anchor.CENTER);
				// The rotation is the only setting that differs from the increase button's default
				// sprite.
				sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
				sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(16);
				// Same offsets as the increase button's default state, so both arrows share one
				// region of the texture.
				sprite.setX(335);
				sprite.setY(670);
				stateAppearance.addElement(sprite);
				sprite.activate();
				sprite.checkIn();

				stateAppearance.checkIn();

				stateAppearance = decreaseButton.getAppearance();
				stateAppearance.setElementMap(elementMap);
				((AlignableAppearance) stateAppearance).setAlignment(CompassAnchor.CENTER);
				stateAppearance.setState("mouseHover");
				decreaseButton.addElement(stateAppearance);
				stateAppearance.activate();

				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap);
				sprite.setHeight(18);
				sprite.setPosition(Anchor.CENTER);
				sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
				sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(16);
				sprite.setX(372);
				sprite.setY(593);
				stateAppearance.addElement(sprite);
				sprite.activate();
				sprite.checkIn();

				stateAppearance.checkIn();

				stateAppearance = decreaseButton.getAppearance();
				stateAppearance.setElementMap(elementMap);
				((AlignableAppearance) stateAppearance).setAlignment(CompassAnchor.CENTER);
				stateAppearance.setState("pressed");
				decreaseButton.addElement(stateAppearance);
				stateAppearance.activate();

				sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap);
				sprite.setHeight(18);
				sprite.setPosition(Anchor.CENTER);
				sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
				sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(16);
				sprite.setX(280);
				sprite.setY(751);
				stateAppearance.addElement(sprite);
				sprite.activate();
				sprite.checkIn();

				stateAppearance.checkIn();
			}

			//---------- elements for widget "verticalSlider" ----------

			PlacedWidget slider = scrollBarAppearance.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName(
							"verticalSlider", false);
			// Without a slider, neither its padding nor the slider button is built.
			if (slider != null) {

				// The slider appearance holds the padding, and the slider button is looked up
				// through it, so it must be added before that lookup.
				Appearance sliderAppearance = slider.getAppearance();
				sliderAppearance.setElementMap(elementMap);
				// Unlike the arrow buttons, whose padding goes straight onto the widget, the
				// slider's padding is added to this appearance.
				slider.addElement(sliderAppearance);
				sliderAppearance.activate();

				PaddingElement padding = new PaddingElement();
				padding.initialize();
				padding.setElementMap(elementMap);
				// Here the insets are 4 on the left and right and 0 at top and bottom, narrowing
				// the track instead of shortening it.
				padding.setInsets(new Insets(0, 4, 0, 4));
				sliderAppearance.addElement(padding);
				padding.activate();
				padding.checkIn();

				//---------- elements for widget "verticalButton" ----------

				PlacedWidget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class)
						.getWidgetByThemeElementName(
								"verticalButton", false);
				if (sliderButton != null) {

					Appearance stateAppearance = sliderButton.getAppearance();
					stateAppearance.setElementMap(elementMap);
					// The slider button's states set no alignment, unlike the arrow buttons, and
					// get no padding of their own.
					stateAppearance.setState("default");
					sliderButton.addElement(stateAppearance);
					stateAppearance.activate();

					// The group holds an eight-piece frame: four 1-wide corners, a north and a
					// south edge 11 wide and 4 high, and east and west edges 1 wide and 13 high.
					Group group = new Group();
					// Group is made with new, so it is initialized before its map is set.
					group.initialize();
					group.setElementMap(elementMap);
					stateAppearance.addElement(group);
					group.activate();

					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					// The north-west corner offset changes per state, while the north-east and
					// south-west corners keep 950, 478 in all three.
					sprite.setX(681);
					sprite.setY(479);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					sprite.setX(26);
					sprite.setY(384);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_EAST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					sprite.setX(950);
					sprite.setY(478);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(13);
					sprite.setPosition(Anchor.EAST);
					// The east and west edges come from default_0.tga; every other frame piece
					// comes from default_1.tga.
					sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite.setWidth(1);
					// East and west share 70, 160 in this state; hover uses 1020, 157 and pressed
					// 1020, 141.
					sprite.setX(70);
					sprite.setY(160);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.SOUTH_EAST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					sprite.setX(490);
					sprite.setY(730);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.SOUTH);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					sprite.setX(457);
					sprite.setY(382);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.SOUTH_WEST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					sprite.setX(950);
					sprite.setY(478);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(13);
					sprite.setPosition(Anchor.WEST);
					sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite.setWidth(1);
					sprite.setX(70);
					sprite.setY(160);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					// The group is checked in only after all eight pieces are attached and
					// activated.
					group.checkIn();

					// A scaled container holding a 2-high strip; in the default state it is
					// enabled, while the hover and pressed states add theirs disabled.
					ScaledContainer scaledContainer = ScaledContainer.checkOut();
					scaledContainer.setElementMap(elementMap);
					scaledContainer.setEnabled(true);
					// Scaled is set in all three states; only the enabled flag differs between
					// them.
					scaledContainer.setScaled(true);
					stateAppearance.addElement(scaledContainer);
					scaledContainer.activate();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(2);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					sprite.setX(455);
					sprite.setY(338);
					scaledContainer.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					scaledContainer.checkIn();

					// Added directly to the state appearance, after the group and the scaled
					// container, so it comes last in that appearance's element order.
					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(5);
					sprite.setPosition(Anchor.CENTER);
					// The default center mark comes from default_0.tga; the hover and pressed
					// marks come from default_1.tga.
					sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite.setWidth(11);
					sprite.setX(78);
					sprite.setY(541);
					stateAppearance.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					// Checked in only after all three of its children are attached.
					stateAppearance.checkIn();

					// The hover state repeats the default layout of frame, grip and center mark,
					// with its own offsets.
					stateAppearance = sliderButton.getAppearance();
					stateAppearance.setElementMap(elementMap);
					stateAppearance.setState("mouseHover");
					sliderButton.addElement(stateAppearance);
					stateAppearance.activate();

					group = new Group();
					group.initialize();
					group.setElementMap(elementMap);
					// Unlike the default state, the hover frame group is created disabled.
					group.setEnabled(false);
					stateAppearance.addElement(group);
					group.activate();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					sprite.setX(86);
					sprite.setY(485);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					sprite.setX(487);
					sprite.setY(250);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_EAST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					sprite.setX(950);
					sprite.setY(478);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(13);
					sprite.setPosition(Anchor.EAST);
					sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite.setWidth(1);
					// Hover east and west edges use 1020, 157, differing by 16 in Y from the
					// pressed state's 1020, 141.
					sprite.setX(1020);
					sprite.setY(157);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.SOUTH_EAST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					sprite.setX(248);
					sprite.setY(485);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.SOUTH);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					sprite.setX(261);
					sprite.setY(251);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.SOUTH_WEST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					sprite.setX(950);
					sprite.setY(478);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(13);
					sprite.setPosition(Anchor.WEST);
					sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite.setWidth(1);
					sprite.setX(1020);
					sprite.setY(157);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					group.checkIn();

					scaledContainer = ScaledContainer.checkOut();
					scaledContainer.setElementMap(elementMap);
					// Disabled here, matching the disabled group of the same state.
					scaledContainer.setEnabled(false);
					scaledContainer.setScaled(true);
					stateAppearance.addElement(scaledContainer);
					scaledContainer.activate();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(2);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					// Hover grip at 32, 485; default uses 455, 338 and pressed 286, 548.
					sprite.setX(32);
					sprite.setY(485);
					scaledContainer.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					scaledContainer.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(5);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					sprite.setX(39);
					sprite.setY(692);
					stateAppearance.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					stateAppearance.checkIn();

					stateAppearance = sliderButton.getAppearance();
					stateAppearance.setElementMap(elementMap);
					stateAppearance.setState("pressed");
					sliderButton.addElement(stateAppearance);
					stateAppearance.activate();

					group = new Group();
					group.initialize();
					group.setElementMap(elementMap);
					// The pressed group is disabled like the hover one; only the default state's
					// group is enabled.
					group.setEnabled(false);
					stateAppearance.addElement(group);
					group.activate();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					sprite.setX(160);
					sprite.setY(487);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					sprite.setX(776);
					sprite.setY(250);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_EAST);
					sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite.setWidth(1);
					sprite.setX(950);
					sprite.setY(478);
					group.addElement(sprite);
					sprite.activate();
					sprite.checkIn();

					// The pressed state builds its first three frame pieces inline and the rest
					// through the helpers, so all eight pieces are still added in the same compass
					// order as the other states.
					addEastEdge(group);
					addSouthEastEdge(group);
					addSouthEdge(group);
					addSouthWestEdge(group);
					addWestEdge(group);

					group.checkIn();

					// Added after the group has been checked in, keeping the order group, scaled
					// container, center mark used by the other states.
					addDisabledGrip(stateAppearance);
					addCenterMark(stateAppearance);

					stateAppearance.checkIn();
				}

				// Checked in only after the slider button, which was found through this
				// appearance, has been fully built.
				sliderAppearance.checkIn();
			}

			// Checked in after the button and slider blocks, whether or not any of them were
			// found.
			scrollBarAppearance.checkIn();
		}

		// The root appearance is checked in last, after every nested appearance.
		appearance.checkIn();
	}

	/**
	 * Adds the east edge sprite, 1 wide and 13 high, to the container and returns it. Uses the top
	 * of elementStack and the stored textureLoader, so it needs an earlier initElements call.
	 */
	public UiElement addEastEdge(UiElement container) {
		Sprite sprite = Sprite.checkOut();
		// An empty elementStack, before any initialize call, makes peek throw EmptyStackException.
		sprite.setElementMap(elementStack.peek());
		sprite.setHeight(13);
		sprite.setPosition(Anchor.EAST);
		// Reads the textureLoader field, which stays null until initialize has run.
		sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
		sprite.setWidth(1);
		sprite.setX(1020);
		// Y 141 is the pressed state's offset; hover builds its edges inline with Y 157.
		sprite.setY(141);
		container.addElement(sprite);
		sprite.activate();
		sprite.checkIn();
		// The returned sprite has already been checked in.
		return sprite;
	}

	/**
	 * Adds the 1 by 4 south-east corner sprite and returns it; it needs an earlier initElements
	 * call.
	 */
	public UiElement addSouthEastEdge(UiElement container) {
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementStack.peek());
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(1);
		// Pressed corner at 296, 490; hover uses 248, 485 and default 490, 730.
		sprite.setX(296);
		sprite.setY(490);
		container.addElement(sprite);
		sprite.activate();
		sprite.checkIn();
		return sprite;
	}

	/**
	 * Adds the south edge sprite, 11 wide and 4 high, and returns it; it needs an earlier
	 * initElements call.
	 */
	public UiElement addSouthEdge(UiElement container) {
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementStack.peek());
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(11);
		// Pressed south edge at 816, 338; hover uses 261, 251 and default 457, 382.
		sprite.setX(816);
		sprite.setY(338);
		container.addElement(sprite);
		sprite.activate();
		sprite.checkIn();
		return sprite;
	}

	/**
	 * Adds the 1 by 4 south-west corner sprite and returns it. Its X and Y match the north-east
	 * corners used in all three states.
	 */
	public UiElement addSouthWestEdge(UiElement container) {
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementStack.peek());
		sprite.setHeight(4);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(1);
		sprite.setX(950);
		sprite.setY(478);
		container.addElement(sprite);
		sprite.activate();
		sprite.checkIn();
		return sprite;
	}

	/**
	 * Adds the west edge sprite, 1 wide and 13 high, with the same X and Y as the east edge, and
	 * returns it; it needs an earlier initElements call.
	 */
	public UiElement addWestEdge(UiElement container) {
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementStack.peek());
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
		sprite.setWidth(1);
		// Same offsets as addEastEdge; only the anchor differs.
		sprite.setX(1020);
		sprite.setY(141);
		container.addElement(sprite);
		sprite.activate();
		sprite.checkIn();
		return sprite;
	}

	/**
	 * Adds a disabled scaled container holding one 11 by 2 sprite and returns the container, not
	 * the sprite. The container is checked in after its sprite has been added.
	 */
	public UiElement addDisabledGrip(UiElement container) {
		ScaledContainer scaledContainer = ScaledContainer.checkOut();
		scaledContainer.setElementMap(elementStack.peek());
		// Disabled like the hover grip, so this helper cannot build the enabled grip of the
		// default state.
		scaledContainer.setEnabled(false);
		scaledContainer.setScaled(true);
		container.addElement(scaledContainer);
		scaledContainer.activate();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementStack.peek());
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(11);
		// Pressed grip at 286, 548, unlike the hover and default grips.
		sprite.setX(286);
		sprite.setY(548);
		scaledContainer.addElement(sprite);
		sprite.activate();
		sprite.checkIn();

		scaledContainer.checkIn();
		return scaledContainer;
	}

	/**
	 * Adds the centered 11 by 5 sprite straight to the container, with no wrapper, and returns it;
	 * it needs an earlier initElements call.
	 */
	public UiElement addCenterMark(UiElement container) {
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementStack.peek());
		sprite.setHeight(5);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(11);
		// Pressed center mark at 1007, 731; hover uses 39, 692 and default 78, 541 in
		// default_0.tga.
		sprite.setX(1007);
		sprite.setY(731);
		container.addElement(sprite);
		sprite.activate();
		sprite.checkIn();
		return sprite;
	}

}
