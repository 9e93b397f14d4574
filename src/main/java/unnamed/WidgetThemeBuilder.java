/*
 * Builds a themed appearance tree for a placed widget from sprites cut out of theme textures: a
 * scaled nine-piece frame, inner padding, and per-state appearances (default, mouseHover, pressed,
 * disabled) for named child widgets such as button, list, scrollbars and sliders. initialize
 * stores the TextureLoader and pushes the ElementMap, and every helper reads them back through
 * theme and elementMapStack.peek(), so helpers need initialize to have run first. Each element is
 * configured, added to its parent, then bracketed by push and pop, with children added only while
 * their parent is pushed. A child widget not found by its theme element name skips its branch.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Initializes the gui widget elements
 */
public class WidgetThemeBuilder implements ElementInitializer {
	/**
	 * Texture source for every sprite made by the helper methods, assigned at the start of each
	 * initialize call. On a fresh instance a helper fails at elementMapStack.peek() before it ever
	 * reaches this field.
	 */
	private TextureLoader theme;
	/**
	 * Holds the element maps passed to initialize; each call pushes one and the builders only
	 * peek, so they all use the map from the most recent initialize call. On an empty stack
	 * java.util.Stack.peek throws EmptyStackException, which is what a builder called before any
	 * initialize hits first.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

	/**
	 * Entry point: records the theme and map, then builds the widget's own appearance and, inside
	 * it, the optional renderable, button and list sub-trees, each guarded by a null check on its
	 * theme-element lookup. The outer appearance stays pushed from its push until the final pop,
	 * so all nested building happens inside it. Nothing is returned; the results exist only
	 * through the add calls on the widget tree.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader theme, PlacedWidget widget) {
		// Stored for the helper methods; inside this method the parameter named theme shadows the
		// field, so the getTexture calls here read the argument, which is the same object once
		// this assignment has run.
		this.theme = theme;
		// Pushed so that helpers called later in this method (buildDefaultState, buildBorderFrame,
		// buildVerticalScrollbar and the rest) fetch this same map with peek instead of taking it
		// as a parameter.
		elementMapStack.push(elementMap);

		// peek returns the object pushed on the line above, so elementMap is unchanged; every
		// element below, including those made by helpers, receives this one map.
		elementMap = elementMapStack.peek();

		// Initialize the widget appearance
		Appearance app = widget.getAppearance();
		// The widget's own appearance is the root of everything built here; it gets the map before
		// being added and is pushed so the frame and padding below nest inside it.
		app.setElementMap(elementMap);
		// The same Color2(1f,1f,1f,.5f) values are applied again to the list appearance and to its
		// ColorElement further down, so all three share one setting.
		app.setModulationColor(new Color2(1f,1f,1f,.5f));
		widget.add(app);
		// Matched by app.pop() as the last statement of the method; the renderable, button and
		// list branches all run while app is still pushed.
		app.push();

		// Container for the nine frame sprites; setScaled(true) is set before it is added, and the
		// sprites are added only between its push and pop below.
		ScaledElement panelFrameElement = ScaledElement.checkOut();
		panelFrameElement.setElementMap(elementMap);
		panelFrameElement.setScaled(true);
		app.add(panelFrameElement);
		panelFrameElement.push();

				// Nine-piece frame: corners are 5x5, top, bottom and side edges 1 wide by 5 high,
				// and the center 1x1, each placed by its Anchor. All four corners reuse the source
				// coordinates 201,653 and differ only by flips: NW none, NE horizontal, SW
				// vertical, SE both.
				Sprite northWest = Sprite.checkOut();
				northWest.setElementMap(elementMap);
				northWest.setHeight(5);
				northWest.setPosition(Anchor.NORTH_WEST);
				northWest.setTexture(theme.getTexture("default_1.tga"));
				northWest.setWidth(5);
				northWest.setX(201);
				northWest.setY(653);
				panelFrameElement.add(northWest);
				// A leaf sprite has no children, so push is followed at once by pop; the pair
				// keeps the push/pop nesting balanced like every other element here.
				northWest.push();
				northWest.pop();

				// north, south, west and east all read 86,507 at 1x5; south is flipped vertically,
				// while west and east reuse the same region turned a quarter counter-clockwise and
				// a quarter clockwise.
				Sprite north = Sprite.checkOut();
				north.setElementMap(elementMap);
				north.setHeight(5);
				north.setPosition(Anchor.NORTH);
				north.setTexture(theme.getTexture("default_1.tga"));
				north.setWidth(1);
				north.setX(86);
				north.setY(507);
				panelFrameElement.add(north);
				north.push();
				north.pop();

				Sprite northEast = Sprite.checkOut();
				northEast.setElementMap(elementMap);
				// The horizontal flip mirrors the NW corner region, so one source area serves both
				// top corners.
				northEast.setFlipHorizontaly(true);
				northEast.setHeight(5);
				northEast.setPosition(Anchor.NORTH_EAST);
				northEast.setTexture(theme.getTexture("default_1.tga"));
				northEast.setWidth(5);
				northEast.setX(201);
				northEast.setY(653);
				panelFrameElement.add(northEast);
				northEast.push();
				northEast.pop();

				Sprite west = Sprite.checkOut();
				west.setElementMap(elementMap);
				west.setHeight(5);
				west.setPosition(Anchor.WEST);
				// A quarter turn counter-clockwise lets the region used for north serve as the
				// left edge; width and height are still given as 1 and 5, exactly as for north.
				west.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
				west.setTexture(theme.getTexture("default_1.tga"));
				west.setWidth(1);
				west.setX(86);
				west.setY(507);
				panelFrameElement.add(west);
				west.push();
				west.pop();

				// The center is the only 1x1 piece of the frame and the only one read at 950,432.
				Sprite center = Sprite.checkOut();
				center.setElementMap(elementMap);
				center.setHeight(1);
				center.setPosition(Anchor.CENTER);
				center.setTexture(theme.getTexture("default_1.tga"));
				center.setWidth(1);
				center.setX(950);
				center.setY(432);
				panelFrameElement.add(center);
				center.push();
				center.pop();

				Sprite east = Sprite.checkOut();
				east.setElementMap(elementMap);
				east.setHeight(5);
				east.setPosition(Anchor.EAST);
				// The clockwise quarter turn mirrors west's counter-clockwise turn, built from the
				// same 86,507 region.
				east.setRotation(Rotation.QUARTER_CLOCKWISE);
				east.setTexture(theme.getTexture("default_1.tga"));
				east.setWidth(1);
				east.setX(86);
				east.setY(507);
				panelFrameElement.add(east);
				east.push();
				east.pop();

				Sprite southWest = Sprite.checkOut();
				southWest.setElementMap(elementMap);
				// The vertical flip turns the NW corner region upside down for the bottom-left
				// corner.
				southWest.setFlipVerticaly(true);
				southWest.setHeight(5);
				southWest.setPosition(Anchor.SOUTH_WEST);
				southWest.setTexture(theme.getTexture("default_1.tga"));
				southWest.setWidth(5);
				southWest.setX(201);
				southWest.setY(653);
				panelFrameElement.add(southWest);
				southWest.push();
				southWest.pop();

				Sprite south = Sprite.checkOut();
				south.setElementMap(elementMap);
				south.setFlipVerticaly(true);
				south.setHeight(5);
				south.setPosition(Anchor.SOUTH);
				south.setTexture(theme.getTexture("default_1.tga"));
				south.setWidth(1);
				south.setX(86);
				south.setY(507);
				panelFrameElement.add(south);
				south.push();
				south.pop();

				Sprite southEast = Sprite.checkOut();
				southEast.setElementMap(elementMap);
				// Both flips together produce the fourth corner from the same 201,653 region.
				southEast.setFlipHorizontaly(true);
				southEast.setFlipVerticaly(true);
				southEast.setHeight(5);
				southEast.setPosition(Anchor.SOUTH_EAST);
				southEast.setTexture(theme.getTexture("default_1.tga"));
				southEast.setWidth(5);
				southEast.setX(201);
				southEast.setY(653);
				panelFrameElement.add(southEast);
				southEast.push();
				southEast.pop();

			// Closes the frame container after its ninth sprite; anything added to app after this
			// sits beside the frame, not inside it.
			panelFrameElement.pop();

		// Add padding from the border for the widget's content
		PaddingElement widgetPaddingElement = new PaddingElement();
		// PaddingElement is made with new followed by init() rather than a static checkOut, and
		// init runs before any setter, the same order used for every Group made with new in this
		// class.
		widgetPaddingElement.init();
		widgetPaddingElement.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so this gives 3 on every side; the
		// padding is added to app after the frame, as a sibling of it.
		widgetPaddingElement.setInsets(new Insets(3,3,3,3));
		app.add(widgetPaddingElement);
		widgetPaddingElement.push();
		// Empty bracket: the padding gets no children of its own.
		widgetPaddingElement.pop();

			// Initialize the widget's renderable
			Widget renderable = app.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("renderable", false);

			// The lookup starts from the PlacedWidget returned by app.getParentOfType and uses the
			// theme element name renderable. A null result skips this block, and a non-null result
			// is cast to PlacedWidget, which throws ClassCastException if it is some other Widget.
			if(renderable!=null){
				// The renderable only gets an appearance carrying the shared map; it is pushed and
				// popped with nothing added in between.
				Appearance rapp = ((PlacedWidget)renderable).getAppearance();
				rapp.setElementMap(elementMap);
				renderable.add(rapp);
				rapp.push();

				rapp.pop();
			}


			// Initialize the widget's button
			Widget button = app.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("button", false);

			// The button gets four state appearances in the order default, mouseHover, pressed,
			// disabled. Each holds one centered 10x8 sprite flipped vertically; the first three
			// read default_1.tga at 889,688, 467,650 and 480,650, and disabled reads default_0.tga
			// at 357,51.
			if(button!=null){
				Appearance bapp = ((PlacedWidget)button).getAppearance();
				bapp.setElementMap(elementMap);
				// The state name is set before the appearance is added to the button, so it is
				// already in place when the button receives it.
				bapp.setState("default");
				button.add(bapp);
				bapp.push();

				Sprite defaultButtonSprite = Sprite.checkOut();
				defaultButtonSprite.setElementMap(elementMap);
				defaultButtonSprite.setFlipVerticaly(true);
				defaultButtonSprite.setHeight(8);
				defaultButtonSprite.setPosition(Anchor.CENTER);
				defaultButtonSprite.setTexture(theme.getTexture("default_1.tga"));
				defaultButtonSprite.setWidth(10);
				defaultButtonSprite.setX(889);
				defaultButtonSprite.setY(688);
				bapp.add(defaultButtonSprite);
				defaultButtonSprite.push();
				defaultButtonSprite.pop();

				// Closes the default state before the next state appearance is fetched, which
				// keeps each state's sprite inside its own appearance.
				bapp.pop();


				// getAppearance is called again for each state; the variable bapp is reused, but
				// each state gets its own setState, add and push/pop bracket.
				bapp = ((PlacedWidget)button).getAppearance();
				bapp.setElementMap(elementMap);
				bapp.setState("mouseHover");
				button.add(bapp);
				bapp.push();

				Sprite mouseHoverButtonSprite = Sprite.checkOut();
				mouseHoverButtonSprite.setElementMap(elementMap);
				mouseHoverButtonSprite.setFlipVerticaly(true);
				mouseHoverButtonSprite.setHeight(8);
				mouseHoverButtonSprite.setPosition(Anchor.CENTER);
				mouseHoverButtonSprite.setTexture(theme.getTexture("default_1.tga"));
				mouseHoverButtonSprite.setWidth(10);
				mouseHoverButtonSprite.setX(467);
				mouseHoverButtonSprite.setY(650);
				bapp.add(mouseHoverButtonSprite);
				mouseHoverButtonSprite.push();
				mouseHoverButtonSprite.pop();

				bapp.pop();

				bapp = ((PlacedWidget)button).getAppearance();
				bapp.setElementMap(elementMap);
				// pressed has the same size, flip and texture as mouseHover; only X moves, from
				// 467 to 480, with Y at 650 in both.
				bapp.setState("pressed");
				button.add(bapp);
				bapp.push();

				Sprite buttonPressedSprite = Sprite.checkOut();
				buttonPressedSprite.setElementMap(elementMap);
				buttonPressedSprite.setFlipVerticaly(true);
				buttonPressedSprite.setHeight(8);
				buttonPressedSprite.setPosition(Anchor.CENTER);
				buttonPressedSprite.setTexture(theme.getTexture("default_1.tga"));
				buttonPressedSprite.setWidth(10);
				buttonPressedSprite.setX(480);
				buttonPressedSprite.setY(650);
				bapp.add(buttonPressedSprite);
				buttonPressedSprite.push();
				buttonPressedSprite.pop();

				bapp.pop();

				bapp = ((PlacedWidget)button).getAppearance();
				bapp.setElementMap(elementMap);
				bapp.setState("disabled");
				button.add(bapp);
				bapp.push();

				Sprite disabledButtonSprite = Sprite.checkOut();
				disabledButtonSprite.setElementMap(elementMap);
				disabledButtonSprite.setFlipVerticaly(true);
				disabledButtonSprite.setHeight(8);
				disabledButtonSprite.setPosition(Anchor.CENTER);
				// disabled is the only button state drawn from default_0.tga.
				disabledButtonSprite.setTexture(theme.getTexture("default_0.tga"));
				disabledButtonSprite.setWidth(10);
				disabledButtonSprite.setX(357);
				disabledButtonSprite.setY(51);
				bapp.add(disabledButtonSprite);
				disabledButtonSprite.push();
				disabledButtonSprite.pop();

				bapp.pop();
			}


			// Initialize the widget's list box

			Widget list = app.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("list", false);

			// The list block runs only if a list child is found; its appearance lapp stays pushed
			// until after the vertical scrollbar is built, so both scrollbars are looked up while
			// it is open.
			if(list!=null){
				Appearance lapp = ((PlacedWidget)list).getAppearance();
				lapp.setElementMap(elementMap);
				// Same modulation values as the root appearance; the ColorElement added further
				// down uses them once more.
				lapp.setModulationColor(new Color2(1f,1f,1f,.5f));
				list.add(lapp);
				lapp.push();

				//Padding
				Padding padding = Padding.checkOut();
				// This padding comes from Padding.checkOut, a different class from the
				// PaddingElement used for the widget and the scroll arrows.
				padding.setElementMap(elementMap);
				// With top, left, bottom, right order, the list content is offset 2 from the top
				// and 0 on the other three sides.
				padding.setInsets(new Insets(2,0,0,0));
				lapp.add(padding);
				padding.push();
				padding.pop();

						//panel
						ScaledElement panelFrame = ScaledElement.checkOut();
						// A second nine-piece frame, identical in every sprite value to the widget
						// frame above; it sits inside lapp after the padding.
						panelFrame.setElementMap(elementMap);
						panelFrame.setScaled(true);
						lapp.add(panelFrame);
						panelFrame.push();

								// The locals declared for the first frame are reused, each with a
								// new Sprite.checkOut; reassigning a local does not touch the
								// sprite already added to panelFrameElement.
								northWest = Sprite.checkOut();
								northWest.setElementMap(elementMap);
								northWest.setHeight(5);
								northWest.setPosition(Anchor.NORTH_WEST);
								northWest.setTexture(theme.getTexture("default_1.tga"));
								northWest.setWidth(5);
								northWest.setX(201);
								northWest.setY(653);
								panelFrame.add(northWest);
								northWest.push();
								northWest.pop();

								north = Sprite.checkOut();
								north.setElementMap(elementMap);
								north.setHeight(5);
								north.setPosition(Anchor.NORTH);
								north.setTexture(theme.getTexture("default_1.tga"));
								north.setWidth(1);
								north.setX(86);
								north.setY(507);
								panelFrame.add(north);
								north.push();
								north.pop();

								northEast = Sprite.checkOut();
								northEast.setElementMap(elementMap);
								northEast.setFlipHorizontaly(true);
								northEast.setHeight(5);
								northEast.setPosition(Anchor.NORTH_EAST);
								northEast.setTexture(theme.getTexture("default_1.tga"));
								northEast.setWidth(5);
								northEast.setX(201);
								northEast.setY(653);
								panelFrame.add(northEast);
								northEast.push();
								northEast.pop();

								west = Sprite.checkOut();
								west.setElementMap(elementMap);
								west.setHeight(5);
								west.setPosition(Anchor.WEST);
								west.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								west.setTexture(theme.getTexture("default_1.tga"));
								west.setWidth(1);
								west.setX(86);
								west.setY(507);
								panelFrame.add(west);
								west.push();
								west.pop();

								center = Sprite.checkOut();
								center.setElementMap(elementMap);
								center.setHeight(1);
								center.setPosition(Anchor.CENTER);
								center.setTexture(theme.getTexture("default_1.tga"));
								center.setWidth(1);
								center.setX(950);
								center.setY(432);
								panelFrame.add(center);
								center.push();
								center.pop();


								east = Sprite.checkOut();
								east.setElementMap(elementMap);
								east.setHeight(5);
								east.setPosition(Anchor.EAST);
								east.setRotation(Rotation.QUARTER_CLOCKWISE);
								east.setTexture(theme.getTexture("default_1.tga"));
								east.setWidth(1);
								east.setX(86);
								east.setY(507);
								panelFrame.add(east);
								east.push();
								east.pop();

								southWest = Sprite.checkOut();
								southWest.setElementMap(elementMap);
								southWest.setFlipVerticaly(true);
								southWest.setHeight(5);
								southWest.setPosition(Anchor.SOUTH_WEST);
								southWest.setTexture(theme.getTexture("default_1.tga"));
								southWest.setWidth(5);
								southWest.setX(201);
								southWest.setY(653);
								panelFrame.add(southWest);
								southWest.push();
								southWest.pop();

								south = Sprite.checkOut();
								south.setElementMap(elementMap);
								south.setFlipVerticaly(true);
								south.setHeight(5);
								south.setPosition(Anchor.SOUTH);
								south.setTexture(theme.getTexture("default_1.tga"));
								south.setWidth(1);
								south.setX(86);
								south.setY(507);
								panelFrame.add(south);
								south.push();
								south.pop();

								southEast = Sprite.checkOut();
								southEast.setElementMap(elementMap);
								southEast.setFlipHorizontaly(true);
								southEast.setFlipVerticaly(true);
								southEast.setHeight(5);
								southEast.setPosition(Anchor.SOUTH_EAST);
								southEast.setTexture(theme.getTexture("default_1.tga"));
								southEast.setWidth(5);
								southEast.setX(201);
								southEast.setY(653);
								panelFrame.add(southEast);
								southEast.push();
								southEast.pop();

							// Closes the list frame; the ColorElement below is added to lapp as
							// the frame's sibling.
							panelFrame.pop();

							//color
							ColorElement color = ColorElement.checkOut();
							color.setElementMap(elementMap);
							// Uses the same four Color2 values as both modulation colors in this
							// method.
							color.setColor(new Color2(1f,1f,1f,.5f));
							lapp.add(color);
							color.push();
							color.pop();



					//horizontalScrollbar
					Widget horizontalScrollbar = lapp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);

					// The lookup starts from lapp's PlacedWidget, so horizontalScrollbar is
					// resolved relative to the list's owner; hsapp stays pushed across both arrow
					// buttons and the slider.
					if(horizontalScrollbar!=null){
						Appearance hsapp = ((PlacedWidget)horizontalScrollbar).getAppearance();
						hsapp.setElementMap(elementMap);
						horizontalScrollbar.add(hsapp);
						hsapp.push();

							//horizontalIncreaseButton
							Widget horizontalIncreaseButton = hsapp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);

							// Each horizontal arrow button first gets a PaddingElement with 1 on
							// every side, added straight to the button, then three state
							// appearances, default, mouseHover and pressed, with no disabled
							// state.
							if(horizontalIncreaseButton!=null){
								PaddingElement hIbPadding = new PaddingElement();
								hIbPadding.init();
								hIbPadding.setElementMap(elementMap);
								hIbPadding.setInsets(new Insets(1,1,1,1));
								horizontalIncreaseButton.add(hIbPadding);
								hIbPadding.push();
								hIbPadding.pop();

									Appearance hibapp = ((PlacedWidget)horizontalIncreaseButton).getAppearance();
									hibapp.setElementMap(elementMap);
									// Arrow sprites are 10x12 and centered, with no flip or
									// rotation; default reads 839,698.
									hibapp.setState("default");
									horizontalIncreaseButton.add(hibapp);
									hibapp.push();

									Sprite hIbButtonSprite = Sprite.checkOut();
									hIbButtonSprite.setElementMap(elementMap);
									hIbButtonSprite.setHeight(12);
									hIbButtonSprite.setPosition(Anchor.CENTER);
									hIbButtonSprite.setTexture(theme.getTexture("default_1.tga"));
									hIbButtonSprite.setWidth(10);
									hIbButtonSprite.setX(839);
									hIbButtonSprite.setY(698);
									hibapp.add(hIbButtonSprite);
									hIbButtonSprite.push();
									hIbButtonSprite.pop();

									hibapp.pop();


									hibapp = ((PlacedWidget)horizontalIncreaseButton).getAppearance();
									hibapp.setElementMap(elementMap);
									hibapp.setState("mouseHover");
									horizontalIncreaseButton.add(hibapp);
									hibapp.push();

									Sprite hIbMouseHoverButtonSprite = Sprite.checkOut();
									hIbMouseHoverButtonSprite.setElementMap(elementMap);
									hIbMouseHoverButtonSprite.setHeight(12);
									hIbMouseHoverButtonSprite.setPosition(Anchor.CENTER);
									hIbMouseHoverButtonSprite.setTexture(theme.getTexture("default_1.tga"));
									hIbMouseHoverButtonSprite.setWidth(10);
									// mouseHover reads 201,676, while default and pressed share X
									// 839 and differ only in Y, 698 against 713.
									hIbMouseHoverButtonSprite.setX(201);
									hIbMouseHoverButtonSprite.setY(676);
									hibapp.add(hIbMouseHoverButtonSprite);
									hIbMouseHoverButtonSprite.push();
									hIbMouseHoverButtonSprite.pop();

									hibapp.pop();

									hibapp = ((PlacedWidget)horizontalIncreaseButton).getAppearance();
									hibapp.setElementMap(elementMap);
									hibapp.setState("pressed");
									horizontalIncreaseButton.add(hibapp);
									hibapp.push();

									Sprite hIbButtonPressedSprite = Sprite.checkOut();
									hIbButtonPressedSprite.setElementMap(elementMap);
									hIbButtonPressedSprite.setHeight(12);
									hIbButtonPressedSprite.setPosition(Anchor.CENTER);
									hIbButtonPressedSprite.setTexture(theme.getTexture("default_1.tga"));
									hIbButtonPressedSprite.setWidth(10);
									hIbButtonPressedSprite.setX(839);
									hIbButtonPressedSprite.setY(713);
									hibapp.add(hIbButtonPressedSprite);
									hIbButtonPressedSprite.push();
									hIbButtonPressedSprite.pop();

									hibapp.pop();

							}

							//horizontalDecreaseButton
							Widget horizontalDecreaseButton = hsapp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);

							// The decrease arrow gets the same padding and 10x12 size, with
							// default at 42,677, mouseHover at 42,662 and pressed at 201,661.
							if(horizontalDecreaseButton!=null){
								PaddingElement hDbPadding = new PaddingElement();
								hDbPadding.init();
								hDbPadding.setElementMap(elementMap);
								hDbPadding.setInsets(new Insets(1,1,1,1));
								horizontalDecreaseButton.add(hDbPadding);
								hDbPadding.push();
								hDbPadding.pop();

								Appearance hdbapp = ((PlacedWidget)horizontalDecreaseButton).getAppearance();
								hdbapp.setElementMap(elementMap);
								hdbapp.setState("default");
								horizontalDecreaseButton.add(hdbapp);
								hdbapp.push();

								Sprite hDbButtonSprite = Sprite.checkOut();
								hDbButtonSprite.setElementMap(elementMap);
								hDbButtonSprite.setHeight(12);
								hDbButtonSprite.setPosition(Anchor.CENTER);
								hDbButtonSprite.setTexture(theme.getTexture("default_1.tga"));
								hDbButtonSprite.setWidth(10);
								hDbButtonSprite.setX(42);
								hDbButtonSprite.setY(677);
								hdbapp.add(hDbButtonSprite);
								hDbButtonSprite.push();
								hDbButtonSprite.pop();

								hdbapp.pop();


								hdbapp = ((PlacedWidget)horizontalDecreaseButton).getAppearance();
								hdbapp.setElementMap(elementMap);
								hdbapp.setState("mouseHover");
								horizontalDecreaseButton.add(hdbapp);
								hdbapp.push();

								Sprite hDbMouseHoverButtonSprite = Sprite.checkOut();
								hDbMouseHoverButtonSprite.setElementMap(elementMap);
								hDbMouseHoverButtonSprite.setHeight(12);
								hDbMouseHoverButtonSprite.setPosition(Anchor.CENTER);
								hDbMouseHoverButtonSprite.setTexture(theme.getTexture("default_1.tga"));
								hDbMouseHoverButtonSprite.setWidth(10);
								hDbMouseHoverButtonSprite.setX(42);
								hDbMouseHoverButtonSprite.setY(662);
								hdbapp.add(hDbMouseHoverButtonSprite);
								hDbMouseHoverButtonSprite.push();
								hDbMouseHoverButtonSprite.pop();

								hdbapp.pop();

								hdbapp = ((PlacedWidget)horizontalDecreaseButton).getAppearance();
								hdbapp.setElementMap(elementMap);
								hdbapp.setState("pressed");
								horizontalDecreaseButton.add(hdbapp);
								hdbapp.push();

								Sprite hdbButtonPressedSprite = Sprite.checkOut();
								hdbButtonPressedSprite.setElementMap(elementMap);
								hdbButtonPressedSprite.setHeight(12);
								hdbButtonPressedSprite.setPosition(Anchor.CENTER);
								hdbButtonPressedSprite.setTexture(theme.getTexture("default_1.tga"));
								hdbButtonPressedSprite.setWidth(10);
								hdbButtonPressedSprite.setX(201);
								hdbButtonPressedSprite.setY(661);
								hdbapp.add(hdbButtonPressedSprite);
								hdbButtonPressedSprite.push();
								hdbButtonPressedSprite.pop();

								hdbapp.pop();
							}


						//horizontalSlider
						Widget horizontalSlider = hsapp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);

						// The slider lookup also starts from hsapp's PlacedWidget; hslapp stays
						// pushed while the slider button states and the border frame are added.
						if(horizontalSlider!=null){
							Appearance hslapp = ((PlacedWidget)horizontalSlider).getAppearance();
							hslapp.setElementMap(elementMap);
							horizontalSlider.add(hslapp);
							hslapp.push();

							//horizontalButton
							PlacedWidget horizontalButton = hslapp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
							// The three state builders run in the order default, mouseHover,
							// pressed; each fetches an appearance from horizontalButton, sets its
							// state, adds it and returns it, and the returned values are not kept
							// here.
							if(horizontalButton!=null){
								buildDefaultState(horizontalButton);
								buildMouseHoverState(horizontalButton);
								buildPressedState(horizontalButton);
							}


							//border frame
							buildBorderFrame(hslapp);

							// hslapp has to be still pushed while buildBorderFrame adds its frame
							// to it; this pop closes the slider appearance afterwards.
							hslapp.pop();
						}

					// Closes the horizontal scrollbar appearance; it is reached only when the
					// scrollbar was found, so this push and pop stay paired.
					hsapp.pop();

					}

					// Called while lapp is still pushed. The helper starts its lookup from lapp's
					// owning PlacedWidget and reads the map pushed by initialize.
					buildVerticalScrollbar(lapp);

					//pop after done building list
		  			lapp.pop();

			}

			// Final pop matching app.push() near the top; by here every nested appearance, frame
			// and group has been popped, so the bracket closes balanced.
			app.pop();
	}



	/**
	 * Builds a button default state
	 * @param widget widget for button
	 * @return appearance of the button's default state
	 */
	public UiElement buildDefaultState(UiElement widget) {
		// Reads the map pushed by initialize; an empty stack throws EmptyStackException here,
		// before any element is made. The argument is cast to PlacedWidget just below, so any
		// other UiElement throws ClassCastException.
		ElementMap defaultStateElementMap = elementMapStack.peek();

		// The state appearance is added to widget and pushed, then a Group of eight border
		// sprites, a scaled center frame and a rotated border sprite are added to it in that order
		// before it is popped and returned.
		Appearance app = ((PlacedWidget)widget).getAppearance();
		app.setElementMap(defaultStateElementMap);
		app.setState("default");
		widget.add(app);
		app.push();

		// The group holds the eight outer pieces: 4x4 corners and 5x4 top and bottom middles from
		// default_1.tga, plus 4x13 left and right sides from default_0.tga, each at its own
		// coordinates and with no flips.
		Group group = new Group();
		group.init();
		group.setElementMap(defaultStateElementMap);
		app.add(group);
		group.push();

			Sprite topLeft = Sprite.checkOut();
			topLeft.setElementMap(defaultStateElementMap);
			topLeft.setHeight(4);
			topLeft.setPosition(Anchor.NORTH_WEST);
			topLeft.setTexture(theme.getTexture("default_1.tga"));
			topLeft.setWidth(4);
			topLeft.setX(763);
			topLeft.setY(385);
			group.add(topLeft);
			topLeft.push();
			topLeft.pop();

			Sprite topMiddle = Sprite.checkOut();
			topMiddle.setElementMap(defaultStateElementMap);
			topMiddle.setHeight(4);
			topMiddle.setPosition(Anchor.NORTH);
			topMiddle.setTexture(theme.getTexture("default_1.tga"));
			topMiddle.setWidth(5);
			topMiddle.setX(456);
			topMiddle.setY(485);
			group.add(topMiddle);
			topMiddle.push();
			topMiddle.pop();

			Sprite topRight = Sprite.checkOut();
			topRight.setElementMap(defaultStateElementMap);
			topRight.setHeight(4);
			topRight.setPosition(Anchor.NORTH_EAST);
			topRight.setTexture(theme.getTexture("default_1.tga"));
			topRight.setWidth(4);
			topRight.setX(392);
			topRight.setY(408);
			group.add(topRight);
			topRight.push();
			topRight.pop();

			// The sides are the only pieces of this group read from default_0.tga; both use X
			// 1016, with Y 66 on the right and 34 on the left.
			Sprite rightSide = Sprite.checkOut();
			rightSide.setElementMap(defaultStateElementMap);
			rightSide.setHeight(13);
			rightSide.setPosition(Anchor.EAST);
			rightSide.setTexture(theme.getTexture("default_0.tga"));
			rightSide.setWidth(4);
			rightSide.setX(1016);
			rightSide.setY(66);
			group.add(rightSide);
			rightSide.push();
			rightSide.pop();

			Sprite bottomRight = Sprite.checkOut();
			bottomRight.setElementMap(defaultStateElementMap);
			bottomRight.setHeight(4);
			bottomRight.setPosition(Anchor.SOUTH_EAST);
			bottomRight.setTexture(theme.getTexture("default_1.tga"));
			bottomRight.setWidth(4);
			bottomRight.setX(425);
			bottomRight.setY(422);
			group.add(bottomRight);
			bottomRight.push();
			bottomRight.pop();

			Sprite bottomMiddle = Sprite.checkOut();
			bottomMiddle.setElementMap(defaultStateElementMap);
			bottomMiddle.setHeight(4);
			bottomMiddle.setPosition(Anchor.SOUTH);
			bottomMiddle.setTexture(theme.getTexture("default_1.tga"));
			bottomMiddle.setWidth(5);
			bottomMiddle.setX(359);
			bottomMiddle.setY(422);
			group.add(bottomMiddle);
			bottomMiddle.push();
			bottomMiddle.pop();

			Sprite bottomLeft = Sprite.checkOut();
			bottomLeft.setElementMap(defaultStateElementMap);
			bottomLeft.setHeight(4);
			bottomLeft.setPosition(Anchor.SOUTH_WEST);
			bottomLeft.setTexture(theme.getTexture("default_1.tga"));
			bottomLeft.setWidth(4);
			bottomLeft.setX(392);
			bottomLeft.setY(415);
			group.add(bottomLeft);
			bottomLeft.push();
			bottomLeft.pop();

			Sprite leftSide = Sprite.checkOut();
			leftSide.setElementMap(defaultStateElementMap);
			leftSide.setHeight(13);
			leftSide.setPosition(Anchor.WEST);
			leftSide.setTexture(theme.getTexture("default_0.tga"));
			leftSide.setWidth(4);
			leftSide.setX(1016);
			leftSide.setY(34);
			group.add(leftSide);
			leftSide.push();
			leftSide.pop();

			group.pop();

		// A separate ScaledElement holds only a 4x1 center sprite; unlike the widget frame in
		// initialize it also calls setEnabled(true) before setScaled.
		ScaledElement frameElement = ScaledElement.checkOut();
		frameElement.setElementMap(defaultStateElementMap);
		frameElement.setEnabled(true);
		frameElement.setScaled(true);
		app.add(frameElement);
		frameElement.push();

			Sprite center = Sprite.checkOut();
			center.setElementMap(defaultStateElementMap);
			center.setHeight(1);
			center.setPosition(Anchor.CENTER);
			center.setTexture(theme.getTexture("default_1.tga"));
			center.setWidth(4);
			center.setX(49);
			center.setY(548);
			frameElement.add(center);
			center.push();
			center.pop();

		frameElement.pop();

		// Added straight to app after the frame, not inside the group, and turned a quarter
		// clockwise; default uses Y 554, mouseHover 572 and pressed 563, all at X 122 and 4x6.
		Sprite border = Sprite.checkOut();
		border.setElementMap(defaultStateElementMap);
		border.setHeight(6);
		border.setPosition(Anchor.CENTER);
		border.setRotation(Rotation.QUARTER_CLOCKWISE);
		border.setTexture(theme.getTexture("default_1.tga"));
		border.setWidth(4);
		border.setX(122);
		border.setY(554);
		app.add(border);
		border.push();
		border.pop();

		// Popped before returning, so the caller receives an appearance whose bracket is already
		// closed; initialize ignores the returned value.
		app.pop();

		return app;
	}


	/**
	 * Builds a button mouse hover state
	 * @param widget widget for button
	 * @return appearance of the button's mouse hover state
	 */
	public UiElement buildMouseHoverState(UiElement widget) {
		// Same structure as buildDefaultState under the state name mouseHover with different
		// source regions; it reads the top map too, so it has the same need for initialize to have
		// run.
		ElementMap mouseHoverElementMap = elementMapStack.peek();

		Appearance app = ((PlacedWidget)widget).getAppearance();
		app.setElementMap(mouseHoverElementMap);
		app.setState("mouseHover");
		widget.add(app);
		app.push();

		Group group = new Group();
		group.init();
		group.setElementMap(mouseHoverElementMap);
		app.add(group);
		group.push();

			Sprite topLeft = Sprite.checkOut();
			topLeft.setElementMap(mouseHoverElementMap);
			topLeft.setHeight(4);
			topLeft.setPosition(Anchor.NORTH_WEST);
			topLeft.setTexture(theme.getTexture("default_1.tga"));
			topLeft.setWidth(4);
			topLeft.setX(1017);
			topLeft.setY(463);
			group.add(topLeft);
			topLeft.push();
			topLeft.pop();

			Sprite topMiddle = Sprite.checkOut();
			topMiddle.setElementMap(mouseHoverElementMap);
			topMiddle.setHeight(4);
			topMiddle.setPosition(Anchor.NORTH);
			// The hover top middle comes from default_0.tga at 223,104, whereas the default state
			// reads its top middle from default_1.tga.
			topMiddle.setTexture(theme.getTexture("default_0.tga"));
			topMiddle.setWidth(5);
			topMiddle.setX(223);
			topMiddle.setY(104);
			group.add(topMiddle);
			topMiddle.push();
			topMiddle.pop();

			Sprite topRight = Sprite.checkOut();
			topRight.setElementMap(mouseHoverElementMap);
			topRight.setHeight(4);
			topRight.setPosition(Anchor.NORTH_EAST);
			topRight.setTexture(theme.getTexture("default_1.tga"));
			topRight.setWidth(4);
			topRight.setX(763);
			topRight.setY(399);
			group.add(topRight);
			topRight.push();
			topRight.pop();

			Sprite rightSide = Sprite.checkOut();
			rightSide.setElementMap(mouseHoverElementMap);
			rightSide.setHeight(13);
			rightSide.setPosition(Anchor.EAST);
			rightSide.setTexture(theme.getTexture("default_0.tga"));
			rightSide.setWidth(4);
			rightSide.setX(1016);
			rightSide.setY(50);
			group.add(rightSide);
			rightSide.push();
			rightSide.pop();

			Sprite bottomRight = Sprite.checkOut();
			bottomRight.setElementMap(mouseHoverElementMap);
			bottomRight.setHeight(4);
			bottomRight.setPosition(Anchor.SOUTH_EAST);
			bottomRight.setTexture(theme.getTexture("default_1.tga"));
			bottomRight.setWidth(4);
			bottomRight.setX(118);
			bottomRight.setY(410);
			group.add(bottomRight);
			bottomRight.push();
			bottomRight.pop();

			Sprite bottomMiddle = Sprite.checkOut();
			bottomMiddle.setElementMap(mouseHoverElementMap);
			bottomMiddle.setHeight(4);
			bottomMiddle.setPosition(Anchor.SOUTH);
			bottomMiddle.setTexture(theme.getTexture("default_1.tga"));
			bottomMiddle.setWidth(5);
			bottomMiddle.setX(590);
			bottomMiddle.setY(776);
			group.add(bottomMiddle);
			bottomMiddle.push();
			bottomMiddle.pop();

			Sprite bottomLeft = Sprite.checkOut();
			bottomLeft.setElementMap(mouseHoverElementMap);
			bottomLeft.setHeight(4);
			bottomLeft.setPosition(Anchor.SOUTH_WEST);
			bottomLeft.setTexture(theme.getTexture("default_1.tga"));
			bottomLeft.setWidth(4);
			bottomLeft.setX(392);
			bottomLeft.setY(422);
			group.add(bottomLeft);
			bottomLeft.push();
			bottomLeft.pop();

			Sprite leftSide = Sprite.checkOut();
			leftSide.setElementMap(mouseHoverElementMap);
			leftSide.setHeight(13);
			leftSide.setPosition(Anchor.WEST);
			leftSide.setTexture(theme.getTexture("default_0.tga"));
			leftSide.setWidth(4);
			leftSide.setX(485);
			leftSide.setY(42);
			group.add(leftSide);
			leftSide.push();
			leftSide.pop();

			group.pop();

		ScaledElement frameElement = ScaledElement.checkOut();
		frameElement.setElementMap(mouseHoverElementMap);
		frameElement.setEnabled(true);
		frameElement.setScaled(true);
		app.add(frameElement);
		frameElement.push();

			Sprite center = Sprite.checkOut();
			center.setElementMap(mouseHoverElementMap);
			// The hover center is 4x2 from default_0.tga at 485,295, one taller than the default
			// state's 4x1 center.
			center.setHeight(2);
			center.setPosition(Anchor.CENTER);
			center.setTexture(theme.getTexture("default_0.tga"));
			center.setWidth(4);
			center.setX(485);
			center.setY(295);
			frameElement.add(center);
			center.push();
			center.pop();

		frameElement.pop();

		Sprite border = Sprite.checkOut();
		border.setElementMap(mouseHoverElementMap);
		border.setHeight(6);
		border.setPosition(Anchor.CENTER);
		border.setRotation(Rotation.QUARTER_CLOCKWISE);
		border.setTexture(theme.getTexture("default_1.tga"));
		border.setWidth(4);
		border.setX(122);
		// Only Y differs from the border sprites of the default and pressed states.
		border.setY(572);
		app.add(border);
		border.push();
		border.pop();

		app.pop();

		return app;
	}


	/**
	 * Builds a button pressed state
	 * @param widget widget for button
	 * @return appearance of the button's pressed state
	 */
	public UiElement buildPressedState(UiElement widget) {
		// The same layout again under the state pressed; the map and the theme come from the
		// shared fields, so this must also follow initialize.
		ElementMap pressedElementMap = elementMapStack.peek();

		Appearance app = ((PlacedWidget)widget).getAppearance();
		app.setElementMap(pressedElementMap);
		app.setState("pressed");
		widget.add(app);
		app.push();

		Group group = new Group();
		group.init();
		group.setElementMap(pressedElementMap);
		app.add(group);
		group.push();

			Sprite topLeft = Sprite.checkOut();
			topLeft.setElementMap(pressedElementMap);
			topLeft.setHeight(4);
			topLeft.setPosition(Anchor.NORTH_WEST);
			// pressed is the only state whose top-left corner reads default_0.tga, at 1013,305.
			topLeft.setTexture(theme.getTexture("default_0.tga"));
			topLeft.setWidth(4);
			topLeft.setX(1013);
			topLeft.setY(305);
			group.add(topLeft);
			topLeft.push();
			topLeft.pop();

			Sprite topMiddle = Sprite.checkOut();
			topMiddle.setElementMap(pressedElementMap);
			topMiddle.setHeight(4);
			topMiddle.setPosition(Anchor.NORTH);
			topMiddle.setTexture(theme.getTexture("default_1.tga"));
			topMiddle.setWidth(5);
			topMiddle.setX(207);
			topMiddle.setY(616);
			group.add(topMiddle);
			topMiddle.push();
			topMiddle.pop();

			Sprite topRight = Sprite.checkOut();
			topRight.setElementMap(pressedElementMap);
			topRight.setHeight(4);
			topRight.setPosition(Anchor.NORTH_EAST);
			topRight.setTexture(theme.getTexture("default_1.tga"));
			topRight.setWidth(4);
			topRight.setX(425);
			topRight.setY(408);
			group.add(topRight);
			topRight.push();
			topRight.pop();

			Sprite rightSide = Sprite.checkOut();
			rightSide.setElementMap(pressedElementMap);
			rightSide.setHeight(13);
			rightSide.setPosition(Anchor.EAST);
			rightSide.setTexture(theme.getTexture("default_0.tga"));
			rightSide.setWidth(4);
			rightSide.setX(44);
			rightSide.setY(28);
			group.add(rightSide);
			rightSide.push();
			rightSide.pop();

			Sprite bottomRight = Sprite.checkOut();
			bottomRight.setElementMap(pressedElementMap);
			bottomRight.setHeight(4);
			bottomRight.setPosition(Anchor.SOUTH_EAST);
			bottomRight.setTexture(theme.getTexture("default_1.tga"));
			bottomRight.setWidth(4);
			bottomRight.setX(677);
			bottomRight.setY(385);
			group.add(bottomRight);
			bottomRight.push();
			bottomRight.pop();

			Sprite bottomMiddle = Sprite.checkOut();
			bottomMiddle.setElementMap(pressedElementMap);
			bottomMiddle.setHeight(4);
			bottomMiddle.setPosition(Anchor.SOUTH);
			bottomMiddle.setTexture(theme.getTexture("default_1.tga"));
			bottomMiddle.setWidth(5);
			bottomMiddle.setX(890);
			bottomMiddle.setY(485);
			group.add(bottomMiddle);
			bottomMiddle.push();
			bottomMiddle.pop();

			Sprite bottomLeft = Sprite.checkOut();
			bottomLeft.setElementMap(pressedElementMap);
			bottomLeft.setHeight(4);
			bottomLeft.setPosition(Anchor.SOUTH_WEST);
			bottomLeft.setTexture(theme.getTexture("default_1.tga"));
			bottomLeft.setWidth(4);
			bottomLeft.setX(31);
			bottomLeft.setY(375);
			group.add(bottomLeft);
			bottomLeft.push();
			bottomLeft.pop();

			Sprite leftSide = Sprite.checkOut();
			leftSide.setElementMap(pressedElementMap);
			leftSide.setHeight(13);
			leftSide.setPosition(Anchor.WEST);
			leftSide.setTexture(theme.getTexture("default_0.tga"));
			leftSide.setWidth(4);
			leftSide.setX(852);
			leftSide.setY(692);
			group.add(leftSide);
			leftSide.push();
			leftSide.pop();

			group.pop();

		ScaledElement frameElement = ScaledElement.checkOut();
		frameElement.setElementMap(pressedElementMap);
		frameElement.setEnabled(true);
		frameElement.setScaled(true);
		app.add(frameElement);
		frameElement.push();

			Sprite center = Sprite.checkOut();
			center.setElementMap(pressedElementMap);
			// The pressed center, 4x2 from default_0.tga at 483,58, has the same values as the
			// sprite buildSliderMark creates.
			center.setHeight(2);
			center.setPosition(Anchor.CENTER);
			center.setTexture(theme.getTexture("default_0.tga"));
			center.setWidth(4);
			center.setX(483);
			center.setY(58);
			frameElement.add(center);
			center.push();
			center.pop();

		frameElement.pop();

		Sprite border = Sprite.checkOut();
		border.setElementMap(pressedElementMap);
		border.setHeight(6);
		border.setPosition(Anchor.CENTER);
		border.setRotation(Rotation.QUARTER_CLOCKWISE);
		border.setTexture(theme.getTexture("default_1.tga"));
		border.setWidth(4);
		border.setX(122);
		// The pressed border's Y of 563 is also the Y buildSliderThumb uses, though the thumb sets
		// no rotation.
		border.setY(563);
		app.add(border);
		border.push();
		border.pop();

		app.pop();

		return app;
	}


	/**
	 * Builds a border frame
	 * @param widget widget for frame
	 * @return the frame element
	 */
	public UiElement buildBorderFrame(UiElement widget) {
		// Builds one ScaledElement with nine sprites and adds it directly to widget; the only call
		// passes hslapp while it is pushed. No appearance or state is involved, and the frame is
		// returned already popped.
		ElementMap borderFrameElementMap = elementMapStack.peek();

		ScaledElement frameElement = ScaledElement.checkOut();
		frameElement.setElementMap(borderFrameElementMap);
		frameElement.setEnabled(true);
		frameElement.setScaled(true);
		widget.add(frameElement);
		frameElement.push();

			// Corners are 4x3, top and bottom middles 2x3, side middles 4x1 and the center 2x1;
			// every value here equals the matching sprite in buildSliderFrame.
			Sprite topLeft = Sprite.checkOut();
			topLeft.setElementMap(borderFrameElementMap);
			topLeft.setHeight(3);
			topLeft.setPosition(Anchor.NORTH_WEST);
			topLeft.setTexture(theme.getTexture("default_1.tga"));
			topLeft.setWidth(4);
			topLeft.setX(1014);
			topLeft.setY(614);
			frameElement.add(topLeft);
			topLeft.push();
			topLeft.pop();

			Sprite topMiddle = Sprite.checkOut();
			topMiddle.setElementMap(borderFrameElementMap);
			topMiddle.setHeight(3);
			topMiddle.setPosition(Anchor.NORTH);
			// The top middle is the single piece of this frame read from default_0.tga.
			topMiddle.setTexture(theme.getTexture("default_0.tga"));
			topMiddle.setWidth(2);
			topMiddle.setX(231);
			topMiddle.setY(348);
			frameElement.add(topMiddle);
			topMiddle.push();
			topMiddle.pop();

			Sprite topRight = Sprite.checkOut();
			topRight.setElementMap(borderFrameElementMap);
			topRight.setHeight(3);
			topRight.setPosition(Anchor.NORTH_EAST);
			topRight.setTexture(theme.getTexture("default_1.tga"));
			topRight.setWidth(4);
			topRight.setX(943);
			topRight.setY(485);
			frameElement.add(topRight);
			topRight.push();
			topRight.pop();

			// The left and right middles read different regions, 393,371 and 1017,368, with no
			// rotation, unlike the widget frame whose two sides share one region turned two ways.
			Sprite middleLeft = Sprite.checkOut();
			middleLeft.setElementMap(borderFrameElementMap);
			middleLeft.setHeight(1);
			middleLeft.setPosition(Anchor.WEST);
			middleLeft.setTexture(theme.getTexture("default_1.tga"));
			middleLeft.setWidth(4);
			middleLeft.setX(393);
			middleLeft.setY(371);
			frameElement.add(middleLeft);
			middleLeft.push();
			middleLeft.pop();

			Sprite centerSprite = Sprite.checkOut();
			centerSprite.setElementMap(borderFrameElementMap);
			centerSprite.setHeight(1);
			centerSprite.setPosition(Anchor.CENTER);
			centerSprite.setTexture(theme.getTexture("default_1.tga"));
			centerSprite.setWidth(2);
			centerSprite.setX(681);
			centerSprite.setY(453);
			frameElement.add(centerSprite);
			centerSprite.push();
			centerSprite.pop();

			Sprite middleRight = Sprite.checkOut();
			middleRight.setElementMap(borderFrameElementMap);
			middleRight.setHeight(1);
			middleRight.setPosition(Anchor.EAST);
			middleRight.setTexture(theme.getTexture("default_1.tga"));
			middleRight.setWidth(4);
			middleRight.setX(1017);
			middleRight.setY(368);
			frameElement.add(middleRight);
			middleRight.push();
			middleRight.pop();

			// The bottom corners share Y 614 with the top-left corner and only X changes: 1014
			// top-left, 1000 bottom-left, 993 bottom-right.
			Sprite bottomLeft = Sprite.checkOut();
			bottomLeft.setElementMap(borderFrameElementMap);
			bottomLeft.setHeight(3);
			bottomLeft.setPosition(Anchor.SOUTH_WEST);
			bottomLeft.setTexture(theme.getTexture("default_1.tga"));
			bottomLeft.setWidth(4);
			bottomLeft.setX(1000);
			bottomLeft.setY(614);
			frameElement.add(bottomLeft);
			bottomLeft.push();
			bottomLeft.pop();

			Sprite bottomMiddle = Sprite.checkOut();
			bottomMiddle.setElementMap(borderFrameElementMap);
			bottomMiddle.setHeight(3);
			bottomMiddle.setPosition(Anchor.SOUTH);
			bottomMiddle.setTexture(theme.getTexture("default_1.tga"));
			bottomMiddle.setWidth(2);
			bottomMiddle.setX(593);
			bottomMiddle.setY(653);
			frameElement.add(bottomMiddle);
			bottomMiddle.push();
			bottomMiddle.pop();

			Sprite bottomRight = Sprite.checkOut();
			bottomRight.setElementMap(borderFrameElementMap);
			bottomRight.setHeight(3);
			bottomRight.setPosition(Anchor.SOUTH_EAST);
			bottomRight.setTexture(theme.getTexture("default_1.tga"));
			bottomRight.setWidth(4);
			bottomRight.setX(993);
			bottomRight.setY(614);
			frameElement.add(bottomRight);
			bottomRight.push();
			bottomRight.pop();

		frameElement.pop();

		// Returned after its pop; the caller in initialize discards the value.
		return frameElement;
	}


	/**
	 * Builds the vertical scrollbar widget
	 * @param widget parent of the vertical scrollbar
	 * @return vertical scrollbar
	 */
	public UiElement buildVerticalScrollbar(UiElement widget) {
		// Reads the map from the stack like the other builders; the theme field must be set as
		// well, which initialize does before it calls this from the list branch.
		ElementMap elementMap = elementMapStack.peek();

		// The lookup starts from the argument's PlacedWidget, so with lapp it resolves
		// verticalScrollbar within the list's owner; a null result skips everything and the method
		// returns null.
		Widget verticalScrollbar = widget.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);

		if(verticalScrollbar!=null){
			// vsapp stays pushed across the two arrow buttons and the slider, the same way hsapp
			// does in the horizontal branch.
			Appearance vsapp = ((PlacedWidget)verticalScrollbar).getAppearance();
			vsapp.setElementMap(elementMap);
			verticalScrollbar.add(vsapp);
			vsapp.push();

				//verticalIncreaseButton
				Widget verticalIncreaseButton = vsapp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);

				// The increase arrow gets the same 1-unit padding as the horizontal arrows, then
				// default, mouseHover and pressed appearances whose 10x8 sprites read the main
				// button's coordinates 889,688, 467,650 and 480,650.
				if(verticalIncreaseButton!=null){
					PaddingElement hIbPadding = new PaddingElement();
					hIbPadding.init();
					hIbPadding.setElementMap(elementMap);
					hIbPadding.setInsets(new Insets(1,1,1,1));
					verticalIncreaseButton.add(hIbPadding);
					hIbPadding.push();
					hIbPadding.pop();

						Appearance hibapp = ((PlacedWidget)verticalIncreaseButton).getAppearance();
						hibapp.setElementMap(elementMap);
						hibapp.setState("default");
						verticalIncreaseButton.add(hibapp);
						hibapp.push();

						Sprite hIbButtonSprite = Sprite.checkOut();
						hIbButtonSprite.setElementMap(elementMap);
						hIbButtonSprite.setHeight(8);
						hIbButtonSprite.setTexture(theme.getTexture("default_1.tga"));
						hIbButtonSprite.setWidth(10);
						hIbButtonSprite.setX(889);
						hIbButtonSprite.setY(688);
						hibapp.add(hIbButtonSprite);
						hIbButtonSprite.push();
						hIbButtonSprite.pop();

						hibapp.pop();


						hibapp = ((PlacedWidget)verticalIncreaseButton).getAppearance();
						hibapp.setElementMap(elementMap);
						hibapp.setState("mouseHover");
						verticalIncreaseButton.add(hibapp);
						hibapp.push();

						Sprite hIbMouseHoverButtonSprite = Sprite.checkOut();
						hIbMouseHoverButtonSprite.setElementMap(elementMap);
						hIbMouseHoverButtonSprite.setHeight(8);
						hIbMouseHoverButtonSprite.setTexture(theme.getTexture("default_1.tga"));
						hIbMouseHoverButtonSprite.setWidth(10);
						hIbMouseHoverButtonSprite.setX(467);
						hIbMouseHoverButtonSprite.setY(650);
						hibapp.add(hIbMouseHoverButtonSprite);
						hIbMouseHoverButtonSprite.push();
						hIbMouseHoverButtonSprite.pop();

						hibapp.pop();

						hibapp = ((PlacedWidget)verticalIncreaseButton).getAppearance();
						hibapp.setElementMap(elementMap);
						hibapp.setState("pressed");
						verticalIncreaseButton.add(hibapp);
						hibapp.push();

						Sprite hIbButtonPressedSprite = Sprite.checkOut();
						hIbButtonPressedSprite.setElementMap(elementMap);
						hIbButtonPressedSprite.setHeight(8);
						hIbButtonPressedSprite.setTexture(theme.getTexture("default_1.tga"));
						hIbButtonPressedSprite.setWidth(10);
						hIbButtonPressedSprite.setX(480);
						hIbButtonPressedSprite.setY(650);
						hibapp.add(hIbButtonPressedSprite);
						hIbButtonPressedSprite.push();
						hIbButtonPressedSprite.pop();

						hibapp.pop();

				}


				//verticalDecreaseButton
				Widget horizontalDecreaseButton = vsapp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);

				// The decrease arrow uses the same three coordinates and 10x8 size, each sprite
				// centered and flipped vertically, with the same values as the widget's main
				// button states.
				if(horizontalDecreaseButton!=null){
					PaddingElement hDbPadding = new PaddingElement();
					hDbPadding.init();
					hDbPadding.setElementMap(elementMap);
					hDbPadding.setInsets(new Insets(1,1,1,1));
					horizontalDecreaseButton.add(hDbPadding);
					hDbPadding.push();
					hDbPadding.pop();

					Appearance hdbapp = ((PlacedWidget)horizontalDecreaseButton).getAppearance();
					hdbapp.setElementMap(elementMap);
					hdbapp.setState("default");
					horizontalDecreaseButton.add(hdbapp);
					hdbapp.push();

					Sprite hDbButtonSprite = Sprite.checkOut();
					hDbButtonSprite.setElementMap(elementMap);
					hDbButtonSprite.setFlipVerticaly(true);
					hDbButtonSprite.setHeight(8);
					hDbButtonSprite.setPosition(Anchor.CENTER);
					hDbButtonSprite.setTexture(theme.getTexture("default_1.tga"));
					hDbButtonSprite.setWidth(10);
					hDbButtonSprite.setX(889);
					hDbButtonSprite.setY(688);
					hdbapp.add(hDbButtonSprite);
					hDbButtonSprite.push();
					hDbButtonSprite.pop();

					hdbapp.pop();


					hdbapp = ((PlacedWidget)horizontalDecreaseButton).getAppearance();
					hdbapp.setElementMap(elementMap);
					hdbapp.setState("mouseHover");
					horizontalDecreaseButton.add(hdbapp);
					hdbapp.push();

					Sprite hDbMouseHoverButtonSprite = Sprite.checkOut();
					hDbMouseHoverButtonSprite.setElementMap(elementMap);
					hDbMouseHoverButtonSprite.setFlipVerticaly(true);
					hDbMouseHoverButtonSprite.setHeight(8);
					hDbMouseHoverButtonSprite.setPosition(Anchor.CENTER);
					hDbMouseHoverButtonSprite.setTexture(theme.getTexture("default_1.tga"));
					hDbMouseHoverButtonSprite.setWidth(10);
					hDbMouseHoverButtonSprite.setX(467);
					hDbMouseHoverButtonSprite.setY(650);
					hdbapp.add(hDbMouseHoverButtonSprite);
					hDbMouseHoverButtonSprite.push();
					hDbMouseHoverButtonSprite.pop();

					hdbapp.pop();

					hdbapp = ((PlacedWidget)horizontalDecreaseButton).getAppearance();
					hdbapp.setElementMap(elementMap);
					hdbapp.setState("pressed");
					horizontalDecreaseButton.add(hdbapp);
					hdbapp.push();

					Sprite hdbButtonPressedSprite = Sprite.checkOut();
					hdbButtonPressedSprite.setElementMap(elementMap);
					hdbButtonPressedSprite.setFlipVerticaly(true);
					hdbButtonPressedSprite.setHeight(8);
					hdbButtonPressedSprite.setPosition(Anchor.CENTER);
					hdbButtonPressedSprite.setTexture(theme.getTexture("default_1.tga"));
					hdbButtonPressedSprite.setWidth(10);
					hdbButtonPressedSprite.setX(480);
					hdbButtonPressedSprite.setY(650);
					hdbapp.add(hdbButtonPressedSprite);
					hdbButtonPressedSprite.push();
					hdbButtonPressedSprite.pop();

					hdbapp.pop();
				}


			//verticalSlider
			Widget horizontalSlider = vsapp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);

			// The slider appearance hslapp stays pushed while the slider button states and the
			// slider frame are added.
			if(horizontalSlider!=null){
				Appearance hslapp = ((PlacedWidget)horizontalSlider).getAppearance();
				hslapp.setElementMap(elementMap);
				horizontalSlider.add(hslapp);
				hslapp.push();

				//verticalButton
				Widget horizontalButton = hslapp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
				// The verticalButton gets its three states built inline rather than through
				// buildDefaultState and its siblings; the group sprites and center values match
				// those builders state for state.
				if(horizontalButton!=null){

					Appearance vbapp = ((PlacedWidget)horizontalButton).getAppearance();
					vbapp.setElementMap(elementMap);
					vbapp.setState("default");
					horizontalButton.add(vbapp);
					vbapp.push();

					Group verticalButtonRotationGroup = new Group();
					verticalButtonRotationGroup.init();
					verticalButtonRotationGroup.setElementMap(elementMap);
					vbapp.add(verticalButtonRotationGroup);
					verticalButtonRotationGroup.push();

						Sprite topLeft = Sprite.checkOut();
						topLeft.setElementMap(elementMap);
						topLeft.setHeight(4);
						topLeft.setPosition(Anchor.NORTH_WEST);
						topLeft.setTexture(theme.getTexture("default_1.tga"));
						topLeft.setWidth(4);
						topLeft.setX(763);
						topLeft.setY(385);
						verticalButtonRotationGroup.add(topLeft);
						topLeft.push();
						topLeft.pop();

						Sprite topMiddle = Sprite.checkOut();
						topMiddle.setElementMap(elementMap);
						topMiddle.setHeight(4);
						topMiddle.setPosition(Anchor.NORTH);
						topMiddle.setTexture(theme.getTexture("default_1.tga"));
						topMiddle.setWidth(5);
						topMiddle.setX(456);
						topMiddle.setY(485);
						verticalButtonRotationGroup.add(topMiddle);
						topMiddle.push();
						topMiddle.pop();

						Sprite topRight = Sprite.checkOut();
						topRight.setElementMap(elementMap);
						topRight.setHeight(4);
						topRight.setPosition(Anchor.NORTH_EAST);
						topRight.setTexture(theme.getTexture("default_1.tga"));
						topRight.setWidth(4);
						topRight.setX(392);
						topRight.setY(408);
						verticalButtonRotationGroup.add(topRight);
						topRight.push();
						topRight.pop();

						Sprite rightSide = Sprite.checkOut();
						rightSide.setElementMap(elementMap);
						rightSide.setHeight(13);
						rightSide.setPosition(Anchor.EAST);
						rightSide.setTexture(theme.getTexture("default_0.tga"));
						rightSide.setWidth(4);
						rightSide.setX(1016);
						rightSide.setY(66);
						verticalButtonRotationGroup.add(rightSide);
						rightSide.push();
						rightSide.pop();

						Sprite bottomRight = Sprite.checkOut();
						bottomRight.setElementMap(elementMap);
						bottomRight.setHeight(4);
						bottomRight.setPosition(Anchor.SOUTH_EAST);
						bottomRight.setTexture(theme.getTexture("default_1.tga"));
						bottomRight.setWidth(4);
						bottomRight.setX(425);
						bottomRight.setY(422);
						verticalButtonRotationGroup.add(bottomRight);
						bottomRight.push();
						bottomRight.pop();

						Sprite bottomMiddle = Sprite.checkOut();
						bottomMiddle.setElementMap(elementMap);
						bottomMiddle.setHeight(4);
						bottomMiddle.setPosition(Anchor.SOUTH);
						bottomMiddle.setTexture(theme.getTexture("default_1.tga"));
						bottomMiddle.setWidth(5);
						bottomMiddle.setX(359);
						bottomMiddle.setY(422);
						verticalButtonRotationGroup.add(bottomMiddle);
						bottomMiddle.push();
						bottomMiddle.pop();

						Sprite bottomLeft = Sprite.checkOut();
						bottomLeft.setElementMap(elementMap);
						bottomLeft.setHeight(4);
						bottomLeft.setPosition(Anchor.SOUTH_WEST);
						bottomLeft.setTexture(theme.getTexture("default_1.tga"));
						bottomLeft.setWidth(4);
						bottomLeft.setX(392);
						bottomLeft.setY(415);
						verticalButtonRotationGroup.add(bottomLeft);
						bottomLeft.push();
						bottomLeft.pop();

						Sprite leftSide = Sprite.checkOut();
						leftSide.setElementMap(elementMap);
						leftSide.setHeight(13);
						leftSide.setPosition(Anchor.WEST);
						leftSide.setTexture(theme.getTexture("default_0.tga"));
						leftSide.setWidth(4);
						leftSide.setX(1016);
						leftSide.setY(34);
						verticalButtonRotationGroup.add(leftSide);
						leftSide.push();
						leftSide.pop();

						verticalButtonRotationGroup.pop();

					ScaledElement frameElement = ScaledElement.checkOut();
					frameElement.setElementMap(elementMap);
					frameElement.setEnabled(true);
					frameElement.setScaled(true);
					vbapp.add(frameElement);
					frameElement.push();

						Sprite center = Sprite.checkOut();
						center.setElementMap(elementMap);
						center.setHeight(1);
						center.setPosition(Anchor.CENTER);
						center.setTexture(theme.getTexture("default_1.tga"));
						center.setWidth(4);
						center.setX(49);
						center.setY(548);
						frameElement.add(center);
						center.push();
						center.pop();

					frameElement.pop();

					// The default border has the same 4x6 size and 122,554 coordinates as in
					// buildDefaultState, but no setRotation call is made on it here.
					Sprite border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setHeight(6);
					border.setPosition(Anchor.CENTER);
					border.setTexture(theme.getTexture("default_1.tga"));
					border.setWidth(4);
					border.setX(122);
					border.setY(554);
					vbapp.add(border);
					border.push();
					border.pop();

					vbapp.pop();


					// The mouseHover state uses the same group, center and border values as
					// buildMouseHoverState, again with no rotation set on the border.
					vbapp = ((PlacedWidget)horizontalButton).getAppearance();
					vbapp.setElementMap(elementMap);
					vbapp.setState("mouseHover");
					horizontalButton.add(vbapp);
					vbapp.push();

					verticalButtonRotationGroup = new Group();
					verticalButtonRotationGroup.init();
					verticalButtonRotationGroup.setElementMap(elementMap);
					vbapp.add(verticalButtonRotationGroup);
					verticalButtonRotationGroup.push();

						topLeft = Sprite.checkOut();
						topLeft.setElementMap(elementMap);
						topLeft.setHeight(4);
						topLeft.setPosition(Anchor.NORTH_WEST);
						topLeft.setTexture(theme.getTexture("default_1.tga"));
						topLeft.setWidth(4);
						topLeft.setX(1017);
						topLeft.setY(463);
						verticalButtonRotationGroup.add(topLeft);
						topLeft.push();
						topLeft.pop();

						topMiddle = Sprite.checkOut();
						topMiddle.setElementMap(elementMap);
						topMiddle.setHeight(4);
						topMiddle.setPosition(Anchor.NORTH);
						topMiddle.setTexture(theme.getTexture("default_0.tga"));
						topMiddle.setWidth(5);
						topMiddle.setX(223);
						topMiddle.setY(104);
						verticalButtonRotationGroup.add(topMiddle);
						topMiddle.push();
						topMiddle.pop();

						topRight = Sprite.checkOut();
						topRight.setElementMap(elementMap);
						topRight.setHeight(4);
						topRight.setPosition(Anchor.NORTH_EAST);
						topRight.setTexture(theme.getTexture("default_1.tga"));
						topRight.setWidth(4);
						topRight.setX(763);
						topRight.setY(399);
						verticalButtonRotationGroup.add(topRight);
						topRight.push();
						topRight.pop();

						rightSide = Sprite.checkOut();
						rightSide.setElementMap(elementMap);
						rightSide.setHeight(13);
						rightSide.setPosition(Anchor.EAST);
						rightSide.setTexture(theme.getTexture("default_0.tga"));
						rightSide.setWidth(4);
						rightSide.setX(1016);
						rightSide.setY(50);
						verticalButtonRotationGroup.add(rightSide);
						rightSide.push();
						rightSide.pop();

						bottomRight = Sprite.checkOut();
						bottomRight.setElementMap(elementMap);
						bottomRight.setHeight(4);
						bottomRight.setPosition(Anchor.SOUTH_EAST);
						bottomRight.setTexture(theme.getTexture("default_1.tga"));
						bottomRight.setWidth(4);
						bottomRight.setX(118);
						bottomRight.setY(410);
						verticalButtonRotationGroup.add(bottomRight);
						bottomRight.push();
						bottomRight.pop();

						bottomMiddle = Sprite.checkOut();
						bottomMiddle.setElementMap(elementMap);
						bottomMiddle.setHeight(4);
						bottomMiddle.setPosition(Anchor.SOUTH);
						bottomMiddle.setTexture(theme.getTexture("default_1.tga"));
						bottomMiddle.setWidth(5);
						bottomMiddle.setX(590);
						bottomMiddle.setY(776);
						verticalButtonRotationGroup.add(bottomMiddle);
						bottomMiddle.push();
						bottomMiddle.pop();

						bottomLeft = Sprite.checkOut();
						bottomLeft.setElementMap(elementMap);
						bottomLeft.setHeight(4);
						bottomLeft.setPosition(Anchor.SOUTH_WEST);
						bottomLeft.setTexture(theme.getTexture("default_1.tga"));
						bottomLeft.setWidth(4);
						bottomLeft.setX(392);
						bottomLeft.setY(422);
						verticalButtonRotationGroup.add(bottomLeft);
						bottomLeft.push();
						bottomLeft.pop();

						leftSide = Sprite.checkOut();
						leftSide.setElementMap(elementMap);
						leftSide.setHeight(13);
						leftSide.setPosition(Anchor.WEST);
						leftSide.setTexture(theme.getTexture("default_0.tga"));
						leftSide.setWidth(4);
						leftSide.setX(485);
						leftSide.setY(42);
						verticalButtonRotationGroup.add(leftSide);
						leftSide.push();
						leftSide.pop();

						verticalButtonRotationGroup.pop();

					frameElement = ScaledElement.checkOut();
					frameElement.setElementMap(elementMap);
					frameElement.setEnabled(true);
					frameElement.setScaled(true);
					vbapp.add(frameElement);
					frameElement.push();

						center = Sprite.checkOut();
						center.setElementMap(elementMap);
						center.setHeight(2);
						center.setPosition(Anchor.CENTER);
						center.setTexture(theme.getTexture("default_0.tga"));
						center.setWidth(4);
						center.setX(485);
						center.setY(295);
						frameElement.add(center);
						center.push();
						center.pop();

					frameElement.pop();

					border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setHeight(6);
					border.setPosition(Anchor.CENTER);
					border.setTexture(theme.getTexture("default_1.tga"));
					border.setWidth(4);
					border.setX(122);
					border.setY(572);
					vbapp.add(border);
					border.push();
					border.pop();

					vbapp.pop();

					// The pressed state's group values match buildPressedState; in place of an
					// inline center frame and border, buildSliderMark and buildSliderThumb add
					// matching elements to vbapp.
					vbapp = ((PlacedWidget)horizontalButton).getAppearance();
					vbapp.setElementMap(elementMap);
					vbapp.setState("pressed");
					horizontalButton.add(vbapp);
					vbapp.push();

					verticalButtonRotationGroup = new Group();
					verticalButtonRotationGroup.init();
					verticalButtonRotationGroup.setElementMap(elementMap);
					vbapp.add(verticalButtonRotationGroup);
					verticalButtonRotationGroup.push();

						topLeft = Sprite.checkOut();
						topLeft.setElementMap(elementMap);
						topLeft.setHeight(4);
						topLeft.setPosition(Anchor.NORTH_WEST);
						topLeft.setTexture(theme.getTexture("default_0.tga"));
						topLeft.setWidth(4);
						topLeft.setX(1013);
						topLeft.setY(305);
						verticalButtonRotationGroup.add(topLeft);
						topLeft.push();
						topLeft.pop();

						topMiddle = Sprite.checkOut();
						topMiddle.setElementMap(elementMap);
						topMiddle.setHeight(4);
						topMiddle.setPosition(Anchor.NORTH);
						topMiddle.setTexture(theme.getTexture("default_1.tga"));
						topMiddle.setWidth(5);
						topMiddle.setX(207);
						topMiddle.setY(616);
						verticalButtonRotationGroup.add(topMiddle);
						topMiddle.push();
						topMiddle.pop();

						topRight = Sprite.checkOut();
						topRight.setElementMap(elementMap);
						topRight.setHeight(4);
						topRight.setPosition(Anchor.NORTH_EAST);
						topRight.setTexture(theme.getTexture("default_1.tga"));
						topRight.setWidth(4);
						topRight.setX(425);
						topRight.setY(408);
						verticalButtonRotationGroup.add(topRight);
						topRight.push();
						topRight.pop();

						rightSide = Sprite.checkOut();
						rightSide.setElementMap(elementMap);
						rightSide.setHeight(13);
						rightSide.setPosition(Anchor.EAST);
						rightSide.setTexture(theme.getTexture("default_0.tga"));
						rightSide.setWidth(4);
						rightSide.setX(44);
						rightSide.setY(28);
						verticalButtonRotationGroup.add(rightSide);
						rightSide.push();
						rightSide.pop();

						bottomRight = Sprite.checkOut();
						bottomRight.setElementMap(elementMap);
						bottomRight.setHeight(4);
						bottomRight.setPosition(Anchor.SOUTH_EAST);
						bottomRight.setTexture(theme.getTexture("default_1.tga"));
						bottomRight.setWidth(4);
						bottomRight.setX(677);
						bottomRight.setY(385);
						verticalButtonRotationGroup.add(bottomRight);
						bottomRight.push();
						bottomRight.pop();

						bottomMiddle = Sprite.checkOut();
						bottomMiddle.setElementMap(elementMap);
						bottomMiddle.setHeight(4);
						bottomMiddle.setPosition(Anchor.SOUTH);
						bottomMiddle.setTexture(theme.getTexture("default_1.tga"));
						bottomMiddle.setWidth(5);
						bottomMiddle.setX(890);
						bottomMiddle.setY(485);
						verticalButtonRotationGroup.add(bottomMiddle);
						bottomMiddle.push();
						bottomMiddle.pop();

						bottomLeft = Sprite.checkOut();
						bottomLeft.setElementMap(elementMap);
						bottomLeft.setHeight(4);
						bottomLeft.setPosition(Anchor.SOUTH_WEST);
						bottomLeft.setTexture(theme.getTexture("default_1.tga"));
						bottomLeft.setWidth(4);
						bottomLeft.setX(31);
						bottomLeft.setY(375);
						verticalButtonRotationGroup.add(bottomLeft);
						bottomLeft.push();
						bottomLeft.pop();

						leftSide = Sprite.checkOut();
						leftSide.setElementMap(elementMap);
						leftSide.setHeight(13);
						leftSide.setPosition(Anchor.WEST);
						leftSide.setTexture(theme.getTexture("default_0.tga"));
						leftSide.setWidth(4);
						leftSide.setX(852);
						leftSide.setY(692);
						verticalButtonRotationGroup.add(leftSide);
						leftSide.push();
						leftSide.pop();

						verticalButtonRotationGroup.pop();

					// Both helpers add to vbapp while it is still pushed: the mark is a scaled
					// element with one 4x2 center sprite and the thumb a single 4x6 sprite,
					// matching buildPressedState's center and border apart from the border's
					// rotation.
					buildSliderMark(vbapp);
					buildSliderThumb(vbapp);

					vbapp.pop();
				}

				// Runs whenever the slider exists, even if no verticalButton was found, and adds a
				// frame to hslapp before hslapp is popped.
				buildSliderFrame(hslapp);

				hslapp.pop();
			}

			vsapp.pop();

		}

		// Returns the scrollbar widget, or null when the lookup found none; initialize ignores the
		// value.
		return verticalScrollbar;
	}


	/**
	 * Adds to widget a scaled, enabled element holding one centered 4x2 sprite from default_0.tga
	 * at 483,58, and returns that element already popped. It reads the top element map, so
	 * initialize must have pushed one; its only caller passes the verticalButton pressed
	 * appearance while it is pushed.
	 */
	public UiElement buildSliderMark(UiElement widget) {
		ElementMap sliderMarkElementMap = elementMapStack.peek();

		ScaledElement markElement = ScaledElement.checkOut();
		markElement.setElementMap(sliderMarkElementMap);
		markElement.setEnabled(true);
		markElement.setScaled(true);
		widget.add(markElement);
		markElement.push();

		Sprite center = Sprite.checkOut();
		center.setElementMap(sliderMarkElementMap);
		center.setHeight(2);
		center.setPosition(Anchor.CENTER);
		center.setTexture(theme.getTexture("default_0.tga"));
		center.setWidth(4);
		center.setX(483);
		center.setY(58);
		markElement.add(center);
		center.push();
		center.pop();

		markElement.pop();

		return markElement;
	}


	/**
	 * Adds one centered 4x6 sprite from default_1.tga at 122,563 straight to widget, with no
	 * container, and returns it; like the other helpers it needs a map on elementMapStack and the
	 * theme field set.
	 */
	public UiElement buildSliderThumb(UiElement widget) {
		ElementMap sliderThumbElementMap = elementMapStack.peek();

		// Held in thumbRotationGroup but created by Sprite.checkOut, so it is a single sprite; it
		// gets only size, anchor, texture and coordinates.
		Sprite thumbRotationGroup = Sprite.checkOut();
		thumbRotationGroup.setElementMap(sliderThumbElementMap);
		thumbRotationGroup.setHeight(6);
		thumbRotationGroup.setPosition(Anchor.CENTER);
		thumbRotationGroup.setTexture(theme.getTexture("default_1.tga"));
		thumbRotationGroup.setWidth(4);
		thumbRotationGroup.setX(122);
		thumbRotationGroup.setY(563);
		widget.add(thumbRotationGroup);
		thumbRotationGroup.push();
		thumbRotationGroup.pop();

		return thumbRotationGroup;
	}


	/**
	 * Adds to widget a scaled, enabled frame with the same nine sprite values as buildBorderFrame
	 * and returns it popped; its only call passes the vertical slider appearance, after the slider
	 * button states.
	 */
	public UiElement buildSliderFrame(UiElement widget) {
		ElementMap sliderFrameElementMap = elementMapStack.peek();

		ScaledElement frameElement = ScaledElement.checkOut();
		frameElement.setElementMap(sliderFrameElementMap);
		frameElement.setEnabled(true);
		frameElement.setScaled(true);
		widget.add(frameElement);
		frameElement.push();

			// Sizes and regions are those of buildBorderFrame: 4x3 corners, 2x3 top and bottom
			// middles, 4x1 sides and a 2x1 center.
			Sprite topLeft = Sprite.checkOut();
			topLeft.setElementMap(sliderFrameElementMap);
			topLeft.setHeight(3);
			topLeft.setPosition(Anchor.NORTH_WEST);
			topLeft.setTexture(theme.getTexture("default_1.tga"));
			topLeft.setWidth(4);
			topLeft.setX(1014);
			topLeft.setY(614);
			frameElement.add(topLeft);
			topLeft.push();
			topLeft.pop();

			Sprite topMiddle = Sprite.checkOut();
			topMiddle.setElementMap(sliderFrameElementMap);
			topMiddle.setHeight(3);
			topMiddle.setPosition(Anchor.NORTH);
			topMiddle.setTexture(theme.getTexture("default_0.tga"));
			topMiddle.setWidth(2);
			topMiddle.setX(231);
			topMiddle.setY(348);
			frameElement.add(topMiddle);
			topMiddle.push();
			topMiddle.pop();

			Sprite topRight = Sprite.checkOut();
			topRight.setElementMap(sliderFrameElementMap);
			topRight.setHeight(3);
			topRight.setPosition(Anchor.NORTH_EAST);
			topRight.setTexture(theme.getTexture("default_1.tga"));
			topRight.setWidth(4);
			topRight.setX(943);
			topRight.setY(485);
			frameElement.add(topRight);
			topRight.push();
			topRight.pop();

			Sprite middleLeft = Sprite.checkOut();
			middleLeft.setElementMap(sliderFrameElementMap);
			middleLeft.setHeight(1);
			middleLeft.setPosition(Anchor.WEST);
			middleLeft.setTexture(theme.getTexture("default_1.tga"));
			middleLeft.setWidth(4);
			middleLeft.setX(393);
			middleLeft.setY(371);
			frameElement.add(middleLeft);
			middleLeft.push();
			middleLeft.pop();

			Sprite centerSprite = Sprite.checkOut();
			centerSprite.setElementMap(sliderFrameElementMap);
			centerSprite.setHeight(1);
			centerSprite.setPosition(Anchor.CENTER);
			centerSprite.setTexture(theme.getTexture("default_1.tga"));
			centerSprite.setWidth(2);
			centerSprite.setX(681);
			centerSprite.setY(453);
			frameElement.add(centerSprite);
			centerSprite.push();
			centerSprite.pop();

			Sprite middleRight = Sprite.checkOut();
			middleRight.setElementMap(sliderFrameElementMap);
			middleRight.setHeight(1);
			middleRight.setPosition(Anchor.EAST);
			middleRight.setTexture(theme.getTexture("default_1.tga"));
			middleRight.setWidth(4);
			middleRight.setX(1017);
			middleRight.setY(368);
			frameElement.add(middleRight);
			middleRight.push();
			middleRight.pop();

			Sprite bottomLeft = Sprite.checkOut();
			bottomLeft.setElementMap(sliderFrameElementMap);
			bottomLeft.setHeight(3);
			bottomLeft.setPosition(Anchor.SOUTH_WEST);
			bottomLeft.setTexture(theme.getTexture("default_1.tga"));
			bottomLeft.setWidth(4);
			bottomLeft.setX(1000);
			bottomLeft.setY(614);
			frameElement.add(bottomLeft);
			bottomLeft.push();
			bottomLeft.pop();

			Sprite bottomMiddle = Sprite.checkOut();
			bottomMiddle.setElementMap(sliderFrameElementMap);
			bottomMiddle.setHeight(3);
			bottomMiddle.setPosition(Anchor.SOUTH);
			bottomMiddle.setTexture(theme.getTexture("default_1.tga"));
			bottomMiddle.setWidth(2);
			bottomMiddle.setX(593);
			bottomMiddle.setY(653);
			frameElement.add(bottomMiddle);
			bottomMiddle.push();
			bottomMiddle.pop();

			Sprite bottomRight = Sprite.checkOut();
			bottomRight.setElementMap(sliderFrameElementMap);
			bottomRight.setHeight(3);
			bottomRight.setPosition(Anchor.SOUTH_EAST);
			bottomRight.setTexture(theme.getTexture("default_1.tga"));
			bottomRight.setWidth(4);
			bottomRight.setX(993);
			bottomRight.setY(614);
			frameElement.add(bottomRight);
			bottomRight.push();
			bottomRight.pop();

		// Closes the frame after its ninth sprite, so the caller's own pop of hslapp stays
		// balanced.
		frameElement.pop();

		return frameElement;
	}

}
