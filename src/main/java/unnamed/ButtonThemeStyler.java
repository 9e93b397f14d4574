/*
 * Builds the visual tree of a themed widget from code. The target gets an appearance holding a
 * scalable group with a nine-sprite frame. If a "verticalButton" theme element is found, that
 * widget gets three appearances, for the "default", "mouseHover" and "pressed" states. Every
 * element takes the element map from the top of elementStack, is added to its parent, then gets
 * onAttached. A container gets onChildrenAdded only after its last child is added. Sprites and
 * scalable groups come from checkOut(), while plain groups are constructed and then initialized.
 */
package unnamed;

import java.util.Stack;

/**
 * {@link ElementInitializer} that builds a button appearance and the states of its vertical button.
 */
public class ButtonThemeStyler implements ElementInitializer {

	/**
	 * Set by initialize before any texture is loaded; appendSouthEastCorner also reads it, so that
	 * helper only works after initialize has run at least once.
	 */
	private TextureLoader textureLoader;

	/**
	 * Each initialize call pushes its map here and then works from the top entry, and
	 * appendSouthEastCorner reads the same top entry. This keeps the helper using the map of the
	 * initialize call that invoked it without passing it as an argument.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Builds everything in one pass: the target's appearance first, then the vertical button's
	 * three state appearances if found, then the target's own frame. It finishes with
	 * onChildrenAdded on the target's appearance.
	 */
	@Override
	public void initialize(ElementMap _elementMap, TextureLoader _textureLoader, PlacedWidget _target) {
		// Must be assigned before the first loadTexture call below and before
		// appendSouthEastCorner runs.
		this.textureLoader = _textureLoader;
		this.elementStack.push(_elementMap);

		// Read right after the push, so it is the map passed in; this one reference is handed to
		// every element built below.
		final ElementMap currentElementMap = this.elementStack.peek();
		Appearance appearance;

		appearance = _target.getAppearance();
		appearance.setElementMap(currentElementMap);
		// The same color value is given to the target's appearance and to each vertical button
		// state appearance.
		appearance.setModulationColor(new Color2(1f, 1f, 1f, .4f));
		// The appearance is added to the target before the search below, because that search
		// climbs from the appearance to a PlacedWidget parent and so needs this link in place.
		_target.add(appearance);
		appearance.onAttached();

		// The search starts from the appearance's PlacedWidget parent rather than from _target itself.
		// When nothing is found, only the target's own frame is built.
		Widget verticalButtonWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
		// Everything up to the closing brace of this block is skipped when no such element exists.
		if (verticalButtonWidget != null) {
			// The found widget is taken to be a PlacedWidget; any other type throws ClassCastException
			// here.
			PlacedWidget verticalButton = (PlacedWidget) verticalButtonWidget;
			Appearance buttonAppearance;
			// getAppearance is called once per state, here and again for "mouseHover" and
			// "pressed"; each result gets its own state name and child tree before being added to
			// the widget.
			buttonAppearance = verticalButton.getAppearance();
			buttonAppearance.setElementMap(currentElementMap);
			buttonAppearance.setModulationColor(new Color2(1f, 1f, 1f, .4f));
			// The state name is set before the appearance is added and attached.
			buttonAppearance.setState("default");
			verticalButtonWidget.add(buttonAppearance);
			buttonAppearance.onAttached();

			// Border for the default state, built in clockwise order from NORTH_WEST to WEST.
			// Corners are 4 by 4, the north and south edges 5 wide by 4 high, and the east and
			// west edges 4 wide by 13 high.
			Group group1 = new Group();
			group1.initialize();
			group1.setElementMap(currentElementMap);
			buttonAppearance.add(group1);
			group1.onAttached();

			{
				// Per-sprite order used throughout: map, size, anchor, texture, X/Y, add to
				// parent, then onAttached. onChildrenAdded follows at once because a sprite gets
				// no children here.
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(763);
				sprite.setY(385);
				group1.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(456);
				sprite.setY(485);
				group1.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(392);
				sprite.setY(408);
				group1.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				// In this state the east and west edges use default_0.tga while the corners and
				// the north and south edges use default_1.tga.
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1016);
				sprite.setY(66);
				group1.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(425);
				sprite.setY(422);
				group1.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(359);
				sprite.setY(422);
				group1.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(392);
				sprite.setY(415);
				group1.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1016);
				sprite.setY(34);
				group1.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			// Called once, after all eight border sprites have been added.
			group1.onChildrenAdded();

			// Enabled and scaled are set before the group is added and attached.
			ScalableGroup scalableGroup1 = ScalableGroup.checkOut();
			scalableGroup1.setElementMap(currentElementMap);
			scalableGroup1.setEnabled(true);
			scalableGroup1.setScaled(true);
			buttonAppearance.add(scalableGroup1);
			scalableGroup1.onAttached();

			{
				// The only child of the scalable group in this state: a 4 wide, 1 high CENTER
				// sprite.
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(1);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(49);
				sprite.setY(548);
				scalableGroup1.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			// Closes the scalable group before the next sprite goes into the appearance itself.
			scalableGroup1.onChildrenAdded();

			{
				// A 4 by 6 CENTER sprite added straight to the appearance, outside both groups,
				// after the scalable group so it follows it among the appearance's children.
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(6);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(122);
				sprite.setY(554);
				buttonAppearance.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			// Completes the default state; each later state is closed the same way before the next
			// one starts.
			buttonAppearance.onChildrenAdded();

			// The hover state repeats the default layout with the same sizes and anchors. It
			// differs in the X/Y values and some textures: its north edge uses default_0.tga, and
			// its scaled center sprite is 2 high instead of 1.
			buttonAppearance = verticalButton.getAppearance();
			buttonAppearance.setElementMap(currentElementMap);
			buttonAppearance.setModulationColor(new Color2(1f, 1f, 1f, .4f));
			buttonAppearance.setState("mouseHover");
			verticalButtonWidget.add(buttonAppearance);
			buttonAppearance.onAttached();

			// Second border group, for the hover appearance, built in the same order as group1.
			Group group2 = new Group();
			group2.initialize();
			group2.setElementMap(currentElementMap);
			buttonAppearance.add(group2);
			group2.onAttached();

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(1017);
				sprite.setY(463);
				group2.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(5);
				sprite.setX(223);
				sprite.setY(104);
				group2.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(763);
				sprite.setY(399);
				group2.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1016);
				sprite.setY(50);
				group2.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(118);
				sprite.setY(410);
				group2.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(590);
				sprite.setY(776);
				group2.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(392);
				sprite.setY(422);
				group2.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(485);
				sprite.setY(42);
				group2.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			// Fired only after all eight hover border sprites are in.
			group2.onChildrenAdded();

			// Holds the hover state's scaled center sprite.
			ScalableGroup scalableGroup2 = ScalableGroup.checkOut();
			scalableGroup2.setElementMap(currentElementMap);
			scalableGroup2.setEnabled(true);
			scalableGroup2.setScaled(true);
			buttonAppearance.add(scalableGroup2);
			scalableGroup2.onAttached();

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(2);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(485);
				sprite.setY(295);
				scalableGroup2.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			scalableGroup2.onChildrenAdded();

			{
				// Unscaled 4 by 6 center sprite for the hover state, added after scalableGroup2 as
				// in the default state.
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(6);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(122);
				sprite.setY(572);
				buttonAppearance.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			buttonAppearance.onChildrenAdded();

			// The pressed state reuses the same structure. Here the NORTH_WEST corner, like the
			// east and west edges, loads default_0.tga.
			buttonAppearance = verticalButton.getAppearance();
			buttonAppearance.setElementMap(currentElementMap);
			buttonAppearance.setModulationColor(new Color2(1f, 1f, 1f, .4f));
			buttonAppearance.setState("pressed");
			verticalButtonWidget.add(buttonAppearance);
			buttonAppearance.onAttached();

			// Third border group, for the pressed appearance.
			Group group3 = new Group();
			group3.initialize();
			group3.setElementMap(currentElementMap);
			buttonAppearance.add(group3);
			group3.onAttached();

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(1013);
				sprite.setY(305);
				group3.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(207);
				sprite.setY(616);
				group3.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.NORTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(425);
				sprite.setY(408);
				group3.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(44);
				sprite.setY(28);
				group3.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_EAST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(677);
				sprite.setY(385);
				group3.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(5);
				sprite.setX(890);
				sprite.setY(485);
				group3.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(4);
				sprite.setPosition(Anchor.SOUTH_WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(31);
				sprite.setY(375);
				group3.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(13);
				sprite.setPosition(Anchor.WEST);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(852);
				sprite.setY(692);
				group3.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			// Fired only after all eight pressed border sprites are in.
			group3.onChildrenAdded();

			// Holds the pressed state's scaled center sprite, 4 wide and 2 high.
			ScalableGroup scalableGroup3 = ScalableGroup.checkOut();
			scalableGroup3.setElementMap(currentElementMap);
			scalableGroup3.setEnabled(true);
			scalableGroup3.setScaled(true);
			buttonAppearance.add(scalableGroup3);
			scalableGroup3.onAttached();

			{
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(2);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
				sprite.setWidth(4);
				sprite.setX(483);
				sprite.setY(58);
				scalableGroup3.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			scalableGroup3.onChildrenAdded();

			{
				// Unscaled 4 by 6 center sprite for the pressed state, again added after the
				// scalable group.
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentElementMap);
				sprite.setHeight(6);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
				sprite.setWidth(4);
				sprite.setX(122);
				sprite.setY(563);
				buttonAppearance.add(sprite);
				sprite.onAttached();
				sprite.onChildrenAdded();
			}

			// Last step inside the vertical button block; the target's own frame is built after
			// it.
			buttonAppearance.onChildrenAdded();
		}

		// The target's own frame: one scalable group holding a 3 by 3 grid of sprites. It runs
		// whether or not the vertical button was found.
		ScalableGroup scalableGroup = ScalableGroup.checkOut();
		scalableGroup.setElementMap(currentElementMap);
		scalableGroup.setEnabled(true);
		scalableGroup.setScaled(true);
		appearance.add(scalableGroup);
		scalableGroup.onAttached();

		{
			// Grid sizes: the top and bottom rows are 3 high and the middle row 1 high; the left
			// and right columns are 4 wide and the middle column 2 wide. For example, NORTH is 2
			// by 3 and WEST is 4 by 1.
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(currentElementMap);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.NORTH_WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1014);
			sprite.setY(614);
			scalableGroup.add(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}

		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(currentElementMap);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.NORTH);
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(2);
			sprite.setX(231);
			sprite.setY(348);
			scalableGroup.add(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}

		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(currentElementMap);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(943);
			sprite.setY(485);
			scalableGroup.add(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}

		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(currentElementMap);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(393);
			sprite.setY(371);
			scalableGroup.add(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}

		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(currentElementMap);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(2);
			sprite.setX(681);
			sprite.setY(453);
			scalableGroup.add(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}

		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(currentElementMap);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1017);
			sprite.setY(368);
			scalableGroup.add(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}

		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(currentElementMap);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1000);
			sprite.setY(614);
			scalableGroup.add(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}

		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(currentElementMap);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(2);
			sprite.setX(593);
			sprite.setY(653);
			scalableGroup.add(sprite);
			sprite.onAttached();
			sprite.onChildrenAdded();
		}

		// The ninth, SOUTH_EAST sprite comes from the helper, after SOUTH and before the group's
		// onChildrenAdded, so it is in place when the group is closed.
		appendSouthEastCorner(scalableGroup);

		// Called only after the helper has added the last sprite.
		scalableGroup.onChildrenAdded();

		// Last call of initialize; the appearance's only child is the scalable group, which is
		// complete by now.
		appearance.onChildrenAdded();
	}

	/**
	 * Adds one 4 by 3 SOUTH_EAST sprite to the given element and returns it. It relies on
	 * initialize having set textureLoader and pushed a map: with an empty stack, Stack.peek throws
	 * EmptyStackException.
	 */
	public UiElement appendSouthEastCorner(UiElement _target) {
		final ElementMap currentElementMap = this.elementStack.peek();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(currentElementMap);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(993);
		sprite.setY(614);
		// The sprite is added, attached and closed here, so a caller only has to call
		// onChildrenAdded on the parent afterwards.
		_target.add(sprite);
		sprite.onAttached();
		sprite.onChildrenAdded();

		// initialize ignores this return value.
		return sprite;
	}
}
