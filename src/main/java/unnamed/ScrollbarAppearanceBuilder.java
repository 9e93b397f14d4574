/*
 * Builds the display tree for a scrolling widget's theme. It attaches an appearance to the widget,
 * then finds the horizontal and vertical scrollbars by theme element name, along with their
 * increase button, decrease button, slider and slider button. Each part it finds gets padding,
 * per-state appearances, sprite groups and sprites. initialize is the entry point: it stores the
 * texture loader and pushes the element map onto a stack, and every helper reads both back through
 * those fields, so helpers work only after initialize has run. Every element goes through the same
 * sequence (set element map, set properties, add to parent, beginInit, add own children, endInit),
 * so each child's init pair nests inside its parent's. Any part whose widget is not found is
 * skipped along with everything beneath it.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The public helper methods each take the container to fill and return the element they created.
 * They need no other arguments because they read the element map and the texture loader from the
 * two fields below.
 */
public class ScrollbarAppearanceBuilder implements ElementInitializer {
	/**
	 * Overwritten on every initialize call, so later calls replace the loader the helpers use.
	 * Until the first call it is null, and the loadTexture calls in any helper would throw
	 * NullPointerException.
	 */
	private TextureLoader textureLoader;
	/**
	 * initialize pushes one map per call and this class only pushes, so peek in every helper
	 * returns the map from the most recent initialize call. Calling a helper before any initialize
	 * makes peek on the empty java.util.Stack throw EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Applies the theme's appearances to the widget and to its horizontal and
	 * vertical scrollbars, their buttons and sliders.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader,
			PlacedWidget parentWidget) {
		// Stored before any helper runs, because addSliderEndCap, the thumb, grip and frame border
		// helpers, and buildVerticalScrollbar all load textures through this field rather than
		// through a parameter.
		this.textureLoader = textureLoader;
		elementStack.push(elementMap);
		// Peeking right after the push hands back the same map. Every element built in this call,
		// including those built by the helpers, gets it as its element map.
		ElementMap topElementOnStack = elementStack.peek();

		PlacedWidget widget = parentWidget;
		// The root appearance comes from the widget and is added back to that widget as a child.
		// Its beginInit below is matched only by the final endInit of this method, after the
		// vertical scrollbar is built, so both scrollbars are configured inside the root's init
		// pair.
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(topElementOnStack);
		widget.addChild(appearance);
		appearance.beginInit();

		// Lookups here and below always go through an appearance's
		// getParentOfType(PlacedWidget.class) after that appearance has been added to its widget,
		// so keep each addChild ahead of the lookup that follows it. A null result skips the whole
		// horizontal branch.
		Widget horizontalScrollbar = appearance.getParentOfType(PlacedWidget.class)
				.getWidgetByThemeElementName("horizontalScrollbar", false);
		if (horizontalScrollbar != null) {
			// The found widget is cast to PlacedWidget to reach getAppearance. A theme element
			// with this name that is another Widget type would raise ClassCastException here, and
			// the same cast is made for every widget found below.
			Appearance appearance2 = ((PlacedWidget) horizontalScrollbar)
					.getAppearance();
			appearance2.setElementMap(topElementOnStack);
			horizontalScrollbar.addChild(appearance2);
			appearance2.beginInit();
			// Children of the horizontal scrollbar are looked up through appearance2, the
			// scrollbar's own appearance, not through the root appearance.
			Widget horizontalIncreaseButton = appearance2
					.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName("horizontalIncreaseButton",
							false);
			if (horizontalIncreaseButton != null) {
				// Each arrow button first gets a padding element, added before its state
				// appearances. It is constructed directly and then reset, unlike sprites and
				// scalable groups, which come from checkOut. It has no children, so its beginInit
				// and endInit run back to back.
				PaddingElement paddingElement = new PaddingElement();
				paddingElement.reset();
				paddingElement.setElementMap(topElementOnStack);
				// java.awt.Insets takes top, left, bottom, right, so this pads the button by one
				// unit on every side.
				paddingElement.setInsets(new Insets(1, 1, 1, 1));
				horizontalIncreaseButton.addChild(paddingElement);
				paddingElement.beginInit();
				paddingElement.endInit();
				// Three appearances are added to the same button, one for each state string
				// default, mouseHover and pressed. Each comes from its own getAppearance call and
				// is tagged by setState before it is added.
				Appearance appearance3 = ((PlacedWidget) horizontalIncreaseButton)
						.getAppearance();
				appearance3.setElementMap(topElementOnStack);
				appearance3.setState("default");
				horizontalIncreaseButton.addChild(appearance3);
				appearance3.beginInit();
				// Every arrow sprite on the horizontal buttons is 10 wide, 12 high, centred and
				// taken from default_1.tga. Across the three states only X and Y change; for
				// example, default uses 839,698 and pressed uses 839,713.
				Sprite sprite1 = Sprite.checkOut();
				sprite1.setElementMap(topElementOnStack);
				sprite1.setHeight(12);
				sprite1.setPosition(Anchor.CENTER);
				sprite1.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite1.setWidth(10);
				sprite1.setX(839);
				sprite1.setY(698);
				appearance3.addChild(sprite1);
				sprite1.beginInit();
				// The sprite's init pair closes before its appearance's endInit, and the default
				// state is finished before the hover state is started.
				sprite1.endInit();
				appearance3.endInit();
				Appearance appearance4 = ((PlacedWidget) horizontalIncreaseButton)
						.getAppearance();
				appearance4.setElementMap(topElementOnStack);
				appearance4.setState("mouseHover");
				horizontalIncreaseButton.addChild(appearance4);
				appearance4.beginInit();
				Sprite sprite2 = Sprite.checkOut();
				sprite2.setElementMap(topElementOnStack);
				sprite2.setHeight(12);
				sprite2.setPosition(Anchor.CENTER);
				sprite2.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite2.setWidth(10);
				sprite2.setX(201);
				sprite2.setY(676);
				appearance4.addChild(sprite2);
				sprite2.beginInit();
				sprite2.endInit();
				appearance4.endInit();
				// The pressed state reuses the default state's X of 839 and moves Y to 713, while
				// the hover state above moved to 201,676.
				Appearance appearance5 = ((PlacedWidget) horizontalIncreaseButton)
						.getAppearance();
				appearance5.setElementMap(topElementOnStack);
				appearance5.setState("pressed");
				horizontalIncreaseButton.addChild(appearance5);
				appearance5.beginInit();
				Sprite sprite3 = Sprite.checkOut();
				sprite3.setElementMap(topElementOnStack);
				sprite3.setHeight(12);
				sprite3.setPosition(Anchor.CENTER);
				sprite3.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite3.setWidth(10);
				sprite3.setX(839);
				sprite3.setY(713);
				appearance5.addChild(sprite3);
				sprite3.beginInit();
				sprite3.endInit();
				appearance5.endInit();
			}
			// The decrease button is looked up on its own, through appearance2, so either arrow
			// button can be present without the other.
			Widget horizontalDecreaseButton = appearance2
					.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName("horizontalDecreaseButton",
							false);
			// Same padding, three states and 10 by 12 centred sprite size as the increase button,
			// with its own X and Y per state.
			if (horizontalDecreaseButton != null) {
				PaddingElement paddingElement1 = new PaddingElement();
				paddingElement1.reset();
				paddingElement1.setElementMap(topElementOnStack);
				paddingElement1.setInsets(new Insets(1, 1, 1, 1));
				horizontalDecreaseButton.addChild(paddingElement1);
				paddingElement1.beginInit();
				paddingElement1.endInit();
				Appearance appearance6 = ((PlacedWidget) horizontalDecreaseButton)
						.getAppearance();
				appearance6.setElementMap(topElementOnStack);
				appearance6.setState("default");
				horizontalDecreaseButton.addChild(appearance6);
				appearance6.beginInit();
				Sprite sprite6 = Sprite.checkOut();
				sprite6.setElementMap(topElementOnStack);
				sprite6.setHeight(12);
				sprite6.setPosition(Anchor.CENTER);
				sprite6.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite6.setWidth(10);
				// Hover keeps X at 42 and moves Y from 677 to 662. Pressed moves to 201,661, one
				// row above the 201,676 used by the increase button's hover sprite.
				sprite6.setX(42);
				sprite6.setY(677);
				appearance6.addChild(sprite6);
				sprite6.beginInit();
				sprite6.endInit();
				appearance6.endInit();
				Appearance appearance7 = ((PlacedWidget) horizontalDecreaseButton)
						.getAppearance();
				appearance7.setElementMap(topElementOnStack);
				appearance7.setState("mouseHover");
				horizontalDecreaseButton.addChild(appearance7);
				appearance7.beginInit();
				Sprite sprite7 = Sprite.checkOut();
				sprite7.setElementMap(topElementOnStack);
				sprite7.setHeight(12);
				sprite7.setPosition(Anchor.CENTER);
				sprite7.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite7.setWidth(10);
				sprite7.setX(42);
				sprite7.setY(662);
				appearance7.addChild(sprite7);
				sprite7.beginInit();
				sprite7.endInit();
				appearance7.endInit();
				Appearance appearance8 = ((PlacedWidget) horizontalDecreaseButton)
						.getAppearance();
				appearance8.setElementMap(topElementOnStack);
				appearance8.setState("pressed");
				horizontalDecreaseButton.addChild(appearance8);
				appearance8.beginInit();
				Sprite sprite8 = Sprite.checkOut();
				sprite8.setElementMap(topElementOnStack);
				sprite8.setHeight(12);
				sprite8.setPosition(Anchor.CENTER);
				sprite8.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite8.setWidth(10);
				sprite8.setX(201);
				sprite8.setY(661);
				appearance8.addChild(sprite8);
				sprite8.beginInit();
				sprite8.endInit();
				appearance8.endInit();
			}
			// The slider gets its own appearance. It stays open while the slider button's states
			// and the frame border are built, and closes only after addFrameBorder returns.
			Widget horizontalSlider = appearance2
					.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName("horizontalSlider", false);
			if (horizontalSlider != null) {
				Appearance appearance9 = ((PlacedWidget) horizontalSlider)
						.getAppearance();
				appearance9.setElementMap(topElementOnStack);
				horizontalSlider.addChild(appearance9);
				appearance9.beginInit();
				// The slider button is looked up through appearance9, the slider's appearance, so
				// the search starts from the slider rather than the scrollbar.
				Widget horizontalButton = appearance9
						.getParentOfType(PlacedWidget.class)
						.getWidgetByThemeElementName("horizontalButton", false);
				if (horizontalButton != null) {
					// Each of the three button states has the same layout: a Group of eight edge
					// and corner sprites, an enabled and scaled ScalableGroup holding one centre
					// sprite, and a lone 4 by 6 centre sprite turned a quarter clockwise.
					Appearance appearance10 = ((PlacedWidget) horizontalButton)
							.getAppearance();
					appearance10.setElementMap(topElementOnStack);
					appearance10.setState("default");
					horizontalButton.addChild(appearance10);
					appearance10.beginInit();
					// The group's sprites are anchored NORTH_WEST, NORTH, NORTH_EAST, EAST,
					// SOUTH_EAST, SOUTH, SOUTH_WEST and WEST, in that order. Corners are 4 by 4,
					// north and south are 5 wide by 4 high, and east and west are 4 wide by 13
					// high, so the sizes add up to 4+5+4 = 13 across and 4+13+4 = 21 down.
					Group group13 = new Group();
					group13.reset();
					group13.setElementMap(topElementOnStack);
					appearance10.addChild(group13);
					group13.beginInit();
					// Each sprite is added to group13 and then given its own init pair, all
					// between group13's beginInit and endInit.
					Sprite sprite13 = Sprite.checkOut();
					sprite13.setElementMap(topElementOnStack);
					sprite13.setHeight(4);
					sprite13.setPosition(Anchor.NORTH_WEST);
					sprite13.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite13.setWidth(4);
					sprite13.setX(763);
					sprite13.setY(385);
					group13.addChild(sprite13);
					sprite13.beginInit();
					sprite13.endInit();
					Sprite sprite14 = Sprite.checkOut();
					sprite14.setElementMap(topElementOnStack);
					sprite14.setHeight(4);
					sprite14.setPosition(Anchor.NORTH);
					sprite14.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite14.setWidth(5);
					sprite14.setX(456);
					sprite14.setY(485);
					group13.addChild(sprite14);
					sprite14.beginInit();
					sprite14.endInit();
					Sprite sprite15 = Sprite.checkOut();
					sprite15.setElementMap(topElementOnStack);
					sprite15.setHeight(4);
					sprite15.setPosition(Anchor.NORTH_EAST);
					sprite15.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite15.setWidth(4);
					sprite15.setX(392);
					sprite15.setY(408);
					group13.addChild(sprite15);
					sprite15.beginInit();
					sprite15.endInit();
					Sprite sprite16 = Sprite.checkOut();
					sprite16.setElementMap(topElementOnStack);
					sprite16.setHeight(13);
					sprite16.setPosition(Anchor.EAST);
					// In this state only the east and west edges load default_0.tga; the other six
					// load default_1.tga. The texture is chosen per sprite, so the two files are
					// mixed within one group.
					sprite16.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite16.setWidth(4);
					sprite16.setX(1016);
					sprite16.setY(66);
					group13.addChild(sprite16);
					sprite16.beginInit();
					sprite16.endInit();
					Sprite sprite17 = Sprite.checkOut();
					sprite17.setElementMap(topElementOnStack);
					sprite17.setHeight(4);
					sprite17.setPosition(Anchor.SOUTH_EAST);
					sprite17.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite17.setWidth(4);
					sprite17.setX(425);
					sprite17.setY(422);
					group13.addChild(sprite17);
					sprite17.beginInit();
					sprite17.endInit();
					Sprite sprite18 = Sprite.checkOut();
					sprite18.setElementMap(topElementOnStack);
					sprite18.setHeight(4);
					sprite18.setPosition(Anchor.SOUTH);
					sprite18.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite18.setWidth(5);
					sprite18.setX(359);
					sprite18.setY(422);
					group13.addChild(sprite18);
					sprite18.beginInit();
					sprite18.endInit();
					Sprite sprite19 = Sprite.checkOut();
					sprite19.setElementMap(topElementOnStack);
					sprite19.setHeight(4);
					sprite19.setPosition(Anchor.SOUTH_WEST);
					sprite19.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite19.setWidth(4);
					sprite19.setX(392);
					sprite19.setY(415);
					group13.addChild(sprite19);
					sprite19.beginInit();
					sprite19.endInit();
					Sprite sprite20 = Sprite.checkOut();
					sprite20.setElementMap(topElementOnStack);
					sprite20.setHeight(13);
					sprite20.setPosition(Anchor.WEST);
					sprite20.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite20.setWidth(4);
					sprite20.setX(1016);
					sprite20.setY(34);
					group13.addChild(sprite20);
					sprite20.beginInit();
					sprite20.endInit();
					group13.endInit();
					// Obtained through checkOut, unlike the Group above, which is constructed and
					// reset. Enabled and scaled are both set to true before it is added to the
					// appearance.
					ScalableGroup scalableGroup1 = ScalableGroup.checkOut();
					scalableGroup1.setElementMap(topElementOnStack);
					scalableGroup1.setEnabled(true);
					scalableGroup1.setScaled(true);
					appearance10.addChild(scalableGroup1);
					scalableGroup1.beginInit();
					// The scalable group's only child is a centred 4 by 1 sprite; its init pair
					// sits inside the group's.
					Sprite sprite21 = Sprite.checkOut();
					sprite21.setElementMap(topElementOnStack);
					sprite21.setHeight(1);
					sprite21.setPosition(Anchor.CENTER);
					sprite21.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite21.setWidth(4);
					sprite21.setX(49);
					sprite21.setY(548);
					scalableGroup1.addChild(sprite21);
					sprite21.beginInit();
					sprite21.endInit();
					scalableGroup1.endInit();
					// Added directly to the appearance after the scalable group has ended, so it
					// is the appearance's third child, after the edge group and the scalable
					// centre.
					Sprite sprite22 = Sprite.checkOut();
					sprite22.setElementMap(topElementOnStack);
					sprite22.setHeight(6);
					sprite22.setPosition(Anchor.CENTER);
					// The rotation is set before the texture and size, like every other property,
					// before addChild; none of these setters is called after beginInit.
					sprite22
							.setRotation(Rotation.QUARTER_CLOCKWISE);
					sprite22.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite22.setWidth(4);
					sprite22.setX(122);
					sprite22.setY(554);
					appearance10.addChild(sprite22);
					sprite22.beginInit();
					sprite22.endInit();
					appearance10.endInit();
					// The hover state repeats the default layout with the same sizes and anchors.
					// Only the X and Y values, some textures and the scalable centre sprite
					// differ; the centre is 2 high instead of 1.
					Appearance appearance11 = ((PlacedWidget) horizontalButton)
							.getAppearance();
					appearance11.setElementMap(topElementOnStack);
					appearance11.setState("mouseHover");
					horizontalButton.addChild(appearance11);
					appearance11.beginInit();
					Group group23 = new Group();
					group23.reset();
					group23.setElementMap(topElementOnStack);
					appearance11.addChild(group23);
					group23.beginInit();
					Sprite sprite23 = Sprite.checkOut();
					sprite23.setElementMap(topElementOnStack);
					sprite23.setHeight(4);
					sprite23.setPosition(Anchor.NORTH_WEST);
					sprite23.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite23.setWidth(4);
					sprite23.setX(1017);
					sprite23.setY(463);
					group23.addChild(sprite23);
					sprite23.beginInit();
					sprite23.endInit();
					Sprite sprite24 = Sprite.checkOut();
					sprite24.setElementMap(topElementOnStack);
					sprite24.setHeight(4);
					sprite24.setPosition(Anchor.NORTH);
					// In the hover state the north, east and west sprites load default_0.tga, as
					// does the scalable centre sprite further down.
					sprite24.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite24.setWidth(5);
					sprite24.setX(223);
					sprite24.setY(104);
					group23.addChild(sprite24);
					sprite24.beginInit();
					sprite24.endInit();
					Sprite sprite25 = Sprite.checkOut();
					sprite25.setElementMap(topElementOnStack);
					sprite25.setHeight(4);
					sprite25.setPosition(Anchor.NORTH_EAST);
					sprite25.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite25.setWidth(4);
					sprite25.setX(763);
					sprite25.setY(399);
					group23.addChild(sprite25);
					sprite25.beginInit();
					sprite25.endInit();
					Sprite sprite26 = Sprite.checkOut();
					sprite26.setElementMap(topElementOnStack);
					sprite26.setHeight(13);
					sprite26.setPosition(Anchor.EAST);
					sprite26.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite26.setWidth(4);
					sprite26.setX(1016);
					sprite26.setY(50);
					group23.addChild(sprite26);
					sprite26.beginInit();
					sprite26.endInit();
					Sprite sprite27 = Sprite.checkOut();
					sprite27.setElementMap(topElementOnStack);
					sprite27.setHeight(4);
					sprite27.setPosition(Anchor.SOUTH_EAST);
					sprite27.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite27.setWidth(4);
					sprite27.setX(118);
					sprite27.setY(410);
					group23.addChild(sprite27);
					sprite27.beginInit();
					sprite27.endInit();
					Sprite sprite28 = Sprite.checkOut();
					sprite28.setElementMap(topElementOnStack);
					sprite28.setHeight(4);
					sprite28.setPosition(Anchor.SOUTH);
					sprite28.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite28.setWidth(5);
					sprite28.setX(590);
					sprite28.setY(776);
					group23.addChild(sprite28);
					sprite28.beginInit();
					sprite28.endInit();
					Sprite sprite29 = Sprite.checkOut();
					sprite29.setElementMap(topElementOnStack);
					sprite29.setHeight(4);
					sprite29.setPosition(Anchor.SOUTH_WEST);
					sprite29.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite29.setWidth(4);
					sprite29.setX(392);
					sprite29.setY(422);
					group23.addChild(sprite29);
					sprite29.beginInit();
					sprite29.endInit();
					Sprite sprite30 = Sprite.checkOut();
					sprite30.setElementMap(topElementOnStack);
					sprite30.setHeight(13);
					sprite30.setPosition(Anchor.WEST);
					sprite30.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite30.setWidth(4);
					sprite30.setX(485);
					sprite30.setY(42);
					group23.addChild(sprite30);
					sprite30.beginInit();
					sprite30.endInit();
					group23.endInit();
					ScalableGroup scalableGroup2 = ScalableGroup.checkOut();
					scalableGroup2.setElementMap(topElementOnStack);
					scalableGroup2.setEnabled(true);
					scalableGroup2.setScaled(true);
					appearance11.addChild(scalableGroup2);
					scalableGroup2.beginInit();
					Sprite sprite31 = Sprite.checkOut();
					sprite31.setElementMap(topElementOnStack);
					sprite31.setHeight(2);
					sprite31.setPosition(Anchor.CENTER);
					sprite31.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite31.setWidth(4);
					sprite31.setX(485);
					sprite31.setY(295);
					scalableGroup2.addChild(sprite31);
					sprite31.beginInit();
					sprite31.endInit();
					scalableGroup2.endInit();
					Sprite sprite32 = Sprite.checkOut();
					sprite32.setElementMap(topElementOnStack);
					sprite32.setHeight(6);
					sprite32.setPosition(Anchor.CENTER);
					sprite32
							.setRotation(Rotation.QUARTER_CLOCKWISE);
					sprite32.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite32.setWidth(4);
					sprite32.setX(122);
					sprite32.setY(572);
					appearance11.addChild(sprite32);
					sprite32.beginInit();
					sprite32.endInit();
					appearance11.endInit();
					// The pressed state builds its group inline up to the south-west sprite and
					// hands the rest to helpers. addSliderEndCap adds the west sprite into the
					// still-open group; after the group ends, addThumbGroup and addRotatedGrip add
					// the scalable centre and the grip to the appearance.
					Appearance appearance12 = ((PlacedWidget) horizontalButton)
							.getAppearance();
					appearance12.setElementMap(topElementOnStack);
					appearance12.setState("pressed");
					horizontalButton.addChild(appearance12);
					appearance12.beginInit();
					Group group33 = new Group();
					group33.reset();
					group33.setElementMap(topElementOnStack);
					appearance12.addChild(group33);
					group33.beginInit();
					Sprite sprite33 = Sprite.checkOut();
					sprite33.setElementMap(topElementOnStack);
					sprite33.setHeight(4);
					sprite33.setPosition(Anchor.NORTH_WEST);
					// In the pressed state the north-west corner, east edge and west edge load
					// default_0.tga, and the remaining corners and edges load default_1.tga.
					sprite33.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite33.setWidth(4);
					sprite33.setX(1013);
					sprite33.setY(305);
					group33.addChild(sprite33);
					sprite33.beginInit();
					sprite33.endInit();
					Sprite sprite34 = Sprite.checkOut();
					sprite34.setElementMap(topElementOnStack);
					sprite34.setHeight(4);
					sprite34.setPosition(Anchor.NORTH);
					sprite34.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite34.setWidth(5);
					sprite34.setX(207);
					sprite34.setY(616);
					group33.addChild(sprite34);
					sprite34.beginInit();
					sprite34.endInit();
					Sprite sprite35 = Sprite.checkOut();
					sprite35.setElementMap(topElementOnStack);
					sprite35.setHeight(4);
					sprite35.setPosition(Anchor.NORTH_EAST);
					sprite35.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite35.setWidth(4);
					sprite35.setX(425);
					sprite35.setY(408);
					group33.addChild(sprite35);
					sprite35.beginInit();
					sprite35.endInit();
					Sprite sprite36 = Sprite.checkOut();
					sprite36.setElementMap(topElementOnStack);
					sprite36.setHeight(13);
					sprite36.setPosition(Anchor.EAST);
					sprite36.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite36.setWidth(4);
					sprite36.setX(44);
					sprite36.setY(28);
					group33.addChild(sprite36);
					sprite36.beginInit();
					sprite36.endInit();
					Sprite sprite37 = Sprite.checkOut();
					sprite37.setElementMap(topElementOnStack);
					sprite37.setHeight(4);
					sprite37.setPosition(Anchor.SOUTH_EAST);
					sprite37.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite37.setWidth(4);
					sprite37.setX(677);
					sprite37.setY(385);
					group33.addChild(sprite37);
					sprite37.beginInit();
					sprite37.endInit();
					Sprite sprite38 = Sprite.checkOut();
					sprite38.setElementMap(topElementOnStack);
					sprite38.setHeight(4);
					sprite38.setPosition(Anchor.SOUTH);
					sprite38.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite38.setWidth(5);
					sprite38.setX(890);
					sprite38.setY(485);
					group33.addChild(sprite38);
					sprite38.beginInit();
					sprite38.endInit();
					Sprite sprite39 = Sprite.checkOut();
					sprite39.setElementMap(topElementOnStack);
					sprite39.setHeight(4);
					sprite39.setPosition(Anchor.SOUTH_WEST);
					sprite39.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite39.setWidth(4);
					sprite39.setX(31);
					sprite39.setY(375);
					group33.addChild(sprite39);
					sprite39.beginInit();
					sprite39.endInit();
					// Must stay between group33's beginInit and endInit, because the helper adds
					// its 4 by 13 WEST sprite to group33 as its eighth child.
					addSliderEndCap(group33);
					group33.endInit();
					// Both helpers run after group33.endInit and before appearance12.endInit. This
					// keeps the child order of the default and hover states: edge group, scalable
					// centre, grip.
					addThumbGroup(appearance12);
					addRotatedGrip(appearance12);
					appearance12.endInit();
				}
				// The slider's frame border is added after the button block whether or not the
				// button was found, so a slider without a button still gets its border.
				addFrameBorder(appearance9);
				appearance9.endInit();
			}
			// Closes the horizontal scrollbar's appearance once both arrow buttons and the slider
			// are done.
			appearance2.endInit();
		}
		// Runs whether or not the horizontal scrollbar exists, and before the root appearance's
		// endInit, so the vertical parts are built inside the root's init pair. The lookup starts
		// from the root appearance, and the returned widget is not used.
		buildVerticalScrollbar(appearance);
		appearance.endInit();
	}

	/**
	 * Adds the 4 by 13 WEST sprite of the pressed horizontal thumb to the given container and
	 * returns that sprite. The caller passes a group whose beginInit has already run and whose
	 * endInit comes after this call.
	 */
	public UiElement addSliderEndCap(UiElement container2) {
		// The map is read from the stack top at call time, so it is the one pushed by the latest
		// initialize.
		ElementMap elemMap = elementStack.peek();
		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(elemMap);
		sprite12.setHeight(13);
		sprite12.setPosition(Anchor.WEST);
		sprite12.setTexture(textureLoader.loadTexture("default_0.tga"));
		sprite12.setWidth(4);
		sprite12.setX(852);
		sprite12.setY(692);
		// The sprite is added to the container before its own beginInit, matching the order used
		// for every sprite in this class.
		container2.addChild(sprite12);
		sprite12.beginInit();
		sprite12.endInit();
		return sprite12;
	}

	/**
	 * Creates an enabled, scaled ScalableGroup on the container holding a single centred 4 by 2
	 * sprite from default_0.tga. It returns the group, not the sprite.
	 */
	public UiElement addThumbGroup(UiElement container2) {
		ElementMap elemMap = elementStack.peek();
		ScalableGroup scalable = ScalableGroup.checkOut();
		scalable.setElementMap(elemMap);
		scalable.setEnabled(true);
		scalable.setScaled(true);
		// The group joins the container before its beginInit, and the sprite's whole init pair
		// runs inside the group's pair.
		container2.addChild(scalable);
		scalable.beginInit();
		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(elemMap);
		sprite12.setHeight(2);
		sprite12.setPosition(Anchor.CENTER);
		sprite12.setTexture(textureLoader.loadTexture("default_0.tga"));
		sprite12.setWidth(4);
		sprite12.setX(483);
		sprite12.setY(58);
		scalable.addChild(sprite12);
		sprite12.beginInit();
		sprite12.endInit();
		// Closing the group after the sprite's endInit keeps the nesting the same as in the inline
		// default and hover states.
		scalable.endInit();
		return scalable;
	}

	/**
	 * Adds the pressed-state grip: a centred 4 by 6 sprite from default_1.tga, rotated
	 * QUARTER_CLOCKWISE. It has the same size and rotation as the inline grips of the default and
	 * hover states, with its own X and Y. Returns the sprite.
	 */
	public UiElement addRotatedGrip(UiElement container2) {
		ElementMap elemMap = elementStack.peek();
		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(elemMap);
		sprite12.setHeight(6);
		sprite12.setPosition(Anchor.CENTER);
		sprite12
				.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite12.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite12.setWidth(4);
		sprite12.setX(122);
		sprite12.setY(563);
		container2.addChild(sprite12);
		sprite12.beginInit();
		sprite12.endInit();
		return sprite12;
	}

	/**
	 * Builds the slider's frame as one enabled, scaled ScalableGroup of nine sprites and returns
	 * the group. Here the corners, edges and centre all sit in a single scalable group, whereas
	 * the thumb uses a plain Group plus a separate scalable centre.
	 */
	public UiElement addFrameBorder(UiElement container2) {
		ElementMap elemMap = elementStack.peek();
		ScalableGroup scalable = ScalableGroup.checkOut();
		scalable.setElementMap(elemMap);
		scalable.setEnabled(true);
		scalable.setScaled(true);
		container2.addChild(scalable);
		scalable.beginInit();
		// Top row: 4 by 3 north-west, 2 by 3 north, 4 by 3 north-east. Middle row: 4 by 1 west, 2
		// by 1 centre, 4 by 1 east. The bottom row repeats the top row's sizes, so the sizes add
		// up to 4+2+4 = 10 across and 3+1+3 = 7 down.
		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(elemMap);
		sprite12.setHeight(3);
		sprite12.setPosition(Anchor.NORTH_WEST);
		sprite12.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite12.setWidth(4);
		sprite12.setX(1014);
		sprite12.setY(614);
		scalable.addChild(sprite12);
		sprite12.beginInit();
		sprite12.endInit();
		Sprite sprite13 = Sprite.checkOut();
		sprite13.setElementMap(elemMap);
		sprite13.setHeight(3);
		sprite13.setPosition(Anchor.NORTH);
		// Of the nine frame sprites, only this north edge loads default_0.tga; the other eight
		// load default_1.tga.
		sprite13.setTexture(textureLoader.loadTexture("default_0.tga"));
		sprite13.setWidth(2);
		sprite13.setX(231);
		sprite13.setY(348);
		scalable.addChild(sprite13);
		sprite13.beginInit();
		sprite13.endInit();
		Sprite sprite14 = Sprite.checkOut();
		sprite14.setElementMap(elemMap);
		sprite14.setHeight(3);
		sprite14.setPosition(Anchor.NORTH_EAST);
		sprite14.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite14.setWidth(4);
		sprite14.setX(943);
		sprite14.setY(485);
		scalable.addChild(sprite14);
		sprite14.beginInit();
		sprite14.endInit();
		// The middle row's three sprites are each 1 high, against 3 for the top and bottom rows.
		Sprite sprite15 = Sprite.checkOut();
		sprite15.setElementMap(elemMap);
		sprite15.setHeight(1);
		sprite15.setPosition(Anchor.WEST);
		sprite15.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite15.setWidth(4);
		sprite15.setX(393);
		sprite15.setY(371);
		scalable.addChild(sprite15);
		sprite15.beginInit();
		sprite15.endInit();
		Sprite sprite16 = Sprite.checkOut();
		sprite16.setElementMap(elemMap);
		sprite16.setHeight(1);
		sprite16.setPosition(Anchor.CENTER);
		sprite16.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite16.setWidth(2);
		sprite16.setX(681);
		sprite16.setY(453);
		scalable.addChild(sprite16);
		sprite16.beginInit();
		sprite16.endInit();
		Sprite sprite17 = Sprite.checkOut();
		sprite17.setElementMap(elemMap);
		sprite17.setHeight(1);
		sprite17.setPosition(Anchor.EAST);
		sprite17.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite17.setWidth(4);
		sprite17.setX(1017);
		sprite17.setY(368);
		scalable.addChild(sprite17);
		sprite17.beginInit();
		sprite17.endInit();
		// The three bottom sprites share Y 614 with the north-west corner, while their X values
		// differ: 1000, 593 and 993.
		Sprite sprite18 = Sprite.checkOut();
		sprite18.setElementMap(elemMap);
		sprite18.setHeight(3);
		sprite18.setPosition(Anchor.SOUTH_WEST);
		sprite18.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite18.setWidth(4);
		sprite18.setX(1000);
		sprite18.setY(614);
		scalable.addChild(sprite18);
		sprite18.beginInit();
		sprite18.endInit();
		Sprite sprite19 = Sprite.checkOut();
		sprite19.setElementMap(elemMap);
		sprite19.setHeight(3);
		sprite19.setPosition(Anchor.SOUTH);
		sprite19.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite19.setWidth(2);
		sprite19.setX(593);
		sprite19.setY(653);
		scalable.addChild(sprite19);
		sprite19.beginInit();
		sprite19.endInit();
		Sprite sprite20 = Sprite.checkOut();
		sprite20.setElementMap(elemMap);
		sprite20.setHeight(3);
		sprite20.setPosition(Anchor.SOUTH_EAST);
		sprite20.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite20.setWidth(4);
		sprite20.setX(993);
		sprite20.setY(614);
		scalable.addChild(sprite20);
		sprite20.beginInit();
		sprite20.endInit();
		// All nine sprites are added between the group's beginInit and this endInit before the
		// group is handed back.
		scalable.endInit();
		return scalable;
	}

	/**
	 * Mirrors the horizontal branch of initialize for the widget named verticalScrollbar: two
	 * arrow buttons, plus a slider with a button and a frame border. It returns the widget it
	 * found, or null when none is found.
	 */
	public UiElement buildVerticalScrollbar(UiElement container2) {
		ElementMap elemMap = elementStack.peek();
		Widget verticalScrollbar = container2
				.getParentOfType(PlacedWidget.class)
				.getWidgetByThemeElementName("verticalScrollbar", false);
		// When the scrollbar is not found, nothing is added and the method returns null.
		if (verticalScrollbar != null) {
			Appearance appearance2 = ((PlacedWidget) verticalScrollbar)
					.getAppearance();
			appearance2.setElementMap(elemMap);
			verticalScrollbar.addChild(appearance2);
			appearance2.beginInit();
			// Looked up through appearance2, the vertical scrollbar's appearance, like the
			// horizontal buttons.
			Widget verticalIncreaseButton = appearance2
					.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName("verticalIncreaseButton",
							false);
			if (verticalIncreaseButton != null) {
				// Same one-unit padding on every side as the horizontal arrow buttons, added
				// before the state appearances.
				PaddingElement paddingElement = new PaddingElement();
				paddingElement.reset();
				paddingElement.setElementMap(elemMap);
				paddingElement.setInsets(new Insets(1, 1, 1, 1));
				verticalIncreaseButton.addChild(paddingElement);
				paddingElement.beginInit();
				paddingElement.endInit();
				Appearance appearance3 = ((PlacedWidget) verticalIncreaseButton)
						.getAppearance();
				appearance3.setElementMap(elemMap);
				appearance3.setState("default");
				verticalIncreaseButton.addChild(appearance3);
				appearance3.beginInit();
				// Vertical arrow sprites are 10 wide and 8 high, from default_1.tga. The increase
				// button's three sprites never call setPosition, so they keep Sprite's own default
				// anchor, unlike the centred sprites elsewhere.
				Sprite sprite5 = Sprite.checkOut();
				sprite5.setElementMap(elemMap);
				sprite5.setHeight(8);
				sprite5.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite5.setWidth(10);
				sprite5.setX(889);
				sprite5.setY(688);
				appearance3.addChild(sprite5);
				sprite5.beginInit();
				sprite5.endInit();
				appearance3.endInit();
				Appearance appearance4 = ((PlacedWidget) verticalIncreaseButton)
						.getAppearance();
				appearance4.setElementMap(elemMap);
				appearance4.setState("mouseHover");
				verticalIncreaseButton.addChild(appearance4);
				appearance4.beginInit();
				Sprite sprite6 = Sprite.checkOut();
				sprite6.setElementMap(elemMap);
				sprite6.setHeight(8);
				sprite6.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite6.setWidth(10);
				sprite6.setX(467);
				sprite6.setY(650);
				appearance4.addChild(sprite6);
				sprite6.beginInit();
				sprite6.endInit();
				appearance4.endInit();
				// The three states differ only in X and Y: 889,688 for default, 467,650 for hover
				// and 480,650 for pressed.
				Appearance appearance5 = ((PlacedWidget) verticalIncreaseButton)
						.getAppearance();
				appearance5.setElementMap(elemMap);
				appearance5.setState("pressed");
				verticalIncreaseButton.addChild(appearance5);
				appearance5.beginInit();
				Sprite sprite7 = Sprite.checkOut();
				sprite7.setElementMap(elemMap);
				sprite7.setHeight(8);
				sprite7.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite7.setWidth(10);
				sprite7.setX(480);
				sprite7.setY(650);
				appearance5.addChild(sprite7);
				sprite7.beginInit();
				sprite7.endInit();
				appearance5.endInit();
			}
			// The decrease button uses the same three X and Y pairs and sprite size as the
			// increase button. It differs only in that each sprite is flipped vertically and
			// anchored CENTER.
			Widget verticalDecreaseButton = appearance2
					.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName("verticalDecreaseButton",
							false);
			if (verticalDecreaseButton != null) {
				PaddingElement paddingElement2 = new PaddingElement();
				paddingElement2.reset();
				paddingElement2.setElementMap(elemMap);
				paddingElement2.setInsets(new Insets(1, 1, 1, 1));
				verticalDecreaseButton.addChild(paddingElement2);
				paddingElement2.beginInit();
				paddingElement2.endInit();
				Appearance appearance6 = ((PlacedWidget) verticalDecreaseButton)
						.getAppearance();
				appearance6.setElementMap(elemMap);
				appearance6.setState("default");
				verticalDecreaseButton.addChild(appearance6);
				appearance6.beginInit();
				Sprite sprite8 = Sprite.checkOut();
				sprite8.setElementMap(elemMap);
				// setFlipVerticaly keeps the spelling of the Sprite method. The vertical decrease
				// button's three sprites are the only flipped sprites in this class.
				sprite8.setFlipVerticaly(true);
				sprite8.setHeight(8);
				sprite8.setPosition(Anchor.CENTER);
				sprite8.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite8.setWidth(10);
				sprite8.setX(889);
				sprite8.setY(688);
				appearance6.addChild(sprite8);
				sprite8.beginInit();
				sprite8.endInit();
				appearance6.endInit();
				Appearance appearance7 = ((PlacedWidget) verticalDecreaseButton)
						.getAppearance();
				appearance7.setElementMap(elemMap);
				appearance7.setState("mouseHover");
				verticalDecreaseButton.addChild(appearance7);
				appearance7.beginInit();
				Sprite sprite9 = Sprite.checkOut();
				sprite9.setElementMap(elemMap);
				sprite9.setFlipVerticaly(true);
				sprite9.setHeight(8);
				sprite9.setPosition(Anchor.CENTER);
				sprite9.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite9.setWidth(10);
				sprite9.setX(467);
				sprite9.setY(650);
				appearance7.addChild(sprite9);
				sprite9.beginInit();
				sprite9.endInit();
				appearance7.endInit();
				Appearance appearance8 = ((PlacedWidget) verticalDecreaseButton)
						.getAppearance();
				appearance8.setElementMap(elemMap);
				appearance8.setState("pressed");
				verticalDecreaseButton.addChild(appearance8);
				appearance8.beginInit();
				Sprite sprite10 = Sprite.checkOut();
				sprite10.setElementMap(elemMap);
				sprite10.setFlipVerticaly(true);
				sprite10.setHeight(8);
				sprite10.setPosition(Anchor.CENTER);
				sprite10.setTexture(textureLoader.loadTexture("default_1.tga"));
				sprite10.setWidth(10);
				sprite10.setX(480);
				sprite10.setY(650);
				appearance8.addChild(sprite10);
				sprite10.beginInit();
				sprite10.endInit();
				appearance8.endInit();
			}
			// The vertical slider, its button and its border are built in the same order as the
			// horizontal ones: slider appearance opened, button states built, border added, slider
			// appearance closed.
			Widget verticalSlider = appearance2
					.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
							"verticalSlider", false);
			if (verticalSlider != null) {
				Appearance appearance9 = ((PlacedWidget) verticalSlider)
						.getAppearance();
				appearance9.setElementMap(elemMap);
				verticalSlider.addChild(appearance9);
				appearance9.beginInit();
				// The slider button is looked up through appearance9, the vertical slider's
				// appearance.
				Widget verticalButton = appearance9
						.getParentOfType(PlacedWidget.class)
						.getWidgetByThemeElementName("verticalButton", false);
				if (verticalButton != null) {
					Appearance appearance10 = ((PlacedWidget) verticalButton)
							.getAppearance();
					appearance10.setElementMap(elemMap);
					appearance10.setState("default");
					verticalButton.addChild(appearance10);
					appearance10.beginInit();
					// In each state, the vertical button's eight-sprite groups use the same sizes,
					// anchors, textures and X and Y values as the horizontal button's. The
					// differences are in the grip sprites further down.
					Group group11 = new Group();
					group11.reset();
					group11.setElementMap(elemMap);
					appearance10.addChild(group11);
					group11.beginInit();
					Sprite sprite11 = Sprite.checkOut();
					sprite11.setElementMap(elemMap);
					sprite11.setHeight(4);
					sprite11.setPosition(Anchor.NORTH_WEST);
					sprite11.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite11.setWidth(4);
					sprite11.setX(763);
					sprite11.setY(385);
					group11.addChild(sprite11);
					sprite11.beginInit();
					sprite11.endInit();
					Sprite sprite12 = Sprite.checkOut();
					sprite12.setElementMap(elemMap);
					sprite12.setHeight(4);
					sprite12.setPosition(Anchor.NORTH);
					sprite12.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite12.setWidth(5);
					sprite12.setX(456);
					sprite12.setY(485);
					group11.addChild(sprite12);
					sprite12.beginInit();
					sprite12.endInit();
					Sprite sprite13 = Sprite.checkOut();
					sprite13.setElementMap(elemMap);
					sprite13.setHeight(4);
					sprite13.setPosition(Anchor.NORTH_EAST);
					sprite13.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite13.setWidth(4);
					sprite13.setX(392);
					sprite13.setY(408);
					group11.addChild(sprite13);
					sprite13.beginInit();
					sprite13.endInit();
					Sprite sprite14 = Sprite.checkOut();
					sprite14.setElementMap(elemMap);
					sprite14.setHeight(13);
					sprite14.setPosition(Anchor.EAST);
					sprite14.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite14.setWidth(4);
					sprite14.setX(1016);
					sprite14.setY(66);
					group11.addChild(sprite14);
					sprite14.beginInit();
					sprite14.endInit();
					Sprite sprite15 = Sprite.checkOut();
					sprite15.setElementMap(elemMap);
					sprite15.setHeight(4);
					sprite15.setPosition(Anchor.SOUTH_EAST);
					sprite15.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite15.setWidth(4);
					sprite15.setX(425);
					sprite15.setY(422);
					group11.addChild(sprite15);
					sprite15.beginInit();
					sprite15.endInit();
					Sprite sprite16 = Sprite.checkOut();
					sprite16.setElementMap(elemMap);
					sprite16.setHeight(4);
					sprite16.setPosition(Anchor.SOUTH);
					sprite16.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite16.setWidth(5);
					sprite16.setX(359);
					sprite16.setY(422);
					group11.addChild(sprite16);
					sprite16.beginInit();
					sprite16.endInit();
					Sprite sprite17 = Sprite.checkOut();
					sprite17.setElementMap(elemMap);
					sprite17.setHeight(4);
					sprite17.setPosition(Anchor.SOUTH_WEST);
					sprite17.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite17.setWidth(4);
					sprite17.setX(392);
					sprite17.setY(415);
					group11.addChild(sprite17);
					sprite17.beginInit();
					sprite17.endInit();
					Sprite sprite18 = Sprite.checkOut();
					sprite18.setElementMap(elemMap);
					sprite18.setHeight(13);
					sprite18.setPosition(Anchor.WEST);
					sprite18.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite18.setWidth(4);
					sprite18.setX(1016);
					sprite18.setY(34);
					group11.addChild(sprite18);
					sprite18.beginInit();
					sprite18.endInit();
					group11.endInit();
					// The scalable centre matches the horizontal default state: a centred 4 by 1
					// sprite from default_1.tga at 49,548.
					ScalableGroup scalableGroup1 = ScalableGroup.checkOut();
					scalableGroup1.setElementMap(elemMap);
					scalableGroup1.setEnabled(true);
					scalableGroup1.setScaled(true);
					appearance10.addChild(scalableGroup1);
					scalableGroup1.beginInit();
					Sprite sprite19 = Sprite.checkOut();
					sprite19.setElementMap(elemMap);
					sprite19.setHeight(1);
					sprite19.setPosition(Anchor.CENTER);
					sprite19.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite19.setWidth(4);
					sprite19.setX(49);
					sprite19.setY(548);
					scalableGroup1.addChild(sprite19);
					sprite19.beginInit();
					sprite19.endInit();
					scalableGroup1.endInit();
					// Same centred 4 by 6 grip and X and Y as the horizontal default state, but
					// with no setRotation call, so it is not turned.
					Sprite sprite20 = Sprite.checkOut();
					sprite20.setElementMap(elemMap);
					sprite20.setHeight(6);
					sprite20.setPosition(Anchor.CENTER);
					sprite20.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite20.setWidth(4);
					sprite20.setX(122);
					sprite20.setY(554);
					appearance10.addChild(sprite20);
					sprite20.beginInit();
					sprite20.endInit();
					appearance10.endInit();
					// The hover state matches the horizontal hover state piece for piece,
					// including the 4 by 2 default_0.tga scalable centre at 485,295.
					Appearance appearance11 = ((PlacedWidget) verticalButton)
							.getAppearance();
					appearance11.setElementMap(elemMap);
					appearance11.setState("mouseHover");
					verticalButton.addChild(appearance11);
					appearance11.beginInit();
					Group group21 = new Group();
					group21.reset();
					group21.setElementMap(elemMap);
					appearance11.addChild(group21);
					group21.beginInit();
					Sprite sprite21 = Sprite.checkOut();
					sprite21.setElementMap(elemMap);
					sprite21.setHeight(4);
					sprite21.setPosition(Anchor.NORTH_WEST);
					sprite21.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite21.setWidth(4);
					sprite21.setX(1017);
					sprite21.setY(463);
					group21.addChild(sprite21);
					sprite21.beginInit();
					sprite21.endInit();
					Sprite sprite22 = Sprite.checkOut();
					sprite22.setElementMap(elemMap);
					sprite22.setHeight(4);
					sprite22.setPosition(Anchor.NORTH);
					sprite22.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite22.setWidth(5);
					sprite22.setX(223);
					sprite22.setY(104);
					group21.addChild(sprite22);
					sprite22.beginInit();
					sprite22.endInit();
					Sprite sprite23 = Sprite.checkOut();
					sprite23.setElementMap(elemMap);
					sprite23.setHeight(4);
					sprite23.setPosition(Anchor.NORTH_EAST);
					sprite23.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite23.setWidth(4);
					sprite23.setX(763);
					sprite23.setY(399);
					group21.addChild(sprite23);
					sprite23.beginInit();
					sprite23.endInit();
					Sprite sprite24 = Sprite.checkOut();
					sprite24.setElementMap(elemMap);
					sprite24.setHeight(13);
					sprite24.setPosition(Anchor.EAST);
					sprite24.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite24.setWidth(4);
					sprite24.setX(1016);
					sprite24.setY(50);
					group21.addChild(sprite24);
					sprite24.beginInit();
					sprite24.endInit();
					Sprite sprite25 = Sprite.checkOut();
					sprite25.setElementMap(elemMap);
					sprite25.setHeight(4);
					sprite25.setPosition(Anchor.SOUTH_EAST);
					sprite25.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite25.setWidth(4);
					sprite25.setX(118);
					sprite25.setY(410);
					group21.addChild(sprite25);
					sprite25.beginInit();
					sprite25.endInit();
					Sprite sprite26 = Sprite.checkOut();
					sprite26.setElementMap(elemMap);
					sprite26.setHeight(4);
					sprite26.setPosition(Anchor.SOUTH);
					sprite26.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite26.setWidth(5);
					sprite26.setX(590);
					sprite26.setY(776);
					group21.addChild(sprite26);
					sprite26.beginInit();
					sprite26.endInit();
					Sprite sprite27 = Sprite.checkOut();
					sprite27.setElementMap(elemMap);
					sprite27.setHeight(4);
					sprite27.setPosition(Anchor.SOUTH_WEST);
					sprite27.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite27.setWidth(4);
					sprite27.setX(392);
					sprite27.setY(422);
					group21.addChild(sprite27);
					sprite27.beginInit();
					sprite27.endInit();
					Sprite sprite28 = Sprite.checkOut();
					sprite28.setElementMap(elemMap);
					sprite28.setHeight(13);
					sprite28.setPosition(Anchor.WEST);
					sprite28.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite28.setWidth(4);
					sprite28.setX(485);
					sprite28.setY(42);
					group21.addChild(sprite28);
					sprite28.beginInit();
					sprite28.endInit();
					group21.endInit();
					ScalableGroup scalableGroup2 = ScalableGroup.checkOut();
					scalableGroup2.setElementMap(elemMap);
					scalableGroup2.setEnabled(true);
					scalableGroup2.setScaled(true);
					appearance11.addChild(scalableGroup2);
					scalableGroup2.beginInit();
					Sprite sprite29 = Sprite.checkOut();
					sprite29.setElementMap(elemMap);
					sprite29.setHeight(2);
					sprite29.setPosition(Anchor.CENTER);
					sprite29.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite29.setWidth(4);
					sprite29.setX(485);
					sprite29.setY(295);
					scalableGroup2.addChild(sprite29);
					sprite29.beginInit();
					sprite29.endInit();
					scalableGroup2.endInit();
					// The hover grip is also left unrotated, at 122,572 like its horizontal
					// counterpart.
					Sprite sprite30 = Sprite.checkOut();
					sprite30.setElementMap(elemMap);
					sprite30.setHeight(6);
					sprite30.setPosition(Anchor.CENTER);
					sprite30.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite30.setWidth(4);
					sprite30.setX(122);
					sprite30.setY(572);
					appearance11.addChild(sprite30);
					sprite30.beginInit();
					sprite30.endInit();
					appearance11.endInit();
					// The pressed state keeps all eight group sprites inline, including the 4 by
					// 13 west sprite at 852,692, which matches what addSliderEndCap builds for the
					// horizontal pressed state.
					Appearance appearance12 = ((PlacedWidget) verticalButton)
							.getAppearance();
					appearance12.setElementMap(elemMap);
					appearance12.setState("pressed");
					verticalButton.addChild(appearance12);
					appearance12.beginInit();
					Group group31 = new Group();
					group31.reset();
					group31.setElementMap(elemMap);
					appearance12.addChild(group31);
					group31.beginInit();
					Sprite sprite31 = Sprite.checkOut();
					sprite31.setElementMap(elemMap);
					sprite31.setHeight(4);
					sprite31.setPosition(Anchor.NORTH_WEST);
					sprite31.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite31.setWidth(4);
					sprite31.setX(1013);
					sprite31.setY(305);
					group31.addChild(sprite31);
					sprite31.beginInit();
					sprite31.endInit();
					Sprite sprite32 = Sprite.checkOut();
					sprite32.setElementMap(elemMap);
					sprite32.setHeight(4);
					sprite32.setPosition(Anchor.NORTH);
					sprite32.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite32.setWidth(5);
					sprite32.setX(207);
					sprite32.setY(616);
					group31.addChild(sprite32);
					sprite32.beginInit();
					sprite32.endInit();
					Sprite sprite33 = Sprite.checkOut();
					sprite33.setElementMap(elemMap);
					sprite33.setHeight(4);
					sprite33.setPosition(Anchor.NORTH_EAST);
					sprite33.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite33.setWidth(4);
					sprite33.setX(425);
					sprite33.setY(408);
					group31.addChild(sprite33);
					sprite33.beginInit();
					sprite33.endInit();
					Sprite sprite34 = Sprite.checkOut();
					sprite34.setElementMap(elemMap);
					sprite34.setHeight(13);
					sprite34.setPosition(Anchor.EAST);
					sprite34.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite34.setWidth(4);
					sprite34.setX(44);
					sprite34.setY(28);
					group31.addChild(sprite34);
					sprite34.beginInit();
					sprite34.endInit();
					Sprite sprite35 = Sprite.checkOut();
					sprite35.setElementMap(elemMap);
					sprite35.setHeight(4);
					sprite35.setPosition(Anchor.SOUTH_EAST);
					sprite35.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite35.setWidth(4);
					sprite35.setX(677);
					sprite35.setY(385);
					group31.addChild(sprite35);
					sprite35.beginInit();
					sprite35.endInit();
					Sprite sprite36 = Sprite.checkOut();
					sprite36.setElementMap(elemMap);
					sprite36.setHeight(4);
					sprite36.setPosition(Anchor.SOUTH);
					sprite36.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite36.setWidth(5);
					sprite36.setX(890);
					sprite36.setY(485);
					group31.addChild(sprite36);
					sprite36.beginInit();
					sprite36.endInit();
					Sprite sprite37 = Sprite.checkOut();
					sprite37.setElementMap(elemMap);
					sprite37.setHeight(4);
					sprite37.setPosition(Anchor.SOUTH_WEST);
					sprite37.setTexture(textureLoader.loadTexture("default_1.tga"));
					sprite37.setWidth(4);
					sprite37.setX(31);
					sprite37.setY(375);
					group31.addChild(sprite37);
					sprite37.beginInit();
					sprite37.endInit();
					Sprite sprite38 = Sprite.checkOut();
					sprite38.setElementMap(elemMap);
					sprite38.setHeight(13);
					sprite38.setPosition(Anchor.WEST);
					sprite38.setTexture(textureLoader.loadTexture("default_0.tga"));
					sprite38.setWidth(4);
					sprite38.setX(852);
					sprite38.setY(692);
					group31.addChild(sprite38);
					sprite38.beginInit();
					sprite38.endInit();
					group31.endInit();
					// Called after group31 has ended, so both helpers add to appearance12 and not
					// to the group, giving the same child order as the other states.
					addVerticalThumbGroup(appearance12);
					addVerticalGrip(appearance12);
					appearance12.endInit();
				}
				// As on the horizontal side, the border is added whether or not verticalButton was
				// found.
				addVerticalFrameBorder(appearance9);
				appearance9.endInit();
			}
			// Closes the vertical scrollbar's appearance after its buttons and slider; the root
			// appearance is still open in initialize at this point.
			appearance2.endInit();
		}
		// Returns the widget even when some of its child parts were missing, so a non-null result
		// does not show which parts were skipped.
		return verticalScrollbar;
	}

	/**
	 * Builds the same thing as addThumbGroup: an enabled, scaled ScalableGroup holding a centred 4
	 * by 2 sprite from default_0.tga at 483,58. Returns the group to buildVerticalScrollbar, which
	 * does not use it.
	 */
	public UiElement addVerticalThumbGroup(UiElement container2) {
		ElementMap elemMap = elementStack.peek();
		ScalableGroup scalable = ScalableGroup.checkOut();
		scalable.setElementMap(elemMap);
		scalable.setEnabled(true);
		scalable.setScaled(true);
		container2.addChild(scalable);
		scalable.beginInit();
		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(elemMap);
		sprite12.setHeight(2);
		sprite12.setPosition(Anchor.CENTER);
		// The texture comes from the field set by initialize, so this helper also depends on
		// initialize having run.
		sprite12.setTexture(textureLoader.loadTexture("default_0.tga"));
		sprite12.setWidth(4);
		sprite12.setX(483);
		sprite12.setY(58);
		scalable.addChild(sprite12);
		sprite12.beginInit();
		sprite12.endInit();
		scalable.endInit();
		return scalable;
	}

	/**
	 * Same size, anchor, texture and X and Y as addRotatedGrip, but with no setRotation call. This
	 * matches the unrotated grips of the vertical default and hover states. Returns the sprite.
	 */
	public UiElement addVerticalGrip(UiElement container2) {
		ElementMap elemMap = elementStack.peek();
		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(elemMap);
		sprite12.setHeight(6);
		sprite12.setPosition(Anchor.CENTER);
		sprite12.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite12.setWidth(4);
		sprite12.setX(122);
		sprite12.setY(563);
		container2.addChild(sprite12);
		sprite12.beginInit();
		sprite12.endInit();
		return sprite12;
	}

	/**
	 * Produces the same nine-sprite scalable frame as addFrameBorder, value for value, on the
	 * vertical slider's appearance. A change to one frame has to be repeated in the other to keep
	 * the two sliders alike.
	 */
	public UiElement addVerticalFrameBorder(UiElement container2) {
		ElementMap elemMap = elementStack.peek();
		ScalableGroup scalable = ScalableGroup.checkOut();
		scalable.setElementMap(elemMap);
		scalable.setEnabled(true);
		scalable.setScaled(true);
		container2.addChild(scalable);
		scalable.beginInit();
		// The sprites follow the same three-row sizing as the horizontal frame: 3-high top and
		// bottom rows, a 1-high middle row, 4-wide sides and a 2-wide middle column.
		Sprite sprite12 = Sprite.checkOut();
		sprite12.setElementMap(elemMap);
		sprite12.setHeight(3);
		sprite12.setPosition(Anchor.NORTH_WEST);
		sprite12.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite12.setWidth(4);
		sprite12.setX(1014);
		sprite12.setY(614);
		scalable.addChild(sprite12);
		sprite12.beginInit();
		sprite12.endInit();
		Sprite sprite13 = Sprite.checkOut();
		sprite13.setElementMap(elemMap);
		sprite13.setHeight(3);
		sprite13.setPosition(Anchor.NORTH);
		sprite13.setTexture(textureLoader.loadTexture("default_0.tga"));
		sprite13.setWidth(2);
		sprite13.setX(231);
		sprite13.setY(348);
		scalable.addChild(sprite13);
		sprite13.beginInit();
		sprite13.endInit();
		Sprite sprite14 = Sprite.checkOut();
		sprite14.setElementMap(elemMap);
		sprite14.setHeight(3);
		sprite14.setPosition(Anchor.NORTH_EAST);
		sprite14.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite14.setWidth(4);
		sprite14.setX(943);
		sprite14.setY(485);
		scalable.addChild(sprite14);
		sprite14.beginInit();
		sprite14.endInit();
		Sprite sprite15 = Sprite.checkOut();
		sprite15.setElementMap(elemMap);
		sprite15.setHeight(1);
		sprite15.setPosition(Anchor.WEST);
		sprite15.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite15.setWidth(4);
		sprite15.setX(393);
		sprite15.setY(371);
		scalable.addChild(sprite15);
		sprite15.beginInit();
		sprite15.endInit();
		// The 2 by 1 centre sprite is the only centre-anchored piece of the frame.
		Sprite sprite16 = Sprite.checkOut();
		sprite16.setElementMap(elemMap);
		sprite16.setHeight(1);
		sprite16.setPosition(Anchor.CENTER);
		sprite16.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite16.setWidth(2);
		sprite16.setX(681);
		sprite16.setY(453);
		scalable.addChild(sprite16);
		sprite16.beginInit();
		sprite16.endInit();
		Sprite sprite17 = Sprite.checkOut();
		sprite17.setElementMap(elemMap);
		sprite17.setHeight(1);
		sprite17.setPosition(Anchor.EAST);
		sprite17.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite17.setWidth(4);
		sprite17.setX(1017);
		sprite17.setY(368);
		scalable.addChild(sprite17);
		sprite17.beginInit();
		sprite17.endInit();
		Sprite sprite18 = Sprite.checkOut();
		sprite18.setElementMap(elemMap);
		sprite18.setHeight(3);
		sprite18.setPosition(Anchor.SOUTH_WEST);
		sprite18.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite18.setWidth(4);
		sprite18.setX(1000);
		sprite18.setY(614);
		scalable.addChild(sprite18);
		sprite18.beginInit();
		sprite18.endInit();
		Sprite sprite19 = Sprite.checkOut();
		sprite19.setElementMap(elemMap);
		sprite19.setHeight(3);
		sprite19.setPosition(Anchor.SOUTH);
		sprite19.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite19.setWidth(2);
		sprite19.setX(593);
		sprite19.setY(653);
		scalable.addChild(sprite19);
		sprite19.beginInit();
		sprite19.endInit();
		Sprite sprite20 = Sprite.checkOut();
		sprite20.setElementMap(elemMap);
		sprite20.setHeight(3);
		sprite20.setPosition(Anchor.SOUTH_EAST);
		sprite20.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite20.setWidth(4);
		sprite20.setX(993);
		sprite20.setY(614);
		scalable.addChild(sprite20);
		sprite20.beginInit();
		sprite20.endInit();
		// Closes the group once its nine sprites are in; the returned group is discarded by
		// buildVerticalScrollbar.
		scalable.endInit();
		return scalable;
	}
}
