package unnamed;

/**
 * Margin of a widget: its insets become the margin of its parent's appearance.
 */
public class Margin extends SpacingElement {
    public static final String TAG = "Margin";

    /**
     * Each call gives a new margin, prepared by onCheckOut before it is returned.
     */
    public static Margin checkOut() {
        final Margin margin = new Margin();
        margin.onCheckOut();
        return margin;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
