package unnamed;

/**
 * A list filter that shows, hides, enables and highlights each entry it is applied to.
 */
public abstract class BaseVisibilityFilter extends ItemFilter {

    public abstract void updateVisibility(ListEntry entry);

    @Override
    public void apply(final ListEntry entry) {
        // Applying the filter is exactly updateVisibility, so a subclass sets all of the entry's
        // state there.
        this.updateVisibility(entry);
    }

    /**
     * An entry can be shown when what it stands for is available (ItemFilter.isAvailable).
     */
    static boolean isEligible(final ListEntry entry) {
        return isAvailable(entry);
    }

    static void setLabel(final ListEntry entry, final String label) {
        entry.setLabel(label);
    }
}
