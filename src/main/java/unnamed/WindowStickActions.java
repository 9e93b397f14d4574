package unnamed;

/**
 * The calls of the windows that stick to a side of the screen ("wakfu.windowStick"): the side a
 * window is stuck to is kept in the game preferences ("stick.<dialog>"), so it opens there again.
 */
@ServerExposed
public final class WindowStickActions {
    public static final String PACKAGE = "wakfu.windowStick";
    public static final String STICK_PREFIX = "stick.";

    private WindowStickActions() {
    }

    public static void stickWindow(final ActionEvent event) {
        if (event instanceof WindowStickEffect && Popups.dialogId(event) != null) {
            // Only a stick effect with a dialog id is kept. The key is "stick." followed by the
            // dialog id, and the value is the effect's alignment.
            ScreenActions.preferences().setFieldValue(STICK_PREFIX + Popups.dialogId(event), ((WindowStickEffect) event).getAlign());
        }
    }

    /**
     * State and shortcut bars stick by the same rule as any window.
     */
    public static void stickStateBar(final ActionEvent event) {
        stickWindow(event);
    }

    public static void stickShortcutBar(final ActionEvent event) {
        stickWindow(event);
    }

    public static void stickShortcutBar(final ActionEvent event, final Object bar) {
        stickWindow(event);
    }
}
