/*
 * Applies a fixed step to pooled stat objects. The step is read from the stat source once, at
 * construction.
 */
package unnamed;

public final class StatIncrementListener implements StatListener {
   private final int amount;

   public StatIncrementListener(StatSource statSource) {
      this.amount = statSource.getValue();
   }

   @Override
   public void increment(short statId, long value) {
      // The value argument is ignored; the stat object for statId is fetched or created and moved
      // by the stored amount.
      PoolObject stat = ObjectPoolRegistry.INSTANCE.getOrCreate(statId);
      stat.add(this.amount);
   }

   @Override
   public void decrement(short statId, long value) {
      PoolObject stat = ObjectPoolRegistry.INSTANCE.getOrCreate(statId);
      // Decrement moves by the negated amount, so an increment followed by a decrement with the
      // same id cancels out.
      stat.add(-this.amount);
   }

   @Override
   public boolean isPersistent() {
      return false;
   }
}
