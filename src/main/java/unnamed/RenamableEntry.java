package unnamed;

/**
 * An entry the player names in a text field (NameInputListener): its name, the field
 * {@link #NAME_FIELD} of the interface.
 */
public class RenamableEntry {
    /**
     * The name the interface binds to; renaming it breaks that binding.
     */
    public static final String NAME_FIELD = "name";

    private String name;

    public RenamableEntry(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
