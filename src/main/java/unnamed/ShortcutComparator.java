package unnamed;

import java.util.Comparator;

/**
 * The order of the shortcuts of a category in the shortcut list (ShortcutManager): by their ids.
 */
class ShortcutComparator implements Comparator<Shortcut> {
    final ShortcutManager manager;

    ShortcutComparator(final ShortcutManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(final Shortcut first, final Shortcut second) {
        // Plain String order, so "binding10" sorts before "binding2". A null id throws
        // NullPointerException.
        return first.getId().compareTo(second.getId());
    }
}
