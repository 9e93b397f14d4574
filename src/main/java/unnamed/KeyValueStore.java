package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Int values by short key; a key put again takes the new value.
 */
public class KeyValueStore {
    /**
     * Insertion order: a key put again keeps its first place but takes the new value.
     */
    private final Map<Short, Integer> values = new LinkedHashMap<Short, Integer>();

    public void put(final short key, final int value) {
        this.values.put(key, value);
    }

    /**
     * The live map, so changes made through it change this store.
     */
    public Map<Short, Integer> getValues() {
        return this.values;
    }
}
