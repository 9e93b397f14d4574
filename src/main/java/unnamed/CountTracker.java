/*
 * Holds a non-negative integer count and reports each accepted change to one optional listener as
 * a signed delta. All mutators funnel into setValue, which rejects negatives; increase and
 * decrease reject non-positive amounts, and decrease clamps at zero.
 */
package unnamed;

import org.apache.log4j.Logger;

public class CountTracker {
   protected static final Logger log = Logger.getLogger(CountTracker.class);
   private int value;
   private CountChangeListener listener;
   
   public void setListener(CountChangeListener d) {
      this.listener = d;
      // Attaching a listener fires it once with delta 0 so it can pick up the current value.
      if (this.listener != null) {
         this.listener.countChanged(this, 0);
      }

   }

   public int getValue() {
      return this.value;
   }

   private void notifyChange(int delta) {
      if (this.listener != null) {
         this.listener.countChanged(this, delta);
      }

   }

   public boolean setValue(int i) {
      if (i < 0) {
         return false;
      } else {
         // The delta is taken before assignment, so going from 5 to 2 reports -3, and setting the
         // same value still notifies with 0.
         int delta = i - this.value;
         this.value = i;
         this.notifyChange(delta);
         return true;
      }
   }

   public boolean increase(int delta) {
      if (delta <= 0) {
         return false;
      } else {
         return this.setValue(this.value + delta);
      }
   }

   public boolean addValue(int delta) {
      return increase(delta);
   }

   public boolean subtractValue(int delta) {
      return decrease(delta);
   }

   public int getTotalAmount() {
      return getValue();
   }

   public void setView(CountChangeListener view) {
      setListener(view);
   }

   public boolean decrease(int delta) {
      if (delta <= 0) {
         return false;
      } else {
         // Clamping can make the reported delta smaller than requested: with value 3, decrease(5)
         // sets 0 and reports -3.
         return this.setValue(Math.max(0, this.value - delta));
      }
   }
}
