package unnamed;

/**
 * A controller that yields a value (a number or a text) from its definition and its inputs: the
 * other controllers set as its layers.
 */
public abstract class Factor<M extends FieldDescriptor, T> extends Controller3<M> {

	protected Factor(final M source) {
		super(source);
	}

	/** The current value. */
	public T get() {
		return getValue();
	}

	protected abstract T getValue();

	public abstract float floatValue();

	public abstract int intValue();

	public abstract String stringValue();
}
