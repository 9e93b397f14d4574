package unnamed;

/**
 * How a value read back from storage is merged into a property node.
 */
public enum MergeMode {
   /** The stored value replaces the current one. */
   REPLACE,
   /** The stored value is added to the current one. */
   ADD,
   /** The larger of the two is kept. */
   MAX,
   /** The smaller of the two is kept. */
   MIN;

   public long merge(final long current, final long stored) {
      switch (this) {
         case ADD:
            // Not checked for overflow: long addition wraps, so Long.MAX_VALUE + 1 gives
            // Long.MIN_VALUE.
            return current + stored;
         case MAX:
            return Math.max(current, stored);
         case MIN:
            return Math.min(current, stored);
         // REPLACE lands here, as would any constant given no case of its own.
         default:
            return stored;
      }
   }
}
