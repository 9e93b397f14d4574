package unnamed;

/**
 * Stands for the package of the interface's own element classes (the "xulor" package of the
 * definitions): an element tag of that package names a class beside this one. Its static methods
 * are the calls the definitions write without a package: "popup(name[,reference])" shows the
 * popup the dialog names, "closePopup" hides it, "unloadDialog" closes the dialog of the widget
 * and "switchDrawer(name)" opens or closes a drawer.
 */
public final class Popups {
    /**
     * Static, so only one popup is shown at a time across every dialog and event.
     */
    private static Popup shown;

    private Popups() {
    }

    public static void popup(final ActionEvent event, final Object popup) {
        // Any shown popup is hidden first, even when the argument is not a Popup.
        closePopup(event);
        if (popup instanceof Popup) {
            shown = (Popup) popup;
            shown.show();
        }
    }

    /**
     * Without a name: the popup the widget holds.
     */
    public static void popup(final ActionEvent event) {
        final Widget widget = event == null ? null : event.getWidget();
        if (widget != null) {
            // The first Popup child is the one shown. A widget with none shows nothing and leaves
            // the current popup shown.
            for (final UiElement child : widget.getChildren()) {
                if (child instanceof Popup) {
                    popup(event, child);
                    return;
                }
            }
        }
    }

    /**
     * The second value places the popup (a widget of the dialog or a position code): the popup
     * keeps its own placement.
     */
    public static void popup(final ActionEvent event, final Object popup, final Object reference) {
        popup(event, popup);
    }

    public static void closePopup(final ActionEvent event) {
        // The event is not read. Closing with nothing shown does nothing.
        if (shown != null) {
            shown.hide();
            shown = null;
        }
    }

    /**
     * Unloads the dialog the widget belongs to: the first element map, from the widget's up, that
     * names a loaded dialog.
     */
    public static void unloadDialog(final ActionEvent event) {
        closePopup(event);
        final Translator translator = Translator.getInstance();
        // The walk goes up through the parents to the first map with a loaded id. With none,
        // nothing is unloaded, but the popup has still been closed.
        for (ElementMap map = dialogMap(event); map != null; map = map.getParent()) {
            if (map.getId() != null && translator.isElementLoaded(map.getId())) {
                translator.unloadElement(map.getId());
                return;
            }
        }
    }

    public static void switchDrawer(final ActionEvent event, final Object drawer) {
        if (drawer instanceof Drawer) {
            final Drawer target = (Drawer) drawer;
            // A Drawer toggles on its open state and a Popup toggles itself; any other value is
            // ignored.
            if (target.isOpen()) {
                target.closePopup();
            } else {
                target.openPopup();
            }
        } else if (drawer instanceof Popup) {
            ((Popup) drawer).switchDrawer();
        }
    }

    /**
     * The element map of the widget the event came from, null without one.
     */
    static ElementMap dialogMap(final ActionEvent event) {
        final Widget widget = event == null ? null : event.getWidget();
        return widget == null ? null : widget.getElementMap();
    }

    /**
     * The id of the loaded dialog the event's widget belongs to, null when none.
     */
    static String dialogId(final ActionEvent event) {
        // This is the same search as in unloadDialog, so the two must be kept in step.
        for (ElementMap map = dialogMap(event); map != null; map = map.getParent()) {
            if (map.getId() != null && Translator.getInstance().isElementLoaded(map.getId())) {
                return map.getId();
            }
        }
        return null;
    }

    /**
     * The element class of the tag in the package the given class stands for, or null.
     */
    public static Class<?> elementClass(final Class<?> packageClass, final String tag) {
        final Package pkg = packageClass.getPackage();
        // In the default package the bare tag is the name; here tag "Popup" gives "unnamed.Popup".
        final String name = (pkg == null ? "" : pkg.getName() + '.') + tag;
        try {
            // Class.forName also initializes the class it finds. Only ClassNotFoundException turns
            // into null.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
