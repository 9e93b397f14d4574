package unnamed;

import java.util.ArrayList;

/**
 * Receives the entries its readers load: the tax entries and the list entries, each list
 * replaced as a whole once a read succeeds.
 */
public class EntryTarget {
    /**
     * Initial capacity 0: an empty target takes no array space until filled.
     */
    final ArrayList<TaxMessage> targetEntries = new ArrayList<TaxMessage>(0);
    final ArrayList<ListEntry> pending = new ArrayList<ListEntry>(0);
}
