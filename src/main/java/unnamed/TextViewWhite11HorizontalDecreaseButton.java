package unnamed;

import java.util.Stack;

/**
 * Builds the button skin from a fixed tree: one Appearance for each of the states "default",
 * "mouseHover" and "pressed", each holding an eight-sprite border Group, a scaled centre sprite
 * and a rotated sprite on top.
 */
public class TextViewWhite11HorizontalDecreaseButton implements ElementInitializer
{
	
	
	/**
	 * Only the assignment at the start of initialize writes this field; inside that method the
	 * parameter of the same name shadows it, so every loadTexture call there reads the argument.
	 */
	private TextureLoader atlas;
	
	/**
	 * The map passed to initialize is pushed here, and every element in the tree reads it back
	 * through peek; the method never pops it, so each call leaves one more entry on the stack.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	/**
	 * Each call appends three new appearances to the widget and checks nothing first, so running
	 * it twice on one widget repeats every addChild step with a fresh set of elements.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader atlas, PlacedWidget widget)
	{
		// Kept in a field as well as used directly, so the last atlas passed in stays reachable
		// after initialize returns.
		this.atlas = atlas;
		
		// A peek straight after this push returns this same map, so within one call every element
		// gets the argument itself, however many earlier maps lie beneath it.
		elementStack.push(elementMap);
		
		{
			// Every element below shares this one map, because no nested map is ever pushed in
			// this method.
			ElementMap subElementMap0 = elementStack.peek();
			{
				// owner and widget name the same object: appearances are fetched through widget
				// and attached through owner.
				PlacedWidget owner = widget;
				{
					// A fresh Appearance is fetched from the widget for each state, so the three
					// states get separate subtrees under the same owner.
					Appearance appearance1 = widget.getAppearance();
					// Every element gets its element map before addChild, and every setter runs
					// before attach; keep new settings ahead of those two calls.
					appearance1.setElementMap(subElementMap0);
					// The state name is the key for this subtree; the other two blocks use
					// "mouseHover" and "pressed" in the same way.
					appearance1.setState("default");
					// This is the first of three addChild calls on the owner; the mouseHover and
					// pressed appearances follow in that order.
					owner.addChild(appearance1);
					// Each element is added to its parent before attach is called, and children
					// are only built after their parent is attached, so a parent is always live
					// when its children attach.
					appearance1.attach();
					{
						// Group is built with new and init, while Sprite and Scaling come from
						// checkOut, yet all three are released at the end of their block.
						Group group1 = new Group();
						// A Group made with new gets init as its first call, ahead of its element
						// map and addChild; the same order repeats in all three states.
						group1.init();
						group1.setElementMap(subElementMap0);
						appearance1.addChild(group1);
						group1.attach();
						{
							// Border pieces follow a fixed order around the edge: north-west,
							// north, north-east, east, south-east, south, south-west, west.
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							// The corners are 4 by 4 and the north and south edges 5 by 4, while
							// east and west are 4 by 13; x and y pick the region inside the loaded
							// texture.
							sprite1.setHeight(4);
							sprite1.setPosition(Anchor.NORTH_WEST);
							// Each piece calls loadTexture with the file name itself, so renaming
							// a texture file means changing every call in all three states.
							sprite1.setTexture(atlas.loadTexture("default_1.tga"));
							sprite1.setWidth(4);
							sprite1.setX(763);
							sprite1.setY(385);
							group1.addChild(sprite1);
							sprite1.attach();
							// Release comes only after the parent has taken the sprite through
							// addChild and attach, so the checked-out sprite is handed back once
							// it is in the tree.
							sprite1.release();
						}
						{
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							sprite1.setHeight(4);
							sprite1.setPosition(Anchor.NORTH);
							sprite1.setTexture(atlas.loadTexture("default_1.tga"));
							sprite1.setWidth(5);
							sprite1.setX(456);
							sprite1.setY(485);
							group1.addChild(sprite1);
							sprite1.attach();
							sprite1.release();
						}
						{
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							sprite1.setHeight(4);
							sprite1.setPosition(Anchor.NORTH_EAST);
							sprite1.setTexture(atlas.loadTexture("default_1.tga"));
							sprite1.setWidth(4);
							sprite1.setX(392);
							sprite1.setY(408);
							group1.addChild(sprite1);
							sprite1.attach();
							sprite1.release();
						}
						{
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							// East and west are 13 high against 4 for the corners, so in each
							// state the side pieces are the tall ones and every other border piece
							// is 4 high.
							sprite1.setHeight(13);
							sprite1.setPosition(Anchor.EAST);
							// Each piece names its own texture, so different pieces of one border
							// may come from "default_0.tga" or from "default_1.tga".
							sprite1.setTexture(atlas.loadTexture("default_0.tga"));
							sprite1.setWidth(4);
							sprite1.setX(1016);
							// East and west both sit at x 1016 in this state and differ only in y,
							// 66 against 34, so each must keep its own y.
							sprite1.setY(66);
							group1.addChild(sprite1);
							sprite1.attach();
							sprite1.release();
						}
						{
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							sprite1.setHeight(4);
							sprite1.setPosition(Anchor.SOUTH_EAST);
							sprite1.setTexture(atlas.loadTexture("default_1.tga"));
							sprite1.setWidth(4);
							sprite1.setX(425);
							sprite1.setY(422);
							group1.addChild(sprite1);
							sprite1.attach();
							sprite1.release();
						}
						{
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							sprite1.setHeight(4);
							sprite1.setPosition(Anchor.SOUTH);
							sprite1.setTexture(atlas.loadTexture("default_1.tga"));
							sprite1.setWidth(5);
							sprite1.setX(359);
							sprite1.setY(422);
							group1.addChild(sprite1);
							sprite1.attach();
							sprite1.release();
						}
						{
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							sprite1.setHeight(4);
							sprite1.setPosition(Anchor.SOUTH_WEST);
							sprite1.setTexture(atlas.loadTexture("default_1.tga"));
							sprite1.setWidth(4);
							sprite1.setX(392);
							sprite1.setY(415);
							group1.addChild(sprite1);
							sprite1.attach();
							sprite1.release();
						}
						{
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							sprite1.setHeight(13);
							sprite1.setPosition(Anchor.WEST);
							sprite1.setTexture(atlas.loadTexture("default_0.tga"));
							sprite1.setWidth(4);
							sprite1.setX(1016);
							sprite1.setY(34);
							group1.addChild(sprite1);
							sprite1.attach();
							sprite1.release();
						}
						// The group is released only after all eight border sprites have been
						// added and attached to it.
						group1.release();
					}
					{
						// With enabled and scaled both set, the single centre sprite under this
						// node is the part that gets stretched with the button, while the border
						// pieces stay at their fixed sizes.
						Scaling scaling0 = Scaling.checkOut();
						scaling0.setElementMap(subElementMap0);
						scaling0.setEnabled(true);
						scaling0.setScaled(true);
						appearance1.addChild(scaling0);
						scaling0.attach();
						{
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							// The centre region here is 4 by 1; the hover and pressed states use 4
							// by 2.
							sprite1.setHeight(1);
							// The centre sprite and the arrow both use CENTER; they stay apart
							// because they hang under different parents.
							sprite1.setPosition(Anchor.CENTER);
							sprite1.setTexture(atlas.loadTexture("default_1.tga"));
							sprite1.setWidth(4);
							sprite1.setX(49);
							sprite1.setY(548);
							// The centre sprite goes under the scaling node, not the appearance,
							// and is the node's only child.
							scaling0.addChild(sprite1);
							sprite1.attach();
							sprite1.release();
						}
						scaling0.release();
					}
					{
						// This sprite goes straight under the appearance after the scaling node,
						// so it is added last and sits on top of the border and the centre.
						Sprite sprite1 = Sprite.checkOut();
						sprite1.setElementMap(subElementMap0);
						sprite1.setHeight(6);
						sprite1.setPosition(Anchor.CENTER);
						// A quarter turn clockwise swaps the drawn extents, so this 4 by 6 region
						// shows as 6 wide and 4 tall.
						sprite1.setRotation(Rotation.QUARTER_CLOCKWISE);
						sprite1.setTexture(atlas.loadTexture("default_1.tga"));
						sprite1.setWidth(4);
						// The arrow keeps x 122 and the 4 by 6 region in every state; only y
						// changes, 554 here, 572 for hover and 563 for pressed.
						sprite1.setX(122);
						sprite1.setY(554);
						// The arrow is added to the appearance itself, so it is a sibling of the
						// group and the scaling node rather than a child of either.
						appearance1.addChild(sprite1);
						sprite1.attach();
						sprite1.release();
					}
					// Released only when the whole subtree for the state has been attached.
					appearance1.release();
				}
				{
					{
						// getAppearance is called again for this state, and the result is added to
						// the same owner after the default appearance.
						Appearance appearance1 = widget.getAppearance();
						appearance1.setElementMap(subElementMap0);
						// Same layout as the default state; only the texture regions and the
						// centre height differ.
						appearance1.setState("mouseHover");
						owner.addChild(appearance1);
						appearance1.attach();
						{
							Group group1 = new Group();
							group1.init();
							group1.setElementMap(subElementMap0);
							appearance1.addChild(group1);
							group1.attach();
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(4);
								sprite1.setPosition(Anchor.NORTH_WEST);
								sprite1.setTexture(atlas.loadTexture("default_1.tga"));
								sprite1.setWidth(4);
								sprite1.setX(1017);
								sprite1.setY(463);
								group1.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(4);
								sprite1.setPosition(Anchor.NORTH);
								// In this state the north edge reads default_0.tga while the
								// corners beside it read default_1.tga; the texture is chosen per
								// piece, not per state.
								sprite1.setTexture(atlas.loadTexture("default_0.tga"));
								sprite1.setWidth(5);
								sprite1.setX(223);
								sprite1.setY(104);
								group1.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(4);
								sprite1.setPosition(Anchor.NORTH_EAST);
								sprite1.setTexture(atlas.loadTexture("default_1.tga"));
								sprite1.setWidth(4);
								sprite1.setX(763);
								sprite1.setY(399);
								group1.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(13);
								sprite1.setPosition(Anchor.EAST);
								sprite1.setTexture(atlas.loadTexture("default_0.tga"));
								sprite1.setWidth(4);
								sprite1.setX(1016);
								sprite1.setY(50);
								group1.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(4);
								sprite1.setPosition(Anchor.SOUTH_EAST);
								sprite1.setTexture(atlas.loadTexture("default_1.tga"));
								sprite1.setWidth(4);
								sprite1.setX(118);
								sprite1.setY(410);
								group1.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(4);
								sprite1.setPosition(Anchor.SOUTH);
								sprite1.setTexture(atlas.loadTexture("default_1.tga"));
								sprite1.setWidth(5);
								sprite1.setX(590);
								sprite1.setY(776);
								group1.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(4);
								sprite1.setPosition(Anchor.SOUTH_WEST);
								sprite1.setTexture(atlas.loadTexture("default_1.tga"));
								sprite1.setWidth(4);
								sprite1.setX(392);
								sprite1.setY(422);
								group1.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(13);
								sprite1.setPosition(Anchor.WEST);
								sprite1.setTexture(atlas.loadTexture("default_0.tga"));
								sprite1.setWidth(4);
								sprite1.setX(485);
								sprite1.setY(42);
								group1.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							group1.release();
						}
						{
							Scaling scaling0 = Scaling.checkOut();
							scaling0.setElementMap(subElementMap0);
							scaling0.setEnabled(true);
							// Hover repeats the default scaling settings; only the centre sprite
							// beneath it changes.
							scaling0.setScaled(true);
							appearance1.addChild(scaling0);
							scaling0.attach();
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(2);
								sprite1.setPosition(Anchor.CENTER);
								// The hover and pressed centres read default_0.tga and the default
								// centre default_1.tga, so the centre texture is not shared across
								// states.
								sprite1.setTexture(atlas.loadTexture("default_0.tga"));
								sprite1.setWidth(4);
								sprite1.setX(485);
								sprite1.setY(295);
								scaling0.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							scaling0.release();
						}
						{
							Sprite sprite1 = Sprite.checkOut();
							sprite1.setElementMap(subElementMap0);
							sprite1.setHeight(6);
							sprite1.setPosition(Anchor.CENTER);
							sprite1.setRotation(Rotation.QUARTER_CLOCKWISE);
							sprite1.setTexture(atlas.loadTexture("default_1.tga"));
							sprite1.setWidth(4);
							sprite1.setX(122);
							sprite1.setY(572);
							appearance1.addChild(sprite1);
							sprite1.attach();
							sprite1.release();
						}
						appearance1.release();
					}
					{
						{
							Appearance appearance1 = widget.getAppearance();
							appearance1.setElementMap(subElementMap0);
							// The pressed state keeps the hover layout, including the 4 by 2
							// centre, with its own texture regions.
							appearance1.setState("pressed");
							owner.addChild(appearance1);
							appearance1.attach();
							{
								Group group1 = new Group();
								group1.init();
								group1.setElementMap(subElementMap0);
								appearance1.addChild(group1);
								group1.attach();
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(subElementMap0);
									sprite1.setHeight(4);
									sprite1.setPosition(Anchor.NORTH_WEST);
									// Only in the pressed state does the north-west corner read
									// default_0.tga, so its x and y refer to that file rather than
									// default_1.tga.
									sprite1.setTexture(atlas.loadTexture("default_0.tga"));
									sprite1.setWidth(4);
									sprite1.setX(1013);
									sprite1.setY(305);
									group1.addChild(sprite1);
									sprite1.attach();
									sprite1.release();
								}
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(subElementMap0);
									sprite1.setHeight(4);
									sprite1.setPosition(Anchor.NORTH);
									sprite1.setTexture(atlas.loadTexture("default_1.tga"));
									sprite1.setWidth(5);
									sprite1.setX(207);
									sprite1.setY(616);
									group1.addChild(sprite1);
									sprite1.attach();
									sprite1.release();
								}
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(subElementMap0);
									sprite1.setHeight(4);
									sprite1.setPosition(Anchor.NORTH_EAST);
									sprite1.setTexture(atlas.loadTexture("default_1.tga"));
									sprite1.setWidth(4);
									sprite1.setX(425);
									sprite1.setY(408);
									group1.addChild(sprite1);
									sprite1.attach();
									sprite1.release();
								}
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(subElementMap0);
									sprite1.setHeight(13);
									sprite1.setPosition(Anchor.EAST);
									sprite1.setTexture(atlas.loadTexture("default_0.tga"));
									sprite1.setWidth(4);
									sprite1.setX(44);
									sprite1.setY(28);
									group1.addChild(sprite1);
									sprite1.attach();
									sprite1.release();
								}
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(subElementMap0);
									sprite1.setHeight(4);
									sprite1.setPosition(Anchor.SOUTH_EAST);
									sprite1.setTexture(atlas.loadTexture("default_1.tga"));
									sprite1.setWidth(4);
									sprite1.setX(677);
									sprite1.setY(385);
									group1.addChild(sprite1);
									sprite1.attach();
									sprite1.release();
								}
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(subElementMap0);
									sprite1.setHeight(4);
									sprite1.setPosition(Anchor.SOUTH);
									sprite1.setTexture(atlas.loadTexture("default_1.tga"));
									sprite1.setWidth(5);
									sprite1.setX(890);
									sprite1.setY(485);
									group1.addChild(sprite1);
									sprite1.attach();
									sprite1.release();
								}
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(subElementMap0);
									sprite1.setHeight(4);
									sprite1.setPosition(Anchor.SOUTH_WEST);
									sprite1.setTexture(atlas.loadTexture("default_1.tga"));
									sprite1.setWidth(4);
									sprite1.setX(31);
									sprite1.setY(375);
									group1.addChild(sprite1);
									sprite1.attach();
									sprite1.release();
								}
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(subElementMap0);
									sprite1.setHeight(13);
									sprite1.setPosition(Anchor.WEST);
									sprite1.setTexture(atlas.loadTexture("default_0.tga"));
									sprite1.setWidth(4);
									sprite1.setX(852);
									sprite1.setY(692);
									group1.addChild(sprite1);
									sprite1.attach();
									sprite1.release();
								}
								group1.release();
							}
							{
								Scaling scaling0 = Scaling.checkOut();
								scaling0.setElementMap(subElementMap0);
								scaling0.setEnabled(true);
								scaling0.setScaled(true);
								appearance1.addChild(scaling0);
								scaling0.attach();
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(subElementMap0);
									sprite1.setHeight(2);
									sprite1.setPosition(Anchor.CENTER);
									sprite1.setTexture(atlas.loadTexture("default_0.tga"));
									sprite1.setWidth(4);
									sprite1.setX(483);
									sprite1.setY(58);
									scaling0.addChild(sprite1);
									sprite1.attach();
									sprite1.release();
								}
								scaling0.release();
							}
							{
								Sprite sprite1 = Sprite.checkOut();
								sprite1.setElementMap(subElementMap0);
								sprite1.setHeight(6);
								sprite1.setPosition(Anchor.CENTER);
								sprite1.setRotation(Rotation.QUARTER_CLOCKWISE);
								sprite1.setTexture(atlas.loadTexture("default_1.tga"));
								sprite1.setWidth(4);
								sprite1.setX(122);
								sprite1.setY(563);
								appearance1.addChild(sprite1);
								sprite1.attach();
								sprite1.release();
							}
							// This release closes the last state; the map pushed at the start
							// stays on the stack after the method returns.
							appearance1.release();
						}
						
					}
				}
				
			}
		}
	}
}
