/*
 * Builds the theme element tree for a horizontal scroll bar when a widget is initialized.
 * initialize attaches the widget's appearance, then looks up three named widgets through the
 * nearest PlacedWidget ancestor: the increase button, the decrease button and the slider. For each
 * one found it adds per-state appearances holding sprites on one of two textures. The slider's
 * thumb gets, in each state, an eight-sprite edge group, a scaled top mark and a rotated arrow,
 * and the slider track gets a scaled nine-sprite frame border. Every element goes through one
 * sequence: obtain, set element map and attributes, attach to parent, onAttributesInitialized,
 * build children, onChildrenAdded. The add helpers read the map and textures that initialize
 * stores, so they need a prior initialize call.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Keeps the textures and element maps from initialize so that the add helpers, which receive only
 * a container, can use them; each helper works with whatever the latest initialize call stored.
 */
public class ScrollBarSkinBuilder implements ElementInitializer {

	/**
	 * Assigned on every initialize call and read by all four add helpers; before the first
	 * initialize it is null, so a helper called then throws NullPointerException at getTexture.
	 */
	private TextureLoader textures;
	/**
	 * Each initialize call pushes one map and peek reads the top, so initialize and every helper
	 * work with the map of the latest call; with the stack still empty, peek throws
	 * EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
		// Stored in the field so addLeftEdge, addTopMark, addArrowIcon and addFrameBorder can
		// reach the same loader without taking it as a parameter.
		this.textures = textures;
		elementStack.push(elementMap);
		// Peeking right after the push yields the map just pushed, which is the same map the
		// helpers later read from the top of the stack.
		ElementMap currentMap = elementStack.peek();
		
		// The scroll bar's own appearance gets no state name, unlike the button appearances below,
		// and receives the finished subtrees only indirectly through the lookups.
		Appearance scrollBar = widget.getAppearance();
		scrollBar.setElementMap(currentMap);
		// Attached before the lookups below, each of which starts by calling getParentOfType on
		// this appearance.
		widget.addChild(scrollBar);
		// Its matching onChildrenAdded is deferred to the last statement of initialize, after the
		// button and slider subtrees have been built.
		scrollBar.onAttributesInitialized();
		
		// increase button: padding, then one appearance per state
		Widget increaseButton = scrollBar.getParentOfType(PlacedWidget.class)
				.getWidgetByThemeElementName("horizontalIncreaseButton", false);
		// When the lookup yields null, the padding and all three increase states are skipped; the
		// decrease button and the slider are still processed.
		if (increaseButton != null) {
			PaddingElement increasePadding = new PaddingElement();
			// PaddingElement is created with new followed by onCheckOut, whereas sprites come from
			// the static Sprite.checkOut; both then run the same attach-and-initialize sequence.
			increasePadding.onCheckOut();
			increasePadding.setElementMap(currentMap);
			// One unit of inset on every side.
			increasePadding.setInsets(new Insets(1, 1, 1, 1));
			increaseButton.addChild(increasePadding);
			increasePadding.onAttributesInitialized();
			// The padding has no children, so onChildrenAdded follows onAttributesInitialized
			// directly.
			increasePadding.onChildrenAdded();
		
			// The cast assumes the found widget is a PlacedWidget; any other Widget type throws
			// ClassCastException here.
			Appearance increaseButtonAppearance = ((PlacedWidget) increaseButton).getAppearance();
			increaseButtonAppearance.setElementMap(currentMap);
			// Each button receives three appearances built the same way and told apart only by the
			// state string: default, mouseHover and pressed.
			increaseButtonAppearance.setState("default");
			increaseButton.addChild(increaseButtonAppearance);
			increaseButtonAppearance.onAttributesInitialized();
			// Every increase sprite is 10 wide, 12 high, centered and on default_1.tga; only x and
			// y change between the three states.
			Sprite increaseDefaultSprite = Sprite.checkOut();
			increaseDefaultSprite.setElementMap(currentMap);
			increaseDefaultSprite.setHeight(12);
			increaseDefaultSprite.setPosition(Anchor.CENTER);
			increaseDefaultSprite.setTexture(textures.getTexture("default_1.tga"));
			increaseDefaultSprite.setWidth(10);
			// Default and pressed share x 839 and differ only in y, 698 against 713, while
			// mouseHover uses x 201 and y 676.
			increaseDefaultSprite.setX(839);
			increaseDefaultSprite.setY(698);
			increaseButtonAppearance.addChild(increaseDefaultSprite);
			increaseDefaultSprite.onAttributesInitialized();
			increaseDefaultSprite.onChildrenAdded();
			// The appearance is closed only after its single sprite has finished both callbacks,
			// keeping children complete before their parent.
			increaseButtonAppearance.onChildrenAdded();
			
			// A further getAppearance call for this state; the result is set to mouseHover and
			// attached as another child of the same button.
			Appearance increaseMouseHoverAppearance = ((PlacedWidget) increaseButton).getAppearance();
			increaseMouseHoverAppearance.setElementMap(currentMap);
			increaseMouseHoverAppearance.setState("mouseHover");
			increaseButton.addChild(increaseMouseHoverAppearance);
			increaseMouseHoverAppearance.onAttributesInitialized();
			Sprite increaseMouseHoverSprite = Sprite.checkOut();
			increaseMouseHoverSprite.setElementMap(currentMap);
			increaseMouseHoverSprite.setHeight(12);
			increaseMouseHoverSprite.setPosition(Anchor.CENTER);
			increaseMouseHoverSprite.setTexture(textures.getTexture("default_1.tga"));
			increaseMouseHoverSprite.setWidth(10);
			increaseMouseHoverSprite.setX(201);
			increaseMouseHoverSprite.setY(676);
			increaseMouseHoverAppearance.addChild(increaseMouseHoverSprite);
			increaseMouseHoverSprite.onAttributesInitialized();
			increaseMouseHoverSprite.onChildrenAdded();
			increaseMouseHoverAppearance.onChildrenAdded();
			
			// The pressed state repeats the pattern with the third state name and its own sprite
			// position.
			Appearance increasePressedAppearance = ((PlacedWidget) increaseButton).getAppearance();
			increasePressedAppearance.setElementMap(currentMap);
			increasePressedAppearance.setState("pressed");
			increaseButton.addChild(increasePressedAppearance);
			increasePressedAppearance.onAttributesInitialized();
			Sprite increasePressedSprite = Sprite.checkOut();
			increasePressedSprite.setElementMap(currentMap);
			increasePressedSprite.setHeight(12);
			increasePressedSprite.setPosition(Anchor.CENTER);
			increasePressedSprite.setTexture(textures.getTexture("default_1.tga"));
			increasePressedSprite.setWidth(10);
			increasePressedSprite.setX(839);
			increasePressedSprite.setY(713);
			increasePressedAppearance.addChild(increasePressedSprite);
			increasePressedSprite.onAttributesInitialized();
			increasePressedSprite.onChildrenAdded();
			// Closing the pressed appearance ends the increase button; nothing else is added to
			// it.
			increasePressedAppearance.onChildrenAdded();
		}
		
		// decrease button: padding, then one appearance per state
		Widget decreaseButton = scrollBar.getParentOfType(PlacedWidget.class)
				.getWidgetByThemeElementName("horizontalDecreaseButton", false);
		// Mirrors the increase block with the same padding and sprite sizes; only the lookup name
		// and the sprite x and y values differ.
		if (decreaseButton != null) {
			PaddingElement decreasePadding = new PaddingElement();
			decreasePadding.onCheckOut();
			decreasePadding.setElementMap(currentMap);
			decreasePadding.setInsets(new Insets(1, 1, 1, 1));
			// The decrease padding is attached before any of its appearances, so it comes first
			// among the button's children, as on the increase button.
			decreaseButton.addChild(decreasePadding);
			decreasePadding.onAttributesInitialized();
			decreasePadding.onChildrenAdded();
			
			Appearance decreaseButtonAppearance = ((PlacedWidget) decreaseButton).getAppearance();
			decreaseButtonAppearance.setElementMap(currentMap);
			// Same three state names as the increase button, in the same order.
			decreaseButtonAppearance.setState("default");
			decreaseButton.addChild(decreaseButtonAppearance);
			decreaseButtonAppearance.onAttributesInitialized();
			Sprite decreaseDefaultSprite = Sprite.checkOut();
			decreaseDefaultSprite.setElementMap(currentMap);
			decreaseDefaultSprite.setHeight(12);
			decreaseDefaultSprite.setPosition(Anchor.CENTER);
			decreaseDefaultSprite.setTexture(textures.getTexture("default_1.tga"));
			decreaseDefaultSprite.setWidth(10);
			// Default and mouseHover share x 42 and differ in y, 677 against 662; pressed uses x
			// 201 and y 661.
			decreaseDefaultSprite.setX(42);
			decreaseDefaultSprite.setY(677);
			decreaseButtonAppearance.addChild(decreaseDefaultSprite);
			decreaseDefaultSprite.onAttributesInitialized();
			decreaseDefaultSprite.onChildrenAdded();
			decreaseButtonAppearance.onChildrenAdded();
			
			Appearance decreaseMouseHoverAppearance = ((PlacedWidget) decreaseButton).getAppearance();
			decreaseMouseHoverAppearance.setElementMap(currentMap);
			decreaseMouseHoverAppearance.setState("mouseHover");
			decreaseButton.addChild(decreaseMouseHoverAppearance);
			decreaseMouseHoverAppearance.onAttributesInitialized();
			Sprite decreaseMouseHoverSprite = Sprite.checkOut();
			decreaseMouseHoverSprite.setElementMap(currentMap);
			decreaseMouseHoverSprite.setHeight(12);
			decreaseMouseHoverSprite.setPosition(Anchor.CENTER);
			decreaseMouseHoverSprite.setTexture(textures.getTexture("default_1.tga"));
			decreaseMouseHoverSprite.setWidth(10);
			decreaseMouseHoverSprite.setX(42);
			decreaseMouseHoverSprite.setY(662);
			decreaseMouseHoverAppearance.addChild(decreaseMouseHoverSprite);
			decreaseMouseHoverSprite.onAttributesInitialized();
			decreaseMouseHoverSprite.onChildrenAdded();
			decreaseMouseHoverAppearance.onChildrenAdded();
			
			Appearance decreasePressedAppearance = ((PlacedWidget) decreaseButton).getAppearance();
			// Like every element here, the element map is set before attaching, so all of them
			// carry the map pushed at the start of initialize.
			decreasePressedAppearance.setElementMap(currentMap);
			decreasePressedAppearance.setState("pressed");
			decreaseButton.addChild(decreasePressedAppearance);
			decreasePressedAppearance.onAttributesInitialized();
			Sprite decreasePressedSprite = Sprite.checkOut();
			decreasePressedSprite.setElementMap(currentMap);
			decreasePressedSprite.setHeight(12);
			decreasePressedSprite.setPosition(Anchor.CENTER);
			decreasePressedSprite.setTexture(textures.getTexture("default_1.tga"));
			decreasePressedSprite.setWidth(10);
			decreasePressedSprite.setX(201);
			decreasePressedSprite.setY(661);
			decreasePressedAppearance.addChild(decreasePressedSprite);
			decreasePressedSprite.onAttributesInitialized();
			decreasePressedSprite.onChildrenAdded();
			decreasePressedAppearance.onChildrenAdded();
		}
		
		// slider track and its thumb button
		Widget slider = scrollBar.getParentOfType(PlacedWidget.class)
				.getWidgetByThemeElementName("horizontalSlider", false);
		// When the slider is missing, neither the thumb appearances nor the frame border are
		// built, since both live inside this block.
		if (slider != null) {
			// The slider appearance has no state; it later receives the frame border as a child,
			// while the thumb's appearances go to the thumb widget itself.
			Appearance sliderAppearance = ((PlacedWidget) slider).getAppearance();
			sliderAppearance.setElementMap(currentMap);
			slider.addChild(sliderAppearance);
			sliderAppearance.onAttributesInitialized();
			
			// The thumb is looked up from the slider appearance's PlacedWidget ancestor, not from the
			// scroll bar's, so it is found only when it sits under the slider.
			Widget horizontalButton = sliderAppearance.getParentOfType(PlacedWidget.class)
					.getWidgetByThemeElementName("horizontalButton", false);
			// A missing thumb skips all three thumb states, but the frame border below is still
			// added to the slider appearance.
			if (horizontalButton != null) {
				Appearance horizontalButtonDefaultAppearance = ((PlacedWidget) horizontalButton).getAppearance();
				horizontalButtonDefaultAppearance.setElementMap(currentMap);
				horizontalButtonDefaultAppearance.setState("default");
				horizontalButton.addChild(horizontalButtonDefaultAppearance);
				horizontalButtonDefaultAppearance.onAttributesInitialized();
				
				// The group collects the eight edge sprites into one child of the appearance,
				// attached ahead of the top mark and arrow icon.
				Group horizontalButtonDefaultGroup = new Group();
				horizontalButtonDefaultGroup.onCheckOut();
				horizontalButtonDefaultGroup.setElementMap(currentMap);
				horizontalButtonDefaultAppearance.addChild(horizontalButtonDefaultGroup);
				horizontalButtonDefaultGroup.onAttributesInitialized();
				
				// Edges run clockwise from the upper-left corner: corners are 4 by 4, top and
				// bottom edges 5 wide by 4 high, left and right edges 4 wide by 13 high.
				Sprite horizontalButtonDefaultUpperLeftSprite = Sprite.checkOut();
				horizontalButtonDefaultUpperLeftSprite.setElementMap(currentMap);
				horizontalButtonDefaultUpperLeftSprite.setHeight(4);
				// Each edge sprite's anchor matches its place in the frame, from NORTH_WEST round
				// through NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH and SOUTH_WEST to WEST.
				horizontalButtonDefaultUpperLeftSprite.setPosition(Anchor.NORTH_WEST);
				horizontalButtonDefaultUpperLeftSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonDefaultUpperLeftSprite.setWidth(4);
				horizontalButtonDefaultUpperLeftSprite.setX(763);
				horizontalButtonDefaultUpperLeftSprite.setY(385);
				// Sprites join the group, not the appearance, so they are laid out as members of
				// the group.
				horizontalButtonDefaultGroup.addChild(horizontalButtonDefaultUpperLeftSprite);
				horizontalButtonDefaultUpperLeftSprite.onAttributesInitialized();
				horizontalButtonDefaultUpperLeftSprite.onChildrenAdded();
				
				Sprite horizontalButtonDefaultUpperSprite = Sprite.checkOut();
				horizontalButtonDefaultUpperSprite.setElementMap(currentMap);
				horizontalButtonDefaultUpperSprite.setHeight(4);
				horizontalButtonDefaultUpperSprite.setPosition(Anchor.NORTH);
				horizontalButtonDefaultUpperSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonDefaultUpperSprite.setWidth(5);
				horizontalButtonDefaultUpperSprite.setX(456);
				horizontalButtonDefaultUpperSprite.setY(485);
				horizontalButtonDefaultGroup.addChild(horizontalButtonDefaultUpperSprite);
				horizontalButtonDefaultUpperSprite.onAttributesInitialized();
				horizontalButtonDefaultUpperSprite.onChildrenAdded();
				
				Sprite horizontalButtonDefaultUpperRightSprite = Sprite.checkOut();
				horizontalButtonDefaultUpperRightSprite.setElementMap(currentMap);
				horizontalButtonDefaultUpperRightSprite.setHeight(4);
				horizontalButtonDefaultUpperRightSprite.setPosition(Anchor.NORTH_EAST);
				horizontalButtonDefaultUpperRightSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonDefaultUpperRightSprite.setWidth(4);
				horizontalButtonDefaultUpperRightSprite.setX(392);
				horizontalButtonDefaultUpperRightSprite.setY(408);
				horizontalButtonDefaultGroup.addChild(horizontalButtonDefaultUpperRightSprite);
				horizontalButtonDefaultUpperRightSprite.onAttributesInitialized();
				horizontalButtonDefaultUpperRightSprite.onChildrenAdded();
				
				Sprite horizontalButtonDefaultRightSprite = Sprite.checkOut();
				horizontalButtonDefaultRightSprite.setElementMap(currentMap);
				horizontalButtonDefaultRightSprite.setHeight(13);
				horizontalButtonDefaultRightSprite.setPosition(Anchor.EAST);
				// In the default state only the two side edges use default_0.tga; the corners and
				// the top and bottom edges use default_1.tga.
				horizontalButtonDefaultRightSprite.setTexture(textures.getTexture("default_0.tga"));
				horizontalButtonDefaultRightSprite.setWidth(4);
				// The default right and left edges share x 1016 and differ in y, 66 against 34.
				horizontalButtonDefaultRightSprite.setX(1016);
				horizontalButtonDefaultRightSprite.setY(66);
				horizontalButtonDefaultGroup.addChild(horizontalButtonDefaultRightSprite);
				horizontalButtonDefaultRightSprite.onAttributesInitialized();
				horizontalButtonDefaultRightSprite.onChildrenAdded();
				
				Sprite horizontalButtonDefaultBottomRightSprite = Sprite.checkOut();
				horizontalButtonDefaultBottomRightSprite.setElementMap(currentMap);
				horizontalButtonDefaultBottomRightSprite.setHeight(4);
				horizontalButtonDefaultBottomRightSprite.setPosition(Anchor.SOUTH_EAST);
				horizontalButtonDefaultBottomRightSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonDefaultBottomRightSprite.setWidth(4);
				horizontalButtonDefaultBottomRightSprite.setX(425);
				horizontalButtonDefaultBottomRightSprite.setY(422);
				horizontalButtonDefaultGroup.addChild(horizontalButtonDefaultBottomRightSprite);
				horizontalButtonDefaultBottomRightSprite.onAttributesInitialized();
				horizontalButtonDefaultBottomRightSprite.onChildrenAdded();
				
				Sprite horizontalButtonDefaultBottomSprite = Sprite.checkOut();
				horizontalButtonDefaultBottomSprite.setElementMap(currentMap);
				horizontalButtonDefaultBottomSprite.setHeight(4);
				horizontalButtonDefaultBottomSprite.setPosition(Anchor.SOUTH);
				horizontalButtonDefaultBottomSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonDefaultBottomSprite.setWidth(5);
				horizontalButtonDefaultBottomSprite.setX(359);
				horizontalButtonDefaultBottomSprite.setY(422);
				horizontalButtonDefaultGroup.addChild(horizontalButtonDefaultBottomSprite);
				horizontalButtonDefaultBottomSprite.onAttributesInitialized();
				horizontalButtonDefaultBottomSprite.onChildrenAdded();
				
				Sprite horizontalButtonDefaultBottomLeftSprite = Sprite.checkOut();
				horizontalButtonDefaultBottomLeftSprite.setElementMap(currentMap);
				horizontalButtonDefaultBottomLeftSprite.setHeight(4);
				horizontalButtonDefaultBottomLeftSprite.setPosition(Anchor.SOUTH_WEST);
				horizontalButtonDefaultBottomLeftSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonDefaultBottomLeftSprite.setWidth(4);
				horizontalButtonDefaultBottomLeftSprite.setX(392);
				horizontalButtonDefaultBottomLeftSprite.setY(415);
				horizontalButtonDefaultGroup.addChild(horizontalButtonDefaultBottomLeftSprite);
				horizontalButtonDefaultBottomLeftSprite.onAttributesInitialized();
				horizontalButtonDefaultBottomLeftSprite.onChildrenAdded();
				
				Sprite horizontalButtonDefaultLeftSprite = Sprite.checkOut();
				horizontalButtonDefaultLeftSprite.setElementMap(currentMap);
				horizontalButtonDefaultLeftSprite.setHeight(13);
				horizontalButtonDefaultLeftSprite.setPosition(Anchor.WEST);
				horizontalButtonDefaultLeftSprite.setTexture(textures.getTexture("default_0.tga"));
				horizontalButtonDefaultLeftSprite.setWidth(4);
				horizontalButtonDefaultLeftSprite.setX(1016);
				horizontalButtonDefaultLeftSprite.setY(34);
				horizontalButtonDefaultGroup.addChild(horizontalButtonDefaultLeftSprite);
				horizontalButtonDefaultLeftSprite.onAttributesInitialized();
				horizontalButtonDefaultLeftSprite.onChildrenAdded();
				
				// Called only once all eight edge sprites are attached and finished, closing the
				// group before the top mark joins the appearance.
				horizontalButtonDefaultGroup.onChildrenAdded();
				
				// The ScaleElement comes from its own static checkOut; enabled and scaled are both
				// set true before it is attached, and it wraps one sprite.
				ScaleElement horizontalButtonDefaultTopMark = ScaleElement.checkOut();
				horizontalButtonDefaultTopMark.setElementMap(currentMap);
				horizontalButtonDefaultTopMark.setEnabled(true);
				horizontalButtonDefaultTopMark.setScaled(true);
				horizontalButtonDefaultAppearance.addChild(horizontalButtonDefaultTopMark);
				horizontalButtonDefaultTopMark.onAttributesInitialized();
				
				Sprite horizontalButtonDefaultTopMarkSprite = Sprite.checkOut();
				horizontalButtonDefaultTopMarkSprite.setElementMap(currentMap);
				// The default top mark sprite is 4 wide and 1 high on default_1.tga; the
				// mouseHover and pressed marks are 2 high on default_0.tga.
				horizontalButtonDefaultTopMarkSprite.setHeight(1);
				horizontalButtonDefaultTopMarkSprite.setPosition(Anchor.CENTER);
				horizontalButtonDefaultTopMarkSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonDefaultTopMarkSprite.setWidth(4);
				horizontalButtonDefaultTopMarkSprite.setX(49);
				horizontalButtonDefaultTopMarkSprite.setY(548);
				horizontalButtonDefaultTopMark.addChild(horizontalButtonDefaultTopMarkSprite);
				horizontalButtonDefaultTopMarkSprite.onAttributesInitialized();
				horizontalButtonDefaultTopMarkSprite.onChildrenAdded();
				
				// The mark is closed after its sprite finishes, before the arrow is added beside
				// it.
				horizontalButtonDefaultTopMark.onChildrenAdded();
				
				// The arrow is 4 wide, 6 high, centered and turned a quarter clockwise; across
				// states it keeps x 122 while y goes 554, 572 and 563 for default, mouseHover and
				// pressed.
				Sprite horizontalButtonDefaultArrowIcon = Sprite.checkOut();
				horizontalButtonDefaultArrowIcon.setElementMap(currentMap);
				horizontalButtonDefaultArrowIcon.setHeight(6);
				horizontalButtonDefaultArrowIcon.setPosition(Anchor.CENTER);
				horizontalButtonDefaultArrowIcon.setRotation(Rotation.QUARTER_CLOCKWISE);
				horizontalButtonDefaultArrowIcon.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonDefaultArrowIcon.setWidth(4);
				horizontalButtonDefaultArrowIcon.setX(122);
				horizontalButtonDefaultArrowIcon.setY(554);
				// The arrow is a direct child of the appearance, after the group and top mark, not
				// part of the group.
				horizontalButtonDefaultAppearance.addChild(horizontalButtonDefaultArrowIcon);
				horizontalButtonDefaultArrowIcon.onAttributesInitialized();
				horizontalButtonDefaultArrowIcon.onChildrenAdded();
				
				// Closes the default appearance after its three children: the edge group, the top
				// mark and the arrow.
				horizontalButtonDefaultAppearance.onChildrenAdded();
				
				// Same structure as the default state: eight edges in a group, a scaled top mark
				// and an arrow; sizes and anchors match, while textures and x/y values differ.
				Appearance horizontalButtonMouseHoverAppearance = ((PlacedWidget) horizontalButton).getAppearance();
				horizontalButtonMouseHoverAppearance.setElementMap(currentMap);
				horizontalButtonMouseHoverAppearance.setState("mouseHover");
				horizontalButton.addChild(horizontalButtonMouseHoverAppearance);
				horizontalButtonMouseHoverAppearance.onAttributesInitialized();
				
				Group horizontalButtonMouseHoverGroup = new Group();
				horizontalButtonMouseHoverGroup.onCheckOut();
				horizontalButtonMouseHoverGroup.setElementMap(currentMap);
				horizontalButtonMouseHoverAppearance.addChild(horizontalButtonMouseHoverGroup);
				horizontalButtonMouseHoverGroup.onAttributesInitialized();
				
				Sprite horizontalButtonMouseHoverUpperLeftSprite = Sprite.checkOut();
				horizontalButtonMouseHoverUpperLeftSprite.setElementMap(currentMap);
				horizontalButtonMouseHoverUpperLeftSprite.setHeight(4);
				horizontalButtonMouseHoverUpperLeftSprite.setPosition(Anchor.NORTH_WEST);
				horizontalButtonMouseHoverUpperLeftSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonMouseHoverUpperLeftSprite.setWidth(4);
				horizontalButtonMouseHoverUpperLeftSprite.setX(1017);
				horizontalButtonMouseHoverUpperLeftSprite.setY(463);
				horizontalButtonMouseHoverGroup.addChild(horizontalButtonMouseHoverUpperLeftSprite);
				horizontalButtonMouseHoverUpperLeftSprite.onAttributesInitialized();
				horizontalButtonMouseHoverUpperLeftSprite.onChildrenAdded();
				
				Sprite horizontalButtonMouseHoverUpperSprite = Sprite.checkOut();
				horizontalButtonMouseHoverUpperSprite.setElementMap(currentMap);
				horizontalButtonMouseHoverUpperSprite.setHeight(4);
				horizontalButtonMouseHoverUpperSprite.setPosition(Anchor.NORTH);
				// Unlike the default state, the mouseHover top edge uses default_0.tga rather than
				// default_1.tga.
				horizontalButtonMouseHoverUpperSprite.setTexture(textures.getTexture("default_0.tga"));
				horizontalButtonMouseHoverUpperSprite.setWidth(5);
				horizontalButtonMouseHoverUpperSprite.setX(223);
				horizontalButtonMouseHoverUpperSprite.setY(104);
				horizontalButtonMouseHoverGroup.addChild(horizontalButtonMouseHoverUpperSprite);
				horizontalButtonMouseHoverUpperSprite.onAttributesInitialized();
				horizontalButtonMouseHoverUpperSprite.onChildrenAdded();
				
				Sprite horizontalButtonMouseHoverUpperRightSprite = Sprite.checkOut();
				horizontalButtonMouseHoverUpperRightSprite.setElementMap(currentMap);
				horizontalButtonMouseHoverUpperRightSprite.setHeight(4);
				horizontalButtonMouseHoverUpperRightSprite.setPosition(Anchor.NORTH_EAST);
				horizontalButtonMouseHoverUpperRightSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonMouseHoverUpperRightSprite.setWidth(4);
				horizontalButtonMouseHoverUpperRightSprite.setX(763);
				horizontalButtonMouseHoverUpperRightSprite.setY(399);
				horizontalButtonMouseHoverGroup.addChild(horizontalButtonMouseHoverUpperRightSprite);
				horizontalButtonMouseHoverUpperRightSprite.onAttributesInitialized();
				horizontalButtonMouseHoverUpperRightSprite.onChildrenAdded();
				
				Sprite horizontalButtonMouseHoverRightSprite = Sprite.checkOut();
				horizontalButtonMouseHoverRightSprite.setElementMap(currentMap);
				horizontalButtonMouseHoverRightSprite.setHeight(13);
				horizontalButtonMouseHoverRightSprite.setPosition(Anchor.EAST);
				// Both mouseHover side edges use default_0.tga, as in the default state, while the
				// right edge keeps x 1016 with y 50.
				horizontalButtonMouseHoverRightSprite.setTexture(textures.getTexture("default_0.tga"));
				horizontalButtonMouseHoverRightSprite.setWidth(4);
				horizontalButtonMouseHoverRightSprite.setX(1016);
				horizontalButtonMouseHoverRightSprite.setY(50);
				horizontalButtonMouseHoverGroup.addChild(horizontalButtonMouseHoverRightSprite);
				horizontalButtonMouseHoverRightSprite.onAttributesInitialized();
				horizontalButtonMouseHoverRightSprite.onChildrenAdded();
				
				Sprite horizontalButtonMouseHoverBottomRightSprite = Sprite.checkOut();
				horizontalButtonMouseHoverBottomRightSprite.setElementMap(currentMap);
				horizontalButtonMouseHoverBottomRightSprite.setHeight(4);
				horizontalButtonMouseHoverBottomRightSprite.setPosition(Anchor.SOUTH_EAST);
				horizontalButtonMouseHoverBottomRightSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonMouseHoverBottomRightSprite.setWidth(4);
				horizontalButtonMouseHoverBottomRightSprite.setX(118);
				horizontalButtonMouseHoverBottomRightSprite.setY(410);
				horizontalButtonMouseHoverGroup.addChild(horizontalButtonMouseHoverBottomRightSprite);
				horizontalButtonMouseHoverBottomRightSprite.onAttributesInitialized();
				horizontalButtonMouseHoverBottomRightSprite.onChildrenAdded();
				
				Sprite horizontalButtonMouseHoverBottomSprite = Sprite.checkOut();
				horizontalButtonMouseHoverBottomSprite.setElementMap(currentMap);
				horizontalButtonMouseHoverBottomSprite.setHeight(4);
				horizontalButtonMouseHoverBottomSprite.setPosition(Anchor.SOUTH);
				horizontalButtonMouseHoverBottomSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonMouseHoverBottomSprite.setWidth(5);
				horizontalButtonMouseHoverBottomSprite.setX(590);
				horizontalButtonMouseHoverBottomSprite.setY(776);
				horizontalButtonMouseHoverGroup.addChild(horizontalButtonMouseHoverBottomSprite);
				horizontalButtonMouseHoverBottomSprite.onAttributesInitialized();
				horizontalButtonMouseHoverBottomSprite.onChildrenAdded();
				
				Sprite horizontalButtonMouseHoverBottomLeftSprite = Sprite.checkOut();
				horizontalButtonMouseHoverBottomLeftSprite.setElementMap(currentMap);
				horizontalButtonMouseHoverBottomLeftSprite.setHeight(4);
				horizontalButtonMouseHoverBottomLeftSprite.setPosition(Anchor.SOUTH_WEST);
				horizontalButtonMouseHoverBottomLeftSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonMouseHoverBottomLeftSprite.setWidth(4);
				horizontalButtonMouseHoverBottomLeftSprite.setX(392);
				horizontalButtonMouseHoverBottomLeftSprite.setY(422);
				horizontalButtonMouseHoverGroup.addChild(horizontalButtonMouseHoverBottomLeftSprite);
				horizontalButtonMouseHoverBottomLeftSprite.onAttributesInitialized();
				horizontalButtonMouseHoverBottomLeftSprite.onChildrenAdded();
				
				Sprite horizontalButtonMouseHoverLeftSprite = Sprite.checkOut();
				horizontalButtonMouseHoverLeftSprite.setElementMap(currentMap);
				horizontalButtonMouseHoverLeftSprite.setHeight(13);
				horizontalButtonMouseHoverLeftSprite.setPosition(Anchor.WEST);
				horizontalButtonMouseHoverLeftSprite.setTexture(textures.getTexture("default_0.tga"));
				horizontalButtonMouseHoverLeftSprite.setWidth(4);
				// The mouseHover left edge uses x 485 rather than the 1016 its right edge and both
				// default side edges share.
				horizontalButtonMouseHoverLeftSprite.setX(485);
				horizontalButtonMouseHoverLeftSprite.setY(42);
				horizontalButtonMouseHoverGroup.addChild(horizontalButtonMouseHoverLeftSprite);
				horizontalButtonMouseHoverLeftSprite.onAttributesInitialized();
				horizontalButtonMouseHoverLeftSprite.onChildrenAdded();
				
				// Closed after its eighth sprite, before the top mark joins the mouseHover
				// appearance.
				horizontalButtonMouseHoverGroup.onChildrenAdded();
				
				ScaleElement horizontalButtonMouseHoverTopMark = ScaleElement.checkOut();
				horizontalButtonMouseHoverTopMark.setElementMap(currentMap);
				// Enabled and scaled are set true here exactly as for the default mark and the one
				// addTopMark builds.
				horizontalButtonMouseHoverTopMark.setEnabled(true);
				horizontalButtonMouseHoverTopMark.setScaled(true);
				horizontalButtonMouseHoverAppearance.addChild(horizontalButtonMouseHoverTopMark);
				horizontalButtonMouseHoverTopMark.onAttributesInitialized();
				
				Sprite horizontalButtonMouseHoverTopMarkSprite = Sprite.checkOut();
				horizontalButtonMouseHoverTopMarkSprite.setElementMap(currentMap);
				horizontalButtonMouseHoverTopMarkSprite.setHeight(2);
				horizontalButtonMouseHoverTopMarkSprite.setPosition(Anchor.CENTER);
				// This mark sprite is 4 by 2 on default_0.tga, the same size and texture as the
				// pressed mark, with x 485 and y 295.
				horizontalButtonMouseHoverTopMarkSprite.setTexture(textures.getTexture("default_0.tga"));
				horizontalButtonMouseHoverTopMarkSprite.setWidth(4);
				horizontalButtonMouseHoverTopMarkSprite.setX(485);
				horizontalButtonMouseHoverTopMarkSprite.setY(295);
				horizontalButtonMouseHoverTopMark.addChild(horizontalButtonMouseHoverTopMarkSprite);
				horizontalButtonMouseHoverTopMarkSprite.onAttributesInitialized();
				horizontalButtonMouseHoverTopMarkSprite.onChildrenAdded();
				
				horizontalButtonMouseHoverTopMark.onChildrenAdded();
				
				Sprite horizontalButtonMouseHoverArrowIcon = Sprite.checkOut();
				horizontalButtonMouseHoverArrowIcon.setElementMap(currentMap);
				horizontalButtonMouseHoverArrowIcon.setHeight(6);
				horizontalButtonMouseHoverArrowIcon.setPosition(Anchor.CENTER);
				// Same size, anchor and rotation as the other two arrows; only y differs.
				horizontalButtonMouseHoverArrowIcon.setRotation(Rotation.QUARTER_CLOCKWISE);
				horizontalButtonMouseHoverArrowIcon.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonMouseHoverArrowIcon.setWidth(4);
				horizontalButtonMouseHoverArrowIcon.setX(122);
				horizontalButtonMouseHoverArrowIcon.setY(572);
				horizontalButtonMouseHoverAppearance.addChild(horizontalButtonMouseHoverArrowIcon);
				horizontalButtonMouseHoverArrowIcon.onAttributesInitialized();
				horizontalButtonMouseHoverArrowIcon.onChildrenAdded();
				
				// Closes the mouseHover appearance after its group, mark and arrow.
				horizontalButtonMouseHoverAppearance.onChildrenAdded();
				
				// The pressed state builds its first seven edges inline and hands the left edge,
				// top mark and arrow to helpers that attach to the container they are given.
				Appearance horizontalButtonPressedAppearance = ((PlacedWidget) horizontalButton).getAppearance();
				horizontalButtonPressedAppearance.setElementMap(currentMap);
				horizontalButtonPressedAppearance.setState("pressed");
				horizontalButton.addChild(horizontalButtonPressedAppearance);
				horizontalButtonPressedAppearance.onAttributesInitialized();
				
				Group horizontalButtonPressedGroup = new Group();
				horizontalButtonPressedGroup.onCheckOut();
				horizontalButtonPressedGroup.setElementMap(currentMap);
				horizontalButtonPressedAppearance.addChild(horizontalButtonPressedGroup);
				horizontalButtonPressedGroup.onAttributesInitialized();
				
				Sprite horizontalButtonPressedUpperLeftSprite = Sprite.checkOut();
				horizontalButtonPressedUpperLeftSprite.setElementMap(currentMap);
				horizontalButtonPressedUpperLeftSprite.setHeight(4);
				horizontalButtonPressedUpperLeftSprite.setPosition(Anchor.NORTH_WEST);
				// The pressed upper-left corner uses default_0.tga, the only corner on that
				// texture in any of the three thumb states.
				horizontalButtonPressedUpperLeftSprite.setTexture(textures.getTexture("default_0.tga"));
				horizontalButtonPressedUpperLeftSprite.setWidth(4);
				horizontalButtonPressedUpperLeftSprite.setX(1013);
				horizontalButtonPressedUpperLeftSprite.setY(305);
				horizontalButtonPressedGroup.addChild(horizontalButtonPressedUpperLeftSprite);
				horizontalButtonPressedUpperLeftSprite.onAttributesInitialized();
				horizontalButtonPressedUpperLeftSprite.onChildrenAdded();
				
				Sprite horizontalButtonPressedUpperSprite = Sprite.checkOut();
				horizontalButtonPressedUpperSprite.setElementMap(currentMap);
				horizontalButtonPressedUpperSprite.setHeight(4);
				horizontalButtonPressedUpperSprite.setPosition(Anchor.NORTH);
				horizontalButtonPressedUpperSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonPressedUpperSprite.setWidth(5);
				horizontalButtonPressedUpperSprite.setX(207);
				horizontalButtonPressedUpperSprite.setY(616);
				horizontalButtonPressedGroup.addChild(horizontalButtonPressedUpperSprite);
				horizontalButtonPressedUpperSprite.onAttributesInitialized();
				horizontalButtonPressedUpperSprite.onChildrenAdded();
				
				Sprite horizontalButtonPressedUpperRightSprite = Sprite.checkOut();
				horizontalButtonPressedUpperRightSprite.setElementMap(currentMap);
				horizontalButtonPressedUpperRightSprite.setHeight(4);
				horizontalButtonPressedUpperRightSprite.setPosition(Anchor.NORTH_EAST);
				horizontalButtonPressedUpperRightSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonPressedUpperRightSprite.setWidth(4);
				horizontalButtonPressedUpperRightSprite.setX(425);
				horizontalButtonPressedUpperRightSprite.setY(408);
				horizontalButtonPressedGroup.addChild(horizontalButtonPressedUpperRightSprite);
				horizontalButtonPressedUpperRightSprite.onAttributesInitialized();
				horizontalButtonPressedUpperRightSprite.onChildrenAdded();
				
				Sprite horizontalButtonPressedRightSprite = Sprite.checkOut();
				horizontalButtonPressedRightSprite.setElementMap(currentMap);
				horizontalButtonPressedRightSprite.setHeight(13);
				horizontalButtonPressedRightSprite.setPosition(Anchor.EAST);
				horizontalButtonPressedRightSprite.setTexture(textures.getTexture("default_0.tga"));
				horizontalButtonPressedRightSprite.setWidth(4);
				// The pressed right edge sits at x 44, y 28 on default_0.tga, unlike the x 1016
				// used for the right edge in the other two states.
				horizontalButtonPressedRightSprite.setX(44);
				horizontalButtonPressedRightSprite.setY(28);
				horizontalButtonPressedGroup.addChild(horizontalButtonPressedRightSprite);
				horizontalButtonPressedRightSprite.onAttributesInitialized();
				horizontalButtonPressedRightSprite.onChildrenAdded();
				
				Sprite horizontalButtonPressedBottomRightSprite = Sprite.checkOut();
				horizontalButtonPressedBottomRightSprite.setElementMap(currentMap);
				horizontalButtonPressedBottomRightSprite.setHeight(4);
				horizontalButtonPressedBottomRightSprite.setPosition(Anchor.SOUTH_EAST);
				horizontalButtonPressedBottomRightSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonPressedBottomRightSprite.setWidth(4);
				horizontalButtonPressedBottomRightSprite.setX(677);
				horizontalButtonPressedBottomRightSprite.setY(385);
				horizontalButtonPressedGroup.addChild(horizontalButtonPressedBottomRightSprite);
				horizontalButtonPressedBottomRightSprite.onAttributesInitialized();
				horizontalButtonPressedBottomRightSprite.onChildrenAdded();
				
				Sprite horizontalButtonPressedBottomSprite = Sprite.checkOut();
				horizontalButtonPressedBottomSprite.setElementMap(currentMap);
				horizontalButtonPressedBottomSprite.setHeight(4);
				horizontalButtonPressedBottomSprite.setPosition(Anchor.SOUTH);
				horizontalButtonPressedBottomSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonPressedBottomSprite.setWidth(5);
				horizontalButtonPressedBottomSprite.setX(890);
				horizontalButtonPressedBottomSprite.setY(485);
				horizontalButtonPressedGroup.addChild(horizontalButtonPressedBottomSprite);
				horizontalButtonPressedBottomSprite.onAttributesInitialized();
				horizontalButtonPressedBottomSprite.onChildrenAdded();
				
				Sprite horizontalButtonPressedBottomLeftSprite = Sprite.checkOut();
				horizontalButtonPressedBottomLeftSprite.setElementMap(currentMap);
				horizontalButtonPressedBottomLeftSprite.setHeight(4);
				horizontalButtonPressedBottomLeftSprite.setPosition(Anchor.SOUTH_WEST);
				horizontalButtonPressedBottomLeftSprite.setTexture(textures.getTexture("default_1.tga"));
				horizontalButtonPressedBottomLeftSprite.setWidth(4);
				horizontalButtonPressedBottomLeftSprite.setX(31);
				horizontalButtonPressedBottomLeftSprite.setY(375);
				horizontalButtonPressedGroup.addChild(horizontalButtonPressedBottomLeftSprite);
				horizontalButtonPressedBottomLeftSprite.onAttributesInitialized();
				horizontalButtonPressedBottomLeftSprite.onChildrenAdded();
				
				// addLeftEdge attaches the eighth sprite to the group already finished, so the
				// group can be closed right after; calling it after the group's onChildrenAdded
				// would close the group before its left edge arrives.
				addLeftEdge(horizontalButtonPressedGroup);
				horizontalButtonPressedGroup.onChildrenAdded();
				
				// addTopMark and addArrowIcon each attach an already closed child to the pressed
				// appearance, in the same order the other two states use, before the appearance is
				// closed.
				addTopMark(horizontalButtonPressedAppearance);
				
				addArrowIcon(horizontalButtonPressedAppearance);
				
				horizontalButtonPressedAppearance.onChildrenAdded();
			}
			
			// Added after the thumb block, whether or not the thumb was found, so the frame border
			// is always the slider appearance's last child.
			addFrameBorder(sliderAppearance);
			sliderAppearance.onChildrenAdded();
		}
	
		// Closed last, after every button and slider subtree has been built, completing the
		// onAttributesInitialized call made before the lookups.
		scrollBar.onChildrenAdded();
	}
	
	/**
	 * Builds the pressed thumb's left edge, a 4 by 13 WEST sprite on default_0.tga at x 852, y
	 * 692, attaches it to container and finishes both callbacks before returning it; closing
	 * container is left to the caller.
	 */
	public ThemeElement addLeftEdge(ThemeElement container) {
		ElementMap currentMap = elementStack.peek();
		Sprite horizontalButtonPressedLeftSprite = Sprite.checkOut();
		horizontalButtonPressedLeftSprite.setElementMap(currentMap);
		horizontalButtonPressedLeftSprite.setHeight(13);
		horizontalButtonPressedLeftSprite.setPosition(Anchor.WEST);
		horizontalButtonPressedLeftSprite.setTexture(textures.getTexture("default_0.tga"));
		horizontalButtonPressedLeftSprite.setWidth(4);
		horizontalButtonPressedLeftSprite.setX(852);
		horizontalButtonPressedLeftSprite.setY(692);
		// The sprite is attached before its onAttributesInitialized, following the same order as
		// the inline sprites in initialize.
		container.addChild(horizontalButtonPressedLeftSprite);
		horizontalButtonPressedLeftSprite.onAttributesInitialized();
		horizontalButtonPressedLeftSprite.onChildrenAdded();
		return horizontalButtonPressedLeftSprite;
	}
	
	/**
	 * Adds to container an enabled, scaled ScaleElement holding one centered 4 by 2 sprite on
	 * default_0.tga, and returns the ScaleElement, not the sprite.
	 */
	public ThemeElement addTopMark(ThemeElement container) {
		ElementMap currentMap = elementStack.peek();
		ScaleElement horizontalButtonPressedTopMark = ScaleElement.checkOut();
		horizontalButtonPressedTopMark.setElementMap(currentMap);
		horizontalButtonPressedTopMark.setEnabled(true);
		horizontalButtonPressedTopMark.setScaled(true);
		container.addChild(horizontalButtonPressedTopMark);
		horizontalButtonPressedTopMark.onAttributesInitialized();
		
		Sprite horizontalButtonPressedTopMarkSprite = Sprite.checkOut();
		horizontalButtonPressedTopMarkSprite.setElementMap(currentMap);
		horizontalButtonPressedTopMarkSprite.setHeight(2);
		horizontalButtonPressedTopMarkSprite.setPosition(Anchor.CENTER);
		horizontalButtonPressedTopMarkSprite.setTexture(textures.getTexture("default_0.tga"));
		horizontalButtonPressedTopMarkSprite.setWidth(4);
		horizontalButtonPressedTopMarkSprite.setX(483);
		horizontalButtonPressedTopMarkSprite.setY(58);
		// The sprite is finished before the mark's onChildrenAdded, so the returned mark is
		// already closed and the caller only closes container.
		horizontalButtonPressedTopMark.addChild(horizontalButtonPressedTopMarkSprite);
		horizontalButtonPressedTopMarkSprite.onAttributesInitialized();
		horizontalButtonPressedTopMarkSprite.onChildrenAdded();
		
		horizontalButtonPressedTopMark.onChildrenAdded();
		return horizontalButtonPressedTopMark;
	}
	
	/**
	 * Adds the centered 4 by 6 arrow, turned a quarter clockwise on default_1.tga at x 122, y 563,
	 * to container and returns it closed; the inline default and mouseHover arrows differ from it
	 * only in y.
	 */
	public ThemeElement addArrowIcon(ThemeElement container) {
		ElementMap currentMap = elementStack.peek();
		Sprite horizontalButtonPressedArrowIcon = Sprite.checkOut();
		horizontalButtonPressedArrowIcon.setElementMap(currentMap);
		horizontalButtonPressedArrowIcon.setHeight(6);
		horizontalButtonPressedArrowIcon.setPosition(Anchor.CENTER);
		horizontalButtonPressedArrowIcon.setRotation(Rotation.QUARTER_CLOCKWISE);
		horizontalButtonPressedArrowIcon.setTexture(textures.getTexture("default_1.tga"));
		horizontalButtonPressedArrowIcon.setWidth(4);
		horizontalButtonPressedArrowIcon.setX(122);
		horizontalButtonPressedArrowIcon.setY(563);
		container.addChild(horizontalButtonPressedArrowIcon);
		horizontalButtonPressedArrowIcon.onAttributesInitialized();
		horizontalButtonPressedArrowIcon.onChildrenAdded();
		return horizontalButtonPressedArrowIcon;
	}
	
	/**
	 * Builds an enabled, scaled ScaleElement with nine sprites in reading order: three across the
	 * top, then left, center and right, then three across the bottom; attaches it to container and
	 * returns it closed.
	 */
	public ThemeElement addFrameBorder(ThemeElement container) {
		ElementMap currentMap = elementStack.peek();
		ScaleElement sliderFrameBorder = ScaleElement.checkOut();
		sliderFrameBorder.setElementMap(currentMap);
		sliderFrameBorder.setEnabled(true);
		sliderFrameBorder.setScaled(true);
		container.addChild(sliderFrameBorder);
		sliderFrameBorder.onAttributesInitialized();
		
		Sprite sliderFrameUpperLeft = Sprite.checkOut();
		sliderFrameUpperLeft.setElementMap(currentMap);
		// Top and bottom rows are 3 high and the middle row 1 high; the left and right columns are
		// 4 wide and the middle column 2 wide.
		sliderFrameUpperLeft.setHeight(3);
		sliderFrameUpperLeft.setPosition(Anchor.NORTH_WEST);
		sliderFrameUpperLeft.setTexture(textures.getTexture("default_1.tga"));
		sliderFrameUpperLeft.setWidth(4);
		sliderFrameUpperLeft.setX(1014);
		sliderFrameUpperLeft.setY(614);
		sliderFrameBorder.addChild(sliderFrameUpperLeft);
		sliderFrameUpperLeft.onAttributesInitialized();
		sliderFrameUpperLeft.onChildrenAdded();
		
		Sprite sliderFrameTop = Sprite.checkOut();
		sliderFrameTop.setElementMap(currentMap);
		sliderFrameTop.setHeight(3);
		sliderFrameTop.setPosition(Anchor.NORTH);
		// Only this top edge uses default_0.tga; the other eight frame sprites use default_1.tga.
		sliderFrameTop.setTexture(textures.getTexture("default_0.tga"));
		sliderFrameTop.setWidth(2);
		sliderFrameTop.setX(231);
		sliderFrameTop.setY(348);
		sliderFrameBorder.addChild(sliderFrameTop);
		sliderFrameTop.onAttributesInitialized();
		sliderFrameTop.onChildrenAdded();
		
		Sprite sliderFrameUpperRight = Sprite.checkOut();
		sliderFrameUpperRight.setElementMap(currentMap);
		sliderFrameUpperRight.setHeight(3);
		sliderFrameUpperRight.setPosition(Anchor.NORTH_EAST);
		sliderFrameUpperRight.setTexture(textures.getTexture("default_1.tga"));
		sliderFrameUpperRight.setWidth(4);
		sliderFrameUpperRight.setX(943);
		sliderFrameUpperRight.setY(485);
		sliderFrameBorder.addChild(sliderFrameUpperRight);
		sliderFrameUpperRight.onAttributesInitialized();
		sliderFrameUpperRight.onChildrenAdded();
		
		Sprite sliderFrameLeft = Sprite.checkOut();
		sliderFrameLeft.setElementMap(currentMap);
		sliderFrameLeft.setHeight(1);
		sliderFrameLeft.setPosition(Anchor.WEST);
		sliderFrameLeft.setTexture(textures.getTexture("default_1.tga"));
		sliderFrameLeft.setWidth(4);
		sliderFrameLeft.setX(393);
		sliderFrameLeft.setY(371);
		sliderFrameBorder.addChild(sliderFrameLeft);
		sliderFrameLeft.onAttributesInitialized();
		sliderFrameLeft.onChildrenAdded();
		
		Sprite sliderFrameCenter = Sprite.checkOut();
		sliderFrameCenter.setElementMap(currentMap);
		sliderFrameCenter.setHeight(1);
		sliderFrameCenter.setPosition(Anchor.CENTER);
		sliderFrameCenter.setTexture(textures.getTexture("default_1.tga"));
		sliderFrameCenter.setWidth(2);
		sliderFrameCenter.setX(681);
		sliderFrameCenter.setY(453);
		sliderFrameBorder.addChild(sliderFrameCenter);
		sliderFrameCenter.onAttributesInitialized();
		sliderFrameCenter.onChildrenAdded();
		
		Sprite sliderFrameRight = Sprite.checkOut();
		sliderFrameRight.setElementMap(currentMap);
		sliderFrameRight.setHeight(1);
		sliderFrameRight.setPosition(Anchor.EAST);
		sliderFrameRight.setTexture(textures.getTexture("default_1.tga"));
		sliderFrameRight.setWidth(4);
		sliderFrameRight.setX(1017);
		sliderFrameRight.setY(368);
		sliderFrameBorder.addChild(sliderFrameRight);
		sliderFrameRight.onAttributesInitialized();
		sliderFrameRight.onChildrenAdded();
		
		Sprite sliderFrameLowerLeft = Sprite.checkOut();
		sliderFrameLowerLeft.setElementMap(currentMap);
		sliderFrameLowerLeft.setHeight(3);
		sliderFrameLowerLeft.setPosition(Anchor.SOUTH_WEST);
		sliderFrameLowerLeft.setTexture(textures.getTexture("default_1.tga"));
		sliderFrameLowerLeft.setWidth(4);
		// The upper-left, lower-left and lower-right corners share y 614 with x 1014, 1000 and
		// 993.
		sliderFrameLowerLeft.setX(1000);
		sliderFrameLowerLeft.setY(614);
		sliderFrameBorder.addChild(sliderFrameLowerLeft);
		sliderFrameLowerLeft.onAttributesInitialized();
		sliderFrameLowerLeft.onChildrenAdded();
		
		Sprite sliderFrameBottom = Sprite.checkOut();
		sliderFrameBottom.setElementMap(currentMap);
		sliderFrameBottom.setHeight(3);
		sliderFrameBottom.setPosition(Anchor.SOUTH);
		sliderFrameBottom.setTexture(textures.getTexture("default_1.tga"));
		sliderFrameBottom.setWidth(2);
		sliderFrameBottom.setX(593);
		sliderFrameBottom.setY(653);
		sliderFrameBorder.addChild(sliderFrameBottom);
		sliderFrameBottom.onAttributesInitialized();
		sliderFrameBottom.onChildrenAdded();
		
		Sprite sliderFrameLowerRight = Sprite.checkOut();
		sliderFrameLowerRight.setElementMap(currentMap);
		sliderFrameLowerRight.setHeight(3);
		sliderFrameLowerRight.setPosition(Anchor.SOUTH_EAST);
		sliderFrameLowerRight.setTexture(textures.getTexture("default_1.tga"));
		sliderFrameLowerRight.setWidth(4);
		sliderFrameLowerRight.setX(993);
		sliderFrameLowerRight.setY(614);
		sliderFrameBorder.addChild(sliderFrameLowerRight);
		sliderFrameLowerRight.onAttributesInitialized();
		sliderFrameLowerRight.onChildrenAdded();
		
		// Closed only after all nine sprites are finished; the caller still has to close
		// container.
		sliderFrameBorder.onChildrenAdded();
		return sliderFrameBorder;
	}

}
