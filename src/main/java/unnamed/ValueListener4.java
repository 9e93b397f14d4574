/*
 * Callback that receives a path string and its new checked state.
 */
package unnamed;

public interface ValueListener4
{
    void onChange(String path, boolean checked);
}
