package unnamed;

/**
 * The value an ElementPool5 gives: it takes no fields of its own and reads its first input (0
 * without one).
 */
public class PoolElement extends FloatValueBase {
	PoolElement(final AbstractProviderBase pool) {
		super(pool);
	}

	@Override
	public Float getValue() {
		// Without inputs the value is 0 rather than an index error.
		return (this.inputs == null || this.inputs.length == 0) ? 0.0f : this.inputs[0].floatValue();
	}
}
