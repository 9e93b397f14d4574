package unnamed;

/**
 * Told that a field got a new value (MerydFieldProvider registers for the field again).
 */
public interface FieldListener {

    /**
     * The new value is given as text, keyed by the field's name.
     */
    void onFieldChanged(String field, String value);
}
