package unnamed;

/**
 * The description of the parameters of an effect or a requirement: its named parameter lists, one
 * for each count of parameters.
 */
public class ResourceLabel extends LocalizedText
{
	public ResourceLabel(final ParameterList... lists)
	{
		// The lists are passed on to LocalizedText as given, in order.
		super(lists);
	}
}
