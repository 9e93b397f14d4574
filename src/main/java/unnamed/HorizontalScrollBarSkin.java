/*
 * Builds the element tree that skins a widget: initialize attaches an Appearance to the given
 * widget, then looks up the parts named horizontalIncreaseButton, horizontalDecreaseButton,
 * horizontalSlider and, inside the slider, horizontalButton. For each part it finds, it adds
 * appearances filled with textured sprites. Every element follows one order: it is obtained, given
 * the current ElementMap, configured, added to its parent, then onAttached, then given its own
 * children, then onCompleted, so a parent completes only after all its children. The four public
 * helpers each add one piece to a parent passed in, and read the loader and top map that
 * initialize stores.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Keeps the texture loader and the map stack between initialize and the helper methods, so a
 * helper needs only the parent element as its argument.
 */
public class HorizontalScrollBarSkin implements ElementInitializer {
	/**
	 * Set by initialize; every sprite built here, including those made by the helpers, gets its
	 * texture through this loader.
	 */
	private TextureLoader textureLoader;
	/**
	 * Each initialize call pushes its map and the helpers read the top with peek(), so they use
	 * the map from the most recent initialize; before any initialize the stack is empty and peek()
	 * throws EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	/**
	 * Produces no return value; its result is the tree hung under widget. Each named part is
	 * looked up separately and its whole block is skipped when the lookup returns null, so a theme
	 * that lacks, say, horizontalDecreaseButton still gets the other parts.
	 */
	@Override
	public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
		//This method should be called before any other method.
		this.textureLoader = textureLoader;
		// Pushing and then peeking gives top the same map that was passed in; the helpers peek the
		// same stack later, so every element in the tree, including those the helpers add, shares
		// this one ElementMap.
		elementStack.push(map);
		
		ElementMap top = elementStack.peek();

		Appearance view_0 = widget.getAppearance();
		// The root appearance is attached here, but its onCompleted is held back to the very end
		// of the method, after every nested part has completed.
		view_0.setElementMap(top);
		widget.addChild(view_0);
		view_0.onAttached();
		
		
		// Runs after view_0 has been added to widget and goes through view_0's PlacedWidget
		// ancestor. A null result skips this block, leaving the button with no padding and no
		// state appearances.
		Widget widget_1 = view_0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
		if(widget_1 != null) {
			// Created with new and then given onCheckOut() before any setter, whereas Sprite and
			// ScaledBox below are obtained through their static checkOut().
			PaddingElement view_1 = new PaddingElement();
			view_1.onCheckOut();
			view_1.setElementMap(top);
			// java.awt.Insets takes top, left, bottom, right, so this is a pad of 1 on every side.
			view_1.setInsets(new Insets(1, 1, 1, 1));
			// Added ahead of the three state appearances, so the padding is the button's first
			// child.
			widget_1.addChild(view_1);
			view_1.onAttached();
			view_1.onCompleted();

			// getAppearance() is called once for each of the three states, and each result is
			// tagged by setState with default, mouseHover or pressed before it is attached to the
			// button.
			Appearance view_2 = ((PlacedWidget)widget_1).getAppearance();
			view_2.setElementMap(top);
			view_2.setState("default");
			widget_1.addChild(view_2);
			view_2.onAttached();
			
			// Each state holds one sprite that is 10 wide, 12 high, centered and from
			// default_1.tga. The three states differ only in the values passed to setX and setY:
			// 839/698, 201/676 and 839/713.
			Sprite spriteTemp_0 = Sprite.checkOut();
			spriteTemp_0.setElementMap(top);
			spriteTemp_0.setHeight(12);
			spriteTemp_0.setPosition(Anchor.CENTER);
			spriteTemp_0.setTexture(textureLoader.loadTexture("default_1.tga"));
			spriteTemp_0.setWidth(10);
			spriteTemp_0.setX(839);
			spriteTemp_0.setY(698);
			view_2.addChild(spriteTemp_0);
			spriteTemp_0.onAttached();
			spriteTemp_0.onCompleted();
			// Completed only after its single sprite has completed, keeping the rule that children
			// complete before their parent.
			view_2.onCompleted();
			
			Appearance view_3 = ((PlacedWidget)widget_1).getAppearance();
			view_3.setElementMap(top);
			view_3.setState("mouseHover");
			widget_1.addChild(view_3);
			view_3.onAttached();
			
			Sprite spriteTemp_1 = Sprite.checkOut();
			spriteTemp_1.setElementMap(top);
			spriteTemp_1.setHeight(12);
			spriteTemp_1.setPosition(Anchor.CENTER);
			spriteTemp_1.setTexture(textureLoader.loadTexture("default_1.tga"));
			spriteTemp_1.setWidth(10);
			spriteTemp_1.setX(201);
			spriteTemp_1.setY(676);
			view_3.addChild(spriteTemp_1);
			spriteTemp_1.onAttached();
			spriteTemp_1.onCompleted();
			view_3.onCompleted();
			
			// Shares setX 839 with the default state and differs only in setY, 713 against 698.
			Appearance view_4 = ((PlacedWidget)widget_1).getAppearance();
			view_4.setElementMap(top);
			view_4.setState("pressed");
			widget_1.addChild(view_4);
			view_4.onAttached();
			
			Sprite spriteTemp_2 = Sprite.checkOut();
			spriteTemp_2.setElementMap(top);
			spriteTemp_2.setHeight(12);
			spriteTemp_2.setPosition(Anchor.CENTER);
			spriteTemp_2.setTexture(textureLoader.loadTexture("default_1.tga"));
			spriteTemp_2.setWidth(10);
			spriteTemp_2.setX(839);
			spriteTemp_2.setY(713);
			view_4.addChild(spriteTemp_2);
			spriteTemp_2.onAttached();
			spriteTemp_2.onCompleted();
			view_4.onCompleted();
			
		}
		
		// Built the same way as the increase button: padding, then three state appearances with
		// one centered 10 by 12 sprite each. A null lookup skips all of it.
		Widget widget_2 = view_0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
		if(widget_2 != null) {
			PaddingElement view_5 = new PaddingElement();
			view_5.onCheckOut();
			view_5.setElementMap(top);
			view_5.setInsets(new Insets(1, 1, 1, 1));
			widget_2.addChild(view_5);
			view_5.onAttached();
			view_5.onCompleted();

			Appearance view_6 = ((PlacedWidget)widget_2).getAppearance();
			view_6.setElementMap(top);
			view_6.setState("default");
			widget_2.addChild(view_6);
			view_6.onAttached();
			
			// Default and mouseHover share setX 42 and differ in setY, 677 against 662, while
			// pressed uses 201/661.
			Sprite spriteTemp_3 = Sprite.checkOut();
			spriteTemp_3.setElementMap(top);
			spriteTemp_3.setHeight(12);
			spriteTemp_3.setPosition(Anchor.CENTER);
			spriteTemp_3.setTexture(textureLoader.loadTexture("default_1.tga"));
			spriteTemp_3.setWidth(10);
			spriteTemp_3.setX(42);
			spriteTemp_3.setY(677);
			view_6.addChild(spriteTemp_3);
			spriteTemp_3.onAttached();
			spriteTemp_3.onCompleted();
			view_6.onCompleted();
			
			Appearance view_7 = ((PlacedWidget)widget_2).getAppearance();
			view_7.setElementMap(top);
			view_7.setState("mouseHover");
			widget_2.addChild(view_7);
			view_7.onAttached();
			
			Sprite spriteTemp_4 = Sprite.checkOut();
			spriteTemp_4.setElementMap(top);
			spriteTemp_4.setHeight(12);
			spriteTemp_4.setPosition(Anchor.CENTER);
			spriteTemp_4.setTexture(textureLoader.loadTexture("default_1.tga"));
			spriteTemp_4.setWidth(10);
			spriteTemp_4.setX(42);
			spriteTemp_4.setY(662);
			view_7.addChild(spriteTemp_4);
			spriteTemp_4.onAttached();
			spriteTemp_4.onCompleted();
			view_7.onCompleted();
			
			Appearance view_8 = ((PlacedWidget)widget_2).getAppearance();
			view_8.setElementMap(top);
			view_8.setState("pressed");
			widget_2.addChild(view_8);
			view_8.onAttached();
			
			Sprite spriteTemp_5 = Sprite.checkOut();
			spriteTemp_5.setElementMap(top);
			spriteTemp_5.setHeight(12);
			spriteTemp_5.setPosition(Anchor.CENTER);
			spriteTemp_5.setTexture(textureLoader.loadTexture("default_1.tga"));
			spriteTemp_5.setWidth(10);
			spriteTemp_5.setX(201);
			spriteTemp_5.setY(661);
			view_8.addChild(spriteTemp_5);
			spriteTemp_5.onAttached();
			spriteTemp_5.onCompleted();
			view_8.onCompleted();
			
		}
		
		// The slider gets one Appearance with no setState call, unlike the buttons. Its button is
		// looked up inside this block, so when there is no slider the button is never built
		// either.
		Widget widget_3 = view_0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
		if(widget_3 != null) {
			Appearance view_10 = ((PlacedWidget)widget_3).getAppearance();
			view_10.setElementMap(top);
			widget_3.addChild(view_10);
			view_10.onAttached();

			
			// Looked up from view_10 rather than view_0, after view_10 has been added to the
			// slider widget.
			Widget widget_4 = view_10.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
			if(widget_4 != null) {
				Appearance view_11 = ((PlacedWidget)widget_4).getAppearance();
				view_11.setElementMap(top);
				view_11.setState("default");
				widget_4.addChild(view_11);
				view_11.onAttached();
				
				// Collects eight edge and corner sprites, one for each compass anchor. Like
				// PaddingElement, it is built with new plus onCheckOut().
				Group view_12 = new Group();
				view_12.onCheckOut();
				view_12.setElementMap(top);
				view_11.addChild(view_12);
				view_12.onAttached();
				
				// Corner pieces are 4 by 4, NORTH and SOUTH are 5 wide and 4 high, and EAST and
				// WEST are 4 wide and 13 high. The top row therefore sums to 4 + 5 + 4 = 13
				// across, the same figure as the side pieces' height.
				Sprite spriteTemp_6 = Sprite.checkOut();
				spriteTemp_6.setElementMap(top);
				spriteTemp_6.setHeight(4);
				spriteTemp_6.setPosition(Anchor.NORTH_WEST);
				spriteTemp_6.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_6.setWidth(4);
				spriteTemp_6.setX(763);
				spriteTemp_6.setY(385);
				view_12.addChild(spriteTemp_6);
				spriteTemp_6.onAttached();
				spriteTemp_6.onCompleted();
				
				Sprite spriteTemp_7 = Sprite.checkOut();
				spriteTemp_7.setElementMap(top);
				spriteTemp_7.setHeight(4);
				spriteTemp_7.setPosition(Anchor.NORTH);
				spriteTemp_7.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_7.setWidth(5);
				spriteTemp_7.setX(456);
				spriteTemp_7.setY(485);
				view_12.addChild(spriteTemp_7);
				spriteTemp_7.onAttached();
				spriteTemp_7.onCompleted();
				
				Sprite spriteTemp_8 = Sprite.checkOut();
				spriteTemp_8.setElementMap(top);
				spriteTemp_8.setHeight(4);
				spriteTemp_8.setPosition(Anchor.NORTH_EAST);
				spriteTemp_8.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_8.setWidth(4);
				spriteTemp_8.setX(392);
				spriteTemp_8.setY(408);
				view_12.addChild(spriteTemp_8);
				spriteTemp_8.onAttached();
				spriteTemp_8.onCompleted();
				
				Sprite spriteTemp_9 = Sprite.checkOut();
				spriteTemp_9.setElementMap(top);
				spriteTemp_9.setHeight(13);
				spriteTemp_9.setPosition(Anchor.EAST);
				// In the default state only EAST and WEST use default_0.tga; the other six pieces
				// of this group use default_1.tga.
				spriteTemp_9.setTexture(textureLoader.loadTexture("default_0.tga"));
				spriteTemp_9.setWidth(4);
				spriteTemp_9.setX(1016);
				spriteTemp_9.setY(66);
				view_12.addChild(spriteTemp_9);
				spriteTemp_9.onAttached();
				spriteTemp_9.onCompleted();
				
				Sprite spriteTemp_10 = Sprite.checkOut();
				spriteTemp_10.setElementMap(top);
				spriteTemp_10.setHeight(4);
				spriteTemp_10.setPosition(Anchor.SOUTH_EAST);
				spriteTemp_10.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_10.setWidth(4);
				spriteTemp_10.setX(425);
				spriteTemp_10.setY(422);
				view_12.addChild(spriteTemp_10);
				spriteTemp_10.onAttached();
				spriteTemp_10.onCompleted();
				
				Sprite spriteTemp_11 = Sprite.checkOut();
				spriteTemp_11.setElementMap(top);
				spriteTemp_11.setHeight(4);
				spriteTemp_11.setPosition(Anchor.SOUTH);
				spriteTemp_11.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_11.setWidth(5);
				spriteTemp_11.setX(359);
				spriteTemp_11.setY(422);
				view_12.addChild(spriteTemp_11);
				spriteTemp_11.onAttached();
				spriteTemp_11.onCompleted();
				
				Sprite spriteTemp_12 = Sprite.checkOut();
				spriteTemp_12.setElementMap(top);
				spriteTemp_12.setHeight(4);
				spriteTemp_12.setPosition(Anchor.SOUTH_WEST);
				spriteTemp_12.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_12.setWidth(4);
				spriteTemp_12.setX(392);
				spriteTemp_12.setY(415);
				view_12.addChild(spriteTemp_12);
				spriteTemp_12.onAttached();
				spriteTemp_12.onCompleted();
				
				Sprite spriteTemp_13 = Sprite.checkOut();
				spriteTemp_13.setElementMap(top);
				spriteTemp_13.setHeight(13);
				spriteTemp_13.setPosition(Anchor.WEST);
				spriteTemp_13.setTexture(textureLoader.loadTexture("default_0.tga"));
				spriteTemp_13.setWidth(4);
				spriteTemp_13.setX(1016);
				spriteTemp_13.setY(34);
				view_12.addChild(spriteTemp_13);
				spriteTemp_13.onAttached();
				spriteTemp_13.onCompleted();
				
				// The group completes after all eight pieces and before the ScaledBox starts, so
				// view_11's children are, in order, the group, the ScaledBox and the arrow sprite.
				view_12.onCompleted();
				
				// Holds a single centered 4 by 1 sprite. setEnabled and setScaled are both true,
				// the same values every ScaledBox in this class receives.
				ScaledBox scaledBox_0 = ScaledBox.checkOut();
				scaledBox_0.setElementMap(top);
				scaledBox_0.setEnabled(true);
				scaledBox_0.setScaled(true);
				view_11.addChild(scaledBox_0);
				scaledBox_0.onAttached();
				
				Sprite spriteTemp_14 = Sprite.checkOut();
				spriteTemp_14.setElementMap(top);
				spriteTemp_14.setHeight(1);
				spriteTemp_14.setPosition(Anchor.CENTER);
				spriteTemp_14.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_14.setWidth(4);
				spriteTemp_14.setX(49);
				spriteTemp_14.setY(548);
				scaledBox_0.addChild(spriteTemp_14);
				spriteTemp_14.onAttached();
				spriteTemp_14.onCompleted();
				
				// Completes after its only child, and before the arrow sprite is begun on view_11.
				scaledBox_0.onCompleted();
				
				// Arrow sprite, 4 wide and 6 high, centered and turned by
				// Rotation.QUARTER_CLOCKWISE. The arrow sprites are the only ones in this class
				// that call setRotation.
				Sprite spriteTemp_15 = Sprite.checkOut();
				spriteTemp_15.setElementMap(top);
				spriteTemp_15.setHeight(6);
				spriteTemp_15.setPosition(Anchor.CENTER);
				spriteTemp_15.setRotation(Rotation.QUARTER_CLOCKWISE);
				spriteTemp_15.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_15.setWidth(4);
				spriteTemp_15.setX(122);
				spriteTemp_15.setY(554);
				view_11.addChild(spriteTemp_15);
				spriteTemp_15.onAttached();
				spriteTemp_15.onCompleted();
				
				view_11.onCompleted();
				
				// Repeats the default layout: an eight-piece group, a ScaledBox and a rotated
				// arrow. It uses different setX/setY values, and NORTH as well as EAST and WEST
				// take default_0.tga.
				Appearance view_13 = ((PlacedWidget)widget_4).getAppearance();
				view_13.setElementMap(top);
				view_13.setState("mouseHover");
				widget_4.addChild(view_13);
				view_13.onAttached();
				
				Group view_14 = new Group();
				view_14.onCheckOut();
				view_14.setElementMap(top);
				view_13.addChild(view_14);
				view_14.onAttached();
				
				Sprite spriteTemp_16 = Sprite.checkOut();
				spriteTemp_16.setElementMap(top);
				spriteTemp_16.setHeight(4);
				spriteTemp_16.setPosition(Anchor.NORTH_WEST);
				spriteTemp_16.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_16.setWidth(4);
				spriteTemp_16.setX(1017);
				spriteTemp_16.setY(463);
				view_14.addChild(spriteTemp_16);
				spriteTemp_16.onAttached();
				spriteTemp_16.onCompleted();
				
				Sprite spriteTemp_17 = Sprite.checkOut();
				spriteTemp_17.setElementMap(top);
				spriteTemp_17.setHeight(4);
				spriteTemp_17.setPosition(Anchor.NORTH);
				spriteTemp_17.setTexture(textureLoader.loadTexture("default_0.tga"));
				spriteTemp_17.setWidth(5);
				spriteTemp_17.setX(223);
				spriteTemp_17.setY(104);
				view_14.addChild(spriteTemp_17);
				spriteTemp_17.onAttached();
				spriteTemp_17.onCompleted();
				
				Sprite spriteTemp_18 = Sprite.checkOut();
				spriteTemp_18.setElementMap(top);
				spriteTemp_18.setHeight(4);
				spriteTemp_18.setPosition(Anchor.NORTH_EAST);
				spriteTemp_18.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_18.setWidth(4);
				spriteTemp_18.setX(763);
				spriteTemp_18.setY(399);
				view_14.addChild(spriteTemp_18);
				spriteTemp_18.onAttached();
				spriteTemp_18.onCompleted();
				
				Sprite spriteTemp_19 = Sprite.checkOut();
				spriteTemp_19.setElementMap(top);
				spriteTemp_19.setHeight(13);
				spriteTemp_19.setPosition(Anchor.EAST);
				spriteTemp_19.setTexture(textureLoader.loadTexture("default_0.tga"));
				spriteTemp_19.setWidth(4);
				spriteTemp_19.setX(1016);
				spriteTemp_19.setY(50);
				view_14.addChild(spriteTemp_19);
				spriteTemp_19.onAttached();
				spriteTemp_19.onCompleted();
				
				Sprite spriteTemp_20 = Sprite.checkOut();
				spriteTemp_20.setElementMap(top);
				spriteTemp_20.setHeight(4);
				spriteTemp_20.setPosition(Anchor.SOUTH_EAST);
				spriteTemp_20.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_20.setWidth(4);
				spriteTemp_20.setX(118);
				spriteTemp_20.setY(410);
				view_14.addChild(spriteTemp_20);
				spriteTemp_20.onAttached();
				spriteTemp_20.onCompleted();
				
				Sprite spriteTemp_21 = Sprite.checkOut();
				spriteTemp_21.setElementMap(top);
				spriteTemp_21.setHeight(4);
				spriteTemp_21.setPosition(Anchor.SOUTH);
				spriteTemp_21.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_21.setWidth(5);
				spriteTemp_21.setX(590);
				spriteTemp_21.setY(776);
				view_14.addChild(spriteTemp_21);
				spriteTemp_21.onAttached();
				spriteTemp_21.onCompleted();
				
				Sprite spriteTemp_22 = Sprite.checkOut();
				spriteTemp_22.setElementMap(top);
				spriteTemp_22.setHeight(4);
				spriteTemp_22.setPosition(Anchor.SOUTH_WEST);
				spriteTemp_22.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_22.setWidth(4);
				spriteTemp_22.setX(392);
				spriteTemp_22.setY(422);
				view_14.addChild(spriteTemp_22);
				spriteTemp_22.onAttached();
				spriteTemp_22.onCompleted();
				
				Sprite spriteTemp_23 = Sprite.checkOut();
				spriteTemp_23.setElementMap(top);
				spriteTemp_23.setHeight(13);
				spriteTemp_23.setPosition(Anchor.WEST);
				spriteTemp_23.setTexture(textureLoader.loadTexture("default_0.tga"));
				spriteTemp_23.setWidth(4);
				spriteTemp_23.setX(485);
				spriteTemp_23.setY(42);
				view_14.addChild(spriteTemp_23);
				spriteTemp_23.onAttached();
				spriteTemp_23.onCompleted();
				
				view_14.onCompleted();
				
				ScaledBox scaledBox_1 = ScaledBox.checkOut();
				scaledBox_1.setElementMap(top);
				scaledBox_1.setEnabled(true);
				scaledBox_1.setScaled(true);
				view_13.addChild(scaledBox_1);
				scaledBox_1.onAttached();
				
				// Unlike the default state's 4 by 1 piece from default_1.tga, this center piece is
				// 4 by 2 and uses default_0.tga.
				Sprite spriteTemp_24 = Sprite.checkOut();
				spriteTemp_24.setElementMap(top);
				spriteTemp_24.setHeight(2);
				spriteTemp_24.setPosition(Anchor.CENTER);
				spriteTemp_24.setTexture(textureLoader.loadTexture("default_0.tga"));
				spriteTemp_24.setWidth(4);
				spriteTemp_24.setX(485);
				spriteTemp_24.setY(295);
				scaledBox_1.addChild(spriteTemp_24);
				spriteTemp_24.onAttached();
				spriteTemp_24.onCompleted();
				
				scaledBox_1.onCompleted();
				
				Sprite spriteTemp_25 = Sprite.checkOut();
				spriteTemp_25.setElementMap(top);
				spriteTemp_25.setHeight(6);
				spriteTemp_25.setPosition(Anchor.CENTER);
				spriteTemp_25.setRotation(Rotation.QUARTER_CLOCKWISE);
				spriteTemp_25.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_25.setWidth(4);
				// Keeps setX 122 like the default arrow but moves setY to 572 from 554.
				spriteTemp_25.setX(122);
				spriteTemp_25.setY(572);
				view_13.addChild(spriteTemp_25);
				spriteTemp_25.onAttached();
				spriteTemp_25.onCompleted();
				
				view_13.onCompleted();
				
				// Pressed builds the same three parts, but its WEST piece, its ScaledBox and its
				// arrow come from addWestEdge, addCenterMark and addRotatedArrow. Each helper
				// attaches its element to the parent passed in and returns it already completed.
				Appearance view_15 = ((PlacedWidget)widget_4).getAppearance();
				view_15.setElementMap(top);
				view_15.setState("pressed");
				widget_4.addChild(view_15);
				view_15.onAttached();
				
				Group view_16 = new Group();
				view_16.onCheckOut();
				view_16.setElementMap(top);
				view_15.addChild(view_16);
				view_16.onAttached();
				
				Sprite spriteTemp_26 = Sprite.checkOut();
				spriteTemp_26.setElementMap(top);
				spriteTemp_26.setHeight(4);
				spriteTemp_26.setPosition(Anchor.NORTH_WEST);
				// Here NORTH_WEST takes default_0.tga, which the other two states take from
				// default_1.tga.
				spriteTemp_26.setTexture(textureLoader.loadTexture("default_0.tga"));
				spriteTemp_26.setWidth(4);
				spriteTemp_26.setX(1013);
				spriteTemp_26.setY(305);
				view_16.addChild(spriteTemp_26);
				spriteTemp_26.onAttached();
				spriteTemp_26.onCompleted();
				
				Sprite spriteTemp_27 = Sprite.checkOut();
				spriteTemp_27.setElementMap(top);
				spriteTemp_27.setHeight(4);
				spriteTemp_27.setPosition(Anchor.NORTH);
				spriteTemp_27.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_27.setWidth(5);
				spriteTemp_27.setX(207);
				spriteTemp_27.setY(616);
				view_16.addChild(spriteTemp_27);
				spriteTemp_27.onAttached();
				spriteTemp_27.onCompleted();
				
				Sprite spriteTemp_28 = Sprite.checkOut();
				spriteTemp_28.setElementMap(top);
				spriteTemp_28.setHeight(4);
				spriteTemp_28.setPosition(Anchor.NORTH_EAST);
				spriteTemp_28.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_28.setWidth(4);
				spriteTemp_28.setX(425);
				spriteTemp_28.setY(408);
				view_16.addChild(spriteTemp_28);
				spriteTemp_28.onAttached();
				spriteTemp_28.onCompleted();
				
				Sprite spriteTemp_29 = Sprite.checkOut();
				spriteTemp_29.setElementMap(top);
				spriteTemp_29.setHeight(13);
				spriteTemp_29.setPosition(Anchor.EAST);
				spriteTemp_29.setTexture(textureLoader.loadTexture("default_0.tga"));
				spriteTemp_29.setWidth(4);
				spriteTemp_29.setX(44);
				spriteTemp_29.setY(28);
				view_16.addChild(spriteTemp_29);
				spriteTemp_29.onAttached();
				spriteTemp_29.onCompleted();
				
				Sprite spriteTemp_30 = Sprite.checkOut();
				spriteTemp_30.setElementMap(top);
				spriteTemp_30.setHeight(4);
				spriteTemp_30.setPosition(Anchor.SOUTH_EAST);
				spriteTemp_30.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_30.setWidth(4);
				spriteTemp_30.setX(677);
				spriteTemp_30.setY(385);
				view_16.addChild(spriteTemp_30);
				spriteTemp_30.onAttached();
				spriteTemp_30.onCompleted();
				
				Sprite spriteTemp_31 = Sprite.checkOut();
				spriteTemp_31.setElementMap(top);
				spriteTemp_31.setHeight(4);
				spriteTemp_31.setPosition(Anchor.SOUTH);
				spriteTemp_31.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_31.setWidth(5);
				spriteTemp_31.setX(890);
				spriteTemp_31.setY(485);
				view_16.addChild(spriteTemp_31);
				spriteTemp_31.onAttached();
				spriteTemp_31.onCompleted();
				
				Sprite spriteTemp_32 = Sprite.checkOut();
				spriteTemp_32.setElementMap(top);
				spriteTemp_32.setHeight(4);
				spriteTemp_32.setPosition(Anchor.SOUTH_WEST);
				spriteTemp_32.setTexture(textureLoader.loadTexture("default_1.tga"));
				spriteTemp_32.setWidth(4);
				spriteTemp_32.setX(31);
				spriteTemp_32.setY(375);
				view_16.addChild(spriteTemp_32);
				spriteTemp_32.onAttached();
				spriteTemp_32.onCompleted();
				
				// Called before view_16.onCompleted so the WEST piece is still added inside the
				// open group. That makes it the eighth piece, in the same position the inline WEST
				// sprites hold in the other two states.
				addWestEdge(view_16);
				
				view_16.onCompleted();
				
				// Given view_15, not the group, so the ScaledBox becomes a sibling of the group as
				// in the other states. Calling it after view_16.onCompleted keeps the same child
				// order.
				addCenterMark(view_15);
				
				// Added after the center mark so the arrow is view_15's last child, matching
				// view_11 and view_13.
				addRotatedArrow(view_15);
				
				// Completes only after the three helper calls have attached and completed their
				// pieces.
				view_15.onCompleted();
				
			}
			
			// Runs whether or not the slider's button was found, giving view_10 its framed
			// ScaledBox before view_10 completes.
			addFrame(view_10);
			
			view_10.onCompleted();
			
		}
		
		// Completed last, after every part found above has completed.
		view_0.onCompleted();
	}
	/**
	 * Adds one WEST-anchored sprite, 4 wide and 13 high from default_0.tga, to view and returns it
	 * already completed, leaving view open for the caller to complete. Its setX/setY of 852/692
	 * differ from those of the inline WEST pieces.
	 */
	public UiElement addWestEdge(UiElement view){
		// Reads the top of the stack pushed by initialize; called on a fresh instance, this throws
		// EmptyStackException.
		ElementMap top = elementStack.peek();
		Sprite spriteTemp_33 = Sprite.checkOut();
		spriteTemp_33.setElementMap(top);
		spriteTemp_33.setHeight(13);
		spriteTemp_33.setPosition(Anchor.WEST);
		spriteTemp_33.setTexture(textureLoader.loadTexture("default_0.tga"));
		spriteTemp_33.setWidth(4);
		spriteTemp_33.setX(852);
		spriteTemp_33.setY(692);
		view.addChild(spriteTemp_33);
		spriteTemp_33.onAttached();
		spriteTemp_33.onCompleted();
		return spriteTemp_33;
	}
	/**
	 * Adds a ScaledBox holding one centered 4 by 2 sprite from default_0.tga and returns the
	 * completed box. The size and texture match the mouseHover center piece, but setX/setY are
	 * 483/58 instead of 485/295.
	 */
	public UiElement addCenterMark(UiElement view){
		ElementMap top = elementStack.peek();
		ScaledBox scaledBox_2 = ScaledBox.checkOut();
		scaledBox_2.setElementMap(top);
		scaledBox_2.setEnabled(true);
		scaledBox_2.setScaled(true);
		// The box is attached to view before its sprite is built, then completed after it,
		// following the same order as the inline ScaledBoxes.
		view.addChild(scaledBox_2);
		scaledBox_2.onAttached();
		
		Sprite spriteTemp_34 = Sprite.checkOut();
		spriteTemp_34.setElementMap(top);
		spriteTemp_34.setHeight(2);
		spriteTemp_34.setPosition(Anchor.CENTER);
		spriteTemp_34.setTexture(textureLoader.loadTexture("default_0.tga"));
		spriteTemp_34.setWidth(4);
		spriteTemp_34.setX(483);
		spriteTemp_34.setY(58);
		scaledBox_2.addChild(spriteTemp_34);
		spriteTemp_34.onAttached();
		spriteTemp_34.onCompleted();
		
		scaledBox_2.onCompleted();
		return scaledBox_2;
	}
	/**
	 * Adds a centered 4 by 6 sprite turned a quarter clockwise and returns it completed. setX 122
	 * matches the other arrows, while setY 563 falls between their 554 and 572.
	 */
	public UiElement addRotatedArrow(UiElement view){
		ElementMap top = elementStack.peek();
		Sprite spriteTemp_35 = Sprite.checkOut();
		spriteTemp_35.setElementMap(top);
		spriteTemp_35.setHeight(6);
		spriteTemp_35.setPosition(Anchor.CENTER);
		spriteTemp_35.setRotation(Rotation.QUARTER_CLOCKWISE);
		spriteTemp_35.setTexture(textureLoader.loadTexture("default_1.tga"));
		spriteTemp_35.setWidth(4);
		spriteTemp_35.setX(122);
		spriteTemp_35.setY(563);
		view.addChild(spriteTemp_35);
		spriteTemp_35.onAttached();
		spriteTemp_35.onCompleted();
		return spriteTemp_35;
	}
	/**
	 * Builds a ScaledBox of nine sprites, one per anchor. The corners are 4 wide and 3 high, NORTH
	 * and SOUTH are 2 wide and 3 high, WEST and EAST are 4 wide and 1 high, and CENTER is 2 by 1.
	 * Each row therefore sums to 4 + 2 + 4 = 10 across, and each column to 3 + 1 + 3 = 7 down.
	 */
	public UiElement addFrame(UiElement view){
		ElementMap top = elementStack.peek();
		ScaledBox scaledBox_3 = ScaledBox.checkOut();
		scaledBox_3.setElementMap(top);
		scaledBox_3.setEnabled(true);
		scaledBox_3.setScaled(true);
		view.addChild(scaledBox_3);
		scaledBox_3.onAttached();
	
		Sprite spriteTemp_36 = Sprite.checkOut();
		spriteTemp_36.setElementMap(top);
		spriteTemp_36.setHeight(3);
		spriteTemp_36.setPosition(Anchor.NORTH_WEST);
		spriteTemp_36.setTexture(textureLoader.loadTexture("default_1.tga"));
		spriteTemp_36.setWidth(4);
		spriteTemp_36.setX(1014);
		spriteTemp_36.setY(614);
		scaledBox_3.addChild(spriteTemp_36);
		spriteTemp_36.onAttached();
		spriteTemp_36.onCompleted();
		
		Sprite spriteTemp_37 = Sprite.checkOut();
		spriteTemp_37.setElementMap(top);
		spriteTemp_37.setHeight(3);
		spriteTemp_37.setPosition(Anchor.NORTH);
		// NORTH is the only piece of this frame taken from default_0.tga; the other eight use
		// default_1.tga.
		spriteTemp_37.setTexture(textureLoader.loadTexture("default_0.tga"));
		spriteTemp_37.setWidth(2);
		spriteTemp_37.setX(231);
		spriteTemp_37.setY(348);
		scaledBox_3.addChild(spriteTemp_37);
		spriteTemp_37.onAttached();
		spriteTemp_37.onCompleted();
		
		Sprite spriteTemp_38 = Sprite.checkOut();
		spriteTemp_38.setElementMap(top);
		spriteTemp_38.setHeight(3);
		spriteTemp_38.setPosition(Anchor.NORTH_EAST);
		spriteTemp_38.setTexture(textureLoader.loadTexture("default_1.tga"));
		spriteTemp_38.setWidth(4);
		spriteTemp_38.setX(943);
		spriteTemp_38.setY(485);
		scaledBox_3.addChild(spriteTemp_38);
		spriteTemp_38.onAttached();
		spriteTemp_38.onCompleted();
		
		Sprite spriteTemp_39 = Sprite.checkOut();
		spriteTemp_39.setElementMap(top);
		spriteTemp_39.setHeight(1);
		spriteTemp_39.setPosition(Anchor.WEST);
		spriteTemp_39.setTexture(textureLoader.loadTexture("default_1.tga"));
		spriteTemp_39.setWidth(4);
		spriteTemp_39.setX(393);
		spriteTemp_39.setY(371);
		scaledBox_3.addChild(spriteTemp_39);
		spriteTemp_39.onAttached();
		spriteTemp_39.onCompleted();
		
		Sprite spriteTemp_40 = Sprite.checkOut();
		spriteTemp_40.setElementMap(top);
		spriteTemp_40.setHeight(1);
		spriteTemp_40.setPosition(Anchor.CENTER);
		spriteTemp_40.setTexture(textureLoader.loadTexture("default_1.tga"));
		spriteTemp_40.setWidth(2);
		spriteTemp_40.setX(681);
		spriteTemp_40.setY(453);
		scaledBox_3.addChild(spriteTemp_40);
		spriteTemp_40.onAttached();
		spriteTemp_40.onCompleted();
		
		Sprite spriteTemp_41 = Sprite.checkOut();
		spriteTemp_41.setElementMap(top);
		spriteTemp_41.setHeight(1);
		spriteTemp_41.setPosition(Anchor.EAST);
		spriteTemp_41.setTexture(textureLoader.loadTexture("default_1.tga"));
		spriteTemp_41.setWidth(4);
		spriteTemp_41.setX(1017);
		spriteTemp_41.setY(368);
		scaledBox_3.addChild(spriteTemp_41);
		spriteTemp_41.onAttached();
		spriteTemp_41.onCompleted();
		
		Sprite spriteTemp_42 = Sprite.checkOut();
		spriteTemp_42.setElementMap(top);
		spriteTemp_42.setHeight(3);
		spriteTemp_42.setPosition(Anchor.SOUTH_WEST);
		spriteTemp_42.setTexture(textureLoader.loadTexture("default_1.tga"));
		spriteTemp_42.setWidth(4);
		spriteTemp_42.setX(1000);
		spriteTemp_42.setY(614);
		scaledBox_3.addChild(spriteTemp_42);
		spriteTemp_42.onAttached();
		spriteTemp_42.onCompleted();
		
		Sprite spriteTemp_43 = Sprite.checkOut();
		spriteTemp_43.setElementMap(top);
		spriteTemp_43.setHeight(3);
		spriteTemp_43.setPosition(Anchor.SOUTH);
		spriteTemp_43.setTexture(textureLoader.loadTexture("default_1.tga"));
		spriteTemp_43.setWidth(2);
		spriteTemp_43.setX(593);
		spriteTemp_43.setY(653);
		scaledBox_3.addChild(spriteTemp_43);
		spriteTemp_43.onAttached();
		spriteTemp_43.onCompleted();
		
		Sprite spriteTemp_44 = Sprite.checkOut();
		spriteTemp_44.setElementMap(top);
		spriteTemp_44.setHeight(3);
		spriteTemp_44.setPosition(Anchor.SOUTH_EAST);
		spriteTemp_44.setTexture(textureLoader.loadTexture("default_1.tga"));
		spriteTemp_44.setWidth(4);
		spriteTemp_44.setX(993);
		spriteTemp_44.setY(614);
		scaledBox_3.addChild(spriteTemp_44);
		spriteTemp_44.onAttached();
		spriteTemp_44.onCompleted();
		
		// The box completes only after all nine sprites and is returned; completing view itself is
		// left to the caller.
		scaledBox_3.onCompleted();
		return scaledBox_3;
	}
}
