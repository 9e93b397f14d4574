package unnamed;

/**
 * A duration as EffectDurations scales it: its length in milliseconds (getValue) and whether it is
 * longer than zero. QuotaValue (and so MutableDuration) is one. It is a GameDuration: a pet's meal
 * intervals (PetDefinitionMeal) keep MutableDuration.toDuration's result as one.
 */
public interface DurationValue extends GameDuration {
    boolean isPositive();

    long getValue();
}
