package unnamed;

/**
 * A lock the lock registry keeps by id (LockRegistry): the key that opens it, whether it is
 * enabled, and the date until which it holds (ConstructionTimeId.EMPTY: none, never held).
 */
public class LockValue {
    private final int id;
    private final int keyId;
    private final boolean enabled;
    /**
     * May be ConstructionTimeId.EMPTY, in which case the lock never holds.
     */
    private final ConstructionTimeId condition;

    /**
     * All fields are final, so a changed lock must be a new value.
     */
    public LockValue(final int id, final int keyId, final boolean enabled, final ConstructionTimeId condition) {
        this.id = id;
        this.keyId = keyId;
        this.enabled = enabled;
        this.condition = condition;
    }

    public int getId() {
        return this.id;
    }

    public int getKeyId() {
        return this.keyId;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** The date until which the lock holds. */
    public ConstructionTimeId getCondition() {
        return this.condition;
    }
}
