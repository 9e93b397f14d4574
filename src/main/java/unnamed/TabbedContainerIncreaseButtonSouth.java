package unnamed;

import java.util.Stack;

/**
 * Builds the button's four states (default, mouseHover, pressed, disabled), each with one centred
 * 11x9 sprite.
 */
public class TabbedContainerIncreaseButtonSouth implements ElementInitializer
{
	/**
	 * Replaced on each initialize call and read by every sprite's texture lookup.
	 */
	private TextureLoader textures;
	/**
	 * One map is pushed per initialize call; nothing here pops it.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget)
	{
		this.textures = textures;
		// The map pushed here is the one every state and sprite below is bound to.
		elementStack.push(elementMap);
		{
			// Reused for each state; each block fetches a fresh appearance and checks out a new
			// sprite.
			Appearance appearance = null;
			Sprite sprite = null;
		
			{
				// Peeked once, so all four states and their sprites share the map pushed above.
				ElementMap currentMap = elementStack.peek();
				{
					{
						{
							{
								{
									{
										{
											{
												{
													// Each step runs in the same order: bind the map,
													// set the state, add it to the widget, then
													// onAttach.
													appearance = widget.getAppearance();
													appearance.setElementMap(currentMap);
													appearance.setState("default");
													widget.addChild(appearance);
													// onAttach runs after addChild, so the appearance is
													// already under the widget when it is notified.
													appearance.onAttach();
													{
														sprite = Sprite.checkOut();
														sprite.setElementMap(currentMap);
														sprite.setHeight(9);
														sprite.setPosition(Anchor.CENTER);
														{
															// Default, hover and disabled use default_1.tga;
															// only pressed uses default_0.tga.
															AtlasTexture element = this.textures.getTexture("default_1.tga");
															sprite.setTexture(element);
														}
														sprite.setWidth(11);
														// Only X and Y differ between states; size and
														// centre anchor stay the same.
														sprite.setX(615);
														sprite.setY(256);
														// The sprite is added and attached before
														// onChildrenAdded, then the appearance gets its own
														// onChildrenAdded.
														appearance.addChild(sprite);
														sprite.onAttach();
														// Sprites have no children of their own, so
														// onChildrenAdded follows onAttach at once.
														sprite.onChildrenAdded();
													}
													// Runs only after the sprite is added, so the
													// appearance closes with its one child.
													appearance.onChildrenAdded();
												}
												{
													// Overwrites the shared variables; the default
													// appearance stays reachable through the widget, not
													// through them.
													appearance = widget.getAppearance();
													appearance.setElementMap(currentMap);
													appearance.setState("mouseHover");
													widget.addChild(appearance);
													appearance.onAttach();
													{
														sprite = Sprite.checkOut();
														sprite.setElementMap(currentMap);
														sprite.setHeight(9);
														sprite.setPosition(Anchor.CENTER);
														{
															AtlasTexture element = this.textures.getTexture("default_1.tga");
															sprite.setTexture(element);
														}
														sprite.setWidth(11);
														sprite.setX(282);
														sprite.setY(485);
														appearance.addChild(sprite);
														sprite.onAttach();
														sprite.onChildrenAdded();
													}
													appearance.onChildrenAdded();
												}
											}
											{
												// The nested braces do not change the order: states
												// are added default, mouseHover, pressed, disabled.
												appearance = widget.getAppearance();
												appearance.setElementMap(currentMap);
												appearance.setState("pressed");
												widget.addChild(appearance);
												appearance.onAttach();
												{
													sprite = Sprite.checkOut();
													sprite.setElementMap(currentMap);
													sprite.setHeight(9);
													sprite.setPosition(Anchor.CENTER);
													{
														// The 683,165 origin refers to default_0.tga; moving
														// this state to default_1.tga would need new
														// coordinates.
														AtlasTexture element = this.textures.getTexture("default_0.tga");
														sprite.setTexture(element);
													}
													sprite.setWidth(11);
													sprite.setX(683);
													sprite.setY(165);
													appearance.addChild(sprite);
													sprite.onAttach();
													sprite.onChildrenAdded();
												}
												appearance.onChildrenAdded();
											}
										}
										{
											appearance = widget.getAppearance();
											appearance.setElementMap(currentMap);
											appearance.setState("disabled");
											widget.addChild(appearance);
											appearance.onAttach();
											{
												sprite = Sprite.checkOut();
												sprite.setElementMap(currentMap);
												sprite.setHeight(9);
												sprite.setPosition(Anchor.CENTER);
												{
													AtlasTexture element = this.textures.getTexture("default_1.tga");
													sprite.setTexture(element);
												}
												sprite.setWidth(11);
												// Disabled's region is 294,255; no other state here
												// shares it.
												sprite.setX(294);
												sprite.setY(255);
												appearance.addChild(sprite);
												sprite.onAttach();
												sprite.onChildrenAdded();
											}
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
