package unnamed;

/**
 * Static layout data whose first placement uses its own alignment (initAlign); the widget keeps
 * the place the user gives it afterwards, aligned by align when the parent resizes.
 */
public class Initializer extends Positioner {
    protected CompassAnchor initAlign;

    public CompassAnchor getInitAlign() {
        return initAlign;
    }

    public void setInitAlign(final CompassAnchor initAlign) {
        this.initAlign = initAlign;
    }

    /**
     * x of the first placement along initAlign when it is set.
     */
    @Override
    public int getX(final int contentWidth, final int width) {
        // Only the first placement, before any resize, uses initAlign; otherwise Positioner's own
        // rule applies.
        if (initAlign != null && initValue && !resized) {
            // The free space goes to initAlign, then xOffset is added: content 800, width 200
            // leaves 600 to split.
            return initAlign.leftOffset(contentWidth - width) + xOffset;
        }
        return super.getX(contentWidth, width);
    }

    @Override
    public int getY(final int contentHeight, final int height) {
        if (initAlign != null && initValue && !resized) {
            return initAlign.topOffset(contentHeight - height) + yOffset;
        }
        return super.getY(contentHeight, height);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // A reset instance loses initAlign and places by align alone.
        initAlign = null;
    }
}
