/*
 * Builds a themed look for a widget as a tree of UI elements, using a texture loader and element
 * map handed in by the caller. initialize stores the loader, pushes the map onto a stack and
 * attaches the widget's appearance. If a "horizontalButton" element can be found, it then builds
 * three state appearances ("default", "mouseHover", "pressed") under that element, and finally an
 * outer scaled panel of nine anchored sprites. addSouthEastCorner adds the panel's ninth sprite
 * and reads the same two fields, so it depends on initialize having run first. Every element goes
 * through the same order: obtain, set element map, configure, add to parent, onAdded, finish. A
 * parent is finished only after all its children.
 */
package unnamed;

import java.util.Stack;

public class ButtonThemeBuilder9 implements ElementInitializer {

	/**
	 * Set on each initialize call and read by addSouthEastCorner; it stays null until initialize
	 * runs, so calling the helper earlier would fail on loadTexture.
	 */
	private TextureLoader textures;
	/**
	 * Each initialize call pushes one map and nothing in this class pops it, so peek always yields
	 * the map from the most recent initialize call. On a fresh instance the stack is empty, and
	 * Stack.peek throws EmptyStackException.
	 */
	private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

	public ButtonThemeBuilder9() {
	}

	/**
	 * Builds the whole element tree for one widget in a single pass; every element created here
	 * shares the one element map passed in.
	 */
	@Override
	public void initialize(ElementMap _elementMap, TextureLoader _textureLoader, PlacedWidget _widget) {
		textures = _textureLoader;
		// Pushing and then peeking returns the same map that was just passed, while leaving it on
		// the stack for addSouthEastCorner to read later.
		elementMaps.push(_elementMap);
		final ElementMap elementMap = elementMaps.peek();
		final PlacedWidget widget = _widget;
		{
			final Appearance appearance = _widget.getAppearance();
			appearance.setElementMap(elementMap);
			// The appearance must be added to the widget before onAdded runs, and before the
			// ancestor lookup below, because that lookup walks up from the appearance to a
			// PlacedWidget.
			widget.addChild(appearance);
			appearance.onAdded();
			{
				// The lookup starts from the appearance's nearest PlacedWidget ancestor, which exists
				// once the appearance has been added to the widget above. If no "horizontalButton"
				// element is found, the three button states are skipped entirely, but the outer
				// panel below is still built.
				final Widget horizontalButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
						"horizontalButton", false);
				// When the lookup returns null, the code jumps straight to the outer panel, and
				// the button keeps whatever appearances it already had.
				if (horizontalButton != null) {
					// This cast throws ClassCastException if the element found under this name is
					// not a PlacedWidget.
					final PlacedWidget buttonWidget = (PlacedWidget) horizontalButton;
					{
						// First of three near-identical state blocks. Each fetches the button's
						// appearance, tags it with a state name before adding it, and gives it the
						// same three children in the same order: a Group of eight edge sprites, a
						// scaled panel with one centre sprite, and one rotated centre sprite.
						final Appearance buttonAppearance = buttonWidget.getAppearance();
						buttonAppearance.setElementMap(elementMap);
						// The state name is set before addChild and onAdded, so the appearance
						// already carries its state when it joins the button.
						buttonAppearance.setState("default");
						horizontalButton.addChild(buttonAppearance);
						buttonAppearance.onAdded();
						{
							// A Group is created with new plus init, unlike sprites and panels,
							// which come from checkOut; init runs before any other setter is used.
							final Group group = new Group();
							group.init();
							group.setElementMap(elementMap);
							buttonAppearance.addChild(group);
							group.onAdded();
							{
								// The eight sprites in this group cover the eight outer anchors,
								// going clockwise from NORTH_WEST to WEST. Corners are 4 by 4,
								// north and south edges are 5 wide by 4 high, and east and west
								// edges are 4 wide by 13 high.
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.NORTH_WEST);
								// Each sprite asks the loader for its texture file by name at the
								// moment it is built; this block picks between only two file
								// names.
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								// Within one state, sprites differ from their siblings only in
								// anchor, size, texture file and these X and Y values. Changing
								// one state's look means editing these literals in that state's
								// block only.
								sprite.setX(763);
								sprite.setY(385);
								group.addChild(sprite);
								sprite.onAdded();
								// finish is called after the sprite has been added and notified,
								// so no setter is called on it once it is finished.
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.NORTH);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(5);
								sprite.setX(456);
								sprite.setY(485);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.NORTH_EAST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(392);
								sprite.setY(408);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								// This is the first of the tall edge pieces: 13 high against 4 for
								// the corners, so the east and west sides cover more height than
								// any corner.
								sprite.setHeight(13);
								sprite.setPosition(Anchor.EAST);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(4);
								sprite.setX(1016);
								sprite.setY(66);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.SOUTH_EAST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(425);
								sprite.setY(422);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.SOUTH);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(5);
								sprite.setX(359);
								sprite.setY(422);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.SOUTH_WEST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(392);
								sprite.setY(415);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(13);
								sprite.setPosition(Anchor.WEST);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(4);
								sprite.setX(1016);
								sprite.setY(34);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							// The group is finished only after all eight of its sprites have been
							// added and finished.
							group.finish();
						}
						{
							// Enabled and scaled are both set before the panel is added, so it
							// joins the appearance already configured.
							final ScaledElement panel = ScaledElement.checkOut();
							panel.setElementMap(elementMap);
							panel.setEnabled(true);
							panel.setScaled(true);
							buttonAppearance.addChild(panel);
							panel.onAdded();
							{
								// The panel holds a single 4 by 2 centre sprite.
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(2);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(49);
								sprite.setY(548);
								panel.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							panel.finish();
						}
						{
							// This sprite is attached straight to the state appearance rather than
							// to the group or the panel. Being added last, it comes after both of
							// them in the child order.
							final Sprite sprite = Sprite.checkOut();
							sprite.setElementMap(elementMap);
							sprite.setHeight(6);
							sprite.setPosition(Anchor.CENTER);
							// QUARTER_CLOCKWISE is the only rotation set anywhere in this builder;
							// every other sprite keeps its default rotation.
							sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
							sprite.setTexture(textures.loadTexture("default_1.tga"));
							sprite.setWidth(4);
							sprite.setX(122);
							sprite.setY(554);
							buttonAppearance.addChild(sprite);
							sprite.onAdded();
							sprite.finish();
						}
						// The state appearance is closed only after its three children are
						// finished.
						buttonAppearance.finish();
					}
					{
						// The hover state repeats the default structure with its own texture files
						// and X and Y values; the sizes and anchors are the same as in the default
						// block.
						final Appearance buttonAppearance = buttonWidget.getAppearance();
						buttonAppearance.setElementMap(elementMap);
						buttonAppearance.setState("mouseHover");
						horizontalButton.addChild(buttonAppearance);
						buttonAppearance.onAdded();
						{
							final Group group = new Group();
							group.init();
							group.setElementMap(elementMap);
							buttonAppearance.addChild(group);
							group.onAdded();
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.NORTH_WEST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(1017);
								sprite.setY(463);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.NORTH);
								// In this state the north edge uses default_0.tga, whereas the
								// default state uses default_1.tga for it.
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(5);
								sprite.setX(223);
								sprite.setY(104);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.NORTH_EAST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(763);
								sprite.setY(399);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(13);
								sprite.setPosition(Anchor.EAST);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(4);
								sprite.setX(1016);
								sprite.setY(50);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.SOUTH_EAST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(118);
								sprite.setY(410);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.SOUTH);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(5);
								sprite.setX(590);
								sprite.setY(776);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.SOUTH_WEST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(392);
								sprite.setY(422);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(13);
								sprite.setPosition(Anchor.WEST);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(4);
								sprite.setX(485);
								sprite.setY(42);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							group.finish();
						}
						{
							// Same one-sprite panel as in the default state, but its centre sprite
							// uses default_0.tga.
							final ScaledElement panel = ScaledElement.checkOut();
							panel.setElementMap(elementMap);
							panel.setEnabled(true);
							panel.setScaled(true);
							buttonAppearance.addChild(panel);
							panel.onAdded();
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(2);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(4);
								sprite.setX(485);
								sprite.setY(295);
								panel.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							panel.finish();
						}
						{
							final Sprite sprite = Sprite.checkOut();
							sprite.setElementMap(elementMap);
							sprite.setHeight(6);
							sprite.setPosition(Anchor.CENTER);
							sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
							sprite.setTexture(textures.loadTexture("default_1.tga"));
							sprite.setWidth(4);
							sprite.setX(122);
							sprite.setY(572);
							buttonAppearance.addChild(sprite);
							sprite.onAdded();
							sprite.finish();
						}
						buttonAppearance.finish();
					}
					{
						// The pressed state repeats the same structure again; here even the
						// NORTH_WEST corner uses default_0.tga.
						final Appearance buttonAppearance = buttonWidget.getAppearance();
						buttonAppearance.setElementMap(elementMap);
						buttonAppearance.setState("pressed");
						// Children are added through horizontalButton, which refers to the same
						// object as the buttonWidget cast above.
						horizontalButton.addChild(buttonAppearance);
						buttonAppearance.onAdded();
						{
							final Group group = new Group();
							group.init();
							group.setElementMap(elementMap);
							buttonAppearance.addChild(group);
							group.onAdded();
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.NORTH_WEST);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(4);
								sprite.setX(1013);
								sprite.setY(305);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.NORTH);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(5);
								sprite.setX(207);
								sprite.setY(616);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.NORTH_EAST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(425);
								sprite.setY(408);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(13);
								sprite.setPosition(Anchor.EAST);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(4);
								sprite.setX(44);
								sprite.setY(28);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.SOUTH_EAST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(677);
								sprite.setY(385);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.SOUTH);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(5);
								sprite.setX(890);
								sprite.setY(485);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(4);
								sprite.setPosition(Anchor.SOUTH_WEST);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(31);
								sprite.setY(375);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(13);
								sprite.setPosition(Anchor.WEST);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(4);
								sprite.setX(852);
								sprite.setY(692);
								group.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							group.finish();
						}
						{
							final ScaledElement panel = ScaledElement.checkOut();
							panel.setElementMap(elementMap);
							panel.setEnabled(true);
							panel.setScaled(true);
							buttonAppearance.addChild(panel);
							panel.onAdded();
							{
								// Uses the same 4 by 2 centre size as the other two states; only
								// the texture file and X and Y differ.
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elementMap);
								sprite.setHeight(2);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(4);
								sprite.setX(483);
								sprite.setY(58);
								panel.addChild(sprite);
								sprite.onAdded();
								sprite.finish();
							}
							panel.finish();
						}
						{
							// The rotated centre sprite keeps the same size, texture and X in all
							// three states; only Y changes, from 554 in default to 572 in hover
							// and 563 in pressed.
							final Sprite sprite = Sprite.checkOut();
							sprite.setElementMap(elementMap);
							sprite.setHeight(6);
							sprite.setPosition(Anchor.CENTER);
							sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
							sprite.setTexture(textures.loadTexture("default_1.tga"));
							sprite.setWidth(4);
							sprite.setX(122);
							sprite.setY(563);
							buttonAppearance.addChild(sprite);
							sprite.onAdded();
							sprite.finish();
						}
						buttonAppearance.finish();
					}
				}
			}
			{
				// Built under the widget's own appearance rather than the button, and outside the
				// null check, so it is created whether or not the button lookup succeeded.
				final ScaledElement panel = ScaledElement.checkOut();
				panel.setElementMap(elementMap);
				panel.setEnabled(true);
				panel.setScaled(true);
				appearance.addChild(panel);
				panel.onAdded();
				{
					// The nine sprites of this panel form a three-by-three layout. Corners are 4
					// wide by 3 high, north and south are 2 by 3, west and east are 4 by 1, and
					// the centre is 2 by 1.
					final Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(3);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(4);
					sprite.setX(1014);
					sprite.setY(614);
					panel.addChild(sprite);
					sprite.onAdded();
					sprite.finish();
				}
				{
					final Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(3);
					sprite.setPosition(Anchor.NORTH);
					sprite.setTexture(textures.loadTexture("default_0.tga"));
					sprite.setWidth(2);
					sprite.setX(231);
					sprite.setY(348);
					panel.addChild(sprite);
					sprite.onAdded();
					sprite.finish();
				}
				{
					final Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(3);
					sprite.setPosition(Anchor.NORTH_EAST);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(4);
					sprite.setX(943);
					sprite.setY(485);
					panel.addChild(sprite);
					sprite.onAdded();
					sprite.finish();
				}
				{
					final Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(1);
					sprite.setPosition(Anchor.WEST);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(4);
					sprite.setX(393);
					sprite.setY(371);
					panel.addChild(sprite);
					sprite.onAdded();
					sprite.finish();
				}
				{
					// The centre piece is added between the west and east edges. The order of
					// addChild calls is the only thing that sets the child order here.
					final Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(1);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(2);
					sprite.setX(681);
					sprite.setY(453);
					panel.addChild(sprite);
					sprite.onAdded();
					sprite.finish();
				}
				{
					final Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(1);
					sprite.setPosition(Anchor.EAST);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(4);
					sprite.setX(1017);
					sprite.setY(368);
					panel.addChild(sprite);
					sprite.onAdded();
					sprite.finish();
				}
				{
					final Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(3);
					sprite.setPosition(Anchor.SOUTH_WEST);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(4);
					sprite.setX(1000);
					sprite.setY(614);
					panel.addChild(sprite);
					sprite.onAdded();
					sprite.finish();
				}
				{
					final Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(3);
					sprite.setPosition(Anchor.SOUTH);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(2);
					sprite.setX(593);
					sprite.setY(653);
					panel.addChild(sprite);
					sprite.onAdded();
					sprite.finish();
				}
				// The ninth sprite comes from the helper, which reads the same map and loader
				// through the fields. Its return value is not used here, and the call must come
				// before panel.finish.
				addSouthEastCorner(panel);
				panel.finish();
			}
			// Finishing the appearance last closes the tree only after the button states and the
			// outer panel are complete.
			appearance.finish();
		}
	}

	// Adds the south-east corner sprite to the given container and returns the added sprite.
	public UiElement addSouthEastCorner(final UiElement _widget) {
		// Takes the element map from the top of the stack rather than from a parameter. Called on
		// a new instance before initialize, peek throws EmptyStackException.
		final UiElement widget = _widget;
		final ElementMap elementMap = elementMaps.peek();
		{
			final Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			// Sits at Y 614, the same value as the NORTH_WEST and SOUTH_WEST corners of the outer
			// panel, with the same 4 by 3 size as those corners.
			sprite.setX(993);
			sprite.setY(614);
			widget.addChild(sprite);
			sprite.onAdded();
			sprite.finish();
			// The sprite is returned after finish, so callers receive an element that is already
			// added and finished.
			return sprite;
		}
	}

}
