package unnamed;

/**
 * One float value a particle codec writes.
 */
public class FloatValue {
    /**
     * Final, so a FloatValue never changes once it is made.
     */
    public final float value;

    public FloatValue(final float value) {
        this.value = value;
    }
}
