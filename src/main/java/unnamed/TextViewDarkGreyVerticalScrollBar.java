package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a vertical scroll bar look onto a widget tree. The root appearance comes first, then each
 * optional part found by theme element name: the increase button, the decrease button and the
 * slider with its thumb. Each part gets one appearance per state ("default", "mouseHover",
 * "pressed"), each holding sprites cut from the loaded textures.
 */
public class TextViewDarkGreyVerticalScrollBar implements ElementInitializer {

	/**
	 * Replaced on each initialize call. If the loader passed in is null, the first loadTexture
	 * call below throws NullPointerException.
	 */
	private TextureLoader textures = null;
	/**
	 * Every call to initialize pushes a map here and nothing pops it. The add helpers below always
	 * read the top entry, so they use the map from the latest initialize call.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		// Each call replaces the loader, so the helpers always load through the loader from the
		// latest initialize call.
		textures = textureLoader;
		elementStack.push(elementMap);
		// The same map from the top of the stack goes to every element built below.
		ElementMap el; // A temp variable used for ElementMaps assigned to elements.
		
		el = elementStack.peek();
		PlacedWidget rootWidget = widget;
		// The root and slider appearances get no state name, unlike the per-state appearances on
		// the buttons and the thumb.
		Appearance rootAppearance = rootWidget.getAppearance();
		rootAppearance.setElementMap(el);
		rootWidget.addChild(rootAppearance);
		// Every element follows the same order: addChild, then onAttached, then its own children,
		// then finishSetup. A parent is finished only after all its children, so moving a
		// finishSetup call earlier would finish a node before its subtree exists.
		rootAppearance.onAttached();
		// Each part is optional. When the lookup returns null, that part gets no padding or
		// appearances and setup moves on to the next part. The result is cast to PlacedWidget, so a
		// match of any other type throws ClassCastException.
		Widget increaseButton = rootAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
		if(increaseButton != null) {
			// A PaddingElement is created with new and needs init() before use. Pooled elements
			// come from checkOut() instead and get no init call here.
			PaddingElement increasePadding = new PaddingElement();
			increasePadding.init();
			increasePadding.setElementMap(el);
			// Pads the button by 1 on every side.
			increasePadding.setInsets(new Insets(1, 1, 1, 1));
			increaseButton.addChild(increasePadding);
			increasePadding.onAttached();
			// The padding has no children of its own, so it is finished right after onAttached and
			// before any appearance is added.
			increasePadding.finishSetup();
			// The same getAppearance call is made once per state. Each result is tagged with its
			// own state name and added to the button as a separate child.
			Appearance increaseDefault = ((PlacedWidget)increaseButton).getAppearance();
			increaseDefault.setElementMap(el);
			increaseDefault.setState("default");
			increaseButton.addChild(increaseDefault);
			increaseDefault.onAttached();
			// Sprites are taken with Sprite.checkOut() instead of being built with new.
			Sprite increaseDefaultSprite = Sprite.checkOut();
			increaseDefaultSprite.setElementMap(el);
			// Increase sprites set no anchor, while the matching decrease sprites set CENTER.
			increaseDefaultSprite.setHeight(8);
			increaseDefaultSprite.setTexture(textures.loadTexture("default_1.tga"));
			increaseDefaultSprite.setWidth(10);
			// Slices on default_1.tga are default at (889, 688), hover at (467, 650) and pressed
			// at (480, 650), so hover and pressed sit 13 apart on one row.
			increaseDefaultSprite.setX(889);
			increaseDefaultSprite.setY(688);
			increaseDefault.addChild(increaseDefaultSprite);
			increaseDefaultSprite.onAttached();
			increaseDefaultSprite.finishSetup();
			// The appearance is finished only after its single sprite has finished.
			increaseDefault.finishSetup();
			// The hover and pressed sprites differ from the default one only in their X and Y
			// values. The size (10 by 8) and the texture file stay the same.
			Appearance increaseHover = ((PlacedWidget)increaseButton).getAppearance();
			increaseHover.setElementMap(el);
			increaseHover.setState("mouseHover");
			increaseButton.addChild(increaseHover);
			increaseHover.onAttached();
			Sprite increaseHoverSprite = Sprite.checkOut();
			increaseHoverSprite.setElementMap(el);
			increaseHoverSprite.setHeight(8);
			increaseHoverSprite.setTexture(textures.loadTexture("default_1.tga"));
			increaseHoverSprite.setWidth(10);
			increaseHoverSprite.setX(467);
			increaseHoverSprite.setY(650);
			increaseHover.addChild(increaseHoverSprite);
			increaseHoverSprite.onAttached();
			increaseHoverSprite.finishSetup();
			increaseHover.finishSetup();
			Appearance increasePressed = ((PlacedWidget)increaseButton).getAppearance();
			increasePressed.setElementMap(el);
			increasePressed.setState("pressed");
			increaseButton.addChild(increasePressed);
			increasePressed.onAttached();
			Sprite increasePressedSprite = Sprite.checkOut();
			increasePressedSprite.setElementMap(el);
			increasePressedSprite.setHeight(8);
			increasePressedSprite.setTexture(textures.loadTexture("default_1.tga"));
			increasePressedSprite.setWidth(10);
			increasePressedSprite.setX(480);
			increasePressedSprite.setY(650);
			increasePressed.addChild(increasePressedSprite);
			increasePressedSprite.onAttached();
			increasePressedSprite.finishSetup();
			increasePressed.finishSetup();
		}
		// This lookup is independent of the increase button, so either button may be present
		// without the other.
		Widget decreaseButton = rootAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
		if(decreaseButton != null) {
			// This is the same one-pixel padding as the increase button, built in the same order:
			// new, init, setters, attach, finish.
			PaddingElement decreasePadding = new PaddingElement();
			decreasePadding.init();
			decreasePadding.setElementMap(el);
			decreasePadding.setInsets(new Insets(1, 1, 1, 1));
			decreaseButton.addChild(decreasePadding);
			decreasePadding.onAttached();
			decreasePadding.finishSetup();
			// Mirrors the increase button: the same sizes and the same X and Y values for each
			// state, but each sprite is flipped vertically and anchored at CENTER.
			Appearance decreaseDefault = ((PlacedWidget)decreaseButton).getAppearance();
			decreaseDefault.setElementMap(el);
			decreaseDefault.setState("default");
			decreaseButton.addChild(decreaseDefault);
			decreaseDefault.onAttached();
			Sprite decreaseDefaultSprite = Sprite.checkOut();
			decreaseDefaultSprite.setElementMap(el);
			// The flip is the only visual difference from the matching increase sprite, so keep
			// the two buttons' coordinates in step when editing either one.
			decreaseDefaultSprite.setFlipVerticaly(true);
			decreaseDefaultSprite.setHeight(8);
			decreaseDefaultSprite.setPosition(Anchor.CENTER);
			decreaseDefaultSprite.setTexture(textures.loadTexture("default_1.tga"));
			decreaseDefaultSprite.setWidth(10);
			decreaseDefaultSprite.setX(889);
			decreaseDefaultSprite.setY(688);
			decreaseDefault.addChild(decreaseDefaultSprite);
			decreaseDefaultSprite.onAttached();
			decreaseDefaultSprite.finishSetup();
			decreaseDefault.finishSetup();
			Appearance decreaseHover = ((PlacedWidget)decreaseButton).getAppearance();
			decreaseHover.setElementMap(el);
			decreaseHover.setState("mouseHover");
			decreaseButton.addChild(decreaseHover);
			decreaseHover.onAttached();
			Sprite decreaseHoverSprite = Sprite.checkOut();
			decreaseHoverSprite.setElementMap(el);
			decreaseHoverSprite.setFlipVerticaly(true);
			decreaseHoverSprite.setHeight(8);
			decreaseHoverSprite.setPosition(Anchor.CENTER);
			decreaseHoverSprite.setTexture(textures.loadTexture("default_1.tga"));
			decreaseHoverSprite.setWidth(10);
			decreaseHoverSprite.setX(467);
			decreaseHoverSprite.setY(650);
			decreaseHover.addChild(decreaseHoverSprite);
			decreaseHoverSprite.onAttached();
			decreaseHoverSprite.finishSetup();
			decreaseHover.finishSetup();
			Appearance decreasePressed = ((PlacedWidget)decreaseButton).getAppearance();
			decreasePressed.setElementMap(el);
			decreasePressed.setState("pressed");
			decreaseButton.addChild(decreasePressed);
			decreasePressed.onAttached();
			Sprite decreasePressedSprite = Sprite.checkOut();
			decreasePressedSprite.setElementMap(el);
			decreasePressedSprite.setFlipVerticaly(true);
			decreasePressedSprite.setHeight(8);
			decreasePressedSprite.setPosition(Anchor.CENTER);
			decreasePressedSprite.setTexture(textures.loadTexture("default_1.tga"));
			decreasePressedSprite.setWidth(10);
			decreasePressedSprite.setX(480);
			decreasePressedSprite.setY(650);
			decreasePressed.addChild(decreasePressedSprite);
			decreasePressedSprite.onAttached();
			decreasePressedSprite.finishSetup();
			decreasePressed.finishSetup();
		}
		// The slider appearance is attached before the thumb lookup, and that lookup starts from
		// the slider appearance's PlacedWidget parent rather than from the root.
		Widget slider = rootAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
		if(slider != null) {
			// The slider appearance stays open until the thumb states and the track frame are
			// built. It is finished last in this block.
			Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
			sliderAppearance.setElementMap(el);
			slider.addChild(sliderAppearance);
			sliderAppearance.onAttached();
			// A null thumb skips all three thumb states at once, so a thumb is never half built.
			Widget thumb = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
			// With no thumb, the slider still gets its track frame below, because addTrackFrame
			// runs outside this check.
			if(thumb != null) {
				// Each thumb state gets the same three children in this order: the frame group,
				// the highlight box, then the notch.
				Appearance thumbDefault = ((PlacedWidget)thumb).getAppearance();
				thumbDefault.setElementMap(el);
				thumbDefault.setState("default");
				thumb.addChild(thumbDefault);
				thumbDefault.onAttached();
				// The thumb frame has eight pieces: 4 by 4 corners, 5-wide north and south edges,
				// and 13-high east and west edges. It has no center piece. The pieces mix the two
				// texture files, so check the file name together with X and Y when changing a
				// piece.
				Group defaultFrame = new Group();
				// Built with new, so init runs before its setters, as with the padding. The pooled
				// sprites get no init.
				defaultFrame.init();
				defaultFrame.setElementMap(el);
				thumbDefault.addChild(defaultFrame);
				defaultFrame.onAttached();
				// Pieces go clockwise from the north-west corner, and all three states keep this
				// order.
				Sprite defaultNorthWest = Sprite.checkOut();
				defaultNorthWest.setElementMap(el);
				defaultNorthWest.setHeight(4);
				defaultNorthWest.setPosition(Anchor.NORTH_WEST);
				defaultNorthWest.setTexture(textures.loadTexture("default_1.tga"));
				defaultNorthWest.setWidth(4);
				defaultNorthWest.setX(763);
				defaultNorthWest.setY(385);
				defaultFrame.addChild(defaultNorthWest);
				defaultNorthWest.onAttached();
				defaultNorthWest.finishSetup();
				Sprite defaultNorth = Sprite.checkOut();
				defaultNorth.setElementMap(el);
				defaultNorth.setHeight(4);
				defaultNorth.setPosition(Anchor.NORTH);
				defaultNorth.setTexture(textures.loadTexture("default_1.tga"));
				defaultNorth.setWidth(5);
				defaultNorth.setX(456);
				defaultNorth.setY(485);
				defaultFrame.addChild(defaultNorth);
				defaultNorth.onAttached();
				defaultNorth.finishSetup();
				Sprite defaultNorthEast = Sprite.checkOut();
				defaultNorthEast.setElementMap(el);
				defaultNorthEast.setHeight(4);
				defaultNorthEast.setPosition(Anchor.NORTH_EAST);
				defaultNorthEast.setTexture(textures.loadTexture("default_1.tga"));
				defaultNorthEast.setWidth(4);
				defaultNorthEast.setX(392);
				defaultNorthEast.setY(408);
				defaultFrame.addChild(defaultNorthEast);
				defaultNorthEast.onAttached();
				defaultNorthEast.finishSetup();
				Sprite defaultEast = Sprite.checkOut();
				defaultEast.setElementMap(el);
				defaultEast.setHeight(13);
				defaultEast.setPosition(Anchor.EAST);
				// The default east and west edges share X 1016 in default_0.tga and differ only in
				// Y, 66 against 34, which puts them 32 apart.
				defaultEast.setTexture(textures.loadTexture("default_0.tga"));
				defaultEast.setWidth(4);
				defaultEast.setX(1016);
				defaultEast.setY(66);
				defaultFrame.addChild(defaultEast);
				defaultEast.onAttached();
				defaultEast.finishSetup();
				Sprite defaultSouthEast = Sprite.checkOut();
				defaultSouthEast.setElementMap(el);
				defaultSouthEast.setHeight(4);
				defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
				defaultSouthEast.setTexture(textures.loadTexture("default_1.tga"));
				defaultSouthEast.setWidth(4);
				defaultSouthEast.setX(425);
				defaultSouthEast.setY(422);
				defaultFrame.addChild(defaultSouthEast);
				defaultSouthEast.onAttached();
				defaultSouthEast.finishSetup();
				Sprite defaultSouth = Sprite.checkOut();
				defaultSouth.setElementMap(el);
				defaultSouth.setHeight(4);
				defaultSouth.setPosition(Anchor.SOUTH);
				defaultSouth.setTexture(textures.loadTexture("default_1.tga"));
				defaultSouth.setWidth(5);
				defaultSouth.setX(359);
				defaultSouth.setY(422);
				defaultFrame.addChild(defaultSouth);
				defaultSouth.onAttached();
				defaultSouth.finishSetup();
				Sprite defaultSouthWest = Sprite.checkOut();
				defaultSouthWest.setElementMap(el);
				defaultSouthWest.setHeight(4);
				defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
				defaultSouthWest.setTexture(textures.loadTexture("default_1.tga"));
				defaultSouthWest.setWidth(4);
				defaultSouthWest.setX(392);
				defaultSouthWest.setY(415);
				defaultFrame.addChild(defaultSouthWest);
				defaultSouthWest.onAttached();
				defaultSouthWest.finishSetup();
				Sprite defaultWest = Sprite.checkOut();
				defaultWest.setElementMap(el);
				defaultWest.setHeight(13);
				defaultWest.setPosition(Anchor.WEST);
				defaultWest.setTexture(textures.loadTexture("default_0.tga"));
				defaultWest.setWidth(4);
				defaultWest.setX(1016);
				defaultWest.setY(34);
				defaultFrame.addChild(defaultWest);
				defaultWest.onAttached();
				defaultWest.finishSetup();
				// Finished after all eight pieces, and before the highlight box is added to the
				// appearance.
				defaultFrame.finishSetup();
				// The highlight is a scaled box holding one sprite anchored at CENTER. The hover
				// and pressed states build the same structure but with a 2-high sprite from the
				// other texture.
				ScaledBox defaultHighlight = ScaledBox.checkOut();
				defaultHighlight.setElementMap(el);
				defaultHighlight.setEnabled(true);
				// Enabled and scaled are both set true before attaching, the same as in the
				// pressed highlight and the track frame.
				defaultHighlight.setScaled(true);
				thumbDefault.addChild(defaultHighlight);
				defaultHighlight.onAttached();
				Sprite defaultHighlightSprite = Sprite.checkOut();
				defaultHighlightSprite.setElementMap(el);
				// Highlight slices per state are default (49, 548) at 4 by 1, hover (485, 295) at
				// 4 by 2, and pressed (483, 58) at 4 by 2.
				defaultHighlightSprite.setHeight(1);
				defaultHighlightSprite.setPosition(Anchor.CENTER);
				defaultHighlightSprite.setTexture(textures.loadTexture("default_1.tga"));
				defaultHighlightSprite.setWidth(4);
				defaultHighlightSprite.setX(49);
				defaultHighlightSprite.setY(548);
				defaultHighlight.addChild(defaultHighlightSprite);
				defaultHighlightSprite.onAttached();
				defaultHighlightSprite.finishSetup();
				defaultHighlight.finishSetup();
				// The notch goes straight onto the state appearance, outside the frame group, and
				// is added after the highlight.
				Sprite defaultNotch = Sprite.checkOut();
				defaultNotch.setElementMap(el);
				defaultNotch.setHeight(6);
				defaultNotch.setPosition(Anchor.CENTER);
				defaultNotch.setTexture(textures.loadTexture("default_1.tga"));
				defaultNotch.setWidth(4);
				defaultNotch.setX(122);
				// Notch Y per state is 554 for default, 563 for pressed and 572 for hover. Each is
				// 9 apart, all at X 122.
				defaultNotch.setY(554);
				thumbDefault.addChild(defaultNotch);
				defaultNotch.onAttached();
				defaultNotch.finishSetup();
				// Finished only after the frame, highlight and notch are all finished.
				thumbDefault.finishSetup();
				// Hover repeats the default thumb layout piece for piece. Only some X and Y values
				// and texture files differ, so the piece sizes must stay in step across all three
				// states.
				Appearance thumbHover = ((PlacedWidget)thumb).getAppearance();
				thumbHover.setElementMap(el);
				thumbHover.setState("mouseHover");
				thumb.addChild(thumbHover);
				thumbHover.onAttached();
				// Hover gets its own new Group with init, like the default frame.
				Group hoverFrame = new Group();
				hoverFrame.init();
				hoverFrame.setElementMap(el);
				thumbHover.addChild(hoverFrame);
				hoverFrame.onAttached();
				Sprite hoverNorthWest = Sprite.checkOut();
				hoverNorthWest.setElementMap(el);
				hoverNorthWest.setHeight(4);
				hoverNorthWest.setPosition(Anchor.NORTH_WEST);
				hoverNorthWest.setTexture(textures.loadTexture("default_1.tga"));
				hoverNorthWest.setWidth(4);
				hoverNorthWest.setX(1017);
				hoverNorthWest.setY(463);
				hoverFrame.addChild(hoverNorthWest);
				hoverNorthWest.onAttached();
				hoverNorthWest.finishSetup();
				Sprite hoverNorth = Sprite.checkOut();
				hoverNorth.setElementMap(el);
				hoverNorth.setHeight(4);
				hoverNorth.setPosition(Anchor.NORTH);
				// Unlike the default north edge, this one comes from default_0.tga at (223, 104).
				hoverNorth.setTexture(textures.loadTexture("default_0.tga"));
				hoverNorth.setWidth(5);
				hoverNorth.setX(223);
				hoverNorth.setY(104);
				hoverFrame.addChild(hoverNorth);
				hoverNorth.onAttached();
				hoverNorth.finishSetup();
				Sprite hoverNorthEast = Sprite.checkOut();
				hoverNorthEast.setElementMap(el);
				hoverNorthEast.setHeight(4);
				hoverNorthEast.setPosition(Anchor.NORTH_EAST);
				hoverNorthEast.setTexture(textures.loadTexture("default_1.tga"));
				hoverNorthEast.setWidth(4);
				hoverNorthEast.setX(763);
				hoverNorthEast.setY(399);
				hoverFrame.addChild(hoverNorthEast);
				hoverNorthEast.onAttached();
				hoverNorthEast.finishSetup();
				Sprite hoverEast = Sprite.checkOut();
				hoverEast.setElementMap(el);
				hoverEast.setHeight(13);
				hoverEast.setPosition(Anchor.EAST);
				hoverEast.setTexture(textures.loadTexture("default_0.tga"));
				hoverEast.setWidth(4);
				hoverEast.setX(1016);
				hoverEast.setY(50);
				hoverFrame.addChild(hoverEast);
				hoverEast.onAttached();
				hoverEast.finishSetup();
				Sprite hoverSouthEast = Sprite.checkOut();
				hoverSouthEast.setElementMap(el);
				hoverSouthEast.setHeight(4);
				hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
				hoverSouthEast.setTexture(textures.loadTexture("default_1.tga"));
				hoverSouthEast.setWidth(4);
				hoverSouthEast.setX(118);
				hoverSouthEast.setY(410);
				hoverFrame.addChild(hoverSouthEast);
				hoverSouthEast.onAttached();
				hoverSouthEast.finishSetup();
				Sprite hoverSouth = Sprite.checkOut();
				hoverSouth.setElementMap(el);
				hoverSouth.setHeight(4);
				hoverSouth.setPosition(Anchor.SOUTH);
				hoverSouth.setTexture(textures.loadTexture("default_1.tga"));
				hoverSouth.setWidth(5);
				hoverSouth.setX(590);
				hoverSouth.setY(776);
				hoverFrame.addChild(hoverSouth);
				hoverSouth.onAttached();
				hoverSouth.finishSetup();
				Sprite hoverSouthWest = Sprite.checkOut();
				hoverSouthWest.setElementMap(el);
				hoverSouthWest.setHeight(4);
				hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
				hoverSouthWest.setTexture(textures.loadTexture("default_1.tga"));
				hoverSouthWest.setWidth(4);
				hoverSouthWest.setX(392);
				hoverSouthWest.setY(422);
				hoverFrame.addChild(hoverSouthWest);
				hoverSouthWest.onAttached();
				hoverSouthWest.finishSetup();
				Sprite hoverWest = Sprite.checkOut();
				hoverWest.setElementMap(el);
				hoverWest.setHeight(13);
				hoverWest.setPosition(Anchor.WEST);
				hoverWest.setTexture(textures.loadTexture("default_0.tga"));
				hoverWest.setWidth(4);
				// The hover west edge is at X 485 in default_0.tga, while its east edge stays at X
				// 1016 like the default edges.
				hoverWest.setX(485);
				hoverWest.setY(42);
				hoverFrame.addChild(hoverWest);
				hoverWest.onAttached();
				hoverWest.finishSetup();
				hoverFrame.finishSetup();
				// Built inline with the same steps as addThumbHighlight but with its own slice at
				// (485, 295). The helper would give (483, 58) instead.
				ScaledBox hoverHighlight = ScaledBox.checkOut();
				hoverHighlight.setElementMap(el);
				hoverHighlight.setEnabled(true);
				hoverHighlight.setScaled(true);
				thumbHover.addChild(hoverHighlight);
				hoverHighlight.onAttached();
				Sprite hoverHighlightSprite = Sprite.checkOut();
				hoverHighlightSprite.setElementMap(el);
				hoverHighlightSprite.setHeight(2);
				hoverHighlightSprite.setPosition(Anchor.CENTER);
				hoverHighlightSprite.setTexture(textures.loadTexture("default_0.tga"));
				hoverHighlightSprite.setWidth(4);
				hoverHighlightSprite.setX(485);
				hoverHighlightSprite.setY(295);
				hoverHighlight.addChild(hoverHighlightSprite);
				hoverHighlightSprite.onAttached();
				hoverHighlightSprite.finishSetup();
				hoverHighlight.finishSetup();
				// Same as addThumbNotch except for Y: 572 here against the helper's 563.
				Sprite hoverNotch = Sprite.checkOut();
				hoverNotch.setElementMap(el);
				hoverNotch.setHeight(6);
				hoverNotch.setPosition(Anchor.CENTER);
				hoverNotch.setTexture(textures.loadTexture("default_1.tga"));
				hoverNotch.setWidth(4);
				hoverNotch.setX(122);
				hoverNotch.setY(572);
				thumbHover.addChild(hoverNotch);
				hoverNotch.onAttached();
				hoverNotch.finishSetup();
				// The hover appearance is finished only after its frame, highlight and notch are
				// all finished.
				thumbHover.finishSetup();
				// Pressed builds its frame inline like the other states but takes its highlight
				// and notch from the helpers.
				Appearance thumbPressed = ((PlacedWidget)thumb).getAppearance();
				thumbPressed.setElementMap(el);
				thumbPressed.setState("pressed");
				thumb.addChild(thumbPressed);
				thumbPressed.onAttached();
				Group pressedFrame = new Group();
				pressedFrame.init();
				pressedFrame.setElementMap(el);
				thumbPressed.addChild(pressedFrame);
				pressedFrame.onAttached();
				Sprite pressedNorthWest = Sprite.checkOut();
				pressedNorthWest.setElementMap(el);
				pressedNorthWest.setHeight(4);
				pressedNorthWest.setPosition(Anchor.NORTH_WEST);
				// This is the only corner, in any state, cut from default_0.tga. Every other
				// corner uses default_1.tga.
				pressedNorthWest.setTexture(textures.loadTexture("default_0.tga"));
				pressedNorthWest.setWidth(4);
				pressedNorthWest.setX(1013);
				pressedNorthWest.setY(305);
				pressedFrame.addChild(pressedNorthWest);
				pressedNorthWest.onAttached();
				pressedNorthWest.finishSetup();
				Sprite pressedNorth = Sprite.checkOut();
				pressedNorth.setElementMap(el);
				pressedNorth.setHeight(4);
				pressedNorth.setPosition(Anchor.NORTH);
				pressedNorth.setTexture(textures.loadTexture("default_1.tga"));
				pressedNorth.setWidth(5);
				pressedNorth.setX(207);
				pressedNorth.setY(616);
				pressedFrame.addChild(pressedNorth);
				pressedNorth.onAttached();
				pressedNorth.finishSetup();
				Sprite pressedNorthEast = Sprite.checkOut();
				pressedNorthEast.setElementMap(el);
				pressedNorthEast.setHeight(4);
				pressedNorthEast.setPosition(Anchor.NORTH_EAST);
				pressedNorthEast.setTexture(textures.loadTexture("default_1.tga"));
				pressedNorthEast.setWidth(4);
				pressedNorthEast.setX(425);
				pressedNorthEast.setY(408);
				pressedFrame.addChild(pressedNorthEast);
				pressedNorthEast.onAttached();
				pressedNorthEast.finishSetup();
				Sprite pressedEast = Sprite.checkOut();
				pressedEast.setElementMap(el);
				pressedEast.setHeight(13);
				pressedEast.setPosition(Anchor.EAST);
				pressedEast.setTexture(textures.loadTexture("default_0.tga"));
				pressedEast.setWidth(4);
				pressedEast.setX(44);
				pressedEast.setY(28);
				pressedFrame.addChild(pressedEast);
				pressedEast.onAttached();
				pressedEast.finishSetup();
				Sprite pressedSouthEast = Sprite.checkOut();
				pressedSouthEast.setElementMap(el);
				pressedSouthEast.setHeight(4);
				pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
				pressedSouthEast.setTexture(textures.loadTexture("default_1.tga"));
				pressedSouthEast.setWidth(4);
				pressedSouthEast.setX(677);
				pressedSouthEast.setY(385);
				pressedFrame.addChild(pressedSouthEast);
				pressedSouthEast.onAttached();
				pressedSouthEast.finishSetup();
				Sprite pressedSouth = Sprite.checkOut();
				pressedSouth.setElementMap(el);
				pressedSouth.setHeight(4);
				pressedSouth.setPosition(Anchor.SOUTH);
				pressedSouth.setTexture(textures.loadTexture("default_1.tga"));
				pressedSouth.setWidth(5);
				pressedSouth.setX(890);
				pressedSouth.setY(485);
				pressedFrame.addChild(pressedSouth);
				pressedSouth.onAttached();
				pressedSouth.finishSetup();
				Sprite pressedSouthWest = Sprite.checkOut();
				pressedSouthWest.setElementMap(el);
				pressedSouthWest.setHeight(4);
				pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
				pressedSouthWest.setTexture(textures.loadTexture("default_1.tga"));
				pressedSouthWest.setWidth(4);
				pressedSouthWest.setX(31);
				pressedSouthWest.setY(375);
				pressedFrame.addChild(pressedSouthWest);
				pressedSouthWest.onAttached();
				pressedSouthWest.finishSetup();
				Sprite pressedWest = Sprite.checkOut();
				pressedWest.setElementMap(el);
				pressedWest.setHeight(13);
				pressedWest.setPosition(Anchor.WEST);
				pressedWest.setTexture(textures.loadTexture("default_0.tga"));
				pressedWest.setWidth(4);
				pressedWest.setX(852);
				pressedWest.setY(692);
				pressedFrame.addChild(pressedWest);
				pressedWest.onAttached();
				pressedWest.finishSetup();
				pressedFrame.finishSetup();
				// The pressed state builds its highlight and notch through the helpers, which read
				// the map from the stack top. At this point that is the same map as el. The
				// returned containers are not needed here.
				addThumbHighlight(thumbPressed);
				addThumbNotch(thumbPressed);
				// Finished after both helpers return, so the highlight and notch are complete
				// children first.
				thumbPressed.finishSetup();
			}
			// The track frame is added to the slider appearance after the thumb's appearances, so
			// it is the slider appearance's last child.
			addTrackFrame(sliderAppearance);
			// Finished after the track frame, whether or not a thumb was found.
			sliderAppearance.finishSetup();
		}
		// The root appearance is finished last, after every part has been finished.
		rootAppearance.finishSetup();
	}
	
	/**
	 * Reads its map from the top of elementStack, so it must run after initialize has pushed one.
	 * On an empty stack Stack.peek throws EmptyStackException. The box is attached to parent
	 * before its sprite is added and finished, and the box itself is finished last.
	 */
	public UiElement addThumbHighlight(UiElement parent) {
		ElementMap el = elementStack.peek();
		ScaledBox highlight = ScaledBox.checkOut();
		highlight.setElementMap(el);
		highlight.setEnabled(true);
		highlight.setScaled(true);
		parent.addChild(highlight);
		highlight.onAttached();
		Sprite highlightSprite = Sprite.checkOut();
		highlightSprite.setElementMap(el);
		highlightSprite.setHeight(2);
		highlightSprite.setPosition(Anchor.CENTER);
		// This is 4 by 2 from default_0.tga at (483, 58), two pixels left of the hover slice at X
		// 485.
		highlightSprite.setTexture(textures.loadTexture("default_0.tga"));
		highlightSprite.setWidth(4);
		highlightSprite.setX(483);
		highlightSprite.setY(58);
		highlight.addChild(highlightSprite);
		highlightSprite.onAttached();
		highlightSprite.finishSetup();
		highlight.finishSetup();
		// Returns the finished box rather than its sprite. Initialize does not use the result.
		return highlight;
	}
	
	/**
	 * Needs a map already pushed by initialize, like the other helpers. The Sprite is returned as
	 * a UiElement, so a Sprite can stand wherever a container is expected. The notch matches the
	 * default and hover notches in size and texture but uses its own Y offset (563 here, against
	 * 554 and 572).
	 */
	public UiElement addThumbNotch(UiElement parent) {
		ElementMap el = elementStack.peek();
		Sprite notch = Sprite.checkOut();
		notch.setElementMap(el);
		notch.setHeight(6);
		notch.setPosition(Anchor.CENTER);
		notch.setTexture(textures.loadTexture("default_1.tga"));
		notch.setWidth(4);
		notch.setX(122);
		notch.setY(563);
		parent.addChild(notch);
		notch.onAttached();
		notch.finishSetup();
		return notch;
	}
	
	/**
	 * Builds a nine-piece frame in a scaled box. The corners and the north and south pieces are 3
	 * high. The west, center and east pieces are 1 high, and the scaled box can stretch them to
	 * fill the space. The corners are 4 wide and the middle column is 2 wide.
	 */
	public UiElement addTrackFrame(UiElement parent) {
		// Runs once per found slider, after any thumb states are built. Its map is the one
		// initialize just pushed.
		ElementMap el = elementStack.peek();
		ScaledBox frame = ScaledBox.checkOut();
		frame.setElementMap(el);
		frame.setEnabled(true);
		frame.setScaled(true);
		parent.addChild(frame);
		frame.onAttached();
		Sprite northWest = Sprite.checkOut();
		northWest.setElementMap(el);
		northWest.setHeight(3);
		northWest.setPosition(Anchor.NORTH_WEST);
		northWest.setTexture(textures.loadTexture("default_1.tga"));
		// Each row is 4 + 2 + 4 = 10 wide, the same width as the button sprites.
		northWest.setWidth(4);
		northWest.setX(1014);
		northWest.setY(614);
		frame.addChild(northWest);
		northWest.onAttached();
		northWest.finishSetup();
		Sprite north = Sprite.checkOut();
		north.setElementMap(el);
		north.setHeight(3);
		north.setPosition(Anchor.NORTH);
		// This is the only one of the nine pieces cut from default_0.tga. The rest use
		// default_1.tga.
		north.setTexture(textures.loadTexture("default_0.tga"));
		north.setWidth(2);
		north.setX(231);
		north.setY(348);
		frame.addChild(north);
		north.onAttached();
		north.finishSetup();
		Sprite northEast = Sprite.checkOut();
		northEast.setElementMap(el);
		northEast.setHeight(3);
		northEast.setPosition(Anchor.NORTH_EAST);
		northEast.setTexture(textures.loadTexture("default_1.tga"));
		northEast.setWidth(4);
		northEast.setX(943);
		northEast.setY(485);
		frame.addChild(northEast);
		northEast.onAttached();
		northEast.finishSetup();
		Sprite west = Sprite.checkOut();
		west.setElementMap(el);
		west.setHeight(1);
		west.setPosition(Anchor.WEST);
		west.setTexture(textures.loadTexture("default_1.tga"));
		west.setWidth(4);
		west.setX(393);
		west.setY(371);
		frame.addChild(west);
		west.onAttached();
		west.finishSetup();
		Sprite center = Sprite.checkOut();
		center.setElementMap(el);
		center.setHeight(1);
		center.setPosition(Anchor.CENTER);
		center.setTexture(textures.loadTexture("default_1.tga"));
		center.setWidth(2);
		center.setX(681);
		center.setY(453);
		frame.addChild(center);
		center.onAttached();
		center.finishSetup();
		Sprite east = Sprite.checkOut();
		east.setElementMap(el);
		east.setHeight(1);
		east.setPosition(Anchor.EAST);
		east.setTexture(textures.loadTexture("default_1.tga"));
		east.setWidth(4);
		east.setX(1017);
		east.setY(368);
		frame.addChild(east);
		east.onAttached();
		east.finishSetup();
		Sprite southWest = Sprite.checkOut();
		southWest.setElementMap(el);
		southWest.setHeight(3);
		southWest.setPosition(Anchor.SOUTH_WEST);
		southWest.setTexture(textures.loadTexture("default_1.tga"));
		southWest.setWidth(4);
		southWest.setX(1000);
		// Three corners share row 614 in default_1.tga: north-west at X 1014, south-west at 1000
		// and south-east at 993.
		southWest.setY(614);
		frame.addChild(southWest);
		southWest.onAttached();
		southWest.finishSetup();
		Sprite south = Sprite.checkOut();
		south.setElementMap(el);
		south.setHeight(3);
		south.setPosition(Anchor.SOUTH);
		south.setTexture(textures.loadTexture("default_1.tga"));
		south.setWidth(2);
		south.setX(593);
		south.setY(653);
		frame.addChild(south);
		south.onAttached();
		south.finishSetup();
		Sprite southEast = Sprite.checkOut();
		southEast.setElementMap(el);
		southEast.setHeight(3);
		southEast.setPosition(Anchor.SOUTH_EAST);
		southEast.setTexture(textures.loadTexture("default_1.tga"));
		southEast.setWidth(4);
		southEast.setX(993);
		southEast.setY(614);
		frame.addChild(southEast);
		southEast.onAttached();
		southEast.finishSetup();
		// Finished after all nine pieces are attached and finished. The caller then finishes the
		// slider appearance.
		frame.finishSetup();
		return frame;
	}
}
