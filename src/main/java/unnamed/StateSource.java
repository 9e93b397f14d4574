package unnamed;

/**
 * Declares no methods; it only marks a type as a state source.
 */
public interface StateSource
{
}
