package unnamed;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Stacks the children of a composite over each other: each takes the fractions of the area its
 * OverlayData gives and sits at its anchor; a child without OverlayData fills the area.
 */
public class OverlayLayout extends Layout {

   @Override
   protected Point computeSize(final Composite composite, final int wHint, final int hHint, final boolean flushCache) {
      int width = 0;
      int height = 0;
      for (final Control child : composite.getChildren()) {
         final Point size = child.computeSize(wHint, hHint, flushCache);
         width = Math.max(width, size.x);
         height = Math.max(height, size.y);
      }
      return new Point(wHint > 0 ? wHint : width, hHint > 0 ? hHint : height);
   }

   @Override
   protected void layout(final Composite composite, final boolean flushCache) {
      final Rectangle area = composite.getClientArea();
      for (final Control child : composite.getChildren()) {
         final Object data = child.getLayoutData();
         if (!(data instanceof OverlayData)) {
            child.setBounds(area);
            continue;
         }
         final OverlayData overlay = (OverlayData) data;
         final int w = Math.round(area.width * overlay.widthFraction);
         final int h = Math.round(area.height * overlay.heightFraction);
         final CompassAnchor anchor = overlay.getAnchor();
         // SWT's y grows downward, so north anchors sit at the top of the area.
         final int x = area.x + anchor.horizontalGap(w, area.width);
         final int y = area.y + (anchor.isNorth() ? 0 : anchor.isSouth() ? area.height - h : Math.round((area.height - h) * 0.5f));
         child.setBounds(x, y, w, h);
      }
   }
}
