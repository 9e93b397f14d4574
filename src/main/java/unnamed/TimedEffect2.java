package unnamed;

/**
 * An effect with a start time and a duration. reset() sets both back to zero.
 */
public abstract class TimedEffect2 extends ResettableEffect
{

    /**
     * durée de l'effet
     */
    private long duration;

    /**
     * instant de début de l'effet
     */
    private long startTime;

    /**
     * Marqueur pour un effet infini
     */
    public static final int INFINITE = Integer.MAX_VALUE;

    /**
     * @return la durée de l'effet
     */
    public long getDuration() {
        return duration;
    }

    /**
     * @param duration la durée de l'effet
     */
    public void setDuration(final long duration) {
        this.duration = duration;
    }

    /**
     * @return l'instant de début de l'effet
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime l'instant de début de l'effet
     */
    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    /**
     * passe l'effet en mode infini
     */
    public void setInfinite() {
        // Replaces any duration set earlier.
        this.duration = INFINITE;
    }

    /**
     * @return <code>true</code> si l'effet a une durée infinie, <code>false</code> sinon
     */
    public boolean isInfinite() {
        return duration == INFINITE;
    }

    public boolean isExpired() {
        return startTime + duration <= GameHolder.getInstance().getTime();
    }

    @Override
    public void reset() {
        super.reset();
        duration = 0;
        startTime = 0;
    }
}
