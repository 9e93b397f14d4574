/*
 * Builds the skin for a widget's horizontal and vertical scrollbars by attaching appearances,
 * border frames, scaled boxes, paddings and sprites under each part it finds. The parts are a
 * scrollbar, its two arrow buttons, and a slider with a thumb. initialize stores the loader and
 * pushes the element map, attaches the widget's root appearance, and builds the horizontal
 * scrollbar inline. It then hands the vertical scrollbar to buildVerticalScrollbar, which calls
 * the segment, box, pressed-state and insets helpers. Every helper reads the map from the top of
 * elementStack and textures from the textures field, so they rely on state set by the latest
 * initialize. Each element is configured, added to its parent, and opened and closed with
 * beginChildren and endChildren before its next sibling starts.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Applies the small-arrow theme to a widget's horizontal and vertical scrollbars.
public class ScrollBarSkinBuilder2 implements ElementInitializer {

	/**
	 * Stored so the helper methods can resolve textures without a loader parameter. Each call to
	 * initialize overwrites it, so every helper uses the loader from the latest call.
	 */
	private TextureLoader textures;
	/**
	 * Helper methods read the current map with peek, so they take whatever map was pushed last.
	 * They must not be called before the first initialize, or peek on the empty stack throws
	 * EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	/**
	 * Builds the whole skin for one widget. Each scrollbar part is found by its theme element
	 * name, and a part that is not found is skipped together with everything nested inside it. A
	 * widget with neither scrollbar therefore only gets its root appearance set, attached, opened
	 * and closed. The widget must be non-null because getAppearance is called on it at once. The
	 * loader must be non-null whenever any arrow or thumb piece is built, since getTexture is
	 * called on it directly.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
		// This must be set before any getTexture call below, including the ones inside the helper
		// methods.
		this.textures = loader;
		// The push must come before any helper call, because each helper reads the map back with
		// peek rather than taking it as a parameter.
		elementStack.push(elementMap);
		// The push just above stored elementMap, so this peek returns that same argument. elemMap
		// is the map of this call, and the helpers' own peeks see the same map as long as nothing
		// else pushes in between.
		ElementMap elemMap = elementStack.peek();
		// This appearance becomes the root of the subtree. Both scrollbar lookups start from it,
		// the horizontal one directly and the vertical one inside buildVerticalScrollbar.
		Appearance appearance = widget.getAppearance();
		// A null map is passed on as is. The sprite registrations below then only happen when the
		// map is non-null.
		appearance.setElementMap(elemMap);
		// The appearance is attached before beginChildren, so the lookups below can walk up from
		// it with getParentOfType.
		widget.addChild(appearance);
		// The root appearance stays open from here to the final endChildren. The horizontal branch
		// below is closed off completely, down to scrollbarAppearance.endChildren, before the
		// vertical branch starts.
		appearance.beginChildren();
{
	// The lookup starts from the appearance that was just attached, so that addChild call must
	// come first. A null result means the widget has no horizontal scrollbar, and that whole
	// branch is skipped.
	Widget scrollbar = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
	if(scrollbar != null) {
		// The cast assumes the lookup returned a PlacedWidget. Any other Widget type throws
		// ClassCastException here, and the same holds for every part looked up in this class.
		Appearance scrollbarAppearance = ((PlacedWidget)scrollbar).getAppearance();
		scrollbarAppearance.setElementMap(elemMap);
		scrollbar.addChild(scrollbarAppearance);
		// The scrollbar appearance stays open across the decrease-button, increase-button and
		// slider blocks. All three lookups start from it, and it is closed only after the slider
		// block ends.
		scrollbarAppearance.beginChildren();
		{
			// All eight state appearances for this button take a fresh getAppearance result, set
			// its state, attach it, and then fill it with one registered sprite. Keep that order
			// for every state.
			Widget decreaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
			if(decreaseButton != null) {
				// The states are built in a fixed order: default, mouseHover, pressed, disabled,
				// selected, mouseHoverSelected, pressedSelected and disabledSelected. Each is
				// closed with endChildren before the next getAppearance call, so no state
				// appearance ends up nested in another.
				Appearance defaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				defaultAppearance.setElementMap(elemMap);
				defaultAppearance.setState("default");
				decreaseButton.addChild(defaultAppearance);
				defaultAppearance.beginChildren();
				{
					// Sprites are registered under these keys so other code can find them in the
					// map. The keys have to stay unique per button and state. The key is a
					// non-null literal, so only the map is ever really tested in the check below.
					String key = "pmSmallLeftSideArrow2Default";
					// Every sprite in this class comes from Sprite.checkOut. BorderFrame is
					// created with new, and ScaledBox and Padding have checkOut methods of their
					// own.
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					// Registration comes before size, rotation, texture and region are set. With a
					// null map this step is skipped, and the sprite is still configured and
					// attached.
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					// Horizontal arrows reuse atlas regions that the vertical arrows draw
					// unrotated, turned a quarter counter-clockwise. For example, this left-arrow
					// default region at (165, 299) is the same one the vertical increase button
					// uses for its default state.
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					// The loader is asked for the texture by name for each sprite. This class
					// keeps no texture of its own, so every getTexture call in it goes back to the
					// current loader.
					sprite.setTexture(textures.getTexture("default_1.tga"));
					// Width 28 and height 16 are given before the quarter turn. They match the
					// unrotated vertical arrows, which use the same 28 by 16 region.
					sprite.setWidth(28);
					// For this arrow, the default, selected, mouseHoverSelected and
					// pressedSelected states all share the region at (165, 299). Only mouseHover,
					// pressed, disabled and disabledSelected point at different regions.
					sprite.setX(165);
					// Every arrow region in this class uses y 299, on both scrollbars and in all
					// eight states, so x alone tells the regions apart. For the left arrow, x runs
					// 165, 132, 794, 947, 165, 165, 165 and 493 across the eight states in build
					// order.
					sprite.setY(299);
					defaultAppearance.addChild(sprite);
					// The sprite has no children, but beginChildren and endChildren are still
					// called as a pair, as for every leaf element in this class.
					sprite.beginChildren();
					sprite.endChildren();
				}
				defaultAppearance.endChildren();
				// This starts the mouseHover state. The default appearance has already been
				// closed, so this one is attached straight to the decrease button.
				Appearance hoverAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				hoverAppearance.setElementMap(elemMap);
				hoverAppearance.setState("mouseHover");
				decreaseButton.addChild(hoverAppearance);
				hoverAppearance.beginChildren();
				{
					// Keys follow a fixed pattern: the prefix, then Default, Over, Pressed or
					// Disabled, then the same four with a Selected suffix. The mouseHover state
					// uses Over rather than Hover, and the selected state uses DefaultSelected.
					String key = "pmSmallLeftSideArrow2Over";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// Hover moves the region to x 132. The vertical up arrow's hover uses 132 as
					// well, so changing one without the other makes the two scrollbars differ.
					sprite.setX(132);
					sprite.setY(299);
					hoverAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				hoverAppearance.endChildren();
				Appearance pressedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				pressedAppearance.setElementMap(elemMap);
				pressedAppearance.setState("pressed");
				decreaseButton.addChild(pressedAppearance);
				pressedAppearance.beginChildren();
				{
					String key = "pmSmallLeftSideArrow2Pressed";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// For pressed, the region starts at x 794 while y stays 299, so only this one
					// value tells it apart from the default region.
					sprite.setX(794);
					sprite.setY(299);
					pressedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				pressedAppearance.endChildren();
				Appearance disabledAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				disabledAppearance.setElementMap(elemMap);
				disabledAppearance.setState("disabled");
				decreaseButton.addChild(disabledAppearance);
				disabledAppearance.beginChildren();
				{
					String key = "pmSmallLeftSideArrow2Disabled";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					sprite.setX(947);
					sprite.setY(299);
					disabledAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				disabledAppearance.endChildren();
				// The selected half of the states starts here. Its appearances are set up in the
				// same way as the first four, and only the state string and sprite values change.
				Appearance selectedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				selectedAppearance.setElementMap(elemMap);
				selectedAppearance.setState("selected");
				decreaseButton.addChild(selectedAppearance);
				selectedAppearance.beginChildren();
				{
					// The state string is selected, but the key ends in DefaultSelected. Keep that
					// pairing when searching the map for the selected-state sprite.
					String key = "pmSmallLeftSideArrow2DefaultSelected";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// This is the same region as the default state, so a selected button looks the
					// same as an unselected one.
					sprite.setX(165);
					sprite.setY(299);
					selectedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				selectedAppearance.endChildren();
				Appearance hoverSelectedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				hoverSelectedAppearance.setElementMap(elemMap);
				hoverSelectedAppearance.setState("mouseHoverSelected");
				decreaseButton.addChild(hoverSelectedAppearance);
				hoverSelectedAppearance.beginChildren();
				{
					String key = "pmSmallLeftSideArrow2OverSelected";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					sprite.setX(165);
					sprite.setY(299);
					hoverSelectedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				hoverSelectedAppearance.endChildren();
				Appearance pressedSelectedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				pressedSelectedAppearance.setElementMap(elemMap);
				pressedSelectedAppearance.setState("pressedSelected");
				decreaseButton.addChild(pressedSelectedAppearance);
				pressedSelectedAppearance.beginChildren();
				{
					String key = "pmSmallLeftSideArrow2PressedSelected";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					sprite.setX(165);
					sprite.setY(299);
					pressedSelectedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				pressedSelectedAppearance.endChildren();
				// The last state built for this button is disabledSelected. After it closes, the
				// decrease-button block ends.
				Appearance disabledSelectedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
				disabledSelectedAppearance.setElementMap(elemMap);
				disabledSelectedAppearance.setState("disabledSelected");
				decreaseButton.addChild(disabledSelectedAppearance);
				disabledSelectedAppearance.beginChildren();
				{
					String key = "pmSmallLeftSideArrow2DisabledSelected";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// x 493 is shared with the vertical up arrow's disabledSelected state. It is
					// different from this arrow's plain disabled region at x 947.
					sprite.setX(493);
					sprite.setY(299);
					disabledSelectedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				disabledSelectedAppearance.endChildren();
			}
		}
		{
			// This branch is independent of the decrease button above: either button may be
			// missing, and each is looked up on its own.
			Widget increaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
			if(increaseButton != null) {
				// The increase button repeats the decrease button's eight-state sequence. The
				// sprite values change, and so does the key prefix.
				Appearance defaultAppearance = ((PlacedWidget)increaseButton).getAppearance();
				defaultAppearance.setElementMap(elemMap);
				defaultAppearance.setState("default");
				increaseButton.addChild(defaultAppearance);
				defaultAppearance.beginChildren();
				{
					// Right-arrow keys swap Left for Right in the left-arrow keys. The sixteen
					// horizontal keys and the sixteen vertical keys (Down and Up) are therefore
					// all distinct.
					String key = "pmSmallRightSideArrow2Default";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// The default right-arrow region (686, 299) is the one the vertical decrease
					// button draws unrotated. Here it is turned a quarter counter-clockwise, just
					// like the left arrow.
					sprite.setX(686);
					sprite.setY(299);
					defaultAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				defaultAppearance.endChildren();
				Appearance hoverAppearance = ((PlacedWidget)increaseButton).getAppearance();
				hoverAppearance.setElementMap(elemMap);
				hoverAppearance.setState("mouseHover");
				increaseButton.addChild(hoverAppearance);
				hoverAppearance.beginChildren();
				{
					String key = "pmSmallRightSideArrow2Over";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// The mouseHover, pressed and disabled x-values (275, 400 and 2) match those
					// of the vertical decrease button, so the horizontal increase button and the
					// vertical decrease button stay in step.
					sprite.setX(275);
					sprite.setY(299);
					hoverAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				hoverAppearance.endChildren();
				Appearance pressedAppearance = ((PlacedWidget)increaseButton).getAppearance();
				pressedAppearance.setElementMap(elemMap);
				pressedAppearance.setState("pressed");
				increaseButton.addChild(pressedAppearance);
				pressedAppearance.beginChildren();
				{
					String key = "pmSmallRightSideArrow2Pressed";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					sprite.setX(400);
					sprite.setY(299);
					pressedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				pressedAppearance.endChildren();
				Appearance disabledAppearance = ((PlacedWidget)increaseButton).getAppearance();
				disabledAppearance.setElementMap(elemMap);
				disabledAppearance.setState("disabled");
				increaseButton.addChild(disabledAppearance);
				disabledAppearance.beginChildren();
				{
					String key = "pmSmallRightSideArrow2Disabled";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// Disabled uses x 2. With the sprite width of 28, it is the lowest arrow x in
					// this class, next to the hover and pressed values 275 and 400.
					sprite.setX(2);
					sprite.setY(299);
					disabledAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				disabledAppearance.endChildren();
				Appearance selectedAppearance = ((PlacedWidget)increaseButton).getAppearance();
				selectedAppearance.setElementMap(elemMap);
				selectedAppearance.setState("selected");
				increaseButton.addChild(selectedAppearance);
				selectedAppearance.beginChildren();
				{
					String key = "pmSmallRightSideArrow2DefaultSelected";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// As on the left arrow, the selected states fall back to the default region
					// (686, 299), except for disabledSelected.
					sprite.setX(686);
					sprite.setY(299);
					selectedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				selectedAppearance.endChildren();
				Appearance hoverSelectedAppearance = ((PlacedWidget)increaseButton).getAppearance();
				hoverSelectedAppearance.setElementMap(elemMap);
				hoverSelectedAppearance.setState("mouseHoverSelected");
				increaseButton.addChild(hoverSelectedAppearance);
				hoverSelectedAppearance.beginChildren();
				{
					String key = "pmSmallRightSideArrow2OverSelected";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					sprite.setX(686);
					sprite.setY(299);
					hoverSelectedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				hoverSelectedAppearance.endChildren();
				Appearance pressedSelectedAppearance = ((PlacedWidget)increaseButton).getAppearance();
				pressedSelectedAppearance.setElementMap(elemMap);
				pressedSelectedAppearance.setState("pressedSelected");
				increaseButton.addChild(pressedSelectedAppearance);
				pressedSelectedAppearance.beginChildren();
				{
					String key = "pmSmallRightSideArrow2PressedSelected";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					sprite.setX(686);
					sprite.setY(299);
					pressedSelectedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				pressedSelectedAppearance.endChildren();
				Appearance disabledSelectedAppearance = ((PlacedWidget)increaseButton).getAppearance();
				disabledSelectedAppearance.setElementMap(elemMap);
				disabledSelectedAppearance.setState("disabledSelected");
				increaseButton.addChild(disabledSelectedAppearance);
				disabledSelectedAppearance.beginChildren();
				{
					String key = "pmSmallRightSideArrow2DisabledSelected";
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elemMap);
					if(elemMap != null && key != null)
					elemMap.register(key, sprite);
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(textures.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// The right arrow's disabledSelected region at x 433 is the same one the
					// vertical down arrow uses for disabledSelected.
					sprite.setX(433);
					sprite.setY(299);
					disabledSelectedAppearance.addChild(sprite);
					sprite.beginChildren();
					sprite.endChildren();
				}
				disabledSelectedAppearance.endChildren();
			}
		}
		{
			// The slider's button is looked up from inside the slider's own appearance, so the
			// slider appearance must already be attached.
			Widget slider = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
			if(slider != null) {
				// The slider gets a bare appearance with no state set, unlike the arrow buttons.
				// Its children are the thumb appearances, built through the lookup below, and the
				// insets added last.
				Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
				sliderAppearance.setElementMap(elemMap);
				slider.addChild(sliderAppearance);
				sliderAppearance.beginChildren();
				{
					Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
					// If the slider has no horizontalButton, the whole thumb is skipped, including
					// the states the helpers would build. The slider still receives its insets
					// after this block.
					if(sliderButton != null) {
						Appearance buttonAppearance = ((PlacedWidget)sliderButton).getAppearance();
						// None of the thumb pieces are registered in the element map. Only the
						// arrow sprites get keys in this class.
						buttonAppearance.setElementMap(elemMap);
						// Only the default state of the horizontal thumb is built inline here. The
						// mouseHover and pressed states are added by the helpers called after this
						// appearance is closed.
						buttonAppearance.setState("default");
						sliderButton.addChild(buttonAppearance);
						buttonAppearance.beginChildren();
						{
							// A fresh BorderFrame is created and then init is called before the
							// map is set and children are added. This follows the same sequence as
							// the other border frames in this class.
							BorderFrame border = new BorderFrame();
							border.init();
							border.setElementMap(elemMap);
							buttonAppearance.addChild(border);
							border.beginChildren();
							{
								// The corner sprites are 11 wide and 28 high, and the edge sprites
								// are 1 pixel thick in the direction they stretch. All of them are
								// rotated like the arrows, so the frame's sizes follow the
								// vertical thumb with width and height swapped.
								Sprite southWest = Sprite.checkOut();
								southWest.setElementMap(elemMap);
								southWest.setHeight(28);
								southWest.setPosition(Anchor.SOUTH_WEST);
								southWest.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								southWest.setTexture(textures.getTexture("default_0.tga"));
								southWest.setWidth(11);
								// The eight pieces are added in the order south-west, west,
								// north-west, north, north-east, east, south-east, south.
								southWest.setX(926);
								southWest.setY(370);
								border.addChild(southWest);
								southWest.beginChildren();
								southWest.endChildren();
								// Matching by position in the list, each piece here uses the same
								// region as the piece at the same position in the vertical default
								// frame. For example, this west edge and the vertical north edge
								// both use (693, 599).
								Sprite west = Sprite.checkOut();
								west.setElementMap(elemMap);
								west.setHeight(28);
								west.setPosition(Anchor.WEST);
								west.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								west.setTexture(textures.getTexture("default_0.tga"));
								// A width of 1 lets this edge strip be stretched along the thumb
								// without repeating any corner detail.
								west.setWidth(1);
								west.setX(693);
								west.setY(599);
								border.addChild(west);
								west.beginChildren();
								west.endChildren();
								Sprite northWest = Sprite.checkOut();
								northWest.setElementMap(elemMap);
								northWest.setHeight(28);
								northWest.setPosition(Anchor.NORTH_WEST);
								northWest.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								northWest.setTexture(textures.getTexture("default_0.tga"));
								northWest.setWidth(11);
								northWest.setX(766);
								northWest.setY(406);
								border.addChild(northWest);
								northWest.beginChildren();
								northWest.endChildren();
								Sprite north = Sprite.checkOut();
								north.setElementMap(elemMap);
								north.setHeight(1);
								north.setPosition(Anchor.NORTH);
								north.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								// This is the only sprite in this frame taken from default_1.tga;
								// the other border pieces come from default_0.tga.
								north.setTexture(textures.getTexture("default_1.tga"));
								north.setWidth(11);
								// This north edge has the same region, (1010, 249), as the
								// vertical default frame's east edge, which also reads
								// default_1.tga.
								north.setX(1010);
								north.setY(249);
								border.addChild(north);
								north.beginChildren();
								north.endChildren();
								Sprite northEast = Sprite.checkOut();
								northEast.setElementMap(elemMap);
								northEast.setHeight(28);
								northEast.setPosition(Anchor.NORTH_EAST);
								northEast.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								northEast.setTexture(textures.getTexture("default_0.tga"));
								northEast.setWidth(11);
								northEast.setX(926);
								northEast.setY(401);
								border.addChild(northEast);
								northEast.beginChildren();
								northEast.endChildren();
								Sprite east = Sprite.checkOut();
								east.setElementMap(elemMap);
								east.setHeight(28);
								east.setPosition(Anchor.EAST);
								east.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								east.setTexture(textures.getTexture("default_0.tga"));
								east.setWidth(1);
								// The east edge at (93, 585) uses the same region as the vertical
								// default frame's south edge. Both are 1 wide and 28 high.
								east.setX(93);
								east.setY(585);
								border.addChild(east);
								east.beginChildren();
								east.endChildren();
								Sprite southEast = Sprite.checkOut();
								southEast.setElementMap(elemMap);
								southEast.setHeight(28);
								southEast.setPosition(Anchor.SOUTH_EAST);
								southEast.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								southEast.setTexture(textures.getTexture("default_0.tga"));
								southEast.setWidth(11);
								southEast.setX(926);
								southEast.setY(432);
								border.addChild(southEast);
								southEast.beginChildren();
								southEast.endChildren();
								Sprite south = Sprite.checkOut();
								south.setElementMap(elemMap);
								south.setHeight(1);
								south.setPosition(Anchor.SOUTH);
								south.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								south.setTexture(textures.getTexture("default_0.tga"));
								south.setWidth(11);
								// The south edge at (1002, 3) matches the vertical default frame's
								// west edge. Both are 11 wide and 1 high, taken from
								// default_0.tga.
								south.setX(1002);
								south.setY(3);
								border.addChild(south);
								south.beginChildren();
								south.endChildren();
							}
							border.endChildren();
							// The ScaledBox is a sibling of the border inside the same appearance,
							// and it holds the thumb's centre fill. It is added after
							// border.endChildren has closed the frame.
							ScaledBox scaledBox = ScaledBox.checkOut();
							scaledBox.setElementMap(elemMap);
							// Every ScaledBox in this class has both setEnabled and setScaled set
							// to true, and holds exactly one child, the centre sprite.
							scaledBox.setEnabled(true);
							scaledBox.setScaled(true);
							buttonAppearance.addChild(scaledBox);
							scaledBox.beginChildren();
							{
								// The centre sprite is built by the helper so it can use the map
								// from elementStack. It must be called between this box's
								// beginChildren and endChildren.
								addThumbCenter(scaledBox);
							}
							scaledBox.endChildren();
						}
						buttonAppearance.endChildren();
						// Both helpers attach a new state appearance to sliderButton itself. They
						// must run after buttonAppearance.endChildren, so the new appearances are
						// not nested inside the default one.
						addHorizontalButtonHover(sliderButton);
						// Hover is attached before pressed. The thumb's appearances are therefore
						// added as default, mouseHover and pressed, the same order the vertical
						// thumb uses.
						addHorizontalButtonPressed(sliderButton);
					}
				}
				// The insets are added as the last child of the slider appearance, after the thumb
				// button. The slider appearance is closed only after that.
				addHorizontalScrollbarInsets(sliderAppearance);
				sliderAppearance.endChildren();
			}
		}
		// This closes the scrollbar appearance and ends the horizontal branch. From here on, the
		// open parent is the root appearance again.
		scrollbarAppearance.endChildren();
	}
}
	// The vertical scrollbar is looked up from the widget's root appearance. It must therefore be
	// built while that appearance is still open, before endChildren.
	buildVerticalScrollbar(appearance);
	appearance.endChildren();
}
	/**
	 * Adds the 1 by 1 centre fill of the horizontal thumb at (827, 445) in default_1.tga, rotated
	 * like the rest of the horizontal pieces. It returns the sprite, not the parent.
	 */
	public UiElement addThumbCenter(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		// The sprite is added to the given parent and then closed right away. Nothing else in the
		// box is built here.
		Sprite center = Sprite.checkOut();
				center.setElementMap(elemMap);
				center.setHeight(1);
				center.setPosition(Anchor.CENTER);
				// Like every sprite in the horizontal branch and its helpers, this centre is
				// turned a quarter counter-clockwise. The vertical default centre uses the same
				// (827, 445) region with no rotation set.
				center.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
				center.setTexture(textures.getTexture("default_1.tga"));
				center.setWidth(1);
				center.setX(827);
				center.setY(445);
				parent.addChild(center);
				center.beginChildren();
				center.endChildren();
		return center;
	}
	/**
	 * Builds the mouseHover state of a horizontal thumb on the given widget. The parent must be a
	 * PlacedWidget, or the cast throws ClassCastException. The method returns the new appearance.
	 */
	public UiElement addHorizontalButtonHover(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		// The appearance is added directly to the thumb widget passed in. It becomes a sibling of
		// the default-state appearance that initialize built inline, not a child of it.
		Appearance appearance = ((PlacedWidget)parent).getAppearance();
				appearance.setElementMap(elemMap);
				appearance.setState("mouseHover");
				parent.addChild(appearance);
				appearance.beginChildren();
				{
					// Like every BorderFrame in this class, it is created with new and init rather
					// than checked out.
					BorderFrame border = new BorderFrame();
					border.init();
					border.setElementMap(elemMap);
					appearance.addChild(border);
					border.beginChildren();
					{
						Sprite southWest = Sprite.checkOut();
						southWest.setElementMap(elemMap);
						southWest.setHeight(28);
						southWest.setPosition(Anchor.SOUTH_WEST);
						southWest.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						southWest.setTexture(textures.getTexture("default_0.tga"));
						southWest.setWidth(11);
						// (363, 317) is the only thumb corner in this class outside the x 766 and
						// x 926 columns. Every other corner, in all three states, sits at one of
						// those two x values.
						southWest.setX(363);
						southWest.setY(317);
						border.addChild(southWest);
						southWest.beginChildren();
						southWest.endChildren();
						Sprite west = Sprite.checkOut();
						west.setElementMap(elemMap);
						west.setHeight(28);
						west.setPosition(Anchor.WEST);
						west.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						// This edge and the centre below have width 0 and no texture set here.
						// This differs from the default state's edges, which are 1 wide and
						// textured from default_0.tga.
						west.setWidth(0);
						west.setX(214);
						west.setY(405);
						border.addChild(west);
						west.beginChildren();
						west.endChildren();
						Sprite northWest = Sprite.checkOut();
						northWest.setElementMap(elemMap);
						northWest.setHeight(28);
						northWest.setPosition(Anchor.NORTH_WEST);
						northWest.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						northWest.setTexture(textures.getTexture("default_0.tga"));
						northWest.setWidth(11);
						northWest.setX(926);
						northWest.setY(463);
						border.addChild(northWest);
						northWest.beginChildren();
						northWest.endChildren();
						Sprite north = Sprite.checkOut();
						north.setElementMap(elemMap);
						north.setHeight(1);
						north.setPosition(Anchor.NORTH);
						north.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						// The hover north edge at (1010, 245) is 4 pixels above the default
						// frame's north edge at (1010, 249), in the same default_1.tga texture.
						north.setTexture(textures.getTexture("default_1.tga"));
						north.setWidth(11);
						north.setX(1010);
						north.setY(245);
						border.addChild(north);
						north.beginChildren();
						north.endChildren();
						Sprite northEast = Sprite.checkOut();
						northEast.setElementMap(elemMap);
						northEast.setHeight(28);
						northEast.setPosition(Anchor.NORTH_EAST);
						northEast.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						northEast.setTexture(textures.getTexture("default_0.tga"));
						northEast.setWidth(11);
						// The corner coordinates differ from the default state's, so each state
						// can have its own frame art while keeping the same 11 by 28 sizes.
						northEast.setX(766);
						northEast.setY(344);
						border.addChild(northEast);
						northEast.beginChildren();
						northEast.endChildren();
						Sprite east = Sprite.checkOut();
						east.setElementMap(elemMap);
						east.setHeight(28);
						east.setPosition(Anchor.EAST);
						east.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						east.setWidth(0);
						east.setX(214);
						east.setY(434);
						border.addChild(east);
						east.beginChildren();
						east.endChildren();
						Sprite southEast = Sprite.checkOut();
						southEast.setElementMap(elemMap);
						southEast.setHeight(28);
						southEast.setPosition(Anchor.SOUTH_EAST);
						southEast.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						southEast.setTexture(textures.getTexture("default_0.tga"));
						southEast.setWidth(11);
						southEast.setX(766);
						southEast.setY(375);
						border.addChild(southEast);
						southEast.beginChildren();
						southEast.endChildren();
						Sprite south = Sprite.checkOut();
						south.setElementMap(elemMap);
						south.setHeight(1);
						south.setPosition(Anchor.SOUTH);
						south.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						// The default frame's south edge comes from default_0.tga at (1002, 3).
						// The hover south edge instead reads default_1.tga at (354, 251).
						south.setTexture(textures.getTexture("default_1.tga"));
						south.setWidth(11);
						south.setX(354);
						south.setY(251);
						border.addChild(south);
						south.beginChildren();
						south.endChildren();
					}
					border.endChildren();
					// As in the default state, the centre box is a sibling of the border and is
					// created only after border.endChildren.
					ScaledBox scaledBox = ScaledBox.checkOut();
					scaledBox.setElementMap(elemMap);
					scaledBox.setEnabled(true);
					scaledBox.setScaled(true);
					appearance.addChild(scaledBox);
					scaledBox.beginChildren();
					{
						Sprite center = Sprite.checkOut();
						center.setElementMap(elemMap);
						center.setHeight(1);
						center.setPosition(Anchor.CENTER);
						center.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						// The centre has the same width 0 and missing texture as the hover side
						// edges. Its region, (214, 433), is 1 pixel above the east edge's y of
						// 434.
						center.setWidth(0);
						center.setX(214);
						center.setY(433);
						scaledBox.addChild(center);
						center.beginChildren();
						center.endChildren();
					}
					scaledBox.endChildren();
				}
				appearance.endChildren();
		return appearance;
	}
	/**
	 * Builds the pressed state of a horizontal thumb, with the same structure and size as the
	 * hover state but different corner and edge regions. The parent must be a PlacedWidget.
	 */
	public UiElement addHorizontalButtonPressed(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		// The pressed appearance is attached to the same thumb widget as hover. The call in
		// initialize places it after the hover appearance.
		Appearance appearance = ((PlacedWidget)parent).getAppearance();
				appearance.setElementMap(elemMap);
				appearance.setState("pressed");
				parent.addChild(appearance);
				appearance.beginChildren();
				{
					BorderFrame border = new BorderFrame();
					border.init();
					border.setElementMap(elemMap);
					appearance.addChild(border);
					border.beginChildren();
					{
						Sprite southWest = Sprite.checkOut();
						southWest.setElementMap(elemMap);
						southWest.setHeight(28);
						southWest.setPosition(Anchor.SOUTH_WEST);
						southWest.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						southWest.setTexture(textures.getTexture("default_0.tga"));
						southWest.setWidth(11);
						southWest.setX(926);
						// The pressed corners are south-west (926, 339), north-west (766, 313),
						// north-east (766, 468) and south-east (766, 437). Three of the four share
						// x 766, against two in hover.
						southWest.setY(339);
						border.addChild(southWest);
						southWest.beginChildren();
						southWest.endChildren();
						Sprite west = Sprite.checkOut();
						west.setElementMap(elemMap);
						west.setHeight(28);
						west.setPosition(Anchor.WEST);
						west.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						west.setWidth(0);
						west.setX(214);
						west.setY(405);
						border.addChild(west);
						west.beginChildren();
						west.endChildren();
						Sprite northWest = Sprite.checkOut();
						northWest.setElementMap(elemMap);
						northWest.setHeight(28);
						northWest.setPosition(Anchor.NORTH_WEST);
						northWest.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						northWest.setTexture(textures.getTexture("default_0.tga"));
						northWest.setWidth(11);
						northWest.setX(766);
						northWest.setY(313);
						border.addChild(northWest);
						northWest.beginChildren();
						northWest.endChildren();
						Sprite north = Sprite.checkOut();
						north.setElementMap(elemMap);
						north.setHeight(1);
						north.setPosition(Anchor.NORTH);
						north.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						north.setTexture(textures.getTexture("default_1.tga"));
						north.setWidth(11);
						// Only the north and south edges move to new regions for pressed. The
						// width-0 west and east edges keep the same values as in hover.
						north.setX(817);
						north.setY(360);
						border.addChild(north);
						north.beginChildren();
						north.endChildren();
						Sprite northEast = Sprite.checkOut();
						northEast.setElementMap(elemMap);
						northEast.setHeight(28);
						northEast.setPosition(Anchor.NORTH_EAST);
						northEast.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						northEast.setTexture(textures.getTexture("default_0.tga"));
						northEast.setWidth(11);
						northEast.setX(766);
						northEast.setY(468);
						border.addChild(northEast);
						northEast.beginChildren();
						northEast.endChildren();
						Sprite east = Sprite.checkOut();
						east.setElementMap(elemMap);
						east.setHeight(28);
						east.setPosition(Anchor.EAST);
						east.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						east.setWidth(0);
						east.setX(214);
						east.setY(434);
						border.addChild(east);
						east.beginChildren();
						east.endChildren();
						Sprite southEast = Sprite.checkOut();
						southEast.setElementMap(elemMap);
						southEast.setHeight(28);
						southEast.setPosition(Anchor.SOUTH_EAST);
						southEast.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						southEast.setTexture(textures.getTexture("default_0.tga"));
						southEast.setWidth(11);
						southEast.setX(766);
						southEast.setY(437);
						border.addChild(southEast);
						southEast.beginChildren();
						southEast.endChildren();
						Sprite south = Sprite.checkOut();
						south.setElementMap(elemMap);
						south.setHeight(1);
						south.setPosition(Anchor.SOUTH);
						south.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						south.setTexture(textures.getTexture("default_1.tga"));
						south.setWidth(11);
						// The south edge at (244, 248) and the north edge at (817, 360) both read
						// default_1.tga, as in hover. The hover south edge used (354, 251)
						// instead.
						south.setX(244);
						south.setY(248);
						border.addChild(south);
						south.beginChildren();
						south.endChildren();
					}
					border.endChildren();
					ScaledBox scaledBox = ScaledBox.checkOut();
					scaledBox.setElementMap(elemMap);
					scaledBox.setEnabled(true);
					scaledBox.setScaled(true);
					appearance.addChild(scaledBox);
					scaledBox.beginChildren();
					{
						Sprite center = Sprite.checkOut();
						center.setElementMap(elemMap);
						center.setHeight(1);
						center.setPosition(Anchor.CENTER);
						center.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						center.setWidth(0);
						center.setX(214);
						// The centre is identical to the hover centre, (214, 433) with width 0.
						// Hover and pressed therefore differ only in their corners and their north
						// and south edges.
						center.setY(433);
						scaledBox.addChild(center);
						center.beginChildren();
						center.endChildren();
					}
					scaledBox.endChildren();
				}
				appearance.endChildren();
		return appearance;
	}
	/**
	 * java.awt.Insets takes top, left, bottom, right. Here that gives 3 pixels top and bottom and
	 * 5 left and right, which is the transpose of the vertical slider's (5, 3, 5, 3). The padding
	 * has no children and is returned to the caller.
	 */
	public UiElement addHorizontalScrollbarInsets(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		// Padding.checkOut supplies the element. It gets no children, yet beginChildren and
		// endChildren are still called as a pair.
		Padding padding = Padding.checkOut();
				padding.setElementMap(elemMap);
				padding.setInsets(new Insets(3, 5, 3, 5));
				// The insets go straight to the slider appearance passed in, not to the thumb
				// widget.
				parent.addChild(padding);
				padding.beginChildren();
				padding.endChildren();
		return padding;
	}
	/**
	 * Mirrors the horizontal branch for the vertical scrollbar, but with no rotation on any
	 * sprite. The parent must sit under a PlacedWidget, because getParentOfType is dereferenced without
	 * a check. The method returns the scrollbar widget, or null if there is none.
	 */
	public UiElement buildVerticalScrollbar(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		Widget scrollbar = parent.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
				// With no verticalScrollbar found, the method does nothing after the peek except
				// return.
				if(scrollbar != null) {
					Appearance scrollbarAppearance = ((PlacedWidget)scrollbar).getAppearance();
					scrollbarAppearance.setElementMap(elemMap);
					scrollbar.addChild(scrollbarAppearance);
					scrollbarAppearance.beginChildren();
					{
						// The same lookup pattern as the horizontal branch is used here. Each of
						// the three parts is found from scrollbarAppearance, and each may be
						// missing on its own.
						Widget decreaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
						if(decreaseButton != null) {
							Appearance defaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
							defaultAppearance.setElementMap(elemMap);
							defaultAppearance.setState("default");
							decreaseButton.addChild(defaultAppearance);
							defaultAppearance.beginChildren();
							{
								// The vertical decrease button uses a down arrow, and the
								// horizontal increase button uses the same regions rotated. For
								// example, the default region is (686, 299) in both.
								String key = "pmSmallDownSideArrow2Default";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								// Vertical arrows draw their regions as they sit in the atlas. The
								// horizontal arrows read the same regions but set a quarter-turn
								// rotation first.
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(686);
								sprite.setY(299);
								defaultAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							defaultAppearance.endChildren();
							// The down arrow's states follow the same order and pattern as the
							// horizontal arrows, from default through disabledSelected. Each is
							// closed before the next is fetched.
							Appearance hoverAppearance = ((PlacedWidget)decreaseButton).getAppearance();
							hoverAppearance.setElementMap(elemMap);
							hoverAppearance.setState("mouseHover");
							decreaseButton.addChild(hoverAppearance);
							hoverAppearance.beginChildren();
							{
								String key = "pmSmallDownSideArrow2Over";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(275);
								sprite.setY(299);
								hoverAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							hoverAppearance.endChildren();
							Appearance pressedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
							pressedAppearance.setElementMap(elemMap);
							pressedAppearance.setState("pressed");
							decreaseButton.addChild(pressedAppearance);
							pressedAppearance.beginChildren();
							{
								String key = "pmSmallDownSideArrow2Pressed";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(400);
								sprite.setY(299);
								pressedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							pressedAppearance.endChildren();
							Appearance disabledAppearance = ((PlacedWidget)decreaseButton).getAppearance();
							disabledAppearance.setElementMap(elemMap);
							disabledAppearance.setState("disabled");
							decreaseButton.addChild(disabledAppearance);
							disabledAppearance.beginChildren();
							{
								// The key suffix Disabled pairs with the state string disabled.
								// Each key here swaps Down in for the prefix word of the
								// right-arrow keys.
								String key = "pmSmallDownSideArrow2Disabled";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(2);
								sprite.setY(299);
								disabledAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							disabledAppearance.endChildren();
							Appearance selectedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
							selectedAppearance.setElementMap(elemMap);
							selectedAppearance.setState("selected");
							decreaseButton.addChild(selectedAppearance);
							selectedAppearance.beginChildren();
							{
								String key = "pmSmallDownSideArrow2DefaultSelected";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								// The three selected states other than disabledSelected fall back
								// to the default region, (686, 299), exactly as on the horizontal
								// right arrow.
								sprite.setX(686);
								sprite.setY(299);
								selectedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							selectedAppearance.endChildren();
							Appearance hoverSelectedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
							hoverSelectedAppearance.setElementMap(elemMap);
							hoverSelectedAppearance.setState("mouseHoverSelected");
							decreaseButton.addChild(hoverSelectedAppearance);
							hoverSelectedAppearance.beginChildren();
							{
								String key = "pmSmallDownSideArrow2OverSelected";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(686);
								sprite.setY(299);
								hoverSelectedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							hoverSelectedAppearance.endChildren();
							Appearance pressedSelectedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
							pressedSelectedAppearance.setElementMap(elemMap);
							pressedSelectedAppearance.setState("pressedSelected");
							decreaseButton.addChild(pressedSelectedAppearance);
							pressedSelectedAppearance.beginChildren();
							{
								String key = "pmSmallDownSideArrow2PressedSelected";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(686);
								sprite.setY(299);
								pressedSelectedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							pressedSelectedAppearance.endChildren();
							Appearance disabledSelectedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
							disabledSelectedAppearance.setElementMap(elemMap);
							disabledSelectedAppearance.setState("disabledSelected");
							decreaseButton.addChild(disabledSelectedAppearance);
							disabledSelectedAppearance.beginChildren();
							{
								String key = "pmSmallDownSideArrow2DisabledSelected";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(433);
								sprite.setY(299);
								disabledSelectedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							disabledSelectedAppearance.endChildren();
						}
					}
					{
						// A missing vertical increase button skips only its own eight states. The
						// decrease button above and the slider below are unaffected.
						Widget increaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
						if(increaseButton != null) {
							Appearance defaultAppearance = ((PlacedWidget)increaseButton).getAppearance();
							defaultAppearance.setElementMap(elemMap);
							defaultAppearance.setState("default");
							increaseButton.addChild(defaultAppearance);
							defaultAppearance.beginChildren();
							{
								// The vertical increase button uses an up arrow whose regions
								// match the horizontal left arrow. For example, the pressed region
								// is (794, 299) in both.
								String key = "pmSmallUpSideArrow2Default";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(165);
								sprite.setY(299);
								defaultAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							defaultAppearance.endChildren();
							Appearance hoverAppearance = ((PlacedWidget)increaseButton).getAppearance();
							hoverAppearance.setElementMap(elemMap);
							hoverAppearance.setState("mouseHover");
							increaseButton.addChild(hoverAppearance);
							hoverAppearance.beginChildren();
							{
								String key = "pmSmallUpSideArrow2Over";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(132);
								sprite.setY(299);
								hoverAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							hoverAppearance.endChildren();
							Appearance pressedAppearance = ((PlacedWidget)increaseButton).getAppearance();
							pressedAppearance.setElementMap(elemMap);
							pressedAppearance.setState("pressed");
							increaseButton.addChild(pressedAppearance);
							pressedAppearance.beginChildren();
							{
								String key = "pmSmallUpSideArrow2Pressed";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(794);
								sprite.setY(299);
								pressedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							pressedAppearance.endChildren();
							Appearance disabledAppearance = ((PlacedWidget)increaseButton).getAppearance();
							disabledAppearance.setElementMap(elemMap);
							disabledAppearance.setState("disabled");
							increaseButton.addChild(disabledAppearance);
							disabledAppearance.beginChildren();
							{
								String key = "pmSmallUpSideArrow2Disabled";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								// Disabled uses x 947, the same region as the horizontal left
								// arrow's disabled state.
								sprite.setX(947);
								sprite.setY(299);
								disabledAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							disabledAppearance.endChildren();
							Appearance selectedAppearance = ((PlacedWidget)increaseButton).getAppearance();
							selectedAppearance.setElementMap(elemMap);
							selectedAppearance.setState("selected");
							increaseButton.addChild(selectedAppearance);
							selectedAppearance.beginChildren();
							{
								String key = "pmSmallUpSideArrow2DefaultSelected";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(165);
								sprite.setY(299);
								selectedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							selectedAppearance.endChildren();
							Appearance hoverSelectedAppearance = ((PlacedWidget)increaseButton).getAppearance();
							hoverSelectedAppearance.setElementMap(elemMap);
							hoverSelectedAppearance.setState("mouseHoverSelected");
							increaseButton.addChild(hoverSelectedAppearance);
							hoverSelectedAppearance.beginChildren();
							{
								String key = "pmSmallUpSideArrow2OverSelected";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(165);
								sprite.setY(299);
								hoverSelectedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							hoverSelectedAppearance.endChildren();
							Appearance pressedSelectedAppearance = ((PlacedWidget)increaseButton).getAppearance();
							pressedSelectedAppearance.setElementMap(elemMap);
							pressedSelectedAppearance.setState("pressedSelected");
							increaseButton.addChild(pressedSelectedAppearance);
							pressedSelectedAppearance.beginChildren();
							{
								String key = "pmSmallUpSideArrow2PressedSelected";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(165);
								sprite.setY(299);
								pressedSelectedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							pressedSelectedAppearance.endChildren();
							Appearance disabledSelectedAppearance = ((PlacedWidget)increaseButton).getAppearance();
							disabledSelectedAppearance.setElementMap(elemMap);
							disabledSelectedAppearance.setState("disabledSelected");
							increaseButton.addChild(disabledSelectedAppearance);
							disabledSelectedAppearance.beginChildren();
							{
								String key = "pmSmallUpSideArrow2DisabledSelected";
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elemMap);
								if(elemMap != null && key != null)
								elemMap.register(key, sprite);
								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.getTexture("default_1.tga"));
								sprite.setWidth(28);
								sprite.setX(493);
								sprite.setY(299);
								disabledSelectedAppearance.addChild(sprite);
								sprite.beginChildren();
								sprite.endChildren();
							}
							disabledSelectedAppearance.endChildren();
						}
					}
					{
						Widget slider = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
						// If the slider is missing, neither its thumb nor its insets are built.
						if(slider != null) {
							Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
							sliderAppearance.setElementMap(elemMap);
							slider.addChild(sliderAppearance);
							sliderAppearance.beginChildren();
							{
								// Unlike the horizontal thumb, the hover state here is built
								// inline from helpers, and only the pressed state is delegated to
								// a single method.
								Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
								// If the slider has no verticalButton, the default, hover and
								// pressed thumb states are all skipped. The insets are still added
								// to the slider afterwards.
								if(sliderButton != null) {
									Appearance defaultAppearance = ((PlacedWidget)sliderButton).getAppearance();
									defaultAppearance.setElementMap(elemMap);
									defaultAppearance.setState("default");
									sliderButton.addChild(defaultAppearance);
									defaultAppearance.beginChildren();
									{
										BorderFrame border = new BorderFrame();
										// This frame is built with the same init, setElementMap,
										// addChild and beginChildren sequence as the horizontal
										// frames, only without rotation.
										border.init();
										border.setElementMap(elemMap);
										defaultAppearance.addChild(border);
										border.beginChildren();
										{
											// Corners run clockwise from north-west and keep the
											// horizontal frame's atlas coordinates. For example,
											// the horizontal south-west corner and this north-west
											// corner both use (926, 370), because the missing
											// rotation maps one onto the other.
											Sprite northWest = Sprite.checkOut();
											northWest.setElementMap(elemMap);
											northWest.setHeight(28);
											northWest.setPosition(Anchor.NORTH_WEST);
											northWest.setTexture(textures.getTexture("default_0.tga"));
											northWest.setWidth(11);
											northWest.setX(926);
											northWest.setY(370);
											border.addChild(northWest);
											northWest.beginChildren();
											northWest.endChildren();
											Sprite north = Sprite.checkOut();
											north.setElementMap(elemMap);
											north.setHeight(28);
											north.setPosition(Anchor.NORTH);
											north.setTexture(textures.getTexture("default_0.tga"));
											north.setWidth(1);
											north.setX(693);
											north.setY(599);
											border.addChild(north);
											north.beginChildren();
											north.endChildren();
											Sprite northEast = Sprite.checkOut();
											northEast.setElementMap(elemMap);
											northEast.setHeight(28);
											northEast.setPosition(Anchor.NORTH_EAST);
											northEast.setTexture(textures.getTexture("default_0.tga"));
											northEast.setWidth(11);
											northEast.setX(766);
											northEast.setY(406);
											border.addChild(northEast);
											northEast.beginChildren();
											northEast.endChildren();
											Sprite east = Sprite.checkOut();
											east.setElementMap(elemMap);
											// The east and west edges are 1 high so they can
											// stretch along the vertical thumb. The north and
											// south edges are 1 wide.
											east.setHeight(1);
											east.setPosition(Anchor.EAST);
											// This east edge is the only piece of this frame taken
											// from default_1.tga. The other seven, including the
											// west edge at (1002, 3), use default_0.tga.
											east.setTexture(textures.getTexture("default_1.tga"));
											east.setWidth(11);
											east.setX(1010);
											east.setY(249);
											border.addChild(east);
											east.beginChildren();
											east.endChildren();
											Sprite southEast = Sprite.checkOut();
											southEast.setElementMap(elemMap);
											southEast.setHeight(28);
											southEast.setPosition(Anchor.SOUTH_EAST);
											southEast.setTexture(textures.getTexture("default_0.tga"));
											southEast.setWidth(11);
											southEast.setX(926);
											southEast.setY(401);
											border.addChild(southEast);
											southEast.beginChildren();
											southEast.endChildren();
											Sprite south = Sprite.checkOut();
											south.setElementMap(elemMap);
											south.setHeight(28);
											south.setPosition(Anchor.SOUTH);
											south.setTexture(textures.getTexture("default_0.tga"));
											south.setWidth(1);
											south.setX(93);
											south.setY(585);
											border.addChild(south);
											south.beginChildren();
											south.endChildren();
											Sprite southWest = Sprite.checkOut();
											southWest.setElementMap(elemMap);
											southWest.setHeight(28);
											southWest.setPosition(Anchor.SOUTH_WEST);
											southWest.setTexture(textures.getTexture("default_0.tga"));
											southWest.setWidth(11);
											southWest.setX(926);
											southWest.setY(432);
											border.addChild(southWest);
											southWest.beginChildren();
											southWest.endChildren();
											Sprite west = Sprite.checkOut();
											west.setElementMap(elemMap);
											west.setHeight(1);
											west.setPosition(Anchor.WEST);
											west.setTexture(textures.getTexture("default_0.tga"));
											west.setWidth(11);
											west.setX(1002);
											west.setY(3);
											border.addChild(west);
											west.beginChildren();
											west.endChildren();
										}
										border.endChildren();
										ScaledBox scaledBox = ScaledBox.checkOut();
										scaledBox.setElementMap(elemMap);
										scaledBox.setEnabled(true);
										scaledBox.setScaled(true);
										defaultAppearance.addChild(scaledBox);
										scaledBox.beginChildren();
										{
											// This centre is built inline, while the horizontal
											// default thumb gets its centre from addThumbCenter.
											// The size, texture and (827, 445) region are the same
											// in both, and only the rotation differs.
											Sprite center = Sprite.checkOut();
											center.setElementMap(elemMap);
											center.setHeight(1);
											center.setPosition(Anchor.CENTER);
											center.setTexture(textures.getTexture("default_1.tga"));
											center.setWidth(1);
											center.setX(827);
											center.setY(445);
											scaledBox.addChild(center);
											center.beginChildren();
											center.endChildren();
										}
										scaledBox.endChildren();
									}
									defaultAppearance.endChildren();
									// The hover appearance is fetched and attached only after the
									// default appearance is closed, so it becomes the thumb's
									// second appearance.
									Appearance hoverAppearance = ((PlacedWidget)sliderButton).getAppearance();
									hoverAppearance.setElementMap(elemMap);
									hoverAppearance.setState("mouseHover");
									sliderButton.addChild(hoverAppearance);
									hoverAppearance.beginChildren();
									{
										// The segment helpers below take hoverBorder as their
										// parent. They add to it only while it is open, between
										// this beginChildren and hoverBorder.endChildren.
										BorderFrame hoverBorder = new BorderFrame();
										hoverBorder.init();
										hoverBorder.setElementMap(elemMap);
										hoverAppearance.addChild(hoverBorder);
										hoverBorder.beginChildren();
										{
											Sprite northWest = Sprite.checkOut();
											northWest.setElementMap(elemMap);
											northWest.setHeight(28);
											northWest.setPosition(Anchor.NORTH_WEST);
											northWest.setTexture(textures.getTexture("default_0.tga"));
											northWest.setWidth(11);
											// Only this north-west corner is written inline. The
											// other seven hover pieces come from the segment
											// helpers, and this same region is the horizontal
											// hover frame's south-west corner.
											northWest.setX(363);
											northWest.setY(317);
											hoverBorder.addChild(northWest);
											northWest.beginChildren();
											northWest.endChildren();
										}
										// The order of these calls decides the order in which the
										// children are added. Each helper reads the map from
										// elementStack, so all of them must run before
										// hoverBorder.endChildren.
										addTopSegment(hoverBorder);
										addTopRightSegment(hoverBorder);
										addRightSegment(hoverBorder);
										addBottomRightSegment(hoverBorder);
										addBottomSegment(hoverBorder);
										addBottomLeftSegment(hoverBorder);
										addLeftSegment(hoverBorder);
										hoverBorder.endChildren();
									}
									// The scaled centre box is added to the hover appearance after
									// the border is closed, so it is the border's sibling and not
									// its child.
									addScaledBox(hoverAppearance);
									hoverAppearance.endChildren();
									// This must run after hoverAppearance.endChildren so that the
									// pressed appearance is attached directly to the button.
									addVerticalButtonPressed(sliderButton);
								}
							}
							// The insets are added whether or not a thumb was found. They are the
							// last child of the slider appearance before it is closed.
							addVerticalScrollbarInsets(sliderAppearance);
							sliderAppearance.endChildren();
						}
					}
					scrollbarAppearance.endChildren();
				}
		return scrollbar;
	}
	/**
	 * Each segment helper adds one sprite to the parent and returns that sprite. The hover
	 * border's edge coordinates match the horizontal hover frame, but these sprites are not
	 * rotated.
	 */
	public UiElement addTopSegment(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elemMap);
				sprite.setHeight(28);
				sprite.setPosition(Anchor.NORTH);
				// The sprite has width 0 and no setTexture call, like addBottomSegment's edge and
				// the centre inside addScaledBox.
				sprite.setWidth(0);
				sprite.setX(214);
				sprite.setY(405);
				parent.addChild(sprite);
				sprite.beginChildren();
				sprite.endChildren();
		return sprite;
	}
	/**
	 * Adds the hover north-east corner, 11 by 28 from default_0.tga at (926, 463). The horizontal
	 * hover frame uses the same region for its north-west corner.
	 */
	public UiElement addTopRightSegment(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elemMap);
				sprite.setHeight(28);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(textures.getTexture("default_0.tga"));
				sprite.setWidth(11);
				sprite.setX(926);
				sprite.setY(463);
				parent.addChild(sprite);
				sprite.beginChildren();
				sprite.endChildren();
		return sprite;
	}
	/**
	 * Adds the hover east edge, 11 wide and 1 high, from default_1.tga at (1010, 245). The
	 * horizontal hover frame uses this region for its north edge.
	 */
	public UiElement addRightSegment(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elemMap);
				sprite.setHeight(1);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(textures.getTexture("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(1010);
				sprite.setY(245);
				parent.addChild(sprite);
				sprite.beginChildren();
				sprite.endChildren();
		return sprite;
	}
	/**
	 * Adds the hover south-east corner at (766, 344) from default_0.tga. It is the region the
	 * horizontal hover frame uses for its north-east corner.
	 */
	public UiElement addBottomRightSegment(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elemMap);
				sprite.setHeight(28);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(textures.getTexture("default_0.tga"));
				sprite.setWidth(11);
				sprite.setX(766);
				sprite.setY(344);
				parent.addChild(sprite);
				sprite.beginChildren();
				sprite.endChildren();
		return sprite;
	}
	/**
	 * Adds the hover south edge: 28 high, 0 wide and untextured, at (214, 434). These are the same
	 * values as the horizontal hover east edge.
	 */
	public UiElement addBottomSegment(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elemMap);
				sprite.setHeight(28);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setWidth(0);
				sprite.setX(214);
				sprite.setY(434);
				parent.addChild(sprite);
				sprite.beginChildren();
				sprite.endChildren();
		return sprite;
	}
	/**
	 * Adds the hover south-west corner at (766, 375) from default_0.tga. The horizontal hover
	 * frame uses this region as its south-east corner.
	 */
	public UiElement addBottomLeftSegment(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elemMap);
				sprite.setHeight(28);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(textures.getTexture("default_0.tga"));
				sprite.setWidth(11);
				sprite.setX(766);
				sprite.setY(375);
				parent.addChild(sprite);
				sprite.beginChildren();
				sprite.endChildren();
		return sprite;
	}
	/**
	 * Adds the hover west edge, 11 by 1 from default_1.tga at (354, 251). The horizontal hover
	 * frame uses this region as its south edge.
	 */
	public UiElement addLeftSegment(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(elemMap);
				sprite.setHeight(1);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(textures.getTexture("default_1.tga"));
				sprite.setWidth(11);
				sprite.setX(354);
				sprite.setY(251);
				parent.addChild(sprite);
				sprite.beginChildren();
				sprite.endChildren();
		return sprite;
	}
	/**
	 * Adds the centre fill box used by the vertical hover state and returns the box, not the
	 * sprite inside it.
	 */
	public UiElement addScaledBox(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		ScaledBox scaledBox = ScaledBox.checkOut();
				scaledBox.setElementMap(elemMap);
				scaledBox.setEnabled(true);
				scaledBox.setScaled(true);
				parent.addChild(scaledBox);
				scaledBox.beginChildren();
				{
					// This is the same centre the pressed states use, (214, 433) with width 0 and
					// no texture, so vertical hover and pressed share their fill region.
					Sprite center = Sprite.checkOut();
					center.setElementMap(elemMap);
					center.setHeight(1);
					center.setPosition(Anchor.CENTER);
					center.setWidth(0);
					center.setX(214);
					center.setY(433);
					scaledBox.addChild(center);
					center.beginChildren();
					center.endChildren();
				}
				scaledBox.endChildren();
		return scaledBox;
	}
	/**
	 * Builds the pressed state of a vertical thumb. The parent must be a PlacedWidget, because of the
	 * cast. The coordinates repeat the horizontal pressed frame without rotation.
	 */
	public UiElement addVerticalButtonPressed(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		// The appearance is attached to the thumb widget passed in, which makes it a sibling of
		// the default and hover appearances built in buildVerticalScrollbar.
		Appearance appearance = ((PlacedWidget)parent).getAppearance();
				appearance.setElementMap(elemMap);
				appearance.setState("pressed");
				parent.addChild(appearance);
				appearance.beginChildren();
				{
					BorderFrame border = new BorderFrame();
					border.init();
					border.setElementMap(elemMap);
					appearance.addChild(border);
					border.beginChildren();
					{
						Sprite northWest = Sprite.checkOut();
						northWest.setElementMap(elemMap);
						northWest.setHeight(28);
						northWest.setPosition(Anchor.NORTH_WEST);
						northWest.setTexture(textures.getTexture("default_0.tga"));
						northWest.setWidth(11);
						northWest.setX(926);
						northWest.setY(339);
						border.addChild(northWest);
						northWest.beginChildren();
						northWest.endChildren();
						// No segment helper is used here. The pressed north and south edges have
						// the same values as addTopSegment and addBottomSegment but are written
						// inline, so changing those helpers leaves the pressed frame unchanged.
						Sprite north = Sprite.checkOut();
						north.setElementMap(elemMap);
						north.setHeight(28);
						north.setPosition(Anchor.NORTH);
						north.setWidth(0);
						north.setX(214);
						north.setY(405);
						border.addChild(north);
						north.beginChildren();
						north.endChildren();
						Sprite northEast = Sprite.checkOut();
						northEast.setElementMap(elemMap);
						northEast.setHeight(28);
						northEast.setPosition(Anchor.NORTH_EAST);
						northEast.setTexture(textures.getTexture("default_0.tga"));
						northEast.setWidth(11);
						northEast.setX(766);
						northEast.setY(313);
						border.addChild(northEast);
						northEast.beginChildren();
						northEast.endChildren();
						Sprite east = Sprite.checkOut();
						east.setElementMap(elemMap);
						east.setHeight(1);
						east.setPosition(Anchor.EAST);
						east.setTexture(textures.getTexture("default_1.tga"));
						east.setWidth(11);
						// East (817, 360) and west (244, 248) are the only edges that change from
						// hover to pressed. They are the regions the horizontal pressed frame uses
						// for its north and south edges.
						east.setX(817);
						east.setY(360);
						border.addChild(east);
						east.beginChildren();
						east.endChildren();
						Sprite southEast = Sprite.checkOut();
						southEast.setElementMap(elemMap);
						southEast.setHeight(28);
						southEast.setPosition(Anchor.SOUTH_EAST);
						southEast.setTexture(textures.getTexture("default_0.tga"));
						southEast.setWidth(11);
						southEast.setX(766);
						southEast.setY(468);
						border.addChild(southEast);
						southEast.beginChildren();
						southEast.endChildren();
						Sprite south = Sprite.checkOut();
						south.setElementMap(elemMap);
						south.setHeight(28);
						south.setPosition(Anchor.SOUTH);
						south.setWidth(0);
						south.setX(214);
						south.setY(434);
						border.addChild(south);
						south.beginChildren();
						south.endChildren();
						Sprite southWest = Sprite.checkOut();
						southWest.setElementMap(elemMap);
						southWest.setHeight(28);
						southWest.setPosition(Anchor.SOUTH_WEST);
						southWest.setTexture(textures.getTexture("default_0.tga"));
						southWest.setWidth(11);
						southWest.setX(766);
						southWest.setY(437);
						border.addChild(southWest);
						southWest.beginChildren();
						southWest.endChildren();
						Sprite west = Sprite.checkOut();
						west.setElementMap(elemMap);
						west.setHeight(1);
						west.setPosition(Anchor.WEST);
						west.setTexture(textures.getTexture("default_1.tga"));
						west.setWidth(11);
						west.setX(244);
						west.setY(248);
						border.addChild(west);
						west.beginChildren();
						west.endChildren();
					}
					border.endChildren();
					ScaledBox scaledBox = ScaledBox.checkOut();
					scaledBox.setElementMap(elemMap);
					scaledBox.setEnabled(true);
					scaledBox.setScaled(true);
					appearance.addChild(scaledBox);
					scaledBox.beginChildren();
					{
						Sprite center = Sprite.checkOut();
						center.setElementMap(elemMap);
						center.setHeight(1);
						center.setPosition(Anchor.CENTER);
						center.setWidth(0);
						center.setX(214);
						center.setY(433);
						scaledBox.addChild(center);
						center.beginChildren();
						center.endChildren();
					}
					scaledBox.endChildren();
				}
				appearance.endChildren();
		return appearance;
	}
	/**
	 * Insets here are top 5, left 3, bottom 5, right 3: longer padding along the vertical track,
	 * the opposite of the horizontal insets (3, 5, 3, 5).
	 */
	public UiElement addVerticalScrollbarInsets(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		// The padding is added to the vertical slider appearance, the last of its children, using
		// the transposed insets.
		Padding padding = Padding.checkOut();
				padding.setElementMap(elemMap);
				padding.setInsets(new Insets(5, 3, 5, 3));
				parent.addChild(padding);
				padding.beginChildren();
				padding.endChildren();
		return padding;
	}
}
