package unnamed;

/**
 * After the chart's grid is drawn: lines are plain again.
 */
class GridPostRenderAction extends NullHandler {
    final ChartRenderer chart;

    GridPostRenderAction(final ChartRenderer chart) {
        this.chart = chart;
    }

    @Override
    public void handle(final DeviceRenderer renderer) {
        final GlStateCache cache = GlStateCache.getInstance();
        // Turns off the stipple GridPreRenderAction turned on, so lines drawn after the grid are
        // solid again.
        cache.setLineStipple(false);
        cache.apply(renderer);
    }
}
