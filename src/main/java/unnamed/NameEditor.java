package unnamed;

/**
 * The renaming of an entry in the interface (NameInputListener): the entry being renamed is the
 * interface property {@link #EDITED_ENTRY}, and a renamed entry tells the interface its name
 * field changed.
 */
public final class NameEditor {
    /**
     * This instance keeps no state of its own; the edited entry lives in the PropertyBus property.
     */
    private static final NameEditor INSTANCE = new NameEditor();

    /** The property holding the entry whose name is being edited (null when none). */
    public static final String EDITED_ENTRY = "editedEntry";

    private NameEditor() {
    }

    public static NameEditor getInstance() {
        return INSTANCE;
    }

    /** Makes the entry the one being renamed; null ends the renaming. */
    public void select(final RenamableEntry entry) {
        PropertyBus.getInstance().setProperty(EDITED_ENTRY, entry);
    }

    /** Tells the interface that the entry's name changed. */
    public void update(final RenamableEntry entry) {
        // Only the name field is reported as changed, not the whole entry, so listeners for other
        // fields are not woken.
        PropertyBus.getInstance().fieldsChanged(entry, RenamableEntry.NAME_FIELD);
    }
}
