/*
 * When an adviser's tween ends, sets the image, container and text widgets in its element map back
 * to white modulation, skipping any that are missing. It then cleans up the adviser and removes
 * this listener from the sequence. Other tween events are ignored.
 */
package unnamed;

class TweenCompletionListener implements TweenListener
{
   public void onTweenEvent ( Tween tween, TweenEvent event )
   {
      switch ( event )
      {
         case TWEEN_ENDED:
            ElementMap elemMap = element.getElementMap();
            // The cast expects whatever is stored under image to be a PlacedWidget; a missing
            // entry gives null and is skipped.
            PlacedWidget imageProp = (PlacedWidget)elemMap.get( "image" );
            if ( imageProp != null )
            {
               imageProp.getAppearance().setModulationColor( Color2.WHITE );
            }
            
            PlacedWidget containerProp = (PlacedWidget)elemMap.get( "container" );
            if ( containerProp != null )
            {
               containerProp.getAppearance().setModulationColor( Color2.WHITE );
            }
            
            PlacedWidget textProp = (PlacedWidget)elemMap.get( "text" );
            if ( textProp != null )
            {
               textProp.getAppearance().setModulationColor( Color2.WHITE );
            }
            
            element.cleanUp();
            listener.remove( this );
      }
   }
   
   TweenCompletionListener ( Adviser element, final Sequence listener )
   {
      this.element = element;
      this.listener = listener;
   }
      
   final Sequence listener;
   final Adviser element;
}
