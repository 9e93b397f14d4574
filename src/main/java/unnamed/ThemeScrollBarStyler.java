/*
 * Builds a nested element tree for a vertical scroll bar on a PlacedWidget: initialize attaches a
 * root appearance, then looks up the increase button, the decrease button, the slider and the
 * slider's button by theme element name and fills each one it finds with appearances made of
 * texture sprites. Every element follows the same lifecycle: set its element map and attributes,
 * add it to its parent, call onAttributesInitialized, build its children, then call
 * onChildrenAdded. The three public helpers use the theme and the top of the element-map stack
 * that initialize stored, so calling one before any initialize fails on the empty stack.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the vertical scroll bar appearance (buttons, slider and thumb) from theme sprites.
 */
public class ThemeScrollBarStyler implements ElementInitializer {

	/**
	 * Texture source from the latest initialize call; every loadTexture call, including those in
	 * the helpers, reads it, so it is null until initialize has run.
	 */
	private TextureLoader theme;
	/**
	 * Each initialize pushes its map here and no code in this class pops, so peek yields the map
	 * from the most recent initialize; peek on the still-empty stack throws EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Builds the whole tree in one pass. The root appearance's onChildrenAdded is held back until
	 * the end while the button and slider subtrees are built beneath it. A lookup that returns
	 * null skips that subtree, and a found widget that is not a PlacedWidget makes its cast throw
	 * ClassCastException.
	 */
	@Override
	public void initialize(ElementMap elements, TextureLoader loader, PlacedWidget widget) {
		// Stored before anything is built because the helper methods called further down read this
		// field rather than a parameter.
		theme = loader;
		elementStack.push(elements);
		// Peeking right after the push returns elements itself; this one map is handed to every
		// element built below.
		ElementMap elementReader = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementReader);
		// Adding the root appearance first gives it an enclosing PlacedWidget, which all three
		// lookups below start from.
		widget.add(appearance);
			// Only its attributes are finished here; its children are still to be built.
			appearance.onAttributesInitialized();
			
			// The lookup starts from the appearance's enclosing PlacedWidget, so it only works after
			// the appearance has been added to the widget above. A null result skips that button
			// entirely.
			Widget increase = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
			if (increase != null) {
				// Insets of 1 on every side; the padding is added before the state appearances, so
				// it comes first among the button's children.
				PaddingElement paddingElement = new PaddingElement();
				paddingElement.onCheckOut();
				paddingElement.setElementMap(elementReader);
				paddingElement.setInsets(new Insets(1,1,1,1));
				increase.add(paddingElement);
					paddingElement.onAttributesInitialized();
					paddingElement.onChildrenAdded();

				// One appearance per state: default, mouseHover and pressed. All three hold one 10
				// by 8 sprite from the same texture and differ only in the X and Y passed to it.
				Appearance appearance1 = ((PlacedWidget) increase).getAppearance();
				appearance1.setElementMap(elementReader);
				appearance1.setState("default");
				increase.add(appearance1);
					appearance1.onAttributesInitialized();

					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(elementReader);
					sprite1.setHeight(8);
					sprite1.setTexture(theme.loadTexture("default_1.tga"));
					sprite1.setWidth(10);
					sprite1.setX(889);
					sprite1.setY(688);
					// The sprite is added to its appearance before its own
					// onAttributesInitialized, and the appearance's onChildrenAdded is called only
					// once the sprite is complete.
					appearance1.add(sprite1);
						sprite1.onAttributesInitialized();
						sprite1.onChildrenAdded();
					appearance1.onChildrenAdded();

				// Same lookup of the button's appearance, now tagged mouseHover; the sprite
				// differs from default only in X 467 and Y 650.
				Appearance appearance2 = ((PlacedWidget) increase).getAppearance();
				appearance2.setElementMap(elementReader);
				appearance2.setState("mouseHover");
				increase.add(appearance2);
					appearance2.onAttributesInitialized();

					Sprite sprite2 = Sprite.checkOut();
					sprite2.setElementMap(elementReader);
					sprite2.setHeight(8);
					sprite2.setTexture(theme.loadTexture("default_1.tga"));
					sprite2.setWidth(10);
					sprite2.setX(467);
					sprite2.setY(650);
					appearance2.add(sprite2);
						sprite2.onAttributesInitialized();
						sprite2.onChildrenAdded();
					appearance2.onChildrenAdded();

				// Pressed moves X to 480 at the same Y 650 as hover and keeps the 10 by 8 size.
				Appearance appearance3 = ((PlacedWidget) increase).getAppearance();
				appearance3.setElementMap(elementReader);
				appearance3.setState("pressed");
				increase.add(appearance3);
					appearance3.onAttributesInitialized();

					Sprite sprite3 = Sprite.checkOut();
					sprite3.setElementMap(elementReader);
					sprite3.setHeight(8);
					sprite3.setTexture(theme.loadTexture("default_1.tga"));
					sprite3.setWidth(10);
					sprite3.setX(480);
					sprite3.setY(650);
					appearance3.add(sprite3);
						sprite3.onAttributesInitialized();
						sprite3.onChildrenAdded();
					appearance3.onChildrenAdded();
			}

			// The decrease button repeats the increase button's structure with the same sizes and
			// the same X and Y per state, but every sprite is flipped vertically and anchored at
			// CENTER, while the increase sprites set no anchor.
			Widget decrease = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
			if (decrease != null) {
				// A separate PaddingElement instance with the same insets, so the two buttons
				// share no element.
				PaddingElement paddingElement = new PaddingElement();
				paddingElement.onCheckOut();
				paddingElement.setElementMap(elementReader);
				paddingElement.setInsets(new Insets(1,1,1,1));
				decrease.add(paddingElement);
					paddingElement.onAttributesInitialized();
					paddingElement.onChildrenAdded();

				Appearance appearance1 = ((PlacedWidget) decrease).getAppearance();
				appearance1.setElementMap(elementReader);
				appearance1.setState("default");
				decrease.add(appearance1);
					appearance1.onAttributesInitialized();

					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(elementReader);
					// Flip and CENTER anchor are the only changes from the increase default
					// sprite, which uses the same 889, 688.
					sprite1.setFlipVerticaly(true);
					sprite1.setHeight(8);
					sprite1.setPosition(Anchor.CENTER);
					sprite1.setTexture(theme.loadTexture("default_1.tga"));
					sprite1.setWidth(10);
					sprite1.setX(889);
					sprite1.setY(688);
					appearance1.add(sprite1);
						sprite1.onAttributesInitialized();
						sprite1.onChildrenAdded();
					appearance1.onChildrenAdded();

				Appearance appearance2 = ((PlacedWidget) decrease).getAppearance();
				appearance2.setElementMap(elementReader);
				appearance2.setState("mouseHover");
				decrease.add(appearance2);
					appearance2.onAttributesInitialized();

					Sprite sprite2 = Sprite.checkOut();
					sprite2.setElementMap(elementReader);
					// Hover keeps the flip and anchor, at the same 467, 650 as the increase hover
					// sprite.
					sprite2.setFlipVerticaly(true);
					sprite2.setHeight(8);
					sprite2.setPosition(Anchor.CENTER);
					sprite2.setTexture(theme.loadTexture("default_1.tga"));
					sprite2.setWidth(10);
					sprite2.setX(467);
					sprite2.setY(650);
					appearance2.add(sprite2);
						sprite2.onAttributesInitialized();
						sprite2.onChildrenAdded();
					appearance2.onChildrenAdded();

				Appearance appearance3 = ((PlacedWidget) decrease).getAppearance();
				appearance3.setElementMap(elementReader);
				appearance3.setState("pressed");
				decrease.add(appearance3);
					appearance3.onAttributesInitialized();

					Sprite sprite3 = Sprite.checkOut();
					sprite3.setElementMap(elementReader);
					// Pressed likewise matches the increase pressed sprite at 480, 650 apart from
					// flip and anchor.
					sprite3.setFlipVerticaly(true);
					sprite3.setHeight(8);
					sprite3.setPosition(Anchor.CENTER);
					sprite3.setTexture(theme.loadTexture("default_1.tga"));
					sprite3.setWidth(10);
					sprite3.setX(480);
					sprite3.setY(650);
					appearance3.add(sprite3);
						sprite3.onAttributesInitialized();
						sprite3.onChildrenAdded();
					appearance3.onChildrenAdded();
			}

			// The slider subtree is a stateless appearance holding the slider button's three
			// states and then the arrow icons. When no verticalSlider is found, verticalButton is
			// not looked up at all.
			Widget slider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
			if (slider != null) {
				// No setState here, unlike the button appearances; this appearance must be added
				// to slider before the verticalButton lookup below, which starts from its
				// enclosing PlacedWidget.
				Appearance appearance1 = ((PlacedWidget) slider).getAppearance();
				appearance1.setElementMap(elementReader);
				slider.add(appearance1);
					appearance1.onAttributesInitialized();

					// Searched from the PlacedWidget enclosing appearance1, not from the root
					// appearance used for the other lookups.
					Widget button = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
					if (button != null) {
						// Each of the three button states is a Group of eight frame sprites, then
						// a ScaledElement holding one sprite, then a 4 by 6 CENTER sprite added
						// straight to the appearance.
						Appearance appearance2 = ((PlacedWidget) button).getAppearance();
						appearance2.setElementMap(elementReader);
						appearance2.setState("default");
						button.add(appearance2);
							appearance2.onAttributesInitialized();

							// Created with new followed by onCheckOut, the same sequence used for
							// the PaddingElements; sprites and scaled elements come from their
							// checkOut factories instead.
							Group group1 = new Group();
							group1.onCheckOut();
							group1.setElementMap(elementReader);
							appearance2.add(group1);
								group1.onAttributesInitialized();

								// The eight sprites form a frame by anchor: 4 by 4 corners, 5 by 4
								// NORTH and SOUTH edges, and 4 by 13 EAST and WEST edges. In this
								// state EAST and WEST come from default_0.tga and the other six
								// from default_1.tga.
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(elementReader);
								sprite1.setHeight(4);
								sprite1.setPosition(Anchor.NORTH_WEST);
								sprite1.setTexture(theme.loadTexture("default_1.tga"));
								sprite1.setWidth(4);
								sprite1.setX(763);
								sprite1.setY(385);
								group1.add(sprite1);
									sprite1.onAttributesInitialized();
									sprite1.onChildrenAdded();

								Sprite sprite2 = Sprite.checkOut();
								sprite2.setElementMap(elementReader);
								sprite2.setHeight(4);
								sprite2.setPosition(Anchor.NORTH);
								sprite2.setTexture(theme.loadTexture("default_1.tga"));
								sprite2.setWidth(5);
								sprite2.setX(456);
								sprite2.setY(485);
								group1.add(sprite2);
									sprite2.onAttributesInitialized();
									sprite2.onChildrenAdded();

								Sprite sprite3 = Sprite.checkOut();
								sprite3.setElementMap(elementReader);
								sprite3.setHeight(4);
								sprite3.setPosition(Anchor.NORTH_EAST);
								sprite3.setTexture(theme.loadTexture("default_1.tga"));
								sprite3.setWidth(4);
								sprite3.setX(392);
								sprite3.setY(408);
								group1.add(sprite3);
									sprite3.onAttributesInitialized();
									sprite3.onChildrenAdded();

								Sprite sprite4 = Sprite.checkOut();
								sprite4.setElementMap(elementReader);
								sprite4.setHeight(13);
								// EAST and WEST share X 1016 and differ only in Y, 66 versus 34.
								sprite4.setPosition(Anchor.EAST);
								sprite4.setTexture(theme.loadTexture("default_0.tga"));
								sprite4.setWidth(4);
								sprite4.setX(1016);
								sprite4.setY(66);
								group1.add(sprite4);
									sprite4.onAttributesInitialized();
									sprite4.onChildrenAdded();

								Sprite sprite5 = Sprite.checkOut();
								sprite5.setElementMap(elementReader);
								sprite5.setHeight(4);
								sprite5.setPosition(Anchor.SOUTH_EAST);
								sprite5.setTexture(theme.loadTexture("default_1.tga"));
								sprite5.setWidth(4);
								sprite5.setX(425);
								sprite5.setY(422);
								group1.add(sprite5);
									sprite5.onAttributesInitialized();
									sprite5.onChildrenAdded();

								Sprite sprite6 = Sprite.checkOut();
								sprite6.setElementMap(elementReader);
								sprite6.setHeight(4);
								sprite6.setPosition(Anchor.SOUTH);
								sprite6.setTexture(theme.loadTexture("default_1.tga"));
								sprite6.setWidth(5);
								sprite6.setX(359);
								sprite6.setY(422);
								group1.add(sprite6);
									sprite6.onAttributesInitialized();
									sprite6.onChildrenAdded();

								Sprite sprite7 = Sprite.checkOut();
								sprite7.setElementMap(elementReader);
								sprite7.setHeight(4);
								sprite7.setPosition(Anchor.SOUTH_WEST);
								sprite7.setTexture(theme.loadTexture("default_1.tga"));
								sprite7.setWidth(4);
								sprite7.setX(392);
								sprite7.setY(415);
								group1.add(sprite7);
									sprite7.onAttributesInitialized();
									sprite7.onChildrenAdded();

								Sprite sprite8 = Sprite.checkOut();
								sprite8.setElementMap(elementReader);
								sprite8.setHeight(13);
								sprite8.setPosition(Anchor.WEST);
								sprite8.setTexture(theme.loadTexture("default_0.tga"));
								sprite8.setWidth(4);
								sprite8.setX(1016);
								sprite8.setY(34);
								group1.add(sprite8);
									sprite8.onAttributesInitialized();
									sprite8.onChildrenAdded();
								// The group is closed only after all eight frame sprites have been
								// added and completed.
								group1.onChildrenAdded();

							// Enabled and scaled; in this state it wraps a single 4 by 1 CENTER
							// sprite from default_1.tga, whereas hover and pressed wrap 4 by 2
							// sprites from default_0.tga.
							ScaledElement scaledElement1 = ScaledElement.checkOut();
							scaledElement1.setElementMap(elementReader);
							scaledElement1.setEnabled(true);
							scaledElement1.setScaled(true);
							appearance2.add(scaledElement1);
								scaledElement1.onAttributesInitialized();

								Sprite sprite10 = Sprite.checkOut();
								sprite10.setElementMap(elementReader);
								sprite10.setHeight(1);
								sprite10.setPosition(Anchor.CENTER);
								sprite10.setTexture(theme.loadTexture("default_1.tga"));
								sprite10.setWidth(4);
								sprite10.setX(49);
								sprite10.setY(548);
								scaledElement1.add(sprite10);
									sprite10.onAttributesInitialized();
									sprite10.onChildrenAdded();
								scaledElement1.onChildrenAdded();

							// Added after the scaled element, so it follows it in child order;
							// hover and pressed repeat this 4 by 6 sprite at X 122 with Y 572 and
							// 563 instead of 554.
							Sprite sprite9 = Sprite.checkOut();
							sprite9.setElementMap(elementReader);
							sprite9.setHeight(6);
							sprite9.setPosition(Anchor.CENTER);
							sprite9.setTexture(theme.loadTexture("default_1.tga"));
							sprite9.setWidth(4);
							sprite9.setX(122);
							sprite9.setY(554);
							appearance2.add(sprite9);
								sprite9.onAttributesInitialized();
								sprite9.onChildrenAdded();
							// Closes the default appearance only after its group, scaled element
							// and center sprite are all complete.
							appearance2.onChildrenAdded();

						// mouseHover keeps the default frame layout and sizes, but its NORTH edge
						// also comes from default_0.tga and the sprite coordinates change.
						Appearance appearance3 = ((PlacedWidget) button).getAppearance();
						appearance3.setElementMap(elementReader);
						appearance3.setState("mouseHover");
						button.add(appearance3);
							appearance3.onAttributesInitialized();

							Group group2 = new Group();
							group2.onCheckOut();
							group2.setElementMap(elementReader);
							appearance3.add(group2);
								group2.onAttributesInitialized();

								Sprite sprite11 = Sprite.checkOut();
								sprite11.setElementMap(elementReader);
								sprite11.setHeight(4);
								sprite11.setPosition(Anchor.NORTH_WEST);
								sprite11.setTexture(theme.loadTexture("default_1.tga"));
								sprite11.setWidth(4);
								sprite11.setX(1017);
								sprite11.setY(463);
								group2.add(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();

								Sprite sprite12 = Sprite.checkOut();
								sprite12.setElementMap(elementReader);
								sprite12.setHeight(4);
								sprite12.setPosition(Anchor.NORTH);
								sprite12.setTexture(theme.loadTexture("default_0.tga"));
								sprite12.setWidth(5);
								sprite12.setX(223);
								sprite12.setY(104);
								group2.add(sprite12);
									sprite12.onAttributesInitialized();
									sprite12.onChildrenAdded();

								Sprite sprite13 = Sprite.checkOut();
								sprite13.setElementMap(elementReader);
								sprite13.setHeight(4);
								sprite13.setPosition(Anchor.NORTH_EAST);
								sprite13.setTexture(theme.loadTexture("default_1.tga"));
								sprite13.setWidth(4);
								sprite13.setX(763);
								sprite13.setY(399);
								group2.add(sprite13);
									sprite13.onAttributesInitialized();
									sprite13.onChildrenAdded();

								Sprite sprite14 = Sprite.checkOut();
								sprite14.setElementMap(elementReader);
								sprite14.setHeight(13);
								sprite14.setPosition(Anchor.EAST);
								sprite14.setTexture(theme.loadTexture("default_0.tga"));
								sprite14.setWidth(4);
								// EAST again sits at X 1016, now at Y 50, while WEST moves to 485,
								// 42.
								sprite14.setX(1016);
								sprite14.setY(50);
								group2.add(sprite14);
									sprite14.onAttributesInitialized();
									sprite14.onChildrenAdded();

								Sprite sprite15 = Sprite.checkOut();
								sprite15.setElementMap(elementReader);
								sprite15.setHeight(4);
								sprite15.setPosition(Anchor.SOUTH_EAST);
								sprite15.setTexture(theme.loadTexture("default_1.tga"));
								sprite15.setWidth(4);
								sprite15.setX(118);
								sprite15.setY(410);
								group2.add(sprite15);
									sprite15.onAttributesInitialized();
									sprite15.onChildrenAdded();

								Sprite sprite16 = Sprite.checkOut();
								sprite16.setElementMap(elementReader);
								sprite16.setHeight(4);
								sprite16.setPosition(Anchor.SOUTH);
								sprite16.setTexture(theme.loadTexture("default_1.tga"));
								sprite16.setWidth(5);
								sprite16.setX(590);
								sprite16.setY(776);
								group2.add(sprite16);
									sprite16.onAttributesInitialized();
									sprite16.onChildrenAdded();

								Sprite sprite17 = Sprite.checkOut();
								sprite17.setElementMap(elementReader);
								sprite17.setHeight(4);
								sprite17.setPosition(Anchor.SOUTH_WEST);
								sprite17.setTexture(theme.loadTexture("default_1.tga"));
								sprite17.setWidth(4);
								sprite17.setX(392);
								sprite17.setY(422);
								group2.add(sprite17);
									sprite17.onAttributesInitialized();
									sprite17.onChildrenAdded();

								Sprite sprite18 = Sprite.checkOut();
								sprite18.setElementMap(elementReader);
								sprite18.setHeight(13);
								sprite18.setPosition(Anchor.WEST);
								sprite18.setTexture(theme.loadTexture("default_0.tga"));
								sprite18.setWidth(4);
								sprite18.setX(485);
								sprite18.setY(42);
								group2.add(sprite18);
									sprite18.onAttributesInitialized();
									sprite18.onChildrenAdded();
								group2.onChildrenAdded();

							// Same enabled and scaled wrapper as in default, holding a 4 by 2
							// sprite from default_0.tga instead of 4 by 1.
							ScaledElement scaledElement2 = ScaledElement.checkOut();
							scaledElement2.setElementMap(elementReader);
							scaledElement2.setEnabled(true);
							scaledElement2.setScaled(true);
							appearance3.add(scaledElement2);
								scaledElement2.onAttributesInitialized();

								Sprite sprite20 = Sprite.checkOut();
								sprite20.setElementMap(elementReader);
								sprite20.setHeight(2);
								sprite20.setPosition(Anchor.CENTER);
								sprite20.setTexture(theme.loadTexture("default_0.tga"));
								sprite20.setWidth(4);
								sprite20.setX(485);
								sprite20.setY(295);
								scaledElement2.add(sprite20);
									sprite20.onAttributesInitialized();
									sprite20.onChildrenAdded();
								scaledElement2.onChildrenAdded();

							Sprite sprite19 = Sprite.checkOut();
							sprite19.setElementMap(elementReader);
							sprite19.setHeight(6);
							sprite19.setPosition(Anchor.CENTER);
							sprite19.setTexture(theme.loadTexture("default_1.tga"));
							sprite19.setWidth(4);
							sprite19.setX(122);
							sprite19.setY(572);
							appearance3.add(sprite19);
								sprite19.onAttributesInitialized();
								sprite19.onChildrenAdded();
							appearance3.onChildrenAdded();

						// In the pressed state NORTH_WEST, EAST and WEST come from default_0.tga;
						// after the frame, the scaled marker and the small bar are built by the
						// helpers instead of inline, and their return values go unused.
						Appearance appearance4 = ((PlacedWidget) button).getAppearance();
						appearance4.setElementMap(elementReader);
						appearance4.setState("pressed");
						button.add(appearance4);
							appearance4.onAttributesInitialized();

							Group group3 = new Group();
							group3.onCheckOut();
							group3.setElementMap(elementReader);
							appearance4.add(group3);
								group3.onAttributesInitialized();

								Sprite sprite21 = Sprite.checkOut();
								sprite21.setElementMap(elementReader);
								sprite21.setHeight(4);
								sprite21.setPosition(Anchor.NORTH_WEST);
								sprite21.setTexture(theme.loadTexture("default_0.tga"));
								sprite21.setWidth(4);
								sprite21.setX(1013);
								sprite21.setY(305);
								group3.add(sprite21);
									sprite21.onAttributesInitialized();
									sprite21.onChildrenAdded();

								Sprite sprite22 = Sprite.checkOut();
								sprite22.setElementMap(elementReader);
								sprite22.setHeight(4);
								sprite22.setPosition(Anchor.NORTH);
								sprite22.setTexture(theme.loadTexture("default_1.tga"));
								sprite22.setWidth(5);
								sprite22.setX(207);
								sprite22.setY(616);
								group3.add(sprite22);
									sprite22.onAttributesInitialized();
									sprite22.onChildrenAdded();

								Sprite sprite23 = Sprite.checkOut();
								sprite23.setElementMap(elementReader);
								sprite23.setHeight(4);
								sprite23.setPosition(Anchor.NORTH_EAST);
								sprite23.setTexture(theme.loadTexture("default_1.tga"));
								sprite23.setWidth(4);
								sprite23.setX(425);
								sprite23.setY(408);
								group3.add(sprite23);
									sprite23.onAttributesInitialized();
									sprite23.onChildrenAdded();

								Sprite sprite24 = Sprite.checkOut();
								sprite24.setElementMap(elementReader);
								sprite24.setHeight(13);
								sprite24.setPosition(Anchor.EAST);
								sprite24.setTexture(theme.loadTexture("default_0.tga"));
								sprite24.setWidth(4);
								sprite24.setX(44);
								sprite24.setY(28);
								group3.add(sprite24);
									sprite24.onAttributesInitialized();
									sprite24.onChildrenAdded();

								Sprite sprite25 = Sprite.checkOut();
								sprite25.setElementMap(elementReader);
								sprite25.setHeight(4);
								sprite25.setPosition(Anchor.SOUTH_EAST);
								sprite25.setTexture(theme.loadTexture("default_1.tga"));
								sprite25.setWidth(4);
								sprite25.setX(677);
								sprite25.setY(385);
								group3.add(sprite25);
									sprite25.onAttributesInitialized();
									sprite25.onChildrenAdded();

								Sprite sprite26 = Sprite.checkOut();
								sprite26.setElementMap(elementReader);
								sprite26.setHeight(4);
								sprite26.setPosition(Anchor.SOUTH);
								sprite26.setTexture(theme.loadTexture("default_1.tga"));
								sprite26.setWidth(5);
								sprite26.setX(890);
								sprite26.setY(485);
								group3.add(sprite26);
									sprite26.onAttributesInitialized();
									sprite26.onChildrenAdded();

								Sprite sprite27 = Sprite.checkOut();
								sprite27.setElementMap(elementReader);
								sprite27.setHeight(4);
								sprite27.setPosition(Anchor.SOUTH_WEST);
								sprite27.setTexture(theme.loadTexture("default_1.tga"));
								sprite27.setWidth(4);
								sprite27.setX(31);
								sprite27.setY(375);
								group3.add(sprite27);
									sprite27.onAttributesInitialized();
									sprite27.onChildrenAdded();

								Sprite sprite28 = Sprite.checkOut();
								sprite28.setElementMap(elementReader);
								sprite28.setHeight(13);
								sprite28.setPosition(Anchor.WEST);
								sprite28.setTexture(theme.loadTexture("default_0.tga"));
								sprite28.setWidth(4);
								sprite28.setX(852);
								sprite28.setY(692);
								group3.add(sprite28);
									sprite28.onAttributesInitialized();
									sprite28.onChildrenAdded();
								group3.onChildrenAdded();
							// The helpers read the map from elementStack.peek rather than
							// elementReader; both are the same object here because nothing is
							// pushed in between.
							addCenterMarker(appearance4);
							// Called after addCenterMarker so the 4 by 6 sprite follows the scaled
							// element, the same child order as the default and hover states.
							addSmallBar(appearance4);
							// Called only after both helpers have attached and completed their
							// elements.
							appearance4.onChildrenAdded();
					}
					// Runs whether or not verticalButton was found, and after the button states,
					// so the arrow icons are the last child added to the slider appearance.
					addArrowIcons(appearance1);
					appearance1.onChildrenAdded();
			}
			// Closes the root appearance last, after every subtree that was found has been built.
			appearance.onChildrenAdded();
	}

	/**
	 * Adds an enabled, scaled wrapper with nine sprites laid out by anchor as a 3 by 3 grid: 4 by
	 * 3 corners, 2 by 3 NORTH and SOUTH, 4 by 1 WEST and EAST, and a 2 by 1 CENTER. Returns the
	 * wrapper after closing it.
	 */
	public UiElement addArrowIcons(UiElement elementContainer) {
		// The map comes from the stack top rather than a parameter, so it is whichever map the
		// last initialize pushed.
		ElementMap elementMap = elementStack.peek();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(elementMap);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		// The wrapper is attached to the container before its onAttributesInitialized, like every
		// element built here.
		elementContainer.add(scaledElement);
			scaledElement.onAttributesInitialized();

			Sprite sprite1 = Sprite.checkOut();
			sprite1.setElementMap(elementMap);
			sprite1.setHeight(3);
			sprite1.setPosition(Anchor.NORTH_WEST);
			sprite1.setTexture(theme.loadTexture("default_1.tga"));
			sprite1.setWidth(4);
			sprite1.setX(1014);
			sprite1.setY(614);
			scaledElement.add(sprite1);
				sprite1.onAttributesInitialized();
				sprite1.onChildrenAdded();

			Sprite sprite2 = Sprite.checkOut();
			sprite2.setElementMap(elementMap);
			sprite2.setHeight(3);
			sprite2.setPosition(Anchor.NORTH);
			// NORTH is the only sprite in this grid taken from default_0.tga.
			sprite2.setTexture(theme.loadTexture("default_0.tga"));
			sprite2.setWidth(2);
			sprite2.setX(231);
			sprite2.setY(348);
			scaledElement.add(sprite2);
				sprite2.onAttributesInitialized();
				sprite2.onChildrenAdded();

			Sprite sprite3 = Sprite.checkOut();
			sprite3.setElementMap(elementMap);
			sprite3.setHeight(3);
			sprite3.setPosition(Anchor.NORTH_EAST);
			sprite3.setTexture(theme.loadTexture("default_1.tga"));
			sprite3.setWidth(4);
			sprite3.setX(943);
			sprite3.setY(485);
			scaledElement.add(sprite3);
				sprite3.onAttributesInitialized();
				sprite3.onChildrenAdded();

			// The middle row is one unit tall, so the grid is 7 high: 3 + 1 + 3.
			Sprite sprite4 = Sprite.checkOut();
			sprite4.setElementMap(elementMap);
			sprite4.setHeight(1);
			sprite4.setPosition(Anchor.WEST);
			sprite4.setTexture(theme.loadTexture("default_1.tga"));
			sprite4.setWidth(4);
			sprite4.setX(393);
			sprite4.setY(371);
			scaledElement.add(sprite4);
				sprite4.onAttributesInitialized();
				sprite4.onChildrenAdded();

			// CENTER is 2 wide, matching the NORTH and SOUTH column, between 4-wide WEST and EAST.
			Sprite sprite5 = Sprite.checkOut();
			sprite5.setElementMap(elementMap);
			sprite5.setHeight(1);
			sprite5.setPosition(Anchor.CENTER);
			sprite5.setTexture(theme.loadTexture("default_1.tga"));
			sprite5.setWidth(2);
			sprite5.setX(681);
			sprite5.setY(453);
			scaledElement.add(sprite5);
				sprite5.onAttributesInitialized();
				sprite5.onChildrenAdded();

			Sprite sprite6 = Sprite.checkOut();
			sprite6.setElementMap(elementMap);
			sprite6.setHeight(1);
			sprite6.setPosition(Anchor.EAST);
			sprite6.setTexture(theme.loadTexture("default_1.tga"));
			sprite6.setWidth(4);
			sprite6.setX(1017);
			sprite6.setY(368);
			scaledElement.add(sprite6);
				sprite6.onAttributesInitialized();
				sprite6.onChildrenAdded();

			Sprite sprite7 = Sprite.checkOut();
			sprite7.setElementMap(elementMap);
			sprite7.setHeight(3);
			sprite7.setPosition(Anchor.SOUTH_WEST);
			sprite7.setTexture(theme.loadTexture("default_1.tga"));
			sprite7.setWidth(4);
			// NORTH_WEST, SOUTH_WEST and SOUTH_EAST share Y 614 and differ only in X: 1014, 1000
			// and 993.
			sprite7.setX(1000);
			sprite7.setY(614);
			scaledElement.add(sprite7);
				sprite7.onAttributesInitialized();
				sprite7.onChildrenAdded();

			Sprite sprite8 = Sprite.checkOut();
			sprite8.setElementMap(elementMap);
			sprite8.setHeight(3);
			sprite8.setPosition(Anchor.SOUTH);
			sprite8.setTexture(theme.loadTexture("default_1.tga"));
			sprite8.setWidth(2);
			sprite8.setX(593);
			sprite8.setY(653);
			scaledElement.add(sprite8);
				sprite8.onAttributesInitialized();
				sprite8.onChildrenAdded();

			Sprite sprite9 = Sprite.checkOut();
			sprite9.setElementMap(elementMap);
			sprite9.setHeight(3);
			sprite9.setPosition(Anchor.SOUTH_EAST);
			sprite9.setTexture(theme.loadTexture("default_1.tga"));
			sprite9.setWidth(4);
			sprite9.setX(993);
			sprite9.setY(614);
			scaledElement.add(sprite9);
				sprite9.onAttributesInitialized();
				sprite9.onChildrenAdded();
				// The wrapper's onChildrenAdded runs after all nine sprites are complete, just
				// before it is returned.
				scaledElement.onChildrenAdded();
		return scaledElement;
	}

	/**
	 * Adds an enabled, scaled wrapper holding a single 4 by 2 CENTER sprite from default_0.tga and
	 * returns the wrapper, not the sprite. initialize uses it only for the pressed state of the
	 * slider button.
	 */
	public UiElement addCenterMarker(UiElement elementContainer) {
		ElementMap elementMap = elementStack.peek();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(elementMap);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		elementContainer.add(scaledElement);
			scaledElement.onAttributesInitialized();

			Sprite sprite1 = Sprite.checkOut();
			sprite1.setElementMap(elementMap);
			sprite1.setHeight(2);
			sprite1.setPosition(Anchor.CENTER);
			sprite1.setTexture(theme.loadTexture("default_0.tga"));
			sprite1.setWidth(4);
			sprite1.setX(483);
			sprite1.setY(58);
			scaledElement.add(sprite1);
				sprite1.onAttributesInitialized();
				sprite1.onChildrenAdded();
				// Closes the wrapper once its single sprite is complete.
				scaledElement.onChildrenAdded();
		return scaledElement;
	}

	/**
	 * Adds a 4 by 6 CENTER sprite directly to the container with no wrapper and returns that
	 * sprite; it is the pressed-state counterpart of the inline 4 by 6 sprites at X 122 in the
	 * default and hover states.
	 */
	public UiElement addSmallBar(UiElement elementContainer) {
		ElementMap elementMap = elementStack.peek();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(elementMap);
		sprite1.setHeight(6);
		sprite1.setPosition(Anchor.CENTER);
		sprite1.setTexture(theme.loadTexture("default_1.tga"));
		sprite1.setWidth(4);
		sprite1.setX(122);
		sprite1.setY(563);
		// As elsewhere, the sprite is attached before onAttributesInitialized, and onChildrenAdded
		// is still called although it has no children.
		elementContainer.add(sprite1);
			sprite1.onAttributesInitialized();
			sprite1.onChildrenAdded();
		return sprite1;
	}

}
