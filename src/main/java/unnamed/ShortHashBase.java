package unnamed;

/**
 * Base of the open-addressing hash tables whose keys are shorts: the slot states, sizing and
 * compaction of a primitive table. clearAt (also named removeAt) frees a slot.
 */
public abstract class ShortHashBase extends PrimitiveHash {

	public ShortHashBase() {
		super();
	}

	public ShortHashBase(final int initialCapacity) {
		super(initialCapacity);
	}

	public ShortHashBase(final int initialCapacity, final float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	protected void clearAt(final int index) {
		// Calls the base removeAt directly, so it does not loop back through the override below.
		super.removeAt(index);
	}

	@Override
	protected void removeAt(final int index) {
		// Routes removeAt to clearAt, so a subclass that overrides clearAt, as ShortByteMap does,
		// covers both names.
		clearAt(index);
	}
}
