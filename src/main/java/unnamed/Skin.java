package unnamed;

/**
 * An event filter entry with a font of its own: its values and their description as any event
 * filter entry has them, getFieldNames being the last name of its values.
 */
public interface Skin extends SeedFilterable
{
	/**
	 * The font its text is shown with; none unless the entry has one.
	 */
	default ClientFont getFont()
	{
		return null;
	}

	@Override
	default String[] getParameterValues()
	{
		// The parameter values are the field names, empty unless an implementation overrides
		// getFieldNames.
		return this.getFieldNames();
	}

	default String[] getFieldNames()
	{
		return NO_VALUES;
	}
}
