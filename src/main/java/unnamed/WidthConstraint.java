/*
 * Exposes a widget's width as a constraint value. Reading returns the width, or 0 once disposed.
 * Writing resizes the widget while keeping its current height.
 */
package unnamed;

public class WidthConstraint extends Constraint {
   private PlacedWidget widget;

   public WidthConstraint(PlacedWidget widget) {
      this.widget = widget;
   }

   @Override
   public int getValue() {
      return this.widget != null ? this.widget.getWidth() : 0;
   }

   @Override
   public void setValue(int value) {
      this.widget.setSize(value, this.widget.size.height);
   }

   @Override
   public void dispose() {
      super.dispose();
      // Dropping the widget makes later getValue calls return 0.
      this.widget = null;
   }
}
