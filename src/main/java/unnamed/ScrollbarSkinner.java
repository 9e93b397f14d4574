/*
 * Attaches a fixed skin of appearances, padding, groups, scaled elements and texture sprites to
 * the child widgets that initialize finds, by theme element name, under the PlacedWidget it
 * receives. initialize stores the texture loader and pushes the element map, then builds the
 * horizontal scrollbar tree inline. It hands the vertical tree to styleVerticalScrollbar, and the
 * pressed-thumb pieces and the tracks to small add helpers. Every helper reads the shared
 * resources field and the top of elementStack, so initialize has to run first. Each element is
 * configured with setters, attached with addChild, opened with onAttributesInitialized, given its
 * own children, and only then closed with onChildrenAdded, so a parent always closes after all of
 * its children. A widget that is not found skips its whole subtree without an error.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer through initialize. The add and styleVerticalScrollbar methods are
 * public and can be called from outside, but each of them reads the stack and the loader, and only
 * initialize sets those.
 */
public class ScrollbarSkinner implements ElementInitializer
{

	/**
	 * Texture source shared by initialize and every helper. Every sprite here asks it for one of
	 * two names, default_0.tga or default_1.tga. The field stays null until initialize assigns it.
	 */
	private TextureLoader resources;
	/**
	 * Holds the element maps passed to initialize. Nothing in this class pops it, so each
	 * initialize call leaves one more entry. peek then returns the map from the latest call: after
	 * a call with map A and then one with map B, every later helper call uses B.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget)
	{
		// The helper methods load textures through this field, so it must be set before any of
		// them is called.
		this.resources = resources;
		// The pushed map stays on the stack and is what every helper method reads through peek().
		// The helpers therefore only work after initialize has run; on an empty Stack, peek()
		// throws EmptyStackException.
		this.elementStack.push(elementMap);
		// Because the map was pushed just above, baseElementMap is the elementMap argument itself.
		// It is handed to setElementMap on every element built in this method.
		ElementMap baseElementMap = elementStack.peek();
		// Only the root appearance comes straight from the widget argument. Every other appearance
		// is reached by casting a widget that a theme-name lookup returned.
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(baseElementMap);
		// Each element in this class follows the same sequence: setters, then addChild on its
		// parent, then onAttributesInitialized, then its own children, then onChildrenAdded.
		// Because the setters run first, the element already carries its map, state and sizes when
		// the parent receives it.
		widget.addChild(appearance);
		// The root appearance's onChildrenAdded is held back until the last line, so both
		// scrollbars are built while it is still in its children phase.
		appearance.onAttributesInitialized();
		// Child Widget 'horizontalScrollbar'
		Widget horizontalScrollbar = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
		// A scrollbar that is missing is skipped silently, together with everything nested under
		// it. The vertical scrollbar is still styled further down either way.
		if (horizontalScrollbar != null)
		{
			// The cast assumes every widget found by theme name is a PlacedWidget. Any other type
			// throws ClassCastException here.
			Appearance appearance1 = ((PlacedWidget) horizontalScrollbar).getAppearance();
			// The scrollbar's own appearance gets the base map but no state. The button
			// appearances below each receive default, mouseHover or pressed.
			appearance1.setElementMap(baseElementMap);
			horizontalScrollbar.addChild(appearance1);
			// appearance1 stays open from here on. The three lookups below (increase button,
			// decrease button, slider) all go through it, and it is closed only once all three
			// branches have finished or been skipped.
			appearance1.onAttributesInitialized();
			// Child Widget 'horizontalIncreaseButton'
			Widget horizontalIncreaseButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
			// A missing increase button skips only its own padding and three states. The decrease
			// button and slider lookups still run.
			if (horizontalIncreaseButton != null)
			{
				// PaddingElement is made with new and then onCheckOut, while Sprite and
				// ScaledElement come from a static checkOut(). Keep this pairing when adding more
				// elements of either kind.
				PaddingElement paddingElement = new PaddingElement();
				// The padding element is the first thing attached to the button, ahead of its
				// three state appearances, and it takes no children of its own.
				paddingElement.onCheckOut();
				paddingElement.setElementMap(baseElementMap);
				// A one-pixel inset on all four sides (top, left, bottom, right) around the button
				// content.
				paddingElement.setInsets(new Insets(1, 1, 1, 1));
				horizontalIncreaseButton.addChild(paddingElement);
				paddingElement.onAttributesInitialized();
				// With no children to add, onChildrenAdded follows onAttributesInitialized
				// directly, so the padding is closed before any appearance is attached to the
				// button.
				paddingElement.onChildrenAdded();
				// Each state gets its own getAppearance() result with its own setState value:
				// "default", "mouseHover" and "pressed". Every one of them is added to the same
				// button.
				Appearance appearance3 = ((PlacedWidget) horizontalIncreaseButton).getAppearance();
				appearance3.setElementMap(baseElementMap);
				// The state is a plain string, so a misspelt name still compiles. The same three
				// names are used for every button in both scrollbars.
				appearance3.setState("default");
				horizontalIncreaseButton.addChild(appearance3);
				appearance3.onAttributesInitialized();
				// The size and source position are passed exactly as written. Only X and Y differ
				// between the three states of this button.
				Sprite sprite_7 = Sprite.checkOut();
				sprite_7.setElementMap(baseElementMap);
				// Height 12 and width 10 are shared by all three states of this button and of the
				// decrease button below. The vertical buttons use 10 wide by 8 high.
				sprite_7.setHeight(12);
				sprite_7.setPosition(Anchor.CENTER);
				// loadTexture is called once per sprite with the file name, even when one sprite
				// after another uses the same file. A full build with both scrollbars present
				// makes 90 calls: 45 per scrollbar, made up of 3 + 3 button sprites, 30 thumb
				// sprites (10 per state) and 9 track sprites.
				sprite_7.setTexture(resources.loadTexture("default_1.tga"));
				sprite_7.setWidth(10);
				sprite_7.setX(839);
				sprite_7.setY(698);
				// The sprite is attached to the state appearance, not to the button widget, so it
				// belongs to that one state only.
				appearance3.addChild(sprite_7);
				sprite_7.onAttributesInitialized();
				sprite_7.onChildrenAdded();
				// appearance3 is closed before the next state is fetched, so each state is
				// finished before the next one begins.
				appearance3.onChildrenAdded();
				// The hover state keeps the 10x12 size and the CENTER anchor. Only the source X
				// and Y change, to 201 and 676.
				Appearance appearance4 = ((PlacedWidget) horizontalIncreaseButton).getAppearance();
				appearance4.setElementMap(baseElementMap);
				appearance4.setState("mouseHover");
				horizontalIncreaseButton.addChild(appearance4);
				appearance4.onAttributesInitialized();
				Sprite sprite_8 = Sprite.checkOut();
				sprite_8.setElementMap(baseElementMap);
				sprite_8.setHeight(12);
				sprite_8.setPosition(Anchor.CENTER);
				sprite_8.setTexture(resources.loadTexture("default_1.tga"));
				sprite_8.setWidth(10);
				sprite_8.setX(201);
				sprite_8.setY(676);
				appearance4.addChild(sprite_8);
				sprite_8.onAttributesInitialized();
				sprite_8.onChildrenAdded();
				appearance4.onChildrenAdded();
				// The pressed state keeps X 839 from the default state and moves Y from 698 to
				// 713, that is 15 further down.
				Appearance appearance5 = ((PlacedWidget) horizontalIncreaseButton).getAppearance();
				appearance5.setElementMap(baseElementMap);
				appearance5.setState("pressed");
				horizontalIncreaseButton.addChild(appearance5);
				appearance5.onAttributesInitialized();
				Sprite sprite_9 = Sprite.checkOut();
				sprite_9.setElementMap(baseElementMap);
				sprite_9.setHeight(12);
				sprite_9.setPosition(Anchor.CENTER);
				sprite_9.setTexture(resources.loadTexture("default_1.tga"));
				sprite_9.setWidth(10);
				sprite_9.setX(839);
				sprite_9.setY(713);
				appearance5.addChild(sprite_9);
				sprite_9.onAttributesInitialized();
				sprite_9.onChildrenAdded();
				appearance5.onChildrenAdded();
			}
			// Child Widget 'horizontalDecreaseButton'
			Widget horizontalDecreaseButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
			// Built the same way as the increase button: padding first, then the three state
			// appearances, each with one centered 10x12 sprite.
			if (horizontalDecreaseButton != null)
			{
				// The names paddingElement, appearance4, sprite_8 and so on repeat those of the
				// increase branch, but each variable is local to its own if block.
				PaddingElement paddingElement = new PaddingElement();
				paddingElement.onCheckOut();
				paddingElement.setElementMap(baseElementMap);
				paddingElement.setInsets(new Insets(1, 1, 1, 1));
				horizontalDecreaseButton.addChild(paddingElement);
				paddingElement.onAttributesInitialized();
				paddingElement.onChildrenAdded();
				// The decrease button's default sprite uses X 42, Y 677. Its hover sprite keeps X
				// 42 and takes Y 662, that is 15 less.
				Appearance appearance4 = ((PlacedWidget) horizontalDecreaseButton).getAppearance();
				appearance4.setElementMap(baseElementMap);
				appearance4.setState("default");
				horizontalDecreaseButton.addChild(appearance4);
				appearance4.onAttributesInitialized();
				Sprite sprite_8 = Sprite.checkOut();
				sprite_8.setElementMap(baseElementMap);
				sprite_8.setHeight(12);
				sprite_8.setPosition(Anchor.CENTER);
				sprite_8.setTexture(resources.loadTexture("default_1.tga"));
				sprite_8.setWidth(10);
				sprite_8.setX(42);
				sprite_8.setY(677);
				appearance4.addChild(sprite_8);
				sprite_8.onAttributesInitialized();
				sprite_8.onChildrenAdded();
				appearance4.onChildrenAdded();
				Appearance appearance5 = ((PlacedWidget) horizontalDecreaseButton).getAppearance();
				appearance5.setElementMap(baseElementMap);
				appearance5.setState("mouseHover");
				horizontalDecreaseButton.addChild(appearance5);
				appearance5.onAttributesInitialized();
				Sprite sprite_9 = Sprite.checkOut();
				sprite_9.setElementMap(baseElementMap);
				sprite_9.setHeight(12);
				sprite_9.setPosition(Anchor.CENTER);
				sprite_9.setTexture(resources.loadTexture("default_1.tga"));
				sprite_9.setWidth(10);
				sprite_9.setX(42);
				sprite_9.setY(662);
				appearance5.addChild(sprite_9);
				sprite_9.onAttributesInitialized();
				sprite_9.onChildrenAdded();
				appearance5.onChildrenAdded();
				Appearance appearance6 = ((PlacedWidget) horizontalDecreaseButton).getAppearance();
				appearance6.setElementMap(baseElementMap);
				appearance6.setState("pressed");
				horizontalDecreaseButton.addChild(appearance6);
				appearance6.onAttributesInitialized();
				Sprite sprite_10 = Sprite.checkOut();
				sprite_10.setElementMap(baseElementMap);
				sprite_10.setHeight(12);
				sprite_10.setPosition(Anchor.CENTER);
				sprite_10.setTexture(resources.loadTexture("default_1.tga"));
				sprite_10.setWidth(10);
				// The pressed sprite takes X 201, the same X as the increase button's hover
				// sprite, with Y 661 instead of 676.
				sprite_10.setX(201);
				sprite_10.setY(661);
				appearance6.addChild(sprite_10);
				sprite_10.onAttributesInitialized();
				sprite_10.onChildrenAdded();
				appearance6.onChildrenAdded();
			}
			// Child Widget 'horizontalSlider'
			Widget horizontalSlider = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
			// The slider's own appearance carries no state. It holds the thumb widget and, last of
			// all, the track.
			if (horizontalSlider != null)
			{
				// The slider appearance stays open through the whole horizontalButton branch and
				// is closed only after the track has been added.
				Appearance appearance4 = ((PlacedWidget) horizontalSlider).getAppearance();
				appearance4.setElementMap(baseElementMap);
				horizontalSlider.addChild(appearance4);
				appearance4.onAttributesInitialized();
				// Child Widget 'horizontalButton'
				Widget horizontalButton = appearance4.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
				if (horizontalButton != null)
				{
					// Each thumb state gets three direct children, in this order: the eight-piece
					// Group, a ScaledElement holding one sprite, and an arrow sprite.
					Appearance appearance5 = ((PlacedWidget) horizontalButton).getAppearance();
					appearance5.setElementMap(baseElementMap);
					appearance5.setState("default");
					horizontalButton.addChild(appearance5);
					appearance5.onAttributesInitialized();
					// The Group holds eight pieces anchored to the corners and edges: NORTH_WEST,
					// NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. Corner pieces
					// are 4x4, top and bottom pieces 5x4, and side pieces 4x13.
					Group group = new Group();
					// Group, like PaddingElement, is built with new followed by onCheckOut rather
					// than taken from a static checkOut.
					group.onCheckOut();
					group.setElementMap(baseElementMap);
					// The group is attached and opened before any of its pieces exist. The eight
					// sprites below are added to it one at a time, and each is closed right after
					// it is attached.
					appearance5.addChild(group);
					group.onAttributesInitialized();
					Sprite sprite_11 = Sprite.checkOut();
					sprite_11.setElementMap(baseElementMap);
					sprite_11.setHeight(4);
					sprite_11.setPosition(Anchor.NORTH_WEST);
					sprite_11.setTexture(resources.loadTexture("default_1.tga"));
					sprite_11.setWidth(4);
					// NORTH_WEST reads source 763, 385. The NORTH_EAST and SOUTH_WEST pieces share
					// X 392 and differ only in Y, 408 against 415.
					sprite_11.setX(763);
					sprite_11.setY(385);
					group.addChild(sprite_11);
					sprite_11.onAttributesInitialized();
					sprite_11.onChildrenAdded();
					Sprite sprite_12 = Sprite.checkOut();
					sprite_12.setElementMap(baseElementMap);
					sprite_12.setHeight(4);
					sprite_12.setPosition(Anchor.NORTH);
					sprite_12.setTexture(resources.loadTexture("default_1.tga"));
					sprite_12.setWidth(5);
					sprite_12.setX(456);
					sprite_12.setY(485);
					group.addChild(sprite_12);
					sprite_12.onAttributesInitialized();
					sprite_12.onChildrenAdded();
					Sprite sprite_13 = Sprite.checkOut();
					sprite_13.setElementMap(baseElementMap);
					sprite_13.setHeight(4);
					sprite_13.setPosition(Anchor.NORTH_EAST);
					sprite_13.setTexture(resources.loadTexture("default_1.tga"));
					sprite_13.setWidth(4);
					sprite_13.setX(392);
					sprite_13.setY(408);
					group.addChild(sprite_13);
					sprite_13.onAttributesInitialized();
					sprite_13.onChildrenAdded();
					Sprite sprite_14 = Sprite.checkOut();
					sprite_14.setElementMap(baseElementMap);
					// The side pieces are 13 high and use default_0.tga, while most of the other
					// pieces use default_1.tga.
					sprite_14.setHeight(13);
					sprite_14.setPosition(Anchor.EAST);
					sprite_14.setTexture(resources.loadTexture("default_0.tga"));
					sprite_14.setWidth(4);
					// Both side pieces, EAST and WEST, take X 1016 from default_0.tga and differ
					// only in Y: 66 here and 34 for WEST, 32 apart.
					sprite_14.setX(1016);
					sprite_14.setY(66);
					group.addChild(sprite_14);
					sprite_14.onAttributesInitialized();
					sprite_14.onChildrenAdded();
					Sprite sprite_15 = Sprite.checkOut();
					sprite_15.setElementMap(baseElementMap);
					sprite_15.setHeight(4);
					sprite_15.setPosition(Anchor.SOUTH_EAST);
					sprite_15.setTexture(resources.loadTexture("default_1.tga"));
					sprite_15.setWidth(4);
					// SOUTH_EAST here and SOUTH below share Y 422, with X 425 and 359.
					sprite_15.setX(425);
					sprite_15.setY(422);
					group.addChild(sprite_15);
					sprite_15.onAttributesInitialized();
					sprite_15.onChildrenAdded();
					Sprite sprite_16 = Sprite.checkOut();
					sprite_16.setElementMap(baseElementMap);
					sprite_16.setHeight(4);
					sprite_16.setPosition(Anchor.SOUTH);
					sprite_16.setTexture(resources.loadTexture("default_1.tga"));
					sprite_16.setWidth(5);
					sprite_16.setX(359);
					sprite_16.setY(422);
					group.addChild(sprite_16);
					sprite_16.onAttributesInitialized();
					sprite_16.onChildrenAdded();
					Sprite sprite_17 = Sprite.checkOut();
					sprite_17.setElementMap(baseElementMap);
					sprite_17.setHeight(4);
					sprite_17.setPosition(Anchor.SOUTH_WEST);
					sprite_17.setTexture(resources.loadTexture("default_1.tga"));
					sprite_17.setWidth(4);
					sprite_17.setX(392);
					sprite_17.setY(415);
					group.addChild(sprite_17);
					sprite_17.onAttributesInitialized();
					sprite_17.onChildrenAdded();
					Sprite sprite_18 = Sprite.checkOut();
					sprite_18.setElementMap(baseElementMap);
					sprite_18.setHeight(13);
					sprite_18.setPosition(Anchor.WEST);
					sprite_18.setTexture(resources.loadTexture("default_0.tga"));
					sprite_18.setWidth(4);
					sprite_18.setX(1016);
					sprite_18.setY(34);
					group.addChild(sprite_18);
					sprite_18.onAttributesInitialized();
					sprite_18.onChildrenAdded();
					// Closing the group after its eighth piece ends its children phase. Anything
					// added to appearance5 after this point sits beside the group.
					group.onChildrenAdded();
					// The scaled middle piece is attached after the group has received
					// onChildrenAdded, so it is a sibling of the frame, not part of it.
					ScaledElement scaledElement = ScaledElement.checkOut();
					scaledElement.setElementMap(baseElementMap);
					// Both flags are set before the element is attached, so they are already in
					// place when appearance5 receives it.
					scaledElement.setEnabled(true);
					scaledElement.setScaled(true);
					appearance5.addChild(scaledElement);
					scaledElement.onAttributesInitialized();
					Sprite sprite_19 = Sprite.checkOut();
					sprite_19.setElementMap(baseElementMap);
					// The default center piece is 4 wide and 1 high. The hover and pressed centers
					// are 4 by 2 and come from default_0.tga instead.
					sprite_19.setHeight(1);
					sprite_19.setPosition(Anchor.CENTER);
					sprite_19.setTexture(resources.loadTexture("default_1.tga"));
					sprite_19.setWidth(4);
					sprite_19.setX(49);
					sprite_19.setY(548);
					scaledElement.addChild(sprite_19);
					sprite_19.onAttributesInitialized();
					sprite_19.onChildrenAdded();
					// The scaled element is closed before the arrow is checked out, so the arrow
					// does not end up nested inside it.
					scaledElement.onChildrenAdded();
					// The arrow is turned a quarter clockwise. The vertical thumb uses the same
					// kind of sprite without rotation.
					Sprite sprite_20 = Sprite.checkOut();
					sprite_20.setElementMap(baseElementMap);
					sprite_20.setHeight(6);
					sprite_20.setPosition(Anchor.CENTER);
					sprite_20.setRotation(Rotation.QUARTER_CLOCKWISE);
					sprite_20.setTexture(resources.loadTexture("default_1.tga"));
					sprite_20.setWidth(4);
					// The arrow's source X is 122 in all three states. Its Y is 554 here, 572 in
					// hover and 563 in pressed.
					sprite_20.setX(122);
					sprite_20.setY(554);
					appearance5.addChild(sprite_20);
					sprite_20.onAttributesInitialized();
					sprite_20.onChildrenAdded();
					// Closing appearance5 finishes the default state before the mouseHover
					// appearance is fetched.
					appearance5.onChildrenAdded();
					Appearance appearance6 = ((PlacedWidget) horizontalButton).getAppearance();
					appearance6.setElementMap(baseElementMap);
					appearance6.setState("mouseHover");
					horizontalButton.addChild(appearance6);
					appearance6.onAttributesInitialized();
					// The hover state repeats the default layout: an eight-piece group, a scaled
					// center, then a rotated arrow. Sprite sizes match, but several X and Y values
					// differ.
					Group group1 = new Group();
					group1.onCheckOut();
					group1.setElementMap(baseElementMap);
					appearance6.addChild(group1);
					group1.onAttributesInitialized();
					Sprite sprite_21 = Sprite.checkOut();
					sprite_21.setElementMap(baseElementMap);
					sprite_21.setHeight(4);
					sprite_21.setPosition(Anchor.NORTH_WEST);
					sprite_21.setTexture(resources.loadTexture("default_1.tga"));
					sprite_21.setWidth(4);
					sprite_21.setX(1017);
					sprite_21.setY(463);
					group1.addChild(sprite_21);
					sprite_21.onAttributesInitialized();
					sprite_21.onChildrenAdded();
					Sprite sprite_22 = Sprite.checkOut();
					sprite_22.setElementMap(baseElementMap);
					sprite_22.setHeight(4);
					sprite_22.setPosition(Anchor.NORTH);
					// Unlike the default state's top edge, this NORTH piece comes from
					// default_0.tga. That makes three of the eight hover pieces use that file
					// (NORTH, EAST and WEST), against two in the default state.
					sprite_22.setTexture(resources.loadTexture("default_0.tga"));
					sprite_22.setWidth(5);
					sprite_22.setX(223);
					sprite_22.setY(104);
					group1.addChild(sprite_22);
					sprite_22.onAttributesInitialized();
					sprite_22.onChildrenAdded();
					Sprite sprite_23 = Sprite.checkOut();
					sprite_23.setElementMap(baseElementMap);
					sprite_23.setHeight(4);
					sprite_23.setPosition(Anchor.NORTH_EAST);
					sprite_23.setTexture(resources.loadTexture("default_1.tga"));
					sprite_23.setWidth(4);
					sprite_23.setX(763);
					sprite_23.setY(399);
					group1.addChild(sprite_23);
					sprite_23.onAttributesInitialized();
					sprite_23.onChildrenAdded();
					Sprite sprite_24 = Sprite.checkOut();
					sprite_24.setElementMap(baseElementMap);
					sprite_24.setHeight(13);
					sprite_24.setPosition(Anchor.EAST);
					sprite_24.setTexture(resources.loadTexture("default_0.tga"));
					sprite_24.setWidth(4);
					// EAST keeps X 1016 from the default state but moves Y from 66 to 50. The WEST
					// piece below switches to X 485, Y 42.
					sprite_24.setX(1016);
					sprite_24.setY(50);
					group1.addChild(sprite_24);
					sprite_24.onAttributesInitialized();
					sprite_24.onChildrenAdded();
					Sprite sprite_25 = Sprite.checkOut();
					sprite_25.setElementMap(baseElementMap);
					sprite_25.setHeight(4);
					sprite_25.setPosition(Anchor.SOUTH_EAST);
					sprite_25.setTexture(resources.loadTexture("default_1.tga"));
					sprite_25.setWidth(4);
					sprite_25.setX(118);
					sprite_25.setY(410);
					group1.addChild(sprite_25);
					sprite_25.onAttributesInitialized();
					sprite_25.onChildrenAdded();
					Sprite sprite_26 = Sprite.checkOut();
					sprite_26.setElementMap(baseElementMap);
					sprite_26.setHeight(4);
					sprite_26.setPosition(Anchor.SOUTH);
					sprite_26.setTexture(resources.loadTexture("default_1.tga"));
					sprite_26.setWidth(5);
					sprite_26.setX(590);
					sprite_26.setY(776);
					group1.addChild(sprite_26);
					sprite_26.onAttributesInitialized();
					sprite_26.onChildrenAdded();
					Sprite sprite_27 = Sprite.checkOut();
					sprite_27.setElementMap(baseElementMap);
					sprite_27.setHeight(4);
					sprite_27.setPosition(Anchor.SOUTH_WEST);
					sprite_27.setTexture(resources.loadTexture("default_1.tga"));
					sprite_27.setWidth(4);
					sprite_27.setX(392);
					sprite_27.setY(422);
					group1.addChild(sprite_27);
					sprite_27.onAttributesInitialized();
					sprite_27.onChildrenAdded();
					Sprite sprite_28 = Sprite.checkOut();
					sprite_28.setElementMap(baseElementMap);
					sprite_28.setHeight(13);
					sprite_28.setPosition(Anchor.WEST);
					sprite_28.setTexture(resources.loadTexture("default_0.tga"));
					sprite_28.setWidth(4);
					sprite_28.setX(485);
					sprite_28.setY(42);
					group1.addChild(sprite_28);
					sprite_28.onAttributesInitialized();
					sprite_28.onChildrenAdded();
					group1.onChildrenAdded();
					// The hover center element is built inline here. The pressed state gets the
					// same kind of element from addHorizontalCenterMark.
					ScaledElement scaledElement1 = ScaledElement.checkOut();
					scaledElement1.setElementMap(baseElementMap);
					scaledElement1.setEnabled(true);
					scaledElement1.setScaled(true);
					appearance6.addChild(scaledElement1);
					scaledElement1.onAttributesInitialized();
					Sprite sprite_29 = Sprite.checkOut();
					sprite_29.setElementMap(baseElementMap);
					sprite_29.setHeight(2);
					sprite_29.setPosition(Anchor.CENTER);
					sprite_29.setTexture(resources.loadTexture("default_0.tga"));
					sprite_29.setWidth(4);
					// The 4x2 center takes X 485 from default_0.tga, the same X as this state's
					// WEST piece. The pressed center made by addHorizontalCenterMark uses 483, 58.
					sprite_29.setX(485);
					sprite_29.setY(295);
					scaledElement1.addChild(sprite_29);
					sprite_29.onAttributesInitialized();
					sprite_29.onChildrenAdded();
					scaledElement1.onChildrenAdded();
					Sprite sprite_30 = Sprite.checkOut();
					sprite_30.setElementMap(baseElementMap);
					sprite_30.setHeight(6);
					sprite_30.setPosition(Anchor.CENTER);
					sprite_30.setRotation(Rotation.QUARTER_CLOCKWISE);
					sprite_30.setTexture(resources.loadTexture("default_1.tga"));
					sprite_30.setWidth(4);
					sprite_30.setX(122);
					sprite_30.setY(572);
					appearance6.addChild(sprite_30);
					sprite_30.onAttributesInitialized();
					sprite_30.onChildrenAdded();
					// appearance6 is closed before the pressed appearance is fetched, so the hover
					// state is complete with its group, center and arrow.
					appearance6.onChildrenAdded();
					// The pressed state builds its group inline but fills the remaining slots by
					// helper calls, each of which attaches and closes its element before
					// returning.
					Appearance appearance7 = ((PlacedWidget) horizontalButton).getAppearance();
					appearance7.setElementMap(baseElementMap);
					appearance7.setState("pressed");
					horizontalButton.addChild(appearance7);
					appearance7.onAttributesInitialized();
					// The pressed state builds seven frame pieces inline. The WEST piece comes
					// from addHorizontalLeftCap, which must run before group2.onChildrenAdded so
					// that it still lands in the group's children phase.
					Group group2 = new Group();
					group2.onCheckOut();
					group2.setElementMap(baseElementMap);
					appearance7.addChild(group2);
					group2.onAttributesInitialized();
					Sprite sprite_31 = Sprite.checkOut();
					sprite_31.setElementMap(baseElementMap);
					sprite_31.setHeight(4);
					sprite_31.setPosition(Anchor.NORTH_WEST);
					// The pressed frame's NORTH_WEST corner comes from default_0.tga at 1013, 305.
					// The other two states take this corner from default_1.tga.
					sprite_31.setTexture(resources.loadTexture("default_0.tga"));
					sprite_31.setWidth(4);
					sprite_31.setX(1013);
					sprite_31.setY(305);
					group2.addChild(sprite_31);
					sprite_31.onAttributesInitialized();
					sprite_31.onChildrenAdded();
					Sprite sprite_32 = Sprite.checkOut();
					sprite_32.setElementMap(baseElementMap);
					sprite_32.setHeight(4);
					sprite_32.setPosition(Anchor.NORTH);
					sprite_32.setTexture(resources.loadTexture("default_1.tga"));
					sprite_32.setWidth(5);
					sprite_32.setX(207);
					sprite_32.setY(616);
					group2.addChild(sprite_32);
					sprite_32.onAttributesInitialized();
					sprite_32.onChildrenAdded();
					Sprite sprite_33 = Sprite.checkOut();
					sprite_33.setElementMap(baseElementMap);
					sprite_33.setHeight(4);
					sprite_33.setPosition(Anchor.NORTH_EAST);
					sprite_33.setTexture(resources.loadTexture("default_1.tga"));
					sprite_33.setWidth(4);
					sprite_33.setX(425);
					sprite_33.setY(408);
					group2.addChild(sprite_33);
					sprite_33.onAttributesInitialized();
					sprite_33.onChildrenAdded();
					Sprite sprite_34 = Sprite.checkOut();
					sprite_34.setElementMap(baseElementMap);
					sprite_34.setHeight(13);
					sprite_34.setPosition(Anchor.EAST);
					sprite_34.setTexture(resources.loadTexture("default_0.tga"));
					sprite_34.setWidth(4);
					// The pressed EAST piece moves to X 44, Y 28, away from the X 1016 column that
					// EAST uses in the other two states.
					sprite_34.setX(44);
					sprite_34.setY(28);
					group2.addChild(sprite_34);
					sprite_34.onAttributesInitialized();
					sprite_34.onChildrenAdded();
					Sprite sprite_35 = Sprite.checkOut();
					sprite_35.setElementMap(baseElementMap);
					sprite_35.setHeight(4);
					sprite_35.setPosition(Anchor.SOUTH_EAST);
					sprite_35.setTexture(resources.loadTexture("default_1.tga"));
					sprite_35.setWidth(4);
					sprite_35.setX(677);
					sprite_35.setY(385);
					group2.addChild(sprite_35);
					sprite_35.onAttributesInitialized();
					sprite_35.onChildrenAdded();
					Sprite sprite_36 = Sprite.checkOut();
					sprite_36.setElementMap(baseElementMap);
					sprite_36.setHeight(4);
					sprite_36.setPosition(Anchor.SOUTH);
					sprite_36.setTexture(resources.loadTexture("default_1.tga"));
					sprite_36.setWidth(5);
					sprite_36.setX(890);
					sprite_36.setY(485);
					group2.addChild(sprite_36);
					sprite_36.onAttributesInitialized();
					sprite_36.onChildrenAdded();
					Sprite sprite_37 = Sprite.checkOut();
					sprite_37.setElementMap(baseElementMap);
					sprite_37.setHeight(4);
					sprite_37.setPosition(Anchor.SOUTH_WEST);
					sprite_37.setTexture(resources.loadTexture("default_1.tga"));
					sprite_37.setWidth(4);
					sprite_37.setX(31);
					sprite_37.setY(375);
					group2.addChild(sprite_37);
					sprite_37.onAttributesInitialized();
					sprite_37.onChildrenAdded();
					// Child of type 'group'
					addHorizontalLeftCap(group2);
					// group2 now holds eight pieces, the same count as the groups of the other two
					// states.
					group2.onChildrenAdded();
					// Child of type 'scaledElement'
					addHorizontalCenterMark(appearance7);
					// Child of type 'sprite'
					addHorizontalArrow(appearance7);
					// Closing appearance7 finishes the last of the three thumb states.
					appearance7.onChildrenAdded();
				}
				// Child of type 'scaledElement'
				addHorizontalTrack(appearance4);
				// The slider appearance closes only after the track, so the thumb branch and the
				// track both fall inside its children phase.
				appearance4.onChildrenAdded();
			}
			// appearance1 closes after all three lookups, whether or not each one found a widget.
			appearance1.onChildrenAdded();
		}
		// This runs even when horizontalScrollbar was null. It searches from the root appearance
		// for the vertical scrollbar.
		styleVerticalScrollbar(appearance);
		// The root appearance is closed last, after both scrollbar branches. An exception thrown
		// anywhere earlier leaves it without onChildrenAdded, since nothing here catches.
		appearance.onChildrenAdded();
	}

	/**
	 * Adds the WEST frame piece, 4x13 from default_0.tga, to the given container and returns it
	 * already through onChildrenAdded. The caller still owns the container's own onChildrenAdded.
	 */
	public UiElement addHorizontalLeftCap(UiElement parentContainer)
	{
		// Called from the pressed thumb frame in initialize, with group2 as parentContainer. Any
		// UiElement that accepts addChild can be passed.
		ElementMap baseElementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(baseElementMap);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(resources.loadTexture("default_0.tga"));
		sprite.setWidth(4);
		// Source X 852, Y 692 at 4x13, the same size as the inline EAST and WEST side pieces.
		sprite.setX(852);
		sprite.setY(692);
		// The sprite is fully configured before addChild and closed right after, so the caller
		// gets back an element it does not need to finish.
		parentContainer.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		// The caller in initialize ignores this return value.
		return sprite;
	}

	/**
	 * Adds a scaled element holding one centered 4x2 sprite and returns that scaled element, not
	 * the sprite. Its body matches addVerticalCenterMark, but the two are separate, so a change to
	 * one does not carry over to the other.
	 */
	public UiElement addHorizontalCenterMark(UiElement parentContainer)
	{
		// Used for the pressed thumb's center. The default state builds a 4x1 center inline, and
		// hover builds a 4x2 one at 485, 295.
		ElementMap baseElementMap = elementStack.peek();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(baseElementMap);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		// The scaled element is attached and opened before its sprite exists and closed only after
		// the sprite is added, so the sprite falls inside its children phase.
		parentContainer.addChild(scaledElement);
		scaledElement.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(baseElementMap);
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(resources.loadTexture("default_0.tga"));
		sprite.setWidth(4);
		// Source X 483, Y 58, from default_0.tga like the hover center.
		sprite.setX(483);
		sprite.setY(58);
		scaledElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		scaledElement.onChildrenAdded();
		// initialize does not use the returned element, and the sprite can only be reached through
		// it.
		return scaledElement;
	}

	/**
	 * Adds the pressed-state arrow, rotated a quarter clockwise, to the given container and
	 * returns the sprite.
	 */
	public UiElement addHorizontalArrow(UiElement parentContainer)
	{
		// Called by initialize after addHorizontalCenterMark, so in appearance7's children the
		// arrow comes after the center.
		ElementMap baseElementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(baseElementMap);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(resources.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		// Y 563 is 9 below the default arrow's 554 and 9 above the hover arrow's 572. All three
		// arrows share X 122.
		sprite.setY(563);
		parentContainer.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		// The returned sprite is already attached and closed.
		return sprite;
	}

	/**
	 * Adds a scaled element holding a nine-piece track: three pieces at the top, three in the
	 * middle row and three at the bottom. The top and bottom rows are 3 high, the middle row is 1
	 * high, and the center column is 2 wide. The method returns the scaled element.
	 */
	public UiElement addHorizontalTrack(UiElement parentContainer)
	{
		// Called once for the slider, with the slider's appearance as parentContainer, after the
		// thumb branch.
		ElementMap baseElementMap = elementStack.peek();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(baseElementMap);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		parentContainer.addChild(scaledElement);
		scaledElement.onAttributesInitialized();
		// Pieces are added row by row, in the order top row, middle row, bottom row, and each is
		// closed before the next one is checked out.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(baseElementMap);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(resources.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1014);
		sprite.setY(614);
		scaledElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		Sprite sprite_1 = Sprite.checkOut();
		sprite_1.setElementMap(baseElementMap);
		sprite_1.setHeight(3);
		sprite_1.setPosition(Anchor.NORTH);
		// This top middle piece is the only track piece taken from default_0.tga. The other eight
		// use default_1.tga.
		sprite_1.setTexture(resources.loadTexture("default_0.tga"));
		sprite_1.setWidth(2);
		sprite_1.setX(231);
		sprite_1.setY(348);
		scaledElement.addChild(sprite_1);
		sprite_1.onAttributesInitialized();
		sprite_1.onChildrenAdded();
		Sprite sprite_2 = Sprite.checkOut();
		sprite_2.setElementMap(baseElementMap);
		sprite_2.setHeight(3);
		sprite_2.setPosition(Anchor.NORTH_EAST);
		sprite_2.setTexture(resources.loadTexture("default_1.tga"));
		sprite_2.setWidth(4);
		sprite_2.setX(943);
		sprite_2.setY(485);
		scaledElement.addChild(sprite_2);
		sprite_2.onAttributesInitialized();
		sprite_2.onChildrenAdded();
		Sprite sprite_3 = Sprite.checkOut();
		sprite_3.setElementMap(baseElementMap);
		sprite_3.setHeight(1);
		sprite_3.setPosition(Anchor.WEST);
		sprite_3.setTexture(resources.loadTexture("default_1.tga"));
		sprite_3.setWidth(4);
		sprite_3.setX(393);
		sprite_3.setY(371);
		scaledElement.addChild(sprite_3);
		sprite_3.onAttributesInitialized();
		sprite_3.onChildrenAdded();
		Sprite sprite_4 = Sprite.checkOut();
		sprite_4.setElementMap(baseElementMap);
		sprite_4.setHeight(1);
		sprite_4.setPosition(Anchor.CENTER);
		sprite_4.setTexture(resources.loadTexture("default_1.tga"));
		sprite_4.setWidth(2);
		// The center piece is 2 wide and 1 high at 681, 453, the only track piece that is both
		// narrow and short.
		sprite_4.setX(681);
		sprite_4.setY(453);
		scaledElement.addChild(sprite_4);
		sprite_4.onAttributesInitialized();
		sprite_4.onChildrenAdded();
		Sprite sprite_5 = Sprite.checkOut();
		sprite_5.setElementMap(baseElementMap);
		sprite_5.setHeight(1);
		sprite_5.setPosition(Anchor.EAST);
		sprite_5.setTexture(resources.loadTexture("default_1.tga"));
		sprite_5.setWidth(4);
		sprite_5.setX(1017);
		sprite_5.setY(368);
		scaledElement.addChild(sprite_5);
		sprite_5.onAttributesInitialized();
		sprite_5.onChildrenAdded();
		Sprite sprite_6 = Sprite.checkOut();
		sprite_6.setElementMap(baseElementMap);
		sprite_6.setHeight(3);
		sprite_6.setPosition(Anchor.SOUTH_WEST);
		sprite_6.setTexture(resources.loadTexture("default_1.tga"));
		sprite_6.setWidth(4);
		// NORTH_WEST at 1014, SOUTH_WEST at 1000 and SOUTH_EAST at 993 all read from Y 614.
		// NORTH_EAST instead reads 943, 485.
		sprite_6.setX(1000);
		sprite_6.setY(614);
		scaledElement.addChild(sprite_6);
		sprite_6.onAttributesInitialized();
		sprite_6.onChildrenAdded();
		Sprite sprite_7 = Sprite.checkOut();
		sprite_7.setElementMap(baseElementMap);
		sprite_7.setHeight(3);
		sprite_7.setPosition(Anchor.SOUTH);
		sprite_7.setTexture(resources.loadTexture("default_1.tga"));
		sprite_7.setWidth(2);
		sprite_7.setX(593);
		sprite_7.setY(653);
		scaledElement.addChild(sprite_7);
		sprite_7.onAttributesInitialized();
		sprite_7.onChildrenAdded();
		Sprite sprite_8 = Sprite.checkOut();
		sprite_8.setElementMap(baseElementMap);
		sprite_8.setHeight(3);
		sprite_8.setPosition(Anchor.SOUTH_EAST);
		sprite_8.setTexture(resources.loadTexture("default_1.tga"));
		sprite_8.setWidth(4);
		sprite_8.setX(993);
		sprite_8.setY(614);
		scaledElement.addChild(sprite_8);
		sprite_8.onAttributesInitialized();
		sprite_8.onChildrenAdded();
		// Closing the scaled element after the ninth piece makes all nine sprites its children.
		scaledElement.onChildrenAdded();
		// Returns the container, not a sprite, and initialize ignores it.
		return scaledElement;
	}

	/**
	 * Builds the vertical scrollbar's skin under the widget found from parentContainer. Returns
	 * that scrollbar widget, or null when none exists, in which case nothing is added.
	 */
	public UiElement styleVerticalScrollbar(UiElement parentContainer)
	{
		// The map comes from the stack top rather than from a parameter, so this method can also
		// be called on its own once initialize has run.
		ElementMap baseElementMap = elementStack.peek();
		// The lookup goes through getParentOfType on parentContainer. initialize passes its root
		// appearance, the same element the horizontalScrollbar lookup goes through.
		Widget verticalScrollbar = parentContainer.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
		// When the lookup returns null, nothing is built and null is returned. initialize does not
		// look at the return value.
		if (verticalScrollbar != null)
		{
			// The scrollbar's own appearance is the only appearance in this method without a
			// modulation color. Every appearance beneath it gets one.
			Appearance appearance1 = ((PlacedWidget) verticalScrollbar).getAppearance();
			appearance1.setElementMap(baseElementMap);
			verticalScrollbar.addChild(appearance1);
			appearance1.onAttributesInitialized();
			// Child Widget 'verticalIncreaseButton'
			Widget verticalIncreaseButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
			if (verticalIncreaseButton != null)
			{
				PaddingElement paddingElement = new PaddingElement();
				paddingElement.onCheckOut();
				paddingElement.setElementMap(baseElementMap);
				// Same one-pixel insets as every other button padding in this class.
				paddingElement.setInsets(new Insets(1, 1, 1, 1));
				verticalIncreaseButton.addChild(paddingElement);
				paddingElement.onAttributesInitialized();
				paddingElement.onChildrenAdded();
				Appearance appearance3 = ((PlacedWidget) verticalIncreaseButton).getAppearance();
				appearance3.setElementMap(baseElementMap);
				// Every vertical appearance has a modulation color of white with alpha 0.4, so RGB
				// is unchanged and opacity is 40%. No horizontal appearance sets a modulation
				// color.
				appearance3.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				appearance3.setState("default");
				verticalIncreaseButton.addChild(appearance3);
				appearance3.onAttributesInitialized();
				// These three increase-button sprites set no position anchor, unlike the
				// decrease-button sprites and the horizontal button sprites, which all use CENTER.
				Sprite sprite_7 = Sprite.checkOut();
				sprite_7.setElementMap(baseElementMap);
				// 10 wide by 8 high, 4 less in height than the horizontal buttons' 12.
				sprite_7.setHeight(8);
				sprite_7.setTexture(resources.loadTexture("default_1.tga"));
				sprite_7.setWidth(10);
				// The default increase sprite reads 889, 688. The hover and pressed sprites sit at
				// Y 650 with X 467 and 480, 13 apart.
				sprite_7.setX(889);
				sprite_7.setY(688);
				appearance3.addChild(sprite_7);
				sprite_7.onAttributesInitialized();
				sprite_7.onChildrenAdded();
				// Each state is closed before the next appearance is fetched, the same as in the
				// horizontal buttons.
				appearance3.onChildrenAdded();
				Appearance appearance4 = ((PlacedWidget) verticalIncreaseButton).getAppearance();
				appearance4.setElementMap(baseElementMap);
				appearance4.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				appearance4.setState("mouseHover");
				verticalIncreaseButton.addChild(appearance4);
				appearance4.onAttributesInitialized();
				Sprite sprite_8 = Sprite.checkOut();
				sprite_8.setElementMap(baseElementMap);
				sprite_8.setHeight(8);
				sprite_8.setTexture(resources.loadTexture("default_1.tga"));
				sprite_8.setWidth(10);
				sprite_8.setX(467);
				sprite_8.setY(650);
				appearance4.addChild(sprite_8);
				sprite_8.onAttributesInitialized();
				sprite_8.onChildrenAdded();
				appearance4.onChildrenAdded();
				Appearance appearance5 = ((PlacedWidget) verticalIncreaseButton).getAppearance();
				appearance5.setElementMap(baseElementMap);
				appearance5.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				appearance5.setState("pressed");
				verticalIncreaseButton.addChild(appearance5);
				appearance5.onAttributesInitialized();
				Sprite sprite_9 = Sprite.checkOut();
				sprite_9.setElementMap(baseElementMap);
				sprite_9.setHeight(8);
				sprite_9.setTexture(resources.loadTexture("default_1.tga"));
				sprite_9.setWidth(10);
				sprite_9.setX(480);
				sprite_9.setY(650);
				appearance5.addChild(sprite_9);
				sprite_9.onAttributesInitialized();
				sprite_9.onChildrenAdded();
				appearance5.onChildrenAdded();
			}
			// Child Widget 'verticalDecreaseButton'
			Widget verticalDecreaseButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
			if (verticalDecreaseButton != null)
			{
				PaddingElement paddingElement = new PaddingElement();
				paddingElement.onCheckOut();
				paddingElement.setElementMap(baseElementMap);
				paddingElement.setInsets(new Insets(1, 1, 1, 1));
				verticalDecreaseButton.addChild(paddingElement);
				paddingElement.onAttributesInitialized();
				paddingElement.onChildrenAdded();
				Appearance appearance4 = ((PlacedWidget) verticalDecreaseButton).getAppearance();
				appearance4.setElementMap(baseElementMap);
				appearance4.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				appearance4.setState("default");
				verticalDecreaseButton.addChild(appearance4);
				appearance4.onAttributesInitialized();
				Sprite sprite_8 = Sprite.checkOut();
				sprite_8.setElementMap(baseElementMap);
				// The decrease button reuses the increase button's sprite size, and for two of its
				// states the same X and Y, flipped vertically.
				sprite_8.setFlipVerticaly(true);
				sprite_8.setHeight(8);
				sprite_8.setPosition(Anchor.CENTER);
				sprite_8.setTexture(resources.loadTexture("default_1.tga"));
				sprite_8.setWidth(10);
				sprite_8.setX(889);
				sprite_8.setY(688);
				appearance4.addChild(sprite_8);
				sprite_8.onAttributesInitialized();
				sprite_8.onChildrenAdded();
				appearance4.onChildrenAdded();
				// All three decrease states reuse the increase button's X and Y for the matching
				// state: 889, 688 for default, 467, 650 for hover and 480, 650 for pressed.
				Appearance appearance5 = ((PlacedWidget) verticalDecreaseButton).getAppearance();
				appearance5.setElementMap(baseElementMap);
				appearance5.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				appearance5.setState("mouseHover");
				verticalDecreaseButton.addChild(appearance5);
				appearance5.onAttributesInitialized();
				Sprite sprite_9 = Sprite.checkOut();
				sprite_9.setElementMap(baseElementMap);
				sprite_9.setFlipVerticaly(true);
				sprite_9.setHeight(8);
				sprite_9.setPosition(Anchor.CENTER);
				sprite_9.setTexture(resources.loadTexture("default_1.tga"));
				sprite_9.setWidth(10);
				sprite_9.setX(467);
				sprite_9.setY(650);
				appearance5.addChild(sprite_9);
				sprite_9.onAttributesInitialized();
				sprite_9.onChildrenAdded();
				appearance5.onChildrenAdded();
				Appearance appearance6 = ((PlacedWidget) verticalDecreaseButton).getAppearance();
				appearance6.setElementMap(baseElementMap);
				appearance6.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				appearance6.setState("pressed");
				verticalDecreaseButton.addChild(appearance6);
				appearance6.onAttributesInitialized();
				Sprite sprite_10 = Sprite.checkOut();
				sprite_10.setElementMap(baseElementMap);
				sprite_10.setFlipVerticaly(true);
				sprite_10.setHeight(8);
				sprite_10.setPosition(Anchor.CENTER);
				sprite_10.setTexture(resources.loadTexture("default_1.tga"));
				sprite_10.setWidth(10);
				sprite_10.setX(480);
				sprite_10.setY(650);
				appearance6.addChild(sprite_10);
				sprite_10.onAttributesInitialized();
				sprite_10.onChildrenAdded();
				appearance6.onChildrenAdded();
			}
			// Child Widget 'verticalSlider'
			Widget verticalSlider = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
			// Built like the horizontal slider, except for the 0.4 alpha modulation and an arrow
			// with no rotation.
			if (verticalSlider != null)
			{
				// The vertical slider appearance also gets the 0.4 alpha color, while the
				// horizontal slider's appearance gets none.
				Appearance appearance4 = ((PlacedWidget) verticalSlider).getAppearance();
				appearance4.setElementMap(baseElementMap);
				appearance4.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				verticalSlider.addChild(appearance4);
				appearance4.onAttributesInitialized();
				// Child Widget 'verticalButton'
				Widget verticalButton = appearance4.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
				if (verticalButton != null)
				{
					Appearance appearance5 = ((PlacedWidget) verticalButton).getAppearance();
					appearance5.setElementMap(baseElementMap);
					appearance5.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
					appearance5.setState("default");
					verticalButton.addChild(appearance5);
					appearance5.onAttributesInitialized();
					// From the group onward the thumb tree matches the horizontal one piece for
					// piece: the same sizes, anchors, files and X, Y values. The two copies are
					// separate code, so editing one leaves the other unchanged.
					Group group = new Group();
					group.onCheckOut();
					group.setElementMap(baseElementMap);
					appearance5.addChild(group);
					group.onAttributesInitialized();
					Sprite sprite_11 = Sprite.checkOut();
					sprite_11.setElementMap(baseElementMap);
					sprite_11.setHeight(4);
					sprite_11.setPosition(Anchor.NORTH_WEST);
					sprite_11.setTexture(resources.loadTexture("default_1.tga"));
					sprite_11.setWidth(4);
					sprite_11.setX(763);
					sprite_11.setY(385);
					group.addChild(sprite_11);
					sprite_11.onAttributesInitialized();
					sprite_11.onChildrenAdded();
					Sprite sprite_12 = Sprite.checkOut();
					sprite_12.setElementMap(baseElementMap);
					sprite_12.setHeight(4);
					sprite_12.setPosition(Anchor.NORTH);
					sprite_12.setTexture(resources.loadTexture("default_1.tga"));
					sprite_12.setWidth(5);
					sprite_12.setX(456);
					sprite_12.setY(485);
					group.addChild(sprite_12);
					sprite_12.onAttributesInitialized();
					sprite_12.onChildrenAdded();
					Sprite sprite_13 = Sprite.checkOut();
					sprite_13.setElementMap(baseElementMap);
					sprite_13.setHeight(4);
					sprite_13.setPosition(Anchor.NORTH_EAST);
					sprite_13.setTexture(resources.loadTexture("default_1.tga"));
					sprite_13.setWidth(4);
					sprite_13.setX(392);
					sprite_13.setY(408);
					group.addChild(sprite_13);
					sprite_13.onAttributesInitialized();
					sprite_13.onChildrenAdded();
					Sprite sprite_14 = Sprite.checkOut();
					sprite_14.setElementMap(baseElementMap);
					sprite_14.setHeight(13);
					sprite_14.setPosition(Anchor.EAST);
					sprite_14.setTexture(resources.loadTexture("default_0.tga"));
					sprite_14.setWidth(4);
					sprite_14.setX(1016);
					sprite_14.setY(66);
					group.addChild(sprite_14);
					sprite_14.onAttributesInitialized();
					sprite_14.onChildrenAdded();
					Sprite sprite_15 = Sprite.checkOut();
					sprite_15.setElementMap(baseElementMap);
					sprite_15.setHeight(4);
					sprite_15.setPosition(Anchor.SOUTH_EAST);
					sprite_15.setTexture(resources.loadTexture("default_1.tga"));
					sprite_15.setWidth(4);
					sprite_15.setX(425);
					sprite_15.setY(422);
					group.addChild(sprite_15);
					sprite_15.onAttributesInitialized();
					sprite_15.onChildrenAdded();
					Sprite sprite_16 = Sprite.checkOut();
					sprite_16.setElementMap(baseElementMap);
					sprite_16.setHeight(4);
					sprite_16.setPosition(Anchor.SOUTH);
					sprite_16.setTexture(resources.loadTexture("default_1.tga"));
					sprite_16.setWidth(5);
					sprite_16.setX(359);
					sprite_16.setY(422);
					group.addChild(sprite_16);
					sprite_16.onAttributesInitialized();
					sprite_16.onChildrenAdded();
					Sprite sprite_17 = Sprite.checkOut();
					sprite_17.setElementMap(baseElementMap);
					sprite_17.setHeight(4);
					sprite_17.setPosition(Anchor.SOUTH_WEST);
					sprite_17.setTexture(resources.loadTexture("default_1.tga"));
					sprite_17.setWidth(4);
					sprite_17.setX(392);
					sprite_17.setY(415);
					group.addChild(sprite_17);
					sprite_17.onAttributesInitialized();
					sprite_17.onChildrenAdded();
					Sprite sprite_18 = Sprite.checkOut();
					sprite_18.setElementMap(baseElementMap);
					sprite_18.setHeight(13);
					sprite_18.setPosition(Anchor.WEST);
					sprite_18.setTexture(resources.loadTexture("default_0.tga"));
					sprite_18.setWidth(4);
					sprite_18.setX(1016);
					sprite_18.setY(34);
					group.addChild(sprite_18);
					sprite_18.onAttributesInitialized();
					sprite_18.onChildrenAdded();
					group.onChildrenAdded();
					// The default center is again 4x1 at 49, 548 from default_1.tga.
					ScaledElement scaledElement1 = ScaledElement.checkOut();
					scaledElement1.setElementMap(baseElementMap);
					scaledElement1.setEnabled(true);
					scaledElement1.setScaled(true);
					appearance5.addChild(scaledElement1);
					scaledElement1.onAttributesInitialized();
					Sprite sprite_19 = Sprite.checkOut();
					sprite_19.setElementMap(baseElementMap);
					sprite_19.setHeight(1);
					sprite_19.setPosition(Anchor.CENTER);
					sprite_19.setTexture(resources.loadTexture("default_1.tga"));
					sprite_19.setWidth(4);
					sprite_19.setX(49);
					sprite_19.setY(548);
					scaledElement1.addChild(sprite_19);
					sprite_19.onAttributesInitialized();
					sprite_19.onChildrenAdded();
					scaledElement1.onChildrenAdded();
					// This arrow has no setRotation call. Every other setting, including 122, 554,
					// matches the horizontal default arrow.
					Sprite sprite_20 = Sprite.checkOut();
					sprite_20.setElementMap(baseElementMap);
					sprite_20.setHeight(6);
					sprite_20.setPosition(Anchor.CENTER);
					sprite_20.setTexture(resources.loadTexture("default_1.tga"));
					sprite_20.setWidth(4);
					sprite_20.setX(122);
					sprite_20.setY(554);
					appearance5.addChild(sprite_20);
					sprite_20.onAttributesInitialized();
					sprite_20.onChildrenAdded();
					appearance5.onChildrenAdded();
					// The hover appearance also gets the 0.4 alpha color before its state is set
					// and it is attached.
					Appearance appearance6 = ((PlacedWidget) verticalButton).getAppearance();
					appearance6.setElementMap(baseElementMap);
					appearance6.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
					appearance6.setState("mouseHover");
					verticalButton.addChild(appearance6);
					appearance6.onAttributesInitialized();
					Group group1 = new Group();
					group1.onCheckOut();
					group1.setElementMap(baseElementMap);
					appearance6.addChild(group1);
					group1.onAttributesInitialized();
					Sprite sprite_21 = Sprite.checkOut();
					sprite_21.setElementMap(baseElementMap);
					sprite_21.setHeight(4);
					sprite_21.setPosition(Anchor.NORTH_WEST);
					sprite_21.setTexture(resources.loadTexture("default_1.tga"));
					sprite_21.setWidth(4);
					sprite_21.setX(1017);
					sprite_21.setY(463);
					group1.addChild(sprite_21);
					sprite_21.onAttributesInitialized();
					sprite_21.onChildrenAdded();
					Sprite sprite_22 = Sprite.checkOut();
					sprite_22.setElementMap(baseElementMap);
					sprite_22.setHeight(4);
					sprite_22.setPosition(Anchor.NORTH);
					sprite_22.setTexture(resources.loadTexture("default_0.tga"));
					sprite_22.setWidth(5);
					sprite_22.setX(223);
					sprite_22.setY(104);
					group1.addChild(sprite_22);
					sprite_22.onAttributesInitialized();
					sprite_22.onChildrenAdded();
					Sprite sprite_23 = Sprite.checkOut();
					sprite_23.setElementMap(baseElementMap);
					sprite_23.setHeight(4);
					sprite_23.setPosition(Anchor.NORTH_EAST);
					sprite_23.setTexture(resources.loadTexture("default_1.tga"));
					sprite_23.setWidth(4);
					sprite_23.setX(763);
					sprite_23.setY(399);
					group1.addChild(sprite_23);
					sprite_23.onAttributesInitialized();
					sprite_23.onChildrenAdded();
					Sprite sprite_24 = Sprite.checkOut();
					sprite_24.setElementMap(baseElementMap);
					sprite_24.setHeight(13);
					sprite_24.setPosition(Anchor.EAST);
					sprite_24.setTexture(resources.loadTexture("default_0.tga"));
					sprite_24.setWidth(4);
					sprite_24.setX(1016);
					sprite_24.setY(50);
					group1.addChild(sprite_24);
					sprite_24.onAttributesInitialized();
					sprite_24.onChildrenAdded();
					Sprite sprite_25 = Sprite.checkOut();
					sprite_25.setElementMap(baseElementMap);
					sprite_25.setHeight(4);
					sprite_25.setPosition(Anchor.SOUTH_EAST);
					sprite_25.setTexture(resources.loadTexture("default_1.tga"));
					sprite_25.setWidth(4);
					sprite_25.setX(118);
					sprite_25.setY(410);
					group1.addChild(sprite_25);
					sprite_25.onAttributesInitialized();
					sprite_25.onChildrenAdded();
					Sprite sprite_26 = Sprite.checkOut();
					sprite_26.setElementMap(baseElementMap);
					sprite_26.setHeight(4);
					sprite_26.setPosition(Anchor.SOUTH);
					sprite_26.setTexture(resources.loadTexture("default_1.tga"));
					sprite_26.setWidth(5);
					sprite_26.setX(590);
					sprite_26.setY(776);
					group1.addChild(sprite_26);
					sprite_26.onAttributesInitialized();
					sprite_26.onChildrenAdded();
					Sprite sprite_27 = Sprite.checkOut();
					sprite_27.setElementMap(baseElementMap);
					sprite_27.setHeight(4);
					sprite_27.setPosition(Anchor.SOUTH_WEST);
					sprite_27.setTexture(resources.loadTexture("default_1.tga"));
					sprite_27.setWidth(4);
					sprite_27.setX(392);
					sprite_27.setY(422);
					group1.addChild(sprite_27);
					sprite_27.onAttributesInitialized();
					sprite_27.onChildrenAdded();
					Sprite sprite_28 = Sprite.checkOut();
					sprite_28.setElementMap(baseElementMap);
					sprite_28.setHeight(13);
					sprite_28.setPosition(Anchor.WEST);
					sprite_28.setTexture(resources.loadTexture("default_0.tga"));
					sprite_28.setWidth(4);
					sprite_28.setX(485);
					sprite_28.setY(42);
					group1.addChild(sprite_28);
					sprite_28.onAttributesInitialized();
					sprite_28.onChildrenAdded();
					group1.onChildrenAdded();
					// Named scaledElement2 here; the horizontal branch uses scaledElement1 at the
					// same point in its tree.
					ScaledElement scaledElement2 = ScaledElement.checkOut();
					scaledElement2.setElementMap(baseElementMap);
					scaledElement2.setEnabled(true);
					scaledElement2.setScaled(true);
					appearance6.addChild(scaledElement2);
					scaledElement2.onAttributesInitialized();
					// The 4x2 hover center reads 485, 295 from default_0.tga, as in the horizontal
					// hover state.
					Sprite sprite_29 = Sprite.checkOut();
					sprite_29.setElementMap(baseElementMap);
					sprite_29.setHeight(2);
					sprite_29.setPosition(Anchor.CENTER);
					sprite_29.setTexture(resources.loadTexture("default_0.tga"));
					sprite_29.setWidth(4);
					sprite_29.setX(485);
					sprite_29.setY(295);
					scaledElement2.addChild(sprite_29);
					sprite_29.onAttributesInitialized();
					sprite_29.onChildrenAdded();
					scaledElement2.onChildrenAdded();
					// The hover arrow moves to Y 572, again without rotation.
					Sprite sprite_30 = Sprite.checkOut();
					sprite_30.setElementMap(baseElementMap);
					sprite_30.setHeight(6);
					sprite_30.setPosition(Anchor.CENTER);
					sprite_30.setTexture(resources.loadTexture("default_1.tga"));
					sprite_30.setWidth(4);
					sprite_30.setX(122);
					sprite_30.setY(572);
					appearance6.addChild(sprite_30);
					sprite_30.onAttributesInitialized();
					sprite_30.onChildrenAdded();
					appearance6.onChildrenAdded();
					// The pressed state mirrors the horizontal one: seven inline frame pieces,
					// then helper calls for the cap, the center and the arrow.
					Appearance appearance7 = ((PlacedWidget) verticalButton).getAppearance();
					appearance7.setElementMap(baseElementMap);
					appearance7.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
					appearance7.setState("pressed");
					verticalButton.addChild(appearance7);
					appearance7.onAttributesInitialized();
					Group group2 = new Group();
					group2.onCheckOut();
					group2.setElementMap(baseElementMap);
					appearance7.addChild(group2);
					group2.onAttributesInitialized();
					Sprite sprite_31 = Sprite.checkOut();
					sprite_31.setElementMap(baseElementMap);
					sprite_31.setHeight(4);
					sprite_31.setPosition(Anchor.NORTH_WEST);
					sprite_31.setTexture(resources.loadTexture("default_0.tga"));
					sprite_31.setWidth(4);
					sprite_31.setX(1013);
					sprite_31.setY(305);
					group2.addChild(sprite_31);
					sprite_31.onAttributesInitialized();
					sprite_31.onChildrenAdded();
					Sprite sprite_32 = Sprite.checkOut();
					sprite_32.setElementMap(baseElementMap);
					sprite_32.setHeight(4);
					sprite_32.setPosition(Anchor.NORTH);
					sprite_32.setTexture(resources.loadTexture("default_1.tga"));
					sprite_32.setWidth(5);
					sprite_32.setX(207);
					sprite_32.setY(616);
					group2.addChild(sprite_32);
					sprite_32.onAttributesInitialized();
					sprite_32.onChildrenAdded();
					Sprite sprite_33 = Sprite.checkOut();
					sprite_33.setElementMap(baseElementMap);
					sprite_33.setHeight(4);
					sprite_33.setPosition(Anchor.NORTH_EAST);
					sprite_33.setTexture(resources.loadTexture("default_1.tga"));
					sprite_33.setWidth(4);
					sprite_33.setX(425);
					sprite_33.setY(408);
					group2.addChild(sprite_33);
					sprite_33.onAttributesInitialized();
					sprite_33.onChildrenAdded();
					Sprite sprite_34 = Sprite.checkOut();
					sprite_34.setElementMap(baseElementMap);
					sprite_34.setHeight(13);
					sprite_34.setPosition(Anchor.EAST);
					sprite_34.setTexture(resources.loadTexture("default_0.tga"));
					sprite_34.setWidth(4);
					sprite_34.setX(44);
					sprite_34.setY(28);
					group2.addChild(sprite_34);
					sprite_34.onAttributesInitialized();
					sprite_34.onChildrenAdded();
					Sprite sprite_35 = Sprite.checkOut();
					sprite_35.setElementMap(baseElementMap);
					sprite_35.setHeight(4);
					sprite_35.setPosition(Anchor.SOUTH_EAST);
					sprite_35.setTexture(resources.loadTexture("default_1.tga"));
					sprite_35.setWidth(4);
					sprite_35.setX(677);
					sprite_35.setY(385);
					group2.addChild(sprite_35);
					sprite_35.onAttributesInitialized();
					sprite_35.onChildrenAdded();
					Sprite sprite_36 = Sprite.checkOut();
					sprite_36.setElementMap(baseElementMap);
					sprite_36.setHeight(4);
					sprite_36.setPosition(Anchor.SOUTH);
					sprite_36.setTexture(resources.loadTexture("default_1.tga"));
					sprite_36.setWidth(5);
					sprite_36.setX(890);
					sprite_36.setY(485);
					group2.addChild(sprite_36);
					sprite_36.onAttributesInitialized();
					sprite_36.onChildrenAdded();
					Sprite sprite_37 = Sprite.checkOut();
					sprite_37.setElementMap(baseElementMap);
					sprite_37.setHeight(4);
					sprite_37.setPosition(Anchor.SOUTH_WEST);
					sprite_37.setTexture(resources.loadTexture("default_1.tga"));
					sprite_37.setWidth(4);
					sprite_37.setX(31);
					sprite_37.setY(375);
					group2.addChild(sprite_37);
					sprite_37.onAttributesInitialized();
					sprite_37.onChildrenAdded();
					// Child of type 'group'
					addVerticalLeftCap(group2);
					// Closing only after addVerticalLeftCap returns keeps the cap inside group2 as
					// its eighth piece.
					group2.onChildrenAdded();
					// Child of type 'scaledElement'
					addVerticalCenterMark(appearance7);
					// Child of type 'sprite'
					addVerticalArrow(appearance7);
					appearance7.onChildrenAdded();
				}
				// Child of type 'scaledElement'
				addVerticalTrack(appearance4);
				appearance4.onChildrenAdded();
			}
			// appearance1 closes after the increase, decrease and slider lookups, whichever of
			// them found a widget.
			appearance1.onChildrenAdded();
		}
		// Returns the widget that was found, not its appearance.
		return verticalScrollbar;
	}

	/**
	 * Same body as addHorizontalLeftCap. It adds the 4x13 WEST piece and returns it.
	 */
	public UiElement addVerticalLeftCap(UiElement parentContainer)
	{
		// Called only from the pressed vertical thumb, with group2 as parentContainer.
		ElementMap baseElementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(baseElementMap);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(resources.loadTexture("default_0.tga"));
		sprite.setWidth(4);
		// Same source X 852, Y 692 as addHorizontalLeftCap.
		sprite.setX(852);
		sprite.setY(692);
		parentContainer.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		// The sprite is returned already attached and closed.
		return sprite;
	}

	/**
	 * Same body as addHorizontalCenterMark. It returns the scaled element that wraps the 4x2
	 * sprite.
	 */
	public UiElement addVerticalCenterMark(UiElement parentContainer)
	{
		// Called with the pressed vertical thumb appearance, after group2 has been closed.
		ElementMap baseElementMap = elementStack.peek();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(baseElementMap);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		parentContainer.addChild(scaledElement);
		scaledElement.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(baseElementMap);
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(resources.loadTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(483);
		sprite.setY(58);
		scaledElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		scaledElement.onChildrenAdded();
		// The returned scaled element already contains its sprite and is closed.
		return scaledElement;
	}

	/**
	 * Unlike addHorizontalArrow, this sprite is not rotated.
	 */
	public UiElement addVerticalArrow(UiElement parentContainer)
	{
		// Called for the pressed vertical thumb, after addVerticalCenterMark.
		ElementMap baseElementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(baseElementMap);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(resources.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		// X 122, Y 563, the same pressed position that addHorizontalArrow uses.
		sprite.setY(563);
		parentContainer.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		// styleVerticalScrollbar ignores this return value.
		return sprite;
	}

	/**
	 * Same nine-piece layout as addHorizontalTrack. It returns the scaled element, already through
	 * onChildrenAdded.
	 */
	public UiElement addVerticalTrack(UiElement parentContainer)
	{
		// Called once, for the vertical slider's appearance, after its thumb branch.
		ElementMap baseElementMap = elementStack.peek();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(baseElementMap);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		parentContainer.addChild(scaledElement);
		scaledElement.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(baseElementMap);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(resources.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1014);
		sprite.setY(614);
		scaledElement.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		Sprite sprite_1 = Sprite.checkOut();
		sprite_1.setElementMap(baseElementMap);
		sprite_1.setHeight(3);
		sprite_1.setPosition(Anchor.NORTH);
		// As in addHorizontalTrack, this top middle piece is the only one taken from
		// default_0.tga.
		sprite_1.setTexture(resources.loadTexture("default_0.tga"));
		sprite_1.setWidth(2);
		sprite_1.setX(231);
		sprite_1.setY(348);
		scaledElement.addChild(sprite_1);
		sprite_1.onAttributesInitialized();
		sprite_1.onChildrenAdded();
		Sprite sprite_2 = Sprite.checkOut();
		sprite_2.setElementMap(baseElementMap);
		sprite_2.setHeight(3);
		sprite_2.setPosition(Anchor.NORTH_EAST);
		sprite_2.setTexture(resources.loadTexture("default_1.tga"));
		sprite_2.setWidth(4);
		sprite_2.setX(943);
		sprite_2.setY(485);
		scaledElement.addChild(sprite_2);
		sprite_2.onAttributesInitialized();
		sprite_2.onChildrenAdded();
		Sprite sprite_3 = Sprite.checkOut();
		sprite_3.setElementMap(baseElementMap);
		sprite_3.setHeight(1);
		sprite_3.setPosition(Anchor.WEST);
		sprite_3.setTexture(resources.loadTexture("default_1.tga"));
		sprite_3.setWidth(4);
		sprite_3.setX(393);
		sprite_3.setY(371);
		scaledElement.addChild(sprite_3);
		sprite_3.onAttributesInitialized();
		sprite_3.onChildrenAdded();
		Sprite sprite_4 = Sprite.checkOut();
		sprite_4.setElementMap(baseElementMap);
		sprite_4.setHeight(1);
		sprite_4.setPosition(Anchor.CENTER);
		sprite_4.setTexture(resources.loadTexture("default_1.tga"));
		sprite_4.setWidth(2);
		// The center is 2 wide and 1 high at 681, 453, matching the horizontal track's center.
		sprite_4.setX(681);
		sprite_4.setY(453);
		scaledElement.addChild(sprite_4);
		sprite_4.onAttributesInitialized();
		sprite_4.onChildrenAdded();
		Sprite sprite_5 = Sprite.checkOut();
		sprite_5.setElementMap(baseElementMap);
		sprite_5.setHeight(1);
		sprite_5.setPosition(Anchor.EAST);
		sprite_5.setTexture(resources.loadTexture("default_1.tga"));
		sprite_5.setWidth(4);
		sprite_5.setX(1017);
		sprite_5.setY(368);
		scaledElement.addChild(sprite_5);
		sprite_5.onAttributesInitialized();
		sprite_5.onChildrenAdded();
		Sprite sprite_6 = Sprite.checkOut();
		sprite_6.setElementMap(baseElementMap);
		sprite_6.setHeight(3);
		sprite_6.setPosition(Anchor.SOUTH_WEST);
		sprite_6.setTexture(resources.loadTexture("default_1.tga"));
		sprite_6.setWidth(4);
		sprite_6.setX(1000);
		sprite_6.setY(614);
		scaledElement.addChild(sprite_6);
		sprite_6.onAttributesInitialized();
		sprite_6.onChildrenAdded();
		Sprite sprite_7 = Sprite.checkOut();
		sprite_7.setElementMap(baseElementMap);
		sprite_7.setHeight(3);
		sprite_7.setPosition(Anchor.SOUTH);
		sprite_7.setTexture(resources.loadTexture("default_1.tga"));
		sprite_7.setWidth(2);
		sprite_7.setX(593);
		sprite_7.setY(653);
		scaledElement.addChild(sprite_7);
		sprite_7.onAttributesInitialized();
		sprite_7.onChildrenAdded();
		Sprite sprite_8 = Sprite.checkOut();
		sprite_8.setElementMap(baseElementMap);
		sprite_8.setHeight(3);
		sprite_8.setPosition(Anchor.SOUTH_EAST);
		sprite_8.setTexture(resources.loadTexture("default_1.tga"));
		sprite_8.setWidth(4);
		sprite_8.setX(993);
		sprite_8.setY(614);
		scaledElement.addChild(sprite_8);
		sprite_8.onAttributesInitialized();
		sprite_8.onChildrenAdded();
		// All nine sprites are attached before the scaled element closes.
		scaledElement.onChildrenAdded();
		// Returns the container. styleVerticalScrollbar does not use it.
		return scaledElement;
	}

}
