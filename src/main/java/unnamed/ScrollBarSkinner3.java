/*
 * Builds the skin of a horizontal scroll bar by attaching element trees to the scroll bar and to
 * child widgets it finds by theme element name. initialize stores the texture loader in a field
 * and pushes the element map onto a stack. Every element that initialize or the four add helpers
 * create takes its map from the top of that stack and its textures from that field, so the helpers
 * only work after initialize has run. The increase and decrease buttons each get padding and three
 * state appearances of one centered sprite. The slider's thumb gets three state appearances, each
 * built from an eight-sprite ring, a line and a rotated sprite, and the slider itself gets a
 * nine-sprite frame. Each element is configured, attached to its parent, then opened with
 * beginEdit and closed with endEdit, and its own children are added between those two calls.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * One instance keeps the texture loader and a stack of element maps between calls. The public add
 * methods therefore depend on state that only initialize sets up.
 */
public class ScrollBarSkinner3 implements ElementInitializer
{
    /**
     * Stays null until the first initialize call. Every sprite built in this class reads its
     * texture through it, including those built by the add helpers.
     */
    private TextureLoader textureSource;
    /**
     * Grows by one map on each initialize call and is only read through peek. On the empty stack,
     * peek throws EmptyStackException, which is what any add helper does if it is called before
     * initialize.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();


    /**
     * Skins the scroll bar in one pass. It records the loader, pushes the map and gives the scroll
     * bar an appearance. It then looks up horizontalIncreaseButton, horizontalDecreaseButton and
     * horizontalSlider, and under the slider horizontalButton, building elements only for children
     * that are found. All of this runs while the scroll bar's appearance is open in an edit.
     */
    @Override
    public void initialize( final ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget scrollBar )
    {
        // Overwritten on every call, so helper calls made later read the loader of the most recent
        // initialize.
        this.textureSource = textureLoader;
        
        // Pushed before any element is built because the local map below and every add helper read
        // it back with peek. Right after this push, peek returns this call's map.
        this.elementStack.push( elementMap );


        {
            // Read once and reused for every element built inline. It is the same map the helpers
            // will see, because nothing is pushed between here and their calls.
            final ElementMap elementMapToUse = this.elementStack.peek();
            // The scroll bar is the base widget. Its appearance is attached to it as a child, and
            // the themed children are searched for starting from that appearance.
            PlacedWidget backgroundA = scrollBar;
            Appearance backgroundAAppearance = backgroundA.getAppearance();
            backgroundAAppearance.setElementMap( elementMapToUse );
            // This method adds no child to this appearance directly. The button and slider
            // elements go onto the themed child widgets instead.
            backgroundA.addChild( backgroundAAppearance );
            // Opened here and closed only at the very end, after both buttons and the slider have
            // been handled.
            backgroundAAppearance.beginEdit();
            {
                // horizontal increase and decrease buttons
                {
                    // Child lookup starts from the appearance's PlacedWidget ancestor, not the
                    // scrollBar argument. A missing child returns null and that part of the skin
                    // is skipped.
                    Widget widget1 = backgroundAAppearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "horizontalIncreaseButton", false );
                    if( widget1 != null )
                    {
                        // Padding is attached to the button before its state appearances.
                        // java.awt.Insets takes top, left, bottom and right, so 1, 1, 1, 1 puts
                        // one unit on every side.
                        PaddingElement widget1PaddingElement = new PaddingElement();
                        {
                            // init runs on the new padding before its map and insets are set and
                            // before it is attached.
                            widget1PaddingElement.init();
                            widget1PaddingElement.setElementMap( elementMapToUse );
                            widget1PaddingElement.setInsets( new Insets( 1, 1, 1, 1 ) );
                        }
                        // Attached, then opened and closed with no children, the same sequence
                        // used for every leaf element in this class.
                        widget1.addChild( widget1PaddingElement );
                        widget1PaddingElement.beginEdit();
                        widget1PaddingElement.endEdit();

                        // The cast assumes the themed child is a PlacedWidget. Any other Widget type
                        // throws ClassCastException here.
                        PlacedWidget widget1A = (PlacedWidget)widget1;
                        // First of three appearances for this button, one per state. Each is
                        // fetched by its own getAppearance call, given the map and a state name,
                        // attached to the button, and then filled with one sprite.
                        Appearance widget1AAppearance = widget1A.getAppearance();
                        widget1AAppearance.setElementMap( elementMapToUse );
                        // default, mouseHover and pressed are the only state names set in this
                        // class. The scroll bar's and the slider's appearances get no state name.
                        widget1AAppearance.setState( "default" );
                        {
                            // The appearance is attached to the button before beginEdit, and its
                            // sprite is added between beginEdit and endEdit.
                            widget1.addChild( widget1AAppearance );
                            widget1AAppearance.beginEdit();
                            {
                                // The sprite is 10 wide, 12 high and centered. All three states of
                                // both buttons share this size, anchor and texture, and differ
                                // only in their X and Y values.
                                Sprite sprite = Sprite.checkOut();
                                sprite.setElementMap( elementMapToUse );
                                sprite.setHeight( 12 );
                                sprite.setPosition( Anchor.CENTER );
                                sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                sprite.setWidth( 10 );
                                // Default state uses X 839, Y 698. Pressed keeps X 839 and moves Y
                                // to 713, while hover uses X 201, Y 676.
                                sprite.setX( 839 );
                                sprite.setY( 698 );
                                widget1AAppearance.addChild( sprite );
                                sprite.beginEdit();
                                sprite.endEdit();
                            }
                            // Closed before the next state's appearance is fetched, so at most one
                            // of this button's appearances is open at a time.
                            widget1AAppearance.endEdit();
                        }

                        // Hover appearance: the same sprite setup as default, with only X and Y
                        // changed.
                        Appearance widget1AAppearanceB = widget1A.getAppearance();
                        widget1AAppearanceB.setElementMap( elementMapToUse );
                        widget1AAppearanceB.setState( "mouseHover" );
                        {
                            // Attached after the default appearance, so the button's children are
                            // added in the order padding, default, mouseHover, pressed.
                            widget1.addChild( widget1AAppearanceB );
                            widget1AAppearanceB.beginEdit();
                            {
                                Sprite sprite = Sprite.checkOut();
                                sprite.setElementMap( elementMapToUse );
                                sprite.setHeight( 12 );
                                sprite.setPosition( Anchor.CENTER );
                                sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                sprite.setWidth( 10 );
                                sprite.setX( 201 );
                                sprite.setY( 676 );
                                widget1AAppearanceB.addChild( sprite );
                                sprite.beginEdit();
                                sprite.endEdit();
                            }
                            widget1AAppearanceB.endEdit();
                        }

                        // Pressed appearance, added last of the three for this button.
                        Appearance widget1AAppearanceC = widget1A.getAppearance();
                        widget1AAppearanceC.setElementMap( elementMapToUse );
                        widget1AAppearanceC.setState( "pressed" );
                        {
                            widget1.addChild( widget1AAppearanceC );
                            widget1AAppearanceC.beginEdit();
                            {
                                Sprite sprite = Sprite.checkOut();
                                sprite.setElementMap( elementMapToUse );
                                sprite.setHeight( 12 );
                                sprite.setPosition( Anchor.CENTER );
                                sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                sprite.setWidth( 10 );
                                sprite.setX( 839 );
                                sprite.setY( 713 );
                                widget1AAppearanceC.addChild( sprite );
                                sprite.beginEdit();
                                sprite.endEdit();
                            }
                            widget1AAppearanceC.endEdit();
                        }
                    }
                    // The same lookup as for the increase button. The decrease button is skinned
                    // the same way, and only its sprite X and Y values differ.
                    Widget widget2 = backgroundAAppearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "horizontalDecreaseButton", false );
                    if( widget2 != null )
                    {
                        // Same one-unit padding on all sides as the increase button.
                        PaddingElement widget2PaddingElement = new PaddingElement();
                        {
                            widget2PaddingElement.init();
                            widget2PaddingElement.setElementMap( elementMapToUse );
                            widget2PaddingElement.setInsets( new Insets( 1, 1, 1, 1 ) );
                        }
                        widget2.addChild( widget2PaddingElement );
                        widget2PaddingElement.beginEdit();
                        widget2PaddingElement.endEdit();

                        // Same PlacedWidget cast as for the increase button; any other Widget type
                        // throws ClassCastException.
                        PlacedWidget widget2A = (PlacedWidget)widget2;
                        Appearance widget2AAppearance = widget2A.getAppearance();
                        {
                            widget2AAppearance.setElementMap( elementMapToUse );
                            // Here the map and state are set inside the block, but the order
                            // matches the increase button: configure, attach, open, fill, close.
                            widget2AAppearance.setState( "default" );
                            widget2.addChild( widget2AAppearance );
                            widget2AAppearance.beginEdit();
                            {
                                Sprite sprite = Sprite.checkOut();
                                {
                                    sprite.setElementMap( elementMapToUse );
                                    sprite.setHeight( 12 );
                                    sprite.setPosition( Anchor.CENTER );
                                    sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                    sprite.setWidth( 10 );
                                    // Default state uses X 42, Y 677. Hover keeps X 42 at Y 662,
                                    // and pressed uses X 201, Y 661.
                                    sprite.setX( 42 );
                                    sprite.setY( 677 );
                                    widget2AAppearance.addChild( sprite );
                                    sprite.beginEdit();
                                    sprite.endEdit();
                                }
                            }
                            widget2AAppearance.endEdit();
                        }
                        Appearance widget2AAppearanceB = widget2A.getAppearance();
                        {
                            widget2AAppearanceB.setElementMap( elementMapToUse );
                            widget2AAppearanceB.setState( "mouseHover" );
                            // Hover appearance attached second, after default.
                            widget2.addChild( widget2AAppearanceB );
                            widget2AAppearanceB.beginEdit();
                            {
                                Sprite sprite = Sprite.checkOut();
                                {
                                    sprite.setElementMap( elementMapToUse );
                                    sprite.setHeight( 12 );
                                    sprite.setPosition( Anchor.CENTER );
                                    sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                    sprite.setWidth( 10 );
                                    sprite.setX( 42 );
                                    sprite.setY( 662 );
                                    widget2AAppearanceB.addChild( sprite );
                                    sprite.beginEdit();
                                    sprite.endEdit();
                                }
                            }
                            widget2AAppearanceB.endEdit();
                        }
                        Appearance widget2AAppearanceC = widget2A.getAppearance();
                        {
                            widget2AAppearanceC.setElementMap( elementMapToUse );
                            widget2AAppearanceC.setState( "pressed" );
                            // Pressed appearance attached last, after default and hover.
                            widget2.addChild( widget2AAppearanceC );
                            widget2AAppearanceC.beginEdit();
                            {
                                Sprite sprite = Sprite.checkOut();
                                {
                                    sprite.setElementMap( elementMapToUse );
                                    sprite.setHeight( 12 );
                                    sprite.setPosition( Anchor.CENTER );
                                    sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                    sprite.setWidth( 10 );
                                    sprite.setX( 201 );
                                    sprite.setY( 661 );
                                    widget2AAppearanceC.addChild( sprite );
                                    sprite.beginEdit();
                                    sprite.endEdit();
                                }
                            }
                            widget2AAppearanceC.endEdit();
                        }
                    }
                }

                // The slider lookup runs even when either button is missing, because each button
                // block only skips itself.
                Widget widget3 = backgroundAAppearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "horizontalSlider", false );
                // Without a slider, neither the thumb nor the corner frame is built, and control
                // goes straight to closing the scroll bar's appearance.
                if( widget3 != null )
                {
                    // The cast throws ClassCastException if the slider is not a PlacedWidget. This
                    // appearance is given a map but no state name.
                    Appearance widget3A = ( (PlacedWidget)widget3 ).getAppearance();
                    {
                        widget3A.setElementMap( elementMapToUse );
                        widget3.addChild( widget3A );
                        // Opened here and kept open through the whole thumb block and the corner
                        // frame; it is closed last, after addCornerFrame.
                        widget3A.beginEdit();
                        {
                            // The thumb search starts from the slider appearance's PlacedWidget
                            // ancestor. This local widget2 is scoped to this block and is separate
                            // from the decrease button above.
                            Widget widget2 = widget3A.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "horizontalButton", false );
                            // If the thumb is missing, its three state appearances are skipped,
                            // but addCornerFrame still runs on the slider appearance.
                            if( widget2 != null )
                            {
                                // Default thumb state: an ElementGroup holding eight sprites, then
                                // a Line holding one sprite, then a rotated sprite. All three are
                                // added to this appearance in that order.
                                Appearance widgetAAppearance = ( (PlacedWidget)widget2 ).getAppearance();
                                {
                                    widgetAAppearance.setElementMap( elementMapToUse );
                                    widgetAAppearance.setState( "default" );
                                    widget2.addChild( widgetAAppearance );
                                    // Opened before the group is attached, so the group, line and
                                    // rotated sprite are all added inside this appearance's edit.
                                    widgetAAppearance.beginEdit();

                                    // The group is created with new and init, whereas sprites and
                                    // lines come from checkOut. It is attached and opened before
                                    // its eight sprites are added.
                                    ElementGroup effect = new ElementGroup();
                                    {
                                        effect.init();
                                        effect.setElementMap( elementMapToUse );
                                        widgetAAppearance.addChild( effect );
                                        effect.beginEdit();
                                        {
                                            // Ring order is NW, N, NE, E, SE, S, SW, W. Corners
                                            // are 4 by 4, north and south are 5 wide by 4 high,
                                            // and east and west are 4 wide by 13 high. The same
                                            // sizes and order repeat in the hover and pressed
                                            // groups.
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.NORTH_WEST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 763 );
                                            sprite.setY( 385 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.NORTH );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 5 );
                                            sprite.setX( 456 );
                                            sprite.setY( 485 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.NORTH_EAST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 392 );
                                            sprite.setY( 408 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 13 );
                                            sprite.setPosition( Anchor.EAST );
                                            // In this default group, the east and west edges use
                                            // default_0.tga and the other six sprites use
                                            // default_1.tga.
                                            sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 1016 );
                                            sprite.setY( 66 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.SOUTH_EAST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 425 );
                                            sprite.setY( 422 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.SOUTH );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 5 );
                                            sprite.setX( 359 );
                                            sprite.setY( 422 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.SOUTH_WEST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 392 );
                                            sprite.setY( 415 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 13 );
                                            sprite.setPosition( Anchor.WEST );
                                            sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 1016 );
                                            sprite.setY( 34 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        // The group is closed before the line is added, so the
                                        // line and rotated sprite become siblings of the group in
                                        // the appearance, not members of it.
                                        effect.endEdit();
                                    }

                                    // The line is enabled and scaled and holds a single centered
                                    // sprite 4 wide and 1 high on default_1.tga. Hover builds the
                                    // same line inline with a 4 by 2 sprite on default_0.tga, and
                                    // pressed gets that shape from addCenterLine.
                                    Line line = Line.checkOut();
                                    {
                                        line.setElementMap( elementMapToUse );
                                        line.setEnabled( true );
                                        line.setScaled( true );
                                        widgetAAppearance.addChild( line );
                                        // Opened after the line is attached, and its only sprite
                                        // is added before endEdit closes it.
                                        line.beginEdit();
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 1 );
                                            sprite.setPosition( Anchor.CENTER );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 49 );
                                            sprite.setY( 548 );
                                            line.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        line.endEdit();
                                    }
                                    {
                                        // A centered 4 by 6 sprite with a quarter clockwise
                                        // rotation at X 122, Y 554. Hover repeats it at Y 572, and
                                        // addRotatedBar supplies it for pressed at Y 563, all at X
                                        // 122.
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap( elementMapToUse );
                                        sprite.setHeight( 6 );
                                        sprite.setPosition( Anchor.CENTER );
                                        sprite.setRotation( Rotation.QUARTER_CLOCKWISE );
                                        sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                        sprite.setWidth( 4 );
                                        sprite.setX( 122 );
                                        sprite.setY( 554 );
                                        widgetAAppearance.addChild( sprite );
                                        sprite.beginEdit();
                                        sprite.endEdit();
                                    }
                                    // Closed after its three children. The hover appearance is
                                    // fetched only after this point.
                                    widgetAAppearance.endEdit();
                                }

                                // Hover thumb state repeats the default layout exactly in
                                // structure; only textures and X and Y values change.
                                Appearance widgetAAppearanceB = ( (PlacedWidget)widget2 ).getAppearance();
                                {
                                    widgetAAppearanceB.setElementMap( elementMapToUse );
                                    widgetAAppearanceB.setState( "mouseHover" );
                                    widget2.addChild( widgetAAppearanceB );
                                    widgetAAppearanceB.beginEdit();

                                    // Same eight-sprite ring as the default state, in the same
                                    // anchor order and sizes.
                                    ElementGroup effect = new ElementGroup();
                                    {
                                        effect.init();
                                        effect.setElementMap( elementMapToUse );
                                        widgetAAppearanceB.addChild( effect );
                                        effect.beginEdit();
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.NORTH_WEST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 1017 );
                                            sprite.setY( 463 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.NORTH );
                                            // Unlike the default state, the hover group's north
                                            // edge uses default_0.tga.
                                            sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
                                            sprite.setWidth( 5 );
                                            sprite.setX( 223 );
                                            sprite.setY( 104 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.NORTH_EAST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 763 );
                                            sprite.setY( 399 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 13 );
                                            sprite.setPosition( Anchor.EAST );
                                            sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
                                            sprite.setWidth( 4 );
                                            // East edge keeps X 1016 as in the default state, but
                                            // Y becomes 50 instead of 66.
                                            sprite.setX( 1016 );
                                            sprite.setY( 50 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.SOUTH_EAST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 118 );
                                            sprite.setY( 410 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.SOUTH );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 5 );
                                            sprite.setX( 590 );
                                            sprite.setY( 776 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.SOUTH_WEST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 392 );
                                            sprite.setY( 422 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 13 );
                                            sprite.setPosition( Anchor.WEST );
                                            sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
                                            sprite.setWidth( 4 );
                                            // The west edge moves to X 485, where the default
                                            // state's west edge sits at X 1016.
                                            sprite.setX( 485 );
                                            sprite.setY( 42 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        effect.endEdit();
                                    }

                                    // Line for the hover state. Its sprite is 4 by 2 on
                                    // default_0.tga, where the default state's line sprite is 4 by
                                    // 1 on default_1.tga.
                                    Line effect2 = Line.checkOut();
                                    {
                                        effect2.setElementMap( elementMapToUse );
                                        effect2.setEnabled( true );
                                        effect2.setScaled( true );
                                        {
                                            // Attached only after enabled and scaled are set, as
                                            // with the default state's line.
                                            widgetAAppearanceB.addChild( effect2 );
                                            effect2.beginEdit();
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap( elementMapToUse );
                                                sprite.setHeight( 2 );
                                                sprite.setPosition( Anchor.CENTER );
                                                sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
                                                sprite.setWidth( 4 );
                                                sprite.setX( 485 );
                                                sprite.setY( 295 );
                                                effect2.addChild( sprite );
                                                sprite.beginEdit();
                                                sprite.endEdit();
                                            }
                                            effect2.endEdit();
                                        }
                                    }
                                    {
                                        // Same rotated 4 by 6 sprite as the default state, moved
                                        // from Y 554 to Y 572.
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap( elementMapToUse );
                                        sprite.setHeight( 6 );
                                        sprite.setPosition( Anchor.CENTER );
                                        sprite.setRotation( Rotation.QUARTER_CLOCKWISE );
                                        sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                        sprite.setWidth( 4 );
                                        sprite.setX( 122 );
                                        sprite.setY( 572 );
                                        widgetAAppearanceB.addChild( sprite );
                                        sprite.beginEdit();
                                        sprite.endEdit();
                                    }
                                    widgetAAppearanceB.endEdit();
                                }

                                // Pressed thumb state builds seven ring sprites inline and
                                // delegates the west edge, the line and the rotated sprite to the
                                // add helpers. The helpers read the same map from the stack top
                                // and the same texture loader as this method.
                                Appearance widgetAAppearanceC = ( (PlacedWidget)widget2 ).getAppearance();
                                {
                                    widgetAAppearanceC.setElementMap( elementMapToUse );
                                    widgetAAppearanceC.setState( "pressed" );
                                    widget2.addChild( widgetAAppearanceC );
                                    // Opened before the group is added, and closed only after both
                                    // helper calls below have run.
                                    widgetAAppearanceC.beginEdit();

                                    ElementGroup effect = new ElementGroup();
                                    {
                                        effect.init();
                                        effect.setElementMap( elementMapToUse );
                                        widgetAAppearanceC.addChild( effect );
                                        effect.beginEdit();
                                        {
                                            // In the pressed group the north-west corner uses
                                            // default_0.tga, while the other three corners use
                                            // default_1.tga.
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.NORTH_WEST );
                                            sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 1013 );
                                            sprite.setY( 305 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.NORTH );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 5 );
                                            sprite.setX( 207 );
                                            sprite.setY( 616 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.NORTH_EAST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 425 );
                                            sprite.setY( 408 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 13 );
                                            sprite.setPosition( Anchor.EAST );
                                            sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
                                            sprite.setWidth( 4 );
                                            // East edge at X 44, Y 28, unlike the X 1016 used for
                                            // the east edge in the default and hover states.
                                            sprite.setX( 44 );
                                            sprite.setY( 28 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.SOUTH_EAST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 677 );
                                            sprite.setY( 385 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.SOUTH );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 5 );
                                            sprite.setX( 890 );
                                            sprite.setY( 485 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap( elementMapToUse );
                                            sprite.setHeight( 4 );
                                            sprite.setPosition( Anchor.SOUTH_WEST );
                                            sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
                                            sprite.setWidth( 4 );
                                            sprite.setX( 31 );
                                            sprite.setY( 375 );
                                            effect.addChild( sprite );
                                            sprite.beginEdit();
                                            sprite.endEdit();
                                        }
                                        // Adds the eighth ring sprite, the west edge, while the
                                        // group is still open. It therefore lands after the
                                        // south-west corner, as in the other two states.
                                        addLeftArrow( effect );
                                        effect.endEdit();
                                    }

                                    // The line and rotated sprite are added after the group is
                                    // closed, in the same order the default and hover states use
                                    // inline.
                                    addCenterLine( widgetAAppearanceC );
                                    addRotatedBar( widgetAAppearanceC );
                                    widgetAAppearanceC.endEdit();
                                }
                            }
                            // Runs whether or not the thumb was found. It adds a nine-sprite Line
                            // to the slider appearance while that appearance is still open.
                            addCornerFrame( widget3A );
                            widget3A.endEdit();
                        }
                    }
                }
                // Closed last, after every lookup and child element. This also happens when none
                // of the themed children was found.
                backgroundAAppearance.endEdit();
            }
        }
    }


    /**
     * Adds a west-anchored 4x13 sprite to the given container.
     */
    public UiElement addLeftArrow( final UiElement container )
    {
        // Reads the map from the stack top, so this must follow at least one initialize call; on
        // an empty stack, peek throws EmptyStackException.
        final ElementMap elementMap = this.elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap( elementMap );
        sprite.setHeight( 13 );
        sprite.setPosition( Anchor.WEST );
        // The texture is fetched from the loader stored by initialize, once for each sprite built.
        sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
        sprite.setWidth( 4 );
        // X 852, Y 692: the only sprite here, and the same size and anchor as the inline west
        // edges of the other two thumb states.
        sprite.setX( 852 );
        sprite.setY( 692 );
        // Attached to the caller's container before beginEdit, the same order used inline.
        container.addChild( sprite );
        sprite.beginEdit();
        sprite.endEdit();
        // Returns the sprite it added; initialize ignores the return value.
        return sprite;
    }


    
    /**
     * Adds a scaled line holding one centered sprite to the given container.
     */
    public UiElement addCenterLine( final UiElement container )
    {
        // The same stack-top map initialize used, since initialize calls this helper without
        // pushing anything in between.
        final ElementMap elementMap = this.elementStack.peek();

        final Line line = Line.checkOut();
        line.setElementMap( elementMap );
        line.setEnabled( true );
        // Enabled and scaled before attachment, matching the inline lines in the default and hover
        // states.
        line.setScaled( true );
        container.addChild( line );
        // The line is opened before its sprite is added and closed after, so the sprite is the
        // line's only child.
        line.beginEdit();
        {
            final Sprite sprite = Sprite.checkOut();
            sprite.setElementMap( elementMap );
            sprite.setHeight( 2 );
            sprite.setPosition( Anchor.CENTER );
            sprite.setTexture( textureSource.getTexture( "default_0.tga" ) );
            sprite.setWidth( 4 );
            // X 483, Y 58, with the same 4 by 2 size and texture as the hover state's inline line
            // sprite at X 485, Y 295.
            sprite.setX( 483 );
            sprite.setY( 58 );
            line.addChild( sprite );
            sprite.beginEdit();
            sprite.endEdit();
        }
        line.endEdit();
        // Returns the line, not the sprite inside it.
        return line;
    }


    /**
     * Adds a centered sprite rotated a quarter turn clockwise.
     */
    public UiElement addRotatedBar( final UiElement container )
    {
        // Like the other helpers, this depends on initialize having pushed a map and stored a
        // loader.
        final ElementMap elementMap = this.elementStack.peek();

        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap( elementMap );
        sprite.setHeight( 6 );
        sprite.setPosition( Anchor.CENTER );
        // The quarter clockwise rotation is set before the texture and sizes, as in the inline
        // rotated sprites.
        sprite.setRotation( Rotation.QUARTER_CLOCKWISE );
        sprite.setTexture( textureSource.getTexture( "default_1.tga" ) );
        sprite.setWidth( 4 );
        sprite.setX( 122 );
        // Y 563 here, compared with Y 554 and 572 in the inline copies; X stays 122 in all three.
        sprite.setY( 563 );
        container.addChild( sprite );
        sprite.beginEdit();
        sprite.endEdit();
        // Returns the sprite; initialize ignores it.
        return sprite;
    }


    /**
     * Adds a scaled line made of a nine-part frame (corners, edges and center).
     */
    public UiElement addCornerFrame( final UiElement container )
    {
        // Builds nine sprites on a 3 by 3 grid of anchors, added row by row from NW to SE, inside
        // one enabled and scaled Line.
        final ElementMap elementMap = this.elementStack.peek();

        Line line = Line.checkOut();
        line.setElementMap( elementMap );
        line.setEnabled( true );
        line.setScaled( true );
        container.addChild( line );
        // The line stays open while all nine sprites are added and is closed only after the last
        // one.
        line.beginEdit();

        // Corners are 4 wide by 3 high, top and bottom edges 2 by 3, west and east edges 4 by 1,
        // and the center 2 by 1. Widths along a row therefore read 4, 2, 4 and heights down a
        // column 3, 1, 3.
        Sprite sprite2_0 = Sprite.checkOut();
        sprite2_0.setElementMap( elementMap );
        sprite2_0.setHeight( 3 );
        sprite2_0.setPosition( Anchor.NORTH_WEST );
        sprite2_0.setTexture( textureSource.getTexture( "default_1.tga" ) );
        sprite2_0.setWidth( 4 );
        sprite2_0.setX( 1014 );
        sprite2_0.setY( 614 );
        line.addChild( sprite2_0 );
        sprite2_0.beginEdit();
        sprite2_0.endEdit();

        Sprite sprite2_1 = Sprite.checkOut();
        sprite2_1.setElementMap( elementMap );
        sprite2_1.setHeight( 3 );
        sprite2_1.setPosition( Anchor.NORTH );
        // Only the north edge uses default_0.tga; the other eight sprites here use default_1.tga.
        sprite2_1.setTexture( textureSource.getTexture( "default_0.tga" ) );
        sprite2_1.setWidth( 2 );
        sprite2_1.setX( 231 );
        sprite2_1.setY( 348 );
        line.addChild( sprite2_1 );
        sprite2_1.beginEdit();
        sprite2_1.endEdit();

        Sprite sprite2_2 = Sprite.checkOut();
        sprite2_2.setElementMap( elementMap );
        sprite2_2.setHeight( 3 );
        sprite2_2.setPosition( Anchor.NORTH_EAST );
        sprite2_2.setTexture( textureSource.getTexture( "default_1.tga" ) );
        sprite2_2.setWidth( 4 );
        sprite2_2.setX( 943 );
        sprite2_2.setY( 485 );
        line.addChild( sprite2_2 );
        sprite2_2.beginEdit();
        sprite2_2.endEdit();

        Sprite sprite2_3 = Sprite.checkOut();
        sprite2_3.setElementMap( elementMap );
        sprite2_3.setHeight( 1 );
        sprite2_3.setPosition( Anchor.WEST );
        sprite2_3.setTexture( textureSource.getTexture( "default_1.tga" ) );
        sprite2_3.setWidth( 4 );
        sprite2_3.setX( 393 );
        sprite2_3.setY( 371 );
        line.addChild( sprite2_3 );
        sprite2_3.beginEdit();
        sprite2_3.endEdit();

        Sprite sprite2_4 = Sprite.checkOut();
        sprite2_4.setElementMap( elementMap );
        sprite2_4.setHeight( 1 );
        // The center cell is what the thumb ring lacks: the ring has eight sprites and no
        // CENTER-anchored piece.
        sprite2_4.setPosition( Anchor.CENTER );
        sprite2_4.setTexture( textureSource.getTexture( "default_1.tga" ) );
        sprite2_4.setWidth( 2 );
        sprite2_4.setX( 681 );
        sprite2_4.setY( 453 );
        line.addChild( sprite2_4 );
        sprite2_4.beginEdit();
        sprite2_4.endEdit();

        Sprite sprite2_5 = Sprite.checkOut();
        sprite2_5.setElementMap( elementMap );
        sprite2_5.setHeight( 1 );
        sprite2_5.setPosition( Anchor.EAST );
        sprite2_5.setTexture( textureSource.getTexture( "default_1.tga" ) );
        sprite2_5.setWidth( 4 );
        sprite2_5.setX( 1017 );
        sprite2_5.setY( 368 );
        line.addChild( sprite2_5 );
        sprite2_5.beginEdit();
        sprite2_5.endEdit();

        Sprite sprite2_6 = Sprite.checkOut();
        sprite2_6.setElementMap( elementMap );
        sprite2_6.setHeight( 3 );
        sprite2_6.setPosition( Anchor.SOUTH_WEST );
        sprite2_6.setTexture( textureSource.getTexture( "default_1.tga" ) );
        sprite2_6.setWidth( 4 );
        // The bottom-row corners share Y 614 with the top-left corner, at X 1000 and 993 against
        // the top-left's X 1014.
        sprite2_6.setX( 1000 );
        sprite2_6.setY( 614 );
        line.addChild( sprite2_6 );
        sprite2_6.beginEdit();
        sprite2_6.endEdit();

        Sprite sprite2_7 = Sprite.checkOut();
        sprite2_7.setElementMap( elementMap );
        sprite2_7.setHeight( 3 );
        sprite2_7.setPosition( Anchor.SOUTH );
        sprite2_7.setTexture( textureSource.getTexture( "default_1.tga" ) );
        sprite2_7.setWidth( 2 );
        sprite2_7.setX( 593 );
        sprite2_7.setY( 653 );
        line.addChild( sprite2_7 );
        sprite2_7.beginEdit();
        sprite2_7.endEdit();

        Sprite sprite2_8 = Sprite.checkOut();
        sprite2_8.setElementMap( elementMap );
        sprite2_8.setHeight( 3 );
        sprite2_8.setPosition( Anchor.SOUTH_EAST );
        sprite2_8.setTexture( textureSource.getTexture( "default_1.tga" ) );
        sprite2_8.setWidth( 4 );
        sprite2_8.setX( 993 );
        sprite2_8.setY( 614 );
        line.addChild( sprite2_8 );
        sprite2_8.beginEdit();
        sprite2_8.endEdit();

        // Closed after all nine sprites. The line is returned to the caller, which in initialize
        // passes the slider appearance and ignores the result.
        line.endEdit();
        return line;
    }

}
