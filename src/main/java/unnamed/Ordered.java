package unnamed;

/**
 * A haven-world building definition as the catalogue lists it (a catalogue entry, the "sidoa" of
 * {@link CategoryBoard}): its type (the catalogue category it goes in, {@link SidoaTypeHelper}) and
 * its place in the list.
 */
public interface Ordered extends CatalogEntry {
    /**
     * The category of the catalogue the definition is listed under.
     */
    int getTypeId();

    /**
     * The definition's place within its category's list.
     */
    int getOrder();

    /** The catalogue offers the definition (a disabled one is kept out of it). */
    boolean isEnabled();
}
