package unnamed;

/**
 * Adds a view of each item entry of the guild storage history to the model's entries.
 */
class PrimaryEntryCollector implements Acceptor<ItemTemplate> {
    final EntryListModel owner;

    PrimaryEntryCollector(final EntryListModel owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(final ItemTemplate entry) {
        this.owner.entries.add(new ItemStackView(entry));
        // Returning true for every entry keeps every entry; none is filtered out.
        return true;
    }
}
