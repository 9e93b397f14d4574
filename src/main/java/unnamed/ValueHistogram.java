package unnamed;

/**
 * Keeps track of different option values and how frequently they are seen
 *
 */
public abstract class ValueHistogram {
    /**
     * Parallel to counts: the value at index i has been seen counts.get(i) times.
     */
    private final IntArrayList values = new IntArrayList();
    private final ShortList counts = new ShortList();

    /**
     * -1 means no value has been chosen yet, or the histogram is empty.
     */
    private int mode = -1;
    private short maxCount = 0;

    /**
     * Called to prepare contents of the histogram via calls to {@link #add(int)}
     * before searching for the mode
     */
    protected abstract void fill();

    /**
     * Add an option value to history
     *
     * @param option the value
     */
    protected final void add(int option) {
        int index = values.indexOf(option);
        if (index == -1) {
            index = values.size();
            values.add(option);
            counts.add((short) 0);
        }

        // Counts are shorts, so more than 32767 additions of one value wrap to a negative count.
        counts.set(index, (short) (counts.get(index) + 1));
    }

    final int getMode() {
        return mode;
    }

    final short getMaxCount() {
        return maxCount;
    }

    /**
     * Find the most frequent value
     */
    private void compute() {
        // Strict comparison keeps the earliest-added value on ties; with no values, mode stays -1
        // and maxCount 0.
        maxCount = 0;
        mode = -1;

        for (int i = 0, count = counts.size(); i < count; i++) {
            short occurrences = counts.get(i);

            if (occurrences > maxCount) {
                maxCount = occurrences;

                mode = values.get(i);
            }
        }
    }

    /**
     * Picks a value at random, weighted by how often it was seen
     */
    final void pickWeighted() {
        maxCount = 0;
        mode = -1;

        // Example: counts {2,1} give sum 3; keys 0-1 pick the first value and key 2 picks the
        // second.
        int sum = 0;
        int count = counts.size();
        for (int i = 0; i < count; i++) {
            sum += counts.get(i);
        }

        int key = MathUtil.random(sum);
        for (int i = 0; i < count; i++) {
            key -= counts.get(i);
            if (key < 0) {
                mode = values.get(i);
                maxCount = counts.get(i);
                break;
            }
        }
    }
}
