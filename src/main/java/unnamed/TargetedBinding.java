package unnamed;

/**
 * One problem found by a haven-world placement check, on one placed element (its owner). Two
 * bindings match when they report the same kind of problem on the same element.
 */
public abstract class TargetedBinding {
    private final Positioned owner;

    protected TargetedBinding(final Positioned owner) {
        this.owner = owner;
    }

    public abstract ResultKind getValueType();

    public Positioned getOwner() {
        return this.owner;
    }

    public boolean matches(final TargetedBinding other) {
        // Owners are compared with equals, and two null owners count as the same element.
        return other != null && this.getValueType() == other.getValueType()
                && (this.owner == null ? other.owner == null : this.owner.equals(other.owner));
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof TargetedBinding && this.matches((TargetedBinding) obj);
    }

    @Override
    public int hashCode() {
        // Built from the same two parts that matches compares, so equal bindings hash alike; a
        // null owner adds 0.
        return 31 * this.getValueType().hashCode() + (this.owner == null ? 0 : this.owner.hashCode());
    }
}
