package unnamed;

/**
 * Makes the entries of the effects laid on cells for an effect manager (CellSpellHandler): an
 * entry comes from the combatant that casts it and lasts a limited time when the handler says so.
 * An entry is valid while both its combatants are (isFirstValid, isSecondValid). C is the kind of
 * effect group the entries belong to.
 */
public abstract class CellEntryHandler<E extends CellEffectEntry, C> {
    protected final EffectManager manager;

    protected CellEntryHandler(final EffectManager manager) {
        this.manager = manager;
    }

    /** Whether the entries last a limited time; they do not unless a handler says so. */
    protected boolean isTimeLimited() {
        return false;
    }

    @SuppressWarnings("unchecked")
    protected E createEntry(final EffectDefinition effect, final ContextProvider context, final BoardTarget first,
            final BoardTarget second, final CellPosition position) {
        // Always a plain CellEffectEntry: a handler whose E is a subclass must override this, or
        // using the result as E throws ClassCastException.
        return (E) new CellEffectEntry(effect, context, first, second, position, this.isTimeLimited());
    }

    protected abstract boolean isFirstValid(E entry);

    protected abstract boolean isSecondValid(E entry);

    public boolean isValid(final E entry) {
        // A null entry is invalid without calling the subclass checks; the second check runs only
        // when the first passes.
        return entry != null && this.isFirstValid(entry) && this.isSecondValid(entry);
    }
}
