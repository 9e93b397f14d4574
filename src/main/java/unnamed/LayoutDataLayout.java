/*
 * SWT layout that sizes the composite to its largest visible child. It places each child carrying
 * OrientedLayoutData inside the client area, using the child's preferred size and the data's
 * width, height and position rules.
 */
package unnamed;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

public class LayoutDataLayout extends Layout {
   private Point cachedSize;

   protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
      // The cached size is reused whatever the hints until flushCache is true, so a call with new
      // hints but no flush returns the old size.
      if (this.cachedSize == null || flushCache) {
         int wMax = 0;
         int hMax = 0;

         for(Control child : composite.getChildren()) {
            if (child.isVisible()) {
               Point size = child.computeSize(wHint, hHint, flushCache);
               wMax = Math.max(size.x, wMax);
               hMax = Math.max(size.y, hMax);
            }
         }

         // With no visible child, both dimensions stay 0.
         this.cachedSize = new Point(wMax, hMax);
      }

      return this.cachedSize;
   }

   protected void layout(Composite composite, boolean flushCache) {
      Rectangle bounds = composite.getClientArea();
      int wMax = bounds.width;
      int hMax = bounds.height;

      for(Control child : composite.getChildren()) {
         // Children without OrientedLayoutData keep their current bounds; invisible children are
         // still placed.
         Object layoutData = child.getLayoutData();
         if (layoutData instanceof OrientedLayoutData) {
            OrientedLayoutData orientedLayoutData = (OrientedLayoutData)layoutData;
            Point size = child.computeSize(wMax, hMax, false);
            int w = orientedLayoutData.computeWidth(wMax, size.x);
            int h = orientedLayoutData.computeHeight(hMax, size.y);
            int x = orientedLayoutData.computeX(w, wMax);
            int y = orientedLayoutData.computeY(h, hMax);
            // Offsets are relative to the client area: with the area at (5, 10), x = 20 and y = 0
            // put the child at (25, 10).
            child.setBounds(bounds.x + x, bounds.y + y, w, h);
         }
      }

   }
}
