package unnamed;

/**
 * Line of pieces under the name some skins use; it lays out as GridContainer does.
 */
public class LayoutContainer extends GridContainer {
   public static final String TAG = "LayoutContainer";

   public static LayoutContainer checkOut() {
      final LayoutContainer element = new LayoutContainer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
