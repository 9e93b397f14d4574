/*
 * Callback interface whose single method receives an Item9 argument.
 */
package unnamed;

public interface EventListener {
	
	public void onEvent(Item9 item);
}
