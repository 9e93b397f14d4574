/*
 * Gives each thread its own Boolean flag, starting at FALSE.
 */
package unnamed;

final class FalseThreadLocal extends ThreadLocal<Boolean>
{
    @Override
    protected Boolean initialValue()
    {
        return Boolean.FALSE;
    }
}
