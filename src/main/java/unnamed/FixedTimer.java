package unnamed;

/**
 * A value that falls linearly from its start value to 0 over a fixed duration (ms), then ends.
 */
public class FixedTimer extends EvolvingValue {
    private final int duration;
    private final float startValue;
    private int elapsed;

    public FixedTimer(final int duration, final float startValue) {
        super(startValue);
        this.duration = duration;
        this.startValue = startValue;
    }

    @Override
    public boolean update(final int deltaTimeMs) {
        this.elapsed += deltaTimeMs;
        // A duration of 0 or less ends at the first update instead of being divided by.
        if (this.duration <= 0 || this.elapsed >= this.duration) {
            this.value = 0.0f;
            return false;
        }
        // Example: with a duration of 1000 and a start of 2.0, the value after 250 ms is 2.0 ×
        // 0.75 = 1.5.
        this.value = this.startValue * (1.0f - this.elapsed / (float) this.duration);
        return true;
    }
}
