package unnamed;

/**
 * A window that owns a popup menu (a context menu opened over it). DuplicateElementFilter hides
 * that menu when an event comes from an element of the window's own element map, so the menu
 * does not stay open over the window it belongs to.
 */
public interface HostWindow {
    /**
     * The popup menu opened over this window.
     */
    Popup getMenu();
}
