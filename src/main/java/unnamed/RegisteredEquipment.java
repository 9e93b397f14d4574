package unnamed;

/**
 * The equipment the interface keeps for a character (UiRefresher.findEntry), shown in its place
 * when a dialog is opened for that character.
 */
public class RegisteredEquipment implements EquipmentSource {
    private final CharacterData owner;

    public RegisteredEquipment(final CharacterData owner) {
        this.owner = owner;
    }

    @Override
    public CharacterData getOwner() {
        return this.owner;
    }
}
