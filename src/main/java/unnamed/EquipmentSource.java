package unnamed;

/**
 * The equipment a dialog shows: whose it is.
 */
public interface EquipmentSource {
    /**
     * The character whose equipment the dialog shows.
     */
    CharacterData getOwner();
}
