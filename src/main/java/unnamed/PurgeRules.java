package unnamed;

/**
 * A nation's purge cooldown: each purge counted adds the same time to it, and the count comes
 * down by one each time that time passes.
 */
public final class PurgeRules {

   /** The cooldown one purge adds, in ms: an hour. */
   public static final long COOLDOWN_PER_PURGE = 60L * 60L * 1000L;

   private PurgeRules() {
   }

   /** The cooldown of this many purges, in ms; 0 for none. */
   public static long getCooldownDuration(int count) {
      // The long constant makes the product long, so a large count cannot overflow int. For
      // example, 3 purges give 10,800,000 ms.
      return count <= 0 ? 0L : count * COOLDOWN_PER_PURGE;
   }

   /** The purges still counted of this many, once this much time (ms) has passed; never below 0. */
   public static int getRemainingCount(int count, long elapsed) {
      if (count <= 0) {
         return 0;
      }
      // Only whole hours count, and a negative time spends none. For example, 9,000,000 ms (2.5 h)
      // spends 2, so 3 purges leave 1.
      long spent = elapsed <= 0L ? 0L : elapsed / COOLDOWN_PER_PURGE;
      // The cast cannot lose bits here, since the result is below count.
      return spent >= count ? 0 : (int) (count - spent);
   }
}
