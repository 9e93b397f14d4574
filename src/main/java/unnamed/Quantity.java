/*
 * Immutable pair of a long amount and a short scale; ZERO has both set to 0.
 */
package unnamed;

public class Quantity {
   private final short scale;
   private final long amount;
   public static final Quantity ZERO;

   public Quantity(long amount, short scale) {
      super();
      this.scale = scale;
      this.amount = amount;
   }

   public short getScale() {
      return this.scale;
   }

   public long getAmount() {
      return this.amount;
   }

   /**
    * Negative amounts are clamped to 0.
    */
   public long getPositiveAmount() {
      return Math.max(0L, this.amount);
   }

   public boolean isScalePositive() {
      return this.scale > 0;
   }

   /**
    * True when either field is nonzero, so amount 0 with scale 2 still counts.
    */
   public boolean isNonZero() {
      return this.scale != 0 || this.amount != 0L;
   }

   static {
      ZERO = new Quantity(0L, (short) 0);
   }
}
