package unnamed;

/**
 * A criterion element read as a number (Condition2 and its constants).
 */
public interface NumericalElement extends NumericArgument
{
}
