package unnamed;

/**
 * A criterion element read as a number (FormulaValue and its constants).
 */
public interface NumericalElement extends NumericArgument
{
}
