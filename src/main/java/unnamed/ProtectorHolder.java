package unnamed;

/**
 * Anything with a protector that the criteria can read its kamas amount from.
 */
public interface ProtectorHolder
{
	Protector getProtector();
}
