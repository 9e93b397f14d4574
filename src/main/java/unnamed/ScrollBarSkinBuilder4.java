/*
 * Builds the element tree that skins a vertical scroll bar. Given a placed widget, it attaches a
 * root appearance, then looks up the increase button, the decrease button and the slider by theme
 * element name. Each part it finds gets state appearances made of sprites drawn from two textures,
 * default_0.tga and default_1.tga. initialize stores the texture loader and pushes the element map
 * onto a stack, and every element built here is given that one map. The three public helpers read
 * both the loader and the map back, so they work only after initialize has run. A part whose
 * widget is not found is skipped entirely rather than built empty.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer through initialize. The helpers addHighlight, addGripBar and
 * addArrowDecorations are public and can be called on any container, but only once initialize has
 * set the texture loader and pushed a map.
 */
public class ScrollBarSkinBuilder4 implements ElementInitializer {
	
	
	/**
	 * Set at the start of each initialize call and read by the helpers whenever they resolve a
	 * texture name; before the first call it is null.
	 */
	private TextureLoader textures;
		
	
	/**
	 * Holds the element maps passed to initialize. The helpers take the current map with peek,
	 * which reads the top without removing it, so they get the map from the latest initialize
	 * call. On an empty stack, peek throws EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	
	// Each element is added to its parent, then attached, given its children and finished.
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
		
		// Stored before any element is built, because the helpers called further down resolve
		// their textures through this field rather than through the parameter.
		this.textures = textures;
		// Pushing first and then reading back with peek gives em the same map that addHighlight,
		// addGripBar and addArrowDecorations later take from the top of the stack. This keeps
		// inline elements and helper-built elements on one shared map.
		this.elementStack.push(elementMap);
		ElementMap em = elementStack.peek();
		
		
		
		// The root appearance hangs directly off the widget and gets no state name, unlike the
		// button appearances below. It is finished last, at the end of the method.
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(em);
		widget.addChild(appearance);
		appearance.onAttached();
			
			// The lookup goes through the root appearance's PlacedWidget ancestor, so it works only
			// once the appearance is attached. A widget without this theme element name returns
			// null and its block is skipped.
			Widget increaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
			
			// The padding is added to the button before its three state appearances, so it is the
			// button's first child. It is finished at once because it has no children of its own;
			// the insets are one unit on each side.
			if (increaseButton != null) {
				PaddingElement padding = new PaddingElement();
				padding.reset();
				padding.setElementMap(em);
				padding.setInsets(new Insets(1, 1, 1, 1));
				increaseButton.addChild(padding);
				padding.onAttached();
				padding.finish();
					// The cast assumes every widget found by theme name is a PlacedWidget; any other
					// type throws ClassCastException here.
					Appearance defaultAppearance = ((PlacedWidget)increaseButton).getAppearance();
					// Each state block repeats the same steps: take an appearance from the button,
					// set the shared map and a state name, add it to the button, attach it, add
					// one arrow sprite, then finish it. The state names used are default,
					// mouseHover and pressed.
					defaultAppearance.setElementMap(em);
					defaultAppearance.setState("default");
					increaseButton.addChild(defaultAppearance);
					defaultAppearance.onAttached();
					
						// Every arrow in this block is a 10 by 8 sprite from default_1.tga; only
						// its x and y change per state, here (889, 688).
						Sprite defaultArrow = Sprite.checkOut();
						defaultArrow.setElementMap(em);
						defaultArrow.setHeight(8);
						defaultArrow.setTexture(textures.getTexture("default_1.tga"));
						defaultArrow.setWidth(10);
						defaultArrow.setX(889);
						defaultArrow.setY(688);
						defaultAppearance.addChild(defaultArrow);
						defaultArrow.onAttached();
						defaultArrow.finish();
					
					defaultAppearance.finish();
					
					// The hover arrow matches the default arrow in size and texture and differs
					// only in its x and y, which are (467, 650).
					Appearance hoverAppearance = ((PlacedWidget)increaseButton).getAppearance();
					hoverAppearance.setElementMap(em);
					hoverAppearance.setState("mouseHover");
					increaseButton.addChild(hoverAppearance);
					hoverAppearance.onAttached();
					
						Sprite hoverArrow = Sprite.checkOut();
						hoverArrow.setElementMap(em);
						hoverArrow.setHeight(8);
						hoverArrow.setTexture(textures.getTexture("default_1.tga"));
						hoverArrow.setWidth(10);
						hoverArrow.setX(467);
						hoverArrow.setY(650);
						hoverAppearance.addChild(hoverArrow);
						hoverArrow.onAttached();
						hoverArrow.finish();
					
					hoverAppearance.finish();
					
					// The pressed arrow keeps the hover arrow's y of 650 and moves x from 467 to
					// 480, a shift of 13.
					Appearance pressedAppearance = ((PlacedWidget)increaseButton).getAppearance();
					pressedAppearance.setElementMap(em);
					pressedAppearance.setState("pressed");
					increaseButton.addChild(pressedAppearance);
					pressedAppearance.onAttached();
					
						Sprite pressedArrow = Sprite.checkOut();
						pressedArrow.setElementMap(em);
						pressedArrow.setHeight(8);
						pressedArrow.setTexture(textures.getTexture("default_1.tga"));
						pressedArrow.setWidth(10);
						pressedArrow.setX(480);
						pressedArrow.setY(650);
						pressedAppearance.addChild(pressedArrow);
						pressedArrow.onAttached();
						pressedArrow.finish();
					
					pressedAppearance.finish();
					
			}
			
			// Searched the same way as the increase button, from the root appearance's
			// PlacedWidget ancestor. A null result skips this whole block, and the increase block
			// above runs whether or not this one does.
			Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
			
			// Built like the increase button, with the same padding and the same arrow size,
			// texture and x and y per state. The difference is that every arrow here is flipped
			// vertically and anchored at the center; the increase arrows set neither, so they keep
			// Sprite's own settings.
			if (decreaseButton != null) {
				PaddingElement padding = new PaddingElement();
				padding.reset();
				padding.setElementMap(em);
				padding.setInsets(new Insets(1, 1, 1, 1));
				decreaseButton.addChild(padding);
				padding.onAttached();
				padding.finish();
					// Same cast as for the increase button: a widget under this name that is not a
					// PlacedWidget throws ClassCastException.
					Appearance defaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
					defaultAppearance.setElementMap(em);
					defaultAppearance.setState("default");
					decreaseButton.addChild(defaultAppearance);
					defaultAppearance.onAttached();
					
						Sprite defaultArrow = Sprite.checkOut();
						defaultArrow.setElementMap(em);
						// Together with the center anchor, the flip is all that sets this arrow
						// apart from the increase button's default arrow, which uses the same
						// width, height, texture, x and y.
						defaultArrow.setFlipVerticaly(true);
						defaultArrow.setHeight(8);
						defaultArrow.setPosition(Anchor.CENTER);
						defaultArrow.setTexture(textures.getTexture("default_1.tga"));
						defaultArrow.setWidth(10);
						defaultArrow.setX(889);
						defaultArrow.setY(688);
						defaultAppearance.addChild(defaultArrow);
						defaultArrow.onAttached();
						defaultArrow.finish();
					
					defaultAppearance.finish();
					
					Appearance hoverAppearance = ((PlacedWidget)decreaseButton).getAppearance();
					hoverAppearance.setElementMap(em);
					hoverAppearance.setState("mouseHover");
					decreaseButton.addChild(hoverAppearance);
					hoverAppearance.onAttached();
					
						Sprite hoverArrow = Sprite.checkOut();
						hoverArrow.setElementMap(em);
						hoverArrow.setFlipVerticaly(true);
						hoverArrow.setHeight(8);
						hoverArrow.setPosition(Anchor.CENTER);
						hoverArrow.setTexture(textures.getTexture("default_1.tga"));
						hoverArrow.setWidth(10);
						hoverArrow.setX(467);
						hoverArrow.setY(650);
						hoverAppearance.addChild(hoverArrow);
						hoverArrow.onAttached();
						hoverArrow.finish();
					
					hoverAppearance.finish();
					
					Appearance pressedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
					pressedAppearance.setElementMap(em);
					pressedAppearance.setState("pressed");
					decreaseButton.addChild(pressedAppearance);
					pressedAppearance.onAttached();
					
						Sprite pressedArrow = Sprite.checkOut();
						pressedArrow.setElementMap(em);
						pressedArrow.setFlipVerticaly(true);
						pressedArrow.setHeight(8);
						pressedArrow.setPosition(Anchor.CENTER);
						pressedArrow.setTexture(textures.getTexture("default_1.tga"));
						pressedArrow.setWidth(10);
						pressedArrow.setX(480);
						pressedArrow.setY(650);
						pressedAppearance.addChild(pressedArrow);
						pressedArrow.onAttached();
						pressedArrow.finish();
					
					pressedAppearance.finish();
					
			}
			
			// The slider lookup runs whether or not either button was found. Its block builds the
			// slider's own appearance, then the slider button's three states, then the arrow
			// decorations.
			Widget slider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
			
			if (slider != null) {
				// Like the root appearance, this one gets no state name. It stays open until
				// addArrowDecorations has added its box to it.
				Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
				sliderAppearance.setElementMap(em);
				slider.addChild(sliderAppearance);
				sliderAppearance.onAttached();
					// The search starts from the slider appearance's PlacedWidget ancestor, which can
					// be a different widget from the one used above.
					Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
					
					if (sliderButton != null) {
						// Each slider-button state is built as three children in the same order: a
						// Group frame of eight sprites, a scaled highlight box holding one sprite,
						// then a grip sprite. The default and hover states are written inline; the
						// pressed state reaches the same shape through addHighlight and
						// addGripBar.
						Appearance defaultAppearance = ((PlacedWidget)sliderButton).getAppearance();
						defaultAppearance.setElementMap(em);
						defaultAppearance.setState("default");
						sliderButton.addChild(defaultAppearance);
						defaultAppearance.onAttached();
						
							// The Group is made with new followed by reset, while sprites and
							// scaled boxes come from checkOut. The frame is given no size here; it
							// only holds the edge and corner sprites.
							Group defaultFrame = new Group();
							defaultFrame.reset();
							defaultFrame.setElementMap(em);
							defaultAppearance.addChild(defaultFrame);
							defaultFrame.onAttached();
							
								// The frame sprites run clockwise from north-west, each placed by
								// its matching Anchor. Given as width by height, corners are 4 by
								// 4, the north and south edges 5 by 4, and the east and west edges
								// 4 by 13; the same sizes hold in all three states.
								Sprite defaultNorthWest = Sprite.checkOut();
								defaultNorthWest.setElementMap(em);
								defaultNorthWest.setHeight(4);
								defaultNorthWest.setPosition(Anchor.NORTH_WEST);
								defaultNorthWest.setTexture(textures.getTexture("default_1.tga"));
								defaultNorthWest.setWidth(4);
								defaultNorthWest.setX(763);
								defaultNorthWest.setY(385);
								defaultFrame.addChild(defaultNorthWest);
								defaultNorthWest.onAttached();
								defaultNorthWest.finish();
								
								Sprite defaultNorth = Sprite.checkOut();
								defaultNorth.setElementMap(em);
								defaultNorth.setHeight(4);
								defaultNorth.setPosition(Anchor.NORTH);
								defaultNorth.setTexture(textures.getTexture("default_1.tga"));
								defaultNorth.setWidth(5);
								defaultNorth.setX(456);
								defaultNorth.setY(485);
								defaultFrame.addChild(defaultNorth);
								defaultNorth.onAttached();
								defaultNorth.finish();
								
								Sprite defaultNorthEast = Sprite.checkOut();
								defaultNorthEast.setElementMap(em);
								defaultNorthEast.setHeight(4);
								defaultNorthEast.setPosition(Anchor.NORTH_EAST);
								defaultNorthEast.setTexture(textures.getTexture("default_1.tga"));
								defaultNorthEast.setWidth(4);
								defaultNorthEast.setX(392);
								defaultNorthEast.setY(408);
								defaultFrame.addChild(defaultNorthEast);
								defaultNorthEast.onAttached();
								defaultNorthEast.finish();
								
								Sprite defaultEast = Sprite.checkOut();
								defaultEast.setElementMap(em);
								defaultEast.setHeight(13);
								defaultEast.setPosition(Anchor.EAST);
								// In this default frame, the east and west edges come from
								// default_0.tga, while the corners and the north and south edges
								// come from default_1.tga.
								defaultEast.setTexture(textures.getTexture("default_0.tga"));
								defaultEast.setWidth(4);
								defaultEast.setX(1016);
								defaultEast.setY(66);
								defaultFrame.addChild(defaultEast);
								defaultEast.onAttached();
								defaultEast.finish();
								
								Sprite defaultSouthEast = Sprite.checkOut();
								defaultSouthEast.setElementMap(em);
								defaultSouthEast.setHeight(4);
								defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
								defaultSouthEast.setTexture(textures.getTexture("default_1.tga"));
								defaultSouthEast.setWidth(4);
								defaultSouthEast.setX(425);
								defaultSouthEast.setY(422);
								defaultFrame.addChild(defaultSouthEast);
								defaultSouthEast.onAttached();
								defaultSouthEast.finish();
								
								Sprite defaultSouth = Sprite.checkOut();
								defaultSouth.setElementMap(em);
								defaultSouth.setHeight(4);
								defaultSouth.setPosition(Anchor.SOUTH);
								defaultSouth.setTexture(textures.getTexture("default_1.tga"));
								defaultSouth.setWidth(5);
								defaultSouth.setX(359);
								defaultSouth.setY(422);
								defaultFrame.addChild(defaultSouth);
								defaultSouth.onAttached();
								defaultSouth.finish();
								
								Sprite defaultSouthWest = Sprite.checkOut();
								defaultSouthWest.setElementMap(em);
								defaultSouthWest.setHeight(4);
								defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
								defaultSouthWest.setTexture(textures.getTexture("default_1.tga"));
								defaultSouthWest.setWidth(4);
								defaultSouthWest.setX(392);
								defaultSouthWest.setY(415);
								defaultFrame.addChild(defaultSouthWest);
								defaultSouthWest.onAttached();
								defaultSouthWest.finish();
								
								Sprite defaultWest = Sprite.checkOut();
								defaultWest.setElementMap(em);
								defaultWest.setHeight(13);
								defaultWest.setPosition(Anchor.WEST);
								defaultWest.setTexture(textures.getTexture("default_0.tga"));
								defaultWest.setWidth(4);
								defaultWest.setX(1016);
								defaultWest.setY(34);
								defaultFrame.addChild(defaultWest);
								defaultWest.onAttached();
								defaultWest.finish();
							
							// The frame is finished before the highlight box is added, so the
							// frame and the highlight sit under the default appearance as
							// siblings.
							defaultFrame.finish();
							
							// The box is enabled and scaled before it is attached, and it holds a
							// single child sprite. In this default state that sprite is 4 by 1
							// from default_1.tga, whereas the hover and pressed highlights are 4
							// by 2 from default_0.tga.
							ScaledBox defaultHighlight = ScaledBox.checkOut();
							defaultHighlight.setElementMap(em);
							defaultHighlight.setEnabled(true);
							defaultHighlight.setScaled(true);
							defaultAppearance.addChild(defaultHighlight);
							defaultHighlight.onAttached();
								
								Sprite defaultHighlightSprite = Sprite.checkOut();
								defaultHighlightSprite.setElementMap(em);
								defaultHighlightSprite.setHeight(1);
								defaultHighlightSprite.setPosition(Anchor.CENTER);
								defaultHighlightSprite.setTexture(textures.getTexture("default_1.tga"));
								defaultHighlightSprite.setWidth(4);
								defaultHighlightSprite.setX(49);
								defaultHighlightSprite.setY(548);
								defaultHighlight.addChild(defaultHighlightSprite);
								defaultHighlightSprite.onAttached();
								defaultHighlightSprite.finish();
								
							defaultHighlight.finish();
							
							// The grip is added straight to the appearance with no box around it.
							// All three states use a 4 by 6 grip at x 122, with y set to 554 here,
							// 572 for hover and 563 for pressed.
							Sprite defaultGrip = Sprite.checkOut();
							defaultGrip.setElementMap(em);
							defaultGrip.setHeight(6);
							defaultGrip.setPosition(Anchor.CENTER);
							defaultGrip.setTexture(textures.getTexture("default_1.tga"));
							defaultGrip.setWidth(4);
							defaultGrip.setX(122);
							defaultGrip.setY(554);
							defaultAppearance.addChild(defaultGrip);
							defaultGrip.onAttached();
							defaultGrip.finish();
						
						defaultAppearance.finish();
						
						Appearance hoverAppearance = ((PlacedWidget)sliderButton).getAppearance();
						hoverAppearance.setElementMap(em);
						hoverAppearance.setState("mouseHover");
						sliderButton.addChild(hoverAppearance);
						hoverAppearance.onAttached();
						
							// The hover frame keeps the same sizes and anchors as the default
							// frame but uses a different mix of textures: its north edge and both
							// side edges come from default_0.tga, and the rest from default_1.tga.
							Group hoverFrame = new Group();
							hoverFrame.reset();
							hoverFrame.setElementMap(em);
							hoverAppearance.addChild(hoverFrame);
							hoverFrame.onAttached();
							
								Sprite hoverNorthWest = Sprite.checkOut();
								hoverNorthWest.setElementMap(em);
								hoverNorthWest.setHeight(4);
								hoverNorthWest.setPosition(Anchor.NORTH_WEST);
								hoverNorthWest.setTexture(textures.getTexture("default_1.tga"));
								hoverNorthWest.setWidth(4);
								hoverNorthWest.setX(1017);
								hoverNorthWest.setY(463);
								hoverFrame.addChild(hoverNorthWest);
								hoverNorthWest.onAttached();
								hoverNorthWest.finish();
								
								Sprite hoverNorth = Sprite.checkOut();
								hoverNorth.setElementMap(em);
								hoverNorth.setHeight(4);
								hoverNorth.setPosition(Anchor.NORTH);
								hoverNorth.setTexture(textures.getTexture("default_0.tga"));
								hoverNorth.setWidth(5);
								hoverNorth.setX(223);
								hoverNorth.setY(104);
								hoverFrame.addChild(hoverNorth);
								hoverNorth.onAttached();
								hoverNorth.finish();
								
								Sprite hoverNorthEast = Sprite.checkOut();
								hoverNorthEast.setElementMap(em);
								hoverNorthEast.setHeight(4);
								hoverNorthEast.setPosition(Anchor.NORTH_EAST);
								hoverNorthEast.setTexture(textures.getTexture("default_1.tga"));
								hoverNorthEast.setWidth(4);
								hoverNorthEast.setX(763);
								hoverNorthEast.setY(399);
								hoverFrame.addChild(hoverNorthEast);
								hoverNorthEast.onAttached();
								hoverNorthEast.finish();
								
								Sprite hoverEast = Sprite.checkOut();
								hoverEast.setElementMap(em);
								hoverEast.setHeight(13);
								hoverEast.setPosition(Anchor.EAST);
								hoverEast.setTexture(textures.getTexture("default_0.tga"));
								hoverEast.setWidth(4);
								hoverEast.setX(1016);
								hoverEast.setY(50);
								hoverFrame.addChild(hoverEast);
								hoverEast.onAttached();
								hoverEast.finish();
								
								Sprite hoverSouthEast = Sprite.checkOut();
								hoverSouthEast.setElementMap(em);
								hoverSouthEast.setHeight(4);
								hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
								hoverSouthEast.setTexture(textures.getTexture("default_1.tga"));
								hoverSouthEast.setWidth(4);
								hoverSouthEast.setX(118);
								hoverSouthEast.setY(410);
								hoverFrame.addChild(hoverSouthEast);
								hoverSouthEast.onAttached();
								hoverSouthEast.finish();
								
								Sprite hoverSouth = Sprite.checkOut();
								hoverSouth.setElementMap(em);
								hoverSouth.setHeight(4);
								hoverSouth.setPosition(Anchor.SOUTH);
								hoverSouth.setTexture(textures.getTexture("default_1.tga"));
								hoverSouth.setWidth(5);
								hoverSouth.setX(590);
								hoverSouth.setY(776);
								hoverFrame.addChild(hoverSouth);
								hoverSouth.onAttached();
								hoverSouth.finish();
								
								Sprite hoverSouthWest = Sprite.checkOut();
								hoverSouthWest.setElementMap(em);
								hoverSouthWest.setHeight(4);
								hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
								hoverSouthWest.setTexture(textures.getTexture("default_1.tga"));
								hoverSouthWest.setWidth(4);
								hoverSouthWest.setX(392);
								hoverSouthWest.setY(422);
								hoverFrame.addChild(hoverSouthWest);
								hoverSouthWest.onAttached();
								hoverSouthWest.finish();
								
								Sprite hoverWest = Sprite.checkOut();
								hoverWest.setElementMap(em);
								hoverWest.setHeight(13);
								hoverWest.setPosition(Anchor.WEST);
								hoverWest.setTexture(textures.getTexture("default_0.tga"));
								hoverWest.setWidth(4);
								hoverWest.setX(485);
								hoverWest.setY(42);
								hoverFrame.addChild(hoverWest);
								hoverWest.onAttached();
								hoverWest.finish();
							
							hoverFrame.finish();
							
							// Same size and texture as the box addHighlight builds for the pressed
							// state; only x and y differ, (485, 295) here against (483, 58) there.
							ScaledBox hoverHighlight = ScaledBox.checkOut();
							hoverHighlight.setElementMap(em);
							hoverHighlight.setEnabled(true);
							hoverHighlight.setScaled(true);
							hoverAppearance.addChild(hoverHighlight);
							hoverHighlight.onAttached();
								
								Sprite hoverHighlightSprite = Sprite.checkOut();
								hoverHighlightSprite.setElementMap(em);
								hoverHighlightSprite.setHeight(2);
								hoverHighlightSprite.setPosition(Anchor.CENTER);
								hoverHighlightSprite.setTexture(textures.getTexture("default_0.tga"));
								hoverHighlightSprite.setWidth(4);
								hoverHighlightSprite.setX(485);
								hoverHighlightSprite.setY(295);
								hoverHighlight.addChild(hoverHighlightSprite);
								hoverHighlightSprite.onAttached();
								hoverHighlightSprite.finish();
								
							hoverHighlight.finish();
						
						
							Sprite hoverGrip = Sprite.checkOut();
							hoverGrip.setElementMap(em);
							hoverGrip.setHeight(6);
							hoverGrip.setPosition(Anchor.CENTER);
							hoverGrip.setTexture(textures.getTexture("default_1.tga"));
							hoverGrip.setWidth(4);
							hoverGrip.setX(122);
							hoverGrip.setY(572);
							hoverAppearance.addChild(hoverGrip);
							hoverGrip.onAttached();
							hoverGrip.finish();
							
						hoverAppearance.finish();
						
						Appearance pressedAppearance = ((PlacedWidget)sliderButton).getAppearance();
						pressedAppearance.setElementMap(em);
						pressedAppearance.setState("pressed");
						sliderButton.addChild(pressedAppearance);
						pressedAppearance.onAttached();
						
							// In the pressed frame, the north-west corner and the east and west
							// edges come from default_0.tga, and the other five sprites come from
							// default_1.tga.
							Group pressedFrame = new Group();
							pressedFrame.reset();
							pressedFrame.setElementMap(em);
							pressedAppearance.addChild(pressedFrame);
							pressedFrame.onAttached();
								
								Sprite pressedNorthWest = Sprite.checkOut();
								pressedNorthWest.setElementMap(em);
								pressedNorthWest.setHeight(4);
								pressedNorthWest.setPosition(Anchor.NORTH_WEST);
								pressedNorthWest.setTexture(textures.getTexture("default_0.tga"));
								pressedNorthWest.setWidth(4);
								pressedNorthWest.setX(1013);
								pressedNorthWest.setY(305);
								pressedFrame.addChild(pressedNorthWest);
								pressedNorthWest.onAttached();
								pressedNorthWest.finish();
								
								Sprite pressedNorth = Sprite.checkOut();
								pressedNorth.setElementMap(em);
								pressedNorth.setHeight(4);
								pressedNorth.setPosition(Anchor.NORTH);
								pressedNorth.setTexture(textures.getTexture("default_1.tga"));
								pressedNorth.setWidth(5);
								pressedNorth.setX(207);
								pressedNorth.setY(616);
								pressedFrame.addChild(pressedNorth);
								pressedNorth.onAttached();
								pressedNorth.finish();
								
								Sprite pressedNorthEast = Sprite.checkOut();
								pressedNorthEast.setElementMap(em);
								pressedNorthEast.setHeight(4);
								pressedNorthEast.setPosition(Anchor.NORTH_EAST);
								pressedNorthEast.setTexture(textures.getTexture("default_1.tga"));
								pressedNorthEast.setWidth(4);
								pressedNorthEast.setX(425);
								pressedNorthEast.setY(408);
								pressedFrame.addChild(pressedNorthEast);
								pressedNorthEast.onAttached();
								pressedNorthEast.finish();
								
								Sprite pressedEast = Sprite.checkOut();
								pressedEast.setElementMap(em);
								pressedEast.setHeight(13);
								pressedEast.setPosition(Anchor.EAST);
								pressedEast.setTexture(textures.getTexture("default_0.tga"));
								pressedEast.setWidth(4);
								pressedEast.setX(44);
								pressedEast.setY(28);
								pressedFrame.addChild(pressedEast);
								pressedEast.onAttached();
								pressedEast.finish();
								
								Sprite pressedSouthEast = Sprite.checkOut();
								pressedSouthEast.setElementMap(em);
								pressedSouthEast.setHeight(4);
								pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
								pressedSouthEast.setTexture(textures.getTexture("default_1.tga"));
								pressedSouthEast.setWidth(4);
								pressedSouthEast.setX(677);
								pressedSouthEast.setY(385);
								pressedFrame.addChild(pressedSouthEast);
								pressedSouthEast.onAttached();
								pressedSouthEast.finish();
								
								Sprite pressedSouth = Sprite.checkOut();
								pressedSouth.setElementMap(em);
								pressedSouth.setHeight(4);
								pressedSouth.setPosition(Anchor.SOUTH);
								pressedSouth.setTexture(textures.getTexture("default_1.tga"));
								pressedSouth.setWidth(5);
								pressedSouth.setX(890);
								pressedSouth.setY(485);
								pressedFrame.addChild(pressedSouth);
								pressedSouth.onAttached();
								pressedSouth.finish();
								
								Sprite pressedSouthWest = Sprite.checkOut();
								pressedSouthWest.setElementMap(em);
								pressedSouthWest.setHeight(4);
								pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
								pressedSouthWest.setTexture(textures.getTexture("default_1.tga"));
								pressedSouthWest.setWidth(4);
								pressedSouthWest.setX(31);
								pressedSouthWest.setY(375);
								pressedFrame.addChild(pressedSouthWest);
								pressedSouthWest.onAttached();
								pressedSouthWest.finish();
								
								Sprite pressedWest = Sprite.checkOut();
								pressedWest.setElementMap(em);
								pressedWest.setHeight(13);
								pressedWest.setPosition(Anchor.WEST);
								pressedWest.setTexture(textures.getTexture("default_0.tga"));
								pressedWest.setWidth(4);
								pressedWest.setX(852);
								pressedWest.setY(692);
								pressedFrame.addChild(pressedWest);
								pressedWest.onAttached();
								pressedWest.finish();
							
							pressedFrame.finish();
							
							
							// The two helpers add their elements to pressedAppearance after the
							// frame, which matches the child order of the default and hover
							// states. The elements they return are not kept.
							addHighlight(pressedAppearance);
							addGripBar(pressedAppearance);
							
						// Finished only after both helpers return, since they attach children to
						// this appearance.
						pressedAppearance.finish();
						
						
						
					}
					
					// Called even when no slider button was found. The decorations box is the only
					// child this method adds to the slider appearance itself, because the button's
					// state appearances go to the button.
					addArrowDecorations(sliderAppearance);
					
				sliderAppearance.finish();
			}
		
		// Finished after all three lookup blocks, whether or not they found their parts. Those
		// parts were added to their own widgets, not to this appearance, but it stays open while
		// they are built because their lookups go through it.
		appearance.finish();
		
		
	}
	
	
	
	/**
	 * Adds one enabled, scaled ScaledBox to the container, holding a single centered 4 by 2 sprite
	 * from default_0.tga at (483, 58), and returns the box. It reads the map from the top of the
	 * stack, so it needs a prior initialize call; on an empty stack, peek throws
	 * EmptyStackException.
	 */
	public UiElement addHighlight(UiElement container) {
		
		ElementMap em = elementStack.peek();
		
		ScaledBox highlight = ScaledBox.checkOut();
		highlight.setElementMap(em);
		highlight.setEnabled(true);
		highlight.setScaled(true);
		// The box is attached to the container before its sprite is built and is finished only
		// after the sprite, the same order initialize uses.
		container.addChild(highlight);
		highlight.onAttached();
			
			Sprite highlightSprite = Sprite.checkOut();
			highlightSprite.setElementMap(em);
			highlightSprite.setHeight(2);
			highlightSprite.setPosition(Anchor.CENTER);
			highlightSprite.setTexture(textures.getTexture("default_0.tga"));
			highlightSprite.setWidth(4);
			highlightSprite.setX(483);
			highlightSprite.setY(58);
			highlight.addChild(highlightSprite);
			highlightSprite.onAttached();
			highlightSprite.finish();
			
		highlight.finish();
		
		// The box, not its sprite, is returned, so a caller that keeps the result holds the outer
		// element.
		return highlight;
	}
	
	
	/**
	 * Adds the 4 by 6 grip at (122, 563) straight to the container, with no wrapping box, and
	 * returns the sprite itself as a UiElement.
	 */
	public UiElement addGripBar(UiElement container) {
		// Uses the map on top of the stack, the one pushed by the latest initialize call; calling
		// this before any initialize throws EmptyStackException from peek.
		ElementMap em = elementStack.peek();
		
		Sprite grip = Sprite.checkOut();
		grip.setElementMap(em);
		grip.setHeight(6);
		grip.setPosition(Anchor.CENTER);
		grip.setTexture(textures.getTexture("default_1.tga"));
		grip.setWidth(4);
		grip.setX(122);
		grip.setY(563);
		container.addChild(grip);
		grip.onAttached();
		// finish follows onAttached at once because the sprite has no children.
		grip.finish();
		
		return grip;
	}
	
	/**
	 * Adds an enabled, scaled ScaledBox holding nine sprites laid out as a three by three grid of
	 * anchors, and returns the box. Given as width by height, corners are 4 by 3, north and south
	 * 2 by 3, west and east 4 by 1, and the center 2 by 1.
	 */
	public UiElement addArrowDecorations(UiElement container) {
		
		ElementMap em = elementStack.peek();
		
		ScaledBox decorations = ScaledBox.checkOut();
		decorations.setElementMap(em);
		decorations.setEnabled(true);
		decorations.setScaled(true);
		container.addChild(decorations);
		decorations.onAttached();
			
			// The sprites are added row by row: north-west, north and north-east, then west,
			// center and east, then south-west, south and south-east.
			Sprite northWest = Sprite.checkOut();
			northWest.setElementMap(em);
			northWest.setHeight(3);
			northWest.setPosition(Anchor.NORTH_WEST);
			northWest.setTexture(textures.getTexture("default_1.tga"));
			northWest.setWidth(4);
			northWest.setX(1014);
			northWest.setY(614);
			decorations.addChild(northWest);
			northWest.onAttached();
			northWest.finish();
			
			Sprite north = Sprite.checkOut();
			north.setElementMap(em);
			north.setHeight(3);
			north.setPosition(Anchor.NORTH);
			// Only this north sprite takes default_0.tga; the other eight use default_1.tga.
			north.setTexture(textures.getTexture("default_0.tga"));
			north.setWidth(2);
			north.setX(231);
			north.setY(348);
			decorations.addChild(north);
			north.onAttached();
			north.finish();
			
			Sprite northEast = Sprite.checkOut();
			northEast.setElementMap(em);
			northEast.setHeight(3);
			northEast.setPosition(Anchor.NORTH_EAST);
			northEast.setTexture(textures.getTexture("default_1.tga"));
			northEast.setWidth(4);
			northEast.setX(943);
			northEast.setY(485);
			decorations.addChild(northEast);
			northEast.onAttached();
			northEast.finish();
			
			Sprite west = Sprite.checkOut();
			west.setElementMap(em);
			west.setHeight(1);
			west.setPosition(Anchor.WEST);
			west.setTexture(textures.getTexture("default_1.tga"));
			west.setWidth(4);
			west.setX(393);
			west.setY(371);
			decorations.addChild(west);
			west.onAttached();
			west.finish();
			
			Sprite center = Sprite.checkOut();
			center.setElementMap(em);
			center.setHeight(1);
			center.setPosition(Anchor.CENTER);
			center.setTexture(textures.getTexture("default_1.tga"));
			center.setWidth(2);
			center.setX(681);
			center.setY(453);
			decorations.addChild(center);
			center.onAttached();
			center.finish();
			
			Sprite east = Sprite.checkOut();
			east.setElementMap(em);
			east.setHeight(1);
			east.setPosition(Anchor.EAST);
			east.setTexture(textures.getTexture("default_1.tga"));
			east.setWidth(4);
			east.setX(1017);
			east.setY(368);
			decorations.addChild(east);
			east.onAttached();
			east.finish();
			
			// The south-west and south-east corners share y 614 with the north-west corner, so
			// only their x values set them apart.
			Sprite southWest = Sprite.checkOut();
			southWest.setElementMap(em);
			southWest.setHeight(3);
			southWest.setPosition(Anchor.SOUTH_WEST);
			southWest.setTexture(textures.getTexture("default_1.tga"));
			southWest.setWidth(4);
			southWest.setX(1000);
			southWest.setY(614);
			decorations.addChild(southWest);
			southWest.onAttached();
			southWest.finish();
			
			Sprite south = Sprite.checkOut();
			south.setElementMap(em);
			south.setHeight(3);
			south.setPosition(Anchor.SOUTH);
			south.setTexture(textures.getTexture("default_1.tga"));
			south.setWidth(2);
			south.setX(593);
			south.setY(653);
			decorations.addChild(south);
			south.onAttached();
			south.finish();
			
			Sprite southEast = Sprite.checkOut();
			southEast.setElementMap(em);
			southEast.setHeight(3);
			southEast.setPosition(Anchor.SOUTH_EAST);
			southEast.setTexture(textures.getTexture("default_1.tga"));
			southEast.setWidth(4);
			southEast.setX(993);
			southEast.setY(614);
			decorations.addChild(southEast);
			southEast.onAttached();
			southEast.finish();
		
		// Finished after all nine sprites, which closes the box; the caller then finishes its own
		// container.
		decorations.finish();
		
		return decorations;
	}

}
