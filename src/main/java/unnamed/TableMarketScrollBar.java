package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the vertical scroll bar skin as a tree of theme elements. Every element follows one
 * order: set attributes, attach to its parent, call onAttributesInitialized, add its own children,
 * then call onChildrenAdded.
 */
public class TableMarketScrollBar implements ElementInitializer
{
	/**
	 * Null until initialize runs. The helper methods call getTexture on it, so calling them before
	 * initialize throws NullPointerException.
	 */
	private TextureLoader textures;
	/**
	 * Holds the element maps pushed by initialize. The helper methods read the current map from
	 * the top of this stack, so they only work after initialize has pushed one.
	 */
	private Stack<ElementMap> elementStack;

	/**
	 * Constructors
	 */
	public TableMarketScrollBar()
	{
		super();
		// Starts empty. Peek on an empty java.util.Stack throws EmptyStackException, which is what
		// the helpers hit if they run before initialize.
		this.elementStack = new Stack<ElementMap>();
	}

	/**
	 * Adds the theme elements of the vertical scroll bar parts to the given
	 * widget.
	 */
	@Override
	public void initialize(ElementMap rootMap, TextureLoader textureLoader, PlacedWidget root)
	{
		// Stored in a field because the helper methods fetch textures without being passed the
		// loader.
		this.textures = textureLoader;

		// Pushed and never popped here, so each call to initialize leaves one more map on the
		// stack; peek returns the most recently pushed map.
		this.elementStack.push(rootMap);
		// The push happens just above, so map is always rootMap for the rest of this call.
		ElementMap map = this.elementStack.peek();
		// Only an alias of root; nothing below reassigns it.
		PlacedWidget container = root;

		{
			// The root appearance must be attached to the container before the lookups below,
			// because each sub-widget search starts from the appearance's PlacedWidget parent.
			Appearance appearance = container.getAppearance();
			// The map is set before addChild, the same order every other element in this class
			// follows.
			appearance.setElementMap(map);
			container.addChild(appearance);
			appearance.onAttributesInitialized();

			{
				// Found by walking up from the appearance rather than by using root directly, so
				// the search runs on whatever PlacedWidget the appearance ended up under.
				PlacedWidget parentData = appearance
						.getParentOfType(PlacedWidget.class);

				PlacedWidget subWidget = parentData
						.getWidgetByThemeElementName(
								"verticalIncreaseButton", false);
				// A missing sub-widget is not an error; its whole branch of the skin is skipped.
				if (subWidget != null)
				{
					{
						// The padding is added to the button before any appearance, so it comes
						// first among the button's children. The insets are 3 pixels top and
						// bottom, none left and right.
						PaddingElement element11 = new PaddingElement();
						// A PaddingElement made with new still gets onCheckOut before any
						// attribute is set, as Group does below. Sprite and ScaledGroup come from
						// checkOut instead.
						element11.onCheckOut();
						element11.setElementMap(map);
						// java.awt.Insets takes top, left, bottom, right, so (3, 0, 3, 0) pads 3
						// pixels above and below and nothing at the sides.
						element11.setInsets(new Insets(3, 0, 3, 0));
						subWidget.addChild(element11);
						element11.onAttributesInitialized();
						element11.onChildrenAdded();
					}

					// The cast assumes every sub-widget found by theme name is a PlacedWidget;
					// another widget type would throw ClassCastException here.
					Appearance appearance11 = subWidget
							.getAppearance();
					// getAppearance must return an AlignableAppearance for this widget, or the
					// cast on the next line throws ClassCastException.
					appearance11.setElementMap(map);
					((AlignableAppearance) appearance11)
							.setAlignment(CompassAnchor.CENTER);
					// One appearance per state name: default, mouseHover and pressed. All three
					// reuse the same 16 by 18 size and texture and differ only in the source
					// position on the texture.
					appearance11.setState("default");
					subWidget.addChild(appearance11);
					appearance11.onAttributesInitialized();

					{
						// Sprites come from Sprite.checkOut rather than a constructor. Each one is
						// set and closed with onChildrenAdded before its parent appearance is
						// closed.
						Sprite sprite11 = Sprite.checkOut();
						sprite11.setElementMap(map);
						sprite11.setHeight(18);
						sprite11.setPosition(Anchor.CENTER);
						// The increase arrow is turned a quarter clockwise, and the decrease arrow
						// below is turned a quarter counter-clockwise from the same texture
						// regions, so both buttons share one source image.
						sprite11.setRotation(Rotation.QUARTER_CLOCKWISE);
						sprite11.setTexture(this.textures
								.getTexture("default_1.tga"));
						sprite11.setWidth(16);
						// The default state reads at 335,670. Hover and pressed change only these
						// two coordinates, to 372,593 and 280,751.
						sprite11.setX(335);
						sprite11.setY(670);
						appearance11.addChild(sprite11);
						sprite11.onAttributesInitialized();
						sprite11.onChildrenAdded();
					}
					// Closed only after its sprite is attached, so the appearance sees its full
					// child list.
					appearance11.onChildrenAdded();

					// Fetched again for the hover state and added as another child of the same
					// sub-widget, after the default appearance.
					Appearance appearance12 = subWidget
							.getAppearance();
					appearance12.setElementMap(map);
					((AlignableAppearance) appearance12)
							.setAlignment(CompassAnchor.CENTER);
					appearance12.setState("mouseHover");
					subWidget.addChild(appearance12);
					appearance12.onAttributesInitialized();

					{
						Sprite sprite11 = Sprite.checkOut();
						sprite11.setElementMap(map);
						sprite11.setHeight(18);
						sprite11.setPosition(Anchor.CENTER);
						sprite11.setRotation(Rotation.QUARTER_CLOCKWISE);
						sprite11.setTexture(this.textures
								.getTexture("default_1.tga"));
						sprite11.setWidth(16);
						sprite11.setX(372);
						sprite11.setY(593);
						appearance12.addChild(sprite11);
						sprite11.onAttributesInitialized();
						sprite11.onChildrenAdded();
					}
					appearance12.onChildrenAdded();

					Appearance appearance13 = subWidget
							.getAppearance();
					appearance13.setElementMap(map);
					((AlignableAppearance) appearance13)
							.setAlignment(CompassAnchor.CENTER);
					appearance13.setState("pressed");
					subWidget.addChild(appearance13);
					appearance13.onAttributesInitialized();

					{
						Sprite sprite11 = Sprite.checkOut();
						sprite11.setElementMap(map);
						sprite11.setHeight(18);
						sprite11.setPosition(Anchor.CENTER);
						sprite11.setRotation(Rotation.QUARTER_CLOCKWISE);
						sprite11.setTexture(this.textures
								.getTexture("default_1.tga"));
						sprite11.setWidth(16);
						sprite11.setX(280);
						sprite11.setY(751);
						appearance13.addChild(sprite11);
						sprite11.onAttributesInitialized();
						sprite11.onChildrenAdded();
					}
					appearance13.onChildrenAdded();
				}
			}

			{
				// Each branch repeats the parent lookup from the same root appearance and searches
				// with the same false flag.
				PlacedWidget parentData1 = appearance
						.getParentOfType(PlacedWidget.class);

				PlacedWidget subWidget = parentData1
						.getWidgetByThemeElementName(
								"verticalDecreaseButton", false);
				if (subWidget != null)
				{
					{
						// Same padding and three states as the increase button; only the rotation
						// differs.
						PaddingElement element11 = new PaddingElement();
						element11.onCheckOut();
						element11.setElementMap(map);
						element11.setInsets(new Insets(3, 0, 3, 0));
						subWidget.addChild(element11);
						element11.onAttributesInitialized();
						element11.onChildrenAdded();
					}

					Appearance appearance21 = subWidget
							.getAppearance();
					appearance21.setElementMap(map);
					((AlignableAppearance) appearance21)
							.setAlignment(CompassAnchor.CENTER);
					appearance21.setState("default");
					subWidget.addChild(appearance21);
					appearance21.onAttributesInitialized();

					{
						Sprite sprite11 = Sprite.checkOut();
						sprite11.setElementMap(map);
						sprite11.setHeight(18);
						sprite11.setPosition(Anchor.CENTER);
						// Counter-clockwise here, where the increase button turns clockwise. X, Y,
						// size and texture match the increase button's default state.
						sprite11.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						sprite11.setTexture(this.textures
								.getTexture("default_1.tga"));
						sprite11.setWidth(16);
						sprite11.setX(335);
						sprite11.setY(670);
						appearance21.addChild(sprite11);
						sprite11.onAttributesInitialized();
						sprite11.onChildrenAdded();
					}
					appearance21.onChildrenAdded();

					Appearance appearance22 = subWidget
							.getAppearance();
					appearance22.setElementMap(map);
					((AlignableAppearance) appearance22)
							.setAlignment(CompassAnchor.CENTER);
					appearance22.setState("mouseHover");
					subWidget.addChild(appearance22);
					appearance22.onAttributesInitialized();

					{
						Sprite sprite11 = Sprite.checkOut();
						sprite11.setElementMap(map);
						sprite11.setHeight(18);
						sprite11.setPosition(Anchor.CENTER);
						sprite11.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						sprite11.setTexture(this.textures
								.getTexture("default_1.tga"));
						sprite11.setWidth(16);
						sprite11.setX(372);
						sprite11.setY(593);
						appearance22.addChild(sprite11);
						sprite11.onAttributesInitialized();
						sprite11.onChildrenAdded();
					}
					appearance22.onChildrenAdded();

					Appearance appearance23 = subWidget
							.getAppearance();
					appearance23.setElementMap(map);
					((AlignableAppearance) appearance23)
							.setAlignment(CompassAnchor.CENTER);
					appearance23.setState("pressed");
					subWidget.addChild(appearance23);
					appearance23.onAttributesInitialized();

					{
						Sprite sprite11 = Sprite.checkOut();
						sprite11.setElementMap(map);
						sprite11.setHeight(18);
						sprite11.setPosition(Anchor.CENTER);
						sprite11.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						sprite11.setTexture(this.textures
								.getTexture("default_1.tga"));
						sprite11.setWidth(16);
						sprite11.setX(280);
						sprite11.setY(751);
						appearance23.addChild(sprite11);
						sprite11.onAttributesInitialized();
						sprite11.onChildrenAdded();
					}
					appearance23.onChildrenAdded();
				}
			}

			{
				PlacedWidget parentData2 = appearance
						.getParentOfType(PlacedWidget.class);

				PlacedWidget subWidget = parentData2
						.getWidgetByThemeElementName("verticalSlider",
								false);
				// If the slider is not found, its thumb button is skipped too, because that search
				// sits inside this branch.
				if (subWidget != null)
				{
					// Unlike the buttons, the slider's padding goes into its appearance rather
					// than onto the widget, and it pads left and right by 4 instead of top and
					// bottom.
					Appearance appearance31 = subWidget
							.getAppearance();
					appearance31.setElementMap(map);
					subWidget.addChild(appearance31);
					appearance31.onAttributesInitialized();

					{
						PaddingElement element11 = new PaddingElement();
						element11.onCheckOut();
						element11.setElementMap(map);
						// Insets are top, left, bottom, right, so (0, 4, 0, 4) pads 4 pixels on
						// the left and right and nothing above or below.
						element11.setInsets(new Insets(0, 4, 0, 4));
						appearance31.addChild(element11);
						element11.onAttributesInitialized();
						element11.onChildrenAdded();
					}

					{
						// Searched from the slider's appearance, so the thumb button is looked up
						// under the slider's own PlacedWidget parent instead of the scroll bar root.
						PlacedWidget parentData3 = appearance31
								.getParentOfType(PlacedWidget.class);

						PlacedWidget subWidget1 = parentData3
								.getWidgetByThemeElementName(
										"verticalButton", false);
						if (subWidget1 != null)
						{
							Appearance appearance41 = subWidget1
									.getAppearance();
							appearance41.setElementMap(map);
							// The thumb button's appearances get no alignment and no
							// AlignableAppearance cast, unlike the arrow buttons.
							appearance41.setState("default");
							subWidget1.addChild(appearance41);
							appearance41.onAttributesInitialized();

							// Border pieces, one per side and corner.
							{
								// Border pieces are added as north-west, north, north-east, east,
								// south-east, south, south-west, west. The hover and pressed
								// groups keep the same order.
								Group group11 = new Group();
								group11.onCheckOut();
								group11.setElementMap(map);
								appearance41.addChild(group11);
								group11.onAttributesInitialized();

								{
									Sprite sprite11 = Sprite.checkOut();
									sprite11.setElementMap(map);
									sprite11.setHeight(4);
									sprite11.setPosition(Anchor.NORTH_WEST);
									sprite11.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite11.setWidth(1);
									sprite11.setX(681);
									sprite11.setY(479);
									group11.addChild(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();
								}

								{
									Sprite sprite12 = Sprite.checkOut();
									sprite12.setElementMap(map);
									sprite12.setHeight(4);
									sprite12.setPosition(Anchor.NORTH);
									sprite12.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite12.setWidth(11);
									sprite12.setX(26);
									sprite12.setY(384);
									group11.addChild(sprite12);
									sprite12.onAttributesInitialized();
									sprite12.onChildrenAdded();
								}

								{
									Sprite sprite13 = Sprite.checkOut();
									sprite13.setElementMap(map);
									sprite13.setHeight(4);
									sprite13.setPosition(Anchor.NORTH_EAST);
									sprite13.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite13.setWidth(1);
									// In all three states the north-east and south-west corners,
									// and the sprite from addCornerPiece, read the same 1 by 4
									// region at 950,478 of default_1.tga.
									sprite13.setX(950);
									sprite13.setY(478);
									group11.addChild(sprite13);
									sprite13.onAttributesInitialized();
									sprite13.onChildrenAdded();
								}

								{
									// The east and west edges are 1 by 13 and come from
									// default_0.tga. The corners and the north and south pieces
									// use default_1.tga.
									Sprite sprite11 = Sprite.checkOut();
									sprite11.setElementMap(map);
									sprite11.setHeight(13);
									sprite11.setPosition(Anchor.EAST);
									sprite11.setTexture(this.textures
											.getTexture("default_0.tga"));
									sprite11.setWidth(1);
									sprite11.setX(70);
									sprite11.setY(160);
									group11.addChild(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();
								}

								{
									Sprite sprite14 = Sprite.checkOut();
									sprite14.setElementMap(map);
									sprite14.setHeight(4);
									sprite14.setPosition(Anchor.SOUTH_EAST);
									sprite14.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite14.setWidth(1);
									sprite14.setX(490);
									sprite14.setY(730);
									group11.addChild(sprite14);
									sprite14.onAttributesInitialized();
									sprite14.onChildrenAdded();
								}

								{
									Sprite sprite15 = Sprite.checkOut();
									sprite15.setElementMap(map);
									sprite15.setHeight(4);
									sprite15.setPosition(Anchor.SOUTH);
									sprite15.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite15.setWidth(11);
									sprite15.setX(457);
									sprite15.setY(382);
									group11.addChild(sprite15);
									sprite15.onAttributesInitialized();
									sprite15.onChildrenAdded();
								}

								{
									Sprite sprite16 = Sprite.checkOut();
									sprite16.setElementMap(map);
									sprite16.setHeight(4);
									sprite16.setPosition(Anchor.SOUTH_WEST);
									sprite16.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite16.setWidth(1);
									sprite16.setX(950);
									sprite16.setY(478);
									group11.addChild(sprite16);
									sprite16.onAttributesInitialized();
									sprite16.onChildrenAdded();
								}

								{
									Sprite sprite17 = Sprite.checkOut();
									sprite17.setElementMap(map);
									sprite17.setHeight(13);
									sprite17.setPosition(Anchor.WEST);
									sprite17.setTexture(this.textures
											.getTexture("default_0.tga"));
									sprite17.setWidth(1);
									// The west edge repeats the east edge's region at 70,160. The
									// hover state uses 1020,157 for both, and pressed uses
									// 1020,141.
									sprite17.setX(70);
									sprite17.setY(160);
									group11.addChild(sprite17);
									sprite17.onAttributesInitialized();
									sprite17.onChildrenAdded();
								}
								group11.onChildrenAdded();
							}

							{
								// Enabled and scaled here, unlike the same group in the hover and
								// pressed states below, which are added disabled.
								ScaledGroup scaledGroup11 = ScaledGroup
										.checkOut();
								scaledGroup11.setElementMap(map);
								scaledGroup11.setEnabled(true);
								scaledGroup11.setScaled(true);
								appearance41.addChild(scaledGroup11);
								scaledGroup11.onAttributesInitialized();

								{
									Sprite sprite11 = Sprite.checkOut();
									sprite11.setElementMap(map);
									sprite11.setHeight(2);
									sprite11.setPosition(Anchor.CENTER);
									sprite11.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite11.setWidth(11);
									sprite11.setX(455);
									sprite11.setY(338);
									scaledGroup11.addChild(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();
								}
								scaledGroup11.onChildrenAdded();
							}

							{
								// The centered 11 by 5 sprite is added after the scaled group, so
								// it sits last among the default state's children.
								Sprite sprite18 = Sprite.checkOut();
								sprite18.setElementMap(map);
								sprite18.setHeight(5);
								sprite18.setPosition(Anchor.CENTER);
								sprite18.setTexture(this.textures
										.getTexture("default_0.tga"));
								sprite18.setWidth(11);
								sprite18.setX(78);
								sprite18.setY(541);
								appearance41.addChild(sprite18);
								sprite18.onAttributesInitialized();
								sprite18.onChildrenAdded();
							}
							appearance41.onChildrenAdded();

							// Each thumb state is built the same way: a border group, then a
							// scaled group holding an 11 by 2 sprite, then an 11 by 5 centered
							// sprite.
							Appearance appearance42 = subWidget1
									.getAppearance();
							appearance42.setElementMap(map);
							appearance42.setState("mouseHover");
							subWidget1.addChild(appearance42);
							appearance42.onAttributesInitialized();

							{
								Group group11 = new Group();
								group11.onCheckOut();
								group11.setElementMap(map);
								// The hover and pressed border groups are added disabled, while
								// the default border group is left at its default enabled setting.
								group11.setEnabled(false);
								appearance42.addChild(group11);
								group11.onAttributesInitialized();

								{
									Sprite sprite11 = Sprite.checkOut();
									sprite11.setElementMap(map);
									sprite11.setHeight(4);
									sprite11.setPosition(Anchor.NORTH_WEST);
									sprite11.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite11.setWidth(1);
									sprite11.setX(86);
									sprite11.setY(485);
									group11.addChild(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();
								}

								{
									Sprite sprite12 = Sprite.checkOut();
									sprite12.setElementMap(map);
									sprite12.setHeight(4);
									sprite12.setPosition(Anchor.NORTH);
									sprite12.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite12.setWidth(11);
									sprite12.setX(487);
									sprite12.setY(250);
									group11.addChild(sprite12);
									sprite12.onAttributesInitialized();
									sprite12.onChildrenAdded();
								}

								{
									Sprite sprite13 = Sprite.checkOut();
									sprite13.setElementMap(map);
									sprite13.setHeight(4);
									sprite13.setPosition(Anchor.NORTH_EAST);
									sprite13.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite13.setWidth(1);
									sprite13.setX(950);
									sprite13.setY(478);
									group11.addChild(sprite13);
									sprite13.onAttributesInitialized();
									sprite13.onChildrenAdded();
								}

								{
									Sprite sprite11 = Sprite.checkOut();
									sprite11.setElementMap(map);
									sprite11.setHeight(13);
									sprite11.setPosition(Anchor.EAST);
									sprite11.setTexture(this.textures
											.getTexture("default_0.tga"));
									sprite11.setWidth(1);
									sprite11.setX(1020);
									sprite11.setY(157);
									group11.addChild(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();
								}

								{
									Sprite sprite14 = Sprite.checkOut();
									sprite14.setElementMap(map);
									sprite14.setHeight(4);
									sprite14.setPosition(Anchor.SOUTH_EAST);
									sprite14.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite14.setWidth(1);
									sprite14.setX(248);
									sprite14.setY(485);
									group11.addChild(sprite14);
									sprite14.onAttributesInitialized();
									sprite14.onChildrenAdded();
								}

								{
									Sprite sprite15 = Sprite.checkOut();
									sprite15.setElementMap(map);
									sprite15.setHeight(4);
									sprite15.setPosition(Anchor.SOUTH);
									sprite15.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite15.setWidth(11);
									sprite15.setX(261);
									sprite15.setY(251);
									group11.addChild(sprite15);
									sprite15.onAttributesInitialized();
									sprite15.onChildrenAdded();
								}

								{
									Sprite sprite16 = Sprite.checkOut();
									sprite16.setElementMap(map);
									sprite16.setHeight(4);
									sprite16.setPosition(Anchor.SOUTH_WEST);
									sprite16.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite16.setWidth(1);
									sprite16.setX(950);
									sprite16.setY(478);
									group11.addChild(sprite16);
									sprite16.onAttributesInitialized();
									sprite16.onChildrenAdded();
								}

								{
									Sprite sprite17 = Sprite.checkOut();
									sprite17.setElementMap(map);
									sprite17.setHeight(13);
									sprite17.setPosition(Anchor.WEST);
									sprite17.setTexture(this.textures
											.getTexture("default_0.tga"));
									sprite17.setWidth(1);
									sprite17.setX(1020);
									sprite17.setY(157);
									group11.addChild(sprite17);
									sprite17.onAttributesInitialized();
									sprite17.onChildrenAdded();
								}
								group11.onChildrenAdded();
							}

							{
								ScaledGroup scaledGroup2 = ScaledGroup
										.checkOut();
								scaledGroup2.setElementMap(map);
								scaledGroup2.setEnabled(false);
								scaledGroup2.setScaled(true);
								appearance42.addChild(scaledGroup2);
								scaledGroup2.onAttributesInitialized();

								{
									Sprite sprite11 = Sprite.checkOut();
									sprite11.setElementMap(map);
									sprite11.setHeight(2);
									sprite11.setPosition(Anchor.CENTER);
									sprite11.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite11.setWidth(11);
									sprite11.setX(32);
									sprite11.setY(485);
									scaledGroup2.addChild(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();
								}
								scaledGroup2.onChildrenAdded();
							}

							{
								Sprite sprite19 = Sprite.checkOut();
								sprite19.setElementMap(map);
								sprite19.setHeight(5);
								sprite19.setPosition(Anchor.CENTER);
								sprite19.setTexture(this.textures
										.getTexture("default_1.tga"));
								sprite19.setWidth(11);
								sprite19.setX(39);
								sprite19.setY(692);
								appearance42.addChild(sprite19);
								sprite19.onAttributesInitialized();
								sprite19.onChildrenAdded();
							}
							appearance42.onChildrenAdded();

							// The pressed state builds the same three parts, partly through the
							// helper methods. Those read the map from the stack rather than the
							// local map, and both are rootMap here.
							Appearance appearance43 = subWidget1
									.getAppearance();
							appearance43.setElementMap(map);
							appearance43.setState("pressed");
							subWidget1.addChild(appearance43);
							appearance43.onAttributesInitialized();

							{
								Group group21 = new Group();
								group21.onCheckOut();
								group21.setElementMap(map);
								group21.setEnabled(false);
								appearance43.addChild(group21);
								group21.onAttributesInitialized();

								{
									Sprite sprite11 = Sprite.checkOut();
									sprite11.setElementMap(map);
									sprite11.setHeight(4);
									sprite11.setPosition(Anchor.NORTH_WEST);
									sprite11.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite11.setWidth(1);
									sprite11.setX(160);
									sprite11.setY(487);
									group21.addChild(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();
								}

								{
									Sprite sprite12 = Sprite.checkOut();
									sprite12.setElementMap(map);
									sprite12.setHeight(4);
									sprite12.setPosition(Anchor.NORTH);
									sprite12.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite12.setWidth(11);
									sprite12.setX(776);
									sprite12.setY(250);
									group21.addChild(sprite12);
									sprite12.onAttributesInitialized();
									sprite12.onChildrenAdded();
								}

								{
									Sprite sprite13 = Sprite.checkOut();
									sprite13.setElementMap(map);
									sprite13.setHeight(4);
									sprite13.setPosition(Anchor.NORTH_EAST);
									sprite13.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite13.setWidth(1);
									sprite13.setX(950);
									sprite13.setY(478);
									group21.addChild(sprite13);
									sprite13.onAttributesInitialized();
									sprite13.onChildrenAdded();
								}

								{
									Sprite sprite11 = Sprite.checkOut();
									sprite11.setElementMap(map);
									sprite11.setHeight(13);
									sprite11.setPosition(Anchor.EAST);
									sprite11.setTexture(this.textures
											.getTexture("default_0.tga"));
									sprite11.setWidth(1);
									sprite11.setX(1020);
									sprite11.setY(141);
									group21.addChild(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();
								}

								{
									Sprite sprite14 = Sprite.checkOut();
									sprite14.setElementMap(map);
									sprite14.setHeight(4);
									sprite14.setPosition(Anchor.SOUTH_EAST);
									sprite14.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite14.setWidth(1);
									sprite14.setX(296);
									sprite14.setY(490);
									group21.addChild(sprite14);
									sprite14.onAttributesInitialized();
									sprite14.onChildrenAdded();
								}

								{
									Sprite sprite15 = Sprite.checkOut();
									sprite15.setElementMap(map);
									sprite15.setHeight(4);
									sprite15.setPosition(Anchor.SOUTH);
									sprite15.setTexture(this.textures
											.getTexture("default_1.tga"));
									sprite15.setWidth(11);
									sprite15.setX(816);
									sprite15.setY(338);
									group21.addChild(sprite15);
									sprite15.onAttributesInitialized();
									sprite15.onChildrenAdded();
								}

								// The last two border pieces come from helper methods.
								addCornerPiece(group21);
								// The west edge goes last, after the south-west corner, so the
								// pressed group ends in the same order as the default and hover
								// groups.
								addWestEdgePiece(group21);
								group21.onChildrenAdded();
							}

							// Thumb bar and grip bar are added in this order so they match the
							// order used in the default and hover states: scaled group first, then
							// the centered sprite.
							this.addThumbBar(appearance43);
							this.addGripBar(appearance43);
							appearance43.onChildrenAdded();
						}
					}
					// Closed after the padding and the thumb button branch, including when
					// verticalButton is not found.
					appearance31.onChildrenAdded();
				}
			}
			// The root appearance is closed last, after all three sub-widget branches, whether or
			// not any of them was found.
			appearance.onChildrenAdded();
		}
	}

	/**
	 * Adds the south-west corner sprite of the pressed-state border.
	 */
	public ThemeElement addCornerPiece(ThemeElement container)
	{
		// Reads the map pushed by the latest initialize. If initialize has never run, the stack is
		// empty and peek throws EmptyStackException.
		ElementMap map = this.elementStack.peek();

		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(map);
		sprite1.setHeight(4);
		sprite1.setPosition(Anchor.SOUTH_WEST);
		sprite1.setTexture(this.textures.getTexture("default_1.tga"));
		sprite1.setWidth(1);
		sprite1.setX(950);
		sprite1.setY(478);
		container.addChild(sprite1);
		sprite1.onAttributesInitialized();
		sprite1.onChildrenAdded();
		// The returned sprite is already attached to container; initialize does not use the return
		// value.
		return sprite1;
	}

	/**
	 * Adds the west edge sprite of the pressed-state border.
	 */
	public ThemeElement addWestEdgePiece(ThemeElement container)
	{
		ElementMap map = this.elementStack.peek();

		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(map);
		sprite1.setHeight(13);
		sprite1.setPosition(Anchor.WEST);
		sprite1.setTexture(this.textures.getTexture("default_0.tga"));
		sprite1.setWidth(1);
		sprite1.setX(1020);
		sprite1.setY(141);
		container.addChild(sprite1);
		sprite1.onAttributesInitialized();
		sprite1.onChildrenAdded();
		return sprite1;
	}

	/**
	 * Adds a disabled scaled group holding a centered sprite to the pressed
	 * state.
	 */
	public ThemeElement addThumbBar(ThemeElement container)
	{
		ElementMap map = this.elementStack.peek();

		// Added disabled and scaled, matching the hover state's scaled group. Its 11 by 2 sprite
		// reads at 286,548.
		ScaledGroup theScaledGroup = ScaledGroup.checkOut();
		theScaledGroup.setElementMap(map);
		theScaledGroup.setEnabled(false);
		theScaledGroup.setScaled(true);
		container.addChild(theScaledGroup);
		theScaledGroup.onAttributesInitialized();

		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(map);
		sprite1.setHeight(2);
		sprite1.setPosition(Anchor.CENTER);
		sprite1.setTexture(this.textures.getTexture("default_1.tga"));
		sprite1.setWidth(11);
		sprite1.setX(286);
		sprite1.setY(548);
		theScaledGroup.addChild(sprite1);
		sprite1.onAttributesInitialized();
		sprite1.onChildrenAdded();
		theScaledGroup.onChildrenAdded();
		// Returns the group, not the sprite inside it.
		return theScaledGroup;
	}

	/**
	 * Adds the centered sprite of the pressed state.
	 */
	public ThemeElement addGripBar(ThemeElement container)
	{
		// Same map rule as addCornerPiece: the top of the stack, set by the latest initialize.
		ElementMap map = this.elementStack.peek();

		Sprite theSprite = Sprite.checkOut();
		theSprite.setElementMap(map);
		theSprite.setHeight(5);
		theSprite.setPosition(Anchor.CENTER);
		theSprite.setTexture(this.textures.getTexture("default_1.tga"));
		theSprite.setWidth(11);
		theSprite.setX(1007);
		theSprite.setY(731);
		container.addChild(theSprite);
		theSprite.onAttributesInitialized();
		theSprite.onChildrenAdded();
		return theSprite;
	}
}
