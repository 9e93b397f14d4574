package unnamed;

/**
 * Told when a tracked count changes, with the tracker and its new value.
 */
public interface PositionSource {
   /**
    * Called with the tracker that changed and its new count.
    */
   void onEvent(CountTracker tracker, int value);
}
