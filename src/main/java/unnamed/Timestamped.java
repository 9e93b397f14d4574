/*
 * Exposes one long time value from any implementing object.
 */
package unnamed;

public interface Timestamped
{
    long getTime();
}
