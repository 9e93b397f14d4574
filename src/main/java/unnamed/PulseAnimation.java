/*
 * Pulses progress bars between a base value and a value 10 percent away from it, toggling every
 * 500 ms. apply snaps the bars to the base and primes the timer. applyAt, called with rising
 * times, then tweens toward each next value over what remains of the period.
 */
package unnamed;

public class PulseAnimation extends AbstractEffect
{
   private static final short PERIOD_MS = 500;

   private long lastStepTime;

   private boolean high;

   /**
    * Field initializers run after the super constructor, so active and strength here are the
    * values passed to it. With strength 0.2, active gives 0.8 and inactive gives 0.2.
    */
   private float baseValue = active ? 1.f - (float) strength : (float) strength;

   /**
    * Active lowers the base and inactive raises it, clamped to 0..1. An active base of 0.8 gives
    * 0.72; an inactive base of 0.95 gives 1.045, clamped to 1.0.
    */
   private float targetValue = MathUtils.clamp( active ? baseValue * .9f : baseValue * 1.1f,
         0f, 1f );

   public PulseAnimation( boolean active, long duration, double strength )
   {
      super(active, duration, strength, false);
   }

   @Override
   public void apply( ProgressBar... bars )
   {
      for
      ( ProgressBar bar : bars )
      {
         bar.setTweenDuration(0);
         bar.setTweenFunction(TweenFunction.DEFAULT_FUNCTION);
         bar.setInitialValue(baseValue);
      }
      // With duration 2000 this sets 1500, so the first step fires once applyAt sees time 2000 or
      // later, and it goes to targetValue because high is true.
      lastStepTime = duration - PERIOD_MS;
      high = true;
   }

   @Override
   public void applyAt( long time, ProgressBar... bars )
   {
      // Fires at most one step per call; if time jumps several periods ahead, later calls catch up
      // one period each.
      if
      ( lastStepTime + PERIOD_MS <= time )
      {
         lastStepTime += PERIOD_MS;
         for
         ( ProgressBar bar : bars )
         {
            // A late call shortens the tween. After stepping to 2000 at time 2100, the duration is
            // 2000 - 2100 + 500 = 400. It never goes below zero.
            bar.setTweenDuration(Math.max(0, lastStepTime - time + PERIOD_MS));
            bar.setValue(high ? targetValue : baseValue);
         }
         high = !high;
      }
   }

   @Override
   public double valueAt( long time )
   {
      return strength;
   }
}
