package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the skin of a horizontal scroll bar: the increase and decrease buttons
 * and the slider with its button, each with default, mouseHover and pressed states.
 */
public class TextViewWhiteBorderedVerticalScrollBar implements ElementInitializer {

	/**
	 * Set on every initialize call. The helper methods read it, so it must be assigned before any
	 * of them runs.
	 */
	private TextureLoader textures;

	/**
	 * Holds the maps passed to initialize. The helpers always use the top entry through peek, so
	 * they style with the map from the most recent initialize call.
	 */
	private Stack<ElementMap> elementMaps = new Stack<>();

	/**
	 * Builds the horizontal scroll bar skin under widget2. Each part is looked up by theme element
	 * name, and a missing part is skipped. Every element follows the same order: set its map and
	 * properties, add it to its parent, call onAttach, build its children, then call onLoaded. A
	 * parent's onLoaded comes only after all its children have loaded.
	 */
	@Override
	public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget2) {
		// The blocks inside initialize read the textures parameter, which shadows this field. Only
		// the helpers read the field, and both point to the same loader during this call.
		this.textures = textures;
		// Pushed before anything reads the stack, so the peek below and the peeks in the helpers
		// return this call's map.
		elementMaps.push(map);
		// Nothing ever pops the stack, so it gains one entry per call and current is always the
		// map just pushed.
		ElementMap current = elementMaps.peek();
		// The root appearance gets no state name, unlike the per-state appearances of the buttons.
		Appearance appearance1 = widget2.getAppearance();
		appearance1.setElementMap(current);
		// The root appearance must be attached before the lookups below, because each lookup
		// starts from its getParentOfType(PlacedWidget.class).
		widget2.addChild(appearance1);
		appearance1.onAttach();
		// With false as the second argument the lookup may return null, and each block below is
		// guarded for that. A non-null result is cast to PlacedWidget, so a theme element found under
		// one of these names must be a PlacedWidget or a ClassCastException follows.
		Widget widget3 = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
		if(widget3!=null){
			// The padding is added before the state appearances, so it is the first child of the
			// button.
			PaddingElement paddingelement1 = new PaddingElement();
			// init runs before any setter, here and for each Group. Sprite and ScaledElement
			// instances come from checkOut instead.
			paddingelement1.init();
			paddingelement1.setElementMap(current);
			// One unit on each of the four sides.
			paddingelement1.setInsets(new Insets(1, 1, 1, 1));
			widget3.addChild(paddingelement1);
			paddingelement1.onAttach();
			paddingelement1.onLoaded();
			// Each of the three states calls getAppearance separately and sets its own state name,
			// so each state gets its own appearance with a single centered sprite.
			Appearance appearance3 = ((PlacedWidget)widget3).getAppearance();
			appearance3.setElementMap(current);
			appearance3.setState("default");
			widget3.addChild(appearance3);
			appearance3.onAttach();
			// Sprites come from Sprite.checkOut rather than a constructor, and each checked-out
			// sprite is added to exactly one parent.
			Sprite sprite3 = Sprite.checkOut();
			sprite3.setElementMap(current);
			sprite3.setHeight(12);
			sprite3.setPosition(Anchor.CENTER);
			sprite3.setTexture(textures.getTexture("default_1.tga"));
			sprite3.setWidth(10);
			sprite3.setX(839);
			// The increase button's default and pressed sprites share x=839 and differ only in y,
			// 698 against 713, which is 15 apart. Hover moves to 201, 676.
			sprite3.setY(698);
			appearance3.addChild(sprite3);
			sprite3.onAttach();
			sprite3.onLoaded();
			// Closes the default state only after its sprite has loaded.
			appearance3.onLoaded();
			Appearance appearance4 = ((PlacedWidget)widget3).getAppearance();
			appearance4.setElementMap(current);
			appearance4.setState("mouseHover");
			widget3.addChild(appearance4);
			appearance4.onAttach();
			Sprite sprite4 = Sprite.checkOut();
			sprite4.setElementMap(current);
			sprite4.setHeight(12);
			sprite4.setPosition(Anchor.CENTER);
			sprite4.setTexture(textures.getTexture("default_1.tga"));
			sprite4.setWidth(10);
			sprite4.setX(201);
			sprite4.setY(676);
			appearance4.addChild(sprite4);
			sprite4.onAttach();
			sprite4.onLoaded();
			appearance4.onLoaded();
			Appearance appearance5 = ((PlacedWidget)widget3).getAppearance();
			appearance5.setElementMap(current);
			appearance5.setState("pressed");
			widget3.addChild(appearance5);
			appearance5.onAttach();
			Sprite sprite5 = Sprite.checkOut();
			sprite5.setElementMap(current);
			sprite5.setHeight(12);
			sprite5.setPosition(Anchor.CENTER);
			sprite5.setTexture(textures.getTexture("default_1.tga"));
			sprite5.setWidth(10);
			sprite5.setX(839);
			sprite5.setY(713);
			appearance5.addChild(sprite5);
			sprite5.onAttach();
			sprite5.onLoaded();
			appearance5.onLoaded();
		}
		// Same layout as the increase button: padding and then three one-sprite states with the
		// same size and anchor. Only the sprite coordinates differ.
		widget3 = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
		// widget3 is reused for every lookup, so inside each block it refers only to the part
		// found by that block's lookup.
		if(widget3!=null){
			PaddingElement paddingelement2 = new PaddingElement();
			paddingelement2.init();
			paddingelement2.setElementMap(current);
			paddingelement2.setInsets(new Insets(1, 1, 1, 1));
			widget3.addChild(paddingelement2);
			paddingelement2.onAttach();
			paddingelement2.onLoaded();
			Appearance appearance7 = ((PlacedWidget)widget3).getAppearance();
			appearance7.setElementMap(current);
			appearance7.setState("default");
			widget3.addChild(appearance7);
			appearance7.onAttach();
			Sprite sprite6 = Sprite.checkOut();
			sprite6.setElementMap(current);
			sprite6.setHeight(12);
			sprite6.setPosition(Anchor.CENTER);
			sprite6.setTexture(textures.getTexture("default_1.tga"));
			sprite6.setWidth(10);
			// Default and hover share x=42, with y at 677 and 662, 15 apart. Pressed moves to 201,
			// 661.
			sprite6.setX(42);
			sprite6.setY(677);
			appearance7.addChild(sprite6);
			sprite6.onAttach();
			sprite6.onLoaded();
			appearance7.onLoaded();
			Appearance appearance8 = ((PlacedWidget)widget3).getAppearance();
			appearance8.setElementMap(current);
			appearance8.setState("mouseHover");
			widget3.addChild(appearance8);
			appearance8.onAttach();
			Sprite sprite7 = Sprite.checkOut();
			sprite7.setElementMap(current);
			sprite7.setHeight(12);
			sprite7.setPosition(Anchor.CENTER);
			sprite7.setTexture(textures.getTexture("default_1.tga"));
			sprite7.setWidth(10);
			sprite7.setX(42);
			sprite7.setY(662);
			appearance8.addChild(sprite7);
			sprite7.onAttach();
			sprite7.onLoaded();
			appearance8.onLoaded();
			Appearance appearance9 = ((PlacedWidget)widget3).getAppearance();
			appearance9.setElementMap(current);
			appearance9.setState("pressed");
			widget3.addChild(appearance9);
			appearance9.onAttach();
			Sprite sprite8 = Sprite.checkOut();
			sprite8.setElementMap(current);
			sprite8.setHeight(12);
			sprite8.setPosition(Anchor.CENTER);
			sprite8.setTexture(textures.getTexture("default_1.tga"));
			sprite8.setWidth(10);
			sprite8.setX(201);
			sprite8.setY(661);
			appearance9.addChild(sprite8);
			sprite8.onAttach();
			sprite8.onLoaded();
			appearance9.onLoaded();
		}
		// The slider's appearance is set up before its button is looked up, because that lookup
		// starts from appearance2's PlacedWidget parent.
		widget3 = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
		if(widget3!=null){
			// The slider appearance gets no state name, so it is not one of the default,
			// mouseHover or pressed appearances.
			Appearance appearance2 = ((PlacedWidget)widget3).getAppearance();
			appearance2.setElementMap(current);
			widget3.addChild(appearance2);
			appearance2.onAttach();
			// As with the other lookups, a non-null result is cast to PlacedWidget below.
			Widget widget4 = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
			// If there is no button, the slider still gets its frame from addThumbFrame below.
			if(widget4!=null){
				// default state of the slider button
				Appearance buttonDefault = ((PlacedWidget)widget4).getAppearance();
				buttonDefault.setElementMap(current);
				buttonDefault.setState("default");
				widget4.addChild(buttonDefault);
				buttonDefault.onAttach();
				// The group holds eight edge and corner sprites, one per compass anchor. The
				// corners are 4 by 4, the north and south edges are 5 wide and 4 high, and the
				// east and west edges are 4 wide and 13 high.
				Group group1 = new Group();
				group1.init();
				group1.setElementMap(current);
				buttonDefault.addChild(group1);
				group1.onAttach();
				Sprite sprite9 = Sprite.checkOut();
				sprite9.setElementMap(current);
				sprite9.setHeight(4);
				sprite9.setPosition(Anchor.NORTH_WEST);
				sprite9.setTexture(textures.getTexture("default_1.tga"));
				sprite9.setWidth(4);
				sprite9.setX(763);
				sprite9.setY(385);
				group1.addChild(sprite9);
				sprite9.onAttach();
				sprite9.onLoaded();
				Sprite sprite10 = Sprite.checkOut();
				sprite10.setElementMap(current);
				sprite10.setHeight(4);
				sprite10.setPosition(Anchor.NORTH);
				sprite10.setTexture(textures.getTexture("default_1.tga"));
				sprite10.setWidth(5);
				sprite10.setX(456);
				sprite10.setY(485);
				group1.addChild(sprite10);
				sprite10.onAttach();
				sprite10.onLoaded();
				Sprite sprite11 = Sprite.checkOut();
				sprite11.setElementMap(current);
				sprite11.setHeight(4);
				sprite11.setPosition(Anchor.NORTH_EAST);
				sprite11.setTexture(textures.getTexture("default_1.tga"));
				sprite11.setWidth(4);
				sprite11.setX(392);
				sprite11.setY(408);
				group1.addChild(sprite11);
				sprite11.onAttach();
				sprite11.onLoaded();
				Sprite sprite12 = Sprite.checkOut();
				sprite12.setElementMap(current);
				sprite12.setHeight(13);
				sprite12.setPosition(Anchor.EAST);
				// In the default state only the east and west edges use default_0.tga. The corners
				// and the north and south edges use default_1.tga.
				sprite12.setTexture(textures.getTexture("default_0.tga"));
				sprite12.setWidth(4);
				sprite12.setX(1016);
				sprite12.setY(66);
				group1.addChild(sprite12);
				sprite12.onAttach();
				sprite12.onLoaded();
				Sprite sprite13 = Sprite.checkOut();
				sprite13.setElementMap(current);
				sprite13.setHeight(4);
				sprite13.setPosition(Anchor.SOUTH_EAST);
				sprite13.setTexture(textures.getTexture("default_1.tga"));
				sprite13.setWidth(4);
				sprite13.setX(425);
				sprite13.setY(422);
				group1.addChild(sprite13);
				sprite13.onAttach();
				sprite13.onLoaded();
				Sprite sprite14 = Sprite.checkOut();
				sprite14.setElementMap(current);
				sprite14.setHeight(4);
				sprite14.setPosition(Anchor.SOUTH);
				sprite14.setTexture(textures.getTexture("default_1.tga"));
				sprite14.setWidth(5);
				sprite14.setX(359);
				sprite14.setY(422);
				group1.addChild(sprite14);
				sprite14.onAttach();
				sprite14.onLoaded();
				Sprite sprite15 = Sprite.checkOut();
				sprite15.setElementMap(current);
				sprite15.setHeight(4);
				sprite15.setPosition(Anchor.SOUTH_WEST);
				sprite15.setTexture(textures.getTexture("default_1.tga"));
				sprite15.setWidth(4);
				sprite15.setX(392);
				sprite15.setY(415);
				group1.addChild(sprite15);
				sprite15.onAttach();
				sprite15.onLoaded();
				Sprite sprite16 = Sprite.checkOut();
				sprite16.setElementMap(current);
				sprite16.setHeight(13);
				sprite16.setPosition(Anchor.WEST);
				sprite16.setTexture(textures.getTexture("default_0.tga"));
				sprite16.setWidth(4);
				sprite16.setX(1016);
				sprite16.setY(34);
				group1.addChild(sprite16);
				sprite16.onAttach();
				sprite16.onLoaded();
				group1.onLoaded();
				// The center piece sits in a ScaledElement with scaling enabled, separate from the
				// fixed-size group.
				ScaledElement scaled1 = ScaledElement.checkOut();
				scaled1.setElementMap(current);
				scaled1.setEnabled(true);
				scaled1.setScaled(true);
				buttonDefault.addChild(scaled1);
				scaled1.onAttach();
				Sprite sprite17 = Sprite.checkOut();
				sprite17.setElementMap(current);
				// The default center is 4 by 1. The hover center and the one addCenterTick builds
				// for pressed are both 4 by 2 on default_0.tga.
				sprite17.setHeight(1);
				sprite17.setPosition(Anchor.CENTER);
				sprite17.setTexture(textures.getTexture("default_1.tga"));
				sprite17.setWidth(4);
				sprite17.setX(49);
				sprite17.setY(548);
				scaled1.addChild(sprite17);
				sprite17.onAttach();
				sprite17.onLoaded();
				scaled1.onLoaded();
				// This marker is added directly to the state appearance, after the scaled center,
				// with a quarter clockwise rotation.
				Sprite sprite18 = Sprite.checkOut();
				sprite18.setElementMap(current);
				sprite18.setHeight(6);
				sprite18.setPosition(Anchor.CENTER);
				sprite18.setRotation(Rotation.QUARTER_CLOCKWISE);
				sprite18.setTexture(textures.getTexture("default_1.tga"));
				sprite18.setWidth(4);
				// All three markers share x=122 and the 4 by 6 size. Their y values are 554 here,
				// 572 for hover and 563 for pressed, so pressed sits 9 from each.
				sprite18.setX(122);
				sprite18.setY(554);
				buttonDefault.addChild(sprite18);
				sprite18.onAttach();
				sprite18.onLoaded();
				// The default state is finished before the next state starts, so the states never
				// interleave.
				buttonDefault.onLoaded();
				// mouseHover state of the slider button
				Appearance buttonHover = ((PlacedWidget)widget4).getAppearance();
				buttonHover.setElementMap(current);
				buttonHover.setState("mouseHover");
				widget4.addChild(buttonHover);
				buttonHover.onAttach();
				Group group2 = new Group();
				group2.init();
				group2.setElementMap(current);
				buttonHover.addChild(group2);
				group2.onAttach();
				Sprite sprite19 = Sprite.checkOut();
				sprite19.setElementMap(current);
				sprite19.setHeight(4);
				sprite19.setPosition(Anchor.NORTH_WEST);
				sprite19.setTexture(textures.getTexture("default_1.tga"));
				sprite19.setWidth(4);
				sprite19.setX(1017);
				sprite19.setY(463);
				group2.addChild(sprite19);
				sprite19.onAttach();
				sprite19.onLoaded();
				Sprite sprite20 = Sprite.checkOut();
				sprite20.setElementMap(current);
				sprite20.setHeight(4);
				sprite20.setPosition(Anchor.NORTH);
				// This north edge uses default_0.tga, unlike the default state's north edge.
				sprite20.setTexture(textures.getTexture("default_0.tga"));
				sprite20.setWidth(5);
				sprite20.setX(223);
				sprite20.setY(104);
				group2.addChild(sprite20);
				sprite20.onAttach();
				sprite20.onLoaded();
				Sprite sprite21 = Sprite.checkOut();
				sprite21.setElementMap(current);
				sprite21.setHeight(4);
				sprite21.setPosition(Anchor.NORTH_EAST);
				sprite21.setTexture(textures.getTexture("default_1.tga"));
				sprite21.setWidth(4);
				sprite21.setX(763);
				sprite21.setY(399);
				group2.addChild(sprite21);
				sprite21.onAttach();
				sprite21.onLoaded();
				Sprite sprite22 = Sprite.checkOut();
				sprite22.setElementMap(current);
				sprite22.setHeight(13);
				sprite22.setPosition(Anchor.EAST);
				sprite22.setTexture(textures.getTexture("default_0.tga"));
				sprite22.setWidth(4);
				sprite22.setX(1016);
				sprite22.setY(50);
				group2.addChild(sprite22);
				sprite22.onAttach();
				sprite22.onLoaded();
				Sprite sprite23 = Sprite.checkOut();
				sprite23.setElementMap(current);
				sprite23.setHeight(4);
				sprite23.setPosition(Anchor.SOUTH_EAST);
				sprite23.setTexture(textures.getTexture("default_1.tga"));
				sprite23.setWidth(4);
				sprite23.setX(118);
				sprite23.setY(410);
				group2.addChild(sprite23);
				sprite23.onAttach();
				sprite23.onLoaded();
				Sprite sprite24 = Sprite.checkOut();
				sprite24.setElementMap(current);
				sprite24.setHeight(4);
				sprite24.setPosition(Anchor.SOUTH);
				sprite24.setTexture(textures.getTexture("default_1.tga"));
				sprite24.setWidth(5);
				sprite24.setX(590);
				sprite24.setY(776);
				group2.addChild(sprite24);
				sprite24.onAttach();
				sprite24.onLoaded();
				Sprite sprite25 = Sprite.checkOut();
				sprite25.setElementMap(current);
				sprite25.setHeight(4);
				sprite25.setPosition(Anchor.SOUTH_WEST);
				sprite25.setTexture(textures.getTexture("default_1.tga"));
				sprite25.setWidth(4);
				sprite25.setX(392);
				sprite25.setY(422);
				group2.addChild(sprite25);
				sprite25.onAttach();
				sprite25.onLoaded();
				Sprite sprite26 = Sprite.checkOut();
				sprite26.setElementMap(current);
				sprite26.setHeight(13);
				sprite26.setPosition(Anchor.WEST);
				sprite26.setTexture(textures.getTexture("default_0.tga"));
				sprite26.setWidth(4);
				sprite26.setX(485);
				sprite26.setY(42);
				group2.addChild(sprite26);
				sprite26.onAttach();
				sprite26.onLoaded();
				group2.onLoaded();
				ScaledElement scaled2 = ScaledElement.checkOut();
				scaled2.setElementMap(current);
				scaled2.setEnabled(true);
				scaled2.setScaled(true);
				buttonHover.addChild(scaled2);
				scaled2.onAttach();
				Sprite sprite27 = Sprite.checkOut();
				sprite27.setElementMap(current);
				sprite27.setHeight(2);
				sprite27.setPosition(Anchor.CENTER);
				sprite27.setTexture(textures.getTexture("default_0.tga"));
				sprite27.setWidth(4);
				sprite27.setX(485);
				sprite27.setY(295);
				scaled2.addChild(sprite27);
				sprite27.onAttach();
				sprite27.onLoaded();
				scaled2.onLoaded();
				Sprite sprite28 = Sprite.checkOut();
				sprite28.setElementMap(current);
				sprite28.setHeight(6);
				sprite28.setPosition(Anchor.CENTER);
				sprite28.setRotation(Rotation.QUARTER_CLOCKWISE);
				sprite28.setTexture(textures.getTexture("default_1.tga"));
				sprite28.setWidth(4);
				sprite28.setX(122);
				sprite28.setY(572);
				buttonHover.addChild(sprite28);
				sprite28.onAttach();
				sprite28.onLoaded();
				buttonHover.onLoaded();
				// pressed state of the slider button
				Appearance buttonPressed = ((PlacedWidget)widget4).getAppearance();
				buttonPressed.setElementMap(current);
				buttonPressed.setState("pressed");
				widget4.addChild(buttonPressed);
				buttonPressed.onAttach();
				Group group3 = new Group();
				group3.init();
				group3.setElementMap(current);
				buttonPressed.addChild(group3);
				group3.onAttach();
				Sprite sprite29 = Sprite.checkOut();
				sprite29.setElementMap(current);
				sprite29.setHeight(4);
				sprite29.setPosition(Anchor.NORTH_WEST);
				// Among the twelve corners of the three button states, this is the only one on
				// default_0.tga.
				sprite29.setTexture(textures.getTexture("default_0.tga"));
				sprite29.setWidth(4);
				sprite29.setX(1013);
				sprite29.setY(305);
				group3.addChild(sprite29);
				sprite29.onAttach();
				sprite29.onLoaded();
				Sprite sprite30 = Sprite.checkOut();
				sprite30.setElementMap(current);
				sprite30.setHeight(4);
				sprite30.setPosition(Anchor.NORTH);
				sprite30.setTexture(textures.getTexture("default_1.tga"));
				sprite30.setWidth(5);
				sprite30.setX(207);
				sprite30.setY(616);
				group3.addChild(sprite30);
				sprite30.onAttach();
				sprite30.onLoaded();
				Sprite sprite31 = Sprite.checkOut();
				sprite31.setElementMap(current);
				sprite31.setHeight(4);
				sprite31.setPosition(Anchor.NORTH_EAST);
				sprite31.setTexture(textures.getTexture("default_1.tga"));
				sprite31.setWidth(4);
				sprite31.setX(425);
				sprite31.setY(408);
				group3.addChild(sprite31);
				sprite31.onAttach();
				sprite31.onLoaded();
				Sprite sprite32 = Sprite.checkOut();
				sprite32.setElementMap(current);
				sprite32.setHeight(13);
				sprite32.setPosition(Anchor.EAST);
				sprite32.setTexture(textures.getTexture("default_0.tga"));
				sprite32.setWidth(4);
				sprite32.setX(44);
				sprite32.setY(28);
				group3.addChild(sprite32);
				sprite32.onAttach();
				sprite32.onLoaded();
				Sprite sprite33 = Sprite.checkOut();
				sprite33.setElementMap(current);
				sprite33.setHeight(4);
				sprite33.setPosition(Anchor.SOUTH_EAST);
				sprite33.setTexture(textures.getTexture("default_1.tga"));
				sprite33.setWidth(4);
				sprite33.setX(677);
				sprite33.setY(385);
				group3.addChild(sprite33);
				sprite33.onAttach();
				sprite33.onLoaded();
				Sprite sprite34 = Sprite.checkOut();
				sprite34.setElementMap(current);
				sprite34.setHeight(4);
				sprite34.setPosition(Anchor.SOUTH);
				sprite34.setTexture(textures.getTexture("default_1.tga"));
				sprite34.setWidth(5);
				sprite34.setX(890);
				sprite34.setY(485);
				group3.addChild(sprite34);
				sprite34.onAttach();
				sprite34.onLoaded();
				Sprite sprite35 = Sprite.checkOut();
				sprite35.setElementMap(current);
				sprite35.setHeight(4);
				sprite35.setPosition(Anchor.SOUTH_WEST);
				sprite35.setTexture(textures.getTexture("default_1.tga"));
				sprite35.setWidth(4);
				sprite35.setX(31);
				sprite35.setY(375);
				group3.addChild(sprite35);
				sprite35.onAttach();
				sprite35.onLoaded();
				// Must run before group3.onLoaded so that the west edge is loaded as part of the
				// group, as in the other two states.
				addLeftCap(group3);
				group3.onLoaded();
				// The center is added before the marker, matching the child order of the other
				// states.
				addCenterTick(buttonPressed);
				addRotatedMarker(buttonPressed);
				buttonPressed.onLoaded();
			}
			// Runs whether or not a slider button was found, and is called only after the button's
			// states are complete.
			addThumbFrame(appearance2);
			appearance2.onLoaded();
		}
		// The root is closed last, after every part found under it has loaded.
		appearance1.onLoaded();
	}

	/**
	 * Adds the west edge sprite to the given container.
	 *
	 * @param container the parent element
	 * @return the added sprite
	 */
	public UiElement addLeftCap(UiElement container) {
		// Uses the map on top of the stack, so this must be called during or after initialize. The
		// same applies to every helper below.
		ElementMap map1 = elementMaps.peek();
		Sprite sprite19 = Sprite.checkOut();
		sprite19.setElementMap(map1);
		// The size and anchor match the west edges built inline for the other two states: 4 wide,
		// 13 high, anchored west.
		sprite19.setHeight(13);
		sprite19.setPosition(Anchor.WEST);
		sprite19.setTexture(textures.getTexture("default_0.tga"));
		sprite19.setWidth(4);
		// The x=852, y=692 on default_0.tga differ from the inline west edges, which are at x=1016
		// in default and 485 in hover.
		sprite19.setX(852);
		sprite19.setY(692);
		container.addChild(sprite19);
		sprite19.onAttach();
		sprite19.onLoaded();
		// The sprite itself is returned as a UiElement and is already attached and loaded, so the
		// caller only needs to load its own container afterwards.
		return sprite19;
	}

	/**
	 * Adds a scaled center piece of a 4 by 2 sprite to the container and returns the
	 * ScaledElement, already loaded.
	 */
	public UiElement addCenterTick(UiElement container) {
		// Before any initialize call the stack is empty, so Stack.peek throws EmptyStackException,
		// and the textures field would still be null.
		ElementMap map1 = elementMaps.peek();
		ScaledElement scaledContainer = ScaledElement.checkOut();
		scaledContainer.setElementMap(map1);
		scaledContainer.setEnabled(true);
		scaledContainer.setScaled(true);
		// The ScaledElement is attached before its sprite is added, keeping the
		// parent-before-child order.
		container.addChild(scaledContainer);
		scaledContainer.onAttach();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(map1);
		sprite1.setHeight(2);
		sprite1.setPosition(Anchor.CENTER);
		sprite1.setTexture(textures.getTexture("default_0.tga"));
		sprite1.setWidth(4);
		// The 483, 58 here differ from the hover center at 485, 295, although size and texture are
		// the same.
		sprite1.setX(483);
		sprite1.setY(58);
		scaledContainer.addChild(sprite1);
		sprite1.onAttach();
		sprite1.onLoaded();
		scaledContainer.onLoaded();
		return scaledContainer;
	}

	/**
	 * Adds a centered sprite 4 wide and 6 high, rotated a quarter turn clockwise, directly to the
	 * container. This matches the markers of the other two states.
	 */
	public UiElement addRotatedMarker(UiElement container) {
		// The marker has no ScaledElement parent, unlike the center added before it.
		ElementMap map1 = elementMaps.peek();
		Sprite sprite17 = Sprite.checkOut();
		sprite17.setElementMap(map1);
		sprite17.setHeight(6);
		sprite17.setPosition(Anchor.CENTER);
		sprite17.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite17.setTexture(textures.getTexture("default_1.tga"));
		sprite17.setWidth(4);
		sprite17.setX(122);
		sprite17.setY(563);
		container.addChild(sprite17);
		sprite17.onAttach();
		sprite17.onLoaded();
		return sprite17;
	}

	/**
	 * Adds a scaled nine-part frame (corners, edges and center) to the given container.
	 *
	 * @param container the parent element
	 * @return the added scaled element
	 */
	public UiElement addThumbFrame(UiElement container) {
		// Builds the frame into one ScaledElement, unlike the button states, which keep their
		// edges in an unscaled group.
		ElementMap map1 = elementMaps.peek();
		ScaledElement scaledContainer8 = ScaledElement.checkOut();
		scaledContainer8.setElementMap(map1);
		scaledContainer8.setEnabled(true);
		scaledContainer8.setScaled(true);
		container.addChild(scaledContainer8);
		scaledContainer8.onAttach();
		// The nine sprites are added row by row: NW, N, NE, then W, CENTER, E, then SW, S, SE.
		// Column widths sum to 4+2+4 = 10 and row heights to 3+1+3 = 7.
		Sprite sprite18 = Sprite.checkOut();
		sprite18.setElementMap(map1);
		// Each corner is 4 by 3 and each north or south edge is 2 by 3. The west and east edges
		// and the center are 1 high, with the sides 4 wide and the center 2 wide.
		sprite18.setHeight(3);
		sprite18.setPosition(Anchor.NORTH_WEST);
		sprite18.setTexture(textures.getTexture("default_1.tga"));
		sprite18.setWidth(4);
		sprite18.setX(1014);
		sprite18.setY(614);
		scaledContainer8.addChild(sprite18);
		sprite18.onAttach();
		sprite18.onLoaded();
		Sprite sprite19 = Sprite.checkOut();
		sprite19.setElementMap(map1);
		sprite19.setHeight(3);
		sprite19.setPosition(Anchor.NORTH);
		sprite19.setTexture(textures.getTexture("default_0.tga"));
		sprite19.setWidth(2);
		sprite19.setX(231);
		sprite19.setY(348);
		scaledContainer8.addChild(sprite19);
		sprite19.onAttach();
		sprite19.onLoaded();
		Sprite sprite20 = Sprite.checkOut();
		sprite20.setElementMap(map1);
		sprite20.setHeight(3);
		sprite20.setPosition(Anchor.NORTH_EAST);
		sprite20.setTexture(textures.getTexture("default_1.tga"));
		sprite20.setWidth(4);
		sprite20.setX(943);
		sprite20.setY(485);
		scaledContainer8.addChild(sprite20);
		sprite20.onAttach();
		sprite20.onLoaded();
		Sprite sprite21 = Sprite.checkOut();
		sprite21.setElementMap(map1);
		sprite21.setHeight(1);
		sprite21.setPosition(Anchor.WEST);
		sprite21.setTexture(textures.getTexture("default_1.tga"));
		sprite21.setWidth(4);
		sprite21.setX(393);
		sprite21.setY(371);
		scaledContainer8.addChild(sprite21);
		sprite21.onAttach();
		sprite21.onLoaded();
		Sprite sprite22 = Sprite.checkOut();
		sprite22.setElementMap(map1);
		sprite22.setHeight(1);
		sprite22.setPosition(Anchor.CENTER);
		sprite22.setTexture(textures.getTexture("default_1.tga"));
		sprite22.setWidth(2);
		sprite22.setX(681);
		sprite22.setY(453);
		scaledContainer8.addChild(sprite22);
		sprite22.onAttach();
		sprite22.onLoaded();
		Sprite sprite23 = Sprite.checkOut();
		sprite23.setElementMap(map1);
		sprite23.setHeight(1);
		sprite23.setPosition(Anchor.EAST);
		sprite23.setTexture(textures.getTexture("default_1.tga"));
		sprite23.setWidth(4);
		sprite23.setX(1017);
		sprite23.setY(368);
		scaledContainer8.addChild(sprite23);
		sprite23.onAttach();
		sprite23.onLoaded();
		Sprite sprite24 = Sprite.checkOut();
		sprite24.setElementMap(map1);
		sprite24.setHeight(3);
		sprite24.setPosition(Anchor.SOUTH_WEST);
		sprite24.setTexture(textures.getTexture("default_1.tga"));
		sprite24.setWidth(4);
		// Three corners share y=614, at x 1014, 1000 and 993. NORTH_EAST alone sits at 943, 485.
		sprite24.setX(1000);
		sprite24.setY(614);
		scaledContainer8.addChild(sprite24);
		sprite24.onAttach();
		sprite24.onLoaded();
		Sprite sprite25 = Sprite.checkOut();
		sprite25.setElementMap(map1);
		sprite25.setHeight(3);
		sprite25.setPosition(Anchor.SOUTH);
		sprite25.setTexture(textures.getTexture("default_1.tga"));
		sprite25.setWidth(2);
		sprite25.setX(593);
		sprite25.setY(653);
		scaledContainer8.addChild(sprite25);
		sprite25.onAttach();
		sprite25.onLoaded();
		Sprite sprite26 = Sprite.checkOut();
		sprite26.setElementMap(map1);
		sprite26.setHeight(3);
		sprite26.setPosition(Anchor.SOUTH_EAST);
		sprite26.setTexture(textures.getTexture("default_1.tga"));
		sprite26.setWidth(4);
		sprite26.setX(993);
		sprite26.setY(614);
		scaledContainer8.addChild(sprite26);
		sprite26.onAttach();
		sprite26.onLoaded();
		// The container loads only after all nine sprites have loaded.
		scaledContainer8.onLoaded();
		// The container is returned already loaded, so the caller only has to close its own
		// appearance afterwards.
		return scaledContainer8;
	}
}
