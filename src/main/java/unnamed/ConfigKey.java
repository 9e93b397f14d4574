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
    SELECTED_LANDMARK_FILTERS("selectedLandmarkFilters"),
    // the options window's settings, under the names its bindings read
    ADD_SEEDS_TO_SHORTCUT_BAR("addSeedsToShortcutBar"),
    ALPHA_MASK_ACTIVATED("alphaMaskActivated"),
    CENSOR_ACTIVATED("censorActivated"),
    CHAT_AUTOMATIC_DISACTIVATION("chatAutomaticDisactivation"),
    CHAT_FADE("chatFade"),
    CHAT_TEXT_FONT_SIZE("chatTextFontSize"),
    CHAT_TIME("chatTime"),
    DISPLAY_HP_BAR("displayHPBar"),
    DISPLAY_XP_BAR("displayXpBar"),
    ENABLE_RUNNING_RADIUS("enableRunningRadius"),
    /**
     * Unlike the other keys, this one starts with a capital. Properties keys are case sensitive,
     * so keep the text exactly as it is.
     */
    FIGHT_LOD_LEVEL("FightLODLevel"),
    /**
     * ConfigStore reads this key differently, turning the stored level into the matching preset.
     */
    GRAPHICAL_PRESETS("graphicalPresets"),
    HIDE_FIGHT_OCCLUDERS_ACTIVATED("hideFightOccludersActivated"),
    INTERACTION_ON_LEFT_CLICK("interactionOnLeftClick"),
    LOD_LEVEL("LODLevel"),
    METEO_EFFECT_ACTIVATED("meteoEffectActivated"),
    OVER_HEAD_DELAY("overHeadDelay"),
    SHADERS_ACTIVATED("shadersActivated"),
    TACTICAL_VIEW("tacticalView"),
    TIPS_ACTIVATED("tipsActivated"),
    VSYNC_ACTIVATED("vsyncActivated"),
    FULL_SCREEN("fullScreen"),
    RESOLUTION("resolution"),
    REGION("region");

    /**
     * This text is what the preferences file holds. Renaming a constant is harmless, but changing
     * its string loses the values already stored.
     */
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
