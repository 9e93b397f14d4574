/*
 * Produces a slowly drifting intensity by stepping through a table of samples, one entry per
 * period, while a smoothed value eases toward the current entry; getIntensity scales the base
 * intensity by that smoothed value.
 */
package unnamed;

public class RandomWaveSource extends EvolvingValue {
   private final int periodMs;
   private final SmoothValue smoothValue;
   private int elapsedMs;
   private final float[] samples;
   private int sampleIndex;

   public RandomWaveSource(float[] samples, int periodSeconds, long offsetMs) {
      super(1.0F);
      this.smoothValue = new SmoothValue();
      this.samples = samples;
      this.periodMs = periodSeconds * 1000;
      // The start entry is the number of whole periods in the offset, taken modulo the table size:
      // a 10 s period and a 2,345,000 ms offset give 234 % 100 = 34. A zero period or an empty
      // table throws here.
      this.sampleIndex = (int)(offsetMs / (long)this.periodMs) % this.samples.length;
      // The reciprocal of half the period, for example 0.2 for a 10 s period.
      this.smoothValue.setSpeed(1.0F / ((float)periodSeconds * 0.5F));
      this.smoothValue.set(this.samples[this.sampleIndex]);
   }

   public RandomWaveSource(int periodSeconds, long offsetMs) {
      this(randomSamples(100), periodSeconds, offsetMs);
   }

   public static float[] randomSamples(int length) {
      GaussianDistribution distribution = new GaussianDistribution(0.55000001192092896, 0.34999999403953552, length);
      float[] samples = new float[length];

      for(int i = 0; i < length; ++i) {
         // Draws outside [0, 1] are clamped onto 0 or 1, so those bounds are more frequent than
         // nearby values.
         samples[i] = MathUtil.clampFloat((float)distribution.nextDouble(), 0.0F, 1.0F);
      }

      return samples;
   }

   public static float[] randomSamplesInRange(int length, float min, float max) {
      GaussianDistribution distribution = new GaussianDistribution(0.55000001192092896, 0.34999999403953552, length);
      float[] samples = new float[length];

      for(int i = 0; i < length; ++i) {
         samples[i] = MathUtil.clampFloat((float)distribution.nextDouble(), min, max);
      }

      return samples;
   }

   @Override
   public boolean update(int deltaTimeMs) {
      this.elapsedMs += deltaTimeMs;
      if (this.elapsedMs > this.periodMs) {
         // Overshoot past the period is discarded rather than carried into the next step.
         this.elapsedMs = 0;
         this.sampleIndex += 1;
         if (this.sampleIndex >= this.samples.length) {
            this.sampleIndex = 0;
         }

         this.smoothValue.setTarget(this.samples[this.sampleIndex]);
      }

      this.smoothValue.update(deltaTimeMs);
      return super.update(deltaTimeMs);
   }

   @Override
   public float getIntensity() {
      return super.getIntensity() * this.smoothValue.getValue();
   }
}
