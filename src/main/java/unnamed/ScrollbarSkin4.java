/*
 * Builds a scrollbar skin by attaching appearance elements, padding, groups, scaled elements and
 * textured sprites to a widget and to the theme children it finds by name. initialize stores the
 * texture loader, pushes the element map, and skins the horizontal scrollbar with its two arrow
 * buttons and its slider and slider button. It then hands the same root appearance to
 * buildVerticalScrollbar, which repeats the pattern for the vertical parts. The add* helpers each
 * build one piece (end cap, grip, arrow or frame) and read the loader and the top of the
 * element-map stack, so they depend on initialize having run first. Every element is added to its
 * parent before its beginState call and closed with endState after its own children, so the
 * begin/end calls nest like the element tree.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The only state shared between calls is the texture loader and the element-map stack; initialize
 * writes both, and every other public method only reads them.
 */
public class ScrollbarSkin4 implements ElementInitializer {
	/**
	 * Replaced on each initialize call, so the helpers use whichever loader the latest call
	 * stored.
	 */
	private TextureLoader textures;
	/**
	 * initialize pushes one map per call and no method here pops, so peek in the helpers returns
	 * the map from the latest initialize call. Before any initialize the stack is empty, and
	 * java.util.Stack.peek then throws EmptyStackException, which happens before textures is ever
	 * reached.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	// Skins the horizontal scrollbar of the widget, then its vertical scrollbar.
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		// Kept in a field rather than passed along, because the helpers and buildVerticalScrollbar
		// take only a container and reach the loader through this field.
		textures = textureLoader;
		elementStack.push(elementMap);
		// peek returns the map just pushed, so topMap is the same object as elementMap; every
		// element built in this method is tagged with this one map.
		ElementMap topMap = elementStack.peek();

		Appearance appearance = widget.getAppearance();
		// The root appearance is attached to the widget before beginState and is closed only at
		// the very end of the method, so both scrollbars are built inside its begin/end bracket.
		appearance.setElementMap(topMap);
		widget.addChild(appearance);
		appearance.beginState();

		// The search starts from the appearance's enclosing PlacedWidget, so the appearance has to
		// be attached first. If no child carries this theme name, the whole horizontal block is
		// skipped and control goes straight to the vertical scrollbar.
		Widget horizontalScrollbar = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
		if (horizontalScrollbar != null)
		{
			// The found widget is cast to PlacedWidget, so a theme child of any other Widget type makes
			// this throw ClassCastException.
			Appearance appearance1 = ((PlacedWidget) horizontalScrollbar).getAppearance();
			appearance1.setElementMap(topMap);
			// appearance1 is taken from the scrollbar widget and added back to that same widget,
			// then left open while the buttons and slider below are skinned.
			horizontalScrollbar.addChild(appearance1);
			appearance1.beginState();

			// Rooted at the horizontal scrollbar rather than the outer widget. The increase,
			// decrease and slider lookups are independent: a missing increase button does not stop
			// the other two from being skinned.
			Widget horizontalIncreaseButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
					"horizontalIncreaseButton", false);
			if (horizontalIncreaseButton != null)
			{
				// PaddingElement is built with new plus init, unlike sprites, which come from
				// checkOut; its begin/end pair is empty because it gets no children.
				PaddingElement padding = new PaddingElement();
				padding.init();
				padding.setElementMap(topMap);
				// One unit of inset on each of the four sides; the same Insets(1, 1, 1, 1) is used
				// for all four arrow buttons in this class.
				padding.setInsets(new Insets(1, 1, 1, 1));
				horizontalIncreaseButton.addChild(padding);
				padding.beginState();
				padding.endState();

				// The button gets three appearance blocks, one per state string: default,
				// mouseHover and pressed. Each block calls getAppearance again, sets its state
				// before being added, and holds a single sprite.
				Appearance appearance2 = ((PlacedWidget) horizontalIncreaseButton).getAppearance();
				appearance2.setElementMap(topMap);
				appearance2.setState("default");
				horizontalIncreaseButton.addChild(appearance2);
				appearance2.beginState();

				// All three state sprites for this button are 10 wide, 12 high, anchored CENTER
				// and cut from default_1.tga; only X and Y change between states.
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(topMap);
				sprite.setHeight(12);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(textures.getTexture("default_1.tga"));
				sprite.setWidth(10);
				// Default uses X 839, Y 698. The pressed sprite keeps X 839 and moves Y to 713, a
				// shift of 15, while mouseHover uses a different pair, 201 and 676.
				sprite.setX(839);
				sprite.setY(698);
				appearance2.addChild(sprite);
				sprite.beginState();
				sprite.endState();
				// Closing this state before the next getAppearance call keeps the three appearance
				// blocks as siblings under the button instead of nesting one inside another.
				appearance2.endState();

				Appearance appearance3 = ((PlacedWidget) horizontalIncreaseButton).getAppearance();
				appearance3.setElementMap(topMap);
				// The hover block is opened only after the default block is closed, following the
				// same attach, open, add sprite, close order.
				appearance3.setState("mouseHover");
				horizontalIncreaseButton.addChild(appearance3);
				appearance3.beginState();

				Sprite sprite1 = Sprite.checkOut();
				sprite1.setElementMap(topMap);
				sprite1.setHeight(12);
				sprite1.setPosition(Anchor.CENTER);
				sprite1.setTexture(textures.getTexture("default_1.tga"));
				sprite1.setWidth(10);
				sprite1.setX(201);
				sprite1.setY(676);
				appearance3.addChild(sprite1);
				sprite1.beginState();
				sprite1.endState();
				appearance3.endState();

				Appearance appearance4 = ((PlacedWidget) horizontalIncreaseButton).getAppearance();
				appearance4.setElementMap(topMap);
				// The pressed block is the last of the three; after it closes, nothing else is
				// added to the increase button.
				appearance4.setState("pressed");
				horizontalIncreaseButton.addChild(appearance4);
				appearance4.beginState();

				Sprite sprite2 = Sprite.checkOut();
				sprite2.setElementMap(topMap);
				sprite2.setHeight(12);
				sprite2.setPosition(Anchor.CENTER);
				sprite2.setTexture(textures.getTexture("default_1.tga"));
				sprite2.setWidth(10);
				sprite2.setX(839);
				sprite2.setY(713);
				appearance4.addChild(sprite2);
				sprite2.beginState();
				sprite2.endState();
				appearance4.endState();
			}

			// Same shape as the increase block: padding first, then default, mouseHover and
			// pressed appearances, each with one 10 by 12 centred sprite from default_1.tga.
			Widget horizontalDecreaseButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
					"horizontalDecreaseButton", false);
			if (horizontalDecreaseButton != null)
			{
				PaddingElement padding = new PaddingElement();
				padding.init();
				padding.setElementMap(topMap);
				// Padding is added before the state appearances, so it is the button's first new
				// child, as with the increase button.
				padding.setInsets(new Insets(1, 1, 1, 1));
				horizontalDecreaseButton.addChild(padding);
				padding.beginState();
				padding.endState();

				Appearance appearance2 = ((PlacedWidget) horizontalDecreaseButton).getAppearance();
				appearance2.setElementMap(topMap);
				appearance2.setState("default");
				horizontalDecreaseButton.addChild(appearance2);
				appearance2.beginState();

				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(topMap);
				sprite.setHeight(12);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(textures.getTexture("default_1.tga"));
				sprite.setWidth(10);
				// Default and mouseHover share X 42 and differ in Y (677 versus 662). Pressed uses
				// 201, 661: the same X as the increase button's hover sprite and a Y 15 smaller.
				sprite.setX(42);
				sprite.setY(677);
				appearance2.addChild(sprite);
				sprite.beginState();
				sprite.endState();
				appearance2.endState();

				Appearance appearance3 = ((PlacedWidget) horizontalDecreaseButton).getAppearance();
				appearance3.setElementMap(topMap);
				appearance3.setState("mouseHover");
				horizontalDecreaseButton.addChild(appearance3);
				appearance3.beginState();

				Sprite sprite1 = Sprite.checkOut();
				sprite1.setElementMap(topMap);
				sprite1.setHeight(12);
				sprite1.setPosition(Anchor.CENTER);
				sprite1.setTexture(textures.getTexture("default_1.tga"));
				sprite1.setWidth(10);
				sprite1.setX(42);
				sprite1.setY(662);
				appearance3.addChild(sprite1);
				sprite1.beginState();
				sprite1.endState();
				// Each state closes before the next opens, leaving three sibling appearances on
				// the decrease button.
				appearance3.endState();

				Appearance appearance4 = ((PlacedWidget) horizontalDecreaseButton).getAppearance();
				appearance4.setElementMap(topMap);
				appearance4.setState("pressed");
				horizontalDecreaseButton.addChild(appearance4);
				appearance4.beginState();

				Sprite sprite2 = Sprite.checkOut();
				sprite2.setElementMap(topMap);
				sprite2.setHeight(12);
				sprite2.setPosition(Anchor.CENTER);
				sprite2.setTexture(textures.getTexture("default_1.tga"));
				sprite2.setWidth(10);
				sprite2.setX(201);
				sprite2.setY(661);
				appearance4.addChild(sprite2);
				sprite2.beginState();
				sprite2.endState();
				appearance4.endState();
			}

			// If a slider is found, its appearance is opened and kept open so that both the slider
			// button's states and the frame are added while it is in its begin/end bracket.
			Widget horizontalSlider = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
			if (horizontalSlider != null)
			{
				// The slider appearance gets no setState call, unlike the button appearances; it
				// is the container that receives the frame at the end of this block.
				Appearance appearance2 = ((PlacedWidget) horizontalSlider).getAppearance();
				appearance2.setElementMap(topMap);
				horizontalSlider.addChild(appearance2);
				appearance2.beginState();

				// Searched from the slider's enclosing PlacedWidget, one level below the
				// scrollbar, rather than from the scrollbar itself.
				Widget horizontalButton = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
				if (horizontalButton != null)
				{
					Appearance appearance3 = ((PlacedWidget) horizontalButton).getAppearance();
					appearance3.setElementMap(topMap);
					// The slider button gets three state blocks. Each draws an eight-sprite border
					// Group, then a scaled centre element, then a small arrow sprite, in that
					// order.
					appearance3.setState("default");
					horizontalButton.addChild(appearance3);
					appearance3.beginState();

					// Groups are created with new plus init; the eight border sprites are added
					// between its beginState and endState so they all become its children.
					Group group = new Group();
					group.init();
					group.setElementMap(topMap);
					appearance3.addChild(group);
					group.beginState();

					// Border sprites go clockwise from NORTH_WEST. Corners are 4 by 4, NORTH and
					// SOUTH are 5 wide and 4 high, and EAST and WEST are 4 wide and 13 high.
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(topMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(4);
					sprite.setX(763);
					sprite.setY(385);
					group.addChild(sprite);
					sprite.beginState();
					sprite.endState();

					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(topMap);
					sprite1.setHeight(4);
					sprite1.setPosition(Anchor.NORTH);
					sprite1.setTexture(textures.getTexture("default_1.tga"));
					sprite1.setWidth(5);
					sprite1.setX(456);
					sprite1.setY(485);
					group.addChild(sprite1);
					sprite1.beginState();
					sprite1.endState();

					Sprite sprite2 = Sprite.checkOut();
					sprite2.setElementMap(topMap);
					sprite2.setHeight(4);
					sprite2.setPosition(Anchor.NORTH_EAST);
					sprite2.setTexture(textures.getTexture("default_1.tga"));
					sprite2.setWidth(4);
					sprite2.setX(392);
					sprite2.setY(408);
					group.addChild(sprite2);
					sprite2.beginState();
					sprite2.endState();

					Sprite sprite3 = Sprite.checkOut();
					sprite3.setElementMap(topMap);
					sprite3.setHeight(13);
					sprite3.setPosition(Anchor.EAST);
					// Both 13-high side pieces come from default_0.tga, while the corners and the
					// top and bottom pieces in this group come from default_1.tga.
					sprite3.setTexture(textures.getTexture("default_0.tga"));
					sprite3.setWidth(4);
					sprite3.setX(1016);
					sprite3.setY(66);
					group.addChild(sprite3);
					sprite3.beginState();
					sprite3.endState();

					Sprite sprite4 = Sprite.checkOut();
					sprite4.setElementMap(topMap);
					sprite4.setHeight(4);
					sprite4.setPosition(Anchor.SOUTH_EAST);
					sprite4.setTexture(textures.getTexture("default_1.tga"));
					sprite4.setWidth(4);
					sprite4.setX(425);
					sprite4.setY(422);
					group.addChild(sprite4);
					sprite4.beginState();
					sprite4.endState();

					Sprite sprite5 = Sprite.checkOut();
					sprite5.setElementMap(topMap);
					sprite5.setHeight(4);
					sprite5.setPosition(Anchor.SOUTH);
					sprite5.setTexture(textures.getTexture("default_1.tga"));
					sprite5.setWidth(5);
					sprite5.setX(359);
					sprite5.setY(422);
					group.addChild(sprite5);
					sprite5.beginState();
					sprite5.endState();

					Sprite sprite6 = Sprite.checkOut();
					sprite6.setElementMap(topMap);
					sprite6.setHeight(4);
					sprite6.setPosition(Anchor.SOUTH_WEST);
					sprite6.setTexture(textures.getTexture("default_1.tga"));
					sprite6.setWidth(4);
					sprite6.setX(392);
					sprite6.setY(415);
					group.addChild(sprite6);
					sprite6.beginState();
					sprite6.endState();

					Sprite sprite7 = Sprite.checkOut();
					sprite7.setElementMap(topMap);
					sprite7.setHeight(13);
					sprite7.setPosition(Anchor.WEST);
					sprite7.setTexture(textures.getTexture("default_0.tga"));
					sprite7.setWidth(4);
					sprite7.setX(1016);
					sprite7.setY(34);
					group.addChild(sprite7);
					sprite7.beginState();
					sprite7.endState();

					// Closed only after all eight pieces, so none of the following centre or arrow
					// elements end up inside the group.
					group.endState();

					// ScaledElement comes from checkOut like the sprites; it is enabled and set to
					// scaled before being added, and wraps exactly one centre sprite.
					ScaledElement scalable1 = ScaledElement.checkOut();
					scalable1.setElementMap(topMap);
					scalable1.setEnabled(true);
					scalable1.setScaled(true);
					appearance3.addChild(scalable1);
					scalable1.beginState();
					Sprite sprite8 = Sprite.checkOut();
					sprite8.setElementMap(topMap);
					// The default centre piece is 4 wide and 1 high. The hover centre is 4 by 2
					// from default_0.tga, and the pressed centre built by addHorizontalGrip is
					// also 4 by 2 from default_0.tga.
					sprite8.setHeight(1);
					sprite8.setPosition(Anchor.CENTER);
					sprite8.setTexture(textures.getTexture("default_1.tga"));
					sprite8.setWidth(4);
					sprite8.setX(49);
					sprite8.setY(548);
					scalable1.addChild(sprite8);
					sprite8.beginState();
					sprite8.endState();
					// scalable1 is closed before sprite9 is created, so the arrow becomes a
					// sibling of the scaled element under appearance3 rather than its child.
					scalable1.endState();
					Sprite sprite9 = Sprite.checkOut();
					sprite9.setElementMap(topMap);
					sprite9.setHeight(6);
					sprite9.setPosition(Anchor.CENTER);
					// The quarter-clockwise rotation is set on all three horizontal slider-button
					// arrows and on none of the vertical ones, which otherwise use the same size
					// and X/Y values.
					sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
					sprite9.setTexture(textures.getTexture("default_1.tga"));
					sprite9.setWidth(4);
					sprite9.setX(122);
					sprite9.setY(554);
					appearance3.addChild(sprite9);
					sprite9.beginState();
					sprite9.endState();
					// Closing the default state here ends its child list at group, scaled centre,
					// arrow.
					appearance3.endState();

					Appearance appearance4 = ((PlacedWidget) horizontalButton).getAppearance();
					appearance4.setElementMap(topMap);
					// The hover block repeats the default layout with different sprite sources:
					// the NORTH piece switches to default_0.tga and the centre grows to 4 by 2.
					appearance4.setState("mouseHover");
					horizontalButton.addChild(appearance4);
					appearance4.beginState();

					Group group1 = new Group();
					group1.init();
					group1.setElementMap(topMap);
					appearance4.addChild(group1);
					group1.beginState();

					Sprite sprite10 = Sprite.checkOut();
					sprite10.setElementMap(topMap);
					sprite10.setHeight(4);
					sprite10.setPosition(Anchor.NORTH_WEST);
					sprite10.setTexture(textures.getTexture("default_1.tga"));
					sprite10.setWidth(4);
					sprite10.setX(1017);
					sprite10.setY(463);
					group1.addChild(sprite10);
					sprite10.beginState();
					sprite10.endState();

					Sprite sprite11 = Sprite.checkOut();
					sprite11.setElementMap(topMap);
					sprite11.setHeight(4);
					sprite11.setPosition(Anchor.NORTH);
					sprite11.setTexture(textures.getTexture("default_0.tga"));
					sprite11.setWidth(5);
					sprite11.setX(223);
					sprite11.setY(104);
					group1.addChild(sprite11);
					sprite11.beginState();
					sprite11.endState();

					Sprite sprite12 = Sprite.checkOut();
					sprite12.setElementMap(topMap);
					sprite12.setHeight(4);
					sprite12.setPosition(Anchor.NORTH_EAST);
					sprite12.setTexture(textures.getTexture("default_1.tga"));
					sprite12.setWidth(4);
					sprite12.setX(763);
					sprite12.setY(399);
					group1.addChild(sprite12);
					sprite12.beginState();
					sprite12.endState();

					Sprite sprite13 = Sprite.checkOut();
					sprite13.setElementMap(topMap);
					sprite13.setHeight(13);
					sprite13.setPosition(Anchor.EAST);
					sprite13.setTexture(textures.getTexture("default_0.tga"));
					sprite13.setWidth(4);
					sprite13.setX(1016);
					sprite13.setY(50);
					group1.addChild(sprite13);
					sprite13.beginState();
					sprite13.endState();

					Sprite sprite14 = Sprite.checkOut();
					sprite14.setElementMap(topMap);
					sprite14.setHeight(4);
					sprite14.setPosition(Anchor.SOUTH_EAST);
					sprite14.setTexture(textures.getTexture("default_1.tga"));
					sprite14.setWidth(4);
					sprite14.setX(118);
					sprite14.setY(410);
					group1.addChild(sprite14);
					sprite14.beginState();
					sprite14.endState();

					Sprite sprite15 = Sprite.checkOut();
					sprite15.setElementMap(topMap);
					sprite15.setHeight(4);
					sprite15.setPosition(Anchor.SOUTH);
					sprite15.setTexture(textures.getTexture("default_1.tga"));
					sprite15.setWidth(5);
					sprite15.setX(590);
					sprite15.setY(776);
					group1.addChild(sprite15);
					sprite15.beginState();
					sprite15.endState();

					Sprite sprite16 = Sprite.checkOut();
					sprite16.setElementMap(topMap);
					sprite16.setHeight(4);
					sprite16.setPosition(Anchor.SOUTH_WEST);
					sprite16.setTexture(textures.getTexture("default_1.tga"));
					sprite16.setWidth(4);
					sprite16.setX(392);
					sprite16.setY(422);
					group1.addChild(sprite16);
					sprite16.beginState();
					sprite16.endState();

					Sprite sprite17 = Sprite.checkOut();
					sprite17.setElementMap(topMap);
					sprite17.setHeight(13);
					sprite17.setPosition(Anchor.WEST);
					sprite17.setTexture(textures.getTexture("default_0.tga"));
					sprite17.setWidth(4);
					sprite17.setX(485);
					sprite17.setY(42);
					group1.addChild(sprite17);
					sprite17.beginState();
					sprite17.endState();

					group1.endState();

					// Like the default block, the scaled element holds only the centre sprite and
					// is closed before the arrow is added.
					ScaledElement scalable2 = ScaledElement.checkOut();
					scalable2.setElementMap(topMap);
					scalable2.setEnabled(true);
					scalable2.setScaled(true);
					appearance4.addChild(scalable2);
					scalable2.beginState();
					Sprite sprite18 = Sprite.checkOut();
					sprite18.setElementMap(topMap);
					sprite18.setHeight(2);
					sprite18.setPosition(Anchor.CENTER);
					sprite18.setTexture(textures.getTexture("default_0.tga"));
					sprite18.setWidth(4);
					sprite18.setX(485);
					sprite18.setY(295);
					scalable2.addChild(sprite18);
					sprite18.beginState();
					sprite18.endState();
					scalable2.endState();
					Sprite sprite19 = Sprite.checkOut();
					sprite19.setElementMap(topMap);
					sprite19.setHeight(6);
					sprite19.setPosition(Anchor.CENTER);
					sprite19.setRotation(Rotation.QUARTER_CLOCKWISE);
					sprite19.setTexture(textures.getTexture("default_1.tga"));
					sprite19.setWidth(4);
					sprite19.setX(122);
					// Arrow Y differs per state: 554 for default, 572 for mouseHover and 563 for
					// pressed via addHorizontalArrow, with X fixed at 122 and size 4 by 6
					// throughout.
					sprite19.setY(572);
					appearance4.addChild(sprite19);
					sprite19.beginState();
					sprite19.endState();
					appearance4.endState();

					Appearance appearance5 = ((PlacedWidget) horizontalButton).getAppearance();
					appearance5.setElementMap(topMap);
					// The pressed block builds seven border sprites inline and gets the eighth,
					// the WEST side, from addHorizontalEndCap.
					appearance5.setState("pressed");
					horizontalButton.addChild(appearance5);
					appearance5.beginState();

					Group group2 = new Group();
					group2.init();
					group2.setElementMap(topMap);
					appearance5.addChild(group2);
					group2.beginState();

					// In the pressed state the NORTH_WEST corner is taken from default_0.tga,
					// while the NORTH piece goes back to default_1.tga.
					Sprite sprite20 = Sprite.checkOut();
					sprite20.setElementMap(topMap);
					sprite20.setHeight(4);
					sprite20.setPosition(Anchor.NORTH_WEST);
					sprite20.setTexture(textures.getTexture("default_0.tga"));
					sprite20.setWidth(4);
					sprite20.setX(1013);
					sprite20.setY(305);
					group2.addChild(sprite20);
					sprite20.beginState();
					sprite20.endState();

					Sprite sprite21 = Sprite.checkOut();
					sprite21.setElementMap(topMap);
					sprite21.setHeight(4);
					sprite21.setPosition(Anchor.NORTH);
					sprite21.setTexture(textures.getTexture("default_1.tga"));
					sprite21.setWidth(5);
					sprite21.setX(207);
					sprite21.setY(616);
					group2.addChild(sprite21);
					sprite21.beginState();
					sprite21.endState();

					Sprite sprite22 = Sprite.checkOut();
					sprite22.setElementMap(topMap);
					sprite22.setHeight(4);
					sprite22.setPosition(Anchor.NORTH_EAST);
					sprite22.setTexture(textures.getTexture("default_1.tga"));
					sprite22.setWidth(4);
					sprite22.setX(425);
					sprite22.setY(408);
					group2.addChild(sprite22);
					sprite22.beginState();
					sprite22.endState();

					Sprite sprite23 = Sprite.checkOut();
					sprite23.setElementMap(topMap);
					sprite23.setHeight(13);
					sprite23.setPosition(Anchor.EAST);
					sprite23.setTexture(textures.getTexture("default_0.tga"));
					sprite23.setWidth(4);
					sprite23.setX(44);
					sprite23.setY(28);
					group2.addChild(sprite23);
					sprite23.beginState();
					sprite23.endState();

					Sprite sprite24 = Sprite.checkOut();
					sprite24.setElementMap(topMap);
					sprite24.setHeight(4);
					sprite24.setPosition(Anchor.SOUTH_EAST);
					sprite24.setTexture(textures.getTexture("default_1.tga"));
					sprite24.setWidth(4);
					sprite24.setX(677);
					sprite24.setY(385);
					group2.addChild(sprite24);
					sprite24.beginState();
					sprite24.endState();

					Sprite sprite25 = Sprite.checkOut();
					sprite25.setElementMap(topMap);
					sprite25.setHeight(4);
					sprite25.setPosition(Anchor.SOUTH);
					sprite25.setTexture(textures.getTexture("default_1.tga"));
					sprite25.setWidth(5);
					sprite25.setX(890);
					sprite25.setY(485);
					group2.addChild(sprite25);
					sprite25.beginState();
					sprite25.endState();

					Sprite sprite26 = Sprite.checkOut();
					sprite26.setElementMap(topMap);
					sprite26.setHeight(4);
					sprite26.setPosition(Anchor.SOUTH_WEST);
					sprite26.setTexture(textures.getTexture("default_1.tga"));
					sprite26.setWidth(4);
					sprite26.setX(31);
					sprite26.setY(375);
					group2.addChild(sprite26);
					sprite26.beginState();
					sprite26.endState();

					// Called after beginState and before group2.endState, so the WEST piece is
					// added as the group's last child and completes the same clockwise order as
					// the other two groups.
					addHorizontalEndCap(group2);

					group2.endState();

					// The grip and arrow are added to appearance5, not group2, which matches the
					// default and hover blocks where the scaled centre and arrow sit beside the
					// group.
					addHorizontalGrip(appearance5);
					addHorizontalArrow(appearance5);
					// With the pressed state closed, the slider button has its three state
					// appearances and nothing else is added to it.
					appearance5.endState();
				}

				// The frame is attached to the slider's appearance after the button block, still
				// inside appearance2's begin/end bracket, so it becomes a child of the slider
				// appearance while the button states stay under the button widget.
				addHorizontalFrame(appearance2);
				appearance2.endState();
			}

			// Closed only after the buttons and slider, so everything found under the horizontal
			// scrollbar is built while its appearance is open.
			appearance1.endState();
		}

		// Runs before the root appearance closes, so the vertical parts are built inside the same
		// outer bracket. It finds the vertical scrollbar through the root appearance's enclosing
		// PlacedWidget; its return value is ignored here.
		buildVerticalScrollbar(appearance);
		appearance.endState();
	}

	/**
	 * Adds the 4 by 13 WEST border piece from default_0.tga at X 852, Y 692 to the given container
	 * and returns that sprite. The map comes from the top of elementStack, so an initialize call
	 * has to come first.
	 */
	public UiElement addHorizontalEndCap(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(852);
		sprite.setY(692);
		// The sprite is attached before beginState, like every element in this class, and opened
		// and closed at once because it has no children.
		container.addChild(sprite);
		sprite.beginState();
		sprite.endState();
		return sprite;
	}

	/**
	 * Adds a scaled element holding one 4 by 2 centred sprite from default_0.tga at X 483, Y 58,
	 * and returns the scaled element rather than the sprite.
	 */
	public UiElement addHorizontalGrip(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		ScaledElement scalable1 = ScaledElement.checkOut();
		scalable1.setElementMap(elementMap);
		scalable1.setEnabled(true);
		scalable1.setScaled(true);
		container.addChild(scalable1);
		scalable1.beginState();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(483);
		sprite.setY(58);
		// The sprite is opened and closed before scalable1.endState, so it sits inside the scaled
		// element's bracket as its only child.
		scalable1.addChild(sprite);
		sprite.beginState();
		sprite.endState();
		scalable1.endState();
		return scalable1;
	}

	/**
	 * Adds a 4 wide, 6 high centred arrow sprite from default_1.tga, rotated a quarter turn
	 * clockwise, at X 122, Y 563, and returns it; only Y differs from the other horizontal
	 * slider-button arrows.
	 */
	public UiElement addHorizontalArrow(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(563);
		container.addChild(sprite);
		sprite.beginState();
		sprite.endState();
		return sprite;
	}

	/**
	 * Adds a scaled element holding a nine-piece frame and returns the scaled element. Pieces go
	 * NORTH_WEST, NORTH, NORTH_EAST, WEST, CENTER, EAST, SOUTH_WEST, SOUTH, SOUTH_EAST, row by
	 * row, unlike the clockwise border groups of the slider button.
	 */
	public UiElement addHorizontalFrame(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		ScaledElement scalable1 = ScaledElement.checkOut();
		scalable1.setElementMap(elementMap);
		scalable1.setEnabled(true);
		scalable1.setScaled(true);
		container.addChild(scalable1);
		scalable1.beginState();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		// Top and bottom rows are 3 high and the middle row 1 high; side columns are 4 wide and
		// the middle column 2 wide, so the fixed pieces add up to 10 by 7 (4+2+4 wide, 3+1+3
		// high).
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1014);
		sprite.setY(614);
		scalable1.addChild(sprite);
		sprite.beginState();
		sprite.endState();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(elementMap);
		sprite1.setHeight(3);
		sprite1.setPosition(Anchor.NORTH);
		// Only the NORTH piece uses default_0.tga; the other eight frame pieces use default_1.tga.
		sprite1.setTexture(textures.getTexture("default_0.tga"));
		sprite1.setWidth(2);
		sprite1.setX(231);
		sprite1.setY(348);
		scalable1.addChild(sprite1);
		sprite1.beginState();
		sprite1.endState();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(elementMap);
		sprite2.setHeight(3);
		sprite2.setPosition(Anchor.NORTH_EAST);
		sprite2.setTexture(textures.getTexture("default_1.tga"));
		sprite2.setWidth(4);
		sprite2.setX(943);
		sprite2.setY(485);
		scalable1.addChild(sprite2);
		sprite2.beginState();
		sprite2.endState();
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(elementMap);
		sprite3.setHeight(1);
		sprite3.setPosition(Anchor.WEST);
		sprite3.setTexture(textures.getTexture("default_1.tga"));
		sprite3.setWidth(4);
		sprite3.setX(393);
		sprite3.setY(371);
		scalable1.addChild(sprite3);
		sprite3.beginState();
		sprite3.endState();
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(elementMap);
		sprite4.setHeight(1);
		sprite4.setPosition(Anchor.CENTER);
		sprite4.setTexture(textures.getTexture("default_1.tga"));
		sprite4.setWidth(2);
		sprite4.setX(681);
		sprite4.setY(453);
		scalable1.addChild(sprite4);
		sprite4.beginState();
		sprite4.endState();
		Sprite sprite5 = Sprite.checkOut();
		sprite5.setElementMap(elementMap);
		sprite5.setHeight(1);
		sprite5.setPosition(Anchor.EAST);
		sprite5.setTexture(textures.getTexture("default_1.tga"));
		sprite5.setWidth(4);
		sprite5.setX(1017);
		sprite5.setY(368);
		scalable1.addChild(sprite5);
		sprite5.beginState();
		sprite5.endState();
		Sprite sprite6 = Sprite.checkOut();
		sprite6.setElementMap(elementMap);
		sprite6.setHeight(3);
		sprite6.setPosition(Anchor.SOUTH_WEST);
		sprite6.setTexture(textures.getTexture("default_1.tga"));
		sprite6.setWidth(4);
		// NORTH_WEST, SOUTH_WEST and SOUTH_EAST share Y 614 and use X 1014, 1000 and 993.
		sprite6.setX(1000);
		sprite6.setY(614);
		scalable1.addChild(sprite6);
		sprite6.beginState();
		sprite6.endState();
		Sprite sprite7 = Sprite.checkOut();
		sprite7.setElementMap(elementMap);
		sprite7.setHeight(3);
		sprite7.setPosition(Anchor.SOUTH);
		sprite7.setTexture(textures.getTexture("default_1.tga"));
		sprite7.setWidth(2);
		sprite7.setX(593);
		sprite7.setY(653);
		scalable1.addChild(sprite7);
		sprite7.beginState();
		sprite7.endState();
		Sprite sprite8 = Sprite.checkOut();
		sprite8.setElementMap(elementMap);
		sprite8.setHeight(3);
		sprite8.setPosition(Anchor.SOUTH_EAST);
		sprite8.setTexture(textures.getTexture("default_1.tga"));
		sprite8.setWidth(4);
		sprite8.setX(993);
		sprite8.setY(614);
		scalable1.addChild(sprite8);
		sprite8.beginState();
		sprite8.endState();
		// Closed after all nine pieces, so each of them is a child of scalable1.
		scalable1.endState();
		return scalable1;
	}

	// Returns the vertical scrollbar widget, or null when the parent has none.
	public UiElement buildVerticalScrollbar(UiElement container) {
		// Read once and reused for every vertical element, so when called from initialize all
		// vertical parts carry the same map as the horizontal ones.
		ElementMap elementMap = elementStack.peek();
		// The search starts from whatever PlacedWidget owns the given container, so the container must
		// already be attached under a widget. A missing "verticalScrollbar" skips everything, and
		// the method then returns null.
		Widget verticalScrollbar = container.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
		if (verticalScrollbar != null)
		{
			// The cast requires the theme child to be a PlacedWidget. Any other Widget type throws
			// ClassCastException here.
			Appearance appearance = ((PlacedWidget) verticalScrollbar).getAppearance();
			// Same order as the horizontal scrollbar: attached, opened, and closed only after its
			// buttons, slider and frame are built.
			appearance.setElementMap(elementMap);
			verticalScrollbar.addChild(appearance);
			appearance.beginState();

			// Rooted at the vertical scrollbar. The increase, decrease and slider lookups are
			// independent, and each block is skipped only when its own lookup returns null.
			Widget verticalIncreaseButton = appearance.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName("verticalIncreaseButton", false);
			if (verticalIncreaseButton != null)
			{
				PaddingElement padding = new PaddingElement();
				padding.init();
				padding.setElementMap(elementMap);
				padding.setInsets(new Insets(1, 1, 1, 1));
				verticalIncreaseButton.addChild(padding);
				padding.beginState();
				padding.endState();

				// Three state blocks as on the horizontal buttons, but each sprite here is 10 wide
				// and 8 high instead of 10 by 12.
				Appearance appearance1 = ((PlacedWidget) verticalIncreaseButton).getAppearance();
				appearance1.setElementMap(elementMap);
				appearance1.setState("default");
				verticalIncreaseButton.addChild(appearance1);
				appearance1.beginState();

				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap);
				// These three increase-button sprites get no setPosition call; every other sprite
				// in this class is given an anchor.
				sprite.setHeight(8);
				sprite.setTexture(textures.getTexture("default_1.tga"));
				sprite.setWidth(10);
				// X/Y per state: default 889, 688; mouseHover 467, 650; pressed 480, 650. Hover
				// and pressed share Y and differ by 13 in X.
				sprite.setX(889);
				sprite.setY(688);
				appearance1.addChild(sprite);
				sprite.beginState();
				sprite.endState();
				appearance1.endState();

				Appearance appearance2 = ((PlacedWidget) verticalIncreaseButton).getAppearance();
				appearance2.setElementMap(elementMap);
				appearance2.setState("mouseHover");
				verticalIncreaseButton.addChild(appearance2);
				appearance2.beginState();

				Sprite sprite1 = Sprite.checkOut();
				sprite1.setElementMap(elementMap);
				sprite1.setHeight(8);
				sprite1.setTexture(textures.getTexture("default_1.tga"));
				sprite1.setWidth(10);
				sprite1.setX(467);
				sprite1.setY(650);
				appearance2.addChild(sprite1);
				sprite1.beginState();
				sprite1.endState();
				appearance2.endState();

				Appearance appearance3 = ((PlacedWidget) verticalIncreaseButton).getAppearance();
				appearance3.setElementMap(elementMap);
				appearance3.setState("pressed");
				verticalIncreaseButton.addChild(appearance3);
				appearance3.beginState();

				Sprite sprite2 = Sprite.checkOut();
				sprite2.setElementMap(elementMap);
				sprite2.setHeight(8);
				sprite2.setTexture(textures.getTexture("default_1.tga"));
				sprite2.setWidth(10);
				sprite2.setX(480);
				sprite2.setY(650);
				appearance3.addChild(sprite2);
				sprite2.beginState();
				sprite2.endState();
				appearance3.endState();
			}

			Widget verticalDecreaseButton = appearance.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName("verticalDecreaseButton", false);
			if (verticalDecreaseButton != null)
			{
				// Padding is identical to the increase button's, one unit on every side, added
				// before the state appearances.
				PaddingElement padding = new PaddingElement();
				padding.init();
				padding.setElementMap(elementMap);
				padding.setInsets(new Insets(1, 1, 1, 1));
				verticalDecreaseButton.addChild(padding);
				padding.beginState();
				padding.endState();

				Appearance appearance1 = ((PlacedWidget) verticalDecreaseButton).getAppearance();
				appearance1.setElementMap(elementMap);
				appearance1.setState("default");
				verticalDecreaseButton.addChild(appearance1);
				appearance1.beginState();

				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap);
				// The decrease button reuses the increase button's X/Y pairs (889, 688 default;
				// 467, 650 hover; 480, 650 pressed) and flips each sprite vertically; it also sets
				// the CENTER anchor the increase sprites lack.
				sprite.setFlipVerticaly(true);
				sprite.setHeight(8);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(textures.getTexture("default_1.tga"));
				sprite.setWidth(10);
				sprite.setX(889);
				sprite.setY(688);
				appearance1.addChild(sprite);
				sprite.beginState();
				sprite.endState();
				appearance1.endState();

				Appearance appearance2 = ((PlacedWidget) verticalDecreaseButton).getAppearance();
				appearance2.setElementMap(elementMap);
				appearance2.setState("mouseHover");
				verticalDecreaseButton.addChild(appearance2);
				appearance2.beginState();

				Sprite sprite1 = Sprite.checkOut();
				sprite1.setElementMap(elementMap);
				sprite1.setFlipVerticaly(true);
				sprite1.setHeight(8);
				sprite1.setPosition(Anchor.CENTER);
				sprite1.setTexture(textures.getTexture("default_1.tga"));
				sprite1.setWidth(10);
				sprite1.setX(467);
				// Same hover values as the increase button, shown flipped.
				sprite1.setY(650);
				appearance2.addChild(sprite1);
				sprite1.beginState();
				sprite1.endState();
				appearance2.endState();

				Appearance appearance3 = ((PlacedWidget) verticalDecreaseButton).getAppearance();
				appearance3.setElementMap(elementMap);
				appearance3.setState("pressed");
				verticalDecreaseButton.addChild(appearance3);
				appearance3.beginState();

				Sprite sprite2 = Sprite.checkOut();
				sprite2.setElementMap(elementMap);
				sprite2.setFlipVerticaly(true);
				sprite2.setHeight(8);
				sprite2.setPosition(Anchor.CENTER);
				sprite2.setTexture(textures.getTexture("default_1.tga"));
				sprite2.setWidth(10);
				sprite2.setX(480);
				sprite2.setY(650);
				appearance3.addChild(sprite2);
				sprite2.beginState();
				sprite2.endState();
				appearance3.endState();
			}

			Widget verticalSlider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
			if (verticalSlider != null)
			{
				// As on the horizontal side, the slider appearance takes no state and stays open
				// until the frame has been added.
				Appearance appearance1 = ((PlacedWidget) verticalSlider).getAppearance();
				appearance1.setElementMap(elementMap);
				verticalSlider.addChild(appearance1);
				appearance1.beginState();

				// Searched from the vertical slider's enclosing PlacedWidget, one level below the
				// vertical scrollbar.
				Widget verticalButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
				if (verticalButton != null)
				{
					Appearance appearance2 = ((PlacedWidget) verticalButton).getAppearance();
					appearance2.setElementMap(elementMap);
					// The three vertical button states copy the horizontal slider button's sizes,
					// textures and X/Y values piece for piece; the only difference is that their
					// arrow sprites carry no rotation.
					appearance2.setState("default");
					verticalButton.addChild(appearance2);
					appearance2.beginState();

					Group group = new Group();
					group.init();
					group.setElementMap(elementMap);
					appearance2.addChild(group);
					group.beginState();

					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(4);
					sprite.setX(763);
					sprite.setY(385);
					group.addChild(sprite);
					sprite.beginState();
					sprite.endState();

					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(elementMap);
					sprite1.setHeight(4);
					sprite1.setPosition(Anchor.NORTH);
					sprite1.setTexture(textures.getTexture("default_1.tga"));
					sprite1.setWidth(5);
					sprite1.setX(456);
					sprite1.setY(485);
					group.addChild(sprite1);
					sprite1.beginState();
					sprite1.endState();

					Sprite sprite2 = Sprite.checkOut();
					sprite2.setElementMap(elementMap);
					sprite2.setHeight(4);
					sprite2.setPosition(Anchor.NORTH_EAST);
					sprite2.setTexture(textures.getTexture("default_1.tga"));
					sprite2.setWidth(4);
					sprite2.setX(392);
					sprite2.setY(408);
					group.addChild(sprite2);
					sprite2.beginState();
					sprite2.endState();

					Sprite sprite3 = Sprite.checkOut();
					sprite3.setElementMap(elementMap);
					sprite3.setHeight(13);
					sprite3.setPosition(Anchor.EAST);
					sprite3.setTexture(textures.getTexture("default_0.tga"));
					sprite3.setWidth(4);
					sprite3.setX(1016);
					sprite3.setY(66);
					group.addChild(sprite3);
					sprite3.beginState();
					sprite3.endState();

					Sprite sprite4 = Sprite.checkOut();
					sprite4.setElementMap(elementMap);
					sprite4.setHeight(4);
					sprite4.setPosition(Anchor.SOUTH_EAST);
					sprite4.setTexture(textures.getTexture("default_1.tga"));
					sprite4.setWidth(4);
					sprite4.setX(425);
					sprite4.setY(422);
					group.addChild(sprite4);
					sprite4.beginState();
					sprite4.endState();

					Sprite sprite5 = Sprite.checkOut();
					sprite5.setElementMap(elementMap);
					sprite5.setHeight(4);
					sprite5.setPosition(Anchor.SOUTH);
					sprite5.setTexture(textures.getTexture("default_1.tga"));
					sprite5.setWidth(5);
					sprite5.setX(359);
					sprite5.setY(422);
					group.addChild(sprite5);
					sprite5.beginState();
					sprite5.endState();

					Sprite sprite6 = Sprite.checkOut();
					sprite6.setElementMap(elementMap);
					sprite6.setHeight(4);
					sprite6.setPosition(Anchor.SOUTH_WEST);
					sprite6.setTexture(textures.getTexture("default_1.tga"));
					sprite6.setWidth(4);
					sprite6.setX(392);
					sprite6.setY(415);
					group.addChild(sprite6);
					sprite6.beginState();
					sprite6.endState();

					Sprite sprite7 = Sprite.checkOut();
					sprite7.setElementMap(elementMap);
					sprite7.setHeight(13);
					sprite7.setPosition(Anchor.WEST);
					sprite7.setTexture(textures.getTexture("default_0.tga"));
					sprite7.setWidth(4);
					sprite7.setX(1016);
					sprite7.setY(34);
					group.addChild(sprite7);
					sprite7.beginState();
					sprite7.endState();

					// Closed after all eight border pieces, before the scaled centre and arrow are
					// added beside it.
					group.endState();

					ScaledElement scalable1 = ScaledElement.checkOut();
					scalable1.setElementMap(elementMap);
					scalable1.setEnabled(true);
					scalable1.setScaled(true);
					appearance2.addChild(scalable1);
					scalable1.beginState();
					Sprite sprite8 = Sprite.checkOut();
					sprite8.setElementMap(elementMap);
					sprite8.setHeight(1);
					sprite8.setPosition(Anchor.CENTER);
					sprite8.setTexture(textures.getTexture("default_1.tga"));
					sprite8.setWidth(4);
					sprite8.setX(49);
					sprite8.setY(548);
					scalable1.addChild(sprite8);
					sprite8.beginState();
					sprite8.endState();
					scalable1.endState();
					Sprite sprite9 = Sprite.checkOut();
					sprite9.setElementMap(elementMap);
					sprite9.setHeight(6);
					sprite9.setPosition(Anchor.CENTER);
					// Same size and position as the horizontal default arrow (4 by 6, X 122, Y
					// 554), but with no setRotation call.
					sprite9.setTexture(textures.getTexture("default_1.tga"));
					sprite9.setWidth(4);
					sprite9.setX(122);
					sprite9.setY(554);
					appearance2.addChild(sprite9);
					sprite9.beginState();
					sprite9.endState();
					appearance2.endState();

					Appearance appearance3 = ((PlacedWidget) verticalButton).getAppearance();
					appearance3.setElementMap(elementMap);
					appearance3.setState("mouseHover");
					verticalButton.addChild(appearance3);
					appearance3.beginState();

					Group group1 = new Group();
					group1.init();
					group1.setElementMap(elementMap);
					appearance3.addChild(group1);
					group1.beginState();

					Sprite sprite10 = Sprite.checkOut();
					sprite10.setElementMap(elementMap);
					sprite10.setHeight(4);
					sprite10.setPosition(Anchor.NORTH_WEST);
					sprite10.setTexture(textures.getTexture("default_1.tga"));
					sprite10.setWidth(4);
					sprite10.setX(1017);
					sprite10.setY(463);
					group1.addChild(sprite10);
					sprite10.beginState();
					sprite10.endState();

					Sprite sprite11 = Sprite.checkOut();
					sprite11.setElementMap(elementMap);
					sprite11.setHeight(4);
					sprite11.setPosition(Anchor.NORTH);
					sprite11.setTexture(textures.getTexture("default_0.tga"));
					sprite11.setWidth(5);
					sprite11.setX(223);
					sprite11.setY(104);
					group1.addChild(sprite11);
					sprite11.beginState();
					sprite11.endState();

					Sprite sprite12 = Sprite.checkOut();
					sprite12.setElementMap(elementMap);
					sprite12.setHeight(4);
					sprite12.setPosition(Anchor.NORTH_EAST);
					sprite12.setTexture(textures.getTexture("default_1.tga"));
					sprite12.setWidth(4);
					sprite12.setX(763);
					sprite12.setY(399);
					group1.addChild(sprite12);
					sprite12.beginState();
					sprite12.endState();

					Sprite sprite13 = Sprite.checkOut();
					sprite13.setElementMap(elementMap);
					sprite13.setHeight(13);
					sprite13.setPosition(Anchor.EAST);
					sprite13.setTexture(textures.getTexture("default_0.tga"));
					sprite13.setWidth(4);
					sprite13.setX(1016);
					sprite13.setY(50);
					group1.addChild(sprite13);
					sprite13.beginState();
					sprite13.endState();

					Sprite sprite14 = Sprite.checkOut();
					sprite14.setElementMap(elementMap);
					sprite14.setHeight(4);
					sprite14.setPosition(Anchor.SOUTH_EAST);
					sprite14.setTexture(textures.getTexture("default_1.tga"));
					sprite14.setWidth(4);
					sprite14.setX(118);
					sprite14.setY(410);
					group1.addChild(sprite14);
					sprite14.beginState();
					sprite14.endState();

					Sprite sprite15 = Sprite.checkOut();
					sprite15.setElementMap(elementMap);
					sprite15.setHeight(4);
					sprite15.setPosition(Anchor.SOUTH);
					sprite15.setTexture(textures.getTexture("default_1.tga"));
					sprite15.setWidth(5);
					sprite15.setX(590);
					sprite15.setY(776);
					group1.addChild(sprite15);
					sprite15.beginState();
					sprite15.endState();

					Sprite sprite16 = Sprite.checkOut();
					sprite16.setElementMap(elementMap);
					sprite16.setHeight(4);
					sprite16.setPosition(Anchor.SOUTH_WEST);
					sprite16.setTexture(textures.getTexture("default_1.tga"));
					sprite16.setWidth(4);
					sprite16.setX(392);
					sprite16.setY(422);
					group1.addChild(sprite16);
					sprite16.beginState();
					sprite16.endState();

					Sprite sprite17 = Sprite.checkOut();
					sprite17.setElementMap(elementMap);
					sprite17.setHeight(13);
					sprite17.setPosition(Anchor.WEST);
					sprite17.setTexture(textures.getTexture("default_0.tga"));
					sprite17.setWidth(4);
					sprite17.setX(485);
					sprite17.setY(42);
					group1.addChild(sprite17);
					sprite17.beginState();
					sprite17.endState();

					group1.endState();

					ScaledElement scalable2 = ScaledElement.checkOut();
					scalable2.setElementMap(elementMap);
					scalable2.setEnabled(true);
					scalable2.setScaled(true);
					appearance3.addChild(scalable2);
					scalable2.beginState();
					Sprite sprite18 = Sprite.checkOut();
					sprite18.setElementMap(elementMap);
					sprite18.setHeight(2);
					sprite18.setPosition(Anchor.CENTER);
					sprite18.setTexture(textures.getTexture("default_0.tga"));
					sprite18.setWidth(4);
					sprite18.setX(485);
					sprite18.setY(295);
					scalable2.addChild(sprite18);
					sprite18.beginState();
					sprite18.endState();
					scalable2.endState();
					Sprite sprite19 = Sprite.checkOut();
					sprite19.setElementMap(elementMap);
					sprite19.setHeight(6);
					sprite19.setPosition(Anchor.CENTER);
					sprite19.setTexture(textures.getTexture("default_1.tga"));
					sprite19.setWidth(4);
					sprite19.setX(122);
					sprite19.setY(572);
					appearance3.addChild(sprite19);
					sprite19.beginState();
					sprite19.endState();
					// Ends the hover state with the same group, scaled centre, arrow child order
					// as the default state.
					appearance3.endState();

					Appearance appearance4 = ((PlacedWidget) verticalButton).getAppearance();
					appearance4.setElementMap(elementMap);
					appearance4.setState("pressed");
					verticalButton.addChild(appearance4);
					appearance4.beginState();

					Group group2 = new Group();
					group2.init();
					group2.setElementMap(elementMap);
					appearance4.addChild(group2);
					group2.beginState();

					Sprite sprite20 = Sprite.checkOut();
					sprite20.setElementMap(elementMap);
					sprite20.setHeight(4);
					sprite20.setPosition(Anchor.NORTH_WEST);
					// As on the horizontal side, the pressed NORTH_WEST corner uses default_0.tga
					// while the hover and default corners use default_1.tga.
					sprite20.setTexture(textures.getTexture("default_0.tga"));
					sprite20.setWidth(4);
					sprite20.setX(1013);
					sprite20.setY(305);
					group2.addChild(sprite20);
					sprite20.beginState();
					sprite20.endState();

					Sprite sprite21 = Sprite.checkOut();
					sprite21.setElementMap(elementMap);
					sprite21.setHeight(4);
					sprite21.setPosition(Anchor.NORTH);
					sprite21.setTexture(textures.getTexture("default_1.tga"));
					sprite21.setWidth(5);
					sprite21.setX(207);
					sprite21.setY(616);
					group2.addChild(sprite21);
					sprite21.beginState();
					sprite21.endState();

					Sprite sprite22 = Sprite.checkOut();
					sprite22.setElementMap(elementMap);
					sprite22.setHeight(4);
					sprite22.setPosition(Anchor.NORTH_EAST);
					sprite22.setTexture(textures.getTexture("default_1.tga"));
					sprite22.setWidth(4);
					sprite22.setX(425);
					sprite22.setY(408);
					group2.addChild(sprite22);
					sprite22.beginState();
					sprite22.endState();

					Sprite sprite23 = Sprite.checkOut();
					sprite23.setElementMap(elementMap);
					sprite23.setHeight(13);
					sprite23.setPosition(Anchor.EAST);
					sprite23.setTexture(textures.getTexture("default_0.tga"));
					sprite23.setWidth(4);
					sprite23.setX(44);
					sprite23.setY(28);
					group2.addChild(sprite23);
					sprite23.beginState();
					sprite23.endState();

					Sprite sprite24 = Sprite.checkOut();
					sprite24.setElementMap(elementMap);
					sprite24.setHeight(4);
					sprite24.setPosition(Anchor.SOUTH_EAST);
					sprite24.setTexture(textures.getTexture("default_1.tga"));
					sprite24.setWidth(4);
					sprite24.setX(677);
					sprite24.setY(385);
					group2.addChild(sprite24);
					sprite24.beginState();
					sprite24.endState();

					Sprite sprite25 = Sprite.checkOut();
					sprite25.setElementMap(elementMap);
					sprite25.setHeight(4);
					sprite25.setPosition(Anchor.SOUTH);
					sprite25.setTexture(textures.getTexture("default_1.tga"));
					sprite25.setWidth(5);
					sprite25.setX(890);
					sprite25.setY(485);
					group2.addChild(sprite25);
					sprite25.beginState();
					sprite25.endState();

					Sprite sprite26 = Sprite.checkOut();
					sprite26.setElementMap(elementMap);
					sprite26.setHeight(4);
					sprite26.setPosition(Anchor.SOUTH_WEST);
					sprite26.setTexture(textures.getTexture("default_1.tga"));
					sprite26.setWidth(4);
					sprite26.setX(31);
					sprite26.setY(375);
					group2.addChild(sprite26);
					sprite26.beginState();
					sprite26.endState();

					// Built inline with the same values as addHorizontalEndCap (4 by 13, WEST,
					// default_0.tga, X 852, Y 692) rather than through that helper; it closes the
					// clockwise border of group2.
					Sprite sprite27 = Sprite.checkOut();
					sprite27.setElementMap(elementMap);
					sprite27.setHeight(13);
					sprite27.setPosition(Anchor.WEST);
					sprite27.setTexture(textures.getTexture("default_0.tga"));
					sprite27.setWidth(4);
					sprite27.setX(852);
					sprite27.setY(692);
					group2.addChild(sprite27);
					sprite27.beginState();
					sprite27.endState();

					group2.endState();

					// Grip and arrow are added to appearance4 after group2 closes, giving the same
					// child order as the default and hover blocks.
					addVerticalGrip(appearance4);
					addVerticalArrow(appearance4);
					appearance4.endState();
				}

				// As with the horizontal frame, the frame goes on the slider appearance inside its
				// bracket, after the slider button's states.
				addVerticalFrame(appearance1);
				appearance1.endState();
			}

			appearance.endState();
		}

		// The scrollbar widget is returned whenever it was found, even if none of its buttons or
		// its slider were.
		return verticalScrollbar;
	}

	/**
	 * Same values as addHorizontalGrip: a scaled element with one 4 by 2 centred default_0.tga
	 * sprite at X 483, Y 58; returns the scaled element.
	 */
	public UiElement addVerticalGrip(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		ScaledElement scalable1 = ScaledElement.checkOut();
		scalable1.setElementMap(elementMap);
		scalable1.setEnabled(true);
		scalable1.setScaled(true);
		container.addChild(scalable1);
		scalable1.beginState();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(2);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(483);
		sprite.setY(58);
		scalable1.addChild(sprite);
		sprite.beginState();
		sprite.endState();
		scalable1.endState();
		return scalable1;
	}

	/**
	 * Matches addHorizontalArrow in size, texture and position (4 by 6, X 122, Y 563) but sets no
	 * rotation; returns the sprite.
	 */
	public UiElement addVerticalArrow(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(563);
		container.addChild(sprite);
		sprite.beginState();
		sprite.endState();
		return sprite;
	}

	/**
	 * Builds the same nine-piece, row-by-row frame as addHorizontalFrame with identical sizes,
	 * textures and X/Y values, and returns the scaled element that holds it.
	 */
	public UiElement addVerticalFrame(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		ScaledElement scalable1 = ScaledElement.checkOut();
		scalable1.setElementMap(elementMap);
		scalable1.setEnabled(true);
		scalable1.setScaled(true);
		container.addChild(scalable1);
		// The scaled element is attached and opened before any piece is created, so all nine
		// sprites are added inside its bracket.
		scalable1.beginState();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textures.getTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1014);
		sprite.setY(614);
		scalable1.addChild(sprite);
		sprite.beginState();
		sprite.endState();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(elementMap);
		sprite1.setHeight(3);
		sprite1.setPosition(Anchor.NORTH);
		sprite1.setTexture(textures.getTexture("default_0.tga"));
		sprite1.setWidth(2);
		sprite1.setX(231);
		sprite1.setY(348);
		scalable1.addChild(sprite1);
		sprite1.beginState();
		sprite1.endState();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(elementMap);
		sprite2.setHeight(3);
		sprite2.setPosition(Anchor.NORTH_EAST);
		sprite2.setTexture(textures.getTexture("default_1.tga"));
		sprite2.setWidth(4);
		sprite2.setX(943);
		sprite2.setY(485);
		scalable1.addChild(sprite2);
		sprite2.beginState();
		sprite2.endState();
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(elementMap);
		sprite3.setHeight(1);
		sprite3.setPosition(Anchor.WEST);
		sprite3.setTexture(textures.getTexture("default_1.tga"));
		sprite3.setWidth(4);
		sprite3.setX(393);
		sprite3.setY(371);
		scalable1.addChild(sprite3);
		sprite3.beginState();
		sprite3.endState();
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(elementMap);
		sprite4.setHeight(1);
		sprite4.setPosition(Anchor.CENTER);
		sprite4.setTexture(textures.getTexture("default_1.tga"));
		sprite4.setWidth(2);
		sprite4.setX(681);
		sprite4.setY(453);
		scalable1.addChild(sprite4);
		sprite4.beginState();
		sprite4.endState();
		Sprite sprite5 = Sprite.checkOut();
		sprite5.setElementMap(elementMap);
		sprite5.setHeight(1);
		sprite5.setPosition(Anchor.EAST);
		sprite5.setTexture(textures.getTexture("default_1.tga"));
		sprite5.setWidth(4);
		sprite5.setX(1017);
		sprite5.setY(368);
		scalable1.addChild(sprite5);
		sprite5.beginState();
		sprite5.endState();
		Sprite sprite6 = Sprite.checkOut();
		sprite6.setElementMap(elementMap);
		sprite6.setHeight(3);
		sprite6.setPosition(Anchor.SOUTH_WEST);
		sprite6.setTexture(textures.getTexture("default_1.tga"));
		sprite6.setWidth(4);
		sprite6.setX(1000);
		sprite6.setY(614);
		scalable1.addChild(sprite6);
		sprite6.beginState();
		sprite6.endState();
		Sprite sprite7 = Sprite.checkOut();
		sprite7.setElementMap(elementMap);
		sprite7.setHeight(3);
		sprite7.setPosition(Anchor.SOUTH);
		sprite7.setTexture(textures.getTexture("default_1.tga"));
		sprite7.setWidth(2);
		sprite7.setX(593);
		sprite7.setY(653);
		scalable1.addChild(sprite7);
		sprite7.beginState();
		sprite7.endState();
		Sprite sprite8 = Sprite.checkOut();
		sprite8.setElementMap(elementMap);
		sprite8.setHeight(3);
		sprite8.setPosition(Anchor.SOUTH_EAST);
		sprite8.setTexture(textures.getTexture("default_1.tga"));
		sprite8.setWidth(4);
		sprite8.setX(993);
		sprite8.setY(614);
		scalable1.addChild(sprite8);
		sprite8.beginState();
		sprite8.endState();
		// Closing after the last piece leaves scalable1 with exactly nine children, the last being
		// SOUTH_EAST.
		scalable1.endState();
		return scalable1;
	}
}
