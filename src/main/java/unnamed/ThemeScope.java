package unnamed;

/**
 * Which widgets a theme is applied to: all of them, those of the dialogs already loaded, or
 * only those loaded from now on.
 */
public enum ThemeScope {
    /**
     * NEW leaves the widgets of dialogs already loaded as they are.
     */
    ALL, LOADED, NEW
}
