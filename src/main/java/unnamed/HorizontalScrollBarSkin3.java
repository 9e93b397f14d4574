package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class HorizontalScrollBarSkin3 implements ElementInitializer {

	private TextureLoader resources;
	private Stack<ElementMap> elements = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap em7, final TextureLoader resources, PlacedWidget widget) {
		// Kept in a field so addLeftEnd, addCenterTick, addRotatedArrow and addTrackFrame can load
		// textures. Those helpers assume apply has already set it.
		this.resources = resources;
		elements.push(em7);
		// Helpers read the map from the top of this stack, so the push has to come before any of
		// them runs. Every element below uses this one map.
		ElementMap elementMap = elements.peek();
		// ******** ROOT APPEARANCE ********
		Appearance appearance = widget.getAppearance();
		// ROOT ADD CONTAINER
		appearance.setElementMap(elementMap);
		// Each element goes through the same sequence: set the element map, add it to its parent,
		// call onAdded, then finish. The element map is set before addChild so it is already in
		// place when onAdded runs.
		widget.addChild(appearance);
		appearance.onAdded();
		// HORIZONTAL_INCREASE_BUTTON
		Widget increaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
		if (increaseButton != null) {
			// PADDING <= HORIZONTAL_INCREASE_BUTTON
			PaddingElement paddingElement = new PaddingElement();
			// PaddingElement and Group are built with new and need initialize before use. Sprite
			// and ScalableElement come from checkOut and are not initialized here.
			paddingElement.initialize();
			paddingElement.setElementMap(elementMap);
			// One pixel on every side, so the content area is 2 pixels narrower and 2 pixels
			// shorter than the button.
			paddingElement.setInsets(new Insets(1, 1, 1, 1));
			increaseButton.addChild(paddingElement);
			paddingElement.onAdded();
			{ // PADDING CONTENTS
				// A padding element has no children, so it is finished as soon as it has been
				// added.
				paddingElement.finish();
			}
			// getAppearance is called again for each state, and setState sets the state
			// ("default", "mouseHover" or "pressed") on each one before it is added.
			Appearance defaultAppearance = ((PlacedWidget) increaseButton).getAppearance();
			defaultAppearance.setElementMap(elementMap);
			defaultAppearance.setState("default");
			// DEFAULT ADD CONTAINER
			increaseButton.addChild(defaultAppearance);
			defaultAppearance.onAdded();
			{ // DEFAULT CONTENTS
				// DEFAULT INCREASE BUTTON ARROW
				Sprite sprite11 = Sprite.checkOut();
				sprite11.setElementMap(elementMap);
				sprite11.setHeight(12);
				sprite11.setPosition(Anchor.CENTER);
				sprite11.setTexture(resources.loadTexture("default_1.tga"));
				sprite11.setWidth(10);
				sprite11.setX(839);
				sprite11.setY(698);
				// DEFAULT HORIZONTAL INCREASE BUTTON ARROW <= DEFAULT
				defaultAppearance.addChild(sprite11);
				sprite11.onAdded();
				{ // DEFAULT HORIZONTAL INCREASE BUTTON ARROW CONTENTS
					sprite11.finish();
				}
				// Children are finished before their parent. The appearance finishes only after
				// its arrow sprite has been added and finished.
				defaultAppearance.finish();
			}
			Appearance mouseHoverAppearance = ((PlacedWidget) increaseButton).getAppearance();
			mouseHoverAppearance.setElementMap(elementMap);
			mouseHoverAppearance.setState("mouseHover");
			// MOUSE HOVER ADD CONTAINER
			increaseButton.addChild(mouseHoverAppearance);
			mouseHoverAppearance.onAdded();
			{ // MOUSE HOVER CONTENTS
				// MOUSE HOVER INCREASE BUTTON ARROW
				Sprite sprite12 = Sprite.checkOut();
				sprite12.setElementMap(elementMap);
				sprite12.setHeight(12);
				sprite12.setPosition(Anchor.CENTER);
				sprite12.setTexture(resources.loadTexture("default_1.tga"));
				sprite12.setWidth(10);
				sprite12.setX(201);
				sprite12.setY(676);
				// MOUSE HOVER HORIZONTAL INCREASE BUTTON ARROW <= MOUSE HOVER
				mouseHoverAppearance.addChild(sprite12);
				sprite12.onAdded();
				{ // MOUSE HOVER HORIZONTAL INCREASE BUTTON ARROW CONTENTS
					sprite12.finish();
				}
				mouseHoverAppearance.finish();
			}
			Appearance pressedAppearance = ((PlacedWidget) increaseButton).getAppearance();
			pressedAppearance.setElementMap(elementMap);
			pressedAppearance.setState("pressed");
			// PRESSED ADD CONTAINER
			increaseButton.addChild(pressedAppearance);
			pressedAppearance.onAdded();
			{ // PRESSED CONTENTS
				// PRESSED INCREASE BUTTON ARROW
				Sprite sprite11 = Sprite.checkOut();
				sprite11.setElementMap(elementMap);
				sprite11.setHeight(12);
				sprite11.setPosition(Anchor.CENTER);
				sprite11.setTexture(resources.loadTexture("default_1.tga"));
				sprite11.setWidth(10);
				sprite11.setX(839);
				sprite11.setY(713);
				// PRESSED HORIZONTAL INCREASE BUTTON ARROW <= PRESSED
				pressedAppearance.addChild(sprite11);
				sprite11.onAdded();
				{ // PRESSED HORIZONTAL INCREASE BUTTON ARROW CONTENTS
					sprite11.finish();
				}
				pressedAppearance.finish();
			}
		}
		// HORIZONTAL_DECREASE_BUTTON
		Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
		if (decreaseButton != null) {
			// PADDING <= HORIZONTAL_DECREASE_BUTTON
			PaddingElement paddingElement2 = new PaddingElement();
			paddingElement2.initialize();
			paddingElement2.setElementMap(elementMap);
			paddingElement2.setInsets(new Insets(1, 1, 1, 1));
			decreaseButton.addChild(paddingElement2);
			paddingElement2.onAdded();
			{ // PADDING CONTENTS
				paddingElement2.finish();
			}
			Appearance defaultAppearance2 = ((PlacedWidget) decreaseButton).getAppearance();
			defaultAppearance2.setElementMap(elementMap);
			defaultAppearance2.setState("default");
			// DEFAULT ADD CONTAINER
			decreaseButton.addChild(defaultAppearance2);
			defaultAppearance2.onAdded();
			{ // DEFAULT CONTENTS
				// DEFAULT DECREASE BUTTON ARROW
				Sprite sprite13 = Sprite.checkOut();
				sprite13.setElementMap(elementMap);
				sprite13.setHeight(12);
				sprite13.setPosition(Anchor.CENTER);
				sprite13.setTexture(resources.loadTexture("default_1.tga"));
				sprite13.setWidth(10);
				sprite13.setX(42);
				sprite13.setY(677);
				// DEFAULT HORIZONTAL DECREASE BUTTON ARROW <= DEFAULT
				defaultAppearance2.addChild(sprite13);
				sprite13.onAdded();
				{ // DEFAULT HORIZONTAL DECREASE BUTTON ARROW CONTENTS
					sprite13.finish();
				}
				defaultAppearance2.finish();
			}
			Appearance mouseHoverAppearance2 = ((PlacedWidget) decreaseButton).getAppearance();
			mouseHoverAppearance2.setElementMap(elementMap);
			mouseHoverAppearance2.setState("mouseHover");
			// MOUSE HOVER ADD CONTAINER
			decreaseButton.addChild(mouseHoverAppearance2);
			mouseHoverAppearance2.onAdded();
			{ // MOUSE HOVER CONTENTS
				// MOUSE HOVER DECREASE BUTTON ARROW
				Sprite sprite14 = Sprite.checkOut();
				sprite14.setElementMap(elementMap);
				sprite14.setHeight(12);
				sprite14.setPosition(Anchor.CENTER);
				sprite14.setTexture(resources.loadTexture("default_1.tga"));
				sprite14.setWidth(10);
				sprite14.setX(42);
				sprite14.setY(662);
				// MOUSE HOVER HORIZONTAL DECREASE BUTTON ARROW <= MOUSE HOVER
				mouseHoverAppearance2.addChild(sprite14);
				sprite14.onAdded();
				{ // MOUSE HOVER HORIZONTAL DECREASE BUTTON ARROW CONTENTS
					sprite14.finish();
				}
				mouseHoverAppearance2.finish();
			}
			Appearance pressedAppearance2 = ((PlacedWidget) decreaseButton).getAppearance();
			pressedAppearance2.setElementMap(elementMap);
			pressedAppearance2.setState("pressed");
			// PRESSED ADD CONTAINER
			decreaseButton.addChild(pressedAppearance2);
			pressedAppearance2.onAdded();
			{ // PRESSED CONTENTS
				// PRESSED DECREASE BUTTON ARROW
				Sprite sprite13 = Sprite.checkOut();
				sprite13.setElementMap(elementMap);
				sprite13.setHeight(12);
				sprite13.setPosition(Anchor.CENTER);
				sprite13.setTexture(resources.loadTexture("default_1.tga"));
				sprite13.setWidth(10);
				sprite13.setX(201);
				sprite13.setY(661);
				// PRESSED HORIZONTAL DECREASE BUTTON ARROW <= PRESSED
				pressedAppearance2.addChild(sprite13);
				sprite13.onAdded();
				{ // PRESSED HORIZONTAL DECREASE BUTTON ARROW CONTENTS
					sprite13.finish();
				}
				pressedAppearance2.finish();
			}
		}
		// HORIZONTAL_SLIDER
		Widget slider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
		if (slider != null) {
			// DEFAULT APPEARANCE <= HORIZONTAL_SLIDER
			Appearance defaultAppearance3 = ((PlacedWidget) slider).getAppearance();
			defaultAppearance3.setElementMap(elementMap);
			// DEFAULT ADD CONTAINER
			slider.addChild(defaultAppearance3);
			defaultAppearance3.onAdded();
			{ // DEFAULT CONTENTS
				// DEFAULT SLIDER BUTTON
				Widget widget9 = defaultAppearance3.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
				if (widget9 != null) {
					// DEFAULT APPEARANCE <= DEFAULT SLIDER BUTTON
					Appearance defaultAppearance4 = ((PlacedWidget) widget9).getAppearance();
					defaultAppearance4.setElementMap(elementMap);
					defaultAppearance4.setState("default");
					// DEFAULT APPEARANCE ADD CONTAINER
					widget9.addChild(defaultAppearance4);
					defaultAppearance4.onAdded();
					{ // DEFAULT APPEARANCE CONTENTS
						// The thumb border is built from eight anchored sprites. The corners are
						// 4x4, north and south are 5x4, and east and west are 4x13. The top row
						// adds up to 4+5+4 = 13 pixels, the same as the side height.
						Group group2 = new Group();
						group2.initialize();
						group2.setElementMap(elementMap);
						// DEFAULT FILLED SLIDER BUTTON <= DEFAULT APPEARANCE
						defaultAppearance4.addChild(group2);
						group2.onAdded();
						{ // DEFAULT FILLED SLIDER BUTTON CONTENTS
							Sprite sprite48 = Sprite.checkOut();
							sprite48.setElementMap(elementMap);
							sprite48.setHeight(4);
							sprite48.setPosition(Anchor.NORTH_WEST);
							sprite48.setTexture(resources.loadTexture("default_1.tga"));
							sprite48.setWidth(4);
							sprite48.setX(763);
							sprite48.setY(385);
							// DEFAULT SLIDER NORTHWEST <= DEFAULT FILLED SLIDER BUTTON
							group2.addChild(sprite48);
							sprite48.onAdded();
							{ // DEFAULT SLIDER NORTHWEST CONTENTS
								sprite48.finish();
							}
							Sprite sprite49 = Sprite.checkOut();
							sprite49.setElementMap(elementMap);
							sprite49.setHeight(4);
							sprite49.setPosition(Anchor.NORTH);
							sprite49.setTexture(resources.loadTexture("default_1.tga"));
							sprite49.setWidth(5);
							sprite49.setX(456);
							sprite49.setY(485);
							// DEFAULT SLIDER NORTH <= DEFAULT FILLED SLIDER BUTTON
							group2.addChild(sprite49);
							sprite49.onAdded();
							{ // DEFAULT SLIDER NORTH CONTENTS
								sprite49.finish();
							}
							Sprite sprite50 = Sprite.checkOut();
							sprite50.setElementMap(elementMap);
							sprite50.setHeight(4);
							sprite50.setPosition(Anchor.NORTH_EAST);
							sprite50.setTexture(resources.loadTexture("default_1.tga"));
							sprite50.setWidth(4);
							sprite50.setX(392);
							sprite50.setY(408);
							// DEFAULT SLIDER NORTHEAST <= DEFAULT FILLED SLIDER BUTTON
							group2.addChild(sprite50);
							sprite50.onAdded();
							{ // DEFAULT SLIDER NORTHEAST CONTENTS
								sprite50.finish();
							}
							Sprite sprite51 = Sprite.checkOut();
							sprite51.setElementMap(elementMap);
							sprite51.setHeight(13);
							sprite51.setPosition(Anchor.EAST);
							sprite51.setTexture(resources.loadTexture("default_0.tga"));
							sprite51.setWidth(4);
							sprite51.setX(1016);
							sprite51.setY(66);
							// DEFAULT SLIDER EAST <= DEFAULT FILLED SLIDER BUTTON
							group2.addChild(sprite51);
							sprite51.onAdded();
							{ // DEFAULT SLIDER EAST CONTENTS
								sprite51.finish();
							}
							Sprite sprite52 = Sprite.checkOut();
							sprite52.setElementMap(elementMap);
							sprite52.setHeight(4);
							sprite52.setPosition(Anchor.SOUTH_EAST);
							sprite52.setTexture(resources.loadTexture("default_1.tga"));
							sprite52.setWidth(4);
							sprite52.setX(425);
							sprite52.setY(422);
							// DEFAULT SLIDER SOUTHEAST <= DEFAULT FILLED SLIDER BUTTON
							group2.addChild(sprite52);
							sprite52.onAdded();
							{ // DEFAULT SLIDER SOUTHEAST CONTENTS
								sprite52.finish();
							}
							Sprite sprite53 = Sprite.checkOut();
							sprite53.setElementMap(elementMap);
							sprite53.setHeight(4);
							sprite53.setPosition(Anchor.SOUTH);
							sprite53.setTexture(resources.loadTexture("default_1.tga"));
							sprite53.setWidth(5);
							sprite53.setX(359);
							sprite53.setY(422);
							// DEFAULT SLIDER SOUTH <= DEFAULT FILLED SLIDER BUTTON
							group2.addChild(sprite53);
							sprite53.onAdded();
							{ // DEFAULT SLIDER SOUTH CONTENTS
								sprite53.finish();
							}
							Sprite sprite54 = Sprite.checkOut();
							sprite54.setElementMap(elementMap);
							sprite54.setHeight(4);
							sprite54.setPosition(Anchor.SOUTH_WEST);
							sprite54.setTexture(resources.loadTexture("default_1.tga"));
							sprite54.setWidth(4);
							sprite54.setX(392);
							sprite54.setY(415);
							// DEFAULT SLIDER SOUTHWEST <= DEFAULT FILLED SLIDER BUTTON
							group2.addChild(sprite54);
							sprite54.onAdded();
							{ // DEFAULT SLIDER SOUTHWEST CONTENTS
								sprite54.finish();
							}
							Sprite sprite55 = Sprite.checkOut();
							sprite55.setElementMap(elementMap);
							sprite55.setHeight(13);
							sprite55.setPosition(Anchor.WEST);
							sprite55.setTexture(resources.loadTexture("default_0.tga"));
							sprite55.setWidth(4);
							sprite55.setX(1016);
							sprite55.setY(34);
							// DEFAULT SLIDER WEST <= DEFAULT FILLED SLIDER BUTTON
							group2.addChild(sprite55);
							sprite55.onAdded();
							{ // DEFAULT SLIDER WEST CONTENTS
								sprite55.finish();
							}
							group2.finish();
						}
						// Enabled and scaled, so the single 4x1 sprite inside stretches to fill
						// the groove.
						ScalableElement scalableElement4 = ScalableElement.checkOut();
						scalableElement4.setElementMap(elementMap);
						scalableElement4.setEnabled(true);
						scalableElement4.setScaled(true);
						// DEFAULT GROOVE <= DEFAULT APPEARANCE
						defaultAppearance4.addChild(scalableElement4);
						scalableElement4.onAdded();
						{ // DEFAULT GROOVE CONTENTS
							Sprite sprite56 = Sprite.checkOut();
							sprite56.setElementMap(elementMap);
							sprite56.setHeight(1);
							sprite56.setPosition(Anchor.CENTER);
							sprite56.setTexture(resources.loadTexture("default_1.tga"));
							sprite56.setWidth(4);
							sprite56.setX(49);
							sprite56.setY(548);
							// SLIDER <= DEFAULT GROOVE
							scalableElement4.addChild(sprite56);
							sprite56.onAdded();
							{ // SLIDER CONTENTS
								sprite56.finish();
							}
							scalableElement4.finish();
						}
						Sprite sprite57 = Sprite.checkOut();
						sprite57.setElementMap(elementMap);
						sprite57.setHeight(6);
						sprite57.setPosition(Anchor.CENTER);
						// Width 4 and height 6 are given before rotation. After a quarter turn the
						// arrow spans 6 across and 4 down.
						sprite57.setRotation(Rotation.QUARTER_CLOCKWISE);
						sprite57.setTexture(resources.loadTexture("default_1.tga"));
						sprite57.setWidth(4);
						sprite57.setX(122);
						sprite57.setY(554);
						// HORIZONTAL SLIDER ARROW <= DEFAULT APPEARANCE
						defaultAppearance4.addChild(sprite57);
						sprite57.onAdded();
						{ // HORIZONTAL SLIDER ARROW CONTENTS
							sprite57.finish();
						}
						defaultAppearance4.finish();
					}
					Appearance mouseHoverAppearance4 = ((PlacedWidget) widget9).getAppearance();
					mouseHoverAppearance4.setElementMap(elementMap);
					mouseHoverAppearance4.setState("mouseHover");
					// MOUSE HOVER ADD CONTAINER
					widget9.addChild(mouseHoverAppearance4);
					mouseHoverAppearance4.onAdded();
					{ // MOUSE HOVER CONTENTS
						Group group3 = new Group();
						group3.initialize();
						group3.setElementMap(elementMap);
						// FILLED MOUSE HOVER <= MOUSE HOVER
						mouseHoverAppearance4.addChild(group3);
						group3.onAdded();
						{ // FILLED MOUSE HOVER CONTENTS
							Sprite sprite37 = Sprite.checkOut();
							sprite37.setElementMap(elementMap);
							sprite37.setHeight(4);
							sprite37.setPosition(Anchor.NORTH_WEST);
							sprite37.setTexture(resources.loadTexture("default_1.tga"));
							sprite37.setWidth(4);
							sprite37.setX(1017);
							sprite37.setY(463);
							// MOUSE HOVER SLIDER NORTHWEST <= FILLED MOUSE HOVER
							group3.addChild(sprite37);
							sprite37.onAdded();
							{ // MOUSE HOVER SLIDER NORTHWEST CONTENTS
								sprite37.finish();
							}
							Sprite sprite38 = Sprite.checkOut();
							sprite38.setElementMap(elementMap);
							sprite38.setHeight(4);
							sprite38.setPosition(Anchor.NORTH);
							sprite38.setTexture(resources.loadTexture("default_0.tga"));
							sprite38.setWidth(5);
							sprite38.setX(223);
							sprite38.setY(104);
							// MOUSE HOVER SLIDER NORTH <= FILLED MOUSE HOVER
							group3.addChild(sprite38);
							sprite38.onAdded();
							{ // MOUSE HOVER SLIDER NORTH CONTENTS
								sprite38.finish();
							}
							Sprite sprite39 = Sprite.checkOut();
							sprite39.setElementMap(elementMap);
							sprite39.setHeight(4);
							sprite39.setPosition(Anchor.NORTH_EAST);
							sprite39.setTexture(resources.loadTexture("default_1.tga"));
							sprite39.setWidth(4);
							sprite39.setX(763);
							sprite39.setY(399);
							// MOUSE HOVER SLIDER NORTHEAST <= FILLED MOUSE HOVER
							group3.addChild(sprite39);
							sprite39.onAdded();
							{ // MOUSE HOVER SLIDER NORTHEAST CONTENTS
								sprite39.finish();
							}
							Sprite sprite40 = Sprite.checkOut();
							sprite40.setElementMap(elementMap);
							sprite40.setHeight(13);
							sprite40.setPosition(Anchor.EAST);
							sprite40.setTexture(resources.loadTexture("default_0.tga"));
							sprite40.setWidth(4);
							sprite40.setX(1016);
							sprite40.setY(50);
							// MOUSE HOVER SLIDER EAST <= FILLED MOUSE HOVER
							group3.addChild(sprite40);
							sprite40.onAdded();
							{ // MOUSE HOVER SLIDER EAST CONTENTS
								sprite40.finish();
							}
							Sprite sprite41 = Sprite.checkOut();
							sprite41.setElementMap(elementMap);
							sprite41.setHeight(4);
							sprite41.setPosition(Anchor.SOUTH_EAST);
							sprite41.setTexture(resources.loadTexture("default_1.tga"));
							sprite41.setWidth(4);
							sprite41.setX(118);
							sprite41.setY(410);
							// MOUSE HOVER SLIDER SOUTHEAST <= FILLED MOUSE HOVER
							group3.addChild(sprite41);
							sprite41.onAdded();
							{ // MOUSE HOVER SLIDER SOUTHEAST CONTENTS
								sprite41.finish();
							}
							Sprite sprite42 = Sprite.checkOut();
							sprite42.setElementMap(elementMap);
							sprite42.setHeight(4);
							sprite42.setPosition(Anchor.SOUTH);
							sprite42.setTexture(resources.loadTexture("default_1.tga"));
							sprite42.setWidth(5);
							sprite42.setX(590);
							sprite42.setY(776);
							// MOUSE HOVER SLIDER SOUTH <= FILLED MOUSE HOVER
							group3.addChild(sprite42);
							sprite42.onAdded();
							{ // MOUSE HOVER SLIDER SOUTH CONTENTS
								sprite42.finish();
							}
							Sprite sprite43 = Sprite.checkOut();
							sprite43.setElementMap(elementMap);
							sprite43.setHeight(4);
							sprite43.setPosition(Anchor.SOUTH_WEST);
							sprite43.setTexture(resources.loadTexture("default_1.tga"));
							sprite43.setWidth(4);
							sprite43.setX(392);
							sprite43.setY(422);
							// MOUSE HOVER SLIDER SOUTHWEST <= FILLED MOUSE HOVER
							group3.addChild(sprite43);
							sprite43.onAdded();
							{ // MOUSE HOVER SLIDER SOUTHWEST CONTENTS
								sprite43.finish();
							}
							Sprite sprite44 = Sprite.checkOut();
							sprite44.setElementMap(elementMap);
							sprite44.setHeight(13);
							sprite44.setPosition(Anchor.WEST);
							sprite44.setTexture(resources.loadTexture("default_0.tga"));
							sprite44.setWidth(4);
							sprite44.setX(485);
							sprite44.setY(42);
							// MOUSE HOVER SLIDER WEST <= FILLED MOUSE HOVER
							group3.addChild(sprite44);
							sprite44.onAdded();
							{ // MOUSE HOVER SLIDER WEST CONTENTS
								sprite44.finish();
							}
							group3.finish();
						}
						// The hover groove sprite is 2 high, where the default groove sprite is 1
						// high.
						ScalableElement scalableElement6 = ScalableElement.checkOut();
						scalableElement6.setElementMap(elementMap);
						scalableElement6.setEnabled(true);
						scalableElement6.setScaled(true);
						// MOUSE HOVER GROOVE <= MOUSE HOVER
						mouseHoverAppearance4.addChild(scalableElement6);
						scalableElement6.onAdded();
						{ // MOUSE HOVER GROOVE CONTENTS
							Sprite sprite45 = Sprite.checkOut();
							sprite45.setElementMap(elementMap);
							sprite45.setHeight(2);
							sprite45.setPosition(Anchor.CENTER);
							sprite45.setTexture(resources.loadTexture("default_0.tga"));
							sprite45.setWidth(4);
							sprite45.setX(485);
							sprite45.setY(295);
							// SLIDER <= MOUSE HOVER GROOVE
							scalableElement6.addChild(sprite45);
							sprite45.onAdded();
							{ // SLIDER CONTENTS
								sprite45.finish();
							}
							scalableElement6.finish();
						}
						Sprite sprite46 = Sprite.checkOut();
						sprite46.setElementMap(elementMap);
						sprite46.setHeight(6);
						sprite46.setPosition(Anchor.CENTER);
						sprite46.setRotation(Rotation.QUARTER_CLOCKWISE);
						sprite46.setTexture(resources.loadTexture("default_1.tga"));
						sprite46.setWidth(4);
						sprite46.setX(122);
						sprite46.setY(572);
						// HORIZONTAL SLIDER ARROW <= MOUSE HOVER
						mouseHoverAppearance4.addChild(sprite46);
						sprite46.onAdded();
						{ // HORIZONTAL SLIDER ARROW CONTENTS
							sprite46.finish();
						}
						mouseHoverAppearance4.finish();
					}
					Appearance pressedAppearance4 = ((PlacedWidget) widget9).getAppearance();
					pressedAppearance4.setElementMap(elementMap);
					pressedAppearance4.setState("pressed");
					// PRESSED ADD CONTAINER
					widget9.addChild(pressedAppearance4);
					pressedAppearance4.onAdded();
					{ // PRESSED CONTENTS
						Group group4 = new Group();
						group4.initialize();
						group4.setElementMap(elementMap);
						// PRESSED FILLED SLIDER BUTTON <= PRESSED APPEARANCE
						pressedAppearance4.addChild(group4);
						group4.onAdded();
						{ // PRESSED FILLED SLIDER BUTTON
							Sprite sprite25 = Sprite.checkOut();
							sprite25.setElementMap(elementMap);
							sprite25.setHeight(4);
							sprite25.setPosition(Anchor.NORTH_WEST);
							sprite25.setTexture(resources.loadTexture("default_0.tga"));
							sprite25.setWidth(4);
							sprite25.setX(1013);
							sprite25.setY(305);
							// PRESSED SLIDER NORTHWEST <= PRESSED FILLED SLIDER BUTTON
							group4.addChild(sprite25);
							sprite25.onAdded();
							{ // PRESSED SLIDER NORTHWEST CONTENTS
								sprite25.finish();
							}
							Sprite sprite26 = Sprite.checkOut();
							sprite26.setElementMap(elementMap);
							sprite26.setHeight(4);
							sprite26.setPosition(Anchor.NORTH);
							sprite26.setTexture(resources.loadTexture("default_1.tga"));
							sprite26.setWidth(5);
							sprite26.setX(207);
							sprite26.setY(616);
							// PRESSED SLIDER NORTH <= PRESSED FILLED SLIDER BUTTON
							group4.addChild(sprite26);
							sprite26.onAdded();
							{ // PRESSED SLIDER NORTH CONTENTS
								sprite26.finish();
							}
							Sprite sprite27 = Sprite.checkOut();
							sprite27.setElementMap(elementMap);
							sprite27.setHeight(4);
							sprite27.setPosition(Anchor.NORTH_EAST);
							sprite27.setTexture(resources.loadTexture("default_1.tga"));
							sprite27.setWidth(4);
							sprite27.setX(425);
							sprite27.setY(408);
							// PRESSED SLIDER NORTHEAST <= PRESSED FILLED SLIDER BUTTON
							group4.addChild(sprite27);
							sprite27.onAdded();
							{ // PRESSED SLIDER NORTHEAST CONTENTS
								sprite27.finish();
							}
							Sprite sprite28 = Sprite.checkOut();
							sprite28.setElementMap(elementMap);
							sprite28.setHeight(13);
							sprite28.setPosition(Anchor.EAST);
							sprite28.setTexture(resources.loadTexture("default_0.tga"));
							sprite28.setWidth(4);
							sprite28.setX(44);
							sprite28.setY(28);
							// PRESSED SLIDER EAST <= PRESSED FILLED SLIDER BUTTON
							group4.addChild(sprite28);
							sprite28.onAdded();
							{ // PRESSED SLIDER EAST CONTENTS
								sprite28.finish();
							}
							Sprite sprite29 = Sprite.checkOut();
							sprite29.setElementMap(elementMap);
							sprite29.setHeight(4);
							sprite29.setPosition(Anchor.SOUTH_EAST);
							sprite29.setTexture(resources.loadTexture("default_1.tga"));
							sprite29.setWidth(4);
							sprite29.setX(677);
							sprite29.setY(385);
							// PRESSED SLIDER SOUTHEAST <= PRESSED FILLED SLIDER BUTTON
							group4.addChild(sprite29);
							sprite29.onAdded();
							{ // PRESSED SLIDER SOUTHEAST CONTENTS
								sprite29.finish();
							}
							Sprite sprite30 = Sprite.checkOut();
							sprite30.setElementMap(elementMap);
							sprite30.setHeight(4);
							sprite30.setPosition(Anchor.SOUTH);
							sprite30.setTexture(resources.loadTexture("default_1.tga"));
							sprite30.setWidth(5);
							sprite30.setX(890);
							sprite30.setY(485);
							// PRESSED SLIDER SOUTH <= PRESSED FILLED SLIDER BUTTON
							group4.addChild(sprite30);
							sprite30.onAdded();
							{ // PRESSED SLIDER SOUTH CONTENTS
								sprite30.finish();
							}
							Sprite sprite31 = Sprite.checkOut();
							sprite31.setElementMap(elementMap);
							sprite31.setHeight(4);
							sprite31.setPosition(Anchor.SOUTH_WEST);
							sprite31.setTexture(resources.loadTexture("default_1.tga"));
							sprite31.setWidth(4);
							sprite31.setX(31);
							sprite31.setY(375);
							// PRESSED SLIDER SOUTHWEST <= PRESSED FILLED SLIDER BUTTON
							group4.addChild(sprite31);
							sprite31.onAdded();
							{ // PRESSED SLIDER SOUTHWEST CONTENTS
								sprite31.finish();
							}
							// PRESSED SLIDER WEST <= PRESSED FILLED SLIDER BUTTON
							addLeftEnd(group4);
							group4.finish();
						}
						// The center tick and the arrow are added after group4, so they come after
						// the border in the child order.
						addCenterTick(pressedAppearance4);
						addRotatedArrow(pressedAppearance4);
						pressedAppearance4.finish();
					}
				}
				// The track frame is added after the thumb lookup, so it sits after the thumb in
				// the slider appearance's child order. It is finished before defaultAppearance3.
				addTrackFrame(defaultAppearance3);
				defaultAppearance3.finish();
			}
		}
		{ // ROOT CONTENTS
			// The root appearance is finished last, after every sub-widget appearance has been
			// finished.
			appearance.finish();
		}
	}

	/**
	 * Needs apply to have run first: it reads the top of the elements stack and the resources
	 * field. Adds a 4x13 west-anchored sprite to parent and finishes it. It returns that sprite, not
	 * parent.
	 */
	public UiElement addLeftEnd(UiElement parent) {
		ElementMap elementMap = elements.peek();
		Sprite sprite85 = Sprite.checkOut();
		sprite85.setElementMap(elementMap);
		sprite85.setHeight(13);
		sprite85.setPosition(Anchor.WEST);
		sprite85.setTexture(resources.loadTexture("default_0.tga"));
		sprite85.setWidth(4);
		sprite85.setX(852);
		sprite85.setY(692);
		parent.addChild(sprite85);
		sprite85.onAdded();
		{
			sprite85.finish();
		}
		return sprite85;
	}

	/**
	 * Needs apply to have run first. Adds a scaled, enabled ScalableElement holding one 4x2
	 * centered sprite to parent and finishes both. The sprite is finished before its holder,
	 * matching the order used in apply.
	 */
	public UiElement addCenterTick(UiElement parent) {
		ElementMap elementMap = elements.peek();
		ScalableElement scalableElement2 = ScalableElement.checkOut();
		scalableElement2.setElementMap(elementMap);
		scalableElement2.setEnabled(true);
		scalableElement2.setScaled(true);
		parent.addChild(scalableElement2);
		scalableElement2.onAdded();
		Sprite sprite99 = Sprite.checkOut();
		sprite99.setElementMap(elementMap);
		sprite99.setHeight(2);
		sprite99.setPosition(Anchor.CENTER);
		sprite99.setTexture(resources.loadTexture("default_0.tga"));
		sprite99.setWidth(4);
		sprite99.setX(483);
		sprite99.setY(58);
		scalableElement2.addChild(sprite99);
		sprite99.onAdded();
		{
			sprite99.finish();
		}
		scalableElement2.finish();
		return scalableElement2;
	}

	/**
	 * Needs apply to have run first. Adds a 4x6 sprite turned a quarter clockwise to parent and
	 * returns it. The default and hover states build the same kind of arrow inline, with only the
	 * Y offset different.
	 */
	public UiElement addRotatedArrow(UiElement parent) {
		ElementMap elementMap = elements.peek();
		Sprite sprite89 = Sprite.checkOut();
		sprite89.setElementMap(elementMap);
		sprite89.setHeight(6);
		sprite89.setPosition(Anchor.CENTER);
		sprite89.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite89.setTexture(resources.loadTexture("default_1.tga"));
		sprite89.setWidth(4);
		sprite89.setX(122);
		sprite89.setY(563);
		parent.addChild(sprite89);
		sprite89.onAdded();
		{
			sprite89.finish();
		}
		return sprite89;
	}

	/**
	 * Needs apply to have run first. Builds a scaled frame from eight anchored sprites plus a
	 * center sprite. The corners are 4x3, north and south are 2x3, and west, east and center are 1
	 * high. Across one row that gives 4+2+4 = 10 pixels before scaling.
	 */
	public UiElement addTrackFrame(UiElement parent) {
		ElementMap elementMap = elements.peek();
		// Enabled and scaled so that the frame stretches to the slider's size.
		ScalableElement scalableElement6 = ScalableElement.checkOut();
		scalableElement6.setElementMap(elementMap);
		scalableElement6.setEnabled(true);
		scalableElement6.setScaled(true);
		// TRACK FRAME <= CONTAINER
		parent.addChild(scalableElement6);
		scalableElement6.onAdded();
		{ // TRACK FRAME CONTENTS
			Sprite sprite58 = Sprite.checkOut();
			sprite58.setElementMap(elementMap);
			sprite58.setHeight(3);
			sprite58.setPosition(Anchor.NORTH_WEST);
			sprite58.setTexture(resources.loadTexture("default_1.tga"));
			sprite58.setWidth(4);
			sprite58.setX(1014);
			sprite58.setY(614);
			// NORTHWEST <= TRACK FRAME
			scalableElement6.addChild(sprite58);
			sprite58.onAdded();
			{ // NORTHWEST CONTENTS
				sprite58.finish();
			}
			Sprite sprite59 = Sprite.checkOut();
			sprite59.setElementMap(elementMap);
			sprite59.setHeight(3);
			sprite59.setPosition(Anchor.NORTH);
			sprite59.setTexture(resources.loadTexture("default_0.tga"));
			sprite59.setWidth(2);
			sprite59.setX(231);
			sprite59.setY(348);
			// NORTH <= TRACK FRAME
			scalableElement6.addChild(sprite59);
			sprite59.onAdded();
			{ // NORTH CONTENTS
				sprite59.finish();
			}
			Sprite sprite60 = Sprite.checkOut();
			sprite60.setElementMap(elementMap);
			sprite60.setHeight(3);
			sprite60.setPosition(Anchor.NORTH_EAST);
			sprite60.setTexture(resources.loadTexture("default_1.tga"));
			sprite60.setWidth(4);
			sprite60.setX(943);
			sprite60.setY(485);
			// NORTHEAST <= TRACK FRAME
			scalableElement6.addChild(sprite60);
			sprite60.onAdded();
			{ // NORTHEAST CONTENTS
				sprite60.finish();
			}
			Sprite sprite61 = Sprite.checkOut();
			sprite61.setElementMap(elementMap);
			sprite61.setHeight(1);
			sprite61.setPosition(Anchor.WEST);
			sprite61.setTexture(resources.loadTexture("default_1.tga"));
			sprite61.setWidth(4);
			sprite61.setX(393);
			sprite61.setY(371);
			// WEST <= TRACK FRAME
			scalableElement6.addChild(sprite61);
			sprite61.onAdded();
			{ // WEST CONTENTS
				sprite61.finish();
			}
			Sprite sprite62 = Sprite.checkOut();
			sprite62.setElementMap(elementMap);
			sprite62.setHeight(1);
			sprite62.setPosition(Anchor.CENTER);
			sprite62.setTexture(resources.loadTexture("default_1.tga"));
			sprite62.setWidth(2);
			sprite62.setX(681);
			sprite62.setY(453);
			// CENTER <= TRACK FRAME
			scalableElement6.addChild(sprite62);
			sprite62.onAdded();
			{ // CENTER CONTENTS
				sprite62.finish();
			}
			Sprite sprite63 = Sprite.checkOut();
			sprite63.setElementMap(elementMap);
			sprite63.setHeight(1);
			sprite63.setPosition(Anchor.EAST);
			sprite63.setTexture(resources.loadTexture("default_1.tga"));
			sprite63.setWidth(4);
			sprite63.setX(1017);
			sprite63.setY(368);
			// EAST <= TRACK FRAME
			scalableElement6.addChild(sprite63);
			sprite63.onAdded();
			{ // EAST CONTENTS
				sprite63.finish();
			}
			Sprite sprite64 = Sprite.checkOut();
			sprite64.setElementMap(elementMap);
			sprite64.setHeight(3);
			sprite64.setPosition(Anchor.SOUTH_WEST);
			sprite64.setTexture(resources.loadTexture("default_1.tga"));
			sprite64.setWidth(4);
			sprite64.setX(1000);
			sprite64.setY(614);
			// SOUTHWEST <= TRACK FRAME
			scalableElement6.addChild(sprite64);
			sprite64.onAdded();
			{ // SOUTHWEST CONTENTS
				sprite64.finish();
			}
			Sprite sprite65 = Sprite.checkOut();
			sprite65.setElementMap(elementMap);
			sprite65.setHeight(3);
			sprite65.setPosition(Anchor.SOUTH);
			sprite65.setTexture(resources.loadTexture("default_1.tga"));
			sprite65.setWidth(2);
			sprite65.setX(593);
			sprite65.setY(653);
			// SOUTH <= TRACK FRAME
			scalableElement6.addChild(sprite65);
			sprite65.onAdded();
			{ // SOUTH CONTENTS
				sprite65.finish();
			}
			Sprite sprite66 = Sprite.checkOut();
			sprite66.setElementMap(elementMap);
			sprite66.setHeight(3);
			sprite66.setPosition(Anchor.SOUTH_EAST);
			sprite66.setTexture(resources.loadTexture("default_1.tga"));
			sprite66.setWidth(4);
			sprite66.setX(993);
			sprite66.setY(614);
			// SOUTHEAST <= TRACK FRAME
			scalableElement6.addChild(sprite66);
			sprite66.onAdded();
			{ // SOUTHEAST CONTENTS
				sprite66.finish();
			}
			scalableElement6.finish();
		}
		return scalableElement6;
	}
}
