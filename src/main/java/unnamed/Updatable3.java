/*
 * Callback interface with a single no-argument onUpdate method.
 */
package unnamed;

public interface Updatable3 {
	void onUpdate();
}
