/*
 * Callback that takes a long key and a float value and returns a boolean.
 */
package unnamed;

public interface LongFloatCallback {
    public boolean accept( long key, float value );
}
