/*
 * Timed task that keeps a nation's purge count in step with a cooldown. The constructor snapshots
 * the clock and the nation's current count. run asks PurgeRules for the count expected after the
 * elapsed time, pushes the difference into the nation and stamps lastChangeTime when they
 * differed. getDuration calls run first and derives the cooldown length from the accumulated
 * total, and onFinish ends the nation's cooldown.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PurgeCooldownTask implements Runnable, TimedTask {

   private static Logger log = Logger.getLogger(PurgeCooldownTask.class);
   protected final Nation nation;
   private final long startTime;
   private long lastChangeTime;
   private int accumulated;

   public PurgeCooldownTask(Nation nation) {
      this.startTime = GameHolder.getInstance().getTime();
      this.lastChangeTime = GameHolder.getInstance().getTime();
      this.nation = nation;
      this.accumulated = nation.getPurgeCount();
   }

   @Override
   public long getStartTime() {
      return this.startTime;
   }

   @Override
   public long getDuration() {
      // The returned duration depends only on accumulated; this call just syncs the nation's count
      // and lastChangeTime.
      this.run();
      long duration = PurgeRules.getCooldownDuration(this.accumulated);
      int memberId = this.nation.getMemberId();
      // A member id of -1 is read as an empty nation; the duration is still returned after
      // logging.
      if(duration > 0L && memberId == -1) {
         log.error("Attention un cooldown de purgation tourne sur une nation vide");
      }

      return duration;
   }

   // Cooldown of the given count minus the time passed since the count last changed.
   protected long computeRemaining(int count) {
      return PurgeRules.getCooldownDuration(count) - (GameHolder.getInstance().getTime() - this.lastChangeTime);
   }

   public long getRemainingTime() {
      return this.computeRemaining(this.nation.getPurgeCount());
   }

   public void onPurgeStart() {
   }

   @Override
   public boolean onFinish() {
      this.nation.endPurgeCooldown();
      return false;
   }

   public void onPurgeEnd() {
   }

   @Override
   public void onUpdate(long time) {
   }

   @Override
   public void run() {
      int current = this.nation.getPurgeCount();
      int expected = PurgeRules.getRemainingCount(this.accumulated, GameHolder.getInstance().getTime() - this.startTime);
      // Example: if expected is 3 and the nation holds 5, the timestamp moves and
      // addPurgeCount(-2) brings the count to 3.
      if(current != expected) {
         this.lastChangeTime = GameHolder.getInstance().getTime();
      }

      this.nation.addPurgeCount(expected - current);
   }

   public void addAccumulated(int amount, int unused) {
      // A larger total lengthens later getDuration results and changes the count run expects.
      this.accumulated += amount;
   }

   public void reset() {
      this.accumulated = 0;
      this.lastChangeTime = 0L;
   }
}
