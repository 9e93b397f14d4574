/*
 * Builds the sprite layout for a button. initialize first attaches a base appearance to the target
 * widget. If a widget themed "horizontalButton" is found from that appearance, it gives that
 * widget three state appearances: "default", "mouseHover" and "pressed". It then fills the base
 * appearance with a nine-sprite scaled frame. initialize stores the texture loader and element map
 * in fields, and addSouthEastFrame reads them back, so the helper only works after initialize has
 * run.
 */
package unnamed;

import java.util.Stack;

/**
 * An {@link ElementInitializer} that builds the sprite appearances of a button widget.
 */
public class ButtonElementInitializer implements ElementInitializer {
	/**
	 * Holds the loader from the latest initialize call, and stays null until then.
	 * addSouthEastFrame loads its texture through this field rather than through a parameter.
	 */
	private TextureLoader textureSource;
	
	/**
	 * initialize pushes its map here and nothing in this class pops it, so peek returns the map
	 * from the most recent initialize call. Calling peek while the stack is still empty throws
	 * EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget target) {
		// Assigned before anything is built, because addSouthEastFrame, called near the end of
		// this method, depends on it.
		this.textureSource = textureSource;
		// The push comes first so that localMap and the helper's own peek see the same map.
		this.elementStack.push(elementMap);
		//   The element map on top of the stack is the one we're going to use;
		//   other methods read it from the stack as well.
		ElementMap localMap = elementStack.peek();
		PlacedWidget widget2 = target;
		// The base appearance is added to target before the theme lookup below. That lookup climbs
		// from baseAppearance to its PlacedWidget parent, so the link must already exist.
		Appearance baseAppearance = widget2.getAppearance();
		baseAppearance.setElementMap(localMap);
		widget2.add(baseAppearance);
		// finish is called on the appearance before any children are attached. Every container in
		// this method follows that order and gets its children after its own finish call.
		baseAppearance.finish();
		{
			//  look up the horizontal button widget and build its default, mouseHover and pressed appearances
			Widget horizontalBtnWidget = baseAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
			// When no widget has that theme element name, all three state appearances are skipped
			// and only the base frame below is built.
			if(horizontalBtnWidget!=null) {
				{
					// The cast assumes the widget found by theme name is a PlacedWidget; any other
					// Widget type throws ClassCastException here.
					Appearance horizontalBtnAppearance = ((PlacedWidget)horizontalBtnWidget).getAppearance();
					// Each state block repeats one layout: a Group of eight edge and corner
					// sprites, a ScaledElement holding one CENTER sprite, and a rotated CENTER
					// sprite added straight to the appearance. Only textures, some sizes and the
					// X/Y values differ between states.
					horizontalBtnAppearance.setElementMap(localMap);
					// The state names set here are "default", "mouseHover" and "pressed", one per
					// block.
					horizontalBtnAppearance.setState("default");
					horizontalBtnWidget.add(horizontalBtnAppearance);
					horizontalBtnAppearance.finish();
					
					
					// The Group is made with new and init rather than checkOut, yet it is released
					// like the checked-out elements once its sprites are in.
					Group group = new Group();
					group.init();
					group.setElementMap(localMap);
					horizontalBtnAppearance.add(group);
					group.finish();
					// Each sprite is taken with checkOut and given the shared map, size, anchor,
					// texture and position. It is added to its parent, finished, and only then
					// released.
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localMap);
					// Edge sizes are the same in every state: corners are 4 by 4, the NORTH and
					// SOUTH pieces are 5 wide by 4 high, and the EAST and WEST pieces are 4 wide
					// by 13 high.
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(textureSource.load("default_1.tga"));
					sprite.setWidth(4);
					sprite.setX(763);
					sprite.setY(385);
					group.add(sprite);
					sprite.finish();
					sprite.release();
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(localMap);
					sprite1.setHeight(4);
					sprite1.setPosition(Anchor.NORTH);
					sprite1.setTexture(textureSource.load("default_1.tga"));
					sprite1.setWidth(5);
					sprite1.setX(456);
					sprite1.setY(485);
					group.add(sprite1);
					sprite1.finish();
					sprite1.release();
					Sprite sprite2 = Sprite.checkOut();
					sprite2.setElementMap(localMap);
					sprite2.setHeight(4);
					sprite2.setPosition(Anchor.NORTH_EAST);
					sprite2.setTexture(textureSource.load("default_1.tga"));
					sprite2.setWidth(4);
					sprite2.setX(392);
					sprite2.setY(408);
					group.add(sprite2);
					sprite2.finish();
					sprite2.release();
					Sprite sprite3 = Sprite.checkOut();
					sprite3.setElementMap(localMap);
					sprite3.setHeight(13);
					sprite3.setPosition(Anchor.EAST);
					// The EAST and WEST pieces read default_0.tga in all three states, while the
					// textures of the other edge pieces vary from state to state.
					sprite3.setTexture(textureSource.load("default_0.tga"));
					sprite3.setWidth(4);
					sprite3.setX(1016);
					sprite3.setY(66);
					group.add(sprite3);
					sprite3.finish();
					sprite3.release();
					
					Sprite sprite4 = Sprite.checkOut();
					sprite4.setElementMap(localMap);
					sprite4.setHeight(4);
					sprite4.setPosition(Anchor.SOUTH_EAST);
					sprite4.setTexture(textureSource.load("default_1.tga"));
					sprite4.setWidth(4);
					sprite4.setX(425);
					sprite4.setY(422);
					group.add(sprite4);
					sprite4.finish();
					sprite4.release();
					Sprite sprite5 = Sprite.checkOut();
					sprite5.setElementMap(localMap);
					sprite5.setHeight(4);
					sprite5.setPosition(Anchor.SOUTH);
					sprite5.setTexture(textureSource.load("default_1.tga"));
					sprite5.setWidth(5);
					sprite5.setX(359);
					sprite5.setY(422);
					group.add(sprite5);
					sprite5.finish();
					sprite5.release();
					Sprite sprite6 = Sprite.checkOut();
					sprite6.setElementMap(localMap);
					sprite6.setHeight(4);
					sprite6.setPosition(Anchor.SOUTH_WEST);
					sprite6.setTexture(textureSource.load("default_1.tga"));
					sprite6.setWidth(4);
					sprite6.setX(392);
					sprite6.setY(415);
					group.add(sprite6);
					sprite6.finish();
					sprite6.release();
					Sprite sprite7 = Sprite.checkOut();
					sprite7.setElementMap(localMap);
					sprite7.setHeight(13);
					sprite7.setPosition(Anchor.WEST);
					sprite7.setTexture(textureSource.load("default_0.tga"));
					sprite7.setWidth(4);
					sprite7.setX(1016);
					sprite7.setY(34);
					group.add(sprite7);
					sprite7.finish();
					sprite7.release();
					
					
					// The group is released only after all eight of its sprites have been added.
					group.release();
					
					// Enabled and scaled, this element wraps only the CENTER sprite, apart from
					// the edge group.
					ScaledElement scaledElement = ScaledElement.checkOut();
					scaledElement.setElementMap(localMap);
					scaledElement.setEnabled(true);
					scaledElement.setScaled(true);
					horizontalBtnAppearance.add(scaledElement);
					scaledElement.finish();
					
					Sprite sprite8 = Sprite.checkOut();
					sprite8.setElementMap(localMap);
					sprite8.setHeight(1);
					sprite8.setPosition(Anchor.CENTER);
					sprite8.setTexture(textureSource.load("default_1.tga"));
					sprite8.setWidth(4);
					sprite8.setX(49);
					sprite8.setY(548);
					scaledElement.add(sprite8);
					sprite8.finish();
					sprite8.release();
					scaledElement.release();
					
					Sprite sprite9 = Sprite.checkOut();
					sprite9.setElementMap(localMap);
					sprite9.setHeight(6);
					sprite9.setPosition(Anchor.CENTER);
					// Rotated a quarter turn clockwise, this 4 by 6 sprite sits directly on the
					// appearance, outside both the group and the scaled element. Its X is 122 in
					// all three states, while its Y is 554, 572 and 563.
					sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
					sprite9.setTexture(textureSource.load("default_1.tga"));
					sprite9.setWidth(4);
					sprite9.setX(122);
					sprite9.setY(554);
					horizontalBtnAppearance.add(sprite9);
					sprite9.finish();
					sprite9.release();
					
					// The appearance is released last, after every child inside it has been
					// released.
					horizontalBtnAppearance.release();
				}
				{
					// Sibling blocks let the same local names be declared again for the mouseHover
					// state without clashing with the default block.
					Appearance horizontalBtnAppearance = ((PlacedWidget)horizontalBtnWidget).getAppearance();
					horizontalBtnAppearance.setElementMap(localMap);
					horizontalBtnAppearance.setState("mouseHover");
					horizontalBtnWidget.add(horizontalBtnAppearance);
					horizontalBtnAppearance.finish();
					
					
					Group group = new Group();
					group.init();
					group.setElementMap(localMap);
					horizontalBtnAppearance.add(group);
					group.finish();
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(textureSource.load("default_1.tga"));
					sprite.setWidth(4);
					sprite.setX(1017);
					sprite.setY(463);
					group.add(sprite);
					sprite.finish();
					sprite.release();
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(localMap);
					sprite1.setHeight(4);
					sprite1.setPosition(Anchor.NORTH);
					sprite1.setTexture(textureSource.load("default_0.tga"));
					sprite1.setWidth(5);
					sprite1.setX(223);
					sprite1.setY(104);
					group.add(sprite1);
					sprite1.finish();
					sprite1.release();
					Sprite sprite2 = Sprite.checkOut();
					sprite2.setElementMap(localMap);
					sprite2.setHeight(4);
					sprite2.setPosition(Anchor.NORTH_EAST);
					sprite2.setTexture(textureSource.load("default_1.tga"));
					sprite2.setWidth(4);
					sprite2.setX(763);
					sprite2.setY(399);
					group.add(sprite2);
					sprite2.finish();
					sprite2.release();
					Sprite sprite3 = Sprite.checkOut();
					sprite3.setElementMap(localMap);
					sprite3.setHeight(13);
					sprite3.setPosition(Anchor.EAST);
					sprite3.setTexture(textureSource.load("default_0.tga"));
					sprite3.setWidth(4);
					sprite3.setX(1016);
					sprite3.setY(50);
					group.add(sprite3);
					sprite3.finish();
					sprite3.release();
					
					Sprite sprite4 = Sprite.checkOut();
					sprite4.setElementMap(localMap);
					sprite4.setHeight(4);
					sprite4.setPosition(Anchor.SOUTH_EAST);
					sprite4.setTexture(textureSource.load("default_1.tga"));
					sprite4.setWidth(4);
					sprite4.setX(118);
					sprite4.setY(410);
					group.add(sprite4);
					sprite4.finish();
					sprite4.release();
					Sprite sprite5 = Sprite.checkOut();
					sprite5.setElementMap(localMap);
					sprite5.setHeight(4);
					sprite5.setPosition(Anchor.SOUTH);
					sprite5.setTexture(textureSource.load("default_1.tga"));
					sprite5.setWidth(5);
					sprite5.setX(590);
					sprite5.setY(776);
					group.add(sprite5);
					sprite5.finish();
					sprite5.release();
					Sprite sprite6 = Sprite.checkOut();
					sprite6.setElementMap(localMap);
					sprite6.setHeight(4);
					sprite6.setPosition(Anchor.SOUTH_WEST);
					sprite6.setTexture(textureSource.load("default_1.tga"));
					sprite6.setWidth(4);
					sprite6.setX(392);
					sprite6.setY(422);
					group.add(sprite6);
					sprite6.finish();
					sprite6.release();
					Sprite sprite7 = Sprite.checkOut();
					sprite7.setElementMap(localMap);
					sprite7.setHeight(13);
					sprite7.setPosition(Anchor.WEST);
					sprite7.setTexture(textureSource.load("default_0.tga"));
					sprite7.setWidth(4);
					sprite7.setX(485);
					sprite7.setY(42);
					group.add(sprite7);
					sprite7.finish();
					sprite7.release();
					
					
					group.release();
					
					ScaledElement scaledElement = ScaledElement.checkOut();
					scaledElement.setElementMap(localMap);
					scaledElement.setEnabled(true);
					scaledElement.setScaled(true);
					horizontalBtnAppearance.add(scaledElement);
					scaledElement.finish();
					
					Sprite sprite8 = Sprite.checkOut();
					sprite8.setElementMap(localMap);
					// The centre sprite is 2 high here and in the pressed state, against 1 in the
					// default state.
					sprite8.setHeight(2);
					sprite8.setPosition(Anchor.CENTER);
					sprite8.setTexture(textureSource.load("default_0.tga"));
					sprite8.setWidth(4);
					sprite8.setX(485);
					sprite8.setY(295);
					scaledElement.add(sprite8);
					sprite8.finish();
					sprite8.release();
					scaledElement.release();
					
					Sprite sprite9 = Sprite.checkOut();
					sprite9.setElementMap(localMap);
					sprite9.setHeight(6);
					sprite9.setPosition(Anchor.CENTER);
					sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
					sprite9.setTexture(textureSource.load("default_1.tga"));
					sprite9.setWidth(4);
					sprite9.setX(122);
					sprite9.setY(572);
					horizontalBtnAppearance.add(sprite9);
					sprite9.finish();
					sprite9.release();
					
					horizontalBtnAppearance.release();
				}
				{
					// In this block the variable numbering jumps from sprite1 to sprite5, but the
					// group still gets one sprite for each of the eight edge and corner anchors.
					Appearance horizontalBtnAppearance = ((PlacedWidget)horizontalBtnWidget).getAppearance();
					horizontalBtnAppearance.setElementMap(localMap);
					horizontalBtnAppearance.setState("pressed");
					horizontalBtnWidget.add(horizontalBtnAppearance);
					horizontalBtnAppearance.finish();
					
					
					Group group = new Group();
					group.init();
					group.setElementMap(localMap);
					horizontalBtnAppearance.add(group);
					group.finish();
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localMap);
					sprite.setHeight(4);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(textureSource.load("default_0.tga"));
					sprite.setWidth(4);
					sprite.setX(1013);
					sprite.setY(305);
					group.add(sprite);
					sprite.finish();
					sprite.release();
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(localMap);
					sprite1.setHeight(4);
					sprite1.setPosition(Anchor.NORTH);
					sprite1.setTexture(textureSource.load("default_1.tga"));
					sprite1.setWidth(5);
					sprite1.setX(207);
					sprite1.setY(616);
					group.add(sprite1);
					sprite1.finish();
					sprite1.release();
					Sprite sprite5 = Sprite.checkOut();
					sprite5.setElementMap(localMap);
					sprite5.setHeight(4);
					sprite5.setPosition(Anchor.NORTH_EAST);
					sprite5.setTexture(textureSource.load("default_1.tga"));
					sprite5.setWidth(4);
					sprite5.setX(425);
					sprite5.setY(408);
					group.add(sprite5);
					sprite5.finish();
					sprite5.release();
					Sprite sprite6 = Sprite.checkOut();
					sprite6.setElementMap(localMap);
					sprite6.setHeight(13);
					sprite6.setPosition(Anchor.EAST);
					sprite6.setTexture(textureSource.load("default_0.tga"));
					sprite6.setWidth(4);
					sprite6.setX(44);
					sprite6.setY(28);
					group.add(sprite6);
					sprite6.finish();
					sprite6.release();
					
					Sprite sprite7 = Sprite.checkOut();
					sprite7.setElementMap(localMap);
					sprite7.setHeight(4);
					sprite7.setPosition(Anchor.SOUTH_EAST);
					sprite7.setTexture(textureSource.load("default_1.tga"));
					sprite7.setWidth(4);
					sprite7.setX(677);
					sprite7.setY(385);
					group.add(sprite7);
					sprite7.finish();
					sprite7.release();
					Sprite sprite8 = Sprite.checkOut();
					sprite8.setElementMap(localMap);
					sprite8.setHeight(4);
					sprite8.setPosition(Anchor.SOUTH);
					sprite8.setTexture(textureSource.load("default_1.tga"));
					sprite8.setWidth(5);
					sprite8.setX(890);
					sprite8.setY(485);
					group.add(sprite8);
					sprite8.finish();
					sprite8.release();
					Sprite sprite9 = Sprite.checkOut();
					sprite9.setElementMap(localMap);
					sprite9.setHeight(4);
					sprite9.setPosition(Anchor.SOUTH_WEST);
					sprite9.setTexture(textureSource.load("default_1.tga"));
					sprite9.setWidth(4);
					sprite9.setX(31);
					sprite9.setY(375);
					group.add(sprite9);
					sprite9.finish();
					sprite9.release();
					Sprite sprite10 = Sprite.checkOut();
					sprite10.setElementMap(localMap);
					sprite10.setHeight(13);
					sprite10.setPosition(Anchor.WEST);
					sprite10.setTexture(textureSource.load("default_0.tga"));
					sprite10.setWidth(4);
					sprite10.setX(852);
					sprite10.setY(692);
					group.add(sprite10);
					sprite10.finish();
					sprite10.release();
					
					group.release();
					
					// Named scaledElement2 here, but like the other states it holds a single
					// CENTER sprite.
					ScaledElement scaledElement2 = ScaledElement.checkOut();
					scaledElement2.setElementMap(localMap);
					scaledElement2.setEnabled(true);
					scaledElement2.setScaled(true);
					horizontalBtnAppearance.add(scaledElement2);
					scaledElement2.finish();
					
					Sprite sprite11 = Sprite.checkOut();
					sprite11.setElementMap(localMap);
					sprite11.setHeight(2);
					sprite11.setPosition(Anchor.CENTER);
					sprite11.setTexture(textureSource.load("default_0.tga"));
					sprite11.setWidth(4);
					sprite11.setX(483);
					sprite11.setY(58);
					scaledElement2.add(sprite11);
					sprite11.finish();
					sprite11.release();
					scaledElement2.release();
					
					Sprite sprite12 = Sprite.checkOut();
					sprite12.setElementMap(localMap);
					sprite12.setHeight(6);
					sprite12.setPosition(Anchor.CENTER);
					sprite12.setRotation(Rotation.QUARTER_CLOCKWISE);
					sprite12.setTexture(textureSource.load("default_1.tga"));
					sprite12.setWidth(4);
					sprite12.setX(122);
					sprite12.setY(563);
					horizontalBtnAppearance.add(sprite12);
					sprite12.finish();
					sprite12.release();
					
					horizontalBtnAppearance.release();
				}
			}
		}
		// The base frame is a 3 by 3 grid in one scaled element, with column widths 4, 2 and 4 and
		// row heights 3, 1 and 3. At the set sizes it spans 4+2+4 = 10 across and 3+1+3 = 7 down.
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(localMap);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		baseAppearance.add(scaledElement);
		scaledElement.finish();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(textureSource.load("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1014);
		sprite.setY(614);
		scaledElement.add(sprite);
		sprite.finish();
		sprite.release();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(localMap);
		sprite1.setHeight(3);
		sprite1.setPosition(Anchor.NORTH);
		sprite1.setTexture(textureSource.load("default_0.tga"));
		sprite1.setWidth(2);
		sprite1.setX(231);
		sprite1.setY(348);
		scaledElement.add(sprite1);
		sprite1.finish();
		sprite1.release();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(localMap);
		sprite2.setHeight(3);
		sprite2.setPosition(Anchor.NORTH_EAST);
		sprite2.setTexture(textureSource.load("default_1.tga"));
		sprite2.setWidth(4);
		sprite2.setX(943);
		sprite2.setY(485);
		scaledElement.add(sprite2);
		sprite2.finish();
		sprite2.release();
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(localMap);
		// The middle row is 1 high, against 3 for the top and bottom rows, and its centre piece is
		// 2 wide like the NORTH and SOUTH pieces.
		sprite3.setHeight(1);
		sprite3.setPosition(Anchor.WEST);
		sprite3.setTexture(textureSource.load("default_1.tga"));
		sprite3.setWidth(4);
		sprite3.setX(393);
		sprite3.setY(371);
		scaledElement.add(sprite3);
		sprite3.finish();
		sprite3.release();
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(localMap);
		sprite4.setHeight(1);
		sprite4.setPosition(Anchor.CENTER);
		sprite4.setTexture(textureSource.load("default_1.tga"));
		sprite4.setWidth(2);
		sprite4.setX(681);
		sprite4.setY(453);
		scaledElement.add(sprite4);
		sprite4.finish();
		sprite4.release();
		Sprite sprite5 = Sprite.checkOut();
		sprite5.setElementMap(localMap);
		sprite5.setHeight(1);
		sprite5.setPosition(Anchor.EAST);
		sprite5.setTexture(textureSource.load("default_1.tga"));
		sprite5.setWidth(4);
		sprite5.setX(1017);
		sprite5.setY(368);
		scaledElement.add(sprite5);
		sprite5.finish();
		sprite5.release();
		Sprite sprite6 = Sprite.checkOut();
		sprite6.setElementMap(localMap);
		sprite6.setHeight(3);
		sprite6.setPosition(Anchor.SOUTH_WEST);
		sprite6.setTexture(textureSource.load("default_1.tga"));
		sprite6.setWidth(4);
		sprite6.setX(1000);
		sprite6.setY(614);
		scaledElement.add(sprite6);
		sprite6.finish();
		sprite6.release();
		Sprite sprite7 = Sprite.checkOut();
		sprite7.setElementMap(localMap);
		sprite7.setHeight(3);
		sprite7.setPosition(Anchor.SOUTH);
		sprite7.setTexture(textureSource.load("default_1.tga"));
		sprite7.setWidth(2);
		sprite7.setX(593);
		sprite7.setY(653);
		scaledElement.add(sprite7);
		sprite7.finish();
		sprite7.release();
		// The ninth piece, SOUTH_EAST, comes from the helper, which reads the map and loader from
		// the fields set at the start of this method. The push and the assignment must therefore
		// stay ahead of this call.
		addSouthEastFrame(scaledElement);
		// Released only after the helper has added its corner sprite.
		scaledElement.release();
		// The base appearance is released last of all, after the state appearances and its own
		// frame are done.
		baseAppearance.release();
	}
	
	/**
	 * Adds the south-east corner sprite to the given container and returns that sprite.
	 */
	public UiElement addSouthEastFrame(UiElement container) {
		// The map comes from the stack top rather than a parameter. Calling this before any
		// initialize throws EmptyStackException, and with a null textureSource the load below
		// throws NullPointerException.
		ElementMap localMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(textureSource.load("default_1.tga"));
		sprite.setWidth(4);
		// Its 4 by 3 size matches the other corners of the base frame and completes the 4, 2, 4 by
		// 3, 1, 3 grid.
		sprite.setX(993);
		sprite.setY(614);
		container.add(sprite);
		sprite.finish();
		sprite.release();
		
		// Returned as a UiElement, the same sprite that was just added to container.
		return sprite;
	}
	
	
}
