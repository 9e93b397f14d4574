/*
 * Builds the visual tree of a button widget for three states, "default", "mouseHover" and
 * "pressed", in one initialize call. Each state gets an Appearance holding three children: a Group
 * of eight frame sprites anchored around the compass, a ScaledGroup with one centred sprite, and a
 * centred sprite turned a quarter clockwise. Every node gets the same ElementMap, is added to its
 * parent, and is told onAttached before its own children are built. It is told onChildrenAdded
 * only after all of them, so attach hooks fire parent-first and completion hooks fire
 * children-first. Textures come from the TextureLoader passed in, one loadTexture call per sprite.
 */
package unnamed;

import java.util.Stack;

/**
 * Keeps only the two fields below as state; every coordinate, size, anchor and texture name is a
 * literal inside initialize.
 */
public class ButtonAppearanceBuilder23 implements ElementInitializer
{
    /**
     * Set at the start of each initialize call; the texture loads in that method read the
     * parameter of the same name, which shadows this field.
     */
    private TextureLoader textureProvider;
	/**
	 * Receives every ElementMap passed to initialize; nothing here pops it, so it grows by one
	 * entry per call.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();
	
	
	/**
	 * The widget must already supply an Appearance through getAppearance, because each state calls
	 * it and configures the result without a null check.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureProvider, PlacedWidget widget)
	{
	    this.textureProvider = textureProvider;
	    elementStack.push(elementMap);
        // Peeking right after the push yields the map just pushed, so map is the elementMap
        // argument, and that one map is set on every node below.
        ElementMap map = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        // Tags this first subtree with its state name; the other two subtrees use "mouseHover" and
        // "pressed".
        appearance.setState("default");
        // The order used for every node starts here: addChild to the parent, then onAttached, then
        // the node's own children, then onChildrenAdded.
        widget.addChild(appearance);
        appearance.onAttached();
        // Group is built with its constructor rather than a static checkOut like Sprite and
        // ScaledGroup, so onCheckOut is called by hand before the group is configured.
        Group group = new Group();
        group.onCheckOut();
        group.setElementMap(map);
        appearance.addChild(group);
        group.onAttached();
        // The frame starts here: eight sprites, one per anchor going clockwise from NORTH_WEST
        // round to WEST, all added to the same group.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        // Corner sprites are 4 by 4, the NORTH and SOUTH pieces 5 wide by 4 high, and the EAST and
        // WEST pieces 4 wide by 13 high; the same sizes repeat in all three states.
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // X and Y are handed to the sprite as literals and differ from sprite to sprite and from
        // state to state; nothing here derives them.
        sprite.setX(763);
        sprite.setY(385);
        group.addChild(sprite);
        sprite.onAttached();
        // A sprite gets no children here, so onChildrenAdded follows onAttached at once.
        sprite.onChildrenAdded();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(map);
        sprite1.setHeight(4);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite1.setWidth(5);
        sprite1.setX(456);
        sprite1.setY(485);
        group.addChild(sprite1);
        sprite1.onAttached();
        sprite1.onChildrenAdded();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(4);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(392);
        sprite2.setY(408);
        group.addChild(sprite2);
        sprite2.onAttached();
        sprite2.onChildrenAdded();
        // In the default state only the EAST and WEST pieces load default_0.tga; the other six
        // frame pieces use default_1.tga.
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(map);
        sprite3.setHeight(13);
        sprite3.setPosition(Anchor.EAST);
        sprite3.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite3.setWidth(4);
        sprite3.setX(1016);
        sprite3.setY(66);
        group.addChild(sprite3);
        sprite3.onAttached();
        sprite3.onChildrenAdded();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(4);
        sprite4.setPosition(Anchor.SOUTH_EAST);
        sprite4.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite4.setWidth(4);
        sprite4.setX(425);
        sprite4.setY(422);
        group.addChild(sprite4);
        sprite4.onAttached();
        sprite4.onChildrenAdded();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(map);
        sprite5.setHeight(4);
        sprite5.setPosition(Anchor.SOUTH);
        sprite5.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite5.setWidth(5);
        sprite5.setX(359);
        sprite5.setY(422);
        group.addChild(sprite5);
        sprite5.onAttached();
        sprite5.onChildrenAdded();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(4);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(392);
        sprite6.setY(415);
        group.addChild(sprite6);
        sprite6.onAttached();
        sprite6.onChildrenAdded();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(map);
        sprite7.setHeight(13);
        sprite7.setPosition(Anchor.WEST);
        sprite7.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite7.setWidth(4);
        sprite7.setX(1016);
        sprite7.setY(34);
        group.addChild(sprite7);
        sprite7.onAttached();
        sprite7.onChildrenAdded();
        // Fired only after all eight frame sprites have had their own onChildrenAdded.
        group.onChildrenAdded();
        // Second child of the appearance, enabled and marked scaled, holding a single centred
        // sprite; it is added after the frame group has been completed.
        ScaledGroup scaled = ScaledGroup.checkOut();
        scaled.setElementMap(map);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.onAttached();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(map);
        // Height 1 here; the matching centre sprite in the hover and pressed states is 2 high and
        // loads default_0.tga instead.
        sprite8.setHeight(1);
        sprite8.setPosition(Anchor.CENTER);
        sprite8.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite8.setWidth(4);
        sprite8.setX(49);
        sprite8.setY(548);
        scaled.addChild(sprite8);
        sprite8.onAttached();
        sprite8.onChildrenAdded();
        // Closed right after its one child and before the next sprite is added to the appearance
        // itself.
        scaled.onChildrenAdded();
        // Third child, added directly to the appearance outside both groups. It is 4 by 6, centred
        // and turned a quarter clockwise, with the same X of 122 in all three states.
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(map);
        sprite9.setHeight(6);
        sprite9.setPosition(Anchor.CENTER);
        sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite9.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite9.setWidth(4);
        sprite9.setX(122);
        sprite9.setY(554);
        appearance.addChild(sprite9);
        sprite9.onAttached();
        sprite9.onChildrenAdded();
        // Closes the default subtree; nothing more is added to appearance after this.
        appearance.onChildrenAdded();
        // Same node sequence as the default state, fetched again from getAppearance and tagged
        // "mouseHover"; sizes and anchors match, and only positions and some texture choices
        // change.
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(map);
        appearance1.setState("mouseHover");
        widget.addChild(appearance1);
        appearance1.onAttached();
        // Also constructed directly, so onCheckOut is called before use, as for group.
        Group group1 = new Group();
        group1.onCheckOut();
        group1.setElementMap(map);
        appearance1.addChild(group1);
        group1.onAttached();
        Sprite sprite10 = Sprite.checkOut();
        sprite10.setElementMap(map);
        sprite10.setHeight(4);
        sprite10.setPosition(Anchor.NORTH_WEST);
        sprite10.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite10.setWidth(4);
        sprite10.setX(1017);
        sprite10.setY(463);
        group1.addChild(sprite10);
        sprite10.onAttached();
        sprite10.onChildrenAdded();
        Sprite sprite11 = Sprite.checkOut();
        sprite11.setElementMap(map);
        sprite11.setHeight(4);
        sprite11.setPosition(Anchor.NORTH);
        // In the hover state the NORTH piece switches to default_0.tga, joining EAST and WEST.
        sprite11.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite11.setWidth(5);
        sprite11.setX(223);
        sprite11.setY(104);
        group1.addChild(sprite11);
        sprite11.onAttached();
        sprite11.onChildrenAdded();
        Sprite sprite12 = Sprite.checkOut();
        sprite12.setElementMap(map);
        sprite12.setHeight(4);
        sprite12.setPosition(Anchor.NORTH_EAST);
        sprite12.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite12.setWidth(4);
        sprite12.setX(763);
        sprite12.setY(399);
        group1.addChild(sprite12);
        sprite12.onAttached();
        sprite12.onChildrenAdded();
        Sprite sprite13 = Sprite.checkOut();
        sprite13.setElementMap(map);
        sprite13.setHeight(13);
        sprite13.setPosition(Anchor.EAST);
        sprite13.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite13.setWidth(4);
        sprite13.setX(1016);
        sprite13.setY(50);
        group1.addChild(sprite13);
        sprite13.onAttached();
        sprite13.onChildrenAdded();
        Sprite sprite14 = Sprite.checkOut();
        sprite14.setElementMap(map);
        sprite14.setHeight(4);
        sprite14.setPosition(Anchor.SOUTH_EAST);
        sprite14.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite14.setWidth(4);
        sprite14.setX(118);
        sprite14.setY(410);
        group1.addChild(sprite14);
        sprite14.onAttached();
        sprite14.onChildrenAdded();
        Sprite sprite15 = Sprite.checkOut();
        sprite15.setElementMap(map);
        sprite15.setHeight(4);
        sprite15.setPosition(Anchor.SOUTH);
        sprite15.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite15.setWidth(5);
        sprite15.setX(590);
        sprite15.setY(776);
        group1.addChild(sprite15);
        sprite15.onAttached();
        sprite15.onChildrenAdded();
        Sprite sprite16 = Sprite.checkOut();
        sprite16.setElementMap(map);
        sprite16.setHeight(4);
        sprite16.setPosition(Anchor.SOUTH_WEST);
        sprite16.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite16.setWidth(4);
        sprite16.setX(392);
        sprite16.setY(422);
        group1.addChild(sprite16);
        sprite16.onAttached();
        sprite16.onChildrenAdded();
        Sprite sprite17 = Sprite.checkOut();
        sprite17.setElementMap(map);
        sprite17.setHeight(13);
        sprite17.setPosition(Anchor.WEST);
        sprite17.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite17.setWidth(4);
        sprite17.setX(485);
        sprite17.setY(42);
        group1.addChild(sprite17);
        sprite17.onAttached();
        sprite17.onChildrenAdded();
        group1.onChildrenAdded();
        // Mirrors scaled: enabled, scaled, one centred child, and closed before sprite19 is added.
        ScaledGroup scaled1 = ScaledGroup.checkOut();
        scaled1.setElementMap(map);
        scaled1.setEnabled(true);
        scaled1.setScaled(true);
        appearance1.addChild(scaled1);
        scaled1.onAttached();
        Sprite sprite18 = Sprite.checkOut();
        sprite18.setElementMap(map);
        sprite18.setHeight(2);
        sprite18.setPosition(Anchor.CENTER);
        sprite18.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite18.setWidth(4);
        sprite18.setX(485);
        sprite18.setY(295);
        scaled1.addChild(sprite18);
        sprite18.onAttached();
        sprite18.onChildrenAdded();
        scaled1.onChildrenAdded();
        // Rotated centre sprite of the hover state; of its settings only Y differs across states
        // (554, 572 and 563).
        Sprite sprite19 = Sprite.checkOut();
        sprite19.setElementMap(map);
        sprite19.setHeight(6);
        sprite19.setPosition(Anchor.CENTER);
        sprite19.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite19.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite19.setWidth(4);
        sprite19.setX(122);
        sprite19.setY(572);
        appearance1.addChild(sprite19);
        sprite19.onAttached();
        sprite19.onChildrenAdded();
        // Closes the hover subtree before the pressed one is started.
        appearance1.onChildrenAdded();
        // Third and last state, "pressed", built with the same node sequence as the other two.
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(map);
        appearance2.setState("pressed");
        widget.addChild(appearance2);
        appearance2.onAttached();
        Group group2 = new Group();
        group2.onCheckOut();
        group2.setElementMap(map);
        appearance2.addChild(group2);
        group2.onAttached();
        Sprite sprite20 = Sprite.checkOut();
        sprite20.setElementMap(map);
        sprite20.setHeight(4);
        sprite20.setPosition(Anchor.NORTH_WEST);
        // In the pressed state the NORTH_WEST corner loads default_0.tga while NORTH goes back to
        // default_1.tga; EAST and WEST stay on default_0.tga.
        sprite20.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite20.setWidth(4);
        sprite20.setX(1013);
        sprite20.setY(305);
        group2.addChild(sprite20);
        sprite20.onAttached();
        sprite20.onChildrenAdded();
        Sprite sprite21 = Sprite.checkOut();
        sprite21.setElementMap(map);
        sprite21.setHeight(4);
        sprite21.setPosition(Anchor.NORTH);
        sprite21.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite21.setWidth(5);
        sprite21.setX(207);
        sprite21.setY(616);
        group2.addChild(sprite21);
        sprite21.onAttached();
        sprite21.onChildrenAdded();
        Sprite sprite22 = Sprite.checkOut();
        sprite22.setElementMap(map);
        sprite22.setHeight(4);
        sprite22.setPosition(Anchor.NORTH_EAST);
        sprite22.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite22.setWidth(4);
        sprite22.setX(425);
        sprite22.setY(408);
        group2.addChild(sprite22);
        sprite22.onAttached();
        sprite22.onChildrenAdded();
        Sprite sprite23 = Sprite.checkOut();
        sprite23.setElementMap(map);
        sprite23.setHeight(13);
        sprite23.setPosition(Anchor.EAST);
        sprite23.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite23.setWidth(4);
        sprite23.setX(44);
        sprite23.setY(28);
        group2.addChild(sprite23);
        sprite23.onAttached();
        sprite23.onChildrenAdded();
        Sprite sprite24 = Sprite.checkOut();
        sprite24.setElementMap(map);
        sprite24.setHeight(4);
        sprite24.setPosition(Anchor.SOUTH_EAST);
        sprite24.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite24.setWidth(4);
        sprite24.setX(677);
        sprite24.setY(385);
        group2.addChild(sprite24);
        sprite24.onAttached();
        sprite24.onChildrenAdded();
        Sprite sprite25 = Sprite.checkOut();
        sprite25.setElementMap(map);
        sprite25.setHeight(4);
        sprite25.setPosition(Anchor.SOUTH);
        sprite25.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite25.setWidth(5);
        sprite25.setX(890);
        sprite25.setY(485);
        group2.addChild(sprite25);
        sprite25.onAttached();
        sprite25.onChildrenAdded();
        Sprite sprite26 = Sprite.checkOut();
        sprite26.setElementMap(map);
        sprite26.setHeight(4);
        sprite26.setPosition(Anchor.SOUTH_WEST);
        sprite26.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite26.setWidth(4);
        sprite26.setX(31);
        sprite26.setY(375);
        group2.addChild(sprite26);
        sprite26.onAttached();
        sprite26.onChildrenAdded();
        Sprite sprite27 = Sprite.checkOut();
        sprite27.setElementMap(map);
        sprite27.setHeight(13);
        sprite27.setPosition(Anchor.WEST);
        sprite27.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite27.setWidth(4);
        sprite27.setX(852);
        sprite27.setY(692);
        group2.addChild(sprite27);
        sprite27.onAttached();
        sprite27.onChildrenAdded();
        // Completes the pressed frame group after its eighth sprite.
        group2.onChildrenAdded();
        ScaledGroup scaled2 = ScaledGroup.checkOut();
        scaled2.setElementMap(map);
        scaled2.setEnabled(true);
        scaled2.setScaled(true);
        appearance2.addChild(scaled2);
        scaled2.onAttached();
        Sprite sprite28 = Sprite.checkOut();
        sprite28.setElementMap(map);
        sprite28.setHeight(2);
        sprite28.setPosition(Anchor.CENTER);
        // As in the hover state, the scaled centre piece here is 2 high and uses default_0.tga.
        sprite28.setTexture(textureProvider.loadTexture("default_0.tga"));
        sprite28.setWidth(4);
        sprite28.setX(483);
        sprite28.setY(58);
        scaled2.addChild(sprite28);
        sprite28.onAttached();
        sprite28.onChildrenAdded();
        scaled2.onChildrenAdded();
        Sprite sprite29 = Sprite.checkOut();
        sprite29.setElementMap(map);
        sprite29.setHeight(6);
        sprite29.setPosition(Anchor.CENTER);
        // Same quarter-clockwise turn as sprite9 and sprite19.
        sprite29.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite29.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite29.setWidth(4);
        sprite29.setX(122);
        sprite29.setY(563);
        appearance2.addChild(sprite29);
        sprite29.onAttached();
        sprite29.onChildrenAdded();
        // Last step of initialize; all three state subtrees are now attached to the widget and
        // completed.
        appearance2.onChildrenAdded();
	}
}
