/*
 * Single-method callback that receives a GameEvent to handle.
 */
package unnamed;

public interface EventHandler3 {

    void handle(GameEvent event);

}
