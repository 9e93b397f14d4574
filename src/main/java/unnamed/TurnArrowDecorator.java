/*
 * Builds the three visual states of a left turn arrow widget: default, mouseHover and pressed. For
 * each state, in that order, it sets the state on the widget's appearance and then adds one pooled
 * 30x23 centered sprite. Each sprite is registered in the element map under its own name. The
 * three sprites share size, anchor and texture and differ only in name and x position. Each block
 * sets its state before adding its sprite, so each sprite is added while its own state is the
 * current one.
 */
package unnamed;

import java.util.Stack;

public class TurnArrowDecorator implements ElementInitializer
{
  @Override
   public void initialize ( ElementMap elementMap, TextureLoader p_textureLoader, final PlacedWidget widget )
   {
      textureLoader = p_textureLoader;
      
      // The map pushed by this call is the one peeked, so all three blocks register into the same
      // map.
      elementStack.push( elementMap );
      ElementMap p_elementMap = elementStack.peek(  );
      
      {
         Appearance appearance = widget.getAppearance(  );
         appearance.setElementMap( p_elementMap );
         // Set before the sprite is added, so the addSprite call below runs with default as the
         // current state.
         appearance.setState( "default" );
         widget.setAppearance( appearance );
         appearance.refresh(  );
         {            
            Sprite elem_leftTurnArrowDefault = Sprite.checkOut(  );
            elem_leftTurnArrowDefault.setElementMap( p_elementMap );
            String elemName = "leftTurnArrowDefault";
            // A null map skips only the registration; the sprite is still built, added and
            // refreshed.
            if ( p_elementMap != null && elemName != null )
            {
               p_elementMap.put( elemName, elem_leftTurnArrowDefault );
            }
            elem_leftTurnArrowDefault.setHeight( 23 );
            elem_leftTurnArrowDefault.setPosition( Anchor.CENTER );
            elem_leftTurnArrowDefault.setTexture( textureLoader.loadTexture( "default_1.tga" ) );
            elem_leftTurnArrowDefault.setWidth( 30 );
            // All three state sprites sit at y 429; only x changes, with 301 for default, 400 for
            // hover and 334 for pressed.
            elem_leftTurnArrowDefault.setX( 301 );
            elem_leftTurnArrowDefault.setY( 429 );
            appearance.addSprite( elem_leftTurnArrowDefault );
            elem_leftTurnArrowDefault.refresh(  );
            elem_leftTurnArrowDefault.checkIn(  );
         }
         appearance.checkIn(  );
      }
      {
         Appearance appearance = widget.getAppearance(  );
         appearance.setElementMap( p_elementMap );
         // Switches the same widget's appearance to the hover state before the hover sprite is
         // added.
         appearance.setState( "mouseHover" );
         widget.setAppearance( appearance );
         appearance.refresh(  );
         {            
            Sprite elem_leftTurnArrowOver = Sprite.checkOut(  );
            elem_leftTurnArrowOver.setElementMap( p_elementMap );
            // Each state uses its own key, so the three sprites get separate entries in the map.
            String elemName = "leftTurnArrowOver";
            if ( p_elementMap != null && elemName != null )
            {
               p_elementMap.put( elemName, elem_leftTurnArrowOver );
            }
            elem_leftTurnArrowOver.setHeight( 23 );
            elem_leftTurnArrowOver.setPosition( Anchor.CENTER );
            elem_leftTurnArrowOver.setTexture( textureLoader.loadTexture( "default_1.tga" ) );
            elem_leftTurnArrowOver.setWidth( 30 );
            // Hover is further right than pressed, even though it is configured earlier; the order
            // of the blocks does not follow x.
            elem_leftTurnArrowOver.setX( 400 );
            elem_leftTurnArrowOver.setY( 429 );
            appearance.addSprite( elem_leftTurnArrowOver );
            elem_leftTurnArrowOver.refresh(  );
            elem_leftTurnArrowOver.checkIn(  );
         }
         appearance.checkIn(  );
      }
      {
         Appearance appearance = widget.getAppearance(  );
         appearance.setElementMap( p_elementMap );
         // Configured last, so pressed is the final state set on the appearance while the widget
         // is initialized.
         appearance.setState( "pressed" );
         widget.setAppearance( appearance );
         appearance.refresh(  );
         {            
            Sprite elem_leftTurnArrowPressed = Sprite.checkOut(  );
            elem_leftTurnArrowPressed.setElementMap( p_elementMap );
            String elemName = "leftTurnArrowPressed";
            if ( p_elementMap != null && elemName != null )
            {
               p_elementMap.put( elemName, elem_leftTurnArrowPressed );
            }
            elem_leftTurnArrowPressed.setHeight( 23 );
            elem_leftTurnArrowPressed.setPosition( Anchor.CENTER );
            elem_leftTurnArrowPressed.setTexture( textureLoader.loadTexture( "default_1.tga" ) );
            elem_leftTurnArrowPressed.setWidth( 30 );
            elem_leftTurnArrowPressed.setX( 334 );
            elem_leftTurnArrowPressed.setY( 429 );
            appearance.addSprite( elem_leftTurnArrowPressed );
            elem_leftTurnArrowPressed.refresh(  );
            // As in the other two blocks, the sprite is returned to its pool only after it has
            // been added and refreshed.
            elem_leftTurnArrowPressed.checkIn(  );
         }
         appearance.checkIn(  );
      }
      
       
   }
   
   private Stack<ElementMap> elementStack = new Stack<ElementMap>(  );
   private TextureLoader textureLoader;
}
