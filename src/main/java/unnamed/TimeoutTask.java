/*
 * Scheduled task that, each time it executes, hands its tracked action and timeout to the shared
 * ActionTimeoutFrame and pushes that frame onto the game context, returning a fixed 500.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class TimeoutTask extends ConfigRegistry {
   private static final Logger logger = Logger.getLogger(TimeoutTask.class);
   private Action trackedTarget;
   private final long timeoutMillis;

   public TimeoutTask(int id, int priority, int delay, Action trackedTarget, long timeoutMillis) {
      super(id, priority, delay);
      this.trackedTarget = trackedTarget;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   protected long execute() {
      // The frame is a singleton, so these settings replace those of any earlier task before it is
      // pushed.
      ActionTimeoutFrame.getInstance().setAction(this.trackedTarget);
      // Falls back to 30 seconds when no positive timeout was given
      ActionTimeoutFrame.getInstance().setTimeout(this.timeoutMillis > 0L ? this.timeoutMillis : 30000L);
      GameContext.getInstance().pushFrame(ActionTimeoutFrame.getInstance());
      return 500L;
   }

   @Override
   protected void onCancel() {
   }
}
