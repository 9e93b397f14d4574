/*
 * Per-frame callback that animates a widget from its elapsed time and duration. The x offset is
 * fixed, and the y offset is an easeOutQuart curve called with 60 and 50, plus the stored yOffset.
 * Alpha follows the same easing called with 1.5 and -1.6, and zoom stays at 0.5.
 */
package unnamed;

public class OffsetAnimation2 implements SlotCallback
{
    private int xOffset;
    private int yOffset;
    
    /**
     * Leaves both offsets at zero.
     */
    public OffsetAnimation2() {
        super();
    }
    
    public OffsetAnimation2(final int xOffset, final int yOffset) {
        super();
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
    
    @Override
    public void onEvent(final PositionedWidget positionedWidget, final int n) {
        final int elapsed = positionedWidget.getElapsedTime();
        final int duration = positionedWidget.getDuration();
        positionedWidget.setXOffset(this.xOffset);
        positionedWidget.setYOffset((int)PositionedWidget.easeOutQuart(elapsed, 60.0f, 50.0f, duration) + this.yOffset);
        final Color2 color = positionedWidget.getEntity().getColor();
        color.setAlpha(PositionedWidget.easeOutQuart(elapsed, 1.5f, -1.6f, duration));
        positionedWidget.getEntity().setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        positionedWidget.getEntity().setZoom(0.5f);
    }
}
