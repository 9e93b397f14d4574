package unnamed;

/**
 * The keys of the client's settings (preferences and configuration); each is stored under its
 * key name.
 */
public enum ConfigKey {
    AUTO_LOCK_FIGHTS_KEY("autoLockFights"),
    CALENDAR_DELTA("calendarDelta"),
    CALENDAR_TZ("calendarTz"),
    CHARACTERS_NUMBER_ON_SERVER_PATTERN("charactersNumberOnServerPattern"),
    CURRENT_ITEM_SHORTCUT_BAR_INDEX("currentItemShortcutBarIndex"),
    CURRENT_SPELL_SHORTCUT_BAR_INDEX("currentSpellShortcutBarIndex"),
    DEFAULT_SHORTCUT_BAR_TYPE("defaultShortcutBarType"),
    EMOTE_ICONS_ACTIVATED("emoteIconsActivated"),
    GUILD_DISPLAY_DISCONNECTED_MEMBERS_KEY("guildDisplayDisconnectedMembers"),
    SELECTED_LANDMARK_FILTERS("selectedLandmarkFilters");

    private final String key;

    ConfigKey(String key) {
        this.key = key;
    }

    /**
     * The name the setting is stored under.
     */
    public String getKey() {
        return this.key;
    }
}
