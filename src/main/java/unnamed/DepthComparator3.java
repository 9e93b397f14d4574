/*
 * Orders displayed screen elements by handing the whole comparison to DepthOrder.compare, so its
 * order is exactly that one.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

final class DepthComparator3 extends LayerComparator
{
    public int compare ( DisplayedScreenElement paramDisplayedElement1,
       DisplayedScreenElement paramDisplayedElement2 )
       {
          return DepthOrder.compare ( paramDisplayedElement1, paramDisplayedElement2 );
       }
}
