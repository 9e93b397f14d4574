package unnamed;

/**
 * One day of a CalendarCurve: its number in the period, its seed, its weight (worked on by the
 * curve, then committed), its range (min, max) and its level (value).
 */
public class Day {
    private final int dayOfMonth;
    private int seed;
    private float weight;
    /**
     * This is kept apart from weight so the curve can rework weight without losing the last
     * committed value.
     */
    private float committedWeight;
    private float min;
    private float max;
    private float value;

    public Day(final int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getDayOfMonth() {
        return this.dayOfMonth;
    }

    public int getSeed() {
        return this.seed;
    }

    public void setSeed(final int seed) {
        this.seed = seed;
    }

    public float getWeight() {
        return this.weight;
    }

    public void setWeight(final float weight) {
        this.weight = weight;
    }

    /**
     * Keeps the weight the curve worked out (smoothed and normalized) as the day's weight.
     */
    public void commit() {
        // Until commit is called, getCommittedWeight returns the previous commit, or 0 if there
        // has been none.
        this.committedWeight = this.weight;
    }

    public float getCommittedWeight() {
        return this.committedWeight;
    }

    public float getMin() {
        return this.min;
    }

    public void setMin(final float min) {
        this.min = min;
    }

    public float getMax() {
        return this.max;
    }

    public void setMax(final float max) {
        this.max = max;
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(final float value) {
        this.value = value;
    }

    /**
     * Keeps the level within [low, high].
     */
    public void clamp(final float low, final float high) {
        // With low 0 and high 1, a level of 1.5 becomes 1 and -2 becomes 0. If low exceeds high,
        // the result is always low.
        this.value = Math.max(low, Math.min(high, this.value));
    }
}
