package unnamed;

/**
 * Sets the interface properties effects ask for: a property of a dialog (by its id), or a global
 * one without a dialog id.
 */
public final class UiPropertyController {

    private UiPropertyController() {
    }

    public static void setProperty(final EffectHolder mobile, final String dialogId, final String propertyName, final String propertyValue) {
        // A null name sets nothing and the effect is ignored.
        if (propertyName == null) {
            return;
        }
        if (dialogId == null) {
            PropertyBus.getInstance().setProperty(propertyName, propertyValue);
        }
        else {
            PropertyBus.getInstance().setProperty(propertyName, propertyValue, dialogId);
        }
    }

    /**
     * Clears the property when it still holds the value the effect set; a value set since by
     * something else stays.
     */
    public static void resetProperty(final String dialogId, final String propertyName, final String propertyValue) {
        if (propertyName == null) {
            return;
        }
        final PropertyBus bus = PropertyBus.getInstance();
        final Object current = dialogId == null ? bus.getProperty(propertyName) : bus.getLocalProperty(propertyName, dialogId);
        // Compared with equals, so a null effect value never matches and is never cleared.
        if (current == null || !current.equals(propertyValue)) {
            return;
        }
        if (dialogId == null) {
            // A global property is removed, while a dialog property is set to null.
            bus.removeProperty(propertyName);
        }
        else {
            bus.setProperty(propertyName, null, dialogId);
        }
    }
}
