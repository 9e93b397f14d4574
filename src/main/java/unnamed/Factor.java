package unnamed;

/**
 * A controller that yields a value (a number or a text) from its definition and its inputs: the
 * other controllers set as its layers.
 */
public abstract class Factor<M extends FieldDescriptor, T> extends Controller3<M> {
	/** The definition this value was made from (the same as source, under an updater's name). */
	protected final M target;
	/** The inputs (the layers), under an updater's name: FloatProperty reads its first. */
	protected Factor[] parameters;

	protected Factor(final M source) {
		super(source);
		// target and source are the same object, so either name can be used.
		this.target = source;
	}

	@Override
	public void setLayers(final Factor[] layers) {
		super.setLayers(layers);
		// parameters is null until the first setLayers, and it follows every later call.
		this.parameters = layers;
	}

	/** The current value. */
	public T get() {
		// Only forwards to getValue, so subclasses supply the value there.
		return getValue();
	}

	protected abstract T getValue();

	public abstract float floatValue();

	public abstract int intValue();

	public abstract String stringValue();
}
