package unnamed;

/**
 * Callbacks for a hooded monster's state; the property callbacks receive the property that was
 * added or removed.
 */
public interface HoodedState
{
	void applyChange(Identifiable identifiable);

	void onEvent(int value, Object objectValue);

	void onPropertyAdded(Versioned versioned);

	void onPropertyRemoved(Versioned versioned);
}
