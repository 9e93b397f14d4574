package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the vertical scroll bar's look from textured sprites: arrow buttons, slider track, thumb
 * and frame. Each element is built in a fixed order: set the element map, set attributes, add to
 * its parent, call onAttributesInitialized, add its children, then call onChildrenAdded.
 */
public class ListAlphaVerticalScrollBar implements ElementInitializer {
    
	/**
	 * Replaced on each initialize call. The helper methods read it, so they use the loader from
	 * the most recent call.
	 */
	private TextureLoader textures;
	/**
	 * The map passed to initialize is pushed here and never popped, so the helper methods below
	 * read the map of the most recent initialize call through peek.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	/**
	 * Leaves the stack empty and the loader unset, so no helper may be called before the first
	 * initialize.
	 */
	public ListAlphaVerticalScrollBar() {}

	/**
	 * Builds the root appearance, then the increase button, the decrease button and the slider, in
	 * that order. Each child is looked up by theme element name and skipped when the lookup
	 * returns null. A scroll bar without one of them still gets its other parts built and its root
	 * appearance closed.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.textures = textureLoader;
		// Push before the peek below and before any helper call, because every helper builds its
		// elements with the map on top of this stack.
		this.elementStack.push(elementMap);
		
		// This is the same map that was just pushed. All elements in this method share it.
		ElementMap elementMap2 = elementStack.peek();
		
		// The root appearance stays open until the last line of this method, so every child widget
		// is built while it is still open.
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap2);
		// The appearance is attached before onAttributesInitialized, so the element already has
		// its parent when it is told its attributes are set.
		widget.add(appearance);
		appearance.onAttributesInitialized();
		
		// Increase button: padding plus one arrow sprite per state
        Widget foundChildWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
		// Null means no child has this theme element name, and the whole button block is then
		// skipped.
		if(foundChildWidget != null) {
			// A 1-pixel inset on every side of the arrow button, built ahead of the state
			// appearances.
			PaddingElement paddingElemWidget = new PaddingElement();
	        // Created with new rather than a static checkOut, so onCheckOut is called by hand
	        // before any attribute is set.
	        paddingElemWidget.onCheckOut();
	        paddingElemWidget.setElementMap(elementMap2);
	        // java.awt.Insets takes top, left, bottom and right. All four are 1, so swapping them
	        // changes nothing.
	        paddingElemWidget.setInsets(new Insets(1, 1, 1, 1));
			foundChildWidget.add(paddingElemWidget);
			paddingElemWidget.onAttributesInitialized();
			// The padding has no children, so it is closed right after its attributes.
			paddingElemWidget.onChildrenAdded();
			
			// One appearance is fetched per state. The default, mouseHover and pressed states
			// share the same 10x8 size and alpha 0.4 and differ only in their sprite's source
			// coordinates.
			Appearance a2_ = ((PlacedWidget) foundChildWidget).getAppearance();
			a2_.setElementMap(elementMap2);
			// White with alpha 0.4. Every appearance in this class repeats the same value and the
			// sprites set none, so changing the tint means editing each copy.
			a2_.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
			// The state names default, mouseHover and pressed are literal strings repeated for
			// every widget, so a misspelling is not caught at compile time.
			a2_.setState("default");
			foundChildWidget.add(a2_);
			a2_.onAttributesInitialized();
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap2);
			// X and Y pick the arrow's source region in the texture. The region is 10 pixels wide
			// and 8 high.
			sprite.setHeight(8);
			// Each sprite makes its own getTexture call, even when the file name repeats.
			sprite.setTexture(textures.getTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(889);
			sprite.setY(688);
			a2_.add(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
			// The state appearance is closed only after its sprite is closed. Children close
			// before their parent throughout this class.
			a2_.onChildrenAdded();
			
			// getAppearance is called once per state, and each result is configured and added
			// separately.
			Appearance a2 = ((PlacedWidget) foundChildWidget).getAppearance();
			a2.setElementMap(elementMap2);
			a2.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
			a2.setState("mouseHover");
			foundChildWidget.add(a2);
			a2.onAttributesInitialized();
			Sprite sprite_ = Sprite.checkOut();
			sprite_.setElementMap(elementMap2);
			sprite_.setHeight(8);
			sprite_.setTexture(textures.getTexture("default_1.tga"));
			sprite_.setWidth(10);
			// The hover and pressed regions share Y 650 and start 13 pixels apart (467 and 480),
			// so the two 10-wide regions do not overlap.
			sprite_.setX(467);
			sprite_.setY(650);
			a2.add(sprite_);
			sprite_.onAttributesInitialized();
			sprite_.onChildrenAdded();
			a2.onChildrenAdded();
			
			Appearance a1 = ((PlacedWidget) foundChildWidget).getAppearance();
			a1.setElementMap(elementMap2);
			a1.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
			a1.setState("pressed");
			foundChildWidget.add(a1);
			a1.onAttributesInitialized();
			Sprite sprite1 = Sprite.checkOut();
			sprite1.setElementMap(elementMap2);
			sprite1.setHeight(8);
			sprite1.setTexture(textures.getTexture("default_1.tga"));
			sprite1.setWidth(10);
			sprite1.setX(480);
			sprite1.setY(650);
			a1.add(sprite1);
			sprite1.onAttributesInitialized();
			sprite1.onChildrenAdded();
			a1.onChildrenAdded();
		}
		
		// Decrease button: same layout with the arrow sprites flipped vertically
		foundChildWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
		// Same null check as the increase button. A missing decrease button leaves the other parts
		// unaffected.
		if(foundChildWidget != null) {
			PaddingElement paddingElemWidget = new PaddingElement();
			paddingElemWidget.onCheckOut();
			paddingElemWidget.setElementMap(elementMap2);
			paddingElemWidget.setInsets(new Insets(1, 1, 1, 1));
			foundChildWidget.add(paddingElemWidget);
			paddingElemWidget.onAttributesInitialized();
			paddingElemWidget.onChildrenAdded();
			
			Appearance a2_ = ((PlacedWidget) foundChildWidget).getAppearance();
			a2_.setElementMap(elementMap2);
			a2_.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
			a2_.setState("default");
			foundChildWidget.add(a2_);
			a2_.onAttributesInitialized();
			Sprite sprite_ = Sprite.checkOut();
			sprite_.setElementMap(elementMap2);
			// Same source regions as the increase arrow, flipped vertically and centred, so one
			// arrow image serves both buttons.
			sprite_.setFlipVerticaly(true);
			sprite_.setHeight(8);
			// Only the decrease sprites set a position. The increase sprites above keep whatever
			// Sprite.checkOut gives them.
			sprite_.setPosition(Anchor.CENTER);
			sprite_.setTexture(textures.getTexture("default_1.tga"));
			sprite_.setWidth(10);
			sprite_.setX(889);
			sprite_.setY(688);
			a2_.add(sprite_);
			sprite_.onAttributesInitialized();
			sprite_.onChildrenAdded();
			a2_.onChildrenAdded();
			
			Appearance a2 = ((PlacedWidget) foundChildWidget).getAppearance();
			a2.setElementMap(elementMap2);
			a2.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
			a2.setState("mouseHover");
			foundChildWidget.add(a2);
			a2.onAttributesInitialized();
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap2);
			sprite.setFlipVerticaly(true);
			sprite.setHeight(8);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.getTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(467);
			sprite.setY(650);
			a2.add(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
			a2.onChildrenAdded();
			
			Appearance a1 = ((PlacedWidget) foundChildWidget).getAppearance();
			a1.setElementMap(elementMap2);
			a1.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
			a1.setState("pressed");
			foundChildWidget.add(a1);
			a1.onAttributesInitialized();
			Sprite sprite1 = Sprite.checkOut();
			sprite1.setElementMap(elementMap2);
			sprite1.setFlipVerticaly(true);
			sprite1.setHeight(8);
			sprite1.setPosition(Anchor.CENTER);
			sprite1.setTexture(textures.getTexture("default_1.tga"));
			sprite1.setWidth(10);
			sprite1.setX(480);
			sprite1.setY(650);
			a1.add(sprite1);
			sprite1.onAttributesInitialized();
			sprite1.onChildrenAdded();
			a1.onChildrenAdded();
		}
		
		// Slider track and its thumb button
		foundChildWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
		// When no slider is found, neither the thumb nor the frame is built, because both sit
		// inside this block.
		if(foundChildWidget != null) {
			// The track appearance has no state set. It stays open until addFrame has added its
			// frame, which happens after the thumb is built below.
			Appearance a2_ = ((PlacedWidget) foundChildWidget).getAppearance();
			a2_.setElementMap(elementMap2);
			a2_.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
			foundChildWidget.add(a2_);
			// The thumb lookup below starts from this appearance, so it must already have been
			// added to the slider, as the line above does.
			a2_.onAttributesInitialized();
			// The thumb is looked up from the track appearance's nearest PlacedWidget, so a thumb is
			// only built when a slider was found.
			foundChildWidget = a2_.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
			// From here foundChildWidget holds the thumb, and the slider is reached only through
			// a2_.
			if(foundChildWidget != null) {
				// Thumb, default state: border group, scaled middle and grip
				Appearance a2 = ((PlacedWidget) foundChildWidget).getAppearance();
				a2.setElementMap(elementMap2);
				a2.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				a2.setState("default");
				foundChildWidget.add(a2);
				a2.onAttributesInitialized();
				// Eight border pieces, each anchored to a side or corner: 4x4 corners, 5x4 top and
				// bottom edges, and 4x13 left and right edges.
				Group group = new Group();
				// Created with new, so onCheckOut is called by hand, as for the padding element.
				group.onCheckOut();
				group.setElementMap(elementMap2);
				a2.add(group);
				group.onAttributesInitialized();
				// Laid out by anchor, the border's rows come to 4+5+4 = 13 pixels wide and its
				// columns to 4+13+4 = 21 high.
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elementMap2);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(textures.getTexture("default_1.tga"));
				sprite.setWidth(4);
				// The default-state coordinates match those in ListAlphaVerticalSliderButton's
				// default state, so a change in one file does not reach the other.
				sprite.setX(763);
				sprite.setY(385);
				group.add(sprite);
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
				Sprite sprite_ = Sprite.checkOut();
				sprite_.setElementMap(elementMap2);
				sprite_.setHeight(4);
				sprite_.setPosition(Anchor.NORTH);
				sprite_.setTexture(textures.getTexture("default_1.tga"));
				sprite_.setWidth(5);
				sprite_.setX(456);
				sprite_.setY(485);
				group.add(sprite_);
				sprite_.onAttributesInitialized();
				sprite_.onChildrenAdded();
				Sprite sprite_4 = Sprite.checkOut();
				sprite_4.setElementMap(elementMap2);
				sprite_4.setHeight(4);
				sprite_4.setPosition(Anchor.NORTH_EAST);
				sprite_4.setTexture(textures.getTexture("default_1.tga"));
				sprite_4.setWidth(4);
				sprite_4.setX(392);
				sprite_4.setY(408);
				group.add(sprite_4);
				sprite_4.onAttributesInitialized();
				sprite_4.onChildrenAdded();
				Sprite sprite_3 = Sprite.checkOut();
				sprite_3.setElementMap(elementMap2);
				sprite_3.setHeight(13);
				sprite_3.setPosition(Anchor.EAST);
				// The side edges read from default_0.tga while most other pieces read from
				// default_1.tga. Both textures must be loadable.
				sprite_3.setTexture(textures.getTexture("default_0.tga"));
				sprite_3.setWidth(4);
				sprite_3.setX(1016);
				sprite_3.setY(66);
				group.add(sprite_3);
				sprite_3.onAttributesInitialized();
				sprite_3.onChildrenAdded();
				Sprite sprite_6 = Sprite.checkOut();
				sprite_6.setElementMap(elementMap2);
				sprite_6.setHeight(4);
				sprite_6.setPosition(Anchor.SOUTH_EAST);
				sprite_6.setTexture(textures.getTexture("default_1.tga"));
				sprite_6.setWidth(4);
				sprite_6.setX(425);
				sprite_6.setY(422);
				group.add(sprite_6);
				sprite_6.onAttributesInitialized();
				sprite_6.onChildrenAdded();
				Sprite sprite_5 = Sprite.checkOut();
				sprite_5.setElementMap(elementMap2);
				sprite_5.setHeight(4);
				sprite_5.setPosition(Anchor.SOUTH);
				sprite_5.setTexture(textures.getTexture("default_1.tga"));
				sprite_5.setWidth(5);
				sprite_5.setX(359);
				sprite_5.setY(422);
				group.add(sprite_5);
				sprite_5.onAttributesInitialized();
				sprite_5.onChildrenAdded();
				Sprite sprite8 = Sprite.checkOut();
				sprite8.setElementMap(elementMap2);
				sprite8.setHeight(4);
				sprite8.setPosition(Anchor.SOUTH_WEST);
				sprite8.setTexture(textures.getTexture("default_1.tga"));
				sprite8.setWidth(4);
				sprite8.setX(392);
				sprite8.setY(415);
				group.add(sprite8);
				sprite8.onAttributesInitialized();
				sprite8.onChildrenAdded();
				Sprite sprite9 = Sprite.checkOut();
				sprite9.setElementMap(elementMap2);
				sprite9.setHeight(13);
				sprite9.setPosition(Anchor.WEST);
				sprite9.setTexture(textures.getTexture("default_0.tga"));
				sprite9.setWidth(4);
				sprite9.setX(1016);
				sprite9.setY(34);
				group.add(sprite9);
				sprite9.onAttributesInitialized();
				sprite9.onChildrenAdded();
				// The group is closed after its eighth piece, and only then is the scaled middle
				// added to a2.
				group.onChildrenAdded();
				// The middle piece is put in its own scaled element, so that only the middle
				// stretches while the border group keeps its size.
				ScaledElement scaledElem9 = ScaledElement.checkOut();
				scaledElem9.setElementMap(elementMap2);
				// Both enabled and scaled are set to true. The border group gets no such flags.
				scaledElem9.setEnabled(true);
				scaledElem9.setScaled(true);
				a2.add(scaledElem9);
				scaledElem9.onAttributesInitialized();
				Sprite sprite_8 = Sprite.checkOut();
				sprite_8.setElementMap(elementMap2);
				// The default middle is 4x1, while hover and pressed use 4x2 pieces from
				// default_0.tga.
				sprite_8.setHeight(1);
				sprite_8.setPosition(Anchor.CENTER);
				sprite_8.setTexture(textures.getTexture("default_1.tga"));
				sprite_8.setWidth(4);
				sprite_8.setX(49);
				sprite_8.setY(548);
				scaledElem9.add(sprite_8);
				sprite_8.onAttributesInitialized();
				sprite_8.onChildrenAdded();
				scaledElem9.onChildrenAdded();
				Sprite sprite_7 = Sprite.checkOut();
				sprite_7.setElementMap(elementMap2);
				sprite_7.setHeight(6);
				sprite_7.setPosition(Anchor.CENTER);
				sprite_7.setTexture(textures.getTexture("default_1.tga"));
				sprite_7.setWidth(4);
				sprite_7.setX(122);
				sprite_7.setY(554);
				// The grip sits directly on the appearance after the scaled middle. Added in this
				// order, it comes after the middle.
				a2.add(sprite_7);
				sprite_7.onAttributesInitialized();
				sprite_7.onChildrenAdded();
				// Closes the default thumb appearance. The hover state below starts from a new
				// getAppearance call.
				a2.onChildrenAdded();
				
				// Thumb, mouse hover state
				Appearance hoverAppearance = ((PlacedWidget) foundChildWidget).getAppearance();
				hoverAppearance.setElementMap(elementMap2);
				hoverAppearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				hoverAppearance.setState("mouseHover");
				foundChildWidget.add(hoverAppearance);
				hoverAppearance.onAttributesInitialized();
				// Hover repeats the default structure of an eight-piece group, a scaled 4x2 middle
				// and a 4x6 grip, with other source coordinates.
				Group hoverGroup = new Group();
				hoverGroup.onCheckOut();
				hoverGroup.setElementMap(elementMap2);
				hoverAppearance.add(hoverGroup);
				hoverGroup.onAttributesInitialized();
				Sprite hoverNorthWest = Sprite.checkOut();
				hoverNorthWest.setElementMap(elementMap2);
				hoverNorthWest.setHeight(4);
				hoverNorthWest.setPosition(Anchor.NORTH_WEST);
				hoverNorthWest.setTexture(textures.getTexture("default_1.tga"));
				hoverNorthWest.setWidth(4);
				hoverNorthWest.setX(1017);
				hoverNorthWest.setY(463);
				hoverGroup.add(hoverNorthWest);
				hoverNorthWest.onAttributesInitialized();
				hoverNorthWest.onChildrenAdded();
				Sprite hoverNorth = Sprite.checkOut();
				hoverNorth.setElementMap(elementMap2);
				hoverNorth.setHeight(4);
				hoverNorth.setPosition(Anchor.NORTH);
				// The hover north edge reads default_0.tga, while the default state's north edge
				// reads default_1.tga.
				hoverNorth.setTexture(textures.getTexture("default_0.tga"));
				hoverNorth.setWidth(5);
				hoverNorth.setX(223);
				hoverNorth.setY(104);
				hoverGroup.add(hoverNorth);
				hoverNorth.onAttributesInitialized();
				hoverNorth.onChildrenAdded();
				Sprite hoverNorthEast = Sprite.checkOut();
				hoverNorthEast.setElementMap(elementMap2);
				hoverNorthEast.setHeight(4);
				hoverNorthEast.setPosition(Anchor.NORTH_EAST);
				hoverNorthEast.setTexture(textures.getTexture("default_1.tga"));
				hoverNorthEast.setWidth(4);
				hoverNorthEast.setX(763);
				hoverNorthEast.setY(399);
				hoverGroup.add(hoverNorthEast);
				hoverNorthEast.onAttributesInitialized();
				hoverNorthEast.onChildrenAdded();
				Sprite hoverEast = Sprite.checkOut();
				hoverEast.setElementMap(elementMap2);
				hoverEast.setHeight(13);
				hoverEast.setPosition(Anchor.EAST);
				hoverEast.setTexture(textures.getTexture("default_0.tga"));
				hoverEast.setWidth(4);
				hoverEast.setX(1016);
				hoverEast.setY(50);
				hoverGroup.add(hoverEast);
				hoverEast.onAttributesInitialized();
				hoverEast.onChildrenAdded();
				Sprite hoverSouthEast = Sprite.checkOut();
				hoverSouthEast.setElementMap(elementMap2);
				hoverSouthEast.setHeight(4);
				hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
				hoverSouthEast.setTexture(textures.getTexture("default_1.tga"));
				hoverSouthEast.setWidth(4);
				hoverSouthEast.setX(118);
				hoverSouthEast.setY(410);
				hoverGroup.add(hoverSouthEast);
				hoverSouthEast.onAttributesInitialized();
				hoverSouthEast.onChildrenAdded();
				Sprite hoverSouth = Sprite.checkOut();
				hoverSouth.setElementMap(elementMap2);
				hoverSouth.setHeight(4);
				hoverSouth.setPosition(Anchor.SOUTH);
				hoverSouth.setTexture(textures.getTexture("default_1.tga"));
				hoverSouth.setWidth(5);
				hoverSouth.setX(590);
				hoverSouth.setY(776);
				hoverGroup.add(hoverSouth);
				hoverSouth.onAttributesInitialized();
				hoverSouth.onChildrenAdded();
				Sprite hoverSouthWest = Sprite.checkOut();
				hoverSouthWest.setElementMap(elementMap2);
				hoverSouthWest.setHeight(4);
				hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
				hoverSouthWest.setTexture(textures.getTexture("default_1.tga"));
				hoverSouthWest.setWidth(4);
				hoverSouthWest.setX(392);
				hoverSouthWest.setY(422);
				hoverGroup.add(hoverSouthWest);
				hoverSouthWest.onAttributesInitialized();
				hoverSouthWest.onChildrenAdded();
				Sprite hoverWest = Sprite.checkOut();
				hoverWest.setElementMap(elementMap2);
				hoverWest.setHeight(13);
				hoverWest.setPosition(Anchor.WEST);
				hoverWest.setTexture(textures.getTexture("default_0.tga"));
				hoverWest.setWidth(4);
				hoverWest.setX(485);
				hoverWest.setY(42);
				hoverGroup.add(hoverWest);
				hoverWest.onAttributesInitialized();
				hoverWest.onChildrenAdded();
				hoverGroup.onChildrenAdded();
				ScaledElement hoverScaled = ScaledElement.checkOut();
				hoverScaled.setElementMap(elementMap2);
				hoverScaled.setEnabled(true);
				hoverScaled.setScaled(true);
				hoverAppearance.add(hoverScaled);
				hoverScaled.onAttributesInitialized();
				Sprite hoverCenter = Sprite.checkOut();
				hoverCenter.setElementMap(elementMap2);
				hoverCenter.setHeight(2);
				hoverCenter.setPosition(Anchor.CENTER);
				hoverCenter.setTexture(textures.getTexture("default_0.tga"));
				hoverCenter.setWidth(4);
				hoverCenter.setX(485);
				hoverCenter.setY(295);
				hoverScaled.add(hoverCenter);
				hoverCenter.onAttributesInitialized();
				hoverCenter.onChildrenAdded();
				hoverScaled.onChildrenAdded();
				Sprite hoverGrip = Sprite.checkOut();
				hoverGrip.setElementMap(elementMap2);
				hoverGrip.setHeight(6);
				hoverGrip.setPosition(Anchor.CENTER);
				hoverGrip.setTexture(textures.getTexture("default_1.tga"));
				hoverGrip.setWidth(4);
				hoverGrip.setX(122);
				// The three grip regions share X 122 and differ only in Y: 554, 572 and 563.
				hoverGrip.setY(572);
				hoverAppearance.add(hoverGrip);
				hoverGrip.onAttributesInitialized();
				hoverGrip.onChildrenAdded();
				hoverAppearance.onChildrenAdded();
				
				// Thumb, pressed state
				Appearance a1 = ((PlacedWidget) foundChildWidget).getAppearance();
				a1.setElementMap(elementMap2);
				a1.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
				a1.setState("pressed");
				foundChildWidget.add(a1);
				a1.onAttributesInitialized();
				// Only seven pieces of the pressed group are built inline. The west edge comes
				// from addLeftCap below.
				Group pressedGroup = new Group();
				pressedGroup.onCheckOut();
				pressedGroup.setElementMap(elementMap2);
				a1.add(pressedGroup);
				pressedGroup.onAttributesInitialized();
				Sprite pressedNorthWest = Sprite.checkOut();
				pressedNorthWest.setElementMap(elementMap2);
				pressedNorthWest.setHeight(4);
				pressedNorthWest.setPosition(Anchor.NORTH_WEST);
				// The pressed north-west corner reads default_0.tga, unlike the corners of the
				// other two states.
				pressedNorthWest.setTexture(textures.getTexture("default_0.tga"));
				pressedNorthWest.setWidth(4);
				pressedNorthWest.setX(1013);
				pressedNorthWest.setY(305);
				pressedGroup.add(pressedNorthWest);
				pressedNorthWest.onAttributesInitialized();
				pressedNorthWest.onChildrenAdded();
				Sprite pressedNorth = Sprite.checkOut();
				pressedNorth.setElementMap(elementMap2);
				pressedNorth.setHeight(4);
				pressedNorth.setPosition(Anchor.NORTH);
				pressedNorth.setTexture(textures.getTexture("default_1.tga"));
				pressedNorth.setWidth(5);
				pressedNorth.setX(207);
				pressedNorth.setY(616);
				pressedGroup.add(pressedNorth);
				pressedNorth.onAttributesInitialized();
				pressedNorth.onChildrenAdded();
				Sprite pressedNorthEast = Sprite.checkOut();
				pressedNorthEast.setElementMap(elementMap2);
				pressedNorthEast.setHeight(4);
				pressedNorthEast.setPosition(Anchor.NORTH_EAST);
				pressedNorthEast.setTexture(textures.getTexture("default_1.tga"));
				pressedNorthEast.setWidth(4);
				pressedNorthEast.setX(425);
				pressedNorthEast.setY(408);
				pressedGroup.add(pressedNorthEast);
				pressedNorthEast.onAttributesInitialized();
				pressedNorthEast.onChildrenAdded();
				Sprite pressedEast = Sprite.checkOut();
				pressedEast.setElementMap(elementMap2);
				pressedEast.setHeight(13);
				pressedEast.setPosition(Anchor.EAST);
				pressedEast.setTexture(textures.getTexture("default_0.tga"));
				pressedEast.setWidth(4);
				pressedEast.setX(44);
				pressedEast.setY(28);
				pressedGroup.add(pressedEast);
				pressedEast.onAttributesInitialized();
				pressedEast.onChildrenAdded();
				Sprite pressedSouthEast = Sprite.checkOut();
				pressedSouthEast.setElementMap(elementMap2);
				pressedSouthEast.setHeight(4);
				pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
				pressedSouthEast.setTexture(textures.getTexture("default_1.tga"));
				pressedSouthEast.setWidth(4);
				pressedSouthEast.setX(677);
				pressedSouthEast.setY(385);
				pressedGroup.add(pressedSouthEast);
				pressedSouthEast.onAttributesInitialized();
				pressedSouthEast.onChildrenAdded();
				Sprite pressedSouth = Sprite.checkOut();
				pressedSouth.setElementMap(elementMap2);
				pressedSouth.setHeight(4);
				pressedSouth.setPosition(Anchor.SOUTH);
				pressedSouth.setTexture(textures.getTexture("default_1.tga"));
				pressedSouth.setWidth(5);
				pressedSouth.setX(890);
				pressedSouth.setY(485);
				pressedGroup.add(pressedSouth);
				pressedSouth.onAttributesInitialized();
				pressedSouth.onChildrenAdded();
				Sprite pressedSouthWest = Sprite.checkOut();
				pressedSouthWest.setElementMap(elementMap2);
				pressedSouthWest.setHeight(4);
				pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
				pressedSouthWest.setTexture(textures.getTexture("default_1.tga"));
				pressedSouthWest.setWidth(4);
				pressedSouthWest.setX(31);
				pressedSouthWest.setY(375);
				pressedGroup.add(pressedSouthWest);
				pressedSouthWest.onAttributesInitialized();
				pressedSouthWest.onChildrenAdded();
				// Adds the 4x13 west edge to the group while the group is still open, that is,
				// before its onChildrenAdded.
				addLeftCap(pressedGroup);
	
				pressedGroup.onChildrenAdded();
				// The helpers add the pressed middle and grip in the same order the default and
				// hover states use inline: the scaled middle first, then the grip.
				addCenterMarker(a1);
				addThumbGrip(a1);
				a1.onChildrenAdded();
			}
			// The frame is added after the thumb block runs or is skipped, so the track gets its
			// frame even when no thumb is found.
			addFrame(a2_);
			a2_.onChildrenAdded();
		}
		
		// Closes the root appearance last, after every child widget has been built.
		appearance.onChildrenAdded();
	}
    
    /**
     * Adds the 4x13 west-anchored edge sprite to the container and returns it. It uses the map on
     * top of the stack, so it must only be called after initialize has pushed one. The caller must
     * still call onChildrenAdded on the container.
     */
    public UiElement addLeftCap(UiElement container) {
    	// Stack.peek throws EmptyStackException when nothing has been pushed, so a call before
    	// initialize fails before touching the container.
    	ElementMap elementMap2 = this.elementStack.peek();
		Sprite secondarySprite = Sprite.checkOut();
		secondarySprite.setElementMap(elementMap2);
		secondarySprite.setHeight(13);
		secondarySprite.setPosition(Anchor.WEST);
		secondarySprite.setTexture(textures.getTexture("default_0.tga"));
		secondarySprite.setWidth(4);
		// Same region (852, 692) as the pressed west edge in ListAlphaVerticalSliderButton.
		secondarySprite.setX(852);
		secondarySprite.setY(692);
		container.add(secondarySprite);
		secondarySprite.onAttributesInitialized();
		secondarySprite.onChildrenAdded();
		// Returned for callers that need the sprite. The pressed thumb ignores the result.
		return secondarySprite;
    }
    
    /**
     * Adds a scaled element holding a 4x2 centred sprite and returns the scaled element, which is
     * already closed. It reads the map on top of the stack, so initialize must have run before it.
     */
    public UiElement addCenterMarker(UiElement container) {
    	// Same precondition as addLeftCap: peek on an empty stack throws EmptyStackException.
    	ElementMap elementMap2 = this.elementStack.peek();
    	ScaledElement scaledElem2 = ScaledElement.checkOut();
		scaledElem2.setElementMap(elementMap2);
		scaledElem2.setEnabled(true);
		scaledElem2.setScaled(true);
		container.add(scaledElem2);
		scaledElem2.onAttributesInitialized();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(elementMap2);
		sprite2.setHeight(2);
		sprite2.setPosition(Anchor.CENTER);
		sprite2.setTexture(textures.getTexture("default_0.tga"));
		sprite2.setWidth(4);
		// Same region (483, 58) as the pressed middle in ListAlphaVerticalSliderButton.
		sprite2.setX(483);
		sprite2.setY(58);
		scaledElem2.add(sprite2);
		sprite2.onAttributesInitialized();
		sprite2.onChildrenAdded();
		scaledElem2.onChildrenAdded();
		return scaledElem2;
    }
    
    /**
     * Adds a 4x6 centred grip sprite to the container and returns it. Like the other helpers, it
     * needs a map already on the stack.
     */
    public UiElement addThumbGrip(UiElement container) {
    	ElementMap elementMap2 = this.elementStack.peek();
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(elementMap2);
		sprite3.setHeight(6);
		sprite3.setPosition(Anchor.CENTER);
		sprite3.setTexture(textures.getTexture("default_1.tga"));
		sprite3.setWidth(4);
		sprite3.setX(122);
		// Y 563 matches the pressed grip in ListAlphaVerticalSliderButton. That class also rotates
		// the grip a quarter turn, while this method sets no rotation.
		sprite3.setY(563);
		container.add(sprite3);
		sprite3.onAttributesInitialized();
		sprite3.onChildrenAdded();
		return sprite3;
    }
    
    /**
     * Adds a scaled nine-part frame to the container and returns it already closed. The corners
     * are 4x3, the top and bottom edges 2x3, and the side edges and middle 1 pixel high. The
     * caller still has to close the container.
     */
    public UiElement addFrame(UiElement container) {
    	ElementMap elementMap2 = this.elementStack.peek();
		// Scaled nine-part frame
		ScaledElement scaledElem2 = ScaledElement.checkOut();
		scaledElem2.setElementMap(elementMap2);
		scaledElem2.setEnabled(true);
		scaledElem2.setScaled(true);
		container.add(scaledElem2);
		scaledElem2.onAttributesInitialized();
		
		// Laid out by anchor, each row's widths come to 4+2+4 = 10, the same as the arrow sprites'
		// width, and the heights to 3+1+3 = 7.
		Sprite sprite3a = Sprite.checkOut();
		sprite3a.setElementMap(elementMap2);
		sprite3a.setHeight(3);
		sprite3a.setPosition(Anchor.NORTH_WEST);
		sprite3a.setTexture(textures.getTexture("default_1.tga"));
		sprite3a.setWidth(4);
		sprite3a.setX(1014);
		sprite3a.setY(614);
		scaledElem2.add(sprite3a);
		sprite3a.onAttributesInitialized();
		sprite3a.onChildrenAdded();

		Sprite sprite3e = Sprite.checkOut();
		sprite3e.setElementMap(elementMap2);
		sprite3e.setHeight(3);
		sprite3e.setPosition(Anchor.NORTH);
		// The north edge is the only frame piece read from default_0.tga, so both texture files
		// must load for the frame.
		sprite3e.setTexture(textures.getTexture("default_0.tga"));
		sprite3e.setWidth(2);
		sprite3e.setX(231);
		sprite3e.setY(348);
		scaledElem2.add(sprite3e);
		sprite3e.onAttributesInitialized();
		sprite3e.onChildrenAdded();

		Sprite sprite3b = Sprite.checkOut();
		sprite3b.setElementMap(elementMap2);
		sprite3b.setHeight(3);
		sprite3b.setPosition(Anchor.NORTH_EAST);
		sprite3b.setTexture(textures.getTexture("default_1.tga"));
		sprite3b.setWidth(4);
		sprite3b.setX(943);
		sprite3b.setY(485);
		scaledElem2.add(sprite3b);
		sprite3b.onAttributesInitialized();
		sprite3b.onChildrenAdded();
		
		Sprite sprite3g = Sprite.checkOut();
		sprite3g.setElementMap(elementMap2);
		sprite3g.setHeight(1);
		sprite3g.setPosition(Anchor.WEST);
		sprite3g.setTexture(textures.getTexture("default_1.tga"));
		sprite3g.setWidth(4);
		sprite3g.setX(393);
		sprite3g.setY(371);
		scaledElem2.add(sprite3g);
		sprite3g.onAttributesInitialized();
		sprite3g.onChildrenAdded();
		
		Sprite sprite3h = Sprite.checkOut();
		sprite3h.setElementMap(elementMap2);
		sprite3h.setHeight(1);
		sprite3h.setPosition(Anchor.CENTER);
		sprite3h.setTexture(textures.getTexture("default_1.tga"));
		sprite3h.setWidth(2);
		sprite3h.setX(681);
		sprite3h.setY(453);
		scaledElem2.add(sprite3h);
		sprite3h.onAttributesInitialized();
		sprite3h.onChildrenAdded();
		
		Sprite sprite3i = Sprite.checkOut();
		sprite3i.setElementMap(elementMap2);
		sprite3i.setHeight(1);
		sprite3i.setPosition(Anchor.EAST);
		sprite3i.setTexture(textures.getTexture("default_1.tga"));
		sprite3i.setWidth(4);
		sprite3i.setX(1017);
		sprite3i.setY(368);
		scaledElem2.add(sprite3i);
		sprite3i.onAttributesInitialized();
		sprite3i.onChildrenAdded();

		Sprite sprite3c = Sprite.checkOut();
		sprite3c.setElementMap(elementMap2);
		sprite3c.setHeight(3);
		sprite3c.setPosition(Anchor.SOUTH_WEST);
		sprite3c.setTexture(textures.getTexture("default_1.tga"));
		sprite3c.setWidth(4);
		sprite3c.setX(1000);
		sprite3c.setY(614);
		scaledElem2.add(sprite3c);
		sprite3c.onAttributesInitialized();
		sprite3c.onChildrenAdded();

		Sprite sprite3f = Sprite.checkOut();
		sprite3f.setElementMap(elementMap2);
		sprite3f.setHeight(3);
		sprite3f.setPosition(Anchor.SOUTH);
		sprite3f.setTexture(textures.getTexture("default_1.tga"));
		sprite3f.setWidth(2);
		sprite3f.setX(593);
		sprite3f.setY(653);
		scaledElem2.add(sprite3f);
		sprite3f.onAttributesInitialized();
		sprite3f.onChildrenAdded();

		Sprite sprite3d = Sprite.checkOut();
		sprite3d.setElementMap(elementMap2);
		sprite3d.setHeight(3);
		sprite3d.setPosition(Anchor.SOUTH_EAST);
		sprite3d.setTexture(textures.getTexture("default_1.tga"));
		sprite3d.setWidth(4);
		sprite3d.setX(993);
		sprite3d.setY(614);
		scaledElem2.add(sprite3d);
		sprite3d.onAttributesInitialized();
		sprite3d.onChildrenAdded();

		scaledElem2.onChildrenAdded();
		return scaledElem2;
    }
}
