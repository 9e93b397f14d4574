package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class ScreenReporter extends Widget3 {
    final MetricsSink reporter;

    /**
     * The reporter is assigned before super() so that it is already set if the base constructor
     * triggers update.
     */
    ScreenReporter(String title, String widgetId, MetricsSink windowSink, MetricsSink reporter) {
        this.reporter = reporter;
        super(title, widgetId, windowSink);
    }

    @Override
    public void update(int i) {
        super.update(i);
        final ScreenInfo screenInfo = WakfuClientInstance.getInstance().getScreenInfo();
        reporter.setVector2("screen_size", screenInfo.getWidth(), screenInfo.getHeight());
        final Camera camera = screenInfo.getCamera();
        // The third component is the camera zoom factor, not a depth coordinate.
        reporter.setVector3("camera", camera.getX(), camera.getY(), camera.getZoomFactor());
    }
}
