package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * Decorator that is processed every frame (particles, animations) and placed in the space its
 * widget gives.
 */
public abstract class BaseParticleElement extends DecoratorElement {

   /**
    * The laid-out piece the element draws through; null for an element that draws through an
    * entity group of its own (FileImage).
    */
   public abstract LayoutElement getMesh();

   /**
    * Places the element in the space its widget gives, less the widget's insets.
    */
   public void layout(final Dimension availSpace, final Insets margin, final Insets padding, final Insets border) {
      final int left = margin.left + border.left + padding.left;
      // Each side sums margin, border and padding; e.g. 2 + 1 + 3 on the left gives 6.
      final int bottom = margin.bottom + border.bottom + padding.bottom;
      final int right = margin.right + border.right + padding.right;
      final int top = margin.top + border.top + padding.top;
      // Clamped at 0 so a widget smaller than its insets gives an empty size; e.g. width 10 with 6
      // on each side gives 0.
      layout(left, bottom, Math.max(0, availSpace.width - left - right), Math.max(0, availSpace.height - bottom - top));
   }
}
