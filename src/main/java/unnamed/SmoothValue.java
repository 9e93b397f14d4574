/*
 * Eases a float from a start value toward a target value along a quarter sine curve, which moves
 * fast at first and slows near the end. Each update call adds its delta to the elapsed counter.
 * setTarget restarts the motion from the current value.
 */
package unnamed;

public class SmoothValue {

	private float	threshold, startValue, targetValue, speed, currentValue;
	private int		elapsed;

	public void setThreshold(final float threshold) {
		this.threshold = threshold;
	}

	public void setSpeed(final float speed) {
		this.speed = speed;
	}

	public void set(final float value) {
		currentValue = value;
		targetValue = value;
		startValue = value;
	}

	public float getValue() {
		return currentValue;
	}

	public void setStart(final float value) {
		startValue = value;
		elapsed = 0;
	}

	public void setTarget(final float value) {
		targetValue = value;
		startValue = currentValue;
		elapsed = 0;
	}

	public float getTarget() {
		return targetValue;
	}

	public float update(final int delta) {
		// Inside the threshold the value snaps to the target and start is reset. With a threshold
		// of 0 this branch never runs.
		if (Math.abs(targetValue - currentValue) < threshold) {
			set(targetValue);
			return targetValue;
		}

		elapsed += delta;
		// Example: speed 2 with 250 elapsed gives progress 0.5, and sin(0.5·π/2) ≈ 0.707 of the
		// distance covered. Once progress exceeds 1 the value is clamped to the target.
		float progress = elapsed * speed / 1000;
		if (progress > 1)
			currentValue = targetValue;
		else
			currentValue = startValue
			+ (targetValue - startValue)
			* MathUtil.sin(progress
					* 1.5707964F);

		return currentValue;
	}
}
