/*
 * Builds a widget's look as four state appearances, named default, mouseHover, pressed and
 * disabled, each holding one centered 60 by 26 sprite drawn from texture default_1.tga. initialize
 * keeps the texture loader for the sprite lookups and binds every appearance and sprite to the
 * element map it was given. Each block runs the same order: fetch the widget's appearance, set its
 * map, alignment and state, attach it, then add and initialize its sprite.
 */
package unnamed;

import java.util.Stack;

public class IconButtonSkin implements ElementInitializer {

   /**
    * Replaced on every initialize call and read by each getTexture lookup below.
    */
   private TextureLoader textures;
   /**
    * Only its top entry is read, right after it is pushed.
    */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      this.elementStack.push( elementMap );
      // peek returns the map pushed on the line above, so elementMap keeps the value passed in.
      elementMap = elementStack.peek();
      {
         // The four blocks differ only in the state name and the sprite's X and Y.
         Appearance container = widget.getAppearance();
         container.setElementMap( elementMap );
         ((AlignableAppearance) container).setAlignment( CompassAnchor.CENTER );
         container.setState( "default" );
         widget.addChild(container);
         // Fires only after the appearance is attached and its map, alignment and state are set.
         container.onAttributesInitialized();
         {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap( elementMap );
            sprite.setHeight( 26 );
            sprite.setPosition( Anchor.CENTER );
            sprite.setTexture( textures.getTexture("default_1.tga") );
            sprite.setWidth( 60 );
            // Default uses X 954, Y 457; hover uses 859 and 456, pressed 567 and 456, disabled 716
            // and 457.
            sprite.setX( 954 );
            sprite.setY( 457 );
            // The sprite is attached before its own callbacks fire.
            container.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
         }
         // Waits until the sprite has finished its own callbacks.
         container.onChildrenAdded();
      }
      {
         Appearance container = widget.getAppearance();
         container.setElementMap( elementMap );
         ((AlignableAppearance) container).setAlignment( CompassAnchor.CENTER );
         // Same appearance setup as default; only the state name and sprite position change.
         container.setState( "mouseHover" );
         widget.addChild(container);
         container.onAttributesInitialized();
         {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap( elementMap );
            sprite.setHeight( 26 );
            sprite.setPosition( Anchor.CENTER );
            sprite.setTexture( textures.getTexture("default_1.tga") );
            sprite.setWidth( 60 );
            sprite.setX( 859 );
            sprite.setY( 456 );
            container.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
         }
         container.onChildrenAdded();
      }
      {
         Appearance container = widget.getAppearance();
         container.setElementMap( elementMap );
         ((AlignableAppearance) container).setAlignment( CompassAnchor.CENTER );
         // Pressed sprite shares hover's Y of 456 but sits at X 567.
         container.setState( "pressed" );
         widget.addChild(container);
         container.onAttributesInitialized();
         {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap( elementMap );
            sprite.setHeight( 26 );
            sprite.setPosition( Anchor.CENTER );
            sprite.setTexture( textures.getTexture("default_1.tga") );
            sprite.setWidth( 60 );
            sprite.setX( 567 );
            sprite.setY( 456 );
            container.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
         }
         container.onChildrenAdded();
      }
      {
         Appearance container = widget.getAppearance();
         container.setElementMap( elementMap );
         ((AlignableAppearance) container).setAlignment( CompassAnchor.CENTER );
         // Last state block; its sprite matches default's Y of 457.
         container.setState( "disabled" );
         widget.addChild(container);
         container.onAttributesInitialized();
         {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap( elementMap );
            sprite.setHeight( 26 );
            sprite.setPosition( Anchor.CENTER );
            sprite.setTexture( textures.getTexture("default_1.tga") );
            sprite.setWidth( 60 );
            sprite.setX( 716 );
            sprite.setY( 457 );
            container.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
         }
         // Closes the final appearance, so all four states are complete when initialize returns.
         container.onChildrenAdded();
      }
   }
}
