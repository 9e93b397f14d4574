package unnamed;

/**
 * Passes only when every child condition passes, stopping at the first failure.
 */
public class AndCondition extends ItemListBase {
   public static final String TAG = "And";

   @Override
   public String getTag() {
      return "And";
   }

   @Override
   public boolean isValid(Object benchmarkElement) {
      // When a compared value is set, conditions test it instead of the element passed in; an empty
      // condition list always yields true.
      Object element = this.comparedValueSet ? this.comparedValue : benchmarkElement;

      for(Condition condition : this.conditions) {
         if (!condition.isValid(element)) {
            return false;
         }
      }

      return true;
   }

   public Condition copy() {
      AndCondition copy = new AndCondition();
      this.copyTo(copy);
      return copy;
   }

   public Object getEncapsulatedObject() {
      return null;
   }
}
