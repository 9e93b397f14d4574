package unnamed;

/**
 * Layout data naming the region (BorderRegion) of its parent's border layout the widget goes in.
 */
public class BorderPlacement extends UiElement {
    public static final String TAG = "BorderLayoutData";

    protected BorderRegion data = BorderRegion.CENTER;

    public static BorderPlacement checkOut() {
        final BorderPlacement placement = new BorderPlacement();
        placement.onCheckOut();
        return placement;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public BorderRegion getData() {
        return data;
    }

    public void setData(final BorderRegion data) {
        // Null means the centre, so data is never null.
        this.data = data == null ? BorderRegion.CENTER : data;
    }

    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        // Registers itself as its widget's layout data once its attributes are set; under a parent
        // that is not a widget it does nothing.
        if (parent instanceof PlacedWidget) {
            ((PlacedWidget) parent).setLayoutData(this);
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        data = BorderRegion.CENTER;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // The region is copied only into another BorderPlacement.
        if (copy instanceof BorderPlacement) {
            ((BorderPlacement) copy).data = data;
        }
    }
}
