package unnamed;

import org.apache.log4j.Logger;

public class Comparison2 extends Condition {
   private static Logger logger = Logger.getLogger(Comparison2.class);
   public static final String TAG = "isTrue";

   @Override
   public String getTag() {
      return "isTrue";
   }

   @Override
   public boolean isValid(Object value) {
      // A configured compared value replaces the argument. Only Boolean true passes; null and
      // other types fail.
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
      Comparison2 copy = new Comparison2();
      this.copyTo(copy);
      return copy;
   }
}
