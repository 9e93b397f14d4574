package unnamed;

/**
 * Run over every entry of the {@link EntryRegistry} when it is cleaned: a dropped entry stops
 * hearing the research registry.
 */
final class EntryCleaner implements Acceptor<ResearchFieldProvider> {
    final EntryRegistry registry;

    EntryCleaner(final EntryRegistry registry) {
        this.registry = registry;
    }

    @Override
    public boolean accept(final ResearchFieldProvider provider) {
        // Unregisters every visited provider; nothing here decides per entry which one to keep.
        provider.unregisterListener();
        // goes on over all entries
        return true;
    }
}
