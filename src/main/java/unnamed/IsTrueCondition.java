/*
 * Condition that holds only when the value it tests is Boolean true.
 */
package unnamed;

import org.apache.log4j.Logger;

public class IsTrueCondition extends Condition {
   private static Logger logger = Logger.getLogger(IsTrueCondition.class);
   public static final String TAG = "isTrue";

   @Override
   public String getTag() {
      return "isTrue";
   }

   @Override
   public boolean isValid(Object value) {
      // A set compared value replaces the argument; any non-Boolean value, null included, yields
      // false.
      if(this.comparedValueSet) {
         value = this.comparedValue;
      }

      if(value instanceof Boolean) {
         return ((Boolean)value).booleanValue();
      } else {
         return false;
      }
   }

   public Condition copy() {
      IsTrueCondition copy = new IsTrueCondition();
      this.copyTo(copy);
      return copy;
   }
}
