package unnamed;

/**
 * The chest a storage compartment (Slot) belongs to: the id the server knows the chest by (the
 * object id of the item actions sent on it).
 */
public class ChestTemplate {

    /**
     * Fixed at construction. Item actions on the chest send it as their object id.
     */
    public final int id;

    public ChestTemplate(final int id) {
        this.id = id;
    }
}
