package unnamed;

import java.util.HashMap;

/**
 * The shop articles kept by key (KeyedListCallback keeps the first article found for its key),
 * and the callbacks waiting for an article by key.
 */
public class ItemStore {
    public static final ArticleCallbacks callbacks = new ArticleCallbacks();

    final HashMap<String, Item5> items = new HashMap<String, Item5>();

    /** Forgets every entry. */
    public void clear() {
        // The static callbacks are left as they are.
        this.items.clear();
    }

    /** Keeps every entry of the list. */
    public void load(final ListData data) {
        // A key already kept is overwritten here, whereas merge keeps it by default.
        this.items.putAll(data.items);
    }

    /** Adds the list's entries; one under a key already kept replaces it only when told to. */
    public void merge(final ListData data, final Boolean replaceExisting) {
        for (final java.util.Map.Entry<String, Item5> entry : data.items.entrySet()) {
            // A null replaceExisting counts as false, so existing entries are kept.
            if (Boolean.TRUE.equals(replaceExisting) || !this.items.containsKey(entry.getKey())) {
                this.items.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
