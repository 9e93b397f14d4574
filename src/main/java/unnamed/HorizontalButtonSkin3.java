/*
 * Builds a widget's appearance tree from fixed sprite data. initialize stores the texture loader
 * and pushes the element map, and every element then takes the map from the top of that stack. It
 * attaches the widget's appearance, then looks up a horizontalButton element. When that element is
 * found, it builds three state appearances, default, mouseHover and pressed; each has a group of
 * eight border sprites, a scaled centre sprite and a rotated sprite. Last, it fills a scaled
 * container on the outer appearance with nine anchored sprites. The ninth comes from
 * addSouthEastTile, which reads the same stack and loader, so initialize must have run first.
 */
package unnamed;

import java.util.Stack;

public class HorizontalButtonSkin3 implements ElementInitializer
{
    /**
     * Set by each initialize call and read again in addSouthEastTile, which gets only a container
     * and no loader. Before the first initialize it is null, and elementStack is still empty, so
     * addSouthEastTile would fail at peek.
     */
    private TextureLoader textures;
    /**
     * Grows by one map per initialize call and nothing in this class pops it, so peek returns the
     * map from the most recent call.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize( ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget )
    {
        textures = textureLoader;
        // Push followed by peek yields the elementMap just passed in; currentMap holds it, and
        // every element built below gets this same map.
        elementStack.push( elementMap );
        final ElementMap currentMap = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        // The element map is set before the appearance is attached; every element built here keeps
        // this order of map, then other attributes, then addChild.
        appearance.setElementMap( currentMap );
        // The appearance must be attached before the lookup further down, because getParentOfType
        // walks up from it to a PlacedWidget.
        widget.addChild( appearance );
        // Each element in this method follows one sequence: set attributes, addChild to its
        // parent, onAttributesApplied, build and attach its own children, then onChildrenApplied
        // once the last child is in. The outer appearance is only closed at the very end of the
        // method, after the button states and the outer scaler.
        appearance.onAttributesApplied();
        {
            // The false argument is passed unchanged to the lookup. When getParentOfType finds no
            // PlacedWidget, this call throws a NullPointerException before the null check below can
            // run.
            Widget itsAButton = appearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "horizontalButton", false );
            
            // When no horizontalButton is found, all three state appearances are skipped and only
            // the outer scaler below is built. In that case 9 sprites are made; with a button, 30
            // more are made, 10 per state.
            if ( itsAButton != null )
            {
                {
                    // The cast holds only if the element found is a PlacedWidget; any other Widget type
                    // throws ClassCastException here.
                    Appearance defaultApp = ((PlacedWidget)itsAButton).getAppearance(); 
                    // The map is the same currentMap as the outer appearance; only the state
                    // string set next tells this appearance apart from the mouseHover and pressed
                    // ones built on the same button.
                    defaultApp.setElementMap( currentMap );
                    defaultApp.setState( "default" );
                    itsAButton.addChild( defaultApp );
                    defaultApp.onAttributesApplied();
                    {
                        // Group is made with new and setDefaults, unlike Sprite and Scaler, which
                        // come from checkOut. setDefaults runs before the element map is set, so
                        // the map is not overwritten by it.
                        Group group = new Group();
                        group.setDefaults();
                        group.setElementMap( currentMap );
                        defaultApp.addChild( group );
                        group.onAttributesApplied();
                        {
                            // Eight sprites follow, one per border anchor in the order NORTH_WEST,
                            // NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST.
                            // Corners are 4 by 4, NORTH and SOUTH are 5 wide by 4 high, EAST and
                            // WEST are 4 wide by 13 high; the same sizes recur in all three
                            // states.
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.NORTH_WEST );
                            // loadTexture is called again for every sprite, even when the file
                            // name repeats. Across the whole method that is 39 calls when the
                            // button is found and 9 when it is not.
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            // The same anchor gets different coordinates in each state. NORTH_WEST
                            // is at 763, 385 here, at 1017, 463 in mouseHover and at 1013, 305 in
                            // pressed.
                            sprite.setX( 763 );
                            sprite.setY( 385 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.NORTH );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 5 );
                            sprite.setX( 456 );
                            sprite.setY( 485 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.NORTH_EAST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 392 );
                            sprite.setY( 408 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 13 );
                            sprite.setPosition( Anchor.EAST );
                            // The border sprites do not all name the same file. Here EAST and WEST
                            // use default_0.tga while the other six use default_1.tga.
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 4 );
                            // EAST here and WEST further down share x 1016 and differ only in y,
                            // 66 against 34.
                            sprite.setX( 1016 );
                            sprite.setY( 66 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.SOUTH_EAST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 425 );
                            sprite.setY( 422 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.SOUTH );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 5 );
                            sprite.setX( 359 );
                            sprite.setY( 422 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.SOUTH_WEST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            // SOUTH_WEST here uses x 392 like NORTH_EAST above, but a different y,
                            // 415 against 408.
                            sprite.setX( 392 );
                            sprite.setY( 415 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 13 );
                            sprite.setPosition( Anchor.WEST );
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 1016 );
                            sprite.setY( 34 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        // Runs only after all eight border sprites are attached to the group.
                        group.onChildrenApplied();
                    }
                    {
                        // Each of the four scalers in this method is set enabled and scaled. This
                        // one holds only the CENTER sprite, which is 4 wide by 1 high in the
                        // default state and 4 by 2 in mouseHover and pressed.
                        Scaler scaler = Scaler.checkOut();
                        scaler.setElementMap( currentMap );
                        scaler.setEnabled( true  );
                        scaler.setScaled( true );
                        defaultApp.addChild( scaler );
                        scaler.onAttributesApplied();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 1 );
                            sprite.setPosition( Anchor.CENTER );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 49 );
                            sprite.setY( 548 );
                            scaler.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        scaler.onChildrenApplied();
                    }
                    {
                        // Attached straight to the state appearance, outside the group and the
                        // scaler. It is the only sprite given a rotation, 4 wide by 6 high, and
                        // its x is 122 in all three states while y is 554, 572 and 563.
                        Sprite sprite = Sprite.checkOut();
                        sprite.setElementMap( currentMap );
                        sprite.setHeight( 6 );
                        sprite.setPosition( Anchor.CENTER );
                        sprite.setRotation( Rotation.QUARTER_CLOCKWISE );
                        sprite.setTexture( textures.loadTexture("default_1.tga") );
                        sprite.setWidth( 4 );
                        sprite.setX( 122 );
                        sprite.setY( 554 );
                        defaultApp.addChild( sprite );
                        sprite.onAttributesApplied();
                        sprite.onChildrenApplied();
                    }
                    // Closes the default appearance after its three children: the group, the
                    // scaler and the rotated sprite, in that order.
                    defaultApp.onChildrenApplied();
                }
                {
                    // mouseHover repeats the default structure exactly. Only the texture files,
                    // the coordinates and the centre sprite's height differ.
                    Appearance mouseHoverApp = ((PlacedWidget)itsAButton).getAppearance(); 
                    mouseHoverApp.setElementMap( currentMap );
                    // The state string is the only attribute besides the map that separates this
                    // appearance from the other two.
                    mouseHoverApp.setState( "mouseHover" );
                    itsAButton.addChild( mouseHoverApp );
                    mouseHoverApp.onAttributesApplied();
                    {
                        Group group = new Group();
                        group.setDefaults();
                        group.setElementMap( currentMap );
                        mouseHoverApp.addChild( group );
                        group.onAttributesApplied();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.NORTH_WEST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 1017 );
                            sprite.setY( 463 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.NORTH );
                            // Unlike the default state, NORTH here names default_0.tga. The files
                            // for EAST and WEST stay the same as in the default state.
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 5 );
                            sprite.setX( 223 );
                            sprite.setY( 104 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.NORTH_EAST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 763 );
                            sprite.setY( 399 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 13 );
                            sprite.setPosition( Anchor.EAST );
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 1016 );
                            // EAST keeps x 1016 as in the default state, but WEST moves to x 485,
                            // so the two side sprites no longer share an x here.
                            sprite.setY( 50 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.SOUTH_EAST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 118 );
                            sprite.setY( 410 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.SOUTH );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 5 );
                            // SOUTH sits at 590, 776; 776 is the largest y used anywhere in this
                            // method.
                            sprite.setX( 590 );
                            sprite.setY( 776 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.SOUTH_WEST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 392 );
                            sprite.setY( 422 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 13 );
                            sprite.setPosition( Anchor.WEST );
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 485 );
                            sprite.setY( 42 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        group.onChildrenApplied();
                    }
                    {
                        // This scaler has the same settings as the default one, but its CENTER
                        // child is 2 high and names default_0.tga instead of 4 by 1 with
                        // default_1.tga.
                        Scaler scaler = Scaler.checkOut();
                        scaler.setElementMap( currentMap );
                        scaler.setEnabled( true  );
                        scaler.setScaled( true );
                        mouseHoverApp.addChild( scaler );
                        scaler.onAttributesApplied();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 2 );
                            sprite.setPosition( Anchor.CENTER );
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 485 );
                            sprite.setY( 295 );
                            scaler.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        scaler.onChildrenApplied();
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        sprite.setElementMap( currentMap );
                        sprite.setHeight( 6 );
                        sprite.setPosition( Anchor.CENTER );
                        // The rotated sprite matches the default one in size, rotation, texture
                        // and x; only y changes, from 554 to 572.
                        sprite.setRotation( Rotation.QUARTER_CLOCKWISE );
                        sprite.setTexture( textures.loadTexture("default_1.tga") );
                        sprite.setWidth( 4 );
                        sprite.setX( 122 );
                        sprite.setY( 572 );
                        mouseHoverApp.addChild( sprite );
                        sprite.onAttributesApplied();
                        sprite.onChildrenApplied();
                    }
                    // Closes the mouseHover appearance; the pressed state is then built on the
                    // same cast button with the same steps.
                    mouseHoverApp.onChildrenApplied();
                }
                {
                    Appearance pressedApp = ((PlacedWidget)itsAButton).getAppearance(); 
                    pressedApp.setElementMap( currentMap );
                    // Third and last state set on the button.
                    pressedApp.setState( "pressed" );
                    itsAButton.addChild( pressedApp );
                    pressedApp.onAttributesApplied();
                    {
                        Group group = new Group();
                        group.setDefaults();
                        group.setElementMap( currentMap );
                        pressedApp.addChild( group );
                        group.onAttributesApplied();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.NORTH_WEST );
                            // In pressed, NORTH_WEST names default_0.tga, while in the other two
                            // states it names default_1.tga.
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 1013 );
                            sprite.setY( 305 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.NORTH );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 5 );
                            sprite.setX( 207 );
                            sprite.setY( 616 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.NORTH_EAST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 425 );
                            sprite.setY( 408 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 13 );
                            sprite.setPosition( Anchor.EAST );
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 4 );
                            // EAST sits at 44, 28 and WEST at 852, 692 below. In this state the
                            // side sprites share neither x nor y.
                            sprite.setX( 44 );
                            sprite.setY( 28 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.SOUTH_EAST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 677 );
                            sprite.setY( 385 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.SOUTH );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 5 );
                            sprite.setX( 890 );
                            sprite.setY( 485 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 4 );
                            sprite.setPosition( Anchor.SOUTH_WEST );
                            sprite.setTexture( textures.loadTexture("default_1.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 31 );
                            sprite.setY( 375 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            sprite.setHeight( 13 );
                            sprite.setPosition( Anchor.WEST );
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 852 );
                            sprite.setY( 692 );
                            group.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        group.onChildrenApplied();
                    }
                    {
                        Scaler scaler = Scaler.checkOut();
                        scaler.setElementMap( currentMap );
                        scaler.setEnabled( true  );
                        scaler.setScaled( true );
                        pressedApp.addChild( scaler );
                        scaler.onAttributesApplied();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap( currentMap );
                            // The centre sprite has the same size and texture as in mouseHover.
                            // Its x is almost the same, 483 against 485, but its y differs, 58
                            // against 295.
                            sprite.setHeight( 2 );
                            sprite.setPosition( Anchor.CENTER );
                            sprite.setTexture( textures.loadTexture("default_0.tga") );
                            sprite.setWidth( 4 );
                            sprite.setX( 483 );
                            sprite.setY( 58 );
                            scaler.addChild( sprite );
                            sprite.onAttributesApplied();
                            sprite.onChildrenApplied();
                        }
                        scaler.onChildrenApplied();
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        sprite.setElementMap( currentMap );
                        sprite.setHeight( 6 );
                        sprite.setPosition( Anchor.CENTER );
                        // Same rotated sprite as the other states; y 563 lies between the default
                        // 554 and the mouseHover 572.
                        sprite.setRotation( Rotation.QUARTER_CLOCKWISE );
                        sprite.setTexture( textures.loadTexture("default_1.tga") );
                        sprite.setWidth( 4 );
                        sprite.setX( 122 );
                        sprite.setY( 563 );
                        pressedApp.addChild( sprite );
                        sprite.onAttributesApplied();
                        sprite.onChildrenApplied();
                    }
                    // Last step inside the button branch. Everything after this runs whether or
                    // not the button was found.
                    pressedApp.onChildrenApplied();
                }
            }
        }
        {
            // This scaler is attached to the widget's own appearance, not to the button. It holds
            // all nine anchor positions; the eighth border sprite is added through
            // addSouthEastTile.
            Scaler scaler = Scaler.checkOut();
            scaler.setElementMap( currentMap );
            scaler.setEnabled( true  );
            scaler.setScaled( true );
            appearance.addChild( scaler );
            scaler.onAttributesApplied();
            {
                // Sizes here form a grid. Each row shares a height (3, 1 and 3) and each column a
                // width (4, 2 and 4). For example, NORTH is 2 by 3, WEST 4 by 1 and CENTER 2 by 1.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap( currentMap );
                sprite.setHeight( 3 );
                sprite.setPosition( Anchor.NORTH_WEST );
                sprite.setTexture( textures.loadTexture("default_1.tga") );
                sprite.setWidth( 4 );
                sprite.setX( 1014 );
                // NORTH_WEST, SOUTH_WEST and the SOUTH_EAST sprite in addSouthEastTile share y
                // 614. Their x values are 1014, 1000 and 993.
                sprite.setY( 614 );
                scaler.addChild( sprite );
                sprite.onAttributesApplied();
                sprite.onChildrenApplied();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap( currentMap );
                sprite.setHeight( 3 );
                sprite.setPosition( Anchor.NORTH );
                sprite.setTexture( textures.loadTexture("default_0.tga") );
                sprite.setWidth( 2 );
                sprite.setX( 231 );
                sprite.setY( 348 );
                scaler.addChild( sprite );
                sprite.onAttributesApplied();
                sprite.onChildrenApplied();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap( currentMap );
                sprite.setHeight( 3 );
                sprite.setPosition( Anchor.NORTH_EAST );
                sprite.setTexture( textures.loadTexture("default_1.tga") );
                sprite.setWidth( 4 );
                sprite.setX( 943 );
                sprite.setY( 485 );
                scaler.addChild( sprite );
                sprite.onAttributesApplied();
                sprite.onChildrenApplied();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap( currentMap );
                sprite.setHeight( 1 );
                sprite.setPosition( Anchor.WEST );
                sprite.setTexture( textures.loadTexture("default_1.tga") );
                sprite.setWidth( 4 );
                sprite.setX( 393 );
                sprite.setY( 371 );
                scaler.addChild( sprite );
                sprite.onAttributesApplied();
                sprite.onChildrenApplied();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap( currentMap );
                sprite.setHeight( 1 );
                // This CENTER sprite sits among the eight border sprites in a single scaler,
                // unlike the button states, where the centre sprite is kept apart from the group.
                sprite.setPosition( Anchor.CENTER );
                sprite.setTexture( textures.loadTexture("default_1.tga") );
                sprite.setWidth( 2 );
                sprite.setX( 681 );
                sprite.setY( 453 );
                scaler.addChild( sprite );
                sprite.onAttributesApplied();
                sprite.onChildrenApplied();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap( currentMap );
                sprite.setHeight( 1 );
                sprite.setPosition( Anchor.EAST );
                sprite.setTexture( textures.loadTexture("default_1.tga") );
                sprite.setWidth( 4 );
                // EAST is at 1017, 368 and WEST at 393, 371; both are 4 wide and 1 high.
                sprite.setX( 1017 );
                sprite.setY( 368 );
                scaler.addChild( sprite );
                sprite.onAttributesApplied();
                sprite.onChildrenApplied();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap( currentMap );
                sprite.setHeight( 3 );
                sprite.setPosition( Anchor.SOUTH_WEST );
                sprite.setTexture( textures.loadTexture("default_1.tga") );
                sprite.setWidth( 4 );
                sprite.setX( 1000 );
                sprite.setY( 614 );
                scaler.addChild( sprite );
                sprite.onAttributesApplied();
                sprite.onChildrenApplied();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap( currentMap );
                sprite.setHeight( 3 );
                sprite.setPosition( Anchor.SOUTH );
                sprite.setTexture( textures.loadTexture("default_1.tga") );
                sprite.setWidth( 2 );
                sprite.setX( 593 );
                sprite.setY( 653 );
                scaler.addChild( sprite );
                sprite.onAttributesApplied();
                sprite.onChildrenApplied();
            }
            // The ninth sprite comes from addSouthEastTile, which takes its map from the stack
            // top. That is the map pushed at the start of this call, so it equals currentMap. The
            // call sits before onChildrenApplied, as every other child does.
            addSouthEastTile( scaler );
            scaler.onChildrenApplied();
        }
        // Closes the outer appearance last, after the button branch and the outer scaler.
        appearance.onChildrenApplied();
    }

    // Adds the south-east corner sprite to the given container and returns that sprite.
    public UiElement addSouthEastTile( UiElement container )
    {
        // The map comes from the top of elementStack rather than from an argument. If initialize
        // has never pushed one, Stack.peek throws EmptyStackException.
        final ElementMap currentMap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap( currentMap );
        sprite.setHeight( 3 );
        sprite.setPosition( Anchor.SOUTH_EAST );
        sprite.setTexture( textures.loadTexture("default_1.tga") );
        sprite.setWidth( 4 );
        sprite.setX( 993 );
        sprite.setY( 614 );
        // Follows the same order as initialize: attributes first, then addChild,
        // onAttributesApplied and onChildrenApplied.
        container.addChild( sprite );
        sprite.onAttributesApplied();
        sprite.onChildrenApplied();
        // Returned typed as UiElement; initialize does not use the returned value.
        return sprite;
    }
}
