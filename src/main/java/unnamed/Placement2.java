package unnamed;

/**
 * Layout data naming the region (Direction2) of its parent's border layout the widget goes in.
 */
public class Placement2 extends UiElement {
    public static final String TAG = "BorderLayoutData";

    protected Direction2 data = Direction2.CENTER;

    public static Placement2 checkOut() {
        final Placement2 placement = new Placement2();
        placement.onCheckOut();
        return placement;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public Direction2 getData() {
        return data;
    }

    public void setData(final Direction2 data) {
        this.data = data == null ? Direction2.CENTER : data;
    }

    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        if (parent instanceof Widget2) {
            ((Widget2) parent).setLayoutData(this);
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        data = Direction2.CENTER;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof Placement2) {
            ((Placement2) copy).data = data;
        }
    }
}
