package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the equipment dialogs: each dialog is loaded at the place asked, with the equipment it
 * shows published as its "equipment" property; keeps the equipment registered for each character.
 */
public final class UiRefresher {
    private static final UiRefresher INSTANCE = new UiRefresher();
    public static final String EQUIPMENT_PROPERTY = "equipment";

    /** The equipment registered for each character, by the character's id. */
    static final Map<Long, RegisteredEquipment> ENTRIES = new HashMap<Long, RegisteredEquipment>();

    private UiRefresher() {
    }

    public static UiRefresher getInstance() {
        return INSTANCE;
    }

    /**
     * Brings the interface's views of the local player up to date (UiManager.updateUI).
     */
    public void refresh() {
        UiManager.getInstance().updateUI();
    }

    /** The equipment registered for that character; null when none is. */
    public static RegisteredEquipment findEntry(final long ownerId) {
        // An owner that was never registered gives null.
        return ENTRIES.get(ownerId);
    }

    /**
     * Loads the dialog at (x, y) showing the given equipment; the name of its element map (the
     * dialog's).
     */
    public String openDialog(final EquipmentSource source, final String dialogId, final int x, final int y) {
        // Published before the load, so the dialog already finds its equipment while it builds.
        PropertyBus.getInstance().setProperty(EQUIPMENT_PROPERTY, source, dialogId);
        final PlacedWidget dialog = Translator.getInstance().loadElement(dialogId, DialogPaths.getPath(dialogId), 1L, (short) 10000);
        // A dialog that fails to load is not placed, but the property stays set and the id is
        // still returned.
        if (dialog != null) {
            dialog.setPosition(x, y);
        }
        return dialogId;
    }
}
