package unnamed;

/**
 * Told that a field of what it listens to took a new value.
 */
public interface FieldChangeListener {

    /**
     * The new value is given as text, whatever the field's own type.
     */
    void onFieldChanged(String fieldName, String value);
}
