package unnamed;

import java.awt.Insets;
import java.util.function.Function;

/**
 * Look of one widget: the widget it decorates (its composite), the offset of its decorators
 * from the widget's origin, and the margin, border and padding insets around the content.
 */
public class BaseAppearance extends UiElement {

   /**
    * Reads an attribute value as a plain string.
    */
   public static final Function<String, String> STRING_READER = value -> value;

   /**
    * Attributes are matched by String.hashCode, computed once here. Both attribute setters compare
    * hashes, not names.
    */
   public static final int SHAPE_HASH = "shape".hashCode();

   protected PlacedWidget composite;
   protected int offsetX;
   protected int offsetY;
   protected int offsetZ;
   /**
    * Pool the appearance was borrowed from, or null when it was built directly.
    */
   protected EffectAreaPool ownerPool;
   /**
    * The insets are changed in place and never replaced. The getters return these live objects,
    * and changing one through them does not invalidate the appearance.
    */
   protected final Insets margin = new Insets(0, 0, 0, 0);
   protected final Insets border = new Insets(0, 0, 0, 0);
   protected final Insets padding = new Insets(0, 0, 0, 0);
   protected Shape shape = Shape.RECTANGLE;
   private boolean valid;

   public PlacedWidget getWidget() {
      return composite;
   }

   public void setWidget(final PlacedWidget widget) {
      composite = widget;
      // Only marks the appearance out of date; validate lays it out again.
      valid = false;
   }

   public int getOffsetX() {
      return offsetX;
   }

   public int getOffsetY() {
      return offsetY;
   }

   public int getOffsetZ() {
      return offsetZ;
   }

   public void setOffset(final int x, final int y, final int z) {
      offsetX = x;
      offsetY = y;
      offsetZ = z;
      valid = false;
   }

   public Insets getMargin() {
      return margin;
   }

   public Insets getBorder() {
      return border;
   }

   public Insets getPadding() {
      return padding;
   }

   /** The margin, border and padding together. */
   public Insets getTotalInsets() {
      // A new object each call, so the caller may change it freely. Example: a top margin of 2,
      // border of 1 and padding of 3 give a top of 6.
      return new Insets(margin.top + border.top + padding.top, margin.left + border.left + padding.left,
            margin.bottom + border.bottom + padding.bottom, margin.right + border.right + padding.right);
   }

   public void setMargin(final Insets insets) {
      margin.set(insets.top, insets.left, insets.bottom, insets.right);
   }

   public void setBorder(final Insets insets) {
      border.set(insets.top, insets.left, insets.bottom, insets.right);
   }

   public void setPadding(final Insets insets) {
      padding.set(insets.top, insets.left, insets.bottom, insets.right);
   }

   public int getLeftInset() {
      return margin.left + border.left + padding.left;
   }

   public int getRightInset() {
      return margin.right + border.right + padding.right;
   }

   public int getTopInset() {
      return margin.top + border.top + padding.top;
   }

   public int getBottomInset() {
      return margin.bottom + border.bottom + padding.bottom;
   }

   /**
    * Width left for the content once the insets are taken from the widget's width.
    */
   public int getContentWidth() {
      // Clamped at 0. Example: width 10 with left and right insets of 8 and 6 gives 0, not -4.
      return composite == null ? 0 : Math.max(0, composite.getWidth() - getLeftInset() - getRightInset());
   }

   public int getContentHeight() {
      return composite == null ? 0 : Math.max(0, composite.getHeight() - getTopInset() - getBottomInset());
   }

   public Shape getShape() {
      return shape;
   }

   public void setShape(final Shape shape) {
      // null falls back to RECTANGLE, so shape is never null. containsPoint relies on this.
      this.shape = shape == null ? Shape.RECTANGLE : shape;
   }

   /**
    * Whether a point, relative to the widget's origin, falls inside the widget's shape less its
    * margin.
    */
   public boolean containsPoint(final int x, final int y) {
      if (composite == null) {
         return false;
      }
      final int w = composite.getWidth() - margin.left - margin.right;
      final int h = composite.getHeight() - margin.top - margin.bottom;
      // y is moved by margin.bottom because y runs upward from the bottom edge, as in
      // layoutDecorators. w and h are not clamped here.
      return shape.contains(x - margin.left, y - margin.bottom, w, h);
   }

   public boolean contains(final int x, final int y) {
      return containsPoint(x, y);
   }

   /**
    * Places the pieces of the appearance over its widget: each lays out inside the widget less
    * its margin, y upward from the widget's bottom edge.
    */
   public void layoutDecorators() {
      if (composite == null) {
         return;
      }
      final int w = Math.max(0, composite.getWidth() - margin.left - margin.right);
      final int h = Math.max(0, composite.getHeight() - margin.top - margin.bottom);
      // Only DecoratorElement children are laid out; the others stay where they are.
      for (int i = 0; i < children.size(); i++) {
         final UiElement child = children.get(i);
         if (child instanceof DecoratorElement) {
            ((DecoratorElement) child).layout(margin.left + offsetX, margin.bottom + offsetY, w, h);
         }
      }
   }

   /**
    * Takes every piece out of the appearance.
    */
   public void clearWidgets() {
      removeAllChildren();
   }

   public boolean isValid() {
      return valid;
   }

   /**
    * Brings the appearance up to date with its widget.
    */
   public void validate() {
      layoutDecorators();
      // Marked valid only after the layout has run.
      valid = true;
   }

   public void invalidate() {
      valid = false;
      if (composite != null) {
         // Unlike setWidget and setOffset, this also makes the widget rebuild its meshes.
         composite.setNeedsToResetMeshes();
      }
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      offsetX = 0;
      offsetY = 0;
      offsetZ = 0;
      margin.set(0, 0, 0, 0);
      border.set(0, 0, 0, 0);
      padding.set(0, 0, 0, 0);
      shape = Shape.RECTANGLE;
      valid = false;
   }

   @Override
   public void reset() {
      super.reset();
      // Keeps the look, which resetDefaults clears, and drops only the widget after the base
      // reset.
      composite = null;
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      if (copy instanceof BaseAppearance) {
         final BaseAppearance a = (BaseAppearance) copy;
         // setOffset also marks the copy as needing validation.
         a.setOffset(offsetX, offsetY, offsetZ);
         a.setMargin(margin);
         a.setBorder(border);
         a.setPadding(padding);
         a.shape = shape;
      }
   }

   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      if (hash == SHAPE_HASH) {
         setShape(Shape.fromName(value));
         return true;
      }
      return super.setXMLAttribute(hash, value, parser);
   }

   @Override
   public boolean setPropertyAttribute(final int hash, final Object value) {
      if (hash == SHAPE_HASH) {
         // A value that is not a Shape is read by name from its string form.
         setShape(value instanceof Shape ? (Shape) value : Shape.fromName(String.valueOf(value)));
         return true;
      }
      return super.setPropertyAttribute(hash, value);
   }
}
