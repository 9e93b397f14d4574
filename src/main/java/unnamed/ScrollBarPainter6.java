/*
 * Builds a tree of appearances, groups, scale boxes and sprites under a given widget and under the
 * child widgets it looks up by the theme element names horizontalIncreaseButton,
 * horizontalDecreaseButton, horizontalSlider and, below the slider's appearance, horizontalButton.
 * initialize stores the texture loader, pushes the element map on a stack and then walks the tree
 * from the top down. Each button that is found gets one appearance per state (default, mouseHover,
 * pressed), and a name that is not found just skips its block. Every element goes through the same
 * order: set up, add to the parent, onAttach, fill with children, then onChildrenAdded, so a
 * parent is closed only after all of its children. The four public helpers build repeated pieces
 * from the texture loader and element map that initialize leaves in the fields, so they must run
 * after it.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ScrollBarPainter6 implements ElementInitializer {
	/**
	 * Set by initialize and read by every helper; a helper called before any initialize reaches
	 * textures.loadTexture with a null field and throws NullPointerException.
	 */
	private TextureLoader textures;
	/**
	 * The helpers take the element map from the top of this stack with peek, which throws
	 * EmptyStackException if initialize has not pushed a map yet.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	// Each element is added to its parent, attached, filled with its children and then closed.
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget parentWidget) {
		// Stored before any texture is loaded, because the nested blocks and the helpers all load
		// through this field.
		this.textures = textureLoader;
		// Pushing here makes the map given to this call the one the helpers find with peek while
		// this call runs.
		this.elementStack.push(elementMap);
		// peek returns the object just pushed, so the local elementMap and the map the helpers
		// read are the same object for the rest of the method.
		elementMap = elementStack.peek();
		
		PlacedWidget widget2 = parentWidget;
		// The root appearance is added and attached first, because the child lookups below start
		// from it through getParentOfType.
		Appearance appearance1 = widget2.getAppearance();
		appearance1.setElementMap(elementMap);
		widget2.add(appearance1);
		// The root stays open until the end of the method; its onChildrenAdded is the last call,
		// after every nested element has been closed.
		appearance1.onAttach();
		{
			// increase button
			Widget increaseButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
			// The cast to PlacedWidget below throws ClassCastException if the widget found is of
			// another type. The null check only covers the missing case.
			if ( increaseButton != null )
			{
				// Group and PaddingElement are built with new and then get onCheckOut called on
				// them, while Sprite and ScaleBox come from their static checkOut.
				PaddingElement padding = new PaddingElement();
				padding.onCheckOut();
				padding.setElementMap(elementMap);
				// One unit of inset on each of the four sides.
				padding.setInsets(new Insets(1, 1, 1, 1));
				increaseButton.add(padding);
				padding.onAttach();
				// The padding has no children, so it is closed right after it is attached.
				padding.onChildrenAdded();
				// getAppearance is called once per state, and each result gets its own state, its
				// own sprite and its own onChildrenAdded before the next call. In all three states
				// the sprite is 10 by 12, CENTER-anchored and taken from default_1.tga; only the
				// setX and setY values change, for example 839 and 698 for default against 839 and
				// 713 for pressed.
				Appearance appearance2 = ((PlacedWidget)increaseButton).getAppearance();
				appearance2.setElementMap(elementMap);
				// The same three state strings are used for every button in this method, spelled
				// exactly alike each time.
				appearance2.setState("default");
				increaseButton.add(appearance2);
				appearance2.onAttach();
				{
					// Sprites are leaves, so each one is closed with onChildrenAdded straight
					// after onAttach.
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(elementMap);
					sprite.setHeight(12);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(10);
					sprite.setX(839);
					sprite.setY(698);
					appearance2.add(sprite);
					sprite.onAttach();
					sprite.onChildrenAdded();
				}
				// This state's appearance is closed before the next state's appearance is
				// requested, so at most one appearance of this widget is open at a time.
				appearance2.onChildrenAdded();
				Appearance appearance3 = ((PlacedWidget)increaseButton).getAppearance();
				appearance3.setElementMap(elementMap);
				appearance3.setState("mouseHover");
				increaseButton.add(appearance3);
				appearance3.onAttach();
				{
					Sprite sprite2 = Sprite.checkOut();
					sprite2.setElementMap(elementMap);
					sprite2.setHeight(12);
					sprite2.setPosition(Anchor.CENTER);
					sprite2.setTexture(textures.loadTexture("default_1.tga"));
					sprite2.setWidth(10);
					sprite2.setX(201);
					sprite2.setY(676);
					appearance3.add(sprite2);
					sprite2.onAttach();
					sprite2.onChildrenAdded();
				}
				appearance3.onChildrenAdded();
				Appearance appearance4 = ((PlacedWidget)increaseButton).getAppearance();
				appearance4.setElementMap(elementMap);
				appearance4.setState("pressed");
				increaseButton.add(appearance4);
				appearance4.onAttach();
				{
					Sprite sprite3 = Sprite.checkOut();
					sprite3.setElementMap(elementMap);
					sprite3.setHeight(12);
					sprite3.setPosition(Anchor.CENTER);
					sprite3.setTexture(textures.loadTexture("default_1.tga"));
					sprite3.setWidth(10);
					sprite3.setX(839);
					sprite3.setY(713);
					appearance4.add(sprite3);
					sprite3.onAttach();
					sprite3.onChildrenAdded();
				}
				appearance4.onChildrenAdded();
			}
		}
		{
			// decrease button
			Widget decreaseButton = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
			// Built the same way as the increase button, with its own null check, so either button
			// can be absent without affecting the other. Only the setX and setY values of the
			// three sprites differ: 42 and 677 for default, 42 and 662 for mouseHover, 201 and 661
			// for pressed.
			if ( decreaseButton != null )
			{
				PaddingElement padding2 = new PaddingElement();
				padding2.onCheckOut();
				padding2.setElementMap(elementMap);
				padding2.setInsets(new Insets(1, 1, 1, 1));
				decreaseButton.add(padding2);
				padding2.onAttach();
				padding2.onChildrenAdded();
				Appearance appearance5 = ((PlacedWidget)decreaseButton).getAppearance();
				appearance5.setElementMap(elementMap);
				appearance5.setState("default");
				decreaseButton.add(appearance5);
				appearance5.onAttach();
				{
					Sprite sprite4 = Sprite.checkOut();
					sprite4.setElementMap(elementMap);
					sprite4.setHeight(12);
					sprite4.setPosition(Anchor.CENTER);
					sprite4.setTexture(textures.loadTexture("default_1.tga"));
					sprite4.setWidth(10);
					sprite4.setX(42);
					sprite4.setY(677);
					appearance5.add(sprite4);
					sprite4.onAttach();
					sprite4.onChildrenAdded();
				}
				appearance5.onChildrenAdded();
				Appearance appearance6 = ((PlacedWidget)decreaseButton).getAppearance();
				appearance6.setElementMap(elementMap);
				appearance6.setState("mouseHover");
				decreaseButton.add(appearance6);
				appearance6.onAttach();
				{
					Sprite sprite5 = Sprite.checkOut();
					sprite5.setElementMap(elementMap);
					sprite5.setHeight(12);
					sprite5.setPosition(Anchor.CENTER);
					sprite5.setTexture(textures.loadTexture("default_1.tga"));
					sprite5.setWidth(10);
					sprite5.setX(42);
					sprite5.setY(662);
					appearance6.add(sprite5);
					sprite5.onAttach();
					sprite5.onChildrenAdded();
				}
				appearance6.onChildrenAdded();
				Appearance appearance7 = ((PlacedWidget)decreaseButton).getAppearance();
				appearance7.setElementMap(elementMap);
				appearance7.setState("pressed");
				decreaseButton.add(appearance7);
				appearance7.onAttach();
				{
					Sprite sprite6 = Sprite.checkOut();
					sprite6.setElementMap(elementMap);
					sprite6.setHeight(12);
					sprite6.setPosition(Anchor.CENTER);
					sprite6.setTexture(textures.loadTexture("default_1.tga"));
					sprite6.setWidth(10);
					sprite6.setX(201);
					sprite6.setY(661);
					appearance7.add(sprite6);
					sprite6.onAttach();
					sprite6.onChildrenAdded();
				}
				appearance7.onChildrenAdded();
			}
		}
		{
			// slider
			Widget slider = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
			// If the slider is not found, the slider button and the border frame are both skipped;
			// the two button blocks above do not depend on this one.
			if (slider != null)
			{
				// Unlike the button appearances, this one gets no setState call.
				Appearance appearance8 = ((PlacedWidget)slider).getAppearance();
				appearance8.setElementMap(elementMap);
				slider.add(appearance8);
				appearance8.onAttach();
				{
					// slider button
					Widget widget8 = appearance8.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
					// The button is looked up from the nearest PlacedWidget ancestor of the
					// slider's appearance rather than from the root. If it is missing, only its
					// three state appearances are skipped, and the border frame below is still
					// added to the slider's appearance.
					if (widget8 != null)
					{
						// Each of the three states builds the same shape: a Group of eight edge
						// and corner sprites, then a ScaleBox holding one middle sprite, then a
						// rotated sprite added directly to the appearance.
						Appearance appearance9 = ((PlacedWidget)widget8).getAppearance();
						appearance9.setElementMap(elementMap);
						appearance9.setState("default");
						widget8.add(appearance9);
						appearance9.onAttach();
						{
							// The eight sprites go clockwise from NORTH_WEST to WEST. Corners are
							// 4 by 4, NORTH and SOUTH are 5 by 4, and EAST and WEST are 4 by 13.
							Group group = new Group();
							group.onCheckOut();
							group.setElementMap(elementMap);
							appearance9.add(group);
							group.onAttach();
							{
								Sprite sprite7 = Sprite.checkOut();
								sprite7.setElementMap(elementMap);
								sprite7.setHeight(4);
								sprite7.setPosition(Anchor.NORTH_WEST);
								sprite7.setTexture(textures.loadTexture("default_1.tga"));
								sprite7.setWidth(4);
								sprite7.setX(763);
								sprite7.setY(385);
								group.add(sprite7);
								sprite7.onAttach();
								sprite7.onChildrenAdded();
							}
							{
								Sprite sprite8 = Sprite.checkOut();
								sprite8.setElementMap(elementMap);
								sprite8.setHeight(4);
								sprite8.setPosition(Anchor.NORTH);
								sprite8.setTexture(textures.loadTexture("default_1.tga"));
								sprite8.setWidth(5);
								sprite8.setX(456);
								sprite8.setY(485);
								group.add(sprite8);
								sprite8.onAttach();
								sprite8.onChildrenAdded();
							}
							{
								Sprite sprite9 = Sprite.checkOut();
								sprite9.setElementMap(elementMap);
								sprite9.setHeight(4);
								sprite9.setPosition(Anchor.NORTH_EAST);
								sprite9.setTexture(textures.loadTexture("default_1.tga"));
								sprite9.setWidth(4);
								sprite9.setX(392);
								sprite9.setY(408);
								group.add(sprite9);
								sprite9.onAttach();
								sprite9.onChildrenAdded();
							}
							{
								Sprite sprite10 = Sprite.checkOut();
								sprite10.setElementMap(elementMap);
								sprite10.setHeight(13);
								sprite10.setPosition(Anchor.EAST);
								// In the default state only the two 4 by 13 sides load
								// default_0.tga; the other six edge and corner sprites use
								// default_1.tga.
								sprite10.setTexture(textures.loadTexture("default_0.tga"));
								sprite10.setWidth(4);
								sprite10.setX(1016);
								sprite10.setY(66);
								group.add(sprite10);
								sprite10.onAttach();
								sprite10.onChildrenAdded();
							}
							{
								Sprite sprite11 = Sprite.checkOut();
								sprite11.setElementMap(elementMap);
								sprite11.setHeight(4);
								sprite11.setPosition(Anchor.SOUTH_EAST);
								sprite11.setTexture(textures.loadTexture("default_1.tga"));
								sprite11.setWidth(4);
								sprite11.setX(425);
								sprite11.setY(422);
								group.add(sprite11);
								sprite11.onAttach();
								sprite11.onChildrenAdded();
							}
							{
								Sprite sprite12 = Sprite.checkOut();
								sprite12.setElementMap(elementMap);
								sprite12.setHeight(4);
								sprite12.setPosition(Anchor.SOUTH);
								sprite12.setTexture(textures.loadTexture("default_1.tga"));
								sprite12.setWidth(5);
								sprite12.setX(359);
								sprite12.setY(422);
								group.add(sprite12);
								sprite12.onAttach();
								sprite12.onChildrenAdded();
							}
							{
								Sprite sprite13 = Sprite.checkOut();
								sprite13.setElementMap(elementMap);
								sprite13.setHeight(4);
								sprite13.setPosition(Anchor.SOUTH_WEST);
								sprite13.setTexture(textures.loadTexture("default_1.tga"));
								sprite13.setWidth(4);
								sprite13.setX(392);
								sprite13.setY(415);
								group.add(sprite13);
								sprite13.onAttach();
								sprite13.onChildrenAdded();
							}
							{
								Sprite sprite14 = Sprite.checkOut();
								sprite14.setElementMap(elementMap);
								sprite14.setHeight(13);
								sprite14.setPosition(Anchor.WEST);
								sprite14.setTexture(textures.loadTexture("default_0.tga"));
								sprite14.setWidth(4);
								sprite14.setX(1016);
								sprite14.setY(34);
								group.add(sprite14);
								sprite14.onAttach();
								sprite14.onChildrenAdded();
							}
							// Closed only after all eight sprites have been added, as the pattern
							// requires.
							group.onChildrenAdded();
						}
						{
							// Enabled and scaled, and it holds just one centered sprite, which is
							// 4 by 1 in this state.
							ScaleBox scaleBox = ScaleBox.checkOut();
							scaleBox.setElementMap(elementMap);
							scaleBox.setEnabled(true);
							scaleBox.setScaled(true);
							appearance9.add(scaleBox);
							scaleBox.onAttach();
							{
								Sprite sprite15 = Sprite.checkOut();
								sprite15.setElementMap(elementMap);
								sprite15.setHeight(1);
								sprite15.setPosition(Anchor.CENTER);
								sprite15.setTexture(textures.loadTexture("default_1.tga"));
								sprite15.setWidth(4);
								sprite15.setX(49);
								sprite15.setY(548);
								scaleBox.add(sprite15);
								sprite15.onAttach();
								sprite15.onChildrenAdded();
							}
							// The scale box is closed before the next sprite is created, so that
							// sprite becomes a sibling of the scale box under the appearance and
							// not its child.
							scaleBox.onChildrenAdded();
							Sprite sprite16 = Sprite.checkOut();
							sprite16.setElementMap(elementMap);
							sprite16.setHeight(6);
							sprite16.setPosition(Anchor.CENTER);
							// The arrow is the same 4 by 6, CENTER-anchored, quarter-clockwise
							// sprite in every state; only setY changes: 554 for default, 572 for
							// mouseHover and 563 for pressed, the last one through addArrowIcon.
							sprite16.setRotation(Rotation.QUARTER_CLOCKWISE);
							sprite16.setTexture(textures.loadTexture("default_1.tga"));
							sprite16.setWidth(4);
							sprite16.setX(122);
							sprite16.setY(554);
							appearance9.add(sprite16);
							sprite16.onAttach();
							sprite16.onChildrenAdded();
						}
						appearance9.onChildrenAdded();
						// Same structure as the default state, but the edge sprites take their
						// texture files and coordinates per sprite. In this state the NORTH, EAST
						// and WEST sprites come from default_0.tga.
						Appearance appearance10 = ((PlacedWidget)widget8).getAppearance();
						appearance10.setElementMap(elementMap);
						appearance10.setState("mouseHover");
						widget8.add(appearance10);
						appearance10.onAttach();
						{
							Group group2 = new Group();
							group2.onCheckOut();
							group2.setElementMap(elementMap);
							appearance10.add(group2);
							group2.onAttach();
							{
								Sprite sprite17 = Sprite.checkOut();
								sprite17.setElementMap(elementMap);
								sprite17.setHeight(4);
								sprite17.setPosition(Anchor.NORTH_WEST);
								sprite17.setTexture(textures.loadTexture("default_1.tga"));
								sprite17.setWidth(4);
								sprite17.setX(1017);
								sprite17.setY(463);
								group2.add(sprite17);
								sprite17.onAttach();
								sprite17.onChildrenAdded();
							}
							{
								Sprite sprite18 = Sprite.checkOut();
								sprite18.setElementMap(elementMap);
								sprite18.setHeight(4);
								sprite18.setPosition(Anchor.NORTH);
								// Unlike the default state, this NORTH sprite loads default_0.tga.
								sprite18.setTexture(textures.loadTexture("default_0.tga"));
								sprite18.setWidth(5);
								sprite18.setX(223);
								sprite18.setY(104);
								group2.add(sprite18);
								sprite18.onAttach();
								sprite18.onChildrenAdded();
							}
							{
								Sprite sprite19 = Sprite.checkOut();
								sprite19.setElementMap(elementMap);
								sprite19.setHeight(4);
								sprite19.setPosition(Anchor.NORTH_EAST);
								sprite19.setTexture(textures.loadTexture("default_1.tga"));
								sprite19.setWidth(4);
								sprite19.setX(763);
								sprite19.setY(399);
								group2.add(sprite19);
								sprite19.onAttach();
								sprite19.onChildrenAdded();
							}
							{
								Sprite sprite20 = Sprite.checkOut();
								sprite20.setElementMap(elementMap);
								sprite20.setHeight(13);
								sprite20.setPosition(Anchor.EAST);
								sprite20.setTexture(textures.loadTexture("default_0.tga"));
								sprite20.setWidth(4);
								sprite20.setX(1016);
								sprite20.setY(50);
								group2.add(sprite20);
								sprite20.onAttach();
								sprite20.onChildrenAdded();
							}
							{
								Sprite sprite21 = Sprite.checkOut();
								sprite21.setElementMap(elementMap);
								sprite21.setHeight(4);
								sprite21.setPosition(Anchor.SOUTH_EAST);
								sprite21.setTexture(textures.loadTexture("default_1.tga"));
								sprite21.setWidth(4);
								sprite21.setX(118);
								sprite21.setY(410);
								group2.add(sprite21);
								sprite21.onAttach();
								sprite21.onChildrenAdded();
							}
							{
								Sprite sprite22 = Sprite.checkOut();
								sprite22.setElementMap(elementMap);
								sprite22.setHeight(4);
								sprite22.setPosition(Anchor.SOUTH);
								sprite22.setTexture(textures.loadTexture("default_1.tga"));
								sprite22.setWidth(5);
								sprite22.setX(590);
								sprite22.setY(776);
								group2.add(sprite22);
								sprite22.onAttach();
								sprite22.onChildrenAdded();
							}
							{
								Sprite sprite23 = Sprite.checkOut();
								sprite23.setElementMap(elementMap);
								sprite23.setHeight(4);
								sprite23.setPosition(Anchor.SOUTH_WEST);
								sprite23.setTexture(textures.loadTexture("default_1.tga"));
								sprite23.setWidth(4);
								sprite23.setX(392);
								sprite23.setY(422);
								group2.add(sprite23);
								sprite23.onAttach();
								sprite23.onChildrenAdded();
							}
							{
								Sprite sprite24 = Sprite.checkOut();
								sprite24.setElementMap(elementMap);
								sprite24.setHeight(13);
								sprite24.setPosition(Anchor.WEST);
								sprite24.setTexture(textures.loadTexture("default_0.tga"));
								sprite24.setWidth(4);
								sprite24.setX(485);
								sprite24.setY(42);
								group2.add(sprite24);
								sprite24.onAttach();
								sprite24.onChildrenAdded();
							}
							group2.onChildrenAdded();
						}
						{
							ScaleBox scaleBox2 = ScaleBox.checkOut();
							scaleBox2.setElementMap(elementMap);
							scaleBox2.setEnabled(true);
							scaleBox2.setScaled(true);
							appearance10.add(scaleBox2);
							scaleBox2.onAttach();
							{
								Sprite sprite25 = Sprite.checkOut();
								sprite25.setElementMap(elementMap);
								// The middle sprite here is 4 by 2 and comes from default_0.tga,
								// against 4 by 1 from default_1.tga in the default state.
								sprite25.setHeight(2);
								sprite25.setPosition(Anchor.CENTER);
								sprite25.setTexture(textures.loadTexture("default_0.tga"));
								sprite25.setWidth(4);
								sprite25.setX(485);
								sprite25.setY(295);
								scaleBox2.add(sprite25);
								sprite25.onAttach();
								sprite25.onChildrenAdded();
							}
							scaleBox2.onChildrenAdded();
							Sprite sprite26 = Sprite.checkOut();
							sprite26.setElementMap(elementMap);
							sprite26.setHeight(6);
							sprite26.setPosition(Anchor.CENTER);
							sprite26.setRotation(Rotation.QUARTER_CLOCKWISE);
							sprite26.setTexture(textures.loadTexture("default_1.tga"));
							sprite26.setWidth(4);
							sprite26.setX(122);
							sprite26.setY(572);
							appearance10.add(sprite26);
							sprite26.onAttach();
							sprite26.onChildrenAdded();
						}
						appearance10.onChildrenAdded();
						// The pressed state inlines only seven of the group's sprites and builds
						// the rest through the helpers. The result has the same shape as the other
						// two states: eight group sprites, one scale box and one arrow.
						Appearance appearance11 = ((PlacedWidget)widget8).getAppearance();
						appearance11.setElementMap(elementMap);
						appearance11.setState("pressed");
						widget8.add(appearance11);
						appearance11.onAttach();
						{
							Group group3 = new Group();
							group3.onCheckOut();
							group3.setElementMap(elementMap);
							appearance11.add(group3);
							group3.onAttach();
							{
								Sprite sprite27 = Sprite.checkOut();
								sprite27.setElementMap(elementMap);
								sprite27.setHeight(4);
								sprite27.setPosition(Anchor.NORTH_WEST);
								sprite27.setTexture(textures.loadTexture("default_0.tga"));
								sprite27.setWidth(4);
								sprite27.setX(1013);
								sprite27.setY(305);
								group3.add(sprite27);
								sprite27.onAttach();
								sprite27.onChildrenAdded();
							}
							{
								Sprite sprite28 = Sprite.checkOut();
								sprite28.setElementMap(elementMap);
								sprite28.setHeight(4);
								sprite28.setPosition(Anchor.NORTH);
								sprite28.setTexture(textures.loadTexture("default_1.tga"));
								sprite28.setWidth(5);
								sprite28.setX(207);
								sprite28.setY(616);
								group3.add(sprite28);
								sprite28.onAttach();
								sprite28.onChildrenAdded();
							}
							{
								Sprite sprite29 = Sprite.checkOut();
								sprite29.setElementMap(elementMap);
								sprite29.setHeight(4);
								sprite29.setPosition(Anchor.NORTH_EAST);
								sprite29.setTexture(textures.loadTexture("default_1.tga"));
								sprite29.setWidth(4);
								sprite29.setX(425);
								sprite29.setY(408);
								group3.add(sprite29);
								sprite29.onAttach();
								sprite29.onChildrenAdded();
							}
							{
								Sprite sprite30 = Sprite.checkOut();
								sprite30.setElementMap(elementMap);
								sprite30.setHeight(13);
								sprite30.setPosition(Anchor.EAST);
								sprite30.setTexture(textures.loadTexture("default_0.tga"));
								sprite30.setWidth(4);
								sprite30.setX(44);
								sprite30.setY(28);
								group3.add(sprite30);
								sprite30.onAttach();
								sprite30.onChildrenAdded();
							}
							{
								Sprite sprite31 = Sprite.checkOut();
								sprite31.setElementMap(elementMap);
								sprite31.setHeight(4);
								sprite31.setPosition(Anchor.SOUTH_EAST);
								sprite31.setTexture(textures.loadTexture("default_1.tga"));
								sprite31.setWidth(4);
								sprite31.setX(677);
								sprite31.setY(385);
								group3.add(sprite31);
								sprite31.onAttach();
								sprite31.onChildrenAdded();
							}
							{
								Sprite sprite32 = Sprite.checkOut();
								sprite32.setElementMap(elementMap);
								sprite32.setHeight(4);
								sprite32.setPosition(Anchor.SOUTH);
								sprite32.setTexture(textures.loadTexture("default_1.tga"));
								sprite32.setWidth(5);
								sprite32.setX(890);
								sprite32.setY(485);
								group3.add(sprite32);
								sprite32.onAttach();
								sprite32.onChildrenAdded();
							}
							{
								Sprite sprite33 = Sprite.checkOut();
								sprite33.setElementMap(elementMap);
								sprite33.setHeight(4);
								sprite33.setPosition(Anchor.SOUTH_WEST);
								sprite33.setTexture(textures.loadTexture("default_1.tga"));
								sprite33.setWidth(4);
								sprite33.setX(31);
								sprite33.setY(375);
								group3.add(sprite33);
								sprite33.onAttach();
								sprite33.onChildrenAdded();
							}
							// Adds the WEST side as the eighth sprite of the group. It must come
							// before the group's onChildrenAdded, because addTrackEnd leaves
							// closing the container to its caller.
							addTrackEnd(group3);
							group3.onChildrenAdded();
						}
						{
							// The returned scale box is ignored here; it comes back already
							// closed, and appearance11 stays open for the calls that follow.
							addDivider(appearance11);
						}
						{
							// Added after the divider, which keeps the same child order as the
							// other two states: group, scale box, arrow.
							addArrowIcon(appearance11);
						}
						appearance11.onChildrenAdded();
					}
					// Runs whether or not the slider button was found, and it adds the frame to
					// the slider's appearance, not to a button appearance. It is called before the
					// slider's appearance is closed, so the frame is one of that appearance's
					// children.
					addBorderFrame(appearance8);
					appearance8.onChildrenAdded();
				}
			}
		}
		// Closing the root last completes the inside-out order: every sprite, group, scale box and
		// state appearance is already closed at this point.
		appearance1.onChildrenAdded();
	}
	
	/**
	 * Adds a single 4x13 sprite anchored WEST to the given container and returns that sprite. The
	 * caller still has to call onChildrenAdded on the container afterwards. The return type is
	 * UiElement, so a Sprite is usable as one.
	 */
	public UiElement addTrackEnd(UiElement container) {
		// Reads the map pushed by the most recent initialize call; the stack itself is left
		// unchanged.
		ElementMap elementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(13);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(textures.loadTexture("default_0.tga"));
		sprite.setWidth(4);
		sprite.setX(852);
		sprite.setY(692);
		// Added and closed here as a leaf; only the container's onChildrenAdded is left to the
		// caller.
		container.add(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		return sprite;
	}
	
	/**
	 * Adds an enabled, scaled ScaleBox holding one CENTER-anchored 4 by 2 sprite from
	 * default_0.tga to the container and returns the scale box. Both the sprite and the scale box
	 * are closed before the method returns, but the container is not.
	 */
	public UiElement addDivider(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		ScaleBox scaleBox = ScaleBox.checkOut();
		scaleBox.setElementMap(elementMap);
		scaleBox.setEnabled(true);
		scaleBox.setScaled(true);
		container.add(scaleBox);
		scaleBox.onAttach();
		// The only child of the scale box; it is closed before the scale box, keeping the order of
		// children first.
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(elementMap);
		sprite2.setHeight(2);
		sprite2.setPosition(Anchor.CENTER);
		sprite2.setTexture(textures.loadTexture("default_0.tga"));
		sprite2.setWidth(4);
		sprite2.setX(483);
		sprite2.setY(58);
		scaleBox.add(sprite2);
		sprite2.onAttach();
		sprite2.onChildrenAdded();
		// Closing the scale box here means the caller gets back a finished element and must not
		// add more children to it.
		scaleBox.onChildrenAdded();
		return scaleBox;
	}
	
	/**
	 * Adds the CENTER-anchored 4 by 6 sprite from default_1.tga with a quarter-clockwise rotation,
	 * closes it and returns it; the container is left open. Only setY differs from the arrows
	 * built inline for the other two states.
	 */
	public UiElement addArrowIcon(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(6);
		sprite.setPosition(Anchor.CENTER);
		sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(122);
		sprite.setY(563);
		container.add(sprite);
		sprite.onAttach();
		sprite.onChildrenAdded();
		return sprite;
	}
	
	/**
	 * Adds one enabled, scaled ScaleBox with nine sprites in a three-by-three layout and returns
	 * it already closed. The corners are 4 by 3, NORTH and SOUTH are 2 by 3, WEST and EAST are 4
	 * by 1, and the CENTER sprite is 2 by 1.
	 */
	public UiElement addBorderFrame(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		ScaleBox scaleBox = ScaleBox.checkOut();
		scaleBox.setElementMap(elementMap);
		scaleBox.setEnabled(true);
		scaleBox.setScaled(true);
		container.add(scaleBox);
		scaleBox.onAttach();
		// The first sprite sits outside a block and the other eight sit in their own blocks; this
		// affects only the scope of the local names, not the element tree.
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(elementMap);
		sprite3.setHeight(3);
		sprite3.setPosition(Anchor.NORTH_WEST);
		sprite3.setTexture(textures.loadTexture("default_1.tga"));
		sprite3.setWidth(4);
		sprite3.setX(1014);
		sprite3.setY(614);
		scaleBox.add(sprite3);
		sprite3.onAttach();
		sprite3.onChildrenAdded();
		{
			Sprite sprite4 = Sprite.checkOut();
			sprite4.setElementMap(elementMap);
			sprite4.setHeight(3);
			sprite4.setPosition(Anchor.NORTH);
			// Of the nine frame sprites, only this NORTH sprite loads default_0.tga.
			sprite4.setTexture(textures.loadTexture("default_0.tga"));
			sprite4.setWidth(2);
			sprite4.setX(231);
			sprite4.setY(348);
			scaleBox.add(sprite4);
			sprite4.onAttach();
			sprite4.onChildrenAdded();
		}
		{
			Sprite sprite5 = Sprite.checkOut();
			sprite5.setElementMap(elementMap);
			sprite5.setHeight(3);
			sprite5.setPosition(Anchor.NORTH_EAST);
			sprite5.setTexture(textures.loadTexture("default_1.tga"));
			sprite5.setWidth(4);
			sprite5.setX(943);
			sprite5.setY(485);
			scaleBox.add(sprite5);
			sprite5.onAttach();
			sprite5.onChildrenAdded();
		}
		{
			Sprite sprite6 = Sprite.checkOut();
			sprite6.setElementMap(elementMap);
			sprite6.setHeight(1);
			sprite6.setPosition(Anchor.WEST);
			sprite6.setTexture(textures.loadTexture("default_1.tga"));
			sprite6.setWidth(4);
			sprite6.setX(393);
			sprite6.setY(371);
			scaleBox.add(sprite6);
			sprite6.onAttach();
			sprite6.onChildrenAdded();
		}
		{
			Sprite sprite7 = Sprite.checkOut();
			sprite7.setElementMap(elementMap);
			sprite7.setHeight(1);
			sprite7.setPosition(Anchor.CENTER);
			sprite7.setTexture(textures.loadTexture("default_1.tga"));
			sprite7.setWidth(2);
			sprite7.setX(681);
			sprite7.setY(453);
			scaleBox.add(sprite7);
			sprite7.onAttach();
			sprite7.onChildrenAdded();
		}
		{
			Sprite sprite8 = Sprite.checkOut();
			sprite8.setElementMap(elementMap);
			sprite8.setHeight(1);
			sprite8.setPosition(Anchor.EAST);
			sprite8.setTexture(textures.loadTexture("default_1.tga"));
			sprite8.setWidth(4);
			sprite8.setX(1017);
			sprite8.setY(368);
			scaleBox.add(sprite8);
			sprite8.onAttach();
			sprite8.onChildrenAdded();
		}
		{
			Sprite sprite9 = Sprite.checkOut();
			sprite9.setElementMap(elementMap);
			sprite9.setHeight(3);
			sprite9.setPosition(Anchor.SOUTH_WEST);
			sprite9.setTexture(textures.loadTexture("default_1.tga"));
			sprite9.setWidth(4);
			sprite9.setX(1000);
			sprite9.setY(614);
			scaleBox.add(sprite9);
			sprite9.onAttach();
			sprite9.onChildrenAdded();
		}
		{
			Sprite sprite10 = Sprite.checkOut();
			sprite10.setElementMap(elementMap);
			sprite10.setHeight(3);
			sprite10.setPosition(Anchor.SOUTH);
			sprite10.setTexture(textures.loadTexture("default_1.tga"));
			sprite10.setWidth(2);
			sprite10.setX(593);
			sprite10.setY(653);
			scaleBox.add(sprite10);
			sprite10.onAttach();
			sprite10.onChildrenAdded();
		}
		{
			Sprite sprite11 = Sprite.checkOut();
			sprite11.setElementMap(elementMap);
			sprite11.setHeight(3);
			sprite11.setPosition(Anchor.SOUTH_EAST);
			sprite11.setTexture(textures.loadTexture("default_1.tga"));
			sprite11.setWidth(4);
			sprite11.setX(993);
			sprite11.setY(614);
			scaleBox.add(sprite11);
			sprite11.onAttach();
			sprite11.onChildrenAdded();
		}
		// Closed only after all nine sprites have been added and closed.
		scaleBox.onChildrenAdded();
		// The caller gets back a closed scale box, while the container stays open; in initialize
		// the slider's appearance is closed right after this call.
		return scaleBox;
	}
}
