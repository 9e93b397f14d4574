package unnamed;

/**
 * One value per frame for the profiler's last {@link #SIZE} frames, in a ring indexed by the
 * frame number ({@code Time.frameId % SIZE}, the slot {@link FrameTimer#drawGraph} reads as the
 * oldest once the frame has ended). Values added during a frame are summed in its slot; the first
 * value of a new frame clears the slot it reuses. {@link #total} is the sum of the frame being
 * added to (the last one once the frame has ended), {@link #min} and {@link #max} the least and
 * greatest sum of the frames kept before it.
 */
final class Samples {
    static final int SIZE = 500;

    final int[] values = new int[SIZE];
    int total;
    int min;
    int max;
    private long frame = -1L;

    /** Adds a value to the current frame's sum. */
    void add(final long value) {
        // The cast keeps only the low 32 bits, so a value beyond the int range wraps.
        this.addInt((int) value);
    }

    /** Adds a value to the current frame's sum. */
    void addInt(final int value) {
        this.moveTo(Time.frameId);
        // Example: frame 1234 sums into slot 234, the slot frame 734 used before it.
        final int slot = (int) (this.frame % SIZE);
        this.values[slot] += value;
        this.total = this.values[slot];
    }

    private void moveTo(final long now) {
        if (now == this.frame) {
            return;
        }
        // min and max cover the frames kept before this one, the new frame's slot not counted.
        final int kept = (int) Math.min(now, SIZE - 1);
        int least = 0;
        int greatest = 0;
        for (int i = 1; i <= kept; ++i) {
            final int value = this.values[(int) ((now - i) % SIZE)];
            // The first frame scanned seeds both bounds, so an unused zero does not become the
            // minimum; with no earlier frame both stay 0.
            if (i == 1 || value < least) {
                least = value;
            }
            if (i == 1 || value > greatest) {
                greatest = value;
            }
        }
        this.min = least;
        this.max = greatest;
        this.frame = now;
        // Cleared after the scan so the reused slot, still holding the sum of frame now - 500, is
        // left out of min and max.
        this.values[(int) (now % SIZE)] = 0;
        this.total = 0;
    }
}
