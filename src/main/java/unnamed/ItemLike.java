package unnamed;

/**
 * A reference item as the windows read it: its kind and its named fields.
 * <p>
 * Implementers name three methods in more than one way; each name hands on to the next, so the
 * name an implementer overrides answers for its whole group:
 * <ul>
 * <li>writing a field: setField, setLinkedField, setCustomField, setFieldValue, setAttribute,
 * setProperty;</li>
 * <li>whether a field is defined: isFieldDefined, hasField;</li>
 * <li>the field set: getFieldSet, getItemHandler (a ring: an implementer overrides one).</li>
 * </ul>
 */
public interface ItemLike {

    ReferenceItemKind getKind();

    String[] getFields();

    Object getFieldValue(String name);

    /**
     * Each setter hands on down to setProperty, so overriding one of them catches calls made at
     * its level and above.
     */
    default void setField(final String name, final Object value) {
        this.setLinkedField(name, value);
    }

    default void setLinkedField(final String name, final Object value) {
        this.setCustomField(name, value);
    }

    default void setCustomField(final String name, final Object value) {
        this.setFieldValue(name, value);
    }

    default void setFieldValue(final String name, final Object value) {
        this.setAttribute(name, value);
    }

    default void setAttribute(final String name, final Object value) {
        this.setProperty(name, value);
    }

    /**
     * The last of the writing group: an item that takes no writes ignores them.
     */
    default void setProperty(final String name, final Object value) {
    }

    default boolean isFieldDefined(final String name) {
        return this.hasField(name);
    }

    /**
     * The last of its group: a field is defined when the item lists it.
     */
    default boolean hasField(final String name) {
        // This scans getFields linearly. A null name gives false, but a null entry among the
        // fields throws.
        for (final String field : this.getFields()) {
            if (field.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * getFieldSet and getItemHandler call each other, so if neither is overridden either call
     * recurses until the stack overflows.
     */
    default FieldSet getFieldSet() {
        return this.getItemHandler();
    }

    default FieldSet getItemHandler() {
        return this.getFieldSet();
    }

    /**
     * Whether the item can be crafted now; an item without craft rules can.
     */
    default boolean isCraftable() {
        return true;
    }

    /**
     * Whether the item holds other items.
     */
    default boolean hasContents() {
        return false;
    }
}
