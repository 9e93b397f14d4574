package unnamed;

/**
 * Frame of a speech bubble: a group of border pieces that an interactive bubble's appearance
 * keeps a hold of.
 */
public class BubbleBorder extends Group {
   public static final String TAG = "BubbleBorder";

   /**
    * Each call makes a new border and runs its check-out step before handing it out.
    */
   public static BubbleBorder checkOut() {
      final BubbleBorder border = new BubbleBorder();
      border.onCheckOut();
      return border;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
