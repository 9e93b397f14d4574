/*
 * Long filter that removes each given value from the EntryRegistry singleton and returns true.
 */
package unnamed;

final class RemoveEntryAction implements LongFilter {
    @Override
    public boolean execute(final long value) {
        EntryRegistry.getInstance().remove(value);
        return true;
    }
}
