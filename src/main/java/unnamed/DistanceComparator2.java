/*
 * Sorts displayed elements nearest first by their distance from the layer's scale point. Each
 * element's cell position and altitude are projected to screen space before the distances are
 * compared.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;

final class DistanceComparator2 extends LayerComparator
{
   public int compare ( DisplayedScreenElement p_displayedElement1,
			DisplayedScreenElement p_displayedElement2 )
   {
      ScaledPosition layer = getLayer();
      float centerX = layer.scaleX;
      float centerY = layer.scaleY;
      InteractiveScene position = layer.position;
      
      float distance1 = computeDistance( p_displayedElement1, centerX, centerY, position );
      float distance2 = computeDistance( p_displayedElement2, centerX, centerY, position );
      
      // Explicit comparisons keep the result to -1, 0 or 1; for example, distances 9 and 4 return
      // 1, so the second element sorts first.
      if ( distance1 > distance2 )
         return 1;
      else if ( distance1 < distance2 )
         return -1;
      else return 0;
   }
   
   private float computeDistance (DisplayedScreenElement p_displayedElement, float centerX, float centerY, InteractiveScene position ) 
   {
      ScreenElement elem = p_displayedElement.getScreenElement();
      // Altitude is part of the projection, so two elements on the same cell can land at different
      // screen points.
      Hit pxy = ProjectionUtils.toScreen(position, elem.getCellX(), elem.getCellY(), elem.getAltitude());
      float dx = centerX - pxy.x;
      float dy = centerY - pxy.y;
      // compare only orders these values against each other, so what matters is their relative
      // size, not their absolute size.
      return Vector2.lengthSquaredOf(dx, dy);
   }
}
