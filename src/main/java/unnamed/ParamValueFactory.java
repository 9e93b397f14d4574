package unnamed;

/**
 * Wraps each piece of text in a ParamValue.
 */
public class ParamValueFactory implements Factory2
{
	@Override
	public TextElement4 create(String text)
	{
		return new ParamValue(text);
	}
}
