package unnamed;

public interface ShortLongHandler
{
	/**
	 * A single-method interface, so a lambda can implement it.
	 */
	boolean accept(short key, long value);
}
