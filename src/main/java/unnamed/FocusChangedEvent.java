package unnamed;

/**
 * Tells a widget it gained or lost the focus (sent by FocusManager to the widget concerned).
 */
public class FocusChangedEvent extends ActionEvent {
    private final boolean gained;

    public FocusChangedEvent(PlacedWidget widget, boolean gained) {
        this.widget = widget;
        this.type = DragType.FOCUS_CHANGED;
        this.gained = gained;
    }

    public boolean isGained() {
        return this.gained;
    }

    /**
     * Gives the same answer as isGained: true on a gain, false on a loss.
     */
    public boolean isFocusGained() {
        return isGained();
    }
}
