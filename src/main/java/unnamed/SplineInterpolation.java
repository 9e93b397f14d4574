package unnamed;

/**
 * A float value that follows a spline over time: the spline (its definition's one parameter,
 * "spline": SplineInterpolator) read at the time run since the value started, the sum of the
 * updates' deltas. Before any update it reads the spline at 0.
 */
public class SplineInterpolation extends Factor<ControllerDefinition, Float> {

	/** Sum of all deltas passed to update so far. */
	private long elapsedTicks;

	public SplineInterpolation(final ControllerDefinition definition) {
		super(definition);
	}

	private FloatMapping getSpline() {
		return (FloatMapping) getSecondaryCell(0);
	}

	@Override
	public void update(final int deltaTime) {
		// int deltas add into a long, so long runs do not overflow. A negative delta moves the
		// time back.
		this.elapsedTicks += deltaTime;
	}

	@Override
	protected Float getValue() {
		// The long time becomes apply's float argument. Past 2^24 (16777216) ticks the float can
		// no longer tell neighbouring ticks apart.
		return getSpline().apply(this.elapsedTicks);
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
