/*
 * Holds a timed effect: an identifier, a duration and cast criteria set at construction, plus a
 * list of effect definitions that callers append with addEffect and read back in insertion order
 * through iterator. The Metrics methods return fixed values or the identifier.
 */
package unnamed;

public final class TimedEffect implements Metrics {

    protected static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(TimedEffect.class);
    private int id;                                    //< Identifier
    private long duration;                                //< Duration (infinite if <= 0)

    private CastCriteria castCriteria;
    /**
     * Starts empty; addEffect appends without any null or duplicate check, so iterator yields such
     * entries too.
     */
    private final java.util.ArrayList<EffectDefinition> effects;

    public TimedEffect(final int id, final long duration, final CastCriteria castCriteria) {
        effects = new java.util.ArrayList<EffectDefinition>();
        this.id = id;
        this.duration = duration;
        this.castCriteria = castCriteria;
    }

    @Override
    public final int getSize() {
        return 18;
    }

    @Override
    public final long getTotalLength() {
        // Returns the identifier widened to long, so an id of 7 gives 7.
        return id;
    }

    public final int getId() {
        return id;
    }

    public final long getDuration() {
        return duration;
    }

    public final boolean isInfinite() {
        // Zero and every negative duration count as infinite; a duration of 1 does not.
        return (duration <= 0);
    }

    public final CastCriteria getCastCriteria() {
        return castCriteria;
    }

    public final void addEffect(final EffectDefinition effect) {
        effects.add(effect);
    }

    @Override
    public final java.util.Iterator<EffectDefinition> iterator() {
        return effects.iterator();
    }

    @Override
    public final short getWidthShort() {
        return 0;
    }

    @Override
    public final short getHeightShort() {
        return 0;
    }

    @Override
    public final short getOffsetX() {
        return 0;
    }

    @Override
    public final short getOffsetY() {
        return 0;
    }

}
