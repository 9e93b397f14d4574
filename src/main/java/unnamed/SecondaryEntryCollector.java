package unnamed;

/**
 * Adds a view of each money entry of the guild storage history to the model's entries.
 */
class SecondaryEntryCollector implements Acceptor<GuildStorageMoneyEntry> {
    final EntryListModel owner;

    SecondaryEntryCollector(final EntryListModel owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(final GuildStorageMoneyEntry entry) {
        this.owner.entries.add(new AmountFieldProvider(entry));
        // Always answers true, whatever the entry; each one is added as a view.
        return true;
    }
}
