package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

/**
 * The settings as the options window shows them: refreshing it has the window read the game
 * preferences again (each of their fields is told to have changed), so a setting shows its stored
 * value once more.
 */
public final class ConfigDisplay {
    private ConfigDisplay() {
    }

    /**
     * @param storedValue the stored value of the setting whose display is put back
     */
    public static void refresh(final Object storedValue) {
        // The preferences come from the running client instance, so a client must exist before
        // this call.
        final ConfigStore preferences = WakfuClientInstance.getInstance().getGamePreferences();
        // Every field is announced, not only the one changed, so every binding reads its value
        // again.
        PropertyBus.getInstance().firePropertiesChanged(preferences, preferences.getFields());
    }
}
