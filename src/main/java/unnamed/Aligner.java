package unnamed;

/**
 * Layout data giving the alignment of a widget across the line of its parent's linear layout.
 */
public class Aligner extends UiElement {
    public static final String TAG = "RowLayoutData";

    protected CompassAnchor align = CompassAnchor.CENTER;

    public static Aligner checkOut() {
        final Aligner aligner = new Aligner();
        aligner.onCheckOut();
        return aligner;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public CompassAnchor getAlign() {
        return align;
    }

    public void setAlign(final CompassAnchor align) {
        // Null becomes CENTER, so align is never null.
        this.align = align == null ? CompassAnchor.CENTER : align;
    }

    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        // The aligner attaches itself only once its attributes are read, so the widget gets the
        // final alignment. A parent that is not a PlacedWidget is left alone.
        if (parent instanceof PlacedWidget) {
            ((PlacedWidget) parent).setLayoutData(this);
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        align = CompassAnchor.CENTER;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof Aligner) {
            ((Aligner) copy).align = align;
        }
    }
}
