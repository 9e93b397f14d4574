package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Line extends ScaledElement {
   public static final String TAG = "Line";

   public static Line checkOut() {
      // Every call builds a new Line; nothing here is taken from a pool.
      final Line element = new Line();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
