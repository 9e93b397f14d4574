package unnamed;

/**
 * Colours by id, each kept as its float components (EntryConsumer stores them).
 */
public class ColorValues {

    private final IntMap<float[]> colors = new IntMap<>();

    public void put(final int id, final float[] color) {
        // The array is kept, not copied; a later put under the same id replaces it.
        this.colors.put(id, color);
    }

    public float[] get(final int id) {
        return this.colors.get(id);
    }
}
