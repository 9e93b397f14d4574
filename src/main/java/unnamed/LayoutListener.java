package unnamed;

/**
 * Told when the layout of the interface changed, to place a widget again.
 */
public interface LayoutListener {
    void positionPanel();

    default void onLayoutChanged() {
        positionPanel();
    }
}
