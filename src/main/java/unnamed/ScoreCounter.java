/*
 * Sums, over the visited entries, the owner's table value for the id XOR the hash of the value;
 * the visit never stops early.
 */
package unnamed;

final class ScoreCounter implements EffectVisitor {
   private int count;
   final CounterOwner owner;

   ScoreCounter(CounterOwner owner) {
      this.owner = owner;
      this.count = 0;
   }

   public int getCount() {
      return this.count;
   }

   @Override
   public final boolean visit(short id, byte value) {
      this.count += this.owner.valueTable.lookup(id) ^ Hashing.hash(value);
      return true;
   }
}
