/*
 * Callbacks for ManagedObject changes: added, removed, renamed with the old name, enabled,
 * disabled, and a named value changed.
 */
package unnamed;

public interface ObjectEventListener {
	void onAdded(ManagedObject object);

	void onRemoved(ManagedObject object);

	void onRenamed(ManagedObject object, String oldName);

	void onEnabled(ManagedObject object);

	void onDisabled(ManagedObject object);

	void onValueChanged(ManagedObject object, String name);
}
