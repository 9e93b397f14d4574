package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of long keys to short values (item ids to quantities, kinds to counts...). Two maps with
 * the same entries are equal, whatever the order they were filled in.
 */
public class LongToShortMap {
    /**
     * How the keys are hashed for the map's checksum.
     */
    protected final HashingStrategy<Long> hashingStrategy = new HashingStrategy<Long>() {
    };

    /**
     * Insertion order is what forEachEntry follows.
     */
    private final LinkedHashMap<Long, Short> entries;

    public LongToShortMap() {
        this.entries = new LinkedHashMap<Long, Short>();
    }

    public LongToShortMap(int capacity) {
        // A capacity of 0 or less becomes 1.
        this.entries = new LinkedHashMap<Long, Short>(Math.max(capacity, 1));
    }

    /**
     * @return the value the key had, 0 when it had none
     */
    public short put(long key, short value) {
        // A missing key and a stored 0 both answer 0; containsKey tells them apart.
        Short old = this.entries.put(key, value);
        return old == null ? 0 : old;
    }

    /**
     * Same as put, without the old value.
     */
    public void handle(long key, short value) {
        put(key, value);
    }

    /**
     * 0 when the key has no value.
     */
    public short get(long key) {
        Short value = this.entries.get(key);
        return value == null ? 0 : value;
    }

    public boolean containsKey(long key) {
        return this.entries.containsKey(key);
    }

    public short remove(long key) {
        Short old = this.entries.remove(key);
        return old == null ? 0 : old;
    }

    public int size() {
        return this.entries.size();
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public void clear() {
        this.entries.clear();
    }

    /**
     * Hands each entry to the consumer, in the order they were put, until it answers false.
     *
     * @return false when the consumer stopped early
     */
    public boolean forEachEntry(LongShortConsumer consumer) {
        // Putting an existing key again keeps its first place in this order.
        for (Map.Entry<Long, Short> entry : this.entries.entrySet()) {
            if (!consumer.accept(entry.getKey(), entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    public void putAll(LongToShortMap other) {
        // Entries of other are handed one by one to a ValueForwarder bound to this map.
        other.forEachEntry(new ValueForwarder(this));
    }

    @Override
    public int hashCode() {
        // The checksum is whatever the HashAccumulator gathers from every entry, in insertion
        // order.
        HashAccumulator accumulator = new HashAccumulator(this);
        forEachEntry(accumulator);
        return accumulator.getChecksum();
    }

    @Override
    public boolean equals(Object other) {
        // Map.equals compares the entries whatever their order; a subclass instance can equal a
        // plain one.
        return other instanceof LongToShortMap && ((LongToShortMap)other).entries.equals(this.entries);
    }
}
