package unnamed;

/**
 * What a character belongs to, as far as nation rankings go: its nation.
 */
public interface NationAffiliation
{
	/**
	 * A byte, so ids here range from -128 to 127.
	 */
	byte getNationId();
}
