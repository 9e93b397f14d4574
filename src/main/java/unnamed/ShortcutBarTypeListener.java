package unnamed;

/**
 * Told by the shortcut bars (ShortcutBarManager) of the kind of bar about to be shown.
 */
public interface ShortcutBarTypeListener {
    /**
     * Gets one ShortcutBarType constant. Its bars start at its getFirstIndex().
     */
    void onSelected(ShortcutBarType barType);
}
