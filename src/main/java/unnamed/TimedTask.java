package unnamed;

/**
 * A task that lasts for a time from its start: told of the time as it passes, and of its end; its
 * duration may change while it runs ({@link PurgeCooldownTask}).
 */
public interface TimedTask {

   /**
    * onFinish is due once getDuration has passed from this start time.
    */
   long getStartTime();

   /** The time it lasts, in ms. */
   long getDuration();

   /** Told once the duration has passed; true when the task goes on. */
   boolean onFinish();

   void onUpdate(long time);
}
