package unnamed;

import java.util.HashMap;

/**
 * The render state values a renderer last set, by key, so a value equal to the current one need
 * not be sent again.
 */
public class RenderStateCache {
    private final HashMap<Object, Object> values = new HashMap<Object, Object>();

    /** Records the value; false when it equals the one already set. */
    public boolean set(final Object key, final Object value) {
        // The value is stored even when it is equal, so get always returns the last value set.
        final Object previous = this.values.put(key, value);
        // A key never set and a key set to null both read as null: setting null the first time
        // returns false, setting "a" returns true, setting "a" again returns false.
        return previous == null ? value != null : !previous.equals(value);
    }

    public Object get(final Object key) {
        return this.values.get(key);
    }

    public void clear() {
        this.values.clear();
    }
}
