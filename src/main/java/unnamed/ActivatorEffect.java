package unnamed;

/**
 * An effect descriptor whose instances are ScaledController objects; it always passes EMPTY_FIELDS
 * as the third field set.
 */
public abstract class ActivatorEffect extends FieldDescriptor<ScaledController> {
	public static final String ACTIVATOR_TAG = "@Activator";
	
	protected ActivatorEffect(int id, FieldType[] fields) {
		super(id, fields, EMPTY_FIELDS);
	}
	
	@Override
	public final Kind createFormat() {
		return Kind.Effect;
	}
	
	public abstract AbstractService createEffect();

	/** Binds the effect to a controller's cells: they start from the effect's reset values. */
	public void attach(final Entry[] cells) {
		resetValues(cells);
	}
	
	@Override
	public ScaledController createInstance() {
		return new ScaledController(this);
	}
}
