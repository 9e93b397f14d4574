/*
 * Callback contract for a ClientSession, with one method each for text messages, events, updates,
 * removals and closing.
 */
package unnamed;

public interface ClientEventListener {

	void onMessage(ClientSession client, String message);

	void onEvent(ClientSession client, ClientEvent event);

	void onUpdate(ClientSession client, ClientEvent event);

	void onClose(ClientSession client);

	void onRemove(ClientSession client, ClientEvent event);

}
