/*
 * Render callback that turns off point and line smoothing in the shared GL state cache; it does
 * not read the stored screen.
 */
package unnamed;

class DisableHudFlagsAction extends NullHandler {
    final ChartRenderer screen;

    DisableHudFlagsAction(final ChartRenderer screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void handle(final DeviceRenderer renderer) {
        GlStateCache.getInstance().setPointSmooth(false);
        GlStateCache.getInstance().setLineSmooth(false);
    }
}
