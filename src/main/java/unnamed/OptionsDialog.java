package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The frame of the options window ("optionsDialog", built by OptionsPanelBuilder), which the main
 * menu's "options" opens. Each setting of the window is a game preference changed as soon as it is
 * set; the frame keeps the preferences as they were when it opened, so that "cancel" puts them
 * back, and publishes what the window lists: the graphical presets, the numbers of levels of
 * detail and the regions (RegionSettings).
 */
public final class OptionsDialog extends ScreenFrame {
    public static final String DIALOG = "optionsDialog";
    /** The levels of detail of the world and of the fights: 0 to 2. */
    public static final int LOD_LEVELS = 3;
    private static final OptionsDialog INSTANCE = new OptionsDialog();

    private final Map<String, Object> openingValues = new LinkedHashMap<>();

    private OptionsDialog() {
        super(DIALOG);
    }

    public static OptionsDialog getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        final ConfigStore preferences = ScreenActions.preferences();
        // Each opening takes a fresh snapshot, so a field dropped since an earlier opening is
        // never put back by a later revert.
        this.openingValues.clear();
        for (final String field : preferences.getFields()) {
            this.openingValues.put(field, preferences.getFieldValue(field));
        }
        final List<Map<String, Object>> presets = new ArrayList<>();
        for (int level = 0; level < LOD_LEVELS; ++level) {
            final Map<String, Object> preset = new LinkedHashMap<>();
            // The presets are named by the keys "options.graphicalPresets.0" to
            // "options.graphicalPresets.2", one for each level of detail.
            preset.put("name", LocalizationManager.getInstance().getString("options.graphicalPresets." + level));
            preset.put("level", level);
            presets.add(preset);
        }
        ScreenActions.publish("options.graphicalPresets", presets);
        ScreenActions.publish("options.numLOD", LOD_LEVELS);
        ScreenActions.publish("options.numFightLOD", LOD_LEVELS);
        ScreenActions.publish("waitingForKeyTyped", false);
        ScreenActions.publish("regions", new RegionSettings());
        // the screen's size and mode that the client runs in: its window, the one it opens
        final String size = WakfuClientInstance.WINDOW_WIDTH + "x" + WakfuClientInstance.WINDOW_HEIGHT;
        final Map<String, Object> resolutions = new LinkedHashMap<>();
        // Only one choice is offered: the window's own size (for example "1280x720") in windowed
        // mode, so full screen is never selected.
        resolutions.put("availableResolutions", List.of(size));
        resolutions.put("selectedResolution", size);
        resolutions.put("availableModes", List.of(WindowMode.WINDOWED));
        resolutions.put("selectedMode", WindowMode.WINDOWED);
        resolutions.put("isFullScreenModeSelected", false);
        ScreenActions.publish("resolutionsManager", resolutions);
        // The frame is added only after every value the window lists has been published.
        super.onFrameAdd(session, firstTime);
    }

    /**
     * Puts the preferences back as they were when the window opened.
     */
    public void revert() {
        final ConfigStore preferences = ScreenActions.preferences();
        for (final String field : preferences.getFields()) {
            // A field that had no value at opening is set to null, since that is what it held
            // then.
            if (!this.openingValues.containsKey(field)) {
                preferences.setFieldValue(field, null);
            }
        }
        for (final Map.Entry<String, Object> value : this.openingValues.entrySet()) {
            // Values are compared by their text, so setFieldValue is called only for fields whose
            // text differs; a null value compares as "null".
            if (!String.valueOf(value.getValue()).equals(String.valueOf(preferences.getFieldValue(value.getKey())))) {
                preferences.setFieldValue(value.getKey(), value.getValue());
            }
        }
    }

    /**
     * The preferences as they are now become those a later "cancel" goes back to.
     */
    public void keep() {
        // The current snapshot is dropped first, so a field that no longer exists is not kept as a
        // value to revert to.
        this.openingValues.clear();
        final ConfigStore preferences = ScreenActions.preferences();
        for (final String field : preferences.getFields()) {
            this.openingValues.put(field, preferences.getFieldValue(field));
        }
    }
}
