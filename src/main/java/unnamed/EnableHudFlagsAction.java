/*
 * Render callback that turns on point and line smoothing and sets the point size in the shared GL
 * state cache.
 */
package unnamed;

class EnableHudFlagsAction extends NullHandler {
    final ChartRenderer screen;

    EnableHudFlagsAction(final ChartRenderer screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void handle(final DeviceRenderer renderer) {
        GlStateCache.getInstance().setPointSmooth(true);
        GlStateCache.getInstance().setLineSmooth(true);
        // DisableHudFlagsAction does not reset this size.
        GlStateCache.getInstance().setPointSize(5.0f);
    }
}
