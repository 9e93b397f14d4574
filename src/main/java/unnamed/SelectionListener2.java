package unnamed;

/**
 * Told by the shortcut bars (ShortcutBarManager) of the kind of bar about to be shown.
 */
public interface SelectionListener2 {
    void onSelected(ShortcutBarType barType);
}
