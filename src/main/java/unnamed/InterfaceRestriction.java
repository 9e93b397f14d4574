package unnamed;

/**
 * What the interface may refuse the player for a while (a tutorial, a scripted fight...): the chat
 * input, closing the forced-open achievement follow-up, and the fight buttons (call for help, lock
 * the fight, report a cell, hide the fighters, give up).
 * <p>
 * GUESSED: the constants are the seven names the interface's switch tables map ({@link SwitchMaps}),
 * in the order they map them; no file gives other restrictions or another order.
 */
public enum InterfaceRestriction {
    /**
     * SwitchMaps maps these in this order. Inserting or moving one changes the ordinal of every
     * later constant.
     */
    CHAT_UI_INTERACTION_DISABLED,
    FOLLOW_ACHIEVEMENT_UI_FORCE_OPENED,
    CALL_HELP_DISABLED,
    FIGHT_LOCK_DISABLED,
    CELL_REPORT_DISABLED,
    HIDE_FIGHTERS_DISABLED,
    GIVE_UP_DISABLED
}
