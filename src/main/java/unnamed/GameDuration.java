package unnamed;

/**
 * A duration of the game, as a pet's meal intervals keep it ({@link PetDefinitionMeal}); the
 * durations of the effects (DurationValue, MutableDuration) are meant to be ones. No caller reads a
 * member of it yet.
 */
public interface GameDuration {
}
