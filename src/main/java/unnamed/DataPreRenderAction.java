package unnamed;

/**
 * Before the chart's data lines are drawn: they are smoothed.
 */
class DataPreRenderAction extends NullHandler {
    final ChartRenderer chart;

    DataPreRenderAction(final ChartRenderer chart) {
        this.chart = chart;
    }

    @Override
    public void handle(final DeviceRenderer renderer) {
        final GlStateCache cache = GlStateCache.getInstance();
        // DataPostRenderAction turns this off again once the data lines are drawn.
        cache.setLineSmooth(true);
        cache.apply(renderer);
    }
}
