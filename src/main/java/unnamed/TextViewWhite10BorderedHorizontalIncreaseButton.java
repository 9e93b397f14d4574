package unnamed;

import java.util.Stack;

/**
 * Builds the button's three states, default, mouseHover and pressed, each from a nine-part frame,
 * a scaled fill and a centred sprite.
 */
public class TextViewWhite10BorderedHorizontalIncreaseButton implements ElementInitializer {

	/**
	 * Set on each call, but every load below goes through the parameter of the same name, which
	 * shadows this field.
	 */
	private TextureLoader assets;

	/**
	 * Only ever pushed and peeked, never popped, so each call to build leaves one more entry here.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Each call adds three appearances to the target in the order default, mouseHover, pressed; a
	 * second call adds three more.
	 */
	@Override
	public void initialize(ElementMap element, TextureLoader assets, PlacedWidget target) {
		this.assets = assets;

		// The map is peeked back straight away, so temp is always the map passed to this call.
		elementStack.push(element);

		// Every appearance, group and sprite below is bound to this same element map, the one just
		// passed in.
		final ElementMap temp = elementStack.peek();
		// Appearance
		// State
		{

			// getAppearance is called once per state, and each result is configured and added to
			// the target separately.
			Appearance temp1 = target.getAppearance();
			// The element map is bound before the state is named and before the appearance joins
			// the target.
			temp1.setElementMap(temp);
			// The state name has to be set before the appearance is added to the target.
			temp1.setState("default");
			target.add(temp1);
			// Each node is added to its parent before initialize runs, and finish runs only after
			// all of its children have been added.
			temp1.initialize();
			// Group
			{
				// The group is created with new rather than checked out, so reset is called on it
				// by hand before use.
				final Group temp2 = new Group();
				// Within the frame group each sprite is added, initialized and finished at once,
				// since a sprite has no children of its own.
				temp2.reset();
				temp2.setElementMap(temp);
				temp1.add(temp2);
				temp2.initialize();
				// Sprite
				{
					// The eight sprites take the eight compass anchors in turn, corners, top and
					// bottom edges, then the two sides.
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					// Width and height are given in the same units as the x and y offsets into the
					// loaded texture.
					temp3.setHeight(4);
					temp3.setPosition(Anchor.NORTH_WEST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(763);
					temp3.setY(385);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.NORTH);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(5);
					temp3.setX(456);
					temp3.setY(485);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.NORTH_EAST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(392);
					temp3.setY(408);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					// The side pieces are 13 high and the top and bottom pieces are 5 wide, while
					// each corner is 4 by 4.
					temp3.setHeight(13);
					temp3.setPosition(Anchor.EAST);
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(4);
					temp3.setX(1016);
					temp3.setY(66);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.SOUTH_EAST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(425);
					temp3.setY(422);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.SOUTH);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(5);
					temp3.setX(359);
					temp3.setY(422);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.SOUTH_WEST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(392);
					temp3.setY(415);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(13);
					temp3.setPosition(Anchor.WEST);
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(4);
					temp3.setX(1016);
					temp3.setY(34);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// The frame group is finished only after all eight pieces are added; a piece added
				// after this would break that order.
				temp2.finish();
			}
			// ScaledGroup
			{
				// Unlike the frame group, this group comes from checkOut and has both scaling and
				// enabling switched on.
				ScaledGroup temp2 = ScaledGroup.checkOut();
				temp2.setElementMap(temp);
				// Enabled and scaled are both set before the group is added to the appearance and
				// initialized.
				temp2.setEnabled(true);
				temp2.setScaled(true);
				temp1.add(temp2);
				temp2.initialize();
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					// At 1 high this fill is thinner than the 2-high fill used in the hover and
					// pressed states.
					temp3.setHeight(1);
					temp3.setPosition(Anchor.CENTER);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					// In this state the fill comes from default_1.tga; the hover and pressed fills
					// come from default_0.tga.
					temp3.setX(49);
					temp3.setY(548);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				temp2.finish();
			}
			// Sprite
			{
				// This centred sprite sits directly on the appearance, outside both groups, and is
				// the last child added.
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(temp);
				// The centred sprite is 4 wide and 6 high at x 122 in all three states; only y
				// changes, 554, 572 and 563.
				temp2.setHeight(6);
				temp2.setPosition(Anchor.CENTER);
				temp2.setTexture(assets.load("default_1.tga"));
				temp2.setWidth(4);
				temp2.setX(122);
				temp2.setY(554);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			// finish is called only after the group, the scaled group and the sprite are all
			// attached.
			temp1.finish();
		}
		// State
		{
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(temp);
			// Same layout as the default state; only the texture files and the x and y offsets
			// differ.
			temp1.setState("mouseHover");
			target.add(temp1);
			temp1.initialize();
			// Group
			{
				// As in the default state, the frame group is made with new and reset by hand
				// before use.
				final Group temp2 = new Group();
				temp2.reset();
				temp2.setElementMap(temp);
				temp1.add(temp2);
				temp2.initialize();
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.NORTH_WEST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(1017);
					temp3.setY(463);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.NORTH);
					// Unlike the default state, this top edge piece comes from default_0.tga
					// rather than default_1.tga.
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(5);
					temp3.setX(223);
					temp3.setY(104);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.NORTH_EAST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(763);
					temp3.setY(399);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(13);
					temp3.setPosition(Anchor.EAST);
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(4);
					temp3.setX(1016);
					temp3.setY(50);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.SOUTH_EAST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(118);
					temp3.setY(410);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.SOUTH);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(5);
					temp3.setX(590);
					temp3.setY(776);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.SOUTH_WEST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(392);
					temp3.setY(422);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(13);
					temp3.setPosition(Anchor.WEST);
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(4);
					temp3.setX(485);
					temp3.setY(42);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				temp2.finish();
			}
			// ScaledGroup
			{
				ScaledGroup temp2 = ScaledGroup.checkOut();
				temp2.setElementMap(temp);
				temp2.setEnabled(true);
				temp2.setScaled(true);
				temp1.add(temp2);
				temp2.initialize();
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					// This fill is 2 high, against 1 in the default state.
					temp3.setHeight(2);
					temp3.setPosition(Anchor.CENTER);
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(4);
					temp3.setX(485);
					temp3.setY(295);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				temp2.finish();
			}
			// Sprite
			{
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(temp);
				temp2.setHeight(6);
				temp2.setPosition(Anchor.CENTER);
				temp2.setTexture(assets.load("default_1.tga"));
				temp2.setWidth(4);
				temp2.setX(122);
				temp2.setY(572);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			// Finished only after the frame group, the scaled group and the centred sprite are
			// attached.
			temp1.finish();
		}
		// State
		{
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(temp);
			// Same layout as the default state; only the texture files and the x and y offsets
			// differ.
			temp1.setState("pressed");
			target.add(temp1);
			temp1.initialize();
			// Group
			{
				final Group temp2 = new Group();
				temp2.reset();
				temp2.setElementMap(temp);
				temp1.add(temp2);
				temp2.initialize();
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.NORTH_WEST);
					// Unlike the other two states, this top-left corner comes from default_0.tga.
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(4);
					temp3.setX(1013);
					temp3.setY(305);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.NORTH);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(5);
					temp3.setX(207);
					temp3.setY(616);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.NORTH_EAST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(425);
					temp3.setY(408);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(13);
					temp3.setPosition(Anchor.EAST);
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(4);
					temp3.setX(44);
					temp3.setY(28);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.SOUTH_EAST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(677);
					temp3.setY(385);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.SOUTH);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(5);
					temp3.setX(890);
					temp3.setY(485);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(4);
					temp3.setPosition(Anchor.SOUTH_WEST);
					temp3.setTexture(assets.load("default_1.tga"));
					temp3.setWidth(4);
					temp3.setX(31);
					temp3.setY(375);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					temp3.setHeight(13);
					temp3.setPosition(Anchor.WEST);
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(4);
					temp3.setX(852);
					temp3.setY(692);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				temp2.finish();
			}
			// ScaledGroup
			{
				ScaledGroup temp2 = ScaledGroup.checkOut();
				temp2.setElementMap(temp);
				temp2.setEnabled(true);
				temp2.setScaled(true);
				temp1.add(temp2);
				temp2.initialize();
				// Sprite
				{
					Sprite temp3 = Sprite.checkOut();
					temp3.setElementMap(temp);
					// Like the hover fill this one is 2 high, but it is taken from x 483, y 58
					// instead of x 485, y 295.
					temp3.setHeight(2);
					temp3.setPosition(Anchor.CENTER);
					temp3.setTexture(assets.load("default_0.tga"));
					temp3.setWidth(4);
					temp3.setX(483);
					temp3.setY(58);
					temp2.add(temp3);
					temp3.initialize();
					temp3.finish();
				}
				temp2.finish();
			}
			// Sprite
			{
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(temp);
				temp2.setHeight(6);
				temp2.setPosition(Anchor.CENTER);
				temp2.setTexture(assets.load("default_1.tga"));
				temp2.setWidth(4);
				temp2.setX(122);
				temp2.setY(563);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			// The pressed state is the last child added to the target.
			temp1.finish();
		}
	}

}
