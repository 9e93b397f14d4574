package unnamed;

/**
 * Something an interface definition may give a filter to. Only those that filter keep it; the
 * others let it go.
 */
public interface Filterable {
    /**
     * Takes an Object, so the kind of filter is left to each implementation.
     */
    default void setFilter(Object filter) {
    }
}
