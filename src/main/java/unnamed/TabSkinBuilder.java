/*
 * Builds the look of a PlacedWidget as eight appearances, one per state string: default,
 * mouseHover, pressed, disabled, selected, mouseHoverSelected, pressedSelected and
 * disabledSelected. initialize is the entry point. It stores the texture loader, pushes the
 * element map, builds the four unselected states inline and then calls the four build…Skin methods
 * for the selected ones. Every appearance has the same shape: a ColorElement, a ScaledElement
 * wrapping one centre sprite, and a Group of eight sprites around the compass points. Named parts
 * are registered in the element map under string keys. Each builder reads the map with
 * elementStack.peek(), so initialize must run before any of them.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer through initialize. The helper and build methods are public, but
 * they only work on an instance whose initialize has already pushed a map and set the loader.
 */
public class TabSkinBuilder implements ElementInitializer {
    
    /**
     * Set by initialize and read by every sprite built here, including those in the helpers,
     * through getTexture. If initialize received a null loader, the first getTexture call throws
     * NullPointerException.
     */
    private TextureLoader resources;
    /**
     * Holds the element maps given to initialize. The class only pushes and peeks, never pops, so
     * every builder sees the map from the most recent initialize call. Calling a builder on a
     * fresh instance makes peek throw EmptyStackException.
     */
    private Stack<ElementMap> elementStack; 
    
    {
        // An instance initializer runs before any constructor body, so the stack exists however
        // the object is created.
        elementStack = new Stack<ElementMap>();
    }
    
   /**
    * Does nothing itself; the useful state arrives only through initialize.
    */
   public TabSkinBuilder() {
       
   }
    
    /**
     * Builds, in a fixed order, padding, the default, mouseHover, pressed and disabled
     * appearances, then the four selected appearances. Each element follows one lifecycle:
     * configure it, addChild it to its parent, call onAttached, build its children, and call
     * onComplete only after every child has completed.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) { 
        // The loader is stored before any sprite is built, because the sprites here and in the
        // helpers read it through the field rather than the parameter.
        this.resources = textureLoader;
        // Pushing and then peeking gives e the same reference as elementMap, including null, since
        // java.util.Stack accepts null entries.
        this.elementStack.push(elementMap);
        ElementMap e = this.elementStack.peek();
        PaddingElement padding;
        TextRendererElement text;
        ColorElement color;
        ScaledElement scaled;
        Sprite sprite;
        Group group;
        Appearance appearance;
        // darkColorKey is shared by all four unselected colour elements and by the plain selected
        // one. The other keys are each used once, naming a background or border part of a single
        // state.
        String darkColorKey = "defaultDarkColor";
        String defaultBackgroundKey = "tabDefaultBackground";
        String defaultBorderKey = "tabDefaultBorder";
        String overBackgroundKey = "tabOverBackground";
        String overBorderKey = "tabOverBorder";
        String pressedBackgroundKey = "tabPressedBackground";
        String pressedBorderKey = "tabPressedBorder";
        String disabledBackgroundKey = "tabDisabledBackground";
        String disabledBorderKey = "tabDisabledBorder";

        // PADDING 1
        padding = new PaddingElement();
        // The padding gets init() before its map and insets. The insets are 2 on every side. It is
        // added to the widget itself, not to an appearance, so it is not part of any single state.
        padding.init();
        padding.setElementMap(e);
        padding.setInsets(new Insets(2,2,2,2));
        widget.addChild(padding);
        padding.onAttached();

        // The padding has no children, so it can complete right after it is attached.
        padding.onComplete();
 
        // DEFAULT 1
        appearance = widget.getAppearance();
        // getAppearance is called again for each of the eight states, and each result is tagged
        // with its own state string. The cast to AlignableAppearance on the next line throws
        // ClassCastException if the widget returns any other Appearance type.
        appearance.setElementMap(e);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        // The state string is how this appearance is told apart from the others added to the same
        // widget. "default" is the only state that gets a text element.
        appearance.setState("default");
        // The appearance is added to the widget before onAttached, matching the order used for
        // every child in this method.
        widget.addChild(appearance);
        appearance.onAttached();
        
        // TEXT 
        text = TextRendererElement.checkOut();
        // The font is fetched by the name "defaultFont" through the Translator singleton's font
        // manager. The text element is configured before it is attached, and it has no children,
        // so it completes at once.
        text.setRenderer(Translator.getInstance().getFontManager().getFont("defaultFont"));
        text.setElementMap(e);
        appearance.addChild(text);
        text.onAttached();
        text.onComplete();
        
        // COLOR 
        color = ColorElement.checkOut();
        color.setElementMap(e);
        // The key is a non-null literal, so in practice only e decides this branch. With a null
        // map the colour element is still built and attached but is not registered.
        if (e != null && darkColorKey != null) {
            e.register(darkColorKey, color);
        }
        // These four colour components are used by all four unselected states and by the plain
        // selected state. The other three selected states use 0, 0, 0, 1 instead.
        color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        appearance.addChild(color);
        color.onAttached();
        color.onComplete();

        // SCALED 1
        scaled = ScaledElement.checkOut();
        scaled.setElementMap(e);
        if (e != null && defaultBackgroundKey != null) {
            e.register(defaultBackgroundKey, scaled);
        }
        // The scaled element stays open while its single sprite is built. Its onComplete comes
        // only after the sprite's own onComplete.
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.onAttached();
 
        // SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        // The centre sprite is 9 by 9 and anchored at CENTER. It reads default_1.tga at x 288, y
        // 619, the same values the mouseHover, disabled, selected and mouseHoverSelected
        // backgrounds use.
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(288);
        sprite.setY(619);
        scaled.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();

        // The scaled element is closed only after its child has completed, so the
        // parent-after-child order holds.
        scaled.onComplete();

        // GROUP 
        group = new Group();
        // A Group is created with new and init() rather than checkOut. It is registered under the
        // state's border key and then filled with eight sprites in the order NW, N, NE, E, SE, S,
        // SW, W.
        group.init();
        group.setElementMap(e);
        if (e != null && defaultBorderKey != null) {
            e.register(defaultBorderKey, group);
        }
        appearance.addChild(group);
        group.onAttached();
        
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        // The border sizes follow one pattern in every state. The top row is 11 high, the east
        // sprite 9, and the bottom row and west sprite 7. The north and south sprites are 9 wide
        // and the rest 10.
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(786);
        sprite.setY(488);
        group.addChild(sprite);
        sprite.onAttached();

        // The sprite variable is reused for each new sprite. The previous one is already attached
        // to the group, so reassigning the variable leaves it in place.
        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(263);
        sprite.setY(907);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(553);
        sprite.setY(441);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(576);
        sprite.setY(255);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(891);
        sprite.setY(256);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(153);
        sprite.setY(384);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(314);
        sprite.setY(256);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();

        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(115);
        sprite.setY(382);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // The group completes after its eighth sprite, and the appearance after the group, closing
        // the default state.
        group.onComplete();

        appearance.onComplete();
        
        // MOUSE_HOVER 1
        appearance = widget.getAppearance();
        // mouseHover repeats the default layout without padding or text. It has a colour element,
        // a scaled background and a border group, each registered under its own over keys.
        appearance.setElementMap(e);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("mouseHover");
        widget.addChild(appearance);
        appearance.onAttached();
 
        // COLOR 
        color = ColorElement.checkOut();
        color.setElementMap(e);
        if (e != null && darkColorKey != null) {
            // The same darkColorKey is registered again, now with a new ColorElement. How a
            // repeated key is handled is up to ElementMap.register.
            e.register(darkColorKey, color);
        }

        color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        appearance.addChild(color);
        color.onAttached();

        color.onComplete();

        // SCALED 
        scaled = ScaledElement.checkOut();
        scaled.setElementMap(e);
        // This registration uses overBackgroundKey, so the hover background can be found apart
        // from the default one even though both sprites share the same values.
        if (e != null && overBackgroundKey != null) {
            e.register(overBackgroundKey, scaled);
        }
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.onAttached();

        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        // This sprite uses the same texture, size and x 288, y 619 as the default background. It
        // is a separate sprite checked out for this appearance.
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(288);
        sprite.setY(619);
        scaled.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        scaled.onComplete();
        
        // GROUP 
        group = new Group();
        group.init();
        group.setElementMap(e);
        if (e != null && overBorderKey != null) {
            e.register(overBorderKey, group);
        }
        appearance.addChild(group);
        group.onAttached();

        // SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        // The hover border's corner and edge sprites keep the default sizes and anchors but read
        // different x and y positions in default_1.tga.
        sprite.setX(152);
        sprite.setY(324);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(701);
        sprite.setY(907);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();

        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(817);
        sprite.setY(378);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(649);
        sprite.setY(255);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(1011);
        sprite.setY(406);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(641);
        sprite.setY(376);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(947);
        sprite.setY(256);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        // SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(17);
        sprite.setY(256);
        group.addChild(sprite);
        sprite.onAttached();

        sprite.onComplete();
        
        group.onComplete();

        appearance.onComplete();
        
        // PRESSED 1
        appearance = widget.getAppearance();
        // pressed follows the hover layout with pressed keys. Its background and north border
        // sprite are the ones that differ most from the other unselected states.
        appearance.setElementMap(e);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("pressed");
        widget.addChild(appearance);
        appearance.onAttached();
        
        // COLOR 
        color = ColorElement.checkOut();
        color.setElementMap(e);
        if (e != null && darkColorKey != null) {
            // darkColorKey is registered a third time here, with the pressed state's colour
            // element.
            e.register(darkColorKey, color);
        }
        color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        appearance.addChild(color);
        color.onAttached();
        color.onComplete();
        
        // SCALED 
        scaled = ScaledElement.checkOut();
        scaled.setElementMap(e);
        if (e != null && pressedBackgroundKey != null) {
            e.register(pressedBackgroundKey, scaled);
        }
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.onAttached();

        // SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(288);
        // The pressed background reads y 679, while the default, hover and disabled backgrounds
        // read y 619 at the same x 288.
        sprite.setY(679);
        scaled.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        scaled.onComplete();
        
        // GROUP 
        group = new Group();
        group.init();
        group.setElementMap(e);
        if (e != null && pressedBorderKey != null) {
            e.register(pressedBorderKey, group);
        }
        appearance.addChild(group);
        group.onAttached();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(817);
        sprite.setY(392);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH);
        // This is the only border sprite in the four unselected states that reads default_0.tga
        // rather than default_1.tga.
        sprite.setTexture(resources.getTexture("default_0.tga"));
        sprite.setWidth(9);
        sprite.setX(890);
        sprite.setY(12);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(420);
        sprite.setY(324);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(445);
        sprite.setY(255);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(602);
        sprite.setY(257);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(641);
        sprite.setY(396);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        // The pressed south-west sprite sits at x 2, y 256. Its width stays 10 like the other
        // corners.
        sprite.setX(2);
        sprite.setY(256);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(275);
        sprite.setY(256);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        group.onComplete();

        appearance.onComplete();
        
        
        //****** DISABLED STATE ******//
        appearance = widget.getAppearance();
        // disabled is built like the other unselected states. Its eight border sprites match the
        // default state's sprites in size, anchor and coordinates.
        appearance.setElementMap(e);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("disabled");
        widget.addChild(appearance);
        appearance.onAttached();
        
        // COLOR 
        color = ColorElement.checkOut();
        color.setElementMap(e);
        if (e != null && darkColorKey != null) {
            // This is the fourth registration of darkColorKey among the unselected states.
            e.register(darkColorKey, color);
        }
        color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        appearance.addChild(color);
        color.onAttached();
        color.onComplete();
        
        // SCALED 
        scaled = ScaledElement.checkOut();
        scaled.setElementMap(e);
        if (e != null && disabledBackgroundKey != null) {
            e.register(disabledBackgroundKey, scaled);
        }
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.onAttached();

        // SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        // The disabled background repeats the default background exactly: the same texture, 9 by
        // 9, at x 288, y 619.
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(288);
        sprite.setY(619);
        scaled.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        scaled.onComplete();
        
        // GROUP 
        group = new Group();
        group.init();
        group.setElementMap(e);
        if (e != null && disabledBorderKey != null) {
            e.register(disabledBorderKey, group);
        }
        appearance.addChild(group);
        group.onAttached();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        // The four top and east sprites are written inline here with the default values. The last
        // four come from the helper methods below.
        sprite.setX(786);
        sprite.setY(488);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(263);
        sprite.setY(907);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(553);
        sprite.setY(441);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(e);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(576);
        sprite.setY(255);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        // Each helper peeks the stack again. Nothing has been pushed since initialize began, so
        // they see e and add sprites equal to the default state's SE, S, SW and W sprites. The
        // four calls must stay in this order to keep the group's child order NW through W.
        this.addSouthEastCorner(group);
        this.addSouthEdge(group);
        this.addSouthWestCorner(group);
        this.addWestEdge(group);
        
        // The group completes only after the helpers have attached and completed their sprites.
        group.onComplete();

        appearance.onComplete();
        
        // The selected skins come last, after all four unselected states. Each one casts the
        // widget back to PlacedWidget and peeks the same map pushed above.
        buildSelectedSkin(widget);
        // Passing widget as a UiElement compiles, so PlacedWidget is assignable to UiElement. The
        // cast inside each build method then gives back the same object. Together with the four
        // states above, this puts eight appearances on the widget.
        buildMouseHoverSelectedSkin(widget);
        buildPressedSelectedSkin(widget);
        buildDisabledSelectedSkin(widget);

    }
    
    /**
     * Adds one SE border sprite (7 high, 10 wide, at x 891, y 256 in default_1.tga) to the given
     * container and returns it already attached and completed. It reads the map from the stack top
     * and the loader from the field, so it needs a prior initialize.
     */
    public UiElement addSouthEastCorner(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();
 
        //SPRITE 
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(891);
        sprite.setY(256);
        container.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        return sprite;

    }
    
    /**
     * Adds the S border sprite (7 high, 9 wide, at x 153, y 384) in the same way as
     * addSouthEastCorner. The same values appear in the default, selected and mouseHoverSelected
     * south sprites.
     */
    public UiElement addSouthEdge(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();
 
        //SPRITE 
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(153);
        sprite.setY(384);
        container.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        return sprite;

    }
    
    /**
     * Adds the SW border sprite (7 high, 10 wide, at x 314, y 256) to the container, attached and
     * completed, and returns it.
     */
    public UiElement addSouthWestCorner(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();
 
        //SPRITE 
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(314);
        sprite.setY(256);
        container.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        return sprite;

    }
    
    /**
     * Adds the W border sprite (7 high, 10 wide, at x 115, y 382) to the container, attached and
     * completed, and returns it.
     */
    public UiElement addWestEdge(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();
 
        //SPRITE 
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(115);
        sprite.setY(382);
        container.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        return sprite;

    }
    
    

    /**
     * Adds the "selected" appearance to the container and returns it. The container must be a
     * PlacedWidget, or the cast throws ClassCastException. initialize must have run first so that the
     * stack and the loader are set.
     */
    public UiElement buildSelectedSkin(UiElement container) {
        
        // The stack top is the map pushed by the latest initialize. It may be null, in which case
        // the register calls below are skipped.
        ElementMap elementMap = this.elementStack.peek();
        
        // Unlike the other three selected builders, this one registers its colour under the shared
        // darkColorKey. That makes five registrations of that key per initialize.
        String darkColorKey = "defaultDarkColor";
        String backgroundKey = "tabDefaultSelectedBackground";
        String borderKey = "tabDefaultSelectedBorder";
 
        //***** DEFAULT STATE  2 '*****//
        Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("selected");
        container.addChild(appearance);
        appearance.onAttached();

        //COLOR 
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(elementMap);
        if (elementMap != null && darkColorKey != null) {
            elementMap.register(darkColorKey, color);
        }
        // The colour matches the unselected states, whereas the hover, pressed and disabled
        // selected states use 0, 0, 0, 1.
        color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        appearance.addChild(color);
        color.onAttached();
        color.onComplete();
        
        // SCALED 
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(elementMap);
        if (elementMap != null && backgroundKey != null) {
            elementMap.register(backgroundKey, scaled);
        }
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.onAttached();

        //SPRITE 
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        // The selected background sprite is identical in texture and coordinates to the default
        // one. Only its registration key differs.
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(288);
        sprite.setY(619);
        scaled.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        scaled.onComplete();

        //GROUP 
        Group group = new Group();
        group.init();
        group.setElementMap(elementMap);
        if (elementMap != null && borderKey != null) {
            elementMap.register(borderKey, group);
        }
        appearance.addChild(group);
        group.onAttached();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        // The selected border's top corners and east and west sprites read their own coordinates.
        // The south sprite at x 153, y 384 matches the default.
        sprite.setX(286);
        sprite.setY(553);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(920);
        sprite.setY(907);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
 
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(817);
        sprite.setY(364);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(474);
        sprite.setY(255);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(816);
        sprite.setY(257);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(153);
        sprite.setY(384);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(981);
        sprite.setY(257);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(487);
        sprite.setY(257);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        group.onComplete();

        appearance.onComplete();

        // The returned object is the appearance that was just added to the container and
        // completed.
        return appearance;
    }
    

    /**
     * Builds the mouseHoverSelected appearance. The container must be a PlacedWidget for the cast
     * to succeed, and initialize must have run so that peek and the loader work.
     */
    public UiElement buildMouseHoverSelectedSkin(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();


        // There is no darkColorKey here. The colour element below is built and attached but not
        // registered under any key.
        String backgroundKey  = "tabOverSelectedBackground";
        String borderKey  = "tabOverSelectedBorder";

        //MOUSE_HOVER 2 
        Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("mouseHoverSelected");
        container.addChild(appearance);
        appearance.onAttached();
        
        //COLOR 
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(elementMap);
        // The colour is 0, 0, 0, 1, unlike the unselected and plain selected states.
        color.setColor(new Color2(0.00f, 0.00f, 0.00f, 1.0f));
        appearance.addChild(color);
        color.onAttached();
        color.onComplete();
        
       // SCALED 
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(elementMap);
        if (elementMap != null && backgroundKey != null) {
            elementMap.register(backgroundKey, scaled);
        }
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.onAttached();

        //SPRITE 
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(288);
        sprite.setY(619);
        scaled.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        scaled.onComplete();
        
        //GROUP 
        Group group = new Group();
        group.init();
        group.setElementMap(elementMap);
        if (elementMap != null && borderKey != null) {
            elementMap.register(borderKey, group);
        }
        appearance.addChild(group);
        group.onAttached();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(374);
        sprite.setY(515);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH);
        // The north border sprite reads default_0.tga at x 44, y 14. The other seven border
        // sprites here read default_1.tga.
        sprite.setTexture(resources.getTexture("default_0.tga"));
        sprite.setWidth(9);
        sprite.setX(44);
        sprite.setY(14);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(673);
        sprite.setY(306);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(554);
        sprite.setY(255);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        // The SE and S sprites here repeat the plain selected state's values (x 816, y 257 and x
        // 153, y 384). The NW, NE, E and W sprites differ.
        sprite.setX(816);
        sprite.setY(257);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(153);
        sprite.setY(384);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(981);
        sprite.setY(257);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(553);
        sprite.setY(431);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        group.onComplete();

        appearance.onComplete();
        

        // The appearance is returned after it and all its children have completed.
        return appearance;
    }
    

    /**
     * Builds the pressedSelected appearance with the same structure, requirements and unregistered
     * colour element as buildMouseHoverSelectedSkin.
     */
    public UiElement buildPressedSelectedSkin(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();


        String backgroundKey = "tabPressedSelectedBackground";
        String borderKey = "tabPressedSelectedBorder";

        //*****PRESSED 2 ******//
        Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("pressedSelected");
        container.addChild(appearance);
        appearance.onAttached();
  
        // This colour element gets no register call, so it cannot be found through the element
        // map.
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(elementMap);
        color.setColor(new Color2(0.00f, 0.00f, 0.00f, 1.0f));
        appearance.addChild(color);
        color.onAttached();
        color.onComplete();
        
        // SCALED 
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(elementMap);
        if (elementMap != null && backgroundKey != null) {
            elementMap.register(backgroundKey, scaled);
        }
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.onAttached();
 
        //SPRITE 
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        // This is the only background sprite in the class that reads default_0.tga, at x 98, y 3.
        // The size stays 9 by 9.
        sprite.setTexture(resources.getTexture("default_0.tga"));
        sprite.setWidth(9);
        sprite.setX(98);
        sprite.setY(3);
        scaled.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        scaled.onComplete();
        
        //GROUP 
        Group group = new Group();
        group.init();
        group.setElementMap(elementMap);
        if (elementMap != null && borderKey != null) {
            elementMap.register(borderKey, group);
        }
        appearance.addChild(group);
        group.onAttached();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(1011);
        sprite.setY(416);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH);
        // Unlike the other selected states, the pressedSelected north border sprite reads
        // default_1.tga. Its south sprite moves to x 482, y 870.
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(482);
        sprite.setY(907);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(204);
        sprite.setY(568);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(532);
        sprite.setY(255);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(831);
        sprite.setY(256);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(482);
        sprite.setY(870);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();


        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(516);
        sprite.setY(257);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(906);
        sprite.setY(256);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        // The group completes after all eight sprites, and then the appearance.
        group.onComplete();

        appearance.onComplete();
        
        return appearance;
    }    

    /**
     * Builds the disabledSelected appearance, the last of the eight. The PlacedWidget cast and the
     * need for a prior initialize apply as in the other build methods.
     */
    public UiElement buildDisabledSelectedSkin(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();


        String backgroundKey = "tabDisabledSelectedBackground";
        String borderKey = "tabDisabledSelectedBorder";

        //****** DISABLED STATE 2 ******//
        Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("disabledSelected");
        container.addChild(appearance);
        appearance.onAttached();

        // The colour is 0, 0, 0, 1 and, as in the other two selected variants, is not registered.
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(elementMap);
        color.setColor(new Color2(0.00f, 0.00f, 0.00f, 1.0f));
        appearance.addChild(color);
        color.onAttached();
        color.onComplete();
        
        // SCALED 
        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(elementMap);
        if (elementMap != null && backgroundKey != null) {
            elementMap.register(backgroundKey, scaled);
        }
        scaled.setScaled(true);
        appearance.addChild(scaled);
        scaled.onAttached();

        //SPRITE 
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        // The disabledSelected background reads default_1.tga at x 482, y 737, a position none of
        // the other backgrounds use.
        sprite.setX(482);
        sprite.setY(737);
        scaled.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        scaled.onComplete();
        
        //GROUP 
        Group group = new Group();
        group.init();
        group.setElementMap(elementMap);
        if (elementMap != null && borderKey != null) {
            elementMap.register(borderKey, group);
        }
        appearance.addChild(group);
        group.onAttached();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(786);
        sprite.setY(502);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH);
        // As in the pressed and mouseHoverSelected states, the north border sprite reads
        // default_0.tga, here at x 98, y 15.
        sprite.setTexture(resources.getTexture("default_0.tga"));
        sprite.setWidth(9);
        sprite.setX(98);
        sprite.setY(15);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(11);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(115);
        sprite.setY(392);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(503);
        sprite.setY(255);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(458);
        sprite.setY(257);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(1012);
        sprite.setY(384);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(633);
        sprite.setY(256);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();

        //SPRITE 
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(839);
        sprite.setY(688);
        group.addChild(sprite);
        sprite.onAttached();
        sprite.onComplete();
        
        group.onComplete();

        appearance.onComplete();
        // The method returns only after the group and the appearance have both completed.
        return appearance;
    }
    
    
}
