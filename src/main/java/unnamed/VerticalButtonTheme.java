/*
 * Styles a button in two layers. On the given widget's own appearance it adds padding of 4 on the
 * left and right. It then looks up the widget registered under the theme element name
 * "verticalButton" and gives that widget three states: default, mouseHover and pressed. Each state
 * holds a group of eight border sprites, a scaled element with one sprite, and one centered
 * sprite. The lookup runs once, and its result is checked for null in each state block, so if no
 * widget is found only the padding is built. Every element is tagged with the map that initialize
 * has just pushed and peeked from the stack.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class VerticalButtonTheme implements ElementInitializer {

	// Fields ==================================================================
	
	private TextureLoader textures;
	/**
	 * Each initialize call pushes one map and this class never pops, so peek returns the map from
	 * the latest call.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	// Public Methods ==========================================================
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) 
	{
		// Kept in a field so every sprite below loads through the loader passed to this call.
		textures = textureLoader;
		elementStack.push(elementMap); 
		final ElementMap elements = elementStack.peek();
		// Declared outside the blocks because all three state blocks read the single lookup result
		// and each one reassigns the cast.
		Widget widgetL_1;
		PlacedWidget widgetE_0;
		
		// Elements ============================================================
		
		// Box
		{
			// Unlike the appearances of the found widget, this one gets no state name, so it
			// carries only the padding.
			final Appearance appearance = widget.getAppearance();
			appearance.setElementMap(elements);
			widget.addChild(appearance);
			appearance.beginElement();
			{
				// Padding
				{
					
					// PaddingElement is built with new plus init(), not a checkOut call, and it
					// needs init() before its map and insets are set.
					final PaddingElement padding = new PaddingElement();
					padding.init();
					padding.setElementMap(elements);
					// AWT Insets take top, left, bottom, right, so (0, 4, 0, 4) puts 4 on the left
					// and right and nothing above or below.
					padding.setInsets(new Insets(0, 4, 0, 4));
					appearance.addChild(padding);
					padding.beginElement();
					// Padding has no children, so it is closed at once.
					padding.endElement();
				}
				
				// Looks upward from the appearance just attached, so the search starts from the
				// nearest PlacedWidget ancestor and not necessarily from the widget argument.
				final PlacedWidget widgetL_5 = appearance.getParentOfType(PlacedWidget.class);
				final String themeElementName = "verticalButton";
				// force is passed as false, and the lookup may then return null, which each state
				// block below guards against.
				boolean force = false;
				// The lookup runs while the outer appearance is still open, and its result feeds
				// all three state blocks.
				widgetL_1 = widgetL_5.getWidgetByThemeElementName(themeElementName, force);
				
				// Linked widget, default state
				{
					// If no widget was found, this state is skipped, and the same check skips the
					// hover and pressed states.
					if(widgetL_1 != null)
					{
						// The cast assumes the found widget is a PlacedWidget. Any other Widget subtype
						// would throw ClassCastException here.
						widgetE_0 = (PlacedWidget) widgetL_1;
						// The appearance comes from the found widget, not from the widget
						// argument, so the three states style that widget.
						final Appearance appearance2 = widgetE_0.getAppearance();
						appearance2.setElementMap(elements);
						appearance2.setState("default");
						widgetE_0.addChild(appearance2);
						appearance2.beginElement();
						{
							// Group
							{
								// This group is left with its default enabled flag; the mouseHover
								// and pressed groups explicitly call setEnabled(false).
								final Group group = new Group();
								group.init();
								group.setElementMap(elements);
								appearance2.addChild(group);
								group.beginElement();
							    { 						
							       	// Sprite 1
									{
										// The eight sprites go clockwise from NORTH_WEST to WEST.
										// Corners are 1 wide and 4 high, the top and bottom edges
										// are 11 wide and 4 high, and the east and west sides are
										// 1 wide and 13 high.
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH_WEST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(681);
										sprite.setY(479);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 2
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(11);
										sprite.setX(26);
										sprite.setY(384);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 3
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH_EAST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(950);
										sprite.setY(478);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 4
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(13);
										sprite.setPosition(Anchor.EAST);
										// The east and west side pieces load default_0.tga while
										// the other six load default_1.tga. In each state both
										// side pieces share the same X and Y, here 70 and 160.
										sprite.setTexture(textures.loadTexture("default_0.tga"));
										sprite.setWidth(1);
										sprite.setX(70);
										sprite.setY(160);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 5
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH_EAST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(490);
										sprite.setY(730);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 6
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(11);
										sprite.setX(457);
										sprite.setY(382);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 7
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH_WEST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										// The south-west corner uses the same X 950 and Y 478 as
										// the north-east corner, and the two keep those values in
										// all three states.
										sprite.setX(950);
										sprite.setY(478);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 8
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(13);
										sprite.setPosition(Anchor.WEST);
										sprite.setTexture(textures.loadTexture("default_0.tga"));
										sprite.setWidth(1);
										sprite.setX(70);
										sprite.setY(160);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							    }									
							    // The group is closed only after all eight border sprites are
							    // attached.
							    group.endElement();
							}
						    // Scaled
						    {
						    	// The scaled element also comes from checkOut. Only the default
						    	// state enables it; hover and pressed call setEnabled(false) on
						    	// theirs.
						    	final ScaledElement scaledElement = ScaledElement.checkOut();
						    	scaledElement.setElementMap(elements);
						    	scaledElement.setEnabled(true);
						    	scaledElement.setScaled(true);
						    	appearance2.addChild(scaledElement);
						    	scaledElement.beginElement();
							    {
			 						// Sprite 1
									{
										// The scaled element's only child is 11 wide and 2 high,
										// centered.
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(2);
										sprite.setPosition(Anchor.CENTER);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(11);
										sprite.setX(455);
										sprite.setY(338);
										scaledElement.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    }
								scaledElement.endElement();
						    }
				     		// Sprite
							{
								// The centered 11 by 5 sprite is attached straight to the
								// appearance. It uses default_0.tga here but default_1.tga in the
								// hover and pressed states.
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elements);
								sprite.setHeight(5);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.loadTexture("default_0.tga"));
								sprite.setWidth(11);
								sprite.setX(78);
								sprite.setY(541);
								appearance2.addChild(sprite);
								sprite.beginElement();
								{
								}
								sprite.endElement();
							}
						}
						// Closes the default appearance after its three children were added in the
						// order group, scaled element, sprite.
						appearance2.endElement();
					}
				}
				
				// Linked widget, mouseHover state
				{
					if(widgetL_1 != null)
					{
						// The cast and reassignment repeat the default block on the same found
						// object, so each state block stands on its own.
						widgetE_0 = (PlacedWidget) widgetL_1;
						final Appearance appearance3 = widgetE_0.getAppearance();
						appearance3.setElementMap(elements);
						// The hover appearance is filled with the same structure as default; only
						// the coordinates, the enabled flags and the centered sprite's texture
						// differ.
						appearance3.setState("mouseHover");
						widgetE_0.addChild(appearance3);
						appearance3.beginElement();
						{
							// Group
							{
								final Group group = new Group();
								group.init();
								group.setElementMap(elements);
								// Unlike the default group, this one is disabled before being
								// attached.
								group.setEnabled(false);
								appearance3.addChild(group);
								group.beginElement();
								{
							       	// Sprite 1
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH_WEST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										// Coordinates move per state, for example the north-west
										// corner goes from X 681, Y 479 in default to X 86, Y 485
										// here.
										sprite.setX(86);
										sprite.setY(485);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 2
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(11);
										sprite.setX(487);
										sprite.setY(250);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 3
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH_EAST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(950);
										sprite.setY(478);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 4
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(13);
										sprite.setPosition(Anchor.EAST);
										sprite.setTexture(textures.loadTexture("default_0.tga"));
										sprite.setWidth(1);
										// Both side pieces move to X 1020 and Y 157 in this state.
										sprite.setX(1020);
										sprite.setY(157);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 5
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH_EAST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(248);
										sprite.setY(485);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 6
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(11);
										sprite.setX(261);
										sprite.setY(251);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 7
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH_WEST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(950);
										sprite.setY(478);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 8
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(13);
										sprite.setPosition(Anchor.WEST);
										sprite.setTexture(textures.loadTexture("default_0.tga"));
										sprite.setWidth(1);
										sprite.setX(1020);
										sprite.setY(157);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							    }									
							    group.endElement();
							}
						    // Scaled
						    {
						    	final ScaledElement scaledElement = ScaledElement.checkOut();
						    	scaledElement.setElementMap(elements);
						    	// Disabled here, while the default state's scaled element is
						    	// enabled.
						    	scaledElement.setEnabled(false);
						    	scaledElement.setScaled(true);
						    	appearance3.addChild(scaledElement);
						    	scaledElement.beginElement();
							    {
			 						// Sprite 1
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(2);
										sprite.setPosition(Anchor.CENTER);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(11);
										sprite.setX(32);
										sprite.setY(485);
										scaledElement.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    }
								scaledElement.endElement();
						    }
				     		// Sprite
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elements);
								// The centered sprite keeps its 11 by 5 size and anchor but
								// switches to default_1.tga, at X 39 and Y 692.
								sprite.setHeight(5);
								sprite.setPosition(Anchor.CENTER);
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(11);
								sprite.setX(39);
								sprite.setY(692);
								appearance3.addChild(sprite);
								sprite.beginElement();
								{
								}
								sprite.endElement();
							}
						}
						// Closes the hover appearance before the pressed block asks the found
						// widget for another appearance.
						appearance3.endElement();
					}
				}
				
				// Linked widget, pressed state
				{
					if(widgetL_1 != null)
					{
						widgetE_0 = (PlacedWidget) widgetL_1;
						final Appearance appearance4 = widgetE_0.getAppearance();
						appearance4.setElementMap(elements);
						// Pressed is the last state built on the found widget; this file defines
						// no disabled state for it.
						appearance4.setState("pressed");
						widgetE_0.addChild(appearance4);
						appearance4.beginElement();
						{
							// Group
							{
								final Group group = new Group();
								group.init();
								group.setElementMap(elements);
								// Disabled like the hover group; only the default group keeps its
								// enabled flag untouched.
								group.setEnabled(false);
								appearance4.addChild(group);
								group.beginElement();
								{
							       	// Sprite 1
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH_WEST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(160);
										sprite.setY(487);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 2
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(11);
										sprite.setX(776);
										sprite.setY(250);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 3
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.NORTH_EAST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(950);
										sprite.setY(478);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 4
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(13);
										sprite.setPosition(Anchor.EAST);
										sprite.setTexture(textures.loadTexture("default_0.tga"));
										sprite.setWidth(1);
										sprite.setX(1020);
										// The side pieces keep X 1020 from the hover state, but Y
										// drops from 157 to 141.
										sprite.setY(141);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 5
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH_EAST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(296);
										sprite.setY(490);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 6
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(11);
										sprite.setX(816);
										sprite.setY(338);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 7
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(4);
										sprite.setPosition(Anchor.SOUTH_WEST);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(1);
										sprite.setX(950);
										sprite.setY(478);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							       	// Sprite 8
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(13);
										sprite.setPosition(Anchor.WEST);
										sprite.setTexture(textures.loadTexture("default_0.tga"));
										sprite.setWidth(1);
										sprite.setX(1020);
										sprite.setY(141);
										group.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    
							    }									
							    group.endElement();
							}
						    // Scaled
						    {
						    	final ScaledElement scaledElement = ScaledElement.checkOut();
						    	scaledElement.setElementMap(elements);
						    	// Disabled as in the hover state; only the scaled element's sprite
						    	// coordinates change, to X 286 and Y 548.
						    	scaledElement.setEnabled(false);
						    	scaledElement.setScaled(true);
						    	appearance4.addChild(scaledElement);
						    	scaledElement.beginElement();
							    {
			 						// Sprite 1
									{
										final Sprite sprite = Sprite.checkOut();
										sprite.setElementMap(elements);
										sprite.setHeight(2);
										sprite.setPosition(Anchor.CENTER);
										sprite.setTexture(textures.loadTexture("default_1.tga"));
										sprite.setWidth(11);
										sprite.setX(286);
										sprite.setY(548);
										scaledElement.addChild(sprite);
										sprite.beginElement();
										{
										}
										sprite.endElement();
									}
							    }
								scaledElement.endElement();
						    }
				     		// Sprite
							{
								final Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(elements);
								sprite.setHeight(5);
								sprite.setPosition(Anchor.CENTER);
								// Uses default_1.tga as in the hover state, at X 1007 and Y 731.
								sprite.setTexture(textures.loadTexture("default_1.tga"));
								sprite.setWidth(11);
								sprite.setX(1007);
								sprite.setY(731);
								appearance4.addChild(sprite);
								sprite.beginElement();
								{
								}
								sprite.endElement();
							}
						}
						appearance4.endElement();
					}
				}
			}
			// The outer appearance is closed last, so the lookup and all state building happen
			// while it is still open.
			appearance.endElement();
		}
	}
	
}
