package unnamed;

/**
 * The listener of a label that has no animation: its steps leave it where and as it is.
 */
public class DefaultSelectionListener implements SlotCallback {
    /**
     * Left empty: no step moves or changes the label.
     */
    @Override
    public void onEvent(final PositionedWidget widget, final int time) {
    }
}
