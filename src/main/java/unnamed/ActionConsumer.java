/*
 * Callback contract that receives one action of type P to handle.
 */
package unnamed;

public interface ActionConsumer<P extends Action> {
    void handle(P param);
}
