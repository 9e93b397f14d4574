/*
 * Tween that moves a widget between two points. Each update asks the tween function for x and y at
 * the current elapsed time. finish places the widget exactly at the end point.
 */
package unnamed;

public class PositionTween extends WidgetTween {
    private int startX;
    private int startY;
    private int endX;
    private int endY;

    public PositionTween(final int startX, final int startY, final int endX, final int endY, final PlacedWidget widget, final int duration, final int delay, final TweenFunction tweenFunction) {
        // The superclass gets null start and end values because the coordinates are kept in this
        // class.
        super(null, null, widget, duration, delay, tweenFunction);

        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public boolean update(final int time) {
        // If the superclass reports the tween as not running, the widget is left untouched.
        if (!super.update(time)) return false;

        if (tweenFunction != null) {
            // For example, a linear function from 0 to 100 at an elapsed time of 50 out of 100
            // gives 50; the int cast truncates any fraction.
            final int newX = (int) tweenFunction.interpolate(startX, endX, elapsedTime, duration);
            final int newY = (int) tweenFunction.interpolate(startY, endY, elapsedTime, duration);

            // Without a tween function the widget does not move until finish.
            getWidget().setPosition(newX, newY, true);
        }

        return true;
    }

    @Override
    public void finish() {
        // Snaps to the exact end so that truncated steps cannot leave the widget short of it.
        getWidget().setPosition(endX, endY, true);

        super.finish();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();

        builder.append("[PositionTween] (").append(startX).append(", ").append(startY).append(") -> (").append(endX).append(", ").append(endY).append(")");

        return builder.toString();
    }
}
