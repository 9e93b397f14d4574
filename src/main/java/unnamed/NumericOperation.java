package unnamed;

/**
 * Operation on numbers, not string nor boolean nor several arguments. So only two arguments can
 * be given.
 */
public abstract class NumericOperation extends FormulaValue
{
	private boolean toggled = false;

	@Override
	public void toggle() { toggled = !toggled; }

	protected boolean isToggled() { return toggled;	}

	/**
	 * Check numeric arguments (check if they are two element of value type numeric )
	 * @param elems
	 */
	public static void checkNumericArgs(FormulaElement ... elems)
	{
		// nombre d'arguments
		if (elems.length != 2)
		{
			throw new OperationException("On essaie d'appliquer un opérateur numérique au mauvais nombre d'arguments ");
		}
		// type d'arguments
		for (FormulaElement e : elems)
			if (e.getDescriptor() != ArgType.NUMBER)
				throw new OperationException("On essaie d'appliquer un opérateur numérique à autre chose que des nombres...");
	}
}
