package unnamed;

/**
 * An effect played on progress bars: {@link #apply} sets the bars up when the effect starts,
 * {@link #applyAt} moves them on at a given time and {@link #valueAt} gives the effect's value at
 * a time.
 * <p>
 * {@code active} says which way the bars run (subclasses run active bars down from one minus the
 * strength, inactive ones up from the strength), {@code duration} is the time from which the effect
 * counts (its value equals the strength there) and {@code strength} is its starting level in 0..1.
 * The fourth constructor argument is kept as {@link #flag}; no file reads it, so its meaning is not
 * known.
 * <p>
 * Only the progress-bar effects use this type.
 */
public abstract class AbstractEffect {
    protected final boolean active;
    protected final long duration;
    protected final double strength;
    protected final boolean flag;

    /**
     * Every value is kept as given, with no check. Nothing here holds strength to 0..1 or keeps
     * duration from being negative.
     */
    protected AbstractEffect(boolean active, long duration, double strength, boolean flag) {
        this.active = active;
        this.duration = duration;
        this.strength = strength;
        this.flag = flag;
    }

    /** The effect's value at the given time. */
    public abstract double valueAt(long time);

    /** Moves the bars on to the given time. */
    public abstract void applyAt(long time, ProgressBar... bars);

    /** Sets the bars up as the effect starts. */
    public abstract void apply(ProgressBar... bars);

    /**
     * This is fixed at construction. It tells subclasses which way to run the bars; it is not an
     * on/off state.
     */
    public boolean isActive() {
        return active;
    }
}
