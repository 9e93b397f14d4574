/*
 * Builds a button skin by giving a widget three appearance states, "default", "mouseHover" and
 * "pressed", each with the same layout of sprites. A call to initialize pushes the given element
 * map, reads it back from the top of the stack and passes that one map to every appearance, group
 * and sprite it creates. Each state holds three things in order: a border group of eight sprites,
 * a scaled group holding one background sprite, and a centre sprite added straight to the
 * appearance. Every element is configured, attached to its parent with addChild, then opened and
 * closed with begin and end, and these begin/end pairs nest exactly like the parent-child tree.
 */
package unnamed;

import java.util.Stack;

/**
 * Between calls the class keeps only the latest loader and a stack of the maps it has received.
 */
public class ButtonSkinPainter implements ElementInitializer {
	
	/**
	 * Holds the loader from the latest initialize call; every loadTexture call in the method reads
	 * this field, so it must be set before any sprite is built.
	 */
	private TextureLoader textures;
	/**
	 * Gains one map per initialize call and is never popped in this class, so its top is always
	 * the map from the most recent call.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize (ElementMap newMap, TextureLoader loader, PlacedWidget widget) {
		
		// Assigned first because each sprite below loads its texture through this field, not
		// through the parameter.
		textures = loader;

		//{{{ checkout new map 
		elementStack.push(newMap);
		// Peeking straight after the push returns newMap itself, so map is the caller's map and
		// every element built below shares that one reference.
		ElementMap map = this.elementStack.peek();
		//}}}
		
		//{{{ "Default" state
		Appearance defaultAppearance = widget.getAppearance();
		// Each state block follows the same sequence: set the map, set the state name, add the
		// appearance to the widget, then begin.
		defaultAppearance.setElementMap(map);
		// The state name tags the pieces added after it to the widget's one appearance; the three
		// names set in this method must stay distinct.
		defaultAppearance.setState("default");
		widget.addChild(defaultAppearance);
		// The braces after begin() are a plain Java block, so locals such as borderDefault and
		// disabledInitialization go out of scope before the matching end() and can be declared
		// again in the next state.
		defaultAppearance.begin();{

			//{{{ Border
			Group borderDefault = new Group();
			// The Group comes from its constructor followed by init(), while the sprites and the
			// scaled group come from checkOut(); init() runs before the map is set.
			borderDefault.init();
			borderDefault.setElementMap(map);
			defaultAppearance.addChild(borderDefault);
			// The eight border sprites are added clockwise from the top left: NW, N, NE, E, SE, S,
			// SW, W, each with the matching Anchor.
			borderDefault.begin();{
				//{{{ NW Corner
				Sprite DefaultBorderNW = Sprite.checkOut();
				DefaultBorderNW.setElementMap(map);
				// Corners are 4 by 4, the N and S edges are 5 wide and 4 high, and the E and W
				// edges are 4 wide and 13 high; all three states keep these sizes.
				DefaultBorderNW.setHeight(4);
				DefaultBorderNW.setPosition(Anchor.NORTH_WEST);
				// loadTexture is called once for each sprite, even when the file name repeats, and
				// its result goes straight into setTexture.
				DefaultBorderNW.setTexture(textures.loadTexture("default_1.tga"));
				DefaultBorderNW.setWidth(4);
				DefaultBorderNW.setX(763);
				DefaultBorderNW.setY(385);
				// Each sprite is attached to the border group before its own begin/end pair, and
				// that pair closes at once because the sprite has no children.
				borderDefault.addChild(DefaultBorderNW);
				DefaultBorderNW.begin();
				DefaultBorderNW.end();
				//}}}
				//{{{ N Border
				Sprite DefaultBorderN = Sprite.checkOut();
				DefaultBorderN.setElementMap(map);
				DefaultBorderN.setHeight(4);
				DefaultBorderN.setPosition(Anchor.NORTH);
				DefaultBorderN.setTexture(textures.loadTexture("default_1.tga"));
				DefaultBorderN.setWidth(5);
				DefaultBorderN.setX(456);
				DefaultBorderN.setY(485);
				borderDefault.addChild(DefaultBorderN);
				DefaultBorderN.begin();
				DefaultBorderN.end();
				//}}}
				//{{{ NE Corner
				Sprite DefaultBorderNE = Sprite.checkOut();
				DefaultBorderNE.setElementMap(map);
				DefaultBorderNE.setHeight(4);
				DefaultBorderNE.setPosition(Anchor.NORTH_EAST);
				DefaultBorderNE.setTexture(textures.loadTexture("default_1.tga"));
				DefaultBorderNE.setWidth(4);
				DefaultBorderNE.setX(392);
				DefaultBorderNE.setY(408);
				borderDefault.addChild(DefaultBorderNE);
				DefaultBorderNE.begin();
				DefaultBorderNE.end();
				//}}}
				//{{{ E Border
				Sprite DefaultBorderE = Sprite.checkOut();
				DefaultBorderE.setElementMap(map);
				DefaultBorderE.setHeight(13);
				DefaultBorderE.setPosition(Anchor.EAST);
				// The E and W edges load default_0.tga, while the other border pieces of this
				// state load default_1.tga.
				DefaultBorderE.setTexture(textures.loadTexture("default_0.tga"));
				DefaultBorderE.setWidth(4);
				DefaultBorderE.setX(1016);
				// E and W both use X 1016 and differ only in Y: 66 here and 34 for W.
				DefaultBorderE.setY(66);
				borderDefault.addChild(DefaultBorderE);
				DefaultBorderE.begin();
				DefaultBorderE.end();
				//}}}
				//{{{ SE Corner
				Sprite DefaultBorderSE = Sprite.checkOut();
				DefaultBorderSE.setElementMap(map);
				DefaultBorderSE.setHeight(4);
				DefaultBorderSE.setPosition(Anchor.SOUTH_EAST);
				DefaultBorderSE.setTexture(textures.loadTexture("default_1.tga"));
				DefaultBorderSE.setWidth(4);
				DefaultBorderSE.setX(425);
				DefaultBorderSE.setY(422);
				borderDefault.addChild(DefaultBorderSE);
				DefaultBorderSE.begin();
				DefaultBorderSE.end();
				//}}}
				//{{{ S Border
				Sprite DefaultBorderS = Sprite.checkOut();
				DefaultBorderS.setElementMap(map);
				DefaultBorderS.setHeight(4);
				DefaultBorderS.setPosition(Anchor.SOUTH);
				DefaultBorderS.setTexture(textures.loadTexture("default_1.tga"));
				DefaultBorderS.setWidth(5);
				DefaultBorderS.setX(359);
				DefaultBorderS.setY(422);
				borderDefault.addChild(DefaultBorderS);
				DefaultBorderS.begin();
				DefaultBorderS.end();
				//}}}
				//{{{ SW Corner
				Sprite DefaultBorderSW = Sprite.checkOut();
				DefaultBorderSW.setElementMap(map);
				DefaultBorderSW.setHeight(4);
				DefaultBorderSW.setPosition(Anchor.SOUTH_WEST);
				DefaultBorderSW.setTexture(textures.loadTexture("default_1.tga"));
				DefaultBorderSW.setWidth(4);
				DefaultBorderSW.setX(392);
				DefaultBorderSW.setY(415);
				borderDefault.addChild(DefaultBorderSW);
				DefaultBorderSW.begin();
				DefaultBorderSW.end();
				//}}}
				//{{{ W Border
				Sprite DefaultBorderW = Sprite.checkOut();
				DefaultBorderW.setElementMap(map);
				DefaultBorderW.setHeight(13);
				DefaultBorderW.setPosition(Anchor.WEST);
				DefaultBorderW.setTexture(textures.loadTexture("default_0.tga"));
				DefaultBorderW.setWidth(4);
				DefaultBorderW.setX(1016);
				DefaultBorderW.setY(34);
				borderDefault.addChild(DefaultBorderW);
				DefaultBorderW.begin();
				DefaultBorderW.end();
				//}}}
			}borderDefault.end();
			//}}}
			
			//{{{ Scaled group
			ScaledGroup disabledInitialization = ScaledGroup.checkOut();
			disabledInitialization.setElementMap(map);
			// Enabled and scaled are both set to true before the group is attached; only the
			// background sprite goes inside it, so it is the only piece under these settings.
			disabledInitialization.setEnabled(true);
			disabledInitialization.setScaled(true);
			defaultAppearance.addChild(disabledInitialization);
			disabledInitialization.begin();{
		
				//{{{ Background
				Sprite DefaultBackground = Sprite.checkOut();
				DefaultBackground.setElementMap(map);
				// The background is 4 wide and 1 high here, against 4 by 2 in the mouseHover and
				// pressed states.
				DefaultBackground.setHeight(1);
				DefaultBackground.setPosition(Anchor.CENTER);
				DefaultBackground.setTexture(textures.loadTexture("default_1.tga"));
				DefaultBackground.setWidth(4);
				DefaultBackground.setX(49);
				DefaultBackground.setY(548);
				disabledInitialization.addChild(DefaultBackground);
				DefaultBackground.begin();
				DefaultBackground.end();
				//}}}
			}disabledInitialization.end();
			//}}}
	
			//{{{ Centre sprite
			Sprite DefaultWave = Sprite.checkOut();
			// The centre sprite is added straight to the appearance after both groups, outside
			// them, so it is the last child of the state.
			DefaultWave.setElementMap(map);
			DefaultWave.setHeight(6);
			DefaultWave.setPosition(Anchor.CENTER);
			DefaultWave.setTexture(textures.loadTexture("default_1.tga"));
			DefaultWave.setWidth(4);
			// All three centre sprites use X 122 and a size of 4 by 6; only Y changes: 554 here,
			// 572 for mouseHover and 563 for pressed.
			DefaultWave.setX(122);
			DefaultWave.setY(554);
			defaultAppearance.addChild(DefaultWave);
			DefaultWave.begin();
			DefaultWave.end();
			//}}}
			
		}defaultAppearance.end();
		//}}}
		//{{{ "mouseHover" state
		Appearance mouseHoverAppearance = widget.getAppearance();
		// The mouseHover state repeats the default layout piece for piece with the same anchors
		// and sizes, except for the background height; textures and X and Y values vary.
		mouseHoverAppearance.setElementMap(map);
		mouseHoverAppearance.setState("mouseHover");
		widget.addChild(mouseHoverAppearance);
		mouseHoverAppearance.begin();{
			//{{{ Border
			Group borderMouseHover = new Group();
			borderMouseHover.init();
			borderMouseHover.setElementMap(map);
			mouseHoverAppearance.addChild(borderMouseHover);
			// The border children are attached in the same clockwise order as in the default
			// state.
			borderMouseHover.begin();{
				//{{{ NW Corner
				Sprite MouseHoverBorderNW = Sprite.checkOut();
				MouseHoverBorderNW.setElementMap(map);
				MouseHoverBorderNW.setHeight(4);
				MouseHoverBorderNW.setPosition(Anchor.NORTH_WEST);
				MouseHoverBorderNW.setTexture(textures.loadTexture("default_1.tga"));
				MouseHoverBorderNW.setWidth(4);
				MouseHoverBorderNW.setX(1017);
				MouseHoverBorderNW.setY(463);
				borderMouseHover.addChild(MouseHoverBorderNW);
				MouseHoverBorderNW.begin();
				MouseHoverBorderNW.end();
				//}}}
				//{{{ N Border
				Sprite MouseHoverBorderN = Sprite.checkOut();
				MouseHoverBorderN.setElementMap(map);
				MouseHoverBorderN.setHeight(4);
				MouseHoverBorderN.setPosition(Anchor.NORTH);
				// Unlike the default N edge, this one loads default_0.tga.
				MouseHoverBorderN.setTexture(textures.loadTexture("default_0.tga"));
				MouseHoverBorderN.setWidth(5);
				MouseHoverBorderN.setX(223);
				MouseHoverBorderN.setY(104);
				borderMouseHover.addChild(MouseHoverBorderN);
				MouseHoverBorderN.begin();
				MouseHoverBorderN.end();
				//}}}
				//{{{ NE Corner
				Sprite MouseHoverBorderNE = Sprite.checkOut();
				MouseHoverBorderNE.setElementMap(map);
				MouseHoverBorderNE.setHeight(4);
				MouseHoverBorderNE.setPosition(Anchor.NORTH_EAST);
				MouseHoverBorderNE.setTexture(textures.loadTexture("default_1.tga"));
				MouseHoverBorderNE.setWidth(4);
				MouseHoverBorderNE.setX(763);
				MouseHoverBorderNE.setY(399);
				borderMouseHover.addChild(MouseHoverBorderNE);
				MouseHoverBorderNE.begin();
				MouseHoverBorderNE.end();
				//}}}
				//{{{ E Border
				Sprite MouseHoverBorderE = Sprite.checkOut();
				MouseHoverBorderE.setElementMap(map);
				MouseHoverBorderE.setHeight(13);
				MouseHoverBorderE.setPosition(Anchor.EAST);
				MouseHoverBorderE.setTexture(textures.loadTexture("default_0.tga"));
				MouseHoverBorderE.setWidth(4);
				MouseHoverBorderE.setX(1016);
				// Same X 1016 as the default E edge, with Y 50 instead of 66.
				MouseHoverBorderE.setY(50);
				borderMouseHover.addChild(MouseHoverBorderE);
				MouseHoverBorderE.begin();
				MouseHoverBorderE.end();
				//}}}
				//{{{ SE Corner
				Sprite MouseHoverBorderSE = Sprite.checkOut();
				MouseHoverBorderSE.setElementMap(map);
				MouseHoverBorderSE.setHeight(4);
				MouseHoverBorderSE.setPosition(Anchor.SOUTH_EAST);
				MouseHoverBorderSE.setTexture(textures.loadTexture("default_1.tga"));
				MouseHoverBorderSE.setWidth(4);
				MouseHoverBorderSE.setX(118);
				MouseHoverBorderSE.setY(410);
				borderMouseHover.addChild(MouseHoverBorderSE);
				MouseHoverBorderSE.begin();
				MouseHoverBorderSE.end();
				//}}}
				//{{{ S Border
				Sprite MouseHoverBorderS = Sprite.checkOut();
				MouseHoverBorderS.setElementMap(map);
				MouseHoverBorderS.setHeight(4);
				MouseHoverBorderS.setPosition(Anchor.SOUTH);
				MouseHoverBorderS.setTexture(textures.loadTexture("default_1.tga"));
				MouseHoverBorderS.setWidth(5);
				MouseHoverBorderS.setX(590);
				MouseHoverBorderS.setY(776);
				borderMouseHover.addChild(MouseHoverBorderS);
				MouseHoverBorderS.begin();
				MouseHoverBorderS.end();
				//}}}
				//{{{ SW Corner
				Sprite MouseHoverBorderSW = Sprite.checkOut();
				MouseHoverBorderSW.setElementMap(map);
				MouseHoverBorderSW.setHeight(4);
				MouseHoverBorderSW.setPosition(Anchor.SOUTH_WEST);
				MouseHoverBorderSW.setTexture(textures.loadTexture("default_1.tga"));
				MouseHoverBorderSW.setWidth(4);
				MouseHoverBorderSW.setX(392);
				MouseHoverBorderSW.setY(422);
				borderMouseHover.addChild(MouseHoverBorderSW);
				MouseHoverBorderSW.begin();
				MouseHoverBorderSW.end();
				//}}}
				//{{{ W Border
				Sprite MouseHoverBorderW = Sprite.checkOut();
				MouseHoverBorderW.setElementMap(map);
				MouseHoverBorderW.setHeight(13);
				MouseHoverBorderW.setPosition(Anchor.WEST);
				MouseHoverBorderW.setTexture(textures.loadTexture("default_0.tga"));
				MouseHoverBorderW.setWidth(4);
				MouseHoverBorderW.setX(485);
				MouseHoverBorderW.setY(42);
				borderMouseHover.addChild(MouseHoverBorderW);
				MouseHoverBorderW.begin();
				MouseHoverBorderW.end();
				//}}}
			}borderMouseHover.end();
			//}}}
			
			//{{{ Scaled group
			ScaledGroup disabledInitialization = ScaledGroup.checkOut();
			disabledInitialization.setElementMap(map);
			disabledInitialization.setEnabled(true);
			disabledInitialization.setScaled(true);
			mouseHoverAppearance.addChild(disabledInitialization);
			disabledInitialization.begin();{
		
				//{{{ Background
				Sprite MouseHoverBackground = Sprite.checkOut();
				MouseHoverBackground.setElementMap(map);
				// Height 2 here, against 1 in the default background.
				MouseHoverBackground.setHeight(2);
				MouseHoverBackground.setPosition(Anchor.CENTER);
				MouseHoverBackground.setTexture(textures.loadTexture("default_0.tga"));
				MouseHoverBackground.setWidth(4);
				MouseHoverBackground.setX(485);
				MouseHoverBackground.setY(295);
				disabledInitialization.addChild(MouseHoverBackground);
				MouseHoverBackground.begin();
				MouseHoverBackground.end();
				//}}}
			}disabledInitialization.end();
			//}}}
	
			//{{{ Centre sprite
			Sprite MouseHoverWave = Sprite.checkOut();
			MouseHoverWave.setElementMap(map);
			MouseHoverWave.setHeight(6);
			MouseHoverWave.setPosition(Anchor.CENTER);
			MouseHoverWave.setTexture(textures.loadTexture("default_1.tga"));
			MouseHoverWave.setWidth(4);
			MouseHoverWave.setX(122);
			MouseHoverWave.setY(572);
			mouseHoverAppearance.addChild(MouseHoverWave);
			MouseHoverWave.begin();
			MouseHoverWave.end();
			//}}}
			
		}mouseHoverAppearance.end();
		//}}}
		//{{{ "pressed" state
		Appearance pressedAppearance = widget.getAppearance();
		// The pressed state ends the method; its structure matches mouseHover, including the 4 by
		// 2 background.
		pressedAppearance.setElementMap(map);
		pressedAppearance.setState("pressed");
		widget.addChild(pressedAppearance);
		pressedAppearance.begin();{
			//{{{ Border
			Group borderPressed = new Group();
			borderPressed.init();
			borderPressed.setElementMap(map);
			pressedAppearance.addChild(borderPressed);
			borderPressed.begin();{
				//{{{ NW Corner
				Sprite PressedBorderNW = Sprite.checkOut();
				PressedBorderNW.setElementMap(map);
				PressedBorderNW.setHeight(4);
				PressedBorderNW.setPosition(Anchor.NORTH_WEST);
				// This is the only corner in the method that loads default_0.tga; every other
				// corner uses default_1.tga.
				PressedBorderNW.setTexture(textures.loadTexture("default_0.tga"));
				PressedBorderNW.setWidth(4);
				PressedBorderNW.setX(1013);
				PressedBorderNW.setY(305);
				borderPressed.addChild(PressedBorderNW);
				PressedBorderNW.begin();
				PressedBorderNW.end();
				//}}}
				//{{{ N Border
				Sprite PressedBorderN = Sprite.checkOut();
				PressedBorderN.setElementMap(map);
				PressedBorderN.setHeight(4);
				PressedBorderN.setPosition(Anchor.NORTH);
				PressedBorderN.setTexture(textures.loadTexture("default_1.tga"));
				PressedBorderN.setWidth(5);
				PressedBorderN.setX(207);
				PressedBorderN.setY(616);
				borderPressed.addChild(PressedBorderN);
				PressedBorderN.begin();
				PressedBorderN.end();
				//}}}
				//{{{ NE Corner
				Sprite PressedBorderNE = Sprite.checkOut();
				PressedBorderNE.setElementMap(map);
				PressedBorderNE.setHeight(4);
				PressedBorderNE.setPosition(Anchor.NORTH_EAST);
				PressedBorderNE.setTexture(textures.loadTexture("default_1.tga"));
				PressedBorderNE.setWidth(4);
				PressedBorderNE.setX(425);
				PressedBorderNE.setY(408);
				borderPressed.addChild(PressedBorderNE);
				PressedBorderNE.begin();
				PressedBorderNE.end();
				//}}}
				//{{{ E Border
				Sprite PressedBorderE = Sprite.checkOut();
				PressedBorderE.setElementMap(map);
				PressedBorderE.setHeight(13);
				PressedBorderE.setPosition(Anchor.EAST);
				PressedBorderE.setTexture(textures.loadTexture("default_0.tga"));
				PressedBorderE.setWidth(4);
				// Unlike the default and mouseHover E edges at X 1016, this one uses X 44 and Y
				// 28.
				PressedBorderE.setX(44);
				PressedBorderE.setY(28);
				borderPressed.addChild(PressedBorderE);
				PressedBorderE.begin();
				PressedBorderE.end();
				//}}}
				//{{{ SE Corner
				Sprite PressedBorderSE = Sprite.checkOut();
				PressedBorderSE.setElementMap(map);
				PressedBorderSE.setHeight(4);
				PressedBorderSE.setPosition(Anchor.SOUTH_EAST);
				PressedBorderSE.setTexture(textures.loadTexture("default_1.tga"));
				PressedBorderSE.setWidth(4);
				PressedBorderSE.setX(677);
				PressedBorderSE.setY(385);
				borderPressed.addChild(PressedBorderSE);
				PressedBorderSE.begin();
				PressedBorderSE.end();
				//}}}
				//{{{ S Border
				Sprite PressedBorderS = Sprite.checkOut();
				PressedBorderS.setElementMap(map);
				PressedBorderS.setHeight(4);
				PressedBorderS.setPosition(Anchor.SOUTH);
				PressedBorderS.setTexture(textures.loadTexture("default_1.tga"));
				PressedBorderS.setWidth(5);
				PressedBorderS.setX(890);
				PressedBorderS.setY(485);
				borderPressed.addChild(PressedBorderS);
				PressedBorderS.begin();
				PressedBorderS.end();
				//}}}
				//{{{ SW Corner
				Sprite PressedBorderSW = Sprite.checkOut();
				PressedBorderSW.setElementMap(map);
				PressedBorderSW.setHeight(4);
				PressedBorderSW.setPosition(Anchor.SOUTH_WEST);
				PressedBorderSW.setTexture(textures.loadTexture("default_1.tga"));
				PressedBorderSW.setWidth(4);
				PressedBorderSW.setX(31);
				PressedBorderSW.setY(375);
				borderPressed.addChild(PressedBorderSW);
				PressedBorderSW.begin();
				PressedBorderSW.end();
				//}}}
				//{{{ W Border
				Sprite PressedBorderW = Sprite.checkOut();
				PressedBorderW.setElementMap(map);
				PressedBorderW.setHeight(13);
				PressedBorderW.setPosition(Anchor.WEST);
				PressedBorderW.setTexture(textures.loadTexture("default_0.tga"));
				PressedBorderW.setWidth(4);
				PressedBorderW.setX(852);
				PressedBorderW.setY(692);
				borderPressed.addChild(PressedBorderW);
				PressedBorderW.begin();
				PressedBorderW.end();
				//}}}
			}borderPressed.end();
			//}}}
			
			//{{{ Scaled group
			ScaledGroup disabledInitialization = ScaledGroup.checkOut();
			disabledInitialization.setElementMap(map);
			disabledInitialization.setEnabled(true);
			disabledInitialization.setScaled(true);
			pressedAppearance.addChild(disabledInitialization);
			disabledInitialization.begin();{
		
				//{{{ Background
				Sprite PressedBackground = Sprite.checkOut();
				PressedBackground.setElementMap(map);
				PressedBackground.setHeight(2);
				PressedBackground.setPosition(Anchor.CENTER);
				// Loads default_0.tga, as the mouseHover background does, while the default
				// background uses default_1.tga.
				PressedBackground.setTexture(textures.loadTexture("default_0.tga"));
				PressedBackground.setWidth(4);
				PressedBackground.setX(483);
				PressedBackground.setY(58);
				disabledInitialization.addChild(PressedBackground);
				PressedBackground.begin();
				PressedBackground.end();
				//}}}
			}disabledInitialization.end();
			//}}}
	
			//{{{ Centre sprite
			Sprite PressedWave = Sprite.checkOut();
			PressedWave.setElementMap(map);
			PressedWave.setHeight(6);
			PressedWave.setPosition(Anchor.CENTER);
			PressedWave.setTexture(textures.loadTexture("default_1.tga"));
			PressedWave.setWidth(4);
			PressedWave.setX(122);
			// Y 563 lies between the default 554 and the mouseHover 572; X and size match both.
			PressedWave.setY(563);
			pressedAppearance.addChild(PressedWave);
			PressedWave.begin();
			PressedWave.end();
			//}}}
			
		}pressedAppearance.end();
		//}}}
	}
	
}
