package unnamed;

/**
 * Arrow drawn at the side of its widget (a bubble's tail), pointing to the side given.
 */
public class PointerArrow extends ContainerWidget {
    public static final String TAG = "PointerArrow";

    protected CompassAnchor pointAlign = CompassAnchor.SOUTH;

    @Override
    public String getTag() {
        return TAG;
    }

    public CompassAnchor getPointAlign() {
        return pointAlign;
    }

    public void setPointAlign(final CompassAnchor pointAlign) {
        // The arrow points this way until resetDefaults sets it back to SOUTH.
        this.pointAlign = pointAlign;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // This matches the field's starting value, so a reset arrow equals a new one.
        pointAlign = CompassAnchor.SOUTH;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Only another arrow takes the side; other targets get just the superclass's fields.
        if (copy instanceof PointerArrow) {
            ((PointerArrow) copy).pointAlign = pointAlign;
        }
    }
}
