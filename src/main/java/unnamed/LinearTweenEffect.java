/*
 * A linear effect: valueAt moves by rate per unit of time from strength at the time equal to
 * duration, and apply starts each progress bar tweening to its end value, while applyAt does
 * nothing.
 */
package unnamed;

public class LinearTweenEffect extends AbstractEffect {
   private final double rate;


   public LinearTweenEffect(boolean active, long duration, double strength, double rate) {
      this(active, duration, strength, rate, false);
   }

   public LinearTweenEffect(boolean active, long duration, double strength, double rate, boolean flag) {
      super(active, duration, strength, flag);
      this.rate = rate;
   }

   @Override
   public double valueAt(long time) {
      return this.strength + (time - this.duration) * this.rate;
   }

   @Override
   public void applyAt(long time, ProgressBar... bars) {
   }

   @Override
   public void apply(ProgressBar... bars) {
      // Time for the value to climb from strength to 1, truncated: strength 0.2 and rate 0.001
      // give 800.
      long tweenDuration = (long)((1.0D - this.strength) / this.rate);
      ProgressBar[] barArray = bars;
      int count = bars.length;

      for(int i = 0; i < count; ++i) {
         ProgressBar bar = barArray[i];
         bar.setInitialValue(this.active?1.0F - (float)this.strength:(float)this.strength);
         bar.setTweenDuration(tweenDuration);
         bar.setValue(this.active?0.0F:1.0F);
      }

   }
}
