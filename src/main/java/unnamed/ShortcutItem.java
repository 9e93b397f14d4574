package unnamed;

/**
 * The keys of the sound settings in the game preferences (ConfigStore): mutes and volumes, each
 * stored under its key name.
 */
public enum ShortcutItem {
    /**
     * Values are stored under these strings. Changing one leaves what was saved under the old key
     * unread.
     */
    AMBIANCE_SOUNDS_MUTE_PREFERENCE_KEY("ambianceSoundsMute"),
    MUSIC_MUTE_PREFERENCE_KEY("musicMute"),
    AMBIANCE_SOUNDS_VOLUME_PREFERENCE_KEY("ambianceSoundsVolume"),
    MUSIC_VOLUME_PREFERENCE_KEY("musicVolume"),
    MUSIC_CONTINUOUS_MODE_PREFERENCE_KEY("musicContinuousMode"),
    UI_SOUNDS_MUTE_PREFERENCE_KEY("uiSoundsMute"),
    UI_SOUNDS_VOLUME_PREFERENCE_KEY("uiSoundsVolume");

    private final String key;

    ShortcutItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
