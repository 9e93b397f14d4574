package unnamed;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * {@link WidgetTween Tween} that interpolates the scissor rectangle of a
 * {@link PlacedWidget widget}.
 */
public class RectangleTransition extends WidgetTween<Rectangle> {

	// Property members:
	private final boolean clipDisabled;

	/**
	 * Constructs a new <code>RectangleTransition</code> instance.
	 * 
	 * @param startRectangle
	 *            starting rectangle, or <code>null</code> to start from the
	 *            widget's size at the origin
	 * @param endRectangle
	 *            ending rectangle
	 * @param widget
	 *            widget the tween acts on
	 * @param clipDisabled
	 *            <code>true</code> to clear the scissor when the tween finishes
	 * @param startTime
	 *            start time
	 * @param duration
	 *            duration
	 * @param tweenFunction
	 *            tween function
	 */
	public RectangleTransition(Rectangle startRectangle,
			Rectangle endRectangle, PlacedWidget widget, boolean clipDisabled, int startTime, int duration,
			TweenFunction tweenFunction) {
		// The superclass stores the raw start value first, so a null start is replaced only after
		// this call.
		super(startRectangle, endRectangle, widget, startTime, duration, tweenFunction);

		// A null start becomes a rectangle at the origin with the widget's current size.
		if (startRectangle == null) {
			setStartValue(
					new Rectangle(new Point(0, 0),
							widget.getSize()));
		}
		this.clipDisabled = clipDisabled;
	}

	/**
	 * {@inheritDoc}
	 * @see #onFinish()
	 */
	@Override
	public boolean applyInterpolatedScissor(int dt) {
		// When the superclass reports no step to apply, the scissor is left untouched.
		if (!super.applyInterpolatedScissor(dt)) {
			return false;
		}

		// With no tween function the step still counts as applied, but the scissor is not changed.
		if (tweenFunction == null) {
			return true;
		}

		Rectangle startRectangle = startValue, endRectangle = endValue;

		// Each edge is interpolated on its own and cast down to int, so fractional results are
		// truncated toward zero.
		int nextX = (int) tweenFunction.interpolate(
				startRectangle.x, endRectangle.x, elapsedTime, duration);
		int nextY = (int) tweenFunction.interpolate(
				startRectangle.y, endRectangle.y, elapsedTime, duration);

		int nextWidth = (int) tweenFunction.interpolate(
				startRectangle.width, endRectangle.width, elapsedTime, duration);
		int nextHeight = (int) tweenFunction.interpolate(
				startRectangle.height, endRectangle.height, elapsedTime, duration);

		// A new rectangle is built on every step, so the start and end values are never modified.
		Rectangle interpolated = new Rectangle(nextX, nextY, nextWidth, nextHeight);
		getWidget().setScissor(interpolated);

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onFinish() {
		// With clipping disabled the scissor is cleared, otherwise it snaps to the exact end
		// rectangle to cover any rounding in the last step.
		if (clipDisabled) {
			getWidget().setScissor(null);
		} else {
			getWidget().setScissor(endValue);
		}

		// The scissor is set before the superclass finish runs, so it is already final when that
		// code executes.
		super.onFinish();
	}

	/**
	 * 
	 * {@inheritDoc}
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The output has the form "[RectangleTransition]start -> end".
		builder.append("[").append(getClass().getSimpleName()).append("]");
		builder.append(startValue).append(" -> ").append(endValue);
		return builder.toString();
	}

}
