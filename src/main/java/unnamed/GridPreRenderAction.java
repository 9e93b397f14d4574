package unnamed;

/**
 * Before the chart's grid is drawn: its lines are dotted (stipple 0x5555).
 */
class GridPreRenderAction extends NullHandler {
    final ChartRenderer chart;

    GridPreRenderAction(final ChartRenderer chart) {
        this.chart = chart;
    }

    @Override
    public void handle(final DeviceRenderer renderer) {
        final GlStateCache cache = GlStateCache.getInstance();
        cache.setLineStipple(true);
        cache.setLineStippleFactor(1);
        // Factor 1 repeats each bit of the pattern once, and 0x5555 alternates set and clear bits,
        // so the dots are one pixel long.
        cache.setLineStipplePattern((short) 0x5555);
        cache.apply(renderer);
    }
}
