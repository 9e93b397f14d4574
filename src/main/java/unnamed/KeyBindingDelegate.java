package unnamed;

/**
 * Where the interface's bindings learn of changes: fields of a provider that changed, and
 * properties set.
 */
public interface KeyBindingDelegate {
    /**
     * Called with no names, keyBindings is an empty array, not null.
     */
    void dispatch(FieldProvider result, String... keyBindings);

    void put(String item, Object group);
}
