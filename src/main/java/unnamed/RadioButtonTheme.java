/*
 * Builds the look of a radio button on a placed widget. For each of six state names it attaches an
 * appearance holding a text renderer, a color, a scaled background sprite and an eight-piece
 * border group, all cut from one texture. initialize is the entry point: it stores the loader and
 * pushes the element map into fields that the public helper and builder methods read, so those
 * methods depend on initialize having run first. Every element goes through the same steps: check
 * out (or construct and set up, for groups), configure, attach to a parent, activate, then check
 * in. Containers stay checked out until their children are attached. Backgrounds, borders and the
 * color are also put into the element map under string keys.
 */
package unnamed;

import java.util.Stack;

/**
 * The two fields are the only state shared between initialize and the other public methods. One
 * instance can be initialized more than once, since each call replaces the loader and pushes
 * another map.
 */
public class RadioButtonTheme
        implements ElementInitializer
{
    /**
     * Replaced on every initialize call and read by every sprite-building step, including the
     * add*Border helpers and both builders, rather than the method parameter being passed down.
     */
    private TextureLoader textureLoader;

    /**
     * Grows by one entry per initialize call and is never popped in this class, so peek always
     * yields the map from the most recent call. Example: after calls with maps A then B it holds
     * [A, B] and every method uses B. On an empty java.util.Stack, peek throws
     * EmptyStackException, which is the first failure a helper called before any initialize meets.
     * Stack accepts a null element, so a null map can be pushed and then peeked as null.
     */
    private Stack<ElementMap> mapStack = new Stack<ElementMap>();

    /**
     * Builds four states inline, in the order default, mouseHover, pressed, selected. It then
     * hands the widget to the two builders for mouseHoverSelected and pressedSelected. Each
     * appearance returned by the widget must be an AlignableAppearance, or the cast in that
     * state's block throws ClassCastException. The states built before the throw stay attached.
     */
    @Override
    public void initialize( ElementMap elementMap, TextureLoader loader, final PlacedWidget widget )
    {
        // Stored before any sprite is built, because the sprite steps below and the helpers read
        // this field, not the parameter.
        this.textureLoader = loader;
        // Push then peek gives back the same map that was passed in, null included. Reading it
        // through peek keeps this method on the same map the helpers will later see during this
        // call.
        mapStack.push(elementMap);
        ElementMap map = mapStack.peek();

        // Default state block. Each state block takes the widget's appearance and gives it the map
        // before the alignment and state name are set.
        final Appearance appearanced = widget.getAppearance();
        appearanced.setElementMap(map);

        ( (AlignableAppearance) appearanced ).setAlignment( CompassAnchor.CENTER );
        // The state string is what tells this appearance apart from the five others attached to
        // the same widget. The names used across the class are default, mouseHover, pressed,
        // selected, mouseHoverSelected and pressedSelected.
        appearanced.setState( "default" );

        // The appearance is attached and activated before any child is added. It is checked in
        // only at the end of its block, after all children are in place.
        widget.addChild(appearanced);

        appearanced.activate();

        // Every one of the six states gets its own text renderer. The font is looked up by the key
        // "styledLightFont" in Translator's font table on each state, not fetched once and reused.
        final TextRendererElement texta = TextRendererElement.checkOut();
        texta.setRenderer( Translator.getInstance().getFonts().get( "styledLightFont" ) );
        texta.setElementMap(map);

        appearanced.addChild( texta );

        texta.activate();
        // Checked in right after activation while it stays a child of the appearance. The same
        // attach, activate, check-in order is used for every leaf element below.
        texta.checkIn();

        // Each of the six states puts its own color element under the same key "defaultDarkColor".
        // They all carry the identical color value, so every state's color is the same.
        final ColorElement colora = ColorElement.checkOut();
        colora.setElementMap(map);
        // Only the registration is guarded. With a null map the put is skipped, but setElementMap
        // above still receives null.
        if ( map != null )
            map.put("defaultDarkColor", colora);
        // Four float components with the last at 1.0. This literal is repeated unchanged in all
        // six states, so a color change has to be made in six places.
        colora.setColor( new Color2( 0.29f, 0.17f, 0.07f, 1.0f ) );

        appearanced.addChild( colora );

        colora.activate();
        colora.checkIn();

        // The default background is never passed to setEnabled, so it keeps its initial setting.
        // Hover, pressed and both builder states disable theirs; selected, like default, does not.
        final ScalableElement elementc = ScalableElement.checkOut();
        elementc.setElementMap(map);
        if ( map != null )
            map.put("radioButtonBackgroundDefault", elementc);
        // Every background in the class is marked scaled, before being attached, in the same way.
        elementc.setScaled( true );

        appearanced.addChild( elementc );

        elementc.activate();

        // The background sprite is a 16 by 11 cell centered in its container. Default and
        // mouseHover both use the cell at (213, 103). Pressed, selected and both builder states
        // use (297, 103) at the same size, which is the only visual difference between their
        // backgrounds.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(11);
        sprite.setPosition( Anchor.CENTER );
        sprite.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite.setWidth(16);
        sprite.setX(213);
        sprite.setY(103);

        elementc.addChild( sprite );

        sprite.activate();
        sprite.checkIn();

        // The background container is checked in only after its sprite has been attached,
        // activated and checked in. The same children-first order applies to groups and
        // appearances.
        elementc.checkIn();


        // Groups are made with new and setup() rather than taken with checkOut, yet each one is
        // still checked in at the end of its block like the pooled elements.
        final Group group = new Group();
        group.setup();
        group.setElementMap(map);
        // This is the only border in the class not passed to setEnabled(false). The mouseHover,
        // pressed, selected and both builder borders are all disabled.
        if ( map != null )
            map.put("radioButtonBorderDefault", group);

        appearanced.addChild( group );

        group.activate();

        // The border is eight sprites added clockwise from NW: four 3 by 3 corners, north and
        // south edges 16 wide by 3 tall, and east and west edges 3 wide by 11 tall. Corner plus
        // edge plus corner gives 3 + 16 + 3 = 22 across and 3 + 11 + 3 = 17 down, so the edges
        // span exactly the 16 by 11 size of the background cell.
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition( Anchor.NORTH_WEST );
        sprite2.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite2.setWidth(3);
        // Default and mouseHover share one set of border source coordinates, starting with NW at
        // (1009, 755). Pressed, selected and both builders use a second set, starting with NW at
        // (1014, 896).
        sprite2.setX(1009);
        sprite2.setY(755);

        group.addChild( sprite2 );

        sprite2.activate();
        sprite2.checkIn();

        // The local is reused for each piece. That only works because each sprite is attached,
        // activated and checked in before the next checkOut replaces the reference.
        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition( Anchor.NORTH );
        sprite2.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite2.setWidth(16);
        sprite2.setX(978);
        sprite2.setY(232);

        group.addChild( sprite2 );

        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition( Anchor.NORTH_EAST );
        sprite2.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite2.setWidth(3);
        sprite2.setX(974);
        sprite2.setY(897);

        group.addChild( sprite2 );

        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(11);
        // East and west edges are 11 tall, the background height, while north and south edges are
        // 16 wide, the background width.
        sprite2.setPosition( Anchor.EAST );
        sprite2.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite2.setWidth(3);
        sprite2.setX(1018);
        sprite2.setY(987);

        group.addChild( sprite2 );

        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition( Anchor.SOUTH_EAST );
        sprite2.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite2.setWidth(3);
        sprite2.setX(974);
        sprite2.setY(903);

        group.addChild( sprite2 );

        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition( Anchor.SOUTH );
        sprite2.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite2.setWidth(16);
        sprite2.setX(951);
        sprite2.setY(236);

        group.addChild( sprite2 );

        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition( Anchor.SOUTH_WEST );
        sprite2.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite2.setWidth(3);
        sprite2.setX(974);
        sprite2.setY(909);

        group.addChild( sprite2 );

        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(11);
        sprite2.setPosition( Anchor.WEST );
        sprite2.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite2.setWidth(3);
        sprite2.setX(1018);
        sprite2.setY(973);

        group.addChild( sprite2 );

        sprite2.activate();
        sprite2.checkIn();

        // The group is checked in after all eight of its sprites, and the appearance after the
        // group, which closes the default block.
        group.checkIn();

        appearanced.checkIn();


        // The mouseHover block has the same structure as default. It differs in its state name, in
        // registering under the "...Over" keys, and in disabling both its background and its
        // border. It reuses the default background cell and border coordinates.
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(map);

        ( (AlignableAppearance) appearance2 ).setAlignment( CompassAnchor.CENTER );
        appearance2.setState( "mouseHover" );

        widget.addChild(appearance2);

        appearance2.activate();

        final TextRendererElement text = TextRendererElement.checkOut();
        text.setRenderer( Translator.getInstance().getFonts().get( "styledLightFont" ) );
        text.setElementMap(map);

        appearance2.addChild( text );

        text.activate();
        text.checkIn();

        final ColorElement color = ColorElement.checkOut();
        color.setElementMap(map);
        // Same key as the default block's color. This put targets the key already used by the
        // default state.
        if ( map != null )
            map.put("defaultDarkColor", color);
        color.setColor( new Color2( 0.29f, 0.17f, 0.07f, 1.0f ) );

        appearance2.addChild( color );

        color.activate();
        color.checkIn();

        final ScalableElement element = ScalableElement.checkOut();
        element.setElementMap(map);
        if ( map != null )
            map.put("radioButtonBackgroundOver", element);
        // Disabled before being attached. Of the six backgrounds, only default and selected skip
        // this call.
        element.setEnabled( false );
        element.setScaled( true );

        appearance2.addChild( element );

        element.activate();

        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(map);
        sprite3.setHeight(11);
        sprite3.setPosition( Anchor.CENTER );
        sprite3.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite3.setWidth(16);
        sprite3.setX(213);
        sprite3.setY(103);

        element.addChild( sprite3 );

        sprite3.activate();
        sprite3.checkIn();

        element.checkIn();

        final Group group2 = new Group();
        group2.setup();
        group2.setElementMap(map);
        if ( map != null )
            map.put("radioButtonBorderOver", group2);
        // Disabled before it is attached and before any border sprite is added to it.
        group2.setEnabled( false );

        appearance2.addChild( group2 );

        group2.activate();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(3);
        sprite4.setPosition( Anchor.NORTH_WEST );
        sprite4.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite4.setWidth(3);
        sprite4.setX(1009);
        sprite4.setY(755);

        group2.addChild( sprite4 );

        sprite4.activate();
        sprite4.checkIn();

        sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(3);
        sprite4.setPosition( Anchor.NORTH );
        sprite4.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite4.setWidth(16);
        sprite4.setX(978);
        sprite4.setY(232);

        group2.addChild( sprite4 );

        sprite4.activate();
        sprite4.checkIn();

        sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(3);
        sprite4.setPosition( Anchor.NORTH_EAST );
        sprite4.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite4.setWidth(3);
        sprite4.setX(974);
        sprite4.setY(897);

        group2.addChild( sprite4 );

        sprite4.activate();
        sprite4.checkIn();

        sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(11);
        sprite4.setPosition( Anchor.EAST );
        sprite4.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite4.setWidth(3);
        sprite4.setX(1018);
        sprite4.setY(987);

        group2.addChild( sprite4 );

        sprite4.activate();
        sprite4.checkIn();

        sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(3);
        sprite4.setPosition( Anchor.SOUTH_EAST );
        sprite4.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite4.setWidth(3);
        sprite4.setX(974);
        sprite4.setY(903);

        group2.addChild( sprite4 );

        sprite4.activate();
        sprite4.checkIn();

        sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(3);
        sprite4.setPosition( Anchor.SOUTH );
        sprite4.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite4.setWidth(16);
        sprite4.setX(951);
        sprite4.setY(236);

        group2.addChild( sprite4 );

        sprite4.activate();
        sprite4.checkIn();

        sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(3);
        sprite4.setPosition( Anchor.SOUTH_WEST );
        sprite4.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite4.setWidth(3);
        sprite4.setX(974);
        sprite4.setY(909);

        group2.addChild( sprite4 );

        sprite4.activate();
        sprite4.checkIn();

        sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(11);
        sprite4.setPosition( Anchor.WEST );
        sprite4.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite4.setWidth(3);
        sprite4.setX(1018);
        sprite4.setY(973);

        group2.addChild( sprite4 );

        sprite4.activate();
        sprite4.checkIn();

        group2.checkIn();

        appearance2.checkIn();

        // The pressed block switches the background to the cell at (297, 103) and the border to
        // the second coordinate set. The selected state, both builders and the add*Border helpers
        // reuse exactly these values.
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(map);

        ( (AlignableAppearance) appearance3 ).setAlignment( CompassAnchor.CENTER );
        appearance3.setState( "pressed" );

        widget.addChild(appearance3);

        appearance3.activate();

        final TextRendererElement text2 = TextRendererElement.checkOut();
        text2.setRenderer( Translator.getInstance().getFonts().get( "styledLightFont" ) );
        text2.setElementMap(map);

        appearance3.addChild( text2 );

        text2.activate();
        text2.checkIn();

        final ColorElement color2 = ColorElement.checkOut();
        color2.setElementMap(map);
        if ( map != null )
            map.put("defaultDarkColor", color2);
        color2.setColor( new Color2( 0.29f, 0.17f, 0.07f, 1.0f ) );

        appearance3.addChild( color2 );

        color2.activate();
        color2.checkIn();

        final ScalableElement element2 = ScalableElement.checkOut();
        element2.setElementMap(map);
        if ( map != null )
            map.put("radioButtonBackgroundPressed", element2);
        element2.setEnabled( false );
        element2.setScaled( true );

        appearance3.addChild( element2 );

        element2.activate();

        final Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(map);
        sprite5.setHeight(11);
        sprite5.setPosition( Anchor.CENTER );
        sprite5.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite5.setWidth(16);
        // This x differs from the default cell's 213, with the same y and size. That difference
        // alone separates the pressed and selected backgrounds from default and mouseHover.
        sprite5.setX(297);
        sprite5.setY(103);

        element2.addChild( sprite5 );

        sprite5.activate();
        sprite5.checkIn();

        element2.checkIn();

        final Group group3 = new Group();
        group3.setup();
        group3.setElementMap(map);
        if ( map != null )
            map.put("radioButtonBorderPressed", group3);
        group3.setEnabled( false );

        appearance3.addChild( group3 );

        group3.activate();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(3);
        sprite6.setPosition( Anchor.NORTH_WEST );
        sprite6.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite6.setWidth(3);
        // The second coordinate set starts here. The NE, E, SE, S, SW and W values in this group
        // are the values written into addNorthEastBorder through addWestBorder, so editing one
        // copy without the other makes the pressed and selected borders stop matching.
        sprite6.setX(1014);
        sprite6.setY(896);

        group3.addChild( sprite6 );

        sprite6.activate();
        sprite6.checkIn();

        sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(3);
        sprite6.setPosition( Anchor.NORTH );
        sprite6.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite6.setWidth(16);
        sprite6.setX(978);
        sprite6.setY(238);

        group3.addChild( sprite6 );

        sprite6.activate();
        sprite6.checkIn();

        sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(3);
        sprite6.setPosition( Anchor.NORTH_EAST );
        sprite6.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite6.setWidth(3);
        sprite6.setX(1014);
        sprite6.setY(908);

        group3.addChild( sprite6 );

        sprite6.activate();
        sprite6.checkIn();

        sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(11);
        sprite6.setPosition( Anchor.EAST );
        sprite6.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite6.setWidth(3);
        sprite6.setX(1012);
        sprite6.setY(987);

        group3.addChild( sprite6 );

        sprite6.activate();
        sprite6.checkIn();

        sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(3);
        sprite6.setPosition( Anchor.SOUTH_EAST );
        sprite6.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite6.setWidth(3);
        sprite6.setX(974);
        sprite6.setY(915);

        group3.addChild( sprite6 );

        sprite6.activate();
        sprite6.checkIn();

        sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(3);
        sprite6.setPosition( Anchor.SOUTH );
        sprite6.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite6.setWidth(16);
        sprite6.setX(924);
        sprite6.setY(236);

        group3.addChild( sprite6 );

        sprite6.activate();
        sprite6.checkIn();

        sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(3);
        sprite6.setPosition( Anchor.SOUTH_WEST );
        sprite6.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite6.setWidth(3);
        sprite6.setX(1014);
        sprite6.setY(902);

        group3.addChild( sprite6 );

        sprite6.activate();
        sprite6.checkIn();

        sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(11);
        sprite6.setPosition( Anchor.WEST );
        sprite6.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite6.setWidth(3);
        sprite6.setX(1012);
        sprite6.setY(973);

        group3.addChild( sprite6 );

        sprite6.activate();
        sprite6.checkIn();

        group3.checkIn();

        appearance3.checkIn();

        // The selected block leaves its background at its initial enabled setting, as default
        // does, but disables its border. It uses the pressed background cell and pressed border
        // coordinates.
        final Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(map);

        ( (AlignableAppearance) appearance4 ).setAlignment( CompassAnchor.CENTER );
        appearance4.setState( "selected" );

        widget.addChild(appearance4);

        appearance4.activate();

        final TextRendererElement text3 = TextRendererElement.checkOut();
        text3.setRenderer( Translator.getInstance().getFonts().get( "styledLightFont" ) );
        text3.setElementMap(map);

        appearance4.addChild( text3 );

        text3.activate();
        text3.checkIn();

        final ColorElement color3 = ColorElement.checkOut();
        color3.setElementMap(map);
        if ( map != null )
            map.put("defaultDarkColor", color3);
        color3.setColor( new Color2( 0.29f, 0.17f, 0.07f, 1.0f ) );

        appearance4.addChild( color3 );

        color3.activate();
        color3.checkIn();

        final ScalableElement element3 = ScalableElement.checkOut();
        element3.setElementMap(map);
        // Registered under "radioButtonBackgroundDefaultSelected", a key used by no other state.
        if ( map != null )
            map.put("radioButtonBackgroundDefaultSelected", element3);
        element3.setScaled( true );

        appearance4.addChild( element3 );

        element3.activate();

        final Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(map);
        sprite7.setHeight(11);
        sprite7.setPosition( Anchor.CENTER );
        sprite7.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite7.setWidth(16);
        sprite7.setX(297);
        sprite7.setY(103);

        element3.addChild( sprite7 );

        sprite7.activate();
        sprite7.checkIn();

        element3.checkIn();

        final Group group4 = new Group();
        group4.setup();
        group4.setElementMap(map);
        if ( map != null )
            map.put("radioButtonBorderDefaultSelected", group4);
        // Unlike this state's background, the border is disabled, as in every state except
        // default.
        group4.setEnabled( false );

        appearance4.addChild( group4 );

        group4.activate();

        // Only NW and N are built inline here. The remaining six pieces come from the helpers,
        // which read the same loader field and the map this call pushed, so the finished group
        // matches the pressed border piece for piece.
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(map);
        sprite8.setHeight(3);
        sprite8.setPosition( Anchor.NORTH_WEST );
        sprite8.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite8.setWidth(3);
        sprite8.setX(1014);
        sprite8.setY(896);

        group4.addChild( sprite8 );

        sprite8.activate();
        sprite8.checkIn();

        sprite8 = Sprite.checkOut();
        sprite8.setElementMap(map);
        sprite8.setHeight(3);
        sprite8.setPosition( Anchor.NORTH );
        sprite8.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite8.setWidth(16);
        sprite8.setX(978);
        sprite8.setY(238);

        group4.addChild( sprite8 );

        sprite8.activate();
        sprite8.checkIn();

        // The helpers are called in the same clockwise order the inline groups use after N. Each
        // returns the sprite it added, and those return values are dropped here.
        addNorthEastBorder( group4 );
        addEastBorder( group4 );
        addSouthEastBorder( group4 );
        addSouthBorder( group4 );
        addSouthWestBorder( group4 );
        addWestBorder( group4 );

        // Checked in only after all six helper calls have attached and checked in their sprites.
        group4.checkIn();

        appearance4.checkIn();

        // The builders run last and take the widget as a UiElement, then cast it back to
        // PlacedWidget, which succeeds because it is one. Both return their appearance, and the
        // results are not used here.
        buildMouseHoverSelected( widget );
        buildPressedSelected( widget );
    }
    
    /**
     * Adds the north-east 3 by 3 corner at (1014, 908) to any container, using the map at the top
     * of mapStack and the stored loader. The returned sprite has already been activated and
     * checked in. If no initialize call has pushed a map, peek throws EmptyStackException before a
     * sprite is taken.
     */
    public UiElement addNorthEastBorder(final UiElement container) {
        ElementMap map = mapStack.peek();

        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition( Anchor.NORTH_EAST );
        sprite.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite.setWidth(3);
        sprite.setX(1014);
        sprite.setY(908);
        container.addChild( sprite );
        sprite.activate();
        sprite.checkIn();
        return sprite;
    }
    
    /**
     * Adds the east edge, 3 wide by 11 tall, at (1012, 987). It has the same map and loader
     * dependence and the same already-checked-in return as the other helpers.
     */
    public UiElement addEastBorder(final UiElement container) {
        ElementMap map = mapStack.peek();

        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(11);
        sprite.setPosition( Anchor.EAST );
        sprite.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite.setWidth(3);
        sprite.setX(1012);
        sprite.setY(987);
        container.addChild( sprite );
        sprite.activate();
        sprite.checkIn();
        return sprite;
    }
    
    /**
     * Adds the south-east 3 by 3 corner at (974, 915). Of the three 974-x values in the second
     * set, this one has y 915.
     */
    public UiElement addSouthEastBorder(final UiElement container) {
        ElementMap map = mapStack.peek();

        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition( Anchor.SOUTH_EAST );
        sprite.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite.setWidth(3);
        sprite.setX(974);
        sprite.setY(915);
        container.addChild( sprite );
        sprite.activate();
        sprite.checkIn();
        return sprite;
    }
    
    /**
     * Adds the south edge, 16 wide by 3 tall to span the background width, taken from (924, 236).
     */
    public UiElement addSouthBorder(final UiElement container) {
        ElementMap map = mapStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition( Anchor.SOUTH );
        sprite.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite.setWidth(16);
        sprite.setX(924);
        sprite.setY(236);
        container.addChild( sprite );
        sprite.activate();
        sprite.checkIn();
        return sprite;
    }
    
    /**
     * Adds the south-west 3 by 3 corner at (1014, 902). The container gets this piece before the
     * west edge when the helpers are called in initialize's order.
     */
    public UiElement addSouthWestBorder(final UiElement container) {
        ElementMap map = mapStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition( Anchor.SOUTH_WEST );
        sprite.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite.setWidth(3);
        sprite.setX(1014);
        sprite.setY(902);
        container.addChild( sprite );
        sprite.activate();
        sprite.checkIn();
        return sprite;
    }
    
    /**
     * Adds the west edge, 3 wide by 11 tall, at (1012, 973). There are no helpers for NW and N, so
     * a caller using these six helpers must add those two pieces itself, as initialize does
     * inline.
     */
    public UiElement addWestBorder(final UiElement container) {
        ElementMap map = mapStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(11);
        sprite.setPosition( Anchor.WEST );
        sprite.setTexture( this.textureLoader.loadTexture("preWorld_0.tga") );
        sprite.setWidth(3);
        sprite.setX(1012);
        sprite.setY(973);
        container.addChild( sprite );
        sprite.activate();
        sprite.checkIn();
        return sprite;
    }

    /**
     * Builds the "mouseHoverSelected" state on container. The cast requires container to be a
     * PlacedWidget, otherwise a ClassCastException is thrown. Background and border are both created
     * disabled. The background uses the selected cell (297, 103) and the border uses the pressed
     * coordinates. The returned appearance has already been checked in.
     */
    public UiElement buildMouseHoverSelected(final UiElement container) {
        // Reads the map from the top of mapStack, so it sees the map from the latest initialize
        // call, not one tied to the container passed in.
        ElementMap map = mapStack.peek();

        final Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(map);

        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("mouseHoverSelected");

        // Attached and activated before its children, matching the order of the inline state
        // blocks.
        container.addChild(appearance);
        appearance.activate();

        final TextRendererElement text = TextRendererElement.checkOut();
        text.setRenderer(Translator.getInstance().getFonts().get("styledLightFont"));
        text.setElementMap(map);
        appearance.addChild(text);
        text.activate();
        text.checkIn();

        final ColorElement color = ColorElement.checkOut();
        color.setElementMap(map);
        // The sixth state to put a color under "defaultDarkColor", with the same color value as
        // the others.
        if (map != null)
            map.put("defaultDarkColor", color);

        color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        appearance.addChild(color);
        color.activate();
        color.checkIn();

        final ScalableElement element = ScalableElement.checkOut();
        element.setElementMap(map);
        if (map != null)
            map.put("radioButtonBackgroundOverSelected", element);

        element.setEnabled(false);
        element.setScaled(true);
        appearance.addChild(element);
        element.activate();

        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite.setWidth(16);
        // Same cell as pressed and selected.
        sprite.setX(297);
        sprite.setY(103);
        element.addChild(sprite);
        sprite.activate();
        sprite.checkIn();
        element.checkIn();

        final Group group = new Group();
        group.setup();
        group.setElementMap(map);
        // Registered under "radioButtonBorderOverSelected", which no other state uses.
        if (map != null)
            map.put("radioButtonBorderOverSelected", group);

        group.setEnabled(false);
        appearance.addChild(group);
        group.activate();

        // All eight pieces are built inline here rather than through the add*Border helpers,
        // although the six pieces after N carry the same values the helpers write.
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_WEST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1014);
        sprite2.setY(896);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(16);
        sprite2.setX(978);
        sprite2.setY(238);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1014);
        sprite2.setY(908);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(11);
        sprite2.setPosition(Anchor.EAST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1012);
        sprite2.setY(987);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH_EAST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(974);
        sprite2.setY(915);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(16);
        sprite2.setX(924);
        sprite2.setY(236);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH_WEST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1014);
        sprite2.setY(902);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(11);
        sprite2.setPosition(Anchor.WEST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1012);
        sprite2.setY(973);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        // The group is checked in after its last sprite, and the appearance after the group, so
        // children always go back before their parent.
        group.checkIn();

        appearance.checkIn();

        // The caller receives a reference to an appearance that is already attached to the
        // container and already checked in.
        return appearance;
    }

    /**
     * Builds the "pressedSelected" state the same way as buildMouseHoverSelected. It has the same
     * PlacedWidget cast, the same disabled background and border, and the same coordinates. Only the
     * state name and the two registered keys differ.
     */
    public UiElement buildPressedSelected(final UiElement container) {
        // Depends on mapStack exactly as buildMouseHoverSelected does. Called before any
        // initialize, it throws EmptyStackException here, before touching the container.
        ElementMap map = mapStack.peek();
        final Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(map);

        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        // The only value in the setup of this appearance that differs from
        // buildMouseHoverSelected.
        appearance.setState("pressedSelected");


        container.addChild(appearance);
        appearance.activate();

        final TextRendererElement text = TextRendererElement.checkOut();
        text.setRenderer(Translator.getInstance().getFonts().get("styledLightFont"));
        text.setElementMap(map);
        appearance.addChild(text);
        text.activate();
        text.checkIn();

        final ColorElement color = ColorElement.checkOut();
        color.setElementMap(map);
        // Same shared key and the same color value as in the other five states.
        if (map != null)
            map.put("defaultDarkColor", color);

        color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        appearance.addChild(color);
        color.activate();
        color.checkIn();

        final ScalableElement element = ScalableElement.checkOut();
        element.setElementMap(map);
        // One of the two keys unique to this builder. The other is
        // "radioButtonBorderPressedSelected" on the border group below.
        if (map != null)
            map.put("radioButtonBackgroundPressedSelected", element);

        element.setEnabled(false);
        element.setScaled(true);
        appearance.addChild(element);
        element.activate();

        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite.setWidth(16);
        // Uses the pressed cell, so the background here matches pressed, selected and
        // mouseHoverSelected.
        sprite.setX(297);
        sprite.setY(103);
        element.addChild(sprite);
        sprite.activate();
        sprite.checkIn();
        element.checkIn();

        final Group group = new Group();
        group.setup();
        group.setElementMap(map);
        // The second key unique to this builder.
        if (map != null)
            map.put("radioButtonBorderPressedSelected", group);

        group.setEnabled(false);
        appearance.addChild(group);
        group.activate();

        // The eight border pieces repeat the second coordinate set in the same clockwise order as
        // every other border group.
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_WEST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1014);
        sprite2.setY(896);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(16);
        sprite2.setX(978);
        sprite2.setY(238);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1014);
        sprite2.setY(908);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(11);
        sprite2.setPosition(Anchor.EAST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1012);
        sprite2.setY(987);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH_EAST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(974);
        sprite2.setY(915);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(16);
        sprite2.setX(924);
        sprite2.setY(236);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH_WEST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1014);
        sprite2.setY(902);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(11);
        sprite2.setPosition(Anchor.WEST);
        sprite2.setTexture(this.textureLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(3);
        sprite2.setX(1012);
        sprite2.setY(973);
        group.addChild(sprite2);
        sprite2.activate();
        sprite2.checkIn();

        group.checkIn();
        // The group is checked in before the appearance, after all eight sprites, keeping the
        // children-first order used throughout.
        appearance.checkIn();

        // Returned already checked in and attached to the container. initialize ignores this
        // value.
        return appearance;
    }
}
