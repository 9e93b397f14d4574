/*
 * Builds a widget's look by putting the given element map on the widget's appearance and switching
 * that appearance to scaled mode. It then adds one pooled 21x21 sprite that is flipped
 * horizontally and centered at (433, 382). The sprite is registered in the map under
 * pmScrollCornerDecoratorNE.
 */
package unnamed;

import java.util.Stack;

public class ScrollCornerNeDecorator implements ElementInitializer
{
   @Override
   public void initialize ( ElementMap elementMap, TextureLoader p_textureLoader, final PlacedWidget widget )
   {
      textureLoader = p_textureLoader;
      
      elementStack.push( elementMap );
      // Each call pushes its map before peeking, so peek returns the map from this call.
      ElementMap p_elementMap = elementStack.peek(  );
      
      {
         Appearance appearance = widget.getAppearance(  );
         appearance.setElementMap( p_elementMap );
         ((ScalableAppearance)appearance).setScaled( true );  
         
         widget.setAppearance( appearance );
         appearance.refresh(  );
         {            
            Sprite elem_pmScrollCornerDecoratorNE = Sprite.checkOut(  );
            elem_pmScrollCornerDecoratorNE.setElementMap( p_elementMap );
            String elemName = "pmScrollCornerDecoratorNE";
            // With a null map the sprite is still built and added to the appearance; it is just
            // not registered by name.
            if ( p_elementMap != null && elemName != null )
            {
               p_elementMap.put( elemName, elem_pmScrollCornerDecoratorNE );
            }
            elem_pmScrollCornerDecoratorNE.setFlipHorizontaly( true );            
            elem_pmScrollCornerDecoratorNE.setHeight( 21 );
            elem_pmScrollCornerDecoratorNE.setPosition( Anchor.CENTER );
            elem_pmScrollCornerDecoratorNE.setTexture( textureLoader.loadTexture( "default_1.tga" ) );
            elem_pmScrollCornerDecoratorNE.setWidth( 21 );
            elem_pmScrollCornerDecoratorNE.setX( 433 );
            elem_pmScrollCornerDecoratorNE.setY( 382 );
            appearance.addSprite( elem_pmScrollCornerDecoratorNE );
            elem_pmScrollCornerDecoratorNE.refresh(  );
            // The sprite goes back to its pool only after it has been added and refreshed, and the
            // appearance is checked in after it.
            elem_pmScrollCornerDecoratorNE.checkIn(  );
         }
         appearance.checkIn(  );
      }
      
       
   }
   
   private Stack<ElementMap> elementStack = new Stack<ElementMap>(  );
   private TextureLoader textureLoader;
}
