/*
 * Three theme modes, each with fixed locked, visible and custom flags read through getters; only
 * TUTORIAL is locked, and only RECUSTOM is custom and not visible.
 */
package unnamed;

public enum ThemeMode {
    DEFAULT(false, true, false),
    RECUSTOM(false, false, true),
    TUTORIAL(true, true, false);

    private final boolean locked;
    private final boolean visible;
    private final boolean custom;

    private ThemeMode(boolean locked, boolean visible, boolean custom) {
        this.locked = locked;
        this.visible = visible;
        this.custom = custom;
    }

    public boolean getLocked() {
        return this.locked;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public boolean getCustom() {
        return this.custom;
    }
}
