/*
 * Assembles a fixed tree of display elements under one widget, using the caller's element map and
 * texture loader for every node. Each of the three appearance blocks follows the same lifecycle
 * for each element: obtain it, set its map and attributes, add it to its parent, call
 * onAttributesInitialized, build its children, then call onChildrenInitialized. A parent's
 * onChildrenInitialized therefore runs only after each of its children has finished both
 * callbacks. Only the state string, sprite sizes, textures and X/Y values vary between the blocks.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds three appearances for one widget, in the order "default", "mouseHover" and "pressed".
 * Each appearance holds the same layout: a group of eight edge sprites, a scaled group with one
 * centred sprite, and one rotated centred sprite.
 */
public class ButtonBuilder2 implements ElementInitializer
{
    /**
     * Replaced on every call to initialize, so every loadTexture call in that call goes to the
     * loader the caller passed in.
     */
    private TextureLoader assets;
    /**
     * Grows by one map per call to initialize; the method reads the current map back with peek
     * right after pushing it.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Builds the appearances in the order default, mouseHover, pressed, each added to the widget
     * before its own children are built.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget widget)
    {
        this.assets = assets;
        this.elementStack.push(elementMap);

        // Always the map that was just pushed, so every element built in this call shares the
        // caller's map.
        ElementMap currElement = this.elementStack.peek();

        {
            // Each of the three blocks asks the widget for its appearance again and sets a
            // different state on it before adding it as a child.
            Appearance a = widget.getAppearance();

            // The map is set before the appearance is attached or initialized, the same order used
            // for every group and sprite below.
            a.setElementMap(currElement);
            // This state string is the only thing on the appearance itself that distinguishes the
            // three blocks.
            a.setState("default");

            // Attaching before onAttributesInitialized means the callback runs with the parent
            // link already in place, and children are added only after it.
            widget.addChild(a);

            a.onAttributesInitialized();
            {
                // Group is made with new and then given onCheckOut by hand, whereas Sprite and
                // ScaledGroup below come from their static checkOut methods.
                Group g = new Group();

                g.onCheckOut();
                g.setElementMap(currElement);

                a.addChild(g);

                g.onAttributesInitialized();
                {
                    // The eight edge sprites go round clockwise from NORTH_WEST: corners are 4 by
                    // 4, NORTH and SOUTH are 5 wide and 4 high, EAST and WEST are 4 wide and 13
                    // high.
                    Sprite s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_WEST);
                    // Each sprite asks the loader for its texture by file name; no texture object
                    // is held between sprites.
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(763);
                    s.setY(385);

                    g.addChild(s);

                    // A sprite gets no children here, so its children callback follows its
                    // attributes callback at once.
                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    // The variable is reused; the sprite it held is already a child of g, so only
                    // the reference changes.
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(456);
                    s.setY(485);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_EAST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(392);
                    s.setY(408);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(13);
                    s.setPosition(Anchor.EAST);
                    // In the default appearance only the EAST and WEST edges use default_0; every
                    // other sprite in this block uses default_1.
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(1016);
                    s.setY(66);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_EAST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(425);
                    s.setY(422);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(359);
                    s.setY(422);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_WEST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(392);
                    s.setY(415);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(13);
                    s.setPosition(Anchor.WEST);
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(1016);
                    // WEST shares EAST's size, texture and X of 1016 and differs only in Y, 34
                    // against 66.
                    s.setY(34);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                }
                // Runs only after all eight edge sprites have been added and have had both
                // callbacks.
                g.onChildrenInitialized();
                
                // Both flags are set before the scaled group is attached, so its attributes
                // callback sees them already true.
                ScaledGroup sg = ScaledGroup.checkOut();

                sg.setElementMap(currElement);
                sg.setEnabled(true);
                sg.setScaled(true);

                a.addChild(sg);

                sg.onAttributesInitialized();
                {
                    // The scaled group's one sprite is 4 wide and 1 high here; the mouseHover and
                    // pressed blocks make it 2 high and load default_0 instead.
                    Sprite s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(1);
                    s.setPosition(Anchor.CENTER);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(49);
                    s.setY(548);

                    sg.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                }
                sg.onChildrenInitialized();
                
                // This sprite is a direct child of the appearance, outside any group, and is the
                // last child added, after the group and the scaled group.
                Sprite s = Sprite.checkOut();

                s.setElementMap(currElement);
                s.setHeight(6);
                s.setPosition(Anchor.CENTER);
                // The rotated sprite is 4 wide, 6 high and uses default_1 with X 122 in all three
                // blocks; only Y differs, 554, 572 and 563.
                s.setRotation(Rotation.QUARTER_CLOCKWISE);
                s.setTexture(this.assets.loadTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(122);
                s.setY(554);

                a.addChild(s);

                s.onAttributesInitialized();
                s.onChildrenInitialized();
            }
            // Closes the appearance after its three children: the edge group, the scaled group and
            // the rotated sprite.
            a.onChildrenInitialized();
        }

        {
            // Same tree as the default block; only the state, the texture choices and the numbers
            // differ.
            Appearance a = widget.getAppearance();

            a.setElementMap(currElement);
            a.setState("mouseHover");

            // Added to the widget after the default appearance, so it follows it among the
            // widget's children.
            widget.addChild(a);

            a.onAttributesInitialized();
            {
                // As in the first block, the group is constructed and checked out by hand before
                // its map is set.
                Group g = new Group();

                g.onCheckOut();
                g.setElementMap(currElement);

                a.addChild(g);

                g.onAttributesInitialized();
                {
                    Sprite s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_WEST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(1017);
                    s.setY(463);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH);
                    // Unlike the default block, the NORTH edge in this appearance loads default_0.
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(5);
                    s.setX(223);
                    s.setY(104);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_EAST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(763);
                    s.setY(399);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(13);
                    s.setPosition(Anchor.EAST);
                    // EAST and WEST keep default_0 here too, with the same 4 by 13 size.
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(1016);
                    s.setY(50);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_EAST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(118);
                    s.setY(410);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(590);
                    s.setY(776);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_WEST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(392);
                    s.setY(422);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(13);
                    s.setPosition(Anchor.WEST);
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(485);
                    s.setY(42);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                }
                g.onChildrenInitialized();
                
                // A new scaled group is checked out for this appearance; the one from the default
                // block stays with that appearance.
                ScaledGroup sg = ScaledGroup.checkOut();

                sg.setElementMap(currElement);
                sg.setEnabled(true);
                sg.setScaled(true);

                a.addChild(sg);

                sg.onAttributesInitialized();
                {
                    Sprite s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    // Height 2 and default_0, against height 1 and default_1 for the same sprite
                    // in the default block.
                    s.setHeight(2);
                    s.setPosition(Anchor.CENTER);
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(485);
                    s.setY(295);

                    sg.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                }
                sg.onChildrenInitialized();
                
                Sprite s = Sprite.checkOut();

                s.setElementMap(currElement);
                s.setHeight(6);
                s.setPosition(Anchor.CENTER);
                // Same rotation, size and X as the default block's rotated sprite; Y is 572
                // instead of 554.
                s.setRotation(Rotation.QUARTER_CLOCKWISE);
                s.setTexture(this.assets.loadTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(122);
                s.setY(572);

                a.addChild(s);

                s.onAttributesInitialized();
                s.onChildrenInitialized();
            }
            // After this the mouseHover appearance is complete and the pressed appearance is built
            // the same way.
            a.onChildrenInitialized();
        }

        {
            // Third and last appearance; it is added to the widget after default and mouseHover.
            Appearance a = widget.getAppearance();

            a.setElementMap(currElement);
            a.setState("pressed");

            // As before, attached to the widget before its attributes callback and before any
            // children.
            widget.addChild(a);

            a.onAttributesInitialized();
            {
                // Third group built by hand, given onCheckOut and the shared map before it is
                // attached.
                Group g = new Group();

                g.onCheckOut();
                g.setElementMap(currElement);

                a.addChild(g);

                g.onAttributesInitialized();
                {
                    Sprite s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_WEST);
                    // In this appearance the NORTH_WEST corner loads default_0, while the other
                    // corners use default_1.
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(1013);
                    s.setY(305);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(207);
                    s.setY(616);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_EAST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(425);
                    s.setY(408);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(13);
                    s.setPosition(Anchor.EAST);
                    // EAST and WEST edges again use default_0, as in the other two appearances.
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(44);
                    s.setY(28);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_EAST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(677);
                    s.setY(385);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(890);
                    s.setY(485);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_WEST);
                    s.setTexture(this.assets.loadTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(31);
                    s.setY(375);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                    
                    s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(13);
                    s.setPosition(Anchor.WEST);
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(852);
                    s.setY(692);

                    g.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                }
                g.onChildrenInitialized();
                
                // Enabled and scaled as in the other two blocks before it is attached.
                ScaledGroup sg = ScaledGroup.checkOut();

                sg.setElementMap(currElement);
                sg.setEnabled(true);
                sg.setScaled(true);

                a.addChild(sg);

                sg.onAttributesInitialized();
                {
                    Sprite s = Sprite.checkOut();

                    s.setElementMap(currElement);
                    s.setHeight(2);
                    s.setPosition(Anchor.CENTER);
                    // Same size and texture as the mouseHover block's centred sprite; only X and Y
                    // differ, 483 and 58 against 485 and 295.
                    s.setTexture(this.assets.loadTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(483);
                    s.setY(58);

                    sg.addChild(s);

                    s.onAttributesInitialized();
                    s.onChildrenInitialized();
                }
                sg.onChildrenInitialized();
                
                Sprite s = Sprite.checkOut();

                s.setElementMap(currElement);
                s.setHeight(6);
                s.setPosition(Anchor.CENTER);
                // Quarter clockwise like the other two rotated sprites; Y is 563 here.
                s.setRotation(Rotation.QUARTER_CLOCKWISE);
                s.setTexture(this.assets.loadTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(122);
                s.setY(563);

                a.addChild(s);

                s.onAttributesInitialized();
                s.onChildrenInitialized();
            }
            // Last callback of initialize; the widget then holds three appearance children in the
            // order default, mouseHover, pressed.
            a.onChildrenInitialized();
        }

    }
}
