package unnamed;

/**
 * Something that happened, as the event filters see it: its type id, its values (the filter
 * values it is matched on) and the description of those values.
 * <p>
 * The values are one member under several names, each handing on to the next: getParameters,
 * getNames, getAliases, getArgs, getArguments, getDescriptions, getParamNames, getParameterNames,
 * getParameterValues, the last giving none. The description likewise: getDescriptor, getParams,
 * getParamsDescriptor, getCategory, getDefault, getFilter, getLabel, getRank, getStyle, getTitle,
 * getType, the last giving none. An implementer overrides the name it knows.
 */
public interface SeedFilterable
{
	/**
	 * No values; the entries without values name it in several ways.
	 */
	String[] NO_VALUES = new String[0];
	/**
	 * All six names refer to the one NO_VALUES array instance.
	 */
	String[] ALIASES = NO_VALUES;
	String[] DEFAULT_ALIASES = NO_VALUES;
	String[] NO_PARAMS = NO_VALUES;
	String[] DEFAULT_PARAMETER_NAMES = NO_VALUES;
	String[] NAMES = NO_VALUES;
	String[] DEFAULT_DESCRIPTIONS = NO_VALUES;

	int getId();

	/**
	 * Each default hands on to the next. Overriding one changes every name above it in the chain
	 * but none below it. With no override at all, the answer is NO_VALUES.
	 */
	default String[] getParameters()
	{
		return this.getNames();
	}

	default String[] getNames()
	{
		return this.getAliases();
	}

	default String[] getAliases()
	{
		return this.getArgs();
	}

	default String[] getArgs()
	{
		return this.getArguments();
	}

	default String[] getArguments()
	{
		return this.getDescriptions();
	}

	default String[] getDescriptions()
	{
		return this.getParamNames();
	}

	default String[] getParamNames()
	{
		return this.getParameterNames();
	}

	default String[] getParameterNames()
	{
		return this.getParameterValues();
	}

	default String[] getParameterValues()
	{
		return NO_VALUES;
	}

	/**
	 * This returns Parameters while the rest return ParamsDescriptor, so a ParamsDescriptor must
	 * be assignable to Parameters.
	 */
	default Parameters getDescriptor()
	{
		return this.getParams();
	}

	default ParamsDescriptor getParams()
	{
		return this.getParamsDescriptor();
	}

	default ParamsDescriptor getParamsDescriptor()
	{
		return this.getCategory();
	}

	default ParamsDescriptor getCategory()
	{
		return this.getDefault();
	}

	default ParamsDescriptor getDefault()
	{
		return this.getFilter();
	}

	default ParamsDescriptor getFilter()
	{
		return this.getLabel();
	}

	default ParamsDescriptor getLabel()
	{
		return this.getRank();
	}

	default ParamsDescriptor getRank()
	{
		return this.getStyle();
	}

	default ParamsDescriptor getStyle()
	{
		return this.getTitle();
	}

	default ParamsDescriptor getTitle()
	{
		return this.getType();
	}

	/**
	 * End of the description chain: with no override along it, every description name answers
	 * null, not an empty value.
	 */
	default ParamsDescriptor getType()
	{
		return null;
	}
}
