package unnamed;

/**
 * A float value that follows a spline over a duration: with t the time run since the start
 * (updates add it up) over the duration, clamped to 1, the value is the spline at t. The duration
 * and the spline are the provider's two fields ("duration", "spline": DurationSplineProvider),
 * kept in this value's field cells. A duration of 0 or less reads the spline at 1 at once.
 */
public class DurationSpline extends TimedComponent<Float> {

	DurationSpline(final AbstractProviderBase provider) {
		super(provider);
	}

	private float getDuration() {
		// Cell 0 holds the duration and cell 1 the spline; this order must match the provider's
		// fields.
		return getSecondaryCell(0).floatValue();
	}

	private SplineValue getSpline() {
		return (SplineValue) getSecondaryCell(1);
	}

	/** The part of the duration run so far, from 0 to 1. */
	@Override
	public float getRatio() {
		final float duration = getDuration();
		if (duration <= 0.0f) {
			return 1.0f;
		}
		// Example: 50 elapsed over a duration of 200 gives 0.25, and 300 elapsed gives 1.
		return Math.min(this.elapsedTicks / duration, 1.0f);
	}

	@Override
	public Float getValue() {
		return getSpline().valueAt(getRatio());
	}

	@Override
	public float floatValue() {
		return this.get().floatValue();
	}

	@Override
	public int intValue() {
		return this.get().intValue();
	}

	@Override
	public String stringValue() {
		return String.valueOf(this.get());
	}
}
