/*
 * Builds a three-state button look into a PlacedWidget. initialize takes one Appearance from the
 * widget for each of the states "default", "mouseHover" and "pressed", and fills each with the
 * same tree: a Group of eight edge sprites, a ScaledGroup holding one center sprite, and one
 * rotated sprite on top. The per-state methods differ only in sprite offsets, some texture file
 * names and the center sprite's height. Every element goes through the same sequence: configure
 * it, attach it to its parent, call onAttributesSet, build its children, then call
 * onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class ButtonLayoutBuilder2 implements ElementInitializer
{
	/**
	 * Assigned at the start of each initialize call and read by every sprite builder below. It
	 * stays null until initialize runs, so the private builders only work when reached from
	 * initialize.
	 */
	private TextureLoader textures;

	/**
	 * Pushed once per initialize call. This class reads it only through peek and has no pop, so
	 * each call leaves one more map on it.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	public ButtonLayoutBuilder2()
	{
	}

	/**
	 * Builds the states in a fixed order: default, then mouseHover, then pressed. Each Appearance
	 * is attached to the widget with addElement before its children are built, so it is already in
	 * the widget when its sprites are added to it.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget)
	{
		this.textures = textures;
		elementStack.push(elementMap);

		// peek returns the map pushed on the line above, so current is the same object as the
		// elementMap argument.
		ElementMap current = elementStack.peek();
		// Only an alias of widget; it is handed to the per-state builders as their widget
		// parameter.
		PlacedWidget currentWidget = widget;

		{
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(current);
			// The state name is set before addElement and onAttributesSet, so the Appearance
			// carries its state key from the moment it joins the widget.
			appearance.setState("default");
			widget.addElement(appearance);
			// onAttributesSet runs after attaching and before any child exists; onChildrenAdded
			// follows only once the builder for this state has returned.
			appearance.onAttributesSet();
			defaultAppearance(appearance, current, currentWidget);
			appearance.onChildrenAdded();
		}
		{
			// A fresh getAppearance call per state; whether it returns a new object or the same
			// one is decided by PlacedWidget, not here.
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(current);
			appearance.setState("mouseHover");
			widget.addElement(appearance);
			appearance.onAttributesSet();
			mouseHoverAppearance(appearance, current, currentWidget);
			appearance.onChildrenAdded();
		}
		{
			// Same sequence as the two blocks above, differing only in the state string and the
			// builder method. Adding another state means repeating this block with a new name and
			// builder.
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(current);
			appearance.setState("pressed");
			widget.addElement(appearance);
			appearance.onAttributesSet();
			pressedAppearance(appearance, current, currentWidget);
			appearance.onChildrenAdded();
		}
	}

	/**
	 * Adds three children to the appearance in this order: the border Group, the scaled center
	 * group, then the rotated sprite, which is the last element appended.
	 */
	private void defaultAppearance(Appearance appearance, ElementMap elementMap, PlacedWidget widget)
	{
		{
			// Group is made with its constructor plus setUp, whereas ScaledGroup and Sprite come
			// from their static checkOut methods; keep that distinction when copying these blocks.
			Group group_0 = new Group();
			group_0.setUp();
			group_0.setElementMap(elementMap);
			appearance.addElement(group_0);
			group_0.onAttributesSet();
			defaultBorder(group_0, elementMap, widget);
			group_0.onChildrenAdded();
		}
		{
			ScaledGroup scaledGroup = ScaledGroup.checkOut();
			scaledGroup.setElementMap(elementMap);
			// Both enabled and scaled are switched on for the center group.
			scaledGroup.setEnabled(true);
			scaledGroup.setScaled(true);
			appearance.addElement(scaledGroup);
			scaledGroup.onAttributesSet();
			defaultCenter(scaledGroup, elementMap, widget);
			scaledGroup.onChildrenAdded();
		}
		{
			// A 4x6 sprite anchored at CENTER and turned a quarter clockwise. Its offsets are
			// 122,554 here, 122,572 in mouseHover and 122,563 in pressed, so only Y changes across
			// states.
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(6);
			sprite.setPosition(Anchor.CENTER);
			sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
			// loadTexture is called once per sprite, even for the same file name; any reuse of
			// loaded textures is left to TextureLoader.
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(122);
			sprite.setY(554);
			appearance.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	/**
	 * Eight sprites, one per anchor, going clockwise from NORTH_WEST to WEST. Corners are 4x4,
	 * NORTH and SOUTH are 5 wide and 4 high, and EAST and WEST are 4 wide and 13 high. The widget
	 * parameter is not read.
	 */
	private void defaultBorder(Group group, ElementMap elementMap, PlacedWidget widget)
	{
		{
			// Each sprite sets its element map first, then size, anchor, texture and offsets, and
			// is attached to the group before its onAttributesSet call.
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_WEST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(763);
			sprite.setY(385);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(456);
			sprite.setY(485);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(392);
			sprite.setY(408);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.EAST);
			// The 13-high side pieces load default_0.tga, while the corners and the top and bottom
			// edges in this state load default_1.tga.
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(1016);
			sprite.setY(66);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(425);
			sprite.setY(422);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(359);
			sprite.setY(422);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(392);
			sprite.setY(415);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.WEST);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(1016);
			sprite.setY(34);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	/**
	 * Holds a single CENTER sprite, 4 wide and 1 high from default_1.tga; mouseHoverCenter and
	 * pressedCenter use height 2 and default_0.tga instead.
	 */
	private void defaultCenter(ScaledGroup scaledGroup, ElementMap elementMap, PlacedWidget widget)
	{
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(49);
			sprite.setY(548);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	/**
	 * Same three-child layout as defaultAppearance; only the rotated sprite's Y offset differs
	 * (572 instead of 554).
	 */
	private void mouseHoverAppearance(Appearance appearance, ElementMap elementMap, PlacedWidget widget)
	{
		{
			Group group_0 = new Group();
			group_0.setUp();
			group_0.setElementMap(elementMap);
			appearance.addElement(group_0);
			group_0.onAttributesSet();
			mouseHoverBorder(group_0, elementMap, widget);
			group_0.onChildrenAdded();
		}
		{
			ScaledGroup scaledGroup = ScaledGroup.checkOut();
			scaledGroup.setElementMap(elementMap);
			scaledGroup.setEnabled(true);
			scaledGroup.setScaled(true);
			appearance.addElement(scaledGroup);
			scaledGroup.onAttributesSet();
			mouseHoverCenter(scaledGroup, elementMap, widget);
			scaledGroup.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(6);
			sprite.setPosition(Anchor.CENTER);
			sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(122);
			sprite.setY(572);
			appearance.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	/**
	 * Same anchors and sizes as defaultBorder, with different offsets; NORTH loads default_0.tga
	 * here rather than default_1.tga.
	 */
	private void mouseHoverBorder(Group group, ElementMap elementMap, PlacedWidget widget)
	{
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_WEST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1017);
			sprite.setY(463);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(5);
			sprite.setX(223);
			sprite.setY(104);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(763);
			sprite.setY(399);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.EAST);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(1016);
			sprite.setY(50);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(118);
			sprite.setY(410);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(590);
			sprite.setY(776);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(392);
			sprite.setY(422);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.WEST);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(485);
			sprite.setY(42);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	/**
	 * One 4x2 CENTER sprite from default_0.tga, placed inside the scaled group.
	 */
	private void mouseHoverCenter(ScaledGroup scaledGroup, ElementMap elementMap, PlacedWidget widget)
	{
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(2);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(485);
			sprite.setY(295);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	/**
	 * Mirrors defaultAppearance, except that the rotated sprite uses Y offset 563.
	 */
	private void pressedAppearance(Appearance appearance, ElementMap elementMap, PlacedWidget widget)
	{
		{
			Group group_0 = new Group();
			group_0.setUp();
			group_0.setElementMap(elementMap);
			appearance.addElement(group_0);
			group_0.onAttributesSet();
			pressedBorder(group_0, elementMap, widget);
			group_0.onChildrenAdded();
		}
		{
			ScaledGroup scaledGroup = ScaledGroup.checkOut();
			scaledGroup.setElementMap(elementMap);
			scaledGroup.setEnabled(true);
			scaledGroup.setScaled(true);
			appearance.addElement(scaledGroup);
			scaledGroup.onAttributesSet();
			pressedCenter(scaledGroup, elementMap, widget);
			scaledGroup.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(6);
			sprite.setPosition(Anchor.CENTER);
			sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(122);
			sprite.setY(563);
			appearance.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	/**
	 * Same anchors and sizes as defaultBorder, with different offsets. NORTH_WEST loads
	 * default_0.tga here, while NORTH keeps default_1.tga.
	 */
	private void pressedBorder(Group group, ElementMap elementMap, PlacedWidget widget)
	{
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_WEST);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(1013);
			sprite.setY(305);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(207);
			sprite.setY(616);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(425);
			sprite.setY(408);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.EAST);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(44);
			sprite.setY(28);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(677);
			sprite.setY(385);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(890);
			sprite.setY(485);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(31);
			sprite.setY(375);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.WEST);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(852);
			sprite.setY(692);
			group.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	/**
	 * Same 4x2 size and texture as mouseHoverCenter, with offsets 483,58.
	 */
	private void pressedCenter(ScaledGroup scaledGroup, ElementMap elementMap, PlacedWidget widget)
	{
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(2);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(483);
			sprite.setY(58);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

}
