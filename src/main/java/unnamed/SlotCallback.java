package unnamed;

/**
 * Called with a widget and an amount to apply to it.
 */
public interface SlotCallback {
    public void apply(final PositionedWidget p_w, final int p_amount);
}
