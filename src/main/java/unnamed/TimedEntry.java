/*
 * Timed item identified by a string, with a start time and a duration, where Integer.MAX_VALUE
 * marks the entry as infinite.
 */
package unnamed;

public class TimedEntry implements Timed, ActionItem {
   private String id;
   private boolean persistent = false;
   private long startTime;
   private int duration;
   /**
    * Starts true, so an entry built with only the persistent flag counts as infinite, with a null
    * id and zero duration and start time.
    */
   private boolean infinite = true;

   public TimedEntry(String id, int duration, long startTime) {
      this.id = id;
      this.duration = duration;
      this.startTime = startTime;
      // Only a duration of exactly Integer.MAX_VALUE is infinite; any other value, such as 5000,
      // is finite.
      this.infinite = this.duration == Integer.MAX_VALUE;
   }

   public TimedEntry(String id) {
      this(id, Integer.MAX_VALUE, 0L);
   }

   public TimedEntry(boolean persistent) {
      this.persistent = persistent;
   }

   public String getId() {
      return this.id;
   }

   public int getDuration() {
      return this.duration;
   }

   public long getStartTime() {
      return this.startTime;
   }

   public void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public boolean isPersistent() {
      return this.persistent;
   }

   public boolean isInfinite() {
      return this.infinite;
   }

   /**
    * Sets only the flag; the duration keeps its value.
    */
   public void markInfinite() {
      this.infinite = true;
   }
}
