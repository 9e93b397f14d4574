package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the scroll bar's theme tree: an outer appearance, then padding and per-state appearances
 * for the vertical buttons, and the slider's appearance with its knob states and frame.
 */
public class ListVerticalScrollBar implements ElementInitializer{
	/**
	 * Null until initialize sets it; every texture lookup here and in the helpers goes through it.
	 */
	private TextureLoader textures;

	/**
	 * Holds the element map for the helper methods; they read the top with peek(), so they must
	 * run while initialize has a map pushed. Nothing pops it, so each call leaves one more entry.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	/**
	 * Builds the tree for one call. Every element follows one order: set its map and state, add it
	 * to its parent, begin, add its children, end. Moving a begin or end changes which element
	 * later children attach to.
	 */
	@Override
	public void initialize(ElementMap e, TextureLoader textures, PlacedWidget w){
		// Stored in a field because addTopGroove, addGrip and addFrame read textures too; calling
		// them before initialize would use a null loader.
		this.textures = textures;
		// push returns its argument, so emap is the same map e that was passed in.
		ElementMap emap = elementStack.push(e);
		Appearance ap=w.getAppearance();
		{
			// The outer appearance is opened here and closed only by ap.end() at the very end, so
			// every element below nests inside it.
			ap.setElementMap(emap);
			w.addChild(ap);
			ap.begin();
		}
		{
			// Child lookups go through the PlacedWidget that owns the appearance; a missing child gives
			// null, and its whole block is skipped instead of failing.
			Widget vibtn=ap.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
			if(vibtn!=null){
				// The one-pixel padding is opened and closed before the state appearances, so it
				// is a sibling of them and not their parent.
				PaddingElement pe=new PaddingElement();{
					// init() is called only on elements made with new (PaddingElement, Group);
					// Sprite and ScaledElement come from checkOut() and never get it here.
					pe.init();
					pe.setElementMap(emap);
					// One pixel on each side, in java.awt.Insets order: top, left, bottom, right.
					pe.setInsets(new Insets(1,1,1,1));
					vibtn.addChild(pe);
					pe.begin();
				}
				pe.end();	//	</padding>
				{	//	default_add
					// Each state takes the widget's appearance again, sets its state and begins
					// it; begin and end must stay paired per state, or later elements nest under
					// the wrong parent.
					Appearance add=((PlacedWidget)vibtn).getAppearance();
					{	//	ap: default
						add.setElementMap(emap);
						// State names are plain strings; the same three, default, mouseHover and
						// pressed, are spelled identically for both buttons and the knob.
						add.setState("default");
						vibtn.addChild(add);
						add.begin();
					}
					{	//	sprite - button
						// Sprite and ScaledElement come from checkOut() rather than new, unlike
						// PaddingElement and Group, so the same begin/end pairing is kept for
						// them.
						Sprite s=Sprite.checkOut();{	//	@Class=Sprite
							s.setElementMap(emap);
							// Every button state uses a 10 by 8 region; only the source X and Y
							// differ between default, hover and pressed.
							s.setHeight(8);
							s.setTexture(this.textures.getTexture("default_1.tga"));
							s.setWidth(10);
							// The source region is x 889 to 898 and y 688 to 695 of default_1.tga,
							// 10 by 8 from this corner.
							s.setX(889);
							s.setY(688);
							add.addChild(s);
							s.begin();
						}
						s.end();
					}
					add.end();
				}	//	</default>
				{	//	mouseHover_add
					Appearance add=((PlacedWidget)vibtn).getAppearance();
					{	//	ap: mouseHover
						add.setElementMap(emap);
						add.setState("mouseHover");
						vibtn.addChild(add);
						add.begin();
					}
					{	//	sprite
						Sprite s=Sprite.checkOut();{	//	@Class=Sprite
							s.setElementMap(emap);
							s.setHeight(8);
							s.setTexture(this.textures.getTexture("default_1.tga"));
							s.setWidth(10);
							// Hover and pressed sit side by side on row 650: x 467 to 476 here and
							// x 480 to 489 for pressed.
							s.setX(467);
							s.setY(650);
							add.addChild(s);
							s.begin();
						}
						s.end();
					}
					add.end();
				}
				{	//	pressed_add
					Appearance add=((PlacedWidget)vibtn).getAppearance();
					{	//	ap: pressed
						add.setElementMap(emap);
						add.setState("pressed");
						vibtn.addChild(add);
						add.begin();
					}
					{	//	sprite
						Sprite s=Sprite.checkOut();{	//	@Class=Sprite
							s.setElementMap(emap);
							s.setHeight(8);
							s.setTexture(this.textures.getTexture("default_1.tga"));
							s.setWidth(10);
							s.setX(480);
							s.setY(650);
							add.addChild(s);
							s.begin();
						}
						s.end();
					}
					add.end();
				}
			}
		}
		{
			// The decrease button reuses the increase button's texture regions with
			// setFlipVerticaly(true) and a centered anchor, so one image serves both arrows.
			Widget vdbtn=ap.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
			if(vdbtn!=null){
				PaddingElement pe=new PaddingElement();{
					pe.init();
					pe.setElementMap(emap);
					pe.setInsets(new Insets(1,1,1,1));
					vdbtn.addChild(pe);
					pe.begin();
				}
				pe.end();	//	</padding>
				{	//	default_add
					Appearance add=((PlacedWidget)vdbtn).getAppearance();
					{	//	ap: default
						add.setElementMap(emap);
						add.setState("default");
						vdbtn.addChild(add);
						add.begin();
					}
					{	//	sprite - button
						Sprite s=Sprite.checkOut();{	//	@Class=Sprite
							s.setElementMap(emap);
							// With the flip removed, this arrow would point the same way as the
							// increase arrow.
							s.setFlipVerticaly(true);
							s.setHeight(8);
							// The increase sprites set no position; only the decrease sprites are
							// centered, along with the flip.
							s.setPosition(Anchor.CENTER);
							s.setTexture(this.textures.getTexture("default_1.tga"));
							s.setWidth(10);
							// These are the same regions as the increase button, so a change to
							// one set must be repeated in the other or the arrows stop matching.
							s.setX(889);
							s.setY(688);
							add.addChild(s);
							s.begin();
						}
						s.end();
					}
					add.end();
				}	//	</default>
				{	//	mouseHover_add
					Appearance add=((PlacedWidget)vdbtn).getAppearance();
					{	//	ap: mouseHover
						add.setElementMap(emap);
						add.setState("mouseHover");
						vdbtn.addChild(add);
						add.begin();
					}
					{	//	sprite
						Sprite s=Sprite.checkOut();{	//	@Class=Sprite
							s.setElementMap(emap);
							s.setFlipVerticaly(true);
							s.setHeight(8);
							s.setPosition(Anchor.CENTER);
							s.setTexture(this.textures.getTexture("default_1.tga"));
							s.setWidth(10);
							s.setX(467);
							s.setY(650);
							add.addChild(s);
							s.begin();
						}
						s.end();
					}
					add.end();
				}
				{	//	pressed_add
					Appearance add=((PlacedWidget)vdbtn).getAppearance();
					{	//	ap: pressed
						add.setElementMap(emap);
						add.setState("pressed");
						vdbtn.addChild(add);
						add.begin();
					}
					{	//	sprite
						Sprite s=Sprite.checkOut();{	//	@Class=Sprite
							s.setElementMap(emap);
							s.setFlipVerticaly(true);
							s.setHeight(8);
							s.setPosition(Anchor.CENTER);
							s.setTexture(this.textures.getTexture("default_1.tga"));
							s.setWidth(10);
							s.setX(480);
							s.setY(650);
							add.addChild(s);
							s.begin();
						}
						s.end();
					}
					add.end();
				}
			}
		}
		{
			Widget vslider=ap.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
			// With no slider, nothing past the two buttons is built, not even the frame.
			if(vslider!=null){
				{
					// The slider appearance stays open until addFrame has run, so the frame is its
					// last child, drawn after the knob states.
					Appearance temp2=((PlacedWidget)vslider).getAppearance();
					{	//	ap
						temp2.setElementMap(emap);
						// temp2 gets no setState, unlike every button and knob appearance.
						vslider.addChild(temp2);
						temp2.begin();
					}
					{
						// The knob is looked up under the slider's own PlacedWidget, not under the
						// scroll bar's.
						Widget vb=temp2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
						// With no knob, the slider appearance still receives the frame from
						// addFrame.
						if(vb!=null){
							{	//	default_add
								Appearance add=((PlacedWidget)vb).getAppearance();
								{	//	ap: default
									add.setElementMap(emap);
									add.setState("default");
									vb.addChild(add);
									add.begin();
								}
								{	//	group
									// Eight sprites anchored to the corners and edges form a
									// border; corners are 4 by 4, top and bottom pieces 5 by 4,
									// and side pieces 4 by 13.
									Group g=new Group();{		//	@Class=Group
										g.init();
										g.setElementMap(emap);
										add.addChild(g);
										g.begin();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											// The top-row pieces span 4 + 5 + 4 = 13 pixels; the
											// left column spans 4 + 13 + 4 = 21.
											s.setPosition(Anchor.NORTH_WEST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(763);
											s.setY(385);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.NORTH);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(5);
											s.setX(456);
											s.setY(485);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.NORTH_EAST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(392);
											s.setY(408);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(13);
											s.setPosition(Anchor.EAST);
											// The side pieces come from default_0.tga while the
											// corners use default_1.tga; each region's coordinates
											// belong to the file named on its own line.
											s.setTexture(this.textures.getTexture("default_0.tga"));
											s.setWidth(4);
											s.setX(1016);
											// The east source covers y 66 to 78 and the west one y
											// 34 to 46, both at x 1016 to 1019.
											s.setY(66);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.SOUTH_EAST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(425);
											s.setY(422);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.SOUTH);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(5);
											s.setX(359);
											s.setY(422);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.SOUTH_WEST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(392);
											s.setY(415);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(13);
											s.setPosition(Anchor.WEST);
											s.setTexture(this.textures.getTexture("default_0.tga"));
											s.setWidth(4);
											s.setX(1016);
											s.setY(34);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									g.end();
								}	//	</group>
								{	//	scaledElement
									// The scaled element holds a 4 by 1 sprite that is scaled to
									// fill the knob body, so the knob can grow to any length.
									ScaledElement scaledElement=ScaledElement.checkOut();{	//	@Class=ScaledElement
										scaledElement.setElementMap(emap);
										scaledElement.setEnabled(true);
										scaledElement.setScaled(true);
										add.addChild(scaledElement);
										scaledElement.begin();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(1);
											s.setPosition(Anchor.CENTER);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(49);
											// The body region is x 49 to 52 on the single row 548
											// of default_1.tga.
											s.setY(548);
											scaledElement.addChild(s);
											s.begin();
										}
										s.end();
									}
									scaledElement.end();
								}
								{	//	sprite
									// The 4 by 6 centered sprite is drawn after the scaled body,
									// so it sits on top of it.
									Sprite s=Sprite.checkOut();{	//	@Class=Sprite
										s.setElementMap(emap);
										s.setHeight(6);
										s.setPosition(Anchor.CENTER);
										s.setTexture(this.textures.getTexture("default_1.tga"));
										s.setWidth(4);
										s.setX(122);
										s.setY(554);
										// Added to add rather than to g, so the grip is a sibling
										// of the border group, not part of it.
										add.addChild(s);
										s.begin();
									}
									s.end();
								}
								add.end();
							}	//	</default>
							{	//	mouseHover-add
								Appearance add=((PlacedWidget)vb).getAppearance();
								{	//	ap: mouseHover
									add.setElementMap(emap);
									add.setState("mouseHover");
									vb.addChild(add);
									add.begin();
								}
								{	//	group
									Group g=new Group();{		//	@Class=Group
										g.init();
										g.setElementMap(emap);
										add.addChild(g);
										g.begin();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.NORTH_WEST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(1017);
											s.setY(463);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.NORTH);
											// In the hover border this top piece comes from
											// default_0.tga, whereas the default state's comes
											// from default_1.tga.
											s.setTexture(this.textures.getTexture("default_0.tga"));
											s.setWidth(5);
											s.setX(223);
											s.setY(104);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.NORTH_EAST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(763);
											s.setY(399);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(13);
											s.setPosition(Anchor.EAST);
											s.setTexture(this.textures.getTexture("default_0.tga"));
											s.setWidth(4);
											s.setX(1016);
											s.setY(50);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.SOUTH_EAST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(118);
											s.setY(410);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.SOUTH);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(5);
											s.setX(590);
											s.setY(776);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.SOUTH_WEST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(392);
											s.setY(422);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(13);
											s.setPosition(Anchor.WEST);
											s.setTexture(this.textures.getTexture("default_0.tga"));
											s.setWidth(4);
											s.setX(485);
											s.setY(42);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									g.end();
								}
								{	//	scaledElement
									ScaledElement scaledElement=ScaledElement.checkOut();{	//	@Class=ScaledElement
										scaledElement.setElementMap(emap);
										scaledElement.setEnabled(true);
										scaledElement.setScaled(true);
										add.addChild(scaledElement);
										scaledElement.begin();
									}
									{	//	sprite
										// The hover body sprite is 4 by 2, not 4 by 1 as in the
										// default state.
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(2);
											s.setPosition(Anchor.CENTER);
											// Also taken from default_0.tga, whereas the default
											// state's body uses default_1.tga.
											s.setTexture(this.textures.getTexture("default_0.tga"));
											s.setWidth(4);
											s.setX(485);
											s.setY(295);
											scaledElement.addChild(s);
											s.begin();
										}
										s.end();
									}
									scaledElement.end();
								}
								{	//	sprite
									Sprite s=Sprite.checkOut();{	//	@Class=Sprite
										s.setElementMap(emap);
										s.setHeight(6);
										s.setPosition(Anchor.CENTER);
										s.setTexture(this.textures.getTexture("default_1.tga"));
										s.setWidth(4);
										s.setX(122);
										// The grip regions share x 122 and step down by 9 rows:
										// default y 554 to 559, pressed (addGrip) 563 to 568,
										// hover 572 to 577.
										s.setY(572);
										add.addChild(s);
										s.begin();
									}
									s.end();
								}
								add.end();
							}	//	</mouseHover>
							{	//	pressed-add
								Appearance add=((PlacedWidget)vb).getAppearance();
								{	//	ap: pressed
									add.setElementMap(emap);
									add.setState("pressed");
									vb.addChild(add);
									add.begin();
								}
								{	//	group
									Group g=new Group();{		//	@Class=Group
										g.init();
										g.setElementMap(emap);
										add.addChild(g);
										g.begin();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.NORTH_WEST);
											s.setTexture(this.textures.getTexture("default_0.tga"));
											s.setWidth(4);
											s.setX(1013);
											s.setY(305);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.NORTH);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(5);
											s.setX(207);
											s.setY(616);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.NORTH_EAST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(425);
											s.setY(408);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(13);
											s.setPosition(Anchor.EAST);
											s.setTexture(this.textures.getTexture("default_0.tga"));
											s.setWidth(4);
											s.setX(44);
											s.setY(28);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.SOUTH_EAST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(677);
											s.setY(385);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.SOUTH);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(5);
											s.setX(890);
											s.setY(485);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(4);
											s.setPosition(Anchor.SOUTH_WEST);
											s.setTexture(this.textures.getTexture("default_1.tga"));
											s.setWidth(4);
											s.setX(31);
											s.setY(375);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									{	//	sprite
										Sprite s=Sprite.checkOut();{	//	@Class=Sprite
											s.setElementMap(emap);
											s.setHeight(13);
											s.setPosition(Anchor.WEST);
											s.setTexture(this.textures.getTexture("default_0.tga"));
											s.setWidth(4);
											s.setX(852);
											s.setY(692);
											g.addChild(s);
											s.begin();
										}
										s.end();
									}
									g.end();
								}
								// The pressed state builds its body and center mark through
								// helpers that read the map from the stack. They must run while
								// this appearance is still open, that is, before add.end().
								addTopGroove(add);
								addGrip(add);
								add.end();
							}	//	</pressed>
						}
					}
					addFrame(temp2);
					temp2.end();
				}
			}
		}
		// Closes the outer appearance opened at the start and ends the tree for this call.
		ap.end();
	}
	/**
	 * Adds a scaled element holding one centered 4 by 2 sprite to parent and returns it. The map
	 * on top of elementStack must be set, so this may only run after initialize has pushed one.
	 */
	public UiElement addTopGroove(UiElement parent){
		// Stack.peek throws EmptyStackException on an empty stack, so calling this before any
		// initialize fails here.
		ElementMap emap=elementStack.peek();
		ScaledElement scaledElement=ScaledElement.checkOut();{	//	@Class=ScaledElement
			scaledElement.setElementMap(emap);
			scaledElement.setEnabled(true);
			scaledElement.setScaled(true);
			parent.addChild(scaledElement);
			scaledElement.begin();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				s.setHeight(2);
				s.setPosition(Anchor.CENTER);
				s.setTexture(this.textures.getTexture("default_0.tga"));
				s.setWidth(4);
				// The pressed body region is x 483 to 486 and y 58 to 59 of default_0.tga; the
				// hover body uses x 485 to 488 and y 295 to 296.
				s.setX(483);
				s.setY(58);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		scaledElement.end();
		// Returned already ended, with its one sprite inside.
		return scaledElement;	// ScaledElement
	}
	/**
	 * Adds one centered 4 by 6 sprite to parent and returns that sprite. The same stack rule as
	 * addTopGroove applies.
	 */
	public UiElement addGrip(UiElement parent){
		ElementMap emap=elementStack.peek();
		Sprite s1=Sprite.checkOut();{	//	@Class=Sprite
			s1.setElementMap(emap);
			s1.setHeight(6);
			s1.setPosition(Anchor.CENTER);
			s1.setTexture(this.textures.getTexture("default_1.tga"));
			s1.setWidth(4);
			s1.setX(122);
			s1.setY(563);
			parent.addChild(s1);
			s1.begin();
		}
		s1.end();
		return s1;	// Sprite
	}
	/**
	 * Adds a scaled, nine-piece border to parent: 4 by 3 corners, 2 by 3 top and bottom pieces, 4
	 * by 1 sides and a 2 by 1 center. Needs the same stack entry as the other helpers.
	 */
	public UiElement addFrame(UiElement parent){
		// The same peek rule as addTopGroove applies.
		ElementMap emap=elementStack.peek();
		ScaledElement scaledElement=ScaledElement.checkOut();{	//	@Class=ScaledElement
			scaledElement.setElementMap(emap);
			scaledElement.setEnabled(true);
			scaledElement.setScaled(true);
			parent.addChild(scaledElement);
			scaledElement.begin();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				// The nine pieces form rows 4 + 2 + 4 = 10 pixels wide and columns 3 + 1 + 3 = 7
				// pixels tall.
				s.setHeight(3);
				s.setPosition(Anchor.NORTH_WEST);
				s.setTexture(this.textures.getTexture("default_1.tga"));
				s.setWidth(4);
				s.setX(1014);
				s.setY(614);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				s.setHeight(3);
				s.setPosition(Anchor.NORTH);
				s.setTexture(this.textures.getTexture("default_0.tga"));
				s.setWidth(2);
				s.setX(231);
				s.setY(348);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				s.setHeight(3);
				s.setPosition(Anchor.NORTH_EAST);
				s.setTexture(this.textures.getTexture("default_1.tga"));
				s.setWidth(4);
				s.setX(943);
				s.setY(485);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				s.setHeight(1);
				s.setPosition(Anchor.WEST);
				s.setTexture(this.textures.getTexture("default_1.tga"));
				s.setWidth(4);
				s.setX(393);
				s.setY(371);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				s.setHeight(1);
				s.setPosition(Anchor.CENTER);
				s.setTexture(this.textures.getTexture("default_1.tga"));
				s.setWidth(2);
				s.setX(681);
				s.setY(453);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				s.setHeight(1);
				s.setPosition(Anchor.EAST);
				s.setTexture(this.textures.getTexture("default_1.tga"));
				s.setWidth(4);
				s.setX(1017);
				s.setY(368);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				s.setHeight(3);
				s.setPosition(Anchor.SOUTH_WEST);
				s.setTexture(this.textures.getTexture("default_1.tga"));
				s.setWidth(4);
				s.setX(1000);
				s.setY(614);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				s.setHeight(3);
				s.setPosition(Anchor.SOUTH);
				s.setTexture(this.textures.getTexture("default_1.tga"));
				s.setWidth(2);
				s.setX(593);
				s.setY(653);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		{	//	sprite
			Sprite s=Sprite.checkOut();{	//	@Class=Sprite
				s.setElementMap(emap);
				s.setHeight(3);
				s.setPosition(Anchor.SOUTH_EAST);
				s.setTexture(this.textures.getTexture("default_1.tga"));
				s.setWidth(4);
				s.setX(993);
				s.setY(614);
				scaledElement.addChild(s);
				s.begin();
			}
			s.end();
		}
		// Ended before returning, so parent's later children become its siblings.
		scaledElement.end();
		return scaledElement;
	}
}
