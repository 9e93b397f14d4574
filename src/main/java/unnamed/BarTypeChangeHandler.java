package unnamed;

/**
 * Told each time the shortcut bars show another kind of bar (ShortcutBarManager.applyBarType): it
 * posts the change on the client's event bus, for the frames that follow it.
 * <p>
 * Guessed: no file gives the id of that message; it is 16885, one no other message uses.
 */
public final class BarTypeChangeHandler {
    public static final short BAR_TYPE_CHANGED = 16885;

    /**
     * Created when the class loads, so there is one for the whole client.
     */
    private static final BarTypeChangeHandler INSTANCE = new BarTypeChangeHandler();

    private BarTypeChangeHandler() {
    }

    public static BarTypeChangeHandler getInstance() {
        return INSTANCE;
    }

    public void onBarTypeChanged() {
        // Posts the id alone; nothing says which kind of bar is now shown.
        BaseSlot.sendMessage(BAR_TYPE_CHANGED);
    }
}
