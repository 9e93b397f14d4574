/*
 * Builds the skin of a scrollbar widget. initialize attaches the widget's appearance, then looks
 * up named child widgets: horizontalScrollbar, verticalScrollbar, their increase and decrease
 * buttons, slider and thumb button. Each one found gets padding and sprites read from the theme's
 * textures. Buttons get one appearance per state, default, mouseHover and pressed, each with its
 * own sprites. initialize stores the theme and pushes the element map onto a stack, and every
 * helper reads both from those fields, so helpers only work after initialize. Each element is
 * given the map, added to its parent, told onAttached, filled with children, then told
 * onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * initialize is the overridden entry point. Every other public method is a helper it reaches,
 * either directly for the horizontal thumb and track, or through buildVerticalScrollbar for the
 * vertical side.
 */
public class ScrollbarSkin implements ElementInitializer {

	/**
	 * Set by initialize and read by every sprite built in this class, including those made in the
	 * helpers; it is null until initialize has run.
	 */
	private TextureLoader theme;

	/**
	 * Holds the element maps given to initialize, and each method reads the current one with peek.
	 * On an empty stack java.util.Stack.peek throws EmptyStackException, so any helper called
	 * before initialize fails on its first line. Nothing here pops, so after several initialize
	 * calls the top is the map from the latest call.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

	/**
	 * Builds the whole tree under scrollbarWidget in one pass. Every named lookup is guarded by a
	 * null check, so a missing child widget only skips its own branch while the rest is still
	 * built. The vertical scrollbar is built by buildVerticalScrollbar after the horizontal
	 * branch. The root appearance's onChildrenAdded is the last call.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader themeTextures, PlacedWidget scrollbarWidget) {
		// Must be stored first, since every getTexture call below and in the helpers goes through
		// this field.
		theme = themeTextures;
		// Pushed before the peek on the next line and before any helper call, because all of them
		// take their map from the stack top.
		elementMapStack.push(elementMap);
		// The local map is given to every element built in this method. The helpers peek again and
		// get the same map, since nothing is pushed or popped in between.
		ElementMap map = elementMapStack.peek();
		// Widget
		{
			// Only an alias for the argument; the root appearance is taken from it and attached to
			// it.
			PlacedWidget parentWidget = scrollbarWidget;
			// AppearanceElement
			Appearance child_1 = parentWidget.getAppearance();
			// Same order as for every element in this class: map first, then addChild, then
			// onAttached, then children, then onChildrenAdded. For the root appearance,
			// onChildrenAdded comes at the very end of this method, once both scrollbars are
			// built.
			child_1.setElementMap(map);
			parentWidget.addChild(child_1);
			child_1.onAttached();
			// Widget
			{
				// The appearance's nearest PlacedWidget ancestor is resolved only after addChild and
				// onAttached. The lookup depends on child_1 already being in the tree, so it
				// cannot move above those calls.
				PlacedWidget parentWidget_1 = child_1.getParentOfType(PlacedWidget.class);
				// false is passed on every lookup in this class. A null result means no
				// horizontalScrollbar was found, and the whole horizontal branch is skipped while
				// the vertical scrollbar is still built.
				Widget horizontalScrollbarWidget = parentWidget_1
						.getWidgetByThemeElementName("horizontalScrollbar", false);
				// Inside, the found Widget is cast to PlacedWidget to call getAppearance, so a
				// match of another type throws ClassCastException. Every looked-up widget in this
				// class goes through the same cast.
				if (horizontalScrollbarWidget != null) {
					// AppearanceElement
					Appearance child_13 = ((PlacedWidget) horizontalScrollbarWidget).getAppearance();
					child_13.setElementMap(map);
					// The appearance goes under the looked-up widget itself, not under the root,
					// so the horizontal skin lives below horizontalScrollbar.
					horizontalScrollbarWidget.addChild(child_13);
					child_13.onAttached();
					// Widget
					{
						// The two buttons and the slider are all looked up from this ancestor of
						// child_13, found after child_13 was attached, the same way parentWidget_1
						// was found.
						PlacedWidget parentWidget_13 = child_13.getParentOfType(PlacedWidget.class);
						Widget horizontalIncreaseButtonWidget = parentWidget_13
								.getWidgetByThemeElementName("horizontalIncreaseButton", false);
						// Each button branch builds the same shape: a padding element, then three
						// appearances for default, mouseHover and pressed, each holding one
						// sprite.
						if (horizontalIncreaseButtonWidget != null) {
							// PaddingElement
							PaddingElement padding = new PaddingElement();
							// reset is called on the freshly constructed padding before use.
							// ElementGroup is handled the same way: built with new, then reset.
							// Sprite and ScaledElement come from checkOut instead and get no reset
							// call.
							padding.reset();
							padding.setElementMap(map);
							// java.awt.Insets takes top, left, bottom and right, so each side gets
							// 1 and the two horizontal sides add up to 2, as do the two vertical
							// ones.
							padding.setInsets(new Insets(1, 1, 1, 1));
							horizontalIncreaseButtonWidget.addChild(padding);
							padding.onAttached();
							// The padding has no children, so onChildrenAdded follows onAttached
							// at once.
							padding.onChildrenAdded();
							// AppearanceElement
							Appearance child_2 = ((PlacedWidget) horizontalIncreaseButtonWidget).getAppearance();
							child_2.setElementMap(map);
							// setState comes before addChild and onAttached, so the state name is
							// already set when the appearance joins the button.
							child_2.setState("default");
							horizontalIncreaseButtonWidget.addChild(child_2);
							child_2.onAttached();
							// Sprite
							{
								// Every sprite is built the same way: checkOut, map, size, anchor,
								// texture, X and Y. It is then added to its parent and given
								// onAttached and onChildrenAdded back to back, since no sprite
								// here has children.
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(map);
								// Width 10 and height 12. All three states of both horizontal
								// buttons use this size; only X and Y change between them.
								sprite.setHeight(12);
								sprite.setPosition(Anchor.CENTER);
								// getTexture is called anew for every sprite, with one of two file
								// names, default_0.tga or default_1.tga.
								sprite.setTexture(theme.getTexture("default_1.tga"));
								sprite.setWidth(10);
								// The default and pressed sprites of this button share X 839 and
								// differ only in Y, 698 versus 713. The mouseHover sprite uses
								// other values for both.
								sprite.setX(839);
								sprite.setY(698);
								child_2.addChild(sprite);
								sprite.onAttached();
								sprite.onChildrenAdded();
							}
							// Closes the default appearance once its sprite is in, before the next
							// state's appearance is started.
							child_2.onChildrenAdded();
							// AppearanceElement
							Appearance child_3 = ((PlacedWidget) horizontalIncreaseButtonWidget).getAppearance();
							child_3.setElementMap(map);
							// getAppearance is called again for each state. Each result gets its
							// own state name and sprite, and is added to the button by its own
							// addChild call.
							child_3.setState("mouseHover");
							horizontalIncreaseButtonWidget.addChild(child_3);
							child_3.onAttached();
							// Sprite
							{
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(map);
								sprite.setHeight(12);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(theme.getTexture("default_1.tga"));
								sprite.setWidth(10);
								sprite.setX(201);
								sprite.setY(676);
								child_3.addChild(sprite);
								sprite.onAttached();
								sprite.onChildrenAdded();
							}
							child_3.onChildrenAdded();
							// AppearanceElement
							Appearance child_4 = ((PlacedWidget) horizontalIncreaseButtonWidget).getAppearance();
							child_4.setElementMap(map);
							// The pressed state follows the same steps as mouseHover; only the
							// state name and the sprite's Y differ.
							child_4.setState("pressed");
							horizontalIncreaseButtonWidget.addChild(child_4);
							child_4.onAttached();
							// Sprite
							{
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(map);
								sprite.setHeight(12);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(theme.getTexture("default_1.tga"));
								sprite.setWidth(10);
								sprite.setX(839);
								sprite.setY(713);
								child_4.addChild(sprite);
								sprite.onAttached();
								sprite.onChildrenAdded();
							}
							// After this call all three state appearances of the increase button
							// are closed, and the decrease button is handled next.
							child_4.onChildrenAdded();
						}
						// Looked up from the same parentWidget_13 as the increase button, and
						// built whether or not that button was found.
						Widget horizontalDecreaseButtonWidget = parentWidget_13
								.getWidgetByThemeElementName("horizontalDecreaseButton", false);
						// Same steps as the increase button: padding with 1 on each side, then
						// three state appearances with one 10 by 12 CENTER sprite each.
						if (horizontalDecreaseButtonWidget != null) {
							// PaddingElement
							PaddingElement padding = new PaddingElement();
							padding.reset();
							padding.setElementMap(map);
							padding.setInsets(new Insets(1, 1, 1, 1));
							horizontalDecreaseButtonWidget.addChild(padding);
							padding.onAttached();
							padding.onChildrenAdded();
							// AppearanceElement
							Appearance child_2 = ((PlacedWidget) horizontalDecreaseButtonWidget).getAppearance();
							child_2.setElementMap(map);
							child_2.setState("default");
							horizontalDecreaseButtonWidget.addChild(child_2);
							child_2.onAttached();
							// Sprite
							{
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(map);
								sprite.setHeight(12);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(theme.getTexture("default_1.tga"));
								sprite.setWidth(10);
								// The default and mouseHover sprites of this button both use X 42,
								// with Y 677 and 662 respectively.
								sprite.setX(42);
								sprite.setY(677);
								child_2.addChild(sprite);
								sprite.onAttached();
								sprite.onChildrenAdded();
							}
							child_2.onChildrenAdded();
							// AppearanceElement
							Appearance child_3 = ((PlacedWidget) horizontalDecreaseButtonWidget).getAppearance();
							child_3.setElementMap(map);
							child_3.setState("mouseHover");
							horizontalDecreaseButtonWidget.addChild(child_3);
							child_3.onAttached();
							// Sprite
							{
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(map);
								sprite.setHeight(12);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(theme.getTexture("default_1.tga"));
								sprite.setWidth(10);
								sprite.setX(42);
								sprite.setY(662);
								child_3.addChild(sprite);
								sprite.onAttached();
								sprite.onChildrenAdded();
							}
							child_3.onChildrenAdded();
							// AppearanceElement
							Appearance child_4 = ((PlacedWidget) horizontalDecreaseButtonWidget).getAppearance();
							child_4.setElementMap(map);
							child_4.setState("pressed");
							horizontalDecreaseButtonWidget.addChild(child_4);
							child_4.onAttached();
							// Sprite
							{
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(map);
								sprite.setHeight(12);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(theme.getTexture("default_1.tga"));
								sprite.setWidth(10);
								// This pressed sprite shares X 201 with the increase button's
								// mouseHover sprite, at Y 661 instead of 676.
								sprite.setX(201);
								sprite.setY(661);
								child_4.addChild(sprite);
								sprite.onAttached();
								sprite.onChildrenAdded();
							}
							child_4.onChildrenAdded();
						}
						// Looked up after both buttons and independent of them. The slider holds
						// the thumb button and the track.
						Widget horizontalSliderWidget = parentWidget_13
								.getWidgetByThemeElementName("horizontalSlider", false);
						// Unlike the buttons, the slider gets no padding.
						if (horizontalSliderWidget != null) {
							// AppearanceElement
							Appearance child_2 = ((PlacedWidget) horizontalSliderWidget).getAppearance();
							// The slider's appearance gets no setState call, unlike every button
							// appearance in this class.
							child_2.setElementMap(map);
							horizontalSliderWidget.addChild(child_2);
							child_2.onAttached();
							// Widget
							{
								// The lookup for horizontalButton starts from the slider's PlacedWidget
								// ancestor, not from the scrollbar.
								PlacedWidget parentWidget_2 = child_2.getParentOfType(PlacedWidget.class);
								// A missing horizontalButton skips only the thumb. The track is
								// still added to the slider's appearance afterwards.
								Widget horizontalButtonWidget = parentWidget_2
										.getWidgetByThemeElementName("horizontalButton", false);
								if (horizontalButtonWidget != null) {
									// AppearanceElement
									Appearance child_3 = ((PlacedWidget) horizontalButtonWidget).getAppearance();
									child_3.setElementMap(map);
									// The thumb's default appearance holds three parts, in this
									// order: a group of eight edge pieces, a scaled centre piece
									// and a centred marker sprite.
									child_3.setState("default");
									horizontalButtonWidget.addChild(child_3);
									child_3.onAttached();
									// @@@@GROUP@@@@
									{
										// The group is created with new and reset. It gets
										// onChildrenAdded only after all eight pieces are in.
										ElementGroup group_1 = new ElementGroup();
										group_1.reset();
										group_1.setElementMap(map);
										// The group is attached to the appearance before any piece
										// is added to it, matching the parent-first order used
										// throughout.
										child_3.addChild(group_1);
										group_1.onAttached();
										// Sprite
										{
											// The eight pieces go round the anchors in the order
											// NORTH_WEST, NORTH, NORTH_EAST, EAST, SOUTH_EAST,
											// SOUTH, SOUTH_WEST, WEST. Corners are 4 by 4, NORTH
											// and SOUTH are 5 wide and 4 high, EAST and WEST are 4
											// wide and 13 high.
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH_WEST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(763);
											sprite.setY(385);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(5);
											sprite.setX(456);
											sprite.setY(485);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH_EAST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(392);
											sprite.setY(408);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											// In this default group, EAST and WEST are the only
											// pieces read from default_0.tga; the other six come
											// from default_1.tga.
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(13);
											sprite.setPosition(Anchor.EAST);
											sprite.setTexture(theme.getTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(1016);
											sprite.setY(66);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH_EAST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(425);
											sprite.setY(422);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(5);
											sprite.setX(359);
											sprite.setY(422);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH_WEST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(392);
											sprite.setY(415);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(13);
											sprite.setPosition(Anchor.WEST);
											sprite.setTexture(theme.getTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(1016);
											sprite.setY(34);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Closes the group after its eight pieces, before the
										// scaled centre is added beside it under child_3.
										group_1.onChildrenAdded();
									}
									// ScaledElement
									{
										// Taken from ScaledElement.checkOut and switched on with
										// setEnabled(true) and setScaled(true) before it is added.
										ScaledElement scaledElement_1 = ScaledElement.checkOut();
										scaledElement_1.setElementMap(map);
										scaledElement_1.setEnabled(true);
										scaledElement_1.setScaled(true);
										child_3.addChild(scaledElement_1);
										scaledElement_1.onAttached();
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											// A single 4 by 1 centre sprite, the only child of the
											// scaled element.
											sprite.setHeight(1);
											sprite.setPosition(Anchor.CENTER);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(49);
											sprite.setY(548);
											scaledElement_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// The scaled element is closed before the marker sprite is
										// added, so it is complete when its sibling arrives.
										scaledElement_1.onChildrenAdded();
									}
									// Sprite
									{
										Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(map);
										sprite.setHeight(6);
										sprite.setPosition(Anchor.CENTER);
										// A 4 by 6 sprite turned a quarter clockwise. The vertical
										// thumb uses the same size and X with no rotation.
										sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
										sprite.setTexture(theme.getTexture("default_1.tga"));
										sprite.setWidth(4);
										sprite.setX(122);
										sprite.setY(554);
										child_3.addChild(sprite);
										sprite.onAttached();
										sprite.onChildrenAdded();
									}
									// The default appearance is closed before mouseHover starts,
									// so each state's subtree is complete when the next begins.
									child_3.onChildrenAdded();
									// AppearanceElement
									Appearance child_4 = ((PlacedWidget) horizontalButtonWidget).getAppearance();
									child_4.setElementMap(map);
									// mouseHover repeats the default layout of group, scaled
									// centre and rotated marker with other X, Y and texture
									// choices. Its NORTH piece and its 4 by 2 centre sprite are
									// both read from default_0.tga.
									child_4.setState("mouseHover");
									horizontalButtonWidget.addChild(child_4);
									child_4.onAttached();
									// @@@@GROUP@@@@
									{
										// A fresh group for this state; the name group_1 is
										// reused, but it is a separate object from the default
										// state's group.
										ElementGroup group_1 = new ElementGroup();
										group_1.reset();
										group_1.setElementMap(map);
										child_4.addChild(group_1);
										group_1.onAttached();
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH_WEST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(1017);
											sprite.setY(463);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH);
											sprite.setTexture(theme.getTexture("default_0.tga"));
											sprite.setWidth(5);
											sprite.setX(223);
											sprite.setY(104);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH_EAST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(763);
											sprite.setY(399);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(13);
											sprite.setPosition(Anchor.EAST);
											sprite.setTexture(theme.getTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(1016);
											sprite.setY(50);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH_EAST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(118);
											sprite.setY(410);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(5);
											sprite.setX(590);
											sprite.setY(776);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH_WEST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(392);
											sprite.setY(422);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(13);
											sprite.setPosition(Anchor.WEST);
											sprite.setTexture(theme.getTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(485);
											sprite.setY(42);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										group_1.onChildrenAdded();
									}
									// ScaledElement
									{
										// Same enabled and scaled setup as the default state's
										// centre; only its one sprite differs.
										ScaledElement scaledElement_1 = ScaledElement.checkOut();
										scaledElement_1.setElementMap(map);
										scaledElement_1.setEnabled(true);
										scaledElement_1.setScaled(true);
										child_4.addChild(scaledElement_1);
										scaledElement_1.onAttached();
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(2);
											sprite.setPosition(Anchor.CENTER);
											// The centre here is 2 high and read from
											// default_0.tga, against 1 high from default_1.tga in
											// the default state.
											sprite.setTexture(theme.getTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(485);
											sprite.setY(295);
											scaledElement_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										scaledElement_1.onChildrenAdded();
									}
									// Sprite
									{
										Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(map);
										sprite.setHeight(6);
										sprite.setPosition(Anchor.CENTER);
										// Same rotated 4 by 6 marker as in the default state, at X
										// 122, with Y 572 instead of 554.
										sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
										sprite.setTexture(theme.getTexture("default_1.tga"));
										sprite.setWidth(4);
										sprite.setX(122);
										sprite.setY(572);
										child_4.addChild(sprite);
										sprite.onAttached();
										sprite.onChildrenAdded();
									}
									// Closes mouseHover after its marker; the pressed state is
									// built next.
									child_4.onChildrenAdded();
									// AppearanceElement
									Appearance child_5 = ((PlacedWidget) horizontalButtonWidget).getAppearance();
									child_5.setElementMap(map);
									// The pressed state builds its first seven group pieces
									// inline. It hands the WEST piece, the grip and the marker to
									// helpers that take the parent as argument.
									child_5.setState("pressed");
									horizontalButtonWidget.addChild(child_5);
									child_5.onAttached();
									// @@@@GROUP@@@@
									{
										// This group gets the same eight anchors. The WEST piece
										// is added by addTrackWestCap rather than inline.
										ElementGroup group_1 = new ElementGroup();
										group_1.reset();
										group_1.setElementMap(map);
										child_5.addChild(group_1);
										group_1.onAttached();
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH_WEST);
											// NORTH_WEST is read from default_0.tga in this state,
											// not from default_1.tga as in the other two states.
											sprite.setTexture(theme.getTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(1013);
											sprite.setY(305);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(5);
											sprite.setX(207);
											sprite.setY(616);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.NORTH_EAST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(425);
											sprite.setY(408);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(13);
											sprite.setPosition(Anchor.EAST);
											sprite.setTexture(theme.getTexture("default_0.tga"));
											sprite.setWidth(4);
											sprite.setX(44);
											sprite.setY(28);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH_EAST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(677);
											sprite.setY(385);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(5);
											sprite.setX(890);
											sprite.setY(485);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Sprite
										{
											Sprite sprite = Sprite.checkOut();
											sprite.setElementMap(map);
											sprite.setHeight(4);
											sprite.setPosition(Anchor.SOUTH_WEST);
											sprite.setTexture(theme.getTexture("default_1.tga"));
											sprite.setWidth(4);
											sprite.setX(31);
											sprite.setY(375);
											group_1.addChild(sprite);
											sprite.onAttached();
											sprite.onChildrenAdded();
										}
										// Adds the 4 by 13 WEST piece into group_1. It comes
										// before the onChildrenAdded call, so the group holds all
										// eight pieces when that call runs.
										addTrackWestCap(group_1);
										// Closed only after the helper returns, the same point in
										// the order where the inline states close their groups.
										group_1.onChildrenAdded();
									}
									// Grip and marker go straight under child_5 after the group is
									// closed, in the same order as the inline default and
									// mouseHover states.
									addThumbGrip(child_5);
									addRotatedMarker(child_5);
									// Closes the pressed appearance once its group, grip and
									// marker are attached.
									child_5.onChildrenAdded();
								}
								// Added under the slider appearance after the thumb branch,
								// whether or not horizontalButton was found, so the track follows
								// the thumb among child_2's children.
								addHorizontalTrack(child_2);
								child_2.onChildrenAdded();
							}
						}
						// Closes horizontalScrollbar's appearance only after both buttons and the
						// slider branch have run.
						child_13.onChildrenAdded();
					}
				}
				// Built after the horizontal branch and outside its null check. The returned
				// widget is not used here.
				buildVerticalScrollbar(child_1);
				// The root appearance is closed last, after both scrollbar subtrees.
				child_1.onChildrenAdded();
			}
		}
	}

	/**
	 * Adds one 4 by 13 WEST-anchored sprite from default_0.tga to container and returns it. It is
	 * used as the last group piece of the horizontal pressed thumb. The vertical pressed thumb
	 * adds a sprite with the same values inline.
	 */
	public UiElement addTrackWestCap(UiElement container) {
		ElementMap map = elementMapStack.peek();
		// Sprite
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(13);
		// Only the anchor, size, texture, X and Y are set; no rotation or flip.
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(theme.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(852);
		sprite.setY(692);
		// The caller closes container afterwards; this method closes only the sprite it made.
		container.addChild(sprite);
		sprite.onAttached();
		sprite.onChildrenAdded();
		// initialize ignores the returned sprite.
		return sprite;
	}

	/**
	 * Adds an enabled, scaled container holding one centred 4 by 2 sprite from default_0.tga to
	 * container, closes it and returns it. addVerticalThumbGrip builds the same thing with the
	 * same values.
	 */
	public UiElement addThumbGrip(UiElement container) {
		ElementMap map = elementMapStack.peek();
		// ScaledElement
		ScaledElement childContainer = ScaledElement.checkOut();
		childContainer.setElementMap(map);
		// Enabled and scaled just like the centre elements built inline in the default and
		// mouseHover states.
		childContainer.setEnabled(true);
		childContainer.setScaled(true);
		// The container is attached to its parent before the sprite is added to it, the same
		// parent-first order used elsewhere.
		container.addChild(childContainer);
		childContainer.onAttached();
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(2);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(theme.getTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(483);
			sprite.setY(58);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Closed here after its one sprite, so callers get a finished subtree.
		childContainer.onChildrenAdded();
		return childContainer;
	}

	/**
	 * Adds one centred 4 by 6 sprite from default_1.tga, turned a quarter clockwise, and returns
	 * it. The default and mouseHover thumbs place the same sprite at Y 554 and 572; this one sits
	 * at 563. addVerticalRotatedMarker has the same values without the rotation.
	 */
	public UiElement addRotatedMarker(UiElement container) {
		ElementMap map = elementMapStack.peek();
		// Sprite
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		// The only rotation call in the pressed thumb; the default and mouseHover markers set the
		// same rotation inline.
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(theme.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(563);
		container.addChild(sprite);
		sprite.onAttached();
		sprite.onChildrenAdded();
		return sprite;
	}

	/**
	 * Adds an enabled, scaled container holding nine sprites to the slider's appearance: pieces at
	 * the eight edge anchors plus one CENTER piece. It then closes the container and returns it.
	 * addVerticalTrack uses the same values.
	 */
	public UiElement addHorizontalTrack(UiElement container) {
		ElementMap map = elementMapStack.peek();
		// ScaledElement
		ScaledElement childContainer = ScaledElement.checkOut();
		childContainer.setElementMap(map);
		childContainer.setEnabled(true);
		childContainer.setScaled(true);
		// The track container joins its parent before its pieces, so each sprite's addChild
		// targets an attached container.
		container.addChild(childContainer);
		childContainer.onAttached();
		// Sprite
		{
			// Pieces go NORTH_WEST, NORTH, NORTH_EAST, WEST, CENTER, EAST, SOUTH_WEST, SOUTH,
			// SOUTH_EAST. Corners are 4 by 3, NORTH and SOUTH 2 by 3, WEST and EAST 4 by 1, and
			// CENTER 2 by 1.
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.NORTH_WEST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1014);
			sprite.setY(614);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.NORTH);
			// NORTH is the only track piece read from default_0.tga; the other eight come from
			// default_1.tga.
			sprite.setTexture(theme.getTexture("default_0.tga"));
			sprite.setWidth(2);
			sprite.setX(231);
			sprite.setY(348);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(943);
			sprite.setY(485);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.WEST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(393);
			sprite.setY(371);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(2);
			sprite.setX(681);
			sprite.setY(453);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.EAST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1017);
			sprite.setY(368);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1000);
			sprite.setY(614);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(2);
			sprite.setX(593);
			sprite.setY(653);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(993);
			sprite.setY(614);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Closed after all nine pieces, so the scaled container is complete when it is returned.
		childContainer.onChildrenAdded();
		return childContainer;
	}

	/**
	 * Looks up verticalScrollbar from the PlacedWidget ancestor of container and skins it the same way
	 * as the horizontal one. Returns the found widget, or null when the lookup fails and nothing
	 * is built. The return type is UiElement, so the Widget result must be a UiElement.
	 */
	public UiElement buildVerticalScrollbar(UiElement container) {
		// Reads the stack top like the other helpers, so a map must already have been pushed by
		// initialize.
		ElementMap map = elementMapStack.peek();
		// Widget
		PlacedWidget parentWidget_1 = container.getParentOfType(PlacedWidget.class);
		// Starts from the PlacedWidget ancestor of container; initialize passes its root
		// appearance here.
		Widget verticalScrollbarWidget = parentWidget_1.getWidgetByThemeElementName("verticalScrollbar", false);
		if (verticalScrollbarWidget != null) {
			// AppearanceElement
			Appearance child_13 = ((PlacedWidget) verticalScrollbarWidget).getAppearance();
			// Attached under verticalScrollbar itself, mirroring the horizontal branch.
			child_13.setElementMap(map);
			verticalScrollbarWidget.addChild(child_13);
			child_13.onAttached();
			// Widget
			{
				// Buttons and slider are looked up from the ancestor of this attached appearance,
				// as in the horizontal branch.
				PlacedWidget parentWidget_13 = child_13.getParentOfType(PlacedWidget.class);
				Widget verticalIncreaseButtonWidget = parentWidget_13
						.getWidgetByThemeElementName("verticalIncreaseButton", false);
				// Vertical button sprites are 10 wide and 8 high instead of 10 by 12. The increase
				// button's three sprites get no setPosition call, unlike every other sprite in
				// this class.
				if (verticalIncreaseButtonWidget != null) {
					// PaddingElement
					PaddingElement padding = new PaddingElement();
					padding.reset();
					padding.setElementMap(map);
					padding.setInsets(new Insets(1, 1, 1, 1));
					verticalIncreaseButtonWidget.addChild(padding);
					padding.onAttached();
					padding.onChildrenAdded();
					// AppearanceElement
					Appearance child_2 = ((PlacedWidget) verticalIncreaseButtonWidget).getAppearance();
					child_2.setElementMap(map);
					child_2.setState("default");
					// State name first, then addChild and onAttached, as in every button state.
					verticalIncreaseButtonWidget.addChild(child_2);
					child_2.onAttached();
					// Sprite
					{
						Sprite sprite = Sprite.checkOut();
						sprite.setElementMap(map);
						sprite.setHeight(8);
						sprite.setTexture(theme.getTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(889);
						sprite.setY(688);
						child_2.addChild(sprite);
						sprite.onAttached();
						sprite.onChildrenAdded();
					}
					// Closes the default state before mouseHover is built.
					child_2.onChildrenAdded();
					// AppearanceElement
					Appearance child_3 = ((PlacedWidget) verticalIncreaseButtonWidget).getAppearance();
					child_3.setElementMap(map);
					child_3.setState("mouseHover");
					verticalIncreaseButtonWidget.addChild(child_3);
					child_3.onAttached();
					// Sprite
					{
						Sprite sprite = Sprite.checkOut();
						sprite.setElementMap(map);
						sprite.setHeight(8);
						sprite.setTexture(theme.getTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(467);
						sprite.setY(650);
						child_3.addChild(sprite);
						sprite.onAttached();
						sprite.onChildrenAdded();
					}
					child_3.onChildrenAdded();
					// AppearanceElement
					Appearance child_4 = ((PlacedWidget) verticalIncreaseButtonWidget).getAppearance();
					child_4.setElementMap(map);
					child_4.setState("pressed");
					verticalIncreaseButtonWidget.addChild(child_4);
					child_4.onAttached();
					// Sprite
					{
						Sprite sprite = Sprite.checkOut();
						sprite.setElementMap(map);
						sprite.setHeight(8);
						sprite.setTexture(theme.getTexture("default_1.tga"));
						sprite.setWidth(10);
						// This pressed sprite differs from the mouseHover one only in X, 480
						// versus 467.
						sprite.setX(480);
						sprite.setY(650);
						child_4.addChild(sprite);
						sprite.onAttached();
						sprite.onChildrenAdded();
					}
					child_4.onChildrenAdded();
				}
				Widget verticalDecreaseButtonWidget = parentWidget_13
						.getWidgetByThemeElementName("verticalDecreaseButton", false);
				// Same steps as the increase button. Each state's sprite reuses the X and Y of the
				// matching increase sprite, (889, 688), (467, 650) and (480, 650), but sets
				// setFlipVerticaly(true) and a CENTER anchor.
				if (verticalDecreaseButtonWidget != null) {
					// PaddingElement
					PaddingElement padding = new PaddingElement();
					padding.reset();
					padding.setElementMap(map);
					padding.setInsets(new Insets(1, 1, 1, 1));
					verticalDecreaseButtonWidget.addChild(padding);
					padding.onAttached();
					padding.onChildrenAdded();
					// AppearanceElement
					Appearance child_2 = ((PlacedWidget) verticalDecreaseButtonWidget).getAppearance();
					child_2.setElementMap(map);
					child_2.setState("default");
					verticalDecreaseButtonWidget.addChild(child_2);
					child_2.onAttached();
					// Sprite
					{
						Sprite sprite = Sprite.checkOut();
						sprite.setElementMap(map);
						sprite.setFlipVerticaly(true);
						sprite.setHeight(8);
						sprite.setPosition(Anchor.CENTER);
						sprite.setTexture(theme.getTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(889);
						sprite.setY(688);
						child_2.addChild(sprite);
						sprite.onAttached();
						sprite.onChildrenAdded();
					}
					child_2.onChildrenAdded();
					// AppearanceElement
					Appearance child_3 = ((PlacedWidget) verticalDecreaseButtonWidget).getAppearance();
					child_3.setElementMap(map);
					child_3.setState("mouseHover");
					verticalDecreaseButtonWidget.addChild(child_3);
					child_3.onAttached();
					// Sprite
					{
						Sprite sprite = Sprite.checkOut();
						sprite.setElementMap(map);
						sprite.setFlipVerticaly(true);
						sprite.setHeight(8);
						sprite.setPosition(Anchor.CENTER);
						sprite.setTexture(theme.getTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(467);
						sprite.setY(650);
						child_3.addChild(sprite);
						sprite.onAttached();
						sprite.onChildrenAdded();
					}
					child_3.onChildrenAdded();
					// AppearanceElement
					Appearance child_4 = ((PlacedWidget) verticalDecreaseButtonWidget).getAppearance();
					child_4.setElementMap(map);
					child_4.setState("pressed");
					verticalDecreaseButtonWidget.addChild(child_4);
					child_4.onAttached();
					// Sprite
					{
						Sprite sprite = Sprite.checkOut();
						sprite.setElementMap(map);
						sprite.setFlipVerticaly(true);
						sprite.setHeight(8);
						sprite.setPosition(Anchor.CENTER);
						sprite.setTexture(theme.getTexture("default_1.tga"));
						sprite.setWidth(10);
						sprite.setX(480);
						sprite.setY(650);
						child_4.addChild(sprite);
						sprite.onAttached();
						sprite.onChildrenAdded();
					}
					child_4.onChildrenAdded();
				}
				Widget verticalSliderWidget = parentWidget_13
						.getWidgetByThemeElementName("verticalSlider", false);
				// As in the horizontal branch, the slider appearance has no state, and the track
				// is added whether or not the thumb button is found.
				if (verticalSliderWidget != null) {
					// AppearanceElement
					Appearance child_2 = ((PlacedWidget) verticalSliderWidget).getAppearance();
					child_2.setElementMap(map);
					verticalSliderWidget.addChild(child_2);
					child_2.onAttached();
					// Widget
					{
						// The thumb lookup starts from the ancestor of the vertical slider's
						// appearance.
						PlacedWidget parentWidget_2 = child_2.getParentOfType(PlacedWidget.class);
						Widget verticalButtonWidget = parentWidget_2
								.getWidgetByThemeElementName("verticalButton", false);
						// The thumb is built with the same sizes, anchors, textures and X and Y
						// values as the horizontal thumb in all three states. The only difference
						// is that its centre marker has no rotation.
						if (verticalButtonWidget != null) {
							// AppearanceElement
							Appearance child_3 = ((PlacedWidget) verticalButtonWidget).getAppearance();
							child_3.setElementMap(map);
							child_3.setState("default");
							verticalButtonWidget.addChild(child_3);
							child_3.onAttached();
							// @@@@GROUP@@@@
							{
								// Same eight-piece group, in the same anchor order and with the
								// same values as the horizontal default thumb.
								ElementGroup group_1 = new ElementGroup();
								group_1.reset();
								group_1.setElementMap(map);
								child_3.addChild(group_1);
								group_1.onAttached();
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH_WEST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(763);
									sprite.setY(385);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(5);
									sprite.setX(456);
									sprite.setY(485);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH_EAST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(392);
									sprite.setY(408);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(13);
									sprite.setPosition(Anchor.EAST);
									sprite.setTexture(theme.getTexture("default_0.tga"));
									sprite.setWidth(4);
									sprite.setX(1016);
									sprite.setY(66);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH_EAST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(425);
									sprite.setY(422);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(5);
									sprite.setX(359);
									sprite.setY(422);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH_WEST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(392);
									sprite.setY(415);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(13);
									sprite.setPosition(Anchor.WEST);
									sprite.setTexture(theme.getTexture("default_0.tga"));
									sprite.setWidth(4);
									sprite.setX(1016);
									sprite.setY(34);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								group_1.onChildrenAdded();
							}
							// ScaledElement
							{
								// Same enabled, scaled 4 by 1 centre as the horizontal default
								// thumb.
								ScaledElement scaledElement_1 = ScaledElement.checkOut();
								scaledElement_1.setElementMap(map);
								scaledElement_1.setEnabled(true);
								scaledElement_1.setScaled(true);
								child_3.addChild(scaledElement_1);
								scaledElement_1.onAttached();
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(1);
									sprite.setPosition(Anchor.CENTER);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(49);
									sprite.setY(548);
									scaledElement_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								scaledElement_1.onChildrenAdded();
							}
							// Sprite
							{
								// The centre marker matches the horizontal one in size and
								// position but has no setRotation call.
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(map);
								sprite.setHeight(6);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(theme.getTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(122);
								sprite.setY(554);
								child_3.addChild(sprite);
								sprite.onAttached();
								sprite.onChildrenAdded();
							}
							child_3.onChildrenAdded();
							// AppearanceElement
							Appearance child_4 = ((PlacedWidget) verticalButtonWidget).getAppearance();
							child_4.setElementMap(map);
							child_4.setState("mouseHover");
							verticalButtonWidget.addChild(child_4);
							// mouseHover repeats the horizontal mouseHover values, with NORTH and
							// the 4 by 2 centre read from default_0.tga.
							child_4.onAttached();
							// @@@@GROUP@@@@
							{
								ElementGroup group_1 = new ElementGroup();
								group_1.reset();
								group_1.setElementMap(map);
								child_4.addChild(group_1);
								group_1.onAttached();
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH_WEST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(1017);
									sprite.setY(463);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH);
									sprite.setTexture(theme.getTexture("default_0.tga"));
									sprite.setWidth(5);
									sprite.setX(223);
									sprite.setY(104);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH_EAST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(763);
									sprite.setY(399);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(13);
									sprite.setPosition(Anchor.EAST);
									sprite.setTexture(theme.getTexture("default_0.tga"));
									sprite.setWidth(4);
									sprite.setX(1016);
									sprite.setY(50);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH_EAST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(118);
									sprite.setY(410);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(5);
									sprite.setX(590);
									sprite.setY(776);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH_WEST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(392);
									sprite.setY(422);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(13);
									sprite.setPosition(Anchor.WEST);
									sprite.setTexture(theme.getTexture("default_0.tga"));
									sprite.setWidth(4);
									sprite.setX(485);
									sprite.setY(42);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								group_1.onChildrenAdded();
							}
							// ScaledElement
							{
								ScaledElement scaledElement_1 = ScaledElement.checkOut();
								scaledElement_1.setElementMap(map);
								scaledElement_1.setEnabled(true);
								scaledElement_1.setScaled(true);
								child_4.addChild(scaledElement_1);
								scaledElement_1.onAttached();
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(2);
									sprite.setPosition(Anchor.CENTER);
									sprite.setTexture(theme.getTexture("default_0.tga"));
									sprite.setWidth(4);
									sprite.setX(485);
									sprite.setY(295);
									scaledElement_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								scaledElement_1.onChildrenAdded();
							}
							// Sprite
							{
								// Same X 122 and Y 572 as the horizontal mouseHover marker, again
								// without rotation.
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(map);
								sprite.setHeight(6);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(theme.getTexture("default_1.tga"));
								sprite.setWidth(4);
								sprite.setX(122);
								sprite.setY(572);
								child_4.addChild(sprite);
								sprite.onAttached();
								sprite.onChildrenAdded();
							}
							child_4.onChildrenAdded();
							// AppearanceElement
							Appearance child_5 = ((PlacedWidget) verticalButtonWidget).getAppearance();
							child_5.setElementMap(map);
							child_5.setState("pressed");
							verticalButtonWidget.addChild(child_5);
							// The pressed state builds all eight group pieces inline, then calls
							// the vertical grip and marker helpers.
							child_5.onAttached();
							// @@@@GROUP@@@@
							{
								ElementGroup group_1 = new ElementGroup();
								group_1.reset();
								group_1.setElementMap(map);
								child_5.addChild(group_1);
								group_1.onAttached();
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH_WEST);
									sprite.setTexture(theme.getTexture("default_0.tga"));
									sprite.setWidth(4);
									sprite.setX(1013);
									sprite.setY(305);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(5);
									sprite.setX(207);
									sprite.setY(616);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.NORTH_EAST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(425);
									sprite.setY(408);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(13);
									sprite.setPosition(Anchor.EAST);
									sprite.setTexture(theme.getTexture("default_0.tga"));
									sprite.setWidth(4);
									sprite.setX(44);
									sprite.setY(28);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH_EAST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(677);
									sprite.setY(385);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(5);
									sprite.setX(890);
									sprite.setY(485);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(4);
									sprite.setPosition(Anchor.SOUTH_WEST);
									sprite.setTexture(theme.getTexture("default_1.tga"));
									sprite.setWidth(4);
									sprite.setX(31);
									sprite.setY(375);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Sprite
								{
									// The pressed WEST piece is written inline here with the same
									// values addTrackWestCap uses for the horizontal thumb.
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(map);
									sprite.setHeight(13);
									sprite.setPosition(Anchor.WEST);
									sprite.setTexture(theme.getTexture("default_0.tga"));
									sprite.setWidth(4);
									sprite.setX(852);
									sprite.setY(692);
									group_1.addChild(sprite);
									sprite.onAttached();
									sprite.onChildrenAdded();
								}
								// Closes the group after the inline WEST piece, before the grip
								// and marker are added beside it.
								group_1.onChildrenAdded();
							}
							// Grip and marker come from the vertical helpers, after group_1 is
							// closed.
							addVerticalThumbGrip(child_5);
							addVerticalRotatedMarker(child_5);
							// Closes the pressed appearance once its group, grip and marker are
							// attached.
							child_5.onChildrenAdded();
						}
						// The track goes under the slider appearance after the thumb branch, as in
						// the horizontal branch.
						addVerticalTrack(child_2);
						child_2.onChildrenAdded();
					}
				}
				// Closes verticalScrollbar's appearance after its buttons and slider.
				child_13.onChildrenAdded();
			}
		}
		// Returns the looked-up widget, not the appearance built for it.
		return verticalScrollbarWidget;
	}

	/**
	 * Adds an enabled, scaled container holding one centred 4 by 2 sprite from default_0.tga, with
	 * the same values as addThumbGrip. It then closes the container and returns it.
	 */
	public UiElement addVerticalThumbGrip(UiElement container) {
		ElementMap map = elementMapStack.peek();
		// ScaledElement
		ScaledElement childContainer = ScaledElement.checkOut();
		childContainer.setElementMap(map);
		childContainer.setEnabled(true);
		childContainer.setScaled(true);
		container.addChild(childContainer);
		childContainer.onAttached();
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(2);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(theme.getTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(483);
			sprite.setY(58);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		childContainer.onChildrenAdded();
		return childContainer;
	}

	/**
	 * Adds one centred 4 by 6 sprite from default_1.tga at X 122, Y 563 and returns it. Unlike
	 * addRotatedMarker, it sets no rotation.
	 */
	public UiElement addVerticalRotatedMarker(UiElement container) {
		ElementMap map = elementMapStack.peek();
		// Sprite
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(theme.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(563);
		container.addChild(sprite);
		sprite.onAttached();
		sprite.onChildrenAdded();
		return sprite;
	}

	/**
	 * Builds the vertical track container with the same nine pieces, sizes, anchors, textures and
	 * X and Y values as addHorizontalTrack, closes it and returns it.
	 */
	public UiElement addVerticalTrack(UiElement container) {
		ElementMap map = elementMapStack.peek();
		// ScaledElement
		ScaledElement childContainer = ScaledElement.checkOut();
		childContainer.setElementMap(map);
		childContainer.setEnabled(true);
		childContainer.setScaled(true);
		container.addChild(childContainer);
		// Attached before its pieces, as in the horizontal track.
		childContainer.onAttached();
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.NORTH_WEST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1014);
			sprite.setY(614);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.NORTH);
			// As in the horizontal track, NORTH is the only piece read from default_0.tga.
			sprite.setTexture(theme.getTexture("default_0.tga"));
			sprite.setWidth(2);
			sprite.setX(231);
			sprite.setY(348);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(943);
			sprite.setY(485);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.WEST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(393);
			sprite.setY(371);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(2);
			sprite.setX(681);
			sprite.setY(453);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.EAST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1017);
			sprite.setY(368);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1000);
			sprite.setY(614);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(2);
			sprite.setX(593);
			sprite.setY(653);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Sprite
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(theme.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(993);
			sprite.setY(614);
			childContainer.addChild(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}
		// Closes the container only after all nine pieces, the same as the horizontal track.
		childContainer.onChildrenAdded();
		return childContainer;
	}
}
