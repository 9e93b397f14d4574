package unnamed;

/**
 * A placement check on a target (the board it validates), collecting one error entry per
 * conflicting element: the {@link AbstractEntryList} under the names
 * {@code PlacementValidator2} uses for it. {@link #grid} is the checked target (the same object as
 * {@code target}) and {@link #addError} adds an element the way {@code addWrapped} does.
 */
public abstract class BaseValidator<T> extends AbstractEntryList<T> {
    /** The checked target; the same object as {@code target}. */
    protected final T grid;

    protected BaseValidator(final T grid) {
        super(grid);
        // grid is final and set from the same argument as super, so it always names the board the
        // check started with.
        this.grid = grid;
    }

    /** Records the element as an error entry, unless an equal entry is already recorded. */
    protected final void addError(final Positioned positioned) {
        this.addWrapped(positioned);
    }
}
