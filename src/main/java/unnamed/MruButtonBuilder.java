/*
 * Fills a button widget with four appearances, one for each of the states default, mouseHover,
 * pressed and disabled, built in that order with the same shape. Each appearance gets a plain
 * Group holding eight sprites at the four corners and four edges, then a ScaledGroup holding one
 * CENTER sprite, all textured from mru_0.tga; only X and Y differ between states. Every element
 * gets the caller's element map, is added to its parent, told onAttached and then recycled. The
 * assets field and the pushed map are the only state kept across calls.
 */
package unnamed;

import java.util.Stack;

public class MruButtonBuilder implements ElementInitializer {
	/**
	 * Read by every loadTexture call below, so it holds the loader passed to the latest initialize
	 * call.
	 */
	private TextureLoader assets;
	/**
	 * Grows by one map per initialize call; only its top entry is read.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap parent, TextureLoader assets, PlacedWidget attachTo) {
		// Stored before any sprite is built because each loadTexture below reads this field, not
		// the parameter.
		this.assets = assets;
		this.elementStack.push(parent);
		// peek right after push returns parent, so map is the caller's element map for every
		// element built here.
		ElementMap map = this.elementStack.peek();
		{
			// Default state: its X and Y values are the reference that the pressed and disabled
			// blocks repeat almost exactly.
			Appearance appearance = attachTo.getAppearance();
			appearance.setElementMap(map);
			// The state name tells which look this appearance is; the four names are plain string
			// literals, so a misspelt one is not caught at compile time.
			appearance.setState("default");
			attachTo.addChild(appearance);
			// onAttached is called only after addChild, and the same add-then-attach order is kept
			// for every group and sprite below.
			appearance.onAttached();
			{
				// The frame group is made with new and init, unlike Sprite and ScaledGroup, which
				// come from checkOut; init runs before the map and parent are set.
				Group group0 = new Group();
				group0.init();
				group0.setElementMap(map);
				appearance.addChild(group0);
				group0.onAttached();
				{
					// The corner sprites are 19 by 12 on the west side and 12 by 12 on the east
					// side, so the left and right pieces differ in width.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH_WEST);
					// All nine sprites in every state load the same file, mru_0.tga; only size,
					// anchor and X/Y tell them apart.
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(960);
					sprite1.setY(242);
					group0.addChild(sprite1);
					sprite1.onAttached();
					// recycle comes last, after the sprite has been added and attached; each block
					// checks out a fresh sprite into the same local name.
					sprite1.recycle();
				}
				{
					// Top edge: 21 wide and 12 high, anchored NORTH between the two top corners.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(21);
					sprite1.setX(722);
					sprite1.setY(242);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Top-right corner, 12 by 12 at (521, 228); the pressed and disabled states
					// use these same values.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH_EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(521);
					sprite1.setY(228);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Left edge, 19 by 20; its Y of 381 is the one value that pressed changes, to
					// 289, while disabled keeps 381.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(248);
					sprite1.setY(381);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Right edge, 12 by 20, so its width matches the east corners while its height
					// matches the left edge.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(856);
					sprite1.setY(257);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Bottom-left corner at (572, 241), with the same 19 by 12 size as the
					// top-left corner.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH_WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(572);
					sprite1.setY(241);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Bottom edge, 21 by 12 like the top edge, at (497, 243).
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(21);
					sprite1.setX(497);
					sprite1.setY(243);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Bottom-right corner, 12 by 12 at (48, 228), the same size and Y as the
					// top-right corner.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH_EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(48);
					sprite1.setY(228);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				// The group is recycled only after all eight sprites have been added to it.
				group0.recycle();
			}
			{
				// The ScaledGroup is taken with checkOut and flagged scaled before it is attached;
				// it holds the single middle piece.
				ScaledGroup scaledGroup0 = ScaledGroup.checkOut();
				scaledGroup0.setElementMap(map);
				scaledGroup0.setScaled(true);
				appearance.addChild(scaledGroup0);
				scaledGroup0.onAttached();
				{
					// Middle piece: 1 wide and 20 high, the same height as the left and right edge
					// sprites, anchored CENTER at (268, 413).
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.CENTER);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(1);
					sprite1.setX(268);
					sprite1.setY(413);
					scaledGroup0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				scaledGroup0.recycle();
			}
			// The appearance is recycled only after both of its groups are in place.
			appearance.recycle();
		}
		{
			// mouseHover state: same anchors and sizes as default, but most X and Y values differ;
			// for example, the top-left corner moves from (960, 242) to (188, 242).
			Appearance appearance = attachTo.getAppearance();
			appearance.setElementMap(map);
			appearance.setState("mouseHover");
			attachTo.addChild(appearance);
			appearance.onAttached();
			{
				// A fresh Group again, built in the same order as in the default state.
				Group group0 = new Group();
				group0.init();
				group0.setElementMap(map);
				appearance.addChild(group0);
				group0.onAttached();
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH_WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(188);
					sprite1.setY(242);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(21);
					sprite1.setX(602);
					sprite1.setY(242);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Top-right corner at (1009, 240); the hover top-right and bottom-right
					// corners both use Y 240 where default uses 228.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH_EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(1009);
					sprite1.setY(240);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Left edge at Y 335, between the default 381 and the pressed 289.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(248);
					sprite1.setY(335);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// The right edge keeps Y 257 as in every state; only its X changes, to 976.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(976);
					sprite1.setY(257);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH_WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(632);
					sprite1.setY(241);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Bottom edge at (662, 242), where the default and pressed states use (497,
					// 243).
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(21);
					sprite1.setX(662);
					sprite1.setY(242);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH_EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(64);
					sprite1.setY(240);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				group0.recycle();
			}
			{
				// Same scaled middle block as default, built the same way.
				ScaledGroup scaledGroup0 = ScaledGroup.checkOut();
				scaledGroup0.setElementMap(map);
				scaledGroup0.setScaled(true);
				appearance.addChild(scaledGroup0);
				scaledGroup0.onAttached();
				{
					// The hover middle piece sits at Y 436; the other three states use 413.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.CENTER);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(1);
					sprite1.setX(268);
					sprite1.setY(436);
					scaledGroup0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				scaledGroup0.recycle();
			}
			appearance.recycle();
		}
		{
			// pressed state: every sprite value matches default except the left edge's Y, which is
			// 289 instead of 381.
			Appearance appearance = attachTo.getAppearance();
			appearance.setElementMap(map);
			appearance.setState("pressed");
			attachTo.addChild(appearance);
			appearance.onAttached();
			{
				// The frame group is built from scratch for this state and is not shared with the
				// default block's group.
				Group group0 = new Group();
				group0.init();
				group0.setElementMap(map);
				appearance.addChild(group0);
				group0.onAttached();
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH_WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(960);
					sprite1.setY(242);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(21);
					sprite1.setX(722);
					sprite1.setY(242);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH_EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(521);
					sprite1.setY(228);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// The only sprite whose values differ from default in this state: Y 289.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(248);
					sprite1.setY(289);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(856);
					sprite1.setY(257);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH_WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(572);
					sprite1.setY(241);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(21);
					sprite1.setX(497);
					sprite1.setY(243);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH_EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(48);
					sprite1.setY(228);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				group0.recycle();
			}
			{
				// The middle piece here repeats default exactly, at (268, 413).
				ScaledGroup scaledGroup0 = ScaledGroup.checkOut();
				scaledGroup0.setElementMap(map);
				scaledGroup0.setScaled(true);
				appearance.addChild(scaledGroup0);
				scaledGroup0.onAttached();
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.CENTER);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(1);
					sprite1.setX(268);
					sprite1.setY(413);
					scaledGroup0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				scaledGroup0.recycle();
			}
			appearance.recycle();
		}
		{
			// disabled state: all sprite values, including the left edge at Y 381 and the middle
			// piece at Y 413, match the default block, so a change meant for both looks must be
			// made in both places.
			Appearance appearance = attachTo.getAppearance();
			appearance.setElementMap(map);
			appearance.setState("disabled");
			attachTo.addChild(appearance);
			appearance.onAttached();
			{
				// A fresh Group, built in the same order as the other three states.
				Group group0 = new Group();
				group0.init();
				group0.setElementMap(map);
				appearance.addChild(group0);
				group0.onAttached();
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH_WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(960);
					sprite1.setY(242);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(21);
					sprite1.setX(722);
					sprite1.setY(242);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.NORTH_EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(521);
					sprite1.setY(228);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					// Left edge back at Y 381, as in default.
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(248);
					sprite1.setY(381);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(856);
					sprite1.setY(257);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH_WEST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(19);
					sprite1.setX(572);
					sprite1.setY(241);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(21);
					sprite1.setX(497);
					sprite1.setY(243);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(12);
					sprite1.setPosition(Anchor.SOUTH_EAST);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(12);
					sprite1.setX(48);
					sprite1.setY(228);
					group0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				group0.recycle();
			}
			{
				ScaledGroup scaledGroup0 = ScaledGroup.checkOut();
				scaledGroup0.setElementMap(map);
				scaledGroup0.setScaled(true);
				appearance.addChild(scaledGroup0);
				scaledGroup0.onAttached();
				{
					Sprite sprite1 = Sprite.checkOut();
					sprite1.setElementMap(map);
					sprite1.setHeight(20);
					sprite1.setPosition(Anchor.CENTER);
					sprite1.setTexture(this.assets.loadTexture("mru_0.tga"));
					sprite1.setWidth(1);
					sprite1.setX(268);
					sprite1.setY(413);
					scaledGroup0.addChild(sprite1);
					sprite1.onAttached();
					sprite1.recycle();
				}
				scaledGroup0.recycle();
			}
			// Last appearance; once it is recycled the method returns, having added four
			// appearances to attachTo.
			appearance.recycle();
		}
	}
}
