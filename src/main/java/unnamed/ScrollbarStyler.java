/*
 * Builds the element trees that give a widget's scrollbars their look. initialize stores the
 * texture loader, pushes the element map and opens an appearance on the widget. It then looks up
 * the horizontal scrollbar, its increase and decrease buttons, its slider and the slider button by
 * theme element name, and attaches padding, per-state appearances and sprites to each one it
 * finds. styleVerticalScrollbar then does the same for the vertical names while the root
 * appearance is still open. The public add* helpers each build one element under a given owner,
 * reading the texture loader field and the top of elementMapStack, so initialize must run first;
 * every element is configured, attached with addChild, opened with begin, given its children, then
 * closed with end.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Styles scrollbars through initialize. The public add* methods and styleVerticalScrollbar depend
 * on the two fields that initialize fills, the texture loader and the top element map, and have no
 * other source for them.
 */
public class ScrollbarStyler
    implements ElementInitializer
{
    /**
     * Source of the texture for every sprite built here. It is assigned on each initialize call
     * and is null before the first one, so a helper called earlier fails at its first getTexture
     * call with a NullPointerException.
     */
    private TextureLoader textureLibrary;
    /**
     * Element maps pushed by initialize. Every method here reads only the top entry through peek,
     * which throws EmptyStackException while the stack is empty. Since this class only pushes and
     * peeks, the top is the map from the most recent initialize call.
     */
    private Stack<ElementMap> elementMapStack = new Stack();


    /**
     * Builds the whole tree for one widget: an appearance on the widget itself, then, where found,
     * the horizontal scrollbar with its buttons, slider and slider button, and finally the
     * vertical scrollbar through styleVerticalScrollbar. Any lookup that returns null skips that
     * branch without error, so a widget lacking some theme elements gets styling only for the
     * parts it has.
     */
    @Override
    public void initialize( ElementMap elementMap, TextureLoader textureLoader,
                       PlacedWidget widget )
    {

        // Stored before anything else is built because every sprite below, including those made
        // inside the helper methods, takes its texture from this field.
        this.textureLibrary = textureLoader;
        // The helper methods read the current element map from the stack.
        elementMapStack.push( elementMap );

        Appearance scrollbarAppearance = null;
        Widget horizontalScrollbar = null;
        // Reads back the map pushed just above, so em is the same object as elementMap. The helper
        // methods get it the same way instead of through a parameter.
        ElementMap em = elementMapStack.peek();

        // The root appearance is given the map, attached to the widget, then opened. It stays open
        // until appearance.end() at the close of this method, and both scrollbar sections,
        // including the vertical one, are built between those two calls.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap( em );
        widget.addChild( appearance );
        appearance.begin();

        // Walks up from the root appearance to its nearest PlacedWidget ancestor, then searches
        // that widget for the element themed "horizontalScrollbar". The ancestor result is
        // dereferenced without a check, so the appearance must have a PlacedWidget above it once
        // it is attached to widget.
        horizontalScrollbar = appearance.
            getParentOfType( PlacedWidget.class ).
            getWidgetByThemeElementName( "horizontalScrollbar", false );

        // When no horizontal scrollbar is found, this whole section is skipped, but the vertical
        // scrollbar below is still styled.
        if ( horizontalScrollbar != null )
        {
            // The cast assumes the found widget is a PlacedWidget. Any other widget type would throw
            // ClassCastException here.
            scrollbarAppearance = ( (PlacedWidget)horizontalScrollbar ).getAppearance();
            // Same configure, attach, open sequence as the root appearance. This appearance is
            // closed only after the buttons and the slider have been built, at the end of this if
            // block.
            scrollbarAppearance.setElementMap( em );
            horizontalScrollbar.addChild( scrollbarAppearance );
            scrollbarAppearance.begin();

            // Each child lookup starts from scrollbarAppearance, so the search is rooted at that
            // appearance's nearest PlacedWidget ancestor rather than at the top widget.
            Widget increaseButton = scrollbarAppearance.
                getParentOfType( PlacedWidget.class ).
                getWidgetByThemeElementName( "horizontalIncreaseButton", false );

            // The increase button gets padding first, then three state appearances in the order
            // default, mouseHover, pressed. Each appearance holds one centred sprite 10 wide and
            // 12 high.
            if ( increaseButton != null )
            {
                Appearance a;
                PaddingElement padding;
                // Default State
                padding = new PaddingElement();
                padding.init();
                padding.setElementMap( em );
                // java.awt.Insets takes top, left, bottom and right, so this is a padding of one
                // on every side.
                padding.setInsets( new Insets( 1, 1, 1, 1 ) );
                increaseButton.addChild( padding );
                padding.begin();
                padding.end();

                // getAppearance is called again for every state. Each result is tagged with its
                // state name before being attached, and the three blocks differ only in that name
                // and in the X/Y pair of their sprite.
                a = ( (PlacedWidget)increaseButton ).getAppearance();
                a.setElementMap( em );
                a.setState( "default" );
                increaseButton.addChild( a );
                a.begin();
                Sprite c;
                // Sprites come from the static checkOut factory rather than a constructor. Each
                // one is configured, attached to the open appearance, and only then opened and
                // closed.
                c = Sprite.checkOut();

                c.setElementMap( em );
                c.setHeight( 12 );
                c.setPosition( Anchor.CENTER );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                // Default and pressed share X 839 and differ only in Y, 698 against 713.
                // mouseHover uses 201, 676.
                c.setX( 839 );
                c.setY( 698 );
                a.addChild( c );
                c .begin();
                c.end();
                // Closing this appearance before fetching the next one keeps each state's sprite
                // under its own appearance.
                a.end();

//Mouse Hover
                a = ( (PlacedWidget)increaseButton ).getAppearance();
                a.setElementMap( em );
                // The state names used throughout this class are exactly "default", "mouseHover"
                // and "pressed", always set before the appearance is attached.
                a.setState( "mouseHover" );
                increaseButton.addChild( a );
                a.begin();
                c = Sprite.checkOut();

                c.setElementMap( em );
                c.setHeight( 12 );
                c.setPosition( Anchor.CENTER );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                // Same size, anchor and texture as the default state; only the X/Y pair changes.
                c.setX( 201 );
                c.setY( 676 );
                a.addChild( c );
                c.begin();
                c.end();
                a.end();

//Pressed
                a = ( (PlacedWidget)increaseButton ).getAppearance();
                a.setElementMap( em );
                // Pressed reuses the default X of 839 with Y 713, fifteen more than the default's
                // 698.
                a.setState( "pressed" );
                increaseButton.addChild( a );
                a.begin();
                c = Sprite.checkOut();

                c.setElementMap( em );
                c.setHeight( 12 );
                c.setPosition( Anchor.CENTER );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                c.setX( 839 );
                c.setY( 713 );
                a.addChild( c );
                c.begin();
                c.end();
                a.end();
            }

            // The decrease button is resolved from the same scrollbar appearance, independent of
            // whether the increase button was found.
            Widget decreaseButton = scrollbarAppearance.
                getParentOfType( PlacedWidget.class ).
                getWidgetByThemeElementName( "horizontalDecreaseButton",
                                             false );

            // Built like the increase button: padding with one on each side, then default,
            // mouseHover and pressed appearances, each with one centred 10 by 12 sprite; only the
            // X/Y pairs differ.
            if ( decreaseButton != null )
            {
                Appearance a;
                PaddingElement padding;
                // Default State
                padding = new PaddingElement();
                padding.init();
                padding.setElementMap( em );
                padding.setInsets( new Insets( 1, 1, 1, 1 ) );
                decreaseButton.addChild( padding );
                padding.begin();
                padding.end();
                a = ( (PlacedWidget)decreaseButton ).getAppearance();
                a.setElementMap( em );
                a.setState( "default" );
                decreaseButton.addChild( a );
                a.begin();
                Sprite c;

                c = Sprite.checkOut();

                c.setElementMap( em );
                c.setHeight( 12 );
                c.setPosition( Anchor.CENTER );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                // Default and mouseHover share X 42 and differ by 15 in Y, 677 against 662.
                // Pressed uses 201, 661.
                c.setX( 42 );
                c.setY( 677 );
                a.addChild( c );
                c .begin();
                c.end();
                a.end();

//Mouse Hover
                a = ( (PlacedWidget)decreaseButton ).getAppearance();
                a.setElementMap( em );
                a.setState( "mouseHover" );
                decreaseButton.addChild( a );
                a.begin();
                c = Sprite.checkOut();

                c.setElementMap( em );
                c.setHeight( 12 );
                c.setPosition( Anchor.CENTER );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                c.setX( 42 );
                c.setY( 662 );
                a.addChild( c );
                c .begin();
                c.end();
                a.end();

//Pressed
                a = ( (PlacedWidget)decreaseButton ).getAppearance();
                a.setElementMap( em );
                a.setState( "pressed" );
                decreaseButton.addChild( a );
                a.begin();
                c = Sprite.checkOut();

                c.setElementMap( em );
                c.setHeight( 12 );
                c.setPosition( Anchor.CENTER );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                // This pressed X of 201 is the same X the increase button uses for mouseHover, but
                // the Y values differ, 661 against 676.
                c.setX( 201 );
                c.setY( 661 );
                a.addChild( c );
                c .begin();
                c.end();
                a.end();
            }

            // The slider is looked up from the scrollbar appearance like the buttons, so a missing
            // slider skips only the slider, its button and the frame.
            Widget slider = scrollbarAppearance.
                getParentOfType( PlacedWidget.class ).
                getWidgetByThemeElementName( "horizontalSlider", false );

            // The slider gets its own appearance, inside which the slider button is styled. After
            // the button, addHorizontalFrame adds a frame directly to the slider appearance before
            // it closes.
            if ( slider != null )
            {
                Appearance sliderAppearance;
                Widget sliderButton;

                // The slider appearance has no state name set, unlike the button appearances, and
                // stays open across the whole slider button section.
                sliderAppearance = ( (PlacedWidget)slider ).getAppearance();
                sliderAppearance.setElementMap( em );
                slider.addChild( sliderAppearance );
                sliderAppearance.begin();

                // Resolved from the slider appearance's nearest PlacedWidget ancestor, in the same
                // way as the button lookups above.
                sliderButton = sliderAppearance.
                    getParentOfType( PlacedWidget.class ).
                    getWidgetByThemeElementName( "horizontalButton", false );

                // Three appearances follow, default, mouseHover and pressed. Each holds an
                // ElementGroup of eight sprites anchored at the compass points, then a centre
                // ScaledElement with one sprite, then a notch sprite rotated a quarter turn
                // clockwise.
                if ( sliderButton != null )
                {
                    Appearance buttonAppearance;
                    ScaledElement centerBox;

                    // Cast to PlacedWidget, as for the scrollbar and the slider, before the
                    // default-state appearance is fetched.
                    buttonAppearance = ( (PlacedWidget)sliderButton ).getAppearance();
                    buttonAppearance.setElementMap( em );
                    buttonAppearance.setState( "default" );
                    sliderButton.addChild( buttonAppearance );
                    buttonAppearance.begin();

                    // ElementGroup, like PaddingElement, is constructed and given init() rather
                    // than checked out. It stays open while its eight sprites are added and is
                    // closed before the centre element is built, so the centre is a sibling of the
                    // group under buttonAppearance, not a child of it.
                    ElementGroup eg = new ElementGroup();
                    eg.init();
                    eg.setElementMap( em );
                    buttonAppearance.addChild( eg );
                    eg.begin();

                    // Corner sprites are 4 by 4, north and south 5 wide by 4 high, east and west 4
                    // wide by 13 high. These sizes are the same in all three states; the X/Y pairs
                    // and texture names vary.
                    Sprite northWest = Sprite.checkOut();
                    northWest.setElementMap( em );
                    northWest.setHeight( 4 );
                    northWest.setPosition( Anchor.NORTH_WEST );
                    northWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northWest.setWidth( 4 );
                    northWest.setX( 763 );
                    northWest.setY( 385 );
                    eg.addChild( northWest );
                    northWest.begin();
                    northWest.end();

                    Sprite north = Sprite.checkOut();
                    north.setElementMap( em );
                    north.setHeight( 4 );
                    north.setPosition( Anchor.NORTH );
                    north.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    north.setWidth( 5 );
                    north.setX( 456 );
                    north.setY( 485 );
                    eg.addChild( north );
                    north.begin();
                    north.end();

                    Sprite northEast = Sprite.checkOut();
                    northEast.setElementMap( em );
                    northEast.setHeight( 4 );
                    northEast.setPosition( Anchor.NORTH_EAST );
                    northEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northEast.setWidth( 4 );
                    northEast.setX( 392 );
                    northEast.setY( 408 );
                    eg.addChild( northEast );
                    northEast.begin();
                    northEast.end();

                    Sprite east = Sprite.checkOut();
                    east.setElementMap( em );
                    east.setHeight( 13 );
                    east.setPosition( Anchor.EAST );
                    // East and west take default_0.tga, while the other six edge sprites of this
                    // state take default_1.tga.
                    east.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    east.setWidth( 4 );
                    east.setX( 1016 );
                    east.setY( 66 );
                    eg.addChild( east );
                    east.begin();
                    east.end();

                    Sprite southEast = Sprite.checkOut();
                    southEast.setElementMap( em );
                    southEast.setHeight( 4 );
                    southEast.setPosition( Anchor.SOUTH_EAST );
                    southEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southEast.setWidth( 4 );
                    southEast.setX( 425 );
                    southEast.setY( 422 );
                    eg.addChild( southEast );
                    southEast.begin();
                    southEast.end();

                    Sprite south = Sprite.checkOut();
                    south.setElementMap( em );
                    south.setHeight( 4 );
                    south.setPosition( Anchor.SOUTH );
                    south.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    south.setWidth( 5 );
                    south.setX( 359 );
                    south.setY( 422 );
                    eg.addChild( south );
                    south.begin();
                    south.end();

                    Sprite southWest = Sprite.checkOut();
                    southWest.setElementMap( em );
                    southWest.setHeight( 4 );
                    southWest.setPosition( Anchor.SOUTH_WEST );
                    southWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southWest.setWidth( 4 );
                    southWest.setX( 392 );
                    southWest.setY( 415 );
                    eg.addChild( southWest );
                    southWest.begin();
                    southWest.end();

                    Sprite west = Sprite.checkOut();
                    west.setElementMap( em );
                    west.setHeight( 13 );
                    west.setPosition( Anchor.WEST );
                    west.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    west.setWidth( 4 );
                    west.setX( 1016 );
                    west.setY( 34 );
                    eg.addChild( west );
                    west.begin();
                    west.end();

                    // Closed after the eighth sprite; anything added to eg after this point is
                    // outside this pattern.
                    eg.end();

                    // The ScaledElement comes from checkOut, is enabled with scaling switched on,
                    // and wraps a single centre sprite. It is closed before the notch, so the
                    // notch also sits directly under buttonAppearance.
                    centerBox = ScaledElement.checkOut();
                    centerBox.setElementMap( em );
                    centerBox.setEnabled( true );
                    centerBox.setScaled( true );
                    buttonAppearance.addChild( centerBox );
                    centerBox.begin();

                    Sprite centerFill = Sprite.checkOut();
                    centerFill.setElementMap( em );
                    // The default centre sprite is 4 by 1; the hover and pressed centres are 4 by
                    // 2 and use default_0.tga.
                    centerFill.setHeight( 1 );
                    centerFill.setPosition( Anchor.CENTER );
                    centerFill.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    centerFill.setWidth( 4 );
                    centerFill.setX( 49 );
                    centerFill.setY( 548 );
                    centerBox.addChild( centerFill );
                    centerFill.begin();
                    centerFill.end();

                    centerBox.end();

                    Sprite notch = Sprite.checkOut();
                    notch.setElementMap( em );
                    notch.setHeight( 6 );
                    notch.setPosition( Anchor.CENTER );
                    // Only the horizontal notches are rotated; the vertical slider button's
                    // notches use the same size and X/Y pairs with no rotation.
                    notch.setRotation( Rotation.QUARTER_CLOCKWISE );
                    notch.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    notch.setWidth( 4 );
                    notch.setX( 122 );
                    notch.setY( 554 );
                    buttonAppearance.addChild( notch );
                    notch.begin();
                    notch.end();

                    // Closing the default appearance before the hover state is fetched keeps its
                    // group, centre and notch out of the next state.
                    buttonAppearance.end();

                    //State Mouse Hover
                    buttonAppearance = ( (PlacedWidget)sliderButton ).getAppearance();
                    buttonAppearance.setElementMap( em );
                    // The hover state repeats the default structure step for step, a group of
                    // eight, a centre box and a notch, with its own sprite values.
                    buttonAppearance.setState( "mouseHover" );
                    sliderButton.addChild( buttonAppearance );
                    buttonAppearance.begin();

                    // A fresh ElementGroup is built for each state. Every X/Y pair in this hover
                    // group differs from the default group, while the sizes stay the same, and
                    // here the north sprite also takes default_0.tga.
                    eg = new ElementGroup();
                    eg.init();
                    eg.setElementMap( em );
                    buttonAppearance.addChild( eg );
                    eg.begin();

                    northWest = Sprite.checkOut();
                    northWest.setElementMap( em );
                    northWest.setHeight( 4 );
                    northWest.setPosition( Anchor.NORTH_WEST );
                    northWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northWest.setWidth( 4 );
                    northWest.setX( 1017 );
                    northWest.setY( 463 );
                    eg.addChild( northWest );
                    northWest.begin();
                    northWest.end();

                    north = Sprite.checkOut();
                    north.setElementMap( em );
                    north.setHeight( 4 );
                    north.setPosition( Anchor.NORTH );
                    north.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    north.setWidth( 5 );
                    north.setX( 223 );
                    north.setY( 104 );
                    eg.addChild( north );
                    north.begin();
                    north.end();

                    northEast = Sprite.checkOut();
                    northEast.setElementMap( em );
                    northEast.setHeight( 4 );
                    northEast.setPosition( Anchor.NORTH_EAST );
                    northEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northEast.setWidth( 4 );
                    northEast.setX( 763 );
                    northEast.setY( 399 );
                    eg.addChild( northEast );
                    northEast.begin();
                    northEast.end();

                    east = Sprite.checkOut();
                    east.setElementMap( em );
                    east.setHeight( 13 );
                    east.setPosition( Anchor.EAST );
                    east.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    east.setWidth( 4 );
                    east.setX( 1016 );
                    // Default and hover east sprites share X 1016 and differ only in Y, 66 against
                    // 50.
                    east.setY( 50 );
                    eg.addChild( east );
                    east.begin();
                    east.end();

                    southEast = Sprite.checkOut();
                    southEast.setElementMap( em );
                    southEast.setHeight( 4 );
                    southEast.setPosition( Anchor.SOUTH_EAST );
                    southEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southEast.setWidth( 4 );
                    southEast.setX( 118 );
                    southEast.setY( 410 );
                    eg.addChild( southEast );
                    southEast.begin();
                    southEast.end();

                    south = Sprite.checkOut();
                    south.setElementMap( em );
                    south.setHeight( 4 );
                    south.setPosition( Anchor.SOUTH );
                    south.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    south.setWidth( 5 );
                    south.setX( 590 );
                    south.setY( 776 );
                    eg.addChild( south );
                    south.begin();
                    south.end();

                    southWest = Sprite.checkOut();
                    southWest.setElementMap( em );
                    southWest.setHeight( 4 );
                    southWest.setPosition( Anchor.SOUTH_WEST );
                    southWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southWest.setWidth( 4 );
                    southWest.setX( 392 );
                    southWest.setY( 422 );
                    eg.addChild( southWest );
                    southWest.begin();
                    southWest.end();

                    west = Sprite.checkOut();
                    west.setElementMap( em );
                    west.setHeight( 13 );
                    west.setPosition( Anchor.WEST );
                    west.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    west.setWidth( 4 );
                    west.setX( 485 );
                    west.setY( 42 );
                    eg.addChild( west );
                    west.begin();
                    west.end();

                    eg.end();

                    centerBox = ScaledElement.checkOut();
                    centerBox.setElementMap( em );
                    centerBox.setEnabled( true );
                    centerBox.setScaled( true );
                    buttonAppearance.addChild( centerBox );
                    centerBox.begin();

                    // Twice the default centre's height, 2 against 1, and taken from default_0.tga
                    // rather than default_1.tga.
                    Sprite hoverCenterFill = Sprite.checkOut();
                    hoverCenterFill.setElementMap( em );
                    hoverCenterFill.setHeight( 2 );
                    hoverCenterFill.setPosition( Anchor.CENTER );
                    hoverCenterFill.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    hoverCenterFill.setWidth( 4 );
                    hoverCenterFill.setX( 485 );
                    hoverCenterFill.setY( 295 );
                    centerBox.addChild( hoverCenterFill );
                    hoverCenterFill.begin();
                    hoverCenterFill.end();

                    centerBox.end();

                    notch = Sprite.checkOut();
                    notch.setElementMap( em );
                    notch.setHeight( 6 );
                    notch.setPosition( Anchor.CENTER );
                    notch.setRotation( Rotation.QUARTER_CLOCKWISE );
                    notch.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    notch.setWidth( 4 );
                    notch.setX( 122 );
                    // The three notches share X 122 and step in Y: default 554, pressed 563
                    // through addRotatedNotch, hover 572, nine apart each.
                    notch.setY( 572 );
                    buttonAppearance.addChild( notch );
                    notch.begin();
                    notch.end();

                    buttonAppearance.end();

                    //State Pressed
                    buttonAppearance = ( (PlacedWidget)sliderButton ).getAppearance();
                    buttonAppearance.setElementMap( em );
                    // The pressed state builds its first seven edge sprites inline and takes the
                    // rest from helper methods.
                    buttonAppearance.setState( "pressed" );
                    sliderButton.addChild( buttonAppearance );
                    buttonAppearance.begin();

                    eg = new ElementGroup();
                    eg.init();
                    eg.setElementMap( em );
                    buttonAppearance.addChild( eg );
                    eg.begin();

                    northWest = Sprite.checkOut();
                    northWest.setElementMap( em );
                    northWest.setHeight( 4 );
                    northWest.setPosition( Anchor.NORTH_WEST );
                    // In the pressed state the north-west corner takes default_0.tga, while in
                    // default and hover it takes default_1.tga.
                    northWest.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    northWest.setWidth( 4 );
                    northWest.setX( 1013 );
                    northWest.setY( 305 );
                    eg.addChild( northWest );
                    northWest.begin();
                    northWest.end();

                    north = Sprite.checkOut();
                    north.setElementMap( em );
                    north.setHeight( 4 );
                    north.setPosition( Anchor.NORTH );
                    north.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    north.setWidth( 5 );
                    north.setX( 207 );
                    north.setY( 616 );
                    eg.addChild( north );
                    north.begin();
                    north.end();

                    northEast = Sprite.checkOut();
                    northEast.setElementMap( em );
                    northEast.setHeight( 4 );
                    northEast.setPosition( Anchor.NORTH_EAST );
                    northEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northEast.setWidth( 4 );
                    northEast.setX( 425 );
                    northEast.setY( 408 );
                    eg.addChild( northEast );
                    northEast.begin();
                    northEast.end();

                    east = Sprite.checkOut();
                    east.setElementMap( em );
                    east.setHeight( 13 );
                    east.setPosition( Anchor.EAST );
                    east.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    east.setWidth( 4 );
                    // The pressed east sprite sits at 44, 28, far from the 1016 X that the default
                    // and hover east sprites share.
                    east.setX( 44 );
                    east.setY( 28 );
                    eg.addChild( east );
                    east.begin();
                    east.end();

                    southEast = Sprite.checkOut();
                    southEast.setElementMap( em );
                    southEast.setHeight( 4 );
                    southEast.setPosition( Anchor.SOUTH_EAST );
                    southEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southEast.setWidth( 4 );
                    southEast.setX( 677 );
                    southEast.setY( 385 );
                    eg.addChild( southEast );
                    southEast.begin();
                    southEast.end();

                    south = Sprite.checkOut();
                    south.setElementMap( em );
                    south.setHeight( 4 );
                    south.setPosition( Anchor.SOUTH );
                    south.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    south.setWidth( 5 );
                    south.setX( 890 );
                    south.setY( 485 );
                    eg.addChild( south );
                    south.begin();
                    south.end();

                    southWest = Sprite.checkOut();
                    southWest.setElementMap( em );
                    southWest.setHeight( 4 );
                    southWest.setPosition( Anchor.SOUTH_WEST );
                    southWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southWest.setWidth( 4 );
                    southWest.setX( 31 );
                    southWest.setY( 375 );
                    eg.addChild( southWest );
                    southWest.begin();
                    southWest.end();

                    // The pressed state's west edge, centre and notch come from helper methods
                    // instead of inline code. addWestEdge attaches its sprite to eg while eg is
                    // still open, so it lands inside the group like the inline west sprites of the
                    // other two states.
                    this.addWestEdge( eg );

                    eg.end();

                    // addCenterMark and addRotatedNotch attach to buttonAppearance after the group
                    // is closed, matching where the inline centre and notch go in the other
                    // states. Their return values are not used.
                    this.addCenterMark( buttonAppearance );

                    this.addRotatedNotch( buttonAppearance );

                    buttonAppearance.end();
                }

                // The frame is added to the slider appearance itself, after the slider button is
                // fully built, and whether or not a slider button was found.
                this.addHorizontalFrame( sliderAppearance );

                sliderAppearance.end();
            }

            // Closes the horizontal scrollbar appearance only in the branch where it was opened.
            scrollbarAppearance.end();
        }

        // Runs whether or not a horizontal scrollbar exists, while the root appearance is still
        // open. Its return value, the vertical scrollbar widget or null, is ignored.
        this.styleVerticalScrollbar( appearance );
        appearance.end();
    }


    /**
     * Builds one west-anchored 4 by 13 sprite from default_0.tga at X 852, Y 692, attaches it to
     * owner and returns it already closed. It reads em from the top of the stack and the texture
     * loader field, so it depends on initialize having run. The vertical pressed state adds a
     * sprite with the same values inline.
     */
    public BuildableElement addWestEdge( BuildableElement owner )
    {
        ElementMap em = elementMapStack.peek();

        Sprite result = Sprite.checkOut();
        result.setElementMap( em );
        result.setHeight( 13 );
        result.setPosition( Anchor.WEST );
        result.setTexture( textureLibrary.getTexture( "default_0.tga" ) );
        result.setWidth( 4 );
        result.setX( 852 );
        result.setY( 692 );
        // Attached before begin and closed at once, so the sprite returned has no children and
        // needs no further calls from the caller.
        owner.addChild( result );
        result.begin();
        result.end();
        return result;
    }


    /**
     * Adds an enabled, scaled ScaledElement to owner holding one centred 4 by 2 sprite from
     * default_0.tga at 483, 58, and returns the container after closing it. The body matches
     * addVerticalCenterMark line for line.
     */
    public BuildableElement addCenterMark( BuildableElement owner )
    {
        ElementMap em = elementMapStack.peek();

        ScaledElement result = ScaledElement.checkOut();
        result.setElementMap( em );
        result.setEnabled( true );
        result.setScaled( true );
        // The container is attached and opened before its sprite is made, so the sprite becomes
        // its child rather than owner's.
        owner.addChild( result );
        result.begin();

        Sprite lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 2 );
        lmnt.setPosition( Anchor.CENTER );
        lmnt.setTexture( textureLibrary.getTexture( "default_0.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 483 );
        lmnt.setY( 58 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        result.end();
        return result;
    }


    /**
     * Adds one centred 4 by 6 sprite rotated a quarter turn clockwise at 122, 563, a Y midway
     * between the default notch at 554 and the hover notch at 572. addVerticalNotch is the same
     * sprite without the rotation.
     */
    public BuildableElement addRotatedNotch( BuildableElement owner )
    {
        ElementMap em = elementMapStack.peek();

        Sprite result = Sprite.checkOut();
        result.setElementMap( em );
        result.setHeight( 6 );
        result.setPosition( Anchor.CENTER );
        result.setRotation( Rotation.QUARTER_CLOCKWISE );
        result.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        result.setWidth( 4 );
        result.setX( 122 );
        result.setY( 563 );
        owner.addChild( result );
        result.begin();
        result.end();
        return result;
    }


    /**
     * Adds one enabled, scaled ScaledElement to owner, fills it with nine sprites, one per anchor
     * from NORTH_WEST to SOUTH_EAST, then closes and returns it. Unlike the slider button there is
     * no separate ElementGroup: edges and centre are all children of the same ScaledElement.
     * addVerticalFrame builds the same nine sprites with identical values.
     */
    public BuildableElement addHorizontalFrame( BuildableElement owner )
    {
        ElementMap em = elementMapStack.peek();

        ScaledElement result = ScaledElement.checkOut();
        result.setElementMap( em );
        result.setEnabled( true );
        result.setScaled( true );
        owner.addChild( result );
        result.begin();

        Sprite lmnt;
        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        // Corners are 4 wide by 3 high, north and south 2 by 3, west and east 4 by 1, and the
        // centre 2 by 1.
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.NORTH_WEST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 1014 );
        lmnt.setY( 614 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.NORTH );
        // The north sprite is the only one of the nine that takes default_0.tga.
        lmnt.setTexture( textureLibrary.getTexture( "default_0.tga" ) );
        lmnt.setWidth( 2 );
        lmnt.setX( 231 );
        lmnt.setY( 348 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.NORTH_EAST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 943 );
        lmnt.setY( 485 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 1 );
        lmnt.setPosition( Anchor.WEST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 393 );
        lmnt.setY( 371 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 1 );
        lmnt.setPosition( Anchor.CENTER );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 2 );
        lmnt.setX( 681 );
        lmnt.setY( 453 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 1 );
        lmnt.setPosition( Anchor.EAST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 1017 );
        lmnt.setY( 368 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.SOUTH_WEST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        // North-west, south-west and south-east all share Y 614, at X 1014, 1000 and 993; the
        // north-east corner sits apart at 943, 485.
        lmnt.setX( 1000 );
        lmnt.setY( 614 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.SOUTH );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 2 );
        lmnt.setX( 593 );
        lmnt.setY( 653 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.SOUTH_EAST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 993 );
        lmnt.setY( 614 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        // Closed only after all nine sprites, so each of them is a child of this one container.
        result.end();
        return result;
    }


    /**
     * Finds the widget themed "verticalScrollbar" from parent's nearest PlacedWidget ancestor and,
     * if present, builds its appearance, buttons, slider, slider button and frame in the same
     * nested order as the horizontal section of initialize. Returns the found widget, or null when
     * it is absent, in which case nothing is attached. parent must have a PlacedWidget ancestor,
     * since that lookup is dereferenced directly, and initialize must already have pushed a map.
     */
    public BuildableElement styleVerticalScrollbar( BuildableElement parent )
    {
        // Throws EmptyStackException if no initialize call has pushed a map yet.
        ElementMap em = elementMapStack.peek();
        Widget result;

        Appearance scrollbarAppearance;
        Widget child;

        result = parent.getParentOfType( PlacedWidget.class ).
            getWidgetByThemeElementName(
                "verticalScrollbar", false );

        // A null result skips everything and goes straight to the return.
        if ( result != null )
        {
            // Cast and the same configure, attach, open sequence as the horizontal scrollbar; the
            // appearance is closed after all three child sections.
            scrollbarAppearance = ( (PlacedWidget)result ).getAppearance();
            scrollbarAppearance.setElementMap( em );
            result.addChild( scrollbarAppearance );
            scrollbarAppearance.begin();

            child = scrollbarAppearance.
                getParentOfType( PlacedWidget.class ).
                getWidgetByThemeElementName( "verticalIncreaseButton", false );

            // Three state appearances with one 10 by 8 sprite each. No anchor is passed to
            // setPosition for these, while the decrease button's sprites use Anchor.CENTER and are
            // flipped vertically.
            if ( child != null )
            {
                PaddingElement  padding;
                Appearance a;

                // Default State
                padding = new PaddingElement();
                padding.init();

                padding.setElementMap( em );
                // Padding of one on every side, as for every button in this class.
                padding.setInsets( new Insets( 1, 1, 1, 1 ) );
                child.addChild( padding );
                padding.begin();
                padding.end();

                a = ( (PlacedWidget)child ).getAppearance();
                a.setElementMap( em );
                a.setState( "default" );
                child.addChild( a );
                a.begin();
                Sprite c;

                c = Sprite.checkOut();

                c.setElementMap( em );
                c.setHeight( 8 );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                // Default uses 889, 688; hover 467, 650 and pressed 480, 650 share Y and differ by
                // 13 in X.
                c.setX( 889 );
                c.setY( 688 );
                a.addChild( c );
                c .begin();
                c.end();
                a.end();

//Mouse Hover
                a = ( (PlacedWidget)child ).getAppearance();
                a.setElementMap( em );
                a.setState( "mouseHover" );
                child.addChild( a );
                a.begin();
                c = Sprite.checkOut();

                c.setElementMap( em );
                c.setHeight( 8 );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                c.setX( 467 );
                c.setY( 650 );
                a.addChild( c );
                c .begin();
                c.end();
                a.end();

//Pressed
                a = ( (PlacedWidget)child ).getAppearance();
                a.setElementMap( em );
                a.setState( "pressed" );
                child.addChild( a );
                a.begin();
                c = Sprite.checkOut();

                c.setElementMap( em );
                c.setHeight( 8 );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                c.setX( 480 );
                c.setY( 650 );
                a.addChild( c );
                c .begin();
                c.end();
                a.end();
            }

            // The child variable is reused for each lookup; each result is checked for null before
            // use.
            child = scrollbarAppearance.
                getParentOfType( PlacedWidget.class ).
                getWidgetByThemeElementName( "verticalDecreaseButton", false );

            // Built in the same order as the increase button: padding, then default, mouseHover
            // and pressed appearances, each with one sprite.
            if ( child != null )
            {
                 PaddingElement  padding;
                Appearance a;

                // Default State
                padding = new PaddingElement();
                padding.init();

                padding.setElementMap( em );
                padding.setInsets( new Insets( 1, 1, 1, 1 ) );
                child.addChild( padding );
                padding.begin();
                padding.end();
                a = ( (PlacedWidget)child ).getAppearance();
                a.setElementMap( em );
                a.setState( "default" );
                child.addChild( a );
                a.begin();

                Sprite c;

                c = Sprite.checkOut();

                c.setElementMap( em );
                // Flipped vertically, with the same X/Y pair per state as the increase button:
                // 889, 688 for default, 467, 650 for hover, 480, 650 for pressed.
                c.setFlipVerticaly( true );
                c.setHeight( 8 );
                c.setPosition( Anchor.CENTER );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                c.setX( 889 );
                c.setY( 688 );
                a.addChild( c );
                c .begin();
                c.end();
                a.end();

//Mouse Hover
                a = ( (PlacedWidget)child ).getAppearance();
                a.setElementMap( em );
                a.setState( "mouseHover" );
                child.addChild( a );
                a.begin();

                c = Sprite.checkOut();
                c.setElementMap( em );
                c.setFlipVerticaly( true );
                c.setHeight( 8 );
                c.setPosition( Anchor.CENTER );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                c.setX( 467 );
                c.setY( 650 );
                a.addChild( c );
                c .begin();
                c.end();
                a.end();

//Pressed
                a = ( (PlacedWidget)child ).getAppearance();
                a.setElementMap( em );
                a.setState( "pressed" );
                child.addChild( a );
                a.begin();

                c = Sprite.checkOut();
                c.setElementMap( em );
                c.setFlipVerticaly( true );
                c.setHeight( 8 );
                c.setPosition( Anchor.CENTER );
                c.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
                c.setWidth( 10 );
                c.setX( 480 );
                c.setY( 650 );
                a.addChild( c );
                c .begin();
                c.end();
                a.end();
            }

            child = scrollbarAppearance.
                getParentOfType( PlacedWidget.class ).
                getWidgetByThemeElementName( "verticalSlider", false );

            // The vertical slider gets its own appearance, the slider button built inside it, then
            // the frame from addVerticalFrame before it closes.
            if ( child != null )
            {
                Appearance sliderAppearance;
                Widget sliderButton;

                sliderAppearance = ( (PlacedWidget)child ).getAppearance();
                sliderAppearance.setElementMap( em );
                child.addChild( sliderAppearance );
                sliderAppearance.begin();

                sliderButton = sliderAppearance.
                    getParentOfType( PlacedWidget.class ).
                    getWidgetByThemeElementName( "verticalButton", false );

                // Same three-state structure and sprite values as the horizontal slider button, a
                // group of eight edge sprites, a centre ScaledElement and a notch, except that the
                // notches here are not rotated.
                if ( sliderButton != null )
                {

                    Appearance buttonAppearance;
                    ScaledElement centerBox;

                    buttonAppearance = ( (PlacedWidget)sliderButton ).getAppearance();
                    buttonAppearance.setElementMap( em );
                    buttonAppearance.setState( "default" );
                    sliderButton.addChild( buttonAppearance );
                    buttonAppearance.begin();

                    // Constructed with init() and kept open only for its eight sprites, as in the
                    // horizontal section.
                    ElementGroup eg = new ElementGroup();
                    eg.init();
                    eg.setElementMap( em );
                    buttonAppearance.addChild( eg );
                    eg.begin();

                    // Every sprite in this default group matches the horizontal default group in
                    // size, texture and X/Y.
                    Sprite northWest = Sprite.checkOut();
                    northWest.setElementMap( em );
                    northWest.setHeight( 4 );
                    northWest.setPosition( Anchor.NORTH_WEST );
                    northWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northWest.setWidth( 4 );
                    northWest.setX( 763 );
                    northWest.setY( 385 );
                    eg.addChild( northWest );
                    northWest.begin();
                    northWest.end();

                    Sprite north = Sprite.checkOut();
                    north.setElementMap( em );
                    north.setHeight( 4 );
                    north.setPosition( Anchor.NORTH );
                    north.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    north.setWidth( 5 );
                    north.setX( 456 );
                    north.setY( 485 );
                    eg.addChild( north );
                    north.begin();
                    north.end();

                    Sprite northEast = Sprite.checkOut();
                    northEast.setElementMap( em );
                    northEast.setHeight( 4 );
                    northEast.setPosition( Anchor.NORTH_EAST );
                    northEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northEast.setWidth( 4 );
                    northEast.setX( 392 );
                    northEast.setY( 408 );
                    eg.addChild( northEast );
                    northEast.begin();
                    northEast.end();

                    Sprite east = Sprite.checkOut();
                    east.setElementMap( em );
                    east.setHeight( 13 );
                    east.setPosition( Anchor.EAST );
                    east.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    east.setWidth( 4 );
                    east.setX( 1016 );
                    east.setY( 66 );
                    eg.addChild( east );
                    east.begin();
                    east.end();

                    Sprite southEast = Sprite.checkOut();
                    southEast.setElementMap( em );
                    southEast.setHeight( 4 );
                    southEast.setPosition( Anchor.SOUTH_EAST );
                    southEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southEast.setWidth( 4 );
                    southEast.setX( 425 );
                    southEast.setY( 422 );
                    eg.addChild( southEast );
                    southEast.begin();
                    southEast.end();

                    Sprite south = Sprite.checkOut();
                    south.setElementMap( em );
                    south.setHeight( 4 );
                    south.setPosition( Anchor.SOUTH );
                    south.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    south.setWidth( 5 );
                    south.setX( 359 );
                    south.setY( 422 );
                    eg.addChild( south );
                    south.begin();
                    south.end();

                    Sprite southWest = Sprite.checkOut();
                    southWest.setElementMap( em );
                    southWest.setHeight( 4 );
                    southWest.setPosition( Anchor.SOUTH_WEST );
                    southWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southWest.setWidth( 4 );
                    southWest.setX( 392 );
                    southWest.setY( 415 );
                    eg.addChild( southWest );
                    southWest.begin();
                    southWest.end();

                    Sprite west = Sprite.checkOut();
                    west.setElementMap( em );
                    west.setHeight( 13 );
                    west.setPosition( Anchor.WEST );
                    west.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    west.setWidth( 4 );
                    west.setX( 1016 );
                    west.setY( 34 );
                    eg.addChild( west );
                    west.begin();
                    west.end();

                    eg.end();

                    centerBox = ScaledElement.checkOut();
                    centerBox.setElementMap( em );
                    centerBox.setEnabled( true );
                    centerBox.setScaled( true );
                    buttonAppearance.addChild( centerBox );
                    centerBox.begin();

                    Sprite centerFill = Sprite.checkOut();
                    centerFill.setElementMap( em );
                    centerFill.setHeight( 1 );
                    centerFill.setPosition( Anchor.CENTER );
                    centerFill.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    centerFill.setWidth( 4 );
                    centerFill.setX( 49 );
                    centerFill.setY( 548 );
                    centerBox.addChild( centerFill );
                    centerFill.begin();
                    centerFill.end();

                    centerBox.end();

                    // Identical to the horizontal default notch at 122, 554 except that
                    // setRotation is not called.
                    Sprite notch = Sprite.checkOut();
                    notch.setElementMap( em );
                    notch.setHeight( 6 );
                    notch.setPosition( Anchor.CENTER );
                    notch.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    notch.setWidth( 4 );
                    notch.setX( 122 );
                    notch.setY( 554 );
                    buttonAppearance.addChild( notch );
                    notch.begin();
                    notch.end();

                    buttonAppearance.end();

                    //State Mouse Hover
                    buttonAppearance = ( (PlacedWidget)sliderButton ).getAppearance();
                    buttonAppearance.setElementMap( em );
                    // The hover state repeats the horizontal hover values sprite for sprite.
                    buttonAppearance.setState( "mouseHover" );
                    sliderButton.addChild( buttonAppearance );
                    buttonAppearance.begin();

                    eg = new ElementGroup();
                    eg.init();
                    eg.setElementMap( em );
                    buttonAppearance.addChild( eg );
                    eg.begin();

                    northWest = Sprite.checkOut();
                    northWest.setElementMap( em );
                    northWest.setHeight( 4 );
                    northWest.setPosition( Anchor.NORTH_WEST );
                    northWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northWest.setWidth( 4 );
                    northWest.setX( 1017 );
                    northWest.setY( 463 );
                    eg.addChild( northWest );
                    northWest.begin();
                    northWest.end();

                    north = Sprite.checkOut();
                    north.setElementMap( em );
                    north.setHeight( 4 );
                    north.setPosition( Anchor.NORTH );
                    north.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    north.setWidth( 5 );
                    north.setX( 223 );
                    north.setY( 104 );
                    eg.addChild( north );
                    north.begin();
                    north.end();

                    northEast = Sprite.checkOut();
                    northEast.setElementMap( em );
                    northEast.setHeight( 4 );
                    northEast.setPosition( Anchor.NORTH_EAST );
                    northEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northEast.setWidth( 4 );
                    northEast.setX( 763 );
                    northEast.setY( 399 );
                    eg.addChild( northEast );
                    northEast.begin();
                    northEast.end();

                    east = Sprite.checkOut();
                    east.setElementMap( em );
                    east.setHeight( 13 );
                    east.setPosition( Anchor.EAST );
                    east.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    east.setWidth( 4 );
                    east.setX( 1016 );
                    east.setY( 50 );
                    eg.addChild( east );
                    east.begin();
                    east.end();

                    southEast = Sprite.checkOut();
                    southEast.setElementMap( em );
                    southEast.setHeight( 4 );
                    southEast.setPosition( Anchor.SOUTH_EAST );
                    southEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southEast.setWidth( 4 );
                    southEast.setX( 118 );
                    southEast.setY( 410 );
                    eg.addChild( southEast );
                    southEast.begin();
                    southEast.end();

                    south = Sprite.checkOut();
                    south.setElementMap( em );
                    south.setHeight( 4 );
                    south.setPosition( Anchor.SOUTH );
                    south.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    south.setWidth( 5 );
                    south.setX( 590 );
                    south.setY( 776 );
                    eg.addChild( south );
                    south.begin();
                    south.end();

                    southWest = Sprite.checkOut();
                    southWest.setElementMap( em );
                    southWest.setHeight( 4 );
                    southWest.setPosition( Anchor.SOUTH_WEST );
                    southWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southWest.setWidth( 4 );
                    southWest.setX( 392 );
                    southWest.setY( 422 );
                    eg.addChild( southWest );
                    southWest.begin();
                    southWest.end();

                    west = Sprite.checkOut();
                    west.setElementMap( em );
                    west.setHeight( 13 );
                    west.setPosition( Anchor.WEST );
                    west.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    west.setWidth( 4 );
                    west.setX( 485 );
                    west.setY( 42 );
                    eg.addChild( west );
                    west.begin();
                    west.end();

                    eg.end();

                    centerBox = ScaledElement.checkOut();
                    centerBox.setElementMap( em );
                    centerBox.setEnabled( true );
                    centerBox.setScaled( true );
                    buttonAppearance.addChild( centerBox );
                    centerBox.begin();

                    // 4 by 2 from default_0.tga at 485, 295, the same centre the horizontal hover
                    // state uses.
                    Sprite hoverCenterFill = Sprite.checkOut();
                    hoverCenterFill.setElementMap( em );
                    hoverCenterFill.setHeight( 2 );
                    hoverCenterFill.setPosition( Anchor.CENTER );
                    hoverCenterFill.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    hoverCenterFill.setWidth( 4 );
                    hoverCenterFill.setX( 485 );
                    hoverCenterFill.setY( 295 );
                    centerBox.addChild( hoverCenterFill );
                    hoverCenterFill.begin();
                    hoverCenterFill.end();

                    centerBox.end();

                    notch = Sprite.checkOut();
                    notch.setElementMap( em );
                    notch.setHeight( 6 );
                    notch.setPosition( Anchor.CENTER );
                    notch.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    notch.setWidth( 4 );
                    notch.setX( 122 );
                    notch.setY( 572 );
                    buttonAppearance.addChild( notch );
                    notch.begin();
                    notch.end();

                    buttonAppearance.end();

                    //State Pressed
                    buttonAppearance = ( (PlacedWidget)sliderButton ).getAppearance();
                    buttonAppearance.setElementMap( em );
                    // The pressed state builds all eight edge sprites inline and uses helpers only
                    // for the centre and notch.
                    buttonAppearance.setState( "pressed" );
                    sliderButton.addChild( buttonAppearance );
                    buttonAppearance.begin();

                    eg = new ElementGroup();
                    eg.init();
                    eg.setElementMap( em );
                    buttonAppearance.addChild( eg );
                    eg.begin();

                    northWest = Sprite.checkOut();
                    northWest.setElementMap( em );
                    northWest.setHeight( 4 );
                    northWest.setPosition( Anchor.NORTH_WEST );
                    northWest.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    northWest.setWidth( 4 );
                    northWest.setX( 1013 );
                    northWest.setY( 305 );
                    eg.addChild( northWest );
                    northWest.begin();
                    northWest.end();

                    north = Sprite.checkOut();
                    north.setElementMap( em );
                    north.setHeight( 4 );
                    north.setPosition( Anchor.NORTH );
                    north.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    north.setWidth( 5 );
                    north.setX( 207 );
                    north.setY( 616 );
                    eg.addChild( north );
                    north.begin();
                    north.end();

                    northEast = Sprite.checkOut();
                    northEast.setElementMap( em );
                    northEast.setHeight( 4 );
                    northEast.setPosition( Anchor.NORTH_EAST );
                    northEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    northEast.setWidth( 4 );
                    northEast.setX( 425 );
                    northEast.setY( 408 );
                    eg.addChild( northEast );
                    northEast.begin();
                    northEast.end();

                    east = Sprite.checkOut();
                    east.setElementMap( em );
                    east.setHeight( 13 );
                    east.setPosition( Anchor.EAST );
                    east.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    east.setWidth( 4 );
                    east.setX( 44 );
                    east.setY( 28 );
                    eg.addChild( east );
                    east.begin();
                    east.end();

                    southEast = Sprite.checkOut();
                    southEast.setElementMap( em );
                    southEast.setHeight( 4 );
                    southEast.setPosition( Anchor.SOUTH_EAST );
                    southEast.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southEast.setWidth( 4 );
                    southEast.setX( 677 );
                    southEast.setY( 385 );
                    eg.addChild( southEast );
                    southEast.begin();
                    southEast.end();

                    south = Sprite.checkOut();
                    south.setElementMap( em );
                    south.setHeight( 4 );
                    south.setPosition( Anchor.SOUTH );
                    south.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    south.setWidth( 5 );
                    south.setX( 890 );
                    south.setY( 485 );
                    eg.addChild( south );
                    south.begin();
                    south.end();

                    southWest = Sprite.checkOut();
                    southWest.setElementMap( em );
                    southWest.setHeight( 4 );
                    southWest.setPosition( Anchor.SOUTH_WEST );
                    southWest.setTexture( textureLibrary.getTexture(
                        "default_1.tga" ) );
                    southWest.setWidth( 4 );
                    southWest.setX( 31 );
                    southWest.setY( 375 );
                    eg.addChild( southWest );
                    southWest.begin();
                    southWest.end();

                    // Built inline with the same values addWestEdge uses, 852, 692, 4 by 13 and
                    // default_0.tga, and attached while eg is still open.
                    west = Sprite.checkOut();
                    west.setElementMap( em );
                    west.setHeight( 13 );
                    west.setPosition( Anchor.WEST );
                    west.setTexture( textureLibrary.getTexture(
                        "default_0.tga" ) );
                    west.setWidth( 4 );
                    west.setX( 852 );
                    west.setY( 692 );
                    eg.addChild( west );
                    west.begin();
                    west.end();

                    eg.end();

                    // The centre mark and notch come from the vertical helpers, both attached to
                    // buttonAppearance after the group is closed, matching the other states'
                    // layout.
                    this.addVerticalCenterMark( buttonAppearance );

                    this.addVerticalNotch( buttonAppearance );

                    buttonAppearance.end();
                }

                // Added whenever the vertical slider exists, regardless of whether its button was
                // found.
                this.addVerticalFrame( sliderAppearance );

                sliderAppearance.end();

            }

            scrollbarAppearance.end();

        }

        // Returns the Widget found by the lookup as a BuildableElement; null means the vertical
        // scrollbar was absent and nothing was built.
        return result;
    }


    /**
     * Same as addCenterMark: an enabled, scaled ScaledElement on owner with one centred 4 by 2
     * sprite from default_0.tga at 483, 58, returned after both are closed. Here it is used only
     * for the pressed state of the vertical slider button.
     */
    public BuildableElement addVerticalCenterMark( BuildableElement owner )
    {
        ElementMap em = elementMapStack.peek();

        ScaledElement result = ScaledElement.checkOut();
        result.setElementMap( em );
        result.setEnabled( true );
        result.setScaled( true );

        // Attached to owner before begin, and the sprite below is added between begin and end,
        // following the nesting order used everywhere in this class.
        owner.addChild( result );
        result.begin();

        Sprite lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 2 );
        lmnt.setPosition( Anchor.CENTER );
        lmnt.setTexture( textureLibrary.getTexture( "default_0.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 483 );
        lmnt.setY( 58 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        result.end();
        return result;
    }


    /**
     * Adds one centred, unrotated 4 by 6 sprite at 122, 563 to owner and returns it closed. It is
     * the pressed-state counterpart of the inline vertical notches at Y 554 and 572.
     */
    public BuildableElement addVerticalNotch( BuildableElement owner )
    {
        // Reads the map pushed by the last initialize; with an empty stack this throws before any
        // sprite is checked out.
        ElementMap em = elementMapStack.peek();

        Sprite result = Sprite.checkOut();
        result.setElementMap( em );
        result.setHeight( 6 );
        result.setPosition( Anchor.CENTER );
        result.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        result.setWidth( 4 );
        result.setX( 122 );
        result.setY( 563 );
        owner.addChild( result );
        result.begin();
        result.end();
        return result;
    }


    /**
     * Adds to owner a ScaledElement holding the same nine anchored sprites as addHorizontalFrame,
     * with identical sizes, textures and X/Y values, and returns it closed. It is called with the
     * vertical slider's appearance whenever the vertical slider exists.
     */
    public BuildableElement addVerticalFrame( BuildableElement owner )
    {
        ElementMap em = elementMapStack.peek();

        ScaledElement result = ScaledElement.checkOut();
        result.setElementMap( em );
        result.setEnabled( true );
        result.setScaled( true );

        owner.addChild( result );
        result.begin();

        Sprite lmnt;


        // The nine sprites go in anchor order north-west, north, north-east, west, centre, east,
        // south-west, south, south-east, the same order addHorizontalFrame uses.
        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.NORTH_WEST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 1014 );
        lmnt.setY( 614 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.NORTH );
        lmnt.setTexture( textureLibrary.getTexture( "default_0.tga" ) );
        lmnt.setWidth( 2 );
        lmnt.setX( 231 );
        lmnt.setY( 348 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.NORTH_EAST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 943 );
        lmnt.setY( 485 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 1 );
        lmnt.setPosition( Anchor.WEST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 393 );
        lmnt.setY( 371 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 1 );
        lmnt.setPosition( Anchor.CENTER );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 2 );
        lmnt.setX( 681 );
        lmnt.setY( 453 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 1 );
        lmnt.setPosition( Anchor.EAST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 1017 );
        lmnt.setY( 368 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.SOUTH_WEST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 1000 );
        lmnt.setY( 614 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.SOUTH );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 2 );
        lmnt.setX( 593 );
        lmnt.setY( 653 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        lmnt = Sprite.checkOut();
        lmnt.setElementMap( em );
        lmnt.setHeight( 3 );
        lmnt.setPosition( Anchor.SOUTH_EAST );
        lmnt.setTexture( textureLibrary.getTexture( "default_1.tga" ) );
        lmnt.setWidth( 4 );
        lmnt.setX( 993 );
        lmnt.setY( 614 );
        result.addChild( lmnt );
        lmnt.begin();
        lmnt.end();

        // Closed after the ninth sprite and returned; the caller in styleVerticalScrollbar does
        // not use the return value.
        result.end();
        return result;
    }

}
