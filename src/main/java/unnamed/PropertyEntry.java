package unnamed;

/**
 * A property of the interface, as listed: its name and its value.
 */
public final class PropertyEntry {
    private final String name;
    private final Object value;

    /**
     * Both are kept as given and neither is checked, so the name or the value may be null.
     */
    public PropertyEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public Object getValue() {
        return this.value;
    }
}
