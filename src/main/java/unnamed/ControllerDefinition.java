package unnamed;

/**
 * The definition of a value provider that makes its controllers itself (createController). As
 * with the other providers (AbstractProviderBase), it takes no input: its fields are its
 * parameters, kept in its controllers' write cells.
 */
public abstract class ControllerDefinition extends FieldDescriptor<Controller3> {

	protected ControllerDefinition(final int id, final FieldType[] fields) {
		// EMPTY_FIELDS goes ahead of the given fields, so the definition takes no input and its
		// fields are its parameters.
		super(id, EMPTY_FIELDS, fields);
	}

	/** A new controller of this definition. */
	public abstract Controller3 createController();

	@Override
	public Controller3 createInstance() {
		return createController();
	}

	@Override
	public Kind createFormat() {
		return Kind.Provider;
	}
}
