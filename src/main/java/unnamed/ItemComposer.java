/*
 * Holds the settings an item composer is given once through initialize: a uid generator clock, a
 * default pooling flag, and an optional field accessor and quantity listener. Until initialize
 * runs, the getters return null for the objects and false for the pooling flag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ItemComposer {

	private boolean pooledByDefault;
	private Clock uidGenerator;
	@Nullable
	private FieldAccessor fieldProvider;
	@Nullable
	private QuantityChangeListener quantityChangeListener;

	public ItemComposer() {
	}

	public void initialize(
		final Clock uidGenerator,
		final boolean pooledByDefault,
		@Nullable final FieldAccessor fieldProvider,
		@Nullable final QuantityChangeListener quantityChangeListener) {
		// A null uidGenerator marks the composer as uninitialized. This check runs only when Java
		// assertions are enabled; otherwise a second call silently overwrites every field.
		assert this.uidGenerator == null: "ItemComposer already initialized. Can't be initialized twice.";
		this.uidGenerator = uidGenerator;
		this.pooledByDefault = pooledByDefault;
		this.fieldProvider = fieldProvider;
		this.quantityChangeListener = quantityChangeListener;
	}

	public Clock getUidGenerator() {
		return this.uidGenerator;
	}

	public boolean isPooledByDefault() {
		return this.pooledByDefault;
	}

	@Nullable
	public FieldAccessor getFieldProvider() {
		return this.fieldProvider;
	}

	@Nullable
	public QuantityChangeListener getQuantityChangeListener() {
		return this.quantityChangeListener;
	}

	@Override
	public String toString() {
		return "ItemComposer{" +
		       "m_pooledByDefault=" + this.pooledByDefault +
		       ", m_uidGenerator=" + this.uidGenerator +
		       ", m_fieldProvider=" + this.fieldProvider +
		       ", m_quantityChangeListener=" + this.quantityChangeListener +
		       '}';
	}
}
