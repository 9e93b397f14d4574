package unnamed;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;

/**
 * Lays out a stats panel: its eight frame pieces around the edges (corners at their own size,
 * edges stretched between them), the content inside the frame and the pager in the top right
 * corner. Folded, the panel only holds the pager.
 */
class SkinLayout extends Layout {
   private final StatsPanel panel;

   SkinLayout(final StatsPanel panel) {
      this.panel = panel;
   }

   private static Point size(final org.eclipse.swt.widgets.Control c) {
      // Hints of -1 (SWT.DEFAULT) ask for the preferred size; a missing control counts as 0 by 0.
      return c == null ? new Point(0, 0) : c.computeSize(-1, -1);
   }

   @Override
   protected Point computeSize(final Composite composite, final int wHint, final int hHint, final boolean flushCache) {
      final Point pager = size(panel.pager);
      if (!panel.expanded) {
         // Folded, only the pager counts, so the panel shrinks to its size.
         return pager;
      }
      final Point content = panel.content == null ? new Point(0, 0) : panel.content.computeSize(wHint, hHint, flushCache);
      final Point left = size(panel.bar4);
      final Point right = size(panel.bar5);
      final Point top = size(panel.bar2);
      final Point bottom = size(panel.bar7);
      // The width adds the side edges bar4 and bar5, the height the edges bar2 and bar7. For
      // example, 8 + 100 + 8 gives 116 wide, unless the pager is wider.
      return new Point(Math.max(pager.x, left.x + content.x + right.x), Math.max(pager.y, top.y + content.y + bottom.y));
   }

   @Override
   protected void layout(final Composite composite, final boolean flushCache) {
      final org.eclipse.swt.graphics.Rectangle area = composite.getClientArea();
      final Point pager = size(panel.pager);
      // Placed before the folded check, so the pager sits at top right in both states.
      panel.pager.setBounds(area.x + area.width - pager.x, area.y, pager.x, pager.y);
      if (!panel.expanded) {
         return;
      }
      final Point tl = size(panel.bar1);
      final Point tr = size(panel.bar3);
      final Point bl = size(panel.bar6);
      final Point br = size(panel.bar8);
      // Each border takes the larger corner on its side, so corners of unequal size still leave
      // the edges lined up.
      final int left = Math.max(tl.x, bl.x);
      final int right = Math.max(tr.x, br.x);
      final int top = Math.max(tl.y, tr.y);
      final int bottom = Math.max(bl.y, br.y);
      // Clamped at 0 so a client area smaller than the borders gives no negative size.
      final int innerWidth = Math.max(0, area.width - left - right);
      final int innerHeight = Math.max(0, area.height - top - bottom);
      panel.bar1.setBounds(area.x, area.y, tl.x, tl.y);
      panel.bar2.setBounds(area.x + left, area.y, innerWidth, top);
      panel.bar3.setBounds(area.x + area.width - tr.x, area.y, tr.x, tr.y);
      panel.bar4.setBounds(area.x, area.y + top, left, innerHeight);
      panel.bar5.setBounds(area.x + area.width - right, area.y + top, right, innerHeight);
      panel.bar6.setBounds(area.x, area.y + area.height - bl.y, bl.x, bl.y);
      panel.bar7.setBounds(area.x + left, area.y + area.height - bottom, innerWidth, bottom);
      panel.bar8.setBounds(area.x + area.width - br.x, area.y + area.height - br.y, br.x, br.y);
      if (panel.content != null) {
         panel.content.setBounds(area.x + left, area.y + top, innerWidth, innerHeight);
      }
   }
}
