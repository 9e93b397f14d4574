/*
 * Widget that, on every update, publishes the client's screen width and height as screen_size. It
 * also publishes the camera as a three-value vector of x, y and zoom factor.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class ScreenReporter extends Widget3 {
    final MetricsSink reporter;

    ScreenReporter(String title, String widgetId, MetricsSink windowSink, MetricsSink reporter) {
        super(title, widgetId, windowSink);
        this.reporter = reporter;
    }

    @Override
    public void update(int i) {
        super.update(i);
        final ScreenInfo screenInfo = WakfuClientInstance.getInstance().getScreenInfo();
        reporter.setVector2("screen_size", screenInfo.getWidth(), screenInfo.getHeight());
        // The camera is read again on each update through the screen info, so changes appear on
        // the next tick.
        final Camera camera = screenInfo.getCamera();
        // The third component holds the zoom factor, not a depth coordinate.
        reporter.setVector3("camera", camera.getX(), camera.getY(), camera.getZoomFactor());
    }
}
