/*
 * Builds a scroll bar's skin as a tree of UI elements when initialize receives an element map, a
 * texture loader and a widget. It first gives the owning widget's appearance a frame and a scaled
 * background of nine sprites. It then looks up the scroll bar, its two vertical buttons, its
 * vertical slider and the slider's thumb by theme element name, and gives each button and the
 * thumb one appearance per state. The map is pushed onto elementStack for the length of the call
 * and popped at the end, and the helper methods read it and the theme field, so they only work
 * while initialize runs. Each element built here goes through the same steps: obtain it, set its
 * map and attributes, add it to its parent, call onAttributesInitialized, build its children, then
 * call onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer with a skin that is fixed in code: every texture name, size,
 * anchor, flip, rotation and offset is a literal, and the element map only receives the built
 * elements.
 */
public class ScrollBarSkinPainter
	implements ElementInitializer
{

	/**
	 * Set at the start of each initialize call and read by the add helpers through this.theme; it
	 * is not cleared when the call ends.
	 */
	private TextureLoader theme;
	/**
	 * Holds the map of each initialize call in progress. The helpers take it from peek(), which
	 * throws EmptyStackException on an empty stack, so a helper called outside initialize fails
	 * before it builds anything.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Builds the whole skin in one pass. A named widget that is not found is skipped by a null
	 * check. A found widget that is not a PlacedWidget, or a button appearance that is not an
	 * AlignableAppearance, throws ClassCastException.
	 */
	@Override
	public void initialize (ElementMap elementMap,
	               TextureLoader textureLoader,
	               PlacedWidget widget)
	{
		theme = textureLoader;
		// Push and peek together make top the same reference as elementMap. The body uses top
		// directly, and the helpers get the same value through peek().
		elementStack.push(elementMap);

		ElementMap top = elementStack.peek();

		// The widget's own appearance is the root of this build. Its onChildrenAdded call waits
		// until the very end of the method, after both blocks below have run.
		Appearance appearance = widget.getAppearance();

		appearance.setElementMap(top);

		widget.addChild(appearance);

		appearance.onAttributesInitialized();

		{
			// This lookup comes after appearance was added to widget at the step above. The
			// background is attached to the owning PlacedWidget's appearance, not to appearance
			// itself.
			Appearance appearance1 = appearance.getParentOfType(PlacedWidget.class).getAppearance();

			appearance1.setElementMap(top);

			appearance1.onAttributesInitialized();

			// FrameLayer, PaddingElement and ElementGroup are made with new and then onCheckOut,
			// while ScaledLayer and Sprite come from static checkOut methods; both paths run
			// before any setter.
			FrameLayer frameLayer = new FrameLayer();

			frameLayer.onCheckOut();

			frameLayer.setElementMap(top);

			// java.awt.Insets takes top, left, bottom, right, so this is 6 above and below and 7
			// left and right, equal to the corner sprites' height of 6 and width of 7 below.
			frameLayer.setInsets(new Insets(6, 7, 6, 7));

			appearance1.addChild(frameLayer);

			frameLayer.onAttributesInitialized();

			// The frame has no children, so it is closed straight after onAttributesInitialized;
			// the scaled layer below is its sibling under appearance1, not its child.
			frameLayer.onChildrenAdded();

			{
				String backgroundName = "caracContainerBackground";

				// This layer gets nine sprites, one per Anchor position: corners 7 wide and 6
				// high, top and bottom edges 1 wide and 6 high, side edges 7 wide and 1 high, and
				// a 1 by 1 center.
				ScaledLayer scaledLayer = ScaledLayer.checkOut();

				scaledLayer.setElementMap(top);

				// This is the only place in the class that registers an element under a name in
				// the map. With a null map the layer is still built and attached, just not
				// registered.
				if ((top != null) && (backgroundName != null)) {
					top.add(backgroundName, scaledLayer);
				}

				scaledLayer.setScaled(true);

				// The layer is added to appearance1 and marked initialized before any sprite is
				// attached; its sprites follow in NW, N, NE, W, CENTER, E, SW, S, SE order.
				appearance1.addChild(scaledLayer);

				scaledLayer.onAttributesInitialized();
				{
					Sprite sprite = Sprite.checkOut();

					sprite.setElementMap(top);

					sprite.setHeight(6);

					sprite.setPosition(Anchor.NORTH_WEST);

					sprite.setTexture(this.theme.getTexture("default_1.tga"));

					sprite.setWidth(7);

					sprite.setX(378);

					sprite.setY(614);

					scaledLayer.addChild(sprite);

					sprite.onAttributesInitialized();

					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();

					sprite.setElementMap(top);

					sprite.setHeight(6);

					sprite.setPosition(Anchor.NORTH);

					sprite.setTexture(this.theme.getTexture("default_1.tga"));

					sprite.setWidth(1);

					sprite.setX(893);

					sprite.setY(554);

					scaledLayer.addChild(sprite);

					sprite.onAttributesInitialized();

					sprite.onChildrenAdded();
				}
				{
					// The north-east corner repeats the north-west corner's X 378 and Y 614 and
					// flips horizontally, so one set of values serves both top corners.
					Sprite sprite = Sprite.checkOut();

					sprite.setElementMap(top);

					sprite.setFlipHorizontaly(true);

					sprite.setHeight(6);

					sprite.setPosition(Anchor.NORTH_EAST);

					sprite.setTexture(this.theme.getTexture("default_1.tga"));

					sprite.setWidth(7);

					sprite.setX(378);

					sprite.setY(614);

					scaledLayer.addChild(sprite);

					sprite.onAttributesInitialized();

					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();

					sprite.setElementMap(top);

					sprite.setHeight(1);

					sprite.setPosition(Anchor.WEST);

					sprite.setTexture(this.theme.getTexture("default_1.tga"));

					sprite.setWidth(7);

					sprite.setX(46);

					sprite.setY(777);

					scaledLayer.addChild(sprite);

					sprite.onAttributesInitialized();

					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();

					sprite.setElementMap(top);

					sprite.setHeight(1);

					sprite.setPosition(Anchor.CENTER);

					sprite.setTexture(this.theme.getTexture("default_1.tga"));

					sprite.setWidth(1);

					sprite.setX(1019);

					sprite.setY(433);

					scaledLayer.addChild(sprite);

					sprite.onAttributesInitialized();

					sprite.onChildrenAdded();
				}
				{
					// The east edge repeats the west edge's X 46 and Y 777 with a horizontal flip,
					// as the north-east corner does for the north-west one.
					Sprite sprite = Sprite.checkOut();

					sprite.setElementMap(top);

					sprite.setFlipHorizontaly(true);

					sprite.setHeight(1);

					sprite.setPosition(Anchor.EAST);

					sprite.setTexture(this.theme.getTexture("default_1.tga"));

					sprite.setWidth(7);

					sprite.setX(46);

					sprite.setY(777);

					scaledLayer.addChild(sprite);

					sprite.onAttributesInitialized();

					sprite.onChildrenAdded();
				}
				{
					// The bottom row mirrors the top row vertically: south-west reuses
					// north-west's 378 and 614, and south reuses north's 893 and 554.
					Sprite sprite = Sprite.checkOut();

					sprite.setElementMap(top);

					sprite.setFlipVerticaly(true);

					sprite.setHeight(6);

					sprite.setPosition(Anchor.SOUTH_WEST);

					sprite.setTexture(this.theme.getTexture("default_1.tga"));

					sprite.setWidth(7);

					sprite.setX(378);

					sprite.setY(614);

					scaledLayer.addChild(sprite);

					sprite.onAttributesInitialized();

					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();

					sprite.setElementMap(top);

					sprite.setFlipVerticaly(true);

					sprite.setHeight(6);

					sprite.setPosition(Anchor.SOUTH);

					sprite.setTexture(this.theme.getTexture("default_1.tga"));

					sprite.setWidth(1);

					sprite.setX(893);

					sprite.setY(554);

					scaledLayer.addChild(sprite);

					sprite.onAttributesInitialized();

					sprite.onChildrenAdded();
				}
				{
					// Flipping on both axes turns the north-west values into the south-east
					// corner, so all four corners share X 378 and Y 614.
					Sprite sprite = Sprite.checkOut();

					sprite.setElementMap(top);

					sprite.setFlipHorizontaly(true);

					sprite.setFlipVerticaly(true);

					sprite.setHeight(6);

					sprite.setPosition(Anchor.SOUTH_EAST);

					sprite.setTexture(this.theme.getTexture("default_1.tga"));

					sprite.setWidth(7);

					sprite.setX(378);

					sprite.setY(614);

					scaledLayer.addChild(sprite);

					sprite.onAttributesInitialized();

					sprite.onChildrenAdded();
				}

				// The layer is closed only after all nine sprites are in, and appearance1 is
				// closed next, in reverse order of opening.
				scaledLayer.onChildrenAdded();
			}
			appearance1.onChildrenAdded();
		}
		{
			// The scroll bar is looked up from the same owning PlacedWidget. If no widget has the
			// scrollBar name, this whole block is skipped, buttons and slider included.
			Widget scrollBar = appearance
				.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName("scrollBar", false);

			if (scrollBar != null) {
				// Unlike the later lookups, the scroll bar's appearance gets no state string.
				Appearance appearance1 = ((PlacedWidget) scrollBar).getAppearance();

				appearance1.setElementMap(top);

				scrollBar.addChild(appearance1);

				appearance1.onAttributesInitialized();

				{
					// The lookup climbs from the appearance to its owning PlacedWidget and searches
					// there by theme element name. The false argument is passed through as given.
					Widget verticalIncreaseButton = appearance1
						.getParentOfType(PlacedWidget.class)
							.getWidgetByThemeElementName("verticalIncreaseButton", false);

					// Insets(3, 0, 3, 0) pads the button by 3 at top and bottom and 0 at the
					// sides.
					if (verticalIncreaseButton != null) {
						{
							// The padding is added to the button widget itself and closed at once,
							// before any state appearance is attached.
							PaddingElement paddingElement = new PaddingElement();

							paddingElement.onCheckOut();

							paddingElement.setElementMap(top);

							paddingElement.setInsets(new Insets(3, 0, 3, 0));

							verticalIncreaseButton.addChild(paddingElement);

							paddingElement.onAttributesInitialized();

							paddingElement.onChildrenAdded();
							{
								// Each of the three blocks below asks the button for its
								// appearance again and sets a different state string, default,
								// mouseHover or pressed, before adding it to the button.
								Appearance appearance2 = ((PlacedWidget) verticalIncreaseButton).getAppearance();

								appearance2.setElementMap(top);

								((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);

								appearance2.setState("default");

								verticalIncreaseButton.addChild(appearance2);

								appearance2.onAttributesInitialized();
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(top);

									sprite.setHeight(18);

									sprite.setPosition(Anchor.CENTER);

									// The icon is 16 wide and 18 high with a quarter clockwise
									// turn. The decrease button uses the same size and X, Y per
									// state with a counter-clockwise turn, so the two buttons
									// differ only in rotation.
									sprite.setRotation(Rotation.QUARTER_CLOCKWISE);

									sprite.setTexture(this.theme.getTexture("default_1.tga"));

									sprite.setWidth(16);

									sprite.setX(335);

									sprite.setY(670);

									appearance2.addChild(sprite);

									sprite.onAttributesInitialized();

									sprite.onChildrenAdded();
								}
								appearance2.onChildrenAdded();
							}
							{
								Appearance appearance2 = ((PlacedWidget) verticalIncreaseButton).getAppearance();

								appearance2.setElementMap(top);

								((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);

								// The hover state differs from the default only in its X 372 and Y
								// 593, in place of 335 and 670.
								appearance2.setState("mouseHover");

								verticalIncreaseButton.addChild(appearance2);

								appearance2.onAttributesInitialized();
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(top);

									sprite.setHeight(18);

									sprite.setPosition(Anchor.CENTER);

									sprite.setRotation(Rotation.QUARTER_CLOCKWISE);

									sprite.setTexture(this.theme.getTexture("default_1.tga"));

									sprite.setWidth(16);

									sprite.setX(372);

									sprite.setY(593);

									appearance2.addChild(sprite);

									sprite.onAttributesInitialized();

									sprite.onChildrenAdded();
								}
								appearance2.onChildrenAdded();
							}
							{
								Appearance appearance2 = ((PlacedWidget) verticalIncreaseButton).getAppearance();

								appearance2.setElementMap(top);

								((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);

								// The pressed state uses X 280 and Y 751 and otherwise matches the
								// other two states.
								appearance2.setState("pressed");

								verticalIncreaseButton.addChild(appearance2);

								appearance2.onAttributesInitialized();
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(top);

									sprite.setHeight(18);

									sprite.setPosition(Anchor.CENTER);

									sprite.setRotation(Rotation.QUARTER_CLOCKWISE);

									sprite.setTexture(this.theme.getTexture("default_1.tga"));

									sprite.setWidth(16);

									sprite.setX(280);

									sprite.setY(751);

									appearance2.addChild(sprite);

									sprite.onAttributesInitialized();

									sprite.onChildrenAdded();
								}
								appearance2.onChildrenAdded();
							}
						}
					}
				}
				{
					// Built like the increase button: same padding, same three states and same X,
					// Y per state.
					Widget verticalDecreaseButton = appearance1
						.getParentOfType(PlacedWidget.class)
							.getWidgetByThemeElementName("verticalDecreaseButton", false);

					if (verticalDecreaseButton != null) {
						{
							PaddingElement paddingElement = new PaddingElement();

							paddingElement.onCheckOut();

							paddingElement.setElementMap(top);

							paddingElement.setInsets(new Insets(3, 0, 3, 0));

							verticalDecreaseButton.addChild(paddingElement);

							paddingElement.onAttributesInitialized();

							paddingElement.onChildrenAdded();
							{
								Appearance appearance2 = ((PlacedWidget) verticalDecreaseButton).getAppearance();

								appearance2.setElementMap(top);

								((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);

								appearance2.setState("default");

								verticalDecreaseButton.addChild(appearance2);

								appearance2.onAttributesInitialized();
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(top);

									sprite.setHeight(18);

									sprite.setPosition(Anchor.CENTER);

									// Counter-clockwise here against clockwise on the increase
									// button is the only difference between the two buttons'
									// sprites.
									sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);

									sprite.setTexture(this.theme.getTexture("default_1.tga"));

									sprite.setWidth(16);

									sprite.setX(335);

									sprite.setY(670);

									appearance2.addChild(sprite);

									sprite.onAttributesInitialized();

									sprite.onChildrenAdded();
								}
								appearance2.onChildrenAdded();
							}
							{
								Appearance appearance2 = ((PlacedWidget) verticalDecreaseButton).getAppearance();

								appearance2.setElementMap(top);

								((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);

								appearance2.setState("mouseHover");

								verticalDecreaseButton.addChild(appearance2);

								appearance2.onAttributesInitialized();
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(top);

									sprite.setHeight(18);

									sprite.setPosition(Anchor.CENTER);

									sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);

									sprite.setTexture(this.theme.getTexture("default_1.tga"));

									sprite.setWidth(16);

									sprite.setX(372);

									sprite.setY(593);

									appearance2.addChild(sprite);

									sprite.onAttributesInitialized();

									sprite.onChildrenAdded();
								}
								appearance2.onChildrenAdded();
							}
							{
								Appearance appearance2 = ((PlacedWidget) verticalDecreaseButton).getAppearance();

								appearance2.setElementMap(top);

								((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);

								appearance2.setState("pressed");

								verticalDecreaseButton.addChild(appearance2);

								appearance2.onAttributesInitialized();
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(top);

									sprite.setHeight(18);

									sprite.setPosition(Anchor.CENTER);

									sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);

									sprite.setTexture(this.theme.getTexture("default_1.tga"));

									sprite.setWidth(16);

									sprite.setX(280);

									sprite.setY(751);

									appearance2.addChild(sprite);

									sprite.onAttributesInitialized();

									sprite.onChildrenAdded();
								}
								appearance2.onChildrenAdded();
							}
						}
					}
				}
				{
					// The slider is found by the name verticalSlider, and the thumb below by
					// verticalButton; if the slider is missing, the thumb is never looked up.
					Widget slider = appearance1
						.getParentOfType(PlacedWidget.class)
							.getWidgetByThemeElementName("verticalSlider", false);

					if (slider != null) {
						{
							Appearance appearance2 = ((PlacedWidget) slider).getAppearance();

							appearance2.setElementMap(top);

							slider.addChild(appearance2);

							appearance2.onAttributesInitialized();
							{
								PaddingElement paddingElement = new PaddingElement();

								paddingElement.onCheckOut();

								paddingElement.setElementMap(top);

								// Insets(0, 4, 0, 4) pads 4 on the left and right only, the other
								// axis from the buttons' 3 above and below.
								paddingElement.setInsets(new Insets(0, 4, 0, 4));

								// Unlike the buttons, the slider's padding goes inside its
								// appearance, not onto the widget.
								appearance2.addChild(paddingElement);

								paddingElement.onAttributesInitialized();

								paddingElement.onChildrenAdded();
								{
									// This search starts from the slider's appearance2, not from
									// the scroll bar's appearance1.
									Widget sliderButton = appearance2
										.getParentOfType(PlacedWidget.class)
											.getWidgetByThemeElementName("verticalButton", false);

									// A found thumb gets three appearances: default and mouseHover
									// built inline here, and pressed built by addPressedDecor.
									if (sliderButton != null) {
										{
											Appearance appearance3 = ((PlacedWidget) sliderButton).getAppearance();

											appearance3.setElementMap(top);

											appearance3.setState("default");

											sliderButton.addChild(appearance3);

											appearance3.onAttributesInitialized();
											{
												// The default border group has eight sprites in NW,
												// N, NE, E, SE, S, SW, W order. Corners are 1 wide
												// and 4 high, top and bottom 11 wide and 4 high,
												// sides 1 wide and 13 high; only the two sides come
												// from default_0.tga.
												ElementGroup elementGroup = new ElementGroup();

												elementGroup.onCheckOut();

												elementGroup.setElementMap(top);

												appearance3.addChild(elementGroup);

												elementGroup.onAttributesInitialized();
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.NORTH_WEST);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(1);

													sprite.setX(681);

													sprite.setY(479);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.NORTH);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(11);

													sprite.setX(26);

													sprite.setY(384);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													// North-east and south-west share X 950 and Y 478
													// without any flip.
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.NORTH_EAST);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(1);

													sprite.setX(950);

													sprite.setY(478);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													// East and west both use X 70 and Y 160 from
													// default_0.tga; neither is flipped.
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(13);

													sprite.setPosition(Anchor.EAST);

													sprite.setTexture(this.theme.getTexture("default_0.tga"));

													sprite.setWidth(1);

													sprite.setX(70);

													sprite.setY(160);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.SOUTH_EAST);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(1);

													sprite.setX(490);

													sprite.setY(730);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.SOUTH);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(11);

													sprite.setX(457);

													sprite.setY(382);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.SOUTH_WEST);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(1);

													sprite.setX(950);

													sprite.setY(478);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(13);

													sprite.setPosition(Anchor.WEST);

													sprite.setTexture(this.theme.getTexture("default_0.tga"));

													sprite.setWidth(1);

													sprite.setX(70);

													sprite.setY(160);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}

												elementGroup.onChildrenAdded();
											}
											{
												// In the default state this middle layer is enabled;
												// the hover and pressed states add the same kind of
												// layer with setEnabled(false).
												ScaledLayer scaledLayer = ScaledLayer.checkOut();

												scaledLayer.setElementMap(top);

												scaledLayer.setEnabled(true);

												scaledLayer.setScaled(true);

												appearance3.addChild(scaledLayer);

												scaledLayer.onAttributesInitialized();
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(2);

													sprite.setPosition(Anchor.CENTER);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(11);

													sprite.setX(455);

													sprite.setY(338);

													scaledLayer.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}

												scaledLayer.onChildrenAdded();
											}
											{
												// The grip is added straight to appearance3 after
												// the group and the layer, so each state keeps the
												// order group, layer, grip.
												Sprite sprite = Sprite.checkOut();

												sprite.setElementMap(top);

												sprite.setHeight(5);

												sprite.setPosition(Anchor.CENTER);

												sprite.setTexture(this.theme.getTexture("default_0.tga"));

												sprite.setWidth(11);

												sprite.setX(78);

												sprite.setY(541);

												appearance3.addChild(sprite);

												sprite.onAttributesInitialized();

												sprite.onChildrenAdded();
											}
											appearance3.onChildrenAdded();
										}
										{
											Appearance appearance3 = ((PlacedWidget) sliderButton).getAppearance();

											appearance3.setElementMap(top);

											appearance3.setState("mouseHover");

											sliderButton.addChild(appearance3);

											appearance3.onAttributesInitialized();
											{
												ElementGroup elementGroup = new ElementGroup();

												elementGroup.onCheckOut();

												elementGroup.setElementMap(top);

												// The hover border group is disabled, while the
												// default state's group never has setEnabled called.
												elementGroup.setEnabled(false);

												appearance3.addChild(elementGroup);

												elementGroup.onAttributesInitialized();
												{
													// Only six of the hover group's eight sprites are
													// built inline; the last two come from
													// addBorderCorner and addBorderEdge at the end of
													// this block.
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.NORTH_WEST);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(1);

													sprite.setX(86);

													sprite.setY(485);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.NORTH);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(11);

													sprite.setX(487);

													sprite.setY(250);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.NORTH_EAST);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(1);

													sprite.setX(950);

													sprite.setY(478);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(13);

													sprite.setPosition(Anchor.EAST);

													sprite.setTexture(this.theme.getTexture("default_0.tga"));

													sprite.setWidth(1);

													sprite.setX(1020);

													sprite.setY(157);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.SOUTH_EAST);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(1);

													sprite.setX(248);

													sprite.setY(485);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}
												{
													Sprite sprite = Sprite.checkOut();

													sprite.setElementMap(top);

													sprite.setHeight(4);

													sprite.setPosition(Anchor.SOUTH);

													sprite.setTexture(this.theme.getTexture("default_1.tga"));

													sprite.setWidth(11);

													sprite.setX(261);

													sprite.setY(251);

													elementGroup.addChild(sprite);

													sprite.onAttributesInitialized();

													sprite.onChildrenAdded();
												}

												// These two calls append the SOUTH_WEST and WEST
												// sprites, keeping the default group's NW, N, NE, E,
												// SE, S, SW, W order. Both read the map through
												// peek(), which still gives top here because the pop
												// comes only at the end of initialize.
												addBorderCorner(elementGroup);

												addBorderEdge(elementGroup);

												elementGroup.onChildrenAdded();
											}

											// The disabled layer and the grip come after the
											// group, as in the default state; their return values
											// are not used.
											addDisabledThumb(appearance3);

											addThumbGrip(appearance3);

											appearance3.onChildrenAdded();
										}

										// The pressed appearance is built from the thumb widget,
										// not from appearance3, and addPressedDecor closes it
										// itself.
										addPressedDecor(sliderButton);
									}
								}

								// The slider's appearance is closed only after the whole thumb
								// subtree, all three states included.
								appearance2.onChildrenAdded();
							}
						}
					}
				}

				// Closes the scroll bar's appearance after the button and slider blocks, whether
				// or not those widgets were found.
				appearance1.onChildrenAdded();
			}
		}

		// The root appearance is closed last. The pop then removes the map pushed on entry and
		// returns elementStack to its size before the call.
		appearance.onChildrenAdded();
		elementStack.pop();
	}

	/**
	 * Appends one SOUTH_WEST sprite to parent and returns it: 1 wide and 4 high from default_1.tga
	 * at X 950 and Y 478, the same values as the north-east sprite, with no flip.
	 */
	public UiElement addBorderCorner(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();

		Sprite sprite = Sprite.checkOut();

		sprite.setElementMap(elementMap);

		sprite.setHeight(4);

		sprite.setPosition(Anchor.SOUTH_WEST);

		sprite.setTexture(this.theme.getTexture("default_1.tga"));

		sprite.setWidth(1);

		sprite.setX(950);

		sprite.setY(478);

		parent.addChild(sprite);

		sprite.onAttributesInitialized();

		sprite.onChildrenAdded();

		return sprite;
	}

	/**
	 * Appends the WEST side sprite, 1 wide and 13 high from default_0.tga at X 1020 and Y 157, the
	 * same values as the hover group's EAST sprite, with no flip.
	 */
	public UiElement addBorderEdge(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();

		Sprite sprite = Sprite.checkOut();

		sprite.setElementMap(elementMap);

		sprite.setHeight(13);

		sprite.setPosition(Anchor.WEST);

		sprite.setTexture(this.theme.getTexture("default_0.tga"));

		sprite.setWidth(1);

		sprite.setX(1020);

		sprite.setY(157);

		parent.addChild(sprite);

		sprite.onAttributesInitialized();

		sprite.onChildrenAdded();

		return sprite;
	}

	/**
	 * Appends a disabled scaled layer with one CENTER sprite, 11 wide and 2 high, and returns the
	 * layer, not the sprite.
	 */
	public UiElement addDisabledThumb(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();

		ScaledLayer scaledLayer = ScaledLayer.checkOut();

		scaledLayer.setElementMap(elementMap);

		scaledLayer.setEnabled(false);

		scaledLayer.setScaled(true);

		parent.addChild(scaledLayer);

		scaledLayer.onAttributesInitialized();
		{
			Sprite sprite = Sprite.checkOut();

			sprite.setElementMap(elementMap);

			sprite.setHeight(2);

			sprite.setPosition(Anchor.CENTER);

			sprite.setTexture(this.theme.getTexture("default_1.tga"));

			sprite.setWidth(11);

			sprite.setX(32);

			sprite.setY(485);

			scaledLayer.addChild(sprite);

			sprite.onAttributesInitialized();

			sprite.onChildrenAdded();
		}

		scaledLayer.onChildrenAdded();

		return scaledLayer;
	}

	/**
	 * Appends a CENTER sprite 11 wide and 5 high from default_1.tga, while the default state's
	 * grip comes from default_0.tga.
	 */
	public UiElement addThumbGrip(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();

		Sprite sprite = Sprite.checkOut();

		sprite.setElementMap(elementMap);

		sprite.setHeight(5);

		sprite.setPosition(Anchor.CENTER);

		sprite.setTexture(this.theme.getTexture("default_1.tga"));

		sprite.setWidth(11);

		sprite.setX(39);

		sprite.setY(692);

		parent.addChild(sprite);

		sprite.onAttributesInitialized();

		sprite.onChildrenAdded();

		return sprite;
	}

	/**
	 * Builds the complete "pressed" appearance for the thumb widget and returns it. The parent
	 * must be a PlacedWidget, or the cast throws ClassCastException. The map again comes from
	 * elementStack.peek().
	 */
	public UiElement addPressedDecor(UiElement parent) {
		// The pressed appearance has the hover state's layout: a disabled eight-sprite border
		// group, a disabled scaled layer and a grip, each with its own X and Y; the sides use Y
		// 141 where hover uses 157.
		ElementMap elementMap = this.elementStack.peek();

		Appearance appearance = ((PlacedWidget) parent).getAppearance();

		appearance.setElementMap(elementMap);

		// The state string is set before the appearance is added to parent, as in the inline
		// states.
		appearance.setState("pressed");

		parent.addChild(appearance);

		appearance.onAttributesInitialized();
		{
			ElementGroup elementGroup = new ElementGroup();

			elementGroup.onCheckOut();

			elementGroup.setElementMap(elementMap);

			// Disabled as in the hover state; the default state's group is the only one left
			// enabled.
			elementGroup.setEnabled(false);

			appearance.addChild(elementGroup);

			elementGroup.onAttributesInitialized();
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(elementMap);

				sprite.setHeight(4);

				sprite.setPosition(Anchor.NORTH_WEST);

				sprite.setTexture(this.theme.getTexture("default_1.tga"));

				sprite.setWidth(1);

				sprite.setX(160);

				sprite.setY(487);

				elementGroup.addChild(sprite);

				sprite.onAttributesInitialized();

				sprite.onChildrenAdded();
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(elementMap);

				sprite.setHeight(4);

				sprite.setPosition(Anchor.NORTH);

				sprite.setTexture(this.theme.getTexture("default_1.tga"));

				sprite.setWidth(11);

				sprite.setX(776);

				sprite.setY(250);

				elementGroup.addChild(sprite);

				sprite.onAttributesInitialized();

				sprite.onChildrenAdded();
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(elementMap);

				sprite.setHeight(4);

				sprite.setPosition(Anchor.NORTH_EAST);

				sprite.setTexture(this.theme.getTexture("default_1.tga"));

				sprite.setWidth(1);

				sprite.setX(950);

				sprite.setY(478);

				elementGroup.addChild(sprite);

				sprite.onAttributesInitialized();

				sprite.onChildrenAdded();
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(elementMap);

				sprite.setHeight(13);

				sprite.setPosition(Anchor.EAST);

				sprite.setTexture(this.theme.getTexture("default_0.tga"));

				sprite.setWidth(1);

				sprite.setX(1020);

				sprite.setY(141);

				elementGroup.addChild(sprite);

				sprite.onAttributesInitialized();

				sprite.onChildrenAdded();
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(elementMap);

				sprite.setHeight(4);

				sprite.setPosition(Anchor.SOUTH_EAST);

				sprite.setTexture(this.theme.getTexture("default_1.tga"));

				sprite.setWidth(1);

				sprite.setX(296);

				sprite.setY(490);

				elementGroup.addChild(sprite);

				sprite.onAttributesInitialized();

				sprite.onChildrenAdded();
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(elementMap);

				sprite.setHeight(4);

				sprite.setPosition(Anchor.SOUTH);

				sprite.setTexture(this.theme.getTexture("default_1.tga"));

				sprite.setWidth(11);

				sprite.setX(816);

				sprite.setY(338);

				elementGroup.addChild(sprite);

				sprite.onAttributesInitialized();

				sprite.onChildrenAdded();
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(elementMap);

				sprite.setHeight(4);

				sprite.setPosition(Anchor.SOUTH_WEST);

				sprite.setTexture(this.theme.getTexture("default_1.tga"));

				sprite.setWidth(1);

				sprite.setX(950);

				sprite.setY(478);

				elementGroup.addChild(sprite);

				sprite.onAttributesInitialized();

				sprite.onChildrenAdded();
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(elementMap);

				sprite.setHeight(13);

				sprite.setPosition(Anchor.WEST);

				sprite.setTexture(this.theme.getTexture("default_0.tga"));

				sprite.setWidth(1);

				sprite.setX(1020);

				sprite.setY(141);

				elementGroup.addChild(sprite);

				sprite.onAttributesInitialized();

				sprite.onChildrenAdded();
			}

			// The group closes after its eight sprites, in the same anchor order as the other two
			// states.
			elementGroup.onChildrenAdded();
		}
		{
			ScaledLayer scaledLayer = ScaledLayer.checkOut();

			scaledLayer.setElementMap(elementMap);

			scaledLayer.setEnabled(false);

			scaledLayer.setScaled(true);

			appearance.addChild(scaledLayer);

			scaledLayer.onAttributesInitialized();
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(elementMap);

				sprite.setHeight(2);

				sprite.setPosition(Anchor.CENTER);

				sprite.setTexture(this.theme.getTexture("default_1.tga"));

				sprite.setWidth(11);

				sprite.setX(286);

				sprite.setY(548);

				scaledLayer.addChild(sprite);

				sprite.onAttributesInitialized();

				sprite.onChildrenAdded();
			}

			scaledLayer.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();

			sprite.setElementMap(elementMap);

			sprite.setHeight(5);

			sprite.setPosition(Anchor.CENTER);

			sprite.setTexture(this.theme.getTexture("default_1.tga"));

			sprite.setWidth(11);

			sprite.setX(1007);

			sprite.setY(731);

			appearance.addChild(sprite);

			sprite.onAttributesInitialized();

			sprite.onChildrenAdded();
		}

		// Closed after its three children are added, then returned; initialize ignores the
		// returned value.
		appearance.onChildrenAdded();

		return appearance;
	}

}
