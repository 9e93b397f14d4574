/*
 * Two popup kinds, each fixing three behavior flags: COMBOBOX turns all of them on and DRAWER
 * turns all of them off.
 */
package unnamed;

public enum PopupType {

    COMBOBOX(true, true, true),
    DRAWER(false, false, false);

    private final boolean scrollable;
    private final boolean closable;
    private final boolean resizable;

    /**
     * The flags are final and set once per constant, so they cannot change at run time.
     */
    PopupType(boolean scrollable, boolean closable, boolean resizable) {
        this.scrollable = scrollable;
        this.closable = closable;
        this.resizable = resizable;
    }

    public boolean isScrollable() {
        return this.scrollable;
    }

    public boolean isClosable() {
        return this.closable;
    }

    public boolean isResizable() {
        return this.resizable;
    }
}
