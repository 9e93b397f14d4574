/*
 * Accepts a key and value only when the key is in the map and the value equals the stored one.
 */
package unnamed;

final class IndexedFloatFilter implements Listener5
{
    private final FloatValueMap map;
    
    IndexedFloatFilter(final FloatValueMap m) {
        super();
        this.map = m;
    }
    
    @Override
    public final boolean accepts(final Object key, final float value) {
        return this.map.index(key) >= 0 && this.floatEquals(value, this.map.getOrDefaultValue(key));
    }
    
    private final boolean floatEquals(final float a, final float b) {
        // Exact comparison: NaN never matches, while 0.0 and -0.0 do.
        return a == b;
    }
}
