package unnamed;

/**
 * The keys of the sound settings in the game preferences (ConfigStore): mutes and volumes, each
 * stored under its key name.
 */
public enum ShortcutItem {
    AMBIANCE_SOUNDS_MUTE_PREFERENCE_KEY("ambianceSoundsMute"),
    MUSIC_MUTE_PREFERENCE_KEY("musicMute");

    private final String key;

    ShortcutItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
