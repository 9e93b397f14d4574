package unnamed;

/**
 * The names the catalogue's item fields show ({@link AbstractItemField#getName()}).
 */
public final class CatalogEntries {

    private CatalogEntries() {
    }

    /** The entry's name; null for no entry. */
    public static String getName(final CatalogEntry entry) {
        // A null entry gives null instead of throwing; a null name from the entry is passed on as
        // is.
        return entry == null ? null : entry.getName();
    }
}
