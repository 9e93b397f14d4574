package unnamed;

/**
 * The definition of a pet, by the id of its item.
 */
public class PetDefinition extends ItemDefinition3 {

    public PetDefinition(final int id) {
        // The id is the pet item's id.
        super(id);
    }
}
