/*
 * Gives a widget its look for three pointer states by building tinted appearances and filling them
 * with sprites taken from two texture files. The single method initialize runs straight through
 * with no branches. It records the loader, pushes the given element map, reads it back with peek
 * and binds every element it creates to that map. Each element is configured, added to its parent,
 * told onAttach, given its own children and then completed, so every subtree finishes from the
 * leaves upward. The loader field is overwritten on each call, while the stack keeps growing from
 * call to call.
 */
package unnamed;

import java.util.Stack;

/**
 * Attaches three state appearances to the given widget, each built from a nine-part frame group, a
 * scaled centre layer and one centred sprite.
 */
public class TextViewWhiteVerticalDecreaseButton implements ElementInitializer {

    /**
     * Holds the loader of the most recent initialize call and is null until the first call. Every
     * loadTexture below goes through this field rather than the parameter, thirty calls in all:
     * ten sprites per state across three states.
     */
    private TextureLoader loader;
    /**
     * Element maps are pushed here and never popped, so each call to initialize leaves one more
     * entry behind.
     */
    private Stack<ElementMap> stack = new Stack<ElementMap>();

    // Builds the "default", "mouseHover" and "pressed" appearances of the widget
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget toplevel) {
        // Kept in a field because every sprite below loads its texture through it; a null loader
        // fails at the first texture load.
        this.loader = textureLoader;
        // java.util.Stack accepts null, so a null elementMap is pushed, peeked back as null and
        // handed to every element. A null toplevel only throws at the first getAppearance call,
        // after this push, so the map stays on the stack even when initialize fails.
        this.stack.push(elementMap);
        // Every element below is bound to this same map, the one just pushed.
        final ElementMap peek = this.stack.peek();

        // All three appearances hang off this widget; nothing below changes which widget is
        // selected.
        PlacedWidget selected = toplevel;
        {
            {
                // The widget's one appearance is fetched again for each state; setState tags the
                // pieces added after it, so the three states share it.
                Appearance sa1 = selected.getAppearance();
                // The element map is set before the appearance is attached, so onAttach can
                // already see it.
                sa1.setElementMap(peek);
                // White at 0.4 alpha; all three states share this colour and differ only in their
                // sprites.
                sa1.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
                // State names must match what the widget looks up at run time; a misspelt name
                // leaves that state without an appearance.
                sa1.setState("default");
                // Each element follows the same order: configure, add to the parent, onAttach,
                // then complete once its own children are done.
                selected.addChild(sa1);
                // onAttach runs while the appearance has no children yet. Its group, layer and
                // centre sprite are each attached beneath it afterwards, and its own complete call
                // waits until all three are in place.
                sa1.onAttach();
                {
                    // The group holds the frame: four corners, two 4-pixel-high top and bottom
                    // edges, and two 13-pixel-high side edges.
                    Group group2 = new Group();
                    {
                        // Defaults are applied first, so the setters below are not overwritten.
                        group2.initDefaults();
                        group2.setElementMap(peek);
                        // The group is the appearance's first child, so the children are added in
                        // the order frame group, scaled layer, centre sprite. The other two states
                        // keep this same order.
                        sa1.addChild(group2);
                        group2.onAttach();
                        {
                            // Sprites come from checkOut rather than a constructor; each one is
                            // configured and completed before the next is taken.
                            Sprite sprite3 = Sprite.checkOut();
                            // Every sprite gets the map that peek returned, so all pieces of all
                            // three states resolve against the element map passed to initialize.
                            sprite3.setElementMap(peek);
                            // Corner pieces are 4 by 4. Across the top, the three pieces add up to
                            // 4 + 5 + 4 = 13 pixels wide, which equals the 13-pixel height of each
                            // side edge.
                            sprite3.setHeight(4);
                            // The anchor picks which frame slot the sprite fills; X and Y are
                            // separate settings from the anchor.
                            sprite3.setPosition(Anchor.NORTH_WEST);
                            // Sprites draw from one of two texture files, and the same file is
                            // loaded again for each sprite.
                            sprite3.setTexture(loader.loadTexture("default_1.tga"));
                            sprite3.setWidth(4);
                            // Width, height and anchor follow the frame slot and repeat in every
                            // state, while X and Y change from piece to piece and from state to
                            // state.
                            sprite3.setX(763);
                            sprite3.setY(385);
                            group2.addChild(sprite3);
                            sprite3.onAttach();
                            // A child is completed before its parent's complete call, so a parent
                            // only finishes after all its children have.
                            sprite3.complete();
                            // The north edge is 5 wide against 4 for the corners, and all three
                            // top pieces share the 4-pixel height.
                            Sprite sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(peek);
                            sprite4.setHeight(4);
                            sprite4.setPosition(Anchor.NORTH);
                            sprite4.setTexture(loader.loadTexture("default_1.tga"));
                            sprite4.setWidth(5);
                            sprite4.setX(456);
                            sprite4.setY(485);
                            group2.addChild(sprite4);
                            sprite4.onAttach();
                            sprite4.complete();
                            // The NORTH_EAST corner keeps the 4 by 4 size of NORTH_WEST but sits
                            // at X 392, Y 408 instead of X 763, Y 385.
                            Sprite sprite5 = Sprite.checkOut();
                            sprite5.setElementMap(peek);
                            sprite5.setHeight(4);
                            sprite5.setPosition(Anchor.NORTH_EAST);
                            sprite5.setTexture(loader.loadTexture("default_1.tga"));
                            sprite5.setWidth(4);
                            sprite5.setX(392);
                            sprite5.setY(408);
                            group2.addChild(sprite5);
                            sprite5.onAttach();
                            sprite5.complete();
                            // This is the first frame piece of the default state drawn from
                            // default_0.tga. Both 13-high side edges of this state come from that
                            // file at X 1016, and only their Y differs.
                            Sprite sprite6 = Sprite.checkOut();
                            sprite6.setElementMap(peek);
                            sprite6.setHeight(13);
                            // The side pieces are 13 high against 4 for the corners; for example,
                            // the east and west edges are each 4 by 13.
                            sprite6.setPosition(Anchor.EAST);
                            sprite6.setTexture(loader.loadTexture("default_0.tga"));
                            sprite6.setWidth(4);
                            sprite6.setX(1016);
                            sprite6.setY(66);
                            group2.addChild(sprite6);
                            sprite6.onAttach();
                            sprite6.complete();
                            // The south row mirrors the north row: 4-wide corners on either side
                            // of a 5-wide edge, all 4 high, and each of the three has Y 422 or Y
                            // 415 in this state.
                            Sprite sprite7 = Sprite.checkOut();
                            sprite7.setElementMap(peek);
                            sprite7.setHeight(4);
                            sprite7.setPosition(Anchor.SOUTH_EAST);
                            sprite7.setTexture(loader.loadTexture("default_1.tga"));
                            sprite7.setWidth(4);
                            sprite7.setX(425);
                            sprite7.setY(422);
                            group2.addChild(sprite7);
                            sprite7.onAttach();
                            sprite7.complete();
                            Sprite sprite8 = Sprite.checkOut();
                            sprite8.setElementMap(peek);
                            sprite8.setHeight(4);
                            sprite8.setPosition(Anchor.SOUTH);
                            sprite8.setTexture(loader.loadTexture("default_1.tga"));
                            sprite8.setWidth(5);
                            sprite8.setX(359);
                            sprite8.setY(422);
                            group2.addChild(sprite8);
                            sprite8.onAttach();
                            sprite8.complete();
                            // SOUTH_WEST shares X 392 with this state's NORTH_EAST corner and
                            // differs only in Y, 415 against 408.
                            Sprite sprite9 = Sprite.checkOut();
                            sprite9.setElementMap(peek);
                            sprite9.setHeight(4);
                            sprite9.setPosition(Anchor.SOUTH_WEST);
                            sprite9.setTexture(loader.loadTexture("default_1.tga"));
                            sprite9.setWidth(4);
                            sprite9.setX(392);
                            sprite9.setY(415);
                            group2.addChild(sprite9);
                            sprite9.onAttach();
                            sprite9.complete();
                            // The WEST edge matches the EAST edge in file, size and X 1016, and
                            // only its Y, 34 instead of 66, sets it apart.
                            Sprite sprite10 = Sprite.checkOut();
                            sprite10.setElementMap(peek);
                            sprite10.setHeight(13);
                            sprite10.setPosition(Anchor.WEST);
                            sprite10.setTexture(loader.loadTexture("default_0.tga"));
                            sprite10.setWidth(4);
                            sprite10.setX(1016);
                            sprite10.setY(34);
                            group2.addChild(sprite10);
                            sprite10.onAttach();
                            sprite10.complete();
                        }
                        // The group is completed only after all eight frame pieces have been
                        // added.
                        group2.complete();
                    }
                    // This layer is enabled and scaled, so the 4 by 1 sprite inside it sets the
                    // centre fill rather than a fixed-size piece.
                    ScaledLayer scaledlayer11 = ScaledLayer.checkOut();
                    {
                        scaledlayer11.setElementMap(peek);
                        // Both flags are set before addChild and onAttach, which keeps the
                        // configure-then-attach order that every other element follows.
                        scaledlayer11.setEnabled(true);
                        scaledlayer11.setScaled(true);
                        // The layer is added as the appearance's second child, only after the
                        // group has been completed.
                        sa1.addChild(scaledlayer11);
                        scaledlayer11.onAttach();
                        {
                            Sprite sprite12 = Sprite.checkOut();
                            sprite12.setElementMap(peek);
                            sprite12.setHeight(1);
                            sprite12.setPosition(Anchor.CENTER);
                            sprite12.setTexture(loader.loadTexture("default_1.tga"));
                            sprite12.setWidth(4);
                            sprite12.setX(49);
                            sprite12.setY(548);
                            scaledlayer11.addChild(sprite12);
                            sprite12.onAttach();
                            sprite12.complete();
                        }
                        // The layer is completed right after its single sprite, before the
                        // unscaled centre sprite is checked out.
                        scaledlayer11.complete();
                    }
                    // This centred 4 by 6 sprite sits directly on the appearance, outside the
                    // scaled layer, so it is not stretched with it.
                    Sprite sprite13 = Sprite.checkOut();
                    {
                        sprite13.setElementMap(peek);
                        sprite13.setHeight(6);
                        sprite13.setPosition(Anchor.CENTER);
                        sprite13.setTexture(loader.loadTexture("default_1.tga"));
                        sprite13.setWidth(4);
                        // X 122 and the 4 by 6 size are the same for this sprite in all three
                        // states. Only Y changes: 554 here, 572 for mouseHover and 563 for
                        // pressed.
                        sprite13.setX(122);
                        sprite13.setY(554);
                        sa1.addChild(sprite13);
                        sprite13.onAttach();
                        sprite13.complete();
                    }
                    // The appearance is completed last, after the group, the layer and the centred
                    // sprite have all been added.
                    sa1.complete();
                }
            }
            {
                // Same layout as the default state; only the sprite coordinates, textures and the
                // centre height (2 instead of 1) differ.
                Appearance sa2 = selected.getAppearance();
                sa2.setElementMap(peek);
                sa2.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
                // mouseHover is added to the same widget after the default appearance has been
                // completed, so the widget already holds all of default's pieces before these are
                // attached.
                sa2.setState("mouseHover");
                selected.addChild(sa2);
                sa2.onAttach();
                {
                    // Each state gets a new Group rather than reusing group2, so every appearance
                    // owns its own frame pieces.
                    Group group15 = new Group();
                    {
                        group15.initDefaults();
                        group15.setElementMap(peek);
                        sa2.addChild(group15);
                        group15.onAttach();
                        {
                            // Sizes and anchors repeat those of the default state. For example,
                            // the NORTH_WEST corner moves from X 763, Y 385 to X 1017, Y 463 but
                            // stays 4 by 4 in default_1.tga.
                            Sprite sprite16 = Sprite.checkOut();
                            sprite16.setElementMap(peek);
                            sprite16.setHeight(4);
                            sprite16.setPosition(Anchor.NORTH_WEST);
                            sprite16.setTexture(loader.loadTexture("default_1.tga"));
                            sprite16.setWidth(4);
                            sprite16.setX(1017);
                            sprite16.setY(463);
                            group15.addChild(sprite16);
                            sprite16.onAttach();
                            sprite16.complete();
                            Sprite sprite17 = Sprite.checkOut();
                            sprite17.setElementMap(peek);
                            sprite17.setHeight(4);
                            sprite17.setPosition(Anchor.NORTH);
                            // Unlike in the default state, this top edge comes from default_0.tga,
                            // so this state mixes the two files in a different pattern.
                            sprite17.setTexture(loader.loadTexture("default_0.tga"));
                            sprite17.setWidth(5);
                            sprite17.setX(223);
                            sprite17.setY(104);
                            group15.addChild(sprite17);
                            sprite17.onAttach();
                            sprite17.complete();
                            Sprite sprite18 = Sprite.checkOut();
                            sprite18.setElementMap(peek);
                            sprite18.setHeight(4);
                            sprite18.setPosition(Anchor.NORTH_EAST);
                            sprite18.setTexture(loader.loadTexture("default_1.tga"));
                            sprite18.setWidth(4);
                            sprite18.setX(763);
                            sprite18.setY(399);
                            group15.addChild(sprite18);
                            sprite18.onAttach();
                            sprite18.complete();
                            Sprite sprite19 = Sprite.checkOut();
                            sprite19.setElementMap(peek);
                            sprite19.setHeight(13);
                            // The EAST edge keeps default_0.tga and X 1016 from the default state,
                            // with Y 50 lying between that state's 34 and 66.
                            sprite19.setPosition(Anchor.EAST);
                            sprite19.setTexture(loader.loadTexture("default_0.tga"));
                            sprite19.setWidth(4);
                            sprite19.setX(1016);
                            sprite19.setY(50);
                            group15.addChild(sprite19);
                            sprite19.onAttach();
                            sprite19.complete();
                            Sprite sprite20 = Sprite.checkOut();
                            sprite20.setElementMap(peek);
                            sprite20.setHeight(4);
                            sprite20.setPosition(Anchor.SOUTH_EAST);
                            sprite20.setTexture(loader.loadTexture("default_1.tga"));
                            sprite20.setWidth(4);
                            sprite20.setX(118);
                            sprite20.setY(410);
                            group15.addChild(sprite20);
                            sprite20.onAttach();
                            sprite20.complete();
                            Sprite sprite21 = Sprite.checkOut();
                            sprite21.setElementMap(peek);
                            sprite21.setHeight(4);
                            sprite21.setPosition(Anchor.SOUTH);
                            sprite21.setTexture(loader.loadTexture("default_1.tga"));
                            sprite21.setWidth(5);
                            sprite21.setX(590);
                            sprite21.setY(776);
                            group15.addChild(sprite21);
                            sprite21.onAttach();
                            sprite21.complete();
                            Sprite sprite22 = Sprite.checkOut();
                            sprite22.setElementMap(peek);
                            sprite22.setHeight(4);
                            sprite22.setPosition(Anchor.SOUTH_WEST);
                            sprite22.setTexture(loader.loadTexture("default_1.tga"));
                            sprite22.setWidth(4);
                            // This SOUTH_WEST differs from the default state's SOUTH_WEST only in
                            // Y, 422 against 415.
                            sprite22.setX(392);
                            sprite22.setY(422);
                            group15.addChild(sprite22);
                            sprite22.onAttach();
                            sprite22.complete();
                            Sprite sprite23 = Sprite.checkOut();
                            sprite23.setElementMap(peek);
                            sprite23.setHeight(13);
                            sprite23.setPosition(Anchor.WEST);
                            sprite23.setTexture(loader.loadTexture("default_0.tga"));
                            sprite23.setWidth(4);
                            // The WEST edge leaves X 1016 and sits at X 485, Y 42, while this
                            // state's EAST edge stays at 1016.
                            sprite23.setX(485);
                            sprite23.setY(42);
                            group15.addChild(sprite23);
                            sprite23.onAttach();
                            sprite23.complete();
                        }
                        group15.complete();
                    }
                    // This state gets a separate layer of its own, configured just like the
                    // default one: enabled, scaled, attached and then filled.
                    ScaledLayer scaledlayer24 = ScaledLayer.checkOut();
                    {
                        scaledlayer24.setElementMap(peek);
                        scaledlayer24.setEnabled(true);
                        scaledlayer24.setScaled(true);
                        sa2.addChild(scaledlayer24);
                        scaledlayer24.onAttach();
                        {
                            Sprite sprite25 = Sprite.checkOut();
                            sprite25.setElementMap(peek);
                            // The centre fill is 2 high here, against 1 in the default state.
                            sprite25.setHeight(2);
                            sprite25.setPosition(Anchor.CENTER);
                            // The centre fill comes from default_0.tga at X 485, the same X as
                            // this state's WEST edge, whereas the default state took its fill from
                            // default_1.tga.
                            sprite25.setTexture(loader.loadTexture("default_0.tga"));
                            sprite25.setWidth(4);
                            sprite25.setX(485);
                            sprite25.setY(295);
                            scaledlayer24.addChild(sprite25);
                            sprite25.onAttach();
                            sprite25.complete();
                        }
                        scaledlayer24.complete();
                    }
                    // This is the unscaled 4 by 6 centre sprite again, added straight to the
                    // appearance after the layer is completed.
                    Sprite sprite26 = Sprite.checkOut();
                    {
                        sprite26.setElementMap(peek);
                        sprite26.setHeight(6);
                        sprite26.setPosition(Anchor.CENTER);
                        sprite26.setTexture(loader.loadTexture("default_1.tga"));
                        sprite26.setWidth(4);
                        sprite26.setX(122);
                        sprite26.setY(572);
                        sa2.addChild(sprite26);
                        sprite26.onAttach();
                        sprite26.complete();
                    }
                    // Completing sa2 closes the hover state, and nothing further is added to it.
                    sa2.complete();
                }
            }
            {
                // The pressed state keeps the same layout as the hover state and changes only
                // coordinates and textures.
                Appearance sa3 = selected.getAppearance();
                sa3.setElementMap(peek);
                sa3.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
                // pressed is the last state. Once sa3 completes, initialize returns with all three
                // appearances attached to the widget.
                sa3.setState("pressed");
                selected.addChild(sa3);
                sa3.onAttach();
                {
                    Group group28 = new Group();
                    {
                        group28.initDefaults();
                        group28.setElementMap(peek);
                        sa3.addChild(group28);
                        group28.onAttach();
                        {
                            Sprite sprite29 = Sprite.checkOut();
                            sprite29.setElementMap(peek);
                            sprite29.setHeight(4);
                            sprite29.setPosition(Anchor.NORTH_WEST);
                            // The pressed frame takes its NORTH_WEST corner from default_0.tga at
                            // X 1013, Y 305, where both earlier states used default_1.tga.
                            sprite29.setTexture(loader.loadTexture("default_0.tga"));
                            sprite29.setWidth(4);
                            sprite29.setX(1013);
                            sprite29.setY(305);
                            group28.addChild(sprite29);
                            sprite29.onAttach();
                            sprite29.complete();
                            Sprite sprite30 = Sprite.checkOut();
                            sprite30.setElementMap(peek);
                            sprite30.setHeight(4);
                            sprite30.setPosition(Anchor.NORTH);
                            sprite30.setTexture(loader.loadTexture("default_1.tga"));
                            sprite30.setWidth(5);
                            sprite30.setX(207);
                            sprite30.setY(616);
                            group28.addChild(sprite30);
                            sprite30.onAttach();
                            sprite30.complete();
                            Sprite sprite31 = Sprite.checkOut();
                            sprite31.setElementMap(peek);
                            sprite31.setHeight(4);
                            sprite31.setPosition(Anchor.NORTH_EAST);
                            sprite31.setTexture(loader.loadTexture("default_1.tga"));
                            sprite31.setWidth(4);
                            sprite31.setX(425);
                            sprite31.setY(408);
                            group28.addChild(sprite31);
                            sprite31.onAttach();
                            sprite31.complete();
                            Sprite sprite32 = Sprite.checkOut();
                            sprite32.setElementMap(peek);
                            sprite32.setHeight(13);
                            sprite32.setPosition(Anchor.EAST);
                            sprite32.setTexture(loader.loadTexture("default_0.tga"));
                            sprite32.setWidth(4);
                            // The EAST edge moves away from X 1016 to X 44, Y 28, keeping its 4 by
                            // 13 size and default_0.tga.
                            sprite32.setX(44);
                            sprite32.setY(28);
                            group28.addChild(sprite32);
                            sprite32.onAttach();
                            sprite32.complete();
                            Sprite sprite33 = Sprite.checkOut();
                            sprite33.setElementMap(peek);
                            sprite33.setHeight(4);
                            sprite33.setPosition(Anchor.SOUTH_EAST);
                            sprite33.setTexture(loader.loadTexture("default_1.tga"));
                            sprite33.setWidth(4);
                            // SOUTH_EAST sits at X 677, Y 385. The other three corners of this
                            // state each use a different X and Y as well.
                            sprite33.setX(677);
                            sprite33.setY(385);
                            group28.addChild(sprite33);
                            sprite33.onAttach();
                            sprite33.complete();
                            Sprite sprite34 = Sprite.checkOut();
                            sprite34.setElementMap(peek);
                            sprite34.setHeight(4);
                            sprite34.setPosition(Anchor.SOUTH);
                            sprite34.setTexture(loader.loadTexture("default_1.tga"));
                            sprite34.setWidth(5);
                            sprite34.setX(890);
                            sprite34.setY(485);
                            group28.addChild(sprite34);
                            sprite34.onAttach();
                            sprite34.complete();
                            Sprite sprite35 = Sprite.checkOut();
                            sprite35.setElementMap(peek);
                            sprite35.setHeight(4);
                            sprite35.setPosition(Anchor.SOUTH_WEST);
                            sprite35.setTexture(loader.loadTexture("default_1.tga"));
                            sprite35.setWidth(4);
                            sprite35.setX(31);
                            sprite35.setY(375);
                            group28.addChild(sprite35);
                            sprite35.onAttach();
                            sprite35.complete();
                            Sprite sprite36 = Sprite.checkOut();
                            sprite36.setElementMap(peek);
                            sprite36.setHeight(13);
                            sprite36.setPosition(Anchor.WEST);
                            sprite36.setTexture(loader.loadTexture("default_0.tga"));
                            sprite36.setWidth(4);
                            // The WEST edge sits at X 852, Y 692. In this state and in mouseHover
                            // the two side edges have different X values, while in the default
                            // state both use 1016.
                            sprite36.setX(852);
                            sprite36.setY(692);
                            group28.addChild(sprite36);
                            sprite36.onAttach();
                            sprite36.complete();
                        }
                        // The group completes after its eighth piece, the WEST edge, just as in
                        // the other two states.
                        group28.complete();
                    }
                    ScaledLayer scaledlayer37 = ScaledLayer.checkOut();
                    {
                        scaledlayer37.setElementMap(peek);
                        scaledlayer37.setEnabled(true);
                        scaledlayer37.setScaled(true);
                        sa3.addChild(scaledlayer37);
                        scaledlayer37.onAttach();
                        {
                            Sprite sprite38 = Sprite.checkOut();
                            sprite38.setElementMap(peek);
                            // The centre fill is 2 high, as in the hover state, and comes from
                            // default_0.tga at X 483, Y 58.
                            sprite38.setHeight(2);
                            sprite38.setPosition(Anchor.CENTER);
                            sprite38.setTexture(loader.loadTexture("default_0.tga"));
                            sprite38.setWidth(4);
                            sprite38.setX(483);
                            sprite38.setY(58);
                            scaledlayer37.addChild(sprite38);
                            sprite38.onAttach();
                            sprite38.complete();
                        }
                        scaledlayer37.complete();
                    }
                    Sprite sprite39 = Sprite.checkOut();
                    {
                        sprite39.setElementMap(peek);
                        sprite39.setHeight(6);
                        sprite39.setPosition(Anchor.CENTER);
                        sprite39.setTexture(loader.loadTexture("default_1.tga"));
                        sprite39.setWidth(4);
                        sprite39.setX(122);
                        sprite39.setY(563);
                        sa3.addChild(sprite39);
                        sprite39.onAttach();
                        sprite39.complete();
                    }
                    // This is the last complete call in initialize. It finishes the pressed
                    // appearance once its group, layer and centre sprite are done, which ends the
                    // tree built for this widget.
                    sa3.complete();
                }
            }
        }
    }

}
