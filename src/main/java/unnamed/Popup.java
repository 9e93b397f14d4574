package unnamed;

/**
 * Popup of a widget (a tooltip or a menu): hidden until its widget's popup display task asks
 * for it, then placed against the widget: its hot spot (the point of the popup given by
 * hotSpotPosition) goes on the point of the widget given by align, moved by the offsets.
 */
public class Popup extends Panel2 {
    public static final String TAG = "Popup";

    protected CompassAnchor align = CompassAnchor.NORTH;
    protected CompassAnchor hotSpotPosition = CompassAnchor.SOUTH;
    protected boolean hideOnClick = true;
    protected int xOffset;
    protected int yOffset;
    protected boolean shown;

    @Override
    public String getTag() {
        return TAG;
    }

    public CompassAnchor getAlign() {
        return align;
    }

    public void setAlign(final CompassAnchor align) {
        this.align = align;
    }

    public CompassAnchor getHotSpotPosition() {
        return hotSpotPosition;
    }

    public void setHotSpotPosition(final CompassAnchor hotSpotPosition) {
        this.hotSpotPosition = hotSpotPosition;
    }

    public boolean isHideOnClick() {
        return hideOnClick;
    }

    public void setHideOnClick(final boolean hideOnClick) {
        this.hideOnClick = hideOnClick;
    }

    public int getXOffset() {
        return xOffset;
    }

    public void setXOffset(final int xOffset) {
        this.xOffset = xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public void setYOffset(final int yOffset) {
        this.yOffset = yOffset;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Shows the popup against the widget it belongs to (its parent widget).
     */
    public void show() {
        final Widget2 owner = getContainer();
        if (owner == null) {
            showAt(getX(), getY());
            return;
        }
        setSizeToPrefSize();
        final int anchorX = owner.getScreenX() + align.leftOffset(owner.getWidth());
        final int anchorY = owner.getScreenY() + align.topOffset(owner.getHeight());
        showAt(anchorX - hotSpotPosition.leftOffset(getWidth()) + xOffset, anchorY - hotSpotPosition.topOffset(getHeight()) + yOffset);
    }

    public void showAt(final int x, final int y) {
        setPosition(x, y);
        setVisible(true);
        shown = true;
        validate();
    }

    public void hide() {
        setVisible(false);
        shown = false;
    }

    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        setVisible(false);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        align = CompassAnchor.NORTH;
        hotSpotPosition = CompassAnchor.SOUTH;
        hideOnClick = true;
        xOffset = 0;
        yOffset = 0;
        shown = false;
    }

    @Override
    public void copyTo(final Container2 copy) {
        super.copyTo(copy);
        if (copy instanceof Popup) {
            final Popup p = (Popup) copy;
            p.align = align;
            p.hotSpotPosition = hotSpotPosition;
            p.hideOnClick = hideOnClick;
            p.xOffset = xOffset;
            p.yOffset = yOffset;
        }
    }
}
