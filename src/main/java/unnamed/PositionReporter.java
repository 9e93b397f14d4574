/*
 * Widget that, on every update, publishes the active manager's world position to a metrics sink as
 * a two-value vector named position.
 */
package unnamed;

final class PositionReporter extends Widget3 {
    final MetricsSink reporter;

    PositionReporter(String title, String widgetId, MetricsSink windowSink, MetricsSink reporter) {
        super(title, widgetId, windowSink);
        this.reporter = reporter;
    }

    @Override
    public void update(int i) {
        super.update(i);
        // The manager is fetched fresh from the global context on each update rather than cached.
        final ActiveManager playerManager = GameContext.getInstance().getActiveManager();
        reporter.setVector2("position", playerManager.getWorldX(), playerManager.getWorldY());
    }
}
