/*
 * Transformer that ignores its input and always returns 0. transform does not use the stored time
 * source.
 */
package unnamed;

class NullTimeSource implements LongValueTransformer {
   final TimeSource timeSource;

   NullTimeSource(TimeSource timeSource) {
      this.timeSource = timeSource;
   }

   @Override
   public long transform(long value) {
      return 0L;
   }
}
