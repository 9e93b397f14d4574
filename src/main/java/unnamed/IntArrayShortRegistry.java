/*
 * Singleton that keeps, for each integer id, an int array and a short value in two maps, which
 * store always fills together.
 */
package unnamed;

import org.apache.log4j.Logger;

public class IntArrayShortRegistry {

    private static final Logger logger = Logger.getLogger(IntArrayShortRegistry.class);

    public static final IntArrayShortRegistry INSTANCE = new IntArrayShortRegistry();

    private final IntMap<int[]> intArrays = new IntMap<>();
    private final CompactingBuffer shortValues = new CompactingBuffer();

    private IntArrayShortRegistry() {
    }

    public void store(final int id, final int[] intArray, final short shortValue) {
        // empty arrays are stored as null
        final int[] array = intArray == null || intArray.length == 0 ? null : intArray;
        // Storing the same id again replaces both of its earlier values.
        this.intArrays.put(id, array);
        this.shortValues.put(id, shortValue);
    }

    public int[] getIntArray(final int id) {
        return this.intArrays.get(id);
    }

    public boolean hasIntArray(final int id) {
        // Returns false for an id stored with a null array and also for one stored with an empty
        // array, because store turns empty arrays into null.
        return getIntArray(id) != null;
    }

    public short getShortValue(final int id) {
        return this.shortValues.get(id);
    }
}
