package unnamed;

/**
 * Declares nothing. Parameter and the named lists implement it.
 */
public interface ParameterGroup
{
}
