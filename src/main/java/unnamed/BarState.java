package unnamed;

/**
 * A state that every shortcut of every bar takes at once (ShortcutBarManager.applyBarState): 0
 * none, 2 usable, 3 not usable, 5 a weapon that is not worn, as the bars set them.
 */
public class BarState {
    /**
     * Values other than 0, 2, 3 and 5 are kept as given; nothing checks them.
     */
    private final byte state;

    public BarState(final byte state) {
        this.state = state;
    }

    public byte getState() {
        return this.state;
    }
}
