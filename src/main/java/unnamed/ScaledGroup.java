package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledGroup extends ScaledElement {
   public static final String TAG = "ScaledGroup";

   public static ScaledGroup checkOut() {
      // Each call builds a new group and readies it with onCheckOut.
      final ScaledGroup group = new ScaledGroup();
      group.onCheckOut();
      return group;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
