package unnamed;

/**
 * A definition known by its id, whose reference item is the item of the same id.
 */
public class ItemDefinition3 {

    private final int id;

    public ItemDefinition3(final int id) {
        // The id is fixed for the object's whole life.
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
