package unnamed;

final class PositionReporter extends Widget3 {
    final MetricsSink reporter;

    /**
     * The reporter is assigned before super() so that it is already set if the base constructor
     * triggers update.
     */
    PositionReporter(String title, String widgetId, MetricsSink windowSink, MetricsSink reporter) {
        this.reporter = reporter;
        super(title, widgetId, windowSink);
    }

    @Override
    public void update(int i) {
        super.update(i);
        final ActiveManager playerManager = GameContext.getInstance().getActiveManager();
        // Each tick reports the active player's world X and Y as the "position" vector.
        reporter.setVector2("position", playerManager.getWorldX(), playerManager.getWorldY());
    }
}
