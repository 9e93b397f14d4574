package unnamed;

/**
 * Wraps an object so that it is compared by identity: two keys are equal only when they wrap the
 * very same instance, whatever its equals says (the deep comparison keeps such pairs to stop on
 * cycles).
 */
final class IdentityKey {
    private final Object value;
    private final int hash;

    IdentityKey(final Object value) {
        this.value = value;
        // Taken once from the identity hash, so it agrees with the == test in equals even if the
        // object's own hashCode changes.
        this.hash = System.identityHashCode(value);
    }

    Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityKey)) {
            return false;
        }
        // Reference equality only; a key wrapping null equals only another key wrapping null.
        return this.value == ((IdentityKey) other).value;
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
