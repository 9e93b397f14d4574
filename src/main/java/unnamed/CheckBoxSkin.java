package unnamed;

import java.util.Stack;

/**
 * Builds one appearance per widget state ("default", "mouseHover", "pressed", "disabled"), each a
 * tree of color, background and eight-piece border elements. Every appearance is fetched from the
 * same widget and receives the same element map.
 */
public class CheckBoxSkin implements ElementInitializer {

   /**
    * Each call to initialize replaces this, and the addBorder helpers use the loader of the latest
    * call.
    */
   private TextureLoader textures;
   /**
    * Holds the element map passed to initialize, so the addBorder helpers can read it with peek().
    * Nothing pops it, so each call to initialize leaves one more entry on the stack.
    */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();

   /**
    * Each element follows the same order: check out, set the element map, register under its key,
    * set attributes, attach to the parent, call onAttributesInitialized, add children, then call
    * onChildrenAdded. Children are attached only after the parent's onAttributesInitialized and
    * before its onChildrenAdded.
    */
   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      // Must be set before any sprite is built, because every sprite block and addBorder helper
      // reads textures.
      this.textures = textureLoader;
      // After a second call, peek() gives that call's map, so the helpers build for the newest
      // widget's map.
      this.elementStack.push( elementMap );
      // Re-reads the map just pushed, so the local variable and the helpers always refer to the
      // same instance.
      elementMap = elementStack.peek();
      {
         // Each of the four states calls getAppearance again and sets its own state name on what
         // it gets.
         Appearance container = widget.getAppearance();
         container.setElementMap( elementMap );
         ((AlignableAppearance) container).setAlignment( CompassAnchor.CENTER );
         // The state name selects which appearance applies. Keep it in line with the four state
         // strings used in the other blocks.
         container.setState( "default" );
         widget.addChild(container);
         container.onAttributesInitialized();
         {
            // Only the "default" state gets a text element. The other three states have none.
            TextRendererElement element = TextRendererElement.checkOut();
            // The font is looked up by name on every call to initialize.
            element.setRenderer( Translator.getInstance().getFontManager().getFont("defaultFont") );
            element.setElementMap( elementMap );
            container.addChild(element);
            element.onAttributesInitialized();
            element.onChildrenAdded();
         }
         {
            // Every state registers a color under this same key in the same map. How the map
            // handles a repeated key decides which of the four instances a later lookup returns.
            String strKey = "defaultDarkColor";
            ColorElement colorElement = ColorElement.checkOut();
            colorElement.setElementMap( elementMap );
            // strKey is a non-null literal, so only a null map skips registration. The element map
            // is still set on the element either way.
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, colorElement );
            }
            // All four states use the same color: about 74, 43 and 18 out of 255, fully opaque.
            // Changing it in one block changes only that state's instance.
            colorElement.setColor( new Color2( 0.29f, 0.17f, 0.07f, 1.0f ) );
            container.addChild(colorElement);
            colorElement.onAttributesInitialized();
            colorElement.onChildrenAdded();
         }
         {
            // The background and border keys differ per state (Default, Over, Pressed, Disabled),
            // so each state's elements can be looked up separately.
            String strKey = "buttonBackgroundDefault";
            ScaledElement scaledElement = ScaledElement.checkOut();
            scaledElement.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, scaledElement );
            }
            // This is the only background that is not disabled. The hover, pressed and disabled
            // backgrounds call setEnabled(false) and start out hidden.
            scaledElement.setScaled( true );
            container.addChild(scaledElement);
            scaledElement.onAttributesInitialized();
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               // Background piece: 20x14, centered. The X/Y values are positions within the
               // texture.
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.CENTER );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               // The 20 width and 14 height match the north and south edges' width and the east
               // and west edges' height, so change them together.
               sprite.setWidth( 20 );
               sprite.setX( 468 );
               sprite.setY( 688 );
               scaledElement.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            scaledElement.onChildrenAdded();
         }
         {
            String strKey = "buttonBorderDefault";
            // Unlike the other elements, Group is created with new and not checked out, so
            // onCheckOut is called by hand to match.
            Group group = new Group();
            group.onCheckOut();
            group.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, group );
            }
            container.addChild(group);
            group.onAttributesInitialized();
            {
               // The eight border pieces run clockwise from the north-west: NW, N, NE, E, SE, S,
               // SW, W. The corners are 4 or 5 wide, the north and south edges are 20 wide, and
               // the east and west edges are 14 high. Together this forms a 29x23 frame around the
               // 20x14 center.
               Sprite sprite = Sprite.checkOut();
               // Corner sizes differ: north-west is 4x4, north-east 5x4, south-east 5x5 and
               // south-west 4x5.
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH_WEST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 425 );
               sprite.setY( 394 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 20 );
               sprite.setX( 503 );
               sprite.setY( 248 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH_EAST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 534 );
               sprite.setY( 485 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.EAST );
               // The east and west edges come from default_0.tga, the other default pieces from
               // default_1.tga. The texture is chosen per piece and per state.
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 619 );
               sprite.setY( 148 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 5 );
               sprite.setPosition( Anchor.SOUTH_EAST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 83 );
               sprite.setY( 433 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 5 );
               sprite.setPosition( Anchor.SOUTH );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 20 );
               sprite.setX( 329 );
               sprite.setY( 249 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 5 );
               sprite.setPosition( Anchor.SOUTH_WEST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 1017 );
               sprite.setY( 478 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.WEST );
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 292 );
               sprite.setY( 111 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            // Called only after all eight border sprites have been attached.
            group.onChildrenAdded();
         }
         // This runs only once text, color, background and border are attached. Every state keeps
         // the same child order, without the text.
         container.onChildrenAdded();
      }
      {
         Appearance container = widget.getAppearance();
         container.setElementMap( elementMap );
         ((AlignableAppearance) container).setAlignment( CompassAnchor.CENTER );
         container.setState( "mouseHover" );
         widget.addChild(container);
         container.onAttributesInitialized();
         {
            String strKey = "defaultDarkColor";
            ColorElement colorElement = ColorElement.checkOut();
            colorElement.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, colorElement );
            }
            colorElement.setColor( new Color2( 0.29f, 0.17f, 0.07f, 1.0f ) );
            container.addChild(colorElement);
            colorElement.onAttributesInitialized();
            colorElement.onChildrenAdded();
         }
         {
            String strKey = "buttonBackgroundOver";
            ScaledElement scaledElement = ScaledElement.checkOut();
            scaledElement.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, scaledElement );
            }
            // This is the first state whose background and border start disabled. The same applies
            // to the pressed and disabled states.
            scaledElement.setEnabled( false );
            scaledElement.setScaled( true );
            container.addChild(scaledElement);
            scaledElement.onAttributesInitialized();
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.CENTER );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 20 );
               // All four backgrounds are 20x14; only their X and Y within the texture differ.
               sprite.setX( 717 );
               sprite.setY( 282 );
               scaledElement.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            scaledElement.onChildrenAdded();
         }
         {
            String strKey = "buttonBorderOver";
            Group group = new Group();
            group.onCheckOut();
            group.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, group );
            }
            // Disabled before it is attached, so the group enters the tree already turned off.
            group.setEnabled( false );
            container.addChild(group);
            group.onAttributesInitialized();
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH_WEST );
               // Unlike the other states, the hover north-west corner is taken from default_0.tga.
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 775 );
               sprite.setY( 3 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 20 );
               sprite.setX( 928 );
               sprite.setY( 248 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH_EAST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 324 );
               sprite.setY( 422 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.EAST );
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 1015 );
               sprite.setY( 216 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 5 );
               sprite.setPosition( Anchor.SOUTH_EAST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 485 );
               sprite.setY( 773 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 5 );
               sprite.setPosition( Anchor.SOUTH );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 20 );
               sprite.setX( 589 );
               sprite.setY( 249 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 5 );
               sprite.setPosition( Anchor.SOUTH_WEST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 122 );
               sprite.setY( 519 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.WEST );
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 292 );
               sprite.setY( 94 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            // This runs only once all eight hover border pieces are attached.
            group.onChildrenAdded();
         }
         container.onChildrenAdded();
      }
      {
         Appearance container = widget.getAppearance();
         container.setElementMap( elementMap );
         ((AlignableAppearance) container).setAlignment( CompassAnchor.CENTER );
         container.setState( "pressed" );
         widget.addChild(container);
         container.onAttributesInitialized();
         {
            String strKey = "defaultDarkColor";
            ColorElement colorElement = ColorElement.checkOut();
            colorElement.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, colorElement );
            }
            colorElement.setColor( new Color2( 0.29f, 0.17f, 0.07f, 1.0f ) );
            container.addChild(colorElement);
            colorElement.onAttributesInitialized();
            colorElement.onChildrenAdded();
         }
         {
            String strKey = "buttonBackgroundPressed";
            ScaledElement scaledElement = ScaledElement.checkOut();
            scaledElement.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, scaledElement );
            }
            scaledElement.setEnabled( false );
            scaledElement.setScaled( true );
            container.addChild(scaledElement);
            scaledElement.onAttributesInitialized();
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.CENTER );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 20 );
               sprite.setX( 836 );
               sprite.setY( 548 );
               scaledElement.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            scaledElement.onChildrenAdded();
         }
         {
            String strKey = "buttonBorderPressed";
            Group group = new Group();
            group.onCheckOut();
            group.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, group );
            }
            // As with the hover border, the group joins the tree already turned off.
            group.setEnabled( false );
            container.addChild(group);
            group.onAttributesInitialized();
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH_WEST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 763 );
               sprite.setY( 392 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 20 );
               sprite.setX( 294 );
               sprite.setY( 248 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH_EAST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 482 );
               sprite.setY( 730 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.EAST );
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 1015 );
               sprite.setY( 199 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 5 );
               sprite.setPosition( Anchor.SOUTH_EAST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 890 );
               sprite.setY( 508 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 5 );
               sprite.setPosition( Anchor.SOUTH );
               // In the pressed state, the south edge and south-west corner also come from
               // default_0.tga.
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 20 );
               sprite.setX( 467 );
               sprite.setY( 173 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 5 );
               sprite.setPosition( Anchor.SOUTH_WEST );
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 92 );
               sprite.setY( 541 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.WEST );
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 485 );
               sprite.setY( 300 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            group.onChildrenAdded();
         }
         container.onChildrenAdded();
      }
      {
         Appearance container = widget.getAppearance();
         container.setElementMap( elementMap );
         ((AlignableAppearance) container).setAlignment( CompassAnchor.CENTER );
         container.setState( "disabled" );
         widget.addChild(container);
         container.onAttributesInitialized();
         {
            String strKey = "defaultDarkColor";
            ColorElement colorElement = ColorElement.checkOut();
            colorElement.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, colorElement );
            }
            colorElement.setColor( new Color2( 0.29f, 0.17f, 0.07f, 1.0f ) );
            container.addChild(colorElement);
            colorElement.onAttributesInitialized();
            colorElement.onChildrenAdded();
         }
         {
            String strKey = "buttonBackgroundDisabled";
            ScaledElement scaledElement = ScaledElement.checkOut();
            scaledElement.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, scaledElement );
            }
            scaledElement.setEnabled( false );
            scaledElement.setScaled( true );
            container.addChild(scaledElement);
            scaledElement.onAttributesInitialized();
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.CENTER );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 20 );
               sprite.setX( 831 );
               sprite.setY( 282 );
               scaledElement.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            scaledElement.onChildrenAdded();
         }
         {
            String strKey = "buttonBorderDisabled";
            Group group = new Group();
            group.onCheckOut();
            group.setElementMap( elementMap );
            if (elementMap != null && strKey != null) {
               elementMap.register( strKey, group );
            }
            // As with the hover and pressed borders, the group joins the tree already turned off.
            group.setEnabled( false );
            container.addChild(group);
            group.onAttributesInitialized();
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH_WEST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 4 );
               sprite.setX( 763 );
               sprite.setY( 371 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 20 );
               sprite.setX( 532 );
               sprite.setY( 248 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 4 );
               sprite.setPosition( Anchor.NORTH_EAST );
               sprite.setTexture( textures.getTexture("default_1.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 118 );
               sprite.setY( 424 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            {
               Sprite sprite = Sprite.checkOut();
               sprite.setElementMap( elementMap );
               sprite.setHeight( 14 );
               sprite.setPosition( Anchor.EAST );
               sprite.setTexture( textures.getTexture("default_0.tga") );
               sprite.setWidth( 5 );
               sprite.setX( 688 );
               sprite.setY( 148 );
               group.addChild(sprite);
               sprite.onAttributesInitialized();
               sprite.onChildrenAdded();
            }
            // For this state the four southern and western pieces come from the helper methods
            // below, not inline blocks. The order still follows the clockwise sequence SE, S, SW,
            // W.
            addBorderSouthEast( group );
            addBorderSouth( group );
            addBorderSouthWest( group );
            addBorderWest( group );
            group.onChildrenAdded();
         }
         container.onChildrenAdded();
      }
   }

   /**
    * Adds the south-east border corner (5x5) to the given container. Each of these helpers returns
    * the sprite it created, typed as UiElement.
    */
   public UiElement addBorderSouthEast( UiElement container ) {
      // Relies on initialize having pushed a map first. Calling this before then throws
      // EmptyStackException.
      ElementMap elementMap = elementStack.peek();
      // textures must be set too; initialize assigns it before the first push.
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap( elementMap );
      // The corner is 5x5, the same size as the south-east corner of the other states.
      sprite.setHeight( 5 );
      sprite.setPosition( Anchor.SOUTH_EAST );
      sprite.setTexture( textures.getTexture("default_1.tga") );
      sprite.setWidth( 5 );
      sprite.setX( 121 );
      sprite.setY( 468 );
      container.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      // The sprite comes back already attached to container and initialized.
      return sprite;
   }

   public UiElement addBorderSouth( UiElement container ) {
      ElementMap elementMap = elementStack.peek();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap( elementMap );
      sprite.setHeight( 5 );
      sprite.setPosition( Anchor.SOUTH );
      sprite.setTexture( textures.getTexture("default_1.tga") );
      // The edge is 20 wide, like the center piece and the north edge.
      sprite.setWidth( 20 );
      sprite.setX( 470 );
      sprite.setY( 581 );
      container.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      return sprite;
   }

   public UiElement addBorderSouthWest( UiElement container ) {
      ElementMap elementMap = elementStack.peek();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap( elementMap );
      sprite.setHeight( 5 );
      sprite.setPosition( Anchor.SOUTH_WEST );
      sprite.setTexture( textures.getTexture("default_1.tga") );
      sprite.setWidth( 4 );
      sprite.setX( 84 );
      sprite.setY( 477 );
      container.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      return sprite;
   }

   /**
    * The west edge is 4 wide and 14 high, matching the height of the center piece.
    */
   public UiElement addBorderWest( UiElement container ) {
      ElementMap elementMap = elementStack.peek();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap( elementMap );
      sprite.setHeight( 14 );
      sprite.setPosition( Anchor.WEST );
      sprite.setTexture( textures.getTexture("default_0.tga") );
      sprite.setWidth( 4 );
      // The edge has the same 4x14 size as the west edges built inline.
      sprite.setX( 1016 );
      sprite.setY( 98 );
      container.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      return sprite;
   }
}
