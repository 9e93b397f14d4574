/*
 * Themes a list widget and its vertical scroll bar by attaching color, padding, appearance, group
 * and sprite elements to widgets it finds by theme element name. initialize pushes the given
 * element map onto a stack and keeps the texture loader in a field. Every element it builds, and
 * every element the public add helpers build, takes its map from the top of that stack and its
 * texture from that loader. The work runs down a fixed path: root, then the scroll bar, then its
 * increase button, decrease button and slider, then the slider's shuttle. Each lookup starts from
 * the parent of the appearance just added, and a null result skips that whole subtree. The helpers
 * peek the stack, so they only work while an initialize call is running; once every call has
 * returned normally the stack is empty and Stack.peek throws EmptyStackException.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Its two fields carry state from initialize into the helper methods, which take only the target
 * container as an argument.
 */
public class ScrollBarThemer
implements ElementInitializer {
	/**
	 * Set at the start of each initialize call and read by every sprite built here and in the
	 * helpers; null until initialize has first run.
	 */
	private TextureLoader resources;
	/**
	 * Holds the map of each initialize call in progress: initialize pushes on entry and pops just
	 * before returning, and the helpers read the top with peek.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
	
	/**
	 * Applies the cell colors of the root widget and the theme elements of its vertical scroll bar.
	 */
	@Override
	public void initialize(ElementMap map, TextureLoader resources, PlacedWidget root) {
		// Declared once and reassigned for each of the four cell colors, each checked in before
		// the next is obtained.
		ColorElement colorElement;
		
		// Stored before any element is built, because the helpers called further down read this
		// field rather than taking the loader as a parameter.
		this.resources = resources;
		
		// Pushed so that addEastEdge and the other helpers, which have no map parameter, read the
		// same map through peek.
		this.elementMapStack.push(map);
		// peek returns the map just pushed, so map keeps the same value; from here on, this method
		// and the helpers draw on one source.
		map = this.elementMapStack.peek();

		//root appearance
		Appearance appearance = root.getAppearance();
		// The map is set before the appearance is added to the root, and every element below
		// follows the same order: map first, then add, then activate.
		appearance.setElementMap(map);
		root.add(appearance);
		// Activated before the color elements are attached; it stays in use until it is checked in
		// at the very end, after the whole scroll bar subtree.
		appearance.activate();

		//mouse over cell color
		colorElement = ColorElement.checkOut();
		colorElement.setElementMap(map);
		// All four cell colors share the first three components 0.46, 0.43, 0.36 and differ only
		// in the fourth: 0.8 for mouseOverCell, 1.0 for selected, 0.4 for evenCell and 0.0 for
		// oddCell.
		colorElement.setColor(new Color2(0.46f, 0.43f, 0.36f, 0.8f));
		colorElement.setName("mouseOverCell");
		appearance.add(colorElement);
		colorElement.activate();
		// Checked in right after activation, so the variable is free to take the next color.
		colorElement.checkIn();

		//selected cell color
		colorElement = ColorElement.checkOut();
		colorElement.setElementMap(map);
		colorElement.setColor(new Color2(0.46f, 0.43f, 0.36f, 1.0f));
		colorElement.setName("selected");
		appearance.add(colorElement);
		colorElement.activate();
		colorElement.checkIn();

		// Even and odd cells get the same base color with fourth components 0.4 and 0.0, which
		// keeps them distinguishable.
		colorElement = ColorElement.checkOut();
		colorElement.setElementMap(map);
		colorElement.setColor(new Color2(0.46f, 0.43f, 0.36f, 0.4f));
		colorElement.setName("evenCell");
		appearance.add(colorElement);
		colorElement.activate();
		colorElement.checkIn();

		colorElement = ColorElement.checkOut();
		colorElement.setElementMap(map);
		colorElement.setColor(new Color2(0.46f, 0.43f, 0.36f, 0.0f));
		colorElement.setName("oddCell");
		appearance.add(colorElement);
		colorElement.activate();
		colorElement.checkIn();

		//scroll bar
		Widget upButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("scrollBar", false);

		// Searched from the PlacedWidget that owns the root appearance. If no scrollBar is found,
		// all scroll bar, button and slider theming is skipped and only the root colors apply, but
		// the root appearance is still checked in and the map is still popped.
		if (upButton != null) {
			//scroll bar appearance
			Appearance upButtonAppearance = ((PlacedWidget)upButton).getAppearance();
			// The cast on the line above requires the found widget to be a PlacedWidget; any other
			// Widget type throws ClassCastException there.
			upButtonAppearance.setElementMap(map);
			upButton.add(upButtonAppearance);
			// upButtonAppearance stays in use across the increase button, decrease button and
			// slider blocks, because each of those widgets is found through its parent; it is
			// checked in only after the slider block.
			upButtonAppearance.activate();

			//increase button
			Widget increaseButton = upButtonAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);

			// Without a verticalIncreaseButton, its padding and its three state appearances are
			// skipped; the decrease button and the slider are still looked up.
			if (increaseButton != null) {
				//increase button padding
				PaddingElement increaseButtonPadding = new PaddingElement();
				// Created with new and init rather than checkOut, yet checked in after activation
				// like the other elements.
				increaseButtonPadding.init();
				increaseButtonPadding.setElementMap(map);
				// java.awt.Insets takes top, left, bottom, right, so this adds 3 above and 3 below
				// and nothing at the sides.
				increaseButtonPadding.setInsets(new Insets(3, 0, 3, 0));
				// Added to the button widget itself, whereas the slider padding goes into the
				// slider appearance.
				increaseButton.add(increaseButtonPadding);
				increaseButtonPadding.activate();
				increaseButtonPadding.checkIn();

				//increase button default appearance
				Appearance defaultAppearance = ((PlacedWidget)increaseButton).getAppearance();
				// The cast below requires this appearance to be an AlignableAppearance; the
				// decrease button makes the same assumption, while the shuttle appearances are
				// never cast and get no alignment.
				defaultAppearance.setElementMap(map);
				((AlignableAppearance)defaultAppearance).setAlignment(Alignment.CENTER);
				// Each button gets three appearances with the states default, mouseHover and
				// pressed; their arrow sprites differ only in texture X and Y.
				defaultAppearance.setState("default");
				increaseButton.add(defaultAppearance);
				defaultAppearance.activate();

				//arrow sprite
				Sprite arrow = Sprite.checkOut();
				arrow.setElementMap(map);
				// Each size and position is written as a value minus one: height 19-1 gives 18,
				// width 17-1 gives 16, and X and Y 336-1 and 671-1 give 335 and 670.
				arrow.setHeight(19-1);
				arrow.setPosition(Anchor.CENTER);
				// Quarter turn clockwise here; the decrease button repeats all three arrows with
				// QUARTER_COUNTER_CLOCKWISE, and that rotation is the only difference between the
				// two buttons.
				arrow.setRotation(Rotation.QUARTER_CLOCKWISE);
				arrow.setTexture(this.resources.loadTexture("default_1.tga"));
				arrow.setWidth(17-1);
				arrow.setX(336-1);
				arrow.setY(671-1);
				defaultAppearance.add(arrow);
				arrow.activate();
				arrow.checkIn();

				// Checked in only after its arrow has been added and activated inside it.
				defaultAppearance.checkIn();

				//increase button mouse hover appearance
				Appearance mouseHoverAppearance = ((PlacedWidget)increaseButton).getAppearance();
				mouseHoverAppearance.setElementMap(map);
				((AlignableAppearance)mouseHoverAppearance).setAlignment(Alignment.CENTER);
				mouseHoverAppearance.setState("mouseHover");
				increaseButton.add(mouseHoverAppearance);
				mouseHoverAppearance.activate();

				//mouse hover arrow
				Sprite loadedArrow = Sprite.checkOut();
				loadedArrow.setElementMap(map);
				loadedArrow.setHeight(19-1);
				loadedArrow.setPosition(Anchor.CENTER);
				loadedArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
				loadedArrow.setTexture(this.resources.loadTexture("default_1.tga"));
				loadedArrow.setWidth(17-1);
				// The hover arrow reads the texture at 373-1, 594-1, that is 372 and 593, with the
				// same 16 by 18 size and rotation as the default arrow.
				loadedArrow.setX(373-1);
				loadedArrow.setY(594-1);
				mouseHoverAppearance.add(loadedArrow);
				loadedArrow.activate();
				loadedArrow.checkIn();

				// Checked in before the pressed appearance is fetched, the same pattern as the
				// default state.
				mouseHoverAppearance.checkIn();

				//increase button pressed appearance
				Appearance pressedAppearance = ((PlacedWidget)increaseButton).getAppearance();
				pressedAppearance.setElementMap(map);
				((AlignableAppearance)pressedAppearance).setAlignment(Alignment.CENTER);
				pressedAppearance.setState("pressed");
				increaseButton.add(pressedAppearance);
				pressedAppearance.activate();

				//arrow
				Sprite arrow2 = Sprite.checkOut();
				arrow2.setElementMap(map);
				arrow2.setHeight(19-1);
				arrow2.setPosition(Anchor.CENTER);
				arrow2.setRotation(Rotation.QUARTER_CLOCKWISE);
				arrow2.setTexture(this.resources.loadTexture("default_1.tga"));
				arrow2.setWidth(17-1);
				// The pressed arrow reads the texture at 281-1, 752-1, giving 280 and 751.
				arrow2.setX(281-1);
				arrow2.setY(752-1);
				pressedAppearance.add(arrow2);
				arrow2.activate();
				arrow2.checkIn();

				pressedAppearance.checkIn();
			}

			//decrease button
			Widget decreaseButton = upButtonAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);

			// Same structure as the increase button block; a missing verticalDecreaseButton skips
			// only this block, not the slider.
			if (decreaseButton != null) {
				//decrease button padding
				PaddingElement decreaseButtonPadding = new PaddingElement();
				decreaseButtonPadding.init();
				decreaseButtonPadding.setElementMap(map);
				// The same 3 at top and 3 at bottom as the increase button.
				decreaseButtonPadding.setInsets(new Insets(3, 0, 3, 0));
				decreaseButton.add(decreaseButtonPadding);
				decreaseButtonPadding.activate();
				decreaseButtonPadding.checkIn();

				//decrease button default appearance
				Appearance defaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				defaultAppearance.setElementMap(map);
				((AlignableAppearance)defaultAppearance).setAlignment(Alignment.CENTER);
				defaultAppearance.setState("default");
				decreaseButton.add(defaultAppearance);
				defaultAppearance.activate();

				//arrow sprite
				Sprite arrow = Sprite.checkOut();
				arrow.setElementMap(map);
				arrow.setHeight(19-1);
				arrow.setPosition(Anchor.CENTER);
				// Counter-clockwise where the increase arrow turns clockwise; the texture
				// rectangle is the same 335, 670, 16 wide and 18 high.
				arrow.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
				arrow.setTexture(this.resources.loadTexture("default_1.tga"));
				arrow.setWidth(17-1);
				arrow.setX(336-1);
				arrow.setY(671-1);
				defaultAppearance.add(arrow);
				arrow.activate();
				arrow.checkIn();

				defaultAppearance.checkIn();

				//decrease button mouse hover appearance
				Appearance mouseHoverAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				mouseHoverAppearance.setElementMap(map);
				((AlignableAppearance)mouseHoverAppearance).setAlignment(Alignment.CENTER);
				mouseHoverAppearance.setState("mouseHover");
				decreaseButton.add(mouseHoverAppearance);
				mouseHoverAppearance.activate();

				//mouse hover arrow
				Sprite loadedArrow = Sprite.checkOut();
				loadedArrow.setElementMap(map);
				loadedArrow.setHeight(19-1);
				loadedArrow.setPosition(Anchor.CENTER);
				loadedArrow.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
				loadedArrow.setTexture(this.resources.loadTexture("default_1.tga"));
				loadedArrow.setWidth(17-1);
				// Same hover position, 372 and 593, as the increase button's hover arrow.
				loadedArrow.setX(373-1);
				loadedArrow.setY(594-1);
				mouseHoverAppearance.add(loadedArrow);
				loadedArrow.activate();
				loadedArrow.checkIn();

				mouseHoverAppearance.checkIn();

				//decrease button pressed appearance
				Appearance pressedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				pressedAppearance.setElementMap(map);
				((AlignableAppearance)pressedAppearance).setAlignment(Alignment.CENTER);
				pressedAppearance.setState("pressed");
				decreaseButton.add(pressedAppearance);
				pressedAppearance.activate();

				//arrow
				Sprite arrow2 = Sprite.checkOut();
				arrow2.setElementMap(map);
				arrow2.setHeight(19-1);
				arrow2.setPosition(Anchor.CENTER);
				// Same pressed rectangle as the increase button, at 280 and 751, turned the other
				// way.
				arrow2.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
				arrow2.setTexture(this.resources.loadTexture("default_1.tga"));
				arrow2.setWidth(17-1);
				arrow2.setX(281-1);
				arrow2.setY(752-1);
				pressedAppearance.add(arrow2);
				arrow2.activate();
				arrow2.checkIn();

				pressedAppearance.checkIn();
			}

			//slider
			Widget slider = upButtonAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);

			// Found through the scroll bar appearance's parent, like both buttons; without a
			// slider, the shuttle is never looked up.
			if (slider != null) {
				//slider		
				Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
				sliderAppearance.setElementMap(map);
				// Unlike the buttons, the slider's padding goes into this appearance rather than
				// onto the widget, so the appearance is added and activated before the padding is
				// attached.
				slider.add(sliderAppearance);
				sliderAppearance.activate();

				//slider padding
				PaddingElement sliderPadding = new PaddingElement();
				sliderPadding.init();
				sliderPadding.setElementMap(map);
				// Insets of top 0, left 4, bottom 0, right 4: padding of 4 on each side and none
				// above or below, the opposite axis from the buttons' padding.
				sliderPadding.setInsets(new Insets(0, 4, 0, 4));
				sliderAppearance.add(sliderPadding);
				sliderPadding.activate();
				sliderPadding.checkIn();

				//slider shuttle
				Widget shuttle = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);

				// Found from the widget that owns the slider appearance, under the name
				// verticalButton; when it is absent, the slider keeps only its padding.
				if (shuttle != null) {
					//shuttle default appearance
					Appearance defaultAppearance = ((PlacedWidget)shuttle).getAppearance();
					defaultAppearance.setElementMap(map);
					// Unlike the button appearances, the shuttle appearances are not cast to
					// AlignableAppearance and are not given an alignment.
					defaultAppearance.setState("default");
					shuttle.add(defaultAppearance);
					defaultAppearance.activate();

					//default container
					Group defaultContainer = new Group();
					// An eight-sprite frame, one sprite per compass anchor. setEnabled is never
					// called on it, while the hover and pressed frames are set to disabled.
					defaultContainer.init();
					defaultContainer.setElementMap(map);
					defaultAppearance.add(defaultContainer);
					defaultContainer.activate();

					//default northWest corner
					Sprite defaultSprite = Sprite.checkOut();
					defaultSprite.setElementMap(map);
					defaultSprite.setHeight(5-1);
					defaultSprite.setPosition(Anchor.NORTH_WEST);
					defaultSprite.setTexture(this.resources.loadTexture("default_1.tga"));
					// Corners are 2-1 by 5-1, so 1 wide and 4 high; north and south stretches are
					// 11 by 4, and east and west stretches are 1 by 13.
					defaultSprite.setWidth(2-1);
					defaultSprite.setX(682-1);
					defaultSprite.setY(480-1);
					defaultContainer.add(defaultSprite);
					defaultSprite.activate();
					defaultSprite.checkIn();

					//default north stretch
					Sprite defaultSprite2 = Sprite.checkOut();
					defaultSprite2.setElementMap(map);
					defaultSprite2.setHeight(5-1);
					defaultSprite2.setPosition(Anchor.NORTH);
					defaultSprite2.setTexture(this.resources.loadTexture("default_1.tga"));
					defaultSprite2.setWidth(12-1);
					defaultSprite2.setX(27-1);
					defaultSprite2.setY(385-1);
					defaultContainer.add(defaultSprite2);
					defaultSprite2.activate();
					defaultSprite2.checkIn();

					//default northEast corner
					Sprite defaultSprite3 = Sprite.checkOut();
					defaultSprite3.setElementMap(map);
					defaultSprite3.setHeight(5-1);
					defaultSprite3.setPosition(Anchor.NORTH_EAST);
					defaultSprite3.setTexture(this.resources.loadTexture("default_1.tga"));
					defaultSprite3.setWidth(2-1);
					// This north-east corner and the south-west corner below share the texture
					// position 950, 478, and so do the corners of the hover and pressed frames,
					// including the one built by addSouthWestEdge.
					defaultSprite3.setX(951-1);
					defaultSprite3.setY(479-1);
					defaultContainer.add(defaultSprite3);
					defaultSprite3.activate();
					defaultSprite3.checkIn();

					//default east stretch
					Sprite defaultSprite4 = Sprite.checkOut();
					defaultSprite4.setElementMap(map);
					defaultSprite4.setHeight(14-1);
					defaultSprite4.setPosition(Anchor.EAST);
					// The east and west stretches come from default_0.tga; the other frame pieces
					// come from default_1.tga.
					defaultSprite4.setTexture(this.resources.loadTexture("default_0.tga"));
					defaultSprite4.setWidth(2-1);
					defaultSprite4.setX(71-1);
					defaultSprite4.setY(161-1);
					defaultContainer.add(defaultSprite4);
					defaultSprite4.activate();
					defaultSprite4.checkIn();

					//default southEast corner
					Sprite defaultSprite5 = Sprite.checkOut();
					defaultSprite5.setElementMap(map);
					defaultSprite5.setHeight(5-1);
					defaultSprite5.setPosition(Anchor.SOUTH_EAST);
					defaultSprite5.setTexture(this.resources.loadTexture("default_1.tga"));
					defaultSprite5.setWidth(2-1);
					defaultSprite5.setX(491-1);
					defaultSprite5.setY(731-1);
					defaultContainer.add(defaultSprite5);
					defaultSprite5.activate();
					defaultSprite5.checkIn();

					//default south stretch
					Sprite defaultSprite6 = Sprite.checkOut();
					defaultSprite6.setElementMap(map);
					defaultSprite6.setHeight(5-1);
					defaultSprite6.setPosition(Anchor.SOUTH);
					defaultSprite6.setTexture(this.resources.loadTexture("default_1.tga"));
					defaultSprite6.setWidth(12-1);
					defaultSprite6.setX(458-1);
					defaultSprite6.setY(383-1);
					defaultContainer.add(defaultSprite6);
					defaultSprite6.activate();
					defaultSprite6.checkIn();		

					//default southWest corner
					Sprite defaultSprite7 = Sprite.checkOut();
					defaultSprite7.setElementMap(map);
					defaultSprite7.setHeight(5-1);
					defaultSprite7.setPosition(Anchor.SOUTH_WEST);
					defaultSprite7.setTexture(this.resources.loadTexture("default_1.tga"));
					defaultSprite7.setWidth(2-1);
					defaultSprite7.setX(951-1);
					defaultSprite7.setY(479-1);
					defaultContainer.add(defaultSprite7);
					defaultSprite7.activate();
					defaultSprite7.checkIn();

					//default west stretch
					Sprite defaultSprite8 = Sprite.checkOut();
					defaultSprite8.setElementMap(map);
					defaultSprite8.setHeight(14-1);
					defaultSprite8.setPosition(Anchor.WEST);
					defaultSprite8.setTexture(this.resources.loadTexture("default_0.tga"));
					defaultSprite8.setWidth(2-1);
					defaultSprite8.setX(71-1);
					defaultSprite8.setY(161-1);
					defaultContainer.add(defaultSprite8);
					defaultSprite8.activate();
					defaultSprite8.checkIn();

					defaultContainer.checkIn();

					//default scaled container
					ScaledElement scaledContainer = ScaledElement.checkOut();
					scaledContainer.setElementMap(map);
					// The default state's scaled container is enabled, while the hover one and the
					// wrapper built by addDisabledIndicator are disabled.
					scaledContainer.setEnabled(true);
					scaledContainer.setScaled(true);
					defaultAppearance.add(scaledContainer);
					scaledContainer.activate();

					// Inside the scaled container: an 11 by 2 sprite (12-1 by 3-1) at 455, 338.
					Sprite defaultCenteredSprite1 = Sprite.checkOut();
					defaultCenteredSprite1.setElementMap(map);
					defaultCenteredSprite1.setHeight(3-1);
					defaultCenteredSprite1.setPosition(Anchor.CENTER);
					defaultCenteredSprite1.setTexture(this.resources.loadTexture("default_1.tga"));
					defaultCenteredSprite1.setWidth(12-1);
					defaultCenteredSprite1.setX(456-1);
					defaultCenteredSprite1.setY(339-1);
					scaledContainer.add(defaultCenteredSprite1);
					defaultCenteredSprite1.activate();
					defaultCenteredSprite1.checkIn();

					// Checked in before the second center sprite, which goes straight into the
					// appearance rather than into this container.
					scaledContainer.checkIn();

					//default centered sprite
					Sprite defaultCenteredSprite2 = Sprite.checkOut();
					defaultCenteredSprite2.setElementMap(map);
					defaultCenteredSprite2.setHeight(6-1);
					defaultCenteredSprite2.setPosition(Anchor.CENTER);
					// An 11 by 5 center sprite from default_0.tga; the matching hover and pressed
					// sprites use default_1.tga instead.
					defaultCenteredSprite2.setTexture(this.resources.loadTexture("default_0.tga"));
					defaultCenteredSprite2.setWidth(12-1);
					defaultCenteredSprite2.setX(79-1);
					defaultCenteredSprite2.setY(542-1);
					defaultAppearance.add(defaultCenteredSprite2);
					defaultCenteredSprite2.activate();
					defaultCenteredSprite2.checkIn();

					//shuttle default appearance postfix
					defaultAppearance.checkIn();

					//shuttle mouse hover appearance
					Appearance mouseHoverAppearance = ((PlacedWidget)shuttle).getAppearance();
					mouseHoverAppearance.setElementMap(map);
					mouseHoverAppearance.setState("mouseHover");
					shuttle.add(mouseHoverAppearance);
					mouseHoverAppearance.activate();

					//mouse hover default container
					Group mouseHoverDefaultContainer = new Group();
					mouseHoverDefaultContainer.init();
					mouseHoverDefaultContainer.setElementMap(map);
					// The hover frame is disabled, and so is the hover scaled container below; the
					// default frame has no such call.
					mouseHoverDefaultContainer.setEnabled(false);
					mouseHoverAppearance.add(mouseHoverDefaultContainer);
					mouseHoverDefaultContainer.activate();

					//mouse hover default northWest corner
					Sprite mouseHoverDefaultSprite = Sprite.checkOut();
					mouseHoverDefaultSprite.setElementMap(map);
					mouseHoverDefaultSprite.setHeight(5-1);
					mouseHoverDefaultSprite.setPosition(Anchor.NORTH_WEST);
					mouseHoverDefaultSprite.setTexture(this.resources.loadTexture("default_1.tga"));
					mouseHoverDefaultSprite.setWidth(2-1);
					mouseHoverDefaultSprite.setX(87-1);
					mouseHoverDefaultSprite.setY(486-1);
					mouseHoverDefaultContainer.add(mouseHoverDefaultSprite);
					mouseHoverDefaultSprite.activate();
					mouseHoverDefaultSprite.checkIn();

					//mouse hover default north stretch
					Sprite mouseHoverDefaultSprite2 = Sprite.checkOut();
					mouseHoverDefaultSprite2.setElementMap(map);
					mouseHoverDefaultSprite2.setHeight(5-1);
					mouseHoverDefaultSprite2.setPosition(Anchor.NORTH);
					mouseHoverDefaultSprite2.setTexture(this.resources.loadTexture("default_1.tga"));
					mouseHoverDefaultSprite2.setWidth(12-1);
					mouseHoverDefaultSprite2.setX(488-1);
					mouseHoverDefaultSprite2.setY(251-1);
					mouseHoverDefaultContainer.add(mouseHoverDefaultSprite2);
					mouseHoverDefaultSprite2.activate();
					mouseHoverDefaultSprite2.checkIn();

					//mouse hover default northEast corner
					Sprite mouseHoverDefaultSprite3 = Sprite.checkOut();
					mouseHoverDefaultSprite3.setElementMap(map);
					mouseHoverDefaultSprite3.setHeight(5-1);
					mouseHoverDefaultSprite3.setPosition(Anchor.NORTH_EAST);
					mouseHoverDefaultSprite3.setTexture(this.resources.loadTexture("default_1.tga"));
					mouseHoverDefaultSprite3.setWidth(2-1);
					mouseHoverDefaultSprite3.setX(951-1);
					mouseHoverDefaultSprite3.setY(479-1);
					mouseHoverDefaultContainer.add(mouseHoverDefaultSprite3);
					mouseHoverDefaultSprite3.activate();
					mouseHoverDefaultSprite3.checkIn();

					//mouse hover default east stretch
					Sprite mouseHoverDefaultSprite4 = Sprite.checkOut();
					mouseHoverDefaultSprite4.setElementMap(map);
					mouseHoverDefaultSprite4.setHeight(14-1);
					mouseHoverDefaultSprite4.setPosition(Anchor.EAST);
					mouseHoverDefaultSprite4.setTexture(this.resources.loadTexture("default_0.tga"));
					mouseHoverDefaultSprite4.setWidth(2-1);
					// The hover east and west stretches share the position 1020, 157; the pressed
					// ones built by addEastEdge and addWestEdge use 1020, 141.
					mouseHoverDefaultSprite4.setX(1021-1);
					mouseHoverDefaultSprite4.setY(158-1);
					mouseHoverDefaultContainer.add(mouseHoverDefaultSprite4);
					mouseHoverDefaultSprite4.activate();
					mouseHoverDefaultSprite4.checkIn();

					//mouse hover default southEast corner
					Sprite mouseHoverDefaultSprite5 = Sprite.checkOut();
					mouseHoverDefaultSprite5.setElementMap(map);
					mouseHoverDefaultSprite5.setHeight(5-1);
					mouseHoverDefaultSprite5.setPosition(Anchor.SOUTH_EAST);
					mouseHoverDefaultSprite5.setTexture(this.resources.loadTexture("default_1.tga"));
					mouseHoverDefaultSprite5.setWidth(2-1);
					mouseHoverDefaultSprite5.setX(249-1);
					mouseHoverDefaultSprite5.setY(486-1);
					mouseHoverDefaultContainer.add(mouseHoverDefaultSprite5);
					mouseHoverDefaultSprite5.activate();
					mouseHoverDefaultSprite5.checkIn();

					//mouse hover default south stretch
					Sprite mouseHoverDefaultSprite6 = Sprite.checkOut();
					mouseHoverDefaultSprite6.setElementMap(map);
					mouseHoverDefaultSprite6.setHeight(5-1);
					mouseHoverDefaultSprite6.setPosition(Anchor.SOUTH);
					mouseHoverDefaultSprite6.setTexture(this.resources.loadTexture("default_1.tga"));
					mouseHoverDefaultSprite6.setWidth(12-1);
					mouseHoverDefaultSprite6.setX(262-1);
					mouseHoverDefaultSprite6.setY(252-1);
					mouseHoverDefaultContainer.add(mouseHoverDefaultSprite6);
					mouseHoverDefaultSprite6.activate();
					mouseHoverDefaultSprite6.checkIn();

					//mouse hover default southWest corner
					Sprite mouseHoverDefaultSprite7 = Sprite.checkOut();
					mouseHoverDefaultSprite7.setElementMap(map);
					mouseHoverDefaultSprite7.setHeight(5-1);
					mouseHoverDefaultSprite7.setPosition(Anchor.SOUTH_WEST);
					mouseHoverDefaultSprite7.setTexture(this.resources.loadTexture("default_1.tga"));
					mouseHoverDefaultSprite7.setWidth(2-1);
					mouseHoverDefaultSprite7.setX(951-1);
					mouseHoverDefaultSprite7.setY(479-1);
					mouseHoverDefaultContainer.add(mouseHoverDefaultSprite7);
					mouseHoverDefaultSprite7.activate();
					mouseHoverDefaultSprite7.checkIn();

					//mouse hover default west stretch
					Sprite mouseHoverDefaultSprite8 = Sprite.checkOut();
					mouseHoverDefaultSprite8.setElementMap(map);
					mouseHoverDefaultSprite8.setHeight(14-1);
					mouseHoverDefaultSprite8.setPosition(Anchor.WEST);
					mouseHoverDefaultSprite8.setTexture(this.resources.loadTexture("default_0.tga"));
					mouseHoverDefaultSprite8.setWidth(2-1);
					mouseHoverDefaultSprite8.setX(1021-1);
					mouseHoverDefaultSprite8.setY(158-1);
					mouseHoverDefaultContainer.add(mouseHoverDefaultSprite8);
					mouseHoverDefaultSprite8.activate();
					mouseHoverDefaultSprite8.checkIn();

					mouseHoverDefaultContainer.checkIn();

					//mouse hover scaled container
					ScaledElement mouseHoverScaledContainer = ScaledElement.checkOut();
					mouseHoverScaledContainer.setElementMap(map);
					// Disabled, where the default state's scaled container was enabled.
					mouseHoverScaledContainer.setEnabled(false);
					mouseHoverScaledContainer.setScaled(true);
					mouseHoverAppearance.add(mouseHoverScaledContainer);
					mouseHoverScaledContainer.activate();

					Sprite mouseHoverDefaultCenteredSprite1 = Sprite.checkOut();
					mouseHoverDefaultCenteredSprite1.setElementMap(map);
					mouseHoverDefaultCenteredSprite1.setHeight(3-1);
					mouseHoverDefaultCenteredSprite1.setPosition(Anchor.CENTER);
					mouseHoverDefaultCenteredSprite1.setTexture(this.resources.loadTexture("default_1.tga"));
					mouseHoverDefaultCenteredSprite1.setWidth(12-1);
					// An 11 by 2 sprite at 32, 485, the same size as the default scaled sprite but
					// a different source position.
					mouseHoverDefaultCenteredSprite1.setX(33-1);
					mouseHoverDefaultCenteredSprite1.setY(486-1);
					mouseHoverScaledContainer.add(mouseHoverDefaultCenteredSprite1);
					mouseHoverDefaultCenteredSprite1.activate();
					mouseHoverDefaultCenteredSprite1.checkIn();

					mouseHoverScaledContainer.checkIn();

					//mouse hover centered sprite
					Sprite mouseHoverDefaultCenteredSprite2 = Sprite.checkOut();
					mouseHoverDefaultCenteredSprite2.setElementMap(map);
					mouseHoverDefaultCenteredSprite2.setHeight(6-1);
					mouseHoverDefaultCenteredSprite2.setPosition(Anchor.CENTER);
					mouseHoverDefaultCenteredSprite2.setTexture(this.resources.loadTexture("default_1.tga"));
					mouseHoverDefaultCenteredSprite2.setWidth(12-1);
					mouseHoverDefaultCenteredSprite2.setX(40-1);
					mouseHoverDefaultCenteredSprite2.setY(693-1);
					mouseHoverAppearance.add(mouseHoverDefaultCenteredSprite2);
					mouseHoverDefaultCenteredSprite2.activate();
					mouseHoverDefaultCenteredSprite2.checkIn();

					//shuttle mouse hover appearance postfix
					mouseHoverAppearance.checkIn();

					//shuttle pressed appearance
					Appearance pressedAppearance = ((PlacedWidget)shuttle).getAppearance();
					pressedAppearance.setElementMap(map);
					pressedAppearance.setState("pressed");
					shuttle.add(pressedAppearance);
					pressedAppearance.activate();

					//pressed default container
					Group pressedDefaultContainer = new Group();
					pressedDefaultContainer.init();
					pressedDefaultContainer.setElementMap(map);
					// The pressed frame is disabled, like the hover frame.
					pressedDefaultContainer.setEnabled(false);
					pressedAppearance.add(pressedDefaultContainer);
					pressedDefaultContainer.activate();

					//pressed default northWest corner
					Sprite pressedDefaultSprite = Sprite.checkOut();
					pressedDefaultSprite.setElementMap(map);
					pressedDefaultSprite.setHeight(5-1);
					pressedDefaultSprite.setPosition(Anchor.NORTH_WEST);
					pressedDefaultSprite.setTexture(this.resources.loadTexture("default_1.tga"));
					pressedDefaultSprite.setWidth(2-1);
					pressedDefaultSprite.setX(161-1);
					pressedDefaultSprite.setY(488-1);
					pressedDefaultContainer.add(pressedDefaultSprite);
					pressedDefaultSprite.activate();
					pressedDefaultSprite.checkIn();

					//pressed default north stretch
					Sprite pressedDefaultSprite2 = Sprite.checkOut();
					pressedDefaultSprite2.setElementMap(map);
					pressedDefaultSprite2.setHeight(5-1);
					pressedDefaultSprite2.setPosition(Anchor.NORTH);
					pressedDefaultSprite2.setTexture(this.resources.loadTexture("default_1.tga"));
					pressedDefaultSprite2.setWidth(12-1);
					pressedDefaultSprite2.setX(777-1);
					pressedDefaultSprite2.setY(251-1);
					pressedDefaultContainer.add(pressedDefaultSprite2);
					pressedDefaultSprite2.activate();
					pressedDefaultSprite2.checkIn();

					//pressed default northEast corner
					Sprite pressedDefaultSprite3 = Sprite.checkOut();
					pressedDefaultSprite3.setElementMap(map);
					pressedDefaultSprite3.setHeight(5-1);
					pressedDefaultSprite3.setPosition(Anchor.NORTH_EAST);
					pressedDefaultSprite3.setTexture(this.resources.loadTexture("default_1.tga"));
					pressedDefaultSprite3.setWidth(2-1);
					pressedDefaultSprite3.setX(951-1);
					pressedDefaultSprite3.setY(479-1);
					pressedDefaultContainer.add(pressedDefaultSprite3);
					pressedDefaultSprite3.activate();
					pressedDefaultSprite3.checkIn();

					//remaining pressed edges
					addEastEdge(pressedDefaultContainer);
					addSouthEastEdge(pressedDefaultContainer);
					addSouthEdge(pressedDefaultContainer);
					addSouthWestEdge(pressedDefaultContainer);
					addWestEdge(pressedDefaultContainer);

					//pressed default container postfix
					pressedDefaultContainer.checkIn();

					// Adds a disabled scaled wrapper holding an 11 by 2 sprite, standing in for
					// the scaled containers of the other two states; it comes before the center
					// bar, matching their order.
					addDisabledIndicator(pressedAppearance);

					//pressed default appearance center bar
					addCenterBar(pressedAppearance);

					//shuttle pressed appearance postfix
					pressedAppearance.checkIn();
				}

				//slider appearance postfix
				sliderAppearance.checkIn();
			}

			//scroll bar appearance postfix
			upButtonAppearance.checkIn();
		}

		// Checked in last, after every nested appearance, whether or not the scroll bar was found.
		appearance.checkIn();
		// Removes this call's map so the stack returns to its size before the call; after this, a
		// helper called from outside sees the map below, or an empty stack.
		this.elementMapStack.pop();
	}

	/**
	 * Adds to container an 11 by 5 centered sprite (12-1 by 6-1) from default_1.tga at 1007, 731,
	 * and returns that sprite. It needs a map on the stack; with an empty stack, Stack.peek throws
	 * EmptyStackException.
	 */
	public UiElement addCenterBar(UiElement container) {
		// Reads the current map without removing it; popping is left to initialize.
		ElementMap map = this.elementMapStack.peek();
		
		Sprite defaultCenteredSprite1 = Sprite.checkOut();
		defaultCenteredSprite1.setElementMap(map);
		defaultCenteredSprite1.setHeight(6-1);
		defaultCenteredSprite1.setPosition(Anchor.CENTER);
		defaultCenteredSprite1.setTexture(this.resources.loadTexture("default_1.tga"));
		defaultCenteredSprite1.setWidth(12-1);
		defaultCenteredSprite1.setX(1008-1);
		defaultCenteredSprite1.setY(732-1);
		container.add(defaultCenteredSprite1);
		defaultCenteredSprite1.activate();
		defaultCenteredSprite1.checkIn();

		return defaultCenteredSprite1;
	}

	/**
	 * Wraps an 11 by 2 centered sprite from default_1.tga at 286, 548 in a ScaledElement, adds the
	 * wrapper to container, and returns the wrapper rather than the sprite.
	 */
	public UiElement addDisabledIndicator(UiElement container) {
		ElementMap map = this.elementMapStack.peek();
		
		ScaledElement ninePatchWrapper = ScaledElement.checkOut();
		ninePatchWrapper.setElementMap(map);
		// Disabled like the hover scaled container; among the scaled containers and wrappers built
		// here, only the default state's one is enabled.
		ninePatchWrapper.setEnabled(false);
		ninePatchWrapper.setScaled(true);
		container.add(ninePatchWrapper);
		ninePatchWrapper.activate();

		Sprite defaultCenteredSprite1 = Sprite.checkOut();
		defaultCenteredSprite1.setElementMap(map);
		defaultCenteredSprite1.setHeight(3-1);
		defaultCenteredSprite1.setPosition(Anchor.CENTER);
		defaultCenteredSprite1.setTexture(this.resources.loadTexture("default_1.tga"));
		defaultCenteredSprite1.setWidth(12-1);
		defaultCenteredSprite1.setX(287-1);
		defaultCenteredSprite1.setY(549-1);
		ninePatchWrapper.add(defaultCenteredSprite1);
		defaultCenteredSprite1.activate();
		defaultCenteredSprite1.checkIn();

		// The wrapper is checked in only after its sprite has been added to it.
		ninePatchWrapper.checkIn();

		return ninePatchWrapper;
	}

	/**
	 * Adds a 1 by 13 sprite anchored WEST, from default_0.tga at 1020, 141; addEastEdge uses the
	 * same size, texture and position and differs only in its anchor.
	 */
	public UiElement addWestEdge(UiElement container) {
		ElementMap map = this.elementMapStack.peek();
		
		Sprite defaultWestEdge = Sprite.checkOut();
		defaultWestEdge.setElementMap(map);
		defaultWestEdge.setHeight(14-1);
		defaultWestEdge.setPosition(Anchor.WEST);
		defaultWestEdge.setTexture(this.resources.loadTexture("default_0.tga"));
		defaultWestEdge.setWidth(2-1);
		defaultWestEdge.setX(1021-1);
		defaultWestEdge.setY(142-1);
		container.add(defaultWestEdge);
		defaultWestEdge.activate();
		defaultWestEdge.checkIn();

		return defaultWestEdge;
	}

	/**
	 * Adds a 1 by 4 sprite anchored SOUTH_WEST at 950, 478, the same texture rectangle as every
	 * north-east and south-west corner in initialize.
	 */
	public UiElement addSouthWestEdge(UiElement container) {
		ElementMap map = this.elementMapStack.peek();
		
		Sprite defaultSouthWestEdge = Sprite.checkOut();
		defaultSouthWestEdge.setElementMap(map);
		defaultSouthWestEdge.setHeight(5-1);
		defaultSouthWestEdge.setPosition(Anchor.SOUTH_WEST);
		defaultSouthWestEdge.setTexture(this.resources.loadTexture("default_1.tga"));
		defaultSouthWestEdge.setWidth(2-1);
		defaultSouthWestEdge.setX(951-1);
		defaultSouthWestEdge.setY(479-1);
		container.add(defaultSouthWestEdge);
		defaultSouthWestEdge.activate();
		defaultSouthWestEdge.checkIn();

		return defaultSouthWestEdge;
	}

	/**
	 * Adds an 11 by 4 sprite anchored SOUTH, from default_1.tga at 816, 338, and returns it.
	 */
	public UiElement addSouthEdge(UiElement container) {
		ElementMap map = this.elementMapStack.peek();
		
		Sprite defaultSouthEdge = Sprite.checkOut();
		defaultSouthEdge.setElementMap(map);
		defaultSouthEdge.setHeight(5-1);
		defaultSouthEdge.setPosition(Anchor.SOUTH);
		defaultSouthEdge.setTexture(this.resources.loadTexture("default_1.tga"));
		defaultSouthEdge.setWidth(12-1);
		defaultSouthEdge.setX(817-1);
		defaultSouthEdge.setY(339-1);
		container.add(defaultSouthEdge);
		defaultSouthEdge.activate();
		defaultSouthEdge.checkIn();

		return defaultSouthEdge;
	}

	/**
	 * Adds a 1 by 4 sprite anchored SOUTH_EAST, from default_1.tga at 296, 490, and returns it.
	 */
	public UiElement addSouthEastEdge(UiElement container) {
		ElementMap map = this.elementMapStack.peek();
		
		Sprite defaultSouthEastEdge = Sprite.checkOut();
		defaultSouthEastEdge.setElementMap(map);
		defaultSouthEastEdge.setHeight(5-1);
		defaultSouthEastEdge.setPosition(Anchor.SOUTH_EAST);
		defaultSouthEastEdge.setTexture(this.resources.loadTexture("default_1.tga"));
		defaultSouthEastEdge.setWidth(2-1);
		defaultSouthEastEdge.setX(297-1);
		defaultSouthEastEdge.setY(491-1);
		container.add(defaultSouthEastEdge);
		defaultSouthEastEdge.activate();
		defaultSouthEastEdge.checkIn();

		return defaultSouthEastEdge;
	}

	/**
	 * Adds a 1 by 13 sprite anchored EAST, from default_0.tga at 1020, 141, the same rectangle as
	 * addWestEdge.
	 */
	public UiElement addEastEdge(UiElement container) {
		ElementMap map = this.elementMapStack.peek();
		
		Sprite defaultEastEdge = Sprite.checkOut();
		defaultEastEdge.setElementMap(map);
		defaultEastEdge.setHeight(14-1);
		defaultEastEdge.setPosition(Anchor.EAST);
		defaultEastEdge.setTexture(this.resources.loadTexture("default_0.tga"));
		defaultEastEdge.setWidth(2-1);
		defaultEastEdge.setX(1021-1);
		defaultEastEdge.setY(142-1);
		container.add(defaultEastEdge);
		defaultEastEdge.activate();
		defaultEastEdge.checkIn();

		return defaultEastEdge;
	}
}
