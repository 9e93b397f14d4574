package unnamed;

/**
 * One point the dynamic lights are summed on ({@link EnabledItemUpdater}): its target holds the
 * point's world x, y and altitude, then the red, green and blue each light adds to
 * ({@link EffectBuilder#applyTo(float[], float)}).
 */
class ExchangeOwner {
   /** x, y, altitude, red, green, blue. */
   final float[] target;

   ExchangeOwner(final float x, final float y, final float z) {
      // The colour sums start at zero, so each light adds to them.
      this.target = new float[] {x, y, z, 0.0F, 0.0F, 0.0F};
   }
}
