package unnamed;

/**
 * The calls of the options window ("wakfu.options", registered while the window is open). Each
 * setting is kept in the game preferences under the name the window's bindings read; the sound
 * settings also go to the sound manager at once. "apply" keeps the settings and closes the
 * window, "cancel" puts back those it opened with, "restore" the defaults (the settings unset).
 * A shortcut is bound by clicking its row and then pressing the key (Escape gives up); it is kept
 * as the preference "binding.<shortcut>" (key code:modifiers), which the bindings are read with;
 * the text of one of the player's own bindings as "binding.<shortcut>.text", read at "apply".
 */
@ServerExposed
public final class OptionsActions {
    public static final String PACKAGE = "wakfu.options";
    /** The interface sound played by the sound test: the one panels open with. */
    public static final long UI_TEST_SOUND = 600072L;
    public static final String BINDING_PREFIX = "binding.";

    /**
     * The shortcut row waiting for its key, null when none waits. It is static, so the whole
     * client has one wait at a time.
     */
    private static Object pendingShortcut;

    private OptionsActions() {
    }

    private static void set(final ConfigKey key, final boolean value) {
        ScreenActions.preferences().setValue(key, value);
    }

    private static void set(final ConfigKey key, final float value) {
        // Stored as text: 0.5f is kept as "0.5".
        ScreenActions.preferences().setString(key, Float.toString(value));
    }

    // --- interface ---

    public static void setAddSeedsToShortcutBar(final ActionEvent event) {
        set(ConfigKey.ADD_SEEDS_TO_SHORTCUT_BAR, ScreenActions.selected(event));
    }

    public static void setAutoLockFights(final ActionEvent event) {
        set(ConfigKey.AUTO_LOCK_FIGHTS_KEY, ScreenActions.selected(event));
    }

    public static void setInteractionOnLeftClick(final ActionEvent event) {
        set(ConfigKey.INTERACTION_ON_LEFT_CLICK, ScreenActions.selected(event));
    }

    public static void setTacticalView(final ActionEvent event) {
        set(ConfigKey.TACTICAL_VIEW, ScreenActions.selected(event));
    }

    public static void setHideFightOccluders(final ActionEvent event) {
        set(ConfigKey.HIDE_FIGHT_OCCLUDERS_ACTIVATED, ScreenActions.selected(event));
    }

    public static void setDisplayHPBar(final ActionEvent event) {
        set(ConfigKey.DISPLAY_HP_BAR, ScreenActions.selected(event));
    }

    public static void setDisplayXPBar(final ActionEvent event) {
        set(ConfigKey.DISPLAY_XP_BAR, ScreenActions.selected(event));
    }

    public static void setTipsActivated(final ActionEvent event) {
        set(ConfigKey.TIPS_ACTIVATED, ScreenActions.selected(event));
    }

    public static void setOverHeadDelay(final ActionEvent event) {
        set(ConfigKey.OVER_HEAD_DELAY, ScreenActions.value(event));
    }

    // --- chat ---

    public static void setChatAutomaticDisactivation(final ActionEvent event) {
        set(ConfigKey.CHAT_AUTOMATIC_DISACTIVATION, ScreenActions.selected(event));
    }

    public static void setChatLockFade(final ActionEvent event) {
        set(ConfigKey.CHAT_FADE, ScreenActions.selected(event));
    }

    public static void setChatTime(final ActionEvent event) {
        set(ConfigKey.CHAT_TIME, ScreenActions.selected(event));
    }

    public static void setEmoteIconsActivated(final ActionEvent event) {
        set(ConfigKey.EMOTE_ICONS_ACTIVATED, ScreenActions.selected(event));
    }

    public static void setCensorActivated(final ActionEvent event) {
        set(ConfigKey.CENSOR_ACTIVATED, ScreenActions.selected(event));
    }

    /**
     * The size chosen in the list (a number, or the text of one).
     */
    public static void setFontSize(final ActionEvent event) {
        final Object size = ScreenActions.item(event);
        // With nothing chosen, the setting keeps its value.
        if (size != null) {
            ScreenActions.preferences().setString(ConfigKey.CHAT_TEXT_FONT_SIZE, size.toString());
        }
    }

    // --- graphics ---

    public static void setLODLevel(final ActionEvent event) {
        // The slider's value rounded to the nearest level: 1.5 gives 2.
        ScreenActions.preferences().setValue(ConfigKey.LOD_LEVEL, Math.round(ScreenActions.value(event)));
    }

    public static void setFightLODLevel(final ActionEvent event) {
        ScreenActions.preferences().setValue(ConfigKey.FIGHT_LOD_LEVEL, Math.round(ScreenActions.value(event)));
    }

    public static void setMaskWorld(final ActionEvent event) {
        set(ConfigKey.ALPHA_MASK_ACTIVATED, ScreenActions.selected(event));
    }

    public static void activateMeteoEffect(final ActionEvent event) {
        set(ConfigKey.METEO_EFFECT_ACTIVATED, ScreenActions.selected(event));
    }

    public static void activateShaders(final ActionEvent event) {
        set(ConfigKey.SHADERS_ACTIVATED, ScreenActions.selected(event));
    }

    public static void activateVSync(final ActionEvent event) {
        set(ConfigKey.VSYNC_ACTIVATED, ScreenActions.selected(event));
    }

    public static void enableRunningRadius(final ActionEvent event) {
        set(ConfigKey.ENABLE_RUNNING_RADIUS, ScreenActions.selected(event));
    }

    /**
     * A preset sets the world's and the fights' levels of detail, the shaders from the second
     * level and the weather effects at the third.
     */
    public static void onGraphicalPresetsChanged(final ActionEvent event) {
        final Object preset = ScreenActions.item(event);
        // Only a Map holding an Integer under "level" counts; anything else leaves every
        // preference as it is.
        if (!(preset instanceof java.util.Map) || !(((java.util.Map<?, ?>) preset).get("level") instanceof Integer)) {
            return;
        }
        final int level = (Integer) ((java.util.Map<?, ?>) preset).get("level");
        final ConfigStore preferences = ScreenActions.preferences();
        // The preset itself is kept, so the window can show it next time.
        preferences.setValue(ConfigKey.GRAPHICAL_PRESETS, level);
        preferences.setValue(ConfigKey.LOD_LEVEL, level);
        preferences.setValue(ConfigKey.FIGHT_LOD_LEVEL, level);
        // Levels count from 0: level 1 and up turns the shaders on, level 2 and up the weather
        // effects; level 0 turns both off.
        preferences.setValue(ConfigKey.SHADERS_ACTIVATED, level >= 1);
        preferences.setValue(ConfigKey.METEO_EFFECT_ACTIVATED, level >= 2);
    }

    public static void onScreenModeChanged(final ActionEvent event) {
        final Object mode = ScreenActions.item(event);
        // With nothing chosen, the mode keeps its value; otherwise its text is stored.
        if (mode != null) {
            ScreenActions.preferences().setString(ConfigKey.FULL_SCREEN, mode.toString());
        }
    }

    public static void onScreenSizeChanged(final ActionEvent event) {
        final Object size = ScreenActions.item(event);
        if (size != null) {
            ScreenActions.preferences().setString(ConfigKey.RESOLUTION, size.toString());
        }
    }

    /**
     * The region chosen in the list ("regions", the RegionSettings the window opened with): it is
     * selected there (kept in region.properties for the next start) and in the preferences.
     */
    public static void onRegionChanged(final ActionEvent event, final Object regions) {
        // Anything that is not a RegionEntry is ignored.
        final Object region = ScreenActions.item(event);
        if (region instanceof RegionEntry) {
            final RegionEntry entry = (RegionEntry) region;
            final Object settings = PropertyBus.getInstance().getProperty("regions");
            // The settings come from the "regions" property; when it is no RegionSettings, only
            // the preference is set.
            if (settings instanceof RegionSettings) {
                ((RegionSettings) settings).selectRegion(entry);
            }
            ScreenActions.preferences().setString(ConfigKey.REGION, entry.getRegion().name());
        }
    }

    // --- sound ---

    public static void setMusicVolume(final ActionEvent event) {
        ScreenActions.preferences().setValue(ShortcutItem.MUSIC_VOLUME_PREFERENCE_KEY, ScreenActions.value(event));
        // Each sound change reaches the sound manager at once, not only on apply.
        applySound();
    }

    public static void setMusicMute(final ActionEvent event) {
        ScreenActions.preferences().setFieldValue(ShortcutItem.MUSIC_MUTE_PREFERENCE_KEY.getKey(), ScreenActions.selected(event));
        applySound();
    }

    public static void setMusicContinuousMode(final ActionEvent event) {
        ScreenActions.preferences().setFieldValue(ShortcutItem.MUSIC_CONTINUOUS_MODE_PREFERENCE_KEY.getKey(), ScreenActions.selected(event));
        applySound();
    }

    public static void setAmbianceSoundsVolume(final ActionEvent event) {
        ScreenActions.preferences().setValue(ShortcutItem.AMBIANCE_SOUNDS_VOLUME_PREFERENCE_KEY, ScreenActions.value(event));
        applySound();
    }

    public static void setAmbianceSoundsMute(final ActionEvent event) {
        ScreenActions.preferences().setFieldValue(ShortcutItem.AMBIANCE_SOUNDS_MUTE_PREFERENCE_KEY.getKey(), ScreenActions.selected(event));
        applySound();
    }

    public static void setUiSoundsVolume(final ActionEvent event) {
        ScreenActions.preferences().setValue(ShortcutItem.UI_SOUNDS_VOLUME_PREFERENCE_KEY, ScreenActions.value(event));
        applySound();
    }

    public static void setUiSoundsMute(final ActionEvent event) {
        ScreenActions.preferences().setFieldValue(ShortcutItem.UI_SOUNDS_MUTE_PREFERENCE_KEY.getKey(), ScreenActions.selected(event));
        applySound();
    }

    public static void startUiSoundTest(final ActionEvent event) {
        // The test plays this one interface sound; stopSoundTest stops every interface sound.
        GameSoundManager.getInstance().playGuiSound(UI_TEST_SOUND);
    }

    public static void stopSoundTest(final ActionEvent event) {
        GameSoundManager.getInstance().stopGuiSounds();
    }

    /**
     * Gives the sound manager the sound preferences.
     */
    static void applySound() {
        final ConfigStore preferences = ScreenActions.preferences();
        final GameSoundManager sound = GameSoundManager.getInstance();
        sound.setMusicVolume(preferences.getValue(ShortcutItem.MUSIC_VOLUME_PREFERENCE_KEY));
        sound.setMusicMute(preferences.getBooleanValue(ShortcutItem.MUSIC_MUTE_PREFERENCE_KEY));
        sound.setAlternativeMusic(preferences.getBooleanValue(ShortcutItem.MUSIC_CONTINUOUS_MODE_PREFERENCE_KEY));
        sound.setAmbianceVolume(preferences.getValue(ShortcutItem.AMBIANCE_SOUNDS_VOLUME_PREFERENCE_KEY));
        sound.setAllMute(preferences.getBooleanValue(ShortcutItem.AMBIANCE_SOUNDS_MUTE_PREFERENCE_KEY));
        sound.setGuiVolume(preferences.getValue(ShortcutItem.UI_SOUNDS_VOLUME_PREFERENCE_KEY));
        sound.setGuiMute(preferences.getBooleanValue(ShortcutItem.UI_SOUNDS_MUTE_PREFERENCE_KEY));
    }

    // --- shortcuts ---

    /**
     * The row clicked waits for its key.
     */
    public static void bindKey(final ActionEvent event) {
        pendingShortcut = ScreenActions.item(event);
        // With no row chosen, nothing waits and no prompt is shown.
        if (pendingShortcut != null) {
            ScreenActions.publish("waitingForKeyTypedDescription", pendingShortcut.toString());
            ScreenActions.publish("waitingForKeyTyped", true);
        }
    }

    /**
     * The key pressed (with its modifiers) becomes the waiting shortcut's; Escape gives up.
     */
    public static void onKeyPressed(final ActionEvent event) {
        // Keys are ignored unless a row waits and the event is a keyboard event.
        if (pendingShortcut == null || !(event instanceof KeyboardEvent)) {
            return;
        }
        final KeyboardEvent key = (KeyboardEvent) event;
        // Escape stores nothing; the wait just ends.
        if (key.getKeyCode() != java.awt.event.KeyEvent.VK_ESCAPE) {
            // Kept as "binding.<shortcut>" with key code and modifiers: code 65 with modifiers 2
            // is kept as "65:2".
            ScreenActions.preferences().setFieldValue(BINDING_PREFIX + pendingShortcut, key.getKeyCode() + ":" + key.getModifiers());
            // The bindings are read again, so the new key works before the window is applied.
            CommandClickHandler.getInstance().loadBindings(ScreenActions.preferences());
        }
        // The wait ends whether a key was stored or not.
        stopWaitingForKey();
    }

    public static void onShortcutOver(final ActionEvent event) {
        ScreenActions.publish("shortcutOver", ScreenActions.item(event));
    }

    public static void onShortcutOut(final ActionEvent event) {
        ScreenActions.publish("shortcutOver", null);
    }

    /**
     * The text typed for a shortcut of the "binding" kind (the chat line it sends).
     */
    public static void setBindText(final ActionEvent event, final Object editor, final Object shortcut) {
        // Stored only when the editor is a TextInput and the shortcut a NamedSlot with a value;
        // the key is "binding.<value>.text".
        if (editor instanceof TextInput && shortcut instanceof NamedSlot && ((NamedSlot) shortcut).getValue() != null) {
            ScreenActions.preferences().setFieldValue(BINDING_PREFIX + ((NamedSlot) shortcut).getValue() + ".text", ((TextInput) editor).getText());
        }
    }

    private static void stopWaitingForKey() {
        pendingShortcut = null;
        // The prompt goes away once false is published.
        ScreenActions.publish("waitingForKeyTyped", false);
    }

    // --- the window ---

    /**
     * Another tab gives up the shortcut waiting for its key.
     */
    public static void tabClick(final ActionEvent event, final Object tabs) {
        // Any tab click ends a pending wait, even a click on the tab already shown.
        stopWaitingForKey();
    }

    public static void apply(final ActionEvent event) {
        // The current settings become those a later cancel returns to; the bindings are read from
        // them before the window closes.
        OptionsDialog.getInstance().keep();
        CommandClickHandler.getInstance().loadBindings(ScreenActions.preferences());
        GameContext.getInstance().removeFrame(OptionsDialog.getInstance());
    }

    public static void cancel(final ActionEvent event) {
        // Reverted first, so the sound manager and the bindings read the restored settings, not
        // those being abandoned.
        OptionsDialog.getInstance().revert();
        applySound();
        CommandClickHandler.getInstance().loadBindings(ScreenActions.preferences());
        GameContext.getInstance().removeFrame(OptionsDialog.getInstance());
    }

    /**
     * The options' settings go back to their defaults: they are unset.
     */
    public static void restore(final ActionEvent event) {
        final ConfigStore preferences = ScreenActions.preferences();
        // Only the settings listed here go back to their defaults; screen mode, resolution and
        // region are not listed, so restore leaves them.
        for (final ConfigKey key : new ConfigKey[] {ConfigKey.ADD_SEEDS_TO_SHORTCUT_BAR, ConfigKey.AUTO_LOCK_FIGHTS_KEY, ConfigKey.INTERACTION_ON_LEFT_CLICK,
                ConfigKey.TACTICAL_VIEW, ConfigKey.HIDE_FIGHT_OCCLUDERS_ACTIVATED, ConfigKey.DISPLAY_HP_BAR, ConfigKey.DISPLAY_XP_BAR, ConfigKey.TIPS_ACTIVATED,
                ConfigKey.OVER_HEAD_DELAY, ConfigKey.CHAT_AUTOMATIC_DISACTIVATION, ConfigKey.CHAT_FADE, ConfigKey.CHAT_TIME, ConfigKey.EMOTE_ICONS_ACTIVATED,
                ConfigKey.CENSOR_ACTIVATED, ConfigKey.CHAT_TEXT_FONT_SIZE, ConfigKey.LOD_LEVEL, ConfigKey.FIGHT_LOD_LEVEL, ConfigKey.ALPHA_MASK_ACTIVATED,
                ConfigKey.METEO_EFFECT_ACTIVATED, ConfigKey.SHADERS_ACTIVATED, ConfigKey.VSYNC_ACTIVATED, ConfigKey.ENABLE_RUNNING_RADIUS, ConfigKey.GRAPHICAL_PRESETS}) {
            // Null unsets the setting, so the default is read in its place.
            preferences.setString(key, null);
        }
        for (final ShortcutItem key : ShortcutItem.values()) {
            // Every sound preference is unset too; applySound then gives the sound manager the
            // defaults.
            preferences.setFieldValue(key.getKey(), null);
        }
        applySound();
    }
}
