/*
 * Builds the visual tree for a horizontal scroll bar skin by attaching appearances, padding,
 * sprites, groups and scaled elements to a widget and to the sub-widgets it finds by theme element
 * name. initialize stores the texture loader and pushes the element map, then works through the
 * increase button, the decrease button and the slider with its thumb button. Each is skipped when
 * its lookup returns null. Every element follows the same order: set the element map and
 * attributes, add it to its parent, call onAttributesInitialized, build its children, then call
 * onChildrenAdded. The four public helpers build repeated pieces and read the same shared texture
 * loader and top-of-stack element map that initialize sets.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Skin initializer whose only state is the texture loader and element maps handed in by
 * initialize; the helper methods depend on that state being set first.
 */
public class ScrollBarSkin10 implements ElementInitializer {

	/**
	 * Set on every initialize call and read by the helper methods, so a helper called before any
	 * initialize fails on the null loader.
	 */
	private TextureLoader textures;
	/**
	 * Each initialize call pushes its map here, and the helpers read the top with peek. Stack.peek
	 * throws EmptyStackException on an empty stack, so the helpers also need a prior initialize.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	/**
	 * Builds the whole skin under widget in one pass, depth first. Every element gets
	 * onAttributesInitialized right after it is added to its parent, and gets onChildrenAdded only
	 * after all of its own children have finished the same cycle. c is opened first and closed
	 * last, so it brackets the entire tree.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {

		// The helpers use this.textures rather than the argument, so it must be stored before any
		// helper runs.
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		// peek returns the map pushed on the line above. Nothing else is pushed during this call,
		// so currentMap and the helpers' elementStack.peek() refer to the same map throughout.
		ElementMap currentMap = this.elementStack.peek();
		PlacedWidget w = widget;
		Appearance c = w.getAppearance();

		c.setElementMap( currentMap);
		// c has to be attached to w before the getParentOfType(PlacedWidget.class) lookups below, which
		// start from c and would otherwise find no parent to search.
		w.addChild( c);
		// c is attached before onAttributesInitialized, which matches the add-then-initialize
		// order used for every element below.
		c.onAttributesInitialized();

		// When the lookup returns null, the whole increase-button subtree is skipped and building
		// goes on with the decrease button.
		Widget bt1 = c.getParentOfType( PlacedWidget.class).getWidgetByThemeElementName( "horizontalIncreaseButton", false);
		if (bt1 != null) {
			// PaddingElement and Group are built with new and then reset before use, while Sprite
			// and ScaledElement come from the static checkOut factory; each kind is created the
			// same way everywhere in this file.
			PaddingElement p1 = new PaddingElement();
			p1.reset();
			p1.setElementMap( currentMap);
			// AWT Insets takes top, left, bottom and right, so this pads one unit on every side of
			// the button.
			p1.setInsets( new Insets( 1, 1, 1, 1));
			bt1.addChild( p1);
			p1.onAttributesInitialized();

			// The padding gets no children, so its children-added callback follows straight after
			// its attribute callback.
			p1.onChildrenAdded();

			// This cast throws ClassCastException if the found widget is not a PlacedWidget.
			PlacedWidget w1 = (PlacedWidget)bt1;
			Appearance a1 = w1.getAppearance();
			a1.setElementMap( currentMap);
			// Each button gets three appearances, with the states "default", "mouseHover" and
			// "pressed". Each holds a single centred 10 wide by 12 tall sprite, and only the setX
			// and setY values differ between them.
			a1.setState("default");
			bt1.addChild( a1);
			a1.onAttributesInitialized();

			//create Sprite
			Sprite sprite1 = Sprite.checkOut();
			sprite1.setElementMap( currentMap);
			sprite1.setHeight( 12);
			sprite1.setPosition( Anchor.CENTER);
			sprite1.setTexture( textures.getTexture( "default_1.tga"));
			sprite1.setWidth( 10);
			sprite1.setX( 839);
			sprite1.setY( 698);
			a1.addChild( sprite1);
			sprite1.onAttributesInitialized();

			sprite1.onChildrenAdded();

			// The appearance is closed only after its one sprite has finished both callbacks.
			a1.onChildrenAdded();

			// getAppearance is called again on w1 for each state, and each result is set up and
			// added to bt1 as its own child.
			Appearance a1b = w1.getAppearance();
			a1b.setElementMap( currentMap);
			a1b.setState("mouseHover");
			bt1.addChild( a1b);
			a1b.onAttributesInitialized();

			//create Sprite
			Sprite sprite1b = Sprite.checkOut();
			sprite1b.setElementMap( currentMap);
			sprite1b.setHeight( 12);
			sprite1b.setPosition( Anchor.CENTER);
			sprite1b.setTexture( textures.getTexture( "default_1.tga"));
			sprite1b.setWidth( 10);
			sprite1b.setX( 201);
			sprite1b.setY( 676);
			a1b.addChild( sprite1b);
			sprite1b.onAttributesInitialized();

			sprite1b.onChildrenAdded();

			a1b.onChildrenAdded();

			// The pressed sprite shares setX(839) with the default sprite and differs only in
			// setY, 713 against 698.
			Appearance a1c = w1.getAppearance();
			a1c.setElementMap( currentMap);
			a1c.setState("pressed");
			bt1.addChild( a1c);
			a1c.onAttributesInitialized();

			//create Sprite
			Sprite sprite1c = Sprite.checkOut();
			sprite1c.setElementMap( currentMap);
			sprite1c.setHeight( 12);
			sprite1c.setPosition( Anchor.CENTER);
			sprite1c.setTexture( textures.getTexture( "default_1.tga"));
			sprite1c.setWidth( 10);
			sprite1c.setX( 839);
			sprite1c.setY( 713);
			a1c.addChild( sprite1c);
			sprite1c.onAttributesInitialized();

			sprite1c.onChildrenAdded();

			a1c.onChildrenAdded();
		}

		// The decrease button is built in the same way as the increase button: the same padding,
		// the same three states and the same 10 by 12 sprite sizes, with different setX and setY
		// values.
		Widget bt2 = c.getParentOfType( PlacedWidget.class).getWidgetByThemeElementName( "horizontalDecreaseButton", false);
		if (bt2 != null) {
			PaddingElement p2 = new PaddingElement();
			p2.reset();
			p2.setElementMap( currentMap);
			p2.setInsets( new Insets( 1, 1, 1, 1));
			bt2.addChild( p2);
			p2.onAttributesInitialized();

			p2.onChildrenAdded();

			PlacedWidget w2 = (PlacedWidget)bt2;
			Appearance a2 = w2.getAppearance();
			a2.setElementMap( currentMap);
			a2.setState("default");
			bt2.addChild( a2);
			a2.onAttributesInitialized();

			//create Sprite
			Sprite sprite2 = Sprite.checkOut();
			sprite2.setElementMap( currentMap);
			sprite2.setHeight( 12);
			sprite2.setPosition( Anchor.CENTER);
			sprite2.setTexture( textures.getTexture( "default_1.tga"));
			sprite2.setWidth( 10);
			sprite2.setX( 42);
			sprite2.setY( 677);
			a2.addChild( sprite2);
			sprite2.onAttributesInitialized();

			sprite2.onChildrenAdded();

			a2.onChildrenAdded();

			Appearance a2b = w2.getAppearance();
			a2b.setElementMap( currentMap);
			a2b.setState("mouseHover");
			bt2.addChild( a2b);
			a2b.onAttributesInitialized();

			//create Sprite
			Sprite sprite2b = Sprite.checkOut();
			sprite2b.setElementMap( currentMap);
			sprite2b.setHeight( 12);
			sprite2b.setPosition( Anchor.CENTER);
			sprite2b.setTexture( textures.getTexture( "default_1.tga"));
			sprite2b.setWidth( 10);
			sprite2b.setX( 42);
			sprite2b.setY( 662);
			a2b.addChild( sprite2b);
			sprite2b.onAttributesInitialized();

			sprite2b.onChildrenAdded();

			a2b.onChildrenAdded();

			Appearance a2c = w2.getAppearance();
			a2c.setElementMap( currentMap);
			a2c.setState("pressed");
			bt2.addChild( a2c);
			a2c.onAttributesInitialized();

			//create Sprite
			Sprite sprite2c = Sprite.checkOut();
			sprite2c.setElementMap( currentMap);
			sprite2c.setHeight( 12);
			sprite2c.setPosition( Anchor.CENTER);
			sprite2c.setTexture( textures.getTexture( "default_1.tga"));
			sprite2c.setWidth( 10);
			sprite2c.setX( 201);
			sprite2c.setY( 661);
			a2c.addChild( sprite2c);
			sprite2c.onAttributesInitialized();

			sprite2c.onChildrenAdded();

			a2c.onChildrenAdded();
		}

		// Unlike the two buttons, the slider gets no padding, and its appearance gets no setState
		// call.
		Widget bt3 = c.getParentOfType( PlacedWidget.class).getWidgetByThemeElementName( "horizontalSlider", false);
		if (bt3 != null) {
			PlacedWidget w3 = (PlacedWidget)bt3;
			Appearance a3 = w3.getAppearance();
			a3.setElementMap( currentMap);
			bt3.addChild( a3);
			a3.onAttributesInitialized();

			// This search starts from a3, which was attached to bt3 just above, so it depends on
			// that addChild having run, just as the earlier lookups depend on c being attached to
			// w.
			Widget bts = a3.getParentOfType( PlacedWidget.class).getWidgetByThemeElementName( "horizontalButton", false);
			if (bts != null) {
				PlacedWidget ws = (PlacedWidget)bts;
				Appearance ab = ws.getAppearance();
				ab.setElementMap( currentMap);
				// The thumb also gets "default", "mouseHover" and "pressed" appearances. Each
				// holds an eight-piece border group, a scaled element with one sprite, and a
				// quarter-turned sprite.
				ab.setState("default");
				bts.addChild( ab);
				ab.onAttributesInitialized();

				//create Group
				Group group1 = new Group();
				group1.reset();
				group1.setElementMap( currentMap);
				ab.addChild( group1);
				group1.onAttributesInitialized();

				// Sprite 1 for button
				Sprite sbr1 = Sprite.checkOut();
				sbr1.setElementMap( currentMap);
				sbr1.setHeight( 4);
				sbr1.setPosition( Anchor.NORTH_WEST);
				sbr1.setTexture( textures.getTexture( "default_1.tga"));
				sbr1.setWidth( 4);
				sbr1.setX( 763);
				sbr1.setY( 385);
				group1.addChild( sbr1);
				sbr1.onAttributesInitialized();

				sbr1.onChildrenAdded();

				// Sprite 2 for button
				Sprite sbr2 = Sprite.checkOut();
				sbr2.setElementMap( currentMap);
				sbr2.setHeight( 4);
				sbr2.setPosition( Anchor.NORTH);
				sbr2.setTexture( textures.getTexture( "default_1.tga"));
				sbr2.setWidth( 5);
				sbr2.setX( 456);
				sbr2.setY( 485);
				group1.addChild( sbr2);
				sbr2.onAttributesInitialized();

				sbr2.onChildrenAdded();

				// Sprite 3 for button
				Sprite sbr3 = Sprite.checkOut();
				sbr3.setElementMap( currentMap);
				sbr3.setHeight( 4);
				sbr3.setPosition( Anchor.NORTH_EAST);
				sbr3.setTexture( textures.getTexture( "default_1.tga"));
				sbr3.setWidth( 4);
				sbr3.setX( 392);
				sbr3.setY( 408);
				group1.addChild( sbr3);
				sbr3.onAttributesInitialized();

				sbr3.onChildrenAdded();

				// Sprite 4 for button
				Sprite sbr4 = Sprite.checkOut();
				// Only this EAST piece and the WEST piece below are 13 tall, and in this group
				// only they use default_0.tga; the other six use default_1.tga.
				sbr4.setElementMap( currentMap);
				sbr4.setHeight( 13);
				sbr4.setPosition( Anchor.EAST);
				sbr4.setTexture( textures.getTexture( "default_0.tga"));
				sbr4.setWidth( 4);
				sbr4.setX( 1016);
				sbr4.setY( 66);
				group1.addChild( sbr4);
				sbr4.onAttributesInitialized();

				sbr4.onChildrenAdded();

				// Sprite 5 for button
				Sprite sbr5 = Sprite.checkOut();
				sbr5.setElementMap( currentMap);
				sbr5.setHeight( 4);
				sbr5.setPosition( Anchor.SOUTH_EAST);
				sbr5.setTexture( textures.getTexture( "default_1.tga"));
				sbr5.setWidth( 4);
				sbr5.setX( 425);
				sbr5.setY( 422);
				group1.addChild( sbr5);
				sbr5.onAttributesInitialized();

				sbr5.onChildrenAdded();

				// Sprite 6 for button
				Sprite sbr6 = Sprite.checkOut();
				sbr6.setElementMap( currentMap);
				sbr6.setHeight( 4);
				sbr6.setPosition( Anchor.SOUTH);
				sbr6.setTexture( textures.getTexture( "default_1.tga"));
				sbr6.setWidth( 5);
				sbr6.setX( 359);
				sbr6.setY( 422);
				group1.addChild( sbr6);
				sbr6.onAttributesInitialized();

				sbr6.onChildrenAdded();

				// Sprite 7 for button
				Sprite sbr7 = Sprite.checkOut();
				sbr7.setElementMap( currentMap);
				sbr7.setHeight( 4);
				sbr7.setPosition( Anchor.SOUTH_WEST);
				sbr7.setTexture( textures.getTexture( "default_1.tga"));
				sbr7.setWidth( 4);
				sbr7.setX( 392);
				sbr7.setY( 415);
				group1.addChild( sbr7);
				sbr7.onAttributesInitialized();

				sbr7.onChildrenAdded();

				// Sprite 8 for button
				Sprite sbr8 = Sprite.checkOut();
				sbr8.setElementMap( currentMap);
				sbr8.setHeight( 13);
				sbr8.setPosition( Anchor.WEST);
				sbr8.setTexture( textures.getTexture( "default_0.tga"));
				sbr8.setWidth( 4);
				sbr8.setX( 1016);
				sbr8.setY( 34);
				group1.addChild( sbr8);
				sbr8.onAttributesInitialized();

				sbr8.onChildrenAdded();

				// The group is closed after all eight border sprites have finished both callbacks.
				group1.onChildrenAdded();

				//create ScaledElement
				ScaledElement scaledSb1 = ScaledElement.checkOut();
				scaledSb1.setElementMap( currentMap);
				scaledSb1.setEnabled( true);
				scaledSb1.setScaled( true);
				ab.addChild( scaledSb1);
				scaledSb1.onAttributesInitialized();

				Sprite scaledSb1R1 = Sprite.checkOut();
				scaledSb1R1.setElementMap( currentMap);
				scaledSb1R1.setHeight( 1);
				scaledSb1R1.setPosition( Anchor.CENTER);
				scaledSb1R1.setTexture( textures.getTexture( "default_1.tga"));
				scaledSb1R1.setWidth( 4);
				scaledSb1R1.setX( 49);
				scaledSb1R1.setY( 548);
				scaledSb1.addChild( scaledSb1R1);
				scaledSb1R1.onAttributesInitialized();

				scaledSb1R1.onChildrenAdded();

				scaledSb1.onChildrenAdded();

				// This sprite is set to 4 wide by 6 tall and turned a quarter clockwise. It is
				// added straight to ab, outside the group and the scaled element.
				Sprite sbr2Copy1 = Sprite.checkOut();
				sbr2Copy1.setElementMap( currentMap);
				sbr2Copy1.setHeight( 6);
				sbr2Copy1.setPosition( Anchor.CENTER);
				sbr2Copy1.setRotation( Rotation.QUARTER_CLOCKWISE);
				sbr2Copy1.setTexture( textures.getTexture( "default_1.tga"));
				sbr2Copy1.setWidth( 4);
				sbr2Copy1.setX( 122);
				sbr2Copy1.setY( 554);
				ab.addChild( sbr2Copy1);
				sbr2Copy1.onAttributesInitialized();

				sbr2Copy1.onChildrenAdded();

				// ab closes after its three children: the group, the scaled element and the
				// rotated sprite.
				ab.onChildrenAdded();

				// The hover appearance repeats the default layout of a clockwise eight-piece
				// group, a scaled element and a quarter-turned sprite. It has its own sizes and
				// setX and setY values, and its NORTH piece uses default_0.tga.
				Appearance ab5 = ws.getAppearance();
				ab5.setElementMap( currentMap);
				ab5.setState("mouseHover");
				bts.addChild( ab5);
				ab5.onAttributesInitialized();

				//create Group
				Group group15 = new Group();
				group15.reset();
				group15.setElementMap( currentMap);
				ab5.addChild( group15);
				group15.onAttributesInitialized();

				Sprite sbr16 = Sprite.checkOut();
				sbr16.setElementMap( currentMap);
				sbr16.setHeight( 4);
				sbr16.setPosition( Anchor.NORTH_WEST);
				sbr16.setTexture( textures.getTexture( "default_1.tga"));
				sbr16.setWidth( 4);
				sbr16.setX( 1017);
				sbr16.setY( 463);
				group15.addChild( sbr16);
				sbr16.onAttributesInitialized();

				sbr16.onChildrenAdded();

				Sprite sbr17 = Sprite.checkOut();
				sbr17.setElementMap( currentMap);
				sbr17.setHeight( 4);
				sbr17.setPosition( Anchor.NORTH);
				sbr17.setTexture( textures.getTexture( "default_0.tga"));
				sbr17.setWidth( 5);
				sbr17.setX( 223);
				sbr17.setY( 104);
				group15.addChild( sbr17);
				sbr17.onAttributesInitialized();

				sbr17.onChildrenAdded();

				Sprite sbr18 = Sprite.checkOut();
				sbr18.setElementMap( currentMap);
				sbr18.setHeight( 4);
				sbr18.setPosition( Anchor.NORTH_EAST);
				sbr18.setTexture( textures.getTexture( "default_1.tga"));
				sbr18.setWidth( 4);
				sbr18.setX( 763);
				sbr18.setY( 399);
				group15.addChild( sbr18);
				sbr18.onAttributesInitialized();

				sbr18.onChildrenAdded();

				Sprite sbr19 = Sprite.checkOut();
				sbr19.setElementMap( currentMap);
				sbr19.setHeight( 13);
				sbr19.setPosition( Anchor.EAST);
				sbr19.setTexture( textures.getTexture( "default_0.tga"));
				sbr19.setWidth( 4);
				sbr19.setX( 1016);
				sbr19.setY( 50);
				group15.addChild( sbr19);
				sbr19.onAttributesInitialized();

				sbr19.onChildrenAdded();

				Sprite sbr20 = Sprite.checkOut();
				sbr20.setElementMap( currentMap);
				sbr20.setHeight( 4);
				sbr20.setPosition( Anchor.SOUTH_EAST);
				sbr20.setTexture( textures.getTexture( "default_1.tga"));
				sbr20.setWidth( 4);
				sbr20.setX( 118);
				sbr20.setY( 410);
				group15.addChild( sbr20);
				sbr20.onAttributesInitialized();

				sbr20.onChildrenAdded();

				Sprite sbr21 = Sprite.checkOut();
				sbr21.setElementMap( currentMap);
				sbr21.setHeight( 4);
				sbr21.setPosition( Anchor.SOUTH);
				sbr21.setTexture( textures.getTexture( "default_1.tga"));
				sbr21.setWidth( 5);
				sbr21.setX( 590);
				sbr21.setY( 776);
				group15.addChild( sbr21);
				sbr21.onAttributesInitialized();

				sbr21.onChildrenAdded();

				Sprite sbr22 = Sprite.checkOut();
				sbr22.setElementMap( currentMap);
				sbr22.setHeight( 4);
				sbr22.setPosition( Anchor.SOUTH_WEST);
				sbr22.setTexture( textures.getTexture( "default_1.tga"));
				sbr22.setWidth( 4);
				sbr22.setX( 392);
				sbr22.setY( 422);
				group15.addChild( sbr22);
				sbr22.onAttributesInitialized();

				sbr22.onChildrenAdded();

				Sprite sbr23 = Sprite.checkOut();
				sbr23.setElementMap( currentMap);
				sbr23.setHeight( 13);
				sbr23.setPosition( Anchor.WEST);
				sbr23.setTexture( textures.getTexture( "default_0.tga"));
				sbr23.setWidth( 4);
				sbr23.setX( 485);
				sbr23.setY( 42);
				group15.addChild( sbr23);
				sbr23.onAttributesInitialized();

				sbr23.onChildrenAdded();

				group15.onChildrenAdded();

				// Here the scaled child is 4 by 2 rather than the 4 by 1 used in the default
				// appearance.
				ScaledElement scaledSb5 = ScaledElement.checkOut();
				scaledSb5.setElementMap( currentMap);
				scaledSb5.setEnabled( true);
				scaledSb5.setScaled( true);
				ab5.addChild( scaledSb5);
				scaledSb5.onAttributesInitialized();

				Sprite scaledSb16 = Sprite.checkOut();
				scaledSb16.setElementMap( currentMap);
				scaledSb16.setHeight( 2);
				scaledSb16.setPosition( Anchor.CENTER);
				scaledSb16.setTexture( textures.getTexture( "default_0.tga"));
				scaledSb16.setWidth( 4);
				scaledSb16.setX( 485);
				scaledSb16.setY( 295);
				scaledSb5.addChild( scaledSb16);
				scaledSb16.onAttributesInitialized();

				scaledSb16.onChildrenAdded();

				scaledSb5.onChildrenAdded();

				Sprite sbr16Copy1 = Sprite.checkOut();
				sbr16Copy1.setElementMap( currentMap);
				sbr16Copy1.setHeight( 6);
				sbr16Copy1.setPosition( Anchor.CENTER);
				sbr16Copy1.setRotation( Rotation.QUARTER_CLOCKWISE);
				sbr16Copy1.setTexture( textures.getTexture( "default_1.tga"));
				sbr16Copy1.setWidth( 4);
				sbr16Copy1.setX( 122);
				sbr16Copy1.setY( 572);
				ab5.addChild( sbr16Copy1);
				sbr16Copy1.onAttributesInitialized();

				sbr16Copy1.onChildrenAdded();

				ab5.onChildrenAdded();

				// The pressed appearance builds its group from seven inline sprites plus one
				// helper. The scaled element and the rotated sprite come from helpers instead of
				// being written inline.
				Appearance ab4 = ws.getAppearance();
				ab4.setElementMap( currentMap);
				ab4.setState("pressed");
				bts.addChild( ab4);
				ab4.onAttributesInitialized();

				// create Group
				Group group14 = new Group();
				group14.reset();
				group14.setElementMap( currentMap);
				ab4.addChild( group14);
				group14.onAttributesInitialized();

				// The inline sprites here are declared in reverse numbering, sbr15 down to sbr9,
				// but they are still added in clockwise anchor order from NORTH_WEST to
				// SOUTH_WEST.
				Sprite sbr15 = Sprite.checkOut();
				sbr15.setElementMap( currentMap);
				sbr15.setHeight( 4);
				sbr15.setPosition( Anchor.NORTH_WEST);
				sbr15.setTexture( textures.getTexture( "default_0.tga"));
				sbr15.setWidth( 4);
				sbr15.setX( 1013);
				sbr15.setY( 305);
				group14.addChild( sbr15);
				sbr15.onAttributesInitialized();

				sbr15.onChildrenAdded();

				Sprite sbr14 = Sprite.checkOut();
				sbr14.setElementMap( currentMap);
				sbr14.setHeight( 4);
				sbr14.setPosition( Anchor.NORTH);
				sbr14.setTexture( textures.getTexture( "default_1.tga"));
				sbr14.setWidth( 5);
				sbr14.setX( 207);
				sbr14.setY( 616);
				group14.addChild( sbr14);
				sbr14.onAttributesInitialized();

				sbr14.onChildrenAdded();

				Sprite sbr13 = Sprite.checkOut();
				sbr13.setElementMap( currentMap);
				sbr13.setHeight( 4);
				sbr13.setPosition( Anchor.NORTH_EAST);
				sbr13.setTexture( textures.getTexture( "default_1.tga"));
				sbr13.setWidth( 4);
				sbr13.setX( 425);
				sbr13.setY( 408);
				group14.addChild( sbr13);
				sbr13.onAttributesInitialized();

				sbr13.onChildrenAdded();

				Sprite sbr12 = Sprite.checkOut();
				sbr12.setElementMap( currentMap);
				sbr12.setHeight( 13);
				sbr12.setPosition( Anchor.EAST);
				sbr12.setTexture( textures.getTexture( "default_0.tga"));
				sbr12.setWidth( 4);
				sbr12.setX( 44);
				sbr12.setY( 28);
				group14.addChild( sbr12);
				sbr12.onAttributesInitialized();

				sbr12.onChildrenAdded();

				Sprite sbr11 = Sprite.checkOut();
				sbr11.setElementMap( currentMap);
				sbr11.setHeight( 4);
				sbr11.setPosition( Anchor.SOUTH_EAST);
				sbr11.setTexture( textures.getTexture( "default_1.tga"));
				sbr11.setWidth( 4);
				sbr11.setX( 677);
				sbr11.setY( 385);
				group14.addChild( sbr11);
				sbr11.onAttributesInitialized();

				sbr11.onChildrenAdded();

				Sprite sbr10 = Sprite.checkOut();
				sbr10.setElementMap( currentMap);
				sbr10.setHeight( 4);
				sbr10.setPosition( Anchor.SOUTH);
				sbr10.setTexture( textures.getTexture( "default_1.tga"));
				sbr10.setWidth( 5);
				sbr10.setX( 890);
				sbr10.setY( 485);
				group14.addChild( sbr10);
				sbr10.onAttributesInitialized();

				sbr10.onChildrenAdded();

				Sprite sbr9 = Sprite.checkOut();
				sbr9.setElementMap( currentMap);
				sbr9.setHeight( 4);
				sbr9.setPosition( Anchor.SOUTH_WEST);
				sbr9.setTexture( textures.getTexture( "default_1.tga"));
				sbr9.setWidth( 4);
				sbr9.setX( 31);
				sbr9.setY( 375);
				group14.addChild( sbr9);
				sbr9.onAttributesInitialized();

				sbr9.onChildrenAdded();

				// addWestArrow supplies the eighth, WEST-anchored piece, so it has to run after
				// the SOUTH_WEST sprite and before group14 is closed, to keep the clockwise order
				// and the close-after-children rule.
				addWestArrow(group14);

				group14.onChildrenAdded();

				// The helpers add to ab4 in the same order the default and hover appearances use:
				// scaled element first, then the rotated sprite. Their return values are not used
				// here.
				addCenterMark(ab4);
				addRotatedArrow(ab4);

				ab4.onChildrenAdded();
			}

			// The frame is added to the slider's own appearance a3, not to the thumb. It comes
			// after the thumb block so that it is the last child built under a3 before a3 is
			// closed.
			addFrameBorder(a3);

			a3.onChildrenAdded();
		}

		// Closing c last means its children-added callback runs after every subtree built above
		// has closed.
		c.onChildrenAdded();
	}

	/**
	 * Adds one WEST-anchored sprite, 4 wide by 13 tall from default_0.tga, to parent and runs both
	 * callbacks before returning. The caller still has to close parent afterwards.
	 */
	public UiElement addWestArrow(UiElement parent) {

		Sprite sbr29 = Sprite.checkOut();
		// The map comes from the top of the stack instead of a parameter, so it is whatever map
		// the latest initialize pushed.
		sbr29.setElementMap( this.elementStack.peek());
		sbr29.setHeight( 13);
		sbr29.setPosition( Anchor.WEST);
		sbr29.setTexture( this.textures.getTexture( "default_0.tga"));
		sbr29.setWidth( 4);
		sbr29.setX( 852);
		sbr29.setY( 692);
		parent.addChild( sbr29);
		sbr29.onAttributesInitialized();

		sbr29.onChildrenAdded();

		// Returns the sprite itself, not parent, typed as UiElement.
		return sbr29;
	}

	/**
	 * Builds a scaled element holding one centred 4 by 2 sprite, attaches it to parent, and
	 * returns the scaled element fully closed.
	 */
	public UiElement addCenterMark(UiElement parent) {

		ScaledElement scaledSb4 = ScaledElement.checkOut();
		scaledSb4.setElementMap( this.elementStack.peek());
		scaledSb4.setEnabled( true);
		scaledSb4.setScaled( true);
		parent.addChild( scaledSb4);
		// The container gets its attribute callback before its child sprite is created, and its
		// children-added callback only after that sprite has closed.
		scaledSb4.onAttributesInitialized();

		Sprite scaledSb14 = Sprite.checkOut();
		scaledSb14.setElementMap( this.elementStack.peek());
		scaledSb14.setHeight( 2);
		scaledSb14.setPosition( Anchor.CENTER);
		scaledSb14.setTexture( this.textures.getTexture( "default_0.tga"));
		scaledSb14.setWidth( 4);
		scaledSb14.setX( 483);
		scaledSb14.setY( 58);
		scaledSb4.addChild( scaledSb14);
		scaledSb14.onAttributesInitialized();

		scaledSb14.onChildrenAdded();

		scaledSb4.onChildrenAdded();

		return scaledSb4;
	}

	/**
	 * Adds a 4 by 6 centred sprite turned a quarter clockwise, the same shape used inline in the
	 * default and hover thumb appearances, and returns it closed.
	 */
	public UiElement addRotatedArrow(UiElement parent) {

		Sprite sbr25 = Sprite.checkOut();
		sbr25.setElementMap( this.elementStack.peek());
		sbr25.setHeight( 6);
		sbr25.setPosition( Anchor.CENTER);
		sbr25.setRotation( Rotation.QUARTER_CLOCKWISE);
		sbr25.setTexture( this.textures.getTexture( "default_1.tga"));
		sbr25.setWidth( 4);
		sbr25.setX( 122);
		sbr25.setY( 563);
		parent.addChild( sbr25);
		sbr25.onAttributesInitialized();

		sbr25.onChildrenAdded();

		return sbr25;
	}

	// Nine-slice frame: top row, middle row, bottom row
	public UiElement addFrameBorder(UiElement parent) {

		// One scaled element holds all nine pieces, added in row order from top left to bottom
		// right. It is returned closed, so the caller only needs to close parent.
		ScaledElement scaledSb3 = ScaledElement.checkOut();
		scaledSb3.setElementMap( this.elementStack.peek());
		scaledSb3.setEnabled( true);
		scaledSb3.setScaled( true);
		parent.addChild( scaledSb3);
		scaledSb3.onAttributesInitialized();

		Sprite scaledSb13 = Sprite.checkOut();
		scaledSb13.setElementMap( this.elementStack.peek());
		scaledSb13.setHeight( 3);
		// Top-row pieces are 3 tall, middle-row pieces 1 tall and bottom-row pieces 3 tall, so the
		// native height is 3 + 1 + 3 = 7. The corner and side columns are 4 wide and the middle
		// column is 2 wide, giving 4 + 2 + 4 = 10.
		scaledSb13.setPosition( Anchor.NORTH_WEST);
		scaledSb13.setTexture( this.textures.getTexture( "default_1.tga"));
		scaledSb13.setWidth( 4);
		scaledSb13.setX( 1014);
		scaledSb13.setY( 614);
		scaledSb3.addChild( scaledSb13);
		scaledSb13.onAttributesInitialized();

		scaledSb13.onChildrenAdded();

		Sprite scaledSb12 = Sprite.checkOut();
		scaledSb12.setElementMap( this.elementStack.peek());
		scaledSb12.setHeight( 3);
		scaledSb12.setPosition( Anchor.NORTH);
		// The top middle piece is the only one of the nine that uses default_0.tga.
		scaledSb12.setTexture( this.textures.getTexture( "default_0.tga"));
		scaledSb12.setWidth( 2);
		scaledSb12.setX( 231);
		scaledSb12.setY( 348);
		scaledSb3.addChild( scaledSb12);
		scaledSb12.onAttributesInitialized();

		scaledSb12.onChildrenAdded();

		Sprite scaledSb11 = Sprite.checkOut();
		scaledSb11.setElementMap( this.elementStack.peek());
		scaledSb11.setHeight( 3);
		scaledSb11.setPosition( Anchor.NORTH_EAST);
		scaledSb11.setTexture( this.textures.getTexture( "default_1.tga"));
		scaledSb11.setWidth( 4);
		scaledSb11.setX( 943);
		scaledSb11.setY( 485);
		scaledSb3.addChild( scaledSb11);
		scaledSb11.onAttributesInitialized();

		scaledSb11.onChildrenAdded();

		// The middle row repeats the outer column widths of 4, 2 and 4 at a height of 1.
		Sprite scaledSb10 = Sprite.checkOut();
		scaledSb10.setElementMap( this.elementStack.peek());
		scaledSb10.setHeight( 1);
		scaledSb10.setPosition( Anchor.WEST);
		scaledSb10.setTexture( this.textures.getTexture( "default_1.tga"));
		scaledSb10.setWidth( 4);
		scaledSb10.setX( 393);
		scaledSb10.setY( 371);
		scaledSb3.addChild( scaledSb10);
		scaledSb10.onAttributesInitialized();

		scaledSb10.onChildrenAdded();

		Sprite scaledSb9 = Sprite.checkOut();
		scaledSb9.setElementMap( this.elementStack.peek());
		scaledSb9.setHeight( 1);
		scaledSb9.setPosition( Anchor.CENTER);
		scaledSb9.setTexture( this.textures.getTexture( "default_1.tga"));
		scaledSb9.setWidth( 2);
		scaledSb9.setX( 681);
		scaledSb9.setY( 453);
		scaledSb3.addChild( scaledSb9);
		scaledSb9.onAttributesInitialized();

		scaledSb9.onChildrenAdded();

		Sprite scaledSb8 = Sprite.checkOut();
		scaledSb8.setElementMap( this.elementStack.peek());
		scaledSb8.setHeight( 1);
		scaledSb8.setPosition( Anchor.EAST);
		scaledSb8.setTexture( this.textures.getTexture( "default_1.tga"));
		scaledSb8.setWidth( 4);
		scaledSb8.setX( 1017);
		scaledSb8.setY( 368);
		scaledSb3.addChild( scaledSb8);
		scaledSb8.onAttributesInitialized();

		scaledSb8.onChildrenAdded();

		// The bottom row mirrors the top row's sizes, with 4, 2 and 4 wide pieces that are each 3
		// tall.
		Sprite scaledSb7 = Sprite.checkOut();
		scaledSb7.setElementMap( this.elementStack.peek());
		scaledSb7.setHeight( 3);
		scaledSb7.setPosition( Anchor.SOUTH_WEST);
		scaledSb7.setTexture( this.textures.getTexture( "default_1.tga"));
		scaledSb7.setWidth( 4);
		scaledSb7.setX( 1000);
		scaledSb7.setY( 614);
		scaledSb3.addChild( scaledSb7);
		scaledSb7.onAttributesInitialized();

		scaledSb7.onChildrenAdded();

		Sprite scaledSb6 = Sprite.checkOut();
		scaledSb6.setElementMap( this.elementStack.peek());
		scaledSb6.setHeight( 3);
		scaledSb6.setPosition( Anchor.SOUTH);
		scaledSb6.setTexture( this.textures.getTexture( "default_1.tga"));
		scaledSb6.setWidth( 2);
		scaledSb6.setX( 593);
		scaledSb6.setY( 653);
		scaledSb3.addChild( scaledSb6);
		scaledSb6.onAttributesInitialized();

		scaledSb6.onChildrenAdded();

		Sprite scaledSb5 = Sprite.checkOut();
		scaledSb5.setElementMap( this.elementStack.peek());
		scaledSb5.setHeight( 3);
		scaledSb5.setPosition( Anchor.SOUTH_EAST);
		scaledSb5.setTexture( this.textures.getTexture( "default_1.tga"));
		scaledSb5.setWidth( 4);
		scaledSb5.setX( 993);
		scaledSb5.setY( 614);
		scaledSb3.addChild( scaledSb5);
		scaledSb5.onAttributesInitialized();

		scaledSb5.onChildrenAdded();

		// The container closes only after all nine sprites have finished both callbacks.
		scaledSb3.onChildrenAdded();

		return scaledSb3;
	}
}
