package unnamed;

/**
 * Called on each step of a widget's life with the widget and the step's time, to animate it.
 */
public interface SlotCallback {
    public void onEvent(final PositionedWidget p_w, final int p_amount);
}
