package unnamed;

/**
 * The flags and version of a page as a role copies them into its holder's effect context
 * (ObfuscatedPage).
 */
public class PageStamp
{
	/**
	 * These are mutable fields with no checks, and both start at zero.
	 */
	public short flags;
	public int version;
}
