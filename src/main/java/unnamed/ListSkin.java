package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the vertical scroll bar theme. It has increase and decrease buttons, and a slider whose
 * button has default, mouseHover and pressed appearances. Each element is configured, attached to
 * its parent, then bracketed by begin and end. Children are added between their parent's begin and
 * end.
 */
public class ListSkin implements ElementInitializer {

	private TextureLoader resources;
	/**
	 * Each initialize call pushes one map and nothing pops it, so the helpers read the map of the
	 * latest call.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget widget) {
		// The helpers read this field too, so it has to be set before any of them runs.
		resources = textureLoader;
		elementStack.push(elementMap);
		

		// The map is read back from the top of the stack, and the helper methods below use the
		// same map through peek.
		ElementMap map = elementStack.peek();

		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(map);
		// The appearance is attached to the widget before the lookups below, which climb from it
		// with getParentOfType to reach the widget.
		widget.addChild(appearance);
		appearance.begin();

		// The lookups pass through the root appearance's enclosing PlacedWidget. Each themed part is
		// optional: a null result skips that part's whole subtree.
		Widget widgetByThemeElementName = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton",false);
		if (widgetByThemeElementName != null) {
			{
				// The padding is added before the state appearances, so it comes first among the
				// button's children. Each side gets an inset of 1, as in Insets(top 1, left 1,
				// bottom 1, right 1).
				PaddingElement padding = new PaddingElement();
							
				// Padding and Group are made with new and then reset, while sprites and scaled
				// elements come from checkOut.
				padding.reset();
				padding.setElementMap(map);
				padding.setInsets(new Insets(1, 1, 1, 1));
				widgetByThemeElementName.addChild(padding);
				padding.begin();
				// The padding has no children, so it is closed at once.
				padding.end();
				{
					// A fresh appearance is fetched for each state and tagged with setState before
					// it is attached. The cast fails with ClassCastException if the themed widget
					// is not a PlacedWidget.
					Appearance appearance1 = ((PlacedWidget) widgetByThemeElementName).getAppearance();
					appearance1.setElementMap(map);
					appearance1.setState("default");
					widgetByThemeElementName.addChild(appearance1);
					appearance1.begin();
					{
						// Sprites are leaves: begin is followed at once by end, with no children
						// in between.
						Sprite sprite = Sprite.checkOut();

						sprite.setElementMap(map);
						// The default rectangle covers X 889 to 898 and Y 688 to 695, 10 by 8. The
						// increase button's sprites set no anchor, unlike the decrease button's
						// CENTER.
						sprite.setHeight(8);

						sprite.setTexture(resources.loadTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(889);
						sprite.setY(688);
						appearance1.addChild(sprite);
						sprite.begin();
						sprite.end();
						
					}
				
					appearance1.end();
				}
				
				{
					Appearance appearance1 = ((PlacedWidget) widgetByThemeElementName).getAppearance();
					appearance1.setElementMap(map);
					appearance1.setState("mouseHover");
					widgetByThemeElementName.addChild(appearance1);
					appearance1.begin();
					{
						Sprite sprite = Sprite.checkOut();

						sprite.setElementMap(map);
						sprite.setHeight(8);
						sprite.setTexture(resources.loadTexture("default_1.tga"));
						sprite.setWidth(10);
						// Hover at X 467 and pressed at X 480 sit 13 apart on row 650. Their
						// 10-wide rectangles, 467 to 476 and 480 to 489, do not overlap.
						sprite.setX(467);
						sprite.setY(650);
						appearance1.addChild(sprite);
						sprite.begin();
						sprite.end();

					}
				
					appearance1.end();
				}
				{
					Appearance appearance1 = ((PlacedWidget) widgetByThemeElementName).getAppearance();
					appearance1.setElementMap(map);
					appearance1.setState("pressed");
					widgetByThemeElementName.addChild(appearance1);
					appearance1.begin();
					{
						Sprite sprite = Sprite.checkOut();

						sprite.setElementMap(map);
						sprite.setHeight(8);
						sprite.setTexture(resources.loadTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(480);
						sprite.setY(650);
						appearance1.addChild(sprite);
						sprite.begin();
						sprite.end();

					}
				
					appearance1.end();
				}
				
			}
		}
		// This lookup also starts from the root appearance and does not depend on the increase
		// button being found.
		Widget widgetByThemeElementName1 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton",false);
		if (widgetByThemeElementName1 != null) {
			{
				PaddingElement padding = new PaddingElement();
				
				padding.reset();
				padding.setElementMap(map);
				padding.setInsets(new Insets(1, 1, 1, 1));
				widgetByThemeElementName1.addChild(padding);
				padding.begin();
				padding.end();
				
				{
					Appearance appearance1 = ((PlacedWidget) widgetByThemeElementName1).getAppearance();
					appearance1.setElementMap(map);
					appearance1.setState("default");
					widgetByThemeElementName1.addChild(appearance1);
					appearance1.begin();
					{
						Sprite sprite = Sprite.checkOut();

						sprite.setElementMap(map);
						// The decrease button reuses the increase button's sprite rectangles for
						// each state, the same X, Y, width and height. It shows them flipped and
						// centred. Keep both buttons' coordinates in step if the texture layout
						// changes.
						sprite.setFlipVerticaly(true);
						sprite.setHeight(8);
						sprite.setPosition(Anchor.CENTER);
						sprite.setTexture(resources.loadTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(889);
						sprite.setY(688);
						appearance1.addChild(sprite);
						sprite.begin();
						sprite.end();

					}
				
					appearance1.end();
				}
				
				{
					Appearance appearance1 = ((PlacedWidget) widgetByThemeElementName1).getAppearance();
					appearance1.setElementMap(map);
					appearance1.setState("mouseHover");
					widgetByThemeElementName1.addChild(appearance1);
					appearance1.begin();
					{
						Sprite sprite = Sprite.checkOut();

						sprite.setElementMap(map);
						sprite.setFlipVerticaly(true);
						sprite.setHeight(8);
						sprite.setPosition(Anchor.CENTER);
						sprite.setTexture(resources.loadTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(467);
						sprite.setY(650);
						appearance1.addChild(sprite);
						sprite.begin();
						sprite.end();

					}
				
					appearance1.end();
				}
				{
					Appearance appearance1 = ((PlacedWidget) widgetByThemeElementName1).getAppearance();
					appearance1.setElementMap(map);
					appearance1.setState("pressed");
					widgetByThemeElementName1.addChild(appearance1);
					appearance1.begin();
					{
						Sprite sprite = Sprite.checkOut();

						sprite.setElementMap(map);
						sprite.setFlipVerticaly(true);
						sprite.setHeight(8);
						sprite.setPosition(Anchor.CENTER);
						sprite.setTexture(resources.loadTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(480);
						sprite.setY(650);
						appearance1.addChild(sprite);
						sprite.begin();
						sprite.end();

					}
				
					appearance1.end();
				}
				
			}
		}
		Widget widgetByThemeElementName2 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider",false);
		if (widgetByThemeElementName2 != null) {
			{
				// The slider's appearance gets no setState, unlike the button appearances.
				Appearance appearance1 = ((PlacedWidget) widgetByThemeElementName2).getAppearance();
				appearance1.setElementMap(map);
				widgetByThemeElementName2.addChild(appearance1);
				appearance1.begin();
					{
					// This lookup starts from the slider's appearance, not the root appearance. So
					// "verticalButton" is searched from the nearest PlacedWidget above appearance1,
					// which is reached through the slider.
					Widget widgetByThemeElementName3 = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton",false);
					if (widgetByThemeElementName3 != null) {
						{
							Appearance appearance2 = ((PlacedWidget) widgetByThemeElementName3).getAppearance();
							appearance2.setElementMap(map);
							appearance2.setState("default");
							widgetByThemeElementName3.addChild(appearance2);
							appearance2.begin();
							{
								// This is a nine-part style frame, added in compass order NW, N,
								// NE, E, SE, S, SW, W. Corners are 4 by 4, the north and south
								// pieces are 5 wide, and the east and west pieces are 13 high. The
								// same shape repeats for hover and pressed, with only source
								// positions and textures differing.
								Group group = new Group();

								group.reset();
								group.setElementMap(map);
								appearance2.addChild(group);
								group.begin();
								
								{
									// The frame pieces add up to 13 wide (4 + 5 + 4) and 21 high
									// (4 + 13 + 4).
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH_WEST);
									sprite.setTexture(resources.loadTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(763);
									sprite.setY(385);
									group.addChild(sprite);
									sprite.begin();
									sprite.end();

								}
							
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH);
									sprite.setTexture(resources.loadTexture("default_1.tga"));
									sprite.setWidth(5);
									sprite.setX(456);
									sprite.setY(485);
									group.addChild(sprite);
									sprite.begin();
									sprite.end();

								}
							
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH_EAST);
									sprite.setTexture(resources.loadTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(392);
									sprite.setY(408);
									group.addChild(sprite);
									sprite.begin();
									sprite.end();

								}
							
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(map);
									sprite.setHeight(13);
									sprite.setPosition(Anchor.EAST);
									sprite.setTexture(resources.loadTexture("default_0.tga"));
									sprite.setWidth(4);
									// East and west both come from X 1016 of default_0.tga. At Y
									// 66 and 34 and 13 high, they cover rows 66 to 78 and 34 to
									// 46.
									sprite.setX(1016);
									sprite.setY(66);
									group.addChild(sprite);
									sprite.begin();
									sprite.end();

								}
							
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH_EAST);
									sprite.setTexture(resources.loadTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(425);
									sprite.setY(422);
									group.addChild(sprite);
									sprite.begin();
									sprite.end();

								}
							
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH);
									sprite.setTexture(resources.loadTexture("default_1.tga"));
									sprite.setWidth(5);
									sprite.setX(359);
									sprite.setY(422);
									group.addChild(sprite);
									sprite.begin();
									sprite.end();

								}
							
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH_WEST);
									sprite.setTexture(resources.loadTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(392);
									sprite.setY(415);
									group.addChild(sprite);
									sprite.begin();
									sprite.end();

								}
							
								{
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(map);
									sprite.setHeight(13);
									sprite.setPosition(Anchor.WEST);
									sprite.setTexture(resources.loadTexture("default_0.tga"));
									sprite.setWidth(4);
									sprite.setX(1016);
									sprite.setY(34);
									group.addChild(sprite);
									sprite.begin();
									sprite.end();

								}
							
								// The group is closed before the scaled strip and the centre mark
								// are added. Those two are siblings of the group under
								// appearance2, not members of it.
								group.end();

								{
									// The strip sits in a ScaledElement with scaling enabled. Its
									// 4 by 1 sprite is meant to be stretched, unlike the fixed
									// frame pieces.
									ScaledElement scaled = ScaledElement.checkOut();

									scaled.setElementMap(map);
									scaled.setEnabled(true);
									scaled.setScaled(true);
									appearance2.addChild(scaled);
									scaled.begin();
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(1);
										sprite.setPosition(Anchor.CENTER);
										sprite.setTexture(resources.loadTexture("default_1.tga"));
										sprite.setWidth(4);
										sprite.setX(49);
										sprite.setY(548);
										scaled.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
									scaled.end();
								}
							
								{
									// The centre mark is added last, so it follows the frame and
									// strip in the appearance's child order.
									Sprite sprite = Sprite.checkOut();

									sprite.setElementMap(map);
									sprite.setHeight(6);
									sprite.setPosition(Anchor.CENTER);
									sprite.setTexture(resources.loadTexture("default_1.tga"));
									sprite.setWidth(4);
									// The three centre marks share X 122 and sit 9 apart in Y: 554
									// for default, 563 for pressed, 572 for hover. At 6 high, the
									// default mark covers 554 to 559.
									sprite.setX(122);
									sprite.setY(554);
									appearance2.addChild(sprite);
									sprite.begin();
									sprite.end();

								}
							
							}
							// The default appearance is closed before the hover one is fetched, so
							// the state appearances are siblings under the button, not nested.
							appearance2.end();
						
							{
								// The hover state mirrors the default state's structure. Its strip
								// is 2 high instead of 1, and it comes from default_0.tga.
								Appearance appearance3 = ((PlacedWidget) widgetByThemeElementName3).getAppearance();
								appearance3.setElementMap(map);
								appearance3.setState("mouseHover");
								widgetByThemeElementName3.addChild(appearance3);
								appearance3.begin();
								{
									Group group = new Group();

									group.reset();
									group.setElementMap(map);
									appearance3.addChild(group);
									group.begin();
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH_WEST);
										sprite.setTexture(resources.loadTexture("default_1.tga"));
										sprite.setWidth(4);
										sprite.setX(1017);
										sprite.setY(463);
										group.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH);
										sprite.setTexture(resources.loadTexture("default_0.tga"));
										sprite.setWidth(5);
										sprite.setX(223);
										sprite.setY(104);
										group.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH_EAST);
										sprite.setTexture(resources.loadTexture("default_1.tga"));
										sprite.setWidth(4);
										sprite.setX(763);
										sprite.setY(399);
										group.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(13);
										sprite.setPosition(Anchor.EAST);
										sprite.setTexture(resources.loadTexture("default_0.tga"));
										sprite.setWidth(4);
										sprite.setX(1016);
										sprite.setY(50);
										group.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH_EAST);
										sprite.setTexture(resources.loadTexture("default_1.tga"));
										sprite.setWidth(4);
										sprite.setX(118);
										sprite.setY(410);
										group.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH);
										sprite.setTexture(resources.loadTexture("default_1.tga"));
										sprite.setWidth(5);
										sprite.setX(590);
										sprite.setY(776);
										group.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH_WEST);
										sprite.setTexture(resources.loadTexture("default_1.tga"));
										sprite.setWidth(4);
										sprite.setX(392);
										sprite.setY(422);
										group.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(13);
										sprite.setPosition(Anchor.WEST);
										sprite.setTexture(resources.loadTexture("default_0.tga"));
										sprite.setWidth(4);
										sprite.setX(485);
										sprite.setY(42);
										group.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
									group.end();

									{
										ScaledElement scaled = ScaledElement.checkOut();

										scaled.setElementMap(map);
										scaled.setEnabled(true);
										scaled.setScaled(true);
										appearance3.addChild(scaled);
										scaled.begin();
										{
											Sprite sprite = Sprite.checkOut();

											sprite.setElementMap(map);
											sprite.setHeight(2);
											sprite.setPosition(Anchor.CENTER);
											sprite.setTexture(resources.loadTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(485);
											sprite.setY(295);
											scaled.addChild(sprite);
											sprite.begin();
											sprite.end();

										}
									
										scaled.end();
									}
								
									{
										Sprite sprite = Sprite.checkOut();

										sprite.setElementMap(map);
										sprite.setHeight(6);
										sprite.setPosition(Anchor.CENTER);
										sprite.setTexture(resources.loadTexture("default_1.tga"));
										sprite.setWidth(4);
										sprite.setX(122);
										sprite.setY(572);
										appearance3.addChild(sprite);
										sprite.begin();
										sprite.end();

									}
								
								}
								appearance3.end();
							
								{
									Appearance appearance4 = ((PlacedWidget) widgetByThemeElementName3).getAppearance();
									appearance4.setElementMap(map);
									appearance4.setState("pressed");
									widgetByThemeElementName3.addChild(appearance4);
									appearance4.begin();
									{
										// The pressed frame has the same piece sizes as the
										// default and hover frames. Only the source positions and
										// texture choice per piece differ.
										Group group = new Group();

										group.reset();
										group.setElementMap(map);
										appearance4.addChild(group);
										group.begin();
										{
											Sprite sprite = Sprite.checkOut();

											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH_WEST);
											sprite.setTexture(resources.loadTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(1013);
											sprite.setY(305);
											group.addChild(sprite);
											sprite.begin();
											sprite.end();

										}
									
										{
											Sprite sprite = Sprite.checkOut();

											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH);
											sprite.setTexture(resources.loadTexture("default_1.tga"));
											sprite.setWidth(5);
											sprite.setX(207);
											sprite.setY(616);
											group.addChild(sprite);
											sprite.begin();
											sprite.end();

										}
									
										{
											Sprite sprite = Sprite.checkOut();

											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH_EAST);
											sprite.setTexture(resources.loadTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(425);
											sprite.setY(408);
											group.addChild(sprite);
											sprite.begin();
											sprite.end();

										}
									
										{
											Sprite sprite = Sprite.checkOut();

											sprite.setElementMap(map);
											sprite.setHeight(13);
											sprite.setPosition(Anchor.EAST);
											sprite.setTexture(resources.loadTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(44);
											sprite.setY(28);
											group.addChild(sprite);
											sprite.begin();
											sprite.end();

										}
									
										{
											Sprite sprite = Sprite.checkOut();

											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH_EAST);
											sprite.setTexture(resources.loadTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(677);
											sprite.setY(385);
											group.addChild(sprite);
											sprite.begin();
											sprite.end();

										}
									
										{
											Sprite sprite = Sprite.checkOut();

											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH);
											sprite.setTexture(resources.loadTexture("default_1.tga"));
											sprite.setWidth(5);
											sprite.setX(890);
											sprite.setY(485);
											group.addChild(sprite);
											sprite.begin();
											sprite.end();

										}
									
										{
											Sprite sprite = Sprite.checkOut();

											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH_WEST);
											sprite.setTexture(resources.loadTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(31);
											sprite.setY(375);
											group.addChild(sprite);
											sprite.begin();
											sprite.end();

										}
									
										{
											Sprite sprite = Sprite.checkOut();

											sprite.setElementMap(map);
											sprite.setHeight(13);
											sprite.setPosition(Anchor.WEST);
											sprite.setTexture(resources.loadTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(852);
											sprite.setY(692);
											group.addChild(sprite);
											sprite.begin();
											sprite.end();

										}
									
										group.end();
									}
								
									// The pressed state builds its top strip and centre mark
									// through helpers, while the default and hover states build
									// theirs inline. The helpers use their own coordinates: the
									// centre mark here is at Y 563, against 554 for default and
									// 572 for hover.
									addTopHighlight(appearance4);
									// This is called after addTopHighlight so the pressed state
									// keeps the same child order as the others: group, strip,
									// centre mark.
									addCenterMark(appearance4);

									// Closing after the helpers keeps their elements inside the
									// pressed appearance.
									appearance4.end();
								}
							
							}
						}
						
					}
					// The corners go onto the slider's own appearance after all the button states
					// are closed, and outside the "verticalButton" null check. So the slider gets
					// this border even when it has no button child.
					addCorners(appearance1);

				}
				

				// This closes the slider appearance that was opened with begin before the button
				// lookup. The corners are already attached at this point.
				appearance1.end();
			}
		
		}
		// This closes the root appearance opened at the start. Every nested begin above has been
		// matched by then.
		appearance.end();

	}

	/**
	 * Adds a scaled 4 by 2 strip from default_0.tga to the given container. It returns the
	 * ScaledElement it added, not the container.
	 */
	public UiElement addTopHighlight(UiElement container) {
		// This helper depends on initialize having pushed a map first. On an empty stack,
		// Stack.peek throws EmptyStackException. It also uses the resources field that only
		// initialize sets.
		ElementMap map = elementStack.peek();
		ScaledElement scaled = ScaledElement.checkOut();
		{
			scaled.setElementMap(map);
			scaled.setEnabled(true);
			scaled.setScaled(true);
			container.addChild(scaled);
			scaled.begin();
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				sprite.setHeight(2);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(resources.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				// The pressed strip covers X 483 to 486 and Y 58 to 59 of default_0.tga. The hover
				// strip, also 4 by 2 from that texture, sits at 485, 295.
				sprite.setX(483);
				sprite.setY(58);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();

			}

			scaled.end();
		}
		// initialize ignores the returned element; it is already attached to the container.
		return scaled;

	}

	/**
	 * Adds one centred 4 by 6 sprite to the given container and returns that sprite.
	 */
	public UiElement addCenterMark(UiElement container)
	{
		// It needs the same map on the stack and resources field as addTopHighlight.
		ElementMap map = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		{
			sprite.setElementMap(map);
			sprite.setHeight(6);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(resources.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(122);
			sprite.setY(563);
			container.addChild(sprite);
			sprite.begin();
			sprite.end();

		}

		return sprite;

	}

	/**
	 * Adds a scaled border of nine sprites to the container. Corners are 4 by 3, the north and
	 * south pieces are 2 by 3, the east and west sides are 4 by 1, and there is a 2 by 1 centre.
	 * The method returns the ScaledElement that holds them.
	 */
	public UiElement addCorners(UiElement container) {
		// It needs the same map on the stack and resources field as addTopHighlight.
		ElementMap map = elementStack.peek();
		
		ScaledElement scaled = ScaledElement.checkOut();
		{
			scaled.setElementMap(map);
			scaled.setEnabled(true);
			scaled.setScaled(true);
			container.addChild(scaled);
			scaled.begin();
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				sprite.setHeight(3);
				// The pieces follow the order NW, N, NE, W, centre, E, SW, S, SE, which is row by
				// row, unlike the compass order used for the button frames.
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				// NW, SW and SE all sit on row 614 of default_1.tga, each 4 by 3. SE covers X 993
				// to 996, SW 1000 to 1003, and NW 1014 to 1017.
				sprite.setX(1014);
				sprite.setY(614);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();
				

			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				sprite.setHeight(3);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(resources.loadTexture("default_0.tga"));
				sprite.setWidth(2);
				sprite.setX(231);
				sprite.setY(348);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();
				

			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				sprite.setHeight(3);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(943);
				sprite.setY(485);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();
				
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				// Before scaling, the pieces add up to 10 wide (4 + 2 + 4) and 7 high (3 + 1 + 3).
				sprite.setHeight(1);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(393);
				sprite.setY(371);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();
				
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				sprite.setHeight(1);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(2);
				sprite.setX(681);
				sprite.setY(453);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();
				
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				sprite.setHeight(1);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(1017);
				sprite.setY(368);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();
				
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				sprite.setHeight(3);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(1000);
				sprite.setY(614);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();
				
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				sprite.setHeight(3);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(2);
				sprite.setX(593);
				sprite.setY(653);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();
				
			}
			{
				Sprite sprite = Sprite.checkOut();

				sprite.setElementMap(map);
				sprite.setHeight(3);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(resources.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(993);
				sprite.setY(614);
				scaled.addChild(sprite);
				sprite.begin();
				sprite.end();
				
			}
			// The end call comes after all nine sprites are added, so they are all children of
			// this single scaled element.
			scaled.end();
		}
		
		// initialize discards this return value as well.
		return scaled;

	}
}
