/*
 * Builds a button skin's display tree in one pass. The widget's appearance gets an overlay of nine
 * sprites. An optional child widget found under the theme name verticalButton gets three
 * appearances, for the default, mouseHover and pressed states. Each state appearance holds a group
 * of eight edge and corner sprites, an enabled, scaled overlay with one centred sprite, and one
 * more centred sprite. Every node this method creates or configures goes through the same order:
 * element map and attributes set, added to its parent, onAttributesSet, its own children built,
 * then onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

/**
 * Keeps state in its two fields across initialize calls, so one instance holds the most recent
 * loader and every element pushed by earlier calls.
 */
public class VerticalButtonSkin implements ElementInitializer {
        /**
         * Loader from the latest initialize call; null until the first call and replaced by each
         * later one.
         */
        private TextureLoader theme;
        /**
         * Filled by initialize, which pushes one element per call; nothing in this class pops, so
         * the top is always the element of the current call.
         */
        private Stack<ElementMap> elementStack = new Stack<ElementMap>();

            /**
             * Builds the whole tree under widget's appearance; element becomes the element map of
             * every node created, and the vertical button is found by searching upward from that
             * appearance once it is attached.
             */
            @Override
            public void initialize(ElementMap element, TextureLoader textureLoader, PlacedWidget widget) {
                // Stored so the sprite builders below load textures through the loader passed to
                // this call.
                this.theme = textureLoader;
                // Peeking straight after the push returns the element just pushed, so parent below
                // is the same object as element.
                this.elementStack.push(element);
                ElementMap parent = this.elementStack.peek();
                // The widget's appearance is the root of this skin: the base overlay hangs from
                // it, and the vertical button lookup starts from it.
                Appearance btnProps  = widget.getAppearance();
                // The element map is set before addChild, and onAttributesSet runs only after the
                // node is attached; every node below repeats this order.
                btnProps.setElementMap(parent);
                widget.addChild(btnProps);
                    // onChildrenAdded for btnProps is held back until the very end, after the
                    // optional states and the base overlay are built under it.
                    btnProps.onAttributesSet();
                    
                    // The lookup starts from the nearest enclosing PlacedWidget above the appearance,
                    // not from the widget argument.
                    PlacedWidget parent2 = btnProps.getParentOfType(PlacedWidget.class);
                    // The upward search needs btnProps to be linked under widget by the earlier
                    // addChild; from a detached node it would start in the wrong place. A non-null
                    // result must be a PlacedWidget, because each state casts it to get an
                    // appearance, and a wrong type throws ClassCastException before any state is
                    // built. On null, all three states are skipped, but the base overlay after the
                    // if block is still built.
                    Widget btn1 = parent2.getWidgetByThemeElementName("verticalButton", false);
                    // the vertical button is optional
                    if(btn1 != null){
                    
                    // default state
                    Appearance btnPressed1 = ((PlacedWidget)btn1).getAppearance();
                    // Same element map as every other node; the state name default is what sets
                    // this appearance apart from the two siblings attached to btn1 after it.
                    btnPressed1.setElementMap(parent);
                    btnPressed1.setState("default");
                    // All three state appearances are attached to btn1, not to btnProps, so the
                    // state sprites hang under the vertical button only.
                    btn1.addChild(btnPressed1);
                        btnPressed1.onAttributesSet();
                        
                        // The Group is built with new, not taken from a static checkOut as the
                        // sprites and overlays are, so onCheckOut is called on it directly before
                        // its element map is set.
                        Group grp1 = new Group();

                        grp1.onCheckOut();
                        grp1.setElementMap(parent);
                        btnPressed1.addChild(grp1);
                            grp1.onAttributesSet();
                            
                            // Eight sprites follow, one per compass anchor clockwise from
                            // NORTH_WEST to WEST, with no CENTER piece. Corners are 4 by 4, NORTH
                            // and SOUTH are 5 wide and 4 high, and EAST and WEST are 4 wide and 13
                            // high. The mouseHover and pressed groups keep these same sizes.
                            Sprite bgTL = Sprite.checkOut();
                            bgTL.setElementMap(parent);
                            bgTL.setHeight(4);
                            bgTL.setPosition(Anchor.NORTH_WEST);
                            // In this state only the EAST and WEST pieces load default_0.tga; the
                            // six other pieces load default_1.tga.
                            bgTL.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgTL.setWidth(4);
                            // This corner sits at x 763, y 385. The mouseHover corner uses 1017,
                            // 463, and the pressed corner uses 1013, 305 with default_0.tga.
                            bgTL.setX(763);
                            bgTL.setY(385);
                            
                            // Each sprite is attached to grp1 before onAttributesSet and closed
                            // with onChildrenAdded straight away, since no children are built
                            // under any sprite here.
                            grp1.addChild(bgTL);
                            bgTL.onAttributesSet();
                            bgTL.onChildrenAdded();
                            
                            // The NORTH piece is one unit wider than the corners, 5 against 4, at
                            // the same height of 4.
                            Sprite bgT = Sprite.checkOut();
                            bgT.setElementMap(parent);
                            bgT.setHeight(4);
                            bgT.setPosition(Anchor.NORTH);
                            bgT.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgT.setWidth(5);
                            bgT.setX(456);
                            bgT.setY(485);
                            
                            grp1.addChild(bgT);
                            bgT.onAttributesSet();
                            bgT.onChildrenAdded();
                            
                            // The NORTH_EAST corner's x of 392 is the same as the SOUTH_WEST
                            // corner's in this state, at a different y: 408 against 415.
                            Sprite bgTR = Sprite.checkOut();
                            bgTR.setElementMap(parent);
                            bgTR.setHeight(4);
                            bgTR.setPosition(Anchor.NORTH_EAST);
                            bgTR.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgTR.setWidth(4);
                            bgTR.setX(392);
                            bgTR.setY(408);
                            
                            grp1.addChild(bgTR);
                            bgTR.onAttributesSet();
                            bgTR.onChildrenAdded();
                            
                            // The EAST piece is the tallest in the group at 13. It shares x 1016
                            // with this state's WEST piece, which differs only in y, 34 against
                            // 66.
                            Sprite bgR = Sprite.checkOut();
                            bgR.setElementMap(parent);
                            bgR.setHeight(13);
                            bgR.setPosition(Anchor.EAST);
                            bgR.setTexture(this.theme.loadTexture("default_0.tga"));
                            bgR.setWidth(4);
                            bgR.setX(1016);
                            bgR.setY(66);
                            
                            grp1.addChild(bgR);
                            bgR.onAttributesSet();
                            bgR.onChildrenAdded();
                            
                            // The SOUTH_EAST corner shares y 422 with the SOUTH piece that
                            // follows; their x values are 425 and 359.
                            Sprite bgBR = Sprite.checkOut();
                            bgBR.setElementMap(parent);
                            bgBR.setHeight(4);
                            bgBR.setPosition(Anchor.SOUTH_EAST);
                            bgBR.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgBR.setWidth(4);
                            bgBR.setX(425);
                            bgBR.setY(422);
                            
                            grp1.addChild(bgBR);
                            bgBR.onAttributesSet();
                            bgBR.onChildrenAdded();
                            
                            // The SOUTH piece mirrors NORTH in size, 5 by 4.
                            Sprite bgB = Sprite.checkOut();
                            bgB.setElementMap(parent);
                            bgB.setHeight(4);
                            bgB.setPosition(Anchor.SOUTH);
                            bgB.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgB.setWidth(5);
                            bgB.setX(359);
                            bgB.setY(422);
                            
                            grp1.addChild(bgB);
                            bgB.onAttributesSet();
                            bgB.onChildrenAdded();
                            
                            // The SOUTH_WEST corner, at 392, 415; the mouseHover corner keeps x
                            // 392 and moves y to 422.
                            Sprite bgBL = Sprite.checkOut();
                            bgBL.setElementMap(parent);
                            bgBL.setHeight(4);
                            bgBL.setPosition(Anchor.SOUTH_WEST);
                            bgBL.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgBL.setWidth(4);
                            bgBL.setX(392);
                            bgBL.setY(415);
                            
                            grp1.addChild(bgBL);
                            bgBL.onAttributesSet();
                            bgBL.onChildrenAdded();
                            
                            // The last of the eight pieces: WEST, the same size and texture as
                            // EAST.
                            Sprite bgL = Sprite.checkOut();
                            bgL.setElementMap(parent);
                            bgL.setHeight(13);
                            bgL.setPosition(Anchor.WEST);
                            bgL.setTexture(this.theme.loadTexture("default_0.tga"));
                            bgL.setWidth(4);
                            bgL.setX(1016);
                            bgL.setY(34);
                            
                            grp1.addChild(bgL);
                            bgL.onAttributesSet();
                            bgL.onChildrenAdded();
                            
                            // grp1 is closed only after its eighth sprite is attached; any piece
                            // added later would arrive after its onChildrenAdded.
                            grp1.onChildrenAdded();
                            
                            
                            // The overlay becomes the second child of btnPressed1, after grp1 and
                            // before spT, and holds a single CENTER sprite.
                            Overlay ol = Overlay.checkOut();
                            
                            ol.setElementMap(parent);
                            // Enabled and scaled are set before addChild, keeping the
                            // attributes-first order used for every node.
                            ol.setEnabled(true);
                            ol.setScaled(true);
                            btnPressed1.addChild(ol);
                                ol.onAttributesSet();
                                
                                // The overlay's centre sprite is 4 by 1 from default_1.tga in this
                                // state; in mouseHover and pressed it is 4 by 2 from
                                // default_0.tga.
                                Sprite sp = Sprite.checkOut();
                                sp.setElementMap(parent);
                                sp.setHeight(1);
                                sp.setPosition(Anchor.CENTER);
                                sp.setTexture(this.theme.loadTexture("default_1.tga"));
                                sp.setWidth(4);
                                sp.setX(49);
                                sp.setY(548);
                                
                                ol.addChild(sp);
                                sp.onAttributesSet();
                                
                                sp.onChildrenAdded();
                                
                            // The overlay is closed before spT is built, so spT becomes a direct
                            // child of btnPressed1, not a second sprite inside the overlay.
                            ol.onChildrenAdded();
                            
                            // spT is 4 by 6 at x 122 in all three states. Only y changes: 554
                            // here, 572 for mouseHover and 563 for pressed.
                            Sprite spT = Sprite.checkOut();
                            spT.setElementMap(parent);
                            spT.setHeight(6);
                            spT.setPosition(Anchor.CENTER);
                            spT.setTexture(this.theme.loadTexture("default_1.tga"));
                            spT.setWidth(4);
                            spT.setX(122);
                            spT.setY(554);
                            
                            btnPressed1.addChild(spT);
                            spT.onAttributesSet();
                            
                            spT.onChildrenAdded();
                            
                        // btnPressed1 is closed last, after its three children grp1, ol and spT.
                        btnPressed1.onChildrenAdded();
                        
                        
                    // mouse hover state
                    Appearance btnPressed2 = ((PlacedWidget)btn1).getAppearance();
                    // The mouseHover appearance is built in the same order and with the same piece
                    // sizes as default. It differs only in textures, x and y values, and the
                    // overlay sprite's height.
                    btnPressed2.setElementMap(parent);
                    btnPressed2.setState("mouseHover");
                    // Attached to btn1 after the default appearance, so btn1 now holds the default
                    // and mouseHover appearances in that order.
                    btn1.addChild(btnPressed2);
                        btnPressed2.onAttributesSet();
                        
                        // A Group is again built with new and given onCheckOut by hand, as in the
                        // default state.
                        Group grp2 = new Group();
                        
                        grp2.onCheckOut();
                        grp2.setElementMap(parent);
                        btnPressed2.addChild(grp2);
                            grp2.onAttributesSet();
                            
                            // The mouseHover NORTH_WEST corner is at 1017, 463, still from
                            // default_1.tga.
                            Sprite bgTL2 = Sprite.checkOut();
                            bgTL2.setElementMap(parent);
                            bgTL2.setHeight(4);
                            bgTL2.setPosition(Anchor.NORTH_WEST);
                            bgTL2.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgTL2.setWidth(4);
                            bgTL2.setX(1017);
                            bgTL2.setY(463);
                            
                            grp2.addChild(bgTL2);
                            bgTL2.onAttributesSet();
                            bgTL2.onChildrenAdded();
                            
                            // Unlike the default state, the mouseHover NORTH piece loads
                            // default_0.tga, at 223, 104.
                            Sprite bgT2 = Sprite.checkOut();
                            bgT2.setElementMap(parent);
                            bgT2.setHeight(4);
                            bgT2.setPosition(Anchor.NORTH);
                            bgT2.setTexture(this.theme.loadTexture("default_0.tga"));
                            bgT2.setWidth(5);
                            bgT2.setX(223);
                            bgT2.setY(104);
                            
                            grp2.addChild(bgT2);
                            bgT2.onAttributesSet();
                            bgT2.onChildrenAdded();
                            
                            Sprite bgTR2 = Sprite.checkOut();
                            bgTR2.setElementMap(parent);
                            bgTR2.setHeight(4);
                            bgTR2.setPosition(Anchor.NORTH_EAST);
                            bgTR2.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgTR2.setWidth(4);
                            bgTR2.setX(763);
                            bgTR2.setY(399);
                            
                            grp2.addChild(bgTR2);
                            bgTR2.onAttributesSet();
                            bgTR2.onChildrenAdded();
                            
                            // The EAST piece keeps x 1016 from the default state and moves y from
                            // 66 to 50.
                            Sprite bgR2 = Sprite.checkOut();
                            bgR2.setElementMap(parent);
                            bgR2.setHeight(13);
                            bgR2.setPosition(Anchor.EAST);
                            bgR2.setTexture(this.theme.loadTexture("default_0.tga"));
                            bgR2.setWidth(4);
                            bgR2.setX(1016);
                            bgR2.setY(50);
                            
                            grp2.addChild(bgR2);
                            bgR2.onAttributesSet();
                            bgR2.onChildrenAdded();
                            
                            // The SOUTH_EAST corner moves to 118, 410 from the default's 425, 422.
                            Sprite bgBR2 = Sprite.checkOut();
                            bgBR2.setElementMap(parent);
                            bgBR2.setHeight(4);
                            bgBR2.setPosition(Anchor.SOUTH_EAST);
                            bgBR2.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgBR2.setWidth(4);
                            bgBR2.setX(118);
                            bgBR2.setY(410);
                            
                            grp2.addChild(bgBR2);
                            bgBR2.onAttributesSet();
                            bgBR2.onChildrenAdded();
                            
                            // The SOUTH piece is at 590, 776, the largest y among this state's
                            // pieces.
                            Sprite bgB2 = Sprite.checkOut();
                            bgB2.setElementMap(parent);
                            bgB2.setHeight(4);
                            bgB2.setPosition(Anchor.SOUTH);
                            bgB2.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgB2.setWidth(5);
                            bgB2.setX(590);
                            bgB2.setY(776);
                            
                            grp2.addChild(bgB2);
                            bgB2.onAttributesSet();
                            bgB2.onChildrenAdded();
                            
                            // The SOUTH_WEST corner keeps the default's x 392, and y becomes 422.
                            Sprite bgBL2 = Sprite.checkOut();
                            bgBL2.setElementMap(parent);
                            bgBL2.setHeight(4);
                            bgBL2.setPosition(Anchor.SOUTH_WEST);
                            bgBL2.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgBL2.setWidth(4);
                            bgBL2.setX(392);
                            bgBL2.setY(422);
                            
                            grp2.addChild(bgBL2);
                            bgBL2.onAttributesSet();
                            bgBL2.onChildrenAdded();
                            
                            // The WEST piece leaves x 1016 for 485, the same x as this state's
                            // overlay sprite sp2.
                            Sprite bgL2 = Sprite.checkOut();
                            bgL2.setElementMap(parent);
                            bgL2.setHeight(13);
                            bgL2.setPosition(Anchor.WEST);
                            bgL2.setTexture(this.theme.loadTexture("default_0.tga"));
                            bgL2.setWidth(4);
                            bgL2.setX(485);
                            bgL2.setY(42);
                            
                            grp2.addChild(bgL2);
                            bgL2.onAttributesSet();
                            bgL2.onChildrenAdded();
                            
                            // grp2 is closed after its eight pieces, before the overlay is built.
                            grp2.onChildrenAdded();
                            
                            
                            // The overlay is enabled and scaled like the default one and holds one
                            // centred sprite.
                            Overlay ol2 = Overlay.checkOut();
                            
                            ol2.setElementMap(parent);
                            ol2.setEnabled(true);
                            ol2.setScaled(true);
                            btnPressed2.addChild(ol2);
                                ol2.onAttributesSet();
                                
                                // The centre sprite is 4 by 2 from default_0.tga, one unit taller
                                // than the default state's.
                                Sprite sp2 = Sprite.checkOut();
                                sp2.setElementMap(parent);
                                sp2.setHeight(2);
                                sp2.setPosition(Anchor.CENTER);
                                sp2.setTexture(this.theme.loadTexture("default_0.tga"));
                                sp2.setWidth(4);
                                sp2.setX(485);
                                sp2.setY(295);
                                
                                ol2.addChild(sp2);
                                sp2.onAttributesSet();
                                
                                sp2.onChildrenAdded();
                                
                            ol2.onChildrenAdded();
                            
                            // spT2 matches spT except for y, 572 against 554.
                            Sprite spT2 = Sprite.checkOut();
                            spT2.setElementMap(parent);
                            spT2.setHeight(6);
                            spT2.setPosition(Anchor.CENTER);
                            spT2.setTexture(this.theme.loadTexture("default_1.tga"));
                            spT2.setWidth(4);
                            spT2.setX(122);
                            spT2.setY(572);
                            
                            btnPressed2.addChild(spT2);
                            spT2.onAttributesSet();
                            
                            spT2.onChildrenAdded();
                            
                        // The mouseHover appearance is closed after grp2, ol2 and spT2.
                        btnPressed2.onChildrenAdded();
                        
                        
                    // pressed state
                    Appearance btnPressed3 = ((PlacedWidget)btn1).getAppearance();
                    // The pressed appearance has the same sizes as the other states. Here the
                    // NORTH_WEST corner is the only corner that loads default_0.tga.
                    btnPressed3.setElementMap(parent);
                    btnPressed3.setState("pressed");
                    // Third appearance attached to btn1, after default and mouseHover.
                    btn1.addChild(btnPressed3);
                        btnPressed3.onAttributesSet();
                        
                        // Built with new and given onCheckOut by hand, as in the other two states.
                        Group grp3 = new Group();
                        
                        grp3.onCheckOut();
                        grp3.setElementMap(parent);
                        btnPressed3.addChild(grp3);
                            grp3.onAttributesSet();
                            
                            // The pressed NORTH_WEST corner is at 1013, 305 from default_0.tga,
                            // where the other states use default_1.tga.
                            Sprite bgTL3 = Sprite.checkOut();
                            bgTL3.setElementMap(parent);
                            bgTL3.setHeight(4);
                            bgTL3.setPosition(Anchor.NORTH_WEST);
                            bgTL3.setTexture(this.theme.loadTexture("default_0.tga"));
                            bgTL3.setWidth(4);
                            bgTL3.setX(1013);
                            bgTL3.setY(305);
                            
                            grp3.addChild(bgTL3);
                            bgTL3.onAttributesSet();
                            bgTL3.onChildrenAdded();
                            
                            // The NORTH piece returns to default_1.tga, at 207, 616.
                            Sprite bgT3 = Sprite.checkOut();
                            bgT3.setElementMap(parent);
                            bgT3.setHeight(4);
                            bgT3.setPosition(Anchor.NORTH);
                            bgT3.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgT3.setWidth(5);
                            bgT3.setX(207);
                            bgT3.setY(616);
                            
                            grp3.addChild(bgT3);
                            bgT3.onAttributesSet();
                            bgT3.onChildrenAdded();
                            
                            // The NORTH_EAST corner is at 425, 408; 425 is also the default
                            // SOUTH_EAST corner's x.
                            Sprite bgTR3 = Sprite.checkOut();
                            bgTR3.setElementMap(parent);
                            bgTR3.setHeight(4);
                            bgTR3.setPosition(Anchor.NORTH_EAST);
                            bgTR3.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgTR3.setWidth(4);
                            bgTR3.setX(425);
                            bgTR3.setY(408);
                            
                            grp3.addChild(bgTR3);
                            bgTR3.onAttributesSet();
                            bgTR3.onChildrenAdded();
                            
                            // The first EAST piece that leaves x 1016: 44, 28.
                            Sprite bgR3 = Sprite.checkOut();
                            bgR3.setElementMap(parent);
                            bgR3.setHeight(13);
                            bgR3.setPosition(Anchor.EAST);
                            bgR3.setTexture(this.theme.loadTexture("default_0.tga"));
                            bgR3.setWidth(4);
                            bgR3.setX(44);
                            bgR3.setY(28);
                            
                            grp3.addChild(bgR3);
                            bgR3.onAttributesSet();
                            bgR3.onChildrenAdded();
                            
                            // The SOUTH_EAST corner is at 677, 385.
                            Sprite bgBR3 = Sprite.checkOut();
                            bgBR3.setElementMap(parent);
                            bgBR3.setHeight(4);
                            bgBR3.setPosition(Anchor.SOUTH_EAST);
                            bgBR3.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgBR3.setWidth(4);
                            bgBR3.setX(677);
                            bgBR3.setY(385);
                            
                            grp3.addChild(bgBR3);
                            bgBR3.onAttributesSet();
                            bgBR3.onChildrenAdded();
                            
                            // The SOUTH piece is at 890, 485, still 5 by 4.
                            Sprite bgB3 = Sprite.checkOut();
                            bgB3.setElementMap(parent);
                            bgB3.setHeight(4);
                            bgB3.setPosition(Anchor.SOUTH);
                            bgB3.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgB3.setWidth(5);
                            bgB3.setX(890);
                            bgB3.setY(485);
                            
                            grp3.addChild(bgB3);
                            bgB3.onAttributesSet();
                            bgB3.onChildrenAdded();
                            
                            // The SOUTH_WEST corner is at 31, 375.
                            Sprite bgBL3 = Sprite.checkOut();
                            bgBL3.setElementMap(parent);
                            bgBL3.setHeight(4);
                            bgBL3.setPosition(Anchor.SOUTH_WEST);
                            bgBL3.setTexture(this.theme.loadTexture("default_1.tga"));
                            bgBL3.setWidth(4);
                            bgBL3.setX(31);
                            bgBL3.setY(375);
                            
                            grp3.addChild(bgBL3);
                            bgBL3.onAttributesSet();
                            bgBL3.onChildrenAdded();
                            
                            // The WEST piece is at 852, 692, 4 by 13 from default_0.tga as in the
                            // other states.
                            Sprite bgL3 = Sprite.checkOut();
                            bgL3.setElementMap(parent);
                            bgL3.setHeight(13);
                            bgL3.setPosition(Anchor.WEST);
                            bgL3.setTexture(this.theme.loadTexture("default_0.tga"));
                            bgL3.setWidth(4);
                            bgL3.setX(852);
                            bgL3.setY(692);
                            
                            grp3.addChild(bgL3);
                            bgL3.onAttributesSet();
                            bgL3.onChildrenAdded();
                            
                            // grp3 is closed after its eight pieces.
                            grp3.onChildrenAdded();
                            
                            
                            // Enabled and scaled like the other state overlays.
                            Overlay ol3 = Overlay.checkOut();
                            
                            ol3.setElementMap(parent);
                            ol3.setEnabled(true);
                            ol3.setScaled(true);
                            btnPressed3.addChild(ol3);
                                ol3.onAttributesSet();
                                
                                // The centre sprite is 4 by 2 from default_0.tga, at 483, 58, next
                                // to the mouseHover sprite's x of 485.
                                Sprite sp3 = Sprite.checkOut();
                                sp3.setElementMap(parent);
                                sp3.setHeight(2);
                                sp3.setPosition(Anchor.CENTER);
                                sp3.setTexture(this.theme.loadTexture("default_0.tga"));
                                sp3.setWidth(4);
                                sp3.setX(483);
                                sp3.setY(58);
                                
                                ol3.addChild(sp3);
                                sp3.onAttributesSet();
                                
                                sp3.onChildrenAdded();
                                
                            ol3.onChildrenAdded();
                            
                            // spT3 differs from spT and spT2 only in y: 563.
                            Sprite spT3 = Sprite.checkOut();
                            spT3.setElementMap(parent);
                            spT3.setHeight(6);
                            spT3.setPosition(Anchor.CENTER);
                            spT3.setTexture(this.theme.loadTexture("default_1.tga"));
                            spT3.setWidth(4);
                            spT3.setX(122);
                            spT3.setY(563);
                            
                            btnPressed3.addChild(spT3);
                            spT3.onAttributesSet();
                            
                            spT3.onChildrenAdded();
                            
                        // Closing the pressed appearance ends the optional block; btn1 now holds
                        // three appearances.
                        btnPressed3.onChildrenAdded();
                        
                    }
                    
                    // Built whether or not the vertical button was found, and attached to btnProps
                    // rather than btn1, so it belongs to the widget's own appearance and follows
                    // any state nodes in build order.
                    Overlay olBtn = Overlay.checkOut();
                    
                    olBtn.setElementMap(parent);
                    // Enabled and scaled before attachment, as with the state overlays.
                    olBtn.setEnabled(true);
                    olBtn.setScaled(true);
                    btnProps.addChild(olBtn);
                    olBtn.onAttributesSet();
                    {
                        // The first grid cell is anchored NORTH_WEST.
                        Sprite olBtnBgT = Sprite.checkOut();
                        
                        olBtnBgT.setElementMap(parent);
                        olBtnBgT.setHeight(3);
                        olBtnBgT.setPosition(Anchor.NORTH_WEST);
                        olBtnBgT.setTexture(this.theme.loadTexture("default_1.tga"));
                        olBtnBgT.setWidth(4);
                        // At x 1014, y 614. The SOUTH_WEST and SOUTH_EAST cells share y 614, at x
                        // 1000 and 993.
                        olBtnBgT.setX(1014);
                        olBtnBgT.setY(614);
                        
                        olBtn.addChild(olBtnBgT);
                        olBtnBgT.onAttributesSet();
                        
                        olBtnBgT.onChildrenAdded();
                        
                        
                        // The NORTH cell is 2 by 3, the width of the middle column.
                        Sprite olBtnBgT2 = Sprite.checkOut();
                        
                        olBtnBgT2.setElementMap(parent);
                        olBtnBgT2.setHeight(3);
                        olBtnBgT2.setPosition(Anchor.NORTH);
                        // The only piece of this overlay that loads default_0.tga.
                        olBtnBgT2.setTexture(this.theme.loadTexture("default_0.tga"));
                        olBtnBgT2.setWidth(2);
                        olBtnBgT2.setX(231);
                        olBtnBgT2.setY(348);
                        
                        olBtn.addChild(olBtnBgT2);
                        olBtnBgT2.onAttributesSet();
                        
                        olBtnBgT2.onChildrenAdded();
                        
                        
                        // The NORTH_EAST cell is 4 by 3 at 943, 485, closing the top row of 4, 2
                        // and 4.
                        Sprite olBtnBgTR = Sprite.checkOut();
                        
                        olBtnBgTR.setElementMap(parent);
                        olBtnBgTR.setHeight(3);
                        olBtnBgTR.setPosition(Anchor.NORTH_EAST);
                        olBtnBgTR.setTexture(this.theme.loadTexture("default_1.tga"));
                        olBtnBgTR.setWidth(4);
                        olBtnBgTR.setX(943);
                        olBtnBgTR.setY(485);
                        
                        olBtn.addChild(olBtnBgTR);
                        olBtnBgTR.onAttributesSet();
                        
                        olBtnBgTR.onChildrenAdded();
                        
                        
                        // The WEST cell in the middle row is 4 by 1, so the left column's heights
                        // add to 3 + 1 + 3 = 7.
                        Sprite olBtnBgL = Sprite.checkOut();
                        
                        olBtnBgL.setElementMap(parent);
                        olBtnBgL.setHeight(1);
                        olBtnBgL.setPosition(Anchor.WEST);
                        olBtnBgL.setTexture(this.theme.loadTexture("default_1.tga"));
                        olBtnBgL.setWidth(4);
                        olBtnBgL.setX(393);
                        olBtnBgL.setY(371);
                        
                        olBtn.addChild(olBtnBgL);
                        olBtnBgL.onAttributesSet();
                        
                        olBtnBgL.onChildrenAdded();
                        
                        
                        // The only CENTER-anchored cell of this overlay, 2 by 1, at 681, 453.
                        Sprite olBtnBgC = Sprite.checkOut();
                        
                        olBtnBgC.setElementMap(parent);
                        olBtnBgC.setHeight(1);
                        olBtnBgC.setPosition(Anchor.CENTER);
                        olBtnBgC.setTexture(this.theme.loadTexture("default_1.tga"));
                        olBtnBgC.setWidth(2);
                        olBtnBgC.setX(681);
                        olBtnBgC.setY(453);
                        
                        olBtn.addChild(olBtnBgC);
                        olBtnBgC.onAttributesSet();
                        
                        olBtnBgC.onChildrenAdded();
                        
                        
                        // The EAST cell is 4 by 1 at 1017, 368, matching the WEST cell's size.
                        Sprite olBtnBgR = Sprite.checkOut();
                        
                        olBtnBgR.setElementMap(parent);
                        olBtnBgR.setHeight(1);
                        olBtnBgR.setPosition(Anchor.EAST);
                        olBtnBgR.setTexture(this.theme.loadTexture("default_1.tga"));
                        olBtnBgR.setWidth(4);
                        olBtnBgR.setX(1017);
                        olBtnBgR.setY(368);
                        
                        olBtn.addChild(olBtnBgR);
                        olBtnBgR.onAttributesSet();
                        
                        olBtnBgR.onChildrenAdded();
                        
                        
                        // The SOUTH_WEST cell is 4 by 3 at 1000, 614, mirroring the NORTH_WEST
                        // cell's size.
                        Sprite olBtnBgBL = Sprite.checkOut();
                        
                        olBtnBgBL.setElementMap(parent);
                        olBtnBgBL.setHeight(3);
                        olBtnBgBL.setPosition(Anchor.SOUTH_WEST);
                        olBtnBgBL.setTexture(this.theme.loadTexture("default_1.tga"));
                        olBtnBgBL.setWidth(4);
                        olBtnBgBL.setX(1000);
                        olBtnBgBL.setY(614);
                        
                        olBtn.addChild(olBtnBgBL);
                        olBtnBgBL.onAttributesSet();
                        
                        olBtnBgBL.onChildrenAdded();
                        
                        
                        // The SOUTH cell is 2 by 3 at 593, 653, matching NORTH.
                        Sprite olBtnBgB = Sprite.checkOut();
                        
                        olBtnBgB.setElementMap(parent);
                        olBtnBgB.setHeight(3);
                        olBtnBgB.setPosition(Anchor.SOUTH);
                        olBtnBgB.setTexture(this.theme.loadTexture("default_1.tga"));
                        olBtnBgB.setWidth(2);
                        olBtnBgB.setX(593);
                        olBtnBgB.setY(653);
                        
                        olBtn.addChild(olBtnBgB);
                        olBtnBgB.onAttributesSet();
                        
                        olBtnBgB.onChildrenAdded();
                        
                        
                        // The last cell, SOUTH_EAST, is 4 by 3 at 993, 614.
                        Sprite olBtnBgBR = Sprite.checkOut();
                        
                        olBtnBgBR.setElementMap(parent);
                        olBtnBgBR.setHeight(3);
                        olBtnBgBR.setPosition(Anchor.SOUTH_EAST);
                        olBtnBgBR.setTexture(this.theme.loadTexture("default_1.tga"));
                        olBtnBgBR.setWidth(4);
                        olBtnBgBR.setX(993);
                        olBtnBgBR.setY(614);
                        
                        olBtn.addChild(olBtnBgBR);
                        olBtnBgBR.onAttributesSet();
                        
                        olBtnBgBR.onChildrenAdded();
                    }
                    // Closed after all nine cells are attached.
                    olBtn.onChildrenAdded();
                    
                // btnProps is closed only now, after btn1's states and the base overlay, so its
                // onChildrenAdded is the last such call in this method.
                btnProps.onChildrenAdded();
            }
        }
