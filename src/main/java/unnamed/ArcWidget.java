/*
 * Moves a widget along a circle around centerX, centerY: during the first half of the duration the
 * radius eases toward endRadius at startAngle, then the angle eases toward endAngle. Angles are
 * radians, since they go straight to Math.cos and Math.sin.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ArcWidget extends WidgetTween {
	private static Logger log = Logger.getLogger(ArcWidget.class);

	private int startRadius = Integer.MIN_VALUE;
	private int endRadius = Integer.MAX_VALUE;
	private int centerX;
	private int centerY;
	private float startAngle = Float.MIN_VALUE;
	private float endAngle = Float.MIN_VALUE;

	public ArcWidget(float startAngle, float endAngle, int startRadius,
					 int endRadius, int centerX, int centerY, PlacedWidget widget,
					 int duration, int delay, TweenFunction easing) {
		super(null, null, widget, duration, delay, easing);
		this.startRadius = startRadius;
		this.endRadius = endRadius;
		this.centerX = centerX;
		this.centerY = centerY;
		this.startAngle = startAngle;
		this.endAngle = endAngle;
	}

	@Override
	public boolean update(int elapsed) {
		if (!super.update(elapsed)) {
			return false;
		}
		if (tweenFunction != null) {
			int currentRadius;
			double angle;
			// Integer.MIN_VALUE and Float.MIN_VALUE mark an unset start, which pins the radius or
			// angle to its end value for the whole tween.
			if (startRadius != Integer.MIN_VALUE) {
				// Time is capped at duration/2, so with duration 1000 and elapsed 250 the radius
				// is halfway to endRadius.
				currentRadius = (int) tweenFunction.interpolate(startRadius, endRadius, Math
						.min(this.elapsedTime, this.duration / 2), this.duration / 2);
            } else {
				currentRadius = endRadius;
            }
			if (this.elapsedTime < this.duration / 2 && startAngle != Float.MIN_VALUE) {
				angle = startAngle;
			} else if (startAngle != Float.MIN_VALUE
					&& this.elapsedTime >= this.duration / 2) {
				// Second-half time is doubled against the full duration: elapsed 750 of 1000
				// becomes 500 of 1000, the angle's midpoint, and elapsed 1000 reaches endAngle.
				angle = tweenFunction.interpolate(startAngle, endAngle, 2 * (this.elapsedTime - this.duration / 2), this.duration);
            } else {
				angle = endAngle;
            }

			int x = (int) (currentRadius * Math.cos(angle)) + centerX;
			int y = (int) (currentRadius * Math.sin(angle)) + centerY;

			getWidget().setPosition(x, y, true);
		}
		return true;
	}

	@Override
	public void reposition() {
		int x = (int) (endRadius * Math.cos(endAngle)) + centerX;
		int y = (int) (endRadius * Math.sin(endAngle)) + centerY;
		getWidget().setPosition(x, y, true);
		super.reposition();
	}
}
