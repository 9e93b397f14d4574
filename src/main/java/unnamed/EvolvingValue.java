package unnamed;

/**
 * A value that evolves with time: a constant by default, which never ends. Subclasses advance it
 * in update and give their current value through one of the value getters; getValue goes
 * through getIntensity, getSpeed and getFloatValue in turn, so overriding any of them changes it.
 */
public class EvolvingValue {
    /**
     * getFloatValue returns this unless a getter above it is overridden.
     */
    protected float value;

    public EvolvingValue(final float value) {
        this.value = value;
    }

    /** Advances the source by the elapsed time; false once it has ended. */
    public boolean update(final int deltaTimeMs) {
        // The base value never ends, so it always reports true.
        return true;
    }

    /**
     * Final, so every caller reaches update, whatever the subclass.
     */
    public final boolean advance(final int deltaTimeMs) {
        return this.update(deltaTimeMs);
    }

    public float getValue() {
        return this.getIntensity();
    }

    public float getIntensity() {
        return this.getSpeed();
    }

    public float getSpeed() {
        return this.getFloatValue();
    }

    public float getFloatValue() {
        return this.value;
    }
}
