/*
 * Factory that wraps the given text in a new ParamValue formula element.
 */
package unnamed;

public class ParamValueFactory implements FormulaElementFactory
{
	@Override
	public FormulaElement create(String text)
	{
		return new ParamValue(text);
	}
}
