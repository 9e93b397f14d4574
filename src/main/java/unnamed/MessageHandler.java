/*
 * Callback interface with a single method that receives one DirectionalElement event.
 */
package unnamed;

public interface MessageHandler {
    void handle(DirectionalElement event);
}
