package unnamed;

/**
 * After the chart's data lines are drawn: smoothing is off again.
 */
class DataPostRenderAction extends NullHandler {
    final ChartRenderer chart;

    DataPostRenderAction(final ChartRenderer chart) {
        this.chart = chart;
    }

    @Override
    public void handle(final DeviceRenderer renderer) {
        final GlStateCache cache = GlStateCache.getInstance();
        // Pairs with DataPreRenderAction, which turns smoothing on; without this, later drawing
        // would stay smoothed.
        cache.setLineSmooth(false);
        cache.apply(renderer);
    }
}
