package unnamed;

/**
 * A duration as EffectDurations scales it: its length in milliseconds (getValue) and whether it is
 * longer than zero. QuotaValue (and so Accumulator2) is one.
 */
public interface DurationValue {
    boolean isPositive();

    long getValue();
}
