/*
 * Single-method callback that receives the data of each delivered event.
 */
package unnamed;

public interface EventCallback {
   void onEvent(EventData event);
}
