/*
 * Builds eight state appearances for a small right-side arrow button under the given parent:
 * default, mouseHover, pressed, disabled and their selected variants. Each state repeats one
 * sequence. It takes the parent's appearance, binds the element map, sets the state name, adds it
 * to the parent and notifies attributes. It then checks out a sprite, registers it in the map
 * under a state-specific id, sizes, anchors, rotates and textures it, and attaches it to the
 * appearance. Last come the sprite's notifications and then the appearance's children
 * notification. The atlas and the map stack are the only state kept between calls.
 */
package unnamed;

import java.util.Stack;

public class ArrowButtons implements ElementInitializer
{
	/**
	 * Set on each initialize call before any sprite asks it for default_1.tga.
	 */
	private TextureLoader atlas;
	/**
	 * Every call pushes its map and nothing here pops it, so the stack holds one entry per call
	 * made on this instance.
	 */
	private Stack<ElementMap> stack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader atlas, PlacedWidget parent)
	{
		this.atlas = atlas;
		this.stack.push(map);
		// peek returns the map just pushed, so elementMap0 is simply the map argument and may be
		// null.
		ElementMap elementMap0 = stack.peek();
		{
			{
				// The nested blocks scope appearance and sprite to one state each, letting every
				// state reuse those names. What getAppearance returns on repeated calls is decided
				// by PlacedWidget.
				Appearance appearance = parent.getAppearance();
				{
					appearance.setElementMap(elementMap0);
					appearance.setState("default");
					parent.addElement(appearance);
				}
				// Runs after the map, the state and the parent link are set, and before the sprite
				// exists. The appearance's onChildrenAdded waits until its sprite is attached.
				appearance.onAttributesInitialized();
			{
				Sprite sprite = Sprite.checkOut();
				{

					sprite.setElementMap(elementMap0);
					String str = "pmSmallRightSideArrow2Default";
					// The id literal is never null, so this check only skips registration when the
					// map is null. The sprite has still received the null map above.
					if ((elementMap0 != null) && (str != null))
					{
						elementMap0.register(str, sprite);
					}

					// Every state shares this 28 by 16 size, the centre anchor, the quarter
					// counter-clockwise rotation and the default_1.tga texture. Only the
					// registered id and X vary, and Y stays at 299.
					sprite.setHeight(16);
					sprite.setPosition(Anchor.CENTER);
					sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite.setTexture(this.atlas.getTexture("default_1.tga"));
					sprite.setWidth(28);
					// Default uses X 686. The selected, mouseHoverSelected and pressedSelected
					// blocks repeat it, so those three differ from default only in state name and
					// registered id.
					sprite.setX(686);
					sprite.setY(299);
					appearance.addElement(sprite);
				}
				// The sprite is notified after addElement, attributes first and children second,
				// the same order used for the appearance.
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();
			}
			appearance.onChildrenAdded();
			}
			{
				{
					Appearance appearance = parent.getAppearance();
					{
						appearance.setElementMap(elementMap0);
						appearance.setState("mouseHover");
						parent.addElement(appearance);
					}
					appearance.onAttributesInitialized();
				{
					Sprite sprite = Sprite.checkOut();
					{

						sprite.setElementMap(elementMap0);
						String str = "pmSmallRightSideArrow2Over";
						if ((elementMap0 != null) && (str != null))
						{
							elementMap0.register(str, sprite);
						}

						sprite.setHeight(16);
						sprite.setPosition(Anchor.CENTER);
						sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
						sprite.setTexture(this.atlas.getTexture("default_1.tga"));
						sprite.setWidth(28);
						// Hover differs from default only by X 275 and its id.
						sprite.setX(275);
						sprite.setY(299);
						appearance.addElement(sprite);
					}
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
				}
				{
					{
						Appearance appearance = parent.getAppearance();
						{
							appearance.setElementMap(elementMap0);
							appearance.setState("pressed");
							parent.addElement(appearance);
						}
						appearance.onAttributesInitialized();
					{
						Sprite sprite = Sprite.checkOut();
						{

							sprite.setElementMap(elementMap0);
							String str = "pmSmallRightSideArrow2Pressed";
							if ((elementMap0 != null) && (str != null))
							{
								elementMap0.register(str, sprite);
							}

							sprite.setHeight(16);
							sprite.setPosition(Anchor.CENTER);
							sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
							sprite.setTexture(this.atlas.getTexture("default_1.tga"));
							sprite.setWidth(28);
							// Pressed uses X 400.
							sprite.setX(400);
							sprite.setY(299);
							appearance.addElement(sprite);
						}
						sprite.onAttributesInitialized();
						sprite.onChildrenAdded();
					}
					appearance.onChildrenAdded();
					}
					{
						{
							Appearance appearance = parent.getAppearance();
							{
								appearance.setElementMap(elementMap0);
								appearance.setState("disabled");
								parent.addElement(appearance);
							}
							appearance.onAttributesInitialized();
						{
							Sprite sprite = Sprite.checkOut();
							{

								sprite.setElementMap(elementMap0);
								String str = "pmSmallRightSideArrow2Disabled";
								if ((elementMap0 != null) && (str != null))
								{
									elementMap0.register(str, sprite);
								}

								sprite.setHeight(16);
								sprite.setPosition(Anchor.CENTER);
								sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
								sprite.setTexture(this.atlas.getTexture("default_1.tga"));
								sprite.setWidth(28);
								// Disabled uses X 2.
								sprite.setX(2);
								sprite.setY(299);
								appearance.addElement(sprite);
							}
							sprite.onAttributesInitialized();
							sprite.onChildrenAdded();
						}
						appearance.onChildrenAdded();
						}
						{
							{
								Appearance appearance = parent.getAppearance();
								{
									appearance.setElementMap(elementMap0);
									appearance.setState("selected");
									parent.addElement(appearance);
								}
								appearance.onAttributesInitialized();
							{
								Sprite sprite = Sprite.checkOut();
								{

									sprite.setElementMap(elementMap0);
									// Each selected state registers its unselected id with
									// Selected appended, so all eight ids are distinct.
									String str = "pmSmallRightSideArrow2DefaultSelected";
									if ((elementMap0 != null) && (str != null))
									{
										elementMap0.register(str, sprite);
									}

									sprite.setHeight(16);
									sprite.setPosition(Anchor.CENTER);
									sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
									sprite.setTexture(this.atlas.getTexture("default_1.tga"));
									sprite.setWidth(28);
									sprite.setX(686);
									sprite.setY(299);
									appearance.addElement(sprite);
								}
								sprite.onAttributesInitialized();
								sprite.onChildrenAdded();
							}
							appearance.onChildrenAdded();
							}
							{
								{
									Appearance appearance = parent.getAppearance();
									{
										appearance.setElementMap(elementMap0);
										appearance.setState("mouseHoverSelected");
										parent.addElement(appearance);
									}
									appearance.onAttributesInitialized();
								{
									Sprite sprite = Sprite.checkOut();
									{

										sprite.setElementMap(elementMap0);
										String str = "pmSmallRightSideArrow2OverSelected";
										if ((elementMap0 != null) && (str != null))
										{
											elementMap0.register(str, sprite);
										}

										sprite.setHeight(16);
										sprite.setPosition(Anchor.CENTER);
										sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
										sprite.setTexture(this.atlas.getTexture("default_1.tga"));
										sprite.setWidth(28);
										sprite.setX(686);
										sprite.setY(299);
										appearance.addElement(sprite);
									}
									sprite.onAttributesInitialized();
									sprite.onChildrenAdded();
								}
								appearance.onChildrenAdded();
								}
								{
									{
										Appearance appearance = parent.getAppearance();
										{
											appearance.setElementMap(elementMap0);
											appearance.setState("pressedSelected");
											parent.addElement(appearance);
										}
										appearance.onAttributesInitialized();
									{
										Sprite sprite = Sprite.checkOut();
										{

											sprite.setElementMap(elementMap0);
											String str = "pmSmallRightSideArrow2PressedSelected";
											if ((elementMap0 != null) && (str != null))
											{
												elementMap0.register(str, sprite);
											}

											sprite.setHeight(16);
											sprite.setPosition(Anchor.CENTER);
											sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
											sprite.setTexture(this.atlas.getTexture("default_1.tga"));
											sprite.setWidth(28);
											sprite.setX(686);
											sprite.setY(299);
											appearance.addElement(sprite);
										}
										sprite.onAttributesInitialized();
										sprite.onChildrenAdded();
									}
									appearance.onChildrenAdded();
									}
									{
										{
											Appearance appearance = parent.getAppearance();
											{
												appearance.setElementMap(elementMap0);
												appearance.setState("disabledSelected");
												parent.addElement(appearance);
											}
											appearance.onAttributesInitialized();
										{
											Sprite sprite = Sprite.checkOut();
											{

												sprite.setElementMap(elementMap0);
												String str = "pmSmallRightSideArrow2DisabledSelected";
												if ((elementMap0 != null) && (str != null))
												{
													elementMap0.register(str, sprite);
												}

												sprite.setHeight(16);
												sprite.setPosition(Anchor.CENTER);
												sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
												sprite.setTexture(this.atlas.getTexture("default_1.tga"));
												sprite.setWidth(28);
												// disabledSelected is the only selected state with
												// its own X, 433.
												sprite.setX(433);
												sprite.setY(299);
												appearance.addElement(sprite);
											}
											sprite.onAttributesInitialized();
											sprite.onChildrenAdded();
										}
										// This closes the eight-state sequence, and all eight
										// appearances have been added to the same parent.
										appearance.onChildrenAdded();
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
