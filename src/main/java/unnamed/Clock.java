/*
 * Defines one method that returns a time as a long.
 */
package unnamed;

public interface Clock
{
	public long getTime();
}
